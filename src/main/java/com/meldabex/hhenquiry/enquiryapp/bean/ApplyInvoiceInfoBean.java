/*
 * Wraps one detail record in an outer holder. The detail record carries plain mutable fields plus
 * a nested list of log records whose field names match the records in ApplyInvoiceBean. Data flows
 * in through setters and out through getters unchanged, with no validation, conversion or copying,
 * and no field depends on another. Reading goes from the outer holder to InvoiceInfoBean, then to
 * viplogList, then to each ViplogListBean. Any of these levels is null if its setter was never
 * called, so each step of a chained read must be checked.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class ApplyInvoiceInfoBean {

    /**
     * Null until setInvoiceInfo is called. In that state getInvoiceInfo().getViplogList() throws
     * NullPointerException, so check before chaining.
     */
    private InvoiceInfoBean invoiceInfo;

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Static nested, so instances exist without an outer ApplyInvoiceInfoBean. Linking one to an
     * outer holder happens only through setInvoiceInfo.
     */
    public static class InvoiceInfoBean {

        /**
         * createdate and updatedate are kept as text exactly as given. Nothing parses or checks
         * them, so any date comparison is left to the caller.
         */
        private String createdate;
        /**
         * iid, invoiceType, riseType and userId are primitive ints. An unset value reads as 0 and
         * is indistinguishable from a real 0.
         */
        private int iid;
        private String invoiceContent;
        /**
         * invoicePrice is a String, so summing or comparing prices requires the caller to parse
         * it. Parsing fails on null or non-numeric text.
         */
        private String invoicePrice;
        private String invoiceRise;
        private int invoiceType;
        private String openBank;
        private String openNum;
        private String registAddress;
        private String registPhone;
        private int riseType;
        /**
         * rname and uname are Object here, while ViplogListBean declares both as String. A value
         * read from this class can only be passed to the other class's setter after a cast or
         * toString(). A cast throws ClassCastException if the held value is not a String.
         */
        private Object rname;
        private String tfn;
        private Object uname;
        private String updatedate;
        private int userId;
        private String userMail;
        private String userName;
        private String userPhone;
        /**
         * An untyped Object with no enforced link to the vid values held in viplogList entries.
         * Callers must check its runtime type before use.
         */
        private Object vids;
        /**
         * Holds whatever list reference is passed to setViplogList, or null if that setter was
         * never called. Entries inside it may themselves be null, since nothing filters them.
         */
        private List<ViplogListBean> viplogList;

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getIid() {
            return iid;
        }

        public void setIid(int iid) {
            this.iid = iid;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoicePrice() {
            return invoicePrice;
        }

        public void setInvoicePrice(String invoicePrice) {
            this.invoicePrice = invoicePrice;
        }

        public String getInvoiceRise() {
            return invoiceRise;
        }

        public void setInvoiceRise(String invoiceRise) {
            this.invoiceRise = invoiceRise;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getOpenNum() {
            return openNum;
        }

        public void setOpenNum(String openNum) {
            this.openNum = openNum;
        }

        public String getRegistAddress() {
            return registAddress;
        }

        public void setRegistAddress(String registAddress) {
            this.registAddress = registAddress;
        }

        public String getRegistPhone() {
            return registPhone;
        }

        public void setRegistPhone(String registPhone) {
            this.registPhone = registPhone;
        }

        public int getRiseType() {
            return riseType;
        }

        public void setRiseType(int riseType) {
            this.riseType = riseType;
        }

        public Object getRname() {
            return rname;
        }

        public void setRname(Object rname) {
            this.rname = rname;
        }

        public String getTfn() {
            return tfn;
        }

        public void setTfn(String tfn) {
            this.tfn = tfn;
        }

        public Object getUname() {
            return uname;
        }

        public void setUname(Object uname) {
            this.uname = uname;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserMail() {
            return userMail;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public Object getVids() {
            return vids;
        }

        public void setVids(Object vids) {
            this.vids = vids;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes what this bean
         * holds.
         */
        public List<ViplogListBean> getViplogList() {
            return viplogList;
        }

        public void setViplogList(List<ViplogListBean> viplogList) {
            this.viplogList = viplogList;
        }

        /**
         * Mirrors ApplyInvoiceBean.InvoiceListBean's field names, but integral and iosmoney are
         * Object here rather than int and String, and it has no checked or typeData fields. Code
         * written against one class does not compile against the other for those members without
         * changes.
         */
        public static class ViplogListBean {

            private String alipayno;
            private String androidmoney;
            private Object company;
            private String creatdate;
            private String creatuser;
            private String enddate;
            private Object ifIntegral;
            private int iid;
            private Object industry;
            /**
             * Typed Object, so it may be null or any numeric wrapper. Reading it as a number needs
             * a type check first. For example, if it holds Integer 5, then ((Integer)
             * getIntegral()).intValue() yields 5, whereas the same cast on a Double throws
             * ClassCastException.
             */
            private Object integral;
            /**
             * A primitive int, so an unset state reads as 0. rplid and vsid below behave the same
             * way.
             */
            private int invoiceState;
            /**
             * Object here, while money and androidmoney are Strings. Code treating all three alike
             * must convert iosmoney explicitly.
             */
            private Object iosmoney;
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

            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public int getInvoiceState() {
                return invoiceState;
            }

            public void setInvoiceState(int invoiceState) {
                this.invoiceState = invoiceState;
            }

            public Object getIosmoney() {
                return iosmoney;
            }

            public void setIosmoney(Object iosmoney) {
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
}
