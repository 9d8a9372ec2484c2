/*
 * Robolectric tests that drive the feedback, price-reminder, system-message, message-tab and
 * agreement/lottery screens against canned backend answers. Most tests log a user in through
 * BackendHelper, register JSON answers for the URLs the screen will call, build the activity, wait
 * for the UI to show the answer, and then read back the parameters the screen sent with
 * BackendHelper.request. setUp clears the stubs and the static lottery-login flag so no state
 * carries over between tests, and teardown settles outstanding requests. tapItem lays out a
 * RecyclerView so that a row's view holder exists before it is clicked, and returns the activity
 * that the click started.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FeedbackActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PtFeekActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ReadAgreementActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemMsgActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TransactionInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.A02LoginTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, system messages and the legal texts (A02-13 … A02-15). */
@RunWith(RobolectricTestRunner.class)
public class A02MessageTest {
    /**
     * Host for the feedback endpoints in plain feedback mode. The price-reminder mode of the same
     * activity is stubbed under HINT instead, with the same endpoint names.
     */
    private static final String FEED = "http://www.enquiry.example/api/";
    private static final String HINT = "http://www.api.example/hhxj/";
    /**
     * Robolectric's application context. It is used for the logins and for building the intents
     * that start each screen.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Drops the stubbed answers and recorded requests left by an earlier test, so request()
        // lookups only see this test's traffic.
        BackendHelper.reset();
        // The flag is static and a02_15 expects it to become 3 after the login prompt. Zeroing it
        // here keeps a value left by an earlier test from satisfying that assertion.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Plain feedback flow. One stubbed entry gives the list a count of one and shows its reply. An
     * empty submit is refused with a toast before any request. A successful send clears the box
     * and reloads the list. A failed send keeps the typed text.
     */
    @Test
    public void a02_13_sendFeedbackAndReadReplies() {
        // The first argument becomes the user id, which later shows up as userid and
        // feedback.createuser in the requests.
        BackendHelper.login(c, "7", "0", "1");
        BackendHelper.answer(FEED + "phone_myfeedback", "{\"flist\":[{\"uid\":1,\"content\":\"建议一\",\"createdate\":\"2024-01-02T10:00:00\","
                + "\"feedbackanswerlist\":[{\"content\":\"已收到\",\"createdate\":\"2024-01-03T10:00:00\"}]}]}");
        BackendHelper.answer(FEED + "phone_addFeedback", "{\"result\":true}");
        Activity a = Robolectric.buildActivity(FeedbackActicity.class).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals("意见反馈", text(v, R.id.text_title));
        // The list arrives asynchronously, so the test waits for the counter. The single flist
        // entry gives "1条".
        BackendHelper.await(() -> "1条".equals(text(v, R.id.tv_num)));
        assertEquals("7", BackendHelper.request("phone_modifyMessage").param("userid"));
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.rv_comment_list)).getAdapter().getItemCount());
        // Despite its id, clicking this button submits the feedback. With an empty field it only
        // shows the prompt toast.
        click(v, R.id.btn_exit_login);
        assertEquals("请输入反馈内容", toast());
        ((EditText) v.findViewById(R.id.et_suggest)).setText("希望增加导出");
        // phone_addFeedback is answered again right after the reset, so the submit below has an
        // answer, and only requests made from here on are recorded.
        BackendHelper.reset();
        BackendHelper.answer(FEED + "phone_addFeedback", "{\"result\":true}");
        click(v, R.id.btn_exit_login);
        // A successful submit also fetches phone_myfeedback again. This line only checks that the
        // fetch was sent.
        BackendHelper.request("phone_myfeedback");
        assertEquals("希望增加导出", BackendHelper.request("phone_addFeedback").param("feedback.content"));
        assertEquals("7", BackendHelper.request("phone_addFeedback").param("feedback.createuser"));
        assertEquals("", text(v, R.id.et_suggest));
        // The next submit is answered with result false. That should produce the failure toast and
        // leave the field untouched.
        BackendHelper.answer(FEED + "phone_addFeedback", "{\"result\":false}");
        ((EditText) v.findViewById(R.id.et_suggest)).setText("再提一条");
        click(v, R.id.btn_exit_login);
        BackendHelper.await(() -> "意见反馈失败".equals(toast()));
        assertEquals("再提一条", text(v, R.id.et_suggest));
    }

    /**
     * The "msgPrice" extra switches FeedbackActicity into reminder-message mode, which has its own
     * title, list and send button. A reply goes to the last message in the thread. The second half
     * checks the H5 feedback page and its JavaScript bridge.
     */
    @Test
    public void a02_13_priceNotesAndWebFeedback() throws Exception {
        BackendHelper.login(c, "7", "0", "1");
        BackendHelper.answer(HINT + "phone_myfeedback", "{\"flist\":[{\"uid\":41,\"content\":\"价格有误\"},{\"uid\":42,\"content\":\"已更正\"}]}");
        BackendHelper.answer(HINT + "phone_addFeedback", "{\"result\":false}");
        Intent start = new Intent(c, FeedbackActicity.class).putExtra("msgPrice", "msgPrice");
        Activity a = Robolectric.buildActivity(FeedbackActicity.class, start).setup().get();
        View v = a.getWindow().getDecorView();
        assertEquals("提醒消息", text(v, R.id.text_title));
        BackendHelper.await(() -> ((ListView) v.findViewById(R.id.lv_hint_msg)).getAdapter() != null);
        // In reminder mode the list request is filtered with small_type 10, and the screen also
        // sends phone_modifyFeedBack with the user id.
        assertEquals("10", BackendHelper.request("phone_myfeedback").param("feedback.small_type"));
        assertEquals("7", BackendHelper.request("phone_modifyFeedBack").param("feedback.createuser"));
        click(v, R.id.btn_send_msg);
        assertEquals("请输入内容！", toast());
        ((EditText) v.findViewById(R.id.et_hint_msg)).setText("还是不对");
        click(v, R.id.btn_send_msg);
        BackendHelper.await(() -> "发送失败".equals(toast()));
        // The reply carries uid 42, the last of the two stubbed entries (41, 42), and msgtype 2.
        assertEquals("42", BackendHelper.request("phone_addFeedback").param("feedback.uid"));
        assertEquals("2", BackendHelper.request("phone_addFeedback").param("feedback.msgtype"));
        // text_menu switches to plain feedback mode. The menu label then shows the mode that was
        // left.
        click(v, R.id.text_menu);
        assertEquals("意见反馈", text(v, R.id.text_title));
        assertEquals("提醒消息", text(v, R.id.text_menu));

        Activity pt = Robolectric.buildActivity(PtFeekActivity.class).setup().get();
        WebView web = pt.findViewById(R.id.wv_view);
        assertEquals("https://h5.app.example/feedback", shadowOf(web).getLastLoadedUrl());
        // This is the object the activity registered under the name "PtFeekActivity". The test
        // calls it directly, as page script would.
        PtFeekActivity bridge = (PtFeekActivity) shadowOf(web).getJavascriptInterface("PtFeekActivity");
        assertEquals("7", bridge.sendUid());
        bridge.changeTitle("{\"title\":\"我的反馈\",\"showRight\":\"1\"}");
        // The new title only appears after the main looper runs, so changeTitle does not touch the
        // view synchronously.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的反馈", text(pt.getWindow().getDecorView(), R.id.text_title));
        // Because showRight was "1", the menu is active. Clicking it calls save() in the page
        // through loadUrl.
        click(pt.getWindow().getDecorView(), R.id.text_menu);
        assertEquals("javascript:save()", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * System messages. Two messages are listed, and tapping one opens its details and marks it
     * read. The menu marks everything read and reloads from the first page. A long press deletes a
     * message after confirmation.
     */
    @Test
    public void a02_14_systemMessagesListDetailsAndRead() {
        String host = "http://www.enquiry-service.example/hhxj/";
        BackendHelper.login(c, "7", "0", "1");
        BackendHelper.answer(host + "phone_messagelist", "{\"mlist\":[{\"messageid\":5,\"createdate\":\"2024-01-02T10:00:00\",\"content\":\"系统通知\",\"islook\":0},"
                + "{\"messageid\":6,\"createdate\":\"2024-01-03T11:00:00\",\"content\":\"第二条\",\"islook\":1}]}");
        BackendHelper.answer(host + "phone_modifyMessageType", "{\"result\":true}");
        Activity a = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        // Advances the main looper by 300 ms so any delayed start-up work has run before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ListView list = list(a, R.id.lv_system_msg);
        // The adapter count includes header views, so they are subtracted before comparing with
        // the two mlist entries.
        BackendHelper.await(() -> list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() == 2);
        assertEquals("7", BackendHelper.request("phone_messagelist").param("message.receiver"));
        // Position 1 is the first message (messageid 5), because the header view takes position 0
        // in the wrapped adapter.
        View row = list.getAdapter().getView(1, null, list);
        // The ISO timestamp "2024-01-02T10:00:00" is shown with a space in place of the "T".
        assertEquals("2024-01-02 10:00:00", text(row, R.id.tv_msg_time));
        row.findViewById(R.id.swipelayout).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(SystemDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity d = Robolectric.buildActivity(SystemDetailsActivity.class, details).setup().get();
        assertEquals("2024-01-02 10:00:00", text(d.getWindow().getDecorView(), R.id.tv_time_sys));
        assertEquals("系统通知", text(d.getWindow().getDecorView(), R.id.tv_cont_sys));
        // Opening the details marks message 5 read through phone_updmessage.
        assertEquals("5", BackendHelper.request("phone_updmessage").param("message.messageid"));
        BackendHelper.reset();
        BackendHelper.answer(host + "phone_modifyMessageType", "{\"result\":true}");
        // Marking all read sends phone_modifyMessageType with the user id, then reloads the list
        // starting at startNo 1.
        click(a.getWindow().getDecorView(), R.id.text_menu);
        assertEquals("7", BackendHelper.request("phone_modifyMessageType").param("userid"));
        assertEquals("1", BackendHelper.request("phone_messagelist").param("startNo"));
        // Position 2 is messageid 6. A long press asks for confirmation before phone_deleteMessage
        // is sent.
        list.getAdapter().getView(2, null, list).findViewById(R.id.swipelayout).performLongClick();
        assertEquals("您确定要删除吗？", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("6", BackendHelper.request("phone_deleteMessage").param("message.messageid"));
        assertEquals(1, list.getCount() - list.getHeaderViewsCount());
    }

    /**
     * The message tab in the main screen routes by message type. Type 2 opens
     * SystemDetailsActivity, type 29 opens TransactionInfoActivity with relateId, and type 5 opens
     * FeedbackActicity. Reading a message refreshes the unread badge.
     */
    @Test
    public void a02_14_messageTabRoutesByType() {
        String quotes = "https://www.quotes.example/";
        BackendHelper.login(c, "7", "0", "1");
        BackendHelper.answer(quotes + "info-admin/v1/message/getUnReadMessage", "{\"data\":{\"total\":3,\"list\":["
                + "{\"messageid\":1,\"type\":2,\"title\":\"通知\",\"content\":\"维护公告\",\"createdate\":\"2024-01-02T10:00:00\"},"
                + "{\"messageid\":2,\"type\":29,\"relateId\":88,\"title\":\"会员开通\",\"createdate\":\"2024-01-02T10:00:00\"},"
                + "{\"messageid\":3,\"type\":5,\"title\":\"反馈回复\",\"createdate\":\"2024-01-02T10:00:00\"}]}}");
        BackendHelper.answer("http://enquiry.example/hhxj/hhzjPay_getVipById", "{\"stateName\":\"已支付\",\"payName\":\"微信\","
                + "\"payTime\":\"2024-01-02T10:00:00\",\"payNo\":\"P001\",\"money\":\"98\"}");
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.easy_navigation_bar);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment offer = main.getSupportFragmentManager().findFragmentByTag("offer");
        RecyclerView rv = offer.getView().findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> rv.getAdapter().getItemCount() >= 3);
        assertEquals("7", BackendHelper.request("getUnReadMessage").param("userId"));
        // These answers are registered just before the taps, because marking a message read
        // triggers both calls.
        BackendHelper.answer(quotes + "hhxj/phone_updmessage", "{}");
        BackendHelper.answer(quotes + "info-admin/v1/message/getUnReadMessageCount", "{\"code\":200,\"data\":{\"totalCount\":2}}");
        assertEquals(SystemDetailsActivity.class.getName(), tapItem(main, rv, 0).getComponent().getClassName());
        assertEquals("1", BackendHelper.request("phone_updmessage").param("message.messageid"));
        // The badge TextView sits inside the tab item. After the read, it shows totalCount 2 from
        // the count answer.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) bar.getChildAt(1)).getChildAt(3)).getChildAt(0)).getChildAt(1);
        BackendHelper.await(() -> "2".equals(badge.getText().toString()));
        Intent trade = tapItem(main, rv, 1);
        assertEquals(TransactionInfoActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals(88, trade.getIntExtra("relateId", 0));
        assertEquals(FeedbackActicity.class.getName(), tapItem(main, rv, 2).getComponent().getClassName());
        // The transaction screen loads the payment with vid 88, taken from the relateId extra, and
        // shows payTime to the minute.
        Activity t = Robolectric.buildActivity(TransactionInfoActivity.class, trade).setup().get();
        BackendHelper.await(() -> "P001".equals(text(t.getWindow().getDecorView(), R.id.tv_mem_payNo)));
        assertEquals("88", BackendHelper.request("hhzjPay_getVipById").param("vid"));
        assertEquals("会员开通", text(t.getWindow().getDecorView(), R.id.tv_mem_title));
        assertEquals("2024-01-02 10:00", text(t.getWindow().getDecorView(), R.id.tv_mem_payTime));
    }

    /**
     * Each agreement variant of ReadAgreementActivity loads its own title and URL. The
     * GUIDEACTIVITY variant opens a lottery page, which asks a logged-out user to log in. After
     * login, it is reopened with the same extras and no prompt.
     */
    @Test
    public void a02_15_legalTextsAndLotteryLogin() {
        // Each row holds the "privacy" extra (null selects the default), the expected title and
        // the URL the WebView should load.
        String[][] docs = {{null, "用户协议", "http://www.costquery.example/api/phone_showService?agreements.type=3"},
                {"privacy", "隐私政策", "http://www.costquery.example/api/sys_privacyPolicy"},
                {"mbAgreement", "会员服务协议", "https://h5.costquery.example/news/agreement"},
                {"logout", "注销须知", "http://www.costquery.example/api/phone_showService?agreements.type=12"}};
        for (String[] doc : docs) {
            Intent i = new Intent(c, ReadAgreementActivity.class).putExtra("privacy", doc[0]);
            Activity a = Robolectric.buildActivity(ReadAgreementActivity.class, i).setup().get();
            assertEquals(doc[1], text(a.getWindow().getDecorView(), R.id.text_title));
            assertEquals(doc[2], shadowOf((WebView) a.findViewById(R.id.wv_view)).getLastLoadedUrl());
        }
        String draw = "https://h5.costquery.example/lotteryDraw?id=3";
        // No login was made in this test, so opening the lottery page shows the not-logged-in
        // dialog.
        Intent i = new Intent(c, ReadAgreementActivity.class).putExtra("privacy", "GUIDEACTIVITY")
                .putExtra("linkName", "新春抽奖").putExtra("linkUrl", draw);
        Activity a = Robolectric.buildActivity(ReadAgreementActivity.class, i).setup().get();
        assertEquals("新春抽奖", text(a.getWindow().getDecorView(), R.id.text_title));
        assertEquals("暂未登录，请登录后抽奖", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        // Confirming sets MALL_LOTTERY_DRAW_LOGIN to 3, starts NewLoginActivity and sends
        // getRandomScript with shareFeaturesId 38.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(3, ChangeInfo.MALL_LOTTERY_DRAW_LOGIN);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("38", BackendHelper.request("getRandomScript").param("shareFeaturesId"));

        BackendHelper.answer("http://www.enquiry-host.example/hhxj/phone_login", "{\"result\":true,\"loginId\":\"L2\","
                + "\"onlineUser\":{\"userid\":7,\"usertype\":0,\"checks\":1}}");
        Activity l = Robolectric.buildActivity(NewLoginActivity.class, login).setup().get();
        ((EditText) l.findViewById(R.id.et_pwd_phone)).setText("zhangsan");
        ((EditText) l.findViewById(R.id.et_pwd_code)).setText("secret1");
        ((android.widget.CheckBox) l.findViewById(R.id.cb_agre)).setChecked(true);
        click(l.getWindow().getDecorView(), R.id.btn_pwd_login);
        // After a successful login, the login screen finishes and starts ReadAgreementActivity
        // again with the original privacy, linkUrl and linkName extras.
        BackendHelper.await(l::isFinishing);
        Intent back = shadowOf(l).getNextStartedActivity();
        assertEquals(ReadAgreementActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("GUIDEACTIVITY", back.getStringExtra("privacy"));
        assertEquals(draw, back.getStringExtra("linkUrl"));
        assertEquals("新春抽奖", back.getStringExtra("linkName"));
        // The dialog count is taken before reopening. An unchanged count shows that no login
        // prompt appears now that the user is logged in.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = Robolectric.buildActivity(ReadAgreementActivity.class, back).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(draw, shadowOf((WebView) again.findViewById(R.id.wv_view)).getLastLoadedUrl());
        // a link tapped in the page (or a redirect) opens in the same view
        WebView web = again.findViewById(R.id.wv_view);
        String rules = "https://h5.costquery.example/lotteryDraw/rules";
        // WebResourceRequest is an interface, so a dynamic proxy stands in for it. The proxy
        // returns the rules URL for getUrl and null for every other method, which is enough for
        // the client's override check.
        web.getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> "getUrl".equals(m.getName()) ? Uri.parse(rules) : null));
        assertEquals(rules, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Items are only bound after layout. Measuring and laying out the list at 1080x4000 creates
     * holders for the visible positions, otherwise findViewHolderForAdapterPosition returns null.
     * Idling runs the posted click work. getNextStartedActivity returns the started intent and
     * removes it from the shadow's queue.
     */
    private static Intent tapItem(Activity main, RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
