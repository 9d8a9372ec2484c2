/*
 * Receives WeChat SDK callbacks for this app. Each intent the activity gets, whether at creation
 * or when it is reused, is handed to the IWXAPI, which then calls back onReq or onResp. A payment
 * response shows a toast, stores errCode in ChangeInfo.PAY_WECHART for other code to read, and
 * closes the screen. The shared-message callbacks from the base handler either relaunch the app or
 * toast the extension info.
 */
package com.meldabex.hhenquiry.enquiryapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    private static String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // Any non-null message relaunches the app through its own launcher intent.
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject myObj = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, myObj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api is created once here and reused by onNewIntent for later intents delivered to this
        // instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent instead of the one that first started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.i(TAG, "onPayFinish,errCode = " + baseResp.errCode);
        //确保这是微信支付的回调
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
              Toast.makeText(WXPayEntryActivity.this, "支付成功",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(WXPayEntryActivity.this, "支付失败",Toast.LENGTH_SHORT).show();
            }
            // The raw errCode, 0 on success, is stored unchanged. finish runs only for this
            // response type, so any other response leaves the screen open.
            ChangeInfo.PAY_WECHART = baseResp.errCode;
            finish();
        }
    }

}
