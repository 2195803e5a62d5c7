/*
 * Robolectric tests that drive two picker screens through their views as a user would. The first
 * test fills the place grid, checks its layout, taps a province and then a key in the dialog that
 * opens, and reads the finished activity's result. The second test loads the brand list, checks
 * that it survives recreation and has section bands, touches the side index bar, and taps a row to
 * get a Cat back. Both tests rely on Screens to open screens and to wait until pending work is
 * done.
 */
package com.sydelix.modulepicker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.sydelix.common.util.DensityUtil;
import com.sydelix.modulepicker.brand.BrandActivity;
import com.sydelix.modulepicker.car.SelectPlaceActivity;
import com.sydelix.modulepicker.model.Cat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Builds an explicit intent for the given activity class and lets Screens.open start it, so
     * each test gets a typed, running activity.
     */
    static <T extends Activity> T open(Class<T> type) throws Exception {
        return Screens.open(new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void placeGridListsEveryProvinceAndAKeyReturnsThePrefix() throws Exception {
        SelectPlaceActivity a = open(SelectPlaceActivity.class);
        RecyclerView grid = a.findViewById(R.id.ry_place);
        String[] shorts = a.getResources().getStringArray(R.array.p_short);
        // One grid cell per entry of the p_short string array.
        assertEquals(shorts.length, grid.getAdapter().getItemCount());
        // The fifth cell shares the first cell's left edge and sits lower, so it starts a second
        // row: the grid has four columns (index 4 is row 1, column 0).
        View first = grid.getChildAt(0), fifth = grid.getChildAt(4);
        assertEquals("京 北京", text(first.findViewById(R.id.p_short)) + " " + text(first.findViewById(R.id.p_all)));
        assertEquals(first.getLeft(), fifth.getLeft());
        assertTrue(fifth.getTop() > first.getTop());

        // The expected result below joins the tapped province's short form with the tapped key, so
        // the third cell plus key A gives 沪A.
        grid.getChildAt(2).performClick();
        Screens.idle();
        // The key row lives in the dialog that the tap opened, not in the activity's own layout.
        ViewGroup keys = ShadowDialog.getLatestDialog().findViewById(R.id.llt_number3);
        assertEquals("A", text(keys.getChildAt(0)));
        keys.getChildAt(0).performClick();
        // A single key tap finishes the screen with RESULT_OK and the combined text in the
        // "choose" extra.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("沪A", shadowOf(a).getResultIntent().getStringExtra("choose"));
    }

    @Test
    public void brandListHasSectionsTheIndexBarScrollsAndATapReturnsTheBrand() throws Exception {
        ActivityController<BrandActivity> screen = Robolectric.buildActivity(BrandActivity.class).setup();
        // The list data arrives later, so the test waits until an adapter is set before
        // recreating.
        Screens.waitFor(() -> ((RecyclerView) screen.get().findViewById(R.id.cp_city_recyclerview)).getAdapter() != null);
        // turned: the kept list comes back, then the request made again answers to the same list
        screen.recreate();
        BrandActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.cp_city_recyclerview);
        RecyclerView.Adapter<?> kept = list.getAdapter();
        assertNotNull(kept);
        Screens.waitFor(() -> list.getAdapter() != kept);
        assertEquals(2, list.getItemDecorationCount());
        assertEquals(14, list.getAdapter().getItemCount());
        int band = a.getResources().getDimensionPixelSize(R.dimen.cp_section_height);
        Rect gap = new Rect();
        for (int i = 0; i < 3; i++) {
            // getDecoratedBoundsWithMargins puts the decoration's top inset above the child, so
            // the child's top minus gap.top is that inset: a full band for a section's first row
            // and 0 inside a section.
            list.getDecoratedBoundsWithMargins(list.getChildAt(i), gap);
            // 奥迪 opens section A, 阿尔法·罗密欧 follows it, 宝马 opens B
            assertEquals(i == 1 ? 0 : band, list.getChildAt(i).getTop() - gap.top);
        }

        View bar = a.findViewById(R.id.cp_side_index_bar);
        TextView overlay = a.findViewById(R.id.cp_overlay);
        // the letters share the bar's height above the navigation bar; C is the third
        float y = (bar.getHeight() - DensityUtil.getNavigationBarHeight(a)) * 2.5f / 26;
        // 2.5/26 aims at the middle of the third of 26 equal slots; with 520 px of usable height
        // each slot is 20 px and y = 50, inside C's 40–60 range.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        Screens.idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("C", text(overlay));
        // Touching C scrolls the list so that C's first row, position 6, is at the top, which
        // means the A and B sections take positions 0 to 5.
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
        // No idle step before this check, so the overlay must hide while the ACTION_UP event is
        // being handled.
        assertEquals(View.GONE, overlay.getVisibility());

        View row = list.getLayoutManager().findViewByPosition(6);
        assertEquals("长安", text(row));
        row.performClick();
        assertTrue(a.isFinishing());
        // The tapped brand comes back whole as a Serializable in the "data" extra.
        Cat cat = (Cat) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertEquals("7 长安 C", cat.getId() + " " + cat.getTitle() + " " + cat.getSection());
    }
}
