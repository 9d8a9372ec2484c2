/*
 * Robolectric tests that walk the points mall end to end: the free-item list, goods detail and its
 * exchange dialogs, filling an order with a picked or newly added address, the order result
 * screen, the order list with its detail and logistics screens, and the mall tab's ad grid with
 * the lottery web page. Each test registers a canned server answer with BackendHelper.answer
 * before it builds the screen that asks for it. It then checks the outgoing request's parameters,
 * settles, and asserts on views, toasts, dialogs and the next started intents. The row, next and
 * toast helpers and the per-test start() come from A11MemberTest. setUp logs in user 42, whose id
 * later shows up as createuser and userid in the requests.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.meldabex.hhenquiry.enquiryapp.activity.AddAddressActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.AlterMainActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ElectAddressActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FreeReceiveActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.GoodsInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.IntegralPayResultActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LogisticsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MallDrawActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.OrderFillInActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.OrderInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.OrderListActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.MallFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.mob.moblink.Scene;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class A11MallTest {
    /**
     * Base URL for the goods-detail answer registered in goods(); the other answers in this class
     * spell out their full URLs.
     */
    private static final String MALL = "http://www.sample-mall.example/";
    /**
     * STOCK is a placeholder, not JSON: goods() replaces it with the stock count. goods("5") gives
     * "stock":5, which the spec dialog shows as 库存：5个, and goods("0") gives the out-of-stock path.
     * The price of 100 is what the detail screen and the order total show as 100积分.
     */
    private static final String GOODS = "{\"pictureList\":[{\"url\":\"/p1.png\"}],\"mallGoods\":{\"goodsid\":3,\"goodsname\":\"保温杯\",\"price\":100,"
            + "\"color\":\"红色\",\"url\":\"/c.png\",\"stock\":STOCK,\"units\":\"个\"},\"parameterList\":[{\"parametername\":\"容量\",\"description\":\"500ml\"}]}";
    /**
     * A single address. Its addrid 9 travels on as the addRid extra, its userid 42 matches the
     * logged-in user, and the screens join its city and detail_addr into one line.
     */
    private static final String ADDRESS = "{\"list\":[{\"addrid\":9,\"userid\":42,\"username\":\"张三\",\"phone\":\"13800000000\","
            + "\"city\":\"江苏省南京市玄武区\",\"detail_addr\":\"1号\",\"state\":1}]}";
    /**
     * Set in setUp. It is used for SpUtils values and as the context of hand-built intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = A11MemberTest.start();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    /**
     * Returns the latest dialog shown during the test. After a tap opens a new dialog, calling
     * this again returns the new one, and a11_12_redeemFreeItem relies on that when the notice
     * gives way to the spec dialog.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A dialog's views live in the dialog's own window, not the activity's, so they are clicked
     * through the dialog itself.
     */
    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    /**
     * Opens the detail screen for goods 3 as a logged-in user, settles its start-up requests and
     * returns it ready for the exchange button. The stock goes into GOODS. The verification
     * argument is the canned answer the exchange button will get, so the caller chooses the pass
     * or refuse path up front. The username and password are stored first because the screen's
     * login request sends the username, and that login answer's 300 integral later becomes the
     * totalIntegral extra.
     */
    private GoodsInfoActivity goods(String stock, String verification) {
        SpUtils.setSp(app, "username", "zs");
        SpUtils.setSp(app, "password", "pw");
        BackendHelper.answer(MALL + "app/phone_getMallGoodsDetailinfo", GOODS.replace("STOCK", stock));
        BackendHelper.answer("https://www.sample-mall.example/info-admin/mall/get", "{\"code\":200,\"data\":\"每人限领一件\"}");
        BackendHelper.answer("https://www.sample-mall.example/app/phone_login", "{\"onlineUser\":{\"integral\":\"300\"}}");
        BackendHelper.answer("https://www.sample-mall.example/info-admin/mall/verification", verification);
        GoodsInfoActivity g = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent(app, GoodsInfoActivity.class).putExtra("goodSid", 3)).setup().get();
        // All three start-up requests are checked before settling; the goods id 3 in the detail
        // request comes from the goodSid extra.
        BackendHelper.request("phone_login");
        BackendHelper.request("mall/get");
        assertEquals("3", BackendHelper.request("phone_getMallGoodsDetailinfo").param("mallGoods.goodsid"));
        BackendHelper.settle();
        return g;
    }

    @Test
    public void a11_12_redeemFreeItem() {
        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_getMallGoodsList", "{\"list\":[{\"goodsid\":3,\"goodsname\":\"保温杯\",\"price\":100,\"url\":\"/a.png\"}]}");
        FreeReceiveActivity f = Robolectric.buildActivity(FreeReceiveActivity.class).setup().get();
        // The free list is requested with type 0.
        assertEquals("0", BackendHelper.request("phone_getMallGoodsList").param("type"));
        BackendHelper.settle();
        View first = row((RecyclerView) f.findViewById(R.id.recycler_store), 0);
        assertEquals("保温杯", text(first, R.id.tv_name_store));
        first.performClick();
        Intent detail = next();
        assertEquals(GoodsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("goodSid", 0));
        GoodsInfoActivity g = goods("5", "{\"code\":200,\"data\":{\"result\":true}}");
        // The login request carries the username that goods() stored.
        assertEquals("zs", BackendHelper.request("phone_login").param("userInfo.username"));
        assertEquals("保温杯", text(g, R.id.tv_goods_name));
        assertEquals("100积分", text(g, R.id.tv_goods_integral));
        // The exchange button first sends a verification request. Only a passing answer leads to
        // the notice dialog, which carries the text from the mall/get answer.
        click(g, R.id.btn_exChange);
        BackendHelper.request("mall/verification");
        // The dialog appears only after the verification answer arrives, so the test polls for it
        // instead of asserting at once.
        BackendHelper.await(() -> dialog() != null);
        assertEquals("每人限领一件", text(dialog().getWindow().getDecorView(), R.id.text_message));
        // Confirming the notice replaces it with the spec dialog, so dialog() now returns that
        // dialog.
        tap(dialog(), R.id.btn_sure);
        Dialog spec = dialog();
        assertEquals("库存：5个", text(spec.getWindow().getDecorView(), R.id.tv_inventory_dialog));
        // Raising the count above one is refused with a toast. The count therefore stays at 1,
        // which the save request below sends as counts.
        tap(spec, R.id.tv_add_dialog);
        assertEquals("只能领取一个哦！", toast());
        tap(spec, R.id.btn_exChange_dialog);
        Intent fill = next();
        assertEquals(OrderFillInActivity.class.getName(), fill.getComponent().getClassName());
        // totalIntegral is the user's 300 from the login answer, not the goods price.
        assertEquals("300", fill.getStringExtra("totalIntegral"));
        // Registered before the order screen is built, because the screen requests the address
        // list during setup.
        BackendHelper.answer("http://mall.example/api/phone_getMallAddressList", ADDRESS);
        OrderFillInActivity o = Robolectric.buildActivity(OrderFillInActivity.class, fill).setup().get();
        BackendHelper.request("phone_getMallAddressList");
        BackendHelper.settle();
        // The total is price 100 times count 1.
        assertEquals("合计：100积分", text(o, R.id.tv_order_total));
        assertEquals("收货人：张三", text(o, R.id.tv_order_ads_name));
        // City and detail_addr are joined with nothing between them.
        assertEquals("收货地址：江苏省南京市玄武区1号", text(o, R.id.tv_order_ads_address));
        click(o, R.id.tv_exChange_fillIn);
        Intent pay = next();
        // The chosen address's addrid 9 travels as addRid.
        assertEquals(9, pay.getIntExtra("addRid", 0));
        BackendHelper.answer("http://www.enquiry.example/api/phone_saveMallOrder", "{\"result\":true,\"orderid\":77}");
        IntegralPayResultActivity r = Robolectric.buildActivity(IntegralPayResultActivity.class, pay).setup().get();
        // The result screen saves the order itself when it starts. The saved order carries goods
        // 3, count 1 and user 42.
        Backend.Request save = BackendHelper.request("phone_saveMallOrder");
        assertEquals("3", save.param("mallOrder.goodsid"));
        assertEquals("1", save.param("mallOrder.counts"));
        assertEquals("42", save.param("mallOrder.createuser"));
        // A mall/set request follows the save; the test only checks that it went out.
        BackendHelper.request("info-admin/mall/set");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_success).getVisibility());
        click(r, R.id.tv_info);
        // The orderid of 77 comes from the save answer.
        assertEquals(77, next().getIntExtra("orderid", 0));
        // Going to the order detail finishes the detail, fill-in and result screens. The free list
        // f stays open, and its order-list button still works.
        assertTrue(g.isFinishing() && o.isFinishing() && r.isFinishing());
        click(f, R.id.ll_iv_mine);
        assertEquals(OrderListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void a11_12_redeemChecks() {
        BackendHelper.answer("http://www.enquiry.example/hhxj/phone_getMallGoodsList", "{\"list\":[]}");
        Robolectric.buildActivity(FreeReceiveActivity.class).setup();
        BackendHelper.request("phone_getMallGoodsList");
        BackendHelper.settle();
        assertEquals("暂无数据！", toast());
        // Stock 0 plus a refusing verification answer; the toast shows the refusal's own message.
        GoodsInfoActivity g = goods("0", "{\"code\":200,\"data\":{\"result\":false,\"message\":\"本月已领取\"}}");
        click(g, R.id.btn_exChange);
        BackendHelper.request("mall/verification");
        BackendHelper.settle();
        assertEquals("本月已领取", toast());
        // Registering the same URL again changes the answer, so the next press gets a 500 and the
        // generic error toast.
        BackendHelper.answer("https://www.sample-mall.example/info-admin/mall/verification", "{\"code\":500}");
        click(g, R.id.btn_exChange);
        BackendHelper.settle();
        assertEquals("系统异常！", toast());
        // With verification passing, both dialogs open. The spec dialog then refuses to continue
        // because the stock is 0.
        BackendHelper.answer("https://www.sample-mall.example/info-admin/mall/verification", "{\"code\":200,\"data\":{\"result\":true}}");
        click(g, R.id.btn_exChange);
        BackendHelper.await(() -> dialog() != null);
        tap(dialog(), R.id.btn_sure);
        tap(dialog(), R.id.btn_exChange_dialog);
        assertEquals("当前库存不足哦！", toast());
        BackendHelper.answer("http://mall.example/api/phone_getMallAddressList", "{\"list\":[]}");
        // Built without extras and given an empty address list, the order screen asks for an
        // address when exchange is pressed.
        OrderFillInActivity o = Robolectric.buildActivity(OrderFillInActivity.class).setup().get();
        BackendHelper.request("phone_getMallAddressList");
        BackendHelper.settle();
        click(o, R.id.tv_exChange_fillIn);
        assertEquals("请填写收货地址!", toast());
        BackendHelper.answer("http://www.enquiry.example/api/phone_saveMallOrder", "{\"result\":false}");
        // A save answer of false shows the error view.
        IntegralPayResultActivity r = Robolectric.buildActivity(IntegralPayResultActivity.class).setup().get();
        BackendHelper.request("phone_saveMallOrder");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_error).getVisibility());
    }

    @Test
    public void a11_13_pickAndAddAddress() {
        BackendHelper.answer("http://mall.example/api/phone_getMallAddressList", "{\"list\":[]}");
        ActivityController<OrderFillInActivity> oc = Robolectric.buildActivity(OrderFillInActivity.class).setup();
        OrderFillInActivity o = oc.get();
        click(o, R.id.ll_address_fillIn);
        // The picker is started for a result, so it is read from the order screen's shadow rather
        // than with next().
        Intent pick = shadowOf(o).getNextStartedActivityForResult().intent;
        assertEquals(ElectAddressActivity.class.getName(), pick.getComponent().getClassName());
        BackendHelper.answer("http://www.mall.example/api/phone_getMallAddressList", ADDRESS);
        ElectAddressActivity e = Robolectric.buildActivity(ElectAddressActivity.class, pick).setup().get();
        BackendHelper.request("www.mall.example/api/phone_getMallAddressList");
        BackendHelper.settle();
        // Without the mineordersactivity extra, the picker shows its pick title.
        assertEquals("选择收货地址", text(e, R.id.text_title));
        assertEquals("收货人：张三", text(e, R.id.tv_ads_name));
        row((RecyclerView) e.findViewById(R.id.recycle_address), 0).performClick();
        // Tapping a row ends the picker with result code 212 and puts the address in the result
        // intent. Robolectric does not deliver results between activities, so the test hands the
        // result back with receiveResult.
        assertEquals(212, shadowOf(e).getResultCode());
        Intent chosen = shadowOf(e).getResultIntent();
        assertEquals(9, chosen.getIntExtra("addRid", 0));
        shadowOf(o).receiveResult(pick, 212, chosen);
        assertEquals("江苏省南京市玄武区1号", text(o, R.id.tv_order_ads_address));
        click(o, R.id.ll_address_fillIn); // backing out of the picker keeps the picked address
        // A cancelled pick arrives with no data intent.
        shadowOf(o).receiveResult(shadowOf(o).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Pausing and resuming runs the order screen's resume work; after settling, the address
        // row must still be visible.
        oc.pause().resume();
        BackendHelper.settle();
        assertEquals(View.VISIBLE, o.findViewById(R.id.ll_hide_address).getVisibility());
        // The add button on the still-open picker leads to the add form.
        click(e, R.id.btn_add_address);
        // Stored before the form is built, because the form fills its area field from
        // provinceCity.
        SpUtils.setSp(app, "provinceCity", "北京市北京市东城区");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next()).setup().get();
        assertEquals("添加收货地址", text(add, R.id.text_title));
        assertEquals("北京市北京市东城区", text(add, R.id.tv_ads_area));
        // Saving checks the name, then the phone, then the detail, with one toast per press. The
        // fields are filled one at a time below to reach each check in turn.
        click(add, R.id.btn_save_address);
        assertEquals("请填写收货人姓名", toast());
        ((EditText) add.findViewById(R.id.et_ads_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_ads_phone)).setText("1380000");
        // A 7-digit phone is refused; the 11-digit one below passes.
        click(add, R.id.btn_save_address);
        assertEquals("请填写正确手机号", toast());
        ((EditText) add.findViewById(R.id.et_ads_phone)).setText("13900000000");
        click(add, R.id.btn_save_address);
        assertEquals("请填写详细地址", toast());
        // Tapping the area row opens a picker dialog. The line below clicks the third child of the
        // inner group in its content view, and the test expects the area to become the one in
        // ADDRESS.
        click(add, R.id.ll_ads_area);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        assertEquals("江苏省南京市玄武区", text(add, R.id.tv_ads_area));
        ((EditText) add.findViewById(R.id.et_ads_info)).setText("2号");
        // Toggling rl_open_ads makes the saved state 1.
        click(add, R.id.rl_open_ads);
        BackendHelper.answer("http://www.mall-service.example/hhxj/phone_addMallAddress", "{\"result\":true}");
        click(add, R.id.btn_save_address);
        Backend.Request saved = BackendHelper.request("phone_addMallAddress");
        assertEquals("李四", saved.param("mallAddress.username"));
        assertEquals("江苏省南京市玄武区", saved.param("mallAddress.city"));
        assertEquals("1", saved.param("mallAddress.state"));
        BackendHelper.settle();
        // The form finishes once the add answer reports success.
        assertTrue(add.isFinishing());
    }

    @Test
    public void a11_13_editAndDeleteAddress() {
        BackendHelper.answer("http://www.mall.example/api/phone_getMallAddressList", ADDRESS);
        ElectAddressActivity e = Robolectric.buildActivity(ElectAddressActivity.class,
                new Intent(app, ElectAddressActivity.class).putExtra("mineordersactivity", "MINEORDERSACTIVITY")).setup().get();
        BackendHelper.request("phone_getMallAddressList");
        BackendHelper.settle();
        assertEquals("地址管理", text(e, R.id.text_title));
        // The edit button inside the row, not the row itself, opens the form in modification mode.
        row((RecyclerView) e.findViewById(R.id.recycle_address), 0).findViewById(R.id.tv_edit_adapter).performClick();
        Intent edit = next();
        assertEquals("MODIFICATION", edit.getStringExtra("modification"));
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("修改收货地址", text(a, R.id.text_title));
        // The form is prefilled from the address that was tapped.
        assertEquals("张三", text(a, R.id.et_ads_name));
        BackendHelper.answer("http://www.mall-service.example/hhxj/phone_updMallAddress", "{\"result\":false}");
        click(a, R.id.btn_save_address);
        // The update carries the address id 9; its false result gives the failure toast below.
        assertEquals("9", BackendHelper.request("phone_updMallAddress").param("mallAddress.addrid"));
        BackendHelper.settle();
        assertEquals("添加失败,请稍后重试", toast());
        BackendHelper.answer("http://www.mall-service.example/hhxj/phone_delMallAddress", "{\"result\":false}");
        // Delete asks for confirmation first, and only tapping sure sends the request, which
        // carries user 42.
        click(a, R.id.rl_delete_address);
        assertEquals("您确定要删除吗？", text(dialog().getWindow().getDecorView(), R.id.text_message));
        tap(dialog(), R.id.btn_sure);
        assertEquals("42", BackendHelper.request("phone_delMallAddress").param("mallAddress.userid"));
        BackendHelper.settle();
        assertEquals("删除失败", toast());
    }

    @Test
    public void a11_14_ordersConfirmAndLogistics() {
        String SHOP = "http://shop.example/api/";
        // Two orders: 77 is in state 1 and has a createtime, and 78 is in state 2.
        BackendHelper.answer(SHOP + "phone_myOrderlist", "{\"list\":[{\"orderid\":77,\"state\":1,\"goodsname\":\"保温杯\",\"counts\":1,\"price\":100,\"totalprice\":100,"
                + "\"createtime\":\"2024-03-01T10:00:00\"},{\"orderid\":78,\"state\":2,\"goodsname\":\"雨伞\",\"counts\":1,\"price\":50,\"totalprice\":50}]}");
        OrderListActivity l = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertEquals("42", BackendHelper.request("phone_myOrderlist").param("mallOrder.createuser"));
        BackendHelper.settle();
        RecyclerView list = (RecyclerView) l.findViewById(R.id.recycler_order);
        View first = row(list, 0);
        assertEquals("待收货", text(first, R.id.tv_type));
        // The T in the ISO createtime is replaced by a space on the row.
        assertEquals("2024-03-01 10:00:00", text(first, R.id.tv_data));
        // ll_ywc filters the list down to the state-2 order.
        click(l, R.id.ll_ywc);
        BackendHelper.settle();
        // The adapter counts one item more than the orders shown, so a single order gives a count
        // of 2.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertEquals("雨伞", text(row(list, 0), R.id.tv_name));
        // ll_all restores the full list, so row 0 is order 77 again.
        click(l, R.id.ll_all);
        BackendHelper.answer(SHOP + "phone_confirmReceipt", "{\"result\":false}");
        // Confirming receipt sends the order's id with state 2. The false result then shows the
        // error toast.
        row(list, 0).findViewById(R.id.tv_tack_over).performClick();
        Backend.Request confirm = BackendHelper.request("phone_confirmReceipt");
        assertEquals("77", confirm.param("mallOrder.orderid"));
        assertEquals("2", confirm.param("mallOrder.state"));
        BackendHelper.settle();
        assertEquals("系统异常!", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        Intent info = next();
        assertEquals(77, info.getIntExtra("orderid", 0));
        // The detail answer supplies the fields checked on this screen and on the logistics
        // screen: state 1, contact, count, number N77, expresscode SF and transactionnumber T123.
        BackendHelper.answer("https://www.shop-server.example/api/phone_getOrderDetailinfo", "{\"mallOrder\":{\"orderid\":77,\"state\":1,\"linkman\":\"张三\","
                + "\"phone\":\"13800000000\",\"city\":\"南京\",\"detail_addr\":\"1号\",\"goodsname\":\"保温杯\",\"counts\":1,\"price\":100,\"totalprice\":100,"
                + "\"number\":\"N77\",\"expressname\":\"顺丰\",\"expresscode\":\"SF\",\"transactionnumber\":\"T123\",\"createtime\":\"2024-03-01T10:00:00\"}}");
        OrderInfoActivity o = Robolectric.buildActivity(OrderInfoActivity.class, info).setup().get();
        BackendHelper.request("phone_getOrderDetailinfo");
        BackendHelper.settle();
        // State 1 shows the awaiting-receipt text, the same text the list row shows.
        assertEquals("待收货", text(o, R.id.tv_order_info_dfh));
        assertEquals("收货人：张三", text(o, R.id.tv_order_info_ads_name));
        assertEquals("兑换数量：x1", text(o, R.id.tv_order_info_count));
        assertEquals("N77", text(o, R.id.tv_order_info_numb));
        click(o, R.id.tv_logistics);
        Intent track = next();
        assertEquals(LogisticsActivity.class.getName(), track.getComponent().getClassName());
        BackendHelper.answer("http://www.shop-service.example/api/phone_getInformationByOrder", "{\"list\":[{\"ftime\":\"2024-03-02 09:00\",\"context\":\"已揽收\"}]}");
        LogisticsActivity t = Robolectric.buildActivity(LogisticsActivity.class, track).setup().get();
        // The trace request sends the order's expresscode. The screen shows transactionnumber, not
        // number, as the tracking number, and fills the trace rows from the answer's list.
        assertEquals("SF", BackendHelper.request("phone_getInformationByOrder").param("mallOrder.expresscode"));
        BackendHelper.settle();
        assertEquals("物流状态：待收货", text(t, R.id.tv_logistics_type));
        assertEquals("物流单号：T123", text(t, R.id.tv_logistics_numb));
        assertEquals("已揽收", text(row((RecyclerView) t.findViewById(R.id.rvTrace), 0), R.id.tvAcceptStation));
    }

    @Test
    public void a11_14_noOrdersAndNotShipped() {
        BackendHelper.answer("http://shop.example/api/phone_myOrderlist", "{\"list\":[]}");
        OrderListActivity l = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendHelper.request("phone_myOrderlist");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, l.findViewById(R.id.ll_hide_order).getVisibility());
        BackendHelper.answer("https://www.shop-server.example/api/phone_getOrderDetailinfo", "{\"mallOrder\":{\"orderid\":5,\"state\":0,\"goodsname\":\"雨伞\"}}");
        OrderInfoActivity o = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent(app, OrderInfoActivity.class).putExtra("orderid", 5)).setup().get();
        BackendHelper.request("phone_getOrderDetailinfo");
        BackendHelper.settle();
        assertEquals("领取成功，等待发货", text(o, R.id.tv_order_info_dfk));
        click(o, R.id.tv_logistics);
        assertEquals("等待卖家发货!", toast());
    }

    @Test
    public void a11_15_mallTabAndLottery() {
        String API = "https://api.mall.example/info-admin/v1/backnew/";
        BackendHelper.answer(API + "content/getHomeAPPAdvertising", "{\"data\":{\"appadvertising3\":["
                + "{\"apicUrl\":\"/m.png\",\"aname\":\"行行商城\"},{\"apicUrl\":\"/d.png\",\"aname\":\"抽奖\",\"alink\":\"https://h5.app-site.example/draw?id=1\"},"
                + "{\"apicUrl\":\"/x.png\",\"aname\":\"其他\"}]}}");
        BackendHelper.answer(API + "appIndex/getAppIndexEnableAll", "{\"data\":[{\"name\":\"信息价\"},{\"name\":\"清单定额\"},{\"name\":\"工期定额\"},{\"name\":\"咨询费\"}]}");
        // A bare FragmentActivity hosts MallFragment. commitNow attaches it at once, so its
        // requests have already gone out and its views exist for the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MallFragment.newInstance(7)).commitNow();
        // appType 7 comes from newInstance(7).
        assertEquals("7", BackendHelper.request("getHomeAPPAdvertising").param("appType"));
        BackendHelper.request("getAppIndexEnableAll");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.grid_tool).getVisibility());
        GridView ads = (GridView) host.findViewById(R.id.gv_info);
        // Items 0 and 2 both lack an alink but have different anames: item 0 opens the free list
        // and item 2 only shows the no-link toast. Item 1 opens the lottery screen with its alink
        // as webUrl.
        ads.performItemClick(null, 0, 0);
        assertEquals(FreeReceiveActivity.class.getName(), next().getComponent().getClassName());
        ads.performItemClick(null, 1, 1);
        Intent draw = next();
        assertEquals(MallDrawActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("https://h5.app-site.example/draw?id=1", draw.getStringExtra("webUrl"));
        ads.performItemClick(null, 2, 2);
        assertEquals("暂无链接", ShadowToast.getTextOfLatestToast());
        BackendHelper.answer("https://www.app-site.example/info-admin/v1/share/features/getRandomScript", "{\"code\":200,\"data\":{\"script\":\"快来抽奖\"}}");
        MallDrawActivity m = Robolectric.buildActivity(MallDrawActivity.class, draw).setup().get();
        // The lottery screen asks for a share script with shareFeaturesId 38.
        assertEquals("38", BackendHelper.request("getRandomScript").param("shareFeaturesId"));
        WebView web = (WebView) m.findViewById(R.id.wv_view);
        assertEquals("https://h5.app-site.example/draw?id=1", shadowOf(web).getLastLoadedUrl());
        // The share icon stays hidden on this path.
        assertEquals(View.GONE, m.findViewById(R.id.iv_share_award).getVisibility());
        // The page's JavaScript bridge is registered under the name MallDrawActivity. Invoking its
        // gotoBrand method by reflection does what a call from the page would do.
        Object bridge = shadowOf(web).getJavascriptInterface("MallDrawActivity");
        try {
            java.lang.reflect.Method js = bridge.getClass().getMethod("gotoBrand");
            // setAccessible lets invoke succeed even when the bridge's class is not accessible
            // from this package.
            js.setAccessible(true);
            js.invoke(bridge);
        } catch (Exception ex) {
            // Any reflection failure is rethrown as an AssertionError, so the test fails with the
            // cause attached.
            throw new AssertionError(ex);
        }
        assertEquals(MineBalanceActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void a11_15_failedRefreshOfTheMallTabStopsTheSpinner() {
        // No answers are registered in this test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MallFragment.newInstance(7)).commitNow();
        BackendHelper.settle();
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_refresh);
        BackendHelper.pullDown(swipe); // the server answers neither request
        BackendHelper.settle();
        // Even with no answers, the refresh spinner must be turned off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void a11_15_lotteryAfterLoginAndLoggedOut() {
        MallDrawActivity m = Robolectric.buildActivity(MallDrawActivity.class).setup().get();
        // Without a webUrl extra, the screen loads its default lottery page.
        assertEquals("https://h5.app-site.example/lotteryDraw", shadowOf((WebView) m.findViewById(R.id.wv_view)).getLastLoadedUrl());
        ChangeInfo.MALL_LOTTERY_DRAW = 1; // AlterMainActivity's scene listener, for a lotteryDraw link
        // A MobLink Scene with an empty params map is passed to the screen the way a returned link
        // would be.
        Scene scene = new Scene();
        scene.params = new java.util.HashMap<>();
        m.onReturnSceneData(scene);
        // ll_black leads to AlterMainActivity.
        click(m, R.id.ll_black);
        assertEquals(AlterMainActivity.class.getName(), next().getComponent().getClassName());
        // The share button opens a ShareItemDialog, so the test polls until a dialog appears.
        click(m, R.id.iv_share_award);
        BackendHelper.await(() -> dialog() != null);
        assertTrue(dialog() instanceof com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog);
        // Reset so that the assertion below, that the flag became 1, proves the tap set it.
        // ChangeInfo fields are static and outlive this test.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
        // An empty userid counts as logged out, so the next screen shows the login prompt as soon
        // as it starts.
        SpUtils.setSp(app, "userid", "");
        MallDrawActivity out = Robolectric.buildActivity(MallDrawActivity.class).setup().get();
        assertEquals("暂未登录，请登录后抽奖", text(dialog().getWindow().getDecorView(), R.id.text_message));
        // Confirming sets the login flag, starts the login screen and finishes the lottery screen.
        tap(dialog(), R.id.btn_sure);
        assertEquals(1, ChangeInfo.MALL_LOTTERY_DRAW_LOGIN);
        assertEquals(NewLoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(out.isFinishing());
        // Restored so that the static flag does not carry into later tests.
        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
    }

    @Test
    public void a11_12_failedOrderRequestShowsFailure() {
        IntegralPayResultActivity r = Robolectric.buildActivity(IntegralPayResultActivity.class).setup().get();
        BackendHelper.request("phone_saveMallOrder");
        BackendHelper.settle();
        assertEquals(View.GONE, r.findViewById(R.id.ll_success).getVisibility());
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_error).getVisibility());
    }

    @Test
    public void a11_14_listScrollsAgainAfterReceiptIsConfirmed() {
        BackendHelper.answer("http://shop.example/api/phone_myOrderlist", "{\"list\":[{\"orderid\":77,\"state\":1,\"goodsname\":\"保温杯\",\"counts\":1}]}");
        OrderListActivity l = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendHelper.request("phone_myOrderlist");
        BackendHelper.settle();
        RecyclerView list = (RecyclerView) l.findViewById(R.id.recycler_order);
        BackendHelper.answer("http://shop.example/api/phone_confirmReceipt", "{\"result\":true}");
        row(list, 0).findViewById(R.id.tv_tack_over).performClick();
        BackendHelper.request("phone_confirmReceipt");
        BackendHelper.settle();
        // A synthetic press: downTime 0, eventTime 0, ACTION_DOWN at x 10 and y 10, with metaState
        // 0.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(!shadowOf(list).getOnTouchListener().onTouch(list, down));
    }
}
