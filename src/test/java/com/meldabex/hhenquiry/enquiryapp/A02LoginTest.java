/*
 * Robolectric tests for the login, sign-up and password-reset screens, driven by typing into
 * fields and clicking views. They check toasts, hint text, backend request parameters, values
 * saved through SpUtils and the screen started next. setUp resets BackendHelper and the lottery
 * login flag and sets the device's ANDROID_ID to "dev-1", which the tests expect to see sent as
 * phoneid and phoneKey. Canned backend answers are registered before each action. The static
 * helpers at the end enter text, read toasts past the app's toast throttle, advance the main
 * looper, simulate the verification page and open the next screen from its recorded intent;
 * A01WebTest reuses verifyPage's neighbours through the shared package.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ForgerPswdActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewRegisterActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewSetPasswordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RegisterActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RestPasswordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration and password reset (A02-1 … A02-5, A02-16). */
@RunWith(RobolectricTestRunner.class)
public class A02LoginTest {
    /**
     * Base of the plain-http enquiry API; each answer below appends an endpoint name to it.
     */
    private static final String HOST = "http://www.enquiry-host.example/hhxj/";
    /**
     * User record returned as onlineUser on login; its userid 7, linkman 张三 and checks 1 reappear
     * in the SpUtils assertions.
     */
    private static final String USER = "{\"userid\":7,\"phone\":\"13912345678\",\"checks\":1,\"usertype\":0,"
            + "\"linkman\":\"张三\",\"checkdata\":1,\"integral\":\"25\"}";
    /**
     * Field initialiser runs per test instance, so each test gets its own sandbox's application.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Reset because a02_2 sets the flag to 1 and expects login to route to the draw screen;
        // without the reset another test could inherit that route.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
        // Fixed device id, so the requests that carry phoneid or phoneKey can be checked against
        // "dev-1".
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a02_1_smsLoginLandsOnMainScreen() {
        // The answer carries num 4321, and the test later types that same code; resultType 1 means
        // an existing account.
        BackendHelper.answer(HOST + "phoneuser_loginPhoneCode", "{\"message\":\"验证码已发送\",\"num\":4321,\"resultType\":1}");
        BackendHelper.answer(HOST + "user_phoneCodeLogin", "{\"result\":true,\"token\":\"t1\",\"loginId\":\"L1\",\"onlineUser\":" + USER + "}");
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The agreement flag is saved as soon as the login screen is set up.
        assertEquals("agreement", SpUtils.getSp(c, "userAgreement"));
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.tv_code);
        assertEquals("13912345678", BackendHelper.request("phoneuser_loginPhoneCode").param("userInfo.phone"));
        BackendHelper.await(() -> "验证码已发送".equals(toast()));
        // After a successful send, the code button shows a countdown ending in 秒后重发.
        assertTrue(text(a, R.id.tv_code).endsWith("秒后重发"));
        type(a, R.id.et_code, "4321");
        click(a, R.id.btn_login);
        // Login completes in the background, so the test waits for the screen to finish before
        // reading the requests.
        BackendHelper.await(a::isFinishing);
        assertEquals("4321", BackendHelper.request("user_phoneCodeLogin").param("verificialCode"));
        // After login the device id is registered for user 7.
        assertEquals("7", BackendHelper.request("phone_addUserinfoPhoneId").param("userInfo.userid"));
        assertEquals("dev-1", BackendHelper.request("phone_addUserinfoPhoneId").param("userInfo.phoneid"));
        assertEquals("7", SpUtils.getSp(c, "userid"));
        assertEquals("L1", SpUtils.getSp(c, "loginId"));
        assertEquals("张三", SpUtils.getSp(c, "truename"));
        assertEquals("1", SpUtils.getSp(c, "checks"));
        assertEquals(AlterMainActivity.class.getName(), next(a));
    }

    @Test
    public void a02_1_smsSignUpAsksForPasswordThenProfile() {
        // resultType 2 sends the same flow down the sign-up path instead of logging in.
        BackendHelper.answer(HOST + "phoneuser_loginPhoneCode", "{\"message\":\"新用户\",\"num\":1111,\"resultType\":2}");
        BackendHelper.answer(HOST + "user_registerUsersNew", "{\"result\":true,\"userid\":9,\"loginId\":\"L9\"}");
        BackendHelper.answer("http://www.app.example/hhxj/user_uploadImage", "{\"result\":false,\"message\":\"设置失败\"}");
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.tv_code);
        BackendHelper.await(() -> "新用户".equals(toast()));
        type(a, R.id.et_code, "1111");
        click(a, R.id.btn_login);
        BackendHelper.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("13912345678", BackendHelper.request("user_registerUsersNew").param("userInfo.phone"));
        // The sign-up request carries a six-character password that the test never types.
        assertEquals(6, BackendHelper.request("user_registerUsersNew").param("userInfo.password").length());
        assertEquals("Register", SpUtils.getSp(c, "judgeRg"));
        assertEquals("9", SpUtils.getSp(c, "userid"));
        // The set-password screen is opened from the recorded intent, and the phone number has
        // been saved by then.
        Activity set = follow(a, NewSetPasswordActivity.class);
        assertEquals("13912345678", SpUtils.getSp(c, "phone"));
        type(set, R.id.et_password, "abc123");
        type(set, R.id.et_password_again, "abc124");
        click(set, R.id.btn_next);
        // Mismatched entries only reveal the hint; nothing is sent.
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_hint_msg).getVisibility());
        type(set, R.id.et_password_again, "abc123");
        click(set, R.id.btn_next);
        BackendHelper.await(() -> "设置失败".equals(toast()));
        // After the server reports failure, no password is stored.
        assertEquals("", SpUtils.getSp(c, "password"));
        // Replaces the answer with a success, so the same click now goes on to the profile screen.
        BackendHelper.answer("http://www.app.example/hhxj/user_uploadImage", "{\"result\":true}");
        click(set, R.id.btn_next);
        BackendHelper.await(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals("9", BackendHelper.request("user_uploadImage").param("userInfo.userid"));
        assertEquals("abc123", SpUtils.getSp(c, "password"));
        Intent data = shadowOf(set).getNextStartedActivity();
        assertEquals(NewDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals(9, data.getIntExtra("userid", 0));
        // The skip link opens the next screen with the REGISTER marker and the user id 9.
        click(set, R.id.tv_jump);
        Intent skip = shadowOf(set).getNextStartedActivity();
        assertEquals("REGISTER", skip.getStringExtra("tvJump"));
        assertEquals(9, skip.getIntExtra("userid", 0));
    }

    @Test
    public void a02_1_smsLoginRejectsBadInput() {
        BackendHelper.answer(HOST + "user_phoneCodeLogin", "{\"result\":false,\"message\":\"账号已冻结\"}");
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Phone checks come first: empty, then a number too short to be valid, each with its own
        // toast.
        click(a, R.id.tv_code);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_phone, "12345");
        click(a, R.id.tv_code);
        assertEquals("手机号格式错误", toast());
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.tv_code);
        // With no answer registered for the code request, the screen shows 获取验证码失败 and leaves the
        // code button enabled for a retry.
        BackendHelper.await(() -> "获取验证码失败".equals(toast()));
        assertTrue(a.findViewById(R.id.tv_code).isEnabled());
        click(a, R.id.btn_login);
        assertEquals("验证码不能为空", toast());
        type(a, R.id.et_code, "1234");
        click(a, R.id.btn_login);
        // With no code received yet, any typed code is rejected on the device; the requests check
        // below confirms that no login call was made.
        assertEquals("验证码错误", toast());
        type(a, R.id.et_code, "0");
        click(a, R.id.btn_login);
        assertEquals("验证码错误", toast());
        BackendHelper.settle();
        assertFalse(BackendHelper.requests().stream().anyMatch(r -> r.path.endsWith("user_phoneCodeLogin")));
        BackendHelper.answer(HOST + "phoneuser_loginPhoneCode", "{\"message\":\"验证码已发送\",\"num\":4321,\"resultType\":1}");
        click(a, R.id.tv_code);
        BackendHelper.await(() -> "验证码已发送".equals(toast()));
        type(a, R.id.et_code, "4321");
        click(a, R.id.btn_login);
        // Once a code has been received, the login request is sent and the server's message is
        // shown; the screen stays open and no userid is saved.
        BackendHelper.await(() -> "账号已冻结".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals("", SpUtils.getSp(c, "userid"));
    }

    @Test
    public void a02_2_passwordLoginRemembersAccount() {
        BackendHelper.answer(HOST + "phone_login", "{\"result\":true,\"token\":\"t2\",\"loginId\":\"L2\",\"onlineUser\":" + USER + "}");
        // Flag 1 sends a successful login to the draw screen and sets the flag back to 0.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 1;
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(a, R.id.et_pwd_phone, "zhangsan");
        type(a, R.id.et_pwd_code, "secret1");
        ((CheckBox) a.findViewById(R.id.cb_agre)).setChecked(true);
        click(a, R.id.btn_pwd_login);
        BackendHelper.await(a::isFinishing);
        assertEquals("secret1", BackendHelper.request("phone_login").param("userInfo.password"));
        // The loginId returned by login is sent as the Authorization header of the startup record
        // request.
        assertEquals("L2", BackendHelper.request("saveStartupRecord").headers.get("Authorization"));
        assertEquals("7", SpUtils.getSp(c, "userid"));
        assertEquals("0", SpUtils.getSp(c, "judgeType"));
        // The account and password are saved under the remember preferences, and the next login
        // screen pre-fills the account.
        assertEquals("zhangsan", c.getSharedPreferences("remember", 0).getString("zhanghao", ""));
        assertEquals("secret1", c.getSharedPreferences("remember", 0).getString("mima", ""));
        assertTrue(next(a).endsWith("MallDrawActivity"));
        assertEquals(0, ChangeInfo.MALL_LOTTERY_DRAW_LOGIN);
        Activity again = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals("zhangsan", text(again, R.id.et_pwd_phone));
        click(again, R.id.tv_forgot_pwd);
        assertEquals(ForgerPswdActivity.class.getName(), next(again));
        click(again, R.id.tv_register);
        assertEquals(NewRegisterActivity.class.getName(), next(again));
    }

    @Test
    public void a02_2_passwordLoginAgreementAndErrors() {
        BackendHelper.answer(HOST + "phone_login", "{\"result\":false,\"message\":\"密码错误\"}");
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(a, R.id.et_pwd_phone, "");
        click(a, R.id.btn_pwd_login);
        // An unticked agreement box opens a dialog first; confirming it ticks the box and
        // validation continues, giving the empty-account toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.cb_agre)).isChecked());
        assertEquals("账号不能为空", toast());
        type(a, R.id.et_pwd_phone, "zhangsan");
        type(a, R.id.et_pwd_code, "");
        click(a, R.id.btn_pwd_login);
        assertEquals("密码不能为空", toast());
        type(a, R.id.et_pwd_code, "bad");
        click(a, R.id.btn_pwd_login);
        BackendHelper.await(() -> "密码错误".equals(toast()));
        assertTrue(a.findViewById(R.id.btn_pwd_login).isEnabled());
        // An empty body is treated as a network failure, so this toast appears and the screen
        // stays open.
        BackendHelper.answer(HOST + "phone_login", "");
        click(a, R.id.btn_pwd_login);
        BackendHelper.await(() -> "网路开小差了,请稍后重试哦！".equals(toast()));
        assertFalse(a.isFinishing());
        click(a, R.id.iv_black);
        assertEquals(AlterMainActivity.class.getName(), next(a));
    }

    @Test
    public void a02_3_oneTapLoginFallsBackToOwnForms() {
        Activity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Runs the work posted at startup, so the one-tap check has finished and the account form
        // is the one shown.
        idle(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_zhmm).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_yjdl).getVisibility());
        ((CheckBox) a.findViewById(R.id.cb_local)).setChecked(true);
        click(a, R.id.btn_login_local);
        // One-tap login cannot read a phone number here, so both entry points stop at a toast
        // without any request.
        assertEquals("当前环境无法获取手机号！", toast());
        click(a, R.id.ll_phone_login);
        assertEquals("当前环境无法获取手机号！", toast());
        assertTrue(BackendHelper.requests().isEmpty());
    }

    @Test
    public void a02_4_registerWithCodeAndPassword() throws Exception {
        // The v3 endpoints use https, unlike HOST.
        String v3 = "https://www.enquiry-host.example/hhxj/";
        BackendHelper.answer(v3 + "user_registerV3", "{\"result\":true,\"userid\":11,\"loginId\":\"L11\"}");
        BackendHelper.answer(v3 + "phone_login", "{\"result\":true,\"loginId\":\"L11\",\"onlineUser\":" + USER + "}");
        Activity a = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        type(a, R.id.et_register_phone, "13912345678");
        click(a, R.id.tv_register_code);
        // Simulates the verification page reporting success; the code button is then disabled
        // while its countdown runs.
        verifyPage("{\"data\":{\"success\":true}}");
        assertFalse(a.findViewById(R.id.tv_register_code).isEnabled());
        type(a, R.id.et_register_code, "5678");
        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_password_two, "abc123");
        click(a, R.id.btn_login);
        BackendHelper.await(a::isFinishing);
        assertEquals("5678", BackendHelper.request("user_registerV3").param("verificialCode"));
        assertEquals("dev-1", BackendHelper.request("user_registerV3").param("phoneKey"));
        assertEquals("abc123", BackendHelper.request("phone_login").param("userInfo.password"));
        assertEquals("13912345678", BackendHelper.request("phone_login").param("userInfo.username"));
        // Sign-up sets the new-register marker before moving on to the main screen.
        assertEquals(ChangeInfo.NEW_REGISTER, SpUtils.getSp(c, ChangeInfo.IS_NEW_REGISTER));
        assertEquals(AlterMainActivity.class.getName(), next(a));
    }

    @Test
    public void a02_4_registerChecksShowHints() throws Exception {
        Activity a = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        click(a, R.id.btn_login);
        // The hints appear one at a time in a fixed order (phone empty, phone format, code empty,
        // password length, mismatch); each click shows only the first failing check.
        assertEquals("手机号不能为空", text(a, R.id.tv_hint_msg));
        type(a, R.id.et_register_phone, "139");
        click(a, R.id.btn_login);
        assertEquals("手机号格式错误", text(a, R.id.tv_hint_msg));
        type(a, R.id.et_register_phone, "13912345678");
        click(a, R.id.btn_login);
        assertEquals("验证码不能为空", text(a, R.id.tv_hint_msg));
        type(a, R.id.et_register_code, "5678");
        click(a, R.id.btn_login);
        assertEquals("密码长度不能少于6位数字", text(a, R.id.tv_hint_msg));
        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_password_two, "abc124");
        click(a, R.id.btn_login);
        assertEquals("两次密码不一致,请重新输入", text(a, R.id.tv_hint_msg));
        click(a, R.id.tv_register_code);
        // A failed verification shows its errMsg and re-enables the code button; no backend
        // request is made.
        verifyPage("{\"data\":{\"success\":false,\"errMsg\":\"发送太频繁\"}}");
        assertEquals("发送太频繁", toast());
        assertTrue(a.findViewById(R.id.tv_register_code).isEnabled());
        assertTrue(BackendHelper.requests().isEmpty());
    }

    @Test
    public void a02_5_resetForgottenPassword() throws Exception {
        BackendHelper.answer("https://smsapi.vendor.example/api/sms/public/verify", "{\"success\":true}");
        BackendHelper.answer("https://www.pricing.example/info-admin/c/user/public/update/password", "{\"code\":200}");
        // type 0 selects the forgotten-password mode of the screen.
        Intent start = new Intent(c, ForgerPswdActivity.class).putExtra("type", 0);
        Activity a = Robolectric.buildActivity(ForgerPswdActivity.class, start).setup().get();
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.tv_vcode);
        verifyPage("{\"data\":{\"success\":true}}");
        assertFalse(a.findViewById(R.id.tv_vcode).isEnabled());
        type(a, R.id.et_vcode, "2468");
        click(a, R.id.btn_login);
        BackendHelper.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The SMS vendor check sends the typed code in a JSON body.
        assertEquals("2468", new JSONObject(BackendHelper.request("public/verify").body).getString("code"));
        // The reset screen is opened from the recorded intent, which carries the phone and code
        // that go into the update body.
        Activity rest = follow(a, RestPasswordActivity.class);
        type(rest, R.id.edt_rest_pswd, "newpass1");
        type(rest, R.id.edt_rest_pswd1, "newpass1");
        click(rest, R.id.btn_ok);
        BackendHelper.await(rest::isFinishing);
        JSONObject body = new JSONObject(BackendHelper.request("update/password").body);
        assertEquals("13912345678", body.getString("phone"));
        assertEquals("2468", body.getString("code"));
        assertEquals("newpass1", body.getString("password"));
        assertEquals(NewLoginActivity.class.getName(), next(rest));
    }

    @Test
    public void a02_5_resetChecksAndWrongCode() {
        BackendHelper.answer("https://smsapi.vendor.example/api/sms/public/verify", "{\"success\":false}");
        BackendHelper.answer("https://www.pricing.example/info-admin/c/user/public/update/password", "{\"code\":500,\"message\":\"验证码已过期\"}");
        Activity a = Robolectric.buildActivity(ForgerPswdActivity.class).setup().get();
        click(a, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.btn_login);
        // Read straight from ShadowToast rather than through toast().
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_vcode, "1");
        click(a, R.id.btn_login);
        BackendHelper.await(() -> "验证码错误！".equals(toast()));
        // A rejected code starts no further screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        Intent start = new Intent(c, RestPasswordActivity.class).putExtra("phone", "13912345678").putExtra("vcode", "1");
        Activity rest = Robolectric.buildActivity(RestPasswordActivity.class, start).setup().get();
        click(rest, R.id.btn_ok);
        assertEquals("密码不能为空", toast());
        type(rest, R.id.edt_rest_pswd, "12345");
        type(rest, R.id.edt_rest_pswd1, "12346");
        click(rest, R.id.btn_ok);
        assertEquals("两次密码不一致", toast());
        type(rest, R.id.edt_rest_pswd1, "12345");
        click(rest, R.id.btn_ok);
        // Lengths 5 and 16 are both rejected and 15 is accepted, so the allowed range is 6 to 15
        // characters.
        assertEquals("请输入6-15位长度的密码", toast());
        type(rest, R.id.edt_rest_pswd, "1234567890123456");
        type(rest, R.id.edt_rest_pswd1, "1234567890123456");
        click(rest, R.id.btn_ok);
        assertEquals("请输入6-15位长度的密码", toast());
        type(rest, R.id.edt_rest_pswd, "123456789012345");
        type(rest, R.id.edt_rest_pswd1, "123456789012345");
        click(rest, R.id.btn_ok);
        BackendHelper.await(() -> "验证码已过期".equals(toast()));
        // A server error shows its message and keeps the screen open.
        assertFalse(rest.isFinishing());
    }

    @Test
    public void a02_16_oldRegistrationLeadsToProfileForm() {
        // Older registration flow on a separate host.
        String old = "http://www.enquiry.example/enquiry/";
        BackendHelper.answer(old + "phoneuser_verificationPhone", "{\"message\":\"已发送\",\"num\":3579}");
        BackendHelper.answer(old + "user_registerUsers", "{\"result\":true,\"userid\":12}");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_login_commit);
        assertEquals("账号不能为空", toast());
        type(login, R.id.edt_login_number, "zhangsan");
        click(login, R.id.rl_login_commit);
        assertEquals("密码不能为空", toast());
        click(login, R.id.rl_register_commit);
        Activity a = follow(login, RegisterActivity.class);
        type(a, R.id.et_phone, "13912345678");
        // The code must equal the num from the send answer: "0" before any send and "3578" against
        // 3579 are both rejected.
        type(a, R.id.et_code, "0");
        click(a, R.id.btn_next_step);
        assertEquals("验证码错误", text(a, R.id.tv_hint_msg));
        click(a, R.id.rl_code);
        BackendHelper.await(() -> "已发送".equals(toast()));
        type(a, R.id.et_code, "3578");
        click(a, R.id.btn_next_step);
        assertEquals("验证码错误", text(a, R.id.tv_hint_msg));
        type(a, R.id.et_code, "3579");
        type(a, R.id.edt_register_pwd, "abc12");
        type(a, R.id.edt_register_pwd1, "abc12");
        click(a, R.id.btn_next_step);
        // Five characters are below this screen's six-character minimum.
        assertEquals("密码长度不能少于6位数", text(a, R.id.tv_hint_msg));
        type(a, R.id.edt_register_pwd, "abc123");
        type(a, R.id.edt_register_pwd1, "abc123");
        click(a, R.id.btn_next_step);
        // Success is signalled by a dialog, so the test waits for it to show before confirming.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", BackendHelper.request("user_registerUsers").param("userInfo.usertype"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Intent user = shadowOf(a).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("REGISTER", user.getStringExtra("wiatfor"));
        assertEquals(12, user.getIntExtra("userid", 0));
        // This older flow stores the password under the key "pwd".
        assertEquals("abc123", SpUtils.getSp(c, "pwd"));
    }

    /** Acts as the verification page: it reports its result through the dialog's JS bridge, on the bridge's own thread. */
    static void verifyPage(String result) throws InterruptedException {
        // The WebView is looked up in the latest dialog, so the verification dialog must already
        // be showing.
        BackendHelper.jsOnBridgeThread(ShadowDialog.getLatestDialog().findViewById(R.id.wv_view), "VerifyCode", "verifySuccess", result);
        // Runs the main-thread work that the bridge posted, so the screen's reaction is visible on
        // return.
        idle(0);
    }

    /** The latest toast; then lets the next one show (ToastAllUtils drops one within 1 s of the last). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Plain toasts without a custom view: the text is read directly and the clock is not
        // advanced.
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Custom toast layout: the message is read from its toast_msg view.
        String s = text(t.getView(), R.id.toast_msg);
        idle(1000);
        return s;
    }

    /**
     * Advances the main looper's clock by ms and runs tasks due by then; idle(0) runs only tasks
     * that are already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Fails with an exception if no screen has been started since the last read.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Checks the started class, then builds the screen from that same intent so its extras carry
     * over.
     */
    static <T extends Activity> T follow(Activity a, Class<T> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }
}
