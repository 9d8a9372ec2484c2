/*
 * Collects the network addresses the app reads: a few base addresses, full URLs built by appending
 * an endpoint name to a base, bare endpoint names with no scheme or host, and absolute URLs
 * written out in full on several hosts and path prefixes. All but two members are public static
 * final Strings whose initializers are constant expressions, so javac folds each concatenation
 * into one literal and copies it into every class that reads it; changing a value means
 * recompiling those classes. TOKEN_URL and DB_COST_BASE_URL are the exceptions: they are not final
 * and can be reassigned while the app runs. The class has no methods and builds no requests.
 */
package com.meldabex.hhenquiry.enquiryapp.api;

/**
 * Every member is static, so callers read values as ApiUrlInfo.NAME. The implicit public
 * constructor is the only instance member, and an instance would add nothing.
 */
public class ApiUrlInfo {
    // url
    public static final String BASE_URL = "https://www.enquiry.example/hhxj/";
    /**
     * Holds the same text as BASE_URL_ZJZB, but as a separate literal, so editing one leaves the
     * other unchanged. It uses http and a different host from BASE_URL, and no constant in this
     * class is built from it.
     */
    public static final String BASE_URL_SJKJ = "http://cdm.builder.example/";
    public static final String BASE_URL_ZJZB = "http://cdm.builder.example/";
    /**
     * Host root with a trailing slash. The info-admin and info-reptile URLs further down write
     * this host out in full rather than concatenating this constant, so changing it does not move
     * them.
     */
    public static final String BASE_URL_CHANGE = "https://www.enquiry.example/";
    public static final String BASE_YS_URL = "https://cc.enquiry.example/";
    /**
     * Has no trailing slash and uses http, so an appended path must begin with "/". For example,
     * BASE_PICTURE_URL + "/images/logo5.png" gives exactly the text of MOB_SHARE_LOGO. That
     * constant is a separate literal, though, so it does not follow edits made here.
     */
    public static final String BASE_PICTURE_URL = "http://www.enquiry.example/hhxj";
    /**
     * Uses http and ends with a slash after its path prefix, so an endpoint name appended to it
     * needs no leading slash.
     */
    public static final String BASE_URL_CDM = "http://www.enquiry.example/CDM-NS/";
    public static final String CC_BASE_WEB = "https://h5.cc.enquiry.example/";
    public static final String ZONGHE_URL = BASE_URL + "index_downloadlistjson";
    // 获取验证码
    public static final String PHONE_GETCODE = BASE_URL + "phone_getCode";
    // 判断标记phone_isCollectionq
    public static final String ISCOLLECTIONQ = "phone_isCollectionq";
    // 我的收藏
    public static final String MYCOLLECTIONQ = "phone_myCollectionq";
    // 添加收藏
    public static final String ADDCOLLECTIONQ = "phone_addCollectionq";
    // 取消收藏
    public static final String DELCOLLECTIONQ = "phone_delCollectionq";

    // 消息提醒
    public static final String SYS_GETMESSAGENUM = BASE_URL + "sys_getMessageNum";
    // 判断是否登录
    public static final String PHONE_ISLOGIN = BASE_URL + "phone_isLogin";
    /**
     * The whole initializer is a constant expression, so the concatenation happens at compile
     * time, and callers embed the finished string rather than reading BASE_URL at run time.
     */
    public static final String USER_PHONECODELOGIN = BASE_URL + "user_phoneCodeLogin";
    // 用户注册接口
    public static final String USER_REGISTERUSER = BASE_URL + "user_registerUsers";
    // 用户注册接口
    public static final String USER_REGISTERUSERSNEW = BASE_URL + "user_registerUsersNew";

    /**
     * Sits beside USER_REGISTERUSER and USER_REGISTERUSERSNEW. The three differ only in the
     * endpoint name after BASE_URL and point at distinct endpoints; which one is called is decided
     * by the caller.
     */
    public static final String USER_REGISTERV3 = BASE_URL + "user_registerV3";
    /**
     * URL paths are case-sensitive, so mixed-case names such as "phone_YzuserinfoThird" and
     * "phone_YZUserinfoPhoneId" must be kept letter for letter. Changing the case would address a
     * different path.
     */
    public static final String PHONE_YZUSERINFOTHIRD = BASE_URL + "phone_YzuserinfoThird";
    public static final String PHONE_YZUSERINFOPHONEID = BASE_URL + "phone_YZUserinfoPhoneId";
    // 存储phoneId
    public static final String PHONE_SETPHONEID = BASE_URL + "phone_setPhoneId";
    // 修改个人信息-昵称
    public static final String PHONE_MODIFYUSERNICKNAME = BASE_URL + "phone_modifyUserNickName";
    // 退出账号
    public static final String PHONE_PHONELOGOUT = BASE_URL + "phone_phoneLogout";
    /**
     * Same shape as its neighbours: BASE_URL plus an endpoint name, with no query string.
     */
    public static final String USER_RANDOMNUM = BASE_URL + "user_randomnum";

    // 查询验证码是否正确
    public static final String PHONE_VERIFYINGPHONE = BASE_URL + "phone_verifyingPhone";
    /**
     * Has a separate sibling, PHONE_YANZHENVIPNEW, further down; the two endpoint names differ by
     * the "New" suffix.
     */
    public static final String PHONE_YANZHENVIP = BASE_URL + "phone_YanzhenVip";
    /**
     * Pairs by name with PHONE_YZUSERINFOTHIRD above. Both share the "userinfoThird" stem and
     * differ in their leading part and in letter case.
     */
    public static final String PHONE_ADDUSERINFOTHIRD = BASE_URL + "phone_AdduserinfoThird";

    /**
     * Not the same endpoint as PHONE_GETINDEXADVERT further down; that one has a "get" prefix in
     * its endpoint name.
     */
    public static final String PHONE_INDEXADVERT = BASE_URL + "phone_indexAdvert";

    /**
     * The endpoint name mixes case as "Pdfpicture". QUERYPDFPICTURELIST further down uses the same
     * stem under a different name.
     */
    public static final String PHONE_INDEXPDFPICTURE = BASE_URL + "phone_indexPdfpicture";

    // 获取地区地址
    public static final String CITY_GETAREADLIST = BASE_URL + "phone_getAreadList";
    public static final String LISTINGQUOTAAREASORTYPES = BASE_URL
            + "phone_listingQuotaAreasOrTypes";
    // 获取查询条件
    public static final String GETCONDITION = BASE_URL + "phone_getConditionList";
    // 错误反馈
    public static final String ADDCORRECTION = BASE_URL + "phone_AddCorrection";
    // 搜索地区地址
    public static final String PHONE_SELAREA = BASE_URL + "phone_selArea?type=1";
    /**
     * Full URL with no query string. Callers that need parameters must start them with "?".
     */
    public static final String PHONE_AREALISTBYTENDER = BASE_URL + "phone_arealistByTender";
    /**
     * Holds exactly the same text as SHOWRULESLIST further down. They are two independent
     * constants, so an edit to one does not reach the other.
     */
    public static final String PHONE_SHOWRULESLIST = BASE_URL + "phone_showRulesList";
    /**
     * Shares its "phone_show…List" shape with PHONE_SHOWRULESLIST; only the middle word differs.
     */
    public static final String PHONE_SHOWTENDERLIST = BASE_URL + "phone_showTenderList";
    /**
     * Full-URL counterparts of the bare names ISCOLLECTIONQ, MYCOLLECTIONQ, ADDCOLLECTIONQ and
     * DELCOLLECTIONQ declared near the top. The bare forms have no host, so whoever uses them must
     * join them to a base. Each pair is written out separately, so compare the literals rather
     * than assuming they match.
     */
    public static final String PHONE_MYCOLLECTIONQ = BASE_URL + "phone_mycollectionq";
    // 取消收藏
    public static final String PHONE_DELCOLLECTIONQ = BASE_URL + "phone_delCollectionq";
    // 添加收藏
    public static final String PHONE_ADDCOLLECTIONQ = BASE_URL + "phone_addCollectionq";
    /**
     * Pairs with the bare ISCOLLECTIONQ, whose endpoint text is identical; this one carries the
     * BASE_URL prefix.
     */
    public static final String PHONE_ISCOLLECTIONQ = BASE_URL + "phone_isCollectionq";
    /**
     * BASE_URL plus endpoint name, with no parameters baked in.
     */
    public static final String PHONE_CONVERTTIME = BASE_URL + "phone_convertTime";
    /**
     * The constant name does not repeat its endpoint text ("phone_informationHint"), so search by
     * the literal when tracing server calls.
     */
    public static final String INFORMATION_HINT = BASE_URL + "phone_informationHint";
    /**
     * Split over two lines like LISTINGQUOTAAREASORTYPES; the result is one compile-time string.
     */
    public static final String PHONE_GETABOUTUSLIST = BASE_URL
            + "phone_getAboutUsList";
    // 积分记录列表
    public static final String PHONE_INTEGRALLOGLIST = BASE_URL + "phone_Integralloglist";
    /**
     * The endpoint text "phone_TimesList" also appears as the bare DMS_TIMESLIST; this copy
     * carries the host.
     */
    public static final String PHONE_TIMESLIST = BASE_URL + "phone_TimesList";
    /**
     * PHONE_GETPOS and PHONE_GETPOSTION have different endpoint names ("getpos" and "getpostion")
     * and are separate addresses.
     */
    public static final String PHONE_GETPOS = BASE_URL + "phone_getpos";
    public static final String PHONE_GETPOSTION = BASE_URL + "phone_getpostion";
    /**
     * All lower case after the prefix; keep it exactly as written, since path matching is
     * case-sensitive.
     */
    public static final String PHONE_REFERCIRCLESHARE = BASE_URL + "phone_refercircleshare";
    /**
     * BASE_URL plus endpoint name; no query string.
     */
    public static final String PHONE_GETYZM = BASE_URL + "phone_getYzm";
    /**
     * One of three endpoints with a "phone_QRcode" stem, with PHONE_QRCODEMESS and
     * PHONE_QRCODEYAN; each has its own suffix.
     */
    public static final String PHONE_QRCODEJSON = BASE_URL + "phone_QRcodeJson";
    /**
     * The mixed-case "addshareTakeByHand" must be kept as is.
     */
    public static final String PHONE_ADDSHARETAKEBYHAND = BASE_URL + "phone_addshareTakeByHand";
    // 检测APP是否更新
    public static final String PHONE_DOWNLOADAPP = BASE_URL + "phone_downloadApp";
    /**
     * A separate endpoint from PHONE_QRCODEJSON and PHONE_QRCODEYAN, differing only in the suffix
     * after "QRcode".
     */
    public static final String PHONE_QRCODEMESS = BASE_URL + "phone_QRcodeMess";
    /**
     * BASE_URL plus endpoint name.
     */
    public static final String PHONE_GETINFORMATIONBYORDER = BASE_URL + "phone_getInformationByOrder";
    /**
     * The endpoint name is all lower case after the prefix.
     */
    public static final String PHONE_MESSAGELIST = BASE_URL + "phone_messagelist";
    //修改反馈信息
    public static final String PHONE_MODIFYFEEDBACK = BASE_URL + "phone_modifyFeedBack";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETHINTMSG = BASE_URL + "phone_getHintMsg";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_LOOKINQUIRY = BASE_URL + "phone_lookInquiry";
    /**
     * Differs from PHONE_INDEXADVERT by the "get" prefix in the endpoint name.
     */
    public static final String PHONE_GETINDEXADVERT = BASE_URL + "phone_getIndexAdvert";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETISSERVICE = BASE_URL + "phone_getIsService";
    /**
     * Starts the endpoint name with a capital "V" ("phone_Vipcharge"), while the vipcharge_
     * constants near the end use a lower-case prefix.
     */
    public static final String PHONE_VIPCHARGE = BASE_URL + "phone_Vipcharge";
    public static final String POSITIONCOLLECT = BASE_URL + "advisory_positionCollect";
    /**
     * Newer-named sibling of PHONE_YANZHENVIP; both exist as separate constants.
     */
    public static final String PHONE_YANZHENVIPNEW = BASE_URL + "phone_YanzhenVipNew";
    //APP支付接口
    public static final String PHONE_ANDRPAY = BASE_URL + "phone_AndrPay";

    //APP支付接口
    public static final String PHONE_ANDRJIFENPAY = BASE_URL + "phone_AndrJifenPay";
    /**
     * The endpoint name ends in upper case "ZXQ", and that case is significant.
     */
    public static final String PHONE_GETMESSAGEINFORMBYZXQ = BASE_URL + "phone_getMessageInformByZXQ";
    /**
     * BASE_URL plus endpoint name.
     */
    public static final String PHONE_GETMESSAGEBELL = BASE_URL + "phone_getMessageBell";
    /**
     * Full URL. Its endpoint name begins "phone_Baidu…", but the name here is only endpoint text;
     * the constant itself does nothing beyond holding the string.
     */
    public static final String BAIDUALIASLIST = BASE_URL + "phone_BaiduAliasList";
    /**
     * Begins a run of full-URL "phone_querySj…" constants. Most have a bare counterpart with the
     * same endpoint text in the DMS_ block further down, and each copy is edited independently.
     */
    public static final String QUERYSJGJLIST = BASE_URL + "phone_querySjgjlist";
    /**
     * Its bare counterpart is DMS_QUERYSJJGTYPE.
     */
    public static final String QUERYSJJGTYPE = BASE_URL + "phone_querySjjgtype";
    /**
     * Its bare counterpart is DMS_QUERYSJMBLIST.
     */
    public static final String QUERYSJMBLIST = BASE_URL + "phone_querySjmblist";
    /**
     * Its bare counterpart is DMS_QUERYSJLCS.
     */
    public static final String QUERYSJLCS = BASE_URL + "phone_querySjlcs";
    /**
     * Its bare counterpart is DMS_QUERYSJTIMES.
     */
    public static final String QUERYSJTIMES = BASE_URL + "phone_querySjtimes";
    /**
     * Its bare counterpart is DMS_QUERYSJJGLX.
     */
    public static final String QUERYSJJGLX = BASE_URL + "phone_querySjjglx";
    /**
     * Its bare counterpart is DMS_QUERYSJUNITJZMJ.
     */
    public static final String QUERYSJUNITJZMJ = BASE_URL + "phone_querySjunitjzmj";
    /**
     * Its bare counterpart is DMS_QUERYSJJZTYPE.
     */
    public static final String QUERYSJJZTYPE = BASE_URL + "phone_querySjjztype";
    /**
     * Its bare counterpart is DMS_QUERYSJUNITDXNUM.
     */
    public static final String QUERYSJUNITDXNUM = BASE_URL + "phone_querySjunitdxnum";
    /**
     * Its bare counterpart is DMS_QUERYSJCYTYPE.
     */
    public static final String QUERYSJCYTYPE = BASE_URL + "phone_querySjcytype";
    /**
     * Its bare counterpart is DMS_QUERYSJDXNUM.
     */
    public static final String QUERYSJDXNUM = BASE_URL + "phone_querySjdxnum";
    /**
     * Its bare counterpart is DMS_QUERYSJUNITLCSS.
     */
    public static final String QUERYSJUNITLCSS = BASE_URL + "phone_querySjunitlcss";
    /**
     * Its bare counterpart is DMS_QUERYSJJSZBLIST.
     */
    public static final String QUERYSJJSZBLIST = BASE_URL + "phone_querySjjszblist";
    /**
     * The endpoint text also appears, without a host, in PHONE_QUERYSJFBZBLIST and
     * DMS_QUERYSJFBZBLIST.
     */
    public static final String QUERYSJFBZBLIST = BASE_URL + "phone_querySjfbzblist";
    /**
     * Its bare counterpart is DMS_QUERYSJAREAS.
     */
    public static final String QUERYSJAREAS = BASE_URL + "phone_querySjareas";
    /**
     * Its bare counterpart is DMS_QUERYSJJZMJ.
     */
    public static final String QUERYSJJZMJ = BASE_URL + "phone_querySjjzmj";
    /**
     * Its bare counterpart is DMS_QUERYSJCYZYS.
     */
    public static final String QUERYSJCYZYS = BASE_URL + "phone_querySjcyzys";
    /**
     * The bare PHONE_QUERYSJDWZBINFOLISTS on the next lines ends in an extra "s", so it names a
     * different endpoint from this one and from DMS_QUERYSJDWZBINFOLIST.
     */
    public static final String QUERYSJDWZBINFOLIST = BASE_URL + "phone_querySjdwzbinfolist";
    /**
     * Its bare counterpart is DMS_QUERYSJJZLB.
     */
    public static final String QUERYSJJZLB = BASE_URL + "phone_querySjjzlb";
    /**
     * A bare endpoint name with no scheme or host; a caller must prefix a base before using it as
     * an address. Its text ends in "lists", unlike the "list" in QUERYSJDWZBINFOLIST.
     */
    public static final String PHONE_QUERYSJDWZBINFOLISTS = "phone_querySjdwzbinfolists";
    /**
     * Holds exactly the same text as DMS_QUERYSJFBZBLIST. Java interns equal string constants, but
     * comparisons should still use equals.
     */
    public static final String PHONE_QUERYSJFBZBLIST = "phone_querySjfbzblist";
    /**
     * Split over two lines; still one compile-time constant.
     */
    public static final String DELETEUSERPROJECTBYID = BASE_URL
            + "phone_deleteUserprojectById";
    /**
     * The "…ById" endpoints in this run take their identifier from the caller; no parameter is
     * baked into the URL.
     */
    public static final String UPDATETIMESBYID = BASE_URL + "phone_updateTimesById";
    /**
     * Full URL with no query string.
     */
    public static final String UPDATEUSERPROJECTBYID = BASE_URL + "phone_updateUserprojectById";
    /**
     * Full URL with no query string.
     */
    public static final String PHONE_UPDPRICEPICTURE = BASE_URL + "phone_updPricepicture";
    /**
     * Paired by name with UPDATEMODULARBYID and ADDMODULAR; each has its own endpoint name.
     */
    public static final String DELETEMODULARBYID = BASE_URL + "phone_deleteModularById";

    /**
     * Full URL with no query string.
     */
    public static final String UPDATEMODULARBYID = BASE_URL + "phone_updateModularById";
    /**
     * All lower case after the prefix.
     */
    public static final String PHONE_SHOWALL = BASE_URL + "phone_showall";
    /**
     * Same endpoint text as PHONE_SELAREASBYID further down, but without that constant's
     * "?areas.areatype=1" query. The two produce different requests unless the caller adds the
     * parameter.
     */
    public static final String PHONE_SBJK = BASE_URL + "phone_selAreasByid";
    /**
     * Has no query string, unlike PHONE_SELAREASBYPICTURE and PHONE_SELAREASBYPICTURE2, which
     * carry areatype values.
     */
    public static final String PHONE_SBJKPIC = BASE_URL + "phone_selAreasBypicturess";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_AREADLISTBYLINK = BASE_URL + "phone_areadlistBylink";
    /**
     * One of several "phone_Average…" URLs, alongside PHONE_AVERAGEINFOLIST,
     * PHONE_AVERAGEINFOLISTINFO, PHONE_ADDAVERAGE and PHONE_DELAVERAGE.
     */
    public static final String PHONE_AVERAGELIST = BASE_URL + "phone_AverageList";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_BRANDLOGLIST = BASE_URL + "phone_BrandlogList";
    /**
     * PHONE_BAOGAONUM and PHONE_BAOGAONUMONORUN differ by the "OnorUn" suffix and are separate
     * endpoints.
     */
    public static final String PHONE_BAOGAONUM = BASE_URL + "phone_BaogaoNum";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_BAOGAONUMONORUN = BASE_URL + "phone_BaogaoNumOnorUn";

    /**
     * The endpoint name is "phone_Baogaolist", with a lower-case "l", unlike the capitalised
     * neighbours.
     */
    public static final String PHONE_BAOGAOLIST = BASE_URL + "phone_Baogaolist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_BAOGAOPRICEONORUN = BASE_URL + "phone_BaogaoPriceOnorUn";
    //查询类型和区域
    public static final String GETTYPEAREAS = BASE_URL + "phone_getTypeAreaList";
    public static final String PHONEINTEGRALDEDUCTION = BASE_URL + "hhzjPay_phoneIntegralDeduction";
    /**
     * Same "hhzjPay_" prefix and base as the line above.
     */
    public static final String PHONEREDPACKETLOGLIST = BASE_URL + "hhzjPay_phoneRedpacketlogList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MAJORLISTBYRULES = BASE_URL + "phone_majorlistByRules";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_REDPACKETPOPUP = BASE_URL + "phone_redpacketPopUp";
    /**
     * The query string is already part of the constant, so any further parameters must be appended
     * with "&", as in PHONE_SELAREAS + "&k=v". Appending "?k=v" instead would put a second "?"
     * inside the first parameter's value. PHONE_SELAREAS2 is the same endpoint with areatype=2.
     */
    public static final String PHONE_SELAREAS = BASE_URL + "phone_selAreas?areas.areatype=1";
    /**
     * Full URL. TENDERFILE_INDEXTENDERFILELISTJSON further down is a bare name with different text
     * ("phone_tenderfilelistjson").
     */
    public static final String INDEXTENDERFILELISTJSON = BASE_URL + "phone_indexTenderfilelistjson";
    /**
     * Bare endpoint names with no host, like the DMS_ block. They become usable addresses only
     * after a caller prefixes a base.
     */
    public static final String TENDERFILE_REQUESTTENDERFILELISTS = "phone_requestTenderFileLists";
    public static final String BIDDOCUMENT_REQUESTBIDLISTS = "phone_requestBidLists";
    /**
     * Full URL whose endpoint text matches the bare DMS_MYSJPROJECT.
     */
    public static final String MYSJPROJECT = BASE_URL + "phone_mySjproject";
    public static final String PHONE_NOREADMESSAGE = BASE_URL + "phone_noreadmessage";
    /**
     * The name is lower case after the prefix, "userindustrylist".
     */
    public static final String USER_INDUSTRYLIST = BASE_URL + "phone_userindustrylist";
    /**
     * Full URL, no parameters.
     */
    public static final String DISCOUNTSACTIVITYBANNER = BASE_URL + "phone_discountsActivitybanner";
    /**
     * One of three URLs that differ only in their last word: Major, Aread or Year.
     */
    public static final String RULESANDTENDERANDTENDERFILEMAJOR = BASE_URL + "phone_RulesAndTenderAndTenderfileMajor";
    /**
     * Ends in "Aread", matching the bare TENDERFILE_ and BIDDOCUMENT_ names below.
     */
    public static final String RULESANDTENDERANDTENDERFILEAREAD = BASE_URL + "phone_RulesAndTenderAndTenderfileAread";
    /**
     * Ends in "Year".
     */
    public static final String RULESANDTENDERANDTENDERFILEYEAR = BASE_URL + "phone_RulesAndTenderAndTenderfileYear";
    /**
     * The bare tender-file names below use their own endpoint text ("requestTenderfile…"); they
     * are not host-less copies of the RulesAndTender URLs above.
     */
    public static final String TENDERFILE_REQUESTTENDERFILEMAJOR = "phone_requestTenderfileMajor";
    public static final String TENDERFILE_REQUESTTENDERFILEAREAD = "phone_requestTenderfileAread";
    public static final String TENDERFILE_REQUESTTENDERFILEYEAR = "phone_requestTenderfileYear";
    /**
     * The bare bid-document names likewise end in Major, Aread or Year.
     */
    public static final String BIDDOCUMENT_REQUESTBIDDOCUMENTMAJOR = "phone_requestBidDocumentMajor";
    public static final String BIDDOCUMENT_REQUESTBIDDOCUMENTAREAD = "phone_requestBidDocumentAread";
    public static final String BIDDOCUMENT_REQUESTBIDDOCUMENTYEAR = "phone_requestBidDocumentYear";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDUSERRECORD = BASE_URL + "phone_addUserRecord";
    /**
     * Same endpoint text as the bare DMS_AREASLIST.
     */
    public static final String PHONE_AREASLIST = BASE_URL + "phone_AreasList";
    /**
     * A bare name; SHOWBIDDOCUMENTBYID two lines down follows the same pattern.
     */
    public static final String SHOWTENDERFILEBYID = "phone_showTenderfileByid";
    /**
     * The constant name mentions "index", but the endpoint text does not; search by the literal.
     */
    public static final String TENDERFILE_INDEXTENDERFILELISTJSON = "phone_tenderfilelistjson";
    public static final String SHOWBIDDOCUMENTBYID = "phone_showBidDocumentByid";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_UPDPICTURE = BASE_URL + "phone_updPicture";
    /**
     * Uses the "index_" prefix on BASE_URL, like ZONGHE_URL.
     */
    public static final String INDEX_SHOWRULESBYID = BASE_URL + "index_showRulesByid";
    //添加政策浏览量(新)
    public static final String PHONE_ADDRULESREADNUM = BASE_URL + "phone_addRulesReadnum";
    //添加招标浏览量(新)
    public static final String PHONE_ADDTENDERREADNUM = BASE_URL + "phone_addTenderReadnum";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_PRICEBYHALL = BASE_URL + "phone_priceByHall";
    /**
     * Shares the "discountsActivity" stem with DISCOUNTSACTIVITYBANNER and
     * PHONE_DISCOUNTSACTIVITYRULE.
     */
    public static final String PHONE_DISCOUNTSACTIVITYPHONE = BASE_URL + "phone_discountsActivityphone";
    public static final String PHONE_DISCOUNTSACTIVITYRULE = BASE_URL + "phone_discountsActivityrule";
    /**
     * Uses the "user_" prefix; USER_UPDATEUSERUPLOADIMAGE further down is a separate endpoint.
     */
    public static final String USER_UPLOADIMAGE = BASE_URL + "user_uploadImage";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SENDINQUIRY = BASE_URL + "phone_sendInquiry";

    /**
     * The attentionAdd and attentionClear pair lives under BASE_URL, while ADMIN_ADDNEWATTENTION
     * and ADMIN_DELETEATTENTION sit on the info-admin path.
     */
    public static final String PHONE_ATTENTIONADD = BASE_URL + "phone_attentionAdd";
    public static final String PHONE_ATTENTIONCLEAR = BASE_URL + "phone_attentionClear";

    /**
     * The DMS_ block holds bare endpoint names only. Most repeat the text of a full-URL constant
     * above; because the two forms are separate literals, renaming an endpoint means editing both.
     */
    public static final String DMS_MYSJPROJECT = "phone_mySjproject";
    public static final String DMS_QUERYSJGJLIST = "phone_querySjgjlist";
    public static final String DMS_QUERYSJJGTYPE = "phone_querySjjgtype";
    public static final String DMS_QUERYSJMBLIST = "phone_querySjmblist";
    public static final String DMS_QUERYSJLCS = "phone_querySjlcs";
    /**
     * Has no full-URL counterpart in this class; DMS_ADDSJPROJECTSGL is its add-side neighbour.
     */
    public static final String DMS_DELSJPROJECTSGL = "phone_DelSjprojectsgl";
    /**
     * Its full-URL counterpart is SHOWSJPROJECTBYID.
     */
    public static final String DMS_SHOWSJPROJECTBYID = "phone_showSjprojectByid";
    public static final String DMS_QUERYSJTIMES = "phone_querySjtimes";
    public static final String DMS_QUERYSJJGLX = "phone_querySjjglx";
    public static final String DMS_QUERYSJUNITJZMJ = "phone_querySjunitjzmj";
    public static final String DMS_QUERYSJJZTYPE = "phone_querySjjztype";
    public static final String DMS_QUERYSJUNITDXNUM = "phone_querySjunitdxnum";
    public static final String DMS_QUERYSJCYTYPE = "phone_querySjcytype";
    public static final String DMS_QUERYSJDXNUM = "phone_querySjdxnum";
    public static final String DMS_QUERYSJUNITLCSS = "phone_querySjunitlcss";
    public static final String DMS_QUERYSJJSZBLIST = "phone_querySjjszblist";
    public static final String DMS_QUERYSJFBZBLIST = "phone_querySjfbzblist";
    public static final String DMS_QUERYSJAREAS = "phone_querySjareas";
    public static final String DMS_QUERYSJJZMJ = "phone_querySjjzmj";
    public static final String DMS_QUERYSJCYZYS = "phone_querySjcyzys";
    public static final String DMS_QUERYSJDWZBINFOLIST = "phone_querySjdwzbinfolist";
    public static final String DMS_QUERYSJJZLB = "phone_querySjjzlb";   // 查询建筑类别
    /**
     * Bare names with no full-URL counterpart here.
     */
    public static final String DMS_ADDSJPROJECTSGL = "phone_addSjprojectsgl";
    public static final String DMS_YZSJPROJECTS = "phone_YZsjprojects";
    /**
     * Same endpoint text as the full-URL PHONE_TIMESLIST.
     */
    public static final String DMS_TIMESLIST = "phone_TimesList";
    /**
     * Same endpoint text as the full-URL PHONE_AREASLIST.
     */
    public static final String DMS_AREASLIST = "phone_AreasList";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_REFRESHUSERSTATE = BASE_URL + "phone_refreshUserState";
    /**
     * Full URL. PHONE_GETPICTUREMANAGELIST further down has a different endpoint name.
     */
    public static final String PHONE_PICTUREMANAGELISTJSON = BASE_URL + "phone_pictureManageListJson";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYHAND = BASE_URL + "phone_myhand";
    /**
     * Full URL, no parameters.
     */
    public static final String USER_UPDATEUSERUPLOADIMAGE = BASE_URL + "user_updateUserUploadImage";
    /**
     * Carries "?areas.areatype=1", so extra parameters go after "&". PHONE_SBJK is the same
     * endpoint without the query.
     */
    public static final String PHONE_SELAREASBYID = BASE_URL + "phone_selAreasByid?areas.areatype=1";
    /**
     * Carries areatype=1; PHONE_SELAREASBYPICTURE2 carries areatype=2.
     */
    public static final String PHONE_SELAREASBYPICTURE = BASE_URL + "phone_selAreasBypicture?areas.areatype=1";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_VIDEOUPLOAD = BASE_URL + "phone_videoupload";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYORDERLIST = BASE_URL + "phone_myOrderlist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SAVEMALLORDER = BASE_URL + "phone_saveMallOrder";
    /**
     * PHONE_UPDMESSAGE, PHONE_MODIFYMESSAGE and PHONE_DELETEMESSAGE are three distinct endpoints.
     */
    public static final String PHONE_UPDMESSAGE = BASE_URL + "phone_updmessage";
    //确认收货
    public static final String PHONE_CONFIRMRECEIPT = BASE_URL + "phone_confirmReceipt";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPRICETEMPLATECATALOGS = BASE_URL + "phone_getPricetemplatecatalogs";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPRICEPERIOD = BASE_URL + "phone_getPriceperiod";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SEARCHPICTURELIST = BASE_URL + "phone_searchPicturelist";

    /**
     * Full URL, no parameters.
     */
    public static final String QUERYPICTURECATALOGSLIST = BASE_URL + "phone_queryPicturecatalogslist";
    /**
     * Written out in full on the info-admin path rather than built from a base constant.
     */
    public static final String GET_REGISTER_IMAGE_ANDDAYS = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/getRegisterImageAndDays";
    /**
     * Full URL, no parameters.
     */
    public static final String GETTIMEPROJECTLIST = BASE_URL + "phone_getTimeProjectList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDHANDCOMMENT = BASE_URL + "phone_addHandcomment";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_QUERYPRICELIST = BASE_URL + "phone_queryPricelist";
    /**
     * PHONE_AVERAGEINFOLISTINFO extends this endpoint name with "info" and is a separate address.
     */
    public static final String PHONE_AVERAGEINFOLIST = BASE_URL + "phone_AverageinfoList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETUSERBYUID = BASE_URL + "phone_getUserByUid";
    /**
     * Includes "?type=1", so callers add parameters with "&".
     */
    public static final String PHONE_GETYEARSANDMONTHS = BASE_URL + "phone_getYearsandMonths?type=1";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MODIFYMESSAGETYPE = BASE_URL + "phone_modifyMessageType";
    /**
     * PHONE_SELAREASBYKEYBYID below extends this name and is a separate endpoint.
     */
    public static final String PHONE_SELAREASBYKEY = BASE_URL + "phone_selAreasBykey";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDUSERINFOPHONEID = BASE_URL + "phone_addUserinfoPhoneId";

    /**
     * QUERYPRICETEMPLATELISTS further down ends in "lists" and is a different endpoint.
     */
    public static final String PHONE_QUERYPRICETEMPLATELIST = BASE_URL + "phone_queryPricetemplatelist";
    /**
     * One of four mall-address URLs: get list, add, update and delete.
     */
    public static final String PHONE_UPDMALLADDRESS = BASE_URL + "phone_updMallAddress";

    /**
     * A bare name with no host.
     */
    public static final String GETUSERIDBYPHONE = "phone_getUserIdByPhone";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SELAREASBYKEYBYID = BASE_URL + "phone_selAreasBykeyByid";
    /**
     * PHONE_DELEADVISORYLIKE further down is its counterpart.
     */
    public static final String PHONE_ADDADVISORYLIKE = BASE_URL + "phone_addAdvisoryLike";
    /**
     * PHONE_UPDATEEVALUATEINFO and PHONE_ADDEVALUATEINFO share this stem.
     */
    public static final String PHONE_GETEVALUATEINFO = BASE_URL + "phone_getEvaluateInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MODIFYMESSAGE = BASE_URL + "phone_modifyMessage";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETMSGCOMMENT = BASE_URL + "phone_getMsgComment";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_UPDATEEVALUATEINFO = BASE_URL + "phone_updateEvaluateInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ISSHOWHALL = BASE_URL + "phone_isShowHall";
    //用户登录接口
    public static final String PHONE_LOGIN = BASE_URL + "phone_login";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDPRICE = BASE_URL + "phone_addPrice";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SEARCH = BASE_URL + "phone_search";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYPRICEDATALIST = BASE_URL + "phone_mypricedatalist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELAVERAGE = BASE_URL + "phone_DelAverage";
    /**
     * The field name is written in lower case, matching its endpoint text, so search for it
     * exactly as written.
     */
    public static final String phone_listingQuotaList = BASE_URL + "phone_listingQuotaList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_NEWHALLLIST = BASE_URL + "phone_newHalllist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADVERTHALL = BASE_URL + "phone_advertHall";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_STUFFPICLIST = BASE_URL + "phone_Stuffpiclist";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETMALLGOODSLIST = BASE_URL + "phone_getMallGoodsList";

    /**
     * Another lower-case field name that mirrors its endpoint text.
     */
    public static final String phone_getMallGoodsDetailinfo = BASE_URL + "phone_getMallGoodsDetailinfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETMALLADDRESSLIST = BASE_URL + "phone_getMallAddressList";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELMALLADDRESS = BASE_URL + "phone_delMallAddress";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDMALLADDRESS = BASE_URL + "phone_addMallAddress";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETMSGPICTURE = BASE_URL + "phone_getMsgPicture";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETJOINCONSULTLIST = BASE_URL + "phone_getJoinConsultList";
    //搜索招标文件
    public static final String PHONE_SEARCHTENDER = BASE_URL + "phone_searchTender";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELINQUIRY = BASE_URL + "phone_delInquiry";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETMSGDOLIKE = BASE_URL + "phone_getMsgDoLike";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETADVISORYUSERINFO = BASE_URL + "phone_getAdvisoryUserInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETADVISORYLIST = BASE_URL + "phone_getAdvisoryList";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDPROJECTSGL = BASE_URL + "phone_addProjectsgl";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETADVISORYATTENTIONLIST = BASE_URL + "phone_getAdvisoryAttentionList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GIVEREDPACKET = BASE_URL + "phone_giveRedpacket";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SAVECOMMENT = BASE_URL + "phone_saveComment";
    // 添加意见反馈
    public static final String PHONE_ADDFEEDBACK = BASE_URL + "phone_addFeedback";
    /**
     * PHONE_ADDFEEDBACK sits just above, and REPTILE_ADDFEEDBACK is a different address on the
     * info-reptile path.
     */
    public static final String PHONE_MYFEEDBACK = BASE_URL + "phone_myfeedback";
    /**
     * Full URL, no parameters.
     */
    public static final String QUERYPDFPICTURELIST = BASE_URL + "phone_queryPdfpicturelist";
    /**
     * Same endpoints as PHONE_SELAREAS and PHONE_SELAREASBYPICTURE, but with areatype=2 baked in.
     * Only the parameter value separates the pairs.
     */
    public static final String PHONE_SELAREAS2 = BASE_URL + "phone_selAreas?areas.areatype=2";
    public static final String PHONE_SELAREASBYPICTURE2 = BASE_URL + "phone_selAreasBypicture?areas.areatype=2";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_AVERAGEINFOLISTINFO = BASE_URL + "phone_AverageinfoListinfo";
    /**
     * PHONE_GETCAILIAOBYYEJIJSON further down reverses the two words in this endpoint name and is
     * a separate address.
     */
    public static final String PHONE_GETYEJIBYCAILIAOJSON = BASE_URL + "phone_getYejiByCailiaojson";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDAVERAGE = BASE_URL + "phone_AddAverage";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELBAOGAO = BASE_URL + "phone_DelBaogao";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPICBYYID = BASE_URL + "phone_getPicByYid";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SHAREMEANTYPE = BASE_URL + "phone_shareMeanType";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_PERIODLIST = BASE_URL + "phone_periodlist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYHALLLIST = BASE_URL + "phone_myHalllist";

    /**
     * PHONE_GETTEMPLATELISTBYID extends this endpoint name and is a separate address.
     */
    public static final String PHONE_GETTEMPLATELIST = BASE_URL + "phone_getTemplatelist";
    /**
     * A bare name; GETSTAFFINFO further down has the same form.
     */
    public static final String GETSEARCHSTAFFINFO = "phone_getSearchStaffInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPRICETEMPLATEPERIOD = BASE_URL + "phone_getPricetemplateperiod";
    /**
     * Uses the "advisory_" prefix on BASE_URL.
     */
    public static final String QUERYADVISORY = BASE_URL + "advisory_queryAdvisory";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPRICEPICTURELIST = BASE_URL + "phone_getPricepicturelist";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_CREATEEXCEL = BASE_URL + "phone_createExcel";
    /**
     * Full URL, no parameters.
     */
    public static final String QUERYGOODSCATALOGSLIST = BASE_URL + "phone_queryGoodscatalogslist";
    /**
     * Full URL, no parameters.
     */
    public static final String QUERYGOODSPICTURELIST = BASE_URL + "phone_queryGoodspicturelist";
    /**
     * A bare name with no host.
     */
    public static final String GETSTAFFINFO = "phone_getStaffInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPICBYYEJIJSON = BASE_URL + "phone_getPicByYejijson";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELETETAKEBYHANDITEM = BASE_URL + "phone_deleteTakeByhandItem";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GUIDSPICLIST = BASE_URL + "phone_Guidspiclist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_PROJECTSLIST = BASE_URL + "phone_ProjectsList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETORDERDETAILINFO = BASE_URL + "phone_getOrderDetailinfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SEARCHPRICETEMPLATE = BASE_URL + "phone_searchPricetemplate";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETCAILIAOBYYEJIJSON = BASE_URL + "phone_getCailiaoByyejijson";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETTEMPLATELISTBYID = BASE_URL + "phone_getTemplatelistByid";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETINTEGRALSHAREMEAN = BASE_URL + "phone_getIntegralShareMean";

    /**
     * Uses a "priceTag_" prefix instead of "phone_", even though the field name starts with
     * PHONE_.
     */
    public static final String PHONE_GETPRICETAGLIST = BASE_URL + "priceTag_getPriceTagList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELTEHANDCOMMENTITEM = BASE_URL + "phone_deltehandcommentItem";
    /**
     * Full URL, no parameters.
     */
    public static final String QUERYPRICETEMPLATELISTS = BASE_URL + "phone_queryPricetemplatelists";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_LOGOUTACCOUNT = BASE_URL + "phone_logoutAccount";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELTAKEBYHAND = BASE_URL + "phone_deltakebyhand";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYFOOT = BASE_URL + "phone_myfoot";

    /**
     * Bare names. SHOWSJUNITPROJECTBYID and SHOWSJUNITPROJECTLIST below are the same endpoints
     * with BASE_URL prefixed.
     */
    public static final String DMS_SHOWSJUNITPROJECTBYID = "phone_showSjunitprojectByid";
    public static final String DMS_SHOWSJUNITPROJECTLIST = "phone_showSjunitprojectList";
    /**
     * A bare name with no host.
     */
    public static final String PHONE_QUERYSJUNITPROJECTINDEXPERIOD = "phone_querySjunitprojectIndexPeriod";
    public static final String PHONE_QUERYSJPROJECTINDEXPERIOD = "phone_querySjprojectIndexPeriod";

    /**
     * Full-URL forms of the two DMS_SHOWSJUNIT… names above.
     */
    public static final String SHOWSJUNITPROJECTBYID = BASE_URL + "phone_showSjunitprojectByid";
    public static final String SHOWSJUNITPROJECTLIST = BASE_URL + "phone_showSjunitprojectList";
    /**
     * A bare name placed between full-URL constants; it still needs a base.
     */
    public static final String PHONE_QUERYUNITPROJECTINDEX = "phone_queryUnitProjectIndex";
    /**
     * Full-URL form of DMS_SHOWSJPROJECTBYID.
     */
    public static final String SHOWSJPROJECTBYID = BASE_URL + "phone_showSjprojectByid";
    /**
     * Uses the "redpacketlog_" prefix on BASE_URL.
     */
    public static final String GIVEREDPACKETLOGOTHERS = BASE_URL + "redpacketlog_giveRedpacketlogOthers";
    public static final String MYREDPACKETGIFTLOGLIST = BASE_URL + "redpacketlog_myRedpacketgiftlogList";//我的收到的列表
    public static final String MYALLREDPACKETLOGLIST = BASE_URL + "redpacketlog_myAllRedpacketlogList";//我的所有的列表
    /**
     * The resume, education and work-experience endpoints all use the "advisory_" prefix on
     * BASE_URL.
     */
    public static final String DELTRESUME = BASE_URL + "advisory_deltResume";
    public static final String SAVERESUME = BASE_URL + "advisory_saveResume";
    public static final String FINDMOREEDUCATION = BASE_URL + "advisory_findMoreEducation";
    public static final String FINDMOREWORKEXPERIENCE = BASE_URL + "advisory_findMoreWorkExperience";
    public static final String SAVEMOREEDUCATION = BASE_URL + "advisory_saveMoreEducation";//教育
    public static final String DELEMOREEDUCATION = BASE_URL + "advisory_deleMoreEducation";//删除教育
    public static final String SAVEMOREWORKEX = BASE_URL + "advisory_saveMoreWorkEx";//工作经历
    public static final String DELEMOREWORKEX = BASE_URL + "advisory_deleMoreWorkEx";//删除工作经历
    public static final String UPDMOREEDUCATION = BASE_URL + "advisory_updMoreEducation";//更新教育
    public static final String UPDMOREWORKEX = BASE_URL + "advisory_updMoreWorkEx";//更新工作经历
    /**
     * Full URL, no parameters.
     */
    public static final String PICTURETUREANDFALSE = BASE_URL + "phone_pictureTureAndFalse";
    /**
     * Full URL, no parameters.
     */
    public static final String GETALLAPPLYFORRESUME = BASE_URL + "advisory_getAllApplyForResume";
    /**
     * Full URL, no parameters.
     */
    public static final String REFRESHRESUME = BASE_URL + "advisory_refreshResume";
    /**
     * Full URL, no parameters.
     */
    public static final String SELECTRESUME = BASE_URL + "advisory_selectResume";
    /**
     * Written out in full on the info-admin path, not built from BASE_URL_CHANGE.
     */
    public static final String ADMIN_UPDATEREMARK = "https://www.enquiry.example/info-admin/v1/friend/updateRemark";    //联系好友备注更新

    // 申请简历
    public static final String APPLYFORRESUME = BASE_URL + "advisory_applyForResume";

    /**
     * Full URL, no parameters.
     */
    public static final String COMPANYSEARCH = BASE_URL + "advisory_companySearch";

    /**
     * Full URL, no parameters.
     */
    public static final String COLLECTINFO = BASE_URL + "advisory_collectInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String FINDALLRESUME = BASE_URL + "advisory_findAllResume";

    /**
     * Full URL, no parameters.
     */
    public static final String GETALLAPPLYFORRECRUIT = BASE_URL + "advisory_getAllApplyForRecruit";

    /**
     * Full URL, no parameters.
     */
    public static final String GETALLRECRUITJSON = BASE_URL + "advisory_getAllRecruitJson";

    /**
     * Full URL, no parameters.
     */
    public static final String REFRESHRECRUIT = BASE_URL + "advisory_refreshRecruit";

    /**
     * Full URL, no parameters.
     */
    public static final String SAVERECRUITJSON = BASE_URL + "advisory_saveRecruitJson";
    /**
     * Full URL, no parameters.
     */
    public static final String SAVETIMES = BASE_URL + "phone_saveTimes";
    /**
     * Full URL, no parameters.
     */
    public static final String REQUESTRECRUIT = BASE_URL + "advisory_requestRecruit";
    /**
     * Full URL, no parameters.
     */
    public static final String GETPOSTTYPE = BASE_URL + "advisory_getPostType";
    /**
     * The hhzjPay_ prefix again, on BASE_URL.
     */
    public static final String ADDPAYINVOICE = BASE_URL + "hhzjPay_addPayInvoice";
    /**
     * Full URL, no parameters.
     */
    public static final String GETINVOICEINFO = BASE_URL + "hhzjPay_getInvoiceInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String GETPAYORDERLIST = BASE_URL + "hhzjPay_getPayOrderList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETCODENUM = BASE_URL + "phone_getCodenum";
    /**
     * Uses a "consultingfee_" prefix on BASE_URL.
     */
    public static final String CONSULTINGFEE_COUNTTOOLPHONE = BASE_URL + "consultingfee_countToolphone";
    /**
     * The constant name and endpoint text differ ("phone_saveUsertime"), so trace server calls by
     * the literal, not the name.
     */
    public static final String ADDUSERTIME = BASE_URL + "phone_saveUsertime";
    /**
     * Full URL, no parameters.
     */
    public static final String PCVIPPAYINFO = BASE_URL + "hhzjPay_phoneVipPayInfo";
    /**
     * Maps to "phone_getModularList"; the name does not mirror the endpoint.
     */
    public static final String QUERYTIMERECORD = BASE_URL + "phone_getModularList";
    /**
     * Maps to "phone_saveUserproject".
     */
    public static final String ADDUSERPROJECT = BASE_URL + "phone_saveUserproject";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELETEMESSAGE = BASE_URL + "phone_deleteMessage";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DIANACTICITYPIC = BASE_URL + "phone_DianActicitypic";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_VIPINFO = BASE_URL + "phone_vipInfo";
    /**
     * Bare names with no host.
     */
    public static final String GETORGANIZATION = "phone_getOrganization";
    public static final String GETORGANIZATIONITEM = "phone_getOrganizationItem";
    /**
     * Full URL, no parameters.
     */
    public static final String GETTIMELIMITCALCULATEEXPLAIN = BASE_URL + "phone_getTimeLimitCalculateExplain";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDGUIDEHHZJ = BASE_URL + "phone_addGuideHhzj";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETGUIDEHHZJTYPE = BASE_URL + "phone_getGuideHhzjType";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_DELHANDCOMMENT = BASE_URL + "phone_delhandcomment";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MYHALLCOMMENT = BASE_URL + "phone_myHallComment";
    /**
     * Maps to "phone_getTimesList", which is not the same text as PHONE_TIMESLIST's
     * "phone_TimesList".
     */
    public static final String GETTIMELIMIT = BASE_URL + "phone_getTimesList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDHALL = BASE_URL + "phone_addHall";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_INQUIRYPURPOSELIST = BASE_URL + "phone_inquirypurposelist";

    public static final String INVITATION_CODE = CC_BASE_WEB + "lotteryDraw/invitationCode";    // 邀请码
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String MEMBER_RECORD = CC_BASE_WEB + "member/record";    // 会员记录
    /**
     * LOTTER_DRAW is the parent path of INVITATION_CODE, written as a separate concatenation.
     */
    public static final String LOTTER_DRAW = CC_BASE_WEB + "lotteryDraw";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String LANDING_PULLNEWSHARE = CC_BASE_WEB + "landing/pullNewShare";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String MEMBER_GIVE = CC_BASE_WEB + "member/give";//赠送会员
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String LANDING_REDRSHARE = CC_BASE_WEB + "landing/redRShare";

    /**
     * Built on CC_BASE_WEB.
     */
    public static final String SHARE_VIDEO_SHARE = CC_BASE_WEB + "share/videoShare";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String INBOUND_SIGNAGE = CC_BASE_WEB + "InboundSignage";
    /**
     * HHBRAND_HHBRAND is the parent path of this one and of HHBRAND_BRANDDETAIL.
     */
    public static final String HHBRAND_INDEXDETAIL = CC_BASE_WEB + "HHBrand/indexDetail";

    /**
     * Built on CC_BASE_WEB.
     */
    public static final String HHBRAND_BRANDDETAIL = CC_BASE_WEB + "HHBrand/brandDetail";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String HHBRAND_HHBRAND = CC_BASE_WEB + "HHBrand";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String LANDING_LEASE = CC_BASE_WEB + "landing/lease";
    public static final String HALL_DETAILS = CC_BASE_WEB + "hall/details/";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String HALL_WEB = CC_BASE_WEB + "hall";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String INFORMATION_NEWS = CC_BASE_WEB + "news";// 资讯
    /**
     * Ends with "/", like HALL_DETAILS.
     */
    public static final String INFORMATION_DETAILS = CC_BASE_WEB + "news/details/";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String LANDING_SUPPLIER = CC_BASE_WEB + "landing/supplier";// 成为供应商
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String NEWS_ADVERT_RED = CC_BASE_WEB + "news/advertRed";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String NEWS_HOME = CC_BASE_WEB + "news/home";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String NEWS_MSG_MAP = CC_BASE_WEB + "news/msgMap";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String NEWS_SUPPLIER_SERVE = CC_BASE_WEB + "news/supplierServe";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String NEWS_LAWS = CC_BASE_WEB + "news/laws";
    /**
     * Built on CC_BASE_WEB.
     */
    public static final String INFO_SUBSCRIPTNEWS = CC_BASE_WEB + "subscriptNews";
    /**
     * Unlike HALL_DETAILS and INFORMATION_DETAILS, this has no trailing slash, so an appended path
     * segment needs its own leading "/".
     */
    public static final String INFO_SUBSCRIPTNEWS_DETAILS = CC_BASE_WEB + "subscriptNews/details";

    /**
     * An absolute image URL written out in full; it equals BASE_PICTURE_URL + "/images/logo5.png"
     * but does not follow edits to that base.
     */
    public static final String MOB_SHARE_LOGO = "http://www.enquiry.example/hhxj/images/logo5.png";

    /**
     * On the CC_BASE_WEB host but written out literally, so changing that base leaves this
     * unchanged.
     */
    public static final String CODE_VERIFY = "https://h5.cc.enquiry.example/verify";

    // 短信
    public static final String SEND_CODE_VERIFY = "https://smsapi.enquiry.example/api/sms/public/verify";
    /**
     * On a separate SMS host; it pairs with SEND_CODE_VERIFY on the same host and path prefix.
     */
    public static final String SEND_PHONE_CODE = "https://smsapi.enquiry.example/api/sms/public/send";

    /**
     * A complete link whose query string is already fixed. Nothing in this class appends to it,
     * and any extra parameter would need "&".
     */
    public static final String SET_URL = "https://appgallery.huawei.com/app/C000000000?sharePrepath=ag&locale=zh_CN&source=appshare&subsource=C000000000&shareTo=weixin&shareFrom=appmarket";
    public static final String SET_MELDABEX_URL = "www.enquiry.example";

    /**
     * Not final, so it is neither a compile-time constant nor inlined: each read gets the value
     * most recently assigned anywhere in the app.
     */
    public static String TOKEN_URL = "";
    /**
     * Mutable like TOKEN_URL, and read at the moment of use.
     */
    public static String DB_COST_BASE_URL = "";

    //百科
    public static final String URL_BAIKE_URL = "https://baike.baidu.com/item/";
    /**
     * Uses a non-http scheme, so it is opened through whatever on the device handles that scheme
     * rather than fetched over HTTP. Its query string is fixed in the literal.
     */
    public static final String QQ_SERVICE = "mqqwpa://im/chat?chat_type=wpa&uin=0000000000&site=qq&menu=yes";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ACTIVITYPICLIST = BASE_URL + "phone_Activitypiclist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_FENACTICITYPIC = BASE_URL + "phone_FenActicitypic";
    /**
     * Maps to "phone_getTimeIndexMajorList"; GETINDEXS further down maps to
     * "phone_getCatalogList".
     */
    public static final String GETINDEX = BASE_URL + "phone_getTimeIndexMajorList";
    /**
     * Written out in full on the info-admin path, not built from BASE_URL_CHANGE.
     */
    public static final String ADMIN_USERBALANCEQUERY = "https://www.enquiry.example/info-admin/userBalance/query";
    /**
     * Same host and path as ADMIN_UPLOADFILE just below, apart from the last segment.
     */
    public static final String ADMIN_ADDCOMPLAINTS = "https://www.enquiry.example/info-admin/imComplaints/addComplaints";

    // 上传图片
    public static final String ADMIN_UPLOADFILE = "https://www.enquiry.example/info-admin/imComplaints/uploadFile";

    /**
     * A BASE_URL constant placed among the info-admin URLs; its host and path prefix still come
     * from BASE_URL.
     */
    public static final String PHONE_ADDEVALUATEINFO = BASE_URL + "phone_addEvaluateInfo";

    /**
     * The user/phone trio differs only in its last segment.
     */
    public static final String ADMIN_GETUSERCOMPANYINFO = "https://www.enquiry.example/info-admin/v1/user/phone/getUserCompanyInfo";
    public static final String ADMIN_UPDATEUSERCOMPANYINFO = "https://www.enquiry.example/info-admin/v1/user/phone/updateUserCompanyInfo";
    public static final String ADMIN_UPDATEUSERBRAND = "https://www.enquiry.example/info-admin/v1/user/phone/updateUserBrand";
    /**
     * Uses the hhzjPay_ prefix on BASE_URL, despite sitting among absolute info-admin URLs.
     */
    public static final String HHZJPAY_PCVIPPAY = BASE_URL + "hhzjPay_phoneVipPay";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ENTERQRCODELOGIN = "https://www.enquiry.example/info-admin/bms/admin/enterQrcodeLogin";
    // 获取VIP到期时间
    public static final String ADMIN_GETVIPEXPIRETIME = "https://www.enquiry.example/info-admin/vip/version/getVipExpireTime";
    /**
     * The imRedPay group shares one host and path prefix; only the last segment differs.
     */
    public static final String ADMIN_FIGHTHARDRED = "https://www.enquiry.example/info-admin/imRedPay/fightHardRed";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_COUNT = "https://www.enquiry.example/info-admin/listquota/count";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETMYEXPENDITURES = "https://www.enquiry.example/info-admin/imRedPay/getMyExpenditures";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETMYHARVEST = "https://www.enquiry.example/info-admin/imRedPay/getMyHarvest";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_REDPAY = "https://www.enquiry.example/info-admin/imRedPay/redPay";
    // 获取我的总支出
    public static final String ADMIN_GETMYEXPENDITURESMONEY = "https://www.enquiry.example/info-admin/imRedPay/getMyExpendituresMoney";
    // 获取我的总收入
    public static final String ADMIN_GETMYHARVESTMONEY = "https://www.enquiry.example/info-admin/imRedPay/getMyHarvestMoney";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ISVENDOR = "https://www.enquiry.example/info-admin/imRedPay/isVendor";
    // 获取地区列表
    public static final String ADMIN_GETAREABYPARENTID = "https://www.enquiry.example/info-admin/imRedPay/getAreaByParentId";
    /**
     * The v1/bidding/user/export URLs differ only in their final segment.
     */
    public static final String ADMIN_ISEXPORTBRANDVIP = "https://www.enquiry.example/info-admin/v1/bidding/user/export/isExportBrandVip";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETYEARLIST = "https://www.enquiry.example/info-admin/v1/bidding/user/export/getYearList";
    /**
     * The ease/mob/user group shares a path prefix with ADMIN_GETREQUESTPHONESTATE and
     * ADMIN_GETREQUESTPHONESTATENEW.
     */
    public static final String ADMIN_GETEASEMOBTOKEN = "https://www.enquiry.example/info-admin/ease/mob/user/getEaseMobToken";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETBYEASEMOBUSERNAME = "https://www.enquiry.example/info-admin/ease/mob/user/getByEaseMobUserName";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_EASEMOBSWITCH = "https://www.enquiry.example/info-admin/ease/mob/user/easeMobSwitch";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATECHATSTATE = "https://www.enquiry.example/info-admin/api/index/updateChatState";
    /**
     * Ends in the same segment as CC_ADVERTISING, but on a different host and path; they are two
     * separate addresses.
     */
    public static final String ADMIN_GETHOMEAPPADVERTISING = "https://www.enquiry.example/info-admin/v1/backnew/content/getHomeAPPAdvertising";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETMONTHLIST = "https://www.enquiry.example/info-admin/v1/bidding/user/export/getMonthList";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETUSEREXPORTBRANDLIST = "https://www.enquiry.example/info-admin/v1/bidding/user/export/getUserExportBrandList";
    /**
     * ADMIN_GET_ISVENDOR shares the brand/project path prefix.
     */
    public static final String ADMIN_BRANDLIST = "https://www.enquiry.example/info-admin/brand/project/list";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_BRANDMATERIALLIST = "https://www.enquiry.example/info-admin/brand/material/list";

    /**
     * ADMIN_BOOLGUI_INFO two lines down shares this path prefix.
     */
    public static final String ADMIN_BOOLGUI = "https://www.enquiry.example/info-admin/back/advertisingGuide/boolGui";
    // 获取引导页详情
    public static final String ADMIN_BOOLGUI_INFO = "https://www.enquiry.example/info-admin/back/advertisingGuide/info";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_QUERY = "https://www.enquiry.example/info-admin/pay/query";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_WITHDRAW = "https://www.enquiry.example/info-admin/userBalance/withdraw";

    /**
     * The c/user group puts "public" before "update" only in ADMIN_UPDATE_PASSWORD; keep each path
     * exactly as written.
     */
    public static final String ADMIN_EQUIPMENT = "https://www.enquiry.example/info-admin/c/user/verify/equipment";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATE_PHONE = "https://www.enquiry.example/info-admin/c/user/update/phone";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATE_PASSWORD = "https://www.enquiry.example/info-admin/c/user/public/update/password";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATE_EQUIPMENT = "https://www.enquiry.example/info-admin/c/user/update/equipment";
    /**
     * The field name has no ADMIN_ prefix, but the URL is on the info-admin path.
     */
    public static final String GETUNREADMESSAGE = "https://www.enquiry.example/info-admin/v1/message/getUnReadMessage";
    public static final String GETUNREADMESSAGECOUNT = "https://www.enquiry.example/info-admin/v1/message/getUnReadMessageCount"; //获取未读消息数

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ADDNEWATTENTION = "https://www.enquiry.example/info-admin/v1/attention/addNewAttention";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_DELETEATTENTION = "https://www.enquiry.example/info-admin/v1/attention/deleteAttention";
    // 친구목록 가져오기
    public static final String ADMIN_LIST = "https://www.enquiry.example/info-admin/v1/friend/list";
    // 새로운 친구 신청
    public static final String ADMIN_APPLYADDNEWFRIEND = "https://www.enquiry.example/info-admin/v1/friend/applyAddNewFriend";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_APPLYLIST = "https://www.enquiry.example/info-admin/v1/friend/applyList";
    /**
     * The agree and refuse URLs sit under v1/relation, a different path from the v1/friend group.
     */
    public static final String ADMIN_AGREEPHONEREQUEST = "https://www.enquiry.example/info-admin/v1/relation/agreePhoneRequest";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_REFUSEPHONEREQUEST = "https://www.enquiry.example/info-admin/v1/relation/refusePhoneRequest";
    /**
     * Sits beside ADMIN_GETREQUESTPHONESTATE further down; the two paths differ by the "New"
     * suffix.
     */
    public static final String ADMIN_GETREQUESTPHONESTATENEW = "https://www.enquiry.example/info-admin/ease/mob/user/getRequestPhoneStateNew";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_REQUESTPHONE = "https://www.enquiry.example/info-admin/v1/relation/requestPhone";
    // 친구검색
    public static final String ADMIN_SEARCHMYFRIEND = "https://www.enquiry.example/info-admin/v1/friend/searchMyFriend";

    /**
     * The name does not mirror the path: this is price/existsData, while ADMIN_EXISTSDATA points
     * at price/picture/existsData.
     */
    public static final String ADMIN_DATAINFOR = "https://www.enquiry.example/info-admin/v1/price/existsData";
    /**
     * The hallForward URLs share one path prefix.
     */
    public static final String ADMIN_COUNTDOWN = "https://www.enquiry.example/info-admin/hallForward/countDown";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ADDHALLADVERTISEMENTRECORD = "https://www.enquiry.example/info-admin/hall/advertisement/addHallAdvertisementRecord";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_QUERYAWARDRECORDLIST = "https://www.enquiry.example/info-admin/hallForward/queryAwardRecordList";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_VERIFYBYUSER = "https://www.enquiry.example/info-admin/imRedPay/verifyByUser";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_MYRANKING = "https://www.enquiry.example/info-admin/hallForward/myRanking";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_READALL = "https://www.enquiry.example/info-admin/v1/message/readAll";

    public static final String ADMIN_DELMESSAGE = "https://www.enquiry.example/info-admin/v1/friend/delMessage";      // 删除会话
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETREQUESTPHONESTATE = "https://www.enquiry.example/info-admin/ease/mob/user/getRequestPhoneState";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_LISTBYTYPE = "https://www.enquiry.example/info-admin/v1/share/features/listByType";
    /**
     * Under v1/user/info, unlike ADMIN_SEARCHFRIENDSLIST and ADMIN_SEARCHMYFRIEND, which are under
     * v1/friend.
     */
    public static final String ADMIN_SEARCHFRIEND = "https://www.enquiry.example/info-admin/v1/user/info/searchFriend";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETSHARERULE = "https://www.enquiry.example/info-admin/v1/share/reward/rule/getShareRule";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ADDNEWFRIEND = "https://www.enquiry.example/info-admin/v1/friend/addNewFriend";

    // 我的账号基本信息
    public static final String ADMIN_PHONE = "https://www.enquiry.example/info-admin/v1/user/info/phone";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SEARCHFRIENDSLIST = "https://www.enquiry.example/info-admin/v1/friend/searchFriendsList";

    /**
     * ADMIN_TOPCHAT, ADMIN_CANCELTOPCHAT and ADMIN_GETTOPCHATS share the v1/friend path.
     */
    public static final String ADMIN_TOPCHAT = "https://www.enquiry.example/info-admin/v1/friend/topChat";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_CANCELTOPCHAT = "https://www.enquiry.example/info-admin/v1/friend/cancelTopChat";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETTOPCHATS = "https://www.enquiry.example/info-admin/v1/friend/getTopChats";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_REQUESTFRIENDMSG = "https://www.enquiry.example/info-admin/v1/friend/requestFriendMsg";
    // 删除好友
    public static final String ADMIN_DELETEFRIEND = "https://www.enquiry.example/info-admin/v1/friend/deleteFriend";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETRANDOMCUSTOMCARE = "https://www.enquiry.example/info-admin/v1/custom/care/getRandomCustomCare";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETRANDOMSCRIPT = "https://www.enquiry.example/info-admin/v1/share/features/getRandomScript";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SENDEMAIL = "https://www.enquiry.example/info-admin/hallPhone/brochure/sendEmail";
    /**
     * BASE_URL constants placed among the info-admin block; they still resolve under the hhxj
     * path.
     */
    public static final String PHONE_ADDFOOTPRINT = BASE_URL + "phone_addFootprint";
    /**
     * The field name says "ADD", while the endpoint text is "phone_saveModular".
     */
    public static final String ADDMODULAR = BASE_URL + "phone_saveModular";

    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ADDADVERTISEMENTTIME = "https://www.enquiry.example/info-admin/hall/advertisement/addAdvertisementTime";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_ADDCOPYLOG = "https://www.enquiry.example/info-admin/bms/copy/v1/addCopyLog";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_CREATE = "https://www.enquiry.example/info-admin/hallForward/create";
    /**
     * See ADMIN_DATAINFOR for the sibling path without "picture".
     */
    public static final String ADMIN_EXISTSDATA = "https://www.enquiry.example/info-admin/v1/price/picture/existsData";
    /**
     * The appIndex constants here use the info-admin host; GETALLAPPINDEXLAYOUT reaches a
     * similarly named path through BASE_YS_URL instead.
     */
    public static final String ADMIN_GETAPPINDEXBYUSERID = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexByUserId";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETAPPINDEXENABLEALL = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETAPPINDEXTYPEALL = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETBRANDLIST = "https://www.enquiry.example/info-admin/hallPhone/getBrandList";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETHMSHALLADVERTISEMENT = "https://www.enquiry.example/info-admin/hall/advertisement/getHmsHallAdvertisement";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETINFOPRICEMESSAGE = "https://www.enquiry.example/info-admin/v1/message/getInfoPriceMessage";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETPAYINFOMESSAGE = "https://www.enquiry.example/info-admin/v1/message/getPayInfoMessage";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETPAYMONEY = "https://www.enquiry.example/info-admin/pay/getPayMoney";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETPAYRESULTMESSAGE = "https://www.enquiry.example/info-admin/v1/message/getPayResultMessage";
    /**
     * Despite the ADMIN_ prefix in its name, this is built on BASE_YS_URL, not the info-admin
     * host.
     */
    public static final String ADMIN_GETRECOMMENDCONTENT = BASE_YS_URL + "back/content/getRecommendContent";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETREDINFO = "https://www.enquiry.example/info-admin/imRedPay/getRedInfo";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GETVIDEOADVERTISEMENT = "https://www.enquiry.example/info-admin/hall/advertisement/getVideoAdvertisement";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_GET_ISVENDOR = "https://www.enquiry.example/info-admin/brand/project/getIsVendor";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_PREPAY = "https://www.enquiry.example/info-admin/pay/prepay";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SAVERID = "https://www.enquiry.example/info-admin/v1/user/mob/saveRid";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SAVESTARTUPRECORD = "https://www.enquiry.example/info-admin/v1/user/operations/public/saveStartupRecord";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SEARCH_COUNT = "https://www.enquiry.example/info-admin/v1/price/search/count";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SHAREACTYVITY = "https://www.enquiry.example/info-admin/v1/lottery/shareActivity";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_SUGGEST = "https://www.enquiry.example/info-admin/v1/price/search/suggest";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATEAPPINDEXUSER = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/updateAppIndexUser";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_UPDATEAPPINDEXUSERLIST = "https://www.enquiry.example/info-admin/v1/backnew/appIndex/updateAppIndexUserList";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String ADMIN_WRITEOFF = "https://www.enquiry.example/info-admin/c/user/writeOff";
    /**
     * Has no ADMIN_ prefix but uses the info-admin path.
     */
    public static final String ONEKEYLOGIN = "https://www.enquiry.example/info-admin/api/index/oneKeyLogin";
    /**
     * The three mall URLs differ only in their last segment.
     */
    public static final String GET_MALL_GET = "https://www.enquiry.example/info-admin/mall/get";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String GET_MALL_SET = "https://www.enquiry.example/info-admin/mall/set";
    /**
     * Written out in full on the info-admin path.
     */
    public static final String GET_MALL_VERIFICATION = "https://www.enquiry.example/info-admin/mall/verification";

    public static final String CC_ADVERTISING = BASE_YS_URL + "back/content/getHomeAPPAdvertising";
    /**
     * Built on BASE_YS_URL.
     */
    public static final String GETALLAPPINDEXLAYOUT = BASE_YS_URL + "back/appindex/getAppIndexEnableAll";

    /**
     * A relative directory name, not a URL. The trailing slash lets a file name be appended
     * directly.
     */
    public static final String APP_CACHE_DIRNAME = "webcache/";

    /**
     * A bare name with no host.
     */
    public static final String BIDDOCUMENT_REQUESTBIDDOCUMENTLISTJSON = "phone_requestBidDocumentListJson";
    /**
     * Full URL, no parameters.
     */
    public static final String DELETETIMESBYID = BASE_URL + "phone_deleteTimesById";
    /**
     * Full URL, no parameters.
     */
    public static final String DELETEUSERTIMEBYID = BASE_URL + "phone_deleteUserTimeById";

    /**
     * Bare names. DMS_SJLISTINGLIST and DMS_SJMATERIALLIST end in "Z", so they name different
     * endpoints from PHONE_SJLISTINGLIST and PHONE_SJMATERIALLIST below.
     */
    public static final String DMS_SJLISTINGINFO = "phone_SjlistingInfo";
    public static final String DMS_SJLISTINGLIST = "phone_SjlistingListZ";
    public static final String DMS_SJLISTINGLISTSOU = "phone_SjlistingListSou";
    public static final String DMS_SJMATERIALINFO = "phone_SjmaterialInfo";
    public static final String DMS_SJMATERIALLIST = "phone_SjmaterialListZ";
    public static final String DMS_SJMATERIALLISTSOU = "phone_SjmaterialListSou";
    public static final String DMS_SJPROJECTGLLIST = "phone_SjprojectglList";

    /**
     * Carries "?aread.areatype=1"; CITY_GETAREADLIST is the same endpoint with no query string.
     */
    public static final String GETAREADLIST = BASE_URL + "phone_getAreadList?aread.areatype=1";
    /**
     * A bare name with no host.
     */
    public static final String GETDEPARTMENTLIST = "phone_getDepartmentList";
    /**
     * Maps to "phone_getCatalogList"; the name does not mirror the endpoint.
     */
    public static final String GETINDEXS = BASE_URL + "phone_getCatalogList";
    /**
     * Maps to "phone_getUserTimeListByPid".
     */
    public static final String GETUSERTIME = BASE_URL + "phone_getUserTimeListByPid";

    /**
     * The hhzjPay_ prefix on BASE_URL.
     */
    public static final String HHZJPAY_GETAPPLYINFO = BASE_URL + "hhzjPay_getApplyInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String HHZJPAY_GETVIPBYID = BASE_URL + "hhzjPay_getVipById";
    /**
     * Full URL, no parameters.
     */
    public static final String HHZJPAY_PHONEDOWNLOADVERIFICATION = BASE_URL + "hhzjPay_phoneDownloadVerification";

    /**
     * Full URL, no parameters.
     */
    public static final String INTEGRALCONTLIST = BASE_URL + "phone_Integralcontlist";
    /**
     * Uses an "integralcharge_" prefix on BASE_URL.
     */
    public static final String INTEGRAL_INTEGRALCHARGENUM = BASE_URL + "integralcharge_integralChargeNum";

    /**
     * Bare names with a "companyManage_" prefix and no host.
     */
    public static final String LISTAPTITUDEJSON = "companyManage_listAptitudeJson";
    public static final String LISTBRANDJSON = "companyManage_listBrandJson";
    public static final String LISTCARINFOJSON = "companyManage_listCarInfoJson";
    public static final String LISTHONORJSON = "companyManage_listHonorJson";
    public static final String LISTLICENSEJSON = "companyManage_listLicenseJson";

    /**
     * Uses a "phoact_" prefix on BASE_URL.
     */
    public static final String PHOACT_ADDFESTIVALACTIVITY = BASE_URL + "phoact_addFestivalActivity";
    /**
     * Full URL, no parameters.
     */
    public static final String PHOACT_JUDGEACTIVITYISBEGIN = BASE_URL + "phoact_judgeActivityIsBegin";

    /**
     * Uses a "phoneuser_" prefix, which differs from "phone_" by the "user" suffix.
     */
    public static final String PHONEUSER_COMPANYLIST = BASE_URL + "phoneuser_companylist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONEUSER_LOGINPHONECODE = BASE_URL + "phoneuser_loginPhoneCode";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONEUSER_RECORDCONNECTIONINFO = BASE_URL + "phoneuser_recordConnectionInfo";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONEUSER_VERIFICATIONPHONE = BASE_URL + "phoneuser_verificationPhone";

    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_ADDTAKEBYHANDTHUMBNAILPIC = BASE_URL + "phone_addTakeByHandThumbnailPic";
    /**
     * Counterpart of PHONE_ADDADVISORYLIKE.
     */
    public static final String PHONE_DELEADVISORYLIKE = BASE_URL + "phone_deleAdvisoryLike";
    /**
     * Includes "?agreements.type=3", so further parameters need "&".
     */
    public static final String PHONE_GETAGREEMENT = BASE_URL + "phone_getAgreement?agreements.type=3";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETCONSULTATTENTIONLIST = BASE_URL + "phone_getConsultAttentionList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETCONSULTFANSLIST = BASE_URL + "phone_getConsultFansList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETIPPATH = BASE_URL + "phone_getIpPath";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPICBYCAILIAOJSON = BASE_URL + "phone_getPicByCailiaojson";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPICBYHID = BASE_URL + "phone_getPicByHid";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETPICTUREMANAGELIST = BASE_URL + "phone_getPictureManageList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETTAKEBYHANDBYTID = BASE_URL + "phone_getTakeByHandByTid";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_GETTAKEBYHANDTITLES = BASE_URL + "phone_getTakebyhandTitles";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_HALLLINKLIST = BASE_URL + "phone_halllinklist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_HALLLIST = BASE_URL + "phone_halllist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_HANDLIST = BASE_URL + "phone_handlist";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_INQUIRYLIST = BASE_URL + "phone_inquiryList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_MAJORLISTBYPICTURE = BASE_URL + "phone_majorlistBypicture";
    /**
     * Third of the QRcode endpoints.
     */
    public static final String PHONE_QRCODEYAN = BASE_URL + "phone_QRcodeYan";
    /**
     * Same endpoint as PHONE_SELAREA, but with type=2 instead of type=1.
     */
    public static final String PHONE_SELAREA2 = BASE_URL + "phone_selArea?type=2";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SHOWHALL = BASE_URL + "phone_showHall";
    /**
     * Full URL with the same endpoint text as DMS_SJLISTINGINFO.
     */
    public static final String PHONE_SJLISTINGINFO = BASE_URL + "phone_SjlistingInfo";
    /**
     * Endpoint text "phone_SjlistingList", with no "Z" suffix.
     */
    public static final String PHONE_SJLISTINGLIST = BASE_URL + "phone_SjlistingList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SJLISTINGLISTSOU = BASE_URL + "phone_SjlistingListSou";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SJMATERIALINFO = BASE_URL + "phone_SjmaterialInfo";
    /**
     * Endpoint text "phone_SjmaterialList", with no "Z" suffix.
     */
    public static final String PHONE_SJMATERIALLIST = BASE_URL + "phone_SjmaterialList";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_SJMATERIALLISTSOU = BASE_URL + "phone_SjmaterialListSou";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_STUFFPHONEPIC = BASE_URL + "phone_StuffPhonepic";
    /**
     * Full URL, no parameters.
     */
    public static final String PHONE_YZPROJECTS = BASE_URL + "phone_YZprojects";

    /**
     * Holds exactly the same text as PHONE_SHOWRULESLIST.
     */
    public static final String SHOWRULESLIST = BASE_URL + "phone_showRulesList";
    /**
     * Full URL, no parameters.
     */
    public static final String VALUATIONLIST = BASE_URL + "phone_ValuationList";
    /**
     * Uses a "vipcharge_" prefix on BASE_URL.
     */
    public static final String VIPCHARGE_GETGIFTCARDBYPSWD = BASE_URL + "vipcharge_getGiftCardByPswd";
    /**
     * Full URL, no parameters.
     */
    public static final String VIPCHARGE_GETGIFTPAYRECORDLIST = BASE_URL + "vipcharge_getGiftPayRecordList";
    /**
     * Full URL, no parameters.
     */
    public static final String VIPCHARGE_GETTOTALMONEY = BASE_URL + "vipcharge_getTotalMoney";

    /**
     * The info-reptile URLs are written out in full and spread over several paths: biddingApp,
     * v2/biddingApp, biddingProject, biddingAreas, xmlProcessing and bidding/name. A change of
     * host has to be made in every line.
     */
    public static final String REPTILE_ADDFEEDBACK = "https://www.enquiry.example/info-reptile/v2/biddingApp/addFeedback";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_APPEXPORTEXCELBYHID = "https://www.enquiry.example/info-reptile/biddingProject/appExportExcelByHid";
    /**
     * Ends in the same segment as REPTILE_GETBIDDINGAREASLIST, but under biddingAreas rather than
     * biddingApp, so the two are separate addresses.
     */
    public static final String REPTILE_BIDDING_AREAS_LIST = "https://www.enquiry.example/info-reptile/biddingAreas/getBiddingAreasList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_DELETEBIDDINGPROJECTUSERFOCUS = "https://www.enquiry.example/info-reptile/v2/biddingApp/deleteBiddingProjectUserFocus";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_DELETEBIDDINGTYPE = "https://www.enquiry.example/info-reptile/biddingApp/deleteBiddingType";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_DELKEYWORDBYTYPE = "https://www.enquiry.example/info-reptile/biddingApp/delKeywordByType";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_EXPORTWORD = "https://www.enquiry.example/info-reptile/biddingApp/exportWord";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETAPPEXPORTEXCELBYHIDINFO = "https://www.enquiry.example/info-reptile/biddingProject/getAppExportExcelByHidInfo";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGAREASLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingAreasList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGBRANDBYKEYWORD = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingBrandByKeyWord";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGBRANDGROUPBYKEYWORD = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingBrandGroupByKeyWord";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGDATETYPELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingDateTypeList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGMATERIALTYPEBYKEYWORD = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingMaterialTypeByKeyWord";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGNOTICETYPELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingNoticeTypeList";
    /**
     * The "…List" and "…OneList" variants in this run are distinct endpoints.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDAPPLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandAppList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDGROUPAPPLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDGROUPAPPONELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppOneList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDLIBCOUNT = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandLibCount";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDLIBLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandLibList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBRANDLISTBYPID = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectBrandListByPid";
    /**
     * REPTILE_V2_GETBIDDINGPROJECTBYPID at the end of the class has the same last segment under
     * v2/biddingApp.
     */
    public static final String REPTILE_GETBIDDINGPROJECTBYPID = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectByPid";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTCOUNT = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectCount";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTMATERIALBRANDBYPID = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectMaterialBrandByPid";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTMATERIALLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectMaterialList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTMATERIALNOTBRANDAPPLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTMATERIALNOTBRANDAPPONELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppOneList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTMATERIALONELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectMaterialOneList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTNOUNLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectNounList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGPROJECTONELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingProjectOneList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGTYPEAPPLIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingTypeAppList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGTYPELIST = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingTypeList";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBIDDINGTYPELISTBYUSER = "https://www.enquiry.example/info-reptile/biddingApp/getBiddingTypeListByUser";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETBRANDPICBYPID = "https://www.enquiry.example/info-reptile/biddingApp/getBrandPicByPid";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETKEYWORDBYTYPE = "https://www.enquiry.example/info-reptile/biddingApp/getKeywordByType";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETMONEYFILTERCRITERIA = "https://www.enquiry.example/info-reptile/biddingApp/getMoneyFilterCriteria";
    /**
     * Under v2/biddingApp, like REPTILE_GETPROJECTADVERTISEMENTPICDTO on the next line.
     */
    public static final String REPTILE_GETPROJECTADVERTISEMENTPICCLOSE = "https://www.enquiry.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicClose";
    /**
     * Under v2/biddingApp.
     */
    public static final String REPTILE_GETPROJECTADVERTISEMENTPICDTO = "https://www.enquiry.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicDto";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETRETURNLISTTYPE = "https://www.enquiry.example/info-reptile/biddingApp/getReturnListType";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETSHAREPARAMETERINFOKEY = "https://www.enquiry.example/info-reptile/biddingApp/getShareParameterInfoKey";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_GETSHAREPARAMETERKEY = "https://www.enquiry.example/info-reptile/biddingApp/getShareParameterKey";
    /**
     * Under xmlProcessing rather than biddingApp, unlike the other two share-parameter URLs.
     */
    public static final String REPTILE_GETSHAREPARAMETERLISTINGKEY = "https://www.enquiry.example/info-reptile/xmlProcessing/getShareParameterListingKey";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_ISFIXEDBRANDVIP = "https://www.enquiry.example/info-reptile/biddingApp/isFixedBrandVip";
    /**
     * Under bidding/name, a path no other constant here uses.
     */
    public static final String REPTILE_QUERY = "https://www.enquiry.example/info-reptile/bidding/name/query";
    /**
     * Under v2/biddingApp.
     */
    public static final String REPTILE_SAVEBIDDINGPROJECTUSERFOCUS = "https://www.enquiry.example/info-reptile/v2/biddingApp/saveBiddingProjectUserFocus";
    /**
     * Written out in full on the info-reptile path.
     */
    public static final String REPTILE_SAVEBIDDINGTYPE = "https://www.enquiry.example/info-reptile/biddingApp/saveBiddingType";
    /**
     * Under v2/biddingApp.
     */
    public static final String REPTILE_SEARCHBRANDMATERIAL = "https://www.enquiry.example/info-reptile/v2/biddingApp/searchBrandMaterial";
    /**
     * The v2 form of REPTILE_GETBIDDINGPROJECTBYPID. Both exist side by side, and the caller picks
     * which path to hit.
     */
    public static final String REPTILE_V2_GETBIDDINGPROJECTBYPID = "https://www.enquiry.example/info-reptile/v2/biddingApp/getBiddingProjectByPid";
}
