/*
 * Collects stateless helpers used across the app: string and number formatting for prices and
 * labels, parsing and comparing server times, screen and keyboard helpers, and network and package
 * checks. All the time helpers go through toDate, which accepts several date layouts or a
 * millisecond string and returns null when nothing fits, so each caller picks its own fallback.
 * After a server call, verifyMember writes membership flags into SpUtils, where other code reads
 * them by key. The home-page tool grid and tool list share one click listener, which either opens
 * a web page or maps the module name to an Activity, and some modules require a stored user id.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ComputersActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountDateActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.HardwareManualActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebToolActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 公共工具方法：字符串判断、数字格式化、时间、屏幕、网络、会员标记和首页工具跳转。
 */
public class StringUtils {

    /**
     * 非空且不为"null"时返回true（调用处都按"有值"来用）
     */
    public static boolean isNull(String str) {
        // Treats null, "" and the literal text "null" in any letter case as having no value; for
        // example "NULL" gives false and "0" gives true.
        return !TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str);
    }

    /**
     * 空值显示为空串
     */
    public static String getInfo(String str) {
        return isNull(str) ? str : "";
    }

    public static String getValueByString(String str) {
        return isNull(str) ? str : "";
    }

    public static String checkIsNull(String str) {
        return isNull(str) ? str : "";
    }

    // ---------------- 数字格式化 ----------------

    private static String format(double d, String pattern) {
        // Builds a new DecimalFormat on every call, with HALF_UP rounding, and pads digits after
        // the point to the pattern: 3.14159 with "0.00" gives "3.14", and 2 gives "2.00". The
        // decimal separator comes from the default locale.
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return df.format(d);
    }

    /**
     * 去掉小数末尾多余的0和小数点，如 "12.5000" 得 "12.5"，"3.00" 得 "3"
     */
    public static String subZeroAndDot(String s) {
        // Only strings whose first "." sits after index 0 are touched, so integers such as "100"
        // keep their zeros and ".50" comes back unchanged.
        if (s != null && s.indexOf(".") > 0) {
            // The pattern is anchored at the end, so every trailing zero is removed: "3.00"
            // becomes "3.", and the next step drops the dot.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /** 保留两位小数 */
    public static String doubleDiscount(double d) {
        return format(d, "0.00");
    }

    public static String doubleTwoDiscount(double d) {
        return format(d, "0.00");
    }

    public static String doubleThreeDiscount(double d) {
        return format(d, "0.000");
    }

    /** 保留四位小数 */
    public static String doubleFourDiscount(double d) {
        return format(d, "0.0000");
    }

    public static double dbFourDiscount(double d) {
        // new BigDecimal(d) takes the exact binary value of the double, so rounding applies to
        // that value. The result is converted back to a double, which may print with fewer than
        // four decimals; 1.5 stays 1.5.
        return new BigDecimal(d).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 价格：保留五位小数，显示前再经 subZeroAndDot 去掉多余的0 */
    public static String doubleFireDiscount(double d) {
        return format(d, "0.00000");
    }

    public static String doubleFireDiscount(String s) {
        // Input that is null or not a number comes back as it was (null becomes "") instead of
        // throwing. For example "abc" gives "abc", while "1.5" gives "1.50000".
        try {
            return doubleFireDiscount(Double.parseDouble(s));
        } catch (Exception e) {
            return s == null ? "" : s;
        }
    }

    /** 两位数补零，如 5 得 "05" */
    public static String appendZero(long num) {
        // Pads only values below 10: 7 gives "07" and 12 gives "12".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /** 标签上的数量，超过99显示"99+" */
    public static String getNumByString(int num) {
        return num > 99 ? "99+" : String.valueOf(num);
    }

    /** 非会员看到的金额：只留第一位，其余用*代替 */
    public static String getTextBackXing(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Keeps the first character and masks each remaining character with one star, so the
        // length is preserved: "1234" gives "1***".
        StringBuilder sb = new StringBuilder(s.substring(0, 1));
        for (int i = 1; i < s.length(); i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /** 薪资数字：满万显示"x万"，满千显示"x千" */
    public static String formatBigNum(String num) {
        // The argument must parse as a double; null or non-numeric text throws from
        // Double.parseDouble. Thresholds are checked from the largest down: "15000" gives 1.5,
        // then "1.50", then "1.5万"; "2300" gives "2.3千"; "800" gives "800".
        double d = Double.parseDouble(num);
        if (d >= 10000) {
            return subZeroAndDot(format(d / 10000, "0.00")) + "万";
        } else if (d >= 1000) {
            return subZeroAndDot(format(d / 1000, "0.00")) + "千";
        }
        return subZeroAndDot(format(d, "0.00"));
    }

    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("[0-9]+", str);
    }

    public static boolean isAlphaNumeric(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("[0-9a-zA-Z]+", str);
    }

    public static boolean checkPhone(String phone) {
        // Accepts exactly 11 digits, where the first is 1 and the second is 3 to 9; spaces, dashes
        // or a country prefix make it fail.
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean checkEmail(String email) {
        // Only the email is trimmed before matching. The address needs a dot-separated domain
        // whose last part is at least two letters.
        return !TextUtils.isEmpty(email)
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email.trim());
    }

    /** 六位随机数字 */
    public static String getSixMathNum() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Each of the six digits is drawn on its own from 0 to 9, so leading zeros and
            // repeated digits occur.
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * 取链接参数，如 getValueByName("a?year=2020&month=3", "month") 得 "3"；没有时得 ""
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // When there is no "?", indexOf gives -1, so the whole string is treated as the query.
        String query = url.substring(url.indexOf("?") + 1);
        for (String keyValue : query.split("&")) {
            // Matches "name=" only at the start of a pair, so "month" does not match "mymonth=5".
            // The first match wins, and its value is returned without URL decoding.
            if (keyValue.startsWith(name + "=")) {
                return keyValue.substring(name.length() + 1);
            }
        }
        return "";
    }

    /** 头像等相对路径补全为图片地址 */
    public static String getHeardUrlByHttp(String str) {
        if (isNull(str)) {
            // Any value containing "http" anywhere is taken as a full address; anything else is
            // appended unchanged to ApiUrlInfo.BASE_PICTURE_URL.
            return str.contains("http") ? str : ApiUrlInfo.BASE_PICTURE_URL + str;
        }
        return "";
    }

    /** 百度地图坐标（国测局坐标转百度坐标） */
    public static Map<String, Float> bdEncrypt(double lat, double lon) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Converts the point to polar form (radius z, angle theta), nudges both by small sine and
        // cosine terms, converts back and adds fixed offsets. The results are narrowed to float
        // and returned under the keys "lon" and "lat".
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * xPi);
        Map<String, Float> map = new HashMap<>();
        map.put("lon", (float) (z * Math.cos(theta) + 0.0065));
        map.put("lat", (float) (z * Math.sin(theta) + 0.006));
        return map;
    }

    /** 好友分组名（按首字母） */
    public static List<String> getGroupList() {
        // Returns 27 entries: "A" to "Z" in order, then "#" last.
        List<String> list = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            list.add(String.valueOf(c));
        }
        list.add("#");
        return list;
    }

    // ---------------- 时间 ----------------

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** 解析服务器时间："yyyy-MM-dd[ HH:mm[:ss]]"（日期与时间间可为T）或毫秒数 */
    private static Date toDate(String time) {
        // Empty, null or "null" input gives null, which every caller treats as unparseable.
        if (!isNull(time)) {
            return null;
        }
        String s = time.trim().replace("T", " ");
        // A run of 11 or more digits is read as epoch milliseconds; shorter digit strings fall
        // through to the date patterns and fail there.
        if (Pattern.matches("\\d{11,}", s)) {
            return new Date(Long.parseLong(s));
        }
        // Cuts everything from the first "." onward, so fractional seconds such as ".SSS" are
        // dropped before pattern matching.
        if (s.indexOf('.') > 0) {
            s = s.substring(0, s.indexOf('.'));
        }
        // Trying the longest pattern first matters: parse reads only a prefix, so trying
        // "yyyy-MM-dd" first would accept a full timestamp and silently drop its time. A new
        // SimpleDateFormat is made for each attempt because instances are not thread-safe.
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String formatTime(String time, String pattern) {
        Date date = toDate(time);
        // Text that cannot be parsed is shown as it came, not blanked; only empty input or "null"
        // becomes "".
        return date == null ? getInfo(time) : formatDate(date, pattern);
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getTime() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** 当前时间 HH:mm（与日出日落时间比较） */
    public static String getTime3() {
        return formatDate(new Date(), "HH:mm");
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getDataTime() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    public static String getDataTime2() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** time1 晚于 time2（HH:mm）时为 true */
    public static boolean compTime2(String time1, String time2) {
        if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
            return false;
        }
        // Plain string comparison orders times correctly only when both are zero-padded HH:mm.
        // "09:30" against "10:00" gives false, but "9:30" against "10:00" gives true because '9'
        // sorts after '1'.
        return time1.trim().compareTo(time2.trim()) > 0;
    }

    /** 日期部分 yyyy-MM-dd */
    public static String convertTime(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String convertTimeData(String time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    public static String convertLongTime(long time) {
        return formatDate(new Date(time), "yyyy-MM-dd HH:mm");
    }

    /** 去掉日期与时间之间的T */
    public static String deleteTimeT(String time) {
        return getInfo(time).replace("T", " ");
    }

    /** 截到分钟 yyyy-MM-dd HH:mm */
    public static String getInciseTime(String time) {
        String s = deleteTimeT(time);
        // Keeps the first 16 characters, which is yyyy-MM-dd HH:mm for server times in that
        // layout; shorter strings are returned whole.
        return s.length() > 16 ? s.substring(0, 16) : s;
    }

    /** 秒数显示为"x小时x分x秒" */
    public static String convertSecondTime(long seconds) {
        // Example: 3725 seconds gives h = 1, m = 2, s = 5, shown as "1小时2分5秒". Zero units still
        // appear once a larger unit is present: 3605 gives "1小时0分5秒".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return h + "小时" + m + "分" + s + "秒";
        } else if (m > 0) {
            return m + "分" + s + "秒";
        }
        return s + "秒";
    }

    public static boolean IsToday(String day) {
        Date date = toDate(day);
        // Compares calendar dates as yyyy-MM-dd strings in the default time zone, so the time of
        // day is ignored; input that cannot be parsed gives false.
        return date != null && formatDate(date, "yyyy-MM-dd").equals(getDataTime());
    }

    public static boolean IsYesterday(String day) throws ParseException {
        // Unlike the other helpers, this parses directly and lets ParseException reach the caller;
        // parse ignores any text after the date part.
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return formatDate(date, "yyyy-MM-dd").equals(formatDate(yesterday.getTime(), "yyyy-MM-dd"));
    }

    /** 两个日期相差的天数（time1 - time2） */
    public static String getTimeDay(String time1, String time2) {
        Date d1 = toDate(time1);
        Date d2 = toDate(time2);
        if (d1 == null || d2 == null) {
            return "0";
        }
        // Integer division truncates toward zero: dates 2.5 days apart give "2", and a time1
        // earlier than time2 gives a negative count.
        return String.valueOf((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000L));
    }

    /** 开始和结束时间相差超过一年时为 true */
    public static boolean getTimeByDay(String beginTime, String endTime) {
        Date begin = toDate(beginTime);
        Date end = toDate(endTime);
        if (begin == null || end == null) {
            return false;
        }
        // Checks both directions, so argument order does not matter. Because before is strict, a
        // gap of exactly one calendar year gives false.
        return plusOneYear(begin).before(end) || plusOneYear(end).before(begin);
    }

    private static Date plusOneYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, 1);
        return c.getTime();
    }

    /** 结束时间与当前时间相差的毫秒数 */
    public static long getTimeCuoMinus(String endTime, String nowTime) {
        Date end = toDate(endTime);
        Date now = toDate(nowTime);
        if (end == null || now == null) {
            // Returns 0 when either side cannot be parsed, and the countdown helpers treat 0 the
            // same as already expired.
            return 0;
        }
        return end.getTime() - now.getTime();
    }

    /** 红包倒计时文字，格式与倒计时线程一致 */
    public static String getTimeMinus(String endTime, String nowTime) {
        long time = getTimeCuoMinus(endTime, nowTime);
        if (time <= 0) {
            return "";
        }
        // Worked example: 90061000 ms gives day 1, hour 1, minute 1 and second 1, shown as
        // "距失效：1天01:01:01". Hours wrap at 24 because whole days are shown separately, and the day
        // part is left out under 24 hours.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000) % 24;
        long minute = time / (60 * 1000) % 60;
        long second = time / 1000 % 60;
        return "距失效：" + (day > 0 ? day + "天" : "") + appendZero(hour) + ":" + appendZero(minute) + ":" + appendZero(second);
    }

    /** 红包剩余时间，如 "3天后失效" */
    public static String getShiXiaoTimeMinus2(String endTime, String nowTime) {
        long time = getTimeCuoMinus(endTime, nowTime);
        if (time <= 0) {
            return "已失效";
        }
        long day = time / (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000) % 24;
        long minute = time / (60 * 1000) % 60;
        if (day > 0) {
            return day + "天后失效";
        } else if (hour > 0) {
            return hour + "小时后失效";
        }
        // Only the largest nonzero unit is shown. Thanks to Math.max, anything under one minute
        // still reads "1分钟后失效", so an item that has not expired never shows zero minutes.
        return Math.max(minute, 1) + "分钟后失效";
    }

    /** 聊天记录与下一条相隔超过一分钟时显示时间 */
    public static boolean getSecByTime(long time, long nextTime) {
        // Because of abs, the order of the two times does not matter; times exactly 60000 ms apart
        // give false.
        return Math.abs(nextTime - time) > 60 * 1000;
    }

    /** 按时间从早到晚排序 */
    public static List<String> timeSort(List<String> list) {
        // Sorts a copy and leaves the caller's list untouched.
        List<String> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                Date d1 = toDate(o1);
                Date d2 = toDate(o2);
                // Entries that cannot be parsed get Long.MAX_VALUE, so they sort to the end, and
                // because Collections.sort is stable they keep their relative order. Comparing
                // with < and == avoids the overflow that subtracting these longs could cause.
                long t1 = d1 == null ? Long.MAX_VALUE : d1.getTime();
                long t2 = d2 == null ? Long.MAX_VALUE : d2.getTime();
                return t1 < t2 ? -1 : (t1 == t2 ? 0 : 1);
            }
        });
        return sorted;
    }

    /** 会员已到期或七天内到期时为 true */
    public static boolean getMemberExpire(String endDate) {
        Date end = toDate(endDate);
        // A missing or unparseable end date counts as expiring. Otherwise the result is true when
        // less than 7 × 86400000 ms remain, which includes dates already past.
        return end == null || end.getTime() - System.currentTimeMillis() < 7 * 24 * 60 * 60 * 1000L;
    }

    /** 日期选择：近十年 */
    public static List<String> getYears() {
        List<String> list = new ArrayList<>();
        int year = getSysYear();
        // Yields 11 entries, from ten years back through the current year, oldest first.
        for (int i = year - 10; i <= year; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public static int getYearIndex() {
        // Index of the current year, which is always the last entry, 10.
        return getYears().size() - 1;
    }

    public static List<String> getMonths() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(appendZero(i));
        }
        return list;
    }

    public static int getMonthIndex() {
        // Calendar.MONTH is zero-based, so it works directly as the index into getMonths: the
        // third month gives 2, which points at "03".
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static List<String> getDays() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            // Always lists 31 days, whatever the month, so picking an impossible date is left for
            // callers to reject.
            list.add(appendZero(i));
        }
        return list;
    }

    public static int getDayIndex() {
        // Day of month minus one, which matches its zero-based position in getDays.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
    }

    // ---------------- 屏幕、键盘 ----------------

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer: 10 dp
        // at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** 屏幕高度 */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimenByName(context, "status_bar_height");
    }

    /** 导航栏高度 */
    public static int getDaoHangHeight(Context context) {
        return getDimenByName(context, "navigation_bar_height");
    }

    private static int getDimenByName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for a name the platform does not define, so the result is 0
        // instead of an exception.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 弹窗位置：锚点下方空间不够时向上弹出，靠屏幕右侧
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        final int screenWidth = anchorView.getContext().getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both sides, so the content reports its natural size
        // even before it has been laid out.
        contentView.measure(0, 0);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // The window is right-aligned: x is the screen width minus the window width.
        windowPos[0] = screenWidth - windowWidth;
        // Example: with a screen height of 1920, an anchor top of 1700 and an anchor height of
        // 100, 120 px remain below. A 300 px window does not fit there, so y = 1700 − 300 = 1400,
        // just above the anchor.
        if (screenHeight - anchorLoc[1] - anchorHeight < windowHeight) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token, so the hide request
        // targets this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        HideKeyboard(view);
    }

    public static void hideSoftKeyboard(Context context, Activity activity) {
        if (activity != null) {
            hideSoftKeyboard(activity);
        }
    }

    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Moves the cursor to the end of the existing text; the soft input mode then asks the
        // window to show the keyboard.
        editText.setSelection(editText.getText().length());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /** 状态栏全透明，内容延伸到状态栏下 */
    public static void setStatusBarFullTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // ---------------- 设备、网络、应用 ----------------

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion(Context context) {
        return getLocalVersionName(context);
    }

    public static String getLocalVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string is returned when the package lookup fails.
            return "";
        }
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // isAvailable can be true before a connection is established, so this may return true
        // where isNetworkConnected returns false.
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 当前连接类型，没有连接时为 -1 */
    public static int getConnectedType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Returns a ConnectivityManager TYPE_* constant such as TYPE_WIFI; it uses availability,
        // not connection, as the test.
        return info != null && info.isAvailable() ? info.getType() : -1;
    }

    /** 网络类型：0 无网络，1 WIFI，2 4G，3 3G，4 2G */
    public static int getAPNType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subType = info.getSubtype();
            // Only LTE and the three listed subtypes are classified; any other mobile subtype,
            // newer or older, falls through to 4.
            if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                return 2;
            } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0) {
                return 3;
            }
            return 4;
        }
        // Connections that are neither Wi-Fi nor mobile, such as Ethernet, also report 0.
        return 0;
    }

    /** 是否安装了指定包名的应用 */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // NameNotFoundException means the package is not installed; any successful lookup
            // counts as installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isQQClientAvailable(Context context) {
        // True if any one of three fixed package names is installed; the checks stop at the first
        // hit.
        return isAvilible(context, "com.tencent.mobileqq") || isAvilible(context, "com.tencent.qqlite")
                || isAvilible(context, "com.tencent.tim");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isAvilible(context, "com.tencent.mm");
    }

    /** 打开视频前暂停其它声音（取得音频焦点），false 时归还 */
    public static void muteAudio(boolean bMute, Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        if (bMute) {
            // The listener is null, so the app is not told when it loses focus. The transient
            // request pauses other players, and the call with false, which abandons with the same
            // null listener, lets them resume.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            am.abandonAudioFocus(null);
        }
    }

    /** 复制到剪贴板 */
    public static void copy(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever is on the clipboard, and the success toast always shows afterwards.
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastAllUtils.toastCenter(context, "复制成功");
    }

    /**
     * 防重复点击：同一个页面一秒内再次打开时返回 true
     */
    private static String lastClickName;
    private static long lastClickTime;

    /**
     * The state is static and shared by every caller: the name and time are recorded on every
     * call, even one that returns true. Example: "A" at 0 ms, then "A" at 800 ms gives true; "B"
     * at 900 ms then gives false because the name changed. activityName must be non-null.
     */
    public static boolean isFastClickActivity(String activityName) {
        long time = System.currentTimeMillis();
        boolean fast = activityName.equals(lastClickName) && time - lastClickTime < 1000;
        lastClickName = activityName;
        lastClickTime = time;
        return fast;
    }

    // ---------------- 会员 ----------------

    /** 会员类型名称 */
    public static String backName(int vstype) {
        // The codes match those used in setVipValue; 5 to 8 and any other code give "".
        switch (vstype) {
            case 0:
                return "信息价会员";
            case 1:
                return "清单定额会员";
            case 2:
                return "共享图集会员";
            case 3:
                return "咨询费会员";
            case 4:
                return "工期定额会员";
            case 9:
                return "招标信息会员";
            case 10:
                return "材料品牌会员";
            default:
                return "";
        }
    }

    /** 重置会员数据：全部置为未开通 */
    public static void setResetMemberData(Context context) {
        // Seven int flags cover the membership kinds; only the two kinds with an expiry, codes 9
        // and 10, also carry a boolean.
        SpUtils.setSpint(context, "memberMsg", 0);
        SpUtils.setSpint(context, "memberListing", 0);
        SpUtils.setSpint(context, "memberPic", 0);
        SpUtils.setSpint(context, "memberZxfCD", 0);
        SpUtils.setSpint(context, "memberQuota", 0);
        SpUtils.setSpint(context, "memberBid", 0);
        SpUtils.setSpint(context, "memberMaterial", 0);
        SpUtils.setSpBoolean(context, "memberBidExpire", false);
        SpUtils.setSpBoolean(context, "memberMaterialExpire", false);
    }

    /**
     * 验证会员：按返回的会员记录重新设置各会员标记，没有记录时全部重置
     */
    public static void verifyMember(String userid, final Context context) {
        // The call is asynchronous, so flags change only when the callback runs, and reads right
        // after this call still see the old values. Only onSuccess is handled, so a failed request
        // leaves the flags untouched.
        OkGo.post(ApiUrlInfo.PHONE_YANZHENVIPNEW).params("userId", userid).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isNull(s)) {
                    try {
                        // Parsing and getViplog run before the reset, so if the body is not valid
                        // JSON the exception skips the reset and the old flags remain.
                        VerifyNewVipBean bean = new Gson().fromJson(s, VerifyNewVipBean.class);
                        List<VerifyNewVipBean.ViplogBean> viplog = bean == null ? null : bean.getViplog();
                        // Resetting first makes the result reflect only the returned records, so a
                        // membership missing from the list is cleared. Unknown vstype values are
                        // ignored, and for codes 9 and 10 the expiry of the last matching record
                        // wins.
                        setResetMemberData(context);
                        if (viplog != null) {
                            for (VerifyNewVipBean.ViplogBean log : viplog) {
                                setVipValue(context, log.getVstype(), log.getEnddate());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setResetMemberData(context);
                }
            }
        });
    }

    private static void setVipValue(Context context, int vstype, String enddate) {
        switch (vstype) {
            case 0:
                SpUtils.setSpint(context, "memberMsg", 1);
                break;
            case 1:
                SpUtils.setSpint(context, "memberListing", 1);
                break;
            case 2:
                SpUtils.setSpint(context, "memberPic", 1);
                break;
            case 3:
                SpUtils.setSpint(context, "memberZxfCD", 1);
                break;
            case 4:
                SpUtils.setSpint(context, "memberQuota", 1);
                break;
            case 9:
                SpUtils.setSpint(context, "memberBid", 1);
                // The expiry flag is true when the end date is missing, already past or within
                // seven days, as getMemberExpire computes.
                SpUtils.setSpBoolean(context, "memberBidExpire", getMemberExpire(enddate));
                break;
            case 10:
                SpUtils.setSpint(context, "memberMaterial", 1);
                SpUtils.setSpBoolean(context, "memberMaterialExpire", getMemberExpire(enddate));
                break;
        }
    }

    // ---------------- 首页工具跳转 ----------------

    public static void setOnclickGridTool(GridView gridView, List<TopToolBean.DataBean> data, Context context) {
        gridView.setOnItemClickListener(toolClickListener(data, context));
    }

    public static void setOnclickListTool(ListView listView, List<TopToolBean.DataBean> data, Context context) {
        listView.setOnItemClickListener(toolClickListener(data, context));
    }

    /**
     * 有链接的工具打开网页，其余按模块名跳转
     */
    private static AdapterView.OnItemClickListener toolClickListener(final List<TopToolBean.DataBean> data, final Context context) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, so data must be the same list, in the same
                // order, that backs the adapter.
                TopToolBean.DataBean bean = data.get(position);
                String url = bean.getUrl();
                // Any non-empty tool url opens the web page and skips the module mapping; the
                // module name is passed as the page title.
                if (isNull(url)) {
                    Intent intent = new Intent(context, WebToolActivity.class);
                    intent.putExtra("webInfo", url);
                    intent.putExtra("fname", bean.getFname());
                    intent.putExtra("pic", bean.getPic());
                    intent.putExtra("title", bean.getAppModule());
                    context.startActivity(intent);
                } else {
                    jumpAssignActivity(context, bean.getAppModule(), bean.getFname());
                }
            }
        };
    }

    private static void jumpAssignActivity(final Context context, String appModule, String fname) {
        Intent intent;
        // Login is judged by a non-empty stored user id; a missing key reads as "" and so counts
        // as logged out.
        String userid = SpUtils.getSp(context, "userid");
        // appModule must be non-null or trim throws; a module name not listed below does nothing.
        switch (appModule.trim()) {
            case "咨询费":
                intent = new Intent(context, ConsultingFeeActivity.class);
                intent.putExtra("sTitle", fname);
                startLogined(context, intent, isNull(userid));
                break;
            case "品牌库":
                // The login check comes before the network call, so a logged-out user never
                // triggers the request.
                if (isNull(userid)) {
                    requestBrand(context, userid, fname);
                } else {
                    showLoginDialog(context);
                }
                break;
            case "信息价":
                // Clears three static ChangeInfo fields before every launch, so nothing an earlier
                // visit left in them remains when MsgPriceAct starts.
                ChangeInfo.msgCityName = "";//城市名
                ChangeInfo.picTypes = "";//是不是图片
                ChangeInfo.isFirstPic = false;
                intent = new Intent(context, MsgPriceAct.class);
                // This screen opens even when logged out, in which case userId is "".
                intent.putExtra("userId", userid);
                context.startActivity(intent);
                break;
            case "产品手册":
                context.startActivity(new Intent(context, LookBooksActivity.class));
                break;
            case "数据库价":
                context.startActivity(new Intent(context, BigDataPicActivity.class));
                break;
            case "工期计算":
                startWithTitle(context, CountDateActivity.class, fname);
                break;
            case "工期定额":
                startWithTitle(context, WorkDayQuotaActivity.class, fname);
                break;
            case "五金手册":
                intent = new Intent(context, HardwareManualActivity.class);
                intent.putExtra("sTitle", fname);
                startLogined(context, intent, isNull(userid));
                break;
            case "共享图集":
                context.startActivity(new Intent(context, SharePicturesActivity.class));
                break;
            case "行行品牌库":
                intent = new Intent(context, BrandLibraryActivity.class);
                intent.putExtra("sTitle", fname);
                startLogined(context, intent, isNull(userid));
                break;
            case "招标信息":
                intent = new Intent(context, BiddingInformationActivity.class);
                intent.putExtra("sTitle", fname);
                // This module also needs a stored loginId, so both keys must be non-empty.
                startLogined(context, intent, isNull(userid) && isNull(SpUtils.getSp(context, "loginId")));
                break;
            case "政策法规":
                context.startActivity(new Intent(context, PolicyLawsActivity.class));
                break;
            case "计算器":
                startWithTitle(context, ComputersActivity.class, fname);
                break;
            case "共享规范":
                context.startActivity(new Intent(context, NormActivity.class));
                break;
            case "咨询圈":
                context.startActivity(new Intent(context, ConsultCircleActivity.class));
                break;
            case "招标文件":
                context.startActivity(new Intent(context, ZbFileActivity.class));
                break;
            case "清单定额":
                startWithTitle(context, ListingQuotaActivity.class, fname);
                break;
            case "更多":
                startWithTitle(context, MoreActivity.class, fname);
                break;
        }
    }

    private static void startWithTitle(Context context, Class<?> cls, String fname) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("sTitle", fname);
        context.startActivity(intent);
    }

    /** 已登录时打开，否则提示登录 */
    private static void startLogined(Context context, Intent intent, boolean logined) {
        if (logined) {
            context.startActivity(intent);
        } else {
            showLoginDialog(context);
        }
    }

    private static void showLoginDialog(final Context context) {
        // Only the confirm action is handled, and it opens the login screen; cancelling just
        // closes the dialog.
        new CurrencyDialog(context, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
            @Override
            public void onCommit() {
                context.startActivity(new Intent(context, NewLoginActivity.class));
            }
        }).show();
    }

    /**
     * 品牌库：服务器允许展示（isshow == 1）时打开，否则提示服务器返回的信息
     */
    private static void requestBrand(final Context context, String userid, final String fname) {
        OkGo.post(ApiUrlInfo.PHONE_ISSHOWHALL).params("userid", userid).execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    JSONObject prices = new JSONObject(data);
                    // optInt gives 0 when isshow is missing or not numeric, so such replies fall
                    // to the message branch, and a missing mess shows an empty toast.
                    if (1 == prices.optInt("isshow")) {
                        Intent intent = new Intent(context, BrandStoreActivity.class);
                        intent.putExtra("sTitle", fname);
                        context.startActivity(intent);
                    } else {
                        ToastAllUtils.toastCenter(context, prices.optString("mess"));
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object is only logged, and the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }
}
