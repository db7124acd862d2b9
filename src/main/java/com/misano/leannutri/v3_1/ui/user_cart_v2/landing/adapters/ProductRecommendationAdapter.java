/*
 * Binds a list of ProductItem cards in a RecyclerView and forwards card and button clicks to a
 * ProductActionListener, together with a location key. The location key decides, once per view
 * holder, whether the add button and the price are visible. The three button labels are read from
 * UserRepository's language mapping on first use and then cached. The added-to-cart label falls
 * back to built-in defaults, which are merged into the repository. updateItem and removeItem find
 * a product by id: they try the given position first and then scan the list. SectionViewHolder
 * shows a titled section with a horizontal list that uses a new instance of this adapter.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.landing.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.databinding.ListSectionBinding;
import app.databinding.ProductCardBinding7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listener.ProductActionListener;

import app.binding.AppLogger;

public final class ProductRecommendationAdapter extends RecyclerView.Adapter<ProductRecommendationAdapter.ProductViewHolder> {

	public final static ProductRecommendationAdapter.Companion companion = new ProductRecommendationAdapter.Companion(null);
	
	/**
	 * Holds the caller's list by reference, so replaceItems and removeItem also change the
	 * caller's list.
	 */
	public List items;
	public final ProductActionListener listener;
	public final RecyclerView recyclerView;
	public final UserRepository userRepository;
	/**
	 * Each lazy label is computed on its first read and then reused for the life of this adapter.
	 */
	public final Lazy outOfStockLabelLazy;
	public final Lazy addToBagLabelLazy;
	public final Lazy addedToCartLabelLazy;
	/**
	 * Chooses button and price visibility and the price text, and is passed to every listener
	 * callback.
	 */
	public final String recommendationsLocationKey;
	
	/**
	 * Stays null until onCreateViewHolder first runs; onBindViewHolder then sets no button
	 * background.
	 */
	public Context context;

	/**
	 * Static accessor that ProductViewHolder uses to reach the private label getter.
	 */
	public static final String outOfStockLabelOf(ProductRecommendationAdapter adapter) {
		return adapter.getOutOfStockLabel();
	}

	public final String getAddedToCartLabel() {
		return (String)this.addedToCartLabelLazy.getValue();
	}

	public final List getItems() {
		return this.items;
	}

	public final String getRecommendationsLocationKey() {
		return this.recommendationsLocationKey;
	}

	/**
	 * Clears and refills items, then asks the view for a full rebind; no item-level change events
	 * are sent.
	 */
	public final void replaceItems(List list) {
		Intrinsics.checkNotNullParameter(list, "list");
		this.items.clear();
		this.items.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * Does not change items; it only asks the view to rebind the matching row. It does nothing on
	 * an empty list or a null id. The given position is used only if it is in range and holds the
	 * same id; otherwise the list is scanned. Example: with ids [7, 9, 12], updateItem(1, item
	 * with id 12) finds 9 at position 1, scans, and notifies index 2. If no id matches, nothing is
	 * notified.
	 */
	public final void updateItem(int position, ProductItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		if (this.items.size() != 0) {
			Integer productId = item.getId();
			if (productId != null) {
				int itemId = productId;
				Iterator iterator;
				int index;
				if (position < this.items.size()) {
					Integer currentId = ((ProductItem)this.items.get(position)).getId();
					if (currentId != null && currentId == itemId) {
						// The rebind reads the product from items, not from this payload, so the
						// entry in items must already hold the new state.
						this.notifyItemChanged(position, item);
						return;
					}

					iterator = this.items.iterator();

					index = 0;
					while(iterator.hasNext()) {
						Integer id = ((ProductItem)iterator.next()).getId();
						if (id != null && id == itemId) {
							this.notifyItemChanged(index, item);
							break;
						}
						index++;
					}
				} else {
					iterator = this.items.iterator();

					index = 0;
					while(iterator.hasNext()) {
						Integer id = ((ProductItem)iterator.next()).getId();
						if (id != null && id == itemId) {
							this.notifyItemChanged(index, item);
							break;
						}
						index++;
					}
				}

			}
		}
	}

	/**
	 * A null isItemAddedToCart counts as not added, because it is compared with true. The click
	 * lambdas capture the position at bind time.
	 */
	@Override
	public void onBindViewHolder(ProductRecommendationAdapter.ProductViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		AppLogger.logDebug("ProductRecommendationAdapter", "onBindViewHolder()");
		ProductItem product = (ProductItem)this.items.get(position);
		ProductCardBinding7 cardBinding = holder.getBinding();
		holder.bindProduct(product);
		AppLogger.logDebug("ProductRecommendationAdapter", "sectionData.any " + product);
		if (Intrinsics.areEqual(product.isItemAddedToCart(), true)) {
			cardBinding.nameText.setText(this.getAddedToCartLabel());
			View nameText = cardBinding.nameText;
			Context context = this.context;
			nameText.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.bg_get_drawable_product_recommendation_adapter) : null);

			cardBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_name_text_product_recommendation_adapter, 0);
			// Space of 5 dp between the label and its end drawable.
			cardBinding.nameText.setCompoundDrawablePadding(LayoutUtils.dpToPx(5.0F));
		} else {
			cardBinding.nameText.setText(this.getAddToBagLabel());
			View nameText = cardBinding.nameText;
			Context context = this.context;
			nameText.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.bg_get_drawable_product_recommendation_adapter_2) : null);

			cardBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		// In the two cart locations the price text is not set, matching the holder, which hides
		// priceText there.
		if (!Intrinsics.areEqual(this.recommendationsLocationKey, "cart_below_products") && !Intrinsics.areEqual(this.recommendationsLocationKey, "cart_bottom")) {
			cardBinding.priceText.setText(StringUtils.isNotBlank(product.getDisplayOfferLabel()) ? product.getDisplayOfferLabel() : "");
		}

		holder.itemView.setOnClickListener(view -> onItemClicked(this, product, position, view));
		cardBinding.nameText.setOnClickListener(view -> onAddToBagClicked(product, this, position, view));
	}

	@Override
	public ProductRecommendationAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		AppLogger.logDebug("ProductRecommendationAdapter", "onCreateViewHolder()");
		// Keeps the parent's context for the drawable lookups in onBindViewHolder.
		this.context = parent.getContext();
		ProductCardBinding7 cardBinding = ProductCardBinding7.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
		return new ProductRecommendationAdapter.ProductViewHolder(cardBinding);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	/**
	 * Returns the remaining item count, or 0 for an empty list; with a null id nothing is removed,
	 * but the size is still returned. Example: with ids [4, 5, 6], removeItem(5, 6) has an
	 * out-of-range position, so it scans, removes index 2 and returns 2. Only the first match is
	 * removed.
	 */
	public final int removeItem(int position, Integer productId) {
		if (this.items.size() == 0) {
			return 0;
		} else {
			if (productId != null) {
				int itemId = productId;
				Iterator iterator;
				int index;
				if (position >= this.items.size()) {
					iterator = this.items.iterator();

					index = 0;

					while(iterator.hasNext()) {
						Integer id = ((ProductItem)iterator.next()).getId();
						if (id != null && id == itemId) {
							this.items.remove(index);
							this.notifyItemRemoved(index);
							break;
						}
						index++;
					}
				} else {
					Integer currentId = ((ProductItem)this.items.get(position)).getId();
					// currentId is unboxed here, so the ids are compared as numbers.
					if (currentId == null || currentId != itemId) {
						iterator = this.items.iterator();

						index = 0;

						while(iterator.hasNext()) {
							Integer id = ((ProductItem)iterator.next()).getId();
							if (id != null && id == itemId) {
								this.items.remove(index);
								this.notifyItemRemoved(index);
								break;
							}
							index++;
						}
					} else {
						this.items.remove(position);
						this.notifyItemRemoved(position);
					}
				}
			}

			return this.items.size();
		}
	}

	private final String getOutOfStockLabel() {
		return (String)this.outOfStockLabelLazy.getValue();
	}

	private final String getAddToBagLabel() {
		return (String)this.addToBagLabelLazy.getValue();
	}

	/**
	 * Builds the maps for the keys en, hi and mr from the built-in JSON defaults. Entries already
	 * in the repository are laid over them, so repository values win for the same key. Other
	 * language keys are copied through unchanged. The merged mapping is written back to the
	 * repository before the key is looked up, so each call also changes the repository.
	 */
	public final String getTranslationWithFallback(String translationKey) {
		HashMap allLanguageMapping = new HashMap<>();
		if (this.userRepository.getAllLanguagesMapping() != null) {
			allLanguageMapping.putAll(this.userRepository.getAllLanguagesMapping());
		}

		// Gson parses the built-in defaults into a HashMap of String to String; the en defaults
		// hold ADDED_TO_CART and APPLY_COUPON.
		Object languageMappingEn = (new Gson()).fromJson("{\n  \"ADDED_TO_CART\": \"Added to Cart\",\n  \"APPLY_COUPON\": \"Apply\"\n}", (new TypeToken<HashMap<String, String>>() {
		}).getType());
		Intrinsics.checkNotNullExpressionValue(languageMappingEn, "fromJson(...)");
		HashMap allMappingsEn = (HashMap)languageMappingEn;
		if (allLanguageMapping.containsKey("en")) {
			Map curLanguageMappingEn = (Map)allLanguageMapping.get("en");
			if (curLanguageMappingEn != null) {
				// putAll runs after the defaults are parsed, so stored translations overwrite the
				// built-in ones.
				allMappingsEn.putAll(curLanguageMappingEn);
			}
		}

		Object languageMappingHi = (new Gson()).fromJson("{\n  \"ADDED_TO_CART\": "
				+ "\"\u0915\u093e\u0930\u094d\u091f \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e\",\n  \"APPLY_COUPON\": \"\u0905\u092a\u094d\u0932\u093e\u0908 \u0915\u0930\u0947\u0902\"\n}", (new TypeToken<HashMap<String, String>>() {
		}).getType());
		Intrinsics.checkNotNullExpressionValue(languageMappingHi, "fromJson(...)");
		HashMap allMappingsHi = (HashMap)languageMappingHi;
		if (allLanguageMapping.containsKey("hi")) {
			Map curLanguageMappingHi = (Map)allLanguageMapping.get("hi");
			if (curLanguageMappingHi != null) {
				allMappingsHi.putAll(curLanguageMappingHi);
			}
		}

		Object languageMappingMr = (new Gson()).fromJson("{\n  \"ADDED_TO_CART\": "
				+ "\"\u0915\u093e\u0930\u094d\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u094b\u0921\u0932\u0947\",\n  \"APPLY_COUPON\": \"\u0932\u093e\u0917\u0942 \u0915\u0930\u093e\"\n}", (new TypeToken<HashMap<String, String>>() {
		}).getType());
		Intrinsics.checkNotNullExpressionValue(languageMappingMr, "fromJson(...)");
		HashMap allMappingsMr = (HashMap)languageMappingMr;
		if (allLanguageMapping.containsKey("mr")) {
			Map curLanguageMappingMr = (Map)allLanguageMapping.get("mr");
			if (curLanguageMappingMr != null) {
				allMappingsMr.putAll(curLanguageMappingMr);
			}
		}

		allLanguageMapping.put("en", allMappingsEn);
		allLanguageMapping.put("hi", allMappingsHi);
		allLanguageMapping.put("mr", allMappingsMr);
		this.userRepository.setAllLanguagesMapping2(allLanguageMapping);
		// The result comes from the repository after the merge, not straight from the default
		// maps.
		String translation = this.userRepository.getLanguageMappingData(translationKey);
		Intrinsics.checkNotNullExpressionValue(translation, "getLanguageMappingData(...)");
		return translation;
	}

	public static final String createOutOfStockLabel(ProductRecommendationAdapter adapter) {
		return adapter.userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK");
	}

	public static final String createAddToBagLabel(ProductRecommendationAdapter adapter) {
		return adapter.userRepository.getLanguageMappingData("BTN_ADD_TO_BAG");
	}

	/**
	 * Uses the stored ADDED_TO_CART text if it is not blank. Otherwise it installs the defaults
	 * through getTranslationWithFallback and reads the key again. Runs once, through the lazy
	 * field.
	 */
	public static final String createAddedToCartLabel(ProductRecommendationAdapter adapter) {
		String label = "";
		if (StringUtils.isNotBlank(adapter.userRepository.getLanguageMappingData("ADDED_TO_CART"))) {
			label = adapter.userRepository.getLanguageMappingData("ADDED_TO_CART");
		} else {
			label = adapter.getTranslationWithFallback("ADDED_TO_CART");
		}

		return label;
	}

	public static final void onItemClicked(ProductRecommendationAdapter adapter, ProductItem item, int position, View view) {
		adapter.listener.onProductSelected(item, position, adapter.recommendationsLocationKey);
	}

	/**
	 * Ignores clicks on products already in the cart; otherwise calls the listener's
	 * onProductWishlisted.
	 */
	public static final void onAddToBagClicked(ProductItem item, ProductRecommendationAdapter adapter, int position, View view) {
		if (!Intrinsics.areEqual(item.isItemAddedToCart(), true)) {
			adapter.listener.onProductWishlisted(item, position, adapter.recommendationsLocationKey);
		}

	}

	/**
	 * The labels are not read here; each lazy is first evaluated when a bind needs it.
	 */
	public ProductRecommendationAdapter(RecyclerView recyclerView, List objectList, ProductActionListener listener,
										UserRepository userRepository, String recommendationsLocationKey) {
		super();
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		Intrinsics.checkNotNullParameter(objectList, "objectList");
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(recommendationsLocationKey, "recommendationsLocationKey");
		this.recyclerView = recyclerView;
		this.items = objectList;
		this.listener = listener;
		this.userRepository = userRepository;
		this.recommendationsLocationKey = recommendationsLocationKey;
		this.outOfStockLabelLazy = LazyKt.lazy(() -> createOutOfStockLabel(this));
		this.addToBagLabelLazy = LazyKt.lazy(() -> createAddToBagLabel(this));
		this.addedToCartLabelLazy = LazyKt.lazy(() -> createAddedToCartLabel(this));
	}

	/**
	 * An inner class, so it can read the adapter's items and location key.
	 */
	public final class ProductViewHolder extends RecyclerView.ViewHolder {
		public final ProductCardBinding7 binding;

		public final ProductCardBinding7 getBinding() {
			return this.binding;
		}

		public final void bindProduct(ProductItem data) {
			Intrinsics.checkNotNullParameter(data, "data");
			this.binding.setProduct(data);
			// The binding's sizeLabel variable receives the out-of-stock text.
			this.binding.setSizeLabel(ProductRecommendationAdapter.outOfStockLabelOf(ProductRecommendationAdapter.this));
			this.binding.executePendingBindings();
		}

		public ProductViewHolder(ProductCardBinding7 binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
			// Sizing runs only if the adapter had items when the holder was created. Each card is
			// 40% of the system display width, for example 432 px on a 1080 px display.
			if (!ProductRecommendationAdapter.this.getItems().isEmpty()) {
				int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
				if (displayWidth != 0) {
					ViewGroup.LayoutParams layoutParams = binding.cardView.getLayoutParams();
					layoutParams.width = (int)(0.4 * displayWidth);
					binding.cardView.setLayoutParams(layoutParams);
				}

				// 0 is VISIBLE and 8 is GONE: the add button is hidden for the five search,
				// landing and category keys and shown everywhere else.
				if (!Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "search_no_results")
						&& !Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "search_w_results")
						&& !Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "empty_search")
						&& !Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "ecom_landing")
						&& !Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "category_page")) {
					binding.nameText.setVisibility(0);
				} else {
					binding.nameText.setVisibility(8);
				}

				// Only the two cart keys hide the price; for other keys its visibility is left as
				// the layout sets it.
				if (Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "cart_below_products")
						|| Intrinsics.areEqual(ProductRecommendationAdapter.this.getRecommendationsLocationKey(), "cart_bottom")) {
					binding.priceText.setVisibility(8);
				}
			}

		}
	}

	/**
	 * Holds a titled section whose inner list gets its own ProductRecommendationAdapter.
	 */
	public static final class SectionViewHolder extends RecyclerView.ViewHolder {
		public ListSectionBinding binding;
		public final String recommendationsLocationKey;

		/**
		 * Any other mask bits are ignored; any mask with bit 2 set gives ecom_landing.
		 */
		public SectionViewHolder(ListSectionBinding binding, String recommendationsLocationKey, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
			// bit 2 of the mask means the location key was not given
			this(binding, (defaultsMask & 2) != 0 ? "ecom_landing" : recommendationsLocationKey);
		}

		/**
		 * Each call creates a new adapter over the given list and passes this section's location
		 * key to it.
		 */
		public final void bindSection(String sectionTitle, ArrayList ecommerceCategoriesDataList, ProductActionListener listener, UserRepository userRepository) {
			Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
			Intrinsics.checkNotNullParameter(ecommerceCategoriesDataList, "ecommerceCategoriesDataList");
			Intrinsics.checkNotNullParameter(listener, "listener");
			Intrinsics.checkNotNullParameter(userRepository, "userRepository");
			this.binding.titleText.setText(sectionTitle);
			RecyclerView sectionRecyclerView = this.binding.recyclerView;
			Intrinsics.checkNotNullExpressionValue(sectionRecyclerView, "recyclerView");
			ProductRecommendationAdapter adapter = new ProductRecommendationAdapter(sectionRecyclerView, ecommerceCategoriesDataList, listener, userRepository,
					this.recommendationsLocationKey);
			this.binding.recyclerView.setAdapter(adapter);
		}

		public SectionViewHolder(ListSectionBinding binding, String recommendationsLocationKey) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			Intrinsics.checkNotNullParameter(recommendationsLocationKey, "recommendationsLocationKey");
			this.binding = binding;
			this.recommendationsLocationKey = recommendationsLocationKey;
			// Orientation 0 is horizontal, not reversed.
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
			// 10 dp padding left and right and 6 dp at the bottom.
			this.binding.recyclerView.setPadding(LayoutUtils.dpToPx(10.0F), LayoutUtils.dpToPx(0.0F), LayoutUtils.dpToPx(10.0F), LayoutUtils.dpToPx(6.0F));
			this.binding.divider.setVisibility(8);
		}
	}

	/**
	 * Has no members besides its constructors.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

}
