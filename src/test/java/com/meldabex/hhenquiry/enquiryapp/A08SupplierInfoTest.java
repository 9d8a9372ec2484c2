/*
 * Tests the supplier tab of the main screen: banners, the hall list and its countdown, award
 * records, the tool grid and hall forwarding, plus a failed pull-to-refresh on the fragment hosted
 * alone. The class also holds static helpers, imported by the other A08 tests, that read and clear
 * toasts, tap through ButterKnife's debounce, lay out RecyclerView rows so they exist, and feed
 * scroll listeners the events of a fling to the bottom. setUp answers both app-index section
 * lookups with a single section of id 3, so the main screen shows the supplier tab whether or not
 * a user is logged in. Each test registers its answers before startHomeTab(), which builds the
 * main screen, waits for the tab's award-record request, settles and empties the queue of started
 * screens.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.SupplierInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A08-1: the supplier home tab (NewHomeFragment tab id 3) inside the main screen. */
@RunWith(RobolectricTestRunner.class)
public class A08SupplierInfoTest {
    private static final String HOST = "https://www.supplier.example/info-admin/";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Text of the latest toast not read yet (ToastAllUtils shows its own view, ToastUtils a plain text
     * toast). It lets ToastAllUtils show the next one at once: it allows one per second, and the test
     * clock stands still.
     */
    static String toast() {
        ReflectionHelpers.setStaticField(ToastAllUtils.class, "isShowing", false);
        Toast t = ShadowToast.getLatestToast();
        String text = t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : text(t.getView(), R.id.toast_msg);
        // Clearing the shadow's toasts means a later call returns only a toast shown after this
        // one, which the await loops polling toast() rely on to see a fresh message.
        ShadowToast.reset();
        return text;
    }

    /**
     * Taps a view as a user does. ButterKnife's @OnClick ignores a tap until the main looper has run
     * the post of the tap before; a user's taps are that far apart.
     */
    static void click(View v) {
        // The flag is static and shared by every ButterKnife debouncing listener, so this
        // re-enables taps on all views, not just on v.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
    }

    /** Fresh state for a test: no toasts, and BackendHelper.reset(). */
    static void reset() {
        ShadowToast.reset();
        BackendHelper.reset();
    }

    /** Row pos of a RecyclerView as laid out on a 1080x1920 screen. */
    /** The intent of the screen started last, which must be of type expected. */
    static Intent next(Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the started
        // screens in order; if nothing was started the null intent fails with a
        // NullPointerException rather than an assertion message.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind view holders
     * without a real window; without it findViewHolderForAdapterPosition returns null and itemView
     * throws. Only rows inside the laid-out area, or the one just scrolled to, can be fetched.
     */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The user flings the list up to its last row and lets go. */
    static void scrollToEnd(RecyclerView rv) {
        // Laying out first gives the list a layout to scroll in; the adapter must not be empty,
        // since count-1 would then be -1 and no holder would be found.
        row(rv, 0);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        row(rv, rv.getAdapter().getItemCount() - 1);
        // RecyclerView has no public getter for its scroll listeners, so the private list is read
        // reflectively and copied, letting a listener add or remove listeners during the callbacks
        // without a ConcurrentModificationException.
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(rv, "mScrollListeners");
        for (RecyclerView.OnScrollListener l : new ArrayList<>(listeners)) {
            // A positive dy of 40 reports a downward scroll, and the idle state that follows
            // reports that the fling has ended; a listener watching for the end of the list gets
            // both events.
            l.onScrolled(rv, 0, 40);
            l.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Before
    public void setUp() {
        reset();
        // Both answers name only section id 3, so the main screen opens on the supplier tab.
        for (String sections : new String[]{"getAppIndexTypeAll", "getAppIndexByUserId"}) {
            // sections for a visitor, and for a logged-in user
            BackendHelper.answer("https://www.pricehub.example/info-admin/v1/backnew/appIndex/" + sections,
                    "{\"data\":[{\"id\":3,\"name\":\"供应商\"}]}");
        }
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    private AlterMainActivity startHomeTab() {
        AlterMainActivity a = Robolectric.buildActivity(AlterMainActivity.class,
                new Intent(app, AlterMainActivity.class)).setup().get();
        // The tab's award-record request shows that the supplier fragment has started loading;
        // settling then delivers the answers the test registered.
        BackendHelper.request("/hallForward/queryAwardRecordList");
        BackendHelper.settle();
        // Each call removes one intent, so the loop ends with the queue empty and later
        // getNextStartedActivity calls see only screens opened by the test's own taps.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen opened by itself (permission requests...)
        }
        return a;
    }

    @Test
    public void a08_1_supplierTabShowsBannersHallsAndOpensThem() {
        BackendHelper.answer(HOST + "v1/backnew/content/getHomeAPPAdvertising", "{\"data\":{"
                + "\"appadvertising1\":[{\"aname\":\"横幅\",\"alink\":\"https://ad.example/1\",\"apicUrl\":\"p1\"}],"
                + "\"appadvertising2\":[{\"aname\":\"A\",\"alink\":\"https://ad.example/2\",\"apicUrl\":\"p2\",\"amainTitle\":\"广告二\"}]}}");
        // A countdown of 3725 is non-zero, which the assertions below tie to the ending label and
        // a visible ll_time; the third test uses 0 for the opposite case.
        BackendHelper.answer(HOST + "hallPhone/getBrandList", "{\"code\":200,\"data\":{"
                + "\"hallForwardCountdown\":{\"countdown\":3725,\"countdownNext\":0,\"imgUrl\":\"\"},"
                + "\"commonPage\":{\"list\":[{\"hid\":12,\"hallBrand\":\"牌A\",\"hallName\":\"公司A\",\"forwarding\":0,"
                + "\"hmsHallMaterialList\":[{\"materialName\":\"水泥\"},{\"materialName\":\"钢材\"}]}]}}}");
        AlterMainActivity a = startHomeTab();
        assertEquals("appType", "3", BackendHelper.request("/getHomeAPPAdvertising").param("appType"));

        ListView halls = a.findViewById(R.id.lv_hall);
        // Row 0 is bound straight from the adapter: the brand gets a label prefix, and the
        // material names are joined with the Chinese enumeration comma.
        View row = halls.getAdapter().getView(0, null, halls);
        assertEquals("品牌：牌A", text(row, R.id.tv_brand_name));
        assertEquals("水泥、钢材", text(row, R.id.tv_product));
        assertEquals("距离结束", text(a, R.id.tv_act_begin));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_time).getVisibility());

        halls.performItemClick(row, 0, 0);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        // The detail link ends with the hall's hid 12 and its forwarding flag 0.
        assertEquals("https://h5.supplier.example/hall/details/12?appForwarding=0", web.getStringExtra("webUrl"));

        // The banner's first child is its pager, and the pager's first child is the page for the
        // first appadvertising1 entry, whose aname becomes the web title.
        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        web = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("横幅", web.getStringExtra("titleName"));

        ListView ads = a.findViewById(R.id.lv_com_member);
        // The click passes a null view and position 0, so the opened ad has to come from the
        // position alone; entry 0 of appadvertising2 supplies amainTitle.
        ads.performItemClick(null, 0, 0);
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvertisingWebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("广告二", ad.getStringExtra("amainTitle"));

        click(a.findViewById(R.id.ll_go_hall));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("供应商库", store.getStringExtra("sTitle"));
    }

    @Test
    public void a08_1_failedRefreshOfTheSupplierTabStopsTheSpinner() {
        // The fragment is hosted alone in a bare FragmentActivity with argument 3, so only its own
        // requests are made, and the test answers none of them.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SupplierInfoFragment.newInstance(3)).commitNow();
        BackendHelper.settle();
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe); // the server answers no request
        BackendHelper.settle();
        // With every request left unanswered, the refresh must still end with the spinner stopped.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void a08_1_endedCountdownAwardsToolsAndHallForwardShare() {
        // Logged in here, unlike in the first test, so the tool tap below can send userid 77.
        BackendHelper.login(app, "77", "1", "1");
        // countdown and countdownNext both 0 give the not-started label and an INVISIBLE, not
        // GONE, ll_time.
        BackendHelper.answer(HOST + "hallPhone/getBrandList", "{\"code\":200,\"data\":{"
                + "\"hallForwardCountdown\":{\"countdown\":0,\"countdownNext\":0,\"imgUrl\":\"logo\"},"
                + "\"commonPage\":{\"list\":[{\"hid\":12,\"hallBrand\":\"牌A\",\"forwarding\":1}]}}}");
        BackendHelper.answer(HOST + "hallForward/queryAwardRecordList",
                "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"phone\":\"138****0000\",\"createTime\":\"2024-01-01\"}]}}");
        // Four modules fill grid_tool while grid_tool2 stays GONE; the first module's fname
        // becomes the title of the store screen it opens.
        BackendHelper.answer(HOST + "v1/backnew/appIndex/getAppIndexEnableAll", "{\"data\":["
                + "{\"appModule\":\"品牌库\",\"fname\":\"品牌库\"},{\"appModule\":\"信息价\"},{\"appModule\":\"更多\"},{\"appModule\":\"咨询圈\"}]}");
        BackendHelper.answer("https://www.enquiry.example/hhxj/phone_isShowHall", "{\"isshow\":0,\"mess\":\"暂未开放\"}");
        BackendHelper.answer("https://www.service.example/info-admin/hallForward/create", "{\"code\":200,\"data\":\"55\"}");
        AlterMainActivity a = startHomeTab();

        assertEquals("距离活动开始", text(a, R.id.tv_act_begin));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_time).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_award_record).getVisibility());
        assertEquals(1, ((ListView) a.findViewById(R.id.lv_award)).getAdapter().getCount());

        GridView tools = a.findViewById(R.id.grid_tool);
        assertEquals(View.VISIBLE, tools.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.grid_tool2).getVisibility());
        // The first tool checks phone_isShowHall before opening anything: isshow 0 only toasts
        // mess, and once the answer is switched to 1 the same tap opens the store.
        tools.performItemClick(null, 0, 0);
        assertEquals("77", BackendHelper.request("/phone_isShowHall").param("userid"));
        BackendHelper.await(() -> "暂未开放".equals(toast()));
        BackendHelper.answer("https://www.enquiry.example/hhxj/phone_isShowHall", "{\"isshow\":1}");
        tools.performItemClick(null, 0, 0);
        // The store opens only after the check's answer arrives, so the test waits for a started
        // screen instead of reading it at once.
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("品牌库", store.getStringExtra("sTitle"));

        ListView halls = a.findViewById(R.id.lv_hall);
        View row = halls.getAdapter().getView(0, null, halls);
        // The forward icon creates a forwarding activity for hall 12; the id 55 in the answer
        // becomes activityId in the share dialog's link, read through its private shareItemBean
        // field.
        row.findViewById(R.id.iv_forward).performClick();
        assertEquals("12", BackendHelper.request("/hallForward/create").param("hallId"));
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ShareItemDialog);
        ShareItemBean share = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "shareItemBean");
        assertEquals("https://h5.service.example/hall/details/12?activityId=55", share.webInfo);
    }
}
