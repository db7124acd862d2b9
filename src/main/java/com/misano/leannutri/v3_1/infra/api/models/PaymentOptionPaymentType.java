/*
 * String codes for payment types, including two pre-book spellings, one with an underscore and one
 * with a hyphen. The nested PaymentTypes annotation has SOURCE retention, so the compiler discards
 * it and it has no members.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PaymentOptionPaymentType {

	public static final String TYPE_COD = "cod";
	public static final String TYPE_FULL = "full";
	public static final String TYPE_ONLINE = "online";
	public static final String TYPE_PRE_BOOK = "pre_book";
	public static final String TYPE_PRE_BOOK_ = "pre-book";

	public static final Companion Companion = new Companion();

	public static final class Companion {

		private Companion() {}

		@Retention(RetentionPolicy.SOURCE)
		public @interface PaymentTypes {}
	}

}
