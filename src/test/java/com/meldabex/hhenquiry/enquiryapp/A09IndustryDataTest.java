/*
 * Drives the industry-data home fragment inside a bare AppCompatActivity host, using canned
 * backend answers. It checks that the counters, the three preview lists and the tool grid fill in,
 * and that each tap opens the right screen with the right extras. Answers are registered before
 * the fragment is committed, because the fragment sends its requests as soon as it is created.
 * Every assertion that depends on an answer first polls with BackendHelper.await, since answers
 * reach the views asynchronously. setUp starts each test logged in on a reset backend, and
 * settleRequests drains what is left afterwards.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.IndustryDataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09-1: the 行业数据 home tab: counters, previews and the jumps into each library. */
@RunWith(RobolectricTestRunner.class)
public class A09IndustryDataTest {
    /**
     * Prefix shared by every endpoint this fragment calls; the tender PDF is served from a
     * separate files host.
     */
    private static final String H = "http://www.dataportal.example/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u9", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_1_industryTabPreviewsOpenTheLibraries() {
        // Storage permissions are granted because the tender-row tap at the end downloads a PDF to
        // disk, and the final assertion checks that the file exists.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This one answer drives both counters: provinceCount 3 is shown as "3省" in tv_area_one,
        // and totalCount 40 as "40本" in tv_total_three.
        BackendHelper.answer(H + "info-admin/listquota/count", "{\"code\":200,\"data\":{\"provinceCount\":3,\"totalCount\":40}}");
        // The enabled-module list fills the tool grid; its first entry is the policy-and-laws
        // module, which is why grid position 0 later opens PolicyLawsActivity.
        BackendHelper.answer(H + "info-admin/v1/backnew/appIndex/getAppIndexEnableAll",
                "{\"data\":[{\"appModule\":\"政策法规\",\"fname\":\"政策法规\"},{\"appModule\":\"招标文件\"},{\"appModule\":\"共享图集\"}]}");
        BackendHelper.answer(H + "hhxj/phone_pictureList", "{\"plist\":[{\"pid\":\"31\",\"pnum\":\"15G\",\"pname\":\"图集甲\"}]}");
        BackendHelper.answer(H + "hhxj/phone_showRulesList", "{\"rlist\":[{\"rid\":5,\"rulesnumber\":\"GB5\",\"rulesname\":\"法规五\"}]}");
        // The fname contains a slash; the reader intent later names the file 文件_八.pdf, with the
        // slash replaced by an underscore and ftype appended as the extension.
        BackendHelper.answer(H + "hhxj/phone_indexTenderfilelistjson",
                "{\"plist\":[{\"tfid\":\"8\",\"mname\":\"土建\",\"fname\":\"文件/八\",\"ftype\":\"pdf\",\"url\":\"http://files.example/zb/8.pdf\"}]}");
        // Answers the file URL itself, so the download started by the tender-row tap completes and
        // writes a file.
        BackendHelper.answer("http://files.example/zb/8.pdf", "%PDF-1.4 test");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its creation-time requests are already
        // recorded when the next line checks them; the 5 passed to newInstance comes back as
        // appType.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IndustryDataFragment.newInstance(5)).commitNow();
        assertEquals("5", BackendHelper.request("/getAppIndexEnableAll").param("appType"));
        TextView area = host.findViewById(R.id.tv_area_one);
        TextView total = host.findViewById(R.id.tv_total_three);
        // Both counters come from the same asynchronous answer; waiting until total is non-empty
        // as well keeps the next assertion from reading it too early.
        BackendHelper.await(() -> "3省".equals(area.getText().toString()) && !total.getText().toString().isEmpty());
        assertEquals("40本", total.getText().toString());

        ListView policies = host.findViewById(R.id.lv_four);
        // Each list gets its adapter only after its own answer arrives, so every row click first
        // waits for the adapter.
        BackendHelper.await(() -> policies.getAdapter() != null);
        // Row 0 is the only policy in the answer; its rid 5 travels as an int extra, not a string.
        policies.performItemClick(null, 0, 0);
        Intent policy = shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(5, policy.getIntExtra("rid", 0));

        ListView pics = host.findViewById(R.id.lv_one);
        BackendHelper.await(() -> pics.getAdapter() != null);
        // The picture row passes pid "31" as a string, plus an infoActivity extra naming
        // SharePicturesInfoActivity.
        pics.performItemClick(null, 0, 0);
        Intent pic = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals("31", pic.getStringExtra("pid"));
        assertEquals("SharePicturesInfoActivity", pic.getStringExtra("infoActivity"));

        GridView tools = host.findViewById(R.id.grid_tool2);
        BackendHelper.await(() -> tools.getAdapter() != null);
        tools.performItemClick(null, 0, 0);
        assertEquals(PolicyLawsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // ll_file is a plain view click, not a list row; it opens the whole tender-file list.
        host.findViewById(R.id.ll_file).performClick();
        assertEquals(ZbFileActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ListView files = host.findViewById(R.id.lv_five);
        BackendHelper.await(() -> files.getAdapter() != null);
        files.performItemClick(null, 0, 0);
        // The reader starts only once the download has finished, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place, before consuming it with
        // getNextStartedActivity.
        BackendHelper.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfUrlActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("ZBFILEACTIVITY", pdf.getStringExtra("fileActivity"));
        assertEquals("文件_八.pdf", pdf.getStringExtra("filename"));
        // filePath is a directory; the file under the cleaned-up name must exist there, which
        // shows the bytes were written before the reader opened.
        assertTrue(new File(pdf.getStringExtra("filePath"), "文件_八.pdf").exists());
    }
}
