/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.misano.leannutri.data.model.api.getlogout;

public class LogoutResponse {
}
