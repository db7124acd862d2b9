/*
 * Dagger Android injector for SelectTalukaDialog, with its factory type declared as Builder.
 */
package app.taluka;

import dagger.android.AndroidInjector;

public interface SelectTalukaDialogSubcomponent extends AndroidInjector<SelectTalukaDialog> {

    interface Builder extends AndroidInjector.Factory<SelectTalukaDialog> {
    }
}
