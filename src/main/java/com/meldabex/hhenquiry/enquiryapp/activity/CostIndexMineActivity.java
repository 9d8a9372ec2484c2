/*
 * Lists the user's own cost-index projects or, in a second mode, shared projects, fetched page by
 * page with OkGo POST requests into a pull-to-refresh list whose rows open
 * CostIndexMyChartActivity. Keyword search, iFlytek voice dictation and two cascading popup
 * pickers set the search, cgzyss and jzid fields, then start a pull-down refresh that resets the
 * page to 1 and requests again. The text of tvShareProject holds the mode: while it reads 共享项目 own
 * projects are shown, and after it flips to 我的项目 shared ones are. The isRefresh and isLoadMore
 * flags tell the JSON parsers whether to replace or append rows.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType3Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostIndexMineAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostMineShareAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfession2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfessionAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostIndexMineBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostMineShareProBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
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
 * @description：自己数据库
 */
public class CostIndexMineActivity extends BaseActivity {

    /**
     * The activity itself, set in onCreate before anything else runs; used for dialogs, adapters,
     * toasts, preferences and intents.
     */
    private Context mContext;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_search)
    EditText etSearch;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_cgMajor)
    LinearLayout llCgMajor;
    @BindView(R.id.tv_cgMajor)
    TextView tvCgMajor;
    @BindView(R.id.ll_buildType)
    LinearLayout llBuildType;
    @BindView(R.id.tv_buildType)
    TextView tvBuildType;
    @BindView(R.id.ll_shareProject)
    LinearLayout llShareProject;
    @BindView(R.id.tv_shareProject)
    TextView tvShareProject;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_cdm_msg)
    TextView tvCdmMsg;

    /**
     * Keyword sent with every own-project request. Only the search button and a final voice result
     * assign it, so text typed into the box but not submitted has no effect on later refreshes.
     */
    private String search = "";
    private String userid;
    /**
     * Page number sent as startNo, with 20 rows per page. Pull-down and mode switches reset it to
     * 1 and each pull-up adds 1, so the third pull-up after a refresh asks for page 4.
     */
    private int mPage = 1;
    private CostIndexMineAdapter costIndexMineAdapter;
    /**
     * When true, the next non-empty answer replaces the rows instead of appending. It starts true
     * so the first load from initData replaces; the parsers clear it once used, and each pull-up
     * clears it.
     */
    private boolean isRefresh = true;//是否刷新
    /**
     * Marks a pull-up in flight; set by onPullUpToRefresh and cleared by a parser when it appends
     * a non-empty page.
     */
    private boolean isLoadMore = false;//是否加载更多
    private List<CostIndexMineBean.ListBean> listBeanList = new ArrayList<>();
    private List<CostMineShareProBean.DataBean> shareBeanList = new ArrayList<>();
    /**
     * Last parsed own-project answer. Pull-up reads its list size to decide whether another page
     * is requested at all.
     */
    private CostIndexMineBean costIndexMineBean;
    /**
     * Last parsed shared-project answer, used by pull-up in the same way as costIndexMineBean.
     */
    private CostMineShareProBean costMineShareProBean;
    private LoadingDialog loadingDialog;
    private SpeechRecognizer mIat;
    /**
     * Dictation fragments keyed by the sn field of each result. The LinkedHashMap keeps arrival
     * order, so the joined text reads in spoken order, and a fragment that arrives again with the
     * same sn overwrites its earlier text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private VoiceLoading voiceLoading;
    /**
     * Base address chosen in initData; each request appends its endpoint name to it.
     */
    private String dbCostBaseUrl;
    private String dmsAct;
    /**
     * True until the first answer in own-project mode has been handled, and set again when
     * switching back to that mode; an empty first answer shows the hint panel instead of a toast.
     */
    private boolean isFirstHint = true;
    /**
     * Same role as isFirstHint for shared-project mode; set again each time shared mode is
     * entered.
     */
    private boolean isFirstShareHint = true;
    private CostMineShareAdapter costMineShareAdapter;
    /**
     * Stays empty unless the activity was opened with dmsAct equal to DMSACTIVITY, in which case
     * it comes from the stored preferences.
     */
    private String phonenum = "";
    private List<CostProfessionBean.ListBeanX> professionLists = new ArrayList<>();
    private CostProfessionAdapter professionAdapter;
    private CostBuildTypeAdapter buildTypeAdapter;
    private CostBuildType2Adapter buildType2Adapter;
    private PopupWindow popupWindow;
    private List<CostBuildTypeBean.ListBeanXX> buildTypeLists = new ArrayList<>();
    /**
     * Set by a second-level pick in the specialty popup. It is sent with each own-project request
     * and with the building-type request, so the building types offered depend on this choice.
     */
    private String cgzyss = "";//成果专业id
    /**
     * Set from a leaf of the building-type popup: either a second-level item without children or a
     * third-level item.
     */
    private String jzid = "";//建筑类型id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_index_mine);
        // Binding has to come before initData, which writes to tvCdmMsg.
        ButterKnife.bind(this);
        mContext = this;
        // initData already sends the first request, and initListener then creates
        // costIndexMineAdapter, which paresJson notifies. The response is handled asynchronously
        // after onCreate returns, so the adapter exists by the time it arrives.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Registers the speech library for this app; startSpeech creates its recognizer only after
        // this has run.
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APPID");
        dmsAct = getIntent().getStringExtra("dmsAct");
        // The comparison is written constant-first, so an intent without a dmsAct extra takes the
        // else branch instead of throwing.
        if ("DMSACTIVITY".equals(dmsAct)) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
            phonenum = SpUtils.getSp(mContext, "phone");
            tvCdmMsg.setText("你还没有上传文件，赶快去企业数据库系统（CDM）上传项目XML文件吧！");
        } else {
            dbCostBaseUrl = "https://cdm.costdata.example/";
            tvCdmMsg.setText("你还没有上传文件，赶快去网站http://www.costsite.example/cdm数据库（CDM）上传项目XML文件吧！");
        }

        userid = SpUtils.getSp(mContext, "userid");
        voiceLoading = new VoiceLoading(mContext);
        // Loads page 1 of own projects, because the screen starts in own-project mode with
        // isRefresh true.
        requestData();
    }

    @Override
    public void initListener() {
        //模式设置成上拉刷新和下拉刷新模式
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置上下拉操作的提示文字
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 1 in replace mode, whichever list is
                // showing.
                mPage = 1;//刷新页码为1
                isRefresh = true;
                isLoadMore = false;
                // The mode is read from the toggle's label: 共享项目 means own projects are showing,
                // so requestData is used; any other text means shared projects.
                String sharePro = tvShareProject.getText().toString().trim();
                if ("共享项目".equals(sharePro)) {
                    requestData();
                } else {
                    requestShareData();
                }
                // getLoadingLayoutProxy() with no arguments covers both header and footer, so
                // after the first refresh both release labels show the time of the latest refresh.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before checking. A request goes out only if the last parsed
                // answer had rows. Example: page 3 came back empty, so another pull-up moves mPage
                // to 4 but sends nothing; the spinner is stopped after a second and a toast says
                // the bottom is reached. If no answer has been parsed yet, nothing is sent either.
                mPage = mPage + 1;
                String sharePro = tvShareProject.getText().toString().trim();
                if ("共享项目".equals(sharePro)) {
                    if (costIndexMineBean != null && costIndexMineBean.getList() != null) {
                        if (costIndexMineBean.getList().size() != 0) {
                            requestData();//加载更多数据
                        } else {
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);// 1000毫秒后结束刷新
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        }
                    }
                } else {
                    if (costMineShareProBean != null && costMineShareProBean.getData() != null) {
                        if (costMineShareProBean.getData().size() != 0) {
                            requestShareData();//加载更多数据
                        } else {
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);// 1000毫秒后结束刷新
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        }
                    }
                }
                // These flags are set after the request call has returned. The response is handled
                // later, so the parser sees isRefresh false and appends.
                isRefresh = false;
                isLoadMore = true;//点击的是加载更多
            }
        });
        // The adapter wraps listBeanList itself; the parsers mutate that list and then call
        // notifyDataSetChanged.
        costIndexMineAdapter = new CostIndexMineAdapter(mContext, listBeanList);
        if (costIndexMineAdapter != null) {
            ptListView.setAdapter(costIndexMineAdapter);
        }
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Which row type the list holds depends on the adapter currently set, so the cast
                // follows the same label check that chose the adapter. Both modes open the chart
                // screen with the row's spid and the dmsAct this screen received.
                String sharePro = tvShareProject.getText().toString().trim();
                if ("共享项目".equals(sharePro)) {
                    CostIndexMineBean.ListBean item = (CostIndexMineBean.ListBean) parent.getAdapter().getItem(position);
                    if (item != null && !"".equals(item)) {
                        Intent intent = new Intent(mContext, CostIndexMyChartActivity.class);
                        intent.putExtra("dmsAct", dmsAct);
                        intent.putExtra("spids", item.getSpid());
                        startActivity(intent);
                    }
                } else {
                    CostMineShareProBean.DataBean item = (CostMineShareProBean.DataBean) parent.getAdapter().getItem(position);
                    if (item != null && !"".equals(item)) {
                        Intent intent = new Intent(mContext, CostIndexMyChartActivity.class);
                        intent.putExtra("dmsAct", dmsAct);
                        intent.putExtra("spids", item.getSpid());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.ll_search, R.id.iv_voice, R.id.ll_cgMajor, R.id.ll_buildType, R.id.ll_shareProject})
    public void onClick(View view) {
        // Labels are read once before the switch. Their texts double as state for the
        // building-type guard and the mode toggle.
        String professionName = tvCgMajor.getText().toString().trim();
        String shareName = tvShareProject.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_black://返回
                finish();
                break;
            case R.id.iv_voice://语音识别
                // Without RECORD_AUDIO, permission is requested with code 1, and dictation then
                // starts from onRequestPermissionsResult if it is granted.
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                if (permission != PackageManager.PERMISSION_GRANTED) {//没有授权，编写申请权限代码
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    startSpeech();
                }
                break;
            case R.id.ll_search://搜索
                // Rows are cleared at once. An empty keyword stops there, leaving the list blank
                // with search set to empty. A non-empty one calls setRefreshing 200 ms later,
                // which shows the header and runs onPullDownToRefresh, so page 1 is requested with
                // the new keyword.
                search = etSearch.getText().toString().trim();
                listBeanList.clear();
                costIndexMineAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(search)) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.setRefreshing(true);
                        }
                    }, 200);
                }
                break;
            case R.id.ll_cgMajor://成果专业
                requestProfession(view);
                break;
            case R.id.ll_buildType://建筑类型
                // The default label 成果专业 means no specialty has been picked. Building types are
                // requested with cgzyss, so the picker is refused until a specialty is chosen.
                if ("成果专业".equals(professionName)) {
                    ToastAllUtils.toastCenter(mContext, "请选择成果专业！");
                } else {
                    requestBuildType(view);
                }
                break;
            case R.id.ll_shareProject://共享项目
                // Switching to shared projects: the label flips to 我的项目, a new shared adapter
                // replaces the own one, own rows are emptied, and page 1 is fetched with the
                // first-hint flag set again.
                if ("共享项目".equals(shareName)) {
                    tvShareProject.setText("我的项目");
                    //设置适配器
                    costMineShareAdapter = new CostMineShareAdapter(mContext, shareBeanList);
                    if (costMineShareAdapter != null) {
                        ptListView.setAdapter(costMineShareAdapter);
                    }
                    listBeanList.clear();
                    if (costIndexMineAdapter != null) {
                        costIndexMineAdapter.notifyDataSetChanged();
                    }
                    mPage = 1;
                    isFirstShareHint = true;
                    requestShareData();
                } else {
                    // Switching back mirrors this: shared rows are emptied and a fresh own-project
                    // adapter over the same listBeanList is set before page 1 is requested.
                    tvShareProject.setText("共享项目");
                    shareBeanList.clear();
                    if (costMineShareAdapter != null) {
                        costMineShareAdapter.notifyDataSetChanged();
                    }
                    //设置适配器
                    costIndexMineAdapter = new CostIndexMineAdapter(mContext, listBeanList);
                    if (costIndexMineAdapter != null) {
                        ptListView.setAdapter(costIndexMineAdapter);
                    }
                    mPage = 1;
                    isFirstHint = true;
                    requestData();
                }
                break;
        }
    }

    /**
     * //获取共享项目
     */
    private void requestShareData() {
        // A request started while the activity is closing is dropped before the dialog is shown.
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Shared projects are filtered only by creator and page; the keyword and both picker ids
        // are not sent.
        PostRequest shareRequest = OkGo.post(dbCostBaseUrl + "phone_SjprojectglList")
                .tag(this)
                .params("creatuser", userid)
                .params("startNo", mPage)//页码
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL);
        shareRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Each callback checks isFinishing first, so no dialog or view is touched once the
                // activity is closing. Success and error both stop the dialog and the refresh
                // spinner.
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
                // An empty body is skipped, and a parse error is only printed, so the list stays
                // as it was.
                if (!"".equals(s) && s != null) {
                    try {
                        paresShareJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
            }
        });
    }

    /**
     * A null bean or null data changes nothing. A non-empty page shows the list and replaces or
     * appends per isRefresh. An empty page shows the hint panel only for the first answer since
     * entering shared mode; later empty answers keep the existing rows and show a toast.
     */
    private void paresShareJson(String s) {
        Gson gson = new Gson();
        costMineShareProBean = gson.fromJson(s, CostMineShareProBean.class);
        if (costMineShareProBean != null && costMineShareProBean.getData() != null) {
            if (costMineShareProBean.getData().size() > 0) {
                ptListView.setVisibility(View.VISIBLE);
                llHint.setVisibility(View.GONE);
                // Any non-empty page ends the first-answer state, so a later empty page only
                // toasts.
                isFirstShareHint = false;
                if (isRefresh) {
                    shareBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                shareBeanList.addAll(costMineShareProBean.getData());
                costMineShareAdapter.notifyDataSetChanged();
            } else {
                if (isFirstShareHint) {
                    ptListView.setVisibility(View.GONE);
                    llHint.setVisibility(View.VISIBLE);
                    isFirstShareHint = false;
                } else {
                    costMineShareAdapter.notifyDataSetChanged();
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
            }
        }
    }

    /**
     * 获取数据
     */
    private void requestData() {
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // The own-project query carries the keyword, page, both picker ids and phonenum. Filters
        // not yet chosen are sent as empty strings.
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_mySjproject")
                .tag(this)
                .params("userid", userid)
                .params("phonenum", phonenum)
                .params("search", search)
                .params("startNo", mPage)
                .params("cgzyss", cgzyss)//成果专业标识
                .params("jztype", jzid)//建筑类型标识
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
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
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
            }
        });
    }

    /**
     * Same shape as the shared parser, writing to listBeanList. Example: a refresh returning 20
     * rows clears the list and adds them, and the next pull-up returning 7 rows appends them,
     * giving 27.
     */
    private void paresJson(String s) {
        Gson gson = new Gson();
        costIndexMineBean = gson.fromJson(s, CostIndexMineBean.class);
        if (costIndexMineBean != null && costIndexMineBean.getList() != null) {
            if (costIndexMineBean.getList().size() > 0) {
                ptListView.setVisibility(View.VISIBLE);
                llHint.setVisibility(View.GONE);
                isFirstHint = false;
                // isRefresh is consumed here, so a second answer without a new pull-down appends.
                if (isRefresh) {
                    listBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                listBeanList.addAll(costIndexMineBean.getList());
                costIndexMineAdapter.notifyDataSetChanged();
            } else {
                // The first empty answer after entering this mode, or an empty refresh, clears the
                // rows and shows the hint panel, and later ones toast. isFirstHint is reset when
                // switching back to own projects.
                if (isFirstHint || isRefresh) {
                    listBeanList.clear();
                    costIndexMineAdapter.notifyDataSetChanged();
                    ptListView.setVisibility(View.GONE);
                    llHint.setVisibility(View.VISIBLE);
                    isFirstHint = false;
                } else {
                    costIndexMineAdapter.notifyDataSetChanged();
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
            }
        }
    }

    /**
     * 开始语音识别
     */
    private void startSpeech() {
        // 1.创建SpeechRecognizer对象
        if (mIat != null) {
            // Any earlier recognizer is cancelled and destroyed before a new one is made, so only
            // one dictation session runs at a time.
            mIat.cancel();
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(this, null);
        // 2.设置听写参数
        mIat.setParameter("domain", "iat");// 短信和日常用语：iat (默认)
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");//中文普通话
        // Results come back without punctuation, so the dictated text goes into the search box
        // unpunctuated.
        mIat.setParameter("asr_ptt", "0");// 设置标点符号，设置为"0"返回结果无标点,设置为"1"返回结果有标点
        // 3.开始听写
        mIatResults.clear();
        // Fragments from the previous session were cleared just above, so the box gets only this
        // session's text.
        mIat.startListening(mRecoListener);

    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {
        // 听写结果回调接口 (返回Json 格式结果)
        //一般情况下会通过onResults接口多次返回结果，完整的识别内容是多次结果的累加；
        //isLast等于true 时会话结束。
        public void onResult(RecognizerResult results, boolean isLast) {
            if (isFinishing()) {
                return;
            }
            // voiceLoading is updated first so the indicator reacts to each fragment, partial or
            // final.
            if (voiceLoading != null) {
                voiceLoading.recognition();
            }
            String result = results.getResultString();
            System.out.println(" 没有解析的 :" + result);
            // JsonParser extracts the recognized words, and the raw result is parsed separately
            // below to get sn.
            String text = JsonParser.parseIatResult(result);
            System.out.println(" 解析后的 :" + text);
            // If the JSON cannot be parsed, sn stays null; a LinkedHashMap accepts a null key, so
            // the text is still stored.
            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mIatResults.put(sn, text);
            // The whole text is rebuilt from all fragments on every callback instead of appended,
            // so a fragment resent under the same sn replaces its earlier version in the box.
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }
            etSearch.setText(resultBuffer.toString());
            etSearch.setSelection(etSearch.length());//将光标移至文字末尾
            // The search only starts once the last result has arrived and the joined text
            // is not empty. Partial results only update the box.
            if (isLast && !"".equals(etSearch.getText().toString()) && etSearch.getText().toString() != null) {
                search = etSearch.getText().toString();
                listBeanList.clear();
                costIndexMineAdapter.notifyDataSetChanged();
                ptListView.setRefreshing(true);
            }
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            // Only the voice indicator is updated; the search box keeps any text already dictated.
            if (isFinishing()) {
                return;
            }
            if (voiceLoading != null) {
                voiceLoading.error();
            }
        }

        /**
         * 开始录音
         */
        public void onBeginOfSpeech() {
            if (isFinishing()) {
                return;
            }
            // The prompt is shown only once recording has actually begun.
            ToastAllUtils.toastCenter(mContext, "请开始说话");
            if (voiceLoading != null) {
                voiceLoading.start();
            }
        }

        /**
         * 结束录音
         */
        public void onEndOfSpeech() {
            if (isFinishing()) {
                return;
            }
            if (voiceLoading != null) {
                voiceLoading.closeProgersssDialog();
            }
        }

        // Session events and volume levels are not used.
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        //音量变化
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the RECORD_AUDIO request in onClick; an empty result array, as for a
        // cancelled request, is treated as denied.
        if (requestCode == 1) {
            // 如果请求被取消，授权数组将为空。
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSpeech();
            } else {
                // 如果权限被拒绝，您的应用不能执行依赖于此权限的操作。
                Toast.makeText(this, "请打开权限", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before the activity is torn down. If dictation never started,
        // mIat is null and this step is skipped.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }


    /**  选择成果专业  */
    private void requestProfession(View view) {
        // Fetches the specialty tree. A non-empty list opens the popup anchored under the tapped
        // view; an empty one only shows a toast. professionLists is cleared before filling, so
        // reopening the picker never duplicates entries.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        PostRequest proRequest = OkGo.post(dbCostBaseUrl + "phone_querySjcyzys")
                .tag(this)
                .params("userid", userid)
                .params("phonenum", phonenum)
                .params("token", ApiUrlInfo.TOKEN_URL);
        proRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CostProfessionBean costProfessionBean = gson.fromJson(s, CostProfessionBean.class);
                        if (costProfessionBean != null) {
                            professionLists.clear();
                            if (costProfessionBean.getList() != null && costProfessionBean.getList().size() > 0) {
                                professionLists.addAll(costProfessionBean.getList());
                                showProfession(view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "暂无成果专业哦！");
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
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Uses the shared popup layout, of which only the first two lists are used. The second column
     * is made visible once a first-level item with children is tapped.
     */
    private void showProfession(View view) {
        View provinceView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lvProvince = (ListView) provinceView.findViewById(R.id.lv_list_province);
        ListView lv_profession2 = (ListView) provinceView.findViewById(R.id.lv_list_city);
        LinearLayout llProfession = (LinearLayout) provinceView.findViewById(R.id.ll_city);//成果专业第二级
        if (professionLists.size() > 0) {
            professionAdapter = new CostProfessionAdapter(mContext, professionLists);
            if (professionAdapter != null) {
                lvProvince.setAdapter(professionAdapter);
            }
            setPopu(view, provinceView);
        }

        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first column is invalidated so the new selected position is redrawn.
                professionAdapter.setSelectedPosition(position);
                professionAdapter.notifyDataSetInvalidated();
                CostProfessionBean.ListBeanX item = (CostProfessionBean.ListBeanX) parent.getAdapter().getItem(position);
                // Children are taken from professionLists by position; this matches the adapter's
                // rows because the adapter was built from the same list. An item without children
                // leaves the second column as it was.
                List<CostProfessionBean.ListBeanX.ListBean> professionList = professionLists.get(position).getList();//选中后的第二级数据
                if (professionList != null && professionList.size() > 0) {
                    llProfession.setVisibility(View.VISIBLE);
                    CostProfession2Adapter profession2Adapter = new CostProfession2Adapter(mContext, professionList);
                    lv_profession2.setAdapter(profession2Adapter);
                }
            }
        });

        lv_profession2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second-level pick sets cgzyss and the label; jzid and the building-type label
                // keep their values. The refresh is posted 200 ms later and the popup closes at
                // once.
                CostProfessionBean.ListBeanX.ListBean item = (CostProfessionBean.ListBeanX.ListBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    cgzyss = item.getCgzyss();
                    tvCgMajor.setText(item.getCgname());
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptListView.setRefreshing(true);
                    }
                }, 200);
                popupWindow.dismiss();
            }
        });
    }

    /** 选择建筑类型   */
    private void requestBuildType(View view) {
        // Building types are requested with the current cgzyss; otherwise this works like
        // requestProfession, filling buildTypeLists.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        PostRequest buildRequest = OkGo.post(dbCostBaseUrl + "phone_querySjjztype")
                .tag(this)
                .params("userid", userid)
                .params("phonenum", phonenum)
                .params("cgzyss", cgzyss)//成果专业标识
                .params("token", ApiUrlInfo.TOKEN_URL);
        buildRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CostBuildTypeBean costBuildTypeBean = gson.fromJson(s, CostBuildTypeBean.class);
                        if (costBuildTypeBean != null) {
                            buildTypeLists.clear();
                            if (costBuildTypeBean.getList() != null && costBuildTypeBean.getList().size() > 0) {
                                buildTypeLists.addAll(costBuildTypeBean.getList());
                                showBuildType(view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "暂无建筑类型哦！");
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
     * Three cascading columns: the first level fills the second, a second-level item either fills
     * the third or, having no children, is taken as the choice, and a third-level item is always
     * final.
     */
    private void showBuildType(View view) {
        View district_list = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lv_list_province = (ListView) district_list.findViewById(R.id.lv_list_province);
        ListView lv_list_build1 = (ListView) district_list.findViewById(R.id.lv_list_city);
        ListView lv_list_build2 = (ListView) district_list.findViewById(R.id.lv_list_district);
        LinearLayout ll_city = (LinearLayout) district_list.findViewById(R.id.ll_city);
        LinearLayout ll_district = (LinearLayout) district_list.findViewById(R.id.ll_district);

        if (buildTypeLists.size() > 0) {
            buildTypeAdapter = new CostBuildTypeAdapter(mContext, buildTypeLists);
            if (buildTypeAdapter != null) {
                lv_list_province.setAdapter(buildTypeAdapter);
            }
            setPopu(view, district_list);
        }
        //建筑类型第1级
        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                buildTypeAdapter.setSelectedPosition(position);
                buildTypeAdapter.notifyDataSetInvalidated();

                List<CostBuildTypeBean.ListBeanXX.ListBeanX> cityLists = buildTypeLists.get(position).getList();
                CostBuildTypeBean.ListBeanXX item = (CostBuildTypeBean.ListBeanXX) parent.getAdapter().getItem(position);
                // The second column opens only when the tapped first-level item has children.
                if (cityLists.size() > 0) {
                    ll_city.setVisibility(View.VISIBLE);
                    buildType2Adapter = new CostBuildType2Adapter(mContext, cityLists);
                    lv_list_build1.setAdapter(buildType2Adapter);
                }
            }
        });
        //建筑类型第2级
        lv_list_build1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                buildType2Adapter.setSelectedPosition(position);
                buildType2Adapter.notifyDataSetInvalidated();
                CostBuildTypeBean.ListBeanXX.ListBeanX item = (CostBuildTypeBean.ListBeanXX.ListBeanX) parent.getAdapter().getItem(position);
                if (item != null) {
                    String jzname = item.getJzname();
                    List<CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean> districtLists = item.getList();//选中后的第三级数据
                    // Example: a second-level item with three children fills the third column and
                    // keeps the popup open; with none, its own jzid and name become the filter and
                    // a refresh starts.
                    if (districtLists.size() > 0) {
                        ll_district.setVisibility(View.VISIBLE);
                        CostBuildType3Adapter districtAdapter = new CostBuildType3Adapter(mContext, districtLists);
                        lv_list_build2.setAdapter(districtAdapter);
                    } else {
                        jzid = item.getJzid();
                        tvBuildType.setText(jzname);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.setRefreshing(true);
                            }
                        }, 200);

                        popupWindow.dismiss();
                    }
                }
            }
        });

        lv_list_build2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A third-level pick sets jzid and the label, then refreshes and closes the popup
                // in the same way as a childless second-level item.
                CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean item = (CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    String jzname = item.getJzname();
                    jzid = item.getJzid();
                    tvBuildType.setText(jzname);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptListView.setRefreshing(true);
                    }
                }, 200);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 设置popupWindow显示
     *
     * @param view
     */
    private void setPopu(View view, View provinceView) {
        // Only one popup exists at a time: a showing one is dismissed before the field is
        // replaced, so dismiss calls in the pickers always act on the newest one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The final true makes the window focusable, so it takes key events such as back while
        // open.
        popupWindow = new PopupWindow(provinceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹窗可触摸
        popupWindow.setTouchable(true);
        // 设置弹窗内可点击
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the popup's lists instead of being consumed
                // here.
                return false;
            }
        });
        // 模拟实现响应返回键，响应触摸外部的操作，必须设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown directly below the tapped filter item, which is the view passed in from onClick.
        popupWindow.showAsDropDown(view);
    }

}
