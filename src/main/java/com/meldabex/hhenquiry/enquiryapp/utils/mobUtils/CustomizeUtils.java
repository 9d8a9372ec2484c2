/*
 * Builds the look of the SecVerify one-tap login page in two parts. customizeUi returns a
 * UiSettings object holding colors, images, texts, agreement links and positions. buildCustomView
 * returns three extra views laid out for a RelativeLayout parent. The two methods share no state
 * and can be called in any order. The logo, number, slogan and login button offsets all come from
 * one screen-height value, so the gaps between them stay fixed.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.mob.secverify.datatype.UiSettings;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomizeUtils {


    /**
     * 用户自定义的UI效果
     */
    public static UiSettings customizeUi(Context context, String loginBtnText) {
        // Base for the vertical offsets below: a quarter of the screen height after
        // StringUtils.px2sp conversion. If that conversion gives 800, height is 200, so the logo
        // sits at 190, the number at 275, the slogan at 320 and the login button at 370. This
        // keeps the top-down order logo, number, slogan, button on every screen.
        int height = StringUtils.px2sp(context, StringUtils.getScreenHeight(context)) / 4;
        // Each setter returns the builder, so the chain ends in build(). The agreement bottom
        // offset near the end turns R.dimen.about_30dp from pixels back into dp by dividing by the
        // display density; a dimension resolving to 90 px at density 3.0 gives 30. Sizes such as
        // the login button's 290 by 45 are passed as plain numbers, while others are dimension
        // resource ids.
        return new UiSettings.Builder()
                .setAgreementUncheckHintType(0) // 未勾选协议时的提示类型
                .setNavColorId(R.color.colorTitle) // 导航栏背景颜色
                .setNavTransparent(true) // 是否导航栏透明
                .setNavHidden(false) // 是否隐藏导航栏
                .setBackgroundImgId(R.drawable.bg_one_login)// 授权页面背景图
                .setNavTextColorId(R.color.white) // 导航栏文字或标题颜色
                .setNavCloseImgId(R.mipmap.new_bg_black) // 导航栏关闭按钮图标
                .setNavCloseImgHidden(false) // 是否隐藏导航栏关闭按钮图标
                .setLogoImgId(R.mipmap.logo5) // logo图标
                .setLogoHidden(false) // 是否隐藏logo
                .setLogoWidth(R.dimen.about_dp60) // logo图标宽
                .setLogoHeight(R.dimen.about_dp60) // logo图标高
                .setLogoOffsetY(height - 10) // logo图标 y轴偏移量
                .setNumberColorId(R.color.black) // 掩码(手机号码)文字颜色
                .setNumberSizeId(R.dimen.textsize_20) // 掩码(手机号码)大小
                .setNumberOffsetY(height + 75) // 掩码(手机号码)位置
                .setSwitchAccColorId(R.color.colorTitle) // 切换账号文字颜色
                .setSwitchAccTextSize(R.dimen.textsize_16) // 切换账号文字大小
                .setSwitchAccHidden(true) // 是否隐藏切换账号
                .setSwitchAccOffsetBottomY(50) // 切换账号下偏移量（底部下偏移量）
                .setLoginBtnImgId(R.drawable.background_login_button)// 登录按钮背景
                .setLoginBtnTextId(loginBtnText) // 登录按钮文字
                .setLoginBtnTextColorId(R.color.white) // 登录按钮文字颜色
                .setLoginBtnTextSize(R.dimen.textsize_16) // 登录按钮文字大小
                .setLoginBtnWidth(290) // 登录按钮宽度
                .setLoginBtnHeight(45) // 登录按钮高度
                .setLoginBtnOffsetY(height + 170) // 登录按钮 y轴偏移量
                .setCheckboxHidden(true) // 是否隐藏勾选框
                .setCheckboxDefaultState(true) // 勾选框默认状态
                .setAgreementHidden(false) // 是否隐藏协议字段
                .setCusAgreementNameId1("《隐私政策》") // 自定义协议一展示名称
                .setCusAgreementUrl1("http://www.app.example/app/sys_privacyPolicy") // 自定义协议一跳转地址
                .setCusAgreementColor1(R.color.calendar_selected_day_bg) // 自定义协议名称的颜色
                .setCusAgreementNameId2("《用户协议》") // 自定义用户协议展示名称
                .setCusAgreementUrl2("http://www.app.example/app/phone_showService?agreements.type=3") // 自定义用户协议跳转地址
                .setAgreementGravityLeft(true) // 隐私协议靠左对齐
                .setAgreementOffsetX(R.dimen.about_dp50) // 隐私协议的X偏移量
                .setAgreementOffsetRightX(R.dimen.about_dp50)
                .setAgreementOffsetBottomY((int) (context.getResources().getDimension(R.dimen.about_30dp)
                        / context.getResources().getDisplayMetrics().density)) // 隐私协议文字相对底部 下偏移量
                .setSloganTextSize(R.dimen.textsize_15)// slogan文字大小
                .setSloganOffsetY(height + 120) // slogan y轴偏移量
                .setSloganTextColor(R.color.gray) // slogan字体颜色
                .setImmersiveTheme(true) // 是否开启沉浸主题（状态栏透明）
                .setImmersiveStatusTextColorBlack(true) // 是否开启沉浸主题状态栏字体黑色
                .setAgreementUncheckHintText("请阅读并勾选隐私协议")  // 自定义未勾选时的提示语
                .setAgreementTextStart("我已阅读并同意")  // 自定义复选框协议前置文字
                .setAgreementCmccText("《中国移动认证服务条款》")  // 自定义移动协议文字 用以区分三家运营商
                .setAgreementCuccText("《中国联通认证服务条款》")  // 自定义联通协议文字
                .setAgreementCtccText("《中国电信认证服务条款》")  // 自定义电信协议文字
                .setAgreementColorId(R.color.calendar_selected_day_bg)
                .setAgreementTextSize(R.dimen.textsize_13)
                .setAgreementOffsetX(40) // 隐私协议的X偏移量
                .setAgreementOffsetRightX(40)
                .build();
    }

    /**
     * Returns the views in the order subtitle, image, welcome text. Their
     * RelativeLayout.LayoutParams rules only take effect once the views are added to a
     * RelativeLayout parent.
     */
    public static List<View> buildCustomView(Context context, String subTitle) {
        TextView tv = new TextView(context);
        // Gives the subtitle a known id so it can be looked up inside its parent.
        tv.setId(R.id.customized_view_id);
        tv.setText(subTitle);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Anchored to the parent's bottom edge and raised 250 dp, converted to pixels by
        // ResHelper.dipToPx, so its place depends on the parent's height.
        layoutParam.bottomMargin = ResHelper.dipToPx(context, 250);
        tv.setLayoutParams(layoutParam);

        ImageView i = new ImageView(context);
        i.setImageResource(R.mipmap.bg_data_hi);
        RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam1.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中
        // With no vertical rule, the image sits at the parent's top edge, centered horizontally.
        i.setLayoutParams(layoutParam1);

        TextView t = new TextView(context);
        t.setText("欢迎来到行行造价！");
        t.setTextColor(Color.parseColor("#FFFFFF"));
        // With one argument, setTextSize takes scaled pixels (sp).
        t.setTextSize(20);
        RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam2.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中
        // Pushed 90 dp down from the top. The image also starts at the top, so the two overlap
        // whenever the image is taller than 90 dp.
        layoutParam2.topMargin = ResHelper.dipToPx(context, 90);
        t.setLayoutParams(layoutParam2);

        // A new list and new view instances are made on every call, so none of the views has a
        // parent yet.
        List<View> viewList = new ArrayList<>();
        viewList.add(tv);
        viewList.add(i);
        viewList.add(t);
        return viewList;
    }
}
