/*
 * Robolectric tests for the home tab's news section. Each test primes canned backend answers,
 * builds an activity or a bare host holding InformationFragment, and checks three things: the
 * requests the fragment sends, the URL its WebView loads, and the intents that its banner and page
 * script start. setUp clears the helper's recorded requests before every test, and settleRequests
 * drains outstanding answers after it. The shared-link test sets static ChangeInfo fields before
 * it builds the page. Calls into the page's script bridge go through call, so anything they post
 * has run before the next assertion.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebNewsActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.InformationFragment;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A10NewsTest {

    @Before
    public void setUp() {
        // Starts from an empty request log, so that a later request(...) lookup can only match
        // something this test sent.
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a10_8_readCostNewsOnTheHomeTab() throws Exception {
        // The single column returned here has id 4, which is why the advertising request below
        // must carry appType 4.
        BackendHelper.answer("https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll", "{data:[{id:4,name:'造价资讯'}]}");
        // One banner under appadvertising1; its aname and alink come back as the titleName and
        // webUrl extras of the intent that the banner click starts.
        BackendHelper.answer("https://www.enquiry.example/info-admin/v1/backnew/content/getHomeAPPAdvertising",
                "{data:{appadvertising1:[{aname:'年度报告',alink:'https://h5.enquiry.example/report',apicUrl:'https://img.example/1.png'}]}}");
        final FragmentActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        // The fragment is looked up by polling, not read straight after setup, because it may not
        // be attached with a view yet when setup returns.
        BackendHelper.await(() -> find(main.getSupportFragmentManager()) != null);
        assertEquals("4", BackendHelper.request("getHomeAPPAdvertising").param("appType"));
        final InformationFragment news = find(main.getSupportFragmentManager());
        WebView web = news.getView().findViewById(R.id.wv_view);
        assertEquals("https://h5.enquiry.example/news", shadowOf(web).getLastLoadedUrl());
        // The banner's first child is the pager that holds the page views; it has no children
        // until the advertising answer is bound, hence the wait on the next line.
        final ViewGroup pager = (ViewGroup) ((ViewGroup) news.getView().findViewById(R.id.banner)).getChildAt(0);
        BackendHelper.await(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals("年度报告", banner.getStringExtra("titleName"));
        assertEquals("https://h5.enquiry.example/report", banner.getStringExtra("webUrl"));
        // The details bridge takes an id: 42 is appended to the news page path and opens
        // NewWebActivity with that URL as webUrl.
        call(web, "details", "jumpAct", 42);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("https://h5.enquiry.example/news/details/42", details.getStringExtra("webUrl"));
        // jumpZxq takes no arguments and only needs to start ConsultCircleActivity.
        call(web, "zxq", "jumpZxq");
        assertEquals(ConsultCircleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a10_8_recreatedNewsSectionKeepsItsColumn() {
        // A plain FragmentActivity hosts the fragment, so only newInstance(4) supplies the column;
        // no type-list answer is involved.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, InformationFragment.newInstance(4)).commitNow();
        // Consumes the first instance's request; after the reset and the recreate, the lookup can
        // only match the request sent by the rebuilt fragment, so the column must come from state
        // the rebuilt fragment gets back.
        BackendHelper.request("getHomeAPPAdvertising");
        BackendHelper.reset();
        host.recreate(); // e.g. after a rotation the system rebuilds the fragment
        assertEquals("4", BackendHelper.request("getHomeAPPAdvertising").param("appType"));
    }

    @Test
    public void a10_8_openSharedNewsLink() throws Exception {
        // These static fields act as the incoming shared link: the page reads its URL and its
        // share-feature id from them, so they must be set before the activity is built.
        ChangeInfo.COMPANY_TYPE_MOB = "18";
        ChangeInfo.COMPANY_URL_MOB = "https://h5.enquiry.example/news/details/42?from=share";
        BackendHelper.answer("https://www.company.example/info-admin/v1/share/features/getRandomScript", "{code:200,data:{script:'看看'}}");
        Activity page = Robolectric.buildActivity(WebNewsActivity.class).setup().get();
        WebView web = page.findViewById(R.id.wv_view);
        assertEquals("https://h5.enquiry.example/news/details/42?from=share", shadowOf(web).getLastLoadedUrl());
        // The 18 set above is sent as shareFeaturesId for the page's share script.
        assertEquals("18", BackendHelper.request("getRandomScript").param("shareFeaturesId"));
        // The page clears the link field after loading it, so the link is used only once.
        assertEquals("", ChangeInfo.COMPANY_URL_MOB);
        BackendHelper.reset();
        // A share started from inside the page asks for its own script; the payload with type '2'
        // leads to id 16, not the 18 used for the page itself.
        call(web, "ShareWebUrl", "shareWeb", "{title:'标题',desc:'说明',url:'https://h5.enquiry.example/x',type:'2'}");
        assertEquals("16", BackendHelper.request("getRandomScript").param("shareFeaturesId"));
    }

    /**
     * Depth-first search over added fragments and then their child fragments, returning the first
     * InformationFragment that has a view, or null. Descent is skipped for a fragment without a
     * host, because getChildFragmentManager throws on a fragment that is not attached.
     */
    private static InformationFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof InformationFragment && fragment.getView() != null) {
                return (InformationFragment) fragment;
            }
            InformationFragment inner = fragment.getHost() == null ? null : find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Calls a method of the page's JavaScript bridge object, as the page's script would. */
    private static void call(WebView web, String bridge, String name, Object... args) {
        BackendHelper.js(web, bridge, name, args);
        // Bridge methods may post their work to the UI thread; idling the main looper runs it, so
        // the started intent is visible when the caller asks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
