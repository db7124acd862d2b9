package crop.advisory;

import android.content.Context;

import app.binding.AppLogger;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.CropItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import provider.ComponentSource;

/**
 * Keeps the crop details of each package of practice at hand for the crop detail screen: the
 * stored ones are read from the crop table when created, and each one fetched later is kept and
 * written back there.
 */
public class ZaldeVioHelper {
    private static final String TAG = "ZaldeVioHelper";

    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    private final Map<Integer, CropItem> cropItems = new HashMap<>();

    private ZaldeVioHelper(DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    public static ZaldeVioHelper create(DataManager dataManager, ComponentSource schedulerProvider,
                                        CompositeDisposable compositeDisposable, Context context) {
        ZaldeVioHelper helper = new ZaldeVioHelper(dataManager, schedulerProvider, compositeDisposable);
        helper.loadStoredItems();
        return helper;
    }

    private void loadStoredItems() {
        compositeDisposable.add(dataManager.getAllCropData()
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(this::keep, throwable -> AppLogger.logError(TAG, "loadStoredItems: " + throwable)));
    }

    private void keep(List<CropItem> items) {
        for (CropItem item : items) {
            // Items fetched while the table was being read are newer, so they are not replaced.
            if (item != null && item.getId() != null && !cropItems.containsKey(item.getId())) {
                cropItems.put(item.getId(), item);
            }
        }
    }

    /** The crop details of this package of practice, or null when none were fetched or stored. */
    public CropItem findCropItem(Integer id) {
        return id == null ? null : cropItems.get(id);
    }

    public void saveCropItem(CropItem cropItem) {
        if (cropItem == null || cropItem.getId() == null) {
            return;
        }
        cropItems.put(cropItem.getId(), cropItem);
        compositeDisposable.add(dataManager.seedCropData(Collections.singletonList(cropItem))
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(saved -> AppLogger.logDebug(TAG, "saveCropItem: " + cropItem.getId()),
                        throwable -> AppLogger.logError(TAG, "saveCropItem: " + throwable)));
    }
}
