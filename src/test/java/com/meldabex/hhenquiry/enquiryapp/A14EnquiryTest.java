package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PublishEnquActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.PublishSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ContactsBack;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.click;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.started;
import static com.meldabex.hhenquiry.enquiryapp.A14RecruitTest.text;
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
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "60", "0", "1");
    }

    /** The first view under root that has the given type (and text, when text is not null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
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
        return null;
    }

    private static void type(View field, String value) {
        ((EditText) field).setText(value);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void a14_8_publishEnquiryToChosenSuppliers() throws Exception {
        CenterEnquiryActivity hub = Robolectric.buildActivity(CenterEnquiryActivity.class).setup().get();
        assertEquals("询价单", text(hub.getWindow().getDecorView(), R.id.text_title));
        click(hub.findViewById(R.id.rl_enquiry_new_dan));
        assertEquals(PublishEnquActicity.class.getName(), started(app));

        String app8 = "http://www.enquiry-service.example/app/";
        BackendHelper.answer(app8 + "phone_inquirypurposelist", "{\"plist\":[{\"pid\":1,\"pname\":\"采购\"},{\"pid\":2,\"pname\":\"比价\"}]}");
        PublishEnquActicity a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        BackendHelper.request("/phone_inquirypurposelist");
        BackendHelper.settle();
        click(a.findViewById(R.id.ll_edt_aim));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        click(find(picker, Button.class, "确定"));
        assertEquals("比价", text(a.getWindow().getDecorView(), R.id.edt_aim));
        ((EditText) a.findViewById(R.id.edt_project)).setText("钢材询价");
        ((EditText) a.findViewById(R.id.edt_explain)).setText("含税");

        click(a.findViewById(R.id.edt_sed_obj));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PublishSearchActivity.class.getName(), search.getComponent().getClassName());
        PublishSearchActivity s = Robolectric.buildActivity(PublishSearchActivity.class, search).setup().get();
        click(s.findViewById(R.id.tv_pub_cancel));
        assertEquals("请填写搜索内容", BackendHelper.toast());
        String halls = "http://www.costquery.example/api/phone_search";
        BackendHelper.answer(halls, "{\"hlist\":[{\"hid\":3,\"hname\":\"甲展厅\"},{\"hid\":5,\"hname\":\"乙展厅\"},{\"hid\":7,\"hname\":\"丙展厅\"}]}");
        ((EditText) s.findViewById(R.id.edt_pub_search)).setText("钢");
        click(s.findViewById(R.id.tv_pub_cancel));
        assertEquals("钢", BackendHelper.request("/phone_search").param("key"));
        assertEquals("4", BackendHelper.request("/phone_search").param("type"));
        ListView found = s.findViewById(R.id.lv_pub_listview);
        BackendHelper.await(() -> found.getAdapter() != null);
        found.performItemClick(null, 0, 0);
        found.performItemClick(null, 1, 1);
        found.performItemClick(null, 1, 1);
        found.performItemClick(null, 2, 2);
        assertEquals(View.VISIBLE, found.getAdapter().getView(2, null, found).findViewById(R.id.iv_check).getVisibility());
        click(s.findViewById(R.id.btn_select));
        assertEquals(101, shadowOf(s).getResultCode());
        List<ContactsBack> chosen = (List<ContactsBack>) shadowOf(s).getResultIntent().getSerializableExtra("contactsBacks");
        assertEquals(2, chosen.size());
        shadowOf(a).receiveResult(search, 101, shadowOf(s).getResultIntent());
        assertEquals("甲展厅,丙展厅", text(a.getWindow().getDecorView(), R.id.edt_sed_obj));

        ListView rows = a.findViewById(R.id.lv_list_publish);
        View row = rows.getAdapter().getView(0, null, rows);
        type(row.findViewById(R.id.ed_mater), "钢筋");
        type(row.findViewById(R.id.ed_count), "10");
        click(a.findViewById(R.id.btn_add_enquiry));
        assertEquals(2, rows.getAdapter().getCount());
        BackendHelper.answer(app8 + "phone_sendInquiry", "{\"isflag\":true}");
        BackendHelper.nextToast();
        click(a.findViewById(R.id.text_menu));
        JSONObject sent = new JSONObject(BackendHelper.request("/phone_sendInquiry").param("phoneJson"));
        assertEquals(60, sent.getInt("createuser"));
        assertEquals("3,7", sent.getString("industry"));
        assertEquals("钢材询价", sent.getString("name"));
        assertEquals("2", sent.getString("purpose"));
        assertEquals("含税", sent.getString("note"));
        assertEquals("1", sent.getString("type"));
        JSONArray mlist = sent.getJSONArray("mlist");
        assertEquals(2, mlist.length());
        assertEquals("钢筋", mlist.getJSONObject(0).getString("mname"));
        assertEquals("10", mlist.getJSONObject(0).getString("count"));
        BackendHelper.await(a::isFinishing);
        assertEquals("发布成功", BackendHelper.toast());
    }

    @Test
    public void a14_8_failedPublishEmptySearchBackPromptAndSupplierHub() throws Exception {
        String app8 = "http://www.enquiry-service.example/app/";
        BackendHelper.answer(app8 + "phone_sendInquiry", "{\"isflag\":false}");
        PublishEnquActicity a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        click(a.findViewById(R.id.text_menu));
        JSONObject sent = new JSONObject(BackendHelper.request("/phone_sendInquiry").param("phoneJson"));
        assertFalse(sent.has("industry") || sent.has("purpose"));
        assertEquals(1, sent.getJSONArray("mlist").length());
        BackendHelper.await(a::isFinishing);
        assertEquals("发布失败", BackendHelper.toast());

        a = Robolectric.buildActivity(PublishEnquActicity.class).setup().get();
        click(a.findViewById(R.id.ll_black));
        Dialog back = ShadowDialog.getLatestDialog();
        assertEquals("您确定退出此次编辑么？", text(back.getWindow().getDecorView(), R.id.text_message));
        click(back.findViewById(R.id.btn_sure));
        assertTrue(a.isFinishing());

        BackendHelper.answer("http://www.costquery.example/api/phone_search", "{\"hlist\":[]}");
        PublishSearchActivity s = Robolectric.buildActivity(PublishSearchActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.edt_pub_search)).setText("无");
        click(s.findViewById(R.id.tv_pub_cancel));
        View none = s.findViewById(R.id.iv_none);
        BackendHelper.await(() -> none.getVisibility() == View.VISIBLE);

        BackendHelper.login(app, "61", "1", "1");
        CenterEnquiryActivity hub = Robolectric.buildActivity(CenterEnquiryActivity.class).setup().get();
        assertEquals(View.GONE, hub.findViewById(R.id.rl_enquiry_new_dan).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.rl_enquiry_drafts).getVisibility());
        click(hub.findViewById(R.id.rl_enquiry_whf));
        assertNull(started(app));
    }
}
