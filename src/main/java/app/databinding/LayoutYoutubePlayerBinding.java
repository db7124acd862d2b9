package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_youtube_player: its root, no variables. */
public class LayoutYoutubePlayerBinding extends LayoutRootBinding {
    public LayoutYoutubePlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
