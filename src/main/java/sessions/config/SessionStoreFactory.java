/*
 * Dagger-style factory for SessionStore that takes a DataStore from one provider.
 */
package sessions.config;

import javax.inject.Provider;
import androidx.datastore.core.DataStore;
import com.google.firebase.sessions.dagger.internal.Factory;

public final class SessionStoreFactory
  implements Factory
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
  
  /**
   * Static so a SessionStore can be built straight from a DataStore without a factory.
   */
  public static SessionStore provideSessionStore(DataStore store)
  {
    return new SessionStore(store);
  }
  
  @Override
  public SessionStore get()
  {
    // Creates a new SessionStore on each call, wrapping the androidx.datastore.core.DataStore that the provider supplies.
    return provideSessionStore((DataStore)provider.get());
  }
}
