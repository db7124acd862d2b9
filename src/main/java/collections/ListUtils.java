/*
 * Returns a fresh ArrayList that callers can grow or shrink, unlike Arrays.asList's fixed-size
 * view.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers for Java callers. */
public final class ListUtils {
  private ListUtils() {}

  @SafeVarargs
  public static <T> List<T> listOf(T... items) {
    return new ArrayList<>(Arrays.asList(items));
  }
}
