/*
 * Backs a RecyclerView of product variants, showing each VariantNetworkEntity as a card with
 * decrease, increase and add controls, a discount badge, and colours that depend on stock and the
 * chosen quantity. The add, adding and out-of-stock labels are resolved lazily from UserRepository
 * and then cached, and the colours are read once at construction. Each view holder's click
 * handlers change the shared items list in place, refresh the row through notifyItemChanged, and
 * then report to the VariantListener. Increases stop at getMaxQuantity, which takes the smaller of
 * a stored per-item limit and the entity's available stock.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet;

import com.misano.leannutri.R;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.VariantBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.VariantNetworkEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.ArrayList;

public final class VariantAdapter extends RecyclerView.Adapter {
   public static final VariantAdapter.Companion Companion = new VariantAdapter.Companion(null);
   public final Context context;
   /**
    * Holds the caller's list by reference, so quantity and flag changes made by the handlers are
    * visible to the caller, and getItemCount tracks the list's current size.
    */
   public final ArrayList<VariantNetworkEntity> items;
   public final VariantAdapter.VariantListener listener;
   public final UserRepository userRepository;
   /**
    * Every Lazy computes its label once, on first access, and keeps it for the adapter's lifetime.
    */
   public final Lazy outOfStockLabelDelegate;
   public final Lazy addVariantLabelDelegate;
   public final Lazy addingVariantLabelDelegate;
   /**
    * Resolved once here with a null theme, so each row reuses the same colour values.
    */
   public final int selectedStrokeColor;
   public final int selectedBackgroundColor;
   public final int textColor;
   public final int outOfStockTextColor;
   public final int strokeColor;
   public final int outOfStockStrokeColor;
   public final int outOfStockBackgroundColor;
   public final int emptyBackgroundColor;

   public VariantAdapter(Context context, ArrayList<VariantNetworkEntity> objectList, VariantAdapter.VariantListener listener, UserRepository userRepository) {
      super();
      this.context = context;
      this.items = objectList;
      this.listener = listener;
      this.userRepository = userRepository;
      this.outOfStockLabelDelegate = LazyKt.lazy(() -> computeOutOfStockLabel(this));
      this.addVariantLabelDelegate = LazyKt.lazy(() -> computeAddVariantLabel(this));
      this.addingVariantLabelDelegate = LazyKt.lazy(() -> computeAddingVariantLabel(this));
      this.selectedStrokeColor = ResourcesCompat.getColor(context.getResources(), R.color.color_view_data_binding_order_tracking_binding2, null);
      this.selectedBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.color_selected_background_color_dosage_adapter, null);
      this.textColor = ResourcesCompat.getColor(context.getResources(), R.color.color_get_color_user_cart_v2_landing_fragment, null);
      this.outOfStockTextColor = ResourcesCompat.getColor(context.getResources(), R.color.color_product_variant_adapter, null);
      this.strokeColor = ResourcesCompat.getColor(context.getResources(), R.color.color_stroke_color_product_item_binding4, null);
      this.outOfStockStrokeColor = ResourcesCompat.getColor(context.getResources(), R.color.color_get_color_from_resource_irrigation_type_item_binding, null);
      this.outOfStockBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.color_get_color_comparison_column_adapter, null);
      this.emptyBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.color_view_data_binding_product_card_binding5, null);
   }

   private final String getOutOfStockLabel() {
      return (String)this.outOfStockLabelDelegate.getValue();
   }

   /**
    * No blank check or fallback: whatever the repository maps the key to, even a blank string,
    * becomes the label.
    */
   public static final String computeOutOfStockLabel(VariantAdapter adapter) {
      return adapter.userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK");
   }

   private final String getAddVariantLabel() {
      return (String)this.addVariantLabelDelegate.getValue();
   }

   public static final String computeAddVariantLabel(VariantAdapter adapter) {
      // A non-blank repository value wins. Otherwise UtilsV3.getScreenTranslationsWithFallback
      // gets the key, the repository and three inline JSON maps to fall back on.
      return StringUtils.isNotBlank(adapter.userRepository.getLanguageMappingData("LABEL_ADD_VARIANT")) ? adapter.userRepository.getLanguageMappingData("LABEL_ADD_VARIANT") : UtilsV3.getScreenTranslationsWithFallback("LABEL_ADD_VARIANT", adapter.userRepository, "{\"LABEL_ADD_VARIANT\":\"+ Add\"}", "{\"LABEL_ADD_VARIANT\":\"+ \u091c\u094b\u0921\u093c\u0947\"}", "{\"LABEL_ADD_VARIANT\":\"+ \u091c\u094b\u0921\u093e\"}");
   }

   private final String getAddingVariantLabel() {
      return (String)this.addingVariantLabelDelegate.getValue();
   }

   public static final String computeAddingVariantLabel(VariantAdapter adapter) {
      // Label for the add control while showAddItemProgress is true; it is resolved the same way
      // as the idle label.
      return StringUtils.isNotBlank(adapter.userRepository.getLanguageMappingData("LABEL_ADDING_A_VARIANT")) ? adapter.userRepository.getLanguageMappingData("LABEL_ADDING_A_VARIANT") : UtilsV3.getScreenTranslationsWithFallback("LABEL_ADDING_A_VARIANT", adapter.userRepository, "{\"LABEL_ADDING_A_VARIANT\":\"Adding...\"}", "{\"LABEL_ADDING_A_VARIANT\":\"\u091c\u094b\u0921\u093c\u093e \u091c\u093e \u0930\u0939\u093e...\"}", "{\"LABEL_ADDING_A_VARIANT\":\"\u091c\u094b\u0921\u0942\u0928...\"}");
   }

   public final int getOutOfStockTextColor() {
      return this.outOfStockTextColor;
   }

   public final int getTextColor() {
      return this.textColor;
   }

   public final int getOutOfStockBackgroundColor() {
      return this.outOfStockBackgroundColor;
   }

   public final int getOutOfStockStrokeColor() {
      return this.outOfStockStrokeColor;
   }

   public final int getStrokeColor() {
      return this.strokeColor;
   }

   public final VariantAdapter.VariantListener getListener() {
      return this.listener;
   }

   // Limited by the configured per-item maximum (20 when unset) and by the available stock
   public final int getMaxQuantity(VariantNetworkEntity entity) {
      CharSequence maxQtyPref = this.userRepository.getPrefMaxEcomQtyPerItem();
      int maxQuantity = 20;
      // Null or empty keeps the default of 20. Any other value goes through Integer.parseInt,
      // which throws NumberFormatException if the value is not a number.
      if (maxQtyPref != null && maxQtyPref.length() != 0) {
         String prefMaxEcomQtyPerItem = this.userRepository.getPrefMaxEcomQtyPerItem();
         maxQuantity = Integer.parseInt(prefMaxEcomQtyPerItem);
      }

      // Example: a limit of "6" with 10 in stock gives 6; no limit with 3 in stock gives 3.
      return Math.min(maxQuantity, entity.getStockAvailable());
   }

   public final ArrayList<VariantNetworkEntity> getItems() {
      return this.items;
   }

   public static final int accessMaxQuantity(VariantAdapter adapter, VariantNetworkEntity entity) {
      return adapter.getMaxQuantity(entity);
   }

   public static final String accessOutOfStockLabel(VariantAdapter adapter) {
      return adapter.getOutOfStockLabel();
   }

   public static final String accessAddVariantLabel(VariantAdapter adapter) {
      return adapter.getAddVariantLabel();
   }

   public static final String accessAddingVariantLabel(VariantAdapter adapter) {
      return adapter.getAddingVariantLabel();
   }

   public final int getSelectedStrokeColor() {
      return this.selectedStrokeColor;
   }

   public final int getSelectedBackgroundColor() {
      return this.selectedBackgroundColor;
   }

   public final int getEmptyBackgroundColor() {
      return this.emptyBackgroundColor;
   }

   public final UserRepository getUserRepository() {
      return this.userRepository;
   }

   public void bindHolder(VariantAdapter.VariantViewHolder holder, int position) {
      // The position must be a valid index into items; items.get throws otherwise.
      holder.bind(this.items.get(position));
   }

   @Override
   public VariantAdapter.VariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row is inflated without attaching it, because RecyclerView adds it to the parent
      // itself.
      VariantBinding binding = VariantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new VariantAdapter.VariantViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder in this class creates only VariantViewHolder
      // instances.
      this.bindHolder((VariantAdapter.VariantViewHolder)holder, position);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public interface VariantListener {
      void onMaxQuantityReached(int position, VariantNetworkEntity entity, int quantity);

      void onQuantityDecreased(int position, VariantNetworkEntity entity, int quantity);

      void onAddItemClicked(int position, VariantNetworkEntity entity);

      void onQuantityIncreased(int position, VariantNetworkEntity entity, int quantity);
   }

   /**
    * Inner class, so its handlers and bind use the enclosing adapter's labels, colours and cap.
    */
   public final class VariantViewHolder extends RecyclerView.ViewHolder {
      public final VariantBinding binding;

      public VariantViewHolder(VariantBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // image decreases, badgeIcon increases and nameText triggers an add. The position is
         // resolved at tap time, not at bind time, so recycled holders act on their current item.
         binding.image.setOnClickListener((view) -> {
            onDecreaseClick(this, VariantAdapter.this, view);
         });
         binding.badgeIcon.setOnClickListener((view) -> {
            onIncreaseClick(this, VariantAdapter.this, view);
         });
         binding.nameText.setOnClickListener((view) -> {
            onAddClick(this, VariantAdapter.this, view);
         });
      }

      public static final void onDecreaseClick(VariantAdapter.VariantViewHolder holder, VariantAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         // -1 means the holder currently has no adapter position; such taps are dropped.
         if (position != -1) {
            VariantNetworkEntity entity = adapter.getItems().get(position);
            int newQuantity = entity.getItemQuantity() - 1;
            // Decreasing from 0 computes -1. The entity stays at 0 with no rebind and no listener
            // call.
            if (newQuantity < 0) {
               entity.setItemQuantity(0);
            } else {
               // The cart item id is refreshed from the repository's cart entry for this id before
               // the new quantity is stored. Example: quantity 1 becomes 0, and
               // onQuantityDecreased receives 0.
               entity.setCartItemId(EcommerceProductListingRepository.INSTANCE.cartItemIdOf(adapter.getUserRepository().getCartItem(entity.getId())));
               entity.setItemQuantity(newQuantity);
               // The entity payload still ends in a full bind, since only the two-argument
               // onBindViewHolder is overridden here.
               adapter.notifyItemChanged(position, entity);
               adapter.getListener().onQuantityDecreased(position, entity, entity.getItemQuantity());
            }
         }

      }

      public static final void onIncreaseClick(VariantAdapter.VariantViewHolder holder, VariantAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            VariantNetworkEntity entity = adapter.getItems().get(position);
            int newQuantity = entity.getItemQuantity() + 1;
            // Example: a cap of 6 at quantity 6 gives 7 > 6, so onMaxQuantityReached reports the
            // unchanged 6; at quantity 5 the entity becomes 6.
            if (newQuantity > adapter.getMaxQuantity(entity)) {
               adapter.getListener().onMaxQuantityReached(position, entity, entity.getItemQuantity());
            } else {
               entity.setCartItemId(EcommerceProductListingRepository.INSTANCE.cartItemIdOf(adapter.getUserRepository().getCartItem(entity.getId())));
               entity.setItemQuantity(newQuantity);
               adapter.notifyItemChanged(position, entity);
               adapter.getListener().onQuantityIncreased(position, entity, entity.getItemQuantity());
            }
         }

      }

      public static final void onAddClick(VariantAdapter.VariantViewHolder holder, VariantAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            VariantNetworkEntity entity = adapter.getItems().get(position);
            // Ignore repeated taps while an add is in progress
            if (!entity.getShowAddItemProgress()) {
               // Set before notifying so the rebind swaps in the adding label. It is not cleared
               // anywhere in this class, so further taps are ignored until the flag is reset.
               entity.setShowAddItemProgress(true);
               adapter.notifyItemChanged(position, entity);
               adapter.getListener().onAddItemClicked(position, entity);
            }
         }

      }

      public final void bind(VariantNetworkEntity data) {
         this.binding.setVariant(data);
         // The quantity variable gets the cap from getMaxQuantity, not the entity's current
         // quantity.
         this.binding.setQuantity(VariantAdapter.this.getMaxQuantity(data));
         // Applies the layout's binding expressions immediately, so the direct text, visibility
         // and colour changes below are made after them.
         this.binding.executePendingBindings();
         boolean showProgress = data.getShowAddItemProgress();
         if (showProgress) {
            this.binding.nameText.setText(VariantAdapter.this.getAddingVariantLabel());
         } else {
            this.binding.nameText.setText(VariantAdapter.this.getAddVariantLabel());
         }

         // priceText always carries the out-of-stock label; the stock check below only shows or
         // hides it.
         this.binding.priceText.setText(VariantAdapter.this.getOutOfStockLabel());
         if (StringUtils.isNotBlank(data.getDiscountAmount())) {
            // 0 is View.VISIBLE and 8 is View.GONE; a blank discount hides ratingText entirely.
            this.binding.ratingText.setVisibility(0);
            this.binding.ratingText.setText(data.getDiscountAmount());
         } else {
            this.binding.ratingText.setVisibility(8);
         }

         // Out of stock takes precedence over any quantity. In stock, a quantity above 0 gives the
         // selected colours and 0 gives the plain ones.
         if (data.isOutOfStock()) {
            this.binding.priceText.setVisibility(0);
            this.binding.rootLayout.setBackgroundColor(VariantAdapter.this.getOutOfStockBackgroundColor());
            this.binding.card.setStrokeColor(VariantAdapter.this.getOutOfStockStrokeColor());
            this.binding.mrpText.setTextColor(VariantAdapter.this.getOutOfStockTextColor());
            this.binding.stockText.setTextColor(VariantAdapter.this.getOutOfStockTextColor());
         } else {
            this.binding.priceText.setVisibility(8);
            this.binding.mrpText.setTextColor(VariantAdapter.this.getTextColor());
            this.binding.stockText.setTextColor(VariantAdapter.this.getTextColor());
            if (data.getItemQuantity() > 0) {
               this.binding.rootLayout.setBackgroundColor(VariantAdapter.this.getSelectedBackgroundColor());
               this.binding.card.setStrokeColor(VariantAdapter.this.getSelectedStrokeColor());
            } else {
               this.binding.rootLayout.setBackgroundColor(VariantAdapter.this.getEmptyBackgroundColor());
               this.binding.card.setStrokeColor(VariantAdapter.this.getStrokeColor());
            }
         }

      }
   }
}
