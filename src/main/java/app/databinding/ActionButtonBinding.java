/*
 * Binds an update prompt (a title, a subtitle, a submit button and a left image) to an
 * ImmediateUpdateViewModel. setViewModel, invalidateAll and onFieldChange each OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings later snapshots those bits and refreshes only
 * the views whose mask overlaps them. The view model's text state supplies three
 * ObservableField<String> values held in observer slots 0 to 2. Its click handler is wrapped in
 * two cached listener objects, one for the button and one for the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.update.ImmediateUpdateViewModel;
import com.misano.leannutri.R;

public class ActionButtonBinding extends BaseBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily in executeBindings and reused on every later rebind, so a new view model only
     * swaps the handler inside rather than allocating another listener.
     */
    public HandlerUpdateClickListenerOnUpdateClicked mHandlerUpdateClickListenerOnUpdateClicked;
    public HandlerUpdateClickListenerOnCloseClicked mHandlerUpdateClickListenerOnCloseClicked;
    /**
     * Bit layout: 0x1, 0x2 and 0x4 mark a change in observer slots 0, 1 and 2, 0x8 a new view
     * model and 0x10 a full invalidation. It starts at -1, so every bit is set until the
     * constructor's invalidateAll narrows it to 0x10. Every read and write of this field in the
     * class happens under the lock on this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.bottom_guideline, 6);
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.right_image_2, 8);
    }

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the tagged views at indices 0 to 4 plus the four untagged views from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the ids handled in onFieldChange. Each
        // cast takes the view from the index mapBindings assigned it, so the argument order must
        // follow the base class's parameter list.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[2]
            , (Guideline) bindings[7]
            , (Guideline) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (Guideline) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The tags were only needed to locate these views in mapBindings, so they are cleared once
        // the references are held.
        this.submitButton.setTag(null);
        this.leftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links root to this binding so DataBindingUtil.getBinding(root) can return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in every mask executeBindings tests (0x18,
                // 0x19, 0x1a, 0x1c), so on its own it forces every view to refresh, and narrower
                // bits would add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are those passed to updateRegistration: slot 0 holds the title field, slot
        // 1 the call-to-action field and slot 2 the subtitle field. An id with no case returns
        // false, so that change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for "all properties changed".
    public final boolean onChangeTitleObservable(ObservableField<String> titleObservable, int fieldId) {
        // Any fieldId other than 0 returns false, so no rebind is requested. This handler serves
        // slot 1: it sets 0x2, which executeBindings reads through mask 0x1a to refresh only the
        // submit button text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitleObservable(ObservableField<String> subtitleObservable, int fieldId) {
        // Sets 0x4, which is checked through mask 0x1c, so a change in slot 2 only rewrites
        // subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBadgeObservable(ObservableField<String> badgeObservable, int fieldId) {
        // Serves slot 0: it sets 0x1, which is checked through mask 0x19, so only titleText is
        // rewritten. For example, a snapshot of 0x1 gives 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0, so
        // the button and subtitle are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 118 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (118 == variableId) {
            setViewModel((ImmediateUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ImmediateUpdateViewModel viewModel) {
        // A null view model is allowed: it still sets 0x8, and the next executeBindings then
        // removes both click listeners and sets all three texts to null.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 118 changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImmediateUpdateViewModel viewModel = ActionButtonBinding.this.viewModel;
        String subtitleString = null;
        HandlerUpdateClickListenerOnUpdateClicked updateClickListener = null;
        HandlerUpdateClickListenerOnCloseClicked closeClickListener;
        String titleString;
        String ctaValue;

        // 0x1f covers every bit. When none is set, the locals are null and every setter below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listeners depend only on the view model, so they are rebuilt only for 0x8 or
            // 0x10. A text-only change leaves the current listeners on the views.
            if ((dirtyFlags & 0x18L) != 0) {
                ImmediateUpdateViewModel.UpdateClickHandler viewModelClickHandler;
                if (viewModel != null) {
                    viewModelClickHandler = viewModel.getClickHandler();
                } else {
                    viewModelClickHandler = null;
                }
                // Both listeners wrap the same handler. With no handler, both are null and the
                // views end up with no click listener.
                if (viewModelClickHandler != null) {
                    HandlerUpdateClickListenerOnUpdateClicked updateHandler = mHandlerUpdateClickListenerOnUpdateClicked;
                    if (updateHandler == null) {
                        updateHandler = new HandlerUpdateClickListenerOnUpdateClicked();
                        mHandlerUpdateClickListenerOnUpdateClicked = updateHandler;
                    }
                    // setValue stores the handler and returns the same cached object, so the
                    // button keeps one listener instance across rebinds.
                    updateClickListener = updateHandler.setValue(viewModelClickHandler);
                    HandlerUpdateClickListenerOnCloseClicked closeHandler = mHandlerUpdateClickListenerOnCloseClicked;
                    if (closeHandler == null) {
                        closeHandler = new HandlerUpdateClickListenerOnCloseClicked();
                        mHandlerUpdateClickListenerOnCloseClicked = closeHandler;
                    }
                    closeClickListener = closeHandler.setValue(viewModelClickHandler);
                } else {
                    updateClickListener = null;
                    closeClickListener = null;
                }
            } else {
                updateClickListener = null;
                closeClickListener = null;
            }

            ImmediateUpdateViewModel.UpdateTextState viewModelTextState;
            // The text state is fetched whenever any bit is set, even if only one of its fields is
            // then read.
            if (viewModel != null) {
                viewModelTextState = viewModel.getTextState();
            } else {
                viewModelTextState = null;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> titleObservable;
                if (viewModelTextState != null) {
                    titleObservable = viewModelTextState.getTitleLiveData();
                } else {
                    titleObservable = null;
                }
                // updateRegistration points slot 0 at this observable, so its later changes reach
                // onFieldChange with id 0. Passing null drops the previous registration.
                updateRegistration(0, titleObservable);
                if (titleObservable != null) {
                    titleString = titleObservable.get();
                } else {
                    titleString = null;
                }
            } else {
                titleString = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> ctaObservable;
                if (viewModelTextState != null) {
                    ctaObservable = viewModelTextState.getCtaLiveData();
                } else {
                    ctaObservable = null;
                }
                updateRegistration(1, ctaObservable);
                if (ctaObservable != null) {
                    ctaValue = ctaObservable.get();
                } else {
                    ctaValue = null;
                }
            } else {
                ctaValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> subtitleObservable;
                if (viewModelTextState != null) {
                    subtitleObservable = viewModelTextState.getSubTitleLiveData();
                } else {
                    subtitleObservable = null;
                }
                updateRegistration(2, subtitleObservable);
                // subtitleString was initialised to null, so a missing field needs no else branch
                // here.
                if (subtitleObservable != null) {
                    subtitleString = subtitleObservable.get();
                }
            }
        } else {
            subtitleString = null;
            closeClickListener = null;
            titleString = null;
            ctaValue = null;
        }
        // Each setter runs only when its mask overlaps the snapshot. For example, after
        // setViewModel the snapshot 0x8 overlaps 0x18, 0x19, 0x1a and 0x1c, so the listeners and
        // all three texts are set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(updateClickListener);
            this.leftImage.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, ctaValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
    }

    /**
     * Forwards button clicks to the handler's onUpdateClicked. setValue returns null for a null
     * handler, so the caller installs no listener. onClick reads value at click time, so it calls
     * the handler stored by the latest rebind.
     */
    public static class HandlerUpdateClickListenerOnUpdateClicked implements View.OnClickListener {
        public ImmediateUpdateViewModel.UpdateClickHandler value;

        public HandlerUpdateClickListenerOnUpdateClicked setValue(ImmediateUpdateViewModel.UpdateClickHandler value) {
                this.value = value;
            if(value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View callbackArg_0) {
            this.value.onUpdateClicked(callbackArg_0);
        }
    }

    /**
     * Follows the same pattern as the update listener, but forwards clicks on the left image to
     * onCloseClicked.
     */
    public static class HandlerUpdateClickListenerOnCloseClicked implements View.OnClickListener {
        public ImmediateUpdateViewModel.UpdateClickHandler value;

        public HandlerUpdateClickListenerOnCloseClicked setValue(ImmediateUpdateViewModel.UpdateClickHandler value) {
                this.value = value;
            if(value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View callbackArg_0) {
            this.value.onCloseClicked(callbackArg_0);
        }
    }
}
