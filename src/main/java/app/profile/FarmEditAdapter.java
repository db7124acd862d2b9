/*
 * Shows farms in a RecyclerView, binding each row to a FarmEditItemViewModel built from the farm
 * and from its crop and area unit looked up in the crops and areaUnits maps. A row click goes from
 * the item model to FarmViewHolder.onFarmChanged and then to the adapter's FarmClickListener with
 * the row's adapter position. crops, areaUnits and listener start null and must be set before rows
 * bind or are clicked.
 */
package app.profile;

import base.BaseViewHolder;
import app.databinding.WidgetItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateUtils2;
import app.util.AppSpecificUtils;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;

import java.util.HashMap;
import java.util.List;

public class FarmEditAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Held by reference, so changes made by whoever supplied the list show up in getItemCount;
   * ProfileModule supplies an empty list.
   */
  public final List<MyFarm> farms;
  public final DataManager dataManager;
  public HashMap<Long, AreaUnit> areaUnits;
  public HashMap<Long, SelectionCrop> crops;
  public FarmClickListener listener;



  public FarmEditAdapter(List<MyFarm> farms, DataManager dataManager) {
    this.farms = farms;
    this.dataManager = dataManager;
  }


  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder,
      int position) {
    BaseViewHolder baseViewHolder = holder;
    baseViewHolder.bindItem(position);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {

    // Inflated with attachToParent false, because RecyclerView attaches row views itself.
    WidgetItemBinding binding = WidgetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new FarmViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return farms.size();
  }

  public class FarmViewHolder extends BaseViewHolder implements FarmEditItemViewModel.FarmItemListener {

    public final WidgetItemBinding binding;
    public FarmEditItemViewModel itemModel;

    public FarmViewHolder(final WidgetItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bindItem(int position) {
      MyFarm farm = farms.get(position);
      // Looked up by the farm's foreign keys. A missing unit is still passed on. A missing crop
      // logs a warning and clears the row's content.
      SelectionCrop crop = crops.get(farm.getCropFkId());
      AreaUnit unit = areaUnits.get(farm.getAreaUnitPrefFkId());

      if (crop != null) {
        itemModel = new FarmEditItemViewModel(farm,
            this, dataManager, AppSpecificUtils.getLocalizedCropName(dataManager, crop),
            AppSpecificUtils.getLocalizedAreaName(dataManager, unit));

        this.binding.setContent(itemModel);
      } else {
        DateUtils2.logWarning("MyFarmEditItemsAdapter", "Selection Crop is NULL: "+position);
        itemModel = null;
        this.binding.setContent(null);
      }
      // Applies the new content at once rather than on the next frame, so a recycled row does not
      // briefly show the previous farm.
      this.binding.executePendingBindings();
    }

    @Override
    public void onFarmChanged(MyFarm farm) {
      // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being removed, and
      // that value is passed on as given.
      listener.onFarmClicked(farm, getAdapterPosition());
    }
  }


  public interface FarmClickListener {
    void onFarmClicked(MyFarm farm, int position);

  }
}
