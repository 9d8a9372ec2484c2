/*
 * Exercises the comment sheet of a feed video against the Backend server. setUp clears state and
 * answers the play-info and comment-list URLs. Each test opens the feed through A15FeedTest
 * helpers, taps the first row's comment button and works on the dialog that appears. The tests
 * post, expand, reply to and delete comments, then check the requests the server logged and the
 * labels in the sheet's RecyclerView. The After step settles, so late responses are handled within
 * the test that caused them.
 */
package com.prinoria.alvideo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.BackendHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.prinoria.alvideo.A15FeedTest.VIDEO;
import static com.prinoria.alvideo.A15FeedTest.open;
import static com.prinoria.alvideo.A15FeedTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;

/** A15-3: the comment sheet of a feed video (userId 9; the viewer is user 7). */
@RunWith(RobolectricTestRunner.class)
public class A15CommentTest {

    /**
     * Comments and replies are served from two hosts, and answer keys its files by host and path,
     * so each URL needs its own answer.
     */
    private static final String COMMENTS = "https://api.videoapp.example/info-admin/vod/comment/list";
    private static final String REPLIES = "https://www.video-comments.example/info-admin/vod/comment/list/reply";

    @Before
    public void setUp() {
        BackendHelper.reset();
        // The feed row needs a play URL, so getPlayInfo is answered under the A15FeedTest.VOD
        // prefix.
        BackendHelper.answer(A15FeedTest.VOD + "getPlayInfo", "{\"code\":200,\"data\":\"https://cdn.example/v1.mp4\"}");
        // Comment 31 is user 7's, the viewer's own, and comment 32 is user 8's, which the delete
        // test relies on. replyCommentTotal feeds each row's expand label.
        BackendHelper.answer(COMMENTS, "{\"code\":200,\"data\":["
                + "{\"id\":31,\"userId\":7,\"username\":\"我\",\"text\":\"不错\",\"replyCommentTotal\":1},"
                + "{\"id\":32,\"userId\":8,\"username\":\"老王\",\"text\":\"多少钱\",\"replyCommentTotal\":2}]}");
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a15_3_readAndWriteComments() throws Exception {
        Dialog sheet = openSheet();

        // The list answer holds two comments, so the 5 in the title does not come from that list.
        assertEquals("评论（5）", text(sheet.getWindow().getDecorView(), R.id.tv_num));
        assertEquals("1", BackendHelper.request("/vod/comment/list").param("vid"));
        // The first load of the sheet sends lastId 0.
        assertEquals("0", BackendHelper.request("/vod/comment/list").param("lastId"));
        assertEquals("多少钱", text(comment(sheet, 1), R.id.tv_describe));

        BackendHelper.answer("https://api.videoapp.example/info-admin/vod/comment/create", "{\"code\":200}");
        // tv_comment_show opens the input dialog that send fills. The body's parentId of 0 marks a
        // top-level comment, compared with 32 for a reply.
        sheet.findViewById(R.id.tv_comment_show).performClick();
        send("好看");
        JSONObject body = new JSONObject(BackendHelper.request("/vod/comment/create").body);
        assertEquals(0, body.getInt("parentId"));
        assertEquals("好看", body.getString("text"));
        assertEquals("1", body.getString("vid"));
        // A second list request shows that the sheet reloaded its comments after the create call
        // succeeded.
        BackendHelper.await(() -> BackendHelper.requests().stream().filter(r -> r.path.endsWith("/vod/comment/list")).count() == 2);
    }

    @Test
    public void a15_3_expandAndReplyToAComment() throws Exception {
        // The replies are answered before the sheet opens, so the expand below receives them, and
        // count 2 matches comment 32's replyCommentTotal.
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":2,\"list\":[{\"id\":41,\"replyId\":32,\"userId\":9,\"username\":\"张三\",\"replyToUsername\":\"老王\",\"text\":\"八百\"}]}}");
        Dialog sheet = openSheet();
        View second = comment(sheet, 1);

        second.findViewById(R.id.ll_more_down).performClick();
        assertEquals("32", BackendHelper.request("/comment/list/reply").param("replyId"));
        // The first row of the reply list shows the author joined to the replied-to name.
        View reply = row(second.findViewById(R.id.rv_more), 0);
        assertEquals("张三 ▶ 老王", text(reply, R.id.tv_name));

        BackendHelper.answer("https://www.video-comments.example/info-admin/vod/comment/create", "{\"code\":200}");
        // After the reply is sent, the reply list is fetched again with count 3, which the label
        // of comment 32 must then show.
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":3,\"list\":[{\"id\":42,\"replyId\":32,\"username\":\"我\",\"text\":\"谢谢\"}]}}");
        // A short tap on a comment's top bar starts a reply to it, and the input hint names the
        // comment's author.
        comment(sheet, 1).findViewById(R.id.ll_top).performClick();
        assertEquals("回复 老王", edit().getHint().toString());
        send("谢谢");
        assertEquals(32, new JSONObject(BackendHelper.request("/vod/comment/create").body).getInt("parentId"));
        BackendHelper.await(() -> "展开3条回复".equals(moreLabel(sheet, 1)));
        // Comment 31 still shows its own total of 1, so the reload changed only the comment that
        // was replied to.
        assertEquals("展开1条回复", moreLabel(sheet, 0));
    }

    @Test
    public void a15_3_onlyTheAuthorMayDeleteAComment() {
        Dialog sheet = openSheet();

        // Comment 32 belongs to user 8, so a long press opens nothing and the latest dialog is
        // still the sheet. Comment 31 is the viewer's and brings up the confirmation.
        comment(sheet, 1).findViewById(R.id.ll_top).performLongClick();
        assertEquals(sheet, ShadowDialog.getLatestDialog());
        comment(sheet, 0).findViewById(R.id.ll_top).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该条评论吗？", text(confirm, android.R.id.message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("31", BackendHelper.request("/vod/comment/delete").param("id"));
        RecyclerView list = A15FeedTest.list(sheet.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount()); // one comment and the footer
    }

    @Test
    public void a15_3_replyingToAnotherCommentDoesNotMixTheReplies() {
        // Comment 31 is expanded first and loads its one reply, and request waits for that load
        // before the reply answer is replaced.
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":1,\"list\":[{\"id\":51,\"replyId\":31,\"username\":\"张三\",\"text\":\"同意\"}]}}");
        Dialog sheet = openSheet();
        expand(sheet, 0);
        BackendHelper.request("/comment/list/reply");

        BackendHelper.answer("https://www.video-comments.example/info-admin/vod/comment/create", "{\"code\":200}");
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":3,\"list\":[{\"id\":42,\"replyId\":32,\"username\":\"我\",\"text\":\"谢谢\"}]}}");
        comment(sheet, 1).findViewById(R.id.ll_top).performClick();
        send("谢谢");
        BackendHelper.await(() -> "展开3条回复".equals(moreLabel(sheet, 1)));
        // After the reply to comment 32 and the reload, expanding comment 31 again must ask for
        // 31's own replies from lastId 0, carrying over nothing from 32.
        expand(sheet, 0);
        assertEquals("31", BackendHelper.request("/comment/list/reply").param("replyId"));
        assertEquals("0", BackendHelper.request("/comment/list/reply").param("lastId"));
    }

    @Test
    public void a15_3_deleteTheOnlyReplyThenTheOnlyComment() {
        // One comment and one reply, both by user 7, so the viewer may delete each.
        BackendHelper.answer(COMMENTS, "{\"code\":200,\"data\":[{\"id\":31,\"userId\":7,\"username\":\"我\",\"text\":\"不错\",\"replyCommentTotal\":1}]}");
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":1,\"list\":[{\"id\":51,\"replyId\":31,\"userId\":7,\"username\":\"我\",\"text\":\"补充\"}]}}");
        Dialog sheet = openSheet();
        expand(sheet, 0);
        View reply = row(comment(sheet, 0).findViewById(R.id.rv_more), 0);

        BackendHelper.answer("https://www.video-comments.example/info-admin/vod/comment/delete", "{\"code\":200}");
        // After the delete the reply list comes back empty, so the label drops to 0 and the reply
        // list has no rows.
        BackendHelper.answer(REPLIES, "{\"code\":200,\"data\":{\"count\":0,\"list\":[]}}");
        reply.findViewById(R.id.ll_top).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendHelper.await(() -> "展开0条回复".equals(moreLabel(sheet, 0)));
        RecyclerView replies = comment(sheet, 0).findViewById(R.id.rv_more);
        assertEquals(0, replies.getAdapter().getItemCount());

        // Deleting the only comment must leave the adapter with no items at all, not even the
        // footer that stays when other comments remain.
        comment(sheet, 0).findViewById(R.id.ll_top).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = A15FeedTest.list(sheet.getWindow().getDecorView());
        BackendHelper.await(() -> !list.hasPendingAdapterUpdates()); // lays the list out again
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static Dialog openSheet() {
        // The first feed row is taken from the A15FeedTest helpers, and its tv_comment button
        // opens the sheet, which is then the latest dialog.
        View row = row(open(1, VIDEO), 0);
        row.findViewById(R.id.tv_comment).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static View comment(Dialog sheet, int position) {
        return row(sheet.getWindow().getDecorView(), position);
    }

    /** A comment's own "展开N条回复" label (its replies' rows hold views of the same ids). */
    private static String moreLabel(Dialog sheet, int position) {
        comment(sheet, position);
        // The label is read from the comment's view holder, found by adapter position, because a
        // lookup by id on the row could also reach a reply row holding the same id.
        RecyclerView.ViewHolder holder = A15FeedTest.list(sheet.getWindow().getDecorView()).findViewHolderForAdapterPosition(position);
        return ((TextView) A15FeedTest.field(holder, "tv_more_num")).getText().toString();
    }

    /** Taps a comment's own "展开N条回复" bar. */
    private static void expand(Dialog sheet, int position) {
        comment(sheet, position);
        // The bar is taken from the comment's own view holder for the same reason as in moreLabel:
        // reply rows hold views with the same id.
        RecyclerView.ViewHolder holder = A15FeedTest.list(sheet.getWindow().getDecorView()).findViewHolderForAdapterPosition(position);
        ((View) A15FeedTest.field(holder, "ll_more_down")).performClick();
    }

    private static EditText edit() {
        // The latest dialog is taken to be the input dialog that the preceding tap opened.
        return A15FeedTest.edit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Types msg into the open input dialog and sends it. */
    private static void send(String msg) {
        // The positive button sends the text. The input dialog must still be the latest dialog, so
        // nothing may open another dialog between setText and the click.
        edit().setText(msg);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
