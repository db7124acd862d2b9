/*
 * Shows a two-column grid of crop entries, opens a crop's detail screen when an entry is tapped or
 * a deep link names it, and sends open, click, close and time-spent analytics. Dependencies are
 * injected in onCreateView before the view model is built. onViewCreated then starts the timers,
 * requests data, builds the grid and subscribes to the view model's navigation events and the
 * shared progress stream. The view model calls back through PopFragmentView when stored data
 * loads, when the list changes or when a refresh ends. A deep link that arrives before any crop
 * data exists is kept pending until the data loads.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import analytics.AppAnalyticsDispatcher;
import analytics.SgAnalyticsTracker;

import app.databinding.PopViewBinding;

import app.binding.AppLogger;
import app.binding.DateUtils2;

import crop.advisory.PopLiteAdapter;
import tracking.TimeSpentTracker;

import app.advisory.DetailCropFragment;

import app.date.DeeplinkRedirectionHelper;

import app.analytics.CropAnalytics;

import app.translation.TranslationStore;

import di.viewmodel.NameFlag;
import di.viewmodel.ViewModelFactory;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.ui.custom.NpaGridLayoutManager;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import com.google.gson.Gson;

public class PopFragment extends Fragment
    implements PopFragmentView, PopLiteAdapter.PopLiteListener {

  /**
   * Serves as the log tag, the analytics screen name, the bottom tab name handed to the host in
   * onCreate, and the caller name passed to detail, chat and wallet screens.
   */
  private static final String TAG = "PopFragmentV3";
  public ViewModelFactory viewModelFactory;
  public PopViewBinding binding;
  public PopLiteAdapter adapter;
  /**
   * Null until onViewCreated sets it. The "OPN" event also resets it. onDetach checks it for null
   * before computing time spent.
   */
  public Long openTimeMillis;
  public String sourceScreen = "";
  public String fromFragment = "";
  public DeepLinkRedirection deepLinkRedirection;
  public PopViewModelV3 viewModel;
  public GridLayoutManager layoutManager;
  public final int initialPosition = 0;

  /**
   * Set by setRedirection when a deep link names a crop but no crop data is stored yet.
   * onPopDataLoaded clears it once it has used it.
   */
  public boolean pendingRedirection = false;
  /**
   * Once a crop has been opened, onDetach no longer saves time spent for this screen.
   */
  public boolean cropItemClicked = false;
  public final boolean readOnly = false;
  /**
   * Stays zero until trackScreenOpened runs. While it is zero, click and close events report a
   * time_spent of 0.
   */
  public long screenStartMillis = 0;

  /**
   * The argument keys must match those read in onCreate. fromFragment picks the bottom tab on
   * detach. The deep link may be null.
   */
  public static PopFragment newInstance(
      String sourceScreen, String fromFragment, DeepLinkRedirection deepLinkRedirection) {
    PopFragment fragment = new PopFragment();
    Bundle args = new Bundle();
    args.putString("ARG_PARAM_1", sourceScreen);
    args.putString("ARG_PARAM_2", fromFragment);
    args.putParcelable("ARG_PARAM_3", deepLinkRedirection);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Both observers are bound to the view lifecycle, so they stop when the view is destroyed. They
   * are registered after loadInitialData, but LiveData still hands them the latest value already
   * set.
   */
  private void setUpMvvm() {
    viewModel
        .navigationEvents
        .observe(
            getViewLifecycleOwner(),
            event -> {
              AppLogger.logError(TAG, "setUpMvvm: " + event);

              if ("NAVIGATE_BACK".equals(event)) {
                requireActivity().onBackPressed();
                trackEvent("btBack", null);
              } else if ("NAVIGATE_TO_CHAT_SCREEN".equals(event)) {
                // Chat opens only if the connectivity check passes, but btChat is tracked whether
                // or not it opens.
                if (viewModel.checkNetworkConnectivity(getContext())) {
                  if (getActivity() != null) {
                    ((BaseActivityV3) getActivity()).openChatActivity(TAG);
                  }
                }
                trackEvent("btChat", null);
              } else if ("API_ERROR_NO_INTERNET".equals(event)) {
                // The event string itself becomes the dialog message. Any click on the dialog goes
                // back, through onNoInternetDialogClick.
                if (getActivity() != null) {
                  ((BaseActivityV3) getActivity())
                      .showErrorDialog((String) event, false, this::onNoInternetDialogClick, "", "");
                }
              }
            });

    // cropDataCache is read through the class, so every instance shares the same progress stream.
    // Each value is cast to NameFlag and turned into a show or hide of the loading dialog.
    PopViewModelV3.cropDataCache.observe(getViewLifecycleOwner(), p -> handleProgressEvent((NameFlag) p));
  }

  /**
   * The CLK event is sent even when the host is not a BaseActivityV3 and no wallet page opens.
   */
  private void onWalletClick(View view) {
    if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
      ((BaseActivityV3) getActivity()).openBAWalletPage(TAG);
    }
    triggerAnalytics("CLK", "tlbrWlt", null);
  }

  /**
   * trackScreenOpened also stamps screenStartMillis, which later click and close events measure
   * from.
   */
  private void loadInitialData() {
    viewModel.refreshPopData();
    trackScreenOpened();
  }

  /**
   * setRedirection reads the crop data already stored, so a deep link may open a detail screen
   * here before any refresh finishes.
   */
  private void setUpViews() {
    // Initialize adapter with data from ViewModel
    setupRecyclerView();

    // Setup redirection if needed
    setRedirection(deepLinkRedirection);

    // Setup header wallet click
    binding.headerView.walletView.setOnClickListener(this::onWalletClick);

    viewModel.loadUserPhoneNumber();
  }

  /**
   * Nothing is sent unless the view model, data manager, user, language code and context are all
   * present. The same category value fills both item_title and redirection. time_spent is whole
   * seconds, so 4500 ms gives 4.
   */
  private void trackEvent(String elementName, String category) {
    if (viewModel != null
        && viewModel.getDataManager() != null
        && viewModel.getDataManager().getUser() != null) {
      if (viewModel.getDataManager().getUser().getLanguageCode() != null) {
        String selectedLanguage = viewModel.getDataManager().getUser().getLanguageCode();
        if (getContext() != null) {
          SgAnalyticsTracker tracker = new SgAnalyticsTracker(TAG, getContext());
          long diffTime = 0;
          if (screenStartMillis > 0) {
            long cur = System.currentTimeMillis();
            diffTime = (cur - screenStartMillis) / 1000;
          }
          Properties properties = new Properties();
          properties.put("selected_language", selectedLanguage);
          properties.put("item_title", category);
          properties.put("redirection", category);
          properties.put("time_spent", diffTime);
          tracker.trackClick(properties, elementName);
        }
      }
    }
  }

  /**
   * Runs from onStop, so a close event with elapsed seconds is sent every time the screen stops,
   * not only when it is removed.
   */
  private void trackScreenTimeSpent() {
    if (viewModel != null
        && viewModel.getDataManager() != null
        && viewModel.getDataManager().getUser() != null) {
      if (viewModel.getDataManager().getUser().getLanguageCode() != null) {
        String selectedLanguage = viewModel.getDataManager().getUser().getLanguageCode();
        if (getContext() != null) {
          long diffTime = 0;
          if (screenStartMillis > 0) {
            long cur = System.currentTimeMillis();
            diffTime = (cur - screenStartMillis) / 1000;
          }
          Properties properties = new Properties();
          properties.put("selected_language", selectedLanguage);
          properties.put("time_spent", diffTime);
          SgAnalyticsTracker tracker = new SgAnalyticsTracker(TAG, getContext());
          tracker.trackClose(properties);
        }
      }
    }
  }

  /**
   * The start time is recorded before the null checks, so it is set even when no open event can be
   * sent.
   */
  private void trackScreenOpened() {
    recordStartTime();
    if (viewModel != null
        && viewModel.getDataManager() != null
        && viewModel.getDataManager().getUser() != null) {
      if (viewModel.getDataManager().getUser().getLanguageCode() != null) {
        String selectedLanguage = viewModel.getDataManager().getUser().getLanguageCode();
        if (getContext() != null) {
          SgAnalyticsTracker tracker = new SgAnalyticsTracker(TAG, getContext());
          Properties properties = new Properties();
          properties.put("selected_language", selectedLanguage);
          properties.put("from_fragment", "");
          tracker.trackOpen(properties);
        }
      }
    }
  }

  /**
   * An "OPN" event resets the timer, so its own time_spent is 0. Other events measure whole
   * seconds from the last reset. Any exception thrown while building or sending the event is
   * logged and the event is dropped.
   */
  private void triggerAnalytics(String event, String screenViewName, Bundle b) {
    AppLogger.logDebug(TAG, "triggerAnalytics: " + event);
    try {
      if (Objects.equals(event, "OPN")) {
        openTimeMillis = System.currentTimeMillis();
      }
      long timeSpent = ((System.currentTimeMillis() - openTimeMillis)) / 1000;
      Bundle bundle = new Bundle();
      bundle.putString("from_fragment", fromFragment);
      bundle.putString("current_fragment", "MainFragment");
      bundle.putLong("time_spent", timeSpent);
      bundle.putString("walletBalance", viewModel.userRepository.getBharataAgriCashBalance());
      if (b != null) {
        // Entries from the caller's bundle overwrite any of the keys set above that share a name.
        bundle.putAll(b);
      }
      AppAnalyticsDispatcher.dispatchEvent(viewModel.getDataManager(), viewModel.userRepository, "PopFrag", screenViewName, event, bundle);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  /**
   * A replica dashboard host reopens its main screen, while any other BaseActivityV3 host just
   * goes back. Any other host does nothing.
   */
  private void goBackToDashboard() {
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).openMainActivity();
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openMainActivity();
      } else {
        if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
          getActivity().onBackPressed();
        }
      }
    }
  }

  @Override
  public void onCropSelected(PopLite popLite) {
    AppLogger.logDebug(TAG, "onCropItemClick");
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      CropAnalytics.getInstance(
              ((DashboardActivityReplica) requireActivity()).getAnalyticsEvents(),
              viewModel.getDataManager().getUser())
          .logCropItem(popLite.getId() + "", popLite.getCropName(), getContext());

      cropItemClicked = true;

      ((DashboardActivityReplica) requireActivity())
          .showWebView(DetailCropFragment.newInstance(popLite, TAG, deepLinkRedirection), "DetailCropFragment", true);
      if (deepLinkRedirection != null) {
        deepLinkRedirection = null;
      }
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        CropAnalytics.getInstance(
                ((DashboardActivityReplica) requireActivity()).getAnalyticsEvents(),
                viewModel.getDataManager().getUser())
            .logCropItem(popLite.getId() + "", popLite.getCropName(), getContext());

        cropItemClicked = true;

        ((DashboardActivityReplica) requireActivity())
            .showWebView(DetailCropFragment.newInstance(popLite, TAG, deepLinkRedirection), "DetailCropFragment", true);
        if (deepLinkRedirection != null) {
          deepLinkRedirection = null;
        }
      } else {
        // Other BaseActivityV3 hosts open the crop through DeeplinkRedirectionHelper. No crop
        // analytics are logged on this path, and the deep link is not cleared.
        if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
          cropItemClicked = true;
          if (getActivity() != null) {
            DeeplinkRedirectionHelper deeplinkRedirectionHelper =
                new DeeplinkRedirectionHelper(getActivity(), null);
            deeplinkRedirectionHelper.openZaldeVioFragment(popLite, deepLinkRedirection, TAG);
          }
        }
      }
    }
  }

  /**
   * This only asks the view model to reload the user's phone number.
   */
  public void displayBharatAgriCashBalance() {
    AppLogger.logDebug(TAG, "displayBharatAgriCashBalance");
    viewModel.loadUserPhoneNumber();
  }

  @Override
  public void onPopDataLoaded() {
    List<PopLite> popLiteList = viewModel.getDataManager().getPopData();
    if (pendingRedirection && popLiteList != null && popLiteList.size() > 0) {
      openDetailCropOnRedirection(deepLinkRedirection, popLiteList);
      pendingRedirection = false;
      if (deepLinkRedirection != null) {
        deepLinkRedirection = null;
      }
    }
  }

  public void hideKeyboard() {
    if (getActivity() != null) {
      KeyboardUtil.hideKeyboardInActivity(requireActivity());
    }
  }

  /**
   * Toolbar navigation handler. It hides the keyboard before going back, then records btBack.
   */
  public final void onNavigationBack(View view) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity());
    requireActivity().onBackPressed();
    trackEvent("btBack", null);
  }

  @Override
  public void onViewAllClicked() {
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).redirectToEditProfile();
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).redirectToEditProfile();
      } else {
        if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
          ((BaseActivityV3) getActivity()).openEditProfileFragmentFromReplica(TAG);
        }
      }
    }
  }

  /**
   * Ignores which button was pressed. Any click leaves the screen.
   */
  public final void onNoInternetDialogClick(DialogInterface dialogInterface, int which) {
    if (getActivity() != null) {
      requireActivity().onBackPressed();
    }
  }

  /**
   * The keyboard is hidden for every event, including names that are neither show nor hide. The
   * event's flag is passed through to LoadingDialog.showLoading.
   */
  public final void handleProgressEvent(NameFlag event) {
    KeyboardUtil.hideKeyboardInActivity(requireActivity());
    if ("SHOW_PROGRESS".equals(event.getName())) {
      LoadingDialog.showLoading(getActivity(), event.getFlag());
    } else if ("HIDE_PROGRESS".equals(event.getName())) {
      LoadingDialog.hideLoading(getActivity());
    }
  }

  @Override
  public void onPopListUpdated(List<PopLite> popLiteList) {
    setupRecyclerView();
    adapter.clearPopLites();
    adapter.addPopLites(popLiteList);
  }

  /**
   * Scans every entry and keeps the last one whose id equals the link's pop id. An empty pop id is
   * treated as 0, and a non-numeric one makes Integer.parseInt throw. If nothing matches, pop
   * stays a fresh empty PopLite, so a detail is still opened with it. Example: pop id "12" against
   * entries with ids 5 and 12 selects the entry with id 12.
   */
  public final void openDetailCropOnRedirection(
      DeepLinkRedirection deepLinkRedirection, List<PopLite> popLiteList) {
    AppLogger.logDebug(TAG, "openDetailCropOnRedirection");
    PopLite pop = new PopLite();
    if (popLiteList != null && popLiteList.size() > 0) {
      for (PopLite popLite : popLiteList) {
        Integer id = 0;
        if (!deepLinkRedirection.getSection().getPopId().isEmpty())
          id = Integer.parseInt(deepLinkRedirection.getSection().getPopId());
        LogUtil.logDebugMessage(TAG, "pop id " + popLite.getId() + " crop name " + popLite.getCropName());
        if (id.equals(popLite.getId())) {
          pop = popLite;
        }
      }
    }
    Boolean isSameCrop = false;
    if (getActivity() != null) {
      // If the container already shows a detail for the same crop, nothing new is opened. If it
      // shows a different crop, that detail's loading is hidden before the new one opens.
      Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
      if (fragment instanceof DetailCropFragment) {
        DetailCropFragment detailCropFragment = (DetailCropFragment) fragment;
        isSameCrop = detailCropFragment.isSameCrop(pop);
        if (!isSameCrop) {
          detailCropFragment.hideLoading();
        }
      }
      if (pop != null && !isSameCrop) {
        if (getActivity() != null) {
          if (getActivity() instanceof DashboardActivityReplica) {
            ((DashboardActivityReplica) requireActivity())
                .showWebView(
                    DetailCropFragment.newInstance(pop, TAG, deepLinkRedirection),
                    "DetailCropFragment",
                    true);
          } else {
            if (getActivity() instanceof DashboardActivityReplica) {
              ((DashboardActivityReplica) requireActivity())
                  .showWebView(
                      DetailCropFragment.newInstance(pop, TAG, deepLinkRedirection),
                      "DetailCropFragment",
                      true);
            } else {
              if (getActivity() instanceof BaseActivityV3) {
                DeeplinkRedirectionHelper deeplinkRedirectionHelper =
                    new DeeplinkRedirectionHelper(getActivity(), null);
                deeplinkRedirectionHelper.openZaldeVioFragment(pop, deepLinkRedirection, TAG);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Handles three cases. A link with a pop id opens the crop now if data is stored, or else marks
   * it pending. A link without a pop id is dropped and any open detail's loading is hidden. A null
   * link does nothing.
   */
  public void setRedirection(DeepLinkRedirection redirection) {
    // Gson turns a null redirection into the text "null", so this log line is safe to build even
    // when no link was given.
    AppLogger.logDebug(TAG, "setRedirection: " + new Gson().toJson(redirection));
    List<PopLite> popLiteList = viewModel.getDataManager().getPopData();
    if (redirection != null && !redirection.getSection().getPopId().isEmpty()) {
      if (popLiteList != null && popLiteList.size() > 0) {
        openDetailCropOnRedirection(redirection, popLiteList);
        deepLinkRedirection = null;
      } else {
        pendingRedirection = true;
      }
    } else if (redirection != null) {
      deepLinkRedirection = null;
      if (getActivity() != null) {
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof DetailCropFragment) {
          ((DetailCropFragment) fragment).hideLoading();
        }
      }
    }
  }

  public void recordStartTime() {
    screenStartMillis = System.currentTimeMillis();
  }

  @Override
  public void onRefreshComplete(Boolean success) {
    PopViewModelV3.cropDataCache.setValue(new NameFlag("HIDE_PROGRESS", true));
    if (success) {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        if (!((DashboardActivityReplica) getActivity()).isDashboardLoaded) {
          ((DashboardActivityReplica) getActivity()).openMainActivity();
        }
      } else {
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
          if (!((DashboardActivityReplica) getActivity()).isDashboardLoaded) {
            ((DashboardActivityReplica) getActivity()).openMainActivity();
          }
        }
      }
    }
  }

  /**
   * Full-width rows take both columns of the two-column layout manager made in onCreateView.
   * Setting a new span lookup each time replaces the previous one.
   */
  public void setupRecyclerView() {
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    if (viewModel.hasRecyclerPopAds()) {
      layoutManager.setSpanSizeLookup(
          new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
              // With ads, positions 0, 5, 10 and so on span both columns, and all other positions
              // take one.
              return (position % 5 == 0) ? 2 : 1;
            }
          });
    } else {
      layoutManager.setSpanSizeLookup(
          new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
              // Without ads, only the first position spans both columns.
              return (position == 0) ? 2 : 1;
            }
          });
    }

    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    adapter.setListener(this);
    adapter.setAdvertSingleton(
        AdvertDataSingleton.getInstance(
            viewModel.getDataManager(), viewModel.getAppConfig(), viewModel.getDisposableBag(), getContext()));

    // The adapter falls back to 720 when the host is neither a replica dashboard nor a
    // BaseActivityV3, or when no activity is attached.
    int windowSize = 720;
    if (getActivity() != null) {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        windowSize = ((DashboardActivityReplica) getActivity()).getScreenWidth();
      } else {
        if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
          windowSize = ((DashboardActivityReplica) getActivity()).getScreenWidth();
        } else {
          if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
            windowSize = UtilsV3.getScreenWidth(getActivity());
          }
        }
      }
    }
    adapter.setScreenWidth(windowSize);
  }

  /**
   * Nothing is shown when the context or view model is missing, so callers get no dialog and no
   * error in that case.
   */
  public void showDialog(
      String message,
      Context context,
      String buttonText,
      DialogInterface.OnClickListener onClickListener,
      Boolean cancelable) {
    if (context != null && viewModel != null) {
      DateUtils2.createAlertDialog(message, viewModel.getDataManager(), context, buttonText, onClickListener, cancelable)
          .show();
    }
  }

  /**
   * onViewCreated passes null here to reset the stored value. onDetach passes elapsed seconds.
   */
  public final void trackTimeSpent(Long l) {
    TimeSpentTracker.getInstance(viewModel.getDataManager(), getContext()).saveTimeSpent(l);
  }

  @Override
  public void onCloseRequested() {
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).performLogout();
    } else if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).performLogout();
    } else if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
      ((BaseActivityV3) getActivity()).initLogout();
    }
  }

  @Override
  public void showErrorDialog(String message) {
    hideKeyboard();
    showDialog(
        message,
        getContext(),
        TranslationStore.getInstance(viewModel.getDataManager()).translate("OK"),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            goBackToDashboard();
          }
        },
        false);
  }

  @Override
  public void showProgress(String message) {
    PopViewModelV3.cropDataCache.setValue(new NameFlag("SHOW_PROGRESS", true));
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).showProgressDialog(message);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setSelectedBottomTab(TAG);
      ((DashboardActivityReplica) getActivity()).popFragmentClosed = false;
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).setSelectedBottomTab(TAG);
        ((DashboardActivityReplica) getActivity()).popFragmentClosed = false;
      }
    }
    if (getArguments() != null) {
      if (getArguments().containsKey("ARG_PARAM_1")) {
        sourceScreen = getArguments().getString("ARG_PARAM_1");
      }
      if (getArguments().containsKey("ARG_PARAM_2")) {
        fromFragment = getArguments().getString("ARG_PARAM_2");
      }
      if (getArguments().containsKey("ARG_PARAM_3")) {
        deepLinkRedirection = getArguments().getParcelable("ARG_PARAM_3");
      }
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    AppLogger.logError(TAG, "onCreateView: ");
    // Injection must come first, because ViewModelProvider below needs viewModelFactory.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(PopViewModelV3.class);
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_view, viewGroup, false);
    binding.setPopViewModel(this.viewModel);
    // Registers this fragment as the view model's PopFragmentView, so the callbacks above can
    // reach it.
    viewModel.setView(this);

    layoutManager = new NpaGridLayoutManager(getContext(), 2);

    if (getActivity() != null) {
      // The adapter is created only while an activity is attached. setupRecyclerView and
      // onPopListUpdated both use it directly.
      adapter = new PopLiteAdapter(new ArrayList<>(), getChildFragmentManager(), viewModel.getDataManager(),  getActivity()
      );
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    AppLogger.logDebug(TAG, "onDestroyView");
    super.onDestroyView();
  }

  @Override
  public void onDetach() {

    // track time spent
    if (!cropItemClicked && openTimeMillis != null) {
      long timeSpent = ((System.currentTimeMillis() - openTimeMillis)) / 1000;
      trackTimeSpent(timeSpent);
    }

    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      if (!((DashboardActivityReplica) getActivity()).needsBottomTabLookup(fromFragment)) {
        ((DashboardActivityReplica) getActivity()).setSelectedBottomTab(fromFragment);
      } else {
        // Select the tab of the last back stack entry that is not the dashboard itself
        String bottomNavSelectedFragment = "HomeNewFragment";

        for (int i = 0;
            i < getActivity().getSupportFragmentManager().getBackStackEntryCount();
            i++) {
          if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName() != null) {
            if (!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equals("DashboardActivity")) {
              bottomNavSelectedFragment = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
            }
          }
        }
        if (getActivity() != null) {
          ((DashboardActivityReplica) getActivity())
              .setSelectedBottomTab(bottomNavSelectedFragment);
        }
      }
      ((DashboardActivityReplica) getActivity()).popFragmentClosed = true;
    }
    super.onDetach();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStop() {
    super.onStop();
    trackScreenTimeSpent();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppLogger.logRequest(TAG, "onViewCreated");

    // Clear track time spent if any
    TimeSpentTracker.getInstance(viewModel.getDataManager(), getContext())
        .saveTimeSpent(null);

    // The same open time is handed to a replica host through setPopStartTime.
    openTimeMillis = System.currentTimeMillis();
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      ((DashboardActivityReplica) getActivity()).setPopStartTime(openTimeMillis);
    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).setPopStartTime(openTimeMillis);
      }
    }
    if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
      CropAnalytics.getInstance(
              ((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
              viewModel.getDataManager().getUser())
          .logToHome(sourceScreen, getContext());

    } else {
      if (getActivity() != null && getActivity() instanceof DashboardActivityReplica) {
        CropAnalytics.getInstance(
                ((DashboardActivityReplica) getActivity()).getAnalyticsEvents(),
                viewModel.getDataManager().getUser())
            .logToHome(sourceScreen, getContext());
      } else {
        if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
          CropAnalytics.getInstance(
                  ((BaseActivityV3) getActivity()).getBaseHelper(),
                  viewModel.getDataManager().getUser())
              .logToHome(sourceScreen, getContext());
        }
      }
    }
    trackTimeSpent(null);
    loadInitialData();
    setUpViews();
    setUpMvvm();
    viewModel.setupLabels();
    viewModel.checkChatCallFabButtonAvailability();
    binding.toolbar.setNavigationOnClickListener(
        view1 -> PopFragment.this.onNavigationBack(view1));
  }
}
