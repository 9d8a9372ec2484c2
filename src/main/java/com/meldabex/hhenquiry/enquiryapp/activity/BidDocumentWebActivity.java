/*
 * Shows one bid document in a WebView and lets the user go back, share the page's address, or
 * toggle whether the document is in their collection. initData reads the user id from SpUtils and
 * bdid and search from the Intent, builds the page URL, then configures and loads the WebView. It
 * then asks the server whether this document is already collected. The collected field is shared
 * by the query, add and cancel calls and the click handler, and it decides whether a tap on the
 * collect row adds or removes the document. Every request sends the user id and bdid and is tagged
 * with this activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BidDocumentWebActivity extends BaseActivity {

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
     * Holds 0 when the Intent has no "bdid" extra, and that 0 is still used in the URL and in
     * every request.
     */
    private int bdid;
    private Context mContext;
    /**
     * The same address is loaded into the WebView and passed to showShare.
     */
    private String url;
    private String userid;
    /**
     * Tracks the server's state as last reported; it starts as false and is changed only inside
     * network callbacks.
     */
    private boolean collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_document_web);
        ButterKnife.bind(this);
        // Assigned before initData, which passes it to SpUtils.
        mContext = this;

        // Runs after ButterKnife.bind, because initData writes to textTitle, wvView and ivCollect.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        userid = SpUtils.getSp(mContext, "userid");

        textTitle.setText("投标详情");
        bdid = getIntent().getIntExtra("bdid", 0);
        String search = getIntent().getStringExtra("search");
        // For example, bdid 42 and search "abc" produce the base URL followed by
        // "phone_showBidDocumentByid?bidDocumentBean.bdid=42&search=abc".
        url = ApiUrlInfo.DB_COST_BASE_URL + "phone_showBidDocumentByid?bidDocumentBean.bdid=" + bdid + "&search=" + search;
        // All settings are applied before loadUrl, so the first load already uses them.
        wvView.getSettings().setJavaScriptEnabled(true);
        wvView.getSettings().setSupportZoom(true);
        wvView.getSettings().setBuiltInZoomControls(true);
        wvView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wvView.loadUrl(url);
        // loadUrl only starts the load, and onPageFinished is delivered later on this UI thread,
        // so a client set right after the call still receives it.
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the placeholder once the page has finished; nothing here shows it again.
                loading_view.setVisibility(View.GONE);
            }
        });

        // Sets the initial collected state and icon; until it answers, collected is false, so a tap
        // adds a collection.
        reruqstData();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.ll_black, R.id.ll_collect, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_collect:
                // Chooses the action from the last known state, so two quick taps made before a
                // reply arrives both take the same branch.
                if (collected) {
                    canaleCollect();
                } else {
                    addCollect();
                }
                break;
            case R.id.ll_share:
                showShare(url);
                break;
        }
    }

    private void reruqstData() {
        // Asks whether this user already holds this document in the collection; the reply's
        // "result" boolean drives both the flag and the icon.
        PostRequest request = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.bdid", bdid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    // optBoolean returns false when "result" is missing or is not a boolean, so
                    // such a reply counts as not collected.
                    collected = object.optBoolean("result");
                    if (collected) {
                        // bg_extion_collect marks the collected state and bg_extion_collect1 the
                        // uncollected one, and the add and cancel calls below use the same
                        // pairing.
                        ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                    } else {
                        ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves collected and the icon unchanged; no onError override,
                    // so failed requests do the same.
                    e.printStackTrace();
                }
            }
        });
    }

    private void addCollect() {
        // Posts the same user and document parameters as the query, plus collectionq.type 9.
        PostRequest request = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.bdid", bdid)
                .params("collectionq.type", 9)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean result = object.optBoolean("result");
                    // The flag is set whatever result says; only the toast and icon depend on result.
                    collected = true;
                    if (result) {
                        // This toast and the icon change happen only on a true result; a false
                        // result changes nothing the user can see.
                        ToastAllUtils.toastCenter(mContext, "收藏成功");
                        ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On error collected is left as it was, so the next tap retries the same action.
                super.onError(call, response, e);
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "收藏失败");
            }
        });
    }

    private void canaleCollect() {
        // Posts to the delete endpoint with the user, document and token, but without a type.
        PostRequest request = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.bdid", bdid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    boolean result = object.optBoolean("result");
                    // As in addCollect, the flag changes regardless of result; the icon changes only
                    // when result is true.
                    collected = false;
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
                // Reports the failure; collected and the icon keep their previous values.
                ToastAllUtils.toastCenter(mContext, "取消失败");
            }
        });
    }


    private void showShare(String url) {
        // Builds the share sheet so that the title link, the main link and the site link all point
        // at the document's page.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("行行造价");
        oks.setTitleUrl(url);
        oks.setText(getString(R.string.share_content));
        //        分享的图片
        oks.setImageUrl("http://www.costsite.example/images/logo5.png");
        // The logo is decoded from resources again on every share and set as image data, alongside
        // the image URL above.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);

        oks.setImageData(enableLogo);
        oks.setUrl(url);
        oks.setComment(getString(R.string.share_content));
        oks.setSite("行行造价");
        oks.setSiteUrl(url);
        // Opens the share UI over this activity.
        oks.show(this);
    }
}
