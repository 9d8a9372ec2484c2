package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A10CircleTest {
    private static final String INFO = "http://www.consult-server.example/hhxj/";
    private static final String HOST = "http://www.enquiry.example/app/";
    private static final String POSTS = "{totalCount:2,list:["
            + "{tid:11,title:'钢筋涨价了吗',type:0,createuser:9,username:'老王',attentionNum:0,likeNum:3,dotLike:0,commentNum:1,tshare:0,createdate:'2023-05-06T10:11:12'},"
            + "{tid:12,title:'我的帖子',type:0,createuser:7,username:'我',attentionNum:0,likeNum:0,dotLike:0,commentNum:0,tshare:0,createdate:'2023-05-07'}]}";

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @Test
    public void a10_1_browseCircleFeedAndReact() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer(HOST + "phone_getAdvisoryList", POSTS);
        BackendHelper.answer("http://www.consult.example/app/phone_addAdvisoryLike", "{result:true}");
        Activity activity = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        assertEquals("7", BackendHelper.request("phone_getAdvisoryList").param("attentionUid"));
        final RecyclerView list = activity.findViewById(R.id.recycler_dynamic);
        BackendHelper.await(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("老王", ((TextView) first.findViewById(R.id.tv_name_dynamic)).getText().toString());
        assertEquals("2023-05-06 10:11", ((TextView) first.findViewById(R.id.tv_time_dynamic)).getText().toString());
        first.findViewById(R.id.tv_like_count).performClick();
        assertEquals("9", BackendHelper.request("phone_addAdvisoryLike").param("advisoryLikeBean.bycreateuser"));
        BackendHelper.await(() -> "4".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_delete_item).getVisibility());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvisoryInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("tid", 0));
        AdvisoryInfoBean.TakebyhandBean post = new Gson().fromJson("{likeNum:8,dotLike:1,commentNum:2,tshare:1}", AdvisoryInfoBean.TakebyhandBean.class);
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent()
                .putExtra(AdvisoryInfoActivity.positionDynamic, 0).putExtra(AdvisoryInfoActivity.TakebyhandBean, post));
        BackendHelper.await(() -> "8".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dynamic_comment)).getText().toString());
    }

    @Test
    public void a10_2_readPostAndDiscussIt() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer(INFO + "phone_getTakeByHandByTid", "{takebyhand:{tid:11,title:'钢筋涨价了吗',type:0,createuser:9,"
                + "username:'老王',likeNum:3,commentNum:1,tlist:[{cid:5,hid:11,createuser:7,username:'我',content:'涨了',clist:[]}]}}");
        BackendHelper.answer(INFO + "phone_addHandcomment", "{result:true}");
        BackendHelper.answer(INFO + "phone_deltehandcommentItem", "{result:true}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AdvisoryInfoActivity.class)
                .putExtra("tid", 11).putExtra("Activity", "DynamicActivity").putExtra(AdvisoryInfoActivity.positionDynamic, 0);
        final Activity activity = Robolectric.buildActivity(AdvisoryInfoActivity.class, start).setup().get();
        final RecyclerView comments = activity.findViewById(R.id.rv_info);
        BackendHelper.await(() -> comments.getChildCount() == 1);
        assertEquals("动态详情", text(activity, R.id.text_title));
        assertEquals("老王", text(activity, R.id.tv_name_dynamic));
        assertEquals("1条评论", text(activity, R.id.tv_comment));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EditText send = activity.findViewById(R.id.edt_send);
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        send.setText("确实涨了");
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.Request comment = BackendHelper.request("phone_addHandcomment");
        assertEquals("确实涨了", comment.param("handcomment.content"));
        assertEquals("11", comment.param("handcomment.hid"));
        assertEquals("0", comment.param("handcomment.parentid"));
        assertEquals(1, count("phone_addHandcomment"));
        comments.getChildAt(0).findViewById(R.id.tv_dynamic_comment).performClick();
        send.setText("回复你");
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendHelper.await(() -> count("phone_addHandcomment") == 2);
        comment = BackendHelper.request("phone_addHandcomment");
        assertEquals("5", comment.param("handcomment.parentid"));
        assertEquals("7", comment.param("handcomment.receiver"));
        comments.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除吗？", ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("5", BackendHelper.request("phone_deltehandcommentItem").param("handcomment.cid"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(String pathEnd) {
        int n = 0;
        for (Backend.Request request : BackendHelper.requests()) {
            if (request.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }
}
