/*
 * Shows the work-experience entries fetched from the server for the "mid" passed in, and lets the
 * user open, add or delete them. requestWork posts the load, paserJson refills workListBeanList,
 * and setListAdapter puts a new MoreWorkExAdapter on the ListView. onCreate starts the first load,
 * and onResume clears the list and loads again whenever the screen returns. A tap opens
 * WorkResumeActivity with the chosen entry only, and the add button opens it with mid only. A
 * confirmed long press posts a delete, then clears the list and reloads it.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.MoreWorkExAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreWorkExBean;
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

public class MoreWorkResumeActivity extends BaseActivity {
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
     * Read from the launching intent in initData, with 0 if the extra is missing. It is sent with
     * every load and handed to the editor only by the add button.
     */
    private int mid;
    /**
     * Backing rows for the ListView; click handlers index into it by position, and loads clear and
     * refill this same instance.
     */
    private List<MoreWorkExBean.WorkListBean> workListBeanList = new ArrayList<>();
    private MoreWorkExAdapter moreWorkExAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_work_resume);
        // Must follow setContentView so the bound views exist, and precede initData, which writes
        // to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("工作经验");
        mid = getIntent().getIntExtra("mid", 0);
        requestWork();
    }

    @Override
    public void initListener() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while the list is empty, for example while a reload is pending
                // after a clear.
                if (workListBeanList != null) {
                    if (workListBeanList.size() > 0) {
                        MoreWorkExBean.WorkListBean workListBean = workListBeanList.get(position);
                        Intent intent = new Intent(mContext, WorkResumeActivity.class);
                        // The entry travels as an Intent extra, so WorkListBean must be
                        // Serializable or Parcelable. No mid is attached on this path.
                        intent.putExtra("workListBean", workListBean);
                        startActivity(intent);
                    }
                }
            }
        });
        lvList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (workListBeanList != null) {
                    if (workListBeanList.size() > 0) {
                        MoreWorkExBean.WorkListBean workListBean = workListBeanList.get(position);
                        // Only wId is made final, since it is the one value the dialog listener
                        // reads after this method returns.
                        final int wId = workListBean.getW_id();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("温馨提示");
                        builder.setMessage("你确定要删除么？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // The delete request is sent only from the confirm button; cancelling just
                        // closes the dialog.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestDeleWork(wId);
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
                // Returning true on every path marks the long press as handled, whether or not a
                // dialog was shown.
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
                Intent intent = new Intent(mContext, WorkResumeActivity.class);
                intent.putExtra("mid", mid);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求工作经验
     */
    private void requestWork() {
        // Only onSuccess is overridden, so a failed request leaves the current rows unchanged.
        PostRequest request = OkGo.post("https://www.enquiry.example/hhxj/advisory_findMoreWorkExperience")
                .tag(this)
                .params("makeResumeBean.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        // Mapping errors thrown in paserJson end here with a stack trace. The list
                        // keeps its rows, because it is cleared only after Gson succeeds.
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
     *
     * @param json
     */
    private void paserJson(String json) {
        // A null result from Gson skips the update entirely.
        MoreWorkExBean workExBean = new Gson().fromJson(json, MoreWorkExBean.class);
        if (workExBean != null) {
            // The list is cleared before checking the reply, so an empty or missing workList
            // empties the data. A new adapter is installed only when at least one entry came back.
            workListBeanList.clear();
            if (workExBean.getWorkList() != null && workExBean.getWorkList().size() > 0) {
                workListBeanList.addAll(workExBean.getWorkList());
                setListAdapter();
            }
        }
    }

    private void setListAdapter() {
        if (workListBeanList.size() > 0) {
            // Each non-empty load builds a fresh adapter over the same list. The "rs" argument is
            // passed through as it stands.
            moreWorkExAdapter = new MoreWorkExAdapter(mContext, workListBeanList, "rs");
            if (moreWorkExAdapter != null) {
                lvList.setAdapter(moreWorkExAdapter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied and fetched again every time the screen returns, so changes made in
        // WorkResumeActivity appear on return.
        workListBeanList.clear();
        requestWork();
    }

    private void requestDeleWork(int wId) {
        PostRequest request = OkGo.post("https://www.enquiry.example/hhxj/advisory_deleMoreWorkEx")
                .tag(this)
                .params("workExperienceBean.w_id", wId)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optBoolean yields false if "result" is absent or not readable as a
                        // boolean, which takes the failure branch.
                        if (jsonObject.optBoolean("result")) {
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            workListBeanList.clear();
                            // The adapter is non-null here: a long press needs a visible row, and
                            // rows exist only after setListAdapter has set this adapter.
                            moreWorkExAdapter.notifyDataSetChanged();
                            // The list is refetched after a delete rather than edited locally, so
                            // it always reflects the server's current entries.
                            requestWork();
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
