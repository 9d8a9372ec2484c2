/*
 * Shows the step-by-step working of a design-fee calculation taken from a CountGcsjBean passed in
 * the launching Intent under "countGcsjBean", and lets the user copy or email that working.
 * onCreate binds the views, writes a formula string into each TextView, inflates one row per
 * sjgzlList entry into llAdd (priced on sfjzj) and llAdd2 (priced on zhsfjzj), then joins the
 * displayed texts into msgMail. msgMail is the shared state later read by the long-press copy
 * dialog and by sendEMail; it stays empty when no bean arrives. The menu text opens an email
 * dialog, and a valid address is stored and used as the recipient on a background thread.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CountGcsjBean;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 计算过程
 */
public class CountGCSJActivity extends AppCompatActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.tv_areaName)
    TextView tvAreaName;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.cv_top)
    CardView cvTop;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dzxs)
    TextView tvDzxs;
    @BindView(R.id.ll_add2)
    LinearLayout llAdd2;
    @BindView(R.id.tv_sjjfe)
    TextView tvSjjfe;
    @BindView(R.id.tv_gcsjsfja)
    TextView tvGcsjsfja;
    @BindView(R.id.tv_gclb)
    TextView tvGclb;
    @BindView(R.id.tv_zytzxs)
    TextView tvZytzxs;
    @BindView(R.id.tv_gcfzxs)
    TextView tvGcfzxs;
    @BindView(R.id.tv_fjtzxs)
    TextView tvFjtzxs;
    @BindView(R.id.tv_jbsjf)
    TextView tvJbsjf;
    @BindView(R.id.ll_addText)
    LinearLayout llAddText;
    @BindView(R.id.cv_middle)
    CardView cvMiddle;
    @BindView(R.id.ll_jsyj)
    LinearLayout llJsyj;
    @BindView(R.id.tv_qtsjf)
    TextView tvQtsjf;
    @BindView(R.id.tv_sjsfjzj)
    TextView tvSjsfjzj;
    @BindView(R.id.cv_bottom)
    CardView cvBottom;


    /**
     * Set to the activity itself and used for inflating, dialogs and toasts, including toasts
     * posted back from the mail thread.
     */
    private Context mContext;
    /**
     * Held in a field so the anonymous yes and no listeners can dismiss it; each showEmailDialog
     * call replaces it with a new dialog.
     */
    private EmailTextDialog emailTextDialog;
    /**
     * Starts empty so that copy and send still have a non-null body when the Intent carries no
     * bean.
     */
    private String msgMail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, since the bound views are looked up in this inflated
        // layout.
        setContentView(R.layout.activity_count_gcsj);

        ButterKnife.bind(this);
        mContext = this;
        textTitle.setText("计算过程");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("导出邮箱");

        // Null when the extra is absent; then every label keeps its layout text and msgMail stays
        // empty.
        CountGcsjBean countGcsjBean = (CountGcsjBean) getIntent().getSerializableExtra("countGcsjBean");
        if (countGcsjBean != null) {
            tvTypeName.setText("咨询分类：" + countGcsjBean.getZxfl());
            tvAreaName.setText("咨询区域：" + countGcsjBean.getZxqy());
            tvGist.setText("收费依据：" + countGcsjBean.getSfyj());
            tvCategory.setText("设计收费基准价：" + countGcsjBean.getSfjzj() + "万元");
            // Values are joined as text and not computed here, e.g. sfjzj "10", dzxs "90", zhsfjzj
            // "9" gives "折后设计费：10*90%=9万元".
            tvDzxs.setText("折后设计费：" + countGcsjBean.getSfjzj() + "*" + countGcsjBean.getDzxs() + "%=" + countGcsjBean.getZhsfjzj() + "万元");
            //设计收费增加
            llAdd.removeAllViews();
            llAdd2.removeAllViews();

            ArrayList<String> sjgzlList = countGcsjBean.getSjgzlList();
            if (sjgzlList != null && sjgzlList.size() > 0) {
                if (sjgzlList != null && sjgzlList.size() > 0) {
                    for (int i = 0; i < sjgzlList.size(); i++) {
                        View addView = LayoutInflater.from(mContext).inflate(R.layout.item_sjjzj_count, null);
                        // This local shadows the tvGist field and refers to the row's own
                        // TextView, not to the header label.
                        TextView tvGist = (TextView) addView.findViewById(R.id.tv_gist);
                        addView.setTag(i);
                        Pattern p = Pattern.compile("[^0-9]");
                        String s = sjgzlList.get(i);
                        // Removes every non-digit character, so an entry "增加10%" yields "10"; with
                        // sfjzj "20" the cost is 20*10/100 = 2, formatted by doubleFourDiscount.
                        s = p.matcher(s).replaceAll("").trim();
                        // If the entry has no digits or sfjzj is empty, the row is still added but
                        // keeps its layout text, so the two containers still line up index by
                        // index.
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(countGcsjBean.getSfjzj())) {
                            double cost = (Double.valueOf(s) * Double.parseDouble(countGcsjBean.getSfjzj())) / 100;
                            tvGist.setText(sjgzlList.get(i) + "：" + countGcsjBean.getSfjzj() + "*" + s + "%=" + StringUtils.doubleFourDiscount(cost));
                        }
                        llAdd.addView(addView);
                    }
                }


                // Repeats the same entries against the discounted price zhsfjzj, giving llAdd2
                // exactly as many rows as llAdd.
                if (sjgzlList != null && sjgzlList.size() > 0) {
                    for (int i = 0; i < sjgzlList.size(); i++) {
                        View addView = LayoutInflater.from(mContext).inflate(R.layout.item_sjjzj_count, null);
                        TextView tvGist = (TextView) addView.findViewById(R.id.tv_gist);
                        addView.setTag(i);
                        Pattern p = Pattern.compile("[^0-9]");
                        String s = sjgzlList.get(i);
                        s = p.matcher(s).replaceAll("").trim();
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(countGcsjBean.getZhsfjzj())) {
                            double cost = (Double.valueOf(s) * Double.parseDouble(countGcsjBean.getZhsfjzj())) / 100;
                            tvGist.setText(sjgzlList.get(i) + "：" + countGcsjBean.getZhsfjzj() + "*" + s + "%=" + StringUtils.doubleFourDiscount(cost));
                        }
                        llAdd2.addView(addView);
                    }
                }
            }
            tvSjjfe.setText("设计计费额：" + countGcsjBean.getSjjfe() + "万元");
            tvGcsjsfja.setText("工程设计收费基价：" + StringUtils.doubleFourDiscount(countGcsjBean.getD_sfjj()) + "万元");
            tvGclb.setText("工程类别：" + countGcsjBean.getSjgclName());
            tvZytzxs.setText("专业调整系数：" + countGcsjBean.getProfession_num());
            tvFjtzxs.setText("附加调整系数：" + countGcsjBean.getAddition_num());

            // Any grade label other than the three listed falls back to 1.0; getComplex_num must
            // be non-null because equals is called on it.
            String complexCoefficient = "1.0";
            if (countGcsjBean.getComplex_num().equals("Ⅰ级")) {
                complexCoefficient = "0.85";
            } else if (countGcsjBean.getComplex_num().equals("Ⅱ级")) {
                complexCoefficient = "1.0";
            } else if (countGcsjBean.getComplex_num().equals("Ⅲ级")) {
                complexCoefficient = "1.15";
            }

            tvGcfzxs.setText("工程复杂程度调整系数：" + complexCoefficient);
            // Only shows the product; the result comes from qtsjfzhiqian in the bean, not from
            // multiplying the four factors here.
            tvJbsjf.setText("基本设计费：" + StringUtils.doubleFourDiscount(countGcsjBean.getD_sfjj())+ "*" + countGcsjBean.getProfession_num() + "*" + complexCoefficient + "*" + countGcsjBean.getAddition_num() + "=" + StringUtils.doubleFourDiscount(countGcsjBean.getQtsjfzhiqian()) + "万元");

            //处理其他设计收费
            ArrayList<OtherFeeBean> selectList = countGcsjBean.getSelectList();
            if (selectList != null && selectList.size() > 0) {
                double sumQtsj = 0;
                String formula = "";
                String formulaAll = "";
                for (int i = 0; i < selectList.size(); i++) {
                    // A trailing "%" is stripped, but the value is divided by 100 below either
                    // way, so "5%" and "5" give the same fee.
                    String value = selectList.get(i).getValue();
                    //判断为百分比计算需转换成小数计算
                    if (value.contains("%")) {
                        value = value.replace("%", "");
                    }

                    // Example: qtsjfzhiqian 40 and value "5%" give 40*5/100 = 2 for this item.
                    double sum = (countGcsjBean.getQtsjfzhiqian() * Double.parseDouble(value)) / 100;
                    sumQtsj += sum;

                    // Each term is followed by "+"; the trailing plus is cut off with substring
                    // when the text is set.
                    formulaAll += StringUtils.doubleFourDiscount(sum) + "+";

                    formula += (i+1) + "." + selectList.get(i).getName() + ";" + StringUtils.doubleFourDiscount(countGcsjBean.getQtsjfzhiqian()) + "*" + value + "=" + StringUtils.doubleFourDiscount(sum) + "万元\n";
                }
                // Any exception while building or setting the text is swallowed, and tvQtsjf then
                // keeps whatever it showed before.
                try {
                    // With several items the summed total is appended after "="; with one item the
                    // single term already is the total.
                    if (selectList.size() > 1) {
                        tvQtsjf.setText(formula + "其他设计收费：" + formulaAll.substring(0, formulaAll.length() - 1) + "=" + StringUtils.doubleFourDiscount(sumQtsj) + "万元");
                    } else {
                        tvQtsjf.setText(formula + "其他设计收费：" + formulaAll.substring(0, formulaAll.length() - 1) + "万元");
                    }
                } catch (Exception e) {
                    // 显示失败时忽略，保留原有内容
                }
            }

            // Shows qtsjf from the bean, not the sumQtsj computed above, and takes the total sfjzj
            // from the bean without adding.
            tvSjsfjzj.setText("设计收费基准价：" + StringUtils.doubleFourDiscount(countGcsjBean.getQtsjfzhiqian()) + "+" + StringUtils.doubleFourDiscount(countGcsjBean.getQtsjf()) + "=" + countGcsjBean.getSfjzj() + "万元");

            String rowsText2 = "";
            String rowsText = "";
            // Counts llAdd only and indexes llAdd2 with the same i, relying on both loops above
            // having added one row per sjgzlList entry.
            int childCount = llAdd.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childAt = llAdd.getChildAt(i);
                    View childAt2 = llAdd2.getChildAt(i);

                    // rowsText holds the full-price rows and goes before the discount line in the
                    // mail; rowsText2 holds the discounted rows and goes after it.
                    rowsText2 += (setViewContent(childAt2) + "\n");
                    rowsText += (setViewContent(childAt) + "\n");
                }
            }

            //邮箱显示文字
            msgMail = "尊敬的示例平台用户:\n您好！\n感谢你使用示例平台咨询费功能\n" + tvTypeName.getText()+ "\n" + tvAreaName.getText()+ "\n" + tvGist.getText()+ "\n" + tvCategory.getText()+ "\n\n" +
                    rowsText + tvDzxs.getText()+ "\n" + rowsText2 + tvSjjfe.getText()+ "\n" + tvGcsjsfja.getText()+ "\n\n" + tvGclb.getText()+ "\n" + tvZytzxs.getText()+ "\n" + tvGcfzxs.getText()+
                    "\n" + tvFjtzxs.getText();

            msgMail += "\n" + tvJbsjf.getText()+ "\n\n" + tvQtsjf.getText()+ "\n\n" + tvSjsfjzj.getText();
        }
        // Registered whether or not a bean was supplied; without one, copying yields an empty
        // string.
        initListener();
    }

    private void initListener() {
        // Long-pressing either card offers to copy the whole msgMail, not just that card's text.
        cvTop.setOnLongClickListener(new OnLongItemClickListener());
        cvMiddle.setOnLongClickListener(new OnLongItemClickListener());
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clipboard content with an unlabelled plain-text clip.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

    /**
     * Expects a row inflated from item_sjjzj_count and returns its tv_gist text, which is the
     * layout's default when the row was never filled.
     */
    public String setViewContent(View view) {
        TextView tvProfession = (TextView) view.findViewById(R.id.tv_gist);

        return tvProfession.getText().toString();
    }

    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        // Handles the two ids listed in @OnClick, which are the two views the binder wires to this
        // method.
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

        // A fresh dialog is built on each menu tap, so earlier listeners do not carry over.
        emailTextDialog = new EmailTextDialog(mContext);
        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String email) {
                // The address is saved under "exportEmil" and used only when checkEmail accepts
                // it; the dialog closes whether or not it was valid.
                if (StringUtils.checkEmail(email)) {

                    SpUtils.setSp(mContext, "exportEmil", email);

                    sendEMail(email);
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

    private void sendEMail(final String email) {
        // The mail is sent off the main thread, since Android rejects network calls on it; results
        // come back through runOnUiThread because toasts need the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 这个类主要是设置邮件
                MailSenderInfo mailInfo = new MailSenderInfo();
                // Server, port, authentication and sender account are fixed here; only the
                // recipient and the body vary per send.
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("export@mail.example");
                mailInfo.setPassword("YOUR_MAIL_PASSWORD");// 邮箱密码
                mailInfo.setFromAddress("export@mail.example");
                mailInfo.setToAddress(email);
                mailInfo.setSubject("咨询费计算公式");
                // msgMail is read from this worker thread; it is only written in onCreate, which
                // finishes before the menu can be tapped.
                mailInfo.setContent(msgMail);
                // 这个类主要来发送邮件
                SimpleMailSender sms = new SimpleMailSender();

                // The boolean result picks the success or failure toast; nothing is retried.
                boolean isSuccess = sms.sendTextMail(mailInfo);
                if (isSuccess) {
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
     * An inner class, not static, so it can call copy and read msgMail of the enclosing activity.
     */
    class OnLongItemClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View view) {

            // Copying happens only on confirm; cancel just closes the dialog.
            new CurrencyDialog(mContext, "是否复制当前内容？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    copy(msgMail);
                }
            }).show();

            // Returning true consumes the long press, so no ordinary click is also delivered to
            // the card.
            return true;
        }
    }

}
