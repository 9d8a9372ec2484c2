/*
 * Wraps a single list of InquirylistBean records, each a flat holder of ids, counts, text and
 * state values with paired getters and setters. No logic runs: each setter stores its argument and
 * each getter returns it. The record class implements Serializable but the wrapper does not, so
 * records can be serialized on their own while the wrapper cannot. Many fields are typed Object,
 * so the runtime type of what they hold depends on whoever sets them.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

public class EnquDraftsBean {

    /**
     * Null until setInquirylist is called; the getter hands back this same list, so changes a
     * caller makes are seen by every later reader.
     */
    private List<InquirylistBean> inquirylist;

    public List<InquirylistBean> getInquirylist() {
        return inquirylist;
    }

    public void setInquirylist(List<InquirylistBean> inquirylist) {
        this.inquirylist = inquirylist;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * removing a field changes it, and older serialized forms then fail to load with
     * InvalidClassException.
     */
    public static class InquirylistBean implements Serializable{

        /**
         * Serialization writes every non-transient field, so an Object field holding a value that
         * is not Serializable makes writeObject throw NotSerializableException; null is written
         * without trouble.
         */
        private Object address;
        private Object backdate;
        /**
         * A String, as is totalnum, while num is an Object; any count arithmetic needs the caller
         * to parse, and non-numeric text fails at that parse.
         */
        private String backnum;
        private int backstate;
        private Object code;
        private Object company;
        private Object companys;
        private Object content;
        private String createdate;
        private int createuser;
        private Object hallName;
        private int hallid;
        private Object hlogo;
        private String industry;
        private Object industryName;
        /**
         * Plain int, so a record whose id was never set reads as 0, the same as an explicit 0.
         */
        private int inquiryid;
        /**
         * An int rather than a boolean, so the class accepts any value; which numbers mean what is
         * decided outside this class.
         */
        private int islook;
        private Object linkman;
        private Object mlist;
        private String name;
        private String note;
        private Object num;
        /**
         * Just a stored number; nothing here checks that it matches the inquiryid of another
         * record in the list.
         */
        private int parentid;
        private Object phone;
        private Object pname;
        private int purpose;
        private int receiver;
        private Object receivname;
        private String sendcompany;
        private String sendname;
        private String sendtruename;
        private int state;
        /**
         * Separate from state: state is an int, states an Object, and neither is kept in step with
         * the other.
         */
        private Object states;
        private String totalnum;
        private Object truename;
        private int type;
        private Object updatedate;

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

        public int getBackstate() {
            return backstate;
        }

        public void setBackstate(int backstate) {
            this.backstate = backstate;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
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

        public Object getHallName() {
            return hallName;
        }

        public void setHallName(Object hallName) {
            this.hallName = hallName;
        }

        public int getHallid() {
            return hallid;
        }

        public void setHallid(int hallid) {
            this.hallid = hallid;
        }

        public Object getHlogo() {
            return hlogo;
        }

        public void setHlogo(Object hlogo) {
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

        public Object getLinkman() {
            return linkman;
        }

        public void setLinkman(Object linkman) {
            this.linkman = linkman;
        }

        public Object getMlist() {
            return mlist;
        }

        public void setMlist(Object mlist) {
            this.mlist = mlist;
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

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getPname() {
            return pname;
        }

        public void setPname(Object pname) {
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

        public Object getReceivname() {
            return receivname;
        }

        public void setReceivname(Object receivname) {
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

        public Object getStates() {
            return states;
        }

        public void setStates(Object states) {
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

        /**
         * Unlike createdate, which is a String, this value is an Object, so callers must check its
         * type before formatting or comparing it.
         */
        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }
    }
}
