/*
 * A ViewPager that moves to the next page every SCROLL_DELAY_TIME milliseconds and wraps to the
 * first page after the last, while it is attached and idle. Attaching schedules the first move and
 * detaching clears all pending moves. Drag or settle states cancel the pending move, and returning
 * to idle schedules a new one. The runnable does not repost itself. The loop continues because
 * each smooth scroll it triggers settles and then goes idle again.
 */
package ru.galdara.android.app.util.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;

public class AutoPageChangeViewPager extends ViewPager {

    private static final int SCROLL_DELAY_TIME = 3000;

    /**
     * The main looper makes the page change run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AutoPageChangeViewPager(Context context) {
        super(context);
        init();
    }

    public AutoPageChangeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPageChange();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPageChange();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("__VP", "pos:" + position + " off:" + positionOffset + " offPx:" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //auto-scroll only while the pager is idle
                if (state == SCROLL_STATE_IDLE) {
                    Log.d("__VP", "idle");
                    // Each return to idle posts a fresh delayed move, both after a user swipe and
                    // after an automatic scroll.
                    startAutoPageChange();
                } else {
                    stopAutoPageChange();
                }
            }
        });
    }

    private void startAutoPageChange() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int pageCount = getNumPages();
                // With 0 or 1 pages nothing moves, and since no scroll happens, no further move is
                // scheduled.
                if (pageCount > 1) {
                    // Example: with 3 pages and the current item 2, (2 + 1) % 3 = 0 wraps to the
                    // first page.
                    int nextPage = (getCurrentItem() + 1) % pageCount;
                    setCurrentItem(nextPage, true);
                }
            }
        }, SCROLL_DELAY_TIME);
    }

    private void stopAutoPageChange() {
        // A null token removes every callback on this private handler, which only this class posts
        // to.
        handler.removeCallbacksAndMessages(null);
    }

    private int getNumPages() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }
}
