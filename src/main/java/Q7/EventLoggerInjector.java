/*
 * Static setters that write EventLogger's public dataManager and userRepository fields, so both
 * can be assigned outside the EventLogger constructor.
 */
package Q7;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class EventLoggerInjector {

    public static void setDataManager(
            EventLogger eventLogger, DataManager dataManager) {
        eventLogger.dataManager = dataManager;
    }

    public static void setUserRepository(
            EventLogger eventLogger, UserRepository userRepository) {
        eventLogger.userRepository = userRepository;
    }
}
