/*
 * Robolectric tests that drive the price-info screens (MsgPriceAct, MsgPriceActivity, the price
 * tab of AlterMainActivity and PriceInfoFragment) against canned backend answers. Most tests
 * register JSON answers by URL through answer(), open an activity with open(), and wait with
 * BackendHelper.await or settle until those answers have landed. They then act with click, pick
 * and tap, and check the sent requests through BackendHelper.request, the shown texts through
 * texts, dialog and toast, and the started activities through the application shadow. ChangeInfo
 * is static state that the app and these tests share, so setUp puts it back to fixed values and
 * tearDown drains pending answers and delayed main-looper tasks, so that nothing from one test
 * reaches the next.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonWebViewActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FeedbackActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PicCorrectionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SelectCityActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UploadMsgPictActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.expand.ContrastActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.PriceInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 信息价 jobs A03-1 … A03-3 and A03-10 … A03-13: the 信息价 screen (tab and MsgPriceAct) and its tools. */
@RunWith(RobolectricTestRunner.class)
public class A03PriceInfoTest {
    /** Hosts of InformationDataFragment, MsgPriceAct, PictureDataFragment and PriceInfoFragment. */
    private static final String DATA = "https://www.enquiry.example/";
    /**
     * Host for the screen's own calls in these tests: feedback, guide, picture availability, the
     * switch back to data rows, download checks, payment and the share script.
     */
    private static final String ACT = "https://www.infoprice.example/";
    /**
     * Host for the picture version: its page list, periods and catalogues. In a03_2 the expected
     * full-screen addresses join this host, over plain http, with hhxj and each pictureurl.
     */
    private static final String PIC = "https://www.pricedata.example/";
    /**
     * Two picture pages with pid 31 and 32 and num 1 and 2. The correction test expects num 1 and
     * pid 31, the values of the first entry.
     */
    private static final String PICTURES = "{'plist':[{'pictureurl':'/p/1.jpg','pid':31,'num':1},{'pictureurl':'/p/2.jpg','pid':32,'num':2}]}";
    /**
     * Host for the home section's coverage counts, price messages and price tags.
     */
    private static final String HOME = "https://www.priceinfo.example/";
    /**
     * Periods newest first. The screen shows the first entry (2024第5期), and the month of the
     * second entry, 4, is what a03_1 expects in SpUtils under endMonth and a03_13 expects as
     * endMonth.
     */
    private static final String PERIODS = "{'plist':[{'years':2024,'months':5},{'years':2024,'months':4}]}";
    /**
     * One data row. Its aid 976 equals the reset ChangeInfo.cdityId, and the tests expect model
     * and standard shown as 「P.O」〔42.5〕 together with both prices, 450 and 500.
     */
    private static final String ROWS = "{'tlist':[{'tid':7,'sid':3,'pid':9,'bid':'0','aid':976,'codenum':123,'pages':2,"
            + "'mname':'水泥','model':'P.O','standard':'42.5','info':'','units':'t','price':500,'notprice':450}]}";

    /**
     * Robolectric's application serves as context for intents, login and SpUtils, and its shadow
     * records started activities and the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, because earlier tests in the same JVM leave values in the static
        // ChangeInfo fields.
        resetPriceState();
    }

    /** No answers, no requests, and the shared 信息价 state (ChangeInfo) at its declared start values. */
    static void resetPriceState() {
        // Clears first, so that answers or requests left over from an earlier test cannot satisfy
        // a lookup in this one.
        BackendHelper.reset();
        // Each static field below keeps its value for the life of the JVM, so each is set back
        // here by hand. A field left out would carry one test's area or period into the next.
        ChangeInfo.cityName = "区域";
        ChangeInfo.name = ChangeInfo.picName = "目录";
        ChangeInfo.proName = "浙江";
        ChangeInfo.provinceName = ChangeInfo.piCityName = "杭州市市区";
        ChangeInfo.cityText = ChangeInfo.dataText = ChangeInfo.msgCityName = "";
        ChangeInfo.types = ChangeInfo.picTypes = ChangeInfo.picNum = ChangeInfo.shareSource = ChangeInfo.MSGPRICEACT = null;
        // 976 is the area id the data-version requests are expected to carry, as in the assertion
        // "976|2024|5|1|20".
        ChangeInfo.cdityId = 976;
        ChangeInfo.vipaid = ChangeInfo.parentId = 974;
        // Zero message ids and period leave no area and period handed over from a price message.
        // pricePicked sets these fields when a test needs them.
        ChangeInfo.msgYears = ChangeInfo.msgMonth = ChangeInfo.msgCityID = ChangeInfo.msgProvId = 0;
        ChangeInfo.years = ChangeInfo.months = ChangeInfo.areaid = ChangeInfo.picAreaid = ChangeInfo.areatype = 0;
        ChangeInfo.pages = 28;
        ChangeInfo.picYears = 2017;
        ChangeInfo.picMonths = 7;
        ChangeInfo.isFirstInfo = true;
        // These flags start false, except isFirstInfo set just above, so a screen opened in a test
        // starts in the same branch every time.
        ChangeInfo.isFirstPic = ChangeInfo.isDianJi = ChangeInfo.IS_MSG_PRICE = false;
    }

    /** Lets the app's toast guard (1 s) and delayed refresh ends run before the next test. */
    @After
    public void tearDown() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
        // Between the two settles, delayed tasks run, and some of them start new refreshes whose
        // answers the second settle then delivers.
        settleDelayed();
        BackendHelper.settle(); // and so do those of the refreshes that a delayed task starts
    }

    static void settleDelayed() {
        // Advances the paused main looper's clock by five seconds and runs every task due in that
        // span. This covers the one-second toast guard and the delayed ends of refreshes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void a03_1_browseDataVersionByAreaPeriodAndCatalogue() {
        // Logs in as user 42. The screens below read this account for their login gates and for
        // the user id they send.
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        answer(DATA + "hhxj/phone_queryPricetemplatelist", ROWS);
        answer(DATA + "info-admin/v1/price/search/count", "{'code':200,'data':{'provinceCount':31,'cityCount':400,'periodCount':12,'name':'浙江'}}");
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        // Waits for both the first row and the province count, because the list answer and the
        // count answer can land in either order.
        BackendHelper.await(() -> texts(act).contains("水泥") && texts(act).contains("31省"));
        String shown = texts(act);
        // collect joins labels with " | ", so this checks that area, period and catalogue are
        // three adjacent visible labels in that order.
        assertTrue(shown, shown.contains("杭州市市区 | 2024第5期 | 目录"));
        assertTrue(shown, shown.contains("「P.O」〔42.5〕") && shown.contains("450") && shown.contains("500"));
        Backend.Request list = BackendHelper.request("phone_queryPricetemplatelist");
        // The expected values come from ChangeInfo.cdityId (976), the first PERIODS entry (2024,
        // 5), the first page (1) and a page length of 20.
        assertEquals("976|2024|5|1|20", list.param("pricetemplate.aid") + "|" + list.param("pricetemplate.years") + "|"
                + list.param("pricetemplate.months") + "|" + list.param("startNo") + "|" + list.param("pageLength"));
        // The month of the second period (4) is stored for the comparison tools.
        assertEquals(4, SpUtils.getSpint(app, "endMonth"));

        answer(DATA + "hhxj/phone_getPricetemplatecatalogs", "{'clist':[{'cname':'钢材','types':7,'pages':3}]}");
        // Settle, then clear, so the only list request left afterwards is the one the catalogue
        // pick sends.
        BackendHelper.settle();
        Backend.requests().clear();
        click(act, R.id.ll_select_catalogue);
        pick(R.id.catalogu_list_size, "钢材");
        // The catalogue's types value (7) goes out as pricetemplate.pages, not its pages value
        // (3). The picture version in a03_2 sends 3 instead.
        assertEquals("7", BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.pages"));
        assertEquals("钢材", text(act, R.id.tv_catalogue));
    }

    @Test
    public void a03_1_scrollingToTheEndLoadsTheNextPageAndPullingDownGoesBack() {
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        // Every list request gets the same 20-row answer, so a second page brings the list to 40
        // rows.
        answer(DATA + "hhxj/phone_queryPricetemplatelist", page(20));
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        PullToRefreshListView pull = act.findViewById(R.id.lv_listView);
        ListView list = pull.getRefreshableView();
        // The settle after this wait lets the start requests finish, so the clear leaves only the
        // requests the scroll sends.
        BackendHelper.await(() -> rows(list) == 20);
        BackendHelper.settle();
        Backend.requests().clear();
        // The scroll listener is called directly, because Robolectric does not lay out and scroll
        // a real list.
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // First visible 15 plus 5 visible reaches the total of 20, so the list counts as scrolled
        // to its end and asks for page 2.
        scroll.onScroll(list, 15, 5, 20);
        assertEquals("2", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        BackendHelper.await(() -> rows(list) == 40);

        BackendHelper.settle();
        Backend.requests().clear();
        // setRefreshing(true) starts a pull from the top in the list's default mode. That pull
        // reloads page 1 and shows the top-of-list toast.
        pull.setRefreshing(true);
        assertEquals("1", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        assertEquals("已经到顶部呐！", toast());
        // Page 1 takes the place of both loaded pages, so the count drops from 40 back to 20.
        BackendHelper.await(() -> rows(list) == 20);
    }

    @Test
    public void a03_1_reminderBarGuideAndHallBanner() {
        BackendHelper.login(app, "42", "0", "1");
        // Two replies in one feedback entry. The reminder bar is expected to show the second one.
        answer(ACT + "hhxj/phone_myfeedback", "{'flist':[{'feedbackanswerlist':[{'content':'旧回复'},{'content':'您反馈的价格已更正'}]}]}");
        // Guide type 1 is expected to show the first guide overlay.
        answer(ACT + "hhxj/phone_getGuideHhzjType", "{'type':1}");
        answer(DATA + "info-admin/hall/advertisement/getHmsHallAdvertisement", "{'code':200,'data':{'url':'https://hall.example/5',"
                + "'hallBrand':'行行建材','hid':5,'duration':15,'reminder':'本期推荐品牌'}}");
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        // Waits for the feedback reply, the hall reminder and the guide together, since each comes
        // from its own request.
        BackendHelper.await(() -> texts(act).contains("您反馈的价格已更正") && texts(act).contains("本期推荐品牌")
                && act.findViewById(R.id.ll_guide_one).getVisibility() == View.VISIBLE);
        answer(ACT + "hhxj/phone_addGuideHhzj", "{'code':1,'message':'引导已完成'}");
        // Completing the guide sends phone_addGuideHhzj; the answer's message comes back as a
        // toast and hides the overlay.
        click(act, R.id.tv_go);
        BackendHelper.await(() -> act.findViewById(R.id.ll_guide_one).getVisibility() == View.GONE);
        assertEquals("引导已完成", toast());

        click(act, R.id.rl_hint_msg);
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActicity.class.getName() + "|msgPrice", feedback.getComponent().getClassName() + "|" + feedback.getStringExtra("msgPrice"));
        // Closing the reminder hides the bar and reports the close with the user id as
        // feedback.createuser.
        click(act, R.id.iv_close_msg);
        assertEquals(View.GONE, act.findViewById(R.id.rl_hint_msg).getVisibility());
        assertEquals("42", BackendHelper.request("phone_modifyFeedBack").param("feedback.createuser"));

        // The hall banner opens a web view with the url, brand, hid and duration of the hall
        // answer.
        click(act, R.id.ll_supplier_logo);
        Intent hall = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName() + "|https://hall.example/5|行行建材|5|15", hall.getComponent().getClassName() + "|"
                + hall.getStringExtra("hallUrl") + "|" + hall.getStringExtra("hallBrand") + "|" + hall.getIntExtra("hid", 0) + "|"
                + hall.getIntExtra("duration", 0));
    }

    @Test
    public void a03_1_guestSeesFirstPageAndLoginPromptForPeriodPicker() {
        // No login here, so the screen runs as a guest.
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        answer(DATA + "hhxj/phone_queryPricetemplatelist", ROWS);
        Activity act = open(new Intent(app, MsgPriceAct.class));
        BackendHelper.await(() -> texts(act).contains("水泥"));
        click(act, R.id.ll_select_season);
        // A guest gets the login prompt instead of the period popup.
        assertTrue(dialog(), dialog().contains("请登录后,查看更多"));
        // Confirming the prompt starts the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        click(act, R.id.ll_select_catalogue);
        assertTrue(dialog(), dialog().contains("请登录后,查看更多"));
        ShadowDialog.getLatestDialog().dismiss();
        // Only the first page is loaded, and any further step asks a guest to log in.
        ListView list = list(act, R.id.lv_listView);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // Scrolling to the end of the one-row list would load page 2, but a guest gets the prompt
        // instead.
        shadowOf(list).getOnScrollListener().onScroll(list, 0, 1, 1);
        assertTrue(dialog(), dialog().contains("请登录后,查看更多"));
    }

    @Test
    public void a03_1_withNoKnownAreaTheCityPickerOpensAndLoadsThePickedCounty() {
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        answer(DATA + "hhxj/phone_queryPricetemplatelist", ROWS);
        // Opened without a userId extra, unlike the other data-version tests.
        Activity first = open(new Intent(app, MsgPriceAct.class));
        BackendHelper.await(() -> texts(first).contains("水泥")); // its answers come before the tap, as a user sees them
        // This tap finishes the screen and leaves "msgInFor" in ChangeInfo.MSGPRICEACT, the state
        // the second screen below opens in.
        click(first, R.id.ll_iv_mine);
        assertTrue(first.isFinishing());
        assertEquals("msgInFor", ChangeInfo.MSGPRICEACT);

        answer(DATA + "hhxj/phone_selAreasBypicturess", "{'alistss':[{'areaid':974,'areaname':'浙江省'}]}");
        Activity act = open(new Intent(app, MsgPriceAct.class));
        // The second screen is expected to show the area popup on its own, with the province
        // answer filling both its province list and its city list.
        int province = row(R.id.city_list_size, "浙江省");
        row(R.id.zip_list_content, "浙江省");
        // Each level's answer is registered just before the tap that asks for that level, so each
        // request gets its own level's list.
        answer(DATA + "hhxj/phone_selAreasBypicturess", "{'alistss':[{'areaid':980,'areaname':'宁波市'}]}");
        tap(R.id.city_list_size, province);
        int city = row(R.id.zip_list_content, "宁波市");
        answer(DATA + "hhxj/phone_selAreasBypicturess", "{'alistss':[{'areaid':1001,'areaname':'鄞州区'}]}");
        tap(R.id.zip_list_content, city);
        // Picking the county first fetches its periods. This answer makes the county's newest
        // period 2024/3.
        answer(DATA + "hhxj/phone_getPriceperiod", "{'plist':[{'years':2024,'months':3}]}");
        BackendHelper.settle();
        Backend.requests().clear();
        // Settling and clearing first leaves only the list request that the county pick sends.
        pick(R.id.coun_list_content, "鄞州区");
        Backend.Request list = BackendHelper.request("phone_queryPricetemplatelist");
        assertEquals("1001|2024|3", list.param("pricetemplate.aid") + "|" + list.param("pricetemplate.years") + "|"
                + list.param("pricetemplate.months"));
        // The area label joins city and county names.
        BackendHelper.await(() -> texts(act).contains("宁波市鄞州区 | 2024第3期"));
    }

    @Test
    public void a03_1_noNetworkServerFailureAndEmptyCatalogueAreReported() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be given back after the offline check; later opens need a
        // connection to send requests.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // With no active network the screen shows its offline dialog on start.
        open(new Intent(app, MsgPriceAct.class));
        assertTrue(dialog(), dialog().contains("当前无网络链接，请先开启网络！"));
        shadowOf(network).setActiveNetworkInfo(connected);

        BackendHelper.login(app, "42", "0", "1");
        // No answers are registered, so the start requests fail and the screen shows its server
        // dialog.
        Activity act = open(new Intent(app, MsgPriceAct.class));
        BackendHelper.await(() -> dialog().contains("服务器正在更新,马上回来!"));

        answer(DATA + "hhxj/phone_getPricetemplatecatalogs", "{'clist':[{'cname':'钢材','types':7,'pages':3}]}");
        // An empty row list for the picked catalogue is reported by toast.
        answer(DATA + "hhxj/phone_queryPricetemplatelist", "{'tlist':[]}");
        click(act, R.id.ll_select_catalogue);
        pick(R.id.catalogu_list_size, "钢材");
        BackendHelper.await(() -> "抱歉，小行行搜索不到呐！".equals(toast()));
    }

    @Test
    public void a03_1_priceTabListsRowsAndOpensPictureVersionWhenPeriodHasNoData() {
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        answer(DATA + "hhxj/phone_queryPricetemplatelist", ROWS);
        Activity main = open(new Intent(app, AlterMainActivity.class));
        ViewGroup bar = main.findViewById(R.id.easy_navigation_bar);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick();
        BackendHelper.await(() -> texts(main).contains("水泥"));
        // Clears earlier starts, so the peek below sees only what the period pick starts.
        shadowOf(app).clearNextStartedActivities();

        answer(DATA + "hhxj/phone_getPriceperiod", PERIODS);
        // result false marks the picked period as having no data version.
        answer(DATA + "hhxj/phone_informationHint", "{'result':false}");
        click(main, R.id.ll_select_season);
        pick(R.id.data_list_size, "4期");
        // The period check answers asynchronously, so the test waits until something has been
        // started.
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgPriceAct.class.getName(), next.getComponent().getClassName());
        // The tab hands over to MsgPriceAct in its picture version.
        assertEquals("PICTURE|ISDATA", next.getStringExtra("price") + "|" + next.getStringExtra("isData"));

        // This time the period has a data version, so the tab keeps it and only the period label
        // changes.
        answer(DATA + "hhxj/phone_informationHint", "{'result':true}");
        click(main, R.id.ll_select_season);
        pick(R.id.data_list_size, "5期");
        assertEquals("2024第5期", text(main, R.id.tv_data)); // the last period's answer does not decide this one
    }

    @Test
    public void a03_1_aRowWithoutAMaterialNameDoesNotStopTheRowsAfterIt() {
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        // The first row has no mname. Both the second row's name and the first row's notprice
        // (280) must still be shown.
        answer(DATA + "hhxj/phone_queryPricetemplatelist", "{'tlist':[{'tid':6,'bid':'0','model':'','standard':'','info':'','units':'t','price':300,'notprice':280},"
                + "{'tid':7,'bid':'0','mname':'水泥','model':'P.O','standard':'','info':'','units':'t','price':500,'notprice':450}]}");
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        BackendHelper.await(() -> texts(act).contains("水泥") && texts(act).contains("280"));
    }

    @Test
    public void a03_1_thePriceQueryScreenStartsAPickedPeriodOrAreaAtItsFirstPage() {
        // MsgPriceActivity with its first page and its delayed start refresh done; its requests go
        // to its own host.
        Activity act = loadedQueryScreen();
        PullToRefreshListView pull = act.findViewById(R.id.lv_listView);
        // Pulling from the end asks for the next page; setRefreshing starts the pull in whichever
        // mode is current.
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        // Each read here sees the request that the step just before it sent.
        assertEquals("2", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        click(act, R.id.ll_select_season);
        // A new period starts again at page 1.
        pick(R.id.data_list_size, "4期");
        assertEquals("4|1", BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.months") + "|"
                + BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        // The mode is still PULL_FROM_END, so this asks for page 2 of the new period.
        pull.setRefreshing(true);
        assertEquals("2", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        // One nested answer serves all three levels: the city in the outer list, its counties in
        // alist.
        answer("https://www.pricequery.example/app/phone_selAreas", "{'alistss':[{'areaid':980,'areaname':'宁波市','alist':[{'areaid':1001,'areaname':'鄞州区'}]}]}");
        click(act, R.id.ll_select_city);
        // The city row is looked up in the province list and then in the city list, since both
        // show it.
        tap(R.id.city_list_size, row(R.id.city_list_size, "宁波市"));
        tap(R.id.zip_list_content, row(R.id.zip_list_content, "宁波市"));
        // A new area also starts again at page 1, with the county's id 1001 as aid.
        pick(R.id.coun_list_content, "鄞州区");
        assertEquals("1001|1", BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.aid") + "|"
                + BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
    }

    @Test
    public void a03_1_thePriceQueryScreenRefreshesACatalogueFromItsFirstPage() {
        Activity act = loadedQueryScreen();
        answer("https://www.pricequery.example/app/phone_getPricetemplatecatalogs", "{'clist':[{'cname':'钢材','types':7,'pages':3}]}");
        click(act, R.id.ll_select_catalogue);
        // The catalogue filter adds its types value (7) to each list request that follows.
        pick(R.id.catalogu_list_size, "钢材");
        PullToRefreshListView pull = act.findViewById(R.id.lv_listView);
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Next page under the catalogue filter.
        pull.setRefreshing(true);
        assertEquals("2", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull from the start reloads page 1 and keeps the catalogue filter, which is why pages
        // is still 7.
        pull.setRefreshing(true);
        assertEquals("1|7", BackendHelper.request("phone_queryPricetemplatelist").param("startNo") + "|"
                + BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.pages"));
        assertEquals(1, rows(pull.getRefreshableView())); // the first page in place of both, not before them
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        assertEquals("2", BackendHelper.request("phone_queryPricetemplatelist").param("startNo"));
        click(act, R.id.ll_select_season); // after a pull the label reads 目录 and a period loads the unfiltered list
        pick(R.id.data_list_size, "4期");
        pull.setRefreshing(true);
        // A null pages parameter means the period pick dropped the catalogue filter, while the
        // next-page pull still starts at 2.
        assertEquals("2|null", BackendHelper.request("phone_queryPricetemplatelist").param("startNo") + "|"
                + BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.pages"));
    }

    @Test
    public void a03_1_thePriceQueryScreenShowsTheNewAreasPeriod() {
        Activity act = loadedQueryScreen();
        answer("https://www.pricequery.example/app/phone_getPricetemplatecatalogs", "{'clist':[{'cname':'钢材','types':7,'pages':3}]}");
        click(act, R.id.ll_select_catalogue);
        // Picks a catalogue first, so the test can show that the area change below drops it.
        pick(R.id.catalogu_list_size, "钢材");
        answer("https://www.pricequery.example/app/phone_selAreas", "{'alistss':[{'areaid':980,'areaname':'宁波市','alist':[{'areaid':1001,'areaname':'鄞州区'}]}]}");
        click(act, R.id.ll_select_city);
        tap(R.id.city_list_size, row(R.id.city_list_size, "宁波市"));
        tap(R.id.zip_list_content, row(R.id.zip_list_content, "宁波市"));
        // The new county's period list holds only 2024/4, which the label must show after the
        // pick.
        answer("https://www.pricequery.example/app/phone_getPricetemplateperiod", "{'plist':[{'years':2024,'months':4}]}");
        pick(R.id.coun_list_content, "鄞州区");
        BackendHelper.settle();
        assertEquals("2024第4期", text(act, R.id.tv_data)); // only the month differs from 2024第5期
        // The area change puts the catalogue label back to 目录 and sends no pages filter.
        assertEquals("目录|null", text(act, R.id.tv_catalogue) + "|"
                + BackendHelper.request("phone_queryPricetemplatelist").param("pricetemplate.pages"));
    }

    @Test
    public void a03_1_thePriceQueryScreensAreaPickerEndsItsLoadingOnAFailure() {
        Activity act = loadedQueryScreen();
        click(act, R.id.ll_select_city); // the server answers no area list
        BackendHelper.settle();
        // ShadowDialog.getLatestDialog is the loading dialog the area tap opened, and it must no
        // longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
    }

    @Test
    public void a03_3_thePriceQueryScreenShowsItsListAgainBackInTheDataVersion() {
        Activity act = loadedQueryScreen();
        assertEquals(View.GONE, act.findViewById(R.id.lv_listView2).getVisibility()); // else it lies over the list and takes its pulls
        // Two taps on the version switch go to the picture version and back.
        click(act, R.id.ll_picture_edition);
        click(act, R.id.ll_picture_edition);
        assertEquals("图片版|" + View.VISIBLE + "|" + View.GONE, text(act, R.id.tv_switchover) + "|"
                + act.findViewById(R.id.lv_listView).getVisibility() + "|" + act.findViewById(R.id.lv_listView2).getVisibility());
    }

    @Test
    public void a03_2_pictureVersionListsPagesAndOpensThemFullScreen() {
        BackendHelper.login(app, "42", "0", "1");
        // Hands over area 976 and 2024/5 as a price message would, since the picture version reads
        // the msg fields.
        pricePicked(2024, 5);
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("price", "PICTURE"));
        Backend.Request page = BackendHelper.request("phone_getPricepicturelist");
        // The picture version pages five at a time and sends the area as price.mid.
        assertEquals("976|2024|5|1|5", page.param("price.mid") + "|" + page.param("price.years") + "|"
                + page.param("price.months") + "|" + page.param("startNo") + "|" + page.param("pageLength"));
        BackendHelper.await(() -> pictures(act) == 2);
        ListView list = list(act, R.id.picture_listView);
        assertEquals("数据版", text(act, R.id.tv_switchover));
        // The position counts the header row, so headers + 1 is the second picture; the pager gets
        // both addresses and starts at index 1.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 1);
        Intent pager = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals("[http://www.pricedata.example/hhxj/p/1.jpg, http://www.pricedata.example/hhxj/p/2.jpg]",
                pager.getStringArrayListExtra("image_urls").toString());
        assertEquals(1, pager.getIntExtra("image_index", -1));

        // Correction opens with the num and pid of the first picture, the first entry of PICTURES.
        click(act, R.id.iv_correction);
        Intent correction = shadowOf(app).getNextStartedActivity();
        assertEquals(PicCorrectionActivity.class.getName(), correction.getComponent().getClassName());
        assertEquals("1|31", correction.getIntExtra("num", 0) + "|" + correction.getIntExtra("pid", 0));

        answer(PIC + "hhxj/phone_getPriceperiod", PERIODS);
        click(act, R.id.ll_select_season);
        BackendHelper.settle();
        Backend.requests().clear();
        // A period pick reloads the pictures from page 1 for that period.
        pick(R.id.data_list_size, "4期");
        page = BackendHelper.request("phone_getPricepicturelist");
        assertEquals("2024|4|1", page.param("price.years") + "|" + page.param("price.months") + "|" + page.param("startNo"));
        answer(PIC + "hhxj/phone_getPricetemplatecatalogs", "{'clist':[{'cname':'钢材','types':7,'pages':3}]}");
        click(act, R.id.ll_select_catalogue);
        BackendHelper.settle();
        Backend.requests().clear();
        pick(R.id.catalogu_list_size, "钢材");
        // In the picture version the catalogue's pages value (3) goes out as pricepicture.num.
        assertEquals("3", BackendHelper.request("phone_getPricepicturelist").param("pricepicture.num"));
        assertEquals("钢材", text(act, R.id.tv_catalogue));

        // An empty catalogue list is reported by toast instead of opening a popup.
        answer(PIC + "hhxj/phone_getPricetemplatecatalogs", "{'clist':[]}");
        click(act, R.id.ll_select_catalogue);
        BackendHelper.await(() -> "暂无信息！".equals(toast()));
    }

    @Test
    public void a03_2_guestIsAskedToLogInForCorrectionAndPeriods() {
        pricePicked(2024, 5);
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("price", "PICTURE"));
        // Looks up the first page request before the taps, so the screen has got as far as sending
        // it.
        BackendHelper.request("phone_getPricepicturelist");
        click(act, R.id.iv_correction);
        // A guest asking for a correction is offered the login instead.
        assertTrue(dialog(), dialog().contains("暂未登录,是否登录"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(act, R.id.ll_select_season);
        assertTrue(dialog(), dialog().contains("请登录后,查看更多"));
    }

    @Test
    public void a03_3_switchFromDataToPicturesAndBackKeepsAreaAndPeriod() {
        Activity act = loadedPriceScreen();

        // result false lets the switch go on to the picture list; a03_3 below shows that true
        // gives the no-pictures toast.
        answer(ACT + "hhxj/phone_pictureTureAndFalse", "{'result':false}");
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        click(act, R.id.ll_picture_edition);
        Backend.Request page = BackendHelper.request("phone_getPricepicturelist");
        // The pictures keep the data version's area and period.
        assertEquals("976|2024|5", page.param("price.mid") + "|" + page.param("price.years") + "|" + page.param("price.months"));
        BackendHelper.await(() -> pictures(act) == 2);
        assertEquals("数据版", text(act, R.id.tv_switchover));

        answer(ACT + "hhxj/phone_queryPricetemplatelist", ROWS);
        answer(ACT + "hhxj/phone_getPricetemplateperiod", PERIODS);
        BackendHelper.settle();
        Backend.requests().clear();
        // The switch back to rows goes to the ACT host.
        click(act, R.id.ll_picture_edition);
        // Matched with host and path, so the request to the ACT host is found and not the DATA
        // host's request of the same name.
        Backend.Request back = BackendHelper.request("infoprice.example/hhxj/phone_queryPricetemplatelist");
        assertEquals("976|2024|5|1", back.param("pricetemplate.aid") + "|" + back.param("pricetemplate.years") + "|"
                + back.param("pricetemplate.months") + "|" + back.param("startnum"));
        BackendHelper.await(() -> texts(act).contains("图片版") && texts(act).contains("水泥"));
        // The period label survives the round trip.
        assertTrue(texts(act), texts(act).contains("2024第5期"));
    }

    @Test
    public void a03_3_missingVersionsAreReportedAndTheNewestDataPeriodIsOffered() {
        Activity act = loadedPriceScreen();
        answer(ACT + "hhxj/phone_pictureTureAndFalse", "{'result':true}");
        click(act, R.id.ll_picture_edition);
        BackendHelper.await(() -> "暂无图片哦！".equals(toast()));
        // Two seconds pass so the one-second toast guard lets the next toast show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        answer(ACT + "hhxj/phone_pictureTureAndFalse", "{'result':false}");
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        click(act, R.id.ll_picture_edition);
        BackendHelper.await(() -> pictures(act) == 2);
        // Switching back with no rows for the shown period is reported by toast.
        answer(ACT + "hhxj/phone_queryPricetemplatelist", "{'tlist':[]}");
        click(act, R.id.ll_picture_edition);
        BackendHelper.await(() -> "对不起，暂无数据版本".equals(toast()));

        answer(ACT + "hhxj/phone_queryPricetemplatelist", ROWS);
        // This time rows exist and the period list starts at period 6.
        answer(ACT + "hhxj/phone_getPricetemplateperiod", "{'plist':[{'years':2024,'months':6},{'years':2024,'months':4}]}");
        click(act, R.id.ll_picture_edition);
        // The switch offers to move to the newest data version.
        BackendHelper.await(() -> dialog().contains("暂无数据版本，是否切换至最新数据版本"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // Confirming shows period 6 in the data version.
        BackendHelper.await(() -> texts(act).contains("2024第6期") && texts(act).contains("图片版"));
    }

    @Test
    public void a03_3_aPeriodWithoutDataVersionSwitchesMsgPriceActToPictures() {
        Activity act = loadedPriceScreen();
        answer(DATA + "hhxj/phone_getPriceperiod", PERIODS);
        // The period has no data version, so MsgPriceAct switches to its own picture version
        // instead of starting a screen, as the tab does.
        answer(DATA + "hhxj/phone_informationHint", "{'result':false}");
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        click(act, R.id.ll_select_season);
        pick(R.id.data_list_size, "4期");
        BackendHelper.await(() -> pictures(act) == 2);
        assertEquals("数据版", text(act, R.id.tv_switchover));
        // The data-version check names the picked month.
        assertEquals("4", BackendHelper.request("phone_informationHint").param("months"));
    }

    @Test
    public void a03_10_downloadByMailWhenAllowed() {
        Activity act = loadedPriceScreen();
        // existsData true shows the red mark on the download popup's data entry.
        answer(ACT + "info-admin/v1/price/picture/existsData", "{'code':200,'data':{'existsData':true}}");
        // Code 100 lets the download go on to the mail dialog.
        answer(ACT + "hhxj/hhzjPay_phoneDownloadVerification", "{'code':100}");
        click(act, R.id.ll_download);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        // tv_del is the data-version entry of the download popup.
        View data = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del);
        assertEquals(View.VISIBLE, shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_red).getVisibility());
        click(data);
        Backend.Request check = BackendHelper.request("hhzjPay_phoneDownloadVerification");
        // The first check goes out with an empty email, which is why the expected string ends with
        // a bar. vstype is 5, and aid, year and month come from the shown screen.
        assertEquals("5|976|2024|5|", check.param("vstype") + "|" + check.param("aid") + "|" + check.param("year") + "|"
                + check.param("month") + "|" + check.param("email"));
        // The mail dialog's title joins area, period and version.
        BackendHelper.await(() -> dialog().contains("杭州市市区2024第5期信息价下载【数据版】"));
        Dialog mail = ShadowDialog.getLatestDialog();
        ((TextView) mail.findViewById(R.id.et_pay_mail)).setText("li@example.com");
        // Settling and clearing first leaves only the check that the pay button sends.
        BackendHelper.settle();
        Backend.requests().clear();
        click(mail.findViewById(R.id.ll_pay));
        // The second check carries the typed address.
        assertEquals("li@example.com", BackendHelper.request("hhzjPay_phoneDownloadVerification").param("email"));
        BackendHelper.await(() -> dialog().contains("下载成功"));
    }

    @Test
    public void a03_10_downloadThatMustBePaidGoesToThePayment() {
        Activity act = loadedPriceScreen();
        // existsData false hides the red mark.
        answer(ACT + "info-admin/v1/price/picture/existsData", "{'code':200,'data':{'existsData':false}}");
        // Code 101 means the download must be paid, which opens the price dialog built from
        // hhzjPay_phoneVipPayInfo.
        answer(ACT + "hhxj/hhzjPay_phoneDownloadVerification", "{'code':101}");
        answer(ACT + "hhxj/hhzjPay_phoneVipPayInfo", "{'comname':'行行公司','datetime':'2024-05-20',"
                + "'vipsettingslist':[{'amoney':50,'vsname':'信息价下载','vsid':8}]}");
        // results false makes the order fail, with the message shown as a toast.
        answer(ACT + "hhxj/hhzjPay_phoneVipPay", "{'results':false,'message':'订单创建失败'}");
        click(act, R.id.ll_download);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        assertEquals(View.GONE, shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_red).getVisibility());
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del));
        BackendHelper.await(() -> dialog().contains("¥50") && dialog().contains("收款单位：行行公司"));
        Dialog price = ShadowDialog.getLatestDialog();
        // Pressing pay with an empty mail field only shows a toast.
        click(price.findViewById(R.id.tv_pay_sure));
        assertEquals("请输入接收邮箱哦！", toast());
        ((TextView) price.findViewById(R.id.et_pay_mail)).setText("li@");
        click(price.findViewById(R.id.tv_pay_sure));
        // An address that is incomplete after the at sign is refused by its format.
        assertEquals("邮箱格式有误哦！", toast());
        ((TextView) price.findViewById(R.id.et_pay_mail)).setText("li@example.com");
        click(price.findViewById(R.id.tv_pay_sure));
        Backend.Request pay = BackendHelper.request("hhzjPay_phoneVipPay");
        // vsid 8 comes from the first vipsettingslist entry, and aid, year and month from the
        // shown screen.
        assertEquals("8|li@example.com|976|2024|5", pay.param("vsid") + "|" + pay.param("email") + "|" + pay.param("aid")
                + "|" + pay.param("year") + "|" + pay.param("month"));
        // Waits for a dialog other than the price dialog: the failure dialog.
        BackendHelper.await(() -> "订单创建失败".equals(toast()) && ShadowDialog.getLatestDialog() != price);
        Dialog failed = ShadowDialog.getLatestDialog();
        click(failed.findViewById(R.id.ll_fail));
        // Retrying from the failure dialog shows the price dialog again.
        assertTrue(dialog(), dialog().contains("¥50"));
    }

    @Test
    public void a03_10_downloadChecksLoginAreaAndServerRefusal() {
        // A guest screen: no login and no answers, so it loads no area.
        Activity guest = open(new Intent(app, MsgPriceAct.class));
        click(guest, R.id.ll_download);
        assertTrue(dialog(), dialog().contains("暂未登录,是否登录"));

        BackendHelper.login(app, "42", "0", "1");
        // After logging in, the same screen still has no area and says so.
        click(guest, R.id.ll_download);
        assertEquals("请选择地区！", toast());

        Activity act = loadedPriceScreen();
        answer(ACT + "info-admin/v1/price/picture/existsData", "{'code':200,'data':{'existsData':false}}");
        // Code 102 is a refusal whose message is shown by toast.
        answer(ACT + "hhxj/hhzjPay_phoneDownloadVerification", "{'code':102,'message':'今日下载次数已用完'}");
        click(act, R.id.ll_download);
        BackendHelper.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del));
        BackendHelper.await(() -> "今日下载次数已用完".equals(toast()));
    }

    @Test
    public void a03_11_shareTheShownPeriod() throws Exception {
        // Registered before the screen opens, so the script is in place whenever the screen asks
        // for it.
        answer(ACT + "info-admin/v1/share/features/getRandomScript", "{'code':200,'data':{'script':'本期信息价已更新','status':0}}");
        Activity act = loadedPriceScreen();
        click(act, R.id.iv_share);
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof ShareItemDialog);
        // The dialog keeps what it shares in a private field, read here by reflection.
        Field field = ShareItemDialog.class.getDeclaredField("shareItemBean");
        field.setAccessible(true);
        ShareItemBean shared = (ShareItemBean) field.get(ShadowDialog.getLatestDialog());
        assertEquals("杭州市市区2024年第5期信息价数据版", shared.title);
        assertEquals("本期信息价已更新", shared.script);
        // Only the start of the address is checked; it joins user id, share source 5, period, area
        // id and area name.
        assertTrue(shared.webInfo, shared.webInfo.startsWith("https://h5.infoprice.example/info-price/data?userid=42&shareSource=5"
                + "&year=2024&month=5&areid=976&areaName=杭州市市区"));

        Activity none = open(new Intent(app, MsgPriceAct.class));
        // Set after the screen has opened, so the share tap sees no area whatever the start set.
        ChangeInfo.areaid = 0;
        click(none, R.id.iv_share);
        assertEquals("请先选择地区", toast());
    }

    @Test
    public void a03_12_homeSectionShowsCoverageAndOpensAPriceMessage() {
        // The home section reads the province from SpUtils and sends it as areaId (974).
        SpUtils.setSp(app, "proid", "974");
        SpUtils.setSp(app, "proname", "浙江");
        answer("https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll", "{'data':[{'id':1,'name':'价格'}]}");
        answer(HOME + "info-admin/v1/price/search/count", "{'code':200,'data':{'provinceCount':31,'cityCount':400,'periodCount':12,'name':'浙江'}}");
        // In Java, \\' is a backslash and a quote. answer() turns the quote into a double quote,
        // so extMsg reaches the app as a JSON string holding escaped quotes, itself a JSON object
        // with aid 980, period 2024/4 and the city name.
        answer(HOME + "info-admin/v1/message/getInfoPriceMessage", "{'data':{'list':[{'type':22,'content':'宁波市2024年第4期信息价已发布',"
                + "'extMsg':'{\\'aid\\':980,\\'years\\':2024,\\'months\\':4,\\'areaname\\':\\'宁波市\\',\\'provId\\':974}'}]}}");
        answer(HOME + "enquiry/priceTag_getPriceTagList", "{'text':'分享信息价得积分','list':[{'text':'杭州 2024第5期'}]}");
        Activity main = open(new Intent(app, AlterMainActivity.class));
        // Waits for the message and the city count together, since they come from two requests.
        BackendHelper.await(() -> texts(main).contains("宁波市2024年第4期信息价已发布") && texts(main).contains("400个地区"));
        assertEquals("974", BackendHelper.request("price/search/count").param("areaId"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("31省") && shown.contains("浙江覆盖") && shown.contains("12期") && shown.contains("分享信息价得积分"));

        ListView messages = main.findViewById(R.id.lv_price_state);
        // Taps the first price message.
        messages.performItemClick(messages.getChildAt(0), 0, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other screens may have been started first, so started activities are skipped until
        // MsgPriceAct. If none is left, next is null and the test fails on the next line.
        while (next != null && !MsgPriceAct.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("PRICE", next.getStringExtra("price"));
        // The tap copies the message's extMsg into the ChangeInfo msg fields that MsgPriceAct
        // reads.
        assertEquals("980|2024|4|宁波市", ChangeInfo.msgCityID + "|" + ChangeInfo.msgYears + "|" + ChangeInfo.msgMonth + "|" + ChangeInfo.msgCityName);

        click(main, R.id.iv_price_map);
        Intent map = shadowOf(app).getNextStartedActivity();
        // The map icon opens a web page titled 信息价地图.
        assertEquals(NewWebActivity.class.getName() + "|信息价地图", map.getComponent().getClassName() + "|" + map.getStringExtra("titleName"));
    }

    @Test
    public void a03_12_failedRefreshOfTheHomeSectionStopsTheSpinner() {
        // A bare FragmentActivity hosts the fragment, so no other tab's requests run beside it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the swipe layout can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PriceInfoFragment.newInstance(1)).commitNow();
        BackendHelper.settle();
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe); // the server answers no request
        BackendHelper.settle();
        // The spinner must stop even though the refresh failed.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void a03_13_priceToolsOpenForAnApprovedAccount() {
        Activity act = loadedPriceScreen();
        click(act, R.id.ll_data_state);
        Intent state = shadowOf(app).getNextStartedActivity();
        assertEquals(ContrastActivity.class.getName(), state.getComponent().getClassName());
        // Start year and month are the shown period (2024/5), end year and month are the second
        // PERIODS entry (2024/4), and 976 is the area.
        assertEquals("MSGPRICEACTIVITY|2024|5|2024|4|976", state.getStringExtra("states") + "|" + state.getIntExtra("strYear", 0) + "|"
                + state.getIntExtra("strMonth", 0) + "|" + state.getIntExtra("endYear", 0) + "|" + state.getIntExtra("endMonth", 0)
                + "|" + state.getIntExtra("stateAreaid", 0));
        click(act, R.id.ll_iv_my);
        assertEquals(SelectCityActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(act, R.id.ll_upload_msg_price);
        assertEquals(UploadMsgPictActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(act, R.id.iv_next);
        // iv_next starts a screen with hideType 0.
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("hideType", -1));
        click(act, R.id.ll_mean_value);
        // Mean value opens a popup menu, and its list entry opens the list of means.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_menu_list));
        assertEquals(MeanValueListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a03_13_priceToolsOnTheTabStayBehindTheAccountGate() {
        // No login: every tool on the tab first meets the account gate.
        Activity main = open(new Intent(app, AlterMainActivity.class));
        ViewGroup bar = main.findViewById(R.id.easy_navigation_bar);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(1).performClick();
        BackendHelper.settle();
        // Drops activities started by opening the tab, so each read below sees the tool's own
        // start.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.ll_mean_value);
        assertTrue(dialog(), dialog().contains("暂未登录,是否登录"));
        // Same user, but with "3" as the last login value, which sends the profile tool to
        // UserActivity.
        BackendHelper.login(app, "42", "0", "3");
        click(main, R.id.ll_iv_my);
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserActivity.class.getName() + "|wiatFor", profile.getComponent().getClassName() + "|" + profile.getStringExtra("wiatfor"));
        // usertype 1 sends the upload tool to SupplierActivity.
        SpUtils.setSp(app, "usertype", "1");
        click(main, R.id.ll_upload_msg_price);
        assertEquals(SupplierActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // checks 0 sends the mean-value tool to WaitForActivity.
        SpUtils.setSp(app, "checks", "0");
        click(main, R.id.ll_mean_value);
        assertEquals(WaitForActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.ll_data_state);
        // The tab has loaded no data here, so the data-state tool reports that there is nothing to
        // show.
        assertEquals("暂无本期动态,您可以切换其他地区或期数看看哦！", toast());
        SpUtils.setSp(app, "checks", "1");
        // checks 1 opens the mean-value menu with its two entries.
        click(main, R.id.ll_mean_value);
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("均值列表|新建均值", text(menu, R.id.tv_menu_list) + "|" + text(menu, R.id.tv_crate_menu));
    }

    /** MsgPriceAct opened from the home section by an approved account, with the newest period listed. */
    private Activity loadedPriceScreen() {
        BackendHelper.login(app, "42", "0", "1");
        answer(DATA + "hhxj/phone_getPricetemplateperiod", PERIODS);
        answer(DATA + "hhxj/phone_queryPricetemplatelist", ROWS);
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        // Waits for the ROWS row, so that later taps find the list and its period in place.
        BackendHelper.await(() -> texts(act).contains("水泥"));
        return act;
    }

    /** MsgPriceActivity with the newest period listed and its delayed start refresh run. */
    private Activity loadedQueryScreen() {
        // MsgPriceActivity sends its requests to its own host, so its answers are registered
        // there.
        answer("https://www.pricequery.example/app/phone_getPricetemplateperiod", PERIODS);
        answer("https://www.pricequery.example/app/phone_queryPricetemplatelist", ROWS);
        Activity act = open(new Intent(app, MsgPriceActivity.class));
        BackendHelper.settle();
        // The first settle delivers the start answers, settleDelayed runs the delayed start
        // refresh, and the last settle delivers that refresh's answers.
        settleDelayed();
        BackendHelper.settle();
        return act;
    }

    /** A page of n rows. */
    private static String page(int n) {
        StringBuilder rows = new StringBuilder("{'tlist':[");
        for (int i = 0; i < n; i++) {
            // A comma goes before every row but the first. page(2) gives a tlist with tid 0 and
            // 材料0, then tid 1 and 材料1, each priced 10 and 9, and page(0) gives an empty tlist.
            rows.append(i > 0 ? "," : "").append("{'tid':").append(i).append(",'mname':'材料").append(i)
                    .append("','model':'','standard':'','info':'','units':'t','price':10,'notprice':9}");
        }
        return rows.append("]}").toString();
    }

    /** The area and period a price message or a share link hands over (ChangeInfo.msg*), as PriceInfoFragment sets them. */
    private static void pricePicked(int years, int months) {
        ChangeInfo.msgYears = years;
        ChangeInfo.msgMonth = months;
        ChangeInfo.msgCityID = 976;
        ChangeInfo.msgProvId = 974;
        ChangeInfo.msgCityName = "杭州市市区";
    }

    static void answer(String url, String json) {
        // Every single quote becomes a double quote, so a value in these answers cannot hold a
        // literal apostrophe.
        BackendHelper.answer(url, json.replace('\'', '"'));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is taken from the intent's component, so the intent must name an activity
            // class.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, and makes it visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view as a user does: ButterKnife ignores a second tap until the main looper has run. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        // performClick returns false when no click listener handled the tap, which fails the test
        // at once.
        assertTrue(view.performClick());
        // Runs the tasks the tap posted to the main looper, so its effect is done and the next tap
        // counts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest popup's list (listId) has a row showing text, then taps it. */
    static void pick(int listId, String text) {
        tap(listId, row(listId, text));
    }

    /** Waits until the latest popup's list (listId) has a row showing text; returns its position. */
    static int row(int listId, String text) {
        // A one-element array, because the lambda cannot assign a local variable.
        int[] found = {-1};
        BackendHelper.await(() -> {
            ListView list = popupList(listId);
            // The null checks cover a popup not yet shown and a list not yet filled; await polls
            // again until they are.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                StringBuilder row = new StringBuilder();
                // Each poll builds a fresh view for every row (null convertView) and searches its
                // collected texts; the first match wins.
                collect(list.getAdapter().getView(i, null, list), row);
                if (row.toString().contains(text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void tap(int listId, int position) {
        ListView list = popupList(listId);
        // The position also serves as the item id, then settle delivers the answers the pick asked
        // for.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Answers to the pick's requests land before the caller looks at the next level.
        BackendHelper.settle();
    }

    static ListView popupList(int listId) {
        // Always the application's latest popup, so a list is found only after the tap that opens
        // its popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView().findViewById(listId);
    }

    /** Rows in the picture version's list (0 while another version is shown). */
    private static int pictures(Activity activity) {
        PullToRefreshListView list = activity.findViewById(R.id.picture_listView);
        // Counts the picture list's own rows.
        return list == null ? 0 : rows(list.getRefreshableView());
    }

    /** Rows of a list's own adapter, without the pull-to-refresh header row (0 before it has an adapter). */
    static int rows(ListView list) {
        // ListView counts header rows in its adapter, so 20 rows under one header give 21,
        // returned as 20.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /** Visible texts of an activity's window. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        // The decor view holds the whole window, so this takes in the action bar and every
        // fragment as well.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Visible texts of the latest dialog still showing. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // A dialog that has been dismissed yields an empty string, so contains checks fail instead
        // of reading its old text.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        // A hidden view is skipped with all its children, so labels inside a gone layout do not
        // count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too. Empty texts are skipped, and every other text
        // is followed by " | ", which the expected strings of several tests rely on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in drawing order, so texts appear in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void a03_2_pullingDownAfterPagingOnAsksForThePageBeforeTheFirstShown() {
        BackendHelper.login(app, "42", "0", "1");
        // Area 976 and 2024/5 are handed over so the picture version can load its first page.
        pricePicked(2024, 5);
        answer(PIC + "hhxj/phone_getPricepicturelist", PICTURES);
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("price", "PICTURE"));
        BackendHelper.await(() -> pictures(act) == 2);
        PullToRefreshListView pull = act.findViewById(R.id.picture_listView);
        ListView list = pull.getRefreshableView();
        // For the picture list, an idle scroll state alone asks for page 2, unlike the data list,
        // which reacts to onScroll.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals("2", BackendHelper.request("phone_getPricepicturelist").param("startNo"));
        // The second page brings the two pictures to four.
        BackendHelper.await(() -> pictures(act) == 4);
        pull.setRefreshing(true);
        assertEquals("0", BackendHelper.request("phone_getPricepicturelist").param("startNo")); // not page 1 again
    }
}
