// Stand-in for MPAndroidChart's ColorTemplate (the library is not served): a colour set that keeps
// correct, wrong and empty slices apart, and colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(76, 175, 80), Color.rgb(229, 57, 53), Color.rgb(158, 158, 158),
            Color.rgb(255, 193, 7), Color.rgb(121, 85, 72)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    public static int rgb(String hex) {
        return Color.parseColor(hex);
    }
}
