/*
 * Shows a paged list of price records entered by the logged-in user, fetched twenty at a time and
 * parsed with Gson into EntryDataBean. onCreate binds the views, then initData sets the title and
 * sends the first request, and initListener wires pull-down (reload from page 1) and pull-up (next
 * page) gestures to requestData. The fields mPage, isRefresh and isLoadMore are shared state: the
 * gesture handlers set them, and paseJson reads them when the response arrives to decide whether
 * to replace or append rows. Tapping a row opens EntryDetailsActivity with the first ten
 * characters of that row's day-time value.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.EntryDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.EntryDataBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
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

public class EntryDataActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pr_listView)
    PullToRefreshListView prListView;
    private Context mContext;
    private EntryDataAdapter entryDataAdapter;
    /**
     * Page number sent as startNo; reset to 1 on pull-down, incremented on pull-up, and
     * decremented again when a load-more response parses to null.
     */
    private int mPage = 1;
    /**
     * Mode flags read by paseJson: isRefresh makes it clear the list before adding, while
     * isLoadMore marks an append, and paseJson clears whichever is set. Because isRefresh starts
     * true, the first request from initData is treated as a refresh.
     */
    private boolean isRefresh = true,isLoadMore = false;
    /**
     * Backing list shared with the adapter; it is changed in place, so notifyDataSetChanged is
     * enough to show new rows without setting a new adapter.
     */
    private List<EntryDataBean.PlistBean> plistBeanList = new ArrayList<>();
    /**
     * Last parsed page; onPullUpToRefresh checks whether it held any rows before asking for the
     * next page.
     */
    private EntryDataBean entryDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_entry_data);
        //绑定黄油刀
        ButterKnife.bind(this);
        mContext = this;
        //初始化数据
        initData();
        //初始化监听事件
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("录入信息价数据");
        // Runs before initListener creates the adapter; paseJson uses that adapter only when the
        // response comes back through the callback.
        requestData();
    }

    @Override
    public void initListener() {
        //设置上拉和下拉均可刷新
        prListView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉的样式
        ILoadingLayout headerLoadingLayout = prListView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        headerLoadingLayout.setRefreshingLabel("正在刷新...");// 刷新时
        headerLoadingLayout.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        //上拉的样式
        ILoadingLayout footerLoadingLayout = prListView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        footerLoadingLayout.setRefreshingLabel("正在刷新...");// 刷新时
        footerLoadingLayout.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        prListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉
                mPage = 1;
                // requestData only sends the request, and the flags set on the next lines are read
                // later, when paseJson handles the response.
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // Formats the current moment as an abbreviated date plus time for the header's
                // last-updated label.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后一次刷新的时间
                prListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉
                if (entryDataBean != null && entryDataBean.getPlist() != null && entryDataBean.getPlist().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    prListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //延时后，调用prListView.onRefreshComplete()来终止刷新事件
                            prListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // Stops the indicator one second later whichever branch ran. A response that
                // arrives sooner stops it earlier through onSuccess.
                prListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延时后，调用prListView.onRefreshComplete()来终止刷新事件
                        prListView.onRefreshComplete();
                    }
                }, 1000);
                // Makes paseJson keep the existing rows and append the next page after them.
                isRefresh = false;
                isLoadMore = true;
            }
        });
        entryDataAdapter = new EntryDataAdapter(mContext, plistBeanList);
        if (entryDataAdapter != null) {
            prListView.setAdapter(entryDataAdapter);
        }
        // Ends any refresh indicator one second after setup.
        prListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时后，调用prListView.onRefreshComplete()来终止刷新事件
                prListView.onRefreshComplete();
            }
        }, 1000);
        prListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EntryDataBean.PlistBean plistBean = (EntryDataBean.PlistBean) parent.getAdapter().getItem(position);
                if ("".equals(plistBean) || plistBean == null) {
                    return;
                }
                String mDaytime = plistBean.getDaytime();
                // Values of ten characters or fewer are ignored. For example, a 19-character value
                // passes, and only its first 10 characters are forwarded.
                if (mDaytime == null || mDaytime.length()<=10) {
                    return;
                }
                //只取日期部分（前10位）
                String data = mDaytime.substring(0, 10);
                // EntryDetailsActivity reads this from the "data" extra and sends it as the key of
                // its own request.
                Intent intent = new Intent(mContext,EntryDetailsActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // Sends the stored user id, the page number, a fixed page size of 20 and the token. This
        // screen uses type 1, while the details screen sends type 2 plus a key. The tag ties the
        // request to this activity.
        OkGo.post("https://www.pricedata.example/enquiry/phone_mypricedatalist")
                .tag(this)
                .params("recordpricetemplate.createuser", SpUtils.getSp(mContext, "userid"))
                .params("recordpricetemplate.types", 2)
                .params("type", 1)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The indicator is stopped before parsing. A parse exception is caught and
                        // printed, and then the rows stay as they were.
                        prListView.onRefreshComplete();
                        try {
                            paseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request only stops the indicator; mPage and the mode flags keep
                        // their values.
                        prListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析json
     */
    private void paseJson(String json) {
        Gson gson = new Gson();
        // Gson returns null here for an empty body, which leads to the else branch below.
        entryDataBean = gson.fromJson(json, EntryDataBean.class);
        if (entryDataBean != null) {
            //刷新时先清空存放Bean的集合
            if (isRefresh) {
                // A pull-down or the first load drops the old rows, so page 1 replaces them.
                plistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            if (!"".equals(entryDataBean.getPlist()) && entryDataBean.getPlist() != null) {
                // New rows go after any kept ones. With 20 per page, the second page fills
                // positions 20 to 39.
                plistBeanList.addAll(entryDataBean.getPlist());
                entryDataAdapter.notifyDataSetChanged();
            }
        } else {
            // Nothing was parsed. A load-more steps mPage back so the next pull-up asks for the
            // same page again, while a refresh only clears its flag.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
        // Shows the iv_view view whenever the adapter has no rows; it is set again after every
        // parse.
        prListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

}
