/*
 * Creates view models by looking up the requested class in a map from class to provider, then
 * calling that provider.
 */
package di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory{
    public final Map
            <Class
                    , Provider
            >
            bindings;

    public ViewModelFactory(Map
                                    <Class
                                            , Provider
                                    >
                                    bindings) {

        this.bindings = bindings;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewModel create(Class modelClass) {
        // Example: a request for a base class that has no entry of its own, while a subclass is
        // bound, misses here and gets the subclass's instance from the scan below; if several
        // subclasses match, the map's iteration order decides.
        Provider
                creator = bindings.get(modelClass);

        // Fall back to the first binding whose class is a subtype of the requested one
        if (creator == null) {
            for (Map.Entry
                            <Class
                                    , Provider
                            >
                    entry : bindings.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // Reached only when neither an exact entry nor a subtype entry exists.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class, add bind method in ViewModelModule class " + modelClass);
        }
        // Any exception from the provider comes back wrapped in a RuntimeException, including the
        // cast failure when the provider returns something that is not a ViewModel.
        try {
            return (ViewModel) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
