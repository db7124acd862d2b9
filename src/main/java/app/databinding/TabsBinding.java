/*
 * Abstract binding that holds an AlveTraPresenter as its variable and a TabLayout paired with a
 * ViewPager. It declares no inflate helpers or setters, so instances come only from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.alvetra.AlveTraPresenter;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {

    // variables
    public AlveTraPresenter viewModel;
    // views
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
