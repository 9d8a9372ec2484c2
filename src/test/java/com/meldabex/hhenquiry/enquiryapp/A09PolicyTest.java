package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.hhenquiry.enquiryapp.activity.MyPolicyActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A09-2 / A09-3: the 政策法规 list, its reader with collect, the 我的 hub, and the search. */
@RunWith(RobolectricTestRunner.class)
public class A09PolicyTest {
    private static final String LIST = "https://www.policy-service.example/hhxj/phone_showRulesList";
    private static final String WEB = "http://www.portal.example/hhxj/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
        BackendHelper.login(app, "u9", "0", "1");
        ChangeInfo.POLICY_RID_MOBID = "";
        ChangeInfo.POLICY_NUMBER_MOBID = "";
        ChangeInfo.POLICY_NAME_MOBID = "";
        ChangeInfo.POLICY_SEARCH_MOBID = "";
    }

    @Test
    public void a09_2_readPolicyAndCollectIt() {
        BackendHelper.answer(LIST, "{\"rlist\":[{\"rid\":11,\"rulesnumber\":\"GB1\",\"rulesname\":\"甲规\",\"starttime\":\"2020-01-02 10:00\"},"
                + "{\"rid\":12,\"rulesnumber\":\"GB2\",\"rulesname\":\"乙规\"}]}");
        BackendHelper.answer(WEB + "phone_isCollectionq", "{\"result\":false}");
        BackendHelper.answer(WEB + "phone_addCollectionq", "{\"result\":true}");
        BackendHelper.answer(WEB + "phone_delCollectionq", "{\"result\":true}");
        PolicyLawsActivity list = Robolectric.buildActivity(PolicyLawsActivity.class).setup().get();
        assertEquals("1", BackendHelper.request("/phone_showRulesList").param("startNo"));
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.hot_listView)).getRefreshableView();
        BackendHelper.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        lv.performItemClick(null, 2, 2);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("rid", 0));
        assertEquals("乙规", open.getStringExtra("rulesname"));

        PolicyWebActivity web = Robolectric.buildActivity(PolicyWebActivity.class, open).setup().get();
        assertEquals("12", BackendHelper.request("/phone_addRulesReadnum").param("rules.rid"));
        assertEquals("5", BackendHelper.request("/phone_addFootprint").param("footprint.type"));
        assertEquals("u9", BackendHelper.request("/phone_isCollectionq").param("collectionq.cfounder"));
        BackendHelper.settle();
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("12", BackendHelper.request("/phone_addCollectionq").param("collectionq.rid"));
        BackendHelper.await(() -> "收藏成功".equals(BackendHelper.toast()));
        BackendHelper.nextToast();
        web.findViewById(R.id.ll_collect).performClick();
        assertEquals("u9", BackendHelper.request("/phone_delCollectionq").param("collectionq.cfounder"));
        BackendHelper.await(() -> "取消成功".equals(BackendHelper.toast()));

        list.findViewById(R.id.ll_iv_my).performClick();
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(MyPolicyActivity.class.getName(), hub.getComponent().getClassName());
        MyPolicyActivity my = Robolectric.buildActivity(MyPolicyActivity.class, hub).setup().get();
        my.findViewById(R.id.my_collect).performClick();
        assertEquals(PolicyCollectActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }
}
