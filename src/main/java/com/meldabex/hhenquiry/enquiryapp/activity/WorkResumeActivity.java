/*
 * Form screen for one work-experience entry that either adds a new entry or edits an existing one;
 * the mode depends on whether a workListBean extra was passed. initData fills the fields and sets
 * the menu label. Tapping the menu sends every field through OkGo, to the update URL with the
 * entry id when editing or to the save URL otherwise. The screen closes only if the JSON reply has
 * result true. The start and end date fields open a time picker instead of taking typed text.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreWorkExBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.time.TimePickerShow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/*
 * 工作经验: 添加 (extra mid) 或修改 (extra workListBean)
 * */
public class WorkResumeActivity extends BaseActivity implements View.OnClickListener {
    private TextView textMenu, tvWorkBtime, tvWorkEtime;
    private EditText etWorkCname, etWorkPname, etWorkPtype, etWorkItype, etWorkPmoney, etWorkDescribe;
    private TimePickerShow timePickerShow;
    private MoreWorkExBean.WorkListBean workListBean;
    /**
     * The id sent as w_mid. For a new entry it is the mid extra, or 0 when absent; when editing,
     * the bean's w_mid replaces it.
     */
    private int mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_resume);
        initData();
        // initListener must come after initData, which assigns textMenu and the date TextViews
        // that receive the listeners.
        initListener();
    }

    @Override
    public void initData() {
        timePickerShow = new TimePickerShow(mContext);
        ((TextView) findViewById(R.id.text_title)).setText("工作经验");
        textMenu = (TextView) findViewById(R.id.text_menu);
        textMenu.setVisibility(View.VISIBLE);
        tvWorkBtime = (TextView) findViewById(R.id.tv_work_btime);
        tvWorkEtime = (TextView) findViewById(R.id.tv_work_etime);
        etWorkCname = (EditText) findViewById(R.id.et_work_cname);
        etWorkPname = (EditText) findViewById(R.id.et_work_pname);
        etWorkPtype = (EditText) findViewById(R.id.et_work_ptype);
        etWorkItype = (EditText) findViewById(R.id.et_work_itype);
        etWorkPmoney = (EditText) findViewById(R.id.et_work_pmoney);
        etWorkDescribe = (EditText) findViewById(R.id.et_work_describe);
        // A non-null bean switches the screen to edit mode. requestSave reads the same field to
        // choose the URL and to add w_id.
        workListBean = (MoreWorkExBean.WorkListBean) getIntent().getSerializableExtra("workListBean");
        mid = getIntent().getIntExtra("mid", 0);
        if (workListBean != null) {
            textMenu.setText("修改");
            mid = workListBean.getW_mid();
            etWorkCname.setText(workListBean.getW_cname());
            etWorkPname.setText(workListBean.getW_pname());
            etWorkPtype.setText(workListBean.getW_ptype());
            etWorkItype.setText(workListBean.getW_itype());
            etWorkPmoney.setText(workListBean.getW_pmoney());
            tvWorkBtime.setText(workListBean.getW_btime());
            tvWorkEtime.setText(workListBean.getW_etime());
            etWorkDescribe.setText(workListBean.getW_describe());
        } else {
            textMenu.setText("添加");
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(this);
        textMenu.setOnClickListener(this);
        tvWorkBtime.setOnClickListener(this);
        tvWorkEtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_work_btime:
                // The target TextView is handed to the picker, and requestSave later sends
                // whatever text it holds as w_btime.
                timePickerShow.timePickerAlertDialog(tvWorkBtime);
                break;
            case R.id.tv_work_etime:
                timePickerShow.timePickerAlertDialog(tvWorkEtime);
                break;
            case R.id.text_menu:
                requestSave();
                break;
        }
    }

    /**
     * 工作经验添加 / 修改
     */
    private void requestSave() {
        // Stored once as final, so the callback reports add or edit according to the mode at the
        // moment the request was sent.
        final boolean change = workListBean != null;
        // Every text field is trimmed and sent even when empty; no field is checked before the
        // request. tag(this) labels the request with this activity.
        PostRequest request = OkGo.post(change ? ApiUrlInfo.UPDMOREWORKEX : ApiUrlInfo.SAVEMOREWORKEX)
                .tag(this)
                .params("workExperienceBean.w_cname", etWorkCname.getText().toString().trim())
                .params("workExperienceBean.w_pname", etWorkPname.getText().toString().trim())
                .params("workExperienceBean.w_ptype", etWorkPtype.getText().toString().trim())
                .params("workExperienceBean.w_itype", etWorkItype.getText().toString().trim())
                .params("workExperienceBean.w_pmoney", etWorkPmoney.getText().toString().trim())
                .params("workExperienceBean.w_btime", tvWorkBtime.getText().toString().trim())
                .params("workExperienceBean.w_etime", tvWorkEtime.getText().toString().trim())
                .params("workExperienceBean.w_describe", etWorkDescribe.getText().toString().trim())
                .params("workExperienceBean.w_mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        // w_id identifies the record to update and is sent only in edit mode.
        if (change) {
            request.params("workExperienceBean.w_id", workListBean.getW_id());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // optBoolean gives false when result is missing or cannot be read as a
                    // boolean, so such replies show the failure toast and keep the form open.
                    if (new JSONObject(s).optBoolean("result")) {
                        ToastAllUtils.toastCenter(mContext, change ? "修改成功" : "添加成功");
                        finish();
                    } else {
                        ToastAllUtils.toastCenter(mContext, change ? "修改失败" : "添加失败");
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON only prints the stack trace; no toast appears
                    // and the form stays open.
                    e.printStackTrace();
                }
            }
        });
    }
}
