/*
 * Profile screen fragment that shows a plans list and a farms list and forwards user actions to
 * the host activity and the view model. Dagger fills in the presenter, the adapters, the layout
 * managers and the refresh helper. onCreate registers the fragment as the presenter's navigator
 * and reads the source screen; onViewCreated then binds the views, starts loading and observes
 * delete events. Time spent on the screen is measured from lastActiveTime and sent to analytics
 * and SessionDurationStore on edit and on detach. Navigation, dialogs and analytics go through the
 * host activity cast to DashboardActivityReplica.
 */
package app.melvera;

import app.analytics.ProfileViewAnalytics;
import base.BaseFragment;
import app.binding.AppLogger;
import app.databinding.HomeAppBarBinding;
import app.date.KrushiBookDuDataHelper;
import app.language.LanguageSelectionFragment;
import app.profile.EditProfileFragment;
import com.misano.leannutri.R;
import tracking.EventTracker;
import app.translation.TranslationStore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ViewProfileFragment extends BaseFragment<HomeAppBarBinding, ViewProfileViewModel> implements ProfileView,
        MyFarmItemsAdapter.ActionListener {

    /**
     * Bundle key for the source screen name, written by newInstance and read into sourceScreen in
     * onCreate.
     */
    public static final String ARG_PARAM_1 = "ARG_PARAM_1";
    private static final String TAG = "ViewProfileFragment";
    @Inject
    public ViewProfileViewModel presenter;

    @Inject
    public LinearLayoutManager farmsLayoutManager;
    @Inject
    public LinearLayoutManager plansLayoutManager;
    @Inject
    public MyFarmItemsAdapter farmsAdapter;
    @Inject
    public MyFarmItemsAdapter plansAdapter;

    @Inject
    public KrushiBookDuDataHelper refreshController;

    /**
     * Start of the current timing window in milliseconds; 0 means no window has started yet, which
     * onDetach treats as zero time spent.
     */
    public long lastActiveTime = 0;
    public HomeAppBarBinding binding;
    /**
     * Name of the screen that opened this one, used in analytics and to choose the fragment tag
     * restored on detach; it stays null when no arguments were set.
     */
    public String sourceScreen;

    private void trackTimeSpent(long timeSpent) {
        // logs the time spent in view profile together with the screen it was opened from
        ProfileViewAnalytics analyticsHelper =
                ProfileViewAnalytics.getInstance(((DashboardActivityReplica) requireActivity()).getAnalyticsEvents(),
                        presenter.getDataManager().getUser());
        // The seconds value becomes a string by concatenation, e.g. 65 becomes "65".
        analyticsHelper.logPathToViewProfile(sourceScreen, "" + timeSpent, getContext());
    }

    /**
     * Stores the source screen under ARG_PARAM_1 in the arguments bundle, so it is still available
     * when the fragment is recreated.
     */
    public static ViewProfileFragment newInstance(String source) {
        ViewProfileFragment myFarmsFragment = new ViewProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_1, source);
        myFarmsFragment.setArguments(args);
        return myFarmsFragment;
    }

    @Override
    public int getBindingVariable() {
        return 118;
    }

    /**
     * Binds the plans list to the primary recycler view. The item width falls back to 720 when no
     * activity is attached; otherwise the activity's screen width is used.
     */
    private void setupPlansList() {
        plansLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(plansLayoutManager);
        binding.recyclerView.setAdapter(plansAdapter);
        plansAdapter.setListener(this);
        plansAdapter.setUserName(presenter.getUserName());
        int width = 720;
        if (getActivity() != null) {
            width = ((DashboardActivityReplica) getActivity()).getScreenWidth();
        }
        plansAdapter.setItemWidth(width);
        // Sets the presenter flag to TRUE; stopLoading and onLoadingFinished later set it back to
        // FALSE.
        presenter.setWeatherNotificationOn(Boolean.TRUE);
    }

    private void observeRefreshState() {
        // Uses the view lifecycle owner, which exists only after the view is created, so this is
        // called from onViewCreated; each TRUE value makes refreshController fetch again, and
        // FALSE is ignored.
        presenter.deleteSuccessEvent.observe(getViewLifecycleOwner(), v -> onLoadingChanged((Boolean) v));
    }

    public final void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            refreshController.fetchKrushiBook();
        }
    }

    private void setupViews() {
        // The toolbar's navigation button closes this fragment through navigateBack.
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        setupFarmsList();
        setupPlansList();
    }

    public final void onBackClicked(View view) {
        navigateBack();
    }

    public final void stopLoading() {
        presenter.setWeatherNotificationOn(Boolean.FALSE);
    }

    /**
     * Clears the flag one second after the call; the Handler is created on the calling thread, so
     * onLoadingFinished first posts this to the UI thread.
     */
    public final void finishLoadingDelayed() {
        new Handler().postDelayed(() -> {
            stopLoading();
        }, 1000);
    }

    @Override
    public void onDataMissing() {

    }

    public void loadProfile() {
        presenter.loadFarmsAndPlans();
    }

    @Override
    public void toggleFarmsList() {
        // Switches the farms list between VISIBLE and GONE; setupFarmsList leaves it GONE, so the
        // first call shows it.
        if (binding.secondaryRecyclerView.getVisibility() == View.VISIBLE) {
            binding.secondaryRecyclerView.setVisibility(View.GONE);
        } else {
            binding.secondaryRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void onFarmsEmpty() {

    }

    @Override
    public void separatePastPlans(List plans) {
        // Splits the raw list by getCropCycleOver into past and current farms, and a null list
        // yields two empty lists. Only the current farms are sorted by sowing date before both
        // lists go back to the presenter. Example: for three farms where only the second is
        // finished, current is the first and third sorted, and past is the second.
        AppLogger.logDebug(TAG, "separatePastPlans");
        List<MyFarm> currentFarms = new ArrayList<>();
        List<MyFarm> pastFarms = new ArrayList<>();

        if (plans != null) {
            List<MyFarm> farms = plans;
            for (MyFarm farm : farms) {
                if (farm.getCropCycleOver()) {
                    pastFarms.add(farm);
                } else {
                    currentFarms.add(farm);
                }
            }
        }

        currentFarms = presenter.sortFarmsBySowingDate(currentFarms);
        presenter.onPlansLoaded(currentFarms, pastFarms);
    }

    @Override
    public void openHome() {
        // Only dismisses the activity's dialogs, and does nothing when no activity is attached.
        if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).dismissDialogs();
        }
    }

    @Override
    public void onLanguageSelectionClick(DeepLinkRedirection deepLinkRedirection) {
        AppLogger.logDebug(TAG, "onLanguageSelectionClick");
        // Logs the current language name, then opens the language selection screen with this
        // fragment's tag and the deep link.
        if (getActivity() != null) {
            ProfileViewAnalytics analytics = ProfileViewAnalytics.getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                    presenter.getDataManager().getUser());
            analytics.logChangeLanguage(presenter.getLanguageName(), getContext());
            ((DashboardActivityReplica) getActivity()).showWebView(
                    LanguageSelectionFragment.newInstance(TAG, deepLinkRedirection),
                    "LanguageSelectionFragment", true);
        }
    }

    @Override
    public void showMessageDialog(String message) {
        // The button label comes from TranslationStore, and tapping the button only dismisses the
        // dialog.
        showAlertDialog(message, getContext(),
                TranslationStore.getInstance(presenter.getDataManager()).translate("OK"), (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void showPlans() {
        // showPlans and hidePlans differ only in the plans adapter call: loadAreaUnits here and
        // loadSelectionCrops in hidePlans.
        plansAdapter.loadAreaUnits();
        farmsAdapter.loadSelectionCrops();
    }

    @Override
    public void hidePlans() {
        plansAdapter.loadSelectionCrops();
        farmsAdapter.loadSelectionCrops();
    }

    @Override
    public void onEditProfileClicked(String source) {
        //calculate the time spent in view profile
        long timeSpent = (System.currentTimeMillis() - lastActiveTime) / 1000;
        // Sends the elapsed seconds, then restarts the window so that onDetach counts only the
        // time after this click. Example: opened at 10000 ms and clicked at 42500 ms gives 32
        // seconds.
        trackTimeSpent(timeSpent);
        lastActiveTime = System.currentTimeMillis();
        // Without an activity only the timing is recorded. The edit screen gets this tag and the
        // source prefixed with "view_profile / ", e.g. "menu" becomes "view_profile / menu".
        if (getActivity() != null) {
            ProfileViewAnalytics analytics = ProfileViewAnalytics.getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                    presenter.getDataManager().getUser());
            analytics.logViewToEditProfile(getContext());
            ((DashboardActivityReplica) getActivity()).showWebView(
                    EditProfileFragment.newInstance(TAG, "view_profile / " + source, null, -1),
                    "EditProfileFragment", true);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is shown in the activity's progress dialog.
        if (getActivity() != null) {
            ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
        }
    }

    @Override
    public void onLoadingFinished(Boolean isFinished) {
        // Only an exact TRUE delays the reset, which is posted to the UI thread and cleared after
        // one second; FALSE or null clears the flag at once.
        if (Boolean.TRUE.equals(isFinished)) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> finishLoadingDelayed());
            }
            return;
        }
        presenter.setWeatherNotificationOn(Boolean.FALSE);
    }

    /**
     * Closes this fragment only when hosted by DashboardActivityReplica; otherwise it does
     * nothing.
     */
    public void navigateBack() {
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).closeCurrentFragment();
            }
        }
    }

    public final void saveLastUpdated() {
        // Saves the current time, as day-month-year and 24-hour hour:minute in the default locale,
        // as the tracker's last-updated value.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        final String formattedDate = dateFormat.format(new Date());
        EventTracker tracker = EventTracker.getInstance(presenter.getDataManager(), getContext());
        tracker.setLastUpdated(formattedDate);
    }

    @Override
    public void onAddFarm() {

        // Needs both an activity and a presenter; the last-updated time is saved before the
        // activity opens the add-farm flow.
        if (getActivity() != null && presenter != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ProfileViewAnalytics analyticsHelper = ProfileViewAnalytics.getInstance(((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                        presenter.getDataManager().getUser());
                analyticsHelper.logSignOut(getContext());
                saveLastUpdated();
                ((DashboardActivityReplica) getActivity()).openAddFarm();
            }
        }
    }

    @Override
    public void onEdit(MyFarm myFarm, Integer position) {
        // Only logs; editing a farm from this list has no other effect here.
        AppLogger.logError(TAG, "onEditFarmClicked");
    }

    @Override
    public void onItemClicked(Object selectedItem, int position) {
        AppLogger.logError(TAG, "onMyFarmClick");
        // The activity is read before navigateBack closes this fragment, and that reference is
        // used for the later calls.
        FragmentActivity activity = getActivity();
        navigateBack();
        if (activity != null) {
            if (selectedItem instanceof MyFarm) {
                MiniPlan mClickedMinPlan;
                MyFarm clickedFarm = (MyFarm) selectedItem;
                // A farm click opens plan details with a new MiniPlan that holds only the farm's
                // sowing date and id -10, passed together with the farm itself.
                mClickedMinPlan = new MiniPlan();
                mClickedMinPlan.setSowingDate(((MyFarm) selectedItem).getSowingDate());
                mClickedMinPlan.setId(-10);
                // Restarts the timing window, so onDetach measures from this click.
                lastActiveTime = System.currentTimeMillis();
                if (getActivity() instanceof DashboardActivityReplica) {
                    ((DashboardActivityReplica) activity).
                            openPlanDetailFragment(TAG, mClickedMinPlan, clickedFarm, null);
                }
            } else if (selectedItem instanceof MiniPlan) {
                MiniPlan clickedMinPlan = (MiniPlan) selectedItem;
                // A MiniPlan without a sowing date opens nothing, although the fragment has
                // already navigated back.
                if (clickedMinPlan.getSowingDate() != null) {
                    if (getActivity() instanceof DashboardActivityReplica) {
                        ((DashboardActivityReplica) activity).openPlanDetailFragment(TAG, clickedMinPlan, null, null);
                    }
                }
            }
        }

    }

    public void updateFarm(MyFarm myFarm) {
        presenter.deleteMyFarm(myFarm);
    }

    @Override
    public void onDelete(MyFarm myFarm, Integer position) {
        // Does not delete directly: it shows the activity's farm action dialog with the translated
        // DELETE_ADD_MY_FARM text, FALSE and the farm.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).showFarmActionDialog(
                        TranslationStore.getInstance(presenter.getDataManager()).translate("DELETE_ADD_MY_FARM"),
                        Boolean.FALSE, myFarm
                );
            }
        }
    }

    public final void setupFarmsList() {
        // The farms list lives in the secondary recycler view and starts hidden until
        // toggleFarmsList shows it.
        farmsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.secondaryRecyclerView.setLayoutManager(farmsLayoutManager);
        binding.secondaryRecyclerView.setAdapter(farmsAdapter);
        farmsAdapter.setListener(this);
        farmsAdapter.setUserName(presenter.getUserName());
        farmsAdapter.loadSelectionCrops();
        farmsAdapter.loadAreaUnits();
        binding.secondaryRecyclerView.setVisibility(View.GONE);
    }

    public final void saveSessionDuration(Long duration) {
        // Passes the seconds to SessionDurationStore, where any non-null value logs the close
        // event.
        SessionDurationStore store = SessionDurationStore.getInstance(presenter.getDataManager(),
                getContext());
        store.setDuration(duration);
    }

    @Override
    public ViewProfileViewModel getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the ProfileView the presenter calls back. The presenter is
        // used here, so injection must be complete before onCreate.
        presenter.setNavigator(this);

        // Marks this fragment as current in the activity and hides the bottom bar; onDetach shows
        // the bar again.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(TAG);
                ((DashboardActivityReplica) getActivity()).setBottomBarVisible(false);
            }
        }

        if (getArguments() != null) {
            sourceScreen = getArguments().getString(ARG_PARAM_1);
        }
    }

    public void refreshForLanguageChange() {
        AppLogger.logDebug(TAG, "updateFragmentForLanguageChange");
        // Refreshes the labels for the new language and clears the plans error state before
        // marking the presenter for a forced refresh.
        presenter.updateLabels();
        presenter.onPlansError(false);
        presenter.enableWeatherNotification();
        presenter.forceRefresh = Boolean.TRUE;
    }

    public void updateUserInformation() {
        AppLogger.logDebug(TAG, "updateUserInformation");
        presenter.refreshUserFields();
    }

    @Override
    public void onDetach() {
        //calculate the time spent in view profile
        long timeSpent = (lastActiveTime > 0) ? (System.currentTimeMillis() - lastActiveTime) / 1000 : 0;
        // A lastActiveTime of 0 gives 0 seconds. Example: a window started at 10000 ms and
        // detached at 75500 ms gives 65 seconds, which are sent to analytics and then to
        // SessionDurationStore.
        lastActiveTime = System.currentTimeMillis();
        trackTimeSpent(timeSpent);
        //save data for track the time spent in view profile
        saveSessionDuration(timeSpent);
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                // If the screen that opened this one is closed, the current tag becomes the name
                // of the last back stack entry, or HomeNewFragment when the stack is empty;
                // otherwise it goes back to sourceScreen.
                if (((DashboardActivityReplica) getActivity()).isSourceFragmentClosed(sourceScreen)) {
                    String topFragmentName = "HomeNewFragment";

                    // Each pass overwrites the name, so the loop ends on the last entry, e.g.
                    // entries A, B, C give C.
                    for (int entry = 0; entry < getActivity().getSupportFragmentManager().getBackStackEntryCount(); entry++) {
                        topFragmentName = getActivity().getSupportFragmentManager().getBackStackEntryAt(entry).getName();
                    }
                    if (getActivity() != null) {
                        ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(topFragmentName);
                    }
                } else {
                    ((DashboardActivityReplica) getActivity()).setCurrentFragmentTag(sourceScreen);
                }
                // Shows the bottom bar again and tells the activity a child fragment closed,
                // undoing what onCreate set.
                if (getActivity() != null) {
                    ((DashboardActivityReplica) getActivity()).setBottomBarVisible(true);
                    ((DashboardActivityReplica) getActivity()).onChildFragmentClosed();
                }
            }
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be cached before setupViews, which reads its toolbar and recycler
        // views.
        binding = (HomeAppBarBinding) getViewDataBinding();
        // setting session duration null as we are opening view profile
        SessionDurationStore store = SessionDurationStore.getInstance(presenter.getDataManager(),
                getContext());
        store.setDuration(null);
        // Starts the timing window that onEditProfileClicked and onDetach read later.
        lastActiveTime = System.currentTimeMillis();
        setupViews();
        loadProfile();
        observeRefreshState();
    }
}
