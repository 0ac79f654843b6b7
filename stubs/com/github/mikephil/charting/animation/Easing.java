// Stand-in for MPAndroidChart's Easing (the library is not served): the easing names PieChart takes.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
