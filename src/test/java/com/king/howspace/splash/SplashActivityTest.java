package com.king.howspace.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.king.account.AccountActivity;
import com.king.howspace.R;
import com.king.howspace.main.MainActivity;
import com.sydelix.common.util.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Intent launch() throws InterruptedException {
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        TextView timer = splash.findViewById(R.id.tv_timer);
        Set<String> shown = new LinkedHashSet<>();
        // Up to 400 rounds of 25 ms, about 10 s of wall time; each idle runs the countdown ticks
        // due so far.
        for (int i = 0; i < 400 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Keeps each distinct timer label once, in the order seen.
            shown.add(timer.getText().toString());
            Thread.sleep(25);
        }
        // Runs anything posted by the last tick before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The count must show 1 and 0 before leaving; the message lists what was seen.
        assertTrue(shown.toString(), shown.contains("跳过 1") && shown.contains("跳过 0"));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenCountsDownToTheLoginLanding() throws InterruptedException {
        assertEquals(AccountActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenCountsDownToTheMainScreen() throws InterruptedException {
        // A stored token sends the splash to the main screen rather than login.
        StorageUtil.getInstance().push("newToken", "t1");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
