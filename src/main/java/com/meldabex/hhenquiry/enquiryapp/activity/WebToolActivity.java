/*
 * Shows a web page in an embedded WebView, with a back control and a share action. The page comes
 * from intent extras or from pending subscription values held in ChangeInfo statics. onCreate
 * binds the views, then initData resolves the URL, title and type, sets a login cookie and starts
 * two async requests. One request fetches the share text (script), and when the URL carries
 * projectId the other fetches webKey. initwebView then loads the page. Sharing asks MobLink for an
 * id and builds a URL from it, the user id and webKey. The async fields stay null until their
 * responses arrive.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.X5WebView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WebToolActivity extends BaseActivity implements SceneRestorable {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.wv_view)
    X5WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;
    private String webInfo;
    private String fname;
    private String sImgUrl;
    private Context mContext;
    private String projectId;
    private String webKey;
    private String title;
    private String script;
    /**
     * Stays -1 when neither the extra nor a subscription type supplies a value; it is sent in the
     * share params and returned to page scripts.
     */
    private int isXmlType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tool);
        // Binding must come before initData, because initData writes to textTitle.
        ButterKnife.bind(this);
        mContext = WebToolActivity.this;
        initData();
        initListener();
        // Runs after initData because it loads webInfo, which initData may replace with the
        // subscription URL.
        initwebView();
    }

    @Override
    public void initData() {
        webInfo = getIntent().getStringExtra("webInfo");
        fname = getIntent().getStringExtra("fname");
        sImgUrl = getIntent().getStringExtra("pic");
        title = getIntent().getStringExtra("title");
        isXmlType = getIntent().getIntExtra("xmlType",-1);

        // When StringUtils.isNull(fname) holds, fname itself is shown as the title; otherwise a
        // fixed label meaning "details" is used.
        if (StringUtils.isNull(fname)) {
            textTitle.setText(fname);
        } else {
            textTitle.setText("详情");
        }


        /**
         * 订阅跳转过来的结构
         */
        String xmlTitle = ChangeInfo.SUBSCRIBE_INFO_XML_TITLE;
        // Local copies are taken first, so the checks below still see these values after the
        // statics are blanked.
        String xmlUrl = ChangeInfo.SUBSCRIBE_INFO_XML_URL;
        String xmlType = ChangeInfo.SUBSCRIBE_INFO_XML_TYPE;

        // A subscription title overrides whatever title was chosen from fname.
        if (StringUtils.isNull(xmlTitle)) {//标题名字
            textTitle.setText(xmlTitle);
        }

        // The statics are cleared only in this branch, so a title or type set without a URL stays
        // in place for the next time this screen opens.
        if (StringUtils.isNull(xmlUrl)) {//url
            webInfo = xmlUrl;
            ChangeInfo.SUBSCRIBE_INFO_XML_TITLE = "";
            ChangeInfo.SUBSCRIBE_INFO_XML_URL = "";
            ChangeInfo.SUBSCRIBE_INFO_XML_TYPE = "";
        }

        if (StringUtils.isNull(xmlType)) {
            isXmlType = Integer.parseInt(xmlType);
        }

        // setCookie scopes the cookie to webInfo, so it must run only after webInfo has its final
        // value.
        setCookie();
        resetScript();//获取随机话术

        if (StringUtils.isNull(this.webInfo)) {
            // Example: "…?projectId=42&x=1" splits into "…?" and "42&x=1", so element [1] is
            // everything up to any later "projectId=", trailing parameters included.
            if (webInfo.contains("projectId=")) {
                projectId = webInfo.split("projectId=")[1];
                requestData();//获取分享所需参数key
            }
        }

    }

    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Back first steps through the page history and closes the screen only when no
                // history remains.
                if (wvView.canGoBack()) {
                    wvView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_share:
                final HashMap<String, Object> mobParams = new HashMap<String, Object>();
                // These params are stored under the scene path below, and the scene is restored
                // from them when the shared link is opened.
                mobParams.put("recommendUserid", SpUtils.getSp(mContext, "userid"));//登陆人id
                mobParams.put("shareSource", 23);// 分享来源id
                mobParams.put("title", title); //分享标题
                mobParams.put("webUrl", webInfo); //分享的链接
                mobParams.put("xmlType", isXmlType);//分享项目的类型

                Scene scene = new Scene();
                scene.path = "lookXmlDetail";//路径
                scene.params = mobParams;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        // Example: webInfo "…?projectId=42", mobId "abc", userid "7" and webKey
                        // "k" give "…?projectId=42&mobid=abc&userid=7&webKey=k". If the key
                        // request has not yet succeeded, concatenation writes "null" for webKey.
                        String newUrl = webInfo+"&mobid="+mobId
                                +"&userid="+ SpUtils.getSp(mContext,"userid")
                                +"&webKey="+webKey;
                        showShare(newUrl);//调分享需要传的url
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(mContext,"分享失败");
                    }
                });
                break;
        }
    }

    private void requestData() {//获取分享所需参数key
        // Answered on the async callback; webKey is filled in only when the response arrives.
        PostRequest request = OkGo.post("https://www.host.example/info-reptile/xmlProcessing/getShareParameterListingKey");
        request.params("projectId", projectId);
        request.headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    JSONObject jo = new JSONObject(body);
                    // Any code other than 200 leaves webKey at its previous value, which is null
                    // at first.
                    if (200 == jo.optInt("code")) {
                        webKey = jo.optString("data");
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, so webKey stays unset and no error is
                    // shown.
                    e.printStackTrace();
                }
            }

        });
    }

    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams shareParams) {
            // Only for WeChat Moments is the title set again on that platform's own params; other
            // platforms keep the values given to OnekeyShare.
            if (WechatMoments.NAME.equals(platform.getName())) {//微信朋友圈
                shareParams.setTitle(title);
            }
        }
    }

    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);//链接
        oks.setText(script);//内容
        // A fixed logo is always the share image; the pic extra read in initData is not used here.
        oks.setImageUrl("http://www.host.example/images/logo5.png");
        oks.setUrl(url);
        oks.setComment(script);
        oks.setSite(title);
        oks.setSiteUrl(url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        // All three outcomes are ignored, so the user gets no feedback when a share completes,
        // fails or is cancelled.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink reads the link that reopened
        // this activity rather than the first one.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onReturnSceneData(Scene scene) {
    }

    @Override
    public void initListener() {
    }

    private void initwebView() {
        String str = wvView.getSettings().getUserAgentString();
        // A marker is added to the browser's own user agent so that the served pages can tell they
        // are running inside the app.
        wvView.getSettings().setUserAgentString(str+";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true);
        //启用支持javascript
        wvView.getSettings().setJavaScriptEnabled(true);
        //启用支持缩放
        wvView.getSettings().setSupportZoom(true);
        //支持viewport宽度
        wvView.getSettings().setUseWideViewPort(true);
        //允许JS自动打开窗口
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用单列显示
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用页面自适应
        wvView.getSettings().setLoadWithOverviewMode(true);

        wvView.loadUrl(webInfo);

        wvView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The spinner is hidden on every page finish, including pages that failed to load.
                loading_view.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only a failure of the main document swaps in the error image; failed images or
                // scripts inside the page leave it visible.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Page scripts can call WebToolActivity.xmlType(). The method reads the field each time,
        // so it returns the current value, not a copy taken at setup.
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public int xmlType(){
                return isXmlType;
            }
        },"WebToolActivity");

    }

    private void setCookie() {
        // Example: a stored loginId of "abc" produces "cookieDict=abc".
        String cookieValue = "cookieDict="+SpUtils.getSp(mContext, "loginId");//将需要同步的cookie键值添加到cookieValue中
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are cleared before the new cookie is set. Lollipop and later use
        // removeSessionCookies and flush; older versions use the sync manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        // The cookie is scoped to webInfo's URL, so it only reaches that page's host.
        cookieManager.setCookie(webInfo, cookieValue);//cookieValue是需要同步的cookie
    }

    private void resetScript() {//获取分享话术
        GetRequest request = OkGo.get("https://www.host.example/info-admin/v1/share/features/getRandomScript");
        // 23 is the same value sent as shareSource in the share params.
        request.params("shareFeaturesId", 23);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (StringUtils.isNull(body)) {
                    try {
                        JSONObject jo = new JSONObject(body);
                        if (200 == jo.optInt("code")) {
                            // getJSONObject throws if data is missing or is not an object; the
                            // catch below then leaves script unchanged.
                            JSONObject job = jo.getJSONObject("data");
                            script = job.optString("script");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
