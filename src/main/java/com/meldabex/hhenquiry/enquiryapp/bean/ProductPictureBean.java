package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * Product manual pages (phone_queryGoodspicturelist): list of image urls, the same shape as
 * PictureShareBean.
 */
public class ProductPictureBean extends PictureShareBean {
}
