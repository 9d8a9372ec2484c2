package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceChartActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveMsgPriceDialog;
import com.meldabex.hhenquiry.enquiryapp.views.DoubleSlideSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.answer;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.dialog;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.open;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.pick;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.row;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.tap;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.texts;
import static com.meldabex.hhenquiry.enquiryapp.A03PriceInfoTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 信息价 jobs A03-4 … A03-9: search, trend chart, material photos, corrections and material look-ups. */
@RunWith(RobolectricTestRunner.class)
public class A03PriceDetailTest {
    /** Host of SearchDetailsActivity. */
    private static final String SEARCH = "https://www.pricehub.example/hhxj/";
    private static final String FOUND = "{'plist':[{'tid':7,'sid':3,'pid':9,'bid':'0','aid':976,'codenum':123,'mname':'水泥',"
            + "'model':'P.O','standard':'42.5','info':'','units':'t','price':500,'notprice':450,'provincename':'浙江',"
            + "'cityname':'杭州','areaname':'市区'}]}";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        A03PriceInfoTest.resetPriceState();
    }

    @After
    public void tearDown() {
        A03PriceInfoTest.settleDelayed();
    }

    @Test
    public void a03_4_typedKeywordIsSavedAndItsResultsOpenTheTrendChart() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer("https://search.example/info-admin/v1/price/search/suggest", "{'data':['水泥','水泥砂浆']}");
        SearchActivity search = open(new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.edt_search)).setText("水泥");
        assertEquals("水泥", BackendHelper.request("price/search/suggest").param("keyword"));
        click(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName() + "|水泥", results.getComponent().getClassName() + "|" + results.getStringExtra("keyWords"));

        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        answer(SEARCH + "phone_getTemplatelistByid", "{'tlist':[{'years':2024,'months':5},{'years':2023,'months':1}]}");
        Activity details = open(results);
        BackendHelper.await(() -> texts(details).contains("水泥") && texts(details).contains("「P.O」〔42.5〕"));
        Backend.Request sent = BackendHelper.request("phone_searchPricetemplate");
        assertEquals("1|水泥|976|2024|5|3|1|20", sent.param("type") + "|" + sent.param("key") + "|" + sent.param("pricetemplate.aid")
                + "|" + sent.param("pricetemplate.years") + "|" + sent.param("pricetemplate.months") + "|"
                + sent.param("areas.areatype") + "|" + sent.param("startNo") + "|" + sent.param("pageLength"));
        assertTrue(texts(details), texts(details).contains("杭州市区 | 2024第5期"));
        BackendHelper.request("phone_getTemplatelistByid");
        BackendHelper.settle();
        ListView list = ((PullToRefreshListView) details.findViewById(R.id.lv_listView)).getRefreshableView();
        list.performItemClick(null, 0, 0);
        Intent chart = shadowOf(details).getNextStartedActivity();
        assertEquals(MsgPriceChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("976|123|2023|1|2024|5|水泥", chart.getIntExtra("aid", 0) + "|" + chart.getLongExtra("codenum", 0) + "|"
                + chart.getIntExtra("startyear", 0) + "|" + chart.getIntExtra("startmonth", 0) + "|" + chart.getIntExtra("endyear", 0)
                + "|" + chart.getIntExtra("endmonth", 0) + "|" + chart.getStringExtra("mname"));

        SearchActivity again = open(new Intent(app, SearchActivity.class));
        assertTrue(texts(again), texts(again).contains("水泥"));
    }

    @Test
    public void a03_4_emptyKeywordsSuggestionsAndHistory() {
        SearchActivity search = open(new Intent(app, SearchActivity.class));
        click(search, R.id.tv_cancel);
        assertEquals("请输入要搜索的内容", toast());
        A03PriceInfoTest.settleDelayed();
        ((EditText) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您想要搜索的内容", toast());

        answer("https://search.example/info-admin/v1/price/search/suggest", "{'data':['水泥砂浆']}");
        ((EditText) search.findViewById(R.id.edt_search)).setText("砂");
        ListView suggestions = search.findViewById(R.id.lv_search);
        BackendHelper.await(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        assertEquals("水泥砂浆", shadowOf(search).getNextStartedActivity().getStringExtra("keyWords"));

        SearchActivity again = open(new Intent(app, SearchActivity.class));
        ListView history = again.findViewById(R.id.list);
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        assertEquals("水泥砂浆", shadowOf(again).getNextStartedActivity().getStringExtra("keyWords"));
        SearchActivity cleared = open(new Intent(app, SearchActivity.class));
        click(cleared, R.id.btn_remove);
        assertEquals(0, ((ListView) cleared.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void a03_4_nothingFoundOffersAWiderSearchAndCountiesAreForMembers() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer(SEARCH + "phone_searchPricetemplate", "{'plist':[]}");
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "钛板"));
        BackendHelper.await(() -> popupText().contains("杭州市区区域，期数未搜索到，请选择再搜索方式：浙江、全国、期数"));
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1,'areaname':'全国','areatype':0},{'areaid':974,'areaname':'浙江省','areatype':1}]}");
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_country_pw));
        BackendHelper.await(() -> texts(details).contains("全国"));
        assertEquals("1", BackendHelper.request("phone_selAreasBykeyByid").param("areas.areatype"));

        click(details, R.id.ll_select_city1);
        int province = row(R.id.city_list_size, "浙江省");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':975,'areaname':'杭州市','areatype':2}]}");
        tap(R.id.city_list_size, province);
        int city = row(R.id.zip_list_content, "杭州市");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1001,'areaname':'西湖区','areatype':3}]}");
        tap(R.id.zip_list_content, city);
        pick(R.id.coun_list_content, "西湖区");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReceiveMsgPriceDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_member));
        assertEquals(MemberActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void a03_4_aMemberPicksACountyOfHisArea() {
        BackendHelper.login(app, "42", "0", "1");
        periodPickedOnTheList();
        answer(SEARCH + "phone_YanzhenVipNew", "{'areaslist':[{'areaid':974,'endTime':'2099-12-31','charge':1}]}");
        answer(SEARCH + "phone_searchPricetemplate", FOUND);
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1,'areaname':'全国','areatype':0},{'areaid':974,'areaname':'浙江省','areatype':1}]}");
        Activity details = open(new Intent(app, SearchDetailsActivity.class).putExtra("keyWords", "水泥"));
        BackendHelper.request("phone_YanzhenVipNew");
        click(details, R.id.ll_select_city1);
        int province = row(R.id.city_list_size, "浙江省");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':975,'areaname':'杭州市','areatype':2}]}");
        tap(R.id.city_list_size, province);
        int city = row(R.id.zip_list_content, "杭州市");
        answer(SEARCH + "phone_selAreasBykeyByid", "{'alistss':[{'areaid':1001,'areaname':'西湖区','areatype':3}]}");
        tap(R.id.zip_list_content, city);
        pick(R.id.coun_list_content, "西湖区");
        assertTrue(texts(details), texts(details).contains("杭州市西湖区"));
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
        assertEquals("123|976|2024|3|2024|5", sent.param("codeandaid") + "|" + sent.param("startyear") + "|" + sent.param("startmonth")
                + "|" + sent.param("endyear") + "|" + sent.param("endmonth"));
        LineChart chart = act.findViewById(R.id.chart);
        BackendHelper.await(() -> chart.getData() != null);
        assertEquals("[0.0=100.0, 2.0=120.0]|[0.0=113.0, 2.0=135.6]", points(chart, 0) + "|" + points(chart, 1));
        assertEquals("100|110.00|120|0|124.30|135.6", stats(act));
        assertTrue(texts(act), texts(act).contains("名称：水泥") && texts(act).contains("单位：t") && texts(act).contains("型号：P.O"));

        DoubleSlideSeekBar slider = (DoubleSlideSeekBar) ((ViewGroup) act.findViewById(R.id.ll_add_view)).getChildAt(0);
        slider.layout(0, 0, 1000, 100);
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 976, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 50, 0));
        assertEquals("[0.0=100.0]|[0.0=113.0]", points(chart, 0) + "|" + points(chart, 1));
        assertEquals("100|100.00|100|0|113.00|113", stats(act));
    }

    @Test
    public void a03_5_aMaterialWithOnlyTaxIncludedPricesDrawsOneLine() {
        answer("http://price.example/api/phone_AverageinfoListinfo", "{'templlist':[{'years':2024,'months':4,'notprice':0,'price':80},"
                + "{'years':2024,'months':5,'notprice':0,'price':90}]}");
        Activity act = open(new Intent(app, MsgPriceChartActivity.class).putExtra("aid", 976).putExtra("codenum", 123L));
        LineChart chart = act.findViewById(R.id.chart);
        BackendHelper.await(() -> chart.getData() != null);
        assertEquals(1, chart.getData().getDataSetCount());
        assertEquals("[0.0=80.0, 1.0=90.0]", points(chart, 0));
        assertEquals("0|0|0|80|85.00|90", stats(act));
    }

    /** Points of one line as [x=y, …]. */
    private static String points(LineChart chart, int set) {
        StringBuilder out = new StringBuilder("[");
        for (Entry entry : ((LineDataSet) chart.getData().getDataSetByIndex(set)).getValues()) {
            out.append(out.length() > 1 ? ", " : "").append(entry.getX()).append('=').append(entry.getY());
        }
        return out.append(']').toString();
    }

    /** Pre-tax low, average, high, then tax-included low, average, high. */
    private static String stats(Activity act) {
        int[] ids = {R.id.tv_chu_low, R.id.tv_chu_avg, R.id.tv_chu_high, R.id.tv_han_low, R.id.tv_han_avg, R.id.tv_han_high};
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) act.findViewById(id)).getText());
        }
        return out.toString();
    }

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
        ChangeInfo.areaid = 976;
        ChangeInfo.years = 2024;
        ChangeInfo.months = 5;
        ChangeInfo.cityName = "杭州市区";
        ChangeInfo.isDianJi = true;
    }
}
