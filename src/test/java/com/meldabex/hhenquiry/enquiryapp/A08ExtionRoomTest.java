/*
 * Exercises ExtionRoomActivity, a supplier booth screen opened with a tp_hid extra, against canned
 * hall and price-link replies. start supplies both replies with the given bid and sid, builds the
 * screen, and settles its two requests. next reads the next started intent, and commit checks the
 * latest prompt's message before confirming it. The tests cover the logged-in detail view with
 * footprint, collect toggling and each outgoing link; the gates for guests and incomplete members;
 * the empty-photo prompt; the alias popup; the no-network exit; and sharing a booth passed in from
 * search results.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionUpMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExtionRoomActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FirmContdActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MainPerformanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MainProductActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierProductActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZtEvaluateActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A08-8: a supplier's exhibition booth (展位), opened from 我的收藏 / 足迹 with tp_hid. */
@RunWith(RobolectricTestRunner.class)
public class A08ExtionRoomTest {
    /**
     * Base of the hall endpoints; the image links are expected to be built on this same base.
     */
    private static final String APP = "http://www.server.example/app/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        A08SupplierInfoTest.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * bid and sid go into the hall reply: sid 12 is forwarded by the photo link, sid 0 makes that
     * link offer an upload, and a non-zero bid is sent to the alias lookup.
     */
    private ExtionRoomActivity start(String bid, String sid) {
        BackendHelper.answer(APP + "phone_showHall", "{\"hallq\":{\"hid\":5,\"bid\":\"" + bid + "\",\"sid\":\"" + sid + "\","
                + "\"hfounder\":66,\"hbrand\":\"海螺\",\"hname\":\"海螺水泥展厅\",\"baranprise\":\"企业介绍\",\"item\":\"主营\","
                + "\"performance\":\"业绩\",\"info\":\"简介\",\"parentname\":\"浙江\",\"areaname\":\"杭州\",\"dealname\":\"王五\","
                + "\"dealtel\":\"0571-1\",\"dealemail\":\"a@b.example\",\"dealaddress\":\"杭州市西湖区\",\"filetype\":2,\"headpicture\":\"/h.jpg\"}}");
        // One price link, which fills the single row of the supplier list.
        BackendHelper.answer(APP + "phone_priceByHall", "{\"linklist\":[{\"linkid\":3,\"mname\":\"水泥\",\"brand\":\"海螺\",\"units\":\"吨\"}]}");
        Intent intent = new Intent(app, ExtionRoomActivity.class).putExtra("tp_hid", "5");
        ExtionRoomActivity a = Robolectric.buildActivity(ExtionRoomActivity.class, intent).setup().get();
        // Both requests are looked up as made on creation, then settled so the views are filled
        // before start returns.
        BackendHelper.request("/phone_showHall");
        BackendHelper.request("/phone_priceByHall");
        BackendHelper.settle();
        return a;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Fails if the latest dialog shows a different message, then presses its confirm button.
     */
    private void commit(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, text(d.getWindow().getDecorView(), R.id.text_message));
        d.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void a08_8_boothDetailsContactCollectAndLinks() {
        BackendHelper.login(app, "77", "1", "1");
        // The booth starts out not collected, so the first tap adds it and the second removes it.
        BackendHelper.answer(APP + "phone_isCollectionq", "{\"result\":false}");
        BackendHelper.answer(APP + "phone_addCollectionq", "{\"result\":true}");
        BackendHelper.answer(APP + "phone_delCollectionq", "{\"result\":true}");
        ExtionRoomActivity a = start("0", "12");
        // tp_hid is sent as hallq.hid.
        assertEquals("5", BackendHelper.request("/phone_showHall").param("hallq.hid"));
        // The title shows the brand, and the hall name has its own field; the city line joins
        // parentname and areaname.
        assertEquals("海螺", text(a.findViewById(R.id.text_title), R.id.text_title));
        assertEquals("海螺水泥展厅", text(a.findViewById(R.id.tv_ztName), R.id.tv_ztName));
        assertEquals("浙江杭州", text(a.findViewById(R.id.tv_city_rom), R.id.tv_city_rom));
        assertEquals("杭州市", text(a.findViewById(R.id.tv_dan_address), R.id.tv_dan_address));
        assertEquals("西湖区", text(a.findViewById(R.id.tv_dan_address_xx), R.id.tv_dan_address_xx));
        // Opening the booth records a footprint with the user, the hall, and the hall founder 66
        // as supplier.
        backend.Backend.Request foot = BackendHelper.request("/phone_addFootprint");
        assertEquals("77", foot.param("footprint.ffounder"));
        assertEquals("5", foot.param("footprint.fhall"));
        assertEquals("66", foot.param("footprint.supplier"));

        click(a.findViewById(R.id.ll_collect));
        backend.Backend.Request add = BackendHelper.request("/phone_addCollectionq");
        assertEquals("77", add.param("collectionq.cfounder"));
        assertEquals("5", add.param("collectionq.cgallery"));
        // The collection is sent as type 1.
        assertEquals("1", add.param("collectionq.type"));
        BackendHelper.await(() -> "收藏成功".equals(toast()));
        // The booth is now collected, so the same button removes it and toasts 取消收藏成功.
        click(a.findViewById(R.id.ll_collect));
        BackendHelper.await(() -> "取消收藏成功".equals(toast()));

        click(a.findViewById(R.id.iv_room_logo));
        Intent pager = next();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The logo opens the pager with headpicture prefixed by the app base.
        assertEquals("http://www.server.example/app/h.jpg", pager.getStringArrayListExtra("image_urls").get(0));
        click(a.findViewById(R.id.tv_firm_intd));
        FirmContdActivity firm = Robolectric.buildActivity(FirmContdActivity.class, next()).setup().get();
        assertEquals("品牌生产企业介绍", text(firm.findViewById(R.id.text_title), R.id.text_title));
        click(a.findViewById(R.id.tv_product_intd));
        assertEquals(MainProductActivity.class.getName(), next().getComponent().getClassName());
        click(a.findViewById(R.id.tv_yeji_intd));
        Intent perf = next();
        assertEquals(MainPerformanceActivity.class.getName(), perf.getComponent().getClassName());
        assertEquals("5", perf.getStringExtra("tp_hid"));
        ((ListView) a.findViewById(R.id.lv_supplier_list)).performItemClick(null, 0, 0);
        Intent products = next();
        assertEquals(SupplierProductActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("海螺", products.getStringExtra("hBrand"));
        click(a.findViewById(R.id.ll_ckpl));
        Intent reviews = next();
        assertEquals(ZtEvaluateActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(5, reviews.getIntExtra("hid", 0));
        click(a.findViewById(R.id.tv_ztTu));
        Intent photos = next();
        assertEquals(ExhibitionMapActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("12", photos.getStringExtra("sid"));
        click(a.findViewById(R.id.tv_ztBai));
        // With bid 0, the encyclopedia link starts at once with the hall name as mname; the second
        // test, with bid 7, gets an alias popup first.
        assertEquals("海螺水泥展厅", next().getStringExtra("mname"));

        click(a.findViewById(R.id.tv_phone));
        // The phone field asks for confirmation in an AlertDialog; after the positive button the
        // main looper is idled so the dial intent gets started.
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the booth contact's number as a tel: URI.
        assertEquals("tel:0571-1", dial.getDataString());
    }

    @Test
    public void a08_8_accountGatePhotoPromptAliasesAndNoNetwork() {
        // No one is logged in yet, so collecting asks the user to log in first and confirming
        // opens NewLoginActivity.
        ExtionRoomActivity a = start("7", "0");
        click(a.findViewById(R.id.ll_collect));
        commit("暂未登录,是否登录");
        assertEquals(NewLoginActivity.class.getName(), next().getComponent().getClassName());

        // With 3 as the last login value, sharing sends the user to NewDataActivity with wiatfor;
        // with 0, reviews lead to WaitForActivity.
        BackendHelper.login(app, "77", "0", "3");
        click(a.findViewById(R.id.ll_share));
        Intent data = next();
        assertEquals(NewDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("wiatFor", data.getStringExtra("wiatfor"));
        BackendHelper.login(app, "77", "0", "0");
        click(a.findViewById(R.id.ll_ckpl));
        assertEquals(WaitForActivity.class.getName(), next().getComponent().getClassName());

        BackendHelper.login(app, "77", "0", "1");
        // sid 0 means no material photos, so the link asks whether to upload and then opens the
        // upload screen with sid 0, hid 5 and types 1.
        click(a.findViewById(R.id.tv_ztTu));
        commit("当前没有材料照片信息，您确定要上传材料照片么？");
        Intent upload = next();
        assertEquals(ExhibitionUpMapActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("0", upload.getStringExtra("sid"));
        assertEquals(5, upload.getIntExtra("hid", 0));
        assertEquals(1, upload.getIntExtra("types", 0));

        // Code 100 with an alias string separated by commas gives one popup row per alias, so row
        // 1 is 乙.
        BackendHelper.answer(APP + "phone_BaiduAliasList", "{\"code\":\"100\",\"baidualias\":[{\"alias\":\"甲,乙\"}]}");
        click(a.findViewById(R.id.tv_ztBai));
        assertEquals("7", BackendHelper.request("/phone_BaiduAliasList").param("bid"));
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        ListView aliases = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.data_list_size);
        aliases.performItemClick(null, 1, 1);
        Intent baike = next();
        assertEquals(BaiDuBaiKeActivity.class.getName(), baike.getComponent().getClassName());
        assertEquals("乙", baike.getStringExtra("mname"));
        // Any other code, here 101, only toasts the reply's message.
        BackendHelper.answer(APP + "phone_BaiduAliasList", "{\"code\":\"101\",\"message\":\"暂无别名\"}");
        click(a.findViewById(R.id.tv_ztBai));
        BackendHelper.await(() -> "暂无别名".equals(toast()));

        // With no active network, a newly created booth screen finishes at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ExtionRoomActivity offline = Robolectric.buildActivity(ExtionRoomActivity.class,
                new Intent(app, ExtionRoomActivity.class).putExtra("tp_hid", "5")).setup().get();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void a08_8_shareOfABoothOpenedFromSearchResults() {
        BackendHelper.login(app, "77", "1", "1");
        // A search-result row carrying only the hall id, name and contact, passed in as hListBean.
        PubSearchBean.HlistBean hall = new PubSearchBean.HlistBean();
        hall.setHid(5);
        hall.setHname("海螺水泥展厅");
        hall.setDealname("王五");
        Intent intent = new Intent(app, ExtionRoomActivity.class).putExtra("tradeSearch", "tradeSearch")
                .putExtra("tp_hid", "5").putExtra("hListBean", hall);
        ExtionRoomActivity a = Robolectric.buildActivity(ExtionRoomActivity.class, intent).setup().get();
        // the booth came from the search row, so no details were fetched; sharing still works
        click(a.findViewById(R.id.ll_share));
        // Runs the work the share tap posted, after which the screen must still be open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!a.isFinishing());
    }
}
