/*
 * Robolectric tests of the QuickAction popup built by the app's own video list. They cover the
 * order of its items, which side of an anchor view it opens on, and how sticky items and outside
 * touches lead to dismissal. setUp starts the app with one video so that VideoListFragment's
 * adapter and its menu exist. It then adds an Anchor view whose screen position each test sets
 * before calling showAt.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtavia.audiovideomixer.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {
    private QuickAction menu;
    private Anchor anchor;
    private final AtomicInteger dismissed = new AtomicInteger();

    /** An anchor whose place on the screen the test sets. */
    static class Anchor extends View {
        int top;

        Anchor(Context context) {
            super(context);
        }

        /**
         * Reports the top that the test set, with x fixed at 0, so showAt sees a chosen position
         * without real layout.
         */
        @Override
        public void getLocationOnScreen(int[] location) {
            location[0] = 0;
            location[1] = top;
        }
    }

    @Before
    public void setUp() {
        StartedApp app = new StartedApp();
        app.addVideo(new java.io.File("/AudioVideoMixer/mix.mp4"), 1000);
        app.start();
        menu = VideoListFragment.videoAdapter.popupMenu;
        menu.setOnDismissListener(dismissed::incrementAndGet);
        anchor = new Anchor(app.activity);
        app.activity.addContentView(anchor, new ViewGroup.LayoutParams(50, 20));
        // The popup is placed using the anchor's height, so the looper runs until the 50x20 layout
        // has been applied.
        StartedApp.waitFor(() -> anchor.getHeight() == 20);
    }

    private ViewGroup tracks() {
        return menu.contentView.findViewById(R.id.tracks);
    }

    private int shownAt(int top) {
        anchor.top = top;
        menu.showAt(anchor);
        // The popup's y is read from the layout params of the content view's root, which is the
        // window the popup added.
        return ((WindowManager.LayoutParams) menu.contentView.getRootView().getLayoutParams()).y;
    }

    @Test
    public void itemsKeepTheirOrderAndThePopupOpensOnTheRoomierSide() {
        for (int i = 0; i < 3; i++) {
            TextView title = tracks().getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(new String[] {"Edit", "Share", "Delete"}[i], title.getText().toString());
        }
        int screenHeight = menu.windowManager.getDefaultDisplay().getHeight();
        // Near the top of the screen the popup goes below the anchor: top 10 plus height 20 gives
        // y 30.
        assertEquals(30, shownAt(10));
        menu.dismiss();
        int top = screenHeight - 30;
        // Near the bottom, with top at screenHeight - 30, the popup goes above the anchor, so y is
        // top minus the popup's measured height.
        assertEquals(top - menu.contentView.getMeasuredHeight(), shownAt(top));
    }

    @Test
    public void stickyItemsKeepItOpenAndOnlyDismissalsWithoutATapAreReported() {
        menu.getActionItem(1).sticky = true;
        shownAt(10);
        tracks().getChildAt(1).performClick();
        assertTrue(menu.popupWindow.isShowing());
        tracks().getChildAt(0).performClick();
        assertFalse(menu.popupWindow.isShowing());
        // Tapping a non-sticky item closes the popup without calling the dismiss listener.
        assertEquals(0, dismissed.get());

        shownAt(10);
        // An ACTION_OUTSIDE touch closes the popup, and this is the one dismissal that gets
        // counted.
        assertTrue(menu.contentView.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0)));
        assertFalse(menu.popupWindow.isShowing());
        assertEquals(1, dismissed.get());
    }
}
