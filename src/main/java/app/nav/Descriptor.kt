/*
 * Adds no members of its own, inheriting all from NamedDescriptor.
 */
package app.nav

public interface Descriptor : NamedDescriptor
