package json;

/** Represents a {@code null} JSON value. */
public final class JsonNull extends JsonElement {
    /** Singleton for {@code JsonNull}. */
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Every JsonNull equals every other JsonNull, so callers need not rely on the singleton.
     */
    @Override public boolean equals(Object obj) {
        return obj instanceof JsonNull;
    }

    @Override public int hashCode() {
        return JsonNull.class.hashCode();
    }
}
