/*
 * RecyclerView adapter for villages with text search. It keeps a full list, guarded by its own
 * monitor, and a displayed list that getItemCount and the view holders read. addItems and
 * clearItems change both lists. A Filter copies the full list, matches the query against five
 * localized name fields, and swaps in the result on the main thread. Each bound row gets a
 * VillageItemViewModel, and a tap travels through the view holder to the listener set by the
 * dialog.
 */
package app.village;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.v3_1.utils.LogUtil;

import app.databinding.ListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VillageItemsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {


    /**
     * Master list, and also the lock object for add, clear and the filter's copy.
     */
    public final List<Village> villages;
    public final DataManager dataManager;

    /**
     * Replaced by publishResults with a new list, so references taken earlier go stale.
     */
    public List<Village> filteredVillages;
    public VillageSelectionListener listener;

    public VillageItemsAdapter(List<Village> villages, List<Village> filteredVillages, DataManager dataManager) {
        LogUtil.logDebugSafely("VillageItemsAdapter", "VillageItemsAdapter() called");
        // The two lists should be distinct objects; if one list were passed twice, addItems would
        // add every item to it twice.
        this.villages = villages;
        this.filteredVillages = filteredVillages;
        this.dataManager = dataManager;
    }

    public void addItems(List<Village> villages) {
        LogUtil.logDebugSafely("VillageItemsAdapter", "addItems() called with: listSize = ["+villages.size()+"]");
        synchronized (this.villages) {
            this.villages.addAll(villages);
        }
        // The displayed list is appended directly, so an active filter query is not reapplied to
        // the new items.
        this.filteredVillages.addAll(villages);
        notifyDataSetChanged();
    }

    public void clearItems(){
        LogUtil.logDebugSafely("VillageItemsAdapter", "clearItems() called");
        synchronized (this.villages) {
            this.villages.clear();
        }
        // There is no notifyDataSetChanged here, so the RecyclerView learns of the change on the
        // next notification, such as one from addItems.
        this.filteredVillages.clear();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView's default returns NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.logDebugSafely("VillageItemsAdapter", "onCreateViewHolder() called");
        ListItemBinding binding = ListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // There is a single view type, and every row uses the same item layout.
        return new VillageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LogUtil.logDebugSafely("VillageItemsAdapter", "onBindViewHolder() called with: position = ["+position+"]");
        // Binding is left to the holder, which reads the displayed list itself.
        holder.onBind(position);
    }

    public void setListener(VillageSelectionListener villageItemsAdapterListener) {
        LogUtil.logDebugSafely("VillageItemsAdapter", "setVillageItemsAdapterListener() called with: villageItemsAdapterListener = [" + villageItemsAdapterListener + "]");
        this.listener = villageItemsAdapterListener;
    }

    @Override
    public int getItemCount() {
        return filteredVillages.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                LogUtil.logDebugSafely("VillageItemsAdapter", "performFiltering() called with: charSequence = [" + charString + "]");
                // A copy taken under the lock that add and clear hold, so the main thread's changes
                // never meet this iteration; an empty query shows that copy.
                List<Village> all;
                synchronized (villages) {
                    all = new ArrayList<>(villages);
                }
                List<Village> result;
                if (charString.isEmpty()) {
                    result = all;
                } else {
                    List<Village> filteredList = new ArrayList<>();
                    // Lower-casing both sides makes the match case-insensitive. getName() is not
                    // searched, and null name fields are skipped. Example: the query PUR matches
                    // the name Rampur.
                    for (Village row : all) {
                        // match the query against the English, Hindi, Marathi, Telugu and Kannada names
                        if ((row.getNameEn() != null && row.getNameEn().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getNameHi() != null && row.getNameHi().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getNameMr() != null && row.getNameMr().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getNameTe() != null && row.getNameTe().toLowerCase().contains(charString.toLowerCase()))
                                || (row.getNameKn() != null && row.getNameKn().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }

                    //for adding other villages option
                    if(filteredList.isEmpty() && !all.isEmpty()){
                        // With no match but a non-empty list, the last item of the full copy is
                        // shown alone; for example, [A, B, C] with no hit gives [C].
                        filteredList.add(all.get(all.size()-1));
                    }

                    result = filteredList;
                }
                LogUtil.logDebugSafely("VillageItemsAdapter", "performFiltering() 1");
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread; only publishResults replaces
                // filteredVillages, on the main thread.
                filterResults.values = result;
                LogUtil.logDebugSafely("VillageItemsAdapter", "performFiltering() 2");
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                LogUtil.logDebugSafely("VillageItemsAdapter", "publishResults() called with: constraint = [" + charSequence + "]");
                // This value is always an ArrayList built in performFiltering.
                filteredVillages = (ArrayList<Village>) filterResults.values;
                // A full refresh, because the new list may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    public interface VillageSelectionListener {
        void onVillageSelected(Village village);
    }

    public class VillageViewHolder extends BaseViewHolder implements VillageItemViewModel.VillageSelectListener {

        public final ListItemBinding binding;

        public VillageViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            LogUtil.logDebugSafely("VillageItemsAdapter", "onBind() called with: position = [" + position + "]");
            LogUtil.logDebugSafely("VillageItemsAdapter", "onBind() called with: getBindingAdapterPosition = [" + getBindingAdapterPosition() + "]");
            // Uses the holder's current adapter position and skips binding when it is past the end
            // of the displayed list, which publishResults may have shortened.
            if(!filteredVillages.isEmpty() && getBindingAdapterPosition() < filteredVillages.size()) {
                Village village = filteredVillages.get(getBindingAdapterPosition());
                // A fresh view model per bind, with this holder as its tap listener.
                VillageItemViewModel notificationViewModel = new VillageItemViewModel(village, this, dataManager);
                binding.setItem(notificationViewModel);
                // Applies the bindings now, so a recycled row does not show its previous village
                // for a frame.
                binding.executePendingBindings();
            }
        }

        @Override
        public void onVillageSelected(Village village) {
            // Forwards to the adapter listener, which the dialog sets in setupRecycler.
            listener.onVillageSelected(village);
        }
    }
}
