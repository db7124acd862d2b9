/*
 * Adapter that shows a list of ProductItem as data-bound cards in a RecyclerView and hands each
 * tap to a ProductClickListener. The list, the listener and the location key all come from the
 * constructor. onBindViewHolder delegates to bindProduct, which binds the row and installs its
 * click handler, and ProductViewHolder pushes the item into its binding. The list is kept by
 * reference, not copied, so changes the caller makes to it show up only after the matching
 * RecyclerView notify call.
 */
package app.ecommerce.searchnoresults;

import app.binding.AppLogger;
import app.databinding.ProductCardBinding;
import app.databinding.ProductItemBinding5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;

import java.util.List;

public final class RecentlyViewedAdapter extends RecyclerView.Adapter<RecentlyViewedAdapter.ProductViewHolder> {

    public static final Companion Companion = new Companion();

    /**
     * Null until the first onCreateViewHolder call, then the context of the parent view group.
     */
    public Context context;
    public final RecyclerView recyclerView;
    public final ProductClickListener listener;
    public List<ProductItem> items;
    public final String recommendationsLocationKey;

    public RecentlyViewedAdapter(
            RecyclerView recyclerView, List<ProductItem> objectList, ProductClickListener listener, String recommendationsLocationKey) {
        super();

        this.recyclerView = recyclerView;
        items = objectList;
        this.listener = listener;
        this.recommendationsLocationKey = recommendationsLocationKey;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AppLogger.logDebug("EcomRecentlyViewedAdapter", "onCreateViewHolder()");
        context = parent.getContext();
        ProductItemBinding5 productCardBinding = ProductCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(productCardBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyViewedAdapter.ProductViewHolder holder, int position) {
        bindProduct(holder, position);
    }

    public void bindProduct(@NonNull RecentlyViewedAdapter.ProductViewHolder holder, int position) {
        AppLogger.logDebug("EcomRecentlyViewedAdapter", "onBindViewHolder()");

        ProductItem product = items.get(position);

        holder.bind(product);

        // Set again on every bind so a recycled holder reports the product it now shows; the
        // position passed is the one from this bind, e.g. 3, even if the list later shifts without
        // a rebind.
        holder.itemView.setOnClickListener(view -> listener.onProductClick(product, position, recommendationsLocationKey));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ProductItemBinding5 binding;

        public ProductViewHolder(@NonNull ProductItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull ProductItem data) {
            binding.setProduct(data);
            // Applies the binding now rather than on the next frame, so a recycled card never
            // briefly shows the previous product.
            binding.executePendingBindings();
        }
    }

    public static final class Companion {
        
        public Companion() {
        }

    }

}
