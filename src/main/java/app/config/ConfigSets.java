/*
 * Exposes three shared sets, each created once as Kotlin's read-only empty set and returned
 * unchanged by its own static getter.
 */
package app.config;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class ConfigSets {

    public static final Set firstSet = SetsKt.emptySet();
    public static final Set secondSet = SetsKt.emptySet();
    public static final Set thirdSet = SetsKt.emptySet();

    public static final Set getFirstSet() {
        return firstSet;
    }

    public static final Set getSecondSet() {
        return secondSet;
    }

    public static final Set getThirdSet() {
        return thirdSet;
    }
}
