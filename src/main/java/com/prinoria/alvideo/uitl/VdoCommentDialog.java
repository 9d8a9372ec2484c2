/*
 * Shows a bottom dialog listing a video's comments, which are loaded page by page from a list
 * endpoint using the id of the last loaded comment as a cursor. requestData fetches with the
 * current lastId, and parseJson appends the page to mList and sets the adapter's load state. On
 * scroll-to-end, the listener moves lastId to the last item's id and requests again. Tapping the
 * comment prompt opens an input dialog; posting a top-level comment clears the list, resets lastId
 * to 0 and reloads from the first page.
 */
package com.prinoria.alvideo.uitl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.VdoCommentAdapter;
import com.prinoria.alvideo.bean.VdoCommentBean;
import com.prinoria.alvideo.listener.LoadRecyclerOnScrollListener;
import com.prinoria.alvideo.view.ReplyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VdoCommentDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView iv_close;
    private TextView tv_comment_show;
    private String vId;
    /**
     * The comment total as text, used only for the header label.
     */
    private String count;
    private TextView tv_num;
    private RecyclerView rv_comment;
    /**
     * Holds only the most recent page from parseJson; onLoadMore checks whether it is empty to
     * decide if the end has been reached.
     */
    private List<VdoCommentBean.DataBean> dataBeans;
    /**
     * Paging cursor sent as the lastId parameter; 0 requests the first page, and posting a
     * top-level comment sets it back to 0.
     */
    private int lastId = 0;
    /**
     * Passed to the adapter when it is created and never reassigned; parseJson appends each page
     * to it, and publicComment clears it.
     */
    private List<VdoCommentBean.DataBean> mList = new ArrayList<>();
    private VdoCommentAdapter adapter;
    private String userId;

    public VdoCommentDialog(@NonNull Context context, String vId, String count, String userId) {
        super(context, R.style.phone_Dialog_white);
        mContext = context;
        this.vId = vId;
        this.count = count;
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.vdo_comment_dialog);
        initView();
        initDate();
        initListener();

    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_comment_show = findViewById(R.id.tv_comment_show);
        tv_num = findViewById(R.id.tv_num);
        rv_comment = findViewById(R.id.rv_comment);
    }

    private void initDate() {
        // Example: count null, "" or "0" shows only the label; count "12" shows the label followed
        // by 12 in full-width parentheses.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tv_num.setText("评论");
        } else {
            tv_num.setText("评论（" + count + "）");
        }
        requestData();

    }

    private void initListener() {
        iv_close.setOnClickListener(this);
        tv_comment_show.setOnClickListener(this);
        rv_comment.setLayoutManager(new ReplyLinearLayoutManager(mContext));
        adapter = new VdoCommentAdapter(mContext, mList, vId, userId);
        rv_comment.setAdapter(adapter);

        //上拉加载更多
        rv_comment.addOnScrollListener(new LoadRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading
                adapter.setLoadState(1);
                // If the previous page was empty or never arrived, the state is set to 3 and no
                // request is made.
                if (dataBeans == null || dataBeans.size() == 0) {
                    // 3: no more data
                    adapter.setLoadState(3);
                } else {
                    // Example: if the last loaded comment has id 57, the next request sends
                    // lastId=57 and asks for comments after it.
                    lastId = mList.get(mList.size() - 1).getId();
                    requestData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comment_show:
                final EdtReplyDialog dialog = new EdtReplyDialog(mContext, "");
                dialog.show();
                dialog.setOnTextSendListener(new EdtReplyDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        Log.i("onTextSend", msg);
                        // parentId 0 marks a top-level comment, which is the only case where
                        // publicComment reloads the list.
                        publicComment(msg, 0);
                    }
                });
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Same window setup as the other bottom dialogs: the window is pinned to the bottom, full
        // width and content height, with no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    //评论列表
    private void requestData() {
        String url = "https://api.videoapp.example/info-admin/vod/comment/list";
        OkGo.<String>get(url)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("vid", vId)
                .params("lastId", lastId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        try {
                            // Parsing errors are caught and printed, so a malformed response
                            // leaves mList and the load state unchanged.
                            parseJson(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseJson(String response) {
        final Gson gson = new Gson();
        VdoCommentBean bean = gson.fromJson(response, VdoCommentBean.class);
        // Only a non-null bean whose code equals DensityUtils.RESPONSE_SUCCESS is used; any other
        // response changes nothing, including dataBeans.
        if (bean != null && DensityUtils.RESPONSE_SUCCESS == bean.getCode()) {
            dataBeans = bean.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                for (VdoCommentBean.DataBean data : dataBeans) {
                    // Each item's countNum is set from its replyCommentTotal before it enters the
                    // list.
                    data.setCountNum(data.getReplyCommentTotal());
                }

                mList.addAll(dataBeans);
                // 2: loading complete
                adapter.setLoadState(2);
            } else {
                // 3: no more data
                adapter.setLoadState(3);
            }
        }

    }

    //发表评论
    private void publicComment(String msg, int parentId) {
        final JSONObject paramJs = new JSONObject();
        try {
            // If a put fails, the error is printed and the body is still sent with the keys that
            // were set.
            paramJs.put("parentId", parentId);
            paramJs.put("text", msg);
            paramJs.put("vid", vId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf turns the JSON object into its text form for the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(paramJs));
        String url = "https://api.videoapp.example/info-admin/vod/comment/create";
        OkGo.<String>post(url)
                .requestBody(body)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        // For a top-level post, clearing mList, notifying the adapter and
                        // resetting lastId to 0 makes requestData rebuild the list from the first
                        // page. A reply (non-zero parentId) leaves the list untouched.
                        if (parentId == 0) {
                            mList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            lastId = 0;
                            requestData();
                        }
                    }
                });
    }

    //删除评论
    private void deleComment(int id) {
        String url = "https://api.videoapp.example/info-admin/vod/comment/delete";
        OkGo.<String>get(url)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {

                    }
                });
    }
}
