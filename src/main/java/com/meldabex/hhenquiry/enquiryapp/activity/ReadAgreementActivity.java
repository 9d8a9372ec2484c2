/*
 * Shows one web page in a WebView and picks its title and address from the "privacy" intent extra.
 * An empty extra gives the user agreement, three fixed keys give fixed pages, and "mobile" and
 * "GUIDEACTIVITY" take the title and address from other extras. For a GUIDEACTIVITY link
 * containing "lotteryDraw", it may prompt for login, writes a cookie built from the stored
 * loginId, and fetches a share script in the background. The page can call the injected
 * DrawActivityId object, which opens a share dialog built from sURL and whatever script has
 * arrived by then. The back control walks WebView history only in GUIDEACTIVITY mode.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadAgreementActivity extends AppCompatActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.loading_view)
    View loading_view;

    private Context mContext;
    //用于标注跳转的标志
    private String privacy;
    /**
     * Set once in onCreate. It is also the address the cookie is written for and the link placed
     * in the share item.
     */
    private String sURL;
    //预览多媒体的地址
    private String prefixUrl = " http://www.xdocin.com/xdoc?_func=to&_format=html&_cache=true&_xdoc=";
    //针对doc/docx多媒体使用的前缀地址
    private String prefixUrl2 = "https://view.officeapps.live.com/op/view.aspx?src=";
    /**
     * Filled in asynchronously by resetScript and null until that request succeeds, so a share
     * opened earlier carries a null script.
     */
    private String script;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_agreement);
        ButterKnife.bind(this);
        mContext = this;

        privacy = getIntent().getStringExtra("privacy");
        // A privacy value that matches no branch leaves sURL unset and the title at its layout
        // default.
        if (TextUtils.isEmpty(privacy)) {
            textTitle.setText("用户协议");
            sURL = "http://www.costquery.example/api/phone_showService?agreements.type=3";
        } else if ("privacy".equals(privacy)) {
            textTitle.setText("隐私政策");
            sURL = "http://www.costquery.example/api/sys_privacyPolicy";
        } else if ("mbAgreement".equals(privacy)) {
            textTitle.setText("会员服务协议");
            sURL = "https://h5.costquery.example/news/agreement";
        } else if ("mobile".equals(privacy)) {
            String urlName = getIntent().getStringExtra("urlName");
            // Appending "" turns a missing urlName extra into the visible text "null".
            textTitle.setText(urlName + "");
            sURL = getIntent().getStringExtra("urlMobile");
        } else if ("logout".equals(privacy)) {
            textTitle.setText("注销须知");
            sURL = "http://www.costquery.example/api/phone_showService?agreements.type=12";
        } else if ("GUIDEACTIVITY".equals(privacy)) {
            final String linkName = getIntent().getStringExtra("linkName");
            // linkName becomes the title only when StringUtils.isNull returns true for it;
            // otherwise the generic title "信息" is shown.
            if (StringUtils.isNull(linkName)) {
                textTitle.setText(linkName);
            } else {
                textTitle.setText("信息");
            }
            sURL = getIntent().getStringExtra("linkUrl");

            // Lottery handling needs both the StringUtils check on sURL and the "lotteryDraw"
            // marker in the link.
            if (StringUtils.isNull(sURL) && sURL.contains("lotteryDraw")) {
                // show() does not block, so setCookie and resetScript below run whether or not the
                // dialog appears and before the user answers it.
                if (!StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                    new CurrencyDialog(mContext, "暂未登录，请登录后抽奖", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            // Sets the shared static flag to 3 and passes the link, the title and
                            // this screen's name to the login screen as extras.
                            ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 3;
                            Intent intent = new Intent(mContext, NewLoginActivity.class);
                            intent.putExtra("alink", sURL);
                            intent.putExtra("amainTitle", linkName);
                            intent.putExtra("actParameter", "ReadAgreementActivity");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancle() {
                            // Declining login leaves the page and goes to AlterMainActivity
                            // instead.
                            startActivity(new Intent(ReadAgreementActivity.this, AlterMainActivity.class));
                            finish();
                        }
                    }).show();
                }
                // Runs before loadUrl further down, so the cookie is already stored when the page
                // is first requested.
                setCookie();
                resetScript();
            }
        }
        //在默认UA后追加应用标识
        String oldUaString = wvView.getSettings().getUserAgentString();
        wvView.getSettings().setUserAgentString(oldUaString + ";app/HHZJ");
        //加载一个XHTML（网页）资源
        wvView.loadUrl(sURL);
        //加上这句，JS就会生效
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //当加载的网页需要重新布局，缩放大小以适应屏幕
        wvView.getSettings().setLoadWithOverviewMode(true);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //在本页内打开所点的链接或跳转地址
                view.loadUrl(request.getUrl().toString());
                // Returning true marks the navigation as handled, because the loadUrl call above
                // has already started it.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, including in-page navigations, and simply hides
                // the loading view each time.
                loading_view.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时不继续加载
            }
        });
        //注入接口
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getDrawActivityId(String id) {
                LogUtils.i("getDrawActivityId", id);
                try {
                    if (StringUtils.isNull(id)) {
                        // The argument is JSON text. For example, {"activityId":7} yields 7, and a
                        // missing key yields 0 through optInt.
                        final int activityId = new JSONObject(id).optInt("activityId");
                        LogUtils.i("getDrawActivityId", activityId + "");
                        // The share item captures the current values of sURL and script at the
                        // moment the page calls in.
                        final ShareItemBean itemBean = new ShareItemBean("小助手给您发现金红包了！", sURL, script);
                        itemBean.setImgUrl("http://www.costquery.example/api/images/logo5.png");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ShareItemDialog(mContext, itemBean, 1, activityId).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "DrawActivityId");
    }

    @OnClick({R.id.ll_black})
    public void onClick() {
        // Outside GUIDEACTIVITY mode, back always closes the screen, even when the WebView has
        // history.
        if ("GUIDEACTIVITY".equals(privacy)) {
            if (wvView.canGoBack()) {
                wvView.goBack();
            } else {
                startActivity(new Intent(this, AlterMainActivity.class));
                finish();
            }
        } else {
            finish();
        }
    }

    private void setCookie() {
        // Builds a single cookie pair from the stored login id; for example, a loginId of "abc"
        // gives "cookieDict=abc".
        String str = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        // 清除旧的Cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //  此方法 只能在 Android 5.0 及更高版本调用，清除Session Cookie
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Cookies are accepted and the new one is set only after the old session cookies have been
        // removed.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(sURL, str);
    }

    private void resetScript() {
        // No error callback is given, so a failed request leaves script unchanged without any
        // notice.
        OkGo.get("https://www.costquery.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 38)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Only a code of 200 replaces script, with the "script" field of
                                // the data object; any other code keeps the previous value.
                                if (200 == jsonObject.optInt("code")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
