/*
 * Robolectric tests for profile completion during account review (NewDataActivity, UserActivity)
 * and for profile and phone editing (PersonalDataActivity, BandNewPhoneActivity). Each test stubs
 * the backend URLs, fills fields with the shared type/click helpers and confirms bottom pickers
 * through pick(). It checks the validation toasts in the order the screens raise them, then the
 * parameters or body of the request finally sent. clickText supports pick() by finding the confirm
 * button by its text in the dialog's view tree.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BandNewPhoneActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonalDataActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.xutils.http.RequestParams;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.idle;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.type;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.verifyPage;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile completion for the account review, and editing the profile and phone (A02-6, A02-8). */
@RunWith(RobolectricTestRunner.class)
public class A02ProfileTest {
    private static final String SVC = "http://www.service.example/hhxj/";
    private static final String PORTAL = "http://www.portal.example/svc/";
    /**
     * Two industries. Confirming the picker without scrolling takes the first, so the tests expect
     * uid 3, "造价咨询".
     */
    private static final String INDUSTRIES = "{\"ulist\":[{\"uid\":3,\"uname\":\"造价咨询\"},{\"uid\":4,\"uname\":\"施工\"}]}";
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * A new registration with no login. The user id and phone come from SpUtils. Picking an
     * industry, choosing a company suggestion and saving sends the profile with checks 0. It then
     * stores checkdata and the registration state and opens the main screen.
     */
    @Test
    public void a02_6_completeProfileSendsAccountForReview() {
        BackendHelper.answer(SVC + "phone_userindustrylist", INDUSTRIES);
        BackendHelper.answer(SVC + "phoneuser_companylist", "{\"list\":[{\"company\":\"行行造价咨询有限公司\"}]}");
        BackendHelper.answer(SVC + "user_updateUserUploadImage", "{\"result\":true}");
        // These stored values act as the current user. The save request later carries userid 9 and
        // this phone.
        SpUtils.setSp(c, "userid", "9");
        SpUtils.setSp(c, "phone", "13912345678");
        Intent start = new Intent(c, NewDataActivity.class).putExtra("tvJump", "REGISTER")
                .putExtra("wiatfor", "REGISTER").putExtra("userid", 9);
        Activity a = Robolectric.buildActivity(NewDataActivity.class, start).setup().get();
        // Waits for the industry request and delivers its answer, so the picker opened below has
        // the stubbed industries.
        BackendHelper.request("phone_userindustrylist");
        BackendHelper.settle();
        click(a, R.id.ll_hangye);
        pick();
        assertEquals("造价咨询", text(a, R.id.et_hangye));
        EditText unit = a.findViewById(R.id.et_unit_name);
        // Focus is given first and the looper is then advanced 1 s, so the company lookup
        // triggered by typing has run before its parameter is checked.
        unit.requestFocus();
        unit.setText("行行");
        idle(1000);
        assertEquals("行行", BackendHelper.request("phoneuser_companylist").param("key"));
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_company);
        shadowOf(list).performItemClick(0);
        assertEquals("行行造价咨询有限公司", unit.getText().toString());
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_email, "zs@mail.example.com");
        click(a, R.id.btn_over_login);
        BackendHelper.await(a::isFinishing);
        backend.Backend.Request r = BackendHelper.request("user_updateUserUploadImage");
        assertEquals("3", r.param("userInfo.uid"));
        assertEquals("9", r.param("userInfo.userid"));
        assertEquals("0", r.param("userInfo.checks"));
        assertEquals("13912345678", r.param("userInfo.phone"));
        assertEquals("行行造价咨询有限公司", r.param("userInfo.company"));
        assertEquals("张三", r.param("userInfo.linkman"));
        // On success, checkdata "1" and IS_NEW_REGISTER = OVER_DATA are stored before moving to
        // AlterMainActivity.
        assertEquals("1", SpUtils.getSp(c, "checkdata"));
        assertEquals(ChangeInfo.OVER_DATA, SpUtils.getSp(c, ChangeInfo.IS_NEW_REGISTER));
        assertEquals(AlterMainActivity.class.getName(), next(a));
    }

    /**
     * Validation order: industry, unit name, email present, email format. An answer of result
     * false with resultType 1 shows the already-registered dialog and leaves the button enabled.
     * Confirming it opens login without storing checkdata.
     */
    @Test
    public void a02_6_profileChecksAndRegisteredPhone() {
        BackendHelper.answer(SVC + "phone_userindustrylist", INDUSTRIES);
        BackendHelper.answer(SVC + "user_updateUserUploadImage", "{\"result\":false,\"resultType\":1}");
        BackendHelper.login(c, "7", "0", "3");
        Intent start = new Intent(c, NewDataActivity.class).putExtra("wiatfor", "wiatFor");
        Activity a = Robolectric.buildActivity(NewDataActivity.class, start).setup().get();
        BackendHelper.request("phone_userindustrylist");
        BackendHelper.settle();
        click(a, R.id.btn_over_login);
        assertEquals("请选择行业", toast());
        click(a, R.id.ll_hangye);
        pick();
        click(a, R.id.btn_over_login);
        assertEquals("请填写单位名称", toast());
        type(a, R.id.et_unit_name, "某单位");
        click(a, R.id.btn_over_login);
        assertEquals("请填写邮箱", toast());
        type(a, R.id.et_email, "not-an-email");
        click(a, R.id.btn_over_login);
        assertEquals("邮箱格式错误", toast());
        type(a, R.id.et_email, "a@b.cn");
        click(a, R.id.btn_over_login);
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("7", BackendHelper.request("user_updateUserUploadImage").param("userInfo.userid"));
        assertEquals("本手机号码已经注册，请使用本号码为用户名登陆哦!", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        // The button is enabled again after the failed save, so the form can be resubmitted.
        assertTrue(a.findViewById(R.id.btn_over_login).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), next(a));
        assertEquals("", SpUtils.getSp(c, "checkdata"));
    }

    /**
     * UserActivity in review mode. It logs in again with the stored username and password to fill
     * in the company. Because the phone-hint row is visible, a phone and a verification code are
     * required. The test expects 2467 to be rejected and 2468 accepted, matching num 2468 in the
     * phone_getCode answer.
     */
    @Test
    public void a02_6_reviewGateFormWithoutPhoneAsksForCode() {
        String svc = "http://app.example/svc/";
        BackendHelper.answer(svc + "phone_login", "{\"result\":true,\"onlineUser\":{\"userid\":7,\"uid\":3,\"uname\":\"造价咨询\",\"company\":\"某公司\"}}");
        BackendHelper.answer(svc + "phone_getCode", "{\"result\":true,\"num\":2468}");
        BackendHelper.login(c, "7", "0", "3");
        SpUtils.setSp(c, "username", "zhangsan");
        SpUtils.setSp(c, "password", "secret1");
        Intent start = new Intent(c, com.meldabex.hhenquiry.enquiryapp.activity.UserActivity.class).putExtra("wiatfor", "wiatFor");
        Activity a = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.UserActivity.class, start).setup().get();
        BackendHelper.await(() -> "某公司".equals(text(a, R.id.et_firm)));
        assertEquals("提交审核", text(a, R.id.btn_finish_register));
        assertEquals("zhangsan", BackendHelper.request("svc/phone_login").param("userInfo.username"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hint_phone).getVisibility());
        click(a, R.id.btn_finish_register);
        assertEquals("请填写手机号码", toast());
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.rl_code);
        assertEquals("13912345678", BackendHelper.request("phone_getCode").param("phone"));
        BackendHelper.settle();
        type(a, R.id.et_code, "2467");
        click(a, R.id.btn_finish_register);
        assertEquals("验证码错误", toast());
        type(a, R.id.et_code, "2468");
        click(a, R.id.btn_finish_register);
        assertEquals("请填写邮箱", toast());
        type(a, R.id.et_email, "zs@b.cn");
        click(a, R.id.ll_firm_area);
        pick();
        // xUtilsRequest captures the xUtils RequestParams sent during the click. The "content"
        // parameter must equal the area text chosen in the picker.
        RequestParams sent = BackendHelper.xUtilsRequest(() -> click(a, R.id.btn_finish_register));
        assertEquals("正在提交数据", text(ShadowDialog.getLatestDialog(), R.id.progress_dialog_txt));
        assertEquals(text(a, R.id.tv_firm_area), sent.getParams("content").get(0).getValueStrOrNull());
    }

    /**
     * Editing the profile. Loading it fills the fields and caches headurl and truename. Changing
     * the phone opens BandNewPhoneActivity for a result. The code is sent and the update posted as
     * a JSON body. Result 699 is fed back, and the new phone shows in the form. Saving sends the
     * brand through updateUserBrand.
     */
    @Test
    public void a02_8_editProfileAndChangePhone() throws Exception {
        BackendHelper.answer(PORTAL + "phone_getUserByUid", "{\"onlineUser\":{\"headurl\":\"/h/7.png\",\"linkman\":\"李四\","
                + "\"username\":\"lisi\",\"uid\":3,\"uname\":\"造价咨询\",\"company\":\"某公司\",\"completename\":\"北京市北京市东城区\","
                + "\"phone\":\"13912345678\",\"email\":\"ls@b.cn\",\"usertype\":0}}");
        BackendHelper.answer("https://www.portal.example/info-admin/v1/user/phone/getUserCompanyInfo", "{\"code\":200,\"data\":{\"brand\":\"行行\"}}");
        BackendHelper.answer("https://smsapi.service.example/api/sms/public/verify", "{\"success\":true}");
        BackendHelper.answer("https://www.service.example/info-admin/c/user/update/phone", "{\"code\":200,\"message\":\"修改成功\"}");
        BackendHelper.login(c, "7", "0", "1");
        Activity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        BackendHelper.await(() -> "lisi".equals(text(a, R.id.tv_name)));
        assertEquals("7", BackendHelper.request("phone_getUserByUid").param("userid"));
        assertEquals("李四", text(a, R.id.et_real_name));
        assertEquals("某公司", text(a, R.id.et_firm));
        assertEquals("/h/7.png", SpUtils.getSp(c, "headurl"));
        assertEquals("李四", SpUtils.getSp(c, "truename"));
        click(a, R.id.ll_phone_modify);
        assertEquals("是否更换绑定手机号码?", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The activity is started for a result, so its intent is needed later to deliver the
        // result back with receiveResult.
        Intent band = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity b = Robolectric.buildActivity(BandNewPhoneActivity.class, band).setup().get();
        // rl_out_login is hidden in the activity started from the profile screen.
        assertEquals(View.GONE, b.findViewById(R.id.rl_out_login).getVisibility());
        type(b, R.id.et_phone, "13700000001");
        click(b, R.id.rl_code);
        verifyPage("{\"data\":{\"success\":true}}");
        // After a successful send, tv_vcode is disabled.
        assertFalse(b.findViewById(R.id.tv_vcode).isEnabled());
        type(b, R.id.et_vcode, "8642");
        click(b, R.id.rl_forget);
        BackendHelper.await(b::isFinishing);
        // The phone update is posted as a JSON body, not as form parameters, so it is parsed
        // rather than read with param().
        JSONObject body = new JSONObject(BackendHelper.request("update/phone").body);
        assertEquals("13700000001", body.getString("phone"));
        assertEquals("8642", body.getString("code"));
        assertEquals(699, shadowOf(b).getResultCode());
        // The two activities are built separately, so the result is handed to the profile screen
        // by hand.
        shadowOf(a).receiveResult(band, 699, shadowOf(b).getResultIntent());
        assertEquals("13700000001", text(a, R.id.et_phone));
        type(a, R.id.et_brand_name, "行行品牌");
        click(a, R.id.btn_finish_register);
        assertEquals("行行品牌", BackendHelper.request("updateUserBrand").param("brand"));
    }

    /**
     * Validation order on the profile screen: industry, unit name, area, phone present, phone
     * format. On the phone screen: new phone present, format, code present. A failed verify answer
     * shows its errMsg as a toast and leaves the screen open.
     */
    @Test
    public void a02_8_profileAndPhoneChecks() throws Exception {
        BackendHelper.answer(PORTAL + "phone_userindustrylist", INDUSTRIES);
        BackendHelper.answer("https://smsapi.service.example/api/sms/public/verify", "{\"success\":false,\"errMsg\":\"验证码已失效\"}");
        BackendHelper.login(c, "7", "0", "1");
        Activity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        BackendHelper.request("phone_userindustrylist");
        BackendHelper.settle();
        click(a, R.id.btn_finish_register);
        assertEquals("请选择行业", toast());
        click(a, R.id.ll_profession);
        pick();
        click(a, R.id.btn_finish_register);
        assertEquals("请填写单位名称", toast());
        type(a, R.id.et_firm, "某公司");
        click(a, R.id.btn_finish_register);
        assertEquals("请选择单位区域", toast());
        click(a, R.id.ll_firm_area);
        pick();
        assertFalse(text(a, R.id.tv_firm_area).isEmpty());
        click(a, R.id.btn_finish_register);
        assertEquals("请填写手机号码", toast());
        // A seven-digit number is rejected as a bad phone format.
        type(a, R.id.et_phone, "1390000");
        click(a, R.id.btn_finish_register);
        assertEquals("手机号码格式错误", toast());
        // Built without an intent, unlike the one started from the profile screen.
        Activity b = Robolectric.buildActivity(BandNewPhoneActivity.class).setup().get();
        click(b, R.id.rl_code);
        assertEquals("请输入新手机号", toast());
        type(b, R.id.et_phone, "137");
        click(b, R.id.rl_code);
        assertEquals("手机号格式错误", toast());
        type(b, R.id.et_phone, "13700000001");
        click(b, R.id.rl_forget);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_vcode, "1");
        click(b, R.id.rl_forget);
        BackendHelper.await(() -> "验证码已失效".equals(toast()));
        assertFalse(b.isFinishing());
    }

    /** Confirms the picker at the bottom of the screen with its current choice. */
    private static void pick() {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idle(0);
    }

    /**
     * Depth-first search of the view tree for the first TextView (buttons included) whose text
     * equals s exactly. The search stops only when performClick returns true, so a match without a
     * click listener lets it continue to later views. It returns false when nothing is clicked.
     */
    private static boolean clickText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A supplier login (second argument "1", usertype 1 in the answer) hides the industry row.
     * Saving passes validation without an industry and shows the submitting progress dialog.
     */
    @Test
    public void a02_8_supplierProfileIsSavedWithoutIndustry() {
        BackendHelper.answer(PORTAL + "phone_getUserByUid", "{\"onlineUser\":{\"username\":\"gys\",\"uid\":5,\"company\":\"某供应商\","
                + "\"completename\":\"浙江省杭州市西湖区\",\"phone\":\"13912345678\",\"usertype\":1}}");
        BackendHelper.login(c, "8", "1", "1");
        Activity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        BackendHelper.await(() -> "gys".equals(text(a, R.id.tv_name)));
        // a supplier has no industry row to fill in
        assertEquals(View.GONE, a.findViewById(R.id.ll_profession).getVisibility());
        click(a, R.id.btn_finish_register);
        assertEquals("正在提交数据", text(ShadowDialog.getLatestDialog(), R.id.progress_dialog_txt));
    }
}
