/*
 * Robolectric tests of a unit's module screens, run against canned backend answers registered
 * under a base address plus an endpoint. Each test registers its answers before building the
 * activity, because loading starts during setup. It then waits with BackendHelper.await for the
 * asynchronous loads and checks three kinds of result: request parameters, list views built on
 * demand from the adapters, and the toasts and intents that follow clicks. setUp logs in and
 * stores "projectMid" and "projectPid". The other-unit test changes "projectMid" to 4 and answers
 * under OTHER instead of FLOOR. After each test the helper settles any pending requests so their
 * answers land in that test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.FloorProjectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.OtherProjectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SecondWorkQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ThirdWorkQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A06QuotaProjectTest.awaitStart;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A06-4: a unit's building modules — 地上工程 (FloorProjectActivity) and the other unit types. */
@RunWith(RobolectricTestRunner.class)
public class A06UnitModulesTest {
    /**
     * Base addresses that canned answers for the above-ground screen (FLOOR) and the other-unit
     * screen (OTHER) are registered under.
     */
    private static final String FLOOR = "http://www.enquiry.example/hhxj/";
    private static final String OTHER = "http://www.service.example/app/";
    /**
     * One time-limit entry as JSON; its fields reappear in the rows and extras. tnum becomes
     * "定额编号:1-12", oldtime 160 becomes the "time" extra "160" (not newtime 150.0), and tid 901 and
     * timelimitid 55 pass through as ints.
     */
    private static final String ENTRY = "{\"tid\":901,\"timename\":\"住宅\",\"tnum\":\"1-12\",\"newtime\":150.0,\"oldtime\":160,\"mlstr\":\"民用-住宅\","
            + "\"tjstr\":\"层数:6层-面积:5000\",\"timem\":\"1,2\",\"timec\":\"3,4\",\"factor\":\"7\",\"area\":\"5000\",\"timelimitid\":55}";
    /**
     * Two modules, left without the closing "]}" so a test can append more modules before closing
     * the list. Module 12 (type 3) reuses ENTRY with tid 902.
     */
    private static final String MODULES = "{\"userTime\":{\"calculate_formular\":\"T=150+80×0.25=170\"},\"modularList\":["
            + "{\"mid\":11,\"mname\":\"1号楼\",\"type\":1,\"utid\":601,\"time\":150.0,\"timesList\":[" + ENTRY + "]},"
            + "{\"mid\":12,\"mname\":\"2号楼\",\"type\":3,\"utid\":601,\"time\":80.0,\"timesList\":[" + ENTRY.replace("901", "902") + "]}";
    /**
     * The same application instance is used for logging in, preferences, intents and popup lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u6", "0", "1");
        SpUtils.setSpint(app, "projectMid", 2);
        SpUtils.setSpint(app, "projectPid", 31);
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_4_aboveGroundModulesEntriesAndNewModule() {
        // a module left without entries is removed on the server as the list loads
        BackendHelper.answer(FLOOR + "phone_getModularList", MODULES + ",{\"mid\":13,\"mname\":\"3号楼\",\"type\":0,\"utid\":601,\"timesList\":[]}]}");
        // The delete is answered false, yet the list is still expected to show only the two
        // modules that have entries.
        BackendHelper.answer(FLOOR + "phone_deleteModularById", "{\"result\":false}");
        FloorProjectActivity activity = Robolectric.buildActivity(FloorProjectActivity.class, new Intent(app, FloorProjectActivity.class)
                .putExtra("projectName", "地上工程").putExtra("tid", 601)).setup().get();
        assertEquals("601", BackendHelper.request("/phone_getModularList").param("modular.utid"));
        assertEquals("13", BackendHelper.request("/phone_deleteModularById").param("modular.mid"));
        ExpandableListView groups = (ExpandableListView) activity.findViewById(R.id.expand_up);
        BackendHelper.await(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        // onCreate and onResume each load the list: let the second answer (it recounts the buildings) come back first
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_getModularList")).count() == 2);
        // Settling after the second load keeps its late answer from rebinding the views
        // mid-assertion.
        BackendHelper.settle();
        assertEquals("T=150+80×0.25=170", text(activity.findViewById(R.id.tv_gqhj)));
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        // Group 1 is the type 3 module, whose header shows "同结构-不同功能-无变形缝".
        assertEquals("同结构-不同功能-无变形缝", text(adapter.getGroupView(1, true, null, groups).findViewById(R.id.tv_project_name)));

        View entry = adapter.getChildView(0, 0, false, null, groups);
        assertEquals("住宅", text(entry.findViewById(R.id.tv_single_name)));
        assertEquals("定额编号:1-12", text(entry.findViewById(R.id.tv_project_name)));
        // Tapping an existing entry opens it for editing; the missing "xinjian" extra
        // distinguishes this from creating one.
        entry.findViewById(R.id.ll_hide).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdWorkQuotaActivity.class.getName(), edit.getComponent().getClassName());
        assertNull(edit.getStringExtra("xinjian"));
        assertEquals("住宅", edit.getStringExtra("timeName"));
        assertEquals("民用-住宅", edit.getStringExtra("timemname"));
        assertEquals("层数:6层-面积:5000", edit.getStringExtra("condition"));
        // The "time" extra is taken from oldtime 160, not from newtime 150.0.
        assertEquals("160", edit.getStringExtra("time"));
        assertEquals("1,2", edit.getStringExtra("timem"));
        assertEquals(901, edit.getIntExtra("tid", 0));
        assertEquals(55, edit.getIntExtra("timelimitid", 0));
        assertEquals(11, edit.getIntExtra("mid", 0));
        assertEquals(1, edit.getIntExtra("type", -1));

        // 同结构-同功能 (type 1) takes one entry only; another type's "+" row opens a new entry
        View fullAdd = adapter.getChildView(0, 1, true, null, groups);
        assertEquals(View.GONE, fullAdd.findViewById(R.id.iv_add).getVisibility());
        fullAdd.findViewById(R.id.iv_add).performClick();
        assertEquals("同功能只能建一个哦！", BackendHelper.toast());
        // Group 1 has type 3, so its add row is visible and starts a new entry carrying the
        // module's mid, type, utid and name.
        View add = adapter.getChildView(1, 1, true, null, groups);
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_add).getVisibility());
        add.findViewById(R.id.iv_add).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals("xinjian", create.getStringExtra("xinjian"));
        assertEquals(12, create.getIntExtra("mid", 0));
        assertEquals(3, create.getIntExtra("type", 0));
        assertEquals(601, create.getIntExtra("utid", 0));
        assertEquals("2号楼", create.getStringExtra("groupName"));

        // 民用建筑: pick a structure type, the module is named after the next building number
        BackendHelper.answer(FLOOR + "phone_saveModular", "{\"result\":true,\"modular\":{\"mid\":14,\"utid\":601,\"type\":6,\"mname\":\"3号楼\"}}");
        click(activity, R.id.btn_add_minyong);
        ListView types = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        // The 民用建筑 popup lists six structure types; item 5 is sent as modular.type 6.
        assertEquals(6, types.getAdapter().getCount());
        types.performItemClick(null, 5, 5);
        Backend.Request save = BackendHelper.request("/phone_saveModular");
        assertEquals("601", save.param("modular.utid"));
        assertEquals("6", save.param("modular.type"));
        // Two modules exist, so the new module is named 3号楼.
        assertEquals("3号楼", save.param("modular.mname"));
        // The save answer comes back asynchronously, so the started activity is awaited rather
        // than read at once.
        Intent added = awaitStart(activity);
        assertEquals("xinjian", added.getStringExtra("xinjian"));
        assertEquals(14, added.getIntExtra("mid", 0));
        assertEquals(6, added.getIntExtra("type", 0));
        assertEquals("3号楼", added.getStringExtra("groupName"));

        // After the reset the save answer is registered again before the next click.
        BackendHelper.reset();
        BackendHelper.answer(FLOOR + "phone_saveModular", "{\"result\":true,\"modular\":{\"mid\":15,\"utid\":601,\"type\":0,\"mname\":\"4号楼\"}}");
        click(activity, R.id.btn_add_gyjqt);
        assertEquals("0", BackendHelper.request("/phone_saveModular").param("modular.type"));
        // Numbering continues past the 3号楼 just saved, giving 4号楼, and this button saves type 0.
        assertEquals("4号楼", BackendHelper.request("/phone_saveModular").param("modular.mname"));
    }

    @Test
    public void a06_4_deleteEntryAndModule() {
        BackendHelper.answer(FLOOR + "phone_getModularList", MODULES + "]}");
        // The first entry delete is answered false, so the screen must show "删除失败！".
        BackendHelper.answer(FLOOR + "phone_deleteTimesById", "{\"result\":false}");
        BackendHelper.answer(FLOOR + "phone_deleteModularById", "{\"result\":true}");
        FloorProjectActivity activity = Robolectric.buildActivity(FloorProjectActivity.class, new Intent(app, FloorProjectActivity.class)
                .putExtra("projectName", "地上工程").putExtra("tid", 601)).setup().get();
        ExpandableListView groups = (ExpandableListView) activity.findViewById(R.id.expand_up);
        BackendHelper.await(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();

        // Long-pressing child 0 of group 1 targets the entry with tid 902; the dialog's confirm
        // sends the delete.
        adapter.getChildView(1, 0, false, null, groups).findViewById(R.id.ll_hide).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("902", BackendHelper.request("/phone_deleteTimesById").param("times.tid"));
        BackendHelper.await(() -> "删除失败！".equals(BackendHelper.toast()));
        BackendHelper.nextToast();
        // The same endpoint is answered again, now true, for the second attempt on the same row.
        BackendHelper.answer(FLOOR + "phone_deleteTimesById", "{\"result\":true}");
        adapter.getChildView(1, 0, false, null, groups).findViewById(R.id.ll_hide).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "删除成功".equals(BackendHelper.toast()));
        BackendHelper.settle();

        BackendHelper.reset();
        BackendHelper.answer(FLOOR + "phone_deleteModularById", "{\"result\":true}");
        // Long-pressing a group header deletes the whole module, here mid 11.
        adapter.getGroupView(0, true, null, groups).findViewById(R.id.ll_hide).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("11", BackendHelper.request("/phone_deleteModularById").param("modular.mid"));
        BackendHelper.request("/phone_getModularList"); // and reloads
    }

    /** The older module screen (SecondWorkQuotaActivity) changes a module's structure type from its label. */
    @Test
    public void a06_4_changedStructureTypeStaysWhenTheRowIsRebound() {
        // This older screen requests the module list from its own base address.
        BackendHelper.answer("http://www.enquiry-app.example/api/phone_getModularList", MODULES + "]}");
        SecondWorkQuotaActivity activity = Robolectric.buildActivity(SecondWorkQuotaActivity.class, new Intent(app, SecondWorkQuotaActivity.class)
                .putExtra("projectName", "地上工程").putExtra("tid", 601)).setup().get();
        ExpandableListView groups = (ExpandableListView) activity.findViewById(R.id.expand_up);
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_getModularList")).count() == 2);
        BackendHelper.settle();
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        // Tapping the group label opens the structure-type popup; item 0 is sent as type 1.
        adapter.getGroupView(1, true, null, groups).findViewById(R.id.tv_project_name).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list)).performItemClick(null, 0, 0);
        assertEquals("1", BackendHelper.request("/phone_updateModularById").param("modular.type"));
        // A freshly bound group view shows the new label, so the change is kept in the data, not
        // only in the old view.
        assertEquals("同结构-同功能", text(adapter.getGroupView(1, true, null, groups).findViewById(R.id.tv_project_name)));
        // Now that the module is type 1 with one entry, its add row refuses a second entry.
        adapter.getChildView(1, 1, true, null, groups).findViewById(R.id.iv_add).performClick();
        assertEquals("同功能只能建一个哦！", BackendHelper.toast());
    }

    @Test
    public void a06_4_otherUnitModulesOpenAndAdd() {
        SpUtils.setSpint(app, "projectMid", 4);
        BackendHelper.answer(OTHER + "phone_getModularList", "{\"userTime\":{\"calculate_formular\":\"T=160\"},\"modularList\":["
                + "{\"mid\":21,\"mname\":\"桩基工程\",\"type\":1,\"utid\":501,\"time\":160.0,\"timesList\":[" + ENTRY + "]}]}");
        // The first save is answered false, which must yield "创建失败！" and no new screen.
        BackendHelper.answer(OTHER + "phone_saveModular", "{\"result\":false}");
        OtherProjectActivity activity = Robolectric.buildActivity(OtherProjectActivity.class, new Intent(app, OtherProjectActivity.class)
                .putExtra("projectName", "桩基工程").putExtra("tid", 501)).setup().get();
        // The add button is labelled "+" followed by the project name from the intent.
        assertEquals("+桩基工程", text(activity.findViewById(R.id.btn_add_other)));
        assertEquals("501", BackendHelper.request("/phone_getModularList").param("modular.utid"));
        ListView modules = (ListView) activity.findViewById(R.id.nslv_lv);
        BackendHelper.await(() -> modules.getAdapter() != null && modules.getAdapter().getCount() == 1);
        assertEquals("T=160", text(activity.findViewById(R.id.tv_gqhj)));
        View row = modules.getAdapter().getView(0, null, modules);
        assertEquals("住宅", text(row.findViewById(R.id.tv_pName2)));
        assertEquals("定额编号:1-12", text(row.findViewById(R.id.tv_pName3)));

        modules.performItemClick(row, 0, 0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertNull(edit.getStringExtra("xinjian"));
        assertEquals(901, edit.getIntExtra("tid", 0));
        assertEquals("住宅", edit.getStringExtra("timeName"));
        assertEquals(21, edit.getIntExtra("mid", 0));

        click(activity, R.id.btn_add_other);
        // The new module is named after the project plus the next number: one module exists, so
        // "桩基工程2".
        assertEquals("桩基工程2", BackendHelper.request("/phone_saveModular").param("modular.mname"));
        assertEquals("1", BackendHelper.request("/phone_saveModular").param("modular.type"));
        BackendHelper.await(() -> "创建失败！".equals(BackendHelper.toast()));
        BackendHelper.reset();
        BackendHelper.answer(OTHER + "phone_saveModular", "{\"result\":true,\"modular\":{\"mid\":22,\"utid\":501,\"type\":1,\"mname\":\"桩基工程3\"}}");
        click(activity, R.id.btn_add_other);
        // The second save succeeds, and the new-entry screen gets mid 22 and the answered name.
        Intent create = awaitStart(activity);
        assertEquals("xinjian", create.getStringExtra("xinjian"));
        assertEquals(22, create.getIntExtra("mid", 0));
        assertEquals(501, create.getIntExtra("utid", 0));
        assertEquals("桩基工程3", create.getStringExtra("groupName"));
    }

    @Test
    public void a06_4_typeListClosedWithoutChoiceSkipsNoBuildingNumber() {
        BackendHelper.answer(FLOOR + "phone_getModularList", MODULES + "]}");
        BackendHelper.answer(FLOOR + "phone_saveModular", "{\"result\":true,\"modular\":{\"mid\":14,\"utid\":601,\"type\":1,\"mname\":\"3号楼\"}}");
        FloorProjectActivity activity = Robolectric.buildActivity(FloorProjectActivity.class, new Intent(app, FloorProjectActivity.class)
                .putExtra("projectName", "地上工程").putExtra("tid", 601)).setup().get();
        ExpandableListView groups = (ExpandableListView) activity.findViewById(R.id.expand_up);
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_getModularList")).count() == 2);
        BackendHelper.settle();
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        // 民用建筑 opened and closed without a structure type, then opened again and a type picked
        click(activity, R.id.btn_add_minyong);
        // The popup is dismissed without a choice before it is opened again.
        shadowOf(app).getLatestPopupWindow().dismiss();
        click(activity, R.id.btn_add_minyong);
        ListView types = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        types.performItemClick(null, 0, 0);
        // The dismissed popup used up no building number, so the name is still 3号楼.
        assertEquals("3号楼", BackendHelper.request("/phone_saveModular").param("modular.mname"));
    }
}
