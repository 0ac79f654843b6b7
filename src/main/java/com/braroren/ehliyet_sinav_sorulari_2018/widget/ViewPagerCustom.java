/*
 * ViewPager whose swiping can be switched off with setEnableSwipe. When swiping is disabled, both
 * touch hooks return false without calling ViewPager, so it neither takes drags from its children
 * nor pages on its own touches. Changing pages from code does not go through these hooks.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerCustom extends ViewPager {
    private boolean isEnableSwipe = true;

    public ViewPagerCustom(Context context) {
        super(context);
    }

    public ViewPagerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isEnableSwipe() {
        return isEnableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isEnableSwipe() ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnableSwipe() ? super.onTouchEvent(event) : false;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        isEnableSwipe = enableSwipe;
    }
}
