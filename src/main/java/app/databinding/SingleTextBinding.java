package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Binds one text view to one label, which may be null.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public String mLabel;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setLabel(@Nullable String Label);

    public String getLabel() {
        return mLabel;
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
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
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
    public static SingleTextBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id must stay paired with this class, or the cast throws ClassCastException.
        return (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_delivery_updates, parent, attachToParent, component);
    }
}
