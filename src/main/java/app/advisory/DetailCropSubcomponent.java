/*
 * Dagger Android injector type for DetailCropFragment, with a nested factory type for creating it.
 */
package app.advisory;

import dagger.android.AndroidInjector;

public interface DetailCropSubcomponent extends AndroidInjector<DetailCropFragment> {
  interface Builder extends AndroidInjector.Factory<DetailCropFragment> {
  }


}
