/*
 * Shows the user's red packets in a list, lets each one be given away through a share sheet, and
 * counts down the time left on each packet. onCreate binds the views, then initData fetches the
 * list with requestData and initListener attaches an adapter over mList along with the donate
 * handler. A successful response goes to paserBody, which appends items to mList, seeds each
 * item's remaining time and starts a MyThread. That thread rewrites every item's countdown labels
 * once a second and signals handler, which refreshes the adapter on the main thread. onDestroy
 * stops the thread through its endThread flag.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.RedBagManageAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedBagManageActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_red_bag)
    RecyclerView recyclerRedBag;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_red_bag)
    ImageView ivNoRedBag;
    private RedBagManageAdapter mAdapter;
    private int page = 1;
    private int pageLength = 200;
    private boolean mIsRefreshing = false;
    private Context mContext;
    private boolean isFrist = true;
    /**
     * Shared by the adapter, the donate handler and MyThread. paserBody only appends to it, so a
     * position from the adapter indexes the same item that the countdown updates.
     */
    private List<RedBagManageBean.DataBean> mList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String userid;
    /**
     * useridcode and redcont are set only by paserBody from a non-empty response, and showShare
     * reads them for the share link and text.
     */
    private String useridcode;
    private String redcont;
    private RedBagManageBean redBagManageBean;
    /**
     * Both are replaced on every non-empty response, so they always refer to the countdown that
     * was started last.
     */
    private Thread thread;
    private MyThread timeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_manage);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        userid = SpUtils.getSp(mContext, "userid");
        textTitle.setText("红包管理");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("赠送记录");
        swipeRefresh.setEnabled(false);
        // requestData runs before initListener creates mAdapter. paserBody, which uses mAdapter,
        // runs only from the asynchronous response callback, after onCreate has finished.
        requestData();
    }

    @Override
    public void initListener() {
        recyclerRedBag.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter is given mList itself, so later appends to mList show up once the adapter is
        // notified.
        mAdapter = new RedBagManageAdapter(mContext, mList);
        if (null != mAdapter) {
            recyclerRedBag.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickLitener(new RedBagManageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int post) {

            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }

            @Override
            public void onDonateClick(View view, int pos) {
                // pos comes from the adapter over mList, so the item's rplidcode is read from the
                // same list that the rows were drawn from.
                String rplidcode = mList.get(pos).getRplidcode();
                showShare(rplidcode);
            }
        });

    }


    /**
     * Posts userid and the token, and shows the loading dialog until the call ends with either
     * success or error. The isFinishing guard keeps a closing activity from showing the dialog.
     */
    private void requestData() {
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.pricing.example/hhxj/redpacketlog_myAllRedpacketlogList")
                .tag(this)
                .params("userid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        // The dialog is dismissed only while the activity is alive, but the body
                        // is parsed in either case.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (null != body) {
                            // A Gson failure happens before any field or list changes, so on bad
                            // JSON the screen stays as it was and the exception is only printed.
                            try {
                                paserBody(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }

                    }
                });
    }


    private void paserBody(String body) {
        Gson gson = new Gson();
        redBagManageBean = gson.fromJson(body, RedBagManageBean.class);
        if (null != redBagManageBean) {
            // A null or empty data array shows the empty image while isFrist is set and puts the
            // adapter in load state 3. Otherwise the empty image is hidden and the state is 2.
            if (null != redBagManageBean.getData() && redBagManageBean.getData().size() > 0) {
                ivNoRedBag.setVisibility(View.GONE);
                redcont = redBagManageBean.getRedcont();
                useridcode = redBagManageBean.getUseridcode();
                mAdapter.setLoadState(2);
                // Items are appended, not replaced, so each successful call adds to what is
                // already in the list.
                mList.addAll(redBagManageBean.getData());
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }

                // Every item in mList, not just the new ones, gets countTime recomputed from its
                // end date against the current time. Items with an empty end date keep whatever
                // countTime they already had.
                for (int i = 0; i < mList.size(); i++) {
                    String redenddate = mList.get(i).getRedenddate();
                    if (!TextUtils.isEmpty(redenddate)) {
                        String time = StringUtils.getTime();
                        long countTime = StringUtils.getTimeCuoMinus(redenddate, time);
                        mList.get(i).setCountTime(countTime);
                    }
                }

                // A new countdown thread is started on every non-empty response, and each one
                // walks the same mList.
                timeThread = new MyThread(mList);
                thread = new Thread(timeThread);
                thread.start();


            } else {
                if (isFrist) {
                    ivNoRedBag.setVisibility(View.VISIBLE);
                }
                mAdapter.setLoadState(3);
            }
        }
    }

    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        // The back row closes the screen, and the menu text opens DonateRecordActivity.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                Intent intent = new Intent(mContext, DonateRecordActivity.class);
                startActivity(intent);
            default:
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. MyThread cannot
     * touch views, so after each pass it sends what == 1, and this refreshes the rows through the
     * adapter's notifyData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                mAdapter.notifyData();
            }
            super.handleMessage(msg);
        }
    };

    /*
      倒计时线程：每秒刷新一次各红包的剩余时间
       */
    class MyThread implements Runnable {
        /**
         * Refers to the activity's mList itself, so items appended later are included in later
         * passes.
         */
        List<RedBagManageBean.DataBean> mRecommendActivitiesList;
        /**
         * volatile so that the write from onDestroy on the main thread is seen here. The loop
         * checks the flag once per pass, before each one-second sleep.
         */
        volatile boolean endThread;

        public MyThread(List<RedBagManageBean.DataBean> mRecommendActivitiesList) {
            this.mRecommendActivitiesList = mRecommendActivitiesList;
        }

        @Override
        public void run() {
            while (!endThread) {
                try {
                    Thread.sleep(1000);
                    for (int i = 0; i < mRecommendActivitiesList.size(); i++) {
                        String timeMs = "";
                        long countTime = mRecommendActivitiesList.get(i).getCountTime();

                        // The millisecond count is split into days, hours, minutes and seconds.
                        // Example: 90061000 gives day 1 (86400000), leaving 3661000, then hour 1
                        // leaving 61000, then minute 1 leaving 1000, then ss 1.
                        long day = countTime / (24 * 60 * 60 * 1000);
                        countTime = countTime - day * (24 * 60 * 60 * 1000);

                        long hour = countTime / (60 * 60 * 1000);
                        countTime = countTime - hour * (60 * 60 * 1000);

                        long minute = countTime / (60 * 1000);
                        countTime = countTime - minute * (60 * 1000);

                        long ss = countTime / 1000;

                        String time = "";
                        // The highest non-zero unit picks the format, and only the day form has no
                        // spaces around the colons. When all four units are zero, time and timeMs
                        // both stay empty strings.
                        if (day > 0) {
                            time = "距失效：" + day + "天" +
                                    StringUtils.appendZero(hour) + ":" +
                                    StringUtils.appendZero(minute) + ":";
                            timeMs = StringUtils.appendZero(ss);
                        } else if (hour > 0) {
                            time = "距失效：" + StringUtils.appendZero(hour) + " : " + StringUtils.appendZero(minute) + " : ";
                            timeMs = StringUtils.appendZero(ss);
                        } else if (minute > 0) {
                            time = "距失效：" + "00" + " : " + StringUtils.appendZero(minute) + " : ";
                            timeMs = StringUtils.appendZero(ss);
                        } else if (ss > 0) {
                            time = "距失效：" + "00" + " : " + "00" + " : ";
                            timeMs = StringUtils.appendZero(ss);
                        }
                        mRecommendActivitiesList.get(i).setTime(time);
                        mRecommendActivitiesList.get(i).setTimeMs(timeMs);

                        // Decrements only while at least 1000 ms, so countTime never goes negative.
                        // It stops at a value below 1000, and the labels then stay empty.
                        if (mRecommendActivitiesList.get(i).getCountTime() >= 1000)
                            mRecommendActivitiesList.get(i).setCountTime(mRecommendActivitiesList.get(i).getCountTime() - 1000);
                    }
                    // Sent once per pass, after all items are updated, so the adapter redraws the
                    // whole list once a second.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // 出错时跳过本轮，继续下一轮倒计时
                }
            }
        }
    }


    /*
      分享方法
       */
    private void showShare(String rplidcode) {
        // Every link field carries the packet's rplidcode together with useridcode from the latest
        // response, and redcont fills the text and comment. Before any non-empty response, both
        // values are still unset.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("示例应用");
        // titleUrl 标题跳转链接
        oks.setTitleUrl("http://www.pricing.example/hhxj/redpacketlog_giveRedpacketlogOthers?rplidcode=" + rplidcode + "&useridcode=" + useridcode);
        // text是分享文本
        oks.setText("" + redcont);
        // 分享图片
        oks.setImageUrl("http://www.shareimg.example/hhxj/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));

        // url是分享链接
        oks.setUrl("http://www.pricing.example/hhxj/redpacketlog_giveRedpacketlogOthers?rplidcode=" + rplidcode + "&useridcode=" + useridcode);
        // comment是对这条分享的评论
        oks.setComment("" + redcont);
        // site是分享此内容的网站名称
        oks.setSite("示例应用");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://www.pricing.example/hhxj/redpacketlog_giveRedpacketlogOthers?rplidcode=" + rplidcode + "&useridcode=" + useridcode);
        // For every platform other than WeChat Moments, the title set above stays in place.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        // 启动分享GUI
        oks.show(this);
    }

    /*
      朋友圈分享时以红包文案作为标题
       */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        /**
         * paramsToShare is changed in place for the platform being shared to, so only that
         * platform's title is affected.
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle("" + redcont);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Covers the case where the activity leaves the foreground while a request is still
        // running. The callbacks skip dismissal once the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止倒计时线程
        if (timeThread != null) {
            // Only the thread held in timeThread is signalled, and it exits after at most one more
            // one-second pass.
            timeThread.endThread = true;
        }
    }
}
