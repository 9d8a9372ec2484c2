/*
 * Lists one supplier's main products from the server one page at a time, filtered by a year and
 * month period picked from a popup. initData reads the hall id and brand from the intent and
 * starts two requests: requestData for the first product page and requestTime for the period list.
 * Pulling down reloads from page 1 and pulling up asks for the next page. analysisData uses the
 * isRefresh and isLoadMore flags to decide whether to replace or append rows in the list shared
 * with the adapter. Picking a period stores year and month, empties the list and starts a refresh,
 * so the next request uses the new filter.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ExtionSupplierAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierValueBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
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

//供应商--主营业务
public class SupplierProductActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_select_data)
    LinearLayout llSelectData;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    private Context mContext;

    /**
     * Hall id sent with both requests. When it is null or empty, no data is ever requested.
     */
    private String tp_hid; //获取的tp_hid值
    /**
     * Year and month start empty and are sent as yearss and monthss. They are set only when a
     * period is picked in the popup.
     */
    private String year = ""; //年
    private String month = ""; //月
    /**
     * Page number sent as startNo. It starts at 1, is reset to 1 on pull-down and goes up by one
     * on each pull-up.
     */
    private int mPage = 1;
    /**
     * These flags tell analysisData whether to clear the list before adding a new page. Each flag
     * is reset only after a page that has rows.
     */
    private boolean isRefresh = true; //下拉刷新
    private boolean isLoadMore = false; //加载更多
    private ExtionSupplierAdapter extionSupplierAdapter;
    private SupplierValueBean supplierValueBean;
    /**
     * Backing list of extionSupplierAdapter. It is changed in place, so notifyDataSetChanged is
     * enough to show the changes.
     */
    private List<SupplierValueBean.LinklistBean> linklistBeanList = new ArrayList<>();
    /**
     * Period rows filled by paeseDataJson. The popup opens only when this list has entries.
     */
    private List<SupplierDataBean.LinklistBean> linkDataBeanList = new ArrayList<>();
    private ListView lv_list_time;
    /**
     * Index of the last period tapped, passed to SupplierDataAdapter each time the popup is built.
     */
    private int mPosition = 0;  //记录初始值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_product);
        // Binding must come before initData, because initData writes to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        tp_hid = getIntent().getStringExtra("tp_hid");
        String hBrand = getIntent().getStringExtra("hBrand");
        textTitle.setText( hBrand + "主营产品");
        // "".equals(null) is false, so the order of the two checks causes no null error. Both
        // requests are skipped when tp_hid is null or empty.
        if (!"".equals(tp_hid) && tp_hid != null) {
            requestData();
            requestTime();
        }
        //获取手机屏幕高度
        sumHeight = mContext.getResources().getDisplayMetrics().heightPixels - StringUtils.dip2px(mContext, 105);
    }

    @Override
    public void initListener() {
        // BOTH turns on pull-down refresh at the top and pull-up loading at the bottom.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);

        //刷新时候的状态
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新"); // 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新..."); // 刷新时
        startLabels.setReleaseLabel("松开刷新"); // 下来达到一定距离时，显示的提示

        //上拉加载的状态
        final ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载"); // 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新..."); // 刷新时
        endLabels.setReleaseLabel("松开加载更多"); // 上拉达到一定距离时，显示的提示

        //加入事件刷新
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarts at page 1 and sets isRefresh, so the rows that come back replace the
                // current list instead of being added to it.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                requestData();
                // Formats the current time as the release label, so the next pull shows when the
                // last refresh happened.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is increased before the end-of-data check, so it also goes up when no
                // request is made.
                mPage = mPage + 1;
                isRefresh = false;
                isLoadMore = true;
                // Uses the last response to decide. If its linklist had rows, the next page is
                // requested. If it was empty, the list has reached its end: no request is sent,
                // and the loading spinner is stopped one second later.
                if (supplierValueBean != null){
                    if (supplierValueBean.getLinklist().size() != 0) {
                        ///表示不是最后一条
                        requestData();
                    } else {
                        //表示已经滑动到最底了
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        ToastAllUtils.toastCenter(mContext,getString(R.string.search_bottom_info));

                    }
                }
            }
        });


        //设置adapter
        extionSupplierAdapter = new ExtionSupplierAdapter(mContext, linklistBeanList);
        if (extionSupplierAdapter != null) {
            ptListView.setAdapter(extionSupplierAdapter);
        }


        //item 点击事件操作
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the clicked list's adapter by position, not from
                // linklistBeanList, so any rows the list adds itself are accounted for. A null
                // item is ignored.
                SupplierValueBean.LinklistBean linklist = (SupplierValueBean.LinklistBean) parent.getAdapter().getItem(position); //获取保存的值
                if ("".equals(linklist) || linklist == null){
                    return;
                }
                // Copied into final locals so the dialog callback can use them after this handler
                // returns.
                final int linkid = linklist.getLinkid();
                final String brand = linklist.getBrand();
                final String mname = linklist.getMname();
                // Asks for confirmation before opening MaterPerformanceActivity. Note that mname
                // is passed under the key "phone".
                new CurrencyDialog(mContext, "是否查看本材料业绩",
                        "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(mContext, MaterPerformanceActivity.class);
                        intent.putExtra("linkid",linkid);
                        intent.putExtra("hBrand",brand);
                        intent.putExtra("phone",mname);
                        mContext.startActivity(intent);
                    }
                }).show();
            }
        });
    }


    /**
     * 网络请求数据
     */
    private void requestData() {
        // Sends the hall id, period, page and a page size of 20 with the token. tag(this) groups
        // the request under this activity.
        OkGo.<String>post("https://www.pricehall.example/hhxj/phone_priceByHall")
                .tag(this)
                .params("hallq.hid",tp_hid)
                .params("yearss",year)
                .params("monthss",month)
                .params("startNo",mPage)
                .params("pageLength",20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Stops the spinner on every successful reply, including an empty body, so
                        // a pull never stays stuck loading.
                        ptListView.onRefreshComplete();
                        if ("".equals(s) || s == null){
                            return;
                        }
                        analysisData(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ptListView.onRefreshComplete();
                    }
                });
    }

    /**
     * Parses the reply into supplierValueBean, which onPullUpToRefresh later checks for the end of
     * data. Example: a pull-down that returns 20 rows replaces the list with those 20, a pull-up
     * with 20 more makes 40, and an empty page leaves 40, shows a toast and stops further
     * pull-ups. Any parse failure, including a missing linklist, is caught and only printed.
     */
    private void analysisData(String s) {
        try {
            Gson gson = new Gson();
            supplierValueBean = gson.fromJson(s, SupplierValueBean.class);
            if (supplierValueBean.getLinklist().size() > 0) {
                if (isRefresh) {
                    linklistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                linklistBeanList.addAll(supplierValueBean.getLinklist());
                extionSupplierAdapter.notifyDataSetChanged();
            } else {
                extionSupplierAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext,getString(R.string.search_no_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reached through the click listeners that the binder sets on these two views.
     */
    @OnClick({R.id.ll_black, R.id.ll_select_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black: //返回
                finish();
                break;
            case R.id.ll_select_data: //选择时间
                showPopWindow(view);
                break;
        }
    }

    /**
     * Screen height minus 105 dp, set in initData and used as the popup's height.
     */
    private int sumHeight; //获取手机屏幕的高度


    /**
     * Builds a new popup on every tap, with SupplierDataAdapter marking the row at mPosition. The
     * period list must already have been filled by requestTime; if it is empty, only a toast is
     * shown.
     */
    private void showPopWindow(View view) {
        View inflate = View.inflate(mContext, R.layout.popu_datacentre_time, null);
        lv_list_time = (ListView) inflate.findViewById(R.id.lv_list_time);
        if (linkDataBeanList.size() > 0) {
            SupplierDataAdapter dataAdapter = new SupplierDataAdapter(mContext, linkDataBeanList, mPosition);
            lv_list_time.setAdapter(dataAdapter);
            final PopupWindow popupWindow = new PopupWindow(inflate,
                    ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            // A background is set before showing because, on older platform versions, a
            // PopupWindow closes on an outside touch only when it has one.
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);
            lv_list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored before the null check, so the next popup marks this row whatever is
                    // found at it.
                    mPosition = position;
                    SupplierDataBean.LinklistBean linklist = (SupplierDataBean.LinklistBean) parent.getAdapter().getItem(position);
                    if (!"".equals(linklist) && linklist != null){
                        // The period's numeric year and month become strings that requestData
                        // sends as yearss and monthss.
                        year = String.valueOf(linklist.getYears());
                        month = String.valueOf(linklist.getMonths());
                        tvData.setText(year + "年" + month +"月");
                        // Empties the list and shows it empty at once, then starts the list's
                        // refresh state so that the refresh listener reloads data for the new
                        // period.
                        linklistBeanList.clear();
                        extionSupplierAdapter.notifyDataSetChanged();
                        ptListView.setRefreshing(true);
                    }
                    // The popup is closed after every tap, even when the tapped row has no data.
                    popupWindow.dismiss();
                }
            });
        } else {
            ToastAllUtils.toastCenter(mContext,getString(R.string.search_no_info));
        }
    }

    //请求日期
    private void requestTime() {
        // Requests the periods for this hall with type 2 and the token, with no paging. Failures
        // are ignored, which leaves the period list empty.
        OkGo.<String>post("https://www.pricehall.example/hhxj/phone_periodlist")
                .tag(this)
                .params("type", 2)
                .params("hallq.hid", tp_hid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if ("".equals(s) || s == null){
                            return;
                        }
                        //解析数据
                        paeseDataJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    //解析数据
    private void paeseDataJson(String s) {
        try {
            Gson gson = new Gson();
            SupplierDataBean supplierDataBean = gson.fromJson(s, SupplierDataBean.class);
            // Cleared first so that a repeat reply replaces the periods instead of duplicating
            // them. An empty reply therefore leaves no periods, and the popup will only show a
            // toast.
            linkDataBeanList.clear();
            if (supplierDataBean.getLinklist().size() > 0) {
                linkDataBeanList.addAll(supplierDataBean.getLinklist());
            } else {
                ToastAllUtils.toastCenter(mContext,getString(R.string.search_no_info));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
