/*
 * Holds final references to a tabbed screen's views: header, content and bottom containers, an app
 * bar, search, filter and tabs layouts, a ViewPager, title and subtitle texts, and back, cart,
 * share and help icons. A weather view model field sits beside them. The class declares no setter
 * and no inflate helper, so it only serves as a typed holder for the views passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.WeatherViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final RelativeLayout contentContainer;

    public final AppBarLayout appBar;

    public final LinearLayout searchLayout;

    public final LinearLayout tabsLayout;

    public final RelativeLayout bottomBar;

    public final RelativeLayout headerContainer;

    public final LinearLayout filterLayout;

    public final AppCompatImageView backButton;

    public final ViewPager pager;

    public final TextView subtitleText;

    public final AppCompatImageView cartIcon;

    public final TextView titleText;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView helpIcon;

    /**
     * This is the only non-final field, and nothing in this class writes it.
     */
    public WeatherViewModel viewModel;

    /**
     * There are fourteen view arguments after variableCount, and each is stored unchanged in the
     * field of the same name.
     */
    public MainTabsBinding(Object bindingComponent, View root, int variableCount,
            RelativeLayout headerContainer, LinearLayout tabsLayout, AppCompatImageView backButton,
            LinearLayout searchLayout, LinearLayout filterLayout, AppBarLayout appBar,
            RelativeLayout contentContainer, RelativeLayout bottomBar, AppCompatImageView cartIcon,
            TextView titleText, TextView subtitleText, ViewPager pager,
            AppCompatImageView shareIcon, AppCompatImageView helpIcon) {
        super(bindingComponent, root, variableCount);
        this.headerContainer = headerContainer;
        this.tabsLayout = tabsLayout;
        this.backButton = backButton;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.bottomBar = bottomBar;
        this.cartIcon = cartIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.shareIcon = shareIcon;
        this.helpIcon = helpIcon;
    }
}
