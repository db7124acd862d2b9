/*
 * Stores the given ViewModelFactory in the fragment's public viewModelFactory field, replacing
 * whatever was there; a null factory is stored as is.
 */
package app.factory.quickbuy;

import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2.QuickBuyAddressFragmentV2;

import di.viewmodel.ViewModelFactory;

public abstract class QuickBuyAddressBinder {

  // Injects the view-model factory into the fragment.
  public static void bindItem(
      QuickBuyAddressFragmentV2 quickBuyAddressFragmentV2, ViewModelFactory factory) {
    quickBuyAddressFragmentV2.viewModelFactory = factory;
  }
}
