/*
 * Lets the user rate an enquiry reply at one of three levels, write a comment and post both to the
 * server. onCreate binds the views; initData then reads hallid and inquiryid from the launching
 * intent and userid from SpUtils. The three rating views set the shared level field and swap their
 * highlight, and the submit button sends level and text through commitData. The back row asks for
 * confirmation before closing, and any parseable server reply closes the screen whether or not it
 * reports success.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialEvaluateActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_soso)
    TextView tvSoso;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_depart0)
    TextView tvDepart0;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.layout_nickname)
    RelativeLayout layoutNickname;
    @BindView(R.id.tv_depart4)
    TextView tvDepart4;
    @BindView(R.id.rl_msg_type)
    RelativeLayout rlMsgType;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    private Context mContext;
    /**
     * Sent as comment.level: 0 for tv_good, 1 for tv_soso, 2 for tv_low. It starts at 0, so
     * submitting without tapping a rating sends 0.
     */
    private int level = 0;
    private String userid;
    private int hallid;
    private int inquiryid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_evaluate);
        // Must run before initData, which writes to textTitle and would fail on an unbound field.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("评价");
        // A missing extra gives 0 for either id, and that 0 is later sent unchanged.
        hallid = getIntent().getIntExtra("hallid", 0);
        inquiryid = getIntent().getIntExtra("inquiryid", 0);
        userid = SpUtils.getSp(mContext, "userid");
    }

    @Override
    public void initListener() {

    }

    /**
     * TargetApi covers the View.setBackground calls below, which exist only from Jelly Bean on.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.ll_black, R.id.tv_good, R.id.tv_soso, R.id.tv_low, R.id.btn_exit_login,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // finish runs only from onCommit, so leaving the dialog any other way keeps the
                // screen and the typed comment.
                new CurrencyDialog(mContext, "您确定要放弃此次评价么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        finish();
                    }
                }).show();
                break;
            case R.id.tv_good:
                // Each rating case sets level and restyles all three views, so exactly one shows
                // the selected drawable and white text; e.g. tapping tv_soso after tv_good moves
                // level from 0 to 1 and moves the highlight with it.
                level = 0;
                tvGood.setBackground(getResources().getDrawable(R.drawable.y));
                tvSoso.setBackground(getResources().getDrawable(R.drawable.xx));
                tvLow.setBackground(getResources().getDrawable(R.drawable.t));
                tvGood.setTextColor(getResources().getColor(R.color.white));
                tvSoso.setTextColor(getResources().getColor(R.color.colorTitle));
                tvLow.setTextColor(getResources().getColor(R.color.colorTitle));
                break;
            case R.id.tv_soso:
                level = 1;
                tvGood.setBackground(getResources().getDrawable(R.drawable.tt));
                tvSoso.setBackground(getResources().getDrawable(R.drawable.x));
                tvLow.setBackground(getResources().getDrawable(R.drawable.t));
                tvGood.setTextColor(getResources().getColor(R.color.colorTitle));
                tvSoso.setTextColor(getResources().getColor(R.color.white));
                tvLow.setTextColor(getResources().getColor(R.color.colorTitle));
                break;
            case R.id.tv_low:
                level = 2;
                tvGood.setBackground(getResources().getDrawable(R.drawable.tt));
                tvSoso.setBackground(getResources().getDrawable(R.drawable.xx));
                tvLow.setBackground(getResources().getDrawable(R.drawable.yy));
                tvGood.setTextColor(getResources().getColor(R.color.colorTitle));
                tvSoso.setTextColor(getResources().getColor(R.color.colorTitle));
                tvLow.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_exit_login:
                // Only the comment text is checked. An empty field shows a toast and sends
                // nothing, while whitespace-only text has nonzero length, passes TextUtils.isEmpty
                // and is sent.
                String suggest = etSuggest.getText().toString();
                if (!TextUtils.isEmpty(suggest)) {
                    commitData(suggest);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请填写评价内容");
                }
                break;
        }
    }

    /**
     * Posts the rating as form fields named comment.* plus token, with state fixed at 1 and level
     * read from the field at the moment of sending. Tagging with this activity lets OkGo cancel
     * the request by tag.
     */
    private void commitData(final String suggest) {
        OkGo.post("https://api.enquiry.example/app/phone_saveComment")
                .tag(this)
                .params("comment.level", level)
                .params("comment.content", suggest)
                .params("comment.hallid", hallid)
                .params("comment.inquiryid", inquiryid)
                .params("comment.createuser", userid)
                .params("comment.state", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        LogUtils.i("评价成功：", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean returns false when the key is missing or not a boolean,
                            // so such replies take the retry branch.
                            boolean result = jsonObject.optBoolean("result");
                            // Both branches show a toast and then finish, so only the message
                            // differs between success and failure.
                            if (result){
                                ToastAllUtils.toastCenter(mContext, "您的宝贵意见已提交");
                                finish();
                            }else {
                                ToastAllUtils.toastCenter(mContext, "当前网络不佳,请稍后重试");
                                finish();
                            }
                        } catch (JSONException e) {
                            // An unparseable body is only printed; the activity stays open with
                            // the comment still entered.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
