/*
 * Robolectric tests of the pay screen against a stub server. @Before logs in, fills in a complete
 * mailed note application from the main screen and submits it, keeping both the application and
 * pay screens so tests can check which ones finish. Alipay's outcome is set through PayTask's test
 * hooks, and @After resets them. A WeChat result is delivered by building WXPayEntryActivity with
 * a hand-made response intent.
 */
package com.king.pay;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.main.MainActivity;
import com.king.howspace.wxapi.WXPayEntryActivity;
import com.king.move.note.GetNoteActivity;
import com.king.move.note.MoveListActivity;
import com.sydelix.common.util.StorageUtil;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private GetNoteActivity note;
    /**
     * Set by apply. On a successful payment both pay and note must finish.
     */
    private PayActivity pay;

    /** A complete (mailed) note application from the move tab opens the pay screen. */
    @Before
    public void apply() throws Exception {
        Screens.login(stub.server, "13800138000");
        ARouter.getInstance().build("/main/act/home").navigation();
        MainActivity main = Screens.openNext();
        Screens.tap(main.getWindow().getDecorView(), "申请挪车贴");
        note = Screens.openNext();
        // The form is filled only after ￥19.9 shows, that is, after the prices have loaded.
        Screens.waitFor(() -> Screens.find(note.getWindow().getDecorView(), "￥19.9") != null);
        ((TextView) note.findViewById(com.king.move.R.id.edit_car_number)).setText("12345");
        ((TextView) note.findViewById(com.king.move.R.id.edit_phone)).setText("13800138000");
        // The mailing block's three children take the recipient's name, phone and address, in that
        // order.
        ViewGroup post = note.findViewById(com.king.move.R.id.ll_post);
        String[] fields = {"张三", "13900139000", "杭州市西湖区"};
        for (int i = 0; i < 3; i++) ((TextView) post.getChildAt(i)).setText(fields[i]);
        while (Screens.next() != null) ;
        Screens.tap(note.getWindow().getDecorView(), "提交申请");
        pay = Screens.openNext();
        // The pay screen shows the mailed price chosen by default.
        assertEquals("￥19.9", ((TextView) pay.findViewById(R.id.tv_pay_cash)).getText().toString());
    }

    @After
    public void unpaid() {
        // Puts the paid flag back to false so a paid state can't carry into the next test.
        PayTask.setPaidForTest(false);
    }

    private CheckBox box(String text) {
        // Looks a payment option up on the pay screen by its label.
        return (CheckBox) Screens.find(pay.getWindow().getDecorView(), text);
    }

    /** Pays, waits for the answer; the progress dialog is gone. */
    private void submit(BooleanSupplier answered) throws InterruptedException {
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        Screens.waitFor(answered);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown, or when the latest one is closed.
        assertFalse(progress != null && progress.isShowing());
    }

    @Test
    public void alipayStaysUnpaidUntilPaidThenPayDoneLeadsToTheNewNote() throws Exception {
        // Alipay is preselected and WeChat is not.
        assertTrue(box("支付宝支付").isChecked());
        assertFalse(box("微信支付").isChecked());
        // While unpaid, the answer is a toast reading 6001, and the pay screen stays open.
        submit(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("6001", ShadowToast.getTextOfLatestToast());
        // The order string handed to PayTask must begin with out_trade_no= followed by the id of
        // the order the stub server just created.
        assertTrue(PayTask.getLastOrderInfoForTest().startsWith("out_trade_no=" + stub.server.lastOrderId() + "&"));
        assertFalse(pay.isFinishing());
        assertNull(Screens.next());

        PayTask.setPaidForTest(true);
        submit(pay::isFinishing);
        assertTrue(pay.isFinishing());
        assertTrue(note.isFinishing());
        // The stub order is marked paid here, so the note list opened from the done screen returns
        // one note.
        stub.server.markPaid(stub.server.lastOrderId());
        PayDoneActivity done = Screens.openNext();
        // A mailed order shows both tv_note and tv_post_note.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_note).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_post_note).getVisibility());
        Screens.tap(done.getWindow().getDecorView(), "查看我的挪车贴");
        assertTrue(done.isFinishing());
        MoveListActivity list = Screens.openNext();
        RecyclerView rows = list.findViewById(com.king.move.R.id.ry_note_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The same done screen reached by route with post false hides tv_note.
        ARouter.getInstance().build("/done/act/pay").withBoolean("post", false).navigation();
        PayDoneActivity printed = Screens.openNext();
        assertEquals(View.GONE, printed.findViewById(R.id.tv_note).getVisibility());
    }

    @Test
    public void failedOrderShowsTheServersMessageAndClearsTheProgress() throws Exception {
        // Without a stored token, ordering fails; the toast shows 请先登录 and the pay screen stays
        // open.
        StorageUtil.getInstance().remove("newToken");
        submit(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatSendsAWellFormedRequestAndAGivenResultIsShown() throws Exception {
        // Choosing WeChat must uncheck Alipay.
        Screens.tap(pay.getWindow().getDecorView(), "微信支付");
        assertFalse(box("支付宝支付").isChecked());
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        // Waits until the stub server has created the order before looking for the SDK's log line.
        Screens.waitFor(() -> stub.server.lastOrderId() != null);
        // WXPay hands the SDK only requests that pass PayReq.checkArgs; without the WeChat app the SDK refuses it
        Screens.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        assertFalse(pay.isFinishing());
        assertNull(Screens.next());

        // toasts[i] pairs with codes[i]: -2 cancelled, -1 error, 0 success. Code 0 comes last
        // because only it finishes pay and note. Once finished, they stay finished, so a later
        // non-zero code would fail the pay.isFinishing() && note.isFinishing() check.
        String[] toasts = {"支付取消", "支付错误，请重试", "支付成功"};
        int[] codes = {-2, -1, 0};
        for (int i = 0; i < 3; i++) {
            // The response is written into a Bundle and wrapped in an intent carrying the message
            // extras the entry screen receives. The checksum extra is computed from the same
            // content, SDK version and package values placed beside it.
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            Bundle b = new Bundle();
            resp.toBundle(b);
            String content = "weixin://sendresp", pkg = "com.tencent.mm";
            Intent intent = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                    .putExtra("_mmessage_appPackage", pkg)
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg));
            Activity wx = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
            Screens.idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(wx.isFinishing());
            assertEquals(codes[i] == 0, pay.isFinishing() && note.isFinishing());
        }
        // After the successful result, the next started screen is the note list.
        assertEquals(MoveListActivity.class.getName(), Screens.next().getComponent().getClassName());
    }
}
