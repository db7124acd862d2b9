package sessions.config;

import app.session.SessionStorage;
import app.sync.TaskSyncSource;

public final class SessionSettingsFactory
  implements s6.b_2
{
  /**
   * Fields are declared out of order, but the constructor assigns each parameter to its same-named
   * field.
   */
  public final Id.a_2 firstProvider;
  public final Id.a_2 fourthProvider;
  public final Id.a_2 fifthProvider;
  public final Id.a_2 secondProvider;
  public final Id.a_2 thirdProvider;
  
  public SessionSettingsFactory(Id.a_2 first, Id.a_2 second, Id.a_2 third, Id.a_2 fourth, Id.a_2 fifth)
  {
    firstProvider = first;
    secondProvider = second;
    thirdProvider = third;
    fourthProvider = fourth;
    fifthProvider = fifth;
  }
  
  public static SessionSettingsFactory create(Id.a_2 first, Id.a_2 second, Id.a_2 third, Id.a_2 fourth, Id.a_2 fifth)
  {
    return new SessionSettingsFactory(first, second, third, fourth, fifth);
  }
  
  public static SessionSettings provideSessionSettings(Od.j_2 scope, TaskSyncSource syncSource, SessionStorage storage, SettingsLoader settingsLoader, r6.a_2 idGenerator)
  {
    return new SessionSettings(scope, syncSource, storage, settingsLoader, idGenerator);
  }
  
  @Override
  public SessionSettings get()
  {
    // Providers one to four are fetched with get() and cast in constructor-parameter order. The
    // fifth is passed through s6.a_2.a instead of get().
    return provideSessionSettings((Od.j_2)firstProvider.get(), (TaskSyncSource)secondProvider.get(), (SessionStorage)thirdProvider.get(), (SettingsLoader)fourthProvider.get(), s6.a_2.a(fifthProvider));
  }
}
