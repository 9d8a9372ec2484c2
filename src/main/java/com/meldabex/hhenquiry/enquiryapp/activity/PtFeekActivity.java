/*
 * Shows a feedback web page inside the app and links it to native code both ways. onCreate binds
 * the views, then initData sets the title bar, configures the WebView, starts the page load and
 * registers the activity itself as a JavaScript object. Page scripts can ask for the stored user
 * id, close the screen or change the native title and menu button. Native taps go back through the
 * page history or close the screen, and the menu button calls the page's save() function.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.WebChangeTitleBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;

public class PtFeekActivity extends BaseActivity {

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
     * Set in onCreate before initData registers the JavaScript bridge, so sendUid always has a
     * context when the page calls it.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_feek);
        ButterKnife.bind(this);
        // Assigned before initData because page scripts may call sendUid once the bridge is added
        // there.
        mContext = this;
        initData();
        initListener();
    }

    @TargetApi(19)
    @Override
    public void initData() {
        textTitle.setText("意见反馈");
        // The menu starts hidden and already labelled, so it only needs to be made visible when
        // the page asks for it through changeTitle.
        textMenu.setVisibility(View.GONE);
        textMenu.setText("发送");
        //设置属性(设置JS可用)
        wvView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is needed for the page's localStorage; it is enabled next to JavaScript
        // because the page relies on both.
        wvView.getSettings().setDomStorageEnabled(true);
        //设置支持LocalStorage(H5本地存储)
        //获取应用的缓存目录
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        //设置WebView的缓存路径
        wvView.getSettings().setAppCachePath(cacheDirPath);
        // File access and the app cache below use the app's private cache directory fetched just
        // above.
        wvView.getSettings().setAllowFileAccess(true);
        //开启WebView的缓存功能
        wvView.getSettings().setAppCacheEnabled(true);

        wvView.loadUrl("https://h5.app.example/feedback");
        // The client swaps in the error image on load failure and hides the loading indicator once
        // a page finishes.
        wvView.setWebViewClient(new WebViewClient() {

            @Override
            @TargetApi(21)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the main document trigger the error state; a failed image or
                // script inside a page that otherwise loaded is ignored. INVISIBLE keeps the web
                // view's layout space, so the error image does not cause the layout to jump.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished navigation, so the indicator stays hidden after the first
                // page.
                loading_view.setVisibility(View.GONE);
            }
        });
        //添加与JS交互的类,让H5和JAVA代码进行交互

        //第一个参数 : 自己定义的一个类
        //第二个参数 : JS调用java代码时所起的名字
        wvView.addJavascriptInterface(this,"PtFeekActivity");
    }
    @Override
    public void initListener() {
    }


    // 定义JS需要调用的方法
    // 被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public String sendUid(){
        // Called from the page's JavaScript; it returns whatever SpUtils holds under the key
        // "userid".
        return SpUtils.getSp(mContext,"userid");
    }

    @JavascriptInterface
    public void finishAct(){
        // Lets the page close the native screen, for example after feedback has been sent.
        finish();
    }

    @JavascriptInterface
    public void changeTitle(String json){

        // Null or empty input is ignored, so the title and menu keep their current state.
        if(!TextUtils.isEmpty(json)) {
            final WebChangeTitleBean webChangeTitleBean = new Gson().fromJson(json, WebChangeTitleBean.class);
            // The title and menu button are set only when parsing gives an object. JavaScript
            // bridge calls arrive off the UI thread, so every view change below is posted with
            // runOnUiThread.
            if (webChangeTitleBean != null) {
                //----------改变原生 title
                if(!TextUtils.isEmpty(webChangeTitleBean.title)) {
                    // A missing or empty title falls back to the default title text instead of
                    // leaving the last one showing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textTitle.setText(webChangeTitleBean.title);
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textTitle.setText("意见反馈");
                        }
                    });
                }

                //---------右按钮
                if(!TextUtils.isEmpty(webChangeTitleBean.showRight) && "1".equals(webChangeTitleBean.showRight)) {
                    // Only the exact string "1" shows the menu button; for example, "0", "true" or
                    // an absent field all hide it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textMenu.setVisibility(View.VISIBLE);
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textMenu.setVisibility(View.GONE);
                        }
                    });
                }
            }

        }


    }
    // 定义JS需要调用的方法
    // 被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void javaCalljs() {
        // Loading a javascript: URL runs the page's save() in the current document instead of
        // navigating away.
        wvView.loadUrl("javascript:save()");
    }

    /**
     * Handles the title-bar back control: it steps back through the web view's history while there
     * is any, and closes the screen only when no earlier page is left or the web view is absent.
     */
    public void canGoBack() {
        if (wvView != null) {
            // Go back in the web history if possible, otherwise close the screen
            if (wvView.canGoBack()) {
                wvView.goBack();

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Shared by both bound views and told apart by id; the binder routes every click here.
     */
    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                canGoBack();
                break;
            case R.id.text_menu:
                javaCalljs();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is released after the superclass teardown; it must not be used after this.
        wvView.destroy();
    }
}
