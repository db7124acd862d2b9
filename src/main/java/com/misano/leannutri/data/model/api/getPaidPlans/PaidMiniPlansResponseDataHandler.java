/*
 * Downloads a user's paid plans, carries over schedules already stored locally for each plan, then
 * seeds the plans into the database and reports to a listener. syncPaidPlanData makes the request.
 * The success path resets newPlanList and walks the response one plan at a time in
 * insertPlansWithSchedules, each step waiting for a database lookup before starting the next. The
 * final step hands newPlanList to insertPlanDataInDb, so newPlanList is the state shared across
 * those steps. The listener must be set before syncing, because each outcome calls it without a
 * null check.
 */
package com.misano.leannutri.data.model.api.getPaidPlans;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.userfull.Schedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaidMiniPlansResponseDataHandler {

    private static final String TAG = "PaidMiniPlansResponseDataHandler";
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    private PaidMiniPlansResponseDataHandlerListener paidMiniPlansListener = null;
    /**
     * Accumulates plans during one pass of insertPlansWithSchedules; it is recreated at the start
     * of each successful response so earlier results do not carry over.
     */
    List<Plan> newPlanList = new ArrayList<>();

    public PaidMiniPlansResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager,
            ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * On success it also records the current time as the plan sync time before signalling
     * completion, so that time only advances after a successful store.
     */
    private void insertPlanDataInDb(List<Plan> planList) {
        final Long startTime = System.currentTimeMillis();
        compositeDisposable.add(dataManager.seedPlanData(planList)
                .flatMap(result -> dataManager.seedPlanData(planList))
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(seeded -> {
                    Long finishTime = System.currentTimeMillis();

                    AppLogger.logOperationTime(TAG, "plan", startTime, finishTime);

                    dataManager.setPlanLastSyncTime(System.currentTimeMillis());
                    paidMiniPlansListener.onPaidMiniPlansApiProcessCompletion();
                }, error -> {
                    AppLogger.logError(TAG, "insertPlanDataInDb: ERROR");

                    paidMiniPlansListener.onPaidMiniPlansApiError(error);
                }));
    }

    /**
     * Recursive step: the head of planList is looked up by id in the database, given the stored
     * schedules if any, appended to newPlanList and removed, and then the remainder is processed.
     * Example: for a response [A id 5, B id 7], where stored plan 5 has two schedules and the
     * lookup for 7 fails with NullPointerException, A gets the two schedules, B is kept as
     * received, and [A, B] is seeded. Items are removed from the list passed in as they are
     * processed.
     */
    private void insertPlansWithSchedules(List<Plan> planList) {
        // A null response also lands here and stores whatever newPlanList holds, which is empty
        // right after a reset.
        if (planList == null || planList.isEmpty()) {
            insertPlanDataInDb(newPlanList);
            return;
        }
        Plan newPlan = planList.get(0);
        Integer newPlanId = newPlan.getId();
        compositeDisposable.add(dataManager.getOnePlanDataById(newPlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plan -> {
                    List<Schedule> scheduleList = plan.getSchedules();
                    // An empty or missing stored schedule list leaves the server plan's own
                    // schedules untouched.
                    if (scheduleList != null && !scheduleList.isEmpty()) {
                        newPlan.setSchedules(scheduleList);
                    }
                    newPlanList.add(newPlan);
                    planList.remove(0);
                    insertPlansWithSchedules(planList);
                }, error -> {
                    AppLogger.logError(TAG, "getPlanDataFromDb: ERROR");
                    // A NullPointerException is handled like a plan with nothing stored, so the
                    // walk continues; any other error stops it, and nothing is seeded.
                    if (error instanceof NullPointerException) {
                        newPlanList.add(newPlan);
                        planList.remove(0);
                        insertPlansWithSchedules(planList);
                    } else {
                        paidMiniPlansListener.onPaidMiniPlansApiError(error);
                    }
                }));
    }

    /**
     * Logs by type, with HttpException getting its response details, and then always reports the
     * throwable to the listener.
     */
    private void onGetMiniPlanErrorResponse(Throwable throwable) {
        if (throwable instanceof HttpException) {
            AppLogger.logEndpointError(TAG, "/userPlans_v2/", (HttpException) throwable);
        } else {
            if (throwable instanceof SocketTimeoutException) {
                AppLogger.logEndpointMessageError(TAG, "/userPlans_v2/", "Throwable type is SocketTimeoutException");
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                AppLogger.logEndpointMessageError(TAG, "/userPlans_v2/", "Throwable type is UnknownHostException");
            } else if (throwable instanceof NumberFormatException) {
                AppLogger.logEndpointMessageError(TAG, "/userPlans_v2/", "Throwable type is NumberFormatException");
            } else if (throwable instanceof JsonSyntaxException) {
                AppLogger.logEndpointMessageError(TAG, "/userPlans_v2/", "Throwable error: " + throwable.getMessage());
            } else {
                AppLogger.logEndpointMessageError(TAG, "/userPlans_v2/", "Throwable type is not a regular Exception");
            }
        }
        paidMiniPlansListener.onPaidMiniPlansApiError(throwable);
    }

    private void onGetMiniPlanSuccessResponse(List<Plan> miniPlans) {
        newPlanList = new ArrayList<>();
        insertPlansWithSchedules(miniPlans);
    }

    public void setPaidMiniPlansListener(PaidMiniPlansResponseDataHandlerListener paidMiniPlansListener) {
        this.paidMiniPlansListener = paidMiniPlansListener;
    }

    public void syncPaidPlanData(Integer userId) {
        // A missing token or user id skips the request and reports a null error.
        if (dataManager.getToken() != null && userId != null) {
            final Long startTime = System.currentTimeMillis();
            compositeDisposable.add(ApiHelper.getInstance(dataManager)
                    .makeGetPaidPlanRequest(dataManager.getToken(), userId + "")
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(paidMiniPlans -> {
                        Long finishTime = System.currentTimeMillis();
                        AppLogger.logResponseTime(TAG, "/userPlans_v2/", startTime, finishTime);
                        onGetMiniPlanSuccessResponse(paidMiniPlans);
                    }, error -> onGetMiniPlanErrorResponse(error)));
        } else {
            paidMiniPlansListener.onPaidMiniPlansApiError(null);
        }
    }

    /**
     * A null throwable means the sync could not start for lack of a token or user id.
     */
    public interface PaidMiniPlansResponseDataHandlerListener {

        void onPaidMiniPlansApiProcessCompletion();

        void onPaidMiniPlansApiError(Throwable throwable);
    }

}
