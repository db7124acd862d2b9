/*
 * Builds a new PcrResultState on each call to get, taking the application, user repository, data
 * manager and API client from the four providers it was created with. The providers are stored as
 * given and are read only inside get. Each state therefore receives whatever its providers return
 * at that moment.
 */
package di.injection.pcrresult;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PcrResultViewModelFactoryProvider implements Factory<PcrResultState> {
    public final Provider
            <Application>
            application;
    public final Provider
            <UserRepository>
            userRepository;
    public final Provider
            <DataManager>
            dataManager;
    /**
     * Provider of the API client; get passes its value as the state's fourth constructor argument.
     */
    public final Provider
            <LeanNutriApi>
            tracker;

    /**
     * Stores the four providers without calling them, so no dependency is resolved until get runs;
     * none is checked for null here.
     */
    public PcrResultViewModelFactoryProvider(Provider
                                                     <Application>
                                                     application, Provider
                                                     <UserRepository>
                                                     userRepository, Provider
                                                     <DataManager>
                                                     dataManager, Provider
                                                     <LeanNutriApi>
                                                     tracker)
    {
        this.application = application;
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.tracker = tracker;
    }

    /**
     * Static creation route that just calls the constructor; it adds no caching, so each call
     * returns a separate factory.
     */
    public static PcrResultViewModelFactoryProvider of(Provider
                                                               <Application>
                                                               application, Provider
                                                               <UserRepository>
                                                               userRepository, Provider
                                                               <DataManager>
                                                               dataManager, Provider
                                                               <LeanNutriApi>
                                                               tracker)
    {
        return new PcrResultViewModelFactoryProvider(application, userRepository,
                dataManager, tracker);
    }

    @Override
    public PcrResultState get(){
        // Each dependency is pulled from its provider at call time. They are passed in the order
        // the PcrResultState constructor takes them: application, user repository, data manager,
        // then the LeanNutriApi held as tracker.
        return new PcrResultState(application.get(), userRepository.get(),
                dataManager.get(), tracker.get());
    }
}
