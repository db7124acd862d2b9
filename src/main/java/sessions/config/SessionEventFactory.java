package sessions.config;

import app.session.SessionStorage;

public final class SessionEventFactory
  implements com.google.firebase.sessions.dagger.internal.Factory
{
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider secondProvider;
  
  public SessionEventFactory(javax.inject.Provider first, javax.inject.Provider second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionEventFactory create(javax.inject.Provider first, javax.inject.Provider second)
  {
    return new SessionEventFactory(first, second);
  }
  
  public static SessionEvent provideSessionEvent(SessionStorage storage, kotlin.coroutines.CoroutineContext scope)
  {
    return new SessionEvent(storage, scope);
  }
  
  @Override
  public SessionEvent get()
  {
    // Provider order matters. The first supplies SessionStorage and the second the kotlin.coroutines.CoroutineContext scope;
    // swapping them fails these casts at runtime.
    return provideSessionEvent((SessionStorage)firstProvider.get(), (kotlin.coroutines.CoroutineContext)secondProvider.get());
  }
}
