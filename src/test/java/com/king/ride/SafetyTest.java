/*
 * Robolectric tests of the safety features. They cover the safety centre opened by route, an older
 * SafeFragment hosted in a bare FragmentActivity through a subclass that records every presenter
 * it creates, and adding an emergency contact and then listing it. dials takes the next started
 * intent and checks that it opens the dialer for the given number. @After clears the fake location
 * fix so it can't carry into later tests.
 */
package com.king.ride;

import static com.king.howspace.Screens.find;
import static com.king.howspace.Screens.tap;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.browser.BrowserActivity;
import com.king.howspace.main.safe.SafeFragment;
import com.king.howspace.main.safe.SafePresenter;
import com.king.ride.safe.ListContactActivity;
import com.king.ride.safe.SafeActivity;
import com.king.ride.safe.SetContactActivity;
import com.sydelix.common.util.StorageUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SafetyTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The application whose permissions the tests grant.
     */
    Application app = ApplicationProvider.getApplicationContext();

    @After
    public void noFix() {
        LocationClient.setTestLocation(null);
    }

    /** The safety card of the passenger home opens this route. */
    SafeActivity safety() throws Exception {
        ARouter.getInstance().build("/center/safe/core").navigation();
        return Screens.openNext();
    }

    void dials(String number) {
        // Throws a NullPointerException if the tap started nothing.
        Intent dial = Screens.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void safetyCentreShowsTheAddressAndDials() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
        LocationClient.setTestLocation(RideHomeTest.HERE);
        SafeActivity safe = safety();
        // The centre shows the full address from HERE.
        assertNotNull(find(safe.getWindow().getDecorView(), "浙江省杭州市西湖区文三路"));

        tap(safe.getWindow().getDecorView(), "报警 110");
        // Without CALL_PHONE, the tap requests it; the denied list must hold exactly that one
        // permission.
        assertEquals("[android.permission.CALL_PHONE]", Ui.deny(safe).toString());
        // the dialer needs no permission, so it opens all the same
        dials("110");
        // Once the permission is granted, each emergency button dials its own number.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        tap(safe.getWindow().getDecorView(), "报警 110");
        dials("110");
        tap(safe.getWindow().getDecorView(), "急救 120");
        dials("120");
        tap(safe.getWindow().getDecorView(), "交通事故 122");
        dials("122");
    }

    /** The old safety page dials the same way; a page whose view is made again drops its earlier presenter. */
    @Test
    public void oldSafetyPageDialsAndItsRecreatedViewDropsTheEarlierPresenter() throws Exception {
        OldSafePage page = new OldSafePage();
        // Kept before the page is attached, so the presenters it records can be read afterwards.
        List<SafePresenter> made = page.made;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page at once, so getView is available after idling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.idle();
        tap(page.getView(), "报警 110");
        // Denies the call permission the tap asked for; the dialer still opens.
        Ui.deny(host);
        dials("110");

        // Detach destroys the page's view and attach builds a new one, so createPresenter runs a
        // second time and made holds two presenters.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        Screens.idle();
        assertEquals(2, made.size());
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        // Calling police through the first presenter must start nothing, even with the permission
        // now granted.
        made.get(0).callPolice(null);
        Screens.idle();
        assertNull(Screens.next());
        tap(page.getView(), "急救 120");
        // The recreated view's own presenter still dials.
        dials("120");
    }

    /**
     * Public and static with the implicit no-arg constructor, as the fragment framework requires
     * in order to recreate it. made lists every presenter in creation order.
     */
    public static class OldSafePage extends SafeFragment {
        final List<SafePresenter> made = new ArrayList<>();

        @Override
        protected SafePresenter createPresenter() {
            // Returns the presenter the parent creates, unchanged, after recording it.
            SafePresenter presenter = super.createPresenter();
            made.add(presenter);
            return presenter;
        }
    }

    @Test
    public void emergencyContactIsAddedThenListed() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        Screens.login(stub.server, "13800138000");
        SafeActivity safe = safety();
        tap(safe.getWindow().getDecorView(), "紧急联系人");
        SetContactActivity set = Screens.openNext();
        // The two inputs are found by the prompt texts they show while empty.
        TextView name = find(set.getWindow().getDecorView(), "请输入真实姓名");
        TextView phone = find(set.getWindow().getDecorView(), "请输入手机号");
        CheckBox agree = set.findViewById(R.id.cb_agree);

        // the agreement links open the app's browser
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        StringBuilder opened = new StringBuilder();
        for (ClickableSpan link : links) {
            link.onClick(agree);
            Intent web = Screens.next();
            assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
            opened.append(web.getStringExtra("title")).append(web.getStringExtra("url").replaceAll(".*/", "/"));
        }
        assertEquals("用户协议/user_agreement隐私政策/privacy_policy", opened.toString());

        // Save checks the fields in order. An empty name gives 请输入真实姓名. A 7-digit phone gives
        // 手机号码格式不正确. A valid phone with the box unchecked gives 请勾选是否同意须知. The form stays open
        // throughout.
        tap(set.getWindow().getDecorView(), "保存");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        phone.setText("1391234");
        tap(set.getWindow().getDecorView(), "保存");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        tap(set.getWindow().getDecorView(), "保存");
        assertEquals("请勾选是否同意须知", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        agree.setChecked(true);
        // With everything valid, the form closes with RESULT_OK, a success toast, and addContact
        // stored as 1.
        tap(set.getWindow().getDecorView(), "保存");
        Screens.waitFor(set::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(1, StorageUtil.getInstance().getInteger("addContact"));

        // now the contact button opens the list: masked phones, call opens the dialer
        tap(safe.getWindow().getDecorView(), "紧急联系人");
        ListContactActivity list = Screens.openNext();
        RecyclerView rows = list.findViewById(R.id.ry_contact_list);
        // The list masks the middle four digits: 13912345678 shows as 139****5678, while 拨打 dials
        // the full number.
        Screens.waitFor(() -> find(rows, "139****5678") != null);
        assertNotNull(find(rows, "张三"));
        assertNotNull(find(rows, "139****5678"));
        tap(rows, "拨打");
        dials("13912345678");
    }
}
