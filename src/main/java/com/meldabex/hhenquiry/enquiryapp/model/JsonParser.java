/*
 * Joins the first candidate word of every ws entry, so entries whose cw lists start with a and b
 * give ab. Bad JSON or an empty cw throws inside the try, and whatever was joined before the
 * failure is returned.
 */
package com.meldabex.hhenquiry.enquiryapp.model;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 解析讯飞听写结果：把 ws 中每段的第一个候选词 cw[0].w 拼起来
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(new JSONTokener(json));
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
