/*
 * Shows a lottery web page in a WebView and lets the user share it. onCreate binds the views and
 * then calls initData, which reads the intent extras, sets a login cookie for the page URL, may
 * show a login dialog and fetches share text in the background. Only after that does initWebView
 * configure and load the page. The page reaches back through two JavaScript bridges: one opens the
 * balance screen and the other opens a share dialog. The share icon builds a MobLink scene link.
 * Static flags in ChangeInfo tell other screens whether a login started here and whether this
 * screen was opened from a scene link.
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
import android.webkit.JavascriptInterface;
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
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MallDrawActivity extends BaseActivity implements SceneRestorable{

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
    @BindView(R.id.iv_share_award)
    ImageView iv_share_award;
    private Context mContext;
    /**
     * Taken from the "activityDraw" extra, defaulting to 0. A value of 1 hides the share icon.
     */
    private int activityDraw;
    /**
     * Default page address. initData replaces it when the intent carries "webUrl", and the cookie,
     * the page load and the share links all read the current value.
     */
    private String urlInfo = "https://h5.app-site.example/lotteryDraw";
    /**
     * Default share text. resetScript overwrites it when its request succeeds, so a share made
     * before the reply still uses this text.
     */
    private String script = "示例应用抽奖活动正在火热 进行中.......";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_draw);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
        // initWebView has to come after initData, because initData may replace urlInfo with the
        // "webUrl" extra before the page is loaded.
        initWebView();

    }


    @Override
    public void initData() {
        this.activityDraw = getIntent().getIntExtra("activityDraw", 0);
        if (1 == activityDraw) {
            iv_share_award.setVisibility(View.GONE);
        } else {
            iv_share_award.setVisibility(View.VISIBLE);
        }
        String info = getIntent().getStringExtra("titleName");
        if (getIntent().hasExtra("webUrl")) {
            this.urlInfo = getIntent().getStringExtra("webUrl");
        }
        // The title is set only when StringUtils.isNull returns true for the extra. Otherwise the
        // title stays as the layout defines it.
        if (StringUtils.isNull(info)) {
            textTitle.setText(info);
        }
        // This call comes after the "webUrl" check so the cookie is attached to the URL that will
        // actually be loaded.
        setCookie();
        // The dialog shows when StringUtils.isNull returns false for the stored "userid". Both
        // buttons finish this screen. Commit also sets ChangeInfo.MALL_LOTTERY_DRAW_LOGIN to 1
        // before opening the login screen.
        if (!(StringUtils.isNull(SpUtils.getSp(mContext, "userid")))) {
            new CurrencyDialog(mContext, "暂未登录，请登录后抽奖", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 1;
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                    finish();
                }

                @Override
                public void onCancle() {
                    finish();
                }
            }).show();
        }
        resetScript();
    }


    private void initWebView() {
        String agent = wvView.getSettings().getUserAgentString();
        // Adds ";app/HHZJ" to the end of the default user agent rather than replacing it.
        wvView.getSettings().setUserAgentString(agent + ";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        wvView.loadUrl(urlInfo);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner is hidden when any page finishes, including one that failed to load.
                loading_view.setVisibility(View.GONE);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document swaps in the error image. Failed
                // sub-resources such as images or scripts leave the page visible.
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
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void gotoBrand() {
                LogUtils.i("importBrochure", "gotoBrand");
                startActivity(new Intent(mContext, MineBalanceActivity.class));
            }
        }, "MallDrawActivity");
        //绑定接口 获取activityId
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getDrawActivityId(String result) {
                LogUtils.i("getDrawActivityId", result);
                try {
                    if(StringUtils.isNull(result)){
                        JSONObject obj = new JSONObject(result);
                        final int activityId = obj.optInt("activityId");
                        LogUtils.i("getDrawActivityId", activityId + "");
                        //根据 activityId 分享
                        final ShareItemBean shareItemBean = new ShareItemBean("示例应用给您发现金红包了！",
                                urlInfo, script);
                        shareItemBean.setImgUrl("http://www.app-site.example/images/logo5.png");
                        // JavaScript interface methods run on a WebView background thread, so the
                        // dialog has to be shown on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ShareItemDialog(mContext, shareItemBean, 1, activityId).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and no dialog appears.
                    e.printStackTrace();
                }

            }
        },"DrawActivityId");
    }

    private void setCookie() {
        // Produces "cookieDict=" followed by the stored "loginId", for example "cookieDict=abc".
        String cookieMsgString = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        // Clearing session cookies first means only the cookie set below is sent. API 21 and later
        // use removeSessionCookies plus flush, and older versions use the deprecated
        // removeSessionCookie plus CookieSyncManager.sync.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(urlInfo, cookieMsgString);
    }



    @Override
    public void initListener() {


    }

    @OnClick({R.id.ll_black,  R.id.iv_share_award})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Back moves through the WebView's own history first. The screen closes only once
                // no earlier page is left.
                if (wvView.canGoBack()) {
                    wvView.goBack();
                } else {
                    //返回首页
                    if (1 == ChangeInfo.MALL_LOTTERY_DRAW) {
                        ChangeInfo.MALL_LOTTERY_DRAW = 0;
                        startActivity(new Intent(mContext, AlterMainActivity.class));
                        finish();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_share_award:
                //分享
                HashMap<String, Object> map = new HashMap<>();
                map.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                // The scene always points at the fixed lotteryDraw address, even when urlInfo came
                // from "webUrl".
                map.put("urlStr", "https://h5.app-site.example/lotteryDraw");
                map.put("title", "抽奖活动");
                Scene mScene = new Scene();
                mScene.path="lotteryDraw";
                mScene.params = map;
                MobLink.getMobID(mScene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobid) {
                        //拼接带 mobid 的分享链接
                        String shareUrl = urlInfo + "?mobid=" + mobid + "&userid=" + SpUtils.getSp(mContext, "userid");
                        ShareItemBean shareItemBean = new ShareItemBean("示例应用给您发现金红包了！",
                                shareUrl, script);
                        shareItemBean.setImgUrl("http://www.app-site.example/images/logo5.png");
                        new ShareItemDialog(mContext, shareItemBean, 1).show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //拉取Mobid失败处理
                        ShareItemBean shareItemBean = new ShareItemBean("示例应用给您发现金红包了！",
                                urlInfo, script);
                        shareItemBean.setImgUrl("http://www.app-site.example/images/logo5.png");
                        new ShareItemDialog(mContext, shareItemBean, 1).show();
                    }
                });
                break;
        }
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        // Marks the screen as opened from a scene link so that the back button in onViewClicked
        // returns to AlterMainActivity. The scene parameters are only logged.
        ChangeInfo.MALL_LOTTERY_DRAW = 1;
        for (Map.Entry<String, Object> map : scene.getParams().entrySet()) {
            LogUtils.i("HashMap", map.getKey() + "=" + map.getValue());
            //获取到页面传来的参数
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which MobLink then reads to restore a
        // scene when the activity is already running.
        setIntent(intent);
        MobLink.updateNewIntent(this.getIntent(), this);
    }

    private void  resetScript (){
        // Fetches share text asynchronously. The result only overwrites the script field, and
        // nothing already on screen is refreshed.
        OkGo.get("https://www.app-site.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId",38)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("huodong",""+s);
                        //获取分享文案
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optInt returns 0 when "code" is absent, which falls through
                                // without changing script.
                                int code = object.optInt("code");
                                if (200 == code) {
                                    JSONObject data = object.getJSONObject("data");
                                    // getJSONObject throws when "data" is missing, and the catch
                                    // below handles it. A "data" object without "script" sets
                                    // script to an empty string.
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
