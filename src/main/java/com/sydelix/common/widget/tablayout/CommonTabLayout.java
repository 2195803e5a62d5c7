/*
 * setTabData builds one equally weighted TextView per CustomTabEntity, and currentTab holds the
 * selected index. setCurrentTab sets each child's selected state, which picks the text colour
 * through a ColorStateList. It also swaps the top icon and invalidates, so onDraw paints the
 * indicator under the current child. Tab clicks go through onTabClick, which reports a reselect
 * without changing state.
 */
package com.sydelix.common.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydelix.common.R;

import java.util.ArrayList;

/**
 * A row of equally wide tabs (TextViews). The current tab is selected: primary-coloured text and
 * a line under it. Tapping a tab makes it current and tells the listener; setCurrentTab only
 * changes the selection.
 */
public class CommonTabLayout extends LinearLayout {
  private final Paint indicator = new Paint();
  /**
   * The list is kept as given. setCurrentTab reads it by child index, so it must stay as long as
   * the row of children.
   */
  private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
  private int currentTab;
  private OnTabSelectListener listener;

  public CommonTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setWillNotDraw(false);
    indicator.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
  }

  public void setTabData(ArrayList<CustomTabEntity> tabData) {
    tabs = tabData;
    removeAllViews();
    // 10 dp of vertical padding in pixels, e.g. 25 at density 2.5.
    int padding = (int) (10 * getResources().getDisplayMetrics().density);
    // The first matching state wins: selected tabs take the indicator colour and all others grey.
    ColorStateList textColor = new ColorStateList(
        new int[][] {{android.R.attr.state_selected}, {}},
        new int[] {indicator.getColor(), 0xFF666666});
    for (int i = 0; i < tabs.size(); i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setText(tabs.get(i).getTabTitle());
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(0, padding, 0, padding);
      tab.setTextColor(textColor);
      tab.setOnClickListener(v -> onTabClick(position));
      // Width 0 with weight 1 splits the row equally, e.g. four tabs on a 1080 px bar get 270 px
      // each.
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    // Keeps the old selection when it still exists, otherwise clamps to the last tab. An empty
    // list gives 0, with no children to update.
    setCurrentTab(Math.min(currentTab, Math.max(tabs.size() - 1, 0)));
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    this.listener = listener;
  }

  /**
   * A position outside the children leaves every tab unselected and draws no indicator. The
   * listener is not called here.
   */
  public void setCurrentTab(int position) {
    currentTab = position;
    for (int i = 0; i < getChildCount(); i++) {
      TextView tab = (TextView) getChildAt(i);
      boolean selected = i == position;
      tab.setSelected(selected);
      CustomTabEntity entity = tabs.get(i);
      // Icon resource 0 leaves that slot without a drawable.
      tab.setCompoundDrawablesWithIntrinsicBounds(0,
          selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
    }
    invalidate();
  }

  private void onTabClick(int position) {
    if (position == currentTab) {
      if (listener != null) {
        listener.onTabReselect(position);
      }
      return;
    }
    setCurrentTab(position);
    if (listener != null) {
      listener.onTabSelect(position);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = getChildAt(currentTab);
    if (tab != null) {
      // The indicator is 2 dp tall and spans the current tab's left and right edges along the
      // bottom of the layout.
      float height = 2 * getResources().getDisplayMetrics().density;
      canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicator);
    }
  }
}
