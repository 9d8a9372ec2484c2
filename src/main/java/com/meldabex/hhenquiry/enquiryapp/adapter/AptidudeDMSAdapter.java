/*
 * Feeds CompanyDMSAdapter the certificate rows: four labels fixed in the constructor and five
 * values for each bean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.AptitudeDMSBean;

import java.util.List;

/**
 * 企业信息 资质证书：名称、发证日期、发证部门、等级和证书图片
 */
public class AptidudeDMSAdapter extends CompanyDMSAdapter<AptitudeDMSBean.AptitudeListsBean> {

    public AptidudeDMSAdapter(Context mContext, List<AptitudeDMSBean.AptitudeListsBean> list) {
        super(mContext, list, "名称:", "发证日期:", "发证部门:", "资质等级:");
    }

    @Override
    protected String[] getValues(AptitudeDMSBean.AptitudeListsBean bean) {
        // A null level becomes an empty string instead of the text null. The picture comes last,
        // after the four labelled values.
        return new String[]{bean.getAname(), bean.getAstartdate(), bean.getAdepartment(),
                bean.getAlevels() != null ? String.valueOf(bean.getAlevels()) : "", bean.getApicture()};
    }
}
