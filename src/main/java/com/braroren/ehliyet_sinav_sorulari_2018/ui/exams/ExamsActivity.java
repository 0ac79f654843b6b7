/*
 * Builds one row per exam from UserData.getExams, which gives the saved copy when there is one. A
 * tap opens QuizWrappersActivity for that exam. setUi builds the list once. onResume rebuilds it
 * only while the shared ApplicationClass.needExamsRefreshList flag is set. mExams and the adapter
 * rows share one order, so a tapped position indexes mExams directly.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.exams;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.braroren.ehliyet_sinav_sorulari_2018.ApplicationClass;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.adapter.ExamAdapter;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.model.ExamListItem;
import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs.QuizWrappersActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnimType;

import java.util.ArrayList;

/**
 * Lists the exams; a tap opens the exam's quiz list.
 */
public class ExamsActivity extends AppActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_exams)
    ListView lv_exams;

    /**
     * Kept next to the adapter so onItemClick can pass the full ExamDb of a row. It is replaced on
     * every rebuild, so it always matches the rows shown.
     */
    private ArrayList<ExamDb> mExams;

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
        return R.layout.activity_exams;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        lv_exams.setOnItemClickListener(this);
        showExams();
    }

    private void showExams() {
        // UserData parses the asset and reads storage here, so each rebuild reflects answers saved
        // since the last one.
        mExams = UserData.getInstance().getExams();
        ArrayList<ExamListItem> items = new ArrayList<>();
        for (ExamDb exam : mExams) {
            items.add(new ExamListItem(exam));
        }
        lv_exams.setAdapter(new ExamAdapter(this, items));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // OldQuizActivity sets this flag after an answer is saved or a quiz ends.
        if (ApplicationClass.needExamsRefreshList) {
            // The flag is cleared before rebuilding, so one set flag causes exactly one reload and
            // later resumes keep the same adapter.
            ApplicationClass.needExamsRefreshList = false;
            showExams();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is valid for mExams only because showExams filled both lists from the same
        // loop.
        QuizWrappersActivity.start(this, mExams.get(position));
    }
}
