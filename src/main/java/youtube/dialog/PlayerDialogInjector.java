package youtube.dialog;

/**
 * Sets the view model on a PlayYoutubeVideoDialog.
 */
public abstract class PlayerDialogInjector {

    /*Injecting the View Model to the PlayYoutubeVideoDialog*/
    public static void injectViewModel(PlayYoutubeVideoDialog forum, PlayerViewModel
            viewModel) {
        // Must run before onCreateView, which calls setNavigator on this field.
        forum.playerViewModel = viewModel;
    }
}
