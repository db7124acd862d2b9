/*
 * Dagger-style factory for SessionRepository that pulls two SessionConfigSource instances from its
 * providers and builds a new repository on each get().
 */
package sessions.config;

import javax.inject.Provider;
import com.google.firebase.sessions.dagger.internal.Factory;

public final class SessionRepositoryFactory
  implements Factory
{
  public final Provider firstProvider;
  public final Provider secondProvider;
  
  public SessionRepositoryFactory(Provider first, Provider second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionRepositoryFactory create(Provider first, Provider second)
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
    // The first provider's source becomes the constructor's first argument and the second
    // provider's the second; both must supply a SessionConfigSource or the casts fail.
    return provideSessionRepository((SessionConfigSource)firstProvider.get(), (SessionConfigSource)secondProvider.get());
  }
}
