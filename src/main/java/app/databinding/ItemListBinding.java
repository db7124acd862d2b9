/*
 * Wraps the R.layout.item_pop_details_nursery_preparation layout, whose only stored view is a
 * RecyclerView, and carries a CropCardViewModel variable named adapter. Callers inflate it, then
 * hand over that object through setAdapter, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * Typed as CropCardViewModel; it is null until setAdapter or an assignment supplies a value.
     */
    public CropCardViewModel adapter;

    public final RecyclerView itemsRecycler;

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setAdapter(CropCardViewModel adapter);

    public static ItemListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflation and binding happen together: inflateInternal returns the binding for this
        // layout, which the cast narrows to ItemListBinding.
        return (ItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_details_nursery_preparation, root, attachToRoot, component);
    }
}
