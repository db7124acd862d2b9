/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.misano.leannutri.data.model.api.getstates;

public class GetStatesResponse {
}
