// Stand-in for ShareSDK (cn.sharesdk): the name of the WeChat Moments platform (see cn.sharesdk.framework.Platform).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
