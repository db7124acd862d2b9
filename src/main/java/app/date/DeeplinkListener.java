/*
 * Callback pair for a deeplink lookup, reporting either the resolved data or the error, each
 * tagged with its source.
 */
package app.date;

import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;

public interface DeeplinkListener {
    public void onDeeplinkResolved(DeeplinkCloudFrontData deeplinkResponse, String deeplinkSource);
    public void onDeeplinkError(Throwable throwable, String deeplinkSource);
}
