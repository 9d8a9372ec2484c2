/*
 * Lets the user pick a result profession, then a building type, then (for one profession only) a
 * structure type, and opens either of two index screens with the chosen ids. Each row tap sends an
 * OkGo POST, Gson parses the reply into one of the three field lists, and setPopu shows a popup of
 * cascading lists built over that list. Item clicks write the chosen ids and composite labels into
 * shared fields and TextViews, and clear every later level. Later requests send ids chosen
 * earlier, and onClick reads the label text to gate the steps: profession, then building type,
 * then structure.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType3Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfession2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfessionAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostStructureAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostStructureBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 数据指标
 */
public class CostIndexActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    @BindView(R.id.rl_major)
    RelativeLayout rlMajor;
    @BindView(R.id.rl_build)
    RelativeLayout rlBuild;
    @BindView(R.id.rl_const)
    RelativeLayout rlConst;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_const)
    TextView tvConst;
    @BindView(R.id.tv_price_index)
    TextView tvPriceIndex;
    @BindView(R.id.tv_project_index)
    TextView tvProjectIndex;

    private Context mContext;
    /**
     * Extra from the launching Intent; it picks the base URL in initData and is forwarded
     * unchanged to every screen this one opens.
     */
    private String dmsAct;
    private LoadingDialog loadingDialog;
    /**
     * Cleared and refilled on each successful profession reply; the popup adapter wraps this same
     * list, so list positions match adapter positions in the click handlers.
     */
    private List<CostProfessionBean.ListBeanX> professionLists = new ArrayList<>();
    /**
     * Cleared and refilled by the building-type reply; the first pane's click handler indexes into
     * it by position.
     */
    private List<CostBuildTypeBean.ListBeanXX> buildTypeLists = new ArrayList<>();
    /**
     * Cleared and refilled by the structure reply; the structure popup's click handler reads name
     * and code from it by position.
     */
    private List<CostStructureBean.ListBean> structureLists = new ArrayList<>();

    /**
     * Sent as request parameters by all three requests; in this class these five fields keep their
     * empty initial values.
     */
    private String mType = "";
    private String xmareaid = "";
    private String years = "";
    private String months = "";
    private String cgtype = "";
    /**
     * Second-level profession code, set from the profession popup and sent with the building-type
     * and structure requests and to the index screens.
     */
    private String cgzyss = "";
    /**
     * Building type id from the deepest level chosen (second or third), sent as jztype in the
     * structure request and forwarded to the index screens.
     */
    private String jzid = "";
    /**
     * True when the chosen second-level profession has the fixed name tested in showProfession;
     * the structure row is then visible and the index buttons also require a structure choice.
     */
    private boolean isFirst = false;
    /**
     * True only after a structure item is picked; cleared when the profession or building type
     * changes, or when the structure row is tapped without a building type.
     */
    private boolean isSecond = false;

    /**
     * Only the newest popup is kept here; setPopu closes any showing one first, and the item
     * handlers dismiss it when a choice is complete.
     */
    private PopupWindow popupWindow;
    private CostProfessionAdapter professionAdapter;
    private CostBuildTypeAdapter buildTypeAdapter;
    private CostBuildType2Adapter buildType2Adapter;
    private CostBuildType3Adapter buildType3Adapter;
    /**
     * First-level profession name, kept so the second-level click can build the "first-second"
     * label.
     */
    private String cgname;
    /**
     * First and second level building names, kept between pane clicks so the final click can join
     * them into one label.
     */
    private String jzname;
    private String jzname2;
    private CostStructureAdapter structureAdapter;
    /**
     * Structure code; empty until a structure is picked and forwarded to the index screens even
     * when empty.
     */
    private String jgtype = "";
    private String dbCostBaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_index);
        ButterKnife.bind(this);
        // mContext must be set before initData, because the LoadingDialog is built from it there.
        mContext = CostIndexActivity.this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        Intent intent = getIntent();
        // When the extra is absent dmsAct is null; "DMSACTIVITY".equals(null) is false, so the
        // second base URL is used.
        dmsAct = intent.getStringExtra("DMSAct");
        if ("DMSACTIVITY".equals(dmsAct)) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://cdm.costindex.example/";
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.rl_major, R.id.rl_build, R.id.rl_const, R.id.tv_price_index, R.id.tv_project_index, R.id.tv_mine})
    public void onClick(View view) {
        // The label texts act as the record of earlier choices: an empty major label means no
        // profession yet, an empty build label means no building type yet.
        String majorText = tvMajor.getText().toString().trim();
        String buildText = tvBuild.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_black:
                this.finish();
                break;
            case R.id.rl_major:
                //专业
                requestProfession(view);
                break;
            case R.id.rl_build:
                //建筑
                if (!TextUtils.isEmpty(majorText)) {
                    requestBuildType(view);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请选择成果专业！");
                }
                break;
            case R.id.rl_const:
                //结构
                if (!TextUtils.isEmpty(buildText)) {
                    requestStructure(view);
                } else {
                    // Tapping the structure row with no building type also drops any earlier
                    // structure choice flag.
                    isSecond = false;
                    ToastAllUtils.toastCenter(mContext, "请选择建筑类型！");
                }
                break;
            case R.id.tv_price_index:
                //价格指标
                if (!TextUtils.isEmpty(majorText) && !TextUtils.isEmpty(buildText)) {
                    // Without the special profession, profession plus building type is enough;
                    // with it (isFirst true), a structure must be picked too, so isSecond must be
                    // true.
                    if (!isFirst) {
                        Intent intent1 = new Intent(CostIndexActivity.this, IndicatorSystemActivity.class);
                        intent1.putExtra("cgzyss", cgzyss);
                        intent1.putExtra("jzid", jzid);
                        intent1.putExtra("dmsAct", dmsAct);
                        intent1.putExtra("jgtype", jgtype);
                        startActivity(intent1);
                    } else {
                        if (isSecond) {
                            // Same extras as the branch above; only reached once the structure
                            // step is done.
                            Intent intent1 = new Intent(CostIndexActivity.this, IndicatorSystemActivity.class);
                            intent1.putExtra("cgzyss", cgzyss);
                            intent1.putExtra("jzid", jzid);
                            intent1.putExtra("dmsAct", dmsAct);
                            intent1.putExtra("jgtype", jgtype);
                            startActivity(intent1);
                        } else {
                            ToastAllUtils.toastCenter(mContext, "请选择结构类型！");
                        }
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "请选择专业及类型！");
                }
                break;
            case R.id.tv_project_index:
                //项目指标
                if (!TextUtils.isEmpty(majorText) && !TextUtils.isEmpty(buildText)) {
                    if (!isFirst) {
                        Intent intent = new Intent(CostIndexActivity.this, ProjectIndexActivity.class);
                        intent.putExtra("cgzyss", cgzyss);
                        intent.putExtra("jzid", jzid);
                        intent.putExtra("dmsAct", dmsAct);
                        intent.putExtra("jgtype", jgtype);
                        startActivity(intent);
                    } else {
                        if (isSecond) {
                            Intent intent = new Intent(CostIndexActivity.this, ProjectIndexActivity.class);
                            intent.putExtra("cgzyss", cgzyss);
                            intent.putExtra("jzid", jzid);
                            intent.putExtra("dmsAct", dmsAct);
                            intent.putExtra("jgtype", jgtype);
                            startActivity(intent);
                        } else {
                            ToastAllUtils.toastCenter(mContext, "请选择结构类型！");
                        }
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, "请选择专业及类型！");
                }
                break;
            case R.id.tv_mine:
                //我的
                Intent intentMine = new Intent(mContext, CostIndexMineActivity.class);
                intentMine.putExtra("dmsAct", dmsAct);
                startActivity(intentMine);
                break;
        }
    }

    /**
     * 获取专业
     */
    private void requestProfession(View view) {
        // Shows the loading dialog; each callback below dismisses it.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_querySjcyzys")
                .tag(this)
                .params("type", mType)
                .params("aid", xmareaid)
                .params("years", years)
                .params("months", months)
                .params("cgtype", cgtype)
                .params("token", ApiUrlInfo.TOKEN_URL);

        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A reply that arrives after the activity has begun finishing is dropped, leaving
                // UI and fields untouched.
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                // A non-empty list opens the popup. An empty or missing list leaves
                // professionLists cleared and shows nothing, with no message, unlike the other two
                // requests.
                if (s != null) {
                    try {
                        CostProfessionBean costProfessionBean = new Gson().fromJson(s, CostProfessionBean.class);
                        if (costProfessionBean != null) {
                            professionLists.clear();
                            if (costProfessionBean.getList() != null &&
                                    costProfessionBean.getList().size() > 0) {
                                professionLists.addAll(costProfessionBean.getList());
                                showProfession(view);
                            }
                        }
                    } catch (Exception e) {
                        // Gson parse failures are only printed; the dialog is already dismissed,
                        // so the screen stays usable.
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On network error the dialog is dismissed only while the activity is still alive.
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 成果专业
     */
    private void showProfession(View view) {
        // Two-pane layout: the left list holds first-level professions, and the right pane stays
        // hidden until a first-level item with children is tapped.
        final View viewProfession = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lv_list_province = viewProfession.findViewById(R.id.lv_list_province);
        final ListView lv_list_city = viewProfession.findViewById(R.id.lv_list_city);
        final LinearLayout ll_city = viewProfession.findViewById(R.id.ll_city);
        // The popup is shown only for a non-empty list; the listeners below are still attached to
        // the inflated view either way.
        if (professionLists.size() > 0) {
            professionAdapter = new CostProfessionAdapter(mContext, professionLists);
            if (professionAdapter != null) {
                lv_list_province.setAdapter(professionAdapter);
            }
            setPopu(view, viewProfession);
        }

        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置选定标记
                professionAdapter.setSelectedPosition(position);
                //刷新列表
                professionAdapter.notifyDataSetInvalidated();

                CostProfessionBean.ListBeanX item = (CostProfessionBean.ListBeanX) parent.getAdapter().getItem(position);
                // Children are read from professionLists at the same position as the adapter item,
                // which is valid because the adapter wraps that list.
                List<CostProfessionBean.ListBeanX.ListBean> list = professionLists.get(position).getList();
                // A first-level item without children does nothing further; cgname keeps its
                // previous value and the right pane is not filled.
                if (list != null && list.size() > 0) {
                    cgname = item.getCgname();
                    ll_city.setVisibility(View.VISIBLE);
                    CostProfession2Adapter profession2Adapter = new CostProfession2Adapter(mContext, list);
                    lv_list_city.setAdapter(profession2Adapter);
                }

            }
        });

        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CostProfessionBean.ListBeanX.ListBean item = (CostProfessionBean.ListBeanX.ListBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    cgzyss = item.getCgzyss();
                    String cgname = item.getCgname();
                    // Joins the stored first-level name with this item's name, e.g. "A" and "B"
                    // give "A-B".
                    tvMajor.setText(CostIndexActivity.this.cgname + "-" + cgname);
                    // Only this exact second-level name turns on the structure step; any other
                    // name hides the row and lets the index buttons skip it.
                    if ("新建工程".equals(cgname)) {
                        isFirst = true;
                        rlConst.setVisibility(View.VISIBLE);
                    } else {
                        isFirst = false;
                        rlConst.setVisibility(View.GONE);
                    }
                }
                // A new profession invalidates later choices, so the building and structure
                // labels, the flag and jgtype are cleared; jzid keeps its old value until a new
                // building type is picked.
                tvBuild.setText("");
                tvConst.setText("");
                isSecond = false;
                jgtype = "";
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 获取建筑类型
     */
    private void requestBuildType(View view) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Same parameters as the profession request plus the chosen cgzyss, so building types are
        // listed for that profession.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_querySjjztype")
                .tag(this)
                .params("type", mType)
                .params("aid", xmareaid)
                .params("years", years)
                .params("months", months)
                .params("cgtype", cgtype)
                .params("cgzyss", cgzyss)
                .params("token", ApiUrlInfo.TOKEN_URL);

        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (s != null) {
                    try {
                        CostBuildTypeBean costBuildTypeBean = new Gson().fromJson(s, CostBuildTypeBean.class);
                        if (costBuildTypeBean != null) {
                            buildTypeLists.clear();
                            if (costBuildTypeBean.getList() != null &&
                                    costBuildTypeBean.getList().size() > 0) {
                                buildTypeLists.addAll(costBuildTypeBean.getList());
                                showBuildType(view);
                            } else {
                                // Unlike the profession request, an empty list here shows a toast
                                // and no popup.
                                ToastAllUtils.toastCenter(mContext, "暂无建筑类型");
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
                // The error path dismisses the dialog without checking isFinishing.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 建筑类型
     */
    private void showBuildType(View view) {
        // Three-pane layout: first level on the left, with second and third panes made visible as
        // deeper levels are reached.
        final View viewType = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lv_list_province = viewType.findViewById(R.id.lv_list_province);
        final ListView lv_list_city = viewType.findViewById(R.id.lv_list_city);
        final ListView lv_list_district = viewType.findViewById(R.id.lv_list_district);
        final LinearLayout ll_city = viewType.findViewById(R.id.ll_city);
        final LinearLayout ll_district = viewType.findViewById(R.id.ll_district);
        if (buildTypeLists.size() > 0) {
            buildTypeAdapter = new CostBuildTypeAdapter(mContext, buildTypeLists);
            if (buildTypeAdapter != null) {
                lv_list_province.setAdapter(buildTypeAdapter);
            }
            setPopu(view, viewType);
        }

        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置选定标记
                buildTypeAdapter.setSelectedPosition(position);
                //刷新列表
                buildTypeAdapter.notifyDataSetInvalidated();
                if (buildTypeLists != null && buildTypeLists.size() > 0) {
                    List<CostBuildTypeBean.ListBeanXX.ListBeanX> list = buildTypeLists.get(position).getList();
                    // jzname is updated only when the tapped first-level item has children;
                    // otherwise the click just marks the row.
                    CostBuildTypeBean.ListBeanXX item = (CostBuildTypeBean.ListBeanXX) parent.getAdapter().getItem(position);
                    if (list != null && list.size() > 0) {
                        ll_city.setVisibility(View.VISIBLE);
                        jzname = item.getJzname();
                        buildType2Adapter = new CostBuildType2Adapter(mContext, list);
                        lv_list_city.setAdapter(buildType2Adapter);
                    }
                }
            }
        });

        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置选定标记
                buildType2Adapter.setSelectedPosition(position);
                //刷新列表
                buildType2Adapter.notifyDataSetInvalidated();
                // A second-level item with children opens the third pane; one without children
                // ends the selection here.
                CostBuildTypeBean.ListBeanXX.ListBeanX item = (CostBuildTypeBean.ListBeanXX.ListBeanX) parent.getAdapter().getItem(position);
                if (item != null) {
                    jzname2 = item.getJzname();
                    if (item.getList() != null && item.getList().size() > 0) {
                        List<CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean> list = item.getList();
                        ll_district.setVisibility(View.VISIBLE);
                        buildType3Adapter = new CostBuildType3Adapter(mContext, list);
                        lv_list_district.setAdapter(buildType3Adapter);
                    } else {
                        // Final choice at level two: jzid comes from this item and the label joins
                        // two names, e.g. "X" and "Y" give "X-Y".
                        jzid = item.getJzid();
                        tvBuild.setText(jzname + "-" + jzname2);
                        tvConst.setText("");
                        isSecond = false;
                        jgtype = "";
                        popupWindow.dismiss();
                    }
                }
            }
        });

        lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Final choice at level three: jzid is replaced by this item's id and the label
                // joins three names, e.g. "X-Y-Z".
                CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean item = (CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    String jzname3 = item.getJzname();
                    jzid = item.getJzid();
                    tvBuild.setText(jzname + "-" + jzname2 + "-" + jzname3);
                }
                // A new building type clears any structure choice, so the structure popup must be
                // opened again; this runs even when the item is null.
                tvConst.setText("");
                isSecond = false;
                jgtype = "";
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 获取结构类型
     */
    private void requestStructure(View view) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Adds the chosen building id as jztype, so the structure list depends on both profession
        // and building type.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_querySjjgtype")
                .tag(this)
                .params("type", mType)
                .params("aid", xmareaid)
                .params("years", years)
                .params("months", months)
                .params("cgtype", cgtype)
                .params("cgzyss", cgzyss)
                .params("jztype", jzid)
                .params("token", ApiUrlInfo.TOKEN_URL);

        stringPostRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (s != null) {
                    try {
                        CostStructureBean costStructureBean = new Gson().fromJson(s, CostStructureBean.class);
                        if (costStructureBean != null) {
                            structureLists.clear();
                            if (costStructureBean.getList() != null &&
                                    costStructureBean.getList().size() > 0) {
                                structureLists.addAll(costStructureBean.getList());
                                showStructure(view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "暂无结构类型");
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
                // As in the building-type request, the dialog is dismissed with no isFinishing
                // check.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 结构类型
     */
    private void showStructure(View view) {
        // Single-list layout, as structure types have no nesting.
        final View viewStructure = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView lv_list_province = viewStructure.findViewById(R.id.data_list_size);
        if (structureLists.size() > 0) {
            structureAdapter = new CostStructureAdapter(mContext, structureLists);
            if (structureAdapter != null) {
                lv_list_province.setAdapter(structureAdapter);
            }
            setPopu(view, viewStructure);
        }

        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads name and code from structureLists by position; isSecond becomes true even
                // if the name is null, in which case the label keeps its old text.
                String jgtypename = structureLists.get(position).getJgtypename();
                jgtype = structureLists.get(position).getJgtype();
                isSecond = true;
                if (jgtypename != null) {
                    tvConst.setText(structureLists.get(position).getJgtypename());
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置popwindow
     */
    private void setPopu(View view, View popWindowview) {
        // The old popup is closed before the field is overwritten, since afterwards no reference
        // to it would remain.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Full-width and wrap-height; the last argument makes the popup focusable so it takes
        // input before the activity does.
        popupWindow = new PopupWindow(popWindowview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes touches on to the popup content, so its lists still get
                // their clicks.
                return false;
            }
        });
        // A background drawable is set along with focusability, which on PopupWindow lets a touch
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored directly below the row that was tapped, which is the view passed through from
        // onClick.
        popupWindow.showAsDropDown(view);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
