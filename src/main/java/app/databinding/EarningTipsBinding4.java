/*
 * Binds an EarningTips object and a title string into three text views inside a ConstraintLayout
 * that also holds an icon. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * text the set bits affect. Bit 0x1 stands for the tips, 0x2 for the title and 0x4 for a full
 * refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.EarningTips;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class EarningTipsBinding4 extends EarningTipsBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's id to slot 4 of the bindings array, so mapBindings finds that view by its id
     * rather than by a layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tipsIcon, 4);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the single
     * full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public EarningTipsBinding4(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EarningTipsBinding4(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],

                (ImageView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending tips or title bits. This is harmless
            // because 0x4 passes both the 0x5 and 0x7 masks, so every view is rewritten anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setTips((EarningTips) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTips(EarningTips tips) {
        this.mTips = tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarningTips tips = this.mTips;
        String title = this.mTitle;

        java.lang.String tipsTitletitle = null;
        java.lang.String tipsEarn = null;
        java.lang.String tipsSubTitletitle = null;
        // 0x7 means any change. The earn text depends only on the tips, so it is read under 0x5
        // (tips or full refresh), while title and subtitle are derived from both tips and title.
        // Example: setTitle alone leaves 0x2, which fails 0x5 and passes 0x7, so only valueText
        // and detailText are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && tips != null) {
                    tipsEarn = tips.getEarn();
                }
                // With null tips all three strings stay null, and the views receive null text.
                if (tips != null) {
                    tipsSubTitletitle = tips.subTitle(title);
                    tipsTitletitle = tips.title(title);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, tipsEarn);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, tipsTitletitle);
            TextViewBindingAdapter.setText(this.detailText, tipsSubTitletitle);
        }
    }
}
