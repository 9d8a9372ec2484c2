/*
 * Shows the logged-in user's feedback form and the list of feedback they have already sent, using
 * POST requests through OkGo. Setup reads the stored user id. Only when that id is present does it
 * load the existing entries into a RecyclerView and send a second request whose reply is ignored.
 * Submitting posts the typed text, and when the server's JSON reports result true, the input is
 * cleared and the list is fetched again. The adapter reads the fragment's list directly, so each
 * response refills that list in place.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.FeedBackAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackFragment extends Fragment {
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    private Context mContext;
    /**
     * Shared with FeedBackAdapter by reference; analysisJson clears and refills this same
     * instance, and the adapter sees the change after notifyDataSetChanged.
     */
    private List<FeedBackListBean.FlistBean> list = new ArrayList<>();
    private FeedBackListBean feedBackListBean;
    private FeedBackAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Read once in initData and sent by every request as the creator or user, so an empty value
     * stops all loading.
     */
    private String userid;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        // initData needs the bound views and mContext, so it must run after ButterKnife.bind and
        // getContext.
        initData();
        initListener();
        return view;
    }

    private void initListener() {

    }

    private void initData() {
        // Created before the user-id check, so commitData can still show it when no id is stored.
        loadingDialog = new LoadingDialog(mContext);
        userid = SpUtils.getSp(mContext, "userid");//当前登录用户id
        // Without a stored id nothing is requested, and the RecyclerView gets no layout manager or
        // adapter.
        if (TextUtils.isEmpty(userid)) {
            return;
        }

        // The comment request starts before the adapter exists. Its reply arrives through the OkGo
        // callback on the UI thread, after the lines below have assigned the adapter that
        // analysisJson notifies.
        requestComment();//获取已经存在的评论
        rvCommentList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FeedBackAdapter(mContext, list);
        rvCommentList.setAdapter(adapter);
        requestFeebackType();//请求反馈类型
    }

    @OnClick(R.id.btn_exit_login)
    public void onClick(View view) {
        // Read on every click before the id check; blank input only shows a centred toast and
        // sends nothing.
        String feedbackType = etSuggest.getText().toString();
        switch (view.getId()) {
            case R.id.btn_exit_login://提交意见
                if (TextUtils.isEmpty(feedbackType)) {
                    ToastAllUtils.toastCenter(mContext, "请输入反馈内容");
                    return;
                }
                commitData(feedbackType);
                break;
        }
    }

    /**
     * 提交意见
     */
    private void commitData(String feedbackType) {
        loadingDialog.setMsg("正在提交反馈意见");
        loadingDialog.show();
        // Uses the same small_type and complain_type values that requestComment sends, and adds
        // big_type 2 and the user id as creator.
        OkGo.<String>post("https://www.enquiry.example/api/phone_addFeedback")
                .tag(this)
                .params("feedback.content", feedbackType)    // 将键值对放入请求体并提交到服务器
                .params("feedback.createuser", userid)
                .params("feedback.small_type", 7)
                .params("feedback.big_type", 2)
                .params("feedback.complain_type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Dismisses the dialog so a failed request does not leave it on screen.
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("意见反馈成功：", s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // optBoolean yields false when the key is missing or not a boolean, so
                            // such replies take the failure branch and show the toast.
                            boolean result = object.optBoolean("result");
                            if (result) {
                                // On success the input is emptied and the list is fetched again,
                                // so the new entry can appear.
                                etSuggest.setText("");
                                requestComment();
                            } else {
                                ToastAllUtils.toastCenter(mContext, "意见反馈失败");
                            }
                        } catch (JSONException e) {
                            // Unparseable bodies are only printed; the dialog has already been
                            // dismissed above.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取意见评论
     */
    private void requestComment() {
        // Asks for one page starting at 1 with a page length of 100, so at most that many entries
        // are requested; empty bodies are skipped.
        OkGo.<String>post("https://www.enquiry.example/api/phone_myfeedback")
                .tag(this)
                .params("feedback.createuser", userid)
                .params("feedback.small_type", 7)
                .params("feedback.complain_type", 1)
                .params("startNo", 1)
                .params("pageLength", 100)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            analysisJson(s);//解析评论json数据
                        }
                    }

                });
    }

    /**
     * 解析评论json数据
     */
    private void analysisJson(String json) {
        try {
            Gson gson = new Gson();
            feedBackListBean = gson.fromJson(json, FeedBackListBean.class);
            // Clearing first makes each reload replace the old entries instead of appending to
            // them.
            list.clear();
            if (feedBackListBean == null || feedBackListBean.getFlist() == null) {
                return;
            }
            list.addAll(feedBackListBean.getFlist());
            // The counter shows the entry count followed by the unit, e.g. three entries give 3条.
            tvNum.setText(feedBackListBean.getFlist().size() + "条");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Gson and adapter errors are swallowed, leaving the list in whatever state the
            // failure reached.
            e.printStackTrace();
        }
    }

    /**
     * 获取反馈类型
     */
    private void requestFeebackType() {
        // Sends the user id with sourceType 7; the empty onSuccess means the reply changes nothing
        // on screen.
        OkGo.<String>post("https://www.enquiry.example/api/phone_modifyMessage")
                .tag(this)
                .params("userid", userid)
                .params("sourceType", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                });
    }

}
