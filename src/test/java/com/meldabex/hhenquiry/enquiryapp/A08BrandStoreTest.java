/*
 * Robolectric tests open the brand-store web screen and call the JavaScript bridge objects it
 * exposes on its WebView, as page script would. They check the resulting dialogs, started
 * activities, toasts, clipboard text and backend requests. start builds the activity, keeps its
 * WebView in the web field for js, and then reads and settles the share-script request answered in
 * setUp, so start must run before any bridge call. settleRequests runs after each test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierAwardActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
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
import org.robolectric.util.ReflectionHelpers;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A08-2: the supplier-library web store and the JavaScript bridges its H5 pages call. */
@RunWith(RobolectricTestRunner.class)
public class A08BrandStoreTest {
    /**
     * Base of the share-script endpoint answered in setUp.
     */
    private static final String SHOP = "https://www.shop.example/info-admin/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start; js and jsOnBridgeThread use it, so it is null until start has run.
     */
    private WebView web;

    @Before
    public void setUp() {
        A08SupplierInfoTest.reset();
        // The script text "话术" is expected later as the share dialog's script.
        BackendHelper.answer(SHOP + "v1/share/features/getRandomScript", "{\"code\":200,\"data\":{\"script\":\"话术\",\"status\":0}}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * title may be null; the import test starts the screen without one.
     */
    private BrandStoreActivity start(String title) {
        Intent intent = new Intent(app, BrandStoreActivity.class).putExtra("sTitle", title);
        BrandStoreActivity a = Robolectric.buildActivity(BrandStoreActivity.class, intent).setup().get();
        web = a.findViewById(R.id.wv_view);
        // Reading the request confirms that it was sent, and settle then delivers the answer
        // before the test goes on.
        BackendHelper.request("/getRandomScript");
        BackendHelper.settle();
        return a;
    }

    /** Calls a bridge method as the page's script does: window.NAME.method(args). */
    private Object js(String name, String method, String... args) {
        // The cast passes args as the varargs array itself, so each string becomes a separate
        // bridge argument.
        return BackendHelper.js(web, name, method, (Object[]) args);
    }

    @Test
    public void a08_2_brandStoreLoadsHallPageAndServesItsBridges() throws Exception {
        // The login and the stored truename must exist before start, because the cookie, the
        // bridges and the video intent read them.
        BackendHelper.login(app, "77", "1", "1");
        SpUtils_set("truename", "张三");
        BrandStoreActivity a = start("品牌库");
        assertEquals("品牌库", text(a, R.id.text_title));
        assertEquals("7", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_award).getVisibility());
        // The page URL, the ";app/HHZJ" user-agent suffix and a cookie built from the login token
        // are all set when the screen is created.
        assertEquals("https://h5.cc.shop.example/hall", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith(";app/HHZJ"));
        assertEquals("cookieDict=token-77", CookieManager.getInstance().getCookie("https://h5.cc.shop.example/hall"));

        assertEquals("77", js("BrandStore", "sendUid"));
        assertEquals("1", js("VersionAndroid", "sendVersion"));
        assertEquals("", js("HallListActivity", "sendType"));

        // Called on the test thread here; the last test covers the call arriving on the WebView's
        // bridge thread.
        js("PtFeekActivity", "callUp", "13900000000", "1", "5", "9");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SupplierCallDialog);

        // The hid from the JSON becomes hallId, sent together with the login token, the truename,
        // the user id and source 2.
        js("DuDuHallVideo", "getHallId", "{\"hid\":\"9\"}");
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(DdVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("token-77", video.getStringExtra("Authorization"));
        assertEquals("张三", video.getStringExtra("truename"));
        assertEquals("77", video.getStringExtra("userId"));
        assertEquals("9", video.getStringExtra("hallId"));
        assertEquals(2, video.getIntExtra("source", 0));

        // shareWeb only stores the share data. The later iv_share click posts hallForward/create
        // with hallId 9 and then shows the share dialog asynchronously.
        js("SupplierInfo", "shareWeb", "{\"title\":\"行行造价APP赢现金活动\",\"desc\":\"\",\"url\":\"https://h5.cc.shop.example/hall/details/9\",\"type\":\"1\"}");
        A08SupplierInfoTest.click(a.findViewById(R.id.iv_share));
        assertEquals("9", BackendHelper.request("/hallForward/create").param("hallId"));
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ShareItemDialog);
        // The dialog's data is read from its private shareItemBean field by reflection.
        ShareItemBean share = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "shareItemBean");
        assertEquals("行行造价APP赢现金活动", share.title);
        assertEquals("话术", share.script);

        // actShare's last argument becomes the share dialog's webInfo.
        js("ForwardActivity", "actShare", "活动", "内容", "img", "https://h5.cc.shop.example/act?id=1");
        BackendHelper.settle();
        share = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "shareItemBean");
        assertEquals("https://h5.cc.shop.example/act?id=1", share.webInfo);

        A08SupplierInfoTest.click(a.findViewById(R.id.iv_award));
        assertEquals(SupplierAwardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Back goes one step back in web history while that is possible, and finishes the screen
        // once it is not.
        shadowOf(web).setCanGoBack(true);
        A08SupplierInfoTest.click(a.findViewById(R.id.ll_black));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(web).setCanGoBack(false);
        A08SupplierInfoTest.click(a.findViewById(R.id.ll_black));
        assertTrue(a.isFinishing());
    }

    @Test
    public void a08_2_importBrochureAndCopyBrand() throws Exception {
        // Started without a title and without a login, so the bridge replies with the log-in
        // toast.
        start(null);
        js("HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":9}");
        assertEquals("请先登录", A08SupplierInfoTest.toast());

        BackendHelper.login(app, "77", "1", "1");
        js("HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":9}");
        // A malformed address is rejected, so the bridge is called again to get a new dialog for
        // the valid one.
        Dialog mail = ShadowDialog.getLatestDialog();
        assertTrue(mail instanceof EmailTextDialog);
        ((EditText) mail.findViewById(R.id.et_email)).setText("bad-mail");
        mail.findViewById(R.id.btn_yes).performClick();
        assertEquals("邮箱格式错误哦！", A08SupplierInfoTest.toast());
        js("HallImportBrochure", "importBrochure", "{\"bid\":3,\"hid\":9}");
        mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.et_email)).setText("me@mail.example");
        mail.findViewById(R.id.btn_yes).performClick();
        assertEquals("已发送，请稍后查看！", A08SupplierInfoTest.toast());
        // bid and hallId come from the bridge's JSON, and email comes from the dialog.
        backend.Backend.Request sent = BackendHelper.request("/hallPhone/brochure/sendEmail");
        assertEquals("3", sent.param("bid"));
        assertEquals("me@mail.example", sent.param("email"));
        assertEquals("9", sent.param("hallId"));

        // Type 2 copies brand and name joined by a space, and logs that text with consumptionType
        // 3.
        js("CopyHallBrand", "copyName", "{\"type\":2,\"hid\":9,\"hallBrand\":\"牌A\",\"hallName\":\"公司A\"}");
        assertEquals("复制成功", A08SupplierInfoTest.toast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("牌A 公司A", clip.getPrimaryClip().getItemAt(0).getText().toString());
        JSONObject log = new JSONObject(BackendHelper.request("/bms/copy/v1/addCopyLog").body);
        assertEquals(9, log.getInt("hid"));
        assertEquals(3, log.getInt("consumptionType"));
        assertEquals("牌A 公司A", log.getString("consumption"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Type 1 with an empty logo URL only shows the no-picture toast.
        js("CopyHallBrand", "copyName", "{\"type\":1,\"hid\":9,\"hallLogoUrl\":\"\"}");
        assertEquals("暂无图片！", A08SupplierInfoTest.toast());
    }

    /**
     * Writes through SpUtils with the application as context, where the screen reads truename.
     */
    private void SpUtils_set(String key, String value) {
        com.meldabex.hhenquiry.enquiryapp.utils.SpUtils.setSp(app, key, value);
    }

    @Test
    public void a08_2_dialCalledOnTheBridgeThreadOpensCallDialog() throws Exception {
        BackendHelper.login(app, "77", "1", "1");
        start("品牌库");
        // a page's script reaches the bridge on WebView's own background thread, not the main one
        BackendHelper.jsOnBridgeThread(web, "PtFeekActivity", "callUp", "13900000000", "1", "5", "9");
        // Awaited because the dialog only appears after the bridge call has been handed to the
        // main thread.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof SupplierCallDialog);
    }
}
