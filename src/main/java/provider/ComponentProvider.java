package provider;

import io.reactivex.Scheduler;

/**
 * Each getter delegates on every call, and nothing is cached here.
 */
public class ComponentProvider implements ComponentSource {
  @Override
  public Scheduler getPrimaryModule() {
    return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
  }

  @Override
  public Scheduler getSecondaryModule() {
    return io.reactivex.schedulers.Schedulers.io();
  }
}
