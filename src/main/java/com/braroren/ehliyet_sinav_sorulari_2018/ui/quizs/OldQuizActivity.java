/*
 * Pages through a filtered set of one quiz's questions, either to review answers or to answer
 * wrong and empty ones again. handleIntent decodes the exam, the quiz wrapper, an AnsweredType and
 * an OldQuizType from ordinals. setUi picks the questions for the mode and hands them to
 * CustomPagerAdapter, which builds one QuestionView per page wired to mBackNextListener. In
 * RE_QUIZ_WRONG_EMPTY each Next updates the question's answer, adjusts the wrapper's counts,
 * writes the wrapper into the exam, saves it through UserData and raises refresh flags. Next on
 * the last page finishes and opens CompletedQuizActivity.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.Bind;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.braroren.ehliyet_sinav_sorulari_2018.ApplicationClass;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.Answered;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizType;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnimType;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnswerOptionView;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnsweredType;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.QuestionView;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.ViewPagerCustom;

import java.util.ArrayList;

public class OldQuizActivity extends AppActivity {

    /**
     * Only RE_QUIZ_WRONG_EMPTY, SHOW_ALL_RESULT and SHOW_WRONG_AND_EMPTY change filtering and
     * behavior here; any other value filters by the AnsweredType in mType and lets Next move on
     * without saving.
     */
    public enum OldQuizType {
        CORRECT,
        WRONG,
        EMPTY,
        RE_QUIZ_WRONG_EMPTY,
        RE_TEST,
        SHOW_ALL_RESULT,
        SHOW_WRONG_AND_EMPTY
    }

    @Bind(R.id.view_pager)
    ViewPagerCustom view_pager;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.ad_view)
    AdView ad_view;

    private ExamDb mExam;
    private AnsweredType mType;
    private OldQuizType mOldQuizType;
    private QuizWrapper mQuizWrapper;
    private ArrayList<QuizDb> mQuiz;
    private static final String EXT_TYPE = "EXT_TYPE";
    static final String EXT_QUIZ_TYPE = "EXT_QUIZ_TYPE";

    /**
     * Built in setUi; Next reads its page count to decide between advancing and ending.
     */
    private CustomPagerAdapter mAdapter;

    public static void startActivityForResult(Activity activity, ExamDb exam, QuizWrapper quizWrapper, AnsweredType type, OldQuizType oldQuizType, int requestCode) {
        Intent intent = new Intent(activity, OldQuizActivity.class);
        intent.putExtra(EXT_QUZ_WRAPPER, quizWrapper);
        intent.putExtra(EXT_EXAM_ID, exam.getIdDb());
        intent.putExtra(EXT_EXAM, exam);
        intent.putExtra(EXT_TYPE, type.ordinal());
        intent.putExtra(EXT_QUIZ_TYPE, oldQuizType.ordinal());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getAnalyticHitName() {
        return null;
    }

    @Override
    protected AnimType getAnimType() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_old_quiz;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Both ordinals default to 0 when absent, giving the first constant of each enum.
        int type = intent.getIntExtra(EXT_TYPE, 0);
        int quizType = intent.getIntExtra(EXT_QUIZ_TYPE, 0);
        mType = AnsweredType.values()[type];
        mOldQuizType = OldQuizType.values()[quizType];
        mExam = (ExamDb) intent.getExtras().getSerializable(EXT_EXAM);
        mQuizWrapper = (QuizWrapper) intent.getExtras().getSerializable(EXT_QUZ_WRAPPER);
        // mQuiz holds the full question list; setUi filters from it, and the listener writes
        // answers back into it by id.
        mQuiz = mQuizWrapper.getQuiz();
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        toolbar.setTitle(mExam.getYearFull() + " - " + QuizType.nameStr(mQuizWrapper.getQuizType()));

        // SHOW_ALL_RESULT keeps every question. The two wrong-and-empty modes keep questions with
        // no Answered, a null type, WRONG or EMPTY. Any other mode keeps only questions whose
        // answered type equals mType and drops unanswered ones. For answers CORRECT, WRONG and
        // none, that gives three pages, two pages, and one page with mType CORRECT.
        ArrayList<QuizDb> showQuiz = new ArrayList<>();
        for (QuizDb quiz : mQuiz) {
            if (mOldQuizType == OldQuizType.SHOW_ALL_RESULT) {
                showQuiz.add(quiz);
            } else if (mOldQuizType == OldQuizType.SHOW_WRONG_AND_EMPTY || mOldQuizType == OldQuizType.RE_QUIZ_WRONG_EMPTY) {
                if (quiz.getAnswered() != null && (quiz.getAnswered().answeredType == AnsweredType.WRONG || quiz.getAnswered().answeredType == null || quiz.getAnswered().answeredType == AnsweredType.EMPTY)) {
                    showQuiz.add(quiz);
                } else if (quiz.getAnswered() == null && (mOldQuizType == OldQuizType.SHOW_WRONG_AND_EMPTY || mOldQuizType == OldQuizType.RE_QUIZ_WRONG_EMPTY)) {
                    showQuiz.add(quiz);
                }
            } else {
                if (quiz.getAnswered() != null && quiz.getAnswered().answeredType == mType) {
                    showQuiz.add(quiz);
                }
            }
        }
        boolean showCorrectAnswer = false;
        boolean checkEnable = true;
        // Review modes show the correct answer and turn checking off; other modes leave answers
        // selectable with the correct one hidden.
        if (mOldQuizType == OldQuizType.SHOW_ALL_RESULT || mOldQuizType == OldQuizType.SHOW_WRONG_AND_EMPTY) {
            checkEnable = false;
            showCorrectAnswer = true;
        }

        if (mOldQuizType == OldQuizType.RE_QUIZ_WRONG_EMPTY) {
            // In re-quiz the pager cannot be swiped, so forward moves go only through
            // onClickedNext, where answers are recorded.
            view_pager.setEnableSwipe(false);
        }
        // The adapter holds the filtered showQuiz list; its QuizDb objects are the same references
        // held in mQuiz.
        mAdapter = new CustomPagerAdapter(this, showQuiz, mBackNextListener, showCorrectAnswer, checkEnable);
        view_pager.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MobileAds.initialize(this, getString(R.string.ad_app_id));
        // The request registers TEST_DEVICE as a test device, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(TEST_DEVICE).build();
        ad_view.loadAd(adRequest);

        // The bound toolbar must become the action bar before getSupportActionBar can enable its
        // up button.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Next: in RE_QUIZ_WRONG_EMPTY this records the answer, adjusts the tally and saves. In every
     * mode it then moves to the next page or ends. Back moves one page back.
     */
    public QuestionView.OnBackNextListener mBackNextListener = new QuestionView.OnBackNextListener() {
        @Override
        public void onClickedNext(QuestionView quizView, AnswerOptionView answerOptionView, QuizDb quiz, boolean isChecked) {

            // Review modes skip all writing and only navigate.
            if (mOldQuizType != OldQuizType.SHOW_ALL_RESULT && mOldQuizType != OldQuizType.SHOW_WRONG_AND_EMPTY) {

                if (mOldQuizType == OldQuizType.RE_QUIZ_WRONG_EMPTY) {
                    Answered beforeAnswered = null;
                    try {
                        // The previous answer is copied before it is changed in place. When the
                        // question has no Answered, this call throws, the generic catch absorbs it
                        // and beforeAnswered stays null, which isEmptyAnswer treats as empty.
                        beforeAnswered = (Answered) quiz.getAnswered().clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {

                    }
                    if (quiz.getAnswered() == null) {
                        quiz.setAnswered(new Answered());
                    }

                    Answered answered = quiz.getAnswered();
                    // With no option chosen, the answer object is left as it is.
                    if (answerOptionView != null) {
                        answered.answeredType = answerOptionView.getType();
                        // Option order is stored as a zero-based index: order 3 becomes 2.
                        answered.answeredOptionIndex = answerOptionView.getAnswerOption().getOrder() - 1;
                    }

                    for (int i = 0; i < mQuiz.size(); i++) {
                        if (mQuiz.get(i).getIdDb().equals(quiz.getIdDb())) {
                            if (mQuiz.get(i).getIdDb().equals(quiz.getIdDb())) {
                                // Only three transitions move the tally: empty to CORRECT and
                                // empty to WRONG each take one from empty, and WRONG to CORRECT
                                // takes one from wrong. Other changes, such as CORRECT to WRONG,
                                // leave the counts as they were. With correct 10, wrong 5 and
                                // empty 5, answering an empty question correctly gives 11, 5, 4.
                                if (isEmptyAnswer(beforeAnswered) && !isNull(answered) && answered.answeredType == AnsweredType.CORRECT) {
                                    //BOŞTA OLAN soruyu doğru
                                    mQuizWrapper.answerResult.correct++;
                                    mQuizWrapper.answerResult.empty--;
                                } else if (isEmptyAnswer(beforeAnswered) && !isNull(answered) && answered.answeredType == AnsweredType.WRONG) {
                                    // BOŞTA OLAN SORUYU YANLIŞ
                                    mQuizWrapper.answerResult.wrong++;
                                    mQuizWrapper.answerResult.empty--;
                                } else if (!(isEmptyAnswer(beforeAnswered) && isEmptyAnswer(answered)) && !isNull(beforeAnswered) && beforeAnswered.answeredType == AnsweredType.WRONG && !isNull(answered) && answered.answeredType == AnsweredType.CORRECT) {
                                    // YANLIŞI  DOĞRUYA ÇEVİRİR
                                    mQuizWrapper.answerResult.correct++;
                                    mQuizWrapper.answerResult.wrong--;
                                }

                                mQuiz.set(i, quiz);
                            }
                        }
                    }

                    mQuizWrapper.setQuiz(mQuiz);


                    // Replaces the exam's wrapper entry with the matching id, so the saved exam
                    // carries the updated answers and tally.
                    for (int i = 0; i < mExam.getQuizWrapper().size(); i++) {
                        if (mExam.getQuizWrapper().get(i).getIdDb().equals(mQuizWrapper.getIdDb())) {
                            mExam.getQuizWrapper().set(i, mQuizWrapper);
                        }
                    }
                    // needRefreshCompletedQuiz is the flag CompletedQuizActivity.onResume consumes
                    // to reload the tally.
                    ApplicationClass.needExamsRefreshList = true;
                    ApplicationClass.refreshQuizWrapper = true;
                    ApplicationClass.needRefreshCompletedQuiz = true;
                    // Saved under the exam's full year, the same key CompletedQuizActivity uses to
                    // load it.
                    UserData.getInstance().saveExam(mExam.getYearFull(), mExam);
                }
            }

            int count = mAdapter.getCount();
            // With 4 pages, Next on page index 2 moves to 3, and on index 3 ends the quiz.
            if (view_pager.getCurrentItem() + 1 < count) {
                view_pager.setCurrentItem(view_pager.getCurrentItem() + 1, true);
            } else {
                endOfQuiz();
            }
        }

        /**
         * Moves one page back; the pager stays on the first page.
         */
        @Override
        public void onClickedBack(QuestionView questionView) {
            view_pager.setCurrentItem(view_pager.getCurrentItem() - 1, true);
        }
    };

    /**
     * A null Answered, a null type and EMPTY all count as empty.
     */
    private boolean isEmptyAnswer(Answered answered) {
        if (answered == null || answered.answeredType == null || answered.answeredType == AnsweredType.EMPTY) {
            return true;
        }
        return false;
    }

    /**
     * Unlike isEmptyAnswer, EMPTY does not count here; only a missing Answered or a missing type
     * does.
     */
    private boolean isNull(Answered answered) {
        if (answered == null ||
                answered.answeredType == null) {
            return true;
        }
        return false;
    }

    private void endOfQuiz() {
        // Finishes before starting the result screen, so this one does not stay in the back stack.
        // The result is opened with QUIZ_RESULT and the possibly updated exam and wrapper.
        finish();
        ApplicationClass.needExamsRefreshList = true;
        CompletedQuizActivity.startActivityForResult(this, CompletedQuizActivity.Type.QUIZ_RESULT, mExam, mQuizWrapper, 12);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed, paused and resumed together with the activity, each step guarded
        // against an unbound field.
        if (ad_view != null) {
            ad_view.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (ad_view != null) {
            ad_view.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ad_view != null) {
            ad_view.resume();
        }
    }

    /**
     * Builds one QuestionView per filtered question. Views are created on demand and removed when
     * the pager drops a page, so a page seen again is rebuilt from its QuizDb.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<QuizDb> mQuizList;
        private QuestionView.OnBackNextListener onBackNextListener;
        private boolean showCorrectAnswer;
        private boolean checkEnable = true;

        public CustomPagerAdapter(Context context, ArrayList<QuizDb> quizes, QuestionView.OnBackNextListener oonBackNextListener, boolean showCorrectAnswer, boolean checkEnable) {
            mContext = context;
            mQuizList = quizes;
            this.showCorrectAnswer = showCorrectAnswer;
            this.onBackNextListener = oonBackNextListener;
            this.checkEnable = checkEnable;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            QuizDb model = mQuizList.get(position);
            QuestionView iv = new QuestionView(mContext);
            iv.setCheckEnable(checkEnable);
            // Each page is told the filtered count, not the full quiz size.
            iv.setQuestionCount(mQuizList.size());
            iv.initQuestion(model, true, showCorrectAnswer);
            iv.setOnBackNextListener(onBackNextListener);
            collection.addView(iv);
            return iv;

        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return mQuizList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // matches them.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the question's own number, which can skip values after filtering.
            return mQuizList.get(position).getQuestionNo() + " . soru";
        }
    }


}
