/*
 * Builds a PlayerViewModel from its three dependencies; PlayerModule calls it when providing the
 * view model.
 */
package youtube.dialog;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

/**
 * Creates the PlayerViewModel from its dependencies.
 */

public class PlayerViewModelFactory {
    public PlayerViewModel createViewModel(DataManager dataManager, ComponentSource componentSource, Context context) {
        return new PlayerViewModel(dataManager, componentSource, context);
    }
}
