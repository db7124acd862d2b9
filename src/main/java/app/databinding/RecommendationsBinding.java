/*
 * Binds a FeedbackRatingViewModel's screen state to a card layout and passes three values into an
 * included LayoutRecommendationsBinding. The view-model variable and six ObservableFields read
 * from its UiState each own a bit in mDirtyFlags. onFieldChange maps registration slots 0 to 6 to
 * bits, and executeBindings re-reads and re-registers only the dirty fields, then writes text,
 * click listeners and included-layout variables. Two cached listener objects forward clicks to the
 * view model's ClickHandler. Invalidation and pending checks also reach the included binding, and
 * every executeBindings pass ends by running it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;

import feedback.FeedbackRatingViewModel;

/**
 * The base-class constructor receives the view references in the cast order used below.
 */
public class RecommendationsBinding extends LottieCardBinding  {

    /**
     * Describes the include inside this layout so mapBindings can create its child binding.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 12 binding slots. Slot 2, the container, includes layout_recommendations,
        // whose binding lands in slot 9.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"layout_recommendations"},
                        new int[]{9},
                        new int[]{R.layout.layout_recommendations});
        // Slots 10 and 11 are found by id and get no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 10);
        sViewsWithIds.put(R.id.image, 11);
    }
    // views
    public final ConstraintLayout mRoot;
    /**
     * Parent view of the included layout, taken from slot 2.
     */
    public final ConstraintLayout mRecommendationsContainer;
    // listeners
    public PrimaryClickListener mPrimaryListener;
    public SecondaryClickListener mSecondaryListener;

    public RecommendationsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings also inflates and binds the included layout, putting its binding object into
        // slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (LottieAnimationView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (LayoutRecommendationsBinding) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.contentBinding);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRecommendationsContainer = (ConstraintLayout) bindings[2];
        this.mRecommendationsContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, for this binding and the included one.
        invalidateAll();
    }

    // one bit per observed field (0x1..0x20), the included layout (0x40) and the view model variable (0x80)
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 256 is 0x100, the full-bind bit. Every mask executeBindings tests includes
                    // 0x100, so all views are rewritten.
                    mDirtyFlags = 256L;
        }
        // The included binding is invalidated too, so its own views rebind on the next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings always runs it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the generated id for animationItem; any other id returns false.
        if (118 == variableId) {
            setAnimationItem((FeedbackRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimationItem(FeedbackRatingViewModel AnimationItem) {
        // 0x80 feeds every mask in executeBindings, so a new view model re-reads all of its fields
        // and rebuilds the listeners.
        this.animationItem = AnimationItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings. Slot 0 is typeHereHint, 1
        // shareText, 2 loadingVisible, 3 yourFeedbackLabel, 4 thankYouText and 5 submitVisible.
        // Each handler sets the bit for its slot, and returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<Boolean>) object, fieldId);
            case 6 :
                // Slot 6 is the included binding, which reports its own changes here.
                return onChangeIncludedLayout((LayoutRecommendationsBinding) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeIncludedLayout(LayoutRecommendationsBinding IncludedLayout, int fieldId) {
        // fieldId 0 means the whole object changed (what ObservableField.set reports). Other ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tested in executeBindings uses 0x40 on its own, so this change is
                    // handled only by the final executeBindingsOn call.
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<Boolean> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, loadingVisible; bit 0x4 feeds setLoadingVisible on the included
                    // binding.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<Boolean> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5, submitVisible; bit 0x20 feeds setSubmitVisible on the included
                    // binding.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, yourFeedbackLabel; bit 0x8 feeds actionText.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1, shareText; bit 0x2 feeds subtitleText.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0, typeHereHint; bit 0x1 feeds titleText.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBadge(ObservableField<String> ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4, thankYouText; bit 0x10 feeds timeText.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically; field changes that arrive mid-pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackRatingViewModel viewModel = animationItem;
        // Starts as null because its branch assigns it only when the field exists.
        Boolean viewModelSubmitVisibleGet = null;
        PrimaryClickListener primaryListener;
        SecondaryClickListener secondaryListener;
        String viewModelTypeHereHintGet;
        String viewModelShareTextGet;
        Boolean viewModelLoadingVisibleGet;
        String viewModelYourFeedbackLabelGet;
        String viewModelTranslatedSubmitTitle;
        String viewModelThankYouTextGet;

        // 0x1bf covers all bits except 0x40. A change only in the included layout therefore skips
        // every lookup here.
        if ((dirtyFlags & 0x1bfL) != 0) {
                // Listeners and the submit title depend only on the view-model reference, so they
                // are rebuilt on full bind (0x100) or a new view model (0x80).
                long clickDirtyFlags = dirtyFlags & 0x180L;
                if (clickDirtyFlags != 0) {
                    FeedbackRatingViewModel.ClickHandler viewModelClickHandler;
                    if (viewModel != null) {
                        viewModelClickHandler = viewModel.getClickHandler();
                    } else {
                        viewModelClickHandler = null;
                    }
                    // Without a click handler both listeners are null, which clears the click
                    // listeners on the views below.
                    if (viewModelClickHandler != null) {
                        PrimaryClickListener primary = mPrimaryListener;
                        if (primary == null) {
                            primary = new PrimaryClickListener();
                            mPrimaryListener = primary;
                        }
                        // Returns the same cached object with its handler replaced, so no new
                        // listener is allocated per bind.
                        primaryListener = primary.setPrimaryHandler(viewModelClickHandler);
                        SecondaryClickListener secondary = mSecondaryListener;
                        if (secondary == null) {
                            secondary = new SecondaryClickListener();
                            mSecondaryListener = secondary;
                        }
                        secondaryListener = secondary.setSecondaryHandler(viewModelClickHandler);
                    } else {
                        secondaryListener = null;
                        primaryListener = null;
                    }
                } else {
                    secondaryListener = null;
                    primaryListener = null;
                }

                FeedbackRatingViewModel.UiState viewModelScreenState;
                if (viewModel != null) {
                    // UiState is read on every pass through this branch. Each ObservableField
                    // below is looked up from it only when its own bit, 0x80 or 0x100 is set.
                    viewModelScreenState = viewModel.getScreenState();
                } else {
                    viewModelScreenState = null;
                }

                if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> viewModelTypeHereHint;
                    if (viewModelScreenState != null) {
                        viewModelTypeHereHint = viewModelScreenState.getTypeHereHint();
                    } else {
                        viewModelTypeHereHint = null;
                    }
                    // Replaces whatever was observed in slot 0 with this field, or clears the slot
                    // when it is null. Later set() calls then come back through onFieldChange.
                    updateRegistration(0, viewModelTypeHereHint);
                    if (viewModelTypeHereHint != null) {
                        viewModelTypeHereHintGet = viewModelTypeHereHint.get();
                    } else {
                        viewModelTypeHereHintGet = null;
                    }
                } else {
                    viewModelTypeHereHintGet = null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> viewModelShareText;
                    if (viewModelScreenState != null) {
                        viewModelShareText = viewModelScreenState.getShareText();
                    } else {
                        viewModelShareText = null;
                    }
                    updateRegistration(1, viewModelShareText);
                    if (viewModelShareText != null) {
                        viewModelShareTextGet = viewModelShareText.get();
                    } else {
                        viewModelShareTextGet = null;
                    }
                } else {
                    viewModelShareTextGet = null;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Boolean> viewModelLoadingVisible;
                    if (viewModelScreenState != null) {
                        viewModelLoadingVisible = viewModelScreenState.getLoadingVisible();
                    } else {
                        viewModelLoadingVisible = null;
                    }
                    updateRegistration(2, viewModelLoadingVisible);
                    if (viewModelLoadingVisible != null) {
                        viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                    } else {
                        viewModelLoadingVisibleGet = null;
                    }
                } else {
                    viewModelLoadingVisibleGet = null;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelYourFeedbackLabel;
                    if (viewModelScreenState != null) {
                        viewModelYourFeedbackLabel = viewModelScreenState.getYourFeedbackLabel();
                    } else {
                        viewModelYourFeedbackLabel = null;
                    }
                    updateRegistration(3, viewModelYourFeedbackLabel);
                    if (viewModelYourFeedbackLabel != null) {
                        viewModelYourFeedbackLabelGet = viewModelYourFeedbackLabel.get();
                    } else {
                        viewModelYourFeedbackLabelGet = null;
                    }
                } else {
                    viewModelYourFeedbackLabelGet = null;
                }
                // A plain value rather than an ObservableField, so it is re-read only when the
                // view model or full-bind bit is set; changes to it alone trigger nothing.
                viewModelTranslatedSubmitTitle = clickDirtyFlags != 0 && viewModelScreenState != null ? viewModelScreenState.getTranslatedSubmitTitle() : null;
                if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelThankYouText;
                    if (viewModelScreenState != null) {
                        viewModelThankYouText = viewModelScreenState.getThankYouText();
                    } else {
                        viewModelThankYouText = null;
                    }
                    updateRegistration(4, viewModelThankYouText);
                    if (viewModelThankYouText != null) {
                        viewModelThankYouTextGet = viewModelThankYouText.get();
                    } else {
                        viewModelThankYouTextGet = null;
                    }
                } else {
                    viewModelThankYouTextGet = null;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<Boolean> viewModelSubmitVisible;
                    if (viewModelScreenState != null) {
                        viewModelSubmitVisible = viewModelScreenState.getSubmitVisible();
                    } else {
                        viewModelSubmitVisible = null;
                    }
                    updateRegistration(5, viewModelSubmitVisible);
                    if (viewModelSubmitVisible != null) {
                        // A null field keeps the null set at declaration, which is passed to
                        // setSubmitVisible.
                        viewModelSubmitVisibleGet = viewModelSubmitVisible.get();
                    }
                }
        } else {
            // Placeholders; no view write below runs unless its mask shares bits with 0x1bf.
            viewModelSubmitVisibleGet = null;
            secondaryListener = null;
            primaryListener = null;
            viewModelTranslatedSubmitTitle = null;
            viewModelTypeHereHintGet = null;
            viewModelShareTextGet = null;
            viewModelLoadingVisibleGet = null;
            viewModelYourFeedbackLabelGet = null;
            viewModelThankYouTextGet = null;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // rootLayout, iconView and subtitleText share the primary listener; contentLayout gets
            // the secondary one.
            this.rootLayout.setOnClickListener(primaryListener);
            this.iconView.setOnClickListener(primaryListener);
            this.contentLayout.setOnClickListener(secondaryListener);
            // The submit title goes to the included binding, which renders it on its next
            // execution.
            this.contentBinding.setSubmitTitle(viewModelTranslatedSubmitTitle);
            this.subtitleText.setOnClickListener(primaryListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.contentBinding.setLoadingVisible(viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.contentBinding.setSubmitVisible(viewModelSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // titleText shows the typeHereHint value, subtitleText the shareText, timeText the
            // thankYouText and actionText the yourFeedbackLabel.
            TextViewBindingAdapter.setText(this.titleText, viewModelTypeHereHintGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelShareTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelThankYouTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelYourFeedbackLabelGet);
        }
        // Runs the included binding's pending work in this same pass, picking up the three values
        // just set on it and any 0x40 change.
        executeBindingsOn(contentBinding);
    }

    /**
     * Forwards clicks to the handler's onCloseClick.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public FeedbackRatingViewModel.ClickHandler handler;

        public PrimaryClickListener setPrimaryHandler(FeedbackRatingViewModel.ClickHandler handler) {
            this.handler = handler;
            // A null handler yields a null listener, so the view ends up with no click listener at
            // all.
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            handler.onCloseClick(view);
        }
    }

    /**
     * Forwards clicks to the handler's onShareClick; used only for contentLayout.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        public FeedbackRatingViewModel.ClickHandler handler;

        public SecondaryClickListener setSecondaryHandler(FeedbackRatingViewModel.ClickHandler handler) {
            this.handler = handler;
            // Same contract as setPrimaryHandler: null in, null out, otherwise this same object.
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            handler.onShareClick(view);
        }
    }
}
