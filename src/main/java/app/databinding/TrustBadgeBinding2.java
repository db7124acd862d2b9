/*
 * Binds a trust badge model and a show flag to an icon and a text view. The model supplies the
 * image and the text, and the flag chooses the text size and color. Setters store their value, set
 * bit 1 or 2 under the lock and request a rebind, while invalidateAll sets bit 4. executeBindings
 * takes and clears the bits and then rewrites only the views whose mask (5 or 6) matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.TrustBadgeData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class TrustBadgeBinding2 extends TrustBadgeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TrustBadgeBinding2(DataBindingComponent component, View view) {
        // 4 views: slots 0 to 2 are found by binding tag and slot 3 through viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    public TrustBadgeBinding2(DataBindingComponent component, View view, Object[] views) {
        // The 0 is the number of observable slots, so onFieldChange never has a field to handle.
        super(component, view, 0, (AppCompatImageView)views[1], (View)views[3], (AppCompatTextView)views[2]);
        // With every bit set, the first pass of executeBindings() treats all inputs as changed.
        this.dirtyFlags = -1L;
        this.badgeIcon.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag((Object)null);
        this.badgeText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. Both masks in executeBindings() (5 and 6) contain it, so with dirty =
            // 4 every view is written.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        boolean result;
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (47 == variableId) {
            this.setBadgeData((TrustBadgeData)variable);
            result = handled;
        } else if (80 == variableId) {
            this.setShowBadge((Boolean)variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setBadgeData(TrustBadgeData data) {
        // The model is stored before the bit is set, so the pass started by requestRebind sees it.
        this.badgeData = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(Boolean show) {
        this.showBadge = show;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    // Bit 1: badge data changed, bit 2: show flag changed.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrustBadgeData data = this.badgeData;
        Boolean show = this.showBadge;
        String badgeImage;
        String text;
        // Mask 5 means data changed or a full rebind. With null data, the image and text stay null
        // and are still passed to the image loader and to setText below.
        if ((dirty & 5L) != 0L && data != null) {
            badgeImage = data.getBadgeImage();
            text = data.getBadgeText();
        } else {
            badgeImage = null;
            text = null;
        }

        long showDirty = dirty & 6L;
        float textSize;
        int textColor;
        if (showDirty != 0L) {
            // A null show flag unboxes to false. Example: true picks the first dimension and the
            // first color; false or null picks the second of each.
            boolean showFlag = ViewDataBinding.safeUnbox(show);
            if (showDirty != 0L) {
                dirty |= showFlag ? 80L : 40L;
            }

            textSize = this.badgeText.getResources().getDimension(showFlag ? R.dimen.size_text_size_trust_badge_binding2 : R.dimen.size_text_size_trust_badge_binding2_2);
            AppCompatTextView colorView;
            int colorRes;
            if (showFlag) {
                colorView = this.badgeText;
                colorRes = R.color.color_product_variant_adapter;
            } else {
                colorView = this.badgeText;
                colorRes = R.color.color_get_color_user_cart_v2_landing_fragment;
            }

            // Resolves the color resource through the view's context, so the value follows that
            // context's configuration.
            textColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            textSize = 0.0F;
            textColor = 0;
        }

        if ((5L & dirty) != 0L) {
            AppBindings.loadImageWithPlaceholderFallback(this.badgeIcon, badgeImage);
            TextViewBindingAdapter.setText(this.badgeText, text);
        }

        // The 0 defaults for size and color are never written, because they are set only when this
        // same mask misses.
        if ((dirty & 6L) != 0L) {
            this.badgeText.setTextColor(textColor);
            TextViewBindingAdapter.setTextSize(this.badgeText, textSize);
        }
    }

    static {
        includes = null;
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // Only the plain view in slot 3 is found by id.
        ids.put(R.id.ids_trust_badge_binding2, 3);
    }
}
