/*
 * Exercises the 我的关注 screen (SubscribeAttentionActivity) under Robolectric, with canned backend
 * answers registered before the activity is built. One test follows a member from the
 * followed-project list into a detail page, then through the long-press delete dialog. A second
 * test checks that a load with no registered answer leaves the refresh spinner stopped. The last
 * test walks the empty-state button, which leads to membership on the first tab and back to the
 * bidding list on the material tab. Shared bidding state is reset before each test and pending
 * requests are settled after it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeAttentionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-5: 我的关注 — review and prune followed bidding items. */
@RunWith(RobolectricTestRunner.class)
public class A07AttentionTest {
    /**
     * Host prefix for the attention endpoints. The list and delete answers are keyed on it, so a
     * path outside this host gets no canned answer.
     */
    private static final String H = "https://www.service-host.example/info-reptile/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetBiddingState();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_5_followedProjectsOpenAndOneIsRemoved() throws Exception {
        // Marks the user as a bidding member, so the list loads and a row tap opens the detail
        // page instead of a membership prompt.
        SpUtils.setSpint(app, "memberBid", 1);
        // Two followed projects, pid 31 and pid 32, which become rows 0 and 1 of the list.
        BackendHelper.answer(H + "biddingApp/getBiddingProjectList", "{\"code\":200,\"data\":{\"total\":2,\"list\":["
                + "{\"pid\":31,\"pname\":\"地铁工程\",\"state\":1},{\"pid\":32,\"pname\":\"医院工程\",\"state\":2}]}}");
        // The delete call is answered with code 500, so the later toast must carry the server's
        // own message.
        BackendHelper.answer(H + "v2/biddingApp/deleteBiddingProjectUserFocus", "{\"code\":500,\"message\":\"删除失败\"}");
        SubscribeAttentionActivity activity = Robolectric.buildActivity(SubscribeAttentionActivity.class,
                new Intent(app, SubscribeAttentionActivity.class)).setup().get();
        assertEquals("我的关注", text(activity, R.id.text_title));
        // The list request posted while the screen starts must carry focus 1.
        assertEquals(1, new JSONObject(BackendHelper.request("/getBiddingProjectList").body).getInt("focus"));
        RecyclerView list = activity.findViewById(R.id.recycler_msg);
        // Rows arrive only after the asynchronous answer, so the test waits for row 1 before
        // tapping it.
        BackendHelper.await(() -> row(list, 1) != null);
        row(list, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeInfoActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 is the second project, so the detail intent carries pid 32.
        assertEquals(32, detail.getIntExtra("pid", 0));

        // A long press on row 0 (pid 31) asks for confirmation before anything is sent.
        row(list, 0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CurrencyDialog);
        assertEquals("您确定要删除码？", text(confirm, R.id.text_message));
        confirm.findViewById(R.id.btn_sure).performClick();
        // Confirming sends the delete for the pressed row's pid with type 0.
        assertEquals("31", BackendHelper.request("/deleteBiddingProjectUserFocus").param("pid"));
        assertEquals("0", BackendHelper.request("/deleteBiddingProjectUserFocus").param("type"));
        // Even though the server will refuse, row 0 now shows the second project and the adapter
        // still reports 2 items.
        assertEquals("医院工程", text(row(list, 0), R.id.tv_title));
        assertEquals(2, list.getAdapter().getItemCount());
        // The failure message arrives only once the 500 answer has been handled.
        BackendHelper.await(() -> "删除失败".equals(toast()));
    }

    @Test
    public void a07_5_failedLoadStopsTheSpinner() {
        SubscribeAttentionActivity activity = Robolectric.buildActivity(SubscribeAttentionActivity.class,
                new Intent(app, SubscribeAttentionActivity.class)).setup().get();
        SuperSwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        // No answer is registered for this path; the call confirms that the request was sent, and
        // settle lets it finish as a failed load.
        BackendHelper.request("/getBiddingProjectOneList");
        BackendHelper.settle();
        // The failure path must stop the spinner, or the screen would stay in a refreshing state.
        assertEquals(false, refresh.isRefreshing());
    }

    @Test
    public void a07_5_emptyTabsLeadToMembershipOrBackToTheBiddingList() {
        // Only material membership is set, so the first tab treats the user as a non-member.
        SpUtils.setSpint(app, "memberMaterial", 1);
        // An empty page shared by both tabs, so each tab falls into its empty state.
        String none = "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}";
        BackendHelper.answer(H + "biddingApp/getBiddingProjectOneList", none);
        BackendHelper.answer(H + "biddingApp/getBiddingProjectMaterialList", none);
        SubscribeAttentionActivity activity = Robolectric.buildActivity(SubscribeAttentionActivity.class,
                new Intent(app, SubscribeAttentionActivity.class)).setup().get();
        TextView go = activity.findViewById(R.id.tv_go_attention);
        // On the non-member tab the empty-state button offers membership.
        BackendHelper.await(() -> "开通会员".equals(go.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_not_data).getVisibility());
        // The empty first tab also raises this toast.
        assertEquals("暂无搜索结果!", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_go_attention);
        assertEquals(MemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Switching to the material tab, where the user is a member, turns the button into 前往关注.
        click(activity, R.id.rl_material);
        BackendHelper.await(() -> "前往关注".equals(go.getText().toString()));
        click(activity, R.id.tv_go_attention);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(BiddingInformationActivity.class.getName(), back.getComponent().getClassName());
        // The return intent tells the bidding list it was opened from the attention screen.
        assertEquals("ATTENTION", back.getStringExtra("attention"));
        // After the material-tab jump the shared static holds 1.
        assertEquals(1, ChangeInfo.SUB_ATTENTION_TYPE);

        // The reopened bidding list talks to the tender host, so its material list answer is
        // registered there.
        BackendHelper.answer("https://www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialList", none);
        Robolectric.buildActivity(BiddingInformationActivity.class, back).setup();
        // Building the list from the returned intent must produce a material list request.
        BackendHelper.request("www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialList");
    }
}
