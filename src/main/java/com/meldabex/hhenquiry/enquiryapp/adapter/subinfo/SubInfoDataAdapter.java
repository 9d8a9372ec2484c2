/*
 * Shows preset date-range strings as given, marked by the base index rule; setSelection moves the
 * mark.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;

import java.util.List;

/**
 * Preset date ranges of the bidding filter; the entry at the selected index is marked, -1 marks
 * none.
 */
public class SubInfoDataAdapter extends SubInfoListAdapter<String> {

    public SubInfoDataAdapter(Context context, List<String> data, int selection) {
        super(context, data, selection);
    }

    @Override
    protected String getName(String item) {
        return item;
    }
}
