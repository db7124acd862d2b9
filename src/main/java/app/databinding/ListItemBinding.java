/*
 * Abstract binding for the item_weed_management layout, with one VillageItemViewModel variable
 * named item and no view references of its own. A subclass implements setItem. getItem returns
 * mItem, which starts null and is not written in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.village.VillageItemViewModel;
import com.misano.leannutri.R;

public abstract class ListItemBinding extends ViewDataBinding {

    public VillageItemViewModel mItem;

    /**
     * No views are passed, so access to the layout's views goes through getRoot().
     */
    public ListItemBinding(Object parentLoader, View root, int changeId) {
        super(parentLoader, root, changeId);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_weed_management is a subclass of
        // ListItemBinding.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weed_management, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable VillageItemViewModel item);

    public VillageItemViewModel getItem() {
        return mItem;
    }
}
