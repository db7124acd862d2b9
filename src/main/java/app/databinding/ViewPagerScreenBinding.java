/*
 * Abstract binding for R.layout.fragment_live_webinar. It holds the screen's guidelines, Group
 * views, images, indicator layout, scroll view, five RecyclerViews, toolbar, text views and a
 * ViewPager2. It also holds shimmerBinding, a nested binding rather than a view. A
 * LiveWebinarViewModel variable is declared, and a subclass implements its setter. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.webinar.LiveWebinarViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final Group filterGroup;
    public final Group tabGroup;
    public final Group emptyGroup;
    public final Group loadingGroup;
    public final Group contentGroup;
    public final Group errorGroup;
    public final ImageView backImage;
    public final ImageView menuImage;
    public final LinearLayout indicatorLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RecyclerView recyclerFive;
    /**
     * A ShimmerBinding object for a nested layout. Its views are reached through this binding, not
     * directly from this class.
     */
    public final ShimmerBinding shimmerBinding;
    public final Guideline bottomGuideline;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView captionText;
    public final ViewPager2 viewPager;
    /**
     * Public and non-final, and null until assigned. This class never assigns it.
     */
    public LiveWebinarViewModel viewModel;

    public ViewPagerScreenBinding(Object obj, View view, int localFieldCount,
            Guideline topGuideline, Group filterGroup, Group tabGroup, Group emptyGroup,
            Group loadingGroup, Group contentGroup, Group errorGroup, ImageView backImage,
            ImageView menuImage, LinearLayout indicatorLayout, NestedScrollView scrollView,
            RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree,
            RecyclerView recyclerFour, RecyclerView recyclerFive, ShimmerBinding shimmerBinding,
            Guideline bottomGuideline, Toolbar toolbar, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView hintText,
            AppCompatTextView footerText, AppCompatTextView captionText, ViewPager2 viewPager) {
        // localFieldCount goes to ViewDataBinding. All 26 remaining arguments are stored in fields
        // of the same name, so the argument order must match when a subclass calls this.
        super(obj, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.filterGroup = filterGroup;
        this.tabGroup = tabGroup;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.errorGroup = errorGroup;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.indicatorLayout = indicatorLayout;
        this.scrollView = scrollView;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.shimmerBinding = shimmerBinding;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.viewPager = viewPager;
    }

    public static ViewPagerScreenBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, so a layout bound to another class throws a
        // ClassCastException.
        return (ViewPagerScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_webinar, root, attachToRoot, component);
    }

    public static ViewPagerScreenBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched but not used, and null is passed to the overload above.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Abstract, so storing the view model and binding it to views belong to the subclass.
     */
    public abstract void setViewModel(@Nullable LiveWebinarViewModel viewModel);
}
