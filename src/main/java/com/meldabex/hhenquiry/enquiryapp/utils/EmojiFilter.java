/*
 * Input filter that strips emoji-like characters from typed or pasted text and keeps the other
 * characters in order.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null while nothing is dropped; if every character is dropped, an empty string is
        // returned and the input is refused.
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmoji(c)) {
                if (sb == null) {
                    // Built only at the first dropped character and seeded with what came before
                    // it: for "a☀b" it starts as "a", then "b" is appended, so "ab" is returned.
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null 表示原样接受
        return sb == null ? null : sb.toString();
    }

    /**
     * 代理对（大部分表情）、杂项符号及表情修饰符
     */
    static boolean isEmoji(char c) {
        // Each half of a surrogate pair matches, so every character outside the Basic Multilingual
        // Plane is removed, not only emoji.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D || c == 0x20E3;
    }
}
