/*
 * Runs a search screen that keeps a history of search terms in the SQLite table recruits and lists
 * them newest first. A term can be entered in three ways: typed and submitted with tv_cancel,
 * picked from the history list, or dictated by voice through the speech SDK. Each way ends the
 * same: the trimmed term is stored unless an identical row already exists, the list is reloaded,
 * RecruitSearchActivity is started with the term under "keyWords", and this screen finishes. Voice
 * input first needs the RECORD_AUDIO permission, then builds a recognizer whose results are
 * gathered by one shared listener into an ordered map.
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
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.db.RecruitSQLiteOpenHelper;
import com.meldabex.hhenquiry.enquiryapp.model.JsonParser;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRecruitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the activity in onCreate and used as the context for the centered toasts.
     */
    private Context mContext;
    private ImageView head_exit;
    private EditText edt_search;
    private TextView tv_cancel;
    private NoScrollListView list;
    /**
     * Shared by insertData, deleteData and deleteBlackNum; queryData and hasData open their own
     * local handle instead.
     */
    private SQLiteDatabase db;
    private BaseAdapter adapter;
    private Button btn_remove;
    private List<String> listString = new ArrayList<>();
    private static final String TAG = "SearchRecruitActivity";
    private RecruitSQLiteOpenHelper helper = new RecruitSQLiteOpenHelper(this);
    /**
     * Progress UI driven by the listener: start on begin of speech, closeProgersssDialog on end,
     * recognition on each result, error on failure.
     */
    private VoiceLoading voiceLoading;

    // 语音听写对象
    private SpeechRecognizer mIat;
    /**
     * A LinkedHashMap keeps keys in insertion order, so onResult joins the pieces in the order
     * they arrived. For example, pieces stored under sn "1" and then sn "2" are joined as the text
     * of "1" followed by the text of "2".
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    ImageView ivVoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_recruit);
        mContext = this;
        initView();
        // 初始化
        initData();
        // Must run after initView, because it attaches listeners to the views that initView looks
        // up.
        initListener();
    }

    private void initView() {
        head_exit = ((ImageView) findViewById(R.id.head_exit));
        edt_search = ((EditText) findViewById(R.id.edt_search));
        tv_cancel = ((TextView) findViewById(R.id.tv_cancel));
        list = ((NoScrollListView) findViewById(R.id.list));
        btn_remove = ((Button) findViewById(R.id.btn_remove));
        ivVoice = ((ImageView) findViewById(R.id.iv_voice));

    }

    @Override
    public void initData() {
        // 数据初始化
        voiceLoading = new VoiceLoading(this);
        // Sets up the speech SDK, which must be ready before startSpeech calls
        // SpeechRecognizer.createRecognizer.
        SpeechUtility.createUtility(SearchRecruitActivity.this, "appid=YOUR_APP_ID");
    }

    @Override
    public void initListener() {
        head_exit.setOnClickListener(this);
        btn_remove.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ivVoice.setOnClickListener(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the term from the text1 view of the built-in one-line row that queryData
                // binds.
                String name = ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
                edt_search.setText(name);
                // 把本地搜索记录删除
                deleteBlackNum(name);
                if (!(hasData(edt_search.getText().toString().trim()))) {
                    insertData(edt_search.getText().toString().trim());
                    queryData("");
                }
                Intent intent = new Intent(SearchRecruitActivity.this, RecruitSearchActivity.class);
                intent.putExtra("keyWords", edt_search.getText().toString().trim());
                startActivity(intent);
                finish();
            }
        });
        // Initial load with an empty filter: the pattern becomes "%%", which matches every stored
        // name.
        queryData("");
    }

    /**
     * 插入数据
     *
     * @param tempName
     */

    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The term is passed as a bound argument, so quotes in it are stored as plain text.
        db.execSQL("insert into recruits(name) values(?)", new String[]{tempName});
        db.close();
    }

    /**
     * 查询数据
     *
     * @param tempName
     */
    private void queryData(String tempName) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // The id column is renamed _id because CursorAdapter requires a column with that name. The
        // pattern wraps tempName in "%", so "abc" becomes "%abc%" and matches any name that
        // contains it.
        Cursor cursor = db.rawQuery("select id as _id,name from recruits where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        LogUtils.i("获取到查询的数据集合是", listString.size() + "cursor========数据数据");
        // Binds the name column to text1. A new adapter replaces the old one on every call, and
        // that is how the list refreshes after inserts and deletes.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor, new String[]{"name"}, new int[]{android.R.id.text1},
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 查询指定的记录是否存在
     */

    private boolean hasData(String tempName) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Exact match. moveToNext returns true when at least one row has this name.
        Cursor cursor = db.rawQuery("select id as _id,name from recruits where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    /**
     * 清空数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every history row. The btn_remove branch then calls queryData so the list shows
        // empty.
        db.execSQL("delete from recruits");
        db.close();
    }

    /**
     * 删除指定的记录
     */
    public void deleteBlackNum(String name) {
        db = helper.getWritableDatabase();
        // Removes all rows equal to name, so duplicates are cleared together.
        db.execSQL("delete from recruits where name=?", new String[]{name});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_exit:
                finish();
                break;
            case R.id.tv_cancel:
                // tv_cancel acts as the submit button. The check uses the untrimmed text, while
                // the lookup, the insert and the extra use the trimmed text.
                if (!"".equals(edt_search.getText().toString()) && edt_search.getText().toString() != null) {
                    if (!(hasData(edt_search.getText().toString().trim()))) {
                        insertData(edt_search.getText().toString().trim());
                        queryData("");
                    }
                    Intent intent = new Intent(SearchRecruitActivity.this, RecruitSearchActivity.class);
                    // RecruitSearchActivity reads the term from the "keyWords" extra. The finish
                    // call below drops this screen from the back stack.
                    intent.putExtra("keyWords", edt_search.getText().toString().trim());
                    startActivity(intent);
                    finish();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请输入要搜索的内容");
                }
                break;
            case R.id.btn_remove:
                deleteData();
                queryData("");
                break;
            case R.id.iv_voice:
                // RECORD_AUDIO is a runtime permission. Request code 1 is matched in
                // onRequestPermissionsResult, which starts dictation if the user grants it.
                if (ContextCompat.checkSelfPermission(SearchRecruitActivity.this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SearchRecruitActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            1);
                } else {
                    startSpeech();
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the audio request, is handled here.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    startSpeech();
                } else {
                    // Permission denied
                    Toast.makeText(SearchRecruitActivity.this,
                            "You denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }


    // 1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
    private void startSpeech() {
        // A new recognizer is created on every voice-button tap, after the one before is cancelled
        // and destroyed; each one reports to the same shared listener and result map.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(SearchRecruitActivity.this, null);

        // 2.设置听写参数
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // 设置标点符号,设置为0返回结果无标点
        mIat.setParameter("asr_ptt", "0");

        // 3.开始听写
        mIatResults.clear();
        // The map was cleared just above, so pieces from an earlier session are not joined into
        // this one.
        mIat.startListening(mRecoListener);


    }


    /**
     * One listener is shared by every recognizer that startSpeech creates.
     */
    private RecognizerListener mRecoListener = new RecognizerListener() {
        //听写结果回调接口(返回Json格式结果)；
        //一般情况下会通过onResults接口多次返回结果，完整的识别内容是多次结果的累加；
        //isLast等于true时会话结束。
        public void onResult(RecognizerResult results, boolean isLast) {
            voiceLoading.recognition();
            String text = results.getResultString();
            System.out.println(" 没有解析的 :" + text);

            // The plain text is parsed out here, while the raw JSON is parsed again below only to
            // read sn.
            text = JsonParser.parseIatResult(text);
            System.out.println(" 解析后的 :" + text);

            String sn = null;

            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // If the JSON fails to parse, sn stays null and the piece is stored under the
                // single null key of the map.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A piece that arrives with an sn already in the map replaces the old text and keeps
            // its position.
            mIatResults.put(sn, text);

            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                resultBuffer.append(mIatResults.get(key));
            }

            edt_search.setText(resultBuffer.toString());
            // Moves the cursor to the end of the dictated text.
            edt_search.setSelection(edt_search.length());
            // Only searches once the last result has arrived and the joined text is not
            // empty. Results that arrive earlier only update the search box.
            if (!isLast || "".equals(edt_search.getText().toString()) || edt_search.getText().toString() == null) {

            } else {
                // Same save-and-launch sequence as the typed and list-tap paths.
                if (!(hasData(edt_search.getText().toString().trim()))) {
                    insertData(edt_search.getText().toString().trim());
                    queryData("");
                }
                Intent intent = new Intent(SearchRecruitActivity.this, RecruitSearchActivity.class);
                intent.putExtra("keyWords", edt_search.getText().toString().trim());
                startActivity(intent);
                finish();
            }

        }

        /**
         * 识别回调错误
         */

        public void onError(SpeechError error) {
            // Skips the error UI when the activity is already finishing, for example after a
            // search was launched.
            if (!isFinishing()) {
                voiceLoading.error();
            }
            Log.e(TAG, "error.getPlainDescription(true)==" + error.getPlainDescription(true));
        }

        /**
         * 开始录音
         */
        public void onBeginOfSpeech() {
            // Prompts the user once the SDK reports that recording began.
            ToastAllUtils.toastCenter(mContext, " 请开始说话 ");
            voiceLoading.start();
        }

        /**
         * 结束录音
         */
        public void onEndOfSpeech() {

            voiceLoading.closeProgersssDialog();
        }

        // Events and volume levels are ignored. Only begin, end, result and error callbacks drive
        // the UI.
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    @Override
    protected void onDestroy() {
        // Stops any running session and releases the recognizer before the activity goes away.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
        super.onDestroy();
    }
}
