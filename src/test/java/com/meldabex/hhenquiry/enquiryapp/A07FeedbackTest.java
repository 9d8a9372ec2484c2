package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingQuestionActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-9: 功能反馈 from the bidding screens. */
@RunWith(RobolectricTestRunner.class)
public class A07FeedbackTest {
    private static final String URL = "https://enquiry.example/info-reptile/v2/biddingApp/addFeedback";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendHelper.reset();
        BackendHelper.login(app, "u7", "0", "1");
        // statics that outlive a test: the toast gate and ButterKnife's one-click-per-pass gate
        Field showing = ToastAllUtils.class.getDeclaredField("isShowing");
        showing.setAccessible(true);
        showing.set(null, false);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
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
        list.findViewById(R.id.iv_question).performClick();
        Intent asked = shadowOf(list).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        BiddingQuestionActivity activity = Robolectric.buildActivity(BiddingQuestionActivity.class, asked).setup().get();
        assertEquals("功能反馈", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_msg)).setText("  希望增加地区筛选  ");
        activity.findViewById(R.id.btn_submit).performClick();

        assertEquals("希望增加地区筛选", BackendHelper.request("/addFeedback").param("content"));
        assertEquals("token-u7", BackendHelper.request("/addFeedback").headers.get("Authorization"));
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
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().isEmpty());

        ((EditText) activity.findViewById(R.id.et_msg)).setText("再试一次");
        activity.findViewById(R.id.btn_submit).performClick();
        BackendHelper.request("/addFeedback");
        BackendHelper.await(() -> "反馈过于频繁".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
