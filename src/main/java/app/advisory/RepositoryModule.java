package app.advisory;

import bravetor.PopImagePagerAdapter;

public abstract class RepositoryModule implements dagger.internal.Factory {

  /**
   * Static provider: the module builds the banner pager adapter for this fragment.
   */
  public static PopImagePagerAdapter provideRepository(DetailCropModule modules, DetailCropFragment fragment) {
    return dagger.internal.Preconditions.checkNotNull(modules.createCropAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
