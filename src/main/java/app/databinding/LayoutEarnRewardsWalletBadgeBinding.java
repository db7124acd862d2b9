/*
 * Holds six nullable strings for the wallet badge and copies each into its own text view during a
 * binding pass. Each setter stores its value, ORs its own dirty bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings takes and clears the flags under the same
 * lock, then rewrites only the views whose bit, or the full-rebind bit, is set. No observable is
 * registered, so the views change only through these setters or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds layout/layout_earn_rewards_wallet_badge: each of the six strings into its text view
 * (slots 1 to 6). Dirty bits 0x1 to 0x20 are the variables in that order; 0x40 is a full rebind.
 */
public class LayoutEarnRewardsWalletBadgeBinding extends ViewDataBinding {

    public final View walletView;
    public final AppCompatTextView walletTitleText;
    public final AppCompatTextView walletBalanceText;
    public final AppCompatTextView walletSubtitleText;
    public final AppCompatTextView walletCategoriesText;
    public final AppCompatTextView cartCountText;
    public final AppCompatTextView payableSubMsgText;
    /**
     * The six strings are public, but assigning one directly sets no dirty bit, so its view keeps
     * the old text until its setter or invalidateAll runs.
     */
    @Nullable
    public String walletTitle;
    @Nullable
    public String walletBalance;
    @Nullable
    public String walletSubtitle;
    @Nullable
    public String walletCategories;
    @Nullable
    public String cartCount;
    @Nullable
    public String payableSubMsg;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x40 before any
     * pass, so the first pass writes all six views.
     */
    public long mDirtyFlags = -1L;

    public LayoutEarnRewardsWalletBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no include or id tables, so mapBindings finds the views only by their
        // binding_N tags; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    public LayoutEarnRewardsWalletBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.walletView = (View) bindings[0];
        // Each setTag(null) clears the binding_N tag that mapBindings used to find that view.
        this.walletView.setTag(null);
        this.walletTitleText = (AppCompatTextView) bindings[1];
        this.walletTitleText.setTag(null);
        this.walletBalanceText = (AppCompatTextView) bindings[2];
        this.walletBalanceText.setTag(null);
        this.walletSubtitleText = (AppCompatTextView) bindings[3];
        this.walletSubtitleText.setTag(null);
        this.walletCategoriesText = (AppCompatTextView) bindings[4];
        this.walletCategoriesText.setTag(null);
        this.cartCountText = (AppCompatTextView) bindings[5];
        this.cartCountText.setTag(null);
        this.payableSubMsgText = (AppCompatTextView) bindings[6];
        this.payableSubMsgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters; a call by variable id is ignored and
        // reports false.
        return false;
    }

    public void setWalletTitle(@Nullable String walletTitle) {
        this.walletTitle = walletTitle;
        dirty(0x1L);
    }

    public void setWalletBalance(@Nullable String walletBalance) {
        this.walletBalance = walletBalance;
        dirty(0x2L);
    }

    public void setWalletSubtitle(@Nullable String walletSubtitle) {
        this.walletSubtitle = walletSubtitle;
        dirty(0x4L);
    }

    public void setWalletCategories(@Nullable String walletCategories) {
        this.walletCategories = walletCategories;
        dirty(0x8L);
    }

    public void setCartCount(@Nullable String cartCount) {
        this.cartCount = cartCount;
        dirty(0x10L);
    }

    public void setPayableSubMsg(@Nullable String payableSubMsg) {
        this.payableSubMsg = payableSubMsg;
        dirty(0x20L);
    }

    /**
     * The bit is ORed in under the lock, so bits from several setters called before the next pass
     * add up and are all served by one pass.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock; a setter that runs during the rest of
            // the pass sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the variable's bit plus the full-rebind bit 0x40: after setCartCount alone
        // the flags are 0x10, and only 0x10 & 0x50 is non-zero, so only cartCountText is
        // rewritten.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.walletTitleText, walletTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.walletBalanceText, walletBalance);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.walletSubtitleText, walletSubtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.walletCategoriesText, walletCategories);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.cartCountText, cartCount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.payableSubMsgText, payableSubMsg);
        }
    }
}
