/*
 * Holds one immutable boolean, read through getJavascriptEnabled and printed by toString. The
 * Companion's createEnabled builds an instance with that boolean set to true. Unlike the other
 * config classes here, this class carries no serializer.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JavascriptConfig {

    public static final JavascriptConfig.Companion Companion = new JavascriptConfig.Companion(null);
    public final boolean javascriptEnabled;

    public final boolean getJavascriptEnabled() {
        return this.javascriptEnabled;
    }

    public JavascriptConfig(boolean javascriptEnabled) {
        this.javascriptEnabled = javascriptEnabled;
    }

    @Override
    public String toString() {
        return "JavascriptConfig(isJavascriptEnabled=" + this.javascriptEnabled + ")";
    }

    public static final class Companion {

        public final JavascriptConfig createEnabled() {
            return new JavascriptConfig(true);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
