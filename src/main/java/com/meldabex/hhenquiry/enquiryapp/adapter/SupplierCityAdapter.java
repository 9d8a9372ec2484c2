/*
 * Reuses SupplierAreaAdapter unchanged for the city list, so each city bean's area name fills
 * text1 of simple_list_item_1.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.SupplierAreaBean;

import java.util.List;

/**
 * 供应商价格地区弹窗的城市列表，一行一个地区名（同 SupplierAreaAdapter）。
 */
public class SupplierCityAdapter extends SupplierAreaAdapter {

    public SupplierCityAdapter(Context mContext, List<SupplierAreaBean.LinklistBean> linklistBeanList) {
        super(mContext, linklistBeanList);
    }
}
