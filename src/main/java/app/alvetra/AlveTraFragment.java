/*
 * Report screen for one plan, shown inside the dashboard activity as tabs over a pager. onCreate
 * makes the fragment the presenter's navigator and reads back the arguments that newInstance
 * packed. onViewCreated logs an open event, starts the view timer, asks the presenter to load the
 * report and then wires the adapter and titles to the pager. Presenter callbacks arrive through
 * the AlveTraView methods and are forwarded to DashboardActivityReplica, and onDetach logs the
 * time on screen and restores the dashboard's previous screen name.
 */
package app.alvetra;

import app.analytics.PlanAnalytics;
import base.BaseFragment;
import app.databinding.TabsBinding;
import app.translation.TranslationStore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.misano.leannutri.R;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.util.List;

public class AlveTraFragment extends BaseFragment<TabsBinding, AlveTraPresenter> implements AlveTraView {

    /**
     * Injected before onCreate, which dereferences it at once.
     */
    public AlveTraPresenter presenter;

    public AlveTraPagerAdapter adapter;

    /**
     * Set in onViewCreated, so tab setup must follow that assignment.
     */
    public TabsBinding binding;

    /**
     * Read from the arguments in onCreate; screenName is what onDetach restores as the dashboard's
     * current screen.
     */
    public String screenName;
    /**
     * Its id and crop name feed every analytics call, so it must be read before onViewCreated
     * runs.
     */
    public Plan plan;
    public String extraInfo;
    /**
     * Wall-clock millis at view creation; 0 means the timer never started, and onDetach then logs
     * 0 seconds.
     */
    public long viewStartTime = 0L;
    /**
     * Each tracker event sends the current value and then increments it, and scrolling raises it
     * to the furthest page reached: the open event sends 0, scrolling to page 3 sets it to 3, and
     * the detach event sends 3.
     */
    public int eventIndex = 0;

    public AlveTraFragment() {
    }

    /** The screen's host is the dashboard (DashboardActivityReplica), which receives its events. */
    private boolean isDashboardHost() {
        return getActivity() instanceof DashboardActivityReplica;
    }

    /**
     * Sends whole seconds on screen with the plan's id, farm and crop names, only when the
     * dashboard is the host; numbers are sent as strings, so 42 goes out as "42".
     */
    private void logScreenTime(long screenTime) {

        if (isDashboardHost()) {

            PlanAnalytics planAnalytics =
                    PlanAnalytics
                            .getInstance(
                                    ((DashboardActivityReplica) requireActivity()).getAnalyticsEvents(),
                                    this.presenter.getDataManager().getUser());
            planAnalytics.logPlanAlveTraTime(
                    plan.getId() + "",
                    plan.getFarmName(),
                    plan.getCropName(),
                    screenTime + "",
                    getContext());
        } else if (isDashboardHost()) {

            PlanAnalytics planAnalytics =
                    PlanAnalytics
                            .getInstance(((DashboardActivityReplica) requireActivity()).getAnalyticsEvents(),
                                    presenter.getDataManager().getUser());
            planAnalytics.logPlanAlveTraTime(
                    plan.getId() + "",
                    plan.getFarmName(),
                    plan.getCropName(),
                    screenTime + "",
                    getContext());

        }
    }

    /**
     * These keys must match those read in onCreate; the plan goes in as a Parcelable so it
     * survives the fragment being recreated from its arguments.
     */
    public static AlveTraFragment newInstance(
            String screenName,
            Plan plan,
            String extraInfo) {

        AlveTraFragment frag = new AlveTraFragment();

        Bundle args = new Bundle();
        args.putString("ARG_PARAM_1", screenName);
        args.putParcelable("ARG_PARAM_2", plan);
        args.putString("ARG_PARAM_3", extraInfo);

        frag.setArguments(args);

        return frag;
    }

    private void fetchAlveTra() {

        presenter.loadAlveTraForPlan(plan);
    }

    /**
     * The tabs and their labels come from the pager's adapter, so setupTabs attaches the adapter
     * before linking.
     */
    private void linkTabsToPager() {

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupTabs() {

        setupViewPager();
        linkTabsToPager();
    }

    /**
     * Titles follow the fixed page order the presenter builds. With four tabs, an offscreen limit
     * of 3 keeps every page loaded: from page 0, pages 1 to 3 stay alive.
     */
    private void setupViewPager() {

        final List<String> tabTitles = presenter.getAlveTraTabTitles();

        adapter.setTitles(tabTitles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Only ever raises the value, so swiping back keeps the furthest index
                        // reached.
                        if (position > eventIndex) {
                            eventIndex = position;
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_soil_report;
    }

    @Override
    public AlveTraPresenter getViewModel() {

        return presenter;
    }

    /**
     * Both handlers close the dialog and then the screen, so acknowledging an error leaves this
     * screen.
     */
    public final void onErrorDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        dismissScreen();
    }

    public final void onErrorDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
        dismissScreen();
    }

    /**
     * A non-null duration makes the tracker log a timed event rather than an open event.
     */
    public final void logAlveTraView(long duration) {

        AlveTraTracker.getInstance(presenter.getDataManager(), getContext()).trackEvent(duration,
                plan.getId() + "",
                eventIndex++,
                plan.getCropName(),
                extraInfo);
    }

    @Override
    public void dismissScreen() {

        if (getActivity() != null) {

            if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).onBackPressed();
            } else if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).onBackPressed();
            }
        }
    }

    @Override
    public void onSessionExpired() {

        if (isDashboardHost()) {

            ((DashboardActivityReplica) getActivity()).handleSessionExpired();
        }
    }

    @Override
    public void hideProgress() {

        if (getActivity() != null) {

            if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).dismissDialogs();
            } else if (getActivity() != null
                    && getActivity() instanceof DashboardActivityReplica) {

                ((DashboardActivityReplica) getActivity()).dismissDialogs();
            }
        }
    }

    @Override
    public void showErrorDialog(String text) {

        hideKeyboard();

        if (isDashboardHost() && getActivity() != null) {

            ((DashboardActivityReplica) getActivity()).showErrorDialog(
                    text,
                    TranslationStore.getInstance(presenter.getDataManager()).translate("OK"),
                    (dialog, which) -> onErrorDialogOk(dialog, which),
                    true);
        } else if (getActivity() != null
                && isDashboardHost()) {

            ((DashboardActivityReplica) getActivity()).showErrorDialog(
                    text,
                    TranslationStore.getInstance(presenter.getDataManager()).translate("OK"),
                    (dialog, which) -> onErrorDialogDismiss(dialog, which),
                    true);
        }
    }

    @Override
    public void showMessage(String text) {

        if (getActivity() != null) {

            if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).showProgressDialog(
                        text);
            } else if (getActivity() != null
                    && isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).showProgressDialog(
                        text);
            }
        }
    }

    @Override
    public int getBindingVariable() {

        return 118;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come first, because presenter callbacks cast getNavigator() to AlveTraView. The
        // presenter must already be set through AlveTraFragmentInjector.
        presenter.setNavigator(this);

        // onDetach resets both of these values.
        if (getActivity() != null) {

            if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).setCurrentScreen("AlveTraFragment");
                ((DashboardActivityReplica) getActivity()).isInnerScreenOpen = true;
            } else if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).setCurrentScreen("AlveTraFragment");
                ((DashboardActivityReplica) getActivity()).isInnerScreenOpen = true;
            }
        }

        // Read without a null check, so the fragment must be created through newInstance.
        Bundle args = getArguments();
        screenName = args.getString("ARG_PARAM_1");
        plan = args.getParcelable("ARG_PARAM_2");
        extraInfo = args.getString("ARG_PARAM_3");
    }

    @Override
    public void onDetach() {

        // Integer division truncates: 2,900 ms gives 2 seconds, and a timer that never started
        // gives 0.
        long diff = 0L;

        if (viewStartTime > 0L) {

            long viewDuration = System.currentTimeMillis() - viewStartTime;
            diff = viewDuration / 1000L;
        }

        viewStartTime = System.currentTimeMillis();

        logScreenTime(diff);
        logAlveTraView(diff);

        if (getActivity() != null) {

            if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).isInnerScreenOpen = false;
                ((DashboardActivityReplica) getActivity()).setCurrentScreen(screenName);
            } else if (isDashboardHost()) {

                ((DashboardActivityReplica) getActivity()).isInnerScreenOpen = false;
                ((DashboardActivityReplica) getActivity()).setCurrentScreen(screenName);
            }
        }

        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding = getViewDataBinding();

        // A null duration marks an open event; on first creation it sends index 0 and leaves
        // eventIndex at 1.
        AlveTraTracker.getInstance(presenter.getDataManager(), getContext()).trackEvent(null,
                plan.getId() + "",
                eventIndex++,
                plan.getCropName(),
                extraInfo);

        viewStartTime = System.currentTimeMillis();

        fetchAlveTra();

        setupTabs();
    }
}
