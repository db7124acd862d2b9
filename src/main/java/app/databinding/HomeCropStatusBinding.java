/*
 * Binds a home crop status card to an InlineApiData and a MainViewModel, with a nested
 * SatelliteImageryBinding3 for the imagery section. The setters and two field-change callbacks set
 * bits in mDirtyFlags. executeBindings copies and clears those bits, derives the crop name, image,
 * progress, advisory and imagery values from the data, and writes only the views whose inputs
 * changed. The progress label comes from the view model's UiState and is registered as local field
 * 1, so a change to it rebuilds the subtitle. The nested binding gets its variables first and is
 * executed last through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SatelliteImageryContent;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.List;

public class HomeCropStatusBinding extends HomeInlineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven mapped slots, and the root at index 0 includes item_main_si_update,
        // which fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"item_main_si_update"},
                new int[]{7},
                new int[]{R.layout.item_main_si_update});
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expression but get fixed slots 8 to 10, so the base
        // constructor can receive those views.
        sViewsWithIds.put(R.id.agri_advisory_banner_view, 8);
        sViewsWithIds.put(R.id.crop_banner_view, 9);
        sViewsWithIds.put(R.id.shimmer_view, 10);
    }

    // bits: 0x1 includedLayout, 0x2 progress label, 0x4 inlineData, 0x8 viewModel, 0x10 invalidateAll
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView cropImage;

    /**
     * @param bindingComponent The bindingComponent passed into this one
     */
    public HomeCropStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included imagery binding counts as pending here too, so flushing
        // this binding also flushes the child.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        // Invalidating the child as well makes its next pass rebind everything, not only what this
        // card sets on it.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included imagery binding, and local field 1 is the progress label
        // field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSatelliteImagery((SatelliteImageryBinding3) object, fieldId);
            case 1:
                return onChangeProgressText((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 carries the inline data and id 118 the view model, and other ids return false.
        if (47 == variableId) {
            setInlineData((InlineApiData) variable);
        } else if (118 == variableId) {
            setModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInlineData(@Nullable InlineApiData InlineData) {
        this.inlineData = InlineData;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MainViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 0x1, and other ids return false so no rebind is requested.
     */
    public final boolean onChangeSatelliteImagery(SatelliteImageryBinding3 satelliteImagery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProgressText(ObservableField<?> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineApiData data = inlineData;
        MainViewModel model = HomeCropStatusBinding.this.model;
        boolean showAdvisory = true;
        int advisoryVisibility = View.VISIBLE;
        List<PaidPlanAdvisoryData> advisory;
        SatelliteImageryContent satelliteImageryContent;
        boolean hasAdvisory;
        String cropNameText;
        int includedLayoutVisibility;
        Integer progressPercentage;
        boolean hasProgress;
        int progressVisibility;
        String cropImageUrl;
        String satelliteImageryStatus;

        // The mask 0x1e covers the label, data, model and full-rebind bits, so a change only in
        // the included binding (0x1) skips all value work here.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Values taken from the data are recomputed only on a data change or a full rebind.
            // Otherwise they stay null, and the view writes below are skipped under the same 0x14
            // test.
            if ((dirtyFlags & 0x14L) != 0) {
                String cropName;
                if (data != null) {
                    advisory = data.getAdvisory();
                    cropImageUrl = data.getCropImage();
                    satelliteImageryStatus = data.getSatelliteImageryStatus();
                    cropName = data.getCropName();
                    satelliteImageryContent = data.getSatelliteImageryContent();
                } else {
                    cropName = null;
                    satelliteImageryContent = null;
                    advisory = null;
                    cropImageUrl = null;
                    satelliteImageryStatus = null;
                }
                // A non-null list is enough here because its size is checked later, and bit
                // 0x10000 carries this result to that check.
                hasAdvisory = advisory != null;
                cropNameText = "" + cropName;
                boolean hasSatelliteImagery = satelliteImageryContent != null;
                if (hasAdvisory) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                if (hasSatelliteImagery) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // The imagery section shows only when the data has satellite imagery content, and
                // otherwise it is GONE so it takes no space.
                includedLayoutVisibility = hasSatelliteImagery ? View.VISIBLE : View.GONE;
            } else {
                cropNameText = null;
                satelliteImageryContent = null;
                advisory = null;
                cropImageUrl = null;
                satelliteImageryStatus = null;
                includedLayoutVisibility = View.VISIBLE;
                hasAdvisory = false;
            }
            // This is read outside the 0x14 branch because a label-only change (0x2) still needs
            // the percentage to rebuild the subtitle.
            progressPercentage = data != null ? data.getProgressPercentage() : null;
            hasProgress = progressPercentage != null;
            if (hasProgress) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasProgress ? 0x1100L : 0x880L;
                progressVisibility = hasProgress ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            progressPercentage = null;
            cropNameText = null;
            satelliteImageryContent = null;
            cropImageUrl = null;
            satelliteImageryStatus = null;
            advisory = null;
            includedLayoutVisibility = View.VISIBLE;
            hasProgress = false;
            progressVisibility = View.VISIBLE;
            hasAdvisory = false;
        }
        // A null percentage makes hasProgress false, so Integer 0 is unboxed and the bar gets 0,
        // while a percentage of 65 gives 65.
        int progress = (dirtyFlags & 0x14L) != 0
                ? ViewDataBinding.safeUnbox(hasProgress ? progressPercentage : Integer.valueOf(0))
                : 0;

        String progressText;
        // Bit 0x40 is set only when a percentage exists, so with a percentage of 65 and a label of
        // "complete" the text is "65% complete". Registering the label as local field 1 makes a
        // later change set bit 0x2 and come back to this branch.
        if ((dirtyFlags & 0x40L) != 0) {
            String progressPrefix = progressPercentage + "% ";
            MainViewModel.UiState uiState = model != null ? model.uiState : null;
            ObservableField<String> progressCompleteLabel = uiState != null ? uiState.progressCompleteLabel : null;
            updateRegistration(1, progressCompleteLabel);
            progressText = progressPrefix + (progressCompleteLabel != null ? progressCompleteLabel.get() : null);
        } else {
            progressText = null;
        }
        // the advisory banner is shown only for at least one advisory
        if ((dirtyFlags & 0x10000L) == 0 || (advisory != null ? advisory.size() : 0) == 0) {
            showAdvisory = false;
        }
        // With a percentage the subtitle is progressText, and without one it is an empty string.
        // It is null only when no relevant bit is dirty, and then the setText below is skipped.
        String subtitleText = (dirtyFlags & 0x1eL) != 0 ? (hasProgress ? progressText : "") : null;
        if ((dirtyFlags & 0x14L) != 0) {
            if (!hasAdvisory) {
                showAdvisory = false;
            }
            if (showAdvisory) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if (!showAdvisory) {
                // A hidden advisory uses INVISIBLE rather than GONE, so the banner and icon keep
                // their space, and a missing or empty list leads here.
                advisoryVisibility = View.INVISIBLE;
            }
        }

        // All data-driven views are written together in this block, and the subtitle's visibility
        // follows the progress bar's.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bannerImageView.setVisibility(advisoryVisibility);
            this.iconImageView.setVisibility(advisoryVisibility);
            this.includedLayout.getRoot().setVisibility(includedLayoutVisibility);
            // Setting variables on the child only marks it dirty, and executeBindingsOn at the end
            // applies them.
            this.includedLayout.setImagery(satelliteImageryContent);
            this.includedLayout.setCaption(satelliteImageryStatus);
            app.binding.adapters.AppBindings.loadImageWithPlaceholder(this.cropImage, cropImageUrl);
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.titleView, cropNameText);
            this.subtitleView.setVisibility(progressVisibility);
        }
        // The view model is passed to the child on a model change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedLayout.setViewModel(model);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // Runs the child's pending bindings after this card has set its imagery, caption and
        // model, so the child binds current values.
        executeBindingsOn(includedLayout);
    }

    public HomeCropStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives views by slot: the progress bar at 4, the title and subtitle at
        // 2 and 3, and the included binding at 7, with 2 local fields.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (SatelliteImageryBinding3) bindings[7]
                , (ContentLoadingProgressBar) bindings[4]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.bannerImageView.setTag(null);
        this.iconImageView.setTag(null);
        // Links the included binding to this one as its container, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.cropImage = (AppCompatImageView) bindings[1];
        this.cropImage.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Starts the first full bind once every view and the child are in place.
        invalidateAll();
    }
}
