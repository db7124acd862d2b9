/*
 * Data binding for a crop detail screen that keeps two texts and two pagers in step with a
 * DetailCropViewModel. setVariable stores the model and sets 0x10. onFieldChange sets the bit of
 * whichever of the four observables changed. Each marks the binding dirty, and executeBindings
 * runs later. Each pass re-registers the model's four current observables, then uses the dirty
 * bits to decide whether to reset the title, the subtitle or the contents of either pager adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.advisory.DetailCropViewModel;
import app.advisory.FragmentListPagerAdapter;

import bravetor.PopImagePagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds layout/home_tabs (DetailCropFragment, the Krushi Book crop detail): the root (0), the app bar
 * (1) holding the collapsing header (2: banner pager 4 and its dots 5 in the header box 3; toolbar 6 with
 * title 7 and subtitle 8) and the tabs (9); the tab pages (10) and the footer (11) with its bar (12).
 * Shows the view model's heading and crop name, pages its banners and its tab fragments (local fields
 * 0 to 3). Bits: 0x1 heading, 0x2 crop name, 0x4 tab rows, 0x8 banners, 0x10 model, 0x20 rebind all.
 */
public class HomeTabsBindingImpl extends HomeTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root at slot 0 is kept here because the superclass takes only slots 1 to 12.
     */
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public HomeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the 12 views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match the four updateRegistration calls in executeBindings. The views
        // follow the superclass's parameter order, not slot order: slot 12 comes third and slot 10
        // comes last.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (CircleIndicator) bindings[5]
            , (CollapsingToolbarLayout) bindings[2]
            , (ViewPager) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TabLayout) bindings[9]
            , (Toolbar) bindings[6]
            , (RelativeLayout) bindings[11]
            , (ViewPager) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the four views that executeBindings writes to.
        this.mPager.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mPagerSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so invalidating refreshes all four
            // targets.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so this binding's own flags are the whole answer.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked. Any id with null or a DetailCropViewModel replaces the
        // model and returns true, while any other type returns false.
        if (variable == null || variable instanceof DetailCropViewModel) {
            this.mViewModel = (DetailCropViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to bits 1 << id, so heading (0) gives 0x1 and banners (3) gives 0x8.
        // Higher ids are ignored.
        if (localFieldId > 3) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes ViewDataBinding schedule a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. A null model leaves all four observables null, which removes
        // their registrations and sets both texts to null.
        DetailCropViewModel model = this.mViewModel;
        ObservableField heading = model != null ? model.packageTitle : null;
        ObservableField cropName = model != null ? model.cropNameField : null;
        ObservableList rows = model != null ? model.cropRowList : null;
        ObservableList banners = model != null ? model.customBannerList : null;
        // Each call binds a local field id to the current observable and drops the listener on any
        // previous one. These ids must match the bits onFieldChange sets.
        updateRegistration(0, heading);
        updateRegistration(1, cropName);
        updateRegistration(2, rows);
        updateRegistration(3, banners);
        // 0x31 is heading (0x1), model (0x10) and all (0x20). If only the crop name changed, the
        // flags are 0x2, so 0x2 & 0x31 = 0 skips the title while 0x2 & 0x32 = 0x2 sets the
        // subtitle.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, heading != null ? (CharSequence) heading.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitle, cropName != null ? (CharSequence) cropName.get() : null);
        }
        // The pagers' adapters keep their own lists: each takes the model's current rows
        if ((dirtyFlags & 0x34L) != 0 && rows != null && this.mPagerSecondary.getAdapter() instanceof FragmentListPagerAdapter) {
            FragmentListPagerAdapter tabs = (FragmentListPagerAdapter) this.mPagerSecondary.getAdapter();
            // The adapter is cleared and then refilled from a copy of the rows. A null list, or an
            // adapter of another type, leaves the pager as it was.
            tabs.clearFragments();
            tabs.addFragments(new java.util.ArrayList<>(rows));
        }
        // 0x38 is banners (0x8), model and all, and the same clear-then-add pattern applies to the
        // banner adapter.
        if ((dirtyFlags & 0x38L) != 0 && banners != null && this.mPager.getAdapter() instanceof PopImagePagerAdapter) {
            PopImagePagerAdapter pages = (PopImagePagerAdapter) this.mPager.getAdapter();
            pages.clearImages();
            pages.addImages(new java.util.ArrayList<>(banners));
        }
    }
}
