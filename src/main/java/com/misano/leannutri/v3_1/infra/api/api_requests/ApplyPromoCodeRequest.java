/*
 * Request body carrying one coupon code; the static from delegates to the shared Companion
 * instance, which sets the single field directly and performs no validation, so null passes
 * through.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

public final class ApplyPromoCodeRequest {

	private String applied_coupon;

	public static final class Companion {

		private Companion() {}

		public final ApplyPromoCodeRequest from(String applied_coupon) {

			ApplyPromoCodeRequest applyPromoCodeRequest = new ApplyPromoCodeRequest();

			applyPromoCodeRequest.applied_coupon = applied_coupon;

			return applyPromoCodeRequest;
		}
	}

	public static final Companion Companion = new Companion();

	public static final ApplyPromoCodeRequest from(String applied_coupon) {

		return Companion.from(applied_coupon);
	}

}
