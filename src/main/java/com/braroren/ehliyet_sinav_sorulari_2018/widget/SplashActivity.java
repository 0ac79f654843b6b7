package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Intent;
import android.os.Bundle;

import com.braroren.ehliyet_sinav_sorulari_2018.base.AppActivity;

/**
 * Every hook returns a default: no animation type, layout id 0, no analytics name, and nothing
 * done on setup or intent.
 */
public class SplashActivity extends AppActivity {
    @Override
    protected AnimType getAnimType() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected String getAnalyticHitName() {
        return null;
    }
}
