/*
 * Shows an earning tip on a card: the title text gets the tip's earn value, and the value text
 * gets the result of earned(tipText), which needs both variables. Each setter stores a variable,
 * marks its bit and requests a rebind. executeBindings snapshots and clears the bits, then
 * recomputes only the texts whose inputs are marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.EarningTips;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Bits: 1 = earningTip set, 2 = tipText set, 4 = full rebind from invalidateAll(). H always returns false, so
 * only the two setters and invalidateAll() mark it dirty.
 */
public class EarningTipsBinding2 extends EarningTipsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * container and topContainer are found by id rather than by binding tag, so this table tells
     * mapBindings to put them in slots 3 and 4.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        EarningTipsBinding2.viewsWithIds.put(R.id.container, 3);
        EarningTipsBinding2.viewsWithIds.put(R.id.topContainer, 4);
    }

    public final MaterialCardView cardView;
    public long mDirtyFlags = -1L;

    public EarningTipsBinding2(final DataBindingComponent top, final View root) {
        this(top, root, ViewDataBinding.mapBindings(top, root, 5, EarningTipsBinding2.includes, EarningTipsBinding2.viewsWithIds));
    }

    public EarningTipsBinding2(final DataBindingComponent top, final View root, final Object[] array) {
        // Slot 0 is the card root, slots 1 and 2 are the tagged text views, and slots 3 and 4 are
        // the id-mapped views. The 0 means no observables are registered, so onFieldChange never
        // has work to do.
        super(top, root, 0, (ConstraintLayout) array[3], (ImageView) array[4], (AppCompatTextView) array[1], (AppCompatTextView) array[2]);
        this.cardView = (MaterialCardView) array[0];
        this.cardView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks of executeBindings (5 and 7), so both texts are recomputed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 47 and 61 match the ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException.
        if (47 == variableId) {
            this.setEarningTip((EarningTips) variable);
        } else if (61 == variableId) {
            this.setTipText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarningTip(final EarningTips earningTip) {
        this.mEarningTip = earningTip;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTipText(final String tipText) {
        this.mTipText = tipText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String earn = null;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EarningTips earningTip = this.mEarningTip;
        final String tipText = this.mTipText;
        String eanredText = null;
        // Mask 7 is any bit, because the value text depends on both the tip and tipText. Example:
        // if only setTipText ran, the flags are 2. 2 & 7 recomputes earned(tipText), but 2 & 5 is
        // zero, so the title keeps its text.
        if ((mDirtyFlags & 0x7L) != 0L) {
            // earn comes from the tip alone, so only bits 1 and 4 re-read it.
            if ((mDirtyFlags & 0x5L) != 0L) {
                // A null tip leaves both strings null, and those nulls are what the views are
                // given.
                if (earningTip != null) {
                    earn = earningTip.getEarn();
                }
            }
            if (earningTip != null) {
                eanredText = earningTip.earned(tipText);
            }
        }
        if ((mDirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, earn);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, eanredText);
        }
    }
}
