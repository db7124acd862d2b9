/*
 * Builds a new PushViewModel from the given data manager, scheduler provider, context and user
 * repository on every call, with no caching.
 */
package app.push;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import provider.ComponentSource;

public class PushViewModelFactory {
    public PushViewModel createPushViewModel(DataManager dataManager, ComponentSource schedulerProvider, Context context, UserRepository userRepository) {
        return new PushViewModel(dataManager,schedulerProvider,context,userRepository);
    }
}
