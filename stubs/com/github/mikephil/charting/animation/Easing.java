// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): easing names for the chart
// animations; the stand-in charts draw at once, without animation.
package com.github.mikephil.charting.animation;

public class Easing {
    /**
     * Only Linear; the library offers many more curves.
     */
    public enum EasingOption { Linear }
}
