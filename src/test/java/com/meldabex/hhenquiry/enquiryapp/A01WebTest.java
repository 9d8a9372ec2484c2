/*
 * Robolectric tests that drive the app's web-page screens through their launch extras, their
 * embedded WebView and the JavaScript bridges those pages call. They check the resulting title
 * text, loaded URL, cookie, backend request parameters, dialogs, toasts, clipboard text and next
 * started activity. Each test starts with BackendHelper.reset() and ends with
 * BackendHelper.settle(). A canned backend answer is registered with BackendHelper.answer before
 * the step that sends that request. Screens are built by start and run through their full
 * lifecycle, and dialogs that appear after background work are polled for with awaitDialog. Static
 * fields of ChangeInfo carry state between screens, and some tests set or reset them directly.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonWebViewActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FestivalActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.IntegralActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebToolActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.views.MsgRedPacketDialog;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SupplierCallDialog;
import com.prinoria.alvideo.activity.DdVideoActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.js;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.nextToast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A01 web pages: hall advert, advert/campaign, hall detail, web tool, event page. */
@RunWith(RobolectricTestRunner.class)
public class A01WebTest {
    /**
     * Hall detail address used by hallPage; tests expect the page to load it exactly as given,
     * query string included, and to set the session cookie for it.
     */
    private static final String HALL = "https://h5.pricing-service.example/hall/details/12?appForwarding=0";
    /**
     * Taken from Robolectric on each setUp, so every test sees the application of its own sandbox.
     */
    private Application app;

    @Before
    public void setUp() {
        // Shared BackendHelper state is cleared first, because later assertions look for the
        // absence of a request (noneMatch, anyMatch) and would otherwise see entries from an
        // earlier test.
        BackendHelper.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a01_8_hallAdvertPageRewardsTheWatch() {
        // Logs in as user 501; the session cookie checked below then carries token-501, which ties
        // the logged-in id to the cookie value.
        BackendHelper.login(app, "501", "1", "1");
        // Registered before the screen starts, because the script request is sent while the
        // activity is being set up.
        BackendHelper.answer("https://www.api-host.example/info-admin/v1/share/features/getRandomScript",
                "{\"code\":200,\"data\":{\"script\":\"看展厅领红包\",\"status\":0}}");
        CommonWebViewActivity hall = start(CommonWebViewActivity.class, new Intent().putExtra("hallUrl", "https://h5.example/hall/7")
                .putExtra("hallBrand", "品牌甲").putExtra("hid", 7).putExtra("duration", 15));
        assertEquals("品牌甲", text(hall, R.id.text_title));
        WebView page = hall.findViewById(R.id.wv_view);
        assertEquals("https://h5.example/hall/7?time=15", shadowOf(page).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("https://h5.example/hall/7?time=15").contains("cookieDict=token-501"));
        // Both requests go out during setup with the hall id 7 from the hid extra, one as hid and
        // one as shareFeaturesId.
        assertEquals("7", BackendHelper.request("/addAdvertisementTime").param("hid"));
        assertEquals("7", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // The share icon becomes visible only after asynchronous work, so the test polls for it
        // rather than asserting it straight away.
        BackendHelper.await(() -> hall.findViewById(R.id.iv_share).getVisibility() == View.VISIBLE);
        // the page reports the watch: a money red packet
        BackendHelper.answer("https://www.api-host.example/info-admin/hall/advertisement/addHallAdvertisementRecord",
                "{\"code\":200,\"data\":{\"rewardType\":2,\"num\":\"1.5\"}}");
        // Calls the sendMember method of the interface registered under the name BrandStoreMember,
        // just as the loaded page would.
        js(page, "BrandStoreMember", "sendMember");
        SupplierCallDialog packet = awaitDialog(SupplierCallDialog.class);
        assertEquals("7", BackendHelper.request("/addHallAdvertisementRecord").param("hid"));
        // With rewardType 2 the num string "1.5" is shown with the 元 suffix, giving "1.5元".
        assertEquals("1.5元", text(packet, R.id.tv_red_money));
        packet.findViewById(R.id.rl_packet).performClick();
        Intent balance = shadowOf(app).getNextStartedActivity();
        assertEquals(MineBalanceActivity.class.getName(), balance.getComponent().getClassName());
        // The balance screen receives this marker extra, which tells it that it was opened from a
        // red packet.
        assertEquals("MSGREDPACKET", balance.getStringExtra("msgRedPacket"));
    }

    @Test
    public void a01_8_otherRewardsAndCopy() {
        CommonWebViewActivity hall = start(CommonWebViewActivity.class, new Intent().putExtra("hallUrl", "https://h5.example/hall/7")
                .putExtra("hallBrand", "品牌甲").putExtra("hid", 7));
        WebView page = hall.findViewById(R.id.wv_view);
        // This test has no duration extra and no login; settling first lets any pending request be
        // recorded before the check that the ad-time call never happened.
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/addAdvertisementTime")));
        // a day of price information: leads to membership
        js(page, "VideoPlayOver", "sendMessage", "{\"recordType\":1}");
        SupplierCallDialog day = awaitDialog(SupplierCallDialog.class);
        assertEquals("一天信息价", text(day, R.id.tv_red_money));
        day.findViewById(R.id.rl_packet).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // nothing said: the plain packet, and closing it shows where the reward went
        js(page, "VideoPlayOver", "sendMessage", "");
        SupplierCallDialog plain = awaitDialog(SupplierCallDialog.class);
        assertEquals(View.GONE, plain.findViewById(R.id.tv_red_money).getVisibility());
        plain.findViewById(R.id.iv_close).performClick();
        awaitDialog(MsgRedPacketDialog.class);
        js(page, "HallImportBrochure", "importBrochure", "{\"bid\":1,\"hid\":7}");
        // Without a login the brochure export stops at a toast; nextToast then lets the following
        // toast through.
        assertEquals("请先登录", toast());
        nextToast();
        // type 2 copies the brand and hall names joined by one space, as the clipboard check
        // shows.
        js(page, "CopyHallBrand", "copyName", "{\"type\":2,\"hid\":7,\"hallBrand\":\"品牌甲\",\"hallName\":\"一号馆\"}");
        assertEquals("复制成功", toast());
        assertEquals("品牌甲 一号馆", clipboard());
    }

    @Test
    public void a01_14_lotteryPageAsksNonMembersToLogIn() {
        Intent lottery = new Intent().putExtra("alink", "https://h5.example/lotteryDraw?id=3").putExtra("amainTitle", "抽奖");
        AdvertisingWebActivity page = start(AdvertisingWebActivity.class, lottery);
        // The login prompt is shown while the screen is set up, so the latest dialog can be read
        // without waiting.
        CurrencyDialog ask = (CurrencyDialog) ShadowDialog.getLatestDialog();
        assertEquals("暂未登录，请登录后抽奖", text(ask, R.id.text_message));
        // Each page kind sends its own share id: 38 for the draw link here, 20 for the campaign
        // page and 23 for the web tool.
        assertEquals("38", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // Cleared first so the value 2 asserted below can only come from the confirm click.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals(2, ChangeInfo.MALL_LOTTERY_DRAW_LOGIN);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("https://h5.example/lotteryDraw?id=3", login.getStringExtra("alink"));
        assertEquals("抽奖", login.getStringExtra("amainTitle"));
        // The login screen gets the draw link, its title and the caller's name, so it can return
        // to this page after login.
        assertEquals("AdvertisingWebActivity", login.getStringExtra("actParameter"));
        assertTrue(page.isFinishing());
        // cancel closes the page
        page = start(AdvertisingWebActivity.class, lottery);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertTrue(page.isFinishing());
        // logged in: the draw page, and back returns to the main screen
        BackendHelper.login(app, "501", "1", "1");
        page = start(AdvertisingWebActivity.class, lottery);
        assertEquals("https://h5.example/lotteryDraw?id=3", shadowOf((WebView) page.findViewById(R.id.wv_view)).getLastLoadedUrl());
        // On the logged-in draw page, back opens the main screen as well as finishing.
        page.findViewById(R.id.ll_black).performClick();
        assertEquals(AlterMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void a01_14_campaignPageOffersShareAndPoints() {
        AdvertisingWebActivity page = start(AdvertisingWebActivity.class,
                new Intent().putExtra("alink", "https://h5.example/pull").putExtra("amainTitle", "分享有奖"));
        assertEquals("分享有奖", text(page, R.id.text_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_share).getVisibility());
        assertEquals("20", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        page.findViewById(R.id.ll_function_share).performClick();
        assertEquals(IntegralActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Runs the main-thread work posted by the share click before back is pressed, so the null
        // check below shows that back on a non-draw page starts nothing.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_black).performClick();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // an advert without a title
        page = start(AdvertisingWebActivity.class, new Intent().putExtra("alink", "https://h5.example/ad"));
        assertEquals("产品介绍", text(page, R.id.text_title));
        assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void a01_15_hallPageCallCopyAndVideo() throws Exception {
        BackendHelper.login(app, "501", "1", "1");
        NewWebActivity hall = hallPage();
        assertEquals("品牌乙", text(hall, R.id.text_title));
        WebView page = hall.findViewById(R.id.wv_view);
        assertEquals(HALL, shadowOf(page).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(HALL).contains("cookieDict=token-501"));
        // A bridge that returns a value: the helper passes it back, here "1" with the user logged
        // in.
        assertEquals("1", js(page, "showDialogActivity", "sendCondition"));
        // Arguments in order: phone number, contact name, vendor id "88", then "12".
        js(page, "PtFeekActivity", "callUp", "13900000000", "张经理", "88", "12");
        SupplierCallDialog card = awaitDialog(SupplierCallDialog.class);
        assertEquals("张经理", text(card, R.id.tv_name));
        card.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000000"), dial.getData());
        // Opening the dialler also posts a copy log with consumptionType 4 and the vendor id from
        // the call.
        JSONObject seen = new JSONObject(BackendHelper.request("/addCopyLog").body);
        assertEquals(4, seen.getInt("consumptionType"));
        assertEquals("88", seen.getString("vendorId"));
        // Clears the recorded requests, so the /addCopyLog lookup below finds the name copy's log
        // (type 3) rather than the call's (type 4).
        BackendHelper.reset();
        js(page, "CopyHallBrand", "copyName", "{\"type\":2,\"hid\":12,\"hallBrand\":\"品牌乙\",\"hallName\":\"二号馆\"}");
        assertEquals("品牌乙 二号馆", clipboard());
        assertEquals("复制成功", toast());
        assertEquals(3, new JSONObject(BackendHelper.request("/addCopyLog").body).getInt("consumptionType"));
        // a video of another hall opens the video screen; this hall's own video closes the page
        js(page, "DuDuHallVideo", "getHallId", "{\"hid\":\"13\"}");
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(DdVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("13", video.getStringExtra("hallId"));
        assertEquals("501", video.getStringExtra("userId"));
        assertEquals(2, video.getIntExtra("source", 0));
        // The same hall id as the page's own finishes the page instead of opening a new screen.
        js(page, "DuDuHallVideo", "getHallId", "{\"hid\":\"12\"}");
        assertTrue(hall.isFinishing());
    }

    @Test
    public void a01_15_exportAndLoginChecks() {
        // No login in this test, so every bridge below first hits its login check.
        WebView page = hallPage().findViewById(R.id.wv_view);
        js(page, "HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":12}");
        assertEquals("请先登录", toast());
        // A name copy while logged out starts the login screen instead of writing to the
        // clipboard.
        js(page, "CopyHallBrand", "copyName", "{\"type\":2}");
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        js(page, "DuDuHallVideo", "getHallId", "{\"hid\":\"13\"}");
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        BackendHelper.login(app, "501", "1", "1");
        // Skips the toast throttle after login, so the email-check toast below is the one that is
        // read.
        nextToast();
        js(page, "HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":12}");
        EmailTextDialog email = awaitDialog(EmailTextDialog.class);
        ((EditText) email.findViewById(R.id.et_email)).setText("not-an-email");
        email.findViewById(R.id.btn_yes).performClick();
        assertEquals("邮箱格式错误哦！", toast());
        nextToast();
        // The bridge is called again because the dialog from the rejected address is not reused.
        js(page, "HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":12}");
        email = awaitDialog(EmailTextDialog.class);
        ((EditText) email.findViewById(R.id.et_email)).setText("buyer@example.com");
        email.findViewById(R.id.btn_yes).performClick();
        assertEquals("已发送，请稍后查看！", toast());
        assertEquals("buyer@example.com", BackendHelper.request("/brochure/sendEmail").param("email"));
        assertEquals("3", BackendHelper.request("/brochure/sendEmail").param("bid"));
        nextToast();
        // Granting storage permission lets the type 1 (logo) copy reach its empty-URL check, which
        // gives the 暂无图片 toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        js(page, "CopyHallBrand", "copyName", "{\"type\":1,\"hid\":12,\"hallLogoUrl\":\"\"}");
        assertEquals("暂无图片！", toast());
    }

    @Test
    public void a01_16_webToolPageAndShare() {
        // Answer for the share key request, which is sent during setup with the projectId taken
        // from the webInfo query (P9).
        BackendHelper.answer("https://www.host.example/info-reptile/xmlProcessing/getShareParameterListingKey",
                "{\"code\":200,\"data\":\"K1\"}");
        WebToolActivity tool = start(WebToolActivity.class, new Intent().putExtra("webInfo", "https://tool.example/xml?projectId=P9")
                .putExtra("fname", "清单详情").putExtra("pic", "p.png").putExtra("title", "造价工具").putExtra("xmlType", 2));
        assertEquals("清单详情", text(tool, R.id.text_title));
        assertEquals("P9", BackendHelper.request("/getShareParameterListingKey").param("projectId"));
        assertEquals("23", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // The xmlType extra is read back through the page's bridge as an int.
        assertEquals(2, js(tool.findViewById(R.id.wv_view), "WebToolActivity", "xmlType"));
        tool.findViewById(R.id.iv_share).performClick();
        // Sharing reports failure in this environment, so the test polls for that toast.
        BackendHelper.await(() -> "分享失败".equals(toast()));
        // opened from a shared link: the link's title, page and type, used once
        ChangeInfo.SUBSCRIBE_INFO_XML_TITLE = "招标文件";
        ChangeInfo.SUBSCRIBE_INFO_XML_URL = "https://tool.example/doc";
        ChangeInfo.SUBSCRIBE_INFO_XML_TYPE = "3";
        tool = start(WebToolActivity.class, new Intent());
        assertEquals("招标文件", text(tool, R.id.text_title));
        assertEquals(3, js(tool.findViewById(R.id.wv_view), "WebToolActivity", "xmlType"));
        assertEquals("", ChangeInfo.SUBSCRIBE_INFO_XML_URL);
        // With neither fname nor the static fields, the title falls back to 详情.
        tool = start(WebToolActivity.class, new Intent().putExtra("webInfo", "https://tool.example/calc"));
        assertEquals("详情", text(tool, R.id.text_title));
    }

    @Test
    public void a01_17_eventPageLoadsAndShowsLoadErrors() {
        BackendHelper.login(app, "501", "1", "1");
        FestivalActivity event = start(FestivalActivity.class,
                new Intent().putExtra("shareUrl", "https://act.example/a").putExtra("activityList", "ACTIVITYLIST"));
        assertEquals("活动详情", text(event, R.id.text_title));
        WebView page = event.findViewById(R.id.wv_view);
        assertEquals("https://act.example/a", shadowOf(page).getLastLoadedUrl());
        // The activity itself is registered as the page's JavaScript interface.
        assertTrue(shadowOf(page).getJavascriptInterface("FestivalActivity") == event);
        // Simulates a main-frame load error through the registered client: the error image is
        // shown and the WebView set to INVISIBLE.
        shadowOf(page).getWebViewClient().onReceivedError(page, mainFrame(), notFound());
        assertEquals(View.VISIBLE, event.findViewById(R.id.iv_error).getVisibility());
        assertEquals(View.INVISIBLE, page.getVisibility());
        // Without shareUrl the page is built from a fixed address plus the logged-in id,
        // userid=501.
        event = start(FestivalActivity.class, new Intent().putExtra("bizName", "年终活动"));
        assertEquals("年终活动", text(event, R.id.text_title));
        assertEquals("https://www.festival.example/share/phone_discountsActivitybanner?userid=501",
                shadowOf((WebView) event.findViewById(R.id.wv_view)).getLastLoadedUrl());
        event.findViewById(R.id.iv_share).performClick();
        // The share click keeps the screen open.
        assertFalse(event.isFinishing());
    }

    /**
     * Hall detail screen for hall 12 with its video flag set; the hallId here is what the
     * DuDuHallVideo bridge compares against.
     */
    private NewWebActivity hallPage() {
        return start(NewWebActivity.class, new Intent().putExtra("titleName", "品牌乙").putExtra("webUrl", HALL)
                .putExtra("hallId", "12").putExtra("isVideo", 1));
    }

    /**
     * Builds an explicit intent for the screen class, copies the caller's extras onto it and runs
     * setup, so the views and any dialog shown at start exist on return.
     */
    private <T extends Activity> T start(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, new Intent(app, type).putExtras(extras)).setup().get();
    }

    /**
     * Reads the first item of the primary clip and fails with an exception if nothing has been
     * copied yet.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) {
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    /**
     * Minimal load error handed to the WebViewClient; only its code and description are supplied.
     */
    private static WebResourceError notFound() {
        return new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "not found";
            }
        };
    }

    /**
     * Request reported as a main-frame GET for the event page's own URL, so the client treats the
     * failure as the page itself failing.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://act.example/a");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Test
    public void a01_14_drawPageBridgeOpensTheShareDialog() throws Exception {
        BackendHelper.login(app, "501", "1", "1");
        AdvertisingWebActivity page = start(AdvertisingWebActivity.class,
                new Intent().putExtra("alink", "https://h5.example/lotteryDraw?id=3").putExtra("amainTitle", "抽奖"));
        WebView web = page.findViewById(R.id.wv_view);
        // a page calls its bridges on the WebView's own thread, not on the main thread
        BackendHelper.jsOnBridgeThread(web, "DrawActivityId", "getDrawActivityId", "{\"activityId\":3}");
        // Because the bridge runs off the main thread, the share dialog appears later and is
        // polled for rather than checked at once.
        awaitDialog(ShareItemDialog.class);
    }
}
