/*
 * Binds a details screen's view model to its layout: the model's UI state supplies fifteen
 * observable strings and booleans, which become TextView texts and view visibilities. Each
 * observable gets a local field id (0–6 and 8–15), and id 7 is the included no-internet top bar. A
 * change to any of them, a new model from setDetails or a call to invalidateAll sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the dirty values from details.getUiState(). It re-registers listeners on
 * the current observables and updates only the views whose bits are dirty. The constructor ends
 * with invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioWbdaDetailsViewModel;

/**
 * Concrete binding for the details layout; the view fields it writes (shimmerLayout, the text
 * views, dividers, headerBinding) and the details model come from ActivityDetailsBinding2, and
 * this class supplies the dirty-flag bookkeeping and the value-to-view logic.
 */
public class ActivityTorriVioDetailsBinding extends ActivityDetailsBinding2 {

    /**
     * Describes the layout's 30 view slots and the one included layout; mapBindings uses it to put
     * the included top bar's binding, not a raw view, into slot 22.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps view ids that carry no binding expressions to their slots (23–29), so mapBindings can
     * still hand those views to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n for n in 0–15 marks local field n dirty, 0x10000 marks a new model and 0x20000 a full
     * invalidate. Every view mask in executeBindings includes both upper bits, so either one
     * refreshes all views. The starting value of -1 (all bits set) lasts only until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    /**
     * Bound from slot 21 only when that slot holds a view; otherwise it stays null, so callers
     * must check it before use.
     */
    public final IncludeCartBinding mEmptyStateBinding;
    public final NestedScrollView nestedScrollView;

    static {
        // The included no_internet_top_bar sits under the root view (slot 0) and takes binding
        // slot 22, which the constructor casts to NoInternetTopBarBinding.
        sIncludes.setIncludes(0, new String[]{"no_internet_top_bar"}, new int[]{22}, new int[]{R.layout.no_internet_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_3, 23);
        sViewsWithIds.put(R.id.header_image, 24);
        sViewsWithIds.put(R.id.footer_image, 25);
        sViewsWithIds.put(R.id.notes_text, 26);
        sViewsWithIds.put(R.id.second_view_2, 27);
        sViewsWithIds.put(R.id.total_text, 28);
        sViewsWithIds.put(R.id.divider2_4, 29);
    }

    /**
     * Finds every tagged or id-listed view under root in one walk, then hands the filled 30-slot
     * array to the main constructor.
     */
    public ActivityTorriVioDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 7. Its bit, 0x80, is the only one left out of the 0x3ff7f mask in
     * executeBindings, so a top-bar change skips all value work and only rebinds the included
     * layout.
     */
    private boolean onChangeHeaderBinding(NoInternetTopBarBinding headerBinding, int fieldId) {
        // Field id 0 is the whole-object change that the observed binding or observable reports;
        // any other id leaves the flags untouched and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4; bit 0x10 drives the offline bar, the status-related views and divider5 in
     * executeBindings.
     */
    private boolean onChangeDetailsIsOffline(ObservableBoolean detailsIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12; bit 0x1000 drives the swap between the shimmer and the scroll content.
     */
    private boolean onChangeDetailsIsLoading(ObservableBoolean detailsIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13; bit 0x2000 refreshes only the note text, which goes into unitText.
     */
    private boolean onChangeDetailsNoteText(ObservableField<String> detailsNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the single full-invalidate bit is enough because every view
        // mask in executeBindings contains 0x20000, and any older bits are redundant.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        // The included bar keeps its own flags, so it is invalidated separately; executeBindings
        // later runs it through executeBindingsOn.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to its handler; the
        // ids match the updateRegistration calls in executeBindings, and each handler sets bit 1
        // << localFieldId. For example, id 10 leads to onChangeDetailsCountText and bit 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeDetailsTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetailsSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDetailsHeaderText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDetailsDateText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDetailsIsOffline((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDetailsStatus((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDetailsCropName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeHeaderBinding((NoInternetTopBarBinding) object, fieldId);
            case 8:
                return onChangeDetailsAreaText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDetailsUnitText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDetailsCountText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeDetailsLabelText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeDetailsIsLoading((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeDetailsNoteText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeDetailsFooterText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeDetailsSectionText((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0–15 are not registered by this binding, so they report no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 118 is accepted, the same id setDetails passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (118 == variableId) {
            setDetails((TorriVioWbdaDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(TorriVioWbdaDetailsViewModel Details) {
        this.details = Details;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners of this binding that the details variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Local field 8; bit 0x100 refreshes the text shown in nameText.
     */
    public final boolean onChangeDetailsAreaText(ObservableField<String> detailsAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15; bit 0x8000 refreshes the text shown in statusText.
     */
    public final boolean onChangeDetailsSectionText(ObservableField<String> detailsSectionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2; bit 0x4 refreshes the text written to both priceText and addressText.
     */
    public final boolean onChangeDetailsHeaderText(ObservableField<String> detailsHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6; bit 0x40 refreshes the text shown in emailText.
     */
    public final boolean onChangeDetailsCropName(ObservableField<String> detailsCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11; bit 0x800 refreshes the text shown in cropText.
     */
    public final boolean onChangeDetailsLabelText(ObservableField<String> detailsLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TorriVioWbdaDetailsViewModel details = ActivityTorriVioDetailsBinding.this.details;
        int titleRowVisibility;
        String headerText;
        int dateRowVisibility;
        String dateText = null;
        int offlineBarVisibility;
        String status;
        int countRowVisibility;
        String subtitleText;
        String cropName;
        String noteText;
        int contentVisibility;
        String labelText;
        String footerText;
        String countText;
        String areaText;
        String sectionText;
        int shimmerVisibility;
        String unitText;
        int subtitleRowVisibility;
        // 0x3ff7f covers bits 0–17 except 0x80, so value work is skipped only when the top bar
        // alone is dirty.
        if ((0x3ff7fL & dirtyFlags) != 0L) {
            TorriVioWbdaDetailsViewModel.WbdaDetailsUiState detailsUiState;
            // With no model, every value below falls back to null text or false. That shows all
            // rows but the status row, hides the offline bar, keeps the content visible and hides
            // the shimmer.
            if (details != null) {
                // read details.uiState
                detailsUiState = details.getUiState();
            } else {
                detailsUiState = null;
            }
            // Nonzero when the title field changed, a new model was set or everything was
            // invalidated; the same three-bit pattern guards each value below.
            long titleFlags = dirtyFlags & 0x30001L;
            if (titleFlags != 0L) {
                ObservableField<String> detailsTitleText;
                if (detailsUiState != null) {
                    detailsTitleText = detailsUiState.getTitleLabel();
                } else {
                    detailsTitleText = null;
                }
                // Points local field 0 at the current title observable, so a new uiState's field
                // is watched from now on, and a null field stops the watching.
                updateRegistration(0, detailsTitleText);
                String titleText;
                if (detailsTitleText != null) {
                    titleText = detailsTitleText.get();
                } else {
                    titleText = null;
                }
                boolean empty;
                // A null title counts as not empty, so the row stays visible; only an empty string
                // hides it. Here 8 is View.GONE and 0 is View.VISIBLE. The subtitle, date and count
                // rows follow the same rule.
                if (titleText != null) {
                    empty = titleText.isEmpty();
                } else {
                    empty = false;
                }
                if (titleFlags != 0L) {
                    dirtyFlags |= empty ? 2147483648L : 1073741824L;
                }
                if (empty) {
                    titleRowVisibility = 8;
                } else {
                    titleRowVisibility = 0;
                }
            } else {
                titleRowVisibility = 0;
            }
            // Subtitle text feeds areaText, and its emptiness decides the subtitle row's
            // visibility.
            long subtitleFlags = dirtyFlags & 0x30002L;
            if (subtitleFlags != 0L) {
                ObservableField<String> detailsSubtitleText;
                if (detailsUiState != null) {
                    detailsSubtitleText = detailsUiState.getSubtitleLabel();
                } else {
                    detailsSubtitleText = null;
                }
                updateRegistration(1, detailsSubtitleText);
                if (detailsSubtitleText != null) {
                    subtitleText = detailsSubtitleText.get();
                } else {
                    subtitleText = null;
                }
                boolean empty;
                if (subtitleText != null) {
                    empty = subtitleText.isEmpty();
                } else {
                    empty = false;
                }
                if (subtitleFlags != 0L) {
                    dirtyFlags |= empty ? 536870912L : 268435456L;
                }
                if (empty) {
                    subtitleRowVisibility = 8;
                } else {
                    subtitleRowVisibility = 0;
                }
            } else {
                subtitleText = null;
                subtitleRowVisibility = 0;
            }
            // The value read from getEffectOnCrop becomes headerText and is written to both
            // priceText and addressText.
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableField<String> detailsHeaderText;
                if (detailsUiState != null) {
                    detailsHeaderText = detailsUiState.getEffectOnCrop();
                } else {
                    detailsHeaderText = null;
                }
                updateRegistration(2, detailsHeaderText);
                if (detailsHeaderText != null) {
                    headerText = detailsHeaderText.get();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // Unlike the other texts, dateText starts as null at its declaration, so it needs no
            // reset in the fallback branch.
            long dateFlags = dirtyFlags & 0x30008L;
            if (dateFlags != 0L) {
                ObservableField<String> detailsDateText;
                if (detailsUiState != null) {
                    detailsDateText = detailsUiState.getDateText();
                } else {
                    detailsDateText = null;
                }
                updateRegistration(3, detailsDateText);
                if (detailsDateText != null) {
                    dateText = detailsDateText.get();
                } else {
                    dateText = null;
                }
                boolean empty;
                if (dateText != null) {
                    empty = dateText.isEmpty();
                } else {
                    empty = false;
                }
                if (dateFlags != 0L) {
                    dirtyFlags |= empty ? 8589934592L : 4294967296L;
                }
                if (empty) {
                    dateRowVisibility = 8;
                } else {
                    dateRowVisibility = 0;
                }
            } else {
                dateRowVisibility = 0;
            }
            // Only the isOffline flag is read here; its visibility is later applied to the top
            // bar, emailText, typeText and divider5 together.
            long offlineFlags = dirtyFlags & 0x30010L;
            if (offlineFlags != 0L) {
                ObservableBoolean detailsIsOffline;
                if (detailsUiState != null) {
                    detailsIsOffline = detailsUiState.getNoInternetVisible();
                } else {
                    detailsIsOffline = null;
                }
                updateRegistration(4, detailsIsOffline);
                boolean isOffline;
                if (detailsIsOffline != null) {
                    isOffline = detailsIsOffline.get();
                } else {
                    isOffline = false;
                }
                if (offlineFlags != 0L) {
                    dirtyFlags |= isOffline ? 524288L : 262144L;
                }
                // The offline bar and the status row (the no-internet hint) show only when
                // isOffline is true. A missing model, state or flag reads as false and hides them.
                if (!isOffline) {
                    offlineBarVisibility = 8;
                } else {
                    offlineBarVisibility = 0;
                }
            } else {
                offlineBarVisibility = 0;
            }
            // Status text goes into both phoneText and typeText.
            long statusFlags = dirtyFlags & 0x30020L;
            if (statusFlags != 0L) {
                ObservableField<String> detailsStatus;
                if (detailsUiState != null) {
                    detailsStatus = detailsUiState.getStatusLabel();
                } else {
                    detailsStatus = null;
                }
                updateRegistration(5, detailsStatus);
                if (detailsStatus != null) {
                    status = detailsStatus.get();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            // Crop name goes only into emailText.
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField<String> detailsCropName;
                if (detailsUiState != null) {
                    detailsCropName = detailsUiState.getCropName();
                } else {
                    detailsCropName = null;
                }
                updateRegistration(6, detailsCropName);
                if (detailsCropName != null) {
                    cropName = detailsCropName.get();
                } else {
                    cropName = null;
                }
            } else {
                cropName = null;
            }
            // The value from getEffectOnCropLabel goes into nameText.
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<String> detailsAreaText;
                if (detailsUiState != null) {
                    detailsAreaText = detailsUiState.getEffectOnCropLabel();
                } else {
                    detailsAreaText = null;
                }
                updateRegistration(8, detailsAreaText);
                if (detailsAreaText != null) {
                    areaText = detailsAreaText.get();
                } else {
                    areaText = null;
                }
            } else {
                areaText = null;
            }
            // The value from getSymptomsLabel goes into categoryText.
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField<String> detailsUnitText;
                if (detailsUiState != null) {
                    detailsUnitText = detailsUiState.getSymptomsLabel();
                } else {
                    detailsUnitText = null;
                }
                updateRegistration(9, detailsUnitText);
                if (detailsUnitText != null) {
                    unitText = detailsUnitText.get();
                } else {
                    unitText = null;
                }
            } else {
                unitText = null;
            }
            // The value from getPreventiveMeasures fills dateText, and its emptiness sets the
            // count row's visibility.
            long countFlags = dirtyFlags & 0x30400L;
            if (countFlags != 0L) {
                ObservableField<String> detailsCountText;
                if (detailsUiState != null) {
                    detailsCountText = detailsUiState.getPreventiveMeasures();
                } else {
                    detailsCountText = null;
                }
                updateRegistration(10, detailsCountText);
                if (detailsCountText != null) {
                    countText = detailsCountText.get();
                } else {
                    countText = null;
                }
                boolean empty;
                if (countText != null) {
                    empty = countText.isEmpty();
                } else {
                    empty = false;
                }
                // An empty string gives 8 and hides the row; null or any non-empty text gives 0.
                // For example, "" hides statusText, dateText and divider3.
                countRowVisibility = empty ? 8 : 0;
                dirtyFlags = countFlags != 0L ? dirtyFlags | (empty ? 33554432L : 16777216L) : dirtyFlags;
            } else {
                countText = null;
                countRowVisibility = 0;
            }
            // The value from getPreventiveMeasuresLabel goes into cropText.
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField<String> detailsLabelText;
                if (detailsUiState != null) {
                    detailsLabelText = detailsUiState.getPreventiveMeasuresLabel();
                } else {
                    detailsLabelText = null;
                }
                updateRegistration(11, detailsLabelText);
                if (detailsLabelText != null) {
                    labelText = detailsLabelText.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            // Both visibilities come from one flag so the content and the shimmer are never shown
            // or hidden together.
            long loadingFlags = dirtyFlags & 0x31000L;
            if (loadingFlags != 0L) {
                ObservableBoolean detailsIsLoading;
                if (detailsUiState != null) {
                    detailsIsLoading = detailsUiState.isLoading();
                } else {
                    detailsIsLoading = null;
                }
                updateRegistration(12, detailsIsLoading);
                boolean isLoading;
                if (detailsIsLoading != null) {
                    isLoading = detailsIsLoading.get();
                } else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 136314880L : 68157440L;
                }
                // while loading the shimmer replaces the content
                if (isLoading) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                if (isLoading) {
                    shimmerVisibility = 0;
                } else {
                    shimmerVisibility = 8;
                }
            } else {
                // These defaults are never written to views, because the view update below uses
                // the same 0x31000 mask.
                shimmerVisibility = 0;
                contentVisibility = 0;
            }
            // Note text goes into unitText.
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<String> detailsNoteText;
                if (detailsUiState != null) {
                    detailsNoteText = detailsUiState.getNoteLabel();
                } else {
                    detailsNoteText = null;
                }
                updateRegistration(13, detailsNoteText);
                if (detailsNoteText != null) {
                    noteText = detailsNoteText.get();
                } else {
                    noteText = null;
                }
            } else {
                noteText = null;
            }
            // The value from getChemicalManagement goes into quantityText.
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField<String> detailsFooterText;
                if (detailsUiState != null) {
                    detailsFooterText = detailsUiState.getChemicalManagement();
                } else {
                    detailsFooterText = null;
                }
                updateRegistration(14, detailsFooterText);
                if (detailsFooterText != null) {
                    footerText = detailsFooterText.get();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            // Section text goes into statusText.
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField<String> detailsSectionText;
                if (detailsUiState != null) {
                    detailsSectionText = detailsUiState.getSectionLabel();
                } else {
                    detailsSectionText = null;
                }
                updateRegistration(15, detailsSectionText);
                if (detailsSectionText != null) {
                    sectionText = detailsSectionText.get();
                } else {
                    sectionText = null;
                }
            } else {
                sectionText = null;
            }
        } else {
            // Reached only when the top-bar bit alone was dirty; no view mask below matches, so
            // these defaults are never applied and only the included bar rebinds.
            shimmerVisibility = 0;
            countText = null;
            cropName = null;
            contentVisibility = 0;
            areaText = null;
            titleRowVisibility = 0;
            unitText = null;
            headerText = null;
            dateRowVisibility = 0;
            offlineBarVisibility = 0;
            status = null;
            footerText = null;
            sectionText = null;
            countRowVisibility = 0;
            subtitleRowVisibility = 0;
            noteText = null;
            subtitleText = null;
            labelText = null;
        }
        // Each block below uses the same mask as the value it writes, so a view changes only when
        // its source changed or on a full refresh.
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.nestedScrollView.setVisibility(contentVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // The whole included bar is shown or hidden by its root view.
            this.headerBinding.getRoot().setVisibility(offlineBarVisibility);
            this.emailText.setVisibility(offlineBarVisibility);
            this.typeText.setVisibility(offlineBarVisibility);
            this.divider5.setVisibility(offlineBarVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, areaText);
        }
        // The same header text is written to two views.
        if ((dirtyFlags & 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, headerText);
            TextViewBindingAdapter.setText(this.addressText, headerText);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            // priceText takes its text from the header value but its visibility from the date row,
            // so an empty date hides it.
            this.priceText.setVisibility(dateRowVisibility);
            this.rateText.setVisibility(dateRowVisibility);
            TextViewBindingAdapter.setText(this.rateText, dateText);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, status);
            TextViewBindingAdapter.setText(this.typeText, status);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            TextViewBindingAdapter.setText(this.quantityText, footerText);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, sectionText);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // statusText shows the section text but hides with the count row; an empty count hides
            // it whatever the section says.
            this.statusText.setVisibility(countRowVisibility);
            TextViewBindingAdapter.setText(this.dateText, countText);
            this.dateText.setVisibility(countRowVisibility);
            this.divider3.setVisibility(countRowVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // addressText and phoneText take their texts from the header and status values but
            // their visibility from the title row.
            this.addressText.setVisibility(titleRowVisibility);
            this.phoneText.setVisibility(titleRowVisibility);
            this.divider6.setVisibility(titleRowVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, cropName);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, unitText);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, noteText);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // unitText shows the note text but hides with the subtitle row.
            this.unitText.setVisibility(subtitleRowVisibility);
            TextViewBindingAdapter.setText(this.areaText, subtitleText);
            this.areaText.setVisibility(subtitleRowVisibility);
            this.divider4.setVisibility(subtitleRowVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.cropText, labelText);
        }
        // Runs the included top bar's own pending bindings last, after this binding's views are
        // updated.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    public final boolean onChangeDetailsFooterText(ObservableField<String> detailsFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsSubtitleText(ObservableField<String> detailsSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsDateText(ObservableField<String> detailsDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsUnitText(ObservableField<String> detailsUnitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsCountText(ObservableField<String> detailsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsTitleText(ObservableField<String> detailsTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsStatus(ObservableField<String> detailsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes views from the slot array that mapBindings filled: tagged views sit in slots 0–21, the
     * included bar in 22, and id-only views in 23–29.
     */
    public ActivityTorriVioDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 tells the base class how many local observable fields to track, matching ids 0–15 in
        // onFieldChange.
        super(bindingComponent, root, 16, (ImageView) bindings[24], (NoInternetTopBarBinding) bindings[22],
                (ShimmerFrameLayout) bindings[4], (Toolbar) bindings[23],
                (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[3],
                (TextView) bindings[28], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[26],
                (View) bindings[27], (View) bindings[29], (View) bindings[8], (View) bindings[11],
                (View) bindings[14], (View) bindings[17], (ImageView) bindings[25]);
        constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find views leaves them free for other code.
        constraintLayout.setTag(null);
        Object emptyStateView = bindings[21];
        mEmptyStateBinding = emptyStateView != null ? IncludeCartBinding.bind((View) emptyStateView) : null;
        nestedScrollView = (NestedScrollView) bindings[5];
        nestedScrollView.setTag(null);
        // Links the included bar to this binding so its pending state and lifecycle follow this
        // one.
        setContainedBinding(headerBinding);
        shimmerLayout.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        rateText.setTag(null);
        quantityText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        addressText.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        typeText.setTag(null);
        categoryText.setTag(null);
        unitText.setTag(null);
        areaText.setTag(null);
        cropText.setTag(null);
        divider3.setTag(null);
        divider4.setTag(null);
        divider5.setTag(null);
        divider6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass, so every view gets its initial
        // value even before a model is set.
        invalidateAll();
    }
}
