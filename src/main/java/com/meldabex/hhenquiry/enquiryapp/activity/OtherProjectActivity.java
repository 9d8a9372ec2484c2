/*
 * Shows the server's list of groups for one project id and lets the user open, add or delete a
 * group. Each chosen group is handed to ThirdWorkQuotaActivity through intent extras. onCreate
 * reads the project name and tid from the starting intent, and requestData fetches the list, again
 * on every onResume. requestData keeps only groups that have at least one times entry in
 * upGgoupList, sends deleteGroup for the rest, and setGroup shows the kept list. deleteGroup calls
 * requestData again after a successful delete, so the shown list follows each change.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.FloorProjectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其它工程取费
 */

public class OtherProjectActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;//返回键
    @BindView(R.id.text_title)
    TextView textTitle;//标题
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_dwmc)
    EditText etDwmc;//单位名称
    @BindView(R.id.nslv_lv)
    NoScrollListView nslvLv;
    @BindView(R.id.tv_gqhj)
    TextView tvGqhj;//工程合计
    @BindView(R.id.btn_add_other)
    Button btnAddOther;
    /**
     * Set to this in onCreate and used by the listeners and network callbacks to build intents,
     * the dialog and toasts.
     */
    private Context mContext;

    private String projectName;
    /**
     * Sent as modular.utid when listing and saving groups; it is 0 if the starting intent has no
     * "tid" extra.
     */
    private int tid;
    private FloorProjectAdapter adapter;
    /**
     * Only groups with a non-empty times list are added here. The adapter is built over this same
     * list, so a list view position indexes it directly in both item listeners.
     */
    private List<SecondQuotaBean.ModularListBean> upGgoupList = new ArrayList<>();
    /**
     * Numbers the name of the next added group. setGroup resets it to the shown group count, and
     * the add button increments it before use.
     */
    private int index = 0;//默认状态为0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_project);
        // Binding must run before initData, which writes into the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        projectName = intent.getStringExtra("projectName");
        tid = intent.getIntExtra("tid", 0);
        textTitle.setText(projectName);
        etDwmc.setText(projectName);
        btnAddOther.setText("+" + projectName);

        // Android calls onResume right after onCreate, so the first launch sends this request
        // twice.
        requestData();
    }

    @Override
    public void initListener() {
        nslvLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A group with times opens with the values of its first times entry. A group
                // without times opens with only the "xinjian" marker and its group fields.
                if (upGgoupList.get(position).getTimesList() != null &&
                        upGgoupList.get(position).getTimesList().size() > 0) {
                    Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                    intent.putExtra("timeName", upGgoupList.get(position).getTimesList().get(0).getTimename());
                    intent.putExtra("timemname", upGgoupList.get(position).getTimesList().get(0).getMlstr());
                    intent.putExtra("condition", upGgoupList.get(position).getTimesList().get(0).getTjstr());
                    intent.putExtra("tnum", upGgoupList.get(position).getTimesList().get(0).getTnum());
                    // The "time" extra is passed as a String, not as the raw oldtime value.
                    intent.putExtra("time", String.valueOf(upGgoupList.get(position).getTimesList().get(0).getOldtime()));
                    intent.putExtra("timem", upGgoupList.get(position).getTimesList().get(0).getTimem());
                    intent.putExtra("timec", upGgoupList.get(position).getTimesList().get(0).getTimec());
                    intent.putExtra("factor", upGgoupList.get(position).getTimesList().get(0).getFactor());
                    intent.putExtra("area", upGgoupList.get(position).getTimesList().get(0).getArea());
                    intent.putExtra("mid", upGgoupList.get(position).getMid());
                    intent.putExtra("tid", upGgoupList.get(position).getTimesList().get(0).getTid());
                    intent.putExtra("timelimitid", upGgoupList.get(position).getTimesList().get(0).getTimelimitid());
                    intent.putExtra("type", upGgoupList.get(position).getType());
                    intent.putExtra("utid", upGgoupList.get(position).getUtid());
                    intent.putExtra("groupName", upGgoupList.get(position).getMname());
                    startActivity(intent);

                } else {
                    //跳到工程取费填写页面
                    Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                    intent.putExtra("xinjian", "xinjian");
                    intent.putExtra("mid", upGgoupList.get(position).getMid());
                    intent.putExtra("type", upGgoupList.get(position).getType());
                    intent.putExtra("utid", upGgoupList.get(position).getUtid());
                    intent.putExtra("groupName", upGgoupList.get(position).getMname());
                    startActivity(intent);

                }
            }
        });
        nslvLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is read into a final local before the dialog opens, so the confirm
                // callback deletes the pressed row's group even if a refresh refills the list
                // meanwhile.
                final int mid = upGgoupList.get(position).getMid();
                new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消",
                        new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                deleteGroup(mid);
                            }
                        }).show();
                // Returning true consumes the long press, so the item click listener does not also
                // open the group.
                return true;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.btn_add_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_add_other:
                // Example: with two groups shown, setGroup left index at 2. A click makes it 3 and
                // the new group is named projectName + "3". With no groups shown, index starts at
                // 0, so the first click gives 1 and the plain project name.
                index++;
                if (index == 1) {
                    addModular(1, projectName);

                } else {
                    addModular(1, projectName+index);

                }
                break;
        }
    }


    private void requestData() {
        // Tagging with the activity lets OkGo cancel this request by that tag.
        PostRequest request = OkGo.<String>post("https://www.service.example/app/phone_getModularList").tag(this);
        request.params("modular.utid", tid, new boolean[0]);
        // The same token is sent with the list, save and delete requests.
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (body != null) {
                    try {
                        SecondQuotaBean bean = new Gson().fromJson(body, SecondQuotaBean.class);
                        if (bean != null) {
                            // A missing user time or any parse failure jumps to the catch below,
                            // leaving the list and the total as they were.
                            String calculate_formular = bean.getUserTime().getCalculate_formular();
                            // An empty formula keeps whatever total text was already shown.
                            if (!TextUtils.isEmpty(calculate_formular)) {
                                tvGqhj.setText("" + calculate_formular);
                            }
                            // Cleared before refilling, so repeated refreshes from onResume or
                            // deleteGroup do not duplicate groups.
                            upGgoupList.clear();
                            if (bean.getModularList() != null && bean.getModularList().size() > 0) {
                                for (int i = 0; i < bean.getModularList().size(); i++) {
                                    // A group with no times is not shown and is deleted on the
                                    // server. Each successful delete sends a new requestData.
                                    if (bean.getModularList().get(i).getTimesList() != null && bean.getModularList().get(i).getTimesList().size() > 0) {
                                        upGgoupList.add(bean.getModularList().get(i));
                                    } else {
                                        int mid = bean.getModularList().get(i).getMid();
                                        deleteGroup(mid);
                                    }
                                }
                                // Runs once, after all groups have been sorted into kept or
                                // deleted.
                                setGroup();

                            } else {
                                // With an empty list the cleared upGgoupList is still the
                                // adapter's data, so notifying it empties the view. Before the
                                // first adapter exists, nothing is shown.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including a JSON syntax error from Gson, only prints its
                        // stack trace.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 组数据
     */
    private void setGroup() {
        // Keeps the add button's numbering in step with the number of groups now shown.
        index = upGgoupList.size();
        // A new adapter is made on each refresh over the same upGgoupList object.
        adapter = new FloorProjectAdapter(mContext, upGgoupList);
        adapter.notifyDataSetChanged();
        if (adapter != null) {
            nslvLv.setAdapter(adapter);
        }
    }

    /**
     * 添加模块
     *
     * @param type        模块类型
     * @param projectName 模块名称
     */
    private void addModular(int type, String projectName) {
        // Creates a group under the current tid with the given type and name. The server's reply
        // supplies the ids used to open it.
        PostRequest request = OkGo.<String>post("https://www.service.example/app/phone_saveModular").tag(this);
        request.params("modular.utid", tid, new boolean[0]);
        request.params("modular.type", type, new boolean[0]);
        request.params("modular.mname", projectName, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                LogUtils.i("TAG", body);
                if (body != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // On success the new group opens with the "xinjian" marker, just like
                        // tapping a group without times. When result is false, only a toast
                        // appears.
                        if (jsonObject.optBoolean("result")) {
                            JSONObject object = jsonObject.optJSONObject("modular");
                            // optInt returns 0 for a missing key, so absent ids reach
                            // ThirdWorkQuotaActivity as 0.
                            int mid = object.optInt("mid");
                            int type = object.optInt("type");
                            int utid = object.optInt("utid");
                            String mname = object.optString("mname");

                            Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                            intent.putExtra("xinjian", "xinjian");
                            intent.putExtra("mid", mid);
                            intent.putExtra("type", type);
                            intent.putExtra("utid", utid);
                            intent.putExtra("groupName", mname);
                            startActivity(intent);

                        } else {
                            ToastAllUtils.toastCenter(mContext, "创建失败！");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 删除模块
     */
    private void deleteGroup(int mid) {
        PostRequest request = OkGo.<String>post("https://www.service.example/app/phone_deleteModularById").tag(this);
        request.params("modular.mid", mid, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // An empty body, like an unparsable one, leaves the list untouched.
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject object = new JSONObject(body);
                        // The list is reloaded only when the server reports result true. A failed
                        // delete gives no message.
                        if (object.optBoolean("result")) {
                            //刷新界面
                            requestData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns, so groups changed in ThirdWorkQuotaActivity show
        // up.
        requestData();
    }
}
