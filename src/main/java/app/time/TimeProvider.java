package app.time;

/** A source of the current time, so callers can be given a fixed clock. */
public interface TimeProvider {
  long currentTimeMillis();
}
