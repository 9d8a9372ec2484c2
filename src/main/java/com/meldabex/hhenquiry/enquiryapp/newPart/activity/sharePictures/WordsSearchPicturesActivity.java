/*
 * Searches picture collections on a server by keyword plus optional area, major and year filters,
 * shows the pages of results in a pull-to-refresh list, and keeps a local SQLite history of
 * keywords whose search returned items. onCreate first requests the filter options into the static
 * PublicDataClass.areaMajorYearBean; the three filter popups can only open once that request has
 * succeeded. Every search path (the search button, the keyboard search action, a filter choice,
 * pull down and pull up) ends in getSearchList. That method reads the shared mPage, years, areaid
 * and majorid state, then either replaces or extends dataList. The history list and the filter
 * layout take turns on screen, switched by the filter dialog and by getHistoryData.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.PublicDataClass;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.PicturesSearchChoiceBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.db.SharePicturesSQLite;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.newPart.popWindow.PicturesSearchPopupWindow;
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
 * 图册词语搜索
 */

public class WordsSearchPicturesActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.echo_et)
    EditText echoEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.area_btn)
    RadioButton areaBtn;
    @BindView(R.id.major_btn)
    RadioButton majorBtn;
    @BindView(R.id.years_btn)
    RadioButton yearsBtn;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.check_group)
    RadioGroup checkGroup;

    @BindView(R.id.cut_line)
    View cutLine;
    @BindView(R.id.history_record_lv)
    ListView historyRecordLv;
    @BindView(R.id.filter_btn)
    TextView filterBtn;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    @BindView(R.id.clear_history_btn)
    TextView clearHistoryBtn;

    /**
     * Backing list for the result adapter; responses clear it or append to it in place, and the
     * item click handler indexes it directly, so it must stay in step with what the list view
     * shows.
     */
    private ArrayList<SharePicturesListBean.SharePicturesBean> dataList;
    private Activity act;
    private String years = "";//年份过滤
    private String areaid = "";//地区过滤
    private String majorid = "";//专业过滤
    private PicturesSearchPopupWindow areaWindow;
    private PicturesSearchPopupWindow majorWindow;
    private PicturesSearchPopupWindow yearWindow;
    private SharePicturesAdapter adapter;
    /**
     * Counts adapter creations so that only the first successful response builds
     * SharePicturesAdapter and later ones just notify it; adapter stays null until then, which the
     * pull handlers check.
     */
    private int adapterInitCount = 0;
    private int mPage = 1;//listView刷新的页数
    private Handler mhandler;//延迟请求数据
    private LoadingDialog loadingDialog;//搜索刷新

    /**
     * Opened here with the activity as its context; the history methods below take readable or
     * writable databases from it on each call.
     */
    private SharePicturesSQLite helper = new SharePicturesSQLite(this);// 创建帮助类对象
    private BaseAdapter historyAdapter; // 创建适配器对象
    /**
     * Shared by insertData, deleteData and deleteBlackNum, each of which reassigns it with a fresh
     * writable database.
     */
    private SQLiteDatabase db;
    /**
     * True from the start of a new keyword search until some page of it returns items; it decides
     * whether an empty response shows the llSearchWh layout.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_pictures);
        ButterKnife.bind(this);
        act = this;

        // The filter-option request starts before the views are set up, but its callback only
        // writes a static field, so the order does not matter to init.
        getSearchData();
        init();
        listenerInit();
    }

    private void init() {
        loadingDialog = new LoadingDialog(act);
        mhandler = new Handler();
        dataList = new ArrayList<>();
        // BOTH enables pull-down (reset and reload) and pull-up (next page) on the same list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy();
        // The result list stays hidden until the first successful search response makes it
        // visible.
        listView.setVisibility(View.GONE);
        echoEt.setHint("请搜索图集编号或者图集名称...");
    }

    private void listenerInit() {
        backBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
        areaBtn.setOnClickListener(this);
        majorBtn.setOnClickListener(this);
        yearsBtn.setOnClickListener(this);
        clearHistoryBtn.setOnClickListener(this);

        // The true/false pairs pick the header (pull-down) and footer (pull-up) loading layouts,
        // so each gets its own labels.
        final ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新…");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载…");// 加载时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Before any search has succeeded there is nothing to refresh, so the spinner is
                // stopped at once and the search_no_info string is shown instead.
                if (adapter == null) {
                    listView.onRefreshComplete();
                    ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                    return;
                }
                // The reload runs one second later on the main-thread Handler, so the refresh
                // animation is visible before the request starts.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down is a full reset: keyword, all three filters, button labels and
                        // page go back to defaults, so the request asks for the unfiltered first
                        // page.
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        echoEt.setText("");
                        years = "";
                        majorid = "";
                        areaid = "";
                        echoEt.setText("");
                        areaBtn.setText("地区");
                        majorBtn.setText("专业");
                        yearsBtn.setText("年份");
                        mPage = 1;
                        getSearchList("刷新");

                        // Each popup exists only if its button was tapped once, so each is checked
                        // on its own before clearPos is called.
                        if (areaWindow != null || majorWindow != null || yearWindow != null) {
                            if (areaWindow != null) {
                                areaWindow.clearPos();
                            }
                            if (majorWindow != null) {
                                majorWindow.clearPos();
                            }
                            if (yearWindow != null) {
                                yearWindow.clearPos();
                            }
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (adapter == null) {
                    listView.onRefreshComplete();
                    ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                    return;
                }
                // The page counter is advanced inside the delayed task; if the request fails,
                // onError in getSearchList steps it back.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPage++;
                        getSearchList("加载");
                    }
                }, 1000);
            }
        });

        // Click positions from the pull-to-refresh list run one ahead of dataList indexes:
        // position 1 maps to dataList[0], and position 0 is rejected with a message.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (dataList.size() > 0){
                    int positionTemp = position - 1;
                    if (positionTemp < 0){
                        ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                        return;
                    }
                    if (dataList.get(positionTemp) == null){
                        ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                        return;
                    }
                    SharePicturesListBean.SharePicturesBean bean = dataList.get(positionTemp);
                    String name = bean.getPname();
                    String mark = bean.getPnum();
                    String collectionId = bean.getPid();

                    // The collection id, name and number of the tapped row are handed to
                    // PictureActivity as extras, along with the fixed infoActivity marker.
                    Intent intent = new Intent(act, PictureActivity.class);
                    intent.putExtra("pid", collectionId);
                    intent.putExtra("pname", name);
                    intent.putExtra("pnum", mark);
                    intent.putExtra("infoActivity", "SharePicturesInfoActivity");
                    startActivity(intent);

                }
            }
        });

        // Tapping a history row only copies its keyword into the search box; the user still has to
        // start the search.
        historyRecordLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // android.R.id.text1 is the text view of simple_list_item_1, the row layout that
                // getHistoryData binds the name column to.
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                String key = textView.getText().toString();//拿到字段
                echoEt.setText(key);
            }
        });

        echoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the search action consumes it even when the input is blank,
                // so the keyboard does not run its default action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(echoEt.getText().toString().trim())) {
                        ToastAllUtils.toastCenter(act, "请输入您想要搜索的内容");
                        return true;
                    } else {
                        // A keyboard search is a new search: isFirst and mPage are reset and the
                        // history views are hidden before the request, matching the search button.
                        isFirst = true;
                        mPage = 1;
                        clearHistoryBtn.setVisibility(View.GONE);
                        historyRecordLv.setVisibility(View.GONE);
                        getSearchList("刷新");
                        StringUtils.hideSoftKeyboard(WordsSearchPicturesActivity.this);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Handles every tappable control; the three filter buttons share one pattern: create the popup
     * lazily, close it if it is already open, otherwise show it under cutLine.
     */
    @Override
    public void onClick(View v) {
        // If the filter options have not arrived, a filter tap only unchecks the radio group, so
        // no button stays checked without a popup.
        if (PublicDataClass.areaMajorYearBean == null && (v.getId() == R.id.area_btn || v.getId() == R.id.major_btn || v.getId() == R.id.years_btn)) {
            checkGroup.clearCheck();
            return;
        }
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.area_btn:
                // The popup is built once and reused; its callback stores the chosen id and
                // restarts the search at page 1 with the current keyword.
                if (areaWindow == null) {
                    if (PublicDataClass.areaMajorYearBean == null) {
                        return;
                    }
                    areaWindow = new PicturesSearchPopupWindow(act, PublicDataClass.areaMajorYearBean, "area", new PicturesSearchPopupWindow.SelectCategory() {
                        @Override
                        public void btnCommit(String commit, String id) {
                            areaid = id;
                            areaBtn.setText(commit);
                            mPage = 1;
                            getSearchList("刷新");
                        }

                    });
                } else {
                    // A second tap on the same button while its popup is open closes it and clears
                    // the check instead of reopening it.
                    if (areaWindow.isShowing()) {
                        areaWindow.dismiss();
                        checkGroup.clearCheck();
                        return;
                    }
                }
                //监听窗口的消失事件
                areaWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        checkGroup.clearCheck();
                    }
                });
                // The dismiss listener is set again before each show, so closing the popup in any
                // way unchecks the radio group.
                areaWindow.showAsDropDown(cutLine, 0, 0);

                break;
            case R.id.major_btn:
                if (majorWindow == null) {
                    if (PublicDataClass.areaMajorYearBean == null) {
                        return;
                    }
                    majorWindow = new PicturesSearchPopupWindow(act, PublicDataClass.areaMajorYearBean, "major", new PicturesSearchPopupWindow.SelectCategory() {
                        @Override
                        public void btnCommit(String commit, String id) {
                            majorid = id;
                            majorBtn.setText(commit);
                            mPage = 1;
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
                //监听窗口的消失事件
                majorWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        checkGroup.clearCheck();
                    }
                });
                majorWindow.showAsDropDown(cutLine, 0, 0);
                break;
            case R.id.years_btn:
                if (yearWindow == null) {
                    if (PublicDataClass.areaMajorYearBean == null) {
                        return;
                    }
                    yearWindow = new PicturesSearchPopupWindow(act, PublicDataClass.areaMajorYearBean, "years", new PicturesSearchPopupWindow.SelectCategory() {
                        @Override
                        public void btnCommit(String commit, String id) {
                            // Unlike area and major, which store the id argument, the year filter
                            // stores the commit text itself and sends it as the years parameter.
                            years = commit;
                            yearsBtn.setText(commit);
                            mPage = 1;
                            getSearchList("刷新");
                        }

                    });
                } else {
                    if (yearWindow.isShowing()) {
                        yearWindow.dismiss();
                        checkGroup.clearCheck();
                        return;
                    }
                }
                //监听窗口的消失事件
                yearWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {

                        checkGroup.clearCheck();
                    }
                });
                yearWindow.showAsDropDown(cutLine, 0, 0);
                break;
            // Same reset as the keyboard search action, without the blank-input check, so an empty
            // keyword searches by filters alone.
            case R.id.search_btn:
                isFirst = true;
                mPage = 1;
                clearHistoryBtn.setVisibility(View.GONE);
                historyRecordLv.setVisibility(View.GONE);
                getSearchList("刷新");
                break;
            case R.id.clear_history_btn:
                deleteData();
                clearHistoryBtn.setVisibility(View.GONE);
                // Called after the table is emptied, so the query returns no rows and
                // getHistoryData hides the history list and shows the filter layout again.
                getHistoryData("");
                break;
            case R.id.filter_btn:
                new CurrencyDialog(act, "选择筛选模式", "历史查询", "条件查询", new CurrencyDialog.CurDiaCallbackListener() {

                    @Override
                    public void onCommit() {
                        // History mode hides the filter bar and the results and shows the history
                        // list; getHistoryData may switch back if there are no records.
                        searchLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        historyRecordLv.setVisibility(View.VISIBLE);
                        getHistoryData("");
                    }

                    @Override
                    public void onCancle() {
                        // Condition mode hides the history list and its clear button and brings
                        // back the filter layout.
                        historyRecordLv.setVisibility(View.GONE);
                        clearHistoryBtn.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                }).show();

                break;
        }
    }

    //搜索图集列表
    private void getSearchList(final String type) {
        // type is either "刷新", which replaces dataList, or "加载", which appends and may roll back
        // mPage on failure. The loading dialog is shown here and dismissed in both callbacks.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // startNo carries the page number (1, 2, 3 …) rather than a row offset, with a fixed page
        // length of 20; years, aid and mid are sent as empty strings when no filter is set.
        OkGo.<String>post("https://www.picture-search.example/api/phone_searchPicture")
                .tag(this)
                .params("key", echoEt.getText().toString().trim())
                .params("years", years)
                .params("aid", areaid)
                .params("mid", majorid)
                .params("pageLength", "20")
                .params("startNo", mPage + "")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and refresh spinner are closed before the body is checked, so
                        // an empty or unparsable response cannot leave them running.
                        loadingDialog.dismiss();
                        listView.onRefreshComplete();
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A parse or view error is caught and only logged, which leaves dataList
                        // and the page counter as they were.
                        try {
                            Gson gson = new Gson();
                            SharePicturesListBean bean = gson.fromJson(s, SharePicturesListBean.class);
                            if (bean != null) {
                                llSearchWh.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);

                                // On a refresh the old rows are dropped first; on a load the new
                                // page is appended after them, so page 2 shows rows 21 to 40 below
                                // the first 20.
                                if (type.equals("刷新"))
                                    dataList.clear();
                                if (bean.getPlist() != null && bean.getPlist().size() > 0) {
                                    isFirst = false;
                                    dataList.addAll(bean.getPlist());
                                } else {
                                    // An empty page during a search that has already shown items
                                    // keeps the current list and only shows the message.
                                    if (isFirst){
                                        llSearchWh.setVisibility(View.VISIBLE);
                                        listView.setVisibility(View.GONE);
                                    }
                                    ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                                }

                                // The first successful response creates the adapter over dataList;
                                // later responses only notify it because they change dataList in
                                // place.
                                if (adapterInitCount == 0) {
                                    adapter = new SharePicturesAdapter(act, dataList, "new");
                                    listView.setAdapter(adapter);
                                    adapterInitCount++;
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                listView.onRefreshComplete();
                                listView.setVisibility(View.VISIBLE);

                                // A keyword is recorded only when the result list is not empty and
                                // the trimmed text is not blank, so filter-only searches and
                                // searches with no results leave the history unchanged.
                                if (dataList.size() > 0 && echoEt.getText().toString().trim() != null && !echoEt.getText().toString().trim().equals("")) {


                                    // Deleting any earlier row with the same text before inserting
                                    // gives the keyword a new row, so it shows once in the
                                    // history, at its new place in the id-descending order.
                                    deleteBlackNum(echoEt.getText().toString().trim());
                                    //插入搜索的数据记录
                                    if (!hasData(echoEt.getText().toString().trim())) {
                                        insertData(echoEt.getText().toString().trim());
                                    }
                                }

                            } else {
                                ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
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
                        // Only a failed pull-up undoes its increment; for example, if page 3 fails
                        // mPage drops back to 2, so the next pull-up asks for page 3 again, while
                        // refreshes stay at page 1.
                        if (type.equals("加载") && mPage > 1) {
                            mPage--;
                        }
                        ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                    }
                });
    }

    //获取筛选项
    private void getSearchData() {
        // Fetches the area, major and year options once per activity start and parses them into a
        // static field that the filter popups read; on failure the field keeps its earlier value.
        OkGo.<String>get("https://www.picture-search.example/api/phone_majorlist")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            // If Gson throws, the assignment never happens, so a bad response does
                            // not clear options loaded by an earlier activity.
                            PublicDataClass.areaMajorYearBean = gson.fromJson(s, PicturesSearchChoiceBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(act, getString(R.string.search_no_info));
                    }
                });
    }

    // 查询历史记录
    private void getHistoryData(String value) {
        // Loads history rows whose name contains value; with the empty string every call here
        // passes, the pattern is "%%" and every record matches, newest id first.
        SQLiteDatabase db = helper.getReadableDatabase();// 获得SQLiteDatabase
        // The id is aliased as _id because CursorAdapter needs a column of that name; the cursor
        // is handed to the adapter, which keeps it for the list.
        Cursor cursor = db
                .rawQuery(
                        "select id as _id,name from records where name like ? order by id desc ",
                        new String[]{"%" + value + "%"});
        // 创建适配器对象
        historyAdapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1, cursor,
                new String[]{"name"}, new int[]{android.R.id.text1},
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        historyRecordLv.setAdapter(historyAdapter);

        // With no records the filter layout comes back in place of the empty history list;
        // otherwise history and its clear button replace the filter layout.
        if (historyAdapter.getCount() <= 0) {
            historyRecordLv.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);

        } else {
            historyRecordLv.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            clearHistoryBtn.setVisibility(View.VISIBLE);
        }
    }

    // 插入数据
    private void insertData(String name) {
        // Bound arguments carry the keyword, so quotes or percent signs in user input are stored
        // as plain text.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    // 检查数据是否存在
    private boolean hasData(String name) {
        // Exact-match lookup; moveToNext returns true only when at least one row with that name
        // exists.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name from records where name =?",
                new String[]{name});
        // 判断是否有下一个
        return cursor.moveToNext();
    }

    // 清空记录
    private void deleteData() {
        // Empties the whole records table; the caller then reloads the history view to show the
        // empty state.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    // 删除重复的历史记录
    public void deleteBlackNum(String num) {
        // Removes every row whose name equals num, so repeated searches never pile up duplicate
        // history entries.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records where name=?", new String[]{num});

    }

    /**
     * Dismisses the loading dialog when the activity leaves the screen, so it is not left showing
     * over the next screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

}
