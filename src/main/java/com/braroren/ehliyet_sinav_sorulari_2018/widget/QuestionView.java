/*
 * Shows one driving-test question from a QuizDb and reports the user's navigation. initQuestion
 * adds pre-question media and text, question media and text, question images and one
 * AnswerOptionView per option to the bound containers. It also records each option in mAnswerMap.
 * A tap on an option arrives in onClickCheckView, which keeps a single option checked, marks it
 * CORRECT or WRONG and stores the outcome. onClickNext finds the checked option, shows a coloured
 * result banner in quiz mode, and after 400 ms hands the option, quiz and outcome to
 * OnBackNextListener. setCheckEnable and setQuestionCount must be called before initQuestion,
 * because that method reads both.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnswerOptionsDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.Answered;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.PreQuestionDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuestionDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuestionImagesDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class QuestionView extends LinearLayout implements AnswerOptionView.OnCheckChangeLister {
    /**
     * Rebuilt by every initAnswerOptions call. onClickCheckView and onClickNext iterate over it,
     * so both need initQuestion to have run first.
     */
    private HashMap<AnswerOptionsDb, AnswerOptionView> mAnswerMap;
    private OnBackNextListener onBackNextListener;
    /**
     * Holds a dimension resource id, not a size. getResources().getDimension converts it to pixels
     * for setTextSize(COMPLEX_UNIT_PX).
     */
    private int resSize = R.dimen._15sdp;
    /**
     * Reflects only the most recent tap. It stays false if no option was tapped, so pressing Next
     * without choosing counts as a wrong answer.
     */
    private boolean mClickedCorrect;
    private QuizDb mQuizDb;
    /**
     * Shown only by the single-argument initQuestion. It is 0 until setQuestionCount is called.
     */
    private int mQuestionsCount;
    private boolean mShowCorrectAnswer;
    /**
     * True selects quiz mode: the back button is hidden, taps on options are graded, and Next
     * shows the result banner.
     */
    private boolean checkEnable = true;

    public QuestionView(Context context) {
        super(context);
        init(null);
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet set) {
        // Inflating with this as the root attaches the layout to this view, and bind then fills
        // the @Bind fields. Every other method depends on those fields, so this must run in each
        // constructor.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_quiestion, this));
        setAttrsValues(set);
    }

    private void setAttrsValues(AttributeSet attrs) {
    }

    /**
     * Always registers this view as the check listener, whatever checkEnable is. New views are
     * appended, and any children already in ll_answers are kept.
     */
    private void initAnswerOptions(ArrayList<AnswerOptionsDb> answerOptions) {
        mAnswerMap = new HashMap<>();
        if (answerOptions != null && answerOptions.size() >= 1) {
            for (AnswerOptionsDb answerOption : answerOptions) {
                AnswerOptionView view = new AnswerOptionView(getContext());
                view.initAnswerOption(answerOption);
                ll_answers.addView(view);
                view.setOnCheckChangeLister(this);
                mAnswerMap.put(answerOption, view);
            }
        }
    }

    /**
     * Registers the listener only when checkEnable is true, so with checking off, taps never reach
     * onClickCheckView.
     */
    private void initAnswerOptions(ArrayList<AnswerOptionsDb> answerOptions, boolean clickEnable, boolean showCorrectAnswer) {
        mAnswerMap = new HashMap<>();
        if (answerOptions != null && answerOptions.size() >= 1) {
            for (AnswerOptionsDb answerOption : answerOptions) {
                AnswerOptionView view = new AnswerOptionView(getContext());
                view.initAnswerOption(answerOption, clickEnable, showCorrectAnswer);
                ll_answers.addView(view);
                if (checkEnable)
                    view.setOnCheckChangeLister(this);
                mAnswerMap.put(answerOption, view);
            }
        }
    }


    /**
     * Returns true once any image or text has been added, and initQuestions uses that to decide on
     * a leading line break. Emptiness is tested on getName, but the text shown is getNameHtml
     * parsed as HTML.
     */
    private boolean initPreQuestions(ArrayList<PreQuestionDb> preQuestions) {
        boolean addedQustons = false;
        if (preQuestions != null && preQuestions.size() >= 1) {
            for (PreQuestionDb preQuestion : preQuestions) {
                String imageUrl = preQuestion.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageView imageView = new ImageView(getContext());
                    // The size is given in raw pixels, not dp. Picasso loads the image
                    // asynchronously, and fit() scales it to these bounds.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 200);
                    ll_pre_question.addView(imageView, layoutParams);
                    Picasso.with(getContext())
                            .load(imageUrl)
                            .fit()
                            .into(imageView);
                    addedQustons = true;
                }
                if (!TextUtils.isEmpty(preQuestion.getName())) {
                    TextViewCustom textview = new TextViewCustom(getContext());
                    ll_pre_question.addView(textview);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resSize));
                    textview.setText(Html.fromHtml(preQuestion.getNameHtml()), TextView.BufferType.SPANNABLE);
                    addedQustons = true;
                }

            }
        }
        return addedQustons;
    }

    /**
     * Nothing in this class sets the back button visible again. In quiz mode it stays hidden, and
     * otherwise it keeps whatever visibility the layout gives it.
     */
    private void initQuest() {
        if (checkEnable) {
            btn_back.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other lists, this one is iterated without a null check, so getQuestionImages must
     * not return null. Each image gets a 600x400 px slot.
     */
    private void initQuestionImages(ArrayList<QuestionImagesDb> questionImages) {
        for (QuestionImagesDb questionImage : questionImages) {
            String imageUrl = questionImage.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(600, 400);
                ll_images.addView(imageView, layoutParams);
                Picasso.with(getContext())
                        .load(imageUrl)
                        .fit()
                        .centerInside()
                        .into(imageView);
            }
        }
    }

    /**
     * Only the first non-empty question text gets the leading line break, and only when addedQustons
     * is true on entry.
     */
    private void initQuestions(ArrayList<QuestionDb> questions, boolean addedQustons) {
        if (questions != null && questions.size() >= 1) {
            for (QuestionDb questionDb : questions) {
                String imageUrl = questionDb.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 200);
                    ll_question.addView(imageView, layoutParams);
                    Picasso.with(getContext())
                            .load(imageUrl)
                            .fit()
                            .centerInside()
                            .into(imageView);
                }
                if (!TextUtils.isEmpty(questionDb.getName())) {
                    TextViewCustom textView = new TextViewCustom(getContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resSize));
                    ll_question.addView(textView);
                    // For example, with addedQustons true and two texts A and B, A is rendered as
                    // "<br>"+A and B is rendered as plain B.
                    textView.setText(Html.fromHtml(addedQustons ? "<br>" + questionDb.getNameHtml() : questionDb.getNameHtml()), TextView.BufferType.SPANNABLE);
                    // only the first question text is separated from the pre-questions
                    addedQustons = false;
                }

            }
        }

    }

    public OnBackNextListener getOnBackNextListener() {
        return onBackNextListener;
    }

    /**
     * Intentionally empty; selection is handled in onClickCheckView.
     */
    @Override
    public void onCheckedChange(boolean checked, AnswerOptionsDb answerOption, View view) {

    }

    @Override
    public void onClickCheckView(boolean checked, AnswerOptionsDb answerOption, View view) {
        // Every option is unchecked first so that only the tapped one ends up checked, which makes
        // this a single choice.
        Set<AnswerOptionsDb> answerOptionsDbs = mAnswerMap.keySet();
        for (AnswerOptionsDb key : answerOptionsDbs) {
            AnswerOptionView answerOptionView = mAnswerMap.get(key);
            answerOptionView.checkFalse();
        }
        AnswerOptionView answerOptionView = (AnswerOptionView) view;
        // Both branches check the tapped view; only the outcome flag and the CORRECT or WRONG type
        // differ.
        if (answerOption.isCorrectAnswer()) {
            answerOptionView.setChecked();
            mClickedCorrect = true;
            answerOptionView.setType(AnsweredType.CORRECT);
        } else {
            answerOptionView.setChecked();
            mClickedCorrect = false;
            answerOptionView.setType(AnsweredType.WRONG);
        }


    }

    @OnClick(R.id.btn_back)
    public void onClickBack(View view) {
        // Unlike Next, Back is forwarded at once, with no delay and no banner.
        if (getOnBackNextListener() != null)
            getOnBackNextListener().onClickedBack(this);
    }


    @OnClick(R.id.btn_next)
    public void onClickNext(View view) {
        // Keeps the last checked view found. onClickCheckView leaves at most one option checked,
        // and the result is null when nothing was chosen.
        AnswerOptionView finalCheckedAnswerOption = null;
        Set<AnswerOptionsDb> answerOptionsDbs = mAnswerMap.keySet();
        for (AnswerOptionsDb key : answerOptionsDbs) {
            AnswerOptionView answerOptionView = mAnswerMap.get(key);
            if (answerOptionView.isCheckedAnswer()) {
                finalCheckedAnswerOption = answerOptionView;
            }
        }
        if (checkEnable) {
            Drawable backgroundDrawable;
            String result;
            // A correct answer gets a green_light background and a congratulation message, and
            // anything else gets colorAccent and a sorry message.
            if (mClickedCorrect) {
                backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.green_light));
                result = "Tebrikler, Doğu";
            } else {
                backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.colorAccent));
                result = "Üzgünüz :(";

            }
            // setBackground exists only from API 16 (Jelly Bean). Older devices use
            // setBackgroundDrawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ll_background.setBackground(backgroundDrawable);
            } else {
                ll_background.setBackgroundDrawable(backgroundDrawable);
            }
            tv_result.setVisibility(VISIBLE);
            tv_result.setText(result);
        }
        // Copied into an effectively final local so that the anonymous Runnable can capture it.
        AnswerOptionView finalCheckedAnswerOption1 = finalCheckedAnswerOption;

        // The 400 ms delay keeps the banner visible before the listener reacts. mClickedCorrect
        // and the listener are both read when the runnable runs, not at the moment of the click.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getOnBackNextListener() != null)
                    getOnBackNextListener().onClickedNext(QuestionView.this, finalCheckedAnswerOption1, mQuizDb, mClickedCorrect);
            }
        }, 400);

    }

    /**
     * Quiz-mode entry point. For question 3 with setQuestionCount(20), the header reads "3. soru /
     * 20". Without setQuestionCount it reads "3. soru / 0".
     */
    public void initQuestion(final QuizDb quizDb) {
        initQuest();
        tv_result.setVisibility(GONE);
        mQuizDb = quizDb;
        ArrayList<PreQuestionDb> preQuestions = quizDb.getPreQuestion();
        ArrayList<QuestionDb> questions = quizDb.getQuestions();
        ArrayList<QuestionImagesDb> questionImages = quizDb.getQuestionImages();
        ArrayList<AnswerOptionsDb> answerOptions = quizDb.getAnswerOptions();
        initQuestions(questions, initPreQuestions(preQuestions));
        initQuestionImages(questionImages);
        initAnswerOptions(answerOptions);
        tv_quest_no.setText(quizDb.getQuestionNo() + ". soru / " + mQuestionsCount);

    }

    /**
     * Entry point for displaying an already answered question. The header omits the total, and
     * clickEnable and showCorrectAnswer are passed on to every option view.
     */
    public void initQuestion(final QuizDb quizDb, boolean clickEnable, boolean showCorrectAnswer) {
        initQuest();
        tv_result.setVisibility(GONE);
        mShowCorrectAnswer = showCorrectAnswer;
        mQuizDb = quizDb;
        ArrayList<PreQuestionDb> preQuestions = quizDb.getPreQuestion();
        ArrayList<QuestionDb> questions = quizDb.getQuestions();
        ArrayList<QuestionImagesDb> questionImages = quizDb.getQuestionImages();
        ArrayList<AnswerOptionsDb> answerOptions = quizDb.getAnswerOptions();
        Answered answered = quizDb.getAnswered();
        // For example, answeredOptionIndex 2 flags the third option. An index outside the list
        // throws IndexOutOfBoundsException. The flag is set before the option views are built from
        // these objects.
        if (answered != null && answered.answeredOptionIndex != null) {
            answerOptions.get(answered.answeredOptionIndex).setAnsweredOldTime(true);
        }
        initQuestions(questions, initPreQuestions(preQuestions));
        initQuestionImages(questionImages);
        initAnswerOptions(answerOptions, clickEnable, showCorrectAnswer);
        tv_quest_no.setText(quizDb.getQuestionNo() + ". soru");

    }

    public void setQuestionCount(int questionCount) {
        mQuestionsCount = questionCount;
    }

    public void setOnBackNextListener(OnBackNextListener onBackNextListener) {
        this.onBackNextListener = onBackNextListener;
    }

    /**
     * Also read by onClickNext when Next is pressed, so changing it later affects only the banner,
     * not the layout already built.
     */
    public void setCheckEnable(boolean checkEnable) {
        this.checkEnable = checkEnable;
    }

    /**
     * onClickedNext receives the checked option view, which is null if none was checked, together
     * with the QuizDb and whether the last tapped option was correct.
     */
    public interface OnBackNextListener {
        void onClickedNext(QuestionView questionView, AnswerOptionView checkedAnswerOption, QuizDb quizDb, boolean right);

        void onClickedBack(QuestionView questionView);

    }

    /**
     * Filled by QuestionView$$ViewBinder.bind during init, and set to null again by its unbind.
     */
    @Bind(R.id.ll_images)
    LinearLayout ll_images;
    @Bind(R.id.ll_pre_question)
    LinearLayout ll_pre_question;
    @Bind(R.id.ll_question)
    LinearLayout ll_question;
    @Bind(R.id.ll_answers)
    LinearLayout ll_answers;
    @Bind(R.id.tv_quest_no)
    TextViewCustom tv_quest_no;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.ll_background)
    LinearLayout ll_background;
    @Bind(R.id.tv_result)
    TextView tv_result;
}
