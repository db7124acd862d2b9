/*
 * Wraps one PopLite, or a list of advert content entries, as observable fields for data binding
 * and forwards clicks to a CropItemListener. The full constructor fills the crop name, the first
 * thumbnail URL, a translated label and a location line built from the DataManager user's district
 * and state. The two shorter constructors set only the listener, or the listener plus items, and
 * leave popLite null, so onCropItemClicked then hands null to the listener.
 */
package crop.advisory;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.poplite.PopLite;

import app.binding.AppLogger;
import app.translation.TranslationStore;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

public class CropItemViewModel {

    public PopLite popLite;
    public ObservableField cropName;
    public ObservableField thumbnailImage;
    public ObservableField cultivationMethods;
    public ObservableField location;
    public ObservableBoolean leftItemState = new ObservableBoolean(false);
    public ObservableBoolean rightItemState;
    public ObservableList items = new ObservableArrayList();
    public final CropItemListener listener;

    public CropItemViewModel(PopLite popLite, CropItemListener listener, DataManager dataManager) {
        this.popLite = popLite;
        this.listener = listener;

        cropName = new ObservableField(popLite.getCropName());

        // Stays empty when the thumbnail list is null or empty; only the first thumbnail is ever
        // used.
        String thumbnailUrl = "";
        if (popLite.getThumbnails() != null && popLite.getThumbnails().size() > 0) {
            thumbnailUrl = popLite.getThumbnails().get(0).getImage();
        }

        thumbnailImage = new ObservableField(thumbnailUrl);

        String state = "";
        String district = "";
        // A null user, or a null or empty district or state, leaves that part as the empty string.
        if (dataManager.getUser() != null) {
            if (dataManager.getUser().getDistrict() != null
                && !dataManager.getUser().getDistrict().isEmpty()) {
                district = dataManager.getUser().getDistrict();
            }
            if (dataManager.getUser().getState() != null
                && !dataManager.getUser().getState().isEmpty()) {
                state = dataManager.getUser().getState();
            }
        }

        cultivationMethods = new ObservableField(
            TranslationStore.getInstance(dataManager).translate("CULTIVATION_METHODS"));

        // District "Pune" and state "Maharashtra" give " Pune, Maharashtra "; with only the
        // district set it becomes " Pune,  ", keeping the comma.
        String locStr = " " + district + ", " + state + " ";

        // Only when both parts are empty is the location replaced by the translated ADD_LOCATION
        // text, padded with one space on each side.
        if (state.isEmpty() && district.isEmpty()) {
            locStr = (" " + TranslationStore.getInstance(dataManager).translate("ADD_LOCATION")
                + " ");
        }

        location = new ObservableField(locStr);
        leftItemState.set(popLite.getLeftItem());

        // Built as the opposite of leftItemState; the two are separate observables, so a later set
        // on one does not change the other.
        rightItemState = new ObservableBoolean(!popLite.getLeftItem());
    }

    /**
     * Only the listener is stored; popLite and every observable field except leftItemState and
     * items stay null.
     */
    public CropItemViewModel(CropItemListener listener, DataManager dataManager) {
        this.listener = listener;
    }

    public CropItemViewModel(List list, CropItemListener listener, DataManager dataManager) {
        // Items are cleared and then refilled in the order of the given list.
        this.items.clear();
        this.items.addAll(list);
        this.listener = listener;
    }

    public interface CropItemListener {
        void onCropSelected(PopLite popLite);

        void onCropActionClicked();
    }

    public void onCropItemClicked() {
        AppLogger.logInfo("CropItemViewModel", "onCropItemClicked");
        listener.onCropSelected(popLite);
    }

    public void onSecondaryClicked() {
        listener.onCropActionClicked();
    }
}
