/*
 * Reuses ZbFileAdapter unchanged, passing null as its third constructor argument, so all row
 * binding comes from the parent class.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.industry;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.adapter.ZbFileAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileBean;

import java.util.List;

/**
 * 行业数据 · 招标文件 preview rows: the tender-file rows without a search highlight.
 */
public class DataFileAdapter extends ZbFileAdapter {
    public DataFileAdapter(Context context, List<ZbFileBean.PlistBean> list) {
        super(context, list, null);
    }
}
