/*
 * A view model that loads the screen's PopLite items, either from DataManager's cached data or
 * from the network, and publishes them to the bound finalPopItems list and the PopFragmentView.
 * refreshPopData picks the path. With cached data it displays that data and starts a lightweight
 * PopLiteRepository fetch whose results are merged in through onPopItemsRefreshed. Without cached
 * data it runs a full PopLiteResponseDataHandler sync whose completion callback then displays the
 * stored data. Every display goes through prepareAndDisplayPopItems, which flags left items, adds
 * a header, passes the list through processLite and hands it to applyPopItems. The class also
 * fills UI labels and decides whether the chat/call button is enabled.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import livedata.DialogEventLiveData;
import livedata.EventList;
import livedata.SingleLiveEvent;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.api.poplite.PopLiteResponseDataHandler;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import advisory.PopLiteRepository;

import base.BaseViewModel;

import provider.ComponentSource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.disposables.CompositeDisposable;

public class PopViewModelV3 extends BaseViewModel
    implements PopLiteResponseDataHandler.PopResponseDataHandlerListener, PopLiteRepository.Listener {

  public static final SingleLiveEvent cropDataCache = new SingleLiveEvent();
  public final PopViewModelV3.UiLabels uiLabels;
  public final PopViewModelV3.ChatWithExpertClickHandler chatWithExpertHandler;
  public final SingleLiveEvent navigationEvents;
  public final EventList cropDataHolder;
  public final DialogEventLiveData popLiteHolder;
  public final ObservableList cachedPopItems;
  public final ObservableList finalPopItems;
  public final ObservableBoolean isLoading;
  public final ObservableField cultivationMethodsTitle;
  public final ObservableField expertHelpTitle;
  public final PopLiteRepository popLiteRepository;
  public final AdvertDataSingleton advertDataSingleton;
  public Boolean cropDataAvailable;
  public int retryCount;
  public UserRepository userRepository;

  /**
   * The order of steps matters. cultivationMethodsTitle must be set before
   * prepareAndDisplayPopItems reads it. The repository's listener is set to this so its callbacks
   * come back here. setupLabels runs last because it reads the userRepository field assigned
   * above.
   */
  public PopViewModelV3(
      DataManager dataManager,
      ComponentSource config,
      Context context,
      UserRepository userRepository) {
    super(dataManager, config, context, userRepository);
    this.uiLabels = new UiLabels();
    this.chatWithExpertHandler = new ChatWithExpertClickHandler(this);
    this.navigationEvents = new SingleLiveEvent();
    this.cropDataHolder = new EventList();
    this.popLiteHolder = new DialogEventLiveData();
    this.cachedPopItems = new ObservableArrayList<>();
    this.finalPopItems = new ObservableArrayList<>();
    this.isLoading = new ObservableBoolean(true);
    this.cropDataAvailable = false;
    this.retryCount = 0;
    this.userRepository = userRepository;
    this.cultivationMethodsTitle =
        new ObservableField(
            TranslationStore.getInstance(this.getManager()).translate("CULTIVATION_METHODS"));
    this.expertHelpTitle =
        new ObservableField(
            TranslationStore.getInstance(this.getManager()).translate("GET_EXPERT_HELP"));
    this.popLiteRepository =
        PopLiteRepository.create(
            this.getManager(), this.getComponentSource(), this.getCompositeDisposable(), this.getContext());
    this.popLiteRepository.setListener(this);
    this.advertDataSingleton =
        AdvertDataSingleton.getInstance(
            this.getManager(), this.getComponentSource(), this.getCompositeDisposable(), this.getContext());

    this.setupLabels();
  }

  /**
   * Every element of items must be a PopLite, or the cast in the loop fails. Only items with a
   * crop name are counted, and they alternate left, right, left. For example, for A(named), B(no
   * name), C(named), D(named), A is left, B is untouched, C is right and D is left. The header is
   * added after the flags are set, so it never takes part in the count.
   */
  public void prepareAndDisplayPopItems(List items, Boolean showCache) {
    int leftItemPosition = -1;

    // alternate left/right placement among items that have a crop name
    for (PopLite item : (List<PopLite>) items) {
      if (item.getCropName() != null) {
        boolean leftItem = false;
        if (leftItemPosition == -1) {
          leftItemPosition = 0;
        }

        if (leftItemPosition % 2 == 0) {
          leftItem = true;
        }

        item.setLeftItem(leftItem);
        leftItemPosition++;
      }
    }

    PopLite header = new PopLite();
    header.setCropName((String) this.cultivationMethodsTitle.get());
    List update = new ArrayList();
    update.add(header);
    update.addAll(items);
    // The list returned by processLite, not update itself, is what gets displayed.
    List updateWithRecyclerAds = this.popLiteRepository.processLite(update);
    this.applyPopItems(updateWithRecyclerAds, showCache);
  }

  public void checkChatCallFabButtonAvailability() {
    AppLogger.logDebug("PopViewModelV3", "checkChatCallFabButtonAvailability");
    ChatCallBottomSheetData data = null;

    // The repository's data comes first. If reading it throws, the bundled asset JSON is parsed
    // with Gson instead. If that also fails, data stays null and chatCallFabEnabled keeps its
    // value.
    try {
      if (this.userRepository != null && this.userRepository.getChatCallBottomSheetData() != null) {
        data = this.userRepository.getChatCallBottomSheetData();
      }
    } catch (Exception e) {
      AppLogger.logException(
          new Exception(
              "checkChatCallFabButtonAvailability Exception : PopViewModelV3 "
                  + e.getLocalizedMessage()));

      try {
        // the asset reader may throw IOException without declaring it
        if (false) {
          throw (IOException) null;
        }
        String json =
            DateUtils2.readAssetFile(this.getContext(), "chat_call_bt_sheet_default.json");
        Type chatCallBottomSheetDataType = (new TypeToken<ChatCallBottomSheetData>() {}).getType();
        data =
            (ChatCallBottomSheetData) (new Gson()).fromJson(json, chatCallBottomSheetDataType);
      } catch (IOException e1) {
        LogUtil.logException(e1);
      }
    }

    // Paid users read the paid section and everyone else reads the unpaid one. If that section is
    // missing, the flag is not changed, so it stays false unless set before.
    if (data != null) {
      if (this.isPaidUser()) {
        if (data.getUser_type_paid() != null) {
          this.uiLabels.chatCallFabEnabled.set(data.getUser_type_paid().getEnable_chat_call_fab());
        }
      } else if (data.getUser_type_unpaid() != null) {
        this.uiLabels.chatCallFabEnabled.set(data.getUser_type_unpaid().getEnable_chat_call_fab());
      }
    }
  }

  /**
   * When offline, this both returns false and posts API_ERROR_NO_INTERNET on navigationEvents, so
   * observers can react without the caller doing anything.
   */
  public boolean checkNetworkConnectivity(Context context) {
    if (!NetworkUtils.isConnectingToInternet(context)) {
      this.navigationEvents.postValue("API_ERROR_NO_INTERNET");
      return false;
    } else {
      return true;
    }
  }

  public void loadUserPhoneNumber() {
    // userPhone is filled with the cash balance from userRepository, or "0" when that balance is
    // blank.
    String wallet = "0";
    if (StringUtils.isNotBlank(this.userRepository.getBharataAgriCashBalance())) {
      wallet = this.userRepository.getBharataAgriCashBalance();
    }

    this.uiLabels.userPhone.set(wallet);
  }

  public final void fetchPopData() {
    // A new handler is made for each call. Its results come back through this class's listener
    // callbacks, not as a return value.
    PopLiteResponseDataHandler popDataRequestHandler =
        new PopLiteResponseDataHandler(
            this.getCompositeDisposable(), this.getManager(), this.getComponentSource());
    popDataRequestHandler.setPopResponseDataHandlerListener(this);
    popDataRequestHandler.syncPopData();
  }

  public CompositeDisposable getDisposableBag() {
    return this.getCompositeDisposable();
  }

  public DataManager getDataManager() {
    return this.getManager();
  }

  public ComponentSource getAppConfig() {
    return this.getComponentSource();
  }

  /**
   * The repository cache is cleared before every branch. Both branches below cast getView()
   * without a null check, so a view must be attached.
   */
  public void refreshPopData() {
    this.popLiteRepository.clearCache();
    this.cropDataAvailable = this.getManager().isCropDataAvailable();
    // With cached data, the lightweight fetch starts only if online, and the cached items are
    // shown with processPopList false, so onPopListUpdated is not called.
    if (this.getManager().isCropDataAvailable() && this.getManager().getPopData() != null) {
      this.onFetchRequested(false);
      this.refreshPopItems(false);
    } else {
      // Show progress dialog
      ((PopFragmentView) this.getView())
          .showProgress(
              TranslationStore.getInstance(this.getManager()).translate("LOADING_FETCHING_DATA_FOR_YOU")
                  + "...");
      // Fetch crop data from server
      this.onFetchRequested(true);
    }
  }

  /**
   * When no data is stored, the refresh is ended with an error and the flag is cleared.
   * refreshPopData then records cropDataAvailable as false and takes the progress-and-full-fetch
   * branch.
   */
  public void displayCachedPopData(Boolean processPopList) {
    if (this.getManager().getPopData() != null) {
      this.prepareAndDisplayPopItems(this.getManager().getPopData(), processPopList);
    } else {
      ((PopFragmentView) this.getView()).onRefreshComplete(false);
      ((PopFragmentView) this.getView())
          .showErrorDialog(
              TranslationStore.getInstance(this.getManager()).translate("ERROR_APP_EXCEPTION_DEP"));
      this.getManager().setIsCropDataAvailable(false);
      this.refreshPopData();
    }
  }

  /**
   * Both this method and reloadPopItems pass the flag straight through to displayCachedPopData.
   */
  public final void refreshPopItems(Boolean processPopList) {
    this.reloadPopItems(processPopList);
  }

  public final void reloadPopItems(Boolean processPopList) {
    this.displayCachedPopData(processPopList);
  }

  public final void applyPopItems(List items, Boolean processPopList) {
    // The contents are replaced, not the list object, so bindings to finalPopItems stay attached
    // and the observable list notifies them of the clear and the add.
    this.finalPopItems.clear();
    this.finalPopItems.addAll(items);
    if (this.getView() != null) {
      ((PopFragmentView) this.getView()).onRefreshComplete(true);
      // onPopListUpdated is called only when the flag is true, and view callbacks happen only
      // while a view is attached.
      if (processPopList) {
        ((PopFragmentView) this.getView()).onPopListUpdated(items);
      }
    }
  }

  public final void retryPopFetch() {
    ++this.retryCount;
    // The stored data is redisplayed with processPopList true; retryCount is back at 0 when this
    // returns.
    this.refreshPopItems(true);
    this.retryCount = 0;
  }

  public void setupLabels() {
    // The coin icon JSON is parsed only when non-blank, so walletCoinIcon keeps its "" default
    // when there is none.
    if (StringUtils.isNotBlank(this.userRepository.getCoinIcon())) {
      BharatAgriCoinIconData coinIconData =
          (BharatAgriCoinIconData)
              (new Gson())
                  .fromJson(this.userRepository.getCoinIcon(), BharatAgriCoinIconData.class);
      this.uiLabels.walletCoinIcon.set(coinIconData.getWalletPageCoinIconInvert());
    }

    this.uiLabels.chatLabel.set(this.userRepository.getTranslation("LABEL_CHAT_SF"));
    this.uiLabels.krushiBookNavLabel.set(
        this.userRepository.getTranslation("LABEL_KRUSHI_BOOK_NAV"));
    this.uiLabels.earnCoinLabel.set(this.userRepository.getTranslation("EARN_COIN"));
  }

  public Boolean isPaidUser() {
    // Returns FALSE when either the data manager or its user is missing, so callers never have to
    // check for null.
    return this.getDataManager() != null && this.getDataManager().getUser() != null
        ? AppSpecificUtils.isPaidUser(this.getDataManager().getUser())
        : Boolean.FALSE;
  }

  public boolean hasRecyclerPopAds() {
    // Returns true only when "recycler_pop" has an index and the advert list at that index has at
    // least one entry.
    Integer key = this.advertDataSingleton.getIndexForKey("recycler_pop");
    boolean recyclerPopAds = false;
    if (key != null) {
      List ads = this.advertDataSingleton.getAdvertsAt(key);
      recyclerPopAds = ads != null && ads.size() > 0;
    }

    return recyclerPopAds;
  }

  @Override
  public void onPopItemsRefreshed(List modifiedPopData) {
    // A copy is taken before merging because subList is a view of finalPopItems, and applyPopItems
    // clears that list before adding the merged result.
    this.applyPopItems(
        this.popLiteRepository.mergeItems(
            new ArrayList(this.finalPopItems.subList(0, this.finalPopItems.size())), modifiedPopData),
        true);
  }

  @Override
  public void onPopLiteApiError(Throwable throwable) {
    // The refresh is ended first in every case. A dialog is then chosen by type. An HTTP 401
    // closes the screen, 500 or above shows the no-internet message, and other codes such as 404
    // show nothing. A ConnectException shows the no-internet message. Any other error shows the
    // app-exception message, and only when no crop data is cached.
    if (this.getView() != null) {
      ((PopFragmentView) this.getView()).onRefreshComplete(true);
    }

    AppLogger.logRequest("PopViewModelV3", "onPopApiError");
    if (throwable instanceof HttpException) {
      this.logEndpointError(
          "PopViewModelV3", "/bharatagri/api/v2/pop_lightweight/", (HttpException) throwable);
      if (((HttpException) throwable).code() == 401 && this.getView() != null) {
        ((PopFragmentView) this.getView()).onCloseRequested();
      } else if (((HttpException) throwable).code() >= 500 && this.getView() != null) {
        ((PopFragmentView) this.getView())
            .showErrorDialog(
                TranslationStore.getInstance(this.getManager())
                    .translate("ERROR_NO_INTERNET_DEP"));
      }
    } else if (throwable instanceof ConnectException && this.getView() != null) {
      ((PopFragmentView) this.getView())
          .showErrorDialog(
              TranslationStore.getInstance(this.getManager()).translate("ERROR_NO_INTERNET_DEP"));
    } else if (!this.getManager().isCropDataAvailable() && this.getView() != null) {
      ((PopFragmentView) this.getView())
          .showErrorDialog(
              TranslationStore.getInstance(this.getManager())
                  .translate("ERROR_APP_EXCEPTION_DEP"));
    }
  }

  @Override
  public void onPopLiteApiProcessCompletion() {
    AppLogger.logRequest("PopViewModelV3", "onPopLiteApiProcessCompletion");
    // After a full sync, the stored data is redisplayed with processPopList true before the view
    // is told the load finished.
    this.retryPopFetch();
    if (this.getView() != null) {
      ((PopFragmentView) this.getView()).onPopDataLoaded();
    }
  }

  public final void onFetchRequested(Boolean forceNetwork) {
    // true means a full sync when online, or an ended refresh with an error dialog when offline.
    // false means a lightweight fetch when online, and nothing at all when offline.
    if (forceNetwork) {
      if (NetworkUtils.isConnectingToInternet(this.getContext())) {
        this.fetchPopData();
      } else if (this.getView() != null) {
        ((PopFragmentView) this.getView()).onRefreshComplete(true);
        ((PopFragmentView) this.getView())
            .showErrorDialog(
                TranslationStore.getInstance(this.getManager()).translate("ERROR_NO_INTERNET_DEP"));
      }
    } else if (NetworkUtils.isConnectingToInternet(this.getContext())) {
      this.popLiteRepository.fetchPopLite();
    }
  }

  /**
   * Holds the view model so a layout click can post NAVIGATE_TO_CHAT_SCREEN on its
   * navigationEvents.
   */
  public static class ChatWithExpertClickHandler {
    public final PopViewModelV3 viewModel;

    public ChatWithExpertClickHandler(PopViewModelV3 viewModel) {
      this.viewModel = viewModel;
    }

    public void onChatWithExpertPressed(View view) {
      AppLogger.logError("PopViewModelV3", "onChatWithExpertPressed: ");
      this.viewModel.navigationEvents.postValue("NAVIGATE_TO_CHAT_SCREEN");
    }
  }

  /**
   * Bound label fields with defaults: empty strings, and chatCallFabEnabled false until
   * checkChatCallFabButtonAvailability sets it.
   */
  public static class UiLabels {
    public ObservableField walletCoinIcon = new ObservableField("");
    public ObservableField krushiBookNavLabel = new ObservableField("");
    public ObservableField chatLabel = new ObservableField("");
    public ObservableField userPhone = new ObservableField("");
    public ObservableField earnCoinLabel = new ObservableField("");
    public ObservableField chatCallFabEnabled = new ObservableField(Boolean.FALSE);
  }
}
