/*
 * Keeps the main screen's state and turns stored preferences, the local store and network replies
 * into bindable fields and one-shot events. The constructor wires the collaborators and registers
 * itself to receive order-tracking results. initialize and reloadLocalData group the setup calls
 * that read stored values. The home layout is loaded first from the local store and then, while
 * the application marks the call pending, from getHomePageDynamicUiCall. Network callbacks run on
 * io threads and publish through postValue on the event fields; UiState carries the bound values,
 * and ClickHandler turns layout clicks into view or action events.
 */
package com.misano.leannutri.v3_1.ui.main;

import app.date.FetchDUTemplatesInlineApiDataHelper;
import app.date.OrderTrackingListener;
import app.date.PendingOrderDataHelper;

import livedata.DialogEventLiveData;
import livedata.EventList;
import livedata.SingleLiveEvent;

import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.farm.FarmDataSingleton;
import app.util.AppSpecificUtils;
import app.translation.TranslationStore;
import app.viewmodel.WeatherV4DataSingleton;
import api.LeanNutriApi;
import provider.ComponentSource;
import di.viewmodel.NameFlag;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.data.model.api.floatingVideoView.FloatingVideoViewApiResponse;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.infra.api.models.CartPageData;
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetData;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.infra.api.models.EnableSearchNudgeData;
import com.misano.leannutri.v3_1.infra.api.models.HomeFloatingButtonIconData;
import com.misano.leannutri.v3_1.infra.api.models.ProfilePictureListItem;
import com.misano.leannutri.v3_1.infra.api.models.TitleData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import androidx.databinding.ObservableField;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;

import retrofit2.HttpException;

import analytics.AnalyticsHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


/**
 * Also receives farm-data callbacks and order-tracking results, so two collaborators call back
 * into this instance besides its own screen.
 */
public class MainViewModel extends AndroidViewModel implements FarmDataSingleton.FarmListener, OrderTrackingListener {

  /**
   * Log tag, also stored as "from_fragment" in the first-open analytics data.
   */
  private static final String TAG = "MainViewModel";

  /**
   * Static, so every MainViewModel instance and anything else in the process posts to and observes
   * the same progress event.
   */
  public static final SingleLiveEvent progressEvents = new SingleLiveEvent();
  /**
   * Supplies the schedulers used for local-store reads in loadDynamicUiFromDb and
   * loadDynamicUiFromDbAfterInline.
   */
  public final ComponentSource schedulerProvider;
  public final FetchDUTemplatesInlineApiDataHelper homeRepository;
  public final PendingOrderDataHelper orderTrackingUseCase;
  /**
   * Handed to both data singletons in the constructor and used for the local-store reads, so those
   * singletons add their own work to it too.
   */
  public final CompositeDisposable compositeDisposable;
  /**
   * Collects the subscriptions of the network calls made here; onCleared disposes it so their
   * callbacks stop once the view model is cleared.
   */
  private final CompositeDisposable requestDisposables = new CompositeDisposable();
  public final AnalyticsHelper analyticsHelper;
  /**
   * Bound in layouts; each handler only posts to viewEvents or actionEvents of this instance.
   */
  public final ClickHandler clickHandler = new ClickHandler(this);
  public final UiState uiState = new UiState();
  /**
   * String codes for the screen to act on, such as error kinds, navigation targets and tooltip
   * steps.
   */
  public final SingleLiveEvent<String> actionEvents = new SingleLiveEvent<>();
  /**
   * Carries the clicked View itself, so the observer has to tell the views apart.
   */
  public final SingleLiveEvent<View> viewEvents = new SingleLiveEvent<>();
  public final EventList refreshEvents = new EventList();
  public final DialogEventLiveData dialogEvents = new DialogEventLiveData();
  public FarmDataSingleton farmDataManager;
  public UserRepository userRepository;
  public LeanNutriApi apiService;
  public DataManager dataManager;
  public ObservableField<String> homeTabLabel = new ObservableField<>("");
  public ObservableBoolean homeSelected = new ObservableBoolean(true);
  public ObservableField<String> ordersTabLabel = new ObservableField<>("");
  public ObservableBoolean ordersSelected = new ObservableBoolean(false);
  public ObservableField<String> serviceTabLabel = new ObservableField<>("");
  public ObservableBoolean serviceSelected = new ObservableBoolean(false);
  public ObservableBoolean chatSelected = new ObservableBoolean(false);
  public ObservableField<String> krushiBookTabLabel = new ObservableField<>("");
  public ObservableBoolean krushiBookSelected = new ObservableBoolean(false);
  public ObservableField<String> agriShopTabLabel = new ObservableField<>("");
  public ObservableBoolean agriShopSelected = new ObservableBoolean(false);
  /**
   * Starts at 0; no method here changes it, while the visible cart count lives in
   * uiState.cartBadgeCount.
   */
  public ObservableField<Integer> cartLabel = new ObservableField<>(Integer.valueOf(0));
  public SingleLiveEvent<FloatingVideoViewApiResponse> floatingVideoEvents = new SingleLiveEvent<>();
  public SingleLiveEvent dynamicUiEvents = new SingleLiveEvent();
  public SingleLiveEvent weatherEvents = new SingleLiveEvent();
  public SingleLiveEvent shimmerEvents = new SingleLiveEvent();
  public SingleLiveEvent progressEvents2 = new SingleLiveEvent();
  public SingleLiveEvent<CartPageData> cartEvents = new SingleLiveEvent<>();
  public SingleLiveEvent farmEvents = new SingleLiveEvent();
  public SingleLiveEvent chatCallEvents = new SingleLiveEvent();
  /**
   * Filled by checkChatCallFabAvailability from the inline config, the stored copy or the asset
   * file; null until one of them succeeds.
   */
  public ChatCallBottomSheetData chatCallSheetData = null;
  /**
   * Raw list holding TitleData entries parsed from the stored search hints; the first entry sets
   * uiState.titleText.
   */
  public List titles = new ArrayList<>();
  public int itemCount = 0;
  public OrderTrackingEntity orderTrackingEntity = null;
  /**
   * Posted by onOrderTrackingUpdated with each non-null tracking result.
   */
  public SingleLiveEvent<OrderTrackingEntity> orderTrackingNudge = new SingleLiveEvent<>();
  public final WeatherV4DataSingleton farmDataHelper;
  public PreferencesHelper preferencesHelper;
  public int pendingOrderCount = 0;
  /**
   * Starts at 0; no method here updates it.
   */
  public ObservableInt pendingOrdersCountLiveData = new ObservableInt(0);
  public SingleLiveEvent<DeepLinkRedirection> popTabRedirectionLiveData = new SingleLiveEvent<>();
  public SingleLiveEvent<String> servicePageLiveData = new SingleLiveEvent<>();
  public SingleLiveEvent<Boolean> locationUpdatedLiveData = new SingleLiveEvent<>();
  /**
   * Set from fetchHomePageDynamicUI's isDbShimmerNeeded argument when a response with sections
   * arrives.
   */
  public boolean dbCleared = false;

  /**
   * Registering the listener here means order-count and tracking results reach onOrderCountFetched
   * and onOrderTrackingUpdated for the whole life of this instance.
   */
  public MainViewModel(Application application, UserRepository userRepository, LeanNutriApi apiService, DataManager dataManager,
      ComponentSource schedulerProvider, FetchDUTemplatesInlineApiDataHelper homeRepository, PendingOrderDataHelper orderTrackingUseCase) {
    super(application);
    this.userRepository = userRepository;
    this.apiService = apiService;
    this.dataManager = dataManager;
    // DataManager serves as the PreferencesHelper too, so both fields point at one object.
    this.preferencesHelper = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.homeRepository = homeRepository;
    this.orderTrackingUseCase = orderTrackingUseCase;
    orderTrackingUseCase.setListener(this);
    this.compositeDisposable = new CompositeDisposable();
    this.analyticsHelper = new AnalyticsHelper(application);
    // Both singletons come from getInstance with this view model's disposable container and
    // scheduler source.
    farmDataHelper = WeatherV4DataSingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, application);
    farmDataManager = FarmDataSingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, application);
  }

  /**
   * Sets the auth token before anything else so later repository calls carry it, records the
   * first-open event once, then loads the chat/call sheet config.
   */
  public void onScreenOpened() {
    if (userRepository != null) {
      userRepository.setAuthToken(dataManager.getToken());
      // The flag is cleared right after tracking, so APP_FIRST_OPEN fires at most once while the
      // stored flag stays false.
      if (userRepository.isAppFirstOpen()) {
        Map data = new HashMap<>();
        data.put("from_fragment", TAG);
        triggerAnalytics("APP_FIRST_OPEN", "app_first_open", data);
        userRepository.setAppFirstOpen(false);
      }
    }
    checkChatCallFabAvailability();
  }

  /**
   * Returns false when there is no data manager or no stored user, otherwise defers to
   * AppSpecificUtils.isPaidUser.
   */
  public Boolean isPaidUser() {
    if (dataManager != null && dataManager.getUser() != null) {
      return AppSpecificUtils.isPaidUser(dataManager.getUser());
    } else {
      return false;
    }
  }

  /**
   * Registers this instance as the farm listener before refreshing, so the refresh results come
   * back to onDataChanged or onDataError.
   */
  public void initApisFarmDataSingleton() {
    AppLogger.logDebug(TAG, "initApisFarmDataSingleton");
    if (farmDataManager != null) {
      farmDataManager.setListener(this);
      farmDataManager.refreshPaidPlans();
    }
  }

  @Override
  protected void onCleared() {
    // Only the network subscriptions are disposed here; compositeDisposable is shared with the
    // data singletons.
    requestDisposables.dispose();
    super.onCleared();
  }

  /**
   * Picks the chat/call config, then sets the FAB flags from the branch matching the user's paid
   * state. With the inline config below, enable_chat_call_fab is true and enable_call is false for
   * both user types, so isChatCallFabEnabled becomes true and isChatCallEnabled keeps its earlier
   * value.
   */
  public void checkChatCallFabAvailability() {
    AppLogger.logDebug(TAG, "checkChatCallFabButtonAvailability");
    // The tooltip flag decides both where the config comes from and whether PREPARE_TOOLTIP_UI is
    // posted at the end.
    boolean isFirstSession = userRepository.isTooltipHomepage();
    try {
      // When the flag is false the inline JSON below is written to the repository and parsed; when
      // true the stored copy is used, and chatCallSheetData keeps its earlier value if none is
      // stored.
      if (!isFirstSession) {
        // Built-in default configuration for the chat/call bottom sheet
        String data =
            "{\"user_type_unpaid\":{\"enable_chat_call_fab\":true,\"is_topic_selection_enable\":false,\"topic_selection\":{\"title_en\":\"You want help regarding ?\",\"title_hi\":\"\u0906\u092a\u0915\u094b \u0915\u093f\u0938 \u0935\u093f\u0937\u092f \u092a\u0930 \u092e\u0926\u0926 \u091a\u093e\u0939\u093f\u090f?\",\"title_mr\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0915\u094b\u0923\u0924\u094d\u092f\u093e \u0935\u093f\u0937\u092f\u093e\u0935\u0930 \u092e\u0926\u0924 \u0939\u0935\u0940 \u0906\u0939\u0947?\",\"topics\":[{\"key\":\"advisory\",\"title_en\":\"Service Advisory\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u0938\u0932\u093e\u0939 \u0939\u0947\u0924\u0942\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0938\u0932\u094d\u0932\u094d\u092f\u093e\u0938\u093e\u0920\u0940\"},{\"key\":\"agri\",\"title_en\":\"Agri Input Order\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u0909\u0924\u094d\u092a\u093e\u0926 \u0939\u0947\u0924\u0942\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u093e\u0902\u0938\u093e\u0920\u0940\"}]},\"chat_call_selection\":{\"enable_chat\":true,\"enable_call\":false,\"enable_video\":true,\"title_en\":\"Krushi Help\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u092e\u0926\u0926\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u092e\u0926\u0924\",\"call\":{\"key\":\"call\",\"title_en\":\"Call\",\"title_hi\":\"\u0915\u0949\u0932\",\"title_mr\":\"\u0915\u0949\u0932\",\"icon\":\"https://cdn.example/media/call_MyggojQ.png\",\"redirection\":\"https://app.farmapp.example/rshxh\",\"is_enable_vip_icon\":true},\"chat\":{\"key\":\"chat\",\"title_en\":\"Talk to Agri Doctor\",\"title_hi\":\"\u090f\u0917\u094d\u0930\u0940 \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0947\u0902\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0936\u0940 \u092c\u094b\u0932\u093e\",\"icon\":\"https://cdn.example/media/chat_Xm6IsY2.png\",\"redirection\":\"https://app.farmapp.example/chat\",\"is_enable_vip_icon\":false},\"video\":{\"key\":\"video\",\"title_en\":\"Video Call\",\"title_hi\":\"\u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932\",\"title_mr\":\"\u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932\",\"icon\":\"https://cdn.example/media/video_call_wxtvHqa.png\",\"redirection\":\"https://app.farmapp.example/HHHcF\",\"is_enable_vip_icon\":true}}},\"user_type_paid\":{\"enable_chat_call_fab\":true,\"is_topic_selection_enable\":false,\"topic_selection\":{\"title_en\":\"You want help regarding ?\",\"title_hi\":\"\u0906\u092a\u0915\u094b \u0915\u093f\u0938 \u0935\u093f\u0937\u092f \u092a\u0930 \u092e\u0926\u0926 \u091a\u093e\u0939\u093f\u090f?\",\"title_mr\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0915\u094b\u0923\u0924\u094d\u092f\u093e \u0935\u093f\u0937\u092f\u093e\u0935\u0930 \u092e\u0926\u0924 \u0939\u0935\u0940 \u0906\u0939\u0947?\",\"topics\":[{\"key\":\"advisory\",\"title_en\":\"Service Advisory\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u0938\u0932\u093e\u0939 \u0939\u0947\u0924\u0942\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0938\u0932\u094d\u0932\u094d\u092f\u093e\u0938\u093e\u0920\u0940\"},{\"key\":\"agri\",\"title_en\":\"Agri Input Order\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u0909\u0924\u094d\u092a\u093e\u0926 \u0939\u0947\u0924\u0942\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u093e\u0902\u0938\u093e\u0920\u0940\"}]},\"chat_call_selection\":{\"enable_chat\":true,\"enable_call\":false,\"enable_video\":true,\"title_en\":\"Krushi Help\",\"title_hi\":\"\u0915\u0943\u0937\u0940 \u092e\u0926\u0926\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u092e\u0926\u0924\",\"call\":{\"key\":\"call\",\"title_en\":\"Call\",\"title_hi\":\"\u0915\u0949\u0932\",\"title_mr\":\"\u0915\u0949\u0932\",\"icon\":\"https://cdn.example/media/call_MyggojQ.png\",\"redirection\":\"https://app.farmapp.example/rshxh\",\"is_enable_vip_icon\":true},\"chat\":{\"key\":\"chat\",\"title_en\":\"Talk to Agri Doctor\",\"title_hi\":\"\u090f\u0917\u094d\u0930\u0940 \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u092c\u093e\u0924 \u0915\u0930\u0947\u0902\",\"title_mr\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0936\u0940 \u092c\u094b\u0932\u093e\",\"icon\":\"https://cdn.example/media/chat_Xm6IsY2.png\",\"redirection\":\"https://app.farmapp.example/chat\",\"is_enable_vip_icon\":false},\"video\":{\"key\":\"video\",\"title_en\":\"Video Call\",\"title_hi\":\"\u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932\",\"title_mr\":\"\u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932\",\"icon\":\"https://cdn.example/media/video_call_wxtvHqa.png\",\"redirection\":\"https://app.farmapp.example/HHHcF\",\"is_enable_vip_icon\":true}}}}";
        // Storing the inline config first means a later call on the other branch finds it through
        // getChatCallBottomSheetData.
        userRepository.setChatCallBottomSheetData(data);
        chatCallSheetData = new Gson().fromJson(data, ChatCallBottomSheetData.class);
      } else {
        if (userRepository != null && userRepository.getChatCallBottomSheetData() != null) {
          chatCallSheetData = userRepository.getChatCallBottomSheetData();
        }
      }
    } catch (Exception e) {
      // Any failure while storing or parsing falls through to the bundled asset file as a second
      // source.
      AppLogger.logException(
          new Exception("checkChatCallFabButtonAvailability Exception : " + TAG + ' ' + e.getLocalizedMessage()));
      try {
        // If the asset read fails too, chatCallSheetData keeps whatever value it had and the FAB
        // flags below are left alone.
        String cachedSheet = DateUtils2.readAssetFile(getApplication(), "chat_call_bt_sheet_default.json");
        chatCallSheetData = new Gson().fromJson(cachedSheet, ChatCallBottomSheetData.class);
      } catch (IOException e1) {
        LogUtil.logException(e1);
      }
    }
    if (chatCallSheetData != null) {
      // Paid users read the user_type_paid block and others the user_type_unpaid block; a missing
      // block leaves both flags unchanged.
      if (isPaidUser()) {
        if (chatCallSheetData.getUser_type_paid() != null) {
          uiState.isChatCallFabEnabled.set(chatCallSheetData.getUser_type_paid().getEnable_chat_call_fab());
          if (chatCallSheetData.getUser_type_paid().getChat_call_selection() != null) {
            // isChatCallEnabled is only ever switched on here, and only when both enable_call and
            // enable_chat are TRUE; a null or false value in either leaves it as it was.
            if (Boolean.TRUE.equals(chatCallSheetData.getUser_type_paid().getChat_call_selection().getEnable_call())
                && Boolean.TRUE.equals(chatCallSheetData.getUser_type_paid().getChat_call_selection().getEnable_chat())) {
              uiState.isChatCallEnabled.set(Boolean.TRUE);
            }
          }
        }
      } else {
        if (chatCallSheetData.getUser_type_unpaid() != null) {
          uiState.isChatCallFabEnabled.set(chatCallSheetData.getUser_type_unpaid().getEnable_chat_call_fab());
          if (chatCallSheetData.getUser_type_unpaid().getChat_call_selection() != null) {
            if (Boolean.TRUE.equals(chatCallSheetData.getUser_type_unpaid().getChat_call_selection().getEnable_call())
                && Boolean.TRUE.equals(chatCallSheetData.getUser_type_unpaid().getChat_call_selection().getEnable_chat())) {
              uiState.isChatCallEnabled.set(Boolean.TRUE);
            }
          }
        }
      }
    }

    AppLogger.logDebug(TAG, "checkChatCallFabButtonAvailability: PREPARE_TOOLTIP_UI");
    // Posted with setValue, unlike the postValue used by the other events, so observers get it
    // during this call.
    if (!isFirstSession) {
      actionEvents.setValue("PREPARE_TOOLTIP_UI");
    }
  }

  /**
   * Shows the stored balance string as is, or "0" when it is null or blank.
   */
  public void setWalletBalance() {
    String walletBalanceVal = "0";
    if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
      walletBalanceVal = userRepository.getBharataAgriCashBalance();
    }
    uiState.walletBalance.set(walletBalanceVal);
  }

  /**
   * Reads every label from the stored translations; a few keys get inline JSON fallbacks, each
   * given three JSON strings for getScreenTranslationsWithFallback to choose from.
   */
  public void setLocalizedStrings() {
    // The exit hint always goes through the fallback helper, which is passed the key, the
    // repository and the three inline JSON strings.
    uiState.exitHint.set(UtilsV3.getScreenTranslationsWithFallback("PRESS_AGAIN_TO_EXIT",
        userRepository, "{\"PRESS_AGAIN_TO_EXIT\": \"Press back again to exit\"}",
        "{\"PRESS_AGAIN_TO_EXIT\":\"\u092c\u093e\u0939\u0930 \u0928\u093f\u0915\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u0941\u0928\u0903 \u0926\u092c\u093e\u090f\u0901\"}",
        "{\"PRESS_AGAIN_TO_EXIT\":\"\u092c\u093e\u0939\u0947\u0930 \u092a\u0921\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u092a\u0941\u0928\u094d\u0939\u093e \u0926\u093e\u092c\u093e\"}"));

    // The coin icon is stored as JSON; it is parsed only when the stored string is not blank.
    if (StringUtils.isNotBlank(userRepository.getCoinIcon())) {
      BharatAgriCoinIconData coinIconData =
          new Gson().fromJson(userRepository.getCoinIcon(), BharatAgriCoinIconData.class);
      uiState.coinIconUrl.set(coinIconData.getWalletPageCoinIconInvert());
    }

    // The stored TOTAL_SAVED_AMOUNT is used only when all three savings and order keys are
    // present; if any one is blank the fallback path is taken for the template.
    if (StringUtils.isNotBlank(userRepository.getTranslation("TOTAL_SAVED_AMOUNT"))
        && StringUtils.isNotBlank(userRepository.getTranslation("TOTAL_ORDERS_WITH_BHARATAGRI"))
        && StringUtils.isNotBlank(userRepository.getTranslation("FIRST_ORDER_WITH_BHARATAGRI"))) {
      uiState.totalSavedAmountTemplate = userRepository.getTranslation("TOTAL_SAVED_AMOUNT");
    } else {
      uiState.totalSavedAmountTemplate = UtilsV3.getScreenTranslationsWithFallback("TOTAL_SAVED_AMOUNT",
          userRepository,
          "{\"TOTAL_SAVED_AMOUNT\": \"Saved \u20b9{{savings}}\", \"TOTAL_ORDERS_WITH_BHARATAGRI\": \"on {{orders}} orders with HaritKhet\", \"FIRST_ORDER_WITH_BHARATAGRI\": \"on first order with HaritKhet\"}",
          "{\"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u0915\u0940 \u092c\u091a\u0924 \u0939\u0941\u0908\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0905\u092d\u0940 \u0924\u0915 \u0939\u0930\u093f\u0924\u0916\u0947\u0924 \u0910\u092a \u0938\u0947 {{orders}} \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"\u0939\u0930\u093f\u0924\u0916\u0947\u0924 \u0910\u092a \u0938\u0947 \u092a\u0939\u0932\u0947 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\"}",
          "{\"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u091a\u0940 \u092c\u091a\u0924\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0906\u0924\u094d\u0924\u093e\u092a\u0930\u094d\u092f\u0902\u0924 \u0939\u0930\u093f\u0924\u0916\u0947\u0924 \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e {{orders}} \u0911\u0930\u094d\u0921\u0930\u0935\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"\u0939\u0930\u093f\u0924\u0916\u0947\u0924 \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e \u092a\u0939\u093f\u0932\u0940 \u0911\u0930\u094d\u0921\u0930\u0935\u0930\"}");
    }

    // These two keys have no inline fallback of their own. The TOTAL_SAVED_AMOUNT fallback JSON
    // above carries both keys, and runs when either is missing.
    uiState.ordersSavingsTemplate = userRepository.getTranslation("TOTAL_ORDERS_WITH_BHARATAGRI");
    uiState.firstOrderText = userRepository.getTranslation("FIRST_ORDER_WITH_BHARATAGRI");

    // The end-of-list text is looked up first and only falls back to the inline JSON when the
    // stored value is blank.
    String endOfListText = userRepository.getTranslation("END_OF_LIST_TEXT");
    if (StringUtils.isBlank(endOfListText)) {
      endOfListText = UtilsV3.getScreenTranslationsWithFallback("END_OF_LIST_TEXT", userRepository,
          "{\"END_OF_LIST_TEXT\": \"Trusted by\\n1000000+\\nIndian Farmers \ud83c\uddee\ud83c\uddf3\"}",
          "{\"END_OF_LIST_TEXT\": \"1000000+\\n\u092d\u093e\u0930\u0924\u0940\u092f \u0915\u093f\u0938\u093e\u0928\u094b\u0902\\n\u0915\u093e \u092d\u0930\u094b\u0938\u093e \ud83c\uddee\ud83c\uddf3\"}",
          "{\"END_OF_LIST_TEXT\": \"1000000+\\n\u092d\u093e\u0930\u0924\u0940\u092f \u0936\u0947\u0924\u0915\u0931\u094d\u092f\u093e\u0902\u091a\u093e\\n\u0935\u093f\u0936\u094d\u0935\u093e\u0938 \ud83c\uddee\ud83c\uddf3\"}");
    }
    uiState.endOfListText.set(endOfListText);

    // These labels have no fallback, so a missing translation is passed on as returned by
    // getTranslation.
    uiState.noInternetText.set(userRepository.getTranslation("NO_INTERNET"));
    uiState.chatSfText.set(userRepository.getTranslation("LABEL_CHAT_SF"));
    homeTabLabel.set(userRepository.getTranslation("LABEL_HOME_TAB_NAV"));

    // The inline fallback for the orders label carries many order-tracking keys, but only
    // LABEL_ORDERS is asked for here.
    String ordersTabLabelValue = userRepository.getTranslation("LABEL_ORDERS");
    if (StringUtils.isBlank(ordersTabLabelValue)) {
      ordersTabLabelValue = UtilsV3.getScreenTranslationsWithFallback("LABEL_ORDERS", userRepository,
          "{\"ORDER_PACKING\":\"Packing Order\",\"ORDER_SHIPPING\":\"Shipping Order\",\"ORDER_DELIVERED_TODAY\":\"Delivered Today\",\"VIEW_ALL_ORDERS\":\"View All Orders\",\"DELIVERY_BY_DATE\":\"Delivery by {{date}}\",\"DELIVERY_BY_TODAY\":\"Delivery by Today\",\"ARRIVING_TODAY\":\"Arriving Today\",\"LABEL_ORDERS\":\"Orders\",\"PROZO_DELIVERY_LINK_TEXT\":\"Check all delivery updates\",\"ORDER_CONFIRMATION_TITLE\":\"Please Confirm if you want this order?\",\"LABEL_CONFIRM\":\"Confirm\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"View your Orders from here\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"Video Call agri doctor from here\",\"BTN_GOT_IT\":\"Okay, got it\"}",
          "{\"ORDER_PACKING\":\"\u0906\u0930\u094d\u0921\u0930 \u092a\u0948\u0915 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_SHIPPING\":\"\u0906\u0930\u094d\u0921\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"VIEW_ALL_ORDERS\":\"\u0938\u092d\u0940 \u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"DELIVERY_BY_DATE\":\"{{date}} \u0915\u094b \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"ARRIVING_TODAY\":\"\u0906\u091c \u0906 \u0930\u0939\u093e \u0939\u0948\",\"LABEL_ORDERS\":\"\u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u092d\u0940 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u0926\u0947\u0916\u0947\u0902\",\"ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0906\u0926\u0947\u0936 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0905\u092a\u0928\u0947 \u0906\u0930\u094d\u0921\u0930 \u092f\u0939\u093e\u0902 \u0926\u0947\u0916\u0947\u0902\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u093f \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0939\u0948, \u0938\u092e\u091d \u0917\u092f\u093e\"}",
          "{\"ORDER_PACKING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0945\u0915 \u0915\u0947\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_SHIPPING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u093e\u0920\u0935\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932 \",\"VIEW_ALL_ORDERS\":\"\u0938\u0930\u094d\u0935 \u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"DELIVERY_BY_DATE\":\"{{date}} \u0932\u093e \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"ARRIVING_TODAY\":\"\u0906\u091c \u092f\u0947\u0924 \u0906\u0939\u0947\",\"LABEL_ORDERS\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u0930\u094d\u0935 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u092a\u0939\u093e\",\"ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u093f \u0911\u0930\u094d\u0921\u0930 \u0939\u0935\u0940 \u0906\u0939\u0947 \u0915\u093e? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0906\u092a\u0932\u0940 \u0911\u0930\u094d\u0921\u0930 \u092f\u0947\u0925\u0947 \u092a\u0939\u093e\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0938\u094b\u092c\u0924 \u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932 \u0915\u0930\u093e\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0906\u0939\u0947, \u0938\u092e\u091c\u0932\u0947\"}");
    }
    ordersTabLabel.set(ordersTabLabelValue);

    serviceTabLabel.set(userRepository.getTranslation("LABEL_SERVICE_TAB_NAV"));
    krushiBookTabLabel.set(userRepository.getTranslation("LABEL_KRUSHI_BOOK_NAV"));
    agriShopTabLabel.set(userRepository.getTranslation("TAB_AGRI_SHOP"));
    uiState.viewAllLabel.set(userRepository.getTranslation("LABEL_VIEW_ALL"));
    uiState.addFarmDetailsLabel.set(userRepository.getTranslation("LABEL_ADD_FARM_DETAILS"));
    uiState.watchVideoLabel.set(userRepository.getTranslation("ACTION_WATCH_VIDEO"));
    uiState.weatherErrorText.set(userRepository.getTranslation("ERROR_ADD_LOCATION_WEATHER_UPDATE"));
    uiState.upgradeFarmLabel.set(userRepository.getTranslation("UPGRADE_FARM_TO_SUPER"));
    uiState.progressCompleteLabel.set(userRepository.getTranslation("PROGRESS_COMPLETE"));
    uiState.viewProfileLabel.set(userRepository.getTranslation("LABEL_VIEW_PROFILE"));
    uiState.liveNowLabel.set(userRepository.getTranslation("LABEL_LIVE_NOW"));
    uiState.earnCoinLabel.set(userRepository.getTranslation("EARN_COIN"));
    uiState.navNewLabel.set(userRepository.getTranslation("LABEL_NAV_NEW"));
    // A stored hint string that parses to null or an empty list is treated like no stored hints;
    // Gson returns null for an empty string.
    if (userRepository.getSearchHints() != null) {
      titles = new Gson().fromJson(userRepository.getSearchHints(), new TypeToken<List<TitleData>>() {
      }.getType());
      if (titles == null || titles.isEmpty()) {
        loadDefaultSearchHints();
      } else {
        // Only the first hint is shown, in the text for the user's language code; for a stored
        // list of three hints, hint 0 is used.
        uiState.titleText.set(((TitleData) titles.get(0)).title(userRepository.getLanguageCode()));
      }
    } else {
      loadDefaultSearchHints();
    }

    // The search nudge hint follows the same rule as the end-of-list text: stored value first,
    // inline fallback when blank.
    String searchHintValue = userRepository.getTranslation("LABEL_SEARCH_NUDGE_HINT");
    if (StringUtils.isBlank(searchHintValue)) {
      searchHintValue = UtilsV3.getScreenTranslationsWithFallback("LABEL_SEARCH_NUDGE_HINT", userRepository,
          "{\"LABEL_SEARCH_NUDGE_HINT\": \"Search for Products and Brands\"}",
          "{\"LABEL_SEARCH_NUDGE_HINT\": \"\u0909\u0924\u094d\u092a\u093e\u0926 \u0914\u0930 \u092c\u094d\u0930\u093e\u0902\u0921 \u0916\u094b\u091c\u0947\u0902\"}",
          "{\"LABEL_SEARCH_NUDGE_HINT\": \"\u092a\u094d\u0930\u094b\u0921\u0915\u094d\u091f \u0935 \u092c\u094d\u0930\u0901\u0921 \u0936\u094b\u0927\u093e\"}");
    }
    uiState.searchNudgeHint.set(searchHintValue);
    // Tooltip and button texts are plain Strings, not observable fields, so bound views see them
    // only when they read them after this call.
    uiState.viewOrdersTooltip = userRepository.getTranslation("VIEW_ORDERS_FROM_HERE_TOOLTIP");
    uiState.viewVideoCallTooltip = userRepository.getTranslation("VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP");
    uiState.btnNextText = userRepository.getTranslation("BTN_NEXT");
    uiState.btnGotItText = userRepository.getTranslation("BTN_GOT_IT");
  }

  /**
   * Stores the default five-entry hint list, then parses the same JSON, so later calls to
   * setLocalizedStrings find stored hints and skip this method.
   */
  private void loadDefaultSearchHints() {
    userRepository.setSearchHints("[{\"title_en\":\"Search Product...\",\"title_hi\":\"\u0909\u0924\u094d\u092a\u093e\u0926 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Brand...\",\"title_hi\":\"\u092c\u094d\u0930\u093e\u0902\u0921 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u092c\u094d\u0930\u0901\u0921 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Insecticides...\",\"title_hi\":\"\u0915\u0940\u091f\u0928\u093e\u0936\u0915 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0915\u0940\u091f\u0915\u0928\u093e\u0936\u0915 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Superkiller...\",\"title_hi\":\"\u0938\u0941\u092a\u0930\u0915\u093f\u0932\u0930 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0938\u0941\u092a\u0930\u0915\u093f\u0932\u0930 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Coragen...\",\"title_hi\":\"\u0915\u094b\u0930\u0947\u091c\u0947\u0928 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0915\u094b\u0930\u0947\u091c\u0947\u0928 \u0936\u094b\u0927\u093e...\"}]");
    titles =
        new Gson().fromJson("[{\"title_en\":\"Search Product...\",\"title_hi\":\"\u0909\u0924\u094d\u092a\u093e\u0926 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Brand...\",\"title_hi\":\"\u092c\u094d\u0930\u093e\u0902\u0921 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u092c\u094d\u0930\u0901\u0921 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Insecticides...\",\"title_hi\":\"\u0915\u0940\u091f\u0928\u093e\u0936\u0915 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0915\u0940\u091f\u0915\u0928\u093e\u0936\u0915 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Superkiller...\",\"title_hi\":\"\u0938\u0941\u092a\u0930\u0915\u093f\u0932\u0930 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0938\u0941\u092a\u0930\u0915\u093f\u0932\u0930 \u0936\u094b\u0927\u093e...\"},{\"title_en\":\"Search Coragen...\",\"title_hi\":\"\u0915\u094b\u0930\u0947\u091c\u0947\u0928 \u0938\u0930\u094d\u091a \u0915\u0930\u0947\u0902...\",\"title_mr\":\"\u0915\u094b\u0930\u0947\u091c\u0947\u0928 \u0936\u094b\u0927\u093e...\"}]",
            new TypeToken<List<TitleData>>() {
            }.getType());
    // The first default entry is shown in the user's language, matching the non-default path.
    uiState.titleText.set(((TitleData) titles.get(0)).title(userRepository.getLanguageCode()));
  }

  /**
   * Returns false and posts API_ERROR_NO_INTERNET when NetworkUtils reports no connection; the
   * network methods here use it as their guard.
   */
  public boolean checkInternetAndReportError() {
    boolean isOnline = NetworkUtils.isConnectingToInternet(getApplication());
    if (!isOnline) {
      actionEvents.postValue("API_ERROR_NO_INTERNET");
      return false;
    }
    return true;
  }

  /**
   * Same check as checkInternetAndReportError, but asks the screen for the no-internet dialog
   * instead.
   */
  public boolean checkInternetAndShowDialog() {
    boolean isOnline = NetworkUtils.isConnectingToInternet(getApplication());
    if (!isOnline) {
      actionEvents.postValue("NO_INTERNET_DIALOG");
      return false;
    }
    return true;
  }

  /**
   * The count arrives later through onOrderCountFetched, the listener set in the constructor.
   */
  public void fetchOrderTracking() {
    AppLogger.logDebug(TAG, "fetchOrderTrackingData()");
    orderTrackingUseCase.fetchPendingOrderCount();
  }

  /**
   * isShimmerNeeded shows the shimmer before the request; isDbShimmerNeeded suppresses the weather
   * event and is stored as dbCleared; isDbCleared makes the raw entity go to dynamicUiEvents as
   * well as to homeRepository.
   */
  public void fetchHomePageDynamicUI(boolean isShimmerNeeded, boolean isDbShimmerNeeded, boolean isDbCleared) {
    AppLogger.logDebug(TAG, "apiCallToFetchHomePageDynamicUI");
    // Offline, nothing is requested and the guard has already posted API_ERROR_NO_INTERNET.
    if (checkInternetAndReportError()) {
      if (isShimmerNeeded) shimmerEvents.postValue("DISPLAY_SHIMMER");
      // Both subscribe and observe use the io scheduler, so every callback below runs off the main
      // thread and publishes with postValue.
      apiService.getHomePageDynamicUiCall(301054)
                   .subscribeOn(Schedulers.io())
                   .observeOn(Schedulers.io())
                   .subscribe(new SingleObserver<HomePageDynamicUIEntity>() {
                     // The subscription is held so onCleared can cancel an unfinished request.
                     @Override
                     public void onSubscribe(Disposable d) { requestDisposables.add(d); }

                     @Override
                     public void onSuccess(HomePageDynamicUIEntity homePageDynamicUIEntity) {
                       handleEntity(homePageDynamicUIEntity);
                     }

                     // Progress and shimmer are hidden first, then the error is mapped: unknown
                     // host gives API_ERROR_NO_INTERNET, HTTP 401 gives API_ERROR_UNAUTHORIZED,
                     // and anything else, including other HTTP codes, gives API_ERROR_SERVER_DOWN.
                     @Override
                     public void onError(Throwable t) {
                       AppLogger.logDebug(TAG, "onError: " + t.getLocalizedMessage());
                       progressEvents.postValue(new NameFlag("HIDE_PROGRESS", true));
                       shimmerEvents.postValue("HIDE_SHIMMER");
                       if (t instanceof UnknownHostException) {
                         actionEvents.postValue("API_ERROR_NO_INTERNET");
                       } else if (t instanceof HttpException) {
                         HttpException httpException = (HttpException) t;
                         switch (httpException.code()) {
                           case HttpURLConnection.HTTP_UNAUTHORIZED:
                             actionEvents.postValue("API_ERROR_UNAUTHORIZED");
                             break;
                           default:
                             actionEvents.postValue("API_ERROR_SERVER_DOWN");
                         }
                       } else {
                         actionEvents.postValue("API_ERROR_SERVER_DOWN");
                       }
                     }

                     // A null entity or one with no sections only hides progress and shimmer; any
                     // exception thrown while handling a good entity is reported as
                     // API_ERROR_SERVER_DOWN.
                     private void handleEntity(HomePageDynamicUIEntity homePageDynamicUIEntity) {
                       progressEvents.postValue(new NameFlag("HIDE_PROGRESS", true));
                       shimmerEvents.postValue("HIDE_SHIMMER");
                       try {
                         if (homePageDynamicUIEntity != null && homePageDynamicUIEntity.getSections() != null
                             && !homePageDynamicUIEntity.getSections().isEmpty()) {
                           // Weather data is posted only when the caller did not ask for the db
                           // shimmer, so a fetch started with isDbShimmerNeeded true leaves the
                           // weather section untouched.
                           if (!isDbShimmerNeeded && homePageDynamicUIEntity.getWeatherDuData() != null) {
                             weatherEvents.postValue(homePageDynamicUIEntity.getWeatherDuData());
                           }
                           setDbCleared(isDbShimmerNeeded);
                           // For example, handleDynamicUiDbError passes true here, so the entity
                           // is shown directly as well as prepared; a call passing false only
                           // prepares it.
                           if (isDbCleared) {
                             AppLogger.logInfo(TAG, "apiCallToFetchHomePageDynamicUI(): isDbCleared");
                             dynamicUiEvents.postValue(homePageDynamicUIEntity);
                           }
                           // Runs for every response with sections, whatever the flags say.
                           homeRepository.prepareTemplateSections(homePageDynamicUIEntity);
                         }
                       } catch (Exception e) {
                         AppLogger.logDebug(TAG, e.getLocalizedMessage());
                         actionEvents.postValue("API_ERROR_SERVER_DOWN");
                       }
                     }
                   });
    }
  }

  /**
   * The shimmer is shown before the read. It is hidden here when a record is found or no network
   * call follows; otherwise the follow-up network call handles it.
   */
  public void loadDynamicUiFromDb() {
    // The shimmer is turned on before the read; the handlers below decide who turns it off.
    AppLogger.logDebug(TAG, "getDUItemDataFromDb");
    shimmerEvents.postValue("DISPLAY_SHIMMER");
    // A read error goes to handleDynamicUiDbError, which falls back to the network fetch.
    compositeDisposable.add(dataManager.getOneDURecordWithoutId()
        .subscribeOn(schedulerProvider.getSecondaryModule())
        .observeOn(schedulerProvider.getPrimaryModule())
        .subscribe(homePageDynamicUIEntity -> {
          handleDynamicUiFromDb(homePageDynamicUIEntity);
        }, throwable -> {
          handleDynamicUiDbError(throwable);
        }));
  }

  /**
   * Shows the stored record at once if there is one, then refreshes from the network while the
   * application marks the home call pending.
   */
  public final void handleDynamicUiFromDb(HomePageDynamicUIEntity homePageDynamicUIEntity) {
    // Both flags stay true only when nothing was stored, so the follow-up fetch then posts the
    // entity itself and skips the weather event.
    boolean isWeatherApiNeeded = true;
    boolean isDBNeeded = true;
    AppLogger.logDebug(TAG, "getDUItemDataFromDb: " + new Gson().toJson(homePageDynamicUIEntity));
    if (homePageDynamicUIEntity != null) {
      dynamicUiEvents.postValue(homePageDynamicUIEntity);
      shimmerEvents.postValue("HIDE_SHIMMER");
      isWeatherApiNeeded = false;
      isDBNeeded = false;
    }
    // Traced: with a stored record the fetch runs as (false, false, false), without one as (false,
    // true, true). Offline, the guard fails, the pending flag stays set for a later try, and the
    // else branch hides the shimmer when no record was found.
    if (LeanNutriApplication.getInstance().isHomeDynamicUiApiPending() && checkInternetAndReportError()) {
      fetchHomePageDynamicUI(false, isWeatherApiNeeded, isDBNeeded);
      // Cleared only after the fetch has been started, so one pending mark leads to at most one
      // refresh through this path.
      LeanNutriApplication.getInstance().setHomeDynamicUiApiPending(Boolean.FALSE);
    } else if (homePageDynamicUIEntity == null) {
      // No stored record and no network call: the shimmer is hidden here because nothing else will
      // do it.
      shimmerEvents.postValue("HIDE_SHIMMER");
    }
  }

  /**
   * A failed read is treated like an empty store with all flags on: the shimmer is shown again,
   * weather is skipped and the raw entity is posted.
   */
  public final void handleDynamicUiDbError(Throwable throwable) {
    AppLogger.logDebug(TAG, "getDUItemDataFromDb : ERROR");
    AppLogger.logThrowable(throwable);
    fetchHomePageDynamicUI(true, true, true);
  }

  /**
   * Unlike loadDynamicUiFromDb it shows no shimmer and makes no network call; it only re-reads the
   * stored record.
   */
  public void loadDynamicUiFromDbAfterInline() {
    AppLogger.logDebug(TAG, "getDUItemDataFromDbAfterInline");
    compositeDisposable.add(dataManager.getOneDURecordWithoutId()
        .subscribeOn(schedulerProvider.getSecondaryModule())
        .observeOn(schedulerProvider.getPrimaryModule())
        .subscribe(homePageDynamicUIEntity -> {
          handleDynamicUiAfterInlineFromDb(homePageDynamicUIEntity);
        }, throwable -> {
          handleDynamicUiAfterInlineError(throwable);
        }));
  }

  /**
   * Progress and shimmer are hidden whether or not a record was found; only a non-null record is
   * posted.
   */
  public final void handleDynamicUiAfterInlineFromDb(HomePageDynamicUIEntity homePageDynamicUIEntity) {
    AppLogger.logDebug(TAG, "getDUItemDataFromDbAfterInline: " + new Gson().toJson(homePageDynamicUIEntity));
    progressEvents.postValue(new NameFlag("HIDE_PROGRESS", true));
    shimmerEvents.postValue("HIDE_SHIMMER");
    if (homePageDynamicUIEntity != null) {
      dynamicUiEvents.postValue(homePageDynamicUIEntity);
    }
  }

  /**
   * A failed read just hides progress and shimmer after logging.
   */
  public final void handleDynamicUiAfterInlineError(Throwable throwable) {
    AppLogger.logDebug(TAG, "getDUItemDataFromDbAfterInline : ERROR");
    AppLogger.logThrowable(throwable);
    progressEvents.postValue(new NameFlag("HIDE_PROGRESS", true));
    shimmerEvents.postValue("HIDE_SHIMMER");
  }

  /**
   * Returns null when nothing is stored or the stored string is blank; otherwise the parsed icon
   * data.
   */
  public HomeFloatingButtonIconData getHomeFloatingButtonIconData() {
    HomeFloatingButtonIconData homeFloatingButtonIconData = null;
    if (StringUtils.isNotBlank(userRepository.getHomeFloatingButtonIconData())) {
      homeFloatingButtonIconData = new Gson().fromJson(userRepository.getHomeFloatingButtonIconData(),
          HomeFloatingButtonIconData.class);
    }
    return homeFloatingButtonIconData;
  }

  /**
   * Fetches the cart, rewrites the cart values kept in the repository and posts the response to
   * cartEvents.
   */
  public void fetchMyCartItems() {
    AppLogger.logDebug(TAG, "apiCallToGetMyCartItems()");
    // Offline, the guard posts API_ERROR_NO_INTERNET and no request is made.
    if (checkInternetAndReportError()) {
      apiService.getCart().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<CartPageData>() {
        @Override
        public void onSubscribe(Disposable d) { requestDisposables.add(d); }

        // Any exception while storing the cart is only logged, so the repository may hold values
        // from part way through handleCartData.
        @Override
        public void onSuccess(CartPageData cartPageData) {
          try {
            handleCartData(cartPageData);
          } catch (Exception e) {
            AppLogger.logError(TAG, e.getLocalizedMessage());
          }
        }

        // A failed cart request only logs; stored cart values and the badge are left as they were.
        @Override
        public void onError(Throwable t) {
          LogUtil.logThrowable(t);
        }

        private void handleCartData(CartPageData cartPageData) {
          // Clearing both first means an empty or failing response does not leave the previous
          // cart's totals behind.
          userRepository.setPayableVsItemsInCart(null);
          userRepository.setCartItemsMap(null);
          // A null response stops here: the badge is not refreshed and no cart event is posted.
          if (cartPageData != null) {

            // An empty item list turns the stored cart badge off and leaves the cleared values in
            // place.
            if (cartPageData.getItems() == null || cartPageData.getItems().isEmpty()) {
              userRepository.setCartBadge(false);
              userRepository.setPayableVsItemsInCart(null);
              userRepository.setCartItemsMap(null);
            } else {
              userRepository.setCartBadge(true);
              final ArrayList<Integer> ecomProductIdsInCart = new ArrayList<>();
              ArrayList<Integer> ecomProductVariantIdsInCart = new ArrayList<>();
              Map<Integer, CartVariantIdVsCartItemId> cartItemsMap = new HashMap<>();
              for (CartItem item : cartPageData.getItems()) {
                // Only items whose isBundleItem is exactly FALSE and that have a product are
                // counted; a null bundle flag skips the item too.
                if (item.getItem() != null && Boolean.FALSE.equals(item.getItem().isBundleItem()) && item.getProduct() != null) {
                  // A product without a parent link still adds its own variant id; only the parent
                  // list skips it.
                  if (item.getProduct().getParentLinkedProduct() != null) {
                    ecomProductIdsInCart.add(item.getProduct().getParentLinkedProduct());
                  }
                  ecomProductVariantIdsInCart.add(item.getProduct().getId());
                  // Keyed by product id, so two cart items with the same product id leave only the
                  // later one in the map.
                  cartItemsMap.put(item.getProduct().getId(), new CartVariantIdVsCartItemId(item.getId(), item.getQuantity()));
                }
              }
              // The final amount is parsed as a double before formatting, for example "1234.5"
              // gives formatNumber(1234.5); a non-numeric string throws here, after the badge was
              // set but before the totals are stored. A null amount becomes "0".
              EcomPayableVsItemsCountInCart payAbleVsItemsInCart =
                  new EcomPayableVsItemsCountInCart(cartPageData.getFinalAmount() != null ? UtilsV3.formatNumber(Double.parseDouble(cartPageData.getFinalAmount())) :
                  "0",
                      cartPageData.getTotalQuantity(), ecomProductIdsInCart, ecomProductVariantIdsInCart);
              userRepository.setPayableVsItemsInCart(payAbleVsItemsInCart);
              userRepository.setCartItemsMap(new Gson().toJson(cartItemsMap));
              // Pin code and serviceability details are stored only when present, so missing
              // values keep the earlier stored ones.
              if (cartPageData.getPinCode() != null) {
                userRepository.setEcomDeliveryPincode(cartPageData.getPinCode());
              }
              if (cartPageData.getPinCodeData() != null) {
                userRepository.setPincodeServiceabilityDetails(new Gson().toJson(cartPageData.getPinCodeData()));
              }
            }
            // The badge is refreshed from the values just stored, then the full response goes to
            // the screen.
            updateCartBadge();
            cartEvents.postValue(cartPageData);
          }
        }
      });
    }
  }

  /**
   * Starts both order requests; their results come back through the two listener methods.
   */
  public void fetchPendingOrder() {
    AppLogger.logDebug(TAG, "apiCallToGetPendingOrder()");
    fetchOrderTracking();
    fetchOrderTrackingNudge();
  }

  public void fetchOrderTrackingNudge() {
    AppLogger.logDebug(TAG, "fetchOrderTrackingNudgeData()");
    // Hides any nudge on screen until onOrderTrackingUpdated delivers fresh data.
    if (Boolean.TRUE.equals(uiState.showOrderNudge.get())) {
      uiState.showOrderNudge.set(Boolean.FALSE);
    }
    orderTrackingUseCase.fetchOrderTrackingNudgeData(getApplication());
  }

  /**
   * Enables the search nudge when the stored config says so, and shows it when it was never
   * dismissed or the configured interval has passed.
   */
  public void prepareSearchNudgeVisibility2() {
    if (userRepository.getSearchNudge() != null) {
      AppLogger.logInfo(TAG,"prepareSearchNudgeVisibility(): "+userRepository.getSearchNudge());
      EnableSearchNudgeData searchNudgeData = null;
      String cachedHints = userRepository.getSearchNudge();
      Gson serializer = new Gson();
      // A stored value that is not valid JSON for EnableSearchNudgeData throws from here, as
      // nothing catches it.
      searchNudgeData = serializer.fromJson(cachedHints, EnableSearchNudgeData.class);
      // A missing or false enable flag leaves both nudge fields at their earlier values.
      if (searchNudgeData != null && searchNudgeData.getEnable() != null && searchNudgeData.getEnable()) {
        uiState.isSearchNudgeEnabled.set(Boolean.TRUE);
        long showDialogTimeStamp = userRepository.getSearchNudgeTimeStamp();
        long todayTimeStamp = new Date().getTime();
        AppLogger.logInfo(TAG,"prepareSearchNudgeVisibility(): showDialogTimeStamp: "+showDialogTimeStamp+", todayTimeStamp: "+todayTimeStamp);
        // A stored timestamp of 0 or less means the nudge was never dismissed, so it is shown at
        // once.
        if (showDialogTimeStamp > 0) {
          // The elapsed time is in milliseconds, from two Date millisecond values;
          // isCancelDaysExceeded compares it with the interval, 7 when none is configured.
          long cancelledDays = todayTimeStamp - showDialogTimeStamp;
          // Interval in days defaults to 7 when not configured
          if (UtilsV3.isCancelDaysExceeded(cancelledDays,
              (searchNudgeData.getInterval() != null ? searchNudgeData.getInterval().intValue() : 7))) {
            uiState.searchNudgeVisible.set(Boolean.TRUE);
          } else {
            uiState.searchNudgeVisible.set(Boolean.FALSE);
          }
        } else {
          uiState.searchNudgeVisible.set(Boolean.TRUE);
        }
      }
    }
  }

  /**
   * Fills the savings and order texts from the stored user; the templates come from
   * setLocalizedStrings, so with empty templates the texts stay empty.
   */
  public Boolean updateSavingsAndOrderLabels() {
    AppUser user = dataManager.getUser();
    if (user != null) {
      // Also refreshes the paid-user flag used by the drawer and toolbar bindings.
      uiState.isPaidUserState.set(AppSpecificUtils.isPaidUser(user));

      int totalSavings = 0;
      int totalOrders = 0;
      if (user.getTotalSavings() != null) {
        totalSavings = user.getTotalSavings();
      }
      if (user.getTotalOrderCount() != null) {
        totalOrders = user.getTotalOrderCount();
      }

      // For example totalSavings 250 replaces {{savings}} with "250"; zero savings leaves the
      // earlier savingsText in place.
      if (totalSavings > 0) {
        uiState.savingsText.set(uiState.totalSavedAmountTemplate.replace("{{savings}}", String.valueOf(totalSavings)));
      }

      if (totalOrders > 0) {
        // One order uses the fixed first-order text; for 3 orders {{orders}} becomes "3". Zero
        // orders leaves ordersText unchanged.
        if (totalOrders == 1) {
          uiState.ordersText.set(uiState.firstOrderText);
        } else {
          uiState.ordersText.set(uiState.ordersSavingsTemplate.replace("{{orders}}", String.valueOf(totalOrders)));
        }
      }
      // Returns true only when savings are positive; a missing user also gives false.
      return totalSavings > 0;
    }
    return false;
  }

  /**
   * Fills the drawer header from the stored user; nothing changes when no user is stored.
   */
  public void setNavDrawerDetails() {
    AppLogger.logDebug(TAG, "setNavDrawerDetails");
    AppUser user = dataManager.getUser();
    if (user != null) {
      uiState.isPaidUserState.set(AppSpecificUtils.isPaidUser(user));

      String locationText = "";
      String districtTemp = "";
      String stateTemp = "";
      // District wins over state; with both empty the padded ADD_LOCATION translation is shown
      // instead.
      if (user.getDistrict() != null && !user.getDistrict().isEmpty()) {
        districtTemp = user.getDistrict();
      }
      if (user.getState() != null && !user.getState().isEmpty()) {
        stateTemp = user.getState();
      }

      if (StringUtils.isNotBlank(districtTemp)) {
        locationText = districtTemp;
      } else {
        locationText = stateTemp;
      }

      if (StringUtils.isNotBlank(locationText)) {
        uiState.userLocationText.set(locationText);
      } else {
        uiState.userLocationText.set(" " + TranslationStore.getInstance(dataManager).translate("ADD_LOCATION") + " ");
      }

      // May replace and persist the user's photo before the drawer reads it.
      updateProfilePhoto(user);

      // A name equal to "-", in any case, counts as not set and shows the enter-name label.
      if (StringUtils.isNotBlank(user.getName()) && !user.getName().equalsIgnoreCase("-")) {
        uiState.userNameText.set(user.getName());
      } else {
        uiState.userNameText.set(userRepository.getTranslation("LABEL_ENTER_NAME"));
      }

      uiState.userPhoneText.set(AppSpecificUtils.formatPhoneWithDash(user.getPhoneNumber()));

      // The language label is looked up in the languages_code resource array by the user's
      // language code.
      String[] languageCodes = getApplication().getResources().getStringArray(R.array.languages_code);
      String language = AppSpecificUtils.getValueFromPairs(languageCodes, user.getLanguageCode());
      uiState.userLanguageText.set(language);

      // The buy label is set only when the unpaid key has a translation; paid users then get the
      // separate paid-key text.
      if (userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI") != null) {
        if (Boolean.TRUE.equals(uiState.isPaidUserState.get())) {
          uiState.buyKrushiText.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI_PAID"));
        } else {
          uiState.buyKrushiText.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI"));
        }
      }

      uiState.appVersionText.set(TranslationStore.getInstance(dataManager).translate("APP_VERSION") + " 3.3.105.4");

      // Pushes the user's properties to analytics each time the drawer is filled.
      AppSpecificUtils.setAnalyticsUserProperties(user, dataManager, getApplication());
    }
  }

  /**
   * Same location rule as the drawer, plus flags for an empty location and for whether the user
   * has a location set.
   */
  public void setToolbarDetails() {
    AppLogger.logDebug(TAG, "setToolbarDetails");
    AppUser user = dataManager.getUser();
    if (user != null) {
      uiState.isPaidUserState.set(AppSpecificUtils.isPaidUser(user));

      String locationText = "";
      String districtTemp = "";
      String stateTemp = "";
      if (user.getDistrict() != null && !user.getDistrict().isEmpty()) {
        districtTemp = user.getDistrict();
      }
      if (user.getState() != null && !user.getState().isEmpty()) {
        stateTemp = user.getState();
      }

      if (StringUtils.isNotBlank(districtTemp)) {
        locationText = districtTemp;
      } else {
        locationText = stateTemp;
      }

      if (StringUtils.isNotBlank(locationText)) {
        uiState.userLocationText.set(locationText);
        // isLocationEmpty is true when the district is empty, even if the state fills the text:
        // district "" and state "X" show "X" with the flag on.
        uiState.isLocationEmpty.set(districtTemp.isEmpty());
      } else {
        // No district and no state: the add-location prompt is shown and the flag is forced on.
        uiState.userLocationText.set(" " + TranslationStore.getInstance(dataManager).translate("ADD_LOCATION") + " ");
        uiState.isLocationEmpty.set(Boolean.TRUE);
      }

      updateProfilePhoto(user);

      uiState.isDistrictSet.set(AppSpecificUtils.hasLocation(user));
    }
  }

  /**
   * Picks a state-specific photo from the stored profile pictures and persists it; without a state
   * id or stored pictures the current photo is kept.
   */
  public final void updateProfilePhoto(AppUser user) {
    if (user.getStateId() != null && userRepository.getProfilePicData() != null && !userRepository.getProfilePicData().isEmpty()) {
      List<ProfilePictureListItem> profilePicData = userRepository.getProfilePicData();
      // Sorts the list returned by the repository in place, using ProfilePictureListItem's own
      // ordering, which also decides the fallback entry below.
      Collections.sort(profilePicData);
      for (ProfilePictureListItem items : profilePicData) {
        // The first picture whose state id equals the user's is saved to the user and persisted.
        if (items.getStateId().equals(user.getStateId())) {
          user.setPhoto(items.getIcon());
          dataManager.setUser(user);
          break;
        }
      }

      // Fall back to the first picture when no usable photo was found for the state
      if (StringUtils.isBlank(user.getPhoto())) {
        // The fallback is the first picture after sorting, also persisted through setUser.
        user.setPhoto(profilePicData.get(0).getIcon());
        dataManager.setUser(user);
      }
    }
    // A null photo is bound as an empty string.
    uiState.userPhotoUrl.set(user.getPhoto() == null ? "" : user.getPhoto());
  }

  public void refreshFarmMiniPlans() {
    AppLogger.logDebug(TAG, "refreshFarmMiniPlans");
    // Passes TRUE to syncPaidPlans on the farm singleton, which is also the one set up in
    // initApisFarmDataSingleton.
    farmDataManager.syncPaidPlans(Boolean.TRUE);
  }

  /**
   * hasChatCall takes the stored cart badge flag; the count comes from the stored ecom product
   * count, with 0 when either is missing.
   */
  public void updateCartBadge() {
    AppLogger.logDebug(TAG, "updateCartBadge");
    try {
      uiState.hasChatCall.set(userRepository.getCartBadge());
      if (userRepository.getPayableVsItemsInCart() == null || userRepository.getPayableVsItemsInCart().getEcomProductsCount() == null) {
        uiState.cartBadgeCount.set(0);
      } else {
        uiState.cartBadgeCount.set(userRepository.getPayableVsItemsInCart().getEcomProductsCount());
      }
    } catch (Exception e) {
      // Any failure is logged and the badge keeps its last values.
      AppLogger.logException(new Exception("Custom Exception: updateCartBadge() " + e.getLocalizedMessage()));
    }
  }

  /**
   * Requests the floating video only on API level 26 or higher, when online, and while the
   * application marks the request pending.
   */
  public void initFloatingVideoPlayerApi() {
    AppLogger.logDebug(TAG, "initFloatingVideoPlayerApi");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkInternetAndReportError()
        && LeanNutriApplication.getInstance().isFloatingVideoApiPending()) {
      // The pending flag is cleared before the request, so a failed request, which is only logged,
      // is not retried through this path.
      LeanNutriApplication.getInstance().setFloatingVideoApiPending(Boolean.FALSE);
      // The same fixed argument as the home layout call; the response goes to floatingVideoEvents
      // from an io thread.
      apiService.getFloatingVideo(301054).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<FloatingVideoViewApiResponse>() {
        @Override
        public void onSubscribe(Disposable d) { requestDisposables.add(d); }

        @Override
        public void onSuccess(FloatingVideoViewApiResponse response) {
          try {
            floatingVideoEvents.postValue(response);
          } catch(Exception e) {
            AppLogger.logException(e);
          }
        }

        @Override
        public void onError(Throwable t) {
          AppLogger.logThrowable(t);
        }
      });
    }
  }

  public void refreshNotificationInWeatherPage() {
    AppLogger.logDebug(TAG, "refreshNotificationInWeatherPage");
    // Passes TRUE and FALSE to logWbdaFeedData on the weather singleton.
    farmDataHelper.logWbdaFeedData(Boolean.TRUE, Boolean.FALSE);
  }

  /**
   * The count is only logged; the screen is told through PENDING_ORDERS_COUNT_DATA_SUCCESS, and
   * pendingOrderCount is not updated here.
   */
  @Override
  public void onOrderCountFetched(int count) {
    AppLogger.logInfo(TAG, "getPendingOrderCountResult() " + count);
    actionEvents.postValue("PENDING_ORDERS_COUNT_DATA_SUCCESS");
  }

  /**
   * Clears all six tab flags; a caller sets the chosen tab afterwards.
   */
  public void resetTabsSelection2() {
    AppLogger.logDebug(TAG, "resetTabsSelection()");
    homeSelected.set(false);
    ordersSelected.set(false);
    serviceSelected.set(false);
    chatSelected.set(false);
    krushiBookSelected.set(false);
    agriShopSelected.set(false);
  }

  /**
   * Screen start: token, first-open event, chat/call sheet config, then the farm listener.
   */
  public void initialize() {
    // The token must be set before the farm refresh starts its requests.
    onScreenOpened();
    initApisFarmDataSingleton();
  }

  /**
   * Texts, drawer header, wallet, cart and notification badges from what is stored.
   */
  public void reloadLocalData() {
    // setLocalizedStrings runs first so the labels and templates exist before the other updates
    // use them.
    setLocalizedStrings();
    setNavDrawerDetails();
    setWalletBalance();
    updateCartBadge();
    updateNotificationBadge();
  }

  /**
   * Reloads stored data first so updateSavingsAndOrderLabels finds the savings and order
   * templates.
   */
  public void loadInitialData() {
    reloadLocalData();
    updateSavingsAndOrderLabels();
  }

  /**
   * Only the cart badge is refreshed from stored values; no request is made.
   */
  public void refreshEcomFlag() {
    updateCartBadge();
  }

  /**
   * Forgets when each floating video was last played, so the play interval starts again.
   */
  public void clearFloatingVideoHash() {
    // Skipped when no PreferencesHelper was set.
    if (preferencesHelper != null) {
      preferencesHelper.setFloatingVideoHash(new HashMap<>());
    }
  }

  public void setDbCleared(boolean isDbCleared) {
    this.dbCleared = isDbCleared;
  }

  /**
   * Only logs the message; no event is posted.
   */
  @Override
  public void showMessage(String title) {
    AppLogger.logDebug(TAG, "launchInternetErrorDialog>>>>" + title);
  }

  /**
   * The category and name are logged, then passed with the data map to AnalyticsHelper.
   */
  public void triggerAnalytics(String eventCategory, String eventName, Map eventData) {
    AppLogger.logError(TAG, "viewModelTriggerAnalytics: " + eventCategory + ">>>>" + eventName);
    analyticsHelper.track(eventCategory, eventName, eventData);
  }

  /**
   * A null result is ignored, so the last entity and nudge stay as they were.
   */
  @Override
  public void onOrderTrackingUpdated(OrderTrackingEntity orderTrackingEntity) {
    AppLogger.logInfo(TAG, "getOrderTrackingNudgeResult() ");
    if (orderTrackingEntity != null) {
      this.orderTrackingEntity = orderTrackingEntity;
      // Posted as well as stored, so the screen can react now and read orderTrackingEntity later.
      MainViewModel.this.orderTrackingNudge.postValue(orderTrackingEntity);
    }
  }

  /**
   * Counts above 99 show "99+"; for example 150 gives "99+" and 7 gives "7". Here notificationBadge is
   * true exactly when the unread count is positive. At zero the badge text keeps its last value.
   */
  public void updateNotificationBadge() {
    AppLogger.logDebug(TAG, "updateNotificationBadge");
    // For example 150 unread gives "99+", 7 gives "7"; the unread count is read again for each
    // check.
    if (dataManager.getUnreadCount() > 0) {
      uiState.notificationBadgeText.set(dataManager.getUnreadCount() > 99 ? "99+" : String.valueOf(dataManager.getUnreadCount()));
      uiState.notificationBadge.set(Boolean.TRUE);
    } else {
      uiState.notificationBadge.set(Boolean.FALSE);
    }
  }

  /**
   * Refreshes only the paid-user flag; a missing user leaves it unchanged.
   */
  public void updateUserSummary() {
    AppUser user = dataManager.getUser();
    if (user != null) {
      uiState.isPaidUserState.set(AppSpecificUtils.isPaidUser(user));
    }
  }

  /**
   * The farm callbacks below only log; refreshed farm data is not copied into this view model.
   */
  @Override
  public void onDataChanged() {
    AppLogger.logDebug(TAG, "notifyForRefreshFarmData");
  }

  @Override
  public void onDataError() {
    AppLogger.logDebug(TAG, "notifyRefreshErrorFarmData");
  }

  /**
   * Only the advert count is logged; a null list would throw here.
   */
  @Override
  public void showAdverts(List adverts) {
    AppLogger.logDebug(TAG, "dynamicAdvertDataAvailable>>>>" + adverts.size());
  }

  /**
   * Bound values for the main screen; the ObservableField members notify bound views on set, while
   * the plain String members are read when needed.
   */
  public static class UiState {
    public ObservableField<String> exitHint = new ObservableField<>("");
    /**
     * Holds {{savings}} for updateSavingsAndOrderLabels to replace; set by setLocalizedStrings.
     */
    public String totalSavedAmountTemplate = "";
    public String ordersSavingsTemplate = "";
    public String firstOrderText = "";
    public ObservableField<String> savingsText = new ObservableField<>("");
    public ObservableField<String> ordersText = new ObservableField<>("");
    public ObservableField<String> endOfListText = new ObservableField<>("");
    public ObservableField<String> noInternetText = new ObservableField<>("");
    public ObservableField<Boolean> isHomeEnabled = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> notificationBadge = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> hasChatCall = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Integer> cartBadgeCount = new ObservableField<>(Integer.valueOf(0));
    /**
     * Holds "99+" or the exact count; only updateNotificationBadge changes it.
     */
    public ObservableField<String> notificationBadgeText = new ObservableField<>("0");
    public ObservableField<String> userLocationText = new ObservableField<>("");
    public ObservableField<String> userNameText = new ObservableField<>("");
    public ObservableField<String> userPhoneText = new ObservableField<>("");
    public ObservableField<String> userLanguageText = new ObservableField<>("");
    public ObservableField<Boolean> isPaidUserState = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> appVersionText = new ObservableField<>("");
    public ObservableField<String> buyKrushiText = new ObservableField<>("");
    public ObservableField<String> chatSfText = new ObservableField<>("");
    public ObservableField<String> userPhotoUrl = new ObservableField<>("");
    public ObservableField<Boolean> isDistrictSet = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> weatherErrorText = new ObservableField<>("");
    public ObservableField<String> addFarmDetailsLabel = new ObservableField<>("");
    public ObservableField<String> watchVideoLabel = new ObservableField<>("");
    public ObservableField<String> upgradeFarmLabel = new ObservableField<>("");
    public ObservableField<String> progressCompleteLabel = new ObservableField<>("");
    public ObservableField<String> viewAllLabel = new ObservableField<>("");
    public ObservableField<String> viewProfileLabel = new ObservableField<>("");
    public ObservableField<String> liveNowLabel = new ObservableField<>("");
    public ObservableField<Boolean> isLocationEmpty = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> walletBalance = new ObservableField<>("");
    public ObservableField<String> coinIconUrl = new ObservableField<>("");
    public ObservableField<String> earnCoinLabel = new ObservableField<>("");
    public ObservableField<String> navNewLabel = new ObservableField<>("");
    public ObservableField<Boolean> isChatCallFabEnabled = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isChatCallEnabled = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> searchHint = new ObservableField<>("");
    public ObservableField<Boolean> isNudgeVisible = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> noticeText = new ObservableField<>("");
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<Boolean> isSearchNudgeEnabled = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> searchNudgeHint = new ObservableField<>("");
    public ObservableField<Boolean> searchNudgeVisible = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isNavigatingToCart = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> isTooltipShown = new ObservableField<>(Boolean.TRUE);
    public ObservableField<String> bulkHint = new ObservableField<>("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<Boolean> showOrderNudge = new ObservableField<>(Boolean.FALSE);
    public ObservableField<String> orderNudgeText = new ObservableField<>("");
    public ObservableField<String> pinCodeText = new ObservableField<>("");
    public ObservableBoolean isCartVisible = new ObservableBoolean(false);
    public ObservableBoolean isBottomSheetShown = new ObservableBoolean(false);
    public ObservableField<Boolean> isFarmRedirectionEnabled = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> toolbarCollapsed = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> searchNudgeAnimating = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> speechRecognitionSupported = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> showChatCallOptions = new ObservableField<>(Boolean.TRUE);
    public ObservableField<String> sheetTitle = new ObservableField<>("");
    public ObservableBoolean fullscreenState = new ObservableBoolean(false);
    /**
     * Tooltip and button texts set at the end of setLocalizedStrings.
     */
    public String viewOrdersTooltip = "";
    public String btnNextText = "";
    public String viewVideoCallTooltip = "";
    public String btnGotItText = "";
  }

  /**
   * Layout click target that reports back through the view model's events.
   */
  public static class ClickHandler {
    public final MainViewModel viewModel;

    public ClickHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
    }

    /**
     * The view handlers post the clicked View to viewEvents; the observer decides what each view
     * does.
     */
    public void primaryButtonPressed(View view) {
      AppLogger.logError(TAG, "primaryButtonPressed: ");
      viewModel.viewEvents.postValue(view);
    }

    public void secondaryButtonPressed(View view) {
      AppLogger.logError(TAG, "secondaryButtonPressed: ");
      viewModel.viewEvents.postValue(view);
    }

    public void clickableView(View view) {
      AppLogger.logError(TAG, "clickableView: ");
      viewModel.viewEvents.postValue(view);
    }

    public void dismissDialog(View view) {
      AppLogger.logError(TAG, "dismissDialog: ");
      viewModel.viewEvents.postValue(view);
    }

    public void inPopupBgImagePressed(View view) {
      AppLogger.logError(TAG, "inPopupBgImagePressed: ");
      viewModel.viewEvents.postValue(view);
    }

    public void onMicrophoneClicked(View view) {
      AppLogger.logError(TAG, "onMicrophoneClicked: ");
      viewModel.viewEvents.postValue(view);
    }

    public void navigateToEcomSearch(View view) {
      AppLogger.logError(TAG, "navigateToEcomSearch: ");
      viewModel.viewEvents.postValue(view);
    }

    /**
     * The handlers from here on post a fixed action code instead of the view.
     */
    public void openEditProfileClick(View view) {
      AppLogger.logError(TAG, "openEditProfileClick: ");
      viewModel.actionEvents.postValue("NAVIGATE_TO_EDIT_PROFILE");
    }

    public void onEditProfileClick(View view) {
      AppLogger.logError(TAG, "onEditProfileClick: ");
      viewModel.actionEvents.postValue("NAVIGATE_TO_EDIT_PROFILE_SCREEN");
    }

    public void onProfileSecClick(View view) {
      AppLogger.logError(TAG, "onProfileSecClick: ");
      viewModel.actionEvents.postValue("NAVIGATE_TO_PROFILE_SCREEN");
    }

    /**
     * The click posts NAVIGATE_TO_CART; the screen does the navigation.
     */
    public void onCartBasketClick(View view) {
      AppLogger.logError(TAG, "onCartBasketClick: ");
      viewModel.actionEvents.postValue("NAVIGATE_TO_CART");
    }

    /**
     * Opens the chat/call selection sheet, whose content comes from the config loaded in
     * checkChatCallFabAvailability.
     */
    public void onChatWithExpertPressed(View view) {
      AppLogger.logError(TAG, "onChatWithExpertPressed: ");
      viewModel.actionEvents.postValue("NAVIGATE_CHAT_CALL_SELECTION_BT_SHEET");
    }

    public void onFabCallClick(View view) {
      AppLogger.logError(TAG, "onFabCallClick: ");
      viewModel.viewEvents.postValue(view);
    }

    public void onFabChatClick(View view) {
      AppLogger.logError(TAG, "onFabChatClick: ");
      viewModel.viewEvents.postValue(view);
    }

    public void onFabVideoCallClick(View view) {
      AppLogger.logError(TAG, "onFabVideoCallClick: ");
      viewModel.viewEvents.postValue(view);
    }

    public void onCloseBottomSheetPressed(View view) {
      AppLogger.logError(TAG, "onCloseBottomSheetPressed: ");
      viewModel.viewEvents.postValue(view);
    }

    /**
     * Tab clicks post SELECT_TAB_ codes; there is no handler for tab 4.
     */
    public void onNavTab1Click(View view) {
      AppLogger.logError(TAG, "onNavTab1Click: ");
      viewModel.actionEvents.postValue("SELECT_TAB_1");
    }

    public void openNavigationDrawer(View view) {
      AppLogger.logError(TAG, "openNavigationDrawer: ");
      viewModel.actionEvents.postValue("OPEN_NAVIGATION_DRAWER");
    }

    public void onNavTab2Click(View view) {
      AppLogger.logError(TAG, "onNavTab2Click: ");
      viewModel.actionEvents.postValue("SELECT_TAB_2");
    }

    public void onNavTab3Click(View view) {
      AppLogger.logError(TAG, "onNavTab3Click: ");
      viewModel.actionEvents.postValue("SELECT_TAB_3");
    }

    public void onNavTab5Click(View view) {
      AppLogger.logError(TAG, "onNavTab5Click: ");
      viewModel.actionEvents.postValue("SELECT_TAB_5");
    }

    public void onNavTab6Click(View view) {
      AppLogger.logError(TAG, "onNavTab6Click: ");
      viewModel.actionEvents.postValue("SELECT_TAB_6");
    }

    public void onCloseNavDrawer(View view) {
      AppLogger.logError(TAG, "onCloseNavDrawer: ");
      viewModel.actionEvents.postValue("CLOSE_NAVIGATION_DRAWER");
    }

    /**
     * The tooltip handlers post the step codes the screen uses to move between tooltips after
     * PREPARE_TOOLTIP_UI.
     */
    public void onCloseTooltipPressed2(View view) {
      AppLogger.logDebug(TAG, "onCloseTooltipPressed()");
      viewModel.actionEvents.postValue("CLOSE_TOOLTIP");
    }

    /**
     * Moves from the orders tooltip to the video-call option tooltip.
     */
    public void onNextTooltipPressed2(View view) {
      AppLogger.logDebug(TAG, "onNextTooltipPressed()");
      viewModel.actionEvents.postValue("SHOW_VIDEO_CALL_OPTION_TOOLTIP");
    }

    public void onShowNextTooltipPressed2(View view) {
      AppLogger.logDebug(TAG, "onShowNextTooltipPressed()");
      viewModel.actionEvents.postValue("SHOW_TO_NEXT_TOOLTIP");
    }

    public void onOrderTrackingNudgeClick2(View view) {
      AppLogger.logDebug(TAG, "onOrderTrackingNudgeClick()");
      viewModel.actionEvents.postValue("NAVIGATE_TO_ORDER_TRACKING_BT_SHEET");
    }

    /**
     * Posts the weather screen navigation code; the screen performs the navigation.
     */
    public void navigateToWeatherPage(View view) {
      AppLogger.logError(TAG, "navigateToWeatherPage: ");
      viewModel.actionEvents.postValue("NAVIGATE_TO_WEATHER_SCREEN");
    }
  }
}
