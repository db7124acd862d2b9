/*
 * Dagger member-injection helpers that write the layout manager, presenter and adapter directly
 * into the dialog's public fields. Each one is a plain assignment with no null check.
 */
package app.village;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SelectVillageDialogInjector {
    public static void setLayoutManager(SelectVillageDialog instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void setPresenter(SelectVillageDialog instance, VillagePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(SelectVillageDialog instance, VillageItemsAdapter adapter) {
        instance.adapter = adapter;
    }
}
