/*
 * Robolectric tests of the passenger and driver home pages, using a faked location fix. home()
 * grants location and storage permissions, sets the fix HERE, logs in, opens the main screen, and
 * returns the requested page from the child fragments of the main screen's fragments. The tests
 * check the address field, the map centre and marker, the place-format toggle, moving the map and
 * locating again, the camera permission gate, and the driver's proof prompt. @After clears the
 * fix, since it is set on LocationClient itself and would otherwise carry into later tests.
 */
package com.king.ride;

import static com.king.howspace.Screens.tap;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.main.MainActivity;
import com.king.move.note.GetNoteActivity;
import com.king.ride.driver.DriverHomeFragment;
import com.king.ride.passenger.PassengerHomeFragment;
import com.king.ride.safe.SafeActivity;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.ProofDialog;
import com.sydelix.modulepicker.qrcode.ScannerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RideHomeTest {
    /**
     * A comma-separated fix. The first two values are the latitude and longitude the map
     * assertions expect. The rest are the address texts the pages show. SafetyTest reuses it.
     */
    static final String HERE = "30.27415,120.15515,浙江省杭州市西湖区文三路,浙江省,杭州市,西湖区,文三路,文三路附近";
    @Rule
    public StubServerRule stub = new StubServerRule();
    MainActivity main;

    @After
    public void noFix() {
        LocationClient.setTestLocation(null);
    }

    /** Logs in, puts the device at HERE with the location permission and opens the main screen. */
    <T extends Fragment> T home(Class<T> page) throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
        LocationClient.setTestLocation(HERE);
        Screens.login(stub.server, "13800138000");
        ARouter.getInstance().build("/main/act/home").navigation();
        main = Screens.openNext();
        // Searches only one level of child fragments; a page found nowhere raises an
        // AssertionError naming its class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(c)) return page.cast(c);
            }
        }
        throw new AssertionError(page.getName());
    }

    static String next() {
        // Throws a NullPointerException if the action started no screen.
        return Screens.next().getComponent().getClassName();
    }

    @Test
    public void passengerHome() throws Exception {
        PassengerHomeFragment p = home(PassengerHomeFragment.class);
        TextView from = p.getView().findViewById(R.id.edit_from);
        // The start field fills asynchronously with the street from HERE.
        Screens.waitFor(() -> "文三路".equals(from.getText().toString()));
        assertEquals("文三路", from.getText().toString());
        BaiduMap map = ((MapView) p.getView().findViewById(R.id.bmapView)).getMap();
        // The map centres on the fix at zoom 19, the location layer takes the fix's longitude, and
        // there is exactly one marker.
        assertEquals(30.27415, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(19f, map.getMapStatus().zoom, 0);
        assertEquals(120.15515, map.getLocationData().longitude, 1e-9);
        assertEquals(1, map.getMarkers().size());

        tap(p.getView().findViewById(R.id.rb_province));
        // The province choice shows the city, a dot, then district and street, all taken from
        // HERE. The city choice goes back to the street alone.
        assertEquals("杭州市·西湖区文三路", from.getText().toString());
        tap(p.getView().findViewById(R.id.rb_city));
        assertEquals("文三路", from.getText().toString());

        // the user drags the map to where the device now is: its centre is looked up
        LocationClient.setTestLocation("30.2592,120.2193,浙江省杭州市上城区钱江路,浙江省,杭州市,上城区,钱江路,钱江路附近");
        // After idling, the map centre's new address replaces the start text, and the single
        // marker moves to the new longitude.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(30.2592, 120.2193), 19));
        Screens.idle();
        assertEquals("钱江路", from.getText().toString());
        assertEquals(120.2193, map.getMarkers().get(0).getPosition().longitude, 1e-9);
        // the locate icon locates again: one start marker, at the new fix
        LocationClient.setTestLocation(HERE);
        // The locate icon is looked up as a clickable ImageView in the page.
        tap(Ui.find(p.getView(), v -> v instanceof ImageView && v.isClickable()));
        assertEquals("文三路", from.getText().toString());
        assertEquals(1, map.getMarkers().size());
        assertEquals(120.15515, map.getMarkers().get(0).getPosition().longitude, 1e-9);

        tap(from);
        // Tapping the start field shows the city-not-open toast.
        assertEquals("当前城市即将开通", ShadowToast.getTextOfLatestToast());
        tap(p.getView(), "申请挪车贴");
        assertEquals(GetNoteActivity.class.getName(), next());
        tap(p.getView().findViewById(R.id.rl_safe));
        assertEquals(SafeActivity.class.getName(), next());
    }

    @Test
    public void scannerOpensOnlyWithTheCameraPermission() throws Exception {
        PassengerHomeFragment p = home(PassengerHomeFragment.class);
        tap(p.getView().findViewById(R.id.tv_scanner));
        // Without the camera permission, the tap's denied request must include CAMERA, and the
        // scanner must not open.
        assertTrue(Ui.deny(main).contains("android.permission.CAMERA"));
        assertNull(Screens.next());

        // With CAMERA and VIBRATE granted, the same tap opens the scanner.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.VIBRATE");
        tap(p.getView().findViewById(R.id.tv_scanner));
        assertEquals(ScannerActivity.class.getName(), next());
    }

    @Test
    public void driverHome() throws Exception {
        DriverHomeFragment d = home(DriverHomeFragment.class);
        TextView from = d.getView().findViewById(R.id.edit_from);
        // The driver field shows HERE's last value, 文三路附近, where the passenger page shows 文三路. The
        // wait also covers the nickname, which must be stored by then.
        Screens.waitFor(() -> "文三路附近".equals(from.getText().toString())
                && "用户38000".equals(StorageUtil.getInstance().getString("nickname")));
        assertEquals("文三路附近", from.getText().toString());
        tap(d.getView().findViewById(R.id.rb_province));
        assertEquals("杭州市·西湖区文三路附近", from.getText().toString());
        tap(d.getView().findViewById(R.id.rb_city));
        assertEquals("文三路附近", from.getText().toString());

        // a new user is not yet proven (auth 0): the proof prompt
        tap(from);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProofDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Storing auth 1 lets the destination tap past the proof prompt to the city-not-open
        // toast.
        StorageUtil.getInstance().push("auth", 1);
        tap(d.getView(), "你要去哪儿");
        assertEquals("当前城市即将开通", ShadowToast.getTextOfLatestToast());
    }
}
