/*
 * Lets the user search for friends by typing a query and pressing the keyboard's search action.
 * The query is sent over OkGo with the stored loginId as the Authorization header, and the JSON
 * reply is parsed with Gson. Non-empty results go into the data field and to the list adapter.
 * onCreate binds the views first, then initListener creates the adapter and the listeners that
 * rely on them. Tapping a row reads the matching entry from data, copies its fields into
 * ChangeInfo statics and intent extras, and opens ImChatActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImSearchFriendAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ImSearchFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ImSearchFriendActivity extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.lv_linkman)
    ListView lv_linkman;
    private Context mContext;
    private ImSearchFriendAdapter adapter;
    /**
     * This is the last non-empty search result, and the item click handler reads it by row
     * position. It is replaced only as a whole by paserJson, so it matches the list passed to the
     * adapter.
     */
    private List<ImSearchFriendBean.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_search_friend);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        // Only tv_cancel is bound to this handler, so a single case is enough.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored. Returning false leaves the action unconsumed,
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(edt_search.getText().toString());
                }
                return false;
            }
        });

        adapter = new ImSearchFriendAdapter(mContext);
        lv_linkman.setAdapter(adapter);
        lv_linkman.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // data is null until the first search that returns results, so taps before then do
                // nothing. The row position i indexes straight into data: tapping the third row
                // reads data.get(2).
                if (data != null && data.size() > 0) {
                    String remarkName = data.get(i).getRemarkName();
                    int otherId = data.get(i).getOtherId();
                    int topChat = data.get(i).getTopChat();
                    int attention = data.get(i).getAttention();
                    ImSearchFriendBean.DataBean.OtherInfoBean otherInfo = data.get(i).getOtherInfo();
                    // The remark name travels through a static field of ChangeInfo rather than an
                    // extra, so it stays set after this activity finishes.
                    ChangeInfo.IM_REMARKNAME = remarkName;
                    Intent intent = new Intent(mContext, ImChatActivity.class);
                    // Without otherInfo, the company, easeusername and headurl extras are left
                    // out, and ChangeInfo.IM_USERNAME keeps whatever value it had before.
                    if (otherInfo != null) {
                        String linkman = otherInfo.getLinkman();
                        String company = otherInfo.getCompany();
                        String headurl = otherInfo.getHeadurl();
                        String easeMobUsername = otherInfo.getEaseMobUsername();
                        ChangeInfo.IM_USERNAME = linkman;
                        intent.putExtra("company", company);
                        intent.putExtra("easeusername", easeMobUsername);
                        intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(headurl));
                    }
                    intent.putExtra("otherId", otherId);
                    intent.putExtra("topChat", topChat);
                    intent.putExtra("attention", attention);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData(String search) {
        String url = "https://api.app-backend.example/info-admin/v1/user/info/searchFriend";

        // The stored loginId is sent unchanged as the Authorization header value.
        String loginId = SpUtils.getSp(mContext, "loginId");
        OkGo.get(url)
                .tag(this)
                .params("queryStr", search)
                .headers("Authorization", loginId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("onSuccess", s);
                        // Parse exceptions are only printed, so a malformed reply leaves the
                        // previous results on screen.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        ImSearchFriendBean imSearchFriendBean = gson.fromJson(s, ImSearchFriendBean.class);
        // Gson returns null for empty input, which this check covers.
        if (imSearchFriendBean != null) {
            List<ImSearchFriendBean.DataBean> result = imSearchFriendBean.getData();
            // An empty or missing list does not clear anything, so a search with no matches keeps
            // showing the earlier results.
            if (result != null && result.size() > 0) {
                data = result;
                if (adapter != null) {
                    adapter.setSearchData(data);
                }
            }
        }
    }
}
