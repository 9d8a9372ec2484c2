/*
 * Shows a promotional web page in a WebView and lets the user share it through OnekeyShare with a
 * MobLink tracking id. onCreate first lets initPush copy MobPush data from the launching intent
 * into static ChangeInfo fields. initData then takes the URL and title either from those fields or
 * from intent extras, picks a scriptType from the title, and asks resetScript to fetch share text
 * into script asynchronously. It also sets up the WebView and registers the JavaScript bridges the
 * page calls. The share fields sName/sUrl/sContent/sImgUrl and type are written by the bridges, by
 * back navigation and by the share click, and are read when sharing.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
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
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WebShareContentBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.pushsdk.MobPushUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告处的页面
 */

public class AdvertisingWebActivity extends BaseActivity implements SceneRestorable {

    /**
     * The generated binder assigns these fields directly, so they must stay non-private.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_function_share)
    LinearLayout ll_function_share;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;
    /**
     * Set in onCreate before initPush and initData run; dialogs, intents and SpUtils lookups all
     * use it.
     */
    private Context mContext;
    /**
     * The current share payload that showShare and showShareOther read; recoverData, the shareWeb
     * bridge or the share click fill it.
     */
    private String sName;
    private String sUrl;
    private String sContent;
    private String sImgUrl;
    private String amainTitle;
    /**
     * Either "1" or "2", taken from the page's share JSON; it decides what recoverData restores
     * and whether the mob id is joined to sUrl with "&" or "?".
     */
    private String type="1";
    /**
     * Snapshot stored by imgRecoverData, copied back into the live share fields by recoverData
     * when type is "2".
     */
    private String sName2;
    private String sUrl2;
    private String sContent2;
    private String sImgUrl2;
    /**
     * Share text filled asynchronously by resetScript; it keeps its previous value, initially
     * null, until a response with code 200 arrives.
     */
    String script;
    /**
     * The URL loaded into the WebView; the lottery cookie and the draw-share dialog also use it.
     */
    String alink="";
    /**
     * Feature id sent to the script endpoint and reported to MobLink as shareSource.
     */
    String scriptType="14";
    /**
     * When 2, pressing back with no WebView history opens AlterMainActivity before finishing; only
     * the lottery branch reads it from the intent, with 2 as the default.
     */
    private int linkType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initData, which touches the views, and initPush must come
        // before initData, which reads the ChangeInfo values initPush writes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_web);
        ButterKnife.bind(this);
        mContext = this;
        //初始化mob推送信息
        initPush();
        initData();
        initListener();
    }

    @Override
    public void initData() {
        //判断有没有mob推送过来的数据，没有就忽略此代码
        String mobType=ChangeInfo.COMPANY_TYPE_MOB;
        String mobUrl=ChangeInfo.COMPANY_URL_MOB;
        String mobTitle=ChangeInfo.COMPANY_TITLE_MOB;
        // When StringUtils.isNull reports true for all three push values, they are cleared so a
        // later launch does not reuse them, and the push's type, URL and title drive this page.
        if (StringUtils.isNull(mobType)&&StringUtils.isNull(mobUrl)&&StringUtils.isNull(mobTitle)){
            ChangeInfo.COMPANY_TYPE_MOB="";
            ChangeInfo.COMPANY_URL_MOB="";
            ChangeInfo.COMPANY_TITLE_MOB="";
            scriptType=mobType;
            alink=mobUrl;
            amainTitle=mobTitle;
            // The request is asynchronous, so script may still hold an older value if the user
            // shares immediately.
            resetScript();
        }else {
            alink = getIntent().getStringExtra("alink");
            amainTitle = getIntent().getStringExtra("amainTitle");
            // The lottery branch applies only when alink contains "lotteryDraw"; it sets a cookie
            // and fetches script 38.
            if (StringUtils.isNull(alink)&&alink.contains("lotteryDraw")){
                linkType=getIntent().getIntExtra("linkType",2);
                // On commit the dialog sets MALL_LOTTERY_DRAW_LOGIN to 2 and passes alink,
                // amainTitle and this activity's name to NewLoginActivity; either choice finishes
                // this page.
                if (!StringUtils.isNull(SpUtils.getSp(mContext,"userid"))){
                    //弹出确认登陆弹窗
                    new CurrencyDialog(mContext, "暂未登录，请登录后抽奖", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            ChangeInfo.MALL_LOTTERY_DRAW_LOGIN=2;
                            Intent intent=new Intent(mContext,NewLoginActivity.class);
                            intent.putExtra("alink",alink);
                            intent.putExtra("amainTitle",amainTitle);
                            intent.putExtra("actParameter","AdvertisingWebActivity");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancle() {
                            finish();
                        }
                    }).show();
                }
                //保存Cookie
                setCookie();
                    scriptType="38";
                    resetScript();
            }
        }
        // The member-zone title restores the default share data and fetches script 14, and the
        // three campaign titles fetch 20, 21 and 22. These are the values initPush stores for the
        // same titles, so pages opened from a push and from an intent fetch the same script.
        if (StringUtils.isNull(amainTitle)) {
            if ("行行企业会员专区".equals(amainTitle.trim())) {
                recoverData();
                scriptType = "14";
                resetScript();
                ivShare.setVisibility(View.VISIBLE);
            } else if ("造价咨询".equals(amainTitle.trim())) {
                ivShare.setVisibility(View.VISIBLE);
            } else if ("分享有奖".equals(amainTitle.trim())) {
                ivShare.setVisibility(View.VISIBLE);
                // Only the share-reward page shows this row; tapping it opens IntegralActivity.
                ll_function_share.setVisibility(View.VISIBLE);
                scriptType = "20";
                resetScript();
            } else if ("红包派送".equals(amainTitle.trim())) {
                ivShare.setVisibility(View.VISIBLE);
                scriptType = "21";
                resetScript();
            } else if ("APP广告招商".equals(amainTitle.trim())) {
                ivShare.setVisibility(View.VISIBLE);
                scriptType = "22";
                resetScript();
            }
            textTitle.setText(amainTitle);
        } else {
            textTitle.setText("产品介绍");
        }
        String userAgent = wvView.getSettings().getUserAgentString();
        // The page receives the WebView's default user agent with ";app/HHZJ" appended.
        wvView.getSettings().setUserAgentString(userAgent + ";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setUseWideViewPort(true);
        // 设置这个属性参数，以单列显示(自适应屏幕)
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 以概览模式加载页面
        wvView.getSettings().setLoadWithOverviewMode(true);

        wvView.loadUrl(alink);

        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //隐藏加载进度条
                loading_view.setVisibility(View.GONE);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures swap the page for ivError, so a failed image or script
                // leaves the page visible; this override exists only from API 21, and older
                // devices never call it.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Matches the title exactly, without the trim used above, before registering the
        // member-zone-only bridges.
        if ("行行企业会员专区".equals(amainTitle)) {
            wvView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void finishWeb() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }, "LeftInteraction");
            wvView.addJavascriptInterface(new Object() {
                @JavascriptInterface
                public void shareWeb(String json) {
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        WebShareContentBean webShareContentBean = gson.fromJson(json, WebShareContentBean.class);
                        if (webShareContentBean != null) {
                            sName = webShareContentBean.getTitle();
                            sContent = webShareContentBean.getDesc();
                            sUrl = webShareContentBean.getUrl();
                            sImgUrl = webShareContentBean.getImgUrl();
                            type = webShareContentBean.getType();
                            if ("1".equals(type)) {
                                imgRecoverData(sName, sContent, sUrl, sImgUrl);
                                scriptType="19";
                                resetScript();
                            } else if ("2".equals(type)) {
                                scriptType="15";
                                resetScript();
                            }
                        }
                    }
                }
            }, "ShareWebUrl");
        }
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendUid() {
                return SpUtils.getSp(mContext, "userid");
            }
        }, "PtFeekActivity");

        // The page reaches each bridge by the name given as the second argument, e.g.
        // Catch.skipPay() opens PayCardActivity.
        wvView.addJavascriptInterface(new Object() {//跳转支付卡页面
            @JavascriptInterface
            public void skipPay() {
                startActivity(new Intent(mContext,PayCardActivity.class));
            }
        }, "Catch");
        //跳转积分页面
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void skipIntegral() {
                startActivity(new Intent(mContext,IntegralActivity.class));
            }
        }, "IntegralActivity");
        //跳转登录页面
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void skipLogin() {
                startActivity(new Intent(mContext,NewLoginActivity.class));
            }
        }, "PayCardActivity");
        //获取抽奖活动id
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getDrawActivityId(String is) {
                LogUtils.i("getDrawActivityId",is);
                try {
                    if (StringUtils.isNull(is)){
                        JSONObject object=new JSONObject(is);
                        final int activityId=object.optInt("activityId");
                        //弹出分享弹窗
                        LogUtils.i("getDrawActivityId",activityId+"");
                        final ShareItemBean shareItemBean = new ShareItemBean("行行造价给您发现金红包了！", alink, script);
                        shareItemBean.setImgUrl("http://www.pricesite.example/app/images/logo5.png");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ShareItemDialog(mContext, shareItemBean,1,activityId).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "DrawActivityId");
    }

    @OnClick({R.id.ll_black, R.id.iv_share, R.id.ll_function_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Back steps through WebView history first. On the member-zone page, type "2"
                // becomes "1" before recoverData runs, so the default member data is restored;
                // type "1" refetches script 14.
                if (wvView.canGoBack()) {
                    wvView.goBack();
                    if ("行行企业会员专区".equals(amainTitle)) {
                        if ("2".equals(type)) {
                            type = "1";
                        } else if ("1".equals(type)) {
                            scriptType = "14";
                            resetScript();
                        }
                        recoverData();
                    }
                } else {
                    // With no history left, linkType 2 opens AlterMainActivity before this
                    // activity finishes.
                    if (2==linkType){
                        startActivity(new Intent(mContext,AlterMainActivity.class));
                    }
                    finish();
                }
                break;
            case R.id.iv_share:
                // The member-zone share asks MobLink for a mob id for a scene built from the user
                // id, scriptType, sUrl and title. On success, "?mobid=<id>&userid=<uid>" is
                // appended to sUrl, or "&mobid=..." for type "2". On error the share goes ahead
                // with sUrl unchanged.
                if ("行行企业会员专区".equals(amainTitle.trim())) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                    params.put("shareSource", scriptType);
                    params.put("urlStr", sUrl);
                    params.put("title", "行行企业会员专区");

                    Scene scene = new Scene();
                    scene.path = "hhEnterpriseList";
                    scene.params = params;
                    MobLink.getMobID(scene, new ActionListener<String>() {
                        @Override
                        public void onResult(String data) {
                            if ("2".equals(type)) {
                                sUrl = sUrl + "&mobid=" + data + "&userid=" + SpUtils.getSp(mContext, "userid");
                            } else {
                                sUrl = sUrl + "?mobid=" + data + "&userid=" + SpUtils.getSp(mContext, "userid");
                            }
                            showShare();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showShare();
                        }
                    });
                } else {
                    // For other titles the share URL and text come from alink and the title. The
                    // three campaign titles share a fixed landing URL tagged with a mob id, and
                    // any other title shares the page itself.
                    sUrl = alink;
                    sContent = amainTitle;
                    if ("分享有奖".equals(sContent.trim())) {
                        setMobShareName("分享有奖","https://h5.cc.pricesite.example/landing/pullNewShare");
                    }else if ("红包派送".equals(amainTitle.trim())) {
                        setMobShareName("红包派送","https://h5.cc.pricesite.example/landing/redRShare");
                    }else if ("APP广告招商".equals(amainTitle.trim())) {
                        setMobShareName("APP广告招商","https://h5.cc.pricesite.example/landing/lease");
                    } else {
                        showShareOther();
                    }
                }
                break;
            case R.id.ll_function_share:
                startActivity(new Intent(mContext, IntegralActivity.class));
                break;
        }
    }

    //分享其他页面，标题使用sContent
    private void showShareOther() {
        // Shares with sContent as title and site name. Text and comment take script when
        // StringUtils.isNull(script) holds, otherwise sContent; the image falls back to a fixed
        // logo URL.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(sContent);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(sUrl);
        // text是分享文本
        if (StringUtils.isNull(script)) {
            oks.setText(script);
        } else {
            oks.setText(sContent);
        }
        // imageUrl是图片的网络路径
        if (StringUtils.isNull(sImgUrl)) {
            oks.setImageUrl(sImgUrl);
        } else {
            oks.setImageUrl("http://www.pricecorp.example/app/images/logo5.png");
        }
        // url是分享的链接
        oks.setUrl(sUrl);
        // comment是对这条分享的评论
        if (StringUtils.isNull(script)) {
            oks.setComment(script);
        } else {
            oks.setComment(sContent);
        }
        // site是分享此内容的网站名称
        oks.setSite(sContent);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(sUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

        // All three callbacks are empty, so share success, failure and cancel leave no trace here.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    private void showShare() {
        // Same as showShareOther except that title and site name come from sName, and text and
        // comment are always script, even while it is still null.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(sName);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(sUrl);
        // text是分享文本
        oks.setText(script);
        // imageUrl是图片的网络路径
        if (StringUtils.isNull(sImgUrl)) {
            oks.setImageUrl(sImgUrl);
        } else {
            oks.setImageUrl("http://www.pricecorp.example/app/images/logo5.png");
        }
        // url是分享的链接
        oks.setUrl(sUrl);
        // comment是对这条分享的评论
        oks.setComment(script);
        // site是分享此内容的网站名称
        oks.setSite(sName);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(sUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Type "2" restores the snapshot saved by imgRecoverData; any other type resets the payload to
     * the fixed member-zone title, URL, text and logo.
     */
    public void recoverData() {
        if ("2".equals(type)) {
            sName = sName2;
            sUrl = sUrl2;
            sContent = sContent2;
            sImgUrl = sImgUrl2;
        } else {
            sName = "行行企业会员专区";
            sUrl = "https://h5.cc.pricesite.example/partnership";
            sContent = "行行企业会员：数智产业相融合，聚贤纳士共发展。";
            sImgUrl = "http://www.pricecorp.example/app/images/logo5.png";
        }
    }

    /**
     * Stores the arguments in parameter order, whatever order the caller passes them in.
     */
    public void imgRecoverData(String sName2, String sUrl2, String sContent2, String sImgUrl2) {
        this.sName2 = sName2;
        this.sUrl2 = sUrl2;
        this.sContent2 = sContent2;
        this.sImgUrl2 = sImgUrl2;
    }

    //自定义要分享的对象
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(sContent);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the new intent for MobLink and initPush. initData is
        // not rerun, so any push values wait in ChangeInfo until the next onCreate.
        super.onNewIntent(intent);
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
        initPush();
    }

    private void resetScript() {
        // Sends GET with shareFeaturesId set to scriptType. Only a body whose code is 200 replaces
        // script with data.script; other codes, parse errors and network failures leave script as
        // it was.
        OkGo.get("https://www.pricesite.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", scriptType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if (200 == object.optInt("code")) {
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    script = jsonObject.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the same MobLink scene as the member-zone share, but on success replaces sUrl with
     * sMobUrl plus "?mobid=<id>&userid=<uid>"; on error sUrl stays alink.
     */
    private void setMobShareName(String title,String sMobUrl){
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", scriptType);
        params.put("urlStr", sUrl);
        params.put("title", title);

        Scene scene = new Scene();
        scene.path = "hhEnterpriseList";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String data) {
                sUrl = sMobUrl + "?mobid=" + data + "&userid=" + SpUtils.getSp(mContext, "userid");
                showShareOther();
            }

            @Override
            public void onError(Throwable throwable) {
                showShareOther();
            }
        });
    }

    private void initPush() {
        // Reads the MobPush scheme data in the launching intent.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        StringBuilder buf = new StringBuilder();
        if (uri != null) {
            buf.append(" scheme:" + uri.getScheme() + "\n");
            buf.append(" host:" + uri.getHost() + "\n");
            buf.append(" port:" + uri.getPort() + "\n");
            buf.append(" query:" + uri.getQuery() + "\n");
        }
        JSONArray pluginPushJson = MobPushUtils.parseSchemePluginPushIntent(intent);
        if (pluginPushJson != null) {
            try {
                for (int i = 0; i < pluginPushJson.length(); i++) {
                    JSONObject json = pluginPushJson.getJSONObject(i);
                    if (json != null) {
                        String extMsg = json.optString("extMsg");
                        String pushAppId = json.optString("noticeType");
                        // Takes the first entry whose noticeType is "2" and whose extMsg passes
                        // the check, storing its jumpUrl and title. For example, an extMsg whose
                        // title is the share-reward title sets COMPANY_TYPE_MOB to "20"; an
                        // unknown title leaves the type unchanged. Every path then breaks out of
                        // the loop.
                        if (StringUtils.isNull(pushAppId) && "2".equals(pushAppId) && StringUtils.isNull(extMsg)) {
                            JSONObject object = new JSONObject(extMsg);
                            String sTitle=object.optString("title");
                            ChangeInfo.COMPANY_URL_MOB=object.optString("jumpUrl");
                            if (StringUtils.isNull(sTitle)){
                                ChangeInfo.COMPANY_TITLE_MOB=sTitle;
                                if ("分享有奖".equals(sTitle)){
                                    ChangeInfo.COMPANY_TYPE_MOB="20";
                                    break;
                                }else if ("红包派送".equals(sTitle)){
                                    ChangeInfo.COMPANY_TYPE_MOB="21";
                                    break;
                                }else if ("APP广告招商".equals(sTitle)){
                                    ChangeInfo.COMPANY_TYPE_MOB="22";
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            buf.append("\nbundle toString :" + pluginPushJson.toString());
        }
    }

    /**
     * 设置cookie
     * */
    private void setCookie(){
        //拼装cookie参数
        String cookieUser = "cookieDict="+SpUtils.getSp(mContext,"loginId");
        //保存Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21, session cookies are removed asynchronously with no callback and flush
        // persists the store; older releases use removeSessionCookie and CookieSyncManager.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else
        {
            cookieManager.removeSessionCookie();
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            cookieSyncManager.sync();
        }
        // Sets "cookieDict=<loginId>" for alink's URL after clearing session cookies, so earlier
        // session cookies are gone before the page loads.
        cookieManager.setAcceptCookie(true);
        //设置cookie
        cookieManager.setCookie(alink, cookieUser);
    }

    /**
     * Left empty because the binder attaches the click listeners.
     */
    @Override
    public void initListener() {

    }

    /**
     * The MobLink scene restore callback is accepted but its data is not used.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

    }
}
