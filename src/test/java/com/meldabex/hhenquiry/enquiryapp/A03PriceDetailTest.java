/*
 * Robolectric tests that drive the price-information screens end to end: search and its history,
 * the trend chart and its range slider, material photos and uploads, price and picture
 * corrections, encyclopedia look-ups and tax conversions. Each test registers canned JSON replies
 * by URL with answer, opens an activity, acts on its views, then checks the parameters of the
 * request that went out and the next intent that was started. Static state such as ChangeInfo and
 * the SpUtils values outlives an activity, so setUp resets the price state and tearDown lets
 * pending replies land before the next test starts. The helpers below build the shared starting
 * points: the price list with two rows, the picked period, and the three-level area pick.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.InfoCorrectionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MPInfoItemActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MpInfoUpPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgMaterialPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PicCorrectionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceChartActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveMsgPriceDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.DoubleSlideSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.answer;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.dialog;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.open;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.row;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.rows;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.tap;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.texts;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 信息价 jobs A03-4 … A03-9: search, trend chart, material photos, corrections and material look-ups. */
@RunWith(RobolectricTestRunner.class)
public class A03PriceDetailTest {
    /** Host of SearchDetailsActivity. */
    private static final String SEARCH = "https://www.pricehub.example/hhxj/";
    /**
     * One search hit. Later assertions expect its ids: tid 7, sid 3, pid 9, aid 976 and codenum
     * 123 appear in the request and intent checks, and the model and standard appear in the
     * 「P.O」〔42.5〕 label.
     */
    private static final String FOUND = "{'plist':[{'tid':7,'sid':3,'pid':9,'bid':'0','aid':976,'codenum':123,'mname':'水泥',"
            + "'model':'P.O','standard':'42.5','info':'','units':'t','price':500,'notprice':450,'provincename':'浙江',"
            + "'cityname':'杭州','areaname':'市区'}]}";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test because ChangeInfo and the other static price fields would
        // otherwise carry one test's area and period into the next.
        A03PriceInfoTest.resetPriceState();
    }

    @After
    public void tearDown() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
        // Runs after the backend is settled, so that delayed work started by those late replies
        // also finishes inside this test.
        A03PriceInfoTest.settleDelayed();
    }

    @Test
    public void a03_4_typedKeywordIsSavedAndItsResultsOpenTheTrendChart() {
        BackendHelper.login(app, "42", "0", "1");
        // The search request takes its area and period from ChangeInfo, so they must be set before
        // SearchDetailsActivity opens.
        periodPickedOnTheList();
        answer("https://search.example/info-admin/v1/price/search/suggest", "{'data':['水泥','水泥砂浆']}");
        SearchActivity search = open(new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.edt_search)).setText("水泥");
        // Typing alone sends the suggest request with the typed text, before any button is
        // pressed.
        assertEquals("水泥", BackendHelper.request("price/search/suggest").param("keyword"));
        // tv_cancel searches when there is text: it finishes the search screen and starts
        // SearchDetailsActivity with the keyword under "keyWords".
        click(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName() + "|水泥", results.getComponent().getClassName() + "|" + results.getStringExtra("keyWords"));

        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        answer(SEARCH + "phone_getTemplatelistByid", "{'tlist':[{'years':2024,'months':5},{'years':2023,'months':1}]}");
        Activity details = open(results);
        BackendHelper.await(() -> texts(details).contains("水泥") && texts(details).contains("「P.O」〔42.5〕"));
        Backend.Request sent = BackendHelper.request("phone_searchPricetemplate");
        // Traced from periodPickedOnTheList: aid 976, year 2024 and month 5 come from ChangeInfo,
        // and the key is the typed keyword. The area type is 3, and paging starts at 1 with 20
        // rows per page.
        assertEquals("1|水泥|976|2024|5|3|1|20", sent.param("type") + "|" + sent.param("key") + "|" + sent.param("pricetemplate.aid")
                + "|" + sent.param("pricetemplate.years") + "|" + sent.param("pricetemplate.months") + "|"
                + sent.param("areas.areatype") + "|" + sent.param("startNo") + "|" + sent.param("pageLength"));
        // The header joins ChangeInfo.cityName with the picked period, so 杭州市区 and 2024/5 give
        // "杭州市区 | 2024第5期".
        assertTrue(texts(details), texts(details).contains("杭州市区 | 2024第5期"));
        // Waits until the period-list request is sent, then settles so its reply is applied before
        // the row is clicked. The chart's date range comes from that reply.
        BackendHelper.request("phone_getTemplatelistByid");
        BackendHelper.settle();
        ListView list = list(details, R.id.lv_listView);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chart = shadowOf(details).getNextStartedActivity();
        assertEquals(MsgPriceChartActivity.class.getName(), chart.getComponent().getClassName());
        // The period reply lists 2024/5 first and 2023/1 last, and the chart intent spans from the
        // last entry (2023/1) to the first (2024/5). aid and codenum come from the clicked row.
        assertEquals("976|123|2023|1|2024|5|水泥", chart.getIntExtra("aid", 0) + "|" + chart.getLongExtra("codenum", 0) + "|"
                + chart.getIntExtra("startyear", 0) + "|" + chart.getIntExtra("startmonth", 0) + "|" + chart.getIntExtra("endyear", 0)
                + "|" + chart.getIntExtra("endmonth", 0) + "|" + chart.getStringExtra("mname"));

        SearchActivity again = open(new Intent(app, SearchActivity.class));
        // A keyword searched by typing is saved, so a fresh search screen lists it in its history.
        assertTrue(texts(again), texts(again).contains("水泥"));
    }

    @Test
    public void a03_4_emptyKeywordsSuggestionsAndHistory() {
        SearchActivity search = open(new Intent(app, SearchActivity.class));
        click(search, R.id.tv_cancel);
        // With no text, the cancel button and the keyboard's search action each show their own
        // toast.
        assertEquals("请输入要搜索的内容", toast());
        // Settled between the two actions so that the toast read next is the one from the editor
        // action.
        A03PriceInfoTest.settleDelayed();
        ((EditText) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", toast());

        answer("https://search.example/info-admin/v1/price/search/suggest", "{'data':['水泥砂浆']}");
        ((EditText) search.findViewById(R.id.edt_search)).setText("砂");
        ListView suggestions = search.findViewById(R.id.lv_search);
        // Suggestions arrive asynchronously, so the test polls until the list holds the single
        // suggested entry.
        BackendHelper.await(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        // Choosing a suggestion opens the results for that suggestion, not for the typed fragment
        // "砂".
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        assertEquals("水泥砂浆", shadowOf(search).getNextStartedActivity().getStringExtra("keyWords"));

        SearchActivity again = open(new Intent(app, SearchActivity.class));
        ListView history = again.findViewById(R.id.list);
        // The chosen suggestion is the only history entry, because the empty attempts above saved
        // nothing.
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        assertEquals("水泥砂浆", shadowOf(again).getNextStartedActivity().getStringExtra("keyWords"));
        click(again, R.id.iv_voice);
        // Request code 1 with RECORD_AUDIO denied stands in for the user refusing the prompt
        // raised by the voice button.
        again.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You denied the permission", toast());
        SearchActivity cleared = open(new Intent(app, SearchActivity.class));
        // btn_remove empties the saved history, which stays empty when the list is bound again.
        click(cleared, R.id.btn_remove);
        assertEquals(0, ((ListView) cleared.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void a03_4_nothingFoundOffersAWiderSearchAndCountiesAreForMembers() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer(SEARCH + "phone_searchPricetemplate", "{'plist':[]}");
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "钛板"));
        // An empty plist makes the screen show a popup that offers the wider search choices.
        // popupText stays empty until that popup is showing.
        BackendHelper.await(() -> popupText().contains("杭州市区区域，期数未搜索到，请选择再搜索方式：浙江、全国、期数"));
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1,'areaname':'全国','areatype':0},{'areaid':974,'areaname':'浙江省','areatype':1}]}");
        // The country option reloads the area list, and the request carries area type 1.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_country_pw));
        BackendHelper.await(() -> texts(details).contains("全国"));
        assertEquals("1", BackendHelper.request("phone_selAreasBykeyByid").param("areas.areatype"));

        BackendHelper.settle();
        // Settling first and then clearing the request log ensures that only requests made while
        // picking the county are seen from here on.
        Backend.requests().clear();
        pickXihu(details);
        // An account with no membership that picks a county gets ReceiveMsgPriceDialog instead of
        // results, and its member button leads to MemberActivity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReceiveMsgPriceDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_member));
        assertEquals(MemberActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a03_4_aMemberPicksACountyOfHisArea() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        // The membership reply covers area 974 (浙江省) with a far end time, so a county under that
        // province may be searched.
        answer(SEARCH + "phone_YanzhenVipNew", "{'areaslist':[{'areaid':974,'endTime':'2099-12-31','charge':1}]}");
        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1,'areaname':'全国','areatype':0},{'areaid':974,'areaname':'浙江省','areatype':1}]}");
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "水泥"));
        // Blocks until the membership check has gone out, so the reply is in place before the
        // county is picked.
        BackendHelper.request("phone_YanzhenVipNew");
        pickXihu(details);
        assertTrue(texts(details), texts(details).contains("杭州市西湖区"));
        // A member sees results for 杭州市西湖区 and is never shown the membership dialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof ReceiveMsgPriceDialog));
    }

    @Test
    public void a03_5_trendChartDrawsBothPricesWithTheirStatisticsAndTheSliderNarrowsThem() {
        answer("http://price.example/api/phone_AverageinfoListinfo", "{'templlist':[{'years':2024,'months':3,'notprice':100,'price':113},"
                + "{'years':2024,'months':4,'notprice':0,'price':0},{'years':2024,'months':5,'notprice':120,'price':135.6}]}");
        Activity act = open(new Intent(app, MsgPriceChartActivity.class).putExtra("aid", 976).putExtra("codenum", 123L)
                .putExtra("startyear", 2024).putExtra("startmonth", 3).putExtra("endyear", 2024).putExtra("endmonth", 5)
                .putExtra("mname", "水泥").putExtra("units", "t").putExtra("model", "P.O"));
        Backend.Request sent = BackendHelper.request("phone_AverageinfoListinfo");
        // codeandaid is the codenum 123 followed by the aid 976, and the range is taken from the
        // start and end extras.
        assertEquals("123|976|2024|3|2024|5", sent.param("codeandaid") + "|" + sent.param("startyear") + "|" + sent.param("startmonth")
                + "|" + sent.param("endyear") + "|" + sent.param("endmonth"));
        LineChart chart = act.findViewById(R.id.chart);
        BackendHelper.await(() -> chart.getData() != null);
        // x is the month's index in the reply: 2024/3 is 0, 2024/4 is 1 and 2024/5 is 2. Month 4
        // has zero prices, so both lines skip x=1 and keep the other months at their own index.
        assertEquals("[0.0=100.0, 2.0=120.0]|[0.0=113.0, 2.0=135.6]", points(chart, 0) + "|" + points(chart, 1));
        // The zero month is left out of the averages: the pre-tax average 110.00 is (100+120)/2
        // and the tax-included average 124.30 is (113+135.6)/2.
        assertEquals("100|110.00|120|0|124.30|135.6", stats(act));
        assertTrue(texts(act), texts(act).contains("名称：水泥") && texts(act).contains("单位：t") && texts(act).contains("型号：P.O"));

        DoubleSlideSeekBar slider = (DoubleSlideSeekBar) ((ViewGroup) act.findViewById(R.id.ll_add_view)).getChildAt(0);
        // The slider is given a 1000-pixel width so that the touch x coordinates below map onto
        // its range.
        slider.layout(0, 0, 1000, 100);
        // A press at x=976 lands near the right end, and dragging it to 500 pulls the end of the
        // range back toward the start.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 976, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 50, 0));
        // After the drag only the first month, x=0, is left, so each line keeps a single point.
        assertEquals("[0.0=100.0]|[0.0=113.0]", points(chart, 0) + "|" + points(chart, 1));
        // With one month, low, average and high all equal that month's price: 100 before tax and
        // 113 with tax.
        assertEquals("100|100.00|100|0|113.00|113", stats(act));
    }

    @Test
    public void a03_5_aMaterialWithOnlyTaxIncludedPricesDrawsOneLine() {
        answer("http://price.example/api/phone_AverageinfoListinfo", "{'templlist':[{'years':2024,'months':4,'notprice':0,'price':80},"
                + "{'years':2024,'months':5,'notprice':0,'price':90}]}");
        Activity act = open(new Intent(app, MsgPriceChartActivity.class).putExtra("aid", 976).putExtra("codenum", 123L));
        LineChart chart = act.findViewById(R.id.chart);
        BackendHelper.await(() -> chart.getData() != null);
        // Every notprice is zero, so the chart keeps only the tax-included line, at dataset index
        // 0.
        assertEquals(1, chart.getData().getDataSetCount());
        assertEquals("[0.0=80.0, 1.0=90.0]", points(chart, 0));
        // The pre-tax column reads 0 throughout, and the tax-included average 85.00 is (80+90)/2.
        assertEquals("0|0|0|80|85.00|90", stats(act));
    }

    @Test
    public void a03_6_aRowOpensItsMaterialPhotosAndTheUploadScreen() {
        Activity list = priceList();
        // Row 0 has sid 3, so its photo link opens MPInfoItemActivity with sid, pid and the
        // material name.
        click(listRow(list, 0).findViewById(R.id.tv_name_tu));
        Intent photos = shadowOf(app).getNextStartedActivity();
        assertEquals(MPInfoItemActivity.class.getName() + "|3|9|水泥", photos.getComponent().getClassName() + "|"
                + photos.getIntExtra("sid", 0) + "|" + photos.getIntExtra("pid", 0) + "|" + photos.getStringExtra("mname"));

        answer("http://www.enquiry-server.example/api/phone_Stuffpiclist", "{'stuffpiclist':[{'purl':'/s/1.jpg'},{'purl':'/s/2.jpg'}]}");
        Activity item = open(photos);
        Backend.Request sent = BackendHelper.request("phone_Stuffpiclist");
        // The photo list is asked for by sid, with paging from 1 and 30 rows per page.
        assertEquals("3|1|30", sent.param("sid") + "|" + sent.param("startNo") + "|" + sent.param("pageLength"));
        ListView shown = list(item, R.id.ptr_listView);
        BackendHelper.await(() -> rows(shown) == 2);
        // Clicking the second photo opens the pager with every photo URL, each prefixed with the
        // host's base, and with index 1 as the start.
        shown.performItemClick(null, shown.getHeaderViewsCount() + 1, 1);
        Intent pager = shadowOf(app).getNextStartedActivity();
        assertEquals("[http://www.enquiry-server.example/api/s/1.jpg, http://www.enquiry-server.example/api/s/2.jpg]",
                pager.getStringArrayListExtra("image_urls").toString());
        assertEquals(1, pager.getIntExtra("image_index", -1));
        click(item, R.id.iv_upmp_pic);
        Intent upload = shadowOf(app).getNextStartedActivity();
        // The upload icon forwards the same sid to MpInfoUpPicActivity.
        assertEquals(MpInfoUpPicActivity.class.getName() + "|3", upload.getComponent().getClassName() + "|" + upload.getIntExtra("sid", 0));

        click(listRow(list, 1).findViewById(R.id.tv_mname));
        // Row 1 has sid 0, meaning no photos, so its name first asks for confirmation before
        // opening the upload screen.
        assertTrue(dialog(), dialog().contains("当前没有材料照片信息，您确定要上传材料照片么？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Intent first = shadowOf(app).getNextStartedActivity();
        // The upload screen is started with sid 0, which is why the extra is read with a default
        // of -1 so that a missing extra would not match.
        assertEquals(MpInfoUpPicActivity.class.getName() + "|0|10|砂石", first.getComponent().getClassName() + "|"
                + first.getIntExtra("sid", -1) + "|" + first.getIntExtra("pid", 0) + "|" + first.getStringExtra("mname"));
        Activity up = open(first);
        assertTrue(texts(up), texts(up).contains("砂石"));
        GridView grid = up.findViewById(R.id.ns_gridview);
        // The first grid cell is the add-picture cell and opens the image selector for a result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(MultiImageSelectorActivity.class.getName(), shadowOf(up).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(up, R.id.text_menu);
        // the xUtils upload goes to the named host and may already have failed and closed the dialog
        assertEquals("正在上传数据", text(ShadowDialog.getLatestDialog(), R.id.progress_dialog_txt));
    }

    @Test
    public void a03_6_aSearchResultOpensTheMaterialPictureAndItsCorrection() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "水泥"));
        ListView results = list(details, R.id.lv_listView);
        BackendHelper.await(() -> rows(results) == 1);
        // The picture icon on a search hit opens MsgMaterialPictureActivity.
        click(results.getAdapter().getView(results.getHeaderViewsCount(), null, results).findViewById(R.id.iv_picture));
        Intent picture = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgMaterialPictureActivity.class.getName(), picture.getComponent().getClassName());

        answer("http://www.priceapp.example/hhxj/phone_getMsgPicture", "{'pricepicture':{'pictureurl':'/m/1.jpg','num':12,'pid':88}}");
        Activity act = open(picture);
        // The picture is requested by the hit's pid, 9 from FOUND.
        assertEquals("9", BackendHelper.request("phone_getMsgPicture").param("pid"));
        assertTrue(texts(act), texts(act).contains("水泥「P.O」"));
        // Settled so that the picture reply sets num and pid before the correction icon is
        // pressed.
        BackendHelper.settle();
        click(act, R.id.iv_correction);
        Intent correction = shadowOf(app).getNextStartedActivity();
        // The correction screen receives the picture's page number 12 and its pid 88 from the
        // reply, not the material's pid 9.
        assertEquals(PicCorrectionActivity.class.getName() + "|12|88", correction.getComponent().getClassName() + "|"
                + correction.getIntExtra("num", 0) + "|" + correction.getIntExtra("pid", 0));
    }

    @Test
    public void a03_7_reportAWrongPriceFromARow() {
        Activity list = priceList();
        click(listRow(list, 0).findViewById(R.id.ll_correction));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // fireDb holds the row's price as text. Any trailing ".0" is trimmed so that 500 and 500.0
        // both compare as 500.
        assertEquals(InfoCorrectionActivity.class.getName() + "|7|500", intent.getComponent().getClassName() + "|"
                + intent.getIntExtra("tid", 0) + "|" + intent.getStringExtra("fireDb").replaceAll("\\.0+$", ""));
        Activity act = open(intent);
        assertTrue(texts(act), texts(act).contains("水泥") && texts(act).contains("「P.O」〔42.5〕"));
        click(act, R.id.btn_correction);
        // Submitting without choosing an error type only shows a toast and sends nothing.
        assertEquals("请选择一种错误类型", toast());
        A03PriceInfoTest.settleDelayed();
        click(act, R.id.rl_price);
        // Choosing the price error shows the current price 500 as the value being corrected.
        assertEquals("500", text(act, R.id.tv_correct));
        ((EditText) act.findViewById(R.id.et_content)).setText("520");
        answer("http://www.enquiry.example/api/phone_AddCorrection", "{'code':100,'message':'感谢您的纠错'}");
        click(act, R.id.btn_correction);
        Backend.Request sent = BackendHelper.request("phone_AddCorrection");
        // tid is the row's 7, creatuser is the logged-in user 42, type 5 marks a price error and
        // corre carries the typed 520.
        assertEquals("7|42|5|0|520|0", sent.param("tid") + "|" + sent.param("creatuser") + "|" + sent.param("type") + "|"
                + sent.param("status") + "|" + sent.param("corre") + "|" + sent.param("tstatus"));
        // The screen closes only after the success reply with code 100, and its message is shown
        // as the toast.
        BackendHelper.await(act::isFinishing);
        assertEquals("感谢您的纠错", toast());
    }

    @Test
    public void a03_7_recordedCorrectionsFailuresAndTheAccountGate() {
        Activity list = priceList();
        View flagged = listRow(list, 1);
        // Row 1 carries an errorid, so its price is drawn in red.
        assertEquals(Color.RED, ((TextView) flagged.findViewById(R.id.tv_price)).getCurrentTextColor());
        click(flagged.findViewById(R.id.ll_correction));
        Activity red = open(shadowOf(app).getNextStartedActivity());
        // A row with a recorded error opens its correction screen showing the stored errorInfo.
        assertTrue(texts(red), texts(red).contains("价格应为75"));
        click(red, R.id.iv_url);
        // The error picture's relative path is prefixed with the picture host before being handed
        // to the pager.
        assertEquals("[http://www.priceapp.example/hhxj/e/1.jpg]", shadowOf(app).getNextStartedActivity().getStringArrayListExtra("image_urls").toString());

        click(listRow(list, 0).findViewById(R.id.ll_correction));
        Activity act = open(shadowOf(app).getNextStartedActivity());
        click(act, R.id.rl_material);
        click(act, R.id.btn_correction);
        // No reply is registered for phone_AddCorrection in this test, so the submission ends with
        // the failure toast.
        BackendHelper.await(() -> "数据提交失败".equals(toast()));

        SpUtils.setSp(app, "checks", "3");
        click(listRow(list, 0).findViewById(R.id.ll_correction));
        Intent profile = shadowOf(app).getNextStartedActivity();
        // With checks set to "3", the correction link opens NewDataActivity with the "wiatfor"
        // extra instead of the correction screen.
        assertEquals(NewDataActivity.class.getName() + "|wiatFor", profile.getComponent().getClassName() + "|" + profile.getStringExtra("wiatfor"));
        SpUtils.setSp(app, "checks", "0");
        click(listRow(list, 0).findViewById(R.id.tv_name_tu));
        // With checks set to "0", the photo link opens WaitForActivity.
        assertEquals(WaitForActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SpUtils.setSp(app, "userid", "");
        click(listRow(list, 0).findViewById(R.id.ll_correction));
        // An empty userid replaces the correction screen with a prompt to log in.
        assertTrue(dialog(), dialog().contains("暂未登录,是否登录"));
    }

    @Test
    public void a03_8_reportAnErrorInAPricePicture() {
        BackendHelper.login(app, "42", "0", "1");
        Intent intent = new Intent(app, PicCorrectionActivity.class).putExtra("num", 12).putExtra("pid", 88);
        Activity act = open(intent);
        // The page number from the "num" extra appears in the title.
        assertTrue(texts(act), texts(act).contains("图片纠错：(第12页)"));
        click(act, R.id.btn_correction);
        assertEquals("请选择一种错误类型", toast());
        A03PriceInfoTest.settleDelayed();
        click(act, R.id.rl_pic_error);
        answer("https://www.enquiry-host.example/api/phone_AddCorrection", "{'code':100,'message':'感谢您的纠错'}");
        click(act, R.id.btn_correction);
        Backend.Request sent = BackendHelper.request("phone_AddCorrection");
        // For a picture correction, tid is the picture's pid 88 and type 1 marks a picture error.
        assertEquals("88|42|1|0|1", sent.param("tid") + "|" + sent.param("creatuser") + "|" + sent.param("type") + "|"
                + sent.param("status") + "|" + sent.param("tstatus"));
        BackendHelper.await(act::isFinishing);
        assertEquals("感谢您的纠错", toast());
        A03PriceInfoTest.settleDelayed();

        // Clearing the registered replies makes the second submission fail, and the screen then
        // stays open.
        BackendHelper.reset();
        Activity again = open(intent);
        click(again, R.id.rl_pic_incline);
        click(again, R.id.btn_correction);
        BackendHelper.await(() -> "数据提交失败".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void a03_9_encyclopediaEntriesAndTaxRateConversions() {
        Activity list = priceList();
        click(listRow(list, 0).findViewById(R.id.tv_bai));
        Intent baike = shadowOf(app).getNextStartedActivity();
        assertEquals(BaiDuBaiKeActivity.class.getName() + "|水泥", baike.getComponent().getClassName() + "|" + baike.getStringExtra("mname"));
        Activity page = open(baike);
        // The web view loads the encyclopedia page addressed by the material name.
        assertEquals("https://baike.baidu.com/item/水泥", shadowOf((WebView) page.findViewById(R.id.wv_view)).getLastLoadedUrl());

        answer("http://www.pricing.example/app/phone_BaiduAliasList", "{'baidualias':[{'alias':'河砂,机制砂'}]}");
        click(listRow(list, 1).findViewById(R.id.tv_bai));
        // Row 1 has bid "5", so its encyclopedia link first looks up aliases by that bid.
        assertEquals("5", BackendHelper.request("phone_BaiduAliasList").param("bid"));
        // Two comma-separated aliases produce a pick list, and the chosen alias becomes the page's
        // mname.
        pick(R.id.data_list_size, "机制砂");
        assertEquals("机制砂", shadowOf(app).getNextStartedActivity().getStringExtra("mname"));
        answer("http://www.pricing.example/app/phone_BaiduAliasList", "{'baidualias':[{'alias':'河砂'}]}");
        click(listRow(list, 1).findViewById(R.id.tv_bai));
        // With a single alias there is no list: the page opens directly once the reply arrives, so
        // the test polls for the started activity.
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("河砂", shadowOf(app).getNextStartedActivity().getStringExtra("mname"));

        answer("http://www.pricing.example/app/phone_ValuationList", "{'valuationlist':[{'model':'P.O','specif':'42.5','unit':'t','notax':442.48,'tax':500}]}");
        View converting = listRow(list, 0);
        assertEquals(View.VISIBLE, converting.findViewById(R.id.tv_conversion).getVisibility());
        click(converting.findViewById(R.id.tv_conversion));
        Backend.Request sent = BackendHelper.request("phone_ValuationList");
        // Row 0 has vat 13 and vid "3,". The request sends them as they are, pages from 1 with 100
        // rows per page, and any trailing ".0" on vat is trimmed.
        assertEquals("13|3,|1|100", sent.param("vat").replaceAll("\\.0$", "") + "|" + sent.param("vid") + "|" + sent.param("startNo") + "|" + sent.param("pageLength"));
        row(R.id.data_list_size, "442.48");
        // Row 1 has no vid, so its conversion link is hidden.
        assertEquals(View.GONE, listRow(list, 1).findViewById(R.id.tv_conversion).getVisibility());
    }

    /** MsgPriceAct as an approved account opens it, listing a material with photos and a flagged one without. */
    private Activity priceList() {
        // Both list endpoints are answered before the activity opens, so the first load finds the
        // period and the two rows.
        BackendHelper.login(app, "42", "0", "1");
        answer("https://www.enquiry.example/hhxj/phone_getPricetemplateperiod", "{'plist':[{'years':2024,'months':5}]}");
        answer("https://www.enquiry.example/hhxj/phone_queryPricetemplatelist", "{'tlist':["
                + "{'tid':7,'sid':3,'pid':9,'bid':'0','vid':'3,','vat':13,'aid':976,'codenum':123,'mname':'水泥','model':'P.O',"
                + "'standard':'42.5','info':'','units':'t','price':500,'notprice':450},"
                + "{'tid':8,'sid':0,'pid':10,'bid':'5','aid':976,'codenum':124,'mname':'砂石','model':'','standard':'','info':'',"
                + "'units':'t','price':80,'notprice':70,'errorid':2,'errorInfo':'价格应为75','errorPictureurl':'/e/1.jpg'}]}");
        Activity act = open(new Intent(app, MsgPriceAct.class).putExtra("userId", "42"));
        // Waits for 砂石, the last row, so that both rows are bound before a caller reads them.
        BackendHelper.await(() -> texts(act).contains("砂石"));
        return act;
    }

    /** Picks 浙江省, 杭州市, 西湖区 in the area popup (the server answers each level in turn). */
    private static void pickXihu(Activity details) {
        click(details, R.id.ll_select_city1);
        int province = row(R.id.city_list_size, "浙江省");
        // The province is also checked in the second column before it is tapped.
        row(R.id.zip_list_content, "浙江省");
        // Each level is loaded by a fresh request when its parent is tapped, so the reply for the
        // next level is registered before the tap.
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':975,'areaname':'杭州市','areatype':2}]}");
        tap(R.id.city_list_size, province);
        int city = row(R.id.zip_list_content, "杭州市");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1001,'areaname':'西湖区','areatype':3}]}");
        tap(R.id.zip_list_content, city);
        pick(R.id.coun_list_content, "西湖区");
    }

    /** A row of the 信息价 list as its adapter binds it (position counted after the header row). */
    private static View listRow(Activity act, int position) {
        ListView list = list(act, R.id.lv_listView);
        // getView with a null convertView inflates a new row each call. Its child views carry the
        // listeners the adapter binds, but the row is not the one shown on screen.
        return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
    }

    /** Points of one line as [x=y, …]. */
    private static String points(LineChart chart, int set) {
        StringBuilder out = new StringBuilder("[");
        for (Entry entry : ((LineDataSet) chart.getData().getDataSetByIndex(set)).getValues()) {
            // The builder starts as "[", so a length above 1 means an entry has already been
            // written and a separator is due. Example: "[0.0=100.0, 2.0=120.0]".
            out.append(out.length() > 1 ? ", " : "").append(entry.getX()).append('=').append(entry.getY());
        }
        return out.append(']').toString();
    }

    /** Pre-tax low, average, high, then tax-included low, average, high. */
    private static String stats(Activity act) {
        // The order fixes the six fields the stats assertions compare, joined by "|".
        int[] ids = {R.id.tv_chu_low, R.id.tv_chu_avg, R.id.tv_chu_high, R.id.tv_han_low, R.id.tv_han_avg, R.id.tv_han_high};
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) act.findViewById(id)).getText());
        }
        return out.toString();
    }

    /**
     * Reads the text of the latest popup window, or an empty string when there is none or it is
     * hidden, so await keeps polling until it shows.
     */
    private static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StringBuilder out = new StringBuilder();
        if (popup != null && popup.isShowing()) {
            A03PriceInfoTest.collect(popup.getContentView(), out);
        }
        return out.toString();
    }

    /** The 信息价 list leaves its area and the period the user picked in ChangeInfo, as InformationDataFragment does. */
    private static void periodPickedOnTheList() {
        // These static fields outlive any activity, which is why setUp resets the price state
        // before each test.
        ChangeInfo.areaid = 976;
        ChangeInfo.years = 2024;
        ChangeInfo.months = 5;
        ChangeInfo.cityName = "杭州市区";
        // isDianJi is set together with the area and period, as the list screen leaves them.
        ChangeInfo.isDianJi = true;
    }

    @Test
    public void a03_4_aCityWithoutCountiesLeavesTheCountyColumnEmpty() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        // A province whose city has no counties, used to check the empty third column.
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1,'areaname':'全国','areatype':0},{'areaid':19,'areaname':'广东省','areatype':1}]}");
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "水泥"));
        click(details, R.id.ll_select_city1);
        int province = row(R.id.city_list_size, "广东省");
        row(R.id.zip_list_content, "广东省");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1900,'areaname':'东莞市','areatype':2}]}");
        tap(R.id.city_list_size, province);
        int city = row(R.id.zip_list_content, "东莞市");
        // 东莞 has no counties: the answer carries no list
        answer(SEARCH + "phone_selAreasBykeyByid", "{}");
        tap(R.id.zip_list_content, city);
        // The county request still goes out for the tapped city, by its areaid 1900.
        assertEquals("1900", BackendHelper.request("phone_selAreasBykeyByid").param("areas.areaid"));
        assertEquals(null, A03PriceInfoTest.popupList(R.id.coun_list_content).getAdapter());
    }
}
