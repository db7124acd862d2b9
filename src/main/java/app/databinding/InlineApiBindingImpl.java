/*
 * Binds one list row from an InlineApiData. The row shows the points, a plus or minus sign, a
 * colour and the event name, plus a footer date formatted through DateFormatHelper using the title
 * and the view model's Application. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and recomputes only the
 * views those bits touch. The bits are 0x1 for inlineData, 0x2 for title, 0x8 for viewModel and
 * 0x10 for a full invalidation; 0x20 and 0x40 are set only in the local copy to record whether
 * createdAt is null.
 */
package app.databinding;

import com.misano.leannutri.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.ViewBindings;
import app.date.DateFormatHelper;
import app.wallet.adapter.InlineApiAdapter;
import androidx.databinding.ViewDataBinding;

public class InlineApiBindingImpl extends InlineDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and footer background get slots 5 and 6. Slots 1 to 4 are the tagged text
        // views and slot 0 is the root layout.
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.footer_background, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public InlineApiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InlineApiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numeric order. The 0
        // observable fields means nothing is ever registered for onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root ConstraintLayout has no field in the superclass, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so those tags no longer
        // carry binding markers.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit so the first executeBindings refreshes every view.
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
                // Replaces all pending bits rather than OR-ing into them. 0x10 alone is enough,
                // because both the 0x1b and 0x11 masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: inlineData, 63: title, 31: callback, 118: viewModel
        if (47 == variableId) {
            setInlineData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData) variable);
        }
        else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setCallback(null);
        }
        else if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInlineData(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData InlineData) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mInlineData = InlineData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 47, the same id setVariable maps to inlineData, so observers of this binding see
        // which property changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setCallback(@Nullable InlineApiAdapter.InlineViewHolder Callback) {
    }
    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under one lock. A setter that runs during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineApiData inlineData = this.mInlineData;
        java.lang.String title = this.mTitle;
        MainViewModel viewModel = this.mViewModel;
        // 0x1b covers inlineData, title, viewModel and full invalidation, since the footer date
        // depends on all three variables. A title-only change (0x2) enters this block but skips
        // the 0x11 branch below.
        long dirtyCreatedAtFlags = dirtyFlags & 0x1bL;
        boolean inlineDataCreatedAtNotNull = false;
        java.lang.String inlineDataEventTypeEqualsCreditSign;
        java.lang.String inlineDataEventTypeEqualsCreditColor;
        java.lang.String inlineDataCreatedAt;
        java.lang.String inlineDataPoints;
        java.lang.String inlineDataEventName;

        if (dirtyCreatedAtFlags != 0) {
                // A null row leaves createdAt null, which later produces an empty footer.
                if (inlineData != null) {
                    // read inlineData.createdAt
                    inlineDataCreatedAt = inlineData.getCreatedAt();
                } else {
                    inlineDataCreatedAt = null;
                }

                // read inlineData.createdAt != null
                boolean createdAtNotNull = (inlineDataCreatedAt) != (null);
            // Records the null check as a local bit: 0x40 means createdAt exists and must be
            // formatted, and 0x20 means the footer will be blank.
            if(dirtyCreatedAtFlags != 0) {
                if(createdAtNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Points, sign, colour and event name depend only on inlineData, so they are re-read
            // only for bit 0x1 or a full invalidation.
            long dirtyInlineDataFlags = dirtyFlags & 0x11L;
            if (dirtyInlineDataFlags != 0) {
                java.lang.String inlineDataEventType;
                if (inlineData != null) {
                    // read inlineData.points
                    inlineDataPoints = inlineData.getPoints();
                    // read inlineData.eventName
                    inlineDataEventName = inlineData.getEventName();
                    // read inlineData.eventType
                    inlineDataEventType = inlineData.getEventType();
                } else {
                    inlineDataEventType = null;
                    inlineDataPoints = null;
                    inlineDataEventName = null;
                }

                // read inlineData.eventType.equals("credit")
                boolean inlineDataEventTypeEqualsCredit = false;
                // A null eventType counts as not credit, as does any other string. equals is
                // case-sensitive, so "Credit" gets a minus sign and the debit colour.
                if (inlineDataEventType != null) {
                    inlineDataEventTypeEqualsCredit = inlineDataEventType.equals("credit");
                }
                if (dirtyInlineDataFlags != 0) {
                    dirtyFlags |= inlineDataEventTypeEqualsCredit ? 0x500L : 0x280L;
                }

                // read inlineData.eventType.equals("credit") ? "+" : "-"
                inlineDataEventTypeEqualsCreditSign = ((inlineDataEventTypeEqualsCredit) ? ("+") : ("-"));
                // credit entries are shown in green, debit entries in red
                inlineDataEventTypeEqualsCreditColor = ((inlineDataEventTypeEqualsCredit) ? ("#0F6823") : ("#F61616"));
            } else {
                // Values left null here are never applied, because the view updates below are
                // guarded by the same 0x11 mask.
                inlineDataEventTypeEqualsCreditSign = null;
                inlineDataEventName = null;
                inlineDataEventTypeEqualsCreditColor = null;
                inlineDataPoints = null;
            }
            inlineDataCreatedAtNotNull = createdAtNotNull;
        } else {
            inlineDataEventTypeEqualsCreditSign = null;
            inlineDataCreatedAt = null;
            inlineDataPoints = null;
            inlineDataEventName = null;
            inlineDataEventTypeEqualsCreditColor = null;
        }

        // Formatting runs only when createdAt is non-null. Example: setInlineData right after
        // construction gives flags 0x10|0x1 = 0x11. A non-null createdAt then adds 0x40, so
        // DateFormatHelper receives the string, the fixed pattern, the Application (null without a
        // view model) and the title.
        java.lang.String inlineDataCreatedAtFormatted = (dirtyFlags & 0x40L) != 0
                ? DateFormatHelper.formatDateWithDay(inlineDataCreatedAt, "yyyy-MM-dd'T'kk:mm:ss", viewModel != null ? viewModel.getApplication() : null, title)
                : null;
        // A null createdAt yields an empty footer rather than null. When none of the 0x1b bits are
        // set, the footer is left untouched.
        long dirtyDateTextFlags = dirtyFlags & 0x1bL;
        // read inlineData.createdAt != null ? formatted date : ""
        java.lang.String inlineDataCreatedAtText = dirtyDateTextFlags != 0 ? (!inlineDataCreatedAtNotNull ? "" : inlineDataCreatedAtFormatted) : null;
        // labelText shows the points and valueText the sign. Both take the same colour string
        // chosen by the credit test, and extraText shows the event name.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, inlineDataPoints);
            ViewBindings.setTextColorHex(this.labelText, inlineDataEventTypeEqualsCreditColor);
            TextViewBindingAdapter.setText(this.valueText, inlineDataEventTypeEqualsCreditSign);
            ViewBindings.setTextColorHex(this.valueText, inlineDataEventTypeEqualsCreditColor);
            TextViewBindingAdapter.setText(this.extraText, inlineDataEventName);
        }
        if (dirtyDateTextFlags != 0) {
            TextViewBindingAdapter.setText(this.footerText, inlineDataCreatedAtText);
        }
    }
}
