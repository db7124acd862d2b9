package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_recommendations: its root, no variables. */
public class LayoutRecommendationsBinding extends LayoutRootBinding {
    public LayoutRecommendationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
