/*
 * Fragment that shows a list built by ZaldeVioViewModel under a toolbar and lets the user phone
 * support. onCreate reads the plan, a sowing title variation and the source screen from the
 * arguments, and onCreateView injects dependencies and inflates the layout. onViewCreated then
 * creates the view model and wires the observer, toolbar, list and opening analytics, in an order
 * where the view model must exist first. A navigation event requests the call permission, a grant
 * shows a confirm dialog, and confirming dials a support number chosen from user and config data.
 * Closing analytics, including time spent, are sent from onDestroyView.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.crop_details;

import analytics.SgAnalyticsTracker;

import kotlin.Unit;

import app.databinding.ToolbarListBinding;

import livedata.SingleLiveEvent;

import tracking.EventTracker;

import app.util.AppSpecificUtils;

import app.binding.AppLogger;

import app.translation.TranslationStore;

import app.zaldevio.ZaldeVioAdapter;
import app.zaldevio.ZaldeVioViewModel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.model.db.Plan;
import com.segment.analytics.Properties;

import di.viewmodel.ViewModelFactory;

public final class ZaldeVioFragment extends Fragment {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String TAG = "ZaldeVioFragment";
    public ToolbarListBinding binding;
    public ZaldeVioViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public Plan plan;
    public final ZaldeVioAdapter adapter = new ZaldeVioAdapter();
    public String sowingTitleVariation = "";
    /**
     * trackScreenOpened resets this value, and trackScreenClosed measures time spent from it.
     */
    public long startTimeMillis = System.currentTimeMillis();
    public String fromSource;
    @NotNull
    public final ActivityResultLauncher<String> permissionLauncher;

    public ZaldeVioFragment() {
        // Registration happens in the constructor because the activity result API requires it
        // before the fragment is created. The callback acts only on a grant.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> onPermissionResult(this, isGranted));
    }

    private final void submitAdapterList() {
        adapter.setItems(viewModel.buildZaldeVioList());
    }

    private final void setupToolbar() {
        // Toolbar navigation behaves like a system back press.
        this.binding.toolbar.setNavigationOnClickListener(this::goBack);
    }

    private final void goBack(View v) {
        requireActivity().onBackPressed();
    }

    private final void initViewModel() {
        // getViewModelFactory throws if the factory is still unset, so this must run after the
        // injection in onCreateView.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ZaldeVioViewModel.class);
        this.binding.setItem(this.viewModel);
        // Without a plan the screen asks the activity to go back, but the lines below still run.
        // The view model gets the sowing variation and loads labels either way.
        if (plan != null) {
            viewModel.setPlan(plan);
        } else {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        viewModel.setSowingTitleVariation(sowingTitleVariation);
        viewModel.loadLabels();
    }

    private final void observeActions() {
        SingleLiveEvent<String> navigationEvent = viewModel.getNavigationEvent();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // Only the ACTION_CALL_TO_UPDATE_INFO value triggers anything; other values are ignored.
        // Because the view lifecycle owner is used, delivery stops after onDestroyView.
        navigationEvent.observe(lifecycleOwner, new CallbackObserver((value) -> {
            if (Intrinsics.areEqual(value, "ACTION_CALL_TO_UPDATE_INFO")) {
                requestCallPermission();
            }

            return Unit.INSTANCE;
        }));
    }

    public static final void onCallConfirmed(ZaldeVioFragment fragment, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        fragment.callSupport();
    }

    private static final void onCallCancelled(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * A denied permission does nothing: no dialog is shown and no call is made.
     */
    public static final void onPermissionResult(ZaldeVioFragment fragment, Boolean isGranted) {
        if (isGranted) {
            fragment.showCallDialog();
        }

    }

    private final void callSupport() {
        // This default is used when user or config data is missing or holds no suitable number.
        String phoneNumber = "+910000000000";
        if (this.viewModel.getDataManager().getUser() != null && this.viewModel.getDataManager().getAppConfigData() != null) {
            // Paid users get the paid number when it is set. Otherwise, including a paid user
            // whose paid number is null, the unpaid number is used if set. Example: a paid user
            // with a null paid number and a set unpaid number gets the unpaid number.
            if (this.viewModel.getDataManager().getAppConfigData().getSupportNumberPaid() != null && AppSpecificUtils.isPaidUser(this.viewModel.getDataManager().getUser())) {
                phoneNumber = this.viewModel.getDataManager().getAppConfigData().getSupportNumberPaid();
                Intrinsics.checkNotNullExpressionValue(phoneNumber, "getSupportNumberPaid(...)");
            } else if (viewModel.getDataManager().getAppConfigData().getSupportNumberUnpaid() != null) {
                phoneNumber = this.viewModel.getDataManager().getAppConfigData().getSupportNumberUnpaid();
                Intrinsics.checkNotNullExpressionValue(phoneNumber, "getSupportNumberUnpaid(...)");
            }
        }

        AppSpecificUtils.makePhoneCall(phoneNumber, getActivity());
        // Each call attempt is tracked under the fragment's TAG after the call is started.
        EventTracker.create(viewModel.getDataManager(), getContext()).track(TAG);
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }

    public final void requestCallPermission() {
        this.permissionLauncher.launch("android.permission.CALL_PHONE");
    }

    public final void showCallDialog() {
        AlertDialog dialog = (new AlertDialog.Builder(this.getActivity()))
                .setMessage(TranslationStore.getInstance(viewModel.getDataManager()).translate("CALL_DIALOG_TITLE"))
                .setPositiveButton(TranslationStore.getInstance(viewModel.getDataManager()).translate("CALL_DIALOG_YES"), (dialogInterface, which) -> {
                    onCallConfirmed(this, dialogInterface, which);
                })
                .setNegativeButton(TranslationStore.getInstance(viewModel.getDataManager()).translate("CALL_DIALOG_NO"),  (dialogInterface, which) -> {
                    onCallCancelled(dialogInterface, which);
                }).create();
        // The positive button dismisses and calls, while the negative one only dismisses.
        // Cancelling with back also closes the dialog without calling.
        dialog.setCancelable(true);
        dialog.show();
    }

    public final void trackScreenClosed() {
        AppLogger.logError(this.TAG, "screenDestroyCommonAnalytics");
        // Time spent is sent in whole seconds through integer division: 4,999 ms becomes 4.
        long duration = System.currentTimeMillis() - this.startTimeMillis;
        Bundle bundle = this.viewModel.buildEventBundle();
        bundle.putString("on_view_destroy", this.TAG);
        bundle.putLong("time_spent", duration / (long)1000);
        this.viewModel.triggerAnalytics("BA_PF_CROP_DETAIL_CLOSE", "pf_crop_detail_screen_close", bundle);
        // The second tracker needs a context, so it is skipped once the fragment is detached.
        if (getActivity() != null && getContext() != null) {
            SgAnalyticsTracker segmentAnalyticsSender = new SgAnalyticsTracker(this.TAG, this.getContext());
            Properties props = new Properties();
            props.put("on_view_created", this.TAG);
            props.put("from_fragment", this.fromSource);
            segmentAnalyticsSender.trackClose(props);
        }

    }

    public final void trackScreenOpened() {
        AppLogger.logError(this.TAG, "screenOpenCommonAnalytics");
        this.startTimeMillis = System.currentTimeMillis();
        Bundle bundle = this.viewModel.buildEventBundle();
        bundle.putString("on_view_created", this.TAG);
        // The bundle gets an empty string when the source is missing, while the tracker properties
        // below get fromSource as it is.
        String fromValue = this.fromSource;
        if (fromValue == null) {
            fromValue = "";
        }

        bundle.putString("from_fragment", fromValue);
        this.viewModel.triggerAnalytics("WE_PF_CROP_DETAIL_OPEN", "pf_crop_detail_screen_open", bundle);

        if (this.getActivity() != null && this.getContext() != null) {
            SgAnalyticsTracker segmentAnalyticsSender = new SgAnalyticsTracker(this.TAG, this.getContext());
            Properties props = new Properties();
            props.put("on_view_created", this.TAG);
            props.put("from_fragment", this.fromSource);
            segmentAnalyticsSender.trackOpen(props);
        }

    }

    public final void setupRecyclerView() {
        // 1 is DividerItemDecoration.VERTICAL, which draws dividers between stacked rows.
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
        this.binding.recyclerView.setAdapter(adapter);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {

            try {
                if (arguments.containsKey("PLAN")) {
                    Parcelable parcelable = arguments.getParcelable("PLAN");
                    // A null value under PLAN throws here, and a non-Plan value fails the cast.
                    // Both are caught and logged, leaving plan null so that initViewModel backs
                    // out.
                    Intrinsics.checkNotNull(parcelable);
                    this.plan = (Plan)parcelable;
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }

            if (arguments.containsKey("KEY_SOWING_TITLE_VARIATION")) {
                // String.valueOf turns a null stored under this key into the text "null" instead
                // of keeping the empty default.
                this.sowingTitleVariation = String.valueOf(arguments.getString("KEY_SOWING_TITLE_VARIATION"));
            }

            if (arguments.containsKey("FROM")) {
                this.fromSource = arguments.getString("FROM");
            }
        }

    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppLogger.logError(this.TAG, "onCreateView: ");
        // Injection must happen before onViewCreated, which reads viewModelFactory.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        // The layout is inflated without a parent, and Fragment attaches the returned root itself.
        this.binding = ToolbarListBinding.inflate(inflater);
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Closing analytics fire each time the view is destroyed, so one fragment instance can
        // report several open and close pairs if its view is recreated.
        this.trackScreenClosed();
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initViewModel comes first because observeActions, submitAdapterList and
        // trackScreenOpened all use viewModel. trackScreenOpened runs last and resets the start
        // time that trackScreenClosed measures from.
        this.initViewModel();
        this.observeActions();
        this.setupToolbar();
        this.setupRecyclerView();
        this.submitAdapterList();
        this.trackScreenOpened();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
