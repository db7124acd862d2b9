package app.config;

import Kd.Q_2;

import java.util.Set;

/**
 * Three shared sets, each created once at class load. Every getter returns that same instance
 * rather than a new set.
 */
public abstract class ConfigSets {

    public static final Set firstSet = Q_2.e();
    public static final Set secondSet = Q_2.e();
    public static final Set thirdSet = Q_2.e();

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
