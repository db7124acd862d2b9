/*
 * Gives a ZaldeVioFragment its ViewModelFactory by assigning the fragment's public
 * viewModelFactory field directly, replacing any value already there.
 */
package app.zaldevio;

import com.misano.leannutri.v3_1.ui.paid_farm.crop_details.ZaldeVioFragment;

import di.viewmodel.ViewModelFactory;

public abstract class ZaldeVioFragmentInjector {

    public static void injectZaldeVioFragment(ZaldeVioFragment zaldeVioFragment,
                                                ViewModelFactory viewModelFactory) {
        zaldeVioFragment.viewModelFactory = viewModelFactory;
    }
}
