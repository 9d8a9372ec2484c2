/*
 * Shows a fixed web page in a WebView with a loading view on top, which is hidden once a page
 * finishes loading. The back view closes the screen. Binding must happen before initData, which
 * uses the bound views.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class SynthesizeActivity extends AppCompatActivity {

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
    String url = "http://www.pricehall.example/hhxj/index_downloadlistjson";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synthesize);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        textTitle.setText("示例平台");
        // The URL loads into the WebView set up in the layout, with a fixed title above it.
        wvView.loadUrl(url);
        // With a WebViewClient set, links open inside this WebView instead of an outside browser.
        // onPageFinished runs for every page that finishes, including later ones.
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
               //加载完毕
                loading_view.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
