/*
 * Maps the integer codes reported for hand gestures to readable names in Chinese or English,
 * picked from the default locale at each lookup. Codes run from -1 for an unrecognised gesture up
 * to 26. getName does a linear search over the constants. A code with no constant returns the
 * English "Unknown" label even on a Chinese locale, because it reads englishName directly instead
 * of the localized name.
 */
package com.aliyun.android.libqueen.models;

import java.util.Locale;

/**
 * 手势类型
 */
public enum HandGestureType {

    /**
     * 不识别的手势
     */
    AAI_HAND_NONE("Unknown", "未识别", -1),

    /**
     * 未知手势
     */
    AAI_HAND_OTHER("Others", "其他手势", 0),

    /**
     * 数字1/伸食指
     */
    AAI_HAND_NUMBER_1("Number1", "数字1/伸食指", 1),

    /**
     * 数字2/yeah/剪刀手
     */
    AAI_HAND_NUMBER_2("Number2", "数字2/yeah/剪刀手", 2),

    /**
     * 数字3
     */
    AAI_HAND_NUMBER_3("Number3", "数字3", 3),

    /**
     * 数字4
     */
    AAI_HAND_NUMBER_4("Number4", "数字4", 4),

    /**
     * 数字5
     */
    AAI_HAND_NUMBER_5("Number5", "数字5", 5),

    /**
     * 数字6/电话
     */
    AAI_HAND_NUMBER_6("Number6", "数字6/电话", 6),

    /**
     * 数字7
     */
    AAI_HAND_NUMBER_7("Number7", "数字7", 7),

    /**
     * 数字8/单指手枪
     */
    AAI_HAND_NUMBER_8("Number8", "数字8/单指手枪", 8),

    /**
     * 数字9
     */
    AAI_HAND_NUMBER_9("Number9", "数字9", 9),

    /**
     * 握拳
     */
    AAI_HAND_FIST("Fist", "拳头", 10),

    /**
     * OK
     */
    AAI_HAND_OK("OK", "OK", 11),

    /**
     *  单手比心
     */
    AAI_HAND_HEART("Heart", "单手比心", 12),

    /**
     * 点赞
     */
    AAI_HAND_THUMB_UP("Thumb up", "伸大拇指", 13),

    /**
     * 伸小指和无名指
     */
    AAI_HAND_RING_PINKY("Ring Pinky", "伸小指和无名指", 14),

    /**
     * 伸小指
     */
    AAI_HAND_PINKY("Pinky", "伸小指", 15),

    /**
     * 双指手枪
     */
    AAI_HAND_GUN("Gun", "双指手枪", 16),

    /**
     * 摇滚/我爱你
     */
    AAI_HAND_ILOVEY_ROCK("Rock", "摇滚/我爱你", 17),

    /**
     * 爪子
     */
    AAI_HAND_PAW("Paw", "爪子", 18),

    /**
     * 中指
     */
    AAI_HAND_MID_FINGER("Mid Finger", "中指", 19),

    /**
     * VULCAN SALUTE 星际迷航手势
     */
    AAI_HAND_VULCAN_SALUTE("Vulcan Salute", "VULCAN SALUTE 星际迷航手势", 20),

    /**
     * 捏中指
     */
    AAI_HAND_MID_TIP("Mid Tip", "捏中指", 21),

    /**
     * 捏无名指
     */
    AAI_HAND_RING_TIP("Ring Tip", "捏无名指", 22),

    /**
     * 杯子
     */
    AAI_HAND_CUP("Cup", "杯子", 23),

    /**
     * 蛇
     */
    AAI_HAND_SNAKE("Snake", "蛇", 24),

    /**
     * 手指并拢
     */
    AAI_HAND_FINGERS_TOGETHER("Fingers Together", "手指并拢", 25),

    /**
     * 空手势
     */
    AAI_HAND_GESTURE_NUM("None", "无", 26);

    private String englishName;
    private String chineseName;
    /**
     * Code matched by getName; -1 and 0 are separate entries, so a caller must not treat 0 as "no
     * gesture".
     */
    private int code;

    private HandGestureType(String englishName, String chineseName, int code) {
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.code = code;
    }

    private String getLocalizedName() {
        String name;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The locale is read on every call, so a change of default locale takes effect on the next
        // lookup.
        if (language.contains("zh")) {
            name = chineseName;
        } else {
            name = englishName;
        }
        return name;
    }

    /**
     * Example: getName(12) returns "Heart" under an English locale, and getName(27) matches
     * nothing and returns "Unknown".
     */
    public static String getName(int code) {
        for (HandGestureType type : HandGestureType.values()) {
            if (type.code == code) {
                return type.getLocalizedName();
            }
        }
        return AAI_HAND_NONE.englishName;
    }
}
