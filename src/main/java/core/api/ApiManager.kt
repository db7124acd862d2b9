/*
 * Builds and runs the SDK's network calls. Each method assembles a URI, from RestUtils' base
 * builder except for fetchAuthorities, which uses a fixed https host, then wraps a PayloadBuilder
 * payload in a request and returns the NetworkResult of NetworkExecutor.execute. Any Throwable
 * raised while building or executing is logged at priority 1 and becomes ErrorResult(-100, ""), so
 * callers receive a result instead of an exception. sendLog returns nothing and only logs its
 * failures. configApi, deviceAdd, reportAdd and sendLog take their request setup from
 * RestUtils.getBaseRequestBuilder with the shared handler map, while the other three calls add
 * their interceptors themselves.
 */
package core.api

import android.net.Uri
import app.http.AuthorityInterceptor
import app.http.CallServerInterceptor
import app.http.HeaderInterceptor
import logger.JsonSerializer
import logs.NamedValue
import network.model.AuthorityRequest
import network.model.DeviceDataRequest
import network.model.IntegrationsRequest
import network.model.RemoteLogsRequest
import network.model.ReportAddRequest
import sdk.authority.AuthorityHandler
import sdk.authority.ErrorResult
import sdk.authority.HttpMethod
import sdk.authority.NetworkExecutor
import sdk.authority.NetworkResult
import sdk.authority.RequestBuilder
import sdk.authority.SuccessResult
import moengage.SdkInstance
import utils.RestUtils

/**
 * Looked up by string key. The AuthorityInterceptorRequestHandler entry must be an
 * AuthorityHandler, otherwise the cast throws and the catch turns the failure into the -100 error.
 */
internal class ApiManager(
    private val sdkInstance: SdkInstance,
    private val interceptorRequestHandlers: Map<String, Any>
) {
    private val tag = "Core_ApiManager"

    /**
     * POSTs the app payload for this instance's id with auth version v1. Interceptors are added as
     * HeaderInterceptor, then AuthorityInterceptor with the handler from the map, and
     * CallServerInterceptor last.
     */
    fun authorizeDevice(): NetworkResult {
        return try {
            val url = RestUtils.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("gatekeepersdk/v1/authenticate")
                .build()
            val authorityCallback = interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as AuthorityHandler
            val request = RequestBuilder(url, HttpMethod.POST)
                .addBody(PayloadBuilder().buildAppPayload(sdkInstance.instanceMeta.instanceId))
                .addHeader("MOENGAGE-AUTH-VERSION", "v1")
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(AuthorityInterceptor(authorityCallback))
                .addInterceptor(CallServerInterceptor())
                .build()
            NetworkExecutor(request, sdkInstance).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag authorizeDevice() : " }
            )
            ErrorResult(-100, "")
        }
    }

    /**
     * appendEncodedPath inserts appId without escaping, so an appId of abc yields
     * .../v3/sdkconfig/android/abc. The local is named request2 because request is the parameter.
     */
    fun configApi(request: IntegrationsRequest): NetworkResult {
        return try {
            val urlBuilder = RestUtils.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v3/sdkconfig/android/")
                .appendEncodedPath(request.appId)

            val requestBody = PayloadBuilder().buildConfigPayload(request)

            val request2 = RestUtils.getBaseRequestBuilder(
                urlBuilder.build(),
                HttpMethod.POST,
                sdkInstance,
                request.networkDataEncryptionKey,
                interceptorRequestHandlers
            ).addBody(requestBody).build()

            NetworkExecutor(request2, sdkInstance).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag configApi() : " })
            ErrorResult(-100, "")
        }
    }

    /**
     * Unlike configApi, appId goes through appendPath, which percent-encodes it, and true is
     * passed as the last argument to getBaseRequestBuilder. The request id is also sent as a
     * header.
     */
    fun deviceAdd(request: DeviceDataRequest): NetworkResult {
        return try {
            val endpoint = RestUtils.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v2/sdk/device")
                .appendPath(request.appId)
                .build()

            val request2 = RestUtils.getBaseRequestBuilder(
                endpoint,
                HttpMethod.POST,
                sdkInstance,
                request.networkDataEncryptionKey,
                interceptorRequestHandlers,
                true
            )
                .addBody(PayloadBuilder().buildRequest(request))
                .addHeader("MOE-REQUEST-ID", request.requestId)
                .build()
            NetworkExecutor(
                request2,
                sdkInstance
            ).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag deviceAdd() : " })
            ErrorResult(-100, "")
        }
    }

    /**
     * Does not use RestUtils, so neither the instance base URI nor the base request builder
     * applies. CallServerInterceptor is the only interceptor, with no header or authority
     * interceptor.
     */
    fun fetchAuthorities(authorityRequest: AuthorityRequest): NetworkResult {
        return try {
            val uri = Uri.Builder().scheme("https")
                .encodedAuthority("o84pey3p61.execute-api.us-east-1.amazonaws.com")
                .appendEncodedPath("v1/authority")
                .build()

            val request =
                RequestBuilder(uri, HttpMethod.POST)
                    .addBody(PayloadBuilder().buildAuthorityPayload(authorityRequest))
                    .addInterceptor(CallServerInterceptor())
                    .build()
            NetworkExecutor(request, sdkInstance).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag fetchAuthorities(): " })
            ErrorResult(-100, "")
        }
    }

    fun reportAdd(reportAddRequest: ReportAddRequest): NetworkResult {
        return try {
            val builder = RestUtils.getBaseUriBuilder(sdkInstance)
            // With shouldSendToIntegration the path is integration/send_report_add_call and
            // carries no app id; otherwise it is v2/sdk/report/<appId>.
            if (reportAddRequest.shouldSendToIntegration) {
                builder.appendEncodedPath("integration/send_report_add_call")
            } else {
                builder
                    .appendEncodedPath("v2/sdk/report")
                    .appendEncodedPath(reportAddRequest.appId)
            }
            // remove and put act on the object returned by batchData. Any request-id key in the
            // body is dropped, since the id travels as a header, and the query params are added
            // under query_params.
            val requestPayload = reportAddRequest.payload.batchData
            requestPayload.remove("MOE-REQUEST-ID")
            requestPayload.put("query_params", reportAddRequest.payload.queryParams)
            // Encryption follows reportAddMeta.shouldEncrypt and request logging follows
            // shouldLogRequest, so both are decided per report.
            val request = RestUtils.getBaseRequestBuilder(
                builder.build(), HttpMethod.POST, sdkInstance, reportAddRequest.networkDataEncryptionKey,
                interceptorRequestHandlers, reportAddRequest.reportAddMeta.shouldEncrypt
            )
                .addHeader("MOE-REQUEST-ID", reportAddRequest.requestId)
                .addBody(requestPayload)
                .setShouldLogRequest(reportAddRequest.shouldLogRequest)
                .build()
            val result = NetworkExecutor(request, sdkInstance).execute()
            // Both outcomes are serialized to JSON for the log, and the result is then returned
            // unchanged. A result of any other NetworkResult type is returned without being
            // logged.
            if (result is SuccessResult) {
                sdkInstance.logger.log(
                    logData = {
                        listOf(NamedValue("ResponseSuccess", JsonSerializer.serialize(SuccessResult.serializer(), result)))
                    },
                    message = { "$tag reportAdd(): " })
            } else if (result is ErrorResult) {
                sdkInstance.logger.log(
                    logData = {
                        listOf(NamedValue("ResponseFailure", JsonSerializer.serialize(ErrorResult.serializer(), result)))
                    },
                    message = { "$tag reportAdd(): " })
            }
            result
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag reportAdd() : " })
            ErrorResult(-100, "")
        }
    }

    /**
     * The result of execute is discarded, so callers cannot tell whether the upload succeeded.
     * disableRequestLogging keeps this log upload itself out of request logging.
     */
    fun sendLog(logRequest: RemoteLogsRequest) {
        try {
            val builder = RestUtils.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v1/sdk_logging/android")
                .appendEncodedPath(logRequest.appId)

            val request = RestUtils.getBaseRequestBuilder(
                builder.build(), HttpMethod.POST, sdkInstance, logRequest.networkDataEncryptionKey,
                interceptorRequestHandlers, true
            ).disableRequestLogging()
                .addBody(PayloadBuilder().buildLogRequest(sdkInstance, logRequest))
                .build()

            NetworkExecutor(
                request,
                sdkInstance
            ).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag sendLog() : " })
        }
    }

    /**
     * Sends a GET with no body and the token as a Bearer Authorization header, through the same
     * interceptor chain as authorizeDevice.
     */
    fun verifyToken(token: String): NetworkResult {
        return try {
            val url = RestUtils.getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("gatekeepersdk/v1/verify")
                .build()
            val authorityCallback = interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as AuthorityHandler
            val request = RequestBuilder(url, HttpMethod.GET)
                .addHeader("Authorization", "Bearer $token")
                .addHeader("MOENGAGE-AUTH-VERSION", "v1")
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(AuthorityInterceptor(authorityCallback))
                .addInterceptor(CallServerInterceptor())
                .build()
            NetworkExecutor(request, sdkInstance).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag deviceAdd() : " })
            ErrorResult(-100, "")
        }
    }
}
