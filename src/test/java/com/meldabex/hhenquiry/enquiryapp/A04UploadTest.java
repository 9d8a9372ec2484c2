/*
 * Robolectric tests drive the price-booklet upload screens and the record lists through
 * BackendHelper. Each test registers the JSON that each URL should answer with, builds an
 * activity, and simulates clicks and grid or list item clicks. It waits until adapters fill, then
 * checks toasts, shown texts, the parameters of recorded requests and the intents that were
 * started. setUp resets the helper and logs in as user 7 before each test, and settleRequests
 * settles outstanding answers afterwards. choose stands in for the multi-image selector by writing
 * small JPEG files, returning their paths as the activity result and then advancing the main
 * looper.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.EntryDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.EntryDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPicUploadActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UploadMagPhotoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UploadMsgPictActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UploadPicMsgActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.UploadMsgPicCityBean;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtilss;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import backend.Backend;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.xutils.http.RequestParams;

import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.rows;
import static com.meldabex.hhenquiry.enquiryapp.A04MeanValueTest.toast;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the pictures of a price booklet, upload records and entered data (A04-6 … A04-8). */
@RunWith(RobolectricTestRunner.class)
public class A04UploadTest {
    /**
     * Base address of the a04_6 endpoints; answers are registered under APP plus the endpoint
     * name, while requests are looked up by the bare name.
     */
    private static final String APP = "http://www.price-data.example/app/";
    /**
     * One uploaded record reused by a04_7 and by the details screen in a04_8: aname, parentname
     * and areaname render as "江苏南京玄武区", years and months as "2024-2", createdate with a space in
     * place of the T, and truenum 12 and falsenum 3 as "12 (3)".
     */
    private static final String RECORDS = "{\"plist\":[{\"aname\":\"江苏\",\"parentname\":\"南京\",\"areaname\":\"玄武区\","
            + "\"years\":2024,\"months\":2,\"createdate\":\"2024-02-03T10:00:00\",\"truenum\":12,\"falsenum\":3}]}";
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset comes before login so the session set up by login is what this test starts with.
        BackendHelper.reset();
        // The first argument, "7", comes back as price.createuser and
        // recordpricetemplate.createuser in the requests checked below.
        BackendHelper.login(c, "7", "0", "1");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a04_6_chooseAreaYearAndPeriod() {
        // Both answers must be registered before the activity is built, because the screen asks
        // for cities and years while it is being created.
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\"}]}");
        BackendHelper.answer(APP + "phone_getYearsandMonths", "{\"ylist\":[2023,2024]}");
        Activity a = Robolectric.buildActivity(UploadMsgPictActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        GridView cities = a.findViewById(R.id.gv_view_city);
        GridView years = a.findViewById(R.id.gv_view_year);
        BackendHelper.await(() -> cities.getAdapter() != null && years.getAdapter() != null);
        // The year list is asked for with type 1.
        assertEquals("1", BackendHelper.request("phone_getYearsandMonths").param("type"));
        // Position 1 of the year grid is 2024; picking it before any area only shows a toast.
        years.performItemClick(null, 1, 1);
        assertEquals("请先选择市区", toast());
        // The district list is registered before the city click so that the request fired by that
        // click gets it.
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":35,\"areaname\":\"玄武区\"}]}");
        cities.performItemClick(null, 0, 0);
        assertEquals("南京", text(v, R.id.tv_upcity));
        // The city grid is reused: it only shows districts once the second-level answer has
        // landed.
        BackendHelper.await(() -> "玄武区".equals(((UploadMsgPicCityBean.AlistssBean) cities.getAdapter().getItem(0)).getAreaname()));
        Backend.Request r = BackendHelper.request("phone_selArea");
        // The district request carries type 2 and the chosen city's areaid 21.
        assertEquals("2|21", r.param("type") + "|" + r.param("areas.areaid"));
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\"}]}");
        cities.performItemClick(null, 0, 0);
        // The label joins the city and the district names.
        assertEquals("南京玄武区", text(v, R.id.tv_upcity));
        click(a, R.id.btn_next);
        assertEquals("年份不能为空", toast());
        // Two periods: month 1 with type 1 and month 2 with type 0.
        BackendHelper.answer(APP + "phone_queryPricelist", "{\"plist\":[{\"months\":1,\"type\":1},{\"months\":2,\"type\":0}]}");
        years.performItemClick(null, 1, 1);
        assertEquals("2024", text(v, R.id.tv_year));
        GridView months = a.findViewById(R.id.gv_view_month);
        BackendHelper.await(() -> months.getAdapter() != null);
        r = BackendHelper.request("phone_queryPricelist");
        // Picking a year queries the price list with the district id 35 and the year 2024.
        assertEquals("35|2024", r.param("price.mid") + "|" + r.param("price.years"));
        click(a, R.id.btn_next);
        assertEquals("期号不能为空", toast());
        months.performItemClick(null, 0, 0);
        // Clicking month 1 (type 1) leaves the period label empty, while month 2 (type 0) below
        // sets it to "2".
        assertEquals("", text(v, R.id.tv_month));
        months.performItemClick(null, 1, 1);
        assertEquals("2", text(v, R.id.tv_month));
        click(a, R.id.btn_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadPicMsgActivity.class.getName(), next.getComponent().getClassName());
        // The chosen district, year and period travel on as string extras.
        assertEquals("35|2024|2", next.getStringExtra("areaID") + "|" + next.getStringExtra("year") + "|"
                + next.getStringExtra("month"));
    }

    @Test
    public void a04_6_anotherCityDropsTheChosenDistrict() {
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\"},{\"areaid\":22,\"areaname\":\"苏州\"}]}");
        BackendHelper.answer(APP + "phone_getYearsandMonths", "{\"ylist\":[2023,2024]}");
        Activity a = Robolectric.buildActivity(UploadMsgPictActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        GridView cities = a.findViewById(R.id.gv_view_city);
        GridView years = a.findViewById(R.id.gv_view_year);
        BackendHelper.await(() -> cities.getAdapter() != null && years.getAdapter() != null);
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":35,\"areaname\":\"玄武区\"}]}");
        cities.performItemClick(null, 0, 0);
        // Clicking 南京 replaces the two cities with its one district.
        BackendHelper.await(() -> cities.getAdapter().getCount() == 1);
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":21,\"areaname\":\"南京\"},{\"areaid\":22,\"areaname\":\"苏州\"}]}");
        cities.performItemClick(null, 0, 0);
        // Clicking that district with the city list registered brings back both cities.
        BackendHelper.await(() -> cities.getAdapter().getCount() == 2);
        BackendHelper.answer(APP + "phone_selArea", "{\"alistss\":[{\"areaid\":41,\"areaname\":\"姑苏区\"}]}");
        cities.performItemClick(null, 1, 1);
        // Choosing 苏州 shows the city alone, so the earlier district 玄武区 is no longer part of the
        // choice.
        assertEquals("苏州", text(v, R.id.tv_upcity));
        BackendHelper.await(() -> cities.getAdapter().getCount() == 1);
        years.performItemClick(null, 1, 1); // no district of 苏州 chosen yet
        // The year click is refused while no district is chosen, so the year label stays empty.
        assertEquals("", text(v, R.id.tv_year));
        click(a, R.id.btn_next);
        assertEquals("区域不能为空", toast());
    }

    @Test
    public void a04_6_addCoverDirectoryAndDescriptionPictures() throws Exception {
        // The extras are those that the area and period screen passes on.
        Intent start = new Intent(c, UploadPicMsgActivity.class).putExtra("areaID", "35").putExtra("year", "2024")
                .putExtra("month", "2");
        Activity a = Robolectric.buildActivity(UploadPicMsgActivity.class, start).setup().get();
        ShadowActivity sa = shadowOf(a);
        click(a, R.id.btn_next_two);
        assertEquals("请选择封面图片", toast());
        click(a, R.id.iv_add_photo);
        // The cover picture comes back with request code 110.
        choose(sa, 110, "cover.jpg");
        click(a, R.id.btn_next_two);
        assertEquals("请选择目录图片", toast());
        ((GridView) a.findViewById(R.id.mulu_noScrollgridview)).performItemClick(null, 0, 0);
        choose(sa, 9, "dir1.jpg", "dir2.jpg");
        // Two chosen pictures give three cells, so the grid holds one cell beyond the pictures,
        // the one clicked to add them.
        assertEquals(3, ((GridView) a.findViewById(R.id.mulu_noScrollgridview)).getAdapter().getCount());
        click(a, R.id.btn_next_two);
        assertEquals("请选择说明图片", toast());
        ((GridView) a.findViewById(R.id.speak_noScrollgridview)).performItemClick(null, 0, 0);
        choose(sa, 11, "note1.jpg");
        click(a, R.id.btn_next_two);
        // The start page number is checked after all three picture groups.
        assertEquals("请填写起始页码", toast());
        ((EditText) a.findViewById(R.id.ed_page)).setText("5");
        click(a, R.id.btn_next_two);
        Intent next = sa.getNextStartedActivity();
        assertEquals(UploadMagPhotoActivity.class.getName(), next.getComponent().getClassName());
        // Chosen pictures are expected under Photo_LJ in external storage with their names kept,
        // and lists are joined with a comma after each path, including the last.
        String out = Environment.getExternalStorageDirectory() + "/Photo_LJ/";
        assertEquals(out + "cover.jpg", next.getStringExtra("onePic"));
        assertEquals(out + "dir1.jpg," + out + "dir2.jpg,", next.getStringExtra("bufferPhotos"));
        assertEquals(out + "note1.jpg,", next.getStringExtra("bufferPics"));
        assertEquals("35|2024|2|5", next.getStringExtra("areaID") + "|" + next.getStringExtra("year") + "|"
                + next.getStringExtra("month") + "|" + next.getStringExtra("beginPage"));
        // A non-empty copy of the chosen picture is also written to FileUtilss.SDPATH.
        assertTrue(new File(FileUtilss.SDPATH, "dir2.jpg").length() > 0);
    }

    @Test
    public void a04_6_addPagesAndUpload() throws Exception {
        String out = Environment.getExternalStorageDirectory() + "/Photo_LJ/";
        Intent start = new Intent(c, UploadMagPhotoActivity.class).putExtra("areaID", "35").putExtra("year", "2024")
                .putExtra("month", "2").putExtra("onePic", out + "cover.jpg").putExtra("bufferPhotos", out + "dir1.jpg,")
                .putExtra("bufferPics", out + "note1.jpg,").putExtra("beginPage", "5");
        Activity a = Robolectric.buildActivity(UploadMagPhotoActivity.class, start).setup().get();
        // beginPage is shown as the first page number.
        assertEquals("5", text(a.getWindow().getDecorView(), R.id.te_page));
        GridView pages = a.findViewById(R.id.noScrollgridview);
        pages.performItemClick(null, 0, 0);
        choose(shadowOf(a), 9, "page.jpg", "page2.jpg");
        assertNull(ShadowDialog.getLatestDialog()); // the selector answered within the second: no processing dialog is left
        assertEquals(3, pages.getAdapter().getCount());
        // Saved pages get the page number added to their name, counting from beginPage 5: page
        // gives page_5 and page2 gives page2_6.
        assertTrue(new File(FileUtilss.SDPATH, "page_5.jpg").length() > 0);
        assertTrue(new File(FileUtilss.SDPATH, "page2_6.jpg").length() > 0);
        // The parameters the menu click hands to xUtils are captured instead of being sent.
        RequestParams sent = BackendHelper.xUtilsRequest(() -> click(a, R.id.text_menu));
        // A dialog is shown while the upload runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("https://www.price-upload.example/app/phone_addPrice", sent.getUri());
        assertEquals("7|35|2024|2|5", param(sent, "price.createuser") + "|" + param(sent, "price.mid") + "|"
                + param(sent, "price.years") + "|" + param(sent, "price.months") + "|" + param(sent, "startnum"));
        // filer carries the cover, filew and filee carry one file each (one directory and one
        // description picture were passed in), and fileq carries the pages in order, so index 1 is
        // the second page.
        assertEquals(new File(out, "cover.jpg"), sent.getParams("filer").get(0).value);
        assertEquals(1, sent.getParams("filew").size());
        assertEquals(1, sent.getParams("filee").size());
        assertEquals(new File(out, "page2_6.jpg"), sent.getParams("fileq").get(1).value);
    }

    private static String param(RequestParams params, String name) {
        // Only the first value of a parameter is read; it is null when that value has no string
        // form.
        return params.getParams(name).get(0).getValueStrOrNull();
    }

    @Test
    public void a04_7_seeUploadedRecords() {
        String url = "http://www.priceapp.example/hhxj/phone_mypricedatalist";
        // An empty answer leads the list screen to show the search_no_info toast.
        BackendHelper.answer(url, "");
        Activity a = Robolectric.buildActivity(MsgPicUploadActivity.class).setup().get();
        assertEquals("上传信息价数量", text(a.getWindow().getDecorView(), R.id.text_title));
        BackendHelper.await(() -> c.getString(R.string.search_no_info).equals(toast()));
        Backend.Request r = BackendHelper.request("phone_mypricedatalist");
        // The first page is asked for with types 1, startNo 1 and 20 rows per page.
        assertEquals("7|1|1|20", r.param("recordpricetemplate.createuser") + "|" + r.param("recordpricetemplate.types")
                + "|" + r.param("startNo") + "|" + r.param("pageLength"));
        BackendHelper.answer(url, RECORDS);
        PullToRefreshListView pull = a.findViewById(R.id.pr_listView);
        // Starting a refresh requests the list again, and this time it gets RECORDS.
        pull.setRefreshing(true);
        ListView list = pull.getRefreshableView();
        BackendHelper.await(() -> rows(list).getCount() == 1);
        View row = rows(list).getView(0, null, list);
        assertEquals("江苏南京玄武区", text(row, R.id.tv_area));
        assertEquals("2024-2", text(row, R.id.tv_data));
        assertEquals("2024-02-03 10:00:00", text(row, R.id.tv_time));
        assertEquals("12 (3)", text(row, R.id.tv_number) + text(row, R.id.tv_number2));
        // The reset clears the recorded requests, so the request read below is the one from
        // pulling at the end of the list.
        BackendHelper.reset();
        pull.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull.setRefreshing(true);
        // The next page is asked for with startNo 2, a page number rather than a row offset of 20.
        assertEquals("2", BackendHelper.request("phone_mypricedatalist").param("startNo"));
    }

    @Test
    public void a04_8_seeEnteredDataDayByDay() {
        String url = "http://www.pricedata.example/enquiry/phone_mypricedatalist";
        // The first day carries a time, which the row shows cut down to the date.
        BackendHelper.answer(url, "{\"plist\":[{\"daytime\":\"2024-02-03 09:30:00\",\"daynum\":4,\"monthsnum\":20},"
                + "{\"daytime\":\"2024-02-04\",\"daynum\":1,\"monthsnum\":21}]}");
        Activity a = Robolectric.buildActivity(EntryDataActivity.class).setup().get();
        assertEquals("录入信息价数据", text(a.getWindow().getDecorView(), R.id.text_title));
        ListView days = a.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(days).getCount() == 2);
        Backend.Request r = BackendHelper.request("phone_mypricedatalist");
        // The daily list is asked for with types 2, type 1 and startNo 1.
        assertEquals("7|2|1|1", r.param("recordpricetemplate.createuser") + "|" + r.param("recordpricetemplate.types")
                + "|" + r.param("type") + "|" + r.param("startNo"));
        View row = rows(days).getView(0, null, days);
        assertEquals("2024-02-03", text(row, R.id.tv_day));
        assertEquals("当日4条 / 当月20条", text(row, R.id.tv_number));
        // Item positions are offset by the list's header views.
        int top = days.getHeaderViewsCount();
        // Clicking the second day starts nothing, while clicking the first day opens its details.
        days.performItemClick(null, top + 1, 1);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        days.performItemClick(null, top, 0);
        Intent day = shadowOf(a).getNextStartedActivity();
        assertEquals(EntryDetailsActivity.class.getName(), day.getComponent().getClassName());
        // The day, without its time, is passed to the details screen as "data".
        assertEquals("2024-02-03", day.getStringExtra("data"));

        BackendHelper.reset();
        BackendHelper.answer(url, RECORDS);
        Activity details = Robolectric.buildActivity(EntryDetailsActivity.class, day).setup().get();
        ListView entries = details.findViewById(android.R.id.list);
        BackendHelper.await(() -> rows(entries).getCount() == 1);
        r = BackendHelper.request("phone_mypricedatalist");
        // The details request keeps types 2, switches to type 2 and sends the day as key.
        assertEquals("2|2|2024-02-03", r.param("recordpricetemplate.types") + "|" + r.param("type") + "|" + r.param("key"));
        assertEquals("江苏南京玄武区", text(rows(entries).getView(0, null, entries), R.id.tv_area));
    }

    /** The picture selector the screen opened answers with these new pictures. */
    private static void choose(ShadowActivity sa, int requestCode, String... names) throws Exception {
        // The screen must have started the selector for a result just before; that intent is
        // answered below.
        Intent selector = sa.getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // The pictures are written to the app's external DCIM directory.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM");
        for (String name : names) {
            File f = new File(dir, name);
            // Each file is a real 40 by 30 JPEG, so reading and copying it yields non-empty files.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
            paths.add(f.getPath());
        }
        sa.receiveResult(selector, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // Advancing the main looper by 1.1 seconds runs work that the screen posted with a delay
        // of up to that long, so the callers see finished results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
