/*
 * Data-binding holder for a coupon listing row. It keeps final references to the card, two
 * ConstraintLayouts, two Groups, an icon and six text views, and it holds four bindable values:
 * code, title, Coupon object and applied flag. Code, title and coupon are assigned through
 * abstract setters that a subclass implements. The applied flag is stored here and followed by a
 * rebind request. The getters return the public fields, and the static inflate methods create
 * instances from the item_coupon_listing_page layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.Coupon;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponBinding2 extends ViewDataBinding {
   public String mCouponCode;
   public String mCouponTitle;
   public Coupon mCoupon;
   /**
    * Boxed Boolean, so it can be null as well as true or false; it stays null until setApplied or
    * a direct write assigns it.
    */
   public Boolean mApplied;
   public final MaterialCardView cardView;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout footerLayout;
   public final Group discountGroup;
   public final Group expiryGroup;
   public final AppCompatImageView couponIcon;
   public final AppCompatTextView codeText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView descriptionText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView expiryText;
   public final AppCompatTextView actionText;

   /**
    * _localFieldCount goes to ViewDataBinding, which sizes its observer slots for observable
    * fields from it; every view argument is stored as given, with no null check.
    */
   public CouponBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         MaterialCardView cardView, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
         Group discountGroup, Group expiryGroup, AppCompatImageView couponIcon,
         AppCompatTextView codeText, AppCompatTextView titleText, AppCompatTextView descriptionText,
         AppCompatTextView priceText, AppCompatTextView expiryText, AppCompatTextView actionText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.discountGroup = discountGroup;
      this.expiryGroup = expiryGroup;
      this.couponIcon = couponIcon;
      this.codeText = codeText;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.priceText = priceText;
      this.expiryText = expiryText;
      this.actionText = actionText;
   }

   public abstract void setCouponCode(String couponCode);

   public String getCouponCode() {
       return mCouponCode;
   }

   public abstract void setCouponTitle(String couponTitle);

   public String getCouponTitle() {
       return mCouponTitle;
   }

   public abstract void setCoupon(Coupon coupon);

   public Coupon getCoupon() {
       return mCoupon;
   }

   /**
    * The value is stored before requestRebind so the scheduled rebind reads the new flag. A direct
    * write to mApplied skips the request, so the views keep the old state until some other change
    * triggers a rebind.
    */
   public void setApplied(Boolean applied) {
       mApplied = applied;
       requestRebind();
   }

   public Boolean getApplied() {
       return mApplied;
   }

   /**
    * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The four-argument overload skips that
    * call.
    */
   public static CouponBinding2 inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   /**
    * inflateInternal inflates the layout through data binding and returns the binding it creates;
    * the cast throws ClassCastException if that binding is not a CouponBinding2.
    */
   public static CouponBinding2 inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot, Object component) {
      return (CouponBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_listing_page, root, attachToRoot, component);
   }
}
