/*
 * Holds the endpoint URLs that the app calls for two sections, pictures and lookbooks, all under
 * one service path. Each footprint and collection constant in one section holds the same string as
 * its counterpart in the other, so both sections reach one endpoint for each of those actions.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart;

/**
 * Every field is a static final String set from a literal, so Java inlines it into calling classes
 * at compile time, and callers must be recompiled after a URL changes.
 */
public class NewApiUrlInfo {
    //图片api
    public static final String SHARE_PICTURES = "https://api.example/service/phone_pictureList";
    //获取图片选项的数据
    public static final String PHONE_PICTURELISTBYTYPE = "https://api.example/service/phone_pictureListBytype";
    //搜索图片信息列表数据
    public static final String SEARCH_PICTURES = "https://api.example/service/phone_searchPicture";
    //搜索选项参数
    public static final String SEARCH_KEY_DATA_PICTURES = "https://api.example/service/phone_majorlist";
    /**
     * This path differs from INFO_LOOKBOOKS, unlike the shared footprint and collection endpoints.
     */
    public static final String INFO_PICTURES = "https://api.example/service/phone_selPicture";
    //我的足迹
    public static final String MY_FOOTPRINT_PICTURES = "https://api.example/service/phone_myfoot";
    //添加足迹
    public static final String ADD_FOOTPRINT_PICTURES = "https://api.example/service/phone_addFootprint";
    /**
     * This path differs from ADD_PV_LOOKBOOKS, so the two sections go through separate endpoints
     * here.
     */
    public static final String ADD_PV_PICTURES = "https://api.example/service/phone_updPicture";
    //收藏
    public static final String ADD_COLLECT_PICTURES = "https://api.example/service/phone_addCollectionq";
    //取消收藏
    public static final String DEL_COLLECT_PICTURES = "https://api.example/service/phone_delCollectionq";
    //我的收藏
    public static final String MY_COLLECT_PICTURES = "https://api.example/service/phone_mycollectionq";
    //是否收藏
    public static final String IS_COLLECT_PICTURES = "https://api.example/service/phone_isCollectionq";
    //*******************************图册**************************************//
    //获取图册列表数据
    public static final String LOOK_BOOKS = "https://api.example/service/phone_goodsList";
    //搜索参数列表数据
    public static final String SEARCH_KEY_DATA_LOOKBOOKS = "https://api.example/service/phone_goodsMajorList";
    /**
     * Lookbook search has its own path, distinct from SEARCH_PICTURES.
     */
    public static final String SEARCH_LOOKBOOKS = "https://api.example/service/phone_searchGoods";
    /**
     * Pairs with INFO_PICTURES but points at a lookbook-specific path.
     */
    public static final String INFO_LOOKBOOKS = "https://api.example/service/phone_selGoods";
    //我的足迹
    public static final String MY_FOOTPRINT_LOOKBOOKS = "https://api.example/service/phone_myfoot";
    //添加足迹
    public static final String ADD_FOOTPRINT_LOOKBOOKS = "https://api.example/service/phone_addFootprint";
    /**
     * This section's footprint and collection constants repeat the picture literals instead of
     * referencing those constants, so editing one leaves its counterpart unchanged.
     */
    public static final String ADD_PV_LOOKBOOKS = "https://api.example/service/phone_updGoodsByone";
    //收藏
    public static final String ADD_COLLECT_LOOKBOOKS = "https://api.example/service/phone_addCollectionq";
    //取消收藏
    public static final String DEL_COLLECT_LOOKBOOKS = "https://api.example/service/phone_delCollectionq";
    //我的收藏
    public static final String MY_COLLECT_LOOKBOOKS = "https://api.example/service/phone_mycollectionq";
    //是否收藏
    public static final String IS_COLLECT_LOOKBOOKS = "https://api.example/service/phone_isCollectionq";
}
