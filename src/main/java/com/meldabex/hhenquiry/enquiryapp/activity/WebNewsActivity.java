/*
 * Shows a cost-news page in a WebView with a back row and a share button. onCreate binds views,
 * initData picks the URL from the MobLink statics or the "webInfo" extra, and initwebView
 * configures the WebView, loads that URL and exposes three JavaScript bridges. Page script calls
 * ShareWebUrl.shareWeb with JSON that fills the share fields and triggers resetScript, which
 * fetches the share text asynchronously. Tapping share requests a MobLink id, appends it to the
 * stored base URL and opens the share dialog. The isOne and isTwo flags allow one
 * JavaScript-triggered navigation each until the next onResume.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.meldabex.hhenquiry.enquiryapp.bean.WebShareContentBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WebNewsActivity extends BaseActivity implements SceneRestorable {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.loading_view)
    View loading_view;
    @BindView(R.id.iv_error)
    ImageView ivError;
    private String webInfo;
    private Context mContext;
    /**
     * Cleared by the first jumpZxq call so repeated page calls open ConsultCircleActivity only
     * once, and set again in onResume.
     */
    private boolean isOne = true;
    /**
     * Same gate as isOne, for jumpPolicy and PolicyLawsActivity.
     */
    private boolean isTwo = true;
    /**
     * Share text filled asynchronously by resetScript; it stays at its previous value, or null,
     * until a successful response arrives.
     */
    private String script;
    /**
     * Sent as shareFeaturesId to the script request and as shareSource in the MobLink scene.
     */
    private String scriptType;
    /**
     * "1" makes the share link append the MobLink parameters with "&"; any other value starts them
     * with "?".
     */
    private String type="1";
    private String sName,sImgUrl,sContent,sUrl;
    /**
     * Untagged URL from the page; sUrl is rebuilt from it on each share, so mobid parameters never
     * pile up.
     */
    private String sBaseUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_news);
        // Must run before initData and initwebView, which read textTitle and wvView.
        ButterKnife.bind(this);
        mContext = this;

        initData();

        initListener();

        // Runs after initData because it loads webInfo.
        initwebView();
    }


    @Override
    public void initData() {
        textTitle.setText("造价资讯");
        String comName = ChangeInfo.COMPANY_URL_MOB;
        String comType = ChangeInfo.COMPANY_TYPE_MOB;

        // When StringUtils.isNull holds for both MobLink statics, their values become the URL and
        // feature id, the statics are emptied after being read, and the share script is requested.
        // Otherwise the URL comes from the intent.
        if (StringUtils.isNull(comName)&&StringUtils.isNull(comType)) {
            ChangeInfo.COMPANY_URL_MOB = "";
            ChangeInfo.COMPANY_TYPE_MOB = "";
            webInfo = comName;
            scriptType = comType;
            resetScript();
        } else {
            webInfo = getIntent().getStringExtra("webInfo");
        }
    }


    private void initwebView() {
        String ua = wvView.getSettings().getUserAgentString();
        // Every request from this WebView carries the app suffix in its user agent.
        wvView.getSettings().setUserAgentString(ua + ";app/HHZJ");
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setJavaScriptEnabled(true);//支持js
        wvView.getSettings().setSupportZoom(true);//支持缩放
        wvView.getSettings().setUseWideViewPort(true);//将图片调整到适合web的大小
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持多窗口
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        wvView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wvView.loadUrl(webInfo);
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading overlay on any finish, including a failed load.
                loading_view.setVisibility(View.GONE);
            }

            @TargetApi(21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure swaps in the error image; failed sub-resources leave
                // the page visible.
                if (request.isForMainFrame()){
                    //错误界面
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);

                }
            }
        });

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface                        //对方法进行映射
            public void jumpZxq() {
                // Bridge methods are invoked off the UI thread, so the flag check and
                // startActivity are posted to it, which also keeps the flags on one thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (isOne) {
                            isOne = false;
                            startActivity(new Intent(mContext, ConsultCircleActivity.class));
                        }
                    }
                });
            }
        }, "zxq");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface                        //对方法进行映射
            public void jumpPolicy() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (isTwo) {
                            isTwo = false;
                            startActivity(new Intent(mContext, PolicyLawsActivity.class));
                        }
                    }
                });
            }
        }, "policy");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface                        //对方法进行映射
            public void shareWeb(String msg) {
                // Empty messages are ignored. Type "1" selects feature id "18", and any other
                // type, null included, selects "16"; then the script is fetched again.
                if (!TextUtils.isEmpty(msg)) {
                    Gson gson = new Gson();
                    WebShareContentBean contentBean = gson.fromJson(msg, WebShareContentBean.class);
                    if (contentBean != null) {
                        sName = contentBean.getTitle();
                        sContent = contentBean.getDesc();
                        sUrl = contentBean.getUrl();
                        sBaseUrl = sUrl;
                        sImgUrl = contentBean.getImgUrl();
                        type = contentBean.getType();
                        if("1".equals(type)){
                            scriptType="18";
                            resetScript();
                        }else{
                            scriptType="16";
                            resetScript();
                        }
                    }
                }
            }
        }, "ShareWebUrl");

    }


    @OnClick({R.id.ll_black, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Back walks the WebView history first and closes the screen only when there is
                // none.
                if (wvView.canGoBack()) {
                    wvView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_share:
                // Scene parameters carry the stored userid, the feature id and the untagged URL,
                // so the link can be matched to this page.
                HashMap<String, Object> mCustomParams = new HashMap<>();
                mCustomParams.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                mCustomParams.put("shareSource", scriptType);
                mCustomParams.put("urlStr",sBaseUrl);
                mCustomParams.put("title","造价资讯");
                Scene mScene = new Scene();
                mScene.path = "costConsultation";
                mScene.params = mCustomParams;

                // Both the success and error paths open the share dialog; on error sUrl keeps its
                // last value. Example: type "1", sBaseUrl "a?id=5", mobId "m1", userid "u" gives
                // "a?id=5&mobid=m1&userid=u"; another type gives "a?id=5?mobid=m1&userid=u".
                MobLink.getMobID(mScene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        if("1".equals(type)){
                            sUrl=sBaseUrl + "&mobid=" + mobId + "&userid=" + SpUtils.getSp(mContext,"userid");
                        }else{
                            sUrl=sBaseUrl + "?mobid=" + mobId + "&userid=" + SpUtils.getSp(mContext,"userid");
                        }

                        showShare();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showShare();
                    }
                });
                break;
        }
    }

    private void showShare() {
        // Title, site and links come from the shareWeb fields, while text and comment use the
        // fetched script, which may still be null.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //标题
        oks.setTitle(sName);
        //连接
        oks.setTitleUrl(sUrl);
        //内容
        oks.setText(script);
        //网络图片rul
        if (StringUtils.isNull(sImgUrl)) {
            // When StringUtils.isNull holds for sImgUrl, the page image is shared; otherwise a
            // fixed logo is used.
            oks.setImageUrl(sImgUrl);
        } else {
            //图片路径
            oks.setImageUrl("http://www.company.example/images/logo5.png");
        }


        oks.setUrl(sUrl); //网友点进链接后，可以看到分享的详情
        oks.setComment(script);
        oks.setSite(sName);
        oks.setSiteUrl(sUrl);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        // Share outcomes are ignored.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
        //启动分享GUI
        oks.show(mContext);

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms both bridges when the screen returns, e.g. after coming back from an activity
        // they opened.
        isOne = true;
        isTwo = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink.updateNewIntent sees it and
        // not the original launch intent.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    // 自定义回调类.
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // Only WeChat Moments has its title replaced by sName; other platforms keep the
            // dialog's settings.
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(sName);
            }
        }
    }


    private void resetScript() {
        // GET with shareFeaturesId set to scriptType. Overlapping calls are not cancelled, so
        // whichever response arrives last sets script.
        OkGo.get("https://www.company.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", scriptType)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull holds for it. A code
                        // other than 200 or a JSON error leaves script unchanged, and the error is
                        // only printed.
                        if (StringUtils.isNull(body)) {
                            try {
                                JSONObject object = new JSONObject(body);
                                if (200 == object.optInt("code")) {
                                    JSONObject data = object.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Restored scene data is not used here; the page URL is taken in initData instead.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

    }
}
