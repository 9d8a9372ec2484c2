/*
 * Drives the big-data price screen with Robolectric against a scripted backend. Each test first
 * registers a canned JSON body for an endpoint with BackendHelper.answer, then starts the activity
 * or taps a control. BackendHelper.request hands back the request the screen sent so its
 * parameters can be checked, and await polls until the UI shows the answer. State shared between
 * tests lives in the screen's SharedPreferences keys (dmsAct, setYear, setName, setAreaid) and in
 * the backend log, which is reset before each test and settled after it. The material tab is built
 * from mat() and page() fixtures, and the unit-price tab from unit() and unitPage(), reached
 * through startUnitPrices.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.ComprehrnsiveUnitFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.TalentMachineFragment;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxCityBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.stream.Collectors;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A13-1 / A13-2: big-data prices (数据库价): 人材机 material prices and 综合单价 unit prices. */
@RunWith(RobolectricTestRunner.class)
public class A13BigDataTest {
    /**
     * Base that every material-tab answer is keyed under, as HOST plus the endpoint name; an
     * answer under any other base would not match the screen's request.
     */
    private static final String HOST = "http://cost-data.example/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the request log so request() and requests() see only calls made by this test.
        BackendHelper.reset();
        // An empty dmsAct sends the price list to HOST; launching from the platform stores
        // DMSACTIVITY here instead, and the list then goes to the platform's empty address.
        SpUtils.setSp(app, "dmsAct", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** A material row as the list endpoints send it. */
    private static String mat(int id, String name, String specif, String note, String min, String avg, String max) {
        // Every field is sent as a JSON string, the id included, and the unit is always "t". The
        // id comes back later as the detail request's mname: mat(6, …) produces smid "6", and
        // tapping that row sends mname=6.
        return "{\"smid\":\"" + id + "\",\"mname\":\"" + name + "\",\"specif\":\"" + specif + "\",\"note\":\"" + note
                + "\",\"unit\":\"t\",\"minprice\":\"" + min + "\",\"avgprice\":\"" + avg + "\",\"maxprice\":\"" + max + "\"}";
    }

    /** A full page: the given first 除税 row and 19 more (name prefix1..19), and the given 含税 rows. */
    private static String page(String first, String prefix, String withTax) {
        // Builds 20 除税 rows in matelist2, which equals the pageLength of 20 the screen asks for; a
        // full page is what lets a scroll to the bottom ask for page 2. The withTax rows go to
        // matelist and are listed only after switching to 含税.
        StringBuilder rows = new StringBuilder(first);
        // Filler rows get ids 101..119, names prefix1..prefix19 and prices 1/2/3, so the first row
        // stays the only one a test looks at.
        for (int i = 1; i < 20; i++) {
            rows.append(",").append(mat(100 + i, prefix + i, "", "", "1", "2", "3"));
        }
        return "{\"matelist\":[" + withTax + "],\"matelist2\":[" + rows + "]}";
    }

    /**
     * Returns the inner ListView of the PullToRefreshListView. Its adapter is a
     * HeaderViewListAdapter whose position 0 is the pull header, so the first data row is at
     * position 1 and a full page counts 21.
     */
    private static ListView list(BigDataPicActivity a) {
        return BackendHelper.list(a, R.id.pt_listView);
    }

    private BigDataPicActivity start() {
        // as the tool router's 数据库价 starts it: no extras
        BigDataPicActivity a = Robolectric.buildActivity(BigDataPicActivity.class).setup().get();
        // Checks that the first page was requested as soon as the screen opened.
        BackendHelper.request("/phone_SjmaterialListZ");
        // A count above 1 means at least one data row has arrived beyond the header.
        BackendHelper.await(() -> list(a).getAdapter() != null && list(a).getAdapter().getCount() > 1);
        return a;
    }

    @Test
    public void a13_1_lookUpMaterialPrices() {
        // Checks formatting: the 除税 row carries min 3500, avg 88.456 and max 4100.9, and the 含税
        // row 水泥 is kept for the tax switch.
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "HRB400", "抗震", "3500", "88.456", "4100.9"), "砂",
                mat(5, "水泥", "P.O42.5", "", "350.6", "88.456", "420")));
        BigDataPicActivity a = start();
        Backend.Request first = BackendHelper.request("/phone_SjmaterialListZ");
        // Paging starts at 1, not 0, and asks for 20 rows per page.
        assertEquals("1", first.param("startNo"));
        assertEquals("20", first.param("pageLength"));
        ListView list = list(a);
        // The material tab opens in 除税 mode with the tax switch enabled; on the unit tab the
        // switch is disabled.
        assertEquals("除税", text(a.getWindow().getDecorView(), R.id.tv_inclusive));
        assertTrue(a.findViewById(R.id.ll_inclusive).isEnabled());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("钢筋", text(row, R.id.tv_materials));
        // The spec is shown in 〔〕 and the note in (), next to each other.
        assertEquals("〔HRB400〕(抗震)", text(row, R.id.tv_gg_model));
        assertEquals("t", text(row, R.id.tv_unit));
        // Min and max drop their fraction (4100.9 becomes 4100), while the average is rounded to
        // two places (88.456 becomes 88.46).
        assertEquals("3500 88.46 4100", text(row, R.id.tv_low_value) + " " + text(row, R.id.tv_mean_value) + " " + text(row, R.id.tv_tall_value));

        // Keeps the current wrapped adapter so the wait below can tell when a refresh has swapped
        // in a new one.
        Object shown = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        ((PullToRefreshListView) a.findViewById(R.id.pt_listView)).setRefreshing(); // pull down: page 1 again, in place of the rows
        BackendHelper.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != shown);
        // Still 21 after the refresh: page 1 replaced the rows instead of being appended to them.
        assertEquals(21, list.getAdapter().getCount());

        // Only matelist (control prices) and matelisttb (bid prices) carry data; every other list
        // is empty, which keeps the settle section hidden.
        BackendHelper.answer(HOST + "phone_SjmaterialInfo", "{\"matelist\":[{\"minprice\":\"1234.56\",\"avgprice\":\"88.456\",\"maxprice\":\"100\"}],"
                + "\"matelisttb\":[{\"minprice\":\"1\",\"avgprice\":\"2\",\"maxprice\":\"3\"}],"
                + "\"matelistjs\":[],\"matelistgs\":[],\"matelistgss\":[],\"matelistgss7\":[],\"matelistgss8\":[]}");
        // Position 1 is 钢筋. In 除税 mode the detail request sends type "1", and mname carries the
        // row's smid rather than its name.
        list.performItemClick(null, 1, 1);
        Backend.Request info = BackendHelper.request("/phone_SjmaterialInfo");
        assertEquals("1", info.param("type"));
        assertEquals("6", info.param("mname"));
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("钢筋", text(pop, R.id.tv_manme));
        assertEquals("〔HRB400〕(抗震)", text(pop, R.id.tv_model));
        // The popup formats like the list: 1234.56 becomes 1234, 88.456 becomes 88.46, and 100
        // stays 100.
        assertEquals("1234 88.46 100", text(pop, R.id.tv_low_control) + " " + text(pop, R.id.tv_mean_control) + " " + text(pop, R.id.tv_high_control));
        assertEquals("1 2 3", text(pop, R.id.tv_low_bid) + " " + text(pop, R.id.tv_mean_bid) + " " + text(pop, R.id.tv_high_bid));
        assertEquals(View.GONE, pop.findViewById(R.id.ll_settle).getVisibility());
        pop.findViewById(R.id.rl_close).performClick();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        // Goes through click() because the back control's listener is debounced.
        click(a.findViewById(R.id.ll_black));
        assertTrue(a.isFinishing());
    }

    /**
     * Butterknife's DebouncingOnClickListener keeps a static enabled flag that drops after one
     * click and is set again only by a task posted to the main looper. Forcing it true before
     * every tap lets taps in a row register without idling the looper in between.
     */
    static void click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
    }

    /**
     * A three-level area tree. The provinces are 全部 (id 0) and 浙江 (33); 杭州 (3301) and 宁波 (3302)
     * have parent 33; 西湖区 (330106) has parent 3301.
     */
    private static final String AREAS = "{\"Areadlist\":[{\"areaid\":0,\"areaname\":\"全部\"},{\"areaid\":33,\"areaname\":\"浙江\"}],"
            + "\"Areadslist\":[{\"areaid\":3301,\"areaname\":\"杭州\",\"parentid\":33},{\"areaid\":3302,\"areaname\":\"宁波\",\"parentid\":33}],"
            + "\"Areadsslist\":[{\"areaid\":330106,\"areaname\":\"西湖区\",\"parentid\":3301}]}";

    /**
     * Returns "" until a data row exists, so await can poll it without an exception while the list
     * is still empty.
     */
    private String firstName(BigDataPicActivity a) {
        ListView list = list(a);
        return list.getAdapter() != null && list.getAdapter().getCount() > 1 ? text(list.getAdapter().getView(1, null, list), R.id.tv_materials) : "";
    }

    @Test
    public void a13_1_areaTimeAndTaxFilters() {
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "", "", "1", "2", "3"), "砂", mat(5, "水泥", "", "", "1", "2", "3")));
        BigDataPicActivity a = start();
        View bar = a.findViewById(R.id.ll_info);
        BackendHelper.answer(HOST + "phone_AreasList", AREAS);
        BackendHelper.answer(HOST + "phone_TimesList", "{\"times\":[\"2024-05\",\"2024-04\"]}");
        BackendHelper.answer(HOST + "phone_SjmaterialListSou", page(mat(7, "西湖钢筋", "", "", "1", "2", "3"), "石", mat(8, "西湖水泥", "", "", "1", "2", "3")));
        click(a.findViewById(R.id.ll_select_city));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView provinces = pop.getContentView().findViewById(R.id.lv_list_province);
        ListView cities = pop.getContentView().findViewById(R.id.lv_list_city);
        ListView districts = pop.getContentView().findViewById(R.id.lv_list_district);
        BackendHelper.await(() -> provinces.getAdapter() != null);
        // Both provinces are listed, 全部 included.
        assertEquals(2, provinces.getCount());
        // Picking 浙江 fills the city list with its children, 宁波 at index 1.
        provinces.performItemClick(null, 1, 1);
        assertEquals("宁波", ((SjzxCityBean) cities.getAdapter().getItem(1)).getAreaname());
        // Picking 杭州, which has a child, shows the district list instead of closing the popup.
        cities.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, districts.getVisibility());
        districts.performItemClick(null, 0, 0);
        // Picking a district closes the popup, shows and stores its name and id, and then fetches
        // the periods for that area.
        assertFalse(pop.isShowing());
        assertEquals("西湖区", text(bar, R.id.tv_city));
        assertEquals("西湖区", SpUtils.getSp(app, "setName"));
        assertEquals("330106", SpUtils.getSp(app, "setAreaid"));
        // sjtypes is "2" on the material tab; the unit tab sends "1".
        assertEquals("2", BackendHelper.request("/phone_TimesList").param("sjtypes"));
        Backend.Request search = BackendHelper.request("/phone_SjmaterialListSou");
        assertEquals("330106", search.param("areaid"));
        // With no period picked yet, the search takes the first period returned, 2024-05, and
        // starts again at page 1.
        assertEquals("2024-05", search.param("datas"));
        assertEquals("1", search.param("startNo"));
        BackendHelper.await(() -> "西湖钢筋".equals(firstName(a)));
        // The period is shown as 2024年05月 and stored as 2024-05.
        assertEquals("2024年05月", text(bar, R.id.tv_data));
        assertEquals("2024-05", SpUtils.getSp(app, "setYear"));

        // Clears the log so the request() calls below find the new TimesList and search requests,
        // not the ones made for the area pick.
        BackendHelper.reset();
        BackendHelper.answer(HOST + "phone_TimesList", "{\"times\":[\"2024-05\",\"2024-04\"]}");
        BackendHelper.answer(HOST + "phone_SjmaterialListSou", page(mat(9, "四月钢筋", "", "", "1", "2", "3"), "石", mat(10, "四月水泥", "", "", "1", "2", "3")));
        click(a.findViewById(R.id.ll_select_data));
        ListView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list_time);
        BackendHelper.await(() -> times.getAdapter() != null && times.getAdapter().getCount() == 2);
        // Index 1 is 2024-04; picking it searches again with that period.
        times.performItemClick(null, 1, 1);
        assertEquals("2024年04月", text(bar, R.id.tv_data));
        assertEquals("2024-04", SpUtils.getSp(app, "setYear"));
        assertEquals("2024-04", BackendHelper.request("/phone_SjmaterialListSou").param("datas"));
        BackendHelper.await(() -> "四月钢筋".equals(firstName(a)));

        click(a.findViewById(R.id.ll_inclusive));
        // 含税 lists the matelist rows, so the first row becomes 四月水泥 (id 10).
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_contain_tax).performClick();
        BackendHelper.await(() -> "四月水泥".equals(firstName(a)));
        assertEquals("含税", text(bar, R.id.tv_inclusive));
        BackendHelper.answer(HOST + "phone_SjmaterialInfo", "{\"matelist\":[],\"matelisttb\":[],\"matelistjs\":[],\"matelistgs\":[],"
                + "\"matelistgss\":[],\"matelistgss7\":[],\"matelistgss8\":[]}");
        // In 含税 mode the detail request sends type "0", and it keeps sjtypes "2". An answer where
        // every list is empty gives a toast instead of a popup.
        list(a).performItemClick(null, 1, 1);
        Backend.Request info = BackendHelper.request("/phone_SjmaterialInfo");
        assertEquals("0", info.param("type"));
        assertEquals("10", info.param("mname"));
        assertEquals("2", info.param("sjtypes"));
        BackendHelper.await(() -> "暂无均值信息哦！".equals(BackendHelper.toast()));
    }

    @Test
    public void a13_1_searchPagingAndEmptyResults() {
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "", "", "1", "2", "3"), "砂", ""));
        BigDataPicActivity a = start();
        EditText box = a.findViewById(R.id.tv_search);
        // Whitespace only counts as empty: the IME search action shows one toast, and the search
        // button shows a different one.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        BackendHelper.nextToast();
        box.setText("");
        click(a.findViewById(R.id.ll_search));
        assertEquals("请输入搜索内容！", BackendHelper.toast());
        // Neither blank search sent a search request.
        assertEquals(null, BackendHelper.requests().stream().filter(r -> r.path.endsWith("Sou")).findFirst().orElse(null));
        BackendHelper.nextToast();

        BackendHelper.answer(HOST + "phone_SjmaterialListSou", page(mat(7, "水泥1", "", "", "1", "2", "3"), "水泥", ""));
        box.setText("水泥");
        click(a.findViewById(R.id.ll_search));
        Backend.Request search = BackendHelper.request("/phone_SjmaterialListSou");
        // The typed text goes out as key, starting again from page 1.
        assertEquals("水泥", search.param("key"));
        assertEquals("1", search.param("startNo"));
        BackendHelper.await(() -> "水泥1".equals(firstName(a)));
        // Page 2 comes back empty, which must end paging without clearing the 20 rows already
        // shown.
        BackendHelper.answer(HOST + "phone_SjmaterialListSou", "{\"matelist\":[],\"matelist2\":[]}");
        ListView list = list(a);
        // Selecting the last adapter row triggers the scroll listener's load-more, which sends
        // startNo 2 with the same key.
        list.setSelection(list.getAdapter().getCount() - 1);
        BackendHelper.await(() -> BackendHelper.requests().stream().anyMatch(r -> "2".equals(r.param("startNo")) && "水泥".equals(r.param("key"))));
        BackendHelper.await(() -> app.getString(R.string.search_bottom_info).equals(BackendHelper.toast()));
        // Still 21 after the empty page: no rows were added and none were lost.
        assertEquals(21, list.getAdapter().getCount());

        BackendHelper.nextToast();
        box.setText("无此物");
        click(a.findViewById(R.id.ll_search));
        // With no results the list is hidden and the empty-state image shown in its place.
        BackendHelper.await(() -> a.findViewById(R.id.iv_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.pt_listView).getVisibility());
        assertEquals(app.getString(R.string.search_no_info), BackendHelper.toast());
        assertEquals("无此物", BackendHelper.request("/phone_SjmaterialListSou").param("key"));

        click(a.findViewById(R.id.iv_voice)); // dictation first asks for the microphone
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request but does not answer it, so the grant is
        // delivered by hand with request code 1 to the first fragment the activity hosts.
        a.getSupportFragmentManager().getFragments().get(0).onRequestPermissionsResult(1,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the tasks the grant posted, which open the voice dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VoiceLoading); // no speech engine here: its error pane
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_error).getVisibility());
    }

    @Test
    public void a13_1_repeatedScrollAtTheBottomAsksForOnePage() {
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "", "", "1", "2", "3"), "砂", ""));
        BigDataPicActivity a = start();
        ListView list = list(a);
        // Takes the listener the ListView itself holds, so the scroll events below go straight to
        // the screen's own paging code.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        int total = list.getAdapter().getCount();
        // First visible total-3 with 3 visible means the last row is on screen. Sending this twice
        // has to yield a single page-2 request.
        scroll.onScroll(list, total - 3, 3, total); // a fling reports the last row more than once
        scroll.onScroll(list, total - 3, 3, total);
        BackendHelper.settle();
        // Page 1 at start, then only one page 2: the second bottom event was ignored while the
        // first load was pending.
        assertEquals("[1, 2]", BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_SjmaterialListZ"))
                .map(r -> r.param("startNo")).collect(Collectors.toList()).toString());
    }

    @Test
    public void a13_1_areaWithoutPeriodsAfterASearchIsAskedForOnce() {
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "", "", "1", "2", "3"), "砂", ""));
        BigDataPicActivity a = start();
        BackendHelper.answer(HOST + "phone_SjmaterialListSou", page(mat(7, "水泥1", "", "", "1", "2", "3"), "水泥", ""));
        ((EditText) a.findViewById(R.id.tv_search)).setText("水泥");
        click(a.findViewById(R.id.ll_search));
        BackendHelper.await(() -> "水泥1".equals(firstName(a)));
        BackendHelper.answer(HOST + "phone_AreasList", AREAS);
        BackendHelper.answer(HOST + "phone_TimesList", "{\"times\":[]}");
        click(a.findViewById(R.id.ll_select_city));
        BackendHelper.settle();
        // More than one AreasList request would mean the empty period list made the screen reload
        // the areas.
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_AreasList")).count());
    }

    @Test
    public void a13_1_offlineServerErrorAndFiltersResetOnLeaving() {
        // Saves the current network so it can be restored after the offline launch.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // With no active network the screen shows the no-network dialog and adds no fragment, so
        // nothing is requested.
        shadowOf(cm).setActiveNetworkInfo(null);
        BigDataPicActivity offline = Robolectric.buildActivity(BigDataPicActivity.class).setup().get();
        assertEquals("当前无网络链接，请先开启网络！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_txt));
        assertTrue(offline.getSupportFragmentManager().getFragments().isEmpty());

        shadowOf(cm).setActiveNetworkInfo(wifi);
        SpUtils.setSp(app, "setYear", "2024-05");
        // Creating the screen clears the stored period, even though one was set just before.
        ActivityController<BigDataPicActivity> c = Robolectric.buildActivity(BigDataPicActivity.class).setup();
        assertEquals("", SpUtils.getSp(app, "setYear"));
        BackendHelper.request("/phone_SjmaterialListZ");
        // No answer is registered for the list request, and the screen shows the server-update
        // dialog.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ServiceDialong && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("服务器正在更新,马上回来!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_txt));
        SpUtils.setSp(app, "setYear", "2024-05");
        SpUtils.setSp(app, "setName", "西湖区");
        // Destroying the screen clears both the period and the area name, so the next launch
        // starts unfiltered.
        c.pause().stop().destroy();
        assertEquals("", SpUtils.getSp(app, "setYear"));
        assertEquals("", SpUtils.getSp(app, "setName"));
    }

    /**
     * Base for the unit-price tab's answers; it differs from HOST, and the request paths matched
     * below include the host part to tell the two tabs apart.
     */
    private static final String UNIT_HOST = "http://api.example/";

    /** A full page of 综合单价 rows: the given first 除税 row and 19 more, and the given 含税 rows. */
    private static String unitPage(String first, String withTax) {
        // Same shape as page(): 20 除税 rows in matelist2 and the 含税 rows in matelist. The filler
        // rows get ids 201..219 and average 9.
        StringBuilder rows = new StringBuilder(first);
        for (int i = 1; i < 20; i++) {
            rows.append(",").append(unit(200 + i, "清单" + i, "", "9"));
        }
        return "{\"matelist\":[" + withTax + "],\"matelist2\":[" + rows + "]}";
    }

    private static String unit(int id, String name, String features, String avg) {
        // slid is the id sent later as mname, projecttz is shown in 〔〕, and the unit is always m3.
        return "{\"slid\":\"" + id + "\",\"lname\":\"" + name + "\",\"projecttz\":\"" + features + "\",\"unit\":\"m3\",\"avgprice\":\"" + avg + "\"}";
    }

    private static String unitName(BigDataPicActivity a) {
        ListView list = list(a);
        return list.getAdapter() != null && list.getAdapter().getCount() > 1 ? text(list.getAdapter().getView(1, null, list), R.id.tv_project_name) : "";
    }

    /**
     * Opens the material tab first, then stores a period as if it had been picked there. The unit
     * tab must carry that period as datas in its detail and search requests.
     */
    private BigDataPicActivity startUnitPrices(String listZ) {
        BackendHelper.answer(HOST + "phone_SjmaterialListZ", page(mat(6, "钢筋", "", "", "1", "2", "3"), "砂", ""));
        BigDataPicActivity a = start();
        SpUtils.setSp(app, "setYear", "2024-04"); // the period picked on the 人材机 tab
        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListZ", listZ);
        click(a.findViewById(R.id.ll_comprehensive_unit_price));
        // Lets the fragment transaction run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.big_data_fragment) instanceof ComprehrnsiveUnitFragment);
        assertEquals("1", BackendHelper.request("/api.example/phone_SjlistingListZ").param("startNo"));
        return a;
    }

    @Test
    public void a13_2_lookUpUnitPrices() {
        BigDataPicActivity a = startUnitPrices(unitPage(unit(201, "挖土方", "一类土", "123.7"), unit(301, "回填土", "", "5")));
        BackendHelper.await(() -> "挖土方".equals(unitName(a)));
        View row = list(a).getAdapter().getView(1, null, list(a));
        // The average 123.7 is shown without its fraction as 123.
        assertEquals("〔一类土〕 m3 123", text(row, R.id.tv_project_feature) + " " + text(row, R.id.tv_unit) + " " + text(row, R.id.tv_mean_value));
        assertEquals("除税", text(a.getWindow().getDecorView(), R.id.tv_inclusive));

        BackendHelper.answer(UNIT_HOST + "phone_SjlistingInfo", "{\"matelist\":[{\"minprice\":\"99.999\",\"avgprice\":\"120.5\",\"maxprice\":\"130\"}],"
                + "\"matelisttb\":[],\"matelistjs\":[],\"matelistgs\":[],\"matelistgss\":[],\"matelistgss7\":[],\"matelistgss8\":[]}");
        list(a).performItemClick(null, 1, 1);
        Backend.Request info = BackendHelper.request("/phone_SjlistingInfo");
        assertEquals("1", info.param("type"));
        assertEquals("201", info.param("mname"));
        // The period stored on the material tab goes out with the detail request.
        assertEquals("2024-04", info.param("datas"));
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("挖土方 〔一类土〕", text(pop, R.id.tv_manme) + " " + text(pop, R.id.tv_model));
        // The popup here shows low 99.999 as 100, the average 120.5 as 120, and 130 as 130.
        assertEquals("100 120 130", text(pop, R.id.tv_low_control) + " " + text(pop, R.id.tv_mean_control) + " " + text(pop, R.id.tv_high_control));
        shadowOf(app).getLatestPopupWindow().dismiss();

        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListSou", unitPage(unit(202, "土方外运", "", "8"), ""));
        ((EditText) a.findViewById(R.id.tv_search)).setText("土方");
        click(a.findViewById(R.id.ll_search));
        Backend.Request search = BackendHelper.request("/phone_SjlistingListSou");
        assertEquals("土方", search.param("key"));
        assertEquals("2024-04", search.param("datas"));
        BackendHelper.await(() -> "土方外运".equals(unitName(a)));

        click(a.findViewById(R.id.ll_indicator_system_price));
        assertEquals(CostIndexActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Clears the log so the check below sees only the request sent when switching back to the
        // material tab.
        BackendHelper.reset();
        click(a.findViewById(R.id.ll_talent_machine_price));
        // Back on the material tab, the list goes to the material base again.
        BackendHelper.request("/cost-data.example/phone_SjmaterialListZ");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.big_data_fragment) instanceof TalentMachineFragment);
    }

    @Test
    public void a13_2_searchChecksNoDetailAndNoResults() {
        BigDataPicActivity a = startUnitPrices(unitPage(unit(201, "挖土方", "", "12"), ""));
        BackendHelper.await(() -> "挖土方".equals(unitName(a)));
        // The tax switch is disabled on the unit tab.
        assertFalse(a.findViewById(R.id.ll_inclusive).isEnabled());
        BackendHelper.answer(UNIT_HOST + "phone_SjlistingInfo", "{\"matelist\":[],\"matelisttb\":[],\"matelistjs\":[],\"matelistgs\":[],"
                + "\"matelistgss\":[],\"matelistgss7\":[],\"matelistgss8\":[]}");
        list(a).performItemClick(null, 1, 1);
        BackendHelper.await(() -> "暂无均值信息哦！".equals(BackendHelper.toast()));

        BackendHelper.nextToast();
        EditText box = a.findViewById(R.id.tv_search);
        box.setText(" ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        BackendHelper.nextToast();
        box.setText("");
        click(a.findViewById(R.id.ll_search));
        assertEquals("请输入搜索内容！", BackendHelper.toast());

        BackendHelper.nextToast();
        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListSou", "{\"matelist\":[],\"matelist2\":[]}");
        box.setText("无此项");
        click(a.findViewById(R.id.ll_search));
        BackendHelper.await(() -> a.findViewById(R.id.iv_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.pt_listView).getVisibility());
        assertEquals(app.getString(R.string.search_no_info), BackendHelper.toast());
    }

    @Test
    public void a13_2_areaWithoutPeriodsAfterASearchIsAskedForOnce() {
        BigDataPicActivity a = startUnitPrices(unitPage(unit(201, "挖土方", "", "12"), ""));
        BackendHelper.await(() -> "挖土方".equals(unitName(a)));
        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListSou", unitPage(unit(202, "土方外运", "", "8"), ""));
        ((EditText) a.findViewById(R.id.tv_search)).setText("土方");
        click(a.findViewById(R.id.ll_search));
        BackendHelper.await(() -> "土方外运".equals(unitName(a)));
        BackendHelper.answer(UNIT_HOST + "phone_AreasList", AREAS);
        BackendHelper.answer(UNIT_HOST + "phone_TimesList", "{\"times\":[]}");
        click(a.findViewById(R.id.ll_select_city));
        BackendHelper.settle();
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_AreasList")).count());
    }

    @Test
    public void a13_2_areaAndTimeFilters() {
        BigDataPicActivity a = startUnitPrices(unitPage(unit(201, "挖土方", "", "12"), ""));
        BackendHelper.await(() -> "挖土方".equals(unitName(a)));
        // ll_site is the unit tab's filter bar; the material tab uses ll_info.
        View bar = a.findViewById(R.id.ll_site);
        BackendHelper.answer(UNIT_HOST + "phone_AreasList", AREAS);
        BackendHelper.answer(UNIT_HOST + "phone_TimesList", "{\"times\":[\"2024-05\",\"2024-04\"]}");
        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListSou", unitPage(unit(202, "宁波土方", "", "8"), ""));
        click(a.findViewById(R.id.ll_select_city));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView provinces = pop.getContentView().findViewById(R.id.lv_list_province);
        ListView cities = pop.getContentView().findViewById(R.id.lv_list_city);
        BackendHelper.await(() -> provinces.getAdapter() != null);
        provinces.performItemClick(null, 1, 1);
        // A long press on a city picks that city itself and closes the popup, skipping the
        // district level.
        cities.getOnItemLongClickListener().onItemLongClick(cities, null, 1, 1); // long-press 宁波: the city itself
        assertFalse(pop.isShowing());
        assertEquals("宁波", text(bar, R.id.tv_city));
        Backend.Request times = BackendHelper.request("/api.example/phone_TimesList");
        // The unit tab sends sjtypes "1" and the city id 3302 as areaid.
        assertEquals("1", times.param("sjtypes"));
        assertEquals("3302", times.param("areaid"));
        BackendHelper.await(() -> "宁波土方".equals(unitName(a)));
        assertEquals("2024-05", BackendHelper.request("/phone_SjlistingListSou").param("datas"));
        assertEquals("2024年05月", text(bar, R.id.tv_data));

        BackendHelper.answer(UNIT_HOST + "phone_SjlistingListSou", unitPage(unit(203, "四月土方", "", "8"), ""));
        click(a.findViewById(R.id.ll_select_data));
        ListView periods = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list_time);
        BackendHelper.await(() -> periods.getAdapter() != null && periods.getAdapter().getCount() == 2);
        periods.performItemClick(null, 1, 1);
        assertEquals("2024年04月", text(bar, R.id.tv_data));
        BackendHelper.await(() -> "四月土方".equals(unitName(a)));
        Backend.Request search = BackendHelper.request("/phone_SjlistingListSou");
        assertEquals("2024-04", search.param("datas"));
        assertEquals("3302", search.param("areaid"));
        // The period change keeps the picked area and sjtypes.
        assertEquals("1", search.param("sjtypes"));
    }
}
