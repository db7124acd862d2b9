package json;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import jsoninternal.JsonElementAdapter;

public final class JsonParser {

    /**
     * Reads the next JSON value from {@code reader} and converts it to a {@link JsonElement}.
     */
    public static JsonElement parseReader(jsonstream.JsonReader reader) {
        // The caller's strictness is saved so the finally block can restore it even when reading
        // throws.
        Strictness previous = reader.getStrictness();
        // Legacy-strict input is read leniently; the previous strictness is restored afterwards.
        if (previous == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }
        try {
            return JsonElementAdapter.read(reader);
        } catch (StackOverflowError e) {
            // Deeply nested input can exhaust the stack or memory. Both errors surface as
            // JsonParseException.
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(previous);
        }
    }

    /**
     * Parses the JSON read from the specified reader into a parse tree.
     */
    public static JsonElement parseReader(Reader json) {
        try {
            jsonstream.JsonReader jsonReader = new jsonstream.JsonReader(json);
            JsonElement element = parseReader(jsonReader);
            // A top-level JsonNull skips the trailing-input check. Any other value must end the
            // document, so input "1 2" fails.
            if (!element.isJsonNull() && jsonReader.peek() != jsonstream.JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Parses the specified JSON string into a parse tree.
     */
    public static JsonElement parseString(String json) {
        return parseReader(new StringReader(json));
    }

    public JsonElement parse(String json) {
        return parseString(json);
    }
}
