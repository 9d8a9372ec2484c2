/*
 * Hosts a brand-hall web page in a WebView and bridges it to native sharing, phone calls, copying,
 * brochure export and reward dialogs. Launch extras supply the page URL, title, hall id and an ad
 * duration; initData appends the duration to the URL, plants a login cookie, fetches share text
 * and, for a positive duration, records ad time, and only then does initwebView configure the
 * WebView and load the page. The page calls back through named JavaScript objects whose methods
 * fill the shared share fields, send logs and reward requests to the backend through OkGo, and
 * open dialogs. Share links first ask MobLink for a scene id and fall back to the bare URL if that
 * fails.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WebShareContentBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DonwloadSaveImg;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PermissionUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MsgRedPacketDialog;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SupplierCallDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：通用
 **/
public class CommonWebViewActivity extends BaseActivity implements SceneRestorable {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;
    /**
     * Page address from the "hallUrl" extra; after initData it also carries the "?time=<duration>"
     * suffix, and that suffixed form is what gets both the cookie and the load.
     */
    private String hallUrl;
    private String hallBrand;
    /**
     * Hall id from the launch extras, 0 when absent; sent as "hid" by the ad-time and reward
     * requests.
     */
    private int hid;
    /**
     * A positive value both goes into the page URL and triggers requestAdvertising; 0 (also the
     * default when the extra is missing) skips the ad-time request.
     */
    private int duration;//广告时间
    /**
     * sContent, sName, sUrl and sImgUrl are filled only by the page through the SupplierInfo
     * bridge and keep their earlier values until it calls again.
     */
    private String sContent;
    private String sName;
    private String sUrl;
    private String sImgUrl;
    /**
     * Share text fetched by resetScript; it stays null until that request succeeds, so a share
     * opened before then passes null text.
     */
    private String script;

    /**
     * mCustomView and mCustomViewCallback hold the page's full-screen view while it is shown;
     * onHideCustomView uses them to undo the swap and then clears them.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private Context mContext;
    /**
     * Written by checkTakeMediaPermission and its dialog buttons; it is the value that method
     * returns, so it reflects the permission state at the time of the call.
     */
    private boolean isPermission = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        ButterKnife.bind(this);
        mContext = this;
        // Order matters: initData builds hallUrl and sets its cookie before initwebView loads it,
        // so the first page request already carries the login cookie.
        initData();
        initListener();
        initwebView();
    }


    @Override
    public void initData() {
        hallUrl = getIntent().getStringExtra("hallUrl");
        hallBrand = getIntent().getStringExtra("hallBrand");
        hid = getIntent().getIntExtra("hid", 0);
        duration = getIntent().getIntExtra("duration", 0);
        // Example: hallUrl "hall/page" with duration 15 becomes "hall/page?time=15"; a URL that
        // already has a query gets a second "?".
        hallUrl = hallUrl + "?time=" + duration;
        textTitle.setText(hallBrand);

        // Runs after the time suffix is appended, so the cookie is registered against the suffixed
        // URL.
        setCookie();

        // Asynchronous; script and the share icon's visibility are set later, when the response
        // arrives.
        resetScript();

        if (duration > 0) requestAdvertising();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initwebView() {

        String ua = wvView.getSettings().getUserAgentString();
        // The ";app/HHZJ" suffix on the user agent lets the page tell it is running inside this
        // app.
        wvView.getSettings().setUserAgentString(ua + ";app/HHZJ");
        wvView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true); //设置WebView自己适配手机屏幕
        // loadUrl is called here, before the clients and JavaScript interfaces below are attached;
        // those calls follow at once on the same thread.
        wvView.loadUrl(hallUrl);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also runs after a failed load, so the spinner always goes away even when the
                // error image is shown.
                loading_view.setVisibility(View.GONE);
            }

            @Override
            @TargetApi(21)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself swaps in the error image; failed images,
                // scripts or other sub-resources leave the WebView visible.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only logs the error; passing it on to super leaves the default handling of the
                // SSL error in place.
                LogUtils.i("SslErrorHandler:", error.toString() + "handler" + handler.toString());
                super.onReceivedSslError(view, handler, error);
            }
        });
        wvView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                //全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Relies on the WebView sitting at least three levels deep in the layout: its
                // grandparent is hidden and the full-screen view is added to the next container
                // up.
                ViewGroup parent = (ViewGroup) wvView.getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup customViewHost = (ViewGroup) parent.getParent();
                customViewHost.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Guards against a hide without a matching show, such as a repeated call after the
                // view was already removed.
                if (mCustomView == null) {
                    return;
                }
                if (mCustomViewCallback != null) {
                    // Tells the page the custom view is gone, then drops the callback so it cannot
                    // be fired twice.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ViewGroup customViewHost = (ViewGroup) mCustomView.getParent();
                    customViewHost.removeView(mCustomView);
                    // Shows the grandparent again, reversing the swap done in onShowCustomView.
                    if (wvView.getParent().getParent() != null) {
                        ViewGroup parent = (ViewGroup) wvView.getParent().getParent();
                        parent.setVisibility(View.VISIBLE);
                    }
                }
                mCustomView = null;
            }
        });

        // Methods annotated with JavascriptInterface are called on a WebView background thread,
        // not the UI thread; calls that touch views below are posted with runOnUiThread, and the
        // isFinishing checks drop calls that arrive while the activity is closing.
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void sendMember() {
                if (!isFinishing()) {
                    // The page reports that a member watched the hall; the backend reply decides
                    // which reward dialog, if any, appears.
                    addHallAdvertisementRecord();
                }
            }
        }, "BrandStoreMember");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void sendMessage(String msg) {
                if (!isFinishing()) {
                    LogUtils.i("sendMessage", msg);
                    // The page passes a JSON string whose recordType picks the reward dialog; see
                    // videoPlayOver.
                    videoPlayOver(msg);
                }
            }
        }, "VideoPlayOver");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callUp(String mo, String name, String companyName, String hallId) {
                // Posted to the UI thread because the call dialog has to be created there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhone(mo, name, companyName, hallId);
                    }
                });
            }
        }, "PtFeekActivity");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shareWeb(String shareInfo) {
                LogUtils.i("content:", shareInfo + "");
                // An empty or null string leaves the previous share fields unchanged, and so does
                // a null result from Gson, such as for the text "null".
                if (!TextUtils.isEmpty(shareInfo)) {
                    Gson gson = new Gson();
                    WebShareContentBean webShareContentBean = gson.fromJson(shareInfo, WebShareContentBean.class);
                    if (webShareContentBean != null) {
                        sName = webShareContentBean.getTitle();
                        sContent = webShareContentBean.getDesc();
                        sUrl = webShareContentBean.getUrl();
                        sImgUrl = webShareContentBean.getImgUrl();
                    }
                }
            }
        }, "SupplierInfo");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shareBrochure(String msg) {
                LogUtils.i("shareBrochure", msg);
                if (!isFinishing()) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        // optString returns "" for any missing key, so a partial message still
                        // opens the share dialog with empty fields.
                        String actUrl = jsonObject.optString("url");
                        String actName = jsonObject.optString("name");
                        String content = jsonObject.optString("script");
                        String imgUrl = jsonObject.optString("imgUrl");
                        showDataShare(actName, content, imgUrl, actUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "HallShareBrochure");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void importBrochure(String msg) {
                LogUtils.i("importBrochure", msg);
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The email dialog opens only when StringUtils.isNull returns true for
                            // the stored "loginId"; otherwise a centred toast asks the user to log
                            // in first.
                            if (StringUtils.isNull(SpUtils.getSp(mContext, "loginId"))) {
                                importBrochureEmail(msg);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请先登录");
                            }
                        }
                    });
                }
            }
        }, "HallImportBrochure");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendVersion() {
                // A fixed bridge version the page can read to find out which native calls this
                // build offers.
                return "1";
            }
        }, "VersionAndroid");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void copyName(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // optInt returns 0 for a missing "type", which matches neither branch below,
                    // so such a message does nothing.
                    int type = jsonObject.optInt("type");
                    int hallId = jsonObject.optInt("hid");
                    String hbrand = jsonObject.optString("hallBrand");
                    String hname = jsonObject.optString("hallName");
                    String logo = jsonObject.optString("hallLogoUrl");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (1 == type) {
                                // Saving the logo is gated on the camera permission; since
                                // checkTakeMediaPermission returns false whenever it has to ask,
                                // the first tap after a grant request only shows the toast and the
                                // user has to tap again.
                                if (checkTakeMediaPermission()) {
                                    //保存图片
                                    if (StringUtils.isNull(logo)) {
                                        DonwloadSaveImg.donwloadImg(mContext, logo);
                                        // A saved logo is logged with consumptionType 2 and a
                                        // copied title with 3, each with the hall id from the
                                        // message.
                                        saveCopy(hallId, logo, 2);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无图片！");
                                    }
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "请开启相机权限！");
                                }
                            } else if (2 == type) {
                                //复制标题
                                copyData(hbrand + " " + hname);
                                saveCopy(hallId, hbrand + " " + hname, 3);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "CopyHallBrand");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Walks back through the page's history first and only closes the activity when there is
        // none; the back button in the title bar does the same.
        if (wvView.canGoBack()) wvView.goBack();
        else finish();
    }

    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                if (wvView.canGoBack()) wvView.goBack();
                else finish();
                break;
            case R.id.iv_share:
                // The MobLink scene records the sharing user and share source 7 so that an app
                // opened from the link can restore them.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                params.put("shareSource", "7");
                Scene scene = new Scene();
                scene.path = "BrandLibrary";
                scene.params = params;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(final String mobId) {
                        // Example: sUrl "s", mobId "M" and userid "U" give
                        // "s?mobid=M&userid=U&shareSource=7"; a sUrl that already has a query gets
                        // a second "?".
                        String url = sUrl + "?mobid=" + mobId + "&userid=" + SpUtils.getSp(mContext, "userid")
                                + "&shareSource=7";
                        showShare(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If MobLink fails, the bare sUrl is shared without the tracking
                        // parameters.
                        showShare(sUrl);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showShare(String url) {
        // Uses hallBrand when StringUtils.isNull(hallBrand) returns true and otherwise the title
        // the page sent through SupplierInfo.
        String title = StringUtils.isNull(hallBrand) ? hallBrand : sName;
        ShareItemBean itemBean = new ShareItemBean(title, url, script);
        itemBean.setImgUrl(sImgUrl);
        ShareItemDialog itemDialog = new ShareItemDialog(mContext, itemBean);
        itemDialog.show();
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        for (Map.Entry<String, Object> entry : scene.getParams().entrySet()) {
            LogUtils.i("HashMap", entry.getKey() + "=" + entry.getValue());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which MobLink reads next to restore the
        // scene; the page itself is not reloaded because initData does not run again.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    /**
     * ShareSDK hook that changes the title only for the WechatMoments platform and leaves every
     * other platform's parameters untouched.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // 分享到微信朋友圈时设置标题
            if (WechatMoments.NAME.equals(platform.getName())) {
                // Uses script when StringUtils.isNull(script) returns true and falls back to
                // hallBrand otherwise.
                if (StringUtils.isNull(script)) paramsToShare.setTitle(script);
                else paramsToShare.setTitle(hallBrand);
            }
        }
    }

    /***
     * 获取品牌馆分享文案
     ***/
    private void resetScript() {
        // Requests a share text for features id 7, authorised with the stored login id.
        OkGo.<String>get("https://www.api-host.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 7)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (StringUtils.isNull(body)) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // Only a code of 200 applies the result; any other code, or a body
                                // that fails the isNull check, leaves script and the share icon as
                                // they were.
                                if (200 == jsonObject.optInt("code")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    script = jsonObject1.optString("script");
                                    int status = jsonObject1.optInt("status");
                                    // The server's status field controls the share icon: 0 shows
                                    // it and any other value hides it.
                                    if (status == 0) ivShare.setVisibility(View.VISIBLE);
                                    else ivShare.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void showCallPhone(String mobile, String name, String companyName, String hallId) {
        // The 0 and "" arguments select the call variant of SupplierCallDialog, where
        // showRedPacket uses the reward variant.
        SupplierCallDialog callDialog = new SupplierCallDialog(mContext, mobile, name, 0, "", companyName, hallId);
        callDialog.show();
    }

    /**
     * 设置cookie
     **/
    private void setCookie() {

        // The cookie value is the stored login id under the name "cookieDict", which lets the page
        // identify the user.
        String cookieStr = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookie = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Session cookies are cleared first so that none from an earlier session reach the new
            // page; API 21 and later uses removeSessionCookies and flush, older versions the
            // removeSessionCookie and CookieSyncManager calls.
            cookie.removeSessionCookies(null);
            cookie.flush();
        } else {
            cookie.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookie.setAcceptCookie(true);
        // Keyed on hallUrl with its time suffix, so the cookie applies to that page's domain.
        cookie.setCookie(hallUrl, cookieStr);
    }

    /***
     * 品牌馆广告时长记录
     ***/
    private void requestAdvertising() {
        // Reports that an ad ran for this hall; the reply is only logged.
        OkGo.<String>get("https://www.api-host.example/info-admin/hall/advertisement/addAdvertisementTime")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("hid", hid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("ADMIN_ADDADVERTISEMENTTIME", body + "");
                    }
                });
    }

    /**
     * 品牌馆红包
     **/
    private void addHallAdvertisementRecord() {
        OkGo.<String>get("https://www.api-host.example/info-admin/hall/advertisement/addHallAdvertisementRecord")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("hid", hid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("ADMIN_ADDHALLADVERTISEMENTRECORD", body + "");
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // Only a code of 200 shows anything: rewardType 1 shows the plain
                            // reward, 2 the reward with the amount from "num", and any other type
                            // nothing; a reply with no "data" object shows dialog variant 3.
                            if (200 == jsonObject.optInt("code")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    int rewardType = data.optInt("rewardType");
                                    if (1 == rewardType) {
                                        showRedPacket("", 1);
                                    } else if (2 == rewardType) {
                                        String num = data.optString("num");
                                        LogUtils.i("num", num);
                                        showRedPacket(num, 2);
                                    }
                                } else {
                                    showRedPacket("", 3);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showRedPacket(String num, int rewardType) {
        // Skipped while the activity is finishing, because a network reply or a bridge call can
        // arrive after the user has left.
        if (!isFinishing()) {
            SupplierCallDialog callDialog = new SupplierCallDialog(mContext, "", "", rewardType, num);
            callDialog.show();
            callDialog.setYesOnclickListener(new SupplierCallDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // Confirming the reward dialog opens the message red-packet dialog, again only
                    // while the activity is still running.
                    if (!isFinishing()) {
                        MsgRedPacketDialog msgRedPacketDialog = new MsgRedPacketDialog(mContext);
                        msgRedPacketDialog.show();
                    }
                }

                @Override
                public void onNoClick() {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A static flag set elsewhere asks for the red-packet dialog on return; it is cleared
        // before the dialog is shown, so each time it is set the dialog opens at most once.
        if (ChangeInfo.IS_MSG_RED_PACKET) {
            ChangeInfo.IS_MSG_RED_PACKET = false;
            if (!isFinishing()) {
                MsgRedPacketDialog msgRedPacketDialog = new MsgRedPacketDialog(mContext);
                msgRedPacketDialog.show();
            }
        }
    }

    private void showDataShare(String actName, String content, String imgUrl, String actUrl) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", "7");
        // Unlike the title-bar share, this scene also carries a title and does not add userid to
        // the shared URL.
        params.put("title", "供应商库");
        Scene scene = new Scene();
        scene.path = "BrandLibrary";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(final String mobId) {
                // Example: actUrl "a?b=1" with mobId "M" gives "a?b=1&mobid=M&shareSource=7",
                // while "a" gives "a?mobid=M&shareSource=7".
                String url = actUrl + (actUrl.contains("?") ? "&" : "?") + "mobid=" + mobId + "&shareSource=7";
                ShareItemBean itemBean = new ShareItemBean(actName, url, content);
                itemBean.setImgUrl(imgUrl);
                ShareItemDialog itemDialog = new ShareItemDialog(mContext, itemBean);
                itemDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                // If MobLink fails, the page's URL is shared as it was received.
                ShareItemBean itemBean = new ShareItemBean(actName, actUrl, content);
                itemBean.setImgUrl(imgUrl);
                ShareItemDialog itemDialog = new ShareItemDialog(mContext, itemBean);
                itemDialog.show();
            }
        });
    }

    private void importBrochureEmail(String content) {
        EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(String yesStr) {
                // An address that fails StringUtils.checkEmail shows a format-error toast and
                // sends nothing; in both cases the dialog closes.
                if (StringUtils.checkEmail(yesStr)) {
                    // The address is stored under the key "exportEmil" as it stands before the
                    // request is sent.
                    SpUtils.setSp(mContext, "exportEmil", yesStr);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The request runs on its own thread, and the "sent" toast appears
                            // straight away whatever the server replies.
                            sendEMail(yesStr, content);
                        }
                    }).start();
                    ToastAllUtils.toastCenter(mContext, "已发送，请稍后查看！");
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
                }
                emailTextDialog.dismiss();
            }
        });

        emailTextDialog.setNoOnclickListener(new EmailTextDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.show();
    }

    /**
     * 导出品牌画册到邮箱
     **/
    private void sendEMail(String email, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optInt returns 0 for a missing "bid" or "hid", and that 0 is what gets posted.
            int bid = jsonObject.optInt("bid");
            int hallId = jsonObject.optInt("hid");
            // The backend mails the brochure; the reply is not examined.
            OkGo.<String>post("https://www.api-host.example/info-admin/hallPhone/brochure/sendEmail")
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .params("bid", bid)
                    .params("email", email)
                    .params("hallId", hallId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void videoPlayOver(String content) {
        // Parses the JSON only when StringUtils.isNull(content) returns true and content is
        // non-empty; otherwise reward dialog variant 3 is shown.
        if (StringUtils.isNull(content) && !"".equals(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                int recordType = jsonObject.optInt("recordType");
                // recordType 1 shows the plain reward and 2 the reward with the amount from "num";
                // any other value shows nothing.
                if (1 == recordType) {
                    showRedPacket("", 1);
                } else if (2 == recordType) {
                    String num = jsonObject.optString("num");
                    showRedPacket(num, 2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showRedPacket("", 3);
        }
    }

    //复制数据
    private void copyData(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label, only the plain text; the toast confirms the copy to the user.
        ClipData mClipData = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(mClipData);
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

    private void saveCopy(int hid, String content, int consumptionType) {
        // The hall id, copied text and consumption type come from the caller, while type 0 and
        // sourceType 1 are the same on every call.
        JSONObject params = new JSONObject();
        try {
            params.put("hid", hid);
            params.put("consumption", content);
            params.put("consumptionType", consumptionType);
            params.put("type", 0);
            params.put("sourceType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON object's text, sent as UTF-8 JSON rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(params));
        OkGo.<String>post("https://www.api-host.example/info-admin/bms/copy/v1/addCopyLog")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("复制成功", s);
                    }
                });
    }


    /**
     * Returns true only when the camera permission is already granted at the time of the call;
     * every path that has to ask returns false, because the rationale dialog and the system
     * request answer asynchronously.
     */
    private boolean checkTakeMediaPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            isPermission = false;
            // When Android advises showing a rationale, a dialog explains it first and its
            // positive button starts the system request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new MaterialDialog.Builder(this)
                        .content("你必须允许相应权限")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.colorTitle))
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.bg_button_login))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                PermissionUtil.requestPermissionForCamera(CommonWebViewActivity.this);
                                isPermission = true;
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                isPermission = false;
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            } else {
                // No explanation needed, we can request the permission.

                PermissionUtil.requestPermissionForCamera(this);
            }
        } else {
            // Permission has already been granted
            isPermission = true;
        }
        // Returns the field, so in the granted case the value is true and in both request paths it
        // is false.
        return isPermission;
    }

}
