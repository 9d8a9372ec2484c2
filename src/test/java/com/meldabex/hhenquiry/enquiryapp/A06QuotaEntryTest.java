/*
 * Robolectric tests of the screen that builds one quota entry, in new mode (xinjian extra) and in
 * edit mode (extras carrying a saved entry). Data moves from the three-level catalogue popup to
 * the two-level condition popups. The chosen condition's factor then fetches coefficient and
 * quantity groups, and the save request joins the chosen ids and texts. Chosen coefficients and
 * quantities are held in shared preferences under numArray and projectArray. setUp empties both,
 * and the tests show the screen empties them again when it finishes. popupList yields null while
 * no popup is showing, which lets await poll for a popup that opens after an answer.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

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

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A06-5: one quota entry — catalogue, conditions, coefficients / quantities, saved. */
@RunWith(RobolectricTestRunner.class)
public class A06QuotaEntryTest {
    /**
     * Base address of the quota endpoints. The conversion endpoint used in the second test lives
     * at a different address.
     */
    private static final String API = "http://quota.example/app/";
    /**
     * A one-branch tree with cids 1, 2 and 3 at the three levels. These become the joined ids
     * "1,2,3" and the names joined by "-".
     */
    private static final String CATALOG = "{\"list\":[{\"cid\":1,\"cname\":\"±0.000以下工程\",\"timeIndexList\":[{\"cid\":2,\"cname\":\"民用建筑\","
            + "\"timeIndexList\":[{\"cid\":3,\"cname\":\"有地下室\",\"timeIndexList\":[]}]}]}]}";
    /**
     * The first level (cid 41) has tid 0 and no factor. Its child (cid 42) carries tid 77, factor
     * 8, tnub 1-35 and time 210, which are the values shown and saved once the child is picked.
     */
    private static final String CONDITIONS = "{\"list\":[{\"cid\":41,\"nname\":\"层数\",\"zname\":\"3层以下\",\"tid\":0,\"factor\":\"\","
            + "\"timeConditionList\":[{\"cid\":42,\"nname\":\"面积\",\"zname\":\"5000m²以内\",\"tid\":77,\"factor\":\"8\",\"tnub\":\"1-35\",\"time\":\"210\"}]}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u6", "0", "1");
        // The condition request takes its pid from projectPid (31). projectMid is stored too, but
        // the request's mid comes from the catalogue leaf instead.
        SpUtils.setSpint(app, "projectMid", 1);
        SpUtils.setSpint(app, "projectPid", 31);
        // Both selection arrays start empty so that the exact strings asserted later hold no
        // leftovers from an earlier test.
        SpUtils.setSp(app, "numArray", "");
        SpUtils.setSp(app, "projectArray", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_5_newEntryFromCatalogueConditionsAndCoefficient() {
        BackendHelper.answer(API + "phone_getCatalogList", CATALOG);
        BackendHelper.answer(API + "phone_getConditionList", CONDITIONS);
        // One type-1 group, meaning a coefficient, with id 5 and two options: 51 valued 1.05 and
        // 52 valued 1.1.
        BackendHelper.answer(API + "phone_getTimesList", "{\"timeFactorList\":[{\"type\":1,\"id\":5,\"name\":\"地质\",\"optionId\":0,\"optionName\":\"\","
                + "\"optionvalue\":\"\",\"timeFactorsList\":[{\"id\":51,\"fname\":\"软土\",\"fvalue\":\"1.05\"},{\"id\":52,\"fname\":\"岩石\",\"fvalue\":\"1.1\"}]}]}");
        BackendHelper.answer(API + "phone_saveTimes", "{\"result\":true}");
        // With type 5 the build card is visible and shows groupName. With type 0 it stays gone, as
        // the last test checks.
        ThirdWorkQuotaActivity activity = start(new Intent().putExtra("xinjian", "xinjian").putExtra("mid", 14)
                .putExtra("type", 5).putExtra("utid", 601).putExtra("groupName", "3号楼"));
        assertEquals("3号楼", text(activity, R.id.text_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_build).getVisibility());
        assertEquals("3号楼", text(activity, R.id.tv_build_area_name));
        Backend.Request catalog = BackendHelper.request("/phone_getCatalogList");
        // Type 5 asks the catalogue with type 1, while type 0 asks with type 0.
        assertEquals("1", catalog.param("timeIndex.age"));
        assertEquals("1", catalog.param("type"));
        // Lets the catalogue answer land so that the popup opened next has rows.
        BackendHelper.settle();

        // Each level's list appears only after a row of the level above is picked, hence the three
        // clicks in order.
        click(activity, R.id.ll_catalog_select);
        popupList(R.id.lv_one).performItemClick(null, 0, 0);
        popupList(R.id.lv_two).performItemClick(null, 0, 0);
        popupList(R.id.lv_three).performItemClick(null, 0, 0);
        assertEquals("±0.000以下工程-民用建筑-有地下室", text(activity, R.id.tv_catalog_select));
        // The project name is prefilled from the leaf: 有地下室 gives 地下室.
        assertEquals("地下室", text(activity, R.id.et_project_name));

        click(activity, R.id.ll_judge_select);
        Backend.Request conditions = BackendHelper.request("/phone_getConditionList");
        // mid is the catalogue leaf's cid 3, not projectMid, and pid comes from projectPid 31.
        assertEquals("3", conditions.param("timeCondition.mid"));
        assertEquals("31", conditions.param("timeCondition.pid"));
        // The condition popup opens only when the answer arrives, so the test polls for it.
        BackendHelper.await(() -> popupList(R.id.lv_one) != null);
        popupList(R.id.lv_one).performItemClick(null, 0, 0);
        popupList(R.id.lv_two).performItemClick(null, 0, 0);
        assertEquals("层数", text(activity, R.id.tv_one_name));
        assertEquals("3层以下", text(activity, R.id.tv_one_content));
        assertEquals("面积", text(activity, R.id.tv_two_name));
        assertEquals("5000m²以内", text(activity, R.id.tv_two_content));
        // The leaf's tnub and time are shown, and its factor 8 is sent to fetch the coefficient
        // groups.
        assertEquals("1-35", text(activity, R.id.tv_time_quota));
        assertEquals("210", text(activity, R.id.tv_time_day));
        assertEquals("8", BackendHelper.request("/phone_getTimesList").param("times.factor"));

        ListView factors = (ListView) activity.findViewById(R.id.lv_xishu);
        // One row for the single group. It starts with a placeholder until an option is chosen.
        BackendHelper.await(() -> factors.getAdapter() != null && factors.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_xishu).getVisibility());
        assertEquals("系数换算", text(activity, R.id.tv_xishu));
        View row = factors.getAdapter().getView(0, null, factors);
        assertEquals("请选择系数", text(row, R.id.tv_fname));
        row.findViewById(R.id.ll_add).performClick();
        // Row 1 is option 52 (岩石, 1.1).
        popupList(R.id.lv_one).performItemClick(null, 1, 1);
        assertEquals("岩石", text(row, R.id.tv_fname));
        // Each record is type, group id, option id, option name and value joined by "_" and ended
        // by ",". The array string is wrapped in brackets.
        assertEquals("[1_5_52_岩石_1.1,]", SpUtils.getSp(app, "numArray"));

        ((EditText) activity.findViewById(R.id.et_day)).setText("5000");
        click(activity, R.id.btn_found_quota);
        assertEquals("正在保存！", text(ShadowDialog.getLatestDialog(), R.id.progress_dialog_txt));
        Backend.Request save = BackendHelper.request("/phone_saveTimes");
        assertEquals("14", save.param("times.mid"));
        assertEquals("地下室", save.param("times.timename"));
        assertEquals("210", save.param("times.oldtime"));
        // timem holds the catalogue cids and timec the condition cids, each joined by ",". tjstr
        // joins "name:content" pairs with "-", timelimitid is the leaf tid 77, and oldtime is its
        // 210 days.
        assertEquals("1,2,3", save.param("times.timem"));
        assertEquals("±0.000以下工程-民用建筑-有地下室", save.param("times.mlstr"));
        assertEquals("41,42", save.param("times.timec"));
        assertEquals("层数:3层以下-面积:5000m²以内", save.param("times.tjstr"));
        assertEquals("1-35", save.param("times.tnum"));
        assertEquals("8", save.param("times.factor"));
        assertEquals("77", save.param("times.timelimitid"));
        assertEquals("5000", save.param("times.area"));
        // The same coefficient record as in numArray, without brackets and with the entry's 210
        // days appended before the trailing comma.
        assertEquals("1_5_52_岩石_1.1_210,", save.param("idNameAndValue"));
        // A successful save finishes the screen, and numArray is emptied by then.
        BackendHelper.await(activity::isFinishing);
        assertEquals("", SpUtils.getSp(app, "numArray"));
    }

    @Test
    public void a06_5_savedEntryQuantityConvertedAndUpdated() {
        // A type-2 group is a quantity: optionvalue 6000 is the input and convert_time 12 is the
        // days shown as "12天".
        BackendHelper.answer(API + "phone_getTimesList", "{\"timeFactorList\":[{\"type\":2,\"id\":8,\"name\":\"建筑面积\",\"optionId\":3,"
                + "\"optionName\":\"m²\",\"optionvalue\":\"6000\",\"convert_time\":12}]}");
        BackendHelper.answer("http://www.service.example/hhxj/phone_convertTime", "{\"time\":\"18\"}");
        BackendHelper.answer(API + "phone_updateTimesById", "{\"result\":false}");
        // The condition extra is split on "-" and ":", so "层数:6层-面积:5000" shows the contents 6层
        // and 5000. With type 1 the build card is gone.
        ThirdWorkQuotaActivity activity = start(new Intent().putExtra("timeName", "住宅").putExtra("timemname", "民用-住宅")
                .putExtra("condition", "层数:6层-面积:5000").putExtra("tnum", "1-12").putExtra("time", "160").putExtra("timem", "1,2")
                .putExtra("timec", "3,4").putExtra("factor", "7").putExtra("area", "").putExtra("mid", 11).putExtra("tid", 901)
                .putExtra("timelimitid", 55).putExtra("type", 1).putExtra("utid", 601).putExtra("groupName", "1号楼"));
        assertEquals("住宅", text(activity, R.id.text_title));
        assertEquals("民用-住宅", text(activity, R.id.tv_catalog_select));
        assertEquals("6层", text(activity, R.id.tv_one_content));
        assertEquals("5000", text(activity, R.id.tv_two_content));
        assertEquals("160", text(activity, R.id.tv_time_day));
        assertEquals(View.GONE, activity.findViewById(R.id.cv_build).getVisibility());
        // In edit mode the groups are fetched by the entry's tid 901 instead of a factor.
        assertEquals("901", BackendHelper.request("/phone_getTimesList").param("times.tid"));

        ListView quantities = (ListView) activity.findViewById(R.id.lv_project);
        BackendHelper.await(() -> quantities.getAdapter() != null && quantities.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_project).getVisibility());
        View row = quantities.getAdapter().getView(0, null, quantities);
        assertEquals("6000", text(row, R.id.et_fname));
        assertEquals("12天", text(row, R.id.tv_fvalue));
        ((EditText) row.findViewById(R.id.et_fname)).setText("8000");
        Backend.Request convert = BackendHelper.request("/phone_convertTime");
        assertEquals("8", convert.param("id"));
        assertEquals("8000", convert.param("inputValue"));
        assertEquals("1-12", convert.param("limitNum"));
        BackendHelper.await(() -> "18天".equals(text(row, R.id.tv_fvalue)));
        // The record is type 2, group id 8, two zero fields, the typed value 8000 and the
        // converted 18 days.
        assertEquals("[2_8_0_0_8000_18]", SpUtils.getSp(app, "projectArray"));

        // Edit mode saves through phone_updateTimesById with the tid and the old 160 days.
        click(activity, R.id.btn_found_quota);
        Backend.Request update = BackendHelper.request("/phone_updateTimesById");
        assertEquals("901", update.param("times.tid"));
        assertEquals("160", update.param("times.oldtime"));
        assertEquals("2_8_0_0_8000_18,", update.param("idNameAndValue"));
        // Even with result false the screen finishes, shows 保存失败！ and empties projectArray.
        BackendHelper.await(activity::isFinishing);
        assertEquals("保存失败！", BackendHelper.toast());
        assertEquals("", SpUtils.getSp(app, "projectArray"));
    }

    @Test
    public void a06_5_savedEntryListsCoefficientsAndQuantitiesApart() {
        // One group of each type, to show that type 1 lands in the coefficient list and type 2 in
        // the quantity list.
        BackendHelper.answer(API + "phone_getTimesList", "{\"timeFactorList\":[{\"type\":1,\"id\":5,\"name\":\"地质\",\"optionId\":51,"
                + "\"optionName\":\"软土\",\"optionvalue\":\"1.05\"},{\"type\":2,\"id\":8,\"name\":\"建筑面积\",\"optionId\":3,"
                + "\"optionName\":\"m²\",\"optionvalue\":\"6000\",\"convert_time\":12}]}");
        ThirdWorkQuotaActivity activity = start(new Intent().putExtra("timeName", "住宅").putExtra("tnum", "1-12").putExtra("time", "160")
                .putExtra("mid", 11).putExtra("tid", 901).putExtra("type", 1).putExtra("utid", 601));
        ListView factors = (ListView) activity.findViewById(R.id.lv_xishu);
        ListView quantities = (ListView) activity.findViewById(R.id.lv_project);
        BackendHelper.await(() -> quantities.getAdapter() != null);
        assertEquals(1, factors.getAdapter().getCount());
        // Coefficient rows show optionName, while quantity rows show optionvalue in an editable
        // field.
        assertEquals("软土", text(factors.getAdapter().getView(0, null, factors), R.id.tv_fname));
        assertEquals(1, quantities.getAdapter().getCount());
        assertEquals("6000", text(quantities.getAdapter().getView(0, null, quantities), R.id.et_fname));
    }

    @Test
    public void a06_5_conditionsNeedCatalogueNameAndServerList() {
        BackendHelper.answer(API + "phone_getCatalogList", CATALOG);
        BackendHelper.answer(API + "phone_getConditionList", "{\"list\":[]}");
        ThirdWorkQuotaActivity activity = start(new Intent().putExtra("xinjian", "xinjian").putExtra("mid", 15)
                .putExtra("type", 0).putExtra("utid", 601).putExtra("groupName", "4号楼"));
        // Type 0 asks the catalogue with type 0 and hides the build card.
        assertEquals("0", BackendHelper.request("/phone_getCatalogList").param("type"));
        assertEquals(View.GONE, activity.findViewById(R.id.cv_build).getVisibility());
        // Conditions depend on the catalogue leaf, so opening them first only raises a toast.
        click(activity, R.id.ll_judge_select);
        assertEquals("请先选择类型", BackendHelper.toast());

        BackendHelper.settle();
        click(activity, R.id.ll_catalog_select);
        popupList(R.id.lv_one).performItemClick(null, 0, 0);
        popupList(R.id.lv_two).performItemClick(null, 0, 0);
        popupList(R.id.lv_three).performItemClick(null, 0, 0);
        // Marks the toast checked next as one raised after this point, not the earlier message.
        BackendHelper.nextToast();
        click(activity, R.id.ll_judge_select);
        // An empty condition list from the server yields a toast instead of a popup.
        BackendHelper.await(() -> "暂无判断选择！".equals(BackendHelper.toast()));

        BackendHelper.nextToast();
        ((EditText) activity.findViewById(R.id.et_project_name)).setText(" ");
        click(activity, R.id.btn_found_quota);
        assertEquals("请填写类型名称", BackendHelper.toast());
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/phone_saveTimes")));
    }

    /**
     * The extras intent gets the activity class set, and setup() runs the lifecycle, so the
     * catalogue or group request is sent before this returns.
     */
    private ThirdWorkQuotaActivity start(Intent extras) {
        return Robolectric.buildActivity(ThirdWorkQuotaActivity.class, extras.setClass(app, ThirdWorkQuotaActivity.class)).setup().get();
    }

    private ListView popupList(int id) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Null while no popup exists or the latest one is dismissed, so a closed popup is never
        // mistaken for the one about to open.
        return popup == null || !popup.isShowing() ? null : (ListView) popup.getContentView().findViewById(id);
    }
}
