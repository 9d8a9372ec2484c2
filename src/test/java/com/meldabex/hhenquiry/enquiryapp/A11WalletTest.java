/*
 * Robolectric tests for the wallet screens: balance and withdrawal, red packets and gift records,
 * gift card redemption and bills, and invoice application. Each test registers a canned backend
 * answer for a URL, builds the activity, checks the params of the request it sent, then calls
 * settle() so the answer reaches the views before asserting on text, toasts, dialogs and the next
 * started intent. An answer has to be registered before whatever sends its request (setup() or a
 * click), and view checks have to come after settle(). The row, next and toast helpers are shared
 * with A11MemberTest.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.activity.ApplyForInvoiceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ApplyInvoiceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ApplyInvoiceInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BanlanceTxActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonScanActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.DonateRecordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardBillActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RedBagManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import backend.Backend;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.next;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.row;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static com.meldabex.hhenquiry.enquiryapp.A11MemberTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class A11WalletTest {
    /**
     * Application returned by A11MemberTest.start(); the tests use it to build intents, grant the
     * camera permission and look up the latest popup window.
     */
    private Application app;

    @Before
    public void setUp() {
        // Each test starts from the session that start() leaves behind, and the 'token-42' header
        // and userid '42' checked below rely on it.
        app = A11MemberTest.start();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a11_6_balanceAndHistory() {
        // The answer is registered before the activity is built because setup() sends the balance
        // query; registering it later would leave that request unanswered at settle().
        BackendHelper.answer("https://www.app.example/info-admin/userBalance/query", "{\"code\":200,\"data\":{\"balance\":\"12.5\",\"firstStatus\":1,"
                + "\"detailList\":{\"total\":1,\"list\":[{\"handle\":\"红包入账\",\"handleType\":1,\"money\":\"+2.5\",\"time\":\"2024-03-01 08:00:00\",\"checkType\":\"审核中\"}]}}}");
        MineBalanceActivity a = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        Backend.Request q = BackendHelper.request("userBalance/query");
        // The detail list is requested in pages of 20, and the call carries the session token as
        // the Authorization header.
        assertEquals("20", q.param("size"));
        assertEquals("token-42", q.headers.get("Authorization"));
        // Until settle() delivers the answer the views keep their initial values, so every text
        // check comes after it.
        BackendHelper.settle();
        assertEquals("12.5", text(a, R.id.tv_money));
        View first = row((RecyclerView) a.findViewById(R.id.recycler_msg), 0);
        assertEquals("红包入账", text(first, R.id.tv_content));
        assertEquals("+2.5", text(first, R.id.tv_bmoney));
        assertEquals("审核中", text(first, R.id.tv_state));
        click(a, R.id.tv_tx);
        Intent tx = next();
        assertEquals(BanlanceTxActivity.class.getName(), tx.getComponent().getClassName());
        // firstStatus 1 from the answer is forwarded as an int extra, and the default of 0 makes a
        // missing extra fail this check.
        assertEquals(1, tx.getIntExtra("firstStatus", 0));
        BanlanceTxActivity t = Robolectric.buildActivity(BanlanceTxActivity.class, tx).setup().get();
        // The withdrawal screen appends the currency unit to the same balance string, so '12.5'
        // becomes '12.5元'.
        assertEquals("12.5元", text(t, R.id.tv_money));
    }

    @Test
    public void a11_6_balanceErrorAndEmpty() {
        // A non-200 code makes the screen show the server's message as a toast instead of filling
        // the views.
        BackendHelper.answer("https://www.app.example/info-admin/userBalance/query", "{\"code\":401,\"message\":\"请重新登录\"}");
        Robolectric.buildActivity(MineBalanceActivity.class).setup();
        BackendHelper.request("userBalance/query");
        BackendHelper.settle();
        assertEquals("请重新登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A second activity gets a fresh answer: with total 0 and an empty list the refreshable
        // list is hidden, while the balance still reads '0'.
        BackendHelper.answer("https://www.app.example/info-admin/userBalance/query", "{\"code\":200,\"data\":{\"balance\":\"0\",\"detailList\":{\"total\":0,\"list\":[]}}}");
        MineBalanceActivity a = Robolectric.buildActivity(MineBalanceActivity.class).setup().get();
        BackendHelper.settle();
        assertEquals("0", text(a, R.id.tv_money));
        assertEquals(View.GONE, a.findViewById(R.id.swipe_refresh).getVisibility());
    }

    @Test
    public void a11_7_redPacketsAndGiftRecords() {
        BackendHelper.answer("https://www.pricing.example/hhxj/redpacketlog_myAllRedpacketlogList", "{\"redcont\":\"送你红包\",\"useridcode\":\"U1\","
                + "\"data\":[{\"rpsname\":\"新人红包\",\"rpsmoney\":5.0,\"rpslimit\":30,\"redenddate\":\"2099-01-01 00:00:00\",\"rplidcode\":\"R1\"}]}");
        RedBagManageActivity a = Robolectric.buildActivity(RedBagManageActivity.class).setup().get();
        // The red packet list is requested by user id, which matches the session from setUp.
        assertEquals("42", BackendHelper.request("redpacketlog_myAllRedpacketlogList").param("userid"));
        BackendHelper.settle();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_red_bag);
        View first = row(list, 0);
        assertEquals("新人红包", text(first, R.id.tv_content));
        // rpsmoney 5.0 is shown without a decimal part, and rpslimit 30 is placed into the usage
        // hint.
        assertEquals("5", text(first, R.id.tv_money));
        assertEquals("满30元即可使用哦！", text(first, R.id.tv_info));
        // The expiry lies far in the future, so the row shows a countdown; that text is filled in
        // after binding, so the test waits for the prefix instead of reading it at once.
        BackendHelper.await(() -> text(row(list, 0), R.id.tv_time).startsWith("距失效："));
        // Clicking the transfer control on a row leaves the empty-state image hidden.
        row(list, 0).findViewById(R.id.tv_zz).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.iv_no_red_bag).getVisibility());
        // The gift-record answer is registered before the menu click because the record screen
        // queries during setup.
        BackendHelper.answer("http://www.enquiry-service.example/app/redpacketlog_myRedpacketgiftlogList", "{\"iTotalDisplayRecords\":1,"
                + "\"data\":[{\"rpsname\":\"新人红包\",\"rpsmoney\":\"5\",\"slinkman\":\"李四\",\"creatdate\":\"2024-03-01T09:30:00\",\"redenddate\":\"2024-04-01 00:00:00.0\"}]}");
        click(a, R.id.text_menu);
        Intent records = next();
        assertEquals(DonateRecordActivity.class.getName(), records.getComponent().getClassName());
        DonateRecordActivity d = Robolectric.buildActivity(DonateRecordActivity.class, records).setup().get();
        // Gift records are paged with a pageLength of 20.
        assertEquals("20", BackendHelper.request("redpacketlog_myRedpacketgiftlogList").param("pageLength"));
        BackendHelper.settle();
        View gift = row((RecyclerView) d.findViewById(R.id.recycler_donate), 0);
        assertEquals("领取人：李四", text(gift, R.id.tv_name));
        // creatdate arrives with a 'T' separator and is shown with a space and without seconds.
        assertEquals("赠送时间：2024-03-01 09:30", text(gift, R.id.tv_info));
        // The trailing '.0' fraction of redenddate is cut off before display.
        assertEquals("有效期至2024-04-01 00:00:00", text(gift, R.id.tv_time));
    }

    @Test
    public void a11_7_noRedPackets() {
        // An empty data array makes the empty-state image visible.
        BackendHelper.answer("https://www.pricing.example/hhxj/redpacketlog_myAllRedpacketlogList", "{\"data\":[]}");
        RedBagManageActivity a = Robolectric.buildActivity(RedBagManageActivity.class).setup().get();
        BackendHelper.request("redpacketlog_myAllRedpacketlogList");
        BackendHelper.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_no_red_bag).getVisibility());
    }

    @Test
    public void a11_8_redeemCardAndSeeBills() {
        // Base address shared by the gift card endpoints in this test.
        String S = "http://www.server.example/hhxj/";
        BackendHelper.answer(S + "vipcharge_getTotalMoney", "{\"totalMoney\":0}");
        // Code 3 is the success case here: the screen takes totalMoney 100.0 as the new card
        // balance, shows it as '100', clears the password field and toasts the message.
        BackendHelper.answer(S + "vipcharge_getGiftCardByPswd", "{\"code\":3,\"message\":\"充值成功\",\"totalMoney\":100.0}");
        // The cardPwd extra fills the password field the way a scan would, and at 16 characters
        // the pay button is enabled.
        Intent scan = new Intent(app, PayCardActivity.class).putExtra("cardPwd", "ABCD1234EFGH5678");
        PayCardActivity a = Robolectric.buildActivity(PayCardActivity.class, scan).setup().get();
        BackendHelper.request("vipcharge_getTotalMoney");
        BackendHelper.settle();
        assertEquals("0", text(a, R.id.tv_card_money));
        assertTrue(a.findViewById(R.id.btn_pay_money).isEnabled());
        click(a, R.id.btn_pay_money);
        Backend.Request bind = BackendHelper.request("vipcharge_getGiftCardByPswd");
        assertEquals("ABCD1234EFGH5678", bind.param("cardPassword"));
        // psource is sent as '2' alongside the entered card password.
        assertEquals("2", bind.param("psource"));
        BackendHelper.settle();
        assertEquals("100", text(a, R.id.tv_card_money));
        assertEquals("", text(a, R.id.et_card_pwd));
        assertEquals("充值成功", toast());
        // The go button on the success dialog leads to the member screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_go).performClick();
        assertEquals(MemberActivity.class.getName(), next().getComponent().getClassName());
        // Bills come grouped by month: each entry has a pdate and its own dtoList, which is shown
        // as a nested list inside the month row.
        BackendHelper.answer("https://www.enquiry-service.example/api/vipcharge_getGiftPayRecordList",
                "{\"list\":[{\"pdate\":\"2024-03\",\"dtoList\":[{\"rtype\":1,\"rmoney\":100.0,\"createdate\":\"2024-03-02 10:00:00\"}]}]}");
        click(a, R.id.text_menu);
        PayCardBillActivity b = Robolectric.buildActivity(PayCardBillActivity.class, next()).setup().get();
        BackendHelper.request("vipcharge_getGiftPayRecordList");
        BackendHelper.settle();
        View month = row((RecyclerView) b.findViewById(R.id.recycler_bill), 0);
        assertEquals("2024-03", text(month, R.id.tv_title));
        View bill = row((RecyclerView) month.findViewById(R.id.rv_recharge), 0);
        // rtype 1 with rmoney 100.0 renders as a recharge title and a '+¥100' amount.
        assertEquals("行行充值100元", text(bill, R.id.tv_title));
        assertEquals("+¥100", text(bill, R.id.tv_money));
    }

    @Test
    public void a11_8_cardPasswordChecks() {
        PayCardActivity a = Robolectric.buildActivity(PayCardActivity.class).setup().get();
        EditText pwd = (EditText) a.findViewById(R.id.et_card_pwd);
        // At 15 characters the pay button stays disabled and the 16th character enables it, so 16
        // is the first length shown to pass.
        pwd.setText("ABCD1234EFGH567");
        assertFalse(a.findViewById(R.id.btn_pay_money).isEnabled());
        pwd.setText("ABCD1234EFGH5678");
        assertTrue(a.findViewById(R.id.btn_pay_money).isEnabled());
        // A failed redeem (code 1) toasts the message and, unlike the success path, keeps the
        // entered password.
        BackendHelper.answer("http://www.server.example/hhxj/vipcharge_getGiftCardByPswd", "{\"code\":1,\"message\":\"卡密已被使用\"}");
        click(a, R.id.btn_pay_money);
        BackendHelper.request("vipcharge_getGiftCardByPswd");
        BackendHelper.settle();
        assertEquals("卡密已被使用", toast());
        assertEquals("ABCD1234EFGH5678", pwd.getText().toString());
        // Without the camera permission, the scan icon opens an explanation dialog instead of the
        // scanner.
        click(a, R.id.iv_card_scan);
        assertEquals("权限使用说明：用于扫描二维码等场景", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        click(a, R.id.iv_card_scan);
        // Once the permission is granted the scanner is started for a result, so the test reads it
        // from the started-for-result intent.
        Intent scan = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CommonScanActivity.class.getName(), scan.getComponent().getClassName());
        // -1 is RESULT_OK; result_type 1 with a string that fails the card password check gives
        // the rescan toast, and result_type 2 gives the parse-failure toast.
        org.robolectric.Shadows.shadowOf(a).receiveResult(scan, -1, new Intent().putExtra("result_type", 1).putExtra("result_string", "卡-1"));
        assertEquals("非行行卡密码，请重新扫描！", toast());
        org.robolectric.Shadows.shadowOf(a).receiveResult(scan, -1, new Intent().putExtra("result_type", 2));
        assertEquals("二维码解析失败", toast());
    }

    @Test
    public void a11_9_applyInvoiceForOrders() {
        BackendHelper.answer("https://www.shop.example/hhxj/hhzjPay_getPayOrderList", "{\"totalCount\":2,\"invoiceList\":["
                + "{\"vid\":\"11\",\"iid\":1,\"money\":\"30.5\",\"rname\":\"信息价会员\"},{\"vid\":\"12\",\"iid\":2,\"money\":\"20\",\"rname\":\"清单定额会员\"}]}");
        ApplyInvoiceActivity a = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        // The first list loads with invoiceState '0'; the other tab reached through the popup in
        // the next test uses '1'.
        assertEquals("0", BackendHelper.request("hhzjPay_getPayOrderList").param("invoiceState"));
        BackendHelper.settle();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_invoice);
        row(list, 0).performClick();
        // Selecting row 0 totals its money, 30.5, with two decimals: '1个订单,共30.50元'.
        assertEquals("1个订单,共30.50元", text(a, R.id.tv_all_price));
        click(a, R.id.tv_select_all);
        // Select-all adds the second order: 30.5 + 20 = 50.50 across 2 orders.
        assertEquals("2个订单,共50.50元", text(a, R.id.tv_all_price));
        click(a, R.id.btn_next);
        // The form is started for a result, which is why it is read from the started-for-result
        // intent.
        Intent form = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ApplyForInvoiceActivity.class.getName(), form.getComponent().getClassName());
        BackendHelper.answer("http://www.invoice-service.example/api/pay_getInvoiceInfo", "{\"infoList\":[{\"invoiceRise\":\"某公司\",\"tfn\":\"9133\","
                + "\"userName\":\"张三\",\"userPhone\":\"13800000000\",\"userMail\":\"a@b.cn\"}]}");
        BackendHelper.answer("http://www.invoice-service.example/api/pay_addPayInvoice", "{\"resurt\":true,\"message\":\"申请成功\"}");
        // Both invoice answers are registered before setup: the saved-info query runs at setup,
        // and the add call runs after confirmation.
        ApplyForInvoiceActivity f = Robolectric.buildActivity(ApplyForInvoiceActivity.class, form).setup().get();
        BackendHelper.request("pay_getInvoiceInfo");
        BackendHelper.settle();
        assertEquals("某公司", text(f, R.id.et_invoice_rise));
        // The selected total of 50.50 is carried into the price field, and the title is prefilled
        // from the first infoList entry.
        assertEquals("50.50", text(f, R.id.et_invoice_price));
        click(f, R.id.btn_next);
        // Submitting opens a confirmation dialog, and the add request follows its sure button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        Backend.Request add = BackendHelper.request("pay_addPayInvoice");
        assertEquals("1", add.param("invoiceInfoBean.invoiceType"));
        assertEquals("9133", add.param("invoiceInfoBean.tfn"));
        // vids holds each selected vid followed by a comma; the order of the two ids is not fixed,
        // so both orders are accepted.
        assertTrue(add.param("invoiceInfoBean.vids").matches("(11,12,|12,11,)"));
        BackendHelper.settle();
        assertEquals("申请成功", toast());
        // On success the form sets result code 101 and finishes.
        assertEquals(101, org.robolectric.Shadows.shadowOf(f).getResultCode());
        assertTrue(f.isFinishing());
    }

    @Test
    public void a11_9_invoiceFormChecksAndIssuedList() {
        // An empty vids map and dMoney 10.0 are enough to open the form without selecting any
        // orders first.
        ApplyForInvoiceActivity f = Robolectric.buildActivity(ApplyForInvoiceActivity.class,
                new Intent(app, ApplyForInvoiceActivity.class).putExtra("vids", new HashMap<String, String>()).putExtra("dMoney", 10.0)).setup().get();
        // Each submit stops at the first failing check, so the toasts walk through the checks in
        // order: title, phone, mail, then bank.
        click(f, R.id.btn_next);
        assertEquals("请输入发票抬头", toast());
        ((EditText) f.findViewById(R.id.et_invoice_rise)).setText("某公司");
        ((EditText) f.findViewById(R.id.et_tfn)).setText("9133");
        ((EditText) f.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) f.findViewById(R.id.et_phone)).setText("12345");
        click(f, R.id.btn_next);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) f.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) f.findViewById(R.id.et_mail)).setText("a@b");
        click(f, R.id.btn_next);
        assertEquals("请输入正确的邮箱哦！", toast());
        // Choosing rb_cz shows the extra registration fields and adds the bank check.
        click(f, R.id.rb_cz);
        assertEquals(View.VISIBLE, f.findViewById(R.id.ll_regist_phone).getVisibility());
        click(f, R.id.btn_next);
        assertEquals("请输入开户银行", toast());
        BackendHelper.answer("https://www.shop.example/hhxj/hhzjPay_getPayOrderList", "{\"totalCount\":1,\"invoiceList\":[{\"vid\":\"11\",\"iid\":5,\"money\":\"30\",\"rname\":\"信息价会员\"}]}");
        ApplyInvoiceActivity a = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        click(a, R.id.tv_apply_order);
        // The list choice appears in a popup window, which is found through the application
        // shadow.
        View pop = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_yk_invoice).performClick();
        // After the popup choice the list reloads with invoiceState '1', and the test waits for
        // that request before settling.
        BackendHelper.await(() -> "1".equals(BackendHelper.request("hhzjPay_getPayOrderList").param("invoiceState")));
        BackendHelper.settle();
        // In this list the bottom selection bar is hidden, and a row click opens the details
        // screen instead of selecting the row.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        row((RecyclerView) a.findViewById(R.id.recycler_invoice), 0).performClick();
        Intent info = next();
        assertEquals(ApplyInvoiceInfoActivity.class.getName(), info.getComponent().getClassName());
        BackendHelper.answer("https://www.enquiry-server.example/hhxj/hhzjPay_getApplyInfo", "{\"invoiceInfo\":{\"invoiceType\":2,\"riseType\":2,\"invoiceRise\":\"张三\",\"userMail\":\"a@b.cn\"}}");
        ApplyInvoiceInfoActivity i = Robolectric.buildActivity(ApplyInvoiceInfoActivity.class, info).setup().get();
        // The details request uses the row's iid, 5, not its vid.
        assertEquals("5", BackendHelper.request("hhzjPay_getApplyInfo").param("iid"));
        BackendHelper.settle();
        assertEquals("已完成开票", text(i, R.id.tv_over_state));
        assertEquals("张三", text(i, R.id.et_invoice_rise));
        // The two type codes of 2 in the answer turn on both rb_gr and rb_cz.
        assertTrue(((android.widget.RadioButton) i.findViewById(R.id.rb_gr)).isChecked());
        assertTrue(((android.widget.RadioButton) i.findViewById(R.id.rb_cz)).isChecked());
    }
}
