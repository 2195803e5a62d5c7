package com.sydelix.common.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the started activities (weakly, in start order) so that all of them can be finished at
 * once, e.g. on logout.
 */
public class AppManager {
  private static final AppManager INSTANCE = new AppManager();
  /**
   * Weak references, so a listed activity can still be collected once destroyed.
   */
  private final List<WeakReference<Activity>> activities = new ArrayList<>();

  public static AppManager getAppManager() {
    return INSTANCE;
  }

  public void addActivity(Activity activity) {
    // Pruned on every access, so gone and finishing activities do not pile up.
    prune();
    activities.add(new WeakReference<>(activity));
  }

  /**
   * The most recently added activity that is still running, or null.
   */
  public Activity currentActivity() {
    prune();
    // Can still return null if the activity is collected after the prune.
    return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
  }

  public void finishAllActivity() {
    prune();
    for (WeakReference<Activity> reference : activities) {
      Activity activity = reference.get();
      if (activity != null) {
        activity.finish();
      }
    }
    // Emptied after finishing, so no closed activity stays listed.
    activities.clear();
  }

  /**
   * Drops activities that are gone or already finishing.
   */
  private void prune() {
    Iterator<WeakReference<Activity>> iterator = activities.iterator();
    while (iterator.hasNext()) {
      Activity activity = iterator.next().get();
      // Finishing activities are dropped too, so currentActivity never returns one that is
      // closing.
      if (activity == null || activity.isFinishing()) {
        iterator.remove();
      }
    }
  }
}
