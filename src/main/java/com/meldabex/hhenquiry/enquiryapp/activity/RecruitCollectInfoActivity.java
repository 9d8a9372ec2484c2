/*
 * Shows the details of one recruitment post and lets the user dial its contact number. When the
 * intent carries the "MYAPPLYFORACTIVITY" marker, initData fills the text views at once from a
 * serializable bean. Separately, it fetches the post from the server when a non-zero "rid" extra
 * is present, and paserJson then fills the same views from the response. Both paths store the
 * contact number in rtelephone, which the call icon reads to build a confirmation dialog and then
 * the dialer intent.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyApplyForBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCollectInfoBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitCollectInfoActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_work_ads)
    TextView tvWorkAds;
    @BindView(R.id.tv_work_demand)
    TextView tvWorkDemand;
    @BindView(R.id.tv_rname)
    TextView tvRname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_company_profile)
    TextView tvCompanyProfile;
    @BindView(R.id.tv_zwxz)
    TextView tvZwxz;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_num_peo)
    TextView tvNumPeo;
    private Context mContext;
    private String userid = null;
    /**
     * Contact number from whichever source last filled the views, and null until then. The call
     * icon does nothing while it is null or empty.
     */
    private String rtelephone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_collect_info);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("岗位详情");
        // 0 is the default when no "rid" extra is present, and in that case no request is made.
        int rid = getIntent().getIntExtra("rid", 0);

        String myApplyForActivity = getIntent().getStringExtra("MyApplyForActivity");
        // Only this exact marker value reads the "recruitListBean" extra, which the cast expects
        // to be a MyApplyForBean.IssueRecruitListBean.
        if ("MYAPPLYFORACTIVITY".equals(myApplyForActivity)) {
            MyApplyForBean.IssueRecruitListBean recruitListBean = (MyApplyForBean.IssueRecruitListBean) getIntent().getSerializableExtra("recruitListBean");
            tvWorkName.setText(recruitListBean.getRwork());
            tvMoney.setText(recruitListBean.getRmoney());
            // The location line is the two area names joined with no separator.
            tvLocation.setText(recruitListBean.getAname() + recruitListBean.getAreaname());
            tvExperience.setText(recruitListBean.getRworkyear());
            tvEducation.setText(recruitListBean.getReducation());
            tvCompanyName.setText(recruitListBean.getRcompany());
            tvWorkAds.setText(recruitListBean.getRinfoaddress());
            tvWorkDemand.setText(recruitListBean.getRworkdemand());
            tvZwxz.setText("职位性质:"+recruitListBean.getRnature());
            tvSex.setText("性别:"+recruitListBean.getRsex());
            tvNumPeo.setText("招聘人数:"+recruitListBean.getRrecruitnumb());


            tvRname.setText(recruitListBean.getRname());

            // Kept for the call icon as well as shown in tvPhone.
            rtelephone = recruitListBean.getRtelephone();

            tvPhone.setText(rtelephone);
            tvCompanyProfile.setText(recruitListBean.getRcompanyintro());
        }

        // When both sources are present, the server response arrives later and overwrites the
        // values shown from the intent.
        if (rid != 0) {
            requestData(rid);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.iv_call})
    public void onClick(View view) {
        // The back button and the call icon share this handler; the view id chooses the action.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_call:
                // Without a number there is nothing to dial, so the tap is ignored and no dialog
                // is shown.
                if (rtelephone == null || "".equals(rtelephone)) {
                    return;
                }
                // 提示是否确定打电话
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(mContext);
                builder1.setTitle("温馨提示");
                builder1.setMessage("确认要拨打" + rtelephone + "吗？");
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The tel: scheme marks the URI's text as a phone number for the dialer.
                        Uri data = Uri.parse("tel:" + rtelephone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                builder1.show();
                break;
        }
    }

    /**
     * Posts rid and the token. The success callback hands any non-empty body to paserJson and logs
     * any exception thrown while parsing.
     */
    private void requestData(int rid) {
        OkGo.post("https://www.company.example/api/advisory_collectInfo")
                .tag(this)
                .params("rid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        RecruitCollectInfoBean recruitCollectInfoBean = gson.fromJson(s, RecruitCollectInfoBean.class);

        // A response without a recruitBean leaves the views as they were, including any values
        // taken from the intent.
        if (recruitCollectInfoBean != null && recruitCollectInfoBean.getRecruitBean() != null) {
            RecruitCollectInfoBean.RecruitBeanBean recruitBeanBean = recruitCollectInfoBean.getRecruitBean();

            tvWorkName.setText(recruitBeanBean.getRwork());

            tvMoney.setText(recruitBeanBean.getRmoney());

            tvLocation.setText(recruitBeanBean.getAname() + recruitBeanBean.getAreaname());

            tvExperience.setText(recruitBeanBean.getRworkyear());

            tvEducation.setText(recruitBeanBean.getReducation());

            tvCompanyName.setText(recruitBeanBean.getRcompany());

            tvWorkAds.setText(recruitBeanBean.getRinfoaddress());

            // These three fields are shown with a label prefixed, in the same way initData shows
            // them for the intent bean.
            tvZwxz.setText("职位性质:"+recruitBeanBean.getRnature());
            tvSex.setText("性别:"+recruitBeanBean.getRsex());
            tvNumPeo.setText("招聘人数:"+recruitBeanBean.getRrecruitnumb());

            tvWorkDemand.setText(recruitBeanBean.getRworkdemand());

            tvRname.setText(recruitBeanBean.getRname());

            // Overwrites any number taken from the intent, so the call icon dials the value from
            // the server.
            rtelephone = recruitBeanBean.getRtelephone();

            tvPhone.setText(rtelephone);

            String rcompanyintro = recruitBeanBean.getRcompanyintro();
            tvCompanyProfile.setText(rcompanyintro);
        }
    }
}
