/*
 * Backs a profile screen with data-binding fields: the stored user's name, phone, photo, language
 * and location, translated labels, and a combined list of current plans, farms and adverts. The
 * constructor reads the user from the DataManager and registers itself as listener on the shared
 * FarmDataSingleton. That data source and the ProfileView then drive onPlansLoaded, showAdverts,
 * updateFarmList and onDataChanged, which share the plans, currentFarms, miniPlans, farms and
 * pendingFarms lists. Deleting a farm runs in sequence: a server delete request, then a local
 * database drop, then removing the farm from farms and redisplaying through showFarms.
 */
package app.melvera;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceRequest;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceResponse;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.api.verifyotp.Comments;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.api.models.ProfilePictureListItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import base.BaseViewModel;
import app.binding.AppLogger;
import app.farm.FarmDataSingleton;
import livedata.SingleLiveEvent;
import provider.ComponentSource;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import com.google.gson.Gson;
import io.reactivex.SingleSource;

/**
 * Registered in the constructor as the listener of the shared farm data source, so its callbacks
 * arrive on this instance.
 */
public class ViewProfileViewModel extends BaseViewModel implements FarmDataSingleton.FarmListener {
  /**
   * Set true once the past plans are sorted into pastPlansList; set false when there are none,
   * when sorting throws or when onPlansError runs.
   */
  public ObservableBoolean pastPlansLoaded;
  
  public ObservableField myProfileTitle;
  
  public ObservableField plansTitle;
  
  /**
   * The part of an oversized farm list not yet added to plans; loadNextPlanBatch consumes it and
   * sets it to null once the last batch is added.
   */
  public List pendingFarms;
  
  public ObservableField photo;
  
  public ObservableField name;
  
  public ObservableField districtLabel;
  
  public ObservableField district;
  
  public ObservableField stateLabel;
  
  public ObservableField state;
  
  public ObservableField talukaLabel;
  
  public ObservableField taluka;
  
  public ObservableField villageLabel;
  
  public ObservableField village;
  
  public ObservableField phoneNumber;
  
  public ObservableField signOutText;
  
  public ObservableField languageName;
  
  public ObservableField languageLabel;
  
  public ObservableField farmDetail;
  
  /**
   * Taken from AppSpecificUtils.isPaidUser at construction. Later paid or unpaid checks call that
   * helper again rather than reading this field.
   */
  public ObservableBoolean isPremiumUser;
  
  public ObservableBoolean hasPlans;
  
  /**
   * This field and weatherEnabled only record whether the user's weather-notification value is
   * non-null, not what that value is.
   */
  public ObservableBoolean hasWeatherNotification;
  
  public boolean weatherEnabled;
  
  public ObservableField addFarmText;
  
  public ObservableField myFarmTitle;
  
  public ObservableField languageHint;
  
  /**
   * The list the view shows: a mix of MiniPlan, MyFarm and AllAdvert entries, kept in display
   * order.
   */
  public ObservableList plans;
  
  public ObservableList pastPlansList;
  
  public ObservableField locationText;
  
  public ObservableField locationDetail;
  
  /**
   * One-shot flag: hasFarmListChanged reports a change once while it is true and then resets it to
   * false.
   */
  public Boolean forceRefresh;
  
  public ObservableField referText;
  
  public ObservableField editProfileLabel;
  
  public ObservableBoolean showLocation;
  
  public ObservableBoolean showLocationDetail;
  
  public ObservableBoolean weatherNotificationOn;
  
  public ObservableField editFarmText;
  
  public ObservableField shareNowText;
  
  public ObservableField whatsappText;
  
  public ObservableField facebookText;
  
  public ObservableField messageText;
  
  public ObservableField pastPlansLabel;
  
  /**
   * The farm list last passed to onPlansLoaded, held by reference. removeFarmById casts every
   * entry to MyFarm, so it must hold only farms.
   */
  public List farms;
  
  public final FarmDataSingleton interactor;
  
  /**
   * Fires true as soon as the server confirms a deletion, before the local database drop has run.
   */
  public final SingleLiveEvent deleteSuccessEvent;
  
  /**
   * Paid current plans copied from the interactor. The list is cleared before each refill, so
   * repeated loads don't duplicate entries.
   */
  public final List currentFarms = new ArrayList();
  
  /**
   * Harvested (past) plans. onPlansLoaded appends to this list rather than replacing it.
   */
  public final List miniPlans = new ArrayList();
  
  public final Integer invalidId = Integer.valueOf(-1);
  
  public final UserRepository userRepository;
  
  /**
   * Every field first gets an empty or false default, so the bindings have a value even when there
   * is no stored user. When a user exists, those fields are replaced with new instances built from
   * the user's data and the translated labels.
   */
  public ViewProfileViewModel(DataManager paramDataManager, ComponentSource paramComponentSource, Context paramContext, UserRepository paramUserRepository) {
    super(paramDataManager, paramComponentSource, paramContext);
    this.myProfileTitle = new ObservableField("");
    this.editProfileLabel = new ObservableField("");
    this.photo = new ObservableField("");
    this.name = new ObservableField("");
    this.phoneNumber = new ObservableField("");
    this.districtLabel = new ObservableField("");
    this.district = new ObservableField("");
    this.stateLabel = new ObservableField("");
    this.state = new ObservableField("");
    this.talukaLabel = new ObservableField("");
    this.taluka = new ObservableField("");
    this.villageLabel = new ObservableField("");
    this.village = new ObservableField("");
    this.languageName = new ObservableField("");
    this.languageLabel = new ObservableField("");
    this.editFarmText = new ObservableField("");
    this.farmDetail = new ObservableField("");
    this.isPremiumUser = new ObservableBoolean(false);
    this.hasPlans = new ObservableBoolean(false);
    this.hasWeatherNotification = new ObservableBoolean(false);
    this.addFarmText = new ObservableField("");
    this.myFarmTitle = new ObservableField("");
    this.languageHint = new ObservableField("");
    this.plans = new ObservableArrayList();
    this.locationText = new ObservableField("");
    this.locationDetail = new ObservableField("");
    this.forceRefresh = Boolean.valueOf(false);
    this.referText = new ObservableField("");
    this.showLocation = new ObservableBoolean(false);
    this.showLocationDetail = new ObservableBoolean(false);
    this.weatherNotificationOn = new ObservableBoolean(false);
    this.shareNowText = new ObservableField("");
    this.whatsappText = new ObservableField("");
    this.facebookText = new ObservableField("");
    this.messageText = new ObservableField("");
    this.pastPlansLoaded = new ObservableBoolean(false);
    this.pastPlansList = new ObservableArrayList();
    this.pastPlansLabel = new ObservableField("");
    this.plansTitle = new ObservableField("");
    this.farms = new ArrayList();
    this.deleteSuccessEvent = new SingleLiveEvent();
    this.userRepository = paramUserRepository;
    AppUser appUser = paramDataManager.getUser();
    if (appUser != null) {
      this.myProfileTitle = new ObservableField(TranslationStore.getInstance(getManager()).translate("MY_PROFILE"));
      this.editProfileLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("EDIT_PROFILE"));
      this.photo = new ObservableField(appUser.getPhoto());
      this.phoneNumber = new ObservableField(AppSpecificUtils.formatPhoneWithDash(appUser.getPhoneNumber()));
      // A name of "-" counts as unset, so the translated enter-name prompt is shown instead.
      String str2 = appUser.getName().equalsIgnoreCase("-") ? paramUserRepository.getTranslation("LABEL_ENTER_NAME") : appUser.getName();
      this.name = new ObservableField(str2);
      this.districtLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("DISTRICT"));
      // A missing district or state is shown as "-", which isBlankValue treats as blank when the
      // location text is built.
      this.district = new ObservableField((appUser.getDistrict() == null) ? "-" : appUser.getDistrict());
      this.stateLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("STATE"));
      this.state = new ObservableField((appUser.getState() == null) ? "-" : appUser.getState());
      this.talukaLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("TALKUKA"));
      this.villageLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("VILLAGE"));
      this.showLocation = new ObservableBoolean(false);
      this.showLocationDetail = new ObservableBoolean(false);
      String comments;
      String customTaluka;
      String customVillage;
      // custom taluka and village are kept as JSON in the user's comments
      if (appUser.getComments() != null && (comments = appUser.getComments()) != null) {
        customTaluka = "";
        try {
          // If parsing throws, including when the JSON yields null and a getter is called on it,
          // customTaluka keeps the "" set just above and customVillage is set to "" in the catch.
          Comments parsedComments = (Comments) new Gson().fromJson(comments, Comments.class);
          customTaluka = (parsedComments.getCustomTaluka() == null) ? "" : parsedComments.getCustomTaluka();
          if (parsedComments.getCustomVillage() != null) {
            customVillage = parsedComments.getCustomVillage();
          } else {
            customVillage = "";
          }
        } catch (Exception exception) {
          LogUtil.logException(exception);
          customVillage = "";
        }
      } else {
        customVillage = "";
        customTaluka = "";
      }
      // The user's own taluka wins when it is non-null and non-empty. For example, an empty taluka
      // with a custom taluka in the comments shows the custom value. The village follows the same
      // rule.
      this.taluka = new ObservableField((appUser.getTaluka() != null && !appUser.getTaluka().isEmpty()) ? appUser.getTaluka() : customTaluka);
      this.village = new ObservableField((appUser.getVillage() != null && !appUser.getVillage().isEmpty()) ? appUser.getVillage() : customVillage);
      String signOutLabel = TranslationStore.getInstance(getManager()).translate("SIGN_OUT");
      SpannableString spannableString = new SpannableString(signOutLabel);
      // The underline covers the whole translated sign-out text, from index 0 to its length.
      spannableString.setSpan(new UnderlineSpan(), 0, signOutLabel.length(), 0);
      this.signOutText = new ObservableField(spannableString);
      // The display name is looked up by the user's language code in a string-array resource of
      // pairs.
      this.languageName = new ObservableField(AppSpecificUtils.getValueFromPairs(getContext().getResources().getStringArray(R.array.array_get_string_array_view_profile_view_model), appUser.getLanguageCode()));
      this.languageLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("LANGUAGE"));
      this.isPremiumUser = new ObservableBoolean(AppSpecificUtils.isPaidUser(appUser));
      this.addFarmText = new ObservableField(TranslationStore.getInstance(getManager()).translate("ADD_MY_FARM_TEXT"));
      this.myFarmTitle = new ObservableField(TranslationStore.getInstance(getManager()).translate("MY_FARM_TITLE"));
      this.hasPlans = new ObservableBoolean(false);
      this.referText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("REFER_AND_EARN_MORE") + " ");
      this.locationText = new ObservableField(" - ");
      this.locationDetail = new ObservableField(" - ");
      // Both values depend only on whether the setting is present, so a stored false still counts
      // as having a weather notification.
      this.hasWeatherNotification = new ObservableBoolean(appUser.getWeatherNotificationEnabled() != null);
      this.weatherEnabled = appUser.getWeatherNotificationEnabled() != null;
      this.editFarmText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("EDIT_FARM"));
      this.farmDetail = new ObservableField("");
      this.shareNowText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("SHARE_NOW"));
      this.whatsappText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("WHATSAPP"));
      this.facebookText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("FACEBOOK"));
      this.messageText = new ObservableField(TranslationStore.getInstance(paramDataManager).translate("MESSAGE"));
      this.pastPlansLoaded = new ObservableBoolean(false);
      this.pastPlansLabel = new ObservableField(TranslationStore.getInstance(getManager()).translate("PAST_PLANS"));
      this.weatherNotificationOn = new ObservableBoolean(false);
    } 
    // The hint stays "-" unless updateLanguageHint recognises one of its five language codes.
    this.languageHint = new ObservableField("-");
    updateLanguageHint();
    // This has to run after the location fields are filled, because it chooses what to show from
    // their current values.
    updateLocationText();
    // The interactor is shared and is given this view model's disposables and context.
    // setListener(this) routes its callbacks here, after every field is ready.
    this.interactor = FarmDataSingleton.getInstance(paramDataManager, paramComponentSource, getDisposables(), getContext());
    this.interactor.setListener(this);
    this.plansTitle = new ObservableField("");
  }
  
  // places one advert after each farm, dropping previously inserted adverts first
  private List insertAdverts(List items, List adverts) {
    if (items != null && items.size() > 0) {
      List list = new ArrayList(items);
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        if (iterator.next() instanceof AllAdvert)
          iterator.remove(); 
      } 
      // i counts the adverts used. Each MyFarm gets the next advert right after it. Because an
      // insert lengthens the list, the next j lands on that advert, which is not a MyFarm and is
      // skipped. Example: [F1, P, F2] with adverts [A1, A2] becomes [F1, A1, P, F2, A2]; A2 is
      // appended because F2 is last.
      int i = 0;
      for (int j = 0; j < list.size(); j++) {
        if (list.get(j) instanceof MyFarm) {
          int k = j + 1;
          if (k < list.size() && i < adverts.size()) {
            list.add(k, adverts.get(i));
          } else if (k == list.size() && i < adverts.size()) {
            list.add(adverts.get(i));
          } else {
            // Once the adverts run out, the remaining farms get nothing and i stops advancing.
            continue;
          } 
          i++;
        } 
      } 
      // items is rewritten in place and the same reference is returned; null or empty input
      // comes back untouched.
      items.clear();
      items.addAll(list);
    } 
    return items;
  }
  
  private void removeFarmById(Integer farmId) {
    // Every farm whose non-null id equals farmId is removed, so duplicate ids all go. Farms with a
    // null id are kept. The shortened list is then handed to the view again.
    Iterator iterator = this.farms.iterator();
    while (iterator.hasNext()) {
      MyFarm myFarm = (MyFarm) iterator.next();
      if (myFarm.getId() != null && myFarm.getId().equals(farmId))
        iterator.remove(); 
    } 
    showFarms(this.farms);
  }
  
  /**
   * Rebuilds a copy of plans without old adverts and with adverts's adverts after each farm that
   * is not last. Only retainAll reaches plans: entries missing from the rebuilt copy, such as
   * adverts not in adverts, are dropped, while the order of plans stays and new adverts are not
   * added.
   */
  private void syncFarmsWithPlans(List adverts) {
    // Example: plans [F1, A1, F2] with adverts [A2] gives the copy [F1, A2, F2]. retainAll then
    // drops A1 and leaves plans as [F1, F2], with no advert inserted.
    List currentPlans = this.plans;
    if (currentPlans != null && !currentPlans.isEmpty()) {
      List list = new ArrayList(this.plans);
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        if (iterator.next() instanceof AllAdvert)
          iterator.remove(); 
      } 
      int i = 0;
      for (int j = 0; j < list.size(); j++) {
        if (list.get(j) instanceof MyFarm) {
          int k = j + 1;
          if (k < list.size() && i < adverts.size()) {
            list.add(k, adverts.get(i));
            i++;
          } 
        } 
      } 
      this.plans.retainAll(list);
    } 
  }
  
  /**
   * Picks one of four displays from how much of the location is non-blank. For example, village V,
   * taluka T, district D and state S show "V, T" over "D, S". A blank village shows "T" over "D,
   * S". Only district and state hide the first line and show "D, S". Anything less shows the
   * add-location prompt and hides the detail line, leaving its old text in place.
   */
  private void updateLocationText() {
    if (this.state != null && this.district != null && this.taluka != null && this.village != null && !isBlankValue((String) this.state.get()).booleanValue() && !isBlankValue((String) this.district.get()).booleanValue() && !isBlankValue((String) this.taluka.get()).booleanValue() && !isBlankValue((String) this.village.get()).booleanValue()) {
      this.locationText.set((String) this.village.get() + ", " + (String) this.taluka.get());
      this.locationDetail.set((String) this.district.get() + ", " + (String) this.state.get());
      this.showLocation.set(true);
      this.showLocationDetail.set(true);
    } else if (this.state != null && this.district != null && this.taluka != null && !isBlankValue((String) this.state.get()).booleanValue() && !isBlankValue((String) this.district.get()).booleanValue() && !isBlankValue((String) this.taluka.get()).booleanValue()) {
      this.locationText.set((String) this.taluka.get());
      this.locationDetail.set((String) this.district.get() + ", " + (String) this.state.get());
      this.showLocation.set(true);
      this.showLocationDetail.set(true);
    } else if (this.state != null && this.district != null && !isBlankValue((String) this.state.get()).booleanValue() && !isBlankValue((String) this.district.get()).booleanValue()) {
      this.locationText.set("");
      this.locationDetail.set((String) this.district.get() + ", " + (String) this.state.get());
      this.showLocation.set(false);
      this.showLocationDetail.set(true);
    } else {
      this.locationText.set(TranslationStore.getInstance(getManager()).translate("ADD_YOUR_LOCATION"));
      this.showLocation.set(true);
      this.showLocationDetail.set(false);
    } 
  }
  
  /**
   * Replaces the shown list wholesale with no advert handling or change check. A size of 0 or 1
   * gives the singular title, and 2 or more gives the plural.
   */
  private void setCurrentFarms(List farmList) {
    this.hasPlans.set(true);
    this.plans.clear();
    this.plans.addAll(farmList);
    if (farmList.size() > 1) {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLANS"));
    } else {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLAN"));
    } 
    if (getView() != null) {
      ((ProfileView) getView()).openHome();
    } 
  }
  
  /**
   * The sort reorders miniPlans in place and returns that same list. If a date parses in neither
   * format, pastPlansList stays empty (it was cleared first) and the loaded flag goes false.
   */
  private void sortPastPlans() {
    this.pastPlansList.clear();
    try {
      this.pastPlansList.addAll(sortFarmsAndPlansBySowingDate(this.miniPlans));
      this.pastPlansLoaded.set(true);
      if (getView() != null) {
        ((ProfileView) getView()).openHome();
        return;
      } 
    } catch (ParseException parseException) {
      LogUtil.logException(parseException);
      this.pastPlansLoaded.set(false);
    } 
  }
  
  // the shown list holds one entry more than the new list when unchanged
  private Boolean hasFarmListChanged(ObservableList paramObservableList, List paramList) {
    // Checks run in order. An empty shown list with new data is always a change. forceRefresh is
    // only reached, and only consumed, after that check. Example: a shown size of 4 against a new
    // size of 3 passes the size test, while 3 against 3 counts as a change.
    if (paramObservableList.size() == 0 && paramList.size() > 0)
      return Boolean.valueOf(true); 
    if (this.forceRefresh.booleanValue()) {
      this.forceRefresh = Boolean.valueOf(false);
      return Boolean.valueOf(true);
    } 
    if (paramObservableList.size() - 1 != paramList.size())
      return Boolean.valueOf(true); 
    // For unpaid users, only positions where both lists hold an advert are compared, by advert id,
    // advert-info id and start and end date, ignoring case. Farms and plans at other positions are
    // not compared. For paid users, passing the size test still counts as a change.
    if (!AppSpecificUtils.isPaidUser(getManager().getUser())) {
      Boolean changed = Boolean.valueOf(false);
      for (int index = 0; index < paramList.size(); index++) {
        if (paramObservableList.get(index) instanceof AllAdvert && paramList.get(index) instanceof AllAdvert) {
          AllAdvert allAdvert1 = (AllAdvert) paramObservableList.get(index);
          AllAdvert allAdvert2 = (AllAdvert) paramList.get(index);
          if (allAdvert1 != null && allAdvert2 != null && (
            !allAdvert1.getId().equals(allAdvert2.getId()) || !allAdvert1.getAdvertInfo().getId().equals(allAdvert2.getAdvertInfo().getId()) || !allAdvert1.getStartDate().equalsIgnoreCase(allAdvert2.getStartDate()) || !allAdvert1.getEndDate().equalsIgnoreCase(allAdvert2.getEndDate())))
            return Boolean.valueOf(true); 
        } 
      } 
      return changed;
    } 
    return Boolean.valueOf(true);
  }
  
  /**
   * The Boolean from the first drop is not read. This issues a second dropMyFarm for the same id,
   * and that second result is what reaches onFarmDroppedFromDb.
   */
  private SingleSource dropFarmRequest(Integer paramInteger, Boolean paramBoolean) {
    return getManager().dropMyFarm(paramInteger.toString());
  }
  
  private void dropFarm(Integer farmId, MyFarm myFarm) {
    // The work runs on the io scheduler and the callbacks run on the main scheduler. The
    // subscription is added to the view model's disposables.
    getDisposables().add(getManager().dropMyFarm(farmId.toString()).flatMap(dropped -> dropFarmRequest(farmId, (Boolean) dropped)).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().main()).subscribe(dropped -> onFarmDroppedFromDb(farmId, (Boolean) dropped), throwable -> onDropFarmDbError((Throwable) throwable)));
  }
  
  private void onFarmDroppedFromDb(Integer farmId, Boolean dropped) {
    // The drop result flag is not read here, so the farm is removed from the local list whatever
    // its value.
    AppLogger.logError("ViewProfileViewModel", "dropMyFarmInDb: Db success");
    removeFarmById(farmId);
    // The stored availability flag and count are reset only when the count says this was the last
    // farm. With a count of 3, both are left unchanged and the count is not decremented.
    if (getManager().getIsMyFarmDataAvailable() && getManager().getMyFarmCount().intValue() == 1) {
      getManager().setIsMyFarmDataAvailable(Boolean.valueOf(false));
      getManager().setMyFarmCount(0);
    } 
  }
  
  private void onDropFarmDbError(Throwable throwable) {
    // A failed local drop sends the view home and shows the retry message. farms keeps the entry.
    if (getView() != null) {
      ((ProfileView) getView()).openHome();
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
    } 
    AppLogger.logError("ViewProfileViewModel", "dropMyFarmInDb: Db error: " + throwable);
  }
  
  private void requestDeleteFarm(MyFarm myFarm) {
    AppLogger.logDebug("ViewProfileViewModel", "initPostRequestForDelete");
    // The request pairs the current user's id with the farm's id, which is sent as the preference
    // id.
    DeleteMyPreferenceRequest deleteMyPreferenceRequest = new DeleteMyPreferenceRequest();
    deleteMyPreferenceRequest.setUserId(getManager().getUser().getId());
    deleteMyPreferenceRequest.setUserPrefId(myFarm.getId());
    getDisposables().add(ApiHelper.getInstance(getManager()).makePostDeleteMyPreference(deleteMyPreferenceRequest).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().main()).subscribe(response -> onDeletePreferenceResponse(myFarm, (DeleteMyPreferenceResponse) response), throwable -> onDeletePreferenceError((Throwable) throwable)));
  }
  
  private void onDeletePreferenceResponse(MyFarm myFarm, DeleteMyPreferenceResponse response) {
    // Only a status of true moves on to onDeleteSuccess. A null or false status shows nothing and
    // leaves the list unchanged.
    if (response.getStatus() != null && response.getStatus().booleanValue())
      onDeleteSuccess(response, myFarm); 
  }
  
  private void onDeletePreferenceError(Throwable throwable) {
    handleError(throwable, "/weatherBasedAdvisory/delete_my_pref_v2/");
  }
  
  /**
   * Maps the failure to a message. An HttpException shows the server error. A socket timeout shows
   * the server error and the retry message on two lines. An unknown host or refused connection
   * shows the no-internet message, and only if its translation is non-blank. Other errors show the
   * retry message, and they are logged only when the endpoint is not the delete one. Every path
   * then sends the view home if one is attached.
   */
  private void handleError(Throwable throwable, String endpoint) {
    if (throwable instanceof HttpException) {
      logEndpointError("ViewProfileViewModel", endpoint, (HttpException) throwable);
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_SERVER_EXCEPTION_DEP"));
    } else if (throwable instanceof SocketTimeoutException) {
      logEndpointMessageError("ViewProfileViewModel", endpoint, "Throwable type is SocketTimeoutException");
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_SERVER_EXCEPTION_DEP") + "\n" + TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
    } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
      logEndpointMessageError("ViewProfileViewModel", endpoint, "Throwable type is UnknownHostException");
      if (StringUtils.isNotBlank(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"))) {
        ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
      } 
    } else if (endpoint.equals("/weatherBasedAdvisory/delete_my_pref_v2/")) {
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
    } else {
      logEndpointMessageError("ViewProfileViewModel", endpoint, "Throwable type is not Http/SocketTimeout Exception");
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
    } 
    if (getView() != null)
      ((ProfileView) getView()).openHome(); 
  }
  
  private void onDeleteSuccess(DeleteMyPreferenceResponse response, MyFarm myFarm) {
    AppLogger.logError("ViewProfileViewModel", "onDeletePostSuccessResponse");
    // Steps run in this order: fire the event, ask the interactor to re-sync farms, prune unpaid
    // entries, update analytics, then drop the farm locally.
    this.deleteSuccessEvent.setValue(Boolean.valueOf(true));
    this.interactor.syncMyFarms(Boolean.valueOf(true));
    List<String> list = getManager().getUnpaidFarms();
    Iterator<String> iterator = list.iterator();
    // The crop name comes from the selection-crop map keyed by the response's crop key. Every
    // unpaid-farm entry equal to it, ignoring case, is removed, so duplicates all go.
    String cropName = ((SelectionCrop) getManager().getSelectionCropHashMap().get(response.getData().getCropFk())).getName();
    while (iterator.hasNext()) {
      String farmName = iterator.next();
      if (cropName != null && cropName.equalsIgnoreCase(farmName))
        iterator.remove(); 
    } 
    getManager().setUnpaidFarms(list);
    AppSpecificUtils.updateAnalyticsUser(getManager().getUser(), getManager(), getContext());
    // The id removed locally is the one the server returns, not myFarm's. A null id or a
    // false deleted flag gives the retry message instead.
    if (response.getData().getId() != null && response.getData().getDeleted()) {
      dropFarm(response.getData().getId(), myFarm);
      return;
    } 
    if (getView() != null) {
      ((ProfileView) getView()).openHome();
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_TRY_AGAIN_DEP"));
    } 
  }
  
  /**
   * null, "" and the "-" placeholder all count as blank; a single space does not.
   */
  public final Boolean isBlankValue(String value) {
    return Boolean.valueOf((value == null || value.isEmpty() || value.equals("-")));
  }
  
  /**
   * The hint lists the languages other than the current one, and Telugu and Kannada users get a
   * longer list. Any other code, or a missing user or code, leaves the hint as it was (initially
   * "-").
   */
  public final void updateLanguageHint() {
    if (getManager() != null && getManager().getUser() != null && getManager().getUser().getLanguageCode() != null)
      if (getManager().getUser().getLanguageCode().equals("en")) {
        this.languageHint.set(TranslationStore.getInstance(getManager()).translate("HINDI") + " | " + TranslationStore.getInstance(getManager()).translate("MARATHI"));
      } else if (getManager().getUser().getLanguageCode().equals("hi")) {
        this.languageHint.set(TranslationStore.getInstance(getManager()).translate("ENGLISH") + " | " + TranslationStore.getInstance(getManager()).translate("MARATHI"));
      } else if (getManager().getUser().getLanguageCode().equals("mr")) {
        this.languageHint.set(TranslationStore.getInstance(getManager()).translate("ENGLISH") + " | " + TranslationStore.getInstance(getManager()).translate("HINDI"));
      } else if (getManager().getUser().getLanguageCode().equals("te")) {
        this.languageHint.set(TranslationStore.getInstance(getManager()).translate("ENGLISH") + " | " + TranslationStore.getInstance(getManager()).translate("HINDI") + " | " + TranslationStore.getInstance(getManager()).translate("MARATHI") + " | " + TranslationStore.getInstance(getManager()).translate("KANNADA"));
      } else if (getManager().getUser().getLanguageCode().equals("kn")) {
        this.languageHint.set(TranslationStore.getInstance(getManager()).translate("ENGLISH") + " | " + TranslationStore.getInstance(getManager()).translate("HINDI") + " | " + TranslationStore.getInstance(getManager()).translate("MARATHI") + " | " + TranslationStore.getInstance(getManager()).translate("TELUGU"));
      }  
  }
  
  public void setWeatherNotificationOn(Boolean enabled) {
    this.weatherNotificationOn.set(enabled);
  }
  
  public void showFarms(List farmsAndPlans) {
    if (getView() != null) {
      ((ProfileView) getView()).separatePastPlans(farmsAndPlans);
      ((ProfileView) getView()).onLoadingFinished(Boolean.valueOf(true));
    } 
  }
  
  // large lists are shown in batches of 500
  public void loadNextPlanBatch() {
    if (this.pendingFarms != null && this.pendingFarms.size() > 0) {
      // Up to 500 entries are appended per call. Only a full batch of 500 leaves a remainder, as a
      // subList view of the original list. Example: 1200 entries load as 500, 500 and 200, and
      // pendingFarms then becomes null. With exactly 500 left, the remainder is an empty view and
      // the next call does nothing.
      List list = this.pendingFarms.subList(0, Math.min(this.pendingFarms.size(), 500));
      this.plans.addAll(list);
      if (list.size() == 500)
        this.pendingFarms = this.pendingFarms.subList(500, this.pendingFarms.size()); 
      else
        this.pendingFarms = null;
    } 
  }
  
  /**
   * Used when only paid plans exist. The list and title are set with no change check and no
   * adverts.
   */
  public void setCurrentMiniPlans(List planList) {
    this.plans.clear();
    this.plans.addAll(planList);
    if (planList.size() > 1) {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLANS"));
    } else {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLAN"));
    } 
    this.hasPlans.set(true);
    if (getView() != null) {
      ((ProfileView) getView()).openHome();
    } 
  }
  
  /**
   * Re-translates every label and re-reads the user. Unlike the constructor, a null taluka or
   * village shows "-" and the custom values in the comments are not consulted. The plans title
   * counts currentFarms rather than the shown list.
   */
  public void updateLabels() {
    String text = this.userRepository.getTranslation("LABEL_ENTER_NAME");
    if (getManager().getUser() != null && getManager().getUser().getName() != null && !getManager().getUser().getName().equalsIgnoreCase("-"))
      text = getManager().getUser().getName(); 
    this.name.set(text);
    this.myProfileTitle.set(TranslationStore.getInstance(getManager()).translate("MY_PROFILE"));
    this.editProfileLabel.set(TranslationStore.getInstance(getManager()).translate("EDIT_PROFILE"));
    this.districtLabel.set(TranslationStore.getInstance(getManager()).translate("DISTRICT"));
    this.district.set((getManager().getUser().getDistrict() == null) ? "-" : getManager().getUser().getDistrict());
    this.stateLabel.set(TranslationStore.getInstance(getManager()).translate("STATE"));
    this.state.set((getManager().getUser().getState() == null) ? "-" : getManager().getUser().getState());
    this.talukaLabel.set(TranslationStore.getInstance(getManager()).translate("TALKUKA"));
    this.taluka.set((getManager().getUser().getTaluka() == null) ? "-" : getManager().getUser().getTaluka());
    this.villageLabel.set(TranslationStore.getInstance(getManager()).translate("VILLAGE"));
    this.village.set((getManager().getUser().getVillage() != null) ? getManager().getUser().getVillage() : "-");
    this.pastPlansLabel.set(TranslationStore.getInstance(getManager()).translate("PAST_PLANS"));
    text = TranslationStore.getInstance(getManager()).translate("SIGN_OUT");
    SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
    this.signOutText.set(spannableString);
    this.languageName.set(AppSpecificUtils.getValueFromPairs(getContext().getResources().getStringArray(R.array.array_get_string_array_view_profile_view_model), getManager().getUser().getLanguageCode()));
    this.languageLabel.set(TranslationStore.getInstance(getManager()).translate("LANGUAGE"));
    this.referText.set(TranslationStore.getInstance(getManager()).translate("REFER_AND_EARN_MORE") + " ");
    // The share text uses the INFORM_FRIENDS key here, while the constructor uses SHARE_NOW.
    this.shareNowText.set(TranslationStore.getInstance(getManager()).translate("INFORM_FRIENDS"));
    this.whatsappText.set(TranslationStore.getInstance(getManager()).translate("WHATSAPP"));
    this.facebookText.set(TranslationStore.getInstance(getManager()).translate("FACEBOOK"));
    this.messageText.set(TranslationStore.getInstance(getManager()).translate("MESSAGE"));
    if (this.currentFarms.size() > 1) {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLANS"));
    } else {
      this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLAN"));
    } 
    updateLanguageHint();
    updateLocationText();
  }
  
  /**
   * Re-reads the user's name and location without touching the labels, then picks a profile photo.
   * The photo list is sorted by its natural order, and the first entry whose state id matches the
   * user's becomes the photo, which is then saved. If the photo is still blank, the first sorted
   * entry is used. An existing non-blank photo with no state match is kept.
   */
  public void refreshUserFields() {
    String displayName = this.userRepository.getTranslation("LABEL_ENTER_NAME");
    if (getManager().getUser() != null && getManager().getUser().getName() != null && !getManager().getUser().getName().equalsIgnoreCase("-"))
      displayName = getManager().getUser().getName(); 
    this.name.set(displayName);
    this.district.set((getManager().getUser().getDistrict() == null) ? "-" : getManager().getUser().getDistrict());
    this.state.set((getManager().getUser().getState() == null) ? "-" : getManager().getUser().getState());
    this.taluka.set((getManager().getUser().getTaluka() == null) ? "-" : getManager().getUser().getTaluka());
    this.village.set((getManager().getUser().getVillage() != null) ? getManager().getUser().getVillage() : "-");
    updateLocationText();
    AppUser appUser = getManager().getUser();
    if (appUser.getStateId() != null && this.userRepository.getProfilePicData() != null && this.userRepository.getProfilePicData().size() > 0) {
      List list = this.userRepository.getProfilePicData();
      Collections.sort(list);
      for (ProfilePictureListItem profilePictureListItem : (List<ProfilePictureListItem>) list) {
        if (profilePictureListItem.getStateId().equals(appUser.getStateId())) {
          appUser.setPhoto(profilePictureListItem.getIcon());
          getManager().setUser(appUser);
          break;
        } 
      } 
      if (StringUtils.isBlank(appUser.getPhoto())) {
        appUser.setPhoto(((ProfilePictureListItem) list.get(0)).getIcon());
        getManager().setUser(appUser);
      } 
    } 
    // A null photo is shown as "" so the binding never receives null.
    this.photo.set((appUser.getPhoto() == null) ? "" : appUser.getPhoto());
  }
  
  public DataManager getDataManager() {
    return getManager();
  }
  
  public void enableWeatherNotification() {
    this.interactor.setWeatherNotificationEnabled(Boolean.valueOf(true));
  }
  
  public String getUserName() {
    String userName = "";
    if (getManager() != null && getManager().getUser() != null && StringUtils.isNotBlank(getManager().getUser().getName()))
      userName = getManager().getUser().getName(); 
    return userName;
  }
  
  public void loadFarmsAndPlans() {
    // Unpaid users trigger a paid-plan sync before the paid plans are copied below.
    if (!AppSpecificUtils.isPaidUser(getManager().getUser()))
      this.interactor.syncPaidPlans(Boolean.valueOf(false)); 
    this.currentFarms.clear();
    this.miniPlans.clear();
    this.currentFarms.addAll(this.interactor.getPaidPlans());
    this.miniPlans.addAll(this.interactor.getHarvestedPlans());
    // The view receives the interactor's farms and splits out past plans itself.
    showFarms(this.interactor.getMyFarms());
    if (getManager().isSelectionCropDataAvailable() && getManager().getSelectionCropCount().intValue() > 0 && getManager().isAreaUnitDataAvailable() && getManager().getAreaUnitCount().intValue() > 0 && 
      getView() != null) {
      ((ProfileView) getView()).showPlans();
      ((ProfileView) getView()).hidePlans();
    } 
  }
  
  /**
   * With no connection, only the no-internet dialog is shown and no request is sent. Otherwise a
   * wait message is shown before the request starts.
   */
  public void deleteMyFarm(MyFarm myFarm) {
    AppLogger.logDebug("ViewProfileViewModel", "deleteMyFarm");
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      if (getView() != null)
        ((ProfileView) getView()).showMessage(TranslationStore.getInstance(getManager()).translate("PLEASE_WAIT") + "..."); 
      requestDeleteFarm(myFarm);
    } else if (getView() != null) {
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
    } 
  }
  
  public String getLanguageName() {
    // Returns "" when there is no stored user; otherwise the same pair lookup as the languageName
    // field.
    if (getManager().getUser() == null)
      return ""; 
    return AppSpecificUtils.getValueFromPairs(getContext().getResources().getStringArray(R.array.array_get_string_array_view_profile_view_model), getManager().getUser().getLanguageCode());
  }
  
  /**
   * Bubble sort, in place, into ascending sowing date; a pass with no swaps ends it early. Each
   * date is tried as yyyy-MM-dd, then as dd/MM/yyyy. If both formats fail, the ParseException goes
   * to the caller. Entries that are not MyFarm are cast to MiniPlan, so adverts must not be in the
   * list. Any pair with a null date is logged and not compared. An empty or one-item list is
   * returned untouched.
   */
  public List sortFarmsAndPlansBySowingDate(List farmsAndPlans) throws ParseException {
    DateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
    for (int pass = 0; pass < farmsAndPlans.size() - 1; pass++) {
      boolean swapped = false;
      for (int index = 0; index < farmsAndPlans.size() - pass - 1; index++) {
        String sowingDate;
        if (farmsAndPlans.get(index) instanceof MyFarm) {
          sowingDate = ((MyFarm) farmsAndPlans.get(index)).getSowingDate();
        } else {
          sowingDate = ((MiniPlan) farmsAndPlans.get(index)).getSowingDate();
        } 
        String nextSowingDate;
        if (farmsAndPlans.get(index + 1) instanceof MyFarm) {
          nextSowingDate = ((MyFarm) farmsAndPlans.get(index + 1)).getSowingDate();
        } else {
          nextSowingDate = ((MiniPlan) farmsAndPlans.get(index + 1)).getSowingDate();
        } 
        if (sowingDate != null && nextSowingDate != null) {
          Date date;
          try {
            date = simpleDateFormat1.parse(sowingDate);
          } catch (ParseException parseException) {
            date = simpleDateFormat2.parse(sowingDate);
          } 
          Date nextDate;
          try {
            nextDate = simpleDateFormat1.parse(nextSowingDate);
          } catch (ParseException parseException) {
            nextDate = simpleDateFormat2.parse(nextSowingDate);
          } 
          if (date.compareTo(nextDate) > 0) {
            Collections.swap(farmsAndPlans, index, index + 1);
            swapped = true;
          } 
        } else {
          AppLogger.logError("ViewProfileViewModel", "Sowing Date null");
        } 
      } 
      if (!swapped)
        break; 
    } 
    return farmsAndPlans;
  }
  
  /**
   * Same bubble sort for MiniPlan-only lists, but a date that parses in neither format is logged
   * and that pair is left unswapped rather than throwing.
   */
  public List sortMiniPlansBySowingDate(List planList) {
    DateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
    for (int pass = 0; pass < planList.size() - 1; pass++) {
      boolean swapped = false;
      for (int index = 0; index < planList.size() - pass - 1; index++) {
        String sowingDate = ((MiniPlan) planList.get(index)).getSowingDate();
        String nextSowingDate = ((MiniPlan) planList.get(index + 1)).getSowingDate();
        if (sowingDate != null && nextSowingDate != null) {
          Date nextDate = null;
          Date date;
          try {
            date = simpleDateFormat1.parse(sowingDate);
          } catch (ParseException parseException) {
            try {
              date = simpleDateFormat2.parse(sowingDate);
            } catch (ParseException parseException1) {
              LogUtil.logException(parseException1);
              date = null;
            } 
          } 
          try {
            nextDate = simpleDateFormat1.parse(nextSowingDate);
          } catch (ParseException parseException) {
            try {
              nextDate = simpleDateFormat2.parse(nextSowingDate);
            } catch (ParseException parseException1) {
              LogUtil.logException(parseException1);
            } 
          } 
          if (date != null && nextDate != null && date.compareTo(nextDate) > 0) {
            Collections.swap(planList, index, index + 1);
            swapped = true;
          } 
        } else {
          AppLogger.logError("ViewProfileViewModel", "Sowing Date null");
        } 
      } 
      if (!swapped)
        break; 
    } 
    return planList;
  }
  
  /**
   * Same as the MiniPlan sort, for lists that hold only MyFarm entries.
   */
  public List sortFarmsBySowingDate(List farmList) {
    DateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
    for (int pass = 0; pass < farmList.size() - 1; pass++) {
      boolean swapped = false;
      for (int index = 0; index < farmList.size() - pass - 1; index++) {
        String sowingDate = ((MyFarm) farmList.get(index)).getSowingDate();
        String nextSowingDate = ((MyFarm) farmList.get(index + 1)).getSowingDate();
        if (sowingDate != null && nextSowingDate != null) {
          Date nextDate = null;
          Date date;
          try {
            date = simpleDateFormat1.parse(sowingDate);
          } catch (ParseException parseException) {
            try {
              date = simpleDateFormat2.parse(sowingDate);
            } catch (ParseException parseException1) {
              LogUtil.logException(parseException1);
              date = null;
            } 
          } 
          try {
            nextDate = simpleDateFormat1.parse(nextSowingDate);
          } catch (ParseException parseException) {
            try {
              nextDate = simpleDateFormat2.parse(nextSowingDate);
            } catch (ParseException parseException1) {
              LogUtil.logException(parseException1);
            } 
          } 
          if (date != null && nextDate != null && date.compareTo(nextDate) > 0) {
            Collections.swap(farmList, index, index + 1);
            swapped = true;
          } 
        } else {
          AppLogger.logError("ViewProfileViewModel", "Sowing Date null");
        } 
      } 
      if (!swapped)
        break; 
    } 
    return farmList;
  }
  
  @Override
  public void showMessage(String message) {
    if (getView() != null) {
      ((ProfileView) getView()).openHome();
      ((ProfileView) getView()).showMessageDialog(message);
    } 
  }
  
  public void onEditProfileClick() {
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      ((ProfileView) getView()).onEditProfileClicked("edit_profile");
    } else {
      AppLogger.logError("ViewProfileViewModel", "NO INTERNET: onEditProfileClick");
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
    } 
  }
  
  public void onLanguageClick() {
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      ((ProfileView) getView()).onLanguageSelectionClick(null);
    } else {
      AppLogger.logError("ViewProfileViewModel", "NO INTERNET: onLanguageSelectionClick");
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
    } 
  }
  
  public void onFarmActionClick() {
    ((ProfileView) getView()).toggleFarmsList();
  }
  
  public void onSignOutClick() {
    if (NetworkUtils.isConnectingToInternet(getContext())) {
      ((ProfileView) getView()).onAddFarm();
    } else {
      AppLogger.logError("ViewProfileViewModel", "NO INTERNET: onSignOutClick");
      ((ProfileView) getView()).showMessageDialog(TranslationStore.getInstance(getManager()).translate("ERROR_NO_INTERNET_DEP"));
    } 
  }
  
  /**
   * The argument is not read. Both the past-plan and the current-plan flags are cleared.
   */
  public void onPlansError(boolean unused) {
    this.pastPlansLoaded.set(false);
    this.hasPlans.set(false);
  }
  
  public void updateFarmList(List farmList) {
    if (farmList != null && farmList.size() > 0) {
      // The list is replaced only when hasFarmListChanged says so. Otherwise plans keeps its
      // current contents, but the view is still sent home.
      if (hasFarmListChanged(this.plans, farmList).booleanValue()) {
        this.hasPlans.set(true);
        this.plans.clear();
        // Lists over 500 are loaded in batches. Example: 1200 entries put 500 into plans now, and
        // the title still counts all 1200, so it is plural.
        if (farmList.size() > 500) {
          this.pendingFarms = farmList;
          loadNextPlanBatch();
        } else {
          this.plans.addAll(farmList);
        } 
        if (farmList.size() > 1) {
          this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLANS"));
        } else {
          this.plansTitle.set(TranslationStore.getInstance(getManager()).translate("CURRENT_PLAN"));
        } 
      } 
      if (getView() != null) {
        ((ProfileView) getView()).openHome();
      } 
    } else {
      // A null or empty list clears plans but leaves hasPlans unchanged.
      this.plans.clear();
      if (getView() != null)
        ((ProfileView) getView()).openHome(); 
    } 
  }
  
  @Override
  public void showAdverts(List adverts) {
    // Incoming adverts only reposition or drop adverts already in plans; see syncFarmsWithPlans.
    syncFarmsWithPlans(adverts);
  }
  
  /**
   * miniPlans is appended to, so callers clear it first. farms keeps myFarms itself, which
   * removeFarmById later edits.
   */
  public void onPlansLoaded(List myFarms, List pastPlans) {
    this.miniPlans.addAll(pastPlans);
    this.farms = myFarms;
    if (this.miniPlans.size() > 0) {
      sortPastPlans();
    } else {
      this.pastPlansLoaded.set(false);
    } 
    // Branch order matters. Paid plans with farms show the sorted paid plans followed by the
    // farms, with no adverts. Farms alone get adverts for unpaid users when adverts exist. Paid
    // plans alone use setCurrentMiniPlans. Nothing at all clears the list.
    if (myFarms != null && myFarms.size() > 0 && this.currentFarms.size() > 0) {
      List list = new ArrayList();
      list.addAll(sortMiniPlansBySowingDate(this.currentFarms));
      list.addAll(myFarms);
      updateFarmList(list);
    } else if (myFarms != null && myFarms.size() > 0) {
      if (!AppSpecificUtils.isPaidUser(getManager().getUser()) && this.interactor.getAdverts() != null && this.interactor.getAdverts().size() > 0) {
        List list = new ArrayList(myFarms);
        // insertAdverts rewrites list in place and returns it, so list already holds the adverts
        // and retainAll against itself removes nothing.
        list.retainAll(insertAdverts(list, this.interactor.getAdverts()));
        updateFarmList(list);
      } else {
        setCurrentFarms(myFarms);
      } 
    } else if (this.currentFarms.size() > 0) {
      setCurrentMiniPlans(sortMiniPlansBySowingDate(this.currentFarms));
    } else {
      this.hasPlans.set(false);
      this.plans.clear();
      if (getView() != null)
        ((ProfileView) getView()).openHome(); 
    } 
  }
  
  @Override
  public void onDataError() {}
  
  @Override
  public void onDataChanged() {
    this.currentFarms.clear();
    this.miniPlans.clear();
    this.currentFarms.addAll(this.interactor.getPaidPlans());
    this.miniPlans.addAll(this.interactor.getHarvestedPlans());
    showFarms(this.interactor.getMyFarms());
  }
}
