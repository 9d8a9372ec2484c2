/*
 * Robolectric tests for the norm screens: the shared norm list, the hub that leads to collections
 * and footprints, and the norm search by keyword and by specialty. Each test registers canned
 * replies for the endpoints it will hit, builds the activity, then checks the parameters of the
 * recorded requests, waits for the lists to fill and reads the intents that item clicks start.
 * Before every test the helper is reset and a user logged in, and after every test outstanding
 * requests are settled. emptySearchIsRefused is static and package-visible, so any test in this
 * package can call it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.CollectNormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FootprintNormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyNormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormParticularsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A09-10: the 共享规范 list, the 我的共享规范 hub and the norm search. */
@RunWith(RobolectricTestRunner.class)
public class A09NormTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this before every test method, so each test starts from a reset helper followed
     * by a fresh login.
     */
    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u9", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_10_browseNormsAndOpenMyNorms() {
        // Both replies are registered before the activity is built, because setup() runs onCreate
        // and the two requests are already recorded when the asserts just below read them.
        BackendHelper.answer("https://www.price-service.example/hhxj/phone_pictureListBytype", "{\"plist\":[{\"pid\":\"61\",\"pnum\":\"N1\",\"pname\":\"样板一\"}]}");
        BackendHelper.answer("https://www.price-service.example/info-admin/listquota/count", "{\"code\":200,\"data\":{\"provinceCount\":9,\"totalCount\":77}}");
        NormActivity a = Robolectric.buildActivity(NormActivity.class).setup().get();
        // The list request carries type 1 and the count request type 2; only these parameters are
        // checked here.
        assertEquals("1", BackendHelper.request("/phone_pictureListBytype").param("type"));
        assertEquals("2", BackendHelper.request("/listquota/count").param("type"));
        TextView total = a.findViewById(R.id.tv_total);
        // Polled rather than asserted, because the count reply is applied later; totalCount 77
        // becomes the text 77 followed by 本, and provinceCount is not checked.
        BackendHelper.await(() -> "77本".equals(total.getText().toString()));
        ListView lv = list(a, R.id.new_listView);
        // The reply has one item, yet the adapter must hold at least two rows: position 0 is a row
        // that is not a norm, and the item from the reply sits at position 1.
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2);
        lv.performItemClick(null, 0, 0);
        // Clicking position 0 starts no screen and shows the empty-data toast instead.
        assertEquals("数据不能为空", BackendHelper.toast());
        lv.performItemClick(null, 1, 1);
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // intents started after this one.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), open.getComponent().getClassName());
        // pid 61 is taken straight from the first reply item, and the infoActivity extra carries
        // the name NormParticularsActivity.
        assertEquals("61", open.getStringExtra("pid"));
        assertEquals("NormParticularsActivity", open.getStringExtra("infoActivity"));

        a.findViewById(R.id.my_layout).performClick();
        Intent my = shadowOf(a).getNextStartedActivity();
        assertEquals(MyNormActivity.class.getName(), my.getComponent().getClassName());
        // The hub is built from the intent the norm list started, so it receives exactly the
        // extras a real navigation passes.
        MyNormActivity hub = Robolectric.buildActivity(MyNormActivity.class, my).setup().get();
        hub.findViewById(R.id.my_collect).performClick();
        Intent collect = shadowOf(hub).getNextStartedActivity();
        assertEquals(CollectNormActivity.class.getName(), collect.getComponent().getClassName());
        Robolectric.buildActivity(CollectNormActivity.class, collect).setup();
        // Only the request parameter is checked: no reply is registered for the collection list,
        // so its rows are not asserted.
        assertEquals("4", BackendHelper.request("/phone_mycollectionq").param("collectionq.type"));

        // Registered before the click so the reply is in place when the footprint screen later
        // sends its delayed request.
        BackendHelper.answer("https://www.sample-host.example/app/phone_myfoot", "{\"flist\":[{\"pid\":\"62\",\"pnum\":\"N2\",\"pname\":\"样板二\"}]}");
        hub.findViewById(R.id.my_footprint).performClick();
        Intent foot = shadowOf(hub).getNextStartedActivity();
        assertEquals(FootprintNormActivity.class.getName(), foot.getComponent().getClassName());
        FootprintNormActivity footprints = Robolectric.buildActivity(FootprintNormActivity.class, foot).setup().get();
        // Moving the main looper clock on by 1200 ms covers the 200 ms plus 1 s delay, so the
        // first refresh has been sent before its request is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // the first refresh starts after 0.2 s + 1 s
        assertEquals("4", BackendHelper.request("/phone_myfoot").param("footprint.type"));
        ListView rows = list(footprints, R.id.norm_listView);
        // One footprint item gives two rows, the same layout as above: the item from the reply is
        // at position 1.
        BackendHelper.await(() -> rows.getAdapter().getCount() == 2);
        rows.performItemClick(null, 1, 1);
        Intent norm = shadowOf(footprints).getNextStartedActivity();
        assertEquals(NormParticularsActivity.class.getName(), norm.getComponent().getClassName());
        assertEquals("62", norm.getStringExtra("pid"));
    }

    @Test
    public void a09_10_searchNormsBySpecialty() {
        String s = "http://www.enquiry-service.example/api/";
        // The filter-source reply holds one area, one major with mid 5 and one slist entry; the
        // major is what the specialty popup lists below.
        BackendHelper.answer(s + "phone_majorlistBypicture", "{\"arlist\":[{\"areaid\":1,\"areaname\":\"北京\"}],\"mlist\":[{\"mid\":5,\"name\":\"电气\"}],\"slist\":[\"2018\"]}");
        BackendHelper.answer(s + "phone_searchPicturelist", "{\"plist\":[{\"pid\":\"63\",\"pnum\":\"N3\",\"pname\":\"电气样板\"}]}");
        NormSearchActivity a = Robolectric.buildActivity(NormSearchActivity.class).setup().get();
        // The result is not used; settle() right after lets the filter reply land before the
        // empty-search checks run.
        BackendHelper.request("/phone_majorlistBypicture");
        BackendHelper.settle();
        // Both empty-search refusals are checked first, and the returned field is reused for the
        // real query.
        EditText edit = emptySearchIsRefused(a);

        edit.setText("电");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed text is sent unchanged as the key parameter.
        assertEquals("电", BackendHelper.request("/phone_searchPicturelist").param("key"));
        BackendHelper.settle();
        // Clearing the recorded requests means the lookup of phone_searchPicturelist below can
        // only match the search sent by choosing a major, not the keyword search already made.
        backend.Backend.requests().clear();
        a.findViewById(R.id.ll_specialty).performClick();
        // The specialty click opens a popup window, and its list holds the majors from the reply,
        // so position 0 is the major with mid 5.
        ListView majors = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.data_list_size);
        majors.performItemClick(null, 0, 0);
        // Choosing the major resends the search with mid 5 and writes the major's name into the
        // specialty field.
        assertEquals("5", BackendHelper.request("/phone_searchPicturelist").param("mid"));
        assertEquals("电气", text(a, R.id.tv_specialty));
        ListView lv = list(a, R.id.pt_listView);
        // Again one result yields two rows, and the result sits at position 1.
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("63", open.getStringExtra("pid"));
        assertEquals("NormParticularsActivity", open.getStringExtra("infoActivity"));
    }

    /** Searching with nothing typed, by the keyboard and by the search button, is refused with a hint; returns the field. */
    static EditText emptySearchIsRefused(Activity a) {
        EditText edit = a.findViewById(R.id.edt_search);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        // nextToast is called between the two checks, so the second assertion concerns the toast
        // raised by the button click.
        BackendHelper.nextToast();
        // With the field still empty, tv_cancel acts as the search button and gives a hint that
        // differs from the keyboard one.
        a.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请输入搜索内容", BackendHelper.toast());
        return edit;
    }
}
