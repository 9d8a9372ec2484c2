/*
 * Shows a tender detail page in a WebView and lets the user share it or mark it as a favourite on
 * a backend. onCreate binds the views. initData reads userid from preferences and tfid and search
 * from the intent, builds and loads the page URL, and hides the loading view once the page
 * finishes. It then asks the server whether this tfid is already collected. The result field holds
 * that collected state. The check request and the add and cancel callbacks set it. The collect
 * click reads it to choose which request to send, and the collect icon mirrors it. All three
 * requests are OkGo posts tagged with this activity and carrying userid, tfid and a token.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des：招投标详情
 */
public class TenderFileWebActivity extends BaseActivity {


    /**
     * These fields are package-private and left unassigned here because the ViewBinder writes them
     * directly during ButterKnife.bind.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.loading_view)
    View loading_view;
    /**
     * Built once in initData and reused as every link in the share sheet.
     */
    private String url;
    private Context mContext;
    private String tfid;
    private String userid;
    /**
     * Collected state for this tfid; it stays false until the check response arrives, so a collect
     * tap before then sends an add request.
     */
    private boolean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_file_web);
        // Must run after setContentView, because the binder looks the views up in the layout just
        // inflated and fails on any missing ID.
        ButterKnife.bind(this);
        // Set before initData because SpUtils.getSp and the toasts in the callbacks use mContext.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        userid = SpUtils.getSp(mContext, "userid");
        textTitle.setText("招标详情");
        tfid = getIntent().getStringExtra("tfid");
        String search = getIntent().getStringExtra("search");
        // Values are concatenated as given, e.g. tfid "12" and search "abc" give base +
        // "phone_showTenderfileByid?tenderfile.tfid=12&search=abc".
        url = ApiUrlInfo.DB_COST_BASE_URL + "phone_showTenderfileByid?tenderfile.tfid=" + tfid + "&search=" + search;
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setBuiltInZoomControls(true);
        // The wide viewport together with overview mode below opens the page zoomed out to fit the
        // screen width, and SINGLE_COLUMN reflows text into one column.
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        wvView.loadUrl(url);
        // The custom client keeps navigation inside this WebView, and its onPageFinished hides the
        // loading indicator once a page has loaded.
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading_view.setVisibility(View.GONE);
            }
        });
        // Starts the collected-state check; its reply sets result and the collect icon.
        reruqstData(tfid);
    }

    @Override
    public void initListener() {

    }

    /**
     * The three IDs match the views the binder attaches debounced listeners to; any other view
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_black, R.id.ll_share, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_share:
                showShare(url);
                break;
            case R.id.ll_collect:
                // result picks the toggle direction: collected sends delete, otherwise add.
                if (result) {
                    canaleCollect();
                } else {
                    addCollect();
                }
                break;
        }
    }

    /**
     * 判断是否收藏
     *
     * @param tfid
     */
    private void reruqstData(String tfid) {
        // tag(this) labels the request with this activity, the key OkGo uses to cancel requests by
        // tag.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.tfid", tfid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean yields false when "result" is missing or not a boolean,
                            // so such a reply shows the not-collected icon; a body that is not
                            // JSON throws and leaves result and the icon unchanged.
                            result = jsonObject.optBoolean("result");
                            if (result) {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            } else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 收藏
     */
    private void addCollect() {
        // Same user and tfid as the check request, plus a collectionq.type of 7.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.tfid", tfid)
                .params("collectionq.type", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // This local shadows the field, so the field is written through the
                            // qualified TenderFileWebActivity.this.result.
                            boolean result = jsonObject.optBoolean("result");
                            // The field becomes true on any parseable reply; the toast and icon
                            // change only when the server's own result is true.
                            TenderFileWebActivity.this.result = true;
                            if (result) {
                                ToastAllUtils.toastCenter(mContext, "收藏成功");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, "收藏失败");

                    }
                });
    }

    /**
     * 取消收藏
     */
    private void canaleCollect() {
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.tfid", tfid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // The field becomes false on any parseable reply, mirroring
                            // addCollect, while the toast and icon again depend on the server's
                            // result.
                            TenderFileWebActivity.this.result = false;
                            if (result) {
                                ToastAllUtils.toastCenter(mContext, "取消成功");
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
                        ToastAllUtils.toastCenter(mContext, "取消失败");

                    }
                });
    }

    /**
     * 分享
     *
     * @param url
     */
    private void showShare(String url) {
        // The same page URL serves as the title link, the share link and the site link, so every
        // target that is shared to opens this tender page.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("示例平台");
        // titleUrl标题链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(getString(R.string.share_content));
        // 分享网络图片
        oks.setImageUrl("http://www.company.example/images/logo5.png");
        // imageData是本地的图片
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        // url是分享链接
        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment(getString(R.string.share_content));
        // site是分享此内容的网站名称
        oks.setSite("示例平台");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

}
