/*
 * Runs Robolectric tests of the export-to-mail dialog opened from the bidding list's export
 * button. setUp registers answers for the export-rights check, the brand, area, year and month
 * lists and the export call itself, then opens BiddingInformationActivity. Tests open the dialog
 * through openExport, wait for its asynchronous lists, then fill the form through the view helpers
 * and pickMonth. The form is checked in a fixed order (e-mail, dates, year span, area), and only a
 * form that passes every check sends the export request.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.views.ExportProjectDialog;
import com.meldabex.hhenquiry.enquiryapp.views.ProjectTimeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-7: export the brand tab's bidding projects to e-mail (导出). */
@RunWith(RobolectricTestRunner.class)
public class A07ExportTest {
    /**
     * Base for the export endpoints; the export-rights check is answered on a different host.
     */
    private static final String E = "https://www.enquiry.example/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The list screen that owns the export button; it is rebuilt for each test in setUp.
     */
    private BiddingInformationActivity list;

    @Before
    public void setUp() {
        resetBiddingState();
        // Export rights default to granted; the no-rights test registers its own answer for the
        // same URL.
        BackendHelper.answer("https://www.tender.example/info-admin/v1/bidding/user/export/isExportBrandVip",
                "{\"code\":200,\"data\":true}");
        // A single brand with hid 9, which the export request later sends as hid.
        BackendHelper.answer(E + "info-admin/v1/bidding/user/export/getUserExportBrandList",
                "{\"code\":200,\"data\":[{\"hid\":9,\"hallBrand\":\"甲牌\"}]}");
        // One province whose two cities have ids 11 and 12; with "all" selected these expand into
        // the area id list.
        BackendHelper.answer(E + "info-reptile/biddingAreas/getBiddingAreasList", "{\"code\":200,\"data\":[{\"areaid\":1,"
                + "\"areaname\":\"广东\",\"childList\":[{\"areaid\":11,\"areaname\":\"广州\"},{\"areaid\":12,\"areaname\":\"深圳\"}]}]}");
        // The year and month pickers offer exactly these rows, so pickMonth's row indexes select
        // from these two lists in order.
        BackendHelper.answer(E + "info-admin/v1/bidding/user/export/getYearList", "{\"code\":200,\"data\":[2022,2024]}");
        BackendHelper.answer(E + "info-admin/v1/bidding/user/export/getMonthList", "{\"code\":200,\"data\":[1,6,12]}");
        BackendHelper.answer(E + "info-reptile/biddingProject/appExportExcelByHid", "{\"code\":200}");
        list = Robolectric.buildActivity(BiddingInformationActivity.class,
                new Intent(app, BiddingInformationActivity.class).putExtra("sTitle", "招标信息")).setup().get();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_7_brandProjectsAreSentToTheSavedAddress() {
        BackendHelper.answer(E + "info-reptile/biddingProject/getAppExportExcelByHidInfo", "{\"code\":200,\"data\":"
                + "{\"email\":\"buyer@example.com\",\"startDate\":\"2024-01-01\",\"endDate\":\"2024-06-01\"}}");
        // The export button is shown because the rights check answered true.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_export).getVisibility());
        Dialog dialog = openExport();
        // E-mail, area and brand fill in from separate answers at their own pace, so the wait
        // covers all three.
        BackendHelper.await(() -> "buyer@example.com".equals(text(dialog, R.id.et_export_email))
                && "全部".equals(text(dialog, R.id.tv_export_area)) && "甲牌".equals(text(dialog, R.id.tv_export_brand)));
        // The saved start date is shown in the zero-padded Chinese date form.
        assertEquals("2024年01月01日", text(dialog, R.id.tv_export_begin));
        // The brand comes from the only listed brand, and its field is disabled.
        assertFalse(dialog.findViewById(R.id.tv_export_brand).isEnabled());

        // The saved dates are sent back unchanged, alongside the brand's hid and the area ids.
        dialog.findViewById(R.id.tv_export_sure).performClick();
        backend.Backend.Request sent = BackendHelper.request("/appExportExcelByHid");
        assertEquals("buyer@example.com", sent.param("email"));
        assertEquals("9", sent.param("hid"));
        assertEquals("2024-01-01", sent.param("startDate"));
        assertEquals("2024-06-01", sent.param("endDate"));
        assertEquals("1", sent.param("type"));
        // Area list with "all" selected: "0" first, then each city id, 11 and 12; the param
        // repeats in the query, hence a list.
        assertEquals(Arrays.asList("0", "11", "12"), sent.query.get("areaIdList"));
        // A send that passes every check closes the dialog before the reply comes back.
        assertFalse(dialog.isShowing());
        BackendHelper.await(() -> "已发送".equals(toast()));
    }

    @Test
    public void a07_7_formChecksEmailDatesYearSpanAndArea() {
        // Empty saved dates leave both date fields unset, which the date check then reports.
        BackendHelper.answer(E + "info-reptile/biddingProject/getAppExportExcelByHidInfo",
                "{\"code\":200,\"data\":{\"email\":\"old@example.com\",\"startDate\":\"\",\"endDate\":\"\"}}");
        Dialog dialog = openExport();
        // The month picker refuses to open until the year and month lists are loaded, so the wait
        // checks the dialog's private fields as well.
        BackendHelper.await(() -> "old@example.com".equals(text(dialog, R.id.et_export_email))
                && "全部".equals(text(dialog, R.id.tv_export_area)) && loaded(dialog, "dataYears") && loaded(dialog, "dataMonths"));
        ((EditText) dialog.findViewById(R.id.et_export_email)).setText("");
        // E-mail is checked first: an empty field stops the send with its own toast.
        sendExpecting(dialog, "请输入邮箱！");
        ((EditText) dialog.findViewById(R.id.et_export_email)).setText("buyer@example.com");
        // With an e-mail present, the next check is the unset dates.
        sendExpecting(dialog, "请选择时间！");

        // First year row with first month row; a picked month shows the first day, without zero
        // padding.
        pickMonth(dialog, R.id.tv_export_begin, 0, 0);                 // 2022-01
        assertEquals("2022年1月1日", text(dialog, R.id.tv_export_begin));
        // Second year row with second month row puts the end more than a year after the start, so
        // it is refused.
        Dialog end = pickMonth(dialog, R.id.tv_export_end, 1, 1);      // 2024-06: too far
        assertEquals("时间相差不能大于一年！", toast());
        // A refused pick leaves the picker open, so the test dismisses it itself.
        assertTrue(end.isShowing());
        end.dismiss();
        // Runs the main-looper work posted within the next second before the next picker opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // First year row with the third month row stays within a year of the start and is
        // accepted.
        pickMonth(dialog, R.id.tv_export_end, 0, 2);                   // 2022-12
        assertEquals("2022年12月1日", text(dialog, R.id.tv_export_end));

        dialog.findViewById(R.id.tv_export_area).performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        ((android.widget.GridView) areas.findViewById(R.id.gv_area)).performItemClick(null, 0, 0);  // 全部 off
        areas.findViewById(R.id.tv_sure).performClick();
        // The area check comes last, after e-mail and dates pass.
        sendExpecting(dialog, "请选择地区！");
        // Every failed check stopped before the network, so no export request was ever made.
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/appExportExcelByHid")));
    }

    @Test
    public void a07_7_withoutExportRightsOnlyTheContactIsOffered() {
        // Overrides the granted rights from setUp for this test only.
        BackendHelper.answer("https://www.tender.example/info-admin/v1/bidding/user/export/isExportBrandVip",
                "{\"code\":200,\"data\":false}");
        Dialog dialog = openExport();
        // Without rights the dialog shows only the contact panel in place of the form.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_no_vip).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_vip).getVisibility());
        assertEquals("详情请咨询:13000000000(张工)(微信同号)", text(dialog, R.id.tv_phone));
        // Tapping the number asks for confirmation before anything is dialled.
        dialog.findViewById(R.id.tv_phone).performClick();
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要拨打13000000000吗？", shadowOf(call).getMessage().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial intent is started from a posted task, so the looper must run before it can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The dial intent is started from the list activity, not from the dialog.
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Without rights the brand list is never requested.
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/getUserExportBrandList")));
    }

    private Dialog openExport() {
        list.findViewById(R.id.tv_export).performClick();
        // The dialog may appear only after background work, so the click alone is not enough; the
        // wait ends once the newest dialog is the export dialog.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ExportProjectDialog);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the date picker behind field, picks a year row and then a month row, confirms, and
     * returns the picker so callers can check whether it stayed open.
     */
    private static Dialog pickMonth(Dialog export, int field, int yearRow, int monthRow) {
        export.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ProjectTimeDialog);
        ((ListView) picker.findViewById(R.id.lv_year)).performItemClick(null, yearRow, yearRow);
        ((ListView) picker.findViewById(R.id.lv_month)).performItemClick(null, monthRow, monthRow);
        picker.findViewById(R.id.tv_sure).performClick();
        return picker;
    }

    /**
     * Presses send, requires the given toast, then runs a second of looper work so the next step
     * starts clean.
     */
    private static void sendExpecting(Dialog dialog, String message) {
        dialog.findViewById(R.id.tv_export_sure).performClick();
        assertEquals(message, toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The option lists arrive on their own; the pickers refuse to open until they have. */
    private static boolean loaded(Dialog dialog, String list) {
        try {
            // The field is private, so it is read by name through reflection; non-null means its
            // list has arrived.
            Field field = ExportProjectDialog.class.getDeclaredField(list);
            field.setAccessible(true);
            return field.get(dialog) != null;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once instead of making the wait spin.
            throw new IllegalStateException(e);
        }
    }

    private static String text(Dialog dialog, int id) {
        // Forwards to the shared helper so dialog lookups read the same way as in the other tests.
        return BackendHelper.text(dialog, id);
    }
}
