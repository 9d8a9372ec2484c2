/*
 * Shows a list of gift-pay records for the stored user. onCreate binds the views, initData shows
 * the loading dialog and posts the request, and initListener attaches an empty RechargeAdapter to
 * the RecyclerView. When the response arrives, the callback dismisses the dialog, stops any
 * refresh spinner and passes the JSON to paserBody, which parses it with Gson and hands a
 * non-empty list to the adapter. The request callbacks and onStop share the loading dialog, and
 * each of them dismisses it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.RechargeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PayCardBillBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PayCardBillActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_bill)
    RecyclerView recyclerBill;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private Context mContext;
    private int page = 1;
    private int pageLength = 20;
    private LoadingDialog loadingDialog;
    private RechargeAdapter rechargeAdapter;
    private boolean mIsRefreshing = false;//是否正在加载数据
    private boolean isFrist = true;
    private PayCardBillBean payCardBillBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_card_bill);
        // Must run before initData, which writes to textTitle and swipeRefresh through the bound
        // fields.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("账单明细");
        // Pull-to-refresh is turned off, so the list is loaded only once, when the activity is
        // created.
        swipeRefresh.setEnabled(false);
        requestData();
    }

    @Override
    public void initListener() {
        rechargeAdapter = new RechargeAdapter();
        recyclerBill.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerBill.setAdapter(rechargeAdapter);
    }

    @OnClick({R.id.ll_black})
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求账单数据
     */
    private void requestData() {
        // Skips the request when the activity is already closing, so no dialog is shown on a
        // finishing window.
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Sends the userid read from shared preferences together with the token. The tag ties the
        // request to this activity, so it can be found or cancelled by that tag.
        OkGo.post("https://www.enquiry-service.example/api/vipcharge_getGiftPayRecordList")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The dialog is not dismissed once the activity is finishing, since its
                        // window may already be gone.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (body != null) {
                            // Parse failures are only printed, which leaves the adapter's current
                            // contents in place.
                            try {
                                paserBody(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure only the dialog is dismissed; the list stays as it was.
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 解析返回的json数据
     *
     * @param json
     */
    private void paserBody(String json) {
        payCardBillBean = new Gson().fromJson(json, PayCardBillBean.class);
        if (payCardBillBean != null) {
            // A missing or empty list leaves the adapter untouched rather than clearing it, so an
            // empty reply keeps any earlier rows.
            if (payCardBillBean.getList() != null && payCardBillBean.getList().size() > 0) {
                List<PayCardBillBean.ListBean> payCardBillList = payCardBillBean.getList();
                if (payCardBillList != null && payCardBillList.size() > 0) {
                    rechargeAdapter.setRechargeList(payCardBillList);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a dialog that is still showing when the activity leaves the screen, for
        // example when the user leaves before the response arrives.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
