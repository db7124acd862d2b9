package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_recommendation: its root, no variables. */
public class ItemEcomRecommendationBinding extends LayoutRootBinding {
    public ItemEcomRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
