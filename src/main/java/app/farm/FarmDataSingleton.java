/*
 * Holds one shared, in-memory copy of the user's paid plans, harvested plans and unpaid farms, so
 * that screens can read them from memory. Callers get the instance through getInstance, set a
 * FarmListener, then call loadData or a sync method. Each server sync builds a new data handler
 * and registers this object as its listener. When a plans or farms sync completes, the matching
 * table is read again on a background scheduler, and the result is handled on the primary one. The
 * count listener and the screen listener are told only after such a database read. Unit and crop
 * syncs only log how they ended.
 */
package app.farm;

import android.content.Context;

import app.binding.AppLogger;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getPaidPlans.PaidMiniPlansResponseDataHandler;
import com.misano.leannutri.data.model.api.getareaunit.UnitResponseDataHandler;
import com.misano.leannutri.data.model.api.getcroplist.NorvoNixDataHandler;
import com.misano.leannutri.data.model.api.getmyfarm.MyFarmResponseDataHandler;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.db.DynamicNotification;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import provider.ComponentSource;

/**
 * The user's farms and plans held in memory for the screens that list them. They are read from the
 * local database; the sync methods fetch them from the server through the data handlers, which
 * store them, and then read them back. Paid plans that have expired count as harvested.
 */
public class FarmDataSingleton implements PaidMiniPlansResponseDataHandler.PaidMiniPlansResponseDataHandlerListener,
    MyFarmResponseDataHandler.MyFarmResponseDataHandlerListener, UnitResponseDataHandler.UnitResponseDataHandlerListener,
    NorvoNixDataHandler.NorvoNixDataHandlerListener {

  private static final String TAG = "FarmDataSingleton";
  /** A list synced less than this long ago is not fetched again unless forced. */
  private static final long SYNC_INTERVAL_MS = 6 * 60 * 60 * 1000L;

  /**
   * Created lazily under the class lock and never reset, so the lists outlive any one screen until
   * clearLists empties them.
   */
  private static FarmDataSingleton instance;
  /** Told the unpaid farm count (onCountUpdated) and the paid plan count (onCountLimitChecked). */
  public static CountListener countListener;

  /**
   * These four are overwritten on every getInstance call, so later syncs and reads use the most
   * recent caller's disposables and schedulers. Clearing those disposables drops any read still
   * pending.
   */
  private DataManager dataManager;
  private ComponentSource componentSource;
  private CompositeDisposable disposables;
  private Context context;
  /**
   * There is a single receiver. setListener replaces it, and while it is null the change and error
   * callbacks are skipped.
   */
  private FarmListener listener;
  /**
   * Starts false, and a null Boolean passed to the setter also gives false.
   */
  private boolean weatherNotificationEnabled;

  /**
   * The getters return these same list objects, so a screen that holds one sees each
   * clear-and-refill in place.
   */
  private final List<MiniPlan> paidPlans = new ArrayList<>();
  private final List<MiniPlan> harvestedPlans = new ArrayList<>();
  private final List<MyFarm> myFarms = new ArrayList<>();
  private final List<Object> adverts = new ArrayList<>();

  public interface FarmListener {
    void onDataChanged();

    void onDataError();

    void showAdverts(List adverts);

    void showMessage(String message);
  }

  public interface CountListener {
    void onCountUpdated(Integer unpaidFarms);

    void onCountLimitChecked(Integer paidPlans);
  }

  /**
   * Private, so getInstance is the only way to obtain the object.
   */
  private FarmDataSingleton() {
  }

  /** The one instance; each call points it at the caller's data manager, schedulers and disposables. */
  public static synchronized FarmDataSingleton getInstance(DataManager dataManager, ComponentSource componentSource,
                                                           CompositeDisposable disposables, Context context) {
    if (instance == null) {
      instance = new FarmDataSingleton();
    }
    // Reassigned even when the instance already exists.
    instance.dataManager = dataManager;
    instance.componentSource = componentSource;
    instance.disposables = disposables;
    instance.context = context;
    return instance;
  }

  public void setListener(FarmListener listener) {
    this.listener = listener;
  }

  public List<MiniPlan> getPaidPlans() {
    return paidPlans;
  }

  public List<MiniPlan> getHarvestedPlans() {
    return harvestedPlans;
  }

  public List<MyFarm> getMyFarms() {
    return myFarms;
  }

  public List<Object> getAdverts() {
    return adverts;
  }

  /** The paid or harvested plan with this id, or null. */
  public MiniPlan getPlan(int planId) {
    // Paid plans are searched before harvested ones, and the first match is returned. Plans with a
    // null id are skipped, so the unboxing in the comparison cannot throw.
    for (List<MiniPlan> plans : List.of(paidPlans, harvestedPlans)) {
      for (MiniPlan plan : plans) {
        if (plan.getId() != null && plan.getId() == planId) {
          return plan;
        }
      }
    }
    return null;
  }

  public void setWeatherNotificationEnabled(Boolean enabled) {
    weatherNotificationEnabled = Boolean.TRUE.equals(enabled);
  }

  public boolean isWeatherNotificationEnabled() {
    return weatherNotificationEnabled;
  }

  /** Shows what the database holds, then fetches from the server when forced. */
  public void loadData(boolean forceRefresh) {
    // Each of the two reads calls onDataChanged when it finishes, so a single load can notify the
    // listener twice, and again after each server sync.
    fetchPaidPlansFromDb(true);
    fetchMyFarmsFromDb(true);
    if (forceRefresh) {
      refreshFarmData();
    } else if (dataManager.getMyFarmDataFetchedFirstTime()) {
      // The first load after a login fetches the farms; logout sets the flag again.
      dataManager.setMyFarmDataFetchedFirstTime(false);
      syncMyFarms(true);
    }
  }

  public void refreshPaidPlans() {
    syncPaidPlans(true);
  }

  public void refreshFarmData() {
    syncPaidPlans(true);
    syncMyFarms(true);
  }

  public void syncPaidPlans(Boolean force) {
    Integer userId = userId();
    // With no signed-in user nothing is fetched and no listener is called.
    if (userId == null) {
      return;
    }
    // A null force counts as not forced. For example, a last sync 7 hours ago gives 25,200,000 ms,
    // which is above 21,600,000, so the plans are fetched.
    if (Boolean.TRUE.equals(force) || isStale(dataManager.getPlanLastSyncTime())) {
      // The result comes back through onPaidMiniPlansApiProcessCompletion or
      // onPaidMiniPlansApiError.
      PaidMiniPlansResponseDataHandler handler = new PaidMiniPlansResponseDataHandler(disposables, dataManager, componentSource);
      handler.setPaidMiniPlansListener(this);
      handler.syncPaidPlanData(userId);
    } else {
      // The stored data is fresh enough, so the table is read again instead of calling the server.
      fetchPaidPlansFromDb(true);
    }
  }

  public void syncMyFarms(Boolean force) {
    Integer userId = userId();
    if (userId == null) {
      return;
    }
    // The force argument is not consulted here. Every call with a signed-in user goes to the
    // server.
    MyFarmResponseDataHandler handler = new MyFarmResponseDataHandler(disposables, dataManager, componentSource, context);
    handler.setMyFarmResponseDataHandlerListener(this);
    // The handler hands over the fetched list unchecked; the farms are read back from the database.
    handler.setFarmListHandlerListener(farms -> { });
    handler.syncMyFarmData(userId);
  }

  public void syncUnits() {
    // Only staleness gates the unit and crop syncs. There is no user check and no forced path, so
    // resetSyncTimes is the way to make the next call fetch.
    if (isStale(dataManager.getAreaUnitListApiLastSyncTime())) {
      UnitResponseDataHandler handler = new UnitResponseDataHandler(disposables, dataManager, componentSource);
      handler.setUnitResponseDataHandlerListener(this);
      handler.syncUnitData();
    }
  }

  public void syncCropsIfStale() {
    if (isStale(dataManager.getCropListApiLastSyncTime())) {
      NorvoNixDataHandler handler = new NorvoNixDataHandler(disposables, dataManager, componentSource, context);
      handler.setNorvoNixDataHandlerListener(this);
      handler.syncNorvoNixData();
    }
  }

  /** Reads the plans from the database; unexpired ones are paid, expired ones harvested. */
  public void fetchPaidPlansFromDb(boolean notify) {
    // The read runs on the secondary scheduler, and its result is handled on the primary one,
    // where the lists and listeners are touched.
    disposables.add(dataManager.getAllMiniPlanData()
        .subscribeOn(componentSource.getSecondaryModule())
        .observeOn(componentSource.getPrimaryModule())
        .subscribe(plans -> {
          // Both lists are rebuilt on every read, so a plan that has expired since the last read
          // moves from paid to harvested. A null expired flag counts as paid.
          paidPlans.clear();
          harvestedPlans.clear();
          for (MiniPlan plan : plans) {
            (Boolean.TRUE.equals(plan.getExpired()) ? harvestedPlans : paidPlans).add(plan);
          }
          // The stored list and the count are updated even when notify is false. Only the screen
          // listener depends on notify.
          dataManager.setPaidFarmsData(paidPlans);
          if (countListener != null) {
            countListener.onCountLimitChecked(paidPlans.size());
          }
          if (notify && listener != null) {
            listener.onDataChanged();
          }
        }, this::onDbError));
  }

  public void fetchMyFarmsFromDb(boolean notify) {
    disposables.add(dataManager.getAllMyFarmData()
        .subscribeOn(componentSource.getSecondaryModule())
        .observeOn(componentSource.getPrimaryModule())
        .subscribe(farms -> {
          // The contents are replaced, not merged, so a farm that is gone from the table
          // disappears from the list.
          myFarms.clear();
          myFarms.addAll(farms);
          dataManager.setUnpaidFarmsData(myFarms);
          if (countListener != null) {
            countListener.onCountUpdated(myFarms.size());
          }
          if (notify && listener != null) {
            listener.onDataChanged();
          }
        }, this::onDbError));
  }

  public void clearLists() {
    paidPlans.clear();
    harvestedPlans.clear();
    myFarms.clear();
    adverts.clear();
  }

  /** Makes the next sync of each list go to the server. */
  public void resetSyncTimes() {
    // With zero stored, isStale measures the time since the epoch, which is far above six hours,
    // so each list is fetched on its next sync.
    dataManager.setPlanLastSyncTime(0L);
    dataManager.setAreaUnitListLastSyncTime(0L);
    dataManager.setCropListApiLastSyncTime(0L);
  }

  private Integer userId() {
    AppUser user = dataManager.getUser();
    return user == null ? null : user.getId();
  }

  /**
   * A null time means never synced. Exactly six hours still counts as fresh, because the
   * comparison is strictly greater.
   */
  private static boolean isStale(Long lastSyncTime) {
    return lastSyncTime == null || System.currentTimeMillis() - lastSyncTime > SYNC_INTERVAL_MS;
  }

  /**
   * Shared by database read failures and by plan and farm server failures, so the screen sees one
   * error callback for both.
   */
  private void onDbError(Throwable throwable) {
    AppLogger.logThrowable(throwable);
    if (listener != null) {
      listener.onDataError();
    }
  }

  @Override
  public void onPaidMiniPlansApiProcessCompletion() {
    fetchPaidPlansFromDb(true);
  }

  @Override
  public void onPaidMiniPlansApiError(Throwable throwable) {
    onDbError(throwable);
  }

  @Override
  public void onMyFarmApiProcessCompletion() {
    fetchMyFarmsFromDb(true);
  }

  @Override
  public void onMyFarmApiError(Throwable throwable) {
    onDbError(throwable);
  }

  /**
   * Unit and crop results are only logged. They leave the lists and listeners untouched.
   */
  @Override
  public void onUnitApiError(Throwable throwable) {
    AppLogger.logThrowable(throwable);
  }

  @Override
  public void onUnitApiProcessCompletion() {
    AppLogger.logDebug(TAG, "onUnitApiProcessCompletion");
  }

  @Override
  public void onNorvoNixApiProcessCompletion() {
    AppLogger.logDebug(TAG, "onNorvoNixApiProcessCompletion");
  }

  @Override
  public void onNorvoNixApiProcessCompletion(List<DynamicNotification> notifications) {
    AppLogger.logDebug(TAG, "onNorvoNixApiProcessCompletion");
  }

  @Override
  public void onNorvoNixApiError(Throwable throwable) {
    AppLogger.logThrowable(throwable);
  }
}
