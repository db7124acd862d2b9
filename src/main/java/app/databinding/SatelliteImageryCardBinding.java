/*
 * Binds a satellite imagery card. The imagery's title and subtitle fill two text views. The
 * caption string chooses the card's status animation, overlay background and status text, and
 * whether the divider and title are shown. The view model contributes only its user repository,
 * which the status text also uses. No observables are registered, so only the three setters and
 * invalidateAll() set dirty bits, and executeBindings() applies each view only when a bit it
 * depends on is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SatelliteImageryContent;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds imagery content, a caption and a view model onto a status card. The mDirtyFlags bits are 1
 * for imagery, 2 for caption, 4 for the view model and 8 for the full rebind requested by invalidateAll().
 */
public class SatelliteImageryCardBinding extends SatelliteImageryBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tags; these entries place them at slots 7 and 8 so the
        // next constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.card_view_2, 7);
        sViewsWithIds.put(R.id.content_layout_7, 8);
    }
    public final View overlay;
    // views
    public final ConstraintLayout root;
    // variables
    public long mDirtyFlags = -1L;

    public SatelliteImageryCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 must cover slots 0 through 10, all of which the next constructor reads
        // (9 and 10, the two actions, by their binding_N tags).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SatelliteImageryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange(), which always returns false.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[7]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (LottieAnimationView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[9]
                , (View) bindings[10]
        );
        // The tagged views passed to the superclass have their tags cleared here once bound.
        this.divider.setTag(null);
        this.loadingAnimation.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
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
            // 8 appears in masks 9, 0xa and 0xe, so the first pass after this refreshes every
            // view.
            mDirtyFlags = 8;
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
        // These ids must match the ones each setter passes to notifyPropertyChanged(). Any other id returns false.
        if (47 == variableId) {
            setImagery((SatelliteImageryContent) variable);
        } else if (97 == variableId) {
            setCaption((String) variable);
        } else if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImagery(SatelliteImageryContent Imagery) {
        this.mImagery = Imagery;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SatelliteImageryContent imageryContent = this.mImagery;
        String caption = this.mCaption;
        MainViewModel viewModel = this.mViewModel;
        UserRepository viewModelUserRepository = null;
        String imageryTitle;
        String imagerySubTitle;

        // Mask 9 is the imagery bit plus the full rebind, so a caption or view model change leaves
        // the two imagery texts untouched.
        if ((dirtyFlags & 9) != 0) {
            String imageryContentGetTitle;
            String imageryContentGetSubTitle;
            if (imageryContent != null) {
                imageryContentGetTitle = imageryContent.getTitle();
                imageryContentGetSubTitle = imageryContent.getSubTitle();
            } else {
                imageryContentGetSubTitle = null;
                imageryContentGetTitle = null;
            }
            // A null title or subtitle, or null imagery, is shown as an empty string rather than
            // null text.
            imageryTitle = imageryContentGetTitle != null ? imageryContentGetTitle : "";
            imagerySubTitle = imageryContentGetSubTitle != null ? imageryContentGetSubTitle : "";
        } else {
            imagerySubTitle = null;
            imageryTitle = null;
        }

        int statusVisibility = 0;
        boolean captionNotNull;
        // 0xe joins the caption bit, the view model bit and the full rebind, which are the inputs
        // of the status text. The repository is read only here, so it is null on passes where this
        // mask is clear.
        if ((dirtyFlags & 0xeL) != 0) {
            long captionFlags = dirtyFlags & 0xaL;
            if (captionFlags != 0) {
                captionNotNull = caption != null;
                if (captionFlags != 0) {
                    if (captionNotNull) {
                        // 0x80 records a non-null caption and enables the string comparison below;
                        // 0x40 marks a null one.
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }
            } else {
                captionNotNull = false;
            }
            if (viewModel != null) {
                viewModelUserRepository = viewModel.userRepository;
            }
        } else {
            captionNotNull = false;
        }

        // the status views are shown for a caption other than "IMAGERY_PROCESSING"
        boolean showStatus;
        if ((dirtyFlags & 0x80L) != 0) {
            showStatus = !((caption != null) ? caption.equals("IMAGERY_PROCESSING") : false);
        } else {
            showStatus = false;
        }
        // For example, caption "READY" with bit 2 set: 0x80 is set, showStatus is true and
        // statusVisibility stays 0. Caption "IMAGERY_PROCESSING" gives showStatus false. A null
        // caption skips the comparison and forces it false. Both of these give 8, View.GONE.
        long captionFlags = dirtyFlags & 0xaL;
        if (captionFlags != 0) {
            if (!captionNotNull) {
                showStatus = false;
            }
            if (captionFlags != 0) {
                dirtyFlags |= showStatus ? 0x20 : 0x10;
            }
            if (!showStatus) {
                statusVisibility = 8;
            }
        }

        // Divider and title visibility, the status animation and the overlay background depend
        // only on the caption, so a view-model change alone (bit 4) skips them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(statusVisibility);
            ViewBindings.setStatusAnimation(this.loadingAnimation, caption);
            ViewBindings.setStatusBackground(this.overlay, caption);
            this.titleText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The status text uses both the caption and the repository, so it also refreshes on a
            // view-model change.
            ViewBindings.setStatusText(this.titleText, caption, viewModelUserRepository);
        }
        if ((dirtyFlags & 9) != 0) {
            // The subtitle goes to dateText and the title goes to valueText.
            TextViewBindingAdapter.setText(this.dateText, imagerySubTitle);
            TextViewBindingAdapter.setText(this.valueText, imageryTitle);
        }
    }
}
