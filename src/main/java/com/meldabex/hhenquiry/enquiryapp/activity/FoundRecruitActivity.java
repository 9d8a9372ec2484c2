/*
 * Form for publishing a job post or editing one of the user's posts. initData reads the user id
 * and, when launched with the "ApplyRecruit" marker and a recruitlistBean, switches to edit mode
 * by copying the bean into the fields and keeping its rid and area ids. Choice rows open list
 * dialogs from the shared form base class, and the address row asks it for an area, whose answer
 * comes back through onAreaPicked. saveRecruit then reads every view, checks the two required
 * fields and posts to the save or refresh URL depending on rid, handing the request to the base
 * class save.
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
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyRecruitListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/*
 * 创建招聘 / 修改我的发布 (ApplyRecruit = APPLYRECRUITLISTACTIVITY, recruitlistBean)
 * */
public class FoundRecruitActivity extends RecruitFormActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_rcompany)
    EditText etRcompany;
    @BindView(R.id.et_rwork)
    EditText etRwork;
    @BindView(R.id.tv_rnature)
    TextView tvRnature;
    @BindView(R.id.rl_recruit_rnature)
    RelativeLayout rlRecruitRnature;
    @BindView(R.id.tv_rsex)
    TextView tvRsex;
    @BindView(R.id.rl_recruit_rsex)
    RelativeLayout rlRecruitRsex;
    @BindView(R.id.tv_recruit_address)
    TextView tvRecruitAddress;
    @BindView(R.id.rl_recruit_address)
    RelativeLayout rlRecruitAddress;
    @BindView(R.id.et_rinfoaddress)
    EditText etRinfoaddress;
    @BindView(R.id.et_rname)
    EditText etRname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remail)
    EditText etRemail;
    @BindView(R.id.et_rrecruitnumb)
    EditText etRrecruitnumb;
    @BindView(R.id.tv_recruit_money)
    TextView tvRecruitMoney;
    @BindView(R.id.rl_recruit_money)
    RelativeLayout rlRecruitMoney;
    @BindView(R.id.tv_reducation)
    TextView tvReducation;
    @BindView(R.id.rl_rescruit_reducation)
    RelativeLayout rlRescruitReducation;
    @BindView(R.id.tv_rescruit_rworkyear)
    TextView tvRescruitRworkyear;
    @BindView(R.id.rl_rescruit_rworkyear)
    RelativeLayout rlRescruitRworkyear;
    @BindView(R.id.et_rworkdemand)
    EditText etRworkdemand;
    @BindView(R.id.et_rcompanyintro)
    EditText etRcompanyintro;
    @BindView(R.id.tv_rtype)
    TextView tvRtype;
    @BindView(R.id.rl_rtype)
    RelativeLayout rlRtype;

    /**
     * Read from shared preferences in initData and sent as recruitBean.uid.
     */
    private String userid;
    /** 0: 新发布 (advisory_saveRecruitJson); 否则修改这条发布 (advisory_refreshRecruit) */
    private int rid = 0;
    /**
     * Area ids sent with the post; they stay 0 until an area is picked or an edited post supplies
     * them.
     */
    private int rareaads;
    private int rcityads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_recruit);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Titles start with the new-post wording and are overwritten below in edit mode.
        textTitle.setText("发布招聘");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("发布");
        userid = SpUtils.getSp(mContext, "userid");
        // Edit mode needs both the marker and a non-null bean; otherwise the screen stays a new
        // post with rid 0.
        if ("APPLYRECRUITLISTACTIVITY".equals(getIntent().getStringExtra("ApplyRecruit"))) {
            ApplyRecruitListBean.RecruitlistBean bean = (ApplyRecruitListBean.RecruitlistBean) getIntent().getSerializableExtra("recruitlistBean");
            if (bean != null) {
                textTitle.setText("修改招聘");
                textMenu.setText("保存");
                // A non-zero rid is what later routes saveRecruit to REFRESHRECRUIT and adds
                // recruitBean.rid.
                rid = bean.getRid();
                rareaads = bean.getRareaads();
                rcityads = bean.getRcityads();
                etRwork.setText(bean.getRwork());
                tvRtype.setText(bean.getRtype());
                tvRecruitMoney.setText(bean.getRmoney());
                tvRnature.setText(bean.getRnature());
                tvRsex.setText(bean.getRsex());
                // The head count is shown and sent as text; nothing here checks that it is a
                // number.
                etRrecruitnumb.setText(bean.getRrecruitnumb());
                tvReducation.setText(bean.getReducation());
                tvRescruitRworkyear.setText(bean.getRworkyear());
                // Only the display label is rebuilt here; the ids sent to the server come from
                // rareaads and rcityads above, so label and ids stay consistent only while
                // onAreaPicked updates both.
                tvRecruitAddress.setText(bean.getAname() + bean.getAreaname());
                etRinfoaddress.setText(bean.getRinfoaddress());
                etRworkdemand.setText(bean.getRworkdemand());
                etRcompany.setText(bean.getRcompany());
                etRcompanyintro.setText(bean.getRcompanyintro());
                etRname.setText(bean.getRname());
                etPhone.setText(bean.getRtelephone());
                etRemail.setText(bean.getRemail());
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler for the back arrow, the publish text and every picker row; the switch picks the
     * action by view id.
     */
    @OnClick({R.id.ll_black, R.id.text_menu, R.id.rl_rtype, R.id.rl_recruit_money, R.id.rl_recruit_rnature, R.id.rl_recruit_rsex,
            R.id.rl_rescruit_reducation, R.id.rl_rescruit_rworkyear, R.id.rl_recruit_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                saveRecruit();
                break;
            case R.id.rl_rtype:
                // The chosen label text itself is what saveRecruit later posts, so changing these
                // option strings changes the values sent to the server.
                showListDialog("职位类别", new String[]{"造价员", "预算员", "施工员", "资料员", "设计师", "项目经理", "其他"}, tvRtype);
                break;
            case R.id.rl_recruit_money:
                showListDialog("薪资待遇", new String[]{"面议", "2000-3000元", "3000-5000元", "5000-8000元", "8000-12000元", "12000-20000元"}, tvRecruitMoney);
                break;
            case R.id.rl_recruit_rnature:
                showListDialog("职位性质", new String[]{"全职", "兼职", "实习"}, tvRnature);
                break;
            case R.id.rl_recruit_rsex:
                showListDialog("性别要求", new String[]{"不限", "男", "女"}, tvRsex);
                break;
            case R.id.rl_rescruit_reducation:
                showListDialog("学历要求", new String[]{"不限", "中专", "高中", "大专", "本科", "硕士", "博士"}, tvReducation);
                break;
            case R.id.rl_rescruit_rworkyear:
                showListDialog("工作经验", new String[]{"不限", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"}, tvRescruitRworkyear);
                break;
            case R.id.rl_recruit_address:
                // Starts the base class's area lookup; the picked area arrives later through
                // onAreaPicked.
                requestProvince();
                break;
        }
    }

    @Override
    void onAreaPicked(int province, int city, String name) {
        // Ids and label are stored together so the label shown matches what saveRecruit sends.
        rareaads = province;
        rcityads = city;
        tvRecruitAddress.setText(name);
    }

    /**
     * 发布/保存招聘
     */
    private void saveRecruit() {
        // Only the job name and phone are required; every other field may be posted as an empty
        // string, and the area ids as 0.
        String rwork = etRwork.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if ("".equals(rwork)) {
            ToastAllUtils.toastCenter(mContext, "请输入岗位名称");
            return;
        }
        if ("".equals(phone)) {
            ToastAllUtils.toastCenter(mContext, "请输入联系电话");
            return;
        }
        // rid 0 posts a new record to SAVERECRUITJSON; any other value updates that post through
        // REFRESHRECRUIT. Tagging with this activity lets OkGo cancel the request by tag.
        PostRequest request = OkGo.post(rid == 0 ? ApiUrlInfo.SAVERECRUITJSON : ApiUrlInfo.REFRESHRECRUIT)
                .tag(this)
                .params("recruitBean.uid", userid)
                .params("recruitBean.rwork", rwork)
                .params("recruitBean.rtype", tvRtype.getText().toString().trim())
                .params("recruitBean.rmoney", tvRecruitMoney.getText().toString().trim())
                .params("recruitBean.rnature", tvRnature.getText().toString().trim())
                .params("recruitBean.rsex", tvRsex.getText().toString().trim())
                .params("recruitBean.rrecruitnumb", etRrecruitnumb.getText().toString().trim())
                .params("recruitBean.reducation", tvReducation.getText().toString().trim())
                .params("recruitBean.rworkyear", tvRescruitRworkyear.getText().toString().trim())
                .params("recruitBean.rareaads", rareaads)
                .params("recruitBean.rcityads", rcityads)
                .params("recruitBean.rinfoaddress", etRinfoaddress.getText().toString().trim())
                .params("recruitBean.rworkdemand", etRworkdemand.getText().toString().trim())
                .params("recruitBean.rcompany", etRcompany.getText().toString().trim())
                .params("recruitBean.rcompanyintro", etRcompanyintro.getText().toString().trim())
                .params("recruitBean.rname", etRname.getText().toString().trim())
                .params("recruitBean.rtelephone", phone)
                .params("recruitBean.remail", etRemail.getText().toString().trim())
                .params("token", ApiUrlInfo.TOKEN_URL);
        // The id is attached only for updates, so a new post never carries a rid.
        if (rid != 0) {
            request.params("recruitBean.rid", rid);
        }
        // The base class runs the request; the same texts are used whether the post was new or
        // edited.
        save(request, "发布成功", "发布失败");
    }
}
