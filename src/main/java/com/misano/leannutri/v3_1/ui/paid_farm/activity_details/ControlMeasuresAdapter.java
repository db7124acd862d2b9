/*
 * Lists control measures in a RecyclerView as a mix of product cards and text separator rows.
 * getItemViewType picks the row kind from each item's control measures type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills it: product rows
 * get an image, title, subtitle, quantity and a buy button, and separator rows get a translated
 * label. Both labels are fetched from UserRepository lazily and kept for the adapter's lifetime. A
 * tap on a product card or its button goes to one of the ControlMeasureListener callbacks, chosen
 * by whether the item has an ecom product id, a non-empty shop URL, or neither.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details;

import com.misano.leannutri.R;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.databinding.SimpleTextBinding;
import app.databinding.ActionCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppBindings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.misano.leannutri.v3_1.infra.api.models.paid_farm.AllControlMeasuresData;
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.ControlMeasuresData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

public final class ControlMeasuresAdapter extends RecyclerView.Adapter {
    public final ArrayList<AllControlMeasuresData> items;
    public final UserRepository userRepository;
    public final ControlMeasureListener listener;
    /**
     * Items whose control measures type is anything other than 0 are shown with this view type.
     */
    public final int VIEW_TYPE_LABEL = 1;
    /**
     * This is not assigned in this class, so it starts at Java's default of 0 unless other code
     * sets it. It must differ from VIEW_TYPE_LABEL for onCreateViewHolder to tell the two layouts
     * apart.
     */
    public int VIEW_TYPE_PRODUCT;
    public final Lazy orLabelText;
    public final Lazy buyNowText;
    public ControlMeasuresAdapter(ArrayList<AllControlMeasuresData> list, UserRepository userRepository, ControlMeasureListener listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.userRepository = userRepository;
        this.listener = listener;
        // Each translation is looked up on first use rather than at construction, and the result
        // is reused for every later row.
        this.orLabelText = LazyKt.lazy(() ->
            userRepository.getTranslation("LABEL_OR")
        );
        this.buyNowText = LazyKt.lazy(() ->
            userRepository.getTranslation("CTA_ECOM_DETAILS_BUY_NOW")
        );
    }

    public final int getVIEW_TYPE_PRODUCT() {
        return VIEW_TYPE_PRODUCT;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int getItemViewType(int position) {
        // Example: a type of 0 gives a product card, while 1 or any other value gives an OR label
        // row.
        return this.items.get(position).getControlMeasuresType() == 0 ? this.VIEW_TYPE_PRODUCT : this.VIEW_TYPE_LABEL;
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ProductViewHolder) {
            int bindingAdapterPosition = ((ProductViewHolder) holder).getBindingAdapterPosition();
            // The item is fetched by the holder's binding adapter position; the position argument
            // is ignored.
            ControlMeasuresData controlMeasuresData = this.items.get(bindingAdapterPosition).getControlMeasuresData();
            // A product row whose data is null is cleared of anything left from a previous row.
            if (controlMeasuresData != null) {
                ((ProductViewHolder) holder).bindProduct(controlMeasuresData);
            } else {
                // Holders are recycled, so each view that bindProduct fills or shows is emptied or
                // hidden here. Both click listeners are removed too, so a tap on this row cannot
                // fire for an earlier item.
                ActionCardBinding emptyBinding = ((ProductViewHolder) holder).binding;
                emptyBinding.iconImage.setImageDrawable(null);
                emptyBinding.valueText.setText(null);
                emptyBinding.subtitleText.setText(null);
                emptyBinding.statusText.setText(null);
                emptyBinding.titleText.setVisibility(View.GONE);
                emptyBinding.actionButton.setVisibility(View.GONE);
                emptyBinding.actionButton.setOnClickListener(null);
                holder.itemView.setOnClickListener(null);
            }
        } else if (holder instanceof OrLabelViewHolder) {
            ((OrLabelViewHolder) holder).bindOrLabel();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_PRODUCT) {
            ActionCardBinding binding = ActionCardBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new ProductViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LABEL) {
            SimpleTextBinding binding = SimpleTextBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new OrLabelViewHolder(binding);
        }

        // A view type that matches neither constant leaves viewHolder null, and the Kotlin
        // intrinsic then throws UninitializedPropertyAccessException. The return below is never
        // reached.
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            return null;
        }

        return viewHolder;
    }

    public final String getBuyNowText() {
        Object value = this.buyNowText.getValue();
        // This throws if the repository returned null for the key, since the value becomes the
        // button label.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public final String getOrLabelText() {
        Object value = this.orLabelText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (String) value;
    }

    public final ControlMeasureListener getListener() {
        return this.listener;
    }

    /**
     * A product tap calls at most one of these. ProductViewHolder picks which one from the item's
     * ecom product id and shop URL.
     */
    public interface ControlMeasureListener {
        void onOpenShopifyUrl(ControlMeasuresData data, String url);
        void onOpenEcomProduct(ControlMeasuresData data, Integer ecomProductId);
        void onProductDetailsClick(ControlMeasuresData data);
    }

    public final class OrLabelViewHolder extends RecyclerView.ViewHolder {
        public final SimpleTextBinding binding;
        public OrLabelViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindOrLabel() {
            this.binding.textView.setText(ControlMeasuresAdapter.this.getOrLabelText());
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ActionCardBinding binding;
        public ProductViewHolder(ActionCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * For a row tap, an ecom product id comes first. Otherwise a null or empty shop URL falls
         * back to the details callback, and a non-empty URL is opened. Example: a null id and a
         * URL of "" call onProductDetailsClick.
         */
        private final void onProductClicked(final ControlMeasuresData data) {
            if (data.getEcomProductId() != null) {
                getListener().onOpenEcomProduct(data, data.getEcomProductId());
            } else if (data.getEcomShopifyUrl() == null || data.getEcomShopifyUrl().length() == 0) {
                getListener().onProductDetailsClick(data);
            } else {
                getListener().onOpenShopifyUrl(data, data.getEcomShopifyUrl());
            }
        }

        public final void bindProduct(ControlMeasuresData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Both optional views start hidden because the holder may still carry visibility from
            // the previous item it showed.
            this.binding.actionButton.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.GONE);

            AppCompatImageView ivProduct = this.binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(ivProduct, "ivProduct");
            AppBindings.loadImageWithResources(ivProduct, data.getImageUrl(), R.drawable.bg_control_measures_adapter, R.drawable.bg_control_measures_adapter_2);
            this.binding.valueText.setText(data.getTitle());
            this.binding.subtitleText.setText(data.getSubTitle());
            this.binding.statusText.setText(data.getQuantity());
            this.binding.actionButton.setText(ControlMeasuresAdapter.this.getBuyNowText());

            // The button shows only when a tap has somewhere to go: an ecom product id, or else a
            // non-empty shop URL. When both are absent, a non-empty fallback CTA text appears in
            // titleText instead. If there is no fallback text either, both views stay hidden.
            if (data.getEcomProductId() != null) {
                this.binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                CharSequence shopifyUrl = data.getEcomShopifyUrl();
                if (shopifyUrl != null && shopifyUrl.length() != 0) {
                    this.binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    CharSequence fallbackText = data.getFallbackCtaText();
                    if (!(fallbackText == null || fallbackText.length() == 0)) {
                        this.binding.titleText.setVisibility(View.VISIBLE);
                        this.binding.titleText.setText(data.getFallbackCtaText());
                    }
                }
            }

            // Listeners are set on every bind and capture this item's data, replacing any listener
            // left from an earlier item.
            this.itemView.setOnClickListener((view) ->  {
                onProductClicked(data);
            });
            this.binding.actionButton.setOnClickListener((view) -> {
                onBuyNowClicked(data);
            });
        }

        /**
         * The order matches onProductClicked but without the details fallback, so with no product
         * id and no URL a tap does nothing. bindProduct keeps the button hidden in that case.
         */
        private final void onBuyNowClicked(final ControlMeasuresData data) {
            if (data.getEcomProductId() != null) {
                getListener().onOpenEcomProduct(data, data.getEcomProductId());
            } else {
                CharSequence shopifyUrl = data.getEcomShopifyUrl();
                if (shopifyUrl != null && shopifyUrl.length() != 0) {
                    getListener().onOpenShopifyUrl(data, data.getEcomShopifyUrl());
                }
            }
        }
    }
}
