/*
 * Setters that injection uses to fill the dialog's presenter, adapter and layout manager fields,
 * which onCreateView reads right after InjectionHelper.inject.
 */
package ui.district;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SelectDistrictDialog_MembersInjector {
    public static void setPresenter(SelectDistrictDialog instance, SelectDistrictPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(SelectDistrictDialog instance, DistrictAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setLayoutManager(SelectDistrictDialog instance,
            LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
