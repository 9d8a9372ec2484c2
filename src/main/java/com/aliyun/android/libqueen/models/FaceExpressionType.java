/*
 * Maps integer expression codes to display names, choosing the Chinese or English label from the
 * default locale at each lookup. getName scans the constants for a matching value. An unmatched
 * code returns the English "Unknown" label whatever the locale.
 */
package com.aliyun.android.libqueen.models;

import java.util.Locale;

/**
 * 面部表情
 */
public enum FaceExpressionType {

    /**
     * 未识别
     */
    FACE_EXPRESSION_NONE("Unknown", "未识别", 0),

    /**
     * 眨眼
     */
    FACE_EXPRESSION_BLINK("Blink", "眨眼", 1),

    /**
     * 摇头
     */
    FACE_EXPRESSION_SHAKING_HEAD("Shaking Head", "摇头", 2),

    /**
     * 挑眉
     */
    FACE_EXPRESSION_EYEBROW_RAISE("Eyebrow Raise", "挑眉", 3),

    /**
     * 张嘴
     */
    FACE_EXPRESSION_OPEN_MOUTH("Open Mouth", "张嘴", 4),

    /**
     * 说话
     */
    FACE_EXPRESSION_SAYING("Saying", "说话", 5);

    private String englishName;
    private String chineseName;
    public int value;

    FaceExpressionType(String englishName, String chineseName, int value) {
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.value = value;
    }

    private String getLocalizedName() {
        String name;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Any language code containing "zh" selects the Chinese label, so zh_CN and zh_TW both get
        // it.
        if (language.contains("zh")) {
            name = chineseName;
        } else {
            name = englishName;
        }
        return name;
    }

    public static String getName(int value) {
        for (FaceExpressionType type : FaceExpressionType.values()) {
            if (type.value == value) {
                return type.getLocalizedName();
            }
        }
        return FACE_EXPRESSION_NONE.englishName;
    }

}
