/*
 * Checks the shared atlas screens under Robolectric: the main list with its totals, navigation and
 * offline gate, the keyword search with its specialty filter and history, and the personal hub's
 * collection, upload and footprint lists. Tests register canned answers and build the screen, then
 * wait on a list adapter or a static before reading the recorded requests, toasts, dialogs and
 * started intents. These lists carry an extra row at position 0, so the first answered atlas sits
 * at position 1. The search screen keeps its filter options in the static
 * PublicDataClass.areaMajorYearBean, which setUp clears so that one test's options cannot satisfy
 * another test's wait.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.MyCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.MyFootprintActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.MySharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.MyUploadActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.WordsSearchPicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.PublicDataClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09-7 / A09-8 / A09-9: the 共享图集 list, its search, and the 我的共享图集 pages. */
@RunWith(RobolectricTestRunner.class)
public class A09SharePicturesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Logs in as u9, the cfounder that the collection and upload requests carry.
        BackendHelper.login(app, "u9", "0", "1");
        // A bean left filled by an earlier test would let the search test's wait pass before that
        // test's own options arrive.
        PublicDataClass.areaMajorYearBean = null;
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_7_browseAtlasesAndOpenOne() {
        BackendHelper.answer("https://www.priceinfo.example/hhxj/phone_pictureList", "{\"plist\":[{\"pid\":\"21\",\"pnum\":\"16G\",\"pname\":\"钢结构\"}]}");
        BackendHelper.answer("https://www.priceinfo.example/info-admin/listquota/count", "{\"code\":200,\"data\":{\"provinceCount\":31,\"totalCount\":1200}}");
        SharePicturesActivity a = Robolectric.buildActivity(SharePicturesActivity.class).setup().get();
        // The main list asks with type 1.
        assertEquals("1", BackendHelper.request("/phone_pictureList").param("type"));
        TextView total = a.findViewById(R.id.tv_total);
        // The count answer fills both totals: totalCount 1200 shows as "1200本" and provinceCount
        // 31 as "31省".
        BackendHelper.await(() -> "1200本".equals(total.getText().toString()));
        assertEquals("31省", text(a, R.id.tv_cover_city));
        ListView lv = list(a, R.id.new_listView);
        // At least two items: the leading row plus the one atlas, with room for any rows a later
        // load adds.
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2);
        // Position 0 carries no atlas, so clicking it only raises the no-data toast.
        lv.performItemClick(null, 0, 0);
        assertEquals("数据不能为空", BackendHelper.toast());
        // Position 1 is atlas 21. The reader learns through the infoActivity extra that it was
        // opened from the shared list.
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("21", open.getStringExtra("pid"));
        assertEquals("SharePicturesInfoActivity", open.getStringExtra("infoActivity"));
        a.findViewById(R.id.etv_search).performClick();
        assertEquals(WordsSearchPicturesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.my_layout).performClick();
        assertEquals(MySharePicturesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.finish(); // its delayed next-page load then sends nothing (requestData skips a closing screen)
        // Without an active network, the next screen shows the offline dialog instead of loading.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BackendHelper.settle(); // the first screen's requests reach the server before the count starts
        // Clears the log so the check below counts only what the second screen sends.
        backend.Backend.requests().clear();
        Robolectric.buildActivity(SharePicturesActivity.class).setup();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals("当前无网络链接，请先开启网络！", text(offline, R.id.tv_dialog_txt));
        BackendHelper.settle();
        // No list request reached the server from the offline screen.
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/phone_pictureList")));
    }

    @Test
    public void a09_8_searchAtlasesBySpecialtyAndFromHistory() {
        String s = "http://www.picture-search.example/api/";
        BackendHelper.answer(s + "phone_majorlist", "{\"arlist\":[{\"areaid\":1,\"areaname\":\"北京\"}],\"mlist\":[{\"mid\":0,\"name\":\"全部\"},{\"mid\":6,\"name\":\"给排水\"}],\"slist\":[\"2019\"]}");
        BackendHelper.answer(s + "phone_searchPicture", "{\"plist\":[{\"pid\":\"44\",\"pnum\":\"S1\",\"pname\":\"给水图\"}]}");
        WordsSearchPicturesActivity a = Robolectric.buildActivity(WordsSearchPicturesActivity.class).setup().get();
        // Waits for the filter options to arrive, since the major popup below is built from them.
        BackendHelper.await(() -> PublicDataClass.areaMajorYearBean != null);
        EditText edit = a.findViewById(R.id.echo_et);
        // The search action with an empty field only raises a toast.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());

        edit.setText("给水");
        // Picking a major runs the search with the field's text: the second major has mid 6, and
        // the key is "给水".
        a.findViewById(R.id.major_btn).performClick();
        ListView majors = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        majors.performItemClick(null, 1, 1);
        assertEquals("6", BackendHelper.request("/phone_searchPicture").param("mid"));
        assertEquals("给水", BackendHelper.request("/phone_searchPicture").param("key"));
        ListView lv = list(a, R.id.listView);
        // One atlas plus the leading row makes two items, and position 1 opens atlas 44.
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("44", open.getStringExtra("pid"));
        assertEquals("SharePicturesInfoActivity", open.getStringExtra("infoActivity"));

        a.findViewById(R.id.filter_btn).performClick();
        Dialog mode = ShadowDialog.getLatestDialog();
        assertEquals("选择筛选模式", text(mode, R.id.text_message));
        // Confirming the filter dialog reveals the history list, which holds the one keyword
        // searched so far.
        mode.findViewById(R.id.btn_sure).performClick();
        ListView history = a.findViewById(R.id.history_record_lv);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(1, history.getAdapter().getCount());
        // The field is emptied so the next check proves that the history row writes the keyword
        // back.
        edit.setText("");
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        assertEquals("给水", edit.getText().toString());
    }

    @Test
    public void a09_9_myAtlasCollectionsAndFootprints() {
        String s = "http://www.enquiry.example/hhxj/";
        BackendHelper.answer(s + "phone_mycollectionq", "{\"clist\":[{\"pid\":\"52\",\"pnum\":\"C1\",\"pname\":\"收藏图\"}]}");
        MySharePicturesActivity hub = Robolectric.buildActivity(MySharePicturesActivity.class).setup().get();
        // The hub's collect entry starts MyCollectActivity, which the test builds from the
        // captured intent.
        hub.findViewById(R.id.my_collect).performClick();
        Intent collect = shadowOf(hub).getNextStartedActivity();
        MyCollectActivity c = Robolectric.buildActivity(MyCollectActivity.class, collect).setup().get();
        // Atlas collections are asked for with type 2, for the logged-in user.
        assertEquals("2", BackendHelper.request("/phone_mycollectionq").param("collectionq.type"));
        assertEquals("u9", BackendHelper.request("/phone_mycollectionq").param("collectionq.cfounder"));
        ListView lv = list(c, R.id.listView);
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Position 1 is the collected atlas 52, which opens in the same reader the shared list
        // uses.
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(c).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("52", open.getStringExtra("pid"));

        // The upload list has its own host. Lookups use this path fragment, and the answer below
        // uses the full URL built from it.
        String mine = "company.example/app/phone_mycollectionq";
        BackendHelper.answer("http://www." + mine, "{\"clist\":[{\"pid\":\"53\",\"pname\":\"上传图\"}]}");
        hub.findViewById(R.id.my_upload).performClick();
        MyUploadActivity u = Robolectric.buildActivity(MyUploadActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("u9", BackendHelper.request(mine).param("collectionq.cfounder"));
        PullToRefreshListView ptr = u.findViewById(R.id.listView);
        BackendHelper.await(() -> ptr.getRefreshableView().getAdapter() != null && ptr.getRefreshableView().getAdapter().getCount() == 2);
        // Refreshing in pull-from-end mode asks for the next page, so after a second of idle time
        // the request carries startNo 2.
        ptr.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptr.setRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendHelper.await(() -> "2".equals(BackendHelper.request(mine).param("startNo")));

        hub.findViewById(R.id.my_footprint).performClick(); // no answer for phone_myfoot: the request fails
        MyFootprintActivity f = Robolectric.buildActivity(MyFootprintActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Footprints are asked for with type 2.
        assertEquals("2", BackendHelper.request("/phone_myfoot").param("footprint.type"));
        // A failed footprint request closes the screen and shows a failure toast.
        BackendHelper.await(f::isFinishing);
        assertEquals("数据请求失败", BackendHelper.toast());
    }

    @Test
    public void a09_7_emptyAtlasListIsAskedForOnce() {
        // With an empty plist, only one list request has been sent after three seconds of idle
        // time, so an empty list triggers no further page loads.
        BackendHelper.answer("https://www.priceinfo.example/hhxj/phone_pictureList", "{\"plist\":[]}");
        SharePicturesActivity a = Robolectric.buildActivity(SharePicturesActivity.class).setup().get();
        ListView lv = list(a, R.id.new_listView);
        BackendHelper.await(() -> lv.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendHelper.settle();
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_pictureList")).count());
    }

    @Test
    public void a09_8_searchWithoutTheFilterOptionsThenClearTheHistory() {
        BackendHelper.answer("http://www.picture-search.example/api/phone_searchPicture", "{\"plist\":[{\"pid\":\"44\",\"pnum\":\"S1\",\"pname\":\"给水图\"}]}");
        WordsSearchPicturesActivity a = Robolectric.buildActivity(WordsSearchPicturesActivity.class).setup().get();
        BackendHelper.request("/phone_majorlist"); // unanswered: no filter options
        // Settles the failed options request so the search below runs with no filter options in
        // place.
        BackendHelper.settle();
        ((EditText) a.findViewById(R.id.echo_et)).setText("给水");
        // The search button sends the field's text as key, with or without filter options.
        a.findViewById(R.id.search_btn).performClick();
        assertEquals("给水", BackendHelper.request("/phone_searchPicture").param("key"));
        ListView lv = list(a, R.id.listView);
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        a.findViewById(R.id.filter_btn).performClick();
        // Confirming the filter dialog opens the history, which holds the one keyword.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        ListView history = a.findViewById(R.id.history_record_lv);
        assertEquals(1, history.getAdapter().getCount());
        // Clearing the history empties the list and hides it.
        a.findViewById(R.id.clear_history_btn).performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void a09_9_emptyAnswerEndsTheCollectionsRefresh() {
        // An empty body. The first request is awaited and settled before the refresh, so its
        // handling cannot overlap the second request.
        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_mycollectionq", "");
        MyCollectActivity c = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        BackendHelper.request("/phone_mycollectionq");
        BackendHelper.settle();
        PullToRefreshListView refresh = c.findViewById(R.id.listView);
        // A manual refresh sends the request again. Once it settles the header line is hidden,
        // showing that the empty answer ended the refresh.
        refresh.setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        BackendHelper.request("/phone_mycollectionq");
        BackendHelper.settle();
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility()); // the header line
    }

    @Test
    public void a09_9_footprintsWithoutAListEndTheRefresh() {
        // A body without a list must end the refresh just as the empty body does for collections.
        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_myfoot", "{}");
        MyFootprintActivity f = Robolectric.buildActivity(MyFootprintActivity.class).setup().get();
        BackendHelper.request("/phone_myfoot");
        BackendHelper.settle();
        PullToRefreshListView refresh = f.findViewById(R.id.listView);
        refresh.setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        BackendHelper.request("/phone_myfoot");
        BackendHelper.settle();
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility()); // the header line
    }
}
