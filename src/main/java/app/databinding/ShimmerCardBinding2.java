/*
 * Shows a title, a subtitle and a footer string in a shimmer card. Each setter stores its string,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings() takes the mask and, bit by
 * bit, passes the footer to an image helper for iconView, puts the padded title into the primary
 * view along with shimmer and visibility helpers, and puts the padded subtitle into the secondary
 * view. No fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds title, subtitle and footer strings. Bits: 0x1 title, 0x2 subtitle, 0x4 footer, 0x8 full
 * rebind from invalidateAll().
 */
public class ShimmerCardBinding2 extends ShimmerCardBinding 
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with id R.id.icon_shimmer at index 5 of the six-element
        // array, finding it by id rather than by binding tag.
        sViewsWithIds.put(R.id.icon_shimmer, 5);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ShimmerCardBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShimmerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5, 3, 1, 4 and 2 go to the superclass constructor in that order; only index 0 is
        // stored here, as rootLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ShimmerFrameLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the five tagged views; the index-5 view, found by id, is left as is.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only ids 11, 4 and 53, the same ids the setters pass to notifyPropertyChanged().
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // Each cast throws ClassCastException for a value that is not a String; null is
            // accepted.
            setFooterText((String) variable);
        }
        else if (4 == variableId) {
            setTitleText((String) variable);
        }
        else if (53 == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterText(String footerText) {
        this.mFooterText = footerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = this.mSubtitleText;
        java.lang.String secondaryViewSubtitleTextSpace = null;
        java.lang.String titleText = this.mTitleText;
        java.lang.String footerText = this.mFooterText;
        java.lang.String primaryViewTitleTextSpace = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 is the full-rebind bit plus the title bit. String concatenation turns null
                // into the word null, so a null title shows as "null " and a title of Rice as
                // "Rice ".
                if ((dirtyFlags & 0x9L) != 0) {

                        // read titleText + " "
                        primaryViewTitleTextSpace = (titleText) + (" ");
                }
                // 0xa is the full-rebind bit plus the subtitle bit; a subtitle of Kg becomes "
                // Kg", with the space in front this time.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read " " + subtitleText
                        secondaryViewSubtitleTextSpace = (" ") + (subtitleText);
                }


        }
        // 0xc is the full-rebind bit plus the footer bit; the footer string goes to the image
        // helper for iconView, not to a text view.
        if ((dirtyFlags & 0xcL) != 0) {
            AppBindings.loadImageFadeAlt(this.iconView, footerText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The raw title, not the padded one, drives the shimmer and both visibility helpers,
            // so a title change can alter the secondary view's visibility too.
            AppBindings.toggleShimmer(this.shimmerLayout, titleText);
            TextViewBindingAdapter.setText(this.primaryView, primaryViewTitleTextSpace);
            AppBindings.setVisibilityIfPositive(this.primaryView, titleText);
            AppBindings.setVisibilityIfPositiveInverted(this.secondaryView, titleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only a subtitle change or a full rebind reaches this; a title change alone leaves
            // the secondary text as it was.
            TextViewBindingAdapter.setText(this.secondaryView, secondaryViewSubtitleTextSpace);
        }
    }
}
