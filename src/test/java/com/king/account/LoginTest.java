/*
 * Robolectric tests that drive the account screens through their views against the server run by
 * StubServerRule, checking toasts, started intents and the values stored in StorageUtil. launch
 * goes from the launcher intent through the splash, and login opens the login screen by route with
 * a form position. submit clicks a button and waits for either a next screen or a result toast,
 * leaving the next screen's intent in the shared field started. Tests and assertMain read started
 * only after a submit has set it.
 */
package com.king.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.account.fragment.CodeLoginFragment;
import com.king.account.fragment.PwdLoginFragment;
import com.king.howspace.account.login.code.LoginCodeFragment;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.browser.BrowserActivity;
import com.king.howspace.main.MainActivity;
import com.king.howspace.main.MainRequest;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.http.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800138000";
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Set by submit: the intent the last click started, or null if the click ended in a toast.
     */
    private Intent started;

    /** From the launcher: the splash counts down and its next screen opens. */
    private Activity launch() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The splash is waited on until it finishes, then the screen it started is opened.
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.waitFor(splash::isFinishing);
        return Screens.openNext();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the notice or the next screen the request brings. */
    private String submit(Activity a, int id) throws InterruptedException {
        // Cleared first, so a toast left by an earlier click can't end the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // The lambda keeps the first non-null intent from Screens.next in started and stops asking
        // for more; the wait also ends on any toast except the loading notice shown while the
        // request runs.
        started = null;
        Screens.waitFor(() -> (started = started != null ? started : Screens.next()) != null
                || ShadowToast.getTextOfLatestToast() != null && !"加载中...".equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    private LoginActivity login(int pos) throws Exception {
        // Position 0 opens the code-login form and 1 the password form, as the landing test's
        // links show.
        ARouter.getInstance().build("/account/act/login").withInt("pos", pos).navigation();
        return Screens.openNext();
    }

    /**
     * Expects the last submit to have started the main screen, each given screen to be finishing
     * and a token to be stored; then opens the main screen, waits for it to fetch and store the
     * profile, and checks the nickname and phone the server keeps for PHONE.
     */
    private void assertMain(Activity... closed) throws Exception {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        for (Activity a : closed) assertTrue(a.getLocalClassName(), a.isFinishing());
        assertFalse(StorageUtil.getInstance().getString("newToken").isEmpty());
        Screens.open(started);
        Screens.waitFor(() -> !StorageUtil.getInstance().getString("nickname").isEmpty());
        assertEquals("用户8000", StorageUtil.getInstance().getString("nickname"));
        assertEquals(PHONE, StorageUtil.getInstance().getString("phone"));
    }

    @Test
    public void landingOpensBothLoginsAndTheProtocolPages() throws Exception {
        AccountActivity landing = (AccountActivity) launch();
        // Each row pairs the link text with either a one-character form position for the login
        // screen or the path the browser page's URL must end with; the length check below tells
        // the two apart.
        String[][] links = {{"验证码登录", "0"}, {"密码登录", "1"}, {"用户协议", "/h5/user_agreement"}, {"隐私政策", "/h5/privacy_policy"}};
        for (String[] link : links) {
            Screens.tap(landing.getWindow().getDecorView(), link[0]);
            Intent next = Screens.next();
            if (link[1].length() == 1) {
                assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(Integer.parseInt(link[1]), next.getIntExtra("pos", -1));
            } else {
                assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(link[0], next.getStringExtra("title"));
                assertTrue(next.getStringExtra("url").endsWith(link[1]));
            }
        }
        // the old code-login page links the same two pages
        OldCodeLogin old = new OldCodeLogin();
        // commitNow attaches the fragment at once, so it has an activity to start the protocol
        // pages from.
        landing.getSupportFragmentManager().beginTransaction().add(old, null).commitNow();
        old.showProtocol();
        assertTrue(Screens.next().getStringExtra("url").endsWith("/h5/user_agreement"));
        old.showPolicy();
        assertTrue(Screens.next().getStringExtra("url").endsWith("/h5/privacy_policy"));
    }

    /** Its own binding class is not the one this build makes for the layout of that name, so its layout set-up is skipped. */
    public static class OldCodeLogin extends LoginCodeFragment {
        @Override
        protected void layoutInit(Bundle savedInstanceState) {
        }
    }

    /** Recreated (e.g. rotated), the screen shows the restored form alone, and switching still shows one. */
    @Test
    public void recreatedLoginShowsOneForm() throws Exception {
        ARouter.getInstance().build("/account/act/login").withInt("pos", 0).navigation();
        // Built through an ActivityController rather than Screens.open, so the test can recreate
        // it.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, Screens.next()).setup();
        // The status text switches from the code form to the password form before the recreate.
        Screens.tap(screen.get().findViewById(R.id.tv_login_status));
        screen.recreate();
        Screens.idle();
        assertEquals(Arrays.asList(PwdLoginFragment.class), shownForms(screen.get()));
        Screens.tap(screen.get().findViewById(R.id.tv_login_status));
        assertEquals(Arrays.asList(CodeLoginFragment.class), shownForms(screen.get()));
    }

    /**
     * Lists the classes of the fragments in the login container that are not hidden; more than one
     * entry would mean stacked forms.
     */
    private static List<Class<?>> shownForms(LoginActivity login) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_login_container && !f.isHidden()) shown.add(f.getClass());
        }
        return shown;
    }

    @Test
    public void codeLoginFromTheLauncherEndsOnTheMainScreen() throws Exception {
        Activity landing = launch();
        Screens.tap(landing.getWindow().getDecorView(), "验证码登录");
        LoginActivity login = Screens.openNext();
        type(login, R.id.edit_phone, PHONE);
        assertEquals("验证码已发送", submit(login, R.id.btn_get_code));
        IdentifyCodeActivity identify = Screens.open(started);
        // The code the server generated for PHONE is typed in, so the test needs no fixed code.
        type(identify, R.id.edit_code, stub.server.lastCode(PHONE));
        submit(identify, R.id.submit_code);
        assertMain(landing, login, identify);
        // Started again with the token, the splash goes straight to the main screen.
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void codeLoginRefusesWrongPhoneShortCodeAndWrongCode() throws Exception {
        LoginActivity login = login(0);
        assertEquals("请输入手机号码", submit(login, R.id.btn_get_code));
        // Ten digits fail the format check on the device: no screen opens and the server never
        // generates a code for that number.
        type(login, R.id.edit_phone, "1380013800");
        assertEquals("手机号码格式不正确", submit(login, R.id.btn_get_code));
        assertNull(started);
        assertNull(stub.server.lastCode("1380013800"));
        type(login, R.id.edit_phone, PHONE);
        submit(login, R.id.btn_get_code);
        IdentifyCodeActivity identify = Screens.open(started);
        type(identify, R.id.edit_code, "123");
        assertEquals("验证码位数不足", submit(identify, R.id.submit_code));
        // Appending a digit passes the length check but no longer matches the server's code.
        type(identify, R.id.edit_code, stub.server.lastCode(PHONE) + "0");
        assertEquals("验证码错误", submit(identify, R.id.submit_code));
        assertNull(started);
        assertFalse(identify.isFinishing());
        // A refused login stores no token.
        assertTrue(StorageUtil.getInstance().getString("newToken").isEmpty());
    }

    @Test
    public void passwordLoginEndsOnTheMainScreen() throws Exception {
        stub.server.setPassword(PHONE, "secret1");
        LoginActivity login = login(1);
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_pwd, "secret1");
        submit(login, R.id.btn_submit_login);
        assertMain(login);
    }

    @Test
    public void passwordLoginRefusesEmptyAndWrongPassword() throws Exception {
        stub.server.setPassword(PHONE, "secret1");
        LoginActivity login = login(1);
        assertEquals("请输入手机号码", submit(login, R.id.btn_submit_login));
        type(login, R.id.edit_phone, PHONE);
        assertEquals("请填写密码", submit(login, R.id.btn_submit_login));
        type(login, R.id.edit_pwd, "secret2");
        assertEquals("手机号或密码错误", submit(login, R.id.btn_submit_login));
        assertNull(started);
        assertFalse(login.isFinishing());
        assertTrue(StorageUtil.getInstance().getString("newToken").isEmpty());
    }

    @Test
    public void userInfoAnswersOnlyAKnownToken() throws Exception {
        // A one-element array, so the anonymous callback and the wait lambda can share the result.
        String[] got = new String[1];
        ResultCallback callback = new ResultCallback() {
            public void start() {
            }

            public void success(int tag, String msg, Object data) {
                got[0] = ((com.king.account.bean.LoginInfo) data).phone;
            }

            public void error(int tag, String msg) {
                got[0] = msg;
            }
        };
        String known = Screens.login(stub.server, PHONE);
        // An empty token, one the server never issued, and the one from Screens.login: only the
        // last gets the user's phone back, the others the login-required message.
        for (String[] c : new String[][]{{"", "请先登录"}, {"unknown", "请先登录"}, {known, PHONE}}) {
            StorageUtil.getInstance().push("newToken", c[0]);
            got[0] = null;
            new MainRequest().getUserInfo(callback);
            // getUserInfo answers through the callback later, so the loop waits for it before
            // comparing.
            Screens.waitFor(() -> got[0] != null);
            assertEquals(c[1], got[0]);
        }
    }
}
