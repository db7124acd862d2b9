/*
 * Binds a subscription card to eight variables: a Subscription, a trial flag and six display
 * strings. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings derives the days text, trial visibility and active or expired state from those
 * values, and sets extra high flag bits during the pass to carry which branch was taken. It then
 * writes only the views whose inputs changed. No fields are observed, so onFieldChange always
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.updateprofile.Subscription;

import app.binding.adapters.ViewBindings;

public class SubscriptionCardBinding extends SubscriptionBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by view id and placed in slots 13 to 18. Slots 0
     * to 12 hold the views the constructor un-tags, which makes 19 slots in all.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_id_map_subscription_card_binding_4, 13);
        viewIdMap.put(R.id.view_id_map_subscription_card_binding_3, 14);
        viewIdMap.put(R.id.view_id_map_subscription_card_binding_6, 15);
        viewIdMap.put(R.id.view_id_map_subscription_card_binding_2, 16);
        viewIdMap.put(R.id.view_id_map_subscription_card_binding_5, 17);
        viewIdMap.put(R.id.view_id_map_subscription_card_binding, 18);
    }
    /**
     * These two groups are always set to opposite visibilities: when one is VISIBLE the other is
     * GONE.
     */
    public final Group groupActive;
    public final Group groupExpired;
    public long mDirtyFlags = -1L;
    public SubscriptionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    public SubscriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[18]
            , (Space) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (LottieAnimationView) bindings[11]
            , (LottieAnimationView) bindings[5]
            , (ProgressBar) bindings[15]
            , (MaterialCardView) bindings[0]
            , (ShimmerFrameLayout) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.clTrial.setTag(null);
        this.lottieExpired.setTag(null);
        this.lottieTrial.setTag(null);
        this.groupActive = (Group) bindings[2];
        this.groupActive.setTag(null);
        this.groupExpired = (Group) bindings[9];
        this.groupExpired.setTag(null);
        this.cvSubscription.setTag(null);
        this.shimmerExpired.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanStatus.setTag(null);
        this.tvPlanDuration.setTag(null);
        this.tvPlanExpiry.setTag(null);
        this.tvDaysRemaining.setTag(null);
        this.tvRenewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Each recognised id goes to its setter, and that setter reports the same id through
        // notifyPropertyChanged; unknown ids return false.
        if (47 == variableId) {
            setSubscription((Subscription) variable);
        }
        else if (1 == variableId) {
            setIsTrial((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setPlanDuration((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setPlanExpiry((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setPlanStatus((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setRenewText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.misano.leannutri.data.model.api.updateprofile.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x109 and 0x101, so a new subscription recomputes the days
            // text and the active and expired views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsTrial(@Nullable java.lang.Boolean IsTrial) {
        this.mIsTrial = IsTrial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPlanPrice(@Nullable java.lang.String PlanPrice) {
        this.mPlanPrice = PlanPrice;
        synchronized(this) {
            // planPrice is only used inside the days text, so its bit 0x8 refreshes
            // tvDaysRemaining alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPlanDuration(@Nullable java.lang.String PlanDuration) {
        this.mPlanDuration = PlanDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPlanExpiry(@Nullable java.lang.String PlanExpiry) {
        this.mPlanExpiry = PlanExpiry;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPlanStatus(@Nullable java.lang.String PlanStatus) {
        this.mPlanStatus = PlanStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setRenewText(@Nullable java.lang.String RenewText) {
        this.mRenewText = RenewText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 subscription, 0x2 isTrial, 0x4 planName, 0x8 planPrice, 0x10 planDuration,
        // 0x20 planExpiry, 0x40 planStatus, 0x80 renewText, 0x100 full rebind
        Subscription subscription = mSubscription;
        java.lang.Boolean isTrial = mIsTrial;
        java.lang.String planName = mPlanName;
        java.lang.String planPrice = mPlanPrice;
        java.lang.String planDuration = mPlanDuration;
        java.lang.String planExpiry = mPlanExpiry;
        java.lang.String planStatus = mPlanStatus;
        java.lang.String renewText = mRenewText;
        boolean expired = true;
        java.lang.Integer daysRemaining = null;
        boolean hasDaysRemaining;
        java.lang.String daysText;
        // 0x109 means the subscription, planPrice or a full rebind is dirty; any of them changes
        // the days text.
        if ((dirtyFlags & 0x109L) != 0L) {
            java.lang.Integer totalDays;
            if (subscription != null) {
                daysRemaining = subscription.getDaysRemaining();
                totalDays = subscription.getTotalDays();
            } else {
                daysRemaining = null;
                totalDays = null;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                // Only a subscription or full-rebind change decides the active and expired state.
                // A planPrice-only change leaves hasDaysRemaining false, and the views that depend
                // on it are skipped.
                hasDaysRemaining = daysRemaining != null;
                if ((dirtyFlags & 0x101L) != 0L) {
                    if (hasDaysRemaining) {
                        // 0x11000 records that a day count exists; the block that computes active
                        // and expired is entered only when these bits are set.
                        dirtyFlags |= 0x11000L;
                    } else {
                        dirtyFlags |= 0x8800L;
                    }
                }
            } else {
                hasDaysRemaining = false;
            }
            // Nulls print as "null". For example, 12 of 30 days with price "9.99" gives "12/30
            // 9.99", while a null subscription and null price give "null/null null".
            daysText = daysRemaining + "/" + totalDays + " " + planPrice;
        } else {
            daysText = null;
            hasDaysRemaining = false;
        }
        int trialVisibility;
        int nonTrialVisibility;
        if ((dirtyFlags & 0x102L) != 0L) {
            // A null isTrial unboxes to false, so clTrial is hidden and tvPlanDuration is shown.
            boolean trial = ViewDataBinding.safeUnbox(isTrial);
            if ((dirtyFlags & 0x102L) != 0L) {
                dirtyFlags |= trial ? 0x104000L : 0x82000L;
            }
            trialVisibility = trial ? View.VISIBLE : View.GONE;
            nonTrialVisibility = trial ? View.GONE : View.VISIBLE;
        } else {
            nonTrialVisibility = 0;
            trialVisibility = 0;
        }
        boolean active;
        // Reached only with a non-null day count. Because 0x1000 and 0x10000 are set together,
        // active is days > 0, and expired stays true only for days <= 0. With 5 days, active is
        // true and expired false; with 0 or -3, active is false and expired true.
        if ((dirtyFlags & 0x11000L) != 0L) {
            int days = ViewDataBinding.safeUnbox(daysRemaining);
            active = (dirtyFlags & 0x1000L) != 0L && days > 0;
            if ((dirtyFlags & 0x10000L) == 0L || days > 0) {
                expired = false;
            }
        } else {
            active = false;
            // Without a day count the card is neither active nor expired; expired must be cleared
            // here because it starts as true.
            expired = false;
        }
        int activeVisibility;
        int inactiveVisibility;
        if ((dirtyFlags & 0x101L) != 0L) {
            if (!hasDaysRemaining) {
                active = false;
            }
            if (!hasDaysRemaining) {
                expired = false;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= active ? 0x40400L : 0x20200L;
            }
            // Inactive covers both the expired and the no-count cases, so groupExpired shows
            // whenever groupActive is hidden.
            activeVisibility = active ? View.VISIBLE : View.GONE;
            inactiveVisibility = active ? View.GONE : View.VISIBLE;
        } else {
            activeVisibility = 0;
            inactiveVisibility = 0;
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            this.clTrial.setVisibility(trialVisibility);
            // The trial animation receives the raw Boolean, null included, not the unboxed flag.
            ViewBindings.playAnimation(this.lottieTrial, isTrial);
            // The duration's visibility follows isTrial here, while its text follows bit 0x10
            // below.
            this.tvPlanDuration.setVisibility(nonTrialVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            // The expired animation and shimmer receive true only for a non-null day count of zero
            // or less.
            ViewBindings.playAnimation(this.lottieExpired, expired);
            this.groupActive.setVisibility(activeVisibility);
            this.groupExpired.setVisibility(inactiveVisibility);
            ViewBindings.toggleShimmer(this.shimmerExpired, expired);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlanName, planName);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlanStatus, planStatus);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlanDuration, planDuration);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlanExpiry, planExpiry);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDaysRemaining, daysText);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRenewText, renewText);
        }
    }
}
