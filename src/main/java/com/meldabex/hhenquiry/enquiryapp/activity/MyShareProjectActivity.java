/*
 * Shows, adds and removes the shares of one project for the current user over HTTP. onCreate binds
 * the views, then initData reads the project and user ids, picks the API base and loads the list.
 * Each reply replaces dataBeanList and installs a new adapter over it. The menu button posts a
 * share using the entered text and the mode held in type, the toggle label flips that mode, and a
 * long press on a row confirms and then deletes it. A successful add or delete reloads the list
 * through requestData.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyShareProjectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyShareProjectBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareProjectActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_phoneName)
    EditText etPhoneName;
    @BindView(R.id.tv_sharePhone)
    TextView tvSharePhone;
    @BindView(R.id.lv_shareProject)
    ListView lvShareProject;
    private Context mContext;
    /**
     * Taken from the launching intent and sent as glpid in both the list and add requests.
     */
    private String spids;
    private String userid;
    private String dbCostBaseUrl;
    private List<MyShareProjectBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Sent as the type parameter of an add; onViewClicked keeps it in step with the toggle label.
     */
    private int type = 1; //1:手机号 2:用戶名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_share_project);
        // Views are bound before initData, which writes to textMenu. mContext is set before it
        // too, since initData reads the user id through it.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("共享");
        spids = getIntent().getStringExtra("spids");
        String dmsAct = getIntent().getStringExtra("dmsAct");
        userid = SpUtils.getSp(mContext, "userid");
        // The "DMSACTIVITY" marker selects ApiUrlInfo.DB_COST_BASE_URL; any other value, null
        // included, gets the fixed base. Endpoint names are appended directly, so either base must
        // end with a slash.
        if ("DMSACTIVITY".equals(dmsAct)) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://www.service.example/api/";
        }
        requestData();
    }

    @Override
    public void initListener() {
        lvShareProject.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataBeanList, the same list the current adapter shows. glid is
                // read now, so the dialog deletes the pressed row even if the list reloads
                // meanwhile. Returning true consumes the long press.
                String glid = dataBeanList.get(position).getGlid();
                new CurrencyDialog(mContext, "您确定要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        //提交保存删除
                        deleteSharePro(glid);
                    }
                }).show();
                return true;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.tv_sharePhone})
    public void onViewClicked(View view) {
        // Both fields are read on every click, though only the menu branch uses the input and only
        // the toggle branch uses the label.
        String tv_sharePhone = tvSharePhone.getText().toString().trim();
        String phoneName = etPhoneName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // Input is trimmed, so text made only of spaces counts as empty and shows the toast
            // instead of posting.
            case R.id.text_menu:
                //共享
                if (!TextUtils.isEmpty(phoneName)) {
                    //提交共享
                    addShareProject(phoneName);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请输入内容！");
                }
                break;
            case R.id.tv_sharePhone:
                // When the label reads "手机号", a tap sets type 2 and the "用户名" label and hint. Any
                // other label text resets to type 1.
                if ("手机号".equals(tv_sharePhone)) {
                    type = 2;
                    tvSharePhone.setText("用户名");
                    etPhoneName.setHint("请输入用户名");
                } else {
                    type = 1;
                    tvSharePhone.setText("手机号");
                    etPhoneName.setHint("请输入手机号");
                }
                break;
        }
    }

    /**
     * 获取共享项目列表
     */
    private void requestData() {
        // Only onSuccess is handled, so a failed request leaves the list as it was, and an empty
        // body is ignored.
        OkGo.post(dbCostBaseUrl + "phone_YZsjprojects")
                .tag(this)
                .params("creatuser", userid)
                .params("glpid", spids)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String content, Call call, Response response) {
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                // Gson syntax errors and any exception from updating the list are
                                // caught here and only printed.
                                paseJson(content);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paseJson(String content) {
        Gson gson = new Gson();
        MyShareProjectBean myShareProjectBean = gson.fromJson(content, MyShareProjectBean.class);
        // A null bean or null data returns without touching dataBeanList, so the previous rows
        // stay shown.
        if (myShareProjectBean == null || myShareProjectBean.getData() == null) {
            return;
        }
        updateUI(myShareProjectBean);
    }

    private void updateUI(MyShareProjectBean myShareProjectBean) {
        // A new adapter over the shared dataBeanList is set on each response, an empty one too, so
        // the list drops the rows of a deleted last share.
        dataBeanList.clear();
        if (myShareProjectBean.getData().size() > 0) {
            dataBeanList.addAll(myShareProjectBean.getData());
        }
        MyShareProjectAdapter shareProjectAdapter = new MyShareProjectAdapter(mContext, dataBeanList);
        lvShareProject.setAdapter(shareProjectAdapter);
    }

    /**
     * 分享提交
     */
    private void addShareProject(String phoneName) {
        // type is read at the moment of posting, so cont is sent as a phone number under type 1
        // and as a username under type 2.
        OkGo.post(dbCostBaseUrl + "phone_addSjprojectsgl")
                .tag(this)
                .params("creatuser", userid) //创建人
                .params("glpid", spids) //项目ID
                .params("type", type) // 1:手机号 2:用戶名
                .params("cont", phoneName) // 手机号或用户名
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String content, Call call, Response response) {
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                String mess = jsonObject.optString("mess");
                                int code = jsonObject.optInt("code");
                                // The server's mess is shown either way, and only code 100
                                // triggers a reload. optInt reads a missing code as 0, which
                                // counts as failure.
                                if (100 == code) {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                    requestData();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 删除共享的项目
     *
     * @param glid
     */
    private void deleteSharePro(String glid) {
        // Only glid identifies the row to remove; creatuser and glpid are not sent here.
        OkGo.post(dbCostBaseUrl + "phone_DelSjprojectsgl")
                .tag(this)
                .params("glid", glid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String content, Call call, Response response) {
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                boolean result = jsonObject.optBoolean("result");
                                // A missing or false result leaves the list unchanged and shows
                                // nothing, since this path has no toast.
                                if (result) {
                                    requestData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
