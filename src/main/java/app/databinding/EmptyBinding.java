package app.databinding;

import android.view.View;

/**
 * Declares no views or variables; only the root reaches super.
 */
public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {

    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
