/*
 * Pairs one UserprojectBean with a list of UsertimeListBean records. Both are plain holders with
 * no logic. The getters return the stored references, so edits made through a returned object or
 * list change this holder. Either field is null until its setter runs. The outer class does not
 * link the project to the list entries; any match by pid is left to callers.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CatalogQuotaBean {
    private UserprojectBean userproject;
    private List<UsertimeListBean> usertimeList;

    public UserprojectBean getUserproject() {
        return userproject;
    }

    public void setUserproject(UserprojectBean userproject) {
        this.userproject = userproject;
    }

    public List<UsertimeListBean> getUsertimeList() {
        return usertimeList;
    }

    public void setUsertimeList(List<UsertimeListBean> usertimeList) {
        this.usertimeList = usertimeList;
    }

    /**
     * Most fields are primitive ints that default to 0. convert_coefficient (Double) and
     * convert_time (Integer) are wrappers and stay null when unset.
     */
    public static class UserprojectBean {
        private String addtime;
        private String basid;
        /**
         * Held only as text; nothing in this class evaluates it.
         */
        private String calculate_formular;
        /**
         * Unboxing a null value in arithmetic, such as getConvert_coefficient() * 2, throws
         * NullPointerException, so check for null first.
         */
        private Double convert_coefficient;
        /**
         * Same null rule as convert_coefficient: null until set, and it throws if it is unboxed
         * while null.
         */
        private Integer convert_time;
        private int limitType;
        private int pid;
        private String pname;
        /**
         * t1 and t2 each have a matching name string, t1name and t2name. Each setter changes only
         * its own field, so a number and its name agree only when callers set both.
         */
        private int t1;
        private String t1name;
        private int t2;
        private String t2name;
        /**
         * int here, while UsertimeListBean.time is a double. A value such as 1.5 fits there but
         * would have to become 1 or 2 before it could be stored here.
         */
        private int time;
        private String uptime;
        private int userid;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBasid() {
            return basid;
        }

        public void setBasid(String basid) {
            this.basid = basid;
        }

        public String getCalculate_formular() {
            return calculate_formular;
        }

        public void setCalculate_formular(String calculate_formular) {
            this.calculate_formular = calculate_formular;
        }

        public Double getConvert_coefficient() {
            return convert_coefficient;
        }

        public void setConvert_coefficient(Double convert_coefficient) {
            this.convert_coefficient = convert_coefficient;
        }

        public Integer getConvert_time() {
            return convert_time;
        }

        public void setConvert_time(Integer convert_time) {
            this.convert_time = convert_time;
        }

        public int getLimitType() {
            return limitType;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getT1() {
            return t1;
        }

        public void setT1(int t1) {
            this.t1 = t1;
        }

        public String getT1name() {
            return t1name;
        }

        public void setT1name(String t1name) {
            this.t1name = t1name;
        }

        public int getT2() {
            return t2;
        }

        public void setT2(int t2) {
            this.t2 = t2;
        }

        public String getT2name() {
            return t2name;
        }

        public void setT2name(String t2name) {
            this.t2name = t2name;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }

    /**
     * Record type for usertimeList entries. mid, pid and tid are ints defaulting to 0, and time is
     * a double defaulting to 0.0.
     */
    public static class UsertimeListBean {
        private String addtime;
        /**
         * Object here but String in UserprojectBean under the same name. Moving a value between
         * the two needs a cast or a toString call.
         */
        private Object calculate_formular;
        private int mid;
        private String mname;
        private int pid;
        private int tid;
        /**
         * Binary floating point: adding 0.1 and 0.2 gives 0.30000000000000004, so totals built
         * from these values can show tiny errors.
         */
        private double time;
        private String timename;
        private String uptime;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public Object getCalculate_formular() {
            return calculate_formular;
        }

        public void setCalculate_formular(Object calculate_formular) {
            this.calculate_formular = calculate_formular;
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

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public double getTime() {
            return time;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public String getTimename() {
            return timename;
        }

        public void setTimename(String timename) {
            this.timename = timename;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }
}
