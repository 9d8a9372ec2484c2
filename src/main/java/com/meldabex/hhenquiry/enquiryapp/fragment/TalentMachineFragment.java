/*
 * Lists labour, material and machine price rows fetched page by page from a remote price service,
 * with filters for area, period and tax mode, text or voice search, and a popup showing low, mean
 * and high prices per price source. onCreateView binds the views, then initData loads the first
 * page and initListener wires refresh, paging, item clicks and search. requestData serves the
 * unfiltered list and requestSearchData the filtered one; their parsers append rows to two shared
 * lists, one per tax mode, and swap the list adapter to match. Boolean fields plus mPage carry
 * state between clicks, network callbacks and parsers. Picking an area runs requestDataTime, then
 * paserDataTimeJson, then a fresh page-1 search.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentDistrictAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreTaxAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreTimeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreInfoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreTime;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxDistrictBean;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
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
 * 描述：人材机
 */

public class TalentMachineFragment extends Fragment {

    /**
     * Views injected by ButterKnife.bind in onCreateView. They stay null until then, so initData
     * and initListener must run after the bind call.
     */
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    /**
     * Image shown in place of the list when a search started with isCome set returns no rows in
     * either tax list.
     */
    @BindView(R.id.iv_view)
    ImageView ivView;
    /**
     * Holds the "除税" or "含税" label. The parsers set it to match taxType, and the scroll listener
     * reads it to decide which list of the last response to test before loading more.
     */
    @BindView(R.id.tv_inclusive)
    TextView tvInclusive;
    /**
     * Shows the chosen period. A period value with a dash, such as X-Y, is shown as X年Y月; a value
     * without a dash is shown as it is.
     */
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * Name of the area used for filtering. It is set from the area popup or from the first area
     * that paserJsonArea returns during a search.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Pull-to-refresh list holding the price rows. The item click handler subtracts one from the
     * click position before indexing, so position 1 maps to the first row of the active list.
     */
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    /**
     * Text on the comprehensive unit price tab; initData recolours it.
     */
    @BindView(R.id.tv_zh_price)
    TextView tvZhPrice;
    /**
     * Tab that replaces this fragment with ComprehrnsiveUnitFragment inside the host activity.
     */
    @BindView(R.id.ll_comprehensive_unit_price)
    LinearLayout llComprehensiveUnitPrice;
    /**
     * Tab for this screen. initData disables it so it does not respond while this fragment is
     * shown.
     */
    @BindView(R.id.ll_talent_machine_price)
    LinearLayout llTalentMachinePrice;
    @BindView(R.id.ll_indicator_system_price)
    LinearLayout llIndicatorSystemPrice;
    /**
     * Back control; the click handler finishes the host activity.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    /**
     * Opens the period popup (type 2).
     */
    @BindView(R.id.ll_select_data)
    LinearLayout llSelectData;
    /**
     * Opens the area popup (type 1).
     */
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Opens the tax-mode popup. The parsers enable it only when the other tax mode has rows in the
     * latest response or already loaded.
     */
    @BindView(R.id.ll_inclusive)
    LinearLayout llInclusive;
    /**
     * Anchor below which the price detail popup is shown.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Prefix for every endpoint this fragment posts to. initData sets it once, before the first
     * request.
     */
    private String dbCostBaseUrl;
    /**
     * Dialog for a missing network or a failed unfiltered request. It is created on first need,
     * reused afterwards, and dismissed in onStop and onDestroy.
     */
    private ServiceDialong serviceDialong;
    private SpeechRecognizer mIat; //语音听写对象
    /**
     * Progress dialog for list, period and detail requests. It is suppressed while loading more,
     * because isPuulUp is then true.
     */
    private LoadingDialog loadingDialog;
    /**
     * Progress indicator driven by the recogniser callbacks: start on speech, recognition on each
     * result, close at end of speech, error on failure.
     */
    private VoiceLoading voiceLoading;
    /**
     * Context captured in onCreateView. Dialogs, adapters, SpUtils and the speech SDK all use it,
     * so it must be set before initData runs.
     */
    private Context mContext;

    /**
     * Binding happens before initData and initListener because both touch injected views, and
     * mContext is set first because initData needs it for the dialogs and preferences.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_talent_machine, container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        initData();
        initListener();
        return view;
    }

    /**
     * Prepares the speech SDK and dialogs and chooses the service base URL. It marks the current
     * tab, requests the first unfiltered page when a network is available, and computes the height
     * used by the area and period popups.
     */
    private void initData(){
        // Registers the speech SDK with this configuration string; the recognisers that
        // startSpeech creates depend on this call having run.
        SpeechUtility.createUtility(mContext, "appid=your_app_id");
        voiceLoading = new VoiceLoading(mContext);
        loadingDialog = new LoadingDialog(mContext);
        // The base URL depends on the stored "dmsAct" preference: if it equals "DMSACTIVITY",
        // ApiUrlInfo.DB_COST_BASE_URL is used; otherwise the literal below is used.
        if ("DMSACTIVITY".equals(SpUtils.getSp(mContext, "dmsAct"))) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://cost-data.example/";
        }
        // Gives the comprehensive unit price tab its background and text colour.
        llComprehensiveUnitPrice.setBackgroundResource(R.drawable.background_login);
        tvZhPrice.setTextColor(Color.parseColor("#5992CF"));
        llTalentMachinePrice.setEnabled(false);
        dataCity = SpUtils.getSp(mContext, "dataCity");
        SpUtils.getSp(mContext, "setName");
        // The first page is requested when either StringUtils network check passes. Otherwise a
        // dialog asks the user to turn on networking, and the list stays empty until a refresh or
        // a search.
        if (StringUtils.isNetworkConnected(mContext) || 1 == StringUtils.getAPNType(mContext)) {
            //调用接口
            requestData();
        } else {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }
        // Popup height is the screen height minus 130dp minus the status bar. For example, with a
        // 1920px screen, 3x density (130dp = 390px) and a 60px status bar, sumHeight = 1920 - 390
        // - 60 = 1470.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        int height = StringUtils.getHeight(mContext);
        int dp = StringUtils.dip2px(mContext, 130);
        sumHeight = height - dp - statusBarHeight;
    }

    /**
     * Wires pull-to-refresh, scroll-based paging, row clicks that open price details, and the
     * keyboard search action.
     */
    private void initListener(){
        //下拉刷新
        ptListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh restarts at page 1 and keeps the current search key and filters.
                // isRefresh tells paresJson and paserSearchJson to drop the old rows when the
                // first page arrives.
                isSearch = false;
                isSearch2 = false;
                // isFrist makes the parser build a new adapter on the first page instead of
                // notifying the old one.
                isFrist = true;
                isRefresh = true;
                isLoadMore = false;
                // With isPuulUp false, the request shows its loading dialog.
                isPuulUp = false;
                mPage = 1;
                // The unfiltered endpoint is used only while there is no search key and isTimes is
                // still true. isTimes starts true and nothing in this class sets it back to true
                // after a search or filter, so later refreshes go through requestSearchData.
                if ("".equals(searchKey) && isTimes==true) {
                    requestData();//调用接口
                } else {
                    requestSearchData();
                }
            }
        });
        // 上拉加载 调节条目的滚动状态改变时
        ptListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            //滑到最后一条条目时加载下一页
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires on every scroll callback while the last row is visible on a non-empty
                // list and no page is loading. Each time, it advances mPage before deciding whether
                // to request.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && !isPageLoading) {
                    // These flags mark a load-more. isFrist false makes the parser notify the
                    // existing adapter, isCome false keeps the list visible even if the page is
                    // empty, and isPuulUp true hides the loading dialog.
                    isSearch = false;
                    isSearch2 = false;
                    isFrist = false;
                    isCome = false;
                    isRefresh = false;
                    isLoadMore = true;
                    isPuulUp = true;
                    mPage++;
                    // Unfiltered paging looks at dataCentreBean, the last requestData response.
                    // Nothing happens if no unfiltered response has arrived yet.
                    if ("".equals(searchKey) && isTimes==true) {
                        if (dataCentreBean != null) {
                            String taxModeText = tvInclusive.getText().toString();
                            // In "除税" mode the next page is requested whenever the last response
                            // carried a matelist2 list, even an empty one. Only a null list gives
                            // the bottom toast.
                            if ("除税".equals(taxModeText)) {
                                if (!"".equals(dataCentreBean.getMatelist2()) && dataCentreBean.getMatelist2() != null) {
                                    requestData();//调用接口
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    // The refresh indicator is closed one second after the toast,
                                    // on the list's own message queue.
                                    ptListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            } else if ("含税".equals(tvInclusive.getText().toString())) {
                                // "含税" mode follows the same rule with matelist.
                                if (!"".equals(dataCentreBean.getMatelist()) && dataCentreBean.getMatelist() != null) {
                                    requestData();//调用接口
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Call onRefreshComplete when the list has been refreshed.
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }
                        }
                    } else {
                        // Search paging needs a non-empty list in the last search page. For
                        // example, after a page of 20 "除税" rows the next page is requested; after
                        // a page of 0 rows the bottom toast is shown and no request is made.
                        if ("除税".equals(tvInclusive.getText().toString())) {
                            if (dataCentSearchBean != null && !"".equals(dataCentSearchBean.getMatelist2()) && dataCentSearchBean.getMatelist2() != null) {
                                if (dataCentSearchBean.getMatelist2().size() > 0) {
                                    requestSearchData();//调用接口
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Call onRefreshComplete when the list has been refreshed.
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }
                        } else if ("含税".equals(tvInclusive.getText().toString())) {
                            if (dataCentSearchBean != null && !"".equals(dataCentSearchBean.getMatelist()) && dataCentSearchBean.getMatelist() != null) {
                                if (dataCentSearchBean.getMatelist().size() > 0) {
                                    requestSearchData();//调用接口
                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                                    ptListView.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Call onRefreshComplete when the list has been refreshed.
                                            ptListView.onRefreshComplete();
                                        }
                                    }, 1000);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        // 点击事件的处理
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the detail popup for the clicked row. taxType selects which list to index and
            // sends detail type "0" for the 含税 list or "1" for the 除税 list. A position that falls
            // outside the list ends in the catch and is only logged.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (taxType == 2) {
                        if (matelistBeanList.size() > 0) {
                            // Name, spec and note are kept in fields because showPopupWindow runs
                            // later, from the network callback, and reads them there.
                            tMmname = matelistBeanList.get(position - 1).getMname();
                            tSpecif = matelistBeanList.get(position - 1).getSpecif();
                            tMnote = matelistBeanList.get(position - 1).getNote();
                            String smId = matelistBeanList.get(position - 1).getSmid();
                            // The row's smid is sent as the mname parameter of the detail request.
                            requestSjmaterialInfo("0", smId);
                        }
                    } else if (taxType == 1) {
                        if (matelist2BeanList.size() > 0) {
                            tMmname = matelist2BeanList.get(position - 1).getMname();
                            tSpecif = matelist2BeanList.get(position - 1).getSpecif();
                            tMnote = matelist2BeanList.get(position - 1).getNote();
                            String smId = matelist2BeanList.get(position - 1).getSmid();
                            requestSjmaterialInfo("1", smId);
                        }
                    } else {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 搜索输入框监听.enter事件
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The key is trimmed, so input made only of spaces counts as empty and shows
                    // the prompt toast.
                    searchKey = tvSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                    } else {
                        // A new search starts from page 1 with both lists cleared. isSearch and
                        // isSearch2 arm the one-shot area and period follow-ups in paserJsonArea,
                        // paserDataTimeJson and paserSearchJson. isTimes false routes later
                        // refreshes to the search endpoint.
                        isSearch = true;
                        isSearch2 = true;
                        isTimes = false;
                        isFrist = true;
                        mPage = 1;
                        matelistBeanList.clear();
                        matelist2BeanList.clear();
                        requestSearchData();//调用接口
                        //关闭软键盘
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    }
                    return true;
                }
                return false;
            }
        });
    }
    //语音转文字结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Receives recogniser callbacks. Each partial result rebuilds the search box text, and the
     * last one starts a search with that text.
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {
        //听写结果回调接口，完整的识别内容是多次结果的累加
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            //返回语音识别结果
            voiceLoading.recognition();
            // Text of this result alone. The full sentence is rebuilt below from every part stored
            // so far.
            String text = JsonParser.parseIatResult(results.getResultString());
            // The sn field orders the parts. If the JSON cannot be parsed, sn stays null and the
            // text is stored under the null key, which LinkedHashMap permits.
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A repeated sn replaces the earlier text for that key. For example, parts "A" under
            // sn 1 and "B" under sn 2 give "AB"; a later sn 1 of "C" gives "CB".
            mIatResults.put(sn, text);

            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }
            // The cursor is moved to the end so further typing appends.
            tvSearch.setText(resultBuffer.toString());
            tvSearch.setSelection(tvSearch.length());
            // Partial results only update the box. The search starts once the last result has
            // arrived and the box holds text.
            if (isLast && !"".equals(tvSearch.getText().toString()) && tvSearch.getText().toString() != null) {
                // isCome true lets paserSearchJson swap in the empty-result image if the voice
                // search finds nothing.
                isCome = true;
                String sCityKey = tvSearch.getText().toString();
                searchKey = sCityKey;
                if (!"".equals(searchKey)) {
                    isSearch = true;
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();//调用接口
                }
            }
        }

        //会话发生错误回调接口
        @Override
        public void onError(SpeechError error) {
            // Only the indicator reacts to recognition errors; the search box keeps whatever text
            // it already had.
            voiceLoading.error();
        }

        //开始录音
        @Override
        public void onBeginOfSpeech() {
            //显示，提示用户开始录音
            ToastAllUtils.toastCenter(mContext, " 请开始说话 ");
            // The toast tells the user to start talking once the recogniser reports that recording
            // has begun.
            voiceLoading.start();
        }

        //结束录音
        @Override
        public void onEndOfSpeech() {
            voiceLoading.closeProgersssDialog();
        }

        //扩展用接口
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int i, byte[] data) {
        }
    };
    /**
     * True only during a scroll load-more; requestData and requestSearchData skip the loading
     * dialog while it is set.
     */
    private boolean isPuulUp = false;
    /**
     * Stops onScroll from starting another page while one is in flight. It is set before each list
     * request and cleared in onAfter for requestData, and in onSuccess and onError for
     * requestSearchData.
     */
    private boolean isPageLoading = false;

    /**
     * Lists inside the most recently opened popup. They are reassigned each time a popup opens,
     * and the asynchronous area and period parsers write into whichever instance is current.
     */
    private ListView lv_list_province;
    private ListView lv_list_city;
    private ListView lv_list_time;
    private ListView lv_list_district;
    /**
     * Height of the area and period popups, computed in initData.
     */
    private int sumHeight;

    /**
     * @param isVisibleToUser         Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //调用接口获取数据
    private void requestData() {
        // Load-more requests have isPuulUp set, so they run without the blocking dialog.
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        isPageLoading = true;
        // tag(this) groups the request with the others from this fragment, so onDestroy can cancel
        // them all with cancelTag(this).
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_SjmaterialListZ")
                .tag(this)//
                .params("startNo", mPage)//起始页
                .params("pageLength", 20)//返回最大条数
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stops the pull-to-refresh animation whether the page was a refresh or a
                // load-more.
                ptListView.onRefreshComplete();
                // 该方法在主线程中运行
                if (!"".equals(s) && s != null) {
                    try {
                        paresJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ptListView.onRefreshComplete();
                // The error dialog is created once and reused, so repeated failures show the same
                // dialog again rather than stacking new ones.
                if (serviceDialong == null) {
                    serviceDialong = new ServiceDialong(mContext);
                    serviceDialong.setMsg("服务器正在更新,马上回来!");
                    serviceDialong.show();
                } else {
                    serviceDialong.setMsg("服务器正在更新,马上回来!");
                    serviceDialong.show();
                }
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error, so isPageLoading is released in
                // either case and scrolling can request again.
                isPageLoading = false;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Last unfiltered response; onScroll reads it to decide whether another unfiltered page is
     * worth requesting.
     */
    private DataCentreBean dataCentreBean;
    /**
     * Rows gathered over all loaded pages for "含税" (taxType 2), shown with DataCentreAdapter. The
     * adapter is built with this list object and notified after each addAll.
     */
    private List<DataCentreBean.MatelistBean> matelistBeanList = new ArrayList<>();
    /**
     * Rows for "除税" (taxType 1), shown with DataCentreTaxAdapter, appended and notified in the
     * same way.
     */
    private List<DataCentreBean.Matelist2Bean> matelist2BeanList = new ArrayList<>();
    private DataCentreAdapter adapter;
    private DataCentreTaxAdapter adapterTax;
    private int type;//1城市；2时间；3含税/除税
    /**
     * The parsers can flip this when the chosen mode has no rows but the other one does.
     */
    private int taxType = 1;//1除税，2含税

    /**
     * Parses an unfiltered page and appends it to the list for taxType, falling back to the other
     * mode when the chosen one has no rows. For example, with taxType 1, an empty matelist2 and 15
     * matelist rows, the label becomes "含税", taxType becomes 2 and the 15 rows go into
     * matelistBeanList.
     */
    private void paresJson(String s) {
        dataCentreBean = new Gson().fromJson(s, DataCentreBean.class);
        if (dataCentreBean != null) {
            // A pull-to-refresh drops the old rows when its first page arrives.
            if (isRefresh) {
                matelistBeanList.clear();
                matelist2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                // A load-more keeps the rows already loaded and only clears its flag before
                // appending.
                isLoadMore = false;
            }
            if (taxType == 2) {
                if (dataCentreBean.getMatelist() != null) {
                    if (dataCentreBean.getMatelist().size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(dataCentreBean.getMatelist());
                        // On a first page a new adapter is set, which also resets the list
                        // position; on later pages the existing adapter is notified so the scroll
                        // position stays.
                        if (isFrist) {
                            adapter = new DataCentreAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // The tax switch is enabled only if the response has rows for the other
                        // mode, so it cannot lead to an empty mode.
                        if (dataCentreBean.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    } else {
                        if (dataCentreBean.getMatelist2() != null) {
                            if (dataCentreBean.getMatelist2().size() > 0) {
                                tvInclusive.setText("除税");
                                taxType = 1;
                                matelist2BeanList.addAll(dataCentreBean.getMatelist2());
                                if (isFrist) {
                                    adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                                    if (adapterTax != null) {
                                        ptListView.setAdapter(adapterTax);
                                    }
                                } else {
                                    adapterTax.notifyDataSetChanged();
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (dataCentreBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    }
                }
            } else if (taxType == 1) {
                if (dataCentreBean.getMatelist2() != null) {
                    if (dataCentreBean.getMatelist2().size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(dataCentreBean.getMatelist2());
                        if (isFrist) {
                            adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (dataCentreBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                        if (dataCentreBean.getMatelist().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    } else {
                        if (dataCentreBean.getMatelist() != null) {
                            if (dataCentreBean.getMatelist().size() > 0) {
                                tvInclusive.setText("含税");
                                taxType = 2;
                                matelistBeanList.addAll(dataCentreBean.getMatelist());
                                if (isFrist) {
                                    adapter = new DataCentreAdapter(mContext, matelistBeanList);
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
                        }
                        if (dataCentreBean.getMatelist2().size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                        }
                    }
                }
            }
        } else {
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
     * 请求城市区域接口
     */
    private DataCentreAreaBean dataCentreAreaBean;
    /**
     * Top-level areas shown in the popup's province list.
     */
    private List<DataCentreAreaBean.AreadlistBean> areadlistBeanList = new ArrayList<>();
    private DataCentAreaAdapter areaAdapter;
    /**
     * Area id sent as areaid with the period, search and detail requests. It stays "" until an
     * area is chosen, either in the popup or by paserJsonArea during a search.
     */
    private String areaAreaid = "";

    /**
     * Fetches the area tree from phone_AreasList, sending the current search key. The reply fills
     * the popup lists in paserJsonArea. Errors only reach the default handler, so the popup stays
     * empty.
     */
    private void requestArea() {
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_AreasList")
                .tag(this)//
                .params("key", searchKey)//key值
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 该方法在主线程中运行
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
     * Fills the province list and pre-fills the city list with the children of the first area. The
     * response has three levels: areadlist at the top, then areadslist and areadsslist, each child
     * linked to its parent by parentid.
     */
    private void paserJsonArea(String s) {
        dataCentreAreaBean = new Gson().fromJson(s, DataCentreAreaBean.class);
        areadlistBeanList.clear();
        if (dataCentreAreaBean != null) {
            // During a search, the first returned area becomes the filter at level "0" and a
            // period request follows. isSearch is cleared here, so this auto-selection happens at
            // most once per search.
            if (isSearch) {
                if (dataCentreAreaBean.getAreadlist().size() > 0) {
                    areaAreaid = String.valueOf(dataCentreAreaBean.getAreadlist().get(0).getAreaid());
                    tvCity.setText(dataCentreAreaBean.getAreadlist().get(0).getAreaname());
                    sjTypes = "0";
                    isSearch = false;
                    requestDataTime();
                }
            }
            areadlistBeanList.addAll(dataCentreAreaBean.getAreadlist());
            areaAdapter = new DataCentAreaAdapter(mContext, areadlistBeanList);
            if (areaAdapter != null) {
                // This writes into whichever province list view was assigned last, normally the
                // one in the popup that started this request.
                lv_list_province.setAdapter(areaAdapter);
            }
            if (dataCentreAreaBean.getAreadlist().size() > 0) {
                // Cities are the areadslist entries whose parentid equals the first area's id. For
                // example, with a first area id of 5, only entries with parentid 5 are listed.
                int areaid = dataCentreAreaBean.getAreadlist().get(0).getAreaid();
                List<SjzxCityBean> sjzxCityBeanList = new ArrayList<>();
                sjzxCityBeanList.clear();
                for (int i = 0;i < dataCentreAreaBean.getAreadslist().size();i++) {
                    SjzxCityBean sjzxCityBean = new SjzxCityBean();
                    int parentid = dataCentreAreaBean.getAreadslist().get(i).getParentid();
                    if (areaid == parentid) {
                        sjzxCityBean.setAreaname(dataCentreAreaBean.getAreadslist().get(i).getAreaname());
                        sjzxCityBean.setAreaid(dataCentreAreaBean.getAreadslist().get(i).getAreaid());
                        sjzxCityBeanList.add(sjzxCityBean);
                    }
                }
                // When no city matches, the city list keeps its adapter from before.
                if (sjzxCityBeanList.size() > 0) {
                    DataCentCityAdapter cityAdapter = new DataCentCityAdapter(mContext, sjzxCityBeanList);
                    lv_list_city.setAdapter(cityAdapter);
                }
            }

        }
    }


    /**
     * 请求时间接口
     */
    private List<String> dataCentreTimes = new ArrayList();
    /**
     * Period sent as "datas" with search and detail requests. It is set by a click in the period
     * popup or to the first period that paserDataTimeJson receives, and stays null until one of
     * these happens.
     */
    private String itemYear;
    /**
     * Area level sent as "sjtypes". The handlers set "0" for a top-level area, "1" for a city and
     * "2" for a district; it stays "" until an area is chosen.
     */
    private String sjTypes = "";
    /**
     * Current search key, "" when none. It is also sent with the area and period requests.
     */
    private String searchKey = "";
    private String dataCity;
    /**
     * True until the first search or filter; while true and the key is empty, refresh and paging
     * use the unfiltered endpoint.
     */
    private boolean isTimes = true;
    /**
     * One-shot flag for a new search. paserDataTimeJson uses it to fall back to an area lookup
     * when no periods come back, and paserJsonArea clears it after picking the first area.
     */
    private boolean isSearch = false;
    /**
     * One-shot flag for a new search. paserSearchJson consumes it to reload periods once when the
     * other tax mode has no rows.
     */
    private boolean isSearch2 = false;

    /**
     * Loads periods only to fill the period popup, with a loading dialog. Unlike requestDataTime,
     * it selects nothing and starts no search.
     */
    private void requestTime() {
        if (loadingDialog != null) {
            loadingDialog.setMsg("正在加载");
            loadingDialog.show();
        }
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_TimesList")
                .tag(this)//
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)//区域id
                .params("key", searchKey)//key值
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 该方法在主线程中运行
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

    /**
     * Shows the returned periods in the popup list. mPosition passes the index clicked last time
     * to the adapter.
     */
    private void paserTimeJson(String s) {
        DataCentreTime dataCentreTime = new Gson().fromJson(s, DataCentreTime.class);
        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            dataCentreTimes.addAll(dataCentreTime.getTimes());
            DataCentreTimeAdapter timeAdater = new DataCentreTimeAdapter(mContext, dataCentreTimes, mPosition);
            lv_list_time.setAdapter(timeAdater);
        }
    }


    // 点击事件处理
    @OnClick({R.id.ll_inclusive, R.id.ll_search, R.id.ll_comprehensive_unit_price, R.id.ll_select_city, R.id.ll_select_data, R.id.iv_voice,R.id.ll_black})
    public void onClick(View view) {
        BigDataPicActivity activity = (BigDataPicActivity) getActivity();
        switch (view.getId()) {
            case R.id.ll_black:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            case R.id.iv_voice:
                // Without record permission the request is sent with code 1, and
                // onRequestPermissionsResult starts speech once it is granted.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                    requestPermissions(permissions, 1);
                } else {
                    startSpeech();
                }
                break;
            case R.id.ll_comprehensive_unit_price:
                // The other tab replaces this fragment in the big_data_fragment container, unless
                // the activity is already finishing.
                if (!activity.isFinishing()) {
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.big_data_fragment, new ComprehrnsiveUnitFragment())
                            .commit();
                }
                break;
            case R.id.ll_select_city:
                type = 1;
                // isCome lets the next search result swap in the empty image if nothing matches.
                isCome = true;
                showPopWindow(view, type);
                break;
            case R.id.ll_select_data:
                type = 2;
                isCome = true;
                showPopWindow(view, type);
                break;
            case R.id.ll_search:
                isCome = true;
                // The local variable shadows the field, so the key is copied into this.searchKey
                // explicitly before the request reads it.
                String searchKey = tvSearch.getText().toString();
                this.searchKey = searchKey;
                if ("".equals(searchKey)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容！");
                } else {
                    // The same reset as the keyboard search: page 1, both lists cleared, filters
                    // and one-shot flags armed, then the search request.
                    isSearch = true;
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();//调用接口
                    StringUtils.hideSoftKeyboard(activity);
                }
                break;
            case R.id.ll_inclusive:
                type = 3;
                isCome = true;
                showPopWindow(view, type);
                break;
        }
    }

    /**
     * 城市，时间，包含筛选
     *
     * @param view 视图
     * @param type 类型
     */
    private void showPopWindow(View view, int type) {
        if (type == 1) {
            View viewPopu = View.inflate(mContext, R.layout.popu_datacentre_city, null);
            lv_list_province = viewPopu.findViewById(R.id.lv_list_province);
            lv_list_city = viewPopu.findViewById(R.id.lv_list_city);
            lv_list_district = viewPopu.findViewById(R.id.lv_list_district);
            // The request starts before the popup is shown. Its reply lands in the list views
            // assigned just above.
            requestArea();
            PopupWindow popuShop = new PopupWindow(viewPopu, WindowManager.LayoutParams.MATCH_PARENT, sumHeight, true);
            popuShop.setTouchable(true);
            popuShop.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，
                }
            });
            Drawable drawable = getResources().getDrawable(R.drawable.rounded_corners_pop);
            popuShop.setBackgroundDrawable(drawable);
            popuShop.showAsDropDown(view);//下
            //省份列表点击方法
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing a province hides the district column until a city is chosen again.
                    lv_list_district.setVisibility(View.GONE);
                    DataCentreAreaBean.AreadlistBean areadlistBean
                            = (DataCentreAreaBean.AreadlistBean) adapterView.getAdapter()
                            .getItem(i);
                    if (areadlistBean != null) {
                        int areaid = areadlistBean.getAreaid();
                        // An area id of 0 is chosen as it is: the period label is reset to "全部",
                        // periods are reloaded at level "0" and the popup closes. Any other id
                        // fills the city column instead.
                        if (areaid == 0) {
                            areaAreaid = String.valueOf(areaid);
                            tvCity.setText(areadlistBean.getAreaname());
                            tvData.setText("全部");
                            sjTypes = "0"; //时间接口参数类型改变
                            requestDataTime();
                            popuShop.dismiss();
                        } else {
                            // Same parent filter as paserJsonArea, applied to the clicked
                            // province.
                            List<SjzxCityBean> sjzxCityBeanList2 = new ArrayList<>();
                            sjzxCityBeanList2.clear();
                            for (int k = 0; k < dataCentreAreaBean.getAreadslist().size(); k++) {
                                SjzxCityBean sjzxCityBean2 = new SjzxCityBean();
                                int parentid = dataCentreAreaBean.getAreadslist().get(k).getParentid();
                                if (areaid == parentid) {
                                    sjzxCityBean2.setAreaname(dataCentreAreaBean.getAreadslist().get(k).getAreaname());
                                    sjzxCityBean2.setAreaid(dataCentreAreaBean.getAreadslist().get(k).getAreaid());
                                    sjzxCityBeanList2.add(sjzxCityBean2);
                                }
                            }
                            LogUtils.i("sjzxCityBeanList", "" + sjzxCityBeanList2.size());
                            // When the province has no cities, the city column keeps its rows from
                            // before.
                            if (sjzxCityBeanList2.size() > 0) {
                                DataCentCityAdapter cityAdapter = new DataCentCityAdapter(mContext, sjzxCityBeanList2);
                                lv_list_city.setAdapter(cityAdapter);
                            }
                        }
                    }
                }
            });
            //省份列表长点击方法
            lv_list_province.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    DataCentreAreaBean.AreadlistBean areadlistBean =
                            (DataCentreAreaBean.AreadlistBean) adapterView.getAdapter()
                                    .getItem(i);
                    if (areadlistBean != null) {
                        int areaid = areadlistBean.getAreaid();
                        areaAreaid = String.valueOf(areaid);
                        tvCity.setText(areadlistBean.getAreaname());
                        // The period label is reset only when the chosen area is named "全部".
                        if ("全部".equals(areadlistBean.getAreaname())) {
                            tvData.setText("全部");
                        }
                    }
                    sjTypes = "0"; //时间接口参数类型改变
                    requestDataTime();
                    popuShop.dismiss();
                    return false;
                }
            });
            //城市列表点击方法
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Choosing a city shows the district column, filled with the areadsslist
                    // entries whose parentid equals the city's id.
                    lv_list_district.setVisibility(View.VISIBLE);
                    SjzxCityBean sjzxCityBeanItem
                            = (SjzxCityBean) parent.getAdapter().getItem(i);
                    if (sjzxCityBeanItem != null) {
                        int parentid2 = sjzxCityBeanItem.getAreaid();
                        List<SjzxDistrictBean> sjzxDistrictBeanList = new ArrayList<>();
                        sjzxDistrictBeanList.clear();
                        for (int j = 0; j < dataCentreAreaBean.getAreadsslist().size(); j++) {
                            int parentid = dataCentreAreaBean.getAreadsslist().get(j).getParentid();
                            SjzxDistrictBean sjzxDistrictBean = new SjzxDistrictBean();
                            if (parentid2 == parentid) {
                                sjzxDistrictBean.setAreaname(dataCentreAreaBean.getAreadsslist().get(j).getAreaname());
                                sjzxDistrictBean.setAreaid(dataCentreAreaBean.getAreadsslist().get(j).getAreaid());
                                sjzxDistrictBeanList.add(sjzxDistrictBean);
                            }
                        }
                        // The district adapter is replaced even when no district matches, so an
                        // empty column is shown rather than the districts from before.
                        DataCentDistrictAdapter districtAdapter = null;
                        districtAdapter = new DataCentDistrictAdapter(mContext, sjzxDistrictBeanList);
                        lv_list_district.setAdapter(districtAdapter);
                    }


                }
            });
            //城市列表长点击方法
            lv_list_city.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long id) {
                    // A long press on a city filters at city level "1".
                    sjTypes = "1";
                    SjzxCityBean sjzxCityBeanItem
                            = (SjzxCityBean) parent.getAdapter().getItem(i);
                    if (sjzxCityBeanItem != null) {
                        areaAreaid = String.valueOf(sjzxCityBeanItem.getAreaid());
                        tvCity.setText(sjzxCityBeanItem.getAreaname());
                    }
                    requestDataTime();
                    popuShop.dismiss();
                    return false;
                }
            });
            //区
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A district filters at level "2". The level, district name and id are also
                    // saved to preferences under sjType, setName and setAreaid.
                    sjTypes = "2";
                    SpUtils.setSp(mContext, "sjType", sjTypes);
                    SjzxDistrictBean sjzxDistrictBeanItem
                            = (SjzxDistrictBean) parent.getAdapter().getItem(position);
                    if (sjzxDistrictBeanItem != null) {
                        areaAreaid = String.valueOf(sjzxDistrictBeanItem.getAreaid());
                        String areaName = sjzxDistrictBeanItem.getAreaname();
                        tvCity.setText(areaName);
                        SpUtils.setSp(mContext, "setName", areaName);
                        SpUtils.setSp(mContext, "setAreaid", areaAreaid);
                    }
                    requestDataTime();
                    popuShop.dismiss();
                }
            });
        } else if (type == 2) {
            View viewPopuTime = View.inflate(mContext, R.layout.popu_datacentre_time, null);
            lv_list_time = viewPopuTime.findViewById(R.id.lv_list_time);
            requestTime();
            PopupWindow popuTime = new PopupWindow(viewPopuTime, WindowManager.LayoutParams.MATCH_PARENT, sumHeight, true);
            popuTime.setTouchable(true);
            popuTime.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，
                    // 这样点击外部区域无法dismiss
                }
            });
            Drawable drawablePopu = getResources().getDrawable(R.drawable.rounded_corners_pop);
            popuTime.setBackgroundDrawable(drawablePopu);
            popuTime.showAsDropDown(view);
            lv_list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Remembered so the next period popup gets this index from paserTimeJson.
                    mPosition = position;
                    itemYear = (String) parent.getAdapter().getItem(position);
                    if (itemYear != null) {
                        // Only values with a dash are shown as year and month and saved under
                        // "setYear"; others are shown unchanged and not saved.
                        if (itemYear.contains("-")) {
                            tvData.setText(itemYear.replace("-", "年") + "月");
                            SpUtils.setSp(mContext, "setYear", itemYear);
                        } else {
                            tvData.setText(itemYear);
                        }
                    }
                    // A period change restarts at page 1 with both lists cleared.
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    // Adapters are notified right after the clear, so the list empties before the
                    // new page arrives.
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                    if (null != adapterTax) {
                        adapterTax.notifyDataSetChanged();
                    }
                    requestSearchData();
                    popuTime.dismiss();
                }
            });
        } else if (type == 3) {
            View viewPopuType = View.inflate(mContext, R.layout.popu_datacentre_mold, null);
            TextView tv_divide_tax = viewPopuType.findViewById(R.id.tv_divide_tax);
            TextView tv_contain_tax = viewPopuType.findViewById(R.id.tv_contain_tax);
            // The tax popup only wraps its two options and loads nothing.
            PopupWindow popuType = new PopupWindow(viewPopuType, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popuType.setTouchable(true);
            popuType.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，
                    // 这样点击外部区域无法dismiss
                }
            });
            Drawable drawablePopuType = getResources().getDrawable(R.drawable.rounded_corners_pop);
            popuType.setBackgroundDrawable(drawablePopuType);
            popuType.showAsDropDown(view);
            tv_divide_tax.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Asks for the 除税 list from page 1. paserSearchJson switches to 含税 if the
                    // response has no 除税 rows.
                    taxType = 1;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    popuType.dismiss();
                }
            });
            tv_contain_tax.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Asks for the 含税 list from page 1, with the same fallback to 除税.
                    taxType = 2;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    popuType.dismiss();
                }
            });
        }
    }

    /**
     * Last filtered response; onScroll reads it to decide whether another search page is worth
     * requesting.
     */
    private DataCentreBean dataCentSearchBean;

    //调用接口获取数据
    private void requestSearchData() {
        if (!isPuulUp) {
            if (loadingDialog != null) {
                loadingDialog.setMsg("正在加载...");
                loadingDialog.show();
            }
        }
        isPageLoading = true;
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_SjmaterialListSou")
                .tag(this)//
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)//地区Id
                .params("datas", itemYear)//时间
                .params("startNo", mPage)//起始页
                .params("pageLength", 20)//返回最大条数
                .params("key", searchKey)//key值
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 该方法在主线程中运行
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
     * Parses a filtered page and appends it to the list for the chosen mode. It shows the empty
     * image or the list, enables the tax switch, and may trigger a one-time period reload.
     */
    private void paserSearchJson(String s) {
        dataCentSearchBean = new Gson().fromJson(s, DataCentreBean.class);
        if (dataCentSearchBean != null) {
            if (isRefresh) {
                matelistBeanList.clear();
                matelist2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // When both lists are missing from the response, only a toast is shown; rows and views
            // are left as they were.
            if (dataCentSearchBean.getMatelist() == null && dataCentSearchBean.getMatelist2() == null) {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            } else {
                // Only user-started searches (isCome) swap in the empty image. A load-more with an
                // empty page keeps the list visible.
                if (isCome) {
                    if (dataCentSearchBean.getMatelist2().size() == 0 && dataCentSearchBean.getMatelist().size() == 0) {
                        ptListView.setVisibility(View.GONE);
                        ivView.setVisibility(View.VISIBLE);
                    } else {
                        ptListView.setVisibility(View.VISIBLE);
                        ivView.setVisibility(View.GONE);
                    }
                } else {
                    ptListView.setVisibility(View.VISIBLE);
                    ivView.setVisibility(View.GONE);
                }
                if (taxType == 2) {
                    // The chosen mode stays if this page or the rows already loaded have entries.
                    // For example, load-more page 3 is empty but matelistBeanList holds 40 rows:
                    // the mode stays 含税, nothing is added and the adapter is notified.
                    if (dataCentSearchBean.getMatelist().size() > 0 || matelistBeanList.size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(dataCentSearchBean.getMatelist());
                        if (isFrist) {
                            adapter = new DataCentreAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // The switch is enabled when the other mode has rows in this page or from
                        // earlier pages.
                        if (dataCentSearchBean.getMatelist2().size() > 0 || matelist2BeanList.size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            // On a fresh search where the other mode has no rows and this page has
                            // none either, periods are reloaded once. requestDataTime then picks
                            // the first period and searches again from page 1.
                            if (isSearch2) {
                                if (dataCentSearchBean.getMatelist().size() == 0) {
                                    isSearch2 = false;
                                    requestDataTime();
                                }
                            }
                        }
                    } else if (dataCentSearchBean.getMatelist2().size() > 0 || matelist2BeanList.size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(dataCentSearchBean.getMatelist2());
                        if (isFrist) {
                            adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (dataCentSearchBean.getMatelist().size() > 0 || matelistBeanList.size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2) {
                                if (dataCentSearchBean.getMatelist2().size() == 0) {
                                    isSearch2 = false;
                                    requestDataTime();
                                }
                            }
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                } else if (taxType == 1) {
                    if (dataCentSearchBean.getMatelist2().size() > 0 || matelist2BeanList.size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(dataCentSearchBean.getMatelist2());
                        if (isFrist) {
                            adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                        if (dataCentSearchBean.getMatelist().size() > 0 || matelistBeanList.size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2) {
                                if (dataCentSearchBean.getMatelist2().size() == 0) {
                                    isSearch2 = false;
                                    requestDataTime();
                                }
                            }
                        }
                    } else if (dataCentSearchBean.getMatelist().size() > 0 || matelistBeanList.size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(dataCentSearchBean.getMatelist());
                        if (isFrist) {
                            adapter = new DataCentreAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (dataCentSearchBean.getMatelist2().size() > 0 || matelist2BeanList.size() > 0) {
                            llInclusive.setEnabled(true);
                        } else {
                            llInclusive.setEnabled(false);
                            if (isSearch2) {
                                if (dataCentSearchBean.getMatelist().size() == 0) {
                                    isSearch2 = false;
                                    requestDataTime();
                                }
                            }
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                }
            }
        } else {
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
     * Fetches periods for the current area level, area id and key without a dialog.
     * paserDataTimeJson then selects the first period and starts a page-1 search.
     */
    private void requestDataTime() {
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_TimesList")
                .tag(this)//
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)//区域id
                .params("key", searchKey)//key值
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 该方法在主线程中运行
                if (!"".equals(s) && s != null) {
                    try {
                        paserDataTimeJson(s);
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
     * Selects the first returned period, saves it under "setYear" and relabels tvData. It then
     * resets paging and both lists and runs a page-1 search, whatever filter changed before.
     */
    private void paserDataTimeJson(String s) {
        DataCentreTime dataCentreTime = new Gson().fromJson(s, DataCentreTime.class);
        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            // When no periods come back, itemYear keeps its value from before.
            if (dataCentreTime.getTimes() != null && dataCentreTime.getTimes().size() > 0) {
                itemYear = dataCentreTime.getTimes().get(0);
                SpUtils.setSp(mContext, "setYear", itemYear);
            }
            // During a search with no periods, areas are requested. paserJsonArea then picks the
            // first area, clears isSearch and calls requestDataTime again.
            if (isSearch) {
                if (dataCentreTime.getTimes().size() <= 0) {
                    requestArea();
                }
            }
            // The label is updated only for values with a dash; other values leave tvData as it
            // was.
            if (itemYear != null) {
                if (itemYear.contains("-")) {
                    tvData.setText(itemYear.replace("-", "年") + "月");
                }
            }
            isFrist = true;
            isTimes = false;
            mPage = 1;
            matelistBeanList.clear();
            matelist2BeanList.clear();
            requestSearchData();
        }
    }

    /**
     * Detail response read by showPopupWindow; it holds seven price lists, one per source.
     */
    private DataCentreInfoBean dataCentreInfoBean;
    boolean isDown = true;
    /**
     * Updated by period clicks and passed to DataCentreTimeAdapter.
     */
    private int mPosition = 0;// listview默认位置 0
    /**
     * Name, spec and note of the clicked row, captured in the item click handler for the detail
     * popup.
     */
    private String tMmname;
    private String tSpecif;
    private String tMnote;

    //获取Metelistinfo()详细信息
    private void requestSjmaterialInfo(String detailType, String mName) {
        if (loadingDialog != null) {
            loadingDialog.setMsg("正在加载信息");
        }
        loadingDialog.show();
        PostRequest post = OkGo.post(dbCostBaseUrl+"phone_SjmaterialInfo")
                .tag(this)//
                .params("sjtypes", sjTypes)
                .params("type", detailType)
                .params("areaid", areaAreaid)//地区Id
                .params("datas", itemYear)//时间
                .params("mname", mName)
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // 该方法在主线程中运行
                if (!"".equals(s)) {
                    try {
                        Gson gson = new Gson();
                        dataCentreInfoBean = gson.fromJson(s, DataCentreInfoBean.class);
                        if (dataCentreInfoBean != null) {
                            // If all seven lists are empty, a toast is shown instead of the popup.
                            if (dataCentreInfoBean.getMatelist().size() > 0
                                    || dataCentreInfoBean.getMatelistgs().size() > 0
                                    || dataCentreInfoBean.getMatelistgss().size() > 0
                                    || dataCentreInfoBean.getMatelistjs().size() > 0
                                    || dataCentreInfoBean.getMatelisttb().size() > 0
                                    || dataCentreInfoBean.getMatelistgss7().size() > 0
                                    || dataCentreInfoBean.getMatelistgss8().size() > 0) {
                                showPopupWindow();
                            } else {
                                ToastAllUtils.toastCenter(mContext, "暂无均值信息哦！");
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
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the detail popup. Each of seven price sources gets a row made visible only when its
     * list has data, showing the first entry's low, mean and high prices. Values above 100 are
     * floored first, so 123.7 becomes "123.0" before StringUtils.subZeroAndDot; values of 100 or
     * less go through StringUtils.doubleDiscount instead.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(mContext, R.layout.popu_datacentre_listinfo, null);
        PopupWindow mPopupWindow2 = new PopupWindow(contentView);
        isDown = true;
        mPopupWindow2.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_close = contentView.findViewById(R.id.rl_close);
        TextView tv_manme = contentView.findViewById(R.id.tv_manme);
        TextView tv_model = contentView.findViewById(R.id.tv_model);
        LinearLayout ll_control = contentView.findViewById(R.id.ll_control);
        View vw1 = contentView.findViewById(R.id.vw1);
        TextView tv_low_control = contentView.findViewById(R.id.tv_low_control);
        TextView tv_high_control = contentView.findViewById(R.id.tv_high_control);
        TextView tv_mean_control = contentView.findViewById(R.id.tv_mean_control);
        LinearLayout ll_bid = contentView.findViewById(R.id.ll_bid);
        View vw2 = contentView.findViewById(R.id.vw2);
        TextView tv_low_bid = contentView.findViewById(R.id.tv_low_bid);
        TextView tv_high_bid = contentView.findViewById(R.id.tv_high_bid);
        TextView tv_mean_bid = contentView.findViewById(R.id.tv_mean_bid);
        LinearLayout ll_settle = contentView.findViewById(R.id.ll_settle);
        View vw3 = contentView.findViewById(R.id.vw3);
        TextView tv_low_settle = contentView.findViewById(R.id.tv_low_settle);
        TextView tv_high_settle = contentView.findViewById(R.id.tv_high_settle);
        TextView tv_mean_settle = contentView.findViewById(R.id.tv_mean_settle);
        LinearLayout ll_reckon = contentView.findViewById(R.id.ll_reckon);
        View vw4 = contentView.findViewById(R.id.vw4);
        TextView tv_low_reckon = contentView.findViewById(R.id.tv_low_reckon);
        TextView tv_high_reckon = contentView.findViewById(R.id.tv_high_reckon);
        TextView tv_mean_reckon = contentView.findViewById(R.id.tv_mean_reckon);
        LinearLayout ll_rough = contentView.findViewById(R.id.ll_rough);
        TextView tv_low_rough = contentView.findViewById(R.id.tv_low_rough);
        TextView tv_high_rough = contentView.findViewById(R.id.tv_high_rough);
        TextView tv_mean_rough = contentView.findViewById(R.id.tv_mean_rough);
        View vw5 = contentView.findViewById(R.id.vw5);
        LinearLayout ll_zbj = contentView.findViewById(R.id.ll_zbj);
        TextView tv_low_zbj = contentView.findViewById(R.id.tv_low_zbj);
        TextView tv_mean_zbj = contentView.findViewById(R.id.tv_mean_zbj);
        TextView tv_high_zbj = contentView.findViewById(R.id.tv_high_zbj);
        View vw6 = contentView.findViewById(R.id.vw6);
        LinearLayout ll_sdjsj = contentView.findViewById(R.id.ll_sdjsj);
        TextView tv_low_sdjsj = contentView.findViewById(R.id.tv_low_sdjsj);
        TextView tv_mean_sdjsj = contentView.findViewById(R.id.tv_mean_sdjsj);
        TextView tv_high_sdjsj = contentView.findViewById(R.id.tv_high_sdjsj);
        tv_manme.setText(tMmname);


        // With both spec and note the line reads "〔spec〕(note)"; with one of them only that part
        // is shown; with neither the line is hidden.
        if (!"".equals(tSpecif) && !"".equals(tMnote)) {
            tv_model.setVisibility(View.VISIBLE);
            tv_model.setText("〔" + tSpecif + "\u3015" + "(" + tMnote + ")");
        } else {
            if (!"".equals(tSpecif)) {
                tv_model.setVisibility(View.VISIBLE);
                tv_model.setText("〔" + tSpecif + "\u3015");
            } else if (!"".equals(tMnote)) {
                tv_model.setVisibility(View.VISIBLE);
                tv_model.setText("(" + tMnote + ")");
            } else {
                tv_model.setVisibility(View.GONE);
            }
        }
        // matelist feeds the control row.
        if (dataCentreInfoBean.getMatelist().size() > 0) {
            ll_control.setVisibility(View.VISIBLE);
            vw1.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_control.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_control.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_control.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_control.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_control.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_control.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelisttb feeds the bid row.
        if (dataCentreInfoBean.getMatelisttb().size() > 0) {
            ll_bid.setVisibility(View.VISIBLE);
            vw2.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_bid.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_bid.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_bid.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_bid.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_bid.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_bid.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelistjs feeds the settle row.
        if (dataCentreInfoBean.getMatelistjs().size() > 0) {
            ll_settle.setVisibility(View.VISIBLE);
            vw3.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_settle.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_settle.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_settle.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_settle.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_settle.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_settle.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelistgs feeds the reckon row.
        if (dataCentreInfoBean.getMatelistgs().size() > 0) {
            ll_reckon.setVisibility(View.VISIBLE);
            vw3.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_reckon.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_reckon.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_reckon.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_reckon.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_reckon.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_reckon.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelistgss feeds the rough row.
        if (dataCentreInfoBean.getMatelistgss().size() > 0) {
            ll_rough.setVisibility(View.VISIBLE);
            vw4.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_rough.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_rough.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_rough.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_rough.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_rough.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_rough.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelistgss7 feeds the zbj row.
        if (dataCentreInfoBean.getMatelistgss7().size() > 0) {
            ll_zbj.setVisibility(View.VISIBLE);
            vw5.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss7().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_zbj.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_zbj.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss7().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_zbj.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_zbj.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss7().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_zbj.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_zbj.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }
        // matelistgss8 feeds the sdjsj row.
        if (dataCentreInfoBean.getMatelistgss8().size() > 0) {
            ll_sdjsj.setVisibility(View.VISIBLE);
            vw6.setVisibility(View.VISIBLE);
            Double minPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss8().get(0).getMinprice());
            if (minPrice > Double.valueOf("100")) {
                String minPrice2 = String.valueOf(Math.floor(minPrice));
                tv_low_sdjsj.setText(StringUtils.subZeroAndDot(minPrice2));
            } else {
                String minPrice3 = StringUtils.doubleDiscount(minPrice);
                tv_low_sdjsj.setText(StringUtils.subZeroAndDot(minPrice3));
            }
            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss8().get(0).getAvgprice());
            if (avgPrice > Double.valueOf("100")) {
                String avgPrice2 = String.valueOf(Math.floor(avgPrice));
                tv_mean_sdjsj.setText(StringUtils.subZeroAndDot(avgPrice2));
            } else {
                String avgPrice3 = StringUtils.doubleDiscount(avgPrice);
                tv_mean_sdjsj.setText(StringUtils.subZeroAndDot(avgPrice3));
            }
            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss8().get(0).getMaxprice());
            if (maxPrice > Double.valueOf("100")) {
                String maxPrice2 = String.valueOf(Math.floor(maxPrice));
                tv_high_sdjsj.setText(StringUtils.subZeroAndDot(maxPrice2));
            } else {
                String maxPrice3 = StringUtils.doubleDiscount(maxPrice);
                tv_high_sdjsj.setText(StringUtils.subZeroAndDot(maxPrice3));
            }
        }

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow2.dismiss();
            }
        });

        // Focusable and outside-touchable together let a tap outside the popup or the back key
        // close it, in addition to the close button.
        mPopupWindow2.setAnimationStyle(R.style.contextMenuAnim);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setFocusable(true);
        mPopupWindow2.setOutsideTouchable(true);

        mPopupWindow2.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，
                // 这样点击外部区域无法dismiss
            }
        });
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        Drawable drawable = getResources().getDrawable(R.drawable.rounded_corners_pop);
        mPopupWindow2.setBackgroundDrawable(drawable);

        //在控件下方显示
        mPopupWindow2.showAsDropDown(llInfo);
    }

    @Override
    public void onDestroy() {
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * When true, the next parsed page builds a new adapter; when false, the existing adapter is
     * notified.
     */
    private boolean isFrist = true;
    /**
     * Starts true, so the first unfiltered page also clears the lists before appending.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * One-based page number sent as startNo. Filter and search handlers reset it to 1, onScroll
     * increments it, and a failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * Set by user-started searches and filter taps, cleared by load-more. It decides whether an
     * empty result swaps in the empty image.
     */
    private boolean isCome = true;
    /**
     * Leaving the screen only dismisses dialogs. Requests keep running until onDestroy cancels
     * them.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (serviceDialong != null && serviceDialong.isShowing()) {
            serviceDialong.dismiss();
        }
    }
    private void startSpeech() {
        // A new recognizer is created on every start, after the one before is cancelled and
        // destroyed. All sessions report to the same mRecoListener field.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(mContext, null);
        //设置听写领域
        mIat.setParameter("domain", "iat");
        //设置语言
        mIat.setParameter("language", "zh_cn");
        //设置语言区域
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("asr_ptt", "0");
        // Clearing the stored parts keeps text from an earlier session out of the new one.
        mIatResults.clear();
        mIat.startListening(mRecoListener);
    }

    /**
     * Request code 1 matches the microphone request in onClick. Speech starts only if the first
     * result is granted; otherwise a toast reports the denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSpeech();
            } else {
                Toast.makeText(mContext, "You denied the permission", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
