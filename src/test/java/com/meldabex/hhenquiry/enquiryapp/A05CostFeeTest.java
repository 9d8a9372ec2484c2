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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A05-1: cost-consulting fees (造价咨询) worked out from the rate tables, and the gate on 计算. */
@RunWith(RobolectricTestRunner.class)
public class A05CostFeeTest {
    private Application app;
    private ConsultingFeeActivity fee;

    @Before
    public void setUp() {
        BackendHelper.reset();
        ChangeInfo.locationProvinceName = "";
        app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "501", "1", "1");
        SpUtils.setSpint(app, "memberZxfCD", 1);
    }

    private void open() {
        Intent intent = new Intent(app, ConsultingFeeActivity.class).putExtra("sTitle", "咨询费");
        fee = Robolectric.buildActivity(ConsultingFeeActivity.class, intent).setup().get();
    }

    private void click(int id) {
        fee.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row and then the item at index in the list of the popup it opens. */
    private void pick(int row, int index) {
        click(row);
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        shadowOf(list).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) fee.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) fee.findViewById(id)).getText().toString();
    }

    @Test
    public void a05_1_zhejiangFeeByBandsAndDiscount() {
        open();
        assertEquals("咨询费", text(R.id.text_title));
        assertEquals("[2] 浙江", text(R.id.tv_area));
        assertEquals("[1] 浙建价协[2021]13号", text(R.id.tv_gist));
        assertEquals("[1] 投资估算编制或审核", text(R.id.tv_type));
        // 3000 万元: 100×1.3‰ + 400×1.1‰ + 500×0.9‰ + 1000×0.7‰ + 1000×0.6‰ = 2.32, at 80 % = 1.856
        type(R.id.et_discount, "80");
        type(R.id.et_money, "3000");
        assertEquals("1.8560", text(R.id.et_sum));
        assertEquals("0.62", text(R.id.et_rate));
        // text that is not a number changes nothing; an empty field resets both outputs
        type(R.id.et_discount, "8a");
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
        assertEquals("2.3200", report.getStringExtra("countMoney"));
        assertEquals("1.8560", report.getStringExtra("discountMoney"));
        assertEquals(Arrays.asList("0---100：100×1.3‰=0.13万元", "100---500：400×1.1‰=0.44万元",
                "500---1000：500×0.9‰=0.45万元", "1000---2000：1000×0.7‰=0.7万元", "2000---3000.0：1000.0×0.6‰=0.6万元"),
                report.getStringArrayListExtra("addCountList"));
    }
}
