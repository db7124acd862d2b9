package provider;

import io.reactivex.Scheduler;

/**
 * Supplies the two Scheduler modules; implementations decide where each comes from.
 */
public interface ComponentSource {
  Scheduler getPrimaryModule();

  Scheduler getSecondaryModule();

  /** The names other callers use: io/background for the worker side, ui/main for the main thread. */
  default Scheduler io() { return getSecondaryModule(); }

  default Scheduler background() { return getSecondaryModule(); }

  default Scheduler ui() { return getPrimaryModule(); }

  default Scheduler main() { return getPrimaryModule(); }

  default Scheduler mainThread() { return getPrimaryModule(); }

  default Scheduler getIoScheduler() { return getSecondaryModule(); }

  default Scheduler getUiScheduler() { return getPrimaryModule(); }
}
