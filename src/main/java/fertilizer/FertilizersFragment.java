/*
 * Screen that shows a plan's fertilizer bill of materials in a RecyclerView; its view model,
 * layout manager and adapter are injected before onCreate. onCreate registers the fragment as the
 * view model's navigator and reads the screen name, Plan and extra argument from its arguments.
 * onViewCreated logs the open event, starts the load, and sets up the list and the ecommerce link.
 * When hosted by DashboardActivityReplica, the screen first reads the stored plan fertilizer; any
 * other host goes straight to the sync. Progress and unauthorized callbacks go to the dashboard
 * host, and onDetach logs the time spent and restores the host's current screen.
 */
package fertilizer;

import app.analytics.PlanAnalytics;

import app.databinding.SearchResultsBinding;

import app.date.StartActivityHelper;

import app.translation.TranslationStore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

public class FertilizersFragment
        extends BaseFragment<SearchResultsBinding, FertilizersViewModel>
        implements FertilizersView, PlanFertilizerAdapter.PlanFertilizerListener {

    public SearchResultsBinding binding;

    /**
     * The caller's screen name, set back as the dashboard's current screen in onDetach.
     */
    public String screenName;

    public Plan plan;

    public String planId;

    /**
     * Passed unchanged to the analytics events.
     */
    public String extraArg;

    public FertilizersViewModel viewModel;

    public LinearLayoutManager layoutManager;

    public PlanFertilizerAdapter adapter;

    /**
     * Wall-clock milliseconds at view creation. It stays 0 until then, and onDetach logs 0 seconds
     * in that case.
     */
    public long lastResumeTime = 0L;

    // Data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 118;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_results;
    }

    @Override
    public FertilizersViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any load so that the view model's loading, error and unauthorized
        // callbacks reach this fragment.
        viewModel.setNavigator(this);

        if (getActivity() != null) {
            if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).setCurrentScreen("FertilizersFragment");
                ((DashboardActivityReplica) getActivity()).childScreenVisible = true;

            } else if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).setCurrentScreen("FertilizersFragment");
                ((DashboardActivityReplica) getActivity()).childScreenVisible = true;

            } else {
                // Outside the dashboard host, the view model's loading flag is cleared at once.
                viewModel.setLoadingFinished();
            }
        }

        // getArguments() is used without a null check, so the fragment must be built through
        // newInstance; a missing Plan fails at plan.getId().
        screenName = getArguments().getString("ARG_PARAM_1");
        plan = (Plan) getArguments().getParcelable("ARG_PARAM_2");
        extraArg = getArguments().getString("ARG_PARAM_3");
        // Concatenating with "" gives the string id that the loaders and analytics take; for
        // example, id 42 becomes "42".
        planId = "" + plan.getId();
    }

    private void initRecyclerView() {
        setupRecyclerView();
    }

    /** The screen's host is the dashboard (DashboardActivityReplica), which receives its events. */
    private boolean isDashboardHost() {
        return getActivity() instanceof DashboardActivityReplica;
    }

    /**
     * Stores the three values under the same keys that onCreate reads back.
     */
    public static FertilizersFragment newInstance(String screenName, Plan plan, String extraArg) {
        FertilizersFragment fragment = new FertilizersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_PARAM_1", screenName);
        bundle.putParcelable("ARG_PARAM_2", plan);
        bundle.putString("ARG_PARAM_3", extraArg);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (SearchResultsBinding) getViewDataBinding();

        // The null time makes FertilizerAnalytics log an open event instead of a duration.
        FertilizerAnalytics.getInstance(viewModel.getDataManager(), getContext())
                .logFertilizerEvent(null, planId, plan.getCropName(), extraArg);
        lastResumeTime = System.currentTimeMillis();

        // The fetch starts before the adapter is attached; its results go into the view model's
        // fertilizers list.
        fetchFertilizers();
        initRecyclerView();
        setupEcommerceButton();
    }

    private void fetchFertilizers() {
        if (isDashboardHost()) {
            viewModel.loadFertilizers(planId);
        } else {
            viewModel.loadFertilizersForPlan(false, planId);
        }
    }

    /**
     * The empty-state text also serves as the ecommerce link, with its label taken from the user
     * repository translation.
     */
    public final void setupEcommerceButton() {
        binding.emptyText.setText(viewModel.getEcommerceLabel());
        binding.emptyText.setOnClickListener(v -> onEcommerceClicked(v));
    }

    public final void onEcommerceClicked(View v) {
        // isAdded ignores a click that arrives after the fragment has left its activity.
        if (getActivity() != null && isAdded()) {
            StartActivityHelper.startEcomActivity(getActivity(), null, null, "FertilizersFragment",
                    null, null, null, false);
        }
    }

    /**
     * Uses the injected layoutManager and adapter, so it must run after injection; it also makes
     * this fragment the adapter's listener.
     */
    public final void setupRecyclerView() {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(layoutManager);
        binding.resultList.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void closeScreen() {
        if (isDashboardHost() && getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).closeCurrentFragment();

        } else if (getActivity() != null && isDashboardHost()) {
            ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
        }
    }

    // region fertilizerView
    @Override
    public void showError(String error) {
        // The button label comes from TranslationStore; dismissing the alert runs
        // onErrorDismissed, which closes the screen.
        String okButton = TranslationStore.getInstance(viewModel.getDataManager()).translate("OK");

        showAlert(
                error,
                getContext(),
                okButton,
                this::onErrorDismissed,
                true);
    }

    @Override
    public void handleUnauthorized() {
        if (isDashboardHost()) {
            ((DashboardActivityReplica) getActivity()).handleUnauthorized();
        }
    }

    @Override
    public void hideLoading() {

        if (getActivity() != null) {
            if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).hideProgressDialog();

            } else if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).hideProgressDialog();
            }
        }
    }

    @Override
    public void showLoading(String loadingText) {

        if (getActivity() != null) {
            if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).showProgressDialog(loadingText);

            } else if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).showProgressDialog(loadingText);
            }
        }
    }
    // endregion

    // region alert listener
    private void onErrorDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        closeScreen();
    }
    // endregion

    @Override
    public void onDetach() {
        // Whole seconds by integer division; a view created at 10 000 ms and detached at 73 500 ms
        // gives 63 500 / 1000 = 63.
        long timeSpent = (lastResumeTime > 0)
                ? ((System.currentTimeMillis() - lastResumeTime) / 1000)
                : 0;
        lastResumeTime = System.currentTimeMillis();
        // Both logs get the same value, but the dashboard log is sent only when the host is
        // DashboardActivityReplica.
        logDashboardTime(timeSpent);
        logFertilizerTime(timeSpent);

        if (getActivity() != null) {
            if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).childScreenVisible = false;
                ((DashboardActivityReplica) getActivity()).setCurrentScreen(screenName);

            } else if (isDashboardHost()) {
                ((DashboardActivityReplica) getActivity()).childScreenVisible = false;
                ((DashboardActivityReplica) getActivity()).setCurrentScreen(screenName);
            }
        }

        // The parent's onDetach runs last, after the host's screen state has been restored.
        super.onDetach();
    }

    private void logDashboardTime(long timeSpent) {
        if (isDashboardHost()) {
            PlanAnalytics planAnalytics = PlanAnalytics.getInstance(
                    ((DashboardActivityReplica)requireActivity()).getAnalyticsEvents(),
                    viewModel.getDataManager().getUser());
            // Values are passed as strings; for example, a timeSpent of 63 becomes "63".
            planAnalytics.logPlanFertilizersTime(""+ plan.getId(), plan.getFarmName(), plan.getCropName(), timeSpent + "", getContext());
        }
    }

    /**
     * The non-null time makes FertilizerAnalytics log a duration event for this plan.
     */
    public final void logFertilizerTime(long timeSpent) {
        FertilizerAnalytics.getInstance(viewModel.getDataManager(), getContext())
                .logFertilizerEvent(timeSpent, planId, plan.getCropName(), extraArg);
    }
}
