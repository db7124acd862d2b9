/*
 * Android view model that keeps the Application through its superclass and stores a user
 * repository and a data manager handed in at construction. It exposes these two and a
 * SingleLiveEvent through getters. All three fields are final, and nothing here changes them after
 * construction.
 */
package app.onboard;

import livedata.SingleLiveEvent;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public final class OnboardViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);

    public final SingleLiveEvent sessionHelper;
    public final UserRepository userRepository;
    public final DataManager dataManager;

    public OnboardViewModel(Application application, UserRepository userRepository, DataManager dataManager) {
        // Java requires super to come first, so the Application reaches AndroidViewModel before
        // the null checks below run.
        super(application);
        // The three arguments are checked against their names.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        // Each view model creates its own event object; instances do not share one.
        this.sessionHelper = new SingleLiveEvent();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    public final SingleLiveEvent getSessionHelper() {
        return this.sessionHelper;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }
}
