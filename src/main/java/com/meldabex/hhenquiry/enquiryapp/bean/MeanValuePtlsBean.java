/*
 * Reads one saved average in three parts: a status code, an AverageBean of its settings and a
 * TempllistBean list of materials. AverageBean keeps everything as text, while each material row
 * keeps prices as doubles and most ids as ints. The same name, such as tid or aid, is therefore a
 * String on the average and an int on its rows. All fields are read-only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_AverageinfoList: one saved average (code 100 when it is still valid), its
 * settings and the chosen materials with their averaged prices. The average's ids, periods and
 * percentage are text because they travel on as String intent extras and request values.
 */
public class MeanValuePtlsBean {
    /**
     * An int read as given; a missing code reads 0, which differs from 100.
     */
    private int code;
    /**
     * Null when the answer carries no average, so check it before reading its settings.
     */
    private AverageBean average;
    /**
     * Null when absent, and its size is not tied to anything in average.
     */
    private List<TempllistBean> templlist;

    public int getCode() {
        return code;
    }

    public AverageBean getAverage() {
        return average;
    }

    public List<TempllistBean> getTempllist() {
        return templlist;
    }

    public static class AverageBean {
        private String aname;
        private String prname;
        private String paname;
        private String arname;
        private String startyear;
        private String startmonth;
        private String endyear;
        private String endmonth;
        /**
         * The base period is its own year and month pair, separate from the start and end ranges.
         */
        private String basePeriodYear;
        private String basePeriodMonth;
        private String provinceid;
        private String parentid;
        private String areasid;
        private String percentage;
        /**
         * String here but int on TempllistBean, so matching a row to this average needs
         * conversion, for example String.valueOf(row.getTid()).equals(getTid()).
         */
        private String tid;
        private String aid;
        private String codeandaid;

        public String getAname() {
            return aname;
        }

        public String getPrname() {
            return prname;
        }

        public String getPaname() {
            return paname;
        }

        public String getArname() {
            return arname;
        }

        public String getStartyear() {
            return startyear;
        }

        public String getStartmonth() {
            return startmonth;
        }

        public String getEndyear() {
            return endyear;
        }

        public String getEndmonth() {
            return endmonth;
        }

        public String getBasePeriodYear() {
            return basePeriodYear;
        }

        public String getBasePeriodMonth() {
            return basePeriodMonth;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getParentid() {
            return parentid;
        }

        public String getAreasid() {
            return areasid;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTid() {
            return tid;
        }

        public String getAid() {
            return aid;
        }

        public String getCodeandaid() {
            return codeandaid;
        }
    }

    public static class TempllistBean {
        private String mname;
        private String model;
        private String standard;
        private String info;
        private String units;
        /**
         * price and notprice are doubles read as given, and nothing here links one to the other.
         */
        private double price;
        private double notprice;
        /**
         * Long rather than long, so it is null when the code is absent. Unbox it only after a null
         * check.
         */
        private Long codenum;
        private int tid;
        private int aid;
        /**
         * vat is an int and vid a String, and no relation between them is enforced here.
         */
        private int vat;
        private String vid;
        /**
         * provincename, cityname and areaname are kept per row, so rows in one list can name
         * different places.
         */
        private String provincename;
        private String cityname;
        private String areaname;

        public String getMname() {
            return mname;
        }

        public String getModel() {
            return model;
        }

        public String getStandard() {
            return standard;
        }

        public String getInfo() {
            return info;
        }

        public String getUnits() {
            return units;
        }

        public double getPrice() {
            return price;
        }

        public double getNotprice() {
            return notprice;
        }

        public Long getCodenum() {
            return codenum;
        }

        public int getTid() {
            return tid;
        }

        public int getAid() {
            return aid;
        }

        public int getVat() {
            return vat;
        }

        public String getVid() {
            return vid;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getAreaname() {
            return areaname;
        }
    }
}
