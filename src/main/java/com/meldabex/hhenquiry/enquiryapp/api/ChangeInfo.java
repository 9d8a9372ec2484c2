/*
 * Holds app-wide mutable values as public static fields with no methods, so one part of the
 * program writes a field and any later code in the same process reads it directly. Nothing is
 * per-instance, so a value written by one caller replaces the one every other reader sees. All
 * fields return to the initializers shown here whenever the class is loaded in a fresh process.
 * Fields without an initializer start as null for strings and lists, 0 for ints and false for
 * booleans, so readers must handle those defaults.
 */
package com.meldabex.hhenquiry.enquiryapp.api;

import java.util.List;

/**
 * 外来修改更新类
 */
public class ChangeInfo {
    /**
     * The product 24*60*60*1000 is computed in int arithmetic as 86,400,000, which fits below the
     * int limit, and is then widened to long, giving the milliseconds in one day.
     */
    public static final long dayTimeMs = 24 * 60 * 60 * 1000;

    public static String cityName ="区域";
    public static String name ="目录";
    public static String cityText="";
    public static String dataText="";

    public static String types;

    public static int cdityId=976;
    public static int parentId=974;


    public static int msgYears;
    public static int msgMonth;

    public static int months;
    public static int years;
    public static int pages=28;

    public static int picYears=2017;
    public static int picMonths=7;
    public static int vipaid=974;


    public static String picName="目录";
    public static String recommendUserid;

    public static String textPage;

    public static String picTypes;
    public static String shareSource;

    public static String provinceName ="杭州市市区";
    public static String piCityName ="杭州市市区";

    /**
     * Ints without an initializer, including the three declared together on the next line, read as
     * 0 until something assigns them.
     */
    public static int CITY_ID;
    public static int picAreaid,areaid,areatype;

    /**
     * isFirstInfo starts true and isFirstPic starts false, so the two flags begin in opposite
     * states.
     */
    public static boolean isFirstInfo=true;
    public static boolean isFirstPic=false;

    public static String proName = "浙江";

    public static String picNum;

    public static int SHARE_INTEGRAL = 1000 ;// 每次分享可获取的积分
    public static int SHARE_CASHBACK = 20 ;//每次获得的返现金额

    /**
     * Android package names of four map apps; unlike most fields here they are final and cannot be
     * reassigned.
     */
    public static final String PN_GOOGLE_MAP = "com.google.android.apps.maps";//谷歌
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度
    public static final String PN_TENCENT_MAP = "com.tencent.map";//腾讯

    public static String LocationMonths;
    public static String LocationYears;
    public static String LocationBtnTitle;
    public static String LocationInfoID;

    public static String LocationProName;
    public static String LocationProID;

    /* 记录从消息页面跳转来的价格占比的标识 */
    public static String MSGPRICEACT;

    public static int msgProvId,msgCityID;
    public static String msgCityName ="";


    public static int PAY_WECHART = 100;
    /**
     * Evaluated once, when the class initializes, as the current time in milliseconds followed by
     * .jpg. Every later read returns that same name until code assigns a new one, so two captures
     * in one process share it unless it is reset.
     */
    public static String  IM_CAMERA_NAME = System.currentTimeMillis()+".jpg";

    public static String IM_EASEMOBUSERNAME = "";
    public static String IM_REMARKNAME = "";
    public static String IM_LINKMAN = "";
    public static String IM_COMPANY = "";
    public static String IM_USERNAME = "";
    public static String IM_HEADURL = "";
    public static String IM_EVEN_PHONE = "phone";

    public static String locationProvinceName;

    public static int IM_USERID;
    public static int IM_OTHERID;
    public static int IM_FRIEND;
    public static int IM_REQUESTPHONE;
    public static int IM_ATTENTION;
    public static int IM_TOPCHAT;
    /**
     * IM_PHOTO and IM_CAMERA hold distinct values, 100 and 101, so code comparing an int against
     * them can tell the two apart.
     */
    public static int  IM_PHOTO = 100;
    public static int  IM_CAMERA = 101;
    public static String SUBSCRIBE_INFO_XML_URL = "";
    public static String SUBSCRIBE_INFO_XML_TITLE = "";
    public static String SUBSCRIBE_INFO_XML_TYPE = "";
    public static String SUB_INFO_PID_MOB = "";
    public static String SUB_INFO_TYPE_MOB = "";
    public static String COMPANY_URL_MOB  = "";
    public static String COMPANY_TITLE_MOB  = "";
    public static String COMPANY_TYPE_MOB  = "";
    public static String POLICY_RID_MOBID  = "";
    public static String POLICY_SEARCH_MOBID  = "";
    public static int SUB_IS_TYPE;
    public static int SUB_IS_TYPE_MOBID  = 0;

    public static String POLICY_NUMBER_MOBID  = "";
    public static String POLICY_NAME_MOBID  = "";


    /**订阅分享网页传值**/
    public static int SUB_SHARE_TYPE = 0; //分享网页还是微信模块 0：网页 1：微信
    public static String SUB_SHARE_WEBKEY = ""; //网页唯一标识，纯数字
    public static String SUB_SHARE_SCRIPT = ""; //微信脚本简拼唯一标识查询
    public static int SUB_SHARE_SHARESOURCE = 27; //分享资源
    /**订阅招投标，地区，竞品传值**/
    public static boolean SUB_ATTENTION_BIDDING = false; //判断是否从招投标页面进入
    public static boolean SUB_IS_ATTENTION = false; //标识是否已经关注
    public static int SUB_ATTENTION_TYPE = 0; //地区，竞品，招标大种类 1 关注地区 2 关注竞品 3 关注招标公告
    /**订阅地区传值**/
    public static String SUB_ATTENTION_DQ = ""; //判断关注地区字段  0 全选
    public static String SUB_ATTENTION_DQ_PUTDATABEAN = ""; //临时保存取出的地址参数
    /**
     * Stays null until assigned, unlike the string fields around it that start empty, so callers
     * must check for null before iterating.
     */
    public static List<Integer> SUB_ATTENTION_DQ_LIST = null; //从文件读出出来的列表集合，赋值给DQ发送给接口
    public static String SUB_ATTENTION_ZB = ""; //判断招标月给还是招标年   0月 1年
    public static String SUB_ATTENTION_ZB_NOTICETYPE = "";

    public static String SUB_ATTENTION_SJ = ""; //当前选中时间
    /**
     * -1 lies outside the listed range 1 to 5, so it marks that no time type has been chosen yet.
     */
    public static int SUB_ATTENTION_SJ_DATETYPE = -1; //时间类型：1：1个月内，2：1-3个月，3：3-6个月，4:6-9个月，5：9-12个月
    public static String SUB_ATTENTION_SJ_STARTDATE = ""; //开始时间
    public static String SUB_ATTENTION_SJ_ENDDATE = ""; //结束时间默认为空
    public static String SUB_COVER_HINT = "cover";
    /**搜索传值订阅**/
    public static String SUB_SEARCH_KEY = "";
    public static int SUB_SEARCH_KEY_TYPE = 0;



    //品牌库名称传值
    public static String  BRAND_EDIT_BPID_SHARE = "";

    public static String  BRAND_EDIT_PROJECTNAME_SHARE = "";

    public static String  BRAND_LIBRARY_INFO_PID = "";
    public static String  BRAND_LIBRARY_INFO_KEY = "";

    //禁止和订阅判断
    public static boolean IS_BIDDER_OPEN = true;

    public static boolean IS_MSG_RED_PACKET = false;

    //是否自定义碎片排序
    public static boolean IS_CUSTOM_SORT = false;


    public static boolean SUB_IS_CHANGE = false;
    /*判断是否是新用户*/
    public static String  IS_NEW_REGISTER = "newRegister";
    /**
     * Holds the same text as IS_NEW_REGISTER, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String NEW_REGISTER = "newRegister";
    public static String OVER_DATA = "overData";
    public static int MALL_LOTTERY_DRAW = 0 ;//商城抽奖次数
    public static int MALL_LOTTERY_DRAW_LOGIN = 0 ;//商城抽奖次数登录判断

    public static boolean isDianJi = false;

    public static int OPEN_LOCATION = 1;//定位权限标记

    public static boolean IS_PREVERIFY_DONE = false;//记录是否提交过认证材料

    //判断是否有新消息促价
    public static boolean IS_MSG_PRICE = false;


}
