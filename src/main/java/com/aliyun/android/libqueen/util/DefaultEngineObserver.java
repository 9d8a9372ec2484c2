/*
 * Provides hook methods around engine operations. Nearly all hooks do nothing, so a subclass
 * overrides only what it needs and installs itself through EngineObserverManager. afterInit
 * records the resources, the package name and a weak reference to the engine. afterEnableDebugLog
 * switches on info logging. afterRender and afterRenderTexture pass their result code to
 * handleResultCode, which turns codes into log lines from localized strings and the engine's
 * runtime info, so it depends on afterInit having run.
 */
package com.aliyun.android.libqueen.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import com.aliyun.allinone.R;
import com.aliyun.android.libqueen.QueenConfig;
import com.aliyun.android.libqueen.QueenEngine;
import com.aliyun.android.libqueen.Texture2D;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class DefaultEngineObserver {
    private boolean debugEnabled = false;
    private Resources resources;
    /**
     * Weak so that an observer held by the process-wide manager does not keep an engine alive;
     * every read checks for a cleared reference.
     */
    WeakReference<QueenEngine> engineRef;
    private String packageName;

    public DefaultEngineObserver() {
    }

    /**
     * Process-wide holder for the active observer, created lazily through the holder-class idiom.
     * Setting null installs a fresh default, so getEngineObserver never returns null.
     */
    public static class EngineObserverManager {

        private DefaultEngineObserver observer = new DefaultEngineObserver();

        private static class InstanceHolder {
            private static EngineObserverManager instance = new EngineObserverManager();
        }

        private EngineObserverManager() {

        }

        public static EngineObserverManager getInstance() {
            return InstanceHolder.instance;
        }

        public DefaultEngineObserver getEngineObserver() {
            return observer;
        }

        public void setEngineObserver(DefaultEngineObserver observer) {
            this.observer = observer == null ? new DefaultEngineObserver() : observer;
        }

    }

    public void afterAddMaterial(String monitorName, boolean result) {
    }

    public void afterAllocateNativeBuffer(byte[] buffer, long handle) {

    }

    public void afterAutoGenOutTexture(boolean autoGen, Texture2D outTexture) {
    }

    public void afterCopyNativeBuffer(long buffer, long size, long handle) {

    }

    public void afterCreateTexture2D(Texture2D texture) {
    }

    public void afterEnableBeautyType(int beautyType, boolean enable, boolean result, int value) {
    }

    /**
     * Turns on the info-level logging in handleResultCode; nothing in this class turns it off
     * again.
     */
    public void afterEnableDebugLog() {
        debugEnabled = true;
    }

    public void afterEnableDetectPointDebug(int type, boolean enable) {
    }

    public void afterEnableFacePointDebug(boolean enable) {
    }

    /**
     * Must run before any result-code handling, because the error and license paths read strings
     * from these resources and the engine through the weak reference.
     */
    public void afterInit(Context context, QueenConfig config, QueenEngine engine) {
        resources = context.getResources();
        packageName = context.getPackageName();
        engineRef = new WeakReference<>(engine);
    }

    public void afterRelease() {
    }

    public void afterReleaseNativeBuffer(long handle) {

    }

    public void afterRemoveMaterial(String monitorName, boolean result) {

    }

    /**
     * Both render callbacks feed their code to handleResultCode; an override that skips super
     * loses that logging.
     */
    public void afterRender(int code) {
        handleResultCode(code);
    }

    public void afterRenderTexture(float[] matrix, int code) {
        handleResultCode(code);
    }

    public void afterResetAllGLState() {

    }

    public void afterSetAISegmentBackgroundImage(String path) {

    }

    public void afterSetAISegmentForegroundPadding(int padding) {
    }

    public void afterSetAlgAsych(int type, boolean async) {
    }

    public void afterSetAlgInputMode(int mode) {
    }

    public void afterSetArWriting(boolean enable, int mode) {

    }

    public void afterSetBeautyParam(int type, float value) {
    }

    public void afterSetFilter(String path, boolean result) {

    }

    public void afterSetGreenScreen(String path, boolean cycle, float duration, boolean result) {

    }

    public void afterSetInputBitmap(Bitmap inputBitmap, int degree) {

    }

    public void afterSetInputFlip(int flip) {
    }

    public void afterSetInputTexture(int inputTexture, int width, int height, boolean glsurfaceview) {

    }

    public void afterSetMakeupAlpha(int index, float makeupAlpha, float lutAlpha) {

    }

    public void afterSetMakeupImage(int index, String[] materialPath, int lutIndex, int alpha) {

    }

    public void afterSetOutputRect(int x, int y, int width, int height) {

    }

    public void afterSetPowerSaving(boolean powerSaving) {
    }

    public void afterSetRenderAndFaceFlip(int renderFlip, int faceFlip) {

    }

    public void afterSetScreenViewport(int x, int y, int width, int height) {

    }

    public void afterSetSegmentBackgroundProcessType(int type) {
    }

    public void afterSetSegmentInfoFlipY(boolean filpY) {
    }

    public void afterSetSegmentPerformanceMode(int mode) {
    }

    public void afterUpdateBodyShape(int index, float level) {
    }

    public void afterUpdateFaceShape(int index, float level) {
    }

    public void afterUpdateInputDataAndRunAlg(Bitmap bitmap) {

    }

    public void afterUpdateInputDataAndRunAlg(byte[] data, int dataType, int width, int height,
                                              int stride, int rotation, int mode, int flip, boolean yvuOrder, boolean ext) {

    }

    public void afterUpdateInputMatrix(float[] inputMatrix) {

    }

    public void afterUpdateInputNativeBufferAndRunAlg(long data, int width, int height,
                                                      int engineType, int format, int stride, int rotation, int flip) {

    }

    public void afterUpdateInputTexture(int inputTexture) {

    }

    public void afterUpdateInputTextureBufferAndRunAlg(int inputTexture, int width, int height, boolean isOes) {

    }

    public void afterUpdateOutTexture(int outTexture, int width, int height, boolean isOes) {

    }

    public void beforeInit(Context context, QueenConfig config) {
    }

    public void beforeRender() {

    }

    public void beforeRenderTexture(float[] inputMatrix) {

    }


    private void logInfo(String msg) {
        if (msg != null) {
            Log.i("QUEEN_TAG_DEBUG", msg);
        }
    }

    private void logError(String msg) {
        if (msg != null) {
            Log.e("QUEEN_TAG_ERROR", msg);
        }
    }

    /**
     * Translates the known error codes -2 through -8 into localized messages and logs them at
     * error level. Any other code logs nothing, because logError ignores null. The return value
     * tells whether the code was recognised. Example: -6 logs the file-not-exist string and
     * returns true, while -1 returns false.
     */
    protected boolean handelFailedResultCode(int code) {
        boolean ret = false;
        String message = null;
        HashMap<Integer, Integer> stringMap = new HashMap<>();
        stringMap.put(-3, R.string.queen_log_result_invalid_params);
        stringMap.put(-4, R.string.queen_log_result_timeout);
        stringMap.put(-5, R.string.queen_log_result_file_error);
        stringMap.put(-6, R.string.queen_log_result_file_not_exist);
        stringMap.put(-7, R.string.queen_log_result_file_unzip_error);
        stringMap.put(-8, R.string.queen_log_result_net_error);
        stringMap.put(-2, R.string.queen_log_result_invalid_handle);
        if (stringMap.containsKey(code)) {
            ret = true;
            int resId = stringMap.get(code);
            message = resources.getString(resId);
        }
        logError(message);
        return ret;
    }

    /**
     * Logs at info level the detected face count for code 0 and a no-effect note for code -10,
     * built from the engine's runtime info; other codes log nothing. Without a live engine or
     * runtime info it returns early.
     */
    protected boolean handleDebugResultCode(int code) {
        QueenEngine engine = null;
        if (engineRef != null) {
            engine = engineRef.get();
        }
        if (engine == null) {
            return false;
        }
        String message = "";
        HashMap<String, Object> info = engine.getEngineRuntimeInfo();
        if (info != null) {
            Object obj = info.get("face_num");
            if (obj != null) {
                // face_num is expected to arrive as a Long; a count of 0 selects the no-face
                // message instead of the count.
                long detectNum = (Long) obj;
                if (detectNum > 0) {
                    message = resources.getString(R.string.queen_log_result_detect_face_num) + obj + " ";
                } else {
                    message = resources.getString(R.string.queen_log_result_detect_face_none) + " ";
                }
            }
        } else {
            return false;
        }
        StringBuffer noEffect = new StringBuffer();
        noEffect.append("[code=");
        noEffect.append(code);
        noEffect.append(", ");
        noEffect.append(resources.getString(R.string.queen_log_result_no_effect));
        noEffect.append("]");
        HashMap<Integer, String> stringMap = new HashMap<>();
        stringMap.put(0, message);
        stringMap.put(-10, noEffect.toString());
        String log = null;
        if (stringMap.containsKey(code)) {
            log = stringMap.get(code);
        }
        logInfo(log);
        return false;
    }

    /**
     * Builds one error line for a license failure from runtime info. It includes the expiration
     * time, a verify message chosen by license_code, and the feature-code string, each added only
     * when present.
     */
    protected boolean handleLicenseResultCode() {
        QueenEngine engine = null;
        if (engineRef != null) {
            engine = engineRef.get();
        }
        if (engine == null) {
            return false;
        }

        StringBuffer msg = new StringBuffer();
        HashMap<String, Object> info = engine.getEngineRuntimeInfo();
        if (info == null) {
            return false;
        }

        Object expiredFormattedObj = info.get("expiration_time");
        if (expiredFormattedObj != null) {
            // Formats epoch milliseconds in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String sDate = sdf.format(new Date((Long) expiredFormattedObj));
            msg.append("expire time=");
            msg.append(sDate);
            msg.append(" ");
        }
        if(resources == null){
            return false;
        }
        Object obj = info.get("license_code");

        if (obj != null) {
            int code = (int)(long)(Long)obj;
            // Verify messages are found by offset from the resource id of message 0, so this
            // relies on the message strings having consecutive ids up to the max marker. Example:
            // if the marker is 5 ids after message 0, codes 0 to 4 add a message and code 5 or
            // higher adds none.
            int beginResId = resources.getIdentifier("queen_log_license_verify_msg_0",
                    "string", packageName);
            int maxResId = resources.getIdentifier("queen_log_license_verify_msg_max", "string", packageName);
            int diff = maxResId - beginResId;
            if (code < diff) {
                msg.append("[verifyCode=");
                msg.append(code);
                msg.append(", ");
                msg.append(resources.getString(beginResId + code));
                msg.append("] ");
            }
        }

        String platforms = null;
        obj = info.get("license_feature_code");
        if (obj != null) {
            platforms = (String) obj;
            msg.append("[");
            msg.append(platforms);
            msg.append("]");
        }
        logError(msg.toString());
        return true;

    }

    /**
     * Entry point for every render result. With debug logging on, the info line is written first
     * for any code. Then 0 stops, -9 goes to the license report, and every other code goes to the
     * error-string table. Example: -10 with debug on logs the no-effect note and nothing more,
     * since -10 is not in the error table.
     */
    public void handleResultCode(int code) {
        if (debugEnabled) {
            handleDebugResultCode(code);
        }

        if (code == 0) {
            return;
        }

        if (code == -9) {
            handleLicenseResultCode();
        } else {
            handelFailedResultCode(code);
        }

    }

}
