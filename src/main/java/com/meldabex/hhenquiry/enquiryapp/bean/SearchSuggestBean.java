/*
 * data holds the suggestions in answer order and is null when the key is absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 搜索联想: the suggested keywords for what has been typed so far.
 */
public class SearchSuggestBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
