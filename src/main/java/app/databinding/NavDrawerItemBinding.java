/*
 * Exposes three image views and the root ConstraintLayout of the
 * item_main_nav_drawer_personalised_service layout, and declares setters for a MainViewModel and a
 * NavDrawerItemData. inflate inflates that layout and casts the result to this class. The
 * constructor stores the views, and a concrete subclass implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final ConstraintLayout rootLayout;
    /**
     * Neither viewModel nor item is assigned by the constructor, so both start null.
     */
    public MainViewModel viewModel;
    public NavDrawerItemData item;

    public NavDrawerItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatImageView iconThree,
            ConstraintLayout rootLayout) {

        // The views after _localFieldCount are kept in this class; the first three arguments are
        // kept only by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; which views the view model drives is decided by the subclass.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    public abstract void setItem(NavDrawerItemData item);

    public static NavDrawerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent(), then passes a null component on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NavDrawerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout maps to another binding class. A null
        // component is passed on as it is.
        return (NavDrawerItemBinding) inflateInternal(inflater, R.layout.item_main_nav_drawer_personalised_service, root, attachToRoot, component);
    }
}
