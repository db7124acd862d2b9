package sessions.config;

public final class SessionRepositoryFactory
  implements s6.b_2
{
  public final Id.a_2 firstProvider;
  public final Id.a_2 secondProvider;
  
  public SessionRepositoryFactory(Id.a_2 first, Id.a_2 second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionRepositoryFactory create(Id.a_2 first, Id.a_2 second)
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
