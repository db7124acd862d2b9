package app.update;

import com.misano.leannutri.v3_1.ui.immediate_update.ImmediateUpdateActivity;

import di.viewmodel.ViewModelFactory;

public abstract class ImmediateUpdateBinder {

    /** Sets the view model factory on the activity. */
    public static void bind(
            ImmediateUpdateActivity activity,
            ViewModelFactory viewModelFactory) {
        // Writes straight into the activity field, so this must run before the activity reads
        // viewModelFactory.
        activity.viewModelFactory = viewModelFactory;
    }
}
