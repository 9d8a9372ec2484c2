/*
 * Provides a search screen that takes a keyword from typing, a tapped history row, a tapped server
 * suggestion or speech recognition, then opens SearchDetailsActivity and finishes itself. Each
 * route saves the keyword in the local records table through RecordSQLiteOpenHelper when it is not
 * already there, and forwards the filter extras from the launching intent along with the keyword.
 * Each edit of the box is checked with StringUtils.isNull: when that accepts the text, the history
 * panel is hidden and a suggestion request is sent over OkGo; otherwise the history panel returns.
 * Voice input joins the recognizer's partial results into the box and submits only after the final
 * one.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SearchSuggestAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchSuggestBean;
import com.meldabex.hhenquiry.enquiryapp.db.RecordSQLiteOpenHelper;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks for exit, clear-history, voice and the tv_cancel submit all go through the single onClick
 * switch registered in initListener.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "SearchActivity";
        private ImageView head_exit;
    private EditText edt_search;
    private TextView tv_cancel;
    private NoScrollListView list;

    private Button btn_remove;
    private List<String> listString = new ArrayList<String>();
    /**
     * Created in the field initializer with this activity as context; every query and write below
     * goes through it and opens a readable or writable database on demand.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    /**
     * Holds the database last opened for writing; insertData and deleteData close it right after
     * their single statement.
     */
    private SQLiteDatabase db;
    /**
     * Replaced with a new SimpleCursorAdapter on every queryData call.
     */
    private BaseAdapter adapter;

    //接收上个页面传递的参数
    private int sareaid;
    /**
     * These filter extras are read in initData and are not used on this screen except to be copied
     * unchanged into each intent that opens SearchDetailsActivity.
     */
    private int syears;
    private int smonths;
    private int stype;
    private String stvCity;
    /**
     * Unlike the other extras, typeNum and areatype default to 1 when the launching intent lacks
     * them.
     */
    private int typeNum;
    private int areatype;

    private VoiceLoading voiceLoading;
    /**
     * 语音识别
     */
    ImageView ivVoice;
    private Context mContext;
    /**
     * Recreated on each startSpeech call after the old instance is cancelled and destroyed;
     * onDestroy releases the last one.
     */
    private SpeechRecognizer mIat; // 语音识别对象

    /**
     * Keyed by the sn field of each recognizer result; LinkedHashMap keeps arrival order, so
     * joining the values rebuilds the sentence, and a repeated sn overwrites its earlier text in
     * place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>(); // 语音听写结果

    /**
     * Latest suggestion list set by paeseJson; clicks on lv_search read the keyword from it by
     * position.
     */
    private List<String> dataSearchs; //搜索结果
    private LinearLayout ll_top;
    private ListView lv_search; //结果列表



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mContext = this;

        // Order matters: initData and initListener use the views that initView looks up.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        ll_top = (LinearLayout)findViewById(R.id.ll_top);
        head_exit = (ImageView) findViewById(R.id.head_exit);
        edt_search = (EditText) findViewById(R.id.edt_search);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        list = (NoScrollListView) findViewById(R.id.list);
        btn_remove = (Button) findViewById(R.id.btn_remove);
        ivVoice = (ImageView) findViewById(R.id.iv_voice);
        lv_search = (ListView)findViewById(R.id.lv_search);

    }

    @Override
    public void initData() {
        voiceLoading = new VoiceLoading(this);
        // Sets up the speech service once per screen, before startSpeech creates any recognizer.
        SpeechUtility.createUtility(SearchActivity.this,"appid=YOUR_APP_ID");
        String sDetail = getIntent().getStringExtra("sDetail");
        // The sDetail keyword is copied into the box, with the cursor at its end, only when
        // StringUtils.isNull accepts it. The text watcher is registered later in initListener, so
        // this setText sends no suggestion request.
        if (StringUtils.isNull(sDetail)){
            edt_search.setText(sDetail);
            edt_search.setSelection(sDetail.length());
        }
        sareaid = getIntent().getIntExtra("sareaid",0);
        syears = getIntent().getIntExtra("syears",0);
        smonths = getIntent().getIntExtra("smonths",0);
        stype = getIntent().getIntExtra("stype",0);
        stvCity = getIntent().getStringExtra("stvCity");

        typeNum = getIntent().getIntExtra("typeNum",1);
        areatype = getIntent().getIntExtra("areatype",1);


    }

    @Override
    public void initListener() {
        head_exit.setOnClickListener(this);

        btn_remove.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        //语音管理监听
        ivVoice.setOnClickListener(this);

        // Reads the keyword from the row's text1 view, which the SimpleCursorAdapter in queryData
        // fills from the name column.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = (TextView)view.findViewById(android.R.id.text1);
                String sDetail = tv.getText().toString();
                // setText fires the text watcher below, so a suggestion request may start just
                // before this screen finishes.
                edt_search.setText(sDetail);
                /*
                如果数据库存在该参数就先删除这个条数据，然后再把这条数据取出来放在最后面
                 */
                deleteBlackNum(sDetail);
                // deleteBlackNum has just removed the row, so hasData is false and the keyword is
                // inserted again with a new, larger id. queryData orders by id descending, so it
                // moves to the top: with a=1 and b=2, tapping a gives a=3 and the list reads a, b.
                if (!hasData(edt_search.getText().toString().trim())){
                    insertData(edt_search.getText().toString().trim());
                    queryData("");
                }

                Intent intent = new Intent(SearchActivity.this,SearchDetailsActivity.class);
                intent.putExtra("sareaid",sareaid);
                intent.putExtra("syears",syears);
                intent.putExtra("smonths",smonths);
                intent.putExtra("stype",stype);
                intent.putExtra("stvCity",stvCity);

                intent.putExtra("typeNum",typeNum);
                intent.putExtra("areatype",areatype);
                intent.putExtra("keyWords",edt_search.getText().toString().trim());
                startActivity(intent);

                // Finishing here means going back from the details page skips this screen.
                finish();
            }
        });
        // Loads the full history at start: an empty filter makes the LIKE pattern %%, which
        // matches every name.
        queryData("");

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning false lets default
                // handling run for other actions. A blank trimmed box shows a toast and consumes
                // the action without leaving.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (TextUtils.isEmpty(edt_search.getText().toString().trim())){
                        ToastAllUtils.toastCenter(mContext,"请输入您想要搜索的内容");
                        return true;
                    }
                    //隐藏键盘
                    StringUtils.hideSoftKeyboard(SearchActivity.this);
                    if (!hasData(edt_search.getText().toString().trim())){
                        insertData(edt_search.getText().toString().trim());
                        queryData("");
                    }

                    Intent intent = new Intent(SearchActivity.this,SearchDetailsActivity.class);
                    intent.putExtra("sareaid",sareaid);
                    intent.putExtra("syears",syears);
                    intent.putExtra("smonths",smonths);
                    intent.putExtra("stype",stype);
                    intent.putExtra("stvCity",stvCity);

                    intent.putExtra("typeNum",typeNum);
                    intent.putExtra("areatype",areatype);
                    intent.putExtra("keyWords",edt_search.getText().toString().trim());
                    startActivity(intent);

                    finish();
                    return true;
                }
                return false;
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When StringUtils.isNull accepts the text, the history panel ll_top hides,
                // lv_search appears and a request is sent with the untrimmed text; otherwise
                // history returns and no request is made.
                if (StringUtils.isNull(s.toString())){ //输入框不为空
                    //请求搜索
                    ll_top.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                    requestSuggest(s.toString());
                }else {
                    ll_top.setVisibility(View.VISIBLE);
                    lv_search.setVisibility(View.GONE);
                }
            }
        });

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips clicks while no suggestions have been parsed; position i indexes straight
                // into dataSearchs.
                if (dataSearchs !=null && dataSearchs.size()>0){
                    String sDetail = dataSearchs.get(i);
                    // Same delete-then-insert sequence as the history click, so the chosen
                    // suggestion lands at the top of the history.
                    deleteBlackNum(sDetail);
                    if (!hasData(sDetail)){
                        insertData(sDetail);
                        queryData("");
                    }

                    Intent intent = new Intent(SearchActivity.this,SearchDetailsActivity.class);
                    intent.putExtra("sareaid",sareaid);
                    intent.putExtra("syears",syears);
                    intent.putExtra("smonths",smonths);
                    intent.putExtra("stype",stype);
                    intent.putExtra("stvCity",stvCity);

                    intent.putExtra("typeNum",typeNum);
                    intent.putExtra("areatype",areatype);
                    intent.putExtra("keyWords",sDetail);
                    startActivity(intent);

                    finish();
                }


            }
        });
    }

    /*
    将输入框中输入的内容添加到数据库中
     */
    private void insertData(String edString){
        // Duplicates are not checked here; each caller runs hasData first.
        db = helper.getWritableDatabase();

        db.execSQL("insert into records(name) values(?)", new Object[]{edString});

        db.close();
    }

    private void queryData(String tempName) {
        // Substring match on name, newest first: tempName is wrapped in % on both sides, so "ab"
        // matches "xaby". id is aliased _id because SimpleCursorAdapter needs a column with that
        // name.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        LogUtils.i("获取到查询的数据集合是",   listString.size()+ "cursor========数据数据");
        // The cursor is handed to the adapter, which reads rows from it as the list draws, so it
        // stays open here.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, new String[]{"name"}, new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();



    }

    /*
    查询数据库中的某个条记录
     */
    private boolean hasData(String tempName) {
        //从Sqlite当中查找一个name=tempName的类型，返回Cursor
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }
    /*
    删除数据库中所有的记录
     */
    private void deleteData() {
        // Clears the whole table; the onClick caller then reruns queryData so the empty list is
        // shown.
        db = helper.getWritableDatabase();

        db.execSQL("delete from records");

        db.close();
    }
    /**
     * Removes every row whose name equals the argument exactly. Callers run it before hasData and
     * insertData to move an existing keyword to the top.
     */
    public void deleteBlackNum(String phone){
        db = helper.getWritableDatabase();
        db.execSQL("delete from records where name=?",new String[]{phone});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_remove:
                deleteData();
                queryData("");
                break;
            case R.id.head_exit:
                finish();
                break;
            case R.id.iv_voice: //语音搜索
                // Recording needs the RECORD_AUDIO runtime permission. Without it, a request with
                // code 1 is made and onRequestPermissionsResult starts speech once it is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            1);
                } else {
                    startSpeech();
                }
                break;

            case R.id.tv_cancel:
                // tv_cancel acts as a submit: an empty box shows a toast, and any other text is
                // saved to history if new and sent to SearchDetailsActivity.
                if ("".equals((edt_search.getText().toString())) || edt_search.getText().toString() == null){
                    ToastAllUtils.toastCenter(mContext,"请输入要搜索的内容");
                }else {
                    //将搜索的内容保存到本地数据库
                    if (!hasData(edt_search.getText().toString().trim())) {
                        insertData(edt_search.getText().toString().trim());
                        queryData("");
                    }
                    Intent intent = new Intent(SearchActivity.this,SearchDetailsActivity.class);
                    intent.putExtra("sareaid",sareaid);
                    intent.putExtra("syears",syears);
                    intent.putExtra("smonths",smonths);
                    intent.putExtra("stype",stype);
                    intent.putExtra("stvCity",stvCity);

                    intent.putExtra("typeNum",typeNum);
                    intent.putExtra("areatype",areatype);
                    intent.putExtra("keyWords",edt_search.getText().toString().trim());
                    startActivity(intent);

                    finish();
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1:
                // Code 1 matches the request in onClick. An empty grantResults array, which can
                // occur when the request is interrupted, is treated as a denial.
                if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    startSpeech();
                }else {
                    Toast.makeText(this,"You denied the permission",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    private void startSpeech() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        // A fresh recognizer gets the dictation settings below before startListening is called.
        mIat = SpeechRecognizer.createRecognizer(SearchActivity.this, null);

        // 设置听写参数
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("asr_ptt", "0");

        // Clearing before listening keeps text from a previous utterance out of the new one.
        mIatResults.clear();
        mIat.startListening(mRecoListener);

    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

            ToastAllUtils.toastCenter(mContext, " 请开始说话 ");
            // voiceLoading shows progress through start, recognition, error and
            // closeProgersssDialog as the recognizer calls back.
            voiceLoading.start();
        }
        @Override
        public void onError(SpeechError error) {

            // No error dialog is shown for a screen that is already finishing.
            if (!SearchActivity.this.isFinishing()){
                voiceLoading.error();
            }

            Log.e(TAG,"error.getPlainDescription(true)=="+error.getPlainDescription(true));

        }

        @Override
        public void onEndOfSpeech() {

            voiceLoading.closeProgersssDialog();
        }

        @Override
        public void onResult(RecognizerResult results,boolean isLast) {
            voiceLoading.recognition();
            String text;
            String result = results.getResultString();
            System.out.println(" 没有解析的 :" + result);
            // parseIatResult turns the raw JSON into this fragment's text; the raw string is
            // parsed a second time below only to read sn.
            text = JsonParser.parseIatResult(results.getResultString());
            System.out.println(" 解析后的 :" + text);

            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // optString gives an empty string when sn is absent. If the JSON fails to parse,
                // sn stays null and the LinkedHashMap stores the text under a null key.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mIatResults.put(sn, text);

            // Rebuilds the whole text from all fragments each time: sn 1 "new" and sn 2 " york"
            // give "new york".
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }
            // setText fires the text watcher, so each partial result also triggers a suggestion
            // request.
            edt_search.setText(resultBuffer.toString());
            edt_search.setSelection(edt_search.length());
            // The activity only moves on to the details page once the last result has arrived
            // and the joined text is non-empty. Results that arrive earlier only fill
            // the search box.
            if (isLast
                    && !"".equals(edt_search.getText().toString())
                    && edt_search.getText().toString() != null) {
                //将搜索的内容保存到本地数据库
                if (!hasData(edt_search.getText().toString().trim())) {
                    // Same save and hand-off as the typed search, using the trimmed recognized
                    // text.
                    insertData(edt_search.getText().toString().trim());
                    queryData("");
                }
                Intent intent = new Intent(SearchActivity.this,SearchDetailsActivity.class);
                intent.putExtra("sareaid",sareaid);
                intent.putExtra("syears",syears);
                intent.putExtra("smonths",smonths);
                intent.putExtra("stype",stype);
                intent.putExtra("stvCity",stvCity);

                intent.putExtra("typeNum",typeNum);
                intent.putExtra("areatype",areatype);
                intent.putExtra("keyWords",edt_search.getText().toString().trim());
                startActivity(intent);

                finish();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the recognizer before the activity goes away; cancel stops a session that may
        // still be listening.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();

    }

    /*
    搜索联想
     */
    /*
    调用补全接口，每输入一个字就调用一次
     */
    private void requestSuggest(String key) {
        // Sent once per text change, with the keyword as a query parameter and the stored loginId
        // as the Authorization header.
        OkGo.get("https://search.example/info-admin/v1/price/search/suggest")
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"))
                .params("keyword", key)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            // Parse errors are caught and printed, leaving the current suggestion
                            // list on screen.
                            paeseJson(s);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network errors get only the default handling, so the suggestion list
                        // keeps its previous contents.
                        super.onError(call, response, e);
                    }
                });
    }

    private void paeseJson(String s) {
        SearchSuggestBean bean = new Gson().fromJson(s,SearchSuggestBean.class);
        // dataSearchs is updated whenever the bean parses, but the adapter on lv_search is only
        // replaced when the response holds at least one entry.
        if (bean !=null){
            dataSearchs = bean.getData();
            if (dataSearchs !=null && dataSearchs.size() >0){
                SearchSuggestAdapter adapter = new SearchSuggestAdapter(mContext,dataSearchs);
                lv_search.setAdapter(adapter);
            }
        }
    }
}
