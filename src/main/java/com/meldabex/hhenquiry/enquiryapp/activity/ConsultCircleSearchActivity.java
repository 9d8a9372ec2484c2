/*
 * Keeps a search history in the consult table of a local SQLite database and shows it as tags in a
 * TagFlowLayout. Choosing a tag or submitting the search box opens ConsultSearchActivity with the
 * term in the "search" extra and closes this screen. Every change to the table is followed by
 * queryData(""), which reloads all names, newest first, into list and gives tflSearch a new
 * adapter. hasData is checked before inserting, so a term typed again is not stored twice. The
 * delete control empties the table and refreshes the tags.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.db.ConsultSQLiteOpenHelper;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ConsultCircleSearchActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_clear_content)
    TextView tvClearContent;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tfl_search)
    TagFlowLayout tflSearch;
    private Context mContext;
    private ConsultSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    /**
     * Backs the tag adapter; tag positions index straight into it, so it must match what queryData
     * last loaded.
     */
    private List<String> list = new ArrayList<>();
    private TagAdapter adapter;
    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_circle_search);
        ButterKnife.bind(this);
        // Set before initData, which builds the database helper from it.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("搜索动态");
        helper = new ConsultSQLiteOpenHelper(mContext);
        // An empty argument becomes the pattern %% in queryData, so every stored term is shown on
        // open.
        queryData("");
    }

    @Override
    public void initListener() {
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                edtSearch.setText(list.get(position));
                // Deleting the term first makes the hasData check below false, so it is always
                // reinserted with a new, higher id; for history A (id 1), B (id 2), tapping A
                // leaves B then A and puts A first in the id-descending list.
                deleteBlackNum(list.get(position));
                if (!hasData(edtSearch.getText().toString().trim())) {
                    insertData(edtSearch.getText().toString().trim());
                    queryData("");
                }
                Intent intent = new Intent(mContext, ConsultSearchActivity.class);
                intent.putExtra("search", edtSearch.getText().toString().trim());
                startActivity(intent);
                finish();
                return false;
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)) {// 判断用户是否有输入
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                        return true;
                    }
                    // Unlike a tag tap, a typed term that already exists is left where it is in
                    // the history.
                    if (!hasData(searchKey)) {
                        // 将搜索内容插入到数据库
                        insertData(searchKey);
                        // 重新查找数据
                        queryData("");
                    }
                    // 让输入法隐藏
                    StringUtils.hideSoftKeyboard(ConsultCircleSearchActivity.this);
                    Intent intent = new Intent(mContext, ConsultSearchActivity.class);
                    intent.putExtra("search", searchKey);
                    startActivity(intent);
                    finish();
                    return true;
                }
                // Other editor actions are not consumed and fall through to default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.tv_clear_content, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_clear_content:
                break;
            // Removes every row, and the reload that follows empties the tags.
            case R.id.tv_delete:
                deleteData();
                queryData("");
                break;
        }
    }

    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into consult(name) values(?)", new Object[]{tempName});
        db.close();
    }

    private void queryData(String tempName) {
        // The id is aliased to _id and only name is read. The argument is wrapped in % on both
        // sides, so for "ab" rows named "cab" or "abc" also match.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from consult where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        list.clear();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            list.add(name);
        }
        // A new adapter is built over the same list on each call instead of reusing the old one.
        adapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.consult_item, tflSearch, false);
                tv.setText(s);
                return tv;
            }

        };
        tflSearch.setAdapter(adapter);
        adapter.notifyDataChanged();
    }

    /**
     * Exact equality on name, unlike the substring match in queryData; true when at least one row
     * matches.
     */
    private boolean hasData(String tempName) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from consult where name =?",
                new String[]{tempName});
        // 判断是否有下一个
        return cursor.moveToNext();
    }

    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from consult");
        db.close();
    }

    /**
     * Removes every row whose name equals blackNum exactly, duplicates included.
     */
    public void deleteBlackNum(String blackNum) {
        db = helper.getWritableDatabase();
        db.execSQL("delete from consult where name=?", new String[]{blackNum});
    }
}
