/*
 * Lists the items of one home section as either banner cards or item rows, picked by one view type
 * shared by every row. Each holder binds its item together with the shared MainViewModel. Taps on
 * a card or a row send the section index, the holder's current position and the item through the
 * SectionItemListener.
 */
package app.home.adapters;

import app.databinding.SectionCardBinding9;
import app.databinding.SectionItemBinding7;

import listeners.SectionItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.List;

public class SectionAdapter2 extends RecyclerView.Adapter {

   public final List<SectionUIItem> items;
   public final SectionItemListener clickListener;
   public final MainViewModel viewModel;
   public final int sectionIndex;
   /**
    * Not final, and returned for every position; 2 means banner cards, any other value means item
    * rows.
    */
   public int viewType;

   public SectionAdapter2(
       int sectionIndex, List<SectionUIItem> items, int viewType, SectionItemListener clickListener, MainViewModel viewModel) {
      this.items = items;
      this.viewType = viewType;
      this.clickListener = clickListener;
      this.sectionIndex = sectionIndex;
      this.viewModel = viewModel;
   }

   @Override
   public int getItemCount() {
      if (items != null) {
         return items.size();
      }
      return 0;
   }

   /**
    * All rows share one type, so the two holder kinds never appear together.
    */
   @Override
   public int getItemViewType(int position) {
      return viewType;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(
       @NonNull ViewGroup parent, int viewType) {
      // Any viewType other than 2 builds an item row.
      if (viewType == 2) {
         return SectionBannerHolder.create(parent);
      } else {
         return SectionItemHolder.create(parent);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SectionUIItem item = items.get(position);
      // Branches on the field, not on the holder's own type; when the holder's class does not
      // match, the instanceof check leaves it unbound.
      if (viewType == 2) {
         if (holder instanceof SectionBannerHolder) {
            ((SectionBannerHolder) holder).bind(item, viewModel);
            SectionBannerHolder sectionBannerHolder = (SectionBannerHolder) holder;
            SectionCardBinding9 binding = sectionBannerHolder.binding;
            // In banner mode only the card view takes taps, not the whole row.
            binding.card.setOnClickListener(v -> onSectionButtonClicked(holder, item, v));
         }
      } else {
         if (holder instanceof SectionItemHolder) {
            ((SectionItemHolder) holder).bind(item, viewModel);
            SectionItemHolder itemHolder = (SectionItemHolder) holder;
            // The first item is shown without this view
            if (position > 0) {
               itemHolder.binding.root.setVisibility(View.VISIBLE);
            } else {
               itemHolder.binding.root.setVisibility(View.GONE);
            }
            // Item rows take taps anywhere on the row.
            holder.itemView.setOnClickListener(v -> onSectionItemClicked(holder, item, v));
         }
      }
   }

   public final void onSectionButtonClicked(RecyclerView.ViewHolder holder, SectionUIItem menu, View v) {
      // Position is read at tap time, so it tracks later moves; it is NO_POSITION (-1) if the
      // holder has been removed.
      clickListener.onSectionItemClick(sectionIndex, holder.getAbsoluteAdapterPosition(), menu);
   }

   public final void onSectionItemClicked(RecyclerView.ViewHolder holder, SectionUIItem menu, View v) {
      // Same report as for a banner card, for an item row.
      clickListener.onSectionItemClick(sectionIndex, holder.getAbsoluteAdapterPosition(), menu);
   }

   public static class SectionItemHolder extends RecyclerView.ViewHolder {

      public SectionItemBinding7 binding;

      public SectionItemHolder(SectionItemBinding7 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static SectionItemHolder create(ViewGroup parent) {
         SectionItemBinding7 itemBinding = SectionItemBinding7.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new SectionItemHolder(itemBinding);
      }

      /**
       * The view model goes into the binding with the item, and pending bindings run at once so
       * the row is current when laid out.
       */
      public void bind(SectionUIItem item, MainViewModel viewModel) {
         binding.setSectionItem(item);
         binding.setViewModel(viewModel);
         binding.executePendingBindings();
      }
   }

   public static class SectionBannerHolder extends RecyclerView.ViewHolder {

      public SectionCardBinding9 binding;

      public SectionBannerHolder(SectionCardBinding9 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static SectionBannerHolder create(ViewGroup parent) {
         SectionCardBinding9 itemBinding = SectionCardBinding9.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new SectionBannerHolder(itemBinding);
      }

      public void bind(SectionUIItem item, MainViewModel viewModel) {
         binding.setItem(item);
         binding.setViewModel(viewModel);
         binding.executePendingBindings();
      }
   }
}
