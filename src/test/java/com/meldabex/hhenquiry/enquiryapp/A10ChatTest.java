/*
 * Robolectric tests of the messaging area: opening the chat tab and choosing a role, pinned chats,
 * the contact list and contact search, adding a friend by phone, the chat info screen, and the
 * phone-exchange and text rows of ImChatAdapter. Most tests log in, register canned replies, then
 * reach the chat page through openMessages and openChat. They check recorded requests, including
 * body and Authorization header, and also check started intents, toasts and the static ChangeInfo
 * fields. The adapter tests skip activities and bind ImChatListBean rows into a RecyclerView
 * hosted by a bare Activity.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImChatAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ImChatListBean;
import com.meldabex.hhenquiry.enquiryapp.activity.ImAddFriendActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImChatActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImChatInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImChartNoteActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImSearchFriendActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.SystemMsgFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.OfferFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.YunFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImFriendFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImMsgFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SupplierChatDialog;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A10ChatTest {
    /**
     * Phone lookup endpoint used for adding friends; each test registers its reply right before
     * the lookup it serves.
     */
    private static final String PHONE = "https://www.enquiry.example/info-admin/v1/user/info/phone";
    /**
     * Common prefix for several admin endpoints; replies are registered under it plus a path.
     */
    private static final String ADMIN = "https://app.example/info-admin/";

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a10_9_openChatTabAndChooseRole() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // Written with unquoted keys, as are the other replies in this class; the reply sets
        // supplierType 1 and chatState 1.
        BackendHelper.answer(ADMIN + "api/index/updateChatState", "{code:200,data:{supplierType:1,chatState:1}}");
        FragmentActivity main = Robolectric.buildActivity(AlterMainActivity.class).setup().get();
        assertEquals(app, EMClient.getInstance().getContext()); // init ran; it stops at the missing libhyphenate.so
        OfferFragment offer = openMessages(main);
        assertTrue(offer.getChildFragmentManager().findFragmentByTag("systemMsg") instanceof SystemMsgFragment);
        YunFragment yun = openChat(offer);
        View page = yun.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_yun_top).getVisibility());
        // Opening the chat page first reports state 0, then asks for the IM token with the login's
        // token in Authorization: logging in as 7 gives token-7.
        assertEquals("0", BackendHelper.request("updateChatState").param("state"));
        assertEquals("token-7", BackendHelper.request("getEaseMobToken").headers.get("Authorization"));
        click(page.findViewById(R.id.btn_supplier));
        // Choosing supplier only opens a dialog; choosing cost switches the page at once, setting
        // the role label, the bottom bar and the message list.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SupplierChatDialog);
        click(page.findViewById(R.id.btn_cost));
        assertEquals("造价人", text(page, R.id.tv_check_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_yun_bottom).getVisibility());
        assertTrue(yun.getChildFragmentManager().findFragmentById(R.id.fl_layout) instanceof ImMsgFragment);
        // The cost choice sends a second updateChatState with state 1 after the state-0 one, and
        // chatState 1 from the reply is stored; both arrive later, hence await.
        BackendHelper.await(() -> "1".equals(BackendHelper.request("updateChatState").param("state"))); // after the state-0 one
        BackendHelper.await(() -> SpUtils.getSpint(app, "chatState") == 1);
        click(page.findViewById(R.id.tv_friend));
        assertTrue(yun.getChildFragmentManager().findFragmentById(R.id.fl_layout) instanceof ImFriendFragment);
        // Snapshot of the count, so the check below proves that hiding the chat page by opening
        // system messages sends exactly one more updateChatState.
        int sent = count("updateChatState");
        click(offer.getView().findViewById(R.id.tv_system_msg));
        assertTrue(yun.isHidden());
        BackendHelper.await(() -> count("updateChatState") == sent + 1);
    }

    @Test
    public void a10_9_storedSupplierRoleAndRefusedToken() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // With role 2 and chat state 2 already stored, the page skips the role choice: the label
        // reads 供应商 and the friend list is shown.
        SpUtils.setSpint(app, "supplierType", 2);
        SpUtils.setSpint(app, "chatState", 2);
        // Code 401 on the token request ends in a plain toast carrying the reply's message.
        BackendHelper.answer(ADMIN + "ease/mob/user/getEaseMobToken", "{code:401,message:'登录已过期'}");
        YunFragment yun = openChat(openMessages(Robolectric.buildActivity(AlterMainActivity.class).setup().get()));
        assertEquals("供应商", text(yun.getView(), R.id.tv_check_name));
        assertTrue(yun.getChildFragmentManager().findFragmentById(R.id.fl_layout) instanceof ImFriendFragment);
        BackendHelper.await(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a10_10_seePinnedChatsAndOpenOne() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        SpUtils.setSpint(app, "chatState", 1);
        // Two chats are pinned, so the list can fold between one and two rows.
        BackendHelper.answer(ADMIN + "v1/friend/getTopChats", "{data:["
                + "{otherId:9,topChat:1,attention:1,requestPhone:0,remarkName:'王经理',otherInfo:{company:'钢材公司',headurl:'/h/9.png',easeMobUsername:'u9',username:'老王'}},"
                + "{otherId:10,topChat:1,attention:0,requestPhone:1,remarkName:'张工',otherInfo:{company:'水泥厂',easeMobUsername:'u10',username:'老张'}}]}");
        YunFragment yun = openChat(openMessages(Robolectric.buildActivity(AlterMainActivity.class).setup().get()));
        final View page = yun.getChildFragmentManager().findFragmentById(R.id.fl_layout).getView();
        final ListView pinned = page.findViewById(R.id.nslv_top);
        // At first only one of the two pinned chats is shown; each fold click switches between two
        // rows and one row and changes the label to match.
        BackendHelper.await(() -> pinned.getAdapter().getCount() == 1);
        TextView fold = page.findViewById(R.id.tv_fold);
        click(fold);
        assertEquals(2, pinned.getAdapter().getCount());
        assertEquals("收起置顶", fold.getText().toString());
        click(fold);
        assertEquals(1, pinned.getAdapter().getCount());
        assertEquals("查看全部置顶", fold.getText().toString());
        pinned.performItemClick(pinned.getAdapter().getView(0, null, pinned), 0, 0);
        // The intent carries the first entry's easeMob name, otherId and attention, and
        // ChangeInfo.IM_REMARKNAME is set to its remark name.
        Intent chat = shadowOf(yun.getActivity()).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u9", chat.getStringExtra("easeusername"));
        assertEquals(9, chat.getIntExtra("otherId", 0));
        assertEquals(1, chat.getIntExtra("attention", 0));
        assertEquals("王经理", ChangeInfo.IM_REMARKNAME);
    }

    @Test
    public void a10_11_browseAndSearchContacts() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        SpUtils.setSpint(app, "supplierType", 2);
        SpUtils.setSpint(app, "chatState", 2);
        // The reply lists group Z before W, yet the adapter puts W at group 0 and Z at group 1.
        BackendHelper.answer("https://api.example/info-admin/v1/friend/list", "{code:200,data:{"
                + "Z:[{otherId:10,remarkName:'张工',otherInfo:{username:'老张',easeMobUsername:'u10'}}],"
                + "W:[{otherId:9,attention:1,remarkName:'王经理',otherInfo:{username:'老王',company:'钢材公司',easeMobUsername:'u9',"
                + "hallBrand:'宝钢',productCategoryList:[{mtName:'钢筋'},{mtName:'型钢'}]}}]}}");
        BackendHelper.answer("https://api.app-backend.example/info-admin/v1/user/info/searchFriend",
                "{data:[{otherId:10,remarkName:'张工',otherInfo:{linkman:'老张',company:'水泥厂',easeMobUsername:'u10'}}]}");
        YunFragment yun = openChat(openMessages(Robolectric.buildActivity(AlterMainActivity.class).setup().get()));
        Fragment friends = yun.getChildFragmentManager().findFragmentById(R.id.fl_layout);
        final ExpandableListView list = friends.getView().findViewById(R.id.elv_friend);
        BackendHelper.await(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals("W", groups.getGroup(0));
        assertEquals("Z", groups.getGroup(1));
        // The row is built directly from the adapter, so its text can be read without laying out
        // the list.
        View row = groups.getChildView(0, 0, false, null, list);
        assertEquals("王经理", text(row, R.id.tv_name));
        // tv_info shows hallBrand, not the company name.
        assertEquals("宝钢", text(row, R.id.tv_info));
        // The product line is the prefix followed by every mtName joined with 、: 钢筋 and 型钢 give
        // 主营产品：钢筋、型钢.
        assertEquals("主营产品：钢筋、型钢", text(row, R.id.tv_product));
        // Flat position 1 is the first child of group 0, since position 0 is the group header
        // itself.
        list.performItemClick(row, 1, 0);
        Intent chat = shadowOf(yun.getActivity()).getNextStartedActivity();
        assertEquals("u9", chat.getStringExtra("easeusername"));
        assertEquals(9, chat.getIntExtra("otherId", 0));

        click(friends.getView().findViewById(R.id.ll_search));
        Intent search = shadowOf(yun.getActivity()).getNextStartedActivity();
        Activity searching = Robolectric.buildActivity(ImSearchFriendActivity.class, search).setup().get();
        EditText query = searching.findViewById(R.id.edt_search);
        query.setText("张");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed text is sent as queryStr.
        assertEquals("张", BackendHelper.request("searchFriend").param("queryStr"));
        final ListView found = searching.findViewById(R.id.lv_linkman);
        BackendHelper.await(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        chat = shadowOf(searching).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u10", chat.getStringExtra("easeusername"));
        // IM_USERNAME comes from linkman here, as the search reply has no username field.
        assertEquals("老张", ChangeInfo.IM_USERNAME);
    }

    @Test
    public void a10_11_contactWithoutProfileKeepsTheListShown() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        SpUtils.setSpint(app, "supplierType", 2);
        SpUtils.setSpint(app, "chatState", 2);
        // Contact 10 has no otherInfo at all; the list must still be built with both groups.
        BackendHelper.answer("https://api.example/info-admin/v1/friend/list", "{code:200,data:{"
                + "Z:[{otherId:10,remarkName:'张工'}],W:[{otherId:9,remarkName:'王经理',otherInfo:{username:'老王',easeMobUsername:'u9'}}]}}");
        YunFragment yun = openChat(openMessages(Robolectric.buildActivity(AlterMainActivity.class).setup().get()));
        final ExpandableListView list = yun.getChildFragmentManager().findFragmentById(R.id.fl_layout).getView().findViewById(R.id.elv_friend);
        BackendHelper.await(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The contact that does have a profile still renders its remark name.
        assertEquals("王经理", text(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), R.id.tv_name));
    }

    @Test
    public void a10_12_addFriendByPhone() {
        Application app = RuntimeEnvironment.getApplication();
        BackendHelper.login(app, "7", "1", "1");
        // With friend 0 in the reply, the lookup is followed by an addNewFriend request and then
        // the chat opens.
        BackendHelper.answer(PHONE, "{code:200,data:{friend:0,otherId:9,remarkName:'王经理',topChat:1,"
                + "otherInfo:{linkman:'老王',company:'钢材公司',easeMobUsername:'u9'}}}");
        YunFragment yun = openChat(openMessages(Robolectric.buildActivity(AlterMainActivity.class).setup().get()));
        click(yun.getView().findViewById(R.id.iv_add_friend));
        Activity add = Robolectric.buildActivity(ImAddFriendActivity.class, shadowOf(yun.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("添加好友", text(add, R.id.text_title));
        findPhone(add, "13900000009");
        // The lookup sends the typed number as the phone parameter.
        assertEquals("13900000009", BackendHelper.request("user/info/phone").param("phone"));
        // The body holds only otherId from the lookup reply.
        assertEquals("{\"otherId\":9}", BackendHelper.request("friend/addNewFriend").body);
        Intent chat = shadowOf(add).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u9", chat.getStringExtra("easeusername"));
        // topChat, the remark name and linkman from the reply all travel on to the chat: as an
        // intent extra for topChat, and through ChangeInfo for the names.
        assertEquals(1, chat.getIntExtra("topChat", 0));
        assertEquals("王经理", ChangeInfo.IM_REMARKNAME);
        assertEquals("老王", ChangeInfo.IM_USERNAME);
    }

    @Test
    public void a10_12_phoneSearchFindsNobodyOrIsRefused() throws Exception {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        Activity add = Robolectric.buildActivity(ImAddFriendActivity.class).setup().get();
        BackendHelper.answer(PHONE, "{code:200,data:null}");
        findPhone(add, "13900000000");
        BackendHelper.await(() -> ShadowToast.getLatestToast() != null);
        // The not-found toast uses a custom view, so its text is read from toast_msg instead of
        // through getTextOfLatestToast.
        assertEquals("暂无搜索到好友！", text(ShadowToast.getLatestToast().getView(), R.id.toast_msg));
        BackendHelper.answer(PHONE, "{code:500,message:'手机号格式不正确'}");
        findPhone(add, "139");
        // A non-200 code shows the reply's message as a plain toast.
        BackendHelper.await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        BackendHelper.answer(PHONE, "{code:200,data:{friend:1,otherId:9,otherInfo:{easeMobUsername:'u9'}}}");
        findPhone(add, "13900000009");
        // peekNextStartedActivity leaves the intent in place; with friend 1 the chat opens and no
        // addNewFriend request is sent.
        BackendHelper.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(0, count("addNewFriend"));
        click(add.findViewById(R.id.tv_search));
        // tv_search clears the phone field.
        assertEquals("", ((EditText) add.findViewById(R.id.edt_phone)).getText().toString());
    }

    @Test
    public void a10_14_pinRenameAndDeleteConversation() {
        BackendHelper.login(RuntimeEnvironment.getApplication(), "7", "1", "1");
        BackendHelper.answer("https://www.priceapp.example/info-admin/v1/friend/updateRemark", "{code:500,message:'备注保存失败'}");
        // The ChangeInfo names are set by hand, because this test opens the info screen directly
        // and not through a chat.
        ChangeInfo.IM_REMARKNAME = "王经理";
        ChangeInfo.IM_USERNAME = "老王";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImChatInfoActivity.class).putExtra("remarkName", "王经理")
                .putExtra("username", "老王").putExtra("company", "钢材公司").putExtra("otherId", 9).putExtra("topChat", 0).putExtra("toChatUsername", "u9");
        ActivityController<ImChatInfoActivity> controller = Robolectric.buildActivity(ImChatInfoActivity.class, open).setup();
        Activity info = controller.get();
        assertEquals("聊天信息", text(info, R.id.text_title));
        assertEquals("王经理", text(info, R.id.tv_name));
        // Starting from topChat 0, the first click pins and the second unpins; each request's body
        // holds only otherId.
        click(info.findViewById(R.id.iv_top));
        assertEquals("{\"otherId\":9}", BackendHelper.request("friend/topChat").body);
        click(info.findViewById(R.id.iv_top));
        assertEquals("{\"otherId\":9}", BackendHelper.request("friend/cancelTopChat").body);
        click(info.findViewById(R.id.ll_delete));
        // Delete only asks for confirmation; the dialog is dismissed, so nothing is deleted.
        assertEquals("您确定要删除聊天信息吗!", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        ShadowDialog.getLatestDialog().dismiss();

        click(info.findViewById(R.id.tv_client));
        Activity note = Robolectric.buildActivity(ImChartNoteActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText remark = note.findViewById(R.id.et_note);
        assertEquals("王经理", remark.getText().toString());
        // Surrounding spaces are trimmed before sending: the text " 王总 " is sent as 王总.
        remark.setText(" 王总 ");
        click(note.findViewById(R.id.text_menu));
        // The note screen finishes at once on save; the server's refusal shows afterwards as a
        // custom-view toast.
        assertTrue(note.isFinishing());
        Backend.Request sent = BackendHelper.request("friend/updateRemark");
        assertEquals("{\"otherId\":9,\"remarkName\":\"王总\"}", sent.body);
        BackendHelper.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("备注保存失败", text(ShadowToast.getLatestToast().getView(), R.id.toast_msg));
        // After pause and resume the info screen shows the new remark, even though the server
        // refused to save it.
        controller.pause().resume();
        assertEquals("王总", text(info, R.id.tv_name));
    }

    /** The chat screen itself starts the IM SDK in onCreate (native library absent here); its phone-exchange cards are shown by ImChatAdapter. */
    @Test
    public void a10_13_phoneExchangeCardsInTheChat() {
        // A request card (tellType 1, no number) and a number card (tellType 4) with a phone
        // number.
        ImChatListBean request = card("1", null);
        ImChatListBean number = card("4", "13900000009");
        ImChatAdapter adapter = new ImChatAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(request, number));
        // One-element array so the anonymous listener can record the clicked position; -1 means it
        // was never called.
        final int[] agreed = {-1};
        adapter.setOnItemClickLitener(new ImChatAdapter.OnItemClickLitener() {
            @Override
            public void onRefuseClick(View view, int position) {
            }

            @Override
            public void onAgreeClick(View view, int position) {
                agreed[0] = position;
            }
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the main looper lets layout run, so the RecyclerView has child views to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        View card = list.getChildAt(0);
        // A request card shows the agree/refuse controls; agree reports position 0 to the
        // listener, and the card then reads 已同意.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_not_agree).getVisibility());
        card.findViewById(R.id.tv_agree).performClick();
        assertEquals(0, agreed[0]);
        assertEquals("已同意", text(card, R.id.tv_over_agree));
        // The number card shows the user name, then 的电话号：, then the number.
        assertEquals("老王的电话号：13900000009", text(list.getChildAt(1), R.id.tv_receive_phone));
    }

    /** A card row that showed "双方交换电话已发送" (code 4) is reused for a request this side sent (code 1). */
    @Test
    public void a10_13_reusedCardShowsTheSentRequest() {
        ImChatListBean exchanged = card("4", "13900000009");
        // Both beans are set to formType 2 and share msgType 8.
        exchanged.setFormType(2);
        ImChatListBean request = card("1", null);
        request.setFormType(2);
        ImChatAdapter adapter = new ImChatAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(exchanged, request));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // A single holder is created and bound first to row 0 and then to row 1, as a RecyclerView
        // does when it reuses a row; the second bind must replace the first one's text.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("请求交换电话已发送", text(row.itemView, R.id.tv_request_phone));
    }

    /** ImChatActivity gives a voice (or location, file…) message no msgType of its own. */
    @Test
    public void a10_13_voiceMessageInTheChat() {
        // Only formType is set, leaving msgType unset, as for a voice message.
        ImChatListBean voice = new ImChatListBean();
        voice.setFormType(1);
        ImChatListBean reply = new ImChatListBean();
        reply.setMsgType(1);
        reply.setFormType(2);
        reply.setContent("收到");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ImChatAdapter(host, Arrays.asList(voice, reply)));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // The unset-type row still lays out, and the reply after it appears in the right-hand
        // bubble.
        assertEquals(2, list.getChildCount());
        assertEquals("收到", text(list.getChildAt(1), R.id.tv_right_content));
    }

    /**
     * Builds a phone-exchange card: msgType 8 and formType 1, with the given tellType and number
     * and a fixed user name.
     */
    private static ImChatListBean card(String tellType, String phone) {
        ImChatListBean bean = new ImChatListBean();
        bean.setMsgType(8);
        bean.setFormType(1);
        bean.setTellType(tellType);
        bean.setPhoneNum(phone);
        bean.setUserName("老王");
        return bean;
    }

    /**
     * Types the number and fires the keyboard search action, as a user would.
     */
    private static void findPhone(Activity add, String phone) {
        EditText edit = add.findViewById(R.id.edt_phone);
        edit.setText(phone);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The navigation bar's second child holds the tab views; index 3 is the fourth tab. Idling
     * commits the fragment switch, and the first OfferFragment among the added fragments is
     * returned, or an AssertionError is thrown.
     */
    private static OfferFragment openMessages(FragmentActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.easy_navigation_bar)).getChildAt(1);
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfferFragment) {
                return (OfferFragment) fragment;
            }
        }
        throw new AssertionError("no 消息 tab");
    }

    /**
     * Clicking the IM tab is expected to add YunFragment under the tag imChat; if no fragment has
     * that tag, this returns null.
     */
    private static YunFragment openChat(OfferFragment offer) {
        click(offer.getView().findViewById(R.id.tv_im_msg));
        return (YunFragment) offer.getChildFragmentManager().findFragmentByTag("imChat");
    }

    /**
     * Counts every recorded request whose path ends with the given text, so a short suffix such as
     * addNewFriend matches however the path begins.
     */
    static int count(String pathEnd) {
        int n = 0;
        for (Backend.Request request : BackendHelper.requests()) {
            if (request.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }
}
