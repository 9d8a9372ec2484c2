/*
 * Shows one system message passed in the intent, with its creation time and text, and tells the
 * server the message has been read. initData reads the extras, sends the read-status update and
 * fills the two text views. The back view closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

//系统详情
public class SystemDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_time_sys)
    TextView tvTimeSys;
    @BindView(R.id.tv_cont_sys)
    TextView tvContSys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_details);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("系统消息");
        String createdate = getIntent().getStringExtra("createdate");
        String messageStr = getIntent().getStringExtra("message");
        // Marks the message as read on the server by its id. If the extra is missing, the id
        // defaults to 0. The request goes out before the text is shown.
        requestData(getIntent().getIntExtra("messageid",0));
        // The created time must contain a "T" between the date and the time: "xTy" is shown as "x
        // y". Without a "T", split[1] throws.
        String[] split = createdate.split("T");
        tvTimeSys.setText(split[0] + " " + split[1]);
        tvContSys.setText(messageStr);
    }

    //改变状态
    private void requestData(int messageid) {
        // Sets islook to 1 for this message. The reply is only logged, and no error callback is
        // set, so a failed update goes unnoticed.
        OkGo.<String>post("https://www.pricehall.example/hhxj/phone_updmessage")
                .tag(this)
                .params("message.messageid", messageid)
                .params("message.islook", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("改变信息状态：",s);
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
