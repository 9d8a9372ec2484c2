/*
 * Robolectric tests of the average-price screens: the create form on the price screen, material
 * selection and saving, the list of saved averages with open, delete and mail, and the detail
 * screen with a period change. Each test stubs endpoint replies through BackendHelper, builds an
 * activity, taps its views, then checks the recorded request parameters, the started intents and
 * the toasts. Before each test the helper is reset and user "7" is logged in, and after each test
 * pending replies are settled. Shared static helpers drive the popups, the area picker, the wheel
 * pickers, the header-wrapped lists and the toasts.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.icegreen.greenmail.util.GreenMail;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.SelectMaterialActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.InfmationFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.MsgMemberHintDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.mail.internet.MimeMessage;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Averages (均值): create, list, inspect (A04-2 … A04-4). */
@RunWith(RobolectricTestRunner.class)
public class A04MeanValueTest {
    /**
     * Base address of the average list, delete, share, guide and mail requests made by
     * MeanValueListActivity.
     */
    private static final String LIST = "http://www.price-api.example/hhxj/";
    /**
     * Plain-http base where the mail test serves the spreadsheet reply and the spreadsheet body
     * itself.
     */
    private static final String ROW = "http://www.enquiry.example/hhxj/";
    /**
     * Base address of the membership, area and period requests made from MsgPriceAct.
     */
    private static final String INFO = "https://www.infoprice.example/hhxj/";
    /**
     * First reply of the area picker, with two provinces: row 0 is id 11 and row 1 is id 12. Only
     * 11 appears in the membership replies below, so row 1 is the one that trips the member gate.
     */
    private static final String PROVINCES = "{\"alistss\":[{\"areaid\":11,\"areaname\":\"江苏\"},{\"areaid\":12,\"areaname\":\"安徽\"}]}";
    /**
     * Base address of SelectMaterialActivity's list, catalogue, search, period and save requests.
     */
    private static final String PRICING = "http://www.pricing.example/hhxj/";
    /**
     * Three materials. 1202 has price 0, so selecting it only raises a toast. 1203 has aid 7 and
     * 1204 has aid 8, which is how a saved codeandaid becomes "1203|7,1204|8".
     */
    private static final String MATERIALS = "{\"plist\":["
            + "{\"codenum\":1202,\"aid\":7,\"mname\":\"风口\",\"model\":\"\",\"standard\":\"\",\"info\":\"\",\"notprice\":0,\"price\":0},"
            + "{\"codenum\":1203,\"aid\":7,\"mname\":\"钢筋\",\"model\":\"HRB400\",\"standard\":\"\",\"info\":\"\",\"notprice\":4500,\"price\":5085},"
            + "{\"codenum\":1204,\"aid\":8,\"mname\":\"水泥\",\"model\":\"\",\"standard\":\"\",\"info\":\"\",\"notprice\":400,\"price\":452}]}";
    /**
     * Https base used by MeanValueActivity for the detail, period, per-material history and save
     * requests.
     */
    private static final String ROW_S = "https://www.enquiry.example/hhxj/";
    /**
     * A saved average 31 for 2023-12 to 2024-1 with base period 2023-11 and percentage 90. Its
     * first row has price 0. Its second row has codenum 1203 but tid 1204, so the detail request
     * can be checked for sending the row's tid (1204) rather than its codenum.
     */
    private static final String AVERAGE = "{\"code\":100,\"average\":{\"aname\":\"一号楼\",\"prname\":\"江苏\","
            + "\"paname\":\"南京\",\"arname\":\"玄武区\",\"startyear\":\"2023\",\"startmonth\":\"12\","
            + "\"endyear\":\"2024\",\"endmonth\":\"1\",\"basePeriodYear\":\"2023\",\"basePeriodMonth\":\"11\","
            + "\"provinceid\":\"11\",\"parentid\":\"21\",\"areasid\":\"35\",\"percentage\":\"90\","
            + "\"tid\":\"1203,1204\",\"aid\":\"31\",\"codeandaid\":\"1203|7,1204|7\"},\"templlist\":["
            + "{\"mname\":\"砂\",\"model\":\"\",\"standard\":\"\",\"info\":\"\",\"price\":0,\"notprice\":0,\"codenum\":1202,\"tid\":1202,\"aid\":7},"
            + "{\"mname\":\"钢筋\",\"model\":\"HRB400\",\"standard\":\"Φ12\",\"info\":\"\",\"price\":5085.57,\"notprice\":4500.5,"
            + "\"codenum\":1203,\"tid\":1204,\"aid\":7}]}";
    /**
     * Application context, used to build intents and to read preferences and string resources.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears stubbed replies and recorded requests so each test starts with none.
        BackendHelper.reset();
        // User id "7" is the value later expected in creatuser and userid parameters.
        BackendHelper.login(c, "7", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a04_2_newAveragePopupChecksAndMemberGate() throws Exception {
        // Membership reply: only province 11 is paid (until 2099), so picking province 12 must
        // show the member hint.
        BackendHelper.answer(INFO + "phone_YanzhenVipNew", "{\"areaslist\":[{\"areaid\":11,\"endTime\":\"2099-01-01\",\"charge\":1}]}");
        // Two periods, 2023-12 and 2024-1, fill the date wheels.
        BackendHelper.answer(INFO + "phone_getPricetemplateperiod",
                "{\"plist\":[{\"years\":2023,\"months\":12},{\"years\":2024,\"months\":1}]}");
        Activity a = Robolectric.buildActivity(MsgPriceAct.class).setup().get();
        // Takes the membership check sent at start and settles its reply, so the gate is known
        // before the form opens.
        BackendHelper.request("phone_YanzhenVipNew");
        BackendHelper.settle();
        click(a, R.id.ll_mean_value);
        // Opens the create entry of the average menu; the form then replaces the menu as the
        // latest popup.
        click(popup(), R.id.tv_crate_menu);
        View form = popup();
        // With an empty form, submit checks the project name first.
        click(form, R.id.ll_msg_pic);
        assertEquals("请填写工程名", toast());
        // The date picker needs an area before it opens.
        click(form, R.id.ll_data);
        assertEquals("请先选择区域", toast());

        // Row 1 is province 12, which is missing from the membership reply.
        pickArea(form, INFO + "phone_selAreasByid", PROVINCES, 1);
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() instanceof MsgMemberHintDialog);
        // Confirming the hint sends the user to MemberActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Row 0 is province 11, so the picks go through: province 11, city 21, county 35.
        pickArea(form, INFO + "phone_selAreasByid", PROVINCES, 0);
        BackendHelper.await(() -> "江苏南京玄武区".equals(text(form, R.id.tv_area)));
        // The period request uses the county id (35) as pricetemplate.aid.
        BackendHelper.await(() -> "35".equals(BackendHelper.request("infoprice.example/hhxj/phone_getPricetemplateperiod")
                .param("pricetemplate.aid")));
        // Lets the period reply fill the date wheels before they open.
        BackendHelper.settle();
        click(form, R.id.ll_data);
        View wheels = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv).getRootView();
        // Start wheels on the second row (2024) and end wheels on the first (2023) give an end
        // before the start.
        pick(wheels, 1, 0, 0, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        assertEquals("终止日期不能小于起始日期", toast());
        // Start 2023-12 and end 2024-1, shown with the form's "至" separator.
        pick(wheels, 0, 0, 1, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        assertEquals("2023-12至2024-1", text(form, R.id.tv_data));
        click(form, R.id.ll_count_value);
        // One-wheel percentage picker; row 0 ends up shown as "80%" and sent as "80" (checked
        // below).
        View convention = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv).getRootView();
        pick(convention, 0);
        convention.findViewById(R.id.txt_sure).performClick();
        click(form, R.id.ll_jz_data);
        // Confirms the base-period dialog unchanged; its default gives 2023-12 (checked below).
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure).performClick();
        ((EditText) form.findViewById(R.id.et_project)).setText("一号楼");
        click(form, R.id.ll_msg_pic);
        // Submit starts SelectMaterialActivity with the form's values as string extras.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectMaterialActivity.class.getName(), next.getComponent().getClassName());
        // The marker extra, project name and city and county names.
        assertEquals("MSGPRICEACT|一号楼|南京|玄武区", next.getStringExtra("MsgPriceAct") + "|" + next.getStringExtra("pjName")
                + "|" + next.getStringExtra("shiareaname") + "|" + next.getStringExtra("counAreaname"));
        // Start and end period from the wheels.
        assertEquals("2023|12|2024|1", next.getStringExtra("oneYear") + "|" + next.getStringExtra("oneMonth") + "|"
                + next.getStringExtra("twoYear") + "|" + next.getStringExtra("twoMonth"));
        // The three area ids from the picker levels.
        assertEquals("11|21|35", next.getStringExtra("provinceid") + "|" + next.getStringExtra("parentid") + "|"
                + next.getStringExtra("areasid"));
        assertEquals("2023|12", next.getStringExtra("jzYear") + "|" + next.getStringExtra("jzMonth"));
        // The label keeps the percent sign, but the extra holds only the number.
        assertEquals("80%|80", text(form, R.id.tv_count) + "|" + next.getStringExtra("countValue"));
    }

    /** Opens the form's area picker (the server at url answers provinces, 南京, 玄武区 in turn) and taps province row, 南京, 玄武区. */
    static void pickArea(View form, String url, String provinces, int province) {
        // The provinces reply must be stubbed before the tap that opens the picker sends its first
        // request.
        BackendHelper.answer(url, provinces);
        click(form, R.id.ll_area);
        View pop = popup();
        // Province, city and county lists, filled one level after another.
        ListView[] lists = {pop.findViewById(R.id.city_list_size), pop.findViewById(R.id.zip_list_content),
                pop.findViewById(R.id.coun_list_content)};
        String[] next = {"{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\"}]}",
                "{\"alistss\":[{\"areaid\":35,\"areaname\":\"玄武区\"}]}"};
        // For each level: wait for its rows, settle, stub the next level's reply, then tap. The
        // stub has to come before the tap because the tap sends the next request to the same url.
        for (int i = 0; i < 3; i++) {
            ListView list = lists[i];
            BackendHelper.await(() -> list.getAdapter() != null);
            BackendHelper.settle();
            // The county tap is the last level, so no further reply is stubbed.
            if (i < 2) {
                BackendHelper.answer(url, next[i]);
            }
            // The caller chooses the province row. City and county replies each hold one row, so
            // row 0 gives 南京 (21) and 玄武区 (35).
            list.performItemClick(null, i == 0 ? province : 0, 0);
        }
    }

    /**
     * Each tap that opens a popup makes it the latest, so callers fetch the content again after
     * every such tap.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void a04_2_newAverageOnThePriceTabWithAnAreaWithoutPeriods() {
        // Same flow as the MsgPriceAct test, but the price tab fragment sends its requests to this
        // base.
        String home = "http://www.backend.example/hhxj/";
        BackendHelper.answer(home + "phone_YanzhenVipNew", "{\"areaslist\":[{\"areaid\":11,\"endTime\":\"2099-01-01\",\"charge\":1}]}");
        // A period reply without a plist leaves the date picker closed even after an area is
        // picked.
        BackendHelper.answer(home + "phone_getPricetemplateperiod", "{}");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow puts the fragment's views in place synchronously, so the click below can find
        // them.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InfmationFragment()).commitNow();
        BackendHelper.request("phone_YanzhenVipNew");
        BackendHelper.settle();
        click(a, R.id.ll_mean_value);
        click(popup(), R.id.tv_crate_menu);
        View form = popup();
        pickArea(form, home + "phone_selAreasByid", PROVINCES, 0);
        // Waits for the fragment's period request, then applies its empty reply.
        BackendHelper.request("backend.example/hhxj/phone_getPricetemplateperiod");
        BackendHelper.settle();
        click(form, R.id.ll_data);
        // Even with an area chosen, the empty period list yields the same toast as having no area.
        assertEquals("请先选择区域", toast());
    }

    @Test
    public void a04_2_chooseMaterialsAndSaveAverage() {
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        BackendHelper.answer(PRICING + "phone_AddAverage", "{\"code\":100,\"message\":\"保存成功\",\"average\":{\"aid\":\"41\"}}");
        // Starts in create mode with the form's extras; see newAverage.
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, newAverage()).setup().get();
        View v = a.getWindow().getDecorView();
        ListView list = a.findViewById(android.R.id.list);
        // The list is header-wrapped, so rows counts only the three materials.
        BackendHelper.await(() -> rows(list).getCount() == 3);
        Backend.Request r = BackendHelper.request("phone_queryPricetemplatelists");
        // The material list asks for the end period 2024-1 in county 35, page 1 with 20 rows per
        // page.
        assertEquals("2024|1|35|1|20", r.param("pricetemplate.years") + "|" + r.param("pricetemplate.months") + "|"
                + r.param("pricetemplate.aid") + "|" + r.param("startNo") + "|" + r.param("pageLength"));
        // The period label shows the end period as "2024第1期".
        assertEquals("2024第1期", text(v, R.id.tv_data));
        assertEquals("南京玄武区", text(v, R.id.tv_city));
        // Submitting with nothing chosen is refused and the button stays visible.
        click(a, R.id.btn_select);
        assertEquals("至少选择一种材料提交", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_select).getVisibility());
        // PullToRefreshListView counts its header row: the first material is at position 1.
        list.performItemClick(null, 1, 1);
        // Material 1202 has price 0, so tapping it only raises this toast.
        assertEquals("风口数据无均值可计算哦！", toast());
        // Position 2 is 1203.
        list.performItemClick(null, 2, 2);
        // Position 3 is 1204. After three taps it ends selected, as the tid below shows.
        list.performItemClick(null, 3, 3);
        list.performItemClick(null, 3, 3);
        list.performItemClick(null, 3, 3);
        // The search button with an empty key is refused and the list keeps its three rows.
        click(a, R.id.tv_pub_cancel);
        assertEquals("搜索内容不能为空哦！", toast());
        assertEquals(3, rows(list).getCount());
        click(a, R.id.btn_select);
        // A successful save finishes the screen.
        BackendHelper.await(a::isFinishing);
        r = BackendHelper.request("phone_AddAverage");
        // The saved fields come from the intent extras.
        assertEquals("一号楼", r.param("aname"));
        assertEquals("2023|12|2024|1", r.param("startyear") + "|" + r.param("startmonth") + "|"
                + r.param("endyear") + "|" + r.param("endmonth"));
        // percentage 100 comes from the countValue extra "100" of newAverage.
        assertEquals("11|21|35|100", r.param("provinceid") + "|" + r.param("parentid") + "|"
                + r.param("areasid") + "|" + r.param("percentage"));
        assertEquals("1203,1204", r.param("tid"));
        // Each chosen codenum is paired with its own row's aid: 1203 with 7, 1204 with 8.
        assertEquals("1203|7,1204|8", r.param("codeandaid"));
        // The base period comes from the jzYear and jzMonth extras (2023, 11).
        assertEquals("2023|11", r.param("basePeriodYear") + "|" + r.param("basePeriodMonth"));
        // The creator is the logged-in user from setUp.
        assertEquals("7", r.param("creatuser"));
        Intent saved = shadowOf(a).getNextStartedActivity();
        assertEquals(MeanValueActivity.class.getName(), saved.getComponent().getClassName());
        // The detail screen opens with the aid from the save reply ("41"), not from the request.
        assertEquals("41", saved.getStringExtra("aid"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void a04_2_filterMaterialsByPeriodCatalogueAndKey() {
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        // Four periods in the reply; the popup below shows two of them.
        BackendHelper.answer(PRICING + "phone_getPricetemplateperiod", "{\"plist\":[{\"years\":2023,\"months\":11},"
                + "{\"years\":2023,\"months\":12},{\"years\":2024,\"months\":1},{\"years\":2024,\"months\":2}]}");
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, newAverage()).setup().get();
        View v = a.getWindow().getDecorView();
        ListView list = a.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(list).getCount() == 3);
        click(a, R.id.ll_select_season);
        ListView periods = popup().findViewById(R.id.data_list_size);
        BackendHelper.await(() -> periods.getAdapter() != null);
        assertEquals(2, periods.getAdapter().getCount());
        // Clears recorded requests so the reload is the next recorded request. Replies are cleared
        // too, so the list reply is stubbed again.
        BackendHelper.reset();
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        // Row 0 is 2023 period 12.
        periods.performItemClick(null, 0, 0);
        assertEquals("2023第12期", text(v, R.id.tv_data));
        Backend.Request r = BackendHelper.request("phone_queryPricetemplatelists");
        // Changing the period reloads from page 1.
        assertEquals("2023|12|1", r.param("pricetemplate.years") + "|" + r.param("pricetemplate.months") + "|" + r.param("startNo"));
        BackendHelper.await(() -> rows(list).getCount() == 3);

        // One catalogue with types 3 and pages 5.
        BackendHelper.answer(PRICING + "phone_getPricetemplatecatalogs", "{\"clist\":[{\"cname\":\"黑色金属\",\"types\":3,\"pages\":5}]}");
        click(a, R.id.ll_select_catalogue);
        ListView catalogue = popup().findViewById(R.id.catalogu_list_size);
        BackendHelper.await(() -> catalogue.getAdapter() != null);
        r = BackendHelper.request("phone_getPricetemplatecatalogs");
        // The catalogue request uses the county and the period just chosen.
        assertEquals("35|2023|12", r.param("pricetemplate.aid") + "|" + r.param("pricetemplate.years") + "|"
                + r.param("pricetemplate.months"));
        BackendHelper.reset();
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        catalogue.performItemClick(null, 0, 0);
        assertEquals("黑色金属", text(v, R.id.tv_catalogue));
        r = BackendHelper.request("phone_queryPricetemplatelists");
        // The reload sends the catalogue's types value (3) as pricetemplate.pages, not its pages
        // value (5), and restarts at page 1.
        assertEquals("3|1", r.param("pricetemplate.pages") + "|" + r.param("startNo"));
        BackendHelper.await(() -> rows(list).getCount() == 3);

        // With a key typed, the search button sends phone_searchPricetemplate.
        BackendHelper.answer(PRICING + "phone_searchPricetemplate", MATERIALS);
        ((EditText) a.findViewById(R.id.edt_pub_search)).setText("钢筋");
        click(a, R.id.tv_pub_cancel);
        r = BackendHelper.request("phone_searchPricetemplate");
        // type 2 and areatype 3 are fixed values; vipaid is the province id 11.
        assertEquals("2|钢筋|11|3", r.param("type") + "|" + r.param("key") + "|" + r.param("vipaid") + "|" + r.param("areas.areatype"));
        // The catalogue filter is hidden once a search runs.
        assertEquals(View.GONE, a.findViewById(R.id.ll_select_catalogue).getVisibility());
    }

    @Test
    public void a04_2_leaveAskToSaveAndFailedSubmit() {
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, newAverage()).setup().get();
        ListView list = a.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(list).getCount() == 3);
        // Leaving the screen asks whether to save the average.
        click(a, R.id.iv_exit);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要保存此次均值？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the toast posted by the refused save is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少选择一种材料保存", toast());
        // Selects 1203 so the second save can be sent.
        list.performItemClick(null, 2, 2);
        click(a, R.id.iv_exit);
        // No reply is stubbed for phone_AddAverage here. The save ends with the failure toast and
        // the screen still finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BackendHelper.await(() -> "提交失败".equals(toast()));
        assertEquals("1203", BackendHelper.request("phone_AddAverage").param("tid"));
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void a04_2_refusedSaveShowsTheServerMessage() {
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        // Code 101 is a refusal, and the server's message is shown as is.
        BackendHelper.answer(PRICING + "phone_AddAverage", "{\"code\":101,\"message\":\"保存失败\"}");
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, newAverage()).setup().get();
        ListView list = a.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(list).getCount() == 3);
        list.performItemClick(null, 2, 2);
        click(a, R.id.btn_select);
        // A refused save also finishes the screen, but opens no detail screen.
        BackendHelper.await(a::isFinishing);
        assertEquals("保存失败", toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void a04_2_pullDownAfterAFailedFirstLoadReloadsPageOne() {
        // No list reply is stubbed, so the first load gets no rows.
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, newAverage()).setup().get();
        // Takes the first load's request, then resets so the next recorded request is the refresh.
        BackendHelper.request("phone_queryPricetemplatelists");
        BackendHelper.reset();
        PullToRefreshListView pull = a.findViewById(R.id.lv_listView);
        // Pulling down from the start reloads; setRefreshing(true) fires it as a user pull would.
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull.setRefreshing(true);
        // The refresh goes back to page 1.
        assertEquals("1", BackendHelper.request("phone_queryPricetemplatelists").param("startNo"));
    }

    /**
     * Create-mode extras like those the form sends, but countValue "100" and base month "11".
     * These values are what the save checks expect.
     */
    private Intent newAverage() {
        return new Intent(c, SelectMaterialActivity.class).putExtra("MsgPriceAct", "MSGPRICEACT")
                .putExtra("pjName", "一号楼").putExtra("shiareaname", "南京").putExtra("counAreaname", "玄武区")
                .putExtra("oneYear", "2023").putExtra("oneMonth", "12").putExtra("twoYear", "2024")
                .putExtra("twoMonth", "1").putExtra("countValue", "100").putExtra("provinceid", "11")
                .putExtra("parentid", "21").putExtra("areasid", "35").putExtra("jzYear", "2023")
                .putExtra("jzMonth", "11");
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the test mail server's TLS runs on the JDK's provider
    public void a04_3_listOpenDeleteAndMailAverages() throws Exception {
        // Two saved averages, 31 and 32, both in province 11.
        BackendHelper.answer(LIST + "phone_AverageList", "{\"averagelist\":["
                + "{\"aid\":\"31\",\"aname\":\"一号楼\",\"provinceid\":\"11\",\"creatdate\":\"2024-03-05 10:00:00\"},"
                + "{\"aid\":\"32\",\"aname\":\"二号楼\",\"provinceid\":\"11\",\"creatdate\":\"2024-04-06 10:00:00\"}]}");
        // The spreadsheet reply names a file, and that file is served under the same base.
        BackendHelper.answer(ROW + "phone_createExcel", "{\"result\":true,\"fileUrl\":\"mean31.xls\",\"filename\":\"mean31.xls\"}");
        BackendHelper.answer(ROW + "mean31.xls", "excel");
        Activity a = Robolectric.buildActivity(MeanValueListActivity.class).setup().get();
        assertEquals("我的均值", text(a, R.id.text_title));
        ListView list = a.findViewById(android.R.id.list);
        // Moves the main looper's clock forward 300 ms before waiting for the list rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BackendHelper.await(() -> rows(list).getCount() == 2);
        Backend.Request r = BackendHelper.request("phone_AverageList");
        // The list is fetched for the logged-in user, page 1 of 20.
        assertEquals("7", r.param("creatuser"));
        assertEquals("1", r.param("startNo"));
        assertEquals("20", r.param("pageLength"));
        ListAdapter adapter = rows(list);
        View first = adapter.getView(0, null, list);
        assertEquals("一号楼", text(first, R.id.tv_project_name));
        // The creation time "2024-03-05 10:00:00" is shown shortened to "24-03-05".
        assertEquals("24-03-05", text(first, R.id.tv_time_project));
        // Tapping a row opens the detail screen with that average's aid and province.
        first.findViewById(R.id.swipelayout).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MeanValueActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("aid"));
        assertEquals("11", open.getStringExtra("provinceid"));

        // A long press on the second row asks for confirmation before deleting.
        adapter.getView(1, null, list).findViewById(R.id.swipelayout).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除吗？", text(ask.getWindow().getDecorView(), R.id.text_message));
        ask.findViewById(R.id.btn_sure).performClick();
        // Confirming removes the row from the adapter and sends the delete request for aid 32.
        assertEquals(1, adapter.getCount());
        assertEquals("32", BackendHelper.request("phone_DelAverage").param("aid"));

        // Without storage permission, share only requests it (code 222) and opens no dialog, so
        // the latest dialog is still the delete dialog.
        first.findViewById(R.id.iv_share).performClick();
        assertEquals(222, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(ask, ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        first.findViewById(R.id.iv_share).performClick();
        Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.et_email)).setText("not-a-mail");
        mail.findViewById(R.id.btn_yes).performClick();
        assertEquals("邮箱格式错误哦！", toast());

        // Local mail server, so the sent message can be read back.
        GreenMail smtp = BackendHelper.mailServer();
        try {
            first.findViewById(R.id.iv_share).performClick();
            mail = ShadowDialog.getLatestDialog();
            ((EditText) mail.findViewById(R.id.et_email)).setText("buyer@mail.example");
            mail.findViewById(R.id.btn_yes).performClick();
            // The entered address is stored in preferences under "exportEmil".
            assertEquals("buyer@mail.example", SpUtils.getSp(c, "exportEmil"));
            BackendHelper.await(() -> "发送成功".equals(toast()));
            // Mailing first asks for a spreadsheet of average 31.
            assertEquals("31", BackendHelper.request("phone_createExcel").param("aid"));
            MimeMessage sent = smtp.getReceivedMessages()[0];
            // The subject is the project name followed by a fixed suffix.
            assertEquals("一号楼信息价平均值", sent.getSubject());
            assertEquals("buyer@mail.example", sent.getAllRecipients()[0].toString());
        } finally {
            // Runs even when an assertion fails: the property is cleared and the server is
            // stopped, so later tests do not reach a stopped server.
            System.clearProperty("enquiry.smtp");
            smtp.stop();
        }
    }

    @Test
    public void a04_3_guideSharePromptAndEmptyList() {
        // An empty list reply leads to the no-info toast.
        BackendHelper.answer(LIST + "phone_AverageList", "");
        // Stubs the reward prompt text that the share prompt shows.
        BackendHelper.answer(LIST + "phone_shareMeanType", "{\"code\":1,\"info\":\"分享均值可得积分\"}");
        BackendHelper.answer(LIST + "phone_addGuideHhzj", "{\"code\":1,\"message\":\"指引完成\"}");
        // hideType 1 starts the screen at guide step three.
        Activity a = Robolectric.buildActivity(MeanValueListActivity.class,
                new Intent(c, MeanValueListActivity.class).putExtra("hideType", 1)).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_guide_three).getVisibility());
        // Share stays disabled while the guide is showing.
        assertEquals(false, a.findViewById(R.id.iv_share).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BackendHelper.await(() -> c.getString(R.string.search_no_info).equals(toast()));
        // Finishing the guide reports it, hides the step, enables share and shows the server's
        // message.
        click(a, R.id.iv_next);
        BackendHelper.await(() -> a.findViewById(R.id.iv_share).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.ll_guide_three).getVisibility());
        assertEquals("指引完成", toast());
        Backend.Request r = BackendHelper.request("phone_addGuideHhzj");
        // The guide report is sent for user 7 with sourceType 2 and type 1.
        assertEquals("7|2|1", r.param("userid") + "|" + r.param("sourceType") + "|" + r.param("type"));
        assertEquals("7", BackendHelper.request("phone_shareMeanType").param("userid"));
        // Applies the share-type reply, so the prompt text below is the server's info.
        BackendHelper.settle();
        a.findViewById(R.id.iv_share).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("分享均值可得积分", text(prompt.getWindow().getDecorView(), R.id.tv_info));
        // Confirming closes the prompt once the main looper has run.
        prompt.findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, prompt.isShowing());
    }

    @Test
    public void a04_4_inspectAverageAndChangePeriod() throws Exception {
        // The detail screen loads its average, the period list and each material's history from
        // the https base.
        BackendHelper.answer(ROW_S + "phone_AverageinfoList", AVERAGE);
        BackendHelper.answer(ROW_S + "phone_getPricetemplateperiod",
                "{\"plist\":[{\"years\":2023,\"months\":11},{\"years\":2023,\"months\":12},{\"years\":2024,\"months\":1}]}");
        BackendHelper.answer(ROW_S + "phone_AverageinfoListinfo",
                "{\"templlist\":[{\"years\":2023,\"months\":12,\"notprice\":4500.5,\"price\":5085.57}]}");
        Activity a = Robolectric.buildActivity(MeanValueActivity.class, new Intent(c, MeanValueActivity.class)
                .putExtra("aid", "31").putExtra("provinceid", "11")).setup().get();
        View v = a.getWindow().getDecorView();
        // The title appears once the detail reply is shown.
        BackendHelper.await(() -> "工程名称：一号楼".equals(text(v, R.id.tv_project_name)));
        Backend.Request r = BackendHelper.request("phone_AverageinfoList");
        assertEquals("31", r.param("aid"));
        // vipaid is the provinceid extra.
        assertEquals("11", r.param("vipaid"));
        // Province, city and county names joined after a fixed prefix.
        assertEquals("区域：江苏南京玄武区", text(v, R.id.tv_project_area));
        assertEquals("2023-12至2024-1", text(v, R.id.tv_project_time));
        assertEquals("基准期：2023-11", text(v, R.id.tv_jz_data));
        ListView items = a.findViewById(R.id.lv_listView);
        // Both template rows are listed, including the one priced 0.
        assertEquals(2, items.getAdapter().getCount());
        items.performItemClick(null, 0, 0);
        // The zero-priced row has no average to show.
        assertEquals("暂无均值", toast());
        // The second row sends the history request with its tid 1204, its codenum and aid as
        // "1203|7", and the average's start year.
        items.performItemClick(null, 1, 1);
        BackendHelper.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        r = BackendHelper.request("phone_AverageinfoListinfo");
        assertEquals("1204", r.param("tid"));
        assertEquals("1203|7", r.param("codeandaid"));
        assertEquals("2023", r.param("startyear"));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("钢筋", text(pop, R.id.tv_manme));
        // One history row comes from the history reply.
        assertEquals(1, ((ListView) pop.findViewById(R.id.lv_listView)).getAdapter().getCount());

        // Takes the period request so the date wheels are ready.
        BackendHelper.request("phone_getPricetemplateperiod");
        // Saving the period change answers with aid 35, which the screen then reloads.
        BackendHelper.answer(ROW_S + "phone_AddAverage", "{\"code\":100,\"message\":\"修改成功\",\"average\":{\"aid\":\"35\"}}");
        click(a, R.id.ll_project_time);
        View wheels = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv).getRootView();
        // The same bad order as in the form: end before start.
        pick(wheels, 1, 0, 0, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        assertEquals("终止日期不能小于起始日期", toast());
        // Periods here begin at 2023-11, so the same rows give 2023-11 to 2024-1, not 2023-12.
        pick(wheels, 0, 0, 1, 0);
        wheels.findViewById(R.id.txt_sure).performClick();
        BackendHelper.await(() -> "修改成功".equals(toast()));
        r = BackendHelper.request("phone_AddAverage");
        assertEquals("2023|11|2024|1", r.param("startyear") + "|" + r.param("startmonth") + "|"
                + r.param("endyear") + "|" + r.param("endmonth"));
        // The change is saved against the average being viewed (31), keeping its materials and
        // percentage.
        assertEquals("31", r.param("aid"));
        assertEquals("1203|7,1204|7", r.param("codeandaid"));
        assertEquals("90", r.param("percentage"));
        // The detail reload uses the aid from the save reply (35). Waiting on it skips the first
        // load's request.
        BackendHelper.await(() -> "35".equals(BackendHelper.request("phone_AverageinfoList").param("aid"))); // the reload, after the first load
        BackendHelper.settle();

        // The menu opens material selection in edit mode, with fields from the loaded average.
        click(a, R.id.text_menu);
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectMaterialActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("MEANVALUEACTIVITY", edit.getStringExtra("meanValue"));
        assertEquals("31", edit.getStringExtra("meanAid"));
        assertEquals("1203|7,1204|7", edit.getStringExtra("codeandaid"));
        assertEquals("90", edit.getStringExtra("countValue"));
        assertEquals("2023", edit.getStringExtra("jzYear"));
        // areasid is the average's own areasid field.
        assertEquals("35", edit.getStringExtra("areasid"));
    }

    @Test
    public void a04_4_changeMaterialsOfAverage() {
        BackendHelper.answer(PRICING + "phone_queryPricetemplatelists", MATERIALS);
        BackendHelper.answer(PRICING + "phone_AddAverage", "{\"code\":100,\"message\":\"修改成功\",\"average\":{\"aid\":\"31\"}}");
        // Edit-mode extras: the average keeps 1203 (aid 7) and percentage 90.
        Intent edit = new Intent(c, SelectMaterialActivity.class).putExtra("meanValue", "MEANVALUEACTIVITY")
                .putExtra("pjName", "一号楼").putExtra("shiareaname", "南京").putExtra("counAreaname", "玄武区")
                .putExtra("oneYear", "2023").putExtra("oneMonth", "12").putExtra("twoYear", "2024")
                .putExtra("twoMonth", "1").putExtra("countValue", "90").putExtra("provinceid", "11")
                .putExtra("parentid", "21").putExtra("areasid", "35").putExtra("meanTid", "1203")
                .putExtra("meanAid", "31").putExtra("codeandaid", "1203|7").putExtra("jzYear", "2023")
                .putExtra("jzMonth", "11");
        Activity a = Robolectric.buildActivity(SelectMaterialActivity.class, edit).setup().get();
        ListView list = a.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(list).getCount() == 3);
        // Index 1 of the unwrapped adapter is 1203, the kept material, which shows its check mark.
        View kept = rows(list).getView(1, null, list);
        assertEquals(View.VISIBLE, kept.findViewById(R.id.iv_check).getVisibility());
        // Position 3, counting the header, adds 1204.
        list.performItemClick(null, 3, 3);
        click(a, R.id.btn_select);
        BackendHelper.await(a::isFinishing);
        Backend.Request r = BackendHelper.request("phone_AddAverage");
        // Edit mode saves against the existing aid 31 with the old and new materials and the old
        // percentage.
        assertEquals("31", r.param("aid"));
        assertEquals("1203,1204", r.param("tid"));
        assertEquals("1203|7,1204|8", r.param("codeandaid"));
        assertEquals("90", r.param("percentage"));
        // The detail screen reopens with the aid from the reply.
        assertEquals("31", shadowOf(a).getNextStartedActivity().getStringExtra("aid"));
    }

    @Test
    public void a04_4_expiredAverage() {
        // Code 101 for the detail request marks the average as expired.
        BackendHelper.answer(ROW_S + "phone_AverageinfoList", "{\"code\":101}");
        Activity a = Robolectric.buildActivity(MeanValueActivity.class, new Intent(c, MeanValueActivity.class)
                .putExtra("aid", "31").putExtra("provinceid", "11")).setup().get();
        BackendHelper.await(() -> "当前平均值已失效，请重新选取".equals(toast()));
        // With no period loaded, the menu refuses to open material selection and starts nothing.
        click(a, R.id.text_menu);
        assertEquals("请再次选择工期", toast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** Turns the wheels in order to these rows, telling each wheel's listener as a scroll stop does. */
    static void pick(View wheels, int... index) throws ReflectiveOperationException {
        // Wheels are turned in this order, one per given index. The percentage picker passes one
        // index and so turns only the first wheel.
        int[] ids = {R.id.wheel_view_wv, R.id.wheel_view_wv1, R.id.wheel_view_wv2, R.id.wheel_view_wv3};
        // The listener field is private, so it is read by reflection. This throws
        // NoSuchFieldException if the field is renamed.
        Field listener = MyWheelView.class.getDeclaredField("onWheelViewListener");
        listener.setAccessible(true);
        for (int i = 0; i < index.length; i++) {
            MyWheelView wheel = wheels.findViewById(ids[i]);
            // Moves the wheel first, so getSeletedItem returns the item that the listener is
            // handed next.
            wheel.setSeletion(index[i]);
            ((MyWheelView.OnWheelViewListener) listener.get(wheel)).onSelected(index[i], wheel.getSeletedItem());
        }
    }

    /** The screen's own rows of a pull-to-refresh list (the list may hold its loading header row too). */
    static ListAdapter rows(ListView list) {
        // Click positions count the header row, but unwrapped indexes do not. Click position 1 and
        // rows(list).getView(0, ...) are both the first material.
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The latest toast; then lets the next one show (ToastAllUtils drops one within 1 s of the last). */
    static String toast() {
        // await polls call this repeatedly, and each poll passes through nextToast.
        String text = BackendHelper.toast();
        BackendHelper.nextToast();
        return text;
    }
}
