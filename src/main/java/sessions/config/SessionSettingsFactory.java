/*
 * Dagger-style factory for SessionSettings that assembles five dependencies from providers and
 * builds a new instance on each get(). Four dependencies are resolved at once, and the fifth is
 * wrapped so its provider runs only when first used.
 */
package sessions.config;

import app.session.SessionStorage;
import app.sync.TaskSyncSource;
import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;
import com.google.firebase.sessions.dagger.internal.DoubleCheck;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.Lazy;

public final class SessionSettingsFactory
  implements Factory
{
  /**
   * Declared out of numeric order, but the constructor assigns each by name, so first to fifth
   * match the constructor's parameters.
   */
  public final Provider firstProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  
  public SessionSettingsFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth)
  {
    firstProvider = first;
    secondProvider = second;
    thirdProvider = third;
    fourthProvider = fourth;
    fifthProvider = fifth;
  }
  
  public static SessionSettingsFactory create(Provider first, Provider second, Provider third, Provider fourth, Provider fifth)
  {
    return new SessionSettingsFactory(first, second, third, fourth, fifth);
  }
  
  /**
   * Static so SessionSettings can be built from already-resolved dependencies without a factory.
   */
  public static SessionSettings provideSessionSettings(CoroutineContext scope, TaskSyncSource syncSource, SessionStorage storage, SettingsLoader settingsLoader, Lazy idGenerator)
  {
    return new SessionSettings(scope, syncSource, storage, settingsLoader, idGenerator);
  }
  
  @Override
  public SessionSettings get()
  {
    // Providers one to four are fetched with get() and cast in constructor-parameter order. The
    // fifth is passed through com.google.firebase.sessions.dagger.internal.DoubleCheck.lazy instead of get().
    return provideSessionSettings((CoroutineContext)firstProvider.get(), (TaskSyncSource)secondProvider.get(), (SessionStorage)thirdProvider.get(), (SettingsLoader)fourthProvider.get(), DoubleCheck.lazy(fifthProvider));
  }
}
