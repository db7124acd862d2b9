/*
 * Sets the injected view model factory on a PopFragment, which onCreateView needs before it builds
 * its view model.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import di.viewmodel.ViewModelFactory;

public abstract class PopFragmentMembersInjector {
  public static void injectViewModelFactory(PopFragment popFragment, ViewModelFactory viewModelFactory) {
    popFragment.viewModelFactory = viewModelFactory;
  }
}
