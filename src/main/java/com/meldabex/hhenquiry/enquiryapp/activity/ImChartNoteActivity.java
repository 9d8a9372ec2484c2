/*
 * Lets the user edit a remark name and posts it, together with otherId, to the server. initData
 * fills the EditText from the shared ChangeInfo.IM_REMARKNAME and reads otherId from the Intent.
 * Confirming writes the trimmed text back to ChangeInfo, sends it as JSON and closes the screen
 * without waiting for the reply. A reply whose code is not 200 shows its message in a centered
 * toast.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置备注
 */
public class ImChartNoteActivity extends BaseActivity{

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_note)
    EditText et_note;

    private Context mContext;
    /**
     * Read from the otherId extra and sent unchanged in the request; it is 0 when the extra is
     * missing.
     */
    private int otherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chart_note);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("设置备注");
        // Makes the menu text visible and labels it as the confirm action handled in
        // onViewClicked.
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("确定");
        String remarkName = ChangeInfo.IM_REMARKNAME;
        otherId = getIntent().getIntExtra("otherId", 0);
        et_note.setText(StringUtils.getInfo(remarkName));
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                // The static field is updated before the request is sent, so a later read of it
                // returns the new name whatever the server answers.
                ChangeInfo.IM_REMARKNAME = et_note.getText().toString().trim();
                requestData(ChangeInfo.IM_REMARKNAME);
                // OkGo's execute returns as soon as the request is queued, so the screen closes
                // before the reply arrives.
                finish();
                break;
        }
    }

    private void requestData(String remarkName) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("otherId", otherId);
            jsonObj.put("remarkName", remarkName);
        } catch (JSONException e) {
            // A failure here is only logged; the request still goes out with whatever fields were
            // set.
            e.printStackTrace();
        }
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        // The request body is the text form of the JSON object, sent with a UTF-8 JSON content
        // type.
        RequestBody body = RequestBody.create(type, String.valueOf(jsonObj));
        OkGo.post("https://www.priceapp.example/info-admin/v1/friend/updateRemark")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // optInt returns 0 when code is missing, so such a reply also counts
                            // as a failure; optString gives an empty message in the same case.
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            if (200 != code) {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed is only logged, and no toast is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
