/*
 * Stores a three-level record in memory and has no logic of its own. The outer object holds one
 * UserTimeBean and a list of ModularListBean entries, and each ModularListBean holds its own list
 * of TimesListBean entries. Every field is private and has a plain getter and setter, so nothing
 * is checked, derived or copied, and values change only through the setters. Until they are set,
 * references stay null and numbers stay zero, so readers must check each level before walking down
 * to the next.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class SecondQuotaBean {

    /**
     * Null until setUserTime is called. The getter returns the same instance it was given, so
     * edits made through either reference are shared.
     */
    private UserTimeBean userTime;
    /**
     * The list reference is kept as given, not copied, so a caller that later adds to or clears
     * its own list also changes what getModularList returns. The field is null until set, and a
     * null list must be guarded against before iterating.
     */
    private List<ModularListBean> modularList;

    public UserTimeBean getUserTime() {
        return userTime;
    }

    public void setUserTime(UserTimeBean userTime) {
        this.userTime = userTime;
    }

    public List<ModularListBean> getModularList() {
        return modularList;
    }

    public void setModularList(List<ModularListBean> modularList) {
        this.modularList = modularList;
    }

    /**
     * Single record attached to the outer object. Several of its fields share names with
     * ModularListBean fields but not always their types, so values cannot be moved between the two
     * classes without converting them.
     */
    public static class UserTimeBean {

        /**
         * Held as plain text with no date parsing or format check, so whatever string is set,
         * including an empty one, comes back unchanged.
         */
        private String addtime;
        private String calculate_formular;
        /**
         * mid, pid and tid are primitive ints that default to 0, so a value that was never set
         * cannot be told apart from a stored 0.
         */
        private int mid;
        /**
         * Typed Object, unlike the String mname in ModularListBean, so any value type can be
         * stored here and a reader must check its runtime type before casting.
         */
        private Object mname;
        /**
         * Unlike the outer class's typed list, this is a plain Object with no element type, so
         * iterating it needs an instanceof check and a cast first.
         */
        private Object modularList;
        private int pid;
        private int tid;
        /**
         * A double, so fractional values such as 1.5 are kept exactly as set. It defaults to 0.0
         * when never set, which reads the same as an explicit zero.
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

        public String getCalculate_formular() {
            return calculate_formular;
        }

        public void setCalculate_formular(String calculate_formular) {
            this.calculate_formular = calculate_formular;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getModularList() {
            return modularList;
        }

        public void setModularList(Object modularList) {
            this.modularList = modularList;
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

    /**
     * One entry of the outer list. It carries its own nested timesList, which forms the third
     * level of the structure.
     */
    public static class ModularListBean {

        private String addtime;
        private String buildModelName;
        private String calculate_formular;
        private int mid;
        /**
         * A String here but an Object in UserTimeBean, so code that reads both must handle the two
         * types separately.
         */
        private String mname;
        private int pid;
        private double time;
        /**
         * Both time and totalArea default to 0.0 until set, and no relation between them is
         * computed or enforced here.
         */
        private double totalArea;
        /**
         * Stored as a bare int with no allowed range, so any value is accepted, negative ones
         * included.
         */
        private int type;
        private String uptime;
        private int utid;
        /**
         * Follows the same sharing rule as the outer list: it is stored and returned by reference
         * and is null until set.
         */
        private List<TimesListBean> timesList;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBuildModelName() {
            return buildModelName;
        }

        public void setBuildModelName(String buildModelName) {
            this.buildModelName = buildModelName;
        }

        public String getCalculate_formular() {
            return calculate_formular;
        }

        public void setCalculate_formular(String calculate_formular) {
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

        public double getTime() {
            return time;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public double getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(double totalArea) {
            this.totalArea = totalArea;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getUtid() {
            return utid;
        }

        public void setUtid(int utid) {
            this.utid = utid;
        }

        public List<TimesListBean> getTimesList() {
            return timesList;
        }

        public void setTimesList(List<TimesListBean> timesList) {
            this.timesList = timesList;
        }

        /**
         * Innermost entry. Several of its fields are typed differently from same-named fields in
         * the outer classes, so readers must convert each field on its own terms.
         */
        public static class TimesListBean {

            private String addtime;
            /**
             * area, factor and tnum are kept as Strings, so any numeric use needs a parse step,
             * and that step throws on null or non-numeric text.
             */
            private String area;
            private Object areas;
            /**
             * An Object here but a String in UserTimeBean and ModularListBean, so the same name
             * needs different handling at each level.
             */
            private Object calculate_formular;
            private String factor;
            private int mid;
            private String mlstr;
            /**
             * newtime is a double but oldtime is an int, so comparing them widens oldtime to
             * double. An unset oldtime reads as 0, which would make any difference equal to
             * newtime itself.
             */
            private double newtime;
            private int oldtime;
            private int pid;
            private int tid;
            /**
             * time1, time2, time3, timeFactorList and timeType are all typed Object and null until
             * set. Any list or number stored in them comes back untyped and must be cast by the
             * reader.
             */
            private Object time1;
            private Object time2;
            private Object time3;
            private Object timeFactorList;
            private Object timeType;
            /**
             * timec and timem are plain Strings with no format check, returned exactly as set.
             */
            private String timec;
            /**
             * timelimitid and usertimeid are ints defaulting to 0, so 0 alone does not show
             * whether a value was ever assigned.
             */
            private int timelimitid;
            private String timem;
            private String timename;
            private String tjstr;
            private String tnum;
            /**
             * An Object here, while uptime is a String in both outer classes.
             */
            private Object uptime;
            private int usertimeid;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public Object getAreas() {
                return areas;
            }

            public void setAreas(Object areas) {
                this.areas = areas;
            }

            public Object getCalculate_formular() {
                return calculate_formular;
            }

            public void setCalculate_formular(Object calculate_formular) {
                this.calculate_formular = calculate_formular;
            }

            public String getFactor() {
                return factor;
            }

            public void setFactor(String factor) {
                this.factor = factor;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public String getMlstr() {
                return mlstr;
            }

            public void setMlstr(String mlstr) {
                this.mlstr = mlstr;
            }

            public double getNewtime() {
                return newtime;
            }

            public void setNewtime(double newtime) {
                this.newtime = newtime;
            }

            public int getOldtime() {
                return oldtime;
            }

            public void setOldtime(int oldtime) {
                this.oldtime = oldtime;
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

            public Object getTime1() {
                return time1;
            }

            public void setTime1(Object time1) {
                this.time1 = time1;
            }

            public Object getTime2() {
                return time2;
            }

            public void setTime2(Object time2) {
                this.time2 = time2;
            }

            public Object getTime3() {
                return time3;
            }

            public void setTime3(Object time3) {
                this.time3 = time3;
            }

            public Object getTimeFactorList() {
                return timeFactorList;
            }

            public void setTimeFactorList(Object timeFactorList) {
                this.timeFactorList = timeFactorList;
            }

            public Object getTimeType() {
                return timeType;
            }

            public void setTimeType(Object timeType) {
                this.timeType = timeType;
            }

            public String getTimec() {
                return timec;
            }

            public void setTimec(String timec) {
                this.timec = timec;
            }

            public int getTimelimitid() {
                return timelimitid;
            }

            public void setTimelimitid(int timelimitid) {
                this.timelimitid = timelimitid;
            }

            public String getTimem() {
                return timem;
            }

            public void setTimem(String timem) {
                this.timem = timem;
            }

            public String getTimename() {
                return timename;
            }

            public void setTimename(String timename) {
                this.timename = timename;
            }

            public String getTjstr() {
                return tjstr;
            }

            public void setTjstr(String tjstr) {
                this.tjstr = tjstr;
            }

            public String getTnum() {
                return tnum;
            }

            public void setTnum(String tnum) {
                this.tnum = tnum;
            }

            public Object getUptime() {
                return uptime;
            }

            public void setUptime(Object uptime) {
                this.uptime = uptime;
            }

            public int getUsertimeid() {
                return usertimeid;
            }

            public void setUsertimeid(int usertimeid) {
                this.usertimeid = usertimeid;
            }
        }
    }
}
