package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_step_crop_calendar: its root, no variables. */
public class ItemStepCropCalendarBinding extends LayoutRootBinding {
    public ItemStepCropCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
