/*
 * Drives the consulting-fee screen under Robolectric through its tender-agency and supervision
 * tabs, checking the fee, the per-mille rate and the report intent that 计算 starts. Every test
 * starts from member() and open(), which the other fee test classes import too, so whatever they
 * reset holds for all of them. A popup choice is made by tapping a row, taking the application's
 * latest popup window, clicking an item in its list and draining the main looper. Supervision
 * coefficients come from a separately built picker, and the test hands the picker's result back to
 * the fee screen itself.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountReportActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProjectSupervisorActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A05-2 tender-agency fees (招标代理) and A05-3 supervision fees (工程监理) with the picker's coefficients. */
@RunWith(RobolectricTestRunner.class)
public class A05AgencySupervisionTest {
    private Application app;
    private ConsultingFeeActivity fee;

    @Before
    public void setUp() {
        app = member();
        fee = open();
    }

    /** A logged-in 咨询费 member, no province located yet, and no answers or requests. */
    static Application member() {
        BackendHelper.reset();
        // locationProvinceName is static, so it is cleared here; otherwise a province set by an
        // earlier test would decide the starting area of the next screen.
        ChangeInfo.locationProvinceName = "";
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "501", "1", "1");
        // A memberZxfCD of 1 lets 计算 go through, while A05CostFeeTest sets it to 0 to reach the
        // membership offer.
        SpUtils.setSpint(app, "memberZxfCD", 1);
        return app;
    }

    /** The fee screen as the tool list opens it. */
    static ConsultingFeeActivity open() {
        // setup() takes the activity to the resumed state, so its views and listeners exist before
        // any click; the sTitle extra is what A05CostFeeTest later reads back from the title as
        // 咨询费.
        return Robolectric.buildActivity(ConsultingFeeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConsultingFeeActivity.class).putExtra("sTitle", "咨询费")).setup().get();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** Taps a row and then the item at index in the list of the popup it opens. */
    private void pick(Activity activity, int row, int listId, int index) {
        click(activity, row);
        // The list is looked up in the application's most recent popup window, so the row click
        // must already have opened one.
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(listId);
        shadowOf(list).performItemClick(index);
        // Draining the main looper runs whatever the item click posted before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Setting the text alone is enough for the outputs to be recomputed, as the assertions after
     * each call show, so no button press is needed.
     */
    private void type(int id, String text) {
        ((TextView) fee.findViewById(id)).setText(text);
    }

    @Test
    public void a05_2_tenderAgencyFeeBy534Bands() {
        // Switching to the 招标代理 tab resets area, basis and type to that tab's first entries before
        // any amount is typed.
        click(fee, R.id.btn_zbdl);
        assertEquals("[1] 全国", text(fee, R.id.tv_area));
        assertEquals("[1] 发改价格[2011]534号", text(fee, R.id.tv_gist));
        assertEquals("[3] 工程招标", text(fee, R.id.tv_type));
        type(R.id.et_money, "60000");
        // 100×10‰ + 400×7‰ + 500×5.5‰ + 4000×3.5‰ + 5000×2‰ + 40000×0.5‰ + 10000×0.35‰
        assertEquals("54.0500", text(fee, R.id.et_sum));
        // The rate is the fee per thousand of the amount: 54.05 / 60000 × 1000 = 0.9008, shown
        // with two decimals.
        assertEquals("0.90", text(fee, R.id.et_rate));
        click(fee, R.id.btn_count);
        Intent report = shadowOf(fee).getNextStartedActivity();
        assertEquals(CountReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("招标代理", report.getStringExtra("classify"));
        // Index 6 is the seventh band line, the last band, which is cut at the typed amount.
        assertEquals("50000---60000：10000.0×0.35‰=3.5万元", report.getStringArrayListExtra("addCountList").get(6));
    }

    @Test
    public void a05_2_tenderAgency1980BasisAndHunan() {
        click(fee, R.id.btn_zbdl);
        // 计价格[2002]1980号 charges 0.5‰ on everything above 10000
        pick(fee, R.id.cv_gist, R.id.lv_list, 1);
        assertEquals("[2] 计价格[2002]1980号", text(fee, R.id.tv_gist));
        type(R.id.et_money, "60000");
        // This is 1.5 more than under 534号, because 0.5‰ on the 50000 above 10000 gives 25 instead
        // of 20 + 3.5.
        assertEquals("55.5500", text(fee, R.id.et_sum));
        // 湖南 (发改价格[2015]299号): 500×1.2‰ + 500×0.8‰ + 1000×0.45‰, at 80 %
        pick(fee, R.id.cv_area, R.id.lv_list, 1);
        assertEquals("[2] 湖南", text(fee, R.id.tv_area));
        assertEquals("[1] 发改价格[2015]299号", text(fee, R.id.tv_gist));
        assertEquals("[1] 工程、服务、货物招标", text(fee, R.id.tv_type));
        type(R.id.et_discount, "80");
        type(R.id.et_money, "2000");
        // Worked: the bands sum to 0.6 + 0.4 + 0.45 = 1.45, and 1.45 × 80 % = 1.16; the rate is
        // 1.16 / 2000 × 1000 = 0.58.
        assertEquals("1.1600", text(fee, R.id.et_sum));
        assertEquals("0.58", text(fee, R.id.et_rate));
        // back to 造价咨询: the area returns to 浙江 and the amount is cleared
        click(fee, R.id.btn_zjcx);
        assertEquals("[2] 浙江", text(fee, R.id.tv_area));
        assertEquals("[1] 投资估算编制或审核", text(fee, R.id.tv_type));
        assertEquals("", text(fee, R.id.et_money));
    }

    /** Opens the supervision picker from the 类别 row as the fee screen does. */
    private ProjectSupervisorActivity openPicker() {
        // On this tab, tapping 类别 starts the picker for a result with request code 12321, and the
        // picker is built from that same intent so that it sees the same extras.
        click(fee, R.id.cv_type);
        ShadowActivity.IntentForResult started = shadowOf(fee).getNextStartedActivityForResult();
        assertEquals(ProjectSupervisorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(12321, started.requestCode);
        return Robolectric.buildActivity(ProjectSupervisorActivity.class, started.intent).setup().get();
    }

    @Test
    public void a05_3_supervisionFeeWithPickedCoefficients() {
        // On the 工程监理 tab the type row shows the three coefficients joined by dashes, starting
        // from 0.9, 1 and 0.85.
        click(fee, R.id.btn_gcjl);
        assertEquals("[1] 发改价格[2007]670号", text(fee, R.id.tv_gist));
        assertEquals("0.9-1-0.85", text(fee, R.id.tv_type));
        ProjectSupervisorActivity picker = openPicker();
        // Each pick in the picker opens a list popup and chooses an entry by index; after the
        // first group the picker's own label reads 建筑市政工程.
        pick(picker, R.id.ll_project_one, R.id.data_list_size, 5);
        assertEquals("建筑市政工程", text(picker, R.id.tv_items_one));
        pick(picker, R.id.ll_project_two, R.id.data_list_size, 0);
        pick(picker, R.id.ll_project_three, R.id.data_list_size, 2);
        click(picker, R.id.cb_three);
        click(picker, R.id.text_menu);
        // The picker finishes with result code 12. Because it was built on its own, Robolectric
        // does not deliver that result, so the next line passes it to the fee screen by hand.
        assertEquals(12, shadowOf(picker).getResultCode());
        shadowOf(fee).receiveResult(new Intent(fee, ProjectSupervisorActivity.class), 12, shadowOf(picker).getResultIntent());
        // 园林绿化工程 0.8, 海拔2001～3000m 1.2, 三级 1.15
        assertEquals("0.8-1.2-1.15", text(fee, R.id.tv_type));
        type(R.id.et_discount, "90");
        type(R.id.et_money, "2000");
        // base 30.1 + (2000 − 1000) × (78.1 − 30.1) / 2000 = 54.1; × 0.8 × 1.2 × 1.15 × 90 %
        assertEquals("53.7538", text(fee, R.id.et_sum));
        assertEquals("26.88", text(fee, R.id.et_rate));
        click(fee, R.id.btn_count);
        Intent report = shadowOf(fee).getNextStartedActivity();
        // The report carries the interpolated base price before any coefficient, and typeTwo holds
        // the first coefficient, 0.8.
        assertEquals("施工监理服务收费基价1000---3000:54.1", report.getStringExtra("gcjl"));
        assertEquals(0.8, report.getDoubleExtra("typeTwo", 0), 1e-9);
    }

    @Test
    public void a05_3_supervisionTopBandsAndRefusals() {
        click(fee, R.id.btn_gcjl);
        click(fee, R.id.cv_area);
        // Area and basis cannot be changed on this tab, so each tap only shows a toast.
        assertEquals("工程监理只有全国哦！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(fee, R.id.cv_gist);
        assertEquals("工程监理只有一期依据哦！", BackendHelper.toast());
        // default coefficients 0.9 × 1 × 0.85; 600000–800000 runs from 6835.6 to 8658.4
        type(R.id.et_money, "700000");
        // Worked: 6835.6 + (700000 − 600000) × (8658.4 − 6835.6) / 200000 = 7747, and 7747 × 0.9 ×
        // 1 × 0.85 = 5926.455.
        assertEquals("5926.4550", text(fee, R.id.et_sum));
        // above 1000000 the base is 1.039 % of the amount (10390.1 at 1000000)
        type(R.id.et_money, "2000000");
        // Worked: 2000000 × 1.039 % = 20780, and × 0.765 gives 15896.7; the rate is 15896.7 /
        // 2000000 × 1000 = 7.948, shown as 7.95.
        assertEquals("15896.7000", text(fee, R.id.et_sum));
        assertEquals("7.95", text(fee, R.id.et_rate));
        // the last altitude band is left to the user; the back row returns nothing
        BackendHelper.nextToast();
        ProjectSupervisorActivity picker = openPicker();
        pick(picker, R.id.ll_project_three, R.id.data_list_size, 4);
        assertEquals("请自行输入哦！", BackendHelper.toast());
        click(picker, R.id.ll_black);
        assertEquals(true, picker.isFinishing());
        // Leaving through ll_black finishes the picker with RESULT_CANCELED and no result intent
        // to pass on.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
