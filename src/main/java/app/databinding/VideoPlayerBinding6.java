/*
 * Base binding holding a root view, a ConstraintLayout and a YouTubePlayerView, with no binding
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding6 extends ViewDataBinding {

    @NonNull
    public final View root;
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final YouTubePlayerView playerView;

    public  VideoPlayerBinding6(Object bindingComponent, View root, int localFieldCount
        , @NonNull View root2
        , @NonNull ConstraintLayout layoutContainer
        , @NonNull YouTubePlayerView playerView
        ) {
        super(bindingComponent, root, localFieldCount);
        // The root field stores root2, not the root given to super. getRoot() still returns that
        // constructor root, so the two can be different views.
        this.root = root2;
        this.layoutContainer = layoutContainer;
        this.playerView = playerView;
    }
}
