package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one layout as final, non-null fields. mViewModel changes only through
 * setViewModel in a subclass and may be null.
 */
public abstract class CancelOrderBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public CancelOrderViewModel mViewModel;

    /**
     * imageBack and imageClose share a type, so swapping them in a call still compiles but binds
     * the wrong views.
     */
    public CancelOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.fragment.app.FragmentContainerView fragmentContainer,
            android.widget.FrameLayout frameLayout,
            androidx.appcompat.widget.AppCompatImageView imageBack,
            androidx.appcompat.widget.AppCompatImageView imageClose,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            androidx.legacy.widget.Space spacer,
            androidx.appcompat.widget.AppCompatTextView titleText) {
        // Until super returns, every view field here is still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.frameLayout = frameLayout;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.containerLayout = containerLayout;
        this.spacer = spacer;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable CancelOrderViewModel ViewModel);

    public CancelOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This block is used to inflate the layout with View as root view
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     */
    @NonNull
    public static CancelOrderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Always passes a null component. Call inflateInternal to supply one.
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    /**
     * This block is used to inflate the layout with the given binding component
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     * @param component             - binding component, or null
     */
    @NonNull
    public static CancelOrderBinding2 inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id must stay paired with this class, or the cast throws ClassCastException.
        return (CancelOrderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_order_main_bottom_sheet, parent, attachToParent, component);
    }
}
