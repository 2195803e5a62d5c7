package com.king.howspace;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.sydelix.common.util.StorageUtil;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.server.StubServer;

/** What the tests share: opening the screens the app starts, waiting for its requests, a logged-in user. */
public final class Screens {
    private Screens() {
    }

    /** Opens the activity an intent names, as the system would, and runs what it posts. */
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume; idle() then runs what those posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app asked to start (from any context). */
    public static Intent next() {
        // Removes the intent it returns, so a second call gives the one after it, or null.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Opens the next activity the app asked to start; fails when there is none. */
    public static <T extends Activity> T openNext() throws ClassNotFoundException {
        Intent intent = next();
        assertNotNull("no activity started", intent);
        return open(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. Running out does not fail here; callers assert
        // afterwards.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Runs what the last answer posted, even when the condition already held.
        idle();
    }

    /** The TextView showing exactly this text, or this hint; null when none. */
    public static TextView find(View root, String text) {
        // The hint counts as well, so an empty input field can be found by the prompt it shows.
        if (root instanceof TextView && (TextUtils.equals(text, ((TextView) root).getText())
                || TextUtils.equals(text, ((TextView) root).getHint()))) return (TextView) root;
        // Depth first in child order, so the first match wins when a text appears twice.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest parent that handles taps, and runs what it posts. */
    public static void tap(View root, String text) {
        // A missing text fails here with the text as the message.
        View v = find(root, text);
        assertNotNull(text, v);
        tap(v);
    }

    /** Taps the view, or its nearest parent that handles taps, and runs what it posts. */
    public static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Makes a user with a password on the server and stores its login token as the app does. */
    public static String login(StubServer server, String phone) throws Exception {
        // Gives the phone a known password, so the login below succeeds.
        server.setPassword(phone, "secret1");
        Request request = new Request.Builder().url(server.baseUrl() + "/user/login_t2")
                .post(new FormBody.Builder().add("phone", phone).add("password", "secret1").build()).build();
        // Logs in over plain HTTP, apart from the app, so no screen is opened.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Stored under the key the app reads its token from.
        StorageUtil.getInstance().push("newToken", token);
        return token;
    }
}
