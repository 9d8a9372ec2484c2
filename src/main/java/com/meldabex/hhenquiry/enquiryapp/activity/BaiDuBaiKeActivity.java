/*
 * Opens an encyclopedia page for a material name in an embedded WebView. initData builds the page
 * URL from the "mname" Intent extra. It then loads the page with one of two WebView setups, chosen
 * by the device's Android release string. A loading overlay covers the view until the page is
 * ready, and the back row finishes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 描述： 百度百科
 */

public class BaiDuBaiKeActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.loading_view)
    View loading_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_du_bai_ke);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("信息价材料百科");
        try {
            // The name from the Intent is appended to the URL path exactly as given.
            String mname = getIntent().getStringExtra("mname");
            String url = "https://baike.baidu.com/item/" + mname;
            String slDevice = Build.VERSION.RELEASE;
            // An exact string match, so only a release reported as "7.0" takes this branch (for
            // example "7.1.1" does not). That branch hides the overlay at once and loads with
            // default settings and no custom client.
            if ("7.0".equals(slDevice)) {
                loading_view.setVisibility(View.GONE);
                wvView.loadUrl(url);
            } else {
                WebSettings ws = wvView.getSettings();
                ws.setJavaScriptEnabled(true);
                ws.setUseWideViewPort(true);//设置此属性，可任意比例缩放
                ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                ws.setSupportZoom(true);//设置出现缩放工具
                ws.setBuiltInZoomControls(true);
                ws.setDisplayZoomControls(false);
                wvView.loadUrl(url);
                // Without this client, onPageFinished would not fire here, and the overlay would
                // never be hidden on this branch.
                wvView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);// 如果不需要其他对点击链接事件的处理返回true，否则返回false
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // This can run once per finished page, including pages opened by tapped
                        // links; hiding an already hidden view has no further effect.
                        loading_view.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
