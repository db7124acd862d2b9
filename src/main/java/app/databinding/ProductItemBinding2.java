/*
 * Binds a Product to a list item: an image, a name line and a second text line, each text hidden
 * when blank. The product has no observable slots, so only setProduct() or invalidateAll() set
 * dirty bits. executeBindings() takes and clears them and, when any bit is set, refreshes all four
 * bound views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.Product;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding2 extends ProductItemBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray viewIdMap;
  // Bit 0: product, bit 1: full rebind.
  public long dirtyFlags;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // product_image_guide is found by id and lands at index 4, which is passed to the superclass
    // as a plain View; indices 0 to 3 are tagged views.
    viewIdMap.put(R.id.product_image_guide, 4);
  }

  public ProductItemBinding2(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public ProductItemBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; onFieldChange() always returns false, so only setProduct marks a change.
    super(
        bindingComponent,
        root,
        0,
        (LinearLayout) bindings[0],
        (View) bindings[4],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    this.productImage.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit that the constructor leaves, counts as pending
    // until executeBindings() clears it.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 47 is accepted; any other id returns false and leaves the product
    // unchanged.
    if (47 == variableId) {
      setProduct((Product) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product product) {
    this.product = product;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String productTitle = null;
    String productVariantSubTitle = null;
    int productVariantSubTitleViewVISIBLEViewGONE = 0;
    boolean productVariantSubTitleDisplay = false;
    String productProductIcon = null;
    int productTitleViewVISIBLEViewGONE = 0;
    boolean productTitleDisplay = false;
    Product product = this.product;

    // Mask 3 covers both the product bit and the full-rebind bit, so either one recomputes every
    // value; there is no per-field refresh here.
    long productValue = (dirtyFlags & 3L);
    if (productValue != 0) {

      // A null product leaves all three strings null, so the image is loaded with a null source
      // and both texts are set to null.
      if (product != null) {
        // read product.productIcon
        productProductIcon = product.getProductIcon();
        // read product.title
        productTitle = product.getTitle();
        // read product.variantSubTitle
        productVariantSubTitle = product.getVariantSubTitle();
      }

      productTitleDisplay = StringUtils.isNotBlank(productTitle);
      productVariantSubTitleDisplay = StringUtils.isNotBlank(productVariantSubTitle);
      if (productValue != 0) {
        dirtyFlags |= productTitleDisplay ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0) {
        dirtyFlags |= productVariantSubTitleDisplay ? 8L : 4L;
      }

      // Visibility is 0 (View.VISIBLE) when StringUtils.isNotBlank returns true and 8 (View.GONE)
      // otherwise, decided separately for the title and the variant subtitle.
      productTitleViewVISIBLEViewGONE = productTitleDisplay ? 0 : 8;
      productVariantSubTitleViewVISIBLEViewGONE = productVariantSubTitleDisplay ? 0 : 8;
    }
    if ((dirtyFlags & 3L) != 0) {
      // The image goes through the app's rounded-image adapter with a 16f argument, and priceText
      // receives the variant subtitle, not a price value.
      AppBindings.loadRoundedImage(
          this.productImage, productProductIcon, 16.0f);
      TextViewBindingAdapter.setText(this.nameText, productTitle);
      this.nameText.setVisibility(productTitleViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.priceText, productVariantSubTitle);
      this.priceText.setVisibility(productVariantSubTitleViewVISIBLEViewGONE);
    }
  }
}
