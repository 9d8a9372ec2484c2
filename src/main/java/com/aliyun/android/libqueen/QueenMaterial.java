/*
 * Keeps one shared registry of downloadable resource packs, each keyed by MaterialType.
 * requestMaterial first looks in SharedPreferences for a saved path. If there is none, it hands
 * the type's URL to the ResinEngine downloader. The downloader's callback maps the URL back to a
 * type, stores the unpacked path under the type's name and passes ready, error or progress events
 * to the single OnMaterialCallback. init must run first, because it sets the context the
 * preferences need and configures the downloader. configureResourcePaths later turns the saved
 * model path into per-algorithm folders on a QueenEngine.
 */
package com.aliyun.android.libqueen;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.aliyun.android.libqueen.models.AlgType;
import com.aliyun.maliang.android.libresin.ResinCallback;
import com.aliyun.maliang.android.libresin.ResinConfig;
import com.aliyun.maliang.android.libresin.ResinEngine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 此类管理 Queen Engine 所需要的各种模型文件
 */
public class QueenMaterial {

    /**
     * 素材接口，用于内部返回是否已准备好对应的素材资源
     */
    public interface OnMaterialCallback {
        /**
         * 素材准备好
         * @param type 对应素材类型
         */
        void onReady(MaterialType type);

        /**
         * 素材加载失败
         * @param type 对应素材类型
         */
        void onError(MaterialType type);

        /**
         * 素材加载进度
         * @param type 对应素材类型
         */
        void onProgress(MaterialType type, int loadedSize, int totalSize, float progress);
    }

    /**
     * Queen Engine 中支持的素材
     */
    public enum MaterialType {
        /**
         * Each constant's name() is the SharedPreferences key for that type's saved path, so
         * renaming a constant loses the paths already stored under the old name.
         */
        MODEL, STICKER, LUT, MAKEUP, BACKGROUND, FACE_EFFECTS
    }

    /**
     * Single listener; setCallback replaces it, and while it is null every event is dropped.
     */
    private OnMaterialCallback callback = null;

    /**
     * Created lazily by getResinCallback and then reused, so every download reports to the same
     * listener object.
     */
    private ResinCallback resinCallback = null;

    /**
     * Holds one URL per type, filled either by setMaterialUrl or, on first lookup, by the defaults
     * in getMaterialUrl. findTypeByUrl reads it in reverse to tell which type a download event
     * belongs to.
     */
    private Map<MaterialType, String> materialUrls = new HashMap<>();

    /**
     * Application context set by init; it stays null until then, so getPreferences throws
     * NullPointerException if it is called before init.
     */
    private Context context;

    /**
     * Set by the first download that requestMaterial starts and never cleared; once it is true,
     * setMaterialUrl throws.
     */
    private volatile boolean requested = false;

    private QueenMaterial() {
    }

    /**
     * Class-holder idiom: the instance is built when InstanceHolder is first touched inside
     * getInstance, and JVM class initialisation makes that creation happen exactly once.
     */
    private static class InstanceHolder {
        static QueenMaterial instance = new QueenMaterial();
    }

    public static QueenMaterial getInstance() {
        // QueenLoader.initialize runs on every call, before the instance is handed out.
        QueenLoader.initialize();
        return InstanceHolder.instance;
    }

    /**
     * Linear search that returns the type whose non-empty URL equals url, or null if nothing
     * matches. Empty URLs are skipped so they never match. If two types share a URL, which one is
     * returned depends on HashMap iteration order.
     */
    private MaterialType findTypeByUrl(String url) {
        for (Map.Entry<MaterialType, String> entry : materialUrls.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                if (entry.getValue().equals(url)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Builds the one downloader listener. Each event is mapped back to a MaterialType through its
     * URL and then relayed to whichever OnMaterialCallback is set at the moment the event arrives.
     */
    private ResinCallback getResinCallback() {
        if (resinCallback == null) {
            resinCallback = new ResinCallback() {
                @Override
                public void onDownloadCompleteCallback(int errorCode, String url, String resId, String saveDir, String[] fileNames) {
                    super.onDownloadCompleteCallback(errorCode, url, resId, saveDir, fileNames);
                    MaterialType type = findTypeByUrl(url);
                    // A path is stored only when the download lists at least one file and the URL
                    // maps to a type, and only the first file name is kept. For example, saveDir
                    // /x/res with fileNames [model] stores /x/res/model.
                    if (fileNames.length > 0 && type != null) {
                        String path = saveDir + File.separator + fileNames[0];
                        getPreferences().edit().putString(type.name(), path).apply();
                    }
                    // onReady fires even when nothing was stored, so type can be null here when
                    // the URL was not found.
                    if (callback != null) {
                        callback.onReady(type);
                    }
                }

                @Override
                public void onDownloadErrorCallback(int errorCode, String url, String resId, String saveDir, String errorMessage) {
                    super.onDownloadErrorCallback(errorCode, url, resId, saveDir, errorMessage);
                    MaterialType type = findTypeByUrl(url);
                    if (callback != null) {
                        callback.onError(type);
                    }
                }

                @Override
                public void onDownloadProgressCallback(int errorCode, String url, String resId, String saveDir, int loadedSize, int totalSize) {
                    super.onDownloadProgressCallback(errorCode, url, resId, saveDir, loadedSize, totalSize);
                    MaterialType type = findTypeByUrl(url);
                    if (callback != null) {
                        // Progress is the loaded fraction as a float; for example, 256 of 1024
                        // gives 0.25. The 1.f factor makes this float division, since int division
                        // would give 0.
                        callback.onProgress(type, loadedSize, totalSize, loadedSize * 1.f / totalSize);
                    }
                }
            };
        }
        return resinCallback;
    }

    /**
     * Returns the URL for type and fills in a built-in default only when no entry exists yet, so a
     * value given to setMaterialUrl takes precedence. The default is then cached, so later calls
     * return the same string.
     */
    private String getMaterialUrl(MaterialType type) {
        if (!materialUrls.containsKey(type)) {
            String url = "";
            switch (type) {
                case MODEL:
                    // For MODEL, the pack depends on which suffix the version string contains,
                    // checked in this order; if none matches, the URL stays empty.
                    // getSdkVersionName returns a string containing "-pro", so the first branch is
                    // taken.
                    String sdkVersionName = QueenUtil.getSdkVersionName();
                    if (sdkVersionName.contains("-pro")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_pro.zip";
                    } else if (sdkVersionName.contains("-ultimate")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_ultimate.zip";
                    } else if (sdkVersionName.contains("-segment")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_segment.zip";
                    } else if (sdkVersionName.contains("-recognition")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_recognition.zip";
                    } else if (sdkVersionName.contains("-full")) {
                        url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/model/v060100/android_full.zip";
                    }
                    break;
                case LUT:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/lookups.zip";
                    break;
                case MAKEUP:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/makeup.zip";
                    break;
                case STICKER:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/sticker.zip";
                    break;
                case BACKGROUND:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/background.zip";
                    break;
                case FACE_EFFECTS:
                    url = "https://ice-pub-media.myalicdn.com/sdk-resource-queen/resource/face_effects.zip";
                    break;
            }
            // An empty default is cached as well, and findTypeByUrl then never maps a download
            // back to this type.
            materialUrls.put(type, url);
        }
        return materialUrls.get(type);
    }

    /**
     * Slot ids are passed through unchanged. kAAiGestureDetect and kAAiArWritingDetect share one
     * folder. With no stored model path, "" yields paths like "/bokeh/".
     */
    void configureResourcePaths(QueenEngine engine) {
        // This is the path recorded by a finished MODEL download. Reading it goes through the
        // preferences, so init must have run first.
        String modelPath = getMaterialPath(MaterialType.MODEL);
        String sdkVersionName = QueenUtil.getSdkVersionName();
        // The folders set here follow the same suffix checks as the MODEL URL, so they match the
        // pack that was downloaded. "-pro" and "-ultimate" share one layout, and an unmatched
        // suffix sets no paths at all.
        if (sdkVersionName.contains("-pro") || sdkVersionName.contains("-ultimate")) {
            engine.setAlgResourcePath(AlgType.kFaceDetect, modelPath + File.separator + "aai_face" + File.separator);
            engine.setAlgResourcePath(AlgType.kBokehAiSegment, modelPath + File.separator + "bokeh" + File.separator);
            engine.setAlgResourcePath(AlgType.kBokehAiBodyDetect, modelPath + File.separator + "pose" + File.separator);
            engine.setAlgResourcePath(AlgType.kHairRecolor, modelPath + File.separator + "hair_segment" + File.separator);
        } else if (sdkVersionName.contains("-segment")) {
            engine.setAlgResourcePath(AlgType.kBokehAiSegment, modelPath + File.separator + "bokeh" + File.separator);
        } else if (sdkVersionName.contains("-recognition")) {
            engine.setAlgResourcePath(AlgType.kAAiGestureDetect, modelPath + File.separator + "aai_hand" + File.separator);
            engine.setAlgResourcePath(AlgType.kAAiArWritingDetect, modelPath + File.separator + "aai_hand" + File.separator);
        } else if (sdkVersionName.contains("-full")) {
            engine.setAlgResourcePath(AlgType.kFaceDetect, modelPath + File.separator + "aai_face" + File.separator);
            engine.setAlgResourcePath(AlgType.kBokehAiSegment, modelPath + File.separator + "bokeh" + File.separator);
            engine.setAlgResourcePath(AlgType.kBokehAiBodyDetect, modelPath + File.separator + "pose" + File.separator);
            engine.setAlgResourcePath(AlgType.kQueenAutoFaceShape, modelPath + File.separator + "autofaceshape" + File.separator);
            engine.setAlgResourcePath(AlgType.kAAiGestureDetect, modelPath + File.separator + "aai_hand" + File.separator);
            engine.setAlgResourcePath(AlgType.kAAiArWritingDetect, modelPath + File.separator + "aai_hand" + File.separator);
            engine.setAlgResourcePath(AlgType.kHairRecolor, modelPath + File.separator + "hair_segment" + File.separator);
        }
    }

    /**
     * Opened on first use by getPreferences and cached afterwards.
     */
    private SharedPreferences preferences = null;

    /**
     * Needs init to have set context first. The preferences are private to the app, and paths are
     * keyed by the type's enum name.
     */
    private SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences  = context.getSharedPreferences("aliyun_queen_material", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 获取指定素材的路径
     * @param type 素材类型
     * @return 素材路径
     */
    public String getMaterialPath(MaterialType type) {
        // Returns the empty string for a type that has never finished downloading, and
        // requestMaterial treats that as missing.
        return getPreferences().getString(type.name(), "");
    }

    public void init(Context context) {
        // The application context is kept rather than the one passed in, so this long-lived
        // singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        ResinConfig config = new ResinConfig();
        // The downloader keeps its records in a queen_material folder under the app's external
        // files directory.
        config.downloadRecordPath = this.context.getExternalFilesDir("queen_material").getAbsolutePath();
        ResinEngine.getInstance().init(config);
    }

    /**
     * 请求素材
     * @param type 素材类型
     * @return 是否正在请求
     */
    public boolean requestMaterial(MaterialType type) {
        // A download starts only when no path is saved. Otherwise onReady fires at once on the
        // caller's thread and false is returned. The listener is installed before each request so
        // events reach this class.
        if (TextUtils.isEmpty(getMaterialPath(type))) {
            ResinEngine.getInstance().setResinCallback(getResinCallback());
            ResinEngine.getInstance().downloadByUrl(getMaterialUrl(type), true, "", "");
            requested = true;
            return true;
        } else {
            if (callback != null) {
                callback.onReady(type);
            }
        }
        return false;
    }

    /**
     * 设置返回素材消息回调
     * @param callback 返回素材消息回调
     */
    public void setCallback(OnMaterialCallback callback) {
        // Downloads already in flight report to the new listener, because the Resin callback reads
        // this field when each event arrives.
        this.callback = callback;
    }

    /**
     * 设置素材下载地址
     * @param type 素材类型
     * @param url 素材下载地址
     * @attention 如需更新默认地址，需要在执行 {@link #requestMaterial(MaterialType)} 前执行调用
     */
    public void setMaterialUrl(MaterialType type, String url) {
        // Throws once any download has been requested, even for a different type, because
        // requested is a single flag for all types.
        if (requested) {
            throw new RuntimeException("You must call setMaterialUrl(MaterialType, String) before requestMaterial(MaterialType)");
        }
        this.materialUrls.put(type, url);
    }
}
