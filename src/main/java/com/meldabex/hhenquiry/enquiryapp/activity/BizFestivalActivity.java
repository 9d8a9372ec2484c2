/*
 * Shows a web page whose address, title and share text come from the starting intent, and lets the
 * user leave or share it. onCreate binds the views, then initData reads the extras, configures and
 * loads the WebView, and attaches a client. That client hides the loading view when a page
 * finishes and swaps in an error image when the main page fails. Clicks on the back and share
 * views reach onViewClicked through the binder. Sharing builds a one-key share menu from the same
 * three extras, and onDestroy releases the WebView.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import java.util.HashMap;

public class BizFestivalActivity extends BaseActivity {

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
     * These are set from the intent extras in initData, and each is null if its extra is missing.
     * All three are reused by the share menu.
     */
    private String bizName;
    private String shareName;
    private String bizUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz_festival);
        ButterKnife.bind(this);

        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {

        bizName = getIntent().getStringExtra("bizName");
        shareName = getIntent().getStringExtra("shareName");
        bizUrl = getIntent().getStringExtra("bizUrl");

        // JavaScript and DOM storage are enabled so script-driven pages render. The wide viewport
        // with overview mode fits the page to the screen width when it first loads.
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setDatabaseEnabled(true);
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        // With an empty or missing name, the title keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(bizName)) {
            textTitle.setText("" + bizName);
        }

        wvView.loadUrl(bizUrl);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading view is hidden once a load ends, and nothing in this class shows it
                // again for later navigations.
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself switches to the error image; a failed image or
                // script inside the page leaves the WebView showing. INVISIBLE keeps the WebView's
                // space in the layout.
                if(request.isForMainFrame()){
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });


    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        // Both clickable views share this handler, and the view id picks the action. Any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_share:
                showShare();
                break;
        }
    }

    // 分享
    private void showShare() {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(bizName);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(bizUrl);
        // text是分享文本
        oks.setText(shareName);
        // imageUrl是图片的网络路径
        oks.setImageUrl("http://www.shareapp.example/images/logo5.png");
        // 获取图片资源(sharelogo是本地图片)
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        // url是分享的链接
        oks.setUrl(bizUrl);
        // comment是对分享内容的评论
        oks.setComment(shareName);
        // site是分享此内容的网站名称
        oks.setSite(bizName);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(bizUrl);
        // This callback lets the title differ per platform just before sending; see
        // ShareContentCustomizeDemo.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享菜单
        oks.show(BizFestivalActivity.this);
    }

    // 自定义分享内容
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // For WeChat Moments the title becomes the share text instead of bizName. Every other
            // platform keeps the title set in showShare.
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(shareName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wvView.destroy();
    }
}
