package com.meldabex.hhenquiry.enquiryapp;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.ApplyRecruitListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FoundRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyIssueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ResumeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyRecruitListBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MyIssueBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.started;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14-4 … A14-7: 简历中心 — my posts, received résumés, my résumés, applications and collections. */
@RunWith(RobolectricTestRunner.class)
public class A14ResumeTest {
    private static final String HHXJ = "https://www.enquiry.example/hhxj/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "60", "0", "1");
    }

    static ListView list(android.app.Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pt_listView)).getRefreshableView();
    }

    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void a14_4_myPostsOpenTheirFormToEditAndSave() {
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        assertEquals("简历中心", text(hub.getWindow().getDecorView(), R.id.text_title));
        click(hub.findViewById(R.id.rl_my_release));
        assertEquals(ApplyRecruitListActivity.class.getName(), started(app));
        BackendHelper.answer("http://www.enquiry-api.example/hhxj/advisory_getAllRecruitJson", "{\"recruitlist\":[{\"rid\":9,"
                + "\"rwork\":\"施工员\",\"rmoney\":\"面议\",\"aname\":\"浙江省\",\"areaname\":\"杭州市\",\"rareaads\":33,\"rcityads\":3301,"
                + "\"rtelephone\":\"0571-1\",\"rrecruitnumb\":\"3\"}]}");
        ApplyRecruitListActivity posts = Robolectric.buildActivity(ApplyRecruitListActivity.class).setup().get();
        assertEquals("60", BackendHelper.request("/advisory_getAllRecruitJson").param("recruitBean.uid"));
        ListView list = list(posts);
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("施工员", text(list.getAdapter().getView(1, null, list), R.id.tv_work));
        click(posts.findViewById(R.id.text_menu));
        Intent create = shadowOf(app).getNextStartedActivity();
        assertEquals(FoundRecruitActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(null, create.getExtras());
        list.performItemClick(null, 1, 1);
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals("APPLYRECRUITLISTACTIVITY", edit.getStringExtra("ApplyRecruit"));
        assertEquals(9, ((ApplyRecruitListBean.RecruitlistBean) edit.getSerializableExtra("recruitlistBean")).getRid());

        FoundRecruitActivity form = Robolectric.buildActivity(FoundRecruitActivity.class, edit).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("修改招聘", text(root, R.id.text_title));
        assertEquals("施工员", text(root, R.id.et_rwork));
        assertEquals("浙江省杭州市", text(root, R.id.tv_recruit_address));
        click(form.findViewById(R.id.rl_recruit_money));
        pick(2);
        assertEquals("3000-5000元", text(root, R.id.tv_recruit_money));
        BackendHelper.answer(HHXJ + "advisory_refreshRecruit", "{\"result\":true}");
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_refreshRecruit");
        assertEquals("9", save.param("recruitBean.rid"));
        assertEquals("3000-5000元", save.param("recruitBean.rmoney"));
        assertEquals("3301", save.param("recruitBean.rcityads"));
        assertEquals("3", save.param("recruitBean.rrecruitnumb"));
        BackendHelper.await(form::isFinishing);
        assertEquals("发布成功", BackendHelper.toast());
    }

    @Test
    public void a14_4_newPostNeedsNameAndPhoneAndTakesTheChosenArea() {
        FoundRecruitActivity form = Robolectric.buildActivity(FoundRecruitActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("发布招聘", text(root, R.id.text_title));
        click(form.findViewById(R.id.text_menu));
        assertEquals("请输入岗位名称", BackendHelper.toast());
        ((EditText) form.findViewById(R.id.et_rwork)).setText("资料员");
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        assertEquals("请输入联系电话", BackendHelper.toast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("138");

        String areas = "http://www.server.example/app/phone_getAreadList";
        BackendHelper.answer(areas, "{\"alist\":[{\"areaid\":33,\"areaname\":\"浙江省\"}]}");
        click(form.findViewById(R.id.rl_recruit_address));
        BackendHelper.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        BackendHelper.answer(areas, "{\"alist\":[{\"areaid\":3302,\"areaname\":\"宁波市\"}]}");
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        pick(0);
        BackendHelper.await(() -> ShadowAlertDialog.getLatestAlertDialog() != provinces);
        assertEquals("33", BackendHelper.request("/phone_getAreadList").param("aread.areaid"));
        pick(0);
        assertEquals("浙江省宁波市", text(root, R.id.tv_recruit_address));

        BackendHelper.answer(HHXJ + "advisory_saveRecruitJson", "{\"result\":false}");
        BackendHelper.nextToast();
        click(form.findViewById(R.id.text_menu));
        Backend.Request save = BackendHelper.request("/advisory_saveRecruitJson");
        assertEquals("60", save.param("recruitBean.uid"));
        assertEquals("资料员", save.param("recruitBean.rwork"));
        assertEquals("33", save.param("recruitBean.rareaads"));
        assertEquals("3302", save.param("recruitBean.rcityads"));
        assertEquals(null, save.param("recruitBean.rid"));
        BackendHelper.await(() -> "发布失败".equals(BackendHelper.toast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void a14_5_receivedResumesOpenTheirPreview() {
        MyRecruitActivity hub = Robolectric.buildActivity(MyRecruitActivity.class).setup().get();
        click(hub.findViewById(R.id.rl_receive_resume));
        assertEquals(MyIssueActivity.class.getName(), started(app));
        String received = "http://enquiry.example/api/advisory_getAllApplyForResume";
        BackendHelper.answer(received, "{\"issueResumeList\":[]}");
        MyIssueActivity empty = Robolectric.buildActivity(MyIssueActivity.class).setup().get();
        View none = empty.findViewById(R.id.ll_none_resume);
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);

        BackendHelper.answer(received, "{\"issueResumeList\":[{\"mid\":21,\"mname\":\"张三\",\"mgender\":\"男\","
                + "\"mbirthdate\":\"1990-01\",\"aadress\":\"杭州\",\"memail\":\"z@x.cn\",\"mjobprofession\":\"造价员\",\"mjobmoney\":\"面议\"}]}");
        MyIssueActivity issues = Robolectric.buildActivity(MyIssueActivity.class).setup().get();
        assertEquals("60", BackendHelper.request("/advisory_getAllApplyForResume").param("makeResumeBean.uid"));
        ListView list = list(issues);
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("期望职业：造价员", text(list.getAdapter().getView(1, null, list), R.id.tv_mjobprofession));
        list.performItemClick(null, 1, 1);
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ResumeInfoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(21, ((MyIssueBean.IssueResumeListBean) preview.getSerializableExtra("issueResumeListBean")).getMid());

        String resume = "http://www.resume.example/api/";
        BackendHelper.answer(resume + "advisory_findMoreWorkExperience", "{\"workList\":[{\"w_cname\":\"乙公司\","
                + "\"w_btime\":\"2015-03-01\",\"w_etime\":\"2018-06-30\",\"w_ptype\":\"造价\"}]}");
        BackendHelper.answer(resume + "advisory_findMoreEducation", "{\"educationList\":[{\"e_sname\":\"某大学\",\"e_education\":\"本科\"}]}");
        ResumeInfoActivity info = Robolectric.buildActivity(ResumeInfoActivity.class, preview).setup().get();
        View root = info.getWindow().getDecorView();
        assertEquals("简历预览", text(root, R.id.text_title));
        assertEquals("|1990-01", text(root, R.id.tv_mbirthdate));
        assertEquals("|杭州", text(root, R.id.tv_aadress));
        assertEquals("E-mail： z@x.cn", text(root, R.id.tv_memail));
        assertEquals("21", BackendHelper.request("/advisory_findMoreWorkExperience").param("makeResumeBean.mid"));
        ListView work = info.findViewById(R.id.lv_work);
        ListView education = info.findViewById(R.id.lv_education);
        BackendHelper.await(() -> work.getAdapter() != null && education.getAdapter() != null);
        View job = work.getAdapter().getView(0, null, work);
        assertEquals("2015-03 -- 2018-06", text(job, R.id.tv_date));
        assertEquals(View.GONE, job.findViewById(R.id.iv_go).getVisibility());
        assertEquals("某大学", text(education.getAdapter().getView(0, null, education), R.id.tv_wcname));
        assertTrue(BackendHelper.request("/advisory_findMoreEducation").param("makeResumeBean.mid").equals("21"));
    }
}
