/*
 * Robolectric tests of the start and main shell against replies scripted with BackendHelper: each
 * test registers canned bodies by URL, builds GuideActivity or AlterMainActivity, waits with
 * BackendHelper.await for the asynchronous outcome, then checks recorded requests, toasts, SpUtils
 * values, started intents and shown dialogs. Started intents are read in order from the
 * application's shadow, where getNextStartedActivity removes the one it returns, so each check
 * sees the next screen opened after the previous one. The helpers at the end set up the device
 * check, collect both membership replies, find a showing dialog by type, capture the deep-link
 * listener by reflection and locate tabs and fragments.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonWebViewActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FestivalActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.GuideActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MallDrawActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ReadAgreementActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.EveryDayRewardDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.PictureDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VerifyCodeDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.YanZhengDialog;
import com.meldabex.hhenquiry.enquiryapp.views.RedPacketSendDialog;
import com.meldabex.hhenquiry.enquiryapp.views.RegistImageDialog;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.prinoria.alvideo.listener.BrandNameManager;
import com.prinoria.alvideo.listener.RedPackManager;
import com.prinoria.alvideo.listener.ShareClickListener;
import com.meldabex.hhenquiry.enquiryapp.views.AgreementDialog;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.js;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.nextToast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A01 start and main shell: guide, agreement, tabs, device check, member flags, popups, links. */
@RunWith(RobolectricTestRunner.class)
public class A01ShellTest {
    /**
     * Tests script the guide screen's image list under this address.
     */
    private static final String GUIDE = "http://www.app-server.example/api/phone_Guidspiclist";
    private Application app;

    @Before
    public void setUp() {
        BackendHelper.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a01_1_guideShowsImagesThenOpensMain() {
        // Two images: the first has an empty link and name, the second a link and a name, which
        // the taps below tell apart.
        BackendHelper.answer(GUIDE, "{\"glist\":[{\"gpic\":\"/g1.png\",\"linkUrl\":\"\",\"festivalname\":\"\"},"
                + "{\"gpic\":\"/g2.png\",\"linkUrl\":\"https://www.app-server.example/fest\",\"festivalname\":\"春节\"}]}");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView count = guide.findViewById(R.id.tv_count_down);
        // The countdown starts at three seconds per image: two images give 6 here, and the
        // one-image case below gives 3.
        BackendHelper.await(() -> count.getText().toString().startsWith("跳过 6"));
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // the first image has no link: a tap does nothing; the second opens its page
        pager.getChildAt(0).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        pager.setCurrentItem(1);
        // Running the main looper lets the page change settle before the second page is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(1).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadAgreementActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("GUIDEACTIVITY", link.getStringExtra("privacy"));
        assertEquals("春节", link.getStringExtra("linkName"));
        assertEquals("https://www.app-server.example/fest", link.getStringExtra("linkUrl"));
        // Following a guide link also finishes the guide.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void a01_1_guideCountdownSkipAndFailuresOpenMain() {
        // one image: "跳过 3", and the end of the countdown opens the main screen
        BackendHelper.answer(GUIDE, "{\"glist\":[{\"gpic\":\"/g1.png\"}]}");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView count = guide.findViewById(R.id.tv_count_down);
        BackendHelper.await(() -> count.getText().toString().startsWith("跳过 3"));
        // Four seconds is more than the 3-second countdown, so it has run out by the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertMainOpened(guide);
        // skip
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The skip control opens the main screen at once, without waiting out the countdown.
        guide.findViewById(R.id.ll_count_down).performClick();
        assertMainOpened(guide);
        // an empty list, a body that does not parse, and no answer at all
        for (String body : new String[]{"{\"glist\":[]}", "<html>", null}) {
            // Resetting before each case keeps an earlier case's reply from being reused, so the
            // null case runs with no scripted reply.
            BackendHelper.reset();
            if (body != null) {
                BackendHelper.answer(GUIDE, body);
            }
            GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // Failure cases show no countdown text to wait for, so the wait is on the guide
            // finishing.
            BackendHelper.await(g::isFinishing);
            assertMainOpened(g);
        }
    }

    @Test
    public void a01_1_startupRecordOnlyWithoutLogin() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // The first start's traffic is settled and cleared, so the check below sees only the
        // request from the restart.
        BackendHelper.settle();
        BackendHelper.reset();
        // Stopping and starting again brings the guide back to the foreground, which sends a
        // startup record with source 1 while no one is logged in.
        guide.pause().stop();
        guide.start();
        assertEquals("1", BackendHelper.request("/public/saveStartupRecord").param("source"));
        BackendHelper.settle();
        BackendHelper.reset();
        // After logging in as user 501 the same restart must send no startup record.
        BackendHelper.login(app, "501", "1", "1");
        guide.pause().stop();
        guide.start();
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("saveStartupRecord")));
    }

    @Test
    public void a01_2_agreementDialogLinksAgreeAndRefuse() {
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        // Without a logged-in user the agreement dialog is the latest dialog on the main screen's
        // first start.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The two links open the same agreement screen and differ only in the privacy extra: none
        // for the agreement, privacy for the privacy text.
        assertNull(agreement.getStringExtra("privacy"));
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertEquals("privacy", shadowOf(app).getNextStartedActivity().getStringExtra("privacy"));
        dialog.findViewById(R.id.btn_yes).performClick();
        // Agreeing dismisses the dialog and leaves the main screen running.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // refusing closes the app's main screen
        main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(main.isFinishing());
        // a logged-in user is not asked
        BackendHelper.login(app, "501", "1", "1");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        // getShownDialogs still holds the dialogs from the two earlier screens, so the check is
        // that no agreement dialog is showing, not that none exists.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AgreementDialog && d.isShowing()));
    }

    @Test
    public void a01_3_tabsLoginGateAndDoubleBackToLeave() {
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        // Tab 1 needs no login, so its fragment is shown and home is hidden.
        tab(main, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, "infmation").isVisible());
        assertTrue(fragment(main, "Home").isHidden());
        // Tabs 2 to 4 need a login: with none, each tap opens the login screen instead of creating
        // its fragment.
        for (int i = 2; i <= 4; i++) {
            tab(main, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(fragment(main, "yun"));
        assertNull(fragment(main, "offer"));
        assertNull(fragment(main, "mine"));
        assertTrue(fragment(main, "infmation").isVisible());
        // Tab 1 stays selected, shown by its label (child 1 of the tab) keeping the selected
        // color.
        assertEquals(Color.parseColor("#3475FE"), ((TextView) ((ViewGroup) tab(main, 1)).getChildAt(1)).getCurrentTextColor());
        // The first back press only toasts the prompt; the second finishes the screen.
        main.onBackPressed();
        assertEquals("再点一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void a01_3_loggedInTabsAndUnreadBadge() {
        BackendHelper.login(app, "501", "1", "1");
        BackendHelper.answer("https://www.pricing-service.example/info-admin/v1/message/getUnReadMessageCount",
                "{\"code\":200,\"data\":{\"totalCount\":5}}");
        ActivityController<AlterMainActivity> controller = Robolectric.buildActivity(AlterMainActivity.class).setup();
        AlterMainActivity main = controller.get();
        // The unread badge sits inside tab 3: its child 0 is a group whose child 1 is the badge
        // text.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) tab(main, 3)).getChildAt(0)).getChildAt(1);
        // The badge turns visible once the unread-count reply arrives, and totalCount 5 shows as
        // 5.
        BackendHelper.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("5", badge.getText().toString());
        assertEquals("501", BackendHelper.request("/getUnReadMessageCount").param("userId"));
        tab(main, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, "offer").isVisible());
        assertTrue(fragment(main, "Home").isHidden());
        tab(main, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, "mine").isVisible());
        assertTrue(fragment(main, "offer").isHidden());
        // coming back from the price screen selects the home tab again
        ChangeInfo.MSGPRICEACT = "MsgPriceAct";
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ChangeInfo.MSGPRICEACT);
        assertTrue(fragment(main, "Home").isVisible());
        assertTrue(fragment(main, "mine").isHidden());
    }

    @Test
    public void a01_4_newDeviceConfirmedBySmsCode() throws Exception {
        // deviceCheck leaves a logged-in user on a device that both checks refuse, so the
        // verification dialog is up.
        AlterMainActivity main = deviceCheck();
        YanZhengDialog dialog = awaitDialog(YanZhengDialog.class);
        // The message is the newMsg reply with its bold markup removed.
        assertEquals("换机验证", text(dialog, R.id.text_message));
        assertEquals("13800000000", text(dialog, R.id.text_phone));
        assertEquals("501", BackendHelper.request("/phone_YZUserinfoPhoneId").param("userInfo.userid"));
        assertEquals("dev-1", BackendHelper.request("/phone_YZUserinfoPhoneId").param("userInfo.phoneid"));
        // The device id goes to one check as a form parameter and to the other inside a JSON body.
        assertEquals("dev-1", new JSONObject(BackendHelper.request("/verify/equipment").body).getString("equipment"));
        // the verification page sends the SMS and reports back: the resend countdown starts
        dialog.findViewById(R.id.tv_send_code).performClick();
        Dialog verify = awaitDialog(VerifyCodeDialog.class);
        js(verify.findViewById(R.id.wv_view), "VerifyCode", "verifySuccess", "{\"data\":{\"success\":true}}");
        shadowOf(Looper.getMainLooper()).idle(); // the result reaches the dialog's listener on the main thread
        // One second after the reported verification success the resend label reads 59 seconds, so
        // the countdown starts at 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重发", text(dialog, R.id.tv_send_code));
        // The code check and binding replies are scripted only now, before the confirm button is
        // pressed.
        BackendHelper.answer("https://sms.enquiry.example/api/sms/public/verify", "{\"success\":true}");
        BackendHelper.answer("https://www.pricing-service.example/info-admin/c/user/update/equipment",
                "{\"code\":200,\"message\":\"绑定成功\"}");
        ((EditText) dialog.findViewById(R.id.et_code)).setText("1234");
        dialog.findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "绑定成功".equals(toast()));
        // The binding request carries the shown phone, the typed code and the device id.
        JSONObject bind = new JSONObject(BackendHelper.request("/update/equipment").body);
        assertEquals("13800000000", bind.getString("phone"));
        assertEquals("1234", bind.getString("code"));
        assertEquals("dev-1", bind.getString("equipment"));
        // A successful binding keeps the user logged in and the main screen open.
        assertEquals("501", SpUtils.getSp(app, "userid"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void a01_4_deviceCheckRefusalsLogOut() {
        deviceCheck();
        YanZhengDialog dialog = awaitDialog(YanZhengDialog.class);
        // Confirming with an empty code only toasts a prompt.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入验证码!", toast());
        nextToast();
        // A refused code shows the server's errMsg as the toast.
        BackendHelper.answer("https://sms.enquiry.example/api/sms/public/verify", "{\"success\":false,\"errMsg\":\"验证码已过期\"}");
        ((EditText) dialog.findViewById(R.id.et_code)).setText("0000");
        dialog.findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "验证码已过期".equals(toast()));
        nextToast();
        // the server refuses the binding: logged out, login screen
        BackendHelper.answer("https://sms.enquiry.example/api/sms/public/verify", "{\"success\":true}");
        // Code 500 makes the binding fail even though the code check passed, and its message is
        // what the toast shows.
        BackendHelper.answer("https://www.pricing-service.example/info-admin/c/user/update/equipment",
                "{\"code\":500,\"message\":\"设备绑定失败\"}");
        dialog.findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "设备绑定失败".equals(toast()));
        assertEquals("", SpUtils.getSp(app, "userid"));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // cancel logs out too, and leaving then says so
        nextToast();
        AlterMainActivity main = deviceCheck();
        awaitDialog(YanZhengDialog.class).findViewById(R.id.btn_cancle).performClick();
        assertEquals("已退出登录！", toast());
        assertEquals("", SpUtils.getSp(app, "userid"));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        nextToast();
        // This back press toasts at once instead of asking for a second press as in the tab test.
        main.onBackPressed();
        assertEquals("已退出登陆", toast());
    }

    @Test
    public void a01_5_memberFlagsFollowTheServer() {
        BackendHelper.login(app, "501", "1", "1");
        // memberPic is preset to 1 so that its reset to 0 can be seen.
        SpUtils.setSpint(app, "memberPic", 1);
        answerVip("{\"viplog\":[{\"vstype\":0},{\"vstype\":9}]}");
        // With entries of vstype 0 and 9 the message and bid flags become 1 while the preset pic
        // flag drops to 0.
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        awaitVipAnswers();
        assertEquals(1, SpUtils.getSpint(app, "memberMsg"));
        assertEquals(1, SpUtils.getSpint(app, "memberBid"));
        assertEquals(0, SpUtils.getSpint(app, "memberPic"));
        assertEquals("501", BackendHelper.request("/phone_YanzhenVipNew").param("userId"));
        // no membership any more: every flag is reset
        BackendHelper.reset();
        answerVip("{\"viplog\":[]}");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        awaitVipAnswers();
        assertEquals(0, SpUtils.getSpint(app, "memberMsg"));
        assertEquals(0, SpUtils.getSpint(app, "memberBid"));
    }

    @Test
    public void a01_5_expiredSessionOpensLoginAndRecordsAreSent() {
        BackendHelper.login(app, "501", "1", "1");
        BackendHelper.answer("http://www.pricehub.example/app/phone_isLogin", "{\"result\":false}");
        BackendHelper.answer("http://www.pricehub.example/app/phone_getEvaluateInfo", "{\"list\":[]}");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        // The session check sends the logged-in user's token as loginId, and its false result
        // clears userid and opens login.
        assertEquals("token-501", BackendHelper.request("/phone_isLogin").param("loginId"));
        BackendHelper.await(() -> "".equals(SpUtils.getSp(app, "userid")));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The connection record is sent with source type 3 on the same start.
        assertEquals("3", BackendHelper.request("/phoneuser_recordConnectionInfo").param("userRequest.sourcetype"));
        // no rating row yet: one is added
        Backend.Request add = BackendHelper.request("/phone_addEvaluateInfo");
        assertEquals("501", add.param("evaluateUserBean.userid"));
        assertEquals("3", add.param("evaluateUserBean.etype"));
        // rated long ago: the rating prompt comes again
        BackendHelper.login(app, "501", "1", "1");
        BackendHelper.answer("http://www.pricehub.example/app/phone_getEvaluateInfo",
                "{\"list\":[{\"esumday\":0,\"etype\":3,\"emodifytime\":\"2020-01-01 10:00:00\",\"eid\":9}]}");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        awaitDialog(HeartenDialog.class);
    }

    @Test
    public void a01_6_redPacketThenDailyRewardAndEvent() {
        BackendHelper.login(app, "501", "1", "1");
        SpUtils.setSp(app, "dataCity", "杭州市");
        // The red packet reply comes first; the hall advertisement, reward picture and event
        // picture replies are scripted for what follows its closing.
        BackendHelper.answer("http://www.pricing-service.example/hhxj/phone_redpacketPopUp", "{\"result\":true,"
                + "\"redpacketlog\":{\"rpsname\":\"满100可用\",\"redenddate\":\"2030-01-02 10:00:00\",\"rpsmoney\":10}}");
        BackendHelper.answer("https://www.pricing-service.example/info-admin/hall/advertisement/getHmsHallAdvertisement",
                "{\"code\":200,\"data\":{\"url\":\"https://h5.example/hall/7\",\"hallBrand\":\"品牌甲\",\"duration\":15,\"hid\":7}}");
        BackendHelper.answer("https://www.pricing-service.example/info-admin/back/advertisingGuide/boolGui",
                "{\"code\":200,\"data\":{\"imgUrl\":\"/reward.png\"}}");
        BackendHelper.answer("http://www.pricing-service.example/hhxj/phone_DianActicitypic",
                "{\"shareUrl\":\"https://act.example/a\",\"type\":0,\"imgurl\":\"/act.png\"}");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        RedPacketSendDialog red = awaitDialog(RedPacketSendDialog.class);
        // The dialog shows a fixed greeting and the packet's rpsname.
        assertEquals("示例平台赠送您一个专属红包!", text(red, R.id.tv_red_packet_info));
        assertEquals("满100可用", text(red, R.id.tv_man_jian));
        assertEquals("501", BackendHelper.request("/phone_redpacketPopUp").param("userId"));
        BackendHelper.request("/getHmsHallAdvertisement");
        BackendHelper.settle();
        // Closing the red packet brings up the daily reward and the event picture dialogs.
        red.findViewById(R.id.iv_close).performClick();
        EveryDayRewardDialog reward = awaitDialog(EveryDayRewardDialog.class);
        PictureDialog event = awaitDialog(PictureDialog.class);
        // The reward picture opens the hall page with every field of the hall advertisement reply:
        // url, brand, hid 7 and duration 15.
        reward.findViewById(R.id.iv_picture).performClick();
        Intent hall = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals("https://h5.example/hall/7", hall.getStringExtra("hallUrl"));
        assertEquals("品牌甲", hall.getStringExtra("hallBrand"));
        assertEquals(7, hall.getIntExtra("hid", 0));
        assertEquals(15, hall.getIntExtra("duration", 0));
        // The event picture opens the festival screen with the reply's shareUrl and the
        // ACTIVITYLIST marker.
        event.findViewById(R.id.iv_picture).performClick();
        Intent festival = shadowOf(app).getNextStartedActivity();
        assertEquals(FestivalActivity.class.getName(), festival.getComponent().getClassName());
        assertEquals("https://act.example/a", festival.getStringExtra("shareUrl"));
        assertEquals("ACTIVITYLIST", festival.getStringExtra("activityList"));
        // the red packet's image leads to membership
        ShadowDialog.reset();
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        awaitDialog(RedPacketSendDialog.class).findViewById(R.id.iv_picture).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a01_6_newUserBannerOpensProfileOrToastsServerMessage() {
        BackendHelper.login(app, "501", "1", "1");
        // The new-register marker makes the main screen ask for the registration banner.
        SpUtils.setSp(app, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.NEW_REGISTER);
        String url = "https://www.pricing-service.example/info-admin/v1/backnew/appIndex/getRegisterImageAndDays";
        BackendHelper.answer(url, "{\"code\":200,\"data\":{\"url\":\"/reg.png\",\"days\":7}}");
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        awaitDialog(RegistImageDialog.class).findViewById(R.id.tv_data).performClick();
        assertEquals(NewDataActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Tapping the banner opens the profile screen, finishes main and clears the marker to an
        // empty string.
        assertTrue(main.isFinishing());
        assertEquals("", SpUtils.getSp(app, ChangeInfo.IS_NEW_REGISTER));
        // an error answer is told to the user; no red packet is asked for a new user
        SpUtils.setSp(app, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.NEW_REGISTER);
        BackendHelper.reset();
        BackendHelper.answer(url, "{\"code\":500,\"message\":\"系统繁忙\"}");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        BackendHelper.await(() -> "系统繁忙".equals(toast()));
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("phone_redpacketPopUp")));
    }

    @Test
    public void a01_18_sharedLinkOpensItsScreen() throws Exception {
        RestoreSceneListener listener = mainSceneListener();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareSource", "38");
        params.put("recommendUserid", "77");
        // The draw counter is zeroed first so its rise to 1 shows the lotteryDraw link was
        // handled.
        ChangeInfo.MALL_LOTTERY_DRAW = 0;
        assertEquals(MallDrawActivity.class, listener.willRestoreScene(scene("lotteryDraw", params)));
        assertEquals(1, ChangeInfo.MALL_LOTTERY_DRAW);
        assertEquals("38", ChangeInfo.shareSource);
        assertEquals("77", ChangeInfo.recommendUserid);
        params.put("LocationInfoID", "12");
        params.put("LocationProID", "3");
        params.put("LocationMonths", "5");
        params.put("LocationYears", "2024");
        params.put("LocationBtnTitle", "杭州");
        // Number fields arrive as strings and are stored as ints: LocationInfoID "12" becomes
        // msgCityID 12, and the button title is kept as msgCityName.
        assertEquals(MsgPriceAct.class, listener.willRestoreScene(scene("mobInfoPrice", params)));
        assertEquals(12, ChangeInfo.msgCityID);
        assertEquals(2024, ChangeInfo.msgYears);
        assertEquals("杭州", ChangeInfo.msgCityName);
        params.put("shareSource", "9");
        assertEquals(BiddingInformationActivity.class, listener.willRestoreScene(scene("subscriptInfo", params)));
        // For subscriptInfo the shareSource, now 9, becomes SUB_IS_TYPE_MOBID.
        assertEquals(9, ChangeInfo.SUB_IS_TYPE_MOBID);
        // QueryCircle needs no parameters and works with a null map.
        assertEquals(ConsultCircleActivity.class, listener.willRestoreScene(scene("QueryCircle", null)));
        // An unknown path maps to no screen.
        assertNull(listener.willRestoreScene(scene("noSuchPage", params)));
    }

    @Test
    public void a01_19_videoButtonsOpenHallAndBalance() {
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        // The brand-name callback opens hall 12's details page in NewWebActivity, marked as video.
        BrandNameManager.getInstance().setBrandName("12", "品牌乙");
        Intent hall = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals("https://h5.pricing-service.example/hall/details/12?appForwarding=0", hall.getStringExtra("webUrl"));
        assertEquals("品牌乙", hall.getStringExtra("titleName"));
        assertEquals("12", hall.getStringExtra("hallId"));
        assertEquals(1, hall.getIntExtra("isVideo", 0));
        // a second tap at once is ignored
        BrandNameManager.getInstance().setBrandName("12", "品牌乙");
        assertNull(shadowOf(app).getNextStartedActivity());
        // The red packet callback opens the balance screen.
        RedPackManager.getInstance().setPosition();
        assertEquals(MineBalanceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The share callback has nothing to assert; idle runs whatever it posted to the main
        // looper.
        ShareClickListener.getInstance().setContentShareBack("v1", "sig", "品牌乙", "描述", "", 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlterMainActivity deviceCheck() {
        BackendHelper.login(app, "501", "1", "1");
        // Robolectric's settings store supplies dev-1 as ANDROID_ID, the device id seen in both
        // checks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        // Both checks refuse the device: data false here and result false below, whose newMsg
        // becomes the dialog text.
        BackendHelper.answer("https://www.pricing-service.example/info-admin/c/user/verify/equipment", "{\"code\":200,\"data\":false}");
        BackendHelper.answer("http://www.pricing-service.example/hhxj/phone_YZUserinfoPhoneId",
                "{\"result\":false,\"newMsg\":\"<b>换机验证</b>\"}");
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        awaitDialog(YanZhengDialog.class);
        return main;
    }

    private void answerVip(String json) {
        // The same body is scripted on both hosts because the main screen asks both for
        // membership.
        BackendHelper.answer("http://www.pricing-service.example/hhxj/phone_YanzhenVipNew", json);
        BackendHelper.answer("http://www.pricehub.example/app/phone_YanzhenVipNew", json);
    }

    private void awaitVipAnswers() {
        // Requests are counted by path suffix whatever the host, so the wait ends when both
        // membership requests are recorded; settle then lets their replies land.
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_YanzhenVipNew")).count() == 2);
        BackendHelper.settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) {
        // Waits until a showing dialog of the type exists, then returns the first such one; the
        // unchecked cast holds because the filter keeps only instances of type.
        BackendHelper.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()));
        return (T) ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().get();
    }

    /** The deep-link listener that the main screen registers for a logged-in user. */
    private RestoreSceneListener mainSceneListener() throws Exception {
        // The static listener field is cleared first so the value read afterwards is the one the
        // newly built main screen registered.
        Field field = MobLink.class.getDeclaredField("restoreSceneListener");
        field.setAccessible(true);
        field.set(null, null);
        BackendHelper.login(app, "501", "1", "1");
        Robolectric.buildActivity(AlterMainActivity.class).setup();
        return (RestoreSceneListener) field.get(null);
    }

    private static Scene scene(String path, HashMap<String, Object> params) {
        Scene scene = new Scene();
        scene.path = path;
        scene.params = params;
        return scene;
    }

    private static View tab(AlterMainActivity main, int position) {
        ViewGroup bar = main.findViewById(R.id.easy_navigation_bar);
        // Child 1 of the navigation bar is the tab row; positions 1 to 4 are the tabs used here.
        return ((ViewGroup) bar.getChildAt(1)).getChildAt(position);
    }

    private static Fragment fragment(AlterMainActivity main, String tag) {
        // Returns null for a tab whose fragment was never created.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void assertMainOpened(Activity from) {
        // Takes the next started intent, which must be the main screen, and the source screen must
        // be finishing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlterMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void a01_18_infoPriceLinkWithoutProvinceOpensNoScreen() throws Exception {
        RestoreSceneListener listener = mainSceneListener();
        // shared from a price item whose link carries no proId: the link's LocationProID is empty
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareSource", "5");
        params.put("recommendUserid", "77");
        params.put("LocationInfoID", "12");
        // Only LocationProID differs from the working mobInfoPrice case, and with it empty
        // willRestoreScene returns null.
        params.put("LocationProID", "");
        params.put("LocationMonths", "5");
        params.put("LocationYears", "2024");
        params.put("LocationBtnTitle", "杭州");
        assertNull(listener.willRestoreScene(scene("mobInfoPrice", params)));
    }
}
