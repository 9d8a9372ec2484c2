/*
 * Robolectric tests for the job-post screens. They cover browsing posts for a city and changing
 * the city through a province and city popup, keyword search with its history and voice input, and
 * a post's detail page with apply, collect, map and call. Backend replies are registered with
 * BackendHelper.answer before each screen is built. Outgoing requests are read back with
 * BackendHelper.request, and await or settle waits for the replies. setUp clears the stored user
 * and city, so each test starts logged out and calls BackendHelper.login where it needs a
 * signed-in user.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.LoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VoiceLoading;
import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14-1 … A14-3: job posts (招聘) — browse by city, search, read and apply. */
@RunWith(RobolectricTestRunner.class)
public class A14RecruitTest {
    private static final String APP = "http://www.server.example/app/";
    /**
     * Two posts: rid 7 by uid 50 with full location, experience, company and time, and rid 8 with
     * only work and salary.
     */
    private static final String ROWS = "{\"recruitList\":[{\"rid\":7,\"uid\":\"50\",\"rwork\":\"造价员\",\"rmoney\":\"面议\","
            + "\"aname\":\"浙江省\",\"areaname\":\"杭州市\",\"rworkyear\":\"3-5年\",\"reducation\":\"本科\",\"rcompany\":\"甲公司\","
            + "\"rtime\":\"2020-01-02 10:00:00\"},{\"rid\":8,\"uid\":\"51\",\"rwork\":\"预算员\",\"rmoney\":\"3000-5000元\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // An empty userid leaves the app logged out, and an empty dataCity leaves no stored city
        // for the tests below.
        SpUtils.setSp(app, "userid", "");
        SpUtils.setSp(app, "dataCity", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Returns the class name of the next recorded started activity, or null when none was started.
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call sees the
     * next start in order; A14EnquiryTest uses this too.
     */
    static String started(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void a14_1_browseJobsInACityAndPickAnotherCity() {
        BackendHelper.answer(APP + "advisory_requestRecruit", ROWS);
        BackendHelper.answer(APP + "phone_getAreadList", "{\"alist\":[{\"areaid\":33,\"areaname\":\"浙江省\"}]}");
        // The coordinates go in as extras and are passed on to the detail screen; 30.2 is checked
        // on the intent started for a row.
        RecruitActivity a = Robolectric.buildActivity(RecruitActivity.class, new Intent(app, RecruitActivity.class)
                .putExtra("latitude", 30.2).putExtra("longitude", 120.1)).setup().get();
        ListView list = list(a, R.id.pt_listView);
        // Two posts make at least three adapter items, because one item comes ahead of the rows:
        // rid 7 is at position 1 and rid 8 at position 2.
        BackendHelper.await(() -> list.getAdapter().getCount() >= 3);
        // More than one recruit request may be recorded, so the first is picked out; it asks for
        // 杭州市 from startNo 1.
        backend.Backend.Request first = BackendHelper.requests().stream().filter(r -> r.path.endsWith("/advisory_requestRecruit")).findFirst().get();
        assertEquals("杭州市", first.param("recruitBean.areaname"));
        assertEquals("1", first.param("startNo"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("造价员", text(row, R.id.tv_work));
        // Location is province and city joined, and the time shows only the date part of rtime.
        assertEquals("浙江省杭州市", text(row, R.id.tv_city));
        assertEquals("2020-01-02", text(row, R.id.tv_time));
        // 3000-5000元 is shown as 3千-5千.
        assertEquals("3千-5千", text(list.getAdapter().getView(2, null, list), R.id.tv_money));
        list.performItemClick(null, 1, 1);
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(RecruitInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(7, ((RecruitBean.RecruitListBean) info.getSerializableExtra("recruitListBean")).getRid());
        assertEquals(30.2, info.getDoubleExtra("latitude", 0), 0);

        // Reset, as in setUp, before the area popup's requests are checked.
        BackendHelper.reset();
        click(a.findViewById(R.id.tv_area));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView provinces = popup.getContentView().findViewById(R.id.lv_list_province);
        assertEquals("浙江省", text(provinces.getAdapter().getView(0, null, provinces), R.id.tv_city_name));
        BackendHelper.answer(APP + "phone_getAreadList", "{\"alist\":[{\"areaid\":3301,\"areaname\":\"宁波市\"}]}");
        // Picking a province requests its cities by areaid 33; picking a city then sets tv_area
        // and reloads the posts for that city.
        provinces.performItemClick(null, 0, 0);
        assertEquals("33", BackendHelper.request("/phone_getAreadList").param("aread.areaid"));
        ListView cities = popup.getContentView().findViewById(R.id.lv_list_city);
        BackendHelper.await(() -> cities.getAdapter() != null);
        BackendHelper.answer(APP + "advisory_requestRecruit", "{\"recruitList\":[]}");
        cities.performItemClick(null, 0, 0);
        assertEquals("宁波市", text(a.getWindow().getDecorView(), R.id.tv_area));
        assertEquals("宁波市", BackendHelper.request("/advisory_requestRecruit").param("recruitBean.areaname"));
        // An empty recruitList toasts search_bottom_info.
        BackendHelper.await(() -> app.getString(R.string.search_bottom_info).equals(BackendHelper.toast()));

        click(a.findViewById(R.id.etv_search));
        assertEquals(SearchRecruitActivity.class.getName(), started(app));
        // With no userid the my-posts entry asks to log in, and confirming starts LoginActivity;
        // after login the same entry starts MyRecruitActivity.
        click(a.findViewById(R.id.ll_iv_my));
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(LoginActivity.class.getName(), started(app));
        BackendHelper.login(app, "60", "0", "1");
        click(a.findViewById(R.id.ll_iv_my));
        assertEquals(MyRecruitActivity.class.getName(), started(app));
    }
    @Test
    public void a14_2_searchKeywordKeepsHistoryAndListsResults() {
        SearchRecruitActivity search = Robolectric.buildActivity(SearchRecruitActivity.class).setup().get();
        // Searching with an empty box only toasts.
        click(search.findViewById(R.id.tv_cancel));
        assertEquals("请输入要搜索的内容", BackendHelper.toast());
        ((EditText) search.findViewById(R.id.edt_search)).setText(" 造价 ");
        // The padded " 造价 " is trimmed before it is passed as keyWords, and the search screen
        // finishes.
        click(search.findViewById(R.id.tv_cancel));
        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(RecruitSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("造价", results.getStringExtra("keyWords"));
        assertTrue(search.isFinishing());

        // Two searches for the same trimmed word leave one history entry; tapping the entry
        // searches with it again, and btn_remove empties the history.
        search = Robolectric.buildActivity(SearchRecruitActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("造价");
        click(search.findViewById(R.id.tv_cancel));
        search = Robolectric.buildActivity(SearchRecruitActivity.class).setup().get();
        ListView history = search.findViewById(R.id.list);
        assertEquals(1, history.getAdapter().getCount());
        View entry = history.getAdapter().getView(0, null, history);
        assertEquals("造价", text(entry, android.R.id.text1));
        history.performItemClick(entry, 0, 0);
        assertEquals("造价", shadowOf(app).getNextStartedActivity().getStringExtra("keyWords"));
        search = Robolectric.buildActivity(SearchRecruitActivity.class).setup().get();
        click(search.findViewById(R.id.btn_remove));
        assertEquals(0, ((ListView) search.findViewById(R.id.list)).getAdapter().getCount());

        // Voice input needs RECORD_AUDIO: a denial toasts, and once the permission is granted the
        // VoiceLoading dialog shows.
        click(search.findViewById(R.id.iv_voice));
        search.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You denied the permission", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(search.findViewById(R.id.iv_voice));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VoiceLoading && ShadowDialog.getLatestDialog().isShowing());

        // The stored dataCity is sent as recruitBean.areaname, with the keyword as sear.
        SpUtils.setSp(app, "dataCity", "宁波市");
        String url = "http://www.enquiry.example/api/advisory_requestRecruit";
        BackendHelper.answer(url, ROWS);
        RecruitSearchActivity found = Robolectric.buildActivity(RecruitSearchActivity.class,
                new Intent(app, RecruitSearchActivity.class).putExtra("keyWords", "造价")).setup().get();
        backend.Backend.Request q = BackendHelper.request("/advisory_requestRecruit");
        assertEquals("造价", q.param("sear"));
        assertEquals("宁波市", q.param("recruitBean.areaname"));
        assertEquals("最新岗位", text(found.getWindow().getDecorView(), R.id.text_title));
        ListView list = list(found, R.id.pt_listView);
        // Two posts again give three items, so position 2 is rid 8.
        BackendHelper.await(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 2, 2);
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(8, ((RecruitBean.RecruitListBean) info.getSerializableExtra("recruitListBean")).getRid());

        // An empty result shows ll_search_wh and hides the list.
        BackendHelper.answer(url, "{\"recruitList\":[]}");
        found = Robolectric.buildActivity(RecruitSearchActivity.class,
                new Intent(app, RecruitSearchActivity.class).putExtra("keyWords", "无")).setup().get();
        View none = found.findViewById(R.id.ll_search_wh);
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.findViewById(R.id.pt_listView).getVisibility());
    }
    private RecruitInfoActivity info() {
        // Builds the detail screen for post rid 7 by uid 50, passed as a serialized bean, under
        // whatever login is current. It waits for the resume request and its reply so the resume
        // state is loaded before the caller clicks.
        RecruitBean.RecruitListBean bean = new Gson().fromJson("{\"rid\":7,\"uid\":\"50\",\"rwork\":\"造价员\",\"rmoney\":\"面议\","
                + "\"aname\":\"浙江省\",\"areaname\":\"杭州市\",\"rcompany\":\"甲公司\",\"rnature\":\"全职\",\"rsex\":\"不限\","
                + "\"rrecruitnumb\":\"2\",\"rtelephone\":\"0571-1234\",\"rcompanyintro\":\"老牌\"}", RecruitBean.RecruitListBean.class);
        RecruitInfoActivity a = Robolectric.buildActivity(RecruitInfoActivity.class, new Intent(app, RecruitInfoActivity.class)
                .putExtra("recruitListBean", bean)).setup().get();
        BackendHelper.request("/advisory_findAllResume");
        BackendHelper.settle();
        return a;
    }

    @Test
    public void a14_3_readJobPostApplyCollectAndCall() {
        String hhxj = "http://www.app-server.example/hhxj/";
        BackendHelper.answer(hhxj + "advisory_findAllResume", "{\"resumeList\":[]}");
        RecruitInfoActivity a = info();
        View root = a.getWindow().getDecorView();
        assertEquals("岗位详情", text(root, R.id.text_title));
        assertEquals("浙江省杭州市", text(root, R.id.tv_location));
        assertEquals("职位性质:全职", text(root, R.id.tv_zwxz));
        assertEquals("招聘人数:2", text(root, R.id.tv_num_peo));
        assertEquals("老牌", text(root, R.id.tv_company_profile));
        // Without a login, both apply and collect only toast.
        click(a.findViewById(R.id.ll_apply_for));
        assertEquals("你还未登录哦！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(a.findViewById(R.id.ll_collect));
        assertEquals("你还未登录哦！", BackendHelper.toast());

        // Logged in as 50, the post's own uid, applying is refused.
        BackendHelper.login(app, "50", "0", "1");
        BackendHelper.nextToast();
        click(info().findViewById(R.id.ll_apply_for));
        assertEquals("不能投递自己发布的信息哦！", BackendHelper.toast());
        // As user 60, the screen loads that user's resumes and whether rid 7 is already collected.
        BackendHelper.login(app, "60", "0", "1");
        BackendHelper.answer(hhxj + "phone_isCollectionq", "{\"result\":false}");
        a = info();
        assertEquals("60", BackendHelper.request("/advisory_findAllResume").param("makeResumeBean.uid"));
        assertEquals("7", BackendHelper.request("/phone_isCollectionq").param("collectionq.zpid"));
        BackendHelper.nextToast();
        // An empty resumeList asks the user to create a resume first.
        click(a.findViewById(R.id.ll_apply_for));
        assertEquals("请先创建简历！", BackendHelper.toast());

        BackendHelper.answer(hhxj + "advisory_findAllResume", "{\"resumeList\":[{\"mid\":11,\"mresumename\":\"甲\"},{\"mid\":12,\"mresumename\":\"乙\"}]}");
        BackendHelper.answer(hhxj + "advisory_applyForResume", "{\"result\":true,\"message\":\"投递成功\"}");
        a = info();
        BackendHelper.nextToast();
        // With two resumes a picker opens; choosing row 1 applies with mid 12 for rid 7 and user
        // 60.
        click(a.findViewById(R.id.ll_apply_for));
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView resumes = pick.findViewById(R.id.lv_resume);
        assertEquals("乙", ((TextView) resumes.getAdapter().getView(1, null, resumes)).getText().toString());
        resumes.performItemClick(null, 1, 1);
        click(pick.findViewById(R.id.btn_sure));
        backend.Backend.Request apply = BackendHelper.request("/advisory_applyForResume");
        assertEquals("12", apply.param("issueResumeBean.mid"));
        assertEquals("7", apply.param("issueResumeBean.rid"));
        assertEquals("60", apply.param("issueResumeBean.uid"));
        BackendHelper.await(() -> "投递成功".equals(BackendHelper.toast()));

        BackendHelper.answer(hhxj + "phone_addCollectionq", "{\"result\":true}");
        BackendHelper.answer(hhxj + "phone_delCollectionq", "{\"result\":true}");
        BackendHelper.nextToast();
        // Collect toggles: the first click adds with type 8, the second deletes, and each toasts
        // its result.
        click(a.findViewById(R.id.ll_collect));
        assertEquals("8", BackendHelper.request("/phone_addCollectionq").param("collectionq.type"));
        BackendHelper.await(() -> "收藏成功".equals(BackendHelper.toast()));
        BackendHelper.nextToast();
        click(a.findViewById(R.id.ll_collect));
        assertEquals("60", BackendHelper.request("/phone_delCollectionq").param("collectionq.cfounder"));
        BackendHelper.await(() -> "取消成功".equals(BackendHelper.toast()));

        BackendHelper.nextToast();
        // With no map app installed, the address toasts and opens the map app's market page
        // instead.
        click(a.findViewById(R.id.tv_work_ads));
        assertEquals("您尚未安装百度地图", BackendHelper.toast());
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(app).getNextStartedActivity().getDataString());
        // Calling asks in an AlertDialog; confirming starts ACTION_DIAL, not a direct call, with
        // the post's phone.
        click(a.findViewById(R.id.iv_call));
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要拨打0571-1234吗？", shadowOf(call).getMessage().toString());
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-1234", dial.getDataString());
    }

    @Test
    public void a14_2_pullUpAfterAReplyWithoutAListDoesNotCrash() {
        // A reply without recruitList must not break paging: pulling up from the end afterwards
        // and letting 1100 ms of looper time pass toasts search_bottom_info.
        BackendHelper.answer("http://www.enquiry.example/api/advisory_requestRecruit", "{\"message\":\"查询失败\"}");
        RecruitSearchActivity found = Robolectric.buildActivity(RecruitSearchActivity.class,
                new Intent(app, RecruitSearchActivity.class).putExtra("keyWords", "造价")).setup().get();
        BackendHelper.request("/advisory_requestRecruit");
        BackendHelper.settle();
        BackendHelper.nextToast();
        PullToRefreshListView pull = found.findViewById(R.id.pt_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(app.getString(R.string.search_bottom_info), BackendHelper.toast());
    }
}
