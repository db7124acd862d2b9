package com.misano.leannutri.ui.dashboard.advert;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

import io.reactivex.disposables.CompositeDisposable;
import provider.ComponentSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The adverts of each advert layout ("recycler_pop", ...), shared by the screens that show them.
 * A layout key maps to an index; each index holds that layout's adverts.
 */
public class AdvertDataSingleton {
    private static AdvertDataSingleton instance;
    private final List<String> layoutKeys = new ArrayList<>();
    private final List<List<AllAdvert>> adverts = new ArrayList<>();

    public static AdvertDataSingleton getInstance(DataManager dataManager, ComponentSource config,
                                                  CompositeDisposable disposables, Context context) {
        if (instance == null) instance = new AdvertDataSingleton();
        return instance;
    }

    public static AdvertDataSingleton getInstance(DataManager dataManager, ComponentSource config,
                                                  ComponentSource schedulers, CompositeDisposable disposables) {
        return getInstance(dataManager, config, disposables, (Context) null);
    }

    /** Null when the layout has no adverts. */
    public Integer getIndexForKey(String key) {
        int index = layoutKeys.indexOf(key);
        return index < 0 ? null : index;
    }

    public List<AllAdvert> getAdvertsAt(int index) {
        return index >= 0 && index < adverts.size() ? adverts.get(index) : null;
    }

    /** Replaces the adverts of one layout. */
    public void setAdverts(String key, List<AllAdvert> layoutAdverts) {
        Integer index = getIndexForKey(key);
        if (index == null) {
            layoutKeys.add(key);
            adverts.add(new ArrayList<>(layoutAdverts));
        } else {
            adverts.set(index, new ArrayList<>(layoutAdverts));
        }
    }
}
