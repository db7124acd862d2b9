package youtube.dialog;

import dagger.android.AndroidInjector;

/*A sub component for the PlayYoutubeVideoDialog*/
public interface PlayerDialogSubcomponent extends AndroidInjector<PlayYoutubeVideoDialog> {
    /**
     * Creates the injector used for each dialog instance.
     */
    interface PlayerDialogSubcomponentBuilder extends
            AndroidInjector.Factory<PlayYoutubeVideoDialog> {
    }
}
