/*
 * Sets up each subclass activity in onCreate: it inflates the layout the subclass names, binds
 * ButterKnife fields to it and applies the subclass's enter transition. Back presses run the
 * default handling first, then apply the exit transition. A null AnimType skips either transition.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.base;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnimType;

public abstract class TransitionCompatActivity extends BaseAppCompatActivity {
    /*
     * This library is for Base App Activyty for connectong activity LifeCycle, animations et..
     */

    abstract protected int getLayoutResource();
    abstract protected AnimType getAnimType();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks up views inside it.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        overrideEnterAnim();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        // The exit transition is set after the default back handling so that it applies to the
        // finish that handling starts.
        super.onBackPressed();
        overRideExitAnim();

    }

    private void overrideEnterAnim(){
        AnimType animType = getAnimType();

        if(animType != null ) {
            overridePendingTransition(animType.getEnterAnim() , animType.getEnterLeaveAnim());
        }
    }

    public void overRideExitAnim(){
        AnimType animType = getAnimType();

        if(animType != null ) {
            overridePendingTransition(animType.getExitAnim(), animType.getExitLeaveAnim());
        }
    }


    public boolean isEmpty(String text){
        return TextUtils.isEmpty(text);
    }
}
