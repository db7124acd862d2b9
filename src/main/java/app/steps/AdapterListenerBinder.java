/*
 * Field injection: stores the given ViewModelFactory in a StepsFragment's viewModelFactory.
 */
package app.steps;

import di.viewmodel.ViewModelFactory;

public abstract class AdapterListenerBinder {
   public static void injectListener(StepsFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
