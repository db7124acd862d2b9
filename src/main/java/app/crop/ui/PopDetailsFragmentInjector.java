/*
 * Static setters that write the injected adapter and presenter straight into the fragment's public
 * fields.
 */
package app.crop.ui;

public abstract class PopDetailsFragmentInjector {

    public static void setAdapter(PopDetailsFragment instance, PopDetailItemsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setPresenter(PopDetailsFragment instance, ZaldeVioPresenter presenter) {
        instance.presenter = presenter;
    }
}
