/*
 * Shows a form for one education entry of a resume and either adds a new entry or updates an
 * existing one on the server. onCreate binds the views, then initData reads the optional
 * educationListBean and mid extras: with a bean the form is prefilled and the menu reads "修改",
 * without it the menu reads "添加". Clicks go through onClick, where the rows open a degree list, a
 * yes/no dialog or a date picker that write into the text views, and the menu collects the form
 * and posts it through requestChange or requestSave. A reply whose result flag is true closes the
 * screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreEducationBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.time.TimePickerShow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class EducationResumeActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;

    @BindView(R.id.tv_resume_education)
    TextView tvResumeEducation;
    @BindView(R.id.rl_resume_education)
    RelativeLayout rlResumeEducation;
    @BindView(R.id.tv_resume_tz)
    TextView tvResumeTz;
    @BindView(R.id.rl_resume_tz)
    RelativeLayout rlResumeTz;
    @BindView(R.id.tv_resume_by)
    TextView tvResumeBy;
    @BindView(R.id.rl_resume_by)
    RelativeLayout rlResumeBy;
    @BindView(R.id.tv_resume_area)
    TextView tvResumeArea;
    @BindView(R.id.rl_resume_area)
    RelativeLayout rlResumeArea;
    @BindView(R.id.et_resume_school)
    EditText etResumeSchool;
    @BindView(R.id.et_resume_zy)
    EditText etResumeZy;
    /**
     * Set to this activity in onCreate before initData needs it for the date picker.
     */
    private Context mContext;
    /**
     * Coded yes/no value sent as e_tongz: 0 for "是", 1 for anything else, recomputed on each menu
     * tap.
     */
    private int tongzhao;
    /**
     * Degree choices for the popup list; the item click reads from it by position, so it must
     * match what the adapter shows.
     */
    private List<String> listType = new ArrayList<>();
    private TimePickerShow timePickerShow;

    /**
     * Entry being edited, or null when adding; its presence decides both the menu label and which
     * request is sent.
     */
    private MoreEducationBean.EducationListBean educationListBean;
    /**
     * Owner id sent as e_mid with both requests; it is 0 when the intent carries no "mid" extra.
     */
    private int mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_resume);
        // Binding must follow setContentView so the ids exist, and precede initData, which writes
        // to the bound views.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        timePickerShow = new TimePickerShow(mContext);
        textTitle.setText("教育经历");
        textMenu.setVisibility(View.VISIBLE);
        educationListBean = (MoreEducationBean.EducationListBean) getIntent().getSerializableExtra("educationListBean");
        mid = getIntent().getIntExtra("mid", 0);
        if (educationListBean != null) {
            textMenu.setText("修改");
            tvResumeEducation.setText(educationListBean.getE_education());
            // A stored e_tongz of 0 shows as "是" and any other value as "否", the same coding
            // onClick uses when sending it back.
            tvResumeTz.setText(educationListBean.getE_tongz() == 0 ? "是" : "否");
            tvResumeBy.setText(educationListBean.getE_btime());
            tvResumeArea.setText(educationListBean.getE_etime());
            etResumeSchool.setText(educationListBean.getE_sname());
            etResumeZy.setText(educationListBean.getE_jorname());

        } else {
            textMenu.setText("添加");
        }

    }

    @Override
    public void initListener() {

    }

    /**
     * Handles the back row, the menu text and the four selector rows; the two text inputs never
     * reach here.
     */
    @OnClick({R.id.ll_black, R.id.text_menu, R.id.rl_resume_education, R.id.rl_resume_tz, R.id.rl_resume_by, R.id.rl_resume_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                // Each field is sent as its trimmed displayed text, and none is required here, so
                // an untouched row goes out as an empty string.
                String education = tvResumeEducation.getText().toString().trim();
                String tzText = tvResumeTz.getText().toString().trim();
                String btime = tvResumeBy.getText().toString().trim();
                String etime = tvResumeArea.getText().toString().trim();
                String sname = etResumeSchool.getText().toString().trim();
                String jorname = etResumeZy.getText().toString().trim();


                // For example, "是" gives 0, while "否" or the empty text left by the dialog's
                // cancel button gives 1.
                if ("是".equals(tzText)) {
                    tongzhao = 0;
                } else {
                    tongzhao = 1;
                }

                // An existing entry is updated by its e_id; without one a new entry is created
                // under mid.
                if (educationListBean != null) {
                    requestChange(education, tongzhao, btime, etime, sname, jorname);
                } else {
                    requestSave(education, tongzhao, btime, etime, sname, jorname);
                }
                break;
            case R.id.rl_resume_education:


                showPopupWindow(1);
                break;
            case R.id.rl_resume_tz:
                showPopupWindow(2);
                break;
            case R.id.rl_resume_by:
                // Both date rows share the one TimePickerShow made in initData, each passing its
                // own text view; the start row feeds btime and the end row etime.
                timePickerShow.timePickerAlertDialog(tvResumeBy);
                break;
            case R.id.rl_resume_area:
                timePickerShow.timePickerAlertDialog(tvResumeArea);
                break;
        }
    }

    /**
     * 弹出PopupWindow
     */
    private void showPopupWindow(int type) {

        // Type 2 opens the yes/no dialog and type 1 the degree list; any other value does nothing.
        if (2 == type) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("是否统招");
            final String[] sex = new String[]{"是", "否"};//设置内容
            // Checked item -1 starts with nothing selected, and each pick writes the text at once,
            // so the confirm button has nothing left to do.
            builder.setSingleChoiceItems(sex, -1, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvResumeTz.setText(sex[which] + "");
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            // Cancel blanks the field, which onClick then sends as 1 because only "是" maps to 0.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvResumeTz.setText("");
                }
            });
            builder.show();
        } else if (1 == type) {
            final View popupView = View.inflate(mContext, R.layout.popu_consulting_item, null);
            ListView listView = (ListView) popupView.findViewById(R.id.lv_list);

            // Clearing first keeps repeated opens from stacking the nine choices again.
            listType.clear();
            listType.add("大专");
            listType.add("本科");
            listType.add("硕士");
            listType.add("博士");
            listType.add("MBA");
            listType.add("中专");
            listType.add("中技");
            listType.add("高中");
            listType.add("初中以下");
            if (listType.size() > 0) {
                listView.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }

            // Full width, content height, and focusable, so touches outside reach the popup rather
            // than the screen behind it.
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.Popu_Animation);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            // Requires a view with id ll_pop2 in the current layout as the anchor; the popup sits
            // at its bottom centre with no offset.
            popupWindow.showAtLocation((View) findViewById(R.id.ll_pop2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            popupWindow.setTouchable(true);
            // Returning false intercepts no touch, so every event goes on to the popup's normal
            // handling.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes listType directly, then the popup closes so one tap both
                    // picks and dismisses.
                    tvResumeEducation.setText(listType.get(i));
                    popupWindow.dismiss();
                }
            });
        }

    }

    /**
     * 教育经历添加
     */
    private void requestSave(String education, int tongz, String btime, String etime, String sname, String jorname) {
        // Posts the same fields as requestChange but with no e_id.
        OkGo.post("https://www.enquiry-host.example/app/advisory_saveMoreEducation")
                .tag(this)
                .params("educationExperienceBean.e_education", education)
                .params("educationExperienceBean.e_tongz", tongz)
                .params("educationExperienceBean.e_btime", btime)
                .params("educationExperienceBean.e_etime", etime)
                .params("educationExperienceBean.e_sname", sname)
                .params("educationExperienceBean.e_jorname", jorname)
                .params("educationExperienceBean.e_mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // optBoolean yields false when "result" is missing; a reply that is not
                        // JSON is caught and printed, leaving the screen open with no toast.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optBoolean("result")) {
                                ToastAllUtils.toastCenter(mContext, "添加成功");
                                finish();
                            } else {
                                ToastAllUtils.toastCenter(mContext, "添加失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 教育经历修改
     */
    private void requestChange(String education, int tongz, String btime, String etime, String sname, String jorname) {
        // Only called when educationListBean is non-null, which the e_id lookup below depends on;
        // otherwise it sends the same fields as requestSave.
        OkGo.post("https://www.enquiry-host.example/app/advisory_updMoreEducation")
                .tag(this)
                .params("educationExperienceBean.e_id", educationListBean.getE_id())
                .params("educationExperienceBean.e_education", education)
                .params("educationExperienceBean.e_tongz", tongz)
                .params("educationExperienceBean.e_btime", btime)
                .params("educationExperienceBean.e_etime", etime)
                .params("educationExperienceBean.e_sname", sname)
                .params("educationExperienceBean.e_jorname", jorname)
                .params("educationExperienceBean.e_mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Success finishes the activity, returning to the previous screen; a
                            // false result shows a toast and keeps the form for another try.
                            if (jsonObject.optBoolean("result")) {
                                ToastAllUtils.toastCenter(mContext, "修改成功");
                                finish();
                            } else {
                                ToastAllUtils.toastCenter(mContext, "修改失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
