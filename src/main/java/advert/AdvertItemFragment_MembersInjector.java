/*
 * Assigns the view model factory straight to the fragment's public field during dependency
 * injection.
 */
package advert;

import di.viewmodel.ViewModelFactory;

public abstract class AdvertItemFragment_MembersInjector {
  public static void injectViewModelFactory(AdvertItemFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
