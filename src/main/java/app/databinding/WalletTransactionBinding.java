/*
 * Fills one wallet transaction row from an InlineApiData record: points, a plus or minus sign, a
 * color shared by both, the event name and a formatted date. Each setter stores its value, sets a
 * bit and requests a rebind. executeBindings() snapshots and clears the bits under the lock. It
 * recomputes the record texts when the record changes or on a full rebind, and recomputes the date
 * when any of the record, eventName, icon model or full-rebind bits is set. No observable fields
 * are registered, so only the setters and invalidateAll() trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;

import app.wallet.adapter.InlineApiAdapter;
import app.binding.adapters.ViewBindings;
import app.date.DateFormatHelper;
import app.wallet.BAWalletViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one wallet transaction row. Dirty bits: 1 inlineApiData, 2 eventName, 8 icon model, 16
 * full rebind. Bit 4 is never set here. executeBindings() ORs 32, 64 and higher bits into its local copy only,
 * to record branch results.
 */
public class WalletTransactionBinding extends BaseWalletBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by resource id take slots 5 to 8. Slots 0 to 4 come from tagged
        // views, so mapBindings is given 9 slots.
        sViewsWithIds.put(R.id.stock_layout, 5);
        sViewsWithIds.put(R.id.view_id_map_card_info_binding, 6);
        sViewsWithIds.put(R.id.s_views_with_ids_wallet_transaction_binding, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WalletTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WalletTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 0 observable slots and hands slots 8 down to 1 to the base class in that order.
        // Only slot 0 is kept here, as rootLayout.
        super(bindingComponent, root, 0, (View) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        this.signText.setTag(null);
        this.dateText.setTag(null);
        this.eventNameText.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill every text and color.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is nothing to dispatch.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (47 == variableId) {
            setInlineApiData((InlineApiData) variable);
        } else if (63 == variableId) {
            setEventName((String) variable);
        } else if (31 == variableId) {
            // The passed value is ignored, but returning true still reports id 31 as handled.
            setHandler(null);
        } else if (118 == variableId) {
            // A value that is not a BAWalletViewModel throws a ClassCastException here.
            setIconModel((BAWalletViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInlineApiData(@Nullable InlineApiData InlineApiData) {
        this.inlineApiData = InlineApiData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setEventName(@Nullable String EventName) {
        // Bit 2 refreshes only dateText. This eventName is an argument to the date formatter,
        // while eventNameText shows the record's own getEventName().
        this.eventName = EventName;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setIconModel(@Nullable BAWalletViewModel IconModel) {
        this.transactionIcon = IconModel;
        synchronized (this) {
            // Bit 8 refreshes only dateText, because the model supplies only the application
            // passed to the date formatter.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    // the handler is not bound by this layout
    public void setHandler(@Nullable InlineApiAdapter.InlineViewHolderBase Handler) {
    }

    @Override
    public void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InlineApiData inlineApiData = this.inlineApiData;
        String eventName = this.eventName;
        BAWalletViewModel transactionIcon = (BAWalletViewModel) this.transactionIcon;
        // 0x1b is bits 1, 2, 8 and 16, so every setter and a full rebind reach the date step.
        long dateMask = previousDirtyFlags & 0x1bL;
        boolean datePresent = false;
        String createdAt;
        String points;
        String inlineEventName;
        String transactionRightsign;
        String transactionColor;
        if (dateMask != 0L) {
            if (inlineApiData != null) {
                createdAt = inlineApiData.getCreatedAt();
            } else {
                createdAt = null;
            }
            boolean isNotNull = createdAt != null;
            if (dateMask != 0L) {
                if (isNotNull) {
                    // Bit 64 records a non-null createdAt and bit 32 a null one. The change is
                    // made in the local copy only, so the formatting step can test 0x40.
                    previousDirtyFlags |= 64L;
                } else {
                    previousDirtyFlags |= 32L;
                }
            }
            // Only a new record or a full rebind rereads points and type. After setEventName alone
            // the values stay null, but they are not applied because the setText block uses the
            // same 0x11 mask.
            long dataMask = previousDirtyFlags & 0x11L;
            if (dataMask != 0L) {
                String transactionType;
                if (inlineApiData != null) {
                    points = inlineApiData.getPoints();
                    inlineEventName = inlineApiData.getEventName();
                    transactionType = inlineApiData.getEventType();
                } else {
                    transactionType = null;
                    points = null;
                    inlineEventName = null;
                }
                boolean isCredit = false;
                if (transactionType != null) {
                    // Case-sensitive exact match. A null type, "Credit" or "debit" all take the
                    // debit branch.
                    isCredit = transactionType.equals("credit");
                }
                if (dataMask != 0L) {
                    previousDirtyFlags |= isCredit ? 1280L : 640L;
                }
                // credits get a green "+", everything else a red "-"
                transactionRightsign = isCredit ? "+" : "-";
                if (isCredit) {
                    transactionColor = "#0F6823";
                } else {
                    transactionColor = "#F61616";
                }
            } else {
                transactionRightsign = null;
                inlineEventName = null;
                transactionColor = null;
                points = null;
            }
            // Carried out of the block so formattedDate can pick between an empty string and the
            // formatted date.
            datePresent = isNotNull;
        } else {
            transactionRightsign = null;
            createdAt = null;
            points = null;
            inlineEventName = null;
            transactionColor = null;
        }
        // Formats only when bit 64 is set, that is, when createdAt is non-null. The application
        // argument is null when no icon model is set.
        String dateTimeText = (0x40L & previousDirtyFlags) != 0L
                ? DateFormatHelper.formatDateWithDay(createdAt, "yyyy-MM-dd'T'kk:mm:ss", transactionIcon != null ? transactionIcon.getApplication() : null, eventName)
                : null;
        long dateTextMask = previousDirtyFlags & 0x1bL;
        // Example: a record with a null createdAt sets bit 32, so datePresent is false and
        // dateText becomes an empty string. With no date bit set the value is null and is never
        // applied.
        String formattedDate = dateTextMask != 0L ? !datePresent ? "" : dateTimeText : null;
        if ((previousDirtyFlags & 0x11L) != 0L) {
            // Points and sign are both colored through ViewBindings.setTextColorHex. A null record
            // leaves the texts and the color null.
            TextViewBindingAdapter.setText(this.pointsText, points);
            ViewBindings.setTextColorHex(this.pointsText, transactionColor);
            TextViewBindingAdapter.setText(this.signText, transactionRightsign);
            ViewBindings.setTextColorHex(this.signText, transactionColor);
            TextViewBindingAdapter.setText(this.eventNameText, inlineEventName);
        }
        if (dateTextMask != 0L) {
            // Also runs for eventName or icon model changes, since both affect only the date.
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }
    }
}
