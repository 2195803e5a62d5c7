/*
 * Robolectric tests of the car-note flow, each against a fresh stub server: @Before logs in with a
 * fixed phone and keeps the token, and fromMain reaches each screen from the main screen. The
 * first test submits the application form once per missing field and then checks the order handed
 * to the pay screen. The second refreshes the note list, places and pays an order directly over
 * HTTP, refreshes again, and opens the note's QR image, decoding it from the drawn view and from
 * the saved file. The third checks both record tabs. Native graphics mode makes drawing produce
 * real pixels, which decode needs.
 */
package com.king.move;

import static com.king.howspace.Screens.find;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.move.model.NoteInfo;
import com.king.move.model.RecrodInfo;
import com.king.move.note.CodeNoteActivity;
import com.king.move.note.GetNoteActivity;
import com.king.move.note.MoveListActivity;
import com.king.move.note.MoveRecordActivity;
import com.king.move.note.RecordItemAdapter;
import com.king.pay.OrderInfo;
import com.king.pay.PayActivity;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.bus.RxBus;
import com.sydelix.modulepicker.car.SelectPlaceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own rule and
     * stub server.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Kept so the list test can put the token back into storage after removing it, and can send it
     * as the header of its direct order request.
     */
    private String token;

    @Before
    public void login() throws Exception {
        token = Screens.login(stub.server, "13800138000");
    }

    /** Opens the main screen and taps one of its commands (move tab or mine page). */
    static <T extends Activity> T fromMain(String text) throws Exception {
        // The first openNext returns the main screen this route starts; the second returns
        // whatever screen the tap on the command text started.
        ARouter.getInstance().build("/main/act/home").navigation();
        tap(Screens.openNext().getWindow().getDecorView(), text);
        return Screens.openNext();
    }

    /**
     * Hands the bitmap's ARGB pixels to ZXing through a luminance source and a hybrid binarizer,
     * and returns the QR text. ZXing throws if no readable code is present, which fails the
     * calling test.
     */
    static String decode(Bitmap bmp) throws Exception {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        // The stride equals the width, so rows are packed back to back; a 320×400 bitmap fills
        // 128000 ints.
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    @Test
    public void applicationRefusesEachBadFieldThenHandsTheOrderToPay() throws Exception {
        GetNoteActivity note = fromMain("申请挪车贴");
        View screen = note.getWindow().getDecorView();
        // The price labels arrive after the screen opens, so the test waits for ￥19.9 before
        // reading any of them.
        Screens.waitFor(() -> find(screen, "￥19.9") != null);
        assertNotNull(find(screen, "￥39.9"));
        assertNotNull(find(screen, "贴上之后再也没被堵过，很方便。"));
        // Self-print shows the ￥9.9 and ￥29.9 prices and hides the mailing block ll_post; official
        // mailing restores ￥19.9 and shows the block again.
        tap(screen, "自行打印");
        assertNotNull(find(screen, "￥9.9"));
        assertNotNull(find(screen, "￥29.9"));
        assertEquals(View.GONE, note.findViewById(R.id.ll_post).getVisibility());
        tap(screen, "官方寄送");
        assertNotNull(find(screen, "￥19.9"));
        assertEquals(View.VISIBLE, note.findViewById(R.id.ll_post).getVisibility());

        tap(screen, "浙A");
        // Tapping the plate prefix must start SelectPlaceActivity for a result with request code
        // 110.
        ShadowActivity.IntentForResult pick = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(SelectPlaceActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(110, pick.requestCode);
        while (Screens.next() != null) ;
        // The chosen prefix 京B replaces 浙A; the order later carries 京B12345.
        shadowOf(note).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("choose", "京B"));

        // fields[i] pairs with steps[i]. Each step writes steps[i][0] into fields[i] and submits.
        // It then expects the toast steps[i][1], which names the next empty field. Step 0 has no
        // field, so the empty plate gives 请输入正确的车牌号. Step 1 fills the plate with 12345 and gets
        // 请输入绑定手机号码. The three ll_post children take the recipient's name, phone and address, in
        // that order.
        ViewGroup post = note.findViewById(R.id.ll_post);
        TextView[] fields = {null, note.findViewById(R.id.edit_car_number), note.findViewById(R.id.edit_phone),
                (TextView) post.getChildAt(0), (TextView) post.getChildAt(1), (TextView) post.getChildAt(2)};
        String[][] steps = {{null, "请输入正确的车牌号"}, {"12345", "请输入绑定手机号码"}, {"13800138000", "请输入收件人姓名"},
                {"张三", "请输入收件人电话"}, {"13900139000", "请输入收件人地址"}, {"杭州市西湖区", null}};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != null) fields[i].setText(steps[i][0]);
            tap(screen, "提交申请");
            // Read after every submit: a refused step must start nothing, and only the final step
            // may open the pay screen.
            Intent next = Screens.next();
            if (steps[i][1] != null) {
                assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
                assertNull(next);
                continue;
            }
            // Only the last step, whose expected toast is null, gets here. Its OrderInfo joins the
            // picked prefix with the typed number and carries the mailed price of 19.9, compared
            // within 0.001 because it is a float.
            assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
            OrderInfo order = (OrderInfo) next.getSerializableExtra("order");
            assertEquals("京B12345", order.getCar_num());
            assertEquals(19.9f, order.getPay_cash(), 0.001);
            assertTrue(order.isPost());
            assertEquals("13800138000", order.getBind_phone());
            assertEquals("张三", order.getPost_name());
            assertEquals("13900139000", order.getPost_phone());
            assertEquals("杭州市西湖区", order.getPost_addr());
        }
        // An RxBus event of 0 is what must finish the application screen once payment is done.
        RxBus.getDefault().post(0);
        Screens.idle();
        assertTrue(note.isFinishing());
    }

    /**
     * Sends one synthetic event straight to the view, using the current uptime as both down time
     * and event time, with no meta state.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Pulls the list down; the spinner's end animation, which calls the listener, needs drawing, so it is called here. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Presses at y 10, moves in 40-pixel steps from 20 to 780 (20 moves), and releases at 800.
        // This is far enough for the layout to enter refreshing, which is asserted before the
        // listener is called.
        touch(refresh, MotionEvent.ACTION_DOWN, 50, 10);
        for (int y = 20; y < 800; y += 40) touch(refresh, MotionEvent.ACTION_MOVE, 50, y);
        touch(refresh, MotionEvent.ACTION_UP, 50, 800);
        assertTrue(refresh.isRefreshing());
        // Reads the private mListener field by reflection. If the library has no field of that
        // name, getDeclaredField throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        // Returns only after the screen's response to onRefresh has turned the spinner off.
        Screens.waitFor(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void noteListRefreshesAndOpensTheNoteImageWhichSaves() throws Exception {
        MoveListActivity list = fromMain("我的挪车贴");
        SwipeRefreshLayout refresh = list.findViewById(R.id.note_refresh);
        RecyclerView rows = list.findViewById(R.id.ry_note_list);
        // The first load runs on opening; a new user has no notes.
        Screens.waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, rows.getAdapter().getItemCount());

        // With newToken removed, this pull is sent without a login token, and pull still requires
        // the spinner to stop. The token is put back right after, so the next pull is
        // authenticated.
        StorageUtil.getInstance().remove("newToken");
        pull(refresh);
        StorageUtil.getInstance().push("newToken", token);
        // Places an order on the stub server directly, for plate 浙A12345 with pay mode 2 and no
        // mailing. The response is closed unread. markPaid on the newest order id then lets the
        // next pull return exactly one note.
        Request order = new Request.Builder().url(stub.server.baseUrl() + "/movenote/order").header("token", token)
                .post(new FormBody.Builder().add("car_code", "浙A12345").add("mode_pay", "2")
                        .add("phone", "13800138000").add("is_post", "0").build()).build();
        new OkHttpClient().newCall(order).execute().close();
        stub.server.markPaid(stub.server.lastOrderId());
        pull(refresh);
        assertEquals(1, rows.getAdapter().getItemCount());
        // RecyclerView creates its row views only during layout, so without this measure and
        // layout at 320×400, getChildAt(0) would be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 400);
        View row = rows.getChildAt(0);
        assertEquals("浙A12345挪车贴", ((TextView) row.findViewById(R.id.tv_car_num)).getText().toString());
        // Taps at x 20, halfway down the first row, which opens that note.
        touch(rows, MotionEvent.ACTION_DOWN, 20, row.getHeight() / 2f);
        touch(rows, MotionEvent.ACTION_UP, 20, row.getHeight() / 2f);
        Screens.idle();

        CodeNoteActivity code = Screens.openNext();
        String url = ((NoteInfo) code.getIntent().getSerializableExtra("code")).getQrcode_url();
        // The QR link must start with the stub server's base URL followed by /move/.
        assertTrue(url, url.startsWith(stub.server.baseUrl() + "/move/"));
        View screen = code.getWindow().getDecorView();
        assertNotNull(find(screen, "浙A12345"));
        ViewGroup front = code.findViewById(R.id.code_front), back = code.findViewById(R.id.code_back);
        // createBitmap throws on a zero width or height, so this relies on the code screen having
        // laid out code_front.
        Bitmap bmp = Bitmap.createBitmap(front.getWidth(), front.getHeight(), Bitmap.Config.ARGB_8888);
        front.draw(new Canvas(bmp));
        assertEquals(url, decode(bmp));
        assertEquals(1, back.getChildCount());

        // The first save only asks for WRITE_EXTERNAL_STORAGE and shows no dialog, because the
        // permission isn't granted yet.
        tap(screen, "保存正面");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(code).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a plain file where the folder goes: nothing can be written, and the user is told so
        File blocked = new File(Environment.getExternalStorageDirectory(), "HowSpace");
        // The non-short-circuit | runs both calls even when mkdirs succeeds. The check passes if
        // either the storage folder or the blocking file was newly created.
        assertTrue(blocked.getParentFile().mkdirs() | blocked.createNewFile());
        tap(screen, "保存正面");
        // Saving now shows a dialog, and its btn_action_proof button performs the save. Because
        // HowSpace is a plain file, the save fails and the user is told 保存失败.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_action_proof).performClick();
        Screens.idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(blocked.delete());
        tap(screen, "保存正面");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_action_proof).performClick();
        Screens.idle();
        assertEquals("已保存到本地相册", ShadowToast.getTextOfLatestToast());
        // After the block is removed, the folder holds exactly one PNG, and it decodes to the same
        // link as the on-screen image.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "HowSpace").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(url, decode(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    @Test
    public void recordsShowBothTabsWithTheirFlag() throws Exception {
        MoveRecordActivity records = fromMain("挪车记录");
        RecyclerView launch = records.findViewById(R.id.ry_launch), receive = records.findViewById(R.id.ry_receive);
        // Both tabs load on opening: two launched records and one received record.
        Screens.waitFor(() -> launch.getAdapter().getItemCount() == 2 && receive.getAdapter().getItemCount() == 1);
        // Every record on the launch tab must carry lunch_type 0.
        for (RecrodInfo r : ((RecordItemAdapter) launch.getAdapter()).getData()) assertEquals(0, r.lunch_type);
        assertEquals("杭州市上城区解放路", ((RecordItemAdapter) receive.getAdapter()).getData().get(0).location);
        tap(records.getWindow().getDecorView(), "我收到的");
        // Tapping the 我收到的 tab must move the ViewPager to page 1.
        assertEquals(1, ((ViewPager) records.findViewById(R.id.vp_record)).getCurrentItem());
    }
}
