/*
 * Drives the my-brand-tables screen under Robolectric against canned backend answers: each test
 * registers the answer for the list endpoint, starts the screen, then checks the request it sent
 * and what the screen shows or opens. setUp clears toasts and backend state and logs in as user 77
 * before any screen exists, so every request is made in that session. The list request fires while
 * the activity is set up, so answers must be registered before start() is called.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandRecommendListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyBrandListActivity;
import com.meldabex.hhenquiry.enquiryapp.views.PcEditDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A08-7: my brand tables (我的品牌表). */
@RunWith(RobolectricTestRunner.class)
public class A08MyBrandListTest {
    private static final String LIST = "https://www.brandquery.example/info-admin/brand/project/list";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        A08SupplierInfoTest.reset();
        BackendHelper.login(app, "77", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Builds and sets up the screen, waits until its first list request is seen, then settles so
     * the answer is already bound to the list before the caller asserts.
     */
    private MyBrandListActivity start() {
        MyBrandListActivity a = Robolectric.buildActivity(MyBrandListActivity.class, new Intent(app, MyBrandListActivity.class)).setup().get();
        BackendHelper.request("/brand/project/list");
        BackendHelper.settle();
        return a;
    }

    @Test
    public void a08_7_myBrandTablesSearchTabsAndOpen() {
        BackendHelper.answer(LIST, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"bpid\":8,\"projectName\":\"一号楼\"}]}}");
        MyBrandListActivity a = start();
        // The first request must carry the defaults: an empty keyword, page 1 of 20 rows and type
        // 2; the tab taps further down produce types 0 and 1.
        backend.Backend.Request q = BackendHelper.request("/brand/project/list");
        assertEquals("", q.param("keyword"));
        assertEquals("1", q.param("pageNum"));
        assertEquals("20", q.param("pageSize"));
        assertEquals("2", q.param("type"));
        assertEquals("我的品牌表", text(a.findViewById(R.id.text_title), R.id.text_title));

        RecyclerView list = a.findViewById(R.id.recycler_msg);
        assertEquals("一号楼", text(row(list, 0), android.R.id.text1));
        // Tapping a row opens the recommend list with the row's bpid passed as pid, its
        // projectName, and the caller's simple class name as activityName.
        row(list, 0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandRecommendListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("MyBrandListActivity", open.getStringExtra("activityName"));
        assertEquals("一号楼", open.getStringExtra("projectName"));
        assertEquals(8, open.getIntExtra("pid", 0));

        // From here on only the request sent by each tap is checked; the list answer is registered
        // again after the reset so the search has something to load.
        BackendHelper.reset();
        BackendHelper.answer(LIST, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"bpid\":8,\"projectName\":\"一号楼\"}]}}");
        ((EditText) a.findViewById(R.id.et_search)).setText("楼");
        click(a.findViewById(R.id.tv_search));
        assertEquals("楼", BackendHelper.request("/brand/project/list").param("keyword"));
        BackendHelper.reset();
        // Switching with tv_fanart sends type 0 but keeps the keyword typed earlier, so the search
        // box text survives the tab change.
        click(a.findViewById(R.id.tv_fanart));
        assertEquals("0", BackendHelper.request("/brand/project/list").param("type"));
        assertEquals("楼", BackendHelper.request("/brand/project/list").param("keyword"));
        BackendHelper.reset();
        click(a.findViewById(R.id.tv_share));
        assertEquals("1", BackendHelper.request("/brand/project/list").param("type"));
    }

    @Test
    public void a08_7_noTablesAndServerError() {
        // An empty page (total 0) must raise the empty-data toast, hide ll_content and show the
        // rl_pc_edit area, whose edit icon opens a PcEditDialog.
        BackendHelper.answer(LIST, "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}");
        MyBrandListActivity a = start();
        BackendHelper.await(() -> "暂无数据!".equals(toast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_pc_edit).getVisibility());
        click(a.findViewById(R.id.iv_pc_edit));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PcEditDialog);

        // A non-200 code makes the screen toast the server's message field unchanged.
        BackendHelper.answer(LIST, "{\"code\":403,\"message\":\"无权限\"}");
        click(a.findViewById(R.id.tv_search));
        BackendHelper.await(() -> "无权限".equals(toast()));
    }
}
