/*
 * Static setters that write dependencies straight into fields of a ReferralActivity, one field per
 * method, with no null or duplicate checks.
 */
package referral;

import app.date.FetchUserReferralHelper;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.referral.ReferralActivity;

public abstract class ReferralActivityInjector {

    /**
     * Despite its name, this sets the fetchUserReferralHelper field.
     */
    public static void injectViewModelFactory(
            ReferralActivity target, FetchUserReferralHelper fetchUserReferralHelper) {
        target.fetchUserReferralHelper = fetchUserReferralHelper;
    }

    public static void injectDataManager(ReferralActivity target, DataManager dataManager) {
        target.dataManager = dataManager;
    }

    public static void injectUserRepository(ReferralActivity target, UserRepository userRepository) {
        target.userRepository = userRepository;
    }
}
