/*
 * Static setters that assign a DataManager and a UserRepository directly into fields of
 * TorriVioActivityV2; the repository goes into the field userRepository7. Each call replaces the
 * previous value.
 */
package app.torrivio.injection;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;

public abstract class TorriVioActivityInjector {
  public static void setDataManager(TorriVioActivityV2 torriVioActivityV2, DataManager dataManager) {
    torriVioActivityV2.dataManager = dataManager;
  }

  public static void setUserRepository(TorriVioActivityV2 torriVioActivityV2,
      UserRepository userRepository) {
    torriVioActivityV2.userRepository7 = userRepository;
  }
}
