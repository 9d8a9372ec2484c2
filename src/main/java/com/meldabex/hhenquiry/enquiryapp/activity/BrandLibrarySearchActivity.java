/*
 * Shows a keyword search screen with two panels: saved history keywords loaded from the server as
 * tags, and live search results that refresh as the user types. Typing toggles between the panels
 * and schedules a query 200 ms after each edit. Picking a tag or result row, pressing the
 * keyboard's search action or tapping cancel all end the screen the same way: the keyword is
 * either written into ChangeInfo's static fields or returned to the caller as a result. The delete
 * icon asks the server to remove the history for the current type. A down-touch outside the search
 * box hides the soft keyboard.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.BrandLibrarySearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandLibrarySearchActivity extends BaseActivity {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.edt_pub_search)
    EditText edt_pub_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tfl_content)
    TagFlowLayout tfl_content;
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.ll_search_content)
    LinearLayout ll_search_content;
    @BindView(R.id.lv_msg)
    ListView lv_msg;
    private BrandLibrarySearchAdapter adapter;
    /**
     * Filled by requestSearch and read by position in the result list's item click handler, so its
     * order must match the adapter's rows.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Type code sent to both keyword history endpoints, derived from the caller's extra in
     * initData.
     */
    private int searchType;
    /**
     * Compared with "SubscribeMsgFragment" to choose whether a chosen keyword goes to ChangeInfo
     * or back through setResult.
     */
    private String subInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_library_search);
        // Binding must happen before initData, which writes to edt_pub_search. initData also runs
        // before initListener, so the prefilled keyword is set before the TextWatcher exists and
        // neither toggles the panels nor sends a search.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        mLayoutInflater = LayoutInflater.from(this);
        // The extra is shifted up by one for 0 to 2, e.g. 0 becomes 1 and 2 becomes 3. A missing
        // extra gives 4, and any other value is kept as is.
        searchType = getIntent().getIntExtra("searchType", 4);
        if (searchType == 0) {
            searchType = 1;
        } else if (1 == searchType) {
            searchType = 2;
        } else if (2 == searchType) {
            searchType = 3;
        }
        //搜索内容
        String keyWord = getIntent().getStringExtra("keyWord");
        subInfo = getIntent().getStringExtra("subInfo");
        if (StringUtils.isNull(keyWord)) {
            edt_pub_search.setText(keyWord);
        }
        // mLayoutInflater is set above because the tag adapter built in this request's callback
        // inflates each tag with it.
        getSubscribeLike();
    }

    @Override
    public void initListener() {
        adapter = new BrandLibrarySearchAdapter(mContext);
        lv_msg.setAdapter(adapter);
        lv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the field list, which holds the rows last loaded by
                // requestSearch.
                if (list != null && list.size() > 0) {
                    String keyword = list.get(i);
                    // This condition recurs in every exit path: when it holds, the keyword goes to
                    // the static ChangeInfo fields with type 2. Otherwise it is returned in a
                    // "keyword" extra with result code 1.
                    if (StringUtils.isNull(subInfo) && "SubscribeMsgFragment".equals(subInfo)) {
                        ChangeInfo.SUB_SEARCH_KEY = keyword;
                        ChangeInfo.SUB_SEARCH_KEY_TYPE = 2;
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("keyword", keyword);
                        setResult(1, intent);
                    }
                    finish();
                }
            }
        });
        edt_pub_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action ends the screen. The method returns false in
                // every case, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    StringUtils.hideSoftKeyboard(BrandLibrarySearchActivity.this);
                    if (StringUtils.isNull(subInfo) && "SubscribeMsgFragment".equals(subInfo)) {
                        ChangeInfo.SUB_SEARCH_KEY = edt_pub_search.getText().toString().trim();
                        ChangeInfo.SUB_SEARCH_KEY_TYPE = 2;
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("keyword", edt_pub_search.getText().toString().trim());
                        setResult(1, intent);
                    }
                    finish();
                }
                return false;
            }
        });
        edt_pub_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change at offset 0 that inserts nothing shows the history panel. For example,
                // setText("") from the clear button gives start 0 and count 0, while typing "a"
                // into an empty box gives count 1 and shows results.
                if (count == 0 && start == 0) {
                    ll_search_history.setVisibility(View.VISIBLE);
                    ll_search_content.setVisibility(View.GONE);
                } else {
                    ll_search_history.setVisibility(View.GONE);
                    ll_search_content.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is captured now and sent 200 ms later through tv_cancel's
                // handler. Each edit schedules its own request and none is cancelled, so typing
                // "ab" sends one query for "a" and one for "ab".
                final String searchContent = s.toString().trim();
                tv_cancel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestSearch(searchContent);
                    }
                }, 200);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                edt_pub_search.setText("");
                // Clearing the text also fires the TextWatcher, which shows the history panel and
                // queues a search for the empty string.
                ChangeInfo.SUB_SEARCH_KEY = "";
                break;
            case R.id.tv_cancel:
                if (StringUtils.isNull(subInfo) && "SubscribeMsgFragment".equals(subInfo)) {
                    ChangeInfo.SUB_SEARCH_KEY = edt_pub_search.getText().toString().trim();
                    ChangeInfo.SUB_SEARCH_KEY_TYPE = 2;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("keyword", edt_pub_search.getText().toString().trim());
                    setResult(1, intent);
                }
                finish();
                break;
            case R.id.iv_delete:
                delKeyWord();
                break;
        }
    }

    /**
     * 删除搜索关键字
     */
    private void delKeyWord() {
        // Posts the current searchType. On code 200 it only hides the tag layout and does not
        // reload the history. Any other code shows the server's message, and unparsable JSON is
        // just printed.
        PostRequest request = OkGo.post("https://server.example/info-reptile/biddingApp/delKeywordByType")
                .params("type", searchType)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    if (200 == code) {
                        tfl_content.setVisibility(View.GONE);
                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取历史关键字
     */
    private void getSubscribeLike() {
        PostRequest request = OkGo.post("https://server.example/info-reptile/biddingApp/getKeywordByType")
                .params("type", searchType)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    if (200 == code) {
                        // getJSONArray throws JSONException when "data" is absent, which the catch
                        // below swallows, so no tags are shown.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // This local list shadows the field list, so the tag click handler reads
                        // history keywords and never the search results.
                        final List<String> list = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // The tag layout is made visible only when history exists. With an
                            // empty array its visibility is left unchanged, but the adapter is
                            // still set with the empty list.
                            tfl_content.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add((String) jsonArray.get(i));
                            }
                        }
                        TagAdapter tagAdapter = new TagAdapter<String>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                View inflate = mLayoutInflater.inflate(R.layout.sub_type_tagflow
                                        , tfl_content, false);
                                TextView tag_name = (TextView) inflate.findViewById(R.id.tv_name); //取出TextView
                                ImageView iv_del = (ImageView) inflate.findViewById(R.id.iv_del);
                                // The shared tag layout has a delete icon that this screen hides,
                                // so history tags here are only selectable.
                                iv_del.setVisibility(View.GONE);
                                tag_name.setText(s);
                                return inflate;
                            }
                        };
                        tfl_content.setAdapter(tagAdapter);
                        tfl_content.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                String keyword = list.get(position);
                                if (StringUtils.isNull(subInfo) && "SubscribeMsgFragment".equals(subInfo)) {
                                    ChangeInfo.SUB_SEARCH_KEY = keyword;
                                    ChangeInfo.SUB_SEARCH_KEY_TYPE = 2;
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("keyword", keyword);
                                    setResult(1, intent);
                                }
                                finish();
                                // Returning true marks the tag click as handled.
                                return true;
                            }
                        });
                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 搜索
     */
    private void requestSearch(String keyword) {
        GetRequest request = OkGo.get("https://server.example/info-reptile/bidding/name/query")
                .params("keyword", keyword)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // The results are cleared before the code is checked, so a failed or empty
                    // query also empties the list shown.
                    list.clear();
                    adapter.setSearchData(list);
                    if (200 == code) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // Results replace the history panel even when the TextWatcher last
                            // chose history, since responses arrive after the 200 ms delay.
                            ll_search_content.setVisibility(View.VISIBLE);
                            ll_search_history.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add((String) jsonArray.get(i));
                            }
                            if (list != null && list.size() > 0) {
                                adapter.setSearchData(list);
                            }
                        } else {
                            // An empty "data" array leaves the cleared list in place and shows a
                            // toast.
                            ToastAllUtils.toastCenter(mContext, "暂无内容哦！");
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so hiding the
        // keyboard never blocks the touch.
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前控件的位置
            Rect location = getLocationOnScreen(edt_pub_search);
            if (!location.contains(x, y)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt_pub_search.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the box's bounds from its on-screen origin plus its size. For example, an origin of
     * (40, 120) with width 600 and height 80 gives left 40, top 120, right 640 and bottom 200.
     */
    private Rect getLocationOnScreen(EditText mEditText) {
        Rect mRect = new Rect();
        int[] location = new int[2];
        //通过getLocationOnScreen方法来获取view在整个屏幕内的坐标， location
        mEditText.getLocationOnScreen(location);
        mRect.left = location[0];
        mRect.top = location[1];
        mRect.right = location[0] + mEditText.getWidth();
        mRect.bottom = location[1] + mEditText.getHeight();
        return mRect;
    }
}
