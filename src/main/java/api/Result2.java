/*
 * Models the outcome of an operation as one of two immutable cases: Success wraps any value, and
 * Error wraps an optional throwable and an optional message. Both cases compare by their fields
 * rather than by identity, so two results built from equal data are equal and hash alike. Null
 * fields are allowed throughout.
 */
package api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result2 {

    public static final class Error extends Result2 {
        public final Throwable throwable;

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public int hashCode() {
            Throwable th = this.throwable;
            // Computes 31 * hash(throwable) + hash(message), counting a null field as 0, so an
            // Error with both fields null hashes to 0.
            int hash = (th == null ? 0 : th.hashCode()) * 31;
            String message = this.errorMessage;
            return hash + (message != null ? message.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(throwable=" + this.throwable + ", errorMessage=" + this.errorMessage + ")";
        }

        public Error(Throwable throwable, String errorMessage) {
            super(null);
            this.throwable = throwable;
            this.errorMessage = errorMessage;
        }

        public final String errorMessage;

        /**
         * Mask value 1 drops the throwable and mask value 2 drops the message, so mask 3 builds
         * Error(null, null) whatever arguments were passed.
         */
        public Error(Throwable throwable, String errorMessage, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : throwable, (defaultsMask & 2) != 0 ? null : errorMessage);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Intrinsics.areEqual is a null-safe equals. Throwable does not override equals, so
            // two Errors match on that field only when they hold the same exception instance,
            // unless a subclass defines equality.
            return Intrinsics.areEqual(this.throwable, error.throwable) && Intrinsics.areEqual(this.errorMessage, error.errorMessage);
        }
    }

    public static final class Success extends Result2 {
        public final Object value;

        public final Object getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            Object val = this.value;
            // A null value hashes to 0, which is consistent with equals treating two null-valued
            // Successes as equal.
            if (val == null) {
                return 0;
            }
            return val.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ")";
        }

        public Success(Object value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Success) obj).value);
        }
    }

    public Result2() {
    }

    /**
     * Delegates to the no-argument constructor and ignores the marker; both subclasses pass null
     * for it.
     */
    public Result2(DefaultConstructorMarker marker) {
        this();
    }
}
