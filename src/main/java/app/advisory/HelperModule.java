/*
 * Static provider that obtains the FragmentListPagerAdapter from DetailCropModule for a fragment
 * and throws through Preconditions if the module returns null.
 */
package app.advisory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule implements Factory {

  public static FragmentListPagerAdapter provideCropHelper(DetailCropModule modules, DetailCropFragment fragment) {
    return Preconditions.checkNotNull(modules.createTabAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
