/*
 * Binds one row inflated from item_product_info_table_text: a name text, a dosage text and three
 * dividers. The row is bound to a DosageProductInfoEntity that is set through the abstract
 * setProduct.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DosageProductBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;
  public final AppCompatTextView dosageText;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  /**
   * This is a public field. Assigning it directly skips setProduct, which a concrete subclass
   * implements.
   */
  public DosageProductInfoEntity product;

  public DosageProductBinding(Object object, View view, int n, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView5, View view12, View view13, View view14) {
    super(object, view, n);
    this.nameText = appCompatTextView;
    this.dosageText = appCompatTextView5;
    // The three divider arguments map in order to divider1, divider2 and divider3. All three are
    // typed View, so a shifted argument still compiles.
    this.divider1 = view12;
    this.divider2 = view13;
    this.divider3 = view14;
  }

  public static DosageProductBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, b, null);
  }

  public static DosageProductBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
    return (DosageProductBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_info_table_text, viewGroup, b, o);
  }

  public abstract void setProduct(final DosageProductInfoEntity product);
}
