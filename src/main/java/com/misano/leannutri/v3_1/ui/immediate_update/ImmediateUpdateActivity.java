/*
 * Shows an update screen whose text is loaded by ImmediateUpdateViewModel and whose clicks arrive
 * through the view model's event channel. onCreate injects dependencies, binds the layout, reads
 * from_fragment, creates the view model, observes clicks and installs a back handler, in that
 * order, because each step relies on the one before. The close icon and back press call
 * finishAffinity, and the update button opens the app store page. OPN and CLS analytics events
 * bracket the screen's lifetime, and their time_spent is measured from openTime.
 */
package com.misano.leannutri.v3_1.ui.immediate_update;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.AppLogger;
import app.binding.ShareUtils;
import app.databinding.BaseBinding2;
import app.update.ImmediateUpdateViewModel;

import analytics.AppAnalyticsDispatcher;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;

import di.viewmodel.ViewModelFactory;

import livedata.SingleLiveEvent;

public final class ImmediateUpdateActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);

    public BaseBinding2 binding;

    /**
     * Must be set before initViewModel runs, or getViewModelFactory throws.
     */
    public ViewModelFactory viewModelFactory;

    public ImmediateUpdateViewModel viewModel;

    public String fromFragment = "";
    /**
     * Reset by the OPN event; time_spent is counted from this value.
     */
    public long openTime = System.currentTimeMillis();

    /**
     * getBinding throws if setBinding has not run, so onCreate binds the layout first.
     */
    private void initViewModel() {
        setViewModel(
                new ViewModelProvider(this, getViewModelFactory()).get(
                        ImmediateUpdateViewModel.class));
        getBinding().setViewModel(getViewModel());

        getViewModel().loadUpdateText();
    }

    private void registerBackHandler() {
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back press closes the whole app
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, callback -> closeAppOnBack(this, (OnBackPressedCallback) callback));
    }

    /**
     * finishAffinity finishes this activity together with the activities below it in the task that
     * share its affinity.
     */
    public static final Unit closeAppOnBack(ImmediateUpdateActivity activity, OnBackPressedCallback backCallback) {
        Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");

        activity.finishAffinity();
        return Unit.INSTANCE;
    }

    private void observeClicks() {

        SingleLiveEvent clicks = getViewModel().getEventChannel();

        // Each value sent on the event channel is cast to View and passed to handleClick.
        Function1 clickFunction = clicked -> handleClick(this, (View) clicked);
        clicks.observe(this, new FunctionObserver(clickFunction));
    }

    /**
     * Clicks on views with other ids are ignored. Mask 4 drops the bundle and keeps the view name
     * as actionSource.
     */
    public static final Unit handleClick(ImmediateUpdateActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.closeIcon) {
            triggerAnalyticsDefault(activity, "CLK", "closeIcon", null, 4, null);
            activity.finishAffinity();
        } else if (id == R.id.updateButton) {
            triggerAnalyticsDefault(activity, "CLK", "updateButton", null, 4, null);
            ShareUtils.openAppStorePage(activity);
        }
        return Unit.INSTANCE;
    }

    private void triggerAnalytics(
            final String eventName,
            final String actionSource,
            Bundle bundle) {
        AppLogger.logDebug("ImmediateUpdateActivity", "triggerAnalytics: " + eventName);

        try {
            Bundle myBundle = new Bundle();

            myBundle.putString("from_fragment", fromFragment);
            myBundle.putString("current_fragment", "ImmediateUpdateActivity");

            // OPN restarts the clock and records screenOpen, and CLS records screenClose. Any
            // other event uses actionSource as the operation, e.g. closeIcon for a close-icon
            // click.
            if (eventName == "OPN") {
                openTime = System.currentTimeMillis();
                myBundle.putString("operation", "screenOpen");
            } else if (eventName == "CLS") {
                myBundle.putString("operation", "screenClose");
            } else {
                myBundle.putString("operation", actionSource);
            }

            // Whole seconds since OPN, e.g. 125400 ms gives 125.
            long timeSpent = ((System.currentTimeMillis() - openTime) / 1000);
            myBundle.putLong("time_spent", timeSpent);

            // Caller entries are added last and replace any keys with the same name.
            if (bundle != null) {
                myBundle.putAll(bundle);
            }

            AppAnalyticsDispatcher.dispatchEvent(
                    getViewModel().getDataManager(),
                    getViewModel().getUserRepository(),
                    "ImmediateUpdate", "", eventName, myBundle);

        } catch (final Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Fills in defaults for skipped arguments: bit 2 of defaultsMask replaces actionSource with an
     * empty string and bit 4 replaces bundle with null. Mask 6, as in onCreate and onDestroy,
     * applies both, so a null actionSource becomes an empty string. The last parameter is never
     * read.
     */
    public static void triggerAnalyticsDefault(
            ImmediateUpdateActivity activity,
            String eventName,
            String actionSource,
            Bundle bundle,
            int defaultsMask,
            Object unused) {
        if ((defaultsMask & 2) != 0) {
            actionSource = "";
        }
        if ((defaultsMask & 4) != 0) {
            bundle = null;
        }
        activity.triggerAnalytics(eventName, actionSource, bundle);
    }


    /**
     * When the field is unset this throws UninitializedPropertyAccessException, so the null return
     * is never reached.
     */
    public final BaseBinding2 getBinding() {
        BaseBinding2 binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ImmediateUpdateViewModel getViewModel() {
        ImmediateUpdateViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }

        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Rejects null before storing the binding.
     */
    public final void setBinding(
            BaseBinding2 binding) {

        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setViewModel(ImmediateUpdateViewModel immediateUpdateViewModel) {
        Intrinsics.checkNotNullParameter(immediateUpdateViewModel, "<set-?>");
        this.viewModel = immediateUpdateViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_immediate_update));

        Intent intent = getIntent();
        // If the extra is present but holds null, checkNotNull throws.
        if ((intent != null) && intent.hasExtra("from_fragment")) {
            String fromFragmentExtra = intent.getStringExtra("from_fragment");
            Intrinsics.checkNotNull(fromFragmentExtra);
            fromFragment = fromFragmentExtra;
        }

        initViewModel();
        // Comes after initViewModel because it reads the view model's event channel.
        observeClicks();
        registerBackHandler();

        triggerAnalyticsDefault(this, "OPN", null, null, 6, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends CLS with the seconds elapsed since the OPN sent in onCreate.
        triggerAnalyticsDefault(this, "CLS", null, null, 6, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
