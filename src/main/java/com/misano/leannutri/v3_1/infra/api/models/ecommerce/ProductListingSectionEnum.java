/*
 * Defines int codes for the kinds of rows in a product listing, used as plain ints rather than a
 * Java enum, with a shared Companion built the same way as in the other section type classes.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ProductListingSectionEnum {

    public static final int TYPE_PRODUCT_ITEM = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_TESTIMONIALS = 4;
    /**
     * The jump to 10 matches SectionTypeEnum.TYPE_RECOMMENDATION, and 5 to 9 are unused here.
     */
    public static final int TYPE_RECOMMENDATION = 10;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ProductListingSections {
        }
    }
}
