/*
 * Implements SdkApi by checking each argument for null, sending it through ApiManager's matching
 * call and converting the raw result with a ResponseMapper created per instance. sendLogs is the
 * one call whose result is neither mapped nor returned.
 */
package core.api;

import kotlin.jvm.internal.Intrinsics;

import mapper.ResponseMapper;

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

public final class SdkApiImpl implements SdkApi {
    public final ApiManager apiManager;
    public final ResponseMapper responseMapper;


    public SdkApiImpl(ApiManager apiManager) {
        // A null ApiManager fails here, at construction, instead of on the first call.
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
        responseMapper = new ResponseMapper();
    }

    @Override
    public ReportAddResponse addReport(ReportAddRequest reportAddRequest) {
        Intrinsics.checkNotNullParameter(reportAddRequest, "reportAddRequest");
        return responseMapper.mapReportAdd(apiManager.reportAdd2(reportAddRequest));
    }

    @Override
    public DeviceAuthorizationResponse fetchSdkConfig() throws JSONException {
        return responseMapper.mapSdkConfig(apiManager.authorizeDevice2());
    }

    @Override
    public List<String> fetchAuthorities(AuthorityRequest authorityRequest) {
        Intrinsics.checkNotNullParameter(authorityRequest, "authorityRequest");

        // The request's data center is passed to the mapper alongside the raw response, so the
        // mapped authority list depends on both.
        return responseMapper.mapAuthorities(authorityRequest.getDataCenter(), apiManager.fetchAuthorities2(authorityRequest));

    }

    @Override
    public boolean addDevice(DeviceDataRequest deviceAddRequest) {
        Intrinsics.checkNotNullParameter(deviceAddRequest, "deviceAddRequest");
        return responseMapper.mapDeviceAdd(apiManager.deviceAdd2(deviceAddRequest));
    }

    @Override
    public ConfigResponse fetchConfig(IntegrationsRequest configApiRequest) {
        Intrinsics.checkNotNullParameter(configApiRequest, "configApiRequest");
        return responseMapper.mapConfig(apiManager.configApi2(configApiRequest));
    }

    @Override
    public void sendLogs(RemoteLogsRequest logRequest) {
        Intrinsics.checkNotNullParameter(logRequest, "logRequest");
        apiManager.sendLog2(logRequest);
    }

    @Override
    public boolean isTokenRegistered(String fcmToken) {
        // A null argument is reported under the parameter name token.
        Intrinsics.checkNotNullParameter(fcmToken, "token");
        return responseMapper.mapTokenRegistered(apiManager.verifyToken(fcmToken));
    }
}
