package sessions.config;

import app.session.SessionStorage;
import app.sync.TaskSyncSource;

public final class SessionSettingsFactory
  implements com.google.firebase.sessions.dagger.internal.Factory
{
  /**
   * Fields are declared out of order, but the constructor assigns each parameter to its same-named
   * field.
   */
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider fourthProvider;
  public final javax.inject.Provider fifthProvider;
  public final javax.inject.Provider secondProvider;
  public final javax.inject.Provider thirdProvider;
  
  public SessionSettingsFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth)
  {
    firstProvider = first;
    secondProvider = second;
    thirdProvider = third;
    fourthProvider = fourth;
    fifthProvider = fifth;
  }
  
  public static SessionSettingsFactory create(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth)
  {
    return new SessionSettingsFactory(first, second, third, fourth, fifth);
  }
  
  public static SessionSettings provideSessionSettings(kotlin.coroutines.CoroutineContext scope, TaskSyncSource syncSource, SessionStorage storage, SettingsLoader settingsLoader, com.google.firebase.sessions.dagger.Lazy idGenerator)
  {
    return new SessionSettings(scope, syncSource, storage, settingsLoader, idGenerator);
  }
  
  @Override
  public SessionSettings get()
  {
    // Providers one to four are fetched with get() and cast in constructor-parameter order. The
    // fifth is passed through com.google.firebase.sessions.dagger.internal.DoubleCheck.lazy instead of get().
    return provideSessionSettings((kotlin.coroutines.CoroutineContext)firstProvider.get(), (TaskSyncSource)secondProvider.get(), (SessionStorage)thirdProvider.get(), (SettingsLoader)fourthProvider.get(), com.google.firebase.sessions.dagger.internal.DoubleCheck.lazy(fifthProvider));
  }
}
