/*
 * Shows a web page for the name passed in the "mname" intent extra, under a fixed title, with a
 * back row that closes the screen. onCreate sets the layout, binds the annotated fields, and then
 * runs initData, which builds the URL and loads it into the WebView. On any release string other
 * than "7.0", a WebViewClient keeps link navigation inside the view and hides the loading overlay
 * once each page finishes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ExhibitionBaiActivity extends BaseActivity {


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
    private Context mContext;//上下文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_bai);
        // Binding has to come before initData, which reads textTitle and wvView; the annotated
        // fields are null until this call.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("百科大全");

        // getStringExtra gives null when the extra is absent, and string concatenation then
        // appends the text "null" to the prefix.
        final String url = "http://baike.baidu.com/item/" + getIntent().getStringExtra("mname");

        // This is an exact string match: a release of "7.0" takes this branch, while "7.1.1" or
        // "8.0.0" goes to the else branch.
        if ("7.0".equals(Build.VERSION.RELEASE)) {

            //加载需要显示的网页
            wvView.loadUrl(url);

        } else {

            //加载需要显示的网页
            wvView.loadUrl(url);
            //设置Web视图
            wvView.setWebViewClient(new WebViewClient() {
                // Every navigation inside the view loads the requested url here and returns true,
                // so links are handled in this view and never leave it.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    view.loadUrl(request.getUrl().toString());
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // loading_view is hidden after every finished page, including pages reached
                    // through links, not only the first one.
                    super.onPageFinished(view, url);
                    loading_view.setVisibility(View.GONE);
                }

            });

        }

    }

    /**
     * Called by onCreate after initData; it registers nothing, since the back row's click comes
     * through the binder.
     */
    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
