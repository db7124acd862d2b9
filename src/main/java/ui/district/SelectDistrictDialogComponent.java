/*
 * Dagger Android injector for SelectDistrictDialog, with a Builder factory that creates it.
 */
package ui.district;

import dagger.android.AndroidInjector;

public interface SelectDistrictDialogComponent extends AndroidInjector<SelectDistrictDialog> {
    interface Builder extends AndroidInjector.Factory<SelectDistrictDialog> {
    }
}
