/*
 * Runs Robolectric tests of the keyword search screen used by the bidding lists: history tags,
 * live suggestions and how a chosen keyword gets back to the list that asked. From the list
 * activity the search is started for a result, and the chosen word comes back through
 * onActivityResult to reload the first page. Opened on behalf of a home-tab fragment, it instead
 * leaves the word in static ChangeInfo fields, which the fragment reads on its next resume and
 * applies only once. Each test clears the recorded requests before the step it checks, so earlier
 * loads do not match.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibrarySearchActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.BiddingInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-2: keyword search (history tags and live suggestions) for the bidding lists. */
@RunWith(RobolectricTestRunner.class)
public class A07SearchTest {
    /**
     * Base for the keyword, suggestion and project-list endpoints.
     */
    private static final String S = "https://server.example/info-reptile/";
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
    public void a07_2_suggestionPickedReloadsTheProjectList() throws Exception {
        // Stores the bid-member flag in shared preferences before the list screen reads it.
        SpUtils.setSpint(app, "memberBid", 1);
        BackendHelper.answer(S + "biddingApp/getKeywordByType", "{\"code\":200,\"data\":[\"医院\"]}");
        BackendHelper.answer(S + "bidding/name/query", "{\"code\":200,\"data\":[\"学校\",\"学校改造工程\"]}");
        BiddingInformationActivity list = Robolectric.buildActivity(BiddingInformationActivity.class,
                new Intent(app, BiddingInformationActivity.class).putExtra("sTitle", "招标信息")).setup().get();
        // Switches the list to its project section before the search field is used.
        list.findViewById(R.id.rl_project).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.edt_pub_search).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(BrandLibrarySearchActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The search is started for a result with request code 2, which the list later receives
        // back.
        assertEquals(2, asked.requestCode);

        BrandLibrarySearchActivity search = Robolectric.buildActivity(BrandLibrarySearchActivity.class, asked.intent)
                .setup().get();
        // Started from the list, the history lookup asks for keyword type 1.
        assertEquals("1", BackendHelper.request("/getKeywordByType").param("type"));
        ((EditText) search.findViewById(R.id.edt_pub_search)).setText("学校");
        // Typing alone sends nothing; the suggestion query goes out only after the looper runs 250
        // ms of posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("学校", BackendHelper.request("/name/query").param("keyword"));
        ListView suggestions = search.findViewById(R.id.lv_msg);
        // Two suggestions come from the answer; row 1 is the longer one.
        BackendHelper.await(() -> suggestions.getAdapter().getCount() == 2);
        suggestions.performItemClick(null, 1, 1);
        assertTrue(search.isFinishing());
        // Picking a suggestion finishes the search with result code 1 and the word in the keyword
        // extra.
        assertEquals(1, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("学校改造工程", result.getStringExtra("keyword"));

        BackendHelper.settle();
        // Clearing the recorded requests ensures the project-list request read next is the one
        // caused by the result.
        Backend.requests().clear();
        shadowOf(list).receiveResult(asked.intent, 1, result);
        JSONObject body = new JSONObject(BackendHelper.request("/getBiddingProjectList").body);
        assertEquals("学校改造工程", body.getString("keyWord"));
        // A new keyword restarts paging at page 1.
        assertEquals(1, body.getInt("pageNum"));
        assertEquals("学校改造工程", text(list, R.id.edt_pub_search));
    }

    @Test
    public void a07_2_historyTagReachesTheHomeTabAndHistoryCanBeCleared() throws Exception {
        BackendHelper.answer(S + "biddingApp/getKeywordByType", "{\"code\":200,\"data\":[\"医院\",\"地铁\"]}");
        BackendHelper.answer(S + "biddingApp/delKeywordByType", "{\"code\":200}");
        BackendHelper.answer(S + "bidding/name/query", "{\"code\":200,\"data\":[]}");
        // searchType 2 and the fragment name mark a search opened on behalf of the home tab.
        Intent fromFragment = new Intent(app, BrandLibrarySearchActivity.class).putExtra("searchType", 2)
                .putExtra("keyWord", "").putExtra("subInfo", "SubscribeMsgFragment");
        BrandLibrarySearchActivity search = Robolectric.buildActivity(BrandLibrarySearchActivity.class, fromFragment)
                .setup().get();
        // Opened this way, the history lookup asks for keyword type 3.
        assertEquals("3", BackendHelper.request("/getKeywordByType").param("type"));
        ViewGroup tags = search.findViewById(R.id.tfl_content);
        // One tag per history word in the answer.
        BackendHelper.await(() -> tags.getChildCount() == 2);

        ((EditText) search.findViewById(R.id.edt_pub_search)).setText("无此词");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // An empty suggestion answer shows the no-content toast.
        BackendHelper.await(() -> "暂无内容哦！".equals(toast()));

        // Clearing history also uses type 3, and the tag area is hidden once the delete reply
        // arrives.
        search.findViewById(R.id.iv_delete).performClick();
        assertEquals("3", BackendHelper.request("/delKeywordByType").param("type"));
        BackendHelper.await(() -> tags.getVisibility() == View.GONE);

        // The tags stay in the layout after hiding, so tag 1 can still be clicked.
        tags.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        // Instead of a result intent, the word and its search type go into static ChangeInfo
        // fields for the home tab to read.
        assertEquals("地铁", ChangeInfo.SUB_SEARCH_KEY);
        assertEquals(2, ChangeInfo.SUB_SEARCH_KEY_TYPE);

        // the home tab picks the keyword up when it resumes
        ActivityController<AppCompatActivity> hostRun = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostRun.get();
        // The fragment is added to a bare host activity, so its start and resume run without the
        // real home screen around it.
        Fragment home = BiddingInfoFragment.newInstance(2);
        // Drains and clears the search screen's requests so only the fragment's loads are counted.
        BackendHelper.settle();
        Backend.requests().clear();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // the start's own load (no keyword) and the resume's load race to the server: take the resume's
        BackendHelper.await(() -> BackendHelper.requests().stream().anyMatch(r -> r.path.endsWith("/getBiddingProjectOneList") && r.body.contains("地铁")));
        // Of the loads the fragment sent, the one containing the keyword is read.
        JSONObject body = new JSONObject(BackendHelper.requests().stream()
                .filter(r -> r.path.endsWith("/getBiddingProjectOneList") && r.body.contains("地铁")).findFirst().get().body);
        assertEquals("地铁", body.getString("keyWord"));

        // the key is applied once: a later resume does not bring it back
        BackendHelper.settle();
        Backend.requests().clear();
        // A second resume must not send the keyword again.
        hostRun.pause().resume();
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.body.contains("地铁")));
    }
}
