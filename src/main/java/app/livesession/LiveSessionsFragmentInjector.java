/*
 * Static setters write an injected ViewModelFactory and MainViewModel straight into a
 * LiveSessionsLandingFragment's public fields, one field per method.
 */
package app.livesession;

import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import di.viewmodel.ViewModelFactory;

public abstract class LiveSessionsFragmentInjector {

    public static void setViewModelFactory(LiveSessionsLandingFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
    public static void setMainViewModel(LiveSessionsLandingFragment fragment, MainViewModel mainViewModel) {
        fragment.mainViewModel = mainViewModel;
    }
}
