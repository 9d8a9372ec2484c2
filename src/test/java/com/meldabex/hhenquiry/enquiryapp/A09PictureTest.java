/*
 * Drives the atlas reader screen under Robolectric against canned server answers, and checks the
 * requests it sends and the screens and dialogs it opens. Every test reaches the screen through
 * open(), which passes the same atlas id, name and number, so the expected title and request ids
 * follow from those extras. The fixture clears the stored user id and membership flag and answers
 * the page list and the catalogue. Tests then log in, set the flag, or replace answers before
 * opening the screen. Where an earlier request to the same path could match a lookup, the request
 * log is cleared first.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A09-11: an HD atlas read page by page, its catalogue, the login/membership gates and the mailed download. */
@RunWith(RobolectricTestRunner.class)
public class A09PictureTest {
    private static final String H = "http://www.enquiry.example/hhxj/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // An empty user id and a zero memberPic start each test logged out and without atlas
        // membership, whatever an earlier test stored in preferences.
        SpUtils.setSp(app, "userid", "");
        SpUtils.setSpint(app, "memberPic", 0);
        // Two pages and one catalogue entry; the member test's item counts and positions below
        // follow from these two answers.
        BackendHelper.answer(H + "phone_queryPdfpicturelist", "{\"list\":[{\"url\":\"/p/1.png\"},{\"url\":\"/p/2.png\"}]}");
        BackendHelper.answer(H + "phone_queryPicturecatalogslist", "{\"list\":[{\"pname\":\"第二章\",\"pages\":12}]}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a09_11_memberReadsAtlasPagesAndJumpsByCatalogue() {
        BackendHelper.login(app, "u9", "0", "1");
        // Only with both the login and memberPic set to 1 does the reader open without the
        // membership hint that the second test meets.
        SpUtils.setSpint(app, "memberPic", 1);
        PictureActivity a = open();
        // The title is the pnum extra followed by the pname extra: "16G" + "钢结构".
        assertEquals("16G钢结构", text(a, R.id.text_title));
        assertEquals("2", BackendHelper.request("/phone_queryPdfpicturelist").param("viptype"));
        // The catalogue is requested for the pid extra that open() passes.
        assertEquals("21", BackendHelper.request("/phone_queryPicturecatalogslist").param("picturecatalogs.picid"));
        RecyclerView pages = a.findViewById(R.id.recycler_ptrList);
        // Two pages were answered, yet the wait is for three items, so the adapter holds one row
        // beyond the pages.
        BackendHelper.await(() -> pages.getAdapter().getItemCount() == 3);
        // Lets the main looper lay the rows out, because findViewHolderForAdapterPosition finds
        // only rows that are bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 1 is the second page, so the pager gets every URL with "/p/2.png" joined to the
        // base at index 1, and it starts at index 1.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pager = shadowOf(a).getNextStartedActivity();
        ArrayList<String> urls = pager.getStringArrayListExtra("image_urls");
        assertEquals("http://www.enquiry.example/hhxj/p/2.png", urls.get(1));
        assertEquals(1, pager.getIntExtra("image_index", 0));

        BackendHelper.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the catalogue has come
        BackendHelper.settle();
        // Clears the log so the lookup below can only find the page request sent by the catalogue
        // pick, not the first load that had no pages parameter.
        backend.Backend.requests().clear();
        a.findViewById(R.id.rl_catalog).performClick();
        ListView catalogue = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_view);
        // Entry 0 is the only catalogue entry: its pages value 12 becomes the page request's
        // parameter and its name fills tv_name.
        catalogue.performItemClick(null, 0, 0);
        assertEquals("12", BackendHelper.request("/phone_queryPdfpicturelist").param("pdfpicture.pages"));
        assertEquals("第二章", text(a, R.id.tv_name));
    }

    @Test
    public void a09_11_morePagesNeedLoginThenMembership() {
        // Builds forty pages, "/p/0.png" to "/p/39.png"; with the extra row the list holds 41
        // items, enough that a drag has an end to reach.
        StringBuilder many = new StringBuilder("{\"list\":[{\"url\":\"/p/0.png\"}");
        for (int i = 1; i < 40; i++) {
            many.append(",{\"url\":\"/p/").append(i).append(".png\"}");
        }
        BackendHelper.answer(H + "phone_queryPdfpicturelist", many.append("]}").toString());
        PictureActivity a = open();
        RecyclerView pages = a.findViewById(R.id.recycler_ptrList);
        BackendHelper.await(() -> pages.getAdapter().getItemCount() == 41);
        BackendHelper.settle();
        // The user is still logged out here, so reaching the end asks for login instead of loading
        // more.
        swipeUp(pages);
        assertEquals("请登录后,查看更多", text(ShadowDialog.getLatestDialog(), R.id.text_message));

        BackendHelper.login(app, "u9", "0", "1");
        // A fresh screen is opened after login; memberPic is still 0 from setUp, so the catalogue
        // now meets the membership hint.
        a = open();
        BackendHelper.settle();
        a.findViewById(R.id.rl_catalog).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("暂未开通会员,是否开通!", text(hint, R.id.tv_message));
        hint.findViewById(R.id.tv_sure).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a09_11_downloadAtlasByMail() {
        PictureActivity a = open();
        a.findViewById(R.id.tv_download).performClick();
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog(), R.id.text_message));

        // Runs whatever the first click left pending on the main looper before the login state
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        BackendHelper.login(app, "u9", "0", "1");
        // Code 102 ends the download at a toast that carries the server's message.
        BackendHelper.answer(H + "hhzjPay_phoneDownloadVerification", "{\"code\":102,\"message\":\"暂未开放下载\"}");
        a.findViewById(R.id.tv_download).performClick();
        assertEquals("8", BackendHelper.request("/hhzjPay_phoneDownloadVerification").param("vstype"));
        BackendHelper.await(() -> "暂未开放下载".equals(BackendHelper.toast()));

        // Code 101 goes on to the price dialog built from the pay-info answer: amoney 9.9 shows as
        // "¥9.9", and the single entry's vsid 3 is sent with the order.
        BackendHelper.answer(H + "hhzjPay_phoneDownloadVerification", "{\"code\":101}");
        BackendHelper.answer(H + "hhzjPay_phoneVipPayInfo", "{\"comname\":\"某公司\",\"datetime\":\"2024-01-01\",\"vipsettingslist\":[{\"vsid\":3,\"vsname\":\"单本下载\",\"amoney\":9.9}]}");
        BackendHelper.answer(H + "hhzjPay_phoneVipPay", "{\"results\":false,\"message\":\"下单失败\"}");
        a.findViewById(R.id.tv_download).performClick();
        assertEquals("6", BackendHelper.request("/hhzjPay_phoneVipPayInfo").param("pttype"));
        BackendHelper.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_money) != null);
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("¥9.9", text(price, R.id.tv_pay_money));
        ((EditText) price.findViewById(R.id.et_pay_mail)).setText("bad-mail");
        // A malformed address stops at a toast, and the order request is sent only once the
        // address is well formed.
        price.findViewById(R.id.tv_pay_sure).performClick();
        assertEquals("邮箱格式有误哦！", BackendHelper.toast());
        ((EditText) price.findViewById(R.id.et_pay_mail)).setText("a@b.cn");
        price.findViewById(R.id.tv_pay_sure).performClick();
        assertEquals("3", BackendHelper.request("/hhzjPay_phoneVipPay").param("vsid"));
        assertEquals("a@b.cn", BackendHelper.request("/hhzjPay_phoneVipPay").param("email"));
        // An order answered with results false shows the server's message.
        BackendHelper.await(() -> "下单失败".equals(BackendHelper.toast()));
    }

    /**
     * Builds and starts the reader with the extras every test shares; pid "21" comes back as the
     * catalogue's picid, and pnum with pname makes the title.
     */
    private PictureActivity open() {
        Intent intent = new Intent(app, PictureActivity.class).putExtra("pid", "21").putExtra("pname", "钢结构")
                .putExtra("pnum", "16G").putExtra("infoActivity", "SharePicturesInfoActivity");
        return Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
    }

    /** A finger drags the page list up to its end and lets go. */
    private static void swipeUp(RecyclerView list) {
        // Lets pending main-looper work such as layout run first, since each drag starts from the
        // list's measured height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One drag scrolls the list only so far, so five drags with a second of idle time after
        // each carry a 41-row list to its end.
        for (int n = 0; n < 5; n++) {
            long t = SystemClock.uptimeMillis();
            int bottom = list.getHeight() - 5;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, bottom, 0));
            for (int i = 1; i <= 10; i++) {
                // Ten moves, 50 ms apart, climb in tenths of the start height. With a height of
                // 500 the start is y 495, and move i sits at 495 - i*495/10 (integer division),
                // from 446 down to 0 at i = 10.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 50, bottom - i * bottom / 10, 0));
            }
            // Lifting at y 0 after 600 ms ends the drag where the last move left it.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 50, 0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
