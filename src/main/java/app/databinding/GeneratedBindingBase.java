/*
 * Abstract data-binding base that holds five views as public final fields, assigned once in the
 * constructor. The root and local field count are passed straight up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CartItemBinding: its views with ids and its variables, as the subclass binds them.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    public final View view5;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final androidx.appcompat.widget.AppCompatTextView view2;
    public final androidx.appcompat.widget.AppCompatTextView view3;
    public final androidx.appcompat.widget.AppCompatTextView view4;

    /**
     * The first view parameter is view5, not view1, and the rest follow as view1 to view4, so
     * callers must pass them in that order.
     */
    public GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount, View view5, androidx.constraintlayout.widget.ConstraintLayout view1, androidx.appcompat.widget.AppCompatTextView view2, androidx.appcompat.widget.AppCompatTextView view3, androidx.appcompat.widget.AppCompatTextView view4) {
        // localFieldCount is the number of observable slots ViewDataBinding reserves for the
        // subclass's registrations.
        super(bindingComponent, root, localFieldCount);
        this.view5 = view5;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
}
