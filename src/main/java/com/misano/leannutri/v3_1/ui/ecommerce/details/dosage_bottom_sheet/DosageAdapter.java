/*
 * Backs a RecyclerView of dosage options, showing each ProductDosageItem as a card with decrease,
 * increase and add controls, a discount badge, a price with optional coins, and colours that
 * depend on stock and quantity. Localised labels are resolved lazily from UserRepository on first
 * use and then cached, while every colour is resolved once in the constructor. Each view holder
 * wires three click handlers that change the shared items list in place, refresh the row with
 * notifyItemChanged, and then report the change to the DosageListener. Quantity increases are
 * capped by getMaxQuantity, which combines a stored per-item limit with the item's stock.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet;

import com.misano.leannutri.R;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.ProductDosageBinding;

import app.binding.adapters.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.ArrayList;

public final class DosageAdapter extends RecyclerView.Adapter {
   public static final DosageAdapter.Companion Companion = new DosageAdapter.Companion(null);
   public final Context context;
   /**
    * Holds the caller's list by reference, not a copy, so the click handlers below change the
    * caller's items and getItemCount follows the list's current size.
    */
   public final ArrayList<ProductDosageItem> items;
   public final DosageAdapter.DosageListener listener;
   public final UserRepository userRepository;
   /**
    * Each Lazy runs its compute method on the first getValue and returns the cached string after
    * that, so a mapping that changes after the first bind is not picked up by this adapter.
    */
   public final Lazy outOfStockLabelDelegate;
   public final Lazy acreUnitDelegate;
   public final Lazy pumpUnitDelegate;
   public final Lazy addVariantLabelDelegate;
   public final Lazy addingVariantLabelDelegate;
   /**
    * Colours are read from the Context's resources once at construction and never refreshed, so
    * every row built by this adapter uses the same values.
    */
   public final int selectedStrokeColor;
   public final int selectedBackgroundColor;
   public final int textColor;
   public final int outOfStockTextColor;
   public final int strokeColor;
   public final int outOfStockStrokeColor;
   public final int outOfStockBackgroundColor;
   public final int emptyBackgroundColor;

   public DosageAdapter(Context context, ArrayList<ProductDosageItem> objectList, DosageAdapter.DosageListener listener, UserRepository userRepository) {
      super();
      this.context = context;
      this.items = objectList;
      this.listener = listener;
      this.userRepository = userRepository;
      // The lambdas only capture this; no repository lookup happens until a getter first asks for
      // the value.
      this.outOfStockLabelDelegate = LazyKt.lazy(() -> computeOutOfStockLabel(this));
      this.acreUnitDelegate = LazyKt.lazy(() -> computeAcreUnit(this));
      this.pumpUnitDelegate = LazyKt.lazy(() -> computePumpUnit(this));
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

   public final String getOutOfStockLabel() {
      return (String)this.outOfStockLabelDelegate.getValue();
   }

   /**
    * Returns the mapping exactly as stored, with no fallback: a blank mapping gives a blank
    * out-of-stock label.
    */
   public static final String computeOutOfStockLabel(DosageAdapter adapter) {
      return adapter.userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK");
   }

   public final String getAcreUnit() {
      return (String)this.acreUnitDelegate.getValue();
   }

   // Acre unit label with any "/" removed
   public static final String computeAcreUnit(DosageAdapter adapter) {
      String unit = adapter.userRepository.getLanguageMappingData("UNIT_ACRE");
      // Literal, case-sensitive replacement (ignoreCase false) of every slash, so a mapping such
      // as "/acre" becomes "acre".
      return StringsKt.replace(unit, "/", "", false);
   }

   public final String getPumpUnit() {
      return (String)this.pumpUnitDelegate.getValue();
   }

   public static final String computePumpUnit(DosageAdapter adapter) {
      // The repository is queried twice: its value is used when it is not blank, and otherwise
      // UtilsV3.getScreenTranslationsWithFallback gets the key, the repository and three inline
      // JSON fallback maps keyed by the same name.
      return StringUtils.isNotBlank(adapter.userRepository.getLanguageMappingData("UNIT_PUMP")) ? adapter.userRepository.getLanguageMappingData("UNIT_PUMP") : UtilsV3.getScreenTranslationsWithFallback("UNIT_PUMP", adapter.userRepository, "{\"UNIT_PUMP\":\"pump\"}", "{\"UNIT_PUMP\":\"\u092a\u0902\u092a\"}", "{\"UNIT_PUMP\":\"\u092a\u0902\u092a\"}");
   }

   public final String getAddVariantLabel() {
      return (String)this.addVariantLabelDelegate.getValue();
   }

   /**
    * Same blank check and fallback as the pump unit; this text is shown on the add control while
    * no add is pending.
    */
   public static final String computeAddVariantLabel(DosageAdapter adapter) {
      return StringUtils.isNotBlank(adapter.userRepository.getLanguageMappingData("LABEL_ADD_VARIANT")) ? adapter.userRepository.getLanguageMappingData("LABEL_ADD_VARIANT") : UtilsV3.getScreenTranslationsWithFallback("LABEL_ADD_VARIANT", adapter.userRepository, "{\"LABEL_ADD_VARIANT\":\"+ Add\"}", "{\"LABEL_ADD_VARIANT\":\"+ \u091c\u094b\u0921\u093c\u0947\"}", "{\"LABEL_ADD_VARIANT\":\"+ \u091c\u094b\u0921\u093e\"}");
   }

   public final String getAddingVariantLabel() {
      return (String)this.addingVariantLabelDelegate.getValue();
   }

   /**
    * Text for the add control while the item's showAddItemProgress flag is true.
    */
   public static final String computeAddingVariantLabel(DosageAdapter adapter) {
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

   public final DosageAdapter.DosageListener getListener() {
      return this.listener;
   }

   // Limited by the configured per-item maximum (20 when unset) and by the available stock
   public final int getMaxQuantity(ProductDosageItem product) {
      CharSequence maxQtyPref = this.userRepository.getPrefMaxEcomQtyPerItem();
      int maxQuantity = 20;
      // The preference is read twice. A null or empty value keeps the default of 20, while a
      // non-numeric one makes Integer.parseInt throw NumberFormatException.
      if (maxQtyPref != null && maxQtyPref.length() != 0) {
         String prefMaxEcomQtyPerItem = this.userRepository.getPrefMaxEcomQtyPerItem();
         maxQuantity = Integer.parseInt(prefMaxEcomQtyPerItem);
      }

      // Example: a preference of "10" with 4 in stock gives 4, an unset preference with 50 in
      // stock gives 20, and 0 in stock gives 0, so every increase is refused.
      return Math.min(maxQuantity, product.getStockAvailable());
   }

   public final ArrayList<ProductDosageItem> getItems() {
      return this.items;
   }

   public static final String accessAddVariantLabel(DosageAdapter adapter) {
      return adapter.getAddVariantLabel();
   }

   public static final String accessAddingVariantLabel(DosageAdapter adapter) {
      return adapter.getAddingVariantLabel();
   }

   public static final String accessAcreUnit(DosageAdapter adapter) {
      return adapter.getAcreUnit();
   }

   public static final String accessPumpUnit(DosageAdapter adapter) {
      return adapter.getPumpUnit();
   }

   public static final int accessMaxQuantity(DosageAdapter adapter, ProductDosageItem product) {
      return adapter.getMaxQuantity(product);
   }

   public static final String accessOutOfStockLabel(DosageAdapter adapter) {
      return adapter.getOutOfStockLabel();
   }

   public final int getSelectedStrokeColor() {
      return this.selectedStrokeColor;
   }

   public final int getSelectedBackgroundColor() {
      return this.selectedBackgroundColor;
   }

   public final UserRepository getUserRepository() {
      return this.userRepository;
   }

   public final int getEmptyBackgroundColor() {
      return this.emptyBackgroundColor;
   }

   public void bindHolder(DosageAdapter.DosageViewHolder holder, int position) {
      // The position must lie within getItemCount, because items.get throws for an index outside
      // the list.
      holder.bind(this.items.get(position));
   }

   @Override
   public DosageAdapter.DosageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView attaches the row view itself.
      ProductDosageBinding binding = ProductDosageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new DosageAdapter.DosageViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder in this class only creates DosageViewHolder
      // instances.
      this.bindHolder((DosageAdapter.DosageViewHolder)holder, position);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public interface DosageListener {
      void onQuantityIncreased(int position, ProductDosageItem dosageItem, int quantity);

      void onAddItemClicked(int position, ProductDosageItem dosageItem);

      void onQuantityDecreased(int position, ProductDosageItem dosageItem, int quantity);

      void onMaxQuantityReached(int position, ProductDosageItem dosageItem, int quantity);
   }

   /**
    * Inner, not static, so bind can read the enclosing adapter's labels and colours through
    * DosageAdapter.this.
    */
   public final class DosageViewHolder extends RecyclerView.ViewHolder {
      public final ProductDosageBinding binding;

      public DosageViewHolder(ProductDosageBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // startIcon decreases, endIcon increases and nameText starts an add. The listeners are
         // set once per holder and look up the current position on every tap, so a recycled holder
         // acts on the item it currently shows.
         binding.startIcon.setOnClickListener((view) -> {
            onDecreaseClick(this, DosageAdapter.this, view);
         });
         binding.endIcon.setOnClickListener((view) -> {
            onIncreaseClick(this, DosageAdapter.this, view);
         });
         binding.nameText.setOnClickListener((view) -> {
            onAddClick(this, DosageAdapter.this, view);
         });
      }

      public static final void onDecreaseClick(DosageAdapter.DosageViewHolder holder, DosageAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no adapter
         // position, for example during a removal; a tap at that moment does nothing.
         if (position != -1) {
            ProductDosageItem dosageItem = adapter.getItems().get(position);
            int newQuantity = dosageItem.getItemQuantity() - 1;
            // At quantity 0 the decrease computes -1. The item is held at 0, and neither the row
            // nor the listener is notified.
            if (newQuantity < 0) {
               dosageItem.setItemQuantity(0);
            } else {
               // The cart item id is refreshed from the repository's current cart entry before the
               // quantity changes, so the listener gets an item carrying that id. Example:
               // quantity 3 becomes 2, and onQuantityDecreased receives 2.
               dosageItem.setCartItemId(EcommerceProductListingRepository.INSTANCE.cartItemIdOf(adapter.getUserRepository().getCartItem(dosageItem.getId())));
               dosageItem.setItemQuantity(newQuantity);
               // The item is passed as a payload. This class does not override the payload variant
               // of onBindViewHolder, so RecyclerView falls back to a full bind of the row.
               adapter.notifyItemChanged(position, dosageItem);
               adapter.getListener().onQuantityDecreased(position, dosageItem, dosageItem.getItemQuantity());
            }
         }

      }

      public static final void onIncreaseClick(DosageAdapter.DosageViewHolder holder, DosageAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            ProductDosageItem dosageItem = adapter.getItems().get(position);
            int newQuantity = dosageItem.getItemQuantity() + 1;
            // Example: quantity 4 with a cap of 4 gives 5 > 4, so the quantity stays 4 and
            // onMaxQuantityReached receives 4. With a cap of 5 the quantity becomes 5.
            if (newQuantity > adapter.getMaxQuantity(dosageItem)) {
               adapter.getListener().onMaxQuantityReached(position, dosageItem, dosageItem.getItemQuantity());
            } else {
               dosageItem.setCartItemId(EcommerceProductListingRepository.INSTANCE.cartItemIdOf(adapter.getUserRepository().getCartItem(dosageItem.getId())));
               dosageItem.setItemQuantity(newQuantity);
               adapter.notifyItemChanged(position, dosageItem);
               adapter.getListener().onQuantityIncreased(position, dosageItem, dosageItem.getItemQuantity());
            }
         }

      }

      public static final void onAddClick(DosageAdapter.DosageViewHolder holder, DosageAdapter adapter, View view) {
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            ProductDosageItem dosageItem = adapter.getItems().get(position);
            // Ignore repeated taps while an add is in progress
            if (!dosageItem.getShowAddItemProgress()) {
               // The flag is set before notifying so the rebind shows the adding label. Nothing in
               // this class clears it, so the add control stays inert for this item until the flag
               // is reset elsewhere.
               dosageItem.setShowAddItemProgress(true);
               adapter.notifyItemChanged(position, dosageItem);
               adapter.getListener().onAddItemClicked(position, dosageItem);
            }
         }

      }

      public final void bind(ProductDosageItem data) {
         this.binding.setDosageItem(data);
         this.binding.setTitle(DosageAdapter.this.getAcreUnit());
         this.binding.setSubtitle(DosageAdapter.this.getPumpUnit());
         // The quantity variable receives the cap from getMaxQuantity, not the item's current
         // quantity.
         this.binding.setQuantity(DosageAdapter.this.getMaxQuantity(data));
         // Forces the layout's binding expressions to run now, before the direct view changes
         // below, rather than on a later frame.
         this.binding.executePendingBindings();
         if (data.getShowAddItemProgress()) {
            this.binding.nameText.setText(DosageAdapter.this.getAddingVariantLabel());
         } else {
            this.binding.nameText.setText(DosageAdapter.this.getAddVariantLabel());
         }

         // priceText always holds the out-of-stock label; only its visibility below depends on
         // stock.
         this.binding.priceText.setText(DosageAdapter.this.getOutOfStockLabel());
         if (StringUtils.isNotBlank(data.getDiscountAmount())) {
            // 0 and 8 are View.VISIBLE and View.GONE; a blank discount hides the badge entirely.
            this.binding.addText.setVisibility(0);
            this.binding.addText.setText(data.getDiscountAmount());
         } else {
            this.binding.addText.setVisibility(8);
         }

         String priceText;
         // There are three looks. Out of stock overrides everything; otherwise a positive quantity
         // marks the card as selected, and quantity 0 gives the plain background and stroke.
         // Example: an in-stock item with quantity 2 uses the selected colours.
         if (data.isOutOfStock()) {
            this.binding.priceText.setVisibility(0);
            this.binding.root.setBackgroundColor(DosageAdapter.this.getOutOfStockBackgroundColor());
            this.binding.cardView.setStrokeColor(DosageAdapter.this.getOutOfStockStrokeColor());
            this.binding.quantityText.setTextColor(DosageAdapter.this.getOutOfStockTextColor());
            this.binding.stockText.setTextColor(DosageAdapter.this.getOutOfStockTextColor());
         } else {
            this.binding.priceText.setVisibility(8);
            this.binding.quantityText.setTextColor(DosageAdapter.this.getTextColor());
            this.binding.stockText.setTextColor(DosageAdapter.this.getTextColor());
            if (data.getItemQuantity() > 0) {
               this.binding.root.setBackgroundColor(DosageAdapter.this.getSelectedBackgroundColor());
               this.binding.cardView.setStrokeColor(DosageAdapter.this.getSelectedStrokeColor());
            } else {
               this.binding.root.setBackgroundColor(DosageAdapter.this.getEmptyBackgroundColor());
               this.binding.cardView.setStrokeColor(DosageAdapter.this.getStrokeColor());
            }
         }

         // stockText shows the price, not a stock count. It is set before the coin check so that
         // rows without coins keep the plain price.
         priceText = "₹" + data.getPriceWithoutCoins();
         this.binding.stockText.setText(priceText);
         Number coinsValue = data.getCoins();
         if (coinsValue != null) {
            int coins = coinsValue.intValue();
            if (coins > 0) {
               // Only {{coins}} is substituted here; the {icon} token is passed on to
               // ViewBindings.setIconText together with 30. Example: price 250 and 15 coins give
               // "₹250 + {icon} 15". Null or non-positive coins leave the plain price.
               ViewBindings.setIconText(this.binding.stockText, StringsKt.replace(priceText + " + {icon} {{coins}}", "{{coins}}", String.valueOf(coins), false), 30);
            }
         }

      }
   }
}
