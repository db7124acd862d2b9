/*
 * Abstract ViewDataBinding with no view fields; its constructor only forwards the component, root
 * and field count to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding3 extends ViewDataBinding {
    public EmptyStateBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
