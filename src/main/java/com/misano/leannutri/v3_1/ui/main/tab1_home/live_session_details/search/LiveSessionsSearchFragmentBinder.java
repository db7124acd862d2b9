/*
 * Static setters that assign a LiveSessionsSearchFragment's viewModelFactory and mainViewModel
 * fields from outside the class; the fragment's onViewCreated reads both.
 */
package com.misano.leannutri.v3_1.ui.main.tab1_home.live_session_details.search;

import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import di.viewmodel.ViewModelFactory;

public abstract class LiveSessionsSearchFragmentBinder {

  public static void setViewModelFactory(
      LiveSessionsSearchFragment liveSessionsSearchFragment, ViewModelFactory viewModelFactory) {
    liveSessionsSearchFragment.viewModelFactory = viewModelFactory;
  }

  public static void setMainViewModel(
      LiveSessionsSearchFragment liveSessionsSearchFragment, MainViewModel mainViewModel) {
    liveSessionsSearchFragment.mainViewModel = mainViewModel;
  }
}
