/*
 * Empty response type for a logout request, with no fields.
 */
package com.misano.leannutri.data.model.api.getlogout;

public final class LogoutRequestResponse {

}
