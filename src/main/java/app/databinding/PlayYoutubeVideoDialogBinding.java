/*
 * Relies on LayoutRootBinding for everything; its constructor forwards the component and root, and
 * no variable exists to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/play_youtube_video_dialog: its root, no variables. */
public class PlayYoutubeVideoDialogBinding extends LayoutRootBinding {
    public PlayYoutubeVideoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
