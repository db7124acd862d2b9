/*
 * Writes the given ViewModelFactory into a quick-buy address fragment's public field, and it must
 * run before anything reads that field.
 */
package app.quickbuy3;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address.QuickBuyAddressFragment;

import di.viewmodel.ViewModelFactory;

public abstract class QuickBuyAddressInjector {
    public static void injectFactory(QuickBuyAddressFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
