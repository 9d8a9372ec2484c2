/*
 * Holds a total count plus a list of records, each record being a flat set of mutable fields that
 * are read and written only through getters and setters. Nothing here computes, validates or
 * copies anything. Each setter stores exactly the value or reference it is given, and each getter
 * hands it back unchanged. No call order is required. Any field never set keeps its Java default:
 * 0 for int, false for boolean and null for object types.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class ApplyInvoiceBean {

    /**
     * Stored independently of invoiceList, and nothing keeps the two equal, so a count of 10
     * alongside a 3-element list is representable. Callers that need the number of records
     * actually held should use invoiceList.size().
     */
    private int totalCount;
    /**
     * Null until setInvoiceList is called. The getter returns the very list instance that was set,
     * so changes made through it are seen by every holder of that reference.
     */
    private List<InvoiceListBean> invoiceList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * Static nested, so it is created without an outer instance. It shares field names with
     * ApplyInvoiceInfoBean.InvoiceInfoBean.ViplogListBean but not all types: integral is int here
     * and Object there, iosmoney is String here and Object there, and checked and typeData exist
     * only here. Copying between the two therefore needs explicit conversion rather than a
     * field-by-field assignment.
     */
    public static class InvoiceListBean {

        private String alipayno;
        private String androidmoney;
        /**
         * The fields typed Object (company, ifIntegral, industry, monthmoney, usercreatdate,
         * weekmoney, yearmoney) accept any value. Readers must check the runtime type before
         * casting, and a wrong cast fails with ClassCastException in the caller, not here.
         */
        private Object company;
        private String creatdate;
        private String creatuser;
        private String enddate;
        private Object ifIntegral;
        private int iid;
        private Object industry;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0. The same holds for iid, invoiceState, rplid and vsid.
         */
        private int integral;
        private int invoiceState;
        private String iosmoney;
        /**
         * money, androidmoney and iosmoney are held as Strings, so any arithmetic needs parsing by
         * the caller. That parsing fails on null or non-numeric text.
         */
        private String money;
        private Object monthmoney;
        private String num;
        private String outtradeno;
        private String rname;
        private int rplid;
        private String sourcetype;
        private String status;
        private String type;
        private String uname;
        private Object usercreatdate;
        private String vid;
        private int vsid;
        private Object weekmoney;
        private Object yearmoney;
        /**
         * Neither checked nor typeData is tied to any other field. checked starts false and
         * typeData starts 0 until set.
         */
        private boolean checked;
        private int typeData;

        public int getTypeData() {
            return typeData;
        }

        public void setTypeData(int typeData) {
            this.typeData = typeData;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getAlipayno() {
            return alipayno;
        }

        public void setAlipayno(String alipayno) {
            this.alipayno = alipayno;
        }

        public String getAndroidmoney() {
            return androidmoney;
        }

        public void setAndroidmoney(String androidmoney) {
            this.androidmoney = androidmoney;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public Object getIfIntegral() {
            return ifIntegral;
        }

        public void setIfIntegral(Object ifIntegral) {
            this.ifIntegral = ifIntegral;
        }

        public int getIid() {
            return iid;
        }

        public void setIid(int iid) {
            this.iid = iid;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(int invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(String iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public Object getMonthmoney() {
            return monthmoney;
        }

        public void setMonthmoney(Object monthmoney) {
            this.monthmoney = monthmoney;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOuttradeno() {
            return outtradeno;
        }

        public void setOuttradeno(String outtradeno) {
            this.outtradeno = outtradeno;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public int getRplid() {
            return rplid;
        }

        public void setRplid(int rplid) {
            this.rplid = rplid;
        }

        public String getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public Object getUsercreatdate() {
            return usercreatdate;
        }

        public void setUsercreatdate(Object usercreatdate) {
            this.usercreatdate = usercreatdate;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public Object getWeekmoney() {
            return weekmoney;
        }

        public void setWeekmoney(Object weekmoney) {
            this.weekmoney = weekmoney;
        }

        public Object getYearmoney() {
            return yearmoney;
        }

        public void setYearmoney(Object yearmoney) {
            this.yearmoney = yearmoney;
        }
    }
}
