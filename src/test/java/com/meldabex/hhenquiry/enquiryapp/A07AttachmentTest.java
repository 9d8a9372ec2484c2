/*
 * Robolectric tests drive a bidding project's detail screen, its PDF viewer and its brand-picture
 * screen against canned HTTP answers registered with BackendHelper. They check the started
 * intents, the downloaded file, toasts, mail and recorded requests. Every test begins from
 * resetBiddingState plus an answered detail request whose fileList holds exactly one PDF
 * attachment. settleRequests runs after each test. The mail test starts a local GreenMail server
 * and, in a finally block, clears the enquiry.smtp system property and stops the server, even when
 * an assertion fails.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.icegreen.greenmail.util.GreenMail;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfDocWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribePictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.mail.internet.MimeMessage;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-4: a project's attachments (download, PDF viewer, export by mail) and its brand pictures. */
@RunWith(RobolectricTestRunner.class)
public class A07AttachmentTest {
    /**
     * Endpoint answered in setUp with the project name, state, focus flag and the one-entry
     * fileList the detail screen shows.
     */
    private static final String DETAIL = "https://www.bidding-info.example/info-reptile/v2/biddingApp/getBiddingProjectByPid";
    /**
     * URL of the only attachment. The same string is answered with PDF bytes, expected as the
     * shareURL extra, expected inside the mailed body and expected as the browser fallback's data.
     */
    private static final String FILE = "https://files.example/bidding/招标文件.pdf";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset comes before the answer is registered, because reset leaves no answers (see its
        // comment), so anything registered earlier would be dropped.
        resetBiddingState();
        // The fileList has exactly one entry, which is why the tests click position 0 and one of
        // them waits for an adapter count of 1.
        BackendHelper.answer(DETAIL, "{\"code\":200,\"data\":{\"pname\":\"学校改造工程\",\"state\":1,\"focus\":1,"
                + "\"fileList\":[{\"fileName\":\"招标文件.pdf\",\"fileType\":\"pdf\",\"fileUrl\":\"" + FILE + "\"}]}}");
    }

    /** No answers or requests, user u7 logged in, and the bidding screens' shared flags (ChangeInfo.SUB_*) at their start values. */
    static void resetBiddingState() {
        BackendHelper.reset();
        BackendHelper.login(RuntimeEnvironment.getApplication(), "u7", "0", "1");
        // Chained assignment sets all three string flags to the same empty value; the two lines
        // below do the same for the int and boolean flags.
        ChangeInfo.SUB_INFO_PID_MOB = ChangeInfo.SUB_INFO_TYPE_MOB = ChangeInfo.SUB_SEARCH_KEY = "";
        ChangeInfo.SUB_IS_TYPE_MOBID = ChangeInfo.SUB_SEARCH_KEY_TYPE = 0;
        ChangeInfo.SUB_IS_ATTENTION = ChangeInfo.SUB_IS_CHANGE = ChangeInfo.SUB_ATTENTION_BIDDING = false;
    }

    /**
     * Drains the main looper first so pending adapter and layout work has run. It returns null
     * when no holder is bound at that position yet.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Builds one list page with rows entries whose pids run up from firstPid, and computes
     * totalPage as the ceiling of total/20. For example, total 45 gives (45+19)/20 = 3, total 40
     * gives 2, and total 0 gives 0.
     */
    static String page(int total, int rows, int firstPid) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Only the first element gets no leading comma, so the list stays a valid JSON array.
            list.append(i == 0 ? "" : ",").append("{\"pid\":").append(firstPid + i).append(",\"pname\":\"工程")
                    .append(firstPid + i).append("\",\"areaname\":\"广东\",\"noticeType\":\"招标公告\",\"state\":1}");
        }
        return "{\"code\":200,\"data\":{\"total\":" + total + ",\"totalPage\":" + ((total + 19) / 20)
                + ",\"list\":[" + list + "]}}";
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the test mail server's TLS runs on the JDK's provider
    public void a07_4_pdfAttachmentDownloadsOpensAndMailsItsLink() throws Exception {
        // Granting both storage permissions up front makes the click download directly; the second
        // test shows the prompt path when they are missing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A short text body stands in for the PDF so the saved file can be compared exactly below.
        BackendHelper.answer(FILE, "%PDF-1.4 bidding file");
        // pid 801 reappears as a folder in the download path asserted below.
        SubscribeInfoActivity detail = Robolectric.buildActivity(SubscribeInfoActivity.class,
                new Intent(app, SubscribeInfoActivity.class).putExtra("pid", 801).putExtra("isHideType", 0)).setup().get();
        ListView files = detail.findViewById(R.id.lv_info);
        // Waits until the detail answer has been parsed into the list with its single attachment.
        BackendHelper.await(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
        files.performItemClick(null, 0, 0);
        // The download runs asynchronously, so the viewer intent is only recorded once it has
        // finished.
        BackendHelper.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfDocWebActivity.class.getName(), viewer.getComponent().getClassName());
        // The expected name carries a "0-" prefix before the attachment's own file name.
        assertEquals("0-招标文件.pdf", viewer.getStringExtra("fileName"));
        assertEquals(FILE, viewer.getStringExtra("shareURL"));
        // The fileUrl extra is a directory; the downloaded file is that directory plus the
        // fileName extra.
        File saved = new File(viewer.getStringExtra("fileUrl"), "0-招标文件.pdf");
        assertTrue(saved.getPath().endsWith("/hhxj/download/subscribe/801/0-招标文件.pdf"));
        assertEquals("%PDF-1.4 bidding file", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        GreenMail mail = BackendHelper.mailServer();
        try {
            PdfDocWebActivity pdf = Robolectric.buildActivity(PdfDocWebActivity.class, viewer).setup().get();
            assertEquals("0-招标文件.pdf", text(pdf, R.id.text_title));
            assertEquals("导出邮箱", text(pdf, R.id.text_menu));
            // Each emailDialog call clicks the menu and opens a fresh dialog, so the EditText must
            // be fetched again for every attempt.
            EditText address = emailDialog(pdf);
            address.setText("not-an-address");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            // A malformed address only produces this toast; no mail is expected from this attempt.
            assertEquals("邮箱格式错误哦！", toast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            address = emailDialog(pdf);
            address.setText("buyer@example.com");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            // The accepted address is stored under the "exportEmil" key. Reopening the dialog at
            // the end checks that it comes back prefilled.
            assertEquals("buyer@example.com", SpUtils.getSp(app, "exportEmil"));
            // Waits up to 10000 ms for exactly one incoming message.
            assertTrue(mail.waitForIncomingEmail(10000, 1));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertEquals("buyer@example.com", sent.getAllRecipients()[0].toString());
            // The body must contain the label, two newlines and then the attachment URL.
            assertTrue(sent.getContent().toString().contains("下载Pdf链接：\n\n" + FILE));
            // The success toast can arrive after the server has accepted the mail, so it is
            // awaited rather than read once.
            BackendHelper.await(() -> "发送成功".equals(toast()));
            assertEquals("buyer@example.com", emailDialog(pdf).getText().toString());
        } finally {
            System.clearProperty("enquiry.smtp");
            mail.stop();
        }
    }

    @Test
    public void a07_4_attachmentAsksForStorageAndFallsBackToTheBrowser() {
        // pid 802 with storage permissions not yet granted.
        SubscribeInfoActivity detail = Robolectric.buildActivity(SubscribeInfoActivity.class,
                new Intent(app, SubscribeInfoActivity.class).putExtra("pid", 802).putExtra("isHideType", 0)).setup().get();
        ListView files = detail.findViewById(R.id.lv_info);
        BackendHelper.await(() -> files.getAdapter() != null);
        // Without the permissions, the click shows PrivacyDialog and requests them with request
        // code 222 instead of downloading.
        files.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertEquals(222, shadowOf(detail).getLastRequestedPermission().requestCode);
        // Clears recorded activity starts so the peek below sees only the browser intent from the
        // second click.
        shadowOf(detail).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        files.performItemClick(null, 0, 0);   // the server has no such file
        BackendHelper.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // When the download fails, the screen opens the attachment URL with ACTION_VIEW and shows
        // a download-failed toast.
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(FILE, browser.getDataString());
        assertEquals("下载失败，打开浏览器下载", toast());

        // A viewer whose directory holds no such file finishes at once and shows "文件不存在".
        PdfDocWebActivity missing = Robolectric.buildActivity(PdfDocWebActivity.class, new Intent(app, PdfDocWebActivity.class)
                .putExtra("fileUrl", "/nowhere/").putExtra("fileName", "x.pdf")).setup().get();
        assertTrue(missing.isFinishing());
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a07_4_brandPicturesOpenTheFullScreenPager() {
        // Two picture URLs are answered, so the list has rows at positions 0 and 1.
        BackendHelper.answer("https://www.service.example/info-reptile/biddingApp/getBrandPicByPid",
                "{\"code\":200,\"data\":[{\"picUrl\":\"https://img.example/a.png\"},{\"picUrl\":\"https://img.example/b.png\"}]}");
        SubscribePictureActivity pictures = Robolectric.buildActivity(SubscribePictureActivity.class,
                new Intent(app, SubscribePictureActivity.class).putExtra("titleName", "学校改造工程").putExtra("pid", 55))
                .setup().get();
        assertEquals("学校改造工程", text(pictures, R.id.text_title));
        // The int pid extra 55 reaches the request as the string "55".
        assertEquals("55", BackendHelper.request("/getBrandPicByPid").param("pid"));
        RecyclerView list = pictures.findViewById(R.id.recycler_msg);
        BackendHelper.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Clicking row 1 opens the pager at index 1, with every URL passed in answer order.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pager = shadowOf(pictures).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("image_index", -1));
        ArrayList<String> urls = pager.getStringArrayListExtra("image_urls");
        assertArrayEquals(new String[]{"https://img.example/a.png", "https://img.example/b.png"}, urls.toArray());
    }

    /**
     * Clicks the title-bar menu, drains the main looper so the dialog is shown, asserts that the
     * latest dialog is a showing EmailTextDialog, and returns its address field.
     */
    private static EditText emailDialog(PdfDocWebActivity pdf) {
        pdf.findViewById(R.id.text_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EmailTextDialog && dialog.isShowing());
        return dialog.findViewById(R.id.et_email);
    }
}
