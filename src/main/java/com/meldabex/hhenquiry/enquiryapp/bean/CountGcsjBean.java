/*
 * Plain data holder for string, list and double values. Each of its seventeen fields has one
 * getter and one setter that store or return the value unchanged, with no validation, parsing or
 * arithmetic. It implements Serializable, so instances can go through Java object serialization
 * provided the objects held in its lists can too.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 工程事建能力辅助Bean
 */
public class CountGcsjBean implements Serializable {
    /**
     * The String fields stay null until their setters run. Nothing here parses them as numbers, so
     * code that does arithmetic with them has to convert them and handle null or non-numeric text
     * itself.
     */
    private String otherFee;
    private String zxfl;
    private String zxqy;
    private String sfyj;
    private String sjjfe;
    private String sfjzj;
    private String dzxs;
    private String zhsfjzj;
    private String sjgclName;
    private ArrayList<String> sjgzlList;        //事件工种人数List集合
    private String profession_num;               //专业综合费用
    private String complex_num;                  //复杂程度费用
    private String addition_num;                 //附加费费用
    /**
     * Java serialization of this bean throws NotSerializableException if this list holds an
     * element whose class is not serializable.
     */
    private ArrayList<OtherFeeBean> selectList;

    /**
     * The double fields read as 0.0 when never set, so an unset value looks the same as a stored
     * zero.
     */
    private double qtsjf;          //其他费用（税前）
    private double qtsjfzhiqian;   //其他事建费用（支前）
    private double d_sfjj;         //施工机具

    public String getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public String getZxfl() {
        return zxfl;
    }

    public void setZxfl(String zxfl) {
        this.zxfl = zxfl;
    }

    public String getZxqy() {
        return zxqy;
    }

    public void setZxqy(String zxqy) {
        this.zxqy = zxqy;
    }

    public String getSfyj() {
        return sfyj;
    }

    public void setSfyj(String sfyj) {
        this.sfyj = sfyj;
    }

    public String getSjjfe() {
        return sjjfe;
    }

    public void setSjjfe(String sjjfe) {
        this.sjjfe = sjjfe;
    }

    public String getSfjzj() {
        return sfjzj;
    }

    public void setSfjzj(String sfjzj) {
        this.sfjzj = sfjzj;
    }

    public String getDzxs() {
        return dzxs;
    }

    public void setDzxs(String dzxs) {
        this.dzxs = dzxs;
    }

    public String getZhsfjzj() {
        return zhsfjzj;
    }

    public void setZhsfjzj(String zhsfjzj) {
        this.zhsfjzj = zhsfjzj;
    }

    public String getSjgclName() {
        return sjgclName;
    }

    public void setSjgclName(String sjgclName) {
        this.sjgclName = sjgclName;
    }


    public String getProfession_num() {
        return profession_num;
    }

    public void setProfession_num(String profession_num) {
        this.profession_num = profession_num;
    }

    public String getComplex_num() {
        return complex_num;
    }

    public void setComplex_num(String complex_num) {
        this.complex_num = complex_num;
    }

    public String getAddition_num() {
        return addition_num;
    }

    public void setAddition_num(String addition_num) {
        this.addition_num = addition_num;
    }

    public ArrayList<String> getSjgzlList() {
        return sjgzlList;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list, or to the
     * one returned by getSjgzlList, show through this bean.
     */
    public void setSjgzlList(ArrayList<String> sjgzlList) {
        this.sjgzlList = sjgzlList;
    }

    public ArrayList<OtherFeeBean> getSelectList() {
        return selectList;
    }

    /**
     * Same sharing as setSjgzlList: the stored reference is the caller's own list, and a null
     * argument leaves getSelectList returning null.
     */
    public void setSelectList(ArrayList<OtherFeeBean> selectList) {
        this.selectList = selectList;
    }

    public double getQtsjf() {
        return qtsjf;
    }

    public void setQtsjf(double qtsjf) {
        this.qtsjf = qtsjf;
    }

    public double getQtsjfzhiqian() {
        return qtsjfzhiqian;
    }

    public void setQtsjfzhiqian(double qtsjfzhiqian) {
        this.qtsjfzhiqian = qtsjfzhiqian;
    }

    public double getD_sfjj() {
        return d_sfjj;
    }

    public void setD_sfjj(double d_sfjj) {
        this.d_sfjj = d_sfjj;
    }
}
