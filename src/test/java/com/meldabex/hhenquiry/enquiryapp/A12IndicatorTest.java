/*
 * Drives IndicatorSystemActivity under Robolectric against canned backend answers, and checks the
 * parameters of each request it sends and the charts, labels, toasts and started activities that
 * follow. Each test registers answers by full URL and opens the screen with the same intent
 * extras. It then works the popups and dialogs, waiting with nth until a request has been recorded
 * and calling settle before chart values are read with ys. The static helpers and answer bodies
 * here are also used by A12MyChartTest, so changing them affects both files.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.meldabex.hhenquiry.enquiryapp.activity.IndicatorSystemActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.popup;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.popupList;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A12IndicatorTest {
    /**
     * Answers are registered under this prefix plus a path, and each request receives the answer
     * registered for its full URL.
     */
    static final String COST = "http://cost.example/";
    /**
     * Three rows whose df values, 3000.5, 2000 and 1000.5, become the bar chart's y values in
     * order; the pie view of the same data leaves out the first row and keeps the bili values 66.6
     * and 33.4.
     */
    static final String SINGLE = "{\"list\":[{\"name\":\"总造价\",\"df\":\"3000.5\",\"bili\":\"100\"},"
            + "{\"name\":\"土建\",\"df\":\"2000\",\"bili\":\"66.6\"},{\"name\":\"安装\",\"df\":\"1000.5\",\"bili\":\"33.4\"}]}";
    /**
     * One province holding one city with xmarea2 976, which holds one district with xmarea 9761;
     * picking index 0 in each popup list reaches these, and their ids come back as the aid
     * parameter.
     */
    static final String AREAS = "{\"list\":[{\"region\":\"安徽\",\"list\":[{\"xmarea2\":\"976\",\"parentname\":\"合肥\","
            + "\"list\":[{\"xmarea\":\"9761\",\"areaname\":\"蜀山区\"}]}]}]}";
    /**
     * Two years with their months: year index 0 with month index 1 yields 2022 and 11 in the
     * request and the label 2022-11.
     */
    static final String TIMES = "{\"list\":[{\"years\":\"2022\",\"list\":[{\"months\":\"03\"},{\"months\":\"11\"}]},"
            + "{\"years\":\"2023\",\"list\":[{\"months\":\"05\"}]}]}";
    /**
     * The two groups with bili 60 and 40 feed the pie; their rows' fbdf values flattened in order,
     * 120.50, 80.00 and 50.00, feed the branch bar chart, and the full-screen view shows them
     * reversed.
     */
    static final String FENBU = "{\"all\":[{\"zyname\":\"建筑\",\"bili\":\"60\",\"list\":[{\"fbname\":\"土石方工程\",\"fbdf\":\"120.50\",\"bili\":\"40\"},"
            + "{\"fbname\":\"砌筑工程\",\"fbdf\":\"80.00\",\"bili\":\"60\"}]},{\"zyname\":\"装饰\",\"bili\":\"40\",\"list\":[{\"fbname\":\"楼地面工程\",\"fbdf\":\"50.00\",\"bili\":\"100\"}]}]}";

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Clearing the stored city makes the screen use its own default area, which the range test
        // expects to be aid 975.
        SpUtils.setSp(RuntimeEnvironment.getApplication(), "indexCityAid", "");
        SpUtils.setSp(RuntimeEnvironment.getApplication(), "indexCityName", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** Opens the screen as CostIndexActivity's 价格指标 does. */
    static IndicatorSystemActivity start() {
        // jzid 221 and jgtype 31 come back as the jztype and jgtype parameters of the first load,
        // and dmsAct is put as an explicit null.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), IndicatorSystemActivity.class);
        i.putExtra("cgzyss", "11");
        i.putExtra("jzid", "221");
        i.putExtra("dmsAct", (String) null);
        i.putExtra("jgtype", "31");
        // setup() runs create, start and resume, so the screen's first load has begun by the time
        // this returns.
        return Robolectric.buildActivity(IndicatorSystemActivity.class, i).setup().get();
    }

    /** The screen showing the 分部指标 of one build type, once they are in. */
    private static IndicatorSystemActivity branchIndex() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        // Only one build type is answered, so the branch request goes out for jzlb 41.
        BackendHelper.answer(COST + "phone_querySjjzlb", "{\"list\":[{\"jzlbid\":\"41\",\"jzlbname\":\"住宅\"}]}");
        BackendHelper.answer(COST + "phone_querySjfbzblist", FENBU);
        IndicatorSystemActivity a = start();
        BackendHelper.settle(); // the screen's first chart is in before the user switches
        click(a, R.id.tv_index);
        popup(R.id.tv_branch_index).performClick();
        // Waits for the branch request before settling, so its answer is drawn into mBarChart
        // before the caller reads it.
        nth("phone_querySjfbzblist", 1);
        BackendHelper.settle();
        return a;
    }

    /** Waits for the n-th request to a path and returns it. */
    static Backend.Request nth(String path, int n) {
        // The condition is re-checked against the recorded requests until at least n match the
        // path.
        BackendHelper.await(() -> all(path).size() >= n);
        // n is 1-based: nth(path, 1) is the earliest matching request.
        return all(path).get(n - 1);
    }

    static List<Backend.Request> all(String path) {
        List<Backend.Request> found = new ArrayList<>();
        for (Backend.Request r : BackendHelper.requests()) {
            // A suffix match ignores the host, so requests to different prefixes with the same
            // path are counted together.
            if (r.path.endsWith(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The y values of one data set of a chart. */
    static List<Float> ys(Activity a, int chartId, int set) {
        List<Float> ys = new ArrayList<>();
        // Expects the view to be an MPAndroidChart Chart whose data is already set; only getY of
        // each entry is kept, so x positions are not checked.
        for (Entry e : ((DataSet<?>) ((Chart<?>) a.findViewById(chartId)).getData().getDataSetByIndex(set)).getValues()) {
            ys.add(e.getY());
        }
        return ys;
    }

    @Test
    public void a12_2_singleIndexChartFollowsAreaAndTime() {
        // A stored city of 976 makes the first load ask for that aid with type 2, and the area
        // label shows the stored name.
        SpUtils.setSp(RuntimeEnvironment.getApplication(), "indexCityAid", "976");
        SpUtils.setSp(RuntimeEnvironment.getApplication(), "indexCityName", "合肥");
        BackendHelper.answer(COST + "phone_querySjareas", AREAS);
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        BackendHelper.answer(COST + "phone_querySjtimes", TIMES);
        IndicatorSystemActivity a = start();
        Backend.Request first = nth("phone_querySjdwzbinfolists", 1);
        assertEquals("976", first.param("aid"));
        assertEquals("2", first.param("type"));
        assertEquals("221", first.param("jztype"));
        assertEquals("31", first.param("jgtype"));
        BackendHelper.settle();
        assertEquals("合肥", text(a, R.id.tv_project_area));
        assertEquals(Arrays.asList(3000.5f, 2000f, 1000.5f), ys(a, R.id.mBarChart2, 0));
        // Drilling down to the first district switches the load to the district's xmarea 9761 with
        // type 3.
        click(a, R.id.tv_project_area);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 0);
        pick(popupList(R.id.lv_list_district), 0);
        Backend.Request district = nth("phone_querySjdwzbinfolists", 2);
        assertEquals("9761", district.param("aid"));
        assertEquals("3", district.param("type"));
        assertEquals("蜀山区", text(a, R.id.tv_project_area));
        click(a, R.id.tv_project_area);
        pick(popupList(R.id.lv_list_province), 0);
        ListView cities = popupList(R.id.lv_list_city);
        // A long press on the city row picks the city itself: the load goes back to type 2 and the
        // label back to the city name.
        cities.getOnItemLongClickListener().onItemLongClick(cities, null, 0, 0);
        assertEquals("2", nth("phone_querySjdwzbinfolists", 3).param("type"));
        assertEquals("合肥", text(a, R.id.tv_project_area));
        click(a, R.id.tv_finish_time);
        // Opening the time popup loads the year list for the current city.
        assertEquals("976", nth("phone_querySjtimes", 1).param("aid"));
        pick(popupList(R.id.lv_finish_year), 0);
        pick(popupList(R.id.lv_finish_month), 1);
        Backend.Request month = nth("phone_querySjdwzbinfolists", 4);
        assertEquals("2022", month.param("years"));
        assertEquals("11", month.param("months"));
        assertEquals("2022-11", text(a, R.id.tv_finish_time));
    }

    @Test
    public void a12_2_rangeOfDatesDrawsLines() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        BackendHelper.answer(COST + "phone_querySjtimes", TIMES);
        BackendHelper.answer(COST + "phone_querySjprojectIndexPeriod", "{\"titleList\":[\"土建\",\"安装\"],"
                + "\"list\":[{\"completeDate\":\"2022-03\",\"dfArray\":[\"2000\",\"1000\"]},{\"completeDate\":\"2023-05\",\"dfArray\":[\"2100\",\"900\"]}]}");
        IndicatorSystemActivity a = start();
        // With no stored city, the first load uses aid 975.
        assertEquals("975", nth("phone_querySjdwzbinfolists", 1).param("aid"));
        click(a, R.id.tv_finish_time);
        popup(R.id.tv_qj_time).performClick();
        // getLatestDialog returns the wheel dialog that the range entry just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((MyWheelView) d.findViewById(R.id.wheel_view_wv)).setSeletion(1);
        ((MyWheelView) d.findViewById(R.id.wheel_view_wv2)).setSeletion(0);
        // These wheel positions are rejected by the end-before-start check.
        d.findViewById(R.id.txt_sure).performClick();
        assertEquals("终止日期不能小于起始日期", BackendHelper.toast());
        ((MyWheelView) d.findViewById(R.id.wheel_view_wv)).setSeletion(0);
        ((MyWheelView) d.findViewById(R.id.wheel_view_wv1)).setSeletion(1);
        ((MyWheelView) d.findViewById(R.id.wheel_view_wv2)).setSeletion(1);
        d.findViewById(R.id.txt_sure).performClick();
        // The accepted choice sends the start and end year and month as four separate parameters.
        Backend.Request range = nth("phone_querySjprojectIndexPeriod", 1);
        assertEquals("2022", range.param("startyears"));
        assertEquals("11", range.param("startmonths"));
        assertEquals("2023", range.param("endyears"));
        assertEquals("03", range.param("endmonths"));
        BackendHelper.settle();
        assertEquals("已选区间", text(a, R.id.tv_finish_time));
        assertEquals(View.VISIBLE, a.findViewById(R.id.chart).getVisibility());
        // Each titleList entry becomes one line data set, and each list row adds one point per
        // line from dfArray: 土建 runs 2000 then 2100, 安装 runs 1000 then 900.
        assertEquals(Arrays.asList(2000f, 2100f), ys(a, R.id.chart, 0));
        assertEquals(Arrays.asList(1000f, 900f), ys(a, R.id.chart, 1));
        click(a, R.id.tv_index);
        // While a date range is active, the index popup hides the branch index entry.
        assertEquals(View.GONE, popup(R.id.tv_branch_index).getVisibility());
    }

    /** Lays the chart out at 400 x 400, draws it and taps it at (dx, dy) from its centre. */
    static void tap(Activity a, int chartId, float dx, float dy) {
        View chart = a.findViewById(chartId);
        // Exact 400 by 400 measure and layout give the chart a known size, so (200, 200) is its
        // centre.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        // Drawing once onto an offscreen bitmap lets the chart compute the geometry its touch
        // handling checks against.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888)));
        // A lone ACTION_UP at the offset point stands for the tap; the tests' expectations show
        // which slice each offset hits.
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
        // Runs the work the touch posted to the main looper, such as a request or an activity
        // launch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the next
        // launch; when nothing was launched, the null intent fails the test at getComponent.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void a12_2_unitAndBranchIndex() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        BackendHelper.answer(COST + "phone_querySjjzlb", "{\"list\":[{\"jzlbid\":\"41\",\"jzlbname\":\"住宅\"},{\"jzlbid\":\"42\",\"jzlbname\":\"办公\"}]}");
        BackendHelper.answer(COST + "phone_queryUnitProjectIndex", "{\"list\":[{\"name\":\"1#楼\",\"df\":\"2500\",\"bili\":\"50\"}]}");
        BackendHelper.answer(COST + "phone_querySjjglx", "{\"list\":[{\"jglxsid\":\"51\",\"jglxname\":\"剪力墙\"}]}");
        BackendHelper.answer(COST + "phone_querySjfbzblist", FENBU);
        IndicatorSystemActivity a = start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        click(a, R.id.tv_index);
        popup(R.id.tv_unit_index).performClick();
        // The unit index starts with the first build type, 41.
        assertEquals("41", nth("phone_queryUnitProjectIndex", 1).param("jzlb"));
        BackendHelper.settle();
        assertEquals("住宅", text(a, R.id.tv_build_type2));
        assertEquals(Arrays.asList(2500f), ys(a, R.id.mBarChart2, 0));
        click(a, R.id.tv_structure_type2);
        assertEquals("41", nth("phone_querySjjglx", 1).param("jzlb"));
        pick(popupList(R.id.data_list_size), 0);
        // Picking the first structure type reloads the unit chart with jglx 51.
        assertEquals("51", nth("phone_queryUnitProjectIndex", 2).param("jglx"));
        assertEquals("剪力墙", text(a, R.id.tv_structure_type2));
        click(a, R.id.tv_index);
        popup(R.id.tv_branch_index).performClick();
        Backend.Request fenbu = nth("phone_querySjfbzblist", 1);
        assertEquals("41", fenbu.param("jzlb"));
        // The branch request keeps the build type but sends an empty jglx, so the structure picked
        // under the unit index is not carried over.
        assertEquals("", fenbu.param("jglx"));
        BackendHelper.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.mBarChart).getVisibility());
        assertEquals(Arrays.asList(120.5f, 80f, 50f), ys(a, R.id.mBarChart, 0));
        // The finish-time click loads the year list, so its answer is registered before the click.
        BackendHelper.answer(COST + "phone_querySjtimes", TIMES);
        click(a, R.id.tv_finish_time);
        assertEquals(View.GONE, popup(R.id.tv_qj_time).getVisibility()); // the branch index has no range of dates
    }

    @Test
    public void a12_3_branchSharesAsPieAndDrillIntoOne() {
        IndicatorSystemActivity a = branchIndex();
        // The ratio button hands the current build type to the pie screen.
        click(a, R.id.tv_bili);
        Intent pie = next(a, com.meldabex.hhenquiry.enquiryapp.activity.PieChartActivity.class);
        assertEquals("41", pie.getStringExtra("jzlbid"));
        Activity p = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.PieChartActivity.class, pie).setup().get();
        assertEquals("分部指标比例图", text(p, R.id.text_title));
        // The pie shows the two group shares of FENBU, 60 and 40.
        assertEquals(Arrays.asList(60f, 40f), ys(p, R.id.pie_chart, 0));
        // This offset from the centre lands on the second slice, 装饰, which sends a fresh branch
        // request and then opens the second-level pie with that group's rows.
        tap(p, R.id.pie_chart, 30, -50);
        assertEquals("41", nth("phone_querySjfbzblist", 2).param("jzlb"));
        // peek leaves the intent in the queue for next to take once the drill-down answer has
        // arrived.
        BackendHelper.await(() -> shadowOf(p).peekNextStartedActivity() != null);
        Intent two = next(p, com.meldabex.hhenquiry.enquiryapp.activity.TwoPieCharActivity.class);
        assertEquals("装饰", two.getStringExtra("name"));
        assertEquals(Arrays.asList("楼地面工程"), two.getStringArrayListExtra("rNameList"));
        Activity t = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.TwoPieCharActivity.class, two).setup().get();
        assertEquals("装饰比例图", text(t, R.id.text_title));
        // The single 楼地面工程 row has bili 100.
        assertEquals(Arrays.asList(100f), ys(t, R.id.pie_chart, 0));
    }

    @Test
    public void a12_3_singleIndexPieDropsTheTotal() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        IndicatorSystemActivity a = start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        click(a, R.id.tv_bili);
        Intent pie = next(a, com.meldabex.hhenquiry.enquiryapp.activity.PieChartActivity.class);
        Activity p = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.PieChartActivity.class, pie).setup().get();
        assertEquals("单项指标比例图", text(p, R.id.text_title));
        // The total row is left out, so only the shares 66.6 and 33.4 are drawn.
        assertEquals(Arrays.asList(66.6f, 33.4f), ys(p, R.id.pie_chart, 0));
        tap(p, R.id.pie_chart, 50, 10);
        BackendHelper.settle();
        // A tap on the single-index pie starts no branch request.
        assertEquals(0, all("phone_querySjfbzblist").size());
    }

    @Test
    public void a12_6_branchIndexFullScreen() {
        IndicatorSystemActivity a = branchIndex();
        click(a, R.id.tv_switch);
        Intent branch = next(a, com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity.class);
        Activity b = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity.class, branch).setup().get();
        assertEquals("分部指标走势图", text(b, R.id.text_title));
        // The values match the bar chart's fbdf values, in reverse order.
        assertEquals(Arrays.asList(50f, 80f, 120.5f), ys(b, R.id.mChart, 0));
    }

    @Test
    public void a12_2_outcomeProfessionBuildAndSizeFilters() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", SINGLE);
        BackendHelper.answer(COST + "phone_querySjcytype", "{\"list\":[{\"cgtype\":\"2\",\"cgname\":\"招标控制价\"}]}");
        BackendHelper.answer(COST + "phone_querySjcyzys", A12ScopeTest.PROFESSIONS);
        BackendHelper.answer(COST + "phone_querySjjztype", A12ScopeTest.BUILD_TYPES);
        BackendHelper.answer(COST + "phone_querySjjzmj", "{\"list\":[{\"arealevel\":3}]}");
        BackendHelper.answer(COST + "phone_querySjlcs", "{\"list\":[{\"lclevel\":2}]}");
        BackendHelper.answer(COST + "phone_querySjdxnum", "{\"list\":[{\"dxslayers\":\"2\"}]}");
        IndicatorSystemActivity a = start();
        nth("phone_querySjdwzbinfolists", 1);
        click(a, R.id.tv_outcome_type);
        pick(popupList(R.id.data_list_size), 0);
        // Choosing cgtype 2 reloads both the chart and the profession list with it.
        assertEquals("2", nth("phone_querySjdwzbinfolists", 2).param("cgtype"));
        assertEquals("2", nth("phone_querySjcyzys", 1).param("cgtype"));
        assertEquals("招标控制价", text(a, R.id.tv_outcome_type));
        BackendHelper.settle();
        click(a, R.id.tv_outcome_profession);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 1);
        // The second profession sends cgzyss 12 when its build types are loaded.
        assertEquals("12", nth("phone_querySjjztype", 1).param("cgzyss"));
        assertEquals("装饰", text(a, R.id.tv_outcome_profession));
        BackendHelper.settle();
        click(a, R.id.tv_build_type);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 1);
        pick(popupList(R.id.lv_list_district), 0);
        assertEquals("高层", text(a, R.id.tv_build_type));
        click(a, R.id.tv_build_area);
        // The area list is asked for with the jztype from the intent, 221.
        assertEquals("221", nth("phone_querySjjzmj", 1).param("jztype"));
        pick(popupList(R.id.data_list_size), 0);
        assertEquals("3", nth("phone_querySjdwzbinfolists", 3).param("mjlevel"));
        // mjlevel 3 is shown as 20-50万, a label the screen derives from the level.
        assertEquals("20-50万", text(a, R.id.tv_build_area));
        click(a, R.id.tv_floor_num);
        // The floor list is asked for with the chosen area level.
        assertEquals("3", nth("phone_querySjlcs", 1).param("mjlevel"));
        pick(popupList(R.id.data_list_size), 0);
        assertEquals("2", nth("phone_querySjdwzbinfolists", 4).param("lclevel"));
        assertEquals("7-13层", text(a, R.id.tv_floor_num));
        click(a, R.id.tv_underground_floor);
        assertEquals("2", nth("phone_querySjdxnum", 1).param("lclevel"));
        pick(popupList(R.id.data_list_size), 0);
        Backend.Request last = nth("phone_querySjdwzbinfolists", 5);
        assertEquals("2", last.param("dxnum"));
        // Filters accumulate: the last load still carries cgzyss 12 from the profession pick,
        // together with dxnum 2.
        assertEquals("12", last.param("cgzyss"));
    }

    @Test
    public void a12_2_emptyResultsAndChecks() {
        BackendHelper.answer(COST + "phone_querySjdwzbinfolists", "{\"list\":[]}");
        BackendHelper.answer(COST + "phone_querySjjzlb", "{\"list\":[]}");
        IndicatorSystemActivity a = start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        // An empty list ends in a no-info toast.
        assertEquals("暂无相关信息", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a, R.id.tv_bili);
        // With no data, the ratio button shows a toast and starts nothing.
        assertEquals("暂无数据展示！", BackendHelper.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        BackendHelper.nextToast();
        click(a, R.id.tv_build_type);
        // With no build types loaded, the build type filter shows a toast instead of a list.
        assertEquals("暂无当前类型，请选择下一个", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a, R.id.tv_index);
        popup(R.id.tv_unit_index).performClick();
        nth("phone_querySjjzlb", 1);
        BackendHelper.settle();
        click(a, R.id.tv_build_type2);
        assertEquals("暂无建筑类别！", BackendHelper.toast());
        BackendHelper.nextToast();
        // Answers are replaced partway through the test, and later requests get the new bodies.
        BackendHelper.answer(COST + "phone_querySjjzlb", "{\"list\":[{\"jzlbid\":\"41\",\"jzlbname\":\"住宅\"}]}");
        BackendHelper.answer(COST + "phone_querySjfbzblist", "{\"all\":[]}");
        click(a, R.id.tv_index);
        popup(R.id.tv_branch_index).performClick();
        nth("phone_querySjfbzblist", 1);
        BackendHelper.settle();
        click(a, R.id.tv_switch);
        // An empty branch answer leaves nothing for the full-screen view, so the switch only shows
        // a toast.
        assertEquals("暂无数据哦！", BackendHelper.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
