/*
 * Shows the score of a finished quiz and routes the user onward. It receives the exam and one quiz
 * wrapper through intent extras, draws the wrapper's tally in an AnswerResultView, and opens
 * OldQuizActivity in one of three review modes or restarts the quiz in QuizActivity. When a
 * re-quiz changes answers, OldQuizActivity saves the exam and raises
 * ApplicationClass.needRefreshCompletedQuiz. onResume here clears that flag, reloads the exam from
 * UserData and redraws the tally.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.braroren.ehliyet_sinav_sorulari_2018.ApplicationClass;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizType;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnimType;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnswerResultView;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnsweredType;

import java.util.ArrayList;

public class CompletedQuizActivity extends AppActivity {

    /**
     * Passed through the intent as its ordinal; a missing extra reads back as COMPLETED.
     */
    public enum Type {
        COMPLETED,
        QUIZ_RESULT
    }

    @Bind(R.id.view_answer_result)
    AnswerResultView view_answer_result;
    @Bind(R.id.ll_show_all_result)
    LinearLayout ll_show_all_result;

    private static final String EXT_TYPE = "EXT_TYPE";

    private Type mType;
    private ExamDb mExam;
    private QuizWrapper mQuizWrapper;
    private ArrayList<QuizDb> mQuiz;

    /**
     * Packs the wrapper and exam as serializable extras, plus the exam's id and the type's
     * ordinal; exam must not be null because its id is read here.
     */
    public static void startActivityForResult(Activity activity, Type type, ExamDb exam, QuizWrapper quizWrapper, int requestCode) {
        Intent intent = new Intent(activity, CompletedQuizActivity.class);
        intent.putExtra(EXT_QUZ_WRAPPER, quizWrapper);
        intent.putExtra(EXT_EXAM_ID, exam.getIdDb());
        intent.putExtra(EXT_EXAM, exam);
        intent.putExtra(EXT_TYPE, type.ordinal());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
        return R.layout.activity_completed_quiz;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mExam = (ExamDb) intent.getExtras().getSerializable(EXT_EXAM);
        mQuizWrapper = (QuizWrapper) intent.getExtras().getSerializable(EXT_QUZ_WRAPPER);
        mQuiz = mQuizWrapper.getQuiz();

        int type = intent.getExtras().getInt(EXT_TYPE, 0);
        // Index 0 is used when the extra is absent, giving COMPLETED; an ordinal outside the enum
        // throws.
        mType = Type.values()[type];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Three review modes: all questions with correct answers shown (request 15), wrong and empty
     * ones read-only (16), or wrong and empty ones answered again (17). Only the last writes
     * results back.
     */
    @OnClick(R.id.btn_show_answers)
    public void onClickShowResult() {
        OldQuizActivity.startActivityForResult(this, mExam, mQuizWrapper, AnsweredType.CORRECT, OldQuizActivity.OldQuizType.SHOW_ALL_RESULT, 15);
    }

    @OnClick(R.id.btn_wrong_quest_show)
    public void onClickWrongResult() {
        OldQuizActivity.startActivityForResult(this, mExam, mQuizWrapper, AnsweredType.WRONG, OldQuizActivity.OldQuizType.SHOW_WRONG_AND_EMPTY, 16);
    }

    @OnClick(R.id.btn_re_quiz_wrongs)
    public void onClickEmptyReq() {
        OldQuizActivity.startActivityForResult(this, mExam, mQuizWrapper, AnsweredType.EMPTY, OldQuizActivity.OldQuizType.RE_QUIZ_WRONG_EMPTY, 17);
    }

    @OnClick(R.id.btn_re_quiz)
    public void onClickReQuiz() {
        // The activity finishes before QuizActivity is started with it as the caller, so this
        // result screen does not stay in the back stack.
        finish();
        QuizActivity.startActivityForResult(this, mExam, mQuizWrapper, 18);
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        // Without a wrapper or tally, only a toast is shown and the title stays unset.
        if (mQuizWrapper == null || mQuizWrapper.answerResult == null)
            Toast.makeText(getApplicationContext(), R.string.error_acc, Toast.LENGTH_SHORT).show();
        else {
            view_answer_result.initAnsweredResult(mQuizWrapper.answerResult);
            getSupportActionBar().setTitle(mExam.getYearFull() + " - " + QuizType.nameStr(mQuizWrapper.getQuizType()));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes skip the reload until OldQuizActivity sets
        // it again.
        if (ApplicationClass.needRefreshCompletedQuiz) {
            ApplicationClass.needRefreshCompletedQuiz = false;
            ExamDb examDb = UserData.getInstance().loadExam(mExam.getYearFull());
            // Picks the saved wrapper whose id matches the current one; if none matches,
            // mQuizWrapper keeps the intent's copy while mExam is still replaced.
            for (QuizWrapper quizWrapper : examDb.getQuizWrapper()) {
                if (quizWrapper.getIdDb().equals(mQuizWrapper.getIdDb())) {
                    mQuizWrapper = quizWrapper;
                }
            }
            mExam = examDb;
            view_answer_result.initAnsweredResult(mQuizWrapper.answerResult);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts like back and closes this screen.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
