/*
 * Test helpers that walk a view tree and answer a runtime permission prompt under Robolectric.
 * find searches depth-first, testing each view before its children, and returns the first match or
 * null. deny reads the activity's last recorded permission request from its shadow and replies to
 * it with every permission denied.
 */
package com.king.ride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.king.howspace.Screens;

import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Finding and tapping views as the user sees them. */
final class Ui {
    private Ui() {
    }

    /**
     * Pre-order search: the root itself can match, and a match under an earlier child ends the
     * search before later siblings are visited; a failing leaf that is not a ViewGroup gives null.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The user refuses the system's permission prompt; returns the permissions it asked for. */
    static List<String> deny(Activity a) {
        Screens.next();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // One DENIED entry per requested permission, so the results array lines up with
        // requestedPermissions index by index.
        int[] no = new int[r.requestedPermissions.length];
        Arrays.fill(no, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, no);
        Screens.idle();
        return Arrays.asList(r.requestedPermissions);
    }
}
