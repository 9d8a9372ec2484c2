// Stand-in for ShareSDK (cn.sharesdk): the name of the WeChat friends platform (see cn.sharesdk.framework.Platform).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
