package app.binding;

import androidx.viewpager.widget.ViewPager;

/**
 * Only c reacts. onPageSettled fires for every state passed to c, not just one value.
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
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {

    }

    @Override
    public void c(int state) {
        if (callback != null) {
            callback.onPageSettled();
        }
    }
}
