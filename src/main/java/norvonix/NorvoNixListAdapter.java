/*
 * RecyclerView adapter that shows crop items in one of three layouts: a list row, a grid cell with
 * seed and leaf images, or a footer card. The constructor's viewType fixes list or grid mode. In
 * list mode, addAllCrops can append a sentinel item that getItemViewType maps to the footer type.
 * Clicks are passed to a NorvoNixListener, and allowLinkedSelection decides whether a crop linked
 * to the user counts as a linked or unlinked click and how it is coloured. The footer texts are
 * translations loaded lazily from UserRepository.
 */
package norvonix;

import com.misano.leannutri.R;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.AppLogger;

import app.databinding.CropItemBinding;
import app.databinding.CropItemBinding3;
import app.databinding.StringCardBinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NorvoNixListAdapter extends RecyclerView.Adapter {
   public static final NorvoNixListAdapter.Companion Companion = new NorvoNixListAdapter.Companion();
   public final NorvoNixListener listener;
   public final UserRepository userRepository;
   /**
    * Translation for the footer title, fetched on first footer bind and then cached for the
    * adapter's lifetime.
    */
   public final Lazy notFoundCropTextLazy;
   public final Lazy viewMoreCropsTextLazy;
   /**
    * Fixed display mode chosen by the caller: 0 is the list layout that can carry a footer, and 1
    * is the grid. Per-item types are derived from it in getItemViewType.
    */
   public final int viewType;
   public final boolean allowLinkedSelection;
   public List cropItems;
   /**
    * Captured in onCreateViewHolder. Until then it is null, and onBindViewHolder skips styling
    * that needs resources.
    */
   public Context context;

   public NorvoNixListAdapter(List objectList, NorvoNixListener listener, int viewType, boolean allowLinkedSelection, UserRepository userRepository) {
      super();
      this.listener = listener;
      this.userRepository = userRepository;
      this.cropItems = objectList;
      this.viewType = viewType;
      this.allowLinkedSelection = allowLinkedSelection;
      this.notFoundCropTextLazy = LazyKt.lazy(() -> loadNotFoundCropText(this));
      this.viewMoreCropsTextLazy = LazyKt.lazy(() -> loadViewMoreCropsText(this));
   }

   // Default-argument bridge: showFooter falls back to false when bit 2 of the mask is set
   public static void addAllCrops$default(NorvoNixListAdapter adapter, ArrayList list, boolean showFooter, int mask, Object marker) {
      // Any other mask bit leaves the given showFooter value in place.
      adapter.addAllCrops(list, (mask & 2) != 0 ? false : showFooter);
   }

   /**
    * Takes the caller's list as the adapter's backing list without copying it, so later changes to
    * that list show through. When a footer is requested in list mode, the sentinel item is
    * appended to that same list.
    */
   public final void addAllCrops(ArrayList list, boolean showFooter) {
      AppLogger.logDebug("NorvoNixListAdapter", "addAll()");
      if (this.viewType == 0 && showFooter) {
         // Footer sentinel with id -2, placed last so the footer card follows every crop.
         list.add(new CropItem(-2, null, null, null, null, null, Boolean.FALSE, Boolean.FALSE, null, false, 2));
      }

      this.cropItems = list;
      // A full refresh is needed because the whole list is replaced and no item-level change is
      // known.
      this.notifyDataSetChanged();
   }

   public final void addCrop(CropItem item) {
      AppLogger.logDebug("NorvoNixListAdapter", "addItem(): " + this.cropItems.size());
      // New crops go to the top, so a trailing footer stays last.
      this.cropItems.add(0, item);
      this.notifyItemInserted(0);
   }

   public final String getNotFoundCropText() {
      return (String)this.notFoundCropTextLazy.getValue();
   }

   public final String getViewMoreCropsText() {
      return (String)this.viewMoreCropsTextLazy.getValue();
   }

   @SuppressWarnings("unchecked")
   public final List<CropItem> getCrops() {
      return (List<CropItem>) this.cropItems;
   }

   /**
    * Finds the first item with the same id, not the same object, and notifies that position with
    * the item as the change payload. Nothing happens when no id matches.
    */
   public final void notifyCropChanged(CropItem item) {
      AppLogger.logDebug("NorvoNixListAdapter", "notifyItem()");

      int index = 0;

      Iterator iterator;
      for(iterator = this.cropItems.iterator(); iterator.hasNext(); ++index) {
         CropItem cropItem = (CropItem)iterator.next();
         if (item.getId() == cropItem.getId()) {
            this.notifyItemChanged(index, item);
            return;
         }
      }
   }

   public final void removeCrop(CropItem item) {
      AppLogger.logDebug("NorvoNixListAdapter", "removeItem()");
      // The position is read before removal, because afterwards indexOf can no longer find the
      // item. Matching uses equals.
      int itemPosition = this.cropItems.indexOf(item);
      this.cropItems.remove(item);
      this.notifyItemRemoved(itemPosition);
   }

   /**
    * Returns true as soon as one item is not linked to the user. A null linked flag counts as
    * unlinked, and an empty list gives false.
    */
   public final boolean hasUnlinkedCrops() {
      boolean unlinkedCropAvail = false;
      if (this.cropItems.size() > 0) {
         Iterator iterator = this.cropItems.iterator();

         while(iterator.hasNext()) {
            CropItem cropItem = (CropItem)iterator.next();
            if (!Intrinsics.areEqual(cropItem.isLinkedToUser(), Boolean.TRUE)) {
               unlinkedCropAvail = true;
               break;
            }
         }
      }

      return unlinkedCropAvail;
   }

   @Override
   public int getItemCount() {
      return this.cropItems.size();
   }

   /**
    * In list mode, items whose own view type is non-zero become the footer type 2. In grid mode,
    * every item, footer sentinel included, takes the adapter's type.
    */
   @Override
   public int getItemViewType(int position) {
      int viewType;
      if (this.viewType == 0) {
         if (((CropItem)this.cropItems.get(position)).getItemViewType() == 0) {
            viewType = this.viewType;
         } else {
            viewType = 2;
         }
      } else {
         viewType = this.viewType;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(holder.getItemViewType()) {
      case 0:
         CropItem cropItem = (CropItem)this.cropItems.get(position);
         CropItemViewHolder cropItemViewHolder = (CropItemViewHolder)holder;
         cropItemViewHolder.bind(cropItem, this.allowLinkedSelection);
         CropItemBinding cropItemViewBinding = cropItemViewHolder.getBinding();
         // Reads the adapter position when the click happens, not at bind time, so moves and
         // inserts after binding are reflected.
         holder.itemView.setOnClickListener((v) -> onCropClick(this, cropItem, holder.getAdapterPosition(), v));
         if (this.context != null) {
            if (cropItem.isSelected()) {
               // Selected crops get their own title style. The fixed size set next overrides any
               // text size the style brings.
               TextViewCompat.setTextAppearance(cropItemViewBinding.titleView, R.style.style_label_text_steps_adapter);
            } else {
               TextViewCompat.setTextAppearance(cropItemViewBinding.titleView, R.style.style_view_bindings);
            }
         }

         cropItemViewBinding.titleView.setTextSize(14.0F);
         // Hides the second divider on every third row, at positions 2, 5, 8 and so on.
         if (position % 3 == 2) {
            cropItemViewBinding.secondDivider.setVisibility(View.GONE);
         } else {
            cropItemViewBinding.secondDivider.setVisibility(View.VISIBLE);
         }

         Context context = this.context;
         if (context != null) {
            // Selection takes priority. Otherwise a linked crop gets its own background only when
            // linked crops cannot be selected.
            if (cropItem.isSelected()) {
               cropItemViewBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_selected_background_color_dosage_adapter));
            } else {
               if (!this.allowLinkedSelection && Intrinsics.areEqual(cropItem.isLinkedToUser(), Boolean.TRUE)) {
                  cropItemViewBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_get_color_comparison_column_adapter));
               } else {
                  cropItemViewBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_view_data_binding_product_card_binding5));
               }
            }
         }
         break;
      case 1:
         CropItem cropItemGrid = (CropItem)this.cropItems.get(position);
         CropGridViewHolder cropGridViewHolder = (CropGridViewHolder)holder;
         cropGridViewHolder.bind(cropItemGrid);
         CropItemBinding3 cropItemGridViewBinding = cropGridViewHolder.getBinding();
         // Both image listeners capture the bind-time position, unlike the list row's click
         // handler.
         cropItemGridViewBinding.ivSeed.setOnClickListener((v) -> onSeedImageClick(this, cropItemGrid, position, v));
         cropItemGridViewBinding.ivLeaf.setOnClickListener((v) -> onLeafImageClick(this, cropItemGrid, position, v));
         break;
      case 2:
         FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
         footerViewHolder.bind(this.getNotFoundCropText(), this.getViewMoreCropsText());
         // The footer click reports the bind-time position to onViewMoreClick.
         footerViewHolder.getBinding().cardView.setOnClickListener((v) -> onViewMoreClick(this, position, v));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppLogger.logDebug("NorvoNixListAdapter", "onCreateViewHolder()");
      // Stores the parent's context for the colour and style lookups made while binding.
      this.context = parent.getContext();
      RecyclerView.ViewHolder viewHolder;
      switch(viewType) {
      // Any unknown view type falls back to the list-row holder.
      default:
         viewHolder = CropItemViewHolder.Companion.create(parent);
         break;
      case 0:
         viewHolder = CropItemViewHolder.Companion.create(parent);
         break;
      case 1:
         viewHolder = CropGridViewHolder.Companion.create(parent);
         break;
      case 2:
         viewHolder = FooterViewHolder.Companion.create(parent);
      }

      return viewHolder;
   }

   public static final String loadNotFoundCropText(NorvoNixListAdapter adapter) {
      return adapter.userRepository.getTranslation("NOT_FIND_CROP");
   }

   public static final String loadViewMoreCropsText(NorvoNixListAdapter adapter) {
      return adapter.userRepository.getTranslation("BTN_VIEW_MORE_CROPS");
   }

   /**
    * A crop linked to the user is reported as a linked click only when linked selection is
    * disabled. Otherwise every crop goes to onUnlinkedCropClick.
    */
   public static final void onCropClick(NorvoNixListAdapter adapter, CropItem cropItem, int position, View view) {
      if (!adapter.allowLinkedSelection && Intrinsics.areEqual(cropItem.isLinkedToUser(), Boolean.TRUE)) {
         adapter.listener.onLinkedCropClick(cropItem, position);
      } else {
         adapter.listener.onUnlinkedCropClick(cropItem, position);
      }
   }

   /**
    * The seed and leaf images both open the same crop-info callback.
    */
   public static final void onSeedImageClick(NorvoNixListAdapter adapter, CropItem cropItem, int position, View view) {
      adapter.listener.onCropInfoClick(cropItem, position);
   }

   public static final void onLeafImageClick(NorvoNixListAdapter adapter, CropItem cropItem, int position, View view) {
      adapter.listener.onCropInfoClick(cropItem, position);
   }

   public static final void onViewMoreClick(NorvoNixListAdapter adapter, int position, View view) {
      adapter.listener.onViewMoreClick(position);
   }

   public static final class Companion {
      public Companion() {
      }
   }

   public static final class FooterViewHolder extends RecyclerView.ViewHolder {
      public final StringCardBinding binding;
      public static final FooterViewHolder.Companion Companion = new FooterViewHolder.Companion();

      public FooterViewHolder(StringCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Sets both footer strings and runs the pending bindings at once, so the recycled view shows
       * the new text in this frame.
       */
      public final void bind(String couldNotFindCrop, String ctaViewMoreCrops) {
         this.binding.setTitle(couldNotFindCrop);
         this.binding.setSubtitle(ctaViewMoreCrops);
         this.binding.executePendingBindings();
      }

      public final StringCardBinding getBinding() {
         return this.binding;
      }

      public static final class Companion {
         public Companion() {
         }

         public final NorvoNixListAdapter.FooterViewHolder create(ViewGroup parent) {
            StringCardBinding binding = StringCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NorvoNixListAdapter.FooterViewHolder(binding);
         }
      }
   }

   public static final class CropItemViewHolder extends RecyclerView.ViewHolder {
      public final CropItemBinding binding;
      public static final NorvoNixListAdapter.CropItemViewHolder.Companion Companion = new NorvoNixListAdapter.CropItemViewHolder.Companion();

      public CropItemViewHolder(CropItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * The flag passed to the binding mirrors the adapter's allowLinkedSelection, so the row
       * layout can react to it.
       */
      public final void bind(CropItem item, boolean allowLinkedSelection) {
         this.binding.setCropItem(item);
         this.binding.setFlag(allowLinkedSelection);
         this.binding.executePendingBindings();
      }

      public final CropItemBinding getBinding() {
         return this.binding;
      }

      public static final class Companion {
         public Companion() {
         }

         public final NorvoNixListAdapter.CropItemViewHolder create(ViewGroup parent) {
            CropItemBinding binding = CropItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NorvoNixListAdapter.CropItemViewHolder(binding);
         }
      }
   }

   public static final class CropGridViewHolder extends RecyclerView.ViewHolder {
      public final CropItemBinding3 binding;
      public static final NorvoNixListAdapter.CropGridViewHolder.Companion Companion = new NorvoNixListAdapter.CropGridViewHolder.Companion();

      public CropGridViewHolder(CropItemBinding3 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(CropItem item) {
         this.binding.setCropItem(item);
         this.binding.executePendingBindings();
      }

      public final CropItemBinding3 getBinding() {
         return this.binding;
      }

      public static final class Companion {
         public Companion() {
         }

         /**
          * Only the leaf image is resized. The seed image keeps its layout size.
          */
         public final NorvoNixListAdapter.CropGridViewHolder create(ViewGroup parent) {
            CropItemBinding3 itemBinding = CropItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Size the crop image as a square proportional to the screen width
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            // A zero width would make the image zero-sized, so the layout's size is kept instead.
            if (width != 0) {
               ViewGroup.LayoutParams params = itemBinding.ivLeaf.getLayoutParams();
               params.width = (int)((double)width * 0.17);
               params.height = (int)((double)width * 0.17);
               itemBinding.ivLeaf.setLayoutParams(params);
            }

            return new NorvoNixListAdapter.CropGridViewHolder(itemBinding);
         }
      }
   }
}
