/*
 * Runs a screen that lists showrooms for a chosen area and year-month period, loaded 20 at a time
 * from POST endpoints through OkGo and parsed with Gson. At start-up a saved or default city name
 * is resolved to an area id. The period request then applies the first period and starts the list
 * load, so the location, period and list requests must run in that order. The fields types,
 * areAid, years, months, mName and mPage are shared state: requestData reads all of them, and the
 * period, area and city requests read some. The city and time popups, the text search and the
 * voice search each rewrite part of this state before restarting the list. Paging is driven by
 * isRefresh, isLoadMore and mPage, which the pull-to-refresh, scroll and search handlers set and
 * paserJson clears.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierValueAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierValueBean;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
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

public class SupplierValueAvtivity extends BaseActivity {
    /**
     * Search term sent as mname by the list, period, area and city requests; it starts empty and
     * is reset to empty when the search box is cleared.
     */
    private String mName="";
    private Context mContext;
    /**
     * Last parsed list response; onScroll only asks for another page while its linklist is
     * non-empty, so a missing or empty page ends paging.
     */
    private SupplierValueBean supplierValueBean;
    @BindView(R.id.ll_iv_mine) LinearLayout llIvMine;
    @BindView(R.id.etv_search) EditText etvSearch;
    @BindView(R.id.ll_iv_my) LinearLayout llIvMy;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.ll_select_city) LinearLayout llSelectCity;
    @BindView(R.id.tv_data) TextView tvData;
    @BindView(R.id.ll_select_data) LinearLayout llSelectData;
    @BindView(R.id.pt_listView) PullToRefreshListView ptListView;
    private SupplierValueAdapter supplierValueAdapter;
    private ServiceDialong serviceDialong;
    private String dataCity;
    /**
     * Popup list views are rebuilt each time a popup opens; the async parse methods set adapters
     * on whichever instance is current when the response arrives.
     */
    private ListView lv_list_city;
    private SupplierAreaBean supplierAreaBean;
    private ListView lv_list_province;
    /**
     * Area id sent with the list and period requests; it is first set by the location lookup, then
     * by a city pick in the city popup.
     */
    private int areAid;
    /**
     * Province name from the last province tap; it is prefixed to the chosen city name in tvCity.
     */
    private String areaname;
    private ListView lv_list_time;
    private SupplierDataBean supplierDataBean;
    /**
     * Period sent with list requests as yearss and monthss; both stay 0 until a period response or
     * a time pick sets them.
     */
    private int years;
    private int months;
    private String tag = "SearchActivity";
    /**
     * Page number sent as startNo; onScroll raises it, and a failed load-more rolls it back.
     */
    private int mPage = 1;
    /**
     * While true, the next non-empty list response replaces dataLists instead of appending. It
     * starts true so the first load replaces the list.
     */
    private boolean isRefresh = true;
    /**
     * True while a next-page request is in flight; onScroll sends no new request while either this
     * or isRefresh is true.
     */
    private boolean isLoadMore = false;
    /**
     * Backing list handed to supplierValueAdapter, so adds and clears here show in the list after
     * notifyDataSetChanged.
     */
    private List<SupplierValueBean.LinklistBean> dataLists = new ArrayList<>();
    /**
     * Index of the last period picked in the time popup, passed to SupplierDataAdapter whenever
     * the period list is rebuilt.
     */
    private int mPosition = 0;
    @BindView(R.id.iv_voice) ImageView ivVoice;
    //语音
    private SpeechRecognizer mIat;
    /**
     * Recognizer segments keyed by their sn field; LinkedHashMap keeps insertion order, so joining
     * the values in order rebuilds the spoken text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Height given to both popups, computed once in initData.
     */
    private int sumHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_value_avtivity);
        // Views must be bound before initData and initListener use them.
        ButterKnife.bind(this);
        mContext=this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        // The speech utility is set up here, before startSpeech creates any recognizer.
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APPID");

        voiceLoading = new VoiceLoading(mContext);
        // City name saved under the key dataCity; when it is empty the location request falls back
        // to a fixed default city.
        dataCity = SpUtils.getSp(mContext, "dataCity");
        //判断网络
        if (!StringUtils.isNetworkConnected(mContext)&& 1 != StringUtils.getAPNType(mContext)){
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }else{
            //判断dataCity是否为空
            if (TextUtils.isEmpty(dataCity)){
                requestLocation("杭州市");
            }else{
                requestLocation(dataCity);
            }
        }
        //弹窗高度
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Screen height minus 110dp; for example, if 110dp converts to 330px on a 1920px-high
        // screen, popups are 1590px tall.
        sumHeight = dm.heightPixels- StringUtils.dip2px(mContext,110);
    }

    @Override
    public void initListener() {
        // Pulling is allowed only from the start; further pages come from the scroll listener
        // below.
        ptListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts at page 1 and marks the next response as a full replacement.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                requestData();
            }
        });
        // The adapter is given dataLists itself, so later clear and addAll calls reach it without
        // a new adapter.
        supplierValueAdapter = new SupplierValueAdapter(mContext, dataLists);
        if (supplierValueAdapter != null){
            ptListView.setAdapter(supplierValueAdapter);
        }
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final SupplierValueBean.LinklistBean item = (SupplierValueBean.LinklistBean) parent.getAdapter().getItem(position);
                if ("".equals(item) || null == item || ("".equals(item.getBrand()) || null == item.getBrand()) && ("".equals(String.valueOf(item.getHallid())) || null == String.valueOf(item.getHallid()))) {
                    return;
                }
                // Rows that pass the check above open a confirmation dialog; confirming starts
                // ExtionRoomActivity with the row's hall id as the string extra tp_hid.
                new CurrencyDialog(mContext, "是否跳转至" + item.getBrand() + "展厅", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                        intent.putExtra("tp_hid", String.valueOf(item.getHallid()));
                        startActivity(intent);
                    }
                }).show();


            }
        });
        //设置滑动监听
        ptListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, firstVisibleItem 12 with 8 visible of 20 total gives 20, which
                // equals totalItemCount, so the next page is requested once no load is running.
                int lastvisibleItem = firstVisibleItem + visibleItemCount;
                if (lastvisibleItem == totalItemCount && totalItemCount > 0 && !isRefresh && !isLoadMore) {
                    // The next page is requested only if the last response held rows, so paging
                    // stops after an empty page.
                    if (null != supplierValueBean && null != supplierValueBean.getLinklist() && supplierValueBean.getLinklist().size() != 0){
                        mPage++;
                        isRefresh = false;
                        isLoadMore = true;
                        requestData();
                    }
                }
            }
        });
        etvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box drops the name filter and calls requestData directly at page 1;
                // isRefresh makes paserJson replace the rows.
                if (s.length() == 0){
                    mName="";
                    mPage = 1;
                    isRefresh = true;
                    isLoadMore = false;
                    requestData();
                }
            }
        });
        etvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The keyboard search key uses the trimmed text; empty text shows a toast and
                    // still consumes the action.
                    String strName = etvSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(strName)){
                        ToastAllUtils.toastCenter(mContext,"请输入您想要搜索的内容");
                        return true;
                    }else{
                        //请求数据
                        mName = strName;
                        dataLists.clear();
                        // setRefreshing(true) is relied on to fire the refresh listener above,
                        // which resets paging and calls requestData with the new mName.
                        ptListView.setRefreshing(true);
                        StringUtils.hideSoftKeyboard(SupplierValueAvtivity.this);
                        return true;
                    }
                }
                // Other editor actions are left to default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_iv_mine, R.id.iv_voice,R.id.ll_iv_my, R.id.ll_select_city, R.id.ll_select_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.iv_voice:
                // Without RECORD_AUDIO the permission is requested with code 1, and
                // onRequestPermissionsResult starts speech once it is granted.
                if (ContextCompat.checkSelfPermission(this,Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.RECORD_AUDIO},1);
                }else{
                    startSpeech();
                }
                break;
            case R.id.ll_iv_my:
                // Unlike the keyboard search, this button takes the untrimmed text and rejects
                // only a fully empty box.
                mName = etvSearch.getText().toString();
                if (TextUtils.isEmpty(mName)){
                    ToastAllUtils.toastCenter(mContext,"请输入搜索内容！");
                    return;
                }else{
                    dataLists.clear();
                    ptListView.setRefreshing(true);
                }
                break;
            case R.id.ll_select_city:
                // type records which popup was last opened; showPopWindow receives the same value
                // as its argument.
                type = 1;
                showPopWindow(view, type);
                break;
            case R.id.ll_select_data:
                type = 2;
                showPopWindow(view, type);
                break;
        }
    }

    // type 1城市 2时间
    private int type = 0;
    /**
     * Sent as type by the list and period requests. It is 2 after a city is resolved or picked,
     * and 1 after a province tap until a city is chosen.
     */
    private int types = 2;
    /**
     * Builds a full-width popup of height sumHeight below the tapped view. popType 1 shows the
     * province and city lists, and 2 shows the periods; each list is filled asynchronously after
     * the popup opens.
     */
    private void showPopWindow(View view, int popType) {
        if (1 == popType) {
            View viewPop = View.inflate(mContext, R.layout.popu_datacentre_city, null);
            lv_list_province = (ListView) viewPop.findViewById(R.id.lv_list_province);
            lv_list_city = (ListView) viewPop.findViewById(R.id.lv_list_city);
            LinearLayout llArea = (LinearLayout) viewPop.findViewById(R.id.ll_area);
            // The area section of the city layout is hidden; only the province and city lists are
            // used.
            llArea.setVisibility(View.GONE);
            // Provinces are set on lv_list_province when the response arrives, so the popup first
            // opens with an empty list.
            requestArea();
            // The last argument true makes the popup focusable, so it receives touch and key input
            // while shown.
            final PopupWindow popupWindow = new PopupWindow(viewPop, LinearLayout.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            //设置背景，实现点击外部监听
            Drawable dw = getResources().getDrawable(R.drawable.rounded_corners_pop);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
            //条目单击事件
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //记录省份并加载城市
                    if (linklistBeanList.size() > 0){
                        // types becomes 1 here and stays 1 if the popup is closed without a city
                        // pick.
                        types = 1;
                        areaname = linklistBeanList.get(position).getAreaname();
                        int areaid = linklistBeanList.get(position).getAreaid();
                        requestCity(areaid);
                    }
                }
            });
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SupplierAreaBean.LinklistBean item = (SupplierAreaBean.LinklistBean) parent.getAdapter().getItem(position);
                    if (!"".equals(item) && null != item) {
                        types = 2;
                        areAid = item.getAreaid();
                        String areaname = item.getAreaname();
                        //选择需要查询的地址
                        tvCity.setText(SupplierValueAvtivity.this.areaname + areaname);
                        //根据城市id来刷新时间
                        requestTime(1);
                    }
                    // The popup closes on every city tap, whether or not an item was applied.
                    popupWindow.dismiss();
                }
            });
        } else if (2 == popType) {
            //加载view
            View viewPop = View.inflate(mContext, R.layout.popu_datacentre_time, null);
            lv_list_time = (ListView) viewPop.findViewById(R.id.lv_list_time);
            // Periods are fetched for the current types and areAid; mode 2 only fills this popup's
            // list.
            requestTime(2);
            //加载pop
            final PopupWindow popupWindow = new PopupWindow(viewPop, LinearLayout.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            //设置背景，实现点击外部监听
            Drawable dw = getResources().getDrawable(R.drawable.rounded_corners_pop);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(view);
            //设置单击事件
            lv_list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored before the item check; the next period list passes this index to
                    // SupplierDataAdapter.
                    mPosition = position;
                    SupplierDataBean.LinklistBean item = (SupplierDataBean.LinklistBean) parent.getAdapter().getItem(position);
                    if (!"".equals(item) && null != item) {
                        years = item.getYears();
                        months = item.getMonths();
                        //显示所选时间并刷新界面
                        tvData.setText(years + "年" + months + "月");
                        // Rows are cleared and the adapter notified, so the old period's rows
                        // disappear before the refresh listener reloads page 1.
                        dataLists.clear();
                        supplierValueAdapter.notifyDataSetChanged();
                        ptListView.setRefreshing(true);
                    }
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Resolves a city name to an area. On success it sets areAid and the city label, forces types
     * to 2 and chains requestTime(1), which in turn starts the list load.
     */
    private void  requestLocation(String dataCity) {
        final PostRequest url = OkGo.post("https://www.server.example/hhxj/phone_getpostion").tag(this).params("address", dataCity, new boolean[0]).params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        //数据解析
        url.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                String strJson = body;
                if ("".equals(strJson) || null == strJson){
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(strJson);
                    String areaname = jsonObject.optString("areaname");
                    int proid = jsonObject.optInt("proid");
                    // optInt returns 0 if aid is absent, and that 0 is then sent as areaid.
                    areAid = jsonObject.optInt("aid");
                    types = 2;
                    tvCity.setText(areaname);
                    requestTime(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.i("超时","超时？");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                // The dialog is shown only while the activity is alive; an existing dialog from
                // start-up is reused with a new message.
                if (!isFinishing()) {
                    if (serviceDialong == null) {
                        serviceDialong = new ServiceDialong(mContext);
                        serviceDialong.setMsg("服务器正在更新,马上回来!");
                        serviceDialong.show();
                    } else {
                        serviceDialong.setMsg("服务器正在更新,马上回来!");
                        serviceDialong.show();
                    }
                }
            }
        });
    }

    //展厅列表数据请求
    private void requestData(){
        // Sends the whole filter state; pageLength is fixed at 20 and startNo carries mPage, so
        // mPage 3 asks for the third block of 20.
        final PostRequest url = OkGo.post("https://www.server.example/hhxj/phone_halllist").tag(this)
                .params("type", types, new boolean[0])
                .params("mname", mName, new boolean[0])
                .params("yearss", years, new boolean[0])
                .params("monthss", months, new boolean[0])
                .params("areaid", areAid, new boolean[0])
                .params("startNo", mPage, new boolean[0])
                .params("pageLength", 20, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        url.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // The refresh indicator stops before the body check, so an empty body still ends
                // it.
                ptListView.onRefreshComplete();
                String strJson = body;
                if ("".equals(strJson) || null == strJson){
                    return;
                }
                //解析数据
                paserJson(strJson);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ptListView.onRefreshComplete();
                // A failed next page undoes the increment from onScroll and clears isLoadMore so
                // scrolling can retry; a failed refresh leaves isRefresh set.
                if (isLoadMore) {
                    isLoadMore = false;
                    mPage--;
                }
            }
        });
    }

    private void paserJson(String strJson) {
        try {
            // Any exception here, such as a missing linklist, is caught and logged, leaving
            // dataLists as it was.
            supplierValueBean = new Gson().fromJson(strJson, SupplierValueBean.class);
            if (supplierValueBean.getLinklist().size()>0) {
                // A refresh replaces the rows and a load-more appends, each clearing its flag; for
                // example, page 1 with 20 rows then page 2 with 5 rows gives 25.
                if (isRefresh) {
                    dataLists.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                dataLists.addAll(supplierValueBean.getLinklist());
                //刷新适配器
                supplierValueAdapter.notifyDataSetChanged();
            }else{
                // On an empty page the flags stay as they were, so after an empty load-more
                // isLoadMore stays true and onScroll asks for no more pages; a toast reports no
                // results.
                supplierValueAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestArea() {
        // Province list request: type 1, filtered by the current mName.
        final PostRequest url = OkGo.post("https://www.server.example/hhxj/phone_areadlistBylink").tag(this)
                .params("type", 1, new boolean[0])
                .params("mname", mName, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        //数据解析
        url.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                String strJson = body;
                if ("".equals(strJson) || null == strJson)    return;
                paresJson(strJson);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Province rows shared between the province adapter and the province tap handler, which reads
     * them by position.
     */
    private List<SupplierAreaBean.LinklistBean> linklistBeanList = new ArrayList<>();
    private void paresJson(String strJson) {
        try {
            supplierAreaBean = new Gson().fromJson(strJson, SupplierAreaBean.class);
            // Cleared before the size check; a fresh adapter is set on lv_list_province for each
            // non-empty response.
            linklistBeanList.clear();
            if (supplierAreaBean.getLinklist().size() > 0) {
                linklistBeanList.addAll(supplierAreaBean.getLinklist());
                SupplierAreaAdapter supplierAreaAdapter = new SupplierAreaAdapter(mContext, linklistBeanList);
                lv_list_province.setAdapter(supplierAreaAdapter);
            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * City rows for the chosen province, shown by the city adapter.
     */
    private List<SupplierAreaBean.LinklistBean> linkCityBeanList = new ArrayList<>();
    private void requestCity(int areaid) {
        // Same endpoint as requestArea, but with type 2 and the tapped province's id, which
        // returns that province's cities.
        final PostRequest url = OkGo.post("https://www.server.example/hhxj/phone_areadlistBylink").tag(this)
                .params("type", 2, new boolean[0])
                .params("areaid", areaid, new boolean[0])
                .params("mname", mName, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        //数据解析
        url.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                String strJson = body;
                if ("".equals(strJson) || null == strJson) {
                    // Unlike the province request, an empty body here shows the no-results toast.
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    return;
                }
                paresCityJson(strJson);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void paresCityJson(String strJson) {
        try {
            // Overwrites supplierAreaBean from the province response; the province rows stay in
            // linklistBeanList.
            supplierAreaBean = new Gson().fromJson(strJson, SupplierAreaBean.class);
            linkCityBeanList.clear();
            if (supplierAreaBean.getLinklist().size() > 0) {
                linkCityBeanList.addAll(supplierAreaBean.getLinklist());
                SupplierCityAdapter supplierCityAdapter = new SupplierCityAdapter(mContext, linkCityBeanList);
                lv_list_city.setAdapter(supplierCityAdapter);
            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestTime(final int tme) {
        // Fetches periods for types and areAid. tme picks what paeseDataJson does: 1 applies the
        // first period and reloads the list, and 2 fills the time popup.
        final PostRequest url = OkGo.post("https://www.server.example/hhxj/phone_periodlist").tag(this)
                .params("type", types, new boolean[0])
                .params("areaid", areAid, new boolean[0])
                .params("mname", mName, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        //数据解析
        url.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                String strJson = body;
                if ("".equals(strJson) || null == strJson) {
                    return;
                }
                paeseDataJson(strJson, tme);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Period rows shown in the time popup.
     */
    private List<SupplierDataBean.LinklistBean> linkDataBeanList = new ArrayList<>();
    private void paeseDataJson(String strJson, int tme) {
        try {
            supplierDataBean = new Gson().fromJson(strJson, SupplierDataBean.class);
            if (1 == tme) {
                if (supplierDataBean.getLinklist().size() > 0) {
                    //将最新时间显示出来
                    years = supplierDataBean.getLinklist().get(0).getYears();
                    months = supplierDataBean.getLinklist().get(0).getMonths();
                    tvData.setText(years + "年" + months + "月");
                    dataLists.clear();
                    ptListView.setRefreshing(true);
                }
            } else if (2 == tme) {
                linkDataBeanList.clear();
                // An empty period list leaves the new time popup without an adapter.
                if (supplierDataBean.getLinklist().size() > 0) {
                    linkDataBeanList.addAll(supplierDataBean.getLinklist());
                    SupplierDataAdapter supplierDataAdapter = new SupplierDataAdapter(mContext, linkDataBeanList, mPosition);
                    lv_list_time.setAdapter(supplierDataAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The recognizer is released before super.onDestroy; the two dialogs are dismissed
        // afterwards so neither stays attached to the closing window.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
        if (serviceDialong != null)     serviceDialong.dismiss();
        if (voiceLoading != null) voiceLoading.dismiss();
    }

    //语音听写调用的类
    private void startSpeech(){
        // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        if (mIat != null) {
            // Any earlier session is cancelled and destroyed, so only one recognizer is active at
            // a time.
            mIat.cancel();
            mIat.destroy();
        }
        // A null init listener means no initialization callback is received.
        mIat = SpeechRecognizer.createRecognizer(this, null);
        // 2.设置听写参数
        mIat.setParameter(SpeechConstant.DOMAIN, "iat");
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        // 3.开始听写
        mIatResults.clear();
        // Old segments were cleared just before listening starts, so the search box shows only the
        // new utterance.
        mIat.startListening(mRecoListener);
    }

    private VoiceLoading voiceLoading;
    /**
     * Recognizer callbacks drive the VoiceLoading indicator and write the recognized text into the
     * search box, searching on the final segment.
     */
    private RecognizerListener mRecoListener = new RecognizerListener(){
        // 听写结果回调接口，完整的识别内容是多次结果的累加
        public void onResult(RecognizerResult results, boolean isLast) {
            if (voiceLoading != null) {
                voiceLoading.recognition();
            }
            String result = results.getResultString();
            System.out.println(" 没有解析的 :" + result);
            // Each callback carries one segment; parseIatResult extracts its text.
            String json = JsonParser.parseIatResult(result);
            System.out.println(" 解析后的 :" + json);
            String sn = null;
            // 读取json结果中的 sn 字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // sn comes from the raw result string; if parsing fails, sn stays null and the
                // segment is stored under the null key, which LinkedHashMap allows.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mIatResults.put(sn, json);

            // The text is rebuilt from all segments on every callback, for example sn 1 "ab" and
            // sn 2 "c" give "abc"; a repeated sn replaces its segment in place.
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }
            //赋值给et
            etvSearch.setText(resultBuffer.toString());
            // Moves the cursor to the end of the replaced text.
            etvSearch.setSelection(etvSearch.length());
            // Only the last segment triggers a search, using the assembled text through the
            // refresh listener.
            if (isLast && !"".equals(etvSearch.getText().toString()) && etvSearch.getText().toString() != null) {
                // 执行搜索展厅
                mName = etvSearch.getText().toString();
                dataLists.clear();
                ptListView.setRefreshing(true);
            }
        }
        // 会话发生错误回调接口
        public void onError(SpeechError error) {
            if (voiceLoading != null) {
                voiceLoading.error();
            }
            // Recognition errors are only logged and signalled on the indicator; the search box
            // keeps whatever text it had.
            Log.e(tag, "error.getPlainDescription(true)==" + error.getPlainDescription(true));
        }
        // 开始录音
        public void onBeginOfSpeech() {
            ToastAllUtils.toastCenter(mContext, " 请开始说话 ");
            if (voiceLoading != null) {
                voiceLoading.start();
            }
        }
        // 结束录音
        public void onEndOfSpeech() {
            if (voiceLoading != null) {
                voiceLoading.closeProgersssDialog();
            }
        }
        // 扩展用接口
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
        public void onVolumeChanged(int v, byte[] data){

        }
    };
    //返回权限审核
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Code 1 matches the RECORD_AUDIO request in onClick; speech starts only if the
                // first result is granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSpeech();
                } else {
                    Toast.makeText(this, "You denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }
}
