/*
 * Wraps the item_common_recyclerview layout and exposes its list and a text view, with one string
 * input set through setHeaderText. How that string reaches the views is up to the concrete
 * subclass. The list still needs a LayoutManager and an adapter from calling code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.misano.leannutri.R;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public String headerText;
    public final RecyclerView itemList;
    public final AppCompatTextView emptyText;

    public RecyclerHeaderBinding(Object bindingComponent, View root, int LocalFieldCount
            , RecyclerView itemList
            , AppCompatTextView emptyText
        ) {
        super(bindingComponent, root, LocalFieldCount
            );
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public abstract void setHeaderText(String HeaderText);

    public static RecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_common_recyclerview. The cast throws ClassCastException if that layout's
        // binding is not this class, so the id and the class must change together.
        return (RecyclerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_common_recyclerview, root, attachToRoot, component);
    }
}
