/*
 * Shows one tender notice in a WebView and lets the user share or bookmark it. On start it loads
 * the notice page for the "tid" extra and always posts a read-count increment. When a user id is
 * stored in preferences, it also records a footprint and asks the server whether the notice is
 * already collected. That answer is kept in the result field, which picks the collect icon and
 * decides whether a tap on the collect button removes or adds the bookmark; the add and remove
 * calls update the field from their own replies. A tap on collect is acted on only after the login
 * and account checks taken from the "usertype" and "checks" preferences.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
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
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticWebActivity extends AppCompatActivity {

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
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    private Context mContext;
    /**
     * Page address built in initData from tid and search; it is used only for the initial load.
     */
    private String url;
    private int tid;
    private String userid;
    private String mname;
    private String tname;
    /**
     * Whether the server reports this notice as collected; it stays false until inquireCollect
     * answers, so a tap before then takes the add path.
     */
    private boolean result;
    /**
     * Replaced by the "search" extra in initData and appended to both the page URL and the share
     * URL.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_web);
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {

        textTitle.setText("招标公告");
        // Read once here to gate the footprint and collect queries; onClick reads it again, so a
        // login made in the meantime is seen.
        userid = SpUtils.getSp(mContext,"userid");
        // A missing "tid" extra gives 0, which is then used in every request and URL.
        tid = getIntent().getIntExtra("tid", 0);
        mname = getIntent().getStringExtra("mname");
        tname = getIntent().getStringExtra("tname");
        search = getIntent().getStringExtra("search");
        url = "http://www.enquiry.example/app/phone_showTenderByid?tender.tid=" + tid + "&search=" + search;
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);//设置支持缩放
        wvView.getSettings().setBuiltInZoomControls(true);//出现放大缩小按钮
        wvView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wvView.loadUrl(url);
        // Set right after loadUrl; having a WebViewClient keeps link loads inside the WebView, and
        // this one hides the loading overlay once a page finishes.
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading_view.setVisibility(View.GONE);
            }
        });

        //增加浏览次数
        reruqstData(tid);

        //增加足迹
        if (!"".equals(userid) && userid != null) {
            // Both calls send the stored user id as the owner, so they run only for a logged-in
            // user.
            andFootData(tid);
            //是否收藏
            inquireCollect(tid);
        }
    }

    /**
     * 查询是否收藏
     * @param tid
     */
    private void inquireCollect(int tid) {
        OkGo.post("https://www.enquiry.example/app/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext,"userid"))
                .params("collectionq.tid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("检查收藏:", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean yields false when the key is missing or not a boolean, so
                            // an unexpected reply counts as not collected.
                            result = jsonObject.optBoolean("result");
                            if (result){
                                //已经收藏
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            }else {
                                //未收藏
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
                        } catch (JSONException e) {
                            // If the reply is not JSON, the icon keeps its layout default and
                            // result stays false.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 增加足迹
     * @param tid
     */
    private void andFootData(int tid) {
        OkGo.post("https://www.enquiry.example/app/phone_addFootprint")
                .tag(this)
                .params("footprint.ffounder", SpUtils.getSp(mContext,"userid"))
                .params("footprint.tid", tid)
                .params("footprint.type", 6)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The reply is only logged, and a failed request is ignored.
                        LogUtils.i("招标生成足迹:", s);
                    }
                });
    }

    /**
     * 增加浏览次数
     * @param tid
     */
    private void reruqstData(int tid) {
        // Sent on every open, whether or not a user is logged in.
        OkGo.post("https://www.enquiry.example/app/phone_addTenderReadnum")
                .tag(this)
                .params("tender.tid", tid)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("招标公告+", s);
                    }
                });
    }

    @OnClick({R.id.ll_black, R.id.text_menu,R.id.ll_share,R.id.ll_collect})
    public void onClick(View view) {
        // All three values are read from preferences at tap time and compared as strings.
        String usertype = SpUtils.getSp(mContext,"usertype");
        String checks = SpUtils.getSp(mContext,"checks");
        userid = SpUtils.getSp(mContext,"userid");
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_share:
                // The share link is the page URL with one extra key parameter added.
                String content = "http://www.enquiry.example/app/phone_showTenderByid?tender.tid=" + tid + "&search=" + search + "&key=示例应用";
                showShare(content);
                break;
            case R.id.ll_collect:
                if (!"".equals(userid) && userid != null){
                    // Checks "3" or "4" open a profile screen with the "wiatfor" extra set:
                    // usertype "0" opens UserActivity and any other value opens SupplierActivity.
                    if ("4".equals(checks) || "3".equals(checks)){
                        if ("0".equals(usertype)){
                            Intent intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    }else if ("0".equals(checks)){
                        //未认证展示
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    }else if ("1".equals(checks)){
                        //已认证
                        if (result){
                            //已经收藏,点击取消
                            canaleCollect();
                        }else {
                            //未收藏,点击收藏
                            addCollect();
                        }
                    }
                }else {
                    // With no stored user id, a confirm dialog is shown; only its commit callback
                    // is handled here, and it opens LoginActivity.
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                }
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void canaleCollect() {
        OkGo.post("https://www.enquiry.example/app/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext,"userid"))
                .params("collectionq.tid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("取消收藏成功",s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // This local flag shadows the field; the field itself is written
                            // through NoticWebActivity.this.
                            boolean result = jsonObject.optBoolean("result");
                            NoticWebActivity.this.result = false;
                            // Only a true reply shows the success toast and switches the icon to
                            // not collected.
                            if (result){
                                ToastAllUtils.toastCenter(mContext,"取消成功");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        // A network error leaves the field untouched, so the next tap tries the
                        // removal again.
                        ToastAllUtils.toastCenter(mContext,"取消失败");
                    }
                });
    }

    /**
     * 添加收藏
     */
    private void addCollect() {
        OkGo.post("https://www.enquiry.example/app/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder",SpUtils.getSp(mContext,"userid"))
                .params("collectionq.tid",tid)
                .params("collectionq.type",6)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("收藏成功",s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            if (result){
                                // The field becomes true only on a confirmed add, so a refused or
                                // failed add keeps the next tap on the add path.
                                NoticWebActivity.this.result = true;
                                ToastAllUtils.toastCenter(mContext,"收藏成功");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            }else {
                                ToastAllUtils.toastCenter(mContext,"收藏失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext,"收藏失败");
                    }
                });
    }

    //弹出分享
    private void showShare(String content) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // With a non-empty mname, the notice's own names form the title, text, comment and site;
        // otherwise a fixed title and the share_content string are used.
        if (!TextUtils.isEmpty(mname)) {
            oks.setTitle(mname + tname);
            oks.setTitleUrl(content);
            oks.setText(mname + tname);
            oks.setImageUrl("http://www.share.example/app/images/logo5.png");
            oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
            oks.setUrl(content);
            oks.setComment(mname + tname);
            oks.setSite(mname + tname);
            // The Moments customization is attached only in this branch; the fallback branch
            // shares its fixed title on every platform.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
            oks.setSiteUrl(content);
        } else {
            oks.setTitle("示例应用");
            oks.setTitleUrl(content);
            oks.setText(getString(R.string.share_content));
            oks.setImageUrl("http://www.share.example/app/images/logo5.png");
            oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
            oks.setUrl(content);
            oks.setComment(getString(R.string.share_content));
            oks.setSite("示例应用");
            oks.setSiteUrl(content);
        }
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * A non-static inner class, so onShare can read the current activity's mname and tname. For
     * the WechatMoments platform it replaces the title with their concatenation; other platforms
     * keep the values set in showShare.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(mname + tname);
            }
        }
    }
}
