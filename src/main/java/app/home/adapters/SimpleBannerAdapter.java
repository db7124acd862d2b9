/*
 * Shows a section's items as uniform banner cards that share one title. A tap on any card sends
 * the section index, the position and the item through the SectionItemListener.
 */
package app.home.adapters;

import app.databinding.SectionCardBinding2;

import listeners.SectionItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.List;

public class SimpleBannerAdapter extends RecyclerView.Adapter {
   public final List<SectionUIItem> items;
   public final SectionItemListener clickListener;
   /**
    * Not final; bindItem reads it at each bind, so a new value only shows on rows bound after the
    * change.
    */
   public String label;
   public final int sectionIndex;

   public SimpleBannerAdapter(int sectionIndex, List<SectionUIItem> items, SectionItemListener clickListener, String label) {
      this.items = items;
      this.sectionIndex = sectionIndex;
      this.clickListener = clickListener;
      this.label = label;
   }

   @Override
   public int getItemCount() {
      if (items != null) {
         return items.size();
      }
      return 0;
   }

   @Override
   public SimpleBannerHolder onCreateViewHolder(
       @NonNull ViewGroup parent, int viewType) {
      // There is a single view type, so viewType is ignored.
      return SimpleBannerHolder.create(parent);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only makes SimpleBannerHolder.
      bindItem((SimpleBannerHolder) holder, position);
   }

   public void bindItem(SimpleBannerHolder holder, int position) {
      SectionUIItem item = items.get(position);
      holder.bind(item, label);
      // Uses the position passed to this bind, not the holder's position at tap time.
      holder.itemView.setOnClickListener(v -> onItemClicked(position, item, v));
   }

   private void onItemClicked(int position, SectionUIItem menu, View v) {
      clickListener.onSectionItemClick(sectionIndex, position, menu);
   }

   public static class SimpleBannerHolder extends RecyclerView.ViewHolder {

      public SectionCardBinding2 binding;

      public SimpleBannerHolder(SectionCardBinding2 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static SimpleBannerHolder create(ViewGroup parent) {
         SectionCardBinding2 itemBinding = SectionCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new SimpleBannerHolder(itemBinding);
      }

      /**
       * Binds the item and the shared title, then applies them at once so the card is current when
       * laid out.
       */
      public void bind(SectionUIItem item, String label) {
         binding.setSectionItem(item);
         binding.setSectionTitle(label);
         binding.executePendingBindings();
      }
   }
}
