/*
 * Builds a supplier home tab from several HTTP GETs: a banner and two ad lists, a quick-tool grid,
 * a hall list with a live countdown, and award records. onCreateView binds the views and starts
 * the banner, tool and script requests. Hall and award requests start once the fragment has been
 * resumed and is marked visible, and pull-to-refresh repeats all five requests. Each response is
 * parsed with Gson and pushed into views inside its callback, while a MyThread worker counts the
 * shared countdown field down and posts to handler, which writes the text views.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierInfoAwardAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierInfoHallAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AwardRecordBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierInfoHallBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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

public class SupplierInfoFragment extends Fragment {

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
    @BindView(R.id.ll_go_hall)
    LinearLayout ll_go_hall;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_act_begin)
    TextView tvActBegin;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.lv_hall)
    NoScrollListView lvHall;
    @BindView(R.id.ll_award_record)
    LinearLayout ll_award_record;
    @BindView(R.id.lv_award)
    NoScrollListView lvAward;

    /**
     * Seconds left on the hall timer. parseHallJson sets it and the countdown thread decrements
     * it, so both threads share it.
     */
    private int countdown;
    /**
     * Sent as the appType parameter of the banner and tool requests.
     */
    private int tId;
    /**
     * sHour, sMinute and sSecond hold the two-digit strings built by the countdown thread and read
     * by handler when it updates the text views.
     */
    private String sHour;
    private String sMinute;
    private String sSecond;
    /**
     * Last text fetched by resetScript. It is handed to SupplierInfoHallAdapter when the hall list
     * is built, so it is still null if the hall response arrives first.
     */
    private String script;
    /**
     * Created on the first positive countdown and reused afterwards. It is paused and resumed,
     * and stopped when the view is destroyed.
     */
    private MyThread timeThread;
    /**
     * The Thread that runs timeThread. onDestroyView interrupts it to break it out of a sleep or
     * wait.
     */
    private Thread thread;
    private Context mContext;

    /**
     * Banner image URLs, rebuilt in the same order as appadvertising1 on each banner response.
     */
    private List<String> mris = new ArrayList<>();
    /**
     * Kept as a field so the banner click handler can map a position back to that ad's name and
     * link.
     */
    private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;
    /**
     * Backing data for lvComMember (list2) and gvInfo (list3). Each is cleared and refilled in
     * place on every response, and the item click listeners read it again later.
     */
    private List<AdvertisingAdapterBean> list2 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list3 = new ArrayList<>();

    /**
     * tId goes into a plain field and the arguments bundle, so it survives recreation.
     */
    public static SupplierInfoFragment newInstance(int tId) {
        SupplierInfoFragment fragment = new SupplierInfoFragment();
        fragment.tId = tId;
        Bundle args = new Bundle();
        args.putInt("tId", tId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_info, container, false);
        mContext = getContext();
        if (getArguments() != null) {
            tId = getArguments().getInt("tId");
        }
        // Binding must come before initData, because setColorSchemeColors and the request
        // callbacks use the bound views.
        ButterKnife.bind(this, view);
        // Hall and award are not requested here; they wait for onResume and setUserVisibleHint.
        initData();
        initListener();
        return view;
    }

    private void initData() {
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        requestBanner();
        requestAdvert();
        resetScript();
    }

    private void initListener() {
        // A pull-to-refresh reloads every section. Whichever request succeeds first, or a failed
        // award request, ends the spinner through stopRefresh.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBanner();
                requestAdvert();
                requestHall();
                requestAward();
                resetScript();
            }
        });
    }

    /**
     * Only ll_go_hall is bound to this handler, so the switch has a single case. It opens
     * BrandStoreActivity with a fixed sTitle extra.
     */
    @OnClick(R.id.ll_go_hall)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_go_hall:
                Intent intent = new Intent(mContext, BrandStoreActivity.class);
                intent.putExtra("sTitle", "供应商库");//标题名
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 获取Banner数据
     */
    private void requestBanner() {
        String url = "https://www.supplier.example/info-admin/v1/backnew/content/getHomeAPPAdvertising";
        // Authorization carries the stored loginId and appType carries tId. Any exception from
        // parsing or filling views is caught and only printed, which leaves the earlier banner and
        // ads in place.
        OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("appType", tId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // The spinner stops before parsing starts, so a malformed body still
                            // ends the refresh.
                            stopRefresh();
                            parseBannerJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseBannerJson(String s) {
        Gson gson = new Gson();
        // Gson gives null for an empty body, and the null check absorbs that. A body that is not
        // valid JSON throws into the caller's catch.
        AdvertisingBean bean = gson.fromJson(s, AdvertisingBean.class);
        if (bean != null) {
            if (bean.getData() != null) {
                setAdvertisingAdapterData(bean.getData());
            }
        }
    }

    /**
     * 刷新结束
     */
    private void stopRefresh() {
        // Guarded so the calls coming from several callbacks are harmless; only the first one that
        // finds a refresh in progress changes anything.
        if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
            swipe_refresh.setRefreshing(false);
        }
    }

    /**
     * 设置广告数据
     */
    private void setAdvertisingAdapterData(AdvertisingBean.DataBean d) {
        //Banner图
        appadvertising1 = d.getAppadvertising1();
        // A missing or empty first group leaves the banner as it was, and the same holds for the
        // other two groups below.
        if (appadvertising1 != null && appadvertising1.size() > 0) {
            initAds(appadvertising1);
        }
        //第二组广告
        List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = d.getAppadvertising2();
        if (appadvertising2 != null && appadvertising2.size() > 0) {
            list2.clear();
            for (AdvertisingBean.DataBean.Appadvertising2Bean b : appadvertising2) {
                // An item is kept only when StringUtils.isNull returns true for its picture URL,
                // so list2 can be shorter than appadvertising2. Click positions index list2, which
                // is the list the adapter shows.
                if (StringUtils.isNull(b.getApicUrl())) {
                    AdvertisingAdapterBean bean2 = new AdvertisingAdapterBean();
                    bean2.setAlink(b.getAlink());//广告跳转链接
                    bean2.setApicUrl(b.getApicUrl());//图标
                    bean2.setAname(b.getAname());//名称
                    bean2.setAmainTitle(b.getAmainTitle());//标题
                    list2.add(bean2);
                }
            }
            // The third argument is 1 here and 2 for gvInfo; it is the only difference between the
            // two adapters.
            AdvertisingAdapter adapter2 = new AdvertisingAdapter(mContext, list2, 1);
            lvComMember.setAdapter(adapter2);
            lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (list2.size() > 0) {
                        String alink = list2.get(position).getAlink();
                        String amainTitle = list2.get(position).getAmainTitle();
                        // The web page opens only when StringUtils.isNull returns true for the
                        // link, and the ad's main title goes along as its title.
                        if (StringUtils.isNull(alink)) {
                            Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                            intent.putExtra("alink", alink);//广告跳转链接
                            intent.putExtra("amainTitle", amainTitle);//标题
                            startActivity(intent);
                        }
                    }
                }
            });
        }
        //第三组广告
        List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = d.getAppadvertising3();
        if (appadvertising3 != null && appadvertising3.size() > 0) {
            list3.clear();
            for (AdvertisingBean.DataBean.Appadvertising3Bean b : appadvertising3) {
                if (StringUtils.isNull(b.getApicUrl())) {
                    AdvertisingAdapterBean bean2 = new AdvertisingAdapterBean();
                    bean2.setAlink(b.getAlink());
                    bean2.setApicUrl(b.getApicUrl());
                    bean2.setAname(b.getAname());
                    bean2.setAmainTitle(b.getAmainTitle());//标题
                    list3.add(bean2);
                }
            }
            AdvertisingAdapter adapter3 = new AdvertisingAdapter(mContext, list3, 2);
            gvInfo.setAdapter(adapter3);
            gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (list3.size() > 0) {
                        String alink = list3.get(position).getAlink();
                        String amainTitle = list3.get(position).getAmainTitle();
                        if (StringUtils.isNull(alink)) {
                            Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                            intent.putExtra("alink", alink);
                            intent.putExtra("amainTitle", amainTitle);//标题
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies picture URLs in list order, so banner position i matches appadvertising1.get(i) in
     * the click handler.
     */
    private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> l) {
        mris.clear();
        for (int i = 0; i < l.size(); i++) {
            mris.add(l.get(i).getApicUrl());
        }
        setBannerPic(mris);
    }

    private void setBannerPic(List<String> l) {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(l);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.setOnBannerListener(new OnBannerListener() {
            // Opens NewWebActivity titled with the ad name, but only when StringUtils.isNull
            // returns true for the ad's link.
            @Override
            public void OnBannerClick(int position) {
                if (appadvertising1 != null && appadvertising1.size() > 0) {
                    String aname = appadvertising1.get(position).getAname();
                    String alink = appadvertising1.get(position).getAlink();
                    if (StringUtils.isNull(alink)) {
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("titleName", aname);
                        intent.putExtra("webUrl", alink);
                        startActivity(intent);
                    }
                }
            }
        }).start();
    }

    /**
     * The banner passes each entry of mris as path, so the cast to String holds for the images set
     * in setBannerPic.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Picasso加载图片
            Picasso.with(context)
                    .load((String) path)
                    .into(imageView);
        }
    }

    /**
     * 获取快捷工具数据
     */
    private void requestAdvert() {
        // Fills the quick-tool grid, not the ad lists, and uses the same header, parameter and
        // error handling as requestBanner.
        String url = "https://www.supplier.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll";
        OkGo.get(url)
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
        TopToolBean bean = gson.fromJson(s, TopToolBean.class);
        if (bean != null) {
            List<TopToolBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                TopToolAdapter topToolAdapter = new TopToolAdapter(mContext, data);
                // Exactly four tools go to gridTool and any other count goes to gridTool2, with
                // the unused grid hidden. For example, five tools show gridTool2. Both grids get
                // the same adapter, and the click wiring comes from
                // StringUtils.setOnclickGridTool.
                if (4 == data.size()) {
                    gridTool.setVisibility(View.VISIBLE);
                    gridTool2.setVisibility(View.GONE);
                    gridTool.setAdapter(topToolAdapter);
                    StringUtils.setOnclickGridTool(gridTool, data, mContext);
                } else {
                    gridTool2.setVisibility(View.VISIBLE);
                    gridTool.setVisibility(View.GONE);
                    gridTool2.setAdapter(topToolAdapter);
                    StringUtils.setOnclickGridTool(gridTool2, data, mContext);
                }
            }
        }
    }

    /**
     * 请求专场数据
     */
    private void requestHall() {
        // Requests only the first page of three halls and sends no appType.
        OkGo.get("https://www.supplier.example/info-admin/hallPhone/getBrandList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("pageNum", 1)
                .params("pageSize", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            stopRefresh();
                            parseHallJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseHallJson(String s) {
        Gson gson = new Gson();
        SupplierInfoHallBean bean = gson.fromJson(s, SupplierInfoHallBean.class);
        if (bean != null) {
            SupplierInfoHallBean.DataBean data = bean.getData();
            if (data != null) {
                String imgUrl = "";
                // hallForwardCountdown drives the timer and commonPage drives the list, and each
                // is handled even if the other is missing.
                if (data.getHallForwardCountdown() != null) {
                    SupplierInfoHallBean.DataBean.HallForwardCountdownBean dt = data.getHallForwardCountdown();
                    //countdown  0：倒计时已结束
                    countdown = dt.getCountdown();
                    // Example: countdown 0 with countdownNext 600 shows the before-start label and
                    // counts down 600 s, while imgUrl stays empty. A nonzero countdown labels the
                    // time until the end and passes that hall's image to the adapter.
                    if (0 == countdown) {
                        tvActBegin.setText("距离活动开始");
                        //改用下一场活动的倒计时
                        countdown = dt.getCountdownNext();
                    } else {//距离当前活动结束
                        tvActBegin.setText("距离结束");
                        imgUrl = dt.getImgUrl();
                    }
                    //开始倒计时
                    if (countdown > 0) {
                        ll_time.setVisibility(View.VISIBLE);
                        //开启倒计时线程
                        if (timeThread == null) {
                            timeThread = new MyThread();
                            thread = new Thread(timeThread);
                            thread.start();
                        } else {
                            timeThread.resumeThread();
                        }
                    } else {
                        // INVISIBLE keeps the time row's space in the layout, unlike GONE.
                        ll_time.setVisibility(View.INVISIBLE);
                    }
                }
                if (data.getCommonPage() != null) {
                    if (data.getCommonPage().getList() != null && data.getCommonPage().getList().size() > 0) {
                        List<SupplierInfoHallBean.DataBean.CommonPageBean.ListBean> list = data.getCommonPage().getList();
                        // imgUrl and script are read at this moment, so a later resetScript result
                        // reaches the adapter only with the next hall response.
                        SupplierInfoHallAdapter adapter = new SupplierInfoHallAdapter(mContext, list, imgUrl, script);
                        lvHall.setAdapter(adapter);
                        lvHall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The detail page URL is built from the clicked hall's hid and
                                // forwarding values, and the hall brand is used as the title.
                                String hallBrand = list.get(position).getHallBrand();
                                String url = "https://h5.supplier.example/hall/details/" + list.get(position).getHid() + "?appForwarding=" + list.get(position).getForwarding();
                                Intent intent = new Intent(mContext, NewWebActivity.class);
                                intent.putExtra("titleName", hallBrand);
                                intent.putExtra("webUrl", url);
                                startActivity(intent);
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * 获取获奖记录数据
     */
    private void requestAward() {
        // Asks for the first six award records.
        OkGo.get("https://www.supplier.example/info-admin/hallForward/queryAwardRecordList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("page", 1)
                .params("size", 6)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获奖记录", s + "");
                        // Stopping the spinner and parsing happen only when StringUtils.isNull
                        // returns true for the body. Otherwise the body is only logged.
                        if (StringUtils.isNull(s)) {
                            try {
                                stopRefresh();
                                parseAwardJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Stops the spinner on a failed request, so a refresh where the award call
                        // fails can still end.
                        stopRefresh();

                    }
                });
    }

    private void parseAwardJson(String s) {
        Gson gson = new Gson();
        AwardRecordBean bean = gson.fromJson(s, AwardRecordBean.class);
        if (bean != null) {
            if (bean.getData() != null) {
                List<AwardRecordBean.DataBean.ListBean> list = bean.getData().getList();
                if (list != null && list.size() > 0) {
                    // An empty or missing list leaves ll_award_record and lvAward untouched.
                    ll_award_record.setVisibility(View.VISIBLE);
                    SupplierInfoAwardAdapter adapter = new SupplierInfoAwardAdapter(mContext, list);
                    lvAward.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * 倒计时线程
     */
    class MyThread implements Runnable {
        /**
         * Written by pauseThread and resumeThread and read by the loop. While it is true, the loop
         * waits on lock instead of ticking.
         */
        private boolean pause = false;
        private volatile boolean stopped = false;
        private final Object lock = new Object();

        /**
         * stopped is set before the notify, so a thread woken from the wait sees it and leaves the
         * loop.
         */
        void stopThread() {
            this.stopped = true;
            resumeThread();
        }

        void pauseThread() {
            this.pause = true;
        }

        /**
         * pause is cleared before notifying so the woken thread does not wait again. notifyAll has
         * to be called while holding lock's monitor.
         */
        void resumeThread() {
            this.pause = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        void onPause() {
            synchronized (lock) {
                try {
                    // The wait has to hold lock's monitor. An interrupt ends it with
                    // InterruptedException, which is printed, and the loop then checks stopped
                    // again.
                    lock.wait(); // 让线程处于WAITING状态
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    if (pause) {
                        onPause();
                    } else {
                        // 每隔1秒将countdown减1并更新textview
                        Thread.sleep(1000);
                        if (countdown > 0) {
                            countdown -= 1;
                            // Example: countdown 3726 becomes 3725, giving hour 1, minute 2 and
                            // second 5, shown as 01, 02 and 05. Hours above 99 show more than two
                            // digits.
                            int hour = countdown / 3600;
                            int minute = (countdown % 3600) / 60;
                            int second = (countdown % 3600) % 60;
                            sHour = hour < 10 ? "0" + hour : String.valueOf(hour);
                            sMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
                            sSecond = second < 10 ? "0" + second : String.valueOf(second);
                        } else {
                            pause = false;
                        }
                        // A message goes out every second even after countdown reaches 0, and
                        // handler then writes the last strings again.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // Any exception clears the pause flag and the loop keeps running. The thread
                    // exits only after stopThread.
                    pause = false;
                }
            }
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the text
     * views are written there and not on the worker.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tvHour.setText(sHour);
                tvMinute.setText(sMinute);
                tvSecond.setText(sSecond);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // stopThread alone cannot end a sleep, so the interrupt wakes the thread. Setting both
        // fields to null lets the next view start a fresh thread, and pending tick messages are
        // dropped so they never reach the old text views.
        super.onDestroyView();
        if (timeThread != null) {
            timeThread.stopThread();
            thread.interrupt();
            timeThread = null;
            thread = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Set on the first onResume and never cleared, so the hall and award requests wait until the
     * fragment has been resumed at least once.
     */
    private boolean isFristResume = false;
    /**
     * Last value passed to setUserVisibleHint. onResume refreshes hall and award only while it is
     * true.
     */
    private boolean isUserVisibleHint = false;

    @Override
    public void onResume() {
        super.onResume();
        // A resume while visible, and becoming visible after any resume, each trigger the hall and
        // award requests, so both paths can fire close together.
        this.isFristResume = true;
        if (this.isUserVisibleHint) {
            requestHall();
            requestAward();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("isVisibleToUser", isVisibleToUser + "供应商库");
        this.isUserVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            if (this.isFristResume) {
                requestHall();
                requestAward();
                resetScript();
            }
        } else {
            // Hiding only pauses the ticker. It resumes the next time parseHallJson finds a
            // positive countdown, which happens after a hall request.
            if (this.timeThread != null) {
                this.timeThread.pauseThread();
            }
        }
    }

    /**
     * shareFeaturesId is fixed at 37. script changes only when StringUtils.isNull returns true for
     * the body, its code is 200 and it has a data object. A missing data object or a body that is
     * not JSON throws JSONException, which is printed, and the old script is kept.
     */
    private void resetScript() {
        OkGo.get("https://www.supplier.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 37)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (200 == jsonObject.optInt("code")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
