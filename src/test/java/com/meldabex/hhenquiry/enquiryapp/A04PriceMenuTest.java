/*
 * Robolectric tests for the price-menu screens. SelectCityActivity, MsgPriceAct and
 * AreaCityActivity are driven against canned backend replies, and the tests check the requests
 * sent, the views shown, the activities started and the values saved through SpUtils. Replies must
 * be registered with BackendHelper.answer before the activity is built, because each screen asks
 * for data while it is being set up. The tests then await the view change that shows a reply has
 * arrived, and only then read the recorded request back to check its parameters. setUp starts each
 * test from a reset backend and a logged-in user "7", and settleRequests drains what is still
 * pending.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AreaCityActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.DataReportActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.EntryDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPicUploadActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.SelectCityActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的信息价 menu and the default price area (A04-1, A04-9). */
@RunWith(RobolectricTestRunner.class)
public class A04PriceMenuTest {
    /**
     * Base prefix joined with endpoint names to form the answered URLs; AREAS is a full URL on
     * another host, and each answer has to match the exact URL the screen calls, or that reply
     * never arrives.
     */
    private static final String API = "http://www.enquiry.example/api/";
    private static final String AREAS = "http://www.pricing.example/api/phone_selAreasByid";
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        // The first argument "7" is the id the later assertions expect back as the userid
        // parameter; the other two arguments are passed as they stand.
        BackendHelper.login(c, "7", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a04_1_openMyPriceMenuAndChooseTool() {
        // A guide type of 1 is what makes the guide overlay appear in this test; the type 0 test
        // below expects it to stay hidden.
        BackendHelper.answer(API + "phone_getGuideType", "{\"type\":1}");
        BackendHelper.answer(API + "phone_addGuide", "{\"code\":1,\"message\":\"已完成指引\"}");
        // hideType 0 gives the titled menu whose tool rows are checked below; with 1, as in the
        // later test, iv_next opens MeanValueListActivity instead.
        Activity a = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(c, SelectCityActivity.class).putExtra("hideType", 0)).setup().get();
        View guide = a.findViewById(R.id.ll_guide);
        assertEquals("我的信息价", text(a, R.id.text_title));
        // The overlay only changes after the asynchronous reply is handled, so an immediate
        // visibility check would still see the initial state.
        BackendHelper.await(() -> guide.getVisibility() == View.VISIBLE);
        Backend.Request r = BackendHelper.request("phone_getGuideType");
        assertEquals("7", r.param("userid"));
        assertEquals("2", r.param("sourceType"));
        assertEquals("1", r.param("type"));
        // tv_go sends phone_addGuide; with a code 1 reply the overlay hides and the server's
        // message is shown as the toast.
        click(a, R.id.tv_go);
        BackendHelper.await(() -> guide.getVisibility() == View.GONE);
        assertEquals("已完成指引", toast());
        assertEquals("7", BackendHelper.request("phone_addGuide").param("userid"));

        // rows and opens are parallel arrays: clicking rows[i] must start opens[i]. Both each row
        // container and its text view are listed so every tappable element is checked. A new row
        // needs an entry at the same index in both arrays, or the pairs shift and the loop fails.
        int[] rows = {R.id.rl_magpic_upload, R.id.tv_upload, R.id.rl_magpic_download, R.id.rl_magpic_area,
                R.id.tv_magpic_area, R.id.rl_mean_value, R.id.tv_mean_value, R.id.rl_contrast_data,
                R.id.tv_contrast_data, R.id.rl_entry_data, R.id.tv_entry_data};
        Class<?>[] opens = {MsgPicUploadActivity.class, MsgPicUploadActivity.class, AreaCityActivity.class,
                AreaCityActivity.class, AreaCityActivity.class, MeanValueListActivity.class,
                MeanValueListActivity.class, DataReportActivity.class, DataReportActivity.class,
                EntryDataActivity.class, EntryDataActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            // getNextStartedActivity consumes the intent it returns, so each iteration sees only
            // the activity started by its own click.
            assertEquals(opens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void a04_1_reviewGateBeforeMyPriceMenu() {
        Activity a = Robolectric.buildActivity(MsgPriceAct.class).setup().get();
        // Each entry is {checks, usertype, expected activity}. For example, checks "0" leads to
        // WaitForActivity, "3" to UserActivity, "4" with usertype "1" to SupplierActivity, and "1"
        // to SelectCityActivity.
        String[][] states = {{"0", "0", WaitForActivity.class.getName()}, {"3", "0", UserActivity.class.getName()},
                {"4", "1", SupplierActivity.class.getName()}, {"1", "0", SelectCityActivity.class.getName()}};
        for (String[] state : states) {
            // One activity instance handles all four states, which shows the gate reads the saved
            // values at click time, not at creation.
            SpUtils.setSp(c, "checks", state[0]);
            SpUtils.setSp(c, "usertype", state[1]);
            click(a, R.id.ll_iv_my);
            assertEquals(state[2], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // After the loop, checks is left at "1"; iv_next is expected to open SelectCityActivity
        // carrying a hideType extra, but only the presence of the extra is asserted.
        click(a, R.id.iv_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.hasExtra("hideType"));
    }

    @Test
    public void a04_1_guideStaysUntilServerAcceptsIt() {
        // Type 0 keeps the guide hidden from the start, and code 0 from phone_addGuide is the
        // refused case, with its message to be toasted.
        BackendHelper.answer(API + "phone_getGuideType", "{\"type\":0}");
        BackendHelper.answer(API + "phone_addGuide", "{\"code\":0,\"message\":\"请稍后再试\"}");
        Activity a = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(c, SelectCityActivity.class).putExtra("hideType", 1)).setup().get();
        View guide = a.findViewById(R.id.ll_guide);
        // Awaiting GONE confirms the type 0 reply has been handled before tv_go is pressed.
        BackendHelper.await(() -> guide.getVisibility() == View.GONE);
        click(a, R.id.tv_go);
        // After the refused phone_addGuide the overlay is expected to become visible again, and
        // the toast carries the server's message.
        BackendHelper.await(() -> guide.getVisibility() == View.VISIBLE);
        assertEquals("请稍后再试", toast());
        click(a, R.id.iv_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeanValueListActivity.class.getName(), next.getComponent().getClassName());
        // The hideType value 1 given to this screen is passed on unchanged to
        // MeanValueListActivity.
        assertEquals(1, next.getIntExtra("hideType", 0));
    }

    @Test
    public void a04_9_setAndClearDefaultArea() {
        // First reply is the province level; its areaid 11 is what the city query and defaultArea
        // are later expected to carry.
        BackendHelper.answer(AREAS, "{\"alistss\":[{\"areaid\":11,\"areaname\":\"江苏\",\"areatype\":1}]}");
        Activity a = Robolectric.buildActivity(AreaCityActivity.class).setup().get();
        TextView label = a.findViewById(R.id.tv_area);
        assertEquals("请选择默认区域", label.getText().toString());
        click(a, R.id.ll_select_area);
        // The area picker is a PopupWindow, so its lists are found through the application
        // shadow's latest popup, not through the activity's views.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView provinces = pop.findViewById(R.id.city_list_size);
        BackendHelper.await(() -> provinces.getAdapter() != null);
        // settle then reset drop the recorded province request and reply, so the following answer
        // and request lookup refer only to the city query.
        BackendHelper.settle();
        BackendHelper.reset();
        BackendHelper.answer(AREAS, "{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\",\"areatype\":2}]}");
        // Picking province 0 (areaid 11) is expected to send the city query with areas.areaid 11
        // and to save 11 as defaultArea.
        provinces.performItemClick(null, 0, 0);
        ListView cities = pop.findViewById(R.id.zip_list_content);
        BackendHelper.await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 1);
        assertEquals("11", BackendHelper.request("phone_selAreasByid").param("areas.areaid"));
        assertEquals(11, SpUtils.getSpint(c, "defaultArea"));
        BackendHelper.reset();
        BackendHelper.answer(AREAS, "{\"alistss\":[{\"areaid\":31,\"areaname\":\"玄武区\",\"areatype\":3}]}");
        // Picking city 21 is expected to query its counties with areas.areatype 3 and areas.areaid
        // 21.
        cities.performItemClick(null, 0, 0);
        ListView counties = pop.findViewById(R.id.coun_list_content);
        BackendHelper.await(() -> counties.getAdapter() != null);
        Backend.Request r = BackendHelper.request("phone_selAreasByid");
        assertEquals("3", r.param("areas.areatype"));
        assertEquals("21", r.param("areas.areaid"));
        // Choosing county 31 completes the choice. The label joins the city and county names
        // without the province, areacoun becomes "31", trueOrFalse becomes "isTrue" and
        // ChangeInfo.areatype becomes 3.
        counties.performItemClick(null, 0, 0);
        assertEquals("南京玄武区", label.getText().toString());
        assertEquals("南京玄武区", SpUtils.getSp(c, "areaname"));
        assertEquals("31", SpUtils.getSp(c, "areacoun"));
        assertEquals("isTrue", SpUtils.getSp(c, "trueOrFalse"));
        assertEquals(3, ChangeInfo.areatype);

        // tv_clean reverts every stored value: the label shows the placeholder again, the names
        // are emptied, the flag becomes "isFalse" and defaultArea becomes 0. ChangeInfo.parentId
        // and proName take the fixed values 974 and "浙江", not the province chosen above.
        click(a, R.id.tv_clean);
        assertEquals("请选择默认区域", label.getText().toString());
        assertEquals("", SpUtils.getSp(c, "areaname"));
        assertEquals("", SpUtils.getSp(c, "areacoun"));
        assertEquals("isFalse", SpUtils.getSp(c, "trueOrFalse"));
        assertEquals(0, SpUtils.getSpint(c, "defaultArea"));
        assertEquals(974, ChangeInfo.parentId);
        assertEquals("浙江", ChangeInfo.proName);
    }
}
