/*
 * Declares an empty public interface with no members to implement.
 */
package androidx.window.layout

public interface a0_2
