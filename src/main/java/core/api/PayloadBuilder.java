/*
 * Turns SDK request objects into org.json JSONObjects for network calls. Most builders assemble
 * fields through JsonBuilder. Authority and in-session attribute payloads are instead encoded with
 * kotlinx serialization and parsed back into a JSONObject. buildRequest combines query parameters
 * with a meta block from buildRequestMeta, which nests buildTrackingPreferences, and
 * buildLogRequest collects one buildRemoteLog result per log. Null arguments to the checked
 * builders fail at the Kotlin Intrinsics checks.
 */
package core.api;

import logger.InAppLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import moengage.InSessionAttributes;
import moengage.SdkInstance;
import moengage.TrackingPreferences;

import network.model.AuthorityRequest;
import network.model.DeviceDataRequest;
import network.model.IntegrationsRequest;
import network.model.RemoteLogsRequest;

import remotelog.NamedValue;
import remotelog.RemoteLog;

import meta.RequestMeta;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rest.JsonBuilder;
import rest.RestUtils;

import java.util.Iterator;
import java.util.List;

public final class PayloadBuilder {

    public final String tag = "Core__PayloadBuilder";

    public final JSONObject buildRequest(DeviceDataRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(request, "request");

        // The JsonBuilder is seeded with the payload's app id. The query_params come from
        // getDefaultParams as given, unlike buildConfigPayload, which calls build on them.
        JsonBuilder builder = new JsonBuilder(request.getPayload().getAppId());
        builder.putObject("meta", buildRequestMeta(request.getPayload().getNetworkDataEncryptionKey()));
        builder.putObject("query_params", request.getPayload().getDefaultParams());
        return builder.build();
    }

    public final JSONObject buildAuthorityPayload(AuthorityRequest authorityRequest) throws JSONException {
        Intrinsics.checkNotNullParameter(authorityRequest, "authorityRequest");

        Json kotlinJson = Json.Default;
        kotlinJson.getSerializersModule();

        String it = kotlinJson.encodeToString(AuthorityRequest.Companion.serializer(), authorityRequest);
        // The serialized string is parsed back into a JSONObject; text that is not a JSON object
        // makes the constructor throw JSONException.
        return new JSONObject(it);
    }

    public final JSONObject buildConfigPayload(IntegrationsRequest request) throws JSONException {
        Intrinsics.checkNotNullParameter(request, "request");

        JsonBuilder payload = new JsonBuilder(null, 1, null);
        payload.putObject("query_params", request.getBaseRequest().getDefaultParams().build());
        // The meta object, holding only the integrations array, is added only when integrations
        // exist; an empty list yields a payload with just query_params.
        if (!request.getIntegrations().isEmpty()) {
            JsonBuilder builder = new JsonBuilder(null, 1, null);
            builder.putArray("integrations", RestUtils.toJsonArray(request.getIntegrations()));
            payload.putObject("meta", builder.build());
        }
        return payload.build();
    }

    public final JSONObject buildAppPayload(String appId) throws JSONException {
        Intrinsics.checkNotNullParameter(appId, "appId");

        // The result's data field holds RestUtils.wrapData applied to a one-field app_key object.
        JSONObject appPayload = new JSONObject().put("data", RestUtils.wrapData(null, buildAppKeyPayload(appId), 1, null));
        Intrinsics.checkNotNullExpressionValue(appPayload, "put(...)");
        return appPayload;
    }

    public final JSONObject buildAppKeyPayload(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");

        JsonBuilder builder = new JsonBuilder(null, 1, null);
        builder.putString("app_key", appId);
        return builder.build();
    }

    public final JSONObject buildTrackingPreferences(TrackingPreferences trackingPreferences) {
        JsonBuilder trackingPrefsBuilder = new JsonBuilder(null, 1, null);
        // e_t_p is the inverse of isEnabled: enabled tracking writes false and disabled tracking
        // writes true.
        trackingPrefsBuilder.putBoolean("e_t_p", !trackingPreferences.isEnabled());
        return trackingPrefsBuilder.build();
    }

    public final JSONObject buildInSessionAttributes(InSessionAttributes inSessionAttributes) throws JSONException {
        Intrinsics.checkNotNullParameter(inSessionAttributes, "inSessionAttributes");

        Json kotlinJson = Json.Default;
        kotlinJson.getSerializersModule();

        String it = kotlinJson.encodeToString(InSessionAttributes.Companion.serializer(), inSessionAttributes);
        return new JSONObject(it);
    }

    public final JSONObject buildLogRequest(SdkInstance sdkInstance, RemoteLogsRequest logRequest) throws JSONException {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(logRequest, "logRequest");

        JsonBuilder payload = new JsonBuilder(null, 1, null);
        JSONObject queryParams = logRequest.getDefaultParams().build();

        // The batch id is copied into the query parameters as session-id only when it is present.
        if (logRequest.getBatchId() != null) {
            queryParams.put("session-id", logRequest.getBatchId());
        }

        payload.putObject("query_params", queryParams);

        JSONArray remoteLogsArray = new JSONArray();
        List<RemoteLog> remoteLogs = logRequest.getRemoteLogs();
        for (RemoteLog it : remoteLogs) {
            JSONObject remoteLogJson = buildRemoteLog(sdkInstance, it);
            // A log that failed to convert (null) or produced an empty object is left out, so the
            // logs array can be shorter than the input list, or empty.
            if (remoteLogJson != null && remoteLogJson.length() != 0) {
                remoteLogsArray.put(remoteLogJson);
            }
        }

        payload.putArray("logs", remoteLogsArray);
        return payload.build();
    }

    public final JSONObject buildRemoteLog(SdkInstance sdkInstance, RemoteLog log) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(log, "log");
        try {
            JsonBuilder dataJson = new JsonBuilder(null, 1, null);
            dataJson.putString("msg", log.getData().getMessage());
            JSONArray arr = new JSONArray();
            Iterator<NamedValue> names = log.getData().getNamedValues().iterator();
            while (names.hasNext()) {
                NamedValue it = names.next();
                // Values are stored as a JSON object, else as a JSON array, else as plain text
                try {
                    // For example, a value of {"a":1} becomes a nested object. [1,2] fails the
                    // object parse and becomes an array, and abc fails both, is logged and is
                    // stored as the raw string.
                    JSONObject json = new JSONObject().put(it.getName(), new JSONObject(it.getValue()));
                    arr.put(json);
                } catch (JSONException e) {
                    try {
                        JSONObject json = new JSONObject().put(it.getName(), new JSONArray(it.getValue()));
                        arr.put(json);
                    } catch (JSONException e1) {
                        InAppLogger.log(sdkInstance.logger, 1, (Throwable)e1, null, new Function0<String>() {
                            @Override
                            public final String invoke() {
                                return tag + " remoteLogToJson() : ";
                            }
                        }, 4, null);
                        JSONObject json = new JSONObject().put(it.getName(), it.getValue());
                        arr.put(json);
                    }
                }
            }

            // object_data is written only when at least one named value exists.
            if (arr.length() != 0) {
                dataJson.putArray("object_data", arr);
            }
            String trace = log.getData().getTrace();
            // Null or blank traces are omitted.
            if (trace != null && !StringsKt.isBlank(trace)) {
                dataJson.putString("trace", log.getData().getTrace());
            }
            JsonBuilder builder = new JsonBuilder(null, 1, null);
            builder.putString("log_type", log.getLogType()).putString("sent_time", log.getSentTime());
            builder.putObject("lake_fields", dataJson.build());
            return builder.build();
        } catch (Throwable t) {
            InAppLogger.log(sdkInstance.logger, 1, t, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return tag + " remoteLogToJson() : ";
                }
            }, 4, null);
            return null;
        }
    }

    public final JSONObject buildRequestMeta(RequestMeta meta) throws JSONException {
        JsonBuilder metaBuilder = new JsonBuilder(null, 1, null);
        metaBuilder.putString("bid", meta.getBid()).putString("request_time", meta.getRequestTime());
        metaBuilder.putObject("dev_pref", buildTrackingPreferences(meta.getDevicePreferences()));
        // Integrations are added only for a non-empty list, as in buildConfigPayload.
        if (!meta.getIntegrations().isEmpty()) {
            metaBuilder.putArray("integrations", RestUtils.toJsonArray(meta.getIntegrations()));
        }
        return metaBuilder.build();
    }
}
