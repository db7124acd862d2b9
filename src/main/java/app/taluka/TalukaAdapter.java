/*
 * Backs the taluka RecyclerView with two lists: the full list, and the currently shown list that
 * getItemCount and row binding read. getFilter builds the shown list from the full one on a worker
 * thread and swaps it in on the main thread. Each row gets a TalukaItemViewModel whose click comes
 * back through TalukaViewHolder to the callback and the selection listener.
 */
package app.taluka;

import app.databinding.OptionSheetBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TalukaAdapter extends RecyclerView.Adapter implements Filterable {

    public final DataManager dataManager;
    public List filteredTalukas;
    public final List allTalukas;
    public TalukaSelectionListener selectionListener;
    public TalukaAdapter.TalukaCallback callback;

    /**
     * The first argument becomes the full list and the second the shown list; the module passes
     * two separate empty lists, so filtering never edits the full list.
     */
    public TalukaAdapter(List talukaList, List allTalukaList, DataManager dataManager) {
        this.allTalukas = talukaList;
        this.filteredTalukas = allTalukaList;
        this.dataManager = dataManager;
    }

    /**
     * Adds to both lists so the new entries appear whether or not a filter is applied; after a
     * filter has run, the shown list is the filter's result list rather than the one passed in.
     */
    public void addTalukas(List talukas) {
        allTalukas.addAll(talukas);
        filteredTalukas.addAll(talukas);
        notifyDataSetChanged();
    }

    public void clearTalukas() {
        allTalukas.clear();
        filteredTalukas.clear();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates TalukaViewHolder.
        bindTaluka((BaseViewHolder) viewHolder, i);
    }

    public void bindTaluka(BaseViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionSheetBinding binding = OptionSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TalukaViewHolder(binding);
    }

    public void setSelectionListener(TalukaSelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setCallback(TalukaCallback callback) {
        this.callback = callback;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this method on a worker thread, so it only reads allTalukas and
                // builds new lists.
                String query = charSequence.toString();
                List resultList;
                if (query.isEmpty()) {
                    // A copy of allTalukas, so the shown list never becomes the same object.
                    resultList = new ArrayList(allTalukas);
                } else {
                    List<Taluka> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test, so "ab" matches "xAbc".
                    for (Taluka taluka : (List<Taluka>) allTalukas) {
                        // Match the query against the English, Hindi, Marathi, Telugu or Kannada name
                        if ((taluka.getNameEn() != null && taluka.getNameEn().toLowerCase().contains(query.toLowerCase())) ||
                                (taluka.getNameHi() != null && taluka.getNameHi().toLowerCase().contains(query.toLowerCase())) ||
                                (taluka.getNameMr() != null && taluka.getNameMr().toLowerCase().contains(query.toLowerCase())) ||
                                (taluka.getNameTe() != null && taluka.getNameTe().toLowerCase().contains(query.toLowerCase())) ||
                                (taluka.getNameKn() != null && taluka.getNameKn().toLowerCase().contains(query.toLowerCase()))) {
                            filteredList.add(taluka);
                        }
                    }

                    // A search with no matches still shows one row, the last entry of the full
                    // list; for example, with [A, B, Other] the query "zz" shows just [Other]. An
                    // empty full list gives an empty result.
                    if (filteredList.isEmpty() && !allTalukas.isEmpty()) {
                        filteredList.add((Taluka) allTalukas.get(allTalukas.size() - 1)); // Add last element
                    }

                    resultList = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both branches above build an ArrayList, so the cast holds; this runs on the main
                // thread and replaces the shown list before the redraw.
                filteredTalukas = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredTalukas.size();
    }

    public class TalukaViewHolder extends BaseViewHolder implements TalukaItemViewModel.TalukaItemListener {

        public final OptionSheetBinding binding;

        public TalukaViewHolder(OptionSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Taluka taluka = (Taluka) filteredTalukas.get(position);
            // A new view model per bind, so a recycled row shows the taluka now at this position;
            // executePendingBindings applies it before the row is drawn.
            TalukaItemViewModel viewModel = new TalukaItemViewModel(taluka, this, dataManager);
            binding.setSheetViewModel(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onTalukaSelected(Taluka taluka) {
            // Either receiver may be unset; the dialog sets only the callback.
            if (callback != null) callback.onTalukaSelected(taluka);
            if (selectionListener != null) selectionListener.onTalukaPicked(taluka);
        }
    }

    public interface TalukaCallback {
        void onTalukaSelected(Taluka taluka);
    }

    public interface TalukaSelectionListener {
        void onTalukaPicked(Taluka taluka);
    }
}
