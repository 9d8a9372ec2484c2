/*
 * Summary page for one résumé, identified by the mid extra. Each time the page resumes, it reloads
 * that résumé and rebuilds a multi-line summary. The three rows open the job-intention,
 * work-experience and education editors for the same mid, and returning from them triggers the
 * reload that shows their changes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyResumeIDBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 简历详情: 显示一份简历 (mid), 进入求职意向、工作经验、教育经历的修改
 * */
public class ChangeResumeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvResumeInfo;
    /**
     * Set to 0 when the extra is missing, and passed on unchanged to every editor and request.
     */
    private int mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_resume);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("简历详情");
        tvResumeInfo = (TextView) findViewById(R.id.tv_resume_info);
        mid = getIntent().getIntExtra("mid", 0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(this);
        findViewById(R.id.rl_resume_intention).setOnClickListener(this);
        findViewById(R.id.rl_resume_work).setOnClickListener(this);
        findViewById(R.id.rl_resume_edu).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // ApplyJobResumeActivity reads the id under copy_mid, not mid, so the key here must
            // match that one.
            case R.id.rl_resume_intention://求职意向
                Intent intent = new Intent(mContext, ApplyJobResumeActivity.class);
                intent.putExtra("copy_mid", mid);
                startActivity(intent);
                break;
            case R.id.rl_resume_work://工作经验
                startActivity(new Intent(mContext, MoreWorkResumeActivity.class).putExtra("mid", mid));
                break;
            case R.id.rl_resume_edu://教育经历
                startActivity(new Intent(mContext, MoreEducationResumeActivity.class).putExtra("mid", mid));
                break;
        }
    }

    /**
     * onResume also runs right after onCreate, so this call is both the first load and the refresh
     * after an editor closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestResume();
    }

    private void requestResume() {
        OkGo.post(ApiUrlInfo.SELECTRESUME)
                .tag(this)
                .params("makeResumeBean.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            MyResumeIDBean.DataBean data = new Gson().fromJson(s, MyResumeIDBean.class).getData();
                            if (data != null) {
                                // Joins the résumé name, a personal line, a contact line and six
                                // labelled intention fields with line breaks; string concatenation
                                // renders any null field as "null".
                                tvResumeInfo.setText(data.getMresumename()
                                        + "\n" + data.getMname() + " | " + data.getMgender() + " | " + data.getMbirthdate()
                                        + "\n" + data.getMtelephone() + "  " + data.getMemail()
                                        + "\n工作性质：" + data.getMjobcategory()
                                        + "\n期望职业：" + data.getMjobprofession()
                                        + "\n期望行业：" + data.getMjobhangye()
                                        + "\n工作地区：" + data.getAjobaddresscity()
                                        + "\n期望月薪：" + data.getMjobmoney()
                                        + "\n目前状况：" + data.getMjobstate());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
