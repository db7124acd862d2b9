package app.profile;

import app.util.AppSpecificUtils;
import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.MyFarm;

import h0.l_2;

/**
 * Row model for one farm. Labels are translated once at construction, and a new model is built on
 * every bind.
 */
public class FarmEditItemViewModel {

  public MyFarm farm;
  public FarmEditItemViewModel.FarmItemListener listener;

  public final l_2 farmNameLabel;
  public final l_2 cropNameLabel;
  public final l_2 sowingDateLabel;
  public final l_2 areaLabel;
  public final l_2 unitLabel;

  public final l_2 farmNameValue;
  public final l_2 cropNameValue;
  public final l_2 sowingDateValue;
  public final l_2 areaValue;
  public final l_2 unitValue;



  public FarmEditItemViewModel(final MyFarm farm, FarmEditItemViewModel.FarmItemListener listener,
      DataManager dataManager, String cropName, String unitName) {
    farmNameLabel = new l_2(TranslationStore.getInstance(dataManager).translate("FARM_NAME"));
    cropNameLabel = new l_2(TranslationStore.getInstance(dataManager).translate("CROP_NAME"));
    sowingDateLabel = new l_2(TranslationStore.getInstance(dataManager).translate("SOWING_DATE"));
    areaLabel = new l_2(TranslationStore.getInstance(dataManager).translate("AREA"));
    unitLabel = new l_2(TranslationStore.getInstance(dataManager).translate("UNIT"));

    farmNameValue = new l_2(farm.getFarmName());
    cropNameValue = new l_2(cropName);
    // The sowing date is stored already formatted for display.
    sowingDateValue = new l_2(AppSpecificUtils.formatDisplayDate(farm.getSowingDate()));
    // getFarmArea() must be non-null, or toString() throws.
    areaValue = new l_2(farm.getFarmArea().toString());
    unitValue = new l_2(unitName);

    this.farm = farm;
    this.listener = listener;

  }

  /**
   * Passes only the farm. The position is added by the view holder.
   */
  public void onItemClicked() {
    listener.onFarmChanged(farm);
  }



  public interface FarmItemListener {
    void onFarmChanged(MyFarm farm);
  }

}
