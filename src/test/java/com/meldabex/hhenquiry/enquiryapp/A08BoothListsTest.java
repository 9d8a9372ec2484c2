/*
 * Robolectric tests walk a booth's main-performance and main-product lists on to material,
 * material-performance and picture screens. They check the query parameters each screen sends, the
 * extras it hands to the next screen and how paging behaves. A typical step registers an answer,
 * builds an activity from the intent the previous screen started, reads the recorded request,
 * settles so the answer is applied, and then inspects adapter rows. Helpers come from
 * A08SupplierInfoTest (reset, click, next, toast) and BackendHelper. Each test starts with a reset
 * and user 77 logged in, and settleRequests runs after it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MainPerformanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MainProductActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MaterDuiPerformanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MaterPerformanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.next;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A08-9: a booth's main performance / product lists, their materials and pictures. */
@RunWith(RobolectricTestRunner.class)
public class A08BoothListsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset runs before login, so each test starts from cleared backend state with user 77
        // logged in.
        A08SupplierInfoTest.reset();
        BackendHelper.login(app, "77", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a08_9_mainPerformanceMaterialsAndPictures() {
        // A single row. Its sid "12" and linkid 21 reappear below as extras of the map and
        // materials intents.
        BackendHelper.answer("https://www.enquiry-service.example/hhxj/phone_halllinklist",
                "{\"hlist\":[{\"phone\":\"某医院工程\",\"sid\":\"12\",\"bid\":\"-1\",\"linkid\":21}]}");
        // tp_hid "5" is sent as hallq.hid, and hBrand becomes the prefix of the screen title.
        Intent intent = new Intent(app, MainPerformanceActivity.class).putExtra("hBrand", "海螺").putExtra("tp_hid", "5");
        MainPerformanceActivity a = Robolectric.buildActivity(MainPerformanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        backend.Backend.Request q = BackendHelper.request("/phone_halllinklist");
        assertEquals("5", q.param("hallq.hid"));
        // The performance list asks with type "2" and page "1"; the product list in the last test
        // asks with type "1".
        assertEquals("2", q.param("type"));
        assertEquals("1", q.param("startNo"));
        // Applies the answer so the adapter has its row before views are built.
        BackendHelper.settle();
        assertEquals("海螺主营业绩", text(a.findViewById(R.id.text_title), R.id.text_title));
        ListView rows = list(a, R.id.product_listView);
        // Position 1 is the single answered row, because the pull-to-refresh list puts its header
        // at position 0.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("某医院工程", text(row, R.id.tv_product_name2));
        // The picture button opens the map screen with the row's sid and ztType 3.
        row.findViewById(R.id.tv_productTu).performClick();
        Intent map = next(ExhibitionMapActivity.class);
        assertEquals("12", map.getStringExtra("sid"));
        assertEquals(3, map.getIntExtra("ztType", 0));
        // The material link opens the materials screen with linkid 21 and type 102.
        row.findViewById(R.id.ll_purchase_material).performClick();
        Intent materials = next(MaterDuiPerformanceActivity.class);
        assertEquals(21, materials.getIntExtra("linkid", 0));
        assertEquals(102, materials.getIntExtra("type", 0));

        BackendHelper.answer("https://www.enquiry.example/api/phone_getCailiaoByyejijson",
                "{\"clist\":[{\"phone\":\"水泥\",\"address\":\"\",\"cid\":30,\"bid\":-1,\"picnum\":2}]}");
        // Built from the very intent just captured, so its request's caid is that linkid, 21.
        MaterDuiPerformanceActivity m = Robolectric.buildActivity(MaterDuiPerformanceActivity.class, materials).setup().get();
        assertEquals("21", BackendHelper.request("/phone_getCailiaoByyejijson").param("caid"));
        BackendHelper.settle();
        assertEquals("海螺主营业绩", text(m.findViewById(R.id.text_title), R.id.text_title));
        ListView mRows = list(m, R.id.product_listView);
        // The material row's picture button passes the material's cid 30 on as linkid.
        mRows.getAdapter().getView(1, null, mRows).findViewById(R.id.tv_productTu).performClick();
        Intent pics = next(SupplierPicActivity.class);
        assertEquals(30, pics.getIntExtra("linkid", 0));

        // An empty clist makes the picture screen show the no-info toast. Its title is the
        // material name followed by "图片".
        BackendHelper.answer("https://www.enquiry.example/hhxj/phone_getPicByHid", "{\"clist\":[]}");
        SupplierPicActivity p = Robolectric.buildActivity(SupplierPicActivity.class, pics).setup().get();
        assertEquals("30", BackendHelper.request("/phone_getPicByHid").param("caid"));
        BackendHelper.await(() -> app.getString(R.string.search_no_info).equals(toast()));
        assertEquals("水泥图片", text(p.findViewById(R.id.text_title), R.id.text_title));

        // Back on the first screen to check paging. Page 2 is answered with an empty list.
        PullToRefreshListView more = a.findViewById(R.id.product_listView);
        BackendHelper.answer("https://www.enquiry-service.example/hhxj/phone_halllinklist", "{\"hlist\":[]}");
        // Pulling from the end with refreshing set starts a load of the next page.
        more.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        more.setRefreshing(true);
        BackendHelper.await(() -> "2".equals(BackendHelper.request("/phone_halllinklist").param("startNo"))); // after page 1's request
        BackendHelper.settle();
        // Once page 2 has come back empty, another pull from the end shows the bottom-of-list
        // toast.
        more.setRefreshing(true);
        assertEquals(app.getString(R.string.search_bottom_info), toast());
    }

    @Test
    public void a08_9_picturesPageThatFailedIsAskedForAgain() {
        String pics = "https://www.enquiry.example/hhxj/phone_getPicByHid";
        // Only page 1 is answered. The request read next consumes page 1 so that the later reads
        // see page 2.
        BackendHelper.answer(pics, "{\"clist\":[{\"mname\":\"水泥\",\"picurl\":\"/p/1.jpg\"}]}");
        Intent intent = new Intent(app, SupplierPicActivity.class).putExtra("linkid", 30).putExtra("mname", "水泥");
        SupplierPicActivity p = Robolectric.buildActivity(SupplierPicActivity.class, intent).setup().get();
        BackendHelper.request("/phone_getPicByHid");
        A08SupplierInfoTest.reset(); // no answer now: page 2 fails
        PullToRefreshListView more = p.findViewById(R.id.ptr_listView);
        more.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        more.setRefreshing(true);
        // The failed load asked for page 2.
        assertEquals("2", BackendHelper.request("/phone_getPicByHid").param("startNo"));
        BackendHelper.answer(pics, "{\"clist\":[{\"mname\":\"水泥\",\"picurl\":\"/p/2.jpg\"}]}");
        // The retry asks for page 2 again rather than 3, so the failed page did not advance the
        // page counter.
        more.setRefreshing(true);
        assertEquals("2", BackendHelper.request("/phone_getPicByHid").param("startNo"));
    }

    @Test
    public void a08_9_mainPerformanceWithoutEncyclopediaEntry() {
        // sid "0" and no bid. The encyclopedia button on this row is expected to start no
        // activity.
        BackendHelper.answer("https://www.enquiry-service.example/hhxj/phone_halllinklist",
                "{\"hlist\":[{\"phone\":\"某医院工程\",\"sid\":\"0\",\"linkid\":21}]}");
        Intent intent = new Intent(app, MainPerformanceActivity.class).putExtra("hBrand", "海螺").putExtra("tp_hid", "5");
        MainPerformanceActivity a = Robolectric.buildActivity(MainPerformanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BackendHelper.request("/phone_halllinklist");
        BackendHelper.settle();
        ListView rows = list(a, R.id.product_listView);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_productBai).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void a08_9_supplierProductsPeriodAndMaterialPerformance() {
        // Both endpoints of this test share the plain-http hall base.
        String hall = "http://www.pricehall.example/hhxj/";
        BackendHelper.answer(hall + "phone_priceByHall", "{\"linklist\":[{\"linkid\":3,\"mname\":\"P.O42.5水泥\",\"brand\":\"海螺\",\"units\":\"吨\"}]}");
        BackendHelper.answer(hall + "phone_periodlist", "{\"linklist\":[{\"years\":2024,\"months\":5}]}");
        Intent intent = new Intent(app, SupplierProductActivity.class).putExtra("tp_hid", "5").putExtra("hBrand", "海螺");
        SupplierProductActivity a = Robolectric.buildActivity(SupplierProductActivity.class, intent).setup().get();
        BackendHelper.request("/phone_periodlist");
        // Before a period is chosen, the price request sends an empty yearss.
        assertEquals("", BackendHelper.request("/phone_priceByHall").param("yearss"));
        BackendHelper.settle();
        assertEquals("海螺主营产品", text(a.findViewById(R.id.text_title), R.id.text_title));

        // The reset removes the earlier requests and answers, so the price answer is registered
        // again, and the next read returns the request made after choosing a period.
        BackendHelper.reset();
        BackendHelper.answer(hall + "phone_priceByHall", "{\"linklist\":[{\"linkid\":3,\"mname\":\"P.O42.5水泥\",\"brand\":\"海螺\",\"units\":\"吨\"}]}");
        click(a.findViewById(R.id.ll_select_data));
        // The period picker is a popup window. Clicking its first item shows the chosen year and
        // month in tv_data and re-requests prices with yearss and monthss.
        ListView periods = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list_time);
        periods.performItemClick(null, 0, 0);
        assertEquals("2024年5月", text(a.findViewById(R.id.tv_data), R.id.tv_data));
        backend.Backend.Request q = BackendHelper.request("/phone_priceByHall");
        assertEquals("2024", q.param("yearss"));
        assertEquals("5", q.param("monthss"));
        BackendHelper.settle();

        // Position 1 is the single product row. Clicking it asks for confirmation before opening
        // material performance.
        list(a, R.id.pt_listView).performItemClick(null, 1, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否查看本材料业绩", text(ask.getWindow().getDecorView(), R.id.text_message));
        ask.findViewById(R.id.btn_sure).performClick();
        // The confirmed row passes its linkid 3 and its material name as the "phone" extra.
        Intent perf = next(MaterPerformanceActivity.class);
        assertEquals(3, perf.getIntExtra("linkid", 0));
        assertEquals("P.O42.5水泥", perf.getStringExtra("phone"));

        BackendHelper.answer("https://www.enquiry.example/api/phone_getYejiByCailiaojson",
                "{\"clist\":[{\"yname\":\"某医院工程\",\"yid\":40,\"bid\":-1,\"picnum\":1}]}");
        MaterPerformanceActivity m = Robolectric.buildActivity(MaterPerformanceActivity.class, perf).setup().get();
        // The caid sent is the linkid from the intent.
        assertEquals("3", BackendHelper.request("/phone_getYejiByCailiaojson").param("caid"));
        BackendHelper.settle();
        assertEquals("P.O42.5水泥", text(m.findViewById(R.id.tv_materials_name), R.id.tv_materials_name));
        ListView rows = list(m, R.id.product_listView);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_productTu).performClick();
        Intent pics = next(SupplierPicActivity.class);
        // Performance-row pictures carry type 10086. With that type, the picture screen requests
        // phone_getPicByYid with the row's yid 40 as caid, instead of phone_getPicByHid.
        assertEquals(10086, pics.getIntExtra("type", 0));
        Robolectric.buildActivity(SupplierPicActivity.class, pics).setup();
        assertEquals("40", BackendHelper.request("/phone_getPicByYid").param("caid"));
    }

    @Test
    public void a08_9_mainProductsOpenMaterialPerformance() {
        BackendHelper.answer("https://www.enquiry-service.example/hhxj/phone_halllinklist",
                "{\"hlist\":[{\"phone\":\"P.O42.5水泥\",\"sid\":\"0\",\"bid\":\"-1\",\"linkid\":3}]}");
        Intent intent = new Intent(app, MainProductActivity.class).putExtra("hBrand", "海螺").putExtra("tp_hid", "5");
        MainProductActivity a = Robolectric.buildActivity(MainProductActivity.class, intent).setup().get();
        // type "1" marks the product list, in contrast to "2" for performance.
        assertEquals("1", BackendHelper.request("/phone_halllinklist").param("type"));
        BackendHelper.settle();
        assertEquals("海螺主营产品", text(a.findViewById(R.id.text_title), R.id.text_title));
        ListView rows = list(a, R.id.product_listView);
        // The row's project-performance link passes its linkid and the brand on to material
        // performance.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.ll_project_performance).performClick();
        Intent perf = next(MaterPerformanceActivity.class);
        assertEquals(3, perf.getIntExtra("linkid", 0));
        assertEquals("海螺", perf.getStringExtra("hBrand"));
    }
}
