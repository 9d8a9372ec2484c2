/*
 * Robolectric UI tests that drive the résumé-center screens: posted jobs, received résumés, the
 * user's own résumés with their education and work rows, and applied and collected jobs. Each test
 * registers a canned reply with BackendHelper.answer before building the activity or clicking the
 * view that sends the request. It then reads the recorded request's parameters, waits for the
 * asynchronous reply to reach the UI, and checks views, started intents and toasts. Every test
 * starts from a reset helper with a fresh login. The private helpers drive dialogs, long presses
 * and the main looper's clock so that callbacks run before the next assertion.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.ApplyJobResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ApplyRecruitListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ChangeResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.EducationResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FoundRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FoundResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MoreEducationResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MoreWorkResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyApplyForActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyIssueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitCollectInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ResumeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WorkResumeActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyRecruitListBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreEducationBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MyIssueBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.started;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14-4 … A14-7: 简历中心 — my posts, received résumés, my résumés, applications and collections. */
@RunWith(RobolectricTestRunner.class)
public class A14ResumeTest {
    /**
     * Base address for the endpoints whose replies several tests register. Requests are read back
     * by path suffix through BackendHelper.request, so the host only matters when answers are
     * registered.
     */
    private static final String HHXJ = "https://www.enquiry.example/hhxj/";
    /**
     * The Robolectric application shared by the helpers. Its shadow records every activity started
     * from any screen, so getNextStartedActivity and started(app) see intents in the order the
     * screens fired them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that replies, recorded requests and toasts from an earlier test
     * can't leak into this one. The login has to follow the reset, or the reset would clear it.
     */
    @Before
    public void setUp() {
        BackendHelper.reset();
        // The first argument is the value later expected as every uid, cfounder and
        // makeResumeBean.uid parameter ("60"). The screens read the logged-in user rather than an
        // intent extra.
        BackendHelper.login(app, "60", "0", "1");
    }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Finds the list inside the pull-to-refresh widget. Its adapter reports one row more than the
     * records it holds, so the first record sits at position 1. That is why a single-record reply
     * is awaited as a count of 2.
     */
    static ListView list(android.app.Activity a) {
        return BackendHelper.list(a, R.id.pt_listView);
    }

    /**
     * Chooses an entry in whatever alert dialog was shown last. The caller must first click the
     * view that opens the dialog, or an older dialog is picked.
     */
    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        // Draining the main looper lets the item's click handler update the form before the caller
        // asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void a14_4_myPostsOpenTheirFormToEditAndSave() {
        // setup() runs create, start and resume, so anything a screen requests in its start-up has
        // already been sent when the next line runs.
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        assertEquals("简历中心", text(hub.getWindow().getDecorView(), R.id.text_title));
        click(hub.findViewById(R.id.rl_my_release));
        // started(app) reads the intent the hub just fired. Only the intent is checked here: the
        // target list screen is built separately below.
        assertEquals(ApplyRecruitListActivity.class.getName(), started(app));
        // The reply must be registered before the list activity is built, because its start-up
        // request is sent inside setup().
        BackendHelper.answer("http://www.enquiry-api.example/hhxj/advisory_getAllRecruitJson", "{\"recruitlist\":[{\"rid\":9,"
                + "\"rwork\":\"施工员\",\"rmoney\":\"面议\",\"aname\":\"浙江省\",\"areaname\":\"杭州市\",\"rareaads\":33,\"rcityads\":3301,"
                + "\"rtelephone\":\"0571-1\",\"rrecruitnumb\":\"3\"}]}");
        ApplyRecruitListActivity posts = Robolectric.buildActivity(ApplyRecruitListActivity.class).setup().get();
        assertEquals("60", BackendHelper.request("/advisory_getAllRecruitJson").param("recruitBean.uid"));
        ListView list = list(posts);
        // One record plus the extra leading row gives a count of 2. The await covers the delay
        // between the reply and the adapter refresh.
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("施工员", text(list.getAdapter().getView(1, null, list), R.id.tv_work));
        click(posts.findViewById(R.id.text_menu));
        Intent create = shadowOf(app).getNextStartedActivity();
        assertEquals(FoundRecruitActivity.class.getName(), create.getComponent().getClassName());
        // The menu opens the same form with no extras, which is how the form tells a new post from
        // an edit.
        assertEquals(null, create.getExtras());
        // Position 1 is the first record (rid 9). The marker string and the serialized bean are
        // what switch FoundRecruitActivity into edit mode.
        list.performItemClick(null, 1, 1);
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals("APPLYRECRUITLISTACTIVITY", edit.getStringExtra("ApplyRecruit"));
        assertEquals(9, ((ApplyRecruitListBean.RecruitlistBean) edit.getSerializableExtra("recruitlistBean")).getRid());

        // Building the form from the captured intent hands it the bean, so the title, job name and
        // the province-plus-city label ("浙江省" + "杭州市") come from the earlier list reply.
        FoundRecruitActivity form = Robolectric.buildActivity(FoundRecruitActivity.class, edit).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("修改招聘", text(root, R.id.text_title));
        assertEquals("施工员", text(root, R.id.et_rwork));
        assertEquals("浙江省杭州市", text(root, R.id.tv_recruit_address));
        click(form.findViewById(R.id.rl_recruit_money));
        // Entry 2 of the salary dialog maps to "3000-5000元". The same text is then expected as the
        // rmoney parameter of the save.
        pick(2);
        assertEquals("3000-5000元", text(root, R.id.tv_recruit_money));
        BackendHelper.answer(HHXJ + "advisory_refreshRecruit", "{\"result\":true}");
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_refreshRecruit");
        // The save echoes fields from the bean: rid 9 and, unchanged from the list reply, city
        // 3301 and head count 3. Only the salary comes from the dialog.
        assertEquals("9", save.param("recruitBean.rid"));
        assertEquals("3000-5000元", save.param("recruitBean.rmoney"));
        assertEquals("3301", save.param("recruitBean.rcityads"));
        assertEquals("3", save.param("recruitBean.rrecruitnumb"));
        // The form closes only after a true result. The toast is read after the await, so it is
        // the one shown with the result.
        BackendHelper.await(form::isFinishing);
        assertEquals("发布成功", BackendHelper.toast());
    }

    @Test
    public void a14_4_newPostNeedsNameAndPhoneAndTakesTheChosenArea() {
        // Built without an intent, the form starts in create mode with the 发布招聘 title and empty
        // fields.
        FoundRecruitActivity form = Robolectric.buildActivity(FoundRecruitActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("发布招聘", text(root, R.id.text_title));
        // Validation runs before any request: an empty job name stops the save with a toast. The
        // phone is checked next, and only once a name is set.
        click(form.findViewById(R.id.text_menu));
        assertEquals("请输入岗位名称", BackendHelper.toast());
        ((EditText) form.findViewById(R.id.et_rwork)).setText("资料员");
        // Called before an action whose toast is checked next, so the check reads the message from
        // this step and not the earlier one.
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        assertEquals("请输入联系电话", BackendHelper.toast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("138");

        String areas = "http://www.server.example/app/phone_getAreadList";
        // The same endpoint serves the province list and, with a province id, the city list. This
        // first reply feeds the province dialog.
        BackendHelper.answer(areas, "{\"alist\":[{\"areaid\":33,\"areaname\":\"浙江省\"}]}");
        click(form.findViewById(R.id.rl_recruit_address));
        // The area dialog appears only after the reply arrives, so the test waits for it instead
        // of picking at once.
        BackendHelper.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The city reply is registered only after the province request has been answered, so the
        // second request to the same address gets this list.
        BackendHelper.answer(areas, "{\"alist\":[{\"areaid\":3302,\"areaname\":\"宁波市\"}]}");
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        pick(0);
        // Comparing against the saved province dialog waits for the city dialog, which only opens
        // after the second reply.
        BackendHelper.await(() -> ShadowAlertDialog.getLatestAlertDialog() != provinces);
        // Picking province 0 sends its areaid (33) as the parent for the city query.
        assertEquals("33", BackendHelper.request("/phone_getAreadList").param("aread.areaid"));
        pick(0);
        // The label joins the chosen province and city names.
        assertEquals("浙江省宁波市", text(root, R.id.tv_recruit_address));

        // A false result is registered so the test can check that the form stays open on failure.
        BackendHelper.answer(HHXJ + "advisory_saveRecruitJson", "{\"result\":false}");
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_saveRecruitJson");
        assertEquals("60", save.param("recruitBean.uid"));
        assertEquals("资料员", save.param("recruitBean.rwork"));
        assertEquals("33", save.param("recruitBean.rareaads"));
        assertEquals("3302", save.param("recruitBean.rcityads"));
        // A new post carries no rid. The province 33 and city 3302 sent here are the ids picked in
        // the dialogs.
        assertEquals(null, save.param("recruitBean.rid"));
        BackendHelper.await(() -> "发布失败".equals(BackendHelper.toast()));
        // On failure the form only shows 发布失败 and stays open for another try.
        assertFalse(form.isFinishing());
    }

    @Test
    public void a14_5_receivedResumesOpenTheirPreview() {
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        click(hub.findViewById(R.id.rl_receive_resume));
        assertEquals(MyIssueActivity.class.getName(), started(app));
        String received = "http://enquiry.example/api/advisory_getAllApplyForResume";
        BackendHelper.answer(received, "{\"issueResumeList\":[]}");
        // An empty issueResumeList switches the screen to its placeholder view instead of the
        // list.
        MyIssueActivity empty = Robolectric.buildActivity(MyIssueActivity.class).setup().get();
        View none = empty.findViewById(R.id.ll_none_resume);
        // The placeholder is shown after the reply arrives, so its visibility is awaited rather
        // than asserted.
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);

        BackendHelper.answer(received, "{\"issueResumeList\":[{\"mid\":21,\"mname\":\"张三\",\"mgender\":\"男\","
                + "\"mbirthdate\":\"1990-01\",\"aadress\":\"杭州\",\"memail\":\"z@x.cn\",\"mjobprofession\":\"造价员\",\"mjobmoney\":\"面议\"}]}");
        MyIssueActivity issues = Robolectric.buildActivity(MyIssueActivity.class).setup().get();
        assertEquals("60", BackendHelper.request("/advisory_getAllApplyForResume").param("makeResumeBean.uid"));
        ListView list = list(issues);
        // One résumé plus the extra leading row gives a count of 2. The profession is shown with
        // the 期望职业： prefix.
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("期望职业：造价员", text(list.getAdapter().getView(1, null, list), R.id.tv_mjobprofession));
        list.performItemClick(null, 1, 1);
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ResumeInfoActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the whole bean. Its mid (21) is then used for the follow-up work
        // and education queries.
        assertEquals(21, ((MyIssueBean.IssueResumeListBean) preview.getSerializableExtra("issueResumeListBean")).getMid());

        String resume = "http://www.resume.example/api/";
        // Both follow-up replies are registered before the preview is built, because it requests
        // work and education during setup().
        BackendHelper.answer(resume + "advisory_findMoreWorkExperience", "{\"workList\":[{\"w_cname\":\"乙公司\","
                + "\"w_btime\":\"2015-03-01\",\"w_etime\":\"2018-06-30\",\"w_ptype\":\"造价\"}]}");
        BackendHelper.answer(resume + "advisory_findMoreEducation", "{\"educationList\":[{\"e_sname\":\"某大学\",\"e_education\":\"本科\"}]}");
        ResumeInfoActivity info = Robolectric.buildActivity(ResumeInfoActivity.class, preview).setup().get();
        View root = info.getWindow().getDecorView();
        assertEquals("简历预览", text(root, R.id.text_title));
        // The birth date and address are shown with a leading "|" separator, and the e-mail with
        // an "E-mail： " prefix.
        assertEquals("|1990-01", text(root, R.id.tv_mbirthdate));
        assertEquals("|杭州", text(root, R.id.tv_aadress));
        assertEquals("E-mail： z@x.cn", text(root, R.id.tv_memail));
        assertEquals("21", BackendHelper.request("/advisory_findMoreWorkExperience").param("makeResumeBean.mid"));
        ListView work = info.findViewById(R.id.lv_work);
        ListView education = info.findViewById(R.id.lv_education);
        // The two lists get their adapters only when their own replies arrive, so the test waits
        // for both.
        BackendHelper.await(() -> work.getAdapter() != null && education.getAdapter() != null);
        View job = work.getAdapter().getView(0, null, work);
        // Dates are cut to year and month: "2015-03-01" and "2018-06-30" become "2015-03 --
        // 2018-06".
        assertEquals("2015-03 -- 2018-06", text(job, R.id.tv_date));
        // The arrow icon is hidden in the read-only preview, but it is shown in
        // MoreWorkResumeActivity, whose rows can be edited.
        assertEquals(View.GONE, job.findViewById(R.id.iv_go).getVisibility());
        assertEquals("某大学", text(education.getAdapter().getView(0, null, education), R.id.tv_wcname));
        assertTrue(BackendHelper.request("/advisory_findMoreEducation").param("makeResumeBean.mid").equals("21"));
    }
    /**
     * Advances the main looper's clock by 300 ms so that tasks posted with a delay inside that
     * window run before the next step.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Counts the recorded requests whose path ends with the given suffix. Comparing two counts
     * shows whether a screen sent a fresh request, for example a reload after a delete.
     */
    private static int count(String pathEnd) {
        return (int) BackendHelper.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count();
    }

    /**
     * Calls the list's long-click listener directly, with the position also used as the id, and
     * then confirms the dialog it opens. The listener must therefore open its confirmation as the
     * latest alert dialog.
     */
    private static void longPress(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void a14_6_resumeListDeletesOpensAndCopiesATemplate() {
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        click(hub.findViewById(R.id.rl_resume_list));
        assertEquals(MyResumeActivity.class.getName(), started(app));
        String backend = "http://www.backend.example/app/";
        BackendHelper.answer(backend + "advisory_findAllResume", "{\"resumeList\":[{\"mid\":31,\"mresumename\":\"甲\","
                + "\"mfoundtime\":\"2020-05-01\"},{\"mid\":32,\"mresumename\":\"乙\"}]}");
        MyResumeActivity a = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        // The résumé list is checked only after the clock has moved on, so any delayed work from
        // start-up has run.
        later();
        ListView list = list(a);
        // Two résumés plus the extra leading row give a count of 3. Position 1 is 甲 (mid 31) and
        // position 2 is 乙 (mid 32).
        BackendHelper.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("60", BackendHelper.request("/advisory_findAllResume").param("makeResumeBean.uid"));
        assertEquals("2020-05-01", text(list.getAdapter().getView(1, null, list), R.id.tv_resume_time));
        // Tapping a row opens the detail screen with only the row's mid, here 32 from position 2.
        list.performItemClick(null, 2, 2);
        Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeResumeActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(32, change.getIntExtra("mid", 0));

        BackendHelper.answer(backend + "advisory_deltResume", "{\"result\":true}");
        int loads = count("/advisory_findAllResume");
        // loads records how many list requests existed before the delete, so a reload can be
        // detected as a larger count afterwards.
        longPress(list, 1);
        assertEquals("31", BackendHelper.request("/advisory_deltResume").param("makeResumeBean.mid"));
        BackendHelper.await(() -> "删除成功".equals(BackendHelper.toast()));
        later();
        // A successful delete leads to a fresh list request. The clock is advanced first so that a
        // delayed reload can fire.
        BackendHelper.await(() -> count("/advisory_findAllResume") > loads);
        BackendHelper.answer(backend + "advisory_deltResume", "{\"result\":false}");
        BackendHelper.nextToast();
        // The same row is pressed again with a false reply registered. A failed delete only shows
        // 删除失败.
        longPress(list, 1);
        BackendHelper.await(() -> "删除失败".equals(BackendHelper.toast()));

        BackendHelper.nextToast();
        // The menu opens a popup of templates built from the loaded résumés. It has no extra
        // leading row, so position 1 is 乙.
        click(a.findViewById(R.id.text_menu));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ListView templates = popup.findViewById(R.id.lv_resume);
        assertEquals("乙 模板", text(templates.getAdapter().getView(1, null, templates), R.id.tv_template_name));
        // A copy_mid above zero makes the screen open the intention editor for the new copy and
        // show the returned message.
        BackendHelper.answer(backend + "advisory_saveResume", "{\"copy_mid\":40,\"message\":\"复制成功\"}");
        templates.performItemClick(null, 1, 1);
        assertEquals("32", BackendHelper.request("/advisory_saveResume").param("makeResumeBean.mid"));
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent copy = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyJobResumeActivity.class.getName(), copy.getComponent().getClassName());
        // The editor gets the copy's mid (40), not the template's (32), together with an act
        // marker naming the caller.
        assertEquals(40, copy.getIntExtra("copy_mid", 0));
        assertEquals("MyResumeActivity", copy.getStringExtra("act"));
        assertEquals("复制成功", BackendHelper.toast());

        // A copy_mid of 0 means no copy was made: only the message is shown and no screen is
        // opened.
        BackendHelper.answer(backend + "advisory_saveResume", "{\"copy_mid\":0,\"message\":\"简历已达上限\"}");
        BackendHelper.nextToast();
        click(a.findViewById(R.id.tv_found));
        ListView again = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_resume);
        again.performItemClick(null, 0, 0);
        BackendHelper.await(() -> "简历已达上限".equals(BackendHelper.toast()));
        // Confirms that no intent was fired for the refused copy.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        click(a.findViewById(R.id.tv_found));
        // The popup's empty-résumé entry opens the blank résumé form without any request.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_empty_resume));
        assertEquals(FoundResumeActivity.class.getName(), started(app));
    }

    @Test
    public void a14_6_resumeDetailEditsTheIntentionAndABlankResumeNeedsAName() {
        // The detail screen fetches the résumé by the mid extra. The reply's province 33 and city
        // 3301 are later sent back unchanged by the intention editor.
        BackendHelper.answer(HHXJ + "advisory_selectResume", "{\"data\":{\"mid\":31,\"mresumename\":\"甲\",\"mname\":\"张三\","
                + "\"mjobcategory\":\"全职\",\"mjobprofession\":\"造价员\",\"ajobaddresscity\":\"浙江省杭州市\",\"mjobprovince\":33,\"mjobcity\":3301}}");
        ChangeResumeActivity detail = Robolectric.buildActivity(ChangeResumeActivity.class,
                new Intent(app, ChangeResumeActivity.class).putExtra("mid", 31)).setup().get();
        assertEquals("31", BackendHelper.request("/advisory_selectResume").param("makeResumeBean.mid"));
        TextView info = detail.findViewById(R.id.tv_resume_info);
        BackendHelper.await(() -> info.getText().toString().contains("期望职业：造价员"));
        click(detail.findViewById(R.id.rl_resume_work));
        // The work and education entries pass the same mid on to their list screens.
        assertEquals(31, shadowOf(app).getNextStartedActivity().getIntExtra("mid", 0));
        click(detail.findViewById(R.id.rl_resume_edu));
        assertEquals(MoreEducationResumeActivity.class.getName(), started(app));
        click(detail.findViewById(R.id.rl_resume_intention));
        Intent intention = shadowOf(app).getNextStartedActivity();
        // The intention entry reuses the copy_mid extra that MyResumeActivity sends after a copy,
        // so one editor serves both paths.
        assertEquals(31, intention.getIntExtra("copy_mid", 0));

        ApplyJobResumeActivity edit = Robolectric.buildActivity(ApplyJobResumeActivity.class, intention).setup().get();
        View root = edit.getWindow().getDecorView();
        assertEquals("编辑简历", text(root, R.id.text_title));
        // The editor fills its fields from a fetched résumé, so the name is awaited.
        BackendHelper.await(() -> "甲".equals(text(root, R.id.et_resume_name)));
        assertEquals("浙江省杭州市", text(root, R.id.tv_resume_address));
        click(edit.findViewById(R.id.rl_resume_xz));
        // Entry 1 of the job-type dialog is 兼职. It replaces the loaded 全职 in the save request.
        pick(1);
        BackendHelper.answer(HHXJ + "advisory_refreshResume", "{\"result\":true}");
        click(edit.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_refreshResume");
        assertEquals("31", save.param("makeResumeBean.mid"));
        assertEquals("兼职", save.param("makeResumeBean.mjobcategory"));
        // The city was not touched, so the save sends 3301 as loaded.
        assertEquals("3301", save.param("makeResumeBean.mjobcity"));
        BackendHelper.await(edit::isFinishing);
        assertEquals("保存成功", BackendHelper.toast());

        // A blank résumé form validates the name before sending anything.
        FoundResumeActivity blank = Robolectric.buildActivity(FoundResumeActivity.class).setup().get();
        BackendHelper.nextToast();
        click(blank.findViewById(R.id.text_menu));
        assertEquals("请输入简历名称", BackendHelper.toast());
        ((EditText) blank.findViewById(R.id.et_resume_name)).setText("丙");
        BackendHelper.answer(HHXJ + "advisory_saveResume", "{\"result\":false}");
        BackendHelper.nextToast();
        click(blank.findViewById(R.id.text_menu));
        // A new résumé is saved without a mid, tied to the user only through uid 60. A false reply
        // leaves the form open.
        assertEquals(null, BackendHelper.request("/advisory_saveResume").param("makeResumeBean.mid"));
        assertEquals("60", BackendHelper.request("/advisory_saveResume").param("makeResumeBean.uid"));
        BackendHelper.await(() -> "保存失败".equals(BackendHelper.toast()));
        assertFalse(blank.isFinishing());
    }
    @Test
    public void a14_6_educationListAddsEditsAndDeletesRows() {
        // The education screen loads its rows by the mid extra. It uses a plain list, so the first
        // row is position 0.
        String find = "http://www.enquiry.example/hhxj/advisory_findMoreEducation";
        BackendHelper.answer(find, "{\"educationList\":[{\"e_id\":5,\"e_sname\":\"某大学\",\"e_education\":\"本科\","
                + "\"e_tongz\":1,\"e_btime\":\"2008-09-01\",\"e_mid\":31}]}");
        MoreEducationResumeActivity a = Robolectric.buildActivity(MoreEducationResumeActivity.class,
                new Intent(app, MoreEducationResumeActivity.class).putExtra("mid", 31)).setup().get();
        assertEquals("31", BackendHelper.request("/advisory_findMoreEducation").param("makeResumeBean.mid"));
        ListView list = a.findViewById(R.id.lv_list);
        // The adapter is created when the reply arrives, so its presence is awaited.
        BackendHelper.await(() -> list.getAdapter() != null);
        assertEquals("某大学", text(list.getAdapter().getView(0, null, list), R.id.tv_wcname));
        list.performItemClick(null, 0, 0);
        Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(5, ((MoreEducationBean.EducationListBean) change.getSerializableExtra("educationListBean")).getE_id());
        click(a.findViewById(R.id.btn_add));
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(31, add.getIntExtra("mid", 0));
        BackendHelper.answer("http://www.enquiry.example/hhxj/advisory_deleMoreEducation", "{\"result\":true}");
        // The delete reply and an empty reload reply are both registered first, because a
        // successful delete triggers a new list request.
        BackendHelper.answer(find, "{\"educationList\":[]}");
        longPress(list, 0);
        assertEquals("5", BackendHelper.request("/advisory_deleMoreEducation").param("educationExperienceBean.e_id"));
        // The list empties only after the reload reply arrives, so the count is awaited.
        BackendHelper.await(() -> list.getAdapter().getCount() == 0);
        assertEquals("删除成功", BackendHelper.toast());

        String host = "https://www.enquiry-host.example/app/";
        EducationResumeActivity edit = Robolectric.buildActivity(EducationResumeActivity.class, change).setup().get();
        View root = edit.getWindow().getDecorView();
        // The menu label tells edit mode (修改, a bean extra) from add mode (添加, only a mid extra).
        assertEquals("修改", text(root, R.id.text_menu));
        assertEquals("否", text(root, R.id.tv_resume_tz));
        click(edit.findViewById(R.id.rl_resume_tz));
        // e_tongz 1 is shown as 否. Cancelling the dialog blanks the label, while the update still
        // sends the loaded value 1.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("", text(root, R.id.tv_resume_tz));
        BackendHelper.answer(host + "advisory_updMoreEducation", "{\"result\":false}");
        BackendHelper.nextToast();
        click(edit.findViewById(R.id.text_menu));
        Backend.Request update = BackendHelper.request("/advisory_updMoreEducation");
        assertEquals("5", update.param("educationExperienceBean.e_id"));
        // The update echoes the bean's e_id and e_mid and the e_tongz value it was loaded with.
        assertEquals("1", update.param("educationExperienceBean.e_tongz"));
        assertEquals("31", update.param("educationExperienceBean.e_mid"));
        BackendHelper.await(() -> "修改失败".equals(BackendHelper.toast()));
        assertFalse(edit.isFinishing());

        EducationResumeActivity form = Robolectric.buildActivity(EducationResumeActivity.class, add).setup().get();
        root = form.getWindow().getDecorView();
        assertEquals("添加", text(root, R.id.text_menu));
        // The education level comes from a popup list. Its entry 1 is 本科.
        click(form.findViewById(R.id.rl_resume_education));
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list)).performItemClick(null, 1, 1);
        assertEquals("本科", text(root, R.id.tv_resume_education));
        click(form.findViewById(R.id.rl_resume_tz));
        // Entry 0 of this dialog is sent as e_tongz 0.
        pick(0);
        click(form.findViewById(R.id.rl_resume_by));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date dialog without changes fills in a yyyy-MM-dd date. Only the format
        // is checked, because the default day is not fixed.
        assertTrue(text(root, R.id.tv_resume_by).matches("\\d{4}-\\d\\d-\\d\\d"));
        ((EditText) form.findViewById(R.id.et_resume_school)).setText("某学院");
        BackendHelper.answer(host + "advisory_saveMoreEducation", "{\"result\":true}");
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_saveMoreEducation");
        assertEquals("本科", save.param("educationExperienceBean.e_education"));
        // The new row takes its e_mid (31) from the add intent's mid extra.
        assertEquals("0", save.param("educationExperienceBean.e_tongz"));
        assertEquals("某学院", save.param("educationExperienceBean.e_sname"));
        assertEquals("31", save.param("educationExperienceBean.e_mid"));
        BackendHelper.await(form::isFinishing);
        assertEquals("添加成功", BackendHelper.toast());
    }

    @Test
    public void a14_6_workListAddsEditsAndDeletesRows() {
        // The work list works like the education list: plain list rows, a delete followed by a
        // reload, an edit form and an add form.
        String find = "http://www.enquiry.example/hhxj/advisory_findMoreWorkExperience";
        BackendHelper.answer(find, "{\"workList\":[{\"w_id\":6,\"w_mid\":31,\"w_cname\":\"乙公司\","
                + "\"w_btime\":\"2015-03-01\",\"w_etime\":\"2018-06-30\"}]}");
        MoreWorkResumeActivity a = Robolectric.buildActivity(MoreWorkResumeActivity.class,
                new Intent(app, MoreWorkResumeActivity.class).putExtra("mid", 31)).setup().get();
        ListView list = a.findViewById(R.id.lv_list);
        BackendHelper.await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2015-03 -- 2018-06", text(row, R.id.tv_date));
        // Here the arrow icon is visible, because these rows open an editor, unlike in the résumé
        // preview.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_go).getVisibility());
        list.performItemClick(null, 0, 0);
        Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkResumeActivity.class.getName(), change.getComponent().getClassName());
        click(a.findViewById(R.id.btn_add));
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(31, add.getIntExtra("mid", 0));
        BackendHelper.answer("http://www.enquiry.example/hhxj/advisory_deleMoreWorkEx", "{\"result\":true}");
        // Registered with the delete reply so that the reload after a successful delete returns no
        // rows.
        BackendHelper.answer(find, "{\"workList\":[]}");
        longPress(list, 0);
        assertEquals("6", BackendHelper.request("/advisory_deleMoreWorkEx").param("workExperienceBean.w_id"));
        BackendHelper.await(() -> list.getAdapter().getCount() == 0);

        // The edit form is built from the tapped row's intent, so it starts filled with that row.
        WorkResumeActivity edit = Robolectric.buildActivity(WorkResumeActivity.class, change).setup().get();
        assertEquals("乙公司", text(edit.getWindow().getDecorView(), R.id.et_work_cname));
        BackendHelper.answer(HHXJ + "advisory_updMoreWorkEx", "{\"result\":true}");
        BackendHelper.nextToast();
        click(edit.findViewById(R.id.text_menu));
        Backend.Request update = BackendHelper.request("/advisory_updMoreWorkEx");
        assertEquals("6", update.param("workExperienceBean.w_id"));
        assertEquals("31", update.param("workExperienceBean.w_mid"));
        BackendHelper.await(edit::isFinishing);
        assertEquals("修改成功", BackendHelper.toast());

        // The add intent carries only the mid, so the form starts empty in add mode.
        WorkResumeActivity form = Robolectric.buildActivity(WorkResumeActivity.class, add).setup().get();
        assertEquals("添加", text(form.getWindow().getDecorView(), R.id.text_menu));
        ((EditText) form.findViewById(R.id.et_work_cname)).setText("丙公司");
        BackendHelper.answer(HHXJ + "advisory_saveMoreWorkEx", "{\"result\":false}");
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_saveMoreWorkEx");
        assertEquals("丙公司", save.param("workExperienceBean.w_cname"));
        assertEquals("31", save.param("workExperienceBean.w_mid"));
        BackendHelper.await(() -> "添加失败".equals(BackendHelper.toast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void a14_6_currentJobWithoutAnEndTimeShowsInTheWorkList() {
        // An empty end time marks a job still held.
        BackendHelper.answer("http://www.enquiry.example/hhxj/advisory_findMoreWorkExperience", "{\"workList\":[{\"w_id\":7,"
                + "\"w_mid\":31,\"w_cname\":\"丙公司\",\"w_btime\":\"2019-07-01\",\"w_etime\":\"\"}]}");
        MoreWorkResumeActivity a = Robolectric.buildActivity(MoreWorkResumeActivity.class,
                new Intent(app, MoreWorkResumeActivity.class).putExtra("mid", 31)).setup().get();
        ListView list = a.findViewById(R.id.lv_list);
        BackendHelper.await(() -> list.getAdapter() != null);
        // With no end time only the start month and the separator remain: "2019-07 -- ".
        assertEquals("2019-07 -- ", text(list.getAdapter().getView(0, null, list), R.id.tv_date));
    }
    @Test
    public void a14_7_appliedAndCollectedJobsOpenTheirDetail() {
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        click(hub.findViewById(R.id.rl_send_list));
        assertEquals(MyApplyForActivity.class.getName(), started(app));
        click(hub.findViewById(R.id.rl_my_collect));
        assertEquals(RecruitCollectActivity.class.getName(), started(app));
        // The list reply carries the fields the detail screen shows, because that screen is opened
        // from the row with no fetch of its own.
        BackendHelper.answer("http://www.service.example/api/advisory_getAllApplyForRecruit", "{\"issueRecruitList\":[{\"rwork\":\"造价员\","
                + "\"rmoney\":\"面议\",\"rnature\":\"全职\",\"rtelephone\":\"0571-2\"}]}");
        MyApplyForActivity applied = Robolectric.buildActivity(MyApplyForActivity.class).setup().get();
        assertEquals("60", BackendHelper.request("/advisory_getAllApplyForRecruit").param("recruitBean.uid"));
        ListView list = list(applied);
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        // Position 1 is the single applied job, after the extra leading row.
        list.performItemClick(null, 1, 1);
        Intent fromApply = shadowOf(app).getNextStartedActivity();
        // This marker makes RecruitCollectInfoActivity show the passed job instead of fetching one
        // by rid.
        assertEquals("MYAPPLYFORACTIVITY", fromApply.getStringExtra("MyApplyForActivity"));
        RecruitCollectInfoActivity shown = Robolectric.buildActivity(RecruitCollectInfoActivity.class, fromApply).setup().get();
        View root = shown.getWindow().getDecorView();
        assertEquals("造价员", text(root, R.id.tv_work_name));
        assertEquals("职位性质:全职", text(root, R.id.tv_zwxz));
        click(shown.findViewById(R.id.iv_call));
        // The call icon asks for confirmation first. Confirming starts a dial intent whose data is
        // the job's telephone with a tel: scheme.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:0571-2", shadowOf(app).getNextStartedActivity().getDataString());

        String company = "http://www.company.example/api/";
        BackendHelper.answer(company + "phone_mycollectionq", "{\"clist\":[{\"zpid\":7,\"rwork\":\"预算员\",\"createdate\":\"2020-06-01\"}]}");
        RecruitCollectActivity collected = Robolectric.buildActivity(RecruitCollectActivity.class).setup().get();
        Backend.Request q = BackendHelper.request("/phone_mycollectionq");
        assertEquals("60", q.param("collectionq.cfounder"));
        // The collection query sends the user as cfounder and a fixed type of 8.
        assertEquals("8", q.param("collectionq.type"));
        ListView rows = list(collected);
        BackendHelper.await(() -> rows.getAdapter().getCount() == 2);
        assertEquals("2020-06-01", text(rows.getAdapter().getView(1, null, rows), R.id.tv_time));
        // The collected row passes its zpid (7) as the rid extra, which the detail screen then
        // fetches by.
        rows.performItemClick(null, 1, 1);
        Intent fromCollect = shadowOf(app).getNextStartedActivity();
        assertEquals(7, fromCollect.getIntExtra("rid", 0));
        // Registered before the detail is built, because this path fetches the job during setup().
        BackendHelper.answer(company + "advisory_collectInfo", "{\"recruitBean\":{\"rwork\":\"预算员\",\"rsex\":\"女\","
                + "\"aname\":\"浙江省\",\"areaname\":\"宁波市\"}}");
        RecruitCollectInfoActivity fetched = Robolectric.buildActivity(RecruitCollectInfoActivity.class, fromCollect).setup().get();
        assertEquals("7", BackendHelper.request("/advisory_collectInfo").param("rid"));
        View info = fetched.getWindow().getDecorView();
        BackendHelper.await(() -> "预算员".equals(text(info, R.id.tv_work_name)));
        assertEquals("性别:女", text(info, R.id.tv_sex));
        assertEquals("浙江省宁波市", text(info, R.id.tv_location));

        // A new collection screen with an empty clist shows the placeholder, as the
        // received-résumé screen does.
        BackendHelper.answer(company + "phone_mycollectionq", "{\"clist\":[]}");
        RecruitCollectActivity empty = Robolectric.buildActivity(RecruitCollectActivity.class).setup().get();
        View none = empty.findViewById(R.id.ll_none_resume);
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void a14_4_pullUpAfterAReplyWithoutPostsDoesNotCrash() {
        String posts = "http://www.enquiry-api.example/hhxj/advisory_getAllRecruitJson";
        // The first load gets a reply with no recruitlist, so the list stays without records.
        BackendHelper.answer(posts, "{\"message\":\"查询失败\"}");
        ApplyRecruitListActivity a = Robolectric.buildActivity(ApplyRecruitListActivity.class).setup().get();
        later();
        // Settling here makes sure the first reply has landed before the pull-up starts.
        BackendHelper.settle();
        PullToRefreshListView pull = a.findViewById(R.id.pt_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        // A pull from the end loads a further page. The 1.1 s advance lets its delayed work and
        // any reply finish before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        BackendHelper.answer(posts, "{\"recruitlist\":[{\"rid\":9,\"rwork\":\"施工员\"}]}");
        // A pull from the start reloads from the beginning. It must then show the single record as
        // a count of 2.
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull.setRefreshing(true);
        ListView list = list(a);
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void a14_7_pullUpAfterAFailedFirstLoadLetsTheListReload() {
        MyApplyForActivity applied = Robolectric.buildActivity(MyApplyForActivity.class).setup().get();
        // Reading the request confirms the first load was sent. No reply was registered for it, so
        // that load fails.
        BackendHelper.request("/advisory_getAllApplyForRecruit");
        BackendHelper.settle();
        PullToRefreshListView pull = applied.findViewById(R.id.pt_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        later();
        // Registered only after the pull-up, so the reply is used by the following pull from the
        // start.
        BackendHelper.answer("http://www.service.example/api/advisory_getAllApplyForRecruit", "{\"issueRecruitList\":[{\"rwork\":\"造价员\"}]}");
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull.setRefreshing(true);
        ListView list = list(applied);
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
    }
}
