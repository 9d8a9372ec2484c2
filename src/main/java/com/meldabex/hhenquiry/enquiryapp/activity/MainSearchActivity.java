/*
 * Runs a search screen: the user picks a category from a drop-down popup, types or dictates a
 * query, and pages through results fetched by HTTP POST. Categories 1 and 4 go through requestData
 * and paserJson into hlistBeanList, shown with MainSearchAdapter. Categories 2 and 3 go through
 * requestTwoData and paserTwoJson into listssBeanList, shown with MainSearchTwoAdapter. The shared
 * fields type, content and mPage feed every request, and isRefresh and isLoadMore tell the parsers
 * whether to replace or append. Voice input needs the microphone permission first; partial results
 * fill the text field and the last one starts the same search as the search button.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainSearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainSearchTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchTwoBean;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索界面
 */
public class MainSearchActivity extends BaseActivity {

    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.lv_search)
    PullToRefreshListView lvSearch;
    private static final String TAG = "SearchActivity";
    @BindView(R.id.iv_none)
    ImageView ivNone;
    private LoadingDialog loadingDialog; // 加载弹窗
    /**
     * Picks both the request parameter and the code path: 1 and 4 use the hlist request and
     * parser, 2 and 3 use the listss ones, and any other value makes a search do nothing.
     */
    private int type = 2;   // 默认请求2（搜索材料）
    /**
     * Set only when the search button is pressed or a final voice result arrives, so paging reuses
     * the last submitted query rather than whatever the field holds now.
     */
    private String content;   // 搜索内容
    private MainSearchAdapter mainSearchAdapter;
    /**
     * Each parse hands this same list to a new adapter, so the adapter shows the list's contents
     * directly.
     */
    private List<PubSearchBean.HlistBean> hlistBeanList = new ArrayList<>();
    private List<PubSearchTwoBean.ListssBean> listssBeanList = new ArrayList<>();
    private MainSearchTwoAdapter adapter;
    /**
     * One-based page number sent as startNo. A new search or pull-down resets it to 1 and each
     * pull-up adds one.
     */
    private int mPage = 1;
    /**
     * Starts true so that the first successful response replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh = true;   // 是否是下拉刷新
    private boolean isLoadMore = false; // 是否是上拉加载
    private Context mContext;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private SpeechRecognizer mIat; // 讯飞识别
    /**
     * Makes onWindowFocusChanged open the category popup only once, not on every later return of
     * focus.
     */
    private boolean ifFirst = true;
    private PopupWindow popupWindow;
    /**
     * Insertion order keeps the joined text in arrival order, and keying by sn makes a repeated sn
     * overwrite its earlier fragment instead of duplicating it.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>(); // 按sn存储听写结果
    private VoiceLoading voiceLoading; // 语音输入弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound and mContext set before initData and initListener run, because both
        // use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // The speech SDK is registered here so that createRecognizer in startSpeech can work
        // later.
        loadingDialog = new LoadingDialog(mContext);
        // 初始化讯飞
        SpeechUtility.createUtility(MainSearchActivity.this, "appid=YOUR_APP_ID");
        voiceLoading = new VoiceLoading(mContext);
    }

    @Override
    public void initListener() {
        // 下拉刷新/上拉加载
        lvSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The list is set to pull from the end only, so the footer labels below are the ones shown
        // while loading the next page.
        ILoadingLayout startLabels = lvSearch.getLoadingLayoutProxy(false, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = lvSearch.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        lvSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to page 1 and refetches in the current category. The flags are
                // set after the request starts, but the response callback still runs later on the
                // main thread, so the parser sees isRefresh true and clears the list before
                // adding.
                if (4 == type || 1 == type) {
                    // 独家、品牌
                    mPage = 1;
                    requestData();
                } else if (2 == type || 3 == type) {
                    // 材料、业绩
                    mPage = 1;
                    requestTwoData();
                }
                isRefresh = true;
                isLoadMore = false;
                // The last-updated label shows the current date and time in abbreviated form.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                lvSearch.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page, and isLoadMore makes the parser append. Example:
                // after a search mPage is 1, so one pull-up sends startNo 2 with pageLength 20.
                if (4 == type || 1 == type) {
                    // 独家、品牌
                    mPage++;
                    requestData();
                } else if (2 == type || 3 == type) {
                    // 材料、业绩
                    mPage++;
                    requestTwoData();
                }

                // Closes the loading footer after one second whatever happens to the request; the
                // success and error callbacks also close it when they run.
                lvSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lvSearch.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;

            }

        });

        // Clears any refresh indicator one second after setup, so none is left showing before a
        // search.
        lvSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                //   把刷新的状态恢复，不显示刷新的进度
                lvSearch.onRefreshComplete();
            }
        }, 1000);

        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The instanceof checks keep a click from being cast to the wrong bean. If the
                // category has changed but the list still shows the other kind of result, the
                // click does nothing.
                Object item = parent.getAdapter().getItem(position);
                if ((4 == type || 1 == type) && item instanceof PubSearchBean.HlistBean) {
                    // 独家、品牌
                    PubSearchBean.HlistBean hListBean = (PubSearchBean.HlistBean) item;
                    if (hListBean != null) {
                        int hid = hListBean.getHid();
                        // Passes the bean itself, a marker extra and its hid as a string to the
                        // detail screen.
                        Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                        intent.putExtra("tradeSearch", "tradeSearch");
                        intent.putExtra("hListBean", hListBean);
                        intent.putExtra("tp_hid", hid + "");
                        startActivity(intent);

                    }
                } else if ((2 == type || 3 == type) && item instanceof PubSearchTwoBean.ListssBean) {
                    // 材料、业绩
                    PubSearchTwoBean.ListssBean listssBean = (PubSearchTwoBean.ListssBean) item;
                    if (listssBean != null) {
                        // Passes only the current category and the item's name, so the next screen
                        // gets no other field of this item.
                        Intent intent = new Intent(mContext, StripGridActicity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("name", listssBean.getName());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waiting for window focus means the anchor view is attached to a window when the popup
        // drops down from it; showing it earlier in onCreate would be too soon.
        if (hasFocus && ifFirst) {
            // 首次获得焦点时弹出类型选择窗口
            sharePopuWindow(tvDefault);
            ifFirst = false;
        }
    }

    @OnClick({R.id.tv_search, R.id.iv_finish, R.id.tv_default, R.id.iv_voice, R.id.edt_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // 搜索
            case R.id.tv_search:
                // Empty text only shows a toast. Otherwise both lists are cleared and the page
                // reset, so the parser's append yields just the new results whatever the flags
                // hold.
                content = edtSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastAllUtils.toastCenter(mContext, "请输入内容");
                } else {
                    if (4 == type) {
                        // 独家
                        hlistBeanList.clear();
                        listssBeanList.clear();
                        mPage = 1;
                        requestData();
                    } else if (1 == type) {
                        // 品牌
                        hlistBeanList.clear();
                        listssBeanList.clear();
                        mPage = 1;
                        requestData();
                    } else if (2 == type) {
                        // 材料
                        listssBeanList.clear();
                        hlistBeanList.clear();
                        mPage = 1;
                        requestTwoData();
                    } else if (3 == type) {
                        // 业绩
                        listssBeanList.clear();
                        hlistBeanList.clear();
                        mPage = 1;
                        requestTwoData();
                    }
                }
                break;
            // 关闭
            case R.id.iv_finish:
                finish();
                break;
            // 选择商品类型
            case R.id.tv_default:
                sharePopuWindow(view);
                break;

            // 讯飞
            case R.id.iv_voice:
                // Request code 1 is matched in onRequestPermissionsResult, which starts
                // recognition once the grant arrives.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    startSpeech();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 独家/品牌请求
     */
    private void requestData() {
        // Sends type, a page size of 20, startNo from mPage, the query and a token. The tag lets
        // OkGo cancel requests by this activity's tag. Success closes the dialog and refresh
        // indicator and then parses; errors only log, so the list stays as it was.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        OkGo.post("https://www.search-server.example/app/phone_search")// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .params("type", type)
                .params("pageLength", 20)
                .params("startNo", mPage)
                .params("key", content)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // result 请求后的服务端相应解析的成String 字符串
                        loadingDialog.dismiss();
                        lvSearch.onRefreshComplete();
                        LogUtils.i("根据内容请求数据", result);
                        // 解析
                        paserJson(result);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        lvSearch.onRefreshComplete();
                        e.printStackTrace();
                    }

                    // Runs after either outcome and closes the dialog once more.
                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);

                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * 解析json
     */
    private void paserJson(String result) {
        // Gson maps the response onto PubSearchBean and returns null for an empty body, so nothing
        // changes on screen in that case.
        Gson gson = new Gson();
        PubSearchBean bean = gson.fromJson(result, PubSearchBean.class);
        if (bean != null) {
            if (bean.getHlist().size() > 0) {
                // 有搜索结果
                lvSearch.setVisibility(View.VISIBLE);
                ivNone.setVisibility(View.GONE);
                // On refresh the old rows are dropped before adding; on load-more they are kept.
                // Either flag is cleared, so later responses append until a pull sets it again.
                if (isRefresh) {
                    hlistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }

                hlistBeanList.addAll(bean.getHlist());
                // A new adapter over the whole accumulated list is set each time, rather than
                // notifying the old one.
                mainSearchAdapter = new MainSearchAdapter(mContext, hlistBeanList);
                if (mainSearchAdapter != null) {
                    lvSearch.setAdapter(mainSearchAdapter);
                }
            } else {
                // An empty page hides the list only when nothing has been collected. Example: 20
                // rows from page 1, then an empty page 2, leaves those 20 rows visible.
                if (hlistBeanList.size() == 0) {
                    // 无数据
                    lvSearch.setVisibility(View.GONE);
                    ivNone.setVisibility(View.VISIBLE);
                }

            }


        }
    }

    private void sharePopuWindow(View v) {
        View contentView = View.inflate(mContext, R.layout.item_main_window, null);

        TextView tvBrand = (TextView) contentView.findViewById(R.id.tv_brand);
        TextView tvMaterial = (TextView) contentView.findViewById(R.id.tv_material);
        TextView tvPerformance = (TextView) contentView.findViewById(R.id.tv_performance);

        // The popup is focusable and given a background drawable, so a touch outside closes it. A
        // new popup is built on every call, and popupWindow always refers to the latest one.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets touches go on to the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_distribute_comm_bg));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(v);


        // Each option only changes the label and type; no search runs until the user searches
        // again with the new category.
        tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 品牌
                tvDefault.setText("品牌");
                type = 1;
                popupWindow.dismiss();
            }
        });
        tvMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 材料
                tvDefault.setText("材料");
                type = 2;
                popupWindow.dismiss();
            }
        });
        tvPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 业绩
                tvDefault.setText("业绩");
                type = 3;
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 材料/业绩请求
     */
    private void requestTwoData() {
        // Same request as requestData, but it has no onAfter callback, so the dialog is closed
        // only by the success or error callbacks.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        OkGo.post("https://www.search-server.example/app/phone_search")// 请求方式和请求url
                .tag(this)// 请求的 tag, 主要用于取消对应的请求
                .params("type", type)
                .params("pageLength", 20)
                .params("startNo", mPage)
                .params("key", content)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // result 请求后的服务端相应解析的成String 字符串
                        loadingDialog.dismiss();
                        lvSearch.onRefreshComplete();
                        LogUtils.i("根据内容请求数据", result);
                        // 解析
                        paserTwoJson(result);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        lvSearch.onRefreshComplete();
                        e.printStackTrace();
                    }

                });

    }

    /**
     * 解析Two json
     */
    private void paserTwoJson(String result) {
        Gson gson = new Gson();
        // Same flow as paserJson but for the listss list and its adapter: a refresh replaces the
        // rows, load-more appends, and an empty page hides the list only when it holds nothing.
        PubSearchTwoBean bean = gson.fromJson(result, PubSearchTwoBean.class);
        if (bean != null) {

            if (bean.getListss().size() > 0) {
                // 有搜索结果
                lvSearch.setVisibility(View.VISIBLE);
                ivNone.setVisibility(View.GONE);

                if (isRefresh) {
                    listssBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }

                listssBeanList.addAll(bean.getListss());
                adapter = new MainSearchTwoAdapter(mContext, listssBeanList);
                if (adapter != null) {
                    lvSearch.setAdapter(adapter);
                }
            } else {
                if (listssBeanList.size() == 0) {
                    // 无数据
                    lvSearch.setVisibility(View.GONE);
                    ivNone.setVisibility(View.VISIBLE);
                }

            }


        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog when the screen is hidden, so it is not left showing.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The recognizer is cancelled before it is destroyed, so a session still listening is
        // stopped first.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
        loadingDialog.dismiss();
    }


    /**
     * 开启讯飞识别
     */
    private void startSpeech() {

        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        if (mIat != null) {
            // Any earlier recognizer is stopped and released before a new one replaces it, so only
            // one session is active at a time.
            mIat.cancel();
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(MainSearchActivity.this, null);

        // Sets dictation in Mandarin Chinese with asr_ptt set to "0"; these values must be set
        // before startListening to apply to this session.
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("asr_ptt", "0");
        // Drops fragments from the last session, so new text does not start with the old words.
        mIatResults.clear();
        mIat.startListening(mRecoListener);

    }

    /**
     * 讯飞识别监听
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {

        //听写结果回调接口，完整的识别内容是多次结果的累加
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each callback adds one fragment. The whole field is rebuilt from all fragments
            // received so far, so partial results grow in place.
            voiceLoading.recognition();
            String text = JsonParser.parseIatResult(results.getResultString());
            String sn = null;
            // 读取json结果中的sn字段
            try {
                // If the JSON cannot be parsed, sn stays null and the fragment is stored under a
                // null key, which the map allows; optString gives an empty string when sn is
                // absent.
                JSONObject resultJson = new JSONObject(results.getResultString());
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mIatResults.put(sn, text);

            // Example: fragments with sn 1 "red" and sn 2 "brick" join to "redbrick"; a later
            // result with sn 2 "bricks" changes it to "redbricks".
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }

            edtSearch.setText(resultBuffer.toString());
            // Moves the cursor to the end of the recognized text.
            edtSearch.setSelection(edtSearch.length());

            // The search fires only on the last result and when the field holds
            // text. Partial results only update the field.
            if (isLast && !"".equals(edtSearch.getText().toString()) && edtSearch.getText().toString() != null) {

                // Runs the same category branches as the search button, clearing both lists and
                // resetting to page 1.
                content = edtSearch.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    ToastAllUtils.toastCenter(mContext, "请输入内容");
                } else {
                    if (4 == type) {
                        // 独家
                        hlistBeanList.clear();
                        listssBeanList.clear();
                        mPage = 1;
                        requestData();
                    } else if (1 == type) {
                        // 品牌
                        hlistBeanList.clear();
                        listssBeanList.clear();
                        mPage = 1;
                        requestData();
                    } else if (2 == type) {
                        // 材料
                        listssBeanList.clear();
                        hlistBeanList.clear();
                        mPage = 1;
                        requestTwoData();
                    } else if (3 == type) {
                        // 业绩
                        listssBeanList.clear();
                        hlistBeanList.clear();
                        mPage = 1;
                        requestTwoData();
                    }
                }
            }
        }

        //会话发生错误回调接口
        @Override
        public void onError(SpeechError error) {
            // A recognition error only switches the voice dialog to its error state; the field
            // keeps any text already recognized.
            voiceLoading.error();
        }

        //开始录音
        @Override
        public void onBeginOfSpeech() {
            // Shown when the recognizer detects that recording has begun.
            ToastAllUtils.toastCenter(mContext, " 开始说话 ");
            voiceLoading.start();
        }


        //结束录音
        @Override
        public void onEndOfSpeech() {
            // Closes the voice dialog when recording ends, before the last result may arrive.
            voiceLoading.closeProgersssDialog();
        }

        //扩展用接口
        @Override
        public void onEvent(int eventType, int eventArg1, int eventArg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array is treated like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSpeech();
                } else {
                    // Permission Denied
                    Toast.makeText(this, "You denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
