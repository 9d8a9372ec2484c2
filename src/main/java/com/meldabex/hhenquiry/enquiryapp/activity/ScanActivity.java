/*
 * Shows in a WebView the page whose address arrives in the Intent extra "path". onCreate binds the
 * views, then initData configures the WebView and loads that address. Both the back view and any
 * pause finish the activity, so the page never outlives the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

public class ScanActivity extends Activity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wb)
    WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        LogUtils.i("jxString", path);
        // JavaScript may run and open windows; overview mode together with the wide viewport fits
        // the page to the screen width at first, and zoom stays available.
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb.getSettings().setLoadWithOverviewMode(true);
        wb.getSettings().setUseWideViewPort(true);
        wb.getSettings().setSupportZoom(true);
        wb.loadUrl(path);
    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

    // 处理页面导航
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    protected void onPause() {
        // Finishing on every pause means that switching apps or opening another screen closes this
        // one, so coming back shows the previous screen rather than this page.
        super.onPause();
        finish();
    }
}
