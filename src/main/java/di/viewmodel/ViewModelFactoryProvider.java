/*
 * Injection factory that builds a new ViewModelFactory on every call to get. It hands the new
 * factory the class-to-provider map that its own provider returns at that moment.
 */
package di.viewmodel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    public final Provider
            <Map
                    <Class
                            , Provider
                    >
                    >
            bindingsProvider;



    /**
     * Only stores the map provider; the map is not fetched until get runs.
     */
    public ViewModelFactoryProvider(Provider
                                            <Map
            <Class
                    , Provider
 >
                                                >
                                                bindingsProvider) {
        this.bindingsProvider = bindingsProvider;

    }

    /**
     * Static creation route that simply calls the constructor, with no caching.
     */
    public static ViewModelFactoryProvider of(Provider
                                                      <Map
                    <Class
                            , Provider
                    >
                            >
                            bindingsProvider) {

        return new ViewModelFactoryProvider(bindingsProvider);
    }

    @Override
    public ViewModelFactory get(){
        return new ViewModelFactory(bindingsProvider.get());}
}
