/*
 * Reuses the inherited résumé form to edit the job-intention part of an existing résumé. initData
 * lets the parent build the form, retitles it, reads the résumé id from the copy_mid extra into
 * the inherited mid, and loads that résumé. The callback copies each returned field into the
 * inherited widgets and the province and city fields.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TemplateResumeIDBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 修改简历的求职意向: 表单同 FoundResumeActivity, 由 copy_mid (模板复制出的简历, 或 ChangeResumeActivity 的简历) 读入并保存回这份简历
 * */
public class ApplyJobResumeActivity extends FoundResumeActivity {

    @Override
    public void initData() {
        // The parent must run first so the inherited views exist before the title is set and the
        // fields are filled.
        super.initData();
        textTitle.setText("编辑简历");
        // With no extra, mid is 0 and the request is sent for id 0.
        mid = getIntent().getIntExtra("copy_mid", 0);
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
                            TemplateResumeIDBean.DataBean data = new Gson().fromJson(s, TemplateResumeIDBean.class).getData();
                            if (data != null) {
                                etResumeName.setText(data.getMresumename());
                                tvResumeXz.setText(data.getMjobcategory());
                                tvResumeAddress.setText(data.getAjobaddresscity());
                                // Province and city go into fields, not views, because the address
                                // view only shows the city text.
                                mjobprovince = data.getMjobprovince();
                                mjobcity = data.getMjobcity();
                                etResumeHy.setText(data.getMjobhangye());
                                etResumeZy.setText(data.getMjobprofession());
                                tvResumeMoney.setText(data.getMjobmoney());
                                tvResumeZt.setText(data.getMjobstate());
                                etResumeZp.setText(data.getMselfassessment());
                                etResumeHobby.setText(data.getMhobbies());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
