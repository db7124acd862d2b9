/*
 * Part of the backend stand-in (see Backend): the farmer stories feed (FarmerTestimony), from the
 * seed's "stories", with its texts in the language asked for (English where it has none).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Stories {

    private static JsonArray stories = new JsonArray();

    private Stories() {
    }

    static void register(JsonObject seed) {
        stories = seed.has("stories") ? seed.getAsJsonArray("stories") : new JsonArray();
        Backend.route("GET", "/farmer_stories/api/v1/story/", req -> list(req.query("lang")));
    }

    /** Each story with "texts" {lang: {title, description, ...}} flattened into the asked language. */
    private static JsonArray list(String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stories) {
            JsonObject story = e.getAsJsonObject().deepCopy();
            JsonObject texts = story.remove("texts").getAsJsonObject();
            JsonObject own = texts.has(lang) ? texts.getAsJsonObject(lang) : texts.getAsJsonObject("en");
            for (Map.Entry<String, JsonElement> t : own.entrySet()) story.add(t.getKey(), t.getValue());
            out.add(story);
        }
        return out;
    }
}
