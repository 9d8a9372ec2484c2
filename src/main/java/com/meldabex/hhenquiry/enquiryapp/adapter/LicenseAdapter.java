/*
 * Supplies CompanyDMSAdapter with four label strings and, for each licence bean, an array of five
 * values whose last entry is the picture path.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.LiscenseDMSBean;

import java.util.List;

/**
 * 企业信息 营业执照：注册资本、营业期限、副本数、登记时间和执照图片
 */
public class LicenseAdapter extends CompanyDMSAdapter<LiscenseDMSBean.LicenseListsBean> {

    public LicenseAdapter(Context mContext, List<LiscenseDMSBean.LicenseListsBean> list) {
        super(mContext, list, "注册资本:", "营业期限:", "副本数:", "登记时间:");
    }

    @Override
    protected String[] getValues(LiscenseDMSBean.LicenseListsBean bean) {
        // Capital and copy count may be null; those become empty strings, while a value such as
        // 500 becomes 500.
        return new String[]{bean.getLcapital() != null ? String.valueOf(bean.getLcapital()) : "", bean.getLtime(),
                bean.getLcopy() != null ? String.valueOf(bean.getLcopy()) : "", bean.getLcreatedate(), bean.getLpicture()};
    }
}
