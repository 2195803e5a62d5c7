/*
 * Checks the ARouter table against the app. Every listed activity path is navigated to with the
 * extras its screen needs, and the resulting intent must open an activity that reaches RESUMED and
 * puts a view into its content; three fragment paths must return fragments of the expected
 * classes. A second test checks that the main screen's pager holds three pages. The StubServerRule
 * server answers the screens' requests and serves the page URLs given to the web routes.
 */
package com.king.howspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.king.howspace.main.MainActivity;
import com.king.move.MoveFragment;
import com.king.move.model.NoteInfo;
import com.king.pay.OrderInfo;
import com.king.ride.driver.DriverHomeFragment;
import com.king.ride.passenger.PassengerHomeFragment;
import com.sydelix.common.widget.NoScrollViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        OrderInfo order = new OrderInfo();
        order.setCar_num("浙A12345");
        order.setPay_cash(19.9f);
        // LinkedHashMap keeps the listed order, so the screens open in that order and a failure
        // names the first route that breaks.
        Map<String, Bundle> routes = new LinkedHashMap<>();
        for (String path : new String[]{"/splash/act/splash", "/main/act/home", "/unlogin/act/start", "/account/act/login",
                "/code/act/identify", "/pwd/act/pwd", "/set/act/setting", "/about/act/about", "/safe/act/safe",
                "/proof/act/proof", "/web/act/browser", "/web/act/web", "/center/safe/core", "/contact/act/contact",
                "/list/act/contacts", "/common/ask/act", "/order/act/more", "/note/act/note", "/note/act/list",
                "/qrcode/act/img", "/record/act/all", "/pay/act/more", "/done/act/pay", "/select/act/place",
                "/scanner/act/qrcode"}) {
            routes.put(path, new Bundle());
        }
        // Extras are added only for the routes below; all the others get an empty Bundle.
        routes.get("/code/act/identify").putString("phone", "13800138000");
        routes.get("/web/act/browser").putString("title", "用户协议");
        routes.get("/web/act/browser").putString("url", stub.server.baseUrl() + "/move/1");
        routes.get("/web/act/web").putString("url", stub.server.baseUrl() + "/move/1");
        routes.get("/order/act/more").putInt("pos", 1);
        routes.get("/done/act/pay").putBoolean("post", true);
        // The order and the note are built here as Serializable objects, the note parsed from JSON
        // with Gson.
        routes.get("/pay/act/more").putSerializable("order", order);
        routes.get("/qrcode/act/img").putSerializable("code", new Gson().fromJson(
                "{\"car_code\":\"浙A12345\",\"qrcode_url\":\"http://127.0.0.1/move/1\"}", NoteInfo.class));

        for (Map.Entry<String, Bundle> route : routes.entrySet()) {
            ARouter.getInstance().build(route.getKey()).with(route.getValue()).navigation();
            Intent intent = Screens.next();
            // Each assertion takes the route as its message, so a failure says which path broke.
            assertNotNull(route.getKey(), intent);
            Activity activity = Screens.open(intent);
            // RESUMED means the screen got through onCreate, onStart and onResume without
            // throwing.
            assertEquals(route.getKey(), Lifecycle.State.RESUMED, ((AppCompatActivity) activity).getLifecycle().getCurrentState());
            assertTrue(route.getKey(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
        // Fragment routes return an instance from navigation() instead of starting an activity.
        assertTrue(ARouter.getInstance().build("/move/fragment/move").navigation() instanceof MoveFragment);
        assertTrue(ARouter.getInstance().build("/passenger/fragment/cus").navigation() instanceof PassengerHomeFragment);
        assertTrue(ARouter.getInstance().build("/driver/home/master").navigation() instanceof DriverHomeFragment);
    }

    @Test
    public void mainScreenHoldsItsThreePages() throws Exception {
        ARouter.getInstance().build("/main/act/home").navigation();
        MainActivity main = Screens.openNext();
        NoScrollViewPager pager = main.findViewById(R.id.container_pager);
        // The pages are counted through the pager's adapter, not its child views.
        assertEquals(3, pager.getAdapter().getCount());
    }
}
