/*
 * Exercises the product-manual screens using canned backend answers: the manual list and page
 * reader, keyword search filtered by specialty, the personal hub with collections and uploads, the
 * info page with collect, share and PDF download, and the cases where data is empty or never
 * arrives. PublicDataClass.lookBooksMajorBean is a static specialty cache that the search screen
 * both reads and fills. setUp clears it, together with resetting the backend and logging in. Each
 * test registers its answers before building an activity, then polls with BackendHelper.await for
 * the asynchronous results. settleRequests drains whatever is left afterwards.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProductPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.PublicDataClass;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.MyCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.MyLookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.MyUploadActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.WordsLookBooksActivity;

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

/** A09-12 / A09-13: the 产品手册 list, its search, a manual read page by page, and 我的产品手册 with the info page. */
@RunWith(RobolectricTestRunner.class)
public class A09LookBooksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u9", "0", "1");
        // Being static, the specialty cache would otherwise keep a value from an earlier test;
        // starting from null is what lets the first half of a09_12_searchManualsBySpecialty reach
        // the still-loading hint.
        PublicDataClass.lookBooksMajorBean = null;
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_12_browseManualsAndReadOne() {
        // The answer holds one manual, yet the list shows at least two entries; position 1 is that
        // manual, and position 0 is a separate entry above it.
        BackendHelper.answer("http://api.example/service/phone_goodsList", "{\"glist\":[{\"gid\":\"71\",\"name\":\"水泵手册\"}]}");
        String p = "https://www.enquiry-app.example/hhxj/";
        // Two pages with relative URLs; the reader turns them into absolute image URLs on its
        // host.
        BackendHelper.answer(p + "phone_queryGoodspicturelist", "{\"list\":[{\"url\":\"/g/1.png\"},{\"url\":\"/g/2.png\"}]}");
        // One catalogue section, 安装, which starts at page 5; picking it later jumps there.
        BackendHelper.answer(p + "phone_queryGoodscatalogslist", "{\"list\":[{\"gname\":\"安装\",\"pages\":5}]}");
        LookBooksActivity a = Robolectric.buildActivity(LookBooksActivity.class).setup().get();
        // The list screen sends its request as it is created, with type 1.
        assertEquals("1", BackendHelper.request("/phone_goodsList").param("type"));
        ListView lv = list(a, R.id.new_listView);
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductPictureActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("71", open.getStringExtra("gid"));
        a.findViewById(R.id.my_layout).performClick();
        assertEquals(MyLookBooksActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The captured intent is replayed to build the reader, so it gets exactly the extras a
        // real launch would carry.
        ProductPictureActivity book = Robolectric.buildActivity(ProductPictureActivity.class, open).setup().get();
        assertEquals("水泵手册", text(book, R.id.text_title));
        // Pages are requested ten at a time, and the catalogue is looked up by the manual's id 71.
        assertEquals("10", BackendHelper.request("/phone_queryGoodspicturelist").param("pageLength"));
        assertEquals("71", BackendHelper.request("/phone_queryGoodscatalogslist").param("goodscatalogs.goodsid"));
        RecyclerView pages = book.findViewById(R.id.recycler_ptrList);
        // Two answered pages give three adapter items, one more than the page count; the wait ends
        // once both pages are in.
        BackendHelper.await(() -> pages.getAdapter().getItemCount() == 3);
        // Idling lets layout run, so view holders exist before findViewHolderForAdapterPosition is
        // called; otherwise position 0 could have no holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pager = shadowOf(book).getNextStartedActivity();
        assertEquals("http://www.enquiry-app.example/hhxj/g/1.png", pager.getStringArrayListExtra("image_urls").get(0));

        BackendHelper.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the catalogue has come
        // Draining, then clearing, the recorded requests means the page request checked below can
        // only be the one made by the catalogue tap, not the first page load.
        BackendHelper.settle();
        backend.Backend.requests().clear();
        book.findViewById(R.id.rl_catalog).performClick();
        // The catalogue opens in a popup window, reached through the application shadow's latest
        // popup.
        ListView catalogue = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_view);
        catalogue.performItemClick(null, 0, 0);
        // Choosing 安装 reloads from its start page 5 and shows the section name in tv_name.
        assertEquals("5", BackendHelper.request("/phone_queryGoodspicturelist").param("goodspicture.pages"));
        assertEquals("安装", text(book, R.id.tv_name));
    }

    @Test
    public void a09_12_searchManualsBySpecialty() {
        String s = "http://www.enquiry.example/app/";
        WordsLookBooksActivity a = Robolectric.buildActivity(WordsLookBooksActivity.class).setup().get();
        // No specialty answer is registered yet, so the creation-time request goes unanswered and
        // the cache stays null; the specialty button then only shows a wait hint.
        BackendHelper.request("/phone_goodsMajorList");
        BackendHelper.settle();
        a.findViewById(R.id.major_btn).performClick();
        assertEquals("数据缓冲中，请稍后", BackendHelper.toast());

        // Second phase: with answers registered, a fresh activity fills the cache. Row 0 is 全部
        // with mid 0, and row 1 is 暖通 with mid 8.
        BackendHelper.answer(s + "phone_goodsMajorList", "{\"mlist\":[{\"mid\":0,\"name\":\"全部\"},{\"mid\":8,\"name\":\"暖通\"}]}");
        BackendHelper.answer(s + "phone_searchGoods", "{\"glist\":[{\"gid\":\"73\",\"name\":\"风机手册\"}]}");
        a = Robolectric.buildActivity(WordsLookBooksActivity.class).setup().get();
        BackendHelper.await(() -> PublicDataClass.lookBooksMajorBean != null);
        EditText edit = a.findViewById(R.id.echo_et);
        BackendHelper.nextToast();
        // Searching with an empty field is refused with a hint.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        edit.setText("风机");
        a.findViewById(R.id.major_btn).performClick();
        ListView majors = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Picking specialty row 1 runs a search at once; the request carries both the chosen mid 8
        // and the key already typed.
        majors.performItemClick(null, 1, 1);
        assertEquals("8", BackendHelper.request("/phone_searchGoods").param("mid"));
        assertEquals("风机", BackendHelper.request("/phone_searchGoods").param("key"));
        ListView lv = list(a, R.id.listView);
        // One answered manual gives two list entries, so position 1 is 风机手册.
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductPictureActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("73", open.getStringExtra("gid"));
        assertEquals("风机手册", open.getStringExtra("name"));
    }

    @Test
    public void a09_13_collectedManualInfoPage() {
        // Needed for the PDF download near the end of this test, which writes fm.pdf to disk.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String h = "http://www.service.example/hhxj/";
        // Collections and the manual detail come from different hosts. The detail's createdate,
        // size, hname and url feed the info page's date, size, uploader and download.
        BackendHelper.answer("http://www.service.example/app/phone_mycollectionq", "{\"clist\":[{\"gid\":\"75\",\"name\":\"阀门手册\"}]}");
        BackendHelper.answer(h + "phone_selGoods", "{\"goods\":{\"gid\":\"75\",\"name\":\"阀门手册\",\"mname\":\"给排水\",\"hname\":\"张三展厅\","
                + "\"createdate\":\"2022-05-06 07:08:09\",\"size\":\"3\",\"num\":\"15\",\"url\":\"files/fm.pdf\"}}");
        // A true result makes the info page start in the collected state, with the button reading
        // 取消收藏.
        BackendHelper.answer(h + "phone_isCollectionq", "{\"result\":true}");
        // This endpoint answers with the string "true", not the boolean that isCollectionq uses.
        BackendHelper.answer(h + "phone_delCollectionq", "{\"result\":\"true\"}");
        // The detail's relative url files/fm.pdf resolves against h, so this answer serves the
        // download.
        BackendHelper.answer(h + "files/fm.pdf", "%PDF-1.4");
        MyLookBooksActivity hub = Robolectric.buildActivity(MyLookBooksActivity.class).setup().get();
        hub.findViewById(R.id.my_collect).performClick();
        MyCollectActivity c = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Manual collections are fetched with collectionq.type 3; the norm collection screen sends
        // 4.
        assertEquals("3", BackendHelper.request("/phone_mycollectionq").param("collectionq.type"));
        ListView lv = list(c, R.id.listView);
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Position 1 is the single collected manual, and its gid 75 becomes the info intent's
        // extra.
        lv.performItemClick(null, 1, 1);
        Intent info = shadowOf(c).getNextStartedActivity();
        assertEquals("75", info.getStringExtra("gid"));
        // Uploads use the same endpoint name on another host and are keyed by the logged-in user.
        BackendHelper.answer("http://www.enquiry-host.example/app/phone_mycollectionq", "{\"clist\":[{\"pid\":\"76\",\"pname\":\"上传手册\"}]}");
        hub.findViewById(R.id.my_upload).performClick();
        MyUploadActivity u = Robolectric.buildActivity(MyUploadActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The host is part of the match so this request is not confused with the collections
        // request; cfounder is u9 from setUp's login.
        assertEquals("u9", BackendHelper.request("enquiry-host.example/app/phone_mycollectionq").param("collectionq.cfounder"));
        ListView up = list(u, R.id.listView);
        BackendHelper.await(() -> up.getAdapter() != null && up.getAdapter().getCount() == 2);

        // As soon as it opens, the info page records a footprint of type 3 and sends goods.num 1
        // to phone_updGoodsByone.
        LookBooksInfoActivity a = Robolectric.buildActivity(LookBooksInfoActivity.class, info).setup().get();
        assertEquals("3", BackendHelper.request("/phone_addFootprint").param("footprint.type"));
        assertEquals("1", BackendHelper.request("/phone_updGoodsByone").param("goods.num"));
        TextView collect = a.findViewById(R.id.collect_tv);
        TextView upuser = a.findViewById(R.id.show_upuser_tv);
        // The collect label and the uploader text come from two separate answers, so the wait
        // covers both.
        BackendHelper.await(() -> "取消收藏".equals(collect.getText().toString()) && !upuser.getText().toString().isEmpty());
        // The uploader is hname shortened to its first character followed by two asterisks.
        assertEquals("张**", upuser.getText().toString());
        // createdate is cut to the part before the space.
        assertEquals("2022-05-06", text(a, R.id.show_startdate_tv));
        // The size "3" is shown with an M suffix.
        assertEquals("3M", text(a, R.id.show_filesize_tv));
        // Share is tapped with the manual loaded; the steps below carry on with the same page.
        a.findViewById(R.id.share_btn).performClick();
        // The page starts collected, so this tap removes the collection: it sends gid 75, and the
        // label switches back to 收藏 along with a toast.
        collect.performClick();
        assertEquals("75", BackendHelper.request("/phone_delCollectionq").param("collectionq.gid"));
        BackendHelper.await(() -> "收藏".equals(collect.getText().toString()));
        assertEquals("已取消收藏", BackendHelper.toast());

        a.findViewById(R.id.tv_picture).performClick();
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductPictureActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("阀门手册", read.getStringExtra("name"));
        // The first download tap asks for confirmation and then downloads; once the file exists, a
        // second tap offers to open it instead.
        a.findViewById(R.id.upload_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        BackendHelper.await(() -> "文件下载完成，再次点击查看".equals(BackendHelper.toast()));
        a.findViewById(R.id.upload_tv).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals("是否打开PDF文件？", text(open, R.id.text_message));
        open.findViewById(R.id.btn_sure).performClick();
        // Confirming opens the reader, with the URL's last path segment as filename and a
        // directory in which that file now exists.
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(PdfUrlActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("fm.pdf", pdf.getStringExtra("filename"));
        assertTrue(new java.io.File(pdf.getStringExtra("filePath"), "fm.pdf").exists());
    }

    @Test
    public void a09_13_infoPageWithoutIdOrAnswerCloses() {
        // Without a gid extra, the page toasts 数据不能为空 straight away.
        Robolectric.buildActivity(LookBooksInfoActivity.class).setup();
        assertEquals("数据不能为空", BackendHelper.toast());
        // With a gid but no registered answer, the detail request fails, and the page finishes
        // with 数据请求失败.
        LookBooksInfoActivity a = Robolectric.buildActivity(LookBooksInfoActivity.class, new Intent(app, LookBooksInfoActivity.class).putExtra("gid", "76")).setup().get();
        BackendHelper.await(a::isFinishing);
        assertEquals("数据请求失败", BackendHelper.toast());
    }

    @Test
    public void a09_13_shareTappedWhileTheManualIsMissing() {
        LookBooksInfoActivity a = Robolectric.buildActivity(LookBooksInfoActivity.class, new Intent(app, LookBooksInfoActivity.class).putExtra("gid", "77")).setup().get();
        a.findViewById(R.id.share_btn).performClick(); // no answer: the manual has not come, or its request failed
        // Waiting on isFinishing covers either order in which the share tap and the failed request
        // can arrive.
        BackendHelper.await(a::isFinishing);
        assertEquals("数据请求失败", BackendHelper.toast());
    }

    @Test
    public void a09_13_myUploadsKeepTheEarlierPage() {
        String mine = "enquiry-host.example/app/phone_mycollectionq";
        BackendHelper.answer("http://www." + mine, "{\"clist\":[{\"pid\":\"76\",\"pname\":\"上传手册\"}]}");
        MyUploadActivity u = Robolectric.buildActivity(MyUploadActivity.class).setup().get();
        ListView up = list(u, R.id.listView);
        BackendHelper.await(() -> up.getAdapter() != null && up.getAdapter().getCount() == 2);
        PullToRefreshListView ptr = u.findViewById(R.id.listView);
        // PULL_FROM_END plus setRefreshing(false) starts the load-more path without a touch
        // gesture or a scroll animation; the one-second idle lets the refresh callback run.
        ptr.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptr.setRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page is asked for with startNo 2.
        assertEquals("2", BackendHelper.request(mine).param("startNo"));
        BackendHelper.settle();
        assertEquals(3, up.getAdapter().getCount()); // the header row, page 1 and page 2
    }

    @Test
    public void a09_12_emptyManualListIsAskedForOnce() {
        BackendHelper.answer("http://api.example/service/phone_goodsList", "{\"glist\":[]}");
        LookBooksActivity a = Robolectric.buildActivity(LookBooksActivity.class).setup().get();
        ListView lv = list(a, R.id.new_listView);
        // The list gets its adapter even for an empty answer. After three more seconds of
        // main-looper time, exactly one list request must have been recorded, so an empty answer
        // does not trigger another fetch.
        BackendHelper.await(() -> lv.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendHelper.settle();
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_goodsList")).count());
    }

    @Test
    public void a09_12_searchAndBackWithoutTheSpecialties() {
        BackendHelper.answer("http://www.enquiry.example/app/phone_searchGoods", "{\"glist\":[{\"gid\":\"73\",\"name\":\"风机手册\"}]}");
        WordsLookBooksActivity a = Robolectric.buildActivity(WordsLookBooksActivity.class).setup().get();
        BackendHelper.request("/phone_goodsMajorList"); // unanswered: the specialties stay unknown
        BackendHelper.settle();
        ((EditText) a.findViewById(R.id.echo_et)).setText("风机");
        // The search still goes out with the typed key, even though the specialties never arrived.
        a.findViewById(R.id.search_btn).performClick();
        assertEquals("风机", BackendHelper.request("/phone_searchGoods").param("key"));
        a.findViewById(R.id.back_btn).performClick();
        // The back button finishes the screen.
        assertTrue(a.isFinishing());
    }
}
