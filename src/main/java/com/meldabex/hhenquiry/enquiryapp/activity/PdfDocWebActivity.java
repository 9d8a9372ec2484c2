/*
 * Shows a local PDF file whose directory and name come from the launching intent, and offers to
 * email a link to an address the user types. onCreate binds the views before initData reads the
 * intent. initData finishes the activity when the file is missing and otherwise loads the file
 * into the PDFView. A tap on the back row finishes the activity. A tap on the menu text opens an
 * email dialog; its confirm handler validates the address, stores it, and sends mail on a
 * background thread, reporting the outcome with a toast on the UI thread.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfDocWebActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pdf_view)
    PDFView pdf_view;

    /**
     * Set to this in onCreate; used for the dialog, the stored preference and the toasts,
     * including those posted back from the mail thread.
     */
    private Context mContext;
    private EmailTextDialog emailTextDialog;
    private String prefixUrl = "http://view.officeapps.live.com/op/view.aspx?src=";
    private String sUrl = "http://view.officeapps.live.com/op/view.aspx?src=https://files.example/info/bidding/download/aa0b30c3b5ca42f4ac113e573c220aaf.doc";
    /**
     * Mail body, assigned only in initData's menu branch; sendEMail sends whatever that branch
     * left, which stays null if the branch was skipped.
     */
    private String msgMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_doc_web);
        // Binding must come before initData, which writes to textTitle, pdf_view and textMenu.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        String fileUrl = getIntent().getStringExtra("fileUrl");//文件路径
        String fileName = getIntent().getStringExtra("fileName");//文件名称
        String shareURL = getIntent().getStringExtra("shareURL");//分享链接

        String filePathName;
        // Concatenating with an empty string shows the text "null" instead of throwing when the
        // fileName extra is absent.
        textTitle.setText(
                "" + fileName);
        // The two extras are joined with no separator, so fileUrl must end with one:
        // "/sdcard/docs/" plus "a.pdf" gives "/sdcard/docs/a.pdf".
        filePathName = fileUrl + fileName;
        File pdfFile = new File(filePathName);
        // finish does not stop this method, so the return is needed; without it the load below
        // would run on a missing file.
        if (!pdfFile.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Any exception from the load is only logged, and the screen stays open with an empty
        // viewer.
        try {
            pdf_view.fromFile(pdfFile)
                    .enableAnnotationRendering(true)
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The export menu is shown and the mail body is built only when StringUtils.isNull reports
        // true for shareURL; otherwise the menu keeps the visibility set in the layout.
        if (StringUtils.isNull(shareURL)) {
            textMenu.setVisibility(View.VISIBLE);
            textMenu.setText("导出邮箱");
            msgMail = "尊敬的示例应用用户：\n您好! \n感谢您使用示例应用导出功能,以下是下载Pdf链接：\n\n" + shareURL;
        }

    }


    @Override
    public void initListener() {

    }


    /**
     * Both ids come here, through this annotation and through the debounced listeners that the
     * binder attaches.
     */
    @OnClick({R.id.ll_black, R.id.text_menu,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                showEmailDialog();
                break;
        }
    }

    private void showEmailDialog() {
        // Each tap builds a new dialog and stores it in the field, so the listeners below dismiss
        // that latest instance.
        emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String content) {//确定按钮
                // On a valid address, the address is saved under the key "exportEmil" before
                // sending; in both cases the dialog is dismissed afterwards.
                if (StringUtils.checkEmail(content)) {
                    SpUtils.setSp(mContext, "exportEmil", content);
                    sendEMail(content);
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
                }
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.setNoOnclickListener(new EmailTextDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {//取消按钮
                emailTextDialog.dismiss();
            }
        });
        emailTextDialog.show();
    }

    private void sendEMail(String toEmail) {
        // Sending runs on a new thread, and each result is posted back through runOnUiThread,
        // because toasts belong to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //这个类主要是设置邮件
                MailSenderInfo mailInfo = new MailSenderInfo();
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("export@mail.example");
                mailInfo.setPassword("YOUR_SMTP_PASSWORD");//您的邮箱密码
                mailInfo.setFromAddress("export@mail.example");
                mailInfo.setToAddress(toEmail);
                mailInfo.setSubject("示例应用");
                mailInfo.setContent(msgMail);
                //这个类主要来发送邮件
                SimpleMailSender sms = new SimpleMailSender();
                // The boolean returned by sendTextMail picks the success toast or the failure
                // toast.
                boolean flag = sms.sendTextMail(mailInfo);//发送文体格式
                if (flag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送成功");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送失败");
                        }
                    });
                }
            }
        }).start();
    }

}
