/*
 * Refreshes the Krushi Book section of the stored home-page dynamic UI record. fetchKrushiBook
 * requests page 1 from the API when online and passes the response to loadDuItemsFromDb. That
 * method loads the single stored record and hands both to mergeKrushiBookSection. The merge sorts
 * the sections, puts the new results into the first Krushi Book section, broadcasts that section's
 * index and JSON, and writes the record back through insertDuItemInDb. Both database subscriptions
 * are collected in disposables, but the network subscription is not.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Bundle;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InLineApiPagingDataResponse;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import java.util.Collections;
import java.util.List;

import provider.ComponentSource;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class KrushiBookDuDataHelper {
   public final Application application;
   public final LeanNutriApi apiService;
   public final CompositeDisposable disposables;
   public final DataManager dataManager;
   /**
    * Not set by the constructor; it must be assigned before mergeKrushiBookSection finds a
    * matching section, or the broadcast call fails.
    */
   public IntentBroadcastHelper broadcastManager;
   /**
    * Gives the io and ui schedulers used for the database reads and writes.
    */
   public final ComponentSource schedulers;

   public KrushiBookDuDataHelper(Application application, LeanNutriApi apiService, DataManager dataManager, ComponentSource schedulerProvider) {
      this.application = application;
      this.apiService = apiService;
      this.dataManager = dataManager;
      this.schedulers = schedulerProvider;
      this.disposables = new CompositeDisposable();
   }

   public void fetchKrushiBook() {
      AppLogger.logDebug("KrushiBookDUDataHelper", "apiCallToFetchKrushiBook");
      // Offline calls do nothing and leave no log of a skipped request.
      if (NetworkUtils.isConnectingToInternet(this.application)) {
         // The response is observed on an io thread, so loadDuItemsFromDb starts there and
         // switches to the ui scheduler for the merge.
         this.apiService.getKrushiBook(1).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void handleResponse(InLineApiPagingDataResponse response) {
               // A null response is dropped, and an exception while starting the database load is
               // only logged.
               if (response != null) {
                  try {
                     KrushiBookDuDataHelper.this.loadDuItemsFromDb(response);
                  } catch (Exception e) {
                     AppLogger.logDebug("KrushiBookDUDataHelper", e.getLocalizedMessage());
                  }
               }

            }

            @Override
            public void onError(Throwable e) {
               AppLogger.logDebug("KrushiBookDUDataHelper", "onError: " + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object result) {
               this.handleResponse((InLineApiPagingDataResponse)result);
            }
         });
      }

   }

   public void loadDuItemsFromDb(InLineApiPagingDataResponse paginatedResponse) {
      AppLogger.logDebug("KrushiBookDUDataHelper", "getDUItemDataFromDb");
      // The merge runs on the ui scheduler with the response captured from the network call.
      this.disposables.add(this.dataManager.getOneDURecordWithoutId().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()).subscribe((dynamicUIEntity) -> {
         this.mergeKrushiBookSection(paginatedResponse, (HomePageDynamicUIEntity) dynamicUIEntity);
      }, (throwable) -> {
         AppLogger.logDebug("KrushiBookDUDataHelper", "getDUItemDataFromDb : ERROR");
         AppLogger.logThrowable((Throwable) throwable);
      }));
   }

   public final void insertDuItemInDb(HomePageDynamicUIEntity homePageDynamicUIEntity) {
      AppLogger.logDebug("KrushiBookDUDataHelper", "insertDUItemDataInDb");
      this.disposables.add(this.dataManager.insertHomePageDUItem(homePageDynamicUIEntity).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()).subscribe((result) -> {
         AppLogger.logDebug("KrushiBookDUDataHelper", "insertDUItemDataInDb: " + result);
      }, (throwable) -> {
         AppLogger.logDebug("KrushiBookDUDataHelper", "insertDUItemDataInDb : ERROR");
         AppLogger.logThrowable((Throwable) throwable);
      }));
   }

   public final void mergeKrushiBookSection(InLineApiPagingDataResponse paginatedResponse, HomePageDynamicUIEntity existingHomePageDUItemEntity) {
      AppLogger.logDebug("KrushiBookDUDataHelper", "getDUItemDataFromDb: " + (new Gson()).toJson(existingHomePageDUItemEntity));
      // A missing record or an empty section list leaves the database untouched.
      if (existingHomePageDUItemEntity != null && existingHomePageDUItemEntity.getSections() != null && existingHomePageDUItemEntity.getSections().size() > 0) {
         List<HomePageDUSection> homePageDUSectionList = existingHomePageDUItemEntity.getSections();
         // The sort order fixes which Krushi Book section counts as first and which index is
         // broadcast; for example, sorted sections [banner, Krushi Book, video] give index 1.
         Collections.sort(homePageDUSectionList);
         int i = 0;

         // Only the first Krushi Book section is refreshed.
         for (HomePageDUSection section : homePageDUSectionList) {
            if (!section.getSectionType().equals("TITLE_SUB_TITLE_SUB_TITLE_BACKGROUND_COLOR_ICON_KRUSHI_BOOK")) {
               ++i;
               continue;
            }

            // Replaces the section's inline data with the fetched page 1 results; set(i, section)
            // then writes the same object back at its sorted position.
            section.setInlineApiDataList(paginatedResponse.getResults());
            homePageDUSectionList.set(i, section);
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putString("section", (new Gson()).toJson(section));
            this.broadcastManager.sendBroadcastAction("INTENT_ACTION_HOME_PAGE_KRUSHI_B0OK_REFRESH", bundle);
            break;
         }

         // The record is saved even when no section matched, so the sorted section order is stored
         // in either case.
         existingHomePageDUItemEntity.setSections(homePageDUSectionList);
         this.insertDuItemInDb(existingHomePageDUItemEntity);
      }
   }
}
