/*
 * Robolectric tests for the construction-duration calculator, which derives a start date, a finish
 * date, a day count and a progress date from one another. setUp pins the default time zone to
 * Asia/Shanghai before building the screen, so the dates the activity fills in agree with
 * LocalDate.now() in the tests. tearDown puts the earlier zone back. Inputs are typed straight
 * into fields with set, and buttons are pressed with tap, which also runs queued main-looper work.
 * Results are read back as text.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.CountDateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A06-1: 工期计算, started by the tool router with its name as sTitle. Dates as a phone in China keeps them. */
@RunWith(RobolectricTestRunner.class)
public class A06CountDateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default zone saved in setUp and restored in tearDown, so the pinned zone does not leak into
     * other test classes.
     */
    private TimeZone zone;
    private Activity activity;

    @Before
    public void setUp() {
        BackendHelper.reset();
        zone = TimeZone.getDefault();
        // The zone is changed before the activity is built, because the activity fills in today's
        // date while it is being set up.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        activity = Robolectric.buildActivity(CountDateActivity.class,
                new Intent(app, CountDateActivity.class).putExtra("sTitle", "工期计算")).setup().get();
    }

    @After
    public void tearDown() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
        TimeZone.setDefault(zone);
    }

    @Test
    public void a06_1_finishDateAndProgressDayFromStartAndDuration() {
        // Read after setUp has pinned the zone, so "today" here is the same day the screen shows.
        LocalDate today = LocalDate.now();
        assertEquals("工期计算", text(R.id.text_title));
        assertEquals(today.toString(), text(R.id.tv_finish_date));
        // The start field defaults to two years before today, with the same month and day.
        // substring(4) keeps the "-MM-DD" part and the year is lowered by 2.
        assertEquals((today.getYear() - 2) + today.toString().substring(4), text(R.id.tv_begin_date));

        // the wheel picker opens on today and writes the picked day into the start field
        tap(R.id.ll_begin_date);
        // The picker's confirm button has no id to use here, so it is found by its label in the
        // dialog's view tree.
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(today.toString(), text(R.id.tv_begin_date));

        set(R.id.tv_begin_date, "2023-01-05");
        set(R.id.et_project_days, "30");
        set(R.id.et_percent, "50");
        tap(R.id.btn_count_finish);
        // 2023-01-05 + 30 days: 26 days reach 31 Jan and 4 more reach 4 Feb.
        assertEquals("2023-02-04", text(R.id.tv_finish_date));
        // The progress point is 15 days after the start, so it lands on 20 Jan.
        assertEquals("30天*50%=15（向上取整）,即：2023-01-05至2023-01-20", text(R.id.tv_end_percent));
    }

    @Test
    public void a06_1_startDateDurationAndMonthsRoundUpExactly() {
        // start = finish - days: 2024-03-01 less 100 days (29 Feb) is 2023-11-22; 100 x 7% is exactly 7
        set(R.id.tv_finish_date, "2024-03-01");
        set(R.id.et_project_days, "100");
        set(R.id.et_percent, "7");
        tap(R.id.btn_count_begin);
        assertEquals("2023-11-22", text(R.id.tv_begin_date));
        // 100 × 7% must stay 7 after rounding up, not become 8, so the progress date is 7 days on,
        // at 29 Nov.
        assertEquals("100天*7%=7（向上取整）,即：2023-11-22至2023-11-29", text(R.id.tv_end_percent));

        // days = finish - start: 5 Jan to 1 Mar 2023 is 31 + 24 = 55; 20% of 55 is 11
        set(R.id.tv_begin_date, "2023-01-05");
        set(R.id.tv_finish_date, "2023-03-01");
        set(R.id.et_percent, "20");
        tap(R.id.btn_count_interval2);
        assertEquals("55", text(R.id.et_project_days));
        assertEquals("55", text(R.id.et_interval_days));
        // Day 11 after 5 Jan is 16 Jan. The computed count is written into both the day field and
        // the interval field.
        assertEquals("55天*20%=11（向上取整）,即：2023-01-05至2023-01-16", text(R.id.tv_end_percent));

        // months Jan 2022 .. Jun 2024 inclusive = 30; 10% of 30 is exactly 3, the 3rd month is 2022-03
        set(R.id.tv_begin_date, "2022-01-10");
        set(R.id.tv_finish_date, "2024-06-03");
        set(R.id.et_percent, "10");
        tap(R.id.btn_count_month);
        // The start month counts as the first month, so the 3rd month is March, not April.
        assertEquals("30个月*10%=3（向上取整）,即：2022-01至2022-03", text(R.id.tv_xs_month));
    }

    @Test
    public void a06_1_emptyFieldsClearAndIntervalField() {
        set(R.id.tv_begin_date, "2023-01-05");
        set(R.id.tv_finish_date, "2023-03-01");
        tap(R.id.btn_count_finish);
        tap(R.id.btn_count_begin);
        // The day field is empty in a fresh screen, so neither button moves a date.
        assertEquals("2023-03-01", text(R.id.tv_finish_date));
        assertEquals("2023-01-05", text(R.id.tv_begin_date));

        // the interval field fills the day field; no percentage: the date still moves, no progress
        set(R.id.et_interval_days, "10");
        // Typing in the interval field copies the value into the day field.
        assertEquals("10", text(R.id.et_project_days));
        tap(R.id.btn_count_finish);
        assertEquals("2023-01-15", text(R.id.tv_finish_date));
        assertEquals("", text(R.id.tv_end_percent));
        set(R.id.et_interval_days, "-");
        // A lone minus sign in the interval field becomes 0 in the day field.
        assertEquals("0", text(R.id.et_project_days));

        set(R.id.et_percent, "50");
        tap(R.id.btn_count_interval2);
        // The dates are now 5 Jan and 15 Jan, so the count is 10 days, and 50% of it lands 5 days
        // on, at 10 Jan.
        assertEquals("10天*50%=5（向上取整）,即：2023-01-05至2023-01-10", text(R.id.tv_end_percent));
        tap(R.id.btn_count_interval);
        // This other interval button clears both the day count and the progress line.
        assertEquals("", text(R.id.et_project_days));
        assertEquals("", text(R.id.tv_end_percent));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click queued on the main looper, so the results are on screen before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return BackendHelper.text(activity, id);
    }

    private void set(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void click(Dialog dialog, String label) {
        Button button = find(dialog.getWindow().getDecorView(), label);
        button.performClick();
    }

    /**
     * Depth-first search for the first Button whose text equals the label. contentEquals also
     * accepts styled text, and null is returned when nothing matches.
     */
    private static Button find(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void a06_1_loneMinusSignInTheDayFieldLeavesTheDates() {
        set(R.id.tv_begin_date, "2023-01-05");
        set(R.id.tv_finish_date, "2023-03-01");
        set(R.id.et_project_days, "-");
        // Unlike the interval field, a lone minus in the day field leaves both dates as they were.
        tap(R.id.btn_count_finish);
        tap(R.id.btn_count_begin);
        assertEquals("2023-03-01", text(R.id.tv_finish_date));
        assertEquals("2023-01-05", text(R.id.tv_begin_date));
    }
}
