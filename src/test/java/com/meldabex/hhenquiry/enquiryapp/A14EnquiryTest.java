/*
 * Robolectric tests that drive the enquiry-sheet screens end to end against canned backend
 * replies. They cover publishing a sheet to chosen halls, listing sheets by status, reading hall
 * quotes and rating a hall, and enquiry messages. Each test registers a reply with
 * BackendHelper.answer before building the screen that calls it. It then reads the outgoing
 * request back with BackendHelper.request and waits for the reply with await or settle.
 * Robolectric only records started intents, so the tests check the recorded intent and build the
 * next activity from it themselves.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.EnquiryDraftsActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.EnquiryDustbinActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.EnquiryMsgActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MaterialEvaluateActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MaterialFacilityActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NoReplyEnquiryActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.NoReplyZiActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PublishEnquActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.PublishSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ReplyEnquiryActicity;
import com.meldabex.hhenquiry.enquiryapp.bean.ContactsBack;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;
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
import java.util.List;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.started;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A14-8 … A14-11: enquiry sheets (询价单). */
@RunWith(RobolectricTestRunner.class)
public class A14EnquiryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendHelper.reset();
        // Every test runs as user 60, so the list, send and comment requests below are checked for
        // that id.
        BackendHelper.login(app, "60", "0", "1");
        // The SwipeLayoutManager singleton outlives a single test, so its currentLayout is cleared
        // by reflection and no layout from an earlier test's row is still held here.
        Field open = SwipeLayoutManager.class.getDeclaredField("currentLayout");
        open.setAccessible(true);
        open.set(SwipeLayoutManager.getInstance(), null);
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /** The first view under root that has the given type (and text, when text is not null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth first, checking a view before its children and the children in index
        // order, so the earliest match in that order wins. When text is given, the view is cast to
        // TextView, so a non-null text only works with a TextView type such as Button.
        if (type.isInstance(root) && (text == null || text.equals(((android.widget.TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }

    /** The 询价单 hub as the Mine tab's row opens it. */
    private CenterEnquiryActivity hubFromMine() {
        AlterMainActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        // Opens the Mine tab by clicking the fifth item inside the navigation bar's second child,
        // then clicks the enquiry row in the fragment tagged mine.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.easy_navigation_bar)).getChildAt(1)).getChildAt(4));
        click(main.getSupportFragmentManager().findFragmentByTag("mine").getView(), R.id.rl_center_enquiry);
        // The hub start is only recorded, so a fresh hub activity is built and returned to the
        // caller.
        assertEquals(CenterEnquiryActivity.class.getName(), started(app));
        return Robolectric.buildActivity(CenterEnquiryActivity.class).setup().get();
    }

    /**
     * Sets the text and then fires the field's focus-lost listener as a real blur would; that is
     * how the row's values reach the mlist checked in a14_8.
     */
    private static void type(View field, String value) {
        ((EditText) field).setText(value);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void a14_8_publishEnquiryToChosenSuppliers() throws Exception {
        CenterEnquiryActivity hub = hubFromMine();
        assertEquals("询价单", text(hub.getWindow().getDecorView(), R.id.text_title));
        click(hub.findViewById(R.id.rl_enquiry_new_dan));
        assertEquals(PublishEnquActicity.class.getName(), started(app));

        String app8 = "http://www.enquiry-service.example/app/";
        // Purpose list for the picker: entry index 1 is pid 2, named 比价.
        BackendHelper.answer(app8 + "phone_inquirypurposelist", "{\"plist\":[{\"pid\":1,\"pname\":\"采购\"},{\"pid\":2,\"pname\":\"比价\"}]}");
        PublishEnquActicity a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        // Waits until the purpose list request has been made; settle then lets its reply fill the
        // picker before the picker is opened.
        BackendHelper.request("/phone_inquirypurposelist");
        BackendHelper.settle();
        click(a.findViewById(R.id.ll_edt_aim));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        // Moving the wheel from 0 to 1 and confirming picks 比价, whose pid 2 is later sent as
        // purpose.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        click(find(picker, Button.class, "确定"));
        assertEquals("比价", text(a.getWindow().getDecorView(), R.id.edt_aim));
        ((EditText) a.findViewById(R.id.edt_project)).setText("钢材询价");
        ((EditText) a.findViewById(R.id.edt_explain)).setText("含税");

        // The supplier search is started for a result, so its intent is read from the
        // pending-for-result record and the search screen is built with that intent.
        click(a.findViewById(R.id.edt_sed_obj));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PublishSearchActivity.class.getName(), search.getComponent().getClassName());
        PublishSearchActivity s = Robolectric.buildActivity(PublishSearchActivity.class, search).setup().get();
        // Searching with an empty box only toasts and sends nothing.
        click(s.findViewById(R.id.tv_pub_cancel));
        assertEquals("请填写搜索内容", BackendHelper.toast());
        String halls = "http://www.costquery.example/api/phone_search";
        BackendHelper.answer(halls, "{\"hlist\":[{\"hid\":3,\"hname\":\"甲展厅\"},{\"hid\":5,\"hname\":\"乙展厅\"},{\"hid\":7,\"hname\":\"丙展厅\"}]}");
        ((EditText) s.findViewById(R.id.edt_pub_search)).setText("钢");
        click(s.findViewById(R.id.tv_pub_cancel));
        // The keyword goes out as key, together with type 4.
        assertEquals("钢", BackendHelper.request("/phone_search").param("key"));
        assertEquals("4", BackendHelper.request("/phone_search").param("type"));
        ListView found = s.findViewById(R.id.lv_pub_listview);
        BackendHelper.await(() -> found.getAdapter() != null);
        // Clicks toggle the check mark: row 0 on, row 1 on and then off again, and row 2 on. That
        // leaves hids 3 and 7 chosen.
        found.performItemClick(null, 0, 0);
        found.performItemClick(null, 1, 1);
        found.performItemClick(null, 1, 1);
        found.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, found.getAdapter().getView(2, null, found).findViewById(R.id.iv_check).getVisibility());
        click(s.findViewById(R.id.btn_select));
        // Confirming returns result code 101 with the chosen ContactsBack list under
        // contactsBacks.
        assertEquals(101, shadowOf(s).getResultCode());
        List<ContactsBack> chosen = (List<ContactsBack>) shadowOf(s).getResultIntent().getSerializableExtra("contactsBacks");
        assertEquals(2, chosen.size());
        // Hands the search result back to the publish screen, which joins the chosen hall names
        // with commas.
        shadowOf(a).receiveResult(search, 101, shadowOf(s).getResultIntent());
        assertEquals("甲展厅,丙展厅", text(a.getWindow().getDecorView(), R.id.edt_sed_obj));

        // Row 0 exists before any add, so materials can be typed into it at once.
        ListView rows = a.findViewById(R.id.lv_list_publish);
        View row = rows.getAdapter().getView(0, null, rows);
        type(row.findViewById(R.id.ed_mater), "钢筋");
        type(row.findViewById(R.id.ed_count), "10");
        // Adding makes two rows; the empty second row is still sent, so mlist has length 2.
        click(a.findViewById(R.id.btn_add_enquiry));
        assertEquals(2, rows.getAdapter().getCount());
        BackendHelper.answer(app8 + "phone_sendInquiry", "{\"isflag\":true}");
        // nextToast is called before the send so that the toast checked after the await is the
        // publish result.
        BackendHelper.nextToast();
        click(a.findViewById(R.id.text_menu));
        JSONObject sent = new JSONObject(BackendHelper.request("/phone_sendInquiry").param("phoneJson"));
        assertEquals(60, sent.getInt("createuser"));
        // industry is the chosen hids joined with commas: 3 and 7 give "3,7".
        assertEquals("3,7", sent.getString("industry"));
        assertEquals("钢材询价", sent.getString("name"));
        assertEquals("2", sent.getString("purpose"));
        assertEquals("含税", sent.getString("note"));
        assertEquals("1", sent.getString("type"));
        JSONArray mlist = sent.getJSONArray("mlist");
        assertEquals(2, mlist.length());
        assertEquals("钢筋", mlist.getJSONObject(0).getString("mname"));
        assertEquals("10", mlist.getJSONObject(0).getString("count"));
        // With isflag true the screen finishes, and the success toast is read after that.
        BackendHelper.await(a::isFinishing);
        assertEquals("发布成功", BackendHelper.toast());

        // A draft list row is the sent JSON plus the display fields the lists read: createdate,
        // pname and industryName.
        JSONObject draft = new JSONObject(sent.toString()).put("createdate", "2020-07-01T09:30:00").put("pname", "比价").put("industryName", "甲展厅,丙展厅");
        BackendHelper.reset();
        BackendHelper.answer("http://www.enquiry.example/app/phone_inquiryList", "{\"inquirylist\":[" + draft + "]}");
        ListView drafts = sheets(EnquiryDraftsActicity.class, R.id.lv_drafts, "/phone_inquiryList", "1");
        // Opening the draft and sending it unchanged must give exactly the first phoneJson, so the
        // draft round trip loses no field.
        click(drafts.getAdapter().getView(0, null, drafts).findViewById(R.id.swipelayout));
        PublishEnquActicity edit = Robolectric.buildActivity(PublishEnquActicity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("比价", text(edit, R.id.edt_aim));
        assertEquals("甲展厅,丙展厅", text(edit, R.id.edt_sed_obj));
        click(edit.findViewById(R.id.text_menu));
        assertEquals(sent.toString(), new JSONObject(BackendHelper.request("/phone_sendInquiry").param("phoneJson")).toString());
    }

    @Test
    public void a14_8_failedPublishEmptySearchBackPromptAndSupplierHub() throws Exception {
        String app8 = "http://www.enquiry-service.example/app/";
        // isflag false marks a failed publish.
        BackendHelper.answer(app8 + "phone_sendInquiry", "{\"isflag\":false}");
        PublishEnquActicity a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        // Sends an untouched form: no purpose or hall is chosen, so those keys are absent, and the
        // one starting material row is still sent.
        click(a.findViewById(R.id.text_menu));
        JSONObject sent = new JSONObject(BackendHelper.request("/phone_sendInquiry").param("phoneJson"));
        assertFalse(sent.has("industry") || sent.has("purpose"));
        assertEquals(1, sent.getJSONArray("mlist").length());
        BackendHelper.await(() -> "发布失败".equals(BackendHelper.toast()));
        // A failed publish keeps the screen open.
        assertFalse(a.isFinishing());

        a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        // The back control asks for confirmation, and confirming finishes the screen.
        click(a.findViewById(R.id.ll_black));
        Dialog back = ShadowDialog.getLatestDialog();
        assertEquals("您确定退出此次编辑么？", text(back.getWindow().getDecorView(), R.id.text_message));
        click(back.findViewById(R.id.btn_sure));
        assertTrue(a.isFinishing());

        // An empty hlist shows the iv_none placeholder instead of a list.
        BackendHelper.answer("http://www.costquery.example/api/phone_search", "{\"hlist\":[]}");
        PublishSearchActivity s = Robolectric.buildActivity(PublishSearchActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.edt_pub_search)).setText("无");
        click(s.findViewById(R.id.tv_pub_cancel));
        View none = s.findViewById(R.id.iv_none);
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);

        // Logged in as user 61 with a second login value of 1, the hub hides the new-sheet and
        // drafts rows, and the unreplied row starts nothing.
        BackendHelper.login(app, "61", "1", "1");
        CenterEnquiryActivity hub = Robolectric.buildActivity(CenterEnquiryActivity.class).setup().get();
        assertEquals(View.GONE, hub.findViewById(R.id.rl_enquiry_new_dan).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.rl_enquiry_drafts).getVisibility());
        click(hub.findViewById(R.id.rl_enquiry_whf));
        assertNull(started(app));
    }
    /**
     * One sheet, inquiryid 70, with backnum 2 and totalnum 5. The drafts list shows backnum and
     * the unreplied list shows totalnum, both in the same view id.
     */
    private static final String SHEET = "{\"inquirylist\":[{\"inquiryid\":70,\"name\":\"钢材询价\",\"createdate\":\"2020-07-01T09:30:00\","
            + "\"backnum\":\"2\",\"totalnum\":\"5\"}]}";

    /**
     * Builds a sheet list screen and checks that its list request carries the expected type and
     * user 60. It then settles so the reply has filled the list before the list is returned. The
     * request is read before settle because the screen sends it while it is being built.
     */
    private ListView sheets(Class<? extends Activity> type, int list, String pathEnd, String typeParam) {
        Activity a = Robolectric.buildActivity(type).setup().get();
        backend.Backend.Request q = BackendHelper.request(pathEnd);
        assertEquals(typeParam, q.param("type"));
        assertEquals("60", q.param("userInfo.userid"));
        ListView lv = a.findViewById(list);
        BackendHelper.settle();
        return lv;
    }

    @Test
    public void a14_9_sheetsByStatusOpenDraftAndUnrepliedSheets() {
        CenterEnquiryActivity hub = hubFromMine();
        // Each hub row starts its own list screen, and started() takes each recorded intent in
        // turn.
        click(hub.findViewById(R.id.rl_enquiry_drafts));
        assertEquals(EnquiryDraftsActicity.class.getName(), started(app));
        click(hub.findViewById(R.id.rl_enquiry_whf));
        assertEquals(NoReplyEnquiryActicity.class.getName(), started(app));
        click(hub.findViewById(R.id.rl_enquiry_yhf));
        assertEquals(ReplyEnquiryActicity.class.getName(), started(app));
        click(hub.findViewById(R.id.rl_enquiry_dustbin));
        assertEquals(EnquiryDustbinActicity.class.getName(), started(app));

        String appList = "http://www.enquiry.example/app/phone_inquiryList";
        BackendHelper.answer(appList, SHEET);
        ListView drafts = sheets(EnquiryDraftsActicity.class, R.id.lv_drafts, "/phone_inquiryList", "1");
        View row = drafts.getAdapter().getView(0, null, drafts);
        // createdate is shown with a space in place of the T.
        assertEquals("2020-07-01 09:30:00", text(row, R.id.tv_drafts_data));
        assertEquals("2", text(row, R.id.tv_drafts_num));
        click(row.findViewById(R.id.swipelayout));
        // Opening a draft passes enqudrafts=EnquDrafts, the same intent a14_8 builds its draft
        // editor from.
        assertEquals("EnquDrafts", shadowOf(app).getNextStartedActivity().getStringExtra("enqudrafts"));
        // Deleting a row sends its inquiryid and removes the row from the adapter at once.
        click(row.findViewById(R.id.swipe_delete));
        assertEquals("70", BackendHelper.request("/phone_delInquiry").param("inquiry.inquiryid"));
        assertEquals(0, drafts.getAdapter().getCount());

        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_inquiryList", SHEET);
        // Unreplied sheets use another path and type 3; a row opens NoReplyZiActivity with the
        // sheet's name and id.
        ListView open = sheets(NoReplyEnquiryActicity.class, R.id.lv_no_reply, "/hhxj/phone_inquiryList", "3");
        row = open.getAdapter().getView(0, null, open);
        assertEquals("5", text(row, R.id.tv_drafts_num));
        click(row.findViewById(R.id.swipelayout));
        Intent zi = shadowOf(app).getNextStartedActivity();
        assertEquals(NoReplyZiActivity.class.getName(), zi.getComponent().getClassName());
        assertEquals("钢材询价", zi.getStringExtra("name"));
        assertEquals(70, zi.getIntExtra("inquiryid", 0));

        BackendHelper.answer("http://enquiry.example/api/phone_inquiryList", SHEET);
        ListView replied = sheets(ReplyEnquiryActicity.class, R.id.lv_reply, "/api/phone_inquiryList", "2");
        assertEquals("钢材询价", text(replied.getAdapter().getView(0, null, replied), R.id.tv_drafts_name));
        // An empty inquirylist leaves the dustbin adapter unset and toasts search_no_info.
        BackendHelper.answer(appList, "{\"inquirylist\":[]}");
        BackendHelper.nextToast();
        ListView dustbin = sheets(EnquiryDustbinActicity.class, R.id.lv_dustbin, "/app/phone_inquiryList", "4");
        assertNull(dustbin.getAdapter());
        assertEquals(app.getString(R.string.search_no_info), BackendHelper.toast());
    }
    @Test
    public void a14_10_readQuotesAndRateTheSupplier() {
        // Two halls answered the sheet: the first with empty content and no materials, the second
        // with a quote. The status column reads 未回复 for empty content and shows the content itself
        // otherwise.
        BackendHelper.answer("http://www.enquiry.example/app/phone_lookInquiry", "{\"list\":[{\"hallName\":\"甲展厅\",\"pname\":\"采购\","
                + "\"content\":\"\",\"mlist\":[]},{\"hallName\":\"乙展厅\",\"pname\":\"采购\",\"content\":\"已报价\",\"name\":\"钢材询价\","
                + "\"sendtruename\":\"王五\",\"sendcompany\":\"丁公司\",\"createdate\":\"2020-07-01T09:30:00\",\"note\":\"含税\","
                + "\"companys\":\"乙公司\",\"linkman\":\"李四\",\"phone\":\"0574-3\",\"hallid\":5,\"inquiryid\":70,"
                + "\"mlist\":[{\"mname\":\"钢筋\",\"standard\":\"HRB400\",\"unit\":\"吨\",\"number\":10,\"price\":4200.5}]}]}");
        click(hubFromMine().findViewById(R.id.rl_enquiry_whf));
        assertEquals(NoReplyEnquiryActicity.class.getName(), started(app));
        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_inquiryList", SHEET);
        ListView open = sheets(NoReplyEnquiryActicity.class, R.id.lv_no_reply, "/hhxj/phone_inquiryList", "3");
        click(open.getAdapter().getView(0, null, open).findViewById(R.id.swipelayout));
        // Opening the sheet sends its id to phone_lookInquiry, whose reply was registered at the
        // start of the test.
        NoReplyZiActivity zi = Robolectric.buildActivity(NoReplyZiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("70", BackendHelper.request("/phone_lookInquiry").param("inquiry.inquiryid"));
        assertEquals("钢材询价", text(zi.getWindow().getDecorView(), R.id.text_title));
        ListView halls = zi.findViewById(R.id.lv_no_replyzi);
        BackendHelper.await(() -> halls.getAdapter() != null);
        assertEquals("未回复", text(halls.getAdapter().getView(0, null, halls), R.id.tv_reply_st));
        assertEquals("已报价", text(halls.getAdapter().getView(1, null, halls), R.id.tv_reply_st));
        // Clicking the second hall passes its position, 1, and the detail screen then shows that
        // hall's quote.
        halls.performItemClick(null, 1, 1);
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(1, sheet.getIntExtra("position", 0));

        MaterialFacilityActivity m = Robolectric.buildActivity(MaterialFacilityActivity.class, sheet).setup().get();
        View root = m.getWindow().getDecorView();
        assertEquals("2020-07-01 09:30:00", text(root, R.id.tv_enqu_data));
        assertEquals("丁公司", text(root, R.id.tv_enquiry_unit));
        assertEquals("李四", text(root, R.id.tv_gys_name));
        ListView lines = m.findViewById(R.id.lv_material);
        View line = lines.getAdapter().getView(0, null, lines);
        // Material name and standard are joined by a colon, and the price is shown as sent.
        assertEquals("钢筋:HRB400", text(line, R.id.tv_clmc));
        assertEquals("4200.5", text(line, R.id.tv_inclusive));
        // Calling asks first; confirming starts a tel: intent with the hall's phone.
        click(m.findViewById(R.id.tv_phone));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("您确定拨打次电话么？", text(call.getWindow().getDecorView(), R.id.text_message));
        click(call.findViewById(R.id.btn_sure));
        assertEquals("tel:0574-3", shadowOf(app).getNextStartedActivity().getDataString());
        // Rating carries the hall's hallid 5 and the sheet's inquiryid 70.
        click(m.findViewById(R.id.btn_evaluate));
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(5, rate.getIntExtra("hallid", 0));
        assertEquals(70, rate.getIntExtra("inquiryid", 0));

        MaterialEvaluateActivity e = Robolectric.buildActivity(MaterialEvaluateActivity.class, rate).setup().get();
        // Submitting with no text only toasts.
        click(e.findViewById(R.id.btn_exit_login));
        assertEquals("请填写评价内容", BackendHelper.toast());
        // tv_soso sets level 1; the second rating below skips it and sends 0.
        click(e.findViewById(R.id.tv_soso));
        ((EditText) e.findViewById(R.id.et_suggest)).setText("报价及时");
        String comment = "http://api.enquiry.example/app/phone_saveComment";
        BackendHelper.answer(comment, "{\"result\":true}");
        BackendHelper.nextToast();
        click(e.findViewById(R.id.btn_exit_login));
        backend.Backend.Request q = BackendHelper.request("/phone_saveComment");
        assertEquals("1", q.param("comment.level"));
        assertEquals("报价及时", q.param("comment.content"));
        assertEquals("5", q.param("comment.hallid"));
        assertEquals("70", q.param("comment.inquiryid"));
        assertEquals("60", q.param("comment.createuser"));
        BackendHelper.await(e::isFinishing);
        assertEquals("您的宝贵意见已提交", BackendHelper.toast());

        BackendHelper.reset();
        // A false result still finishes the screen, with a network toast in place of the thanks.
        BackendHelper.answer(comment, "{\"result\":false}");
        e = Robolectric.buildActivity(MaterialEvaluateActivity.class, rate).setup().get();
        ((EditText) e.findViewById(R.id.et_suggest)).setText("差");
        BackendHelper.nextToast();
        click(e.findViewById(R.id.btn_exit_login));
        assertEquals("0", BackendHelper.request("/phone_saveComment").param("comment.level"));
        BackendHelper.await(e::isFinishing);
        assertEquals("当前网络不佳,请稍后重试", BackendHelper.toast());
        e = Robolectric.buildActivity(MaterialEvaluateActivity.class, rate).setup().get();
        // Leaving the rating screen asks for confirmation.
        click(e.findViewById(R.id.ll_black));
        assertEquals("您确定要放弃此次评价么？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
    }
    @Test
    public void a14_11_enquiryMessagesListAndMarkRead() {
        String mall = "http://www.mall.example/api/";
        BackendHelper.answer(mall + "phone_messagelist", "{\"mlist\":[{\"content\":\"您有新的报价\",\"createdate\":\"2020-07-02T08:00:00\"}]}");
        EnquiryMsgActivity a = Robolectric.buildActivity(EnquiryMsgActivity.class).setup().get();
        // Lets 300 ms of main-looper time pass so that the first page request has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        backend.Backend.Request q = BackendHelper.request("/phone_messagelist");
        assertEquals("3", q.param("message.type"));
        assertEquals("60", q.param("message.receiver"));
        assertEquals("1", q.param("startNo"));
        ListView list = list(a, R.id.lv_enquiry_msg);
        // One message gives a count of 2, because the adapter holds one item ahead of the rows, so
        // the message sits at position 1.
        BackendHelper.await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("您有新的报价", text(row, R.id.tv_msg_cont));
        assertEquals("2020-07-02 08:00:00", text(row, R.id.tv_msg_time));

        BackendHelper.reset();
        BackendHelper.answer(mall + "phone_modifyMessageType", "{\"result\":true}");
        // After marking read, the list is reloaded from startNo 1; a null body toasts
        // search_no_info.
        BackendHelper.answer(mall + "phone_messagelist", "null");
        assertEquals("标记已读", text(a.getWindow().getDecorView(), R.id.text_menu));
        click(a.findViewById(R.id.text_menu));
        backend.Backend.Request read = BackendHelper.request("/phone_modifyMessageType");
        assertEquals("60", read.param("userid"));
        assertEquals("3", read.param("type"));
        assertEquals("7", read.param("sourceType"));
        assertEquals("1", BackendHelper.request("/phone_messagelist").param("startNo"));
        BackendHelper.await(() -> app.getString(R.string.search_no_info).equals(BackendHelper.toast()));
    }

    @Test
    public void a14_10_sheetReplyWithoutHallsDoesNotCrash() {
        // A lookInquiry reply without a list must leave the halls adapter unset instead of
        // crashing.
        BackendHelper.answer("http://www.enquiry.example/app/phone_lookInquiry", "{\"message\":\"查询失败\"}");
        Intent open = new Intent(app, NoReplyZiActivity.class).putExtra("name", "钢材询价").putExtra("inquiryid", 70);
        NoReplyZiActivity zi = Robolectric.buildActivity(NoReplyZiActivity.class, open).setup().get();
        assertEquals("70", BackendHelper.request("/phone_lookInquiry").param("inquiry.inquiryid"));
        BackendHelper.settle();
        assertNull(((ListView) zi.findViewById(R.id.lv_no_replyzi)).getAdapter());
    }
}
