package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;

/**
 * Binding of fragment_ecom_quick_buy_bottom_sheet, the frame of EcomQuickBuyBottomSheetFragment:
 * the back icon and back label (buttonGroup, shown while uiState.showBackOption is true, label from
 * loadBackButtonLabel) and the close icon, which forward to the view model's QuickBuyEvents.
 * Dirty bits: 0x1 showBackOption, 0x2 view model replaced, 0x4 full invalidation.
 */
public class QuickBuyBtBindingImpl extends QuickBuyButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by ID rather than by tag go into binding slots 5–7. These slot numbers must
        // match the bindings[] casts in the constructor.
        sViewsWithIds.put(R.id.spacer_2, 6);
        sViewsWithIds.put(R.id.root_layout_4, 5);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }

    public final Group buttonGroup;
    public QuickBuyBtBindingImpl.QuickBuyClickListener buttonClickListener;
    public QuickBuyBtBindingImpl.SecondaryClickListener labelClickListener;
    public long dirtyFlags = -1L;

    public QuickBuyBtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are located, filling slots 0–7.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public QuickBuyBtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable field, slot 0, registered for showBackOption.
        super(bindingComponent, root, 1,
                (FragmentContainerView) bindings[7],
                (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[5],
                (Space) bindings[6],
                (AppCompatTextView) bindings[3]
        );
        // Views found through sViewsWithIds carry no binding tag, so only the tagged views are
        // cleared.
        this.contentFrame.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.buttonGroup = (Group) bindings[1];
        this.buttonGroup.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x6 and 0x7 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the id of the view model variable
        if (118 == variableId) {
            setViewModel((EcomQuickBuyBtViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EcomQuickBuyBtViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowBackOption((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowBackOption(ObservableField<?> viewModelUiStateShowBackOption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuickBuyBtBindingImpl.QuickBuyClickListener viewModelQuickBuyClick = null;
        String viewModelUiStateBackLabel = null;
        ObservableField<Boolean> viewModelUiStateShowBackOption = null;
        QuickBuyBtBindingImpl.SecondaryClickListener viewModelSecondaryClick = null;
        EcomQuickBuyBtViewModel viewModel = this.viewModel;
        EcomQuickBuyBtViewModel.QuickBuyState viewModelUiState = null;
        EcomQuickBuyBtViewModel.QuickBuyEvents viewModelCallbacks = null;
        boolean viewModelUiStateShowBackOptionGet = false;
        int viewModelUiStateShowBackOptionGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelCallbacks = viewModel.getCallbacks();
                }

                if (viewModelCallbacks != null) {
                    // Both listener objects are created once and then reused. setActions only
                    // swaps the target, so a view already holding a listener follows the new
                    // callbacks. Null callbacks leave both listeners null, and the calls
                    // below then clear the click handlers.
                    viewModelQuickBuyClick = (((buttonClickListener == null) ? (buttonClickListener = new QuickBuyBtBindingImpl.QuickBuyClickListener()) : buttonClickListener).setActions(viewModelCallbacks));
                    viewModelSecondaryClick = (((labelClickListener == null) ? (labelClickListener = new QuickBuyBtBindingImpl.SecondaryClickListener()) : labelClickListener).setActions(viewModelCallbacks));
                }
            }

            // uiState is read on every pass, including a change to showBackOption alone, because the
            // visibility registration below needs it.
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }

            // The back label (loadBackButtonLabel) is read only under 0x6. On a pass that changes
            // only showBackOption it stays null, but the setText below is skipped under the same
            // mask, so the shown label is kept.
            if ((dirtyFlags & 0x6L) != 0 && viewModelUiState != null) {
                viewModelUiStateBackLabel = viewModelUiState.text("backLabel");
            }
            if (viewModelUiState != null) {
                viewModelUiStateShowBackOption = viewModelUiState.getShowBackOption();
            }
            // Re-registering slot 0 on each pass follows a replaced showBackOption observable; null
            // drops the old one.
            updateRegistration(0, viewModelUiStateShowBackOption);

            if (viewModelUiStateShowBackOption != null) {
                viewModelUiStateShowBackOptionGet = safeUnbox(viewModelUiStateShowBackOption.get());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelUiStateShowBackOptionGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The default 0 equals View.VISIBLE, so only false, or a missing observable, needs
            // GONE.
            if (!viewModelUiStateShowBackOptionGet) {
                viewModelUiStateShowBackOptionGetViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // startIcon (back icon) and titleText (back label) share the back listener; endIcon
            // (close icon) gets the close one.
            this.startIcon.setOnClickListener(viewModelQuickBuyClick);
            this.endIcon.setOnClickListener(viewModelSecondaryClick);
            this.titleText.setOnClickListener(viewModelQuickBuyClick);
            TextViewBindingAdapter.setText(this.titleText, viewModelUiStateBackLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonGroup.setVisibility(viewModelUiStateShowBackOptionGetViewVISIBLEViewGONE);
        }
    }

    public static class QuickBuyClickListener implements android.view.View.OnClickListener {
        public EcomQuickBuyBtViewModel.QuickBuyEvents actions;

        public QuickBuyClickListener setActions(EcomQuickBuyBtViewModel.QuickBuyEvents value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // actions is non-null whenever this listener is attached, since setActions returns
            // null for a null value.
            this.actions.onBackToSummaryPage(arg0);
        }
    }

    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        public EcomQuickBuyBtViewModel.QuickBuyEvents actions;

        public QuickBuyBtBindingImpl.SecondaryClickListener setActions(EcomQuickBuyBtViewModel.QuickBuyEvents value) {
            this.actions = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onCloseBottomSheetPressed(arg0);
        }
    }
}
