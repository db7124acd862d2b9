/*
 * Exposes the single RecyclerView of the item_pop_details_growth_regulators layout and holds an
 * adapter field typed as CropCardViewModel. inflate inflates the layout and casts the returned
 * binding to this class. The constructor stores only the RecyclerView.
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

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * No setter is declared for this field and the constructor leaves it null, so it changes only
     * through direct assignment.
     */
    public CropCardViewModel adapter;

    public RecyclerListBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if this layout maps to a different binding class. A
        // null component is passed through unchanged.
        return (RecyclerListBinding2) inflateInternal(inflater, R.layout.item_pop_details_growth_regulators, root, attachToRoot, component);
    }
}
