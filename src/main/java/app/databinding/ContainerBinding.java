/*
 * Abstract binding base holding a ConstraintLayout root and a FragmentContainerView, each stored
 * once by the constructor. The binding component, root view and local field count go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final FragmentContainerView fragmentContainer;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ConstraintLayout constraintRoot
                , FragmentContainerView fragmentContainer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.fragmentContainer = fragmentContainer;
    }

}
