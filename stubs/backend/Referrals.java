/*
 * Part of the backend stand-in (see Backend): the referral endpoint FetchUserReferralHelper calls
 * for the signed-in user. Each user's code is "FM" and their id, their link the seed's
 * referral.link and that code; the count is the number of seed users whose referred_by names the
 * user, and the earnings are referral.reward_coins per referred user.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Referrals {

    /** referrer's user id -> number of users they referred */
    private static final Map<Integer, Integer> REFERRED = new HashMap<>();

    private Referrals() {
    }

    static void register(JsonObject seed) {
        REFERRED.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonElement by = e.getAsJsonObject().get("referred_by");
            if (by != null) REFERRED.merge(by.getAsInt(), 1, Integer::sum);
        }
        JsonObject config = seed.has("referral") ? seed.getAsJsonObject("referral") : new JsonObject();
        int reward = config.has("reward_coins") ? config.get("reward_coins").getAsInt() : 0;
        String link = config.has("link") ? Backend.str(config, "link") : "";
        Backend.route("GET", "/referral/api/v1/referral-user/", req -> {
            int id = Accounts.requireUser(req).id;
            int count = REFERRED.getOrDefault(id, 0);
            JsonObject o = new JsonObject();
            o.addProperty("user", id);
            o.addProperty("referral_code", "FM" + id);
            o.addProperty("referral_link", link + "FM" + id);
            o.addProperty("referral_count", count);
            o.addProperty("total_earnings", count * reward);
            return o;
        });
    }
}
