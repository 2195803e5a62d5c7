/*
 * Data binding adapter that turns a view's clicks into BindingCommand calls, optionally throttled.
 */
package com.sydelix.libbase.adpater;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.sydelix.libbase.binding.BindingCommand;

public class ViewAdapter {
    /**
     * A click runs the command; with isThrottleFirst, clicks within a second of the last run are
     * dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Time of this listener's last accepted click. 0 means there has been none yet, so the
            // first click always runs.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: after a run at 5000 ms, a tap at 5800 ms is dropped (800 < 1000). A tap
                // at 6000 ms runs and becomes the new last.
                if (isThrottleFirst && last != 0 && now - last < 1000) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
