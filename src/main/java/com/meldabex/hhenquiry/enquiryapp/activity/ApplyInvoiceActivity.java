/*
 * Shows a paged list of the user's orders for invoicing, lets the user pick orders while keeping a
 * running total of their money, and passes the picked ids and total to the next screen.
 * requestData posts the page, filter and user id, and paserBody appends the returned rows to
 * mList, which is the same list the adapter displays. Pull-to-refresh, a filter change and a
 * result of 101 for request 100 each clear the selection, go back to page 1, empty the list and
 * reload. The selection lives in selectedMoney, sizeNum and vids, which item taps and the
 * select-all toggle keep in step. invoiceState chooses which orders the server returns, and it
 * also decides whether tapping a row selects it (state 0) or opens its details.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ApplyInvoiceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyInvoiceBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请发票
 */
public class ApplyInvoiceActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_invoice)
    RecyclerView recyclerInvoice;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_apply_order)
    TextView tvApplyOrder;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.iv_no_red_bag)
    ImageView ivNoRedBag;
    private Context mContext;
    /**
     * One-based page number sent as startNo. Load-more increments it, and a failed later page
     * steps it back.
     */
    private int page = 1;
    /**
     * Rows asked for per request.
     */
    private int pageLength = 20;
    private String userid;
    private ApplyInvoiceAdapter mAdapter;
    private PopupWindow popupWindow;
    /**
     * While true, the list's touch listener swallows every touch. onSuccess clears it only when
     * the swipe spinner is showing; onError always clears it.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for page-1 loads and false once load-more starts. It decides whether an empty reply
     * shows the empty image and whether a failure rolls page back.
     */
    private boolean isFrist = true;
    /**
     * Handed to the adapter once, so it is cleared and filled in place and never replaced.
     */
    private List<ApplyInvoiceBean.InvoiceListBean> mList = new ArrayList<>();
    /**
     * Last parsed reply. Load-more compares its total count with the rows already loaded.
     */
    private ApplyInvoiceBean applyInvoiceBean;
    /**
     * True means the next select-all tap selects every row; false means it clears the selection.
     */
    private boolean isCheck = true;
    //计算价格
    private double selectedMoney = 0;
    /**
     * Count of selected rows. It moves with selectedMoney and vids, and every reset path zeroes all
     * three together.
     */
    private int sizeNum = 0;
    /**
     * Each vid maps to itself, so the map works as a set of selected ids. It is sent on as a
     * Serializable extra.
     */
    private Map<String,String> vids= new HashMap<>();
    //发票状态
    private int invoiceState = 0;
    /**
     * Follows invoiceState and is passed to the adapter after each non-empty reply.
     */
    private int typeData = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice);
        // Binding must come after setContentView and before initData, because initData uses the
        // bound views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("申请发票");
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        userid = SpUtils.getSp(mContext, "userid");
        // The spinner is shown before the first request so that onSuccess hides it when the reply
        // comes in.
        swipeRefresh.setRefreshing(true);
        page = 1;
        mList.clear();
        requestData();
    }

    @Override
    public void initListener() {
        recyclerInvoice.setLayoutManager(new MyLinearLayoutManager(mContext));
        mAdapter = new ApplyInvoiceAdapter(mContext, mList,1);
        if (mAdapter != null) {
            recyclerInvoice.setAdapter(mAdapter);
        }
        // Pull-to-refresh drops the whole selection and reloads from page 1. Otherwise selectedMoney
        // and vids would still hold rows that are no longer listed.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                tvAllPrice.setText("0个订单,共0.00元");
                selectedMoney = 0;
                sizeNum = 0;
                vids.clear();
                isCheck = true;
                Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        // Swallows every touch while mIsRefreshing is set, so the list can't be tapped or scrolled
        // while it is cleared and reloading.
        recyclerInvoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // Load-more asks for the next page only while fewer rows are loaded than the server's
        // total count. Example: a total of 45 with 40 loaded requests the next page, and with 45
        // loaded it sets state 3 instead. If no reply has been parsed yet, nothing is requested
        // and the state stays at 1.
        recyclerInvoice.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                // 加载中
                mAdapter.setLoadState(1);
                if (applyInvoiceBean != null) {
                    if (mList.size() < applyInvoiceBean.getTotalCount()) {
                        // New rows will arrive unselected, so select-all is armed again and its
                        // icon goes back to unchecked.
                        isCheck = true;
                        Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                        page++;
                        requestData();
                    } else {
                        // 加载到底
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });
        mAdapter.setOnItemClickLitener(new ApplyInvoiceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only in state 0 does a tap change the selection. The other states open the
                // order's invoice details.
                if(invoiceState == 0){
                    String money = mList.get(position).getMoney();
                    // The branch follows the row's isChecked flag: a checked row is taken out of
                    // the totals and any other row is added.
                    if (mList.get(position).isChecked()) {
                        vids.remove(mList.get(position).getVid());
                        // Empty money counts as 0. Non-numeric text makes Double.valueOf throw
                        // NumberFormatException.
                        selectedMoney = selectedMoney - (TextUtils.isEmpty(money) ? 0 : Double.valueOf(money));
                        Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                        sizeNum = sizeNum - 1;
                        tvAllPrice.setText(sizeNum + "个订单,共"+ StringUtils.doubleTwoDiscount(selectedMoney) + "元");
                        isCheck = true;
                    }
                    else {
                        vids.put(mList.get(position).getVid(),mList.get(position).getVid());
                        // Example: selecting rows with money "12.50" and "7.50" gives
                        // selectedMoney = 20.0 and sizeNum = 2.
                        selectedMoney = selectedMoney + (TextUtils.isEmpty(money) ? 0 : Double.valueOf(money));
                        sizeNum = sizeNum + 1;
                        tvAllPrice.setText(sizeNum + "个订单,共"+ StringUtils.doubleTwoDiscount(selectedMoney) + "元");
                    }

                    // Once every loaded row is selected, the icon flips and isCheck becomes false,
                    // so the next select-all tap clears the selection. Example: with 3 rows
                    // loaded, selecting the third makes sizeNum equal 3.
                    if(sizeNum == mList.size()){
                        Drawable drawable = getResources().getDrawable(R.mipmap.mem_but2_bg);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                        isCheck = false;
                    }
                }else {
                    Intent intent = new Intent(mContext,ApplyInvoiceInfoActivity.class);
                    intent.putExtra("iid",mList.get(position).getIid());
                    intent.putExtra("invoiceState",invoiceState);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick({R.id.ll_black, R.id.tv_select_all, R.id.btn_next, R.id.tv_apply_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // The adapter flips every row's check state, the totals are recomputed from mList, and
            // only then is isCheck toggled for the next tap.
            case R.id.tv_select_all:
                if (isCheck) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.mem_but2_bg);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                    if(mAdapter != null){
                        mAdapter.setData(true);
                    }
                    setAllSelectPrice(true);
                }else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                    if(mAdapter != null){
                        mAdapter.setData(false);
                    }
                    setAllSelectPrice(false);
                }
                isCheck = !isCheck;
                break;
            case R.id.btn_next:
                Intent intent = new Intent(mContext,ApplyForInvoiceActivity.class);
                // vids and the total go to the next screen. Request code 100 is matched in
                // onActivityResult.
                intent.putExtra("vids",(Serializable) vids);//这里的map是一个hashmap
                intent.putExtra("dMoney",selectedMoney);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_apply_order:
                showPopuw(view);
                break;
        }
    }
    /**
     * Each of the three options sets invoiceState and typeData to the same value, shows the bottom
     * bar only for state 0 (the only selectable state), and reloads through settingData.
     * popupWindow is replaced each time the menu opens, and the listeners dismiss the current one.
     */
    private void showPopuw(View view){
        View popupView = View.inflate(mContext, R.layout.apply_invoice_popwindow, null);
        TextView tv_kk_invoice = (TextView) popupView.findViewById(R.id.tv_kk_invoice);
        TextView tv_yk_invoice = (TextView) popupView.findViewById(R.id.tv_yk_invoice);
        TextView tv_invoice_audit = (TextView) popupView.findViewById(R.id.tv_invoice_audit);
        tv_kk_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llBottom.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
                tvApplyOrder.setText("可开票订单");
                invoiceState = 0;
                typeData = 0;
                settingData();
            }
        });
        tv_yk_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llBottom.setVisibility(View.GONE);
                popupWindow.dismiss();
                tvApplyOrder.setText("已开票订单");
                invoiceState = 1;
                typeData = 1;
                settingData();
            }
        });
        tv_invoice_audit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llBottom.setVisibility(View.GONE);
                popupWindow.dismiss();
                tvApplyOrder.setText("开票中订单");
                invoiceState = 2;
                typeData = 2;
                settingData();
            }
        });
        // The last argument makes the popup focusable. The interceptor below returns false, so
        // touches are handled normally.
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;

            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);
    }

    private void requestData() {
        String url = "https://www.shop.example/hhxj/hhzjPay_getPayOrderList";
        // Requests are tagged with this activity so they can be cancelled by tag. startNo carries
        // page and invoiceState carries the current filter.
        OkGo.post(url)
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userid", userid)
                .params("othertype", 1)
                .params("pttype", 0)
                .params("status", 1)
                .params("invoiceState", invoiceState)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // mIsRefreshing is cleared here only when the spinner is showing, that is,
                        // after a refresh or a reset that set it. Load-more replies leave it as it
                        // is.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        // A parse failure is printed and swallowed. applyInvoiceBean then keeps
                        // its previous value and mList is unchanged.
                        try {
                            if (s != null) {
                                paserBody(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // Only load-more pages roll back, so the next scroll asks for the same
                        // page again. Example: if page 3 fails, page becomes 2, and the next
                        // load-more raises it back to 3.
                        if (!isFrist && page > 1) {
                            page--;
                        }
                        if (mAdapter != null) {
                            // 加载完成
                            mAdapter.setLoadState(2);
                        }
                    }
                });
    }

    /**
     * 解析
     *
     */
    private void paserBody(String body) {
        // Replaces the last reply even when the new one has no rows, so load-more then uses this
        // reply's total count.
        applyInvoiceBean = new Gson().fromJson(body, ApplyInvoiceBean.class);
        if (applyInvoiceBean != null) {
            if (applyInvoiceBean.getInvoiceList() != null && applyInvoiceBean.getInvoiceList().size() > 0) {
                ivNoRedBag.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                // 加载完成
                mAdapter.setLoadState(2);
                mList.addAll(applyInvoiceBean.getInvoiceList());
                // First-page loads redraw the whole list. Load-more replies only set load state 2
                // again.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }
                mAdapter.setTypeData(typeData);
            } else {
                // The empty image shows only when page 1 is empty, but the list container is
                // hidden on any empty reply. State 3 marks the end of the data.
                if (isFrist) {
                    ivNoRedBag.setVisibility(View.VISIBLE);
                }
                swipeRefresh.setVisibility(View.GONE);
                // 加载到底
                mAdapter.setLoadState(3);
            }
        }
    }

    /**
     * true selects every loaded row: vids gets every vid, but rows with empty money add nothing to
     * selectedMoney. With an empty list, selectedMoney is zeroed while sizeNum and vids stay as they
     * were. false clears the whole selection.
     */
    private void setAllSelectPrice(boolean isFlag) {
        if (isFlag) {
            selectedMoney = 0;
            if (mList != null && mList.size() > 0) {
                vids.clear();
                for (int i = 0; i < mList.size(); i++) {
                    String money = mList.get(i).getMoney();
                    vids.put(mList.get(i).getVid(),mList.get(i).getVid());
                    if (!TextUtils.isEmpty(money)) {
                        selectedMoney = selectedMoney + Double.valueOf(money);
                    }
                }
                sizeNum = mList.size();
                tvAllPrice.setText(sizeNum + "个订单,共"+ StringUtils.doubleTwoDiscount(selectedMoney) + "元");
            }
        } else {
            selectedMoney = 0;
            sizeNum = 0;
            vids.clear();
            tvAllPrice.setText("0个订单,共0.00元");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 101 for request 100 resets and reloads. Any other result keeps the current
        // selection.
        if (100 == requestCode&&101==resultCode) {
            selectedMoney = 0;
            sizeNum = 0;
            vids.clear();
            isCheck = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
            tvAllPrice.setText("0个订单,共0.00元");
            swipeRefresh.setRefreshing(true);
            // Set together with the spinner so the list ignores touches until onSuccess clears
            // both.
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            requestData();
        }
    }

    /**
     * Clears the selection and paging for a newly chosen filter and reloads page 1. Unlike
     * pull-to-refresh, it neither shows the spinner nor sets mIsRefreshing, so the list still
     * takes touches while loading.
     */
    private void settingData(){
        selectedMoney = 0;
        sizeNum = 0;
        vids.clear();
        isCheck = true;
        Drawable drawable = getResources().getDrawable(R.mipmap.mem_but_bg);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        isFrist = true;
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        requestData();
    }

}
