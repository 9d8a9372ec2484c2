/*
 * Robolectric tests drive CostIndexActivity, where a profession, a building type and a structure
 * type are chosen through cascading popup lists before indicator screens open. The popup helpers
 * here are shared with the other A12 tests: popup polls with BackendHelper.await until the latest
 * popup window shows and holds a given view, popupList casts that view, and pick clicks one of its
 * rows. setUp resets BackendHelper and builds a fresh activity, and each test registers answers
 * per endpoint, then checks request parameters and the texts, visibility, toasts and intents that
 * follow.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexMineActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.IndicatorSystemActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProjectIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A12ScopeTest {
    static final String CDM = "http://cdm.costindex.example/";
    /**
     * Two levels: one group holding two professions, cgzyss 11 at row 0 and 12 at row 1.
     */
    static final String PROFESSIONS = "{\"list\":[{\"cgname\":\"房建\",\"list\":[{\"cgzyss\":\"11\",\"cgname\":\"新建工程\"},{\"cgzyss\":\"12\",\"cgname\":\"装饰\"}]}]}";
    /**
     * Three levels, where 住宅 has an empty sub-list so its pick ends after two popups, while 公寓
     * leads to a third popup with 221 高层.
     */
    static final String BUILD_TYPES = "{\"list\":[{\"jzname\":\"居住\",\"list\":[{\"jzid\":\"21\",\"jzname\":\"住宅\",\"list\":[]},"
            + "{\"jzid\":\"22\",\"jzname\":\"公寓\",\"list\":[{\"jzid\":\"221\",\"jzname\":\"高层\"}]}]}]}";
    private CostIndexActivity a;

    @Before
    public void setUp() {
        BackendHelper.reset();
        a = Robolectric.buildActivity(CostIndexActivity.class).setup().get();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** The view id of the popup on show, once it shows (after the server has answered). */
    static View popup(int id) {
        // Checking isShowing and the id together skips a dismissed window or an earlier popup
        // whose content lacks the id; the lookup after await walks the same chain on the window
        // that passed.
        BackendHelper.await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a ListView.
     */
    static ListView popupList(int id) {
        return (ListView) popup(id);
    }

    static void pick(ListView list, int pos) {
        // The clicked view is null and pos serves as both position and row id, so the listeners
        // under test receive a null view.
        list.performItemClick(null, pos, pos);
    }

    private String text(int id) {
        return BackendHelper.text(a, id);
    }

    @Test
    public void a12_1_pickScopeOpensIndicators() {
        BackendHelper.answer(CDM + "phone_querySjcyzys", PROFESSIONS);
        BackendHelper.answer(CDM + "phone_querySjjztype", BUILD_TYPES);
        BackendHelper.answer(CDM + "phone_querySjjgtype", "{\"list\":[{\"jgtype\":\"31\",\"jgtypename\":\"框架\"}]}");
        click(a, R.id.rl_major);
        // The first profession query sends an empty cgtype.
        assertEquals("", BackendHelper.request("phone_querySjcyzys").param("cgtype"));
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 0);
        // Rows 0 then 0 join group and profession as 房建-新建工程, and with cgzyss 11 the structure row
        // rl_const becomes visible.
        assertEquals("房建-新建工程", text(R.id.tv_major));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_const).getVisibility());
        click(a, R.id.rl_build);
        assertEquals("11", BackendHelper.request("phone_querySjjztype").param("cgzyss"));
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 1);
        pick(popupList(R.id.lv_list_district), 0);
        // Rows 0, 1, 0 walk 居住, 公寓, 高层, so the chosen jzid is 221.
        assertEquals("居住-公寓-高层", text(R.id.tv_build));
        click(a, R.id.tv_price_index);
        // Price index still refuses until a structure type is picked.
        assertEquals("请选择结构类型！", BackendHelper.toast());
        click(a, R.id.rl_const);
        // The structure query sends the deepest jzid, 221, as jztype.
        assertEquals("221", BackendHelper.request("phone_querySjjgtype").param("jztype"));
        pick(popupList(R.id.data_list_size), 0);
        assertEquals("框架", text(R.id.tv_const));
        click(a, R.id.tv_price_index);
        // The three choices travel as extras: cgzyss 11, jzid 221, jgtype 31.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(IndicatorSystemActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("11", i.getStringExtra("cgzyss"));
        assertEquals("221", i.getStringExtra("jzid"));
        assertEquals("31", i.getStringExtra("jgtype"));
        click(a, R.id.tv_project_index);
        assertEquals(ProjectIndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_mine);
        assertEquals(CostIndexMineActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a12_1_scopeChecksAndEmptyLists() {
        // Each selector checks its prerequisite first: building type needs a profession, structure
        // needs a building type, and project index needs both.
        click(a, R.id.rl_build);
        assertEquals("请选择成果专业！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a, R.id.tv_project_index);
        assertEquals("请选择专业及类型！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a, R.id.rl_const);
        assertEquals("请选择建筑类型！", BackendHelper.toast());
        BackendHelper.answer(CDM + "phone_querySjcyzys", "{\"list\":[]}");
        click(a, R.id.rl_major);
        BackendHelper.request("phone_querySjcyzys");
        BackendHelper.settle();
        // An empty profession list shows no popup at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        BackendHelper.answer(CDM + "phone_querySjcyzys", PROFESSIONS);
        click(a, R.id.rl_major);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 1);
        assertEquals("房建-装饰", text(R.id.tv_major));
        // Profession 12 hides rl_const, unlike profession 11.
        assertEquals(View.GONE, a.findViewById(R.id.rl_const).getVisibility());
        BackendHelper.nextToast();
        BackendHelper.answer(CDM + "phone_querySjjztype", "{\"list\":[]}");
        click(a, R.id.rl_build);
        BackendHelper.request("phone_querySjjztype");
        BackendHelper.settle();
        // An empty building type list gives a toast instead of a popup.
        assertEquals("暂无建筑类型", BackendHelper.toast());
        BackendHelper.answer(CDM + "phone_querySjjztype", BUILD_TYPES);
        click(a, R.id.rl_build);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 0);
        assertEquals("居住-住宅", text(R.id.tv_build));
        // Choosing a profession again clears the building type picked under the previous one.
        click(a, R.id.rl_major);
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 0);
        assertEquals("", text(R.id.tv_build));
        BackendHelper.nextToast();
        // With the building type cleared, price index stops at the prerequisite toast and starts
        // nothing.
        click(a, R.id.tv_price_index);
        assertEquals("请选择专业及类型！", BackendHelper.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void a12_1_reachedFromDatabasePrices() {
        // The comprehensive unit price entry is clicked and settled before the indicator system
        // entry.
        android.support.v4.app.FragmentActivity big = Robolectric.buildActivity(com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity.class).setup().get();
        BackendHelper.settle();
        click(big, R.id.ll_comprehensive_unit_price);
        BackendHelper.settle();
        click(big, R.id.ll_indicator_system_price);
        Intent i = shadowOf(big).getNextStartedActivity();
        assertEquals(CostIndexActivity.class.getName(), i.getComponent().getClassName());
        // CostIndexActivity is started with no extras, the same bare start setUp uses.
        assertNull(i.getExtras());
    }
}
