package provider;

import qd.h_2;

/**
 * Each getter delegates on every call, and nothing is cached here.
 */
public class ComponentProvider implements ComponentSource {
  @Override
  public h_2 getPrimaryModule() {
    return sd.a_2.a();
  }

  @Override
  public h_2 getSecondaryModule() {
    return Hd.a_2.a();
  }
}
