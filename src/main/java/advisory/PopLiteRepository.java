package advisory;

import android.content.Context;

import app.binding.AppLogger;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

import io.reactivex.disposables.CompositeDisposable;
import provider.ComponentSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The crop (POP) list of the Krushi Book tab: places the "recycler_pop" adverts among the crops
 * and refreshes the list from the lightweight POP endpoint, keeping the last answer.
 */
public class PopLiteRepository {
    public interface Listener {
        void onPopItemsRefreshed(List modifiedPopData);
    }

    private final DataManager dataManager;
    private final ComponentSource config;
    private final CompositeDisposable disposables;
    private final Context context;
    private Listener listener;
    private List<PopLite> cache;

    private PopLiteRepository(DataManager dataManager, ComponentSource config, CompositeDisposable disposables,
                              Context context) {
        this.dataManager = dataManager;
        this.config = config;
        this.disposables = disposables;
        this.context = context;
    }

    public static PopLiteRepository create(DataManager dataManager, ComponentSource config,
                                           CompositeDisposable disposables, Context context) {
        return new PopLiteRepository(dataManager, config, disposables, context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void clearCache() {
        cache = null;
    }

    /**
     * Adds one advert row after every fourth crop row, in the order the adverts come; the header
     * (first item) stays first.
     */
    public List processLite(List items) {
        AdvertDataSingleton ads = AdvertDataSingleton.getInstance(dataManager, config, disposables, context);
        Integer key = ads.getIndexForKey("recycler_pop");
        List<AllAdvert> adverts = key == null ? null : ads.getAdvertsAt(key);
        if (adverts == null || adverts.isEmpty()) return items;
        List result = new ArrayList();
        int crops = 0, next = 0;
        for (Object item : items) {
            result.add(item);
            if (result.size() > 1 && ++crops % 4 == 0 && next < adverts.size()) {
                PopLite advert = new PopLite();
                advert.setAllAdvert(adverts.get(next++));
                result.add(advert);
            }
        }
        return result;
    }

    /** The current rows with each crop replaced by the refreshed crop of the same id. */
    public List mergeItems(List current, List modified) {
        List result = new ArrayList(current);
        for (Object fresh : modified) {
            Integer id = ((PopLite) fresh).getId();
            for (int i = 0; id != null && i < result.size(); i++) {
                Object row = result.get(i);
                if (row instanceof PopLite && id.equals(((PopLite) row).getId())) {
                    result.set(i, fresh);
                }
            }
        }
        return result;
    }

    /**
     * Sends the lightweight POP list to the listener: the kept answer if there is one (until
     * clearCache), else a fresh one from the server.
     */
    public void fetchPopLite() {
        if (cache != null) {
            if (listener != null) listener.onPopItemsRefreshed(cache);
            return;
        }
        if (dataManager.getToken() == null) return;
        disposables.add(ApiHelper.getInstance(dataManager).makeGetPoPLiteRequest(dataManager.getToken())
            .subscribeOn(config.getSecondaryModule())
            .observeOn(config.getPrimaryModule())
            .subscribe(response -> {
                cache = response.getData() != null ? response.getData() : new ArrayList<>();
                if (listener != null) listener.onPopItemsRefreshed(cache);
            }, throwable -> AppLogger.logThrowable(throwable)));
    }
}
