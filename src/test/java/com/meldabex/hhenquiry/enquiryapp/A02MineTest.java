/*
 * Robolectric tests drive the Mine tab of AlterMainActivity and the settings, log-out,
 * account-cancellation, collection and footprint screens it leads to. Each test registers canned
 * server answers and stores login state with BackendHelper.login and SpUtils before building a
 * screen. It then taps rows and checks the activity started, the views filled from the answers and
 * the parameters sent. Checks on server-fed values go through BackendHelper.await. openMine, tab
 * and clickNext share the main field, so clickNext needs openMine or a direct build to have run
 * first.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterFootActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterSettingActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ChangePasswordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExtionRoomActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LogoutActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LogoutDescribeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonalDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemMsgActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.follow;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.verifyPage;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, settings, log-out, account cancellation, collections and footprints (A02-7 … A02-12). */
@RunWith(RobolectricTestRunner.class)
public class A02MineTest {
    /**
     * Base address under which the Mine tab's answers are registered; the settings and collection
     * tests register theirs under other bases.
     */
    private static final String APP = "http://www.enquiry.example/app/";
    private final Context c = RuntimeEnvironment.getApplication();
    /**
     * Main activity of the current test, set by openMine or built directly, and read by clickNext,
     * so it must exist before any clickNext call.
     */
    private AlterMainActivity main;

    @Before
    public void setUp() {
        // Gives each test a fresh BackendHelper state, so answers registered by one test cannot
        // serve another.
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a02_7_mineTabShowsAccountAndOpensSections() {
        // The first argument becomes the stored userid, as a02_10 reads "8" back after logging in
        // as "8"; it also appears as "token-7" in the write-off Authorization header. These values
        // and the prefs below are set before openMine builds the tab.
        BackendHelper.login(c, "7", "0", "1");
        SpUtils.setSp(c, "truename", "张三");
        // The integral value "25" is expected on screen as "25积分", and it is checked directly
        // after the await rather than inside it.
        SpUtils.setSp(c, "integral", "25");
        SpUtils.setSp(c, "checkdata", "1");
        // Every request the tab fires on opening gets an answer here, so each server-fed field
        // below has a value to wait for.
        BackendHelper.answer("https://www.enquiry.example/info-admin/brand/project/getIsVendor", "{\"code\":200,\"data\":1}");
        BackendHelper.answer(APP + "phone_getIsService", "{\"service\":1}");
        BackendHelper.answer(APP + "sys_getMessageNum", "{\"count\":3}");
        BackendHelper.answer("https://www.enquiry.example/info-admin/v1/message/getUnReadMessageCount", "{\"code\":200,\"data\":{\"feedBackCount\":2}}");
        BackendHelper.answer(APP + "phone_vipInfo", "{\"costList\":[{\"money\":99}]}");
        // iTotalDisplayRecords 2 gives the "2个现金红包，" prefix checked below; the rest of that text
        // depends on redenddate, so only the prefix is compared.
        BackendHelper.answer(APP + "redpacketlog_myAllRedpacketlogList", "{\"iTotalDisplayRecords\":2,\"data\":[{\"redenddate\":\"2000-01-01 00:00:00\"}]}");
        // 12.50 is expected on screen as "12.5", so the card text drops the trailing zero; the
        // balance "8.8" gains the 元 suffix.
        BackendHelper.answer(APP + "vipcharge_getTotalMoney", "{\"totalMoney\":12.50}");
        BackendHelper.answer("https://www.enquiry.example/info-admin/userBalance/query", "{\"code\":200,\"data\":{\"balance\":\"8.8\"}}");
        View mine = openMine();
        // A single await covers every server-fed field, since their answers land after the tab is
        // built; the assertions after it then read values that are already in place.
        BackendHelper.await(() -> text(mine, R.id.tv_total_balance).equals("8.8元") && text(mine, R.id.tv_hhzj_msg_num).equals("3")
                && text(mine, R.id.tv_card_info).equals("储值卡余额为12.5元") && text(mine, R.id.tv_redbag_info).startsWith("2个现金红包，")
                && text(mine, R.id.tv_feedback_num).equals("2") && mine.findViewById(R.id.rl_rkkb).getVisibility() == View.VISIBLE
                && mine.findViewById(R.id.rl_center_member).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(mine, R.id.tv_center_name));
        assertEquals("25积分", text(mine, R.id.tv_integral_info));
        assertEquals(StringUtils.getVersion(c), text(mine, R.id.tv_code));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_hhzj_pt).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_center_collect).getVisibility());
        // Under this login rl_center_room stays hidden while the collect row shows.
        assertEquals(View.GONE, mine.findViewById(R.id.rl_center_room).getVisibility());
        // Each clickNext takes the started intent off Robolectric's queue, so every row is matched
        // only against the activity it starts itself.
        assertEquals(PersonalDataActivity.class.getName(), clickNext(mine, R.id.rl_personal_data));
        assertEquals(CenterSettingActivity.class.getName(), clickNext(mine, R.id.rl_center_setting));
        assertEquals(SystemMsgActivity.class.getName(), clickNext(mine, R.id.rl_center_msg));
        assertEquals(CenterCollectActivity.class.getName(), clickNext(mine, R.id.rl_center_collect));
        assertEquals(LogoutActivity.class.getName(), clickNext(mine, R.id.rl_logout));
        assertTrue(clickNext(mine, R.id.rl_center_member).endsWith("MemberActivity"));
        assertEquals(CenterEnquiryActivity.class.getName(), clickNext(mine, R.id.tv_center_enquiry));
        // These two rows start an intent identified by an extra rather than by its component, so
        // the extra is what gets checked.
        click(mine, R.id.rl_tack_pictures);
        assertEquals("ConsultCircleActivity", shadowOf(main).getNextStartedActivity().getStringExtra("ACTIVITY"));
        click(mine, R.id.rl_privacy);
        assertEquals("privacy", shadowOf(main).getNextStartedActivity().getStringExtra("privacy"));
    }

    @Test
    public void a02_7_mineTabGatesByLoginAndReview() {
        // Built before any login, so tab 4 starts NewLoginActivity and no fragment tagged "mine"
        // is ever added.
        main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        tab(4);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mine"));

        BackendHelper.login(c, "7", "0", "3");
        // With checkdata "0", the personal-data row opens NewDataActivity carrying the
        // hqyzActivity extra, and the member row starts an intent with the wiatfor extra.
        SpUtils.setSp(c, "checkdata", "0");
        View mine = openMine();
        click(mine, R.id.rl_personal_data);
        Intent data = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("HQYZACTIVITY", data.getStringExtra("hqyzActivity"));
        click(mine, R.id.rl_center_member);
        assertEquals("wiatFor", shadowOf(main).getNextStartedActivity().getStringExtra("wiatfor"));
        // With checks "0", the member and enquiry rows both open WaitForActivity; with checks "4",
        // the pictures row again starts an intent carrying wiatfor.
        SpUtils.setSp(c, "checks", "0");
        assertEquals(WaitForActivity.class.getName(), clickNext(mine, R.id.rl_center_member));
        assertEquals(WaitForActivity.class.getName(), clickNext(mine, R.id.rl_center_enquiry));
        SpUtils.setSp(c, "checks", "4");
        click(mine, R.id.tv_tack_pictures);
        assertEquals("wiatFor", shadowOf(main).getNextStartedActivity().getStringExtra("wiatfor"));
        // An empty userid makes the enquiry row and the head photo show the login prompt dialog,
        // and its sure button starts NewLoginActivity.
        SpUtils.setSp(c, "userid", "");
        click(mine, R.id.rl_center_enquiry);
        assertEquals("暂未登录,是否登录", dialogText(ShadowDialog.getLatestDialog()));
        click(mine, R.id.iv_center_photo);
        assertEquals("暂未登录,是否登录", dialogText(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a02_9_settingsClearCacheCheckUpdateChangePassword() throws Exception {
        String api = "http://www.cost-app.example/api/";
        BackendHelper.login(c, "7", "0", "1");
        // Writes 4096 bytes into the cache dir, so the size shown is not "0K" before clearing and
        // the file's deletion can be checked afterwards.
        try (FileOutputStream out = new FileOutputStream(new File(c.getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        Activity a = Robolectric.buildActivity(CenterSettingActivity.class).setup().get();
        assertFalse("0K".equals(text(a.getWindow().getDecorView(), R.id.tv_cache)));
        click(a.getWindow().getDecorView(), R.id.rl_cache);
        assertEquals("确定要清空所有缓存数据？", dialogText(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("0K", text(a.getWindow().getDecorView(), R.id.tv_cache));
        assertFalse(new File(c.getCacheDir(), "old.bin").exists());

        // The listed app_version equals the installed one, so once permissions are granted the
        // check ends with the already-up-to-date toast.
        BackendHelper.answer(api + "phone_downloadApp", "{\"downloadzoneList\":[{\"dname\":\"行行造价APP安卓版\",\"app_version\":\""
                + StringUtils.getVersion(c) + "\"}]}");
        click(a.getWindow().getDecorView(), R.id.rl_version);
        // The version row first asks for permission with request code 102; if both results come
        // back denied, only the refusal toast is shown.
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(102, new String[2], new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限申请失败，用户拒绝权限", toast());
        // With both storage permissions granted, the same tap goes on to fetch the version list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.getWindow().getDecorView(), R.id.rl_version);
        BackendHelper.await(() -> "已经是最新版了哦！".equals(toast()));
        // An answer that is not JSON takes the parse-failure path, which ends in the not-found
        // toast.
        BackendHelper.answer(api + "phone_downloadApp", "not json");
        click(a.getWindow().getDecorView(), R.id.rl_version);
        BackendHelper.await(() -> "小行行查不到啦！".equals(toast()));

        // A non-empty list makes the rating row show HeartenDialog;
        // a02_9_mineRowsClearCacheAndAskForRating answers an empty list and gets a toast instead.
        BackendHelper.answer(api + "phone_getEvaluateInfo", "{\"list\":[{\"eid\":5}]}");
        click(a.getWindow().getDecorView(), R.id.rl_evaluate);
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof HeartenDialog);
        assertEquals("7", BackendHelper.request("phone_getEvaluateInfo").param("userid"));

        click(a.getWindow().getDecorView(), R.id.rl_change_psd);
        Activity pwd = follow(a, ChangePasswordActivity.class);
        // The password form posts to USER_UPLOADIMAGE; a true result finishes the screen and
        // stores the new password in prefs.
        BackendHelper.answer(com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo.USER_UPLOADIMAGE, "{\"result\":true}");
        ((EditText) pwd.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) pwd.findViewById(R.id.et_password_again)).setText("abc123");
        click(pwd.getWindow().getDecorView(), R.id.btn_ok);
        BackendHelper.await(pwd::isFinishing);
        assertEquals("abc123", SpUtils.getSp(c, "password"));
    }

    @Test
    public void a02_9_mineRowsClearCacheAndAskForRating() throws Exception {
        BackendHelper.login(c, "7", "0", "1");
        // The empty evaluate list leads to the toast, and a listed version of "0.0.1" that differs
        // from the installed one makes the version row open UpdateAPPDialog.
        BackendHelper.answer(APP + "phone_getEvaluateInfo", "{\"list\":[]}");
        BackendHelper.answer(APP + "phone_downloadApp", "{\"downloadzoneList\":[{\"dname\":\"行行造价APP安卓版\",\"app_version\":\"0.0.1\"}]}");
        try (FileOutputStream out = new FileOutputStream(new File(c.getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        // The Mine tab repeats the setting rows, so clearing the cache works the same way from
        // here.
        View mine = openMine();
        click(mine, R.id.rl_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("0K", text(mine, R.id.tv_cache));
        click(mine, R.id.rl_evaluate);
        BackendHelper.await(() -> "很期待与你见面哦！".equals(toast()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine, R.id.rl_version);
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof com.meldabex.hhenquiry.enquiryapp.utils.UpdateAPPDialog);
        assertEquals(ChangePasswordActivity.class.getName(), clickNext(mine, R.id.rl_change_psd));
        assertTrue(clickNext(mine, R.id.rl_about_us).endsWith("AboutUsActivity"));
    }

    @Test
    public void a02_10_logOutFromMineAndSettings() {
        BackendHelper.login(c, "7", "0", "1");
        View mine = openMine();
        // Confirming log-out clears both userid and loginId and starts NewLoginActivity from main.
        click(mine, R.id.btn_exit_login);
        assertEquals("您确定要退出吗!", dialogText(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("", SpUtils.getSp(c, "userid"));
        assertEquals("", SpUtils.getSp(c, "loginId"));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logs in again under another userid so that the cancel check proves the login is left
        // alone: "8" survives btn_cancle and is cleared only by btn_sure.
        BackendHelper.login(c, "8", "0", "1");
        Activity a = Robolectric.buildActivity(CenterSettingActivity.class).setup().get();
        click(a.getWindow().getDecorView(), R.id.btn_exit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertEquals("8", SpUtils.getSp(c, "userid"));
        click(a.getWindow().getDecorView(), R.id.btn_exit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("", SpUtils.getSp(c, "userid"));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a02_11_cancelAccount() throws Exception {
        // Both the SMS verification and the write-off call are answered before the screen is
        // built.
        BackendHelper.answer("https://sms.portal.example/api/sms/public/verify", "{\"success\":true}");
        BackendHelper.answer("https://www.enquiry-service.example/info-admin/c/user/writeOff", "{\"code\":200,\"message\":\"注销成功\"}");
        BackendHelper.login(c, "7", "0", "1");
        SpUtils.setSp(c, "truename", "张三");
        Activity a = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals("张三", text(v, R.id.tv_center_name));
        // The phone field is filled from the login and is not focusable, so the code always goes
        // to the logged-in number.
        assertEquals("13800000000", text(v, R.id.et_phone));
        assertFalse(v.findViewById(R.id.et_phone).isFocusable());
        // verifyPage answers the verification step that requesting a code goes through; tv_code is
        // disabled afterwards.
        click(v, R.id.tv_code);
        verifyPage("{\"data\":{\"success\":true}}");
        assertFalse(v.findViewById(R.id.tv_code).isEnabled());
        click(v, R.id.btn_next);
        assertEquals("请获取验证码", toast());
        ((EditText) v.findViewById(R.id.et_code)).setText("1357");
        click(v, R.id.btn_next);
        // The wait ends once the describe screen has been started; by then the verify request
        // carrying the typed code has been sent.
        BackendHelper.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("1357", new JSONObject(BackendHelper.request("public/verify").body).getString("code"));
        // follow builds the next activity from the intent a started, so phone and code travel
        // through that intent into the write-off body.
        Activity d = follow(a, LogoutDescribeActivity.class);
        View dv = d.getWindow().getDecorView();
        click(dv, R.id.tv_read);
        assertEquals("logout", shadowOf(d).getNextStartedActivity().getStringExtra("privacy"));
        // Without cb_agre ticked, tapping logout only shows the toast; once it is ticked, the
        // write-off request goes out carrying phone, code and the login token.
        click(dv, R.id.btn_logout);
        assertEquals("请阅读并勾选注销须知", toast());
        ((CheckBox) dv.findViewById(R.id.cb_agre)).setChecked(true);
        click(dv, R.id.btn_logout);
        BackendHelper.await(() -> "注销成功".equals(toast()));
        JSONObject body = new JSONObject(BackendHelper.request("writeOff").body);
        assertEquals("13800000000", body.getString("phone"));
        assertEquals("1357", body.getString("code"));
        assertEquals("token-7", BackendHelper.request("writeOff").headers.get("Authorization"));
        // A successful write-off clears userid and starts NewLoginActivity.
        assertEquals("", SpUtils.getSp(c, "userid"));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a02_11_cancelAccountRefusals() {
        // Both services refuse; the errMsg and message texts are expected back verbatim as toasts.
        BackendHelper.answer("https://sms.portal.example/api/sms/public/verify", "{\"success\":false,\"errMsg\":\"验证码不正确\"}");
        BackendHelper.answer("https://www.enquiry-service.example/info-admin/c/user/writeOff", "{\"code\":500,\"message\":\"存在未完成订单\"}");
        BackendHelper.login(c, "7", "0", "1");
        Activity a = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        ((EditText) v.findViewById(R.id.et_code)).setText("1");
        click(v, R.id.btn_next);
        BackendHelper.await(() -> "验证码不正确".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The failed verify never starts the describe screen, so it is built directly with the
        // phone and code extras the first screen would pass.
        Intent start = new Intent(c, LogoutDescribeActivity.class).putExtra("phone", "13800000000").putExtra("code", "1");
        Activity d = Robolectric.buildActivity(LogoutDescribeActivity.class, start).setup().get();
        ((CheckBox) d.findViewById(R.id.cb_agre)).setChecked(true);
        click(d.getWindow().getDecorView(), R.id.btn_logout);
        BackendHelper.await(() -> "存在未完成订单".equals(toast()));
        // A code of 500 leaves the login in place and starts nothing.
        assertEquals("7", SpUtils.getSp(c, "userid"));
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void a02_12_collectionsAndFootprints() {
        BackendHelper.login(c, "7", "0", "1");
        // clist holds two items, so the adapter count reaching 2 marks that the first page has
        // loaded.
        BackendHelper.answer("http://www.pricing.example/app/phone_mycollectionq", "{\"clist\":[{\"cgallery\":31},{\"cgallery\":32}]}");
        Activity a = Robolectric.buildActivity(CenterCollectActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) a.findViewById(R.id.ptr_gridView)).getRefreshableView();
        BackendHelper.await(() -> grid.getAdapter().getCount() == 2);
        assertEquals("7", BackendHelper.request("phone_mycollectionq").param("collectionq.cfounder"));
        // Item 1 holds cgallery 32, which is passed on as the string extra tp_hid "32".
        shadowOf(grid).performItemClick(1);
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(ExtionRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("32", room.getStringExtra("tp_hid"));
        // Resets and then answers an empty list, so the load from the end adds nothing.
        BackendHelper.reset();
        BackendHelper.answer("http://www.pricing.example/app/phone_mycollectionq", "{\"clist\":[]}");
        PullToRefreshGridView ptr = a.findViewById(R.id.ptr_gridView);
        // Ends the current refresh state before switching to PULL_FROM_END, then triggers a load
        // from the end.
        ptr.onRefreshComplete();
        ptr.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptr.setRefreshing(false);
        // With 2 items already shown, the next page starts at startNo "2"; the empty answer then
        // leaves the count at 2.
        assertEquals("2", BackendHelper.request("phone_mycollectionq").param("startNo"));
        BackendHelper.settle();
        assertEquals(2, grid.getAdapter().getCount());

        BackendHelper.answer("https://api.enquiry.example/app/phone_myfoot", "{\"flist\":[]}");
        Activity f = Robolectric.buildActivity(CenterFootActivity.class).setup().get();
        BackendHelper.request("phone_myfoot");
        // An empty flist makes ll_no_center visible.
        BackendHelper.await(() -> f.findViewById(R.id.ll_no_center).getVisibility() == View.VISIBLE);
        assertEquals("7", BackendHelper.request("phone_myfoot").param("footprint.ffounder"));
    }

    /**
     * The fragment tagged "mine" exists only for a logged-in user, as
     * a02_7_mineTabGatesByLoginAndReview shows, so call this after login.
     */
    private View openMine() {
        main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        tab(4);
        return main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    /**
     * Child 1 of the navigation bar holds the tab buttons, indexed from 0. Idling the main looper
     * lets the fragment switch take effect before the caller looks the fragment up.
     */
    private void tab(int position) {
        ViewGroup bar = main.findViewById(R.id.easy_navigation_bar);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws if main started nothing, since getNextStartedActivity then returns null.
     */
    private String clickNext(View root, int id) {
        click(root, id);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The app's confirm dialogs show their message in text_message.
     */
    private static String dialogText(Dialog d) {
        return text(d, R.id.text_message);
    }
}
