package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_live_sessions_search: its root, no variables. */
public class FragmentLiveSessionsSearchBinding extends LayoutRootBinding {
    public FragmentLiveSessionsSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
