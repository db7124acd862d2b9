package app.norroza;

import dagger.android.AndroidInjector;

/**
 * Injects a AlveTraFragment's members, and Builder makes one injector per fragment.
 */
public interface ReportFragmentSubcomponent extends AndroidInjector<AlveTraFragment> {

    interface Builder extends AndroidInjector.Factory<AlveTraFragment>{}
}
