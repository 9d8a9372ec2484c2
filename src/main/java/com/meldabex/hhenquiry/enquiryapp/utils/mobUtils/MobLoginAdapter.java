/*
 * Replaces the visible content of the SecVerify authorization page with a custom layout while
 * still driving the SDK's own login button and checkbox. onCreate hides the SDK body and title,
 * inflates R.layout.fly_diy into the container and lets the window draw under the status bar.
 * onResume copies the masked number into the custom layout and wires its controls. The custom
 * login button checks the SDK checkbox and clicks the SDK login button, close and other-login both
 * finish the page, and agreement texts open pages. getPrivacyString sets urlMobile, which the
 * login dialog and the terms link read later, and it runs before those listeners are attached.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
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

/**
 * 自定义秒验授权页(LoginAdapter)
 */
public class MobLoginAdapter extends LoginAdapter {

    private String operator;
    private ViewGroup vgBody;
    /**
     * Parent that receives the inflated custom layout. It is cast to LinearLayout because init
     * adds the layout with LinearLayout.LayoutParams.
     */
    private LinearLayout vgContainer;
    private RelativeLayout rlTitle;
    /**
     * Used by the custom login button, which sets cbAgreement and clicks btnLogin on the user's
     * behalf.
     */
    private Button btnLogin;
    private TextView tvFlyurityPhone;
    private TextView tvOwnPhone;
    private CheckBox cbAgreement;
    private Activity activity;
    /**
     * Operator agreement address chosen in buildSpanString and read by its clickable span when
     * tapped.
     */
    private String url;
    private View contentView;
    /**
     * Operator agreement address set by getPrivacyString. It stays null when the operator type is
     * not 1, 2 or 3, and then gotoAgreementPage does nothing.
     */
    private String urlMobile;

    @Override
    public void onCreate() {
        // init reads views from the base adapter, so the base setup runs first. setImmTheme comes
        // after init because it uses vgContainer and activity, which init assigns.
        super.onCreate();
        init();
        setImmTheme();
    }

    private void init() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvFlyurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
        // 默认隐藏授权页视图
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        //外层布局
        contentView = View.inflate(activity, R.layout.fly_diy, null);
        // The custom layout fills the container in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // onResume looks up every custom view inside contentView, so it depends on this layout
        // having been added here.
        vgContainer.addView(contentView, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the number is copied again and each listener is attached again,
        // replacing the previous one.
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        // Shows the masked number that the SDK placed in its own security-phone view.
        tvPhone.setText(getSecurityPhoneText().getText());
        Button btLogin = contentView.findViewById(R.id.bt_login);
        ImageView iv_black = contentView.findViewById(R.id.iv_black);//关闭秒验页
        TextView tv_pws_login = contentView.findViewById(R.id.tv_pws_login);//其他登录方式
        TextView tv_yd = contentView.findViewById(R.id.tv_yd);//认证服务协议
        CheckBox cb_agre = contentView.findViewById(R.id.cb_agre);//同意协议（需自己实现）
        final TextView tv_read = contentView.findViewById(R.id.tv_read);//服务协议
        // Called before the listeners are attached, so urlMobile is already set when the login
        // dialog or tv_yd reads it.
        tv_yd.setText(getPrivacyString());

        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom checkbox gates login. If it is unchecked, a LoginAgreementDialog is
                // shown with urlMobile, and accepting it checks the box and continues just as the
                // checked branch does.
                if (!cb_agre.isChecked()) {
                    final LoginAgreementDialog dialog = new LoginAgreementDialog(activity, 2, urlMobile);
                    dialog.setYesOnclickListener(new LoginAgreementDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            cb_agre.setChecked(true);
                            dialog.dismiss();
                            // Both checkboxes are set: the custom one for the page, and the SDK's
                            // one before its login button is clicked in code.
                            cbAgreement.setChecked(true);
                            btnLogin.performClick();
                        }
                    });
                    dialog.show();
                } else {
                    cbAgreement.setChecked(true);
                    btnLogin.performClick();
                }
            }
        });
        iv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon and the other-login text both only close the SDK page; neither
                // listener opens another screen.
                SecVerify.finishOAuthPage();
            }
        });
        tv_pws_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecVerify.finishOAuthPage();
            }
        });
        tv_yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when urlMobile is null or empty, because gotoAgreementPage returns
                // early.
                gotoAgreementPage(urlMobile, "认证服务条款");
            }
        });
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ReadAgreementActivity.class));
            }
        });
        contentView.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ReadAgreementActivity.class);
                // Opens the same activity as tv_read; only this extra tells the privacy entry
                // apart.
                intent.putExtra("privacy", "privacy");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Builds agreement text with four clickable names, each with its own color and no underline.
     * It also sets the url field that the operator span opens.
     */
    private SpannableString buildSpanString() {
        String privacyName = "";
        if (OperatorUtils.getCellularOperatorType() == 1) {
            privacyName = "《中国移动认证服务条款》";// 协议服务名称
            url = "https://wap.cmpassport.com/resources/html/contract.html";//协议服务跳转h5
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            privacyName = "《中国联通认证服务条款》";// 协议服务名称
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";//协议服务跳转h5
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            privacyName = "《中国电信认证服务条款》";// 协议服务名称
            url = "https://e.189.cn/sdk/agreement/detail.do";//协议服务跳转h5
        }
        // For operator type 1 the prefix has 5 characters and the name 12, so z is 5 and the
        // operator span covers 5 to 17. The next name starts at 18 and covers 18 to 26. For any
        // type other than 1, 2 or 3, privacyName stays empty, indexOf returns 0 and that span
        // covers no characters, while url keeps its earlier value.
        String htStr = "登录即同意" + privacyName + "及《自有隐私协议》和《自有服务策略》、《其他隐私协议》并授权秒验使用本机号码登录";
        int tvalueColor1 = activity.getResources().getColor(R.color.black); //默认文字颜色
        int tvalueColor3 = Color.parseColor("#FFFE7A4E"); //橙黄色
        int tvalueColor2 = Color.parseColor("#FF4E96FF"); //自定义协议一颜色
        int tvalueColorCus1 = Color.parseColor("#FF4E96FF");//自定义协议二颜色
        int tvalueColorCus2 = Color.parseColor("#FFFE7A4E");//自定义其他隐私协议颜色
        SpannableString sp = new SpannableString(htStr);
        // The whole text first gets the default color so every character has one; the name ranges
        // get their own color spans after that.
        int z = htStr.indexOf(privacyName);
        // 默认协议文本
        sp.setSpan(new ForegroundColorSpan(tvalueColor1), 0, htStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //运营商协议
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Because the base method is not called, the paint keeps the ForegroundColorSpan
                // color instead of the link color, and the underline is switched off.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Reads the url field at tap time, so it opens the address chosen by the latest
                // buildSpanString call. The empty privacy argument adds no extra.
                gotoAgreementPage(url, "");
            }
        };
        sp.setSpan(clickableSpan, z, z + privacyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(tvalueColor3), z, z + privacyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//协议名称颜色
        //1、自定义第三方协议一
        String name = "《自有隐私协议》";
        if (!TextUtils.isEmpty(name)) {
            int n = htStr.indexOf(name);
            ClickableSpan clickableSpanCus1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("https://www.mob.com", null);
                }
            };
            sp.setSpan(clickableSpanCus1, n, n + name.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(tvalueColor2), n, n
                    + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第三方协议名称颜色
        }
        //2、自定义第三方协议二
        String ys = "《自有服务策略》";
        if (!TextUtils.isEmpty(ys)) {
            // lastIndexOf gives the same position as indexOf here, since each name occurs once in
            // htStr.
            int m = htStr.lastIndexOf(ys);
            ClickableSpan clickableSpanCus2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("https://www.baidu.com", null);
                }
            };
            sp.setSpan(clickableSpanCus2, m, m + ys.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(tvalueColorCus1), m, m
                    + ys.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第三方协议名称颜色
        }
        //3、自定义第三方协议三
        String ts = "《其他隐私协议》";
        if (!TextUtils.isEmpty(ts)) {
            int p = htStr.lastIndexOf(ts);
            ClickableSpan clickableSpanCus3 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.linkColor = Color.parseColor("#FFFFFF");
                }

                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("https://www.baidu.com", null);
                }
            };
            sp.setSpan(clickableSpanCus3, p, p + ts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(tvalueColorCus2), p, p + ts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第三方协议名称颜色
        }
        return sp;
    }

    /**
     * Opens the SDK's AgreementPage for url and returns silently on a null or empty url. The
     * privacy extra is added only when it is non-empty, so callers passing null or "" send only
     * extra_agreement_url.
     */
    private void gotoAgreementPage(String url, String privacy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        agreementPage.show(activity, intent);
    }

    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content lay out under the status bar. Clearing the translucent flag and
            // enabling system bar backgrounds is required for setStatusBarColor to take effect.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the earlier flag set instead of adding to it. On API 23 and
                // above the result is light status bar with dark icons plus layout-fullscreen,
                // without layout-stable.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Stops the container from padding itself for the status bar, so the custom layout starts
        // at the top edge of the screen.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // On API 28 and above, the window may also extend into a display cutout on the short
            // edges.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Returns the operator's agreement name and sets urlMobile as a side effect. For any type
     * other than 1, 2 or 3 it returns the plain default name without brackets and leaves urlMobile
     * unchanged. OperatorUtils.getCellularOperatorType is queried again for each branch tested.
     */
    public String getPrivacyString() {
        String privacyName = "认证服务条款";
        //协议名称
        if (OperatorUtils.getCellularOperatorType() == 1) {
            privacyName = "《中国移动认证服务条款》";// 协议服务名称
            urlMobile = "https://wap.cmpassport.com/resources/html/contract.html";//协议服务跳转h5
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            privacyName = "《中国联通认证服务条款》";// 协议服务名称
            urlMobile = "https://ms.zzx9.cn/html/oauth/protocol2.html";//协议服务跳转h5
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            privacyName = "《中国电信认证服务条款》";// 协议服务名称
            urlMobile = "https://e.189.cn/sdk/agreement/detail.do";//协议服务跳转h5
        }
        return privacyName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
