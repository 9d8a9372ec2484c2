/*
 * Exercises the brand library search screen: the default query, keyword search with its count and
 * summary link, opening results, the notice-type, area and date filters, paging, empty results and
 * server errors. Requests to the list endpoint carry a JSON body, read back by lastQuery(), so
 * filters are checked as JSON fields rather than form parameters. page() builds list replies of a
 * chosen size, and start() opens the screen and settles its first list request. Filters persist
 * across requests, so a later query still carries earlier choices.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandRecommendListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyBrandListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A08-4: search the brand library (行行品牌库) for tenders naming a material or brand. */
@RunWith(RobolectricTestRunner.class)
public class A08BrandLibraryTest {
    private static final String HOST = "https://www.enquiry-service.example/info-reptile/biddingApp/";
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
     * Builds a list reply of rows entries, with pid from 31 upward and pname 项目 plus the index,
     * under the given total; for example, page(25, 20) gives pids 31 to 50 with total 25, which
     * leaves more to load.
     */
    private static String page(int total, int rows) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            list.append(i == 0 ? "" : ",").append("{\"pid\":").append(31 + i).append(",\"pname\":\"项目").append(i)
                    .append("\",\"noticeType\":\"招标公告\",\"areaname\":\"杭州\",\"registerDate\":\"2024-05-01\"}");
        }
        return "{\"code\":200,\"data\":{\"total\":" + total + ",\"list\":[" + list + "]}}";
    }

    private BrandLibraryActivity start() {
        // as the tool router 行行品牌库 starts it
        Intent intent = new Intent(app, BrandLibraryActivity.class).putExtra("sTitle", "品牌库");
        BrandLibraryActivity a = Robolectric.buildActivity(BrandLibraryActivity.class, intent).setup().get();
        BackendHelper.request("/getBiddingProjectBrandLibList");
        BackendHelper.settle();
        return a;
    }

    /**
     * Parses the body of the latest list request as JSON, and throws if that body is not JSON.
     */
    private static JSONObject lastQuery() throws Exception {
        return new JSONObject(BackendHelper.request("/getBiddingProjectBrandLibList").body);
    }

    @Test
    public void a08_4_searchBrandLibraryAndOpenResults() throws Exception {
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", page(1, 1));
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibCount", "{\"code\":200,\"data\":3}");
        BrandLibraryActivity a = start();
        // The title reads 行行品牌库 even though the intent's sTitle is 品牌库.
        assertEquals("行行品牌库", text(a, R.id.text_title));
        JSONObject q = lastQuery();
        // Default query: page 1 of 20, notice type 全部, and no keyWord field at all.
        assertEquals(1, q.getInt("pageNum"));
        assertEquals(20, q.getInt("pageSize"));
        assertEquals("全部", q.getString("noticeType"));
        assertFalse(q.has("keyWord"));
        RecyclerView list = a.findViewById(R.id.recycler_msg);
        assertEquals("项目0", text(row(list, 0), R.id.tv_title));

        // The reset drops logged requests and answers, so both answers are registered again before
        // searching.
        BackendHelper.reset();
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", page(1, 1));
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibCount", "{\"code\":200,\"data\":3}");
        EditText search = a.findViewById(R.id.tv_search);
        search.setText("水泥");
        // The keyboard's search action sends the keyword in both the list and count requests, and
        // then shows the summary link.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("水泥", lastQuery().getString("keyWord"));
        assertEquals("水泥", new JSONObject(BackendHelper.request("/getBiddingProjectBrandLibCount").body).getString("keyWord"));
        BackendHelper.await(() -> a.findViewById(R.id.tv_search_list).getVisibility() == View.VISIBLE);
        assertTrue(text(a, R.id.tv_search_list).startsWith("“水泥”所涉及材料名称或品牌名称汇总列表"));

        click(a.findViewById(R.id.tv_search_list));
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandRecommendListActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("水泥", summary.getStringExtra("keyWord"));

        // Opening a result passes its pid 31 and the current keyword.
        row(list, 0).performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandLibraryInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(31, info.getIntExtra("pid", 0));
        assertEquals("水泥", info.getStringExtra("keyWord"));

        click(a.findViewById(R.id.iv_brand_edit));
        assertEquals(MyBrandListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a08_4_noticeFilterPagingEmptyAndErrors() throws Exception {
        // Twenty rows out of a total of 25 means a second page exists, so scrolling to the end
        // requests pageNum 2.
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", page(25, 20));
        BackendHelper.answer(HOST + "getBiddingNoticeTypeList", "{\"code\":200,\"data\":[\"招标公告\",\"中标公告\"]}");
        BrandLibraryActivity a = start();
        RecyclerView list = a.findViewById(R.id.recycler_msg);
        A08SupplierInfoTest.scrollToEnd(list);
        BackendHelper.await(() -> BackendHelper.requests().stream().anyMatch(r -> r.path.endsWith("/getBiddingProjectBrandLibList")
                && r.body.contains("\"pageNum\":2")));

        // From here on, the list answer is empty.
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", page(0, 0));
        click(a.findViewById(R.id.tv_affiche));
        BackendHelper.request("/getBiddingNoticeTypeList");
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        GridView types = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.grid_name);
        // Picking the second type sets the label and reloads from page 1 with that type; the empty
        // result shows 暂无搜索结果! and hides the refresh layout.
        types.performItemClick(null, 1, 1);
        assertEquals("中标公告", text(a, R.id.tv_affiche));
        BackendHelper.await(() -> "暂无搜索结果!".equals(toast()));
        assertEquals("中标公告", lastQuery().getString("noticeType"));
        assertEquals(1, lastQuery().getInt("pageNum"));
        assertEquals(View.GONE, a.findViewById(R.id.swipe_refresh).getVisibility());

        // The message of a 401 reply is shown as the toast; clearing the search triggers the
        // reload that gets it.
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", "{\"code\":401,\"message\":\"登录已过期\"}");
        click(a.findViewById(R.id.tv_clear_search));
        BackendHelper.await(() -> "登录已过期".equals(toast()));

        // No answer is registered for sharing here, and the share ends in 分享失败.
        click(a.findViewById(R.id.iv_share_award));
        BackendHelper.await(() -> "分享失败".equals(toast()));
    }

    @Test
    public void a08_4_areaAndDateFilters() throws Exception {
        BackendHelper.answer(HOST + "getBiddingProjectBrandLibList", page(1, 1));
        BackendHelper.answer(HOST + "getBiddingAreasList", "{\"code\":200,\"data\":["
                + "{\"areaid\":1,\"areaname\":\"浙江\",\"childList\":[{\"areaid\":11,\"areaname\":\"杭州\"},{\"areaid\":12,\"areaname\":\"宁波\"}]},"
                + "{\"areaid\":2,\"areaname\":\"江苏\",\"childList\":[{\"areaid\":21,\"areaname\":\"南京\"}]}]}");
        BrandLibraryActivity a = start();
        TextView area = a.findViewById(R.id.tv_area);

        click(area);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((ListView) popup.findViewById(R.id.lv_city)).performItemClick(null, 1, 1);
        assertEquals("浙江(1)", area.getText().toString());
        BackendHelper.reset();
        BackendHelper.answer(HOST + "getBiddingAreasList", "{\"code\":200,\"data\":["
                + "{\"areaid\":1,\"areaname\":\"浙江\",\"childList\":[{\"areaid\":11,\"areaname\":\"杭州\"},{\"areaid\":12,\"areaname\":\"宁波\"}]}]}");
        // Finishing sends a new list query whose areaIdList starts with 12.
        popup.findViewById(R.id.tv_finish_area).performClick();
        assertEquals(12, lastQuery().getJSONArray("areaIdList").getInt(0));

        // Reopening builds a new popup yet keeps the label, so the chosen city survives.
        click(area);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow().getContentView() != popup);
        assertEquals("浙江(1)", area.getText().toString());
        shadowOf(app).getLatestPopupWindow().dismiss();

        BackendHelper.reset();
        BackendHelper.answer(HOST + "getBiddingDateTypeList", "{\"code\":200,\"data\":[\"近一周\",\"近一月\"]}");
        click(a.findViewById(R.id.tv_data));
        BackendHelper.request("/getBiddingDateTypeList");
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.grid_time) != null);
        View dates = shadowOf(app).getLatestPopupWindow().getContentView();
        ((GridView) dates.findViewById(R.id.grid_time)).performItemClick(null, 1, 1);
        assertEquals("近一月", text(a, R.id.tv_data));
        dates.findViewById(R.id.tv_finish_time).performClick();
        JSONObject q = lastQuery();
        assertEquals(1, q.getInt("dateType"));
        assertFalse(q.has("startDate"));
        assertEquals(12, q.getJSONArray("areaIdList").getInt(0));
    }
}
