/*
 * Builds a KrushiBookDuDataHelper from its four constructor dependencies; broadcastManager is left
 * unset here, and mergeKrushiBookSection needs it assigned.
 */
package app.date;

import provider.ComponentSource;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import dagger.internal.Factory;

public abstract class KrushiBookDuDataHelperFactory implements Factory {
   public static KrushiBookDuDataHelper createKrushiBookDuDataHelper(Application application, LeanNutriApi apiService, DataManager dataManager, ComponentSource schedulerProvider) {
      return new KrushiBookDuDataHelper(application, apiService, dataManager, schedulerProvider);
   }
}
