/*
 * Robolectric tests for the file reader screen: one opens a PDF already saved in the app's
 * download folder and mails its link, the other starts the screen on a file that does not exist.
 * The screen takes everything from intent extras: file path, file name, URL, type and the calling
 * screen. Before each test the stored export address is cleared, so an address read back later is
 * one that test wrote. The mail test runs a GreenMail server and stops it in a finally block, also
 * clearing the enquiry.smtp system property.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.meldabex.hhenquiry.enquiryapp.activity.PdfUrlActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.mail.internet.MimeMessage;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09-14: a downloaded tender file opened in the reader, and its link mailed (导出邮箱). */
@RunWith(RobolectricTestRunner.class)
public class A09PdfUrlTest {
    /**
     * Only the link to the file; it is passed as the fileUrl extra and must reappear in the mailed
     * body.
     */
    private static final String URL = "http://files.example/zb/9.pdf";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // Clears the address that the mail test stores under exportEmil.
        SpUtils.setSp(app, "exportEmil", "");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the test mail server's TLS runs on the JDK's provider
    public void a09_14_openDownloadedFileAndMailItsLink() throws Exception {
        // The folder is the external files dir plus hhxj/download/zbwj/, the same path passed as
        // filePath below; the file holds only a PDF header, so it exists on disk.
        String dir = app.getExternalFilesDir(null).getAbsolutePath() + "/hhxj/download/zbwj/";
        new File(dir).mkdirs();
        Files.write(new File(dir, "九号.pdf").toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(app, PdfUrlActivity.class).putExtra("fileActivity", "ZBFILEACTIVITY").putExtra("fileType", "pdf")
                .putExtra("fileUrl", URL).putExtra("filePath", dir).putExtra("filename", "九号.pdf");
        // The server is started before the activity is built; the try/finally stops it and clears
        // the property even when an assertion fails.
        GreenMail mail = BackendHelper.mailServer();
        try {
            PdfUrlActivity a = Robolectric.buildActivity(PdfUrlActivity.class, intent).setup().get();
            assertEquals("九号.pdf", text(a, R.id.text_title));
            ViewGroup root = a.findViewById(R.id.rl_root); // the file is handed to the X5 reader (it draws natively)
            // The reader view is expected as the last child of the root, and the screen stays
            // open.
            assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof TbsReaderView);
            assertFalse(a.isFinishing());
            assertEquals("导出邮箱", text(a, R.id.text_menu));
            EditText address = emailDialog(a);
            // A malformed address is refused with a toast; the dialog is then opened again for the
            // second attempt.
            address.setText("bad");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            assertEquals("邮箱格式错误哦！", BackendHelper.toast());
            BackendHelper.nextToast();
            address = emailDialog(a);
            address.setText("me@example.com");
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            // A valid address is stored under exportEmil as soon as yes is clicked, before any
            // mail arrives.
            assertEquals("me@example.com", SpUtils.getSp(app, "exportEmil"));
            // Waits up to 10 s for one message: its subject is the file name, and its body has the
            // fixed line, then a newline, then the URL.
            assertTrue(mail.waitForIncomingEmail(10000, 1));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertEquals("九号.pdf", sent.getSubject());
            assertTrue(sent.getContent().toString().contains("以下是下载pdf链接。\n" + URL));
            // Polled, because the success toast appears only after sending finishes.
            BackendHelper.await(() -> "发送成功".equals(BackendHelper.toast()));
        } finally {
            System.clearProperty("enquiry.smtp");
            mail.stop();
        }
    }

    @Test
    public void a09_14_missingFileClosesTheReader() {
        // No file is written under this path, so the screen shows a toast and finishes during
        // setup.
        Intent intent = new Intent(app, PdfUrlActivity.class).putExtra("filePath", app.getFilesDir() + "/").putExtra("filename", "无.pdf");
        PdfUrlActivity a = Robolectric.buildActivity(PdfUrlActivity.class, intent).setup().get();
        assertEquals("文件不存在", BackendHelper.toast());
        assertTrue(a.isFinishing());
    }

    /**
     * Opens the export dialog from the menu text and idles the main looper so the dialog is shown;
     * each attempt calls it again, so the field always comes from the latest dialog.
     */
    private static EditText emailDialog(PdfUrlActivity a) {
        a.findViewById(R.id.text_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(R.id.et_email);
    }
}
