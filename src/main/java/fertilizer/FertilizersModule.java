/*
 * Builds the fertilizer screen's view model and plan list adapter from their dependencies. Each
 * call returns a new object. The adapter gets its own empty ArrayList, which it then owns and
 * changes.
 */
package fertilizer;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

import provider.ComponentSource;

public class FertilizersModule {

    public FertilizersViewModel provideViewModel(
            DataManager dataManager,
            ComponentSource componentSource,
            UserRepository userRepository) {
        return new FertilizersViewModel(dataManager, componentSource, userRepository);
    }

    public PlanFertilizerAdapter provideAdapter(
            DataManager dataManager) {
        return new PlanFertilizerAdapter(new ArrayList<>(), dataManager);
    }
}
