/*
 * Sets the view-model factory on a LiveWebinarSearchFragment by assigning its public field
 * directly, with no null check.
 */
package di.injection.webinar;

import com.misano.leannutri.v3_1.ui.webinar.search.LiveWebinarSearchFragment;

import di.viewmodel.ViewModelFactory;

public abstract class LiveWebinarSearchFragmentMembersInjector {

    public static void injectViewModelFactory(LiveWebinarSearchFragment liveWebinarSearchFragment, ViewModelFactory viewModelFactory) {
        liveWebinarSearchFragment.viewModelFactory = viewModelFactory;

    }

}
