/*
 * Holds the views of home_section_item_13 together with a home section and a MainViewModel
 * variable. Each variable is stored by an abstract setter in a subclass and read back through its
 * getter, and inflate builds the concrete binding through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding13 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final View divider;

    public HomePageDUSection mHomeSection;

    /**
     * Like mHomeSection, this field is never assigned in this class, so getMainViewModel returns
     * null until the subclass setter has run.
     */
    public MainViewModel mMainViewModel;

    public final Space spaceOne;

    public final Space spaceTwo;

    public final AppCompatTextView titleText;

    /**
     * spaceOne and spaceTwo share the Space type, so swapping those two arguments compiles yet
     * swaps the fields.
     */
    public HomeSectionBinding13(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, View divider, Space spaceOne, Space spaceTwo, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.titleText = titleText;
    }

    public abstract void setHomeSection(HomePageDUSection homePageDUSection);

    public HomePageDUSection getHomeSection() {
        return mHomeSection;
    }

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public static HomeSectionBinding13 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no custom binding component is applied.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static HomeSectionBinding13 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if home_section_item_13 yields a binding of another
        // type.
        return (HomeSectionBinding13) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_section_item_13, parent, attachToParent, component);
    }
}
