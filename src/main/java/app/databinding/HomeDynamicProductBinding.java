/*
 * Holds the views of home_item_dynamic_product together with three variables: a section, its
 * product properties and a title string. Each variable has a getter here and an abstract setter
 * that a subclass implements. inflate creates the concrete binding for that layout through the
 * data binding runtime. The view fields are final and set once by the constructor, whose parameter
 * order differs from the field declaration order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDynamicProductBinding extends ViewDataBinding {

    public final View divider;

    public final ConstraintLayout infoCardOne;

    public final ConstraintLayout infoCardThree;

    public final AppCompatImageView infoIcFourth;

    public final AppCompatImageView infoIcOne;

    public final AppCompatImageView infoIcSecond;

    public final AppCompatImageView infoIcThird;

    public final MaterialCardView infoParent;

    public final AppCompatTextView infoProductRv;

    /**
     * Like mProductProperties and mSectionTitle, this field is never assigned in this class, so
     * each getter returns null until the matching setter has run in the subclass.
     */
    public HomePageDUSection mHomeSection;

    public ProductDUProperties mProductProperties;

    public String mSectionTitle;

    public final AppCompatTextView tvProductHeading;

    /**
     * Arguments are matched by position, and infoParent comes second even though it is declared
     * later. The four AppCompatImageView parameters share one type, as do the two ConstraintLayout
     * parameters and the two AppCompatTextView ones. Passing any of them in another order still
     * compiles but binds the wrong views.
     */
    public HomeDynamicProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, MaterialCardView infoParent, AppCompatImageView infoIcOne, AppCompatImageView infoIcSecond, AppCompatImageView infoIcThird, AppCompatImageView infoIcFourth, ConstraintLayout infoCardOne, ConstraintLayout infoCardThree, AppCompatTextView infoProductRv, AppCompatTextView tvProductHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoParent = infoParent;
        this.infoIcOne = infoIcOne;
        this.infoIcSecond = infoIcSecond;
        this.infoIcThird = infoIcThird;
        this.infoIcFourth = infoIcFourth;
        this.infoCardOne = infoCardOne;
        this.infoCardThree = infoCardThree;
        this.infoProductRv = infoProductRv;
        this.tvProductHeading = tvProductHeading;
    }

    public abstract void setHomeSection(HomePageDUSection homePageDUSection);

    public HomePageDUSection getHomeSection() {
        return mHomeSection;
    }

    public abstract void setSectionTitle(String str);

    public String getSectionTitle() {
        return mSectionTitle;
    }

    /**
     * Passes a null component, so the layout is bound without a custom binding component.
     */
    public static HomeDynamicProductBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static HomeDynamicProductBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if the binding made for home_item_dynamic_product is not this
        // type. With attachToParent false, the inflated view is returned unattached.
        return (HomeDynamicProductBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_item_dynamic_product, parent, attachToParent, component);
    }

    public abstract void setProductProperties(ProductDUProperties productDUProperties);

    public ProductDUProperties getProductProperties() {
        return mProductProperties;
    }
}
