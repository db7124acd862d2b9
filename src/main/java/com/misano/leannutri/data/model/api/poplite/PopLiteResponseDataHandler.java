/*
 * Fetches the pop list from the API, sorts it by index and stores it through DataManager,
 * reporting the outcome to one listener. syncPopData makes the request only when a token exists,
 * and the result is delivered on the scheduler provider's primary module. A non-empty list is
 * stored and then onPopLiteApiProcessCompletion is called. A missing token, empty data or a
 * request failure leads to onPopLiteApiError. The listener must be set before syncPopData, since
 * each of these paths calls it.
 */
package com.misano.leannutri.data.model.api.poplite;

import app.binding.DateUtils2;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class PopLiteResponseDataHandler {
    private static final String TAG = "PopLiteResponseDataHandler";
    /**
     * Supplied by the caller; the request's subscription is added here, so disposing it cancels a
     * request still in flight.
     */
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;

    private PopResponseDataHandlerListener popResponseDataHandlerListener;

    public PopLiteResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    private List<PopLite> getOrderedPopList(List<PopLite> popList) {

        // Sorts the given list in place and returns that same list. Entries with an index come
        // first in ascending order, and entries without one go last, keeping their relative order
        // because the sort is stable. For example, indexes 3, null, 1 become 1, 3, null.
        Collections.sort(popList, (cL, cR) -> (cL.getIndex() != null && cR.getIndex() != null) ? cL.getIndex().compareTo(cR.getIndex())
                : (cL.getIndex() == null ? (cR.getIndex() == null ? 0 : 1) : -1));

        return popList;
    }

    // Maps pop ids to their default display index.
    private HashMap<Integer, Integer> getPopIdToIndexMapping() {
        // Builds a new map on every call rather than reusing one.
        HashMap<Integer, Integer> popIdToIndexMapping = new HashMap<>();

        popIdToIndexMapping.put(7, 9);
        popIdToIndexMapping.put(4, 2);
        popIdToIndexMapping.put(5, 3);
        popIdToIndexMapping.put(10, 10);
        popIdToIndexMapping.put(37, 0);
        popIdToIndexMapping.put(17, 6);
        popIdToIndexMapping.put(36, 5);
        popIdToIndexMapping.put(40, 20);
        popIdToIndexMapping.put(41, 11);
        popIdToIndexMapping.put(42, 21);
        popIdToIndexMapping.put(1, 1);
        popIdToIndexMapping.put(15, 22);
        popIdToIndexMapping.put(24, 23);
        popIdToIndexMapping.put(14, 16);
        popIdToIndexMapping.put(25, 7);
        popIdToIndexMapping.put(44, 4);
        popIdToIndexMapping.put(30, 8);
        popIdToIndexMapping.put(12, 12);
        popIdToIndexMapping.put(34, 13);
        popIdToIndexMapping.put(27, 14);
        popIdToIndexMapping.put(43, 15);
        popIdToIndexMapping.put(21, 17);
        popIdToIndexMapping.put(22, 18);
        popIdToIndexMapping.put(26, 19);
        popIdToIndexMapping.put(6, 24);
        popIdToIndexMapping.put(8, 25);
        popIdToIndexMapping.put(18, 26);
        popIdToIndexMapping.put(19, 27);
        popIdToIndexMapping.put(20, 28);
        popIdToIndexMapping.put(28, 29);
        popIdToIndexMapping.put(31, 30);
        popIdToIndexMapping.put(32, 31);
        popIdToIndexMapping.put(33, 32);
        popIdToIndexMapping.put(35, 33);
        popIdToIndexMapping.put(38, 34);
        return popIdToIndexMapping;
    }

    private void initApiRequestToGetPopData() {

        // Without a token no request is made, and the listener gets an error with a null
        // throwable.
        if (dataManager.getToken() != null) {
            // Captured before subscribing, so the logged response time covers the request up to
            // delivery on the primary module.
            final Long startTime = System.currentTimeMillis();

            // The request runs on the secondary module and is observed on the primary module, so
            // both handlers and the listener calls run there.
            compositeDisposable.add(ApiHelper.getInstance(dataManager).makeGetPoPLiteRequest(dataManager.getToken())
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(popLiteResponse -> {

                        printRequestTimeLog(TAG, "/exampleapp/api/v2/pop_lightweight/", startTime, System.currentTimeMillis());

                        onGetPopLiteSuccessResponse((PopLiteResponse) popLiteResponse);

                    }, throwable -> onGetPopLiteErrorResponse((Throwable) throwable)));
        } else {
            popResponseDataHandlerListener.onPopLiteApiError(null);
        }
    }

    private void insertCropDataInPrefs(List<PopLite> popList) {
        // Stores the list and sets the availability flag before notifying, so the listener can
        // read the stored data as soon as it is told.
        dataManager.setPopData(popList);
        dataManager.setIsCropDataAvailable(Boolean.TRUE);
        popResponseDataHandlerListener.onPopLiteApiProcessCompletion();
    }

    private void onGetPopLiteErrorResponse(Throwable throwable) {
        // This chain only chooses a log message; the original throwable, including null, is
        // forwarded to the listener unchanged afterwards.
        if (throwable instanceof HttpException) {
            printHttpExceptionBody(TAG, "/exampleapp/api/v2/pop_lightweight/", (HttpException) throwable);
        } else if (throwable instanceof SocketTimeoutException) {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable type is SocketTimeoutException");
        } else if ((throwable instanceof UnknownHostException) || throwable instanceof ConnectException) {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable type is UnknownHostException");
        } else if (throwable instanceof NumberFormatException) {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable type is NumberFormatException");
        } else if (throwable instanceof JsonSyntaxException) {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable error: " + throwable.getMessage());
        } else if (throwable == null) {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable is NULL");
        } else {
            printRetrofitErrorBody(TAG, "/exampleapp/api/v2/pop_lightweight/", "Throwable type is not a regular Exception");
        }

        popResponseDataHandlerListener.onPopLiteApiError(throwable);
    }

    private void onGetPopLiteSuccessResponse(PopLiteResponse popLiteResponse) {
        // A null response, null data or an empty list is reported as an error with a null
        // throwable rather than stored.
        if (popLiteResponse != null && popLiteResponse.getData() != null && popLiteResponse.getData().size() > 0) {
            insertCropDataInPrefs(getOrderedPopList(popLiteResponse.getData()));
        } else {
            popResponseDataHandlerListener.onPopLiteApiError(null);
        }
    }

    private void printHttpExceptionBody(String tagName, String url, HttpException error) {
        // Logs only the HTTP status code, not the response body.
        DateUtils2.log(tagName, "Error (..." + url + ") - ErrorCode: " + error.code());
    }

    private void printRequestTimeLog(final String TAG, String url, final Long startTime, final Long endTime) {
        // NetworkUtils formats the gap between the two millisecond timestamps as seconds.
        DateUtils2.log(TAG, "ResponseTime (..." + url + ") = " + NetworkUtils.formatElapsedSeconds(startTime, endTime) + " sec");
    }

    private void printRetrofitErrorBody(final String TAG, String url, String errorMsg) {
        DateUtils2.log(TAG, "Error (..." + url + ") - ErrorType: " + errorMsg);
    }

    public void setPopResponseDataHandlerListener(PopResponseDataHandlerListener popResponseDataHandlerListener) {
        this.popResponseDataHandlerListener = popResponseDataHandlerListener;
    }

    /**
     * Each call issues a new request with its own subscription and its own listener callback.
     */
    public void syncPopData() {
        initApiRequestToGetPopData();
    }

    /**
     * onPopLiteApiError receives the request failure, or null when there was no token or no data;
     * onPopLiteApiProcessCompletion follows successful storage.
     */
    public interface PopResponseDataHandlerListener {
        void onPopLiteApiError(Throwable e);

        void onPopLiteApiProcessCompletion();
    }
}
