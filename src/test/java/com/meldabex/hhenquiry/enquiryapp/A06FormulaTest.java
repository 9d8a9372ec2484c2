/*
 * Robolectric tests for the formula screen of a duration-quota project: opening it from the
 * project screen, switching between its text and table views, and exporting to a mail address. A
 * user is logged in before each test because the explain request carries the user id. The explain
 * replies are registered with BackendHelper, and the HTML they carry is read back from the WebView
 * shadows. The mail test points the enquiry.smtp system property at a local port nothing listens
 * on. tearDown clears the property so later tests do not inherit it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.FoundWorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PjTimeFoumualActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A06-6: 查看公式 of a duration-quota project, as text or table, and 导出邮箱. */
@RunWith(RobolectricTestRunner.class)
public class A06FormulaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u6", "0", "1");
    }

    @After
    public void tearDown() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
        // Set only by the mail test, and cleared here even when that test fails partway.
        System.clearProperty("enquiry.smtp");
    }

    @Test
    public void a06_6_formulaShownAsTextAndTable() {
        BackendHelper.answer("http://api.example/quota/phone_getTimeLimitCalculateExplain", "{\"info\":\"<p>T=412天</p>\"}");
        FoundWorkDayQuotaActivity project = Robolectric.buildActivity(FoundWorkDayQuotaActivity.class,
                new Intent(app, FoundWorkDayQuotaActivity.class).putExtra("pname", "一号住宅").putExtra("pid", 31)).setup().get();
        click(project, R.id.text_menu);
        Backend.Request explain = BackendHelper.request("/quota/phone_getTimeLimitCalculateExplain");
        assertEquals("31", explain.param("userproject.pid"));
        assertEquals("u6", explain.param("userid"));
        // The first explain call, from the project screen, sends no type. The type parameter only
        // appears when a view is chosen on the formula screen.
        assertNull(explain.param("type"));
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        BackendHelper.await(() -> (next[0] = shadowOf(project).getNextStartedActivity()) != null);
        assertEquals(PjTimeFoumualActivity.class.getName(), next[0].getComponent().getClassName());

        PjTimeFoumualActivity activity = Robolectric.buildActivity(PjTimeFoumualActivity.class, next[0]).setup().get();
        assertEquals("查看公式", text(activity, R.id.text_title));
        assertEquals("导出邮箱", text(activity, R.id.text_menu));
        // The info passed from the project screen is loaded into the text WebView as HTML data.
        assertEquals("<p>T=412天</p>", shadowOf((WebView) activity.findViewById(R.id.wb_info)).getLastLoadDataWithBaseURL().data);

        // The formula screen sends its explain requests to a different base address than the
        // project screen used.
        String api = "http://www.enquiry.example/api/phone_getTimeLimitCalculateExplain";
        BackendHelper.answer(api, "{\"info\":\"<table><tr><td>412</td></tr></table>\"}");
        click(activity, R.id.rl_table_show);
        // Choosing the table view asks again with type 2 and the same project id 31.
        assertEquals("2", BackendHelper.request("/api/phone_getTimeLimitCalculateExplain").param("type"));
        assertEquals("31", BackendHelper.request("/api/phone_getTimeLimitCalculateExplain").param("userproject.pid"));
        WebView table = (WebView) activity.findViewById(R.id.wb_table);
        BackendHelper.await(() -> shadowOf(table).getLastLoadDataWithBaseURL() != null);
        assertEquals("<table><tr><td>412</td></tr></table>", shadowOf(table).getLastLoadDataWithBaseURL().data);
        // Only one of the two WebViews is visible at a time.
        assertEquals(View.GONE, activity.findViewById(R.id.wb_info).getVisibility());

        // Reset before the new reply, so the request checked next is the one sent by the text
        // view.
        BackendHelper.reset();
        BackendHelper.answer(api, "{\"info\":\"<p>总工期412天</p>\"}");
        click(activity, R.id.rl_font_describe);
        // The text view asks with type 1, which differs from the first call that sent no type.
        assertEquals("1", BackendHelper.request("/api/phone_getTimeLimitCalculateExplain").param("type"));
        WebView info = (WebView) activity.findViewById(R.id.wb_info);
        BackendHelper.await(() -> "<p>总工期412天</p>".equals(shadowOf(info).getLastLoadDataWithBaseURL().data));
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void a06_6_mailNeedsValidAddressAndReportsSendFailure() throws IOException {
        // Built straight from an intent carrying the info and pid extras, without the project
        // screen or a network call.
        PjTimeFoumualActivity activity = Robolectric.buildActivity(PjTimeFoumualActivity.class,
                new Intent(app, PjTimeFoumualActivity.class).putExtra("info", "<p>T=412天</p>").putExtra("pid", 31)).setup().get();
        // Clears any saved address so the dialog opens empty.
        SpUtils.setSp(app, "exportEmil", "");
        click(activity, R.id.text_menu);
        mail("abc@");
        assertEquals("邮箱格式错误！", BackendHelper.toast());
        assertEquals("", SpUtils.getSp(app, "exportEmil"));

        // the mail server cannot be reached (a closed local port stands for it)
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("enquiry.smtp", "127.0.0.1:" + closed.getLocalPort());
        }
        BackendHelper.nextToast();
        click(activity, R.id.text_menu);
        mail("me@example.com");
        // The address is saved as soon as it passes the format check, before the send result is
        // known.
        assertEquals("me@example.com", SpUtils.getSp(app, "exportEmil"));
        BackendHelper.await(() -> "发送失败".equals(BackendHelper.toast()));
        click(activity, R.id.text_menu);
        // Reopening the dialog fills in the saved address.
        assertEquals("me@example.com", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_email)).getText().toString());
    }

    /**
     * Types an address into the latest dialog, presses confirm, and runs queued main-looper work
     * so that any toast or save has happened on return.
     */
    private static void mail(String address) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText(address);
        dialog.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
