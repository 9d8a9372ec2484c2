/*
 * Robolectric tests that drive the consulting-fee screen through its views and check the fees it
 * computes from the rate tables. Each test first gets a logged-in application from member() and
 * then opens the screen with open(). It types amounts, picks rows from popup lists, reads back
 * totals and rates, and inspects the intents sent to the report, login and membership screens. The
 * helpers click, pick, type and text all act on the fee field, so a test must assign fee before
 * calling them. After each test the backend helper settles any requests still pending.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountReportActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.member;
import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A05-1: cost-consulting fees (造价咨询) worked out from the rate tables, and the gate on 计算. */
@RunWith(RobolectricTestRunner.class)
public class A05CostFeeTest {
    /**
     * Application from member(), used to write shared preferences and to find the latest popup
     * window.
     */
    private Application app;
    /**
     * Screen under test; null until a test calls open(), and reassigned when a test reopens the
     * screen.
     */
    private ConsultingFeeActivity fee;

    @Before
    public void setUp() {
        app = member();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * The main looper is idled after the click so that work posted by the click has run before the
     * test asserts.
     */
    private void click(int id) {
        fee.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row and then the item at index in the list of the popup it opens. */
    private void pick(int row, int index) {
        click(row);
        // The popup is taken as the application's latest popup window, so this lookup must come
        // straight after the click that opened it.
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        // index is zero-based: pick(R.id.cv_area, 15) yields "[16] 广东".
        shadowOf(list).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is not idled here, yet outputs are asserted right after, so the screen's
     * recomputation is expected to happen within setText.
     */
    private void type(int id, String text) {
        ((TextView) fee.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return BackendHelper.text(fee, id);
    }

    @Test
    public void a05_1_zhejiangFeeByBandsAndDiscount() {
        fee = open();
        assertEquals("咨询费", text(R.id.text_title));
        assertEquals("[2] 浙江", text(R.id.tv_area));
        assertEquals("[1] 浙建价协[2021]13号", text(R.id.tv_gist));
        assertEquals("[1] 投资估算编制或审核", text(R.id.tv_type));
        // 3000 万元: 100×1.3‰ + 400×1.1‰ + 500×0.9‰ + 1000×0.7‰ + 1000×0.6‰ = 2.32, at 80 % = 1.856
        type(R.id.et_discount, "80");
        type(R.id.et_money, "3000");
        // 2.32 × 0.8 = 1.856, shown to four decimals.
        assertEquals("1.8560", text(R.id.et_sum));
        // The rate is per mille of the amount, to two decimals: 1.856 / 3000 = 0.000619, shown as
        // 0.62.
        assertEquals("0.62", text(R.id.et_rate));
        // text that is not a number changes nothing; an empty field resets both outputs
        type(R.id.et_discount, "8a");
        // "8a" cannot be parsed, so the earlier 1.8560 stays.
        assertEquals("1.8560", text(R.id.et_sum));
        type(R.id.et_money, "");
        assertEquals("0", text(R.id.et_sum));
        assertEquals("0", text(R.id.et_rate));
        // 计算 opens the calculation process with the band lines
        type(R.id.et_discount, "80");
        type(R.id.et_money, "3000");
        click(R.id.btn_count);
        Intent report = shadowOf(fee).getNextStartedActivity();
        assertEquals(CountReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("浙江", report.getStringExtra("area"));
        assertEquals("投资估算编制或审核", report.getStringExtra("strType"));
        // countMoney carries the undiscounted 2.3200 and discountMoney the 80 % figure.
        assertEquals("2.3200", report.getStringExtra("countMoney"));
        assertEquals("1.8560", report.getStringExtra("discountMoney"));
        // The last band ends at the typed amount and prints it, and its width, as decimals.
        assertEquals(Arrays.asList("0---100：100×1.3‰=0.13万元", "100---500：400×1.1‰=0.44万元",
                "500---1000：500×0.9‰=0.45万元", "1000---2000：1000×0.7‰=0.7万元", "2000---3000.0：1000.0×0.6‰=0.6万元"),
                report.getStringArrayListExtra("addCountList"));
    }

    @Test
    public void a05_1_startProvinceFromLocationOrSharedLink() {
        // the home location lookup stored 江苏: its first basis and type, and its own table
        SpUtils.setSp(app, "proname", "江苏");
        // The province saved under "proname" chooses the area on open.
        fee = open();
        assertEquals("[6] 江苏", text(R.id.tv_area));
        assertEquals("[1] 苏价服[2014]383号", text(R.id.tv_gist));
        type(R.id.et_money, "3000");
        // 500×1.0‰ + 500×0.8‰ + 2000×0.6‰
        assertEquals("2.1000", text(R.id.et_sum));
        // a shared link's province wins; 河北 also shows its coefficient row
        ChangeInfo.locationProvinceName = "河北";
        fee = open();
        assertEquals("[30] 河北", text(R.id.tv_area));
        assertEquals("[1] 投资估算", text(R.id.tv_type));
        assertEquals(View.VISIBLE, fee.findViewById(R.id.cv_xishu).getVisibility());
        pick(R.id.cv_xishu, 0);
        assertEquals("市政工程   0.8", text(R.id.tv_xishu2));
        type(R.id.et_money, "3000");
        // (200×0.8‰ + 300×0.7‰ + 1500×0.6‰ + 1000×0.5‰) × 0.8
        assertEquals("1.4160", text(R.id.et_sum));
        // 0.16 + 0.21 + 0.9 + 0.5 = 1.77, × 0.8 = 1.416; the rate is 1.416 / 3000 = 0.472‰, shown
        // as 0.47.
        assertEquals("0.47", text(R.id.et_rate));
        // the back row forgets the link's province
        click(R.id.ll_black);
        assertEquals("", ChangeInfo.locationProvinceName);
        assertEquals(true, fee.isFinishing());
    }

    @Test
    public void a05_1_areaBasisAndTypeFromPopups() {
        fee = open();
        pick(R.id.cv_area, 15);
        assertEquals("[16] 广东", text(R.id.tv_area));
        assertEquals("[1] 粤价函[2011]742号", text(R.id.tv_gist));
        assertEquals("[1] 投资估算的编制或审核", text(R.id.tv_type));
        pick(R.id.cv_type, 2);
        assertEquals("[3] 清单计价-单独编制或审核工程量清单", text(R.id.tv_type));
        type(R.id.et_discount, "80");
        type(R.id.et_money, "50000");
        // (100×3.0‰ + 400×2.5‰ + 500×2.4‰ + 4000×2.2‰ + 5000×2.0‰ + 40000×1.8‰) × 80 %
        assertEquals("74.6400", text(R.id.et_sum));
        // 74.64 / 50000 = 1.4928‰, shown as 1.49.
        assertEquals("1.49", text(R.id.et_rate));
        // 全国 (中价协[2013]35号) is multiplied by the project coefficient
        pick(R.id.cv_area, 0);
        assertEquals("[1] 中价协[2013]35号", text(R.id.tv_gist));
        pick(R.id.cv_xishu, 9);
        assertEquals("装饰装修工程   1.2", text(R.id.tv_xishu2));
        type(R.id.et_money, "1000");
        // (200×3.0‰ + 300×2.5‰ + 500×2.0‰) × 1.2
        assertEquals("2.8200", text(R.id.et_sum));
        // 2.82 / 1000 = 2.82‰.
        assertEquals("2.82", text(R.id.et_rate));
    }

    @Test
    public void a05_1_settlementAuditFromSentAndApprovedAmounts() {
        fee = open();
        // 浙价服[2009]84号, 工程结算审核(追加费用): (送审 × 95 % − 审定) × 5 %
        pick(R.id.cv_gist, 1);
        assertEquals("[2] 浙价服[2009]84号", text(R.id.tv_gist));
        pick(R.id.cv_type, 8);
        assertEquals("[9] 工程结算审核(追加费用)", text(R.id.tv_type));
        assertEquals(View.VISIBLE, fee.findViewById(R.id.ll_addTo).getVisibility());
        type(R.id.et_send_money, "1000");
        type(R.id.et_judgement_money, "900");
        // (1000 × 0.95 − 900) × 0.05 = 50 × 0.05 = 2.5.
        assertEquals("2.5000", text(R.id.et_charge_money));
        // 浙建价协[2021]13号, 方案优化: 送审金额 × 打折 % × 费率 % (5 by default)
        pick(R.id.cv_gist, 0);
        pick(R.id.cv_type, 2);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.ll_synthesizeBJ).getVisibility());
        assertEquals("5", text(R.id.et_sum_BJ));
        type(R.id.et_discount_BJ, "90");
        type(R.id.et_money_BJ, "800");
        // 800 × 0.9 × 0.05 = 36.
        assertEquals("36.0000", text(R.id.et_rate_BJ));
        // 工程结算复审-效益收费 charges the 10 % its rate field shows
        pick(R.id.cv_type, 22);
        assertEquals("10", text(R.id.et_sum_BJ));
        type(R.id.et_discount_BJ, "90");
        type(R.id.et_money_BJ, "800");
        // 800 × 0.9 × 0.10 = 72.
        assertEquals("72.0000", text(R.id.et_rate_BJ));
    }

    @Test
    public void a05_2_tenderAgencyChargesTheTopBands() {
        fee = open();
        // btn_zbdl switches the screen to tender-agency fees.
        click(R.id.btn_zbdl);
        // 计价格[2002]1980号, 工程招标: 1 + 2.8 + 2.75 + 14 + 10 + 90000×0.5‰, then 0.1‰ above 100000
        pick(R.id.cv_gist, 1);
        type(R.id.et_money, "200000");
        // The fixed bands sum to 30.55, and 90000 × 0.5‰ adds 45, giving 75.55. The band from
        // 100000 to 200000 at 0.1‰ adds 10, for 85.55.
        assertEquals("85.5500", text(R.id.et_sum));
        type(R.id.et_money, "2000000");
        // 75.55 + 1900000 × 0.1‰ (190) = 265.55.
        assertEquals("265.5500", text(R.id.et_sum));
        // 湖南: 0.6 + 0.4 + 1.8 + 1.25 + 90000×0.05‰ + 100000×0.01‰
        pick(R.id.cv_area, 1);
        type(R.id.et_money, "200000");
        // 0.6 + 0.4 + 1.8 + 1.25 = 4.05, plus 4.5 for the 0.05‰ band and 1 for the 0.01‰ band,
        // gives 9.55.
        assertEquals("9.5500", text(R.id.et_sum));
    }

    @Test
    public void a05_1_countAndBasisImagesAreForLoggedInMembers() {
        // not logged in: both buttons offer the login screen
        SpUtils.setSp(app, "userid", "");
        fee = open();
        // Each button is checked the same way: the dialog's confirm button must start the login
        // screen.
        for (int button : new int[]{R.id.btn_count, R.id.btn_over}) {
            click(button);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("暂未登录,是否登录", BackendHelper.text(dialog, R.id.text_message));
            dialog.findViewById(R.id.btn_sure).performClick();
            assertEquals(NewLoginActivity.class.getName(), shadowOf(fee).getNextStartedActivity().getComponent().getClassName());
        }
        // logged in without the consulting-fee membership: the membership offer
        BackendHelper.login(app, "501", "1", "1");
        // With "memberZxfCD" at 0, 计算 is answered with the membership offer, not the report.
        SpUtils.setSpint(app, "memberZxfCD", 0);
        type(R.id.et_money, "300");
        click(R.id.btn_count);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("暂未开通会员,是否开通", BackendHelper.text(dialog, R.id.text_message));
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(fee).getNextStartedActivity().getComponent().getClassName());
        // a member who has typed no amount is asked for one
        SpUtils.setSpint(app, "memberZxfCD", 1);
        // The screen is reopened so that the cleared amount field reaches the "请输入金额" branch.
        fee = open();
        click(R.id.btn_count);
        assertEquals("请输入金额", BackendHelper.toast());
        // No activity starts when the amount is missing.
        assertEquals(null, shadowOf(fee).getNextStartedActivity());
    }
}
