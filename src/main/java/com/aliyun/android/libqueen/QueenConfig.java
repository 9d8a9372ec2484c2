/*
 * Holds engine setup options as public mutable fields with defaults, and @Keep stops shrinkers
 * from removing or renaming them.
 */
package com.aliyun.android.libqueen;

import android.support.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class QueenConfig {
    public int countryCode = 0;
    public String cachePath = null;
    public boolean withContext = false;
    public boolean withNewGlThread = false;
    public boolean toScreen = false;
    public String resDir = null;
    public boolean enableStats = true;
    public boolean enableDebugLog = false;
    public String extraInfo = null;
    /**
     * These three license fields have no explicit defaults, so they start as null, null and 0.
     */
    public String licenseFile;
    public String licenseKey;
    public int licenseVer;
    public long shareGlContext = 0;
    public int algInputMode = 0;
}
