/*
 * Pages through the images passed in the "imgLists" extra and lets the user delete the item
 * identified by the "tid" extra. initData reads both extras, fills the ViewPager, and keeps the
 * indicator text, built from the 1-based page number and the page count, in step with the selected
 * page. The delete label calls deleteTack, which posts tid with the token, shows a toast for the
 * result flag and then closes the screen. The back area just closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyPagerAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteTackActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.ll_pager)
    LinearLayout llPager;
    @BindView(R.id.indicator)
    TextView indicator;
    private Context mContext;
    /**
     * Defaults to 0 when the extra is absent. deleteTack sends it under the key takebyhand.tid.
     */
    private int tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleat_tack);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的随手拍");
        Intent intent = getIntent();
        tid = intent.getIntExtra("tid",0);
        // imgLists is null when the extra was not supplied, and it is handed to MyPagerAdapter as
        // it is.
        ArrayList<String> imgLists = getIntent().getStringArrayListExtra("imgLists");
        MyPagerAdapter mainVPAdapter = new MyPagerAdapter(mContext, imgLists);
        vpView.setAdapter(mainVPAdapter);
        // The indicator starts at 1 because the ViewPager shows position 0 first; with 4 images
        // the resource is formatted with 1 and 4.
        String indicatorText = getString(R.string.viewpager_indicator,
                1,
                vpView.getAdapter().getCount());
        indicator.setText(indicatorText);

        vpView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so selecting the last of 4 pages formats 4 and 4.
                String indicatorText = getString(R.string.viewpager_indicator,
                        position + 1,
                        vpView.getAdapter().getCount());
                indicator.setText(indicatorText);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * 手势事件监听器
     */
    public void onTouchViewPager(View v,int position) {
        // The listener records where and when a touch began, and on release it measures the
        // elapsed time and the horizontal travel.
        v.setOnTouchListener(new View.OnTouchListener() {
            // State kept per listener, carried from ACTION_DOWN to the ACTION_UP that follows it.
            int downX;
            long downTime;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        long lastTime = System.currentTimeMillis() - downTime;
                        // 按下与抬起间隔小于500ms时比较水平位移
                        if (lastTime < 500) {
                            // The distance is absolute, so left and right moves of the same length
                            // compare equally; a touch down at 100 and up at 72 gives 28.
                            float lastX = Math.abs(downX - event.getX());
                            if (lastX < 30) {
                            } else if (lastX == 30) {

                            } else {

                            }
                        }
                        break;
                }
                // Returning true consumes every event, so v gets none of its own click or touch
                // handling for these events.
                return true;
            }
        });
    }

    /**
     * The view id picks the action: the back area closes the screen and the delete label sends the
     * delete request.
     */
    @OnClick({R.id.ll_black, R.id.text_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_delete:
                deleteTack();
                break;
        }
    }

    private void deleteTack() {
        PostRequest delTakeByHand = OkGo.post("https://www.api.example/app/phone_deltakebyhand");
        delTakeByHand.tag(this).params("takebyhand.tid",tid).params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            // optBoolean gives false when the key is missing or is not a boolean,
                            // so such a reply is reported as a failed delete.
                            boolean result = jsonObject.optBoolean("result");
                            if (result){
                                ToastAllUtils.toastCenter(mContext,"删除成功");
                            }else {
                                ToastAllUtils.toastCenter(mContext,"删除失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This call sits outside the try, so the screen closes after any parsed
                        // reply and also after a JSON error, which shows no toast.
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
}
