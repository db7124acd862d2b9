/*
 * Part of the backend stand-in (see Backend): the paid farm's endpoints. A paid plan's details (the
 * farm plan list shape of /api/v1/adv-calling-plan-details/), the paid-farm landing (plan, weather
 * advisory, satellite state) and the activity schedule (Krushi Darshika and weather advisories,
 * dated from today by their day offset, only the plan's own and from least_date on), all from the
 * seed's "farm" object; 404 for a plan the seed doesn't hold. The crop list (names in the asked
 * language, Krushi Book crops only on pop_crop=true, each flagged when the user has it among the
 * preferred crops) and the adding of preferred crops (known crop ids only, at most 3 a user); the
 * Krushi Book's crop list (the crops with a Krushi Book, in seed order, named in the asked language).
 * Compliance on a plan's activities (multipart: schedule ids and status) and the upload of a farm's
 * mapping (multipart GeoJSON: checked for corners and area against the plan, stored on the plan).
 * A mapped farm's satellite imagery: its dates of analysis, and for one date the GeoJSON of its zones,
 * each coloured by the health category its vegetation index falls in, with those categories' advisory;
 * the plan's pest schedules (from its activities' pest schedule ids). A plan's soil report file (multipart,
 * first upload or replacement): kept as the plan's custom report, its URL returned. A plan's crop inputs: its
 * crop's fertilizers (seed "fertilizers", per acre) for the plan's area, priced, with their total.
 * A crop's Krushi Book (seed "pop" of the crop): its pest list, package of practices (with its weed controls and the
 * crop's image as thumbnail), config and banners (404 for a crop without one), and one pest's details by its
 * pest-control-id (its preventive and control measures' products as shop cards, priced from the shop's products).
 * A plan's soil test report: each test placed low / optimum / high against its permissible range.
 * A user's plans (/userPlans_v2/: the seed plans whose "user" is the signed-in user, in the plan details' shape).
 * A user's farms not under a plan (/get_my_preferences_v2/: the seed "my_farms" whose "user" is theirs).
 * A user's premium service and its plan creation request: answers stored, and with generate=1 (a known
 * crop, a sowing date in range) the plan made when the crop has a Krushi Book to make its calendar from
 * (else none is made: the request stays not generated); the request's plan, once made.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Farm {

    static final int MAX_PREFERRED_CROPS = 3;
    private static JsonObject farm = new JsonObject();
    /** the shop's products (seed "products"), whose cards a pest's measures show */
    private static JsonArray products = new JsonArray();
    /** user id -> preferred crop ids, in the order added */
    private static final Map<Integer, Set<Integer>> PREFERRED = new HashMap<>();
    /** user id -> premium service with its plan creation request */
    private static final Map<Integer, JsonObject> SERVICES = new HashMap<>();

    private Farm() {
    }

    static void register(JsonObject seed) {
        farm = seed.has("farm") ? seed.getAsJsonObject("farm") : new JsonObject();
        products = seed.has("products") ? seed.getAsJsonArray("products") : new JsonArray();
        Backend.route("GET", "/api/v1/adv-calling-plan-details/{planId}", Farm::planDetails);
        Backend.route("GET", "/userPlans_v2/", Farm::userPlans);
        Backend.route("GET", "/weatherBasedAdvisory/get_my_preferences_v2/{id}/", Farm::myFarms);
        Backend.route("GET", "/api/v2/paid-farm/landing/", Farm::landing);
        Backend.route("GET", "/api/v2/activity-schedule/", Farm::schedule);
        Backend.route("PUT", "/api/v2/activity-compliance/", Farm::compliance);
        Backend.route("POST", "/satelliteImagery/api/v2/satellite-imagery/", Farm::uploadMapping);
        Backend.route("GET", "/api/v1/activity-details/", Farm::activityDetails);
        Backend.route("GET", "/satelliteImagery/api/v2/satellite-imagery/{farmId}/doa/", Farm::imageryDates);
        Backend.route("GET", "/satelliteImagery/api/v2/satellite-imagery/{farmId}/image/", Farm::imagery);
        Backend.route("GET", "/protect/pest-plan-schedule/", Farm::pestSchedules);
        Backend.route("POST", "/userPreferences/api/v1/user-soil-report/", Farm::soilReport);
        Backend.route("GET", "/api/v1/planFertilizers/{planId}/", Farm::fertilizers);
        Backend.route("GET", "/api/v2/alveTraView/{id}/", Farm::soilTests);
        Backend.route("PUT", "/userPreferences/api/v1/user-soil-report/", Farm::soilReport);
        PREFERRED.clear();
        Backend.route("GET", "/weatherBasedAdvisory/api/v3/get_list_of_crops/", Farm::crops);
        Backend.route("POST", "/weatherBasedAdvisory/api/v3/preferred_crops/add_crops/", Farm::addCrops);
        Backend.route("GET", "/bharatagri/api/v2/pop_lightweight/", Farm::popCrops);
        Backend.route("GET", "/bharatagri/api/v1/pop-pest-list/", req -> popStatus(popOf(req).getAsJsonArray("pests")));
        Backend.route("GET", "/bharatagri/api/v1/pop-other-details/", Farm::popDetails);
        Backend.route("GET", "/bharatagri/api/v1/pop-config/", req -> popStatus(popOf(req).has("config") ? popOf(req).get("config") : new JsonObject()));
        Backend.route("GET", "/bharatagri/api/v1/pop-banner-images/", req -> popStatus(popOf(req).getAsJsonArray("banners")));
        Backend.route("GET", "/bharatagri/api/v1/pop-pest-details/", Farm::pestDetails);
        SERVICES.clear();
        Backend.route("GET", "/core/api/v1/service-details/", Farm::service);
        Backend.route("GET", "/core/api/v1/service-details/active_form_data/", Farm::service);
        Backend.route("PATCH", "/core/api/v1/service-details/{pcrId}/", Farm::updatePcr);
        Backend.route("GET", "/core/api/v1/service-details/get_plan_pcr", Farm::planPcr);
    }

    private static JsonArray list(String key) {
        return farm.has(key) ? farm.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject plan(String id) {
        if (id == null || id.isEmpty()) throw Backend.invalid("plan", "This field is required.");
        for (JsonElement e : list("plans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw Backend.halt(404, "Plan " + id + " not found.");
    }

    /** One plan's details, as a one-row list. */
    private static Object planDetails(Backend.Req req) {
        JsonArray rows = new JsonArray();
        rows.add(planRow(plan(req.param("planId"))));
        return rows;
    }

    /** The signed-in user's plans (the seed plans whose "user" is theirs), in the farm-plan shape. */
    private static Object userPlans(Backend.Req req) {
        Accounts.User user = Accounts.requireUser(req);
        if (!String.valueOf(user.id).equals(req.query("user"))) throw Backend.halt(403, "You do not have permission to perform this action.");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.has("user") && plan.get("user").getAsInt() == user.id) rows.add(planRow(plan));
        }
        return rows;
    }

    /** The signed-in user's farms, with their crop's names and image and the sowing date from its offset. */
    private static Object myFarms(Backend.Req req) {
        Accounts.User user = Accounts.requireUser(req);
        if (!String.valueOf(user.id).equals(req.param("id"))) throw Backend.halt(403, "You do not have permission to perform this action.");
        JsonArray farms = new JsonArray();
        for (JsonElement e : list("my_farms")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user").getAsInt() != user.id) continue;
            JsonObject crop = crop(f.get("crop").getAsInt());
            LocalDate sowing = LocalDate.now().plusDays(f.get("sowing_day").getAsInt());
            JsonObject row = new JsonObject();
            row.add("id", f.get("id"));
            row.add("crop_fk_id", crop.get("id"));
            row.addProperty("user_profile_fk_id", user.id);
            row.addProperty("sowing_date", sowing.toString());
            row.addProperty("current_stage_day", -f.get("sowing_day").getAsInt());
            row.add("farm_area", f.get("farm_area"));
            row.add("area_unit_pref_fk_id", f.getAsJsonObject("area").get("id"));
            row.add("area_unit_name", f.getAsJsonObject("area").get("names"));
            row.add("farm_name", f.get("farm_name"));
            row.add("enable_weather_notif", f.get("enable_weather_notif"));
            row.addProperty("is_crop_cycle_over", LocalDate.now().isAfter(sowing.plusDays(crop.get("delta_sowing_harvesting").getAsInt())));
            row.addProperty("is_deleted", false);
            row.addProperty("is_payment_successful", false);
            row.add("crop_name", crop.get("names"));
            row.add("crop_fk__image_url", crop.get("image_url"));
            row.add("sts", f.get("created"));
            farms.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("farms", farms);
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("message", "");
        body.add("data", data);
        return body;
    }

    /** The plan in the farm-plan shape: crop id and name flat, dates from the sowing offset. */
    private static JsonObject planRow(JsonObject plan) {
        JsonObject crop = plan.getAsJsonObject("crop");
        LocalDate sowing = LocalDate.now().plusDays(plan.get("sowing_day").getAsInt());
        JsonObject row = new JsonObject();
        row.add("id", plan.get("id"));
        row.add("crop", crop.get("id"));
        row.add("crop_name", crop.get("name"));
        row.add("area_acre", plan.get("area_acre"));
        row.add("farms", plan.get("farms"));
        row.add("irrigation_type", plan.get("irrigation_type"));
        row.add("nutrient_preference", plan.get("nutrient_preference"));
        row.add("subscription_type", plan.get("subscription_type"));
        row.addProperty("sowing_date", sowing.toString());
        row.addProperty("harvesting_date", sowing.plusDays(crop.get("delta_sowing_harvesting").getAsInt()).toString());
        row.addProperty("expiry_date", LocalDate.now().plusDays(plan.get("days_left").getAsInt()).toString());
        row.add("crop_images", Backend.GSON.toJsonTree(java.util.List.of(crop.get("image_url").getAsString())));
        row.add("schedules", new JsonArray());
        row.add("created", plan.get("created"));
        return row;
    }

    /** The landing: the plan (with its crop and whether a Krushi Darshika exists), advisory, satellite state. */
    private static Object landing(Backend.Req req) {
        JsonObject plan = plan(req.query("plan"));
        JsonObject body = new JsonObject();
        JsonObject p = plan.deepCopy();
        p.addProperty("sowing_date", LocalDate.now().plusDays(plan.get("sowing_day").getAsInt()).toString());
        boolean kd = false;
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            kd |= a.get("plan").getAsString().equals(req.query("plan")) && "k".equals(Backend.str(a, "advisoryType"));
        }
        p.addProperty("is_kd_available", kd);
        body.add("plan", p);
        body.add("wbda", farm.has("wbda") ? farm.get("wbda") : new JsonObject());
        body.add("satellite_imagery", plan.has("satellite_imagery") ? plan.get("satellite_imagery") : new JsonObject());
        return body;
    }

    /** The plan's activities, dated from today, from least_date on (all when it is empty), in date order. */
    private static Object schedule(Backend.Req req) {
        String id = plan(req.query("plan")).get("id").getAsString();
        String least = req.query("least_date");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("plan").getAsString().equals(id)) continue;
            LocalDate date = LocalDate.now().plusDays(a.get("day").getAsInt());
            if (least != null && !least.isEmpty() && date.isBefore(LocalDate.parse(least))) continue;
            JsonObject item = a.deepCopy();
            item.remove("plan");
            item.remove("day");
            item.addProperty("executionDate", date.toString());
            out.add(item);
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>(out.asList());
        sorted.sort(java.util.Comparator.comparing(x -> x.getAsJsonObject().get("executionDate").getAsString()));
        JsonObject body = new JsonObject();
        body.add("activitySchedule", Backend.GSON.toJsonTree(sorted));
        return body;
    }

    /** One activity of the plan (Krushi Darshika or weather advisory), dated from today; 404 for another's. */
    private static Object activityDetails(Backend.Req req) {
        String plan = plan(req.query("plan")).get("id").getAsString();
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("plan").getAsString().equals(plan) || !a.get("id").getAsString().equals(req.query("activity_id"))) continue;
            JsonObject item = a.deepCopy();
            item.remove("plan");
            item.remove("day");
            item.addProperty("executionDate", LocalDate.now().plusDays(a.get("day").getAsInt()).toString());
            return item;
        }
        throw Backend.halt(404, "Activity " + req.query("activity_id") + " not found.");
    }

    /** The parts of a multipart/form-data body, name -> text. */
    private static Map<String, String> parts(Backend.Req req) {
        String type = req.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw Backend.halt(415, "Expected multipart/form-data.");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> parts = new HashMap<>();
        for (String part : req.raw().split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) parts.put(name.group(1), part.substring(head + 4, part.length() - 2));
        }
        return parts;
    }

    /** Marks the plan's activities whose schedule ids were sent as done (status true) or not done. */
    private static Object compliance(Backend.Req req) {
        String id = plan(req.query("plan")).get("id").getAsString();
        Map<String, String> parts = parts(req);
        String status = parts.get("status");
        if (!"true".equals(status) && !"false".equals(status)) throw Backend.invalid("status", "Must be a valid boolean.");
        Set<String> ids = new java.util.HashSet<>();
        for (String key : new String[] {"nutrient_schedule_ids", "pest_schedule_ids"}) {
            if (parts.get(key) != null) for (JsonElement e : Backend.GSON.fromJson(parts.get(key), JsonArray.class)) ids.add(e.getAsString());
        }
        int marked = 0;
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("plan").getAsString().equals(id) || !a.has("nutrientScheduleIds")) continue;
            JsonArray own = Backend.GSON.fromJson(a.get("nutrientScheduleIds").getAsString(), JsonArray.class);
            own.addAll(Backend.GSON.fromJson(a.get("pestScheduleIds").getAsString(), JsonArray.class));
            for (JsonElement x : own) {
                if (ids.contains(x.getAsString())) {
                    a.addProperty("compliance", Boolean.parseBoolean(status));
                    marked++;
                    break;
                }
            }
        }
        if (marked == 0) throw Backend.halt(404, "No activity of plan " + id + " has the schedule ids " + ids + ".");
        JsonObject body = new JsonObject();
        body.addProperty("updated", marked);
        return body;
    }

    /** The farm's mapping: valid when its polygon has at least 3 corners and at most 5 times the plan's area. */
    private static Object uploadMapping(Backend.Req req) {
        String farmId = req.query("user_preference_fk");
        JsonObject plan = null;
        for (JsonElement e : list("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("farms") && p.get("farms").getAsString().equals(farmId)) plan = p;
        }
        if (plan == null) throw Backend.halt(404, "Farm " + farmId + " not found.");
        String mapping = parts(req).get("mapping");
        if (mapping == null) throw Backend.invalid("mapping", "No file was submitted.");
        JsonArray ring = null;
        for (JsonElement f : JsonParser.parseString(mapping).getAsJsonObject().getAsJsonArray("features")) {
            JsonObject geometry = f.getAsJsonObject().getAsJsonObject("geometry");
            if ("Polygon".equals(geometry.get("type").getAsString())) ring = geometry.getAsJsonArray("coordinates").get(0).getAsJsonArray();
        }
        if (ring == null) throw Backend.invalid("mapping", "The mapping has no polygon.");
        double acres = acres(ring);
        String errors = ring.size() < 4 ? "A farm needs at least 3 corners."
            : acres > 5 * plan.get("area_acre").getAsDouble() ? String.format("The mapped area (%.2f acre) is far larger than the farm's %s acre.", acres, plan.get("area_acre")) : "";
        JsonObject si = plan.getAsJsonObject("satellite_imagery");
        si.addProperty("is_mapping", true);
        si.addProperty("is_mapping_valid", errors.isEmpty());
        si.addProperty("errors", errors);
        si.addProperty("mapping", mapping);
        JsonObject body = new JsonObject();
        body.addProperty("errors", errors);
        body.addProperty("isValid", errors.isEmpty());
        body.add("geoJson", JsonParser.parseString(mapping));
        return body;
    }

    /** The farm's analyses (seed "satellite.imagery"), oldest first; 404 for a farm no plan holds. */
    private static java.util.List<JsonObject> analyses(String farmId) {
        boolean known = false;
        for (JsonElement e : list("plans")) known |= e.getAsJsonObject().has("farms") && e.getAsJsonObject().get("farms").getAsString().equals(farmId);
        if (!known) throw Backend.halt(404, "Farm " + farmId + " not found.");
        JsonObject sat = farm.has("satellite") ? farm.getAsJsonObject("satellite") : new JsonObject();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (sat.has("imagery")) for (JsonElement e : sat.getAsJsonArray("imagery")) {
            if (e.getAsJsonObject().get("farm").getAsString().equals(farmId)) out.add(e.getAsJsonObject());
        }
        out.sort(java.util.Comparator.comparingInt(a -> a.get("day").getAsInt()));
        return out;
    }

    private static Object imageryDates(Backend.Req req) {
        JsonArray dates = new JsonArray();
        for (JsonObject a : analyses(req.param("farmId"))) dates.add(LocalDate.now().plusDays(a.get("day").getAsInt()).toString());
        return dates;
    }

    /** One date's zones as GeoJSON polygons filled with their category's colour, and the advisory of the categories seen. */
    private static Object imagery(Backend.Req req) {
        String date = req.query("date_of_analysis");
        JsonArray categories = farm.getAsJsonObject("satellite").getAsJsonArray("categories");
        for (JsonObject a : analyses(req.param("farmId"))) {
            if (!LocalDate.now().plusDays(a.get("day").getAsInt()).toString().equals(date)) continue;
            JsonArray features = new JsonArray();
            Set<JsonObject> seen = new java.util.HashSet<>();
            for (JsonElement z : a.getAsJsonArray("zones")) {
                double index = z.getAsJsonObject().get("vegetation").getAsDouble();
                JsonObject category = null;
                for (JsonElement c : categories) {
                    if (category == null && index >= c.getAsJsonObject().get("min").getAsDouble()) category = c.getAsJsonObject();
                }
                seen.add(category);
                JsonObject geometry = new JsonObject();
                geometry.addProperty("type", "Polygon");
                JsonArray rings = new JsonArray();
                rings.add(z.getAsJsonObject().get("ring"));
                geometry.add("coordinates", rings);
                JsonObject properties = new JsonObject();
                properties.add("fill", category.get("color"));
                properties.addProperty("vegetation_index", index);
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.add("geometry", geometry);
                feature.add("properties", properties);
                features.add(feature);
            }
            JsonArray advisory = new JsonArray();
            for (JsonElement c : categories) {
                if (!seen.contains(c.getAsJsonObject())) continue;
                JsonObject item = c.getAsJsonObject().deepCopy();
                item.remove("min");
                advisory.add(item);
            }
            JsonObject geoJson = new JsonObject();
            geoJson.addProperty("type", "FeatureCollection");
            geoJson.add("features", features);
            JsonObject info = new JsonObject();
            info.addProperty("title", "Crop health on " + date);
            info.add("advisory", advisory);
            JsonObject body = new JsonObject();
            body.add("geoJson", geoJson);
            body.add("advisoryInformation", info);
            return body;
        }
        throw Backend.halt(404, "No imagery of farm " + req.param("farmId") + " on " + date + ".");
    }

    /** The plan's pest schedules: one per pest schedule id of its activities, dated as they are, done when complied. */
    private static Object pestSchedules(Backend.Req req) {
        JsonObject plan = plan(req.query("plan"));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("plan").getAsString().equals(plan.get("id").getAsString()) || !a.has("pestScheduleIds")) continue;
            for (JsonElement id : Backend.GSON.fromJson(a.get("pestScheduleIds").getAsString(), JsonArray.class)) {
                JsonObject row = new JsonObject();
                row.add("id", id);
                row.add("plan", plan.get("id"));
                row.add("crop", plan.getAsJsonObject("crop").get("name"));
                row.addProperty("execution_date", LocalDate.now().plusDays(a.get("day").getAsInt()).toString());
                row.addProperty("status", a.has("compliance") && a.get("compliance").getAsBoolean() ? "done" : "pending");
                out.add(row);
            }
        }
        return out;
    }

    /** The plan's soil test report: each tested value placed low / optimum / high against its permissible range. */
    private static Object soilTests(Backend.Req req) {
        JsonObject report = plan(req.param("id")).getAsJsonObject("soil_report");
        if (report == null || !report.has("tests")) throw Backend.halt(404, "No soil report for plan " + req.param("id") + ".");
        String[] labels = {"Low", "Optimum", "High"};
        int[][] rgb = {{255, 62, 62}, {104, 186, 46}, {255, 205, 0}};
        JsonObject body = new JsonObject();
        for (Map.Entry<String, JsonElement> section : report.getAsJsonObject("tests").entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : section.getValue().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject(), row = t.deepCopy();
                double v = t.get("value").getAsDouble();
                int bucket = v < t.get("min").getAsDouble() ? 0 : v > t.get("max").getAsDouble() ? 2 : 1;
                row.addProperty("name", t.get("nutrient").getAsString());
                row.addProperty("permissible", (t.get("min").getAsString() + " - " + t.get("max").getAsString() + " " + t.get("unit").getAsString()).trim());
                row.addProperty("bucket", bucket);
                row.addProperty("permissible_bucket", 1);
                row.addProperty("no_of_buckets", 3);
                row.addProperty("label", labels[bucket]);
                row.add("remark_color", Backend.GSON.toJsonTree(rgb[bucket]));
                row.add("all_colors", Backend.GSON.toJsonTree(new String[] {"RED", "GREEN", "YELLOW"}));
                rows.add(row);
            }
            body.add(section.getKey(), rows);
        }
        return body;
    }

    /** The plan's crop's fertilizers for its area: quantity in kg and approximate price in rupees, rounded; total of the prices. */
    private static Object fertilizers(Backend.Req req) {
        JsonObject plan = plan(req.param("planId"));
        double acres = plan.get("area_acre").getAsDouble();
        JsonArray rows = new JsonArray();
        long total = 0;
        for (JsonElement e : list("fertilizers")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("crop").getAsInt() != plan.getAsJsonObject("crop").get("id").getAsInt()) continue;
            long kg = Math.round(f.get("kg_per_acre").getAsDouble() * acres), price = Math.round(kg * f.get("price_per_kg").getAsDouble());
            total += price;
            JsonObject row = new JsonObject();
            row.add("fertilizer", f.get("fertilizer"));
            row.addProperty("quantity", kg + " kg");
            row.addProperty("approx_price", String.valueOf(price));
            row.add("purpose", f.get("purpose"));
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("crop", plan.getAsJsonObject("crop").get("name"));
        body.addProperty("plan_id", plan.get("id").getAsString());
        body.addProperty("total", String.valueOf(total));
        body.addProperty("area_acre", String.valueOf(acres));
        body.add("fertilizers", rows);
        return body;
    }

    /** The "soil_report_file" part: stored under the plan's soil report; status false when no file came. */
    private static Object soilReport(Backend.Req req) {
        JsonObject plan = plan(req.query("plan_id"));
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"soil_report_file\"; filename=\"([^\"]*)\"").matcher(req.raw());
        JsonObject body = new JsonObject();
        if (!file.find() || file.group(1).isEmpty() || parts(req).get("soil_report_file").isEmpty()) {
            body.addProperty("status", false);
            body.addProperty("message", "No file was submitted.");
            return body;
        }
        String url = "https://files.example/soil-reports/" + plan.get("id").getAsString() + "/" + file.group(1).replace(' ', '_');
        JsonObject report = plan.has("soil_report") ? plan.getAsJsonObject("soil_report") : new JsonObject();
        report.addProperty("custom_soil_report", url);
        plan.add("soil_report", report);
        JsonObject data = new JsonObject();
        data.addProperty("soil_report_file_url", url);
        body.addProperty("status", true);
        body.addProperty("message", "Soil report uploaded.");
        body.add("data", data);
        return body;
    }

    /** The area of a [lng, lat] ring in acres (planar on a local equirectangular projection). */
    static double acres(JsonArray ring) {
        double lat0 = Math.toRadians(ring.get(0).getAsJsonArray().get(1).getAsDouble()), sum = 0, r = 6371008.8;
        for (int i = 0; i + 1 < ring.size(); i++) {
            JsonArray a = ring.get(i).getAsJsonArray(), b = ring.get(i + 1).getAsJsonArray();
            double x1 = Math.toRadians(a.get(0).getAsDouble()) * Math.cos(lat0) * r, y1 = Math.toRadians(a.get(1).getAsDouble()) * r;
            double x2 = Math.toRadians(b.get(0).getAsDouble()) * Math.cos(lat0) * r, y2 = Math.toRadians(b.get(1).getAsDouble()) * r;
            sum += x1 * y2 - x2 * y1;
        }
        return Math.abs(sum) / 2 / 4046.8564224;
    }

    private static JsonObject crop(int id) {
        for (JsonElement e : list("crops")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Set<Integer> preferred(Accounts.User user) {
        return user == null ? Set.of() : PREFERRED.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    /** The crops, named in the asked language (English when it has no name there). */
    private static Object crops(Backend.Req req) {
        boolean popOnly = "true".equals(req.query("pop_crop"));
        Set<Integer> mine = preferred(Accounts.user(req));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (popOnly && !c.has("pop")) continue;
            JsonObject names = c.getAsJsonObject("names");
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            String name = Backend.str(names, req.lang());
            item.addProperty("name", name != null ? name : Backend.str(names, "en"));
            item.addProperty("nameEn", Backend.str(names, "en"));
            item.addProperty("nameHi", Backend.str(names, "hi"));
            item.addProperty("nameMr", Backend.str(names, "mr"));
            item.add("imageUrl", c.get("image_url"));
            item.addProperty("isLinkedToUser", mine.contains(c.get("id").getAsInt()));
            item.add("isPlantation", c.get("is_plantation"));
            item.add("deltaSowingHarvesting", c.get("delta_sowing_harvesting"));
            out.add(item);
        }
        return out;
    }

    /** The Krushi Book crops in the pop_lightweight shape: id, name, place, thumbnail. */
    private static Object popCrops(Backend.Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : list("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("pop")) continue;
            String name = Backend.str(c.getAsJsonObject("names"), req.lang());
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.addProperty("crop_name", name != null ? name : Backend.str(c.getAsJsonObject("names"), "en"));
            item.addProperty("index", data.size());
            JsonObject thumb = new JsonObject();
            thumb.add("image", c.get("image_url"));
            JsonArray thumbs = new JsonArray();
            thumbs.add(thumb);
            item.add("thumbnails", thumbs);
            data.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.add("data", data);
        return body;
    }

    /** The Krushi Book of the crop asked by pop-id; 404 for a crop that has none. */
    private static JsonObject popOf(Backend.Req req) {
        String id = req.query("pop-id");
        if (id == null || id.isEmpty()) throw Backend.invalid("pop-id", "This field is required.");
        JsonObject c = crop(Integer.parseInt(id));
        if (c == null || !c.has("pop")) throw Backend.halt(404, "No Krushi Book for crop " + id + ".");
        return c.get("pop").isJsonObject() ? c.getAsJsonObject("pop") : new JsonObject();
    }

    private static JsonObject popStatus(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", data != null);
        body.add("data", data != null ? data : new JsonArray());
        return body;
    }

    /** The crop's package of practices: its schedules (land preparation, nutrients...), named in the asked language. */
    private static Object popDetails(Backend.Req req) {
        JsonObject pop = popOf(req);
        if (!pop.has("schedules")) return popStatus(null);
        JsonObject c = crop(Integer.parseInt(req.query("pop-id")));
        String name = Backend.str(c.getAsJsonObject("names"), req.lang());
        JsonObject data = new JsonObject();
        data.add("id", c.get("id"));
        data.addProperty("crop_name", name != null ? name : Backend.str(c.getAsJsonObject("names"), "en"));
        data.add("pop_schedules", pop.get("schedules"));
        data.add("pop_weed_controls", pop.get("weed_controls"));
        JsonObject thumbnail = new JsonObject();
        thumbnail.add("image", c.get("image_url"));
        thumbnail.add("detail", data.get("crop_name"));
        JsonArray thumbnails = new JsonArray();
        thumbnails.add(thumbnail);
        data.add("thumbnails", thumbnails);
        return popStatus(data);
    }

    /** One pest or disease of a Krushi Book (by its pest-control-id): description, images, symptoms. */
    private static Object pestDetails(Backend.Req req) {
        for (JsonElement e : list("crops")) {
            JsonElement pop = e.getAsJsonObject().get("pop");
            if (pop == null || !pop.isJsonObject() || !pop.getAsJsonObject().has("pests")) continue;
            for (JsonElement p : pop.getAsJsonObject().getAsJsonArray("pests")) {
                JsonObject pest = p.getAsJsonObject();
                if (!pest.get("pest_control_id").getAsString().equals(req.query("pest-control-id"))) continue;
                JsonObject data = pest.deepCopy();
                data.add("id", pest.get("pest_control_id"));
                JsonArray images = new JsonArray();
                JsonObject image = new JsonObject();
                image.add("image", pest.get("images"));
                images.add(image);
                data.add("images", images);
                for (String key : new String[] {"preventive_measure_pest_control_combinations", "pest_control_combinations"}) {
                    for (JsonElement combination : data.has(key) ? data.getAsJsonArray(key) : new JsonArray()) {
                        for (Map.Entry<String, JsonElement> items : combination.getAsJsonObject().entrySet()) {
                            if (!items.getValue().isJsonArray()) continue;
                            for (JsonElement item : items.getValue().getAsJsonArray()) {
                                item.getAsJsonObject().add("product", productCard(item.getAsJsonObject().get("product").getAsInt(), req.query("lang")));
                            }
                        }
                    }
                }
                return popStatus(data);
            }
        }
        throw Backend.halt(404, "Pest control " + req.query("pest-control-id") + " not found.");
    }

    /** A shop product as a measure's card: title in the language (else English), its first pack's MRP and price, its image. */
    private static JsonObject productCard(int id, String lang) {
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() != id) continue;
            JsonObject titles = p.getAsJsonObject("title"), pack = p.getAsJsonArray("variants").get(0).getAsJsonObject();
            JsonObject card = new JsonObject(), image = new JsonObject();
            card.addProperty("id", id);
            card.add("title", titles.has(lang) ? titles.get(lang) : titles.get("en"));
            card.add("price", pack.get("mrp"));
            card.add("sellingPrice", pack.get("price"));
            image.add("mediaUrl", p.get("image"));
            JsonArray images = new JsonArray();
            images.add(image);
            card.add("images", images);
            return card;
        }
        throw Backend.halt(500, "Product " + id + " not in the shop.");
    }

    /** The user's premium service (seed "service"): its plan creation request, made on first ask. */
    private static JsonObject service(Backend.Req req) {
        Accounts.User user = Accounts.requireUser(req);
        return SERVICES.computeIfAbsent(user.id, k -> {
            JsonObject s = farm.has("service") ? farm.getAsJsonObject("service").deepCopy() : new JsonObject();
            JsonObject pcr = new JsonObject();
            pcr.addProperty("id", 500 + k);
            JsonObject crm = new JsonObject();
            crm.add("serviceDuration", s.get("serviceDuration"));
            JsonObject item = new JsonObject();
            item.addProperty("id", 1);
            item.add("crmService", crm);
            pcr.add("item", item);
            s.add("pcrData", pcr);
            return s;
        });
    }

    private static JsonObject pcrOf(Backend.Req req, String id) {
        JsonObject s = service(req);
        if (!s.getAsJsonObject("pcrData").get("id").getAsString().equals(id)) throw Backend.halt(404, "Plan request " + id + " not found.");
        return s;
    }

    /** Stores the answers of the plan request; with generate=1 a known crop and a sowing date (dd/MM/yyyy,
     *  from a year ago to six months ahead) are required, and the crop's plan is made from its Krushi Book
     *  (seed "pop"); a crop without one gets no plan (no advisory to make its calendar from). */
    private static Object updatePcr(Backend.Req req) {
        JsonObject s = pcrOf(req, req.param("pcrId"));
        JsonObject pcr = s.getAsJsonObject("pcrData"), body = req.body();
        boolean generate = "1".equals(req.query("generate"));
        JsonObject crop = body.has("crop_id") ? crop(body.get("crop_id").getAsInt()) : null;
        String sowing = Backend.str(body, "sowing_date");
        LocalDate date = null;
        try {
            if (sowing != null) date = LocalDate.parse(sowing, java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (java.time.format.DateTimeParseException e) {
            throw Backend.invalid("sowing_date", "Date has wrong format. Use dd/MM/yyyy.");
        }
        if (generate && crop == null) throw Backend.invalid("crop_id", "Select a valid crop.");
        if (generate && (date == null || date.isBefore(LocalDate.now().minusYears(1)) || date.isAfter(LocalDate.now().plusMonths(6)))) {
            throw Backend.invalid("sowing_date", "Select a sowing date from a year ago to six months ahead.");
        }
        if (crop != null) {
            pcr.add("cropId", crop.get("id"));
            pcr.add("cropName", crop.getAsJsonObject("names").get("en"));
        }
        if (date != null) pcr.addProperty("sowingDate", date.toString());
        pcr.add("irrigationType", body.get("irrigation_type"));
        pcr.add("treeAgeInYear", body.get("tree_age_in_year"));
        pcr.add("numberOfTrees", body.get("number_of_trees"));
        if (generate && crop.has("pop")) {
            JsonObject plan = new JsonObject();
            plan.addProperty("id", 200 + list("plans").size());
            plan.add("crop", crop);
            plan.addProperty("sowing_day", java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), date));
            plan.add("days_left", s.get("serviceDuration"));
            plan.add("irrigation_type", body.get("irrigation_type"));
            plan.addProperty("subscription_type", "paid");
            list("plans").add(plan);
            s.add("planId", plan.get("id"));
        }
        return pcr;
    }

    /** The plan made from a plan request, once there is one (advisory available). */
    private static Object planPcr(Backend.Req req) {
        JsonObject s = pcrOf(req, req.query("pcr"));
        JsonObject body = new JsonObject();
        body.addProperty("pcrId", req.query("pcr"));
        body.add("planId", s.get("planId"));
        body.addProperty("advisoryAvailableInMongo", s.has("planId"));
        return body;
    }

    /** Adds the given crops to the user's preferred crops; unknown ids and more than 3 in all are refused. */
    private static Object addCrops(Backend.Req req) {
        Set<Integer> mine = preferred(Accounts.requireUser(req));
        JsonArray ids = req.body().has("crop_ids") ? req.body().getAsJsonArray("crop_ids") : new JsonArray();
        if (ids.isEmpty()) throw Backend.invalid("crop_ids", "This field is required.");
        Set<Integer> next = new LinkedHashSet<>(mine);
        for (JsonElement id : ids) {
            if (crop(id.getAsInt()) == null) throw Backend.invalid("crop_ids", "Invalid pk \"" + id + "\" - object does not exist.");
            next.add(id.getAsInt());
        }
        if (next.size() > MAX_PREFERRED_CROPS) {
            throw Backend.invalid("crop_ids", "Ensure this field has no more than " + MAX_PREFERRED_CROPS + " elements.");
        }
        mine.addAll(next);
        JsonObject body = new JsonObject();
        body.add("crop_ids", Backend.GSON.toJsonTree(mine));
        return body;
    }

    /** A plan as the backend holds it now, with its satellite state and stored mapping (for tests). */
    public static JsonObject plan(int id) {
        return plan(String.valueOf(id));
    }

    /** The compliance given on a plan's activity: true, false, or null when none (for tests). */
    public static Boolean compliance(int plan, String activity) {
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("plan").getAsInt() == plan && a.get("id").getAsString().equals(activity)) {
                return a.has("compliance") ? a.get("compliance").getAsBoolean() : null;
            }
        }
        return null;
    }

    /** The crops the user has added (for tests and the other areas). */
    public static Set<Integer> preferredCrops(int userId) {
        return PREFERRED.getOrDefault(userId, Set.of());
    }
}
