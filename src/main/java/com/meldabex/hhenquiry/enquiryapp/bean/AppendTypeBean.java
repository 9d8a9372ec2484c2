/*
 * Item of a check list: the name and coefficient text are fixed at construction, and only the
 * checked flag can change afterwards, through setCheck.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * One additional-adjustment entry of the municipal design picker: name, coefficient text and
 * checked state.
 */
public class AppendTypeBean {
    private String name;
    /**
     * Kept as text, so any arithmetic on the coefficient requires parsing by the caller.
     */
    private String num;
    private boolean check;

    public AppendTypeBean(String name, String num, boolean check) {
        this.name = name;
        this.num = num;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
