/*
 * Checks the tender detail screen of the brand library: the material-and-brand table, copying a
 * brand, collapsing the table, opening pictures, sharing, and the Word export by mail. start()
 * builds the activity and waits until both startup requests, the brand list and exportWord, have
 * gone out, then settles them, so every test works on a fully loaded screen. The pid and keyword
 * come from intent extras, or from ChangeInfo static fields when the screen is opened without
 * them. Setup resets shared state and logs in, and the after-hook settles requests.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribePictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;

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
import static org.robolectric.Shadows.shadowOf;

/** A08-5: one tender's material-and-brand table, its share and its Word export by mail. */
@RunWith(RobolectricTestRunner.class)
public class A08BrandLibraryInfoTest {
    private static final String HOST = "https://www.service.example/info-reptile/biddingApp/";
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

    private BrandLibraryInfoActivity start(Intent intent) {
        BrandLibraryInfoActivity a = Robolectric.buildActivity(BrandLibraryInfoActivity.class, intent).setup().get();
        BackendHelper.request("/getBiddingProjectBrandListByPid");
        BackendHelper.request("/exportWord");
        BackendHelper.settle();
        return a;
    }

    @Test
    public void a08_5_tenderTableShowsSubscribedBrandsFirst() {
        // Two plain table rows, one subscribed row, and containpic 1 for the picture icon.
        BackendHelper.answer(HOST + "getBiddingProjectBrandListByPid", "{\"data\":{\"pname\":\"某学校工程\",\"noticeType\":\"招标公告\","
                + "\"areaname\":\"杭州\",\"registerDate\":\"2024-05-01\",\"containpic\":1,\"state\":1,"
                + "\"brandList\":[{\"materialName\":\"水泥\",\"brandName\":\"海螺\"},{\"materialName\":\"钢材\",\"brandName\":\"宝钢\"}],"
                + "\"brandSubscribeList\":[{\"materialName\":\"砂石\",\"brandName\":\"某牌\"}],"
                + "\"brandNameList\":[\"海螺\"],\"materialNameList\":[\"水泥\"]}}");
        BrandLibraryInfoActivity a = start(new Intent(app, BrandLibraryInfoActivity.class).putExtra("pid", 31).putExtra("keyWord", "水泥"));
        backend.Backend.Request q = BackendHelper.request("/getBiddingProjectBrandListByPid");
        assertEquals("31", q.param("pid"));
        assertEquals("水泥", q.param("keyWord"));
        assertEquals("某学校工程", text(a.findViewById(R.id.tv_title), R.id.tv_title));
        assertEquals("杭州", text(a.findViewById(R.id.tv_area), R.id.tv_area));

        ListView table = a.findViewById(R.id.lv_material_table);
        // Three rows: the subscribed entry comes first, then the two brandList entries.
        assertEquals(3, table.getAdapter().getCount());
        View first = table.getAdapter().getView(0, null, table);
        assertEquals("砂石", text(first, R.id.tv_name));
        // The subscribed row carries no number; numbering starts at 1 with the first brandList
        // entry.
        assertEquals("", text(first, R.id.tv_num));
        View second = table.getAdapter().getView(1, null, table);
        assertEquals("1", text(second, R.id.tv_num));
        assertEquals("海螺", text(second, R.id.tv_brand));

        // Tapping a brand opens a popup whose copy action puts that brand on the clipboard and
        // shows a success toast.
        second.findViewById(R.id.tv_brand).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("海螺", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The first tap collapses the table section and switches the label to 查看全部; the second tap
        // restores 收起.
        click(a.findViewById(R.id.tv_open_brand));
        assertEquals("查看全部", text(a.findViewById(R.id.tv_open_brand), R.id.tv_open_brand));
        assertEquals(View.GONE, a.findViewById(R.id.ll_material_brand).getVisibility());
        click(a.findViewById(R.id.tv_open_brand));
        assertEquals("收起", text(a.findViewById(R.id.tv_open_brand), R.id.tv_open_brand));

        // containpic 1 shows the picture icon, and its tap passes the project name as titleName
        // together with the pid.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_picture).getVisibility());
        click(a.findViewById(R.id.iv_picture));
        Intent pic = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscribePictureActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals("某学校工程", pic.getStringExtra("titleName"));
        assertEquals(31, pic.getIntExtra("pid", 0));
    }

    @Test
    public void a08_5_deepLinkShareAndMailChecks() {
        // With no extras, the screen falls back to these static fields, and it resets the pid
        // field to "" after reading it.
        ChangeInfo.BRAND_LIBRARY_INFO_PID = "42";
        ChangeInfo.BRAND_LIBRARY_INFO_KEY = "钢材";
        BrandLibraryInfoActivity a = start(new Intent(app, BrandLibraryInfoActivity.class));
        assertEquals("42", BackendHelper.request("/getBiddingProjectBrandListByPid").param("pid"));
        assertEquals("钢材", BackendHelper.request("/getBiddingProjectBrandListByPid").param("keyWord"));
        assertEquals("", ChangeInfo.BRAND_LIBRARY_INFO_PID);
        // Startup also requests a share script with shareFeaturesId 35.
        assertEquals("35", BackendHelper.request("/getRandomScript").param("shareFeaturesId"));

        // No exportWord answer is registered yet, so there is no file address: mail shows 文件地址不存在!
        // and share ends in 分享失败.
        click(a.findViewById(R.id.iv_export_mail));
        assertEquals("文件地址不存在!", toast());
        click(a.findViewById(R.id.iv_export_share));
        BackendHelper.await(() -> "分享失败".equals(toast()));

        // Once exportWord returns an address, mail opens the address dialog, and its confirm
        // rejects an address that does not look like one.
        BackendHelper.answer(HOST + "exportWord", "{\"code\":200,\"data\":\"https://doc.example/42.doc\"}");
        a = start(new Intent(app, BrandLibraryInfoActivity.class).putExtra("pid", 42));
        click(a.findViewById(R.id.iv_export_mail));
        Dialog mail = ShadowDialog.getLatestDialog();
        assertTrue(mail instanceof EmailTextDialog);
        ((EditText) mail.findViewById(R.id.et_email)).setText("not-a-mail");
        mail.findViewById(R.id.btn_yes).performClick();
        assertEquals("邮箱格式错误哦！", toast());
    }
}
