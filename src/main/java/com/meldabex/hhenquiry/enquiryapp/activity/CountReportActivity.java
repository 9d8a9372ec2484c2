/*
 * Shows a fee calculation report built from values passed in the launching Intent, and lets the
 * user copy or email it as plain text. onCreate binds the views, then initData fills the labels
 * and picks one of three sets of calculation lines based on the classify extra. It ends by
 * composing msgMail from the views' text, and initListener then hooks long presses on the three
 * cards. A confirmed long press copies msgMail to the clipboard, and the menu text opens an email
 * dialog that saves a valid address in preferences and mails msgMail on a background thread. Both
 * actions read msgMail, so they rely on initData having run first.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;

import java.util.ArrayList;

/**
 * 计算报告
 */

public class CountReportActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;


    @BindView(R.id.tv_areaName)
    TextView tvAreaName;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_addText)
    LinearLayout llAddText;
    @BindView(R.id.tv_numMoney)
    TextView tvNumMoney;
    @BindView(R.id.tv_discountMoney)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_majorXS)
    TextView tvMajorXS;
    @BindView(R.id.cv_top)
    CardView cvTop;
    @BindView(R.id.cv_middle)
    CardView cvMiddle;
    @BindView(R.id.cv_bottom)
    CardView cvBottom;
    @BindView(R.id.tv_dzxs)
    TextView tvDzxs;
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.tv_sjfl)
    TextView tvSjfl;
    @BindView(R.id.ll_jsyj)
    LinearLayout llJsyj;


    /**
     * msgMail is the full plain-text report used by both copy and email. msgMail2 collects the
     * extra calculation lines, each ending in a newline, and is only appended to, never reset.
     */
    private String msgMail = "";
    private String msgMail2 = "";


    private Context mContext;

    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it.
     */
    private EmailTextDialog emailTextDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_report);
        // Binding must come before initData and initListener, since both use the bound view
        // fields.
        ButterKnife.bind(this);
        mContext = CountReportActivity.this;
        initData();
        initListener();


    }

    @Override
    public void initData() {
        textTitle.setText("计算过程");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("导出邮箱");


        // Every value arrives as an Intent extra. String concatenation renders a missing string
        // extra as the text null in the labels below, and a missing double defaults to 0.
        String classify = getIntent().getStringExtra("classify");
        final String area = getIntent().getStringExtra("area");
        String strGist = getIntent().getStringExtra("strGist");
        String strType = getIntent().getStringExtra("strType");
        String bdMoney = getIntent().getStringExtra("bdMoney");
        String sjfl = getIntent().getStringExtra("sjfl");
        String bdDiscount = getIntent().getStringExtra("bdDiscount");
        String countMoney = getIntent().getStringExtra("countMoney");
        String discountMoney = getIntent().getStringExtra("discountMoney");
        String majorNum = getIntent().getStringExtra("majorNum");

        ArrayList<String> addCountList = getIntent().getStringArrayListExtra("addCountList");

        String gcjl = getIntent().getStringExtra("gcjl");
        double typeTwo = getIntent().getDoubleExtra("typeTwo", 0);
        double hight = getIntent().getDoubleExtra("hight", 0);
        double rank = getIntent().getDoubleExtra("rank", 0);

        String gcsj = getIntent().getStringExtra("gcsj");
        getIntent().getStringExtra("proportion");
        String profession = getIntent().getStringExtra("profession");
        String complex = getIntent().getStringExtra("complex");
        String addition = getIntent().getStringExtra("addition");


        if (!StringUtils.isNull(bdDiscount)) {
            bdDiscount = "100";
        }
        if (!StringUtils.isNull(sjfl)) {
            sjfl = "0";
        }


        tvTypeName.setText("咨询分类：" + classify);

        tvAreaName.setText("咨询区域：" + area);
        tvGist.setText(Html.fromHtml("收费依据：<font color='red'>"+strGist+"</font>"));
        tvCategory.setText("咨询类别：" + strType);
        tvMoney.setText("标的金额：" + bdMoney + "万元");
        tvDzxs.setText("打折系数：" + bdDiscount + "%");
        tvSfje.setText(Html.fromHtml("收费金额：<font color='red'>" + StringUtils.subZeroAndDot(countMoney)+"</font>万元"));

        // Both conditions must hold to hide the rate and discounted-amount lines; the rate text
        // set next is still written into the hidden view.
        if ("工程结算审核(追加费用)".equals(strType)) {
            if ("造价咨询".equals(classify)) {
                tvSjfl.setVisibility(View.GONE);
                tvDiscountMoney.setVisibility(View.GONE);


            }
        }

        tvSjfl.setText("实际费率：" + sjfl + "‰");


        // The adjustment-factor line appears only when majorNum is non-empty, and the same test
        // later decides whether that line goes into msgMail.
        if (TextUtils.isEmpty(majorNum)) {
            tvMajorXS.setVisibility(View.GONE);
        } else {
            tvMajorXS.setVisibility(View.VISIBLE);
            tvMajorXS.setText("专业调整系数：" + majorNum);
        }


        // There are three layouts: 工程监理 and 工程设计 each add one basis line to llJsyj and spell out
        // the base-fee formula with their own factors, while any other classify lists every entry
        // of addCountList.
        if ("工程监理".equals(classify)) {

            TextView tv = new TextView(mContext);
            tv.setTextSize(14);
            tv.setText(gcjl);
            llJsyj.addView(tv);

            // The doubles use Java's default formatting, so a factor of 1 shows as 1.0.
            tvNumMoney.setText("施工监理基本收费：" + gcjl + "×" + "专业调整系数" + "(" + typeTwo + ")" + "×" + "高程调整系数" + "(" + hight + ")" + "×" + "工程复杂程度调整系数" + "(" + rank + ")");
            tvDiscountMoney.setText(Html.fromHtml("按" + bdDiscount + "%" + "计算得：<font color='red'>" + StringUtils.subZeroAndDot(discountMoney)+"</font>万元"));


        } else if ("工程设计".equals(classify)) {
            TextView tv = new TextView(mContext);
            tv.setTextSize(14);
            tv.setText(gcsj);
            llJsyj.addView(tv);

            tvNumMoney.setText("工程设计基本收费：" + gcsj + "×" + "专业调整系数" + "(" + profession + ")" + "×" + "附加调整系数" + "(" + addition + ")" + "×" + "工程复杂程度调整系数" + "(" + complex + ")");


            tvDiscountMoney.setText(Html.fromHtml("按" + bdDiscount + "%" + "计算得：<font color='red'>" + StringUtils.subZeroAndDot(discountMoney)+"</font>万元"));

        } else {
            // A null or empty list adds no lines and leaves msgMail2 empty.
            if (addCountList != null) {
                if (addCountList.size() > 0) {

                    // Each entry becomes both a TextView with a 2-pixel top margin and a line of
                    // msgMail2; for entries A and B, msgMail2 becomes "A\nB\n".
                    for (int i = 0; i < addCountList.size(); i++) {
                        msgMail2 = msgMail2 + addCountList.get(i) + "\n";
                        TextView tv = new TextView(mContext);
                        tv.setTextSize(14);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(0, 2, 0, 0);
                        tv.setLayoutParams(linearParams);
                        tv.setText(addCountList.get(i));
                        llJsyj.addView(tv);

                    }
                }
            }


            tvNumMoney.setText(Html.fromHtml("各项结果累计得：<font color='red'>" + StringUtils.subZeroAndDot(countMoney)+"</font>万元"));

            tvDiscountMoney.setText("按" + bdDiscount + "%" + "计算得：" + StringUtils.subZeroAndDot(discountMoney)+"万元");

        }

        // These locals shadow the fields of the same names. Reading the text back from the views
        // makes msgMail match what is displayed, with the colour markup dropped, because toString
        // of styled text returns only its characters.
        String tvTypeName = this.tvTypeName.getText().toString();
        String tvAreaName = this.tvAreaName.getText().toString();
        String tvGist = this.tvGist.getText().toString();
        String tvCategory = this.tvCategory.getText().toString();
        String tvMoney = this.tvMoney.getText().toString();
        String tvMajorXS = this.tvMajorXS.getText().toString();
        String tvNumMoney = this.tvNumMoney.getText().toString();
        String tvDiscountMoney = this.tvDiscountMoney.getText().toString();
        // With no adjustment factor, the basis line comes from gcjl or gcsj, whichever is
        // non-empty first, falling back to msgMail2. With a factor, the factor line and msgMail2
        // are included instead.
        if (TextUtils.isEmpty(majorNum)) {


            if (gcjl != null && !"".equals(gcjl) ) {
                msgMail = "尊敬的示例应用用户:\n"
                        + "您好！\n"
                        + "感谢你使用示例应用咨询费功能\n"
                        + tvTypeName + "\n"
                        + tvAreaName + "\n"
                        + tvGist + "\n"
                        + tvCategory + "\n"
                        + tvMoney + "\n"
                        + gcjl + "\n"
                        + tvNumMoney + "\n"
                        + tvDiscountMoney;
            } else if (gcsj != null && !"".equals(gcsj)) {

                msgMail = "尊敬的示例应用用户:\n"
                        + "您好！\n"
                        + "感谢你使用示例应用咨询费功能\n"
                        + tvTypeName + "\n"
                        + tvAreaName + "\n"
                        + tvGist + "\n"
                        + tvCategory + "\n"
                        + tvMoney + "\n"
                        + gcsj + "\n"
                        + tvNumMoney + "\n"
                        + tvDiscountMoney;

            } else {
                // msgMail2 already ends in a newline, so the added newline leaves a blank line
                // before the total; with an empty list only that blank line appears.
                msgMail = "尊敬的示例应用用户:\n"
                        + "您好！\n"
                        + "感谢你使用示例应用咨询费功能\n"
                        + tvTypeName + "\n"
                        + tvAreaName + "\n"
                        + tvGist + "\n"
                        + tvCategory + "\n"
                        + tvMoney + "\n"
                        + msgMail2 + "\n"
                        + tvNumMoney + "\n"
                        + tvDiscountMoney;

            }

        } else {

            msgMail = "尊敬的示例应用用户:\n"
                    + "您好！\n"
                    + "感谢你使用示例应用咨询费功能\n"
                    + tvTypeName + "\n"
                    + tvAreaName + "\n"
                    + tvGist + "\n"
                    + tvCategory + "\n"
                    + tvMoney + "\n"

                    + tvMajorXS + "\n"

                    + msgMail2 + "\n"
                    + tvNumMoney + "\n"
                    + tvDiscountMoney;
        }

    }

    @Override
    public void initListener() {
        // Each card gets its own listener instance, but all of them copy the same msgMail, not the
        // card's own text.
        cvTop.setOnLongClickListener(new OnLongItemClickListener());
        cvMiddle.setOnLongClickListener(new OnLongItemClickListener());
        cvBottom.setOnLongClickListener(new OnLongItemClickListener());
    }

    class OnLongItemClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Copying happens only when the user confirms, and the callback reads msgMail at that
            // moment.
            new CurrencyDialog(mContext, "是否复制当前内容？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    copy(msgMail);
                }
            }).show();


            // Returning true consumes the long press, so no normal click follows it.
            return true;
        }
    }

    /**
     * The clip label is null, and the content replaces the current primary clip as plain text.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

    private void paste() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            clipData.getItemAt(0).getText();
        }

    }

    /**
     * The generated binder also wires both ids to this method; the switch separates back
     * navigation from email export.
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

    private void showEmailDialog() {
        emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String s) {
                // Only an address that passes StringUtils.checkEmail is stored under the key
                // exportEmil and mailed; the dialog closes in either case.
                if (StringUtils.checkEmail(s)) {
                    SpUtils.setSp(mContext, "exportEmil", s);
                    sendEMail(s);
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
     * The SMTP send runs on a new thread so it does not block the UI thread. Results are reported
     * by toasts posted back through runOnUiThread, because toasts are shown from the UI thread.
     */
    private void sendEMail(final String email) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MailSenderInfo mailInfo = new MailSenderInfo();
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("sender@mail.example");// 您的邮箱地址
                mailInfo.setPassword("YOUR_SMTP_PASSWORD");// 您的邮箱密码
                mailInfo.setFromAddress("sender@mail.example");
                mailInfo.setToAddress(email);
                mailInfo.setSubject("咨询费计算公式");
                // msgMail is read on the worker thread when it runs, so the mail carries whatever
                // initData composed.
                mailInfo.setContent(msgMail);
                // 这个类主要来发送邮件
                SimpleMailSender sms = new SimpleMailSender();

                // The boolean result alone decides which toast is shown.
                if (sms.sendTextMail(mailInfo)) {// 发送文体格式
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
        });
        thread.start();
    }

}
