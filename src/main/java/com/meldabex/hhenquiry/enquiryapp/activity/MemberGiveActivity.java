/*
 * Shows a member-gift web page in a WebView under a title bar. In that bar the back row closes the
 * screen and the menu text opens GiveRecordActivity. onCreate inflates the layout and binds the
 * views. It then runs initData, which fixes the page address and writes a session cookie for it,
 * before initWebView configures the WebView and starts the load. The cookie step must come before
 * loadUrl so the first request can carry it. The WebViewClient then hides loading_view when a page
 * finishes and shows ivError when the main frame fails.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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

public class MemberGiveActivity extends BaseActivity {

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
    /**
     * Set only in initData; setCookie and initWebView both read it, so initData has to run before
     * either of them.
     */
    private String urlInfo;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_give);
        // Binding must come after setContentView because the lookups search the inflated layout;
        // every later use of the bound fields depends on it.
        ButterKnife.bind(this);
        // The activity itself; setCookie passes it to SpUtils and onViewClicked uses it to build
        // the Intent.
        mContext = this;
        initData();
        initListener();
        initWebView();
    }

    @Override
    public void initData() {
        urlInfo = "https://h5.enquiry.example/member/give";
        textTitle.setText("会员赠送");
        // The menu text is made visible with its label here; a tap on it reaches onViewClicked
        // through the binder's listener.
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("赠送记录");
        setCookie();
    }

    @Override
    public void initListener() {

    }

    private void initWebView() {
        // The WebView's default user agent is kept and the fixed suffix is appended after a
        // semicolon, so the page receives the default string plus ";app/HHZJ".
        String ua = wvView.getSettings().getUserAgentString();
        // 追加ua
        wvView.getSettings().setUserAgentString(ua + ";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setSupportZoom(true); // 支持缩放

        // A wide viewport together with overview mode lays the page out at its declared width and
        // starts it zoomed out to fit the screen.
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);

        wvView.loadUrl(urlInfo);

        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成时loading view不可见
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //这里设置的是加载的错误的加载的内容
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the WebView but keeps its space in the layout, unlike the
                    // GONE used for loading_view.
                    wvView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to the default handling, which cancels the load when a certificate error
                // is reported.
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * 设置cookie
     */
    private void setCookie() {
        // The value is the fixed name joined to whatever SpUtils returns for the "loginId" key,
        // with no check on that result.
        String sessionCookie = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        // removeSessionCookies and flush exist from API 21; older releases use the single-call
        // removal and persist through CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= 21) {
            // With a null callback there is no notice when the asynchronous removal finishes.
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        // The cookie is set for urlInfo, so it goes with requests that match that page's address.
        cookieManager.setCookie(urlInfo, sessionCookie);
    }

    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        // Ids other than the two bound in the binder fall through with no action.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                // Opens the record screen on top without finish, so back returns here with the
                // page as it was.
                startActivity(new Intent(mContext, GiveRecordActivity.class));
                break;
        }
    }

}
