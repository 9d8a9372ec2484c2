/*
 * Shows a startup guide: it fetches a list of guide images from the server and pages through them
 * in a ViewPager. It moves to AlterMainActivity when a countdown ends or the user taps the
 * countdown area, and moves there at once if the request fails or returns no images. The request
 * callback fills glistBeanList, starts the countdown and then installs the adapter. A background
 * thread, started right after the request is queued, advances the pager every three seconds.
 * onDestroy stops that thread, the request and the timer.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.GuideBean;
import com.meldabex.hhenquiry.enquiryapp.utils.CountDownTimerUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GuideActivity extends AppCompatActivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Filled only by the request's success callback and read by initCount and the pager adapter;
     * it is cleared before each fill, so a repeated response does not append duplicates.
     */
    private List<GuideBean.GlistBean> glistBeanList = new ArrayList<GuideBean.GlistBean>();

    private ViewPager viewPager;
    private Button button;
    private LinearLayout ll_count_down;
    private TextView tv_count_down;

    private GuideBean guideBean;
    private int data;
    private int num;
    /**
     * Loop flag for the auto-flip thread: set true when the thread starts and cleared in onDestroy
     * to end its loop.
     */
    private boolean isLooper;
    /**
     * Created in initCount only when at least one guide image arrived, so it can still be null
     * when the skip area is tapped or the activity is destroyed; both places check for that.
     */
    private CountDownTimerUtil timer;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task, it finishes before inflating the layout,
        // so that instance starts no request, thread or timer.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        StringUtils.setStatusBarFullTransparent(this);//实现状态栏透明
        mContext=this;
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        button = (Button) findViewById(R.id.button);
        ll_count_down = (LinearLayout) findViewById(R.id.ll_count_down);
        tv_count_down = (TextView) findViewById(R.id.tv_count_down);
        initData();
        initListtener();
    }

    private void initData() {
        //访问服务器获得列表图片
        OkGo.get("https://www.app-server.example/api/phone_Guidspiclist")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            guideBean = gson.fromJson(s, GuideBean.class);
                            // A null parse result, a null or empty list, an exception while
                            // parsing and a request error all end the same way: open
                            // AlterMainActivity and finish.
                            if (guideBean != null) {
                                glistBeanList.clear();
                                if ("".equals(guideBean.getGlist()) || guideBean.getGlist() == null || guideBean.getGlist().size() <= 0) {
                                    startActivity(new Intent(GuideActivity.this, AlterMainActivity.class));
                                    finish();
                                } else {
                                    glistBeanList.addAll(guideBean.getGlist());
                                    //广告倒计时显示
                                    initCount();

                                    // The adapter is installed only after initCount has started
                                    // the countdown, whose length depends on how many images were
                                    // just added.
                                    GuidePagerAdapter adapter = new GuidePagerAdapter();
                                    viewPager.setAdapter(adapter);
                                }

                            } else {
                                startActivity(new Intent(GuideActivity.this, AlterMainActivity.class));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(GuideActivity.this, AlterMainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        startActivity(new Intent(GuideActivity.this, AlterMainActivity.class));
                        finish();
                    }
                });
        // This runs as soon as the request is queued, before any response, so the pager has no
        // adapter yet at this point.
        viewPager.setCurrentItem(0);
        //每3秒自动翻到下一页
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs until isLooper is false; the flag is checked only after each sleep
                // and UI post, so one more page step can still be posted after onDestroy clears
                // it.
                for (isLooper = true; isLooper; ) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on and posts the next page
                        // change anyway.
                        e.printStackTrace();
                    }
                    GuideActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advances one page each time; on the last page the ViewPager keeps
                            // the index within the adapter's count, so flipping stops there rather
                            // than wrapping to the first image.
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    });
                }
            }
        }).start();
    }

    private void initListtener() {
        viewPager.setOnPageChangeListener(new SimpleOnGuidePageChangeListener());
        ll_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer is cancelled before leaving, so its onFinish cannot start
                // AlterMainActivity a second time.
                if (null != timer) {
                    timer.cancel();
                }
                startActivity(new Intent(GuideActivity.this, AlterMainActivity.class));
                finish();
            }
        });
    }

    /**
     * Picks the countdown length from the image count: no images goes straight on, one image gives
     * 3000 ms, and two or more give 6000 ms, each ticking every 1000 ms.
     */
    private void initCount() {
        if (glistBeanList.size() == 0) {
            startActivity(new Intent(this, AlterMainActivity.class));
            finish();
        } else if (glistBeanList.size() == 1) {
            timer = new CountDownTimerUtil(3000,1000) {
                // This label counter is separate from the timer's own remaining time: each tick
                // shows the current value and then lowers it, so the first tick shows 3, the next
                // shows 2, and so on.
                int num = 3;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Once the activity is finishing, a tick cancels the timer instead of updating
                    // the label.
                    if (!isFinishing()) {
                        tv_count_down.setText("跳过 " + String.valueOf(num));
                        num--;
                    } else {
                        timer.cancel();
                    }
                }

                // Reached when the countdown runs out without the skip area being tapped; it opens
                // the main screen and closes the guide.
                @Override
                public void onFinish() {
                    Intent intent = new Intent(GuideActivity.this, AlterMainActivity.class);
                    GuideActivity.this.startActivity(intent);
                    finish();
                }
            };
            timer.start();
        } else {
            timer = new CountDownTimerUtil(6000,1000) {
                int num = 6;

                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        tv_count_down.setText("跳过 " + String.valueOf(num));
                        num--;
                    } else {
                        timer.cancel();
                    }
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(GuideActivity.this, AlterMainActivity.class);
                    GuideActivity.this.startActivity(intent);
                    finish();
                }
            };
            timer.start();
        }
    }

    /**
     * One page per entry of glistBeanList, each an ImageView created on demand and removed again
     * in destroyItem.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return glistBeanList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = (ImageView) View.inflate(GuideActivity.this, R.layout.item_img_pager, null);
            // The image address is the fixed server prefix followed by the entry's gpic path;
            // while the image loads, or if it fails, the splash drawable is shown instead.
            Picasso.with(GuideActivity.this).load("http://www.app-server.example/api" + glistBeanList.get(position).getGpic())
                    .placeholder(R.mipmap.bg_hhzj_splash)
                    .error(R.mipmap.bg_hhzj_splash)
                    .into(imageView);
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens ReadAgreementActivity with the entry's festival name and link,
                    // and then closes the guide, only when StringUtils.isNull(linkUrl) is true;
                    // otherwise the tap does nothing.
                    if(glistBeanList!=null && glistBeanList.size()>0){
                        String linkUrl = glistBeanList.get(position).getLinkUrl();
                        String festivalname = glistBeanList.get(position).getFestivalname();
                        if(StringUtils.isNull(linkUrl)){
                            Intent intent=new Intent(mContext,ReadAgreementActivity.class);
                            intent.putExtra("privacy","GUIDEACTIVITY");
                            intent.putExtra("linkName",festivalname);
                            intent.putExtra("linkUrl",linkUrl);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Only forwards page selection to the base class, so swiping has no effect beyond the pager's
     * own behaviour.
     */
    private final class SimpleOnGuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the auto-flip thread, the countdown and the guide request, so none keeps calling
        // into this activity after it is destroyed.
        isLooper = false;
        OkGo.getInstance().cancelTag(this);
        if (null != timer) {
            timer.cancel();
        }
    }


    /**
     * Uses reflection to set screenOrientation on the activity's private mActivityInfo; any
     * exception, such as the field not existing, is swallowed and leaves the value unchanged.
     */
    private static void fixOrientation(Activity activity) {
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(activity)).screenOrientation = -1;
        } catch (Exception e) {
        }
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme and passes the result to ActivityInfo's static isTranslucentOrFloating method; any
     * failure along the way leaves the default of false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        }
        return isTranslucentOrFloating;
    }
}
