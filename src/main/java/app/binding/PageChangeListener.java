/*
 * Adapts ViewPager page-change events into one no-argument callback, ignoring scroll offsets and
 * selected positions.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;

/**
 * Only onPageScrollStateChanged reacts. onPageSettled fires for every state passed to it, not
 * just one value.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public interface PageSettledCallback {
        void onPageSettled();
    }

    public final PageSettledCallback callback;

    public PageChangeListener(PageSettledCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The state value is not inspected, so one swipe passing through dragging, settling and
        // idle can call the callback three times; a null callback is tolerated.
        if (callback != null) {
            callback.onPageSettled();
        }
    }
}
