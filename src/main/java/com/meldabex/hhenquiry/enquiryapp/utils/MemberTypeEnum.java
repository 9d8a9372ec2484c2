/*
 * Maps the server's numeric member type code to its display name.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

/**
 * 会员类型 (vstype) 与会员名称
 */
public enum MemberTypeEnum {
    MSG_PRICE(0, "信息价会员"),
    LISTING_QUOTA(1, "清单定额会员"),
    STANDARD_PIC(2, "共享图集会员"),
    ZXF(3, "咨询费会员"),
    WORK_DAY_QUOTA(4, "工期定额会员"),
    BID_MSG(9, "招标信息会员"),
    MATERIAL(10, "材料品牌会员");

    private final int vstype;
    private final String name;

    MemberTypeEnum(int vstype, String name) {
        this.vstype = vstype;
        this.name = name;
    }

    /**
     * 根据会员类型取会员名称，未知类型返回空字符串
     */
    public static String getTypeByName(int vstype) {
        // Linear scan over values(): for example 9 gives 招标信息会员, while codes 5 to 8 have no entry.
        for (MemberTypeEnum type : values()) {
            if (type.vstype == vstype) {
                return type.name;
            }
        }
        return "";
    }
}
