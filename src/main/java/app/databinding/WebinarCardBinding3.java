/*
 * Binds one WebinarItem to a card, setting its texts, its image and which views are visible.
 * setWebinar, or setVariable with id 47, stores the item and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes both bits under the lock; if either is set, it recomputes
 * every value from the item and writes all the views in one pass. No observable fields are
 * registered, so changes made inside the item show only after setWebinar is called again or the
 * binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;

import app.binding.adapters.AppBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WebinarCardBinding3 extends WebinarItemBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by resource id rather than by binding tag, and they land in slots 10
        // and 11 of the array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_static, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    public WebinarCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 for views located by tag, plus the two id-mapped slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WebinarCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are passed out of numeric
        // order, so this argument order, not the slot number, decides which superclass field each
        // view fills.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.thumbnailImage.setTag(null);
        this.actionContainer.setTag(null);
        // Slots 0 and 2 stay in this class as card and cardImage; all other slots go to the
        // superclass constructor.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.cardImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.cardImage.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.speakerText.setTag(null);
        this.priceText.setTag(null);
        this.joinText.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, because the rebind it requests writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the same 0x3 mask as the webinar bit, so a forced pass
                // recomputes exactly what a new webinar would, including a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted; other ids return false without side effects, and a value of the
        // wrong type throws ClassCastException.
        if (47 == variableId) {
            setWebinar((com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebinar(@Nullable com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem Webinar) {
        // The item is stored before the flag is set, so the pass that follows reads the new item.
        this.webinar = Webinar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is registered, so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a concurrent setWebinar from
            // being lost; its bit causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem webinar = this.webinar;
        java.lang.Boolean webinarIsRegistered = null;
        boolean webinarIsRegisteredBoolean = false;
        java.lang.Boolean webinarIsLiveNow = null;
        boolean webinarIsLiveNowBoolean = false;
        java.lang.Integer webinarRegisteredCount = null;
        boolean webinarRegisteredCountVisible = false;
        java.lang.String webinarLiveNowDisplayText = null;
        java.lang.String webinarThumbnailImage = null;
        java.lang.String webinarBannerImageWebinarThumbnailImage = null;
        java.lang.String webinarTitle = null;
        java.lang.String webinarDisplayDate = null;
        java.lang.String webinarCtaDisplayText = null;
        java.lang.String webinarDisplayMonth = null;
        java.lang.String webinarRegisteredTextWithCount = null;
        int webinarIsLiveNowViewVISIBLEViewGONE = 0;
        int webinarIsRegisteredViewVISIBLEViewGONE = 0;
        int webinarCtaDisplayTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int webinarDisplayDateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int webinarDisplayMonthJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int webinarRegisteredCountViewVISIBLEViewGONE = 0;

        // With a null webinar every value below stays null or false, so each view that has a
        // visibility rule goes GONE and every text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (webinar != null) {
                    // read webinar.isRegistered()
                    webinarIsRegistered = webinar.isRegistered();
                    // read webinar.isLiveNow()
                    webinarIsLiveNow = webinar.isLiveNow();
                    // read webinar.ctaDisplayText
                    webinarCtaDisplayText = webinar.getCtaDisplayText();
                    // read webinar.registeredCount
                    webinarRegisteredCount = webinar.getRegisteredCount();
                    // read webinar.liveNowDisplayText
                    webinarLiveNowDisplayText = webinar.getLiveNowDisplayText();
                    // read webinar.thumbnailImage
                    webinarThumbnailImage = webinar.getThumbnailImage();
                    // read webinar.title
                    webinarTitle = webinar.getTitle();
                    // read webinar.displayDate
                    webinarDisplayDate = webinar.getDisplayDate();
                    // read webinar.registeredTextWithCount
                    webinarRegisteredTextWithCount = webinar.getRegisteredTextWithCount();
                    // read webinar.displayMonth
                    webinarDisplayMonth = webinar.getDisplayMonth();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(webinar.isLiveNow())
                webinarIsLiveNowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(webinarIsLiveNow);
                // read webinar.isRegistered() != null ? webinar.isRegistered() : false
                webinarIsRegisteredBoolean = ((webinarIsRegistered) != (null)) ? webinarIsRegistered : false;
                // the banner image is read only when there is no thumbnail
                if ((webinarThumbnailImage) != (null)) {
                    webinarBannerImageWebinarThumbnailImage = webinarThumbnailImage;
                }
                else if (webinar != null) {
                    // Example: thumbnail "t" with banner "b" gives "t"; a null thumbnail with
                    // banner "b" gives "b"; a null webinar gives null.
                    webinarBannerImageWebinarThumbnailImage = webinar.getBannerImage();
                }
                // the count shows only when it is positive and the webinar is not live
                webinarRegisteredCountVisible = ((webinarRegisteredCount) != (null)) && (androidx.databinding.ViewDataBinding.safeUnbox(webinarRegisteredCount) > 0) && (!webinarIsLiveNowBoolean);

                // safeUnbox turns a null isLiveNow into false, and a null isRegistered falls back
                // to false explicitly, so an unset flag always hides its view.
                webinarIsLiveNowViewVISIBLEViewGONE = ((webinarIsLiveNowBoolean) ? (View.VISIBLE) : (View.GONE));
                webinarIsRegisteredViewVISIBLEViewGONE = ((webinarIsRegisteredBoolean) ? (View.VISIBLE) : (View.GONE));
                // A text view is shown only when its string is non-null; an empty string still
                // counts as present, so the view is shown.
                webinarCtaDisplayTextJavaLangObjectNullViewVISIBLEViewGONE = (((webinarCtaDisplayText) != (null)) ? (View.VISIBLE) : (View.GONE));
                webinarDisplayDateJavaLangObjectNullViewVISIBLEViewGONE = (((webinarDisplayDate) != (null)) ? (View.VISIBLE) : (View.GONE));
                webinarDisplayMonthJavaLangObjectNullViewVISIBLEViewGONE = (((webinarDisplayMonth) != (null)) ? (View.VISIBLE) : (View.GONE));
                // Example: count 5 while not live gives VISIBLE; count 5 while live, count 0, or a
                // null count each give GONE.
                webinarRegisteredCountViewVISIBLEViewGONE = ((webinarRegisteredCountVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL chosen above is handed to AppBindings.loadImageWithFallback and may be null.
            AppBindings.loadImageWithFallback(this.thumbnailImage, webinarBannerImageWebinarThumbnailImage);
            // actionContainer shows only while the webinar is live, and cardImage only when the
            // user is registered.
            this.actionContainer.setVisibility(webinarIsLiveNowViewVISIBLEViewGONE);
            this.cardImage.setVisibility(webinarIsRegisteredViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, webinarCtaDisplayText);
            this.titleText.setVisibility(webinarCtaDisplayTextJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dateText, webinarDisplayDate);
            this.dateText.setVisibility(webinarDisplayDateJavaLangObjectNullViewVISIBLEViewGONE);
            // timeText gets text but no visibility rule, so its visibility stays whatever it was
            // before this pass.
            TextViewBindingAdapter.setText(this.timeText, webinarLiveNowDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakerText, webinarDisplayMonth);
            this.speakerText.setVisibility(webinarDisplayMonthJavaLangObjectNullViewVISIBLEViewGONE);
            // priceText's visibility comes from the count rule, not from whether
            // registeredTextWithCount is null, so a null text can still leave the view visible.
            TextViewBindingAdapter.setText(this.priceText, webinarRegisteredTextWithCount);
            this.priceText.setVisibility(webinarRegisteredCountViewVISIBLEViewGONE);
            // joinText receives the title and has no visibility rule of its own.
            TextViewBindingAdapter.setText(this.joinText, webinarTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webinar
        flag 1 (0x2L): null
    flag mapping end*/
}
