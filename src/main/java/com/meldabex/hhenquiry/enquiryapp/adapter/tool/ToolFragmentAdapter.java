/*
 * Shows the tool list of the tool section exactly as TopToolMoreAdapter does; this subclass adds
 * no behaviour and only passes the context and the list up.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.tool;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolMoreAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;

import java.util.List;

/**
 * 工具栏目的工具列表：图标 + 名称（同 TopToolMoreAdapter）
 */
public class ToolFragmentAdapter extends TopToolMoreAdapter {

    public ToolFragmentAdapter(Context mContext, List<TopToolBean.DataBean> list) {
        super(mContext, list);
    }
}
