/*
 * Loads one plan through DataManager, hands it to a listener on the Android main thread, and then
 * starts a sync through PaidPlanDetailsResponseDataHandler. loadPlanData runs two lookups on the
 * io scheduler. A plan with schedules goes straight to the listener and is then synced with
 * checkApiSync false. A plan without schedules, or any lookup error, triggers a sync with
 * checkApiSync true. Sync results return through the two handler callbacks, which read the static
 * planListener, so loadPlanData (or setPlanListener) must run before any sync result arrives.
 */
package com.misano.leannutri.v3_1.infra.repo;

import kotlin.Unit;

import provider.ComponentSource;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getPaidPlanDetailsDataHandler.PaidPlanDetailsResponseDataHandler;
import com.misano.leannutri.data.model.db.Plan;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import app.binding.AppLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PaidPlanRepository implements PaidPlanDetailsResponseDataHandler.PaidPlanDetailsResponseDataHandlerListener {

    /**
     * Singleton that the static helpers below use to reach syncPaidPlanDetails, and that registers
     * itself as the sync handler's listener.
     */
    public static final PaidPlanRepository INSTANCE = new PaidPlanRepository();

    public static final String TAG = "PlanRepository";
    /**
     * Shared by every load, and null until the first loadPlanData or setPlanListener call; each
     * load overwrites it, so a sync started by an earlier load reports to the most recent
     * listener.
     */
    public static PlanListener planListener;

    public interface PlanListener {
        void onPlanFetchError(Throwable throwable, String message);

        void onPlanReady(Plan plan);

        abstract class PlanListenerDefaults {
            /**
             * A non-null marker always throws; with mask 2, which onPaidPlansDetailApiError
             * passes, the listener receives "" instead of the null message it was given.
             */
            public static void onPlanFetchErrorWithDefaults(PlanListener listener, Throwable throwable, String message, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPlanFetchError");
                }
                // Bit 2 of the mask marks the message argument as omitted.
                if ((mask & 2) != 0) {
                    message = "";
                }
                listener.onPlanFetchError(throwable, message);
            }
        }
    }

    @Override // com.misano.leannutri.data.model.api.getPaidPlanDetailsDataHandler.PaidPlanDetailsResponseDataHandler.PaidPlanDetailsResponseDataHandlerListener
    public void onPaidPlansDetailApiProcessCompletion(Plan plan) {
        // Reads the raw field rather than getPlanListener, because the getter throws while no
        // listener is set; a null plan is dropped without any callback.
        if (planListener == null || plan == null) {
            return;
        }
        getPlanListener().onPlanReady(plan);
    }

    @Override // com.misano.leannutri.data.model.api.getPaidPlanDetailsDataHandler.PaidPlanDetailsResponseDataHandler.PaidPlanDetailsResponseDataHandlerListener
    public void onPaidPlansDetailApiError(Throwable throwable) {
        // A null throwable, or an unset listener, ends here without reporting anything.
        if (planListener == null || throwable == null) {
            return;
        }
        // Mask 2 with a null message means the listener is told the error with an empty message.
        PlanListener.PlanListenerDefaults.onPlanFetchErrorWithDefaults(getPlanListener(), throwable, null, 2, null);
    }

    /**
     * When the field is still null, Intrinsics throws an uninitialized-property exception, so the
     * trailing return null is never reached.
     */
    public final PlanListener getPlanListener() {
        PlanListener currentListener = planListener;
        if (currentListener != null) {
            return currentListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("planListener");
        return null;
    }

    public final void setPlanListener(PlanListener newListener) {
        // A null argument throws, so this setter cannot clear the listener.
        Intrinsics.checkNotNullParameter(newListener, "<set-?>");
        planListener = newListener;
    }

    public final void loadPlanData(final int planId, final DataManager dataManager, final ComponentSource schedulers, final CompositeDisposable mCompositeDisposable, PlanListener listener) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(mCompositeDisposable, "mCompositeDisposable");
        Intrinsics.checkNotNullParameter(listener, "planListener");
        // Stored before subscribing so the sync callbacks triggered further down can find it.
        setPlanListener(listener);
        Single onePlanDataById = dataManager.getOnePlanDataById(planId);
        // The first lookup's plan is only null-checked; flatMap replaces it with the result of
        // getOnePlanById for the same id.
        final Function1 planMapperFunction = value -> planMapper(dataManager, planId, (Plan) value);
        // Both lookups run on the io scheduler, and results and errors are delivered on the main
        // thread, where the listener is called.
        Single scheduledPlan = onePlanDataById.flatMap(value -> applyFunction(planMapperFunction, value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 resultFunction = value -> planResultHandler(listener, planId, dataManager, schedulers, mCompositeDisposable, (Plan) value);
        Consumer planConsumer = value -> acceptPlan(resultFunction, value);
        final Function1 errorFunction = value -> planErrorResult(planId, dataManager, schedulers, mCompositeDisposable, (Throwable) value);
        // The subscription is added to the caller's CompositeDisposable, so disposing it stops
        // delivery of this load's result.
        mCompositeDisposable.add(scheduledPlan.subscribe(planConsumer, value -> acceptError(errorFunction, value)));
    }

    public final void syncPaidPlanDetails(int planId, boolean checkApiSync, DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable mCompositeDisposable) {
        // A new handler is created on every call, and checkApiSync is passed to it unchanged; its
        // result reaches onPaidPlansDetailApiProcessCompletion or onPaidPlansDetailApiError on
        // this singleton.
        PaidPlanDetailsResponseDataHandler paidPlanDetailsResponseDataHandler = new PaidPlanDetailsResponseDataHandler(dataManager, schedulerProvider, mCompositeDisposable);
        paidPlanDetailsResponseDataHandler.setPaidPlanDetailsResponseDataHandlerListener(this);
        paidPlanDetailsResponseDataHandler.syncPlanDetailsData(planId, checkApiSync);
    }

    public static final SingleSource planMapper(DataManager dataManager, int planId, Plan plan) {
        Intrinsics.checkNotNullParameter(plan, "it");
        return dataManager.getOnePlanById(planId);
    }

    /**
     * Adapts a Function1 to the flatMap mapper and casts its result to SingleSource, so the
     * function must return one.
     */
    public static final SingleSource applyFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * For example, a plan with three schedules calls onPlanReady and then syncs with false; a plan
     * with zero schedules skips the listener and syncs with true. The listener here is the
     * argument, not the static field.
     */
    public static final Unit planResultHandler(PlanListener listener, int planId, DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable mCompositeDisposable, Plan plan) {
        AppLogger.logError(TAG, String.valueOf(plan));
        if (plan == null || plan.getSchedules() == null || plan.getSchedules().size() <= 0) {
            INSTANCE.syncPaidPlanDetails(planId, true, dataManager, schedulerProvider, mCompositeDisposable);
        } else {
            listener.onPlanReady(plan);
            INSTANCE.syncPaidPlanDetails(planId, false, dataManager, schedulerProvider, mCompositeDisposable);
        }
        return Unit.INSTANCE;
    }

    public static final void acceptPlan(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Any error from either lookup is handled like a missing plan: the listener is not told, and
     * only the sync's own error callback can report a failure.
     */
    public static final Unit planErrorResult(int planId, DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable mCompositeDisposable, Throwable throwable) {
        AppLogger.logError(TAG, "getPlanDataFromDb: ERROR");
        INSTANCE.syncPaidPlanDetails(planId, true, dataManager, schedulerProvider, mCompositeDisposable);
        return Unit.INSTANCE;
    }

    public static final void acceptError(Function1 function, Object value) {
        function.invoke(value);
    }
}
