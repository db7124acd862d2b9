/*
 * Binds a wallet screen's loading placeholder, which has thirteen included row bindings, plus one
 * text view that shows a recent-activities title taken from a BAWalletViewModel. setItems, or a
 * change to the observed title field, sets bits in dirtyFlags. executeBindings takes and clears
 * those bits, walks from the view model to its uiState and then to recentActivitiesTitle, and
 * re-registers that field so that later changes to it mark bit 0. It then writes the title to
 * emptyText and runs the pending bindings of every included row. invalidateAll and
 * hasPendingBindings also pass through to all thirteen rows, so a full rebind or a pending check
 * covers the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

import app.wallet.BAWalletViewModel;

/**
 * Views such as emptyText, and the items field, are inherited. This class adds the root, the row
 * container and the included row bindings.
 */
public class ShimmerWalletActivityBinding extends ShimmerListBinding2 {

    /**
     * Sized 19 to match the bindings array. Only the container at slot 2 has includes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIds;

    static {
        // Places thirteen copies of the same row layout, in order, into the bindings slots 3 to 15
        // under the container at slot 2.
        includes.setIncludes(2, new String[] {"shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white", "shimmer_item_wallet_recent_activity_white"},
                new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[] {R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white, R.layout.shimmer_item_wallet_recent_activity_white});
        viewIds = new SparseIntArray();
        // Views reached by id fill slots 16 to 18, after the included rows.
        viewIds.put(R.id.toolbarWallet, 16);
        viewIds.put(R.id.rvRecentActivities, 17);
        viewIds.put(R.id.shimmerLayoutContent, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout itemsContainer;
    /**
     * Each shimmerItem field holds the binding of the included row at the slot matching its
     * number.
     */
    @NonNull
    public final app.databinding.TextRowBinding2 shimmerItem3;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem12;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem13;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem14;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem15;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem4;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem5;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem6;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem7;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem8;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem9;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem10;
    @Nullable
    public final app.databinding.TextRowBinding2 shimmerItem11;
    // bit 0: recent activities title field, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;

    public ShimmerWalletActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, enough for slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    public ShimmerWalletActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsContainer = (android.widget.LinearLayout) bindings[2];
        this.itemsContainer.setTag(null);
        this.shimmerItem3 = (app.databinding.TextRowBinding2) bindings[3];
        // Links the row binding to this one so that it counts as a child of this binding.
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem12 = (app.databinding.TextRowBinding2) bindings[12];
        setContainedBinding(this.shimmerItem12);
        this.shimmerItem13 = (app.databinding.TextRowBinding2) bindings[13];
        setContainedBinding(this.shimmerItem13);
        this.shimmerItem14 = (app.databinding.TextRowBinding2) bindings[14];
        setContainedBinding(this.shimmerItem14);
        this.shimmerItem15 = (app.databinding.TextRowBinding2) bindings[15];
        setContainedBinding(this.shimmerItem15);
        this.shimmerItem4 = (app.databinding.TextRowBinding2) bindings[4];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (app.databinding.TextRowBinding2) bindings[5];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (app.databinding.TextRowBinding2) bindings[6];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (app.databinding.TextRowBinding2) bindings[7];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (app.databinding.TextRowBinding2) bindings[8];
        setContainedBinding(this.shimmerItem8);
        this.shimmerItem9 = (app.databinding.TextRowBinding2) bindings[9];
        setContainedBinding(this.shimmerItem9);
        this.shimmerItem10 = (app.databinding.TextRowBinding2) bindings[10];
        setContainedBinding(this.shimmerItem10);
        this.shimmerItem11 = (app.databinding.TextRowBinding2) bindings[11];
        setContainedBinding(this.shimmerItem11);
        // The only view bound here. The other inherited views are cast and passed to the
        // superclass above.
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 (full rebind) before invalidating each row, so the single
                // requestRebind that follows covers this binding and all thirteen rows.
                dirtyFlags = 0x4L;
        }
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        shimmerItem9.invalidateAll();
        shimmerItem10.invalidateAll();
        shimmerItem11.invalidateAll();
        shimmerItem12.invalidateAll();
        shimmerItem13.invalidateAll();
        shimmerItem14.invalidateAll();
        shimmerItem15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each row in turn, and returns at the
            // first row with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem10.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem11.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem12.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem13.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem14.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted. Any other id returns false.
        if (118 == variableId) {
            setItems((BAWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable BAWalletViewModel items) {
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the recent-activities title, so any other slot
            // is ignored.
            case 0 :
                return onChangeObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeObservable(ObservableField<String> object, int fieldId) {
        // A change reported with field id 0 marks bit 0 and returns true. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags inside one lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemsRecentActivitiesTitleGet = null;
        app.wallet.BAWalletViewModel.WalletUiState itemsUiState = null;
        app.wallet.BAWalletViewModel items = null;
        ObservableField<java.lang.String> itemsRecentActivitiesTitle = null;

        items = this.items;

        // 0x7 covers the title-field, view-model and full-rebind bits, so any of them triggers the
        // lookup.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each step checks for null. If the model, its uiState or the field is missing,
                // the title stays null.
                if (items != null) {
                    // read items.uiState
                    itemsUiState = items.getUiState();
                }
                if (itemsUiState != null) {
                    // read items.uiState.recentActivitiesTitle
                    itemsRecentActivitiesTitle = itemsUiState.getRecentActivitiesTitle();
                }
                // Registers the current field in slot 0, even when it is null. Later changes on
                // that field then reach onChangeObservable.
                updateRegistration(0, itemsRecentActivitiesTitle);


                if (itemsRecentActivitiesTitle != null) {
                    // read items.uiState.recentActivitiesTitle.get()
                    itemsRecentActivitiesTitleGet = itemsRecentActivitiesTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the title, which may be null, to emptyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, itemsRecentActivitiesTitleGet);
        }
        // Runs each row's pending bindings within this same pass.
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(shimmerItem7);
        executeBindingsOn(shimmerItem8);
        executeBindingsOn(shimmerItem9);
        executeBindingsOn(shimmerItem10);
        executeBindingsOn(shimmerItem11);
        executeBindingsOn(shimmerItem12);
        executeBindingsOn(shimmerItem13);
        executeBindingsOn(shimmerItem14);
        executeBindingsOn(shimmerItem15);
    }
}
