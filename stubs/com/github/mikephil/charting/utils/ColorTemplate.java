// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a few ready colour sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * The library's sets hold other colour values, so charts look different here.
     */
    public static final int[] COLORFUL_COLORS = {Color.rgb(220, 60, 60), Color.rgb(240, 160, 40),
            Color.rgb(250, 220, 60), Color.rgb(80, 180, 90), Color.rgb(60, 120, 210)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(230, 90, 140), Color.rgb(250, 170, 90),
            Color.rgb(250, 230, 120), Color.rgb(120, 210, 160), Color.rgb(110, 170, 240)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(200, 230, 230), Color.rgb(140, 200, 200),
            Color.rgb(100, 160, 170), Color.rgb(60, 120, 140), Color.rgb(40, 80, 100)};
    public static final int[] PASTEL_COLORS = {Color.rgb(190, 170, 220), Color.rgb(170, 210, 230),
            Color.rgb(200, 230, 180), Color.rgb(250, 220, 170), Color.rgb(240, 180, 180)};
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(180, 240, 150), Color.rgb(250, 250, 150),
            Color.rgb(250, 210, 140), Color.rgb(150, 220, 250), Color.rgb(250, 150, 150)};

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
