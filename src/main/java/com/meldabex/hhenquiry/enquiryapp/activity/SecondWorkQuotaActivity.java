/*
 * Shows one project's modular groups, and their child times entries, in an expandable list whose
 * groups stay open, and lets the user add or delete them. requestData posts the project tid and
 * parses the reply with Gson into upGgoupList. setGroup then builds a fresh adapter over that
 * list. Creating a module, by group button (type 0) or by picking one of six independent kinds in
 * a popup (types 1-6), runs requestData again afterwards. So does a confirmed long-press delete
 * when the server reports success. The tid from the intent is shared by the list and create
 * requests.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UpExpandableListAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NestedExpandaleListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 二级 施工定额
public class SecondWorkQuotaActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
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

    /**
     * Holds the popup most recently built by settingPopu; the list item listener dismisses it
     * after a choice.
     */
    private PopupWindow popupWindow;
    private String projectName;

    private Context mContext;
    /**
     * Project id from the intent, 0 when the extra is absent; sent as modular.utid by both the
     * list and create requests.
     */
    private int tid;
    /**
     * Filled with six labels by showPopuWindow; its position plus one becomes the module type.
     */
    private List<String> independentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_work_quota);
        // Binding must come before initData, which writes into textTitle and textMenu.
        ButterKnife.bind(this);

        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        projectName = getIntent().getStringExtra("projectName");
        tid = getIntent().getIntExtra("tid", 0);
        textTitle.setText(projectName);
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("说明");
        // onResume also calls requestData and runs right after onCreate, so a first launch sends
        // two list requests.
        requestData();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.btn_add_under_pro, R.id.btn_add_independent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                Intent intent1 = new Intent(mContext, TimeExplainActivity.class);
                intent1.putExtra("", "");
                startActivity(intent1);
                break;
            case R.id.btn_add_under_pro:
                // 创建分组工料机类别
                addModular(0, btnAddUnderPro.getText().toString().trim());

                break;
            case R.id.btn_add_independent:
                // 创建独立工料机类别
                independentList.clear();
                showPopuWindow(btnAddIndependent.getText().toString().trim());
                break;
        }
    }

    /**
     * 独立工料类别选择
     *
     * @param namePro
     */
    private void showPopuWindow(final String namePro) {
        View popView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView lvList = (ListView) popView.findViewById(R.id.lv_list);
        independentList.add("同结构-同功能");
        independentList.add("同结构-不同功能-有变形缝");
        independentList.add("同结构-不同功能-无变形缝");
        independentList.add("不同结构-有变形缝");
        independentList.add("不同结构-无变形缝");
        independentList.add("不同层数");

        lvList.setAdapter(new CatalogQuotaAdapter(mContext, independentList));
        // settingPopu shows the window at once, and popupWindow is assigned there, before any item
        // can be tapped.
        settingPopu(popView);

        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are zero-based, so the type sent is 1-6; tapping the sixth row
                // (position 5) sends type 6. The name sent is the button label, not the chosen row
                // text.
                addModular(position+1,namePro);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shared by the adapter and the long-press handlers; group and child indexes from the adapter
     * are looked up here.
     */
    private List<SecondQuotaBean.ModularListBean> upGgoupList = new ArrayList<>();

    private void requestData() {
        OkGo.post("https://www.enquiry-app.example/api/phone_getModularList")
                .tag(this)
                .params("modular.utid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                SecondQuotaBean quota = new Gson().fromJson(s, SecondQuotaBean.class);
                                if (quota != null) {
                                    // The list is cleared only after a non-null parse. A reply
                                    // with no modularList therefore empties the display, while a
                                    // parse exception leaves the old list and adapter as they
                                    // were.
                                    upGgoupList.clear();
                                    if (quota.getModularList() != null && quota.getModularList().size() > 0) {
                                        for (int i = 0; i < quota.getModularList().size(); i++) {
                                            upGgoupList.add(quota.getModularList().get(i));
                                        }
                                    }
                                    setGroup();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Set from the modular.mid in the latest create response.
     */
    private int mid;

    private void setGroup() {
        // A new adapter is built on each fetch over the same list object, so the view always
        // reflects the refilled data.
        final UpExpandableListAdapter adapter = new UpExpandableListAdapter(mContext, upGgoupList);
        expandUp.setAdapter(adapter);

        // Every group is expanded after setAdapter, because expandGroup needs the adapter's groups
        // to exist.
        for (int i = 0; i < upGgoupList.size(); i++) {
            expandUp.expandGroup(i);
        }

        expandUp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                // Returning true consumes the tap, so the default collapse or expand never happens
                // and groups stay open.
                return true;
            }
        });

        adapter.setOnItemclickLitener(new UpExpandableListAdapter.OnLongItemclickLitener() {
            @Override
            public void onLongChildItemgDele(int groupId,int child) {
                // This local tid shadows the project field; it is the child entry's id. It is read
                // now so the dialog deletes the row that was pressed.
                final int tid=upGgoupList.get(groupId).getTimesList().get(child).getTid();
                // 删除
                CurrencyDialog dialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteChild(tid);
                    }
                });
                dialog.show();
            }

            @Override
            public void onLongGroupItemgDele(int id) {
                // The group's mid is captured before the dialog opens, so the later onCommit
                // deletes this group.
                final int groupMid=upGgoupList.get(id).getMid();
                // 删除
                CurrencyDialog dialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteGroup(groupMid);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 创建父类
     *
     * @param type
     * @param mname
     */
    private void addModular(int type, String mname) {
        OkGo.post("https://www.enquiry-app.example/api/phone_saveModular")
                .tag(this)
                .params("modular.utid", tid) //        项目tid
                .params("modular.type", type) //    类型：0为分组，1-6为独立组中所选的类别
                .params("modular.mname", mname)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("TAG",s);
                        if (s != null) {
                            try {
                                // The create reply is expected as an object with a "modular"
                                // object inside. When that is absent, mid keeps its old value, but
                                // the list is still reloaded as long as the JSON parses.
                                JSONObject object = new JSONObject(s);
                                JSONObject objects = object.optJSONObject("modular");
                                if (objects != null) {
                                    mid = objects.optInt("mid");
                                }
                                requestData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void settingPopu(View popEll) {
        //实现PopWindow弹出框效果
        popupWindow = new PopupWindow(popEll, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //动画
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        // The background drawable is set before showing, together with the focusable flag.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Anchored to the activity's rl_ll view and placed at the bottom centre with no offset.
        popupWindow.showAtLocation((View) findViewById(R.id.rl_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touch handling to the popup itself.
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity comes back to the front, for example after returning from
        // TimeExplainActivity.
        requestData();
    }

    /**
     * 删除子类
     *
     * @param tids
     */
    private void deleteChild(int tids) {
        OkGo.post("https://www.enquiry-app.example/api/phone_deleteTimesById")
                .tag(this)
                .params("times.tid", tids)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null or empty body is ignored silently. A false or missing result
                        // shows the failure toast, and only a true result reloads the list.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if (object.optBoolean("result")) {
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

    /**
     * Deletes a whole group by its mid, mirroring deleteChild: a toast for the outcome and a
     * reload only when result is true.
     */
    private void deleteGroup(int mids) {
        OkGo.post("https://www.enquiry-app.example/api/phone_deleteModularById")
                .tag(this)
                .params("modular.mid", mids)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if (object.optBoolean("result")) {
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
}
