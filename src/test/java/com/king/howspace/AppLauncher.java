/*
 * Each activity an intent names is built and set up, its visible texts are printed, and then the
 * next started intent is polled for. The loop ends when no intent turns up before the one deadline
 * shared by the whole run. RequestService.server is pointed at the StubServer before any screen
 * starts, so every request the screens make goes to it, and the server is stopped once the loop
 * ends.
 */
package com.king.howspace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sydelix.libbase.http.RequestService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * The README's start command (not a test: surefire runs it only when named): starts the stand-in server, then
 * the app in Robolectric from its launcher intent, follows each screen it opens for a few seconds and prints
 * every screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        RequestService.server = server.baseUrl();
        System.out.println("[server] " + server.baseUrl());
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // One deadline for the whole run, not one per screen: howspace.seconds, 6 by default,
        // counted from here.
        long end = System.currentTimeMillis() + Long.getLong("howspace.seconds", 6) * 1000;
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Runs the main-looper work queued during set-up, so the views hold their texts before
            // they are read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("[screen] " + activity.getClass().getName() + " " + texts);
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                // Polls every 50 ms and idles the looper each time, so delayed work such as a
                // splash countdown can start the next screen.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        server.stop();
    }

    /**
     * A depth-first walk that skips each invisible view along with its whole subtree and keeps
     * only non-empty texts.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
