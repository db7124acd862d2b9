/*
 * Field injection: stores the given ViewModelFactory in a StepsListFragment's viewModelFactory.
 */
package app.steps;

import di.viewmodel.ViewModelFactory;

public abstract class ViewListenerBinder {
   public static void injectListener(StepsListFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
