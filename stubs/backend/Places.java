/*
 * Part of the backend stand-in (see Backend): states, districts, talukas and villages, the
 * location found for a pin code or a point, and the translations, all from the seed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Places {

    static final String[] LEVELS = {"state", "district", "taluka", "village"};
    private static final String[] LANGS = {"en", "mr", "hi", "te", "kn"};

    static final class Place {
        int id;
        String level;
        Place parent;
        JsonObject names;
        final List<Place> children = new ArrayList<>();
        String pinCode;
        double lat;
        double lng;

        String name(String lang) {
            String name = Backend.str(names, lang);
            return name != null ? name : Backend.str(names, "en");
        }

        /** This place or the ancestor at the given level. */
        Place at(String wanted) {
            Place p = this;
            while (p != null && !p.level.equals(wanted)) p = p.parent;
            return p;
        }
    }

    /** level -> id -> place */
    private static final Map<String, Map<Integer, Place>> BY_LEVEL = new HashMap<>();
    private static final Map<String, JsonObject> TRANSLATIONS = new HashMap<>();
    private static int country;

    private Places() {
    }

    static void register(JsonObject seed) {
        BY_LEVEL.clear();
        for (String level : LEVELS) BY_LEVEL.put(level, new HashMap<>());
        country = seed.get("country").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("states")) add(e.getAsJsonObject(), 0, null);
        TRANSLATIONS.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("translations").entrySet()) {
            TRANSLATIONS.put(e.getKey(), e.getValue().getAsJsonObject());
        }

        Backend.route("GET", "/bharatagri/api/v1/state/", req -> {
            String wanted = req.query("country");
            if (wanted != null && !wanted.isEmpty() && Integer.parseInt(wanted) != country) return new JsonArray();
            return list(BY_LEVEL.get("state").values(), req.lang());
        });
        Backend.route("GET", "/bharatagri/api/v1/district/", req -> children(req, "state"));
        Backend.route("GET", "/bharatagri/api/v1/taluka/", req -> children(req, "district"));
        Backend.route("GET", "/bharatagri/api/v1/village/", req -> children(req, "taluka"));
        Backend.route("GET", "/bharatagri/api/v1/location-detection/{pin_code}/", Places::detect);
        Backend.route("GET", "/ecom/ba-geocode/", Places::reverseGeocode);
        Backend.route("GET", "/bharatagri/api/v1/get_trans/", req -> translations(req.lang()));
        Backend.route("GET", "/sampleco/api/v1/get_trans/", req -> translations(req.lang()));
    }

    private static void add(JsonObject o, int depth, Place parent) {
        Place p = new Place();
        p.id = o.get("id").getAsInt();
        p.level = LEVELS[depth];
        p.parent = parent;
        p.names = o.getAsJsonObject("names");
        p.pinCode = Backend.str(o, "pin_code");
        if (o.has("lat")) {
            p.lat = o.get("lat").getAsDouble();
            p.lng = o.get("lng").getAsDouble();
        }
        BY_LEVEL.get(p.level).put(p.id, p);
        if (parent != null) parent.children.add(p);
        if (depth + 1 < LEVELS.length && o.has(LEVELS[depth + 1] + "s")) {
            for (JsonElement e : o.getAsJsonArray(LEVELS[depth + 1] + "s")) add(e.getAsJsonObject(), depth + 1, p);
        }
    }

    static Place find(String level, Integer id) {
        Map<Integer, Place> map = level == null ? null : BY_LEVEL.get(level);
        return map == null || id == null ? null : map.get(id);
    }

    /** The first seeded village with that pin code, or null. */
    static Place villageOf(String pin) {
        for (Place v : BY_LEVEL.get("village").values()) if (pin != null && pin.equals(v.pinCode)) return v;
        return null;
    }

    /** The places under the one named by the query key parentLevel ("state" for districts ...). */
    private static Object children(Backend.Req req, String parentLevel) {
        String id = req.query(parentLevel);
        if (id == null || id.isEmpty()) throw Backend.invalid(parentLevel, "This query parameter is required.");
        Place parent = id.matches("\\d+") ? find(parentLevel, Integer.parseInt(id)) : null;
        return parent == null ? new JsonArray() : list(parent.children, req.lang());
    }

    /** Models getstates.State, getdistricts.District, gettalukas.Taluka, getvillages.Village. */
    private static JsonArray list(Iterable<Place> places, String lang) {
        JsonArray array = new JsonArray();
        for (Place p : places) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name(lang));
            for (String l : LANGS) o.addProperty("name_" + l, p.name(l));
            if (p.parent == null) o.addProperty("country", country);
            else o.addProperty(p.parent.level, p.parent.id);
            array.add(o);
        }
        return array;
    }

    /** LocationDetectionResponse: the state, district and taluka of the first village with that pin code. */
    private static Object detect(Backend.Req req) {
        String pin = req.param("pin_code");
        for (Place v : BY_LEVEL.get("village").values()) {
            if (!pin.equals(v.pinCode)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("pin_code", pin);
            for (String level : new String[]{"state", "district", "taluka"}) {
                Place p = v.at(level);
                JsonObject g = new JsonObject();
                g.addProperty("name", p.name(req.lang()));
                g.addProperty("id", String.valueOf(p.id));
                o.add(level, g);
            }
            o.addProperty("status", true);
            return o;
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", false);
        none.addProperty("detail", "No location found for pin code " + pin);
        return Backend.reply(404, none);
    }

    /** CheckPinCodeServiceabilityResponse for the seeded village nearest to "lat,lng". */
    private static Object reverseGeocode(Backend.Req req) {
        String latlng = req.query("latlng");
        String[] parts = latlng == null ? new String[0] : latlng.split(",");
        if (parts.length != 2) throw Backend.invalid("latlng", "Expected \"lat,lng\".");
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place v : BY_LEVEL.get("village").values()) {
            double dLat = v.lat - lat;
            double dLng = (v.lng - lng) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = v;
            }
        }
        if (best == null) throw Backend.halt(404, "No location found");
        String lang = req.lang();
        JsonObject o = new JsonObject();
        o.addProperty("service", true);
        o.addProperty("pinCode", best.pinCode);
        for (String level : LEVELS) {
            Place p = best.at(level);
            o.addProperty(level + "Name", p.name(lang));
            o.addProperty(level, p.id);
        }
        o.addProperty("addressLine1", best.name(lang) + ", " + best.at("taluka").name(lang));
        o.addProperty("addressLine2", best.at("district").name(lang) + ", " + best.at("state").name(lang));
        return o;
    }

    /** The key -> text map in the language asked for; keys missing there fall back to English. */
    private static JsonObject translations(String lang) {
        JsonObject map = TRANSLATIONS.get("en").deepCopy();
        JsonObject own = TRANSLATIONS.get(lang);
        if (own != null) for (Map.Entry<String, JsonElement> e : own.entrySet()) map.add(e.getKey(), e.getValue());
        return map;
    }
}
