package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_rating_feedback_flexbox: its root, no variables. */
public class ItemRatingFeedbackFlexboxBinding extends LayoutRootBinding {
    public ItemRatingFeedbackFlexboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
