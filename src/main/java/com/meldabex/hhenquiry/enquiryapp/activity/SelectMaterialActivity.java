/*
 * Lets the user pick price-template rows, each with a code number, an area id and prices, for one
 * area and period. It then posts the chosen codes to create or update an average record. initData
 * reads the caller's extras, restores a saved codeandaid selection in edit mode, and requetData
 * loads pages of 20 rows into plistBeanList, which the pull-to-refresh list shows through
 * SelectMaterAdapter. Three popup filters (area, period, catalogue) change counAreasid,
 * years/months or types and reload; a non-empty types switches paging to requestMuluData.
 * isChackList and isChacCodekList hold the selection in step, and btn_select or the exit dialog
 * joins them into the tid and codeandaid values sent by submitData or changeSubmitData.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ChgPricCounAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ChgPricZipAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SearchDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SelectMaterAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ChagPricZipBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ChgSearchCounBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchMsgPricDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchMsgTimeDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SelectMaterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 选择材料
 */
public class SelectMaterialActivity extends BaseActivity implements TextWatcher {

    private Context mContext;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_catalogue)
    TextView tvCatalogue;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.edt_pub_search)
    EditText edtPubSearch;
    @BindView(R.id.tv_pub_cancel)
    TextView tvPubCancel;
    @BindView(R.id.ll_linnter)
    LinearLayout llLinnter;
    @BindView(R.id.ll_select_catalogue)
    LinearLayout llSelectCatalogue;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.ll_select_season)
    LinearLayout llSelectSeason;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTitle;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    /**
     * Search text, taken from the box only when tv_pub_cancel is tapped. requetData uses its plain
     * list query when this is empty and its keyword search otherwise. The area lookups,
     * requetTimeData and requestTimeData also send it as key. afterTextChanged resets it to an
     * empty string when the box is cleared.
     */
    private String kyeValue = "";
    @BindView(R.id.lv_listView)
    PullToRefreshListView lvListView;
    private LoadingDialog loadingDialog;
    /**
     * Most recent page parsed by paserJason or paserMuluJson. The pull handlers check its plist
     * size to decide whether another request is worth sending, so it describes the previous page,
     * not the one being fetched.
     */
    private SelectMaterBean selectMaterBean;
    /**
     * Rows on screen. SelectMaterAdapter was built over this same list object, so every reload
     * clears or extends it in place and then calls notifyDataSetChanged; assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<SelectMaterBean.PlistBean> plistBeanList = new ArrayList<>();
    private SelectMaterAdapter selectMaterAdapter;

    /**
     * Tells the next parse where the new page goes. paserJason clears the list when isRefresh is
     * set and appends otherwise. paserMuluJson prepends on isRefresh, appends on isLoadMore and
     * adds nothing when neither is set, so callers of requestMuluData set one of them first. Each
     * parse resets the flag it used.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    /**
     * startNo for requetData, counted from 1 with 20 rows per page. A new search or period resets
     * it to 1, and a plain pull-up adds one.
     */
    private int mPage = 1;
    /**
     * Which popup GetPopWindow builds: 1 area, 2 period, 3 catalogue.
     */
    private int type = 1;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    /**
     * Popup list views. Each is reassigned when its popup is inflated, and the parse callbacks set
     * adapters on whichever instance was inflated last.
     */
    private ListView data_list_size;
    /**
     * Catalogue entries from the last catalogue response. Popup clicks index into it by position,
     * and the lookups after an area or period change search it by name.
     */
    private List<CatalogBean.ClistBean> clistBeanList = new ArrayList<>();
    /**
     * The chosen catalogue's types number as a string, sent as pricetemplate.pages. Null or empty
     * means no catalogue filter. That test decides between requetData and requestMuluData in the
     * pull handlers and in the area and period popups.
     */
    private String types;
    private ListView catalogu_list_size;
    /**
     * Comma-joined strings built from the two selection lists at submit time and sent as tid and
     * codeandaid. Both are null when nothing is selected or no rows are loaded.
     */
    private String subTid;
    private String codeandaid;

    /**
     * Number of selected rows, checked against the 300 limit. It is seeded from the restored
     * selection in initData and moves by one per row tap. The check-all toggle sets it to the
     * loaded row count or to zero.
     */
    private int clickCount;
    /**
     * Set when the catalogue popup opens or a catalogue is chosen, and cleared by a pull while a
     * catalogue is active. Together with a non-empty types it makes area and period changes reload
     * through the catalogue chain instead of requetData.
     */
    private boolean isGuanLian = false;

    /**
     * Area id sent as pricetemplate.aid by every list, period and catalogue request. It starts
     * from the areasid extra and is replaced by a province long-press or a county choice in the
     * area popup.
     */
    private int counAreasid;
    /**
     * Parallel lists of years and months for the period popup. Index i of both forms one period,
     * so they are filled and cleared together.
     */
    private List<Integer> tlistBeanList = new ArrayList<>();
    private List<Integer> tlistBeanListMonth = new ArrayList<>();
    private ListView city_list_size;
    /**
     * Province, city and county entries for the three-level area popup. Each is filled by its own
     * parse method and read by position in the click handlers.
     */
    private List<MsgPricCityBean.AlistssBean> alistssBeanList = new ArrayList<>();
    private ListView zip_list_content;
    private ListView coun_list_content;
    private List<ChagPricZipBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private String meanValue;
    private String areaname;
    private List<ChgSearchCounBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    private String provinceid;
    private String areasid;
    /**
     * Period of the rows listed. It starts at twoYear/twoMonth and changes when a period is
     * picked, when requetTimeData finds periods, or when an area change moves to another listed
     * period.
     */
    private int months;
    private int years;
    private String countValue;
    private String parentid;
    private String pjName;
    private String oneYear;
    private String oneMonth;
    private String twoYear;
    private String twoMonth;
    private int tPage = 1;
    private int utPage = 1;
    private String msgPriceAct;
    private String jzYear;
    private String jzMonth;
    /**
     * Mode value passed to the adapter constructor in initListener. A province long-press sets it
     * to 2 and calls initListener again, which builds a fresh adapter with that value.
     */
    private int typeNum = 0;
    /**
     * Selected code numbers and, at the same indexes, their "code|aid" strings. Deselecting
     * removes the same index from both so they stay aligned. The adapter receives isChackList
     * itself to mark selected rows.
     */
    private List<Long> isChackList = new ArrayList<>();
    private List<String> isChacCodekList = new ArrayList<>();
    /**
     * 1 when the current period exists for a newly chosen area, 2 when the first listed period was
     * taken instead. The callback in requestContcMulu reads it to pick the parser.
     */
    private int xiangtong;
    /**
     * Name of the chosen catalogue. After an area change it is looked up again by name in the new
     * area's catalogue list, because the list is rebuilt for the new area.
     */
    private String mlName;
    /**
     * Per-loop match flags for the period and catalogue searches. Each loop resets its flag to 0
     * before testing an entry and sets it to 1 on a match.
     */
    private int periodListed;
    private int muluTong;
    private int noDataMul;
    /**
     * Id of the average record being edited, from the meanAid extra. changeSubmitData sends it as
     * aid.
     */
    private String meanAid;
    private int areatype;
    /**
     * areas.areatype sent by the keyword search and requetTimeData. A province long-press sets it
     * to that province's area type, and a county choice sets it back to 3.
     */
    private int aidareatype = 3;
    /**
     * Set by a province long-press and cleared by a county choice made with an empty search box.
     * While it is set, clearing the search box keeps the catalogue selector hidden.
     */
    private boolean isChack = false;
    /**
     * Area ids from the membership response whose end time passes StringUtils.isNull or whose
     * charge is 0.
     */
    List<Integer> cityList = new ArrayList<>();

    @BindView(R.id.iv_check_all)
    ImageView iv_check_all;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    /**
     * Popup height in pixels: screen height minus the status bar, 35 dp and 45 dp. With a 1920 px
     * screen, a 63 px status bar and dip2px giving 105 and 135 px, it is 1920 - 63 - 105 - 135 =
     * 1617 px.
     */
    private int pouHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_material);
        // Binding must run before initData and initListener, which read the @BindView fields.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    /**
     * Reads the caller's extras, restores any saved selection, sets the starting period and
     * requests the first page. Either caller mode must supply twoYear, twoMonth and areasid as
     * decimal strings, because Integer.valueOf throws on anything else.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);

        // The membership check runs alongside the list load. Its result only fills cityList.
        String userid = SpUtils.getSp(mContext, "userid");
        verifyMember(userid);

        msgPriceAct = getIntent().getStringExtra("MsgPriceAct");
        meanValue = getIntent().getStringExtra("meanValue");
        // There are two caller modes. MsgPriceAct equal to MSGPRICEACT creates a new average.
        // meanValue equal to MEANVALUEACTIVITY edits an existing one, so that mode also restores
        // the saved selection and meanAid, and submitting later goes through changeSubmitData.
        if ("MSGPRICEACT".equals(msgPriceAct)) {
            pjName = getIntent().getStringExtra("pjName");
            oneYear = getIntent().getStringExtra("oneYear");
            oneMonth = getIntent().getStringExtra("oneMonth");
            twoYear = getIntent().getStringExtra("twoYear");
            twoMonth = getIntent().getStringExtra("twoMonth");
            countValue = getIntent().getStringExtra("countValue");
            provinceid = getIntent().getStringExtra("provinceid");
            parentid = getIntent().getStringExtra("parentid");
            areasid = getIntent().getStringExtra("areasid");
            counAreasid = Integer.valueOf(areasid);
            String shiareaname = getIntent().getStringExtra("shiareaname");
            String counAreaname = getIntent().getStringExtra("counAreaname");
            // The area label is the two names joined with no separator.
            tvCity.setText(shiareaname + counAreaname);
            // The base period is not used for listing. It is passed through unchanged as
            // basePeriodYear/basePeriodMonth on submit.
            jzYear = getIntent().getStringExtra("jzYear");
            jzMonth = getIntent().getStringExtra("jzMonth");
        } else if ("MEANVALUEACTIVITY".equals(meanValue)) {
            pjName = getIntent().getStringExtra("pjName");
            oneYear = getIntent().getStringExtra("oneYear");
            oneMonth = getIntent().getStringExtra("oneMonth");
            twoYear = getIntent().getStringExtra("twoYear");
            twoMonth = getIntent().getStringExtra("twoMonth");
            countValue = getIntent().getStringExtra("countValue");
            provinceid = getIntent().getStringExtra("provinceid");
            parentid = getIntent().getStringExtra("parentid");
            areasid = getIntent().getStringExtra("areasid");
            counAreasid = Integer.valueOf(areasid);
            String shiareaname = getIntent().getStringExtra("shiareaname");
            String counAreaname = getIntent().getStringExtra("counAreaname");
            getIntent().getStringExtra("meanTid");

            // This local is separate from the codeandaid field. It only seeds the selection lists
            // below.
            String codeandaid = getIntent().getStringExtra("codeandaid");

            meanAid = getIntent().getStringExtra("meanAid");
            jzYear = getIntent().getStringExtra("jzYear");
            jzMonth = getIntent().getStringExtra("jzMonth");

            //界面选择item
            if (!"".equals(codeandaid) && !"null".equals(codeandaid) && codeandaid != null) {
                isChackList.clear();
                isChacCodekList.clear();
                if (codeandaid.contains(",")) {
                    String[] oditems = codeandaid.split(",");
                    for (int i = 0; i < oditems.length; i++) {
                        String stringitem = oditems[i];
                        isChacCodekList.add(stringitem);
                        if (stringitem.contains("|")) {
                            String[] items = stringitem.split("\\|");
                            isChackList.add(Long.parseLong(items[0]));
                        }
                    }
                } else {
                    isChacCodekList.add(codeandaid);
                    if (codeandaid.contains("|")) {
                        String[] items = codeandaid.split("\\|");
                        isChackList.add(Long.parseLong(items[0]));
                    }
                }
            }
            tvCity.setText(shiareaname + counAreaname);
        }
        // The list opens on the end period of the range. Periods are shown as the year, 第, the
        // month, then 期.
        years = Integer.valueOf(twoYear);
        months = Integer.valueOf(twoMonth);
        tvData.setText(twoYear + "第" + twoMonth + "期");

        // Restored codes count toward the 300 limit. At 300 or more, the check-all label is shown
        // from the start.
        clickCount = isChackList.size();

        if (clickCount > 299) {
            tv_check_all.setVisibility(View.VISIBLE);
        }

        // kyeValue is still empty and isRefresh starts true, so this is the plain list query for
        // page 1 and its rows replace the list.
        requetData();

        //状态栏的高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        pouHeight = StringUtils.getHeight(mContext) - statusBarHeight - StringUtils.dip2px(mContext, 35) - StringUtils.dip2px(mContext, 45);
    }

    /**
     * Registers the search watcher and the pull handlers, builds the adapter over plistBeanList
     * and isChackList with the current typeNum, and sets the row tap handler. The province
     * long-press calls it again, which rebuilds the adapter and registers the listeners anew.
     */
    @Override
    public void initListener() {
        edtPubSearch.addTextChangedListener(this);
        // BOTH enables pull-down at the top and pull-up at the bottom.
        lvListView.setMode(PullToRefreshBase.Mode.BOTH);
        /**
         * 上拉加载下拉刷新设置
         */
        ILoadingLayout startLabels = lvListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = lvListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a catalogue, pull-down reloads page 1. isRefresh is set below, before
                // the response arrives, so paserJason replaces the list. The empty-page check
                // reads the previous response, not this one.
                if ("".equals(types) || types == null) {
                    mPage = 1;
                    requetData();
                    if (selectMaterBean != null && 0 == selectMaterBean.getPlist().size()) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        lvListView.onRefreshComplete();
                    }
                } else {
                    // With a catalogue, tPage steps back one page. Because isRefresh is set,
                    // paserMuluJson puts those rows at the top of the list.
                    tPage--;
                    requestMuluData(tPage);
                    isGuanLian = false;
                    if (selectMaterBean != null && 0 == selectMaterBean.getPlist().size()) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                    }
                }
                // Resets the catalogue label to its default text. paserCatalogOneData matches
                // catalogue names against this label after a period change.
                tvCatalogue.setText("目录");
                isRefresh = true;
                isLoadMore = false;
                // Time of this refresh, shown in the pull header.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils
                        .FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                lvListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up requests another page only when the last response had rows. An empty
                // page means the end, so the spinner is stopped here because no callback will stop
                // it.
                if (selectMaterBean != null && selectMaterBean.getPlist() != null) {
                    if (0 == selectMaterBean.getPlist().size()) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        lvListView.onRefreshComplete();
                    } else {
                        if ("".equals(types) || types == null) {
                            // Next plain page. isLoadMore is set and isRefresh cleared below, so
                            // paserJason appends it.
                            mPage++;
                            requetData();
                            if (0 == selectMaterBean.getPlist().size()) {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                lvListView.onRefreshComplete();
                            }
                        } else {
                            // Catalogue paging forward uses utPage, separate from tPage. Each
                            // direction keeps its own position relative to the starting page.
                            utPage++;
                            LogUtils.i("genmulu", "2222");
                            requestMuluData(utPage);
                            isGuanLian = false;
                            if (0 == selectMaterBean.getPlist().size()) {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            }
                        }
                    }
                }
                tvCatalogue.setText("目录");
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter shares plistBeanList and isChackList with this activity, so in-place edits
        // appear after notifyDataSetChanged.
        selectMaterAdapter = new SelectMaterAdapter(mContext, plistBeanList, typeNum, isChackList);
        //绑定适配器
        if (selectMaterAdapter != null) {
            lvListView.setAdapter(selectMaterAdapter);
        }
        // 刷新
        lvListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvListView.onRefreshComplete();
            }
        }, 1000L);

        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull header takes list position 0, so row i of plistBeanList is at position
                // i + 1. A row whose price and notprice are both 0 cannot enter an average and is
                // refused with a toast.
                if (plistBeanList != null && plistBeanList.size() > 0) {
                    double BVNO = plistBeanList.get(position - 1).getNotprice();
                    double BVGP = plistBeanList.get(position - 1).getPrice();
                    if (BVNO == 0 && BVGP == 0) {
                        ToastAllUtils.toastCenter(mContext, "风口数据无均值可计算哦！");
                        return;
                    }
                }
                // At 300 or more, the limit toast and the check-all label are shown. The toast
                // does not end the tap; the select branch below applies its own bound of
                // clickCount <= 300.
                if (clickCount > 299) {
                    tv_check_all.setVisibility(View.VISIBLE);
                    ToastAllUtils.toastCenter(mContext, "最多只能选择300条哦！");
                }
                // Deselect: drops the row's code from both selection lists at the same index,
                // matching by long value or by equals, and hides the check-all label.
                if (plistBeanList.get(position - 1).getIsSelect()) {
                    clickCount--;
                    plistBeanList.get(position - 1).setISSelect(false);
                    tv_check_all.setVisibility(View.GONE);
                    for (int i = 0; i < isChackList.size(); i++) {
                        if (plistBeanList.get(position - 1).getCodenum().longValue() == isChackList.get(i).longValue()
                                || plistBeanList.get(position - 1).getCodenum().equals(isChackList.get(i))) {
                            isChackList.remove(i);
                            isChacCodekList.remove(i);
                        }
                    }
                } else {
                    // Select: records the code and "code|aid". For example, codenum 101 with aid 5
                    // gives "101|5", the format initData parses back.
                    if (clickCount <= 300) {
                        clickCount++;
                        plistBeanList.get(position - 1).setISSelect(true);
                        Long tid = plistBeanList.get(position - 1).getCodenum();
                        isChackList.add(tid);

                        int aid = plistBeanList.get(position - 1).getAid();
                        String item = tid + "|" + String.valueOf(aid);
                        isChacCodekList.add(item);
                    }
                }

                if (selectMaterAdapter != null) {
                    selectMaterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 时间集合
     */
    private void requetTimeData() {
        // Loads the area's template periods for kyeValue. If tlist has entries, the list moves to
        // the first one's year and month and reloads. If tlist is empty, the period is left as it
        // was.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_getTemplatelistByid")
                .tag(this)
                .params("areas.areatype", aidareatype)
                .params("pricetemplate.aid", counAreasid)
                .params("key", kyeValue)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("时间", s);
                        SearchMsgPricDataBean searchMsgPricDataBean = new Gson().fromJson(s, SearchMsgPricDataBean.class);
                        if (searchMsgPricDataBean.getTlist().size() > 0) {
                            years = searchMsgPricDataBean.getTlist().get(0).getYears();
                            months = searchMsgPricDataBean.getTlist().get(0).getMonths();
                            tvData.setText(years + "第" + months + "期");
                            requetData();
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

    /**
     * 选择风口
     */
    private void requetData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        if (TextUtils.isEmpty(kyeValue)) {
            OkGo.post("https://www.pricing.example/hhxj/phone_queryPricetemplatelists")
                    .tag(this)
                    .params("pricetemplate.years", years)
                    .params("pricetemplate.months", months)
                    .params("pricetemplate.aid", counAreasid)
                    .params("startNo", mPage)
                    .params("pageLength", 20)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            lvListView.onRefreshComplete();
                            try {
                                paserJason(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            loadingDialog.dismiss();
                            lvListView.onRefreshComplete();
                            e.printStackTrace();
                        }
                    });
        } else {
            OkGo.post("https://www.pricing.example/hhxj/phone_searchPricetemplate")
                    .tag(this)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .params("type", 2)
                    .params("pricetemplate.years", years)
                    .params("pricetemplate.months", months)
                    .params("key", kyeValue)
                    .params("startNo", mPage)
                    .params("pricetemplate.aid", counAreasid)
                    .params("areas.areatype", aidareatype)
                    .params("pageLength", 20)
                    .params("vipaid", provinceid)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            lvListView.onRefreshComplete();
                            try {
                                paserJason(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            loadingDialog.dismiss();
                            lvListView.onRefreshComplete();
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Turns a response into rows. With isRefresh set, the list is cleared first, even if the new
     * page is empty; otherwise rows are appended. The first parse clears isRefresh, so later
     * callers such as the search button and the popups clear plistBeanList themselves before
     * calling requetData. An empty page shows the no-data toast.
     */
    private void paserJason(String s) {
        selectMaterBean = new Gson().fromJson(s, SelectMaterBean.class);
        if (selectMaterBean != null) {
            if (isRefresh) {
                plistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            //有数据
            if (selectMaterBean.getPlist().size() > 0) {
                plistBeanList.addAll(selectMaterBean.getPlist());
                selectMaterAdapter.notifyDataSetChanged();
            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
        }
    }

    @OnClick({R.id.ll_select_season, R.id.ll_select_city, R.id.ll_select_catalogue, R.id.tv_pub_cancel, R.id.iv_exit, R.id
            .btn_select, R.id.iv_check_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_season://选择期
                type = 2;
                areatype = 3;
                GetPopWindow(view, type);
                break;
            case R.id.ll_select_city://选择区域
                type = 1;
                GetPopWindow(view, type);
                break;
            case R.id.ll_select_catalogue://选择目录
                // Opening the catalogue popup resets both paging counters so a chosen catalogue
                // starts at page 1. It also sets isGuanLian so later area and period changes
                // follow the catalogue chain.
                tPage = 1;
                utPage = 1;
                isGuanLian = true;
                type = 3;
                GetPopWindow(view, type);
                break;
            case R.id.tv_pub_cancel://搜索
                // The search runs only on this tap. An empty box is refused. Otherwise the list is
                // cleared and page 1 of the keyword search is requested.
                kyeValue = edtPubSearch.getText().toString();
                if (TextUtils.isEmpty(kyeValue)) {
                    ToastAllUtils.toastCenter(mContext, "搜索内容不能为空哦！");
                } else {
                    plistBeanList.clear();
                    mPage = 1;
                    requetData();
                }
                break;
            case R.id.btn_select://选择风口
                // The button stays hidden until a submit response comes back or validation fails,
                // so repeated taps cannot send twice.
                btnSelect.setVisibility(View.GONE);//防多次点击
                // Rebuilds both strings only when rows are loaded. For example, ["101|5", "102|7"]
                // and [101, 102] give codeandaid "101|5,102|7" and subTid "101,102", with the
                // trailing comma trimmed. An empty selection leaves subTid null, which is refused
                // below.
                subTid = null;
                codeandaid = null;
                if (plistBeanList.size() > 0) {

                    StringBuilder sb = new StringBuilder();
                    if (isChacCodekList.size() > 0) {
                        for (int i = 0; i < isChacCodekList.size(); i++) {
                            sb.append(isChacCodekList.get(i));
                            sb.append(",");
                            codeandaid = sb.substring(0, sb.length() - 1);
                        }
                    }

                    StringBuilder builder = new StringBuilder();
                    if (isChackList.size() > 0) {
                        for (int i = 0; i < isChackList.size(); i++) {
                            builder.append(isChackList.get(i));
                            builder.append(",");
                            subTid = builder.substring(0, builder.length() - 1);
                        }
                    }
                }
                // Create mode uses submitData. Edit mode uses changeSubmitData, which also sends
                // meanAid.
                if ("MSGPRICEACT".equals(msgPriceAct)) {
                    if (subTid == null) {
                        btnSelect.setVisibility(View.VISIBLE);
                        ToastAllUtils.toastCenter(mContext, "至少选择一种材料提交");
                    } else {
                        submitData();
                    }
                } else if ("MEANVALUEACTIVITY".equals(meanValue)) {
                    if (subTid == null) {
                        btnSelect.setVisibility(View.VISIBLE);
                        ToastAllUtils.toastCenter(mContext, "至少选择一种材料提交");
                    } else {
                        changeSubmitData();
                    }
                }
                break;

            case R.id.iv_exit:
                // Exit dialog. The negative button leaves without saving. The positive one builds
                // the same strings as btn_select and submits, and each submit finishes the
                // activity once its response arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("您是否要保存此次均值？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialinterface, int i) {
                        dialinterface.dismiss();
                        SelectMaterialActivity.this.finish();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();

                        subTid = null;
                        codeandaid = null;
                        if (plistBeanList.size() > 0) {

                            StringBuilder sb = new StringBuilder();
                            if (isChacCodekList.size() > 0) {
                                for (int i1 = 0; i1 < isChacCodekList.size(); i1++) {
                                    sb.append(isChacCodekList.get(i1));
                                    sb.append(",");
                                    codeandaid = sb.substring(0, sb.length() - 1);
                                }
                            }

                            StringBuilder builder = new StringBuilder();
                            if (isChackList.size() > 0) {
                                for (int i1 = 0; i1 < isChackList.size(); i1++) {
                                    builder.append(isChackList.get(i1));
                                    builder.append(",");
                                    subTid = builder.substring(0, builder.length() - 1);
                                }
                            }
                        }

                        if ("MSGPRICEACT".equals(msgPriceAct)) {
                            if (subTid == null) {
                                ToastAllUtils.toastCenter(mContext, "至少选择一种材料保存");
                            } else {
                                submitData();
                            }

                        } else if ("MEANVALUEACTIVITY".equals(meanValue)) {
                            if (subTid == null) {
                                ToastAllUtils.toastCenter(mContext, "至少选择一种材料保存");
                            } else {
                                changeSubmitData();//保存之后的页面
                            }

                        }
                    }
                });
                builder.show();
                break;

            // Check-all toggle over the loaded rows only. When clickCount equals the number of
            // loaded rows, every row is deselected and both selection lists are emptied, including
            // restored codes. Otherwise clickCount becomes the loaded count and every unselected
            // row is added. For example, with 20 rows loaded and 3 selected, 17 codes are added
            // and clickCount becomes 20.
            case R.id.iv_check_all:

                if (clickCount > 299) {
                    tv_check_all.setVisibility(View.VISIBLE);
                }

                if (plistBeanList != null && plistBeanList.size() > 0) {
                    if (clickCount == this.plistBeanList.size()) {
                        //不全选
                        for (int i = 0; i < this.plistBeanList.size(); i++) {
                            this.plistBeanList.get(i).setISSelect(false);
                            clickCount = 0;
                            isChackList.clear();
                            isChacCodekList.clear();
                            tv_check_all.setVisibility(View.GONE);
                        }
                    } else {
                        //全选
                        clickCount = this.plistBeanList.size();
                        for (int i = 0; i < this.plistBeanList.size(); i++) {
                            if (!this.plistBeanList.get(i).getIsSelect()) {
                                if (clickCount <= 300) {
                                    this.plistBeanList.get(i).setISSelect(true);
                                    Long tid = this.plistBeanList.get(i).getCodenum();
                                    int aid = this.plistBeanList.get(i).getAid();
                                    isChackList.add(tid);
                                    String item = tid + "|" + String.valueOf(aid);
                                    isChacCodekList.add(item);
                                }
                            }
                        }
                    }
                    if (selectMaterAdapter != null) {
                        selectMaterAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_AddAverage")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("aname", pjName)
                .params("startyear", oneYear)
                .params("startmonth", oneMonth)
                .params("endyear", twoYear)
                .params("endmonth", twoMonth)
                .params("provinceid", provinceid)
                .params("parentid", parentid)
                .params("areasid", areasid)
                .params("percentage", countValue)
                .params("tid", subTid)
                .params("vipaid", provinceid)
                .params("codeandaid", codeandaid)
                .params("basePeriodYear", jzYear)
                .params("basePeriodMonth", jzMonth)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        btnSelect.setVisibility(View.VISIBLE);
                        LogUtils.i("提交成功：", s);
                        JSONObject jsonObject;
                        JSONObject avg;
                        try {
                            jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            int code = jsonObject.optInt("code");
                            // A missing average object becomes an empty one, so every optString
                            // below yields an empty string instead of throwing.
                            avg = jsonObject.optJSONObject("average");
                            if (avg == null) {
                                avg = new JSONObject();
                            }
                            String name = avg.optString("aname");
                            String aid = avg.optString("aid");
                            String startyear = avg.optString("startyear");
                            String startmonth = avg.optString("startmonth");
                            String endyear = avg.optString("endyear");
                            String endmonth = avg.optString("endmonth");
                            String prname = avg.optString("prname");
                            String paname = avg.optString("paname");
                            String arname = avg.optString("arname");
                            String creatyear = avg.optString("creatdate");
                            if (100 == code) {
                                Intent intent = new Intent(mContext, MeanValueActivity.class);
                                intent.putExtra("aid", aid);
                                startActivity(intent);
                                finish();
                                ToastAllUtils.toastCenter(mContext, message);
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // finish runs after both parsed and unparsable responses, so a refused
                        // save also closes the screen.
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        // A network failure closes the screen as well, after the failure toast is
                        // queued.
                        finish();
                        ToastAllUtils.toastCenter(mContext, "提交失败");
                    }
                });
    }

    /**
     * 保存之后的修改
     */
    private void changeSubmitData() {
        if (!isFinishing()) {
            loadingDialog.setMsg("正在提交数据");
            loadingDialog.show();
        }
        OkGo.post("https://www.pricing.example/hhxj/phone_AddAverage")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("aname", pjName)
                .params("startyear", oneYear)
                .params("startmonth", oneMonth)
                .params("endyear", twoYear)
                .params("endmonth", twoMonth)
                .params("provinceid", provinceid)
                .params("parentid", parentid)
                .params("areasid", areasid)
                .params("percentage", countValue)
                .params("tid", subTid)
                .params("aid", meanAid)
                .params("codeandaid", codeandaid)
                .params("vipaid", provinceid)
                .params("basePeriodYear", jzYear)
                .params("basePeriodMonth", jzMonth)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        btnSelect.setVisibility(View.VISIBLE);
                        LogUtils.i("提交成功：", s);
                        JSONObject jsonObject;
                        JSONObject avg;
                        try {
                            jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            int code = jsonObject.optInt("code");
                            avg = jsonObject.optJSONObject("average");
                            if (avg == null) {
                                avg = new JSONObject();
                            }
                            String name = avg.optString("aname");
                            String aid = avg.optString("aid");
                            String startyear = avg.optString("startyear");
                            String startmonth = avg.optString("startmonth");
                            String endyear = avg.optString("endyear");
                            String endmonth = avg.optString("endmonth");
                            String prname = avg.optString("prname");
                            String paname = avg.optString("paname");
                            String arname = avg.optString("arname");
                            String creatyear = avg.optString("creatdate");
                            if (100 == code) {
                                Intent intent = new Intent(mContext, MeanValueActivity.class);
                                intent.putExtra("aid", aid);
                                startActivity(intent);
                                finish();
                                ToastAllUtils.toastCenter(mContext, message);
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        finish();
                        ToastAllUtils.toastCenter(mContext, "提交失败");
                    }
                });
    }

    /**
     * @param view
     * @param type 1/区域
     *             2/期次
     *             3/目录
     */
    private void GetPopWindow(View view, int type) {
        if (1 == type) {
            // The area popup is a cascade. Provinces load now, tapping one loads its cities,
            // tapping a city loads its counties, and tapping a county applies that county.
            // Long-pressing a province applies the province itself.
            View contentView = View.inflate(mContext, R.layout.item_city_popwindow, null);
            city_list_size = contentView.findViewById(R.id.city_list_size);
            zip_list_content = contentView.findViewById(R.id.zip_list_content);
            coun_list_content = contentView.findViewById(R.id.coun_list_content);

            requestCityData();
            // The city list stays hidden until a province is tapped.
            zip_list_content.setVisibility(View.GONE);

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    pouHeight, true);
            // 设置好参数之后再show
            popupWindow.setTouchable(true);
            // Returning false lets touches reach the popup's content normally.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // A background drawable lets the focusable popup close on outside touches on older
            // platform versions.
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);

            // Tapping a province shows the city list and loads the cities under its areaid.
            city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    int areaid = alistssBeanList.get(i).getAreaid();
                    zip_list_content.setVisibility(View.VISIBLE);
                    getZipData(areaid);
                }
            });
            city_list_size.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Province long-press: rebuilds the adapter with typeNum 2, hides the
                    // catalogue selector, and switches counAreasid and aidareatype to the province
                    // before reloading.
                    typeNum = 2;
                    initListener();
                    isChack = true;
                    llSelectCatalogue.setVisibility(View.GONE);
                    counAreasid = alistssBeanList.get(i).getAreaid();
                    aidareatype = alistssBeanList.get(i).getAreatype();
                    String counAreaname = alistssBeanList.get(i).getAreaname();
                    plistBeanList.clear();
                    // With a catalogue active, requestCityeMlData checks the new area's periods
                    // and catalogues. Otherwise the period resets to twoYear/twoMonth and the
                    // plain list reloads.
                    if (!"".equals(types) && types != null && isGuanLian) {
                        requestCityeMlData();
                    } else {
                        years = Integer.valueOf(twoYear);
                        months = Integer.valueOf(twoMonth);
                        tvData.setText(years + "第" + months + "期");
                        requetData();
                    }
                    lvListView.setRefreshing(true);
                    tvCity.setText(counAreaname);
                    popupWindow.dismiss();
                    return false;
                }
            });

            zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The city name is kept in areaname so that a county choice can label the area
                    // as city plus county.
                    ChagPricZipBean.AlistssBean item = (ChagPricZipBean.AlistssBean) parent.getAdapter().getItem(position);
                    areaname = zipAlistssBeanList.get(position).getAreaname();
                    int areaid = item.getAreaid();
                    getCounData(areaid);
                    coun_list_content.setVisibility(View.VISIBLE);
                }
            });
            coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A county choice resets aidareatype to 3. It shows the catalogue selector
                    // again if a province long-press had hidden it and no search is active.
                    aidareatype = 3;

                    if (("".equals(kyeValue) || kyeValue == null) && isChack) {
                        llSelectCatalogue.setVisibility(View.VISIBLE);
                        isChack = false;
                    }
                    String countyname = countAlistssBeanList.get(position).getAreaname();
                    counAreasid = countAlistssBeanList.get(position).getAreaid();

                    areatype = countAlistssBeanList.get(position).getAreatype();

                    plistBeanList.clear();
                    if (!"".equals(types) && types != null && isGuanLian) {
                        requestCityeMlData();
                    } else {
                        years = Integer.valueOf(twoYear);
                        months = Integer.valueOf(twoMonth);
                        tvData.setText(years + "第" + months + "期");
                        requetData();
                    }

                    // Scrolls back to the top for the new area.
                    lvListView.getRefreshableView().setSelection(0);
                    tvCity.setText(areaname + countyname);

                    popupWindow.dismiss();
                }
            });

        } else if (2 == type) {
            // Period popup: StringUtils.isNull(kyeValue) picks requestTimeData or
            // requestTimeNoKey. Both fill the parallel year and month lists, restricted to the
            // range oneYear/oneMonth to twoYear/twoMonth.
            View contentView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            data_list_size = contentView.findViewById(R.id.data_list_size);

            if (StringUtils.isNull(kyeValue)) {
                requestTimeData();
            } else {
                requestTimeNoKey();
            }

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    pouHeight, true);
            // 设置好参数之后再show
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);

            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Picks the period by index from the parallel lists. With a catalogue active,
                    // requestTypeMuluData finds the catalogue again by its label text for the new
                    // period. Otherwise page 1 of the plain list is loaded.
                    years = tlistBeanList.get(position);
                    months = tlistBeanListMonth.get(position);
                    tvData.setText(years + "第" + months + "期");

                    plistBeanList.clear();
                    // Notifies right away so the cleared list shows while the new page loads.
                    selectMaterAdapter.notifyDataSetChanged();
                    if (!"".equals(types) && types != null && isGuanLian) {
                        requestTypeMuluData();
                    } else {
                        mPage = 1;
                        requetData();
                    }

                    lvListView.getRefreshableView().setSelection(0);
                    popupWindow.dismiss();
                }
            });

        } else if (3 == type) {
            //目录
            View contentView = View.inflate(mContext, R.layout.item_catalogue_popwindow, null);
            catalogu_list_size = contentView.findViewById(R.id.catalogu_list_size);
            requestCatalogData();

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    pouHeight, true);
            // 设置好参数之后再show
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);

            catalogu_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a catalogue stores its types, clears the list and requests page
                    // tPage, which is 1 after the popup opens. isLoadMore makes paserMuluJson
                    // append that page to the empty list.
                    isGuanLian = true;
                    if (clistBeanList.size() > 0) {
                        mlName = clistBeanList.get(position).getCname();
                        int types = clistBeanList.get(position).getTypes();
                        int pages = clistBeanList.get(position).getPages();
                        SelectMaterialActivity.this.types = String.valueOf(types);

                        plistBeanList.clear();
                        isLoadMore = true;
                        requestMuluData(tPage);

                        lvListView.getRefreshableView().setSelection(0);

                        tvCatalogue.setText(mlName);
                    }

                    popupWindow.dismiss();
                }
            });

        }
    }

    /**
     * 城市数据
     */
    private void requestCityData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areatype", 1)
                .params("key", kyeValue)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("数据版省求情成功", s);
                        paserCityJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析城市数据
     *
     * @param s
     */
    private void paserCityJson(String s) {
        // Each response replaces the province list and attaches a new adapter to the current
        // popup's list view.
        MsgPricCityBean msgPricCityBean = new Gson().fromJson(s, MsgPricCityBean.class);
        alistssBeanList.clear();
        if (msgPricCityBean != null) {
            alistssBeanList.addAll(msgPricCityBean.getAlistss());

            MsgPricCityAdapter msgPricCityAdapter = new MsgPricCityAdapter(mContext, alistssBeanList);
            city_list_size.setAdapter(msgPricCityAdapter);
        }
    }

    /**
     * 市数据
     */
    private void getZipData(int areaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("areas.areatype", 2)
                .params("key", kyeValue)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("市成功;", s);
                        paserZipJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析市
     *
     * @param s
     */
    private void paserZipJson(String s) {
        // Replaces the city list and attaches a new adapter to the current popup's city view.
        ChagPricZipBean chagPricZipBean = new Gson().fromJson(s, ChagPricZipBean.class);
        zipAlistssBeanList.clear();
        if (chagPricZipBean != null) {
            zipAlistssBeanList.addAll(chagPricZipBean.getAlistss());

            ChgPricZipAdapter chgPricZipAdapter = new ChgPricZipAdapter(mContext, zipAlistssBeanList);
            zip_list_content.setAdapter(chgPricZipAdapter);
        }
    }


    /**
     * 区县数据
     */
    private void getCounData(int areaid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("areas.areatype", 3)
                .params("key", kyeValue)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("区成功;", s);
                        paserCounJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析县
     *
     * @param s
     */
    private void paserCounJson(String s) {
        // Replaces the county list and attaches a new adapter to the current popup's county view.
        ChgSearchCounBean chgSearchCounBean = new Gson().fromJson(s, ChgSearchCounBean.class);
        countAlistssBeanList.clear();
        if (chgSearchCounBean != null) {
            countAlistssBeanList.addAll(chgSearchCounBean.getAlistss());

            ChgPricCounAdapter chgPricCounAdapter = new ChgPricCounAdapter(mContext, countAlistssBeanList);
            coun_list_content.setAdapter(chgPricCounAdapter);
        }
    }


    /**
     * 时间集合
     */
    private void requestTimeNoKey() {
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserTimeNoKeyJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 解析时间
     *
     * @param s
     */
    private void paserTimeNoKeyJson(String s) {
        SearchMsgTimeDataBean searchMsgTimeDataBean = new Gson().fromJson(s, SearchMsgTimeDataBean.class);
        tlistBeanList.clear();
        tlistBeanListMonth.clear();
        if (searchMsgTimeDataBean != null) {
            if (searchMsgTimeDataBean.getPlist() != null && searchMsgTimeDataBean.getPlist().size() > 0) {
                for (int i = 0; i < searchMsgTimeDataBean.getPlist().size(); i++) {
                    if (searchMsgTimeDataBean.getPlist().get(i).getYears() <= Integer.valueOf(twoYear) && searchMsgTimeDataBean
                            .getPlist().get(i).getYears() >= Integer.valueOf
                            (oneYear)) {
                        if (!(searchMsgTimeDataBean.getPlist().get(i).getYears() == Integer.valueOf(twoYear) &&
                                searchMsgTimeDataBean.getPlist().get(i).getMonths() > Integer.valueOf(twoMonth))) {
                            if (!(searchMsgTimeDataBean.getPlist().get(i).getYears() == Integer.valueOf(oneYear)
                                    && searchMsgTimeDataBean.getPlist().get(i).getMonths() < Integer.valueOf(oneMonth))) {
                                tlistBeanList.add(searchMsgTimeDataBean.getPlist().get(i).getYears());
                                tlistBeanListMonth.add(searchMsgTimeDataBean.getPlist().get(i).getMonths());
                            }
                        }
                    }
                }
            }

            SearchDataAdapter searchDataAdapter = new SearchDataAdapter(mContext, tlistBeanList, tlistBeanListMonth, -1);
            if (data_list_size != null) {
                data_list_size.setAdapter(searchDataAdapter);
            }
        }
    }


    /**
     * Period list through the template query with kyeValue and area type 3. paserTimeJson applies
     * the same range filter to its tlist.
     */
    private void requestTimeData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_getTemplatelistByid")
                .tag(this)
                .params("key", kyeValue)
                .params("pricetemplate.aid", counAreasid)
                .params("areas.areatype", 3)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            paserTimeJson(s);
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

    private void paserTimeJson(String s) {
        SearchMsgPricDataBean searchMsgPricDataBean = new Gson().fromJson(s, SearchMsgPricDataBean.class);
        tlistBeanList.clear();
        tlistBeanListMonth.clear();
        if (searchMsgPricDataBean != null) {
            if (searchMsgPricDataBean.getTlist().size() > 0) {
                for (int i = 0; i < searchMsgPricDataBean.getTlist().size(); i++) {
                    if (searchMsgPricDataBean.getTlist().get(i).getYears() <= Integer.valueOf(twoYear) && searchMsgPricDataBean
                            .getTlist().get(i).getYears() >= Integer.valueOf
                            (oneYear)) {
                        if (!(searchMsgPricDataBean.getTlist().get(i).getYears() == Integer.valueOf(twoYear) &&
                                searchMsgPricDataBean.getTlist().get(i).getMonths() > Integer.valueOf(twoMonth))) {
                            if (!(searchMsgPricDataBean.getTlist().get(i).getYears() == Integer.valueOf(oneYear)
                                    && searchMsgPricDataBean.getTlist().get(i).getMonths() < Integer.valueOf(oneMonth))) {
                                tlistBeanList.add(searchMsgPricDataBean.getTlist().get(i).getYears());
                                tlistBeanListMonth.add(searchMsgPricDataBean.getTlist().get(i).getMonths());
                            }
                        }
                    }
                }
            }

            SearchDataAdapter searchDataAdapter = new SearchDataAdapter(mContext, tlistBeanList, tlistBeanListMonth, -1);
            if (data_list_size != null) {
                data_list_size.setAdapter(searchDataAdapter);
            }
        }
    }

    /**
     * 目录集合
     */
    private void requestCatalogData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("目录+", s);
                        try {
                            paserCatalogData(s);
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

    /**
     * Replaces clistBeanList and attaches a new adapter to the current catalogue popup.
     */
    private void paserCatalogData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {

            clistBeanList.addAll(catalogBean.getClist());

            CatalogAdapter catalogAdapter = new CatalogAdapter(mContext, clistBeanList, -1);
            catalogu_list_size.setAdapter(catalogAdapter);
        }
    }

    /**
     * 有目录的风口
     *
     * @param page
     */
    private void requestMuluData(int page) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.pricing.example/hhxj/phone_queryPricetemplatelists")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", 20)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("pricetemplate.aid", counAreasid)
                .params("pricetemplate.pages", types)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        lvListView.onRefreshComplete();
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        loadingDialog.dismiss();
                        lvListView.onRefreshComplete();
                        LogUtils.i("信息价2+", s);
                        paserMuluJson(s);
                    }
                });
    }

    /**
     * Places a catalogue page according to the flags: prepended on isRefresh, appended on
     * isLoadMore, dropped when neither is set. Unlike paserJason it never clears the list and
     * shows no empty-page toast, so callers clear plistBeanList first.
     */
    private void paserMuluJson(String s) {

        selectMaterBean = new Gson().fromJson(s, SelectMaterBean.class);
        //刷新加载更多
        if (isRefresh) {
            LogUtils.i("zouna", "111");
            plistBeanList.addAll(0, selectMaterBean.getPlist());
            isRefresh = false;
        } else if (isLoadMore) {
            LogUtils.i("zouna", "222");
            plistBeanList.addAll(selectMaterBean.getPlist());
            isLoadMore = false;
        }

        LogUtils.i("tlistBeanList000集合长度", "" + plistBeanList.size());
        selectMaterAdapter.notifyDataSetChanged();
    }

    /**
     * 获取时间
     */
    private void requestTypeMuluData() {
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        paserOneTimeJson(s);
                    }
                });
    }

    private void paserOneTimeJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        LogUtils.i("日期长度", msgDataBean.getPlist().size() + "");
        if (msgDataBean != null) {
            if (!"".equals(types) && types != null) {
                requestCatalogOneData();

            }

        }

    }

    /**
     * Catalogues for the new period, handed to paserCatalogOneData.
     */
    private void requestCatalogOneData() {
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("目录时间+", s);
                        paserCatalogOneData(s);
                    }
                });
    }

    /**
     * Finds catalogues whose name equals the catalogue label text. For each match it stores the
     * match's types and requests page mPage with isLoadMore set. No match means nothing is loaded
     * into the cleared list. It also empties tlistBeanList.
     */
    private void paserCatalogOneData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        String catalogueName = tvCatalogue.getText().toString();

        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    if (catalogueName.equals(clistBeanList.get(i).getCname())) {
                        int types = clistBeanList.get(i).getTypes();
                        SelectMaterialActivity.this.types = String.valueOf(types);
                        LogUtils.i("456454", types + "00000000");
                        isLoadMore = true;
                        requestMuluData(mPage);
                    }
                }
            }
        }
    }


    /**
     * 城市比较
     */
    private void requestCityeMlData() {
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplateperiod")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        paserComperJson(s);
                    }
                });

    }

    /**
     * If the current years/months is among the new area's periods, it is kept (xiangtong 1).
     * Otherwise the first listed period is taken (xiangtong 2). For example, a current Y/5 with
     * listed Y/7 and Y/6 switches to Y/7. An empty period list requests nothing further and leaves
     * the cleared list empty.
     */
    private void paserComperJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        LogUtils.i("集合的长度是", msgDataBean.getPlist().size() + "");
        plistBeanList.clear();
        if (msgDataBean != null) {
            if (msgDataBean.getPlist() == null) {
                return;
            }
            for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                periodListed = 0;
                LogUtils.i("数据是", msgDataBean.getPlist().get(i).getYears() + ":" + msgDataBean.getPlist().get(i).getMonths());
                if (years == msgDataBean.getPlist().get(i).getYears() && months == msgDataBean.getPlist().get(i).getMonths()) {
                    periodListed = 1;
                    break;
                }

            }
            if (periodListed == 1) {
                xiangtong = 1;//相同
                tvData.setText(years + "第" + months + "期");
                requestContcMulu();
                LogUtils.i("TAGMSG", "(periodListed == 1");
            } else if (msgDataBean.getPlist().size() > 0) {
                xiangtong = 2;//不相同
                years = msgDataBean.getPlist().get(0).getYears();
                months = msgDataBean.getPlist().get(0).getMonths();
                tvData.setText(years + "第" + months + "期");
                requestContcMulu();
                LogUtils.i("TAGMSG", "(periodListed == 0");
            }
        }
    }

    /**
     * 比较目录
     */
    private void requestContcMulu() {
        OkGo.post("https://www.pricing.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", counAreasid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("对比 目录", s);
                        if (1 == xiangtong) {
                            paserContcMuluJson(s);
                        } else if (2 == xiangtong) {
                            paserConNoMuluJson(s);
                        }
                    }
                });
    }

    /**
     * Period kept: looks for the catalogue named mlName. If found, it sets types and the label and
     * requests page mPage with isLoadMore. If not found, it resets the label and loads the plain
     * list. An empty catalogue list loads nothing.
     */
    private void paserContcMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            plistBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    muluTong = 0;
                    String cname = clistBeanList.get(i).getCname();
                    if (mlName.equals(cname)) {
                        muluTong = 1;
                        int types = clistBeanList.get(i).getTypes();
                        SelectMaterialActivity.this.types = String.valueOf(types);
                        break;
                    }
                }
                if (muluTong == 1) {
                    isLoadMore = true;
                    tvCatalogue.setText(mlName);
                    requestMuluData(mPage);
                    LogUtils.i("日期相同 名字相同", "日期相同 名字相同");
                } else {
                    tvCatalogue.setText("目录");
                    requetData();
                    lvListView.setRefreshing(true);
                    LogUtils.i("日期相同 名字不相同", "日期相同 名字补相同000");
                }
            }
        }
    }

    /**
     * Period changed: same lookup as paserContcMuluJson, except that an empty catalogue list also
     * falls back to the plain list.
     */
    private void paserConNoMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            plistBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    noDataMul = 0;
                    String cname = clistBeanList.get(i).getCname();
                    if (mlName.equals(cname)) {
                        noDataMul = 1;
                        int types = clistBeanList.get(i).getTypes();
                        SelectMaterialActivity.this.types = String.valueOf(types);
                        break;
                    }
                }
                if (noDataMul == 1) {
                    isLoadMore = true;
                    tvCatalogue.setText(mlName);
                    requestMuluData(mPage);
                    LogUtils.i("日期不相同 名字相同", "日期不相同 名字相同");
                } else {
                    tvCatalogue.setText("目录");
                    requetData();
                    lvListView.setRefreshing(true);
                    LogUtils.i("日期不相同 名字不相同", "日期不相同 名字补相同000");
                }
            } else {
                tvCatalogue.setText("目录");
                requetData();
                lvListView.setRefreshing(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Typing hides the catalogue selector; the search itself runs only on tv_pub_cancel. Clearing
     * the box resets kyeValue, restores the selector unless a province long-press is active, and
     * calls requetData, which then takes the plain query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            llSelectCatalogue.setVisibility(View.GONE);
        } else {
            kyeValue = "";
            if (isChack) {
                llSelectCatalogue.setVisibility(View.GONE);
            } else {
                llSelectCatalogue.setVisibility(View.VISIBLE);
            }
            requetData();
        }
    }

    /**
     * 验证是不是会员
     *
     * @param userid
     */
    private void verifyMember(String userid) {
        OkGo.post("https://www.pricing.example/hhxj/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", userid)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                pserVerifyVip(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析会员
     *
     * @param s
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if (verifyNewVipBean != null) {
            List<VerifyNewVipBean.AreaslistBean> areaslist = verifyNewVipBean.getAreaslist();
            cityList.clear();
            if (areaslist != null && areaslist.size() > 0) {
                for (int i = 0; i < areaslist.size(); i++) {

                    String endTime = areaslist.get(i).getEndTime();
                    int charge = areaslist.get(i).getCharge();

                    if (StringUtils.isNull(endTime) || charge == 0) {
                        int areaid = areaslist.get(i).getAreaid();
                        cityList.add(areaid);
                    }
                }
            }
        }
    }
}
