/*
 * Both the outer class and its nested SaveMatrixingListBean declare no fields or methods.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 系数换算的保存项（MatrixingAdapter 只用到其类型）。
 */
public class SaveMatrixingBean {

    public static class SaveMatrixingListBean {
    }
}
