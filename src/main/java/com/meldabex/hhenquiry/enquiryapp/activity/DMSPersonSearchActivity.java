/*
 * Searches staff by a typed keyword, lists the matches and opens a detail screen for the tapped
 * entry. The keyboard search action and the search button both trim the input, reject an empty
 * value with a toast, and call requestData, which posts the keyword and token. A successful
 * non-empty response refills the shared list and shows it in the ListView, while an empty list or
 * a false result shows the llSearchWh panel instead. The item click handler reads from that same
 * list, so its positions match what the adapter was given.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DepartmenrAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSDepartment;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DMSPersonSearchActivity extends BaseActivity {
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    private Context mContext;
    /**
     * Backing list shared by the adapter and the item click handler. It is cleared and refilled
     * after successful responses.
     */
    private List<DMSDepartment.ListBean> list = new ArrayList<>();
    /**
     * Holds the last trimmed input; requestData reads it when it builds the request.
     */
    private String searchKey;
    /**
     * Stays null until the first non-empty result, and a new one replaces it on each non-empty
     * result.
     */
    private DepartmenrAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmsperson_search);
        // Must come after setContentView so the views exist, and before initListener, which uses
        // lvContent and etSearch.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes list directly: tapping the third row sends the cuid of
                // list.get(2) as the "cuid" extra.
                int cuid = list.get(position).getCuid();
                Intent intent = new Intent(mContext, PersonInfoDMSActivity.class);
                intent.putExtra("cuid", cuid);
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Because of the trim, input made only of spaces counts as empty and is
                    // rejected. Returning true consumes the search action even in that case.
                    searchKey = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)){
                        ToastAllUtils.toastCenter(mContext,"请输入您想要搜索的内容");
                        return true;
                    }
                    // Here the request is sent before the keyboard is hidden, and the button path
                    // does the reverse. OkGo's execute runs asynchronously, so either order works.
                    requestData();
                    StringUtils.hideSoftKeyboard(DMSPersonSearchActivity.this);
                    return true;
                }
                // Any other editor action is left to default handling.
                return false;
            }

        });
    }

    /**
     * Both clickable views share this handler. The view id decides whether to close the screen or
     * run the same trimmed, non-empty check as the keyboard action.
     */
    @OnClick({R.id.iv_exit, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_search:
                searchKey = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)){
                    ToastAllUtils.toastCenter(mContext,"请输入您想要搜索的内容");
                    return;
                }
                StringUtils.hideSoftKeyboard(this);
                requestData();

                break;
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {

        PostRequest getSearchStaffInfo = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getSearchStaffInfo");
        // tag(this) marks the request with this activity so OkGo can cancel it by tag.
        getSearchStaffInfo.tag(this).params("search",searchKey)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body leaves the current list and panel visibility unchanged.
                        if (s==null){
                            return;
                        }
                        try {
                            // A parse failure is caught below and only logged, which also leaves
                            // the screen as it was.
                            DMSDepartment dmsDepartment = new Gson().fromJson(s, DMSDepartment.class);
                            if (dmsDepartment != null) {
                                if (dmsDepartment.isResult()) {
                                    // The list is cleared before the size check, so a successful
                                    // but empty result also empties the list the old adapter is
                                    // showing.
                                    list.clear();
                                    if (dmsDepartment.getList() != null && dmsDepartment.getList().size() > 0) {
                                        llSearchWh.setVisibility(View.GONE);
                                        lvContent.setVisibility(View.VISIBLE);
                                        list.addAll(dmsDepartment.getList());
                                        // A new adapter is built for each non-empty result, always
                                        // over the same list object.
                                        adapter = new DepartmenrAdapter(mContext, list);
                                        if (adapter != null) {
                                            lvContent.setAdapter(adapter);
                                        }

                                    } else {
                                        llSearchWh.setVisibility(View.VISIBLE);
                                        lvContent.setVisibility(View.GONE);
                                        // Tells the previous adapter, if there is one, that the
                                        // list is now empty; the ListView is hidden either way.
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // When result is false the list is not cleared, so the old
                                    // rows remain in list behind the hidden ListView.
                                    llSearchWh.setVisibility(View.VISIBLE);
                                    lvContent.setVisibility(View.GONE);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
        });

    }


}
