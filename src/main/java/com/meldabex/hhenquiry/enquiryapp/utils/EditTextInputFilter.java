/*
 * Adds an EmojiFilter after whatever input filters an EditText already has, so limits such as
 * maximum length keep working.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框过滤
 */
public class EditTextInputFilter {

    /**
     * 禁止输入表情，保留输入框原有的过滤器（如长度限制）
     */
    public static void setEditTextInhibitInputEmoji(EditText editText) {
        InputFilter[] old = editText.getFilters();
        // One slot larger, so the old filters keep their order and EmojiFilter runs last; each
        // call appends one more.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        editText.setFilters(filters);
    }
}
