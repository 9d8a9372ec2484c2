/*
 * Robolectric tests for membership: the member centre's status for each tier, the plan and price
 * screen, payment through WeChat, Alipay or an order the server settles itself, the success and
 * failure result screens, and the gift web page. The tests follow the same pattern as the mall
 * tests: register answers, build the screen, check the outgoing request, settle, then assert. This
 * class also holds the static helpers start, toast, next and row that A11MallTest imports. setUp
 * logs in user 42 and sets ChangeInfo.PAY_WECHART to 100, and the @After settles outstanding
 * requests.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.GiveRecordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberGiveActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PaySuccessActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayUnSuccessActivity;
import com.meldabex.hhenquiry.enquiryapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import backend.Backend;
import com.meldabex.hhenquiry.enquiryapp.activity.NewMemberPayActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayMemberActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A11MemberTest {
    /**
     * Base URL for the member-centre answers.
     */
    private static final String HOST = "http://www.server.example/enquiry/";
    /**
     * Base URL for the plan, red-packet and price answers.
     */
    private static final String COST = "https://www.costquery.example/";
    /**
     * Three plans, with vsid 3 the only one that has a vsfont; area 7 charges and area 8 does not;
     * the user has 50 integral. a11_2_choosePlanGetsAmount expects plan 3 and area 7 to be picked
     * from this answer.
     */
    private static final String TIERS = "{\"hint\":\"限时优惠\",\"userInfo\":{\"integral\":\"50\",\"username\":\"张三\"},"
            + "\"areaslist\":[{\"areaid\":7,\"areaname\":\"北京\",\"charge\":1},{\"areaid\":8,\"areaname\":\"天津\",\"charge\":0}],"
            + "\"vipsettingslist\":[{\"vsid\":1,\"amoney\":30,\"money\":40,\"vsname\":\"一个月\"},"
            + "{\"vsid\":2,\"amoney\":60,\"money\":80,\"vsname\":\"半年\"},{\"vsid\":3,\"amoney\":100,\"money\":150,\"vsname\":\"一年\",\"vsfont\":\"最划算\"}]}";
    private Application app;

    @Before
    public void setUp() {
        app = start();
        // PAY_WECHART starts each test at 100, the value a11_4_payFailureReportsOrder expects the
        // failure screen to restore.
        ChangeInfo.PAY_WECHART = 100;
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** The text of the latest toast, also of ToastAllUtils' own-view toasts; the next one may show at once. */
    static String toast() {
        String text = BackendHelper.toast();
        // Clearing the flag matters when checks in a row expect different toasts, as with the
        // three taps in a11_2_planChecksAndDirectSubmit.
        ReflectionHelpers.setStaticField(ToastAllUtils.class, "isShowing", false);
        return text;
    }

    static Intent next() {
        // Takes the next started activity from the application's shadow, so each call consumes one
        // intent. Starts made from any screen in the test land here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Row pos of a list, laid out as on a screen. */
    static View row(RecyclerView list, int pos) {
        // An exact 1080x1920 measure followed by layout makes the RecyclerView bind its visible
        // rows. Before layout, findViewHolderForAdapterPosition finds no holder, and a row beyond
        // the screen would still have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Before each test: no answers, a logged-in user, no shared flag left set. */
    static Application start() {
        // Answers are cleared before the login. The login puts user 42 in place, and requests in
        // both classes carry that id, for example as createuser 42 and in the token-42
        // Authorization header.
        BackendHelper.reset();
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "42", "0", "1");
        return app;
    }

    @Test
    public void a11_1_memberCentreShowsStatus() {
        BackendHelper.answer(HOST + "phone_YanzhenVipNew",
                "{\"viplog\":[{\"vstype\":1,\"enddate\":\"2030-05-01 10:00:00\"}],\"minviplog\":{\"vstype\":1,\"endTime\":\"2030-05-01 10:00:00\"}}");
        BackendHelper.answer(HOST + "phone_vipInfo", "{\"costList\":[{\"vstype\":0},{\"vstype\":1},{\"vstype\":2}]}");
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        BackendHelper.request("phone_vipInfo");
        BackendHelper.settle();
        assertEquals("会员中心", text(a, R.id.text_title));
        assertEquals(View.GONE, a.findViewById(R.id.btn_wechat).getVisibility());
        // The date part of enddate becomes the expiry text, and the button switches to renewal.
        assertEquals("2030-05-01到期", text(a, R.id.tv_listing_time));
        assertEquals("前往续费", text(a, R.id.btn_listing_mb));
        // The status is also written to SpUtils: memberListing becomes 1, the expiry date is
        // stored, and leastTime is built from minviplog's endTime with the seconds dropped.
        assertEquals(1, SpUtils.getSpint(app, "memberListing"));
        assertEquals("2030-05-01", SpUtils.getSp(app, "listingDqTime"));
        assertEquals("清单定额会员2030-05-01 10:00到期", SpUtils.getSp(app, "leastTime"));
        click(a, R.id.btn_msg_mb);
        Intent next = next();
        assertEquals(NewMemberPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("msgMb", next.getStringExtra("mbOpen"));
        // The info-price button opens the plan screen in msgMb mode with msgPrice 1.
        assertEquals(1, next.getIntExtra("msgPrice", 0));
    }

    @Test
    public void a11_1_nonMemberSeesOpenPrompts() {
        // memberListing is set to 1 first, so the test shows that an empty status answer clears it
        // to 0.
        SpUtils.setSpint(app, "memberListing", 1);
        BackendHelper.answer(HOST + "phone_YanzhenVipNew", "");
        BackendHelper.answer(HOST + "phone_vipInfo", "{\"supplierList\":[{\"vstype\":10}]}");
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        BackendHelper.request("phone_vipInfo");
        BackendHelper.settle();
        assertEquals(0, SpUtils.getSpint(app, "memberListing"));
        assertEquals("暂未开通会员", text(a, R.id.tv_supplier_time));
        assertEquals("前往开通", text(a, R.id.btn_supplier_mb));
        assertEquals(View.GONE, a.findViewById(R.id.ll_cost).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_supplier).getVisibility());
        click(a, R.id.btn_supplier_mb);
        assertEquals("materialMb", next().getStringExtra("mbOpen"));
        // When every tier list is empty the centre closes itself; await polls until it is
        // finishing.
        BackendHelper.answer(HOST + "phone_vipInfo", "{\"costList\":[],\"supplierList\":[],\"bidderList\":[]}");
        MemberActivity none = Robolectric.buildActivity(MemberActivity.class).setup().get();
        BackendHelper.await(none::isFinishing);
    }

    @Test
    public void a11_2_choosePlanGetsAmount() {
        BackendHelper.answer(COST + "app/pay_phoneVipPayInfo", TIERS);
        BackendHelper.answer(COST + "app/redpacketlog_myAllRedpacketlogList",
                "{\"data\":[{\"rplid\":4,\"rpsname\":\"大红包\",\"rpsmoney\":50,\"rpslimit\":200},{\"rplid\":5,\"rpsname\":\"满50减10\",\"rpsmoney\":10,\"rpslimit\":50}]}");
        BackendHelper.answer(COST + "info-admin/pay/getPayMoney",
                "{\"code\":200,\"data\":{\"integralMsg\":\"可用50积分\",\"cardMsg\":\"卡内0元\",\"payMoney\":90.0,\"cardMoney\":0}}");
        Intent intent = new Intent(app, NewMemberPayActivity.class).putExtra("mbOpen", "msgMb").putExtra("msgPrice", 1);
        NewMemberPayActivity a = Robolectric.buildActivity(NewMemberPayActivity.class, intent).setup().get();
        // The price is first requested with red packet 5, before the plan list has settled. After
        // settling, it is requested again for plan 3.
        assertEquals("5", BackendHelper.request("getPayMoney").param("rplid"));
        assertEquals("0", BackendHelper.request("pay_phoneVipPayInfo").param("vstype"));
        BackendHelper.settle();
        assertEquals("3", BackendHelper.request("getPayMoney").param("vsid"));
        // Plan 3 shows amoney 100 as its price and money 150 as the crossed-out price. The canned
        // payMoney of 90.0 is 100 less packet 5's 10, shown as 90元.
        assertEquals("100", text(a, R.id.tv_money3));
        assertEquals("￥150", text(a, R.id.tv_dis_money3));
        assertEquals("满50减10", text(a, R.id.tv_redbag_content));
        assertEquals("90元", text(a, R.id.tv_total_money));
        assertEquals("可用50积分", text(a, R.id.tv_integral_content));
        click(a, R.id.tv_ok_pay);
        Intent next = next();
        assertEquals(PayMemberActivity.class.getName(), next.getComponent().getClassName());
        // totalMoney travels as the string 90.0, together with plan 3, area 7 (the first charging
        // area in TIERS), packet 5 and payType 0.
        assertEquals("90.0", next.getStringExtra("totalMoney"));
        assertEquals(3, next.getIntExtra("vsid", 0));
        assertEquals(7, next.getIntExtra("vipAid", 0));
        assertEquals(5, next.getIntExtra("rplid", 0));
        assertEquals(0, next.getIntExtra("payType", -1));
    }

    @Test
    public void a11_2_planChecksAndDirectSubmit() throws Exception {
        BackendHelper.answer(COST + "app/pay_phoneVipPayInfo", "{\"vipsettingslist\":[{\"vsid\":21,\"amoney\":10,\"money\":20,\"vsname\":\"一年\"}]}");
        BackendHelper.answer(COST + "app/redpacketlog_myAllRedpacketlogList", "{\"data\":[]}");
        BackendHelper.answer(COST + "info-admin/pay/getPayMoney", "{\"code\":500,\"message\":\"价格已调整\"}");
        Intent intent = new Intent(app, NewMemberPayActivity.class).putExtra("mbOpen", "zxfMb");
        NewMemberPayActivity a = Robolectric.buildActivity(NewMemberPayActivity.class, intent).setup().get();
        assertEquals("3", BackendHelper.request("pay_phoneVipPayInfo").param("vstype"));
        BackendHelper.request("getPayMoney");
        BackendHelper.settle();
        assertEquals("价格已调整", ShadowToast.getTextOfLatestToast());
        assertEquals("暂未开通-咨询费会员", text(a.findViewById(R.id.ll_right_view), R.id.tv_info));
        assertEquals(View.GONE, a.findViewById(R.id.tv_xxjhy).getVisibility());
        click(a, R.id.ll_red_bag);
        assertEquals("暂无可用红包哦！", toast());
        click(a, R.id.ll_pay_card);
        assertEquals("很抱歉！暂无可用余额哦！", toast());
        click(a, R.id.tv_msg_price);
        assertEquals("小助手查询不到哦！", toast());
        // The price answer is swapped for a zero amount and pending work is settled. Recorded
        // requests are then cleared so the lookup below can only find the one sent by the balance
        // tap.
        BackendHelper.answer(COST + "info-admin/pay/getPayMoney", "{\"code\":200,\"data\":{\"payMoney\":0,\"cardMoney\":0}}");
        BackendHelper.settle();
        Backend.requests().clear();
        click(a, R.id.ll_balance);
        assertEquals("1", BackendHelper.request("getPayMoney").param("ifBalance"));
        BackendHelper.settle();
        assertEquals("0元", text(a, R.id.tv_total_money));
        // An empty prepayStr means no payment SDK step: the screen goes straight to success, with
        // dataVstype 3 matching zxfMb's vstype.
        BackendHelper.answer(COST + "info-admin/pay/prepay", "{\"code\":200,\"data\":{\"vpoid\":8,\"prepayStr\":\"\"}}");
        click(a, R.id.tv_ok_pay);
        org.json.JSONObject body = new org.json.JSONObject(BackendHelper.request("pay/prepay").body);
        assertEquals(21, body.getJSONObject("normalDto").getInt("vsid"));
        // peekNextStartedActivity waits without consuming the intent, so next() can still read it
        // afterwards.
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent paid = next();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(3, paid.getIntExtra("dataVstype", -1));
    }

    @Test
    public void a11_2_infoPriceAreas() {
        BackendHelper.answer(COST + "app/pay_phoneVipPayInfo", TIERS);
        BackendHelper.answer(COST + "app/phone_selAreasByid", "{\"alistss\":[{\"areaid\":1,\"areaname\":\"北京\"},{\"areaid\":2,\"areaname\":\"上海\",\"price\":30}]}");
        Intent intent = new Intent(app, NewMemberPayActivity.class).putExtra("mbOpen", "msgMb").putExtra("msgPrice", 1);
        NewMemberPayActivity a = Robolectric.buildActivity(NewMemberPayActivity.class, intent).setup().get();
        BackendHelper.request("phone_selAreasByid");
        BackendHelper.request("pay_phoneVipPayInfo");
        BackendHelper.settle();
        android.widget.ListView areas = (android.widget.ListView) a.findViewById(R.id.lv_area);
        assertEquals(2, areas.getAdapter().getCount());
        areas.performItemClick(null, 1, 1);
        assertEquals("免费地区无需支付哦！", toast());
        click(a, R.id.tv_msg_price);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.meldabex.hhenquiry.enquiryapp.views.MsgPriceAreaDialog);
        android.widget.ListView list = (android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_area);
        assertEquals("北京", list.getAdapter().getItem(0));
        assertEquals("上海 30元", list.getAdapter().getItem(1));
    }

    private static final String SHOP = "https://www.shop.example/";

    /**
     * Opens the pay screen with the extras the plan screen would pass: payType 1, 90.0, plan 3,
     * packet 5 and listingMb. The title names the tier for payType 1.
     */
    private PayMemberActivity payScreen() {
        Intent intent = new Intent(app, PayMemberActivity.class).putExtra("payType", 1).putExtra("totalMoney", "90.0")
                .putExtra("time", "一年").putExtra("vsid", 3).putExtra("rplid", 5).putExtra("vipAid", 0).putExtra("mbOpen", "listingMb");
        return Robolectric.buildActivity(PayMemberActivity.class, intent).setup().get();
    }

    @Test
    public void a11_3_payReachesWeChatAndAlipay() throws Exception {
        PayMemberActivity a = payScreen();
        assertEquals("示例平台 - 清单定额会员", text(a, R.id.tv_name));
        assertEquals("￥90.0", text(a, R.id.tv_total_money));
        click(a, R.id.tv_ok_pay);
        // Paying is refused until the agreement box is ticked.
        assertEquals("请确认勾选会员服务协议", toast());
        BackendHelper.answer(SHOP + "info-admin/pay/prepay", "{\"code\":200,\"data\":{\"vpoid\":9,\"wechatAppOrderResult\":\"{\\\"appId\\\":\\\"wx1\\\",\\\"prepayId\\\":\\\"p1\\\"}\"}}");
        click(a, R.id.iv_agreement);
        click(a, R.id.tv_ok_pay);
        // WeChat is the default channel, sent as payType 6 with plan 3 and packet 5 in normalDto.
        // With WeChat absent under Robolectric, the app shows the not-installed toast.
        org.json.JSONObject body = new org.json.JSONObject(BackendHelper.request("pay/prepay").body);
        assertEquals(6, body.getInt("payType"));
        assertEquals(3, body.getJSONObject("normalDto").getInt("vsid"));
        assertEquals(5, body.getJSONObject("normalDto").getInt("rplid"));
        BackendHelper.settle();
        assertEquals("暂未安装微信", toast());
        // The WeChat attempt's answers are wiped before the Alipay answer is registered.
        BackendHelper.reset();
        BackendHelper.answer(SHOP + "info-admin/pay/prepay", "{\"code\":200,\"data\":{\"vpoid\":9,\"prepayStr\":\"app_id=1&sign=x\"}}");
        click(a, R.id.rl_zfb);
        click(a, R.id.tv_ok_pay);
        // After rl_zfb is tapped the channel is Alipay, sent as payType 2.
        assertEquals(2, new org.json.JSONObject(BackendHelper.request("pay/prepay").body).getInt("payType"));
        // The Alipay SDK is reached; it cannot complete here and answers a status other than 9000.
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent failed = next();
        assertEquals(PayUnSuccessActivity.class.getName(), failed.getComponent().getClassName());
        // The order id 9 and mbOpen are carried on to the failure screen.
        assertEquals(9, failed.getIntExtra("vpoid", 0));
        assertEquals("listingMb", failed.getStringExtra("mbOpen"));
    }

    @Test
    public void a11_3_payAnswersLeadToResultScreens() {
        PayMemberActivity a = payScreen();
        click(a, R.id.iv_agreement);
        BackendHelper.answer(SHOP + "info-admin/pay/prepay", "{\"code\":500,\"message\":\"订单已失效\"}");
        click(a, R.id.tv_ok_pay);
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("订单已失效", toast());
        assertEquals(PayUnSuccessActivity.class.getName(), next().getComponent().getClassName());
        // the server settled the order itself: no SDK step
        BackendHelper.answer(SHOP + "info-admin/pay/prepay", "{\"code\":200,\"data\":{\"vpoid\":9,\"wechatAppOrderResult\":\"\"}}");
        click(a, R.id.tv_ok_pay);
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent paid = next();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("90.0", paid.getStringExtra("payMoney"));
        assertEquals(1, paid.getIntExtra("dataVstype", -1));
        assertEquals(3, paid.getIntExtra("vsid", 0));
    }

    @Test
    public void a11_3_weChatResultReadOnReturn() {
        ActivityController<PayMemberActivity> pay = Robolectric.buildActivity(PayMemberActivity.class,
                new Intent(app, PayMemberActivity.class).putExtra("payType", 3).putExtra("totalMoney", "20")).setup();
        assertEquals("示例平台 - 咨询费会员", text(pay.get(), R.id.tv_name));
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        wx.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        // Pausing and resuming the pay screen acts as the return from WeChat.
        pay.pause().resume();
        assertEquals(PayUnSuccessActivity.class.getName(), next().getComponent().getClassName());
        resp.errCode = 0;
        wx.onResp(resp);
        pay.pause().resume();
        Intent paid = next();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(3, paid.getIntExtra("dataVstype", -1));
    }

    @Test
    public void a11_4_paySuccessShowsNewExpiry() {
        String ENQ = "https://www.enquiry.example/";
        SpUtils.setSpint(app, "memberPic", 1);
        BackendHelper.answer(ENQ + "hhxj/phone_YanzhenVipNew", "{\"viplog\":[{\"vstype\":1,\"enddate\":\"2031-01-01 00:00:00\"}]}");
        BackendHelper.answer(ENQ + "info-admin/vip/version/getVipExpireTime", "{\"code\":200,\"data\":{\"expireTime\":\"2031-01-01\",\"payType\":\"支付宝\"}}");
        BackendHelper.answer(ENQ + "info-admin/v1/message/getPayResultMessage", "{\"code\":200,\"data\":{\"state\":true,\"hintMessage\":\"赠送好友一个月\"}}");
        Intent intent = new Intent(app, PaySuccessActivity.class).putExtra("payMoney", "90.0").putExtra("dataVstype", 1)
                .putExtra("areaId", 0).putExtra("vsid", 3);
        PaySuccessActivity a = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        assertEquals("1", BackendHelper.request("getVipExpireTime").param("vstype"));
        assertEquals("3", BackendHelper.request("getPayResultMessage").param("vsid"));
        BackendHelper.request("phone_YanzhenVipNew");
        // The hint dialog appears only after its answer arrives; the settle afterwards lets the
        // other answers fill the screen.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null);
        BackendHelper.settle();
        assertEquals("90.0", text(a, R.id.tv_pay_money));
        assertEquals("2031-01-01", text(a, R.id.tv_member_time));
        assertEquals("支付宝", text(a, R.id.tv_pay_type));
        assertEquals(1, SpUtils.getSpint(app, "memberListing"));
        assertEquals(0, SpUtils.getSpint(app, "memberPic"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("赠送好友一个月", text(d, R.id.tv_content));
        // The dialog's picture opens the gift screen, and the return button opens
        // AlterMainActivity.
        d.findViewById(R.id.iv_picture).performClick();
        assertEquals(MemberGiveActivity.class.getName(), next().getComponent().getClassName());
        click(a, R.id.btn_return);
        assertEquals(AlterMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void a11_4_paySuccessLeftBeforeTheHintAnswersShowsNoDialog() {
        BackendHelper.answer("https://www.enquiry.example/info-admin/v1/message/getPayResultMessage",
                "{\"code\":200,\"data\":{\"state\":true,\"hintMessage\":\"赠送好友一个月\"}}");
        Intent intent = new Intent(app, PaySuccessActivity.class).putExtra("payMoney", "90.0").putExtra("vsid", 3);
        PaySuccessActivity a = Robolectric.buildActivity(PaySuccessActivity.class, intent).create().get();
        click(a, R.id.btn_return); // before the answers come back
        assertEquals("3", BackendHelper.request("getPayResultMessage").param("vsid"));
        assertTrue(a.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void a11_4_payFailureReportsOrder() {
        // Set to -2 so that the later check for 100 shows the failure screen reset it.
        ChangeInfo.PAY_WECHART = -2;
        Intent intent = new Intent(app, PayUnSuccessActivity.class).putExtra("vpoid", 9).putExtra("mbOpen", "msgMb");
        PayUnSuccessActivity a = Robolectric.buildActivity(PayUnSuccessActivity.class, intent).setup().get();
        // The failure screen reports the order as failed, with vpoid 9, isFail 1 and the logged-in
        // user's token in the Authorization header.
        Backend.Request query = BackendHelper.request("info-admin/pay/query");
        assertEquals("9", query.param("vpoid"));
        assertEquals("1", query.param("isFail"));
        assertEquals("token-42", query.headers.get("Authorization"));
        assertEquals(100, ChangeInfo.PAY_WECHART);
        click(a, R.id.btn_return);
        assertTrue(a.isFinishing());
    }

    @Test
    public void a11_5_memberGivePageLoadsWithLogin() {
        MemberGiveActivity a = Robolectric.buildActivity(MemberGiveActivity.class).setup().get();
        WebView web = findWeb(a.getWindow().getDecorView());
        assertEquals("https://h5.enquiry.example/member/give", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(";app/HHZJ"));
        assertEquals("cookieDict=token-42", CookieManager.getInstance().getCookie("https://h5.enquiry.example/member/give"));
        click(a, R.id.text_menu);
        Intent record = next();
        assertEquals(GiveRecordActivity.class.getName(), record.getComponent().getClassName());
        GiveRecordActivity r = Robolectric.buildActivity(GiveRecordActivity.class, record).setup().get();
        assertEquals("https://h5.cc.sample-mall.example/member/record", shadowOf(findWeb(r.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * A depth-first search in child order that returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void a11_3_weChatChosenAfterAlipayIsTappedOff() throws Exception {
        PayMemberActivity a = payScreen();
        click(a, R.id.iv_agreement);
        BackendHelper.answer(SHOP + "info-admin/pay/prepay", "{\"code\":500}");
        click(a, R.id.rl_zfb);
        click(a, R.id.rl_zfb);
        click(a, R.id.rl_weChart);
        click(a, R.id.tv_ok_pay);
        assertEquals(6, new org.json.JSONObject(BackendHelper.request("pay/prepay").body).getInt("payType"));
    }
}
