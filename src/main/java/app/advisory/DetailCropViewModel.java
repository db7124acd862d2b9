/*
 * Backs a crop package-of-practices detail screen: for one package it loads the pest list, other
 * details, config and custom banner images over the network, caches the results, and exposes
 * observable fields plus a two-page fragment list for data binding. setPopLite is the entry point.
 * When both the pest list and the crop item are cached, it binds them at once and refreshes
 * quietly. Otherwise it runs an initial chain (pest list, other details, config, banners), and
 * each step starts from the previous step's success handler. The isInitial flag carried down the
 * chain decides whether results rebuild the screen and whether errors reach the DetailCropView
 * navigator.
 */
package app.advisory;

import base.BaseViewModel;

import provider.ComponentSource;

import app.binding.AppLogger;
import app.crop.ui.PopDetailsFragment;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import crop.advisory.ZaldeVioHelper;
import crop.advisory.PracticeToCropItemMapper;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getPopCustomImages.PopCustomImagesResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopConfigResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopOtherDetailsResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestListResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestLite;
import com.misano.leannutri.data.model.api.pop.PackageOfPractice;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.api.poplite.Thumbnail;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import seltaza.SeltaZaFragment;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class DetailCropViewModel extends BaseViewModel {

  /**
   * Pages for the screen: index 0 is the pest SeltaZaFragment and index 1 the PopDetailsFragment,
   * the order bindCropItem relies on when it casts and updates them in place.
   */
  public final ObservableList cropRowList = new ObservableArrayList();
  public final TranslationStore resourceHelper = TranslationStore.getInstance(dataManager());
  public final ObservableField packageTitle =
      new ObservableField(resourceHelper.translate("PACKAGE_OF_PRACTICES"));
  public final ObservableField cropNameField = new ObservableField("");
  public final ObservableField thumbnailUrl = new ObservableField("");
  public final ObservableField expertHelpLabel =
      new ObservableField(resourceHelper.translate("GET_EXPERT_HELP"));
  public final ObservableField addFarmLabel =
      new ObservableField("  " + TranslationStore.getInstance(dataManager()).translate("ADD_YOUR_FARM"));

  public final ZaldeVioHelper detailHelper;
  /**
   * Banner images for the current package, replaced as a whole by loadCustomBanners.
   */
  public final ObservableList customBannerList = new ObservableArrayList();
  public final ObservableBoolean shareVisible = new ObservableBoolean(false);
  public final ObservableBoolean paymentVisible = new ObservableBoolean(true);
  public final ObservableField buyServiceTitle;
  public final ObservableField buyServiceBottomTitle;
  public final ObservableField priceText = new ObservableField("");
  public final ObservableBoolean paymentButtonVisible = new ObservableBoolean(true);
  public final ObservableBoolean priceVisible = new ObservableBoolean(true);
  public final ObservableBoolean buyServiceVisible = new ObservableBoolean(true);
  /**
   * Shared state that the asynchronous handlers read: popLite is set by setPopLite, pestList by
   * setupPestList or by the cache path in loadPestData, and cropItem by bindCropDetails.
   */
  public PopLite popLite;
  public CropItem cropItem;
  public List<PopPestLite> pestList;
  public DeepLinkRedirection deepLinkRedirection;

  public DetailCropViewModel(DataManager dataManager, ComponentSource componentSource,
      Context appContext, UserRepository userRepository
      ) {
    super(dataManager, componentSource, appContext, userRepository);
    // The helper is given this view model's composite disposable, so its subscriptions are held
    // together with the requests made here.
    detailHelper = ZaldeVioHelper.create(dataManager, componentSource, getCompositeDisposable(), getContext());
    buyServiceTitle =
        new ObservableField(TranslationStore.getInstance(dataManager).translate("POP_BUY_SERVICE_TITLE"));
    buyServiceBottomTitle = new ObservableField(
        TranslationStore.getInstance(dataManager).translate("POP_BUY_SERVICE_BOTTOM_TITLE"));

  }

  /**
   * Prefers cached custom banners stored under the package id as a string, then the crop's own
   * image list when it is non-empty, and otherwise binds an empty list; cropItem is read only when
   * no custom banners are cached.
   */
  public final void loadCustomBanners() {
    List<PopImage> popImageData = new ArrayList<>();
    HashMap<String, List<PopImage>> customPopBannersMap =
        dataManager().getCustomPopBannersMap();
    if ((customPopBannersMap != null) && (customPopBannersMap.get(popLite.getId()
        .toString()) != null)) {
      popImageData = customPopBannersMap.get(popLite.getId()
          .toString());
    } else if ((cropItem.getImageList() != null) && (cropItem.getImageList()
        .size() > 0)) {
      popImageData = cropItem.getImageList();
    }
    // Clearing first makes repeated calls replace the banners rather than append to them.
    customBannerList.clear();
    customBannerList.addAll(popImageData);
  }

  /**
   * Runs when the first non-empty pest list arrives: it keeps the list, builds both pages from
   * popLite's crop name and id, then starts the other-details request, the next step of the
   * initial chain.
   */
  public final void setupPestList(List<PopPestLite> data) {
    pestList = data;
    List fragments = new ArrayList<>();
    String cropName = popLite.getCropName();
    String popId = popLite.getId() + "";
    SeltaZaFragment pestFragment =
        SeltaZaFragment.newInstance(popLite, mapPestList(data), cropName, popId,
            deepLinkRedirection);
    fragments.add(pestFragment);
    PopDetailsFragment detailFragment = PopDetailsFragment.newInstance(popLite, null);
    fragments.add(detailFragment);
    replaceCropRows(fragments);

    fetchOtherDetails(popLite.getId(), true);
  }

  /**
   * pestList must already be set, since mapPestList iterates it. When both pages exist they are
   * updated in place; otherwise a new pair is built, this time named and keyed by the crop item
   * instead of popLite.
   */
  public final void bindCropItem(CropItem cropItem) {
    List<SeltaZaManagement> mappedPestList = mapPestList(pestList);
    cropItem.setSeltaZaManagementList(mappedPestList);

    if (cropRowList.size() == 2) {
      ((SeltaZaFragment) cropRowList.get(0)).setPestList(mappedPestList);
      ((PopDetailsFragment) cropRowList.get(1)).setCropItem(cropItem);
    } else {
      List fragments = new ArrayList<>();
      SeltaZaFragment pestFragment =
          SeltaZaFragment.newInstance(popLite, mappedPestList, cropItem.getName(),
              cropItem.getId() + "", deepLinkRedirection);
      fragments.add(pestFragment);
      PopDetailsFragment detailFragment = PopDetailsFragment.newInstance(popLite, cropItem);
      fragments.add(detailFragment);
      replaceCropRows(fragments);
    }
  }

  /**
   * A paid package shows the crop name in its own field under the translated package title, and
   * shows buy service only if a payment link exists; an unpaid one blanks the name field, uses the
   * crop name as the title and hides buy service.
   */
  public void setButtonStates(Boolean isPaid, String cropName) {
    cropNameField.set(isPaid ? cropName : "");
    paymentVisible.set(isPaid);
    packageTitle.set(isPaid ? resourceHelper.translate("PACKAGE_OF_PRACTICES") : cropName);
    buyServiceVisible.set(isPaid && (popLite.getPaymentLink() != null) && !popLite.getPaymentLink()
        .isEmpty());
  }

  public void setPopLite(PopLite popLite, DeepLinkRedirection deepLinkRedirection) {

    this.popLite = popLite;
    this.deepLinkRedirection = deepLinkRedirection;
    // A deep link may point to another package of practices than the one passed in.
    if ((deepLinkRedirection != null) && (deepLinkRedirection.getSection() != null) && (deepLinkRedirection.getSection()
        .getPopId() != null) && !deepLinkRedirection.getSection()
        .getPopId()
        .isEmpty()) {
      try {
        // On a non-numeric id the exception is logged and the existing popLite id is kept, but the
        // loading message below is still shown.
        this.popLite.setId(Integer.parseInt(deepLinkRedirection.getSection()
            .getPopId()));
      } catch (NumberFormatException e) {
        LogUtil.logException(e);
      }
      if (getNavigator() != null) {
        ((DetailCropView) getNavigator()).showMessage(
            TranslationStore.getInstance(dataManager())
                .translate("LOADING_FETCHING_DATA_FOR_YOU")
                + "...");
      }
    }

    // A cache hit binds the crop right here, before the payment flags below are set; network
    // results arrive later on the UI scheduler.
    loadPestData(popLite);
    // An empty payment link counts as no link and hides both the pay button and the buy-service
    // row.
    if ((popLite.getPaymentLink() != null) && !popLite.getPaymentLink()
        .isEmpty()) {
      paymentButtonVisible.set(true);
      buyServiceVisible.set(true);
    } else {
      paymentButtonVisible.set(false);
      buyServiceVisible.set(false);
    }

    if (popLite.getServiceCost() != null) {
      priceVisible.set(true);
      priceText.set("\u20b9 " + popLite.getServiceCost());
    } else {
      priceVisible.set(false);
    }
  }

  /**
   * The cache path needs both a stored pest list for the id and a crop item found by the helper.
   * It binds at once, then reruns both requests with isInitial false, which refreshes the caches
   * without rebuilding pages or showing errors.
   */
  public final void loadPestData(PopLite popLite) {
    HashMap<Integer, List<PopPestLite>> popPestLiteHashMap =
        dataManager().getPopPestLiteHashMap();
    if ((popPestLiteHashMap != null) && popPestLiteHashMap.containsKey(popLite.getId()) && (detailHelper.findCropItem(
        popLite.getId()) != null)) {
      pestList = popPestLiteHashMap.get(popLite.getId());
      // pestList is assigned first because bindCropDetails maps it through bindCropItem.
      bindCropDetails(detailHelper.findCropItem(popLite.getId()));
      fetchPestList(popLite, false);
      fetchOtherDetails(popLite.getId(), false);
      return;
    }
    if (getNavigator() != null) {
      ((DetailCropView) getNavigator()).showMessage(
          TranslationStore.getInstance(dataManager())
              .translate("LOADING_FETCHING_DATA_FOR_YOU")
              + "...");
    }
    fetchPestList(popLite, true);
  }

  public final void fetchPestList(PopLite popLite, boolean isInitial) {
    fetchPestListRequest(popLite.getId(), isInitial);
  }

  /**
   * Any mapper failure is logged and turned into null, which handlePackageOfPractice treats the
   * same as an empty result.
   */
  public final List<CropItem> convertPopToCrops(List<PackageOfPractice> fullPopData) {
    PracticeToCropItemMapper mapper = new PracticeToCropItemMapper(fullPopData, dataManager());
    try {
      return mapper.toCropItems();
    } catch (Exception e) {
      AppLogger.logError("DetailCropViewModel", "ERROR in getCropDataFromPop" + e.getMessage());
      return null;
    }
  }

  public CropItem getCropItem() {
    return cropItem;
  }

  public DataManager getDataManager() {
    return dataManager();
  }

  /**
   * Copies each pest's name, pest control id and image in order; an empty input gives an empty
   * list.
   */
  public final List<SeltaZaManagement> mapPestList(List<PopPestLite> pestLiteList) {
    List<SeltaZaManagement> seltaZaManagementList = new ArrayList<>();
    for (PopPestLite pest : pestLiteList) {
      SeltaZaManagement seltaZaManagement = new SeltaZaManagement();
      seltaZaManagement.setName(pest.getPest());
      seltaZaManagement.setPestId(pest.getPestControlId());
      seltaZaManagement.setImageUrl(pest.getPestImage());
      seltaZaManagementList.add(seltaZaManagement);
    }
    return seltaZaManagementList;
  }

  public String getLanguageLabel() {
    String[] mLanguageKeys = getContext().getResources()
        .getStringArray(R.array.list_language_key);
    // Falls back to "en" when the data manager, the user or the language code is missing.
    String language = dataManager() != null && dataManager().getUser() != null && dataManager().getUser()
        .getLanguageCode() != null ? dataManager().getUser()
        .getLanguageCode() : "en";
    return AppSpecificUtils.getValueFromPairs(mLanguageKeys, language);
  }

  /**
   * Each fetch records its start time for latency logging, runs on the io scheduler, delivers on
   * the ui scheduler and adds its subscription to the composite disposable.
   */
  public final void fetchCustomBanners(Integer id, boolean isInitial) {
    Long requestStart = System.currentTimeMillis();
    getCompositeDisposable().add(ApiHelper.getInstance(dataManager())
        .makeGetCustomPopImagesRequest(id.toString())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onCustomBannersLoaded(requestStart, (PopCustomImagesResponse) response),
            error -> onCustomBannersError((Throwable) error)));
  }

  /**
   * Success stores the config and continues to the custom banners request through savePopConfig.
   */
  public final void fetchPopConfig(Integer id, boolean isInitial) {
    Long requestStart = System.currentTimeMillis();
    getCompositeDisposable().add(ApiHelper.getInstance(dataManager())
        .makeGetPOPConfigRequest(dataManager().getToken(), id + "")
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onPopConfigLoaded(requestStart, isInitial, (PopConfigResponse) response),
            error -> onPopConfigError((Throwable) error)));
  }

  /**
   * Success converts the package into a crop item and continues to the config request.
   */
  public final void fetchOtherDetails(Integer id, boolean isInitial) {
    Long requestStart = System.currentTimeMillis();
    getCompositeDisposable().add(ApiHelper.getInstance(dataManager())
        .makeGetPOPOtherDetailsRequest(dataManager().getToken(), id + "")
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onOtherDetailsLoaded(requestStart, isInitial, (PopOtherDetailsResponse) response),
            error -> onOtherDetailsError(isInitial, (Throwable) error)));
  }

  /**
   * First request of the chain; isInitial decides whether its result builds the pages and whether
   * a failure is shown.
   */
  public final void fetchPestListRequest(Integer id, boolean isInitial) {
    Long requestStart = System.currentTimeMillis();
    getCompositeDisposable().add(ApiHelper.getInstance(dataManager())
        .makeGetPOPPestListRequest(dataManager().getToken(), id + "")
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onPestListLoaded(requestStart, isInitial, (PopPestListResponse) response),
            error -> onPestError(isInitial, (Throwable) error)));
  }

  public final void onCustomBannersLoaded(Long requestStart, PopCustomImagesResponse response) {
    logApiResponseTime("DetailCropViewModel", "/greenfield/api/v1/pop-banner-images/", requestStart,
        System.currentTimeMillis());
    if (response != null) {
      saveCustomBanners(response);
    }
  }

  /**
   * Banner failures are only logged, and customBannerList keeps its current contents.
   */
  public final void onCustomBannersError(Throwable error) {
    logApiError("DetailCropViewModel", "/greenfield/api/v1/pop-banner-images/",
        error.getMessage());
  }

  public final void onPopConfigLoaded(Long requestStart, boolean isInitial, PopConfigResponse response) {
    logApiResponseTime("DetailCropViewModel", "/greenfield/api/v1/pop-config/", requestStart,
        System.currentTimeMillis());
    // A response with a false status is dropped without a message, so no banners are fetched on
    // that load.
    if ((response != null) && response.getStatus()) {
      PopConfigResponse.PopConfigData data = response.getPopConfigData();
      savePopConfig(data, isInitial);
    }
  }

  public final void onPopConfigError(Throwable error) {
    logApiError("DetailCropViewModel", "/greenfield/api/v1/pop-config/",
        error.getMessage());
  }

  public final void onOtherDetailsLoaded(Long requestStart, boolean isInitial,
      PopOtherDetailsResponse response) {
    logApiResponseTime("DetailCropViewModel", "/greenfield/api/v1/pop-other-details/", requestStart,
        System.currentTimeMillis());
    // Without a true status and a package the chain stops here, silently.
    if ((response != null) && response.getStatus() && (response.getPackageOfPractice() != null)) {
      handlePackageOfPractice(response.getPackageOfPractice(), isInitial);
    }
  }

  public final void onOtherDetailsError(boolean isInitial, Throwable error) {
    showErrorMessage(error, isInitial);
  }

  public final void onPestListLoaded(Long requestStart, boolean isInitial, PopPestListResponse response) {
    logApiResponseTime("DetailCropViewModel", "/greenfield/api/v1/pop-pest-list/", requestStart,
        System.currentTimeMillis());
    // A null response is still passed on, because the handler sets the header fields and dismisses
    // progress anyway.
    handlePestListResponse(response, isInitial);
  }

  public final void onPestError(boolean isInitial, Throwable error) {
    showErrorMessage(error, isInitial);
  }

  public void retryLoad() {
    ((DetailCropView) getNavigator()).hideLoading();
  }

  /**
   * Both pay actions need an attached navigator, a payment link and a crop item with an id; the
   * crop item id is what fills the popId argument, and pay later differs only in passing voiceNote
   * true.
   */
  public void onPayNowClicked() {
    if ((getNavigator() != null) && (popLite != null) && (popLite.getPaymentLink() != null) && (cropItem != null)
        && (cropItem.getId() != null)) {
      ((DetailCropView) getNavigator()).openPaymentLink(popLite.getPaymentLink(), cropItem.getId(),
          false);
    }
  }

  public void onPayLaterClicked() {
    if ((getNavigator() != null) && (popLite != null) && (popLite.getPaymentLink() != null) && (cropItem != null)
        && (cropItem.getId() != null)) {
      ((DetailCropView) getNavigator()).openPaymentLink(popLite.getPaymentLink(), cropItem.getId(),
          true);
    }
  }

  /**
   * Read-modify-write of the DataManager banner map. Non-empty data is sorted by ascending
   * priorityIndex, marked custom and stored under the package id string. Empty or null data
   * removes that entry, so later loadCustomBanners calls fall back to the crop images.
   */
  public final void saveCustomBanners(PopCustomImagesResponse response) {
    HashMap<String, List<PopImage>> customPopBannersMap =
        dataManager().getCustomPopBannersMap();
    if (customPopBannersMap == null) {
      customPopBannersMap = new HashMap<>();
    }
    List<PopImage> data = response.getData();
    if ((data != null) && (data.size() > 0)) {
      Collections.sort(data, (x, y) -> x.getPriorityIndex()
          .compareTo(y.getPriorityIndex()));
      customPopBannersMap.put(popLite.getId()
          .toString(), markCustomImages(data));
    } else {
      customPopBannersMap.remove(popLite.getId()
          .toString());
    }
    dataManager().setCustomPopBannersMap(customPopBannersMap);
  }

  /**
   * Unlike the pest and banner caches, which use the package id, this cache is keyed by the crop
   * item id. On the initial load the pages are rebound with the current crop before banners are
   * fetched.
   */
  public final void savePopConfig(PopConfigResponse.PopConfigData popConfigData, boolean isInitial) {
    HashMap<Integer, PopConfigResponse.PopConfigData> popConfigHashMap =
        dataManager().getPopConfigHashMap();
    if (popConfigHashMap == null) {
      popConfigHashMap = new HashMap<>();
    }
    popConfigHashMap.put(cropItem.getId(), popConfigData);
    dataManager().setPopConfigHashMap(popConfigHashMap);
    if (isInitial) {
      bindCropItem(cropItem);
    }
    fetchCustomBanners(cropItem.getId(), isInitial);
  }

  public final void showErrorMessage(Throwable throwable, boolean isInitial) {
    // Errors are shown only on the initial load: progress is dismissed, then a server error is
    // shown when the device is online and a no-internet error otherwise.
    if (isInitial && (getNavigator() != null)) {
      ((DetailCropView) getNavigator()).dismissProgress();
      if (NetworkUtils.isConnectingToInternet(getContext())) {
        ((DetailCropView) getNavigator()).showError(
            TranslationStore.getInstance(dataManager())
                .translate("ERROR_SERVER_EXCEPTION_DEP"));
      } else {
        ((DetailCropView) getNavigator()).showError(TranslationStore.getInstance(dataManager())
            .translate("ERROR_NO_INTERNET_DEP"));
      }
    }
  }

  /**
   * On the initial load the header takes the first thumbnail image, or "" when there is none, plus
   * popLite's crop name. An empty pest list is neither cached nor turned into pages, so the chain
   * stops there, but progress is still dismissed.
   */
  public final void handlePestListResponse(PopPestListResponse response, boolean isInitial) {
    if (isInitial) {
      thumbnailUrl.set(((popLite.getThumbnails() != null) && (popLite.getThumbnails()
          .size() > 0)) ? ((Thumbnail) popLite.getThumbnails()
          .get(0))
          .getImage() : "");
      cropNameField.set(popLite.getCropName());
    }
    if ((response != null) && (response.getData() != null) && (response.getData()
        .size() > 0)) {
      savePestList(response.getData(), popLite.getId());
      if (isInitial) {
        setupPestList(response.getData());
      }
    }
    if (getNavigator() != null) {
      ((DetailCropView) getNavigator()).dismissProgress();
    }
  }

  /**
   * The package is wrapped in a one-element list for the mapper, and only the first resulting crop
   * item is used. Saving it through detailHelper lets a later loadPestData take the cache path.
   */
  public final void handlePackageOfPractice(PackageOfPractice practice, boolean isInitial) {
    List<PackageOfPractice> popData = new ArrayList<>();
    popData.add(practice);
    List<CropItem> items = convertPopToCrops(popData);
    if ((items != null) && (items.size() > 0)) {
      detailHelper.saveCropItem(items.get(0));
      if (isInitial) {
        bindCropDetails(items.get(0));
      }
      fetchPopConfig(items.get(0)
          .getId(), isInitial);
    }
  }

  public void onExpertHelpClicked() {
    ((DetailCropView) getNavigator()).showCropDetails(cropItem);
  }

  /**
   * Flags the images in place and returns the same list, so the sorted order is kept.
   */
  public final List<PopImage> markCustomImages(List<PopImage> data) {
    for (PopImage image : data) {
      image.setCustomType(true);
    }
    return data;
  }

  /**
   * The map is created if absent, the entry for the package id is overwritten, and the whole map
   * is written back.
   */
  public final void savePestList(List<PopPestLite> data, Integer id) {
    HashMap<Integer, List<PopPestLite>> popPestLiteHashMap =
        dataManager().getPopPestLiteHashMap();
    if (popPestLiteHashMap == null) {
      popPestLiteHashMap = new HashMap<>();
    }
    popPestLiteHashMap.put(id, data);
    dataManager().setPopPestLiteHashMap(popPestLiteHashMap);
  }

  public final void replaceCropRows(List items) {
    cropRowList.clear();
    cropRowList.addAll(items);
  }

  /**
   * Makes this crop the current one and updates the header, pages and share flag from it.
   * loadCustomBanners runs last because it reads the cropItem field assigned on the first line.
   */
  public final void bindCropDetails(CropItem cropItem) {
    this.cropItem = cropItem;
    thumbnailUrl.set(cropItem.getImageUrl());
    cropNameField.set(cropItem.getName());
    bindCropItem(cropItem);
    String shareContent = cropItem.getShareContent();
    String shareLink = cropItem.getShareLink();
    // Sharing is offered only when the content or the link points to one of the app's own domains.
    shareVisible.set(((shareContent != null) && (shareContent.contains("https://app.greenfield.example") || shareContent.contains(
        "https://go.greenfield.example") || shareContent.contains("https://link.greenfield.example"))) || ((shareLink != null)
        && (shareLink.contains("https://app.greenfield.example") || shareLink.contains(
        "https://go.greenfield.example") || shareLink.contains("https://link.greenfield.example"))));

    loadCustomBanners();
  }
}
