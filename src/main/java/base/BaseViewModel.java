/*
 * Base view model holding what its subclasses read. Every constructor takes a data manager and a
 * component source; a context and a user repository are kept only when the matching constructor
 * received them, and are null otherwise. The attached view is held weakly and read back through
 * getView. RxJava subscriptions added to the shared CompositeDisposable are disposed in onCleared,
 * when the owner discards the view model. The logging helpers pass endpoint errors, requests and
 * timings to AppLogger, under several names each.
 */
package base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.lang.ref.WeakReference;

import app.binding.AppLogger;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;
import provider.ComponentSource;

/**
 * Base of the legacy view models and presenters: the data manager, the schedulers, an optional
 * context and user repository, the attached view (navigator) and the subscriptions cleared with
 * the view model.
 */
public abstract class BaseViewModel<N> extends ViewModel {
  private final DataManager dataManager;
  private final ComponentSource componentSource;
  private final Context context;
  private final UserRepository baseUserRepository;
  /**
   * Disposed in onCleared; after that, RxJava's CompositeDisposable disposes anything added to it
   * at once.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * An ObservableBoolean, so a binding layout can watch the loading state; starts false.
   */
  private final ObservableBoolean loading = new ObservableBoolean(false);
  /**
   * Weak, so a view model that outlives its view does not keep that view alive; null until
   * attachView is called.
   */
  private WeakReference<N> view;

  public BaseViewModel(DataManager dataManager, ComponentSource componentSource) {
    this(dataManager, componentSource, null, null);
  }

  public BaseViewModel(DataManager dataManager, ComponentSource componentSource, Context context) {
    this(dataManager, componentSource, context, null);
  }

  public BaseViewModel(DataManager dataManager, ComponentSource componentSource, UserRepository userRepository) {
    this(dataManager, componentSource, null, userRepository);
  }

  /**
   * All constructors end here; an omitted context or repository stays null, so getContext and
   * getUserRepository can return null.
   */
  public BaseViewModel(DataManager dataManager, ComponentSource componentSource, Context context,
      UserRepository userRepository) {
    this.dataManager = dataManager;
    this.componentSource = componentSource;
    this.context = context;
    this.baseUserRepository = userRepository;
  }

  public DataManager getDataManager() { return dataManager; }

  public DataManager dataManager() { return dataManager; }

  public DataManager getManager() { return dataManager; }

  public DataManager getAppDataManager() { return dataManager; }

  public DataManager getBaseDataManager() { return dataManager; }

  public DataManager getPreferences() { return dataManager; }

  public ComponentSource getComponentSource() { return componentSource; }

  public ComponentSource getSchedulers() { return componentSource; }

  public ComponentSource getSchedulerProvider() { return componentSource; }

  public Context getContext() { return context; }

  public UserRepository getUserRepository() { return baseUserRepository; }

  public CompositeDisposable getCompositeDisposable() { return compositeDisposable; }

  public CompositeDisposable getDisposables() { return compositeDisposable; }

  public void logEndpointError(String tag, String endpoint, HttpException error) {
    AppLogger.logEndpointError(tag, endpoint, error);
  }

  public void logApiHttpError(String tag, String endpoint, HttpException error) { logEndpointError(tag, endpoint, error); }

  public void logHttpError(String tag, String endpoint, HttpException error) { logEndpointError(tag, endpoint, error); }

  public void logEndpointMessageError(String tag, String endpoint, String message) {
    AppLogger.logEndpointMessageError(tag, endpoint, message);
  }

  public void logApiError(String tag, String endpoint, String message) { logEndpointMessageError(tag, endpoint, message); }

  public void logApiFailure(String tag, String endpoint, String message) { logEndpointMessageError(tag, endpoint, message); }

  /**
   * Joins endpoint and message with one space: ("Plans", "/plans", "page=2") logs "/plans page=2"
   * under the tag Plans, and a null message gives "/plans null".
   */
  public void logApiRequest(String tag, String endpoint, String message) { AppLogger.logRequest(tag, endpoint + " " + message); }

  public void logApiResponseTime(String tag, String endpoint, Long start, Long end) {
    AppLogger.logResponseTime(tag, endpoint, start, end);
  }

  public void logApiDuration(String tag, String endpoint, Long start, Long end) { logApiResponseTime(tag, endpoint, start, end); }

  public ObservableBoolean getIsLoading() { return loading; }

  public void setIsLoading(boolean isLoading) { loading.set(isLoading); }

  /**
   * Each call replaces the previous reference; setView and setNavigator do the same.
   */
  public void attachView(N view) { this.view = new WeakReference<>(view); }

  public void setView(N view) { attachView(view); }

  public void setNavigator(N navigator) { attachView(navigator); }

  /**
   * Null when no view was attached or the view has been garbage collected, so callers check before
   * use.
   */
  public N getView() { return view == null ? null : view.get(); }

  public N getNavigator() { return getView(); }

  @Override
  protected void onCleared() {
    // Disposing before super.onCleared stops pending subscriptions from delivering into a view
    // model that is being cleared.
    compositeDisposable.dispose();
    super.onCleared();
  }
}
