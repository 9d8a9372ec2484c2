/*
 * Shows the current user's discarded enquiries, using the same list endpoint and parsing as the
 * drafts screen but with type 4 and a DustbinEnquAdapter. onCreate binds the views and calls
 * initData, which sets the title and, when a non-empty user id is stored, starts the request under
 * a loading dialog. The success callback passes the JSON to paserJson, which fills beanList and
 * installs the adapter, or shows a centred toast when the returned list is empty. Tapping the back
 * area finishes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DustbinEnquAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.EnquDraftsBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EnquiryDustbinActicity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_dustbin)
    ListView lvDustbin;

    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * The same list instance is cleared and refilled on every parse.
     */
    private List<EnquDraftsBean.InquirylistBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_dustbin_acticity);
        // Must run before initData, which uses the bound textTitle.
        ButterKnife.bind(this);
        // Assigned before initData because the loading dialog and the preference lookup both need
        // it.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("询价单垃圾箱");

        String userId = SpUtils.getSp(mContext, "userid");
        // The request is skipped unless a non-empty user id is stored, so the screen then stays
        // empty.
        if (!"".equals(userId)) {
            requestData(userId);
        }
    }

    private void requestData(String userId) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Sends the user id, list type 4 and the token as form fields, tagged with this activity.
        OkGo.post("https://www.enquiry.example/app/phone_inquiryList")
            .tag(this)
            .params("userInfo.userid", userId)
            .params("type", 4)
            .params("token", ApiUrlInfo.TOKEN_URL)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    loadingDialog.dismiss();
                    LogUtils.i("未回复询价单", s);
                    paserJson(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Dismissed here as well as on success, so a failed call does not leave the
                    // dialog showing.
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            });
    }

    private void paserJson(String s) {
        EnquDraftsBean enquDraftsBean = new Gson().fromJson(s, EnquDraftsBean.class);
        // Cleared before filling, so reloading does not duplicate earlier items.
        beanList.clear();
        // Gson returns null for empty input, and then neither the list nor a toast is shown.
        if (enquDraftsBean != null) {
            if (enquDraftsBean.getInquirylist().size() > 0) {
                beanList.addAll(enquDraftsBean.getInquirylist());
                // The adapter is rebuilt around beanList on each non-empty response.
                DustbinEnquAdapter draftsAdapter = new DustbinEnquAdapter(mContext, beanList);
                lvDustbin.setAdapter(draftsAdapter);
            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
