/*
 * Shows an email-address dialog as soon as it is constructed and, when the user confirms a
 * well-formed address, saves it in preferences and mails the stored title and content to it as
 * plain text. The send runs on a new background thread. That thread reports success or failure
 * through the handler field, so the result toast appears on the thread that built this object.
 * Title and content are fixed at construction, and each instance drives one dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;

public class SendMailUtils {
    private Context mContext;
    private String emilTitle;
    private String emilContent;
    private static final int SEND_SUCCESS = 1;
    private static final int SEND_FAIL = 2;

    /**
     * Constructing an instance is enough to open the dialog. The listeners and handler are inner
     * objects that keep this instance reachable, so callers need not hold a reference.
     */
    public SendMailUtils(Context context, String emilTitle, String emilContent) {
        this.mContext = context;
        this.emilTitle = emilTitle;
        this.emilContent = emilContent;
        showEmailDialog();
    }

    private void showEmailDialog() {
        final EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);

        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String emil) {

                // An address that fails checkEmail is neither saved nor sent, and the dialog still
                // closes below, so the user has to start again.
                if (StringUtils.checkEmail(emil)) {
                    // The address is stored under the exportEmil key before the send is attempted,
                    // so it is kept even if sending later fails.
                    SpUtils.setSp(mContext, "exportEmil", emil);
                    sendEMail(emil);
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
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

    /**
     * Mail I/O runs off the calling thread. The worker posts SEND_SUCCESS or SEND_FAIL according
     * to the boolean that sendTextMail returns.
     */
    private void sendEMail(final String emilTo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MailSenderInfo mailInfo = new MailSenderInfo();
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("sender@mail.example"); // 你的邮箱地址
                mailInfo.setPassword("YOUR_MAIL_PASSWORD");// 您的邮箱密码
                mailInfo.setFromAddress("sender@mail.example");
                mailInfo.setToAddress(emilTo);
                mailInfo.setSubject(emilTitle);
                mailInfo.setContent(emilContent);

                SimpleMailSender sms = new SimpleMailSender();
                if (sms.sendTextMail(mailInfo)) {
                    handler.sendEmptyMessage(SEND_SUCCESS);
                } else {
                    handler.sendEmptyMessage(SEND_FAIL);
                }
            }
        }).start();

    }

    /**
     * Created during field initialisation inside the constructor, so it binds to the looper of the
     * constructing thread, and the toasts run there. Messages with any other what value are
     * ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SEND_SUCCESS:
                    ToastAllUtils.toastCenter(mContext, "发送成功");
                    break;
                case SEND_FAIL:
                    ToastAllUtils.toastCenter(mContext, "发送失败");
                    break;
            }
        }
    };
}
