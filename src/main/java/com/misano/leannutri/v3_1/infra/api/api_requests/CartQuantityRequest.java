/*
 * Request body carrying only a cart quantity; the static from forwards to the Companion instance,
 * which stores the int unchanged, including zero or negative values.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

public final class CartQuantityRequest {

	private int quantity;

	public static final class Companion {

		private Companion() {}

		public final CartQuantityRequest from(int quantity) {

			CartQuantityRequest cartQuantityRequest = new CartQuantityRequest();

			cartQuantityRequest.quantity = quantity;

			return cartQuantityRequest;
		}
	}

	public static final Companion Companion = new Companion();

	public static final CartQuantityRequest from(int quantity) {

		return Companion.from(quantity);
	}

}
