/*
 * Robolectric tests that drive the consulting-fee calculator through its calculation report, its
 * fee-basis pictures and its share icon. They check the screen text, the parameters of outgoing
 * requests and the intents that get started. Each test opens the calculator with the shared open()
 * helper and acts on its views. It then builds the next activity from the intent the previous one
 * started. A reply is registered with BackendHelper.answer before the screen that asks for it is
 * built. await waits on conditions that only hold once a reply has been handled. A test that needs
 * a different or missing reply calls reset and builds the screen again.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.ConsultFeeImageActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountReportActivity;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.member;
import static com.meldabex.hhenquiry.enquiryapp.A05AgencySupervisionTest.open;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A05-5 calculation process, A05-6 fee-basis pictures, A05-7 sharing the calculator. */
@RunWith(RobolectricTestRunner.class)
public class A05ReportImageShareTest {
    /**
     * URL whose reply the picture test registers: a list of relative picture paths that the screen
     * joins onto its base address.
     */
    private static final String IMAGES = "http://www.service.example/app/advisory_queryAdvisory";
    /**
     * URL of the share-script request. The reply's status field decides whether the share icon is
     * shown.
     */
    private static final String SCRIPT = "https://www.share-service.example/info-admin/v1/share/features/getRandomScript";
    private Application app;

    @Before
    public void setUp() {
        // Clipboard and SpUtils reads go through this application instance.
        app = member();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a05_5_processPageCopyAndEmailCheck() {
        ConsultingFeeActivity fee = open();
        ((TextView) fee.findViewById(R.id.et_discount)).setText("80");
        ((TextView) fee.findViewById(R.id.et_money)).setText("300");
        // btn_count only starts the report activity. The report is then built from that started
        // intent, so the discount and amount typed above reach it through the intent.
        click(fee.findViewById(R.id.btn_count));
        CountReportActivity report = Robolectric.buildActivity(CountReportActivity.class,
                shadowOf(fee).getNextStartedActivity()).setup().get();
        assertEquals("咨询区域：浙江", text(report.findViewById(R.id.tv_areaName)));
        assertEquals("收费依据：浙建价协[2021]13号", text(report.findViewById(R.id.tv_gist)));
        assertEquals("标的金额：300万元", text(report.findViewById(R.id.tv_money)));
        // 100×1.3‰ + 200×1.1‰ = 0.35, at 80 % = 0.28
        assertEquals("收费金额：0.35万元", text(report.findViewById(R.id.tv_sfje)));
        // The rate follows the discounted fee, not the 0.35 total: 0.28万元 / 300万元 = 0.000933,
        // shown as 0.93‰.
        assertEquals("实际费率：0.93‰", text(report.findViewById(R.id.tv_sjfl)));
        ViewGroup lines = report.findViewById(R.id.ll_jsyj);
        assertEquals("0---100：100×1.3‰=0.13万元", text(lines.getChildAt(0)));
        // The upper band edge and its width are printed as decimals (300.0, 200.0), while the
        // first band keeps the integer 100. The clipboard text must match this exactly.
        assertEquals("100---300.0：200.0×1.1‰=0.22万元", text(lines.getChildAt(1)));
        assertEquals("各项结果累计得：0.35万元", text(report.findViewById(R.id.tv_numMoney)));
        assertEquals("按80%计算得：0.28万元", text(report.findViewById(R.id.tv_discountMoney)));
        // a long press offers to copy the whole process
        report.findViewById(R.id.cv_middle).performLongClick();
        Dialog copy = ShadowDialog.getLatestDialog();
        assertEquals("是否复制当前内容？", text(copy.findViewById(R.id.text_message)));
        click(copy.findViewById(R.id.btn_sure));
        String clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Every line of the copied process ends in a newline, so the checks look for whole lines
        // with their trailing \n.
        assertTrue(clip.contains("咨询区域：浙江\n") && clip.contains("100---300.0：200.0×1.1‰=0.22万元\n"));
        assertEquals("复制成功", BackendHelper.toast());
        // 导出邮箱 checks the address before sending
        BackendHelper.nextToast();
        click(report.findViewById(R.id.text_menu));
        Dialog mail = ShadowDialog.getLatestDialog();
        ((TextView) mail.findViewById(R.id.et_email)).setText("not-an-address");
        click(mail.findViewById(R.id.btn_yes));
        assertEquals("邮箱格式错误哦！", BackendHelper.toast());
        // A rejected address is never stored, so the saved export address stays empty.
        assertEquals("", SpUtils.getSp(app, "exportEmil"));
    }

    @Test
    public void a05_6_basisPicturesForAreaAndCategory() {
        BackendHelper.answer(IMAGES, "{\"advisorylist\":[{\"aurl\":\"/fee/p1.png\"},{\"aurl\":\"/fee/p2.png\"}]}");
        ConsultingFeeActivity fee = open();
        click(fee.findViewById(R.id.btn_over));
        Intent start = shadowOf(fee).getNextStartedActivity();
        assertEquals(ConsultFeeImageActivity.class.getName(), start.getComponent().getClassName());
        ConsultFeeImageActivity images = Robolectric.buildActivity(ConsultFeeImageActivity.class, start).setup().get();
        Backend.Request request = BackendHelper.request("/advisory_queryAdvisory");
        assertEquals("浙江", request.param("advisory.aarea"));
        assertEquals("造价咨询", request.param("advisory.aadvisorytype"));
        // The request carries the area and category shown on the calculator, plus these fixed type
        // and page-size values.
        assertEquals("3", request.param("advisory.atype"));
        assertEquals("5", request.param("pageLength"));
        ListView list = images.findViewById(android.R.id.list);
        // The list has header views, so they are subtracted from the adapter count before
        // comparing with the two pictures in the reply.
        BackendHelper.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 2);
        assertEquals("浙建价协[2021]13号", text(images.findViewById(R.id.text_title)));
        // Position header count + 1 is the second picture, which is why the pager is expected to
        // open at index 1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent pager = shadowOf(images).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(Arrays.asList("http://www.service.example/app/fee/p1.png", "http://www.service.example/app/fee/p2.png"),
                pager.getStringArrayListExtra("image_urls"));
        assertEquals(1, pager.getIntExtra("image_index", -1));
        // no answer from the server: the list gives way to the empty picture
        BackendHelper.reset();
        // The same intent is rebuilt after reset, with no reply registered, so the picture request
        // gets no answer.
        ConsultFeeImageActivity failed = Robolectric.buildActivity(ConsultFeeImageActivity.class, start).setup().get();
        BackendHelper.await(() -> failed.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        assertEquals("请稍后再试哦！", BackendHelper.toast());
        // On failure the progress list is hidden and the empty picture takes its place.
        assertEquals(View.GONE, failed.findViewById(R.id.pr_listView).getVisibility());
    }

    @Test
    public void a05_7_shareIconFollowsTheScriptStatus() {
        BackendHelper.answer(SCRIPT, "{\"code\":200,\"data\":{\"script\":\"算一算咨询费\",\"status\":0}}");
        ConsultingFeeActivity fee = open();
        View share = fee.findViewById(R.id.iv_share);
        BackendHelper.await(() -> share.getVisibility() == View.VISIBLE);
        // The icon appears only after the script reply with status 0 has been handled. The request
        // names the calculator by shareFeaturesId 6.
        assertEquals("6", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        // without a MobLink id the bare calculator page is shared; nothing here can receive it
        click(share);
        BackendHelper.settle();
        assertEquals(false, fee.isFinishing());
        // status 1 keeps the icon hidden
        BackendHelper.reset();
        BackendHelper.answer(SCRIPT, "{\"code\":200,\"data\":{\"script\":\"\",\"status\":1}}");
        ConsultingFeeActivity hidden = open();
        // Waiting for the script request here makes sure the visibility check below runs after the
        // status-1 reply has been handled, not before it was ever sent.
        BackendHelper.request("/getRandomScript");
        BackendHelper.settle();
        assertEquals(View.GONE, hidden.findViewById(R.id.iv_share).getVisibility());
    }
}
