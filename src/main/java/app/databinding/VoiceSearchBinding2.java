/*
 * Binds a voice search screen to a VoiceSearchViewModel: setViewModel stores the model and marks
 * bit 4, and executeBindings reads the model's click handler and UI state. The click handler is
 * wrapped in two reusable listener objects attached to the icon and the content layout, while the
 * state's random suggestion and status text observables are registered under local ids 0 and 1 and
 * written into subtitleView and titleView. A later change to either observable sets one dirty bit,
 * so only its text view is rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.voice_search.VoiceSearchViewModel;

public class VoiceSearchBinding2 extends VoiceSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The guidelines and the animation view are found by id in slots 5 to 7; slots 0 to 4 come
        // from tagged views, making 8 slots.
        viewIndexMap.put(R.id.bottom_guideline, 5);
        viewIndexMap.put(R.id.top_guideline, 6);
        viewIndexMap.put(R.id.animation_view, 7);
    }
    // click listeners, created once and reused on every rebind
    public VoiceItemClickListener voiceItemListener;
    public VoiceActionClickListener voiceActionListener;

    /**
     * Bits 1 and 2 mark the two observables, 4 the view model and 8 a full invalidation.
     */
    public long dirtyFlags = -1;
    public VoiceSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIndexMap));
    }
    public VoiceSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration, matching local ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (LottieAnimationView) bindings[7]
            , (FrameLayout) bindings[0]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
        );
        this.frameLayout.setTag(null);
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so
                // invalidation refreshes the listeners and both texts.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted.
        if (118 == variableId) {
            setViewModel((VoiceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VoiceSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the random suggestion field and 1 the status text field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFieldChanged(ObservableField<String> info, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondFieldChanged(ObservableField<String> info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets changes arriving during this pass set bits
            // for the next one.
            this.dirtyFlags = 0;
        }
        ObservableField<String> randomSuggestion = null;
        VoiceSearchViewModel.UiState uiState = null;
        String subtitleTextStatus = null;
        VoiceSearchViewModel viewModel = this.viewModel;
        String titleTextSuggestion = null;
        ObservableField<String> statusText = null;
        VoiceSearchViewModel.ClickHandler viewModelClickHandler = null;
        VoiceSearchBinding2.VoiceItemClickListener androidViewViewOnClickAppBindingsOnCloseClick4 = null;
        VoiceSearchBinding2.VoiceActionClickListener androidViewViewOnClickAppBindingsOnEntireLayoutClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is a new view model or invalidation; observable changes alone (bits 1 and
            // 2) leave the listeners as they are.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickHandler
                        viewModelClickHandler = viewModel.getClickHandler();
                    }


                    // With a null handler both listeners stay null, and that null is passed to
                    // setOnClickListener below, clearing any earlier listener. Otherwise each
                    // listener object is created on first use and rebound to the current handler,
                    // so the same instances are reused across passes.
                    if (viewModelClickHandler != null) {
                        androidViewViewOnClickAppBindingsOnCloseClick4 = (((voiceItemListener == null) ? (voiceItemListener = new VoiceItemClickListener()) : (voiceItemListener)).bindItem(viewModelClickHandler));
                        androidViewViewOnClickAppBindingsOnEntireLayoutClick = (((voiceActionListener == null) ? (voiceActionListener = new VoiceActionClickListener()) : (voiceActionListener)).bindItem(viewModelClickHandler));
                    }
            }


                // The state is read for any dirty bit because both text blocks below depend on it.
                if (viewModel != null) {
                    // read viewModel.uiState
                    uiState = viewModel.getUiState();
                }


                // Mask 0xd is the suggestion change (1), the model (4) or invalidation (8).
                // Example: a status text change alone gives 0x2, which passes 0xe but not 0xd, so
                // only titleView is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (uiState != null) {
                            // read viewModel.uiState.randomSuggestion
                            randomSuggestion = uiState.getRandomSuggestion();
                        }
                    // Passing null, as happens with a null model or state, drops any listener on
                    // the previous suggestion field.
                    updateRegistration(0, randomSuggestion);


                        if (randomSuggestion != null) {
                            // read viewModel.uiState.randomSuggestion.get()
                            titleTextSuggestion = randomSuggestion.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (uiState != null) {
                            // read viewModel.uiState.statusText
                            statusText = uiState.getStatusText();
                        }
                    updateRegistration(1, statusText);


                        if (statusText != null) {
                            // read viewModel.uiState.statusText.get()
                            subtitleTextStatus = statusText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setOnClickListener(androidViewViewOnClickAppBindingsOnCloseClick4);
            this.contentLayout.setOnClickListener(androidViewViewOnClickAppBindingsOnEntireLayoutClick);
        }
        // The random suggestion goes to subtitleView and the status text to titleView.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleTextSuggestion);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleTextStatus);
        }
    }
    public static class VoiceActionClickListener implements View.OnClickListener{
        public VoiceSearchViewModel.ClickHandler item;
        public VoiceActionClickListener bindItem(VoiceSearchViewModel.ClickHandler item) {
            this.item = item;
            // Returns null for a null handler, so the caller can pass the result straight to
            // setOnClickListener and clear the click.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Forwards to onEntireLayoutClick of the handler bound most recently through
                // bindItem.
                this.item.onEntireLayoutClick(arg0);
        }
    }
    public static class VoiceItemClickListener implements View.OnClickListener{
        public VoiceSearchViewModel.ClickHandler item;
        public VoiceItemClickListener bindItem(VoiceSearchViewModel.ClickHandler item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Forwards to onCloseClick of the most recently bound handler.
                this.item.onCloseClick(arg0);
        }
    }
}
