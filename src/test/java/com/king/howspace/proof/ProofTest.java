package com.king.howspace.proof;

import static com.king.howspace.Screens.find;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.R;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.main.MainActivity;
import com.king.howspace.main.mine.MineFragment;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.modulepicker.model.Cat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * The Lens shadow makes the in-app camera screen receive real image bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProofTest.Lens.class)
public class ProofTest {
    static final String PHONE = "13900139000";
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The device camera: hands over a real JPEG. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback fires, and it gets no camera object.
            jpeg.onPictureTaken(jpeg(), null);
        }
    }

    static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Small but decodable.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both granted up front; the refusal test denies CAMERA itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera activity answering ACTION_IMAGE_CAPTURE, so the car body photo's implicit
        // intent resolves; such intents need CATEGORY_DEFAULT in the filter.
        ComponentName cam = new ComponentName("system.camera", "system.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cam);
        // as on a device, the public pictures folder lies in external storage (the FileProvider's root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cam, capture);
        Screens.login(stub.server, PHONE);
    }

    static void busy() throws InterruptedException {
        Screens.idle();
        // Waits until no dialog shows, so the page's progress dialog has closed.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    ProofActivity fromMine() throws Exception {
        MainActivity main = Screens.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        main.findViewById(R.id.action_mine).performClick();
        Screens.idle();
        // Drops the main screen's dialogs, so busy() watches only the proof page's.
        ShadowDialog.reset();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) tap(f.getView(), main.getString(R.string.proof_title));
        ProofActivity proof = Screens.openNext();
        busy();
        return proof;
    }

    /** Clicks a view of the proof page and opens the screen it starts for a result. */
    static IntentForResult click(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle();
        // The click must start a screen for a result, or the test fails here.
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(r);
        return r;
    }

    static void back(Activity a, IntentForResult r, Activity picker) throws InterruptedException {
        // The picker must have set its result and finished itself before that result is handed
        // back.
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(r.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        busy();
    }

    void camera(ProofActivity p, int id) throws Exception {
        IntentForResult r = click(p, id);
        // 17 is the in-app camera; elsewhere 110 is the place, 120 the brand and 161 the system
        // camera.
        assertEquals(17, r.requestCode);
        Activity cam = Screens.open(r.intent);
        // Tapping 拍照 calls takePicture, which Lens answers.
        tap(cam.findViewById(android.R.id.content), "拍照");
        back(p, r, cam);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void completeProofIsSentThenShownPendingAndRejected() throws Exception {
        ProofActivity p = fromMine();
        IntentForResult r = click(p, R.id.action_choose_place);
        assertEquals(110, r.requestCode);
        Activity place = Screens.open(r.intent);
        tap(place.findViewById(android.R.id.content), "浙");
        // Province, then letter: the page then holds "浙B".
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "B");
        back(p, r, place);
        TextView plate = p.findViewById(R.id.edit_car_number);
        // The plate field upper-cases input: "x1234" shows as "X1234".
        plate.setText("x1234");
        assertEquals("X1234", plate.getText().toString());

        r = click(p, R.id.edit_car_cat);
        assertEquals(120, r.requestCode);
        Activity brand = Screens.open(r.intent);
        // The brand list loads from the stub.
        Screens.waitFor(() -> find(brand.findViewById(android.R.id.content), "宝马") != null);
        tap(brand.findViewById(android.R.id.content), "宝马");
        back(p, r, brand);

        p.findViewById(R.id.edit_car_color).performClick();
        Screens.idle();
        View colors = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(8, ((RecyclerView) colors.findViewById(R.id.ry_color_picker)).getAdapter().getItemCount());
        tap(colors, "红色");

        r = click(p, R.id.take_car_body);
        assertEquals(161, r.requestCode);
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes where the content uri (FileProvider path "external") points
        try (OutputStream o = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10)))) {
            o.write(jpeg());
        }
        // With EXTRA_OUTPUT the capture result carries no data; the page reads the file.
        shadowOf(p).receiveResult(r.intent, Activity.RESULT_OK, null);
        busy();
        camera(p, R.id.take_car_drive);
        camera(p, R.id.take_car_auth);
        camera(p, R.id.take_car_user_id);
        camera(p, R.id.take_car_user_id_back);

        for (int iv : new int[]{R.id.iv_drive, R.id.iv_auth, R.id.iv_id, R.id.iv_id_back})
            assertNotNull(((ImageView) p.findViewById(iv)).getDrawable());
        ImageView shot = p.findViewById(R.id.iv_body);
        // The body photo may show later than the camera shots, so it is awaited.
        Screens.waitFor(() -> shot.getDrawable() != null);
        assertNotNull(shot.getDrawable());

        p.findViewById(R.id.submit_auth).performClick();
        ProofActivity first = p;
        Screens.waitFor(first::isFinishing);
        assertEquals("资料已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // 1 after submitting; the main screen shows no proof prompt for it.
        assertEquals(1, StorageUtil.getInstance().getInteger("auth"));
        Map<String, Object> audit = (Map<String, Object>) stub.server.user(PHONE).get("audit");
        // Place "浙B" plus plate "X1234".
        assertEquals("浙BX1234", audit.get("car_code"));
        assertEquals("红色", audit.get("car_color"));
        // The stub's id for 宝马.
        assertEquals(3, audit.get("car_id"));
        // The stub numbers uploads; 2 and 5 match the second and fifth photo taken, the licence
        // and the id back.
        assertEquals(stub.server.baseUrl() + "/image/2", audit.get("driving_license_photo_url"));
        assertEquals(stub.server.baseUrl() + "/image/5", audit.get("idcard_back_photo_url"));

        p = reopen();
        Button submit = p.findViewById(R.id.submit_auth);
        // the colours, asked for first, may close the progress before the audit is shown
        Screens.waitFor(() -> "审核中".equals(submit.getText().toString()));
        assertEquals("审核中", submit.getText().toString());
        // While pending, neither submit nor the plate can be edited.
        assertFalse(submit.isEnabled() || p.findViewById(R.id.edit_car_number).isEnabled());
        assertEquals("浙B X1234 宝马 红色", text(p, R.id.action_choose_place) + " " + text(p, R.id.edit_car_number)
                + " " + text(p, R.id.edit_car_cat) + " " + text(p, R.id.edit_car_color));
        // While pending the body shot cannot be retaken.
        assertEquals(View.GONE, p.findViewById(R.id.body_take).getVisibility());
        ImageView body = p.findViewById(R.id.iv_body);
        Screens.waitFor(() -> body.getDrawable() != null);
        assertNotNull(body.getDrawable());

        stub.server.reject(PHONE, "照片不清晰");
        ProofActivity rejected = reopen();
        // After the rejection the page shows "认证失败:" plus the stub's reason and lets the user
        // submit again.
        Screens.waitFor(() -> "重新提交".equals(text(rejected, R.id.submit_auth)));
        p = rejected;
        assertEquals("认证失败:照片不清晰", text(p, R.id.tv_auth_status));
        assertEquals("重新提交", text(p, R.id.submit_auth));
        assertTrue(p.findViewById(R.id.submit_auth).isEnabled());
    }

    @Test
    public void eachMissingFieldIsRefusedWithItsMessage() throws Exception {
        // A fresh user: default place "浙A", empty plate and brand, so the join reads "浙A" + " " +
        // "" + " " + "" + "提交认证".
        ProofActivity p = reopen();
        assertEquals(View.GONE, p.findViewById(R.id.tv_auth_status).getVisibility());
        assertEquals("浙A  提交认证", text(p, R.id.action_choose_place) + " " + text(p, R.id.edit_car_number)
                + " " + text(p, R.id.edit_car_cat) + text(p, R.id.submit_auth));
        refused(p, "请输入正确的车牌号");
        ((TextView) p.findViewById(R.id.edit_car_number)).setText("io123");
        refused(p, "我国车牌号不允许含字母O和I. 请确认输入车牌号是否正确!");
        ((TextView) p.findViewById(R.id.edit_car_number)).setText("b1234");
        refused(p, "请选择车品牌");
        // Injects the brand result directly, as a Cat under "data".
        shadowOf(p).receiveResult(click(p, R.id.edit_car_cat).intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new Cat(9, "大众", "D")));
        Screens.idle();
        refused(p, "请选择车身颜色");
        p.findViewById(R.id.edit_car_color).performClick();
        Screens.idle();
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "白色");
        refused(p, "请添加相关证件照片");
        // No refused submit sends an audit.
        assertNull(stub.server.user(PHONE).get("audit"));

        // With CAMERA denied, the in-app camera asks for it and, refused, finishes with
        // RESULT_CANCELED.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions(Manifest.permission.CAMERA);
        Activity cam = Screens.open(click(p, R.id.take_car_drive).intent);
        String[] asked = shadowOf(cam).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked);
        cam.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(cam.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cam).getResultCode());
    }

    static void refused(Activity p, String message) {
        p.findViewById(R.id.submit_auth).performClick();
        Screens.idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // A refusal leaves the page open.
        assertFalse(p.isFinishing());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ProofActivity reopen() throws Exception {
        // Opens the page by route and waits for its loads.
        ARouter.getInstance().build("/proof/act/proof").navigation();
        ProofActivity p = Screens.openNext();
        busy();
        return p;
    }
}
