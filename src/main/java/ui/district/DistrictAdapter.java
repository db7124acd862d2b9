/*
 * Shows a searchable list of districts in a RecyclerView and reports a tapped district to a
 * listener. The adapter keeps a full list and a displayed list. addDistricts fills both, and
 * getFilter rebuilds the displayed list from the full one for each query. getItemCount and
 * DistrictViewHolder read only the displayed list. Each bound row gets a DistrictItem whose click
 * comes back through the holder to the adapter's DistrictSelectListener, so setSelectListener must
 * be called before a row is tapped.
 */
package ui.district;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;
import app.databinding.ItemBinding2;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;

import java.util.ArrayList;
import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter
    implements Filterable {
  /**
   * Every district added so far; the filter always searches this list and never the displayed one,
   * so an emptied query brings back all rows.
   */
  public final List allDistricts;
  /**
   * Rows currently shown; it starts as the list passed in and is replaced by a new list each time
   * a filter result is published.
   */
  public List filteredDistricts;
  public DistrictSelectListener selectListener;
  public final DataManager dataManager;

  public DistrictAdapter(List districtList, List filteredDistrictList, DataManager dataManager) {
    this.allDistricts = districtList;
    filteredDistricts = filteredDistrictList;
    this.dataManager = dataManager;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    ItemBinding2 itemBinding =
        ItemBinding2.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
    return new DistrictViewHolder(itemBinding);
  }

  /**
   * Appends to both lists so the new districts show at once without a filter pass, then redraws
   * every row.
   */
  public void addDistricts(List districts) {
    allDistricts.addAll(districts);
    filteredDistricts.addAll(districts);
    notifyDataSetChanged();
  }

  public void clearDistricts() {
    allDistricts.clear();
    filteredDistricts.clear();
  }

  public void bindItem(BaseViewHolder viewHolder, int index) {
    viewHolder.onBind(index);
  }

  @Override
  public void onBindViewHolder(
      androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    bindItem((BaseViewHolder)holder, position);
  }

  public void setSelectListener(DistrictSelectListener selectListener1) {
    selectListener = selectListener1;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence charSequence) {
        // Runs on the Filter's worker thread; the result reaches publishResults on the main
        // thread.
        String searchString = charSequence.toString();
        List result;
        if (searchString.isEmpty()) {
          // An empty query shows everything. The filtered list then becomes a copy of the full
          // list.
          result = new ArrayList(allDistricts);
        } else {
          List filteredList = new ArrayList();
          for (District district : (List<District>) allDistricts) {
            // Case-insensitive substring match on the English, Hindi, Marathi, Telugu and Kannada
            // names, skipping null names. For example, "pun" matches "Pune".
            if ((district.getNameEn() != null && district.getNameEn().toLowerCase().contains(searchString.toLowerCase()))
                || (district.getNameHi() != null && district.getNameHi().toLowerCase().contains(searchString.toLowerCase()))
                || (district.getNameMr() != null && district.getNameMr().toLowerCase().contains(searchString.toLowerCase()))
                || (district.getNameTe() != null && district.getNameTe().toLowerCase().contains(searchString.toLowerCase()))
                || (district.getNameKn() != null && district.getNameKn().toLowerCase().contains(searchString.toLowerCase()))
            ) {
              filteredList.add(district);
            }
          }
          // With no match, fall back to the last district of the full list
          if (filteredList.isEmpty() && !allDistricts.isEmpty()) {
            // For example, if the full list ends with Sangli, a query "xyz" that matches no name
            // shows only Sangli; an empty full list gives an empty result.
            filteredList.add(allDistricts.get(allDistricts.size() - 1));
          }
          result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
      }

      @Override
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The new list becomes the displayed one, and the full redraw rebinds every visible holder
        // against it.
        filteredDistricts = (ArrayList<District>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public int getItemCount() {
    return filteredDistricts.size();
  }

  public interface DistrictSelectListener {
    void onDistrictSelected(District district);
  }

  public class DistrictViewHolder extends BaseViewHolder
      implements DistrictItem.DistrictClickListener {

    public final ItemBinding2 binding;

    public DistrictViewHolder(ItemBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void onBind(int position) {
      // A position past the end of the displayed list leaves the row's previous binding unchanged.
      if (filteredDistricts == null || filteredDistricts.size() <= position) {
        return;
      }
      District district = (District) filteredDistricts.get(position);
      // Each bind makes a fresh DistrictItem with this holder as its click listener, so a click
      // reports the district the row was last bound to.
      DistrictItem item = new DistrictItem(district, this, dataManager);
      binding.setItem(item);
      binding.executePendingBindings();
    }

    @Override
    public void onDistrictClicked(District district) {
      // Called through DistrictItem.select; passes the row's district on to the listener set by
      // setSelectListener.
      selectListener.onDistrictSelected(district);
    }
  }

}
