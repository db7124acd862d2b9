/*
 * Request body carrying an item and a quantity; the static from delegates to the shared Companion
 * instance, which creates the object and assigns both private fields directly, with no checks on
 * either value.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

public final class AddToCartItemRequest {

	private String item;

	private int quantity;

	public static final class Companion {

		private Companion() {}

		public final AddToCartItemRequest from(String item, int quantity) {

			AddToCartItemRequest addToCartItemRequest = new AddToCartItemRequest();

			addToCartItemRequest.item = item;
			addToCartItemRequest.quantity = quantity;

			return addToCartItemRequest;
		}
	}

	public static final Companion Companion = new Companion();

	public static final AddToCartItemRequest from(String item, int quantity) {

		return Companion.from(item, quantity);
	}
}
