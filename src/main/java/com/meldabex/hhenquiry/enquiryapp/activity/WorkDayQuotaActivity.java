/*
 * Shows a paged list of work-duration projects for the user stored under userid in a
 * pull-to-refresh list. Tapping a row opens a detail screen, and a long press deletes the row
 * after a confirmation dialog. Paging runs on three fields: mPage is the page sent as startNo,
 * isRefresh marks a reply that replaces rows, and isLoadMore marks a reply that is appended.
 * requestData posts the request and paserJson merges the reply into dataBeanList, which the
 * adapter shares. Each resume and each successful delete triggers a refresh 200 ms later, so rows
 * are never removed locally. The menu and bottom button open a picture screen or a new-project
 * screen, the latter gated on values from SpUtils.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.WorkQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.UserProjectBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工期定额
 */

public class WorkDayQuotaActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binder during ButterKnife.bind in onCreate and
     * nulled by its unbind.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.btn_examine_quota)
    Button btnExamineQuota;

    private Context mContext;
    private String userid;
    /**
     * Page number sent as startNo. It starts at 1, rises on each scroll to the end, and falls back
     * by one if that load fails.
     */
    private int mPage = 1;
    /**
     * Starts true so that the first reply replaces the empty list. The load-more check in the
     * scroll listener refuses to run while it is set.
     */
    private boolean isRefresh = true;
    /**
     * Set when a next page is requested, and cleared by a reply with rows or by an error.
     */
    private boolean isLoadMore = false;

    private WorkQuotaAdapter workQuotaAdapter;

    private UserProjectBean userProjectBean;
    /**
     * The same list instance is handed to WorkQuotaAdapter. paserJson edits it in place and then
     * notifies the adapter, so the field must not be reassigned.
     */
    private List<UserProjectBean.UserprojectListBean> dataBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_day_quota);
        // Must follow setContentView so the views exist. initData and initListener both use the
        // bound fields.
        ButterKnife.bind(this);
        mContext = this;

        // Read before initListener, which decides from this value whether the list is set up or
        // hidden.
        userid = SpUtils.getSp(mContext, "userid");
        initData();
        initListener();
    }


    @Override
    public void initData() {

        String sTitle = getIntent().getStringExtra("sTitle");
        if (StringUtils.isNull(sTitle)) {
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("工期定额");
        }
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("图片定额");

    }

    @Override
    public void initListener() {

        // The adapter, the listeners and the list itself are set up only in this branch. Otherwise
        // workQuotaAdapter stays null and the list is hidden.
        if (StringUtils.isNull(userid)) {
            ptListView.setVisibility(View.VISIBLE);
            // Only pull-down is enabled. Later pages come from the scroll listener, not from a
            // pull-up gesture.
            ptListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    // A pull resets paging to page 1 and marks the reply to replace the rows.
                    mPage = 1;
                    isRefresh = true;
                    isLoadMore = false;
                    requestData();
                }
            });
            workQuotaAdapter = new WorkQuotaAdapter(mContext, dataBeanList);
            if (workQuotaAdapter != null) ptListView.setAdapter(workQuotaAdapter);

            ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read from parent's adapter rather than by indexing dataBeanList,
                    // and a null item is ignored.
                    UserProjectBean.UserprojectListBean listBean = (UserProjectBean.UserprojectListBean) parent.getAdapter().getItem(position);
                    if (listBean != null) {
                        int pid = listBean.getPid();
                        String projectName = listBean.getPname();
                        String fileName = listBean.getT1name();
                        String part = listBean.getT2name();
                        String basid = listBean.getBasid();
                        int t1 = listBean.getT1();
                        int t2 = listBean.getT2();

                        Intent intent = new Intent(mContext, FoundWorkDayQuotaActivity.class);
                        intent.putExtra("pname", projectName);
                        intent.putExtra("t1name", fileName);
                        intent.putExtra("t2name", part);
                        intent.putExtra("basid", basid);
                        intent.putExtra("pid", pid);
                        intent.putExtra("t1", t1);
                        intent.putExtra("t2", t2);
                        // time is sent as an int: a numeric string such as "45" becomes 45, and
                        // any other value becomes 0.
                        intent.putExtra("time", StringUtils.isNumeric(listBean.getTime()) ? Integer.parseInt(listBean.getTime()) : 0);
                        startActivity(intent);
                    }

                }
            });

            // The long-press listener is set on the inner ListView obtained from
            // getRefreshableView.
            ptListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    UserProjectBean.UserprojectListBean listBean = (UserProjectBean.UserprojectListBean) parent.getAdapter().getItem(position);
                    if (listBean != null) {
                        final int pid = listBean.getPid();
                        // pid is final so the dialog callback can capture it. The delete runs only
                        // when the user confirms.
                        CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "你确认要删除么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                deleteProjectPid(pid);
                            }
                        });
                        currencyDialog.show();
                    }

                    // Returning true consumes the long press, so the item click does not also
                    // fire.
                    return true;
                }
            });


            ptListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Holds whenever the last row is visible, for example first 12, visible 8 and
                    // total 20. It is checked on every scroll callback.
                    if (((firstVisibleItem + visibleItemCount) == totalItemCount)) {
                        // Paging further needs no request in flight, a non-empty list and a last
                        // reply that had rows. A page that comes back empty therefore stops
                        // further load-more.
                        if (!isRefresh && !isLoadMore && totalItemCount > 0 && userProjectBean != null && userProjectBean.getUserprojectList() != null
                                && userProjectBean.getUserprojectList().size() != 0) {
                            // The flags are set before the request so that scroll callbacks
                            // arriving while it runs skip this block.
                            mPage++;
                            isRefresh = false;
                            isLoadMore = true;
                            requestData();
                        }
                    }
                }
            });
        } else {
            ptListView.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.btn_examine_quota})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                //图片定额
                Intent intent = new Intent(mContext, PictureActivity.class);
                intent.putExtra("pid", "2005");
                intent.putExtra("pnum", "工期");
                intent.putExtra("pname", "定额");
                intent.putExtra("infoActivity", "WorkDayQuotaActivity");
                startActivity(intent);
                break;
            //工期定额编制
            case R.id.btn_examine_quota:

                // The local userid is read again from SpUtils rather than taken from the field, so
                // a value saved after onCreate is seen here.
                String userid = SpUtils.getSp(mContext, "userid");
                final int memberQuota = SpUtils.getSpint(mContext, "memberQuota");
                // The login dialog is shown when StringUtils.isNull(userid) is false. The
                // new-project screen opens only when both checks are passed.
                if (!StringUtils.isNull(userid)) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                } else if (memberQuota == 0) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未开通会员,是否开通", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, MemberActivity.class));
                        }
                    });
                    currencyDialog.show();
                } else {
                    Intent qintent = new Intent(mContext, FoundWorkDayQuotaActivity.class);
                    // This extra marks the create case, whereas a row tap sends that row's fields
                    // instead.
                    qintent.putExtra("newProject", "NEWPROJECT");
                    startActivity(qintent);
                }
                break;
        }
    }

    private void requestData() {

        // Asks for page mPage with 20 rows per page. tag(this) groups the request under this
        // activity.
        OkGo.post("https://service.example/api/phone_getTimeProjectList")
                .tag(this)
                .params("userproject.userid", userid)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The refresh indicator is stopped before parsing, so a parse failure
                        // cannot leave it spinning.
                        ptListView.onRefreshComplete();
                        // A null or empty body skips parsing and leaves the rows and flags
                        // unchanged.
                        if (!"".equals(s) && s != null) {
                            try {

                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ptListView.onRefreshComplete();
                        // A failed next-page request undoes the increment: if page 3 fails, mPage
                        // returns to 2 and the next scroll to the end asks for page 3 again.
                        if (isLoadMore) {
                            mPage--;
                            isLoadMore = false;
                        }
                    }
                });

    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        // The reply is kept in a field because the scroll listener checks its list before paging
        // further.
        userProjectBean = gson.fromJson(s, UserProjectBean.class);
        // A non-empty page clears (on refresh) or appends (on load-more). An empty list on refresh
        // clears the rows; other null, empty or list-less replies leave them untouched.
        if (userProjectBean != null && userProjectBean.getUserprojectList() != null
                && userProjectBean.getUserprojectList().size() > 0) {

            if (isRefresh) {
                dataBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // A load-more page is appended to the existing rows: 20 rows plus a page of 7 gives
            // 27.
            dataBeanList.addAll(userProjectBean.getUserprojectList());
            workQuotaAdapter.notifyDataSetChanged();
        } else if (isRefresh && userProjectBean != null && userProjectBean.getUserprojectList() != null) {
            dataBeanList.clear();
            isRefresh = false;
            workQuotaAdapter.notifyDataSetChanged();
        }
    }

    private void deleteProjectPid(int pid) {

        OkGo.post("https://service.example/api/phone_deleteUserprojectById")
                .tag(this)
                .params("userproject.pid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final String s, Call call, Response response) {
                        // Only the boolean result field is read. optBoolean treats a missing field
                        // as false, which reports failure.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {

                                    // The deleted row is not removed from dataBeanList here. The
                                    // delayed refresh reloads page 1, which replaces the rows.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ptListView.setRefreshing();
                                        }
                                    }, 200);
                                    ToastAllUtils.toastCenter(mContext, "删除成功");
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "删除失败");
                                }
                            } catch (JSONException e) {
                                // A body that is not JSON is logged and shows no toast.
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first one after onCreate, starts a refresh 200 ms later.
        // Through the refresh listener set in initListener, this reloads page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.setRefreshing();
            }
        }, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


}
