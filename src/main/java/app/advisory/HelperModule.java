package app.advisory;

public abstract class HelperModule implements dagger.internal.Factory {

  /**
   * Static provider: the module builds the tab adapter for this fragment.
   */
  public static FragmentListPagerAdapter provideCropHelper(DetailCropModule modules, DetailCropFragment fragment) {
    return dagger.internal.Preconditions.checkNotNull(modules.createTabAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
