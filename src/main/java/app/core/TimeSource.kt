/*
 * Supplies the current time as a Long through one now() method.
 */
package app.core

public interface TimeSource {
  public fun now(): Long
}
