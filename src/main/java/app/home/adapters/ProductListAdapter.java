/*
 * Shows a section's products, one card per InlineApiData entry, all of a single view type. Each
 * bind looks up the entry, asks it for a ProductItem through the UserRepository, and shows that
 * item with a special-offer price label. A tap on the image card sends the section index, the
 * section, the item's own index and the item to the ProductClickListener. Both labels come from
 * the repository's language mapping: the special-offer label lazily on first use, the out-of-stock
 * label once at construction.
 */
package app.home.adapters;

import app.databinding.ProductItemBinding5;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   @NotNull
   public final RecyclerView recyclerView;
   @NotNull
   public final UserRepository userRepository;
   @NotNull
   public final Context context;
   @NotNull
   public final ProductClickListener clickListener;
   /**
    * One entry per row; getItemCount reads its size directly, so it must not be null.
    */
   @NotNull
   public final List<InlineApiData> products;
   public final int sectionIndex;
   @NotNull
   public final HomePageDUSection section;
   /**
    * Kotlin Lazy that holds the special-offer label once fetched; all rows share the value.
    */
   @NotNull
   public final Lazy specialOfferLazy;
   @NotNull
   public final String outOfStockLabel;
   public final int screenWidth;
   public static final ProductListAdapter.Companion Companion = new ProductListAdapter.Companion();

   @NotNull
   public final ProductClickListener getClickListener() {
      return this.clickListener;
   }

   public final int getSectionIndex() {
      return this.sectionIndex;
   }

   @NotNull
   public final HomePageDUSection getSection() {
      return this.section;
   }

   /**
    * The first call runs the repository lookup, and later calls return the stored string.
    */
   public final String getSpecialOfferLabel() {
      return (String) this.specialOfferLazy.getValue();
   }

   public int getItemCount() {
      return this.products.size();
   }

   /**
    * Constant, so onCreateViewHolder and onBindViewHolder only deal with type 1.
    */
   public int getItemViewType(int position) {
      return 1;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
      int vType = this.getItemViewType(position);
      if (vType == 1) {
         // Holders of any other class are skipped.
         ProductListAdapter.ProductViewHolder holder = rvHolder instanceof ProductListAdapter.ProductViewHolder ? (ProductListAdapter.ProductViewHolder)rvHolder : null;
         if (holder != null) {
            // The entry is found by the holder's binding position, while the position passed to
            // this bind goes to getEcomProduct.
            InlineApiData data = this.getInlineData(holder.getBindingAdapterPosition());
            // The result may be null, which bindProduct handles.
            ProductItem item = data.getEcomProduct(position, userRepository);
            holder.bindProduct(item);
         }
      }

   }

   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ProductListAdapter.ProductViewHolder viewHolder = null;
      // Only type 1 is handled, matching getItemViewType.
      switch (viewType) {
         case 1:
            ProductItemBinding5 productItemBinding = ProductItemBinding5.inflate(inflater, parent, false);
            viewHolder = new ProductListAdapter.ProductViewHolder(productItemBinding);
            break;
      }

      return viewHolder;
   }

   public final InlineApiData getInlineData(int position) {
      return (InlineApiData)this.products.get(position);
   }

   public ProductListAdapter(@NotNull RecyclerView recyclerView, @NotNull UserRepository userRepository, @NotNull Context context, @NotNull ProductClickListener listItemClickListener, @NotNull List<InlineApiData> productItemList, int sectionIndex, @NotNull HomePageDUSection homePageDUSection) {
      super();
      this.recyclerView = recyclerView;
      this.userRepository = userRepository;
      this.context = context;
      this.clickListener = listItemClickListener;
      this.products = productItemList;
      this.sectionIndex = sectionIndex;
      this.section = homePageDUSection;
      // Resolved on first use
      this.specialOfferLazy = LazyKt.lazy(() -> userRepository.getLanguageMappingData("LABEL_SPECIAL_OFFER"));
      // Looked up once here, unlike the special-offer label.
      String outOfStock = userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK");
      this.outOfStockLabel = outOfStock;
      // Display width in pixels from system resources, read once at construction.
      int width = Resources.getSystem().getDisplayMetrics().widthPixels;
      this.screenWidth = width;
   }

   /**
    * Inner, not static, so it can reach the enclosing adapter's label, listener and section.
    */
   public final class ProductViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final ProductItemBinding5 binding;

      public ProductViewHolder(@NotNull ProductItemBinding5 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bindProduct(@Nullable ProductItem item) {
         // A null item clears the shown product and the click listener from its previous product.
         if (item != null) {
            this.binding.setProduct(item);
            // Every product shows the same special-offer label, and its first use triggers the
            // lazy lookup.
            this.binding.setPriceLabel(ProductListAdapter.this.getSpecialOfferLabel());
            this.binding.executePendingBindings();
            // Set again on each bind so a reused holder reports its current product.
            this.binding.imageCard.setOnClickListener((v) -> {
               onItemClicked(item, v);
            });
         } else {
            this.binding.setProduct(null);
            this.binding.executePendingBindings();
            this.binding.imageCard.setOnClickListener(null);
         }

      }

      public final void onItemClicked(ProductItem item, View v) {
         // The reported position is the item's own index, not the holder's adapter position.
         ProductListAdapter.this.getClickListener().onProductSelected(ProductListAdapter.this.getSectionIndex(), ProductListAdapter.this.getSection(), item.getIndex(), item);
      }
   }

   /**
    * Receives product taps together with the section they came from.
    */
   public interface ProductClickListener {
      void onProductSelected(int sectionIndex, @NotNull HomePageDUSection section, int position, @NotNull ProductItem item);
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
