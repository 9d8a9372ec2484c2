/*
 * Loads a web page whose address, title, hall id and video flag come from the launching intent,
 * after writing a cookie built from the stored "loginId" for that address. The WebView gets a
 * custom user agent, loading and error handling, full-screen video support, and named JavaScript
 * objects the page can call to dial, share, email a brochure, copy hall data or open the hall
 * video screen. Bridge calls arrive off the main thread, so most of them move to the UI thread
 * before touching dialogs or views. Copy and email actions also post to a backend through OkGo,
 * and image saving first passes a storage permission check whose outcome lives in a shared flag.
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
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DonwloadSaveImg;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SupplierCallDialog;
import com.prinoria.alvideo.activity.DdVideoActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWebActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    /**
     * Shown while loading and hidden by onPageFinished.
     */
    @BindView(R.id.loading_view)
    View loading_view;

    /**
     * Assigned in onCreate before initData, because setCookie and every bridge read
     * SharedPreferences through it.
     */
    private Context mContext;
    /**
     * Page address from the "webUrl" extra; it is both the URL the cookie is scoped to and the
     * page loaded, so it must be set before setCookie runs.
     */
    private String webInfo = "";
    /**
     * Hall id from the "hallId" extra, compared with the hid the page sends to getHallId.
     */
    private String hallId = "";

    // 视频全屏参数
    private View mCustomView;
    /**
     * Read from the "isVideo" extra with default 0; only the value 1 registers the
     * showDialogActivity bridge.
     */
    private int isVideo;
    /**
     * Callback handed over by onShowCustomView; it must be told when the full-screen view goes
     * away, then cleared so it is not called twice.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Storage permission outcome, written by checkTakeMediaPermission, its dialog buttons and
     * onRequestPermissionsResult; starts true.
     */
    private boolean isPermission = true;
    /**
     * Kept in a field so onRequestPermissionsResult can dismiss it once the system prompt is
     * answered.
     */
    private PrivacyDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        // Views must be bound before initData sets the title and initWebView configures the
        // WebView.
        ButterKnife.bind(this);
        mContext = this;
        // Runs before initWebView so webInfo is read and the cookie written before loadUrl is
        // called.
        initData();
        initListener();
        initWebView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        webInfo = getIntent().getStringExtra("webUrl");
        hallId = getIntent().getStringExtra("hallId");
        // Missing extra yields 0, which counts as not a video page.
        isVideo = getIntent().getIntExtra("isVideo", 0);
        setCookie();
        String titleName = getIntent().getStringExtra("titleName");
        // The intent title is shown when StringUtils.isNull(titleName) returns true; any other
        // case shows the fixed fallback title.
        if (StringUtils.isNull(titleName)) {
            textTitle.setText(titleName);
        } else {
            textTitle.setText("详情信息");
        }
    }

    /**
     * Both the back and share views are wired here, but only back has a case; a share click falls
     * to default and does nothing.
     */
    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        //User-Agent添加字段
        String userAgent = wvView.getSettings().getUserAgentString();
        // Appends ";app/HHZJ" to the default agent, so "...Mobile Safari/537.36" becomes
        // "...Mobile Safari/537.36;app/HHZJ", letting the page detect it runs inside the app.
        wvView.getSettings().setUserAgentString(userAgent + ";app/HHZJ");
        // 开启硬件加速（一般H5需要开启此功能）
        wvView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置缩放布局
        wvView.getSettings().setBuiltInZoomControls(true);
        // 支持JS，缺点可能会被攻击，使用JavaScript不要使用特权方法
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        // Wide viewport together with overview mode lays the page out at its viewport width and
        // zooms out to fit the screen.
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        // The cookie written by setCookie during initData is already in place for this first
        // request.
        wvView.loadUrl(webInfo);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner on every finished load, error pages included.
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failing main document swaps in the error image; failing images or scripts
                // inside a page leave it visible.
                if (request.isForMainFrame()) {
                    // 当在主页面请求发生错误时
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });
        wvView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The web view's grandparent is hidden and the video view is added to the
                // container above it at full size, so the video covers the content while the page
                // stays alive underneath.
                ViewGroup parent = (ViewGroup) wvView.getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup decorViewGroup = (ViewGroup) parent.getParent();
                decorViewGroup.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Stored so onHideCustomView can remove it and restore the layout.
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // After the first hide mCustomView is null, so repeated hide calls do nothing.
                if (mCustomView != null) {
                    if (mCustomViewCallback != null) {
                        // The WebView expects this notice when its custom view is dismissed;
                        // clearing the field keeps it to one call.
                        mCustomViewCallback.onCustomViewHidden();
                        mCustomViewCallback = null;
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (mCustomView != null) {
                        if (mCustomView.getParent() != null) {
                            ViewGroup viewGroup = (ViewGroup) mCustomView.getParent();
                            viewGroup.removeView(mCustomView);
                            // 保证回到原来的状态
                            if (wvView.getParent().getParent() != null) {
                                ViewGroup parent = (ViewGroup) wvView.getParent().getParent();
                                parent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    mCustomView = null;
                }
            }
        });
        //为了让安卓与js交互
        wvView.addJavascriptInterface(new Object() {
            // The page reads the bridge version, fixed at "1", through
            // VersionAndroid.sendVersion().
            @JavascriptInterface
            public String sendVersion() {
                //给js返回参数  1版本号
                return "1";
            }
        }, "VersionAndroid");

        // 点击拨打电话
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callUp(String moduleName, String objectId, String hid, String phoneId) {
                // JavaScript interface methods run on a WebView background thread, so the call
                // dialog is built on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhone(moduleName, objectId, hid, phoneId);
                    }
                });
            }
        }, "PtFeekActivity");

        // 点击分享
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void shareBrochure(String data) {
                LogUtils.i("shareBrochure", data);
                // Drops the call when the activity is closing, so no dialog is opened on a dying
                // window.
                if (!isFinishing()) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optString gives "" for missing keys, so absent fields become empty
                        // strings; malformed JSON is only logged and no dialog appears.
                        String shareUrl = jsonObject.optString("url");
                        String title = jsonObject.optString("name");
                        String desc = jsonObject.optString("script");
                        String imgUrl = jsonObject.optString("imgUrl");
                        showDataShare(title, desc, imgUrl, shareUrl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "HallShareBrochure");

        // 点击导出
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void importBrochure(String data) {
                LogUtils.i("importBrochure", data);
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The email dialog opens when StringUtils.isNull accepts the stored
                            // "loginId"; otherwise a toast asks the user to log in.
                            if (StringUtils.isNull(SpUtils.getSp(mContext, "loginId"))) {
                                importBrochureEmail(data);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请先登录");
                            }
                        }
                    });
                }
            }
        }, "HallImportBrochure");

        // 酒店复制功能
        wvView.addJavascriptInterface(new Object() {
            /** 复制
             * @param data 复制内容，type 1是图片 2是文字 */
            @JavascriptInterface
            public void copyName(String data) {
                // When StringUtils.isNull rejects the stored "userid", the login screen opens and
                // the page data is ignored.
                if (!StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    // 解析json
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optInt gives 0 for a missing type, which matches neither branch below,
                        // so nothing is copied.
                        int type = jsonObject.optInt("type");
                        int hid = jsonObject.optInt("hid");
                        String copyStr = jsonObject.optString("hallBrand");
                        String brandName = jsonObject.optString("hallName");
                        String hallLogoUrl = jsonObject.optString("hallLogoUrl");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (1 == type) {
                                    // This returns true only if storage access was already granted
                                    // at call time, since any prompt is answered later; a first
                                    // tap without permission only starts the request.
                                    if (checkTakeMediaPermission()) {
                                        if (StringUtils.isNull(hallLogoUrl)) {
                                            DonwloadSaveImg.donwloadImg(mContext, hallLogoUrl);
                                            // Copy log type 2 marks an image; the text branch logs
                                            // type 3.
                                            saveCopy(hid, hallLogoUrl, 2);
                                        } else {
                                            ToastAllUtils.toastCenter(mContext, "暂无图片！");
                                        }
                                    }
                                } else {
                                    if (2 == type) {
                                        // With hallBrand "A" and hallName "B" the clipboard and
                                        // copy log both receive "A B".
                                        copyData(copyStr + " " + brandName);
                                        // 调用复制接口
                                        saveCopy(hid, copyStr + " " + brandName, 3);
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "CopyHallBrand");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getHallId(String data) {
                // Same login gate as copyName.
                if (!StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    startActivity(intent);
                } else {
                    // The JSON is parsed only when StringUtils.isNull(data) returns true; other
                    // input is dropped.
                    if (StringUtils.isNull(data)) {
                        // 解析json
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String hid = jsonObject.optString("hid");
                            // When the stored hallId passes isNull and equals the page's hid, this
                            // page closes; otherwise the video screen opens for that hid.
                            if (StringUtils.isNull(hallId) && hallId.equals(hid)) {
                                finish();
                            } else {
                                // 静音后打开视频
                                StringUtils.muteAudio(true, mContext);
                                // isFastClickActivity is keyed by the video activity's simple
                                // name, suppressing rapid repeated launches.
                                if (!StringUtils.isFastClickActivity(DdVideoActivity.class.getSimpleName())) {
                                    Intent intent = new Intent(mContext, DdVideoActivity.class);
                                    intent.putExtra("Authorization", SpUtils.getSp(mContext, "loginId"));
                                    intent.putExtra("truename", SpUtils.getSp(mContext, "truename"));
                                    intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(SpUtils.getSp(mContext, "headurl")));
                                    intent.putExtra("userId", SpUtils.getSp(mContext, "userid"));
                                    intent.putExtra("hallId", hid);
                                    // source：来源页面，此处为2
                                    intent.putExtra("source", 2);
                                    startActivity(intent);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "DuDuHallVideo");

        // With any isVideo value other than 1 the page finds no showDialogActivity object at all.
        if (1 == isVideo) {
            //为了让安卓与js交互
            wvView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public String sendCondition() {
                    // 1视频
                    return "1";
                }
            }, "showDialogActivity");
        }

    }

    @SuppressWarnings("deprecation")
    @SuppressLint("unused")
    private void setCookie() {
        // For a stored loginId of "abc" the cookie is "cookieDict=abc".
        String webCookie = "cookieDict=" + SpUtils.getSp(mContext, "loginId");
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Session cookies are cleared first so earlier session values do not ride along; API
            // 21 and up use the asynchronous method, older releases the deprecated one.
            cookieManager.removeSessionCookies(null);
        } else {
            cookieManager.removeSessionCookie();
        }
        cookieManager.setAcceptCookie(true);
        // Scoped to the page address, which is why webInfo must be read before this method runs.
        cookieManager.setCookie(webInfo, webCookie);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Persists the cookie so the WebView's first request carries it.
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Reached on the UI thread from callUp; the dialog gets fixed 0 and "" for two of its
     * arguments.
     */
    private void showCallPhone(String moduleName, String objectId, String hid, String phoneId) {
        if (!isFinishing()) {
            SupplierCallDialog callDialog = new SupplierCallDialog(mContext, moduleName, objectId, 0, "", hid, phoneId);
            callDialog.show();
        }
    }

    /**
     * Asks MobLink for a mob id for scene "BrandLibrary", tagged with the sharing user id and
     * source 7, and shows the share dialog whether the lookup succeeds or fails.
     */
    private void showDataShare(String title, String desc, String imgUrl, String shareUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", "7");
        params.put("title", "供应商库");
        //场景
        Scene scene = new Scene();
        //路径参数（必填）
        scene.path = "BrandLibrary";
        //params参数（选填）
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String data) {
                String shareUrlParams = shareUrl + (shareUrl.contains("?") ? "&" : "?") + "mobid=" + data + "&shareSource=7";
                ShareItemBean bean = new ShareItemBean(title, shareUrlParams, desc);
                bean.setImgUrl(imgUrl);
                new ShareItemDialog(mContext, bean).show();
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the page's plain URL is shared, so sharing still works without
                // tracking.
                ShareItemBean bean = new ShareItemBean(title, shareUrl, desc);
                bean.setImgUrl(imgUrl);
                new ShareItemDialog(mContext, bean).show();
            }
        });
    }

    /**
     * Collects an address from the user; only a valid one is stored under "exportEmil" and passed
     * with the page data to sendEMail.
     */
    private void importBrochureEmail(String data) {
        EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String yesStr) {
                if (StringUtils.checkEmail(yesStr)) {
                    SpUtils.setSp(mContext, "exportEmil", yesStr);
                    // The request is started on a new thread and the toast below appears at once,
                    // without waiting for the server.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendEMail(yesStr, data);
                        }
                    }).start();
                    ToastAllUtils.toastCenter(mContext, "已发送，请稍后查看！");
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
                }
                // Dismissed after both valid and invalid input, so a bad address needs a new tap
                // on the page.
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
     * Posts the brochure id, address and hall id as form params; the response is ignored, and
     * unparsable data skips the request.
     */
    private void sendEMail(String yesStr, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int bid = jsonObject.optInt("bid");
            // This local shadows the field and comes from the page JSON, 0 when missing, not from
            // the intent.
            int hallId = jsonObject.optInt("hid");
            OkGo.<String>post("https://api.service.example/info-admin/hallPhone/brochure/sendEmail")
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .params("bid", bid)
                    .params("email", yesStr)
                    .params("hallId", hallId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String result, Call call, Response response) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void copyData(String copyStr) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copyStr);
        clipboardManager.setPrimaryClip(clipData);
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

    // 保存复制
    private void saveCopy(int hid, String copyStr, int num) {
        // Body holds hid, copied content, consumptionType (2 image, 3 text) and fixed type 0 and
        // sourceType 1; if a put fails the fields added so far are still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hid", hid);
            // 复制内容
            jsonObject.put("consumption", copyStr);
            // 复制类型
            jsonObject.put("consumptionType", num);
            jsonObject.put("type", 0);
            jsonObject.put("sourceType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw JSON body rather than form fields, unlike sendEMail.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        OkGo.<String>post("https://api.service.example/info-admin/bms/copy/v1/addCopyLog")
                .requestBody(requestBody)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        LogUtils.i("复制成功", result);
                    }
                });
    }

    private boolean checkTakeMediaPermission() {
        // Only read access is checked, but both read and write are requested below.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermission = false;
            // True when the user declined before without choosing not to be asked again; an
            // explanation dialog then comes before the system prompt.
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
                                //授权
                                privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于保存图片等场景");
                                privacyDialog.show();
                                // Request code 102 is the one onRequestPermissionsResult matches.
                                ActivityCompat.requestPermissions(
                                        NewWebActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        102);
                                // Set at button click time, before the user answers the system
                                // prompt.
                                isPermission = true;
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //取消授权
                        isPermission = false;
                        dialog.dismiss();
                    }
                }).build().show();
            } else {
                //授权
                privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于下载文件等场景");
                privacyDialog.show();
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);
            }
        } else {
            isPermission = true;
        }
        // Returned before any dialog or prompt resolves, so the result is false on every call
        // where access was not already granted.
        return isPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code 102 is handled; the privacy note is closed once the
        // prompt is answered.
        if (requestCode == 102) {
            if (privacyDialog != null) {
                privacyDialog.dismiss();
            }
            // Expects two results, read then write; a mixed outcome leaves isPermission unchanged.
            if (grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED
                        && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    isPermission = false;
                }
            }
        }
    }

}
