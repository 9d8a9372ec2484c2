/*
 * Write-only header of a published enquiry: six setters and no getters, so values leave the object
 * only when it is serialized.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 发布询价单的表头字段, 由 Gson 转成 phoneJson 的前半部分
 */
public class Ceshi {
    /**
     * Strings never set stay null, which Gson leaves out by default, while this primitive is
     * written as 0 even if never set.
     */
    private int createuser;
    private String industry;
    private String name;
    private String purpose;
    private String note;
    private String type;

    public void setCreateuser(int createuser) {
        this.createuser = createuser;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(String type) {
        this.type = type;
    }
}
