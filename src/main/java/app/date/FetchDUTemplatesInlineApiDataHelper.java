/*
 * Fills in a home-page dynamic UI entity in stages and then stores it. prepareTemplateSections
 * gathers template sections that lack inline data and starts a paged section request; each page's
 * results are copied into the matching sections by id. After the last page, or after a section
 * request error, fetchInlineApiData runs and hands the reply to InlineFetchCallback. That callback
 * can merge inline API data through getDUItemDataFromDb, then notifyUiUpdate deletes the stored
 * table and inserts the entity. A successful insert sends a broadcast. The entity passed along is
 * changed in place at every stage and shared across all these steps.
 */
package app.date;

import app.binding.AppLogger;

import provider.ComponentSource;

import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.DUSectionInlineNetworkEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateSectionData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import analytics.AppAnalyticsDispatcher;

import api.LeanNutriApi;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;

public final class FetchDUTemplatesInlineApiDataHelper {

  public static final Companion Companion = new Companion(null);

  public final Application application;

  public final LeanNutriApi apiService;

  public final DataManager dataManager;

  public final UserRepository userRepository;

  /**
   * Supplies two schedulers: delete and insert work subscribes on getSecondaryModule(), and their
   * results are observed on getPrimaryModule().
   */
  public final ComponentSource schedulerProvider;

  /**
   * Only the delete and insert subscriptions are added here, so disposing it cancels pending table
   * work but not the network requests.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Must be assigned from outside before any insert succeeds; otherwise getIntentBroadcastHelper
   * throws in onInsertItemSuccess.
   */
  public IntentBroadcastHelper intentBroadcastHelper;

  public FetchDUTemplatesInlineApiDataHelper(
      Application application,
      LeanNutriApi apiService,
      DataManager dataManager,
      UserRepository userRepository,
      ComponentSource schedulerProvider) {
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    Intrinsics.checkNotNullParameter(dataManager, "dataManager");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    this.application = application;
    this.apiService = apiService;
    this.dataManager = dataManager;
    this.userRepository = userRepository;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Starts the whole chain; passing null throws from checkNotNullParameter before anything is
   * logged or requested.
   */
  public final void prepareTemplateSections(HomePageDynamicUIEntity homePageDUResponse) {
    Intrinsics.checkNotNullParameter(homePageDUResponse, "response");
    AppLogger.logInfo(
        "FetchDUTemplatesInlineApiDataHelper", "prepareTemplatesSectionAPICall()");
    Map<Integer, Integer> sectionIdPositionMap = new HashMap<>();
    String sectionIdsStr = "";

    int sectionPosition = 0;
    for (HomePageDUSection sectionModel : homePageDUResponse.getSections()) {
      // Counts every section, not just templates, so a stored position is the index in the full
      // section list.
      Integer position = sectionPosition++;

      // Sections that already carry inline data are not requested again.
      if (sectionModel.isTemplate() && sectionModel.getInlineData() == null) {
        // For sections with ids 5 (template, no data), 7 (not a template) and 9 (template, no
        // data), this builds "5,9," and the map {5=0, 9=2}.
        sectionIdsStr = sectionIdsStr + sectionModel.getId() + ",";
        sectionIdPositionMap.put(sectionModel.getId(), position);
      }
    }
    AppLogger.logInfo(
            "FetchDUTemplatesInlineApiDataHelper","prepareTemplatesSectionAPICall(): " +
            "sectionIdsStr: " + sectionIdsStr);

    // When no section qualifies, nothing further happens: no section request, no inline fetch and
    // no database write.
    if (StringUtils.isNotBlank(sectionIdsStr)) {
      int duId = homePageDUResponse.getId();
      fetchTemplatesSectionData(
          homePageDUResponse, duId, sectionIdsStr, sectionIdPositionMap, 1);
    }
  }

  /**
   * Puts "operation" in the bundle first and then copies metaData, so a metaData entry with the
   * same key replaces it.
   */
  public final void sendInlineResult(
      String eventType, String operation, Bundle metaData) {
    Bundle bundle = new Bundle();
    bundle.putString("operation", operation);
    if (metaData != null) {
      bundle.putAll(metaData);
    }
    AppAnalyticsDispatcher.dispatchEvent(
            this.dataManager,
            this.userRepository,
            "InlineApiResult",
            "",
            eventType,
            bundle);
  }

  /**
   * Does no UI work directly; it only starts the delete-then-insert cycle, and the broadcast after
   * the insert is the signal that follows.
   */
  public final void notifyUiUpdate(HomePageDynamicUIEntity homePageDynamicUIEntity) {
    AppLogger.logInfo("FetchDUTemplatesInlineApiDataHelper", "callListenerToUpdateUI()");
    deleteAllAndInsertDb(homePageDynamicUIEntity);
  }

  public final void deleteAllAndInsertDb(HomePageDynamicUIEntity homePageDUEntity) {
    AppLogger.logInfo(
            "FetchDUTemplatesInlineApiDataHelper", "deleteAllAndInsertDUItemsDataInDb");
    // These Function1 wrappers capture the entity and this helper so the static callbacks can go
    // on to the insert.
    Function1 onDeleted =
        isDeleted -> onDeleteTableSuccess(homePageDUEntity, this, (Boolean) isDeleted);
    Function1 onDeleteFailed =
        throwable -> onDeleteTableError(homePageDUEntity, this, (Throwable) throwable);
    // The insert runs after either outcome of the delete, so the entity is written even when the
    // delete fails.
    this.disposables.add(
            this.dataManager
                    .deleteHomePageDUTable()
                    .subscribeOn(this.schedulerProvider.getSecondaryModule())
                    .observeOn(this.schedulerProvider.getPrimaryModule())
                    .subscribe(
                            (isDeleted) -> invokeOnDeleteSuccess(onDeleted, isDeleted),
                            (throwable) -> invokeOnDeleteError(onDeleteFailed, throwable)));
  }

  /**
   * Copies inline API data from the reply into the entity's sections and then persists it; it does
   * not read from the database.
   */
  public final void getDUItemDataFromDb(
      ArrayList<InlineSection> inlineSectionList, HomePageDynamicUIEntity duEntity) {
    AppLogger.logInfo("FetchDUTemplatesInlineApiDataHelper", "getDUItemDataFromDb");
    // A null entity or one with no sections leaves everything untouched, and nothing is persisted.
    if (duEntity != null
            && duEntity.getSections() != null
            && duEntity.getSections().size() > 0) {
      List<HomePageDUSection> sectionList = duEntity.getSections();

      try {
        for (InlineSection apiInlineSection : inlineSectionList) {
          int sectionPosition = 0;

          for (HomePageDUSection item : sectionList) {
            int currentPosition = sectionPosition++;
            // A match needs both an equal section type and an equal id, so an inline section with
            // id 12 of another type updates nothing.
            if (Intrinsics.areEqual(item.getSectionType(), apiInlineSection.getSectionType())) {
              Integer itemId = item.getId();
              int sectionId = apiInlineSection.getId();
              if (itemId != null && itemId == sectionId) {
                item.setInlineApiDataList(apiInlineSection.getInlineApi());
                // Matched sections stop showing the shimmer placeholder; unmatched ones keep their
                // current flag.
                item.setEnableShimmer(false);
                sectionList.set(currentPosition, item);
                // Only the first matching section per inline section is updated.
                break;
              }
            }
          }
        }

        duEntity.setSections(sectionList);
        notifyUiUpdate(duEntity);
      } catch (Exception ex) {
        Exception customException =
            new Exception(
                "Custom Exception: FetchDUTemplatesInlineApiDataHelper getDUItemDataFromDb() "
                    + ex.getLocalizedMessage());
        AppLogger.logException(customException);
      }
    }
  }

  /**
   * On success the stored data is announced by broadcast; on failure the error is only logged,
   * with no retry.
   */
  public final void insertDUItemDataInDb(HomePageDynamicUIEntity duEntity) {
    AppLogger.logInfo("FetchDUTemplatesInlineApiDataHelper", "insertDUItemDataInDb");
    Function1 onInserted = isUpdated -> onInsertItemSuccess(this, (Boolean) isUpdated);
    Function1 onInsertFailed = throwable -> onInsertItemError((Throwable) throwable);
    this.disposables.add(
            this.dataManager
                    .insertHomePageDUItem(duEntity)
                    .subscribeOn(this.schedulerProvider.getSecondaryModule())
                    .observeOn(this.schedulerProvider.getPrimaryModule())
                    .subscribe(
                            (isUpdated) -> invokeOnInsertSuccess(onInserted, isUpdated),
                            (throwable) -> invokeOnInsertError(onInsertFailed, throwable)));
  }

  /**
   * When the device is offline this does nothing, whatever shouldReloadDU is. The request both
   * subscribes and observes on Schedulers.io(), so InlineFetchCallback runs off the main thread.
   */
  public final void fetchInlineApiData(
      HomePageDynamicUIEntity homePageDynamicUIEntity,
      boolean shouldReloadDU) {
    Intrinsics.checkNotNullParameter(homePageDynamicUIEntity, "homePageDynamicUIEntity");
    AppLogger.logInfo("FetchDUTemplatesInlineApiDataHelper", "fetchInlineApiData():");
    if (NetworkUtils.isConnectingToInternet(this.application)) {
      this.apiService.getDynamicUiInline(301054)
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .subscribe(new InlineFetchCallback(shouldReloadDU, this, homePageDynamicUIEntity));
    }
  }

  /**
   * Requests one page of section data; each non-final page triggers a request for the next page,
   * and the final page moves on to the inline fetch. Offline, the chain stops here.
   */
  public final void fetchTemplatesSectionData(
      HomePageDynamicUIEntity duEntity,
      int duId,
      String sectionIds,
      Map<Integer, Integer> sectionIdPositionMap,
      int pageno) {
    Intrinsics.checkNotNullParameter(duEntity, "duEntity");
    Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
    Intrinsics.checkNotNullParameter(sectionIdPositionMap, "sectionIdPositionMap");
    AppLogger.logInfo(
            "FetchDUTemplatesInlineApiDataHelper",
            "fetchTemplatesSectionData(): sectionPosition: duId: " + duId + ", sectionIds: "
                    + sectionIds);
    if (NetworkUtils.isConnectingToInternet(this.application)) {
      // Strips one trailing comma before sending, e.g. "5,9," becomes "5,9".
      this.apiService.getDynamicUiSection(duId, (new Regex(",$")).replace(sectionIds, ""), pageno)
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .subscribe(new SingleObserver() {

                @Override
                public void onSubscribe(Disposable d) {
                  Intrinsics.checkNotNullParameter(d, "d");
                }

                public void handleSectionResponse(DUSectionInlineNetworkEntity sectionResponse) {
                  Intrinsics.checkNotNullParameter(sectionResponse, "response");
                  AppLogger.logInfo(
                          "FetchDUTemplatesInlineApiDataHelper",
                          "fetchTemplatesSectionData() " + new Gson().toJson(sectionResponse));

                  try {
                    List<HomePageDUSection> sectionList = duEntity.getSections();
                    // A non-null next marks more pages: this page is merged and the request
                    // repeats.
                    if (sectionResponse.getNext() != null) {
                      // More pages remain: merge this page, then request the next one.
                      ArrayList<InlineTemplateSectionData> results = sectionResponse.getResults();
                      if (results != null) {
                        for (InlineTemplateSectionData sectionData : results) {
                          int sectionId = sectionData.getId();
                          int sectionArrayPosition = 0;

                          for (HomePageDUSection sectionEntity : sectionList) {
                            Integer entityId = sectionEntity.getId();
                            if (entityId != null && entityId == sectionId) {
                              sectionIdPositionMap.remove(sectionId);
                              sectionEntity.setInlineData(sectionData.getInlineData());
                              sectionList.set(sectionArrayPosition, sectionEntity);
                              break;
                            }
                            sectionArrayPosition++;
                          }
                        }
                      }

                      // Sends the same id string with the page number raised by one, e.g. page 1
                      // leads to page 2.
                      fetchTemplatesSectionData(
                              duEntity, duId, sectionIds, sectionIdPositionMap, pageno + 1);
                      return;
                    }

                    // Last page: merge its results, then move on to the inline data with the
                    // reload flag set to true.
                    ArrayList<InlineTemplateSectionData> results = sectionResponse.getResults();
                    if (results != null) {
                      for (InlineTemplateSectionData sectionData : results) {
                        int sectionId = sectionData.getId();
                        int sectionArrayPosition = 0;

                        for (HomePageDUSection sectionEntity : sectionList) {
                          Integer entityId = sectionEntity.getId();
                          if (entityId != null && entityId == sectionId) {
                            sectionEntity.setInlineData(sectionData.getInlineData());
                            sectionList.set(sectionArrayPosition, sectionEntity);
                            break;
                          }
                          sectionArrayPosition++;
                        }
                      }
                    }

                    duEntity.setSections(sectionList);
                    fetchInlineApiData(duEntity, true);
                  } catch (Exception ex) {
                    Exception customException = new Exception("Custom Exception: FetchDUTemplatesInlineApiDataHelper onSuccess(): " + ex.getLocalizedMessage());
                    AppLogger.logException(customException);
                  }
                }

                @Override
                public void onSuccess(Object o) {
                  handleSectionResponse(((DUSectionInlineNetworkEntity) o));
                }

                @Override
                public void onError(Throwable e) {
                  Intrinsics.checkNotNullParameter(e, "e");
                  AppLogger.logThrowable(e);
                  fetchInlineApiData(duEntity, false);
                }
              });
    }
  }

  /**
   * Returns Unit to satisfy Function1; a null entity skips the insert.
   */
  public static final Unit onDeleteTableSuccess(
      HomePageDynamicUIEntity homePageDUEntity,
      FetchDUTemplatesInlineApiDataHelper helper, boolean isDeleted) {
    AppLogger.logDebug(
        "FetchDUTemplatesInlineApiDataHelper", "deleteAllAndInsertDUItemsDataInDb: " + isDeleted);
    if (homePageDUEntity != null) {
      helper.insertDUItemDataInDb(homePageDUEntity);
    }
    return Unit.INSTANCE;
  }

  /**
   * Logs the delete failure but still inserts the entity.
   */
  public static final Unit onDeleteTableError(
      HomePageDynamicUIEntity homePageDUEntity,
      FetchDUTemplatesInlineApiDataHelper helper, Throwable error) {
    AppLogger.logDebug(
        "FetchDUTemplatesInlineApiDataHelper",
        "deleteAllAndInsertDUItemsDataInDb : ERROR");
    AppLogger.logThrowable(error);
    if (homePageDUEntity != null) {
      helper.insertDUItemDataInDb(homePageDUEntity);
    }
    return Unit.INSTANCE;
  }

  /**
   * getIntentBroadcastHelper throws here if the field was never assigned.
   */
  public static final Unit onInsertItemSuccess(
      FetchDUTemplatesInlineApiDataHelper helper, boolean isUpdated) {
    AppLogger.logInfo(
        "FetchDUTemplatesInlineApiDataHelper", "insertDUItemDataInDb: " + isUpdated);
    helper.getIntentBroadcastHelper().sendBroadcastAction("INTENT_ACTION_HOME_PAGE_DU_REFRESH_FROM_DB");
    return Unit.INSTANCE;
  }

  /**
   * Ends the chain: no broadcast is sent after a failed insert.
   */
  public static final Unit onInsertItemError(Throwable error) {
    AppLogger.logInfo(
        "FetchDUTemplatesInlineApiDataHelper",
        "insertDUItemDataInDb : ERROR");
    AppLogger.logThrowable(error);
    return Unit.INSTANCE;
  }

  /**
   * These four helpers pass the emitted Rx value to the wrapped Function1; the casts to Boolean or
   * Throwable happen inside the lambdas.
   */
  public static final void invokeOnDeleteSuccess(Function1 callback, Object value) {
    callback.invoke(value);
  }

  public static final void invokeOnDeleteError(Function1 callback, Object value) {
    callback.invoke(value);
  }

  public static final void invokeOnInsertSuccess(Function1 callback, Object value) {
    callback.invoke(value);
  }

  public static final void invokeOnInsertError(Function1 callback, Object value) {
    callback.invoke(value);
  }

  /**
   * throwUninitializedPropertyAccessException always throws, so the null return is never reached.
   */
  public final IntentBroadcastHelper getIntentBroadcastHelper() {
    IntentBroadcastHelper helper = this.intentBroadcastHelper;
    if (helper != null) {
      return helper;
    }
    Intrinsics.throwUninitializedPropertyAccessException("intentBroadcastHelper");
    return null;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The marker-taking constructor just delegates; Companion has no members of its own.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
