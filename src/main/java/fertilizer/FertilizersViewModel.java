/*
 * Loads a plan's fertilizer data into an observable list and reports progress and errors through
 * the FertilizersView navigator. loadFertilizers first reads the stored plan fertilizer. On
 * success it shows that item and then syncs; on failure it syncs with isFromSavedAt true. The sync
 * goes through FertilizerResponseDataHandler, which calls back here. An API error shows the
 * no-fertilizers error, plus the unauthorized callback on a 401. A completion either reads the
 * store again or shows the plan fertilizer it was given. Every navigator call is skipped when no
 * navigator is set.
 */
package fertilizer;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.translation.TranslationStore;

import base.BaseViewModel;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getfertilizers.FertilizerResponseDataHandler;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;
import java.util.List;

import provider.ComponentSource;

import retrofit2.HttpException;

import app.binding.AppLogger;

public class FertilizersViewModel extends BaseViewModel
        implements FertilizerResponseDataHandler.FertilizerResponseDataHandlerListener {

    public final ObservableList fertilizers = new ObservableArrayList();
    public final ObservableField expertHelpLabel;
    public final ObservableField loadingVisible;
    public final UserRepository userRepository;

    /**
     * Plan id of the latest load, shared by the request and its asynchronous callbacks.
     */
    public String selectedPlanFertilizerId;

    public FertilizersViewModel(DataManager dataManager,
                                ComponentSource componentSource,
                                UserRepository userRepository) {
        super(dataManager, componentSource, userRepository);

        this.userRepository = userRepository;
        this.expertHelpLabel = new ObservableField(TranslationStore.getInstance(getAppDataManager())
                .translate("GET_EXPERT_HELP"));
        // Starts as true; only setLoadingFinished clears it.
        this.loadingVisible = new ObservableField<>(true);
    }

    public DataManager getDataManager() {
        return getAppDataManager();
    }

    public String getEcommerceLabel() {
        return userRepository.getTranslation("LABEL_ECOMMERCE");
    }

    public void loadFertilizers(String planId) {
        // Stored before the read, so that fetchPlanFertilizer and its callbacks use this id.
        this.selectedPlanFertilizerId = planId;

        if (getNavigator() != null) {
            ((FertilizersView) getNavigator()).showLoading(TranslationStore.getInstance(getAppDataManager())
                    .translate("LOADING_FETCHING_FERTILIZERS") + "...");
        }

        fetchPlanFertilizer();
    }

    public final void fetchPlanFertilizer() {
        final Long start = System.currentTimeMillis();

        // The read runs on the io scheduler and reports on ui; adding it to the composite
        // disposable ties its lifetime to this view model's disposables.
        getCompositeDisposable().add(getAppDataManager().getPlanFertilizerItemById(selectedPlanFertilizerId)
                            .subscribeOn(getComponentSource().io())
                            .observeOn(getComponentSource().ui())
                            .subscribe(
                                    planFertilizer -> this.onPlanFertilizerSuccess(start, planFertilizer),
                                    throwable -> this.onPlanFertilizerError(throwable)
                            )
        );
    }

    public final void onPlanFertilizerSuccess(Long start, PlanFertilizer planFertilizer) {
        // Construct list of fertilizers
        final List list = new ArrayList();
        // Marking the item expanded makes its card's item view model fill the nested fertilizer
        // list when refreshed.
        planFertilizer.setIsExpanded(true);
        list.add(planFertilizer);

        // Log time
        AppLogger.logOperationTime("FertilizersViewModel",
                "fertilizers",
                start,
                System.currentTimeMillis());

        AppLogger.logError(
                "FertilizersViewModel",
                "getFertlizerDataFromDb (Size = "+ list.size() +"): SUCCESSFUL");

        showFertilizers(list);
        // A successful read is followed by a sync of the same plan with isFromSavedAt false.
        loadFertilizersForPlan(false, selectedPlanFertilizerId);
    }

    public final void onPlanFertilizerError(Throwable throwable) {
        AppLogger.logError(
                "FertilizersViewModel",
                "getFertlizerDataFromDb: ERROR");
        if (getNavigator() != null) {
            ((FertilizersView) getNavigator()).hideLoading();
        }

        // A failed read falls back to a sync with isFromSavedAt true.
        loadFertilizersForPlan(true, selectedPlanFertilizerId);
    }

    public void loadFertilizersForPlan(boolean isFromSavedAt, String planId) {
        this.selectedPlanFertilizerId = planId;

        requestFertilizerSync(isFromSavedAt, planId);
    }

    public void setFertilizers(List fertilizers) {
        // Clearing before adding replaces the contents, so repeated loads do not duplicate rows.
        this.fertilizers.clear();
        this.fertilizers.addAll(fertilizers);

        if (getNavigator() != null) {
            ((FertilizersView) getNavigator()).hideLoading();
        }
    }

    public final void showFertilizers(List planFertilizerList) {
        // Null and empty lists both lead to the error; the API error handler passes null on
        // purpose.
        if (planFertilizerList != null && planFertilizerList.size() > 0) {
            setFertilizers(planFertilizerList);

        } else {
            if (getNavigator() != null) {
                ((FertilizersView) getNavigator()).hideLoading();
                ((FertilizersView) getNavigator()).showError(TranslationStore.getInstance(getAppDataManager())
                          .translate("ERROR_NO_FERTILIZERS"));
            }
        }
    }

    public final void requestFertilizerSync(boolean isFromSavedAt, String planId) {
        if (getNavigator() != null) {
            ((FertilizersView) getNavigator()).showLoading(
                    TranslationStore.getInstance(getAppDataManager())
                            .translate("LOADING_FETCHING_DATA_FOR_YOU") + "...");
        }
        // Each sync gets a new handler that shares this view model's disposables, data manager and
        // schedulers.
        FertilizerResponseDataHandler fertilizerResponseDataHandler =
                new FertilizerResponseDataHandler(getCompositeDisposable(), getAppDataManager(), getComponentSource());
        fertilizerResponseDataHandler.setFertilizerResponseDataHandlerListener(this);
        fertilizerResponseDataHandler.syncFertilizerForPlanData(isFromSavedAt, planId);
    }

    @Override
    public void onFertilizerApiError(Throwable error) {
        AppLogger.logError("FertilizersViewModel", "onFertilizerApiError");
        if (error instanceof HttpException) {
            // A 401 also triggers the unauthorized callback; every error, 401 or not, then shows
            // the no-fertilizers error below.
            if (((HttpException) error).code() == 401) {
                if (getNavigator() != null) {
                    ((FertilizersView) getNavigator()).handleUnauthorized();
                }
            }
        }
        showFertilizers(null);
    }

    @Override
    public void onFertilizerApiProcessCompletion() {
        // When the bulk sync finishes, the plan fertilizer for the current id is read from the
        // store again.
        fetchPlanFertilizer();
    }

    @Override
    public void onFertilizerForPlanApiProcessCompletion(PlanFertilizer planFertilizer) {
        // Wraps the single result in a one-element list marked expanded, the same shape the
        // stored-read path produces.
        List list = new ArrayList();
        planFertilizer.setIsExpanded(true);
        list.add(planFertilizer);
        showFertilizers(list);
    }

    public void setLoadingFinished() {
        loadingVisible.set(false);
    }
}
