/*
 * Searches product manuals by keyword and an optional major filter, pages through the server's
 * results, and keeps a local SQLite history of search terms that returned items. onCreate binds
 * the views, starts fetching the major category list into the static PublicDataClass holder, and
 * wires the listeners. The search button, the keyboard search action, a major selection, pull-down
 * and pull-up all end in getSearchList, in "刷新" mode (reset to page one) or "加载" mode (append the
 * next page). Results accumulate in dataList, which both the single LookBooksAdapter and the item
 * click handler read. History rows are written after a search returns items and are shown through
 * a cursor adapter when the filter dialog's history branch is chosen.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ProductPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.PublicDataClass;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.LookBooksAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksSearchChoiceBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.db.LookBooksSQLite;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.newPart.popWindow.LookBooksSearchPopupWindow;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One onClick dispatches by view id for the back, filter, major, search and clear-history buttons;
 * the area and years buttons are registered but hidden in onCreate and have no case in the switch.
 */
public class WordsLookBooksActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Major id sent as the mid parameter, where empty means no major filter; set by the popup's
     * btnCommit and reset to empty by pull-down refresh.
     */
    private String majorid = "";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.echo_et)
    EditText echoEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.filter_btn)
    TextView filterBtn;
    @BindView(R.id.area_btn)
    RadioButton areaBtn;
    @BindView(R.id.major_btn)
    RadioButton majorBtn;
    @BindView(R.id.years_btn)
    RadioButton yearsBtn;
    @BindView(R.id.cut_line)
    View cutLine;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Stays 0 until the first parsed response, which creates the adapter and raises it to 1; later
     * responses only notify the existing adapter.
     */
    private int adapterInitCount = 0;
    @BindView(R.id.check_group)
    RadioGroup checkGroup;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.history_record_lv)
    ListView historyRecordLv;
    @BindView(R.id.clear_history_btn)
    TextView clearHistoryBtn;
    private LoadingDialog loadingDialog;
    private Activity act;
    private LookBooksAdapter adapter;
    private LookBooksSearchPopupWindow majorWindow;
    private Handler mhandler;
    /**
     * Sent as startNo; pull-up increments it before the request, and a failed "加载" request rolls
     * it back.
     */
    private int mPage = 1;    //记录页数
    /**
     * Shared by the adapter and the item click handler, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<LookBooksListBean.LookBooksBean> dataList;

    /**
     * The helper is built at field initialisation with this activity as context; databases are
     * opened from it only when a query or write runs.
     */
    private LookBooksSQLite helper = new LookBooksSQLite(this);
    private SQLiteDatabase db;
    private BaseAdapter historyAdapter;
    /**
     * isFirst stays true until a search is submitted or items arrive, and while true an empty
     * result shows llSearchWh; isOne stays true until any search returns items and gates the
     * no-info toast, so that toast appears only before the first non-empty result.
     */
    private boolean isFirst = true,isOne = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_pictures);
        ButterKnife.bind(this);
        act = this;
        // With the area and years buttons hidden and a weight sum of 1, the major button is the
        // only visible choice in the group.
        checkGroup.setWeightSum(1.0f);
        areaBtn.setVisibility(View.GONE);
        yearsBtn.setVisibility(View.GONE);
        // Requests the major list only when the shared holder is still null, so a second visit to
        // this screen reuses the cached list.
        getSearchData();
        init();
        listenerInit();
    }

    private void init() {
        echoEt.setHint("请搜索产品手册及名称...");
        loadingDialog = new LoadingDialog(act);
        mhandler = new Handler();
        dataList = new ArrayList<>();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy();
        // The result list stays hidden until the first parsed response makes it visible.
        listView.setVisibility(View.GONE);
    }

    private void listenerInit() {
        backBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
        areaBtn.setOnClickListener(this);
        majorBtn.setOnClickListener(this);
        yearsBtn.setOnClickListener(this);
        clearHistoryBtn.setOnClickListener(this);
        //加载刷新监听
        ILoadingLayout start = listView.getLoadingLayoutProxy(true,false);
        ILoadingLayout end = listView.getLoadingLayoutProxy(false,true);
        start.setPullLabel("下拉刷新");
        start.setRefreshingLabel("正在刷新…");
        start.setReleaseLabel("松开刷新");
        end.setPullLabel("上拉加载");
        end.setRefreshingLabel("正在加载…");
        end.setReleaseLabel("松开加载更多");
        // 刷新监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A null adapter means no search has produced a response yet; onRefreshComplete
                // must still be called or the pull indicator keeps spinning.
                if (adapter == null) {
                    listView.onRefreshComplete();
                    Toast.makeText(act, "您还没有搜索过，请先搜索", Toast.LENGTH_SHORT).show();
                } else {
                    /**
                     * 停顿执行
                     * run方法体内写加载内容
                     */
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main handler one second after the pull; it clears the
                            // keyword and the major id, so the refresh fetches page one with no
                            // keyword and no filter, and it resets the popup only if the popup has
                            // been created.
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            echoEt.setText("");
                            majorid = "";
                            echoEt.setText("");
                            majorBtn.setText("专业");
                            mPage = 1;
                            getSearchList("刷新");
                            if (majorWindow != null) {
                                majorWindow.clearPos();
                            }
                        }
                    }, 1000);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (adapter == null) {
                    listView.onRefreshComplete();
                    Toast.makeText(act, "您还没有搜索过，请先搜索", Toast.LENGTH_SHORT).show();
                } else {
                    /**
                     * 停顿执行
                     * run方法体内写加载内容
                     */
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: on page 2 a pull-up requests startNo 3; if that fails,
                            // onError lowers mPage back to 2, so the next pull asks for 3 again.
                            mPage++;
                            getSearchList("加载");
                        }
                    }, 1000);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dataList.size()>0) {
                    // Adapter position i maps to dataList index i-1, so tapping the first result
                    // row (i=1) opens index 0; position 0 is rejected with a toast.
                    int position = i-1;
                    if (position<0 || dataList.get(position) == null) {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LookBooksListBean.LookBooksBean bean = dataList.get(position);
                    // The bean's name and gid are handed to ProductPictureActivity as the "name"
                    // and "gid" extras.
                    String bianhao = bean.getName();
                    String maintain = bean.getGid();
                    Intent intent = new Intent(act, ProductPictureActivity.class);
                    intent.putExtra("gid", maintain);
                    intent.putExtra("name", bianhao);
                    startActivity(intent);
                }
            }
        });
        //历史记录点击事件
        historyRecordLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row text from android.R.id.text1, the view the history
                // SimpleCursorAdapter maps the name column to; tapping only fills the input and
                // does not start a search.
                TextView mTextView = (TextView) view.findViewById(android.R.id.text1);
                String history = mTextView.getText().toString();
                echoEt.setText(history);
            }
        });
        //搜索输入框
        echoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling, and a blank trimmed keyword is consumed with a
                // toast instead of a request.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(echoEt.getText().toString().trim())) {
                        ToastAllUtils.toastCenter(act, "请输入您想要搜索的内容");
                        return true;
                    }
                    // Same steps as the search button: leave first-run state, restart at page one
                    // and hide the history views before requesting.
                    isFirst  = false;
                    mPage = 1;
                    clearHistoryBtn.setVisibility(View.GONE);
                    historyRecordLv.setVisibility(View.GONE);
                    //搜索
                    getSearchList("刷新");
                    StringUtils.hideSoftKeyboard(WordsLookBooksActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Checked before the switch: pressing major before the category list has loaded clears the
        // radio check and retries the fetch instead of opening the popup.
        if (PublicDataClass.lookBooksMajorBean == null && v.getId() == R.id.major_btn) {
            Toast.makeText(act, "数据缓冲中，请稍后", Toast.LENGTH_SHORT).show();
            checkGroup.clearCheck();
            getSearchData();
            return;
        }
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.filter_btn:
                //选择筛选模式
                CurrencyDialog currencyDialog = new CurrencyDialog(act, "选择筛选模式", "历史查询", "条件查询", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // onCommit switches to history mode: it hides the search layout and
                        // results, then loads every history row, since an empty filter makes the
                        // like pattern match all names.
                        searchLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        historyRecordLv.setVisibility(View.VISIBLE);
                        getHistoryData("");
                    }

                    @Override
                    public void onCancle() {
                        // onCancle leaves history mode and shows the search layout again.
                        historyRecordLv.setVisibility(View.GONE);
                        clearHistoryBtn.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                });
                currencyDialog.show();
                break;
            case R.id.major_btn://专业
                // The popup is built once from the cached major list and reused; tapping major
                // while it is showing dismisses it and clears the check instead of reopening it.
                if (majorWindow == null) {
                    if (PublicDataClass.lookBooksMajorBean == null) {
                        return;
                    }
                    // Logs how many majors are in the cached list.
                    Log.e("majima",PublicDataClass.lookBooksMajorBean.getMlist().size()+"size....");
                    majorWindow = new LookBooksSearchPopupWindow(act, PublicDataClass.lookBooksMajorBean, "major", new LookBooksSearchPopupWindow.SelectCategory() {
                        @Override
                        public void btnCommit(String txt, String ids) {
                            // A chosen major sets the mid parameter and the button label, then
                            // searches again from page one with the current keyword.
                            majorid = ids;
                            majorBtn.setText(txt);
                            mPage = 1;
                            //请求搜索赛选结果
                            getSearchList("刷新");
                        }
                    });
                } else {
                    if (majorWindow.isShowing()) {
                        majorWindow.dismiss();
                        checkGroup.clearCheck();
                        return;
                    }
                }
                // The dismiss listener clears the radio check, so the major button does not stay
                // checked after the popup closes.
                majorWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        checkGroup.clearCheck();
                    }
                });
                // Shown as a drop-down anchored below the cut line view, with no offset.
                majorWindow.showAsDropDown(cutLine, 0, 0);
                break;
            case R.id.search_btn:
                // Unlike the keyboard action, this path does not check for a blank keyword; the
                // trimmed text is sent as key as it is.
                isFirst = false;
                mPage = 1;
                clearHistoryBtn.setVisibility(View.GONE);
                historyRecordLv.setVisibility(View.GONE);
                //搜索
                getSearchList("刷新");
                break;
            case R.id.clear_history_btn:
                // Deletes every history row; the reload that follows then finds no rows and
                // switches back to the search layout.
                deleteData();
                clearHistoryBtn.setVisibility(View.GONE);
                getHistoryData("");
                break;
        }
    }

    //获取产品手册搜索结果
    private void getSearchList(final String msg) {
        if (echoEt.getText().toString() != null && !echoEt.getText().toString().equals("")) {

        }
        if (!majorid.equals("")) {

        }
        // The loading dialog opens for every request and is dismissed in both onSuccess and
        // onError.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Posts the trimmed keyword, the major id, a fixed page length of 20, the page number as
        // startNo, and the token.
        OkGo.<String>post("https://www.enquiry.example/app/phone_searchGoods")
                .tag(this)
                .params("key",echoEt.getText().toString().trim())
                .params("mid",majorid)
                .params("pageLength","20")
                .params("startNo",mPage + "")
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // Stops the pull indicator even when the body is empty and the method
                        // returns early.
                        listView.onRefreshComplete();
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            //Gson解析返回内容
                            LookBooksListBean lookBooksListBean = new Gson().fromJson(s,LookBooksListBean.class);
                            // A null parse result only shows the no-info toast, and only while
                            // isOne is still true.
                            if (lookBooksListBean == null) {
                                if (isOne) {
                                    ToastAllUtils
                                            .toastCenter(act, getString(R.string.search_no_info));
                                }
                            } else {
                                // "刷新" mode clears the old rows before appending, so page one
                                // replaces the list; "加载" mode appends to it.
                                if (msg.equals("刷新")) {
                                    dataList.clear();
                                }
                                if (lookBooksListBean.getGlist() != null && lookBooksListBean.getGlist().size() > 0) {
                                    isOne = false;
                                    isFirst = false;
                                    dataList.addAll(lookBooksListBean.getGlist());
                                } else {
                                    // An empty page shows llSearchWh and hides the list only while
                                    // isFirst is still true.
                                    if (isFirst) {
                                        llSearchWh.setVisibility(View.VISIBLE);
                                        listView.setVisibility(View.GONE);
                                    }
                                    if (isOne) {
                                        ToastAllUtils
                                                .toastCenter(act, getString(R.string.search_no_info));
                                    }
                                }

                                // The adapter is created on the first parsed response even if it
                                // is empty; later refreshes notify it and select row 1 to scroll
                                // back to the first result.
                                if (adapterInitCount == 0) {
                                    adapter = new LookBooksAdapter(act, dataList,"new");
                                    listView.setAdapter(adapter);
                                    adapterInitCount = adapterInitCount + 1;
                                } else {
                                    adapter.notifyDataSetChanged();
                                    if (msg.equals("刷新")) {
                                        listView.getRefreshableView().setSelection(1);
                                    }
                                }
                                listView.onRefreshComplete();
                                listView.setVisibility(View.VISIBLE);
                                // The keyword enters history only when results are non-empty and
                                // the keyword is not blank; existing rows with that name are
                                // deleted first, so the term is re-inserted with a newer id and
                                // appears first in the id-descending history.
                                if (dataList.size() > 0 && echoEt.getText().toString().trim() != null && !echoEt.getText().toString().trim().equals("")) {
                                    deleteBlackNum(echoEt.getText().toString().trim());
                                    if (!hasData(echoEt.getText().toString().trim())) {
                                        insertData(echoEt.getText().toString().trim());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        listView.onRefreshComplete();
                        // Only a failed "加载" request above page one rolls the page back; a failed
                        // "刷新" keeps mPage at 1.
                        if (msg.equals("加载") && mPage > 1) {
                            mPage--;
                        }
                        ToastAllUtils
                                .toastCenter(act, getString(R.string.search_no_info));
                    }
                })
        ;
    }

    private void getSearchData() {
        // The parsed list is stored in a static field, so it survives this activity and is fetched
        // at most once while it stays non-null.
        if(PublicDataClass.lookBooksMajorBean == null){
            OkGo.<String>get("https://www.enquiry.example/app/phone_goodsMajorList")
                    .tag(this)
                    .execute(new StringCallback(){
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // An empty body is ignored silently, leaving the holder null, so the
                            // next major tap retries the fetch.
                            if(s==null || s.equals("")){

                                return;
                            }
                            try {
                                //Gson解析返回内容
                                LookBooksSearchChoiceBean lookBooksSearchChoiceBean = new Gson().fromJson(s,LookBooksSearchChoiceBean.class);
                                PublicDataClass.lookBooksMajorBean = lookBooksSearchChoiceBean;
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);

                            ToastAllUtils
                                    .toastCenter(act, getString(R.string.search_no_info));
                        }
                    });
        }
    }

    //获取历史记录
    private void getHistoryData(String data) {
        // The id column is aliased to _id, the column name CursorAdapter requires; the like
        // pattern wraps data in %, so an empty data string matches every row, newest first.
        Cursor versionInfo = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + data + "%"});
        historyAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, versionInfo, new String[]{"name"}, new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        historyRecordLv.setAdapter(historyAdapter);
        // With no rows the screen falls back to the search layout; otherwise it shows the history
        // list and the clear button.
        if (historyAdapter.getCount() <= 0) {
            historyRecordLv.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            historyRecordLv.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            clearHistoryBtn.setVisibility(View.VISIBLE);
        }
    }

    //往数据库插入数据
    private void insertData(String name) {
        // A parameterised insert on a fresh writable handle, closed right after.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    /**
     * 监测是否存在对应数据
     *
     * @param tempName
     * @return
     */
    private boolean hasData(String tempName) {
        // Exact-name lookup; moveToNext is true if at least one matching row exists.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    //删除数据库所有数据
    private void deleteData() {
        // Removes every row from records, with no condition.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    //删除指定名称数据
    public void deleteBlackNum(String userId) {
        // Deletes the rows whose name matches exactly, with the name passed as a bound argument.
        db = helper.getWritableDatabase();
        //执行 SQL 语句
        db.execSQL("delete from records where name=?", new String[]{userId});
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is created in init, so it is null-checked and dismissed if it is still
        // showing when the activity stops.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
