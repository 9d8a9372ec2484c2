/*
 * Replaces the secure-verify SDK's one-tap login page with a custom registration layout while
 * keeping the SDK's own controls as hidden drivers. onCreate hides the SDK body and title,
 * inflates the custom layout into the container and makes the window draw edge to edge. On each
 * onResume, the custom views are wired up. The phone number is copied from the SDK's masked-number
 * view. The custom register button syncs the agreement checkbox and then clicks the SDK's login
 * button. Other controls close the page or open agreement screens, with link targets chosen by
 * cellular operator type.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ReadAgreementActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.OperatorUtils;
import com.meldabex.hhenquiry.enquiryapp.views.LoginAgreementDialog;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;

public class MobRegistAdapter extends LoginAdapter {


    /**
     * SDK-owned login button; it stays hidden inside the SDK body and is only clicked
     * programmatically from the custom register button.
     */
    private Button btnLogin;
    private TextView tvFlyurityPhone;
    private TextView tvOwnPhone;

    /**
     * SDK-owned agreement checkbox; it is set to checked before each programmatic login click,
     * mirroring the custom layout's checkbox.
     */
    private CheckBox cbAgreement;

    private Activity activity;

    private ViewGroup vgBody;
    /**
     * Host for the inflated custom layout; init casts it, so the SDK's container must actually be
     * a LinearLayout or a ClassCastException is thrown.
     */
    private LinearLayout vgContainer;

    private RelativeLayout rlTitle;

    private View contentView;

    private TextView tvAgreement;

    private String operator;

    /**
     * Operator terms link written by buildSpanString and read back by its operator ClickableSpan
     * when tapped.
     */
    private String url;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        setImmTheme();
    }

    private void init() {
        vgBody = getBodyView();
        // The cast fixes the layout params type used when adding the custom view below.
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();

        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();


        tvFlyurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();

        operator = getOperatorName();

//        动态新增一个view，隐藏其他控件
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);


        contentView = View.inflate(activity, R.layout.fly_diy, null);

        // LinearLayout params match the container type; the custom view fills the whole container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        vgContainer.addView(contentView, params);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Views are looked up and listeners reassigned on every resume; the assignments replace
        // the previous ones, so repeating them has no cumulative effect.
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        // Copies the masked number the SDK placed in its own phone view, refreshed on each resume.
        tvPhone.setText(getSecurityPhoneText().getText());

        Button btLogin = contentView.findViewById(R.id.bt_login);
        ImageView ivBlack = contentView.findViewById(R.id.iv_black);
        TextView tvPwsLogin = contentView.findViewById(R.id.tv_pws_login);
        TextView tvYd = contentView.findViewById(R.id.tv_yd);
        CheckBox cb_agre = contentView.findViewById(R.id.cb_agre);

        // Must run before any click can fire, because getPrivacyString is what fills urlMobile,
        // which the dialog and the tvYd link both use.
        tvYd.setText(getPrivacyString());

        // Labels are set in code, so they override whatever text the layout defines.
        btLogin.setText("本机号码一键注册");
        tvPwsLogin.setText("账号密码注册");

        btLogin.setOnClickListener(view -> {
            // Unchecked agreement goes through the dialog; only its yes callback checks both
            // checkboxes and triggers the SDK login, so dismissing it any other way logs in
            // nothing.
            if (!cb_agre.isChecked()) {
                LoginAgreementDialog agreementDialog = new LoginAgreementDialog(activity, 2, urlMobile);
                agreementDialog.setYesOnclickListener(() -> {
                    cb_agre.setChecked(true);
                    agreementDialog.dismiss();
                    cbAgreement.setChecked(true);
                    btnLogin.performClick();
                });
                agreementDialog.show();
            } else {
                cbAgreement.setChecked(true);
                btnLogin.performClick();
            }
        });

        // Both back and password registration just close the SDK page; any follow-up screen is
        // left to whatever opened it.
        ivBlack.setOnClickListener(view -> {
            SecVerify.finishOAuthPage();
        });

        tvPwsLogin.setOnClickListener(view -> {

            SecVerify.finishOAuthPage();
        });

        tvYd.setOnClickListener(view -> {
            // With an operator type other than 1 to 3, urlMobile stays null and gotoAgreementPage
            // returns without showing anything.
            gotoAgreementPage(urlMobile, "认证服务条款");
        });
        View myagr = contentView.findViewById(R.id.tv_read);
        myagr.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, ReadAgreementActivity.class));
        });
        View mypri = contentView.findViewById(R.id.tv_privacy);
        // The same agreement activity is opened, with the privacy extra added to select the
        // privacy content instead of the user agreement.
        mypri.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ReadAgreementActivity.class);
            intent.putExtra("privacy", "privacy");
            activity.startActivity(intent);
        });
    }

    /**
     * Builds the agreement sentence as prefix, operator terms title and a fixed suffix, then
     * colors it and makes each bracketed title clickable. The operator title and url depend on
     * operator type 1 to 3; otherwise the title is empty and url is left unchanged.
     */
    private SpannableString buildSpanString() {
        String privacy = "";

        if (OperatorUtils.getCellularOperatorType() == 1) {
            privacy = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            privacy = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            privacy = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/detail.do";
        }
        String customPrivacyName = "《自有隐私协议》";

        String customPrivacyName2 = "《自有服务策略》";

        String customPrivacyName3 = "《其他隐私协议》";

        String privacyBefore = "登录即同意";

        String operatorProtocalString = privacy;
        String privacyAfter = "及《自有隐私协议》和《自有服务策略》、《其他隐私协议》并授权秒验使用本机号码登录";

        String protocalString = privacyBefore +
                operatorProtocalString +
                privacyAfter;


        //设置自定义文字颜色
        int normalColor = activity.getResources().getColor(R.color.black);
        int secondColor = Color.parseColor("#FFFE7A4E");

        int colorPrivacy1 = Color.parseColor("#FF4E96FF");
        int colorPrivacy2 = Color.parseColor("#FF4E96FF");
        int colorPrivacy3 = Color.parseColor("#FFFE7A4E");

        SpannableString spannableString = new SpannableString(protocalString);

        // The prefix is five characters, so for a known operator index is 5 and the span covers 5
        // to 5 plus the title length. With an empty title, indexOf returns 0 and the spans have
        // zero length.
        int index = protocalString.indexOf(operatorProtocalString);
        // Base color over the whole string is set first; the later title spans are laid over it on
        // their own ranges.
        spannableString.setSpan(new ForegroundColorSpan(normalColor), 0, protocalString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        gotoAgreementPage(url, "");
                                    }
                                }, index, index + operatorProtocalString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(secondColor), index, index + operatorProtocalString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each custom title occurs exactly once in the suffix, so indexOf and lastIndexOf give the
        // same start position.
        if (!TextUtils.isEmpty(customPrivacyName)) {
            int operatorPrivacyAtLast = protocalString.indexOf(customPrivacyName);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            gotoAgreementPage("https://www.mob.com", null);
                                        }
                                    }, operatorPrivacyAtLast, operatorPrivacyAtLast + customPrivacyName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorPrivacy1), operatorPrivacyAtLast, operatorPrivacyAtLast + customPrivacyName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (!TextUtils.isEmpty(customPrivacyName2)) {
            int operatorPrivacyAtLast1 = protocalString.lastIndexOf(customPrivacyName2);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            gotoAgreementPage("https://www.baidu.com", null);
                                        }
                                    }, operatorPrivacyAtLast1, operatorPrivacyAtLast1 + customPrivacyName2.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorPrivacy2), operatorPrivacyAtLast1, operatorPrivacyAtLast1 + customPrivacyName2.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        if (!TextUtils.isEmpty(customPrivacyName3)) {
            int operatorPrivacyAtLast2 = protocalString.lastIndexOf(customPrivacyName3);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                            ds.linkColor = Color.parseColor("#FFFFFF");
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            gotoAgreementPage("https://www.baidu.com", null);
                                        }
                                    }, operatorPrivacyAtLast2, operatorPrivacyAtLast2 + customPrivacyName3.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorPrivacy3), operatorPrivacyAtLast2, operatorPrivacyAtLast2 + customPrivacyName3.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        return spannableString;
    }


    /**
     * Opens the SDK's agreement page for a url and does nothing for a null or empty url. The
     * privacy title extra is added only when a title is given, so the custom links pass null and
     * get none.
     */
    private void gotoAgreementPage(String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("privacy", title); // 隐私标题
        }
        agreementPage.show(activity, intent);
    }

    /**
     * 设置沉浸
     */
    private void setImmTheme() {
        // On API 21 and up, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the earlier flags, so on API 23 and up LAYOUT_STABLE
            // is dropped and the light status bar flag is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 浅色状态栏，深色图标
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // Without this, the container would be padded by the system window insets and the
        // edge-to-edge layout would not reach the top.
        vgContainer.setFitsSystemWindows(false);
        // 适配刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 下面来控制显示到刘海区
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // On API 28 and up, content may extend into the short-edge display cutout; the
            // attributes only take effect once they are written back with setAttributes.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    private String urlMobile;

    /**
     * Returns the operator terms title for operator types 1 to 3 and sets urlMobile as a side
     * effect. For any other type, it returns the plain unbracketed title and leaves urlMobile
     * unchanged, which is null if it was never set.
     */
    public String getPrivacyString() {
        String privacy = "认证服务条款";

        if (OperatorUtils.getCellularOperatorType() == 1) {
            privacy = "《中国移动认证服务条款》";
            urlMobile = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            privacy = "《中国联通认证服务条款》";
            urlMobile = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            privacy = "《中国电信认证服务条款》";
            urlMobile = "https://e.189.cn/sdk/agreement/detail.do";
        }
        return privacy;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
