/*
 * Shows the member's gift record page in a WebView, loaded from the fixed address in urlInfo.
 * onCreate binds the views and then stores the saved login id as a cookie for that address before
 * initWebView loads it, so the first request already carries the cookie. The WebViewClient hides
 * the loading view when a page finishes. If the main page fails, it swaps the WebView for an error
 * image. Tapping the back row closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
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

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

/**
 * 赠送记录
 */
public class GiveRecordActivity extends BaseActivity {
    private Context mContext;
    /**
     * Serves both as the page that is loaded and as the cookie's scope in setCookie, so changing
     * it moves both together.
     */
    private String urlInfo = "https://h5.cc.sample-mall.example/member/record";

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_record);
        ButterKnife.bind(this);
        // mContext must be set before setCookie, which reads the login id from preferences through
        // it.
        mContext = this;
        // The cookie has to be in place before initWebView calls loadUrl, otherwise the first page
        // request goes out without it.
        setCookie();
        initData();
        initListener();
        initWebView();
    }

    @Override
    public void initData() {
        textTitle.setText("赠送记录");
    }

    @Override
    public void initListener() {

    }

    private void initWebView() {
        // The tag is appended to the WebView's default user agent so the page can tell it is
        // running inside this app.
        String userAgent = wvView.getSettings().getUserAgentString(); //默认的用户代理字符串
        String appTag = ";app/SampleMall";  //自定义浏览器识别字符串
        userAgent += appTag;
        wvView.getSettings().setUserAgentString(userAgent);

        wvView.getSettings().setBuiltInZoomControls(true);// 支持缩放
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setDomStorageEnabled(true);// 使用localStorage则必须打开
        wvView.getSettings().setSupportZoom(true); //支持缩放
        wvView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        // Loading is asynchronous, so the client installed right after this call still receives
        // this page's callbacks.
        wvView.loadUrl(urlInfo);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including one that failed, so the spinner never
                // stays up once loading ends.
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the error image. A failed image or
                // script inside a working page leaves the page visible. isForMainFrame needs API
                // 21, hence the TargetApi annotation.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    private void setCookie() {
        String cookieString = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21 the session cookies are removed and flushed; older versions use the older
        // call plus CookieSyncManager.sync. Either way, session cookies from earlier visits are
        // cleared before the new one is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(urlInfo, cookieString);
    }

    @OnClick(R.id.ll_black)
    public void onViewClicked(View view) {
        // Only the back row is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
        }
    }
}
