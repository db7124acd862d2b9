/*
 * Single-letter string codes for usage units, namely per acre, per kg of seeds, per liter and per
 * tree; the Companion has no members.
 */
package com.misano.leannutri.v3_1.infra.api.models;

public final class PreventiveMeasureUsageEnum {

	public static final String PER_ACRE = "a";
	public static final String PER_KG_OF_SEEDS = "k";
	public static final String PER_LITER = "l";
	public static final String PER_TREE = "t";

	public static final Companion Companion = new Companion();

	public static final class Companion {

		private Companion() {}
	}

}
