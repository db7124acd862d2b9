/*
 * Holds observable display state for the player layout and passes the close action on to the
 * navigator that the dialog registered.
 */
package youtube.dialog;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;

import base.BaseViewModel;
import provider.ComponentSource;
import androidx.databinding.ObservableField;

public class PlayerViewModel extends BaseViewModel {

    /**
     * Observable fields notify bound views when they change; title and subtitle start empty, while
     * buttonText and footerText start null.
     */
    public final ObservableField title = new ObservableField("");
    public final ObservableField subtitle = new ObservableField("");
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isPlaying = new ObservableBoolean();
    public final ObservableField buttonText = new ObservableField();
    public final ObservableField footerText = new ObservableField();


    public PlayerViewModel(DataManager dataManager,
                           ComponentSource componentSource, Context context) {
        super(dataManager, componentSource, context);

    }

    /**
     * Casts the navigator to DismissListener, so setNavigator must already have been given one
     * before this runs, as PlayYoutubeVideoDialog does.
     */
    public void closeDialog() {
        ((DismissListener) getNavigator()).onDismissRequested();
    }

}
