/*
 * Checks that tapping the third tab of the main screen's bottom bar starts the video activity with
 * the logged-in account. It resets the backend, stores user 7 as logged in, builds the main
 * activity and empties the queue of activities that activity started by itself. It then clicks the
 * tab and reads the next started intent for the token, the user id and a source of 1.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.prinoria.alvideo.activity.DdVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A15-1: tab 2 都都号 of the main screen opens the video home for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class A15DuDuTabTest {

    @Test
    public void a15_1_duDuTabOpensTheVideoHome() {
        BackendHelper.reset();
        Application app = RuntimeEnvironment.getApplication();
        // login stores loginId as "token-" plus the user id, so user 7 yields the token-7 that the
        // Authorization extra is expected to carry.
        BackendHelper.login(app, "7", "1", "1");
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        BackendHelper.settle();
        // Each getNextStartedActivity call pops one intent, so this loop empties the queue and the
        // intent read after the click is the one the tab started, not one queued during start-up.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the main screen opened by itself
        }

        // Child 1 of the navigation bar is taken as the row holding the tab views, and index 2 in
        // that row is the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.easy_navigation_bar)).getChildAt(1);
        tabs.getChildAt(2).performClick();
        BackendHelper.settle();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(DdVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("token-7", video.getStringExtra("Authorization"));
        assertEquals("7", video.getStringExtra("userId"));
        // With a default of 0, a missing extra fails the assertion instead of passing by chance.
        assertEquals(1, video.getIntExtra("source", 0));
    }
}
