package sessions.config;

public final class SessionStoreFactory
  implements s6.b_2
{
  public final Id.a_2 provider;
  
  public SessionStoreFactory(Id.a_2 provider)
  {
    this.provider = provider;
  }
  
  public static SessionStoreFactory create(Id.a_2 provider)
  {
    return new SessionStoreFactory(provider);
  }
  
  public static SessionStore provideSessionStore(m0.g_2 store)
  {
    return new SessionStore(store);
  }
  
  @Override
  public SessionStore get()
  {
    // Creates a new SessionStore on each call, wrapping the m0.g_2 that the provider supplies.
    return provideSessionStore((m0.g_2)provider.get());
  }
}
