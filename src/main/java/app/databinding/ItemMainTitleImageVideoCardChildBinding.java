package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_title_image_video_card_child: its root, no variables. */
public class ItemMainTitleImageVideoCardChildBinding extends LayoutRootBinding {
    public ItemMainTitleImageVideoCardChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
