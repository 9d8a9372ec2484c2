/*
 * Robolectric tests drive ProjectIndexActivity, opened with the profession, building type and
 * structure values a scope screen passes on, against canned answers. start sets those extras and
 * builds the activity, whose setup already sends the first quantity request, so the answers must
 * be registered before it. Tests then check request parameters with nth, deliver answers with
 * BackendHelper.settle, and assert chart series read with ys, full-screen intents read with next,
 * and toasts. The After hook settles anything still pending.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexTwoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProjectIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.nth;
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
public class A12ProjectIndexTest {
    static final String API = "http://api.example/";
    /**
     * Only tdf, ldmdf, gjdf and gjdfs are nonzero, and zqtdf 0 gives no bar, so each series has
     * two values.
     */
    static final String QUANTITIES = "{\"bean\":{\"tdf\":\"0.35\",\"zqtdf\":\"0\",\"ldmdf\":\"0.8\",\"gjdf\":\"45.2\",\"gjdfs\":\"120\"}}";
    /**
     * Assigned only by start, which every test calls before using it.
     */
    private ProjectIndexActivity a;

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** Opens the screen as CostIndexActivity's 项目指标 does. */
    private void start() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectIndexActivity.class);
        i.putExtra("cgzyss", "11");
        i.putExtra("jzid", "221");
        i.putExtra("dmsAct", (String) null);
        i.putExtra("jgtype", "31");
        a = Robolectric.buildActivity(ProjectIndexActivity.class, i).setup().get();
    }

    @Test
    public void a12_4_quantityIndexChartsAndFullScreen() {
        BackendHelper.answer(API + "phone_querySjjszblist", QUANTITIES);
        BackendHelper.answer(API + "phone_querySjgjlist", "{\"bean\":{\"jgdf\":\"55\",\"jcdf\":\"0\",\"qdf\":\"30\"}}");
        start();
        Backend.Request first = nth("phone_querySjjszblist", 1);
        assertEquals("11", first.param("cgzyss"));
        // The jzid extra 221 is sent under the name jztype, while cgzyss and jgtype keep their
        // names.
        assertEquals("221", first.param("jztype"));
        assertEquals("31", first.param("jgtype"));
        BackendHelper.settle();
        assertEquals(Arrays.asList(0.35f, 0.8f), ys(a, R.id.mBarChart, 0));
        assertEquals(Arrays.asList(45.2f, 120f), ys(a, R.id.mBarChart, 1));
        click(a, R.id.tv_switch);
        Intent two = next(a, BranchIndexTwoActivity.class);
        assertEquals("单项指标", two.getStringExtra("unitIndex"));
        // The four names match the nonzero fields in chart order.
        assertEquals(Arrays.asList("砼(m³/㎡)", "楼地面", "钢筋(kg/㎡)", "钢筋(kg/m³)"), two.getStringArrayListExtra("nameList"));
        Activity t = Robolectric.buildActivity(BranchIndexTwoActivity.class, two).setup().get();
        assertEquals("建筑工程量指标", text(t, R.id.text_title));
        // The full-screen copy reverses each series: 0.35, 0.8 becomes 0.8, 0.35 and 45.2, 120
        // becomes 120, 45.2.
        assertEquals(Arrays.asList(0.8f, 0.35f), ys(t, R.id.mChart, 0));
        assertEquals(Arrays.asList(120f, 45.2f), ys(t, R.id.mChart, 1));
        // The unit option under tv_build_index switches to the structural query, still keyed by
        // jztype 221, and the unit label changes to kg/m³.
        click(a, R.id.tv_build_index);
        popup(R.id.tv_unit_index).performClick();
        assertEquals("221", nth("phone_querySjgjlist", 1).param("jztype"));
        BackendHelper.settle();
        assertEquals("单位:kg/m³", text(a, R.id.tv_unit_quality));
        assertEquals(Arrays.asList(55f, 30f), ys(a, R.id.mBarChart, 0));
        // text_menu sends another structural request, which is settled before tv_switch opens the
        // full-screen view.
        click(a, R.id.text_menu);
        nth("phone_querySjgjlist", 2);
        BackendHelper.settle();
        click(a, R.id.tv_switch);
        Intent branch = next(a, BranchIndexActivity.class);
        Activity b = Robolectric.buildActivity(BranchIndexActivity.class, branch).setup().get();
        assertEquals("结构构件钢筋指标", text(b, R.id.text_title));
        // The bars 55, 30 appear reversed as 30, 55.
        assertEquals(Arrays.asList(30f, 55f), ys(b, R.id.mChart, 0));
    }

    @Test
    public void a12_4_unitIndexAndSizeFilters() {
        BackendHelper.answer(API + "phone_querySjjszblist", QUANTITIES);
        // The category list and both size lists answer with one row each, so row 0 in each popup
        // is that row.
        BackendHelper.answer(API + "phone_querySjjzlb", "{\"list\":[{\"jzlbid\":\"41\",\"jzlbname\":\"住宅\"}]}");
        BackendHelper.answer(API + "phone_querySjunitjzmj", "{\"list\":[{\"arealevel\":2}]}");
        BackendHelper.answer(API + "phone_querySjjzmj", "{\"list\":[{\"arealevel\":6}]}");
        start();
        nth("phone_querySjjszblist", 1);
        click(a, R.id.tv_build_area);
        pick(popupList(R.id.data_list_size), 0);
        // Picking the only general size row sends its arealevel 6 as mjlevel and labels the field
        // 1-5万.
        assertEquals("6", nth("phone_querySjjszblist", 2).param("mjlevel"));
        assertEquals("1-5万", text(a, R.id.tv_build_area));
        click(a, R.id.tv_unit_index);
        popup(R.id.tv_unit_index).performClick();
        // Switching to the unit index resends the quantity query with the first category 41 as
        // jzlb and an empty mjlevel, dropping the size picked before.
        Backend.Request unit = nth("phone_querySjjszblist", 3);
        assertEquals("41", unit.param("jzlb"));
        assertEquals("", unit.param("mjlevel"));
        BackendHelper.settle();
        assertEquals("住宅", text(a, R.id.tv_build_type2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_unit_index_type).getVisibility());
        assertEquals(Arrays.asList(0.35f, 0.8f), ys(a, R.id.mBarChart, 0));
        click(a, R.id.tv_build_area2);
        // The unit size list is fetched within category 41; its level 2 goes out as mjlevels, a
        // different parameter from mjlevel, and shows as 10-20万.
        assertEquals("41", nth("phone_querySjunitjzmj", 1).param("jzlb"));
        pick(popupList(R.id.data_list_size), 0);
        assertEquals("2", nth("phone_querySjjszblist", 4).param("mjlevels"));
        assertEquals("10-20万", text(a, R.id.tv_build_area2));
    }

    @Test
    public void a12_4_emptyListsAndNoBars() {
        // tdf 0 and an empty gjdf leave no bar, so tv_switch later only toasts and opens nothing.
        BackendHelper.answer(API + "phone_querySjjszblist", "{\"bean\":{\"tdf\":\"0\",\"gjdf\":\"\"}}");
        BackendHelper.answer(API + "phone_querySjlcs", "{\"list\":[]}");
        start();
        nth("phone_querySjjszblist", 1);
        BackendHelper.settle();
        click(a, R.id.tv_switch);
        assertEquals("暂无数据哦！", BackendHelper.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        BackendHelper.nextToast();
        // Without unit categories, tv_build_type2 ends in the 暂无建筑类别！ toast.
        click(a, R.id.tv_build_type2);
        assertEquals("暂无建筑类别！", BackendHelper.toast());
        BackendHelper.nextToast();
        // The floor-count list comes back empty, giving 暂无当前信息 once settled.
        click(a, R.id.tv_floor_num);
        nth("phone_querySjlcs", 1);
        BackendHelper.settle();
        assertEquals("暂无当前信息", BackendHelper.toast());
    }
}
