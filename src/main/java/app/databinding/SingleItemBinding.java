package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.advisory.NurseryPreparationViewModel;

import com.misano.leannutri.R;

/**
 * Binding for R.layout.single_item that exposes no view fields, only the item variable.
 */
public abstract class SingleItemBinding extends h0.r_2 {
    @Nullable
    public NurseryPreparationViewModel item;

    /**
     * There are no view arguments, so the constructor only forwards to the base class.
     */
    public SingleItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable NurseryPreparationViewModel item);

    @RecentlyNonNull
    public static SingleItemBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        h0.g_2.d();
        return inflate(inflater, container, attachToRoot, null);
    }

    @RecentlyNonNull
    public static SingleItemBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot,
            @Nullable Object component) {
        // The cast requires R.layout.single_item to produce this binding type.
        return (SingleItemBinding) h0.r_2.B(inflater, R.layout.single_item,
                container, attachToRoot, component);
    }
}
