package youtube.dialog;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;

import base.BaseViewModel;
import provider.ComponentSource;

/**
 * Holds the observable display state bound into the video player layout.
 */
public class PlayerViewModel extends BaseViewModel {

    public final h0.l_2 title = new h0.l_2("");
    public final h0.l_2 subtitle = new h0.l_2("");
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isPlaying = new ObservableBoolean();
    public final h0.l_2 buttonText = new h0.l_2();
    public final h0.l_2 footerText = new h0.l_2();


    public PlayerViewModel(DataManager dataManager,
                           ComponentSource componentSource, Context context) {
        super(dataManager, componentSource, context);

    }

    /**
     * The cast fails unless the navigator implements DismissListener; the dialog sets itself as
     * navigator, so this reaches onDismissRequested.
     */
    public void closeDialog() {
        ((DismissListener) getNavigator()).onDismissRequested();
    }

}
