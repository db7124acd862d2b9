/*
 * Part of the backend stand-in (see Backend): the push notifications' endpoints, which
 * PushViewModel calls when a data push names a notification by id. The notification types (synced
 * before each fetch) and one notification by id, in the language asked for, both for a signed-in
 * user, from the seed's "notifications" object. A notification's texts may be one string or an
 * object keyed by language; the answer carries the asked language's text (English as fallback).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Notifications {

    private static JsonObject notifications = new JsonObject();

    private Notifications() {
    }

    static void register(JsonObject seed) {
        notifications = seed.has("notifications") ? seed.getAsJsonObject("notifications") : new JsonObject();
        Backend.route("GET", "/bharatagri/api/v2/notificationtype/", Notifications::types);
        Backend.route("GET", "/weatherBasedAdvisory/get_push_notif_data_v2/{id}/", Notifications::notification);
    }

    private static JsonArray list(String key) {
        return notifications.has(key) ? notifications.getAsJsonArray(key) : new JsonArray();
    }

    /** The types, their names in the asked language. */
    private static Object types(Backend.Req req) {
        Accounts.requireUser(req);
        JsonArray types = new JsonArray();
        for (JsonElement e : list("types")) types.add(localized(e.getAsJsonObject(), req.lang()));
        return types;
    }

    /** {"status", "message", "data"}: the notification whose id is the path's, or 404. */
    private static Object notification(Backend.Req req) {
        Accounts.requireUser(req);
        String id = req.param("id");
        for (JsonElement e : list("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.addProperty("message", "Success");
                answer.add("data", localized(item, req.lang()));
                return answer;
            }
        }
        JsonObject missing = new JsonObject();
        missing.addProperty("status", false);
        missing.addProperty("message", "Notification " + id + " not found");
        return Backend.reply(404, missing);
    }

    /** A copy whose language-keyed values are replaced by the text for lang (or English). */
    private static JsonObject localized(JsonObject source, String lang) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : source.entrySet()) {
            JsonElement value = e.getValue();
            if (value.isJsonObject() && value.getAsJsonObject().has("en")) {
                JsonObject texts = value.getAsJsonObject();
                value = texts.has(lang) ? texts.get(lang) : texts.get("en");
            }
            copy.add(e.getKey(), value);
        }
        return copy;
    }
}
