package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.LoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RecruitInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchRecruitActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A14-1 … A14-3: job posts (招聘) — browse by city, search, read and apply. */
@RunWith(RobolectricTestRunner.class)
public class A14RecruitTest {
    private static final String APP = "http://www.server.example/app/";
    private static final String ROWS = "{\"recruitList\":[{\"rid\":7,\"uid\":\"50\",\"rwork\":\"造价员\",\"rmoney\":\"面议\","
            + "\"aname\":\"浙江省\",\"areaname\":\"杭州市\",\"rworkyear\":\"3-5年\",\"reducation\":\"本科\",\"rcompany\":\"甲公司\","
            + "\"rtime\":\"2020-01-02 10:00:00\"},{\"rid\":8,\"uid\":\"51\",\"rwork\":\"预算员\",\"rmoney\":\"3000-5000元\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        SpUtils.setSp(app, "userid", "");
        SpUtils.setSp(app, "dataCity", "");
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String started(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void a14_1_browseJobsInACityAndPickAnotherCity() {
        BackendHelper.answer(APP + "advisory_requestRecruit", ROWS);
        BackendHelper.answer(APP + "phone_getAreadList", "{\"alist\":[{\"areaid\":33,\"areaname\":\"浙江省\"}]}");
        RecruitActivity a = Robolectric.buildActivity(RecruitActivity.class, new Intent(app, RecruitActivity.class)
                .putExtra("latitude", 30.2).putExtra("longitude", 120.1)).setup().get();
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pt_listView)).getRefreshableView();
        BackendHelper.await(() -> list.getAdapter().getCount() >= 3);
        backend.Backend.Request first = BackendHelper.requests().stream().filter(r -> r.path.endsWith("/advisory_requestRecruit")).findFirst().get();
        assertEquals("杭州市", first.param("recruitBean.areaname"));
        assertEquals("1", first.param("startNo"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("造价员", text(row, R.id.tv_work));
        assertEquals("浙江省杭州市", text(row, R.id.tv_city));
        assertEquals("2020-01-02", text(row, R.id.tv_time));
        assertEquals("3千-5千", text(list.getAdapter().getView(2, null, list), R.id.tv_money));
        list.performItemClick(null, 1, 1);
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(RecruitInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(7, ((RecruitBean.RecruitListBean) info.getSerializableExtra("recruitListBean")).getRid());
        assertEquals(30.2, info.getDoubleExtra("latitude", 0), 0);

        BackendHelper.reset();
        click(a.findViewById(R.id.tv_area));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView provinces = popup.getContentView().findViewById(R.id.lv_list_province);
        assertEquals("浙江省", text(provinces.getAdapter().getView(0, null, provinces), R.id.tv_city_name));
        BackendHelper.answer(APP + "phone_getAreadList", "{\"alist\":[{\"areaid\":3301,\"areaname\":\"宁波市\"}]}");
        provinces.performItemClick(null, 0, 0);
        assertEquals("33", BackendHelper.request("/phone_getAreadList").param("aread.areaid"));
        ListView cities = popup.getContentView().findViewById(R.id.lv_list_city);
        BackendHelper.await(() -> cities.getAdapter() != null);
        BackendHelper.answer(APP + "advisory_requestRecruit", "{\"recruitList\":[]}");
        cities.performItemClick(null, 0, 0);
        assertEquals("宁波市", text(a.getWindow().getDecorView(), R.id.tv_area));
        assertEquals("宁波市", BackendHelper.request("/advisory_requestRecruit").param("recruitBean.areaname"));
        BackendHelper.await(() -> app.getString(R.string.search_bottom_info).equals(BackendHelper.toast()));

        click(a.findViewById(R.id.etv_search));
        assertEquals(SearchRecruitActivity.class.getName(), started(app));
        click(a.findViewById(R.id.ll_iv_my));
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(LoginActivity.class.getName(), started(app));
        BackendHelper.login(app, "60", "0", "1");
        click(a.findViewById(R.id.ll_iv_my));
        assertEquals(MyRecruitActivity.class.getName(), started(app));
    }
}
