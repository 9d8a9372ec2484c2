/*
 * Lists the modules of one engineering project, identified by the tid extra, and lets the user add
 * or delete modules and their child items. requestData fetches the modules on every resume, keeps
 * those that have child items and asks the server to delete the rest. setGroup then rebuilds an
 * always-expanded list with long-press deletion. Both add buttons end in addModular, which saves a
 * module named after the next building number and opens ThirdWorkQuotaActivity with its new id;
 * each successful delete calls requestData again.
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
import android.widget.EditText;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.UpExpandableList2Adapter;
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

/**
 * 楼层之后的项目
 */
public class FloorProjectActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; every view method below assumes that call has run.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_dwmc)
    EditText etDwmc;
    @BindView(R.id.expand_up)
    NestedExpandaleListView expandUp;
    @BindView(R.id.tv_gqhj)
    TextView tvGqhj;
    @BindView(R.id.btn_add_minyong)
    Button btnAddMinyong;
    @BindView(R.id.btn_add_gyjqt)
    Button btnAddGyjqt;
    /**
     * The activity itself, used as the context for adapters, dialogs, toasts and intents,
     * including from network callbacks.
     */
    private Context mContext;
    /**
     * Project name from the intent; it is shown both as the title and as the editable unit name.
     */
    private String projectName;
    //工程项目id
    private int tid;
    /**
     * Replaced by a new adapter on every setGroup call; it stays null until the first fetch that
     * returns modules.
     */
    private UpExpandableList2Adapter expendAdapter;
    //分组列表
    private List<SecondQuotaBean.ModularListBean> upGgoupList = new ArrayList<>();
    /**
     * A new window is created each time the type list opens, and the item click handler dismisses
     * whichever one is current.
     */
    private PopupWindow popupWindow;
    private List<String> independentList = new ArrayList<>();
    //模块id
    private int mid;
    //记录创建的几号楼
    private int hao = 0;

    /**
     * setContentView must run before ButterKnife.bind, and binding before initData, which writes
     * into the bound views. onResume follows onCreate, so the first display sends the module
     * request twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_project);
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
        projectName = getIntent().getStringExtra("projectName");
        // Without a tid extra the project id is 0, and requestData asks for the modules of utid 0.
        tid = getIntent().getIntExtra("tid", 0);

        textTitle.setText(projectName);
        etDwmc.setText(projectName);

        requestData();
    }

    @OnClick({R.id.ll_black, R.id.btn_add_minyong, R.id.btn_add_gyjqt})
    public void onViewClicked(View view) {
        // The next building number is derived without changing hao; hao moves on only when a
        // module save is sent. After a refresh hao equals the number of groups shown: with three
        // groups, the next new module is named "4号楼".
        int next = hao + 1;
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_add_minyong:
                // showPopuWindow appends its six type labels to this list, so it is emptied first;
                // otherwise each opening would add six more rows.
                independentList.clear();
                showPopuWindow(next + "号楼");
                break;
            //共用间墙套
            case R.id.btn_add_gyjqt:
                // The shared-wall button saves a module of type 0 at once, whereas the popup types
                // run from 1 to 6.
                addModular(0, next + "号楼");
                break;
        }
    }

    //请求第二接口数据
    private void requestData() {

        // Posts the project id and the token; the response carries a formula and a list of
        // modules, each with its own times list.
        OkGo.post("https://www.enquiry.example/hhxj/phone_getModularList")
                .tag(this)
                .params("modular.utid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A malformed body or a missing userTime throws before the list is
                        // cleared, and the catch below keeps the previous display.
                        if (s != null) {
                            try {
                                SecondQuotaBean bean = new Gson().fromJson(s, SecondQuotaBean.class);
                                if (bean != null) {
                                    //公式
                                    String calculate_formular = bean.getUserTime().getCalculate_formular();
                                    // An empty formula keeps whatever total text the view already
                                    // had.
                                    if (!TextUtils.isEmpty(calculate_formular)) {
                                        tvGqhj.setText("" + calculate_formular);
                                    }

                                    // Both the list and hao are reset before rebuilding, so the
                                    // count reflects this response only.
                                    upGgoupList.clear();
                                    hao = 0;
                                    // With no modules, setGroup is skipped, so hao stays 0 and the
                                    // next new module is named 1号楼.
                                    if (bean.getModularList() != null && bean.getModularList().size() > 0) {
                                        for (int i = 0; i < bean.getModularList().size(); i++) {
                                            // Modules without times are not shown but deleted on
                                            // the server. For example, with three modules of which
                                            // one is empty, two groups appear, hao becomes 2, and
                                            // a delete request goes out for the third; its success
                                            // calls requestData again.
                                            if (bean.getModularList().get(i).getTimesList() != null && bean.getModularList().get(i).getTimesList().size() > 0) {
                                                upGgoupList.add(bean.getModularList().get(i));
                                            } else {
                                                int mid = bean.getModularList().get(i).getMid();
                                                deleteGroup(mid);
                                            }
                                        }
                                        setGroup();
                                    } else if (expendAdapter != null) {
                                        expendAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //填充数据
    private void setGroup() {
        // hao takes the number of shown groups, which onViewClicked turns into the next building
        // number.
        hao = upGgoupList.size();
        // The adapter is built and set before the loop below, since expanding a group needs an
        // adapter on the list.
        expendAdapter = new UpExpandableList2Adapter(mContext, upGgoupList);
        expendAdapter.notifyDataSetChanged();
        if (expendAdapter != null) {
            expandUp.setAdapter(expendAdapter);
        }

        //默认展开
        for (int i = 0; i < upGgoupList.size(); i++) {
            expandUp.expandGroup(i);
        }

        // 拦截分组点击，分组不收起
        expandUp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition,
                                        long id) {
                // Returning true consumes the group click, so groups never collapse after being
                // expanded above.
                return true;
            }
        });

        //回调
        expendAdapter.setOnItemclickLitener(new UpExpandableList2Adapter.OnLongItemclickLitener() {
            @Override
            public void onLongChildItemgDele(final int groupPosition, int childPosition) {
                // This local tid is the child's own id and hides the project id field. It is read
                // at long-press time, so the dialog deletes the item that was pressed.
                final int tid = upGgoupList.get(groupPosition).getTimesList().get(childPosition).getTid();
                new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        //子项删除
                        deleteChild(tid);
                    }
                }).show();
            }

            @Override
            public void onLongGroupItemgDele(final int groupPosition) {
                // The module id is captured before the dialog opens, for the same reason.
                final int middd = upGgoupList.get(groupPosition).getMid();
                new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        //父项删除
                        deleteGroup(middd);
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here shows modules saved in ThirdWorkQuotaActivity once the user comes back.
        requestData();
    }

    //删除子项
    private void deleteChild(int tid) {

        // Unlike deleteGroup, this reports the outcome with a toast; only a true result refreshes
        // the list.
        OkGo.post("https://www.enquiry.example/hhxj/phone_deleteTimesById")
                .tag(this)
                .params("times.tid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optBoolean gives false when result is missing or not a boolean,
                                // which shows the failure message.
                                boolean result = object.optBoolean("result");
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

    //删除父项
    private void deleteGroup(int mid) {

        // No message is shown, because this also runs silently from requestData for empty modules;
        // a true result refetches the list.
        OkGo.post("https://www.enquiry.example/hhxj/phone_deleteModularById")
                .tag(this)
                .params("modular.mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                boolean result = object.optBoolean("result");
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

    //显示结构类型选择列表pop
    private void showPopuWindow(final String namePro) {
        View view = View.inflate(mContext, R.layout.popu_consulting_item, null);
        final ListView view1 = (ListView) view.findViewById(R.id.lv_list);

        // Six structure types; the list position 0 to 5 becomes module type 1 to 6 in the click
        // handler below.
        independentList.add("同结构-同功能");
        independentList.add("同结构-不同功能-有变形缝");
        independentList.add("同结构-不同功能-无变形缝");
        independentList.add("不同结构-有变形缝");
        independentList.add("不同结构-无变形缝");
        independentList.add("不同层数");

        CatalogQuotaAdapter security = new CatalogQuotaAdapter(mContext, independentList);
        view1.setAdapter(security);

        // settingPopu creates and shows popupWindow before the click listener is attached, so
        // popupWindow is set by the time an item is clicked.
        settingPopu(view);

        //选中后以对应类型新建模块
        view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing the third entry, position 2, saves a module of type 3 under
                // the name passed in.
                addModular((position + 1), namePro);
                popupWindow.dismiss();
            }
        });
    }

    //新建模块并跳转到工作量页面
    private void addModular(final int position, final String name) {
        // hao advances as soon as the request is sent, whatever its result; the next requestData
        // resets it from the group count.
        hao++;

        OkGo.post("https://www.enquiry.example/hhxj/phone_saveModular")
                .tag(this)
                .params("modular.utid", tid)
                .params("modular.type", position)
                .params("modular.mname", name)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("TAG", s);
                        if (s != null) {

                            try {
                                JSONObject object = new JSONObject(s);
                                // getBoolean throws when result is missing or not a boolean, and
                                // the catch below then skips opening the next screen.
                                boolean result = object.getBoolean("result");
                                if (result) {
                                    JSONObject modular = object.optJSONObject("modular");
                                    mid = modular.optInt("mid");
                                    int utid = modular.optInt("utid");

                                    Intent intent = new Intent(mContext, ThirdWorkQuotaActivity.class);
                                    // The xinjian extra is passed along with the module's id, its
                                    // type, the utid returned by the server and its name.
                                    intent.putExtra("xinjian", "xinjian");
                                    intent.putExtra("mid", mid);
                                    intent.putExtra("type", position);
                                    intent.putExtra("utid", utid);
                                    intent.putExtra("groupName", name);
                                    startActivity(intent);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //设置并显示pop
    private void settingPopu(View view) {
        // The window fills the width, wraps its content and is focusable; with a background
        // drawable set, a touch outside or the back key dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation); //动画
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

        // Anchored to the rl_ll view, it appears at the bottom center with the Popu_Animation
        // style.
        popupWindow.showAtLocation((View) findViewById(R.id.rl_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //设置PopupWindow可点击
        popupWindow.setTouchable(true);
        // The interceptor returns false, so every touch is passed on to the popup's own handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return false;
            }
        });
    }

}
