package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_webinar_upcoming_session: its root, no variables. */
public class ItemWebinarUpcomingSessionBinding extends LayoutRootBinding {
    public ItemWebinarUpcomingSessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
