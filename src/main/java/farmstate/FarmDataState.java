/*
 * Holds one process-wide flag behind an eagerly created singleton. The flag starts false and is
 * volatile, so a write on one thread is visible to reads on other threads.
 */
package farmstate;

/** Process-wide switch that LeanNutriApplication turns on at start-up. */
public final class FarmDataState {
    private static final FarmDataState INSTANCE = new FarmDataState();

    private volatile boolean enabled;

    public static FarmDataState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
