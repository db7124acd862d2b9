/*
 * Binds a CropCardViewModel to a carousel layout. The showDetails flag sets the root layout's
 * visibility, advertContents feeds the ViewPager through BindingAdapters.setPagerItems, and
 * hasMultipleAdverts sets the page indicator's visibility. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the instance lock, re-reads only the values whose bits are set, re-registers the
 * observables and pushes the results to the views. Bit 0x1 tracks showDetails, 0x2 advertContents,
 * 0x4 hasMultipleAdverts, 0x8 the bannerData variable and 0x10 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.BindingAdapters;
import app.crop.ui.CropCardViewModel;
import me.relex.circleindicator.CircleIndicator;

@SuppressWarnings("unchecked")
public class CarouselBinding2 extends BannerSliderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * LinearLayout from binding slot 0, kept here because the base constructor is not passed it.
     */
    public final LinearLayout linearContainer;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, so the first
     * executeBindings refreshes all three views.
     */
    public long dirtyFlags = -1L;

    public CarouselBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, which the other constructor casts to their view
        // types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[1]
                , (ViewPager) bindings[2]
                , (CircleIndicator) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        this.pageIndicator.setTag(null);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, since the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is
        // showDetails, 1 is advertContents and 2 is hasMultipleAdverts. Each handler marks its bit
        // only for fieldId 0 and returns whether it did.
        switch (localFieldId) {
            case 0:
                return onChangeObservableFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelState((ObservableList) object, fieldId);
            case 2:
                return onChangeIsLoadingFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelState(ObservableList ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableFlag(ObservableBoolean observableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLoadingFlag(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean b = true;
        // Only variable id 118 is accepted. The value is cast to CropCardViewModel, so a value of
        // another type throws ClassCastException.
        if (118 == variableId) {
            setBannerData((CropCardViewModel) variableValue);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setBannerData(@Nullable CropCardViewModel bannerData) {
        this.bannerData = bannerData;
        synchronized (this) {
            // Bit 0x8 is in all three masks in executeBindings, so a new bannerData refreshes
            // every view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set while views are being updated are kept
            // for the next pass instead of wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList advertContents = null;
        ObservableBoolean showDetails = null;
        CropCardViewModel bannerData = this.bannerData;
        int validation = 0;
        ObservableBoolean hasMultipleAdverts = null;
        boolean isLoading = false;

        // 0x1f is the union of the five bits. If none is set, no value is read and every view
        // update below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 = 0x10 | 0x08 | 0x01: a full invalidation, a new bannerData or a
            // showDetails change. Example: showDetails true gives VISIBLE for rootLayout; false,
            // or a null bannerData or showDetails, gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    boolean showDetailsValue = false;

                    if (bannerData != null) {
                        // read bannerData::showDetails
                        showDetails = bannerData.showDetails;
                    }
                    // Re-registering slot 0 moves the listener to whichever showDetails object the
                    // current bannerData holds.
                    updateRegistration(0, showDetails);


                    if (showDetails != null) {
                        // read bannerData::showDetails.get()
                        showDetailsValue = showDetails.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= showDetailsValue ? 0x40L : 0x20L;
                }

                // read !bannerData::showDetails.get() ? View.GONE : View.VISIBLE
                validation = showDetailsValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1a adds bit 0x2, so a change in the advertContents list re-runs this read and
            // resends the list to the pager.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bannerData != null) {
                        // read bannerData::advertContents
                        advertContents = bannerData.advertContents;
                    }
                    updateRegistration(1, advertContents);

            }
            // Mask 0x1c covers hasMultipleAdverts, whose value lands in isLoading. True shows
            // pageIndicator; false or a missing value hides it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bannerData != null) {
                        // read bannerData::hasMultipleAdverts
                        hasMultipleAdverts = bannerData.hasMultipleAdverts;
                    }
                    updateRegistration(2, hasMultipleAdverts);


                    if (hasMultipleAdverts != null) {
                        // read bannerData::hasMultipleAdverts.get()
                        isLoading = hasMultipleAdverts.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= isLoading ? 0x100L : 0x80L;
                }
            }
        }
        // Each view is touched only when its own mask matched, using the value computed above
        // under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rootLayout.setVisibility(validation);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setPagerItems(this.pager, advertContents);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.pageIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
