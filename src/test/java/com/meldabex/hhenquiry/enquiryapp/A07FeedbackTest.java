/*
 * Runs Robolectric tests of the feedback screen, reached from the bidding list or opened directly,
 * against a canned answer for the feedback endpoint. Each test checks what reaches the server
 * (trimmed content, Authorization header) and how the screen reacts to the reply. A successful
 * reply closes the screen and shows a toast; a refusal shows the server's message and leaves the
 * screen open.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingQuestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-9: 功能反馈 from the bidding screens. */
@RunWith(RobolectricTestRunner.class)
public class A07FeedbackTest {
    /**
     * The one endpoint these tests answer; each test registers its own reply for it.
     */
    private static final String URL = "https://enquiry.example/info-reptile/v2/biddingApp/addFeedback";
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
    public void a07_9_feedbackIsSentAndScreenCloses() {
        BackendHelper.answer(URL, "{\"code\":200,\"message\":\"ok\"}");
        BiddingInformationActivity list = Robolectric.buildActivity(BiddingInformationActivity.class,
                new Intent(app, BiddingInformationActivity.class).putExtra("sTitle", "招标信息")).setup().get();
        // The question icon on the list only starts an intent; the test builds the feedback
        // activity from that same intent.
        list.findViewById(R.id.iv_question).performClick();
        Intent asked = shadowOf(list).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        BiddingQuestionActivity activity = Robolectric.buildActivity(BiddingQuestionActivity.class, asked).setup().get();
        assertEquals("功能反馈", text(activity, R.id.text_title));
        ((EditText) activity.findViewById(R.id.et_msg)).setText("  希望增加地区筛选  ");
        activity.findViewById(R.id.btn_submit).performClick();

        // Leading and trailing spaces are trimmed from the content before it is sent.
        assertEquals("希望增加地区筛选", BackendHelper.request("/addFeedback").param("content"));
        // The request must carry the stored token as its Authorization header.
        assertEquals("token-u7", BackendHelper.request("/addFeedback").headers.get("Authorization"));
        // The screen finishes only after the reply arrives, hence the wait.
        BackendHelper.await(activity::isFinishing);
        assertEquals("已反馈!", toast());
    }

    @Test
    public void a07_9_blankFeedbackIsNotSentAndServerRefusalIsShown() {
        BackendHelper.answer(URL, "{\"code\":500,\"message\":\"反馈过于频繁\"}");
        BiddingQuestionActivity activity = Robolectric.buildActivity(BiddingQuestionActivity.class,
                new Intent(app, BiddingQuestionActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_msg)).setText("   ");
        activity.findViewById(R.id.btn_submit).performClick();
        // Settling first means any request the blank submit had started would now be recorded.
        BackendHelper.settle();
        // Whitespace-only text trims to empty and is never sent.
        assertTrue(BackendHelper.requests().isEmpty());

        ((EditText) activity.findViewById(R.id.et_msg)).setText("再试一次");
        activity.findViewById(R.id.btn_submit).performClick();
        BackendHelper.request("/addFeedback");
        // A code-500 reply shows the server's message as a toast.
        BackendHelper.await(() -> "反馈过于频繁".equals(toast()));
        // A refused submit keeps the screen open so the text can be sent again.
        assertFalse(activity.isFinishing());
    }
}
