/*
 * Extends BaseDescriptor without adding any members of its own.
 */
package app.nav

public interface NamedDescriptor : BaseDescriptor
