/*
 * Drives the bidding list fragments inside a bare AppCompatActivity host: BiddingInfoFragment on
 * the home tab and the subscription page of OfferFragment. The show helper attaches a fragment
 * synchronously and drains the main looper, so its view and first requests exist before assertions
 * run. Tests register canned answers, then wait on rows, dialogs or popups that appear once those
 * answers land. Together they cover member detail navigation, the one-time company-info dialog,
 * the amount filter and end-of-list toast, failure recovery, and non-member gating on the message
 * tab. Shared bidding state is reset before each test and requests are settled after it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.BiddingInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.OfferFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.BiddingRzDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SubscribeMemberDialog;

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

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.page;
import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-1 in its two fragment hosts: the home tab 招标信息 and the 订阅 page of the 消息 tab. */
@RunWith(RobolectricTestRunner.class)
public class A07BiddingFragmentTest {
    /**
     * Prefix for the home-tab list endpoints on this host; other endpoints in these tests spell
     * out their full URL.
     */
    private static final String H = "https://api.bidinfo.example/info-reptile/biddingApp/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh plain activity per test hosts the fragment and records the activities it starts.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        resetBiddingState();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_1_homeTabListsProjectsAndOpensDetailForMembers() {
        // Bidding membership lets a row tap open the detail page directly.
        SpUtils.setSpint(app, "memberBid", 1);
        // A two-row page in which the second row carries pid 801 and title 工程801.
        BackendHelper.answer(H + "getBiddingProjectList", page(2, 2, 800));
        // Advert answer with state 1, which the test later expects to make the rl_tx banner
        // visible.
        BackendHelper.answer("https://api.bidinfo.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicDto",
                "{\"code\":200,\"data\":{\"title\":\"供应商服务\",\"previewPic\":\"\",\"state\":1}}");
        // The argument 2 is the value both home-tab tests pass to newInstance.
        View root = show(BiddingInfoFragment.newInstance(2));
        RecyclerView list = root.findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> row(list, 1) != null);
        assertEquals("工程801", text(row(list, 1), R.id.tv_title));
        row(list, 1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscribeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(801, detail.getIntExtra("pid", 0));
        // The detail intent carries isHideType 0 along with the pid, title and notice type of the
        // tapped row.
        assertEquals(0, detail.getIntExtra("isHideType", -1));
        assertEquals("工程801", detail.getStringExtra("pname"));
        assertEquals("招标公告", detail.getStringExtra("noticeType"));

        // The banner appears only after the advert answer is processed, so the test waits before
        // tapping its jump button.
        BackendHelper.await(() -> root.findViewById(R.id.rl_tx).getVisibility() == View.VISIBLE);
        click(root, R.id.iv_jump_tx);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("供应商服务", web.getStringExtra("titleName"));
        // The web page takes its title from the advert answer but its URL from the fragment, not
        // from the answer.
        assertEquals("https://h5.bidinfo.example/news/supplierServe", web.getStringExtra("webUrl"));
    }

    @Test
    public void a07_1_companyInfoIsAskedOnceBeforeTheMaterialTab() throws Exception {
        BackendHelper.answer("https://api.bidinfo.example/info-admin/v1/user/phone/getUserCompanyInfo",
                "{\"code\":200,\"data\":{\"ifPopUp\":true,\"linkman\":\"\",\"brand\":\"乙品牌\",\"company\":\"甲公司\"}}");
        BackendHelper.answer("https://api.bidinfo.example/info-admin/v1/user/phone/updateUserCompanyInfo", "{\"code\":200}");
        BiddingInfoFragment home = BiddingInfoFragment.newInstance(2);
        View root = show(home);
        Field ifPopUp = BiddingInfoFragment.class.getDeclaredField("ifPopUp");   // the answer has no visible effect
        ifPopUp.setAccessible(true);
        // Polls the private flag until the company-info answer sets it; the field access error
        // should not occur once it is made accessible, so it is rethrown unchecked.
        BackendHelper.await(() -> {
            try {
                return ifPopUp.getBoolean(home);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // With the flag set, opening the material tab shows the company dialog first, prefilled
        // from the answer's company field.
        click(root, R.id.rl_material);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BiddingRzDialog);
        assertEquals("甲公司", ((EditText) dialog.findViewById(R.id.et_company)).getText().toString());
        // The answer's linkman is empty, so confirming without a name shows a toast and keeps the
        // dialog open.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写姓名！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_name)).setText("张三");
        // With a name entered, confirming posts the filled fields, keeping company and brand from
        // the answer.
        dialog.findViewById(R.id.tv_sure).performClick();
        JSONObject body = new JSONObject(BackendHelper.request("/updateUserCompanyInfo").body);
        assertEquals("张三", body.getString("linkman"));
        assertEquals("甲公司", body.getString("company"));
        assertEquals("乙品牌", body.getString("brand"));
        // Only after the update does the material tab load its list, and the dialog closes.
        BackendHelper.request("/getBiddingProjectMaterialOneList");
        assertFalse(dialog.isShowing());
        BackendHelper.settle();
        click(root, R.id.rl_brand);
        BackendHelper.request("/getBiddingProjectBrandGroupAppOneList");
        // The brand tab shows no second dialog: the latest dialog is still the one already closed,
        // so the prompt is asked once.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void a07_1_amountFilterAndEndOfTheList() throws Exception {
        SpUtils.setSpint(app, "memberBid", 1);
        // A full page of 20 rows out of 20, so reaching the end has nothing left to load.
        BackendHelper.answer(H + "getBiddingProjectList", page(20, 20, 100));
        BackendHelper.answer(H + "getMoneyFilterCriteria",
                "{\"code\":200,\"data\":[{\"info\":\"100万以下\",\"minPrice\":\"0\",\"maxPrice\":\"100\"}]}");
        View root = show(BiddingInfoFragment.newInstance(2));
        RecyclerView list = root.findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> row(list, 0) != null);
        // Smooth scrolling runs on the main looper, so idling three seconds lets it reach the last
        // row and trigger the end check.
        list.smoothScrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("已经到底了！", ShadowToast.getTextOfLatestToast());

        click(root, R.id.tv_money);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow money = shadowOf(app).getLatestPopupWindow();
        ((EditText) money.getContentView().findViewById(R.id.et_low_money)).setText("50");
        ((EditText) money.getContentView().findViewById(R.id.et_high_money)).setText("300");
        // Typing custom bounds already relabels the amount filter before the finish button is
        // tapped.
        assertEquals("自定义金额", text(root, R.id.tv_money));
        BackendHelper.settle();
        // Settling, then clearing the log, makes the next request lookup find only the request
        // sent by the finish button.
        Backend.requests().clear();
        money.getContentView().findViewById(R.id.tv_finish_money).performClick();
        JSONObject body = new JSONObject(BackendHelper.request("/getBiddingProjectList").body);
        assertEquals("50", body.getString("minPrice"));
        assertEquals("300", body.getString("maxPrice"));
        // Applying a filter restarts paging at page 1 with the typed bounds as strings.
        assertEquals(1, body.getInt("pageNum"));
    }

    @Test
    public void a07_1_failedSearchStopsTheSpinnerAndFreesTheList() {
        // No answers are registered here, so every list request in this test fails.
        View root = show(BiddingInfoFragment.newInstance(2));
        BackendHelper.settle();
        // Clearing the search sends a fresh one-list request, and settle lets it fail.
        click(root, R.id.tv_clear_search);
        BackendHelper.request("/getBiddingProjectOneList");
        BackendHelper.settle();
        RecyclerView list = root.findViewById(R.id.recycler_msg);
        // The failure path must stop the pull-to-refresh spinner.
        assertFalse(((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh)).isRefreshing());
        // The list's touch listener must return false for a down event, so touches reach the list
        // again after the failure.
        assertFalse(shadowOf(list).getOnTouchListener().onTouch(list, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
    }

    @Test
    public void a07_1_messageTabSubscriptionPageGatesDetailByMembership() {
        // The message tab's subscription page reads from this host, so its answer is keyed here.
        BackendHelper.answer("https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectOneList",
                page(1, 1, 900));
        OfferFragment offer = new OfferFragment();
        // The subscribe tab adds a child fragment tagged subscribeMsg, which the test looks up for
        // its list.
        click(show(offer), R.id.tv_subscribe_msg);
        BackendHelper.request("/getBiddingProjectOneList");
        RecyclerView list = offer.getChildFragmentManager().findFragmentByTag("subscribeMsg").getView()
                .findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> row(list, 0) != null);
        row(list, 0).performClick();
        // Without membership a row tap starts no activity and shows the membership dialog instead.
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubscribeMemberDialog);
        assertEquals("您暂未开通项目信息会员！", text(dialog, R.id.tv_center_text));
    }

    /**
     * Adds the fragment to the host's content view with commitNow, so its view exists on return.
     */
    private View show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Draining the main looper runs work the fragment posted while starting, such as its first
        // requests.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }
}
