/*
 * Shows one staff member's details, fetched from the server by the cuid extra. onCreate binds the
 * views, makes the status bar transparent and calls initData. initData reads the id and posts it
 * with the token to the phone_getStaffInfo endpoint. The JSON reply is parsed with Gson into
 * DMSPersonInfoBean, and its nested user info fills the text views, the sex icon and the sphone
 * field. Tapping the telephone row uses sphone to ask for confirmation and then opens the dialer;
 * the back icon finishes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSPersonInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class PersonInfoDMSActivity extends BaseActivity {
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_black)
    RelativeLayout rlBlack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex_image)
    ImageView ivSexImage;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_name_content)
    TextView tvNameContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_telephone)
    LinearLayout llTelephone;
    @BindView(R.id.tv_cornet)
    TextView tvCornet;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    private Context mContext;
    /**
     * Starts as the empty string, so the telephone row does nothing until a reply has stored a
     * number.
     */
    private String sphone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_dms);
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent mIntent = getIntent();
        // A missing cuid extra yields 0, and that 0 is still sent as the userid.
        int mCuid = mIntent.getIntExtra("cuid", 0);
        requestData(mCuid);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_black, R.id.ll_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_telephone:
                // The confirmation dialog opens only when sphone differs from the empty string.
                if (!"".equals(sphone)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您确定要拨打" + sphone + "号码吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call, so the user still has to start the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + sphone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }
                break;
        }
    }


    private void requestData(int id) {
        // tag(this) labels the request with this activity as its tag; the user id and token go
        // along as request parameters.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getStaffInfo").tag(this)
                .params("userid", id)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        if (response != null) {
                            // Any parsing or view error is caught and only printed, so fields not
                            // yet set keep their layout values.
                            try {
                                Gson gson = new Gson();
                                DMSPersonInfoBean bean = gson.fromJson(response, DMSPersonInfoBean.class);
                                if (bean != null && bean.getComUserInfoBean() != null) {
                                    tvName.setText(bean.getComUserInfoBean().getCurname());
                                    int ssex = bean.getComUserInfoBean().getSsex();
                                    // ssex 1 selects the man icon and 2 selects the woman icon;
                                    // any other value leaves the image as laid out.
                                    if (ssex == 1) {
                                        ivSexImage.setImageResource(R.mipmap.bg_person_man);
                                    } else if (ssex == 2) {
                                        ivSexImage.setImageResource(R.mipmap.bg_person_woman);
                                    }
                                    tvCompanyName.setText(bean.getComUserInfoBean().getComname());
                                    tvNameContent.setText(bean.getComUserInfoBean().getCurname());
                                    // The number is stored as well as shown, because the dial
                                    // dialog reads sphone later.
                                    sphone = bean.getComUserInfoBean().getCutel();
                                    tvPhone.setText(sphone);
                                    tvCornet.setText(bean.getComUserInfoBean().getScornet());
                                    tvDepartment.setText(bean.getComUserInfoBean().getFname());
                                    tvMajor.setText(bean.getComUserInfoBean().getMname());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
