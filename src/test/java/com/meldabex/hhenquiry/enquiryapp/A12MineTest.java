/*
 * Drives the "my projects" screen under Robolectric. setUp logs in as user 42, and that id appears
 * as userid or creatuser in the requests the screen sends. The tests cover the paged list request
 * and search, loading a further page by pulling from the end, the profession and build-type
 * filters, switching to shared projects, and the empty states. later advances main-looper time
 * after search and filter picks. row builds list rows through the adapter, where row 0 is the pull
 * header.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexMineActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexMyChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A12IndicatorTest.nth;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A12ScopeTest.popupList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A12MineTest {
    static final String CDM = "http://cdm.costdata.example/";
    /**
     * There is one project. Only the date part of creatdate is shown, as 2023-05-01.
     */
    static final String MINE = "{\"list\":[{\"spid\":\"P1\",\"pname\":\"一号楼\",\"cgname\":\"房建\",\"creatdate\":\"2023-05-01 10:00:00\"}]}";
    private CostIndexMineActivity a;

    @Before
    public void setUp() {
        BackendHelper.reset();
        // The user id 42 is what the requests later carry.
        BackendHelper.login(RuntimeEnvironment.getApplication(), "42", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** Opens the screen as CostIndexActivity's 我的 does. */
    private void start() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CostIndexMineActivity.class);
        i.putExtra("dmsAct", (String) null);
        a = Robolectric.buildActivity(CostIndexMineActivity.class, i).setup().get();
    }

    private PullToRefreshListView list() {
        return (PullToRefreshListView) a.findViewById(R.id.pt_listView);
    }

    /** The text of view id in list row pos (row 0 is the pull header). */
    private String row(int pos, int id) {
        // Each call inflates a fresh row view from the adapter instead of reading a laid-out
        // child. Position 1 is the first project.
        ListView lv = list().getRefreshableView();
        return text(lv.getAdapter().getView(pos, null, lv), id);
    }

    /**
     * Lets 250 ms of delayed main-looper work run. The tests do this after search and filter
     * picks, before looking for the resulting request.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    @Test
    public void a12_5_myProjectsSearchPageAndOpen() {
        BackendHelper.answer(CDM + "phone_mySjproject", MINE);
        start();
        Backend.Request first = nth("phone_mySjproject", 1);
        assertEquals("42", first.param("userid"));
        assertEquals("1", first.param("startNo"));
        assertEquals("20", first.param("pageLength"));
        BackendHelper.settle();
        assertEquals("一号楼", row(1, R.id.tv_pname));
        assertEquals("2023-05-01", row(1, R.id.tv_creatdate));
        ((EditText) a.findViewById(R.id.tv_search)).setText("一号");
        click(a, R.id.ll_search);
        later();
        assertEquals("一号", nth("phone_mySjproject", 2).param("search"));
        // This is registered before the pull, so the next page comes back empty.
        BackendHelper.answer(CDM + "phone_mySjproject", "{\"list\":[]}");
        list().setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list().setRefreshing(true);
        assertEquals("2", nth("phone_mySjproject", 3).param("startNo"));
        BackendHelper.settle();
        assertEquals("没有更多数据了", BackendHelper.toast());
        // The count of 2 is the header plus the single project, so an empty page adds nothing.
        assertEquals(2, list().getRefreshableView().getAdapter().getCount());
        ListView lv = list().getRefreshableView();
        lv.performItemClick(null, 1, 0);
        Intent chart = next(a, CostIndexMyChartActivity.class);
        assertEquals("P1", chart.getStringExtra("spids"));
    }

    @Test
    public void a12_5_filtersAndSharedProjects() {
        BackendHelper.answer(CDM + "phone_mySjproject", MINE);
        BackendHelper.answer(CDM + "phone_querySjcyzys", A12ScopeTest.PROFESSIONS);
        BackendHelper.answer(CDM + "phone_querySjjztype", A12ScopeTest.BUILD_TYPES);
        BackendHelper.answer(CDM + "phone_SjprojectglList", "{\"data\":[{\"spid\":\"S1\",\"pname\":\"共享楼\",\"cgname\":\"安装\",\"creatdate\":\"2024-01-02 09:00:00\"}]}");
        start();
        nth("phone_mySjproject", 1);
        BackendHelper.settle();
        click(a, R.id.ll_buildType);
        assertEquals("请选择成果专业！", BackendHelper.toast());
        click(a, R.id.ll_cgMajor);
        assertEquals("42", nth("phone_querySjcyzys", 1).param("userid"));
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 1);
        later();
        assertEquals("12", nth("phone_mySjproject", 2).param("cgzyss"));
        BackendHelper.settle(); // the list refreshes again only once this answer has ended the refresh
        assertEquals("装饰", text(a, R.id.tv_cgMajor));
        click(a, R.id.ll_buildType);
        assertEquals("12", nth("phone_querySjjztype", 1).param("cgzyss"));
        pick(popupList(R.id.lv_list_province), 0);
        pick(popupList(R.id.lv_list_city), 0);
        later();
        assertEquals("21", nth("phone_mySjproject", 3).param("jztype"));
        assertEquals("住宅", text(a, R.id.tv_buildType));
        click(a, R.id.ll_shareProject);
        assertEquals("42", nth("phone_SjprojectglList", 1).param("creatuser"));
        BackendHelper.settle();
        // After the switch the label reads 我的项目, and the rows come from the shared list.
        assertEquals("我的项目", text(a, R.id.tv_shareProject));
        assertEquals("共享楼", row(1, R.id.tv_pname));
        list().getRefreshableView().performItemClick(null, 1, 0);
        assertEquals("S1", next(a, CostIndexMyChartActivity.class).getStringExtra("spids"));
    }

    @Test
    public void a12_5_emptyListsAndVoice() {
        BackendHelper.answer(CDM + "phone_mySjproject", "{\"list\":[]}");
        BackendHelper.answer(CDM + "phone_querySjcyzys", "{\"list\":[]}");
        start();
        nth("phone_mySjproject", 1);
        BackendHelper.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hint).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertTrue(text(a, R.id.tv_cdm_msg).startsWith("你还没有上传文件"));
        click(a, R.id.ll_search);
        later();
        assertEquals(1, A12IndicatorTest.all("phone_mySjproject").size());
        click(a, R.id.ll_cgMajor);
        nth("phone_querySjcyzys", 1);
        BackendHelper.settle();
        assertEquals("暂无成果专业哦！", BackendHelper.toast());
        // Voice input is tried with the microphone permission granted, and the test expects the
        // dialog's error layout to be shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(a, R.id.iv_voice);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_error).getVisibility());
    }
}
