package sessions.config;

import app.session.SessionStorage;
import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;
import com.google.firebase.sessions.dagger.internal.Factory;

public final class SessionEventFactory
  implements Factory
{
  public final Provider firstProvider;
  public final Provider secondProvider;
  
  public SessionEventFactory(Provider first, Provider second)
  {
    firstProvider = first;
    secondProvider = second;
  }
  
  public static SessionEventFactory create(Provider first, Provider second)
  {
    return new SessionEventFactory(first, second);
  }
  
  public static SessionEvent provideSessionEvent(SessionStorage storage, CoroutineContext scope)
  {
    return new SessionEvent(storage, scope);
  }
  
  @Override
  public SessionEvent get()
  {
    // Provider order matters. The first supplies SessionStorage and the second the kotlin.coroutines.CoroutineContext scope;
    // swapping them fails these casts at runtime.
    return provideSessionEvent((SessionStorage)firstProvider.get(), (CoroutineContext)secondProvider.get());
  }
}
