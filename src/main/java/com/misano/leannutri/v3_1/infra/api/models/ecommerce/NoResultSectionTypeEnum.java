/*
 * Defines int codes that tag each kind of section in this result layout. They are plain int
 * constants rather than a Java enum, so callers compare and switch on the numbers directly; no
 * constant here uses the value 2.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NoResultSectionTypeEnum {
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CATEGORIES = 1;
    public static final int TYPE_DIVIDER = 3;
    public static final int TYPE_RECOMMENDATION = 4;
    public static final int TYPE_SEARCH_TERMS = 5;
    public static final int TYPE_SEARCH_TERMS_DIVIDER = 6;
    public static final int TYPE_TRENDING_FLEXBOX = 7;
    public static final int TYPE_RECENT_SEARCH = 8;
    public static final int TYPE_RECENTLY_VIEWED = 9;
    public static final int TYPE_SUGGEST_PRODUCT = 10;
    /**
     * A single shared Companion is built once at class load through the marker constructor, which
     * takes null and delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * SOURCE retention keeps this annotation in source only, so it marks which int values are
         * meant for tools and is gone at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface NoResultSectionTypes {
        }
    }
}
