/*
 * Declares an empty public class with no fields or methods.
 */
package com.misano.leannutri.data.model.db.converters;

public class PopWeedControlListConverter {
}
