/*
 * Drives BiddingInformationActivity, the 招标信息 list screen, under Robolectric with canned backend
 * answers, covering its tabs, filters, paging, membership gating and sharing. The open helper
 * builds the activity and keeps its controller, so tests can pause and resume it after changing
 * membership flags. Answers are registered before a screen or click triggers them; tests then use
 * BackendHelper to wait for the UI, or to fetch the request a tap sent and check its body and
 * params. Popups and dialogs are reached through Robolectric shadows, and local helpers scroll,
 * pick popup items and read text. Every test starts from reset bidding state with tab counts
 * already answered.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeAttentionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeCenterActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.SubscribeMemberDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.page;
import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-1 / A07-8: the bidding list screen opened from the tool router (招标信息). */
@RunWith(RobolectricTestRunner.class)
public class A07BiddingListTest {
    /**
     * Prefix for every list, filter and count endpoint the activity calls on this host.
     */
    private static final String H = "https://www.tender.example/info-reptile/biddingApp/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that tests can pause and resume the same activity after changing membership flags.
     */
    private ActivityController<BiddingInformationActivity> controller;

    @Before
    public void setUp() {
        resetBiddingState();
        // Tab counts for every test; the project count of 1234 is shown as 99+, and the material
        // count of 56 appears unchanged.
        BackendHelper.answer(H + "getBiddingProjectCount",
                "{\"code\":200,\"data\":{\"projectCount\":1234,\"materialCount\":56,\"brandCount\":7}}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_1_browseBiddingListAndOpenProjectDetail() throws Exception {
        SpUtils.setSpint(app, "memberBid", 1);
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(1, 1, 500));
        BackendHelper.answer(H + "getBiddingProjectList", page(2, 2, 700));
        BiddingInformationActivity activity = open();
        BackendHelper.request("/getBiddingProjectBrandGroupAppOneList");
        // The counts arrive asynchronously, so the test waits for the capped 99+ label before
        // reading the others.
        BackendHelper.await(() -> "99+".equals(text(activity, R.id.tv_project_num)));
        assertEquals("招标信息", text(activity, R.id.text_title));
        assertEquals("56", text(activity, R.id.tv_material_num));
        // first-run guide, dismissed for good
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cover).getVisibility());
        // Dismissing the first-run cover hides it and stores cover true in the SUB_COVER_HINT
        // preferences, so it is not shown again.
        click(activity, R.id.tv_know);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cover).getVisibility());
        assertTrue(app.getSharedPreferences(ChangeInfo.SUB_COVER_HINT, Context.MODE_PRIVATE).getBoolean("cover", false));

        // The project tab requests page 1 with 20 rows and the 全部 notice type.
        click(activity, R.id.rl_project);
        JSONObject body = new JSONObject(BackendHelper.request("/getBiddingProjectList").body);
        assertEquals(1, body.getInt("pageNum"));
        assertEquals(20, body.getInt("pageSize"));
        assertEquals("全部", body.getString("noticeType"));
        RecyclerView list = activity.findViewById(R.id.recycler_msg);
        // The wait checks the title too, because rows from the brand list loaded at start could
        // already fill row 1.
        BackendHelper.await(() -> row(list, 1) != null && "工程701".equals(text(row(list, 1), R.id.tv_title)));
        row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(701, next.getIntExtra("pid", -1));
        assertEquals(0, next.getIntExtra("isHideType", -1));
        // The subscription button opens the subscription center with subType 0.
        click(activity, R.id.rl_sub_like);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("subType", -1));
        click(activity, R.id.iv_share_attention);
        assertEquals(SubscribeAttentionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening 我的关注 from here also sets the shared attention flag.
        assertTrue(ChangeInfo.SUB_IS_ATTENTION);
    }

    @Test
    public void a07_1_nonMemberSeesOnlyPageOneAndTheMembershipPrompt() throws Exception {
        // Page one of a 45-item result, with rows starting at 工程100.
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(45, 20, 100));
        BiddingInformationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> row(list, 0) != null);
        row(list, 0).performClick();
        // Without material membership a row tap starts nothing and shows the membership dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您暂未开通材料品牌会员！", memberDialogText(R.id.tv_center_text));
        ShadowDialog.getLatestDialog().dismiss();

        BackendHelper.settle();
        // Settling, then clearing the log, makes the later emptiness check cover only what
        // scrolling sends.
        Backend.requests().clear();
        scrollToEnd(list);
        assertEquals("您暂未开通材料品牌会员！", memberDialogText(R.id.tv_center_text));
        // For a non-member, reaching the end repeats the prompt and requests no second page.
        assertTrue(BackendHelper.requests().isEmpty());

        // a member pages on
        SpUtils.setSpint(app, "memberMaterial", 1);
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppList", page(45, 20, 200));
        // The pause and resume cycle follows the flag change; reopening the brand tab then loads
        // the full-member list.
        controller.pause().resume();
        click(activity, R.id.rl_brand);
        BackendHelper.await(() -> row(list, 0) != null && "工程200".equals(text(row(list, 0), R.id.tv_title)));
        BackendHelper.settle();
        scrollToEnd(list);
        // 45 items at 20 per page leave more to load, so reaching the end now asks for page 2.
        assertEquals(2, new JSONObject(BackendHelper.request("/getBiddingProjectBrandGroupAppList").body).getInt("pageNum"));
    }

    @Test
    public void a07_1_areaNoticeAndDateFiltersNarrowTheList() throws Exception {
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(1, 1, 100));
        // Two provinces with their cities; in the city list, position 1 is 深圳, areaid 12.
        BackendHelper.answer(H + "getBiddingAreasList", "{\"code\":200,\"data\":[{\"areaid\":1,\"areaname\":\"广东\","
                + "\"childList\":[{\"areaid\":11,\"areaname\":\"广州\"},{\"areaid\":12,\"areaname\":\"深圳\"}]},"
                + "{\"areaid\":2,\"areaname\":\"湖南\",\"childList\":[{\"areaid\":21,\"areaname\":\"长沙\"}]}]}");
        BackendHelper.answer(H + "getBiddingNoticeTypeList", "{\"code\":200,\"data\":[\"全部\",\"招标公告\",\"中标公告\"]}");
        BackendHelper.answer(H + "getBiddingDateTypeList", "{\"code\":200,\"data\":[\"近一周\",\"近一月\"]}");
        BiddingInformationActivity activity = open();
        BackendHelper.request("/getBiddingProjectBrandGroupAppOneList");

        click(activity, R.id.tv_area);
        PopupWindow area = popup();
        // Picking one city relabels the area filter with its province and the number of cities
        // picked.
        pick(area, R.id.lv_city, 1);
        assertEquals("广东(1)", text(activity, R.id.tv_area));
        BackendHelper.settle();
        Backend.requests().clear();
        // The area filter is sent only when its finish button is tapped, with the chosen city ids.
        area.getContentView().findViewById(R.id.tv_finish_area).performClick();
        JSONObject body = new JSONObject(BackendHelper.request("/getBiddingProjectBrandGroupAppOneList").body);
        assertEquals("[12]", body.getJSONArray("areaIdList").toString());
        assertEquals("广东(1)", text(activity, R.id.tv_area));

        click(activity, R.id.tv_affiche);
        BackendHelper.settle();
        Backend.requests().clear();
        // Position 2 of the notice grid is 中标公告; picking it sends a request at once, without a
        // finish button.
        pick(popup(), R.id.grid_name, 2);
        body = new JSONObject(BackendHelper.request("/getBiddingProjectBrandGroupAppOneList").body);
        assertEquals("中标公告", body.getString("noticeType"));
        // The earlier area choice stays in force while the notice type changes.
        assertEquals("[12]", body.getJSONArray("areaIdList").toString());
        assertEquals("中标公告", text(activity, R.id.tv_affiche));

        click(activity, R.id.tv_data);
        PopupWindow date = popup();
        // Position 1 of the date grid is 近一月, which is sent as dateType 1 when finish is tapped.
        pick(date, R.id.grid_time, 1);
        BackendHelper.settle();
        Backend.requests().clear();
        date.getContentView().findViewById(R.id.tv_finish_time).performClick();
        body = new JSONObject(BackendHelper.request("/getBiddingProjectBrandGroupAppOneList").body);
        assertEquals(1, body.getInt("dateType"));
        // A preset date range sends no explicit start date.
        assertFalse(body.has("startDate"));
        assertEquals("近一月", text(activity, R.id.tv_data));
    }

    @Test
    public void a07_1_emptyBrandResultFailedAnswerAndEmptyProjectList() {
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(0, 0, 0));
        // Answering the list type with 2 selects the iv_sscjpb image for the empty brand result
        // and keeps iv_ssgdhy hidden.
        BackendHelper.answer(H + "getReturnListType", "{\"code\":200,\"data\":2}");
        BiddingInformationActivity activity = open();
        BackendHelper.await(() -> activity.findViewById(R.id.iv_sscjpb).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_ssgdhy).getVisibility());

        // A code 500 answer for the project tab must surface the server message as a toast.
        BackendHelper.answer(H + "getBiddingProjectOneList", "{\"code\":500,\"message\":\"服务繁忙\"}");
        click(activity, R.id.rl_project);
        BackendHelper.await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load hides the empty-result image left over from the brand tab.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_sscjpb).getVisibility());

        BackendHelper.answer(H + "getBiddingProjectOneList", page(0, 0, 0));
        click(activity, R.id.rl_project);
        // An empty but successful project page shows the no-data toast instead.
        BackendHelper.await(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a07_1_brandToggleListsProjectsOutsideMyBrands() {
        // One brand for the user, so the toggle to projects outside the user's brands becomes
        // visible.
        BackendHelper.answer(H + "getBiddingTypeListByUser", "{\"code\":200,\"data\":[{\"tid\":3,\"tname\":\"甲牌\"}]}");
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(1, 1, 100));
        BackendHelper.answer(H + "getBiddingProjectMaterialNotBrandAppOneList", "{\"code\":200,\"data\":{\"total\":1,"
                + "\"list\":[{\"pid\":5,\"pname\":\"变电站\",\"materialList\":[\"电缆\",\"开关柜\"]}]}}");
        BiddingInformationActivity activity = open();
        // The brand list for the user is requested with type 3.
        assertEquals("3", BackendHelper.request("/getBiddingTypeListByUser").param("type"));
        BackendHelper.await(() -> activity.findViewById(R.id.tv_brand_cut).getVisibility() == View.VISIBLE);
        click(activity, R.id.tv_brand_cut);
        BackendHelper.request("/getBiddingProjectMaterialNotBrandAppOneList");
        RecyclerView list = activity.findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> row(list, 0) != null && "变电站".equals(text(row(list, 0), R.id.tv_title)));
        // The row joins the project's materials after a fixed label: 电缆 and 开关柜 become
        // 所含材料：电缆、开关柜.
        assertEquals("所含材料：电缆、开关柜", text(row(list, 0), R.id.tv_introduce));
    }

    @Test
    public void a07_1_sharedLinkOpensTheTabItNames() {
        // A pending shared-link id of 25 makes the screen open on the material tab.
        ChangeInfo.SUB_IS_TYPE_MOBID = 25;
        BackendHelper.answer(H + "getBiddingProjectMaterialOneList", page(1, 1, 300));
        BiddingInformationActivity activity = open();
        BackendHelper.request("/getBiddingProjectMaterialOneList");
        // The same id is sent as the share feature id.
        assertEquals("25", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // The static is reset to 0 once read, so later openings start on their usual tab.
        assertEquals(0, ChangeInfo.SUB_IS_TYPE_MOBID);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_pub_search2).getVisibility());
    }

    @Test
    public void a07_8_shareTheListNeedsMembershipThenBuildsTheLink() throws Exception {
        BackendHelper.answer(H + "getBiddingProjectBrandGroupAppOneList", page(1, 1, 100));
        BiddingInformationActivity activity = open();
        BackendHelper.request("/getBiddingProjectBrandGroupAppOneList");
        click(activity, R.id.iv_share_award);
        // Without membership the share button only shows the membership dialog.
        assertEquals("开通会员后即可分享", memberDialogText(R.id.tv_down_content));
        ShadowDialog.getLatestDialog().dismiss();

        SpUtils.setSpint(app, "memberBid", 1);
        controller.pause().resume();
        BackendHelper.settle();
        Backend.requests().clear();
        click(activity, R.id.rl_project);
        // For a member, the project tab requests share text with feature id 27.
        assertEquals("27", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // Parameters for the share link are requested with the current notice filter.
        assertEquals("全部", new JSONObject(BackendHelper.request("/getShareParameterKey").body).getString("noticeType"));
        click(activity, R.id.iv_share_award);
        // MobLink has no server here: the link id request fails as the code expects
        BackendHelper.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    private BiddingInformationActivity open() {
        // The sTitle extra supplies the 招标信息 title the first test checks.
        controller = Robolectric.buildActivity(BiddingInformationActivity.class,
                new Intent(app, BiddingInformationActivity.class).putExtra("sTitle", "招标信息")).setup();
        return controller.get();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last loaded row, which is what the activity's end-of-list check reacts
        // to.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Smooth scrolling and any resulting load are posted to the main looper, so three seconds
        // of idling lets both run before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendHelper.settle();
    }

    private static PopupWindow popup() {
        // Filter popups open after their data answers arrive, so the helper waits until the newest
        // popup exists and is showing.
        BackendHelper.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup;
    }

    private static void pick(PopupWindow popup, int listId, int position) {
        AdapterView<?> list = popup.getContentView().findViewById(listId);
        // Clicks the item as a user would, with no item view; the position is passed as the id as
        // well.
        list.performItemClick(null, position, position);
    }

    private static String memberDialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test unless the newest dialog is a showing membership dialog, then reads one
        // of its texts.
        assertTrue(dialog instanceof SubscribeMemberDialog && dialog.isShowing());
        return BackendHelper.text(dialog, id);
    }

    /**
     * Accepts a View or an Activity; any other parent, such as a Dialog, fails the cast, so
     * dialogs go through BackendHelper.text.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id)
                : ((android.app.Activity) parent).findViewById(id);
        // Returns null for a missing view, so wait conditions such as "工程701".equals(...) stay
        // false instead of throwing.
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
