/*
 * Converts remote configuration in two stages. parse reads a JSONObject into a flat
 * RemoteConfigPayload, substituting a default for each missing key. buildConfig then turns that
 * payload into the nested BottomSheetState. Status strings stay raw until buildConfig, where
 * parseAllowed maps them to booleans, so an unexpected value survives parse but aborts the build.
 * Neither method keeps state between calls.
 */
package app.remoteconfig;

import config.BottomSheetAttendanceValues;
import config.BottomSheetLogLevelState;
import config.BottomSheetLogMetaData;
import config.BottomSheetLogNetworkMetaData;
import config.BottomSheetLogTriggerMetaData;
import config.BottomSheetNotificationsState;
import config.BottomSheetTabState;
import config.BottomSheetTranslationsState;

import java.util.HashSet;
import java.util.Set;

import json.JsonArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.LogLevelMapping;

import model.RemoteConfigPayload;

import org.json.JSONObject;

public final class RemoteConfigParser {

    public final RemoteConfigPayload parse(JSONObject configJson) {
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        // Absent keys take the literal defaults given here; every status default is "allowed" or
        // "blocked", both of which parseAllowed accepts.
        String aS = configJson.optString("a_s", "allowed");
        String iS = configJson.optString("i_s", "allowed");
        String gS = configJson.optString("g_s", "allowed");
        String iNs = configJson.optString("in_s", "blocked");
        String dT = configJson.optString("d_t", "blocked");
        String pFs = configJson.optString("p_f_s", "allowed");
        String sLog = configJson.optString("s_log", "blocked");
        // optLong and optInt also accept numeric strings and fall back to the default when the
        // value cannot be read as a number.
        long dSr = configJson.optLong("d_s_r_i", 1800L);
        long pFt = configJson.optLong("p_f_t", 60L);
        int eBc = configJson.optInt("e_b_c", 30);
        long mSt = configJson.optLong("m_s_t", 10800L);
        // toSet$default with (false, 2, null) leaves the helper's second argument at its own
        // default; pt_w_o below is the only set that passes true explicitly.
        Set bE = JsonArrayUtils.toSet$default(configJson.optJSONArray("b_e"), false, 2, null);
        Set fE = JsonArrayUtils.toSet$default(configJson.optJSONArray("f_e"), false, 2, null);
        long uAct = configJson.optLong("u_a_c_t", 43200L);
        Set bUid = JsonArrayUtils.toSet$default(configJson.optJSONArray("b_uid_r"), false, 2, null);
        long dTst = configJson.optLong("dt_s_t", 10800L);
        long sId = configJson.optLong("s_i_d", 1800L);
        Set srcE = JsonArrayUtils.toSet$default(configJson.optJSONArray("src_ext"), false, 2, null);
        // Kept as a name here; buildConfig looks it up in LogLevelMapping.
        String logLevel = configJson.optString("log_level", "no_log");
        Set bUa = JsonArrayUtils.toSet$default(configJson.optJSONArray("b_ua"), false, 2, null);
        String cS = configJson.optString("c_s", "blocked");
        String iStS = configJson.optString("in_st_s", "allowed");
        Set ptWOpt = JsonArrayUtils.toSet(configJson.optJSONArray("pt_w_o"), true);
        Set wE = JsonArrayUtils.toSet$default(configJson.optJSONArray("w_e"), false, 2, null);
        long bmdSi = configJson.optLong("b_m_d_s_i", 43200L);
        String gZip = configJson.optString("gzip", "blocked");
        long rCsi = configJson.optLong("r_c_s_i", 604800L);
        int rAbmRc = configJson.optInt("r_a_b_m_r_c", 1000);
        boolean aCiS = configJson.optBoolean("a_c_i_s", false);
        long adcD = configJson.optLong("a_c_d_s_i", 3L);
        // Arguments are positional and many neighbours share a type, so a swapped pair would still
        // compile; the order must match the RemoteConfigPayload constructor.
        return new RemoteConfigPayload(
            aS,
            iS,
            gS,
            iNs,
            dT,
            pFs,
            sLog,
            dSr,
            pFt,
            eBc,
            mSt,
            bE,
            fE,
            uAct,
            bUid,
            dTst,
            sId,
            srcE,
            logLevel,
            bUa,
            cS,
            iStS,
            ptWOpt,
            wE,
            bmdSi,
            gZip,
            rCsi,
            rAbmRc,
            aCiS,
            adcD
        );
    }

    /**
     * Reads only the payload, never JSON, so a payload from any source goes through the same
     * scaling and status checks.
     */
    public final BottomSheetState buildConfig(RemoteConfigPayload configPayload) {
        Intrinsics.checkNotNullParameter(configPayload, "configPayload");
        // Copying leaves the shared notificationEvents set untouched. Merging w_e collapses
        // duplicates: w_e of [NOTIFICATION_RECEIVED_MOE, X] yields a set of two.
        HashSet defEvents = new HashSet<>(RemoteConfigDefaults.getNotificationEvents());
        defEvents.addAll(configPayload.getWE());
        // Scratch variable for the level-map lookup inside the BottomSheetLogLevelState argument
        // below.
        Integer logLevel;

        // d_s_r_i, u_a_c_t, s_i_d, m_s_t, dt_s_t and r_c_s_i are multiplied by 1000; for example, the m_s_t
        // default of 10800 becomes 10800000. Other numbers pass through unchanged. Long
        // multiplication does not check overflow, so huge inputs wrap. Every status string goes
        // through parseAllowed, so one bad value aborts the whole build.
        return new BottomSheetState(
            parseAllowed(configPayload.getAS()),
            new BottomSheetTabState(
                parseAllowed(configPayload.getIS()),
                parseAllowed(configPayload.getGS()),
                parseAllowed(configPayload.getINs()),
                parseAllowed(configPayload.getDT()),
                parseAllowed(configPayload.getCS())
            ),
            new BottomSheetLogMetaData(
                configPayload.getDSr() * 1000L,
                configPayload.getPFt(),
                configPayload.getEBc(),
                configPayload.getSrcE(),
                defEvents,
                configPayload.getUAct() * 1000L,
                configPayload.getBUid(),
                configPayload.getBUa(),
                parseAllowed(configPayload.getPFs()),
                new HashSet<>(configPayload.getBE()),
                configPayload.getBmdSi(),
                configPayload.getRAbmRc(),
                configPayload.getACiS(),
                configPayload.getAdcD()
            ),
            new BottomSheetLogTriggerMetaData(
                configPayload.getSId() * 1000L,
                configPayload.getFE()
            ),
            new BottomSheetLogNetworkMetaData(
                configPayload.getMSt() * 1000L,
                configPayload.getPtWOpt()
            ),
            // unknown log level names fall back to 0
            new BottomSheetLogLevelState(
                ((logLevel = (Integer) LogLevelMapping.getLevelMap().get(configPayload.getLogLevel())) == null ? Integer.valueOf(0) : logLevel).intValue(),
                parseAllowed(configPayload.getSLog())
            ),
            new BottomSheetAttendanceValues(
                configPayload.getDTst() * 1000L
            ),
            new BottomSheetNotificationsState(
                parseAllowed(configPayload.getIStS())
            ),
            new BottomSheetTranslationsState(
                parseAllowed(configPayload.getGZip())
            ),
            configPayload.getRCsi() * 1000L
        );
    }

    /**
     * Matching is exact and case-sensitive: only "allowed" gives true and only "blocked" gives
     * false. Anything else, including "Allowed" or null, throws IllegalStateException.
     */
    public final boolean parseAllowed(String value) {
        if (Intrinsics.areEqual(value, "allowed")) {
            return true;
        }
        if (!Intrinsics.areEqual(value, "blocked")) {
            throw new IllegalStateException("Invalid State");
        }
        return false;
    }
}
