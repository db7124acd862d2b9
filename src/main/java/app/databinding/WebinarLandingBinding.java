/*
 * Binds the webinar landing screen to a LiveWebinarViewModel, driving group visibilities, six text
 * views and the menu icon's click handler from observables held by the view model's uiState. Each
 * observable is registered under a local id from 0 to 12, and a change reported by it sets bit
 * 1<<id in dirtyFlags through onFieldChange. Setting the view model sets bit 0x2000, and
 * invalidateAll resets the flags to 0x4000. executeBindings takes a snapshot of the flags,
 * re-reads only the observables whose bit or one of those two bits is set, and writes only the
 * matching views. The included shimmer layout is rebound along with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.webinar.LiveWebinarViewModel;
import com.misano.leannutri.R;

public class WebinarLandingBinding extends ViewPagerScreenBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * A single listener instance is created lazily and reused across rebinds; bind swaps in the
     * current handler.
     */
    public WebinarClickListener clickListener;
    /**
     * Bits 0x1 to 0x1000 each belong to one local observable id, 0x2000 to the view model and
     * 0x4000 to a full invalidation; -1 at start marks everything pending.
     */
    public long dirtyFlags = -1L;

    static {
        // include
        includedLayouts = new IncludedLayouts(27);
        // The root layout (slot 0) includes the shimmer layout, whose binding is placed in slot
        // 14.
        includedLayouts.setIncludes(0, new String[] {"shimmer_webinar_landing"}, new int[] {14}, new int[] {R.layout.shimmer_webinar_landing});
        // Views without a binding expression are found by resource id and placed in slots 15 to
        // 26.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_4, 15);
        viewIds.put(R.id.next_icon, 16);
        viewIds.put(R.id.scroll_view_2, 17);
        viewIds.put(R.id.recycler_four, 18);
        viewIds.put(R.id.bottom_guideline, 19);
        viewIds.put(R.id.top_guideline, 20);
        viewIds.put(R.id.recycler_three, 21);
        viewIds.put(R.id.view_pager, 22);
        viewIds.put(R.id.top_layout, 23);
        viewIds.put(R.id.recycler_five, 24);
        viewIds.put(R.id.recycler_two, 25);
        viewIds.put(R.id.recycler_one, 26);
    }

    public WebinarLandingBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 27 slots: 0 for the root, 1 to 13 for bound views, 14 for the include and 15 to
        // 26 for id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIds));
    }

    public WebinarLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids (0 to 12) the superclass reserves listeners
        // for; slots are passed in the superclass's field order, not in index order.
        super(bindingComponent, root, 13
                , (Guideline) bindings[20]
                , (Group) bindings[12]
                , (Group) bindings[10]
                , (Group) bindings[5]
                , (Group) bindings[3]
                , (Group) bindings[7]
                , (Group) bindings[8]
                , (ImageView) bindings[16]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[23]
                , (NestedScrollView) bindings[17]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[24]
                , (ShimmerBinding) bindings[14]
                , (Guideline) bindings[19]
                , (Toolbar) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (ViewPager2) bindings[22]
                );
        // Clears the binding tags on the views that carry expressions once they have been mapped.
        this.filterGroup.setTag(null);
        this.tabGroup.setTag(null);
        this.emptyGroup.setTag(null);
        this.loadingGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.errorGroup.setTag(null);
        this.menuImage.setTag(null);
        // Slot 0 is the screen's root ConstraintLayout, held here because the superclass has no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the shimmer binding as a child so it is tied to this binding's lifecycle.
        setContainedBinding(this.shimmerBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }
    /**
     * Adapts the view model's search event handler to a plain View.OnClickListener for the menu
     * icon.
     */
    public static class WebinarClickListener implements View.OnClickListener {
        public LiveWebinarViewModel.SearchEventHandler handler;

        /**
         * Returns null when the handler is null, so the caller installs no listener rather than
         * one that would forward to nothing.
         */
        public WebinarClickListener bind(LiveWebinarViewModel.SearchEventHandler handler) {
            this.handler = handler;
            return (this.handler == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the handler's search redirect.
            handler.onRedirectToSearch(view);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included shimmer binding has dirty flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000 (16384) is part of every section mask in executeBindings, so a full
            // invalidation re-reads every observable.
            dirtyFlags = 16384L;
        }
        // The included binding is invalidated too, since it holds its own flags.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration in executeBindings, so the case
        // decides which observable changed, whatever the handler is named.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLiveFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEnrolledFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSpeakerFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePriceFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeShimmerBinding((ShimmerBinding) object, fieldId);
            case 7 :
                return onChangeDateText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeTimeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeChatFlag((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeReplayFlag((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCourseTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is registered with uiState.freeSessionsTitle, which feeds hintText; fieldId 0 is
     * the whole-value change an observable reports on set.
     */
    public final boolean onChangeHeaderTitle(ObservableField<String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is uiState.freeSessionsVisible, which drives filterGroup.
     */
    public final boolean onChangeLiveFlag(ObservableBoolean ViewModelLiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is uiState.emptyStateVisible, which drives contentGroup.
     */
    public final boolean onChangeEnrolledFlag(ObservableBoolean ViewModelEnrolledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is uiState.loadingVisible, which drives loadingGroup.
     */
    public final boolean onChangeSpeakerFlag(ObservableBoolean ViewModelSpeakerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is uiState.upcomingVisible, which drives errorGroup.
     */
    public final boolean onChangePriceFlag(ObservableBoolean ViewModelPriceFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is uiState.noResultsText, which feeds titleText.
     */
    private boolean onChangeViewModelLoading(ObservableField<String> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies outside the 0x7fbf mask, so on its own it makes executeBindings skip every
     * section.
     */
    public final boolean onChangeShimmerBinding(ShimmerBinding ShimmerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is uiState.upcomingSessionsTitle, which feeds captionText.
     */
    public final boolean onChangeDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is uiState.expertClassTitle, which feeds subtitleText.
     */
    public final boolean onChangeTimeText(ObservableField<String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 is uiState.mySessionsTitle, which feeds footerText.
     */
    public final boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is uiState.noResultsVisible, which drives emptyGroup.
     */
    public final boolean onChangeChatFlag(ObservableBoolean ViewModelChatFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 is uiState.searchVisible, which drives tabGroup.
     */
    public final boolean onChangeReplayFlag(ObservableBoolean ViewModelReplayFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 is uiState.expertClassesTitle, which feeds valueText.
     */
    public final boolean onChangeCourseTitle(ObservableField<String> ViewModelCourseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 118 is the view model; any other id returns false.
        if (118 == variableId) {
            setViewModel((LiveWebinarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LiveWebinarViewModel ViewModel) {
        // Bit 0x2000 is in every section mask, so a new view model re-reads uiState and
        // re-registers all observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        // Observers of this binding learn that variable 118 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock; changes that arrive during the pass
        // set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFreeSessionsVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFreeSessionsVisibleGet = false;
        java.lang.String viewModelFreeSessionsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpcomingSessionsTitle = null;
        int viewModelSearchVisibleViewGONEViewVISIBLE = 0;
        LiveWebinarViewModel viewModel = this.viewModel;
        java.lang.String viewModelNoResultsTextGet = null;
        int viewModelUpcomingVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelNoResultsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoResultsText = null;
        java.lang.String viewModelMySessionsTitleGet = null;
        boolean viewModelSearchVisibleGet = false;
        int viewModelNoResultsVisibleViewGONEViewVISIBLE = 0;
        WebinarClickListener viewModelSearchEventHandlerJAndroidViewViewOnClickListener = null;
        boolean viewModelEmptyStateVisibleGet = false;
        boolean viewModelLoadingVisibleGet = false;
        boolean viewModelUpcomingVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpertClassesTitle = null;
        int viewModelEmptyStateVisibleViewGONEViewVISIBLE = 0;
        int viewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSearchVisible = null;
        androidx.databinding.ObservableBoolean viewModelNoResultsVisible = null;
        java.lang.String viewModelExpertClassTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMySessionsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpertClassTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFreeSessionsTitle = null;
        LiveWebinarViewModel.WebinarUiState viewModelUiState = null;
        java.lang.String viewModelExpertClassesTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelEmptyStateVisible = null;
        androidx.databinding.ObservableBoolean viewModelLoadingVisible = null;
        androidx.databinding.ObservableBoolean viewModelUpcomingVisible = null;
        LiveWebinarViewModel.SearchEventHandler viewModelSearchEventHandler = null;
        androidx.databinding.ObservableBoolean viewModelFreeSessionsVisible = null;
        java.lang.String viewModelUpcomingSessionsTitleGet1 = null;

        // 0x7fbf covers bits 0x1 to 0x4000 except 0x40, so uiState is read only when a section
        // below may run.
        if ((dirtyFlags & 0x7fbfL) != 0) {

                    // A null view model leaves uiState null, so every observable stays null and
                    // each view gets null text or the false-branch visibility.
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }

            // Runs when local id 0 changed, the view model changed or all were invalidated: 0x6001
            // = 0x1 | 0x2000 | 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.freeSessionsTitle
                        viewModelFreeSessionsTitle = viewModelUiState.getFreeSessionsTitle();
                    }
                    // Moves local id 0's listener onto the current observable and drops the
                    // previous one, so a new uiState stops old objects from marking this binding
                    // dirty.
                    updateRegistration(0, viewModelFreeSessionsTitle);


                    if (viewModelFreeSessionsTitle != null) {
                        // read viewModel.uiState.freeSessionsTitle.get()
                        viewModelFreeSessionsTitleGet = viewModelFreeSessionsTitle.get();
                    }
            }
            // Example: freeSessionsVisible.set(true) sets bit 0x2 via local id 1; 0x2 & 0x6002 is
            // non-zero, so this section reads true and filterGroup becomes VISIBLE, while sections
            // such as 0x6001 are skipped.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.freeSessionsVisible
                        viewModelFreeSessionsVisible = viewModelUiState.getFreeSessionsVisible();
                    }
                    updateRegistration(1, viewModelFreeSessionsVisible);


                    if (viewModelFreeSessionsVisible != null) {
                        // read viewModel.uiState.freeSessionsVisible.get()
                        viewModelFreeSessionsVisibleGet = viewModelFreeSessionsVisible.get();
                    }
                // Records the chosen branch in the local copy of the flags only; this.dirtyFlags
                // is not touched.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelFreeSessionsVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.uiState.freeSessionsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelFreeSessionsVisibleViewGONEViewVISIBLE = ((viewModelFreeSessionsVisibleGet) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            }
            // A null observable or false value yields GONE for contentGroup.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.emptyStateVisible
                        viewModelEmptyStateVisible = viewModelUiState.getEmptyStateVisible();
                    }
                    updateRegistration(2, viewModelEmptyStateVisible);


                    if (viewModelEmptyStateVisible != null) {
                        // read viewModel.uiState.emptyStateVisible.get()
                        viewModelEmptyStateVisibleGet = viewModelEmptyStateVisible.get();
                    }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelEmptyStateVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.uiState.emptyStateVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyStateVisibleViewGONEViewVISIBLE = ((viewModelEmptyStateVisibleGet) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            }
            // The mapping is inverted here: loadingVisible true hides loadingGroup (GONE) and
            // false shows it.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.loadingVisible
                        viewModelLoadingVisible = viewModelUiState.getLoadingVisible();
                    }
                    updateRegistration(3, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.uiState.loadingVisible.get()
                        viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(!viewModelLoadingVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.uiState.loadingVisible.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingVisibleViewVISIBLEViewGONE = ((viewModelLoadingVisibleGet) ? (androidx.constraintlayout.widget.Group.GONE) : (androidx.constraintlayout.widget.Group.VISIBLE));
            }
            // upcomingVisible controls errorGroup; false or null gives GONE.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.upcomingVisible
                        viewModelUpcomingVisible = viewModelUiState.getUpcomingVisible();
                    }
                    updateRegistration(4, viewModelUpcomingVisible);


                    if (viewModelUpcomingVisible != null) {
                        // read viewModel.uiState.upcomingVisible.get()
                        viewModelUpcomingVisibleGet = viewModelUpcomingVisible.get();
                    }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelUpcomingVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.uiState.upcomingVisible.get() ? View.VISIBLE : View.GONE
                    viewModelUpcomingVisibleViewGONEViewVISIBLE = ((viewModelUpcomingVisibleGet) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            }
            // The text read here goes to titleText; a null observable leaves the text null.
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.noResultsText
                        viewModelNoResultsText = viewModelUiState.getNoResultsText();
                    }
                    updateRegistration(5, viewModelNoResultsText);


                    if (viewModelNoResultsText != null) {
                        // read viewModel.uiState.noResultsText.get()
                        viewModelNoResultsTextGet = viewModelNoResultsText.get();
                    }
            }
            // Reads upcomingSessionsTitle under local id 7, written later to captionText.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.upcomingSessionsTitle
                        viewModelUpcomingSessionsTitle = viewModelUiState.getUpcomingSessionsTitle();
                    }
                    updateRegistration(7, viewModelUpcomingSessionsTitle);


                    if (viewModelUpcomingSessionsTitle != null) {
                        // read viewModel.uiState.upcomingSessionsTitle.get()
                        viewModelUpcomingSessionsTitleGet1 = viewModelUpcomingSessionsTitle.get();
                    }
            }
            // Reads expertClassTitle under local id 8, written later to subtitleText.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.expertClassTitle
                        viewModelExpertClassTitle = viewModelUiState.getExpertClassTitle();
                    }
                    updateRegistration(8, viewModelExpertClassTitle);


                    if (viewModelExpertClassTitle != null) {
                        // read viewModel.uiState.expertClassTitle.get()
                        viewModelExpertClassTitleGet = viewModelExpertClassTitle.get();
                    }
            }
            // Reads mySessionsTitle under local id 9, written later to footerText.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.mySessionsTitle
                        viewModelMySessionsTitle = viewModelUiState.getMySessionsTitle();
                    }
                    updateRegistration(9, viewModelMySessionsTitle);


                    if (viewModelMySessionsTitle != null) {
                        // read viewModel.uiState.mySessionsTitle.get()
                        viewModelMySessionsTitleGet = viewModelMySessionsTitle.get();
                    }
            }
            // noResultsVisible controls emptyGroup; true gives VISIBLE.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.noResultsVisible
                        viewModelNoResultsVisible = viewModelUiState.getNoResultsVisible();
                    }
                    updateRegistration(10, viewModelNoResultsVisible);


                    if (viewModelNoResultsVisible != null) {
                        // read viewModel.uiState.noResultsVisible.get()
                        viewModelNoResultsVisibleGet = viewModelNoResultsVisible.get();
                    }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelNoResultsVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.uiState.noResultsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNoResultsVisibleViewGONEViewVISIBLE = ((viewModelNoResultsVisibleGet) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            }
            // searchVisible controls tabGroup; true gives VISIBLE.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.searchVisible
                        viewModelSearchVisible = viewModelUiState.getSearchVisible();
                    }
                    updateRegistration(11, viewModelSearchVisible);


                    if (viewModelSearchVisible != null) {
                        // read viewModel.uiState.searchVisible.get()
                        viewModelSearchVisibleGet = viewModelSearchVisible.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelSearchVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.uiState.searchVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSearchVisibleViewGONEViewVISIBLE = ((viewModelSearchVisibleGet) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            }
            // 0x7000 is 0x1000 | 0x2000 | 0x4000, the same pattern as the other masks for local id
            // 12.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelUiState != null) {
                        // read viewModel.uiState.expertClassesTitle
                        viewModelExpertClassesTitle = viewModelUiState.getExpertClassesTitle();
                    }
                    updateRegistration(12, viewModelExpertClassesTitle);


                    if (viewModelExpertClassesTitle != null) {
                        // read viewModel.uiState.expertClassesTitle.get()
                        viewModelExpertClassesTitleGet = viewModelExpertClassesTitle.get();
                    }
            }
            // The search handler is not observable, so it is re-read only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchEventHandler
                        viewModelSearchEventHandler = viewModel.getSearchEventHandler();
                    }


                    // A null handler yields a null listener; otherwise the shared
                    // WebinarClickListener is created once and rebound to the handler.
                    viewModelSearchEventHandlerJAndroidViewViewOnClickListener = (((viewModelSearchEventHandler) == null) ? (null) : ((this.clickListener == null ? (this.clickListener = new WebinarClickListener()) : this.clickListener).bind(viewModelSearchEventHandler)));
            }
        }
        // Views are written only after all reads are done, each guarded by the same mask as the
        // section that computed its value.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.filterGroup.setVisibility(viewModelFreeSessionsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.tabGroup.setVisibility(viewModelSearchVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.emptyGroup.setVisibility(viewModelNoResultsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.loadingGroup.setVisibility(viewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.contentGroup.setVisibility(viewModelEmptyStateVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.errorGroup.setVisibility(viewModelUpcomingVisibleViewGONEViewVISIBLE);
        }
        // Passing null here removes any listener installed by an earlier pass.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.menuImage.setOnClickListener(viewModelSearchEventHandlerJAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelNoResultsTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelExpertClassTitleGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelExpertClassesTitleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelFreeSessionsTitleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewModelMySessionsTitleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.captionText, viewModelUpcomingSessionsTitleGet1);
        }
        // Runs the included shimmer binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(shimmerBinding);
    }
}
