/*
 * Request body carrying a single payment-success flag; the static from delegates to the Companion,
 * whose from stores the boolean as given, so a false value is sent explicitly rather than omitted.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

public final class UpdatePaymentStatusRequest {

	private boolean payment_successful_frontend;

	public static final class Companion {

		private Companion() {}

		public final UpdatePaymentStatusRequest from(boolean payment_successful_frontend) {

			UpdatePaymentStatusRequest updatePaymentStatusRequest = new UpdatePaymentStatusRequest();

			updatePaymentStatusRequest.payment_successful_frontend = payment_successful_frontend;

			return updatePaymentStatusRequest;
		}
	}

	public static final Companion Companion = new Companion();

	public static final UpdatePaymentStatusRequest from(boolean payment_successful_frontend) {

		return Companion.from(payment_successful_frontend);
	}

}
