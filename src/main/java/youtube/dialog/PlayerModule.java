/*
 * Supplies the player view model to the injection graph by delegating its construction to
 * PlayerViewModelFactory.
 */
package youtube.dialog;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/*Provides the PlayerViewModel for the PlayYoutubeVideoDialog*/
public abstract class PlayerModule implements Factory {
    public static PlayerViewModel provideViewModel
            (PlayerViewModelFactory factory, DataManager dataManager, ComponentSource
                    componentSource, Context context) {
        // A null view model is rejected with a NullPointerException carrying this message, so
        // injection fails at once instead of leaving the dialog's field null.
        return (PlayerViewModel) Preconditions.checkNotNull(factory.createViewModel(dataManager, componentSource, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
