/*
 * Fills an expert card from an inline data item and the main view model: two images, the expert
 * name, the item title, a live-now status and a formatted session start time. The view model's
 * live-now label is an observable registered at local id 0; when it changes, onFieldChange sets
 * bit 1 and a rebind follows without any setter call. executeBindings snapshots and clears the
 * bits. It derives inline-data values for bits 2 and 8, the status label for bits 1, 4 and 8, and
 * the start time for bits 2, 4 and 8, then pushes each result only to the views its mask covers.
 */
package app.databinding;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.AppBindings;
import app.date.DateFormatHelper;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Expert card binding. Bits of mDirtyFlags: 1 = liveNow label observable changed, 2 = inlineData
 * set, 4 = viewModel set, 8 = full rebind requested by invalidateAll().
 */
public class ExpertCardBinding extends HomeInlineCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * These two views are declared here rather than in the superclass and are assigned from slots
     * 1 and 4 in the constructor.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView statusText;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public ExpertCardBinding(DataBindingComponent top, View root) {
        this(top, root, ViewDataBinding.mapBindings(top, root, 8, includes, viewsWithIds));
    }

    public ExpertCardBinding(DataBindingComponent top, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the live-now label at id 0. Slots 0, 2, 3, 5, 6 and
        // 7 go to the superclass views.
        super(top, root, 1, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.cardView.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.bannerImage.setTag((Object) null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag((Object) null);
        this.statusText = (AppCompatTextView) bindings[4];
        this.statusText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.setRootTag(root);
        // invalidateAll() runs last so the rebind bit is raised only after every view field above is assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 10, 13 and 14, so every view is recomputed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeLiveNowObservable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 and 118 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (47 == variableId) {
            this.setInlineData((InlineApiData) variable);
        } else if (118 == variableId) {
            this.setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setInlineData(InlineApiData inlineData) {
        this.mInlineData = inlineData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangeLiveNowObservable(ObservableField liveNowObservable, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, and returning
        // true asks for a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InlineApiData inlineData = this.mInlineData;
        MainViewModel viewModel = this.mViewModel;
        String subtitleTextGetExpertName = null;
        String bannerImageInlineData1ErrorFallback = null;
        String targetTitle = null;
        String subtitleText = null;
        int actionTextInlineDataIcon1Int8 = 0;
        Boolean inlineDataGetLiveNow = null;
        boolean inlineDataGetLiveNow1 = false;
        boolean inlineDataIcon1 = false;
        int imageViewInlineDataIcon1Int8 = 0;
        String statusTextViewModelUiStateLiveNowLabelI = null;
        String actionTextInlineDataGetTitle = null;
        String inlineData1Subtitle = null;
        boolean inlineData1 = false;
        // Mask 14 is inline data (2), view model (4) or rebind (8). Mask 10 narrows this to values
        // read from the inline data alone.
        if ((dirtyFlags & 14L) != 0L) {
            if ((dirtyFlags & 10L) != 0L) {
                if (inlineData != null) {
                    // The local names do not match their contents: subtitleText holds the icon
                    // URL, targetTitle the image URL and bannerImageInlineData1ErrorFallback the
                    // item title.
                    subtitleTextGetExpertName = inlineData.getExpertName();
                    bannerImageInlineData1ErrorFallback = inlineData.getTitle();
                    targetTitle = inlineData.getImage();
                    inlineDataGetLiveNow = inlineData.getLiveNow();
                    subtitleText = inlineData.getIcon();
                }

                // A null liveNow is tracked separately so that it is never unboxed below.
                inlineDataGetLiveNow1 = inlineDataGetLiveNow != null;
                inlineDataIcon1 = subtitleText != null;
                if ((dirtyFlags & 10L) != 0L) {
                    if (inlineDataGetLiveNow1) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                if ((dirtyFlags & 10L) != 0L) {
                    if (inlineDataIcon1) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }

            // The start time is re-read for bit 4 as well, because formatting it also uses the
            // view model's application and language code.
            if (inlineData != null)
                inlineData1Subtitle = inlineData.getSessionStartTime();
            inlineData1 = inlineData1Subtitle != null;

            if ((dirtyFlags & 14L) != 0L) {
                // Bit 8192 gates the date formatting below. Without a start time it stays clear,
                // and the title text becomes empty.
                if (inlineData1)
                    dirtyFlags |= 8192L;
                else
                    dirtyFlags |= 4096L;
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            MainViewModel.UiState viewModelUiState = null;
            if (viewModel != null)
                viewModelUiState = viewModel.uiState;

            ObservableField viewModelUiStateLiveNowLabel = null;
            if (viewModelUiState != null)
                viewModelUiStateLiveNowLabel = viewModelUiState.liveNowLabel;
            // Moves the id 0 listener onto the current view model's label. If the view model or
            // its state is null, null is passed and the listener is dropped.
            this.updateRegistration(0, viewModelUiStateLiveNowLabel);

            if (viewModelUiStateLiveNowLabel != null)
                statusTextViewModelUiStateLiveNowLabelI = (String) viewModelUiStateLiveNowLabel.get();
        }

        if ((dirtyFlags & 10L) != 0L) {
            // A null liveNow counts as false. Example: true gives 0 for the icon and status views
            // and 8 (View.GONE) for titleText. False or null gives 8 for the first two and leaves
            // titleText at 0.
            boolean inlineDataGetLiveNowBoolean = inlineDataGetLiveNow1 ? inlineDataGetLiveNow : false;
            // default icon when the item has none
            if (!inlineDataIcon1) {
                subtitleText = "https://media.example/media/Group_23196_1.png";
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (inlineDataGetLiveNowBoolean) {
                    dirtyFlags |= 2176L;
                } else {
                    dirtyFlags |= 1088L;
                }
            }

            imageViewInlineDataIcon1Int8 = inlineDataGetLiveNowBoolean ? 0 : 8;
            if (inlineDataGetLiveNowBoolean) {
                actionTextInlineDataIcon1Int8 = 8;
            }
        }

        String inlineDataGetSessionStartTime = null;
        // The application and language code stay null when there is no view model, and they reach
        // the formatter as null.
        if ((dirtyFlags & 8192L) != 0L) {
            UserRepository viewModelUserRepository = null;
            Application viewModelU = null;
            if (viewModel != null) {
                viewModelUserRepository = viewModel.userRepository;
                viewModelU = viewModel.getApplication();
            }
            String viewModelUserRepositoryGetLanguageCode = null;
            if (viewModelUserRepository != null)
                viewModelUserRepositoryGetLanguageCode = viewModelUserRepository.getLanguageCode();

            inlineDataGetSessionStartTime = DateFormatHelper.formatDisplayDate(inlineData1Subtitle, "yyyy-MM-dd'T'kk:mm:ss", viewModelU, viewModelUserRepositoryGetLanguageCode);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Example: if a start time is present, the title gets its formatted text; if not, it
            // gets an empty string, so a stale date is cleared rather than kept.
            actionTextInlineDataGetTitle = inlineData1 ? inlineDataGetSessionStartTime : "";
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.iconImage.setVisibility(imageViewInlineDataIcon1Int8);
            // bannerImage loads the icon URL, which was replaced above when the item has none, and
            // imageView loads the item image.
            app.binding.adapters.AppBindings.loadImage(this.bannerImage, subtitleText);
            app.binding.adapters.AppBindings.loadImage(this.imageView, targetTitle);
            // The icon and status views share one visibility value, the opposite of titleText's.
            this.statusText.setVisibility(imageViewInlineDataIcon1Int8);
            this.titleText.setVisibility(actionTextInlineDataIcon1Int8);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGetExpertName);
            TextViewBindingAdapter.setText(this.actionText, bannerImageInlineData1ErrorFallback);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusTextViewModelUiStateLiveNowLabelI);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // titleText shows the session start time, not the item title, which goes to
            // actionText.
            TextViewBindingAdapter.setText(this.titleText, actionTextInlineDataGetTitle);
        }
    }
}
