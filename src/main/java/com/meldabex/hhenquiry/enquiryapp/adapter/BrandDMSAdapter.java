/*
 * Fills a CompanyDMSAdapter row with a brand's name, apply date, registration number and type
 * under four fixed labels, plus the brand picture.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.BrandDMSBean;

import java.util.List;

/**
 * 企业信息 品牌代理：品牌名称、申请日期、注册号、类别和品牌图片
 */
public class BrandDMSAdapter extends CompanyDMSAdapter<BrandDMSBean.BrandListsBean> {

    public BrandDMSAdapter(Context mContext, List<BrandDMSBean.BrandListsBean> list) {
        super(mContext, list, "品牌名称:", "申请日期:", "注册号:", "类别:");
    }

    /**
     * Order matters: the first four values land under the labels in this order, and the fifth is
     * loaded as the tappable image.
     */
    @Override
    protected String[] getValues(BrandDMSBean.BrandListsBean bean) {
        return new String[]{bean.getBname(), bean.getBapplydate(), bean.getBregisternum(), bean.getBtype(), bean.getBpicture()};
    }
}
