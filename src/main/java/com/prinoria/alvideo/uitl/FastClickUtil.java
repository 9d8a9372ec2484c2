package com.prinoria.alvideo.uitl;

/**
 * 防止同一页面在一秒内被连续打开两次
 */
public class FastClickUtil {

    private static String lastName = "";
    private static long lastTime;

    /**
     * Every call records the name and the time. Opening A at 0 ms and again at 800 ms returns
     * true, but opening B in between resets the check.
     */
    public static boolean isFastClickActivity(String activityName) {
        long time = System.currentTimeMillis();
        boolean fast = activityName.equals(lastName) && time - lastTime < 1000;
        lastName = activityName;
        lastTime = time;
        return fast;
    }
}
