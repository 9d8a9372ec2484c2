/*
 * Robolectric tests of the duration-quota project screen. They cover creating a project from a
 * name and area and soil-type picks, editing a saved project with its unit list, total and
 * formula, and the refusals for a missing name, login or membership or a false server result.
 * setUp logs in, stores the membership flag and answers the area list the screen fetches at start.
 * Saving a new project opens a popup of nine unit kinds. Picking one saves the unit under the
 * returned pid, stores projectMid and projectPid in preferences and starts the unit's screen. pick
 * and popupList share the app's latest popup window, and awaitStart polls because activities start
 * only after an asynchronous answer.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.activity.FloorProjectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FoundWorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.OtherProjectActivity;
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

/** A06-3: 工期定额计算 — create or edit a project, its units and their total. */
@RunWith(RobolectricTestRunner.class)
public class A06QuotaProjectTest {
    /**
     * Base address that endpoint names are appended to when registering answers.
     */
    private static final String API = "http://api.example/quota/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u6", "0", "1");
        SpUtils.setSpint(app, "memberQuota", 1); // as the member check stores a 工期定额 membership
        // Two areas with ids 1 and 2. The soil-type choices need no answer.
        BackendHelper.answer(API + "phone_getTypeAreaList", "{\"typeAreaList\":[{\"id\":1,\"areaname\":\"Ⅰ类地区\"},{\"id\":2,\"areaname\":\"Ⅱ类地区\"}]}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_3_newProjectIsSavedAndItsFirstUnitAdded() {
        BackendHelper.answer(API + "phone_saveUserproject", "{\"result\":true,\"userproject\":{\"pid\":77}}");
        BackendHelper.answer(API + "phone_saveUsertime", "{\"result\":true,\"usertime\":{\"tid\":501,\"mid\":4,\"pid\":77,\"timename\":\"桩基工程\"}}");
        // The newProject extra selects new mode, in which nothing is saved until the button is
        // pressed.
        FoundWorkDayQuotaActivity activity = start(new Intent().putExtra("newProject", "NEWPROJECT"));
        assertEquals("工期定额计算", text(activity, R.id.text_title));
        // request() only confirms the area list was asked for, and settle lets its answer fill the
        // area popup before the pick.
        BackendHelper.request("/phone_getTypeAreaList");
        BackendHelper.settle();

        ((EditText) activity.findViewById(R.id.et_project_name)).setText("三号楼");
        pick(activity, R.id.tv_choice_area, 1);
        assertEquals("Ⅱ类地区", text(activity, R.id.tv_choice_area));
        pick(activity, R.id.tv_choice_type, 2);
        assertEquals("Ⅳ类土", text(activity, R.id.tv_choice_type));
        // A new project has no pid yet, so picks change only the labels and never send an update.
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/phone_updateUserprojectById")));

        click(activity, R.id.btn_found_quota);
        Backend.Request save = BackendHelper.request("/phone_saveUserproject");
        assertEquals("u6", save.param("userproject.userid"));
        assertEquals("三号楼", save.param("userproject.pname"));
        // t1 is the picked area's id 2. t2 is 3 for soil row 2, and the edit test shows row 0
        // sending 1. A new project sends convert_time 0 and convert_coefficient 100.
        assertEquals("2", save.param("userproject.t1"));
        assertEquals("3", save.param("userproject.t2"));
        assertEquals("0", save.param("userproject.convert_time"));
        assertEquals("100", save.param("userproject.convert_coefficient"));
        // The unit-kind popup opens only after the save answer, so the test polls until it shows
        // nine rows.
        BackendHelper.await(() -> popupList() != null && popupList().getCount() == 9);

        popupList().performItemClick(null, 3, 3); // 专业工程-桩基工程
        Backend.Request unit = BackendHelper.request("/phone_saveUsertime");
        // The unit is saved under the pid 77 from the project answer, with mid 4 and the name for
        // row 3.
        assertEquals("77", unit.param("usertime.pid"));
        assertEquals("4", unit.param("usertime.mid"));
        assertEquals("桩基工程", unit.param("usertime.timename"));
        // The next screen receives the name and the tid 501 from the unit answer. The unit's mid
        // and pid are kept in preferences for the screens that follow.
        Intent next = awaitStart(activity);
        assertEquals(OtherProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("桩基工程", next.getStringExtra("projectName"));
        assertEquals(501, next.getIntExtra("tid", 0));
        assertEquals(4, SpUtils.getSpint(app, "projectMid"));
        assertEquals(77, SpUtils.getSpint(app, "projectPid"));
    }

    @Test
    public void a06_3_savedProjectShowsUnitsTotalAndUpdates() {
        BackendHelper.answer(API + "phone_getUserTimeListByPid", "{\"usertimeList\":[{\"tid\":601,\"timename\":\"地上工程\",\"mid\":2,\"pid\":31,\"time\":200},"
                + "{\"tid\":602,\"timename\":\"地下室\",\"mid\":1,\"pid\":31,\"time\":120}],"
                + "\"userproject\":{\"time\":412,\"calculate_formular\":\"T=200+120×0.7\"}}");
        BackendHelper.answer(API + "phone_updateUserprojectById", "{\"result\":true}");
        BackendHelper.answer(API + "phone_deleteUserTimeById", "{\"result\":true}");
        FoundWorkDayQuotaActivity activity = start(new Intent().putExtra("pname", "一号住宅").putExtra("t1name", "Ⅱ类地区")
                .putExtra("t2name", "Ⅳ类土").putExtra("basid", "日历天").putExtra("pid", 31).putExtra("t1", 2).putExtra("t2", 3).putExtra("time", 412));
        assertEquals("一号住宅", text(activity, R.id.et_project_name));
        assertEquals("31", BackendHelper.request("/phone_getUserTimeListByPid").param("usertime.pid"));
        ListView units = (ListView) activity.findViewById(R.id.lv_quota);
        BackendHelper.await(() -> units.getAdapter().getCount() == 2);
        // The total comes from the answer's userproject.time with a 天 suffix, and the formula text
        // is shown as sent.
        assertEquals("412天", text(activity, R.id.tv_num_time));
        assertEquals("T=200+120×0.7", text(activity, R.id.tv_coefficient_result));

        // The unit with mid 2 opens the floor screen and the one with mid 1 the other-project
        // screen, so the target depends on the unit. Either way its mid and pid are stored first.
        units.performItemClick(null, 0, 0);
        Intent floor = shadowOf(activity).getNextStartedActivity();
        assertEquals(FloorProjectActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals("地上工程", floor.getStringExtra("projectName"));
        assertEquals(601, floor.getIntExtra("tid", 0));
        assertEquals(2, SpUtils.getSpint(app, "projectMid"));
        assertEquals(31, SpUtils.getSpint(app, "projectPid"));
        units.performItemClick(null, 1, 1);
        assertEquals(OtherProjectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a pick updates the saved project at once
        pick(activity, R.id.tv_choice_type, 0);
        // In edit mode a pick sends an update at once: t2 becomes 1 for row 0, t1 stays 2 and
        // convert_time is the 412 from the extras.
        Backend.Request update = BackendHelper.request("/phone_updateUserprojectById");
        assertEquals("31", update.param("userproject.pid"));
        assertEquals("1", update.param("userproject.t2"));
        assertEquals("2", update.param("userproject.t1"));
        assertEquals("412", update.param("userproject.convert_time"));

        // A long press on row 1 asks for confirmation, and confirming deletes that unit by its tid
        // 602.
        units.getOnItemLongClickListener().onItemLongClick(units, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("602", BackendHelper.request("/phone_deleteUserTimeById").param("usertime.tid"));
        BackendHelper.await(() -> "删除成功".equals(BackendHelper.toast()));

        // back saves the project once more
        BackendHelper.reset();
        ((EditText) activity.findViewById(R.id.et_project_name)).setText("一号住宅（改）");
        // Back sends the edited name and finishes at once; isFinishing holds with no wait.
        click(activity, R.id.ll_black);
        assertEquals("一号住宅（改）", BackendHelper.request("/phone_updateUserprojectById").param("userproject.pname"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void a06_3_nameLoginMemberAndServerRefusals() {
        FoundWorkDayQuotaActivity activity = start(new Intent().putExtra("newProject", "NEWPROJECT"));
        // The name is checked first: both the save button and the area picker refuse with the same
        // toast.
        click(activity, R.id.btn_found_quota);
        assertEquals("请输入工程名称", BackendHelper.toast());
        BackendHelper.nextToast();
        click(activity, R.id.tv_choice_area);
        assertEquals("请输入工程名称", BackendHelper.toast());

        ((EditText) activity.findViewById(R.id.et_project_name)).setText("三号楼");
        BackendHelper.answer(API + "phone_saveUserproject", "{\"result\":false}");
        BackendHelper.nextToast();
        click(activity, R.id.btn_found_quota);
        BackendHelper.await(() -> "创建失败！".equals(BackendHelper.toast()));

        // With membership off, save offers a dialog whose confirm button opens the member screen.
        SpUtils.setSpint(app, "memberQuota", 0);
        click(activity, R.id.btn_found_quota);
        assertEquals("暂未开通会员,是否开通", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Membership is still off here, yet the login dialog appears, so a missing login is
        // checked before membership.
        SpUtils.setSp(app, "userid", "");
        click(activity, R.id.btn_found_quota);
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BackendHelper.login(app, "u6", "0", "1");
        SpUtils.setSpint(app, "memberQuota", 1);
        FoundWorkDayQuotaActivity edit = start(new Intent().putExtra("pname", "一号住宅").putExtra("pid", 31).putExtra("time", 412));
        // Without 天 because this is the extra's value, shown before the unit answer replaces it.
        assertEquals("412", text(edit, R.id.tv_num_time)); // the list's days, until this project's units arrive
        BackendHelper.answer(API + "phone_updateUserprojectById", "{\"result\":false}");
        BackendHelper.nextToast();
        click(edit, R.id.btn_found_quota);
        // A save in edit mode sends the extra's days as convert_time, and a false result shows
        // 修改失败！.
        assertEquals("412", BackendHelper.request("/phone_updateUserprojectById").param("userproject.convert_time"));
        BackendHelper.await(() -> "修改失败！".equals(BackendHelper.toast()));
    }

    /**
     * setup() runs the lifecycle, so the area list and, in edit mode, the unit list are requested
     * before this returns.
     */
    private FoundWorkDayQuotaActivity start(Intent extras) {
        return Robolectric.buildActivity(FoundWorkDayQuotaActivity.class,
                extras.setClass(app, FoundWorkDayQuotaActivity.class)).setup().get();
    }

    /** Opens a choice popup and picks a row of it. */
    private void pick(Activity activity, int id, int position) {
        click(activity, id);
        popupList().performItemClick(null, position, position);
        // Runs the work posted to the main thread by the pick, so labels and any update request
        // are in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView popupList() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Null while no popup exists or the latest one is dismissed, which lets await poll until
        // the popup opens.
        return popup == null || !popup.isShowing() ? null : (ListView) popup.getContentView().findViewById(R.id.lv_list);
    }

    static Intent awaitStart(Activity activity) {
        // A one-slot array lets the lambda keep the intent it found. getNextStartedActivity hands
        // each started intent out once, so calling it again would give null.
        Intent[] next = new Intent[1];
        BackendHelper.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
