/*
 * Holds the display data for one farm row: translated labels for name, crop, sowing date, area and
 * unit, plus matching values taken from the farm or passed in. All fields are filled once in the
 * constructor. A row click calls onItemClicked, which passes the farm to the listener, the
 * FarmEditAdapter.FarmViewHolder that built this model.
 */
package app.profile;

import app.util.AppSpecificUtils;
import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.MyFarm;

import androidx.databinding.ObservableField;

public class FarmEditItemViewModel {

  public MyFarm farm;
  public FarmEditItemViewModel.FarmItemListener listener;

  public final ObservableField farmNameLabel;
  public final ObservableField cropNameLabel;
  public final ObservableField sowingDateLabel;
  public final ObservableField areaLabel;
  public final ObservableField unitLabel;

  public final ObservableField farmNameValue;
  public final ObservableField cropNameValue;
  public final ObservableField sowingDateValue;
  public final ObservableField areaValue;
  public final ObservableField unitValue;



  public FarmEditItemViewModel(final MyFarm farm, FarmEditItemViewModel.FarmItemListener listener,
      DataManager dataManager, String cropName, String unitName) {
    // Labels come from the user's translation store each time a row model is built.
    farmNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("FARM_NAME"));
    cropNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("CROP_NAME"));
    sowingDateLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("SOWING_DATE"));
    areaLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("AREA"));
    unitLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("UNIT"));

    farmNameValue = new ObservableField(farm.getFarmName());
    cropNameValue = new ObservableField(cropName);
    // The sowing date is shown in its display format through AppSpecificUtils.formatDisplayDate.
    sowingDateValue = new ObservableField(AppSpecificUtils.formatDisplayDate(farm.getSowingDate()));
    // farm.getFarmArea() must be non-null, because toString is called on it here.
    areaValue = new ObservableField(farm.getFarmArea().toString());
    unitValue = new ObservableField(unitName);

    this.farm = farm;
    this.listener = listener;

  }

  /**
   * Bound to the row's click, it hands this model's farm back up to the adapter's listener.
   */
  public void onItemClicked() {
    listener.onFarmChanged(farm);
  }



  public interface FarmItemListener {
    void onFarmChanged(MyFarm farm);
  }

}
