/*
 * Lazily created shared TimeProvider whose currentTimeMillis returns the wall-clock time from
 * System.currentTimeMillis.
 */
package app.time;

public class SystemTimeProvider implements TimeProvider {

  public static SystemTimeProvider instance;

  public static SystemTimeProvider getInstance() {
    if (instance == null) {
      instance = new SystemTimeProvider();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
