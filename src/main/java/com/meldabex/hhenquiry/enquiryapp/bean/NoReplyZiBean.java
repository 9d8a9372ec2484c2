/*
 * Holds a three-level tree of plain values: the outer object keeps a list of ListBean records, and
 * each ListBean keeps its own list of MlistBean records. Every member is a private field with a
 * getter that returns it and a setter that replaces it, with no checks, conversions or derived
 * values, so callers read back exactly what was stored. All three classes implement Serializable,
 * so a whole tree can be written and read with Java serialization as long as every stored value is
 * itself serializable. Nothing here creates the lists, so they stay null until set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value, and data serialized before the change then fails to
 * deserialize with InvalidClassException.
 */
public class NoReplyZiBean implements Serializable{

    /**
     * Null until setList is called, so a default instance has no list rather than an empty one.
     */
    private List<ListBean> list;

    /**
     * Hands back the stored list itself, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes the caller makes to that
     * list show through getList. Passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing NoReplyZiBean and hold no reference to one.
     * Serializing a ListBean on its own also writes its mlist entries.
     */
    public static class ListBean implements Serializable{

        /**
         * Fields typed Object accept any value, so a caller must check and cast what it reads.
         * During serialization each stored object must itself be Serializable, or writeObject
         * throws NotSerializableException.
         */
        private Object address;
        private Object backdate;
        private String backnum;
        /**
         * Primitive int fields start at 0 and can never be null, so an unset value and a stored 0
         * look the same to readers.
         */
        private int backstate;
        private String code;
        private Object company;
        /**
         * Typed String here, while the field of the same name in MlistBean is Object, so values
         * cannot pass between the two without a cast or conversion.
         */
        private String companys;
        private Object content;
        /**
         * Kept as text with no parsing, so any ordering by compareTo goes character by character.
         * For example, "9" sorts after "10" because '9' is greater than '1'.
         */
        private String createdate;
        private int createuser;
        private String hallName;
        private int hallid;
        private String hlogo;
        private String industry;
        private Object industryName;
        /**
         * Independent of the inquiryid field in each MlistBean entry; no code here keeps the two
         * equal.
         */
        private int inquiryid;
        private int islook;
        private String linkman;
        private String name;
        private String note;
        private Object num;
        private int parentid;
        private String phone;
        private String pname;
        private int purpose;
        private int receiver;
        private String receivname;
        private String sendcompany;
        private String sendname;
        private String sendtruename;
        private int state;
        private int states;
        /**
         * A String, not a number, and nothing in this class derives it from mlist, so it can
         * disagree with mlist.size(). For example, a caller can store "5" while mlist holds 2
         * entries.
         */
        private String totalnum;
        /**
         * Object here but String in MlistBean, so the two truename fields do not share a type.
         */
        private Object truename;
        private int type;
        private Object updatedate;
        /**
         * Null until setMlist is called, so code that iterates over getMlist must handle that
         * case.
         */
        private List<MlistBean> mlist;

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getBackdate() {
            return backdate;
        }

        public void setBackdate(Object backdate) {
            this.backdate = backdate;
        }

        public String getBacknum() {
            return backnum;
        }

        public void setBacknum(String backnum) {
            this.backnum = backnum;
        }

        /**
         * Returns 0 when setBackstate has never been called, because of the int default.
         */
        public int getBackstate() {
            return backstate;
        }

        public void setBackstate(int backstate) {
            this.backstate = backstate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public String getCompanys() {
            return companys;
        }

        public void setCompanys(String companys) {
            this.companys = companys;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public String getHallName() {
            return hallName;
        }

        public void setHallName(String hallName) {
            this.hallName = hallName;
        }

        public int getHallid() {
            return hallid;
        }

        public void setHallid(int hallid) {
            this.hallid = hallid;
        }

        public String getHlogo() {
            return hlogo;
        }

        public void setHlogo(String hlogo) {
            this.hlogo = hlogo;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public Object getIndustryName() {
            return industryName;
        }

        public void setIndustryName(Object industryName) {
            this.industryName = industryName;
        }

        public int getInquiryid() {
            return inquiryid;
        }

        public void setInquiryid(int inquiryid) {
            this.inquiryid = inquiryid;
        }

        public int getIslook() {
            return islook;
        }

        public void setIslook(int islook) {
            this.islook = islook;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Returns whatever was stored, which may be null or any type. A caller that wants a number
         * must test the runtime type first.
         */
        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getPurpose() {
            return purpose;
        }

        public void setPurpose(int purpose) {
            this.purpose = purpose;
        }

        public int getReceiver() {
            return receiver;
        }

        public void setReceiver(int receiver) {
            this.receiver = receiver;
        }

        public String getReceivname() {
            return receivname;
        }

        public void setReceivname(String receivname) {
            this.receivname = receivname;
        }

        public String getSendcompany() {
            return sendcompany;
        }

        public void setSendcompany(String sendcompany) {
            this.sendcompany = sendcompany;
        }

        public String getSendname() {
            return sendname;
        }

        public void setSendname(String sendname) {
            this.sendname = sendname;
        }

        public String getSendtruename() {
            return sendtruename;
        }

        public void setSendtruename(String sendtruename) {
            this.sendtruename = sendtruename;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStates() {
            return states;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(String totalnum) {
            this.totalnum = totalnum;
        }

        public Object getTruename() {
            return truename;
        }

        public void setTruename(Object truename) {
            this.truename = truename;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        /**
         * Returns the live list, not a copy, or null when none was set.
         */
        public List<MlistBean> getMlist() {
            return mlist;
        }

        /**
         * Replaces the whole list reference without copying the entries, so the bean and the
         * caller share them afterwards.
         */
        public void setMlist(List<MlistBean> mlist) {
            this.mlist = mlist;
        }

        /**
         * Static and Serializable like its parent, so each entry can exist and be serialized
         * independently of the ListBean that holds it.
         */
        public static class MlistBean implements Serializable{

            private Object backdate;
            private String code;
            private Object company;
            /**
             * Unlike companys in ListBean this is typed Object, so a string read from here needs a
             * cast.
             */
            private Object companys;
            private String createdate;
            private Object info;
            private int inquiryid;
            private int inquiryids;
            private Object linkman;
            private int mid;
            private String mname;
            private String name;
            /**
             * The double fields start at 0.0 and use binary floating point. For example, 0.1 + 0.2
             * evaluates to 0.30000000000000004, so totals built by adding these values may need
             * rounding before display.
             */
            private double noprice;
            private double notaxprice;
            private String note;
            /**
             * A double rather than an int, so fractional values such as 2.5 are stored as given.
             */
            private double number;
            private Object phone;
            private String pname;
            private double price;
            private Object rname;
            private String sendcompany;
            private String sendphone;
            /**
             * Only stored: nothing in these classes orders mlist by it, so mlist keeps whatever
             * order it was set in.
             */
            private int sort;
            private String standard;
            private double toprice;
            private String truename;
            private String unit;
            private Object updatedate;

            public Object getBackdate() {
                return backdate;
            }

            public void setBackdate(Object backdate) {
                this.backdate = backdate;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getCompany() {
                return company;
            }

            public void setCompany(Object company) {
                this.company = company;
            }

            public Object getCompanys() {
                return companys;
            }

            public void setCompanys(Object companys) {
                this.companys = companys;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public Object getInfo() {
                return info;
            }

            public void setInfo(Object info) {
                this.info = info;
            }

            public int getInquiryid() {
                return inquiryid;
            }

            public void setInquiryid(int inquiryid) {
                this.inquiryid = inquiryid;
            }

            public int getInquiryids() {
                return inquiryids;
            }

            public void setInquiryids(int inquiryids) {
                this.inquiryids = inquiryids;
            }

            public Object getLinkman() {
                return linkman;
            }

            public void setLinkman(Object linkman) {
                this.linkman = linkman;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getNoprice() {
                return noprice;
            }

            public void setNoprice(double noprice) {
                this.noprice = noprice;
            }

            public double getNotaxprice() {
                return notaxprice;
            }

            public void setNotaxprice(double notaxprice) {
                this.notaxprice = notaxprice;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            /**
             * Returns 0.0 if setNumber was never called, so a zero quantity and an unset one
             * cannot be told apart.
             */
            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getRname() {
                return rname;
            }

            public void setRname(Object rname) {
                this.rname = rname;
            }

            public String getSendcompany() {
                return sendcompany;
            }

            public void setSendcompany(String sendcompany) {
                this.sendcompany = sendcompany;
            }

            public String getSendphone() {
                return sendphone;
            }

            public void setSendphone(String sendphone) {
                this.sendphone = sendphone;
            }

            /**
             * Returns 0 by default, so entries that were never given a sort value all share the
             * same one.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            /**
             * Returns the stored value only, not one computed from price and number. For example,
             * price 2.5 and number 4 can sit beside a toprice still at 0.0.
             */
            public double getToprice() {
                return toprice;
            }

            public void setToprice(double toprice) {
                this.toprice = toprice;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public Object getUpdatedate() {
                return updatedate;
            }

            /**
             * Accepts any object, including null, and stores it unchanged.
             */
            public void setUpdatedate(Object updatedate) {
                this.updatedate = updatedate;
            }
        }
    }
}
