/*
 * Immutable holder for five nullable session settings, with value-based equals, hashCode and
 * toString where null marks an unset field.
 */
package sessions.config;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return this.sessionRestartTimeout;
    }

    public final Double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    @Override
    public boolean equals(Object viewModel) {
        // The identity check returns early, and instanceof also rejects null.
        if (this == viewModel) {
            return true;
        } else if (!(viewModel instanceof SessionConfigs)) {
            return false;
        }

        SessionConfigs other = (SessionConfigs) viewModel;
        // Compares fields in declaration order with Intrinsics.areEqual and returns false at the first mismatch.
        // A field added to the class must be added here, in hashCode and in toString.
        if (!Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sessionSamplingRate, other.sessionSamplingRate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cacheDuration, other.cacheDuration)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Boolean sessionEnabled = this.sessionEnabled;
        // Each field adds its hash, 0 for null, then the sum is multiplied by 31. sessionEnabled
        // TRUE (hash 1231) with the rest null gives 1231 * 31^4 = 1,136,854,351, and all null
        // gives 0. Larger sums wrap silently on int overflow.
        int result = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
        Double sessionSamplingRate = this.sessionSamplingRate;
        result = (result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode())) * 31;
        Integer sessionRestartTimeout = this.sessionRestartTimeout;
        result = (result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode())) * 31;
        Integer cacheDuration = this.cacheDuration;
        result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        Long cacheUpdatedTime = this.cacheUpdatedTime;
        return result + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
