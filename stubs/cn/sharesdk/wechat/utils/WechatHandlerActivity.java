// Stand-in for ShareSDK's WeChat handler (cn.sharesdk.wechat.utils): the activity WeChat calls back
// into. WeChat is not here, so no message ever arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    /** A message WeChat asks the app for. */
    protected void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    /** A message WeChat asks the app to show. */
    protected void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
