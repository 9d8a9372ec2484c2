// Stand-in for the uuzuche ZXing library (com.uuzuche.lib_zxing.activity): its start-up call, which
// sizes the scanner's view to the screen; no scanner exists here, so there is nothing to set.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
