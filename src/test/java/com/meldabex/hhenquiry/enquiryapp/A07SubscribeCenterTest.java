/*
 * Drives the subscription center screen under Robolectric against canned backend answers, with one
 * test for each subType the screen is opened with. subType 0 picks project types from a tree, 1
 * finds materials and brands by search, and 2 is a member whose brands are fixed. Every test
 * starts from reset bidding state plus shared answers for the user's current list (one tag, tid
 * 5), for save and for delete. Each test then checks the requests the screen sends and the widgets
 * it changes. The after-hook settles outstanding requests so one test's replies cannot reach the
 * next.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeCenterActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-6: 订阅中心 — subscribe project types, materials and brands. */
@RunWith(RobolectricTestRunner.class)
public class A07SubscribeCenterTest {
    /**
     * Prefix shared by every endpoint this class answers; the assertions look requests up by their
     * path ending only.
     */
    private static final String H = "https://api.service.example/info-reptile/biddingApp/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetBiddingState();
        // The user's current subscriptions hold exactly one entry, tid 5, which becomes the single
        // tag the tests wait for and the id a delete request must carry.
        BackendHelper.answer(H + "getBiddingTypeListByUser", "{\"code\":200,\"data\":[{\"tid\":5,\"tname\":\"房建\"}]}");
        BackendHelper.answer(H + "saveBiddingType", "{\"code\":200}");
        BackendHelper.answer(H + "deleteBiddingType", "{\"code\":200}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_6_projectTypesAreSubscribedFromTheTreeAndRemovedByTag() {
        // One parent (tid 1) with two children: child 11 is unsubscribed and child 12 subscribed,
        // so the row label can be seen in its add state before the click.
        BackendHelper.answer(H + "getBiddingTypeAppList", "{\"code\":200,\"data\":[{\"tid\":1,\"parentid\":0,\"tname\":\"建筑\","
                + "\"subscribe\":0,\"childList\":[{\"tid\":11,\"parentid\":1,\"tname\":\"学校\",\"subscribe\":0},"
                + "{\"tid\":12,\"parentid\":1,\"tname\":\"医院\",\"subscribe\":1}]}]}");
        SubscribeCenterActivity activity = open(0);
        assertEquals("订阅中心", text(activity, R.id.text_title));
        // subType 0 from the intent reaches the server as type 0 in the user's list request.
        assertEquals("0", BackendHelper.request("/getBiddingTypeListByUser").param("type"));
        ViewGroup tags = activity.findViewById(R.id.tfl_content);
        BackendHelper.await(() -> tags.getChildCount() == 1);

        click(activity, R.id.ll_add_describe);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        ListView tree = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_project);
        assertEquals(1, tree.getAdapter().getCount());
        // Clicking the collapsed parent expands it in place: 1 row becomes 3 (parent plus its two
        // children), so the first child sits at position 1.
        tree.performItemClick(null, 0, 0);
        assertEquals(3, tree.getAdapter().getCount());
        View school = tree.getAdapter().getView(1, null, tree);
        assertEquals("学校", text(school, R.id.tv_name));
        assertEquals("+添加", text(school, R.id.tv_add_subtract));
        // Settling and clearing the request log first makes the following lookups see only the
        // requests this click sets off.
        BackendHelper.settle();
        Backend.requests().clear();
        school.findViewById(R.id.tv_add_subtract).performClick();
        assertEquals("11", BackendHelper.request("/saveBiddingType").param("tid"));
        assertEquals("0", BackendHelper.request("/saveBiddingType").param("type"));
        // The row flips to its cancel label, the tag list is requested again, and
        // ChangeInfo.SUB_IS_CHANGE records that the subscriptions were altered.
        assertEquals("-取消", text(tree.getAdapter().getView(1, null, tree), R.id.tv_add_subtract));
        BackendHelper.request("/getBiddingTypeListByUser");
        assertTrue(ChangeInfo.SUB_IS_CHANGE);

        // Tapping a tag removes that subscription; the delete carries the tag's tid from the
        // user's list, 5.
        tags.getChildAt(0).performClick();
        assertEquals("5", BackendHelper.request("/deleteBiddingType").param("tid"));

        // With an empty tree, the add button ends in the 暂无数据 toast rather than a usable popup.
        BackendHelper.answer(H + "getBiddingTypeAppList", "{\"code\":200,\"data\":[]}");
        click(open(0), R.id.ll_add_describe);
        BackendHelper.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a07_6_materialsAndBrandsAreFoundBySearchWithinTheirLimits() {
        BackendHelper.answer(H + "getBiddingMaterialTypeByKeyWord", "{\"code\":200,\"data\":[{\"tid\":71,\"tname\":\"电缆\"}]}");
        BackendHelper.answer(H + "getBiddingBrandGroupByKeyWord", "{\"code\":200,\"data\":[{\"gid\":81,\"groupName\":\"甲牌\","
                + "\"restriction\":1},{\"gid\":82,\"groupName\":\"乙牌\",\"restriction\":0}]}");
        BackendHelper.answer(H + "isFixedBrandVip", "{\"code\":200,\"data\":false}");
        // subType 1 reaches the server as type 1.
        SubscribeCenterActivity activity = open(1);
        assertEquals("1", BackendHelper.request("/getBiddingTypeListByUser").param("type"));
        search(activity, "电缆");
        assertEquals("电缆", BackendHelper.request("/getBiddingMaterialTypeByKeyWord").param("keyWord"));
        ListView found = results();
        assertEquals(1, found.getAdapter().getCount());
        // Tapping a search hit saves it at once: the material's tid 71 with type 1.
        found.performItemClick(null, 0, 0);
        assertEquals("71", BackendHelper.request("/saveBiddingType").param("tid"));
        assertEquals("1", BackendHelper.request("/saveBiddingType").param("type"));

        // Switching to brands sets ChangeInfo.SUB_IS_TYPE to 2 and asks whether the user is a
        // fixed-brand member.
        click(activity, R.id.ll_brand);
        assertEquals(2, ChangeInfo.SUB_IS_TYPE);
        BackendHelper.request("/isFixedBrandVip");
        search(activity, "牌");
        found = results();
        BackendHelper.settle(); // the requests the search and the earlier save set off
        Backend.requests().clear();
        found.performItemClick(null, 0, 0);   // restricted brand: not selectable
        BackendHelper.settle();
        // Nothing at all is sent for the brand with restriction 1.
        assertTrue(BackendHelper.requests().isEmpty());
        // Brand 82 has restriction 0, so its gid is saved as tid, and brands are saved with type
        // 3.
        found.performItemClick(null, 1, 1);
        assertEquals("82", BackendHelper.request("/saveBiddingType").param("tid"));
        assertEquals("3", BackendHelper.request("/saveBiddingType").param("type"));

        // Back on materials, a search with an empty result gives the 暂无数据 toast.
        BackendHelper.answer(H + "getBiddingMaterialTypeByKeyWord", "{\"code\":200,\"data\":[]}");
        click(activity, R.id.ll_material);
        search(activity, "无此物");
        BackendHelper.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a07_6_fixedBrandMembersCannotChangeTheirBrands() {
        BackendHelper.answer(H + "isFixedBrandVip", "{\"code\":200,\"data\":true}");
        // subType 2 makes the list request use type 3, the same type brands are saved with.
        SubscribeCenterActivity activity = open(2);
        BackendHelper.await(() -> BackendHelper.requests().stream()
                .anyMatch(r -> r.path.endsWith("/getBiddingTypeListByUser") && "3".equals(r.param("type"))));
        // With isFixedBrandVip true, the marker icon shows and the search box is disabled.
        BackendHelper.await(() -> activity.findViewById(R.id.iv_gdpp).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.edt_pub_search).isEnabled());
        ViewGroup tags = activity.findViewById(R.id.tfl_content);
        BackendHelper.await(() -> tags.getChildCount() == 1);
        // Tapping the tag sends no delete, so a fixed member cannot drop a brand.
        tags.getChildAt(0).performClick();
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/deleteBiddingType")));
    }

    /**
     * Runs the activity through create, start and resume with subType as its only extra; answers
     * must be registered first, because setup already sends the user's list request.
     */
    private SubscribeCenterActivity open(int subType) {
        return Robolectric.buildActivity(SubscribeCenterActivity.class,
                new Intent(app, SubscribeCenterActivity.class).putExtra("subType", subType)).setup().get();
    }

    /**
     * Types the word, then advances the main looper 250 ms so that work the screen posts with a
     * delay after a text change runs and the search request goes out.
     */
    private static void search(SubscribeCenterActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.edt_pub_search)).setText(word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * Waits until the latest popup is showing with a non-empty lv_materials list, so callers never
     * index into a results list that is absent or still empty.
     */
    private ListView results() {
        BackendHelper.await(() -> {
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.lv_materials) != null
                    && ((ListView) popup.getContentView().findViewById(R.id.lv_materials)).getAdapter().getCount() > 0;
        });
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_materials);
    }
}
