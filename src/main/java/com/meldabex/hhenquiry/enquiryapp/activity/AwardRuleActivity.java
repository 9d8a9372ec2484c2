/*
 * Shows an activity-rule image fetched from the server. onCreate binds views and saves the
 * context, then initData sets the title and calls requestRule. That method sends a GET with the
 * stored loginId as the Authorization header. The JSON reply's data.activityUrl is then handed to
 * Picasso to load into iv_rule. The back row finishes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AwardRuleActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_rule)
    ImageView iv_rule;

    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_rule);
        ButterKnife.bind(this);
        // Set before initData because requestRule reads the stored loginId and builds the Picasso
        // request through mContext.
        mContext = this ;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("活动规则");
        requestRule();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked(View view) {
        // ll_black is the only id bound to this handler, so any click reaching it finishes the
        // activity.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
        }
    }

    /**
     * 请求图片规则
     */
    private void requestRule(){
        // The stored value goes into the Authorization header as is, with no scheme prefix added.
        String loginId = SpUtils.getSp(mContext, "loginId");
        GetRequest stringGetRequest =
                OkGo.get("https://www.enquiry-server.example/info-admin/hallForward/countDown")
                .headers("Authorization", loginId);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("活动规则",""+s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt gives 0 when "code" is absent or not numeric, so only an explicit 200
                    // goes on; optJSONObject gives null when "data" is missing or not an object,
                    // which the next check stops.
                    int imgCode = jsonObject.optInt("code");
                    if(200 == imgCode){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(null != data){
                            String activityUrl = data.optString("activityUrl");
                            if(StringUtils.isNull(activityUrl)){
                                Picasso.with(mContext).load(activityUrl).into(iv_rule);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
