/*
 * Robolectric tests drive the listing-quota screen against canned backend answers and check both
 * the request parameters it sends and what it shows. setUp resets the backend helper and logs in,
 * and every test ends by settling outstanding answers. Answers must be registered before start(),
 * because setup() runs the lifecycle and sends the first list and count requests before it
 * returns. Inside a test, reset is called again before an action so that request(...) finds what
 * that action sent rather than an earlier call to the same path. After a reset the tests register
 * again any answer they still need.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A06-7: 清单定额 library — list, search, area / type filters and a quota's pictures. */
@RunWith(RobolectricTestRunner.class)
public class A06ListingQuotaTest {
    /**
     * Base address that list and filter endpoint names are appended to when registering answers.
     */
    private static final String APP = "https://api.example/app/";
    /**
     * One page holding both entries, since totalCount is 2. The second entry, pid 6, is the one
     * the first test opens.
     */
    private static final String LIST = "{\"totalCount\":2,\"plist\":[{\"pid\":5,\"pname\":\"浙江省房屋建筑与装饰工程预算定额\"},"
            + "{\"pid\":6,\"pname\":\"北京市建设工程计价依据\"}]}";
    /**
     * Application context used to build intents and to reach the shadowed popup windows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Logging in as u6 is what makes the count request carry the Authorization value token-u6
        // checked below.
        BackendHelper.login(app, "u6", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_7_listCountsSearchAndOpenQuota() {
        // Both answers go in before start(), because the first list load and the count request
        // leave during setup().
        BackendHelper.answer(APP + "phone_listingQuotaList", LIST);
        BackendHelper.answer("https://api.example/info-admin/listquota/count", "{\"code\":200,\"data\":{\"provinceCount\":31,\"totalCount\":2650}}");
        ListingQuotaActivity activity = start();
        // The first load asks for page 1 rather than offset 0, with 20 rows, areaId 0 for no area
        // and an empty search. It leaves listingQuotaType out entirely, not empty, while no type
        // is chosen.
        Backend.Request list = BackendHelper.request("/phone_listingQuotaList");
        assertEquals("1", list.param("startNo"));
        assertEquals("20", list.param("pageLength"));
        assertEquals("0", list.param("areaId"));
        assertEquals("", list.param("search"));
        assertNull(list.param("listingQuotaType"));
        assertEquals("3", BackendHelper.request("/listquota/count").param("type"));
        assertEquals("token-u6", BackendHelper.request("/listquota/count").headers.get("Authorization"));
        // Answers land asynchronously, so await polls the label. The totals come back as 2650 and
        // 31 and are shown with the suffixes 本 and 省.
        BackendHelper.await(() -> "2650本".equals(text(activity, R.id.tv_total_data)));
        assertEquals("31省", text(activity, R.id.tv_cover_city_total));

        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_listing_quota);
        // Rows exist only after the list answer arrives and the RecyclerView lays them out, so the
        // test waits for two children.
        BackendHelper.await(() -> recycler.getChildCount() >= 2);
        assertEquals("浙江省房屋建筑与装饰工程预算定额", text(recycler.getChildAt(0), R.id.tv_name));
        // Clicking row 1 (pid 6) first records a view through phone_updPicture with num 1. It then
        // starts the picture screen with pid as a string, the name, an empty pnum and the caller's
        // simple name.
        recycler.getChildAt(1).performClick();
        Backend.Request viewed = BackendHelper.request("/phone_updPicture");
        assertEquals("6", viewed.param("picture.pid"));
        assertEquals("1", viewed.param("picture.num"));
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("6", picture.getStringExtra("pid"));
        assertEquals("北京市建设工程计价依据", picture.getStringExtra("pname"));
        assertEquals("", picture.getStringExtra("pnum"));
        assertEquals("ListingQuotaActivity", picture.getStringExtra("infoActivity"));

        // The answer is registered again after reset, this time empty, so that the search result
        // shows the empty state.
        BackendHelper.reset();
        BackendHelper.answer(APP + "phone_listingQuotaList", "{\"totalCount\":0,\"plist\":[]}");
        ((EditText) activity.findViewById(R.id.edt_search)).setText("  市政  ");
        // tv_cancel is the control that runs the search. The padded text "  市政  " is sent trimmed,
        // and paging restarts at page 1.
        click(activity, R.id.tv_cancel);
        assertEquals("市政", BackendHelper.request("/phone_listingQuotaList").param("search"));
        assertEquals("1", BackendHelper.request("/phone_listingQuotaList").param("startNo"));
        // An empty plist shows the no-result image and leaves the adapter with zero items.
        BackendHelper.await(() -> activity.findViewById(R.id.iv_no_red_bag).getVisibility() == View.VISIBLE);
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void a06_7_areaAndTypeFilters() {
        BackendHelper.answer(APP + "phone_listingQuotaList", LIST);
        // Each record carries both an area (aid, areaname) and a type (listingQuotaType,
        // listingQuotaName), so one endpoint feeds both filter popups.
        BackendHelper.answer(APP + "phone_listingQuotaAreasOrTypes", "{\"plist\":[{\"aid\":2,\"areaname\":\"北京\",\"listingQuotaName\":\"房建\","
                + "\"listingQuotaType\":1},{\"aid\":11,\"areaname\":\"浙江\",\"listingQuotaName\":\"市政\",\"listingQuotaType\":2}]}");
        ListingQuotaActivity activity = start();
        // The screen asks this endpoint twice at start, and settle lets both answers land before
        // the reset below clears the record.
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/phone_listingQuotaAreasOrTypes")).count() == 2);
        BackendHelper.settle();

        BackendHelper.reset();
        BackendHelper.answer(APP + "phone_listingQuotaList", LIST);
        click(activity, R.id.tv_area);
        ListView areas = popupList();
        // Row 1 of the area popup is the record with aid 11. Picking it sets the label and reloads
        // the list with areaId 11.
        assertEquals("浙江省", text(areas.getAdapter().getView(1, null, areas), R.id.tv_area));
        areas.performItemClick(null, 1, 1);
        assertEquals("浙江省", text(activity, R.id.tv_area));
        assertEquals("11", BackendHelper.request("/phone_listingQuotaList").param("areaId"));
        // Row 0 is the record with aid 2, shown as 北京.
        areasPick(activity, 0);
        assertEquals("北京", text(activity, R.id.tv_area));

        BackendHelper.reset();
        click(activity, R.id.tv_type);
        ListView types = popupList();
        // Three rows: a no-limit row at position 0, then the two types from the server.
        assertEquals(3, types.getAdapter().getCount());
        // Row 2 is type 2. The reload keeps areaId 2 from the previous area pick, so the area and
        // type filters combine.
        types.performItemClick(null, 2, 2);
        assertEquals("市政", text(activity, R.id.tv_type));
        Backend.Request typed = BackendHelper.request("/phone_listingQuotaList");
        assertEquals("2", typed.param("listingQuotaType"));
        assertEquals("2", typed.param("areaId"));

        // Row 0 resets the type label to 不限 and again drops listingQuotaType from the request
        // rather than sending a value.
        BackendHelper.settle();
        BackendHelper.reset();
        click(activity, R.id.tv_type);
        popupList().performItemClick(null, 0, 0);
        assertEquals("不限", text(activity, R.id.tv_type));
        assertNull(BackendHelper.request("/phone_listingQuotaList").param("listingQuotaType"));
    }

    @Test
    public void a06_7_scrollToEndLoadsNextPageUntilTotal() {
        // Builds a first page of 20 entries (pids 1 to 20) while totalCount says 25, so exactly
        // one more page should be fetched.
        StringBuilder page = new StringBuilder("{\"totalCount\":25,\"plist\":[");
        for (int i = 1; i <= 20; i++) {
            page.append(i == 1 ? "" : ",").append("{\"pid\":").append(i).append(",\"pname\":\"定额").append(i).append("\"}");
        }
        BackendHelper.answer(APP + "phone_listingQuotaList", page.append("]}").toString());
        ListingQuotaActivity activity = start();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_listing_quota);
        // 21 items for 20 rows: the adapter holds one item beyond the rows.
        BackendHelper.await(() -> recycler.getAdapter().getItemCount() == 21);
        BackendHelper.settle();
        BackendHelper.reset();
        BackendHelper.answer(APP + "phone_listingQuotaList", "{\"totalCount\":25,\"plist\":[{\"pid\":21,\"pname\":\"定额21\"},"
                + "{\"pid\":22,\"pname\":\"定额22\"},{\"pid\":23,\"pname\":\"定额23\"},{\"pid\":24,\"pname\":\"定额24\"},{\"pid\":25,\"pname\":\"定额25\"}]}");
        // Scrolling far past the end and idling the main looper for three seconds lets the smooth
        // scroll finish and the load-more check run.
        recycler.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The next page is asked for as startNo 2, a page number, not the row offset 21.
        assertEquals("2", BackendHelper.request("/phone_listingQuotaList").param("startNo"));
        // 25 rows plus the extra item give 26.
        BackendHelper.await(() -> recycler.getAdapter().getItemCount() == 26);

        BackendHelper.settle();
        BackendHelper.reset();
        // With 25 rows loaded and totalCount 25, a further scroll to the end must send no list
        // request at all.
        recycler.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/phone_listingQuotaList")));
    }

    /**
     * Settles and resets first so that only this pick's request is checked. The asserted areaId 2
     * matches row 0 of the answered list, so the helper fits only that position.
     */
    private void areasPick(Activity activity, int position) {
        BackendHelper.settle();
        BackendHelper.reset();
        click(activity, R.id.tv_area);
        popupList().performItemClick(null, position, position);
        assertEquals("2", BackendHelper.request("/phone_listingQuotaList").param("areaId"));
    }

    /**
     * setup() runs create through resume, so the returned activity has already sent its first
     * requests. sTitle carries the screen title.
     */
    private ListingQuotaActivity start() {
        return Robolectric.buildActivity(ListingQuotaActivity.class,
                new Intent(app, ListingQuotaActivity.class).putExtra("sTitle", "清单定额")).setup().get();
    }

    /**
     * Reads the list from whatever popup window the app showed last, so callers open the popup
     * first.
     */
    private ListView popupList() {
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_listing_area);
    }
}
