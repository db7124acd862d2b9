package app.advisory;

public abstract class HelperModule implements kd.d_2 {

  /**
   * Static provider: the module builds the tab adapter for this fragment.
   */
  public static AdvertPagerAdapter provideCropHelper(DetailCropModule modules, DetailCropFragment fragment) {
    return kd.g_2.c(modules.createTabAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
