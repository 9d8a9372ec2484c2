/*
 * Robolectric tests that follow the video home's "+" button through the permission check, the
 * canUpload answer and the recorder to the publish screen, and then test that screen's hall
 * linking, its checks and its upload. Each test registers its server answers with BackendHelper
 * before opening an activity, because the requests go out asynchronously once the screen is up.
 * The test then awaits their effect, and @After settles whatever is still pending. Started intents
 * are read from the shadows, and the next activity is built from them by hand. The publish tests
 * share publishScreen, which starts UploadVeoActivity the way the recorder test shows the recorder
 * doing it.
 */
package com.prinoria.alvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.BackendHelper;
import com.prinoria.alvideo.activity.DdVideoActivity;
import com.prinoria.alvideo.activity.HallListActivity;
import com.prinoria.alvideo.activity.UploadVeoActivity;
import com.prinoria.alvideo.record.AliyunVideoRecorder;
import com.prinoria.alvideo.uitl.PermissionUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.prinoria.alvideo.A15FeedTest.VOD;
import static com.prinoria.alvideo.A15FeedTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A15-7 record (the "+" of the video home, the recorder) and A15-8 publish (UploadVeoActivity). */
@RunWith(RobolectricTestRunner.class)
public class A15RecordUploadTest {

    /**
     * Full URL of the status request the publish screen sends on opening. Status 1 with a list
     * fills the hall line from the list; status 2 shows the tv_hall link to the hall list instead.
     */
    private static final String STATUS = "https://www.video-hall.example/info-admin/vod/getVodStatus";

    @Before
    public void setUp() {
        BackendHelper.reset();
        // The flag is static and lives across tests. Resetting it here means the publish test's
        // assertTrue can only pass if this test's own upload set it.
        ServiceCommon.UPLOAD_VIDEO = false;
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a15_7_supplierRecordsAndGoesOnToPublish() {
        BackendHelper.answer(VOD + "canUpload", "{\"code\":200,\"data\":true}");
        // Granting camera and storage first lets the "+" click go straight to canUpload. In the
        // refusal test nothing is granted, so opening the home starts the permission request
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA_READ);
        DdVideoActivity home = open(1);

        home.findViewById(R.id.iv_add).performClick();
        // canUpload is answered on another thread, so the recorder start appears only later; peek
        // leaves it in place for the get on the next line.
        BackendHelper.await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult record = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AliyunVideoRecorder.class.getName(), record.intent.getComponent().getClassName());
        assertEquals(2001, record.requestCode);

        // setup() runs the recorder's create, start and resume, and the capture intent is already
        // started by the time it returns.
        AliyunVideoRecorder recorder = Robolectric.buildActivity(AliyunVideoRecorder.class, record.intent).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        assertEquals(60, capture.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        // An empty RESULT_OK intent is enough for the recorder: it takes the file from its own
        // cache path, not from the capture result.
        shadowOf(recorder).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        Intent publish = shadowOf(recorder).getNextStartedActivity();
        assertEquals(UploadVeoActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(new File(recorder.getCacheDir(), "record.mp4").getPath(), publish.getStringExtra("outputPath"));
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertEquals(4002, shadowOf(recorder).getResultIntent().getIntExtra("result_type", 0));
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void a15_7_nonSupplierIsOfferedTheSupplierLine() {
        BackendHelper.answer(VOD + "canUpload", "{\"code\":200,\"data\":false}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA_READ);
        DdVideoActivity home = open(1);

        home.findViewById(R.id.iv_add).performClick();
        // The supplier dialog is waited for together with its btn_tell view, so a dialog shown
        // earlier cannot satisfy the wait.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_tell) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tell).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要拨打13000000000吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial starts only after the main looper runs the work queued by the positive button's
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void a15_7_serverRefusalAndDeniedPermissionsStopTheRecorder() {
        // A non-200 code makes the home show the server's message as a toast and not open the
        // recorder.
        BackendHelper.answer(VOD + "canUpload", "{\"code\":401,\"message\":\"登录已过期\"}");
        DdVideoActivity home = open(1);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        home.findViewById(R.id.iv_add).performClick();
        BackendHelper.await(() -> ShadowToast.showedToast("登录已过期"));
        // The result for request code 1000 with the first permission denied makes the home show
        // the dialog that points to the app settings.
        home.onRequestPermissionsResult(1000, PermissionUtils.PERMISSION_CAMERA_READ,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(text(settings, android.R.id.message).endsWith("请到 \"应用信息 -> 权限\" 中设置！"));
        settings.dismiss();
        // With the permission still denied, a second click shows the settings dialog again and
        // sends no request.
        home.findViewById(R.id.iv_add).performClick();
        assertTrue(settings.isShowing());
        // Settling first makes sure a late second canUpload would be counted; the count must stay
        // at one, from the first click.
        BackendHelper.settle();
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/canUpload")).count());
        assertTrue(shadowOf(home).getNextStartedActivityForResult() == null);
    }

    @Test
    public void a15_7_permissionsGrantedLaterInTheSettingsAreHonoured() {
        DdVideoActivity home = open(1);
        // All three refusals stand for the system prompt being answered "deny"; the settings
        // dialog it opens is closed on the next line.
        home.onRequestPermissionsResult(1000, PermissionUtils.PERMISSION_CAMERA_READ,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}); // the system prompt, refused
        ShadowDialog.getLatestDialog().dismiss();

        // The home checks the permissions again on each click, so a grant made after the refusal
        // is enough for the click to send canUpload.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA_READ); // 去设置
        home.findViewById(R.id.iv_add).performClick();
        BackendHelper.request("/canUpload"); // on to the recorder, not to the settings dialog again
    }

    @Test
    public void a15_8_publishWithDescriptionAndOneOfMyHalls() throws Exception {
        BackendHelper.answer(STATUS, "{\"code\":200,\"data\":{\"status\":1,\"hmsHallNameDtoList\":[{\"hid\":5,\"hallBrand\":\"宏达\"},{\"hid\":6,\"hallBrand\":\"华美\"}]}}");
        BackendHelper.answer(VOD + "uploadFile", "{\"code\":200}");
        UploadVeoActivity upload = publishScreen();

        // The first hall of the list is shown by default as "@" plus its hallBrand.
        BackendHelper.await(() -> "@宏达".equals(text(upload, R.id.tv_gl_name)));
        upload.findViewById(R.id.ll_gl_name).performClick();
        ListView halls = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_hall);
        // Position 1 is the second entry (hid 6), so the upload is expected to carry hallId 6.
        halls.performItemClick(null, 1, 1);
        assertEquals("@华美", text(upload, R.id.tv_gl_name));
        ((EditText) upload.findViewById(R.id.et_content)).setText("新品门窗");
        // The counter counts characters, not bytes: four Chinese characters give 4/30.
        assertEquals("4/30", text(upload, R.id.tv_num_count));
        upload.findViewById(R.id.tv_fb).performClick();

        assertEquals("正在上传请耐心等候", text(ShadowDialog.getLatestDialog(), R.id.progress_dialog_txt));
        assertTrue(ServiceCommon.UPLOAD_VIDEO);
        // For a multipart file part the backend records the file's name, so "file" reads as
        // record.mp4 and not as its content.
        assertEquals("record.mp4", BackendHelper.request("/vod/uploadFile").param("file"));
        assertEquals("新品门窗", BackendHelper.request("/vod/uploadFile").param("description"));
        assertEquals("6", BackendHelper.request("/vod/uploadFile").param("hallId"));
        BackendHelper.await(() -> ShadowToast.showedToast("上传成功，审核中！"));
        // The second toast and the finish come after a delay, so two seconds of looper time are
        // run before checking them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast("上传处理中！"));
        assertTrue(upload.isFinishing());
    }

    @Test
    public void a15_8_otherHallsAreLinkedThroughTheHallList() throws Exception {
        BackendHelper.answer(STATUS, "{\"code\":200,\"data\":{\"status\":2}}");
        UploadVeoActivity upload = publishScreen();

        // With status 2 and no hall list, the tv_hall link only becomes visible once the status
        // answer has been applied.
        BackendHelper.await(() -> upload.findViewById(R.id.tv_hall).getVisibility() == View.VISIBLE);
        upload.findViewById(R.id.tv_hall).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(HallListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The hall list answers with its own RESULT_CODE rather than RESULT_OK, and passes
        // hallBrand and hid as extras.
        shadowOf(upload).receiveResult(pick.intent, HallListActivity.RESULT_CODE,
                new Intent().putExtra("hallBrand", "宏达").putExtra("hid", 12));
        assertEquals("@宏达", text(upload, R.id.tv_hall_name));
    }

    @Test
    public void a15_8_publishNeedsAHallAndAShortDescription() throws Exception {
        BackendHelper.answer(STATUS, "{\"code\":200,\"data\":{\"status\":1,\"hmsHallNameDtoList\":[]}}");
        UploadVeoActivity noHall = publishScreen();
        // The wait and the settle make sure the empty-list answer is applied before the click;
        // otherwise the hall check would run on a screen still waiting for its status.
        BackendHelper.request("/getVodStatus");
        BackendHelper.settle();
        ((EditText) noHall.findViewById(R.id.et_content)).setText("新品");
        noHall.findViewById(R.id.tv_fb).performClick();
        assertEquals("请先关联展厅", ShadowToast.getTextOfLatestToast());

        BackendHelper.answer(STATUS, "{\"code\":200,\"data\":{\"status\":2}}");
        UploadVeoActivity upload = publishScreen();
        // tv_upload with no text gives the empty-description toast, with no hall checks before it.
        upload.findViewById(R.id.tv_upload).performClick();
        assertEquals("描述信息不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.et_content)).setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多");
        assertEquals("最多只能输入30个文字！", ShadowToast.getTextOfLatestToast());
        assertEquals("0/30", text(upload, R.id.tv_num_count));
        BackendHelper.settle();
        // Neither screen got as far as uploading, so no uploadFile request may have been recorded.
        assertFalse(BackendHelper.requests().stream().anyMatch(r -> r.path.endsWith("/uploadFile")));
    }

    /** The publish screen as the recorder opens it, with a recorded file. */
    private static UploadVeoActivity publishScreen() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record.mp4");
        // A few bytes give a real file at the path that the publish screen reads and uploads;
        // their content does not matter to the tests.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadVeoActivity.class).putExtra("outputPath", video.getPath());
        return Robolectric.buildActivity(UploadVeoActivity.class, intent).setup().get();
    }
}
