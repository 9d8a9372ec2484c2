// Stand-in for ShareSDK's WeChat types (cn.sharesdk.wechat.utils): app data carried by a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
