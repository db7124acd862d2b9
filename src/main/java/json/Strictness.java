package json;

/**
 * Defines how strictly a {@link jsonstream.JsonReader} accepts its input.
 */
public enum Strictness {
    LENIENT,
    /**
     * JsonParser.parseReader reads such input as LENIENT, then restores this setting.
     */
    LEGACY_STRICT,
    STRICT
}
