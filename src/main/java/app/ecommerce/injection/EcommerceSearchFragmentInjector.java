/*
 * Static setters that write dependencies straight into fields of an EcommerceSearchFragment, so
 * those fields must be reachable from this package. Each call overwrites the previous value and
 * does not check for null.
 */
package app.ecommerce.injection;

import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchFragment;

import di.viewmodel.ViewModelFactory;

public abstract class EcommerceSearchFragmentInjector {
  public static void setViewModelFactory(EcommerceSearchFragment ecommerceSearchFragment,
      ViewModelFactory viewModelFactory) {
    ecommerceSearchFragment.viewModelFactory = viewModelFactory;
  }

  public static void setLandingNavigator(EcommerceSearchFragment ecommerceSearchFragment,
      EcommerceLandingViewModel ecomLandingViewModel) {
    ecommerceSearchFragment.ecomLandingViewModel = ecomLandingViewModel;
  }
}
