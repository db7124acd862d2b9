/*
 * Supplies the Android main-thread scheduler as the primary module and RxJava's io scheduler as
 * the secondary, so ComponentSource's ui and io aliases resolve here.
 */
package provider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComponentProvider implements ComponentSource {
  @Override
  public Scheduler getPrimaryModule() {
    return AndroidSchedulers.mainThread();
  }

  @Override
  public Scheduler getSecondaryModule() {
    return Schedulers.io();
  }
}
