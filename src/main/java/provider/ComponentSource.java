package provider;

import qd.h_2;

/**
 * Supplies the two h_2 modules; implementations decide where each comes from.
 */
public interface ComponentSource {
  h_2 getPrimaryModule();

  h_2 getSecondaryModule();
}
