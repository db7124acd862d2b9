/*
 * Receives the Binder callback for a consent-retrieval request and completes the waiting task from
 * the returned Status through AppLogger.completeWithStatus.
 */
package sms.retriever;

import com.google.android.gms.common.api.Status;

import gmsapi.AppLogger;
import tasks.TaskCompletionSource;

public final class ConsentResultCallback extends ResultCallbackStub {
    public final TaskCompletionSource completionSource;

    /**
     * The api client argument is accepted but not stored; only the completion source is kept.
     */
    public ConsentResultCallback(SmsRetrieverApiClient apiClient, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status status) {
        AppLogger.completeWithStatus(status, this.completionSource);
    }
}
