/*
 * Shows a web page in a WebView, picked by the "activityList" intent extra, under a title bar with
 * a back button and a share button that opens a OnekeyShare panel. initData reads the extras and,
 * for each mode, sets the title, the share message and the URL, then loads the page. It also hides
 * the loading view or shows an error image as the page loads, and exposes this activity to page
 * script under the name "FestivalActivity" so the page can call jumpActivity. The fields message,
 * bizName, shareName, ccUrl and webUrl are shared by initData, the click handler and the share
 * helpers, so initData must run before any share.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import java.util.HashMap;

public class FestivalActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.loading_view)
    View loading_view;
    @BindView(R.id.iv_error)
    ImageView ivError;
    private Context mContext;
    /**
     * Fixed banner link used as the share URL in the default and ACTIVITYLIST modes.
     */
    private String activityUrl;
    /**
     * Banner link with the user id attached; it is used only for loading, never for sharing.
     */
    private String activityUrl2;
    private String shareName;
    /**
     * Default share text, overwritten before each share.
     */
    private String message;
    /**
     * Mode selector: "ACTIVITYLIST", "ccUrl" or "webUrl"; any other value, including null, takes
     * the default branch.
     */
    private String activityList;
    private String ccUrl;
    private String webUrl;
    private String bizName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        activityList=getIntent().getStringExtra("activityList");
        bizName=getIntent().getStringExtra("bizName");
        shareName=getIntent().getStringExtra("shareName");
        String shareUrl=getIntent().getStringExtra("shareUrl");
        // JavaScript and DOM storage are on so page scripts run and can reach the
        // JavascriptInterface bridge added below.
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setDatabaseEnabled(true);
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        // This mode loads the shareUrl extra, but the share button later falls into its default
        // branch and shares the fixed activityUrl instead.
        if("ACTIVITYLIST".equals(activityList)){
            if (!TextUtils.isEmpty(bizName)){
                textTitle.setText(bizName);
            }else{
                textTitle.setText("活动详情");
            }
            activityUrl = "http://www.festival.example/share/phone_discountsActivitybanner";
            message = "行行造价APP正在抢红包啦！";
            wvView.loadUrl(shareUrl);
        }else if("ccUrl".equals(activityList)){
            if (!TextUtils.isEmpty(bizName)){
                textTitle.setText(bizName);
            }else{
                textTitle.setText("云算检查");
            }
            ccUrl=getIntent().getStringExtra("ccUrl");
            // The message follows the shown title: bizName "行行云算" gives the web-pricing text,
            // while any other title, including the default "云算检查", gives the check text.
            if("行行云算".equals(textTitle.getText().toString().trim())){
                message = "网页版智能计价我想先了解一下！";
            }else{
                message = "你知道吗？云上检查造价成果诶！";
            }

            wvView.loadUrl(ccUrl);

        }else if("webUrl".equals(activityList)){
            if (!TextUtils.isEmpty(bizName)){
                textTitle.setText(bizName);
            }else{
                textTitle.setText("行行云算");
            }
            // Mirrors the ccUrl branch, but here the default title is "行行云算", so with no bizName
            // the web-pricing text applies.
            if("云算检查".equals(textTitle.getText().toString().trim())){
                message = "你知道吗？云上检查造价成果诶！";
            }else{
                message = "网页版智能计价我想先了解一下！";
            }

            webUrl=getIntent().getStringExtra("webUrl");
            wvView.loadUrl(webUrl);
        }

        else {
            if (!TextUtils.isEmpty(bizName)){
                textTitle.setText(bizName);
            }else{
                textTitle.setText("活动详情");
            }
            activityUrl = "http://www.festival.example/share/phone_discountsActivitybanner";
            message = "行行造价APP正在抢红包啦！";
            // The user id stored in preferences is added as a query parameter, so the page can
            // tell who opened it.
            activityUrl2 = "https://www.festival.example/share/phone_discountsActivitybanner?userid=" + SpUtils.getSp(mContext, "userid");
            wvView.loadUrl(activityUrl2);
        }

        //设置Web视图
        wvView.setWebViewClient(new WebViewClient() {

            // Hides the loading view once a page has finished, whether or not it loaded with
            // errors.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only a failed main document swaps in the error image; failed images or scripts
                // leave the page visible.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }

        });
        //向页面脚本公开本页面的 JavascriptInterface 方法
        wvView.addJavascriptInterface(this, "FestivalActivity");


    }


    @Override
    public void initListener() {

    }

    /**
     * Called from page script; it always shares the fixed banner link with the red-packet message,
     * whatever the mode.
     */
    @JavascriptInterface
    public void jumpActivity() {
        activityUrl = "http://www.festival.example/share/phone_discountsActivitybanner";
        message = "行行造价APP正在抢红包啦！";
        showShare("行行造价APP正在抢红包啦！", activityUrl);
    }


    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_share:
                // If the title matches neither known name, message keeps the value initData chose.
                if("ccUrl".equals(activityList)){
                    if("云算检查".equals(textTitle.getText().toString().trim())){
                        message = "你知道吗？云上检查造价成果诶！";
                    }else if("行行云算".equals(textTitle.getText().toString().trim())){
                        message = "网页版智能计价我想先了解一下！";
                    }
                    showShare(message,ccUrl);
                }else if("webUrl".equals(activityList)){
                    if("云算检查".equals(textTitle.getText().toString().trim())){
                        message = "你知道吗？云上检查造价成果诶！";
                    }else if("行行云算".equals(textTitle.getText().toString().trim())){
                        message = "网页版智能计价我想先了解一下！";
                    }
                    showShare(message,webUrl);
                }
                else {
                    message = "行行造价APP正在抢红包啦！";
                    activityUrl = "http://www.festival.example/share/phone_discountsActivitybanner";
                    showShare(message,activityUrl);
                }

                break;
        }
    }

    /**
     * The same url serves as title link, page URL and site URL; the title comes from bizName and
     * the text and comment from shareName, falling back to message.
     */
    private void showShare(String message, final String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getShareTitle());
        oks.setTitleUrl(url);
        oks.setText(getShareContent(message));
        oks.setImageUrl("http://www.festival-images.example/share/images/logo5.png");
        // A bundled bitmap is supplied alongside the remote logo URL.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        oks.setUrl(url);
        oks.setComment(getShareContent(message));
        oks.setSite(getShareTitle());
        oks.setSiteUrl(url);
        // Customizes only the WeChat Moments share; see ShareContentCustomizeDemo.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView when the activity goes away, releasing its resources.
        wvView.destroy();

    }

    //分享时获取分享内容的标题
    private String getShareTitle() {
        // Uses bizName when it is non-empty, otherwise the fixed app name.
        String content = null;
        if (!TextUtils.isEmpty(bizName)) {
            content = bizName;
        } else {
            content = "行行造价";
        }
        return content;
    }

    private String getShareContent(String message) {
        // A non-empty shareName overrides every mode's message; null or empty falls back to the
        // given text.
        String content = null;
        if (!TextUtils.isEmpty(shareName)) {
            content = shareName;
        } else {
            content = message;
        }
        return content;
    }

    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // 重新设置分享内容
            if (WechatMoments.NAME.equals(platform.getName())) {
                // Reads the message field rather than the text passed to showShare; every caller
                // sets the field to that text first, so the two agree.
                paramsToShare.setTitle(getShareContent(message));
            }
        }
    }


}
