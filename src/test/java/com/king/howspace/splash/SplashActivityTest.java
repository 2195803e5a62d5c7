package com.king.howspace.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.R;
import com.sydelix.common.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Stand for the two routes the splash may ask for, so the test sees which one it asked. */
    public static class Landing extends Activity {
    }

    public static class Main extends Activity {
    }

    private Intent launch() throws InterruptedException {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/unlogin/act/start",
                RouteMeta.build(RouteType.ACTIVITY, Landing.class, "/unlogin/act/start", "unlogin", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/act/home",
                RouteMeta.build(RouteType.ACTIVITY, Main.class, "/main/act/home", "main", null, -1, Integer.MIN_VALUE)));
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        TextView timer = splash.findViewById(R.id.tv_timer);
        Set<String> shown = new LinkedHashSet<>();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.add(timer.getText().toString());
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(shown.toString(), shown.contains("跳过 1") && shown.contains("跳过 0"));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenCountsDownToTheLoginLanding() throws InterruptedException {
        assertEquals(Landing.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenCountsDownToTheMainScreen() throws InterruptedException {
        StorageUtil.getInstance().push("newToken", "t1");
        assertEquals(Main.class.getName(), launch().getComponent().getClassName());
    }
}
