package com.king.howspace.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.R;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.main.home.HomeContainerFragment;
import com.king.howspace.main.mine.MineFragment;
import com.king.howspace.proof.ProofActivity;
import com.king.account.setting.SettingActivity;
import com.king.howspace.web.AgentWebActivity;
import com.king.move.note.MoveListActivity;
import com.king.move.note.MoveRecordActivity;
import com.king.ride.driver.DriverHomeFragment;
import com.king.ride.order.OrderActivity;
import com.king.ride.question.CommonAskActivity;
import com.king.ride.safe.ListContactActivity;
import com.king.ride.safe.SetContactActivity;
import com.king.ride.passenger.PassengerHomeFragment;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.NoScrollViewPager;
import com.sydelix.libbase.ProofDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Taps the text; returns the activity that starts. */
    static Intent click(View root, String s) {
        // Forgets activities started earlier, so the result is only what this tap starts, or null
        // when it starts none.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        Screens.tap(root, s);
        return Screens.next();
    }

    /**
     * Returns the first attached fragment of the type, or null; callers dereference it at once, so
     * a missing page fails the test there.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Logs in, opens the main screen by route and waits until the ad url and the stub's nickname
     * for this number are both stored, so each test starts after those loads.
     */
    private MainActivity main() throws Exception {
        Screens.login(stub.server, "13800138000");
        ARouter.getInstance().build("/main/act/home").navigation();
        MainActivity main = Screens.openNext();
        Screens.waitFor(() -> !StorageUtil.getInstance().getString("AD_URL").isEmpty() && "用户8000".equals(StorageUtil.getInstance().getString("nickname")));
        return main;
    }

    @Test
    public void launcherOpensMainWithTabsSwitchAndProofPrompt() throws Exception {
        Screens.login(stub.server, "13800138000");
        Activity splash = Screens.open(ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.king.howspace"));
        // The splash must finish before the main screen is taken from the started activities.
        Screens.waitFor(splash::isFinishing);
        MainActivity main = Screens.openNext();
        Screens.waitFor(() -> "用户8000".equals(StorageUtil.getInstance().getString("nickname")));
        assertEquals(0, StorageUtil.getInstance().getInteger("auth"));
        // A normal launch shows no dialog and no toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        NoScrollViewPager pager = main.findViewById(R.id.container_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.action_home).isSelected());
        // Tab order gives pages 1, 2, 0: clicking tabs[i] must select page (i + 1) % 3, ending
        // back on home.
        int[] tabs = {R.id.action_move, R.id.action_mine, R.id.action_home};
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            Screens.idle();
            assertEquals((i + 1) % 3, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        assertNotNull(Screens.find(page(main, MineFragment.class).getView(), "用户8000"));

        TextView change = main.findViewById(R.id.btn_change);
        NoScrollViewPager home = page(main, HomeContainerFragment.class).getView().findViewById(R.id.container_pager);
        // Auth 0 and 2 bring up the proof prompt when switching to the driver side, 1 does not;
        // either way the label, the is_driver flag and the home page (1 = driver) change.
        for (int auth : new int[]{0, 2, 1}) {
            StorageUtil.getInstance().push("auth", auth);
            change.performClick();
            Screens.idle();
            assertEquals("切换为乘客", change.getText().toString());
            assertTrue(StorageUtil.getInstance().getBoolean("is_driver"));
            assertEquals(1, home.getCurrentItem());
            ProofDialog proof = (ProofDialog) ShadowDialog.getLatestDialog();
            assertEquals(auth != 1, proof != null && proof.isShowing());
            if (proof != null) {
                proof.findViewById(R.id.btn_action_proof).performClick();
                assertEquals(ProofActivity.class.getName(), Screens.next().getComponent().getClassName());
                assertFalse(proof.isShowing());
                // Cleared so the next round's getLatestDialog sees only dialogs it opens; the auth
                // 1 round needs null.
                ShadowDialog.reset();
            }
            // Switching back to the passenger side never prompts.
            change.performClick();
            Screens.idle();
            assertEquals("切换为车主", change.getText().toString());
            assertEquals(0, home.getCurrentItem());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void homeContainerShowsThePageIsDriverNames() throws Exception {
        MainActivity main = main();
        HomeContainerFragment container = page(main, HomeContainerFragment.class);
        NoScrollViewPager pager = container.getView().findViewById(R.id.container_pager);
        // Child fragments are indexed by pager page: 0 is the passenger home, 1 the driver home.
        assertTrue(container.getChildFragmentManager().getFragments().get(pager.getCurrentItem()) instanceof PassengerHomeFragment);
        main.findViewById(R.id.btn_change).performClick();
        Screens.idle();
        assertTrue(container.getChildFragmentManager().getFragments().get(pager.getCurrentItem()) instanceof DriverHomeFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void minePageCommandsOpenTheirScreensAndAvatarIsUploaded() throws Exception {
        MainActivity main = main();
        View mine = page(main, MineFragment.class).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_web_layout).getVisibility());
        mine.findViewById(R.id.iv_action_setting).performClick();
        Screens.idle();
        assertEquals(SettingActivity.class.getName(), Screens.next().getComponent().getClassName());
        // 0 sends the emergency contact row to SetContactActivity; 1, pushed below, sends it to
        // ListContactActivity.
        StorageUtil.getInstance().push("addContact", 0);
        // Each row: label, expected screen, expected "pos" extra, where -1 means none was given.
        Object[][] rows = {{"全部订单", OrderActivity.class, -1}, {"服务中", OrderActivity.class, 0},
                {"待评价", OrderActivity.class, 1}, {"已取消", OrderActivity.class, 2}, {"紧急联系人", SetContactActivity.class, -1},
                {"车主认证", ProofActivity.class, -1}, {"常见问题", CommonAskActivity.class, -1},
                {"挪车记录", MoveRecordActivity.class, -1}, {"我的挪车贴", MoveListActivity.class, -1},
                {"挪车贴限时特惠", AgentWebActivity.class, -1}};
        for (Object[] row : rows) {
            Intent intent = click(mine, (String) row[0]);
            assertEquals(row[0].toString(), ((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[0].toString(), row[2], intent.getIntExtra("pos", -1));
            if (row[1] == AgentWebActivity.class) {
                assertEquals("https://ad.example/move-note", intent.getStringExtra("url"));
                Activity web = Screens.open(intent);
                assertEquals("https://ad.example/move-note", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            }
        }
        StorageUtil.getInstance().push("addContact", 1);
        assertEquals(ListContactActivity.class.getName(), click(mine, "紧急联系人").getComponent().getClassName());
        // The customer service row starts no activity.
        assertNull(click(mine, "在线客服"));

        // Granted first so the avatar tap goes straight to the picker.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.findViewById(R.id.user_avatar).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A PNG is picked, yet the stored photo must be a JPEG, checked by its FF D8 start marker
        // below.
        Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The app reads the picked image through this uri from the content resolver.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = new OkHttpClient().newCall(new Request.Builder().url(stub.server.baseUrl() + "/image/"
                + stub.server.user("13800138000").get("photo")).build()).execute().body().bytes();
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void emptyAdListLeavesTheAdRowHidden() throws Exception {
        stub.server.clearAds();
        MainActivity main = main();
        assertEquals("", StorageUtil.getInstance().getString("AD_URL"));
        assertEquals(View.GONE, page(main, MineFragment.class).getView().findViewById(R.id.rl_web_layout).getVisibility());
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() throws Exception {
        stub.server.setLatestVersion(2, "修复若干问题", false);
        MainActivity main = main();
        // as on a device, the app's external files lie in external storage (the FileProvider's root)
        ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).toPath().resolve("../../../.."));
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // Skips started activities until the ACTION_VIEW install intent; the array carries it out
        // of the lambda.
        Screens.waitFor(() -> (install[0] = Screens.next()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(main.getExternalFilesDir("Download"), "howspace.apk");
        // The saved file must hold exactly the body the stub serves.
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void backOnceHintsTwiceExits() throws Exception {
        MainActivity main = main();
        // The first back is consumed and only shows the hint.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次「返回键」退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Turns System.exit into an exception so the test JVM survives; checkPermission allows
        // everything else, including removing this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // The second back must reach System.exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Always removed, so later tests run without it.
            System.setSecurityManager(null);
        }
        // The activity is finishing even though exit threw, so finish comes before System.exit.
        assertTrue(main.isFinishing());
    }
}
