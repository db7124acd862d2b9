package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_divider that holds a single view and no variables.
 */
public abstract class DividerBinding extends ViewDataBinding  {
    @NonNull
    public final View divider;

    public DividerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class, so the layout id must stay R.layout.item_divider or the
        // call throws ClassCastException.
        return (DividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_divider,
                container, attachToRoot, component);
    }

}
