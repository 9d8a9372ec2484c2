/*
 * Robolectric tests of the period-comparison report. DataReportActivity lists saved reports and
 * builds new ones from a popup form, where an area is chosen first, then a period range, then the
 * next step; ContrastActivity shows one report, opened either from the price menu with int extras
 * or from a saved-report row with string extras. Canned replies for the report list, the period
 * list and phone_BaogaoNum are registered before each activity is built. The tests then await the
 * visible result and assert the request parameters, the rendered text, the expandable groups, the
 * toasts and the started intents. The form helpers pick, pickArea, popup and toast are shared with
 * A04MeanValueTest.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.CatalogReporeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.DataReportActivity;
import com.meldabex.hhenquiry.enquiryapp.expand.ContrastActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.pickArea;
import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.popup;
import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Comparison of two periods of an area (A04-5). */
@RunWith(RobolectricTestRunner.class)
public class A04ReportTest {
    private static final String API = "http://www.area-prices.example/api/";
    /**
     * Shared phone_BaogaoNum reply: nownum 120, oldnum 118, num 5, one added item in duolist, one
     * rising item in onlist, one class in clist and every other list empty. The expected summary
     * strings are built from these numbers, so changing one means changing those assertions too;
     * the drop-list test removes the "unlist" key from this text.
     */
    private static final String REPORT = "{\"nownum\":120,\"oldnum\":118,\"num\":5,\"duonum\":1,\"duolist\":[{\"mname\":\"钢筋\"}],"
            + "\"shaonum\":0,\"shaolist\":[],\"mnamenum\":0,\"mnamelist\":[],\"modelnum\":0,\"modellist\":[],"
            + "\"standardnum\":0,\"standardlist\":[],\"unitsnum\":0,\"unitslist\":[],\"infonum\":0,\"infolist\":[],"
            + "\"onnum\":1,\"onlist\":[{\"mname\":\"水泥\",\"price\":\"452\",\"price2\":\"440\",\"priceOnorUn\":2.7}],"
            + "\"unnum\":0,\"unlist\":[],\"clist\":[{\"cname\":\"黑色金属\",\"price\":\"1.5%\","
            + "\"templatedataList\":[{\"mname\":\"钢筋\",\"price\":\"5085\",\"price2\":\"5010\"}]}]}";
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(c, "7", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a04_5_compareTwoPeriodsOfArea() throws Exception {
        // A saved report with bid 51, area id 35, periods 2023-12 and 2024-1, created by user "7";
        // the row text and the intent extras below come from these fields.
        BackendHelper.answer(API + "phone_Baogaolist", "{\"baogaolist\":[{\"bid\":\"51\",\"aid\":\"35\",\"provincename\":\"江苏\","
                + "\"cityname\":\"南京\",\"areaname\":\"玄武区\",\"startyear\":\"2023\",\"startmonth\":\"12\",\"endyear\":\"2024\","
                + "\"endmonth\":\"1\",\"creatdate\":\"2024-02-01 09:00:00\",\"creatuser\":\"7\"}]}");
        BackendHelper.answer(API + "phone_getPricetemplateperiod",
                "{\"plist\":[{\"years\":2023,\"months\":12},{\"years\":2024,\"months\":1}]}");
        BackendHelper.answer(API + "phone_BaogaoNum", REPORT);
        Activity a = Robolectric.buildActivity(DataReportActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals("对比期分析报告", text(v, R.id.text_title));
        ListView saved = a.findViewById(R.id.record_listView);
        BackendHelper.await(() -> saved.getAdapter() != null);
        View row = saved.getAdapter().getView(0, null, saved);
        // The row title joins province, city and area names with the two periods as year-month,
        // the month not zero-padded ("2024-1"); the time is only the date part of creatdate.
        assertEquals("江苏南京玄武区2023-12对比2024-1", text(row, R.id.tv_found_name));
        assertEquals("2024-02-01", text(row, R.id.tv_found_time));
        row.findViewById(R.id.swipelayout).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ContrastActivity.class.getName(), open.getComponent().getClassName());
        // One joined string checks all eight extras at once, in the order states, bid, aid,
        // startYear, startMonth, endYear, endMonth, creationUser; a missing extra would show as
        // "null" in its slot.
        assertEquals("REPORTLISTADAPTER|51|35|2023|12|2024|1|7", open.getStringExtra("states") + "|" + open.getStringExtra("bid")
                + "|" + open.getStringExtra("aid") + "|" + open.getStringExtra("startYear") + "|" + open.getStringExtra("startMonth")
                + "|" + open.getStringExtra("endYear") + "|" + open.getStringExtra("endMonth") + "|" + open.getStringExtra("creationUser"));

        click(v, R.id.ll_found_report);
        View form = popup();
        // The form validates in order: next step without an area toasts 请选择区域, and tapping the
        // period field before an area toasts 请先选择区域.
        click(form, R.id.btn_next_step);
        assertEquals("请选择区域", toast());
        click(form, R.id.ll_data);
        assertEquals("请先选择区域", toast());
        // pickArea walks the area popup starting from this one-province reply; the await that
        // follows waits until the form's area field shows the full three-level name.
        pickArea(form, API + "phone_selAreasByid", "{\"alistss\":[{\"areaid\":11,\"areaname\":\"江苏\"}]}", 0);
        BackendHelper.await(() -> "江苏南京玄武区".equals(text(form, R.id.tv_area)));
        click(form, R.id.btn_next_step);
        assertEquals("请选择工期", toast());
        // Choosing the area is expected to fetch the period list for aid 35; awaiting that request
        // and settling it makes the periods available before the wheel dialog opens.
        BackendHelper.await(() -> "35".equals(BackendHelper.request("phone_getPricetemplateperiod").param("pricetemplate.aid")));
        BackendHelper.settle();
        click(form, R.id.ll_data);
        View wheels = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv).getRootView();
        // The first pick gives an end period earlier than the start, which is refused with a
        // toast; the second pick gives 2023-12 to 2024-1 and is accepted.
        pick(wheels, 1, 0, 0, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        assertEquals("终止日期不能小于起始日期", toast());
        pick(wheels, 0, 0, 1, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        assertEquals("2023-12至2024-1", text(form, R.id.tv_data));
        click(form, R.id.btn_next_step);
        // ll_layout becomes visible only once the report reply has been applied, so the await
        // marks the end of the request.
        BackendHelper.await(() -> a.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        Backend.Request r = BackendHelper.request("phone_BaogaoNum");
        // The form shows 2023-12至2024-1, yet the request is expected to send the later period as
        // start (2024, 1) and the earlier one as end (2023, 12), with aid 35 and creatuser "7".
        assertEquals("2024|1|2023|12|35|7", r.param("startyear") + "|" + r.param("startmonth") + "|" + r.param("endyear")
                + "|" + r.param("endmonth") + "|" + r.param("aid") + "|" + r.param("creatuser"));
        // Built from REPORT: nownum 120 goes with the later period and oldnum 118 with the earlier
        // one; duonum 1 fills the added line and num 5 the changed line.
        assertEquals("2024年1期共计120子目，2023年12期总共118子目:", text(v, R.id.tv_all));
        assertEquals("其中增加1个子目，如下：", text(v, R.id.tv_add_zimu));
        assertEquals("2024年1期对比2023年12期共计5条子目价格有变化", text(v, R.id.tv_pic_all));
        // rl_add toggles add_listView: the first click shows it with the one duolist row, the
        // second hides it again.
        click(v, R.id.rl_add);
        assertEquals(View.VISIBLE, a.findViewById(R.id.add_listView).getVisibility());
        assertEquals(1, ((ListView) a.findViewById(R.id.add_listView)).getAdapter().getCount());
        click(v, R.id.rl_add);
        assertEquals(View.GONE, a.findViewById(R.id.add_listView).getVisibility());
        // Sections whose lists are empty show a toast instead of opening a list.
        click(v, R.id.rl_reduce);
        assertEquals("暂无减少子目", toast());
        click(v, R.id.rl_drop);
        assertEquals("暂无下跌变化", toast());
        click(v, R.id.rl_rise);
        assertEquals(1, ((ListView) a.findViewById(R.id.rise_listView)).getAdapter().getCount());
        click(v, R.id.rl_correct);
        assertEquals("暂无本期勘误", toast());
    }

    @Test
    public void a04_5_badReportAnswer() {
        // A truncated JSON body: the screen must show the data-error toast and keep the report
        // layout hidden.
        BackendHelper.answer(API + "phone_BaogaoNum", "{\"nownum\":");
        Activity a = Robolectric.buildActivity(DataReportActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        click(v, R.id.ll_found_report);
        View form = popup();
        ((TextView) form.findViewById(R.id.tv_area)).setText("江苏南京玄武区");
        ((TextView) form.findViewById(R.id.tv_data)).setText("2023-12至2024-1");
        // The area and period fields were filled in directly, so the next step reaches the report
        // request without going through the pickers.
        click(form, R.id.btn_next_step);
        // The toast appears only after the failed reply is handled asynchronously, hence the await
        // rather than a direct assert.
        BackendHelper.await(() -> "数据异常，请稍后再试".equals(toast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_layout).getVisibility());
    }

    @Test
    public void a04_5_priceStateReportAndCatalogue() {
        // ContrastActivity calls a different base from DataReportActivity, so the answer is
        // registered on that host.
        BackendHelper.answer("http://www.enquiry.example/api/phone_BaogaoNum", REPORT);
        // The price-menu path passes int extras strYear, strMonth, endYear, endMonth and
        // stateAreaid, unlike the string extras of the saved-report path.
        Intent start = new Intent(c, ContrastActivity.class).putExtra("states", "MSGPRICEACTIVITY")
                .putExtra("strYear", 2024).putExtra("strMonth", 1).putExtra("endYear", 2023).putExtra("endMonth", 12)
                .putExtra("stateAreaid", 35);
        Activity a = Robolectric.buildActivity(ContrastActivity.class, start).setup().get();
        ExpandableListView list = a.findViewById(R.id.explistview);
        BackendHelper.await(() -> list.getExpandableListAdapter() != null);
        Backend.Request r = BackendHelper.request("phone_BaogaoNum");
        // On this path the request is expected to carry bid "123" and an empty creatuser; the
        // empty value shows as nothing after the final "|".
        assertEquals("2024|1|2023|12|35|123|", r.param("startyear") + "|" + r.param("startmonth") + "|" + r.param("endyear")
                + "|" + r.param("endmonth") + "|" + r.param("aid") + "|" + r.param("bid") + "|" + r.param("creatuser"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The adapter is expected to hold 17 groups: groups 1 and 2 hold the summary lines, and
        // group 13 holds the single clist class.
        assertEquals(17, adapter.getGroupCount());
        assertEquals("2024年1期共计120子目，2023年12期总共118子目:", adapter.getGroup(1));
        assertEquals("其中增加1个子目，如下：", adapter.getGroup(2));
        // Group 1 stays collapsed after a click, while group 2 expands to show its added item.
        list.performItemClick(null, 1, 1);
        assertEquals(false, list.isGroupExpanded(1));
        list.performItemClick(null, 2, 2);
        assertEquals(true, list.isGroupExpanded(2));
        assertEquals(1, adapter.getChildrenCount(13));
        View average = adapter.getChildView(13, 0, true, null, list);
        assertEquals("黑色金属", text(average, R.id.tv_average));
        average.findViewById(R.id.ll_catalog).performClick();
        // The catalog screen is only started after a 300 ms idle of the main looper, so the intent
        // is read after that idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent catalog = shadowOf(a).getNextStartedActivity();
        assertEquals(CatalogReporeActivity.class.getName(), catalog.getComponent().getClassName());
        // Building CatalogReporeActivity from the captured intent shows the class name as its
        // title and lists the class's one templatedataList item.
        Activity items = Robolectric.buildActivity(CatalogReporeActivity.class, catalog).setup().get();
        assertEquals("黑色金属", text(items.getWindow().getDecorView(), R.id.text_title));
        assertEquals(1, ((ListView) items.findViewById(R.id.lv_catalog_details)).getAdapter().getCount());
    }

    @Test
    public void a04_5_reportWithoutADropListStillShows() {
        // With the "unlist" key missing altogether, the screen must still build: group 12 has no
        // children and group 13 keeps its one child.
        BackendHelper.answer("http://www.enquiry.example/api/phone_BaogaoNum", REPORT.replace("\"unlist\":[],", ""));
        Intent start = new Intent(c, ContrastActivity.class).putExtra("states", "MSGPRICEACTIVITY")
                .putExtra("strYear", 2024).putExtra("strMonth", 1).putExtra("endYear", 2023).putExtra("endMonth", 12)
                .putExtra("stateAreaid", 35);
        Activity a = Robolectric.buildActivity(ContrastActivity.class, start).setup().get();
        ExpandableListView list = a.findViewById(R.id.explistview);
        BackendHelper.await(() -> list.getExpandableListAdapter() != null);
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(12));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(13));
    }

    @Test
    public void a04_5_savedReportWithoutIdSendsNothing() {
        // A saved-report start without bid: the screen still shows its title, but no request is
        // recorded after settling.
        Intent start = new Intent(c, ContrastActivity.class).putExtra("states", "REPORTLISTADAPTER")
                .putExtra("aid", "35").putExtra("startYear", "2023");
        Activity a = Robolectric.buildActivity(ContrastActivity.class, start).setup().get();
        BackendHelper.settle();
        assertEquals("对比期分析报告", text(a.getWindow().getDecorView(), R.id.text_title));
        assertEquals(0, BackendHelper.requests().size());
    }
}
