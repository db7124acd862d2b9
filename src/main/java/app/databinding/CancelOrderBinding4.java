/*
 * Keeps a cancel-order bottom-sheet layout in step with two inputs: a CancelOrderViewModel and a
 * nullable Boolean enabled flag. Each setter records a dirty bit under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one step and updates only the
 * views whose inputs changed. Bit 0x1 marks the model, 0x2 marks the flag and 0x4 marks a full
 * refresh, so mask 0x5 means "model or all", 0x6 means "flag or all" and 0x7 means "anything". The
 * flag picks the background, text colour, visibilities, animation state and which bottom-sheet
 * title string is shown.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;

public class CancelOrderBinding4 extends CancelOrderBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the iconView id to slot 5 of the bindings array, which the second constructor casts
        // to Space and hands to the parent.
        sViewsWithIds.put(R.id.iconView, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x4 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CancelOrderBinding4(DataBindingComponent bindingComponent, View root) {
        // Collects the root and the tagged views into a six-slot array, and the second constructor
        // then casts slots 0 to 5 to the expected widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CancelOrderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots to the parent because neither input is watched for field
        // changes, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (Space) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Resets each bound view's tag once the view has been captured; setRootTag then links the
        // root view back to this binding.
        this.animationView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first rebind to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask that executeBindings tests (0x5, 0x6, 0x7), so the
                // next pass rewrites all views.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than 118 and 103 so the caller knows the variable was not
        // taken; a value of the wrong type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setCancelOrderModel((CancelOrderViewModel) variable);
        }
        else if (103 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 103 before the rebind is scheduled; the views themselves change
        // only in executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCancelOrderModel(@Nullable CancelOrderViewModel CancelOrderModel) {
        this.cancelOrderModel = CancelOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // updated marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelOrderViewModel cancelOrderModel = this.cancelOrderModel;
        Boolean enabled = this.enabled;
        String cancelOrderModelDetailsTitleString = null;
        CancelOrderViewModel.BottomSheetState cancelOrderModelGetDetails;
        String cancelOrderModelDetailsGetSubtitle;

        // Reads the bottom-sheet state and its getYourOrderCancelledMsg text only when the model
        // changed or all views refresh; a null model or null state gives null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cancelOrderModel != null) {
                    // read cancelOrderModel.getBottomSheetState()
                    cancelOrderModelGetDetails = cancelOrderModel.getBottomSheetState();
                } else {
                    cancelOrderModelGetDetails = null;
                }
                // read cancelOrderModel.getBottomSheetState().subtitle
                cancelOrderModelDetailsGetSubtitle = (cancelOrderModelGetDetails != null) ? cancelOrderModelGetDetails.getYourOrderCancelledMsg() : null;
        } else {
                cancelOrderModelGetDetails = null;
                cancelOrderModelDetailsGetSubtitle = null;
        }
        boolean enabledGet = false;
        Drawable rootLayoutBackground;
        int titleViewTextColor;
        int enabledViewGONEViewVISIBLE;
        int enabledViewVISIBLEViewGONE;

        // The flag is unboxed for any dirty bit because the title choice needs it even when only
        // the model changed; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(enabled)
                enabledGet = safeUnbox(enabled);
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= enabledGet ? 0x1510L : 0xa88L;
            }
            // Sets 0x40 when enabled and 0x20 otherwise, and the block below uses these bits to
            // read only the one title string that will be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With enabled true, the root gets background variant _2, the animation is VISIBLE and
            // iconView and titleView are GONE. With false or null, the visibilities swap and the
            // other background and colour resources are used.
            if((dirtyFlags & 0x6L) != 0) {
                rootLayoutBackground = AppCompatResources.getDrawable(rootLayout.getContext(), enabledGet ? R.drawable.bg_root_layout_background_cancel_order_binding4_2 : R.drawable.bg_root_layout_background_cancel_order_binding4);
                titleViewTextColor = getColorFromResource(subtitleView, enabledGet ? R.color.color_view_data_binding_order_tracking_binding2 : R.color.color_title_view_text_color_cancel_order_binding4);
                enabledViewGONEViewVISIBLE = ((enabledGet) ? (View.GONE) : (View.VISIBLE));
                enabledViewVISIBLEViewGONE = ((enabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                rootLayoutBackground = null;
                titleViewTextColor = 0;
                enabledViewVISIBLEViewGONE = 0;
                enabledViewGONEViewVISIBLE = 0;
            }
        }
        else {
            rootLayoutBackground = null;
            titleViewTextColor = 0;
            enabledViewVISIBLEViewGONE = 0;
            enabledViewGONEViewVISIBLE = 0;
        }
        String cancelOrderModelDetailsTitle;
        String cancelOrderModelDetailsAltTitle;

        if ((dirtyFlags & 0x60L) != 0) {
                if (cancelOrderModel != null) {
                    // The state is read again here because when only the flag changed, the earlier
                    // block left cancelOrderModelGetDetails null.
                    cancelOrderModelGetDetails = cancelOrderModel.getBottomSheetState();
                }
                // read cancelOrderModel.getBottomSheetState().title
                cancelOrderModelDetailsTitle = ((dirtyFlags & 0x20L) != 0 && cancelOrderModelGetDetails != null) ? cancelOrderModelGetDetails.getYourOrderCancelled() : null;
                // read cancelOrderModel.getBottomSheetState().altTitle
                cancelOrderModelDetailsAltTitle = ((dirtyFlags & 0x40L) != 0 && cancelOrderModelGetDetails != null) ? cancelOrderModelGetDetails.getOrderConfirmed() : null;
        }
        else {
                cancelOrderModelDetailsTitle = null;
                cancelOrderModelDetailsAltTitle = null;
        }
        // Example: with enabled false and a non-null state, subtitleView gets
        // getYourOrderCancelled(); with enabled true it gets getOrderConfirmed(); with a null
        // model it gets null.
        if ((dirtyFlags & 0x7L) != 0) {
                // enabled shows the alternative title
                cancelOrderModelDetailsTitleString = ((enabledGet) ? (cancelOrderModelDetailsAltTitle) : (cancelOrderModelDetailsTitle));
        }
        // Flag-driven views are written only when the flag changed or on a full refresh, and
        // setPlaying receives the boxed flag as it is, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.animationView.setVisibility(enabledViewVISIBLEViewGONE);
            BindingAdapters.setPlaying(this.animationView, enabled);
            this.iconView.setVisibility(enabledViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
            this.subtitleView.setTextColor(titleViewTextColor);
            this.titleView.setVisibility(enabledViewGONEViewVISIBLE);
        }
        // subtitleView text depends on both inputs, so any dirty bit rewrites it, whereas
        // titleView text below depends only on the model.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, cancelOrderModelDetailsTitleString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cancelOrderModelDetailsGetSubtitle);
        }
    }
}
