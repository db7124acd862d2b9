package crop.advisory;

import app.binding.AppLogger;
import app.model.item.BaseItem;

import com.misano.leannutri.data.DataManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import provider.ComponentSource;

/**
 * Picks and merges the crop detail cards (package of practices) for the crop detail list, and
 * tells its listener what it picked: the visible cards of a filter, and the query it ran with.
 */
public class CardHelper {
    private static final String TAG = "CardHelper";

    public interface OnItemsChangedListener {
        void onItemsChanged(List list);
    }

    public interface OnSearchChangedListener {
        void onSearchChanged(String query, String languageCode);
    }

    private OnItemsChangedListener itemsListener;
    private OnSearchChangedListener searchListener;

    private CardHelper() {
    }

    public static CardHelper create(DataManager dataManager, ComponentSource componentSource,
                                    ComponentSource schedulerProvider, CompositeDisposable compositeDisposable) {
        return new CardHelper();
    }

    /** listener must implement OnItemsChangedListener and/or OnSearchChangedListener. */
    public <L> void setListeners(L listener) {
        if (listener instanceof OnItemsChangedListener) {
            itemsListener = (OnItemsChangedListener) listener;
        }
        if (listener instanceof OnSearchChangedListener) {
            searchListener = (OnSearchChangedListener) listener;
        }
    }

    /**
     * The cards to show, in order: the visible ones. The crop detail screen filters with its
     * language code as the query, so the search listener gets it as both.
     */
    public List<BaseItem> filter(List<BaseItem> items, String query) {
        List<BaseItem> result = new ArrayList<>();
        if (items != null) {
            for (BaseItem item : items) {
                if (item != null && Boolean.TRUE.equals(item.getVisible())) {
                    result.add(item);
                }
            }
        }
        AppLogger.logDebug(TAG, "filter: " + result.size() + " cards for " + query);
        if (searchListener != null) {
            searchListener.onSearchChanged(query, query);
        }
        if (itemsListener != null) {
            itemsListener.onItemsChanged(result);
        }
        return result;
    }

    /** Both lists in order, each card once: the current cards first, then new ones not yet there. */
    public Collection<BaseItem> merge(List<BaseItem> current, List<BaseItem> newItems) {
        LinkedHashSet<BaseItem> merged = new LinkedHashSet<>();
        if (current != null) {
            merged.addAll(current);
        }
        if (newItems != null) {
            merged.addAll(newItems);
        }
        return merged;
    }
}
