/*
 * Shows the modules of one quota project, taken from the tid and projectName extras, as a list
 * whose groups are always expanded, and lets the user add and delete entries through a remote
 * service. Each onResume calls requestData. It posts the tid, parses the reply into upGgoupList
 * and the parallel type2New, sets the add button for the project name and rebuilds the list
 * through setGroup. addModular, deleteChild and deleteGroup each post one change and call
 * requestData again when the reply succeeds. The screen is therefore redrawn from the server's
 * list rather than changed in place.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.UpExpandableListTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NestedExpandaleListView;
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

public class IndustrialQuotaActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.expand_up)
    NestedExpandaleListView expandUp;
    @BindView(R.id.btn_add_independent)
    Button btnAddIndependent;
    @BindView(R.id.btn_add_under_pro)
    Button btnAddUnderPro;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_day_name)
    TextView tvDayName;
    @BindView(R.id.ll_just)
    LinearLayout llJust;

    /**
     * The last parsed reply; it is replaced on every successful requestData.
     */
    private SecondQuotaBean secondQuotaBean;

    /**
     * The group rows given to the adapter. The long-press handlers read them by position, so they
     * must match the adapter built from this list.
     */
    private List<SecondQuotaBean.ModularListBean> upGgoupList = new ArrayList<>();

    private List<String> independentList = new ArrayList<>();
    private UpExpandableListTwoAdapter expendAdapter;

    private Context mContext;
    private PopupWindow popupWindow;

    //工程tid
    private int tid;
    private String projectName;
    /**
     * One-shot flags, one for each recognised project name. They let the empty-list branch of
     * requestData create the type 2 module at most once per activity instance.
     */
    private boolean isFirst1 = true;
    private boolean isFirst2 = true;
    private boolean isFirst3 = true;
    /**
     * The mid of the module most recently created by addModular.
     */
    private int mid;
    private boolean isNew = true;
    /**
     * Read only in the empty-list branch. The equals calls on string literals are null-safe, so
     * unset entries simply never match.
     */
    private String[] types = new String[2];
    /**
     * The module types as strings, in the same order as upGgoupList, used for contains checks.
     */
    private List<String> type2New = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industrial_quota);
        // Binding must come before initData, which writes to textTitle and tvProjectName.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //接收工程名称
        projectName = getIntent().getStringExtra("projectName");

        // Defaults to 0 when the extra is absent; that value is then sent as modular.utid in every
        // list and save request.
        tid = getIntent().getIntExtra("tid", 0);
        LogUtils.i("工程id", tid + "");

        textTitle.setText(projectName);
        tvProjectName.setText(projectName);

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.btn_add_independent, R.id.btn_add_under_pro, R.id.ll_just})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                break;

            //添加专业
            case R.id.btn_add_independent:
                break;

            //添加单位工程
            case R.id.btn_add_under_pro:
                // Only the first recognised project name can add here. It saves a type 0 module
                // named after the button's trimmed label, and the refresh that follows hides the
                // button once a type 0 module exists.
                if ("工业及其他建筑工程".equals(projectName)) {
                    addModular(0, btnAddUnderPro.getText().toString().trim());
                } else if ("构筑物工程".equals(projectName)) {
                    // The other two names only show a toast, and any other project name does
                    // nothing.
                    ToastAllUtils.toastCenter(mContext, "暂无地下工程");
                } else if ("专业工程".equals(projectName)) {
                    ToastAllUtils.toastCenter(mContext, "暂无地下工程");
                }
                break;

            case R.id.ll_just:
                break;
        }
    }



    /**
     * 获取工程下的模块列表
     */
    private void requestData() {
        // Posts the project tid and the token. tag(this) groups these requests under this
        // activity.
        PostRequest postRequest = OkGo.post("https://www.quota-service.example/api/phone_getModularList")
                .tag(this)
                .params("modular.utid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A null body leaves the old list on screen. Any exception from parsing or from
                // the UI updates is caught and printed, and the refresh stops at that point.
                if (s != null) {
                    try {

                        Gson gson = new Gson();
                        secondQuotaBean = gson.fromJson(s, SecondQuotaBean.class);
                        if (secondQuotaBean != null) {
                            // Both lists are cleared together before refilling, so type2New stays
                            // index-aligned with upGgoupList.
                            upGgoupList.clear();
                            type2New.clear();
                            if (secondQuotaBean.getModularList() != null && secondQuotaBean.getModularList().size() > 0) {
                                for (int i = 0; i < secondQuotaBean.getModularList().size(); i++) {
                                    upGgoupList.add(secondQuotaBean.getModularList().get(i));
                                    
                                    int type = secondQuotaBean.getModularList().get(i).getType();
                                    type2New.add(String.valueOf(type));
                                }

                                // For example, types 0 and 2 give type2New ["0","2"], so the
                                // button is hidden and nothing is added. With only type 1, the
                                // button shows and a type 2 module named after the project is
                                // posted.
                                if ("工业及其他建筑工程".equals(projectName)) {
                                    if (type2New.contains("0")) {
                                        btnAddUnderPro.setVisibility(View.GONE);
                                    } else {
                                        //不包含单位工程
                                        btnAddUnderPro.setVisibility(View.VISIBLE);
                                    }

                                    if (!type2New.contains("2")) {
                                        // addModular's success callback calls requestData, so this
                                        // starts a second refresh after the current one.
                                        addModular(2, projectName);
                                    }

                                } else if ("构筑物工程".equals(projectName)) {
                                    btnAddUnderPro.setVisibility(View.GONE);

                                } else if ("专业工程".equals(projectName)) {
                                    btnAddUnderPro.setVisibility(View.GONE);
                                }

                                setGroup();
                            } else {

                                // With an empty list, setGroup still rebuilds the expandable
                                // list so the cleared rows are no longer shown.
                                setGroup();
                                if ("工业及其他建筑工程".equals(projectName)) {
                                    btnAddUnderPro.setVisibility(View.VISIBLE);
                                    // This branch decides from types, because type2New is empty
                                    // here.
                                    if ("0".equals(types[0]) || "0".equals(types[1])) {
                                        btnAddUnderPro.setVisibility(View.GONE);
                                    } else {
                                        btnAddUnderPro.setVisibility(View.VISIBLE);
                                    }
                                    // Unlike the non-empty branch, creation here is guarded by
                                    // isFirst1, so an empty reply can trigger it only once.
                                    if (isFirst1) {
                                        isFirst1 = false;
                                        if (!"2".equals(types[0]) && !"2".equals(types[1])) {
                                            addModular(2, projectName);
                                        }
                                    }

                                } else if ("构筑物工程".equals(projectName)) {
                                    btnAddUnderPro.setVisibility(View.GONE);
                                    if (isFirst2) {
                                        isFirst2 = false;
                                        if (!"2".equals(types[0])) {
                                            addModular(2, projectName);
                                        }
                                    }

                                } else if ("专业工程".equals(projectName)) {
                                    btnAddUnderPro.setVisibility(View.GONE);
                                    if (isFirst3) {
                                        isFirst3 = false;
                                        if (!"2".equals(types[0])) {
                                            addModular(2, projectName);
                                        }
                                    }

                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }


    private void setGroup() {
        // A new adapter is built on every refresh, replacing the old one together with its
        // long-press listener.
        expendAdapter = new UpExpandableListTwoAdapter(mContext, upGgoupList);
        if (expendAdapter != null) {
            expandUp.setAdapter(expendAdapter);
        }

        //展开所有分组
        for (int i = 0; i < upGgoupList.size(); i++) {
            // Groups are expanded after setAdapter because expandGroup works on the adapter's
            // groups. For an empty list the loop does nothing.
            expandUp.expandGroup(i);
        }

        //设置父项不能点击
        expandUp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the user cannot collapse the groups.
                return true;
            }
        });

        //条目长按删除事件
        expendAdapter.setOnItemclickLitener(new UpExpandableListTwoAdapter.OnLongItemclickLitener() {
            //长按孩子删除
            @Override
            public void onLongChildItemgDele(int groupPosition, int childPosition) {
                // This local tid is the child row's id from its times list, and it hides the
                // project tid field. It is captured before the dialog opens, so confirming deletes
                // the row that was pressed.
                final int tid = upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTid();
                CurrencyDialog mCurrencyDialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteChild(tid);
                    }
                });
                mCurrencyDialog.show();
            }

            //长按分组删除
            @Override
            public void onLongGroupItemgDele(int groupPosition) {
                // This local mid is the pressed group's id and hides the field of the same name.
                final int mid = upGgoupList.get(groupPosition).getMid();
                CurrencyDialog mCurrencyDialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteGroup(mid);
                    }
                });
                mCurrencyDialog.show();
            }
        });

    }

    private void addModular(int type, String modularName) {
        // Sends the project tid, the module type and the name. The type is 0 when sent from the
        // add button and 2 when the module is created automatically.
        PostRequest postRequest = OkGo.post("https://www.quota-service.example/api/phone_saveModular")
                .tag(this)
                .params("modular.utid", tid)
                .params("modular.type", type)
                .params("modular.mname", modularName)
                .params("token", ApiUrlInfo.TOKEN_URL);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("TAG", s);
                if (s != null) {

                    try {
                        // A reply without a modular object is ignored, and no refresh follows.
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject modular = jsonObject.optJSONObject("modular");
                        if (modular != null) {
                            // optInt returns 0 if mid is missing. The refresh runs either way.
                            mid = modular.optInt("mid");
                            requestData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void settingPopu(View contentView) {
        // A focusable popup as wide as the screen, shown at the bottom centre of the window, with
        // rl_ll as the anchor.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //添加动画
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        //PopuWindow背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAtLocation((View) findViewById(R.id.rl_ll),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //此处返回false，否则会拦截事件，内部的点击事件不会生效
                return false;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume loads the list on first show and again whenever the user returns.
        // initData has set tid before this runs.
        requestData();
    }

    private void deleteChild(int trid) {
        // trid is a child row's tid, sent as times.tid.
        PostRequest postRequest = OkGo.post("https://www.quota-service.example/api/phone_deleteTimesById")
                .tag(this)
                .params("times.tid", trid)
                .params("token", ApiUrlInfo.TOKEN_URL);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // TextUtils.isEmpty also skips empty bodies, which the null check in requestData
                // does not.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optBoolean returns false when result is missing, so such replies are
                        // reported as failures.
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            requestData();
                        } else {
                            ToastAllUtils.toastCenter(mContext, "删除失败！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //删除组
    private void deleteGroup(int mid) {
        // Mirrors deleteChild but removes a whole group by its mid.
        PostRequest postRequest = OkGo.post("https://www.quota-service.example/api/phone_deleteModularById")
                .tag(this)
                .params("modular.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            // A successful delete reloads the list from the server rather than
                            // removing the row locally.
                            requestData();
                        } else {
                            ToastAllUtils.toastCenter(mContext, "删除失败！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
