/*
 * Lists the quiz wrappers of the exam passed in the EXT_EXAM extra and titles the screen with its
 * yearFull. setUi reads mExam, so it relies on handleIntent having run first. The intent's exam is
 * the starting point. After the quiz screens set ApplicationClass.refreshQuizWrapper, onResume
 * replaces it with the stored exam.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.braroren.ehliyet_sinav_sorulari_2018.ApplicationClass;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.adapter.QuizWrapperAdapter;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnimType;

/**
 * Lists the quiz wrappers of one exam. A finished one opens its summary, any other is taken.
 */
public class QuizWrappersActivity extends AppActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_quiz_wrappers)
    ListView lv_quiz_wrappers;

    private ExamDb mExam;

    public static void start(Context context, ExamDb exam) {
        Intent intent = new Intent(context, QuizWrappersActivity.class);
        intent.putExtra(EXT_EXAM, exam);
        context.startActivity(intent);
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
        return R.layout.activity_quiz_wrappers;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Precondition: the intent carries EXT_EXAM, as start puts it.
        mExam = (ExamDb) intent.getExtras().getSerializable(EXT_EXAM);
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        setTitle(mExam.getYearFull());
        lv_quiz_wrappers.setOnItemClickListener(this);
        showQuizWrappers();
    }

    private void showQuizWrappers() {
        lv_quiz_wrappers.setAdapter(new QuizWrapperAdapter(this, mExam.getQuizWrapper()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // OldQuizActivity sets this flag after saving an answer.
        if (ApplicationClass.refreshQuizWrapper) {
            ApplicationClass.refreshQuizWrapper = false;
            // The exam is reloaded by yearFull instead of reusing mExam, so the rows show the
            // tallies saved by the quiz screens. Tap positions still match because the stored exam
            // keeps the wrapper order.
            mExam = UserData.getInstance().loadExam(mExam.getYearFull());
            showQuizWrappers();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuizWrapper quizWrapper = mExam.getQuizWrapper().get(position);
        // A question answered as empty still counts as resolved. So a wrapper with every question
        // answered, empty ones included, opens its summary.
        if (quizWrapper.isAllResolved()) {
            CompletedQuizActivity.startActivityForResult(this, CompletedQuizActivity.Type.COMPLETED, mExam, quizWrapper, 10);
        } else {
            // Otherwise QuizActivity clears every answer and tally of this wrapper before starting
            // it. A partly answered wrapper is therefore restarted from scratch.
            QuizActivity.startActivityForResult(this, mExam, quizWrapper, 11);
        }
    }
}
