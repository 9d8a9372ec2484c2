/*
 * Builds a comparison report between two price periods for a chosen area. On start it binds the
 * layout and fetches the user's earlier reports into recordListView. The create-report row opens a
 * popup where the user picks an area through three chained lists, each pick fetching the next
 * level with OkGo and parsing it with Gson. A third-level pick loads that area's available years
 * and months, and the user then picks two periods on four wheels. The next-step button posts area
 * and periods and fills the summary texts, counts and section lists, which onClick then expands or
 * collapses, gated by those counts.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AddZiMuAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.AverageAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogReporeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DropAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterialNameAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ModelAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricZipTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ReduceAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ReportListAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.RiseAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.StandardAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UnitAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecordListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.ReoportView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DataReportActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_found_report)
    LinearLayout llFoundReport;
    @BindView(R.id.sv_view)
    ReoportView svView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_add_zimu)
    TextView tvAddZimu;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.add_listView)
    NoScrollListView addListView;
    @BindView(R.id.tv_reduce_zimu)
    TextView tvReduceZimu;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.reduce_listView)
    NoScrollListView reduceListView;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    @BindView(R.id.material_listView)
    NoScrollListView materialListView;
    @BindView(R.id.tv_model_name)
    TextView tvModelName;
    @BindView(R.id.iv_model)
    ImageView ivModel;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.model_listView)
    NoScrollListView modelListView;
    @BindView(R.id.tv_standard_name)
    TextView tvStandardName;
    @BindView(R.id.iv_standard)
    ImageView ivStandard;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    @BindView(R.id.standard_listView)
    NoScrollListView standardListView;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.unit_listView)
    NoScrollListView unitListView;
    @BindView(R.id.tv_catalog_name)
    TextView tvCatalogName;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.rl_catalog)
    RelativeLayout rlCatalog;
    @BindView(R.id.catalog_listView)
    NoScrollListView catalogListView;
    @BindView(R.id.tv_pic_all)
    TextView tvPicAll;
    @BindView(R.id.tv_rise_name)
    TextView tvRiseName;
    @BindView(R.id.iv_rise)
    ImageView ivRise;
    @BindView(R.id.rl_rise)
    RelativeLayout rlRise;
    @BindView(R.id.rise_listView)
    NoScrollListView riseListView;
    @BindView(R.id.tv_drop_name)
    TextView tvDropName;
    @BindView(R.id.iv_drop)
    ImageView ivDrop;
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    @BindView(R.id.drop_listView)
    NoScrollListView dropListView;
    @BindView(R.id.tv_average_name)
    TextView tvAverageName;
    @BindView(R.id.iv_average)
    ImageView ivAverage;
    @BindView(R.id.rl_average)
    RelativeLayout rlAverage;
    @BindView(R.id.average_listView)
    NoScrollListView averageListView;
    @BindView(R.id.tv_correct_name)
    TextView tvCorrectName;
    @BindView(R.id.iv_correct)
    ImageView ivCorrect;
    @BindView(R.id.rl_correct)
    RelativeLayout rlCorrect;
    @BindView(R.id.correct_listView)
    NoScrollListView correctListView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_next_correct)
    TextView tvNextCorrect;
    @BindView(R.id.iv_next_correct)
    ImageView ivNextCorrect;
    @BindView(R.id.rl_next_correct)
    RelativeLayout rlNextCorrect;
    @BindView(R.id.next_correct_listView)
    NoScrollListView nextCorrectListView;
    @BindView(R.id.record_listView)
    NoScrollListView recordListView;
    @BindView(R.id.ll_two_updorp)
    LinearLayout llTwoUpdorp;
    @BindView(R.id.ll_three_correct)
    LinearLayout llThreeCorrect;
    @BindView(R.id.ll_mean_value)
    LinearLayout llMeanValue;

    /**
     * Created in initData and shared by every request that shows progress. Each such request shows
     * it before sending and dismisses it in both its success and error callbacks.
     */
    private LoadingDialog loadingDialog;
    private Context mContext;
    //弹窗里面的对象
    private TextView tv_area;
    /**
     * tv_area and tv_data are reassigned each time showPopuWindow inflates a new popup, so an area
     * or period picked in an earlier popup does not carry over. The next-step button reads these
     * texts to decide whether a report may be requested.
     */
    private TextView tv_data;
    /**
     * The three levels of the area picker: city_list_size shows the first level, zip_list_content
     * the second and coun_list_content the third. All three are found again whenever GetPopWindow
     * inflates its layout.
     */
    private ListView city_list_size;
    private ListView zip_list_content;
    private ListView coun_list_content;
    /**
     * Backing lists for the three levels. Each parser clears its list before refilling it, and the
     * item-click handlers index into these lists by clicked position, so each list must match what
     * its adapter shows.
     */
    private List<MsgPricCityTwoBean.AlistssBean> alistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Starting ids for the first and second levels, used before the user has clicked anything.
     * cityAreaid is what GetPopWindow passes to its first second-level fetch. Item clicks
     * overwrite both, and the new values are kept for later popups.
     */
    private int cityAreaid = 974, zipAreaid = 3417;//城的id,市的id
    /**
     * Set only by a third-level pick. It is the area sent to both requestMeanTime and requestData.
     */
    private int valueAreaid;//区域id

    /**
     * Names of the first- and second-level picks. They are prefixed to the third-level name to
     * build the area text.
     */
    private String cityname, shiareaname;
    //对比期
    List<String> startYear = new ArrayList<>();
    /**
     * startYear holds the distinct years from the last period reply, and startMonth holds the
     * months of one of those years. Both start empty, and the period row will not open the wheels
     * until both have entries. startMonth is rewritten whenever a year wheel changes.
     */
    List<String> startMonth = new ArrayList<>();
    /**
     * One and Two are the year and month from the first pair of wheels; Three and Four come from
     * the second pair. requestData sends Three and Four as the start period and One and Two as the
     * end period, and the report texts print them in that order.
     */
    private String One, Two, Three, Four;
    private AlertDialog dialog;
    /**
     * Expansion flags for the section rows, where true means collapsed. Each accepted click on a
     * row flips its flag and shows or hides that row's list to match.
     */
    private boolean isShaonum = true, isDuonum = true, isMnamenum = true, isModelnum = true, isStandardnum = true, isUnitsnum = true, isInfonum = true, isOnnum = true, isUnnum = true, isAverage = true;
    //获取报告接口的接口
    private List<DataReportBean.DuolistBean> addLists = new ArrayList<>();
    /**
     * Per-section rows from the last report reply. requestData clears and refills these same list
     * objects on every reply, and onClick hands them to the adapters it builds.
     */
    private List<DataReportBean.ShaolistBean> reduceLists = new ArrayList<>();
    private List<DataReportBean.MnamelistBean> materialLists = new ArrayList<>();
    private List<DataReportBean.ModellistBean> modelLists = new ArrayList<>();
    private List<DataReportBean.StandardlistBean> standardLists = new ArrayList<>();
    private List<DataReportBean.UnitslistBean> unitLists = new ArrayList<>();
    private List<DataReportBean.InfolistBean> catalogLists = new ArrayList<>();
    private List<DataReportBean.OnlistBean> upLists = new ArrayList<>();
    private List<DataReportBean.UnlistBean> dropLists = new ArrayList<>();
    private List<DataReportBean.ClistBean> averageLists = new ArrayList<>();
    /**
     * Message code for re-enabling the rise row. onClick sends it with a delay, and handler acts
     * on it.
     */
    private static final int rise_jump = 1001;
    //报告列表接口
    private String bid;
    /**
     * Rows of the earlier-reports list, cleared and refilled by requestRecord.
     */
    private List<RecordListBean.BaogaolistBean> reportList = new ArrayList<>();
    //分别来计算个数
    private int shaonum, duonum, mnamenum, modelnum, standardnum, unitsnum, onnum, unnum, infonum;
    /**
     * Created during construction on the main thread, so it handles messages there and may safely
     * touch rlRise. The only message it acts on is rise_jump, which turns the rise row back on
     * after onClick disabled it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Codes other than rise_jump fall through the switch and are ignored.
            switch (message.what) {
                case rise_jump:
                    rlRise.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_report);
        ButterKnife.bind(this);
        mContext = DataReportActivity.this;
        // ButterKnife.bind above must run first: initData writes to textTitle and starts a request
        // whose callback uses the bound list views.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created before any request runs so that later requests can show it. requestRecord itself
        // neither shows nor dismisses it.
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("对比期分析报告");
        //查看报告列表
        requestRecord();
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds a new popup anchored below v for choosing an area and a period. Its area row opens
     * the three-level area list, its period row opens the wheel dialog once periods are loaded,
     * and its button starts the report.
     */
    private void showPopuWindow(View v) {
        View view = View.inflate(mContext, R.layout.item_found_window, null);
        LinearLayout ll_area = (LinearLayout) view.findViewById(R.id.ll_area);
        LinearLayout ll_data = (LinearLayout) view.findViewById(R.id.ll_data);
        Button btn_next_step = (Button) view.findViewById(R.id.btn_next_step);
        tv_area = (TextView) view.findViewById(R.id.tv_area);
        tv_data = (TextView) view.findViewById(R.id.tv_data);
        //1.构造一个popupWindow
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//width,height,focusable
        popupWindow.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling. The true
        // passed to the constructor above makes the popup focusable.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        //4.设置出现和消失的动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //5.显示popupWindow的位置
        popupWindow.showAsDropDown(v);
        // Opens the wheels only after requestMeanTime has filled startYear and startMonth, which
        // happens only after a third-level area pick. Until then the toast asks the user to choose
        // an area first.
        ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startYear.size() > 0 && startMonth.size() > 0) {
                    //进入时间选择
                    getouterView2();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择区域");
                }
            }
        });
        // Passes the outer anchor v rather than areaView, so the area list drops down below the
        // same view as this popup.
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View areaView) {
                GetPopWindow(v);
            }
        });
        btn_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一步就隐藏最上面的列表
                llMeanValue.setVisibility(View.GONE);
                // These two hides run before the checks below, so they take effect even when a
                // check returns early.
                recordListView.setVisibility(View.GONE);
                String areaText = tv_area.getText().toString();
                String periodText = tv_data.getText().toString();
                // Each text is set only by a completed pick in this popup: tv_area by a
                // third-level click, and tv_data by an accepted confirm in the wheel dialog.
                if (TextUtils.isEmpty(areaText)) {
                    ToastAllUtils.toastCenter(mContext, "请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(periodText)) {
                    ToastAllUtils.toastCenter(mContext, "请选择工期");
                    return;
                }
                // Collapses every section and resets its arrow icon, so the new report opens with
                // all lists hidden.
                addListView.setVisibility(View.GONE);
                ivAdd.setImageResource(R.mipmap.bg_down0);
                reduceListView.setVisibility(View.GONE);
                ivReduce.setImageResource(R.mipmap.bg_down0);
                materialListView.setVisibility(View.GONE);
                ivMaterial.setImageResource(R.mipmap.bg_down0);
                modelListView.setVisibility(View.GONE);
                ivModel.setImageResource(R.mipmap.bg_down0);
                standardListView.setVisibility(View.GONE);
                ivStandard.setImageResource(R.mipmap.bg_down0);
                unitListView.setVisibility(View.GONE);
                ivUnit.setImageResource(R.mipmap.bg_down0);
                catalogListView.setVisibility(View.GONE);
                ivCatalog.setImageResource(R.mipmap.bg_down0);
                riseListView.setVisibility(View.GONE);
                ivRise.setImageResource(R.mipmap.bg_down0);
                dropListView.setVisibility(View.GONE);
                ivDrop.setImageResource(R.mipmap.bg_down0);
                averageListView.setVisibility(View.GONE);
                ivAverage.setImageResource(R.mipmap.bg_down0);
                correctListView.setVisibility(View.GONE);
                ivCorrect.setImageResource(R.mipmap.bg_down0);
                nextCorrectListView.setVisibility(View.GONE);
                ivNextCorrect.setImageResource(R.mipmap.bg_down0);
                // addZiMuAdapter stays null until the add row is first expanded. Once it exists it
                // is notified here, because its list, addLists, is about to be refilled by
                // requestData.
                if (addZiMuAdapter != null) {
                    addZiMuAdapter.notifyDataSetChanged();
                }
                // requestData reads the periods, valueAreaid and bid from fields rather than from
                // this popup, so the popup can be dismissed right after the request starts.
                requestData();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the three-level area picker below v. It starts the first-level fetch and a
     * second-level fetch for the current cityAreaid at once. Each reply installs a new adapter on
     * the matching list found here, so the lists fill in as replies arrive.
     */
    private void GetPopWindow(View v) {
        View view = View.inflate(mContext, R.layout.item_city_popwindow, null);
        city_list_size = (ListView) view.findViewById(R.id.city_list_size);
        zip_list_content = (ListView) view.findViewById(R.id.zip_list_content);
        coun_list_content = (ListView) view.findViewById(R.id.coun_list_content);
        requestCityTwoData();
        getZipTwoData(cityAreaid);
        //构造一个popupWindow
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, 650, true);//width,height,focusable
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

        //5.显示popupWindow的位置
        popupWindow.showAsDropDown(v);
        city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A first-level pick records its id and name, hides the third level left from any
                // earlier pick, and refetches the second level for the new id.
                cityAreaid = alistssBeanList.get(position).getAreaid();
                cityname = alistssBeanList.get(position).getAreaname();
                zip_list_content.setVisibility(View.VISIBLE);
                coun_list_content.setVisibility(View.GONE);
                getZipTwoData(cityAreaid);
            }
        });
        zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the adapter's item and the name from zipAlistssBeanList. Both
                // refer to the same entry, because the adapter was built over that list.
                MsgPricZipTwoBean.AlistssBean item = (MsgPricZipTwoBean.AlistssBean) parent.getAdapter().getItem(position);
                shiareaname = zipAlistssBeanList.get(position).getAreaname();
                zipAreaid = item.getAreaid();
                // The third-level list is shown immediately, and getCounData replaces its adapter
                // when the reply arrives.
                getCounData(zipAreaid);
                coun_list_content.setVisibility(View.VISIBLE);
            }
        });
        coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A third-level pick completes the area. The text joins the three level names
                // directly; names A, B and C give ABC. valueAreaid is what later requests use.
                String areaname = countAlistssBeanList.get(position).getAreaname();
                valueAreaid = countAlistssBeanList.get(position).getAreaid();
                tv_area.setText(cityname + shiareaname + areaname);
                requestMeanTime(valueAreaid);//根据区域id获取均值日期
                popupWindow.dismiss();
            }
        });
    }

    //获取省级列表
    private void requestCityTwoData() {
        // Fetches the first level with a GET for area type 1. The callback updates views, so it
        // relies on OkGo delivering callbacks on the main thread.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>get("https://www.area-prices.example/api/phone_selAreasByid?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("数据版省求情成功", s);
                        paserCityTwoJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the dialog still closes, and the first-level list keeps
                        // whatever it showed before.
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    private void paserCityTwoJson(String json) {
        // After a null parse the method returns with alistssBeanList already cleared and the
        // installed adapter unchanged.
        MsgPricCityTwoBean bean = new Gson().fromJson(json, MsgPricCityTwoBean.class);
        alistssBeanList.clear();
        if (bean == null) return;
        // Presets cityname to the first entry, so a second-level pick made before any first-level
        // click still gets a first-level prefix in the area text.
        cityname = bean.getAlistss().get(0).getAreaname();
        alistssBeanList.addAll(bean.getAlistss());
        MsgPricCityTwoAdapter adapter = new MsgPricCityTwoAdapter(mContext, alistssBeanList, 2);
        city_list_size.setAdapter(adapter);
    }

    //通过市级id获取二级列表
    private void getZipTwoData(int areaid) {
        // Posts area type 2 with the parent id and token. Parsing runs inside try, so a malformed
        // reply is only logged, and because fromJson fails before the list is cleared, the second
        // level keeps its last contents.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.area-prices.example/api/phone_selAreasByid")
                .tag(this)
                .params("areas.areatype", 2)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("市成功;", s);
                        try {
                            paserZipTwoJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    //解析市级列表
    private void paserZipTwoJson(String json) {
        // Same shape as the first-level parser: the list is cleared before the null check, and
        // each reply gets a fresh adapter over the same list object.
        MsgPricZipTwoBean bean = new Gson().fromJson(json, MsgPricZipTwoBean.class);
        zipAlistssBeanList.clear();
        if (null == bean) return;
        zipAlistssBeanList.addAll(bean.getAlistss());
        MsgPricZipTwoAdapter adapter = new MsgPricZipTwoAdapter(mContext, zipAlistssBeanList, 2);
        zip_list_content.setAdapter(adapter);
    }

    //通过市级id获取县级列表
    private void getCounData(int areaid) {
        // The same request as the second level, but with area type 3 and a second-level id as
        // parent. On a successful parse the third-level list is made visible again.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.area-prices.example/api/phone_selAreasByid")
                .tag(this)
                .params("areas.areatype", 3)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("区成功;", s);
                        try {
                            //通过id点击县（用来确定当前区域id）
                            paserCounJson(s);
                            coun_list_content.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    //解析县列表
    private void paserCounJson(String json) {
        // The third level reuses the second-level bean and adapter types. A null parse leaves
        // countAlistssBeanList empty, the same rule as the other parsers.
        MsgPricZipTwoBean bean = new Gson().fromJson(json, MsgPricZipTwoBean.class);
        countAlistssBeanList.clear();
        if (null == bean) return;
        countAlistssBeanList.addAll(bean.getAlistss());
        MsgPricZipTwoAdapter adapter = new MsgPricZipTwoAdapter(mContext, countAlistssBeanList, 2);
        coun_list_content.setAdapter(adapter);
    }

    //根据区域id请求均值日期
    private void requestMeanTime(int areaId) {
        // Loads the periods that have data for the chosen area and turns them into year and month
        // lists for the wheels. It shows no loading dialog and has no error override, so a failed
        // request leaves startYear and startMonth unchanged.
        OkGo.<String>post("https://www.area-prices.example/api/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", areaId)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("均值日期", s);
                        MsgDataBean bean = new Gson().fromJson(s, MsgDataBean.class);
                        // An empty or missing period list changes nothing, so periods loaded for
                        // an earlier area stay in startYear and startMonth.
                        if (bean != null && bean.getPlist() != null && bean.getPlist().size() > 0) {
                            yearArr = new ArrayList<>();
                            // 收集不重复的年份
                            for (int i = 0; i < bean.getPlist().size(); i++) {
                                if (i == 0) {
                                    yearArr.add(String.valueOf(bean.getPlist().get(i).getYears()));
                                }
                                if (i - 1 >= 0 && bean.getPlist().get(i).getYears() != bean.getPlist().get(i - 1).getYears()) {
                                    yearArr.add(String.valueOf(bean.getPlist().get(i).getYears()));
                                }
                            }
                            monList = new ArrayList<>();
                            //每个年份对应的月份
                            for (int i = 0; i < yearArr.size(); i++) {
                                List<String> monArr = new ArrayList<>();
                                String year = yearArr.get(i);
                                for (int j = 0; j < bean.getPlist().size(); j++) {
                                    if (String.valueOf(bean.getPlist().get(j).getYears()).equals(year)) {
                                        monArr.add(String.valueOf(bean.getPlist().get(j).getMonths()));
                                    }
                                }
                                monList.add(monArr);
                            }
                            //存起来
                            startYear.clear();
                            startMonth.clear();
                            if (yearArr.size() > 0) {
                                startYear.addAll(yearArr);
                                startMonth.addAll(monList.get(0));
                            }
                        }
                    }
                });

    }

    // 设置时间弹窗
    private List<String> yearArr;
    /**
     * Set together by requestMeanTime and read by the wheel dialog. yearArr.get(i) and
     * monList.get(i) always describe the same year, because monList gets one entry per yearArr
     * entry.
     */
    private List<List<String>> monList;

    /**
     * Shows a dialog with two year-and-month wheel pairs. It is reached only when startYear is
     * non-empty, and only requestMeanTime fills startYear, so yearArr and monList are already
     * built by then.
     */
    private void getouterView2() {
        View view = LayoutInflater.from(DataReportActivity.this).inflate(R.layout.mywheel_view_item, null);
        final MyWheelView wheelviewWv = (MyWheelView) view.findViewById(R.id.wheel_view_wv);
        final MyWheelView wheelviewWv1 = (MyWheelView) view.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wheelviewWv2 = (MyWheelView) view.findViewById(R.id.wheel_view_wv2);
        final MyWheelView wheelviewWv3 = (MyWheelView) view.findViewById(R.id.wheel_view_wv3);
        wheelviewWv.setOffset(1);
        wheelviewWv.setItems(startYear);
        wheelviewWv.setSeletion(0);
        // A year picked on the first wheel is looked up in yearArr, and that year's months are
        // loaded into the second wheel with its first month selected.
        wheelviewWv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                One = item;
                //根据上面年份的变化，改变下面月份
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", One);
                    if (One.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wheelviewWv1.setItems(startMonth);
                        wheelviewWv1.setOffset(1);
                        wheelviewWv1.setSeletion(0);
                    }
                }
            }
        });
        wheelviewWv1.setOffset(1);
        // Resets startMonth to the first year's months, so the first month wheel starts in step
        // with the first year wheel's initial index 0.
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                startMonth.addAll(monList.get(0));
            }
        }
        wheelviewWv1.setItems(startMonth);
        wheelviewWv1.setSeletion(0);
        wheelviewWv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Two = item;
            }
        });
        wheelviewWv2.setOffset(1);
        wheelviewWv2.setItems(startYear);
        wheelviewWv2.setSeletion(0);
        // The second pair mirrors the first: wheelviewWv2 sets Three and reloads wheelviewWv3 with
        // that year's months.
        wheelviewWv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Three = item;
                //根据上面年份的变化，改变下面月份
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", Three);
                    if (Three.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wheelviewWv3.setItems(startMonth);
                        wheelviewWv3.setOffset(1);
                        wheelviewWv3.setSeletion(0);
                    }
                }
            }
        });
        wheelviewWv3.setOffset(1);
        wheelviewWv3.setItems(startMonth);
        wheelviewWv3.setSeletion(0);
        wheelviewWv3.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Four = item;
            }
        });
        // The confirm and cancel views live inside the inflated layout rather than being dialog
        // buttons, so only their handlers, back or an outside touch close the dialog.
        dialog = new AlertDialog.Builder(DataReportActivity.this).setTitle("请选择对比日期").setView(view).show();
        TextView txt_QUEDING = (TextView) view.findViewById(R.id.txt_sure);
        TextView txt_QUXIAO = (TextView) view.findViewById(R.id.txt_cancel);
        txt_QUEDING.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the wheels' current items into One to Four at confirm time, overriding any
                // value the listeners stored earlier.
                One = wheelviewWv.getSeletedItem();
                Two = wheelviewWv1.getSeletedItem();
                Three = wheelviewWv2.getSeletedItem();
                Four = wheelviewWv3.getSeletedItem();
                // 一个是起始时间
                int yearone = Integer.valueOf(wheelviewWv.getSeletedItem());
                int monthtone = Integer.valueOf(wheelviewWv1.getSeletedItem());
                int yeartwo = Integer.valueOf(wheelviewWv2.getSeletedItem());
                int monthtwo = Integer.valueOf(wheelviewWv3.getSeletedItem());
                // 要求终止时间在起始时间之后
                if (wheelviewWv.getSeletedItem() == wheelviewWv2.getSeletedItem()) {
                    if (monthtone < monthtwo || yearone < yeartwo) {
                        tv_data.setText(wheelviewWv.getSeletedItem() + "-" + wheelviewWv1.getSeletedItem() + "至" + wheelviewWv2.getSeletedItem() + "-" + wheelviewWv3.getSeletedItem());
                        dialog.dismiss();
                    } else {
                        ToastAllUtils.toastCenter(mContext, "终止日期不能小于起始日期");
                    }
                } else if (yearone < yeartwo) {
                    tv_data.setText(wheelviewWv.getSeletedItem() + "-" + wheelviewWv1.getSeletedItem() + "至" + wheelviewWv2.getSeletedItem() + "-" + wheelviewWv3.getSeletedItem());
                    dialog.dismiss();
                } else {
                    ToastAllUtils.toastCenter(mContext, "终止日期不能小于起始日期");
                }
            }
        });
        txt_QUXIAO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves tv_data unchanged and keeps One to Four as the listeners last set
                // them.
                dialog.dismiss();
            }
        });
    }

    //调用接口，加载活动的报告接口
    private void requestData() {
        // Posts the two periods, the area, the report-list id, the user id saved in SpUtils and
        // the token, then fills every report section from the reply.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.area-prices.example/api/phone_BaogaoNum")
                .tag(this)
                .params("startyear", Three)
                .params("startmonth", Four)
                .params("endyear", One)
                .params("endmonth", Two)
                .params("aid", valueAreaid)//根据接口返回的id获取
                .params("bid", bid)//报告列表id
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("对比期数：", s);
                        // An empty reply returns without touching any report text, count or list.
                        if ("".equals(s) || s == null) return;
                        try {
                            DataReportBean bean = new Gson().fromJson(s, DataReportBean.class);
                            if (bean != null) {
                                // The summary pairs Three and Four with the reply's new count, and
                                // One and Two with its old count.
                                tvAll.setText(Three + "年" + Four + "期共计" + bean.getNownum() + "子目，" + One + "年" + Two + "期总共" + bean.getOldnum() + "子目:");
                                //新增和减少的子目
                                duonum = bean.getDuonum();
                                shaonum = bean.getShaonum();
                                tvAddZimu.setText("其中增加" + bean.getDuonum() + "个子目，如下：");
                                tvReduceZimu.setText("其中减少" + bean.getShaonum() + "个子目，如下：");
                                //材料名称的更改
                                mnamenum = bean.getMnamenum();
                                tvMaterialName.setText("其中有" + bean.getMnamenum() + "个子目材料名称更改，如下：");
                                //型号的更改
                                modelnum = bean.getModelnum();
                                tvModelName.setText("其中有" + bean.getModelnum() + "个子目型号更改，如下：");
                                //规格的更改
                                standardnum = bean.getStandardnum();
                                tvStandardName.setText("其中有" + bean.getStandardnum() + "个子目规格更改，如下：");
                                //单位的更改
                                unitsnum = bean.getUnitsnum();
                                tvUnitName.setText("其中有" + bean.getUnitsnum() + "个子目单位更改，如下：");
                                //备注的更改
                                infonum = bean.getInfonum();
                                tvCatalogName.setText("其中有" + bean.getInfonum() + "个子目备注更改，如下：");
                                //价格的更改
                                tvPicAll.setText(Three + "年" + Four + "期对比" + One + "年" + Two + "期共计" + bean.getNum() + "条子目价格有变化");
                                onnum = bean.getOnnum();
                                tvRiseName.setText("其中" + bean.getOnnum() + "条上涨，如下:");
                                unnum = bean.getUnnum();
                                tvDropName.setText("其中" + bean.getUnnum() + "条下跌，如下：");
                                tvAverageName.setText("按照目录内的子目平均涨跌幅度情况，如下：");
                                tvCorrectName.setText(Three + "年" + Four + "期勘误如下：");
                                tvNextCorrect.setText(One + "年" + Two + "期勘误如下：");
                                // The report container is made visible here, after the texts above
                                // are filled.
                                llLayout.setVisibility(View.VISIBLE);
                                addLists.clear();
                                if (!"".equals(bean.getDuolist())) {
                                    addLists.addAll(bean.getDuolist());
                                }
                                reduceLists.clear();
                                if (!"".equals(bean.getShaolist())) {
                                    reduceLists.addAll(bean.getShaolist());
                                }
                                materialLists.clear();
                                if (!"".equals(bean.getMnamelist())) {
                                    materialLists.addAll(bean.getMnamelist());
                                }
                                modelLists.clear();
                                if (!"".equals(bean.getModellist())) {
                                    modelLists.addAll(bean.getModellist());
                                }
                                standardLists.clear();
                                if (!"".equals(bean.getStandardlist())) {
                                    standardLists.addAll(bean.getStandardlist());
                                }
                                unitLists.clear();
                                if (!"".equals(bean.getUnitslist())) {
                                    unitLists.addAll(bean.getUnitslist());
                                }
                                catalogLists.clear();
                                if (!"".equals(bean.getInfolist())) {
                                    catalogLists.addAll(bean.getInfolist());
                                }
                                // The rise list is the only one given an adapter in this method.
                                // The rise row in onClick only toggles visibility, so this step is
                                // what gives the expanded rise list its rows.
                                upLists.clear();
                                if (!"".equals(bean.getOnlist())) {
                                    upLists.addAll(bean.getOnlist());
                                    if (upLists.size() > 0) {
                                        RiseAdapter adapter = new RiseAdapter(mContext, upLists);
                                        riseListView.setAdapter(adapter);
                                    }
                                }
                                dropLists.clear();
                                if (!"".equals(bean.getUnlist())) {
                                    dropLists.addAll(bean.getUnlist());
                                }
                                averageLists.clear();
                                if (!"".equals(bean.getClist())) {
                                    averageLists.addAll(bean.getClist());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext, "数据异常，请稍后再试");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private AddZiMuAdapter addZiMuAdapter;

    /**
     * One handler for every clickable view the binder wires up, dispatching on the view id. The
     * section rows share one pattern: a count check, then a flag-driven expand or collapse.
     */
    @OnClick({R.id.ll_black, R.id.ll_found_report, R.id.rl_add, R.id.rl_reduce, R.id.rl_material,
            R.id.rl_model, R.id.rl_standard, R.id.rl_unit, R.id.rl_catalog, R.id.rl_rise, R.id.rl_drop,
            R.id.rl_average, R.id.rl_correct, R.id.rl_next_correct,
            R.id.ll_two_updorp, R.id.ll_three_correct
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_found_report:
                //弹出选择区域的弹窗
                showPopuWindow(view);
                break;
            case R.id.rl_add:
                // Expanding needs a positive duonum from the last report; zero, including before
                // any report, only shows a toast. The adapter is kept in addZiMuAdapter so the
                // next-step button can notify it.
                if (duonum > 0) {
                    if (isDuonum) {
                        rlAdd.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvAddZimu.setTextColor(getResources().getColor(R.color.white));
                        ivAdd.setImageResource(R.mipmap.bg_up0);
                        addListView.setVisibility(View.VISIBLE);
                        addZiMuAdapter = new AddZiMuAdapter(mContext, addLists);
                        if (addZiMuAdapter != null) {
                            addListView.setAdapter(addZiMuAdapter);
                        }
                        isDuonum = false;
                    } else {
                        // Collapsing restores the white background, the unified text colour and
                        // the down arrow, and hides the list.
                        rlAdd.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvAddZimu.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isDuonum = true;
                        addListView.setVisibility(View.GONE);
                        ivAdd.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无增加子目");
                }
                break;
            case R.id.rl_reduce:
                // Same pattern as the add row, using shaonum and reduceLists. The adapter is held
                // only locally, and a new one is built on each expansion.
                if (shaonum > 0) {
                    if (isShaonum) {
                        rlReduce.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvReduceZimu.setTextColor(getResources().getColor(R.color.white));
                        ivReduce.setImageResource(R.mipmap.bg_up0);
                        reduceListView.setVisibility(View.VISIBLE);
                        ReduceAdapter reduceAdapter = new ReduceAdapter(mContext, reduceLists);
                        reduceListView.setAdapter(reduceAdapter);
                        isShaonum = false;
                    } else {
                        rlReduce.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvReduceZimu.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isShaonum = true;
                        reduceListView.setVisibility(View.GONE);
                        ivReduce.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无减少子目");
                }
                break;
            case R.id.rl_material:
                // Gated by mnamenum; each expansion installs a fresh adapter over materialLists.
                if (mnamenum > 0) {
                    if (isMnamenum) {
                        rlMaterial.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvMaterialName.setTextColor(getResources().getColor(R.color.white));
                        materialListView.setVisibility(View.VISIBLE);
                        ivMaterial.setImageResource(R.mipmap.bg_up0);
                        MaterialNameAdapter materialNameAdapter = new MaterialNameAdapter(mContext, materialLists);
                        materialListView.setAdapter(materialNameAdapter);
                        isMnamenum = false;
                    } else {
                        rlMaterial.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        tvMaterialName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isMnamenum = true;
                        materialListView.setVisibility(View.GONE);
                        ivMaterial.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无材料名称更改");
                }
                break;
            case R.id.rl_model:
                // Gated by modelnum; each expansion installs a fresh adapter over modelLists.
                if (modelnum > 0) {
                    if (isModelnum) {
                        rlModel.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvModelName.setTextColor(getResources().getColor(R.color.white));
                        modelListView.setVisibility(View.VISIBLE);
                        ivModel.setImageResource(R.mipmap.bg_up0);
                        ModelAdapter modelAdapter = new ModelAdapter(mContext, modelLists);
                        modelListView.setAdapter(modelAdapter);
                        isModelnum = false;
                    } else {
                        // This row collapses to a transparent background, whereas the add, reduce
                        // and material rows collapse back to white.
                        rlModel.setBackgroundColor(Color.TRANSPARENT);
                        tvModelName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isModelnum = true;
                        modelListView.setVisibility(View.GONE);
                        ivModel.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无型号更改");
                }
                break;
            case R.id.rl_standard:
                // Gated by standardnum; collapsing uses the transparent background, like the model
                // row.
                if (standardnum > 0) {
                    if (isStandardnum) {
                        rlStandard.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvStandardName.setTextColor(getResources().getColor(R.color.white));
                        standardListView.setVisibility(View.VISIBLE);
                        ivStandard.setImageResource(R.mipmap.bg_up0);
                        StandardAdapter standardAdapter = new StandardAdapter(mContext, standardLists);
                        standardListView.setAdapter(standardAdapter);
                        isStandardnum = false;
                    } else {
                        rlStandard.setBackgroundColor(Color.TRANSPARENT);
                        tvStandardName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isStandardnum = true;
                        standardListView.setVisibility(View.GONE);
                        ivStandard.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无规格更改");
                }
                break;
            case R.id.rl_unit:
                // Gated by unitsnum; each expansion installs a fresh adapter over unitLists.
                if (unitsnum > 0) {
                    if (isUnitsnum) {
                        rlUnit.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvUnitName.setTextColor(getResources().getColor(R.color.white));
                        unitListView.setVisibility(View.VISIBLE);
                        ivUnit.setImageResource(R.mipmap.bg_up0);
                        UnitAdapter unitAdapter = new UnitAdapter(mContext, unitLists);
                        unitListView.setAdapter(unitAdapter);
                        isUnitsnum = false;
                    } else {
                        rlUnit.setBackgroundColor(Color.TRANSPARENT);
                        tvUnitName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isUnitsnum = true;
                        unitListView.setVisibility(View.GONE);
                        ivUnit.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无单位更改");
                }
                break;
            case R.id.rl_catalog:
                // Gated by infonum, and backed by catalogLists from the reply's info list.
                if (infonum > 0) {
                    if (isInfonum) {
                        rlCatalog.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvCatalogName.setTextColor(getResources().getColor(R.color.white));
                        catalogListView.setVisibility(View.VISIBLE);
                        ivCatalog.setImageResource(R.mipmap.bg_up0);
                        CatalogReporeAdapter catalogReporeAdapter = new CatalogReporeAdapter(mContext, catalogLists);
                        catalogListView.setAdapter(catalogReporeAdapter);
                        isInfonum = false;
                    } else {
                        rlCatalog.setBackgroundColor(Color.TRANSPARENT);
                        tvCatalogName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isInfonum = true;
                        ivCatalog.setImageResource(R.mipmap.bg_down0);
                        catalogListView.setVisibility(View.GONE);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无备注更改");
                }
                break;
            case R.id.rl_rise:
                // The row is disabled now and re-enabled by handler 1000 ms later, so taps within
                // that second are ignored. The delayed message is sent in both the expand and
                // collapse cases.
                if (onnum > 0) {
                    //发送延迟消息将条目恢复
                    handler.sendEmptyMessageDelayed(rise_jump, 1000);
                    rlRise.setEnabled(false);
                    if (isOnnum) {
                        rlRise.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvRiseName.setTextColor(getResources().getColor(R.color.white));
                        riseListView.setVisibility(View.VISIBLE);
                        ivRise.setImageResource(R.mipmap.bg_up0);
                        isOnnum = false;
                    } else {
                        rlRise.setBackgroundColor(Color.TRANSPARENT);
                        tvRiseName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isOnnum = true;
                        riseListView.setVisibility(View.GONE);
                        ivRise.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无上涨变化");
                }
                break;
            case R.id.rl_drop:
                if (unnum > 0) {
                    if (isUnnum) {
                        rlDrop.setBackgroundColor(getResources().getColor(R.color.select_position));
                        tvDropName.setTextColor(getResources().getColor(R.color.white));
                        dropListView.setVisibility(View.VISIBLE);
                        ivDrop.setImageResource(R.mipmap.bg_up0);
                        DropAdapter dropAdapter = new DropAdapter(mContext, dropLists);
                        dropListView.setAdapter(dropAdapter);
                        isUnnum = false;
                    } else {
                        rlDrop.setBackgroundColor(Color.TRANSPARENT);
                        tvDropName.setTextColor(getResources().getColor(R.color.unify_textColor));
                        isUnnum = true;
                        dropListView.setVisibility(View.GONE);
                        ivDrop.setImageResource(R.mipmap.bg_down0);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无下跌变化");
                }
                break;
            case R.id.rl_average:
                // This row has no count check: it expands even when averageLists is empty or no
                // report has loaded.
                if (isAverage) {
                    rlAverage.setBackgroundColor(getResources().getColor(R.color.select_position));
                    tvAverageName.setTextColor(getResources().getColor(R.color.white));
                    averageListView.setVisibility(View.VISIBLE);
                    ivAverage.setImageResource(R.mipmap.bg_up0);
                    AverageAdapter averageAdapter = new AverageAdapter(mContext, averageLists);
                    averageListView.setAdapter(averageAdapter);
                    isAverage = false;
                } else {
                    rlAverage.setBackgroundColor(Color.TRANSPARENT);
                    tvAverageName.setTextColor(getResources().getColor(R.color.unify_textColor));
                    isAverage = true;
                    averageListView.setVisibility(View.GONE);
                    ivAverage.setImageResource(R.mipmap.bg_down0);
                }
                break;
            case R.id.rl_correct:
                // Each correction row shows its list and up arrow along with the same toast. There
                // is no flag, so the row never collapses on a later click.
                correctListView.setVisibility(View.VISIBLE);
                ivCorrect.setImageResource(R.mipmap.bg_up0);
                ToastAllUtils.toastCenter(mContext, "暂无本期勘误");
                break;
            case R.id.rl_next_correct:
                nextCorrectListView.setVisibility(View.VISIBLE);
                ivNextCorrect.setImageResource(R.mipmap.bg_up0);
                ToastAllUtils.toastCenter(mContext, "暂无本期勘误");
                break;
            default:
                break;
        }
    }

    //获取报告列表
    private void requestRecord() {
        // Fetches the user's earlier reports, using the user id saved in SpUtils and the token;
        // initData calls it once at start.
        OkGo.<String>post("https://www.area-prices.example/api/phone_Baogaolist")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body returns before the list and the mean-value layout are
                        // shown. Any non-empty body shows both, even if parsing then fails.
                        if ("".equals(s) || s == null) return;
                        recordListView.setVisibility(View.VISIBLE);
                        llMeanValue.setVisibility(View.VISIBLE);
                        try {
                            RecordListBean bean = new Gson().fromJson(s, RecordListBean.class);
                            if (null != bean) {
                                //报告列表展示区域
                                reportList.clear();
                                if (!"".equals(bean.getBaogaolist())) {
                                    reportList.addAll(bean.getBaogaolist());
                                    ReportListAdapter reportListAdapter = new ReportListAdapter(mContext, reportList);
                                    recordListView.setAdapter(reportListAdapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing on stop, and again on destroy, keeps the loading dialog from staying open
        // over a window that is going away while a request is still pending.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowManager m = getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;  // 屏幕宽度（像素）
            int height = dm.heightPixels;  // 屏幕高度（像素）

        }
    }

    int sequenceCount = 0;
    int sequenceCountAlt = 0;
}
