/*
 * Holds the application context for the whole process rather than the context passed in; passing
 * null clears it.
 */
package com.aliyun.android.libqueen.util;

import android.content.Context;
import android.support.annotation.Keep;

public class ContextManager {
    private static Context context;

    public static void setContext(Context c){
        context = (c == null ? null : c.getApplicationContext());
    }

    @Keep
    public static Context getContext(){
        return context;
    }
}
