/*
 * Exercises the policy screens under Robolectric: the rules list, the reader that counts reads,
 * records a footprint and toggles a collection, the personal hub and its account gates, the rules
 * search with its specialty filter, the tender search, and the collections list. Each test answers
 * the endpoints it needs, builds the screen, and then checks the recorded request parameters,
 * toasts, dialogs and started intents. The rules list and the search results hold one row ahead of
 * the data, so the rule at data index n is clicked at position n + 1. The link fields in
 * ChangeInfo are statics shared between screens and tests, so setUp clears them before each test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.MyPolicyActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NoticeAearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicySearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.A09NormTest.emptySearchIsRefused;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A09-2 / A09-3: the 政策法规 list, its reader with collect, the 我的 hub, and the search. */
@RunWith(RobolectricTestRunner.class)
public class A09PolicyTest {
    /**
     * The rules list is fetched from its own host, unlike the reader's collection calls, which go
     * to WEB.
     */
    private static final String LIST = "https://www.policy-service.example/hhxj/phone_showRulesList";
    private static final String WEB = "http://www.portal.example/hhxj/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Logs in as u9, the value the collection requests carry as cfounder.
        BackendHelper.login(app, "u9", "0", "1");
        // These statics survive from one test to the next. Left set, they make the reader open the
        // linked policy instead of the one named in its intent.
        ChangeInfo.POLICY_RID_MOBID = "";
        ChangeInfo.POLICY_NUMBER_MOBID = "";
        ChangeInfo.POLICY_NAME_MOBID = "";
        ChangeInfo.POLICY_SEARCH_MOBID = "";
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_2_readPolicyAndCollectIt() {
        BackendHelper.answer(LIST, "{\"rlist\":[{\"rid\":11,\"rulesnumber\":\"GB1\",\"rulesname\":\"甲规\",\"starttime\":\"2020-01-02 10:00\"},"
                + "{\"rid\":12,\"rulesnumber\":\"GB2\",\"rulesname\":\"乙规\"}]}");
        BackendHelper.answer(WEB + "phone_isCollectionq", "{\"result\":false}");
        BackendHelper.answer(WEB + "phone_addCollectionq", "{\"result\":true}");
        BackendHelper.answer(WEB + "phone_delCollectionq", "{\"result\":true}");
        PolicyLawsActivity list = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        // The first load asks for page 1.
        assertEquals("1", BackendHelper.request("/phone_showRulesList").param("startNo"));
        ListView lv = list(list, R.id.hot_listView);
        // Two rules were answered and three items are expected, because the extra row sits at
        // position 0.
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        // Position 2 is the second rule, rid 12, so the intent the click starts names that rule.
        lv.performItemClick(null, 2, 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("rid", 0));
        assertEquals("乙规", open.getStringExtra("rulesname"));

        // Builds the reader from the captured intent, so it reads rid and name exactly as the list
        // passed them.
        PolicyWebActivity web = Robolectric.buildActivity(PolicyWebActivity.class, open).setup().get();
        assertEquals("12", BackendHelper.request("/phone_addRulesReadnum").param("rules.rid"));
        assertEquals("5", BackendHelper.request("/phone_addFootprint").param("footprint.type"));
        assertEquals("u9", BackendHelper.request("/phone_isCollectionq").param("collectionq.cfounder"));
        // Lets the collected-state check finish. It answered false, so the next click adds the
        // rule rather than removing it.
        BackendHelper.settle();
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("12", BackendHelper.request("/phone_addCollectionq").param("collectionq.rid"));
        BackendHelper.await(() -> "收藏成功".equals(BackendHelper.toast()));
        // Moves past the current toast so that the next wait sees the one the removal shows.
        BackendHelper.nextToast();
        // The second click removes the rule, since the first click stored it.
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("u9", BackendHelper.request("/phone_delCollectionq").param("collectionq.cfounder"));
        BackendHelper.await(() -> "取消成功".equals(BackendHelper.toast()));

        // With the user logged in as in setUp, this button opens the hub, and the hub's collect
        // entry leads on to the collection list.
        list.findViewById(R.id.ll_iv_my).performClick();
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(MyPolicyActivity.class.getName(), hub.getComponent().getClassName());
        MyPolicyActivity my = Robolectric.buildActivity(MyPolicyActivity.class, hub).setup().get();
        my.findViewById(R.id.my_collect).performClick();
        assertEquals(PolicyCollectActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a09_3_searchPoliciesByKeywordAndSpecialty() {
        // The search screen's endpoints share a base apart from the list's, so the paths below are
        // matched with the "/app" prefix.
        String s = "https://www.server.example/app/";
        BackendHelper.answer(s + "phone_RulesAndTenderAndTenderfileAread", "{\"list\":[{\"areaid\":0,\"areaname\":\"全国\"}]}");
        BackendHelper.answer(s + "phone_RulesAndTenderAndTenderfileMajor", "{\"list\":[{\"mid\":0,\"name\":\"全部\"},{\"mid\":3,\"name\":\"土建\"}]}");
        BackendHelper.answer(s + "phone_RulesAndTenderAndTenderfileYear", "{\"list\":[\"2020\"]}");
        BackendHelper.answer(s + "phone_showRulesList", "{\"rlist\":[{\"rid\":7,\"rulesnumber\":\"JGJ7\",\"rulesname\":\"桥规\"}]}");
        PolicySearchActivity a = Robolectric.buildActivity(PolicySearchActivity.class).setup().get();
        // emptySearchIsRefused, from A09NormTest, checks that an empty query is turned away and
        // hands back the search field.
        EditText edit = emptySearchIsRefused(a);

        edit.setText("桥");
        // The keyboard's search action sends the typed text as the search parameter.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("桥", BackendHelper.request("/app/phone_showRulesList").param("search"));
        ListView lv = list(a, R.id.pt_listView);
        // The one answered rule plus the leading row gives two items.
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);

        BackendHelper.settle();
        // Clears the log so the mid check reads the request sent by the specialty pick, not the
        // keyword search before it.
        backend.Backend.requests().clear();
        a.findViewById(R.id.ll_specialty).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        ListView majors = pop.getContentView().findViewById(R.id.data_list_size);
        // Position 1 is the second major, mid 3. Picking it refetches the list and shows that
        // major's name in tv_specialty.
        majors.performItemClick(null, 1, 1);
        assertEquals("3", BackendHelper.request("/app/phone_showRulesList").param("mid"));
        assertEquals("土建", text(a, R.id.tv_specialty));
        BackendHelper.await(() -> lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("rid", 0));
        // The reader gets the keyword along with rid 7, the single answered rule at position 1.
        assertEquals("桥", open.getStringExtra("search"));
    }

    @Test
    public void a09_2_sharedLinkOpensItsPolicy() {
        ChangeInfo.POLICY_RID_MOBID = "33"; // as the MobLink scene policiesAndRegulationsT leaves them
        ChangeInfo.POLICY_NUMBER_MOBID = "GB33";
        ChangeInfo.POLICY_NAME_MOBID = "链接法规";
        ChangeInfo.POLICY_SEARCH_MOBID = "桥";
        // Built with no intent, the reader takes rid and search from the statics: rid 33 and "桥"
        // go into both the read count and the page URL.
        PolicyWebActivity web = Robolectric.buildActivity(PolicyWebActivity.class).setup().get();
        assertEquals("33", BackendHelper.request("/phone_addRulesReadnum").param("rules.rid"));
        assertEquals("http://www.portal.example/hhxj/index_showRulesByid?rules.rid=33&search=桥",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_view)).getLastLoadedUrl());
        // The reader empties the rid after use, so a later opening follows its intent again.
        assertEquals("", ChangeInfo.POLICY_RID_MOBID);
    }

    @Test
    public void a09_2_policyListChecksAndAccountGate() {
        // Three answers are tried in turn: an empty body gives a toast, an empty rlist gives the
        // no-results string, and a one-rule list gives two items.
        BackendHelper.answer(LIST, "");
        PolicyLawsActivity a = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        BackendHelper.await(() -> "请求为空".equals(BackendHelper.toast()));
        BackendHelper.answer(LIST, "{\"rlist\":[]}");
        a = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        BackendHelper.await(() -> app.getString(R.string.search_no_info).equals(BackendHelper.toast()));
        // Moves past the no-results toast so the later check reads the toast raised by the click.
        BackendHelper.nextToast();
        BackendHelper.answer(LIST, "{\"rlist\":[{\"rid\":1,\"rulesname\":\"甲\"}]}");
        a = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        ListView lv = list(a, R.id.hot_listView);
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Position 0 holds no rule, so the click only shows the no-data toast.
        lv.performItemClick(null, 0, 0);
        assertEquals("数据不能为空", BackendHelper.toast());

        // While the user is logged in, the stored checks value picks the hub's target: "3" opens
        // NewDataActivity with the wiatfor extra set to "wiatFor", and "0" opens WaitForActivity.
        SpUtils.setSp(app, "checks", "3");
        a.findViewById(R.id.ll_iv_my).performClick();
        Intent data = shadowOf(a).getNextStartedActivity();
        assertEquals(NewDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("wiatFor", data.getStringExtra("wiatfor"));
        SpUtils.setSp(app, "checks", "0");
        BackendHelper.reset();
        a.findViewById(R.id.ll_iv_my).performClick();
        assertEquals(WaitForActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // With the user id emptied, the same button asks for login first, and confirming opens the
        // login screen.
        SpUtils.setSp(app, "userid", "");
        BackendHelper.reset();
        a.findViewById(R.id.ll_iv_my).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("暂未登录,是否登录", text(ask, R.id.text_message));
        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a09_3_noticeSearchByTheKeyboardSendsTheTypedKeyword() {
        NoticeAearchActivity a = Robolectric.buildActivity(NoticeAearchActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.edt_search);
        edit.setText("桥");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Leaves 200 ms of main-looper time for the search request to go out before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("桥", BackendHelper.request("/phone_showTenderList").param("search"));
    }

    @Test
    public void a09_2_collectionsPullUpAfterAFailedFirstLoad() {
        PolicyCollectActivity a = Robolectric.buildActivity(PolicyCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1", BackendHelper.request("/phone_mycollectionq").param("startNo")); // unanswered: fails
        PullToRefreshListView list = a.findViewById(R.id.upload_listView);
        // Pulling from the end asks for page 2 even though page 1 never loaded.
        list.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setRefreshing(true);
        assertEquals("2", BackendHelper.request("/phone_mycollectionq").param("startNo"));
    }

    @Test
    public void a09_2_failedPolicyListRefreshStopsSpinning() {
        BackendHelper.answer(LIST, "{\"rlist\":[{\"rid\":1,\"rulesname\":\"甲\"}]}");
        PolicyLawsActivity a = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        ListView lv = list(a, R.id.hot_listView);
        BackendHelper.await(() -> lv.getAdapter() != null);
        BackendHelper.reset(); // the server no longer answers: the refresh fails
        PullToRefreshListView refresh = a.findViewById(R.id.hot_listView);
        // Starting the refresh shows the header. The idle time lets the request go out, and the
        // lookup below waits until it has been sent before its failure is settled.
        refresh.setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        BackendHelper.request("/phone_showRulesList");
        BackendHelper.settle();
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility()); // the header line
    }

    @Test
    public void a09_2_collectionsPullUpAfterAnAnswerWithoutAList() {
        // This endpoint sits under an /api/ path on the enquiry host, and the answer carries no
        // clist.
        BackendHelper.answer("http://www.enquiry.example/api/phone_mycollectionq", "{}");
        PolicyCollectActivity a = Robolectric.buildActivity(PolicyCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        BackendHelper.request("/phone_mycollectionq"); // answered {}: no clist
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        PullToRefreshListView list = a.findViewById(R.id.upload_listView);
        list.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setRefreshing(true);
        // As after a failed load, a reply without a list still leaves the next pull asking for
        // page 2.
        assertEquals("2", BackendHelper.request("/phone_mycollectionq").param("startNo"));
    }
}
