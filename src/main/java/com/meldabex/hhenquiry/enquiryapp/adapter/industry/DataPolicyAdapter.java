/*
 * Binds policy rows by reusing PolicyAdapter in its "new" mode; the parent does all inflation and
 * binding, and this class only fixes the mode string.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter.industry;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;

import java.util.List;

/**
 * 行业数据 · 政策法规 preview rows: the policy rows of the latest list (with their start date).
 */
public class DataPolicyAdapter extends PolicyAdapter {
    public DataPolicyAdapter(Context context, List<PolicyBean.RlistBean> list) {
        // The mode string is set once here, and this subclass offers no way to change it later.
        super(context, list, "new");
    }
}
