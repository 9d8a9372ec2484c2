/*
 * Shows a brand or supplier hall web page in a WebView and links it to native features through
 * named JavaScript bridges. Before the page loads, a login cookie is written for the page address;
 * a share script and button visibility are then fetched in the background. Bridges let the page
 * push share data into fields, open call dialogs, copy or save brand data, email brochures and
 * open a video screen. Each share path asks MobLink for a mobId for a "BrandLibrary" scene,
 * appends it to the URL and opens a ShareItemDialog. The share button reads fields set earlier by
 * bridges and network callbacks.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.webkit.WebChromeClient;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WebShareContentBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DonwloadSaveImg;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SupplierCallDialog;
import com.google.gson.Gson;
import com.prinoria.alvideo.activity.DdVideoActivity;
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
 * Implementing SceneRestorable lets MobLink hand back a restored scene through onReturnSceneData.
 */
public class BrandStoreActivity extends BaseActivity implements SceneRestorable {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;
    @BindView(R.id.iv_share)
    TextView ivShare;
    @BindView(R.id.iv_award)
    TextView ivAward;

    /**
     * Share type pushed by the page's shareWeb bridge; the value "4" hides the share button.
     */
    private String type="1";
    /**
     * Title, URL, description and image for the share button. These stay null until the page calls
     * the SupplierInfo bridge.
     */
    private String sName;
    private String sUrl;
    private boolean isOne = true;
    private boolean isTwo = true;
    private String sContent;
    /**
     * Fallback share text fetched by resetScript, also used for the WechatMoments title.
     */
    private String script;
    private String sImgUrl;
    /**
     * One-shot share URL set by requestActivityID; the next share click uses it once and clears
     * it.
     */
    private String activityShareUrl;
    /**
     * Address loaded into the WebView and also the URL the login cookie is written for.
     */
    private String webInfo = "https://h5.cc.shop.example/hall";

    private Context mContext;
    /**
     * The fullscreen video view and its callback, kept between onShowCustomView and
     * onHideCustomView.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Result of the last storage permission check, also changed by the rationale dialog and the
     * permission result.
     */
    private boolean isPermission = true;
    /**
     * Note shown while the system permission prompt is open, dismissed in
     * onRequestPermissionsResult.
     */
    private PrivacyDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_store);
        ButterKnife.bind(this);
        // mContext must be set before setCookie, which reads the login id through SpUtils with it.
        mContext = this;

        // The cookie has to be in place before initwebView, because initwebView calls loadUrl.
        setCookie();
        initData();
        initListener();

        initwebView();
    }

    /**
     * The back control goes back in WebView history and only closes the activity when there is
     * none.
     */
    @OnClick({R.id.ll_black,  R.id.iv_share,R.id.iv_award})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // For one fixed activity title, the first click fetches an activity id. The
                // callback sets activityShareUrl and calls this method again, so the second pass
                // skips this branch. The id is the text after the last "/": for "…/hall/123" it is
                // "123"; with no "/" the index becomes 0 and the whole URL is sent.
                if ("行行造价APP赢现金活动".equals(sName) && activityShareUrl == null) {
                    requestActivityID(sUrl.substring(sUrl.lastIndexOf("/")+ 1));
                    break;
                }
                // The override is read and then cleared, so later clicks fall back to sUrl until a
                // new request sets it.
                final String baseUrl = activityShareUrl != null ? activityShareUrl : sUrl;
                activityShareUrl = null;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                hashMap.put("shareSource", "7");
                hashMap.put("title", "供应商库");
                //创建场景对象

                Scene scene = new Scene();
                //设置场景对应的路径
                scene.path = "BrandLibrary";
                //设置场景所用到的参数
                scene.params = hashMap;
                // The mobId is requested asynchronously. Sharing happens only when
                // StringUtils.isNull(baseUrl) returns true. The separator depends on whether the
                // URL already has a query: "a?x=1" becomes "a?x=1&mobid=M&shareSource=7", and "a"
                // becomes "a?mobid=M&shareSource=7". On error the URL is shared without a mobId.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        if (StringUtils.isNull(baseUrl)) {
                            if (baseUrl.contains("?")) {
                                String url = baseUrl + "&mobid=" + mobId + "&shareSource=7";
                                showShare(url);
                            } else {
                                String url = baseUrl + "?mobid=" + mobId + "&shareSource=7";
                                showShare(url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showShare(baseUrl);
                    }
                });
                break;
            case R.id.iv_award:
                //跳往奖励页面
                startActivity(new Intent(mContext, SupplierAwardActivity.class));
                break;
            case R.id.ll_black:
                if (wvView.canGoBack()) {
                    wvView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // The title comes from the "sTitle" extra when StringUtils.isNull accepts it; otherwise a
        // fixed default is shown.
        String stringExtra = getIntent().getStringExtra("sTitle");
        if (StringUtils.isNull(stringExtra)) {
            textTitle.setText(stringExtra);
        } else {
            textTitle.setText("供应商库");
        }
        // Starts the asynchronous fetch that fills script and sets the visibility of the share and
        // award buttons.
        resetScript();
    }

    @Override
    public void initListener() {

    }

    private void  initwebView(){
        // The page sees the default user agent with ";app/HHZJ" appended.
        String userAgentString = wvView.getSettings().getUserAgentString();
        WebSettings settings = wvView.getSettings();
        settings.setUserAgentString(userAgentString+";app/HHZJ");

        wvView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setSupportZoom(true);// 支持缩放

        wvView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小


        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        wvView.loadUrl(webInfo);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading overlay once the page reports it has finished.
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures swap in the error image; failed images or scripts leave
                // the page visible.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });
        //重写WebChromeClient的onShowCustomView()和onHideCustomView()方法，实现全屏播放
        wvView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // Fullscreen playback hides the WebView's grandparent container and adds the video
                // view to that container's parent at full size. The view and callback are stored
                // so onHideCustomView can undo this.
                BrandStoreActivity.this.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup parent = (ViewGroup) wvView.getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup decorView = (ViewGroup) parent.getParent();
                decorView.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Returns early when no custom view is showing, so a stray hide call changes
                // nothing.
                if (mCustomView == null)
                {
                    return;
                }
                if (mCustomViewCallback != null)
                {
                    // Tells the WebView the custom view has closed, then drops the callback so it
                    // is not called twice.
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                BrandStoreActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The video view is detached and the container is shown again only if the view is
                // still attached.
                if (mCustomView != null && mCustomView.getParent() != null)
                {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                    if (wvView.getParent().getParent() != null)
                    {

                        ((ViewGroup) wvView.getParent().getParent()).setVisibility(View.VISIBLE);
                    }
                }
                mCustomView = null;
            }
        });


        // Each object is exposed to page JavaScript under the name given after it; only
        // @JavascriptInterface methods can be called. WebView runs these calls off the main
        // thread, which is why the UI work below goes through runOnUiThread. BrandStore returns
        // the stored user id.
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendUid() {
                return SpUtils.getSp(mContext, "userid");
            }
        }, "BrandStore");
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendVersion() {
                // Reports a fixed version string "1" to the page.
                return "1";
            }
        }, "VersionAndroid");

        //一键拨号
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callUp(String phone, String isCall, String supId, String hid) {
                // The call dialog is a UI operation, so it is posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhone(phone, isCall, supId, hid);
                    }
                });
            }
        }, "PtFeekActivity");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shareWeb(String content) {
                // Page JSON is parsed with Gson into WebShareContentBean, and its fields replace
                // the share state used by the share button. An empty string is ignored.
                if (!TextUtils.isEmpty(content)) {
                    LogUtils.i("content:", "" + content);
                    WebShareContentBean contentBean = new Gson().fromJson(content, WebShareContentBean.class);
                    if (contentBean != null) {
                        sName = contentBean.getTitle();
                        sContent = contentBean.getDesc();
                        sUrl = contentBean.getUrl();
                        sImgUrl = contentBean.getImgUrl();
                        type=contentBean.getType();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Visibility changes have to run on the main thread. Type "4"
                                // hides the share button and any other type shows it.
                                if("4".equals(type)){
                                    ivShare.setVisibility(View.GONE);
                                }else{
                                    ivShare.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                }
            }
        }, "SupplierInfo");
        //分享活动
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void actShare(String title, String content, String imgurl, String actUrl) {
                // Skips sharing once the activity is finishing, so no dialog opens on a closing
                // screen.
                if (isFinishing()) {
                    return;
                }
                LogUtils.i("actShare", title + ":" + content + ":" + imgurl + ":" + actUrl);
                showDataShare(title, content, imgurl, actUrl);
            }
        }, "ForwardActivity");
        //分享导入简章
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shareBrochure(String jsonData) {
                if (isFinishing()) {
                    return;
                }

                try {
                    LogUtils.i("shareBrochure", jsonData);

                    // Reads the keys url, name, script and imgUrl; optString gives "" for a
                    // missing key. Malformed JSON is printed and nothing is shared.
                    JSONObject jo = new JSONObject(jsonData);
                    String url = jo.optString("url");
                    String name = jo.optString("name");
                    String desc = jo.optString("script");
                    String imgUrl = jo.optString("imgUrl");
                    showDataShare(name, desc, imgUrl, url);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, "HallShareBrochure");
        //导入简章
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void importBrochure(String jsonData) {
                // The JSON is passed unparsed to importBrochureEmail, which later reads bid and
                // hid from it.
                LogUtils.i("importBrochure", "" + jsonData);
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When StringUtils.isNull accepts the stored login id, the email dialog
                        // opens; otherwise a toast asks the user to log in.
                        if (StringUtils.isNull(SpUtils.getSp(mContext, "loginId"))) {
                            importBrochureEmail(jsonData);
                        } else {
                            ToastAllUtils.toastCenter(mContext, "请先登录");
                        }
                    }
                });

            }
        }, "HallImportBrochure");

        //保存品牌图片或复制品牌名称 type:1图片  2品牌
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void copyName(String jsonData) {

                try {
                    LogUtils.i("copyName", jsonData);
                    JSONObject jo = new JSONObject(jsonData);
                    // Type 1 saves the logo image and logs it with consumptionType 2. Type 2
                    // copies brand and name joined by a space, e.g. "A" and "B" give "A B", and
                    // logs it with consumptionType 3. A missing type reads as 0, so neither branch
                    // runs.
                    int type = jo.optInt("type");
                    int hid = jo.optInt("hid");
                    String hallBrand = jo.optString("hallBrand");
                    String hallName = jo.optString("hallName");
                    String hallLogoUrl = jo.optString("hallLogoUrl");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (1 == type) {
                                // If permission is not yet granted, the check returns false and
                                // starts a prompt, so the user must tap again after granting.
                                if (checkTakeMediaPermission()) {
                                    if (StringUtils.isNull(hallLogoUrl)) {
                                        DonwloadSaveImg.donwloadImg(mContext, hallLogoUrl);
                                        saveCopy(hid, hallLogoUrl, 2);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无图片！");
                                    }
                                }
                            } else if (2 == type) {
                                copyData(hallBrand + " " + hallName);
                                saveCopy(hid, hallBrand + " " + hallName, 3);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "CopyHallBrand");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getHallId(String s) {
                LogUtils.i("getHallId",""+s);
                // The JSON is parsed only when StringUtils.isNull(s) is true. Audio is muted and
                // DdVideoActivity starts with the stored login id, name, head URL, user id, the
                // hall id and source 2. isFastClickActivity stops repeated launches.
                if(StringUtils.isNull(s)){
                    try {
                        JSONObject jo=new JSONObject(s);
                        String hallId=jo.optString("hid");
                        StringUtils.muteAudio(true, mContext);//关闭音乐
                        if (!StringUtils.isFastClickActivity(DdVideoActivity.class.getSimpleName())) {
                            Intent intent = new Intent(mContext, DdVideoActivity.class);
                            intent.putExtra("Authorization", SpUtils.getSp(mContext, "loginId"));
                            intent.putExtra("truename", SpUtils.getSp(mContext, "truename"));
                            intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(SpUtils.getSp(mContext, "headurl")));
                            intent.putExtra("userId", SpUtils.getSp(mContext, "userid"));
                            intent.putExtra("hallId", hallId);
                            intent.putExtra("source", 2);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "DuDuHallVideo");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendType() {
                // Gives the page an empty type string.
                return "";
            }
        }, "HallListActivity");

    }


    /**
     * 拨打电话
     *
     * @param phone
     * @param isCall
     * @param supId
     * @param hid
     */
    private void showCallPhone(String phone, String isCall, String supId, String hid) {
        // Skips the dialog when the activity is finishing. The dialog gets the page's values plus
        // a fixed 0 and "".
        if (isFinishing()) {
            return;
        }

        SupplierCallDialog supplierCallDialog = new SupplierCallDialog(mContext, phone, isCall, 0, "", supId, hid);
        supplierCallDialog.show();
    }


    /**
     * 保存复制内容日志
     */
    private void saveCopy(int id, String s, int type) {
        // Builds the copy log body with hid, the copied text or image URL, its consumption type, a
        // fixed type 0 and sourceType 1. The request carries the login id as Authorization, and a
        // success is only logged.
        JSONObject jo = new JSONObject();
        try {
            jo.put("hid", id);
            jo.put("consumption", s);
            jo.put("consumptionType", type);
            jo.put("type", 0);
            jo.put("sourceType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String params = String.valueOf(jo);
        RequestBody requestBody = RequestBody.create(mediaType, params);
        OkGo.<String>post("https://www.shop.example/info-admin/bms/copy/v1/addCopyLog")
                .requestBody(requestBody)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, final Call call, final Response response) {
                        LogUtils.i("复制成功",data);
                    }

                });

    }

    /**
     * 设置分享内容
     *
     * @param actUrl
     */
    private void showDataShare(String title, String content, String imgurl, String actUrl) {
        //分享~~
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        hashMap.put("shareSource", "7");
        hashMap.put("title", "供应商库");
        //创建场景对象

        final Scene scene = new Scene();
        //设置场景对应的路径
        scene.path = "BrandLibrary";
        //设置场景所用到的参数
        scene.params = hashMap;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mobId) {
                // "u" becomes "u?mobid=M&shareSource=7", and "u?a=1" becomes
                // "u?a=1&mobid=M&shareSource=7".
                String url = actUrl + (actUrl.contains("?") ? "&" : "?") + "mobid=" + mobId + "&shareSource=7";
                ShareItemBean shareItemBean = new ShareItemBean(title, url, content);
                shareItemBean.setImgUrl(imgurl);
                ShareItemDialog itemDialog = new ShareItemDialog(mContext, shareItemBean);
                itemDialog.show();
            }

            @Override
            public void onError(Throwable throwable) {
                ShareItemBean shareItemBean = new ShareItemBean(title, actUrl, content);
                shareItemBean.setImgUrl(imgurl);
                ShareItemDialog itemDialog = new ShareItemDialog(mContext, shareItemBean);
                itemDialog.show();
            }
        });
    }


    /**
     * 导入简章接口
     */
    private void importBrochureEmail(String jData) {
        final EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String yesStr) {
                // A valid address is stored under "exportEmil" and sent on a new thread. The toast
                // appears at once and does not wait for the request. An invalid address only shows
                // a format toast, and the dialog closes in both cases.
                if (StringUtils.checkEmail(yesStr)) {
                    SpUtils.setSp(mContext, "exportEmil", yesStr);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendEMail(yesStr, jData);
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
     * email
     *
     * @param yesStr
     */
    private void sendEMail(String yesStr, String jData) {
        // bid and hid read as 0 when missing. They are sent as form parameters with the email and
        // login id, and the response is ignored. Malformed JSON is printed and nothing is sent.
        try {
            JSONObject jo = new JSONObject(jData);
            int bid = jo.optInt("bid");//简章id
            int hid = jo.optInt("hid");//品牌id
            OkGo.<String>post("https://www.shop.example/info-admin/hallPhone/brochure/sendEmail")
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .params("bid", bid)
                    .params("email", yesStr)//邮箱
                    .params("hallId", hid)//品牌id
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, final Call call, final Response response) {

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制内容
     *
     * @param s
     */
    private void copyData(String s) {
        // Puts the text on the clipboard as a plain-text clip with no label and confirms with a
        // toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, s));
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

    /**
     * Session cookies are cleared before "cookieDict=<loginId>" is written for webInfo. flush (API
     * 21+) or CookieSyncManager.sync (older) writes the cookie to storage before the page loads.
     */
    private void setCookie() {
        String cookieString = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
        } else {
            cookieManager.removeSessionCookie();
        }
        cookieManager.setAcceptCookie(true);
        String url = webInfo;
        cookieManager.setCookie(url, cookieString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }


    private void requestActivityID(String hallId) {
        // Asks the server to create an activity record for the hall.
        OkGo.<String>post("https://www.shop.example/info-admin/hallForward/create")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("hallId", hallId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, final Call call, final Response response) {
                        String shareUrl = sUrl;
                        try {
                            JSONObject jo = new JSONObject(data);
                            // On code 200, an id that passes StringUtils.isNull is appended: sUrl
                            // "h/12" with id "9" gives "h/12?activityId=9". Any other reply or a
                            // parse error keeps sUrl.
                            if (200 == jo.optInt("code")) {
                                String id = jo.optString("data");
                                if(StringUtils.isNull(id)){
                                    shareUrl = sUrl + "?activityId=" + id;
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Setting activityShareUrl before re-entering onViewClicked makes the
                        // second pass skip the request branch and share at once.
                        activityShareUrl = shareUrl;
                        onViewClicked(ivShare);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a failed request the plain sUrl is still shared, through the same
                        // re-entry.
                        activityShareUrl = sUrl;
                        onViewClicked(ivShare);
                    }

                });


    }

    /**
     * 分享
     *
     * @param url
     */
    private void showShare(String url) {
        // The description is sContent when StringUtils.isNull(sContent) is true, otherwise the
        // fetched script. The image is sImgUrl as last pushed by the page.
        if (isFinishing()) {
            return;
        }
        ShareItemBean shareItemBean;
        if (StringUtils.isNull(sContent)) {
            shareItemBean = new ShareItemBean(sName, url, sContent);
        } else {
            shareItemBean = new ShareItemBean(sName, url, script);
        }
        shareItemBean.setImgUrl(sImgUrl);//图片
        ShareItemDialog itemDialog = new ShareItemDialog(mContext, shareItemBean);
        itemDialog.show();
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        //打印接收到的数据
        HashMap<String, Object> map = scene.getParams();
        // Scene parameters returned by MobLink are only logged, one key=value line each.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            LogUtils.i("HashMap", entry.getKey() + "=" + entry.getValue());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //The argument new Intent must be called otherwise the getIntent will get the old Intent
        setIntent(intent);

        //“MobLink”is the module name of SDK .
        //call updateNewIntent(getIntent(), activity) for SDK to process the new Intent
        MobLink.updateNewIntent(getIntent(), this);
    }

    /**
     * For WechatMoments only, the share title is script when StringUtils.isNull(script) is true,
     * otherwise sName; other platforms keep their parameters.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                if (StringUtils.isNull(script)) {
                    paramsToShare.setTitle(script);
                } else {
                    paramsToShare.setTitle(sName);
                }
            }
        }
    }

    /**
     * 分享话术
     */
    private void resetScript() {
        // Requests a share script for feature id 7. On code 200, script is stored and status 0
        // shows the share and award buttons, while any other status hides them. shareWeb also sets
        // the share button's visibility, so whichever runs last decides it.
        OkGo.<String>get("https://www.shop.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 7)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, final Call call, final Response response) {
                        if (StringUtils.isNull(data)) {
                            try {
                                JSONObject jo = new JSONObject(data);
                                if (200 == jo.optInt("code")) {
                                    JSONObject jo1 = jo.getJSONObject("data");
                                    script = jo1.optString("script");
                                    int status = jo1.optInt("status");
                                    if (status == 0) {
                                        ivShare.setVisibility(View.VISIBLE);
                                        ivAward.setVisibility(View.VISIBLE);
                                    } else {
                                        ivShare.setVisibility(View.GONE);
                                        ivAward.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                });
    }
    /**
     * Only READ_EXTERNAL_STORAGE is checked. When it is missing, the method returns false at once,
     * even though the dialogs may later set isPermission to true. If a rationale is due, a
     * MaterialDialog asks first; otherwise the privacy note and system prompt open directly. Both
     * paths request read and write with code 102.
     */
    private boolean checkTakeMediaPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            isPermission = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new MaterialDialog.Builder(this)
                        .content("你必须允许相应权限")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.colorTitle))
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.bg_button_login))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //申请存储权限
                                privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于保存图片等场景");
                                privacyDialog.show();
                                ActivityCompat.requestPermissions(BrandStoreActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        102);
                                // isPermission is set to true before the user answers the system
                                // prompt; onRequestPermissionsResult may change it later.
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
                privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于下载文件等场景");
                privacyDialog.show();
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);
            }
        } else {
            isPermission = true;
        }
        return isPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request 102 and dismisses the privacy note. Both grants set isPermission
        // true and both denials set it false. A mixed result or fewer than two entries leaves it
        // unchanged.
        if (requestCode == 102) {
            if (privacyDialog != null) {
                privacyDialog.dismiss();
            }
            if (grantResults.length>1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    isPermission = false;
                }
            }
        }
    }

}
