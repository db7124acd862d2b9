/*
 * Static provider that obtains the PopImagePagerAdapter from DetailCropModule for a fragment and
 * throws through Preconditions if the module returns null.
 */
package app.advisory;

import bravetor.PopImagePagerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements Factory {

  public static PopImagePagerAdapter provideRepository(DetailCropModule modules, DetailCropFragment fragment) {
    return Preconditions.checkNotNull(modules.createCropAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
