/*
 * Lets the user pick a catalog path and a condition path, each up to four levels deep, from trees
 * loaded from the server, and then saves or updates one time-limit record built from those picks.
 * onCreate binds the views and calls initData, which restores earlier picks from the Intent and
 * starts the catalog request. Taps open popups through showPopuWindow, whose item listeners write
 * the shared selection fields (timem, mlstr, timec, tjstr, factor, timelimitid) and call
 * requestTimeLimit to reload the factor lists. saveTimes then reads those fields, the factor lists
 * and two SharedPreferences strings to build idNameAndValue and posts everything in one request.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogSelectQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogSelectQuotaFourAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogSelectQuotaThreeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogSelectQuotaTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.JudgeSelectQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.JudgeSelectQuotaFourAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.JudgeSelectQuotaThreeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.JudgeSelectQuotaTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MatriProjectAdapetr2;
import com.meldabex.hhenquiry.enquiryapp.adapter.MatrixingAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogSelectOneBean;
import com.meldabex.hhenquiry.enquiryapp.bean.JudgeSelectOneBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ThridTimeLimitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdWorkQuotaActivity extends BaseActivity {

    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_catalog_select)
    LinearLayout llCatalogSelect;
    @BindView(R.id.tv_catalog_select)
    TextView tvCatalogSelect;
    /**
     * The four name/content/iv/ll groups form rows one to four, which show condition levels one to
     * four; code here only ever makes them visible, in initData and in the condition listeners.
     */
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.iv_one)
    View ivOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R.id.iv_two)
    View ivTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_three_content)
    TextView tvThreeContent;
    @BindView(R.id.iv_three)
    View ivThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_name)
    TextView tvFourName;
    @BindView(R.id.tv_four_content)
    TextView tvFourContent;
    @BindView(R.id.iv_four)
    View ivFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_judge_select)
    LinearLayout llJudgeSelect;
    @BindView(R.id.tv_judge_select)
    TextView tvJudgeSelect;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    /**
     * Shows and edits the area value; initData fills it from the "area" extra, and a save copies
     * non-empty text back into area.
     */
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.btn_found_quota)
    Button btnFoundQuota;
    /**
     * Shows oldtime without its fractional part, set in initData or from the chosen condition's
     * time; a save reads it back into oldtime.
     */
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    /**
     * Shows tnum; a save reads it back into tnum, and requestTimeLimit passes its text to
     * MatriProjectAdapetr2.
     */
    @BindView(R.id.tv_time_quota)
    TextView tvTimeQuota;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_build_area_name)
    TextView tvBuildAreaName;
    @BindView(R.id.cv_build)
    CardView cvBuild;
    @BindView(R.id.tv_xishu)
    TextView tvXishu;
    @BindView(R.id.cv_xishu)
    CardView cvXishu;
    @BindView(R.id.cv_project)
    CardView cvProject;
    /**
     * Lists the type 1 and type 3 factor items from requestTimeLimit.
     */
    @BindView(R.id.lv_xishu)
    NoScrollListView lvXishu;
    /**
     * Lists the type 2 factor items from requestTimeLimit.
     */
    @BindView(R.id.lv_project)
    NoScrollListView lvProject;
    private Context mContext;
    /**
     * Holds only the most recently opened popup; settingPopu replaces it on each open, and the
     * item listeners dismiss whatever it holds at the time of the click.
     */
    private PopupWindow popupWindow;
    /**
     * The catalog and condition popups inflate the same layout, so these two sets of fields point
     * at the same kind of list, one set per popup type.
     */
    private ListView lv_two;
    private ListView lv_three;
    private ListView lv_four;
    private ListView lv_judge_two;
    private ListView lv_judge_three;
    private ListView lv_judge_four;

    /**
     * Catalog tree levels; each deeper list is cleared and refilled from the clicked parent's
     * getTimeIndexList, so it only ever holds the children of the current pick.
     */
    private List<CatalogSelectOneBean.ListBean> catalogOneList = new ArrayList<>();
    private List<CatalogSelectOneBean.ListBean.TimeIndexListBeanXX> catalogTwoList = new ArrayList<>();
    private List<CatalogSelectOneBean.ListBean.TimeIndexListBeanXX.TimeIndexListBeanX> catalogThreeList = new ArrayList<>();
    private List<CatalogSelectOneBean.ListBean.TimeIndexListBeanXX.TimeIndexListBeanX.TimeIndexListBean> catalogFourList = new ArrayList<>();

    /**
     * Condition tree levels, refilled like the catalog lists but from getTimeConditionList; level
     * one is replaced by each requestJudge response.
     */
    private List<JudgeSelectOneBean.ListBean> judgeSelectList = new ArrayList<>();
    private List<JudgeSelectOneBean.ListBean.TimeConditionListBeanXX> judgeSelectTwoList = new ArrayList<>();
    private List<JudgeSelectOneBean.ListBean.TimeConditionListBeanXX.TimeConditionListBeanX> judgeSelectThreeList = new ArrayList<>();
    private List<JudgeSelectOneBean.ListBean.TimeConditionListBeanXX.TimeConditionListBeanX.TimeConditionListBean> judgeSelectFourList = new ArrayList<>();

    /**
     * Types 1 and 3 go into factorsBeansBeanList for lvXishu; type 2 goes into
     * projectBeansBeanList for lvProject.
     */
    private List<ThridTimeLimitBean.TimeFactorListBean> factorsBeansBeanList = new ArrayList<>();
    private List<ThridTimeLimitBean.TimeFactorListBean> projectBeansBeanList = new ArrayList<>();

    /**
     * String form of the "tid" extra; a value of 0 or a missing extra both become "", and it is
     * sent as times.tid by requestTimeLimit and saveTimes.
     */
    private String tid = "";
    /**
     * Id of the deepest catalog node picked; 0 means nothing picked, which blocks the condition
     * popup and shows a toast instead.
     */
    private int cid;
    /**
     * Both come from SharedPreferences; projectMid is sent as timeIndex.age and, when 2 or 3,
     * keeps a level four catalog pick from changing the name field; projectPid is sent as
     * timeCondition.pid.
     */
    private int projectMid;
    private int projectPid;
    private int mid;
    /**
     * Overwritten at each condition level clicked, so it ends as the tid of the last level chosen.
     */
    private int timelimitid;
    private String area = "";
    private String projectName = "";
    /**
     * Time text with anything from the first '.' removed, e.g. "30.5" becomes "30"; it is also the
     * last field of each coefficient upload entry.
     */
    private String oldtime = "";
    /**
     * Comma-joined cids of the catalog path, e.g. "7,21,40"; timec joins condition cids the same
     * way.
     */
    private String timem = "";
    private String tnum = "";
    private String timec = "";
    /**
     * mlstr joins catalog names with "-"; tjstr joins "name:value" pairs with "-", the form
     * initData parses back into rows.
     */
    private String mlstr = "";
    private String tjstr = "";
    /**
     * Factor of the last condition node picked, "" when that node has none; requestTimeLimit sends
     * it as times.factor.
     */
    private String factor = "";
    /**
     * Per-level catalog ids and names; deeper listeners join these, so a level must be clicked
     * before the one below it.
     */
    private int cidOne;
    private String cnameOne;
    private int cidTwo;
    private String cnameTwo;
    private int cidThree;
    private String cnameThree;
    private int cidFour;
    private String cnameFour;
    /**
     * Per-level condition ids and value names, joined into timec and tjstr by deeper listeners.
     */
    private int czid1;
    private String znameOne;
    private int czid2;
    private String znameTwo;
    private int czid3;
    private String znameThree;
    private int czid4;
    /**
     * Popup height: screen height minus 160dp converted to pixels, worked out at the end of
     * initData.
     */
    private int sumHeight;
    /**
     * From the "type" extra: 0 asks for catalog type 0 and any other value for type 1; 5 can also
     * show the build area card.
     */
    private int type;
    private String idNameAndValue = "";    //系数换算和工程量换算上传用的字段
    private int utid;
    /**
     * matrixingLis and projectMatrixingLis hold "type_id" keys; their size decides which merge
     * branch saveTimes takes.
     */
    private List<String> matrixingLis = new ArrayList<>();    //系数换算参数list
    private List<String> projectMatrixingLis = new ArrayList<>();//工程量换算参数list
    /**
     * xishuList entries read "type_id_optionId_optionName_optionvalue_oldtime," and gongchList
     * entries "type_id_optionId_0_optionvalue_convert_time,"; saveTimes merges saved edits into
     * them.
     */
    private List<String> xishuList = new ArrayList<>();    //系数换算最终
    private List<String> gongchList = new ArrayList<>();    //工程量换算最终
    /**
     * Only the exact string "xinjian" picks the save endpoint; any other value, null included,
     * picks the update endpoint.
     */
    private String xinjian;//判断是新建
    /**
     * Kept as fields so an empty factor response can notify the adapters from the last non-empty
     * one.
     */
    private MatrixingAdapter matrixingAdapter;
    private MatriProjectAdapetr2 projectAdapetr2;
    private String nNameOne;
    private String nNameTwo;
    private String nNameThree;
    /**
     * Endpoint picked in saveTimes, save or update, according to xinjian.
     */
    String SAVETIMES = "";
    /**
     * Created in initData and shown by requestJudge and saveTimes, so initData must run before
     * either.
     */
    private LoadingDialog loadingDialog;

    /**
     * Binding has to come before initData, because initData writes text and visibility into the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_work_quota);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Copies the Intent extras into fields, shows earlier catalog and condition picks, requests
     * the factor list when a time name is present and always requests the catalog tree.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        String onceIntent = getIntent().getStringExtra("iqActivity");
        xinjian = getIntent().getStringExtra("xinjian");
        String timeName = getIntent().getStringExtra("timeName");
        mlstr = getIntent().getStringExtra("timemname");
        tjstr = getIntent().getStringExtra("condition");
        tnum = getIntent().getStringExtra("tnum");
        oldtime = getIntent().getStringExtra("time");
        timem = getIntent().getStringExtra("timem");
        timec = getIntent().getStringExtra("timec");
        String groupName = getIntent().getStringExtra("groupName");
        // The loop overwrites cid on each pass, so cid ends as the last id, e.g. "4,9,15" gives
        // 15; a part that is not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(timem)) {
            if (timem.contains(",")) {
                String[] s = timem.split(",");
                for (int i = 0; i < s.length; i++) {
                    cid = Integer.valueOf(s[i]);
                }
            } else {
                cid = Integer.valueOf(timem);
            }
        }
        String factorstr = getIntent().getStringExtra("factor");
        if (!TextUtils.isEmpty(factorstr)) {
            factor = getIntent().getStringExtra("factor");
        } else {
            factor = "";
        }
        projectMid = SpUtils.getSpint(mContext, "projectMid");
        projectPid = SpUtils.getSpint(mContext, "projectPid");
        area = getIntent().getStringExtra("area");
        mid = getIntent().getIntExtra("mid", 0);
        int tid1 = getIntent().getIntExtra("tid", 0);
        if (tid1 != 0) {
            tid = String.valueOf(tid1);
        } else {
            tid = "";
        }
        type = getIntent().getIntExtra("type", 0);
        timelimitid = getIntent().getIntExtra("timelimitid", 0);
        utid = getIntent().getIntExtra("utid", 0);
        // With type 5 and a caller other than "IndustrialQuotaActivity" the build card shows, and
        // a non-empty area also fills its label with timeName and etDay with area; every other
        // case hides the card.
        if (5 == type && !"IndustrialQuotaActivity".equals(onceIntent)) {
            if ("IndustrialQuotaActivity".equals(onceIntent)) {
                cvBuild.setVisibility(View.GONE);
            } else {
                cvBuild.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(area)) {
                    tvBuildAreaName.setText(timeName);
                    etDay.setText("" + area);
                }
            }
        } else {
            cvBuild.setVisibility(View.GONE);
        }
        // This runs after tid and factor are set above, because requestTimeLimit sends both; a
        // groupName is used only when timeName is empty and triggers no request.
        if (!TextUtils.isEmpty(timeName)) {
            textTitle.setText(timeName);
            etProjectName.setText(timeName);
            requestTimeLimit();
        } else if (!TextUtils.isEmpty(groupName)) {
            textTitle.setText(groupName);
            etProjectName.setText(groupName);
            tvBuildAreaName.setText(groupName);
        }
        if (!TextUtils.isEmpty(mlstr)) {
            tvCatalogSelect.setText(mlstr);
        }
        // Splits tjstr on "-" into 2 to 4 levels and each level on ":" into name and value, e.g.
        // "Floors:5-Height:20" fills row one with Floors/5 and row two with Height/20.
        if (!TextUtils.isEmpty(tjstr)) {
            if (tjstr.contains("-")) {
                String[] strings = tjstr.split("\\-");
                // A split giving more than four parts shows no rows; a part without ':' keeps its
                // row visible but leaves its text as it was.
                if (strings.length == 2) {
                    llOne.setVisibility(View.VISIBLE);
                    ivOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    ivTwo.setVisibility(View.VISIBLE);
                    if (strings[0].contains(":")) {
                        String[] strings1 = strings[0].split(":");
                        tvOneName.setText(strings1[0]);
                        tvOneContent.setText(strings1[1]);
                    }
                    if (strings[1].contains(":")) {
                        String[] strings1 = strings[1].split(":");
                        tvTwoName.setText(strings1[0]);
                        tvTwoContent.setText(strings1[1]);
                    }
                } else if (strings.length == 3) {
                    llOne.setVisibility(View.VISIBLE);
                    ivOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    ivTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                    if (strings[0].contains(":")) {
                        String[] strings1 = strings[0].split(":");
                        tvOneName.setText(strings1[0]);
                        tvOneContent.setText(strings1[1]);
                    }
                    if (strings[1].contains(":")) {
                        String[] strings1 = strings[1].split(":");
                        tvTwoName.setText(strings1[0]);
                        tvTwoContent.setText(strings1[1]);
                    }
                    if (strings[2].contains(":")) {
                        String[] strings1 = strings[2].split(":");
                        tvThreeName.setText(strings1[0]);
                        tvThreeContent.setText(strings1[1]);
                    }
                } else if (strings.length == 4) {
                    llOne.setVisibility(View.VISIBLE);
                    ivOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    ivTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                    llFour.setVisibility(View.VISIBLE);
                    ivFour.setVisibility(View.VISIBLE);
                    if (strings[0].contains(":")) {
                        String[] strings1 = strings[0].split(":");
                        tvOneName.setText(strings1[0]);
                        tvOneContent.setText(strings1[1]);
                    }
                    if (strings[1].contains(":")) {
                        String[] strings1 = strings[1].split(":");
                        tvTwoName.setText(strings1[0]);
                        tvTwoContent.setText(strings1[1]);
                    }
                    if (strings[2].contains(":")) {
                        String[] strings1 = strings[2].split(":");
                        tvThreeName.setText(strings1[0]);
                        tvThreeContent.setText(strings1[1]);
                    }
                    if (strings[3].contains(":")) {
                        String[] strings1 = strings[3].split(":");
                        tvFourName.setText(strings1[0]);
                        tvFourContent.setText(strings1[1]);
                    }
                }
            } else {
                // With no '-' only row one is used, filled from a single "name:value" pair.
                llOne.setVisibility(View.VISIBLE);
                ivOne.setVisibility(View.VISIBLE);
                if (tjstr.contains(":")) {
                    String[] s = tjstr.split(":");
                    tvOneName.setText(s[0]);
                    tvOneContent.setText(s[1]);
                }
            }
        }

        if (!TextUtils.isEmpty(tnum)) {
            tvTimeQuota.setText(tnum);
        }
        // Keeps only the part before the first '.', e.g. "12.0" shows as "12".
        if (!TextUtils.isEmpty(oldtime)) {
            if (oldtime.contains(".")) {
                oldtime = oldtime.split("\\.")[0];
            }
            tvTimeDay.setText(oldtime);
        }
        // Passes 0 only for type 0; every other type asks for catalog type 1.
        if (type == 0) {
            requestCatalogData(0);
        } else {
            requestCatalogData(1);
        }
        // Worked out here so that settingPopu can size each popup to the screen below its anchor.
        int height = getResources().getDisplayMetrics().heightPixels;
        sumHeight = height - StringUtils.dip2px(mContext, 160);
    }

    @Override
    public void initListener() {

    }

    /**
     * Handles the back area, the catalog and condition selectors and the save button.
     */
    @OnClick({R.id.ll_black, R.id.ll_catalog_select, R.id.ll_judge_select, R.id.btn_found_quota})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_catalog_select:
                StringUtils.hideSoftKeyboard(this);
                // The list is filled only by the requestCatalogData response, so a tap before that
                // arrives, or after it fails, does nothing.
                if (catalogOneList.size() > 0) {
                    showPopuWindow(view, 1);
                }
                break;
            case R.id.ll_judge_select:
                // Conditions are loaded for the chosen catalog node, so they need a non-zero cid.
                if (cid != 0) {
                    requestJudge(view);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择类型");
                }
                break;
            case R.id.btn_found_quota:
                // Copies the current view texts back into the fields before saving, since
                // listeners and the user may have changed them; an empty area or quota text keeps
                // the earlier field value.
                projectName = etProjectName.getText().toString().trim();
                String timeday = tvTimeDay.getText().toString().trim();
                if (!TextUtils.isEmpty(timeday)) {
                    // The split keeps the part before the first '.', e.g. "45.0" is sent as "45".
                    oldtime = timeday.split("\\.")[0];
                }
                if (!TextUtils.isEmpty(etDay.getText().toString().trim())) {
                    area = etDay.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvTimeQuota.getText().toString().trim())) {
                    tnum = tvTimeQuota.getText().toString().trim();
                }
                // Saving needs a non-empty name; otherwise a toast shows and nothing is sent.
                if (!TextUtils.isEmpty(projectName)) {
                    saveTimes(projectName);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请填写类型名称");
                }
                break;
        }
    }

    /**
     * Type 1 builds the catalog popup and type 2 the condition popup from the same layout; a click
     * at each level either fills the next column with the item's children or, for an item without
     * children, writes the result and dismisses the popup.
     */
    private void showPopuWindow(View v, int type) {
        if (1 == type) {
            View conrentViews = View.inflate(mContext, R.layout.popu_catalog_item, null);
            ListView lv_one = (ListView) conrentViews.findViewById(R.id.lv_one);
            LinearLayout ll_two = (LinearLayout) conrentViews.findViewById(R.id.ll_two1);
            LinearLayout ll_three = (LinearLayout) conrentViews.findViewById(R.id.ll_three1);
            LinearLayout ll_four = (LinearLayout) conrentViews.findViewById(R.id.ll_four1);
            lv_two = (ListView) conrentViews.findViewById(R.id.lv_two);
            lv_three = (ListView) conrentViews.findViewById(R.id.lv_three);
            lv_four = (ListView) conrentViews.findViewById(R.id.lv_four);
            if (catalogOneList.size() > 0) {
                CatalogSelectQuotaAdapter adapter = new CatalogSelectQuotaAdapter(mContext, catalogOneList);
                lv_one.setAdapter(adapter);
            }
            // The popup is created here, before the listeners are set, so the popupWindow field
            // the listeners dismiss already points at this popup.
            settingPopu(v, conrentViews);
            lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A level one click starts a new path, so timem and mlstr restart from this
                    // node alone, e.g. timem becomes "7".
                    timem = "";
                    mlstr = "";
                    cidOne = catalogOneList.get(position).getCid();
                    timem = String.valueOf(cidOne);
                    cid = catalogOneList.get(position).getCid();
                    cnameOne = catalogOneList.get(position).getCname();
                    mlstr = cnameOne;
                    // Hides column three so that children of an earlier level two pick don't stay
                    // on screen.
                    ll_three.setVisibility(View.GONE);
                    // A node with children opens column two; a node without children ends the
                    // pick, showing its name on the selector.
                    if (catalogOneList.get(position).getTimeIndexList() != null && catalogOneList.get(position).getTimeIndexList().size() > 0) {
                        lv_two.setVisibility(View.VISIBLE);
                        ll_two.setVisibility(View.VISIBLE);
                        catalogTwoList.clear();
                        catalogTwoList.addAll(catalogOneList.get(position).getTimeIndexList());
                        if (catalogTwoList.size() > 0) {
                            CatalogSelectQuotaTwoAdapter catalogSelectQuotaTwoAdapter = new CatalogSelectQuotaTwoAdapter(mContext, catalogTwoList);
                            lv_two.setAdapter(catalogSelectQuotaTwoAdapter);
                        }
                    } else {
                        lv_two.setVisibility(View.GONE);
                        tvCatalogSelect.setText(cnameOne);
                        popupWindow.dismiss();
                    }
                }
            });
            lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // timem becomes "cidOne,cidTwo", e.g. "7,21", and the joined names are also
                    // written to SharedPreferences under "cnameOne".
                    cidTwo = catalogTwoList.get(position).getCid();
                    timem = cidOne + "," + cidTwo;
                    cid = catalogTwoList.get(position).getCid();
                    cnameTwo = catalogTwoList.get(position).getCname();
                    mlstr = cnameOne + "-" + cnameTwo;
                    SpUtils.setSp(mContext, "cnameOne", mlstr);
                    if (catalogTwoList.get(position).getTimeIndexList() != null && catalogTwoList.get(position).getTimeIndexList().size() > 0) {
                        lv_three.setVisibility(View.VISIBLE);
                        ll_three.setVisibility(View.VISIBLE);
                        // Gives the third column a weight of 2 and zero width, so it shares the
                        // row's width with the other columns.
                        ll_three.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                        catalogThreeList.clear();
                        catalogThreeList.addAll(catalogTwoList.get(position).getTimeIndexList());
                        if (catalogThreeList.size() > 0) {
                            CatalogSelectQuotaThreeAdapter catalogSelectQuotaThreeAdapter = new CatalogSelectQuotaThreeAdapter(mContext, catalogThreeList);
                            lv_three.setAdapter(catalogSelectQuotaThreeAdapter);
                        }
                    } else {
                        lv_three.setVisibility(View.GONE);
                        tvCatalogSelect.setText(cnameOne + "-" + cnameTwo);
                        etProjectName.setText(cnameTwo);
                        popupWindow.dismiss();
                    }
                }
            });
            lv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Extends the path to three ids, e.g. "7,21,40", and stores the names in
                    // SharedPreferences as at level two.
                    cidThree = catalogThreeList.get(position).getCid();
                    timem = cidOne + "," + cidTwo + "," + cidThree;
                    cid = catalogThreeList.get(position).getCid();
                    cnameThree = catalogThreeList.get(position).getCname();
                    mlstr = cnameOne + "-" + cnameTwo + "-" + cnameThree;
                    SpUtils.setSp(mContext, "cnameOne", mlstr);
                    if (catalogThreeList.get(position).getTimeIndexList() != null && catalogThreeList.get(position).getTimeIndexList().size() > 0) {
                        lv_four.setVisibility(View.VISIBLE);
                        ll_four.setVisibility(View.VISIBLE);
                        ll_four.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                        catalogFourList.clear();
                        catalogFourList.addAll(catalogThreeList.get(position).getTimeIndexList());
                        if (catalogFourList.size() > 0) {
                            CatalogSelectQuotaFourAdapter catalogSelectQuotaFourAdapter = new CatalogSelectQuotaFourAdapter(mContext, catalogFourList);
                            lv_four.setAdapter(catalogSelectQuotaFourAdapter);
                        }
                    } else {
                        lv_four.setVisibility(View.GONE);
                        tvCatalogSelect.setText(cnameOne + "-" + cnameTwo + "-" + cnameThree);
                        popupWindow.dismiss();
                    }
                    // The name field is set even when the popup stays open to show level four.
                    if ("有地下室".equals(cnameThree)) {//回传标题设置为“地下室”
                        etProjectName.setText("地下室");
                    } else {
                        etProjectName.setText(cnameThree);
                    }
                }
            });
            // Level four is always the last, so every click here ends the pick and dismisses the
            // popup.
            lv_four.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cidFour = catalogFourList.get(position).getCid();
                    timem = cidOne + "," + cidTwo + "," + cidThree + "," + cidFour;
                    cid = catalogFourList.get(position).getCid();
                    cnameFour = catalogFourList.get(position).getCname();
                    mlstr = cnameOne + "-" + cnameTwo + "-" + cnameThree + "-" + cnameFour;
                    tvCatalogSelect.setText(cnameOne + "-" + cnameTwo + "-" + cnameThree + "-" + cnameFour);
                    // When projectMid is 2 or 3 the name field keeps the level three text instead
                    // of the level four name.
                    if (projectMid != 2 && projectMid != 3) {
                        etProjectName.setText(cnameFour);
                    }
                    popupWindow.dismiss();
                }
            });
        } else if (2 == type) {
            View conrentViews = View.inflate(mContext, R.layout.popu_catalog_item, null);
            ListView lv_one = (ListView) conrentViews.findViewById(R.id.lv_one);
            LinearLayout ll_two = (LinearLayout) conrentViews.findViewById(R.id.ll_two1);
            LinearLayout ll_three = (LinearLayout) conrentViews.findViewById(R.id.ll_three1);
            LinearLayout ll_four = (LinearLayout) conrentViews.findViewById(R.id.ll_four1);
            // The tv_de_select views head each column with the first item's Nname, shown only once
            // that column has data.
            TextView tv_de_select_one = (TextView) conrentViews.findViewById(R.id.tv_de_select_one);
            lv_judge_two = (ListView) conrentViews.findViewById(R.id.lv_two);
            TextView tv_de_select_two = (TextView) conrentViews.findViewById(R.id.tv_de_select_two);
            lv_judge_three = (ListView) conrentViews.findViewById(R.id.lv_three);
            TextView tv_de_select_three = (TextView) conrentViews.findViewById(R.id.tv_de_select_three);
            lv_judge_four = (ListView) conrentViews.findViewById(R.id.lv_four);
            TextView tv_de_select_four = (TextView) conrentViews.findViewById(R.id.tv_de_select_four);
            if (judgeSelectList.size() > 0) {
                tv_de_select_one.setVisibility(View.VISIBLE);
                JudgeSelectQuotaAdapter adapter = new JudgeSelectQuotaAdapter(mContext, judgeSelectList);
                tv_de_select_one.setText(judgeSelectList.get(0).getNname());
                lv_one.setAdapter(adapter);
            }
            settingPopu(v, conrentViews);
            lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Restarts the condition path from this node; timelimitid and factor also come
                    // from the clicked node, so a shallower pick replaces values left by a deeper
                    // one.
                    timec = "";
                    tjstr = "";
                    czid1 = judgeSelectList.get(position).getCid();
                    timec = String.valueOf(czid1);
                    znameOne = judgeSelectList.get(position).getZname();
                    nNameOne = judgeSelectList.get(position).getNname();
                    timelimitid = judgeSelectList.get(position).getTid();
                    // E.g. Nname "Floors" and Zname "5" give tjstr "Floors:5".
                    tjstr = nNameOne + ":" + znameOne;
                    // Hides columns three and four so that children of an earlier pick don't stay
                    // visible.
                    ll_three.setVisibility(View.GONE);
                    ll_four.setVisibility(View.GONE);
                    if (judgeSelectList.get(position).getFactor() != null && !"".equals(judgeSelectList.get(position).getFactor())) {
                        factor = judgeSelectList.get(position).getFactor();
                    } else {
                        factor = "";
                    }
                    // A node with children opens column two; without children row one, the quota
                    // and the time are filled from this node, the popup closes and
                    // requestTimeLimit reloads the factors with the new factor.
                    if (judgeSelectList.get(position).getTimeConditionList() != null && judgeSelectList.get(position).getTimeConditionList().size() > 0) {
                        lv_judge_two.setVisibility(View.VISIBLE);
                        ll_two.setVisibility(View.VISIBLE);
                        tv_de_select_two.setVisibility(View.VISIBLE);
                        judgeSelectTwoList.clear();
                        judgeSelectTwoList.addAll(judgeSelectList.get(position).getTimeConditionList());
                        tv_de_select_two.setText(judgeSelectTwoList.get(0).getNname());
                        JudgeSelectQuotaTwoAdapter judgeSelectQuotaTwoAdapter = new JudgeSelectQuotaTwoAdapter(mContext, judgeSelectTwoList);
                        lv_judge_two.setAdapter(judgeSelectQuotaTwoAdapter);
                    } else {
                        llOne.setVisibility(View.VISIBLE);
                        ivOne.setVisibility(View.VISIBLE);
                        tvOneName.setText(nNameOne);
                        tvOneContent.setText(znameOne);
                        tvTimeQuota.setText(judgeSelectList.get(position).getTnub());
                        tvTimeDay.setText(judgeSelectList.get(position).getTime());
                        popupWindow.dismiss();
                        requestTimeLimit();
                    }
                }
            });
            lv_judge_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    czid2 = judgeSelectTwoList.get(position).getCid();
                    timec = czid1 + "," + czid2;
                    znameTwo = judgeSelectTwoList.get(position).getZname();
                    nNameTwo = judgeSelectTwoList.get(position).getNname();
                    timelimitid = judgeSelectTwoList.get(position).getTid();
                    // E.g. "Floors:5-Height:20"; the names from level one stay as set by the
                    // earlier click.
                    tjstr = nNameOne + ":" + znameOne + "-" + nNameTwo + ":" + znameTwo;
                    ll_four.setVisibility(View.GONE);
                    if (judgeSelectTwoList.get(position).getFactor() != null && !"".equals(judgeSelectTwoList.get(position).getFactor())) {
                        factor = judgeSelectTwoList.get(position).getFactor();
                    } else {
                        factor = "";
                    }
                    // Children open column three; otherwise rows one and two and the quota and
                    // time come from this node before the factors are reloaded.
                    if (judgeSelectTwoList.get(position).getTimeConditionList() != null && judgeSelectTwoList.get(position).getTimeConditionList().size() > 0) {
                        lv_judge_three.setVisibility(View.VISIBLE);
                        ll_three.setVisibility(View.VISIBLE);
                        tv_de_select_three.setVisibility(View.VISIBLE);
                        judgeSelectThreeList.clear();
                        judgeSelectThreeList.addAll(judgeSelectTwoList.get(position).getTimeConditionList());
                        tv_de_select_three.setText(judgeSelectThreeList.get(0).getNname());
                        JudgeSelectQuotaThreeAdapter judgeSelectQuotaThreeAdapter = new JudgeSelectQuotaThreeAdapter(mContext, judgeSelectThreeList);
                        lv_judge_three.setAdapter(judgeSelectQuotaThreeAdapter);
                    } else {
                        llOne.setVisibility(View.VISIBLE);
                        ivOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        tvOneName.setText(nNameOne);
                        tvOneContent.setText(znameOne);
                        tvTwoName.setText(nNameTwo);
                        tvTwoContent.setText(znameTwo);
                        tvTimeQuota.setText(judgeSelectTwoList.get(position).getTnub());
                        tvTimeDay.setText(judgeSelectTwoList.get(position).getTime());
                        popupWindow.dismiss();
                        requestTimeLimit();
                    }
                }
            });
            lv_judge_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    czid3 = judgeSelectThreeList.get(position).getCid();
                    timec = czid1 + "," + czid2 + "," + czid3;
                    znameThree = judgeSelectThreeList.get(position).getZname();
                    nNameThree = judgeSelectThreeList.get(position).getNname();
                    timelimitid = judgeSelectThreeList.get(position).getTid();
                    // Adds a third "name:value" pair, so initData can later rebuild three rows
                    // from it.
                    tjstr = nNameOne + ":" + znameOne + "-" + nNameTwo + ":" + znameTwo + "-" + nNameThree + ":" + znameThree;
                    if (judgeSelectThreeList.get(position).getFactor() != null && !"".equals(judgeSelectThreeList.get(position).getFactor())) {
                        factor = judgeSelectThreeList.get(position).getFactor();
                    } else {
                        factor = "";
                    }
                    // Children open column four, widened like the catalog columns; otherwise rows
                    // one to three are filled and the factors are reloaded.
                    if (judgeSelectThreeList.get(position).getTimeConditionList() != null && judgeSelectThreeList.get(position).getTimeConditionList().size() > 0) {
                        lv_judge_four.setVisibility(View.VISIBLE);
                        ll_four.setVisibility(View.VISIBLE);
                        ll_four.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
                        tv_de_select_four.setVisibility(View.VISIBLE);
                        judgeSelectFourList.clear();
                        judgeSelectFourList.addAll(judgeSelectThreeList.get(position).getTimeConditionList());
                        tv_de_select_four.setText(judgeSelectFourList.get(0).getNname());
                        JudgeSelectQuotaFourAdapter judgeSelectQuotaFourAdapter = new JudgeSelectQuotaFourAdapter(mContext, judgeSelectFourList);
                        lv_judge_four.setAdapter(judgeSelectQuotaFourAdapter);
                    } else {
                        llOne.setVisibility(View.VISIBLE);
                        ivOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        llThree.setVisibility(View.VISIBLE);
                        ivThree.setVisibility(View.VISIBLE);
                        tvOneName.setText(nNameOne);
                        tvOneContent.setText(znameOne);
                        tvTwoName.setText(nNameTwo);
                        tvTwoContent.setText(znameTwo);
                        tvThreeName.setText(nNameThree);
                        tvThreeContent.setText(znameThree);
                        tvTimeQuota.setText(judgeSelectThreeList.get(position).getTnub());
                        tvTimeDay.setText(judgeSelectThreeList.get(position).getTime());
                        popupWindow.dismiss();
                        requestTimeLimit();
                    }
                }
            });
            lv_judge_four.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Level four is always the last: it fills all four rows, the quota and the
                    // time, closes the popup and reloads the factors.
                    czid4 = judgeSelectFourList.get(position).getCid();
                    timec = czid1 + "," + czid2 + "," + czid3 + "," + czid4;
                    if (judgeSelectFourList.get(position).getFactor() != null && !"".equals(judgeSelectFourList.get(position).getFactor())) {
                        factor = judgeSelectFourList.get(position).getFactor();
                    } else {
                        factor = "";
                    }
                    timelimitid = judgeSelectFourList.get(position).getTid();
                    String znameFour = judgeSelectFourList.get(position).getZname();
                    String nNameFour = judgeSelectFourList.get(position).getNname();
                    // Joins four pairs, e.g. "A:1-B:2-C:3-D:4", which initData splits back into
                    // four rows.
                    tjstr = nNameOne + ":" + znameOne + "-" + nNameTwo + ":" + znameTwo + "-" + nNameThree + ":" + znameThree + "-" + nNameFour + ":" + znameFour;
                    llOne.setVisibility(View.VISIBLE);
                    ivOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    ivTwo.setVisibility(View.VISIBLE);
                    llThree.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                    llFour.setVisibility(View.VISIBLE);
                    ivFour.setVisibility(View.VISIBLE);
                    tvOneName.setText(nNameOne);
                    tvOneContent.setText(znameOne);
                    tvTwoName.setText(nNameTwo);
                    tvTwoContent.setText(znameTwo);
                    tvThreeName.setText(nNameThree);
                    tvThreeContent.setText(znameThree);
                    tvFourName.setText(nNameFour);
                    tvFourContent.setText(znameFour);
                    tvTimeQuota.setText(judgeSelectFourList.get(position).getTnub());
                    tvTimeDay.setText(judgeSelectFourList.get(position).getTime());
                    popupWindow.dismiss();
                    requestTimeLimit();
                }
            });
        }
    }

    /**
     * Creates a focusable popup as wide as the screen and sumHeight tall, drops it below the
     * anchor, and stores it in popupWindow for the listeners to dismiss.
     */
    private void settingPopu(View v, View conrentViews) {
        popupWindow = new PopupWindow(conrentViews, LinearLayout.LayoutParams.MATCH_PARENT, sumHeight, true);
        popupWindow.setAnimationStyle(R.style.Popu_Animation);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(v);
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's own views, so the interceptor changes
        // nothing.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionevent) {

                return false;
            }
        });
    }


    /**
     * Posts projectMid and the given type; a response that parses replaces catalogOneList, while a
     * parse failure or a failed request leaves the list as it was, empty at start.
     */
    private void requestCatalogData(int type) {
        OkGo.post("https://quota.example/app/phone_getCatalogList")
                .tag(this)
                .params("timeIndex.age", projectMid)
                .params("type", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                CatalogSelectOneBean beans = new Gson().fromJson(s, CatalogSelectOneBean.class);
                                if (beans != null) {
                                    // Clears only after a successful parse, so a bad response
                                    // keeps the previous tree.
                                    catalogOneList.clear();
                                    if (beans.getList() != null && beans.getList().size() > 0) {
                                        catalogOneList.addAll(beans.getList());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog, posts cid and projectPid, and opens the condition popup below the
     * tapped view once a non-empty list arrives; an empty list gives a toast instead.
     */
    private void requestJudge(View view) {
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        OkGo.post("https://quota.example/app/phone_getConditionList")
                .tag(this)
                .params("timeCondition.mid", cid)
                .params("timeCondition.pid", projectPid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissing is skipped once the activity is finishing, since the dialog
                        // belongs to it.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (s != null) {
                            try {
                                JudgeSelectOneBean beans = new Gson().fromJson(s, JudgeSelectOneBean.class);
                                if (beans != null) {
                                    judgeSelectList.clear();
                                    if (beans.getList() != null && beans.getList().size() > 0) {
                                        judgeSelectList.addAll(beans.getList());
                                        showPopuWindow(view, 2);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无判断选择！");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts tid and factor and rebuilds both factor lists, the upload lists and the two adapters
     * from the response; the condition listeners call it after each final pick, so the factors
     * follow the chosen condition.
     */
    private void requestTimeLimit() {
        OkGo.post("https://quota.example/app/phone_getTimesList")
                .tag(this)
                .params("times.tid", tid)
                .params("times.factor", factor)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                ThridTimeLimitBean beans = new Gson().fromJson(s, ThridTimeLimitBean.class);
                                if (beans != null) {
                                    if (beans.getTimeFactorList() != null && beans.getTimeFactorList().size() > 0) {
                                        // All six lists are cleared before the loop, so repeated
                                        // calls don't stack entries from earlier responses.
                                        matrixingLis.clear();
                                        projectMatrixingLis.clear();
                                        xishuList.clear();
                                        gongchList.clear();
                                        factorsBeansBeanList.clear();
                                        projectBeansBeanList.clear();
                                        for (int i = 0; i < beans.getTimeFactorList().size(); i++) {
                                            int type = beans.getTimeFactorList().get(i).getType();
                                            int id = beans.getTimeFactorList().get(i).getId();
                                            int optionId = beans.getTimeFactorList().get(i).getOptionId();
                                            String optionName = beans.getTimeFactorList().get(i).getOptionName();
                                            String optionvalue = beans.getTimeFactorList().get(i).getOptionvalue();
                                            int convert_time = beans.getTimeFactorList().get(i).getConvert_time();
                                            // Only items with both an option name and an option
                                            // value go into the upload lists, but every item of
                                            // type 1, 2 or 3 is still shown in a list.
                                            if (!TextUtils.isEmpty(optionName) && !TextUtils.isEmpty(optionvalue)) {
                                                if (1 == type) {
                                                    matrixingLis.add(type + "_" + id);
                                                    // E.g. type 1, id 8, optionId 3, name "A", value
                                                    // "1.2" with oldtime "30" gives "1_8_3_A_1.2_30,";
                                                    // type 3 builds the same shape.
                                                    xishuList.add(type + "_" + id + "_" + optionId + "_" + optionName + "_" + optionvalue + "_" + oldtime + ",");
                                                } else if (2 == type) {
                                                    projectMatrixingLis.add(type + "_" + id);
                                                    // Type 2 puts "0" in the name slot and convert_time
                                                    // in the last slot, e.g. "2_5_4_0_10_15,".
                                                    gongchList.add(type + "_" + id + "_" + optionId + "_" + "0" + "_" + optionvalue + "_" + convert_time + ",");
                                                } else if (3 == type) {
                                                    matrixingLis.add(type + "_" + id);
                                                    xishuList.add(type + "_" + id + "_" + optionId + "_" + optionName + "_" + optionvalue + "_" + oldtime + ",");
                                                }
                                            }
                                            // Types 1 and 3 share one card, so its title is set by
                                            // the last type 1 or type 3 item in the response.
                                            if (1 == type) {
                                                tvXishu.setText("系数换算");
                                                cvXishu.setVisibility(View.VISIBLE);
                                                factorsBeansBeanList.add(beans.getTimeFactorList().get(i));
                                            } else if (2 == type) {
                                                cvProject.setVisibility(View.VISIBLE);
                                                projectBeansBeanList.add(beans.getTimeFactorList().get(i));
                                            } else if (3 == type) {
                                                tvXishu.setText("工程量换算");
                                                cvXishu.setVisibility(View.VISIBLE);
                                                factorsBeansBeanList.add(beans.getTimeFactorList().get(i));
                                            }
                                        }
                                        matrixingAdapter = new MatrixingAdapter(mContext, factorsBeansBeanList);
                                        if (null != matrixingAdapter) {
                                            lvXishu.setAdapter(matrixingAdapter);
                                        }
                                        // The quota text read here is the one shown when the
                                        // response arrives, so a condition pick that sets it first
                                        // is reflected.
                                        String timeQuota = tvTimeQuota.getText().toString().trim();
                                        projectAdapetr2 = new MatriProjectAdapetr2(mContext, projectBeansBeanList, timeQuota);
                                        if (null != projectAdapetr2) {
                                            lvProject.setAdapter(projectAdapetr2);
                                        }
                                    } else {
                                        // With no factor items everything is cleared, and the
                                        // adapters from the last non-empty response are notified
                                        // so their lists redraw.
                                        matrixingLis.clear();
                                        projectMatrixingLis.clear();
                                        xishuList.clear();
                                        gongchList.clear();
                                        factorsBeansBeanList.clear();
                                        projectBeansBeanList.clear();
                                        if (matrixingAdapter != null) {
                                            matrixingAdapter.notifyDataSetChanged();
                                        }
                                        if (projectAdapetr2 != null) {
                                            projectAdapetr2.notifyDataSetChanged();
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

    /**
     * Builds idNameAndValue from the factor lists and the numArray and projectArray preference
     * strings, then posts every selection field to the save or update endpoint.
     */
    private void saveTimes(String timeName) {
        // Reset on each call, so a retry after a failed request doesn't repeat earlier entries.
        idNameAndValue = "";
        loadingDialog.setMsg("正在保存！");
        loadingDialog.show();
        // For a new record the saved strings are joined directly: numArray entries get "_oldtime,"
        // and projectArray entries get ",", e.g. "[1_8_3_A_1.2,1_9_2_B_0.8]" with oldtime "30"
        // gives "1_8_3_A_1.2_30,1_9_2_B_0.8_30,".
        if ("xinjian".equals(xinjian)) {//新建逻辑
            String numArray = SpUtils.getSp(mContext, "numArray");
            String projectArray = SpUtils.getSp(mContext, "projectArray");
            LogUtils.i("多长", numArray);
            LogUtils.i("多长", projectArray);
            if (!TextUtils.isEmpty(numArray)) {
                if (numArray.contains(",")) {
                    String[] strings = numArray.replace("[", "").replace("]", "").split(",");
                    LogUtils.i("多长", strings.length + "");
                    for (int i = 0; i < strings.length; i++) {
                        LogUtils.i("idNameAndValue", strings[i]);
                        // Drops any entry that contains "null", so only entries with values are
                        // uploaded.
                        if (!strings[i].contains("null")) {
                            idNameAndValue = idNameAndValue + strings[i] + "_" + oldtime + ",";
                        }
                    }
                } else {
                    // A single entry without a comma is appended after removing the brackets,
                    // without the "null" check.
                    String replace = numArray.replace("[", "").replace("]", "");
                    idNameAndValue = idNameAndValue + replace + "_" + oldtime + ",";
                }
            }

            if (!TextUtils.isEmpty(projectArray)) {
                if (projectArray.contains(",")) {
                    String[] strings = projectArray.replace("[", "").replace("]", "").split(",");
                    LogUtils.i("多projectArray长", strings.length + "");
                    for (int i = 0; i < strings.length; i++) {
                        LogUtils.i("idNameAndValue", strings[i]);
                        if (!strings[i].contains("null")) {
                            idNameAndValue = idNameAndValue + strings[i] + ",";
                        }
                    }
                } else {
                    // A single project entry is appended with no trailing comma, unlike the
                    // entries in the loop above.
                    String replace = projectArray.replace("[", "").replace("]", "");
                    idNameAndValue = idNameAndValue + replace;
                }
            }

            SAVETIMES = "https://quota.example/app/phone_saveTimes";
        } else {
            String numArray = SpUtils.getSp(mContext, "numArray");
            String projectArray = SpUtils.getSp(mContext, "projectArray");
            if (matrixingLis.size() > 0 && projectMatrixingLis.size() > 0) {
                //系数换算
                if (!TextUtils.isEmpty(numArray) || matrixingLis.size() > 0) {//如果有数据那么判断id 如果有相同则替换没有则新增
                    if (!TextUtils.isEmpty(numArray)) {
                        String[] split = numArray.replace("[", "").replace("]", "").split(",");
                        LogUtils.i("回多长", split.length + "回显" + xishuList.size());
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].contains("null") && !"".equals(split[i])) {
                                // Each saved entry needs at least one "_", otherwise savedParts[1]
                                // throws and the save never posts.
                                String[] savedParts = split[i].split("_");
                                String savedKey = savedParts[0] + "_" + savedParts[1];
                                for (int j = 0; j < xishuList.size(); j++) {
                                    String[] entryParts = xishuList.get(j).split("_");
                                    String entryKey = entryParts[0] + "_" + entryParts[1];
                                    if (entryKey.trim().equals(savedKey.trim())) {
                                        xishuList.remove(j);
                                    }
                                }
                                xishuList.add(split[i] + "_" + oldtime + ",");
                            }
                        }
                        for (int i = 0; i < xishuList.size(); i++) {
                            idNameAndValue = idNameAndValue + xishuList.get(i);
                        }
                    } else {
                        if (matrixingLis.size() > 0) {
                            for (int i = 0; i < xishuList.size(); i++) {
                                idNameAndValue = idNameAndValue + xishuList.get(i);
                            }
                        }
                    }
                }

                //工程量换算
                if (!TextUtils.isEmpty(projectArray) || projectMatrixingLis.size() > 0) {
                    if (!TextUtils.isEmpty(projectArray) || projectMatrixingLis.size() > 0) {
                        if (!TextUtils.isEmpty(projectArray)) {
                            String[] split = projectArray.replace("[", "").replace("]", "").split(",");
                            LogUtils.i("回多长", split.length + "回显" + gongchList.size());
                            for (int i = 0; i < split.length; i++) {
                                if (!split[i].contains("null") && !"".equals(split[i])) {
                                    String[] savedParts = split[i].split("_");
                                    String savedKey = savedParts[0] + "_" + savedParts[1];
                                    for (int j = 0; j < gongchList.size(); j++) {
                                        String[] entryParts = gongchList.get(j).split("_");
                                        String entryKey = entryParts[0] + "_" + entryParts[1];
                                        if (entryKey.trim().equals(savedKey.trim())) {
                                            gongchList.remove(j);
                                        }
                                    }
                                    gongchList.add(split[i] + ",");
                                }
                            }
                            for (int i = 0; i < gongchList.size(); i++) {
                                idNameAndValue = idNameAndValue + gongchList.get(i);
                            }
                        } else {
                            if (projectMatrixingLis.size() > 0) {
                                for (int i = 0; i < gongchList.size(); i++) {
                                    idNameAndValue = idNameAndValue + gongchList.get(i);
                                }
                            }
                        }
                    }
                }
            } else if (matrixingLis.size() > 0) {//当前有系数换算
                if (!TextUtils.isEmpty(numArray) || matrixingLis.size() > 0) {//如果有数据那么判断id 如果有相同则替换没有则新增
                    if (!TextUtils.isEmpty(numArray)) {
                        String[] split = numArray.replace("[", "").replace("]", "").split(",");
                        LogUtils.i("回多长", split.length + "回显" + xishuList.size());
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].contains("null") && !"".equals(split[i])) {
                                String[] savedParts = split[i].split("_");
                                String savedKey = savedParts[0] + "_" + savedParts[1];
                                for (int j = 0; j < xishuList.size(); j++) {
                                    String[] entryParts = xishuList.get(j).split("_");
                                    String entryKey = entryParts[0] + "_" + entryParts[1];
                                    if (entryKey.trim().equals(savedKey.trim())) {
                                        xishuList.remove(j);
                                    }
                                }
                                xishuList.add(split[i] + "_" + oldtime + ",");
                            }
                        }
                        for (int i = 0; i < xishuList.size(); i++) {
                            idNameAndValue = idNameAndValue + xishuList.get(i);
                        }
                    } else {
                        if (matrixingLis.size() > 0) {
                            for (int i = 0; i < xishuList.size(); i++) {
                                idNameAndValue = idNameAndValue + xishuList.get(i);
                            }
                        }
                    }
                }
            } else if (projectMatrixingLis.size() > 0) {//工程量换算
                if (!TextUtils.isEmpty(projectArray) || projectMatrixingLis.size() > 0) {
                    if (!TextUtils.isEmpty(projectArray)) {
                        String[] split = projectArray.replace("[", "").replace("]", "").split(",");
                        LogUtils.i("回多长", split.length + "回显" + gongchList.size());
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].contains("null") && !"".equals(split[i])) {
                                String[] savedParts = split[i].split("_");
                                String savedKey = savedParts[0] + "_" + savedParts[1];
                                for (int j = 0; j < gongchList.size(); j++) {
                                    String[] entryParts = gongchList.get(j).split("_");
                                    String entryKey = entryParts[0] + "_" + entryParts[1];
                                    if (entryKey.trim().equals(savedKey.trim())) {
                                        gongchList.remove(j);
                                    }
                                }
                                gongchList.add(split[i] + ",");
                            }
                        }
                        for (int i = 0; i < gongchList.size(); i++) {
                            idNameAndValue = idNameAndValue + gongchList.get(i);
                        }
                    } else {
                        if (projectMatrixingLis.size() > 0) {
                            for (int i = 0; i < gongchList.size(); i++) {
                                idNameAndValue = idNameAndValue + gongchList.get(i);
                            }
                        }
                    }
                }
            } else {//无任何编辑则直接拼接
                if (!TextUtils.isEmpty(numArray)) {
                    if (numArray.contains(",")) {
                        String[] strings = numArray.replace("[", "").replace("]", "").split(",");
                        LogUtils.i("多长", strings.length + "");
                        for (int i = 0; i < strings.length; i++) {
                            LogUtils.i("idNameAndValue", strings[i]);
                            if (!strings[i].contains("null")) {
                                idNameAndValue = idNameAndValue + strings[i] + "_" + oldtime + ",";
                            }
                        }
                    } else {
                        String replace = numArray.replace("[", "").replace("]", "");
                        idNameAndValue = idNameAndValue + replace + "_" + oldtime + ",";
                    }
                }

                if (!TextUtils.isEmpty(projectArray)) {
                    if (projectArray.contains(",")) {
                        String[] strings = projectArray.replace("[", "").replace("]", "").split(",");
                        LogUtils.i("多projectArray长", strings.length + "");
                        for (int i = 0; i < strings.length; i++) {
                            LogUtils.i("idNameAndValue", strings[i]);
                            if (!strings[i].contains("null")) {
                                idNameAndValue = idNameAndValue + strings[i] + ",";
                            }
                        }
                    } else {
                        String replace = projectArray.replace("[", "").replace("]", "");
                        idNameAndValue = idNameAndValue + replace;
                    }
                }
            }
            SAVETIMES = "https://quota.example/app/phone_updateTimesById";
        }

        LogUtils.i("numArray", idNameAndValue);
        // Sends every selection field together with idNameAndValue; the fields hold whatever the
        // listeners and the save button last wrote.
        OkGo.post(SAVETIMES)
                .tag(this)
                .params("times.tid", tid)
                .params("times.mid", mid)
                .params("times.timename", timeName)
                .params("times.oldtime", oldtime)
                .params("times.timem", timem)
                .params("times.timec", timec)
                .params("times.area", area)
                .params("times.tnum", tnum)
                .params("times.mlstr", mlstr)
                .params("times.tjstr", tjstr)
                .params("times.factor", factor)
                .params("times.timelimitid", timelimitid)
                .params("idNameAndValue", idNameAndValue)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("TAG", s);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Success finishes the screen; a false result shows a toast and
                                // also finishes; both clear the two saved arrays, so the next
                                // screen starts with no pending edits.
                                if (jsonObject.optBoolean("result")) {
                                    finish();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "保存失败！");
                                    finish();
                                }
                                SpUtils.setSp(mContext, "numArray", "");
                                SpUtils.setSp(mContext, "projectArray", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // On a failed request only the dialog is closed, and the screen stays open so
                    // the user can tap save again.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
