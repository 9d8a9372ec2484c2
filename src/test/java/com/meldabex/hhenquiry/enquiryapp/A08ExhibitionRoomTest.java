/*
 * Covers ExhibitionRoomActivity, the list of halls the logged-in user founded, and the detail,
 * statistics, introduction, image pager and review screens reached from a row. setUp logs in user
 * 77 and supplies one full hall record. start builds the screen and advances the main looper 300
 * ms before the list request is read. The first test walks from a row to each follow-on screen,
 * including the member gate on reviews. The other two pin down when pulling up at the end asks for
 * another page.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibRoomSonActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionRoomActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FirmContdActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FlowStatisticsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZtEvaluateActivity;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.next;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A08-12: manage my own exhibition halls (展厅管理, from 我的). */
@RunWith(RobolectricTestRunner.class)
public class A08ExhibitionRoomTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        A08SupplierInfoTest.reset();
        // The same user id is later sent as the hall founder filter.
        BackendHelper.login(app, "77", "0", "1");
        // One hall with audit flag 1; itemimg lists its product images separated by commas.
        BackendHelper.answer("http://enquiry.example/api/phone_myHalllist", "{\"halllist\":[{\"hid\":5,\"hname\":\"海螺展厅\","
                + "\"hbrand\":\"海螺\",\"haudit\":1,\"hlogo\":\"/l.png\",\"headpicture\":\"/h.jpg\",\"baranprise\":\"企业\","
                + "\"dealer\":\"经销商介绍\",\"item\":\"产品\",\"itemimg\":\"/a.jpg,/b.jpg\",\"performance\":\"业绩\",\"img\":\"/c.jpg\","
                + "\"dealregion\":\"浙江\",\"dealname\":\"王五\",\"dealtel\":\"0571-1\",\"dealemail\":\"e@x.example\","
                + "\"dealaddress\":\"杭州市西湖区\"}]}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    private ExhibitionRoomActivity start() {
        ExhibitionRoomActivity a = Robolectric.buildActivity(ExhibitionRoomActivity.class,
                new Intent(app, ExhibitionRoomActivity.class)).setup().get();
        // Runs main-looper tasks due within 300 ms, so anything the screen posts with a shorter
        // delay has run before the tests look for its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a;
    }

    @Test
    public void a08_12_myHallsDetailAndStatistics() {
        ExhibitionRoomActivity a = start();
        backend.Backend.Request q = BackendHelper.request("/phone_myHalllist");
        // The user id is sent as hallq.hfounder, together with the first page number and the
        // ANDROID flag.
        assertEquals("77", q.param("hallq.hfounder"));
        assertEquals("1", q.param("startNo"));
        assertEquals("ANDROID", q.param("flag"));
        BackendHelper.settle();
        assertEquals("展厅管理", text(a.findViewById(R.id.text_title), R.id.text_title));
        ListView halls = list(a, R.id.ptrlv_listView);
        // Index 1 because index 0 is taken by the list's header; audit value 1 shows as 通过.
        View row = halls.getAdapter().getView(1, null, halls);
        assertEquals("通过", text(row, R.id.tv_exh_state));
        row.findViewById(R.id.btn_look_flow).performClick();
        // The row's flow button starts FlowStatisticsActivity, which is built here from that
        // intent to check it shows the hall name.
        FlowStatisticsActivity flow = Robolectric.buildActivity(FlowStatisticsActivity.class, next(FlowStatisticsActivity.class)).setup().get();
        assertEquals("流量统计", text(flow.findViewById(R.id.text_title), R.id.text_title));
        assertEquals("海螺展厅", text(flow.findViewById(R.id.tv_flow_name), R.id.tv_flow_name));

        halls.performItemClick(row, 1, 0);
        ExhibRoomSonActivity son = Robolectric.buildActivity(ExhibRoomSonActivity.class, next(ExhibRoomSonActivity.class)).setup().get();
        // The detail title is the hall name with 展厅 appended.
        assertEquals("海螺展厅展厅", text(son.findViewById(R.id.text_title), R.id.text_title));
        assertEquals("经销商介绍", text(son.findViewById(R.id.tv_gysje), R.id.tv_gysje));
        // The address is split after 市 into a city part and the remainder.
        assertEquals("杭州市", text(son.findViewById(R.id.tv_dan_address), R.id.tv_dan_address));
        assertEquals("西湖区", text(son.findViewById(R.id.tv_dan_address_xx), R.id.tv_dan_address_xx));
        click(son.findViewById(R.id.tv_gysje));
        FirmContdActivity firm = Robolectric.buildActivity(FirmContdActivity.class, next(FirmContdActivity.class)).setup().get();
        assertEquals("供应商简介", text(firm.findViewById(R.id.text_title), R.id.text_title));
        ((GridView) son.findViewById(R.id.gv_view_product)).performItemClick(null, 1, 1);
        // Grid position 1 opens the pager at index 1, where the second itemimg entry appears
        // prefixed with the showroom base.
        Intent pager = next(ImagePagerActivity.class);
        assertEquals(1, pager.getIntExtra("image_index", 0));
        assertEquals("http://www.showroom.example/app/b.jpg", pager.getStringArrayListExtra("image_urls").get(1));
        click(son.findViewById(R.id.ll_ckpl));
        assertEquals(5, next(ZtEvaluateActivity.class).getIntExtra("hid", 0));

        // Logging in again with 3 as the last value turns the review link into the fill-in-profile
        // prompt; confirming it opens UserActivity with the wiatfor extra.
        BackendHelper.login(app, "77", "0", "3");
        click(son.findViewById(R.id.ll_ckpl));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("完善资料后再送14天信息价查看会员哦！", text(ask.getWindow().getDecorView(), R.id.text_message));
        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals("wiatFor", next(UserActivity.class).getStringExtra("wiatfor"));
    }

    @Test
    public void a08_12_pullUpFetchesOnlyPageTwo() {
        ExhibitionRoomActivity a = start();
        BackendHelper.request("/phone_myHalllist");
        BackendHelper.settle();
        // Resets the backend so the lookup below finds only the request made by the pull.
        BackendHelper.reset();
        PullToRefreshListView list = a.findViewById(R.id.ptrlv_listView);
        // In PULL_FROM_END mode, setRefreshing acts as a pull-up and asks for the next page.
        list.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setRefreshing(true);
        assertEquals("2", BackendHelper.request("/phone_myHalllist").param("startNo"));
        BackendHelper.settle();
        // After page 2 has been requested and settled, another pull toasts search_bottom_info
        // instead of asking for page 3.
        list.setRefreshing(true);
        assertEquals(app.getString(R.string.search_bottom_info), toast());
    }

    @Test
    public void a08_12_fullPagesKeepLoadingPageThree() {
        // Builds ten hall objects, with hids 10 to 19, separated by commas, so every reply is a
        // full page.
        StringBuilder halls = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            halls.append(i == 0 ? "" : ",").append("{\"hid\":").append(10 + i).append(",\"hname\":\"展厅").append(i).append("\"}");
        }
        BackendHelper.answer("http://enquiry.example/api/phone_myHalllist", "{\"halllist\":[" + halls + "]}");
        ExhibitionRoomActivity a = start();
        BackendHelper.request("/phone_myHalllist");
        BackendHelper.settle();
        PullToRefreshListView list = a.findViewById(R.id.ptrlv_listView);
        list.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setRefreshing(true);
        assertEquals("2", BackendHelper.request("/phone_myHalllist").param("startNo"));
        BackendHelper.settle();
        // With ten halls in each reply, each pull asks for the next page: 2 and then 3.
        list.setRefreshing(true);
        assertEquals("3", BackendHelper.request("/phone_myHalllist").param("startNo"));
    }
}
