/*
 * Binds the crop selection screen to a NorvoNixViewModel and the UiState it exposes, keeping the
 * views in step with a dozen observables. Each observable change arrives through onFieldChange,
 * which only sets a dirty bit. The work happens later in executeBindings: it snapshots and clears
 * the bits, reads only the affected UiState values, re-registers those observables and pushes the
 * results to the views. Text typed in the search input flows back into UiState through an inverse
 * listener, and two cached click listeners forward taps to the view model's ClickHandler. The
 * included no-internet layout is a child binding that is invalidated, checked and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixViewModel;

/**
 * Binds the crop selection screen to a NorvoNixViewModel. Dirty bits: 1 is the included
 * no-internet layout, 2 through 2048 are observable local ids 1 to 11, 4096 is a new view model
 * and 8192 is a full invalidate. Every view update is gated by its own field bit ORed with 0x3000,
 * so a new view model or a full invalidate refreshes every view.
 */
public class NorvoNixBinding extends FragmentNorvoNixBinding {
    /**
     * Holds 35 binding slots, the same count passed to mapBindings, so every index the constructor
     * reads must stay below 35.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps view ids that carry no binding expression to fixed slots 15 to 29 and 31 to 34, leaving
     * slot 30 for the include; mapBindings fills the remaining slots from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later passes, with only its handler
     * replaced; cancelClickListener follows the same scheme.
     */
    public ConfirmClickListener confirmClickListener;
    public CancelClickListener cancelClickListener;
    // Pushes text typed into the search input back into the view state.
    public InverseBindingListener searchInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has installed it as the input's text
            // watcher, and reads the text as it now stands.
            String text = TextViewBindingAdapter.getTextString(NorvoNixBinding.this.searchInput);
            NorvoNixViewModel viewModel = NorvoNixBinding.this.viewModel;
            // Reads the current view model at change time rather than capturing one, so it follows
            // setViewModel; if the view model, UiState or query field is null, the typed text is
            // dropped and nothing else happens.
            if (viewModel != null) {
                NorvoNixViewModel.UiState uiState = viewModel.getUiState();
                if (uiState != null) {
                    ObservableField<String> searchText = uiState.getSearchQuery();
                    if (searchText != null) {
                        // Setting the field fires onFieldChange for local id 3, which marks bit 8
                        // and makes the next pass write the text back; setText leaves the input
                        // alone when the text is unchanged.
                        searchText.set(text);
                    }
                }
            }
        }
    };
    /**
     * Read and cleared as one step inside synchronized(this) by executeBindings, and every later
     * write also holds that lock, so a change arriving mid-pass stays set for the next pass.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 1, the layout holding the include; its tag is cleared in the constructor and
     * no binding writes to it afterwards.
     */
    public final ConstraintLayout rootLayout8;
    public final ConstraintLayout contentLayout;
    /**
     * Slot 4; its visibility follows UiState.getCropsLoading in executeBindings.
     */
    public final ProgressBar progressBar;

    static {
        // The include under view index 1 fills slot 30, which the constructor casts to
        // ItemSummaryBinding; changing one index means changing the other.
        INCLUDES.setIncludes(1, new String[]{"common_no_internet"}, new int[]{30}, new int[]{R.layout.common_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_one, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.view_three, 17);
        sViewsWithIds.put(R.id.view_four, 18);
        sViewsWithIds.put(R.id.view_five, 19);
        sViewsWithIds.put(R.id.view_six, 20);
        sViewsWithIds.put(R.id.day_cell13, 21);
        sViewsWithIds.put(R.id.day_cell14, 22);
        sViewsWithIds.put(R.id.footer_cell, 23);
        sViewsWithIds.put(R.id.day_cell2, 24);
        sViewsWithIds.put(R.id.day_cell3, 25);
        sViewsWithIds.put(R.id.day_cell4, 26);
        sViewsWithIds.put(R.id.day_cell5, 27);
        sViewsWithIds.put(R.id.day_cell6, 28);
        sViewsWithIds.put(R.id.day_cell7, 29);
        sViewsWithIds.put(R.id.toolbar_4, 31);
        sViewsWithIds.put(R.id.selected_crop_list, 32);
        sViewsWithIds.put(R.id.crop_list, 33);
        sViewsWithIds.put(R.id.next_icon, 34);
    }

    public NorvoNixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view once and fills a 35-slot array by id, by tag and by
        // include, and the second constructor then casts that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, INCLUDES, sViewsWithIds));
    }

    public NorvoNixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 12 is the number of local observable ids, matching cases 0 to 11 in onFieldChange.
        // Each OrderItemBinding is bound only when its slot found a view, so a layout without one
        // of those views yields a null child.
        super(bindingComponent, view, 12, (ConstraintLayout)bindings[9], (ItemSummaryBinding)bindings[30], (AppCompatEditText)bindings[2], (Group)bindings[7], (ImageView)bindings[3], (AppCompatImageView)bindings[34], (LottieAnimationView)bindings[11], (CoordinatorLayout)bindings[0], (RecyclerView)bindings[33], (RecyclerView)bindings[32], (ShimmerFrameLayout)bindings[12], (ShimmerFrameLayout)bindings[13], (Toolbar)bindings[31], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[5], bindings[15] != null ? OrderItemBinding.bind((View)bindings[15]) : null, bindings[24] != null ? OrderItemBinding.bind((View)bindings[24]) : null, bindings[25] != null ? OrderItemBinding.bind((View)bindings[25]) : null, bindings[26] != null ? OrderItemBinding.bind((View)bindings[26]) : null, bindings[27] != null ? OrderItemBinding.bind((View)bindings[27]) : null, bindings[28] != null ? OrderItemBinding.bind((View)bindings[28]) : null, bindings[29] != null ? OrderItemBinding.bind((View)bindings[29]) : null, bindings[16] != null ? OrderItemBinding.bind((View)bindings[16]) : null, bindings[17] != null ? OrderItemBinding.bind((View)bindings[17]) : null, bindings[18] != null ? OrderItemBinding.bind((View)bindings[18]) : null, bindings[19] != null ? OrderItemBinding.bind((View)bindings[19]) : null, bindings[20] != null ? OrderItemBinding.bind((View)bindings[20]) : null, bindings[21] != null ? OrderItemBinding.bind((View)bindings[21]) : null, bindings[22] != null ? OrderItemBinding.bind((View)bindings[22]) : null, bindings[23] != null ? OrderItemBinding.bind((View)bindings[23]) : null);
        // Any nonzero value marks the binding dirty, and invalidateAll just below replaces it with
        // the full-invalidate bit.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate each bound view, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        // Registers the included no-internet layout as a child, so rebind requests from it are
        // routed through this binding.
        this.setContainedBinding(this.toolbarLayout);
        this.searchInput.setTag(null);
        this.contentGroup.setTag(null);
        this.backIcon.setTag(null);
        this.animationView.setTag(null);
        this.rootLayout8 = (ConstraintLayout)bindings[1];
        this.rootLayout8.setTag(null);
        this.contentLayout = (ConstraintLayout)bindings[14];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar)bindings[4];
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.loadingShimmer.setTag(null);
        this.loadingShimmerAlt.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(view);
        // Schedules the first full pass, which also installs the search text watcher gated on the
        // full-invalidate bit.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first and then asks the included layout, so
        // pending work in either one counts.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any bits already pending are covered, because every view
            // update in executeBindings is gated on a mask that includes this bit.
            this.dirtyFlags = 8192L;
        }

        // The child is invalidated too, so the executeBindingsOn call at the end of the pass
        // redraws it as well.
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id each observable was registered under; each id is registered
        // with only one observable type, so the casts hold. Unknown ids return false and cause no
        // rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeNoInternetLayout((ItemSummaryBinding)object, fieldId);
            case 1:
                return this.onChangeValueField1((ObservableField)object, fieldId);
            case 2:
                return this.onChangeValueField2((ObservableField)object, fieldId);
            case 3:
                return this.onChangeValueField3((ObservableField)object, fieldId);
            case 4:
                return this.onChangeValueField4((ObservableField)object, fieldId);
            case 5:
                return this.onChangeBooleanField5((ObservableBoolean)object, fieldId);
            case 6:
                return this.onChangeBooleanField6((ObservableBoolean)object, fieldId);
            case 7:
                return this.onChangeIntField7((ObservableInt)object, fieldId);
            case 8:
                return this.onChangeValueField8((ObservableField)object, fieldId);
            case 9:
                return this.onChangeBooleanField9((ObservableBoolean)object, fieldId);
            case 10:
                return this.onChangeValueField10((ObservableField)object, fieldId);
            case 11:
                return this.onChangeBooleanField11((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole object changed; any other property id returns false, so only
     * whole-object changes mark the bit and request a rebind.
     */
    private boolean onChangeNoInternetLayout(ItemSummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 1 is registered to UiState.getNoInternetLive and drives the visibility of the
     * included layout's root.
     */
    public final boolean onChangeValueField1(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 2 is UiState.getLoadingLive, which shows or hides loadingShimmerAlt.
     */
    public final boolean onChangeValueField2(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 3 is UiState.getSearchQuery, the same field searchInputTextListener writes into.
     */
    private boolean onChangeValueField3(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 4 is UiState.getSelectLabelLive, whose text goes into subtitleText.
     */
    public final boolean onChangeValueField4(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 5 is UiState.getCropListVisible, which sets the contentGroup visibility.
     */
    public final boolean onChangeBooleanField5(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 6 is UiState.getHasNewCrops, one value that drives rootLayout visibility,
     * animationView and loadingShimmer.
     */
    public final boolean onChangeBooleanField6(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 7 is UiState.getSelectedCount, the only observed part of the count text in
     * titleText.
     */
    public final boolean onChangeIntField7(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 8 is UiState.getNoResultsLive, whose text goes into footerText.
     */
    public final boolean onChangeValueField8(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 9 is UiState.getCropsLoading, which shows or hides progressBar.
     */
    private boolean onChangeBooleanField9(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 10 is UiState.getSearchHintLive, used as the search input's hint.
     */
    private boolean onChangeValueField10(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local id 11 is UiState.getSearchVisible, which enables the search input and the back icon
     * and sets their alpha.
     */
    private boolean onChangeBooleanField11(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 118, the same id setViewModel notifies; a value of another type
        // passed under that id fails the cast.
        if (118 == variableId) {
            this.setViewModel((NorvoNixViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable NorvoNixViewModel viewModel) {
        // The field is written before the bit is set, so the pass the bit triggers sees the new
        // model; a null model is allowed and leaves each UiState-driven view at its value for
        // missing data.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4096L;
        }

        // Notifies this binding's own property listeners that the viewModel property changed, then
        // schedules the pass.
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means bits set while views are being
            // updated are not lost but wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        NorvoNixViewModel viewModel = this.viewModel;
        float iconAlpha = 0.0F;
        boolean inputEnabled = false;
        boolean cancelVisible = false;
        String searchText;
        int contentGroupVisibility;
        int cancelButtonVisibility;
        String subtitle;
        ConfirmClickListener confirmListener;
        CancelClickListener cancelListener;
        float searchInputAlpha;
        String searchHint;
        int shimmerVisibility;
        int progressVisibility;
        int noInternetVisibility;
        String hint;
        String selectedCount;
        String title;
        // 0x3ffe covers local ids 1 to 11 plus the two bulk bits; a pass with only bit 1 set skips
        // all of this and only executes the included layout at the end.
        if ((dirtyFlags & 0x3ffeL) != 0L) {
            NorvoNixViewModel.UiState uiState;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }

            // Each block below follows one pattern: it runs when its field's bit or either bulk
            // bit is set, fetches the observable from the current UiState again and re-registers
            // it, which moves listeners over after a view model change.
            long noInternetDirty = dirtyFlags & 0x3002L;
            if (noInternetDirty != 0L) {
                ObservableField<Boolean> showNoInternet;
                if (uiState != null) {
                    showNoInternet = uiState.getNoInternetLive();
                } else {
                    showNoInternet = null;
                }
                // updateRegistration points local id 1 at this observable, or drops the
                // registration when it is null, so later changes reach onFieldChange.
                updateRegistration(1, showNoInternet);
                // safeUnbox turns a null Boolean, from a missing field or an unset value, into
                // false, so the view ends up hidden.
                boolean noInternetShown = safeUnbox(showNoInternet != null ? showNoInternet.get() : null);
                if (noInternetDirty != 0L) {
                    dirtyFlags |= noInternetShown ? 131072L : 65536L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: true shows the included layout, false
                // removes it from layout.
                if (!noInternetShown) {
                    noInternetVisibility = 8;
                } else {
                    noInternetVisibility = 0;
                }
            } else {
                // This default is never applied, because the update for the included layout below
                // uses the same 0x3002 gate; every field here follows that pairing.
                noInternetVisibility = 0;
            }

            long shimmerDirty = dirtyFlags & 0x3004L;
            if (shimmerDirty != 0L) {
                ObservableField<Boolean> showShimmer;
                if (uiState != null) {
                    showShimmer = uiState.getLoadingLive();
                } else {
                    showShimmer = null;
                }
                updateRegistration(2, showShimmer);
                boolean shimmerShown = safeUnbox(showShimmer != null ? showShimmer.get() : null);
                if (shimmerDirty != 0L) {
                    dirtyFlags |= shimmerShown ? 33554432L : 16777216L;
                }
                if (!shimmerShown) {
                    shimmerVisibility = 8;
                } else {
                    shimmerVisibility = 0;
                }
            } else {
                shimmerVisibility = 0;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<String> searchTextField;
                if (uiState != null) {
                    searchTextField = uiState.getSearchQuery();
                } else {
                    searchTextField = null;
                }
                // When the query observable is null, searchText stays null and the setText below
                // clears the input.
                updateRegistration(3, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> titleField;
                if (uiState != null) {
                    titleField = uiState.getSelectLabelLive();
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            long contentDirty = dirtyFlags & 0x3020L;
            if (contentDirty != 0L) {
                ObservableBoolean contentVisibleField;
                if (uiState != null) {
                    contentVisibleField = uiState.getCropListVisible();
                } else {
                    contentVisibleField = null;
                }
                updateRegistration(5, contentVisibleField);
                boolean contentVisible;
                if (contentVisibleField != null) {
                    contentVisible = contentVisibleField.get();
                } else {
                    contentVisible = false;
                }
                if (contentDirty != 0L) {
                    dirtyFlags |= contentVisible ? 2097152L : 1048576L;
                }
                if (!contentVisible) {
                    contentGroupVisibility = 8;
                } else {
                    contentGroupVisibility = 0;
                }
            } else {
                contentGroupVisibility = 0;
            }

            long cancelDirty = dirtyFlags & 0x3040L;
            if (cancelDirty != 0L) {
                ObservableBoolean cancelVisibleField;
                if (uiState != null) {
                    cancelVisibleField = uiState.getHasNewCrops();
                } else {
                    cancelVisibleField = null;
                }
                updateRegistration(6, cancelVisibleField);
                if (cancelVisibleField != null) {
                    cancelVisible = cancelVisibleField.get();
                } else {
                    cancelVisible = false;
                }
                if (cancelDirty != 0L) {
                    dirtyFlags |= cancelVisible ? 524288L : 262144L;
                }
                // Unlike the other flags, this one is also kept as a boolean, because
                // animationView and loadingShimmer take cancelVisible itself.
                cancelButtonVisibility = cancelVisible ? 0 : 8;
            } else {
                cancelButtonVisibility = 0;
                cancelVisible = false;
            }

            // getAddCropValidationText is a plain getter, not an observable, so hintText refreshes
            // only on a new view model or a full invalidate.
            subtitle = (dirtyFlags & 0x3000L) != 0L && uiState != null ? uiState.getAddCropValidationText() : null;

            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableInt selectedCountField;
                String countSuffix;
                int maxCount;
                if (uiState != null) {
                    selectedCountField = uiState.getSelectedCount();
                    countSuffix = uiState.getSelectedCountText();
                    maxCount = uiState.getSelectionLimit();
                } else {
                    maxCount = 0;
                    selectedCountField = null;
                    countSuffix = null;
                }
                updateRegistration(7, selectedCountField);
                // Only the count is observed; the limit and suffix are read again alongside it.
                // With count 3, limit 5 and suffix crops the text is 3/5 crops; with no UiState it
                // becomes 0/0 null, since Java string concatenation prints a null suffix as null.
                selectedCount = "" + (selectedCountField != null ? selectedCountField.get() : 0) + "/" + maxCount + " " + countSuffix;
            } else {
                selectedCount = null;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> hintField;
                if (uiState != null) {
                    hintField = uiState.getNoResultsLive();
                } else {
                    hintField = null;
                }
                updateRegistration(8, hintField);
                if (hintField != null) {
                    hint = hintField.get();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }

            long loadingDirty = dirtyFlags & 0x3200L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField;
                if (uiState != null) {
                    loadingField = uiState.getCropsLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(9, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 8388608L : 4194304L;
                }
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<String> searchHintField;
                if (uiState != null) {
                    searchHintField = uiState.getSearchHintLive();
                } else {
                    searchHintField = null;
                }
                updateRegistration(10, searchHintField);
                if (searchHintField != null) {
                    searchHint = searchHintField.get();
                } else {
                    searchHint = null;
                }
            } else {
                searchHint = null;
            }

            long inputDirty = dirtyFlags & 0x3800L;
            if (inputDirty != 0L) {
                ObservableBoolean inputEnabledField;
                if (uiState != null) {
                    inputEnabledField = uiState.getSearchVisible();
                } else {
                    inputEnabledField = null;
                }
                updateRegistration(11, inputEnabledField);
                // A null observable leaves inputEnabled at its initial false, which disables the
                // input.
                if (inputEnabledField != null) {
                    inputEnabled = inputEnabledField.get();
                }
                if (inputDirty != 0L) {
                    dirtyFlags |= inputEnabled ? 134250496L : 67125248L;
                }
                // Enabled gives the input alpha 1.0 and the back icon 0.8; disabled gives both
                // 0.4.
                searchInputAlpha = 0.4F;
                iconAlpha = inputEnabled ? 0.8F : 0.4F;
                if (inputEnabled) {
                    searchInputAlpha = 1.0F;
                }
            } else {
                searchInputAlpha = 0.0F;
            }

            // The listeners depend only on the view model, so they are rebuilt only when a bulk
            // bit is set.
            if ((dirtyFlags & 0x3000L) != 0L) {
                NorvoNixViewModel.ClickHandler clickHandler;
                if (viewModel != null) {
                    clickHandler = viewModel.getClickHandler();
                } else {
                    clickHandler = null;
                }
                if (clickHandler != null) {
                    // The cached listener is pointed at the current handler instead of a new one
                    // being made each pass; with no handler both results are null, which clears
                    // the click listeners on the views.
                    ConfirmClickListener confirm = this.confirmClickListener;
                    if (confirm == null) {
                        confirm = new ConfirmClickListener();
                        this.confirmClickListener = confirm;
                    }
                    confirmListener = confirm.setCallback(clickHandler);
                    CancelClickListener cancel = this.cancelClickListener;
                    if (cancel == null) {
                        cancel = new CancelClickListener();
                        this.cancelClickListener = cancel;
                    }
                    cancelListener = cancel.setCallback(clickHandler);
                } else {
                    cancelListener = null;
                    confirmListener = null;
                }
            } else {
                cancelListener = null;
                confirmListener = null;
            }
        } else {
            // Reached only when no field bit from 1 to 11 and no bulk bit is set; every update
            // below is gated on one of those bits, so none of these values reaches a view.
            searchInputAlpha = 0.0F;
            iconAlpha = 0.0F;
            shimmerVisibility = 0;
            noInternetVisibility = 0;
            inputEnabled = false;
            contentGroupVisibility = 0;
            cancelButtonVisibility = 0;
            progressVisibility = 0;
            cancelListener = null;
            selectedCount = null;
            searchHint = null;
            confirmListener = null;
            searchText = null;
            title = null;
            subtitle = null;
            hint = null;
        }

        // Each update uses the same mask as the block that computed its value, so a view is
        // written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x3000L) != 0L) {
            // Taps on rootLayout go to the confirm listener, which calls
            // ClickHandler.onClearSearchClicked; taps on backIcon go to the cancel listener, which
            // calls onSubmitCrop.
            this.rootLayout.setOnClickListener(confirmListener);
            this.backIcon.setOnClickListener(cancelListener);
            TextViewBindingAdapter.setText(this.hintText, subtitle);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // getHasNewCrops true makes rootLayout VISIBLE and false makes it GONE; the same
            // boolean is passed to ViewBindings.playAnimation and ViewBindings.toggleShimmer.
            this.rootLayout.setVisibility(cancelButtonVisibility);
            app.binding.adapters.ViewBindings.playAnimation(this.animationView, cancelVisible);
            app.binding.adapters.ViewBindings.toggleShimmer(this.loadingShimmer, cancelVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // The included no-internet layout is shown or hidden through its root view.
            this.toolbarLayout.getRoot().setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // setAlpha exists only from API level 11, so older builds skip the alpha change but
            // still get the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.searchInput.setAlpha(searchInputAlpha);
                this.backIcon.setAlpha(iconAlpha);
            }
            this.searchInput.setEnabled(inputEnabled);
            this.backIcon.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.searchInput.setHint(searchHint);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Installed only on the full-invalidate bit, not on a new view model; that is enough
            // because the listener looks up the view model itself at each change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputTextListener);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // loadingShimmerAlt follows UiState.getLoadingLive, separately from loadingShimmer,
            // which follows getHasNewCrops.
            this.loadingShimmerAlt.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // titleText gets the count text, subtitleText the select label and footerText the
            // no-results text, each only when its own field or a bulk bit changed.
            TextViewBindingAdapter.setText(this.titleText, selectedCount);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, hint);
        }
        // Runs last, so the included layout applies both the visibility set just above and its own
        // pending changes in the same pass.
        executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Forwards a tap to the handler's onClearSearchClicked; the binding caches one instance and
     * swaps its handler when the view model changes.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public NorvoNixViewModel.ClickHandler callback;

        /**
         * Returns itself for a non-null handler and null otherwise, so the result can go straight
         * to setOnClickListener and clears the listener when there is no handler.
         */
        public ConfirmClickListener setCallback(NorvoNixViewModel.ClickHandler callback) {
            this.callback = callback;
            if (callback == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View view) {
            // No null check: executeBindings installs this listener only after setCallback
            // received a non-null handler.
            this.callback.onClearSearchClicked(view);
        }
    }

    /**
     * Same scheme as ConfirmClickListener, except that a tap calls the handler's onSubmitCrop.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public NorvoNixViewModel.ClickHandler callback;

        public CancelClickListener setCallback(NorvoNixViewModel.ClickHandler callback) {
            this.callback = callback;
            if (callback == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View view) {
            // Relies on setCallback having returned this, which happens only with a non-null
            // handler.
            this.callback.onSubmitCrop(view);
        }
    }
}
