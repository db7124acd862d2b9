/*
 * Immutable pair of flags recording whether each of the two tokens has been sent, with value-based
 * equals, hashCode and toString.
 */
package moengage;

public final class TokenState {
    public final boolean hasSentFcmToken;

    public final boolean hasSentSecondaryToken;

    public TokenState(boolean hasSentFcmToken, boolean hasSentSecondaryToken) {
        this.hasSentFcmToken = hasSentFcmToken;
        this.hasSentSecondaryToken = hasSentSecondaryToken;
    }

    public final boolean getHasSentFcmToken() {
        return this.hasSentFcmToken;
    }

    public final boolean getHasSentSecondaryToken() {
        return this.hasSentSecondaryToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState) obj;
        // Equal only when both flags match; for example (true, false) and (true, true) differ at
        // the second check.
        if (this.hasSentFcmToken != tokenState.hasSentFcmToken) {
            return false;
        }
        if (this.hasSentSecondaryToken == tokenState.hasSentSecondaryToken) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the flags in field order with multiplier 31, and the four possible states hash
        // to distinct values. For example, (true, false) gives 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.hasSentFcmToken) * 31) + Boolean.hashCode(this.hasSentSecondaryToken);
    }

    @Override
    public String toString() {
        return "TokenState(hasSentFcmToken=" + this.hasSentFcmToken + ", hasSentSecondaryToken=" + this.hasSentSecondaryToken + ')';
    }
}
