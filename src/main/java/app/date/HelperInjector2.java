/*
 * Static setters that write the dataManager and userRepository fields of a FlexForceUpdateHelper;
 * its update checks read both fields.
 */
package app.date;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class HelperInjector2 {
   public static void injectDataManager(FlexForceUpdateHelper helper, DataManager dataManager) {
       helper.dataManager = dataManager;
   }

   public static void injectUserRepository(FlexForceUpdateHelper helper, UserRepository userRepository) {
       helper.userRepository = userRepository;
   }
}
