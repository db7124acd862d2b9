/*
 * Binds one order-tracking card: an entity id, an expanded flag and three label strings feed an
 * icon drawable, a text colour and three text views. Each setter stores its value, ORs its own
 * dirty bit, notifies the property and requests a rebind. executeBindings() then takes the
 * accumulated bits and redraws only the views whose mask intersects them. Bit 0x20, set by
 * invalidateAll(), is part of every mask, so the first pass after construction writes all bound
 * views. The masks are 0x25 for fourthText, 0x22 for the icon drawable and thirdText's colour,
 * 0x28 for secondText's text and visibility, and 0x30 for thirdText's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public class OrderTrackingBinding2 extends OrderTrackingBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Five views found by id fill slots 5 to 9; slots 1 to 4 hold the tagged bound views and
        // slot 0 the root.
        viewIds.put(R.id.card_view, 5);
        viewIds.put(R.id.detail_layout, 6);
        viewIds.put(R.id.mapAddress, 7);
        viewIds.put(R.id.order_divider, 8);
        viewIds.put(R.id.tv_call_driver, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OrderTrackingBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots in all: the root, four tagged views and five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public OrderTrackingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the four bound views and the root now that mapBindings has
        // located them.
        this.firstIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-pass bit. It is in every mask in executeBindings(), so the first pass
                // writes every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, and every accepted value is cast, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 47 tracking entity, 42 expanded, 73/72/78 labels
        if (47 == variableId) {
            setTrackingEntity((com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity) variable);
        }
        else if (42 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setDateLabel((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setStatusLabel((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setTimeLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // 0x2 appears only in mask 0x22, so the next pass redraws the icon drawable and
            // thirdText's colour and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTrackingEntity(com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity TrackingEntity) {
        this.trackingEntity = TrackingEntity;
        synchronized(this) {
            // 0x1 is in mask 0x25, so the next pass rebuilds fourthText from the entity id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setStatusLabel(java.lang.String StatusLabel) {
        this.timeLabel = StatusLabel;
        synchronized(this) {
            // 0x8 appears only in mask 0x28, so the next pass re-sets secondText's text and
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setDateLabel(java.lang.String DateLabel) {
        this.statusLabel = DateLabel;
        synchronized(this) {
            // 0x4 is in mask 0x25, the same mask as the entity bit, so this triggers a rebuild of
            // fourthText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTimeLabel(java.lang.String TimeLabel) {
        this.dateLabel = TimeLabel;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so the next pass re-sets thirdText's text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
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
            // Copy-and-clear under the lock: setters that run during the pass raise bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trackingEntity
        com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity trackingEntity = this.trackingEntity;
        // trackingEntity != null ? trackingEntity.getId() : 0
        int trackingEntityId = 0;
        // expanded
        java.lang.Boolean expanded = this.expanded;
        // statusLabel + ": #"
        java.lang.String timeLabelJavaLangStrings = null;
        // statusLabel
        java.lang.String statusLabel = this.statusLabel;
        // timeLabel
        java.lang.String timeLabel = this.timeLabel;
        // dateLabel
        java.lang.String dateLabel = this.dateLabel;
        int thirdTextAndroidColorBlack = 0;
        // statusLabel + ": #" + trackingEntityId
        java.lang.String timeLabelJavaLangStringsTrackingEntityId = null;
        // safeUnbox(expanded)
        boolean expandedSafeUnbox = false;

        // Example: statusLabel "Status" and an entity with id 17 give "Status: #17". A null entity
        // leaves the id at 0, and string concatenation turns a null statusLabel into the text
        // "null", so both unset give "null: #0".
        if ((dirtyFlags & 0x25L) != 0) {


            if (trackingEntity != null) {
                // read trackingEntity.getId()
                trackingEntityId = trackingEntity.getId();
            }
            // read statusLabel + ": #"
            timeLabelJavaLangStrings = (statusLabel) + (": #");
            // read statusLabel + ": #" + trackingEntityId
            timeLabelJavaLangStringsTrackingEntityId = (timeLabelJavaLangStrings) + (trackingEntityId);
        }
        // safeUnbox turns a null expanded into false, so an unset flag takes the collapsed branch.
        if ((dirtyFlags & 0x22L) != 0) {
            // read safeUnbox(expanded)
            expandedSafeUnbox = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x22L) != 0) {
                if(expandedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.graphics.drawable.Drawable firstIconAndroidDrawableThirdTextStringsGrey = null;
        // True picks the first drawable and the first colour resource; false, including an unset
        // flag, picks the second of each. Both views are written together whenever this mask
        // matches.
        if(expandedSafeUnbox) {
                firstIconAndroidDrawableThirdTextStringsGrey = AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.bg_first_icon_android_drawable_third_text_strings_grey_order_tracking_binding2);
        } else {
                firstIconAndroidDrawableThirdTextStringsGrey = AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.bg_first_icon_android_drawable_third_text_strings_grey_order_tracking_binding2_2);
        }
        if(expandedSafeUnbox) {
                thirdTextAndroidColorBlack = ViewDataBinding.getColorFromResource(thirdText, R.color.color_view_data_binding_order_tracking_binding2);
        } else {
                thirdTextAndroidColorBlack = ViewDataBinding.getColorFromResource(thirdText, R.color.color_title_view_text_color_cancel_order_binding4);
        }

            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, firstIconAndroidDrawableThirdTextStringsGrey);
            this.thirdText.setTextColor(thirdTextAndroidColorBlack);
        }
        // secondText is GONE when isNotBlank(timeLabel) returns false and VISIBLE otherwise, and
        // its text is set in both cases, even while hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            // read StringUtils.isNotBlank(timeLabel)
            boolean timeLabelStringUtilsIsNotBlankTimeLabel = com.misano.leannutri.v3_1.utils.StringUtils.isNotBlank(timeLabel);
            if((dirtyFlags & 0x28L) != 0) {
                if(timeLabelStringUtilsIsNotBlankTimeLabel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            TextViewBindingAdapter.setText(this.secondText, timeLabel);
            this.secondText.setVisibility(timeLabelStringUtilsIsNotBlankTimeLabel? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // thirdText's text depends only on bit 0x10 and the initial bit; expanded affects only its
        // colour, in the 0x22 block.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, dateLabel);
        }
        // Uses the same mask 0x25 as the block that built the string, so fourthText is never
        // written from a value left over from an earlier pass.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.fourthText, timeLabelJavaLangStringsTrackingEntityId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingEntity
        flag 1 (0x2L): expanded
        flag 2 (0x4L): statusLabel
        flag 3 (0x8L): timeLabel
        flag 4 (0x10L): dateLabel
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of expanded and StringUtils.isNotBlank(timeLabel)
    flag mapping end*/
}
