package com.sydelix.common.widget.toolbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sydelix.common.R;
import com.sydelix.common.util.DensityUtil;
import com.sydelix.common.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Immersive status bar: content is laid out under a transparent status bar, title bars are moved
 * below it, and the bar icons and navigation-bar colour follow the settings. Settings are kept
 * per activity or fragment until destroy(), so a later with(x).init() applies them again.
 */
public class ImmersionBar {
  /**
   * Keyed by the activity or fragment itself; an entry, and the owner it holds, stays until
   * destroy() removes it.
   */
  private static final Map<Object, ImmersionBar> BARS = new HashMap<>();
  private final Object owner;
  private boolean statusBarDarkFont;
  private float statusBarAlpha;
  private boolean colorTransformEnable = true;
  private boolean navigationBarDarkIcon;
  private int navigationBarColor;
  private boolean keyboardEnable;
  private View titleBar;

  private ImmersionBar(Object owner) {
    this.owner = owner;
  }

  public static ImmersionBar with(Activity activity) {
    return of(activity);
  }

  public static ImmersionBar with(Fragment fragment) {
    return of(fragment);
  }

  /**
   * A known owner gets its stored object back, so settings made by earlier with(x) calls still
   * apply.
   */
  private static ImmersionBar of(Object owner) {
    ImmersionBar bar = BARS.get(owner);
    if (bar == null) {
      bar = new ImmersionBar(owner);
      BARS.put(owner, bar);
    }
    return bar;
  }

  /**
   * Dark status-bar icons; where the system cannot draw them (before Android 6) the bar is
   * darkened with the given alpha instead, unless the colour transform is disabled.
   */
  public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
    statusBarDarkFont = darkFont;
    statusBarAlpha = alpha;
    return this;
  }

  public ImmersionBar statusBarColorTransformEnable(boolean enable) {
    colorTransformEnable = enable;
    return this;
  }

  /**
   * Dark navigation-bar icons (Android 8 and later; the alpha is not used there).
   */
  public ImmersionBar navigationBarDarkIcon(boolean darkIcon, float alpha) {
    navigationBarDarkIcon = darkIcon;
    return this;
  }

  /**
   * Takes a colour resource id, not a colour; 0 leaves the navigation bar unchanged.
   */
  public ImmersionBar navigationBarColor(int colorRes) {
    navigationBarColor = colorRes;
    return this;
  }

  /**
   * When enabled the window is resized for the soft keyboard.
   */
  public ImmersionBar keyboardEnable(boolean enable) {
    keyboardEnable = enable;
    return this;
  }

  /**
   * A view (usually the toolbar) that is moved below the status bar.
   */
  public ImmersionBar titleBar(View view) {
    titleBar = view;
    return this;
  }

  public void init() {
    // A fragment must be attached, as requireActivity throws otherwise.
    Activity activity = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (Activity) owner;
    // Makes the status bar transparent and lays content under it before the icon flags are set.
    StatusBarUtil.setTranslucentForImageView(activity, null);
    Window window = activity.getWindow();
    View decor = window.getDecorView();
    // Clears the light-status flag first so turning dark font off takes effect on a later init.
    int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    boolean lightStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    if (statusBarDarkFont && lightStatusBar) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else if (statusBarDarkFont && colorTransformEnable) {
      // Before Android 6 a black tint stands in, e.g. alpha 0.2 gives argb 51, 0, 0, 0.
      window.setStatusBarColor(Color.argb((int) (statusBarAlpha * 255), 0, 0, 0));
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
      if (navigationBarDarkIcon) {
        flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
      }
    }
    decor.setSystemUiVisibility(flags);
    if (navigationBarColor != 0) {
      window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
    }
    if (keyboardEnable) {
      // Only turns resizing on; passing false later leaves the mode unchanged.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    if (titleBar != null) {
      offset(titleBar);
    }
  }

  /**
   * Forgets the settings of this activity or fragment.
   */
  public void destroy() {
    BARS.remove(owner);
  }

  /**
   * Gives a placeholder view (e.g. R.id.status_bar_view) the height of the status bar.
   */
  public static void setStatusBarView(Fragment fragment, View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = DensityUtil.getStatusBarHeight(view.getContext());
    view.setLayoutParams(params);
  }

  /**
   * Moves a title bar (may be null) below the status bar.
   */
  public static void setTitleBar(Fragment fragment, View view) {
    if (view != null) {
      offset(view);
    }
  }

  /**
   * Adds the status-bar height to the view's top padding (and to a fixed height), once per view.
   */
  private static void offset(View view) {
    // The tag is shared with StatusBarUtil, so a view moved by either is not moved again.
    if (view.getTag(R.id.common_status_bar_offset) != null) {
      return;
    }
    int statusBarHeight = DensityUtil.getStatusBarHeight(view.getContext());
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Only a fixed height grows; wrap_content and match_parent are negative and stay, the padding
    // alone moving content down.
    if (params != null && params.height > 0) {
      params.height += statusBarHeight;
      view.setLayoutParams(params);
    }
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
        view.getPaddingRight(), view.getPaddingBottom());
    view.setTag(R.id.common_status_bar_offset, true);
  }
}
