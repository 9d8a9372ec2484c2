/*
 * Tests WorkDayQuotaActivity, the list of saved 工期定额 projects, against scripted answers. It covers
 * page-by-page loading, opening a project in FoundWorkDayQuotaActivity, long-press delete with a
 * confirm dialog, and pull-to-refresh emptying the list. It also covers the login and membership
 * gates in front of creating a project. Each test logs in itself instead of in setUp, because the
 * gate test must start logged out. start() builds the screen and runs the main looper briefly.
 * pages() reads the paging history from the recorded requests.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.FoundWorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A06-2: 工期定额 project list (router tool 工期定额), its delete and its gates. */
@RunWith(RobolectricTestRunner.class)
public class A06WorkQuotaTest {
    private static final String API = "http://service.example/api/";
    /**
     * Project 32 has no basid and a time of "0", so the two rows differ in their optional fields.
     */
    private static final String LIST = "{\"userprojectList\":[{\"pid\":31,\"pname\":\"一号住宅\",\"t1\":2,\"t1name\":\"Ⅱ类地区\","
            + "\"t2\":3,\"t2name\":\"Ⅳ类土\",\"basid\":\"日历天\",\"time\":\"412\",\"addtime\":\"2024-05-06 10:11:12\"},"
            + "{\"pid\":32,\"pname\":\"二号厂房\",\"t1\":1,\"t1name\":\"Ⅰ类地区\",\"t2\":1,\"t2name\":\"Ⅰ类、Ⅱ类土\",\"time\":\"0\",\"addtime\":\"2024-06-01\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_2_savedProjectsListedAndOpened() {
        BackendHelper.login(app, "u6", "0", "1");
        // Drops LIST's closing "]}" (two characters) and appends projects 3 to 20 (pids 33 to 50).
        // That makes the first page exactly 20 rows, the pageLength asked for, so the screen
        // expects more pages.
        StringBuilder page = new StringBuilder(LIST.substring(0, LIST.length() - 2));
        for (int i = 3; i <= 20; i++) {
            page.append(",{\"pid\":").append(30 + i).append(",\"pname\":\"项目").append(i).append("\",\"time\":\"10\"}");
        }
        BackendHelper.answer(API + "phone_getTimeProjectList", page.append("]}").toString());
        WorkDayQuotaActivity activity = start();
        assertEquals("工期定额", text(activity, R.id.text_title));
        assertEquals("u6", BackendHelper.request("/phone_getTimeProjectList").param("userproject.userid"));
        // startNo counts pages, not rows: the second request sends "2", not "21".
        assertEquals("1", BackendHelper.request("/phone_getTimeProjectList").param("startNo"));
        assertEquals("20", BackendHelper.request("/phone_getTimeProjectList").param("pageLength"));
        ListView list = ((ListView) activity.findViewById(android.R.id.list));
        // Row counts subtract the list's header views, and the same offset is used for positions
        // below.
        BackendHelper.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() >= 20);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("一号住宅", text(row, R.id.tv_resume_name));
        // time is shown with a 天 suffix, and addtime only up to its day part.
        assertEquals("412天", text(row, R.id.tv_day));
        assertEquals("2024-05-06", text(row, R.id.tv_data));

        // the last row in sight asks for the next page; an empty page ends the paging
        BackendHelper.answer(API + "phone_getTimeProjectList", "{\"userprojectList\":[]}");
        // Reaching the last row requests page 2. Its empty answer is what marks the end.
        scrollToEnd(list);
        BackendHelper.await(() -> pages().equals("1,2"));
        BackendHelper.settle();
        // Scrolling away and back to the end must not request page 3 once an empty page has
        // arrived.
        list.scrollListBy(-100);
        scrollToEnd(list);
        BackendHelper.settle();
        assertEquals("1,2", pages());
        // The empty page added no rows, so the list still holds exactly the first 20.
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount());

        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoundWorkDayQuotaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("一号住宅", open.getStringExtra("pname"));
        assertEquals("Ⅱ类地区", open.getStringExtra("t1name"));
        assertEquals("Ⅳ类土", open.getStringExtra("t2name"));
        assertEquals("日历天", open.getStringExtra("basid"));
        assertEquals(31, open.getIntExtra("pid", 0));
        assertEquals(2, open.getIntExtra("t1", 0));
        assertEquals(3, open.getIntExtra("t2", 0));
        // The time string "412" is passed as the int 412, alongside the project's id fields.
        assertEquals(412, open.getIntExtra("time", 0));
    }

    @Test
    public void a06_2_longPressDeletesAfterConfirm() {
        BackendHelper.login(app, "u6", "0", "1");
        BackendHelper.answer(API + "phone_getTimeProjectList", LIST);
        BackendHelper.answer(API + "phone_deleteUserprojectById", "{\"result\":true}");
        WorkDayQuotaActivity activity = start();
        ListView list = ((ListView) activity.findViewById(android.R.id.list));
        BackendHelper.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() >= 2);

        // Calls the listener directly. Header count plus 1 is the second project, so pid 32 is
        // deleted.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + 1, 1);
        assertEquals("你确认要删除么？", text(dialogView(), R.id.text_message));
        dialogView().findViewById(R.id.btn_sure).performClick();
        assertEquals("32", BackendHelper.request("/phone_deleteUserprojectById").param("userproject.pid"));
        BackendHelper.await(() -> "删除成功".equals(BackendHelper.toast()));

        // Moves past the success toast so the next await sees the failure toast of the second
        // delete.
        BackendHelper.nextToast();
        BackendHelper.answer(API + "phone_deleteUserprojectById", "{\"result\":false}");
        // Header count alone is the first project, and this time the delete answer reports
        // failure.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        dialogView().findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "删除失败".equals(BackendHelper.toast()));
    }

    @Test
    public void a06_2_emptyRefreshClearsTheProjects() {
        BackendHelper.login(app, "u6", "0", "1");
        BackendHelper.answer(API + "phone_getTimeProjectList", LIST);
        WorkDayQuotaActivity activity = start();
        ListView list = ((ListView) activity.findViewById(android.R.id.list));
        BackendHelper.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() >= 2);

        BackendHelper.answer(API + "phone_getTimeProjectList", "{\"userprojectList\":[]}"); // the last projects were deleted
        ((PullToRefreshListView) activity.findViewById(R.id.pt_listView)).setRefreshing(); // pull down
        // The refresh replaces the list rather than appending, so an empty answer leaves zero data
        // rows.
        BackendHelper.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 0);
    }

    @Test
    public void a06_2_loginAndMemberGatesBeforeNewProject() {
        WorkDayQuotaActivity activity = start();
        // Logged out, the list is hidden and never requested.
        assertEquals(View.GONE, activity.findViewById(R.id.pt_listView).getVisibility());
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/phone_getTimeProjectList")));

        click(activity, R.id.text_menu);
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        // text_menu opens PictureActivity with fixed extras naming this screen.
        assertEquals("2005", picture.getStringExtra("pid"));
        assertEquals("工期", picture.getStringExtra("pnum"));
        assertEquals("定额", picture.getStringExtra("pname"));
        assertEquals("WorkDayQuotaActivity", picture.getStringExtra("infoActivity"));

        click(activity, R.id.btn_examine_quota);
        // Without a login, creating a project asks the user to log in first. Confirming opens
        // NewLoginActivity.
        assertEquals("暂未登录,是否登录", text(dialogView(), R.id.text_message));
        dialogView().findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BackendHelper.login(app, "u6", "0", "1");
        click(activity, R.id.btn_examine_quota);
        // Logged in but without membership, the same button offers MemberActivity instead.
        assertEquals("暂未开通会员,是否开通", text(dialogView(), R.id.text_message));
        dialogView().findViewById(R.id.btn_sure).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the member check finds a 工期定额 membership (vstype 4)
        BackendHelper.answer(ApiUrlInfo.PHONE_YANZHENVIPNEW, "{\"viplog\":[{\"vstype\":4,\"enddate\":\"2099-12-31\"}]}");
        // Runs the membership check directly. request() confirms it was sent, and settle() lets
        // its answer be applied before the button is pressed again.
        StringUtils.verifyMember("u6", app);
        BackendHelper.request("/phone_YanzhenVipNew");
        BackendHelper.settle();
        click(activity, R.id.btn_examine_quota);
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoundWorkDayQuotaActivity.class.getName(), create.getComponent().getClassName());
        // Once membership is known, the button opens FoundWorkDayQuotaActivity in new-project
        // mode.
        assertEquals("NEWPROJECT", create.getStringExtra("newProject"));
    }

    /**
     * Scrolls twenty full list heights, enough to bring the last of 20 rows into view.
     */
    private static void scrollToEnd(ListView list) {
        for (int i = 0; i < 20; i++) {
            list.scrollListBy(list.getHeight());
        }
    }

    /**
     * Joins the startNo of every project-list request in the order sent, for example "1,2" after
     * one extra page.
     */
    private static String pages() {
        return BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_getTimeProjectList"))
                .map(r -> r.param("startNo")).collect(java.util.stream.Collectors.joining(","));
    }

    private WorkDayQuotaActivity start() {
        WorkDayQuotaActivity activity = Robolectric.buildActivity(WorkDayQuotaActivity.class,
                new Intent(app, WorkDayQuotaActivity.class).putExtra("sTitle", "工期定额")).setup().get();
        // Runs the main looper for 250 ms so work posted during startup has run before the test
        // looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return activity;
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The decor view lets findViewById reach the dialog's own layout.
        return dialog.getWindow().getDecorView();
    }
}
