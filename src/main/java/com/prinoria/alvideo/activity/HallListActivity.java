/*
 * Shows a hall web page inside a WebView and hands the hall the user picks back to the calling
 * screen. onCreate calls initView, initData and initListener in that order. initData picks the
 * detail or list address from the intent, configures and loads the WebView, and registers two
 * JavaScript bridges. When the page calls HallListTitle.getTitle with JSON, the hall's brand and
 * hid become the activity result and the screen closes. parseHallJson appends one page of a paged
 * Gson bean to mList and updates the adapter's load state.
 */
package com.prinoria.alvideo.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.HallListAdapter;
import com.prinoria.alvideo.bean.HallListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HallListActivity extends AppCompatActivity {

    /**
     * Passed to setResult when the page reports a hall, so a caller can match on it before reading
     * the hallBrand and hid extras.
     */
    public static int RESULT_CODE = 0x01;

    private Context mContext;
    private TextView text_title;
    private ImageView iv_back;
    private WebView wvView;
    private String URL_WEB;

    private String KEY_CODE = "";
    private int page = 1;//当前页数
    private HallListBean.DataBean.CommonPageBean commonPage;
    private HallListAdapter adapter;
    private boolean mIsRefreshing = false;
    /**
     * Starts true, and while it stays true parseHallJson refreshes the whole adapter instead of
     * changing its load state.
     */
    private boolean isFirst = true;
    /**
     * Accumulates entries across pages: parseHallJson only appends to it and never clears it.
     */
    private List<HallListBean.DataBean.CommonPageBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_list);
        mContext = this;
        // initView must run first, because initData writes to text_title and wvView.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        text_title = (TextView) findViewById(R.id.text_title);
        wvView = (WebView) findViewById(R.id.wv_view);
    }

    private void initData() {
        String hallId = getIntent().getStringExtra("hallId");
        String hallBrand = getIntent().getStringExtra("hallBrand");
        // A non-empty hallId loads that hall's detail page under the brand passed with it;
        // otherwise the general hall list loads under a fixed title.
        if (!TextUtils.isEmpty(hallId)) {
            URL_WEB = "https://h5.cc.videoapp.example/hall/details/" + hallId;
            text_title.setText(hallBrand);
        } else {
            URL_WEB = "https://h5.cc.videoapp.example/hall";
            text_title.setText("关联展厅");
        }
        String userAgent = wvView.getSettings().getUserAgentString();
        // Keeps the WebView's own user agent and appends an app marker, so pages can check that
        // they run inside this app.
        wvView.getSettings().setUserAgentString(userAgent + ";app/VIDEOAPP");
        //对是否允许缩放的设置
        wvView.getSettings().setBuiltInZoomControls(true);
        //是否支持JavaScript
        wvView.getSettings().setJavaScriptEnabled(true);//支持js
        wvView.getSettings().setSupportZoom(true);//支持缩放
        wvView.getSettings().setUseWideViewPort(true);
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvView.getSettings().setLoadWithOverviewMode(true);
        wvView.loadUrl(URL_WEB);
        wvView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main-frame load hides the WebView; failed images or scripts leave
                // the page visible.
                if (request.isForMainFrame()) {
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Page script reaches this object under the name HallListActivity, and sendType always
        // returns the constant "1".
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String sendType() {
                return "1";
            }
        }, "HallListActivity");
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getTitle(String json) {
                // Null or empty JSON is ignored and the screen stays open. optString and optInt
                // give "" and 0 for missing keys, so {"hallBrand":"A","hid":7} yields the extras
                // "A" and 7. Malformed JSON is only logged, and no result is set.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        Intent intent = new Intent();
                        intent.putExtra("hallBrand", object.optString("hallBrand"));
                        intent.putExtra("hid", object.optInt("hid"));
                        setResult(RESULT_CODE, intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "HallListTitle");
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestHall() {
    }

    /*
     *  解析展厅json数据
     */
    private void parseHallJson(String result) {
        // Does nothing when the parse result or its data is null. A non-empty page is appended,
        // and then the adapter is refreshed if isFirst is set or given load state 2 otherwise. An
        // empty or missing list sets load state 3.
        HallListBean data = new Gson().fromJson(result, HallListBean.class);
        if (data != null && data.getData() != null) {
            commonPage = data.getData().getCommonPage();
            if (commonPage != null && commonPage.getList() != null && commonPage.getList().size() > 0) {
                mList.addAll(commonPage.getList());
                if (isFirst) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setLoadState(2);
                }
            } else {
                adapter.setLoadState(3);
            }
        }
    }

    private void hideSoftKeyboard() {
        // Runs only while some view has focus, since that view's window token is needed to close
        // the keyboard.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
