/*
 * Holds a nested response tree: a top-level code and message, plus a data object that carries one
 * countdown record and one paged list of hall records, each of which carries its own list of
 * material records. Every class here is a mutable holder of private fields, each with a matching
 * getter and setter. No method computes, checks or converts anything, so each getter returns
 * exactly what the last setter stored, or the Java default if none ran. A caller fills the tree
 * through the setters and reads it back through chained getters such as
 * getData().getCommonPage().getList(). Any link in that chain is null until its setter runs. The
 * nested classes are static, so each can be built on its own without an enclosing instance.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Root of the tree. It shares no state with its nested classes beyond the single DataBean
 * reference it holds, so replacing that reference through setData swaps the whole payload at once.
 */
public class SupplierInfoHallBean {

    /**
     * An int, so a root that never had setCode called reads back as 0, which cannot be told apart
     * from an explicit 0 through getCode.
     */
    private int code;
    /**
     * Null until setMessage runs; no default text is substituted.
     */
    private String message;
    /**
     * The only link to the nested payload. getData returns null before setData, so readers such as
     * getData().getCommonPage() need a null check first.
     */
    private DataBean data;

    /**
     * Plain read of the stored int: after setCode(200) it returns 200, and with no prior set it
     * returns 0.
     */
    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given with no range check, so a negative or any other int is accepted.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference, so a null here means setMessage was never called or was called
     * with null.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean object that was stored, not a copy, so changes made through it are
     * seen by every holder of this root.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which detaches the whole payload. The previous DataBean is left untouched and
     * stays usable by anyone still holding it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two payload parts. Its fields are declared next to their accessors rather than at
     * the top, and the two pairs work independently, so either part may be present while the other
     * is null.
     */
    public static class DataBean {

        /**
         * Null until setHallForwardCountdown runs; it holds a single record, not a list.
         */
        private HallForwardCountdownBean hallForwardCountdown;

        /**
         * Returns the held record itself, so writes through it change the state this DataBean
         * points to.
         */
        public HallForwardCountdownBean getHallForwardCountdown() {
            return hallForwardCountdown;
        }

        public void setHallForwardCountdown(HallForwardCountdownBean hallForwardCountdown) {
            this.hallForwardCountdown = hallForwardCountdown;
        }

        /**
         * Paging wrapper around the hall list; null until setCommonPage runs.
         */
        private CommonPageBean commonPage;

        /**
         * Returns null before setCommonPage, so getCommonPage().getList() must guard both steps.
         */
        public CommonPageBean getCommonPage() {
            return commonPage;
        }

        /**
         * Replacing this object replaces the paging numbers and the list together, since both live
         * inside CommonPageBean.
         */
        public void setCommonPage(CommonPageBean commonPage) {
            this.commonPage = commonPage;
        }


        /**
         * Carries the paging numbers and the current page's items side by side. Nothing here
         * derives one from another, so totalPage, total, pageSize and the list size hold whatever
         * values were stored, and a caller that needs them consistent must set them so. For
         * example, setTotal(45) followed by setPageSize(10) leaves getTotalPage at 0 until
         * setTotalPage is called.
         */
        public static class CommonPageBean {

            /**
             * All four counts are ints that default to 0, so an unset page reads as page 0 of 0
             * with 0 items in total.
             */
            private int pageNum;
            private int pageSize;
            private int totalPage;
            private int total;
            /**
             * Null until setList runs, which is different from an empty list, so loops over
             * getList() need a null check.
             */
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            /**
             * No check that the size is positive; 0 or a negative value is stored unchanged.
             */
            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Not computed from total and pageSize; it returns only what setTotalPage stored, or
             * 0.
             */
            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Returns the stored count, not the list size: with three items in the list and
             * setTotal(50), this still returns 50.
             */
            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the stored list reference itself, so adding or removing items through it
             * changes this bean's contents.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's list rather than copying it, so later changes the caller makes to
             * that list show through getList.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One hall record with a wide set of flat fields plus one nested material list. Its
             * fields come in three Java kinds. Ints read as 0 when unset. Strings read as null
             * when unset and are returned as stored with no parsing, even for the time and capital
             * fields. Object fields hold whatever runtime type was stored, so a reader must check
             * with instanceof before casting.
             */
            public static class ListBean {

                /**
                 * Shares the name hid with a field of HmsHallMaterialListBean. The two are
                 * separate fields and nothing here keeps them equal.
                 */
                private int hid;
                /**
                 * Kept as a String with no date parsing or format check in this class, so
                 * comparing two records by time means parsing these strings elsewhere.
                 */
                private String createTime;
                private int createUser;
                private String updateTime;
                /**
                 * Strings in this record, from here on, are stored exactly as given, including
                 * empty or null values; nothing trims or checks them.
                 */
                private String hallName;
                private String hallBrand;
                /**
                 * A single String, separate from the Object field materialNameArr and from the
                 * names inside hmsHallMaterialList; none of these is derived from another.
                 */
                private String materialNames;
                /**
                 * Likewise a String kept apart from linkBrandNameArr, so setting one leaves the
                 * other unchanged.
                 */
                private String linkBrandNames;
                /**
                 * Stored as an int rather than a boolean, so any integer is accepted and read back
                 * unchanged; a caller testing it must choose which values count as set.
                 */
                private int isPay;
                private String hallLogoUrl;
                private String hallAcUrl;
                private String hallIndustry;
                private String hallIntroduce;
                private String dealerIntroduce;
                private String comTel;
                private String comContact;
                private String comAddress;
                private String dealerRegion;
                private String dealerTel;
                private String dealerName;
                private String dealerEmail;
                private String dealerAddress;
                /**
                 * Int fields such as this one, attractLv, hallLv and state accept any int; no set
                 * of allowed values is enforced here.
                 */
                private int hallAudit;
                /**
                 * The Object fields, starting here, accept any value including null, and their
                 * getters return it as Object. Using one as a number or as text needs a type check
                 * and cast by the caller.
                 */
                private Object hallReviewer;
                private Object auditTime;
                private int attractLv;
                private Object attractStartTime;
                private Object attractEndTime;
                private Object attractAudit;
                private Object attractCreateTime;
                private Object attractReviewer;
                private int hallLv;
                private int delSatart;
                private Object delTime;
                private Object info;
                private int share;
                private String hallBlisUrl;
                private String headUrl;
                /**
                 * Counts such as readnum and goodnum are plain ints with no bounds; nothing here
                 * increments them or stops them going negative.
                 */
                private int readnum;
                private int goodnum;
                private int levels;
                /**
                 * bid, aid, parentid and provinceid, and the enterprise variants further down, are
                 * independent ints; no method relates one to another.
                 */
                private int bid;
                private int aid;
                private int parentid;
                private int provinceid;
                private int state;
                private String userPhone;
                /**
                 * registeredCapital and regCapital are two separate String fields, so setting one
                 * leaves the other untouched.
                 */
                private String registeredCapital;
                private String webUrl;
                private String hallProductionBlisUrl;
                private int isListed;
                private int enterpriseAid;
                private int enterpriseParentid;
                private int enterpriseProvinceid;
                private String advertisementUrl;
                private int majorType;
                /**
                 * A String, while the time fields attractStartTime and attractEndTime above are
                 * Object, so time values in this record come in two different Java types.
                 */
                private String cooperationEndTime;
                private String headVideoUrl;
                private String plantScale;
                private int rewardType;
                private String brandAdvantages;
                /**
                 * Separate from the mid field in HmsHallMaterialListBean; the two are not linked
                 * in code.
                 */
                private int mid;
                private int forwarding;
                /**
                 * The Object fields from here through hallRegion hold whatever value was stored. A
                 * caller must not assume a List or an array, because an unchecked cast to the
                 * wrong type throws ClassCastException.
                 */
                private Object materialNameArr;
                private Object materialTypeIds;
                private Object linkBrandNameArr;
                private Object brandTypes;
                private Object levelType;
                private Object brandTypeIds;
                private Object big;
                private Object hierarchyType;
                private Object certificateList;
                /**
                 * Typed Object, while enterpriseRegion just below is a String, so the two region
                 * fields do not share a type.
                 */
                private Object hallRegion;
                private String enterpriseRegion;
                /**
                 * Another time value kept as a String with no enforced format.
                 */
                private String fromTime;
                private String regCapital;
                private String staffNumRange;
                private String socialStaffNum;
                private Object cooperation;
                /**
                 * An int defaulting to 0, separate from the int forwarding above; nothing here
                 * keeps the two in step.
                 */
                private int forwardState;
                /**
                 * The only typed nested collection in this record; null until
                 * setHmsHallMaterialList runs.
                 */
                private List<HmsHallMaterialListBean> hmsHallMaterialList;

                public int getHid() {
                    return hid;
                }

                public void setHid(int hid) {
                    this.hid = hid;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(int createUser) {
                    this.createUser = createUser;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getHallName() {
                    return hallName;
                }

                public void setHallName(String hallName) {
                    this.hallName = hallName;
                }

                public String getHallBrand() {
                    return hallBrand;
                }

                public void setHallBrand(String hallBrand) {
                    this.hallBrand = hallBrand;
                }

                public String getMaterialNames() {
                    return materialNames;
                }

                public void setMaterialNames(String materialNames) {
                    this.materialNames = materialNames;
                }

                public String getLinkBrandNames() {
                    return linkBrandNames;
                }

                public void setLinkBrandNames(String linkBrandNames) {
                    this.linkBrandNames = linkBrandNames;
                }

                /**
                 * Returns 0 both when the value was set to 0 and when it was never set.
                 */
                public int getIsPay() {
                    return isPay;
                }

                public void setIsPay(int isPay) {
                    this.isPay = isPay;
                }

                public String getHallLogoUrl() {
                    return hallLogoUrl;
                }

                public void setHallLogoUrl(String hallLogoUrl) {
                    this.hallLogoUrl = hallLogoUrl;
                }

                public String getHallAcUrl() {
                    return hallAcUrl;
                }

                public void setHallAcUrl(String hallAcUrl) {
                    this.hallAcUrl = hallAcUrl;
                }

                public String getHallIndustry() {
                    return hallIndustry;
                }

                public void setHallIndustry(String hallIndustry) {
                    this.hallIndustry = hallIndustry;
                }

                public String getHallIntroduce() {
                    return hallIntroduce;
                }

                public void setHallIntroduce(String hallIntroduce) {
                    this.hallIntroduce = hallIntroduce;
                }

                public String getDealerIntroduce() {
                    return dealerIntroduce;
                }

                public void setDealerIntroduce(String dealerIntroduce) {
                    this.dealerIntroduce = dealerIntroduce;
                }

                public String getComTel() {
                    return comTel;
                }

                public void setComTel(String comTel) {
                    this.comTel = comTel;
                }

                public String getComContact() {
                    return comContact;
                }

                public void setComContact(String comContact) {
                    this.comContact = comContact;
                }

                public String getComAddress() {
                    return comAddress;
                }

                public void setComAddress(String comAddress) {
                    this.comAddress = comAddress;
                }

                public String getDealerRegion() {
                    return dealerRegion;
                }

                public void setDealerRegion(String dealerRegion) {
                    this.dealerRegion = dealerRegion;
                }

                public String getDealerTel() {
                    return dealerTel;
                }

                public void setDealerTel(String dealerTel) {
                    this.dealerTel = dealerTel;
                }

                public String getDealerName() {
                    return dealerName;
                }

                public void setDealerName(String dealerName) {
                    this.dealerName = dealerName;
                }

                public String getDealerEmail() {
                    return dealerEmail;
                }

                public void setDealerEmail(String dealerEmail) {
                    this.dealerEmail = dealerEmail;
                }

                public String getDealerAddress() {
                    return dealerAddress;
                }

                public void setDealerAddress(String dealerAddress) {
                    this.dealerAddress = dealerAddress;
                }

                public int getHallAudit() {
                    return hallAudit;
                }

                public void setHallAudit(int hallAudit) {
                    this.hallAudit = hallAudit;
                }

                /**
                 * Returns the stored Object as is, or null if nothing was stored, so callers must
                 * check before calling methods on it.
                 */
                public Object getHallReviewer() {
                    return hallReviewer;
                }

                public void setHallReviewer(Object hallReviewer) {
                    this.hallReviewer = hallReviewer;
                }

                public Object getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(Object auditTime) {
                    this.auditTime = auditTime;
                }

                public int getAttractLv() {
                    return attractLv;
                }

                public void setAttractLv(int attractLv) {
                    this.attractLv = attractLv;
                }

                public Object getAttractStartTime() {
                    return attractStartTime;
                }

                public void setAttractStartTime(Object attractStartTime) {
                    this.attractStartTime = attractStartTime;
                }

                public Object getAttractEndTime() {
                    return attractEndTime;
                }

                public void setAttractEndTime(Object attractEndTime) {
                    this.attractEndTime = attractEndTime;
                }

                public Object getAttractAudit() {
                    return attractAudit;
                }

                public void setAttractAudit(Object attractAudit) {
                    this.attractAudit = attractAudit;
                }

                public Object getAttractCreateTime() {
                    return attractCreateTime;
                }

                public void setAttractCreateTime(Object attractCreateTime) {
                    this.attractCreateTime = attractCreateTime;
                }

                public Object getAttractReviewer() {
                    return attractReviewer;
                }

                public void setAttractReviewer(Object attractReviewer) {
                    this.attractReviewer = attractReviewer;
                }

                public int getHallLv() {
                    return hallLv;
                }

                public void setHallLv(int hallLv) {
                    this.hallLv = hallLv;
                }

                public int getDelSatart() {
                    return delSatart;
                }

                public void setDelSatart(int delSatart) {
                    this.delSatart = delSatart;
                }

                public Object getDelTime() {
                    return delTime;
                }

                public void setDelTime(Object delTime) {
                    this.delTime = delTime;
                }

                public Object getInfo() {
                    return info;
                }

                public void setInfo(Object info) {
                    this.info = info;
                }

                public int getShare() {
                    return share;
                }

                public void setShare(int share) {
                    this.share = share;
                }

                public String getHallBlisUrl() {
                    return hallBlisUrl;
                }

                public void setHallBlisUrl(String hallBlisUrl) {
                    this.hallBlisUrl = hallBlisUrl;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }

                public int getReadnum() {
                    return readnum;
                }

                public void setReadnum(int readnum) {
                    this.readnum = readnum;
                }

                public int getGoodnum() {
                    return goodnum;
                }

                public void setGoodnum(int goodnum) {
                    this.goodnum = goodnum;
                }

                public int getLevels() {
                    return levels;
                }

                public void setLevels(int levels) {
                    this.levels = levels;
                }

                public int getBid() {
                    return bid;
                }

                public void setBid(int bid) {
                    this.bid = bid;
                }

                /**
                 * aid is an int here but an Object in HmsHallMaterialListBean, so code copying it
                 * between the two needs a conversion.
                 */
                public int getAid() {
                    return aid;
                }

                public void setAid(int aid) {
                    this.aid = aid;
                }

                public int getParentid() {
                    return parentid;
                }

                public void setParentid(int parentid) {
                    this.parentid = parentid;
                }

                public int getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(int provinceid) {
                    this.provinceid = provinceid;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public void setUserPhone(String userPhone) {
                    this.userPhone = userPhone;
                }

                public String getRegisteredCapital() {
                    return registeredCapital;
                }

                public void setRegisteredCapital(String registeredCapital) {
                    this.registeredCapital = registeredCapital;
                }

                public String getWebUrl() {
                    return webUrl;
                }

                public void setWebUrl(String webUrl) {
                    this.webUrl = webUrl;
                }

                public String getHallProductionBlisUrl() {
                    return hallProductionBlisUrl;
                }

                public void setHallProductionBlisUrl(String hallProductionBlisUrl) {
                    this.hallProductionBlisUrl = hallProductionBlisUrl;
                }

                public int getIsListed() {
                    return isListed;
                }

                public void setIsListed(int isListed) {
                    this.isListed = isListed;
                }

                public int getEnterpriseAid() {
                    return enterpriseAid;
                }

                public void setEnterpriseAid(int enterpriseAid) {
                    this.enterpriseAid = enterpriseAid;
                }

                public int getEnterpriseParentid() {
                    return enterpriseParentid;
                }

                public void setEnterpriseParentid(int enterpriseParentid) {
                    this.enterpriseParentid = enterpriseParentid;
                }

                public int getEnterpriseProvinceid() {
                    return enterpriseProvinceid;
                }

                public void setEnterpriseProvinceid(int enterpriseProvinceid) {
                    this.enterpriseProvinceid = enterpriseProvinceid;
                }

                public String getAdvertisementUrl() {
                    return advertisementUrl;
                }

                public void setAdvertisementUrl(String advertisementUrl) {
                    this.advertisementUrl = advertisementUrl;
                }

                public int getMajorType() {
                    return majorType;
                }

                public void setMajorType(int majorType) {
                    this.majorType = majorType;
                }

                public String getCooperationEndTime() {
                    return cooperationEndTime;
                }

                public void setCooperationEndTime(String cooperationEndTime) {
                    this.cooperationEndTime = cooperationEndTime;
                }

                public String getHeadVideoUrl() {
                    return headVideoUrl;
                }

                public void setHeadVideoUrl(String headVideoUrl) {
                    this.headVideoUrl = headVideoUrl;
                }

                public String getPlantScale() {
                    return plantScale;
                }

                public void setPlantScale(String plantScale) {
                    this.plantScale = plantScale;
                }

                public int getRewardType() {
                    return rewardType;
                }

                public void setRewardType(int rewardType) {
                    this.rewardType = rewardType;
                }

                public String getBrandAdvantages() {
                    return brandAdvantages;
                }

                public void setBrandAdvantages(String brandAdvantages) {
                    this.brandAdvantages = brandAdvantages;
                }

                public int getMid() {
                    return mid;
                }

                public void setMid(int mid) {
                    this.mid = mid;
                }

                public int getForwarding() {
                    return forwarding;
                }

                public void setForwarding(int forwarding) {
                    this.forwarding = forwarding;
                }

                public Object getMaterialNameArr() {
                    return materialNameArr;
                }

                public void setMaterialNameArr(Object materialNameArr) {
                    this.materialNameArr = materialNameArr;
                }

                public Object getMaterialTypeIds() {
                    return materialTypeIds;
                }

                public void setMaterialTypeIds(Object materialTypeIds) {
                    this.materialTypeIds = materialTypeIds;
                }

                public Object getLinkBrandNameArr() {
                    return linkBrandNameArr;
                }

                public void setLinkBrandNameArr(Object linkBrandNameArr) {
                    this.linkBrandNameArr = linkBrandNameArr;
                }

                public Object getBrandTypes() {
                    return brandTypes;
                }

                public void setBrandTypes(Object brandTypes) {
                    this.brandTypes = brandTypes;
                }

                public Object getLevelType() {
                    return levelType;
                }

                public void setLevelType(Object levelType) {
                    this.levelType = levelType;
                }

                public Object getBrandTypeIds() {
                    return brandTypeIds;
                }

                public void setBrandTypeIds(Object brandTypeIds) {
                    this.brandTypeIds = brandTypeIds;
                }

                public Object getBig() {
                    return big;
                }

                public void setBig(Object big) {
                    this.big = big;
                }

                public Object getHierarchyType() {
                    return hierarchyType;
                }

                public void setHierarchyType(Object hierarchyType) {
                    this.hierarchyType = hierarchyType;
                }

                /**
                 * Returns the stored Object. A caller expecting a List must check with instanceof
                 * first, because a wrong cast throws ClassCastException.
                 */
                public Object getCertificateList() {
                    return certificateList;
                }

                public void setCertificateList(Object certificateList) {
                    this.certificateList = certificateList;
                }

                public Object getHallRegion() {
                    return hallRegion;
                }

                public void setHallRegion(Object hallRegion) {
                    this.hallRegion = hallRegion;
                }

                public String getEnterpriseRegion() {
                    return enterpriseRegion;
                }

                public void setEnterpriseRegion(String enterpriseRegion) {
                    this.enterpriseRegion = enterpriseRegion;
                }

                public String getFromTime() {
                    return fromTime;
                }

                public void setFromTime(String fromTime) {
                    this.fromTime = fromTime;
                }

                public String getRegCapital() {
                    return regCapital;
                }

                public void setRegCapital(String regCapital) {
                    this.regCapital = regCapital;
                }

                public String getStaffNumRange() {
                    return staffNumRange;
                }

                public void setStaffNumRange(String staffNumRange) {
                    this.staffNumRange = staffNumRange;
                }

                public String getSocialStaffNum() {
                    return socialStaffNum;
                }

                public void setSocialStaffNum(String socialStaffNum) {
                    this.socialStaffNum = socialStaffNum;
                }

                public Object getCooperation() {
                    return cooperation;
                }

                public void setCooperation(Object cooperation) {
                    this.cooperation = cooperation;
                }

                public int getForwardState() {
                    return forwardState;
                }

                public void setForwardState(int forwardState) {
                    this.forwardState = forwardState;
                }

                /**
                 * Returns the list reference itself, so items changed through it change this
                 * record.
                 */
                public List<HmsHallMaterialListBean> getHmsHallMaterialList() {
                    return hmsHallMaterialList;
                }

                /**
                 * Stores the caller's list reference without copying it or checking for null.
                 */
                public void setHmsHallMaterialList(List<HmsHallMaterialListBean> hmsHallMaterialList) {
                    this.hmsHallMaterialList = hmsHallMaterialList;
                }

                /**
                 * One material entry inside a hall record. It keeps no reference back to the
                 * ListBean that contains it, so the only tie to the owning hall is whatever value
                 * was stored in its own hid.
                 */
                public static class HmsHallMaterialListBean {

                    private int mid;
                    private String materialName;
                    private String series;
                    private String model;
                    private String standard;
                    private String unit;
                    private int hid;
                    private String createTime;
                    private String updateTime;
                    private int state;
                    /**
                     * An int flag like isPay above; any integer is stored and returned unchanged.
                     */
                    private int ifMain;
                    /**
                     * An int, while taxprice and price below are Object, so the tax figure and the
                     * two prices do not share a type, and no method combines them.
                     */
                    private int tax;
                    /**
                     * Object-typed like aid and amid below, so a numeric value here must be
                     * checked and cast before any arithmetic.
                     */
                    private Object taxprice;
                    private Object price;
                    private Object aid;
                    private Object amid;

                    public int getMid() {
                        return mid;
                    }

                    public void setMid(int mid) {
                        this.mid = mid;
                    }

                    /**
                     * Returns the stored name as given, or null if it was never set.
                     */
                    public String getMaterialName() {
                        return materialName;
                    }

                    public void setMaterialName(String materialName) {
                        this.materialName = materialName;
                    }

                    public String getSeries() {
                        return series;
                    }

                    public void setSeries(String series) {
                        this.series = series;
                    }

                    public String getModel() {
                        return model;
                    }

                    public void setModel(String model) {
                        this.model = model;
                    }

                    public String getStandard() {
                        return standard;
                    }

                    public void setStandard(String standard) {
                        this.standard = standard;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public int getHid() {
                        return hid;
                    }

                    /**
                     * Stores any int; nothing checks it against the hid of the ListBean that holds
                     * this entry.
                     */
                    public void setHid(int hid) {
                        this.hid = hid;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public int getIfMain() {
                        return ifMain;
                    }

                    public void setIfMain(int ifMain) {
                        this.ifMain = ifMain;
                    }

                    public int getTax() {
                        return tax;
                    }

                    public void setTax(int tax) {
                        this.tax = tax;
                    }

                    public Object getTaxprice() {
                        return taxprice;
                    }

                    public void setTaxprice(Object taxprice) {
                        this.taxprice = taxprice;
                    }

                    /**
                     * Returns the stored Object with no conversion, so arithmetic on it needs a
                     * type check and a cast to a numeric type.
                     */
                    public Object getPrice() {
                        return price;
                    }

                    public void setPrice(Object price) {
                        this.price = price;
                    }

                    public Object getAid() {
                        return aid;
                    }

                    public void setAid(Object aid) {
                        this.aid = aid;
                    }

                    public Object getAmid() {
                        return amid;
                    }

                    public void setAmid(Object amid) {
                        this.amid = amid;
                    }
                }
            }
        }

        /**
         * A single countdown record with three URL Strings and three ints. Nothing in the class
         * decreases countdown or moves countdownNext into countdown. Both hold only what the
         * setters stored, so any change over time must come through the setters.
         */
        public static class HallForwardCountdownBean {

            /**
             * Ints default to 0, so an unset countdown and an explicit 0 read the same.
             */
            private int countdown;
            /**
             * URLs are kept as plain Strings, and nothing checks their form.
             */
            private String imgUrl;
            private String ruleUrl;
            private String activityUrl;
            /**
             * No bounds check; any int, including a negative one, is stored.
             */
            private int award;
            private int countdownNext;

            public int getCountdown() {
                return countdown;
            }

            /**
             * Replaces the value outright rather than adding to or subtracting from the current
             * count.
             */
            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getRuleUrl() {
                return ruleUrl;
            }

            public void setRuleUrl(String ruleUrl) {
                this.ruleUrl = ruleUrl;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }

            public int getAward() {
                return award;
            }

            public void setAward(int award) {
                this.award = award;
            }

            /**
             * Returns only what setCountdownNext stored, independent of getCountdown.
             */
            public int getCountdownNext() {
                return countdownNext;
            }

            public void setCountdownNext(int countdownNext) {
                this.countdownNext = countdownNext;
            }
        }
    }
}
