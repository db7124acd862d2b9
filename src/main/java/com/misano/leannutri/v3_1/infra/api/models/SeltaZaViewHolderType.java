/*
 * Integer view type codes numbered 0 through 5, each distinct, with TEXT_ITEM at 0. The nested
 * annotation has SOURCE retention and no members, so it does not survive compilation.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SeltaZaViewHolderType {

	public static final int BANNER_ITEM = 3;
	public static final int BULLET_POINT_ITEM = 5;
	public static final int CONTROL_MEASURES_ITEM = 4;
	public static final int OR_ITEM = 1;
	public static final int PREVENTIVE_MEASURES_ITEM = 2;
	public static final int TEXT_ITEM = 0;

	public static final Companion Companion = new Companion();

	public static final class Companion {

		private Companion() {}

		@Retention(RetentionPolicy.SOURCE)
		public @interface SeltaZaViewHolderTypes {}
	}
}
