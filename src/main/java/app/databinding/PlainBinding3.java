/*
 * Abstract binding for the item_ecom_search_divider layout that holds one View, rootView. inflate
 * builds it from that layout and lets the caller choose the parent and whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class PlainBinding3 extends ViewDataBinding {
    @NonNull
    public final View rootView;

    public PlainBinding3(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    @NonNull
    public static PlainBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Discards getDefaultComponent's result and passes null as the component. root and
        // attachToRoot go straight to the inflater, so a null root with false yields a detached
        // view.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PlainBinding3 inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlainBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_search_divider, root, attachToRoot, bindingComponent);
    }

}
