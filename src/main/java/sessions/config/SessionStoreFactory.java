package sessions.config;

import javax.inject.Provider;

public final class SessionStoreFactory
  implements com.google.firebase.sessions.dagger.internal.Factory
{
  public final Provider provider;
  
  public SessionStoreFactory(Provider provider)
  {
    this.provider = provider;
  }
  
  public static SessionStoreFactory create(Provider provider)
  {
    return new SessionStoreFactory(provider);
  }
  
  public static SessionStore provideSessionStore(androidx.datastore.core.DataStore store)
  {
    return new SessionStore(store);
  }
  
  @Override
  public SessionStore get()
  {
    // Creates a new SessionStore on each call, wrapping the androidx.datastore.core.DataStore that the provider supplies.
    return provideSessionStore((androidx.datastore.core.DataStore)provider.get());
  }
}
