/*
 * Loads one plan's report and turns it into four tab pages kept in reports. fetchAlveTra reads the
 * stored report through the data manager; a stored report is shown and then refreshed from the
 * server, and a NullPointerException from that read also leads to the server. A server response is
 * shown and then saved, while server failures become translated error dialogs or session expiry
 * and then close the screen. Every UI call goes through getNavigator() cast to AlveTraView, so the
 * fragment must register as navigator first; reads and writes run on the io scheduler and deliver
 * on the ui scheduler.
 */
package app.alvetra;

import base.BaseViewModel;
import app.binding.AppLogger;
import app.translation.TranslationStore;

import provider.ComponentSource;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getsoilreport.MAJORNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.MICRONUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SECONDARYNUTRIENT;
import com.misano.leannutri.data.model.api.getsoilreport.SOILPARAMETER;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.AlveTra;
import com.misano.leannutri.data.model.others.Report;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleSource;

import retrofit2.HttpException;

/**
 * Presenter for the soil report screen
 */
public class AlveTraPresenter extends BaseViewModel {

    /**
     * Holds the current page fragments; setReports replaces its contents on every build, so it
     * holds the pages of the latest built report.
     */
    public final ObservableList reports;

    /**
     * @param dataManager data manager instance
     */
    public AlveTraPresenter(DataManager dataManager, ComponentSource fragmentManagerSource,
                               Context context) {

        super(dataManager, fragmentManagerSource, context);

        reports = new ObservableArrayList();
    }

    /**
     * Builds one tab page per category in a fixed order: soil parameters, major, secondary, micro.
     * This order must match getAlveTraTabTitles. A category with no entries still gets an empty
     * tab.
     */
    public final void buildReports(AlveTra alveTra) {

        final List<Fragment> fragments = new ArrayList<>();

        fragments.add(app.norroza.AlveTraFragment.newInstance(
                buildSoilParameterReports(alveTra)));

        fragments.add(app.norroza.AlveTraFragment.newInstance(
                buildMajorNutrientReports(alveTra)));

        fragments.add(app.norroza.AlveTraFragment.newInstance(
                buildSecondaryNutrientReports(alveTra)));

        fragments.add(app.norroza.AlveTraFragment.newInstance(
                buildMicroNutrientReports(alveTra)));

        // Replacing the whole list means a server result swaps out the stored-report pages instead
        // of adding to them.
        setReports(fragments);
    }

    /**
     * Exposes the base class's manager so the fragment can reach the trackers and the translation
     * store.
     */
    public DataManager getDataManager() {

        return getManager();
    }

    /**
     * Returns its input unchanged; every tab title passes through it.
     */
    public final String toTitle(String text) {

        return text;
    }

    /**
     * Maps each entry, in source order, to a Report whose third argument is fixed at 0, then
     * copies the remark colour, permissible bucket, bucket and label. Value and unit are joined by
     * a line break when the unit is longer than three characters and by a space otherwise: value
     * 12 with unit kg/ha becomes 12, a line break, then kg/ha, while 12 with ppm becomes 12 ppm.
     * An empty category gives an empty list, and the unit must be non-null because its length is
     * read.
     */
    public final List<Report> buildMajorNutrientReports(AlveTra alveTra) {

        final List<Report> reports = new ArrayList<>();

        for (MAJORNUTRIENT nutrient : alveTra.getMAJORNUTRIENTS()) {

            Report report = new Report(
                    nutrient.getNutrient(),
                    nutrient.getPermissible(),
                    0,
                    nutrient.getAllColors(),
                    nutrient.getValue()
                            + (nutrient.getUnit().length() > 3 ?
                            "\n" :
                            " ")
                            + nutrient.getUnit() + "");
            report.setRemarkColor(nutrient.getRemarkColor());

            report.setPermissibleBucket(nutrient.getPermissibleBucket());
            report.setBucket(nutrient.getBucket());
            report.setLabel(nutrient.getLabel());
            reports.add(report);
        }

        return reports;
    }

    /**
     * Same mapping as buildMajorNutrientReports, applied to the micronutrient entries.
     */
    public final List<Report> buildMicroNutrientReports(AlveTra alveTra) {

        final List<Report> reports = new ArrayList<>();

        for (MICRONUTRIENT nutrient : alveTra.getMICRONUTRIENTS()) {

            Report report = new Report(
                    nutrient.getNutrient(),
                    nutrient.getPermissible(),
                    0,
                    nutrient.getAllColors(),
                    nutrient.getValue()
                            + (nutrient.getUnit().length() > 3 ?
                            "\n" :
                            " ")
                            + nutrient.getUnit() + "");
            report.setRemarkColor(nutrient.getRemarkColor());
            report.setPermissibleBucket(nutrient.getPermissibleBucket());
            report.setBucket(nutrient.getBucket());
            report.setLabel(nutrient.getLabel());
            reports.add(report);
        }

        return reports;
    }

    /**
     * Same mapping as buildMajorNutrientReports, applied to the secondary nutrient entries.
     */
    public final List<Report> buildSecondaryNutrientReports(AlveTra alveTra) {

        final List<Report> reports = new ArrayList<>();

        for (SECONDARYNUTRIENT nutrient : alveTra.getSECONDARYNUTRIENTS()) {

            Report report = new Report(
                    nutrient.getNutrient(),
                    nutrient.getPermissible(),
                    0,
                    nutrient.getAllColors(),
                    nutrient.getValue()
                            + (nutrient.getUnit().length() > 3 ?
                            "\n" :
                            " ")
                            + nutrient.getUnit() + "");
            report.setRemarkColor(nutrient.getRemarkColor());
            report.setPermissibleBucket(nutrient.getPermissibleBucket());
            report.setBucket(nutrient.getBucket());
            report.setLabel(nutrient.getLabel());
            reports.add(report);
        }

        return reports;
    }

    /**
     * Same mapping, applied to the soil parameter entries; this list becomes the first tab.
     */
    public final List<Report> buildSoilParameterReports(AlveTra alveTra) {

        final List<Report> reports = new ArrayList<>();

        for (SOILPARAMETER nutrient : alveTra.getSOILPARAMETERS()) {

            Report report = new Report(
                    nutrient.getNutrient(),
                    nutrient.getPermissible(),
                    0,
                    nutrient.getAllColors(),
                    nutrient.getValue()
                            + (nutrient.getUnit().length() > 3 ?
                            "\n" :
                            " ")
                            + nutrient.getUnit() + "");
            report.setRemarkColor(nutrient.getRemarkColor());
            report.setPermissibleBucket(nutrient.getPermissibleBucket());
            report.setBucket(nutrient.getBucket());
            report.setLabel(nutrient.getLabel());
            reports.add(report);
        }

        return reports;
    }

    /**
     * Needs a non-null plan; its id alone selects the report.
     */
    public void loadAlveTraForPlan(Plan plan) {

        fetchAlveTra(plan.getId());
    }

    /**
     * Method that fetches the soil report for the given plan id
     */
    public final void fetchAlveTra(Integer planId) {

        // Logs the plan id, shows a translated loading message that a later hideProgress clears,
        // then subscribes to the stored read and keeps the subscription in the composite
        // disposable.
        AppLogger.logError(
                "AlveTraViewModel",
                "getAlveTraDataForPlan: Plan ID = " + planId
                );

        ((AlveTraView) getNavigator()).showMessage(
                TranslationStore.getInstance(getManager()).translate("LOADING_FETCHING_SOIL_REPORT") + "...");

        // The start time covers the whole read and is logged in onAlveTraFetched.
        Long startTime = System.currentTimeMillis();

        // The report goes to onAlveTraFetched and failures go to onAlveTraFetchError.
        getCompositeDisposable().add(
                getManager()
                        .getAlveTraForPlan(planId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(alveTra ->
                                        onAlveTraFetched(startTime, planId, alveTra),
                                fault -> onAlveTraFetchError(
                                        planId, fault))
        );
    }

    /**
     * Method that fetches soil report from the server using planId as the request parameter
     */
    public final void fetchAlveTraFromServer(Integer planId) {

        // The connectivity check comes first; without a connection the screen hides progress,
        // shows a translated no-internet dialog and closes, even if stored pages are already
        // built.
        if (NetworkUtils.isConnectingToInternet(getContext())) {

            // Measured until the response arrives and logged as the endpoint's response time.
            Long startTime = System.currentTimeMillis();

            // The data manager's token goes with the request and the plan id is sent as a string;
            // the subscription joins the composite disposable like the stored read.
            getCompositeDisposable().add(
                    ApiHelper.getInstance(getManager())
                            .makeGetAlveTraRequest(getManager()
                                    .getToken(), planId + "")
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(alveTra ->
                                            onServerReportFetched(
                                                    planId, startTime, alveTra),
                                    fault -> onServerReportError(
                                            planId, fault))
                    );
        } else {

            AppLogger.logError("AlveTraViewModel", "NO INTERNET: getAlveTraFromServer");

            ((AlveTraView) getNavigator()).hideProgress();
            ((AlveTraView) getNavigator()).showErrorDialog(
                    TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
            ((AlveTraView) getNavigator()).dismissScreen();
        }
    }

    /**
     * Method that returns a list of strings containing log soil report tab titles
     *
     * @return list of soil report tab titles
     */
    public List<String> getAlveTraTabTitles() {

        // Titles are translated at call time; index 0 is soil parameters and index 3
        // micronutrients, matching the page indexes.
        final List<String> tabTitles = new ArrayList<>();

        tabTitles.add(
                toTitle(
                        TranslationStore.getInstance(getManager()).translate("SOIL_PARAMETERS")));
        tabTitles.add(
                toTitle(
                        TranslationStore.getInstance(getManager()).translate("MAJOR_NUTRIENTS")));
        tabTitles.add(
                toTitle(
                        TranslationStore.getInstance(getManager()).translate("SECONDARY_NUTRIENTS")));
        tabTitles.add(
                toTitle(
                        TranslationStore.getInstance(getManager()).translate("MICRO_NUTRIENTS")));

        return tabTitles;
    }

    /**
     * The read time is logged whether or not a report came back. A stored report is shown at once
     * and then refreshed from the server; with null, nothing is built and no server call is made,
     * but progress is hidden either way.
     */
    public final void onAlveTraFetched(Long startTime, Integer planId, AlveTra alveTra) {

        Long endTime = System.currentTimeMillis();

        AppLogger.logOperationTime("AlveTraViewModel",
                "soil_report",
                startTime,
                endTime);

        if (alveTra != null) {

            AppLogger.logError(
                    "AlveTraViewModel",
                    "getAlveTraDataForPlan: SUCCESSFUL");

            populateReports(alveTra, planId);
            fetchAlveTraFromServer(planId);
        } else {

            AppLogger.logError(
                    "AlveTraViewModel",
                    "getAlveTraDataForPlan: = NULL");
        }

        ((AlveTraView) getNavigator()).hideProgress();
    }

    /**
     * Only a NullPointerException, logged as a missing stored report, falls through to the server
     * fetch, which hides progress itself when it ends. Any other error only hides progress, so the
     * screen stays open with nothing built.
     */
    public final void onAlveTraFetchError(Integer planId, Throwable throwable) {

        AppLogger.logError(
                "AlveTraViewModel",
                "getAlveTraDataForPlan: ERROR");

        if (throwable instanceof NullPointerException) {

            AppLogger.logError(
                    "AlveTraViewModel",
                    "getAlveTraDataForPlan: alveTra = NULL");

            fetchAlveTraFromServer(planId);
        } else {

            ((AlveTraView) getNavigator()).hideProgress();
        }
    }

    /**
     * Logs the response time for the endpoint with the plan id, then hands the report to
     * saveAlveTra, which shows it before saving it.
     */
    public final void onServerReportFetched(Integer planId, Long startTime, AlveTra alveTra) {

        Long endTime = System.currentTimeMillis();

        AppLogger.logResponseTimeWithId("AlveTraViewModel",
                "/api/v2/soilReportView/",
                String.valueOf(planId),
                startTime,
                endTime);

        saveAlveTra(alveTra, planId);
    }

    /**
     * Every failure of the server request, including network errors, is classified in
     * handleFetchError.
     */
    public final void onServerReportError(Integer planId, Throwable throwable) {

        handleFetchError(throwable, planId);
    }

    /**
     * Returns the data manager's seed Single for the same report; saveAlveTra calls it from
     * flatMap after its own seedAlveTra call, and the Boolean result is passed on to
     * onReportSeeded.
     */
    public final SingleSource<Boolean> seedReport(AlveTra alveTra, Boolean persists) {

        return getManager().seedAlveTra(alveTra);
    }

    /**
     * End of the server path on success: logs the time from the start of saveAlveTra to the end of
     * the write, then hides progress.
     */
    public final void onReportSeeded(Long startTime, Boolean persists) {

        Long endTime = System.currentTimeMillis();

        AppLogger.logError("AlveTraViewModel",
                "insertAlveTraInDb: SUCCESSFUL");

        AppLogger.logOperationTime("AlveTraViewModel",
                "soil_report",
                startTime,
                endTime);

        ((AlveTraView) getNavigator()).hideProgress();
    }

    /**
     * Hides progress even when the write fails; the pages built from the server response stay in
     * reports.
     */
    public final void onSeedError(Throwable throwable) {

        AppLogger.logError("AlveTraViewModel",
                "insertAlveTraInDb: ERROR");

        ((AlveTraView) getNavigator()).hideProgress();
    }

    /**
     * Method that handles error during an API call
     *
     * @param throwable the throwable error that has occurred
     */
    public final void handleFetchError(Throwable throwable, Integer planId) {

        // With no navigator set, nothing is shown or closed; the cast expects the navigator to be
        // an AlveTraView.
        AlveTraView view = (AlveTraView) getNavigator();

        if (view != null) {

            view.hideProgress();

            // Any HTTP error is logged with the plan id; a 401 then means session expiry and other
            // codes show the server error text. A timeout shows the server error plus a try-again
            // line, an unknown host or connection failure shows the server error, and anything
            // else shows try-again only. Each case then ends with dismissScreen, the 401 case
            // included.
            if (throwable instanceof HttpException) {

                AppLogger.logEndpointErrorWithId("AlveTraViewModel",
                        "/api/v2/soilReportView/",
                        String.valueOf(planId),
                        (HttpException) throwable);

                HttpException httpException = (HttpException) throwable;

                if (httpException.code() == 401) {

                    ((AlveTraView) getNavigator()).onSessionExpired();
                } else {

                    view.showErrorDialog(
                            TranslationStore
                                    .getInstance(getManager())
                                    .translate("ERROR_SERVER_EXCEPTION_DEP"));
                }
            } else if (throwable instanceof SocketTimeoutException) {

                AppLogger.logEndpointMessageErrorWithId("AlveTraViewModel",
                        "/api/v2/soilReportView/",
                        String.valueOf(planId),
                        "Throwable type is SocketTimeoutException");

                view.showErrorDialog(
                        TranslationStore.getInstance(getManager()).translate(
                                "ERROR_SERVER_EXCEPTION_DEP") + "\n" +
                                TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
            } else if (throwable instanceof UnknownHostException ||
                    throwable instanceof ConnectException) {

                AppLogger.logEndpointMessageErrorWithId("AlveTraViewModel",
                        "/api/v2/soilReportView/",
                        String.valueOf(planId),
                        "Throwable type is UnknownHostException");

                view.showErrorDialog(
                        TranslationStore.getInstance(getManager()).translate("ERROR_SERVER_EXCEPTION_DEP"));
            } else {

                AppLogger.logEndpointMessageErrorWithId("AlveTraViewModel",
                        "/api/v2/soilReportView/",
                        String.valueOf(planId),
                        "Throwable type is not Http/SocketTimeout " +
                                "Exception");

                view.showErrorDialog(
                        TranslationStore
                                .getInstance(getManager())
                                .translate("ERROR_TRY_AGAIN_DEP"));
            }

            ((AlveTraView) getNavigator()).dismissScreen();
        }
    }

    /**
     * Builds pages from the report alone; planId plays no part in the result.
     */
    public final void populateReports(AlveTra alveTra, Integer planId) {

        buildReports(alveTra);
    }

    /**
     * Clear then addAll, so listeners on the ObservableArrayList are told of the removal first and
     * then of the new pages.
     */
    public void setReports(List<Fragment> fragments) {

        reports.clear();

        reports.addAll(fragments);
    }

    /**
     * Shows the server pages before writing, so the screen updates even if the save fails. The
     * plan id is set on the report before the write. The start time covers both chained seed
     * calls, and results are observed on the ui scheduler so onReportSeeded and onSeedError can
     * reach the view.
     */
    public final void saveAlveTra(AlveTra alveTra, Integer planId) {

        populateReports(alveTra, planId);

        Long startTime = System.currentTimeMillis();

        alveTra.setPlanId(planId);

        getCompositeDisposable().add(
                getManager()
                        .seedAlveTra(alveTra)
                        .flatMap(dbResponse -> seedReport(alveTra, dbResponse))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(persists -> onReportSeeded(startTime, persists),
                                fault -> onSeedError(fault))
                );
    }
}
