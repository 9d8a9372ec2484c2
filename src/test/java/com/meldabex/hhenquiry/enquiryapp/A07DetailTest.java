/*
 * Runs Robolectric tests of the bidding-project detail screen, driving SubscribeInfoActivity
 * against canned backend answers and asserting on its views, its outgoing requests and the intents
 * it starts. Each test registers answers first, then opens the activity through open, because the
 * detail request goes out during setup. The shared detail helper builds every answer, so its state
 * and containpic arguments choose which section opens and whether pictures are offered. The
 * opening reset and the closing settle keep static ChangeInfo values and late replies from
 * carrying into another test.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeAttentionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribePictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.meldabex.hhenquiry.enquiryapp.A07AttachmentTest.resetBiddingState;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A07-3: a bidding project's details (sections, follow, map link) and its entry to the pictures. */
@RunWith(RobolectricTestRunner.class)
public class A07DetailTest {
    /**
     * Base for every detail endpoint; the plain project detail sits under v2, while the
     * brand-linked detail uses the path without it.
     */
    private static final String H = "https://www.bidding-info.example/info-reptile/";
    /**
     * Robolectric's application, used as the context for the intents and for the shadow package
     * manager in the map test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The tests write static ChangeInfo fields and register answers, so each one starts from
        // the shared reset rather than from whatever the previous test left.
        resetBiddingState();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a07_3_projectDetailShowsSectionsAndFollowToggles() {
        BackendHelper.answer(H + "v2/biddingApp/getBiddingProjectByPid", detail(0, 1));
        // Save succeeds and delete is refused with code 500 and a message, so one run shows both
        // the label flip and the error path.
        BackendHelper.answer(H + "v2/biddingApp/saveBiddingProjectUserFocus", "{\"code\":200}");
        BackendHelper.answer(H + "v2/biddingApp/deleteBiddingProjectUserFocus", "{\"code\":500,\"message\":\"取消失败\"}");
        SubscribeInfoActivity activity = open(new Intent(app, SubscribeInfoActivity.class).putExtra("pid", 801)
                .putExtra("isHideType", 0).putExtra("pname", "工程801").putExtra("registerDate", "2024-01-01")
                .putExtra("areaname", "广东").putExtra("noticeType", "招标公告"));
        assertEquals("消息详情", text(activity, R.id.text_title));
        // The int pid extra reaches the server as the string param.
        assertEquals("801", BackendHelper.request("/getBiddingProjectByPid").param("pid"));
        assertEquals("0", BackendHelper.request("/getBiddingProjectByPid").param("type"));
        // The detail arrives off the main thread, hence the wait; tv_title shows the answer's
        // pname, not the pname extra passed in the intent.
        BackendHelper.await(() -> "学校改造工程".equals(text(activity, R.id.tv_title)));
        assertEquals("2024-03-05", text(activity, R.id.tv_time));
        // State 1 in the answer opens the basic-information section, so its toggle already reads
        // as collapse.
        assertEquals("收起", text(activity, R.id.tv_basic_open));
        ListView overview = activity.findViewById(R.id.lv_gcgk);
        // Two rows: the answer's single surveyList entry plus the address row that follows it.
        assertEquals(2, overview.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_project_kb).getVisibility());
        assertEquals("查看全部", text(activity, R.id.tv_project_kb));
        // The opening-results section starts closed for state 1; one click flips its label to the
        // collapse text.
        click(activity, R.id.tv_project_kb);
        assertEquals("收起", text(activity, R.id.tv_project_kb));

        // The answer's focus 0 leaves the label on the follow text.
        assertEquals(" + 关注", text(activity, R.id.tv_attention));
        click(activity, R.id.tv_attention);
        assertEquals("801", BackendHelper.request("/saveBiddingProjectUserFocus").param("pid"));
        assertEquals("取消关注", text(activity, R.id.tv_attention));
        // A successful save also sets the static follow flag that other screens can read.
        assertTrue(ChangeInfo.SUB_IS_ATTENTION);
        click(activity, R.id.tv_attention);
        assertEquals("0", BackendHelper.request("/deleteBiddingProjectUserFocus").param("type"));
        // A refused delete surfaces the server's message as a toast.
        BackendHelper.await(() -> "取消失败".equals(toast()));
    }

    @Test
    public void a07_3_addressRowOpensTheMapAtTheProjectLocation() {
        BackendHelper.answer(H + "v2/biddingApp/getBiddingProjectByPid", detail(0, 1));
        SubscribeInfoActivity activity = open(new Intent(app, SubscribeInfoActivity.class).putExtra("pid", 801));
        ListView overview = activity.findViewById(R.id.lv_gcgk);
        // The adapter is attached only once the detail answer has been handled.
        BackendHelper.await(() -> overview.getAdapter() != null);
        // Row 1 is built straight from the adapter with no recycled view, giving the address row
        // the map click lives on.
        View address = overview.getAdapter().getView(1, null, overview);
        assertEquals("项目地址", text(address, R.id.tv_title));

        address.findViewById(R.id.ll_map).performClick();
        // With no map package installed, the click opens a market details page and toasts that no
        // map is installed.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.baidu.BaiduMap", store.getDataString());
        assertEquals("您尚未安装地图", toast());

        // Installing this package makes the next click start a route-plan URI instead of the
        // store.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        address.findViewById(R.id.ll_map).performClick();
        // dlat and dlon are the two halves of the answer's location, split at the comma: 23.13 and
        // 113.26.
        assertEquals("amapuri://route/plan/?sid=&dlat=23.13&dlon=113.26&dev=0&t=0",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void a07_3_linkedBrandDetailOffersItsPictures() {
        // Here the pid and type come from static ChangeInfo fields, not intent extras, which sends
        // the request to the brand-linked endpoint.
        ChangeInfo.SUB_INFO_PID_MOB = "55";
        ChangeInfo.SUB_INFO_TYPE_MOB = "2";
        BackendHelper.answer(H + "biddingApp/getBiddingProjectMaterialBrandByPid", detail(1, 2));
        SubscribeInfoActivity activity = open(new Intent(app, SubscribeInfoActivity.class));
        assertEquals("55", BackendHelper.request("/getBiddingProjectMaterialBrandByPid").param("pid"));
        assertEquals("2", BackendHelper.request("/getBiddingProjectMaterialBrandByPid").param("type"));
        // The activity empties the static pid once it has read it, so a later open without extras
        // does not repeat this lookup.
        assertEquals("", ChangeInfo.SUB_INFO_PID_MOB);
        // containpic 1 is what makes the picture entry visible.
        BackendHelper.await(() -> activity.findViewById(R.id.iv_picture).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_material_table).getVisibility());
        // State 2 opens the opening-results section, so its toggle starts on collapse.
        assertEquals("收起", text(activity, R.id.tv_project_kb));

        click(activity, R.id.iv_picture);
        Intent pictures = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribePictureActivity.class.getName(), pictures.getComponent().getClassName());
        // The static pid was the string "55"; the pictures screen receives it as an int extra,
        // with the answer's pname as its title.
        assertEquals(55, pictures.getIntExtra("pid", 0));
        assertEquals("学校改造工程", pictures.getStringExtra("titleName"));
        click(activity, R.id.iv_share_attention);
        assertEquals(SubscribeAttentionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.iv_share_award);   // MobLink has no server here: its failure path
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a07_3_failedLoadClosesTheLoadingDialog() {
        // No answer is registered for the detail path, so the load ends without data.
        open(new Intent(app, SubscribeInfoActivity.class).putExtra("pid", 801));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        BackendHelper.request("/getBiddingProjectByPid");
        BackendHelper.settle();
        // Once that load has settled, the loading dialog must have been dismissed rather than left
        // on screen.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    /** A detail answer: state 1 opens 基本信息, state 2 opens 开标成交; containpic 1 offers pictures. */
    private static String detail(int containpic, int state) {
        // location is "lat,lon" for the map test, focus 0 sets the follow label, and the single
        // surveyList entry becomes overview row 0.
        return "{\"code\":200,\"data\":{\"pname\":\"学校改造工程\",\"noticeType\":\"招标公告\",\"state\":" + state
                + ",\"areaname\":\"广东\",\"registerDate\":\"2024-03-05\",\"location\":\"23.13,113.26\","
                + "\"paddress\":\"广州市天河区\",\"focus\":0,\"containpic\":" + containpic + ","
                + "\"surveyList\":[{\"title\":\"项目名称\",\"content\":\"学校改造工程\"}],"
                + "\"openList\":[{\"title\":\"开标时间\",\"content\":\"2024-04-01\"}],"
                + "\"brandList\":[{\"materialName\":\"电缆\",\"brandName\":\"甲牌\"}]}}";
    }

    private static SubscribeInfoActivity open(Intent intent) {
        // setup() runs create, start, resume and visible, so the detail request has already gone
        // out when this returns.
        return Robolectric.buildActivity(SubscribeInfoActivity.class, intent).setup().get();
    }
}
