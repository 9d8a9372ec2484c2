/*
 * Holds three lists of entries (suppliers, bidders and costs), each list typed with its own nested
 * static class, and exposes them only through plain getters and setters. The three nested classes
 * declare the same eighteen fields with the same types and accessors, yet they are distinct types
 * with no shared supertype, so an entry of one kind cannot go into another kind's list without
 * copying it field by field. Nothing is validated, copied or derived anywhere. State enters
 * through setters and leaves through getters unchanged, and the lists are shared by reference with
 * whoever supplied them.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all three lists null. A
 * caller that runs a for-each over getCostList() on a fresh instance gets a NullPointerException,
 * not an empty loop. No equals or hashCode is defined, so two instances holding the same lists
 * compare unequal.
 */
public class MemberInfoBean {

    /**
     * The reference handed to setSupplierList is kept as it is, so this bean and the caller hold
     * one and the same list object.
     */
    private List<SupplierListBean> supplierList;
    /**
     * Shares the same rules as supplierList: it is null until set, and it holds the caller's own
     * list reference.
     */
    private List<BidderListBean> bidderList;

    /**
     * Like the other two lists, a null value here and an empty list are different states, and only
     * the empty list can be iterated safely.
     */
    private List<CostListBean> costList;

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes what every later call sees.
     */
    public List<SupplierListBean> getSupplierList() {
        return supplierList;
    }

    /**
     * Accepts null and replaces any earlier list outright. No defensive copy is taken, so later
     * edits to the argument show through this bean.
     */
    public void setSupplierList(List<SupplierListBean> supplierList) {
        this.supplierList = supplierList;
    }

    /**
     * Returns the live list, so sorting it in place reorders the bean's own data.
     */
    public List<BidderListBean> getBidderList() {
        return bidderList;
    }

    /**
     * Replacing the list here does not touch supplierList or costList. Each of the three is set
     * independently.
     */
    public void setBidderList(List<BidderListBean> bidderList) {
        this.bidderList = bidderList;
    }

    /**
     * May return null if setCostList was never called or was called with null.
     */
    public List<CostListBean> getCostList() {
        return costList;
    }

    /**
     * The argument is stored by reference, exactly as in the other two setters.
     */
    public void setCostList(List<CostListBean> costList) {
        this.costList = costList;
    }

    /**
     * The JavaBean property names follow from the accessor names. For example, getVipsettingsList
     * gives the property vipsettingsList, so renaming an accessor renames the property for any
     * tool that reads beans by reflection. No equals or hashCode is defined, so two entries with
     * identical field values are unequal, and both survive in a HashSet.
     */
    public static class SupplierListBean {
        /**
         * Stored as binary floating point, so decimal amounts may not be exact. For example, 0.1
         * plus 0.2 yields 0.30000000000000004, which matters if amounts are summed and then
         * compared with ==.
         */
        private double amoney;
        /**
         * Kept as raw text. No date format is checked or parsed here.
         */
        private String creatdate;
        /**
         * Being a primitive int, it reads 0 until set, so an unset value and an explicit 0 cannot
         * be told apart.
         */
        private int creatuser;
        private int datenum;
        private String datetype;
        private int integral;
        /**
         * Declared as Object, so the setter takes any value or null without a compile-time check.
         * A reader must test with instanceof before casting, because a wrong cast fails with
         * ClassCastException at run time.
         */
        private Object iosmoney;
        private String iosproductid;
        /**
         * It has the same floating-point precision rules as amoney. The two fields are stored
         * separately, and nothing here ties one to the other.
         */
        private double money;
        private String payname;
        private int pttype;
        private int sort;
        private int status;
        /**
         * Typed as Object although its name ends in List, so it is not a java.util.List here and
         * must be checked and cast before it can be iterated.
         */
        private Object vipsettingsList;
        private String vsfont;
        private int vsid;
        private String vsname;
        private int vstype;

        public double getAmoney() {
            return amoney;
        }

        public void setAmoney(double amoney) {
            this.amoney = amoney;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public int getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(int creatuser) {
            this.creatuser = creatuser;
        }

        public int getDatenum() {
            return datenum;
        }

        public void setDatenum(int datenum) {
            this.datenum = datenum;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Returns whatever object was last stored, or null, with no conversion.
         */
        public Object getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(Object iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getIosproductid() {
            return iosproductid;
        }

        public void setIosproductid(String iosproductid) {
            this.iosproductid = iosproductid;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public int getPttype() {
            return pttype;
        }

        public void setPttype(int pttype) {
            this.pttype = pttype;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The caller gets back the exact object given to the setter, with no type narrowing.
         */
        public Object getVipsettingsList() {
            return vipsettingsList;
        }

        public void setVipsettingsList(Object vipsettingsList) {
            this.vipsettingsList = vipsettingsList;
        }

        public String getVsfont() {
            return vsfont;
        }

        public void setVsfont(String vsfont) {
            this.vsfont = vsfont;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public String getVsname() {
            return vsname;
        }

        public void setVsname(String vsname) {
            this.vsname = vsname;
        }

        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }

    /**
     * Field for field the same as SupplierListBean, but a separate class. A change made to one is
     * not carried into the other, and no conversion method exists between them.
     */
    public static class BidderListBean {
        private double amoney;
        private String creatdate;
        private int creatuser;
        private int datenum;
        private String datetype;
        private int integral;
        /**
         * Like the field of the same name in the supplier class, it is untyped and needs an
         * instanceof check before use.
         */
        private Object iosmoney;
        private String iosproductid;
        private double money;
        private String payname;
        private int pttype;
        private int sort;
        private int status;
        /**
         * Not a java.util.List, despite the name, so it must be cast after checking its runtime
         * type.
         */
        private Object vipsettingsList;
        private String vsfont;
        private int vsid;
        private String vsname;
        private int vstype;

        public double getAmoney() {
            return amoney;
        }

        /**
         * Any double is accepted, including negative values, NaN and infinity, because nothing is
         * validated.
         */
        public void setAmoney(double amoney) {
            this.amoney = amoney;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public int getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(int creatuser) {
            this.creatuser = creatuser;
        }

        public int getDatenum() {
            return datenum;
        }

        public void setDatenum(int datenum) {
            this.datenum = datenum;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Object getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(Object iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getIosproductid() {
            return iosproductid;
        }

        public void setIosproductid(String iosproductid) {
            this.iosproductid = iosproductid;
        }

        public double getMoney() {
            return money;
        }

        /**
         * The value is stored unchanged; no rounding or range check is applied.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public int getPttype() {
            return pttype;
        }

        public void setPttype(int pttype) {
            this.pttype = pttype;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getVipsettingsList() {
            return vipsettingsList;
        }

        public void setVipsettingsList(Object vipsettingsList) {
            this.vipsettingsList = vipsettingsList;
        }

        public String getVsfont() {
            return vsfont;
        }

        public void setVsfont(String vsfont) {
            this.vsfont = vsfont;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public String getVsname() {
            return vsname;
        }

        public void setVsname(String vsname) {
            this.vsname = vsname;
        }

        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }

    /**
     * A third copy of the same eighteen-field layout. Turning a SupplierListBean into a
     * CostListBean means calling each of the eighteen setters with the matching getter's result.
     */
    public static class CostListBean {
        private double amoney;
        private String creatdate;
        private int creatuser;
        private int datenum;
        private String datetype;
        private int integral;
        /**
         * Untyped, as in the other two classes, so reads need a runtime type check.
         */
        private Object iosmoney;
        private String iosproductid;
        private double money;
        private String payname;
        private int pttype;
        private int sort;
        private int status;
        /**
         * Holds any object or null, and must be cast before it is iterated.
         */
        private Object vipsettingsList;
        private String vsfont;
        private int vsid;
        private String vsname;
        private int vstype;

        public double getAmoney() {
            return amoney;
        }

        /**
         * Stores the double as given, with the same precision caveat as in the supplier class.
         */
        public void setAmoney(double amoney) {
            this.amoney = amoney;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public int getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(int creatuser) {
            this.creatuser = creatuser;
        }

        public int getDatenum() {
            return datenum;
        }

        public void setDatenum(int datenum) {
            this.datenum = datenum;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Object getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(Object iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getIosproductid() {
            return iosproductid;
        }

        public void setIosproductid(String iosproductid) {
            this.iosproductid = iosproductid;
        }

        public double getMoney() {
            return money;
        }

        /**
         * No rounding or range check happens here.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public int getPttype() {
            return pttype;
        }

        public void setPttype(int pttype) {
            this.pttype = pttype;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getVipsettingsList() {
            return vipsettingsList;
        }

        public void setVipsettingsList(Object vipsettingsList) {
            this.vipsettingsList = vipsettingsList;
        }

        public String getVsfont() {
            return vsfont;
        }

        public void setVsfont(String vsfont) {
            this.vsfont = vsfont;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public String getVsname() {
            return vsname;
        }

        public void setVsname(String vsname) {
            this.vsname = vsname;
        }

        public int getVstype() {
            return vstype;
        }

        /**
         * The last setter of the third copy; a field added to any of the three classes must be
         * added to each class where it is needed.
         */
        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }
}
