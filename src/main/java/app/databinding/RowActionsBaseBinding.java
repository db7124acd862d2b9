package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RowActionsBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class RowActionsBaseBinding extends ViewDataBinding {

    public RowActionsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
