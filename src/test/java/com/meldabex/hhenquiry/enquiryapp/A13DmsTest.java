/*
 * Robolectric tests that walk the enterprise platform's hub and its sub-screens: company records,
 * address book, tender files and bid documents. Each screen is built with Robolectric. Taps go
 * through the shared click helper, and opens checks which activity a tap starts. noRequest then
 * proves the platform endpoints never reached the local backend. setUp clears BackendHelper's
 * state and stores a logged-in account before every test, and settleRequests drains requests
 * afterwards. The one test that gives DB_COST_BASE_URL an address puts it back to empty in a
 * finally block, because the field is static and every later test reads it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BidCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BidDocumentActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BidDocumentMineActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BidDocumentWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CompanyDMSActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CompanyImgActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CostIndexActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.DMSActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.DMSPersonSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonDMSActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonInfoDMSActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchBidDocumentActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.TenderCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TenderFileActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TenderFileMineActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TenderFileSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TenderFileWebActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.DepartmentFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.OrganizationFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.A13BigDataTest.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A13-3 … A13-8: the enterprise platform (示例平台 DMS). ApiUrlInfo.DB_COST_BASE_URL is empty and nothing
 * sets it, so these screens have no server address: each job is followed up to its request, which
 * never reaches a server (only a13_5_organizationWithoutDepartmentsShowsNone gives the platform an
 * address, to follow the organization page to its answers).
 */
@RunWith(RobolectricTestRunner.class)
public class A13DmsTest {
    /**
     * The Robolectric application serves as context for SpUtils and the intents. Its shadow
     * records started activities, which opens reads one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Must run first: it settles requests left from earlier tests and clears the request log,
        // so noRequest scans only this test's requests.
        BackendHelper.reset();
        // Stores userid 77, usertype 1 and checks 1; login also writes loginId as token-77 and a
        // phone number.
        BackendHelper.login(app, "77", "1", "1");
        // Clears any platform user id left in preferences; a13_3 asserts it is still empty after
        // the hub opens, because no user lookup can answer.
        SpUtils.setSp(app, "DMSCuid", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** None of these endpoints reached a server: the platform has no address. */
    private static void noRequest(String... endpoints) {
        // Settling first lets a request still on its way be recorded before the log is scanned;
        // without it a late request could slip past the assertion.
        BackendHelper.settle();
        // Endpoints are matched as path suffixes, so the check holds whatever host the request
        // went to; the endpoint name is the failure message.
        for (String e : endpoints) {
            assertFalse(e, BackendHelper.requests().stream().anyMatch(r -> r.path.endsWith(e)));
        }
    }

    /** The screen a tap on v opens. */
    private Intent opens(View v, Class<?> screen) {
        // click also idles the main looper, so an activity start posted by the listener is
        // recorded before it is read.
        click(v);
        // getNextStartedActivity takes the intent off the queue, so consecutive calls to opens
        // each see the start caused by their own tap.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The intent is returned so callers can build the target activity with the very extras the
        // tap put on it.
        return next;
    }

    @Test
    public void a13_3_openPlatformHub() {
        // The comname extra becomes the hub's title.
        Intent start = new Intent(app, DMSActivity.class).putExtra("comname", "示例企业");
        DMSActivity hub = Robolectric.buildActivity(DMSActivity.class, start).setup().get();
        assertEquals("示例企业", text(hub, R.id.text_title));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_company).getVisibility());
        noRequest("phone_getUserIdByPhone"); // no base URL: no user lookup
        assertEquals("", SpUtils.getSp(app, "DMSCuid"));
        // Entry from the hub is marked by the DMSAct extra, "DMSACTIVITY"; BigDataPicActivity gets
        // the same mark below.
        assertEquals("DMSACTIVITY", opens(hub.findViewById(R.id.ll_cost_indicators), CostIndexActivity.class).getStringExtra("DMSAct"));
        opens(hub.findViewById(R.id.ll_database_tender), TenderFileActivity.class);
        opens(hub.findViewById(R.id.ll_cost_bid), BidDocumentActivity.class);
        opens(hub.findViewById(R.id.ll_company), CompanyDMSActivity.class);
        opens(hub.findViewById(R.id.ll_person), PersonDMSActivity.class);
        Intent prices = opens(hub.findViewById(R.id.ll_database_price), BigDataPicActivity.class);
        assertEquals("DMSACTIVITY", prices.getStringExtra("DMSAct"));

        // 数据库价 from the platform: the price list goes to the platform's (empty) address and fails
        Robolectric.buildActivity(BigDataPicActivity.class, prices).setup();
        assertEquals("DMSACTIVITY", SpUtils.getSp(app, "dmsAct"));
        // The failure arrives through a callback, so the looper is run until the ServiceDialong is
        // the latest dialog.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ServiceDialong);
        assertEquals("服务器正在更新,马上回来!", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_txt));
        noRequest("phone_SjmaterialListZ");
        // ll_black is the back control; tapping it finishes the hub.
        click(hub.findViewById(R.id.ll_black));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void a13_4_viewCompanyRecords() {
        // Built with no extras; the title is fixed whatever the intent holds.
        CompanyDMSActivity company = Robolectric.buildActivity(CompanyDMSActivity.class).setup().get();
        assertEquals("企业信息", text(company, R.id.text_title));
        View licences = company.findViewById(R.id.lv_license);
        // The first tap on tv_license shows the licence list and the second hides it again, so the
        // header toggles.
        click(company.findViewById(R.id.tv_license));
        assertEquals(View.VISIBLE, licences.getVisibility());
        click(company.findViewById(R.id.tv_license));
        assertEquals(View.GONE, licences.getVisibility());
        // The vehicle section opens the same way; none of the three list endpoints ever reaches
        // the backend.
        click(company.findViewById(R.id.tv_carInfo));
        assertEquals(View.VISIBLE, company.findViewById(R.id.lv_carInfo).getVisibility());
        noRequest("companyManage_listLicenseJson", "companyManage_listCarInfoJson", "companyManage_listBrandJson");

        // a vehicle picture's address as CarInfoDMSAdapter builds it on the empty base
        Intent picture = new Intent(app, CompanyImgActivity.class).putExtra("URLIMG", "upload/car1.png");
        // The URLIMG value is a relative path, because the base address is empty.
        CompanyImgActivity image = Robolectric.buildActivity(CompanyImgActivity.class, picture).setup().get();
        // A long press tries to save the picture. With no host the save fails, so await runs the
        // looper until the failure toast appears.
        image.findViewById(R.id.pv_view).performLongClick();
        BackendHelper.await(() -> "图片保存失败！".equals(BackendHelper.toast()));
        // A single tap on the picture closes the viewer.
        image.findViewById(R.id.pv_view).performClick();
        assertTrue(image.isFinishing());
        // Without this the next toast, shown within a second of the last, would be dropped by
        // ToastAllUtils.
        BackendHelper.nextToast();
        // With no URLIMG extra there is nothing to download, and the failure toast is already
        // there when performLongClick returns.
        CompanyImgActivity none = Robolectric.buildActivity(CompanyImgActivity.class).setup().get();
        none.findViewById(R.id.pv_view).performLongClick();
        assertEquals("图片下载失败!", BackendHelper.toast());
    }

    @Test
    public void a13_5_findColleagueInAddressBook() {
        PersonDMSActivity people = Robolectric.buildActivity(PersonDMSActivity.class).setup().get();
        assertEquals("通讯录", text(people, R.id.text_title));
        // Fragment transactions are posted, so the looper must run before the fragment manager can
        // report DepartmentFragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(people.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof DepartmentFragment);
        click(people.findViewById(R.id.ll_organization));
        shadowOf(Looper.getMainLooper()).idle();
        // After switching tabs, each fragment is visible only if it is the OrganizationFragment.
        for (Fragment f : people.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof OrganizationFragment, f.isVisible());
        }
        // The organization tab's indicator shows and the department one becomes invisible, not
        // gone.
        assertEquals(View.VISIBLE, people.findViewById(R.id.view_organization).getVisibility());
        assertEquals(View.INVISIBLE, people.findViewById(R.id.view_department).getVisibility());

        Intent search = opens(people.findViewById(R.id.tv_search), DMSPersonSearchActivity.class);
        DMSPersonSearchActivity s = Robolectric.buildActivity(DMSPersonSearchActivity.class, search).setup().get();
        EditText box = s.findViewById(R.id.et_search);
        // Whitespace-only input is rejected by the keyboard's search action with a prompt toast,
        // before any request.
        box.setText(" ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", BackendHelper.toast());
        // A real name sent with the search button still produces no request, nor do the list and
        // staff endpoints.
        box.setText("张三");
        click(s.findViewById(R.id.tv_search));
        noRequest("phone_getDepartmentList", "phone_getOrganization", "phone_getSearchStaffInfo", "phone_getStaffInfo");

        PersonInfoDMSActivity person = Robolectric.buildActivity(PersonInfoDMSActivity.class,
                new Intent(app, PersonInfoDMSActivity.class).putExtra("cuid", 5)).setup().get();
        // The detail request has nowhere to go; settling lets its failure callback run before the
        // tap.
        BackendHelper.settle();
        click(person.findViewById(R.id.ll_telephone)); // no phone number came back: nothing to dial
        // null means no dialog was shown at any point in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void a13_5_organizationWithoutDepartmentsShowsNone() {
        ApiUrlInfo.DB_COST_BASE_URL = "http://dms.example/"; // a platform address, for this case only
        // try/finally restores the static address even when an assertion fails; otherwise every
        // later test would send to this host.
        try {
            // Answers are filed before the activity exists, so its first organization request
            // finds them. R1 counts 2 people and R2 counts 0.
            BackendHelper.answer("http://dms.example/phone_getOrganization", "{\"list\":[{\"comname\":\"示例企业\",\"fname\":\"总部\",\"roleid\":\"R1\",\"countnum\":2},"
                    + "{\"comname\":\"示例企业\",\"fname\":\"分部\",\"roleid\":\"R2\",\"countnum\":0}]}");
            BackendHelper.answer("http://dms.example/phone_getOrganizationItem", "{\"list\":[{\"cuid\":5,\"curname\":\"张三\"}]}");
            PersonDMSActivity people = Robolectric.buildActivity(PersonDMSActivity.class).setup().get();
            click(people.findViewById(R.id.ll_organization));
            // Lets the organization list arrive and fill lv_organization before rows are picked.
            BackendHelper.settle();
            // OrganizationFragment is looked up by its class name as tag.
            View page = people.getSupportFragmentManager().findFragmentByTag(OrganizationFragment.class.getName()).getView();
            ListView organizations = page.findViewById(R.id.lv_organization);
            ListView departments = page.findViewById(R.id.lv_department);
            // Row 0 is R1, and its roleid is sent as jgid.
            organizations.performItemClick(null, 0, 0);
            assertEquals("R1", BackendHelper.request("phone_getOrganizationItem").param("jgid"));
            BackendHelper.settle();
            assertEquals(1, departments.getCount());
            // answer settles first, so any request still in flight gets the one-person list it was
            // sent under; only later requests see the empty list.
            BackendHelper.answer("http://dms.example/phone_getOrganizationItem", "{\"list\":[]}");
            click(page.findViewById(R.id.tv_organization_item));
            // Row 1 is R2; its empty answer must leave zero rows in the department list, not the
            // one row shown before.
            organizations.performItemClick(null, 1, 1);
            assertEquals("R2", BackendHelper.request("phone_getOrganizationItem").param("jgid"));
            BackendHelper.settle();
            assertEquals(0, departments.getCount());
        } finally {
            // Restores the empty address that the other tests depend on.
            ApiUrlInfo.DB_COST_BASE_URL = "";
        }
    }

    @Test
    public void a13_6_tenderFileLibrary() {
        TenderFileActivity files = Robolectric.buildActivity(TenderFileActivity.class).setup().get();
        Intent search = opens(files.findViewById(R.id.tv_search), TenderFileSearchActivity.class);
        TenderFileSearchActivity s = Robolectric.buildActivity(TenderFileSearchActivity.class, search).setup().get();
        // tv_cancel with nothing typed gives the prompt toast.
        click(s.findViewById(R.id.tv_cancel));
        assertEquals("请输入内容！", BackendHelper.toast());

        TenderFileWebActivity web = Robolectric.buildActivity(TenderFileWebActivity.class,
                new Intent(app, TenderFileWebActivity.class).putExtra("tfid", "12").putExtra("search", "幕墙")).setup().get();
        assertEquals("招标详情", text(web, R.id.text_title));
        // With an empty base the loaded URL begins at the endpoint: the query is built from
        // tenderfile.tfid=12 and the raw search word.
        assertEquals("phone_showTenderfileByid?tenderfile.tfid=12&search=幕墙", shadowOf((WebView) web.findViewById(R.id.wv_view)).getLastLoadedUrl());
        // Waits past ToastAllUtils' one-second window so the collect failure toast is not
        // swallowed.
        BackendHelper.nextToast();
        click(web.findViewById(R.id.ll_collect));
        BackendHelper.await(() -> "收藏失败".equals(BackendHelper.toast()));
        // Tapping share sends nothing to the backend, as the noRequest check that follows shows.
        click(web.findViewById(R.id.ll_share));
        noRequest("phone_requestTenderFileLists", "phone_isCollectionq", "phone_addCollectionq");
    }

    @Test
    public void a13_6_failedRefreshOfTheTenderFilesFreesTheList() {
        TenderFileActivity files = Robolectric.buildActivity(TenderFileActivity.class).setup().get();
        // Settles the initial list load first, so the pull-down below starts from an idle list.
        BackendHelper.settle();
        SwipeRefreshLayout swipe = files.findViewById(R.id.swipe_refresh_tender);
        // Shows the spinner and calls the refresh listener directly, as a user's pull would.
        BackendHelper.pullDown(swipe);
        BackendHelper.await(() -> !swipe.isRefreshing());
        // The refresh fails for want of a host; the activity must still clear its private
        // mIsRefreshing flag, or later pulls and page loads would stay blocked.
        assertFalse(ReflectionHelpers.<Boolean>getField(files, "mIsRefreshing"));
    }

    @Test
    public void a13_7_collectedTenderFiles() {
        TenderFileActivity files = Robolectric.buildActivity(TenderFileActivity.class).setup().get();
        Intent mine = opens(files.findViewById(R.id.ll_iv_my), TenderFileMineActivity.class);
        TenderFileMineActivity m = Robolectric.buildActivity(TenderFileMineActivity.class, mine).setup().get();
        Intent collect = opens(m.findViewById(R.id.rl_collect), TenderCollectActivity.class);
        TenderCollectActivity c = Robolectric.buildActivity(TenderCollectActivity.class, collect).setup().get();
        assertEquals("收藏列表", text(c, R.id.text_title));
        // Settle, then 3 s of looper time, so any request the collection screen posts with a delay
        // has run before the log is checked.
        BackendHelper.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        noRequest("phone_myCollectionq");
    }

    @Test
    public void a13_8_bidDocumentLibrary() {
        BidDocumentActivity docs = Robolectric.buildActivity(BidDocumentActivity.class).setup().get();
        Intent search = opens(docs.findViewById(R.id.tv_search), SearchBidDocumentActicity.class);
        SearchBidDocumentActicity s = Robolectric.buildActivity(SearchBidDocumentActicity.class, search).setup().get();
        click(s.findViewById(R.id.tv_cancel));
        assertEquals("请输入内容！", BackendHelper.toast());

        BidDocumentWebActivity web = Robolectric.buildActivity(BidDocumentWebActivity.class,
                new Intent(app, BidDocumentWebActivity.class).putExtra("bdid", 9)).setup().get();
        assertEquals("投标详情", text(web, R.id.text_title));
        BackendHelper.nextToast();
        click(web.findViewById(R.id.ll_collect));
        BackendHelper.await(() -> "收藏失败".equals(BackendHelper.toast()));

        // The library screen is still alive, so the same docs instance opens the "mine" screen.
        Intent mine = opens(docs.findViewById(R.id.ll_iv_my), BidDocumentMineActivity.class);
        BidDocumentMineActivity m = Robolectric.buildActivity(BidDocumentMineActivity.class, mine).setup().get();
        Intent collect = opens(m.findViewById(R.id.rl_collect), BidCollectActivity.class);
        // Clears the toast window so the failure toast of the collection screen is not dropped so
        // soon after the collect failure.
        BackendHelper.nextToast();
        Robolectric.buildActivity(BidCollectActivity.class, collect).setup();
        // The list request is started after a delay; one second of looper time starts it before
        // the failure toast is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendHelper.await(() -> "数据请求失败".equals(BackendHelper.toast()));
        noRequest("phone_requestBidLists", "phone_addCollectionq", "phone_myCollectionq");
    }

    @Test
    public void a13_8_failedRefreshOfTheBidDocumentsFreesTheList() {
        BidDocumentActivity docs = Robolectric.buildActivity(BidDocumentActivity.class).setup().get();
        BackendHelper.settle();
        SwipeRefreshLayout swipe = docs.findViewById(R.id.swipe_refresh_bid);
        BackendHelper.pullDown(swipe);
        BackendHelper.await(() -> !swipe.isRefreshing());
        // Same rule as the tender list: a failed pull-down must not leave mIsRefreshing set.
        assertFalse(ReflectionHelpers.<Boolean>getField(docs, "mIsRefreshing"));
    }
}
