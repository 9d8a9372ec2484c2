// Stand-in for ShareSDK's WeChat types (cn.sharesdk.wechat.utils): a message from WeChat and its content.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
