package sessions.config;

import app.session.SessionStorage;

public final class SessionEventFactory
  implements s6.b_2
{
  public final Id.a_2 firstProvider;
  public final Id.a_2 secondProvider;
  
  public SessionEventFactory(Id.a_2 first, Id.a_2 second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionEventFactory create(Id.a_2 first, Id.a_2 second)
  {
    return new SessionEventFactory(first, second);
  }
  
  public static SessionEvent provideSessionEvent(SessionStorage storage, Od.j_2 scope)
  {
    return new SessionEvent(storage, scope);
  }
  
  @Override
  public SessionEvent get()
  {
    // Provider order matters. The first supplies SessionStorage and the second the Od.j_2 scope;
    // swapping them fails these casts at runtime.
    return provideSessionEvent((SessionStorage)firstProvider.get(), (Od.j_2)secondProvider.get());
  }
}
