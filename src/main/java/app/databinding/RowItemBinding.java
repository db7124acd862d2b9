/*
 * Binds one expandable list row to a WeedViewModel. The model arrives through setImageCard() or
 * setVariable(), and each of its eight observable fields is watched through updateRegistration().
 * A field change or a new model only records bits and asks for a rebind; executeBindings() later
 * rereads just the affected fields and writes text, visibility and the icon rotation. clickArea
 * receives clickListener, built with this class as its ClickHandler.ClickCallback, and
 * _internalCallbackOnClick() forwards a tap to toggleExpanded() on the current model.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;

import app.advisory.WeedViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
/**
 * Keeps one row in step with a WeedViewModel. Each of the model's eight observable slots owns one
 * dirty bit (1 << slot, bits 1 to 128). Bit 256 marks a new imageCard and bit 512 a full rebind,
 * so executeBindings() rewrites only the views whose inputs changed.
 */
public class RowItemBinding extends ImageCardBinding2 implements ClickHandler.ClickCallback {
    /**
     * Both are null, so mapBindings() gets no included layouts and no id-only views, and every one
     * of the eleven views it returns is kept in a field here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as callback and id 1, and attached to
     * clickArea only in a pass carrying bit 512.
     */
    public final View.OnClickListener clickListener;
    public final RelativeLayout clickArea;
    public final TextView footerText;
    public final LinearLayout badgeLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout labelLayout;
    public final LinearLayout ratingLayout;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    /**
     * Starts at -1 so every bit reads as set until the first pass clears it; the constructor's invalidateAll()
     * then overwrites it with 512.
     */
    public long dirtyFlags = -1;

    public RowItemBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven is the size of the view array, matching indexes 0 to 10 read by the
        // three-argument constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 is the titleField that executeBindings() registers and writes to subtitleText. Only
     * field id 0 marks it dirty; any other id returns false, telling the base class there is
     * nothing to rebind.
     */
    private boolean onChangeSubtitle(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start and the 512 left by invalidateAll().
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are dropped, but 512 is part of every mask in executeBindings(),
            // so every view is rewritten anyway.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each case sets bit 1 << localFieldId. A slot added here also needs its own mask in executeBindings(),
        // or its change marks the row dirty without updating any view.
        switch (localFieldId) {
            // Slot numbers must match the first argument of each updateRegistration() call in
            // executeBindings(), and the casts must match what is registered there:
            // ObservableBoolean for slots 1, 2 and 6, ObservableField for the rest.
            case 0:
                return onChangeTitle((ObservableField) obj, fieldId);
            case 1:
                return onChangeExpanded((ObservableBoolean) obj, fieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) obj, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField) obj, fieldId);
            case 4:
                return onChangeRating((ObservableField) obj, fieldId);
            case 5:
                return onChangeLabel((ObservableField) obj, fieldId);
            case 6:
                return onChangeSelected((ObservableBoolean) obj, fieldId);
            case 7:
                return onChangeBadge((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id is declined with false and the current model stays as it is.
        if (118 != i) {
            return false;
        }
        setImageCard((WeedViewModel) obj);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The model is read at tap time, so a tap before a model is set, or after null is set,
        // does nothing. The id and view passed in are not used.
        WeedViewModel weedViewModel = this.mImageCard;
        if (weedViewModel != null) {
            weedViewModel.toggleExpanded();
        }
    }

    @Override
    public void setImageCard(WeedViewModel weedViewModel) {
        this.mImageCard = weedViewModel;
        synchronized (this) {
            // Bit 256 is in every mask except the click-listener one. A new model therefore
            // rereads and re-registers all eight fields but does not reattach clickListener.
            this.dirtyFlags |= 256;
        }
        // 118 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slot 0 is herbicideText, which executeBindings() writes to titleText; field id 0 sets bit 1.
     */
    public final boolean onChangeTitle(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 5 is herbicideLabel, shown in footerText; field id 0 sets bit 32.
     */
    public final boolean onChangeLabel(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 2 is expanded, which drives the icon rotation and ratingLayout visibility; field id 0
     * sets bit 4.
     */
    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1 is hasHerbicides, which drives badgeLayout visibility; field id 0 sets bit 2.
     */
    public final boolean onChangeExpanded(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 6 is hasMethod, which drives labelLayout visibility; field id 0 sets bit 64.
     */
    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 4 is methodText, shown in valueText; field id 0 sets bit 16.
     */
    public final boolean onChangeRating(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 7 is methodLabel, shown in statusText; field id 0 sets bit 128.
     */
    public final boolean onChangeBadge(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        ObservableField methodLabelField;
        ObservableField herbicideLabelField;
        ObservableField methodTextField;
        ObservableField titleField;
        ObservableField herbicideTextField;
        String methodLabel;
        String herbicideLabel;
        int rotation;
        String herbicideText;
        int badgeVisibility;
        int ratingVisibility;
        String methodText;
        String title;
        ObservableBoolean hasMethodField;
        ObservableBoolean expandedField;
        ObservableBoolean hasHerbicidesField;
        long dirty;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass; a model swapped in meanwhile brings its own bit 256 and is handled
        // in the next pass.
        WeedViewModel weedViewModel = this.mImageCard;
        int labelVisibility = 0;
        // 1023 covers bits 1 through 512, and every later mask lies inside it. When this test
        // fails, the locals keep defaults and no view is touched.
        if ((1023 & dirty) != 0) {
            // 769 = 512 | 256 | 1, so slot 0 is reread on a full rebind, a new model or its own
            // change. The other masks follow the same pattern with their slot's bit: 770, 772,
            // 776, 784, 800, 832 and 896.
            if ((dirty & 769) != 0) {
                if (weedViewModel != null) {
                    herbicideTextField = weedViewModel.herbicideText;
                } else {
                    herbicideTextField = null;
                }
                // With no model the field is null, and registering null drops the listener on the
                // previous model's field, so a replaced model stops marking this row dirty.
                updateRegistration(0, herbicideTextField);
                if (herbicideTextField != null) {
                    herbicideText = (String) herbicideTextField.get();
                } else {
                    herbicideText = null;
                }
            } else {
                herbicideText = null;
            }
            if ((dirty & 770) != 0) {
                if (weedViewModel != null) {
                    hasHerbicidesField = weedViewModel.hasHerbicides;
                } else {
                    hasHerbicidesField = null;
                }
                updateRegistration(1, hasHerbicidesField);
                boolean hasHerbicides = hasHerbicidesField != null ? hasHerbicidesField.get() : false;
                if ((dirty & 770) != 0) {
                    if (hasHerbicides) {
                        dirty |= 8192;
                    } else {
                        dirty |= 4096;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A missing model or field counts as false,
                // so the badge is removed from the layout.
                badgeVisibility = hasHerbicides ? 0 : 8;
            } else {
                badgeVisibility = 0;
            }
            if ((dirty & 772) != 0) {
                if (weedViewModel != null) {
                    expandedField = weedViewModel.expanded;
                } else {
                    expandedField = null;
                }
                updateRegistration(2, expandedField);
                boolean expanded = expandedField != null ? expandedField.get() : false;
                if ((772 & dirty) != 0) {
                    if (expanded) {
                        dirty |= 34816;
                    } else {
                        dirty |= 17408;
                    }
                }
                // Example: with only bit 4 set and expanded true, rotation is 180 and ratingLayout
                // is visible; with false, rotation is 0 and the layout is GONE. Only the icon and
                // ratingLayout writes below then run.
                rotation = expanded ? 180 : 0;
                ratingVisibility = expanded ? 0 : 8;
            } else {
                ratingVisibility = 0;
                rotation = 0;
            }
            if ((dirty & 776) != 0) {
                if (weedViewModel != null) {
                    titleField = weedViewModel.titleField;
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 784) != 0) {
                if (weedViewModel != null) {
                    methodTextField = weedViewModel.methodText;
                } else {
                    methodTextField = null;
                }
                updateRegistration(4, methodTextField);
                if (methodTextField != null) {
                    methodText = (String) methodTextField.get();
                } else {
                    methodText = null;
                }
            } else {
                methodText = null;
            }
            if ((dirty & 800) != 0) {
                if (weedViewModel != null) {
                    herbicideLabelField = weedViewModel.herbicideLabel;
                } else {
                    herbicideLabelField = null;
                }
                updateRegistration(5, herbicideLabelField);
                if (herbicideLabelField != null) {
                    herbicideLabel = (String) herbicideLabelField.get();
                } else {
                    herbicideLabel = null;
                }
            } else {
                herbicideLabel = null;
            }
            if ((dirty & 832) != 0) {
                if (weedViewModel != null) {
                    hasMethodField = weedViewModel.hasMethod;
                } else {
                    hasMethodField = null;
                }
                updateRegistration(6, hasMethodField);
                boolean hasMethod = hasMethodField != null ? hasMethodField.get() : false;
                if ((dirty & 832) != 0) {
                    if (hasMethod) {
                        dirty |= 131072;
                    } else {
                        dirty |= 65536;
                    }
                }
                // labelVisibility starts at 0 above, so only a false or missing hasMethod changes
                // it, to 8.
                if (!hasMethod) {
                    labelVisibility = 8;
                }
            } else {
                labelVisibility = 0;
            }
            if ((dirty & 896) != 0) {
                if (weedViewModel != null) {
                    methodLabelField = weedViewModel.methodLabel;
                } else {
                    methodLabelField = null;
                }
                updateRegistration(7, methodLabelField);
                if (methodLabelField != null) {
                    methodLabel = (String) methodLabelField.get();
                } else {
                    methodLabel = null;
                }
            } else {
                methodLabel = null;
            }
        } else {
            methodLabel = null;
            herbicideLabel = null;
            rotation = 0;
            herbicideText = null;
            badgeVisibility = 0;
            ratingVisibility = 0;
            labelVisibility = 0;
            methodText = null;
            title = null;
        }
        // Only a full rebind sets the listener; the constructor's invalidateAll() ensures the
        // first pass does.
        if ((dirty & 512) != 0) {
            this.clickArea.setOnClickListener(this.clickListener);
        }
        if ((dirty & 769) != 0) {
            // herbicideText, not the title field, is written to titleText; the title field goes to
            // subtitleText just below.
            TextViewBindingAdapter.setText(this.titleText, herbicideText);
        }
        if ((dirty & 776) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirty & 772) != 0) {
            // View.setRotation() exists from API level 11, so older builds skip the rotation but
            // still update ratingLayout.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.setRotation(rotation);
            }
            this.ratingLayout.setVisibility(ratingVisibility);
        }
        if ((dirty & 832) != 0) {
            this.labelLayout.setVisibility(labelVisibility);
        }
        if ((dirty & 896) != 0) {
            TextViewBindingAdapter.setText(this.statusText, methodLabel);
        }
        if ((dirty & 784) != 0) {
            TextViewBindingAdapter.setText(this.valueText, methodText);
        }
        if ((dirty & 770) != 0) {
            this.badgeLayout.setVisibility(badgeVisibility);
        }
        if ((dirty & 800) != 0) {
            TextViewBindingAdapter.setText(this.footerText, herbicideLabel);
        }
    }

    public RowItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 8 is the number of observable slots, matching onFieldChange() cases 0 to 7 and the slots
        // passed to updateRegistration().
        super(bindingComponent, view, 8);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.clickArea = (RelativeLayout) views[1];
        this.clickArea.setTag(null);
        // Each field takes the index mapBindings() assigned to its view, so titleText reads index
        // 10 though it is assigned third. The order of these assignments does not matter, only the
        // indexes.
        this.titleText = (TextView) views[10];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) views[2];
        this.subtitleText.setTag(null);
        this.iconImage = (AppCompatImageView) views[3];
        this.iconImage.setTag(null);
        this.ratingLayout = (LinearLayout) views[4];
        this.ratingLayout.setTag(null);
        this.labelLayout = (LinearLayout) views[5];
        this.labelLayout.setTag(null);
        this.statusText = (TextView) views[6];
        this.statusText.setTag(null);
        this.valueText = (TextView) views[7];
        this.valueText.setTag(null);
        this.badgeLayout = (LinearLayout) views[8];
        this.badgeLayout.setTag(null);
        this.footerText = (TextView) views[9];
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(view);
        // clickListener is assigned before invalidateAll(), because the 512 pass hands it to clickArea.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
