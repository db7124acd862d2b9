package sessions.config;

public final class SessionRepositoryFactory
  implements com.google.firebase.sessions.dagger.internal.Factory
{
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider secondProvider;
  
  public SessionRepositoryFactory(javax.inject.Provider first, javax.inject.Provider second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionRepositoryFactory create(javax.inject.Provider first, javax.inject.Provider second)
  {
    return new SessionRepositoryFactory(first, second);
  }
  
  public static SessionRepository provideSessionRepository(SessionConfigSource firstSource, SessionConfigSource secondSource)
  {
    return new SessionRepository(firstSource, secondSource);
  }
  
  @Override
  public SessionRepository get()
  {
    // Both providers yield a SessionConfigSource. Their order decides which becomes the
    // repository's first argument and which its second.
    return provideSessionRepository((SessionConfigSource)firstProvider.get(), (SessionConfigSource)secondProvider.get());
  }
}
