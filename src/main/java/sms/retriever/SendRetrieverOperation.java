/*
 * Runs the consent-retrieval request once the service client is connected. It takes the connected
 * service proxy, wraps the task's completion source in a ConsentResultCallback, and sends the
 * sender number together with that callback over Binder.
 */
package sms.retriever;

import gmsapi.RemoteCall;
import tasks.TaskCompletionSource;

public final class SendRetrieverOperation implements RemoteCall {
    public final SmsRetrieverApiClient callbackHolder;
    public final String senderNumber;

    public SendRetrieverOperation(SmsRetrieverApiClient apiClient, String senderNumber) {
        this.callbackHolder = apiClient;
        this.senderNumber = senderNumber;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // accept takes untyped arguments, so these casts assume a SmsRetrieverClient whose service
        // is a SmsRetrieverApiProxy, plus a TaskCompletionSource. Any other type throws
        // ClassCastException.
        SmsRetrieverClient smsRetrieverClient = (SmsRetrieverClient) client;
        SmsRetrieverApiProxy smsRetrieverApiProxy = (SmsRetrieverApiProxy) smsRetrieverClient.getService();
        ConsentResultCallback consentResultCallback = new ConsentResultCallback(this.callbackHolder, (TaskCompletionSource) completionSource);
        String sender = this.senderNumber;
        smsRetrieverApiProxy.startConsentRetrieval(sender, consentResultCallback);
    }
}
