/*
 * Part of the backend stand-in (see Backend): the Remote Config replacement that the app's Remote
 * Config client (the FirebaseRemoteConfig stand-in) fetches. GET remoteconfig/ answers the seed's
 * "remote_config" object as {"entries": {key: text}}; as in Remote Config every value is text, so a
 * JSON object or list in the seed (a translation map, a key list) is sent as its JSON text.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class RemoteConfig {

    private RemoteConfig() {
    }

    static void register(JsonObject seed) {
        JsonObject entries = new JsonObject();
        if (seed.has("remote_config")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("remote_config").entrySet()) {
                JsonElement value = e.getValue();
                entries.addProperty(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        JsonObject body = new JsonObject();
        body.add("entries", entries);
        Backend.route("GET", "/remoteconfig/", req -> body);
    }
}
