/*
 * Stores four views passed up by a subclass in public final fields; the constructor does no lookup
 * and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemButtonBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView view1;
    public final AppCompatTextView view3;
    public final AppCompatTextView view2;
    public final AppCompatButton view4;

    /**
     * Takes view3 before view2, so a subclass must pass its casts in this parameter order, not in
     * field-name order.
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView view1, AppCompatTextView view3, AppCompatTextView view2, AppCompatButton view4) {
        super(bindingComponent, root, localFieldCount);
        this.view1 = view1;
        this.view3 = view3;
        this.view2 = view2;
        this.view4 = view4;
    }
}
