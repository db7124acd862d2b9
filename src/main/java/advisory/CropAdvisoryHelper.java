package advisory;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import provider.ComponentSource;

/**
 * The dashboard's farm helper: whether the farm menu shows (only with a farm) and the
 * subscriptions it started, cleared with the dashboard.
 */
public class CropAdvisoryHelper {
    public final ObservableBoolean menuVisible = new ObservableBoolean(false);
    // Its own, so that disposing it leaves the dashboard's subscriptions (a logout's among them) running.
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CropAdvisoryHelper create(DataManager dataManager, ComponentSource config,
                                            CompositeDisposable disposables, Context context) {
        return new CropAdvisoryHelper();
    }

    public void setMenuVisible(boolean visible) {
        menuVisible.set(visible);
    }

    public void dispose() {
        disposables.clear();
    }
}
