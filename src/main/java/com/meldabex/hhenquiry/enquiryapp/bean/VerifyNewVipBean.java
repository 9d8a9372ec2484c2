/*
 * Groups three parts of one result: a single MinviplogBean, a list of AreaslistBean entries and a
 * list of ViplogBean entries, all plain holders with getters and setters and no logic. The three
 * parts are independent fields. Nothing here links an area entry to a log entry or checks that
 * their end times agree. A fresh instance reports null for the single object and both lists, 0 for
 * int fields, and null for String and Object fields. Setters store the references they receive, so
 * a list that is passed in and later changed is seen through the getter.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class VerifyNewVipBean {

    /**
     * A single object rather than a list. It is null until setMinviplog is called, so callers
     * reading endTime or vstype through it must check for null first.
     */
    private MinviplogBean minviplog;
    /**
     * Null until set. An empty list and an unset field are distinct states, and a reader may need
     * to handle them separately.
     */
    private List<AreaslistBean> areaslist;
    private List<ViplogBean> viplog;

    public MinviplogBean getMinviplog() {
        return minviplog;
    }

    public void setMinviplog(MinviplogBean minviplog) {
        this.minviplog = minviplog;
    }

    public List<AreaslistBean> getAreaslist() {
        return areaslist;
    }

    public void setAreaslist(List<AreaslistBean> areaslist) {
        this.areaslist = areaslist;
    }

    public List<ViplogBean> getViplog() {
        return viplog;
    }

    public void setViplog(List<ViplogBean> viplog) {
        this.viplog = viplog;
    }

    /**
     * Only two fields. endTime is kept as a String, so ordering it against other end times
     * requires parsing it outside this class.
     */
    public static class MinviplogBean {
        private String endTime;
        /**
         * vstype also appears in ViplogBean with the same int type. The two are separate fields,
         * and setting one leaves the other unchanged.
         */
        private int vstype;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }

    /**
     * Shares most field names with UploadMsgPicCityBean.AlistssBean but is a separate type with
     * extra fields such as charge, state and endTime. Its updatedate is a String where that class
     * holds an Object, so values cannot be passed between the two without copying them field by
     * field.
     */
    public static class AreaslistBean {
        private Object alist;
        private int areaid;
        private String areaname;
        private int areatype;
        /**
         * An int with no range check; 0 is also what an unset field reads.
         */
        private int charge;
        private Object createdate;
        private String endTime;
        /**
         * endnum and startnum are independent; no setter compares them.
         */
        private int endnum;
        private Object handelType;
        /**
         * Kept as an int rather than a boolean, which is why the accessors are getIsHasData and
         * setIsHasData. Any value is accepted, not only 0 and 1, and the property name seen
         * through these accessors is isHasData.
         */
        private int isHasData;
        private Object name;
        private String parentdept;
        private int parentid;
        private Object parentname;
        /**
         * Typed Object, so whatever value is stored is returned unchanged, and the reader must
         * check its type.
         */
        private Object provinceid;
        private String pyname;
        private int special;
        private int startnum;
        /**
         * A plain int. The class defines no named values for it, so its meaning rests entirely
         * with the code that sets and reads it.
         */
        private int state;
        private Object temnum;
        private int type;
        /**
         * A String, unlike createdate, which is typed Object, so the two need different handling
         * when read.
         */
        private String updatedate;
        private int zipcode;

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getEndnum() {
            return endnum;
        }

        public void setEndnum(int endnum) {
            this.endnum = endnum;
        }

        public Object getHandelType() {
            return handelType;
        }

        public void setHandelType(Object handelType) {
            this.handelType = handelType;
        }

        public int getIsHasData() {
            return isHasData;
        }

        public void setIsHasData(int isHasData) {
            this.isHasData = isHasData;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public Object getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(Object provinceid) {
            this.provinceid = provinceid;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getTemnum() {
            return temnum;
        }

        public void setTemnum(Object temnum) {
            this.temnum = temnum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }
    }

    /**
     * Holds one log entry with many fields of int, String and Object types, and no method that
     * combines them. money is a String, while androidmoney, cdmoney, iosmoney, monthmoney,
     * weekmoney and yearmoney are Object, so any arithmetic must first convert each value.
     */
    public static class ViplogBean {
        private int aid;
        private Object alipayno;
        private Object androidmoney;
        private Object cardType;
        private Object cdmoney;
        private Object company;
        /**
         * creatdate and enddate are kept as Strings, so comparing or ordering them needs parsing
         * outside this class.
         */
        private String creatdate;
        private String creatuser;
        private String enddate;
        /**
         * Typed Object, despite the int integral field beside it. The two are stored
         * independently, and neither setter updates the other.
         */
        private Object ifIntegral;
        private int iid;
        private Object industry;
        private int integral;
        /**
         * An int that any value may fill; 0 is also the value read before the setter is called.
         */
        private int invoiceState;
        private Object iosmoney;
        private Object jumpUrl;
        /**
         * Kept as a String, so the text is held exactly as given and must be parsed before it is
         * added or compared as a number.
         */
        private String money;
        private Object monthmoney;
        /**
         * num is a String rather than a number, so leading zeros or non-digit characters are kept
         * as given.
         */
        private String num;
        private String outtradeno;
        private Object rids;
        private Object rname;
        private int rplid;
        /**
         * sourcetype, status and type are Strings with no fixed set of allowed values in this
         * class. type here is a String while AreaslistBean.type is an int, so the two cannot be
         * compared directly.
         */
        private String sourcetype;
        private String status;
        private String type;
        private Object uname;
        private Object usercreatdate;
        /**
         * vid is a String while aid, iid, rplid and vsid are ints, so code that treats them alike
         * must convert types.
         */
        private String vid;
        private Object viplogname;
        private int vsid;
        /**
         * Same name and type as MinviplogBean.vstype. The values are stored independently, so any
         * agreement between them is up to whoever fills both.
         */
        private int vstype;
        private Object weekmoney;
        private Object yearmoney;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public Object getAlipayno() {
            return alipayno;
        }

        public void setAlipayno(Object alipayno) {
            this.alipayno = alipayno;
        }

        public Object getAndroidmoney() {
            return androidmoney;
        }

        public void setAndroidmoney(Object androidmoney) {
            this.androidmoney = androidmoney;
        }

        public Object getCardType() {
            return cardType;
        }

        public void setCardType(Object cardType) {
            this.cardType = cardType;
        }

        public Object getCdmoney() {
            return cdmoney;
        }

        public void setCdmoney(Object cdmoney) {
            this.cdmoney = cdmoney;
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

        public Object getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(Object iosmoney) {
            this.iosmoney = iosmoney;
        }

        public Object getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(Object jumpUrl) {
            this.jumpUrl = jumpUrl;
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

        public Object getRids() {
            return rids;
        }

        public void setRids(Object rids) {
            this.rids = rids;
        }

        public Object getRname() {
            return rname;
        }

        public void setRname(Object rname) {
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

        public Object getUname() {
            return uname;
        }

        public void setUname(Object uname) {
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

        public Object getViplogname() {
            return viplogname;
        }

        public void setViplogname(Object viplogname) {
            this.viplogname = viplogname;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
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
