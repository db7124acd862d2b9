/*
 * Extends Descriptor without adding any members of its own.
 */
package app.nav

public interface FocusDescriptor : Descriptor
