/*
 * Shows and edits one user project's construction-period quota: the project name, temperature
 * area, soil category, total days and calculation formula, plus the list of sub-items posted under
 * the project. initData fills the views from the launching intent, fetches the sub-item list and
 * the temperature-area list, and loads nine fixed category labels. The generate button first
 * checks a stored userid and membership flag. It then either creates the project or updates it.
 * Both paths open a category popup, and picking a category posts a new sub-item and opens its
 * editor. The fields pid/pid2, wt_id, tf_id, coefficientResult and projectList are shared by the
 * callbacks, and each popup overwrites the single popupWindow field.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SingleProjectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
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
 * Every network call is tagged with this activity, and each response callback updates the views or
 * fields directly.
 */
public class FoundWorkDayQuotaActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.tv_choice_type)
    TextView tvChoiceType;
    @BindView(R.id.lv_quota)
    NoScrollListView lvQuota;
    @BindView(R.id.tv_num_time)
    TextView tvNumTime;
    @BindView(R.id.btn_found_quota)
    Button btnFoundQuota;
    @BindView(R.id.tv_accord)
    TextView tvAccord;
    @BindView(R.id.tv_coefficient_result)
    TextView tvCoefficientResult;
    @BindView(R.id.tv_xsjg)
    TextView tv_xsjg;

    /**
     * Set to this activity in onCreate before initData runs, because every request and dialog uses
     * it.
     */
    private Context mContext;
    /**
     * Replaced by each call to settingPopu, so item handlers and addSingleProject always dismiss
     * the most recently shown popup.
     */
    private PopupWindow popupWindow;
    /**
     * Labels shown by the temperature and soil popups. It is cleared at the start of
     * showPopuWindow, so the two popups never mix entries.
     */
    private List<String> catalogList = new ArrayList<>();
    private SingleProjectAdapter singleProjectAdapter;
    /**
     * Backs the sub-item ListView. showSingleProject refills it in place and deleteProjectPid
     * clears it, so the bound adapter always sees the same list instance.
     */
    private List<CatalogQuotaBean.UsertimeListBean> projectList = new ArrayList<>();
    private List<WeatherBean.TypeAreaListBean> weatherList = new ArrayList<>();
    /**
     * Popup heights computed in initData: sumHeight is used by the temperature and category
     * popups, and sumHeight2 by the shorter soil popup.
     */
    private int sumHeight;
    private int sumHeight2;
    /**
     * Server id of the chosen temperature area, sent as userproject.t1. It comes from the intent
     * extra t1 and defaults to 0.
     */
    private int wt_id;
    /**
     * Soil category number sent as userproject.t2. It equals the popup position plus one, so it
     * ranges from 1 to 3 once chosen, or 0 from the intent default.
     */
    private int tf_id;
    /**
     * An empty string means no project exists yet. showSingleProject skips its fetch and the
     * popups skip their save while it is empty, and submitRequest fills it with the new project
     * id.
     */
    private String pid = "";
    /**
     * The nine category labels filled by requestSingle. Their order matches the ids 1 to 9
     * assigned in the category popup.
     */
    private List<String> indexList = new ArrayList<>();
    /**
     * Sent unchanged as convert_coefficient by both the create and the update requests.
     */
    private String projectCoefficient = "100";
    /**
     * Day count parsed from tvNumTime on every click and sent as convert_time.
     */
    private String coefficientResult = "";
    private String userid;
    private String newProject;
    private EmailTextDialog emailTextDialog;
    /**
     * Integer twin of pid. The formula request uses this one, and submitRequest updates both
     * together.
     */
    private int pid2;
    /**
     * Assigned only in onViewClicked, so popup handlers that pass it to chageProgectPid send the
     * name read at the last click.
     */
    private String p_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the annotated views exist before
        // initData writes to them.
        setContentView(R.layout.activity_found_work_day_quota);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initData() {
        textTitle.setText("工期定额计算");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("查看公式");
        userid = SpUtils.getSp(mContext, "userid");
        newProject = getIntent().getStringExtra("newProject");
        // This local shadows the p_name field, which therefore stays null until the first click.
        String p_name = getIntent().getStringExtra("pname");//工程名称
        String hour_time = getIntent().getStringExtra("basid");//工程日历
        String txt_wt = getIntent().getStringExtra("t1name");//温度
        String txt_tf = getIntent().getStringExtra("t2name");//类别
        // An extra of 0, or a missing one, leaves pid as the empty string. For example, pid 17
        // becomes "17", and showSingleProject then fetches that project's list.
        pid2 = getIntent().getIntExtra("pid", 0);//设置工期id
        if (pid2 != 0) {
            pid = String.valueOf(pid2);
        }
        wt_id = getIntent().getIntExtra("t1", 0);
        tf_id = getIntent().getIntExtra("t2", 0);

        if (!TextUtils.isEmpty(p_name)) etProjectName.setText(p_name);
        if (!TextUtils.isEmpty(hour_time)) tvAccord.setText(hour_time);
        if (!TextUtils.isEmpty(txt_wt)) tvChoiceArea.setText(txt_wt);
        if (!TextUtils.isEmpty(txt_tf)) tvChoiceType.setText(txt_tf);
        int time = getIntent().getIntExtra("time", 0);
        // Shown without the 天 suffix here, while showSingleProject later writes the same view with
        // the suffix. onViewClicked strips the suffix in either case.
        tvNumTime.setText(time + "");

        showSingleProject();
        requestWeather();
        requestSingle();

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);//状态栏高度
        // Usable height below the status bar. For example, a screen height of 1920 with a 60 px
        // bar gives 1860; if dip2px turns 160dp into 480 px, sumHeight is 1380.
        int height = StringUtils.getHeight(mContext) - statusBarHeight;
        sumHeight = height - StringUtils.dip2px(mContext, 160);
        sumHeight2 = height - StringUtils.dip2px(mContext, 200);
    }


    @Override
    public void initListener() {
        // Tapping a sub-item stores its mid and pid in shared preferences and opens the floor
        // editor when mid is 2, otherwise the general editor, passing the row's tid and name.
        lvQuota.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tid = projectList.get(position).getTid();//子工程Id
                String mname = projectList.get(position).getMname(); //工程名下
                String timename = projectList.get(position).getTimename();//工程名称
                int mid = projectList.get(position).getMid(); //  工程的大类 1.地下  2.地上
                int pid = projectList.get(position).getPid();//工程大类id
                SpUtils.setSpint(mContext, "projectMid", mid);
                SpUtils.setSpint(mContext, "projectPid", pid);
                if (mid == 2) {//地上工程
                    Intent intent = new Intent(mContext, FloorProjectActivity.class);
                    intent.putExtra("projectName", timename);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OtherProjectActivity.class);
                    intent.putExtra("projectName", timename);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                }
            }
        });

        // A long press asks for confirmation and then deletes the row's tid. Returning true
        // consumes the press so the item click does not also fire.
        lvQuota.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                final int deleteTid = projectList.get(position).getTid();//子工程Id
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteProjectPid(deleteTid);
                    }
                });
                currencyDialog.show();
                return true;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.tv_choice_area, R.id.tv_choice_type, R.id.btn_found_quota})
    public void onViewClicked(View view) {
        p_name = etProjectName.getText().toString().trim();
        String trim = tvNumTime.getText().toString().trim();
        // A value such as "35天" becomes "35", and a bare "0" from initData passes through
        // unchanged.
        if (trim.contains("天")) {
            coefficientResult = trim.split("天")[0];
        } else {
            coefficientResult = trim;
        }
        switch (view.getId()) {
            case R.id.btn_found_quota://开始生成工期定额
                final String sp = SpUtils.getSp(mContext, "userid");
                final int memberQuota = SpUtils.getSpint(mContext, "memberQuota");
                // If StringUtils.isNull(sp) is false, the dialog here offers the login screen
                // instead of generating anything.
                if (!StringUtils.isNull(sp)) {//未登录
                    CurrencyDialog currencyDiaFalse = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDiaFalse.show();

                } else if (memberQuota == 0) {
                    //用户未开通会员
                    CurrencyDialog currencyDiaFalse = new CurrencyDialog(mContext, "暂未开通会员,是否开通", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, MemberActivity.class));
                        }
                    });
                    currencyDiaFalse.show();
                } else {
                    if (!TextUtils.isEmpty(p_name)) {
                        // A new project is created only when the screen was opened as NEWPROJECT
                        // and no pid is known yet. After submitRequest stores the pid, later
                        // presses take the update branch.
                        if ("NEWPROJECT".equals(newProject) && "".equals(pid)) {//新建工程
                            submitRequest(p_name);
                        } else {//从历史工程点击进入
                            // Type 45 tells chageProgectPid to open the category popup after a
                            // successful save, as the create path does.
                            chageProgectPid(p_name, 45);
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请输入工程名称");
                    }
                }
                break;

            case R.id.text_menu://查看公式
                shareExcel();
                break;

            case R.id.tv_choice_area://气温
                // Only the temperature branch hides the keyboard before its popup. Both branches
                // refuse to open a popup until a name is entered.
                StringUtils.hideSoftKeyboard(FoundWorkDayQuotaActivity.this);
                if (!TextUtils.isEmpty(p_name)) {
                    showPopuWindow(1);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请输入工程名称");
                }
                break;

            case R.id.tv_choice_type://类别
                if (!TextUtils.isEmpty(p_name)) {
                    showPopuWindow(2);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请输入工程名称");
                }
                break;


            case R.id.ll_black:
                // An existing project's current fields are posted before leaving. finish is called
                // at once without waiting, which is why chageProgectPid checks isFinishing before
                // showing a popup.
                if (!"NEWPROJECT".equals(newProject)) {
                    chageProgectPid(p_name, 45);
                }
                finish();
                break;
        }
    }

    /**
     * 获取工期计算公式说明并打开公式页面
     */
    private void shareExcel() {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_getTimeLimitCalculateExplain")
                .tag(this)
                .params("userproject.pid", pid2)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL);


        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A null body shows a failure toast. A body that is not JSON only logs the
                // exception, and no screen opens.
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String info = jsonObject.optString("info");
                        Intent intent = new Intent(mContext, PjTimeFoumualActivity.class);
                        intent.putExtra("info", info);
                        intent.putExtra("pid", pid2);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "导入失败!");
                }
            }
        });

    }


    //修改工程温度/类别/工程名称
    private void chageProgectPid(String pname, final int type) {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_updateUserprojectById")
                .tag(this)
                .params("userproject.pid", pid)
                .params("userproject.userid", userid)
                .params("userproject.pname", pname)
                .params("userproject.t1", wt_id)
                .params("userproject.t2", tf_id)
                .params("userproject.convert_time", coefficientResult)
                .params("userproject.convert_coefficient", projectCoefficient)
                .params("token", ApiUrlInfo.TOKEN_URL);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        // A missing or false result key counts as failure, because optBoolean
                        // returns false in both cases.
                        if (result) {
                            if (123 == type) {
                                showSingleProject();
                            } else {
                                // Skipped when the back button has already finished the activity,
                                // since showing a popup then has no live window.
                                if (!isFinishing()) showPopuWindow(3);
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, "修改失败！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //点击确定按钮创建工程
    private void submitRequest(String pname) {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_saveUserproject")
                .tag(this)
                .params("userproject.userid", userid)
                .params("userproject.pname", pname)
                .params("userproject.t1", wt_id)
                .params("userproject.t2", tf_id)
                .params("userproject.convert_time", coefficientResult)
                .params("userproject.convert_coefficient", projectCoefficient)
                .params("token", ApiUrlInfo.TOKEN_URL);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {

                            // Both pid and pid2 take the new id. This makes later button presses
                            // update instead of create, and lets showSingleProject and the formula
                            // request target this project.
                            JSONObject userproject = jsonObject.optJSONObject("userproject");
                            int pid1 = userproject.optInt("pid");
                            pid = String.valueOf(pid1);
                            pid2 = pid1;
                            LogUtils.i("pid:", pid);
                            // After the project exists, the user goes straight on to pick its
                            // first category.
                            showPopuWindow(3);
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


    //显示已建工程
    private void showSingleProject() {
        // With no project yet, the fetch is skipped and only the adapter over the current list is
        // bound.
        if (!"".equals(pid)) {
            PostRequest postRequest = OkGo.post("https://api.example/quota/phone_getUserTimeListByPid")
                    .tag(this)
                    .params("usertime.pid", pid)
                    .params("userid", SpUtils.getSp(mContext, "userid"))
                    .params("token", ApiUrlInfo.TOKEN_URL);
            //添加工程名称
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (s != null) {
                        try {
                            Gson gson = new Gson();
                            CatalogQuotaBean catalogQuotaBean = gson.fromJson(s, CatalogQuotaBean.class);
                            if (catalogQuotaBean != null) {
                                //清空集合，加载数据
                                projectList.clear();
                                if (catalogQuotaBean.getUsertimeList() != null && catalogQuotaBean.getUsertimeList().size() > 0) {
                                    projectList.addAll(catalogQuotaBean.getUsertimeList());
                                    singleProjectAdapter.notifyDataSetChanged();
                                    //UserprojectList表
                                    CatalogQuotaBean.UserprojectBean userproject = catalogQuotaBean.getUserproject();
                                    if (userproject != null) {
                                        int time = userproject.getTime();//工期
                                        // The total duration is shown with the 天 suffix, which
                                        // onViewClicked strips before sending it back as
                                        // convert_time.
                                        tvNumTime.setText(time + "天");

                                        Double convert_coefficient = userproject.getConvert_coefficient();
                                        Integer convert_time = userproject.getConvert_time();//工期
                                        String calculate_formular = userproject.getCalculate_formular();//工期
                                        String xsConfficient = String.valueOf(convert_coefficient);
                                        // The server's formula text is shown when present,
                                        // otherwise "0".
                                        if (calculate_formular != null) {
                                            tvCoefficientResult.setText(calculate_formular);
                                        } else {
                                            tvCoefficientResult.setText("0");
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
        // Runs right away, before the response arrives. The callback notifies whatever adapter
        // this field holds when the response comes back, and each adapter wraps the same
        // projectList.
        singleProjectAdapter = new SingleProjectAdapter(mContext, projectList);
        if (singleProjectAdapter != null) {
            lvQuota.setAdapter(singleProjectAdapter);
        }
    }


    //pop方法
    private void showPopuWindow(int mid) {
        catalogList.clear();
        switch (mid) {
            case 1://气温
                View view = View.inflate(mContext, R.layout.popu_consulting_item, null);
                ListView lvList = (ListView) view.findViewById(R.id.lv_list);
                // Built from whatever requestWeather has loaded. If that response has not arrived
                // yet, the popup opens empty.
                for (int i = 0; i < weatherList.size(); i++) {
                    catalogList.add(weatherList.get(i).getAreaname());
                }
                CatalogQuotaAdapter catalogQuotaAdapter = new CatalogQuotaAdapter(mContext, catalogList);
                lvList.setAdapter(catalogQuotaAdapter);
                settingPopu(view, sumHeight);
                lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The server id is taken from weatherList at the same position, which
                        // works because catalogList was filled in weatherList order.
                        wt_id = weatherList.get(position).getId();
                        tvChoiceArea.setText(catalogList.get(position));
                        popupWindow.dismiss();
                        // Edits are saved at once only for an existing project that was not opened
                        // as new. Type 123 then refreshes the sub-item list instead of opening
                        // another popup.
                        if (!"NEWPROJECT".equals(newProject) && !"".equals(pid)) {//修改工程
                            chageProgectPid(p_name, 123);
                        }
                    }
                });
                break;
            case 2://类别
                View view2 = View.inflate(mContext, R.layout.popu_consulting_item, null);
                ListView lvList2 = (ListView) view2.findViewById(R.id.lv_list);
                catalogList.add("Ⅰ类、Ⅱ类土");
                catalogList.add("Ⅲ类土");
                catalogList.add("Ⅳ类土");
                CatalogQuotaAdapter catalogQuotaAdapter2 = new CatalogQuotaAdapter(mContext, catalogList);
                lvList2.setAdapter(catalogQuotaAdapter2);
                settingPopu(view2, sumHeight2);
                lvList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvChoiceType.setText(catalogList.get(position));
                        // The server number is the position plus one. For example, "Ⅲ类土" at
                        // position 1 sends tf_id 2.
                        tf_id = position + 1;
                        popupWindow.dismiss();
                        if (!"NEWPROJECT".equals(newProject) && !"".equals(pid)) {//修改工程
                            chageProgectPid(p_name, 123);
                        }

                    }
                });
                break;
            case 3://新建
                View view3 = View.inflate(mContext, R.layout.popu_consulting_item, null);
                ListView lvList3 = (ListView) view3.findViewById(R.id.lv_list);
                //添加工程名称
                CatalogQuotaAdapter catalogQuotaAdapter3 = new CatalogQuotaAdapter(mContext, indexList);
                lvList3.setAdapter(catalogQuotaAdapter3);
                settingPopu(view3, sumHeight);
                lvList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String project = indexList.get(position);
                        // This local shadows the pid field and holds the category id. A label with
                        // no match keeps the default of 1.
                        int pid = 1;
                        if ("地下工程".equals(project)) {
                            pid = 1;
                        } else if ("地上工程".equals(project)) {
                            pid = 2;
                        } else if ("室外工程".equals(project)) {
                            pid = 3;
                        } else if ("专业工程-桩基工程".equals(project)) {
                            pid = 4;
                        } else if ("专业工程-机械土方".equals(project)) {
                            pid = 5;
                        } else if ("专业工程-装饰装修".equals(project)) {
                            pid = 6;
                        } else if ("专业工程-设备安装".equals(project)) {
                            pid = 7;
                        } else if ("专业工程-机械吊装".equals(project)) {
                            pid = 8;
                        } else if ("专业工程-钢工程".equals(project)) {
                            pid = 9;
                        }

                        // Labels with a hyphen send only the part after it. For example,
                        // "专业工程-机械土方" posts id 5 with the name "机械土方", while "地上工程" posts id 2
                        // with the full label.
                        if (project.contains("-")) {
                            String pname = project.split("-")[1];
                            addSingleProject(pid, pname);
                        } else {
                            addSingleProject(pid, project);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Builds a focusable popup that fills the width, uses the given height, and is anchored at the
     * bottom centre of the rl_low view. The previous popup in the field is replaced rather than
     * reused.
     */
    private void settingPopu(View popuView, final int sumHeight) {
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        Drawable drawable = getResources().getDrawable(R.drawable.rounded_corners_pop);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAtLocation((View) findViewById(R.id.rl_low), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views, so list items stay
        // clickable.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    //获取天气列表
    private void requestWeather() {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_getTypeAreaList")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Both an empty body and a null body are ignored, leaving the previous list in
                // place.
                if (!"".equals(s) && s != null) {
                    try {
                        Gson gson = new Gson();
                        WeatherBean weatherBean = gson.fromJson(s, WeatherBean.class);
                        if (weatherBean != null) {
                            //清空集合，加载数据
                            weatherList.clear();
                            // The list stays empty when the response has no areas. The temperature
                            // popup then shows nothing to pick.
                            if (weatherBean.getTypeAreaList() != null && weatherBean.getTypeAreaList().size() > 0) {
                                weatherList.addAll(weatherBean.getTypeAreaList());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void requestSingle() {
        // Clearing first means a repeat call never duplicates labels.
        indexList.clear();
        indexList.add("地下工程");
        indexList.add("地上工程");
        indexList.add("室外工程");
        indexList.add("专业工程-桩基工程");
        indexList.add("专业工程-机械土方");
        indexList.add("专业工程-装饰装修");
        indexList.add("专业工程-设备安装");
        indexList.add("专业工程-机械吊装");
        indexList.add("专业工程-钢工程");
    }


    //增加单位分项
    private void addSingleProject(int pid, final String pname) {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_saveUsertime")
                .tag(this)
                .params("usertime.pid", this.pid)
                .params("usertime.mid", pid)
                .params("usertime.timename", pname)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            JSONObject usertime = jsonObject.optJSONObject("usertime");

                            // The ids the server returns are stored in preferences just as a tap
                            // on an existing row stores them, so the opened editor can read them
                            // there.
                            int tid = usertime.optInt("tid");
                            int mid = usertime.optInt("mid");
                            int pid = usertime.optInt("pid");
                            String timename = usertime.optString("timename");
                            SpUtils.setSpint(mContext, "projectMid", mid);
                            SpUtils.setSpint(mContext, "projectPid", pid);
                            // Routing here matches on the returned name, unlike the row tap, which
                            // matches on mid. Only a name equal to "地上工程" opens the floor editor.
                            if ("地上工程".equals(timename)) {
                                Intent intent = new Intent(mContext, FloorProjectActivity.class);
                                intent.putExtra("projectName", timename);
                                intent.putExtra("tid", tid);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, OtherProjectActivity.class);
                                intent.putExtra("projectName", timename);
                                intent.putExtra("tid", tid);
                                startActivity(intent);
                            }

                        } else {
                            ToastAllUtils.toastCenter(mContext, "创建失败");
                        }
                        // The category popup closes after success and after a false result, but
                        // stays open when the body is not JSON.
                        popupWindow.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //删除子工程
    private void deleteProjectPid(int tid) {
        PostRequest postRequest = OkGo.post("https://api.example/quota/phone_deleteUserTimeById")
                .tag(this)

                .params("usertime.tid", tid)
                .params("token", ApiUrlInfo.TOKEN_URL);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            // The local list is emptied before re-fetching, so a failed reload
                            // leaves the list empty.
                            projectList.clear();
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            showSingleProject();

                        } else {
                            ToastAllUtils.toastCenter(mContext, "删除失败");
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
        showSingleProject();
    }
}
