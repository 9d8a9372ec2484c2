/*
 * Shows the comments for one hall, whose id arrives as the "hid" intent extra, under four tabs:
 * all, good, medium and low reviews. initData fetches the first page with no filter through
 * requestData. Each tab click restyles the tabs, empties the shared clistBeanList and fetches
 * again; requestLeveData adds a level filter for the three graded tabs. Both request methods post
 * the same parameters to the same endpoint and pass the JSON reply to paserJson, which writes the
 * four tab counts and fills the list. The LoadingDialog is shown before each request and dismissed
 * in both the success and error callbacks.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ZtEvaluateAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ZtEvaluateBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 厅堂评价
 */
public class ZtEvaluateActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate binds these views; they are null until then.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_all_review)
    TextView tvAllReview;
    @BindView(R.id.tv_good_review)
    TextView tvGoodReview;
    @BindView(R.id.tv_medium_review)
    TextView tvMediumReview;
    @BindView(R.id.tv_low_review)
    TextView tvLowReview;
    @BindView(R.id.lv_list)
    ListView lvList;
    private Context mContext;
    private LoadingDialog loadingDialog;

    /**
     * Defaults to 0 when the launching intent has no "hid" extra, and every request sends it as
     * hallq.hid.
     */
    private int hid;//大厅id
    /**
     * onClick sets this to 0 through 3 by the tab tapped. For the three graded tabs it is one
     * higher than the comment.level that is sent.
     */
    private int review;//评价等级
    private ZtEvaluateAdapter adapter;
    /**
     * Backing list for the ListView. onClick clears it before each request, and paserJson refills
     * it from the reply.
     */
    private List<ZtEvaluateBean.ClistBean> clistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zt_evaluate);
        // Must run after setContentView so the bound views exist, and before initData, which
        // writes textTitle.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created here before requestData runs, because both request methods call setMsg and show
        // on it.
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("评价");
        hid = getIntent().getIntExtra("hid", 0);
        LogUtils.i("hidd", "" + hid);

        requestData();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // Only the first page is asked for: startNo 0 with pageLength 20.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();

        //网络数据
        OkGo.post("https://www.enquiry.example/app/phone_myHallComment")
                .tag(this)
                .params("startNo", 0)
                .params("pageLength", 20)
                .params("hallq.hid", hid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed before parsing so it closes even if paserJson
                        // throws. The catch only prints the trace, so the screen keeps whatever
                        // paserJson wrote before it failed.
                        loadingDialog.dismiss();
                        LogUtils.i("全部评价", s);
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure only the dialog is closed. The list stays as it was before
                        // the request, which after a tab click is the emptied list.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });

    }

    /**
     * 解析Json
     *
     * @param response 参数
     */
    private void paserJson(String response) {
        // Gson maps the reply onto ZtEvaluateBean. getTotal, getA, getB and getC supply the counts
        // on the all, good, medium and low tabs, in that order.
        ZtEvaluateBean ztEvaluateBean = new Gson().fromJson(response, ZtEvaluateBean.class);
        if (ztEvaluateBean != null) {
            tvAllReview.setText("全部评价(" + ztEvaluateBean.getTotal() + ")");
            tvGoodReview.setText("好评(" + ztEvaluateBean.getA() + ")");
            tvMediumReview.setText("中评(" + ztEvaluateBean.getB() + ")");
            tvLowReview.setText("差评(" + ztEvaluateBean.getC() + ")");
            // Cleared again here so each reply replaces the rows rather than appending to them.
            // When two requests overlap, the reply that arrives last decides what is shown.
            clistBeanList.clear();
            // If getClist returns null, this throws, and the callback catches it. With an empty
            // clist the list stays empty and no new adapter is set, so the ListView keeps its
            // previous adapter.
            if (ztEvaluateBean.getClist().size() > 0) {
                clistBeanList.addAll(ztEvaluateBean.getClist());
                // A fresh adapter is built and attached for every non-empty reply, replacing the
                // previous one.
                adapter = new ZtEvaluateAdapter(mContext, clistBeanList);
                if (adapter != null) {
                    lvList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * setBackground(Drawable) needs API 16, and this annotation declares that level for the
     * method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.ll_black, R.id.tv_all_review, R.id.tv_good_review, R.id.tv_medium_review, R.id.tv_low_review})
    public void onClick(View view) {
        // Each review tab follows the same steps. The tapped tab gets drawable x with white text,
        // the other three get xx with colorTitle text, then the list is cleared and fetched again.
        switch (view.getId()) {
            case R.id.ll_black:
                // The back control closes the activity without sending any request.
                finish();
                break;
            case R.id.tv_all_review:
                review = 0;
                tvAllReview.setBackground(getResources().getDrawable(R.drawable.x));
                tvGoodReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvMediumReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvLowReview.setBackground(getResources().getDrawable(R.drawable.xx));

                tvAllReview.setTextColor(getResources().getColor(R.color.white));
                tvGoodReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvMediumReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvLowReview.setTextColor(getResources().getColor(R.color.colorTitle));
                clistBeanList.clear();
                //全部
                requestData();
                // The request is asynchronous, so the current adapter is notified right after
                // clearing, before the reply arrives. paserJson supplies the new rows later.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_good_review:
                review = 1;
                tvAllReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvGoodReview.setBackground(getResources().getDrawable(R.drawable.x));
                tvMediumReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvLowReview.setBackground(getResources().getDrawable(R.drawable.xx));

                tvAllReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvGoodReview.setTextColor(getResources().getColor(R.color.white));
                tvMediumReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvLowReview.setTextColor(getResources().getColor(R.color.colorTitle));

                clistBeanList.clear();
                //好评
                requestLeveData(0);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_medium_review:
                review = 2;//中评
                tvAllReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvGoodReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvMediumReview.setBackground(getResources().getDrawable(R.drawable.x));
                tvLowReview.setBackground(getResources().getDrawable(R.drawable.xx));

                tvAllReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvGoodReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvMediumReview.setTextColor(getResources().getColor(R.color.white));
                tvLowReview.setTextColor(getResources().getColor(R.color.colorTitle));
                clistBeanList.clear();

                requestLeveData(1);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_low_review:
                review = 3;//差评
                tvAllReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvGoodReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvMediumReview.setBackground(getResources().getDrawable(R.drawable.xx));
                tvLowReview.setBackground(getResources().getDrawable(R.drawable.x));

                tvAllReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvGoodReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvMediumReview.setTextColor(getResources().getColor(R.color.colorTitle));
                tvLowReview.setTextColor(getResources().getColor(R.color.white));
                clistBeanList.clear();

                requestLeveData(2);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 请求网络数据
     * @param isGood  0,1,2
     */
    private void requestLeveData(int isGood) {
        // Differs from requestData only by the comment.level parameter, which carries isGood. The
        // reply goes through the same paserJson, so all four tab counts are rewritten from it too.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        OkGo.post("https://www.enquiry.example/app/phone_myHallComment")
                .tag(this)
                .params("startNo", 0)
                .params("pageLength", 20)
                .params("hallq.hid", hid)
                .params("comment.level", isGood)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Mirrors the callback in requestData; only the log tag differs.
                        loadingDialog.dismiss();
                        LogUtils.i("评价", s);
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // As in requestData, the dialog is closed after the superclass handler
                        // runs, and the error is only printed.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

}
