/*
 * Launch screen that sends the user straight on to the exam list. setUi starts ExamsActivity and
 * then finishes this activity, so it is not left on the back stack.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Intent;
import android.os.Bundle;

import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.exams.ExamsActivity;

/**
 * The launcher: shows the app name, opens the exam list and finishes.
 */
public class SplashActivity extends AppActivity {
    @Override
    protected AnimType getAnimType() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        // finish() comes right after start, so pressing Back from the exam list leaves the app
        // instead of returning here.
        start(this, ExamsActivity.class);
        finish();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected String getAnalyticHitName() {
        return null;
    }
}
