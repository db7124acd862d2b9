/*
 * Renders product variants as cards whose look depends on two flags on each entity, selected and
 * out of stock, and lets the user pick one variant. A card tap goes to
 * VariantViewHolder.handleClick, which notifies the VariantSelectionListener. It then calls
 * updateSelection, which moves the selected flag from the old card to the new one and rebinds
 * both. The flag lives on the entities themselves, and selectedPosition mirrors the index that
 * holds it.
 */
package app.coupons;

import app.databinding.ProductCardBinding4;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductVariantsNetworkEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.ArrayList;

/**
 * Lists product variants as selectable cards. selectedPosition starts at the first variant marked
 * selected, or at -1 when none is, so a tap on the selected card is ignored and any other tap selects.
 */
public final class ProductVariantAdapter
        extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Stored by reference; updateSelection writes the selected flags straight into these entities,
     * so the caller's objects change as well.
     */
    public final ArrayList<EcommerceProductVariantsNetworkEntity> variantList;
    public final VariantSelectionListener unitSelectionListener;
    public int selectedPosition = -1;
    public final UserRepository userRepository;
    /**
     * Both text colors are resolved once at construction and reused by every bind.
     */
    public final int normalTextColor;
    public final int selectedTextColor;

    public ProductVariantAdapter(
            Context context, ArrayList variantList,
            VariantSelectionListener unitSelectionListener, UserRepository userRepository) {
        super();
        this.context = context;
        this.variantList = variantList;
        this.unitSelectionListener = unitSelectionListener;
        this.userRepository = userRepository;
        for (int i = 0; i < this.variantList.size(); i++) {
            if (this.variantList.get(i).isSelected()) {
                this.selectedPosition = i;
                break;
            }
        }
        this.normalTextColor =
                ResourcesCompat.getColor(context.getResources(), R.color.color_product_variant_adapter, null);
        this.selectedTextColor =
                ResourcesCompat.getColor(context.getResources(), R.color.color_get_color_user_cart_v2_landing_fragment, null);
    }

    @Override
    public ProductVariantAdapter.VariantViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType) {
        ProductCardBinding4 binding =
                ProductCardBinding4.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new VariantViewHolder(binding);
    }

    // Bind the data to the ViewHolder
    public void bindVariant(
            ProductVariantAdapter.VariantViewHolder holder, int position) {
        // Bind the data to the views
        holder.bind(variantList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.variantList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindVariant((VariantViewHolder) holder, position);
    }

    public final int getNormalTextColor() {
        return normalTextColor;
    }

    public final int getSelectedTextColor() {
        return selectedTextColor;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final VariantSelectionListener getListener() {
        return unitSelectionListener;
    }

    /**
     * newPosition has to be a valid index; an oldPosition below 0 means nothing was selected, and
     * only the new row changes. Example: with variant 1 selected and card 3 tapped, variant 3 is
     * flagged and variant 1 unflagged. Rows 3 and 1 are then rebound, and selectedPosition becomes
     * 3.
     */
    public final void updateSelection(int newPosition, int oldPosition) {
        variantList.get(newPosition).setSelected(true);
        if (oldPosition >= 0) variantList.get(oldPosition).setSelected(false);
        notifyItemChanged(newPosition);
        if (oldPosition >= 0) notifyItemChanged(oldPosition);
        selectedPosition = newPosition;
    }

    public final class VariantViewHolder extends RecyclerView.ViewHolder {

        public final ProductCardBinding4 binding;

        // ViewHolder for each item in the RecyclerView
        public VariantViewHolder(ProductCardBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final void handleClick(
                ProductVariantAdapter.VariantViewHolder holder,
                ProductVariantAdapter adapter,
                EcommerceProductVariantsNetworkEntity data,
                View it) {
            // A tap on the card that is already selected returns here, so the listener never hears
            // the same selection twice in a row.
            if (holder.getBindingAdapterPosition() == adapter.getSelectedPosition()) return;
            // The listener runs before updateSelection, so during the callback getSelectedPosition
            // still returns the previous index.
            adapter.getListener()
                    .onVariantSelected(
                            holder.getBindingAdapterPosition(), data);
            adapter.updateSelection(holder.getBindingAdapterPosition(), adapter.getSelectedPosition());
        }

        public final void bind(final EcommerceProductVariantsNetworkEntity data) {
            // A null title is shown as empty text.
            this.binding.titleText.setText(data.getVariantTitle() == null ? "" : data.getVariantTitle());

            if (StringUtils.isNotBlank(data.getDiscountAmount())) {
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setText(data.getDiscountAmount());
            } else {
                // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
                this.binding.subtitleText.setVisibility(View.INVISIBLE);
            }

            // Selected cards get a stroke width of 3 and a stroke color that depends on stock;
            // out-of-stock cards use the same background color whether or not they are selected.
            if (data.isSelected()) {
                this.binding.titleText.setTextAppearance(R.style.style_label_text_steps_adapter);
                this.binding.titleText.setTextSize(14.0F);
                if (data.isOutOfStock()) {
                    this.binding.cardContainer.setBackgroundColor(Color.parseColor("#F2F3F4"));
                    this.binding.card.setStrokeColor(Color.parseColor("#EC463B"));
                    this.binding.card.setStrokeWidth(3);
                    // A card that is selected but out of stock keeps the normal text color; only
                    // an in-stock selection uses selectedTextColor.
                    this.binding.titleText.setTextColor(ProductVariantAdapter.this.getNormalTextColor());
                } else {
                    this.binding.cardContainer.setBackgroundColor(Color.parseColor("#F6FEFA"));
                    this.binding.card.setStrokeColor(Color.parseColor("#03B369"));
                    this.binding.card.setStrokeWidth(3);
                    this.binding.titleText.setTextColor(ProductVariantAdapter.this.getSelectedTextColor());
                }
            } else {
                this.binding.titleText.setTextAppearance(R.style.style_title_text_product_variant_adapter);
                this.binding.titleText.setTextSize(14.0F);
                this.binding.titleText.setTextColor(ProductVariantAdapter.this.getNormalTextColor());

                if (data.isOutOfStock()) {
                    this.binding.cardContainer.setBackgroundColor(Color.parseColor("#F2F3F4"));
                    // The stroke color equals the background color here, so the card shows no
                    // visible border.
                    this.binding.card.setStrokeColor(Color.parseColor("#F2F3F4"));
                } else {
                    this.binding.cardContainer.setBackgroundColor(Color.parseColor("#FDFDFE"));
                    this.binding.card.setStrokeColor(Color.parseColor("#E6E8EB"));
                    this.binding.card.setStrokeWidth(3);
                }
            }

            // Reinstalled on each bind so the lambda captures the entity this holder now shows.
            this.binding.cardContainer.setOnClickListener(
                    (it) -> handleClick(VariantViewHolder.this, ProductVariantAdapter.this, data, it));
        }
    }

    /**
     * Receives the newly chosen index and variant, and is called only when the tap differs from
     * the current selection.
     */
    public interface VariantSelectionListener {

        void onVariantSelected(int position, EcommerceProductVariantsNetworkEntity variant);
    }
}
