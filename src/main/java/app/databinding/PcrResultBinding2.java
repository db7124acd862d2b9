/*
 * Drives a result card from a PcrResultState whose details expose observable fields. Each pass
 * reads the fields it needs and registers each in its own local slot, so a later change marks one
 * bit and requests a pass. The pass then sets card, content, shimmer, no-internet and animation
 * visibility, the progress bar's value, drawable and tint, three text views and two click
 * listeners that forward to the state's handler. The no-internet layout is an included binding
 * whose pending work, invalidation and execution are chained to this binding's own.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultState;
import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a PcrResultState to the result card layout. Pending work is kept as bits in mDirtyFlags:
 * 0x1 to 0x80 for local field ids 0 to 7 (see H), 0x100 for setPcrResult and 0x200 for invalidateAll(). executeBindings()
 * tests one mask per view group, and each mask always includes 0x300.
 */
public class PcrResultBinding2 extends PcrResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes the no-internet layout in slot 10 of the 14 binding slots; it
        // reaches the superclass as the header binding.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[] {"common_no_internet"},
                new int[] {10},
                new int[] {R.layout.common_no_internet});
        sViewsWithIds = new SparseIntArray();
        // The three guides are found by id in slots 11 to 13; the other views come from binding
        // tags.
        sViewsWithIds.put(R.id.skeletonLeadingGuide, 11);
        sViewsWithIds.put(R.id.skeletonTopGuide, 12);
        sViewsWithIds.put(R.id.skeletonBottomGuide, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ShimmerFrameLayout mboundView9;
    // listeners
    @Nullable
    public CardClickListener mPcrResultCardClickListener;
    /**
     * Both cached listeners are created on the first pass that has a handler and are rebound to
     * the current handler on later passes rather than recreated.
     */
    @Nullable
    public ActionClickListener mPcrResultActionClickListener;

    public PcrResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PcrResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 sets the number of local observable slots, 0 to 7, that executeBindings() may
        // register.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ItemSummaryBinding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each tag removes the marker the layout placed for mapBindings, now that the
        // view is held in a field.
        this.root.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.header);
        this.icon.setTag(null);
        this.animation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        // Work pending in the included layout counts as well, so a caller flushing this binding
        // also flushes the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, so it rebinds in the same pass, which ends with
        // executeBindingsOn(header).
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings(): 0 is the calendar status text (bit 0x1), 1 the
        // show-content flag (0x2), 2 the advisory flag (0x4), 4 the no-internet flag (0x10), 5 the
        // progress maximum (0x20), 6 the support text (0x40) and 7 the progress value (0x80).
        switch (localFieldId) {
            case 0 :
                return onChangeScore((ObservableField) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeBackground((ObservableField) object, fieldId);
            case 3 :
                return onChangeNoInternet((ItemSummaryBinding) object, fieldId);
            case 4 :
                return onChangeLoadingState((ObservableField) object, fieldId);
            case 5 :
                return onChangeTextColor((ObservableField) object, fieldId);
            case 6 :
                return onChangeRecommendation((ObservableField) object, fieldId);
            case 7 :
                return onChangeProgress((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(ItemSummaryBinding NoInternet, int fieldId) {
        // An ObservableField reports a change with field id 0; other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackground(ObservableField Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScore(ObservableField Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextColor(ObservableField TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendation(ObservableField Recommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableField Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 sets the state; any other id returns false.
        if (118 == variableId) {
            setPcrResult((PcrResultState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPcrResult(@Nullable PcrResultState PcrResult) {
        this.mPcrResult = PcrResult;
        synchronized(this) {
            // Bit 0x100 enters every value group, so the next pass re-registers all fields of the
            // new details.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared under one lock, so a field change during the pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PcrResultState pcrResult = mPcrResult;
        Boolean loaded;
        boolean isLoaded;
        ObservableField positiveField;
        Boolean positive;
        int progressTint;
        int lottieVisibility;
        Drawable progressDrawable;
        int noInternetVisibility;
        int progress;
        String recommendation;
        CardClickListener cardClickListener;
        ActionClickListener actionClickListener;
        String scoreText;
        String title;
        PcrResultState.PcrResultDetails details;
        int cardVisibility;
        // Each value keeps a null, 0 or false placeholder when its group's mask is clear, and each
        // view group below is written only when that same mask matches, so placeholders never
        // reach a view.
        int contentVisibility;

        // The mask holds the bits of slots 0, 1, 2 and 4 to 7 plus 0x100 and 0x200; details is
        // fetched once and shared by every group, and a null state or null details makes every
        // field below null.
        if ((dirtyFlags & 0x3f7L) != 0) {
            if (pcrResult != null) {
                details = pcrResult.getDetails();
            } else {
                details = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField titleField;
                if (details != null) {
                    titleField = details.getCalendarStatusObservable();
                } else {
                    titleField = null;
                }
                // Registering on every pass moves the slot-0 listener to the field of the current
                // details, so replacing the state stops updates from the old one.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 0x306 reads the show-content flag also when only the advisory flag changed,
            // because the animation decision further down needs both.
            long loadedMask = dirtyFlags & 0x306L;
            contentVisibility = View.GONE;
            if (loadedMask != 0) {
                ObservableField loadedField;
                if (details != null) {
                    loadedField = details.getShowContent();
                } else {
                    loadedField = null;
                }
                updateRegistration(1, loadedField);
                if (loadedField != null) {
                    loaded = (Boolean) loadedField.get();
                } else {
                    loaded = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // loaded.
                isLoaded = ViewDataBinding.safeUnbox(loaded);
                if (loadedMask != 0) {
                    if (isLoaded) {
                        // Bit 0x800 is set only on the local copy and only when loaded is true; it
                        // later decides whether the advisory flag is read again for the animation.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= isLoaded ? 0x800000L : 0x400000L;
                }
                // Example: show-content false gives GONE for the card and true gives VISIBLE; a
                // null value counts as false.
                if ((dirtyFlags & 0x302L) != 0 && !isLoaded) {
                    cardVisibility = View.GONE;
                } else {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                loaded = null;
                cardVisibility = 0;
                isLoaded = false;
            }
            long positiveMask = dirtyFlags & 0x304L;
            if (positiveMask != 0) {
                if (details != null) {
                    positiveField = details.getAdvisoryAvailable();
                } else {
                    positiveField = null;
                }
                updateRegistration(2, positiveField);
                if (positiveField != null) {
                    positive = (Boolean) positiveField.get();
                } else {
                    positive = null;
                }
                boolean isPositive = ViewDataBinding.safeUnbox(positive);
                if (positiveMask != 0) {
                    if (isPositive) {
                        dirtyFlags |= 0x282000L;
                    } else {
                        dirtyFlags |= 0x141000L;
                    }
                }
                // A true advisory flag picks the first color and drawable and hides the animation
                // and shimmer; false or null picks the second pair and shows both.
                progressTint = ViewDataBinding.getColorFromResource(progressBar, isPositive ? R.color.color_view_data_binding_pcr_result_binding2 : R.color.color_view_data_binding_pcr_result_binding2_2);
                if (isPositive) {
                    lottieVisibility = View.GONE;
                } else {
                    lottieVisibility = View.VISIBLE;
                }
                progressDrawable = AppCompatResources.getDrawable(progressBar.getContext(), isPositive ? R.drawable.bg_progress_drawable_pcr_result_binding2 : R.drawable.bg_progress_drawable_pcr_result_binding2_2);
            } else {
                positiveField = null;
                progressTint = 0;
                lottieVisibility = 0;
                progressDrawable = null;
                positive = null;
            }
            long noInternetMask = dirtyFlags & 0x310L;
            if (noInternetMask != 0) {
                ObservableField noInternetField;
                if (details != null) {
                    noInternetField = details.getNoInternetVisible();
                } else {
                    noInternetField = null;
                }
                updateRegistration(4, noInternetField);
                boolean noInternet = ViewDataBinding.safeUnbox(noInternetField != null ? (Boolean) noInternetField.get() : null);
                if (noInternetMask != 0) {
                    dirtyFlags |= noInternet ? 0x28000L : 0x14000L;
                }
                // A true no-internet flag shows the include and leaves the content at GONE from
                // its default above; false hides the include and shows the content.
                noInternetVisibility = noInternet ? View.VISIBLE : View.GONE;
                if (!noInternet) {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                noInternetVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField progressField;
                if (details != null) {
                    progressField = details.getProgressMax();
                } else {
                    progressField = null;
                }
                updateRegistration(5, progressField);
                // This value goes to setProgress as the bar's progress; a null field or value
                // becomes 0.
                progress = ViewDataBinding.safeUnbox(progressField != null ? (Integer) progressField.get() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField recommendationField;
                if (details != null) {
                    recommendationField = details.getContactSupportTextObservable();
                } else {
                    recommendationField = null;
                }
                updateRegistration(6, recommendationField);
                if (recommendationField != null) {
                    recommendation = (String) recommendationField.get();
                } else {
                    recommendation = null;
                }
            } else {
                recommendation = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField scoreField;
                if (details != null) {
                    scoreField = details.getProgressValue();
                } else {
                    scoreField = null;
                }
                updateRegistration(7, scoreField);
                // Example: a value of 72 gives 72/100; a null field or value makes String.valueOf
                // produce the text null, giving null/100.
                scoreText = String.valueOf(scoreField != null ? (Integer) scoreField.get() : null) + "/100";
            } else {
                scoreText = null;
            }
            // Listeners depend only on the state, so only bits 0x100 and 0x200 rebuild them.
            if ((dirtyFlags & 0x300L) != 0) {
                PcrResultState.PcrResultHandler pcrResultHandler;
                if (pcrResult != null) {
                    pcrResultHandler = pcrResult.getHandler();
                } else {
                    pcrResultHandler = null;
                }
                if (pcrResultHandler != null) {
                    CardClickListener cardListener = mPcrResultCardClickListener;
                    if (cardListener == null) {
                        cardListener = new CardClickListener();
                        mPcrResultCardClickListener = cardListener;
                    }
                    // bind keeps the handler and returns the listener; with no handler both
                    // listeners stay null, which removes the click listeners from the card and the
                    // icon.
                    cardClickListener = cardListener.bind(pcrResultHandler);
                    ActionClickListener actionListener = mPcrResultActionClickListener;
                    if (actionListener == null) {
                        actionListener = new ActionClickListener();
                        mPcrResultActionClickListener = actionListener;
                    }
                    actionClickListener = actionListener.bind(pcrResultHandler);
                } else {
                    actionClickListener = null;
                    cardClickListener = null;
                }
            } else {
                actionClickListener = null;
                cardClickListener = null;
            }
        } else {
            actionClickListener = null;
            cardVisibility = 0;
            contentVisibility = 0;
            title = null;
            positiveField = null;
            scoreText = null;
            loaded = null;
            details = null;
            progressTint = 0;
            lottieVisibility = 0;
            progressDrawable = null;
            noInternetVisibility = 0;
            progress = 0;
            recommendation = null;
            cardClickListener = null;
            isLoaded = false;
            positive = null;
        }
        // The Lottie animation is bound only when loaded and the positive flag is false
        boolean showLottie;
        // Bit 0x800 means loaded was true in this pass, so the advisory field is fetched again for
        // the animation decision; a null field falls back to the Boolean read in the advisory
        // group, and null becomes false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (details != null) {
                positiveField = details.getAdvisoryAvailable();
            }
            updateRegistration(2, positiveField);
            boolean isPositive = ViewDataBinding.safeUnbox(positiveField != null ? (Boolean) positiveField.get() : positive);
            if ((dirtyFlags & 0x304L) != 0) {
                if (isPositive) {
                    dirtyFlags |= 0x282000L;
                } else {
                    dirtyFlags |= 0x141000L;
                }
            }
            showLottie = !isPositive;
        } else {
            showLottie = false;
        }
        long lottieMask = dirtyFlags & 0x306L;
        // Example: loaded true with the advisory flag false leaves showLottie true; loaded false
        // passes false to playAnimation, and with mask 0x306 clear playAnimation is not called at
        // all.
        if (lottieMask == 0 || !isLoaded) {
            showLottie = false;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.root.setOnClickListener(cardClickListener);
            this.icon.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.root.setVisibility(cardVisibility);
            // The shimmer toggle receives the raw Boolean, which may be null.
            app.binding.adapters.ViewBindings.toggleShimmer(this.mboundView9, loaded);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.header.getRoot().setVisibility(noInternetVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.animation.setVisibility(lottieVisibility);
            // The shimmer in slot 9 shares the animation's visibility, so a true advisory flag
            // hides both.
            this.mboundView9.setVisibility(lottieVisibility);
            this.progressBar.setProgressDrawable(progressDrawable);
            // Tint lists need API 21, so older builds keep only the drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(Converters.convertColorToColorStateList(progressTint));
            }
        }
        if (lottieMask != 0) {
            app.binding.adapters.ViewBindings.playAnimation(this.animation, showLottie);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, scoreText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, recommendation);
        }
        // Runs the included layout's pending bindings after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Forwards a click on the card root to the handler's calendar-or-support callback; the handler
     * must be set by bind before a click, and the binding attaches this listener only when bind
     * returned it.
     */
    public static class CardClickListener implements android.view.View.OnClickListener{
        public PcrResultState.PcrResultHandler value;
        public CardClickListener bind(PcrResultState.PcrResultHandler value) {
            this.value = value;
            return (value == null) ? (null) : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewCalendarOrCallSupportClick(arg0);
        }
    }
    /**
     * Forwards a click on the icon to the handler's close-screen callback, under the same bind
     * rule.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public PcrResultState.PcrResultHandler value;
        public ActionClickListener bind(PcrResultState.PcrResultHandler value) {
            this.value = value;
            return (value == null) ? (null) : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseScreen(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
