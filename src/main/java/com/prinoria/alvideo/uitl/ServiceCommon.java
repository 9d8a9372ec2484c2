/*
 * Holds app-wide configuration as static fields: base hosts, endpoint URLs made by joining a base
 * with a path, paging and response defaults, form key names, and mutable session values such as
 * the authorization token, user fields and flags. Each URL is built once when the class loads, so
 * the non-final ones can be reassigned later, but they do not follow later changes to HOST.
 * LookVideoDialog, for one, writes POPUP_SOURCE and sends AUTHORIZATION. Two helpers check whether
 * a string is usable and turn a picture path into a full URL.
 */
package com.prinoria.alvideo.uitl;

import android.text.TextUtils;

public class ServiceCommon {

    public static final String BASE_URL_CHANGE="https://www.vodhost.example/";
    public static final String CC_BASE_WEB="https://h5.hallweb.example/hall";
    /**
     * Starts empty; LookVideoDialog reads it at request time as the Authorization header, so
     * whatever value it holds at that moment is sent.
     */
    public static String AUTHORIZATION="";

    public static final String BASE_PICTURE_URL = "http://www.vodhost.example/pictures";
    public static final int DEFAULT_PAGE_SIZE = 10;

    public static String HEAD_URL = "";
    public static String TRUE_NAME = "";
    public static String USER_ID = "";
    public static String SOURCE_HALLID="";
    public static boolean MESSAGE_STATUS = false;
    public static boolean UPLOAD_VIDEO = false;
    public static boolean UPLOAD_VIDEO_END=false;
    public static String AVATAR_NORMAL = "";
    public static int VIDEO_LIST_LIKE = 1;
    public static String HOST = "https://alivc-demo.aliyuncs.com";
    public static String LOOK_PHOTO="";
    public static int RESPONSE_SUCCESS = 200;
    
    
      /**
     * 请求参数key值
     */
    public interface RequestKey {
        String FORM_KEY_TOKEN = "token";
        String FORM_KEY_PAGE_INDEX = "pageIndex";
        String FORM_KEY_PAGE_SIZE = "pageSize";
        String FORM_KEY_PACKAGE_NAME = "PACKAGE_NAME";
        String FORM_KEY_ID = "id";
    }
    public static final String GET_USER_INIT = BASE_URL_CHANGE+"info-admin/vod/user/init";

    /**
     * Joined with HOST once at class load; reassigning HOST later leaves this URL unchanged unless
     * it is rebuilt too.
     */
    public static String GET_VIDEO_PLAY_STS = HOST+"/player/getVideoSts";
    public static String GET_VIDEO_LIST_INFO = BASE_URL_CHANGE+"info-admin/vod/getVideoList";
    public static String GET_PLAY_INFO = BASE_URL_CHANGE+"info-admin/vod/getPlayInfo";
    public static String GET_VIDEO_PLAYAUTH = BASE_URL_CHANGE+"info-admin/vod/getVideoPlayAuth";
    public static final String GET_VIDEO_INFO = BASE_URL_CHANGE+"info-admin/vod/getVideoInfo";
    public static String GET_MY_VIDEO_LIST = BASE_URL_CHANGE+"info-admin/vod/getMyVideoList";
    public static String GET_LIKE_VIDEO_LIST = BASE_URL_CHANGE+"info-admin/vod/getLikeVideoList";

    public static String POST_UPLOAD_FILE = BASE_URL_CHANGE+"info-admin/vod/uploadFile";
    public static String POST_START_RECORD = BASE_URL_CHANGE+"info-admin/vod/start";
    public static String POST_END_RECORD = BASE_URL_CHANGE+"info-admin/vod/end";
    public static final String POST_VOD_UPLOAD = BASE_URL_CHANGE+"info-admin/vod/upload";
    public static final String POST_VOD_LIKE = BASE_URL_CHANGE+"info-admin/vod/like";
    public static final String GET_COMMENT_LIST = BASE_URL_CHANGE+"info-admin/vod/comment/list";
    public static final String GET_COMMENT_LIST_REPLY = BASE_URL_CHANGE+"info-admin/vod/comment/list/reply";
    public static final String GET_COMMENT_CREATE = BASE_URL_CHANGE+"info-admin/vod/comment/create";
    public static final String GET_COMMENT_DELETE = BASE_URL_CHANGE+"info-admin/vod/comment/delete";
    public static final String GET_USER_INFO = BASE_URL_CHANGE+"info-admin/vod/user/info";
    public static final String GET_USER_LIST = BASE_URL_CHANGE+"info-admin/vod/user/list";
    public static final String POST_UPDATE_NICKNAME = BASE_URL_CHANGE+"info-admin/vod/user/updateNickName";
    public static final String POST_UPDATE_AVATAR = BASE_URL_CHANGE+"info-admin/vod/user/updateAvatar";
    public static final String ET_BRAND_LIST=BASE_URL_CHANGE+"info-admin/hallPhone/getBrandList";
    public static final String POST_VOD_DELETE=BASE_URL_CHANGE+"info-admin/vod/delete";
    public static String GET_CAN_UPLOAD=BASE_URL_CHANGE+"info-admin/vod/canUpload";
    public static final String GET_VOD_STATUS=BASE_URL_CHANGE+"info-admin/vod/getVodStatus";
    /**
     * Starts at 1; LookVideoDialog sets it to 2 when the hall image is clicked.
     */
    public static int POPUP_SOURCE=1;
    public static final String GET_SHOW_POPUP=BASE_URL_CHANGE+"info-admin/vod/advertising/popup";
    public static final String GET_CLOSE_POPUP=BASE_URL_CHANGE+"info-admin/vod/advertising/closePopup";
    public static final String GET_VOD_SHARE=BASE_URL_CHANGE+"info-admin/vod/share";
    public static final String GET_ADD_HAL_RECORD=BASE_URL_CHANGE+"info-admin/hall/video/advertisement/info/addHallVideoAdvertisementRecord";
    public static int FINISH_HOME_SOURCE=0;
    public static int SECOND_START=0;

    // 非空且不为"null"时返回true
    public static boolean isNull(String str) {
        // Examples: null gives false, "" gives false, "NULL" gives false because the match ignores
        // case, and "abc" gives true.
        if (!TextUtils.isEmpty(str)) {
            if(!"null".equalsIgnoreCase(str)){
                return true;
            }
        }
        return false;
    }

    /**
     * Any string containing "http" anywhere is returned unchanged as an absolute URL. Otherwise
     * BASE_PICTURE_URL is prefixed with no separator, so the path must bring its own leading
     * slash: "/a.jpg" becomes the pictures base followed by "/a.jpg". Input that isNull rejects
     * gives "".
     */
    public static String getHeardUrlByHttp(String str) {
        String base_url = BASE_PICTURE_URL;
        String base_pre = "http";
        if (isNull(str)) {
            String heardUrl = "";
            if (str.contains(base_pre)) {
                heardUrl = str;
            } else {
                heardUrl = base_url + str;
            }
            return heardUrl;
        }
        return "";
    }
}
