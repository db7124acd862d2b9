/*
 * Static setters that store the injected adapter and presenter in the fragment's public fields;
 * injectPresenter must run before onCreate, which uses the presenter immediately.
 */
package app.alvetra;

public abstract class AlveTraFragmentInjector {
    public static void injectAdapter(AlveTraFragment alveTraFragment,
                                      AlveTraPagerAdapter adapter) {
        alveTraFragment.adapter = adapter;
    }

    public static void injectPresenter(AlveTraFragment alveTraFragment,
                                        AlveTraPresenter presenter) {
        alveTraFragment.presenter = presenter;
    }
}
