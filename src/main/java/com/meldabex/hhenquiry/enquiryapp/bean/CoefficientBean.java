/*
 * Pairs a category name with a float factor through getters and setters; a factor never set reads
 * as 0.0f.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * One project category of the 全国/河北 coefficient list and its factor.
 */
public class CoefficientBean {
    private String name;
    private float num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }
}
