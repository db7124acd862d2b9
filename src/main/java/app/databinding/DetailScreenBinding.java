/*
 * Binds a ViewProfileViewModel to a profile screen layout: it maps the inflated views, watches
 * twenty observables of the view model and writes their values into texts, visibilities, two
 * lists, an image, a toolbar scrim and a footer background. Each observable change or view-model
 * swap sets a bit in mDirtyFlags under the object's lock, and a rebind then runs executeBindings.
 * That method snapshots and clears the bits, re-reads only the affected observables and updates
 * only the matching views. Clicks on seven views go through ClickHandler instances to
 * _internalCallbackOnClick, which forwards them to whatever view model is current.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import app.binding.adapters.AppBindings;
import app.melvera.ViewProfileViewModel;
/**
 * Extends HomeAppBarBinding, whose constructor receives fifteen of the mapped views. It implements
 * ClickHandler.ClickCallback so the handlers built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class DetailScreenBinding extends HomeAppBarBinding implements ClickHandler.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps view resource ids to slots in the bindings array; the five entries fill slots 22 to 26,
     * while mapBindings fills slots 0 to 21 without this table.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 22);
        viewsWithIds.put(R.id.backdrop, 23);
        viewsWithIds.put(R.id.header, 24);
        viewsWithIds.put(R.id.toolbar, 25);
        viewsWithIds.put(R.id.listAppBar, 26);
    }

    /**
     * Walks the view tree with mapBindings into a 27-slot array, indices 0 to 26, which covers
     * every index the next constructor reads.
     */
    public DetailScreenBinding(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    /**
     * The 20 passed to super is the count of observable local fields, matching ids 0 to 19 handled
     * by onFieldChange and registered in executeBindings.
     */
    public DetailScreenBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, 20
                , (AppBarLayout) bindings[22]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[23]
                , (CollapsingToolbarLayout) bindings[1]
                , (ProgressBar) bindings[18]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[19]
                , (View) bindings[24]
                , (RelativeLayout) bindings[26]
                , (AppCompatTextView) bindings[14]
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (Toolbar) bindings[25]
                , (AppCompatTextView) bindings[15]
                , (RecyclerView) bindings[20]
        );
        // Clearing the tags left by layout mapping frees each view's tag for other use; setRootTag
        // below then ties this binding to the root view.
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.footerLayout.setTag(null);
        this.icon.setTag(null);
        // Slots 4 to 13, 16 and 21 are not passed to super, so this class keeps them in its own
        // final fields.
        this.locationDetailView = (TextView) bindings[10];
        this.locationDetailView.setTag(null);
        this.actionsContainer = (LinearLayout) bindings[11];
        this.actionsContainer.setTag(null);
        this.titleView = (TextView) bindings[12];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[13];
        this.descriptionView.setTag(null);
        this.statusView = (TextView) bindings[16];
        this.statusView.setTag(null);
        this.primaryButton = (AppCompatButton) bindings[21];
        this.primaryButton.setTag(null);
        this.coverImage = (AppCompatImageView) bindings[4];
        this.coverImage.setTag(null);
        this.footerView = (TextView) bindings[5];
        this.footerView.setTag(null);
        this.headerContainer = (LinearLayout) bindings[6];
        this.headerContainer.setTag(null);
        this.nameView = (TextView) bindings[7];
        this.nameView.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[8];
        this.detailsContainer.setTag(null);
        this.countView = (TextView) bindings[9];
        this.countView.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        primaryButtonClickListener = new ClickHandler(this, 7);
        headerContainerClickListener = new ClickHandler(this, 2);
        detailsContainerClickListener = new ClickHandler(this, 3);
        footerViewClickListener = new ClickHandler(this, 1);
        actionsContainerClickListener = new ClickHandler(this, 4);
        titleTextClickListener = new ClickHandler(this, 6);
        subtitleTextClickListener = new ClickHandler(this, 5);
        // Replaces the initial -1 with the full-refresh bit, so the first executeBindings reads
        // every observable and attaches every listener.
        invalidateAll();
    }

    /**
     * Pending-change bits: bit n for n from 0 to 19 is 1 << n and marks local field id n (id 5
     * gives 0x20), 0x100000 marks a new view model and 0x200000 a full refresh. It starts at -1
     * with all bits set, and every access in this class is under synchronized(this).
     */
    public long mDirtyFlags = -1;

    /**
     * Views kept only by this class; five of them, along with the inherited titleText and
     * subtitleText, receive the click listeners below.
     */
    public final TextView locationDetailView;
    public final LinearLayout actionsContainer;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView statusView;
    public final AppCompatButton primaryButton;
    public final AppCompatImageView coverImage;
    public final TextView footerView;
    public final LinearLayout headerContainer;
    public final TextView nameView;
    public final LinearLayout detailsContainer;
    public final TextView countView;
    /**
     * Built once in the constructor and reused for the binding's lifetime; each wraps this binding
     * and a source id, so one callback method serves all seven views.
     */
    public final View.OnClickListener primaryButtonClickListener;
    public final View.OnClickListener headerContainerClickListener;
    public final View.OnClickListener detailsContainerClickListener;
    public final View.OnClickListener footerViewClickListener;
    public final View.OnClickListener actionsContainerClickListener;
    public final View.OnClickListener titleTextClickListener;
    public final View.OnClickListener subtitleTextClickListener;

    /**
     * True while any dirty bit is set, including the initial -1 and bits that onChange methods add
     * after executeBindings last cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces pending bits with 0x200000 (2097152, bit 21) instead of OR-ing them in. Every mask
     * in executeBindings contains 0x200000, including 0x3fffff, 0x300801 and 0x200000 itself, so
     * this one bit forces every value to be re-read and every view rewritten. requestRebind then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2097152;
        }
        requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its onChange method.
     * Ids 0 to 19 mirror the updateRegistration calls in executeBindings, so id 5 is the view
     * model's languageHint and sets bit 0x20. Any other id returns false, and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts depend on executeBindings registering an ObservableBoolean, ObservableField or
        // ObservableList under each id, as listed in these cases.
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCover((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLabel((ObservableField<Spannable>) object, fieldId);
            case 4:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDetailsModel((ObservableList<?>) object, fieldId);
            case 7:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeNote((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeIsFavorite((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeIsExpanded((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeActions((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeImage((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeIsPrimary((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeIsCollapsed((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeFooterModel((ObservableList<?>) object, fieldId);
            case 19:
                return onChangeHeader((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is weatherNotificationOn. Only a BR._all notification sets bit 0x1 and returns
     * true. Any other fieldId returns false, and the views keep their state.
     */
    public final boolean onChangeIsVisible(ObservableBoolean IsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is phoneNumber; bit 0x2 makes the next pass rewrite nameView's text.
     */
    public final boolean onChangeCover(ObservableField<String> Cover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is hasPlans; bit 0x4 recomputes statusView's visibility.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is signOutText, a Spannable; bit 0x8 rewrites primaryButton's text.
     */
    public final boolean onChangeLabel(ObservableField<Spannable> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is languageName; bit 0x10 rewrites titleView's text.
     */
    public final boolean onChangeStatus(ObservableField<String> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is languageHint; bit 0x20 rewrites descriptionView's text.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the plans list; bit 0x40 passes it again to setItems for recyclerView.
     */
    private boolean onChangeDetailsModel(ObservableList<?> DetailsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 is pastPlansLabel; bit 0x80 rewrites titleText's text.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is myProfileTitle; bit 0x100 rewrites emptyText's text.
     */
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is plansTitle; bit 0x200 rewrites statusView's text.
     */
    public final boolean onChangeNote(ObservableField<String> Note, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 is showLocation; bit 0x400 recomputes countView's visibility.
     */
    public final boolean onChangeIsFavorite(ObservableBoolean IsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 is pastPlansLoaded. Bit 0x800 falls inside mask 0x300801 but not 0x300001, so it
     * changes only titleText's visibility and leaves the progress bar and list alone.
     */
    private boolean onChangeIsExpanded(ObservableBoolean IsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is locationDetail; bit 0x1000 rewrites locationDetailView's text.
     */
    public final boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 is locationText; bit 0x2000 rewrites countView's text.
     */
    public final boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 is photo; bit 0x4000 passes the new value to AppBindings.loadImage for icon.
     */
    public final boolean onChangeActions(ObservableField<String> Actions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 is editProfileLabel; bit 0x8000 rewrites subtitleText's text.
     */
    public final boolean onChangeImage(ObservableField<String> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 is showLocationDetail; bit 0x10000 recomputes locationDetailView's visibility.
     */
    public final boolean onChangeIsPrimary(ObservableBoolean IsPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 is isPremiumUser; bit 0x20000 recomputes the toolbar scrim, the footer
     * background and coverImage's visibility together.
     */
    public final boolean onChangeIsCollapsed(ObservableBoolean IsCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18 is pastPlansList; bit 0x40000 passes it again to setItems for
     * secondaryRecyclerView.
     */
    private boolean onChangeFooterModel(ObservableList<?> FooterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 is name; bit 0x80000 rewrites footerView's text.
     */
    public final boolean onChangeHeader(ObservableField<String> Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, then raises bit 0x100000. Every read mask in executeBindings includes
     * that bit, so the next pass re-reads and re-registers all twenty observables from the new
     * object. With null, each read yields null and the views fall back to the defaults declared in
     * executeBindings. notifyPropertyChanged reports 118, the variable id that setVariable
     * accepts.
     */
    public void setViewModel(ViewProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Only variable id 118 is known; it goes to setViewModel through a cast that throws
     * ClassCastException for any other type. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 118 :
                setViewModel((ViewProfileViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Two phases. The first reads each observable whose bits are set and derives texts,
     * visibilities and resources. The second writes them into views under the same masks, so a
     * view is touched only when its inputs were just recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile;
        // that call sets its own bit for the following pass.
        ViewProfileViewModel viewModel = this.viewModel;

        // Defaults for a null view model or observable: texts and lists stay null, and each
        // visibility stays 0, which equals View.VISIBLE.
        int recyclerViewVisibility = 0;
        ObservableList<?> plans = null;
        String pastPlansLabelValue = null;
        String myProfileTitleValue = null;
        String nameValue = null;
        ObservableList<?> pastPlans = null;
        String phoneNumberValue = null;
        Spannable signOutTextValue = null;
        String languageNameValue = null;
        int countViewVisibility = 0;
        String locationDetailValue = null;
        Drawable footerBackground = null;
        int progressBarVisibility = 0;
        int coverImageVisibility = 0;
        int contentScrimColor = 0;
        String locationTextValue = null;
        String editProfileLabelValue = null;
        int locationDetailViewVisibility = 0;
        int titleTextVisibility = 0;
        String languageHintValue = null;
        String photoValue = null;
        int statusViewVisibility = 0;
        String plansTitleValue = null;

        // 0x3fffff covers bits 0 to 21, so the read phase is skipped only when no tracked bit is
        // set.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Mask 0x300801 is bits 0 and 11 (weatherNotificationOn, pastPlansLoaded) plus the
            // view-model and refresh bits. Both observables are read together because titleText's
            // visibility depends on both.
            if ((dirtyFlags & 0x300801L) != 0) {
                ObservableBoolean weatherNotificationOn = null;
                ObservableBoolean pastPlansLoaded = null;

                if (viewModel != null) {
                    // read viewModel.weatherNotificationOn
                    weatherNotificationOn = viewModel.weatherNotificationOn;
                    // read viewModel.pastPlansLoaded
                    pastPlansLoaded = viewModel.pastPlansLoaded;
                }
                // Registering under ids 0 and 11 sends later changes of these objects to
                // onFieldChange with those ids.
                updateRegistration(0, weatherNotificationOn);
                updateRegistration(11, pastPlansLoaded);

                boolean weatherNotificationOnGet = false;
                if (weatherNotificationOn != null) {
                    weatherNotificationOnGet = weatherNotificationOn.get();
                }
                if ((dirtyFlags & 0x300001L) != 0) {
                    dirtyFlags |= weatherNotificationOnGet ? 0x208000000L : 0x104000000L;
                }
                boolean pastPlansLoadedGet = pastPlansLoaded != null ? pastPlansLoaded.get() : false;
                // Only bit 0, not bit 11, feeds the list and progress visibilities, so a change to
                // pastPlansLoaded alone leaves these two locals at their defaults and their write
                // block skipped.
                if ((dirtyFlags & 0x300001L) != 0) {
                    // The list and progress bar swap places: weatherNotificationOn true shows
                    // progressBar and hides recyclerView, and false does the reverse. With no view
                    // model both reads are false, so the list shows.
                    recyclerViewVisibility = weatherNotificationOnGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    progressBarVisibility = weatherNotificationOnGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // the title is shown once past plans are loaded and the first flag is off
                boolean showTitleText = (!weatherNotificationOnGet) & (pastPlansLoadedGet);
                if ((dirtyFlags & 0x300801L) != 0) {
                    dirtyFlags |= showTitleText ? 0x800000L : 0x400000L;
                }
                // Example: weatherNotificationOn false and pastPlansLoaded true gives VISIBLE;
                // weatherNotificationOn true gives GONE whatever pastPlansLoaded holds, and a null
                // observable counts as false.
                titleTextVisibility = showTitleText ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                // Each read below follows one pattern: take the observable from the view model if
                // one is set, register it under its local id, then read its value if it is not
                // null.
                ObservableField<String> phoneNumber = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    phoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(1, phoneNumber);
                if (phoneNumber != null) {
                    phoneNumberValue = phoneNumber.get();
                }
            }

            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableBoolean hasPlans = null;

                if (viewModel != null) {
                    // read viewModel.hasPlans
                    hasPlans = viewModel.hasPlans;
                }
                updateRegistration(2, hasPlans);
                boolean hasPlansGet = false;
                if (hasPlans != null) {
                    hasPlansGet = hasPlans.get();
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    dirtyFlags |= hasPlansGet ? 0x80000000L : 0x40000000L;
                }
                // statusView shows only when hasPlans is true; a missing view model or observable
                // counts as false and hides it.
                statusViewVisibility = hasPlansGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableField<Spannable> signOutText = null;

                if (viewModel != null) {
                    // read viewModel.signOutText
                    signOutText = viewModel.signOutText;
                }
                updateRegistration(3, signOutText);
                if (signOutText != null) {
                    signOutTextValue = signOutText.get();
                }
            }

            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> languageName = null;

                if (viewModel != null) {
                    // read viewModel.languageName
                    languageName = viewModel.languageName;
                }
                updateRegistration(4, languageName);
                if (languageName != null) {
                    languageNameValue = languageName.get();
                }
            }

            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<String> languageHint = null;

                if (viewModel != null) {
                    // read viewModel.languageHint
                    languageHint = viewModel.languageHint;
                }
                updateRegistration(5, languageHint);
                if (languageHint != null) {
                    languageHintValue = languageHint.get();
                }
            }

            if ((dirtyFlags & 0x300040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.plans
                    plans = viewModel.plans;
                }
                // The list is passed as is to BindingAdapters.setItems below; registration under
                // id 6 makes its change notices mark bit 0x40.
                updateRegistration(6, plans);
            }

            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableField<String> pastPlansLabel = null;

                if (viewModel != null) {
                    // read viewModel.pastPlansLabel
                    pastPlansLabel = viewModel.pastPlansLabel;
                }
                updateRegistration(7, pastPlansLabel);
                if (pastPlansLabel != null) {
                    pastPlansLabelValue = pastPlansLabel.get();
                }
            }

            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableField<String> myProfileTitle = null;

                if (viewModel != null) {
                    // read viewModel.myProfileTitle
                    myProfileTitle = viewModel.myProfileTitle;
                }
                updateRegistration(8, myProfileTitle);
                if (myProfileTitle != null) {
                    myProfileTitleValue = myProfileTitle.get();
                }
            }

            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableField<String> plansTitle = null;

                if (viewModel != null) {
                    // read viewModel.plansTitle
                    plansTitle = viewModel.plansTitle;
                }
                updateRegistration(9, plansTitle);
                if (plansTitle != null) {
                    plansTitleValue = plansTitle.get();
                }
            }

            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableBoolean showLocation = null;

                if (viewModel != null) {
                    // read viewModel.showLocation
                    showLocation = viewModel.showLocation;
                }
                updateRegistration(10, showLocation);
                boolean showLocationGet = false;
                if (showLocation != null) {
                    showLocationGet = showLocation.get();
                }
                // countView shows only when showLocation is true; false or null hides it.
                countViewVisibility = showLocationGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x300400L) != 0) {
                    dirtyFlags |= showLocationGet ? 0x2000000L : 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<String> locationDetail = null;

                if (viewModel != null) {
                    // read viewModel.locationDetail
                    locationDetail = viewModel.locationDetail;
                }
                updateRegistration(12, locationDetail);
                if (locationDetail != null) {
                    locationDetailValue = locationDetail.get();
                }
            }

            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> locationText = null;

                if (viewModel != null) {
                    // read viewModel.locationText
                    locationText = viewModel.locationText;
                }
                updateRegistration(13, locationText);
                if (locationText != null) {
                    locationTextValue = locationText.get();
                }
            }

            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> photo = null;

                if (viewModel != null) {
                    // read viewModel.photo
                    photo = viewModel.photo;
                }
                updateRegistration(14, photo);
                if (photo != null) {
                    photoValue = photo.get();
                }
            }

            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableField<String> editProfileLabel = null;

                if (viewModel != null) {
                    // read viewModel.editProfileLabel
                    editProfileLabel = viewModel.editProfileLabel;
                }
                updateRegistration(15, editProfileLabel);
                if (editProfileLabel != null) {
                    editProfileLabelValue = editProfileLabel.get();
                }
            }

            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableBoolean showLocationDetail = null;

                if (viewModel != null) {
                    // read viewModel.showLocationDetail
                    showLocationDetail = viewModel.showLocationDetail;
                }
                updateRegistration(16, showLocationDetail);
                boolean showLocationDetailGet = false;
                if (showLocationDetail != null) {
                    showLocationDetailGet = showLocationDetail.get();
                }
                // locationDetailView shows only when showLocationDetail is true; false or null
                // hides it.
                locationDetailViewVisibility = showLocationDetailGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x310000L) != 0) {
                    dirtyFlags |= showLocationDetailGet ? 0x20000000L : 0x10000000L;
                }
            }

            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableBoolean isPremiumUser = null;

                if (viewModel != null) {
                    // read viewModel.isPremiumUser
                    isPremiumUser = viewModel.isPremiumUser;
                }
                updateRegistration(17, isPremiumUser);
                boolean isPremiumUserGet = false;
                if (isPremiumUser != null) {
                    isPremiumUserGet = isPremiumUser.get();
                }
                if ((dirtyFlags & 0x320000L) != 0) {
                    dirtyFlags |= isPremiumUserGet ? 0xA800000000L : 0x5400000000L;
                }
                // isPremiumUser decides three outputs that are written together under mask
                // 0x320000. False picks the grey scrim color and the second footer drawable and
                // hides coverImage. Colors are resolved through collapsingToolbar and drawables
                // through footerLayout's context.
                if (isPremiumUserGet) {
                    contentScrimColor = getColorFromResource(collapsingToolbar, R.color.color_content_scrim_color_detail_screen_binding);
                } else {
                    contentScrimColor = getColorFromResource(collapsingToolbar, R.color.color_grey_view_bindings);
                }
                coverImageVisibility = isPremiumUserGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if (isPremiumUserGet) {
                    footerBackground = AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.bg_footer_background_detail_screen_binding);
                } else {
                    footerBackground = AppCompatResources.getDrawable(footerLayout.getContext(), R.drawable.bg_footer_background_detail_screen_binding_2);
                }
            }

            if ((dirtyFlags & 0x340000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pastPlans
                    pastPlans = viewModel.pastPlansList;
                }
                updateRegistration(18, pastPlans);
            }

            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableField<String> name = null;

                if (viewModel != null) {
                    // read viewModel.name
                    name = viewModel.name;
                }
                // Registered under id 19; its value goes to footerView's text, not to nameView.
                updateRegistration(19, name);
                if (name != null) {
                    nameValue = name.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320000L) != 0) {
            // convertColorToDrawable wraps the int color, because setContentScrim takes a
            // Drawable.
            this.collapsingToolbar.setContentScrim(Converters.convertColorToDrawable(contentScrimColor));
            ViewBindingAdapter.setBackground(this.footerLayout, footerBackground);
            this.coverImage.setVisibility(coverImageVisibility);
        }
        // Both visibilities come from the same flag, so they are written together and always stay
        // opposite.
        if ((dirtyFlags & 0x300001L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // Runs on bit 0x40 or a view-model or refresh bit; with no view model the list passed
            // here is null.
            app.binding.BindingAdapters.setItems(this.recyclerView, plans);
        }
        // Listeners are attached only on a full refresh, not on setViewModel, because each click
        // reads the current view model when it happens.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.titleText.setOnClickListener(titleTextClickListener);
            this.actionsContainer.setOnClickListener(actionsContainerClickListener);
            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.footerView.setOnClickListener(footerViewClickListener);
            this.headerContainer.setOnClickListener(headerContainerClickListener);
            this.detailsContainer.setOnClickListener(detailsContainerClickListener);
            this.subtitleText.setOnClickListener(subtitleTextClickListener);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // titleText's text and visibility use different masks (0x300080 and 0x300801), so a
            // label change does not reset visibility and a visibility change does not rewrite the
            // label.
            TextViewBindingAdapter.setText(this.titleText, pastPlansLabelValue);
        }
        if ((dirtyFlags & 0x300801L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, myProfileTitleValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Runs when photo changes, or on a new view model or full refresh; with no view model
            // the value passed is null.
            AppBindings.loadImage(this.icon, photoValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.locationDetailView, locationDetailValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.locationDetailView.setVisibility(locationDetailViewVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, languageNameValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, languageHintValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, plansTitleValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // Text and visibility of statusView come from different observables, plansTitle and
            // hasPlans, so each is written under its own mask.
            this.statusView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, signOutTextValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, nameValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // phoneNumber's value is written to nameView; this block runs on bit 0x2 or a
            // view-model or refresh bit.
            TextViewBindingAdapter.setText(this.nameView, phoneNumberValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(this.countView, locationTextValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // Paired with the text write above, but under showLocation's bit 0x400 rather than
            // locationText's 0x2000.
            this.countView.setVisibility(countViewVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, editProfileLabelValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Same adapter as the first list, fed from pastPlansList under mask 0x340000.
            app.binding.BindingAdapters.setItems(this.secondaryRecyclerView, pastPlans);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids come from the ClickHandler constructed for each view. 7 is primaryButton and
        // calls onSignOutClick. 2 headerContainer, 3 detailsContainer, 1 footerView and 5
        // subtitleText all call onEditProfileClick. 4 actionsContainer calls onFarmActionClick,
        // and 6 titleText calls onLanguageClick. An unknown id does nothing.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                // The view model is read at click time, so a model set after the listeners were
                // attached still receives clicks; with none set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignOutClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                // headerContainer's click; like the cases for ids 3, 1 and 5, it ends in
                // onEditProfileClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditProfileClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditProfileClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditProfileClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                // actionsContainer's click, dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFarmActionClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                // titleText's click goes to onLanguageClick, dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLanguageClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewProfileViewModel viewModel = DetailScreenBinding.this.viewModel;

                // subtitleText's click shares onEditProfileClick with three other views.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditProfileClick();
                }
                break;
            }
        }
    }
}
