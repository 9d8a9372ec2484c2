/*
 * Shows the account-cancellation notice and, once the user ticks the agreement box, posts the
 * phone number and code from the launching Intent to the server's write-off endpoint. onCreate
 * binds the views, then initData reads the "code" and "phone" extras that logoutAccount later
 * sends. Clicks on the back view, the agreement link, the checkbox and the logout button all
 * arrive at onViewClicked. When the response carries code 200, it clears the stored login header
 * and preferences and opens the login screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.LogoutUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
*
* 注销账户说明
*
* */
public class LogoutDescribeActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.cb_agre)
    CheckBox cb_agre;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    /**
     * This activity itself, used for toasts, intents and preference reads, including inside the
     * asynchronous request callback.
     */
    private Context mContext;
    private String sCode;
    private String sPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_describe);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        textTitle.setText("注销账户");

        // If either extra is absent the field stays null, and JSONObject.put in logoutAccount then
        // leaves that key out of the body instead of sending a null value.
        sCode = getIntent().getStringExtra("code");
        sPhone = getIntent().getStringExtra("phone");
    }


    @OnClick({R.id.ll_black, R.id.cb_agre, R.id.btn_logout,R.id.tv_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_read:
                //阅读条款
                Intent intent=new Intent(mContext,ReadAgreementActivity.class);
                intent.putExtra("privacy","logout");
                startActivity(intent);

                break;
            // The checkbox toggles itself; its state is read only when btn_logout is pressed, so
            // nothing is needed here.
            case R.id.cb_agre:

                break;
            case R.id.btn_logout:
                // The request is sent only while cb_agre is checked; otherwise a centered toast
                // asks the user to read and tick the notice, and nothing else happens.
                if(!cb_agre.isChecked()){
                    ToastAllUtils.toastCenter(mContext,"请阅读并勾选注销须知");
                    return;
                }

                logoutAccount();
                break;
        }
    }

    private void logoutAccount() {
        try {

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("phone",sPhone);
            jsonObject.put("code",sCode);
            // The body is the JSON text, for example {"phone":"...","code":"..."}, sent with a
            // UTF-8 JSON media type rather than as form parameters.
            RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(jsonObject));

            OkGo.<String>post("https://www.enquiry-service.example/info-admin/c/user/writeOff")
                    .requestBody(body)
                    .headers("Authorization",SpUtils.getSp(mContext,"loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                            try {
                                // A body that is not valid JSON ends in the JSONException handler
                                // below, which only prints the stack trace, so the user sees
                                // nothing.
                                JSONObject jObj=new JSONObject(s);
                                String message=jObj.optString("message");
                                if(StringUtils.isNull(message)){
                                    ToastAllUtils.toastCenter(mContext,message);
                                }

                                // Only a numeric "code" of 200 counts as success; optInt gives 0
                                // when the key is missing, so any other reply leaves the stored
                                // session untouched.
                                if(200==jObj.optInt("code")){
                                    //注销账户成功
                                    //账号注销清除头部信息
                                    LogoutUtils.clearHeader(SpUtils.getSp(mContext,"loginId"));


                                    //修改登录状态
                                    SpUtils.deletSp(mContext);


                                    // The login screen is started without finishing this activity.
                                    startActivity(new Intent(mContext, NewLoginActivity.class));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Failures get only the callback's default handling; no message is
                            // shown to the user.
                            super.onError(call, response, e);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
