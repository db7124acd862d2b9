/*
 * Assigns the injected view model factory to the fragment's public field from outside the
 * fragment.
 */
package feedback;

import di.viewmodel.ViewModelFactory;

public abstract class NpsFeedbackFragmentBinder {

    public static void setViewModelFactory(
            NpsFeedbackFragment npsFeedbackFragment, ViewModelFactory viewModelFactory) {
        npsFeedbackFragment.viewModelFactory = viewModelFactory;
    }
}
