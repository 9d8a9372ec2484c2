/*
 * Drives CostIndexMyChartActivity, the chart screen for one saved project, and the share screen it
 * opens, under Robolectric with canned answers and a logged-in user. Every test opens the screen
 * with project P1, so spids P1 appears in its requests. It then switches the index type through
 * popups and checks request parameters, chart values, description text and launched activities.
 * The waiting, chart-reading and tapping helpers come from A12IndicatorTest; this screen's loads
 * use the API prefix, while the pie drill-down is answered under the cost prefix.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexTwoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexMyChartActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyShareProjectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PieChartActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TwoPieCharActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.FENBU;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.nth;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.tap;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.ys;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.popup;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.popupList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A12MyChartTest {
    /**
     * Most answers for this screen are registered under this prefix; requests are matched by path
     * alone, so nth counts calls to either prefix.
     */
    static final String API = "http://api.example/";
    /**
     * Two units: the unit index defaults to the first, U1, and picking index 1 selects U2.
     */
    static final String UNITS = "{\"list\":[{\"supid\":\"U1\",\"upname\":\"1#楼\"},{\"supid\":\"U2\",\"upname\":\"地下室\"}]}";
    /**
     * Set by start and read by each test.
     */
    private CostIndexMyChartActivity a;

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Logs in user 42, which comes back as creatuser in the share list request.
        BackendHelper.login(RuntimeEnvironment.getApplication(), "42", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** Opens the screen as a row of CostIndexMineActivity does. */
    private void start() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CostIndexMyChartActivity.class);
        i.putExtra("dmsAct", (String) null);
        // P1 is sent as spids by the loads on this screen and is passed on to the share screen.
        i.putExtra("spids", "P1");
        a = Robolectric.buildActivity(CostIndexMyChartActivity.class, i).setup().get();
    }

    @Test
    public void a12_7_priceIndexAndDescriptionOfMyProject() {
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", A12IndicatorTest.SINGLE);
        BackendHelper.answer(API + "phone_showSjprojectByid", "{\"bean\":{\"proname\":\"安徽省\",\"parentname\":\"合肥市\",\"areaname\":\"蜀山区\","
                + "\"creatdate\":\"2023-05-01 10:00:00\",\"zjzarea\":\"12000\",\"ydarea\":\"0\",\"jztotaheight\":\"54\",\"zdkd\":\"8\",\"jgname\":\"框架\"}}");
        BackendHelper.answer(API + "phone_queryUnitProjectIndex", "{\"list\":[{\"name\":\"1#楼\",\"df\":\"2500\",\"bili\":\"50\"}]}");
        BackendHelper.answer(API + "phone_showSjunitprojectList", UNITS);
        BackendHelper.answer(API + "phone_showSjunitprojectByid", "{\"bean\":{\"proname\":\"安徽省\",\"parentname\":\"合肥市\",\"areaname\":\"蜀山区\","
                + "\"xmenddate\":\"2023-06-30\",\"jzmj\":\"3000\",\"lcss\":\"18\"}}");
        start();
        Backend.Request single = nth("phone_querySjdwzbinfolists", 1);
        assertEquals("P1", single.param("spids"));
        // The project-level load sends an empty supid.
        assertEquals("", single.param("supid"));
        assertEquals("P1", nth("phone_showSjprojectByid", 1).param("spids"));
        BackendHelper.settle();
        assertEquals(Arrays.asList(3000.5f, 2000f, 1000.5f), ys(a, R.id.mProjectChart, 0));
        // The description joins the three region names, the date part of creatdate without its
        // time, and zjzarea, jztotaheight, zdkd and jgname with units added.
        assertEquals("本工程位于安徽省合肥市蜀山区,控制价编制于2023-05-01完成，总建筑面积为12000平方，建筑总高度为54米，最大跨度8米，结构类型为框架结构。",
                text(a, R.id.tv_details));
        click(a, R.id.tv_index_type);
        popup(R.id.tv_unit_index).performClick();
        nth("phone_showSjunitprojectList", 1);
        BackendHelper.settle();
        // Opening the unit index selects the first unit and shows its name.
        assertEquals("1#楼", text(a, R.id.tv_index_project));
        click(a, R.id.tv_index_project);
        pick(popupList(R.id.lv_danFen), 1);
        // Picking the second unit reloads both the chart and the unit description for U2.
        assertEquals("U2", nth("phone_queryUnitProjectIndex", 2).param("supid"));
        assertEquals("U2", nth("phone_showSjunitprojectByid", 1).param("supid"));
        BackendHelper.settle();
        assertEquals("地下室", text(a, R.id.tv_index_project));
        assertEquals(Arrays.asList(2500f), ys(a, R.id.mProjectChart, 0));
        // The unit description uses xmenddate, jzmj and lcss in place of the project fields.
        assertEquals("本工程位于安徽省合肥市蜀山区,控制价编制于2023-06-30完成，建筑面积为3000平方，楼层数为18层。", text(a, R.id.tv_details));
    }

    @Test
    public void a12_7_branchIndexPieAndFullScreen() {
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", A12IndicatorTest.SINGLE);
        BackendHelper.answer(API + "phone_showSjunitprojectList", UNITS);
        BackendHelper.answer(API + "phone_querySjfbzblist", FENBU);
        // The same branch answer is also registered under the cost prefix, which the pie
        // drill-down reads.
        BackendHelper.answer(A12IndicatorTest.COST + "phone_querySjfbzblist", FENBU);
        start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle(); // the first load's answer would clear the 分部 ratios if it came later
        click(a, R.id.tv_index_type);
        popup(R.id.tv_branch_index).performClick();
        nth("phone_querySjfbzblist", 1);
        BackendHelper.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.mBarChart).getVisibility());
        assertEquals(Arrays.asList(120.5f, 80f, 50f), ys(a, R.id.mBarChart, 0));
        click(a, R.id.tv_switch);
        Activity b = Robolectric.buildActivity(BranchIndexActivity.class, next(a, BranchIndexActivity.class)).setup().get();
        // The full-screen view shows the bar values in reverse order.
        assertEquals(Arrays.asList(50f, 80f, 120.5f), ys(b, R.id.mChart, 0));
        click(a, R.id.tv_bili);
        Intent pie = next(a, PieChartActivity.class);
        // The pie receives the default unit U1.
        assertEquals("U1", pie.getStringExtra("supid"));
        Activity p = Robolectric.buildActivity(PieChartActivity.class, pie).setup().get();
        assertEquals(Arrays.asList(60f, 40f), ys(p, R.id.pie_chart, 0));
        // This offset lands on the 建筑 slice, and the drill-down request carries both the project
        // and the unit.
        tap(p, R.id.pie_chart, 50, 10);
        Backend.Request drill = nth("phone_querySjfbzblist", 2);
        assertEquals("P1", drill.param("spids"));
        assertEquals("U1", drill.param("supid"));
        BackendHelper.await(() -> shadowOf(p).peekNextStartedActivity() != null);
        Intent two = next(p, TwoPieCharActivity.class);
        assertEquals("建筑", two.getStringExtra("name"));
        // The second-level pie gets the bili values of that group's rows as strings, 40 and 60.
        assertEquals(Arrays.asList("40", "60"), two.getStringArrayListExtra("ratioList"));
        // An empty object as the next drill-down answer makes the tap end in a no-info toast with
        // no launch.
        BackendHelper.answer(A12IndicatorTest.COST + "phone_querySjfbzblist", "{}");
        tap(p, R.id.pie_chart, 30, -50);
        nth("phone_querySjfbzblist", 3);
        BackendHelper.settle();
        assertEquals("暂无相关信息", BackendHelper.toast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void a12_7_projectIndexOfMyProject() {
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", A12IndicatorTest.SINGLE);
        BackendHelper.answer(API + "phone_querySjjszblist", "{\"bean\":{\"tdf\":\"0.35\",\"zqtdf\":\"0\",\"ldmdf\":\"0.8\",\"nqmdf\":\"0\","
                + "\"wqmdf\":\"0\",\"wqbwdf\":\"0\",\"tpdf\":\"0\",\"mcdf\":\"0\",\"gjdf\":\"45.2\",\"gjdfs\":\"120\"}}");
        BackendHelper.answer(API + "phone_querySjgjlist", "{\"bean\":{\"jgdf\":\"55\",\"jcdf\":\"0\",\"qdf\":\"30\",\"zdf\":\"0\",\"ldf\":\"0\",\"bdf\":\"0\",\"ltdf\":\"0\"}}");
        start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        click(a, R.id.tv_pro_index);
        assertEquals("P1", nth("phone_querySjjszblist", 1).param("spids"));
        BackendHelper.settle();
        // Only the non-zero bean fields are drawn: tdf and ldmdf form the first set, gjdf and
        // gjdfs the second.
        assertEquals(Arrays.asList(0.35f, 0.8f), ys(a, R.id.mProjectChart, 0));
        assertEquals(Arrays.asList(45.2f, 120f), ys(a, R.id.mProjectChart, 1));
        click(a, R.id.tv_switch);
        Intent two = next(a, BranchIndexTwoActivity.class);
        assertEquals("单项指标", two.getStringExtra("unitIndex"));
        // The four names match the drawn values in order.
        assertEquals(Arrays.asList("砼单方", "楼地面单方", "钢筋单方(kg/㎡)", "钢筋单方(kg/m³)"), two.getStringArrayListExtra("nameList"));
        click(a, R.id.tv_build_type);
        popup(R.id.tv_unit_index).performClick();
        nth("phone_querySjgjlist", 1);
        BackendHelper.settle();
        assertEquals("结构构件钢筋指标", text(a, R.id.tv_build_type));
        // In the structure bean only jgdf 55 and qdf 30 are non-zero, and those two become the
        // bars.
        assertEquals(Arrays.asList(55f, 30f), ys(a, R.id.mProjectChart, 0));
    }

    @Test
    public void a12_7_noDataShowsNoInfo() {
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", "{\"list\":[]}");
        start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        assertEquals("暂无相关信息", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a, R.id.tv_bili);
        // With no data, the ratio button shows the no-info toast and opens no pie.
        assertEquals("暂无相关信息", BackendHelper.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void a12_8_shareMyProjectAndWithdraw() {
        String shares = "https://www.service.example/api/";
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", A12IndicatorTest.SINGLE);
        // A status of "0" is shown as 不可编辑 in the row.
        BackendHelper.answer(shares + "phone_YZsjprojects", "{\"data\":[{\"glid\":\"G1\",\"uname\":\"lisi\",\"rname\":\"李四\",\"status\":\"0\"}]}");
        BackendHelper.answer(shares + "phone_addSjprojectsgl", "{\"code\":100,\"mess\":\"共享成功\"}");
        BackendHelper.answer(shares + "phone_DelSjprojectsgl", "{\"result\":true}");
        start();
        click(a, R.id.text_menu);
        Intent share = next(a, MyShareProjectActivity.class);
        assertEquals("P1", share.getStringExtra("spids"));
        Activity s = Robolectric.buildActivity(MyShareProjectActivity.class, share).setup().get();
        Backend.Request list = nth("phone_YZsjprojects", 1);
        assertEquals("42", list.param("creatuser"));
        assertEquals("P1", list.param("glpid"));
        BackendHelper.settle();
        ListView lv = (ListView) s.findViewById(R.id.lv_shareProject);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("李四", text(row, R.id.tv_realName));
        assertEquals("不可编辑", text(row, R.id.tv_premission));
        click(s, R.id.text_menu);
        // Sending with an empty field shows a toast and sends no add request, since the first add
        // request seen later carries the typed name.
        assertEquals("请输入内容！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(s, R.id.tv_sharePhone);
        // Tapping the label switches the input kind to 用户名, which is sent as type 2.
        assertEquals("用户名", text(s, R.id.tv_sharePhone));
        ((EditText) s.findViewById(R.id.et_phoneName)).setText("wangwu");
        click(s, R.id.text_menu);
        Backend.Request add = nth("phone_addSjprojectsgl", 1);
        assertEquals("2", add.param("type"));
        assertEquals("wangwu", add.param("cont"));
        assertEquals("P1", add.param("glpid"));
        // A successful add reloads the share list.
        nth("phone_YZsjprojects", 2);
        assertEquals("共享成功", BackendHelper.toast());
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除么？", text(d, R.id.text_message));
        BackendHelper.answer(shares + "phone_YZsjprojects", "{\"data\":[]}"); // G1 was the last share
        d.findViewById(R.id.btn_sure).performClick();
        // Confirming deletes by the row's glid and then reloads the list.
        assertEquals("G1", nth("phone_DelSjprojectsgl", 1).param("glid"));
        nth("phone_YZsjprojects", 3);
        BackendHelper.settle();
        assertEquals(0, lv.getCount());
    }

    @Test
    public void a12_7_unitIndexAsksForTheDefaultUnit() {
        BackendHelper.answer(API + "phone_querySjdwzbinfolists", A12IndicatorTest.SINGLE);
        BackendHelper.answer(API + "phone_queryUnitProjectIndex", "{\"list\":[{\"name\":\"1#楼\",\"df\":\"2500\",\"bili\":\"50\"}]}");
        BackendHelper.answer(API + "phone_showSjunitprojectList", UNITS);
        start();
        nth("phone_querySjdwzbinfolists", 1);
        BackendHelper.settle();
        click(a, R.id.tv_index_type);
        popup(R.id.tv_unit_index).performClick();
        assertEquals("U1", nth("phone_queryUnitProjectIndex", 1).param("supid"));
        BackendHelper.settle();
        assertEquals("1#楼", text(a, R.id.tv_index_project));
        assertEquals(Arrays.asList(2500f), ys(a, R.id.mProjectChart, 0));
    }
}
