package app.advisory;

import bravetor.PopImagePagerAdapter;

public abstract class RepositoryModule implements kd.d_2 {

  /**
   * Static provider: the module builds the banner pager adapter for this fragment.
   */
  public static PopImagePagerAdapter provideRepository(DetailCropModule modules, DetailCropFragment fragment) {
    return kd.g_2.c(modules.createCropAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
