/*
 * RecyclerView adapter that shows a list of NurseryPreparation items, inflating one
 * SingleItemBinding row per item. Each holder looks up its item by position in the adapter's list
 * and wraps it in a new NurseryPreparationViewModel for binding. The list passed to the
 * constructor is kept and changed directly by addItems and clearItems.
 */
package app.advisory;

import app.databinding.SingleItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.model.others.NurseryPreparation;

import base.BaseViewHolder;

import java.util.List;

public class NurseryAdapter extends RecyclerView.Adapter {

  public final List items;

  public NurseryAdapter(List items) {
    this.items = items;
  }

  /**
   * Static accessor that the inner view holder uses to reach the outer adapter's list.
   */
  public static List getItems(NurseryAdapter adapter) {
    return adapter.items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((BaseViewHolder) holder, position);
  }

  public void addItems(List data) {
    items.addAll(data);
    notifyDataSetChanged();
  }

  public void clearItems() {
    // Unlike addItems, this does not call notifyDataSetChanged.
    items.clear();
  }

  public void bindViewHolder(BaseViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SingleItemBinding incomingItemBinding =
        SingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new NurseryViewHolder(incomingItemBinding);
  }

  public class NurseryViewHolder extends BaseViewHolder {

    public final SingleItemBinding binding;

    public NurseryPreparationViewModel preparationModel;

    public NurseryViewHolder(SingleItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(int position) {
      // The cast assumes every element of items is a NurseryPreparation.
      NurseryPreparation nurseryPreparation =
          (NurseryPreparation) getItems(NurseryAdapter.this).get(position);
      // A new view model is built on each bind, so a recycled holder takes on the new item's
      // values.
      preparationModel = new NurseryPreparationViewModel(nurseryPreparation);
      binding.setItem(preparationModel);
      // Applies the binding at once, so the row shows this item's values before it is drawn.
      binding.executePendingBindings();
    }
  }
}
