/*
 * Works the 工程设计 tab of the consulting-fee screen; setUp logs in a member, opens the screen and
 * switches to that tab, so every test starts there. Coefficients come from ProjectDesignActivity,
 * which is built from the intent the fee screen starts for a result, filled in through its popups
 * and handed back by hand. The fee screen then works out the base fee, the discounted fee and the
 * per-stage shares, and 计算 passes them on to CountGCSJActivity.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountGCSJActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProjectDesignActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.CountGcsjBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.member;
import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.open;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A05-4: engineering design fee (工程设计) from the design parameters, and its calculation page. */
@RunWith(RobolectricTestRunner.class)
public class A05DesignTest {
    private Application app;
    private ConsultingFeeActivity fee;

    @Before
    public void setUp() {
        app = member();
        fee = open();
        click(fee.findViewById(R.id.btn_gcsj));
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private void item(View popup, int listId, int index) {
        shadowOf((ListView) popup.findViewById(listId)).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One parameter group: opens its popup, opens the first category and picks the row at index. */
    private void group(Activity picker, int row, int index) {
        // The popup is fetched again at every step, because each click may open a new one and only
        // the latest window is looked up.
        click(picker.findViewById(row));
        click(popup().findViewById(R.id.tv_kscx));
        item(popup(), R.id.nslv_view, index);
        click(popup().findViewById(R.id.btn_ok));
    }

    @Test
    public void a05_4_designFeeFromParameters() {
        assertEquals("[1] 计价格[2002]10号", text(fee.findViewById(R.id.tv_gist)));
        // Until coefficients are picked, the type row holds only its hint, and the fee fields stay
        // empty, as the second test shows.
        assertEquals("请选择系数", ((TextView) fee.findViewById(R.id.tv_type)).getHint().toString());
        click(fee.findViewById(R.id.cv_type));
        ShadowActivity.IntentForResult started = shadowOf(fee).getNextStartedActivityForResult();
        // The design picker is started with request code 1100, not the 12321 of the supervision
        // picker.
        assertEquals(1100, started.requestCode);
        ProjectDesignActivity picker = Robolectric.buildActivity(ProjectDesignActivity.class, started.intent).setup().get();
        // work shares: the first mining category's second tag, 初步设计35% / 施工图设计65%
        click(picker.findViewById(R.id.ll_proportion));
        click(popup().findViewById(R.id.tv_kscx));
        // Work shares are chosen as a tag, the second child of afl_cotent, rather than as a list
        // row.
        click(((ViewGroup) popup().findViewById(R.id.afl_cotent)).getChildAt(1));
        click(popup().findViewById(R.id.btn_ok));
        group(picker, R.id.ll_profession, 1);
        group(picker, R.id.ll_complex, 1);
        group(picker, R.id.ll_addition, 1);
        click(picker.findViewById(R.id.ll_qtsjf));
        item(popup(), R.id.lv_list, 3);
        click(popup().findViewById(R.id.btn_ok));
        click(picker.findViewById(R.id.text_menu));
        // Robolectric does not deliver the result of a separately built activity, so it is passed
        // to the fee screen by hand with result code 12.
        shadowOf(fee).receiveResult(started.intent, 12, shadowOf(picker).getResultIntent());
        // The type row joins the four picked values with dashes.
        assertEquals("1.2-Ⅱ级-1.4-10%", text(fee.findViewById(R.id.tv_type)));

        ((TextView) fee.findViewById(R.id.et_pd_dzxs)).setText("90");
        ((TextView) fee.findViewById(R.id.et_pd_gczj)).setText("800");
        // base 20.9 + (800 − 500) × (38.8 − 20.9) / 500 = 31.64; × 1.2 × 1.0 × 1.4 = 53.1552; + 10 % other fees
        assertEquals("58.4707", text(fee.findViewById(R.id.et_pd_sfjj)));
        // Worked: 53.1552 × 1.1 = 58.47072 for et_pd_sfjj, and 58.47072 × 90 % = 52.623648 for
        // et_pd_sfje.
        assertEquals("52.6236", text(fee.findViewById(R.id.et_pd_sfje)));
        ViewGroup top = fee.findViewById(R.id.ll_sfjj_top);
        ViewGroup rows = fee.findViewById(R.id.ll_sfjj);
        assertEquals("初步设计35%：", text(top.getChildAt(0).findViewById(R.id.tv_name_change)));
        // The top row splits the undiscounted fee, 58.47072 × 35 % = 20.464752. The lower rows
        // split the discounted one, so the second row is 52.623648 × 65 % = 34.20537.
        assertEquals("20.4648", text(top.getChildAt(0).findViewById(R.id.et_sjf)));
        assertEquals("34.2054", text(rows.getChildAt(1).findViewById(R.id.et_sjf)));

        click(fee.findViewById(R.id.btn_count));
        Intent page = shadowOf(fee).getNextStartedActivity();
        assertEquals(CountGCSJActivity.class.getName(), page.getComponent().getClassName());
        CountGCSJActivity count = Robolectric.buildActivity(CountGCSJActivity.class, page).setup().get();
        // The calculation page is built from the intent the fee screen started, so its lines show
        // what the fee screen put into it.
        assertEquals("设计计费额：800万元", text(count.findViewById(R.id.tv_sjjfe)));
        assertEquals("折后设计费：58.4707*90%=52.6236万元", text(count.findViewById(R.id.tv_dzxs)));
    }

    @Test
    public void a05_4_designNeedsCoefficientsAndHasOneAreaAndBasis() {
        ((TextView) fee.findViewById(R.id.et_pd_gczj)).setText("800");
        // With an amount but no coefficients, the fee stays empty rather than 0, and 计算 is refused
        // with a toast.
        assertEquals("", text(fee.findViewById(R.id.et_pd_sfjj)));
        click(fee.findViewById(R.id.btn_count));
        assertEquals("请选择系数和输入金额", BackendHelper.toast());
        assertEquals(null, shadowOf(fee).getNextStartedActivity());
        BackendHelper.nextToast();
        click(fee.findViewById(R.id.cv_area));
        assertEquals("工程设计只有全国哦！", BackendHelper.toast());
        BackendHelper.nextToast();
        click(fee.findViewById(R.id.cv_gist));
        assertEquals("工程设计只有一期依据哦！", BackendHelper.toast());
    }

    @Test
    public void a05_4_processPageShowsTheBasePriceOfTheDesignFee() {
        // 800万元 in 500---1000: base 20.9 + 300 × 17.9 / 500 = 31.64; with the coefficients and other fees 58.4707
        CountGcsjBean bean = new CountGcsjBean();
        // The page is opened directly with a CountGcsjBean that holds only the fields this check
        // sets.
        bean.setSjjfe("800");
        bean.setSfjzj("58.4707");
        bean.setD_sfjj(31.64);
        bean.setComplex_num("Ⅱ级");
        CountGCSJActivity count = Robolectric.buildActivity(CountGCSJActivity.class,
                new Intent(app, CountGCSJActivity.class).putExtra("countGcsjBean", bean)).setup().get();
        // d_sfjj is printed with four decimals, so 31.64 appears as 31.6400.
        assertEquals("工程设计收费基价：31.6400万元", text(count.findViewById(R.id.tv_gcsjsfja)));
    }
}
