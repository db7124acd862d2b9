/*
 * Defines int codes for each kind of section in a sectioned product screen. They are plain ints,
 * not a Java enum, so two codes must never share a value or a switch on them could not tell the
 * sections apart.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SectionTypeEnum {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CATEGORY_PARENT = 2;
    public static final int TYPE_CATEGORY_ITEMS = 3;
    public static final int TYPE_PRODUCT_ITEMS = 4;
    public static final int TYPE_PRODUCT_BANNERS = 5;
    /**
     * The value 6 is skipped, so the codes are not contiguous and cannot serve as array indexes
     * without gaps.
     */
    public static final int TYPE_TESTIMONIALS = 7;
    public static final int TYPE_LOADING = 8;
    public static final int TYPE_DIVIDER = 9;
    public static final int TYPE_RECOMMENDATION = 10;
    public static final int TYPE_LISTING_SHIMMER = 11;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * With SOURCE retention this marker is only visible in source and carries no run time
         * check on the int values.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface SectionTypes {
        }
    }
}
