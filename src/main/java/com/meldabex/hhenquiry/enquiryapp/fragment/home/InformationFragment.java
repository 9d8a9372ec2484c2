/*
 * Shows a home tab that pairs an image carousel, filled from an advertising request, with a web
 * page of news content. onCreateView reads tId back from the arguments, binds the views, and then
 * starts the banner request and sets up the WebView. The banner data runs requestBanner,
 * parseBannerJson, setAdvertisingAdapterData, initAds and setBannerPic in turn. The ad list is
 * kept in a field so the click listener can find the entry for the tapped position. Script in the
 * page can call three registered objects to open other screens, and each of them moves to the UI
 * thread before starting an activity.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InformationFragment extends Fragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.wv_view)
    WebView wvView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.loading_view)
    View loading_view;
    private Context mContext;
    private int tId;
    /**
     * Holds the image urls in the same order as appadvertising1, so one carousel position indexes
     * both lists.
     */
    private List<String> mris = new ArrayList<String>();

    /*
    * 传入栏目id
    * */
    public static InformationFragment newInstance(int tId) {
        InformationFragment fragment = new InformationFragment();
        // tId is set on the field and also kept in the fragment arguments, and is later sent as
        // the appType parameter.
        fragment.tId = tId;
        Bundle args = new Bundle();
        args.putInt("tId", tId);
        // The arguments survive the system recreating the fragment, but the field set above does
        // not, so onCreateView reads tId back from here.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_infomation_info, container, false);
        // mContext is captured before initData so that the Authorization lookup and the later
        // intents have a context.
        mContext = getContext();
        if (getArguments() != null) {
            // If the key is absent, the current field value is used as the default.
            tId = getArguments().getInt("tId", tId);
        }
        // Binding has to come before initData and initWebView, because both use the bound views.
        ButterKnife.bind(this, view);
        initData();
        initWebView();
        return view;
    }

    private void initData() {
        requestBanner();
    }

    private void initWebView() {
        //获取当前的user_agent
        String user_agent = wvView.getSettings().getUserAgentString();
        //在默认user_agent 后添加自定义内容
        wvView.getSettings().setUserAgentString(user_agent + ";app/HHZJ");

        //设置内置缩放控件
        wvView.getSettings().setBuiltInZoomControls(true);
        //启用js功能
        wvView.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        wvView.getSettings().setSupportZoom(true);
        //支持viewport
        wvView.getSettings().setUseWideViewPort(true);
        //设置支持window.open方法
        wvView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否自适应屏幕
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport setting, overview mode fits the page to the screen width
        // when it first loads.
        wvView.getSettings().setLoadWithOverviewMode(true);

        //加载url
        wvView.loadUrl("https://h5.enquiry.example/news");
        //页面加载完成及出错时处理
        wvView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs for every finished page. The overlay is never shown again in this code, so
                // later navigations run without it.
                loading_view.setVisibility(View.GONE);
            }

            // The overload that takes a WebResourceRequest exists only from API 21, so older
            // systems never call this override.
            @TargetApi(21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError rerr) {
                super.onReceivedError(view, request, rerr);
                // Only a failure of the top-level document swaps in the error image. Failed
                // sub-resources such as images or scripts leave the page visible.
                if (request.isForMainFrame()) {
                    // 在这里显示自定义错误页
                    ivError.setVisibility(View.VISIBLE);
                    wvView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each object is exposed to page JavaScript under the given name, so the page calls
        // zxq.jumpZxq(). These methods run on a WebView background thread, which is why
        // startActivity is posted to the UI thread.
        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpZxq() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(mContext, ConsultCircleActivity.class));
                    }
                });
            }
        }, "zxq");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpPolicy() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {//类型策略、法规展示
                         startActivity(new Intent(mContext, PolicyLawsActivity.class));
                    }
                });
            }
        }, "policy");

        wvView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpAct(final int id) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {//进入资讯详情
                        String detailUrl = "https://h5.enquiry.example/news/details/" + id;
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("titleName", "行业资讯");
                        intent.putExtra("webUrl", detailUrl);
                        startActivity(intent);
                    }
                });
            }
        }, "details");
    }

    private void requestBanner() {
        // Sends the stored loginId as the Authorization header and tId as appType. Only onSuccess
        // is handled, so a failed request leaves the banner unset.
        OkGo.get("https://www.enquiry.example/info-admin/v1/backnew/content/getHomeAPPAdvertising")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parse errors are caught and printed. The carousel then stays empty and
                        // the callback does not throw.
                        try {
                            parseBannerJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseBannerJson(String respData) {
        Gson gson = new Gson();
        AdvertisingBean homeAdvertisingBean = gson.fromJson(respData, AdvertisingBean.class);
        // A null result or a response with no data is ignored.
        if (homeAdvertisingBean != null && homeAdvertisingBean.getData() != null) {
            setAdvertisingAdapterData(homeAdvertisingBean.getData());
        }
    }

    private void setAdvertisingAdapterData(AdvertisingBean.DataBean dataBean) {
        appadvertising1 = dataBean.getAppadvertising1();//轮播图
        // An empty or missing list skips initAds, so the banner is never started.
        if (appadvertising1 != null && appadvertising1.size() > 0) {
            initAds(appadvertising1);
        }
    }

    private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1) {
        // Clearing first keeps mris from growing if a banner response is applied again.
        mris.clear();
        for (int i = 0; i < appadvertising1.size(); i++) {
            mris.add(appadvertising1.get(i).getApicUrl());
        }
        setBannerPic(mris);
    }

    /**
     * Set by setAdvertisingAdapterData and read by the click listener. Its image urls are copied
     * into mris in the same order.
     */
    private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;

    /**
     * 设置轮播图片
     */
    private void setBannerPic(List<String> images) {
        //设置banner样式（圆形指示器）
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //点击
                        if (appadvertising1 != null && appadvertising1.size() > 0) {
                            // The position indexes appadvertising1 directly, so tapping the third
                            // slide reads element 2.
                            String aname = appadvertising1.get(position).getAname();
                            String aLink = appadvertising1.get(position).getAlink();
                            // A tap opens NewWebActivity, with aname as the title and aLink as the
                            // url, only when StringUtils.isNull returns true for the link.
                            if (StringUtils.isNull(aLink)) {
                                Intent intent = new Intent(mContext, NewWebActivity.class);
                                intent.putExtra("titleName", aname);
                                intent.putExtra("webUrl", aLink);
                                startActivity(intent);
                            }
                        }
                    }
                })
                .start();
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path is cast to String, so every banner image must be a url string, as mris
            // supplies.
            Picasso.with(context).load((String) path).into(imageView);
        }
    }
}
