/*
 * Drives BrandRecommendListActivity under Robolectric against canned backend replies and checks
 * both ways it is opened. With a keyword it queries the brand-material search and fills a numbered
 * table. With a project id it lists one stored brand table and offers the PC-edit link and
 * sharing. It can also take its project from static ChangeInfo fields that a shared link fills in.
 * Each test clears shared fixtures and logs user 77 in, builds the activity, reads the outgoing
 * request's parameters, then settles so the replies reach the views before it asserts on them.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandRecommendListActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.views.PcEditDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A08SupplierInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A08-6: the recommended brand table for a keyword, and one of my brand tables (also from a shared link). */
@RunWith(RobolectricTestRunner.class)
public class A08BrandRecommendTest {
    /**
     * Base of the backend URLs the replies below are given for; a path appended here must match
     * what the activity requests, or the reply never reaches it.
     */
    private static final String HOST = "https://www.vendor.example/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the fixtures shared through A08SupplierInfoTest, so replies, toasts and static
        // state from an earlier test do not leak into this one.
        A08SupplierInfoTest.reset();
        BackendHelper.login(app, "77", "1", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Runs the activity through create, start and resume with the given intent, so its creation
     * request has already been made when this returns; the tests settle afterwards before reading
     * views.
     */
    private BrandRecommendListActivity start(Intent intent) {
        return Robolectric.buildActivity(BrandRecommendListActivity.class, intent).setup().get();
    }

    @Test
    public void a08_6_keywordRecommendTable() {
        // The reply holds two material-brand rows, which the table is expected to show in order,
        // numbered from 1.
        BackendHelper.answer(HOST + "info-reptile/v2/biddingApp/searchBrandMaterial", "{\"code\":200,\"data\":{"
                + "\"materialKeyList\":[\"水泥\"],\"brandKeyList\":[],"
                + "\"materialBrandList\":[{\"materialName\":\"水泥\",\"brandName\":\"海螺\"},{\"materialName\":\"白水泥\",\"brandName\":\"某牌\"}]}}");
        BrandRecommendListActivity a = start(new Intent(app, BrandRecommendListActivity.class).putExtra("keyWord", "水泥"));
        // The keyword extra is sent unchanged as keyWord; the request can be read before settling
        // because it was made at start.
        assertEquals("水泥", BackendHelper.request("/searchBrandMaterial").param("keyWord"));
        BackendHelper.settle();
        // The title stays fixed whatever keyword was searched.
        assertEquals("行行品牌推荐表", text(a.findViewById(R.id.text_title), R.id.text_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_material_brand).getVisibility());
        ListView table = a.findViewById(R.id.lv_material_table);
        assertEquals(2, table.getAdapter().getCount());
        // Row index 1 is the second row, so its number cell reads 2: the number is the position
        // plus one.
        View second = table.getAdapter().getView(1, null, table);
        assertEquals("2", text(second, R.id.tv_num));
        assertEquals("某牌", text(second, R.id.tv_brand));

        // A reply with code 500 makes the screen show the reply's message as a toast instead of a
        // table; a fresh activity is started because the search is sent when the activity is
        // created.
        BackendHelper.answer(HOST + "info-reptile/v2/biddingApp/searchBrandMaterial", "{\"code\":500,\"message\":\"查询失败\"}");
        start(new Intent(app, BrandRecommendListActivity.class).putExtra("keyWord", "钢"));
        // The reply is applied asynchronously, so the test polls for the toast instead of
        // asserting at once.
        BackendHelper.await(() -> "查询失败".equals(toast()));
    }

    @Test
    public void a08_6_myBrandTablePcEditShareAndSharedLink() {
        BackendHelper.answer(HOST + "info-admin/brand/material/list", "{\"code\":200,\"data\":{\"list\":"
                + "[{\"materialName\":\"电缆\",\"brandName\":\"远东\"}]}}");
        // Opened as if from MyBrandListActivity: the pid extra becomes the bpid parameter and
        // projectName becomes the title, while the keyword is empty.
        Intent fromMyList = new Intent(app, BrandRecommendListActivity.class).putExtra("activityName", "MyBrandListActivity")
                .putExtra("projectName", "一号楼").putExtra("pid", 8).putExtra("keyWord", "");
        BrandRecommendListActivity a = start(fromMyList);
        assertEquals("8", BackendHelper.request("/brand/material/list").param("bpid"));
        // The same start also asks for a share script under feature id 36.
        assertEquals("36", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));
        BackendHelper.settle();
        assertEquals("一号楼", text(a.findViewById(R.id.text_title), R.id.text_title));
        assertEquals("APP只能查看，不能编辑，请在电脑上编辑！", text(a.findViewById(R.id.tv_info), R.id.tv_info));
        ListView table = a.findViewById(R.id.lv_material_table);
        assertEquals("远东", text(table.getAdapter().getView(0, null, table), R.id.tv_brand));

        // The PC-edit icon opens PcEditDialog, whose copy button puts the pc_edit_url string on
        // the clipboard.
        click(a.findViewById(R.id.iv_pc_edit));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PcEditDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.getString(R.string.pc_edit_url), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Reads off the toast left by the copy before the share tap, so the wait below sees only
        // the share outcome.
        toast();
        click(a.findViewById(R.id.iv_share_award));
        // No share-script reply is supplied in this test, so the share tap is expected to end with
        // the 分享失败 toast.
        BackendHelper.await(() -> "分享失败".equals(toast()));

        // a shared link (MobLink scene hhBrandRecommend) as AlterMainActivity's SceneListener hands it on
        BackendHelper.reset();
        // These three static fields are set the way the shared-link handler hands the link on, so
        // the activity needs no extras.
        ChangeInfo.BRAND_EDIT_BPID_SHARE = "9";
        ChangeInfo.BRAND_EDIT_PROJECTNAME_SHARE = "分享表";
        ChangeInfo.shareSource = "36";
        // A bare intent: the bpid and title come only from the ChangeInfo fields set above.
        a = start(new Intent(app, BrandRecommendListActivity.class));
        assertEquals("9", BackendHelper.request("/brand/material/list").param("bpid"));
        assertEquals("分享表", text(a.findViewById(R.id.text_title), R.id.text_title));
        // The activity empties the shared bpid after using it, so a later plain start does not
        // reopen the same shared table.
        assertEquals("", ChangeInfo.BRAND_EDIT_BPID_SHARE);
    }
}
