/*
 * Covers the hall-forwarding reward screen: the reward list, the switch to the user's own ranking,
 * the rules tab with its image pager, and the separate rules screen. Tests register answers for
 * the endpoints under HOST and for the countdown URL before start(), which only builds the
 * activity. Each test then looks up the request it expects and settles so the answer reaches the
 * views. Requests are made in the session that setUp logs in, and the after-hook settles leftovers
 * so no answer leaks into the next test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.activity.AwardRuleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierAwardActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.row;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.scrollToEnd;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A08-3: hall-forwarding rewards, my ranking and the activity rules. */
@RunWith(RobolectricTestRunner.class)
public class A08SupplierAwardTest {
    private static final String HOST = "https://www.service.example/info-admin/hallForward/";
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
     * Unlike the other start helpers this one neither waits for nor settles the first request, so
     * a test can inspect that request before its answer is applied.
     */
    private SupplierAwardActivity start() {
        return Robolectric.buildActivity(SupplierAwardActivity.class, new Intent(app, SupplierAwardActivity.class)).setup().get();
    }

    @Test
    public void a08_3_rewardsRankingAndRules() {
        BackendHelper.answer(HOST + "queryAwardRecordList", "{\"code\":200,\"data\":{\"total\":1,\"list\":"
                + "[{\"createTime\":\"2024-05-01\",\"phone\":\"138****0001\",\"ranking\":3,\"awardReadCount\":40,\"award\":12}]}}");
        BackendHelper.answer(HOST + "myRanking", "{\"code\":200,\"data\":{\"total\":1,\"list\":"
                + "[{\"createTime\":\"2024-05-02\",\"phone\":\"138****0002\",\"ranking\":7,\"awardReadCount\":9,\"award\":0}]}}");
        BackendHelper.answer(ApiUrlInfo.ADMIN_COUNTDOWN, "{\"code\":200,\"data\":{\"activityUrl\":\"https://img.example/rule.png\"}}");
        SupplierAwardActivity a = start();
        // Checked before settling: page 1 of 20 rows, and the Authorization header matching the
        // session opened in setUp.
        backend.Backend.Request first = BackendHelper.request("/queryAwardRecordList");
        assertEquals("1", first.param("page"));
        assertEquals("20", first.param("size"));
        assertEquals("token-77", first.headers.get("Authorization"));
        BackendHelper.settle();
        RecyclerView list = a.findViewById(R.id.recycler_msg);
        View r = row(list, 0);
        assertEquals("138****0001", text(r, R.id.tv_phone));
        // The award amount 12 is shown with a leading plus sign.
        assertEquals("+12", text(r, R.id.tv_money));

        // The my-record tab loads myRanking into the same RecyclerView; its header cell changes,
        // and the tv_phone cell then holds the ranking (7) rather than a phone number.
        click(a.findViewById(R.id.ll_my_record));
        BackendHelper.request("/myRanking");
        BackendHelper.settle();
        assertEquals("排名", text(a.getWindow().getDecorView(), R.id.tv_type_name));
        assertEquals("7", text(row(list, 0), R.id.tv_phone));

        click(a.findViewById(R.id.ll_activity_rule));
        // The rule image opens a pager whose image_urls list holds only the activityUrl from the
        // countdown answer; String.valueOf prints that ArrayList in brackets.
        click(a.findViewById(R.id.iv_rule));
        Intent pager = shadowOf(app).getNextStartedActivity();
        assertEquals("[https://img.example/rule.png]", String.valueOf(pager.getStringArrayListExtra("image_urls")));

        click(a.findViewById(R.id.text_menu));
        Intent rule = shadowOf(app).getNextStartedActivity();
        assertEquals(AwardRuleActivity.class.getName(), rule.getComponent().getClassName());
        // The rules screen is built from the very intent the menu tap produced, and it fetches the
        // countdown with the same session header.
        AwardRuleActivity r2 = Robolectric.buildActivity(AwardRuleActivity.class, rule).setup().get();
        assertEquals("活动规则", text(r2.getWindow().getDecorView(), R.id.text_title));
        assertEquals("token-77", BackendHelper.request("/hallForward/countDown").headers.get("Authorization"));
    }

    @Test
    public void a08_3_refusedNextPageIsAskedForAgain() {
        // A total of 21 against pages of 20 means that after page 1 a second page remains, which
        // makes scrolling to the end ask for more.
        BackendHelper.answer(HOST + "queryAwardRecordList", "{\"code\":200,\"data\":{\"total\":21,\"list\":"
                + "[{\"createTime\":\"2024-05-01\",\"phone\":\"138****0001\",\"ranking\":3,\"awardReadCount\":40,\"award\":12}]}}");
        SupplierAwardActivity a = start();
        BackendHelper.request("/queryAwardRecordList");
        BackendHelper.settle();
        RecyclerView list = a.findViewById(R.id.recycler_msg);
        BackendHelper.answer(HOST + "queryAwardRecordList", "{\"code\":500,\"message\":\"服务繁忙\"}");
        scrollToEnd(list);
        // Page 2 is answered with code 500, so the screen must toast that answer's message.
        assertEquals("2", BackendHelper.request("/queryAwardRecordList").param("page"));
        BackendHelper.await(() -> "服务繁忙".equals(toast()));
        // Only the recorded requests are cleared, so the lookup below can find just the request
        // made by the second scroll.
        backend.Backend.requests().clear();
        scrollToEnd(list);
        // After the failure the test requires page 2 to be asked for again, not page 3, so a
        // refused page must not advance the page counter.
        assertEquals("2", BackendHelper.request("/queryAwardRecordList").param("page"));
    }

    @Test
    public void a08_3_noRewardsAndServerError() {
        // An empty reward list must toast the no-record text and hide the whole swipe_refresh
        // area; a failing myRanking answer is reported by its message after the tab tap.
        BackendHelper.answer(HOST + "queryAwardRecordList", "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}");
        BackendHelper.answer(HOST + "myRanking", "{\"code\":500,\"message\":\"活动未开始\"}");
        SupplierAwardActivity a = start();
        BackendHelper.await(() -> "暂无奖励记录!".equals(toast()));
        assertEquals(View.GONE, a.findViewById(R.id.swipe_refresh).getVisibility());

        click(a.findViewById(R.id.ll_my_record));
        BackendHelper.await(() -> "活动未开始".equals(toast()));
    }
}
