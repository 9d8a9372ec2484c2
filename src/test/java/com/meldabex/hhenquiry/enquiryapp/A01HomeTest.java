/*
 * Robolectric tests for the home tab. They cover the section tabs and their login gates, the
 * weather strip and week-weather screen, the tool section, a custom section order, the more-tools
 * screen and scan results. Each test starts from BackendHelper.reset, supplies canned server
 * bodies with answer, and drives real activities and fragments. It then checks started intents,
 * toasts, shared preferences and the requests recorded by BackendHelper.request. A request left
 * without an answer is how a server failure is produced, and the shared private helpers build the
 * screens and inputs.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonScanActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ComputersActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CustomSortActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebToolActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WeekWeatherActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityBean;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.ToolFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.NewHomeFragment;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.amap.api.location.AMapLocation;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.nextToast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A01 home tab: sections, weather, 工具 section, week weather, sorting, more tools, scanning. */
@RunWith(RobolectricTestRunner.class)
public class A01HomeTest {
    /**
     * The section-list endpoint answered for a guest; USER_TABS is the one answered after
     * BackendHelper.login.
     */
    private static final String TABS = "https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll";
    private static final String USER_TABS = "https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexByUserId";
    /**
     * One forecast day. The arguments are the day of the month, the weekday character, and the
     * last digit of the high and low temperatures, so day i of weather() (counting from 0) reads
     * high 3i and low 2i; i = 5 gives 35 and 25.
     */
    private static final String FORECAST = "{\"ymd\":\"2024-06-0%d\",\"week\":\"星期%s\",\"high\":\"高温 3%d℃\","
            + "\"low\":\"低温 2%d℃\",\"type\":\"多云\",\"fx\":\"东风\",\"fl\":\"<3级\",\"aqi\":60,\"notice\":\"出门带伞\"}";
    private Application app;

    @Before
    public void setUp() {
        // Clears answers and recorded requests so that one test's server setup never carries into
        // the next.
        BackendHelper.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a01_7_sectionTabsAndTheirGates() {
        // Three sections in server order; the tab positions used below follow this order.
        BackendHelper.answer(TABS, "{\"data\":[{\"id\":6,\"name\":\"工具\"},{\"id\":2,\"name\":\"招投标\"},{\"id\":1,\"name\":\"信息价\"}]}");
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        TabLayout tabs = home.getView().findViewById(R.id.tab_custom);
        BackendHelper.await(() -> tabs.getTabCount() == 3);
        assertEquals("招投标", text(tabs.getTabAt(1).getCustomView(), R.id.cb_name));
        assertEquals(3, ((ViewPager) home.getView().findViewById(R.id.vp_all)).getAdapter().getCount());
        // A guest who selects the 招投标 tab is sent to login instead of the section.
        tabs.getTabAt(1).select();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Zeroed first so the assert below proves that selecting the 信息价 tab is what sets it to 1.
        ChangeInfo.OPEN_LOCATION = 0;
        tabs.getTabAt(2).select();
        Intent price = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgPriceAct.class.getName(), price.getComponent().getClassName());
        assertEquals(1, ChangeInfo.OPEN_LOCATION);
        // QQ service without QQ installed
        home.getView().findViewById(R.id.iv_service).performClick();
        assertEquals("你还未安装QQ客户端！", toast());
    }

    @Test
    public void a01_7_sectionsLoadedAgainOpenTheLoginOnce() {
        BackendHelper.answer(TABS, "{\"data\":[{\"id\":6,\"name\":\"工具\"},{\"id\":2,\"name\":\"招投标\"}]}");
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        TabLayout tabs = home.getView().findViewById(R.id.tab_custom);
        BackendHelper.await(() -> tabs.getTabCount() == 2);
        home.onHiddenChanged(false); // back on the home tab the sections load again
        // Confirms the reload really asked the server again before the tab is tapped.
        BackendHelper.request("/getAppIndexTypeAll");
        BackendHelper.settle();
        tabs.getTabAt(1).select();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean the reload had wired the tab listener twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void a01_7_weatherStripFollowsLocation() {
        // Both answers are ready in advance; the test expects them to be requested only after a
        // location arrives.
        BackendHelper.answer("http://t.weather.itboy.net/api/weather/city/101210101", weather(1));
        BackendHelper.answer("http://www.pricehub.example/app/phone_getpos",
                "{\"aid\":330100,\"proid\":33,\"areaname\":\"杭州\",\"proname\":\"浙江\"}");
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        View view = home.getView();
        // no weather yet: a tap does nothing
        view.findViewById(R.id.rl_weather).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        AMapLocation location = new AMapLocation("gps");
        location.setProvince("浙江省");
        location.setCity("杭州市");
        location.setDistrict("西湖区");
        // Calling the listener directly delivers the location without a running location service.
        home.mLocationListener.onLocationChanged(location);
        TextView temperature = view.findViewById(R.id.tv_temperature);
        BackendHelper.await(() -> temperature.getText().length() > 0);
        // The high and low come from the first forecast day, whose 30 and 20 weather() changed to
        // 31 and 21.
        assertEquals("31°/21°", temperature.getText().toString());
        assertEquals("杭州", text(view, R.id.tv_area));
        // aqi 60 is shown with the label 良好, and pm25 35.0 is shown without decimals.
        assertEquals("良好 60", text(view, R.id.tv_aqi));
        assertEquals("35", text(view, R.id.tv_pmValue));
        assertEquals("多云", text(view, R.id.tv_weather));
        // The city from the location is saved and sent as the address of the position lookup, and
        // that lookup's aid and proid are then saved too.
        assertEquals("杭州市", SpUtils.getSp(app, "dataCity"));
        assertEquals("杭州市", BackendHelper.request("/phone_getpos").param("address"));
        BackendHelper.await(() -> "330100".equals(SpUtils.getSp(app, "citAid")));
        assertEquals("33", SpUtils.getSp(app, "proid"));
        // Once weather has loaded, the strip opens the week screen and passes along the parsed
        // weather bean.
        view.findViewById(R.id.rl_weather).performClick();
        Intent week = shadowOf(app).getNextStartedActivity();
        assertEquals(WeekWeatherActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("杭州", ((WeatherCityBean) week.getSerializableExtra("weatherCityBean")).getCityInfo().getCity());
    }

    @Test
    public void a01_7_refusedLocationIsRemembered() {
        BackendHelper.login(app, "501", "1", "1");
        // A pending location request that the home screen consumes on creation, as the next assert
        // shows.
        ChangeInfo.OPEN_LOCATION = 1;
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        assertEquals(0, ChangeInfo.OPEN_LOCATION);
        // Request code 100 with the fine-location permission denied.
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未开启定位权限,请手动到设置去开启权限", toast());
        // The refusal is stored as "1" under dwqx.
        assertEquals("1", SpUtils.getSp(app, "dwqx"));
    }

    @Test
    public void a01_9_toolSectionBannersAdvertsAndTools() {
        String service = "https://www.service.example/info-admin/v1/backnew/";
        BackendHelper.answer(TABS, "{\"data\":[{\"id\":6,\"name\":\"工具\"}]}");
        // appadvertising1 feeds the banner, appadvertising2 the advert list and appadvertising3
        // the grid. The entries with an empty picture or an empty link test what is dropped or
        // ignored.
        BackendHelper.answer(service + "content/getHomeAPPAdvertising", "{\"data\":{"
                + "\"appadvertising1\":[{\"apicUrl\":\"https://img.example/b.png\",\"aname\":\"展会\",\"alink\":\"https://h5.example/expo\"}],"
                + "\"appadvertising2\":[{\"apicUrl\":\"\",\"alink\":\"https://h5.example/none\"},"
                + "{\"apicUrl\":\"https://img.example/a.png\",\"alink\":\"https://h5.example/ad\",\"aname\":\"广告\",\"amainTitle\":\"APP广告招商\"}],"
                + "\"appadvertising3\":[{\"apicUrl\":\"https://img.example/c.png\",\"alink\":\"\",\"aname\":\"空\"}]}}");
        // The first tool is the 更多 entry without a url; the second is a web tool.
        BackendHelper.answer(service + "appIndex/getAppIndexEnableAll", "{\"data\":["
                + "{\"url\":\"\",\"appModule\":\"更多\",\"fname\":\"更多工具\",\"pic\":\"\"},"
                + "{\"url\":\"https://tool.example/t\",\"appModule\":\"在线计算\",\"fname\":\"在线工具\",\"pic\":\"p.png\"}]}");
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        ViewPager pager = home.getView().findViewById(R.id.vp_all);
        BackendHelper.await(() -> pager.getAdapter() != null);
        // The 工具 page fragment is reached through the pager adapter to get at its lists.
        View tool = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        ListView tools = tool.findViewById(R.id.lv_tool);
        ListView adverts = tool.findViewById(R.id.lv_com_member);
        BackendHelper.await(() -> tools.getAdapter() != null && adverts.getAdapter() != null);
        // Both requests carry the section id 6 as appType.
        assertEquals("6", BackendHelper.request("/getAppIndexEnableAll").param("appType"));
        assertEquals("6", BackendHelper.request("/getHomeAPPAdvertising").param("appType"));
        // Of the two advert entries, only the one with a picture is listed.
        assertEquals(1, adverts.getAdapter().getCount());
        adverts.performItemClick(null, 0, 0);
        Intent advert = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvertisingWebActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("https://h5.example/ad", advert.getStringExtra("alink"));
        assertEquals("APP广告招商", advert.getStringExtra("amainTitle"));
        ((AdapterView<?>) tool.findViewById(R.id.gv_info)).performItemClick(null, 0, 0);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The banner's click listener sits on one of its descendants, so clickable finds the first
        // view that has one.
        clickable(tool.findViewById(R.id.banner)).performClick();
        Intent banner = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("https://h5.example/expo", banner.getStringExtra("webUrl"));
        assertEquals("展会", banner.getStringExtra("titleName"));
        // The 更多 entry opens MoreActivity titled with its fname, and the web tool opens
        // WebToolActivity with its url, fname and appModule.
        tools.performItemClick(null, 0, 0);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("更多工具", more.getStringExtra("sTitle"));
        tools.performItemClick(null, 1, 1);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebToolActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tool.example/t", web.getStringExtra("webInfo"));
        assertEquals("在线工具", web.getStringExtra("fname"));
        assertEquals("在线计算", web.getStringExtra("title"));
    }

    @Test
    public void a01_9_failedRefreshOfTheToolSectionStopsTheSpinner() {
        // Hosts the tool fragment for section 6 on its own in a plain activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ToolFragment.newInstance(6)).commitNow();
        BackendHelper.settle();
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe); // the server answers no request
        BackendHelper.settle();
        // A refresh whose request gets no answer must still end the spinner.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void a01_10_weekWeatherShowsSixDaysAndChart() {
        // Six forecast days, the count the screen needs to fill every day.
        WeekWeatherActivity week = week(weather(6));
        assertEquals("杭州", text(week, R.id.tv_title));
        assertEquals("28", text(week, R.id.tv_t));
        // The wind line joins fx, fl without its '<', and the humidity from shidu.
        assertEquals("东风3级 湿度60%", text(week, R.id.tv_wind));
        // The forecast notice gets a fixed prefix, and aqi 60 is labelled 良好.
        assertEquals("行行造价提醒您：出门带伞", text(week, R.id.tv_weather_describe));
        assertEquals("良好", text(week, R.id.tv_api_name));
        assertEquals("06/01", text(week, R.id.tv_week_month_one));
        assertEquals("周三", text(week, R.id.tv_week_tomorrow));
        assertEquals("06/06", text(week, R.id.tv_week_month_six));
        LineChart chart = week.findViewById(R.id.chart_weather);
        // Data set 1 holds the highs: six points, the last from day i = 5, which is 35; the lows
        // end at 25.
        assertEquals(6, line(chart, 1).size());
        assertEquals(35f, line(chart, 1).get(5).getY(), 0f);
        assertEquals(25f, line(chart, 2).get(5).getY(), 0f);
    }

    @Test
    public void a01_10_weekWeatherNeedsStatus200AndSixDays() {
        // With two days, the current values still show, but the day labels and the chart stay
        // empty.
        WeekWeatherActivity fewDays = week(weather(2));
        assertEquals("28", text(fewDays, R.id.tv_t));
        assertFalse("06/01".equals(text(fewDays, R.id.tv_week_month_one)));
        assertEquals(0, line(fewDays.findViewById(R.id.chart_weather), 1).size());
        // The same data with status 403: nothing from the answer is shown.
        WeekWeatherActivity failed = week(weather(6).replace("\"status\":200", "\"status\":403"));
        assertFalse("杭州".equals(text(failed, R.id.tv_title)));
        assertFalse("28".equals(text(failed, R.id.tv_t)));
    }

    @Test
    public void a01_11_sortedSectionsAreSavedAndShownOnHome() throws Exception {
        // Logged in, so the sort screen and home both use the user's own order.
        BackendHelper.login(app, "501", "1", "1");
        BackendHelper.answer("https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexByUserId",
                "{\"data\":[{\"id\":1,\"name\":\"信息价\"},{\"id\":2,\"name\":\"招投标\"},{\"id\":6,\"name\":\"工具\"}]}");
        ActivityController<AlterMainActivity> main = Robolectric.buildActivity(AlterMainActivity.class).setup();
        // Waits for the main activity's request for the user's order before opening the sort
        // screen.
        BackendHelper.request("/getAppIndexByUserId");
        CustomSortActivity sort = Robolectric.buildActivity(CustomSortActivity.class).setup().get();
        assertEquals("应用工具", text(sort, R.id.text_title));
        RecyclerView list = sort.findViewById(R.id.rv_content);
        BackendHelper.await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        // drag 招投标 to the top
        ItemTouchHelper.Callback drag = callback(list);
        // onMove swaps positions 1 and 0, and clearView ends the drag, which is when the new order
        // is sent.
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        drag.clearView(list, list.findViewHolderForAdapterPosition(0));
        // The body is a JSON array in the new order, with sort counting from 1 and the user id on
        // each entry.
        JSONArray saved = new JSONArray(BackendHelper.request("/updateAppIndexUserList").body);
        assertEquals(2, saved.getJSONObject(0).getInt("appIndexId"));
        assertEquals(1, saved.getJSONObject(0).getInt("sort"));
        assertEquals("501", saved.getJSONObject(0).getString("userId"));
        assertEquals(1, saved.getJSONObject(1).getInt("appIndexId"));
        // Finishing the sort screen sets IS_CUSTOM_SORT so that home reloads the order.
        sort.findViewById(R.id.tv_over).performClick();
        assertTrue(sort.isFinishing());
        assertTrue(ChangeInfo.IS_CUSTOM_SORT);
        // back on the home tab the user's order is loaded again
        BackendHelper.reset();
        BackendHelper.answer(USER_TABS, "{\"data\":[{\"id\":2,\"name\":\"招投标\"},{\"id\":1,\"name\":\"信息价\"}]}");
        // Pausing and resuming the main activity triggers the reload, after which the flag is
        // cleared.
        main.pause().resume();
        TabLayout tabs = home(main.get()).getView().findViewById(R.id.tab_custom);
        BackendHelper.await(() -> tabs.getTabCount() == 2);
        assertEquals("招投标", text(tabs.getTabAt(0).getCustomView(), R.id.cb_name));
        assertFalse(ChangeInfo.IS_CUSTOM_SORT);
    }

    @Test
    public void a01_11_emptySectionAnswerIsAskedForOnce() {
        BackendHelper.login(app, "501", "1", "1");
        // An empty body must not cause a retry.
        BackendHelper.answer(USER_TABS, "");
        home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        BackendHelper.request("/getAppIndexByUserId");
        BackendHelper.settle();
        // Exactly one request to the user endpoint after everything has settled.
        assertEquals(1, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/getAppIndexByUserId")).count());
    }

    @Test
    public void a01_11_withoutLoginTheOrderIsNotSaved() throws Exception {
        // The guest list is answered from the type-all endpoint, and IS_CUSTOM_SORT starts false.
        BackendHelper.answer("https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll",
                "{\"data\":[{\"id\":1,\"name\":\"信息价\"},{\"id\":2,\"name\":\"招投标\"}]}");
        ChangeInfo.IS_CUSTOM_SORT = false;
        CustomSortActivity sort = Robolectric.buildActivity(CustomSortActivity.class).setup().get();
        RecyclerView list = sort.findViewById(R.id.rv_content);
        BackendHelper.await(() -> list.getChildCount() == 2);
        ItemTouchHelper.Callback drag = callback(list);
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        drag.clearView(list, list.findViewHolderForAdapterPosition(0));
        // Runs the main looper so the moved row is rebound before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("招投标", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_info));
        // Leaving through ll_black finishes the screen without setting the flag and without a save
        // request.
        sort.findViewById(R.id.ll_black).performClick();
        assertTrue(sort.isFinishing());
        assertFalse(ChangeInfo.IS_CUSTOM_SORT);
        BackendHelper.settle();
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/updateAppIndexUserList")));
    }

    @Test
    public void a01_12_moreToolsOpenTheirScreens() {
        // Eight filler tools come first, and the list shows only the two entries after them.
        StringBuilder tools = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 8; i++) {
            tools.append("{\"url\":\"\",\"appModule\":\"计算器\",\"fname\":\"计算器\"},");
        }
        tools.append("{\"url\":\"https://tool.example/w\",\"appModule\":\"造价指标\",\"fname\":\"指标\",\"pic\":\"p.png\"},"
                + "{\"url\":\"\",\"appModule\":\"品牌库\",\"fname\":\"品牌库\"}]}");
        BackendHelper.answer("https://cc.enquiry.example/back/appindex/getAppIndexEnableAll", tools.toString());
        MoreActivity more = more();
        assertEquals("更多工具", text(more, R.id.text_title));
        ListView list = more.findViewById(R.id.lv_tool);
        BackendHelper.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebToolActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tool.example/w", web.getStringExtra("webInfo"));
        assertEquals("造价指标", web.getStringExtra("title"));
        // tv_share_picture opens the calculator screen.
        more.findViewById(R.id.tv_share_picture).performClick();
        assertEquals(ComputersActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // not logged in: the brand store asks to log in
        list.performItemClick(null, 1, 1);
        CurrencyDialog login = (CurrencyDialog) ShadowDialog.getLatestDialog();
        assertEquals("暂未登录,是否登录", text(login, R.id.text_message));
        login.findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The raw answer is cached under TOPTOOL.
        assertEquals(tools.toString(), SpUtils.getSp(app, "TOPTOOL"));
    }

    @Test
    public void a01_12_brandStoreFollowsTheServerAndCacheIsUsed() {
        BackendHelper.login(app, "501", "1", "1");
        StringBuilder tools = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 8; i++) {
            tools.append("{\"url\":\"\",\"appModule\":\"计算器\",\"fname\":\"计算器\"},");
        }
        // The tool list is preset in TOPTOOL instead of coming from a server answer; the last
        // assert checks that it is used without any request.
        SpUtils.setSp(app, "TOPTOOL", tools.append("{\"url\":\"\",\"appModule\":\"品牌库\",\"fname\":\"品牌库\"}]}").toString());
        String hall = "https://www.enquiry.example/hhxj/phone_isShowHall";
        BackendHelper.answer(hall, "{\"isshow\":0,\"mess\":\"展厅暂未开放\"}");
        MoreActivity more = more();
        ListView list = more.findViewById(R.id.lv_tool);
        // Read without waiting, since the cached list is already in place after setup.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // The brand store first runs the hall check with the user id; isshow 0 shows mess as a
        // toast and opens nothing.
        assertEquals("501", BackendHelper.request("/phone_isShowHall").param("userid"));
        BackendHelper.await(() -> "展厅暂未开放".equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The same tap after an answer of isshow 1 opens BrandStoreActivity.
        BackendHelper.answer(hall, "{\"isshow\":1}");
        list.performItemClick(null, 0, 0);
        BackendHelper.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("品牌库", store.getStringExtra("sTitle"));
        assertTrue(BackendHelper.requests().stream().noneMatch(r -> r.path.endsWith("/getAppIndexEnableAll")));
    }

    @Test
    public void a01_13_scanOpensCardOrLogsInOnTheWeb() {
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        // Scanning as a guest asks to log in first.
        home.getView().findViewById(R.id.ll_iv_message).performClick();
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        BackendHelper.login(app, "501", "1", "1");
        // With a login and camera permission, the scan screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        home.getView().findViewById(R.id.ll_iv_message).performClick();
        assertEquals(CommonScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Result type 1 with a plain code is treated as a card password.
        scanned(home, 1, "AB12CD34");
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(PayCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("AB12CD34", card.getStringExtra("cardPwd"));
        BackendHelper.answer("https://www.pricehub.example/hhxj/phone_QRcodeYan", "{\"result\":true}");
        // A phone_QRcodeJson link: its code parameter is checked together with the user id.
        scanned(home, 1, "https://www.pricehub.example/hhxj/phone_QRcodeJson?code=XYZ9");
        BackendHelper.await(() -> "登陆成功".equals(toast()));
        assertEquals("XYZ9", BackendHelper.request("/phone_QRcodeYan").param("qrcode"));
        assertEquals("501", BackendHelper.request("/phone_QRcodeYan").param("userid"));
        // Drops the shown toast so the next await sees only a new one.
        nextToast();
        BackendHelper.answer("https://www.pricehub.example/login/loginByQRCode.action", "{\"result\":false,\"mess\":\"二维码已失效\"}");
        // A loginByQRCode page link sends its uuid; result false shows the server's mess.
        scanned(home, 1, "https://www.pricehub.example/static/loginByQRCode.html?uuid=U77");
        BackendHelper.await(() -> "二维码已失效".equals(toast()));
        assertEquals("U77", BackendHelper.request("/loginByQRCode.action").param("uuid"));
    }

    @Test
    public void a01_13_scanChecks() {
        BackendHelper.login(app, "501", "1", "1");
        NewHomeFragment home = home(Robolectric.buildActivity(AlterMainActivity.class).setup().get());
        // The known path on an unknown host is rejected, the same as plain text.
        scanned(home, 1, "https://evil.example/hhxj/phone_QRcodeJson?code=1");
        assertEquals("对不起，小行行不知道诶！", toast());
        nextToast();
        scanned(home, 1, "你好 世界");
        assertEquals("对不起，小行行不知道诶！", toast());
        nextToast();
        // Type 2 means the scan could not be decoded.
        scanned(home, 2, "");
        assertEquals("二维码解析失败", toast());
        nextToast();
        // No answer is registered for the check, so the service-updating toast shows.
        scanned(home, 1, "https://www.pricehub.example/hhxj/phone_QRcodeJson?code=1");
        BackendHelper.await(() -> "服务正在更新,马上回来！".equals(toast()));
        nextToast();
        BackendHelper.answer("https://www.pricehub.example/info-admin/bms/admin/enterQrcodeLogin", "{\"code\":500}");
        // A link with h=ddppk and a uuid goes to enterQrcodeLogin, and code 500 shows the
        // login-failure toast.
        scanned(home, 1, "https://pc.example/login?x=1&h=ddppk&uuid=D5");
        BackendHelper.await(() -> "登录失败，请稍后再试！".equals(toast()));
        assertEquals("D5", BackendHelper.request("/enterQrcodeLogin").param("uuid"));
        nextToast();
        // Request code 1 with the camera permission denied shows the permission toast.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未开启定位权限,请手动到设置去开启权限", toast());
    }

    /**
     * Hands a scan result to the fragment the way the scan screen returns one: request code 1 with
     * result_type and result_string extras.
     */
    private static void scanned(Fragment home, int type, String text) {
        Bundle result = new Bundle();
        result.putInt("result_type", type);
        result.putString("result_string", text);
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtras(result));
    }

    private MoreActivity more() {
        // Opens MoreActivity with the sTitle its title bar shows.
        return Robolectric.buildActivity(MoreActivity.class, new Intent(app, MoreActivity.class).putExtra("sTitle", "更多工具"))
                .setup().get();
    }

    private WeekWeatherActivity week(String json) {
        // Parses the JSON with Gson into the bean that the week screen takes as a serializable
        // extra.
        WeatherCityBean bean = new Gson().fromJson(json, WeatherCityBean.class);
        return Robolectric.buildActivity(WeekWeatherActivity.class,
                new Intent(app, WeekWeatherActivity.class).putExtra("weatherCityBean", bean)).setup().get();
    }

    /**
     * Builds a weather answer with status 200 and the given number of days, at most six (the size
     * of weeks).
     */
    private static String weather(int days) {
        StringBuilder forecast = new StringBuilder();
        String[] weeks = {"一", "二", "三", "四", "五", "六"};
        for (int i = 0; i < days; i++) {
            forecast.append(i == 0 ? "" : ",").append(String.format(FORECAST, i + 1, weeks[i], i, i));
        }
        // Only day 0 contains 高温 30℃ and 低温 20℃, so only that day becomes 31 and 21.
        return "{\"status\":200,\"cityInfo\":{\"city\":\"杭州\"},\"data\":{\"shidu\":\"60%\",\"wendu\":\"28\",\"pm25\":35.0,"
                + "\"forecast\":[" + forecast.toString().replace("高温 30℃", "高温 31℃").replace("低温 20℃", "低温 21℃") + "]}}";
    }

    /** The points of the chart's data set at index (0 is the hidden floor line, 1 the highs, 2 the lows). */
    private static List<Entry> line(LineChart chart, int index) {
        return ((LineDataSet) chart.getData().getDataSetByIndex(index)).getValues();
    }

    private static ItemTouchHelper.Callback callback(RecyclerView list) throws Exception {
        // ItemTouchHelper keeps its callback in a private field; the helper is the list's first
        // item decoration, since ItemTouchHelper is an ItemDecoration.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        return (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
    }

    private static NewHomeFragment home(AlterMainActivity main) {
        // Runs the looper first so that pending fragment transactions have completed and the Home
        // tag resolves.
        shadowOf(Looper.getMainLooper()).idle();
        return (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
    }

    /**
     * Depth-first search for the first view that has a click listener; returns null if there is
     * none.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
