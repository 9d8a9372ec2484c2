/*
 * Robolectric tests that drive the tender-file screens: the paged list in ZbFileActivity, the
 * keyword search in ZbFileSearchActivity, the file page ZbFileWebActivity with its collect toggle,
 * and the collections list reached through MyZbFileActivity. Each test first registers canned JSON
 * answers by full URL through BackendHelper, then builds an activity and advances the main looper
 * so the delayed refresh fires. It waits on adapter counts, clicks rows, and checks the Intent
 * that was started and the parameters of the recorded request. setUp logs in user "u9" before
 * every test, and the After hook settles outstanding requests so late answers stay inside their
 * own test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.MyZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileWebActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09-4 / A09-5 / A09-6: the tender-file library, its search, its file page and my collections. */
@RunWith(RobolectricTestRunner.class)
public class A09ZbFileTest {
    /**
     * Full URL of the list endpoint; the answer stays in force for later page requests too, so the
     * end-of-list test registers it again with an empty plist to change what the following pages
     * return.
     */
    private static final String LIST = "http://tender.example/hhxj/phone_indexTenderfilelistjson";
    /**
     * Base of the collection endpoints; tests append the action name here, while request
     * assertions match only on the path suffix.
     */
    private static final String WEB = "http://www.cost-portal.example/hhxj/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset runs before login so each test starts with no answers or recorded requests left
        // over from an earlier test.
        BackendHelper.reset();
        // User id "u9" must match the cfounder value that the collections test expects in its
        // request.
        BackendHelper.login(app, "u9", "0", "1");
        // Granted before any activity is built, so screens that use external storage run without a
        // runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_4_openTenderFileAndCollectIt() {
        // Two rows: tfid 8 is a pdf with a url and tfid 9 is a doc without one; the test expects
        // the pdf row to be downloaded into PdfUrlActivity and the doc row to open the web page.
        BackendHelper.answer(LIST, "{\"plist\":[{\"tfid\":\"8\",\"mname\":\"土建\",\"fname\":\"八号\",\"ftype\":\"pdf\",\"url\":\"http://files.example/zb/z8.pdf\"},"
                + "{\"tfid\":\"9\",\"mname\":\"安装\",\"fname\":\"九号\",\"ftype\":\"doc\"}]}");
        // The pdf URL answers with a bare PDF header so the download has bytes to save.
        BackendHelper.answer("http://files.example/zb/z8.pdf", "%PDF-1.4");
        // isCollection answers false, so the first collect click is expected to add and the second
        // to delete.
        BackendHelper.answer(WEB + "phone_isCollectionq", "{\"result\":false}");
        BackendHelper.answer(WEB + "phone_addCollectionq", "{\"result\":true}");
        BackendHelper.answer(WEB + "phone_delCollectionq", "{\"result\":true}");
        ZbFileActivity a = Robolectric.buildActivity(ZbFileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the first page comes with the refresh 200 ms after opening
        ListView lv = list(a, R.id.lv_newList);
        BackendHelper.await(() -> lv.getAdapter().getCount() >= 3); // at the list's end each layout appends the next page
        // Position 0 is a header row, so position 2 is the second data row (tfid 9); this offset
        // is why two rows are awaited as a count of at least 3.
        lv.performItemClick(null, 2, 2);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ZbFileWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9", open.getStringExtra("tfid"));
        // Position 1 is the pdf row; its activity starts only after the download completes, so the
        // test polls with peekNextStartedActivity rather than reading it at once.
        lv.performItemClick(null, 1, 1);
        BackendHelper.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(PdfUrlActivity.class.getName(), pdf.getComponent().getClassName());
        // The file name joins fname and ftype with a dot: "八号" + "." + "pdf".
        assertEquals("八号.pdf", pdf.getStringExtra("filename"));

        // Built from the captured list intent, so the page receives tfid "9" as a string extra.
        ZbFileWebActivity web = Robolectric.buildActivity(ZbFileWebActivity.class, open).setup().get();
        // The page queries its collect state on creation; settle lets the false answer arrive
        // before the click, so the click adds rather than deletes.
        assertEquals("9", BackendHelper.request("/phone_isCollectionq").param("collectionq.tfid"));
        BackendHelper.settle();
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("7", BackendHelper.request("/phone_addCollectionq").param("collectionq.type"));
        BackendHelper.await(() -> "收藏成功".equals(BackendHelper.toast()));
        // Consumes the add toast so the await below reads the toast produced by the delete.
        BackendHelper.nextToast();
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("9", BackendHelper.request("/phone_delCollectionq").param("collectionq.tfid"));
        BackendHelper.await(() -> "取消成功".equals(BackendHelper.toast()));
    }

    @Test
    public void a09_4_collectRightAfterLoggingIn() {
        BackendHelper.answer(WEB + "phone_addCollectionq", "{\"result\":true}");
        // An empty userid makes the page open as if no one were logged in.
        SpUtils.setSp(app, "userid", "");
        ZbFileWebActivity web = Robolectric.buildActivity(ZbFileWebActivity.class,
                new Intent(app, ZbFileWebActivity.class).putExtra("tfid", "9")).setup().get();
        BackendHelper.login(app, "u9", "0", "1"); // logged in on the login screen, back on the page
        // The click comes after the new login, and it must still send tfid 9 even though the page
        // was created with an empty user id.
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("9", BackendHelper.request("/phone_addCollectionq").param("collectionq.tfid"));
    }

    @Test
    public void a09_4_tenderFileWithAShortDateIsListed() {
        // The createdate has a single-digit month and day; the row must show it exactly as given.
        BackendHelper.answer(LIST, "{\"plist\":[{\"tfid\":\"8\",\"mname\":\"土建\",\"fname\":\"八号\",\"ftype\":\"pdf\",\"createdate\":\"2021-3-4\"}]}");
        ZbFileActivity a = Robolectric.buildActivity(ZbFileActivity.class).setup().get();
        ListView lv = list(a, R.id.lv_newList);
        BackendHelper.await(() -> lv.getAdapter().getCount() >= 2);
        // getView(1) builds the first data row, because position 0 is the header.
        assertEquals("2021-3-4", BackendHelper.text(lv.getAdapter().getView(1, null, lv), R.id.tv_time));
    }

    @Test
    public void a09_6_collectedTenderFileOpensWithItsId() {
        // Here tfid is a JSON number rather than a string, and the test expects it to arrive as an
        // int extra (getIntExtra below).
        BackendHelper.answer("http://enquiry.example/app/phone_mycollectionq", "{\"clist\":[{\"tfid\":8,\"mname\":\"土建\",\"fname\":\"八号\",\"createdate\":\"2021-03-04 05:06\"}]}");
        BackendHelper.answer(WEB + "phone_isCollectionq", "{\"result\":true}");
        BackendHelper.answer(WEB + "phone_delCollectionq", "{\"result\":true}");
        ZbFileActivity files = Robolectric.buildActivity(ZbFileActivity.class).setup().get();
        // The hub and the collections list are each built from the intent the previous screen
        // started, rather than by following a real navigation.
        files.findViewById(R.id.ll_iv_my).performClick();
        Intent my = shadowOf(files).getNextStartedActivity();
        assertEquals(MyZbFileActivity.class.getName(), my.getComponent().getClassName());
        MyZbFileActivity hub = Robolectric.buildActivity(MyZbFileActivity.class, my).setup().get();
        hub.findViewById(R.id.rl_collect).performClick();
        Intent collect = shadowOf(hub).getNextStartedActivity();
        assertEquals(ZbFileCollectActivity.class.getName(), collect.getComponent().getClassName());

        ZbFileCollectActivity c = Robolectric.buildActivity(ZbFileCollectActivity.class, collect).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("u9", BackendHelper.request("/phone_mycollectionq").param("collectionq.cfounder"));
        ListView lv = list(c, R.id.collect_listView);
        // Exactly 2 means the header plus the single collected row.
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(8, open.getIntExtra("tfid", 0));

        ZbFileWebActivity web = Robolectric.buildActivity(ZbFileWebActivity.class, open).setup().get();
        // The loaded URL must contain the numeric id as "tfid=8&", so the int extra reaches the
        // page URL intact.
        assertTrue(shadowOf(web.<android.webkit.WebView>findViewById(R.id.wv_view)).getLastLoadedUrl().contains("tfid=8&"));
        assertEquals("8", BackendHelper.request("/phone_isCollectionq").param("collectionq.tfid"));
        BackendHelper.settle();
        // isCollection answered true this time, so the first click deletes.
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("8", BackendHelper.request("/phone_delCollectionq").param("collectionq.tfid"));
        BackendHelper.await(() -> "取消成功".equals(BackendHelper.toast()));
    }

    @Test
    public void a09_4_tenderListEndAndUnsafeFileName() {
        // The fname holds parent-directory segments; the test expects the click to start nothing
        // and never to request x.pdf.
        BackendHelper.answer(LIST, "{\"plist\":[{\"tfid\":\"3\",\"fname\":\"../../x\",\"ftype\":\"pdf\",\"url\":\"http://files.example/zb/x.pdf\"}]}");
        ZbFileActivity a = Robolectric.buildActivity(ZbFileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView lv = list(a, R.id.lv_newList);
        BackendHelper.await(() -> lv.getAdapter().getCount() >= 2);
        lv.performItemClick(null, 1, 1);
        // Settling first lets any pending download or start finish before the test asserts that
        // none happened.
        BackendHelper.settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("x.pdf")));

        // From here on the list endpoint returns an empty plist, so the next page request comes
        // back empty.
        BackendHelper.answer(LIST, "{\"plist\":[]}");
        BackendHelper.await(() -> { // scrolled to the end: each layout pass asks for the next page
            lv.setSelection(lv.getAdapter().getCount() - 1); // pages answered before the empty one add rows
            lv.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The loop stops once the bottom-of-list message appears as the toast.
            return app.getString(R.string.search_bottom_info).equals(BackendHelper.toast());
        });
    }

    @Test
    public void a09_6_pullUpRightAfterOpeningTheCollections() {
        BackendHelper.answer("http://enquiry.example/app/phone_mycollectionq", "{\"clist\":[{\"tfid\":8,\"mname\":\"土建\",\"fname\":\"八号\"}]}");
        // The looper is not idled, so the pull below happens before the first page has arrived.
        ZbFileCollectActivity c = Robolectric.buildActivity(ZbFileCollectActivity.class).setup().get();
        PullToRefreshListView pull = c.findViewById(R.id.collect_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true); // pulled up before the first answer came
        // The pull-up must send startNo "2" even though the first page is still outstanding.
        assertEquals("2", BackendHelper.request("/phone_mycollectionq").param("startNo"));
        ListView lv = list(c, R.id.collect_listView);
        // Exactly 2 rows, header plus one item: the item must appear neither zero times nor twice.
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);
    }

    @Test
    public void a09_5_searchTenderFilesByKeyword() {
        // The search screen posts to its own host but uses the same path as LIST, so
        // request("/phone_indexTenderfilelistjson") matches it.
        String s = "http://www.tender-service.example/hhxj/";
        BackendHelper.answer(s + "phone_indexTenderfilelistjson", "{\"plist\":[{\"tfid\":\"4\",\"mname\":\"市政\",\"fname\":\"桥梁\",\"ftype\":\"html\"}]}");
        ZbFileSearchActivity a = Robolectric.buildActivity(ZbFileSearchActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.edt_search);
        // Both entry points check for empty input: the IME search action shows one prompt and
        // tv_cancel shows another.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        // Clears the first toast so the next assertion reads the newer one.
        BackendHelper.nextToast();
        a.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请输入内容！", BackendHelper.toast());

        edit.setText("桥");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The keyword is sent as the "search" parameter.
        assertEquals("桥", BackendHelper.request("/phone_indexTenderfilelistjson").param("search"));
        ListView lv = list(a, R.id.pt_listView);
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ZbFileWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("tfid"));
        // The keyword is also passed on to the file page as the "search" extra.
        assertEquals("桥", open.getStringExtra("search"));

        BackendHelper.answer(s + "phone_indexTenderfilelistjson", "{\"plist\":[]}");
        edit.setText("无");
        // With text present, tv_cancel runs the search; the empty plist then reveals the no-result
        // view ll_search_wh.
        a.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        BackendHelper.await(() -> a.findViewById(R.id.ll_search_wh).getVisibility() == View.VISIBLE);
    }
}
