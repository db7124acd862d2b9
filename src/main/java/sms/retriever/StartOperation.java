/*
 * Starts SMS retrieval on the connected client. It casts the client to SmsRetrieverClient, takes
 * its service proxy, and sends a StartResultCallback that will complete the task passed in as
 * completionSource.
 */
package sms.retriever;

import gmsapi.RemoteCall;
import tasks.TaskCompletionSource;

public final class StartOperation implements RemoteCall {
    public final SmsRetrieverApiClient callbackHolder;

    public StartOperation(SmsRetrieverApiClient apiClient) {
        this.callbackHolder = apiClient;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        SmsRetrieverClient smsRetrieverClient = (SmsRetrieverClient) client;
        ((SmsRetrieverApiProxy) smsRetrieverClient.getService()).startSmsRetriever(new StartResultCallback(this.callbackHolder, (TaskCompletionSource) completionSource));
    }
}
