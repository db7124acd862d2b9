package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import di.viewmodel.NameFlag;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import livedata.SingleLiveEvent;

/**
 * The view model every BaseActivityV3 screen holds: the stores, the add-to-cart call of deep links
 * and the events the activity observes. progressEvents and dynamicNotificationEvents are shared by
 * all screens.
 */
public class AnalyticsTracker extends AndroidViewModel {
  public static final MutableLiveData<NameFlag> progressEvents = new MutableLiveData<>();
  // one-shot: a reward popup opens once, not again on every screen started after it
  public static final MutableLiveData<DynamicNotification> dynamicNotificationEvents = new SingleLiveEvent<>();

  public final SingleLiveEvent<String> navigationEvents = new SingleLiveEvent<>();
  public final UserRepository userRepository;
  public final DataManager preferencesHelper;
  private final LeanNutriApi apiService;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public AnalyticsTracker(Application application, UserRepository userRepository, DataManager dataManager,
      LeanNutriApi apiService) {
    super(application);
    this.userRepository = userRepository;
    this.preferencesHelper = dataManager;
    this.apiService = apiService;
  }

  /** Adds the item, then opens the cart; offline, the no-internet dialog instead. */
  public void addToCart(AddToCartItemRequest request) {
    if (!NetworkUtils.isConnectingToInternet(getApplication())) {
      navigationEvents.setValue("API_ERROR_NO_INTERNET");
      return;
    }
    progressEvents.setValue(new NameFlag("SHOW_PROGRESS", true));
    disposables.add(apiService.addCartItem(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(cart -> {
          progressEvents.setValue(new NameFlag("HIDE_PROGRESS", true));
          navigationEvents.setValue("NAVIGATION_TO_CART");
        }, error -> {
          LogUtil.logThrowable(error);
          progressEvents.setValue(new NameFlag("HIDE_PROGRESS", true));
        }));
  }

  /** Forgets the login: token, user and logged-in flag. */
  public void clearSession() {
    preferencesHelper.setToken(null);
    preferencesHelper.setUser(null);
    preferencesHelper.setLoggedIn(Boolean.FALSE);
  }

  @Override
  protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }
}
