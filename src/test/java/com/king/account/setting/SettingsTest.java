/*
 * Robolectric tests of the settings screen and the pages reached from it, run against the
 * StubServerRule server. settings signs PHONE in, opens the main screen and clicks through to
 * settings, keeping the main screen in the field main. Each change made there is checked in three
 * places: in the server's record through server, in StorageUtil, and in the views. A later step
 * reopens the main screen to show the values come back from the server.
 */
package com.king.account.setting;

import static com.king.howspace.Screens.find;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.account.AccountActivity;
import com.king.account.LoginActivity;
import com.king.account.R;
import com.king.account.SetPwdActivity;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.about.AboutUsActivity;
import com.king.howspace.about.SafeDriveActivity;
import com.king.howspace.main.MainActivity;
import com.king.howspace.splash.SplashActivity;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.modulepicker.mdialog.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PHONE = "13800138000";
    @Rule
    public StubServerRule stub = new StubServerRule();
    private MainActivity main;

    /**
     * Reads one field of the server's record for PHONE, such as nickname, sex, birthday or
     * marry_state.
     */
    static Object server(StubServerRule stub, String key) {
        return stub.server.user(PHONE).get(key);
    }

    private MainActivity main() throws Exception {
        ARouter.getInstance().build("/main/act/home").navigation();
        MainActivity main = Screens.openNext();
        // The main screen fetches the profile when it opens; a non-empty stored nickname shows the
        // fetch has been handled.
        Screens.waitFor(() -> !StorageUtil.getInstance().getString("nickname").isEmpty());
        return main;
    }

    private SettingActivity settings() throws Exception {
        // Screens.login signs PHONE in before the main screen opens.
        Screens.login(stub.server, PHONE);
        main = main();
        main.findViewById(R.id.iv_action_setting).performClick();
        return Screens.openNext();
    }

    /** The server stores the value before the app has its answer: callers then wait for the app's own store. */
    private void waitServer(String key, Object value) throws InterruptedException {
        Screens.waitFor(() -> value.equals(server(stub, key)));
        // Repeats the check, so a wait that ends without the value fails showing the expected and
        // actual values.
        assertEquals(value, server(stub, key));
    }

    @Test
    public void eachSettingIsShownStoredAndReturnedByTheServer() throws Exception {
        SettingActivity s = settings();
        View v = s.getWindow().getDecorView();
        // A new profile shows the default nickname, the other defaults and the app version, with
        // male selected.
        assertTrue(find(v, "用户8000") != null && find(v, "保密") != null && find(v, "v1.0") != null);
        assertTrue(((CheckBox) find(v, "男")).isChecked());

        tap(v, "昵称");
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText edit = (EditText) find(input.getWindow().getDecorView(), "用户8000");
        assertEquals("用户8000", edit.getText().toString());
        // A one-character and a seven-character name are refused and the dialog stays open with an
        // error; only the two-character name closes it.
        for (String name : new String[]{"王", "一二三四五六七", "小王"}) {
            edit.setText(name);
            input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals(name.equals("小王"), !input.isShowing());
            assertEquals(name.equals("小王"), edit.getError() == null);
            // The error is cleared, so the next name's check sees only its own result.
            edit.setError(null);
        }
        waitServer("nickname", "小王");
        // The local nickname changes only after the server's answer is handled, hence the second
        // wait.
        Screens.waitFor(() -> "小王".equals(StorageUtil.getInstance().getString("nickname")));
        assertEquals("小王", StorageUtil.getInstance().getString("nickname"));
        assertTrue(find(v, "小王") != null && find(main.getWindow().getDecorView(), "小王") != null);

        find(v, "女").performClick();
        // Choosing female sends sex 0 to the server and stores gender 0 locally.
        waitServer("sex", 0);
        Screens.waitFor(() -> StorageUtil.getInstance().getInteger("gender") == 0);
        assertFalse(((CheckBox) find(v, "男")).isChecked());
        assertEquals(0, StorageUtil.getInstance().getInteger("gender"));

        tap(v, "生日");
        android.app.DatePickerDialog date = (android.app.DatePickerDialog)
                ((com.sydelix.modulepicker.date.DatePickerDialog) s.getSupportFragmentManager().findFragmentByTag("setting")).getDialog();
        // DatePickerDialog months start at 0, so month 4 is May: the server gets 1990-05-09, while
        // the screen and the store show the local format.
        date.updateDate(1990, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitServer("birthday", "1990-05-09");
        Screens.waitFor(() -> "1990年05月09日".equals(StorageUtil.getInstance().getString("birth")));
        assertNotNull(find(v, "1990年05月09日"));
        assertEquals("1990年05月09日", StorageUtil.getInstance().getString("birth"));

        tap(v, "情感状态");
        ((DialogEmotion) s.getSupportFragmentManager().findFragmentByTag("DialogEmotion")).getView()
                .findViewById(R.id.tv_in_love).performClick();
        // Picking the in-love option stores marry_state 2 on the server and marray 2 locally.
        waitServer("marry_state", 2);
        assertNotNull(find(v, "恋爱中"));
        Screens.waitFor(() -> StorageUtil.getInstance().getInteger("marray") == 2);

        // With the local copies removed, reopening the main screen must restore them from the
        // server; the birthday then comes back in the server's form, not the one the settings
        // screen wrote.
        StorageUtil.getInstance().remove("nickname", "gender", "birth", "marray");
        main();
        assertEquals("小王", StorageUtil.getInstance().getString("nickname"));
        assertEquals(0, StorageUtil.getInstance().getInteger("gender"));
        assertEquals("1990-05-09", StorageUtil.getInstance().getString("birth"));
        assertEquals(2, StorageUtil.getInstance().getInteger("marray"));
    }

    @Test
    public void failedSaveShowsTheServerMessageAndNewestVersionIsSaid() throws Exception {
        SettingActivity s = settings();
        // a check asked while an earlier one is pending is answered too
        TextView version = find(s.getWindow().getDecorView(), "v1.0");
        version.performClick();
        version.performClick();
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // An unknown token makes the server refuse the save: its message is shown, the progress
        // dialog is closed, and sex stays 1 on the server and gender 1 locally.
        StorageUtil.getInstance().push("newToken", "expired");
        find(s.getWindow().getDecorView(), "女").performClick();
        Screens.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(find(progress.getWindow().getDecorView(), "提交中..."));
        assertFalse(progress.isShowing());
        assertEquals(1, server(stub, "sex"));
        assertEquals(1, StorageUtil.getInstance().getInteger("gender"));
    }

    @Test
    public void setPasswordThenLogoutThenPasswordLogin() throws Exception {
        SettingActivity s = settings();
        View v = s.getWindow().getDecorView();
        tap(v, "设置密码");
        SetPwdActivity pwd = Screens.openNext();
        // Each try holds the new password, its repeat and the expected toast: five characters is
        // too short, a mismatch is refused, and the third try saves and closes the page.
        String[][] tries = {{"12345", "12345", "密码至少6位"}, {"abcdef", "abcdeg", "两次密码输入不一致"}, {"abcdef", "abcdef", "密码设置成功"}};
        for (String[] t : tries) {
            ((TextView) pwd.findViewById(R.id.edit_new_pwd)).setText(t[0]);
            ((TextView) pwd.findViewById(R.id.edit_new_pwd_again)).setText(t[1]);
            pwd.findViewById(R.id.btn_save).performClick();
            Screens.waitFor(() -> t[2].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(pwd.isFinishing());
        assertEquals("abcdef", server(stub, "password"));

        tap(v, "退出登录");
        // Logging out closes settings and the main screen, clears the token and starts the splash
        // with pos 1, which leads to the landing screen; the new password then signs in again.
        assertTrue(s.isFinishing() && main.isFinishing());
        assertEquals("", StorageUtil.getInstance().getString("newToken"));
        Intent splash = Screens.next();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("pos", 0));
        Activity start = Screens.open(splash);
        Screens.waitFor(start::isFinishing);
        AccountActivity landing = Screens.openNext();
        tap(landing.getWindow().getDecorView(), "密码登录");
        LoginActivity login = Screens.openNext();
        ((TextView) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((TextView) login.findViewById(R.id.edit_pwd)).setText("abcdef");
        login.findViewById(R.id.btn_submit_login).performClick();
        Screens.waitFor(() -> !StorageUtil.getInstance().getString("newToken").isEmpty());
        assertFalse(StorageUtil.getInstance().getString("newToken").isEmpty());
        assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    /**
     * Opens the page just started and checks its class, its action-bar title and a view showing
     * the content string, then presses the home arrow and expects the page to finish.
     */
    static void opensAndGoesBack(Class<?> type, int title, int content) throws Exception {
        AppCompatActivity page = Screens.openNext();
        assertEquals(type, page.getClass());
        assertEquals(page.getString(title), page.getSupportActionBar().getTitle().toString());
        assertNotNull(find(page.getWindow().getDecorView(), page.getString(content)));
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutUsAndSafeDrivingOpenAndGoBack() throws Exception {
        tap(settings().getWindow().getDecorView(), "关于我们");
        opensAndGoesBack(AboutUsActivity.class, R.string.about_us, R.string.about_us_content);
        // main() navigates to the main screen again, because safe driving is reached from there,
        // not from settings.
        tap(main().getWindow().getDecorView(), "安全驾驶");
        opensAndGoesBack(SafeDriveActivity.class, R.string.safe_drive, R.string.safe_drive_content);
    }
}
