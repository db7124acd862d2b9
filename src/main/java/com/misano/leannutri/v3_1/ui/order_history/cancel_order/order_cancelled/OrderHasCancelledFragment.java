/*
 * Screen shown after an order is cancelled. It reads its navigation arguments, builds a data-bound
 * view backed by CancelOrderViewModel and reports open, close and back-press analytics.
 * Dependencies are injected in onCreateView, which runs before onViewCreated, where initViewModel
 * needs viewModelFactory and the binding. The initialized flag makes binding inflation, view-model
 * setup and the start flow run once per instance. The observer, the OPN event and the load-trace
 * stop run on every view creation. Each OPN event resets openedAtMillis, and later events report
 * the time elapsed since then.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order.order_cancelled;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import app.databinding.CancelOrderBinding3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.firebase.perf.metrics.Trace;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import com.misano.leannutri.v3_1.utils.LayoutUtils;

import app.binding.AppLogger;
import analytics.AppAnalyticsDispatcher;
import soldenex.ScreenTracer;
import di.viewmodel.ViewModelFactory;
import orders.tracking.ProductClickListener;

import javax.inject.Inject;
import androidx.navigation.fragment.FragmentKt;

/** A simple {@link Fragment} subclass. */
public final class OrderHasCancelledFragment extends Fragment implements ProductClickListener {
  /**
   * Filled by the app component's inject call in onCreateView.
   */
  @Inject public ViewModelFactory viewModelFactory;

  public CancelOrderViewModel viewModel;
  public static final Companion companion = new Companion(null);
  /**
   * Started in onAttach and handed to ScreenTracer in onViewCreated to stop once the view draws.
   */
  public Trace trace;
  /**
   * Guards one-time setup per fragment instance. The binding is inflated once and reused when the
   * view is recreated, and the view model and start flow run only on the first onViewCreated. The
   * observer is registered on every onViewCreated.
   */
  public boolean initialized = false;
  public String fromFragment = "";
  /**
   * Starts at construction time and is reset by each OPN event; time_spent in later events is
   * measured from here.
   */
  public long openedAtMillis = System.currentTimeMillis();
  public int childEsrId = -1;
  /**
   * When true, the binding is enabled and the pending order count is not fetched in startFlow.
   */
  public boolean showOrderConfirmedUi = false;

  public OrderHasCancelledFragment() {}

  private void initViewModel() {
    // The provider is scoped to this fragment, so view recreation reuses the same view model
    // instance.
    viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(CancelOrderViewModel.class);
    this.getBinding().setCancelOrderModel(this.getViewModel());
    getBinding().setEnabled(showOrderConfirmedUi);
    getViewModel().init();
  }

  private void startFlow() {
    FragmentActivity activity = getActivity();
    if(activity != null){
      // The vibration is skipped when the fragment has no activity.
      LayoutUtils.vibrate(activity, 100);
    }

    if (!showOrderConfirmedUi){
      getViewModel().fetchPendingOrderCount();
    }
  }

  private void observeDismissSignal() {
    // The observer is bound to the view lifecycle, so it is removed when the view is destroyed and
    // can be registered again on each onViewCreated. It logs every message value.
    getViewModel().getMessageEvent().observe(getViewLifecycleOwner(), new FunctionObserver(strLiveData -> {
      AppLogger.logDebug("OrderHasCancelledFragment", "strLiveData: " + strLiveData);
      if("DISMISS_BOTTOM_SHEET".equals(strLiveData)) {
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }));
  }

  private void trackAnalytics(String type, String operation, Bundle customParams) {
    AppLogger.logDebug(
            "OrderHasCancelledFragment", "triggerAnalytics: " + type);

    try {
      Bundle params = new Bundle();
      // OPN resets the start time, so its own time_spent is about 0. For an open at 10,000 ms and
      // a close at 75,500 ms, CLS reports (75,500 - 10,000) / 1000 = 65 seconds, because integer
      // division drops the remainder.
      if (type == "OPN") {
        this.openedAtMillis = System.currentTimeMillis();
        params.putString(
                "operation", "screenOpen");
      } else if (type == "CLS") {
        params.putString(
                "operation", "screenClose");
      } else {
        params.putString("operation", operation);
      }

      long timeSpent = (System.currentTimeMillis() - openedAtMillis) / 1000;
      params.putString("from_fragment", fromFragment);
      params.putString(
              "current_fragment", "OrderHasCancelledFragment");
      params.putLong("time_spent", timeSpent);
      params.putInt("childEsrId", childEsrId);
      if (customParams != null) {
        // Custom params are added after the standard keys, so a custom key with the same name
        // replaces the standard value.
        params.putAll(customParams);
      }

      AppAnalyticsDispatcher.dispatchEvent(
              getViewModel().getDataManager(),
              getViewModel().getUserRepository(),
              "OrdrCancelledFrag",
              "",
              type,
              params);
    } catch (Exception e) {
      // Exceptions are logged and not rethrown, so a failed analytics call does not interrupt the
      // lifecycle callback that made it.
      AppLogger.logException(e);
    }
  }

  // Mask bit 2 defaults operation to "", mask bit 4 defaults customParams to null
  public static void trackAnalyticsWithDefaults(
          OrderHasCancelledFragment fragment, String type, String operation, Bundle customParams, int mask, Object unused) {
    // Mask 6 sets both bits, so operation becomes "" and customParams becomes null. The back
    // handler's mask 4 keeps "hardwareBack" and only drops the params.
    if ((mask & 2) != 0) {
      operation = "";
    }

    if ((mask & 4) != 0) {
      customParams = null;
    }

    fragment.trackAnalytics(type, operation, customParams);
  }

  public final @NonNull CancelOrderBinding3 getBinding() {
    return this.binding;
  }

  public final @NonNull CancelOrderViewModel getViewModel() {
    return this.viewModel;
  }

  public final @NonNull ViewModelFactory getViewModelFactory() {
    return this.viewModelFactory;
  }

  public final void setBinding(@NonNull CancelOrderBinding3 binding) {
    this.binding = binding;
  }

  public final void setViewModel(@NonNull CancelOrderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public CancelOrderBinding3 binding;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.trace = ScreenTracer.startLoadTrace("OrderHasCancelledFragment");
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      // Missing keys fall back to "" and -1.
      this.fromFragment = arguments.getString("from_fragment", "");
      // A bundle lacking the key keeps the -1 default.
      this.childEsrId = arguments.getInt("childEsrId", -1);
      // The containsKey check leaves the false default in place when the argument is absent.
      if (arguments.containsKey("showOrderConfirmedUi")) {
        showOrderConfirmedUi = arguments.getBoolean("showOrderConfirmedUi", false);
      }
    }

    // The callback is created enabled, so it takes over system back. It sets a popBackStack flag
    // in the previous back-stack entry's saved state and logs a CLK event, but it does not
    // navigate by itself.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            AppLogger.logDebug("OrderHasCancelledFragment", "handleOnBackPressed()");
            NavBackStackEntry backStackEntry = FragmentKt.findNavController(OrderHasCancelledFragment.this).getPreviousBackStackEntry();
            if (backStackEntry != null) {
              backStackEntry.getSavedStateHandle().set("popBackStack", true);
            }

            OrderHasCancelledFragment.trackAnalyticsWithDefaults(
                OrderHasCancelledFragment.this, "CLK", "hardwareBack", null, 4, null);
          }
        };
    // Passing this fragment as the lifecycle owner removes the callback when the fragment is
    // destroyed.
    this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Nullable
  public View onCreateView(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    AppLogger.logDebug("OrderHasCancelledFragment", "onCreateView");
    // Injection runs on every onCreateView, before onViewCreated needs viewModelFactory.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);

    // After the first inflation the existing binding and its root view are returned again.
    if(!initialized) {
      setBinding(CancelOrderBinding3.inflate(inflater, container, false));
    }

    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The close event is sent each time the view is destroyed, paired with the OPN sent in
    // onViewCreated.
    trackAnalyticsWithDefaults(this, "CLS", null, null, 6, null);
  }

  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppLogger.logDebug("OrderHasCancelledFragment", "onViewCreated");
    if (!initialized) {
      initViewModel();
      startFlow();
      initialized = true;
    }
    observeDismissSignal();
    // Sent on every view creation, not just the first, so each OPN resets the timer for the next
    // close.
    trackAnalyticsWithDefaults(this, "OPN", null, null, 6, null);

    Trace loadTrace = trace;
    if (loadTrace != null) {
      ScreenTracer.stopTraceOnDraw(loadTrace, view);
    }
  }

  /**
   * Both product callbacks are implemented with empty bodies, so product events on this screen
   * have no effect.
   */
  @Override
  public void onProductSelected(@NonNull SaleProducts item) {
  }

  @Override
  public void onProductRemoved(@NonNull SaleProducts item) {
  }

  /**
   * Holds no members; only the static companion field creates it.
   */
  public static final class Companion {

    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
