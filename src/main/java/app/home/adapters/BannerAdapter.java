/*
 * Shows one home section's banner items. Every row is either a sized banner card or a full-width
 * banner, and the fullWidth flag picks one kind for the whole adapter. onCreateViewHolder sizes
 * the view and sets the image's aspect ratio from the bannerType string. onBindViewHolder gives
 * each holder its item and the shared label. A tap on any row sends the section index, the row
 * position and the item to the SectionItemListener. All state is set in the constructor, and the
 * list is only read, never changed here.
 */
package app.home.adapters;

import app.databinding.HomeSectionItemBinding;
import app.databinding.SectionItemBinding;

import listeners.SectionItemListener;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {
   /**
    * Backing rows; null is allowed and counts as zero rows.
    */
   public final List<SectionUIItem> items;
   public final SectionItemListener clickListener;
   /**
    * Same title text bound into every row.
    */
   public final String label;
   /**
    * Key such as "BANNER_2x1" or "FULL_WIDTH_BANNER_2x1" that picks the image aspect ratio when a
    * holder is created.
    */
   public final String bannerType;
   public final boolean fullWidth;
   /**
    * Position of this section on the home screen, passed back unchanged on every click.
    */
   public final int sectionIndex;

   public BannerAdapter(int sectionIndex, List<SectionUIItem> items, String bannerType, boolean fullWidth, SectionItemListener clickListener, String label) {
      this.items = items;
      this.bannerType = bannerType;
      this.fullWidth = fullWidth;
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

   /**
    * Depends only on fullWidth, so every row in one adapter has the same type and holders of both
    * kinds never appear together.
    */
   @Override
   public int getItemViewType(int position) {
      // fullWidth true gives type 2, built as FullWidthBannerHolder. fullWidth false gives type 1,
      // built as BannerHolder.
      if (fullWidth) {
         return 2;
      } else {
         return 1;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(
       @NonNull ViewGroup parent, int viewType) {
      // Holders are created already sized and shaped for bannerType. Binding only fills in data,
      // so a holder reused for another item keeps that shape.
      if (viewType == 2) {
         return FullWidthBannerHolder.create(parent, bannerType);
      } else {
         // The item count is passed so the holder can choose between the inflated width and the
         // 80% width.
         return BannerHolder.create(parent, bannerType, items.size());
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SectionUIItem item = items.get(position);
      // The instanceof checks skip binding when a holder's class does not match its type.
      if (holder.getItemViewType() == 2) {
         if (holder instanceof FullWidthBannerHolder) {
            ((FullWidthBannerHolder) holder).bind(item,label);
         }
      } else {
         if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bind(item,label);
         }
      }
      // The listener captures the position given to this bind, not the holder's position at tap
      // time, together with the item.
      holder.itemView.setOnClickListener(v -> onItemClicked(position, item, v));
   }

   public final void onItemClicked(int position, SectionUIItem menu, View v) {
      clickListener.onSectionItemClick(sectionIndex, position, menu);
   }

   /**
    * Banner card used when fullWidth is false; create sets its root width and image ratio once.
    */
   public static class BannerHolder extends RecyclerView.ViewHolder {

      public HomeSectionItemBinding binding;

      public BannerHolder(HomeSectionItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * size is the adapter's item count at the moment the holder is created.
       */
      public static BannerHolder create(ViewGroup parent, String bannerType, int size) {
         HomeSectionItemBinding itemBinding = HomeSectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         // With more than one banner, each takes 80% of the screen width
         if (size != 1) {
            // Width of the device display in pixels from system resources; for example 1080 gives
            // a banner width of (int) (1080 * 0.8) = 864.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // With a zero width the inflated width is kept instead of giving the banner a zero
            // width.
            if (screenWidth != 0) {
               ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();
               params.width = (int) (screenWidth*.8);
               itemBinding.getRoot().setLayoutParams(params);
            }
         }

         // The cast relies on iconImage sitting directly inside a ConstraintLayout in the inflated
         // layout.
         ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemBinding.iconImage.getLayoutParams();
         // Maps bannerType to a width:height ratio for the image; for example "BANNER_3x2" gives
         // "3:2", so the image is 1.5 times as wide as it is high. Any other string, including the
         // FULL_WIDTH_ keys, leaves the ratio from the layout untouched.
         switch (bannerType) {
            case "BANNER_1x1":
               params.dimensionRatio = "1:1";
               break;
            case "BANNER_2x1":
               params.dimensionRatio = "2:1";
               break;
            case "BANNER_1x2":
               params.dimensionRatio = "1:2";
               break;
            case "BANNER_4x1":
               params.dimensionRatio = "4:1";
               break;
            case "BANNER_2x1.5":
               params.dimensionRatio = "2:1.5";
               break;
            case "BANNER_2x2.5":
               params.dimensionRatio = "2:2.5";
               break;
            case "BANNER_3x1":
               params.dimensionRatio = "3:1";
               break;
            case "BANNER_5x1":
               params.dimensionRatio = "5:1";
               break;
            case "BANNER_3x2":
               params.dimensionRatio = "3:2";
               break;
            case "BANNER_2x3":
               params.dimensionRatio = "2:3";
               break;
            case "BANNER_3x4":
               params.dimensionRatio = "3:4";
               break;
            case "BANNER_6x1":
               params.dimensionRatio = "6:1";
               break;
            case "BANNER_7x1":
               params.dimensionRatio = "7:1";
               break;
         }
         // Writes the changed params back so the view lays out again with the new ratio.
         itemBinding.iconImage.setLayoutParams(params);
         return new BannerHolder(itemBinding);
      }

      /**
       * Binds item and title, then runs pending bindings at once so the row shows the new data
       * when it is laid out rather than a frame later.
       */
      public void bind(SectionUIItem range,String label) {

         binding.setSectionItem(range);
         binding.setSectionTitle(label);
         binding.executePendingBindings();

      }
   }

   /**
    * Holder used when fullWidth is true; unlike BannerHolder it keeps the inflated root width for
    * any item count.
    */
   public static class FullWidthBannerHolder extends RecyclerView.ViewHolder {

      public SectionItemBinding binding;

      public FullWidthBannerHolder(SectionItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static FullWidthBannerHolder create(ViewGroup parent, String bannerType) {
         SectionItemBinding itemBinding = SectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


         ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemBinding.icon.getLayoutParams();
         // Same ratio mapping keyed on FULL_WIDTH_BANNER_ strings, and "BANNER_15_DAYS_RETURN"
         // also maps to "2:1". Plain BANNER_ keys leave the layout's ratio as it is.
         switch (bannerType) {
            case "FULL_WIDTH_BANNER_1x1":
               params.dimensionRatio = "1:1";
               break;
            case "FULL_WIDTH_BANNER_2x1":
            case "BANNER_15_DAYS_RETURN":
               params.dimensionRatio = "2:1";
               break;
            case "FULL_WIDTH_BANNER_1x2":
               params.dimensionRatio = "1:2";
               break;
            case "FULL_WIDTH_BANNER_4x1":
               params.dimensionRatio = "4:1";
               break;
            case "FULL_WIDTH_BANNER_2x1.5":
               params.dimensionRatio = "2:1.5";
               break;
            case "FULL_WIDTH_BANNER_2x2.5":
               params.dimensionRatio = "2:2.5";
               break;
            case "FULL_WIDTH_BANNER_3x1":
               params.dimensionRatio = "3:1";
               break;
            case "FULL_WIDTH_BANNER_5x1":
               params.dimensionRatio = "5:1";
               break;
            case "FULL_WIDTH_BANNER_3x2":
               params.dimensionRatio = "3:2";
               break;
            case "FULL_WIDTH_BANNER_2x3":
               params.dimensionRatio = "2:3";
               break;
            case "FULL_WIDTH_BANNER_3x4":
               params.dimensionRatio = "3:4";
               break;
            case "FULL_WIDTH_BANNER_6x1":
               params.dimensionRatio = "6:1";
               break;
            case "FULL_WIDTH_BANNER_7x1":
               params.dimensionRatio = "7:1";
               break;
         }
         itemBinding.icon.setLayoutParams(params);
         return new FullWidthBannerHolder(itemBinding);
      }

      /**
       * Same as BannerHolder.bind, but the label goes to the binding's title variable.
       */
      public void bind(SectionUIItem range,String label) {

         binding.setSectionItem(range);
         binding.setTitle(label);
         binding.executePendingBindings();

      }
   }

}
