/*
 * Shows the screen for a failed payment. onCreate binds the views and calls initData. initData
 * sets the title, reads vpoid and mbOpen from the Intent and posts a pay query marked as failed.
 * Either back control only finishes this screen, which returns to whatever screen lies beneath it
 * in the back stack.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class PayUnSuccessActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.btn_return)
    Button btnReturn;
    private Context mContext;
    private String mbOpen;
    private int vpoid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_un_success);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initData() {
        // Sets the same static ChangeInfo.PAY_WECHART value as PaySuccessActivity does on entry.
        ChangeInfo.PAY_WECHART = 100;
        textTitle.setText("支付详情");
        // vpoid defaults to 0 when the Intent has no such extra, and requestData sends it as is.
        vpoid = getIntent().getIntExtra("vpoid", 0);
        mbOpen = getIntent().getStringExtra("mbOpen");
        // Runs after vpoid is read, because the request sends that field.
        requestData();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
            case R.id.btn_return:
                // Unlike PaySuccessActivity, no new screen is started here.
                finish();
                break;
        }
    }

    private void requestData() {
        // Sends vpoid with isFail set to 1, and the stored loginId as the Authorization header.
        OkGo.<String>post("https://www.enquiry.example/info-admin/pay/query").params("vpoid", vpoid).params("isFail", 1).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {

            }
        });
    }
}
