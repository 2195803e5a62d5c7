/*
 * Robolectric tests of links on the mine page. @Before logs in, opens the main screen, takes the
 * root view of its MineFragment, and discards the one intent the home page starts. Later taps on
 * mine are therefore checked against fresh intents. firstQuestion opens the FAQ, expands its first
 * entry, and reports the list size with that entry's text, so the FAQ test can compare passenger
 * and driver lists.
 */
package com.king.ride;

import static com.king.howspace.Screens.find;
import static com.king.howspace.Screens.tap;
import static com.king.howspace.Screens.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.Screens;
import com.king.howspace.StubServerRule;
import com.king.howspace.main.MainActivity;
import com.king.howspace.main.mine.MineFragment;
import com.king.ride.order.OrderActivity;
import com.king.ride.question.CommonAskActivity;
import com.king.ride.safe.SetContactActivity;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineLinksTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Root view of the MineFragment found among the main screen's top-level fragments; it stays
     * null if there is none.
     */
    View mine;

    @Before
    public void openMine() throws Exception {
        Screens.login(stub.server, "13800138000");
        ARouter.getInstance().build("/main/act/home").navigation();
        MainActivity main = Screens.openNext();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        Screens.next(); // the home page's location prompt
    }

    /** Opens the FAQ from the mine page, expands its first question; returns the count and that question. */
    String firstQuestion() throws Exception {
        tap(mine, "常见问题");
        CommonAskActivity ask = Screens.openNext();
        RecyclerView list = ask.findViewById(R.id.ry_ask);
        View row = list.getLayoutManager().findViewByPosition(0);
        View body = row.findViewById(R.id.expandableLayout);
        // The body starts collapsed at height 0.
        assertEquals(0, body.getLayoutParams().height);
        tap(row.findViewById(R.id.textView));
        // Advances the main looper by 400 ms so the expand animation finishes. After that the body
        // wraps its content and the arrow has turned 180 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, body.getLayoutParams().height);
        assertEquals(180f, row.findViewById(R.id.button).getRotation(), 0);
        // Joins the item count and the first question without a separator. For example, a 13-item
        // list gives 13 followed directly by the question text.
        return list.getAdapter().getItemCount() + ((android.widget.TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void faqShowsThePassengerOrDriverQuestions() throws Exception {
        String passenger = firstQuestion();
        assertEquals("13云途约车坚持“三大零容忍”原则：", passenger);
        // With is_driver stored as true, the FAQ opens a second time and must list 12 questions.
        StorageUtil.getInstance().push("is_driver", true);
        assertTrue(firstQuestion().startsWith("12"));
    }

    @Test
    public void ordersOpenOnTheAskedTab() throws Exception {
        // 待评价 opens the orders screen on tab 1, with that tab selected and the empty-list text
        // shown.
        tap(mine, "待评价");
        OrderActivity orders = Screens.openNext();
        ViewPager pager = orders.findViewById(R.id.vp_order);
        CommonTabLayout tabs = orders.findViewById(R.id.tab_order);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertTrue(find(pager, "暂无评价订单").isShown());
        // Tapping tab 2 must move the pager along with it.
        tap(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        tap(mine, "全部订单");
        // 全部订单 opens another orders screen, this one on tab 0.
        assertEquals(0, ((ViewPager) Screens.<OrderActivity>openNext().findViewById(R.id.vp_order)).getCurrentItem());
    }

    @Test
    public void contactLinkOpensTheFormForANewUser() throws Exception {
        tap(mine, "紧急联系人");
        // A new user has no emergency contact, so the link opens the form for adding one.
        assertEquals(SetContactActivity.class.getName(), Screens.next().getComponent().getClassName());
    }
}
