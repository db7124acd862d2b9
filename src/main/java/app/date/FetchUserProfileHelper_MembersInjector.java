/*
 * Writes each injectable dependency of a FetchUserProfileHelper straight into its matching public
 * field, one static method per field. FetchUserProfileHelper reads dataManager and
 * schedulerProvider in its constructor right after its inject call, so those must be filled by
 * then.
 */
package app.date;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class FetchUserProfileHelper_MembersInjector {
    public static void injectDataManager(FetchUserProfileHelper instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectIntentBroadcastHelper(FetchUserProfileHelper instance,
            IntentBroadcastHelper intentBroadcastHelper) {
        instance.intentBroadcastHelper = intentBroadcastHelper;
    }

    public static void injectSchedulerProvider(FetchUserProfileHelper instance, ComponentSource schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectUserRepository(FetchUserProfileHelper instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
