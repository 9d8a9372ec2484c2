/*
 * Robolectric tests drive the profile tab of the video home, the photo viewer, the notifications
 * screen and another user's video screen against canned server answers. Answers are registered per
 * URL with BackendHelper.answer, and the requests the app sent are read back through
 * BackendHelper.request(path).param(name). Because replies arrive asynchronously, tests wait on
 * toasts, started intents or view state with BackendHelper.await, or deliver everything pending
 * with settle. Every test starts from setUp, which clears the helper and the static ServiceCommon
 * fields the screens share. Most tests then call mine(), which opens the home, waits for the
 * profile, and switches to the profile tab.
 */
package com.prinoria.alvideo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.meldabex.hhenquiry.enquiryapp.BackendHelper;
import com.prinoria.alvideo.activity.DdVideoActivity;
import com.prinoria.alvideo.activity.LookPhotoActivity;
import com.prinoria.alvideo.activity.MainVideoListActivity;
import com.prinoria.alvideo.activity.OtherVideoActivity;
import com.prinoria.alvideo.activity.VdoDetailsActivity;
import com.prinoria.alvideo.activity.VdoNoticeActivity;
import com.prinoria.alvideo.uitl.PermissionUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import static com.prinoria.alvideo.A15FeedTest.VIDEO;
import static com.prinoria.alvideo.A15FeedTest.VOD;
import static com.prinoria.alvideo.A15FeedTest.field;
import static com.prinoria.alvideo.A15FeedTest.open;
import static com.prinoria.alvideo.A15FeedTest.playing;
import static com.prinoria.alvideo.A15FeedTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A15-9 profile, A15-10 my and liked videos, A15-11 notifications, A15-12 another user's videos. */
@RunWith(RobolectricTestRunner.class)
public class A15MineTest {

    /**
     * A two-video answer that serves as both the own-video list and the liked list. The second
     * entry's id 22 is the lastId the next-page request must carry. The first entry's videoId m1
     * is what a delete of tile 0 sends.
     */
    private static final String MY_VIDEOS = "{\"code\":200,\"data\":[{\"id\":\"21\",\"videoId\":\"m1\",\"likeCount\":2,\"status\":\"7\"},"
            + "{\"id\":\"22\",\"videoId\":\"m2\",\"likeCount\":0,\"status\":\"3\"}]}";

    /**
     * Runs before every test, so no test sees answers, recorded requests or static fields left by
     * an earlier one.
     */
    @Before
    public void setUp() {
        // Clears the registered answers and recorded requests, so each test sees only its own
        // traffic.
        BackendHelper.reset();
        ServiceCommon.HEAD_URL = "";
        // Cleared so that mine() can wait for TRUE_NAME to become the profile's name; a value left
        // by an earlier test would let that wait pass too early.
        ServiceCommon.TRUE_NAME = "";
        // Granted up front; the avatar tests expect the image picker to start directly from the
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA_READ);
        // Default answers most tests rely on. Tests that need other data register the same URL
        // again before opening the screen, for example a one-video list or a failing play-info.
        BackendHelper.answer(VOD + "getPlayInfo", "{\"code\":200,\"data\":\"https://cdn.example/v1.mp4\"}");
        BackendHelper.answer(VOD + "getMyVideoList", MY_VIDEOS);
    }

    /**
     * Delivers pending replies after each test.
     */
    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Renames the user through the dialog, then picks a new avatar through the multi-image picker.
     * It checks both the label and the request parameters.
     */
    @Test
    public void a15_9_renameAndUploadAnAvatar() {
        BackendHelper.answer("https://www.video-app.example/info-admin/vod/user/updateNickName", "{\"code\":200}");
        BackendHelper.answer("https://www.video-app.example/info-admin/vod/user/updateAvatar", "{\"code\":200}");
        DdVideoActivity home = mine();

        assertEquals("小明", text(home.getWindow().getDecorView(), R.id.tv_name));
        rename(home, "老王门窗");
        assertEquals("老王门窗", text(home.getWindow().getDecorView(), R.id.tv_name));
        // The nickname request carries exactly the text typed into the dialog.
        assertEquals("老王门窗", BackendHelper.request("/user/updateNickName").param("nickName"));

        // The upload control starts the picker for a result rather than as a plain activity, so
        // the test takes it from the for-result queue.
        home.findViewById(R.id.tv_upload_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("me.nereo.multi_image_selector.MultiImageSelectorActivity", picker.intent.getComponent().getClassName());
        // A real file is written in the cache directory before the picker result is faked. The
        // result hands over the full path under the select_result extra.
        String picked = RuntimeEnvironment.getApplication().getCacheDir() + "/face.jpg";
        write(picked);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picked))));
        // Only the file name, not the full path, appears as the upload's file parameter.
        assertEquals("face.jpg", BackendHelper.request("/user/updateAvatar").param("file"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_photo).getVisibility());
    }

    /**
     * A code-500 answer to the rename must surface its own message as a toast. The wait is needed
     * because the reply is asynchronous.
     */
    @Test
    public void a15_9_refusedNameShowsTheServersMessage() {
        BackendHelper.answer("https://www.video-app.example/info-admin/vod/user/updateNickName", "{\"code\":500,\"message\":\"昵称含敏感词\"}");
        DdVideoActivity home = mine();

        rename(home, "坏名字");
        BackendHelper.await(() -> "昵称含敏感词".equals(ShadowToast.getTextOfLatestToast()));
        // The label is asserted to hold the typed name after the refusal.
        assertEquals("坏名字", text(home.getWindow().getDecorView(), R.id.tv_name));
    }

    /**
     * The full-screen photo viewer, opened with a headUrl extra, lets the user pick a replacement
     * through a confirm dialog.
     */
    @Test
    public void a15_9_fullScreenAvatarPicksANewOne() {
        BackendHelper.answer("https://www.videoapp.example/info-admin/vod/user/updateAvatar", "{\"code\":200}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookPhotoActivity.class).putExtra("headUrl", "https://img.example/a.jpg");
        LookPhotoActivity look = Robolectric.buildActivity(LookPhotoActivity.class, intent).setup().get();

        look.findViewById(R.id.iv_dot).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog's button, so the picker intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(look).getNextStartedActivityForResult();
        String picked = RuntimeEnvironment.getApplication().getCacheDir() + "/new.jpg";
        write(picked);
        shadowOf(look).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picked))));
        // The viewer stores the full picked path in the static LOOK_PHOTO, while the upload
        // request again carries only the file name.
        assertEquals(picked, ServiceCommon.LOOK_PHOTO);
        assertEquals("new.jpg", BackendHelper.request("/user/updateAvatar").param("file"));
    }

    /**
     * Tapping the second own tile fetches play info for that video, then opens the vertical player
     * at the same position for the same user.
     */
    @Test
    public void a15_10_myVideosPlayFromTheTappedTile() {
        DdVideoActivity home = mine();

        // The list is requested for user 7, the home's user.
        assertEquals("7", BackendHelper.request("/getMyVideoList").param("userId"));
        // Index 1 is the tile for the entry with id 22 and videoId m2.
        View tile = row(home.findViewById(R.id.fl_like), 1);
        BackendHelper.await(() -> BackendHelper.requests().stream() // is there a next page after video 22?
                .anyMatch(r -> r.path.endsWith("/getMyVideoList") && "22".equals(r.param("lastId")) && "7".equals(r.param("userId"))));
        tile.performClick();
        // Play info is requested for the tapped tile's video, m2, not for the first one.
        assertEquals("m2", BackendHelper.request("/getPlayInfo").param("videoId"));
        BackendHelper.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MainVideoListActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the tile index as position, here 1.
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("7", play.getStringExtra("userId"));

        // The helper is reset and play-info is answered with a different URL, so the last wait can
        // only pass if the player fetched and plays its own source.
        BackendHelper.reset();
        BackendHelper.answer(VOD + "getPlayInfo", "{\"code\":200,\"data\":\"https://cdn.example/m.mp4\"}");
        MainVideoListActivity player = Robolectric.buildActivity(MainVideoListActivity.class, play).setup().get();
        View list = player.findViewById(R.id.list_player_view);
        // mCurrentPosition and the playing URL are read from the list view by reflection until the
        // player has scrolled to item 1 and started m.mp4.
        BackendHelper.await(() -> ((Integer) field(list, "mCurrentPosition")) == 1 && "https://cdn.example/m.mp4".equals(playing(list)));
    }

    /**
     * Taps a tile and destroys the home before the play-info reply is delivered. No player may be
     * started afterwards.
     */
    @Test
    public void a15_10_leavingBeforeThePlayInfoArrivesOpensNoPlayer() {
        DdVideoActivity home = mine();

        row(home.findViewById(R.id.fl_like), 1).performClick();
        ((ActivityController<?>) field(shadowOf(home), "controller")).pause().stop().destroy();
        BackendHelper.settle(); // play-info answers after the tab has gone
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * A long press on the first tile asks for confirmation. Confirming sends a delete for that
     * tile's video and drops it from the adapter.
     */
    @Test
    public void a15_10_deleteMyVideo() {
        DdVideoActivity home = mine();

        row(home.findViewById(R.id.fl_like), 0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该条视频吗？", text(confirm, android.R.id.message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tile 0 belongs to videoId m1, so that is the id the delete request carries.
        assertEquals("m1", BackendHelper.request("/info-admin/vod/delete").param("videoId"));
        assertEquals(2, A15FeedTest.list(home.findViewById(R.id.fl_like)).getAdapter().getItemCount()); // one tile and the footer
    }

    /**
     * Deleting the only video leaves the list with no child views at all.
     */
    @Test
    public void a15_10_deleteMyOnlyVideo() {
        // Overrides the default list with just the entry for m1.
        BackendHelper.answer(VOD + "getMyVideoList", "{\"code\":200,\"data\":[{\"id\":\"21\",\"videoId\":\"m1\",\"likeCount\":2,\"status\":\"7\"}]}");
        DdVideoActivity home = mine();

        row(home.findViewById(R.id.fl_like), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next layout of the list
        assertEquals(0, A15FeedTest.list(home.findViewById(R.id.fl_like)).getChildCount());
    }

    /**
     * Recreating the activity, as a rotation does, must still leave the profile tab showing its
     * list inside its own frame.
     */
    @Test
    public void a15_10_afterARotationTheMineTabStillShowsMyVideos() {
        DdVideoActivity home = mine();
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the controller holds the new activity instance; the old reference would
        // still point at the destroyed one.
        DdVideoActivity rotated = (DdVideoActivity) ((ActivityController<?>) field(shadowOf(home), "controller")).get();

        rotated.findViewById(R.id.rl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The frame is looked up inside the fragment's own view, read by reflection from
        // mineFragment, rather than across the whole window.
        ViewGroup frame = ((Fragment) field(rotated, "mineFragment")).getView().findViewById(R.id.fl_like);
        assertEquals(1, frame.getChildCount()); // the list sits in this tab's own frame
        // The second tile is reached in the rotated tab's frame.
        row(frame, 1);
    }

    /**
     * In the liked list, the second entry's tap gives the deleted-video toast at once, with no
     * request. A tap on the first entry asks for play info and shows the server's failure message.
     * Neither tap starts the player.
     */
    @Test
    public void a15_10_likedVideosThatAreGoneOrUnplayableOnlyExplain() {
        BackendHelper.answer(VOD + "getLikeVideoList", MY_VIDEOS);
        // Overrides play-info with a code-500 answer whose message the toast must repeat.
        BackendHelper.answer(VOD + "getPlayInfo", "{\"code\":500,\"message\":\"视频转码中\"}");
        DdVideoActivity home = mine();

        home.findViewById(R.id.tv_my_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(home.findViewById(R.id.fl_like), 1).performClick();
        assertEquals("该作品已被删除！", ShadowToast.getTextOfLatestToast());
        row(home.findViewById(R.id.fl_like), 0).performClick();
        BackendHelper.await(() -> "视频转码中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /**
     * Unliking a video inside the player, opened from the liked tab, removes it from the home's
     * liked list. That list is empty once it is laid out again.
     */
    @Test
    public void a15_10_unlikingMyOnlyLikedVideoEmptiesTheLikedList() {
        BackendHelper.answer(VOD + "getLikeVideoList", "{\"code\":200,\"data\":[{\"likeId\":\"31\",\"videoId\":\"m1\",\"status\":\"7\",\"isLike\":true}]}");
        DdVideoActivity home = mine();
        home.findViewById(R.id.tv_my_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(home.findViewById(R.id.fl_like), 0).performClick();
        BackendHelper.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The player is built from the intent the home started, so it shows the same single liked
        // video.
        MainVideoListActivity player = Robolectric.buildActivity(MainVideoListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        row(player.findViewById(R.id.list_player_view), 0).findViewById(R.id.ll_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next layout of the liked list
        assertEquals(0, A15FeedTest.list(home.findViewById(R.id.fl_like)).getChildCount());
    }

    /**
     * The liked list is requested with no answer registered for it. The spinner must still stop,
     * and the network-error toast must appear.
     */
    @Test
    public void a15_10_likedListThatFailsToLoadStopsTheSpinner() {
        DdVideoActivity home = mine();

        home.findViewById(R.id.tv_my_like).performClick(); // the server does not answer
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout swipe = home.findViewById(R.id.fl_like).findViewById(R.id.swipe_refresh);
        // Confirms the liked-list request was sent before waiting on its failure.
        BackendHelper.request("/getLikeVideoList");
        BackendHelper.await(() -> !swipe.isRefreshing());
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unliking a video in the home feed, after the empty liked list has been loaded, updates only
     * that feed row's counter.
     */
    @Test
    public void a15_2_unlikingInTheFeedLeavesTheLikedListAlone() {
        BackendHelper.answer(VOD + "getLikeVideoList", "{\"code\":200,\"data\":[]}");
        // The feed video is marked as already liked by appending isLike:true to the shared VIDEO
        // object.
        DdVideoActivity home = mine(VIDEO.replace("}", ",\"isLike\":true}"));
        home.findViewById(R.id.tv_my_like).performClick();
        BackendHelper.request("/getLikeVideoList");
        // The empty liked-list reply is delivered before switching back to the feed.
        BackendHelper.settle();
        home.findViewById(R.id.tv_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View row = row(home, 0);
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals("2", text(row, R.id.tv_zan_num));
    }

    /**
     * A comment notification shows the commenter, a prefix and the comment text. Opening the
     * screen clears the unread flag. Tapping the row fetches the video and opens its details with
     * the comment sheet already shown.
     */
    @Test
    public void a15_11_notificationOpensTheVideoWithItsComments() {
        // Set before the notifications screen opens; the later assertFalse shows that opening the
        // list clears it.
        ServiceCommon.MESSAGE_STATUS = true;
        BackendHelper.answer("https://www.video-app.example/info-admin/vod/user/list", "{\"code\":200,\"data\":["
                + "{\"id\":51,\"type\":1,\"nickName\":\"老王\",\"text\":\"多少钱\",\"commentStatus\":0,\"videoId\":\"v1\",\"userId\":\"8\"},"
                + "{\"id\":50,\"type\":0,\"nickName\":\"张三\",\"text\":\"赞了你的作品\",\"videoId\":\"v1\"}]}");
        // Video info reuses the shared VIDEO object with a playUrl added, which the details player
        // must take as its source.
        BackendHelper.answer("https://video-service.example/info-admin/vod/getVideoInfo", "{\"code\":200,\"data\":" + VIDEO.replace("}", ",\"playUrl\":\"https://cdn.example/v1.mp4\"}") + "}");
        BackendHelper.answer("https://api.videoapp.example/info-admin/vod/comment/list", "{\"code\":200,\"data\":[]}");
        DdVideoActivity home = mine();
        home.findViewById(R.id.iv_notice).performClick();
        VdoNoticeActivity notices = Robolectric.buildActivity(VdoNoticeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        View comment = row(notices.findViewById(R.id.rv_view), 0);
        assertEquals("老王", text(comment, R.id.tv_name));
        // The first row is the entry of type 1, which shows the ll_del block with the comment
        // text.
        assertEquals(View.VISIBLE, comment.findViewById(R.id.ll_del).getVisibility());
        assertEquals("评论了你：", text(comment, R.id.tv_del_left));
        assertEquals("多少钱", text(comment, R.id.tv_del_right));
        assertFalse(ServiceCommon.MESSAGE_STATUS);
        comment.findViewById(R.id.rl_layout).performClick();
        assertEquals("v1", BackendHelper.request("/getVideoInfo").param("videoId"));
        BackendHelper.await(() -> shadowOf(notices).peekNextStartedActivity() != null);

        VdoDetailsActivity details = Robolectric.buildActivity(VdoDetailsActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        assertEquals("@宏达(门窗馆)", text(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("3", text(details.getWindow().getDecorView(), R.id.tv_zan_num));
        // The player's source URI is read by reflection through three nested fields.
        assertEquals("https://cdn.example/v1.mp4", field(field(field(details, "aliPlayer"), "source"), "uri"));
        // The comment count is read from the latest dialog, the comment sheet the details screen
        // opens.
        assertEquals("评论（5）", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_num));
    }

    /**
     * A 404 video-info answer turns the tap into a toast and starts no activity.
     */
    @Test
    public void a15_11_unavailableVideoCannotBeOpened() {
        BackendHelper.answer("https://www.video-app.example/info-admin/vod/user/list", "{\"code\":200,\"data\":[{\"id\":50,\"type\":2,\"nickName\":\"张三\",\"videoId\":\"v9\"}]}");
        BackendHelper.answer("https://video-service.example/info-admin/vod/getVideoInfo", "{\"code\":404,\"message\":\"视频不存在\"}");
        VdoNoticeActivity notices = Robolectric.buildActivity(VdoNoticeActivity.class).setup().get();

        row(notices.findViewById(R.id.rv_view), 0).findViewById(R.id.rl_layout).performClick();
        BackendHelper.await(() -> "暂不可点击".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(notices).getNextStartedActivity());
    }

    /**
     * A pull-to-refresh with no answer must stop the spinner and reset the private mIsRefreshing
     * flag, so a later pull is accepted.
     */
    @Test
    public void a15_11_failedRefreshOfTheNotificationsFreesTheList() {
        VdoNoticeActivity notices = Robolectric.buildActivity(VdoNoticeActivity.class).setup().get();
        // Lets the initial load finish first, so the refresh that follows is the only pending
        // request.
        BackendHelper.settle();
        SwipeRefreshLayout swipe = notices.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe); // the server does not answer
        BackendHelper.await(() -> !swipe.isRefreshing());
        assertFalse(ReflectionHelpers.<Boolean>getField(notices, "mIsRefreshing"));
    }

    /**
     * Tapping a feed author's avatar opens that user's screen. It loads the user's profile and
     * videos, plays from the tapped tile, and opens the photo viewer without the change-photo
     * control.
     */
    @Test
    public void a15_12_anotherUsersVideos() {
        BackendHelper.answer("https://www.videoservice.example/info-admin/vod/user/info", "{\"code\":200,\"data\":{\"nickName\":\"老王\",\"avatarNormal\":\"https://img.example/w.jpg\"}}");
        DdVideoActivity home = open(1, VIDEO);
        row(home, 0).findViewById(R.id.iv_photo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // User id 9 comes from the feed video's owner.
        assertEquals("9", intent.getStringExtra("userId"));
        OtherVideoActivity other = Robolectric.buildActivity(OtherVideoActivity.class, intent).setup().get();

        assertEquals("9", BackendHelper.request("/vod/user/info").param("userId"));
        assertEquals("9", BackendHelper.request("/getMyVideoList").param("userId"));
        BackendHelper.await(() -> "老王".equals(text(other.getWindow().getDecorView(), R.id.tv_name)));
        row(other.findViewById(R.id.rv_view), 0).performClick();
        BackendHelper.await(() -> shadowOf(other).peekNextStartedActivity() != null);
        Intent play = shadowOf(other).getNextStartedActivity();
        assertEquals(MainVideoListActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("position", -1));
        other.findViewById(R.id.iv_photo).performClick();
        Intent photo = shadowOf(other).getNextStartedActivity();
        LookPhotoActivity look = Robolectric.buildActivity(LookPhotoActivity.class, photo).setup().get();
        // The viewer opened from another user's screen hides iv_dot, so that photo cannot be
        // replaced.
        assertEquals(View.GONE, look.findViewById(R.id.iv_dot).getVisibility());
    }

    /**
     * After a loaded list, a refresh whose request gets no answer must leave no tiles, so no tile
     * from the old page can be tapped.
     */
    @Test
    public void a15_12_failedRefreshOfAnotherUsersVideosLeavesNoStaleTiles() {
        OtherVideoActivity other = Robolectric.buildActivity(OtherVideoActivity.class, new Intent().putExtra("userId", "9")).setup().get();
        // Reaching the second tile shows the default two-video page has loaded before the refresh.
        row(other.findViewById(R.id.rv_view), 1);
        // Clearing the answers means every later request goes unanswered, the refresh included.
        BackendHelper.reset(); // the server stops answering
        SwipeRefreshLayout swipe = other.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe);
        BackendHelper.await(() -> !swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle(); // the next layout of the list
        assertEquals(0, A15FeedTest.list(other.findViewById(R.id.rv_view)).getChildCount()); // no tile left to tap into the emptied list
    }

    /**
     * The screen is only created, then closed and destroyed before the profile reply is delivered.
     * Delivering the reply afterwards must not throw, and the name still lands in the destroyed
     * screen's views.
     */
    @Test
    public void a15_12_backBeforeTheProfileArrivesClosesQuietly() {
        BackendHelper.answer("https://www.videoservice.example/info-admin/vod/user/info", "{\"code\":200,\"data\":{\"nickName\":\"老王\",\"avatar\":\"https://img.example/w.jpg\"}}");
        ActivityController<OtherVideoActivity> other = Robolectric.buildActivity(OtherVideoActivity.class,
                new Intent().putExtra("userId", "9")).create();
        other.get().findViewById(R.id.iv_back).performClick();
        other.destroy();
        BackendHelper.settle(); // the profile with its avatar lands on the closed screen
        assertEquals("老王", text(other.get().getWindow().getDecorView(), R.id.tv_name));
    }

    /** The video home (user 7, 小明) with these videos in its feed, switched to its 我的 tab. */
    private static DdVideoActivity mine(String... videos) {
        // Registers the profile answer that gives the home its display name.
        BackendHelper.answer("https://vod.example/info-admin/vod/user/info", "{\"code\":200,\"data\":{\"nickName\":\"小明\"}}");
        // open builds the home with page 1 of the given feed videos.
        DdVideoActivity home = open(1, videos);
        // The profile reply is asynchronous; its name in TRUE_NAME shows it has been applied.
        BackendHelper.await(() -> "小明".equals(ServiceCommon.TRUE_NAME));
        BackendHelper.settle(); // the feed's own first answer too (an empty feed toasts)
        // Switches to the profile tab; idling runs the posted work so its views exist before the
        // caller looks them up.
        home.findViewById(R.id.rl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Types a name into the rename dialog and confirms it. Idling afterwards runs the work posted
     * by the button before the caller asserts.
     */
    private static void rename(DdVideoActivity home, String name) {
        home.findViewById(R.id.iv_change_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        A15FeedTest.edit(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the file a faked picker result points to. Any three bytes are enough, since the
     * tests check only the name sent. An IOException is rethrown as an AssertionError, so the test
     * fails without its callers having to declare checked exceptions.
     */
    private static void write(String path) {
        try {
            java.nio.file.Files.write(java.nio.file.Paths.get(path), new byte[]{1, 2, 3});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
