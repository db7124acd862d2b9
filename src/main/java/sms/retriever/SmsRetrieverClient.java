/*
 * Configures the connection to the retriever service. It names the descriptor and start action
 * used to reach the service, requires Google Play services at a minimum version, lists the
 * features the service must offer, and turns the returned binder into a proxy. Operations later
 * read that proxy through getService.
 */
package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;
import gmsclient.ClientConfig;
import gmsclient.ServiceClient;

public final class SmsRetrieverClient extends ServiceClient {
    public SmsRetrieverClient(Context context, Looper looper, ClientConfig clientConfig, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 126, clientConfig, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    /**
     * A null binder yields null. When the binder is in this process and already implements
     * SmsRetrieverApiProxy, it is returned directly; otherwise a new proxy wraps the binder for
     * cross-process calls.
     */
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (localInterface instanceof SmsRetrieverApiProxy) {
            return (SmsRetrieverApiProxy) localInterface;
        }
        return new SmsRetrieverApiProxy(binder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return SmsRetrieverFeatures.ALL_FEATURES;
    }
}
