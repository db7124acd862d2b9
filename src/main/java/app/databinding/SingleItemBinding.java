/*
 * Binds item_nursery_preparation with one NurseryPreparationViewModel variable; instances come
 * from the static inflate overloads, which cast the result of ViewDataBinding.inflateInternal to
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.advisory.NurseryPreparationViewModel;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_nursery_preparation (impl OptionalTextBinding) that exposes no view fields, only the item variable.
 */
public abstract class SingleItemBinding extends ViewDataBinding {
    @Nullable
    public NurseryPreparationViewModel item;

    /**
     * With no view fields, the constructor only passes its arguments on, and the base class keeps
     * _root for getRoot() and sizes its field observer array from _localFieldCount.
     */
    public SingleItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * item stays null until a subclass writes it; executePendingBindings() applies a new value to
     * the views at once rather than on the next frame.
     */
    public abstract void setItem(@Nullable NurseryPreparationViewModel item);

    @NonNull
    public static SingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static SingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot,
            @Nullable Object component) {
        // The cast requires R.layout.item_nursery_preparation to produce this binding type.
        return (SingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nursery_preparation,
                container, attachToRoot, component);
    }
}
