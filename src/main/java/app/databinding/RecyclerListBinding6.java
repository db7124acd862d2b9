/*
 * Base binding for a layout holding a single RecyclerView and no binding variables. The inflate
 * pair produces the concrete subclass through ViewDataBinding.inflateInternal, and callers then
 * reach the list through the recyclerView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes just the one RecyclerView; localFieldCount goes straight to ViewDataBinding.
     */
    public  RecyclerListBinding6(Object bindingComponent, View root, int localFieldCount
        , @NonNull RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes a null binding component to the overload below.
     */
    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent){
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewgroup, attachToParent, null);
    }
    // 2131558723 is the layout resource id of this binding
    @NonNull
    public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // With attachToParent false, viewgroup only supplies layout parameters, and the caller
        // must add the returned root itself.
        return (RecyclerListBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecommerce_category_parent, viewgroup, attachToParent, bindingComponent);
    }
}
