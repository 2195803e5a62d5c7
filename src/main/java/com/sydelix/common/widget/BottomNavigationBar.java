package com.sydelix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Background of the main screen's bottom tab bar: white (unless the layout sets a background)
 * with a thin divider line along its top edge.
 */
public class BottomNavigationBar extends FrameLayout {
  private final Paint divider = new Paint();

  public BottomNavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (getBackground() == null) {
      setBackgroundColor(Color.WHITE);
    }
    divider.setColor(0xFFE0E0E0);
    // At least 1 px; half a dp on denser screens, e.g. 1.5 px at density 3.
    divider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
    // FrameLayout skips onDraw by default; without this the divider never appears.
    setWillNotDraw(false);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawLine(0, 0, getWidth(), 0, divider);
  }
}
