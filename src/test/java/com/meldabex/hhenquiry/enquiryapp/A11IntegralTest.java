/*
 * Robolectric tests for the points centre, the points bill and the feature-share list. setUp
 * starts the app through A11MemberTest.start and saves the static ApiUrlInfo.TOKEN_URL, because
 * the points-centre user lookup overwrites that token; tearDown settles outstanding answers and
 * restores the token. Each test primes answers, builds the activity, looks up the request it sent
 * to check its parameters, settles, and then reads labels or adapter rows. Later pages are opened
 * with the intent returned by next(), so they start with the extras the earlier click put there.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.IntegralActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ParticularsActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.next;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A11IntegralTest {
    /**
     * Prefix shared by the points-centre endpoints; the bill endpoint sits on another host and is
     * written out in full.
     */
    private static final String INT = "https://www.integral-service.example/";
    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = A11MemberTest.start();
        token = ApiUrlInfo.TOKEN_URL;
    }

    @After
    public void tearDown() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
        ApiUrlInfo.TOKEN_URL = token;
    }

    /**
     * Passing null as convertView makes the adapter build a fresh row on each call, so rows can be
     * checked without the ListView laying them out; pos must be below the adapter's count.
     */
    private static View row(ListView list, int pos) {
        return list.getAdapter().getView(pos, null, list);
    }

    @Test
    public void a11_10_pointsCentreAndBill() {
        // The user answer carries 120 points and token T9; both must end up in the points label,
        // the stored integral preference and TOKEN_URL.
        BackendHelper.answer(INT + "api/phone_getUserByUid", "{\"result\":true,\"token\":\"T9\",\"onlineUser\":{\"integral\":\"120\",\"userid\":42,\"checks\":1,\"usertype\":0,\"username\":\"zs\"}}");
        // Two intro items split by type: type 0 goes to lv_app_integral and type 1 to
        // lv_app_integral2, so each list ends up with one row.
        BackendHelper.answer(INT + "api/phone_Integralcontlist", "{\"integralcontlist\":[{\"type\":0,\"titles\":\"每日签到\",\"cont\":\"签到得积分\",\"num\":\"+5\"},"
                + "{\"type\":1,\"titles\":\"上传信息价\",\"cont\":\"PC端上传\",\"num\":\"+10\"}]}");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // The lookup sends the logged-in user's id, 42.
        assertEquals("42", BackendHelper.request("phone_getUserByUid").param("userid"));
        BackendHelper.request("phone_Integralcontlist");
        BackendHelper.settle();
        assertEquals("积分中心", text(a, R.id.text_title));
        // The label is the integral value followed by the points suffix, so 120 becomes 120积分.
        assertEquals("120积分", text(a, R.id.tv_integral));
        assertEquals("120", SpUtils.getSp(app, "integral"));
        assertEquals("T9", ApiUrlInfo.TOKEN_URL);
        ListView app1 = (ListView) a.findViewById(R.id.lv_app_integral);
        assertEquals(1, app1.getAdapter().getCount());
        assertEquals("每日签到", text(row(app1, 0), R.id.tv_title));
        assertEquals("上传信息价", text(row((ListView) a.findViewById(R.id.lv_app_integral2), 0), R.id.tv_title));
        // One bill entry with integralnum 5 and usernum 125; only the type, amount and time are
        // checked below.
        BackendHelper.answer("http://www.server.example/hhxj/phone_Integralloglist", "{\"integrallist\":[{\"type\":\"签到\",\"creatdate\":\"2024-03-01T08:00:00.000+0800\",\"integralnum\":\"5\",\"usernum\":\"125\"}]}");
        click(a, R.id.tv_integral_bill);
        ParticularsActivity p = Robolectric.buildActivity(ParticularsActivity.class, next()).setup().get();
        Backend.Request bill = BackendHelper.request("phone_Integralloglist");
        assertEquals("42", bill.param("creatuser"));
        // Bill paging starts at page 1.
        assertEquals("1", bill.param("startNo"));
        BackendHelper.settle();
        PullToRefreshListView pull = (PullToRefreshListView) p.findViewById(R.id.pull_listView);
        // Position 1 holds the first entry, because the refreshable ListView's adapter puts a
        // header view before the entries.
        View first = row(pull.getRefreshableView(), 1);
        assertEquals("签到", text(first, R.id.tv_expend_details));
        // The amount is shown with a plus sign added to integralnum 5.
        assertEquals("+5", text(first, R.id.tv_expend_integral));
        // The time label keeps only the date-time part and drops the milliseconds and the offset.
        assertEquals("2024-03-01T08:00:00", text(first, R.id.tv_expend_time));
        // Swap in an empty page for the next load, settle anything still pending and clear the
        // log, so the request found after the pull is the one the pull itself sent.
        BackendHelper.answer("http://www.server.example/hhxj/phone_Integralloglist", "{\"integrallist\":[]}");
        BackendHelper.settle();
        Backend.requests().clear();
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing();
        // Pulling from the end asks for the next page, so startNo goes from 1 to 2.
        assertEquals("2", BackendHelper.request("phone_Integralloglist").param("startNo"));
        BackendHelper.settle();
        // An empty next page does not bring up the empty-state footer while earlier entries are
        // still listed.
        assertEquals(View.GONE, p.findViewById(R.id.ll_foot1).getVisibility());
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing();
        // The second pull comes after an empty page and ends with the bottom-of-list toast; idling
        // for three seconds runs whatever the page posted with a delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.search_bottom_info), toast());
    }

    @Test
    public void a11_10_storedPointsAndErrors() {
        // A stored integral of 88 is shown without asking the server.
        SpUtils.setSp(app, "integral", "88");
        // An unparseable intro answer leaves the page with the no-intro toast checked below.
        BackendHelper.answer(INT + "api/phone_Integralcontlist", "oops");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        BackendHelper.request("phone_Integralcontlist");
        BackendHelper.settle();
        assertEquals("88积分", text(a, R.id.tv_integral));
        // Proves that no user lookup was sent: no recorded request path ends with
        // phone_getUserByUid.
        assertEquals(null, BackendHelper.requests().stream().filter(r -> r.path.endsWith("phone_getUserByUid")).findAny().orElse(null));
        assertEquals("暂无积分介绍", toast());
        // An answer without integrallist makes the bill show its empty-state footer ll_foot1.
        BackendHelper.answer("http://www.server.example/hhxj/phone_Integralloglist", "{}");
        ParticularsActivity p = Robolectric.buildActivity(ParticularsActivity.class).setup().get();
        BackendHelper.request("phone_Integralloglist");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_foot1).getVisibility());
    }

    @Test
    public void a11_11_featureShareList() {
        BackendHelper.answer(INT + "api/phone_Integralcontlist", "{\"integralcontlist\":[]}");
        // Two infos, the second with an empty jumpUrl, plus one tool; the empty link is what hides
        // the share button on the second info row.
        BackendHelper.answer(INT + "info-admin/v1/share/features/listByType", "{\"code\":200,\"data\":{\"infos\":["
                + "{\"id\":5,\"name\":\"信息价\",\"script\":\"最新信息价\",\"jumpUrl\":\"https://h5.example/p?year=2024&month=3&areaName=北京\"},"
                + "{\"id\":6,\"name\":\"咨询费\",\"script\":\"算费\",\"jumpUrl\":\"\"}],"
                + "\"tools\":[{\"id\":23,\"name\":\"工具\",\"script\":\"好用\",\"jumpUrl\":\"https://h5.example/t\"}]}}");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        click(a, R.id.ll_function_share);
        // The share list is fetched with the token placed in the Authorization header.
        assertEquals("token-42", BackendHelper.request("share/features/listByType").headers.get("Authorization"));
        BackendHelper.settle();
        ListView infos = (ListView) a.findViewById(R.id.lv_function);
        View first = row(infos, 0);
        assertEquals("信息价", text(first, R.id.tv_title));
        assertEquals("最新信息价", text(first, R.id.tv_context));
        // The row's action button is labelled for one-tap sharing and is visible because this info
        // has a jumpUrl.
        assertEquals("一键分享", text(first, R.id.tv_integral_earn));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_integral_earn).getVisibility());
        assertEquals(View.GONE, row(infos, 1).findViewById(R.id.tv_integral_earn).getVisibility());
        first.findViewById(R.id.tv_integral_earn).performClick();
        View tool = row((ListView) a.findViewById(R.id.lv_function2), 0);
        assertEquals("工具", text(tool, R.id.tv_title));
        tool.findViewById(R.id.tv_integral_earn).performClick();
        // Settling lets the share-script requests triggered by the two share clicks finish before
        // the overlay is checked.
        BackendHelper.settle();
        // After a share click, the share overlay v_function_share is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.v_function_share).getVisibility());
    }

    @Test
    public void a11_10_billWithoutListPullsUpToTheEnd() {
        BackendHelper.answer("http://www.server.example/hhxj/phone_Integralloglist", "{}");
        ParticularsActivity p = Robolectric.buildActivity(ParticularsActivity.class).setup().get();
        BackendHelper.request("phone_Integralloglist");
        BackendHelper.settle();
        PullToRefreshListView pull = (PullToRefreshListView) p.findViewById(R.id.pull_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(); // pull up
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.search_bottom_info), toast());
    }
}
