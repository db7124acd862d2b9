/*
 * Shows language options in a RecyclerView and narrows them with a case-insensitive name search.
 * Two lists are held: allItems keeps every option and is what searches run against, while
 * filteredItems is what the rows display. Each time a filter publishes, filteredItems is replaced
 * by the result. Each row gets a LanguageItem bound into its layout. A tap travels from that item
 * through the view holder to the adapter's LanguageSelectionListener.
 */
package language;

import app.databinding.SimpleDialogBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.misano.leannutri.data.model.others.LanguageOption;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter
        implements Filterable{

  public final List allItems;
  /**
   * Starts as the list given to the constructor and is swapped for each published filter result,
   * so later clear and addItems calls change that result list.
   */
  public List filteredItems;
  public LanguageSelectionListener listener;

  public LanguageAdapter(List languageOptions, List filteredLanguages) {
    this.allItems = languageOptions;
    this.filteredItems = filteredLanguages;
  }

  /**
   * Empties both lists without notifying the RecyclerView.
   */
  public void clear() {
    allItems.clear();
    filteredItems.clear();
  }

  @Override
  public int getItemCount() {
    return filteredItems.size();
  }

  public void bindItem(BaseViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
    SimpleDialogBinding binding = SimpleDialogBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false);
    return new LanguageViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(
          RecyclerView.ViewHolder holder, int position) {
    bindItem((BaseViewHolder)holder, position);
  }

  public void addItems(List languageOptions) {
    allItems.addAll(languageOptions);
    filteredItems.addAll(languageOptions);
    notifyDataSetChanged();
  }

  public void setListener(LanguageSelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence charSequence) {
        // Runs on the Filter's worker thread; both name and query are lowercased, so a query of
        // ENG matches English because english contains eng.
        String key = charSequence.toString();
        List result;
        if (key.isEmpty()) {
          // An empty query shows a copy of the full list.
          result = new ArrayList<>(allItems);
        } else {
          List lstFiltered = new ArrayList<>();
          for (LanguageOption row : (List<LanguageOption>) allItems) {
            if (row.getName().toLowerCase().contains(key.toLowerCase())) {
              lstFiltered.add(row);
            }
          }

          result = lstFiltered;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
      }

      @Override
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Runs on the main thread; both branches of performFiltering build a new ArrayList, so
        // this cast holds.
        filteredItems = (ArrayList) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageOption language);
  }

  public class LanguageViewHolder extends BaseViewHolder
      implements LanguageItem.LanguageClickListener {

    public final SimpleDialogBinding binding;
    public LanguageItem languageItem;

    public LanguageViewHolder(SimpleDialogBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void onLanguageClicked(LanguageOption language) {
      // The listener comes from setListener, which SelectLanguageDialog calls while setting up its
      // list.
      listener.onLanguageSelected(language);
    }

    @Override
    public void bind(int position) {
      // Reads from filteredItems, so position follows the filtered order, not allItems.
      final LanguageOption option = (LanguageOption) filteredItems.get(position);
      languageItem = new LanguageItem(option, this);
      binding.setViewModel(languageItem);
      // Applies the new binding now rather than on the next frame, so the row is complete when it
      // is laid out.
      binding.executePendingBindings();
    }
  }
}
