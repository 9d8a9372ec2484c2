/*
 * Robolectric tests for DdVideoActivity's video feed: playing, likes, sharing, the hall link and
 * the red-packet countdown. They run against BackendHelper's local backend, which files each
 * answer under host and path. open files the video list answer and then starts the activity. row
 * waits until the RecyclerView has bound a position and returns its view. playing reads the URL
 * handed to the player through reflection, and field walks superclasses for private state. Host
 * callbacks are captured by registering listeners on the ShareClickListener, BrandNameManager and
 * RedPackManager singletons. Tests change answers before opening or between actions, and answer
 * settles requests in flight first.
 */
package com.prinoria.alvideo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.BackendHelper;
import com.prinoria.alvideo.activity.DdVideoActivity;
import com.prinoria.alvideo.listener.BrandNameManager;
import com.prinoria.alvideo.listener.RedPackManager;
import com.prinoria.alvideo.listener.ShareClickListener;
import com.prinoria.alvideo.uitl.ServiceCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A15-1 feed, A15-2 likes, A15-4 share, A15-5 hall link, A15-6 red packet: the feed of DdVideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class A15FeedTest {

    /**
     * Answers are filed by host and path, so the feed's list, play-info and popup answers must use
     * this host for the app's requests to find them.
     */
    static final String VOD = "https://www.vodhost.example/info-admin/vod/";
    static final String VIDEO = "{\"id\":\"1\",\"videoId\":\"v1\",\"userId\":\"9\",\"hallId\":\"12\",\"hallBrand\":\"宏达\",\"hallName\":\"门窗馆\","
            + "\"description\":\"新品展示\",\"coverURL\":\"https://img.example/c.jpg\",\"likeCount\":3,\"commentCount\":\"5\"}";

    @Before
    public void setUp() {
        // Clears answers, the request log and the static guards left by an earlier test.
        BackendHelper.reset();
        // MESSAGE_STATUS is static; a previous test that set it true would otherwise leave the
        // message icon showing.
        ServiceCommon.MESSAGE_STATUS = false;
        // The default play info gives every video a playable URL; tests that need failure
        // overwrite it before opening.
        BackendHelper.answer(VOD + "getPlayInfo", "{\"code\":200,\"data\":\"https://cdn.example/v1.mp4\"}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a15_1_feedPlaysTheHallsVideos() {
        // messageStatus true should make iv_msg visible, and nickName becomes
        // ServiceCommon.TRUE_NAME.
        BackendHelper.answer("https://vod.example/info-admin/vod/user/info", "{\"code\":200,\"data\":{\"nickName\":\"小明\",\"messageStatus\":true}}");
        // Source 2 is the hall page, so hallId 12 is sent with the list request.
        DdVideoActivity activity = open(2, VIDEO);

        // request waits for the latest getVideoList. Its Authorization header is the token from
        // the intent extra, not the stored login.
        assertEquals("12", BackendHelper.request("/getVideoList").param("hallId"));
        assertEquals("token-7", BackendHelper.request("/getVideoList").headers.get("Authorization"));
        View row = row(activity, 0);
        assertEquals("@宏达(门窗馆)", text(row, R.id.tv_title));
        assertEquals("新品展示", text(row, R.id.tv_info));
        assertEquals("https://cdn.example/v1.mp4", playing(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_msg).getVisibility());
        assertEquals("小明", ServiceCommon.TRUE_NAME);
    }

    @Test
    public void a15_1_videoWithoutAPlayUrlStillShowsInTheFeed() {
        // A 403 leaves the player without a source, yet the row is still bound.
        BackendHelper.answer(VOD + "getPlayInfo", "{\"code\":403,\"message\":\"无权播放\"}");
        DdVideoActivity activity = open(1, VIDEO);

        assertEquals("新品展示", text(row(activity, 0), R.id.tv_info));
        assertEquals(null, playing(activity));
    }

    @Test
    public void a15_1_malformedOrEmptyPlayInfoStillShowsTheFeed() {
        BackendHelper.answer(VOD + "getPlayInfo", "<html>Bad Gateway</html>");
        // Each open builds a new activity under the answer filed just before it. Neither an HTML
        // body nor an empty body may stop the row from showing.
        assertEquals("新品展示", text(row(open(1, VIDEO), 0), R.id.tv_info));
        BackendHelper.answer(VOD + "getPlayInfo", "");
        assertEquals("新品展示", text(row(open(1, VIDEO), 0), R.id.tv_info));
    }

    @Test
    public void a15_1_loadMoreIsAskedAgainAfterAFailedOrEmptyPage() {
        DdVideoActivity activity = open(1, VIDEO);
        // Waits until row 0 is bound, so the initial load has landed before the log is cleared.
        row(activity, 0);
        RecyclerView list = list(activity.findViewById(R.id.list_player_view));
        // reset also empties the request log, so the count below covers only the three swipes, not
        // the opening load.
        BackendHelper.reset(); // the server does not answer
        swipeEnds(list);
        // answer settles first, so the unanswered request from the first swipe has failed before
        // the empty page is filed.
        BackendHelper.answer(VOD + "getVideoList", "{\"code\":200,\"data\":[]}");
        swipeEnds(list);
        BackendHelper.settle();
        swipeEnds(list);
        BackendHelper.settle();
        // 3 means the feed asked again after a failed page and again after an empty one.
        assertEquals(3, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/getVideoList")).count());
    }

    @Test
    public void a15_1_nextPageWhosePlayInfoFailsStillJoinsTheFeed() {
        DdVideoActivity activity = open(1, VIDEO);
        row(activity, 0);
        RecyclerView list = list(activity.findViewById(R.id.list_player_view));
        // reset drops the getPlayInfo answer too, so neither new video gets a play URL.
        BackendHelper.reset(); // the server answers no play-info
        BackendHelper.answer(VOD + "getVideoList", "{\"code\":200,\"data\":[" + VIDEO + "," + VIDEO + "]}");
        swipeEnds(list);
        BackendHelper.settle();
        // 1 + 2 = 3: both new videos join the list even though their play info failed.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void a15_1_emptyFeedAsksForPermissionsAndBackCloses() {
        // No videos: String.join of nothing gives an empty data array.
        DdVideoActivity activity = open(1);

        // Source 1 sends hallId as an empty string.
        assertEquals("", BackendHelper.request("/getVideoList").param("hallId"));
        BackendHelper.await(() -> "暂无视频播放".equals(ShadowToast.getTextOfLatestToast()));
        // The privacy dialog is the first one shown; its text id comes from the enquiry app's R.
        Dialog privacy = ShadowDialog.getShownDialogs().get(0);
        assertTrue(text(privacy, com.meldabex.hhenquiry.enquiryapp.R.id.text_message).startsWith("相机、储存权限使用说明"));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void a15_2_likeAndUnlikeFlipHeartAndCount() {
        View row = row(open(1, VIDEO), 0);

        // Liking raises 3 to 4 and swaps the heart image at once, before any answer; the like
        // request carries v1.
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals("4", text(row, R.id.tv_zan_num));
        assertEquals(R.mipmap.vider_zans, shadowOf(((ImageView) row.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        assertEquals("v1", BackendHelper.request("/info-admin/vod/like").param("videoId"));
        // The second tap goes back to 3 and the plain heart; the await makes sure both like
        // requests were sent.
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals("3", text(row, R.id.tv_zan_num));
        assertEquals(R.mipmap.video_zan, shadowOf(((ImageView) row.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/vod/like")).count() == 2);
    }

    @Test
    public void a15_2_countBelowOneShowsTheWord() {
        // Starts liked with a count of 0.
        View row = row(open(1, "{\"id\":\"1\",\"videoId\":\"v1\",\"likeCount\":0,\"isLike\":true}"), 0);

        assertEquals("赞", text(row, R.id.tv_zan_num));
        // The word shows at the start and after the unlike tap; the re-like tap shows "0".
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals("赞", text(row, R.id.tv_zan_num));
        row.findViewById(R.id.ll_zan).performClick();
        assertEquals("0", text(row, R.id.tv_zan_num));
    }

    @Test
    public void a15_4_shareHandsTheSignedVideoToTheHost() {
        final List<String> shared = new ArrayList<>();
        // The host listener gets six values: video id, signature, brand, description, cover image
        // and type.
        ShareClickListener.getInstance().setOnItemClickListener((id, signature, brand, describe, image, type) ->
                shared.add(id + "|" + signature + "|" + brand + "|" + describe + "|" + image + "|" + type));
        BackendHelper.answer("https://video-service.example/info-admin/vod/share", "{\"code\":200,\"data\":\"sig-1\"}");
        View row = row(open(1, VIDEO), 0);

        row.findViewById(R.id.iv_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // tv_del is hidden on the share sheet.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_del).getVisibility());
        // tv_wetch asks the share endpoint for a signature and hands sig-1 to the listener with
        // type 0.
        sheet.findViewById(R.id.tv_wetch).performClick();
        BackendHelper.await(() -> shared.size() == 1);
        assertEquals("v1|sig-1|宏达|新品展示|https://img.example/c.jpg|0", shared.get(0));

        // On a 500 answer the share goes no further, so the listener still holds one call after
        // both share requests have settled.
        BackendHelper.answer("https://video-service.example/info-admin/vod/share", "{\"code\":500,\"message\":\"失败\"}");
        row.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend).performClick();
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/vod/share")).count() == 2);
        BackendHelper.settle();
        assertEquals(1, shared.size());
    }

    @Test
    public void a15_5_supplierLabelOpensTheHallThroughTheHost() {
        final List<String> opened = new ArrayList<>();
        BrandNameManager.getInstance().setOnItemClickListener((hallId, brand) -> opened.add(hallId + "|" + brand));
        View row = row(open(1, VIDEO), 0);

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_supplier).getVisibility());
        // The tap passes hallId and hallBrand straight to the host listener, with no request.
        row.findViewById(R.id.tv_supplier).performClick();
        assertEquals("12|宏达", opened.get(0));
    }

    @Test
    public void a15_6_watchingEarnsTheRedPacket() {
        final List<String> received = new ArrayList<>();
        RedPackManager.getInstance().setOnItemReceiveListener(() -> received.add("balance"));
        // popUpType 1 with second 2 starts a two-second countdown; hid 5 is what the reward record
        // sends.
        BackendHelper.answer(VOD + "advertising/popup", "{\"code\":200,\"data\":{\"type\":\"1\",\"hid\":5,\"second\":2,\"popUpType\":1}}");
        BackendHelper.answer("https://www.videohall.example/info-admin/hall/video/advertisement/info/addHallVideoAdvertisementRecord",
                "{\"code\":200,\"data\":{\"num\":\"0.5\"}}");
        DdVideoActivity activity = open(1, VIDEO);

        // The popup request carries the playing videoId; once the countdown ends, the record
        // request carries hid.
        assertEquals("v1", BackendHelper.request("/advertising/popup").param("videoId"));
        assertEquals("5", BackendHelper.request("/addHallVideoAdvertisementRecord").param("hid"));
        // Waits for a dialog that holds tv_red_money, not just any latest dialog.
        BackendHelper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_red_money) != null);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("0.5元", text(packet.findViewById(R.id.rl_red_pack), R.id.tv_red_money));
        // rl_small_red is gone while the packet dialog shows.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_small_red).getVisibility());
        // Tapping the money calls the receive listener once.
        packet.findViewById(R.id.iv_red_money).performClick();
        assertEquals(1, received.size());
    }

    @Test
    public void a15_6_otherPopupsStartNoCountdown() {
        // popUpType 2, even with a 30 s countdown, starts nothing.
        BackendHelper.answer(VOD + "advertising/popup", "{\"code\":200,\"data\":{\"type\":\"1\",\"hid\":5,\"second\":30,\"popUpType\":2}}");
        DdVideoActivity activity = open(1, VIDEO);

        // Waits for the popup request, then settles so its answer has been handled before the
        // checks.
        BackendHelper.request("/advertising/popup");
        BackendHelper.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_small_red).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_red_time).getVisibility());
        // No countdown means no reward record is ever sent.
        assertEquals(0, BackendHelper.requests().stream().filter(r -> r.path.endsWith("/addHallVideoAdvertisementRecord")).count());
    }

    @Test
    public void a15_6_swipingOnFromAPausedVideoResumesTheCountdown() {
        // Two videos; v2 differs from v1 only in its videoId.
        DdVideoActivity activity = open(1, VIDEO, VIDEO.replace("v1", "v2"));
        Object home = field(activity, "homeFragment");
        View love = row(activity, 0).findViewById(R.id.love);

        // A short tap on the love overlay: down at 0 ms, up at 50 ms.
        love.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        love.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms homeFragment's isSuccess is still false.
        assertFalse((Boolean) field(home, "isSuccess"));
        list(activity.findViewById(R.id.list_player_view)).smoothScrollToPosition(1);
        // Scrolling to row 1 and running 3 s of looper time lets the popup request for v2 be sent
        // and isSuccess become true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("v2", BackendHelper.request("/advertising/popup").param("videoId"));
        assertTrue((Boolean) field(home, "isSuccess"));
    }

    /** Opens the video home as its starters do: the hall page with source 2 and hallId 12, else source 1. */
    static DdVideoActivity open(int source, String... videos) {
        // Filed before the activity is built, so its first list request finds the videos.
        BackendHelper.answer(VOD + "getVideoList", "{\"code\":200,\"data\":[" + String.join(",", videos) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DdVideoActivity.class)
                .putExtra("Authorization", "token-7").putExtra("userId", "7").putExtra("source", source);
        // Only source 2 gets a hallId.
        if (source == 2) {
            intent.putExtra("hallId", "12");
        }
        return Robolectric.buildActivity(DdVideoActivity.class, intent).setup().get();
    }

    static RecyclerView list(View view) {
        // Depth-first search returning the first RecyclerView in child order; null if the subtree
        // has none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View row(View parent, final int position) {
        final RecyclerView list = list(parent);
        // await gives up with an AssertionError after 1000 rounds of 10 ms sleeps, about 10 s, if
        // the position is never bound.
        BackendHelper.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's swipe on the feed comes to rest (at its last video the feed asks for more). */
    static void swipeEnds(RecyclerView list) {
        // Calls RecyclerView's own dispatchOnScrollStateChanged with IDLE, so the feed's scroll
        // listeners see a finished swipe without any real scroll.
        ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrollStateChanged",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
    }

    static View row(DdVideoActivity activity, int position) {
        return row(activity.findViewById(R.id.list_player_view), position);
    }

    static Object field(Object owner, String name) {
        // Checks the runtime class first, then each superclass, so inherited private fields are
        // found.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new AssertionError("no field " + name);
    }

    /** The URL a list player view handed to the (stand-in) player. */
    static String playing(View listPlayerView) {
        // The player's source is null when no URL was ever handed over; uri is read from it
        // otherwise.
        Object source = field(field(listPlayerView, "mPlayer"), "source");
        return source == null ? null : (String) field(source, "uri");
    }

    static EditText edit(View view) {
        // Same depth-first search as list, for the first EditText.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String playing(DdVideoActivity activity) {
        // Looks up the activity's list player view and reads it through the overload above.
        return playing(activity.findViewById(R.id.list_player_view));
    }
}
