/*
 * Shows a home tab of advertising content: a picture banner, a list and a grid of ads, and a list
 * of tools, all loaded by two HTTP requests. onCreateView binds the views, then initData starts
 * both requests and initListener lets a pull-to-refresh repeat them. Each successful response is
 * parsed with Gson; banner data fills the banner, lvComMember and gvInfo, and the other response
 * fills lvTool. Parsed ad lists are kept in fields so click listeners can read the entry at the
 * clicked position and open a web activity with its link and title.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.tool.ToolFragmentAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ToolFragment extends Fragment {

    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipe_refresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.grid_tool)
    NoScrollGridView gridTool;
    @BindView(R.id.grid_tool2)
    NoScrollGridView gridTool2;
    @BindView(R.id.lv_com_member)
    NoScrollListView lvComMember;
    @BindView(R.id.gv_info)
    NoScrollGridView gvInfo;
    @BindView(R.id.lv_tool)
    NoScrollListView lvTool;
    private Context mContext;
    /**
     * Picture URLs for the banner, rebuilt in initAds on each banner response; index i matches
     * appadvertising1 entry i.
     */
    private List<String> mris = new ArrayList<>();
    private int tId;
    /**
     * Filtered entries backing lvComMember (list2) and gvInfo (list3). They are cleared and
     * refilled per response and read by the click listeners at click time.
     */
    private List<AdvertisingAdapterBean> list2 = new ArrayList();
    private List<AdvertisingAdapterBean> list3 = new ArrayList();
    /**
     * Kept from the latest banner response so that a banner click can look up the entry at the
     * clicked position.
     */
    private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;

    /**
     * The type is written into tId and kept in the arguments; both requests send it as the appType
     * parameter.
     */
    public static ToolFragment newInstance(int type) {
        ToolFragment mToolFragment = new ToolFragment();
        mToolFragment.tId = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        mToolFragment.setArguments(args);
        return mToolFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_info, container, false);
        mContext = getContext();
        // Fields such as tId are lost when the system recreates the fragment while arguments
        // survive, so tId is read back here. The current tId is the fallback when the key is
        // absent.
        if (getArguments() != null) {
            tId = getArguments().getInt("type", tId);
        }
        // Binding must precede initData and initListener, which use the bound views.
        ButterKnife.bind(this, view);

        initData();

        initListener();

        return view;
    }

    private void initData() {
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // These two grids are hidden, and nothing in this class fills them.
        gridTool.setVisibility(View.GONE);
        gridTool2.setVisibility(View.GONE);

        requestBanner();
        requestAdvert();
    }

    private void initListener() {
        // A refresh reissues both requests, whose responses replace the adapters and banner
        // images.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBanner();
                requestAdvert();
            }
        });
    }

    //图片轮播获取数据
    private void requestBanner() {
        // The stored loginId is sent as the Authorization header, and tId is sent as appType.
        OkGo.get("https://www.service.example/info-admin/v1/backnew/content/getHomeAPPAdvertising")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // stopRefresh runs before parsing so the spinner stops even if parsing
                        // throws. Any exception, for example from malformed JSON, is printed and
                        // the views stay as they were.
                        try {
                            stopRefresh();
                            parseBannerJson(s);//图片轮播解析
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        stopRefresh();
                    }
                });
    }

    /**
     * Gson returns null for empty input, hence the null checks before the data is used.
     */
    private void parseBannerJson(String s) {
        Gson gson = new Gson();
        AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
        if (advertisingBean != null) {
            AdvertisingBean.DataBean data = advertisingBean.getData();
            if (data != null) {
                setAdvertisingAdapterData(data);
            }
        }
    }

    private void stopRefresh() {
        // Whichever request answers first ends the refresh; the later call then finds isRefreshing
        // false and does nothing. The null check covers a callback arriving with no bound view.
        if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
            swipe_refresh.setRefreshing(false);
        }
    }

    //广告数据
    private void setAdvertisingAdapterData(AdvertisingBean.DataBean data) {
        appadvertising1 = data.getAppadvertising1();
        // With a null or empty first list the banner keeps its previous images, though
        // appadvertising1 already holds the new value.
        if (appadvertising1 != null && appadvertising1.size() > 0) {
            initAds(appadvertising1);//第一套轮播的广告
        }

        List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = data.getAppadvertising2();
        if (appadvertising2 != null && appadvertising2.size() > 0) {
            list2.clear();
            for (AdvertisingBean.DataBean.Appadvertising2Bean ads2 : appadvertising2) {
                // An entry is copied only when StringUtils.isNull returns true for its picture
                // URL, so positions in list2 follow the kept entries, not the response. Example:
                // with four entries and the second skipped, list2 holds three, and position 1 maps
                // to the third response entry.
                if (!StringUtils.isNull(ads2.getApicUrl())) {
                    continue;
                }
                AdvertisingAdapterBean ad = new AdvertisingAdapterBean();
                ad.setAlink(ads2.getAlink());
                ad.setApicUrl(ads2.getApicUrl());
                ad.setAname(ads2.getAname());
                ad.setAmainTitle(ads2.getAmainTitle());
                list2.add(ad);
            }
            // A new adapter is built on every response; the last argument is 1 here and 2 for the
            // grid.
            AdvertisingAdapter adapter = new AdvertisingAdapter(mContext, list2, 1);
            lvComMember.setAdapter(adapter);
            lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The link is opened only when StringUtils.isNull returns true for it, with
                    // the title passed alongside as an extra.
                    if (list2.size() > 0) {
                        String alink = list2.get(position).getAlink();
                        String amainTitle = list2.get(position).getAmainTitle();
                        if (StringUtils.isNull(alink)) {
                            Intent intenA = new Intent(mContext, AdvertisingWebActivity.class);
                            intenA.putExtra("alink", alink);
                            intenA.putExtra("amainTitle", amainTitle);
                            startActivity(intenA);
                        }
                    }
                }
            });
        }

        List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = data.getAppadvertising3();
        if (appadvertising3 != null && appadvertising3.size() > 0) {
            list3.clear();
            for (AdvertisingBean.DataBean.Appadvertising3Bean ads3 : appadvertising3) {
                // Same filtering as the list above, feeding list3 and gvInfo.
                if (!StringUtils.isNull(ads3.getApicUrl())) {
                    continue;
                }
                AdvertisingAdapterBean ad = new AdvertisingAdapterBean();
                ad.setAlink(ads3.getAlink());
                ad.setApicUrl(ads3.getApicUrl());
                ad.setAname(ads3.getAname());
                ad.setAmainTitle(ads3.getAmainTitle());
                list3.add(ad);
            }
            AdvertisingAdapter adapter = new AdvertisingAdapter(mContext, list3, 2);
            gvInfo.setAdapter(adapter);
            gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (list3.size() > 0) {
                        String alink = list3.get(position).getAlink();
                        String amainTitle = list3.get(position).getAmainTitle();
                        if (StringUtils.isNull(alink)) {
                            Intent intenA = new Intent(mContext, AdvertisingWebActivity.class);
                            intenA.putExtra("alink", alink);
                            intenA.putExtra("amainTitle", amainTitle);
                            startActivity(intenA);
                        }
                    }
                }
            });
        }
    }

    //初始化第一套轮播
    private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> list) {
        // Clearing first keeps URLs from an earlier response out of the banner. Each entry adds
        // one URL in order, so banner position equals list index.
        mris.clear();
        for (int i = 0; i < list.size(); i++) {
            mris.add(list.get(i).getApicUrl());
        }
        setBannerPic(mris);
    }

    //图片轮播
    private void setBannerPic(List<String> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Default);
        // Pages advance every 3000 ms with autoplay on. start() comes last so the banner runs with
        // all settings applied.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(7)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The click reads appadvertising1 at the banner position; with three
                        // pictures, a click on the third uses appadvertising1.get(2). It returns
                        // without navigating when StringUtils.isNull is false for the link.
                        if (appadvertising1 != null && appadvertising1.size() > 0) {
                            String aname = appadvertising1.get(position).getAname();
                            String alink = appadvertising1.get(position).getAlink();
                            if (!StringUtils.isNull(alink)) {
                                return;
                            }
                            Intent intent = new Intent(mContext, NewWebActivity.class);
                            intent.putExtra("titleName", aname);
                            intent.putExtra("webUrl", alink);
                            startActivity(intent);
                        }
                    }
                }).start();
    }

    //图片轮播
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast holds because setImages receives a List of String; Picasso loads each URL
            // asynchronously into the banner page.
            Picasso.with(context).load((String) path).into(imageView);
        }
    }

    //首页内容
    private void requestAdvert() {
        // Unlike the banner request, no error handler is set here, so on failure only the banner
        // request's callbacks end the refresh.
        OkGo.get("https://www.service.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseAdvertJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseAdvertJson(String s) {
        Gson gson = new Gson();
        TopToolBean topToolBean = gson.fromJson(s, TopToolBean.class);
        if (topToolBean != null) {
            List<TopToolBean.DataBean> data = topToolBean.getData();
            // An empty or missing tool list leaves the previous adapter in place.
            if (data != null && data.size() > 0) {
                //ListView适配器
                ToolFragmentAdapter adapter = new ToolFragmentAdapter(mContext, data);
                lvTool.setAdapter(adapter);
                // Item clicks on lvTool are wired by StringUtils.setOnclickListTool with the same
                // data list the adapter shows.
                StringUtils.setOnclickListTool(lvTool, data, mContext);
            }
        }
    }
}
