/*
 * Shows a calculation formula as HTML and can email that HTML to an address the user enters. The
 * intent's "info" extra is shown first. Tapping the text or table tab sets type to 1 or 2, swaps
 * which WebView and tab are highlighted, and posts pid, type, the stored userid and a token to the
 * same endpoint. Each successful reply overwrites the shared info field, so the export menu mails
 * whatever HTML was loaded last. Mail is sent on a worker thread, and its result comes back to the
 * UI thread as a toast.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PjTimeFoumualActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wb_info)
    WebView wbInfo;
    @BindView(R.id.rl_font_describe)
    RelativeLayout rlFontDescribe;
    @BindView(R.id.rl_table_show)
    RelativeLayout rlTableShow;
    @BindView(R.id.wb_table)
    WebView wbTable;

    private Context mContext;
    /**
     * Project id read from the intent, 0 when the extra is absent; sent as userproject.pid with
     * every request.
     */
    private int pid;
    /**
     * HTML last loaded into either WebView; it starts as the intent extra, is replaced on each
     * successful reply, and is the body the export sends.
     */
    private String info;
    private EmailTextDialog emailTextDialog;
    /**
     * 1 asks for the text description and 2 for the table; the request methods read this field, so
     * it must be set before they are called.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pj_time_foumual);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textMenu.setVisibility(View.VISIBLE);
        textTitle.setText("查看公式");
        textMenu.setText("导出邮箱");
        pid = getIntent().getIntExtra("pid", 0);
        info = getIntent().getStringExtra("info");
        // A null base URL gives relative links in the HTML nothing to resolve against.
        wbInfo.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.rl_font_describe, R.id.rl_table_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_font_describe:
                // 文字描述
                type = 1;

                wbInfo.setVisibility(View.VISIBLE);
                wbTable.setVisibility(View.GONE);
                rlFontDescribe.setBackgroundResource(R.drawable.background_login_button);
                rlTableShow.setBackgroundResource(R.drawable.backage_msg_price_btn2);
                requestFont();
                break;
            case R.id.rl_table_show:
                // 表格展示
                type = 2;

                wbInfo.setVisibility(View.GONE);
                wbTable.setVisibility(View.VISIBLE);
                rlFontDescribe.setBackgroundResource(R.drawable.backage_msg_price_btn2);
                rlTableShow.setBackgroundResource(R.drawable.background_login_button);
                requestTable();
                break;
            case R.id.text_menu:
                // 发送到邮箱
                showEmailDialog(info);
                break;
        }
    }

    private void showEmailDialog(final String info) {
        emailTextDialog = new EmailTextDialog(this);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String email) {
                // An invalid address only shows a toast; the dialog is dismissed either way, so
                // the user must reopen it to retry.
                if (StringUtils.checkEmail(email)) {
                    // A valid address is saved under the key exportEmil before sending.
                    SpUtils.setSp(mContext, "exportEmil", email);
                    sendEMail(email, info);
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误！");
                }
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.setNoOnclickListener(new EmailTextDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.show();
    }

    private void sendEMail(final String emailTo, final String info) {

        // SMTP sending is blocking network I/O, which Android does not allow on the main thread,
        // so it runs on its own thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // 创建一个邮箱信息类
                MailSenderInfo mailInfo = new MailSenderInfo();
                mailInfo.setMailServerHost("smtp.126.com");
                // Port 465 with validation enabled, so the sender logs in with the username and
                // password below.
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("mailer@mail.example");
                mailInfo.setPassword("YOUR_SMTP_PASSWORD");
                mailInfo.setFromAddress("mailer@mail.example");
                mailInfo.setToAddress(emailTo);
                mailInfo.setSubject("工期定额");
                mailInfo.setContent(info);

                // 邮件发送实现类
                SimpleMailSender sms = new SimpleMailSender();
                // Sends the content as HTML; the boolean result is final so the UI runnable below
                // can capture it.
                final boolean isSuccess = sms.sendHtmlMail(mailInfo);

                // Toasts must be shown from the UI thread, so the outcome is posted back there.
                PjTimeFoumualActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            ToastAllUtils.toastCenter(mContext, "发送成功");
                        } else {
                            ToastAllUtils.toastCenter(mContext, "发送失败");
                        }
                    }
                });
            }
        });
        thread.start();
    }

    private void requestFont() {
        // Tagged with the activity so the OkGo request can be identified by it; the reply is
        // written into wbInfo.
        OkGo.post("https://www.enquiry.example/api/phone_getTimeLimitCalculateExplain")
                .tag(this)
                .params("userproject.pid", pid)
                .params("type", type)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body only shows a toast, and a JSON parse error is only logged;
                        // in both cases the previous HTML and info stay as they were.
                        if (s != null) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optString returns an empty string when the key is missing, so
                                // such a reply blanks both the view and the export content.
                                info = object.optString("info");
                                wbInfo.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, "导入失败!");
                        }
                    }
                });
    }

    private void requestTable() {
        // Same endpoint and parameters as requestFont; only the type value set by the caller and
        // the target view, wbTable, differ.
        OkGo.post("https://www.enquiry.example/api/phone_getTimeLimitCalculateExplain")
                .tag(this)
                .params("userproject.pid", pid)
                .params("type", type)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // Both request methods write this one field, so if replies arrive
                                // out of order, the later arrival decides what gets exported.
                                info = object.optString("info");
                                wbTable.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, "导入失败!");
                        }
                    }
                });
    }
}
