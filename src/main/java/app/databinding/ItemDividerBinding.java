/*
 * Binds the item_crop layout, keeping two plain divider views and a LinearLayout as final fields.
 * Its single bindable input is a CropItemViewModel, which the abstract setItemModel sets and
 * getItemModel reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misano.leannutri.R;
import crop.advisory.CropItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {

    public final View topDivider;

    public final View bottomDivider;

    public final LinearLayout container;

    /**
     * Null until setItemModel or a direct write assigns it; getItemModel returns it as is.
     */
    public CropItemViewModel mItemModel;

    public ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topDivider, View bottomDivider, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
    }

    public abstract void setItemModel(CropItemViewModel itemModel);

    public CropItemViewModel getItemModel() {
        return mItemModel;
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_crop. With attachToRoot false, the view is returned unattached,
        // and root (if not null) only supplies layout parameters.
        return (ItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crop, root, attachToRoot, component);
    }
}
