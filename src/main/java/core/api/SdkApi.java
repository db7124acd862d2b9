/*
 * Contract for the SDK's server calls: device registration, token check, SDK and integration
 * configuration, authority lookup, report upload and log upload. Only fetchSdkConfig declares
 * JSONException, and sendLogs returns nothing.
 */
package core.api;

import moengage.ConfigResponse;

import network.model.AuthorityRequest;
import network.model.DeviceAuthorizationResponse;
import network.model.DeviceDataRequest;
import network.model.IntegrationsRequest;
import network.model.RemoteLogsRequest;
import network.model.ReportAddRequest;
import network.model.ReportAddResponse;

import java.util.List;

import org.json.JSONException;

public interface SdkApi {
    boolean addDevice(DeviceDataRequest deviceAddRequest);

    boolean isTokenRegistered(String fcmToken);

    DeviceAuthorizationResponse fetchSdkConfig() throws JSONException;

    List<String> fetchAuthorities(AuthorityRequest authorityRequest);

    ConfigResponse fetchConfig(IntegrationsRequest configApiRequest);

    ReportAddResponse addReport(ReportAddRequest reportAddRequest);

    void sendLogs(RemoteLogsRequest logRequest);
}
