/*
 * Shows the stored user's orders in a pull-to-refresh list with four status tabs, and lets the
 * user open an order or confirm its receipt. onCreate binds the views, then initData reads userid
 * and starts requestData, and initListener creates the adapter that paserBody later notifies. The
 * activity and OrderListAdapter share one list instance: every reload clears it, notifies the
 * adapter, refetches the full order list, and paserBody appends only the orders that match the
 * current shType. Pull-to-refresh, tab clicks and a successful receipt confirmation all end in
 * this same clear-and-refetch cycle.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.OrderListAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.OrderListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.swipe_refresh_order)
    SwipeRefreshLayout swipeRefreshOrder;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * The dfh, dsh and ywc tabs map to shType 0, 1 and 2 and ll_all to 3, as set in onViewClicked.
     */
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.ll_ywc)
    LinearLayout llYwc;
    /**
     * Placeholder shown in place of swipeRefreshOrder whenever no order is left to display.
     */
    @BindView(R.id.ll_hide_order)
    LinearLayout llHideOrder;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.view_dfh)
    View viewDfh;
    @BindView(R.id.view_dsh)
    View viewDsh;
    @BindView(R.id.view_ywc)
    View viewYwc;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    private Context mContext;
    private String userid;
    private OrderListAdapter adapter;
    /**
     * Chooses in paserBody between a full notifyDataSetChanged (true) and adapter.setLoadState(2)
     * (false).
     */
    private boolean isFrist = true;
    /**
     * Set while a reload started by pull-to-refresh or receipt confirmation is in flight; the
     * touch listener swallows list touches until a request callback clears it, so taps cannot
     * index into the list that was just emptied.
     */
    private boolean mIsRefreshing = false;
    /**
     * The same instance is handed to the adapter, so it is only changed in place with clear, add
     * and addAll, and each change is followed by a notify call.
     */
    private List<OrderListBean.ListBean> list = new ArrayList<>();
    private int page=1;
    /**
     * 3 keeps every order; 0, 1 and 2 keep only orders whose getState() equals that value.
     */
    private int shType=3;
    private String integralstoreactivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        mContext=this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("订单列表");
        userid=SpUtils.getSp(mContext,"userid");
        swipeRefreshOrder.setColorSchemeColors(Color.parseColor("#d70a30"));
        integralstoreactivity=getIntent().getStringExtra("integralstoreactivity");
        // The request starts before initListener runs; paserBody needs the adapter that
        // initListener creates.
        requestData();
    }


    @Override
    public void initListener() {
        recyclerOrder.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderListAdapter(mContext, list);
        if (null != adapter) {
            recyclerOrder.setAdapter(adapter);
        }

        // Clearing the list and notifying before the refetch makes the new response replace the
        // old rows instead of being appended to them.
        swipeRefreshOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { // 刷新数据
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                requestData();
            }
        });

        // Returning true consumes the event, so the RecyclerView gets no touches while
        // mIsRefreshing is set.
        recyclerOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickLitener(new OrderListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty list means no row can match position, so the click is ignored.
                if(list!=null && list.size()>0){
                    // No detail screen is opened when isFastClickActivity returns true for
                    // OrderInfoActivity's simple name.
                    if (StringUtils.isFastClickActivity(OrderInfoActivity.class.getSimpleName())) {
                        return;
                    }
                    Intent intent=new Intent(mContext,OrderInfoActivity.class);
                    intent.putExtra("orderid",list.get(position).getOrderid());
                    startActivity(intent);
                }
            }

            @Override
            public void onTackOverClick(View view, int position) {
                // Uses position as a direct index into list, without the size check that
                // onItemClick makes.
                setTackOver(list.get(position).getOrderid()); //确认收货
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Posts only the user id and token, with no page or status, so the server answer is the user's
     * whole order list and tab filtering happens in paserBody. Both callbacks stop the spinner and
     * clear mIsRefreshing, which lets the list take touches again.
     */
    private void requestData() {
        OkGo.post("https://shop.example/api/phone_myOrderlist")
                .tag(this)
                .params("mallOrder.createuser",userid)
                .params("token", ApiUrlInfo.TOKEN_URL).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (swipeRefreshOrder != null && swipeRefreshOrder.isRefreshing()) {
                            swipeRefreshOrder.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // An empty body shows the error toast. A body that fails to parse only
                        // prints its stack trace, so the list stays cleared and the views keep
                        // their previous visibility.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(mContext,"系统异常!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshOrder != null && swipeRefreshOrder.isRefreshing()) {
                            swipeRefreshOrder.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        ToastUtils.showToast(mContext,"系统异常!");
                    }
                });
    }

    /**
     * Filters the parsed orders by shType and appends them to the shared list. For example, if the
     * response holds orders with states 0, 1, 2, 2 and shType is 2, only the last two are added,
     * while shType 3 adds all four.
     */
    private void paserBody(String body) {
        OrderListBean data=new Gson().fromJson(body, OrderListBean.class);
        if(data!=null){
            if(data.getList()!=null && data.getList().size()>0){
                if(3==shType){
                    list.addAll(data.getList());
                }else if(0==shType){
                    for(int i=0;i<data.getList().size();i++){
                        if(0==data.getList().get(i).getState()){
                            list.add(data.getList().get(i));
                        }
                    }
                }else if(1==shType){
                    for(int i=0;i<data.getList().size();i++){
                        if(1==data.getList().get(i).getState()){
                            list.add(data.getList().get(i));
                        }
                    }
                }else if(2==shType){
                    for(int i=0;i<data.getList().size();i++){
                        if(2==data.getList().get(i).getState()){
                            list.add(data.getList().get(i));
                        }
                    }
                }
                // The response can hold orders while none matches the tab, e.g. states 0 and 1
                // under shType 2, so the placeholder is chosen from the filtered list, not from
                // the response.
                if(list.size()>0){
                    swipeRefreshOrder.setVisibility(View.VISIBLE);
                    llHideOrder.setVisibility(View.GONE);
                }else{
                    swipeRefreshOrder.setVisibility(View.GONE);
                    llHideOrder.setVisibility(View.VISIBLE);
                }
                if (isFrist) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setLoadState(2);
                }
            }else{
                // A missing or empty order list in the response always shows the placeholder.
                swipeRefreshOrder.setVisibility(View.GONE);
                llHideOrder.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * ll_black closes the screen. Each tab highlights its own label and underline, resets the
     * other three, and then reloads with its shType.
     */
    @OnClick({R.id.ll_black, R.id.ll_all, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_ywc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // Every tab case clears the list and notifies the adapter before requestData, so the
            // previous tab's rows disappear at once instead of staying until the response arrives.
            case R.id.ll_all:   //全部
                tvAll.setTextColor(Color.parseColor("#2b8afd"));
                viewAll.setVisibility(View.VISIBLE);
                tvDfh.setTextColor(Color.parseColor("#000000"));
                viewDfh.setVisibility(View.INVISIBLE);
                tvDsh.setTextColor(Color.parseColor("#000000"));
                viewDsh.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(Color.parseColor("#000000"));
                viewYwc.setVisibility(View.INVISIBLE);

                shType = 3;
                list.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
            case R.id.ll_dfh:  //待发货
                tvAll.setTextColor(Color.parseColor("#000000"));
                viewAll.setVisibility(View.INVISIBLE);
                tvDfh.setTextColor(Color.parseColor("#2b8afd"));
                viewDfh.setVisibility(View.VISIBLE);
                tvDsh.setTextColor(Color.parseColor("#000000"));
                viewDsh.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(Color.parseColor("#000000"));
                viewYwc.setVisibility(View.INVISIBLE);

                shType = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
            case R.id.ll_dsh:   //待收货
                tvAll.setTextColor(Color.parseColor("#000000"));
                viewAll.setVisibility(View.INVISIBLE);
                tvDfh.setTextColor(Color.parseColor("#000000"));
                viewDfh.setVisibility(View.INVISIBLE);
                tvDsh.setTextColor(Color.parseColor("#2b8afd"));
                viewDsh.setVisibility(View.VISIBLE);
                tvYwc.setTextColor(Color.parseColor("#000000"));
                viewYwc.setVisibility(View.INVISIBLE);

                shType = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
            case R.id.ll_ywc: //已完成
                tvAll.setTextColor(Color.parseColor("#000000"));
                viewAll.setVisibility(View.INVISIBLE);
                tvDfh.setTextColor(Color.parseColor("#000000"));
                viewDfh.setVisibility(View.INVISIBLE);
                tvDsh.setTextColor(Color.parseColor("#000000"));
                viewDsh.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(Color.parseColor("#2b8afd"));
                viewYwc.setVisibility(View.VISIBLE);

                shType = 2;
                list.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
        }
    }

    //确认收货
    private void setTackOver(int orderid) {
        // Sends the order id with state 2, the value the ywc tab filters on. A true result
        // triggers the same reset as pull-to-refresh and reloads the current tab.
        OkGo.post("https://shop.example/api/phone_confirmReceipt")
                .params("mallOrder.orderid",orderid)
                .params("mallOrder.state",2).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object=new JSONObject(s);
                            // optBoolean gives false when "result" is absent, so that case shows
                            // the error toast as well. A body that is not JSON reaches the catch
                            // block, which prints the exception and shows no toast.
                            if(object.optBoolean("result")){
                                mIsRefreshing = true;
                                isFrist = true;
                                page = 1;
                                list.clear();
                                adapter.notifyDataSetChanged();
                                requestData();
                            }else{
                                //确认收货失败
                                ToastUtils.showToast(mContext,"系统异常!");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
