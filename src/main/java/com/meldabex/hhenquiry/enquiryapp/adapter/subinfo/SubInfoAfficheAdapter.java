/*
 * Shows notice-type strings in the shared filter grid and marks by value rather than by index, so
 * the highlight follows noticeType and not a position.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;

import java.util.List;

/**
 * Notice-type grid of the bidding filter; the entry equal to the current notice type is marked.
 */
public class SubInfoAfficheAdapter extends SubInfoListAdapter<String> {
    private String noticeType;

    public SubInfoAfficheAdapter(Context context, List<String> data, String noticeType) {
        // -1 keeps the base index rule idle; it has no effect here because isMarked is overridden.
        super(context, data, -1);
        this.noticeType = noticeType;
    }

    @Override
    protected String getName(String item) {
        return item;
    }

    @Override
    protected boolean isMarked(int position) {
        // Duplicate entries equal to noticeType are all marked, and a null noticeType marks
        // nothing.
        return data.get(position).equals(noticeType);
    }
}
