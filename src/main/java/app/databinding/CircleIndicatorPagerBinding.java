/*
 * Holds the ViewPager and CircleIndicator views of one inflated layout, plus a PagerViewModel
 * slot.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import pager.PagerViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CircleIndicatorPagerBinding extends ViewDataBinding {

    public final CircleIndicator indicator;

    public final ViewPager pager;

    /**
     * Null until assigned; this class has no setter, getter or inflate helper, so callers write
     * the field directly.
     */
    public PagerViewModel mPagerState;

    public CircleIndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleIndicator indicator, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

}
