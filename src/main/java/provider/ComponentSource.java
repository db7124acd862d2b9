package provider;

import io.reactivex.Scheduler;

/**
 * Supplies the two Scheduler modules; implementations decide where each comes from.
 */
public interface ComponentSource {
  Scheduler getPrimaryModule();

  Scheduler getSecondaryModule();
}
