/*
 * Shows a read-only preview of one resume handed over in the launching Intent. The header and
 * job-preference text views are filled straight from that serialized bean, then the same resume id
 * drives two independent POST requests for work and education history. Each response is parsed
 * with Gson into its own list field and shown by attaching a new adapter to the matching list
 * view. The two requests are asynchronous and touch separate lists and views, so they may finish
 * in either order.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MoreEducationExAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MoreWorkExAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreEducationBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreWorkExBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MyIssueBean;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ResumeInfoActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_mname)
    TextView tvMname;
    @BindView(R.id.tv_mgender)
    TextView tvMgender;
    @BindView(R.id.tv_mbirthdate)
    TextView tvMbirthdate;
    @BindView(R.id.tv_aadress)
    TextView tvAadress;
    @BindView(R.id.tv_mtelephone)
    TextView tvMtelephone;
    @BindView(R.id.tv_memail)
    TextView tvMemail;
    @BindView(R.id.tv_mjobcategory)
    TextView tvMjobcategory;
    @BindView(R.id.tv_mjobprofession)
    TextView tvMjobprofession;
    @BindView(R.id.tv_mjobhangye)
    TextView tvMjobhangye;
    @BindView(R.id.tv_ajobaddress)
    TextView tvAjobaddress;
    @BindView(R.id.tv_mjobmoney)
    TextView tvMjobmoney;
    @BindView(R.id.tv_mjobstate)
    TextView tvMjobstate;
    @BindView(R.id.tv_mselfassessment)
    TextView tvMselfassessment;
    @BindView(R.id.lv_work)
    NoScrollListView lvWork;
    @BindView(R.id.lv_education)
    NoScrollListView lvEducation;
    @BindView(R.id.tv_mhobbies)
    TextView tvMhobbies;
    private Context mContext;
    private List<MoreWorkExBean.WorkListBean> workListBeanList = new ArrayList<>();
    private List<MoreEducationBean.EducationListBean> educationLists = new ArrayList<>();
    /**
     * Comes from the "issueResumeListBean" extra; when absent, initData sets only the title and no
     * request is made.
     */
    private MyIssueBean.IssueResumeListBean issueResumeListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_info);
        // Binding must come before initData, which writes to the bound views; called earlier they
        // would still be null.
        ButterKnife.bind(this);
        // Kept so the adapters built inside the OkGo callbacks get the activity, since there this
        // refers to the callback object.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("简历预览");
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        issueResumeListBean = (MyIssueBean.IssueResumeListBean) getIntent().getSerializableExtra("issueResumeListBean");
        if (issueResumeListBean != null) {
            tvMname.setText(issueResumeListBean.getMname());
            tvMgender.setText(issueResumeListBean.getMgender());
            // Birth date and address are prefixed with a vertical bar, so a birth date of 1990-01
            // shows as |1990-01.
            tvMbirthdate.setText("|" + issueResumeListBean.getMbirthdate());
            tvAadress.setText("|" + issueResumeListBean.getAadress());
            tvMtelephone.setText(issueResumeListBean.getMtelephone());
            // Java string concatenation turns a null getter result into the text null, so a
            // missing email shows the label followed by null; the plain setText calls above get no
            // label.
            tvMemail.setText("E-mail： " + issueResumeListBean.getMemail());
            tvMjobcategory.setText("工作性质：" + issueResumeListBean.getMjobcategory());
            tvMjobprofession.setText("期望职业：" + issueResumeListBean.getMjobprofession());
            tvMjobhangye.setText("期望行业：" + issueResumeListBean.getMjobhangye());
            tvAjobaddress.setText("工作地区：" + issueResumeListBean.getAjobaddresscity());
            tvMjobmoney.setText("期望月薪：" + issueResumeListBean.getMjobmoney());
            tvMjobstate.setText("目前状况：" + issueResumeListBean.getMjobstate());
            tvMselfassessment.setText(issueResumeListBean.getMselfassessment());

            // Both histories are keyed by the same mid; the calls only start the requests, so the
            // hobbies line below is set before either response arrives.
            int mid = issueResumeListBean.getMid();
            reuqestWork(mid);
            reuqestEducation(mid);

            tvMhobbies.setText(issueResumeListBean.getMhobbies());

        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    /**
     * 获取从业经历
     *
     * @param mid
     */
    private void reuqestWork(int mid) {
        // Tagging with this activity lets OkGo cancel the request by that tag; the mid goes in the
        // makeResumeBean.mid form field with the shared token constant.
        OkGo.<String>post("https://www.resume.example/api/advisory_findMoreWorkExperience")
                .tag(this)
                .params("makeResumeBean.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Only onSuccess is overridden, so on a failed request the work list
                        // simply stays empty.
                        if (s != null) {
                            try {
                                // Malformed JSON makes Gson throw, which the catch below absorbs.
                                MoreWorkExBean moreWorkExBean = new Gson().fromJson(s, MoreWorkExBean.class);
                                if (moreWorkExBean != null) {
                                    // Clearing first keeps a repeated response from doubling the
                                    // entries, e.g. two entries arriving twice still show two
                                    // rows.
                                    workListBeanList.clear();
                                    if (moreWorkExBean.getWorkList() != null && moreWorkExBean.getWorkList().size() > 0) {
                                        workListBeanList.addAll(moreWorkExBean.getWorkList());
                                        if (workListBeanList.size() > 0) {
                                            // A new adapter is built on each success over the
                                            // shared list, together with the "resume" argument.
                                            MoreWorkExAdapter moreWorkExAdapter = new MoreWorkExAdapter(mContext, workListBeanList,"resume");
                                            lvWork.setAdapter(moreWorkExAdapter);

                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Any parse or adapter error is only printed; the list view keeps
                                // whatever it showed before.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取教育经历
     *
     * @param mid
     */
    private void reuqestEducation(int mid) {
        // Same flow as reuqestWork, but fills educationLists and lvEducation from the education
        // endpoint.
        OkGo.<String>post("https://www.resume.example/api/advisory_findMoreEducation")
                .tag(this)
                .params("makeResumeBean.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                // A null body is skipped by the check above, and a body that Gson
                                // cannot map falls into the catch below.
                                MoreEducationBean moreEducationBean = new Gson().fromJson(s, MoreEducationBean.class);
                                if (moreEducationBean != null) {
                                    // The list is cleared before refilling, so a second response
                                    // replaces the entries rather than appending to them.
                                    educationLists.clear();
                                    if (moreEducationBean.getEducationList() != null && moreEducationBean.getEducationList().size() > 0) {
                                        educationLists.addAll(moreEducationBean.getEducationList());
                                        if (educationLists.size() > 0) {
                                            // The adapter wraps educationLists itself, so changing
                                            // that list later changes what the view reads.
                                            MoreEducationExAdapter moreEducationExAdapter = new MoreEducationExAdapter(mContext, educationLists,"resume");
                                            lvEducation.setAdapter(moreEducationExAdapter);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Errors are only logged; the education section then stays as it
                                // was.
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }
}
