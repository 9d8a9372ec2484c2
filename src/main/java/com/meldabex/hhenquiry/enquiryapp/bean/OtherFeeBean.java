/*
 * A mutable holder with getters and setters for all three fields, so it can be built in code as
 * well as deserialized.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;

/**
 * One "其他设计费" entry: its description, its rate text (e.g. "5%") and whether it is picked.
 * Serializable because lists of it travel as Intent extras and inside CountGcsjBean.
 */
public class OtherFeeBean implements Serializable {
    private String name;
    private String value;
    /**
     * select starts false on a new instance; value is kept as text, so no rate arithmetic happens
     * here.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
