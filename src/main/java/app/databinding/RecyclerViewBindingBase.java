/*
 * Abstract base for bindings of a layout holding one RecyclerView: it passes the component, root
 * and local field count to ViewDataBinding and keeps the list in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    public RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerview = recyclerview;
    }

}
