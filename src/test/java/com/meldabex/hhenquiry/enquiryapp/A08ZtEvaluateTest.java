/*
 * Checks the booth review screen: it is opened with a hall id, loads that hall's reviews, and
 * fills four counters and a list. Each counter tap reloads the list filtered by level. Answers are
 * registered before the activity is built because the first load is sent during setup.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.ZtEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A08-10: a booth's reviews (评价). */
@RunWith(RobolectricTestRunner.class)
public class A08ZtEvaluateTest {
    private static final String COMMENTS = "http://www.enquiry.example/app/phone_myHallComment";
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

    @Test
    public void a08_10_reviewCountersAndLevelFilter() {
        BackendHelper.answer(COMMENTS, "{\"total\":3,\"a\":2,\"b\":1,\"c\":0,\"clist\":"
                + "[{\"level\":0,\"content\":\"质量很好\",\"createdate\":\"2024-05-01\"},{\"level\":1,\"content\":\"一般\"}]}");
        // The hid extra 5 is sent as hallq.hid; with no filter chosen yet, comment.level is left
        // out of the request.
        ZtEvaluateActivity a = Robolectric.buildActivity(ZtEvaluateActivity.class,
                new Intent(app, ZtEvaluateActivity.class).putExtra("hid", 5)).setup().get();
        backend.Backend.Request q = BackendHelper.request("/phone_myHallComment");
        assertEquals("5", q.param("hallq.hid"));
        assertNull(q.param("comment.level"));
        BackendHelper.settle();
        View root = a.getWindow().getDecorView();
        assertEquals("评价", text(root, R.id.text_title));
        // The counters come from total, a, b and c in turn: 3, 2, 1 and 0.
        assertEquals("全部评价(3)", text(root, R.id.tv_all_review));
        assertEquals("好评(2)", text(root, R.id.tv_good_review));
        assertEquals("中评(1)", text(root, R.id.tv_medium_review));
        assertEquals("差评(0)", text(root, R.id.tv_low_review));
        ListView list = a.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("质量很好", text(list.getAdapter().getView(0, null, list), R.id.tv_content));

        // Reset and answered again, so the medium tap loads only the level 1 row.
        BackendHelper.reset();
        BackendHelper.answer(COMMENTS, "{\"total\":3,\"a\":2,\"b\":1,\"c\":0,\"clist\":[{\"level\":1,\"content\":\"一般\"}]}");
        click(a.findViewById(R.id.tv_medium_review));
        // The medium counter sends comment.level 1, and the list then holds just the one row of
        // that answer.
        assertEquals("1", BackendHelper.request("/phone_myHallComment").param("comment.level"));
        BackendHelper.settle();
        assertEquals(1, list.getAdapter().getCount());
        // A level 1 row shows the medium label in tv_level.
        assertEquals("中评", text(list.getAdapter().getView(0, null, list), R.id.tv_level));

        BackendHelper.reset();
        // No answer is registered after this reset; only the level 2 sent by the low counter is
        // checked.
        click(a.findViewById(R.id.tv_low_review));
        assertEquals("2", BackendHelper.request("/phone_myHallComment").param("comment.level"));
    }
}
