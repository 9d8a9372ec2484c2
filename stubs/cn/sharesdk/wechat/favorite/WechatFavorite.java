// Stand-in for ShareSDK (cn.sharesdk): the name of the WeChat favourites platform (see cn.sharesdk.framework.Platform).
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}
