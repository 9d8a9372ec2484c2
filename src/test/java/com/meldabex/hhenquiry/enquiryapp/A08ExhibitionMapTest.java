/*
 * Tests ExhibitionMapActivity, which pages a booth's material photos from a backend list and hands
 * off to ExhibitionUpMapActivity for uploading. It also covers the upload screen's photo grid up
 * to picking and removing photos. start builds the screen with the extras its caller passes. The
 * first test follows the list request, the upload intent, the picker result and the preview
 * result; the second covers title shortening and an empty reply.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionUpMapActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImageShowActivityForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A08-11: a booth's material photos, and the upload screen up to the photos picked (the upload goes by xUtils). */
@RunWith(RobolectricTestRunner.class)
public class A08ExhibitionMapTest {
    /**
     * The photo-list endpoint whose reply each test supplies before starting the screen.
     */
    private static final String PICS = "http://api.enquiry.example/app/phone_Stuffpiclist";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        A08SupplierInfoTest.reset();
        BackendHelper.login(app, "77", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * sid identifies the booth, ztName becomes the title, and hid and ztType are passed on to the
     * upload screen.
     */
    private ExhibitionMapActivity start(String ztName) {
        // as MainPerformanceAdapter starts it
        Intent intent = new Intent(app, ExhibitionMapActivity.class).putExtra("sid", "12").putExtra("ztName", ztName)
                .putExtra("hid", 21).putExtra("ztType", 3);
        return Robolectric.buildActivity(ExhibitionMapActivity.class, intent).setup().get();
    }

    @Test
    public void a08_11_materialPhotosAndUploadScreen() throws Exception {
        // Two photo rows, which the list must show in addition to its header.
        BackendHelper.answer(PICS, "{\"stuffpiclist\":[{\"purl\":\"/p1.jpg\"},{\"purl\":\"/p2.jpg\"}]}");
        ExhibitionMapActivity a = start("某医院工程");
        backend.Backend.Request q = BackendHelper.request("/phone_Stuffpiclist");
        assertEquals("12", q.param("sid"));
        // The ztType extra is sent as types, and the first page starts at 1 with 10 rows per page.
        assertEquals("3", q.param("types"));
        assertEquals("1", q.param("startNo"));
        assertEquals("10", q.param("pageLength"));
        BackendHelper.settle();
        assertEquals("某医院工程", text(a.findViewById(R.id.text_title), R.id.text_title));
        ListView photos = list(a, R.id.ptr_listView);
        // The header count is subtracted because the pull-to-refresh list adds header views of its
        // own.
        assertEquals(2, photos.getCount() - photos.getHeaderViewsCount());

        // The upload icon passes sid and hid through and sends ztType as types.
        click(a.findViewById(R.id.iv_up_pic));
        Intent up = shadowOf(app).getNextStartedActivity();
        assertEquals(ExhibitionUpMapActivity.class.getName(), up.getComponent().getClassName());
        assertEquals("12", up.getStringExtra("sid"));
        assertEquals(21, up.getIntExtra("hid", 0));
        assertEquals(3, up.getIntExtra("types", 0));
        ExhibitionUpMapActivity u = Robolectric.buildActivity(ExhibitionUpMapActivity.class, up).setup().get();
        assertEquals("图片上传", text(u.findViewById(R.id.text_title), R.id.text_title));
        GridView grid = u.findViewById(R.id.ns_gridview);
        // With nothing picked, the grid holds only the add cell, and tapping it opens the
        // multi-image picker for a result.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(u).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // Writes a real 8 by 8 PNG to the cache, so the picked path points at an image that can be
        // decoded.
        File photo = new File(app.getCacheDir(), "p1.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // The picker's answer lists paths under select_result.
        shadowOf(u).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // One picked photo gives two cells: the photo first, then the add cell.
        assertEquals(2, grid.getAdapter().getCount());
        // Position 0 is now the photo, so the tap opens the preview with its path instead of the
        // picker.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult preview = shadowOf(u).getNextStartedActivityForResult();
        assertEquals(ImageShowActivityForm.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(photo.getPath(), preview.intent.getStringExtra("path"));
        // Result code 1 from the preview removes that photo, leaving only the add cell.
        shadowOf(u).receiveResult(preview.intent, 1, null);
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void a08_11_longNameAndEmptyAnswer() {
        BackendHelper.answer(PICS, "");
        ExhibitionMapActivity a = start("高强度耐候钢结构防腐涂料");
        // This twelve-character name is cut to its first four and last four characters joined by
        // an ellipsis.
        assertEquals("高强度耐…防腐涂料", text(a.findViewById(R.id.text_title), R.id.text_title));
        // An empty reply leads to the search_no_info toast, which arrives asynchronously and is
        // therefore awaited.
        BackendHelper.await(() -> app.getString(R.string.search_no_info).equals(toast()));
    }
}
