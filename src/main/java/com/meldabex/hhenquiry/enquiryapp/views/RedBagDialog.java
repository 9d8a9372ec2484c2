/*
 * Lists a member's red bags with a live countdown to each one's end time and returns the chosen
 * bag to a listener. initData preselects the first bag usable for rMoney, stores each bag's
 * remaining time, and starts a background loop. Once a second, the loop turns each remaining time
 * into display strings and reduces it by one second. It then messages the handler, which refreshes
 * the adapter on the handler's thread. onStop ends the loop and onStart starts a new one, and both
 * use the same list that the adapter draws.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.RedBagAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class RedBagDialog extends Dialog {
    private ImageView iv_close_dialog;
    private Button btn_dialog;
    private Context context;
    private List<RedBagManageBean.DataBean> memRedBagList;
    private onYesOnclickListener yesOnclickListener;
    private RedBagAdapter adapter;
    private ListView lv_red;
    /**
     * Amount compared against each bag's rpslimit to decide which bags can be chosen.
     */
    private double rMoney;
    private int rplid;
    private String rpsname;
    private String rpsmoney;
    /**
     * Row to preselect in the adapter; -1 means none.
     */
    private int itemPosition = -1;

    /**
     * The runnable's endThread flag is how the dialog stops the loop; thread is kept so that it
     * can be interrupted.
     */
    private MyThread runnable;//线程
    private Thread thread;//线程

    public interface onYesOnclickListener {
        void onYesClick(String moneyName, String moneyPrice, int rplid);
    }

    public RedBagDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
    }

    public RedBagDialog(Context context, List<RedBagManageBean.DataBean> memRedBagList, double rMoney) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.memRedBagList = memRedBagList;
        this.rMoney = rMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_bag);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    public void setYesOnclickListener(RedBagDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    private void initView() {
        iv_close_dialog = findViewById(R.id.iv_close_dialog);
        btn_dialog = findViewById(R.id.btn_dialog);
        lv_red = findViewById(R.id.lv_red);
    }

    private void initData() {
        if (memRedBagList != null && memRedBagList.size() > 0) {
            for (int i = 0; i < memRedBagList.size(); i++) {
                // Preselects the first bag whose limit is above 0 and strictly below rMoney. Later
                // bags are not checked after a match.
                if (rMoney > memRedBagList.get(i).getRpslimit() && memRedBagList.get(i).getRpslimit() > 0.0) {
                    itemPosition = i;
                    rplid = memRedBagList.get(i).getRplid();
                    rpsname = memRedBagList.get(i).getRpsname();
                    rpsmoney = String.valueOf(memRedBagList.get(i).getRpsmoney());
                    break;
                }
            }
            for (int i = 0; i < memRedBagList.size(); i++) {
                String redenddate = memRedBagList.get(i).getRedenddate();//结束时间
                if (!TextUtils.isEmpty(redenddate)) {
                    //时差
                    long timeCuo = StringUtils.getTimeCuoMinus(redenddate, StringUtils.getTime());
                    memRedBagList.get(i).setCountTime(timeCuo);
                }
            }
            adapter = new RedBagAdapter(context, memRedBagList, rMoney, itemPosition);
            lv_red.setAdapter(adapter);
            runnable = new MyThread(memRedBagList);
            thread = new Thread(runnable);
            // The thread starts only when the list has entries, so the adapter and handler are set
            // whenever a tick can arrive.
            thread.start();
        }
    }

    private void initEvent() {
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // If no bag was preselected or clicked, the listener gets null for the name
                    // and money and 0 for rplid.
                    yesOnclickListener.onYesClick(rpsname, rpsmoney, rplid);
                }
                dismiss();
            }
        });
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lv_red.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A clicked bag is accepted when rMoney is at least its limit; other rows are
                // ignored.
                if (rMoney >= memRedBagList.get(position).getRpslimit()) {
                    rplid = memRedBagList.get(position).getRplid();
                    rpsname = memRedBagList.get(position).getRpsname();
                    rpsmoney = String.valueOf(memRedBagList.get(position).getRpsmoney());
                    adapter.selectedItemPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new loop starts only if a previous one was ended by onStop; the first start happens in
        // initData.
        if (runnable != null && runnable.endThread) {
            runnable = new MyThread(memRedBagList);
            thread = new Thread(runnable);
            thread.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (runnable != null) {
            runnable.endThread = true;
            // The interrupt wakes the sleep at once, so the loop sees endThread without waiting up
            // to a second.
            thread.interrupt();
        }
    }

    //线程
    class MyThread implements Runnable {
        public MyThread(List<RedBagManageBean.DataBean> mRecommendActivitiesList) {
            this.mRecommendActivitiesList = mRecommendActivitiesList;
        }

        List<RedBagManageBean.DataBean> mRecommendActivitiesList;
        volatile boolean endThread;

        public void run() {
            while (!endThread) {
                try {
                    Thread.sleep(1000);
                } catch (Exception ex) {
                    // An interrupted sleep skips this tick and returns to the endThread check.
                    continue;
                }
                try {
                    for (int i = 0; i < mRecommendActivitiesList.size(); i++) {
                        long timeMili = mRecommendActivitiesList.get(i).getCountTime();//毫秒
                        // Example: 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second,
                        // so the day branch below is used.
                        long day = timeMili / (24 * 60 * 60 * 1000);
                        long hour = (timeMili - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long min = ((timeMili - day * (24 * 60 * 60 * 1000)) - hour * (60 * 60 * 1000)) / (60 * 1000);
                        long s = (timeMili - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
                        String takeActivityTime = "";
                        String takeActivityTimeMs = "";

                        // The largest non-zero unit picks the format; when all four are 0, both
                        // strings stay empty.
                        if (day > 0) {
                            takeActivityTime = "距失效：" + day + "天" + StringUtils.appendZero(hour) + ":" + StringUtils.appendZero(min) + ":";
                            takeActivityTimeMs = StringUtils.appendZero(s);
                        } else if (hour > 0) {
                            takeActivityTime = "距失效：" + StringUtils.appendZero(hour) + " : " + StringUtils.appendZero(min) + " : ";
                            takeActivityTimeMs = StringUtils.appendZero(s);
                        } else if (min > 0) {
                            takeActivityTime = "距失效：00 : " + StringUtils.appendZero(min) + " : ";
                            takeActivityTimeMs = StringUtils.appendZero(s);
                        } else if (s > 0) {
                            takeActivityTime = "距失效：00 : 00 : ";
                            takeActivityTimeMs = StringUtils.appendZero(s);
                        }
                        mRecommendActivitiesList.get(i).setTime(takeActivityTime);
                        mRecommendActivitiesList.get(i).setTimeMs(takeActivityTimeMs);

                        // Below 1000 ms the value is no longer decremented.
                        if (timeMili >= 1000) {
                            mRecommendActivitiesList.get(i).setCountTime(timeMili - 1000);
                        }
                    }
                    // The list is updated off the main thread, and the adapter is refreshed only
                    // through this message.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Created with no looper argument, so it runs on the thread that constructs the dialog, where
     * adapter updates are made.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyData();
            }

            super.handleMessage(msg);
        }
    };
}
