/*
 * Shows product manual pages with the PicturepictureAdapter rows and footer, using the
 * package-private constructor to change only the host that is put in front of each page's url.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ProductPictureBean;

import java.util.List;

/**
 * Pages of a product manual (ProductPictureActivity): the same rows and footer as PicturepictureAdapter,
 * images from the product manual host.
 */
public class ProductPictureAdapter extends PicturepictureAdapter {

    public ProductPictureAdapter(Context mContext, List<ProductPictureBean.ListBean> listBeans) {
        super(mContext, listBeans, "http://www.enquiry-app.example/hhxj");
    }
}
