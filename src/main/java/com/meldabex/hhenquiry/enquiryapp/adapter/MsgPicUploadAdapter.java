/*
 * Lists the PlistBean upload records of MsgPicUploadBean by passing them unchanged to
 * EntryDetailsAdapter, which does all inflating and binding, so rows look exactly like the entry
 * details rows.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPicUploadBean;

import java.util.List;

/**
 * Upload-record rows of MsgPicUploadActivity: the same row as the entry details
 * (EntryDetailsAdapter, item_msgpicupload_list).
 */
public class MsgPicUploadAdapter extends EntryDetailsAdapter {

    public MsgPicUploadAdapter(Context context, List<MsgPicUploadBean.PlistBean> plistBeanList) {
        super(context, plistBeanList);
    }
}
