/*
 * Shows a list of education entries fetched from the server for the "mid" passed in, and lets the
 * user open, add or delete them. Loading runs requestEducation, then paserJson, then
 * setListAdapter: together they refill the shared educationListBeen list and put a new adapter on
 * the ListView. onCreate starts the first load, and onResume loads again each time the screen
 * returns, for example after coming back from EducationResumeActivity. A tap opens that editor
 * with the chosen entry, and the add button opens it with only mid. A confirmed long press posts a
 * delete, then clears the list and reloads it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MoreEducationExAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreEducationBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MoreEducationResumeActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private Context mContext;
    /**
     * Holds the rows the ListView shows. Clicks and long presses index into it by position, and
     * each load clears and refills this same instance rather than replacing it.
     */
    private List<MoreEducationBean.EducationListBean> educationListBeen = new ArrayList<>();
    private MoreEducationExAdapter moreEducationExAdapter;
    /**
     * Read once from the launching intent in initData, then sent with every load and to the
     * editor. It stays 0 if the intent has no such extra, and that 0 is sent unchanged.
     */
    private int mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_education_resume);
        // Binding must run after setContentView so the @BindView fields find their views, and
        // before initData writes to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        textTitle.setText("更多学历");
        mid = getIntent().getIntExtra("mid",0);
        requestEducation();
    }

    @Override
    public void initListener() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check ignores taps while the list is empty, such as between a clear and
                // the reload's answer.
                if (educationListBeen != null) {
                    if (educationListBeen.size() > 0) {
                        MoreEducationBean.EducationListBean educationListBean = educationListBeen.get(position);
                        Intent intent = new Intent(mContext, EducationResumeActivity.class);
                        // The bean travels as an Intent extra, so EducationListBean must be
                        // Serializable or Parcelable for this putExtra call to compile.
                        intent.putExtra("educationListBean", educationListBean);
                        intent.putExtra("mid", mid);
                        startActivity(intent);
                    }
                }
            }
        });
        lvList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (educationListBeen != null) {
                    if (educationListBeen.size() > 0) {
                        final MoreEducationBean.EducationListBean educationListBean = educationListBeen.get(position);
                        // eId is copied into a final local so the anonymous dialog listener can
                        // still read it after this method has returned.
                        final int eId = educationListBean.getE_id();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("温馨提示");
                        builder.setMessage("你确定要删除么？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // Nothing is deleted until the user confirms; the negative button only
                        // closes the dialog.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestDeleEdt(eId);
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
                // consume the long press so the item click does not fire as well
                return true;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(mContext, EducationResumeActivity.class);
                intent.putExtra("mid",mid);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求学历信息
     */
    private void requestEducation() {
        // Only onSuccess is overridden, so a failed request leaves the current list as it is.
        PostRequest request = OkGo.post("https://www.enquiry.example/hhxj/advisory_findMoreEducation")
                .tag(this)
                .params("makeResumeBean.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        // A reply that Gson cannot map onto MoreEducationBean throws inside
                        // paserJson and ends here with only a stack trace. The list is untouched
                        // in that case, because clearing happens only after parsing succeeds.
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 解析数据
     * @param json
     */
    private void paserJson(String json){
        // A null result from Gson skips the whole update and keeps the current rows.
        MoreEducationBean moreEducationBean = new Gson().fromJson(json, MoreEducationBean.class);
        if (moreEducationBean != null) {
            // The list is cleared before the size check, so a reply with an empty or missing
            // educationList empties the data. setListAdapter runs only when at least one entry
            // arrived.
            educationListBeen.clear();
            if(moreEducationBean.getEducationList() != null && moreEducationBean.getEducationList().size() >0){
                educationListBeen.addAll(moreEducationBean.getEducationList());
                setListAdapter();
            }
        }
    }

    private void setListAdapter() {
        if(educationListBeen.size() >0){
            // A new adapter is built over the same list instance on each non-empty load. The "wr"
            // argument is passed through as it stands.
            moreEducationExAdapter = new MoreEducationExAdapter(mContext,educationListBeen,"wr");
            if(moreEducationExAdapter !=null){
                lvList.setAdapter(moreEducationExAdapter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and notifying before the request keeps the ListView in step with the emptied
        // list until the reload answers. The adapter stays null until the first non-empty load,
        // hence the null check.
        educationListBeen.clear();
        if (moreEducationExAdapter != null) {
            moreEducationExAdapter.notifyDataSetChanged();
        }
        requestEducation();
    }

    private void requestDeleEdt(int eId) {
        PostRequest request = OkGo.post("https://www.enquiry.example/hhxj/advisory_deleMoreEducation")
                .tag(this)
                .params("educationExperienceBean.e_id", eId)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optBoolean returns false when "result" is missing or cannot be read as a
                        // boolean, so such replies count as a failed delete.
                        if (jsonObject.optBoolean("result")) {
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            educationListBeen.clear();
                            // The adapter is set by this point: a long press needs a visible row,
                            // and rows only appear after setListAdapter has installed this
                            // adapter.
                            moreEducationExAdapter.notifyDataSetChanged();
                            // After a delete the whole list is cleared and fetched again, instead
                            // of the row being removed locally.
                            requestEducation();
                        } else {
                            ToastAllUtils.toastCenter(mContext, "删除失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
