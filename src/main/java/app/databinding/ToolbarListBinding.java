/*
 * Declares the views and the ZaldeVioViewModel item of the toolbar_list layout, leaving the
 * variable setter to a subclass. It inflates that layout through ViewDataBinding.inflateInternal
 * and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zaldevio.ZaldeVioViewModel;
import com.misano.leannutri.R;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView recyclerView, Toolbar toolbar, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(@Nullable ZaldeVioViewModel Item);

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned default component is discarded, so this form always inflates with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable Object bindingComponent) {
        // A null parent with attachToParent false leaves it to the caller to add the root view to
        // a container.
        return (ToolbarListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_list,
                    null, false, bindingComponent);
    }

    public ZaldeVioViewModel item;
    // Bound views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;
}
