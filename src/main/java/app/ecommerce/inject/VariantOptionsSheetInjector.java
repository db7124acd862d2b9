/*
 * Assigns the given ViewModelFactory to a VariantOptionsBottomSheetFragment's viewModelFactory
 * field, overwriting any earlier value, with no null check on either argument.
 */
package app.ecommerce.inject;

import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.VariantOptionsBottomSheetFragment;

import di.viewmodel.ViewModelFactory;

public abstract class VariantOptionsSheetInjector {
    public static void injectFactory(
        VariantOptionsBottomSheetFragment instance, ViewModelFactory variantOptionsBottomSheetFragment) {
        instance.viewModelFactory = variantOptionsBottomSheetFragment;
    }
}
