/*
 * Holds a nested, mutable tree of plain values for a hall listing. At the top sit an int code and
 * a message, then a data block with a countdown part and a paged part, then hall rows, and under
 * each hall its material rows. Every class here is only fields with getters and setters, and none
 * of them validates, copies or computes anything. Each getter therefore returns exactly what the
 * last setter stored, or the Java default (0 for int, null for String, Object and List) when no
 * setter ran. A material row is reached through getData(), getCommonPage(), getList(), an element,
 * then getHmsHallMaterialList(), and any link in that chain can be null.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * <p>描述：展厅集合实体</p>
 */
public class HallListBean {


    /**
     * Keeps whatever int is assigned and is 0 until setCode runs; no value is treated specially
     * here, so any meaning of particular codes lives in callers.
     */
    private int code;
    /**
     * Null until setMessage runs; stored and returned as given, with no trimming or empty-string
     * handling.
     */
    private String message;
    /**
     * Root of the nested tree; null until setData runs, so callers must check it before calling
     * getHallForwardCountdown or getCommonPage on it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every holder of this HallListBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; passing null makes getData return null, cutting
     * off the whole nested tree as seen from this bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type with no link back to the outer HallListBean, so it can be built and
     * filled on its own, and one instance may be shared by several outer beans.
     */
    public static class DataBean {

        /**
         * Independent of commonPage: either may be null while the other is set, and setting one
         * never touches the other.
         */
        private HallForwardCountdownBean hallForwardCountdown;

        /**
         * Carries the paging numbers and the hall rows; null until setCommonPage runs.
         */
        private CommonPageBean commonPage;

        public HallForwardCountdownBean getHallForwardCountdown() {
            return hallForwardCountdown;
        }

        public void setHallForwardCountdown(HallForwardCountdownBean hallForwardCountdown) {
            this.hallForwardCountdown = hallForwardCountdown;
        }

        /**
         * Returns the stored reference unchanged; a null result means no page was set, which is
         * different from a page whose list is empty.
         */
        public CommonPageBean getCommonPage() {
            return commonPage;
        }

        public void setCommonPage(CommonPageBean commonPage) {
            this.commonPage = commonPage;
        }


        /**
         * Holds three ints and three strings; the class never compares countdown with
         * countdownNext or checks either for sign, so a negative or zero value is kept exactly as
         * given.
         */
        public static class HallForwardCountdownBean {
            /**
             * An unset field reads as 0 through getCountdown, which cannot be told apart from an
             * explicit 0 set by a caller.
             */
            private int countdown;
            /**
             * The three String fields here keep whatever text they are given; nothing checks that
             * they are well-formed links, and any of them may be null or empty.
             */
            private String imgUrl;
            private String ruleUrl;
            private String activityUrl;
            /**
             * Plain int with default 0; no range or unit is enforced by this class.
             */
            private int award;
            /**
             * Separate from countdown: setting one never changes the other, and neither is derived
             * from the other here.
             */
            private int countdownNext;

            public int getCountdown() {
                return countdown;
            }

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

            public int getCountdownNext() {
                return countdownNext;
            }

            public void setCountdownNext(int countdownNext) {
                this.countdownNext = countdownNext;
            }
        }

        /**
         * Holds four paging ints beside the list of rows; none is derived from another or from the
         * list size, so they can disagree, for example total 45 with pageSize 10 and totalPage 0,
         * or three rows held while pageSize says 10.
         */
        public static class CommonPageBean {
            /**
             * No lower bound is kept, so whether numbering starts at 0 or 1 is decided by whoever
             * sets it, not here.
             */
            private int pageNum;
            /**
             * A pageSize of 0 is accepted; any caller dividing total by it must guard against
             * division by zero itself.
             */
            private int pageSize;
            /**
             * Never recomputed from total and pageSize; it holds only what setTotalPage was last
             * given.
             */
            private int totalPage;
            /**
             * Not tied to list.size(): total can be larger than the number of rows held in this
             * one page.
             */
            private int total;

            /**
             * Null until setList runs; a null list and an empty list are distinct states, and
             * callers iterating the rows must handle both.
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

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the live list, so adding or removing rows through the returned object
             * changes this bean's contents too.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's list object rather than a copy; later changes the caller makes to
             * that list show up here.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One hall row with many flat fields and one nested list of material rows; int fields
             * default to 0 and reference fields to null, so for the int ones a value that was
             * never set and a real 0 look the same.
             */
            public static class ListBean {
                /**
                 * A field with the same name and type exists in HmsHallMaterialListBean; nothing
                 * here checks that the two values agree.
                 */
                private int hid;//展厅id
                /**
                 * Time values in this class are kept as raw Strings with no parsing, so their
                 * format is whatever the setter was given and no ordering or comparison is done
                 * here.
                 */
                private String createTime;
                /**
                 * An int, while the reviewer fields further down are typed Object; code reading
                 * both kinds of fields must not assume one shared type.
                 */
                private int createUser;
                private String updateTime;
                private String hallName;
                private String hallBrand;//全集厂
                /**
                 * A single String; materialNameArr is a separate Object field, and setting one
                 * never updates the other.
                 */
                private String materialNames;//厂商所有所有材料名称
                /**
                 * Kept apart from linkBrandNameArr in the same way; the two are never synchronised
                 * by this class.
                 */
                private String linkBrandNames;
                /**
                 * Flag-like int with no range check, so any int is stored and returned unchanged.
                 */
                private int isPay;
                private String hallLogoUrl;
                private String hallAcUrl;
                private String hallIndustry;
                private String hallIntroduce;
                private String dealerIntroduce;
                /**
                 * The com-prefixed and dealer-prefixed contact fields are independent Strings with
                 * no format checks; filling one group leaves the other group null.
                 */
                private String comTel;
                private String comContact;
                private String comAddress;
                private String dealerRegion;
                private String dealerTel;
                private String dealerName;
                private String dealerEmail;
                private String dealerAddress;
                /**
                 * The audit status is an int, but the matching hallReviewer and auditTime fields
                 * are Object, so they can carry any runtime type.
                 */
                private int hallAudit;
                /**
                 * Typed as Object, so the getter hands back whatever was stored; callers must test
                 * with instanceof before casting, or a ClassCastException is thrown.
                 */
                private Object hallReviewer;
                private Object auditTime;
                /**
                 * The only int in the attract group; the start, end, audit, create-time and
                 * reviewer fields below are all typed Object.
                 */
                private int attractLv;
                private Object attractStartTime;
                private Object attractEndTime;
                private Object attractAudit;
                private Object attractCreateTime;
                private Object attractReviewer;
                /**
                 * Plain int defaulting to 0; it is separate from levels and attractLv, and none of
                 * the three is derived from the others.
                 */
                private int hallLv;
                /**
                 * The accessors getDelSatart and setDelSatart use this same spelling; renaming the
                 * field, getter or setter alone breaks the matching get/set naming pattern.
                 */
                private int delSatart;
                /**
                 * Typed Object, unlike the int status field beside it; a null here says nothing
                 * about that int's value.
                 */
                private Object delTime;
                private Object info;
                /**
                 * Plain int; nothing in this class changes it except setShare.
                 */
                private int share;
                private String hallBlisUrl;
                private String headUrl;
                /**
                 * Like goodnum, this count is never incremented here; it changes only when its
                 * setter is called with a new total.
                 */
                private int readnum;
                private int goodnum;
                /**
                 * This group of ints (levels, bid, aid, parentid, provinceid, state) all default
                 * to 0, so a 0 read back may mean the value was never set.
                 */
                private int levels;
                private int bid;
                private int aid;
                private int parentid;
                private int provinceid;
                private int state;
                private String userPhone;
                /**
                 * Separate from regCapital further down; both are Strings, and setting one leaves
                 * the other as it was.
                 */
                private String registeredCapital;
                private String webUrl;
                private String hallProductionBlisUrl;
                /**
                 * Flag-like int with default 0 and no range check.
                 */
                private int isListed;
                /**
                 * The enterprise-prefixed ints are separate from aid, parentid and provinceid
                 * above; updating one group leaves the other unchanged.
                 */
                private int enterpriseAid;
                private int enterpriseParentid;
                private int enterpriseProvinceid;
                private String advertisementUrl;
                private int majorType;
                /**
                 * A String, while cooperation further down is an Object; the class does not link
                 * or compare them.
                 */
                private String cooperationEndTime;//合作截至
                private String headVideoUrl;//展厅视频
                /**
                 * The ints from here to forwarding carry no range checks and default to 0 when
                 * unset.
                 */
                private int plantScale;
                private int rewardType;
                private String brandAdvantages;
                /**
                 * HmsHallMaterialListBean also has an int mid; nothing here ties a hall's mid to
                 * any of its material rows.
                 */
                private int mid;
                private int forwarding;
                /**
                 * The staff and capital Strings here are stored as text with no number parsing, so
                 * a value that is not numeric is kept as it is.
                 */
                private String socialStaffNum;//企业人数
                private String regCapital;//注册资本
                /**
                 * Separate from socialStaffNum; one is never filled from the other.
                 */
                private String staffNumRange;//员工人数
                private String enterpriseRegion;//所属地区
                /**
                 * From here through cooperation the fields are typed Object, so any value type
                 * fits, and reading one needs a runtime type check before casting.
                 */
                private Object materialNameArr;
                private Object  materialTypeIds;
                private Object  linkBrandNameArr;
                private Object  brandTypes;
                private Object  levelType;
                private Object  brandTypeIds;
                private Object  big;
                private Object  hierarchyType;
                private Object  certificateList;
                private Object  hallRegion;
                private Object cooperation;
                /**
                 * Plain int, separate from forwarding; setting one does not affect the other.
                 */
                private int forwardState;
                /**
                 * Kept as a raw String like the other time fields, with no parsing.
                 */
                private String fromTime;

                /**
                 * Null until set; each element is one HmsHallMaterialListBean, and the list is
                 * stored by reference.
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

                /**
                 * Returns the int as stored, 0 when never set.
                 */
                public int getDelSatart() {
                    return delSatart;
                }

                public void setDelSatart(int delSatart) {
                    this.delSatart = delSatart;
                }

                /**
                 * Returns Object; a null result can mean either never set or explicitly set to
                 * null, and the two cannot be told apart here.
                 */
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

                public int getPlantScale() {
                    return plantScale;
                }

                public void setPlantScale(int plantScale) {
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

                /**
                 * Returns the stored Object unchanged; its runtime type depends entirely on what
                 * setMaterialNameArr received.
                 */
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

                /**
                 * The accessors from here on are declared in a different order from the fields;
                 * that order has no effect on behaviour.
                 */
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
                 * Returns the stored list without copying, or null if setHmsHallMaterialList was
                 * never called.
                 */
                public List<HmsHallMaterialListBean> getHmsHallMaterialList() {
                    return hmsHallMaterialList;
                }

                /**
                 * Keeps the caller's list; rows added to it later by the caller also appear
                 * through the getter.
                 */
                public void setHmsHallMaterialList(List<HmsHallMaterialListBean> hmsHallMaterialList) {
                    this.hmsHallMaterialList = hmsHallMaterialList;
                }

                /**
                 * One material row for a hall; tax is an int while price and taxprice are Object,
                 * so callers must check the runtime type before doing any arithmetic on the
                 * prices.
                 */
                public static class HmsHallMaterialListBean {
                    /**
                     * Plain int; its relation to the mid of the owning ListBean is not checked
                     * here.
                     */
                    private int mid;
                    private String materialName;
                    private String series;
                    private String model;
                    private String standard;
                    private String unit;
                    /**
                     * Not checked against the hid of the ListBean whose list holds this row, so a
                     * row may carry a different hid from its parent.
                     */
                    private int hid;
                    private String createTime;
                    private String updateTime;
                    /**
                     * Plain int defaulting to 0; separate from the state field of ListBean.
                     */
                    private int state;
                    /**
                     * An int, so any fractional value cannot be held here; no link to price or
                     * taxprice is computed.
                     */
                    private int tax;
                    /**
                     * Flag-like int; the class does not limit how many rows in one list have it
                     * set, so callers looking for a single main row must decide how to handle zero
                     * or several.
                     */
                    private int ifMain;
                    /**
                     * No relation between tax, price and taxprice is computed or enforced; each
                     * holds only what its setter was given.
                     */
                    private Object taxprice;
                    private Object price;
                    /**
                     * Typed Object here but int in ListBean, so code reading aid from both classes
                     * must handle the two types separately.
                     */
                    private Object aid;
                    private Object amid;

                    public int getMid() {
                        return mid;
                    }

                    public void setMid(int mid) {
                        this.mid = mid;
                    }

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

                    /**
                     * Returns the stored Object unchanged; for example a stored Double must be
                     * cast to Double before use, and a null must be checked first.
                     */
                    public Object getTaxprice() {
                        return taxprice;
                    }

                    public void setTaxprice(Object taxprice) {
                        this.taxprice = taxprice;
                    }

                    /**
                     * Same rule as getTaxprice: an Object that needs a null check and a type check
                     * before any numeric use.
                     */
                    public Object getPrice() {
                        return price;
                    }

                    public void setPrice(Object price) {
                        this.price = price;
                    }

                    /**
                     * Returns Object, unlike ListBean.getAid which returns an int, so the two
                     * cannot be compared with == without unboxing or casting.
                     */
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
    }
}
