/*
 * Entry point for the two retrieval requests. Each request builds a call with its operation, the
 * single feature the service must support and a method key, then passes it to the inherited
 * execute to obtain a Task. The client can be built from either an Activity or a Context.
 */
package sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import apiclient.RetrieverApi;
import gmsapi.ViewUtils;

public final class SmsRetrieverApiClient extends RetrieverApi {
    public SmsRetrieverApiClient(Activity activity) {
        super(activity);
    }

    @Override
    public final Task startConsentRetrieval(String senderNumber) {
        return execute(ViewUtils.newBuilder().setCall(new SendRetrieverOperation(this, senderNumber)).setFeatures(SmsRetrieverFeatures.USER_CONSENT_FEATURE).setMethodKey(1568).build());
    }

    @Override
    public final Task startSmsRetriever() {
        return execute(ViewUtils.newBuilder().setCall(new StartOperation(this)).setFeatures(SmsRetrieverFeatures.RETRIEVE_FEATURE).setMethodKey(1567).build());
    }

    public SmsRetrieverApiClient(Context context) {
        super(context);
    }
}
