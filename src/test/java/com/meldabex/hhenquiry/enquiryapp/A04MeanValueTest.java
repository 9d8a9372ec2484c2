package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import javax.mail.internet.MimeMessage;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Averages (均值): create, list, inspect (A04-2 … A04-4). */
@RunWith(RobolectricTestRunner.class)
public class A04MeanValueTest {
    private static final String LIST = "http://www.price-api.example/hhxj/";
    private static final String ROW = "http://www.enquiry.example/hhxj/";
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(c, "7", "0", "1");
    }

    @Test
    public void a04_3_listOpenDeleteAndMailAverages() throws Exception {
        BackendHelper.answer(LIST + "phone_AverageList", "{\"averagelist\":["
                + "{\"aid\":\"31\",\"aname\":\"一号楼\",\"provinceid\":\"11\",\"creatdate\":\"2024-03-05 10:00:00\"},"
                + "{\"aid\":\"32\",\"aname\":\"二号楼\",\"provinceid\":\"11\",\"creatdate\":\"2024-04-06 10:00:00\"}]}");
        BackendHelper.answer(ROW + "phone_createExcel", "{\"result\":true,\"fileUrl\":\"mean31.xls\",\"filename\":\"mean31.xls\"}");
        BackendHelper.answer(ROW + "mean31.xls", "excel");
        Activity a = Robolectric.buildActivity(MeanValueListActivity.class).setup().get();
        assertEquals("我的均值", ((TextView) a.findViewById(R.id.text_title)).getText().toString());
        ListView list = a.findViewById(android.R.id.list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        Backend.Request r = BackendHelper.request("phone_AverageList");
        assertEquals("7", r.param("creatuser"));
        assertEquals("1", r.param("startNo"));
        assertEquals("20", r.param("pageLength"));
        ListAdapter adapter = list.getAdapter();
        View first = adapter.getView(0, null, list);
        assertEquals("一号楼", text(first, R.id.tv_project_name));
        assertEquals("24-03-05", text(first, R.id.tv_time_project));
        first.findViewById(R.id.swipelayout).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MeanValueActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("aid"));
        assertEquals("11", open.getStringExtra("provinceid"));

        adapter.getView(1, null, list).findViewById(R.id.swipelayout).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除吗？", text(ask.getWindow().getDecorView(), R.id.text_message));
        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals(1, adapter.getCount());
        assertEquals("32", BackendHelper.request("phone_DelAverage").param("aid"));

        first.findViewById(R.id.iv_share).performClick();
        assertEquals(222, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(ask, ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        first.findViewById(R.id.iv_share).performClick();
        Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.et_email)).setText("not-a-mail");
        mail.findViewById(R.id.btn_yes).performClick();
        assertEquals("邮箱格式错误哦！", BackendHelper.toast());

        GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort())
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        smtp.start();
        System.setProperty("enquiry.smtp", "127.0.0.1:" + smtp.getSmtp().getPort());
        try {
            first.findViewById(R.id.iv_share).performClick();
            mail = ShadowDialog.getLatestDialog();
            ((EditText) mail.findViewById(R.id.et_email)).setText("buyer@mail.example");
            mail.findViewById(R.id.btn_yes).performClick();
            assertEquals("buyer@mail.example", SpUtils.getSp(c, "exportEmil"));
            BackendHelper.await(() -> "发送成功".equals(BackendHelper.toast()));
            assertEquals("31", BackendHelper.request("phone_createExcel").param("aid"));
            MimeMessage sent = smtp.getReceivedMessages()[0];
            assertEquals("一号楼信息价平均值", sent.getSubject());
            assertEquals("buyer@mail.example", sent.getAllRecipients()[0].toString());
        } finally {
            System.clearProperty("enquiry.smtp");
            smtp.stop();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
