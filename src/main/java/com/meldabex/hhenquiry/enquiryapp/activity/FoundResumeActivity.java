/*
 * Form for creating a blank resume with a name and job-seeking preferences. initData only sets
 * titles and reads the user id. Picker rows fill their text views through the shared base class
 * dialogs, and the address row's answer comes back through onAreaPicked into the province and city
 * ids. saveResume requires a name, then posts every field to the save or refresh URL chosen by mid
 * and hands the request to the base class save.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/*
 * 创建简历 (空白简历): 简历名称和求职意向
 * ApplyJobResumeActivity 用同一布局修改已有简历 (mid != 0)
 * */
public class FoundResumeActivity extends RecruitFormActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_resume_xz)
    TextView tvResumeXz;
    @BindView(R.id.rl_resume_xz)
    RelativeLayout rlResumeXz;
    @BindView(R.id.tv_resume_address)
    TextView tvResumeAddress;
    @BindView(R.id.rl_resume_address)
    RelativeLayout rlResumeAddress;
    @BindView(R.id.et_resume_hy)
    EditText etResumeHy;
    @BindView(R.id.et_resume_zy)
    EditText etResumeZy;
    @BindView(R.id.tv_resume_money)
    TextView tvResumeMoney;
    @BindView(R.id.rl_resume_money)
    RelativeLayout rlResumeMoney;
    @BindView(R.id.tv_resume_zt)
    TextView tvResumeZt;
    @BindView(R.id.rl_resume_zt)
    RelativeLayout rlResumeZt;
    @BindView(R.id.et_resume_name)
    EditText etResumeName;
    @BindView(R.id.et_resume_zp)
    EditText etResumeZp;
    @BindView(R.id.et_resume_hobby)
    EditText etResumeHobby;

    /**
     * Read from shared preferences in initData and sent as makeResumeBean.uid.
     */
    private String userid;
    /** 0: 新建 (advisory_saveResume); 否则修改这份简历 (advisory_refreshResume) */
    int mid = 0;
    /**
     * Job location ids; they are posted as 0 when no area was picked.
     */
    int mjobprovince;
    int mjobcity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_resume);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("创建简历");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("保存");
        userid = SpUtils.getSp(mContext, "userid");
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler for back, save and the four picker rows, dispatched by view id.
     */
    @OnClick({R.id.ll_black, R.id.text_menu, R.id.rl_resume_xz, R.id.rl_resume_address, R.id.rl_resume_money, R.id.rl_resume_zt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                saveResume();
                break;
            case R.id.rl_resume_xz:
                // Whatever label ends up in the text view is posted as is, so these strings are
                // the values sent.
                showListDialog("工作性质", new String[]{"全职", "兼职", "实习"}, tvResumeXz);
                break;
            case R.id.rl_resume_address:
                requestProvince();
                break;
            case R.id.rl_resume_money:
                showListDialog("期望月薪", new String[]{"面议", "2000-3000元", "3000-5000元", "5000-8000元", "8000-12000元", "12000-20000元"}, tvResumeMoney);
                break;
            case R.id.rl_resume_zt:
                // These state labels contain ASCII commas inside a single value; each is sent as
                // one parameter, not split.
                showListDialog("目前状况", new String[]{"离职,正在找工作", "在职,考虑换工作", "在职,暂不考虑", "应届毕业生"}, tvResumeZt);
                break;
        }
    }

    @Override
    void onAreaPicked(int province, int city, String name) {
        // Ids and label are set together so the shown place matches what saveResume sends.
        mjobprovince = province;
        mjobcity = city;
        tvResumeAddress.setText(name);
    }

    /**
     * 保存简历
     */
    private void saveResume() {
        String resumeName = etResumeName.getText().toString().trim();
        // The resume name is the only required field; because of the trim, a name of only spaces
        // is rejected.
        if ("".equals(resumeName)) {
            ToastAllUtils.toastCenter(mContext, "请输入简历名称");
            return;
        }
        // Nothing in this class assigns mid, so from this screen the request goes to SAVERESUME
        // unless another class sets the package-private field first.
        PostRequest request = OkGo.post(mid == 0 ? ApiUrlInfo.SAVERESUME : ApiUrlInfo.REFRESHRESUME)
                .tag(this)
                .params("makeResumeBean.uid", userid)
                .params("makeResumeBean.mresumename", resumeName)
                .params("makeResumeBean.mjobcategory", tvResumeXz.getText().toString().trim())
                .params("makeResumeBean.mjobprovince", mjobprovince)
                .params("makeResumeBean.mjobcity", mjobcity)
                .params("makeResumeBean.mjobhangye", etResumeHy.getText().toString().trim())
                .params("makeResumeBean.mjobprofession", etResumeZy.getText().toString().trim())
                .params("makeResumeBean.mjobmoney", tvResumeMoney.getText().toString().trim())
                .params("makeResumeBean.mjobstate", tvResumeZt.getText().toString().trim())
                .params("makeResumeBean.mselfassessment", etResumeZp.getText().toString().trim())
                .params("makeResumeBean.mhobbies", etResumeHobby.getText().toString().trim())
                .params("token", ApiUrlInfo.TOKEN_URL);
        // The id is attached only for updates.
        if (mid != 0) {
            request.params("makeResumeBean.mid", mid);
        }
        // Hands the built request and its two result texts to the base class.
        save(request, "保存成功", "保存失败");
    }
}
