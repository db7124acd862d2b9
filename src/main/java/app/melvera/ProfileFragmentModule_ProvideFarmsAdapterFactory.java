/*
 * Static provider helper that asks a ProfileFragmentModule for a MyFarmItemsAdapter and rejects a
 * null result, because the provides method is not marked @Nullable.
 */
package app.melvera;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileFragmentModule_ProvideFarmsAdapterFactory implements Factory<MyFarmItemsAdapter> {
    public static MyFarmItemsAdapter provideFarmsAdapter(ProfileFragmentModule profileFragmentModule, DataManager dataManager) {
        MyFarmItemsAdapter myFarmItemsAdapter = profileFragmentModule.provideFarmsAdapter(dataManager);
        Preconditions.checkNotNull(myFarmItemsAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return myFarmItemsAdapter;
    }
}
