/*
 * Shows a web page whose URL comes from the qrCode intent extra. A loading view covers the page
 * until the first page finishes loading. initData configures the web view, starts the load and
 * hides the loading view from onPageFinished. The back row closes the screen, and the title stays
 * at the text set in initData.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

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

public class PDFPreviewActivity extends BaseActivity {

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
        setContentView(R.layout.activity_pdfpreview);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("识别中");
        String qrCode = getIntent().getStringExtra("qrCode");
        WebSettings webSettings = wvView.getSettings();
        // JavaScript and file access are on, but pages loaded from file URLs cannot read other
        // files or other origins.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // Media may start playing without a tap from the user.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        wvView.loadUrl(qrCode);

        // onPageFinished runs for every finished page, so later navigations call it again. The
        // later calls only hide an already hidden view.
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading_view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

}
