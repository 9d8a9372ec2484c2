/*
 * Shows the home price-information screen: a picture carousel, a grid of shortcut tools, list and
 * grid advertisements, area coverage counts, recent price messages and, depending on the stored
 * province name, a share-centre block. onCreateView restores tId from the arguments, binds the
 * views and fires all server queries through initData. It also installs a pull-to-refresh listener
 * that fires them again. Each query runs asynchronously and sends the stored loginId as
 * Authorization header. On success it turns off the refresh spinner and hands the body to a parse
 * method that fills one section. Taps on items open web pages or the message screen; the message
 * path first writes area and period values into ChangeInfo's static fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PriceShareCenterAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PriceStateAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceShareCenterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceStateFragmentBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简介：信息价的界面
 */
public class PriceInfoFragment extends Fragment {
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
    @BindView(R.id.tv_area_state)
    TextView tvAreaState;
    @BindView(R.id.tv_cover_city_total)
    TextView tvCoverCityTotal;
    @BindView(R.id.tv_cover_area_name)
    TextView tvCoverAreaName;
    @BindView(R.id.tv_cover_area_total)
    TextView tvCoverAreaTotal;
    @BindView(R.id.lv_price_state)
    NoScrollListView lvPriceState;
    @BindView(R.id.ll_share_content)
    LinearLayout llShareContent;
    @BindView(R.id.tv_area_share)
    TextView tvAreaShare;
    @BindView(R.id.iv_price_map)
    ImageView ivPriceMap;
    @BindView(R.id.tv_share_serve)
    TextView tvShareServe;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.ll_hint_num)
    LinearLayout llHintNum;
    @BindView(R.id.lv_price_share)
    NoScrollListView lvPriceShare;
    /**
     * Type id sent as appType to the banner and tool queries. It is kept both in this field and in
     * the arguments bundle.
     */
    private int tId;
    /**
     * Picture URLs for the carousel, in the same order as appadvertising1, so one banner position
     * indexes both.
     */
    private List<String> mris = new ArrayList<>();
    private Context mContext;
    /**
     * Rows of the list advertisement, filled in setAdvertisingAdapterData and read again by that
     * list's click handler.
     */
    private List<AdvertisingAdapterBean> list2 = new ArrayList<>();
    /**
     * Rows of the grid advertisement, rebuilt and read the same way as list2 but shown in gvInfo.
     */
    private List<AdvertisingAdapterBean> list3 = new ArrayList<>();
    /**
     * Last carousel data from the server. The banner click handler reads titles and links from it
     * by position.
     */
    private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;
    /**
     * Area id sent to the count query. initData overwrites this initial value with the stored
     * proid before any request is made.
     */
    private String cityAid="974";

    /**
      * @Desc 构造带类型Id参数的实例
      * @param tId
      * @return PriceInfoFragment
      */
    public static PriceInfoFragment newInstance(int tId){
        // The field is set for immediate use. The same value also goes into the arguments, because
        // Android re-creates fragments from their arguments and the field alone would be lost.
        PriceInfoFragment fragment = new PriceInfoFragment();
        fragment.tId = tId;
        Bundle args = new Bundle();
        args.putInt("tId", tId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_info, container, false);
        mContext = getContext();
        if (getArguments() != null) {
            // The current field value is the default, so a bundle without the key keeps tId as it
            // is. Without arguments at all, the field's own value stays.
            tId = getArguments().getInt("tId", tId);
        }
        // Views must be bound before initData, which writes to them and starts the requests whose
        // callbacks fill them.
        ButterKnife.bind(this, view);
        initData();
        initListener();
        return view;
    }

    private void initData() {

        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        //省份id
        cityAid = SpUtils.getSp(mContext,"proid");

        //省份名称
        String proname = SpUtils.getSp(mContext, "proname");
        // When StringUtils.isNull returns true for the stored name, the name is shown and the
        // share block is made visible before its query starts. parseShareCenterJson may hide the
        // block again if the reply lists nothing.
        if (StringUtils.isNull(proname)) {
            tvAreaState.setText(proname);
            tvAreaShare.setText(proname);
            llShareContent.setVisibility(View.VISIBLE);
            requestPriceShareCentre();
        } else {
            llShareContent.setVisibility(View.GONE);
        }

        //查询banner信息（轮播图）
        requestBanner();
        //查询快捷工具信息
        requestAdvert();
        //查询数字区域
        requestCityNum();
        //查询信息价消息
        requestPriceMsg();
    }

    private void initListener() {

        // Pull-to-refresh repeats the four queries and the share-centre check. The spinner stays
        // on until a success callback, or the banner error callback, turns it off.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //查询banner信息（轮播图）
                requestBanner();
                //查询快捷工具信息
                requestAdvert();
                //查询数字区域
                requestCityNum();
                //查询信息价消息
                requestPriceMsg();
                // The name is read again on each refresh, so a newly stored province name is
                // picked up here. cityAid, by contrast, keeps the value read in initData.
                String proname = SpUtils.getSp(mContext, "proname");
                if (StringUtils.isNull(proname)) {
                    tvAreaState.setText(proname);
                    tvAreaShare.setText(proname);
                    llShareContent.setVisibility(View.VISIBLE);
                    requestPriceShareCentre();
                } else {
                    llShareContent.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Only the map icon is bound to this handler, so the switch has one case. It opens the
     * price-map page in NewWebActivity with a fixed title and address.
     */
    @OnClick(R.id.iv_price_map)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_price_map:
                Intent priceMap = new Intent(mContext, NewWebActivity.class);
                priceMap.putExtra("titleName", "信息价地图");
                priceMap.putExtra("webUrl", "https://h5.priceinfo.example/news/msgMap");
                startActivity(priceMap);
                break;
        }
    }

    /**
     * 查询banner信息（轮播图）
     */
    private void requestBanner() {
        // The carousel and both advertisement blocks all come from this one query, keyed by
        // appType, which is the fragment's tId.
        OkGo.get("https://www.priceinfo.example/info-admin/v1/backnew/content/getHomeAPPAdvertising")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // swipe_refresh is null once unbind has run, hence the check.
                            // Whichever reply arrives first ends the refresh animation.
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                            }
                            //获取广告实体类的数据
                            parseBannerJson(s);
                        } catch (Exception e) {
                            // Any exception while parsing is caught and printed, so a malformed
                            // body leaves the previous content in place.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed banner call also ends the refresh animation here.
                        super.onError(call, response, e);
                        if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                            swipe_refresh.setRefreshing(false);
                        }
                    }

                });
    }

    /**
     * 广告实体类的数据
     * @param s
     */
    private void parseBannerJson(String s) {
        Gson gson = new Gson();
        // Gson returns null for an empty body, in which case nothing on screen changes.
        AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
        if (advertisingBean != null) {
            AdvertisingBean.DataBean data = advertisingBean.getData();
            if (data != null) {
                setAdvertisingAdapterData(data);
            }
        }
    }

    private void setAdvertisingAdapterData(AdvertisingBean.DataBean data) {
        //处理轮播图的数据
        appadvertising1 = data.getAppadvertising1();
        // An empty or absent carousel list leaves the banner showing its previous images.
        if (appadvertising1 != null && appadvertising1.size() > 0) {
            initAds(appadvertising1);
        }

        //处理第二类广告的数据（列表）
        List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = data.getAppadvertising2();
        if (appadvertising2 != null && appadvertising2.size() > 0) {
            // The list is cleared and rebuilt only when the reply has entries; otherwise list2 and
            // the existing adapter stay as they were.
            list2.clear();
            for (AdvertisingBean.DataBean.Appadvertising2Bean bean : appadvertising2) {
                // Only entries for which StringUtils.isNull returns true on the picture URL are
                // copied. For example, four server entries with two passing the check give a
                // two-row list.
                if (StringUtils.isNull(bean.getApicUrl())) {
                    AdvertisingAdapterBean adapterBean = new AdvertisingAdapterBean();
                    adapterBean.setAlink(bean.getAlink());
                    adapterBean.setApicUrl(bean.getApicUrl());
                    adapterBean.setAname(bean.getAname());
                    adapterBean.setAmainTitle(bean.getAmainTitle());
                    list2.add(adapterBean);
                }
            }
            AdvertisingAdapter advertisingAdapter = new AdvertisingAdapter(mContext, list2, 1);
            lvComMember.setAdapter(advertisingAdapter);
            lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes list2, the list handed to the adapter. A row opens only
                    // when StringUtils.isNull returns true for its link.
                    if (list2.size() > 0) {
                        String link = list2.get(i).getAlink();
                        String titleName = list2.get(i).getAmainTitle();
                        if (StringUtils.isNull(link)) {
                            // List advertisements open in AdvertisingWebActivity with alink and
                            // amainTitle extras. Grid items below use NewWebActivity with
                            // titleName and webUrl instead.
                            Intent webIntent = new Intent(mContext, AdvertisingWebActivity.class);
                            webIntent.putExtra("alink", link);
                            webIntent.putExtra("amainTitle", titleName);
                            startActivity(webIntent);
                        }
                    }
                }
            });
        }

        //处理第三类广告的数据（网格）
        List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = data.getAppadvertising3();
        if (appadvertising3 != null && appadvertising3.size() > 0) {
            // Same rebuild rule as list2: the list is cleared only when the reply has entries.
            list3.clear();
            for (AdvertisingBean.DataBean.Appadvertising3Bean bean : appadvertising3) {
                if (StringUtils.isNull(bean.getApicUrl())) {
                    AdvertisingAdapterBean adapterBean = new AdvertisingAdapterBean();
                    adapterBean.setAlink(bean.getAlink());
                    adapterBean.setApicUrl(bean.getApicUrl());
                    adapterBean.setAname(bean.getAname());
                    adapterBean.setAmainTitle(bean.getAmainTitle());
                    list3.add(adapterBean);
                }
            }
            // Same adapter class as the list above, but built with 2 instead of 1 and shown in the
            // grid.
            AdvertisingAdapter advertisingAdapter = new AdvertisingAdapter(mContext, list3, 2);
            gvInfo.setAdapter(advertisingAdapter);
            gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (list3.size() > 0) {
                        String link = list3.get(i).getAlink();
                        String titleName = list3.get(i).getAmainTitle();
                        if (StringUtils.isNull(link)) {
                            Intent webIntent = new Intent(mContext, NewWebActivity.class);
                            webIntent.putExtra("titleName", titleName);
                            webIntent.putExtra("webUrl", link);
                            startActivity(webIntent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化轮播图的数据
     *
     * @param list
     */
    private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> list) {
        // Cleared first so each reply replaces the carousel images instead of adding to them. For
        // three entries, mris ends with three URLs in server order.
        mris.clear();
        for (int i = 0; i < list.size(); i++) {
            mris.add(list.get(i).getApicUrl());
        }
        setBannerPic(mris);
    }

    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Every image handed to the banner comes from mris, so path is a String and the cast
            // holds.
            Picasso.with(context).load((String) path).into(imageView);
        }

    }

    /*轮播图*/
    private void setBannerPic(List<String> list) {
        //设置banner样式（1：圆点指示器）
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //指示器位置（7：居右）
        banner.setIndicatorGravity(7).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int pos) {
                // pos is used directly as an index into appadvertising1, whose order matches mris.
                // A slide opens its link only when StringUtils.isNull returns true for it, with
                // aname as the page title.
                if (appadvertising1 != null && appadvertising1.size() > 0) {
                    String titleName = appadvertising1.get(pos).getAname();
                    String link = appadvertising1.get(pos).getAlink();
                    if (StringUtils.isNull(link)) {
                        Intent webiew = new Intent(mContext, NewWebActivity.class);
                        webiew.putExtra("titleName", titleName);
                        webiew.putExtra("webUrl", link);
                        startActivity(webiew);
                    }
                }
            }
        }).start();
    }

    /**
     * 查询快捷工具信息
     */
    private void requestAdvert() {
        // Shortcut tools come from a separate query that uses the same appType and header as the
        // banner request.
        OkGo.get("https://www.priceinfo.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                            }
                            //解析快捷工具的数据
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
            if (data != null && data.size() > 0) {
                TopToolAdapter toolAdapter = new TopToolAdapter(mContext, data);
                // Exactly four tools go into gridTool; any other count, such as three or six, goes
                // into gridTool2, and the unused grid is hidden. StringUtils.setOnclickGridTool
                // then attaches tap handling to the chosen grid using the same data.
                if (4 == data.size()) {
                    gridTool.setVisibility(View.VISIBLE);
                    gridTool2.setVisibility(View.GONE);
                    gridTool.setAdapter(toolAdapter);
                    StringUtils.setOnclickGridTool(gridTool, data, mContext);
                } else {
                    gridTool2.setVisibility(View.VISIBLE);
                    gridTool.setVisibility(View.GONE);
                    gridTool2.setAdapter(toolAdapter);
                    StringUtils.setOnclickGridTool(gridTool2, data, mContext);

                }
            }
        }
    }

    /**
     * 查询信息价的数字区域
     */
    private void requestCityNum() {
        // Counts are keyed by cityAid, the province id read in initData. Refresh reuses that value
        // without reading it again.
        OkGo.get("https://www.priceinfo.example/info-admin/v1/price/search/count")
                .params("areaId", cityAid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                            }

                            // Parsed with org.json instead of Gson. A JSONException is printed and
                            // leaves the count block's visibility unchanged.
                            JSONObject obj = new JSONObject(s);
                            int code = obj.optInt("code");
                            // The block is shown only for code 200 with a data object. Any other
                            // code, or missing data, hides it.
                            if (200 == code) {
                                llHintNum.setVisibility(View.VISIBLE);
                                JSONObject dataJson = obj.optJSONObject("data");
                                if (dataJson != null) {
                                    // optInt and optString return 0 and an empty string for absent
                                    // keys, so missing counts show as 0. For example,
                                    // provinceCount 12 renders as 12省.
                                    int provinceCount = dataJson.optInt("provinceCount");
                                    int cityCount = dataJson.optInt("cityCount");
                                    int periodCount = dataJson.optInt("periodCount");
                                    String name = dataJson.optString("name");

                                    tvCoverCityTotal.setText(provinceCount + "省");
                                    tvCoverAreaName.setText(name + "覆盖");
                                    tvCoverAreaTotal.setText(cityCount + "个地区");
                                    tvTotalData.setText(periodCount + "期");

                                } else {
                                    llHintNum.setVisibility(View.GONE);
                                }
                            } else {
                                llHintNum.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询发送给我的信息价消息
     */
    private void requestPriceMsg() {
        // Requests messages with fixed paging values, startNo 1 and pageLength 6. A reply with
        // entries replaces the list adapter.
        OkGo.get("https://www.priceinfo.example/info-admin/v1/message/getInfoPriceMessage")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("startNo", "1")
                .params("pageLength", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                            }
                            //获取消息实体类的数据
                            parseStateJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseStateJson(String s) {
        Gson gson = new Gson();
        PriceStateFragmentBean priceStateFragmentBean = gson.fromJson(s, PriceStateFragmentBean.class);
        if (priceStateFragmentBean != null) {
            PriceStateFragmentBean.DataBean data = priceStateFragmentBean.getData();
            if (data != null) {
                List<PriceStateFragmentBean.DataBean.ListBean> list = data.getList();
                // A null or empty list leaves the previous adapter and its click handler in place.
                if (list != null && list.size() > 0) {
                    PriceStateAdapter stateAdapter = new PriceStateAdapter(mContext, list);
                    lvPriceState.setAdapter(stateAdapter);
                    // The listener captures this reply's list, so a tapped position maps to the
                    // message currently shown at it.
                    lvPriceState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            //type=22：信息价消息   type=31：图片消息
                            int type = list.get(i).getType();
                            //消息附带的地区信息（JSON）
                            String extMsg = list.get(i).getExtMsg();
                            // Nothing happens for messages whose extMsg fails the
                            // StringUtils.isNull check, nor for types other than 22 and 31.
                            if ((StringUtils.isNull(extMsg))) {
                                if (22 == type) {
                                    try {
                                        // extMsg is parsed as JSON. optInt gives 0 for a missing
                                        // key, so a message without months stores 0 in
                                        // ChangeInfo.msgMonth.
                                        JSONObject object = new JSONObject(extMsg);
                                        String areaName = object.optString("areaname");
                                        String provName = object.optString("provName");
                                        int aid = object.optInt("aid");
                                        int years = object.optInt("years");
                                        int months = object.optInt("months");
                                        int provId = object.optInt("provId");
                                        // The area and period are written to ChangeInfo's static
                                        // fields before the guard below, so they change even when
                                        // the launch is skipped.
                                        ChangeInfo.msgYears = years;
                                        ChangeInfo.msgMonth = months;
                                        ChangeInfo.msgCityID = aid;
                                        ChangeInfo.msgCityName = areaName;
                                        ChangeInfo.msgProvId = provId;
                                        // The launch is skipped when
                                        // StringUtils.isFastClickActivity returns true for the
                                        // activity's simple name.
                                        if (!StringUtils.isFastClickActivity(MsgPriceAct.class.getSimpleName())) {
                                            Intent intent = new Intent(mContext, MsgPriceAct.class);
                                            intent.putExtra("price", "PRICE");
                                            startActivity(intent);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (31 == type) {
                                    try {
                                        JSONObject object = new JSONObject(extMsg);
                                        String areaName = object.optString("areaname");
                                        int aid = object.optInt("aid");
                                        int years = object.optInt("years");
                                        int months = object.optInt("months");
                                        int provId = object.optInt("provId");
                                        ChangeInfo.msgYears = years;
                                        ChangeInfo.msgMonth = months;
                                        ChangeInfo.msgCityID = aid;
                                        ChangeInfo.msgCityName = areaName;
                                        ChangeInfo.msgProvId = provId;
                                        if (!StringUtils.isFastClickActivity(MsgPriceAct.class.getSimpleName())) {
                                            Intent intent = new Intent(mContext, MsgPriceAct.class);
                                            // Type 31 differs from type 22 only in this extra,
                                            // PICTURE instead of PRICE; both set the same
                                            // ChangeInfo fields.
                                            intent.putExtra("price", "PICTURE");
                                            startActivity(intent);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * 查询信息价分享中心的信息
     */
    private void requestPriceShareCentre() {
        // Called only from the province-name branch. It sends the stored userid alongside the
        // login header.
        OkGo.get("https://www.priceinfo.example/enquiry/priceTag_getPriceTagList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("userId", SpUtils.getSp(mContext, "userid"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                            }
                            //解析分享中心的数据
                            parseShareCenterJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void parseShareCenterJson(String s) {
        Gson gson = new Gson();
        PriceShareCenterBean shareCenterBean = gson.fromJson(s, PriceShareCenterBean.class);
        if (shareCenterBean != null) {
            List<PriceShareCenterBean.ListBean> list = shareCenterBean.getList();
            // A list with entries shows the block and its text. An empty or absent list hides the
            // block, while a null bean leaves it as initData set it.
            if (list != null && list.size() > 0) {
                llShareContent.setVisibility(View.VISIBLE);
                String text = shareCenterBean.getText();
                tvShareServe.setText("" + text);

                //最多显示3条
                List<PriceShareCenterBean.ListBean> shareList;
                // At most three rows are shown: subList(0, 3) is a view of the first three, so
                // five entries give three rows and two entries give both.
                if (list.size() > 3) {
                    shareList = list.subList(0, 3);
                } else {
                    shareList = list;
                }
                PriceShareCenterAdapter shareCenterAdapter = new PriceShareCenterAdapter(mContext, shareList);
                lvPriceShare.setAdapter(shareCenterAdapter);
            } else {
                llShareContent.setVisibility(View.GONE);
            }
        }
    }

}
