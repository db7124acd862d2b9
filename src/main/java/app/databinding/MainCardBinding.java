/*
 * Binds a main card layout to a MainViewModel. setViewModel or an observed change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads the view model's uiState fields
 * and click handler and writes only the views whose bits are dirty. Seven ObservableFields on
 * uiState are registered under local ids 0 to 6, so a change to any of them returns through
 * onFieldChange, which sets that id's bit. Four listener classes wrap the view model's
 * ClickHandler; each is created once and rebound on later passes. Flags are read and written under
 * the binding's own lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.AppBindings;

public class MainCardBinding extends ScrollListBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by view id and placed in slots 13 to 16. Slots 0
     * to 12 hold the views the constructor un-tags, which makes 17 slots in all.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon_first, 13);
        viewIdMap.put(R.id.container, 14);
        viewIdMap.put(R.id.scroll_view, 15);
        viewIdMap.put(R.id.list, 16);
    }
    /**
     * Listener instances are created lazily in executeBindings and kept in these fields, so later
     * rebinds reuse the same objects and only swap the handler they call.
     */
    public PrimaryClickListener primaryClickListener;
    public SecondaryClickListener secondaryClickListener;
    public TertiaryClickListener tertiaryClickListener;
    public QuaternaryClickListener quaternaryClickListener;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView11;
    public final ConstraintLayout mboundView4;
    public final AppCompatImageView mboundView6;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x100, a bit
     * every apply mask in executeBindings includes, so the first pass writes every bound view.
     */
    public long mDirtyFlags = -1L;
    public MainCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    public MainCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; executeBindings registers uiState fields under
        // local ids 0 to 6.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[16]
            , (MaterialCardView) bindings[10]
            , (FrameLayout) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[15]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.card.setTag(null);
        this.iconSecond.setTag(null);
        this.iconFourth.setTag(null);
        this.iconThird.setTag(null);
        this.footer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.sectionTitle.setTag(null);
        this.sectionFooterText.setTag(null);
        this.sectionAction.setTag(null);
        this.sectionSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x100 alone makes every mask
                // in executeBindings match, so narrower bits add nothing.
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // Only variable id 118 is recognised. Any other id returns false, so the caller sees that
        // the variable was not consumed.
        if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings. A new view model therefore
            // refreshes all fields, re-registers the observables against its uiState and rebinds
            // the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // userPhotoUrl, 1 appVersionText, 2 userLanguageText, 3 userNameText, 4 userPhoneText, 5
        // isPaidUserState, 6 viewProfileLabel. Each handler below sets bit 1 shifted left by its
        // slot, whatever the handler is called.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBadgeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDateChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIconChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onNoteChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelUserViewProfileLabel, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Such a change to
        // slot 0, the photo URL, sets 0x1, which reloads iconFourth on the next pass. Any other
        // fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeChanged(ObservableField<java.lang.String> ViewModelUserPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(ObservableField<java.lang.String> ViewModelUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateChanged(ObservableField<java.lang.String> ViewModelUserPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableField<java.lang.String> ViewModelAppVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 tracks isPaidUserState; its bit 0x20 drives the paid visibility and the footer
     * background.
     */
    private boolean onIconChanged(ObservableField<java.lang.Boolean> ViewModelIsPaidUserState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(ObservableField<java.lang.String> ViewModelUserLanguageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving while views
            // are being written sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // dirty bits: 0x1-0x40 the observed ui state fields (local ids 0-6), 0x80 viewModel, 0x100 full rebind
        MainViewModel viewModel = this.viewModel;
        java.lang.String userPhoneText;
        Drawable headerBackground;
        SecondaryClickListener secondaryListener;
        TertiaryClickListener tertiaryListener;
        QuaternaryClickListener quaternaryListener;
        java.lang.String userLanguageText;
        java.lang.String viewProfileLabel;
        java.lang.String userPhotoUrl;
        PrimaryClickListener primaryListener;
        java.lang.String userNameText;
        java.lang.String appVersionText;
        int paidVisibility;
        bindValues: {
            // 0x1ff covers every field, view-model and full-rebind bit. If none is set, the else
            // branch nulls every value and no view is touched, since every apply mask below is a
            // subset of 0x1ff.
            if ((dirtyFlags & 0x1ffL) != 0L) {
                MainViewModel.UiState uiState;
                if (viewModel != null) {
                    // A null view model yields a null uiState. Each slot is then registered with
                    // null, the text views get the string "null", the image URL and label get
                    // null, and the paid state counts as false.
                    uiState = viewModel.uiState;
                } else {
                    uiState = null;
                }
                // Each field is read when its own bit or 0x180 (view model or full rebind) is set;
                // 0x181 is slot 0. When only some bits are dirty, the other values stay null but
                // are never applied, because each view below uses the same mask.
                if ((dirtyFlags & 0x181L) != 0L) {
                    ObservableField<java.lang.String> photoUrlField;
                    if (uiState != null) {
                        photoUrlField = uiState.userPhotoUrl;
                    } else {
                        photoUrlField = null;
                    }
                    // Registering the current field, or null, replaces any earlier listener for
                    // slot 0. After the view model or its uiState changes, only the new field's
                    // changes reach onFieldChange.
                    updateRegistration(0, photoUrlField);
                    if (photoUrlField != null) {
                        // Unlike the text fields below, the URL passes through as null when the
                        // field or its value is absent.
                        userPhotoUrl = photoUrlField.get();
                    } else {
                        userPhotoUrl = null;
                    }
                } else {
                    userPhotoUrl = null;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    ObservableField<java.lang.String> appVersionField;
                    if (uiState != null) {
                        appVersionField = uiState.appVersionText;
                    } else {
                        appVersionField = null;
                    }
                    updateRegistration(1, appVersionField);
                    // String concatenation turns a missing field or null value into the text
                    // "null"; for example, a null appVersionField makes sectionTitle read "null".
                    appVersionText = "" + (appVersionField != null ? appVersionField.get() : null);
                } else {
                    appVersionText = null;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    ObservableField<java.lang.String> languageField;
                    if (uiState != null) {
                        languageField = uiState.userLanguageText;
                    } else {
                        languageField = null;
                    }
                    updateRegistration(2, languageField);
                    userLanguageText = "" + (languageField != null ? languageField.get() : null);
                } else {
                    userLanguageText = null;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    ObservableField<java.lang.String> nameField;
                    if (uiState != null) {
                        nameField = uiState.userNameText;
                    } else {
                        nameField = null;
                    }
                    updateRegistration(3, nameField);
                    userNameText = "" + (nameField != null ? nameField.get() : null);
                } else {
                    userNameText = null;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    ObservableField<java.lang.String> phoneField;
                    if (uiState != null) {
                        phoneField = uiState.userPhoneText;
                    } else {
                        phoneField = null;
                    }
                    updateRegistration(4, phoneField);
                    userPhoneText = "" + (phoneField != null ? phoneField.get() : null);
                } else {
                    userPhoneText = null;
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    ObservableField<java.lang.Boolean> paidField;
                    if (uiState != null) {
                        paidField = uiState.isPaidUserState;
                    } else {
                        paidField = null;
                    }
                    updateRegistration(5, paidField);
                    // safeUnbox maps a null Boolean to false, so a missing state takes the second
                    // header drawable and View.GONE.
                    boolean isPaid = ViewDataBinding.safeUnbox(paidField != null ? paidField.get() : null);
                    if ((dirtyFlags & 0x1a0L) != 0L) {
                        dirtyFlags |= isPaid ? 0x1400L : 0xa00L;
                    }
                    // The drawable is resolved with the footer's context, and the footer is the
                    // view it is later applied to.
                    headerBackground = AppCompatResources.getDrawable(this.footer.getContext(), isPaid ? R.drawable.bg_header_background_main_card_binding : R.drawable.bg_header_background_main_card_binding_2);
                    if (!isPaid) {
                        paidVisibility = View.GONE;
                    } else {
                        paidVisibility = View.VISIBLE;
                    }
                } else {
                    headerBackground = null;
                    // 0 equals View.VISIBLE, but it is only applied when 0x1a0 matches, which this
                    // branch excludes.
                    paidVisibility = 0;
                }
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    ObservableField<java.lang.String> profileLabelField;
                    if (uiState != null) {
                        profileLabelField = uiState.viewProfileLabel;
                    } else {
                        profileLabelField = null;
                    }
                    updateRegistration(6, profileLabelField);
                    if (profileLabelField != null) {
                        viewProfileLabel = profileLabelField.get();
                    } else {
                        viewProfileLabel = null;
                    }
                } else {
                    viewProfileLabel = null;
                }
                // Listeners depend only on the view model, so they are rebuilt just for bit 0x80
                // or 0x100.
                if ((dirtyFlags & 0x180L) != 0L) {
                    MainViewModel.ClickHandler clickHandler;
                    if (viewModel != null) {
                        clickHandler = viewModel.clickHandler;
                    } else {
                        clickHandler = null;
                    }
                    if (clickHandler != null) {
                        // Each listener is created on first use and then reused. bind stores the
                        // current handler and returns the listener itself, because the handler
                        // here is non-null.
                        PrimaryClickListener primary = primaryClickListener;
                        if (primary == null) {
                            primary = new PrimaryClickListener();
                            primaryClickListener = primary;
                        }
                        primaryListener = primary.bind(clickHandler);
                        SecondaryClickListener secondary = secondaryClickListener;
                        if (secondary == null) {
                            secondary = new SecondaryClickListener();
                            secondaryClickListener = secondary;
                        }
                        secondaryListener = secondary.bind(clickHandler);
                        TertiaryClickListener tertiary = tertiaryClickListener;
                        if (tertiary == null) {
                            tertiary = new TertiaryClickListener();
                            tertiaryClickListener = tertiary;
                        }
                        tertiaryListener = tertiary.bind(clickHandler);
                        QuaternaryClickListener quaternary = quaternaryClickListener;
                        if (quaternary == null) {
                            quaternary = new QuaternaryClickListener();
                            quaternaryClickListener = quaternary;
                        }
                        quaternaryListener = quaternary.bind(clickHandler);
                        // Leaving the labelled block skips the null assignments below. Those run
                        // only when no click handler is available or the 0x180 mask did not match.
                        break bindValues;
                    }
                }
                // When the mask did not match, these nulls are never applied, because
                // setOnClickListener below runs under the same 0x180 mask.
                quaternaryListener = null;
                secondaryListener = null;
                tertiaryListener = null;
                primaryListener = null;
            } else {
                quaternaryListener = null;
                paidVisibility = 0;
                primaryListener = null;
                userPhotoUrl = null;
                viewProfileLabel = null;
                appVersionText = null;
                userPhoneText = null;
                headerBackground = null;
                userNameText = null;
                secondaryListener = null;
                tertiaryListener = null;
                userLanguageText = null;
            }
        }
        // A null listener here, from a missing view model or handler, replaces any listener set by
        // an earlier pass.
        if ((dirtyFlags & 0x180L) != 0L) {
            // Click wiring: card goes to onProfileSecClick, iconSecond to onCloseNavDrawer,
            // mboundView4 to the tertiary listener, and mboundView6 to openNavigationDrawer.
            this.card.setOnClickListener(primaryListener);
            this.iconSecond.setOnClickListener(quaternaryListener);
            this.mboundView4.setOnClickListener(tertiaryListener);
            this.mboundView6.setOnClickListener(secondaryListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            AppBindings.loadImage(this.iconFourth, userPhotoUrl);
        }
        // mboundView6 shares the paid visibility with iconThird. The view wired to
        // openNavigationDrawer is therefore GONE whenever isPaidUserState is false or null.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.iconThird.setVisibility(paidVisibility);
            ViewBindingAdapter.setBackground(this.footer, headerBackground);
            this.mboundView6.setVisibility(paidVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewProfileLabel);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionTitle, appVersionText);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionFooterText, userPhoneText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionAction, userNameText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionSubtitle, userLanguageText);
        }
    }
    /**
     * bind returns null for a null handler and executeBindings only binds a non-null one, so an
     * attached listener always has actions set and onClick can call it directly.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler actions;
        public PrimaryClickListener bind(MainViewModel.ClickHandler actions) { this.actions = actions; return actions == null ? null : this; }
        @Override
        public void onClick(View arg0) { actions.onProfileSecClick(arg0); }
    }
    public static class SecondaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler actions;
        public SecondaryClickListener bind(MainViewModel.ClickHandler actions) { this.actions = actions; return actions == null ? null : this; }
        @Override
        public void onClick(View arg0) { actions.openNavigationDrawer(arg0); }
    }
    /**
     * Attached to mboundView4 whenever the view model supplies a click handler.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler actions;
        public TertiaryClickListener bind(MainViewModel.ClickHandler actions) { this.actions = actions; return actions == null ? null : this; }
        @Override
        // MainViewModel.ClickHandler has no clap-feedback action in this version.
        public void onClick(View arg0) { }
    }
    public static class QuaternaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler actions;
        public QuaternaryClickListener bind(MainViewModel.ClickHandler actions) { this.actions = actions; return actions == null ? null : this; }
        @Override
        public void onClick(View arg0) { actions.onCloseNavDrawer(arg0); }
    }
}
