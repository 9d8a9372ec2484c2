/*
 * Opens a local document, named by path and file-name extras, in a TBS reader view that is added
 * to rlRoot. When the reader declines the format, the file is handed to another app through a
 * FileProvider content URI. initData chooses the title, the mail subject and the mail body from
 * the fileActivity extra, and builds the full path into url, which openFile reads. Back finishes
 * the activity; the menu text opens an email dialog that validates the address, stores it, and
 * mails the subject and link on a background thread. onDestroy tears down the web view and stops
 * the reader.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class PdfUrlActivity extends BaseActivity {

    /**
     * Built in initData before openFile uses it; onDestroy calls onStop on it with no null check.
     */
    TbsReaderView tbsReaderView;

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.x5WebView)
    WebView wbView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Context mContext;
    private String fileType;//文件类型
    /**
     * emilTitle, emilContent, fileType and fileUrl are set only in the two tagged branches of
     * initData; for other launches sendEMail sends null subject and content.
     */
    private String emilContent;//邮件内容
    private String fileUrl;//邮件导出链接
    private String fileExtension;//文件扩展名
    private String emilTitle;
    /**
     * Full document path, filePath plus filename with no separator added; read by openFile.
     */
    String url;

    /**
     * Exposed to page script under the name "android" in initData; navigateTo ignores its
     * argument.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String data) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_url);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        String filePath = getIntent().getStringExtra("filePath");//文件路径
        String fileName = getIntent().getStringExtra("filename");//文件名称
        //活动标记
        String fileActivity = getIntent().getStringExtra("fileActivity");

        // Computed before the branch so that openFile's fallback can choose a MIME type whichever
        // branch runs.
        fileExtension = getFileExtension(fileName);
        if ("SUBSCRIBEINFOACTIVITY".equals(fileActivity)) {//订阅信息
            emilTitle = getIntent().getStringExtra("emilTitle");
            fileUrl = getIntent().getStringExtra("fileUrl");
            fileType = getIntent().getStringExtra("fileType");
            textMenu.setVisibility(View.VISIBLE);
            textMenu.setText("导出邮箱");
            emilContent = "尊敬的示例应用用户：\n您好！感谢您使用示例应用导出功能，以下是下载"+ fileType
                    + "链接。\n" + fileUrl;
            url = filePath + fileName;
            String fileNames;
            // When StringUtils.isNull reports true and the name contains a hyphen, the title drops
            // everything up to the first hyphen: "123-report.pdf" shows "report.pdf".
            if (StringUtils.isNull(fileName) && fileName.contains("-")) {
                fileNames = fileName.substring(fileName.indexOf("-") + 1, fileName.length());
            } else {
                fileNames = fileName;
            }
            textTitle.setText(fileNames);
        } else if ("ZBFILEACTIVITY".equals(fileActivity)) {//招投标文档
            url = filePath + fileName;
            textTitle.setText(fileName);

            emilTitle = fileName;
            fileType = getIntent().getStringExtra("fileType");
            fileUrl = getIntent().getStringExtra("fileUrl");
            textMenu.setVisibility(View.VISIBLE);
            textMenu.setText("导出邮箱");
            emilContent = "尊敬的示例应用用户：\n您好！感谢您使用示例应用导出功能，以下是下载"+ fileType
                    + "链接。\n" + fileUrl;
        } else {
            url = filePath + fileName;
            textTitle.setText(fileName);
        }
        wbView.addJavascriptInterface(new JsObject(), "android");

        // readerCallback is a field initializer, so it is already set when initData passes it
        // here.
        tbsReaderView = new TbsReaderView(this, readerCallback);//设置SDK自带的PDF阅读器
        if (!TextUtils.isEmpty(url)) {//判断文件路径是否有效，有效才显示
            rlRoot.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // openFile may finish the activity; any exception it throws is only logged.
            try {
                openFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Ignores every action the reader reports.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {
        }
    };

    /**
     * 打开文件
     */
    private void openFile() {
        File file = new File(url);
        // For a missing file the method toasts, finishes and returns, so neither the reader nor
        // the fallback intent runs.
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // The reader is asked about the extension of the path's last segment:
        // "/sdcard/d/report.pdf" gives "report.pdf" and then "pdf"; a false answer sends the file
        // to another app.
        boolean canOpen = tbsReaderView.preOpen(parseFormat(parseName(url)), false);
        if (canOpen) {
            tbsReaderView.openFile(bundle);
        } else {//阅读失败，启动其他软件打开文件
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider", file);
            /* 授予临时读取权限 */
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only "pdf" and "doc" get explicit MIME types; any other extension, "docx" included,
            // sends the URI with no type.
            if ("pdf".equals(fileExtension)) {
                intent.setDataAndType(contentUri, "application/pdf");
            } else if ("doc".equals(fileExtension)) {
                intent.setDataAndType(contentUri, "application/msword");
            } else {
                intent.setData(contentUri);
            }
            startActivity(intent);
            // This screen closes once the file is handed off, so Back from the other app skips it.
            finish();
        }
    }

    /**
     * 根据文件名获取文件类型
     *
     */
    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf returns -1 and the whole name comes back: "README" gives
        // "README".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 根据文件路径取出文件名称
     *
     */
    private String parseName(String filePath) {
        String ret = null;
        try {
            // A path ending in "/" yields an empty name, which the finally block replaces with the
            // current time in milliseconds; that string has no dot, so parseFormat returns it
            // unchanged. A null path still throws after finally runs.
            ret = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(ret)) {
                ret = String.valueOf(System.currentTimeMillis());
            }
        }
        return ret;
    }


    @Override
    public void initListener() {

    }


    /**
     * Same dispatch as the binder's listeners: back finishes the activity, and the menu opens the
     * email dialog.
     */
    @OnClick({R.id.ll_black, R.id.text_menu})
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is reloaded, has its cache and form data cleared, and is destroyed; the
        // reader is stopped last.
        wbView.reload();
        wbView.clearCache(true);
        wbView.clearFormData();
        wbView.destroy();
        tbsReaderView.onStop();
    }

    private void showEmailDialog() {
        // Declared final so the anonymous listeners can dismiss this exact dialog.
        final EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String content) {//确定按钮
                // On a valid address, the address is stored under "exportEmil" before sending; the
                // dialog is dismissed whether or not the check passes.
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
        // Mail goes out on a new thread, and the outcome toast is posted back through
        // runOnUiThread onto the UI thread.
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
                mailInfo.setSubject(emilTitle);
                mailInfo.setContent(emilContent);
                //这个类主要来发送邮件
                SimpleMailSender sms = new SimpleMailSender();
                // The boolean returned by sendTextMail chooses between the success toast and the
                // failure toast.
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

    /**
     * 获取文件扩展名[pdf|doc]
     */
    public static String getFileExtension(String filename) {
        String extension = "";
        // The extension is taken only when StringUtils.isNull reports true; otherwise the result
        // is "".
        if (StringUtils.isNull(filename)) {
            int i = filename.lastIndexOf('.');
            // The dot must be neither first nor last: "report.pdf" gives "pdf", while ".profile"
            // and "file." both give "".
            if (i > 0 && i < filename.length() - 1) {
                extension = filename.substring(i + 1);
            }
        }
        return extension;
    }

}
