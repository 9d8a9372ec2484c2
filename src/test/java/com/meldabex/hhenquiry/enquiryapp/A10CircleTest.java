/*
 * Exercises the consult-circle screens end to end under Robolectric: the feed, a post's detail and
 * comment thread, search with history, publishing video and photo posts, own and other users'
 * profiles, follow/fan/like lists and the notification screen. Each test logs in through
 * BackendHelper (or stays a guest), registers canned JSON answers for endpoint URLs, builds
 * activities and clicks their views. It then checks the parameters of the recorded requests and
 * the text shown on screen. Answers arrive asynchronously, so the tests poll with await or drain
 * pending calls with settle rather than asserting right after a click. BackendHelper is static
 * shared state, which is why it is reset before every test and settled after it.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultIssueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultIssueVideoActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.meldabex.hhenquiry.enquiryapp.activity.DeftRecordVideoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultMineActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.DynamicMyFragment;
import com.meldabex.hhenquiry.enquiryapp.activity.MyFansActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MyAttentionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultDoLikeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultMsgInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultSearchActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.A10ChatTest.count;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric simulates activities, dialogs, popups, toasts and the main looper inside the JVM,
 * and shadowOf exposes the intents each activity started and the results it set.
 */
@RunWith(RobolectricTestRunner.class)
public class A10CircleTest {
    /**
     * Base URL prefixes. Each one is joined with an endpoint name when a canned answer is
     * registered, so a test only gets its answer if the prefix matches the URL the screen calls.
     */
    private static final String INFO = "http://www.consult-server.example/hhxj/";
    private static final String SERVER = "http://www.server.example/app/";
    private static final String HOST = "http://www.enquiry.example/app/";
    /**
     * Two-post feed page. The first post is by user 9 with 3 likes and a full timestamp. The
     * second is by user 7, the id the tests log in with, so only that row counts as the viewer's
     * own post.
     */
    private static final String POSTS = "{totalCount:2,list:["
            + "{tid:11,title:'钢筋涨价了吗',type:0,createuser:9,username:'老王',attentionNum:0,likeNum:3,dotLike:0,commentNum:1,tshare:0,createdate:'2023-05-06T10:11:12'},"
            + "{tid:12,title:'我的帖子',type:0,createuser:7,username:'我',attentionNum:0,likeNum:0,dotLike:0,commentNum:0,tshare:0,createdate:'2023-05-07'}]}";

    @Before
    public void setUp() {
        // Tests that simulate a failed reload call reset again mid-test, so requests made after
        // that point get no list back.
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a10_1_browseCircleFeedAndReact() {
        // Logs in as user 7. The feed request must carry this id as attentionUid, which is checked
        // right after the activity is built.
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer(HOST + "phone_getAdvisoryList", POSTS);
        BackendHelper.answer("http://www.consult.example/app/phone_addAdvisoryLike", "{result:true}");
        // setup() drives create, start and resume, so the first-page request has already gone out
        // when setup returns.
        Activity activity = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        assertEquals("7", BackendHelper.request("phone_getAdvisoryList").param("attentionUid"));
        final RecyclerView list = activity.findViewById(R.id.recycler_dynamic);
        // Rows exist only after the asynchronous answer has been bound to the adapter, so the test
        // polls instead of reading the list at once.
        BackendHelper.await(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("老王", text(first, R.id.tv_name_dynamic));
        // The timestamp is expected cut to minutes, with a space in place of the ISO 'T'.
        assertEquals("2023-05-06 10:11", text(first, R.id.tv_time_dynamic));
        // Liking another user's post sends that post's author, 9, as bycreateuser. Once the answer
        // lands, the shown count goes from 3 to 4.
        first.findViewById(R.id.tv_like_count).performClick();
        assertEquals("9", BackendHelper.request("phone_addAdvisoryLike").param("advisoryLikeBean.bycreateuser"));
        BackendHelper.await(() -> "4".equals(text(list.getChildAt(0), R.id.tv_like_count)));
        // Row 1 is user 7's own post, so its delete icon must be visible.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_delete_item).getVisibility());
        list.getChildAt(0).performClick();
        // Tapping a row opens the detail screen for that post's tid, 11 for the first row.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvisoryInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("tid", 0));
        // Builds the post bean the detail screen hands back, with likes 8 and comments 2.
        AdvisoryInfoBean.TakebyhandBean post = new Gson().fromJson("{likeNum:8,dotLike:1,commentNum:2,tshare:1}", AdvisoryInfoBean.TakebyhandBean.class);
        // The result carries position 0 and the bean. The feed is expected to update row 0 in
        // place from the bean, so it shows 8 likes and 2 comments without a new list request.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent()
                .putExtra(AdvisoryInfoActivity.positionDynamic, 0).putExtra(AdvisoryInfoActivity.TakebyhandBean, post));
        BackendHelper.await(() -> "8".equals(text(list.getChildAt(0), R.id.tv_like_count)));
        assertEquals("2", text(list.getChildAt(0), R.id.tv_dynamic_comment));
    }

    @Test
    public void a10_1_failedRefreshOfTheFeedStopsTheSpinner() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer(HOST + "phone_getAdvisoryList", POSTS);
        Activity activity = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        // Waits for the first rows so the refresh starts from a filled list.
        RecyclerView list = firstRow(activity);
        BackendHelper.reset(); // the pull-down gets no list
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_dynamic);
        // Turns the spinner on by hand and then calls the refresh listener read from
        // SwipeRefreshLayout's private mListener field. This repeats what a real pull-down does,
        // and ties the test to that field name in the support library.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Drains the unanswered refresh so that its failure path has run before the spinner,
        // loading dialog and row count are checked.
        BackendHelper.settle();
        assertFalse(swipe.isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        assertEquals(0, list.getChildCount()); // no row is left without data behind it
    }

    @Test
    public void a10_1_guestIsAskedToLogInBeforeActing() {
        // No login call here, so every screen runs as a guest.
        BackendHelper.answer(HOST + "phone_getAdvisoryList", POSTS);
        Activity activity = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_dynamic);
        BackendHelper.await(() -> list.getChildCount() > 0);
        // Five entry points: the add button, the message button, a feed row, and that row's like
        // and follow controls.
        View[] actions = {activity.findViewById(R.id.iv_add), activity.findViewById(R.id.iv_msg), list.getChildAt(0),
                list.getChildAt(0).findViewById(R.id.tv_like_count), list.getChildAt(0).findViewById(R.id.tv_attention_dynamic)};
        // Each click must raise the login prompt instead of acting. Idling the main looper runs
        // any posted work that shows the dialog.
        for (View action : actions) {
            action.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("暂未登录,是否登录", text(dialog, R.id.text_message));
            dialog.findViewById(R.id.btn_sure).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees only the login
            // screen started by its own confirm click.
            assertEquals(NewLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        // Settles first so that a like or follow call that went out late would still be counted.
        BackendHelper.settle();
        assertEquals(0, count("phone_addAdvisoryLike") + count("phone_attentionAdd"));
    }

    @Test
    public void a10_2_readPostAndDiscussIt() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        // One top-level comment (cid 5, by user 7) with one reply (cid 6, by user 9).
        BackendHelper.answer(INFO + "phone_getTakeByHandByTid", "{takebyhand:{tid:11,title:'钢筋涨价了吗',type:0,createuser:9,"
                + "username:'老王',likeNum:3,commentNum:1,tlist:[{cid:5,hid:11,createuser:7,username:'我',content:'涨了',"
                + "clist:[{cid:6,hid:11,parentid:5,createuser:9,username:'老王',content:'同意'}]}]}}"); // a reply naming no receiver
        BackendHelper.answer(INFO + "phone_addHandcomment", "{result:true}");
        BackendHelper.answer(INFO + "phone_deltehandcommentItem", "{result:true}");
        // The screen is opened the way the feed opens it: post tid 11, the calling screen's name
        // under "Activity", and the feed position.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AdvisoryInfoActivity.class)
                .putExtra("tid", 11).putExtra("Activity", "DynamicActivity").putExtra(AdvisoryInfoActivity.positionDynamic, 0);
        final Activity activity = Robolectric.buildActivity(AdvisoryInfoActivity.class, start).setup().get();
        final RecyclerView comments = activity.findViewById(R.id.rv_info);
        // Waits until exactly one top-level comment row is bound; the reply is nested inside it.
        BackendHelper.await(() -> comments.getChildCount() == 1);
        assertEquals("动态详情", text(activity, R.id.text_title));
        assertEquals("老王", text(activity, R.id.tv_name_dynamic));
        assertEquals("1条评论", text(activity, R.id.tv_comment));
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.rv_comment);
        // A reply row shows the author's name, a full-width colon, then the content.
        assertEquals("老王：同意", text(replies.getChildAt(0), R.id.ui_comment_text_view));
        // The result is already RESULT_OK on open, so the caller receives the position back even
        // if the user changes nothing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EditText send = activity.findViewById(R.id.edt_send);
        // Sending with an empty box must not post anything; the single counted request later
        // proves this.
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        send.setText("确实涨了");
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.Request comment = BackendHelper.request("phone_addHandcomment");
        assertEquals("确实涨了", comment.param("handcomment.content"));
        assertEquals("11", comment.param("handcomment.hid"));
        // A comment aimed at the post itself goes out with parentid 0.
        assertEquals("0", comment.param("handcomment.parentid"));
        assertEquals(1, count("phone_addHandcomment"));
        // Tapping the comment's reply control makes comment 5 the target. The next send then
        // carries parentid 5 and receiver 7, the comment's author.
        comments.getChildAt(0).findViewById(R.id.tv_dynamic_comment).performClick();
        send.setText("回复你");
        send.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Waits because the reply is a second request to the same endpoint, and request() is then
        // read for the latest one.
        BackendHelper.await(() -> count("phone_addHandcomment") == 2);
        comment = BackendHelper.request("phone_addHandcomment");
        assertEquals("5", comment.param("handcomment.parentid"));
        assertEquals("7", comment.param("handcomment.receiver"));
        // A long press on the comment asks for confirmation; confirming sends that comment's cid,
        // 5.
        comments.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除吗？", text(dialog, R.id.text_message));
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("5", BackendHelper.request("phone_deltehandcommentItem").param("handcomment.cid"));
    }

    @Test
    public void a10_3_searchCirclePostsWithHistory() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        // Registers the search results endpoint on its own host. ConsultSearchActivity reads from
        // it later in this test.
        BackendHelper.answer("http://www.server.example/app/phone_getAdvisoryList", POSTS);
        // An empty term only raises a toast. toast() also waits out the toast guard before the
        // next search.
        search("");
        assertEquals("请输入您想要搜索的内容", toast());
        // Two searches are stored in history, and the newest is listed first, so the second term
        // sits at index 0.
        search("钢筋");
        search("水泥");
        Activity history = Robolectric.buildActivity(ConsultCircleSearchActivity.class).setup().get();
        ViewGroup tags = history.findViewById(R.id.tfl_search);
        assertEquals("水泥", tagText(tags, 0));
        assertEquals("钢筋", tagText(tags, 1));
        // Tapping the older tag opens the results screen with that term and moves the tag to the
        // front, as the next history screen shows.
        tags.getChildAt(1).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals("钢筋", next.getStringExtra("search"));
        history = Robolectric.buildActivity(ConsultCircleSearchActivity.class).setup().get();
        tags = history.findViewById(R.id.tfl_search);
        assertEquals("钢筋", tagText(tags, 0));
        // The delete control clears every tag from the open history screen.
        history.findViewById(R.id.tv_delete).performClick();
        assertEquals(0, tags.getChildCount());

        // Reuses the intent from the tag tap, so the results request must carry that term as its
        // search parameter.
        Activity results = Robolectric.buildActivity(ConsultSearchActivity.class, next).setup().get();
        assertEquals("钢筋", BackendHelper.request("phone_getAdvisoryList").param("search"));
        final RecyclerView list = results.findViewById(R.id.recycler_dynamic);
        BackendHelper.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertEquals(11, shadowOf(results).getNextStartedActivity().getIntExtra("tid", 0));
    }

    @Test
    public void a10_4_publishRecordedVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Grants camera, storage and audio permissions up front so the add menu's options go
        // straight to their screens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        BackendHelper.answer("http://www.server.example/hhxj/phone_videoupload", "{result:true,tid:55}");
        BackendHelper.answer("http://www.server.example/hhxj/phone_addTakeByHandThumbnailPic", "{result:true}");
        Activity circle = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        circle.findViewById(R.id.iv_add).performClick();
        // The local-video option hands off to the third-party picture selector activity.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_native_video).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
        circle.findViewById(R.id.iv_add).performClick();
        // The record option opens DeftRecordVideoActivity; its intent is kept to deliver the
        // recording result later.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_video).performClick();
        Intent record = shadowOf(circle).getNextStartedActivity();
        assertEquals(DeftRecordVideoActivity.class.getName(), record.getComponent().getClassName());
        // The file holds three placeholder bytes. Its width, height and duration come from
        // metadata registered with ShadowMediaMetadataRetriever.
        File video = new File(app.getExternalFilesDir(null), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "100");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "100");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Registers a 100x100 frame at 1,000,000 microseconds, one second into the 2000 ms clip,
        // so a thumbnail can be taken from it.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Delivers the recording under request code 111 with the file path. The circle screen is
        // expected to go on to the video compose screen.
        shadowOf(circle).receiveResult(record, 111, new Intent().putExtra("pathUrl", video.getPath()));
        Intent compose = shadowOf(circle).getNextStartedActivity();
        assertEquals(ConsultIssueVideoActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals("ViDEO", compose.getStringExtra("pathVideo"));

        Activity issue = Robolectric.buildActivity(ConsultIssueVideoActivity.class, compose).setup().get();
        // Waits for the loading dialog shown while the video is prepared to close before typing.
        BackendHelper.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) issue.findViewById(R.id.edit_content)).setText("现场视频");
        issue.findViewById(R.id.send).performClick();
        Backend.Request upload = BackendHelper.request("phone_videoupload");
        assertEquals("现场视频", upload.param("takebyhand.title"));
        // A video post is sent with type 1.
        assertEquals("1", upload.param("takebyhand.type"));
        // The thumbnail upload uses tid 55 taken from the video upload's answer, so it can only
        // follow that answer.
        assertEquals("55", BackendHelper.request("phone_addTakeByHandThumbnailPic").param("tid"));
        BackendHelper.await(issue::isFinishing);
        // The outcome of the upload is stored in shared preferences under "result".
        assertEquals("true", SpUtils.getSp(app, "result"));
    }

    @Test
    public void a10_4_photoPostNeedsTextAndPictureAndReportsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Registers the failing answer under the app's own URL constant, so the test follows
        // whatever URL the upload uses.
        BackendHelper.answer(ApiUrlInfo.PHONE_VIDEOUPLOAD, "{result:false}");
        Activity circle = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        circle.findViewById(R.id.iv_add).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_picture).performClick();
        Intent compose = shadowOf(circle).getNextStartedActivity();
        assertEquals(ConsultIssueActivity.class.getName(), compose.getComponent().getClassName());
        Activity issue = Robolectric.buildActivity(ConsultIssueActivity.class, compose).setup().get();
        ((EditText) issue.findViewById(R.id.edit_content)).setText("工地照片");
        // Text without a picture is refused with a toast, and nothing is uploaded.
        issue.findViewById(R.id.text_menu).performClick();
        assertEquals("发送信息不能为空", toast());
        File photo = new File(app.getExternalFilesDir(null), "site.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A LocalMedia entry pointing at a real file, as the picker would return it.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        issue.findViewById(R.id.iv_pic).performClick();
        // Robolectric does not run the picker, so its answer is fed back directly under request
        // code 188, built with PictureSelector.putIntentResult.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(issue).getNextStartedActivity().getComponent().getClassName());
        // The picture picker's answer.
        shadowOf(issue).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Now that there is both text and a picture, sending uploads the post with type 0.
        issue.findViewById(R.id.text_menu).performClick();
        Backend.Request upload = BackendHelper.request("phone_videoupload");
        assertEquals("0", upload.param("takebyhand.type"));
        assertEquals("工地照片", upload.param("takebyhand.title"));
        // A result of false is stored first, and the failure toast follows.
        BackendHelper.await(() -> "false".equals(SpUtils.getSp(app, "result")));
        assertEquals("上传失败！", toast());
    }

    @Test
    public void a10_5_viewOwnProfileAndRename() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Profile of user 7 with fansNum 3. The message counts below have one like, and zero
        // attentions and comments.
        BackendHelper.answer(SERVER + "phone_getAdvisoryUserInfo", "{userInfo:{username:'老李',company:'示例公司',userid:7,fansNum:3,bylikeNum:5,attentionNum:2}}");
        BackendHelper.answer(SERVER + "phone_getMessageInformByZXQ", "{likeCount:1,attentionCount:0,commentCount:0}");
        BackendHelper.answer(SERVER + "phone_modifyUserNickName", "{result:true}");
        Activity circle = Robolectric.buildActivity(ConsultCircleActivity.class).setup().get();
        // The message button opens ConsultMineActivity; the started intent is reused to build it.
        circle.findViewById(R.id.iv_msg).performClick();
        Intent open = shadowOf(circle).getNextStartedActivity();
        final Activity mine = Robolectric.buildActivity(ConsultMineActivity.class, open).setup().get();
        BackendHelper.await(() -> "老李".equals(text(mine, R.id.tv_info_name)));
        // On one's own profile, byUserId is the logged-in id.
        assertEquals("7", BackendHelper.request("phone_getAdvisoryUserInfo").param("byUserId"));
        assertEquals("3", text(mine, R.id.tv_fans));
        // On one's own profile the message entry is shown and the follow control is hidden.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_msg_inform).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_attention_inform).getVisibility());
        // The like indicator appears only after the message counts answer lands with likeCount 1.
        BackendHelper.await(() -> mine.findViewById(R.id.iv_do_like).getVisibility() == View.VISIBLE);
        // An empty nickname and a twenty-character one are both refused with toasts, and no rename
        // request is checked until a valid name is sent.
        rename(mine, "");
        assertEquals("昵称不能为空！", toast());
        rename(mine, "一二三四五六七八九十一二三四五六七八九十");
        assertEquals("昵称不能超过20个字符！", toast());
        // A valid name goes out as userInfo.nickname; the success toast is awaited because it
        // follows the answer.
        rename(mine, "李工");
        assertEquals("李工", BackendHelper.request("phone_modifyUserNickName").param("userInfo.nickname"));
        BackendHelper.await(() -> ShadowToast.getLatestToast() != null && "修改成功".equals(toast()));
        // The fans entry opens MyFansActivity for the shown user's id, 7.
        mine.findViewById(R.id.ll_fans).performClick();
        Intent fans = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(7, fans.getIntExtra("userid", 0));
    }

    @Test
    public void a10_5_followAnotherUsersProfile() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer(SERVER + "phone_getAdvisoryUserInfo", "{userInfo:{username:'老王',userid:9,isattentionNum:0}}");
        BackendHelper.answer(SERVER + "phone_attentionAdd", "{result:true}");
        // The createUser extra opens user 9's profile instead of one's own.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConsultMineActivity.class)
                .putExtra("ACTIVITY", "ConsultMineActivity").putExtra("createUser", 9);
        final Activity other = Robolectric.buildActivity(ConsultMineActivity.class, open).setup().get();
        // isattentionNum 0 makes the follow control read as not yet followed.
        BackendHelper.await(() -> "关注".equals(text(other, R.id.tv_attention_inform)));
        assertEquals(View.GONE, other.findViewById(R.id.tv_msg_inform).getVisibility());
        // Re-registers the profile answer as already followed before the tap, so any profile
        // reload after the follow sees the new state.
        BackendHelper.answer(SERVER + "phone_getAdvisoryUserInfo", "{userInfo:{username:'老王',userid:9,isattentionNum:1}}");
        other.findViewById(R.id.tv_attention_inform).performClick();
        Backend.Request follow = BackendHelper.request("phone_attentionAdd");
        // Following sends the viewer, 7, as createuser and the profile owner, 9, as bycreateuser.
        assertEquals("7", follow.param("advisoryAttentionBean.createuser"));
        assertEquals("9", follow.param("advisoryAttentionBean.bycreateuser"));
        BackendHelper.await(() -> "已关注".equals(text(other, R.id.tv_attention_inform)));
    }

    @Test
    public void a10_5_deleteTwoOwnPostsOneAfterTheOther() throws Exception {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        // Both posts are user 7's own, so each row shows a delete icon.
        BackendHelper.answer(HOST + "phone_getAdvisoryList", "{totalCount:2,list:["
                + "{tid:11,title:'旧帖',type:0,createuser:7,username:'我',attentionNum:0,likeNum:0,dotLike:0,commentNum:0,tshare:0,createdate:'2023-05-06'},"
                + "{tid:12,title:'新帖',type:0,createuser:7,username:'我',attentionNum:0,likeNum:0,dotLike:0,commentNum:0,tshare:0,createdate:'2023-05-07'}]}");
        BackendHelper.answer(SERVER + "phone_deleteTakeByhandItem", "{result:true}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConsultMineActivity.class).putExtra("ACTIVITY", "ConsultCircleActivity");
        ConsultMineActivity mine = Robolectric.buildActivity(ConsultMineActivity.class, open).setup().get();
        BackendHelper.settle();
        RecyclerView list = null;
        // Looks for the DynamicMyFragment page and its recycler_attention list. If no such page
        // exists, list stays null and the await below fails.
        for (Fragment page : mine.getSupportFragmentManager().getFragments()) {
            if (page instanceof DynamicMyFragment) {
                list = page.getView().findViewById(R.id.recycler_attention);
            }
        }
        final RecyclerView posts = list;
        BackendHelper.await(() -> posts.getChildCount() >= 2); // both posts are laid out
        deletePost(posts.getChildAt(0));
        while (BackendHelper.callsInFlight() > 0) {
            Thread.sleep(10); // the first answer is in, not yet handled
        }
        // The first deletion's answer has not been handled on the main looper yet, so child 1 is
        // still the second post. The final count of zero requires both posts to be removed.
        deletePost(posts.getChildAt(1));
        BackendHelper.settle();
        assertEquals(0, posts.getAdapter().getItemCount());
    }

    /**
     * Clicks the row's delete icon, then confirms in the dialog it opened.
     */
    private static void deletePost(View row) {
        row.findViewById(R.id.iv_delete_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
    }

    /**
     * Submits a new nickname by typing it into the name field and sending an Enter key down and
     * up, the way a hardware keyboard would.
     */
    private static void rename(Activity mine, String name) {
        EditText edit = mine.findViewById(R.id.tv_info_name);
        edit.setText(name);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void a10_6_seeFollowsFansAndLikes() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Each list screen has its own endpoint and host; the fans answer is a fan (9) who is not
        // followed back.
        BackendHelper.answer("http://www.service.example/api/phone_getConsultAttentionList", "{attentionCount:1,attentionList:[{bycreateuser:9,username:'老王'}]}");
        BackendHelper.answer("http://enquiry.example/api/phone_getConsultFansList", "{fansCount:1,fansList:[{createuser:9,bycreateuser:7,attentionNum:0,username:'老王'}]}");
        BackendHelper.answer(SERVER + "phone_attentionAdd", "{result:true}");
        BackendHelper.answer("http://www.enquiry.example/api/phone_getMsgDoLike", "{totalCount:1,list:[{username:'老张',createdate:'2023-05-06'}]}");
        // All three list screens take the profile owner's id as the userid extra.
        Activity follows = Robolectric.buildActivity(MyAttentionActivity.class, new Intent().putExtra("userid", 7)).setup().get();
        RecyclerView list = firstRow(follows);
        assertEquals("老王", text(list.getChildAt(0), R.id.tv_name_msg));
        list.getChildAt(0).performClick();
        // Tapping a followed user opens that user's profile with createUser 9.
        assertEquals(9, shadowOf(follows).getNextStartedActivity().getIntExtra("createUser", 0));

        Activity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent().putExtra("userid", 7)).setup().get();
        final RecyclerView fanList = firstRow(fans);
        // The fans list is requested with type 1.
        assertEquals("1", BackendHelper.request("phone_getConsultFansList").param("type"));
        // Following back a fan sends 7 to 9 and, once answered, swaps the control to its followed
        // state.
        fanList.getChildAt(0).findViewById(R.id.tv_attention_no).performClick();
        Backend.Request follow = BackendHelper.request("phone_attentionAdd");
        assertEquals("7", follow.param("advisoryAttentionBean.createuser"));
        assertEquals("9", follow.param("advisoryAttentionBean.bycreateuser"));
        BackendHelper.await(() -> fanList.getChildAt(0).findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE);

        Activity likes = Robolectric.buildActivity(ConsultDoLikeActivity.class, new Intent().putExtra("userid", 7)).setup().get();
        View row = firstRow(likes).getChildAt(0);
        assertEquals("老张", text(row, R.id.tv_name_msg));
        // A like notification row always shows this fixed text under the name.
        assertEquals("赞了你的动态", text(row, R.id.tv_content_msg));
    }

    @Test
    public void a10_7_readCircleNotifications() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        // The comments tab loads first; its row carries the post's tid for navigation.
        BackendHelper.answer(HOST + "phone_getMsgComment", "{totalCount:1,list:[{tid:11,username:'老王',content:'说得对',createdate:'2023-05-06'}]}");
        BackendHelper.answer("https://www.enquiry.example/app/phone_getMsgDoLike", "{totalCount:1,list:[{username:'老张',createdate:'2023-05-07'}]}");
        Activity inform = Robolectric.buildActivity(ConsultMsgInfoActivity.class).setup().get();
        assertEquals("消息通知", text(inform, R.id.text_title));
        View comment = firstRow(inform).getChildAt(0);
        assertEquals("说得对", text(comment, R.id.tv_content_msg));
        comment.performClick();
        Intent next = shadowOf(inform).getNextStartedActivity();
        assertEquals(AdvisoryInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("tid", 0));
        // Switching to the likes tab requests getMsgDoLike with type 1. Idling runs the work the
        // click posts.
        inform.findViewById(R.id.tv_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", BackendHelper.request("phone_getMsgDoLike").param("type"));
        final RecyclerView likes = inform.findViewById(R.id.recycler_dynamic);
        // Waits until the same list shows the like row in place of the comment row.
        BackendHelper.await(() -> likes.getChildCount() > 0
                && "老张".equals(text(likes.getChildAt(0), R.id.tv_name_msg)));
    }

    /**
     * Waits for the recycler_dynamic list to bind a first row and returns it. Several screens
     * share that id, so it serves feeds and notification lists alike.
     */
    private static RecyclerView firstRow(Activity activity) {
        final RecyclerView list = activity.findViewById(R.id.recycler_dynamic);
        BackendHelper.await(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Uses a fresh search screen for each call and submits through the IME search action. The
     * started intent is null when the term was refused.
     */
    private static Intent search(String term) {
        Activity activity = Robolectric.buildActivity(ConsultCircleSearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.edt_search);
        edit.setText(term);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each history tag is a ViewGroup whose first child is the TextView holding the term.
     */
    private static String tagText(ViewGroup tags, int i) {
        return ((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    /** The latest toast's text; then lets the toast helper's one-second guard pass. */
    private static String toast() {
        // Toasts use a custom layout, so the text is read from its toast_msg view.
        String text = text(ShadowToast.getLatestToast().getView(), R.id.toast_msg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return text;
    }

    @Test
    public void a10_3_failedRefreshOfSearchResultsStopsTheSpinner() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Opens the results screen directly with a term, skipping the history screen.
        Activity results = Robolectric.buildActivity(ConsultSearchActivity.class,
                new Intent(app, ConsultSearchActivity.class).putExtra("search", "钢筋")).setup().get();
        BackendHelper.request("phone_getAdvisoryList");
        // a pull-down shows the spinner and asks for page 1 again; the server does not answer
        SwipeRefreshLayout swipe = results.findViewById(R.id.swipe_refresh_dynamic);
        // The same reflective pull-down as the feed test. The refresh is left unanswered, and the
        // spinner must be off once it is settled.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        BackendHelper.settle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void a10_4_videoWithoutThumbnailIsStillPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Only the video upload is answered; no thumbnail endpoint is registered.
        BackendHelper.answer("http://www.server.example/hhxj/phone_videoupload", "{result:true,tid:56}");
        // No metadata or frame is registered for this file, so no thumbnail can be extracted from
        // it.
        File video = new File(app.getExternalFilesDir(null), "noframe.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Builds the compose intent directly, with the same marker and path extras the recording
        // flow passes.
        Intent compose = new Intent(app, ConsultIssueVideoActivity.class).putExtra("pathVideo", "ViDEO").putExtra("pathUrl", video.getPath());
        Activity issue = Robolectric.buildActivity(ConsultIssueVideoActivity.class, compose).setup().get();
        BackendHelper.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) issue.findViewById(R.id.edit_content)).setText("现场视频");
        issue.findViewById(R.id.send).performClick();
        assertEquals("现场视频", BackendHelper.request("phone_videoupload").param("takebyhand.title"));
        BackendHelper.await(issue::isFinishing);
        // Without a frame, the post is still finished and no thumbnail request is sent.
        assertEquals(0, count("phone_addTakeByHandThumbnailPic"));
    }

    @Test
    public void a10_6_fanRowsGoWhenTheScreenReloads() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer("http://enquiry.example/api/phone_getConsultFansList", "{fansCount:1,fansList:[{createuser:9,bycreateuser:7,attentionNum:0,username:'老王'}]}");
        // Keeps the controller so the screen can be paused and resumed later.
        ActivityController<MyFansActivity> controller = Robolectric.buildActivity(MyFansActivity.class, new Intent().putExtra("userid", 7)).setup();
        RecyclerView list = firstRow(controller.get());
        BackendHelper.reset(); // the reload on return gets no list
        // Pausing and resuming runs the list reload that happens when the screen is returned to.
        controller.pause().resume();
        BackendHelper.settle();
        assertEquals(0, list.getChildCount()); // a row left on screen has no data behind it: tapping it crashes
    }

    @Test
    public void a10_6_unfollowAFanFollowedBack() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        // attentionNum 1 means the fan is already followed back, so the row shows the followed
        // control.
        BackendHelper.answer("http://enquiry.example/api/phone_getConsultFansList", "{fansCount:1,fansList:[{createuser:9,bycreateuser:7,attentionNum:1,username:'老王'}]}");
        BackendHelper.answer(SERVER + "phone_attentionClear", "{result:true}");
        Activity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent().putExtra("userid", 7)).setup().get();
        final RecyclerView fanList = firstRow(fans);
        BackendHelper.settle(); // onResume's second first-page answer is in before the tap
        // Tapping the followed control sends attentionClear from 7 to 9. Once answered, the row
        // switches back to the follow control.
        fanList.getChildAt(0).findViewById(R.id.tv_attention).performClick();
        Backend.Request unfollow = BackendHelper.request("phone_attentionClear");
        assertEquals("7", unfollow.param("advisoryAttentionBean.createuser"));
        assertEquals("9", unfollow.param("advisoryAttentionBean.bycreateuser"));
        BackendHelper.await(() -> fanList.getChildAt(0).findViewById(R.id.tv_attention_no).getVisibility() == View.VISIBLE);
    }
}
