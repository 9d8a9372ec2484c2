/*
 * Clears the login credential from OkGo's shared request headers.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

/**
 * 退出登录 / 注销账号时的清理
 */
public class LogoutUtils {

    /**
     * 清除 OkGo 全局请求头里的登录凭证（MyApplication 启动时放入的 Authorization = loginId）
     *
     * @param loginId 当前登录凭证，未登录时为空，不需要清除
     */
    public static void clearHeader(String loginId) {
        if (TextUtils.isEmpty(loginId)) {
            return;
        }
        HttpHeaders headers = new HttpHeaders();
        // Replaces any earlier Authorization value; the key stays, now holding an empty string.
        headers.put("Authorization", "");
        OkGo.getInstance().addCommonHeaders(headers);
    }
}
