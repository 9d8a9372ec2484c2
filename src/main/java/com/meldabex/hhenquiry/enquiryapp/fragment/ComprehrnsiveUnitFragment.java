/*
 * Shows a paged, pull-to-refresh list of unit prices fetched with OkGo and parsed with Gson. Rows
 * are kept in two lists, one per tax mode (taxType 1 and 2), each with its own adapter. Until a
 * filter or keyword is applied, pages come from phone_SjlistingListZ; after that they come from
 * phone_SjlistingListSou, with area, level, time and keyword. Area, time and tax choices made in
 * popups end in a page-1 search. Shared flags tell each asynchronous response whether to clear,
 * append, rebuild the adapter or chain another request. Tapping a row opens a popup of price
 * ranges, and voice dictation can fill the search box.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentDistrictAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreTimeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UnitPriceAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.UnitPriceTaxAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreTime;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxDistrictBean;
import com.meldabex.hhenquiry.enquiryapp.bean.UnitPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.UnitPriceInfoBean;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 用途：综合单价
 */
public class ComprehrnsiveUnitFragment extends Fragment {

    /**
     * The views below are bound by ButterKnife.bind in onCreateView and are null before that call,
     * so nothing that touches them may run earlier. llSite is the anchor under which the
     * row-detail popup opens.
     */
    @BindView(R.id.ll_site)
    LinearLayout llSite;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Holds the keyword typed by the user or assembled from dictation pieces in onResult. Each
     * search action copies its text into searchKey.
     */
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    /**
     * Shows the chosen area name. Province, city and district choices write it, and so does the
     * automatic first-area pick in paserJsonArea.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_select_data)
    LinearLayout llSelectData;
    /**
     * Shows the chosen time. A value containing a dash is shown with the dash replaced by 年 and 月
     * appended, so "2019-05" appears as "2019年05月".
     */
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * Uses only pull-from-start mode. Paging to later pages is driven by the scroll listener in
     * initListener, not by a pull from the end.
     */
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    /**
     * Placeholder that replaces the list when a search with isCome set returns both price lists
     * empty. It is hidden again by any later search response that has rows.
     */
    @BindView(R.id.iv_view)
    ImageView ivView;
    /**
     * Disabled in initData, so taps on it do nothing while this fragment is shown. The two
     * neighbouring entries switch to TalentMachineFragment or start CostIndexActivity.
     */
    @BindView(R.id.ll_comprehensive_unit_price)
    LinearLayout llComprehensiveUnitPrice;
    @BindView(R.id.ll_talent_machine_price)
    LinearLayout llTalentMachinePrice;
    /**
     * Opens the tax popup. Each parse enables it only when the list for the other tax mode in the
     * latest response has rows.
     */
    @BindView(R.id.ll_inclusive)
    LinearLayout llInclusive;
    @BindView(R.id.ll_indicator_system_price)
    LinearLayout llIndicatorSystemPrice;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Its text, set by the parse methods, is read back in onScroll to decide whose emptiness gates
     * the next page request. Changing the label strings would change paging behaviour.
     */
    @BindView(R.id.tv_inclusive)
    TextView tvInclusive;
    @BindView(R.id.tv_mat_price)
    TextView tvMatPrice;
    private Context mContext;
    /**
     * Chosen once in initData. Every request in this class prepends it to its endpoint name.
     */
    private String dbCostBaseUrl;
    private LoadingDialog loadingDialog;
    /**
     * Page number sent as startNo with pageLength 20. Every new query resets it to 1, each
     * load-more trigger in onScroll adds 1, and paserSearchJson subtracts 1 when a load-more
     * response parses to null.
     */
    private int mPage = 1;
    /**
     * When true, the next parsed list response clears both row lists before appending. The parse
     * methods clear the flag after one use, and only a pull-down sets it again.
     */
    private boolean isRefresh = true;//是否刷新
    /**
     * Set only by a load-more trigger and cleared by the next parse. When a search response parses
     * to null, this flag decides whether mPage is rolled back.
     */
    private boolean isLoadMore = false;//是否加载更多
    /**
     * matelistBeanList backs UnitPriceAdapter (taxType 2) and matelist2BeanList backs
     * UnitPriceTaxAdapter (taxType 1). The adapters are built over these same list objects, so
     * clear, addAll and notifyDataSetChanged update the screen without building a new adapter.
     */
    private List<UnitPriceBean.MatelistBean> matelistBeanList = new ArrayList<>();
    private List<UnitPriceBean.Matelist2Bean> matelist2BeanList = new ArrayList<>();
    private UnitPriceAdapter adapter;
    private UnitPriceTaxAdapter adapterTax;
    /**
     * The parse methods may flip this value: if the list for the current mode is empty but the
     * other has rows, the other mode is shown and taxType follows it.
     */
    private int taxType = 1; //1除税，2含税，默认除税
    /**
     * Popup kind passed to showPopWindow: 1 is area, 2 is time and 3 is tax.
     */
    private int type;
    /**
     * unitPriceBean keeps the last response from the unfiltered endpoint, and unitPriceBean1 keeps
     * the last search response. onScroll reads whichever matches the endpoint in use to decide
     * whether another page is worth asking for.
     */
    private UnitPriceBean unitPriceBean;
    private UnitPriceBean unitPriceBean1;
    /**
     * When true, the next parse builds a new adapter and sets it on the list, which also returns
     * the list to its top. When false, the existing adapter is only notified. Load-more sets it
     * false; new queries set it true.
     */
    private boolean isFrist = true;
    /**
     * Starts true and is only ever set to false in this class. While it is true and searchKey is
     * empty, refresh and load-more use requestData. Once any search, time pick or tax pick has
     * run, they use requestSearchData even with no keyword.
     */
    private boolean isTimes = true;
    /**
     * While true, paserJsonArea auto-selects the first area, and an empty time list triggers
     * another area request. Keyword searches set it. Pull-down, load-more and that auto-select
     * clear it.
     */
    private boolean isSearch = false;
    /**
     * It works once per search: paserSearchJson clears it at the moment it calls requestDataTime.
     * Pull-down and load-more also clear it.
     */
    private boolean isSearch2 = false; //搜索后另一税种列表为空时重新获取时间
    /**
     * An empty string means no keyword. The value is sent as "key" on the search, area and time
     * requests alike.
     */
    private String searchKey = "";
    /**
     * Last area response, holding three levels: getAreadlist for the top level, and getAreadslist
     * and getAreadsslist, whose items point up through getParentid. The city and district click
     * handlers read it, so they depend on requestArea having returned.
     */
    private DataCentreAreaBean dataCentreAreaBean;
    /**
     * These are reassigned each time a popup is inflated. The area and time parse methods write
     * into whichever views were inflated last.
     */
    private ListView lv_list_province;
    private ListView lv_list_city;
    private ListView lv_list_district;
    private ListView lv_list_time;
    private List<DataCentreAreaBean.AreadlistBean> areadlistBeanList = new ArrayList<>();
    private DataCentAreaAdapter areaAdapter;
    /**
     * areaAreaid is the selected area id, and sjTypes is the level it was picked from: "0"
     * province, "1" city, "2" district. Both start as empty strings and are sent unchanged until a
     * selection is made.
     */
    private String areaAreaid = "";
    private String sjTypes = "";
    /**
     * Time value sent as "datas". It is restored from the SharedPreferences key setYear in
     * initData, so it is null until some value has been stored there.
     */
    private String itemYear;
    /**
     * Backs the time popup's adapter. paserTimeJson refills it from each time response.
     */
    private List<String> dataCentreTimes = new ArrayList<>();
    /**
     * Index of the last tapped time row. It is handed to every new DataCentreTimeAdapter.
     */
    private int mPosition = 0;
    private String dataCity;
    /**
     * When true, a search response with both lists empty swaps the list for ivView. Load-more sets
     * it false, so an empty later page leaves the rows already shown in place.
     */
    private boolean isCome = true;
    private VoiceLoading voiceLoading;
    private SpeechRecognizer mIat;
    /**
     * LinkedHashMap keeps the order in which pieces were first stored, so joining its values
     * rebuilds the dictation in order. Storing under an existing key replaces that piece instead
     * of adding it again.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Set only by a load-more trigger and cleared by pull-down. While it is true, requestData and
     * requestSearchData skip the loading dialog, so background paging does not block the screen.
     */
    private boolean isPullUp = false;
    /**
     * True from the moment a list request is sent until its success or error callback runs.
     * onScroll checks it so that a fast scroll cannot send a second request for the next page at
     * the same time.
     */
    private boolean isPageLoading = false;
    /**
     * Name and model of the tapped row, captured before the detail request. showPopupWindow prints
     * them as the popup header.
     */
    private String lname;
    private String projecttz;
    /**
     * Set by the detail request before showPopupWindow runs. showPopupWindow reads every list from
     * it.
     */
    private UnitPriceInfoBean unitPriceInfoBean;
    private static final String TAG = "SearchActivity";
    /**
     * One listener object serves every recognizer made by startSpeech. Its callbacks drive the
     * voiceLoading dialog: start on speech begin, close on speech end, recognition on each result,
     * error on failure.
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            ToastAllUtils.toastCenter(mContext, " 请开始说话 ");
            voiceLoading.start();
        }

        @Override
        public void onEndOfSpeech() {
            voiceLoading.closeProgersssDialog();
        }

        // Recognition results arrive in pieces. Each piece is stored under its sn value, and the
        // search box is rebuilt from every stored piece. The box therefore shows all text heard so
        // far in this dictation.
        @Override
        public void onResult(RecognizerResult results, boolean b) {
            voiceLoading.recognition();
            String text = JsonParser.parseIatResult(results.getResultString());

            // If the result JSON cannot be read, sn stays null and the piece is stored under the
            // null key, which LinkedHashMap accepts.
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mIatResults.put(sn, text);

            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }
            tvSearch.setText(resultBuffer.toString());
            // Moves the cursor to the end of the rebuilt text so further typing appends.
            tvSearch.setSelection(tvSearch.length());

            // A search is sent only on the last result. Intermediate
            // pieces fill the box without sending requests. The reset that follows matches the
            // search button: page 1, both lists cleared, isTimes false so later refresh and
            // load-more use the search endpoint.
            if (b && !"".equals(tvSearch.getText().toString()) && tvSearch.getText().toString() != null) {
                // Set so that an empty first page from this voice search shows the ivView
                // placeholder.
                isCome = true;
                searchKey = tvSearch.getText().toString();
                if (!"".equals(searchKey)) {
                    isSearch = true;
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                }
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            voiceLoading.error();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };
    /**
     * Height of the area and time popups, computed once in initData.
     */
    private int sumHeight;


    /**
     * Order matters: views are bound before initData touches them, and initData sends the first
     * request before the listeners are attached. The response is delivered later, by which time
     * initListener has run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comprehrnsive_unit, container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        initData();
        initListener();
        return view;
    }

    /**
     * Initialises the speech SDK before any recognizer is made, then creates the dialogs and picks
     * the base URL. It sets the tab appearance, restores the stored time and requests the first
     * unfiltered page.
     */
    private void initData() {
        //讯飞语音
        SpeechUtility.createUtility(mContext, "appid=YOUR_APP_ID");
        voiceLoading = new VoiceLoading(mContext);
        loadingDialog = new LoadingDialog(mContext);
        // The base URL depends on the stored dmsAct value: exactly "DMSACTIVITY" selects
        // ApiUrlInfo.DB_COST_BASE_URL, and anything else, including nothing stored, selects the
        // fixed URL.
        if ("DMSACTIVITY".equals(SpUtils.getSp(mContext, "dmsAct"))) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://api.example/";
        }
        llTalentMachinePrice.setBackgroundResource(R.drawable.background_login);
        tvMatPrice.setTextColor(Color.parseColor("#5992CF"));
        llComprehensiveUnitPrice.setEnabled(false);
        dataCity = SpUtils.getSp(mContext, "dataCity");
        SpUtils.getSp(mContext, "setName");
        // Restores the time last saved by a time pick or by paserDataTimeJson, so a filtered
        // search after reopening starts with that time.
        itemYear = SpUtils.getSp(mContext, "setYear");
        requestData();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // Screen height less 130 dp and the status bar. For example, a 1920 px screen, dip2px
        // returning 390 for 130 dp and a 72 px status bar give sumHeight 1920 - 390 - 72 = 1458.
        sumHeight = StringUtils.getHeight(mContext) - StringUtils.dip2px(mContext, 130) - statusBarHeight;


    }

    private void initListener() {

        // Only the top pull is enabled. Paging at the bottom comes from the scroll listener below.
        ptListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1: isRefresh makes the parser clear both lists,
                // isFrist makes it build a new adapter, and isPullUp false lets the loading dialog
                // show. Clearing isSearch and isSearch2 stops the automatic area and time chain
                // from running again.
                isSearch = false;
                isSearch2 = false;
                isFrist = true;
                isRefresh = true;
                isLoadMore = false;
                isPullUp = false;
                mPage = 1;
                // For example, on a fresh fragment with no search, searchKey is "" and isTimes is
                // true, so the unfiltered endpoint is reloaded. After any time or tax pick,
                // isTimes is false and the search endpoint is used even with an empty key.
                if ("".equals(searchKey) && isTimes) {
                    requestData();
                } else {
                    requestSearchData();
                }
            }
        });

        ptListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This runs on every scroll callback in which the last row is visible and no page
                // is loading. Each such call advances mPage by one and marks the next response as
                // a load-more to append.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && !isPageLoading) {
                    isSearch = false;
                    isSearch2 = false;
                    isFrist = false;
                    isCome = false;
                    isRefresh = false;
                    isLoadMore = true;
                    isPullUp = true;
                    mPage++;
                    // The endpoint for the next page is chosen the same way as on pull-down.
                    // Inside each branch, the tvInclusive label decides which list of the last
                    // response is checked.
                    if ("".equals(searchKey) && isTimes) {
                        // On the unfiltered endpoint with the 除税 label, the next page is requested
                        // whenever the last response had a non-null matelist2. Without it, a toast
                        // is shown and the refresh state is ended after 1000 ms.
                        if ("除税".equals(tvInclusive.getText().toString())) {
                            if (unitPriceBean != null && unitPriceBean.getMatelist2() != null) {
                                requestData();
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                ptListView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ptListView.onRefreshComplete();
                                    }
                                }, 1000);
                            }
                        } else if ("含税".equals(tvInclusive.getText().toString())) {

                            // With the 含税 label, the next page is requested when the last response
                            // had a non-null matelist. If that last matelist was empty, the
                            // bottom-of-list toast is also shown.
                            if (unitPriceBean != null && unitPriceBean.getMatelist() != null) {
                                requestData();
                                if (unitPriceBean.getMatelist().size() == 0) {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }

                        }
                    } else {
                        // On the search endpoint, the next page is requested only if the last
                        // search page had rows in the list matching the label. Otherwise a toast
                        // is shown and the refresh state ends after 1000 ms, with no request sent.
                        if ("除税".equals(tvInclusive.getText().toString())) {
                            if (unitPriceBean1 != null && unitPriceBean1.getMatelist2() != null) {
                                if (unitPriceBean1.getMatelist2().size() > 0) {
                                    requestSearchData();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }
                        } else if ("含税".equals(tvInclusive.getText().toString())) {
                            if (unitPriceBean1 != null && unitPriceBean1.getMatelist() != null) {
                                if (unitPriceBean1.getMatelist().size() > 0) {
                                    requestSearchData();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Positions are shifted by one against the backing lists: a tap at position 1 reads index
        // 0. The catch block absorbs any failure of the lookup or the request, so a bad tap only
        // prints a stack trace.
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The list read follows taxType, which always names the adapter currently on
                    // screen because the parse methods set both together.
                    if (taxType == 2) {
                        if (matelistBeanList.size() > 0) {
                            lname = matelistBeanList.get(position - 1).getLname();
                            projecttz = matelistBeanList.get(position - 1).getProjecttz();
                            String slid = matelistBeanList.get(position - 1).getSlid();
                            // The detail request carries "0" for rows from the taxType 2 list and
                            // "1" for rows from the taxType 1 list, with the row's slid sent as
                            // mname.
                            requestSjmaterialInfo("0", slid);
                        }
                    } else if (taxType == 1) {
                        if (matelist2BeanList.size() > 0) {
                            lname = matelist2BeanList.get(position - 1).getLname();
                            projecttz = matelist2BeanList.get(position - 1).getProjecttz();
                            String slid = matelist2BeanList.get(position - 1).getSlid();
                            requestSjmaterialInfo("1", slid);
                        }
                    } else {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes searchKey, so a box holding only spaces is refused
                    // like an empty one.
                    searchKey = tvSearch.getText().toString().trim();

                    if (TextUtils.isEmpty(searchKey)) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                        // Returning true consumes the search key press even when nothing is sent,
                        // so the keyboard action does nothing further.
                        return true;
                    }

                    // Same reset as the search button: page 1, both lists cleared, and isTimes
                    // false so later refresh and load-more go to the search endpoint. isSearch and
                    // isSearch2 arm the automatic area and time follow-ups.
                    isSearch = true;
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    // Requests that the soft keyboard be hidden through the window's soft input
                    // mode. The search button uses StringUtils.hideSoftKeyboard instead.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    return true;
                }
                // Other editor actions are not consumed and fall through to default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_voice, R.id.ll_black, R.id.ll_comprehensive_unit_price, R.id.ll_select_city, R.id.ll_select_data, R.id.ll_inclusive, R.id.ll_search, R.id.ll_talent_machine_price, R.id.ll_indicator_system_price})
    public void onClick(View view) {
        // The cast assumes the host activity is BigDataPicActivity. Any other host would throw
        // ClassCastException on the first click.
        BigDataPicActivity activity = (BigDataPicActivity) getActivity();
        switch (view.getId()) {
            case R.id.ll_black:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            case R.id.iv_voice:
                // Without the microphone permission, it is requested with code 1, and speech
                // starts from onRequestPermissionsResult once it is granted. With the permission,
                // speech starts here, and any exception is only printed.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    try {
                        startSpeech();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_search:
                isCome = true;
                // Unlike the keyboard action, the text is not trimmed, so only a completely empty
                // box is refused here.
                searchKey = tvSearch.getText().toString();
                if ("".equals(searchKey)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容！");
                } else {
                    isSearch = true;
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    StringUtils.hideSoftKeyboard(activity);
                }
                break;
            // The three filter entries share showPopWindow. The type field records which popup is
            // open, and isCome is set so an empty first result shows the placeholder.
            case R.id.ll_select_city:
                type = 1;
                isCome = true;
                showPopWindow(view, type);
                break;
            case R.id.ll_select_data:
                type = 2;
                isCome = true;
                showPopWindow(view, type);
                break;
            case R.id.ll_inclusive:
                type = 3;
                isCome = true;
                showPopWindow(view, type);
                break;
            // Replaces the fragment in the big_data_fragment container without adding to the back
            // stack. This fragment is removed, and its onDestroy cancels its pending requests.
            case R.id.ll_talent_machine_price:
                if (!activity.isFinishing()) {
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.big_data_fragment, new TalentMachineFragment()).commit();
                }
                break;
            // The isFinishing check guards against starting an activity from a host that is
            // already closing.
            case R.id.ll_indicator_system_price:
                if (!activity.isFinishing()) {
                    mContext.startActivity(new Intent(mContext, CostIndexActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Description：
     * 请求综合单价列表数据
     */
    private void requestData() {
        // The dialog is skipped for scroll-triggered pages, which set isPullUp. The first load and
        // pull-downs show it.
        if (!isPullUp) {
            if (loadingDialog != null) {
                loadingDialog.setMsg("正在加载数据");
            }
            loadingDialog.show();
        }

        //获取综合单价
        isPageLoading = true;
        // startNo carries mPage itself, so page 3 sends startNo 3 with pageLength 20. The tag lets
        // onDestroy cancel this call with cancelTag(this).
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_SjlistingListZ")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // isPageLoading is cleared first so the scroll listener can trigger the next page,
                // then the dialog and the pull-down indicator are closed before parsing.
                isPageLoading = false;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ptListView.onRefreshComplete();
                if (!"".equals(s) && s != null) {
                    paserJson(s);
                }
            }

            // A failure clears the loading flag and indicators but leaves mPage advanced. The next
            // scroll trigger therefore asks for the page after the one that failed.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                isPageLoading = false;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ptListView.onRefreshComplete();
                e.printStackTrace();
            }
        });
    }

    /**
     * @param json
     * @创建描述: 解析json
     */
    private void paserJson(String json) {
        // The whole parse is inside one try: malformed JSON or a missing list only prints a stack
        // trace, and the rows already shown stay.
        try {
            Gson gson = new Gson();
            unitPriceBean = gson.fromJson(json, UnitPriceBean.class);
            if (unitPriceBean != null) {
                // isRefresh is consumed exactly once: the first response after a pull-down clears
                // both lists, and later pages append.
                if (isRefresh) {
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                // In taxType 2 mode, matelist rows are appended if there are any. Otherwise the
                // parser falls back to matelist2 and switches to taxType 1. For example, an empty
                // matelist with 5 matelist2 rows sets the label to 除税 and taxType to 1, and shows
                // those 5 rows.
                if (taxType == 2) {
                    if (unitPriceBean.getMatelist().size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(unitPriceBean.getMatelist());
                        // With isFrist set, a new adapter is built over the same list object and
                        // set on the view. Otherwise the existing adapter is told its data
                        // changed.
                        if (isFrist) {
                            adapter = new UnitPriceAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (unitPriceBean.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    } else {
                        // Fallback path: the mode switches to the one that has data, so the label,
                        // taxType and adapter stay in step.
                        if (unitPriceBean.getMatelist2().size() > 0) {
                            tvInclusive.setText("除税");
                            taxType = 1;
                            matelist2BeanList.addAll(unitPriceBean.getMatelist2());
                            if (isFrist) {
                                adapterTax = new UnitPriceTaxAdapter(mContext, matelist2BeanList);
                                if (adapterTax != null) {
                                    ptListView.setAdapter(adapterTax);
                                }
                            } else {
                                adapterTax.notifyDataSetChanged();
                            }
                        } else {
                            // Neither list has rows. A toast is shown and the adapter on screen is
                            // notified so any cleared rows disappear.
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            adapter.notifyDataSetChanged();
                        }
                        if (unitPriceBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    }
                } else if (taxType == 1) {
                    // Mirror of the taxType 2 branch: matelist2 is preferred, and matelist is the
                    // fallback that switches the mode to 2.
                    if (unitPriceBean.getMatelist2().size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(unitPriceBean.getMatelist2());
                        if (isFrist) {
                            adapterTax = new UnitPriceTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (unitPriceBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                        if (unitPriceBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    } else {
                        // Fallback from taxType 1 to 2 when only matelist has rows, with the label
                        // and adapter switched to match.
                        if (unitPriceBean.getMatelist().size() > 0) {
                            tvInclusive.setText("含税");
                            taxType = 2;
                            matelistBeanList.addAll(unitPriceBean.getMatelist());
                            if (isFrist) {
                                adapter = new UnitPriceAdapter(mContext, matelistBeanList);
                                if (adapter != null) {
                                    ptListView.setAdapter(adapter);
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            adapterTax.notifyDataSetChanged();
                        }
                        if (unitPriceBean.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Description：
     * 按关键字、地区、时间搜索综合单价
     */
    private void requestSearchData() {
        // Same dialog rule as requestData: scroll-triggered pages load without the dialog.
        if (!isPullUp) {
            if (loadingDialog != null) {
                loadingDialog.setMsg("正在加载数据");
                loadingDialog.show();
            }
        }
        //获取综合单价
        isPageLoading = true;
        // Sends the full filter: level, area id, time, page (startNo is mPage with 20 per page)
        // and keyword. Any of these may be empty strings, such as the initial sjTypes and areaid.
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_SjlistingListSou")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("datas", itemYear)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The flag and indicators are reset before parsing. A failure inside
                // paserSearchJson is caught and printed, so the dialog never stays open because of
                // a bad body.
                isPageLoading = false;
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
                if (!"".equals(s)) {
                    try {
                        paserSearchJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure clears the loading flag and indicators but does not roll back mPage.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                isPageLoading = false;
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
            }
        });
    }

    /**
     * @param json 解析搜索数据
     */
    private void paserSearchJson(String json) {
        Gson gson = new Gson();
        // Kept apart from unitPriceBean so onScroll's search branch judges the next page only by
        // the last search response.
        unitPriceBean1 = gson.fromJson(json, UnitPriceBean.class);
        if (unitPriceBean1 != null) {
            // isRefresh or isLoadMore is consumed once, as in paserJson.
            if (isRefresh) {
                matelistBeanList.clear();
                matelist2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            // When both lists are absent from the response, only a toast is shown. List visibility
            // and mode stay unchanged.
            if (unitPriceBean1.getMatelist() == null && unitPriceBean1.getMatelist2() == null) {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            } else {
                // The placeholder appears only when isCome is set and both lists are empty. For
                // example, a new keyword with no matches hides the list, while an empty page 4
                // during load-more (isCome false) keeps the earlier rows visible.
                if (isCome && unitPriceBean1.getMatelist().size() == 0 && unitPriceBean1.getMatelist2().size() == 0) {
                    ptListView.setVisibility(View.GONE);
                    ivView.setVisibility(View.VISIBLE);
                } else {
                    ptListView.setVisibility(View.VISIBLE);
                    ivView.setVisibility(View.GONE);
                }
                // In taxType 2 mode, matelist is preferred and matelist2 is the fallback that
                // switches to taxType 1. When both are empty, only a toast is shown and the
                // adapters are not notified.
                if (taxType == 2) {
                    if (unitPriceBean1.getMatelist().size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(unitPriceBean1.getMatelist());
                        if (isFrist) {
                            adapter = new UnitPriceAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (unitPriceBean1.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2 && unitPriceBean1.getMatelist().size() == 0) {
                                isSearch2 = false;
                                requestDataTime();
                            }
                        }
                    } else if (unitPriceBean1.getMatelist2().size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(unitPriceBean1.getMatelist2());
                        if (isFrist) {
                            adapterTax = new UnitPriceTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (unitPriceBean1.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2 && unitPriceBean1.getMatelist2().size() == 0) {
                                isSearch2 = false;
                                requestDataTime();
                            }
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                } else if (taxType == 1) {
                    // In taxType 1 mode, matelist2 is preferred. If it has rows but matelist is
                    // empty and isSearch2 is still set, isSearch2 is cleared and requestDataTime
                    // runs once. The search that the time parse starts then finds isSearch2 false
                    // and cannot repeat the call.
                    if (unitPriceBean1.getMatelist2().size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(unitPriceBean1.getMatelist2());
                        if (isFrist) {
                            adapterTax = new UnitPriceTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (unitPriceBean1.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2) {
                                isSearch2 = false;
                                requestDataTime();
                            }
                        }
                    } else if (unitPriceBean1.getMatelist().size() > 0) {
                        // Fallback to taxType 2 when only matelist has rows. It makes the same
                        // one-shot time request when matelist2 is empty and isSearch2 is set.
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(unitPriceBean1.getMatelist());
                        if (isFrist) {
                            adapter = new UnitPriceAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (unitPriceBean1.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2) {
                                isSearch2 = false;
                                requestDataTime();
                            }
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                }
            }
        } else {
            // A null parse result counts as no data. During load-more, mPage is stepped back so
            // the next scroll asks for the same page again: mPage 4 becomes 3, and the next
            // trigger sends 4.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    /**
     * 显示pop视窗
     *
     * @param currentview
     */
    private void showPopWindow(View currentview, final int type) {
        // Area popup. requestArea is sent before the popup is shown, and its parse fills
        // lv_list_province and lv_list_city once the response arrives.
        if (type == 1) {
            //省市区布局
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_city, null);
            lv_list_province = contentView.findViewById(R.id.lv_list_province);
            lv_list_city = contentView.findViewById(R.id.lv_list_city);
            lv_list_district = contentView.findViewById(R.id.lv_list_district);
            requestArea();
            // Height is sumHeight so the popup fits below its anchor. The final true makes the
            // popup focusable.
            final PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            // The interceptor returns false, so every touch goes on to normal popup handling.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(currentview);

            // Tapping a province hides the district column. Area id 0 is handled as the all-areas
            // choice: it is selected at level "0", both labels show 全部, times are fetched and the
            // popup closes.
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    lv_list_district.setVisibility(View.GONE);

                    DataCentreAreaBean.AreadlistBean areadlistBean = (DataCentreAreaBean.AreadlistBean) parent.getAdapter().getItem(position);

                    if (areadlistBean != null) {
                        int areaid = areadlistBean.getAreaid();
                        if (areaid == 0) {
                            areaAreaid = String.valueOf(areaid);
                            tvCity.setText("全部");
                            tvData.setText("全部");
                            sjTypes = "0";
                            requestDataTime();
                            popupWindow.dismiss();
                        } else {
                            // Builds the city column from getAreadslist entries whose parentid
                            // equals the tapped province id. For example, province 11 collects
                            // every entry with parentid 11.
                            List<SjzxCityBean> list = new ArrayList<>();
                            list.clear();
                            for (int i = 0; i < dataCentreAreaBean.getAreadslist().size(); i++) {
                                SjzxCityBean sjzxCityBean = new SjzxCityBean();
                                if (areaid == dataCentreAreaBean.getAreadslist().get(i).getParentid()) {
                                    sjzxCityBean.setAreaname(dataCentreAreaBean.getAreadslist().get(i).getAreaname());
                                    sjzxCityBean.setAreaid(dataCentreAreaBean.getAreadslist().get(i).getAreaid());
                                    list.add(sjzxCityBean);
                                }
                            }

                            LogUtils.i("sjzxCityBeanList", list.size() + "");
                            // The city adapter is replaced only when matches exist, so a province
                            // with no cities leaves the previous city column on screen.
                            if (list.size() > 0) {
                                DataCentCityAdapter cityAdapter = new DataCentCityAdapter(mContext, list);

                                lv_list_city.setAdapter(cityAdapter);
                            }
                        }
                    }
                }
            });

            // Long-pressing a province selects the province itself at level "0". The time label is
            // reset to 全部 only when the province name is 全部.
            lv_list_province.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    DataCentreAreaBean.AreadlistBean areadlistBean = (DataCentreAreaBean.AreadlistBean) parent.getAdapter().getItem(position);
                    if (areadlistBean != null) {
                        areaAreaid = String.valueOf(areadlistBean.getAreaid());
                        tvCity.setText(areadlistBean.getAreaname());
                        if ("全部".equals(areadlistBean.getAreaname())) {
                            tvData.setText("全部");
                        }
                    }
                    sjTypes = "0";
                    requestDataTime();
                    popupWindow.dismiss();
                    return false;
                }
            });

            // Tapping a city shows the district column, filled from getAreadsslist entries whose
            // parentid is the city id. The adapter is set even when no district matches, which
            // empties the column.
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    lv_list_district.setVisibility(View.VISIBLE);
                    SjzxCityBean sjzxCityBean = (SjzxCityBean) parent.getAdapter().getItem(position);
                    if (sjzxCityBean != null) {
                        int areaid = sjzxCityBean.getAreaid();

                        List<SjzxDistrictBean> listDistrict = new ArrayList<>();
                        listDistrict.clear();

                        for (int i = 0; i < dataCentreAreaBean.getAreadsslist().size(); i++) {
                            int parentid = dataCentreAreaBean.getAreadsslist().get(i).getParentid();
                            SjzxDistrictBean sjzxDistrictBean = new SjzxDistrictBean();
                            if (areaid == parentid) {
                                sjzxDistrictBean.setAreaname(dataCentreAreaBean.getAreadsslist().get(i).getAreaname());
                                sjzxDistrictBean.setAreaid(dataCentreAreaBean.getAreadsslist().get(i).getAreaid());
                                listDistrict.add(sjzxDistrictBean);
                            }
                        }
                        DataCentDistrictAdapter districtAdapter = new DataCentDistrictAdapter(mContext, listDistrict);

                        lv_list_district.setAdapter(districtAdapter);
                    }

                }
            });

            // Long-pressing a city selects it at level "1", fetches its times and closes the
            // popup.
            lv_list_city.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    sjTypes = "1";
                    SjzxCityBean sjzxCityBean = (SjzxCityBean) parent.getAdapter().getItem(position);
                    if (sjzxCityBean != null) {
                        areaAreaid = String.valueOf(sjzxCityBean.getAreaid());
                        tvCity.setText(sjzxCityBean.getAreaname());
                    }
                    requestDataTime();
                    popupWindow.dismiss();
                    return false;

                }
            });

            // Tapping a district selects it at level "2". The name and id are saved under setName
            // and setAreaid before its times are fetched.
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    sjTypes = "2";
                    SjzxDistrictBean sjzxDistrictBean = (SjzxDistrictBean) parent.getAdapter().getItem(position);
                    if (sjzxDistrictBean != null) {
                        areaAreaid = String.valueOf(sjzxDistrictBean.getAreaid());

                        String areaName = sjzxDistrictBean.getAreaname();
                        tvCity.setText(areaName);
                        SpUtils.setSp(mContext, "setName", areaName);
                        SpUtils.setSp(mContext, "setAreaid", areaAreaid);


                    }
                    // Every area selection ends in requestDataTime. Its parse takes the first
                    // available time and starts a page-1 search for the new area.
                    requestDataTime();
                    popupWindow.dismiss();
                }
            });
        } else if (type == 2) {
            //时间布局
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_time, null);
            lv_list_time = contentView.findViewById(R.id.lv_list_time);
            // Time popup. requestTime shows the loading dialog and fills lv_list_time when the
            // response returns.
            requestTime();
            final PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(currentview);

            lv_list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped index is kept so the next time adapter receives it as mPosition.
                    mPosition = position;
                    itemYear = (String) parent.getAdapter().getItem(position);
                    if (itemYear != null) {
                        // A dashed value is shown as year and month and saved under setYear. A
                        // value without a dash is shown as-is and not saved, although it is still
                        // used for this search.
                        if (itemYear.contains("-")) {
                            tvData.setText(itemYear.replace("-", "年") + "月");
                            SpUtils.setSp(mContext, "setYear", itemYear);
                        } else {
                            tvData.setText(itemYear);
                        }
                    }
                    // A time pick always moves to the search endpoint at page 1 with a new
                    // adapter, even with an empty keyword, because isTimes becomes false.
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    // Both lists are cleared and each existing adapter is notified before the
                    // request so old rows disappear at once.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (adapterTax != null) {
                        adapterTax.notifyDataSetChanged();
                    }
                    requestSearchData();
                    popupWindow.dismiss();
                }
            });
        } else if (type == 3) {
            //除税/含税布局
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_mold, null);
            TextView tv_divide_tax = contentView.findViewById(R.id.tv_divide_tax);
            TextView tv_contain_tax = contentView.findViewById(R.id.tv_contain_tax);
            // Tax popup, sized to its content rather than to sumHeight.
            final PopupWindow popupWindow3 = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow3.setTouchable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow3.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow3.showAsDropDown(currentview);

            // Choosing a mode sets taxType before the search, so the parser prefers that mode's
            // list. Both options reload page 1 from the search endpoint.
            tv_divide_tax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taxType = 1;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    popupWindow3.dismiss();
                }
            });

            tv_contain_tax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taxType = 2;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    popupWindow3.dismiss();
                }
            });
        }
    }

    /**
     * 获取省市区县
     */
    private void requestArea() {

        // Fetches the area tree with the current keyword. No dialog is shown, and errors are
        // passed to the superclass callback and otherwise ignored.
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_AreasList")
                .tag(this)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A non-empty body is parsed inside a try, so a malformed response only prints a
                // stack trace.
                if (!"".equals(s)) {
                    try {
                        paserJsonArea(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Stores the area tree, fills the province column and pre-fills the city column with the
     * children of the first province. During a keyword search it also selects the first province
     * automatically.
     */
    private void paserJsonArea(String json) {
        Gson gson = new Gson();
        dataCentreAreaBean = gson.fromJson(json, DataCentreAreaBean.class);

        // The list is cleared before the null check, so a null parse still empties it, although no
        // new adapter is set in that case.
        areadlistBeanList.clear();
        if (dataCentreAreaBean != null) {

            // During a keyword search, the first area is selected once at level "0" and times are
            // fetched for it. That chain ends in a new search.
            if (isSearch) {
                isSearch = false;
                if (dataCentreAreaBean.getAreadlist().size() > 0) {
                    areaAreaid = String.valueOf(dataCentreAreaBean.getAreadlist().get(0).getAreaid());
                    tvCity.setText(dataCentreAreaBean.getAreadlist().get(0).getAreaname());
                    sjTypes = "0";
                    requestDataTime();
                }
            }

            // A new adapter is built on each response and set on the province view of the most
            // recently inflated area popup.
            areadlistBeanList.addAll(dataCentreAreaBean.getAreadlist());

            areaAdapter = new DataCentAreaAdapter(mContext, areadlistBeanList);

            if (areaAdapter != null) {
                lv_list_province.setAdapter(areaAdapter);
            }
            // The first province's cities are shown at once, using the same parentid match as a
            // province tap.
            if (dataCentreAreaBean.getAreadlist().size() > 0) {
                int areaid = dataCentreAreaBean.getAreadlist().get(0).getAreaid();

                List<SjzxCityBean> sjzxCityBeanList = new ArrayList<>();
                sjzxCityBeanList.clear();
                for (int i = 0; i < dataCentreAreaBean.getAreadslist().size(); i++) {
                    SjzxCityBean sjzxCityBean = new SjzxCityBean();
                    if (areaid == dataCentreAreaBean.getAreadslist().get(i).getParentid()) {
                        sjzxCityBean.setAreaname(dataCentreAreaBean.getAreadslist().get(i).getAreaname());
                        sjzxCityBean.setAreaid(dataCentreAreaBean.getAreadslist().get(i).getAreaid());
                        sjzxCityBeanList.add(sjzxCityBean);
                    }
                }

                if (sjzxCityBeanList.size() > 0) {
                    DataCentCityAdapter cityAdapter = new DataCentCityAdapter(mContext, sjzxCityBeanList);

                    lv_list_city.setAdapter(cityAdapter);
                }
            }
        }

    }

    /**
     * 获取时间--获取第一年时间带入第二个接口
     */
    private void requestDataTime() {

        // Same endpoint and parameters as requestTime, but without a dialog and with a parse that
        // picks a time and searches, instead of listing the times.
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_TimesList")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!"".equals(s) && s != null) {
                    try {
                        paserDataTimeJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If parsing throws, the user sees the no-info toast and no search is
                        // started.
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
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
     * 取第一个时间保存并显示，然后重新搜索第一页
     */
    private void paserDataTimeJson(String json) {
        // Picks the first returned time as the active time and shows it, then restarts the search
        // at page 1 with the current area, level and keyword.
        Gson gson = new Gson();
        DataCentreTime dataCentreTime = gson.fromJson(json, DataCentreTime.class);
        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            // An empty or missing time list leaves itemYear at its previous value, and that value
            // is still used by the search below.
            if (dataCentreTime.getTimes() != null && dataCentreTime.getTimes().size() > 0) {
                itemYear = dataCentreTime.getTimes().get(0);
                SpUtils.setSp(mContext, "setYear", itemYear);
            }

            // If a keyword search is still waiting for its automatic area pick and no times came
            // back, the area tree is fetched again. paserJsonArea then clears isSearch and picks
            // the first area.
            if (isSearch) {
                if (dataCentreTime.getTimes().size() <= 0) {
                    requestArea();
                }
            }

            // For example, "2020-03" is shown as "2020年03月". A value without a dash leaves the
            // label unchanged.
            if (itemYear != null && itemYear.contains("-")) {
                tvData.setText(itemYear.replace("-", "年") + "月");
            }
            // The search restarts even when no time was returned, so the list always reflects the
            // latest area selection.
            isFrist = true;
            isTimes = false;
            mPage = 1;
            matelistBeanList.clear();
            matelist2BeanList.clear();
            requestSearchData();
        }
    }

    /**
     * 获取时间列表
     *
     */
    private void requestTime() {
        // Unlike requestDataTime, this path shows a dialog, because the time popup is already open
        // and waiting for its rows.
        if (loadingDialog != null) {
            loadingDialog.setMsg("正在加载");
            loadingDialog.show();
        }

        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_TimesList")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                if (!"".equals(s) && s != null) {
                    try {
                        paserTimeJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

    private void paserTimeJson(String json) {
        Gson gson = new Gson();
        // Fills the time popup. A new DataCentreTimeAdapter is made for every response with the
        // remembered mPosition.
        DataCentreTime dataCentreTime = gson.fromJson(json, DataCentreTime.class);

        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            // The list was cleared just above, so each response replaces the times rather than
            // adding to them.
            dataCentreTimes.addAll(dataCentreTime.getTimes());
            DataCentreTimeAdapter timeAdapter = new DataCentreTimeAdapter(mContext, dataCentreTimes, mPosition);

            lv_list_time.setAdapter(timeAdapter);
        }
    }

    /**
     * @param type 0含税/1除税
     * @创建描述: 获取批量数据
     */
    private void requestSjmaterialInfo(String type, String name) {

        // Row detail request. It combines the tapped row's slid (sent as mname) and tax type with
        // the current level, area and time.
        if (loadingDialog != null) {
            loadingDialog.setMsg("正在加载");
            loadingDialog.show();
        }
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_SjlistingInfo")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("type", type)
                .params("areaid", areaAreaid)
                .params("datas", itemYear)
                .params("mname", name)
                .params("token", ApiUrlInfo.TOKEN_URL);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                // A body with all seven lists empty gets a toast instead of a popup. A missing
                // list or a bad number throws and is only printed, so no popup appears.
                if (!"".equals(s)) {
                    try {
                        Gson gson = new Gson();
                        unitPriceInfoBean = gson.fromJson(s, UnitPriceInfoBean.class);
                        if (unitPriceInfoBean != null) {
                            if (unitPriceInfoBean.getMatelist().size() <= 0 && unitPriceInfoBean.getMatelistgs().size() <= 0 && unitPriceInfoBean.getMatelistgss().size() <= 0 && unitPriceInfoBean.getMatelistjs().size() <= 0 && unitPriceInfoBean.getMatelisttb().size() <= 0 && unitPriceInfoBean.getMatelistgss7().size() <= 0 && unitPriceInfoBean.getMatelistgss8().size() <= 0) {
                                ToastAllUtils.toastCenter(mContext, "暂无均值信息哦！");
                            } else {
                                showPopupWindow();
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
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 批量项目信息
     *
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = View.inflate(mContext, R.layout.popu_datacentre_listinfo, null);

        // Width fills the screen and height follows the content. The header and sections are
        // filled from lname, projecttz and unitPriceInfoBean, which must all be set before this
        // runs.
        final PopupWindow mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout rlClose = contentView.findViewById(R.id.rl_close);
        TextView tvManme = contentView.findViewById(R.id.tv_manme);
        TextView tvModel = contentView.findViewById(R.id.tv_model);

        LinearLayout llControl = contentView.findViewById(R.id.ll_control);
        View vwControl = contentView.findViewById(R.id.vw1);
        TextView tvLowControl = contentView.findViewById(R.id.tv_low_control);
        TextView tvHighControl = contentView.findViewById(R.id.tv_high_control);
        TextView tvMeanControl = contentView.findViewById(R.id.tv_mean_control);
        LinearLayout llBid = contentView.findViewById(R.id.ll_bid);
        View vwBid = contentView.findViewById(R.id.vw2);
        TextView tvLowBid = contentView.findViewById(R.id.tv_low_bid);
        TextView tvHighBid = contentView.findViewById(R.id.tv_high_bid);
        TextView tvMeanBid = contentView.findViewById(R.id.tv_mean_bid);
        LinearLayout llSettle = contentView.findViewById(R.id.ll_settle);
        View vwSettle = contentView.findViewById(R.id.vw3);
        TextView tvLowSettle = contentView.findViewById(R.id.tv_low_settle);
        TextView tvHighSettle = contentView.findViewById(R.id.tv_high_settle);
        TextView tvMeanSettle = contentView.findViewById(R.id.tv_mean_settle);
        LinearLayout llReckon = contentView.findViewById(R.id.ll_reckon);
        View vwReckon = contentView.findViewById(R.id.vw4);
        TextView tvLowReckon = contentView.findViewById(R.id.tv_low_reckon);
        TextView tvHighReckon = contentView.findViewById(R.id.tv_high_reckon);
        TextView tvMeanReckon = contentView.findViewById(R.id.tv_mean_reckon);
        LinearLayout llRough = contentView.findViewById(R.id.ll_rough);
        TextView tvLowRough = contentView.findViewById(R.id.tv_low_rough);
        TextView tvHighRough = contentView.findViewById(R.id.tv_high_rough);
        TextView tvMeanRough = contentView.findViewById(R.id.tv_mean_rough);
        View vwRough = contentView.findViewById(R.id.vw5);
        LinearLayout llZbj = contentView.findViewById(R.id.ll_zbj);
        TextView tvLowZbj = contentView.findViewById(R.id.tv_low_zbj);
        TextView tvMeanZbj = contentView.findViewById(R.id.tv_mean_zbj);
        TextView tvHighZbj = contentView.findViewById(R.id.tv_high_zbj);
        View vwZbj = contentView.findViewById(R.id.vw6);
        LinearLayout llSdjsj = contentView.findViewById(R.id.ll_sdjsj);
        TextView tvLowSdjsj = contentView.findViewById(R.id.tv_low_sdjsj);
        TextView tvMeanSdjsj = contentView.findViewById(R.id.tv_mean_sdjsj);
        TextView tvHighSdjsj = contentView.findViewById(R.id.tv_high_sdjsj);

        tvManme.setText(lname);
        // The model line appears only for a non-empty projecttz, wrapped in 〔 〕. Otherwise it is
        // hidden.
        if (!"".equals(projecttz) && projecttz != null) {
            tvModel.setVisibility(View.VISIBLE);
            tvModel.setText("〔" + projecttz + "〕");
        } else {
            tvModel.setVisibility(View.GONE);
        }

        // Each of the seven sections below is shown only when its list is non-empty, and only the
        // first element of that list is displayed.
        if (unitPriceInfoBean.getMatelist().size() > 0) {
            llControl.setVisibility(View.VISIBLE);
            vwControl.setVisibility(View.VISIBLE);
            // Numbers above 100 are floored before formatting, and 100 or less go through
            // doubleDiscount. For example, 256.78 floors to 256.0, and the string "256.0" is
            // passed to subZeroAndDot. Exactly 100 takes the doubleDiscount path, because the test
            // is a strict greater-than.
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelist().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowControl.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowControl.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelist().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanControl.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanControl.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelist().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighControl.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighControl.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelisttb section uses the same rules and fills the tvLowBid, tvMeanBid and
        // tvHighBid views.
        if (unitPriceInfoBean.getMatelisttb().size() > 0) {
            llBid.setVisibility(View.VISIBLE);
            vwBid.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelisttb().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowBid.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowBid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelisttb().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanBid.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanBid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelisttb().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighBid.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighBid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelistjs section fills the settle views with the same floor-above-100 rule.
        if (unitPriceInfoBean.getMatelistjs().size() > 0) {
            llSettle.setVisibility(View.VISIBLE);
            vwSettle.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelistjs().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowSettle.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowSettle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelistjs().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanSettle.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanSettle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelistjs().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighSettle.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighSettle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelistgs section fills the reckon views with the same formatting.
        if (unitPriceInfoBean.getMatelistgs().size() > 0) {
            llReckon.setVisibility(View.VISIBLE);
            vwSettle.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelistgs().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowReckon.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowReckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelistgs().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanReckon.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanReckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelistgs().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighReckon.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighReckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelistgss section fills the rough views with the same formatting.
        if (unitPriceInfoBean.getMatelistgss().size() > 0) {
            llRough.setVisibility(View.VISIBLE);
            vwReckon.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelistgss().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowRough.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowRough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelistgss().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanRough.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanRough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelistgss().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighRough.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighRough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelistgss7 section fills the Zbj views with the same formatting.
        if (unitPriceInfoBean.getMatelistgss7().size() > 0) {
            llZbj.setVisibility(View.VISIBLE);
            vwRough.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelistgss7().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowZbj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowZbj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelistgss7().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanZbj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanZbj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelistgss7().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighZbj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighZbj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // The getMatelistgss8 section fills the Sdjsj views, the last of the seven.
        if (unitPriceInfoBean.getMatelistgss8().size() > 0) {
            llSdjsj.setVisibility(View.VISIBLE);
            vwZbj.setVisibility(View.VISIBLE);
            Double minprice = Double.valueOf(unitPriceInfoBean.getMatelistgss8().get(0).getMinprice());
            if (minprice > Double.valueOf("100")) {
                tvLowSdjsj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(minprice))));
            } else {
                tvLowSdjsj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(minprice)));
            }
            Double avgprice = Double.valueOf(unitPriceInfoBean.getMatelistgss8().get(0).getAvgprice());
            if (avgprice > Double.valueOf("100")) {
                tvMeanSdjsj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(avgprice))));
            } else {
                tvMeanSdjsj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgprice)));
            }
            Double maxprice = Double.valueOf(unitPriceInfoBean.getMatelistgss8().get(0).getMaxprice());
            if (maxprice > Double.valueOf("100")) {
                tvHighSdjsj.setText(StringUtils.subZeroAndDot(String.valueOf(Math.floor(maxprice))));
            } else {
                tvHighSdjsj.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxprice)));
            }
        }

        // Closes the popup without changing any state of the fragment.
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        //显示PopupWindow
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        // Focusable and outside-touchable with a background drawable, so a tap outside or the back
        // key can close the popup. It opens below llSite.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        mPopupWindow.showAsDropDown(llSite);
    }

    @Override
    public void onDestroy() {
        // The recognizer is cancelled before it is destroyed, so a dictation still running ends
        // before its resources are released.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
        // The dialog is dismissed so it cannot outlive the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Cancels every request tagged with this fragment, which covers the list, search, area,
        // time and detail calls.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 开启语音
     */
    private void startSpeech() {
        // A new recognizer is created on each start and replaces mIat, after the one before is
        // cancelled and destroyed.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        // Recognizers are created here with a null init listener. The parameters that follow set
        // the recognition domain, language and accent.
        mIat = SpeechRecognizer.createRecognizer(mContext, null);
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("asr_ptt", "0");
        // Pieces from an earlier dictation are dropped, so the search box shows only what is heard
        // in this session.
        mIatResults.clear();
        // mRecoListener receives every callback. The final result it gets sends the search.
        mIat.startListening(mRecoListener);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        // Request code 1 is the one used by the voice button.
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case 1:
                // Once the permission is granted, speech starts directly, without the try block
                // used on the button path. A denial only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSpeech();
                } else {
                    Toast.makeText(mContext, "You denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }
}
