/*
 * Binds a pop list screen to a PopViewModelV3. The model's item list feeds the RecyclerView, its
 * UI label observables fill the title, the subtitle and an included wallet badge layout, and a
 * boolean picks the list's bottom padding. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-subscribes the changed observables through updateRegistration and writes only the affected
 * views. The included header binding is invalidated, checked for pending work and executed
 * together with this one, so the two stay in step.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopViewModelV3;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 userPhone, 0x2 the item list, 0x4 chatCallFabEnabled, 0x8
 * walletCoinIcon, 0x10 krushiBookNavLabel, 0x20 chatLabel, 0x40 earnCoinLabel, 0x80 the included
 * header binding, 0x100 the view model and 0x200 a full invalidation.
 */
public class PopViewBinding2 extends PopViewBinding
{
    /**
     * Eight slots; the static block registers the wallet badge layout included inside slot 1
     * (mainLayout) as binding slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainLayout;
    @Nullable
    public PopClickListener mPopListener;
    /**
     * Holds -1 until invalidateAll in the constructor replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    
    public PopViewBinding2(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Maps 8 views: the tagged ones by tag, the included badge through includedLayouts and the
        // two untagged ones through viewIdToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, PopViewBinding2.includedLayouts, PopViewBinding2.viewIdToIndex));
    }
    
    public PopViewBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 5 holds the included badge's own binding, and slots 6 and 7 come from
        // viewIdToIndex. The 8 passed to super is the number of observable slots, matching cases 0
        // to 7 in onFieldChange.
        super(dataBindingComponent, view, 8, (RecyclerView)array[4], (ImageView)array[7], (LayoutEarnRewardsWalletBadgeBinding)array[5], (Toolbar)array[6], (AppCompatTextView)array[3], (AppCompatTextView)array[2]);
        this.recyclerView.setTag(null);
        // Makes the header a child binding, so its rebind requests go through this binding.
        this.setContainedBinding(this.headerView);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.mainLayout = (ConstraintLayout)array[1]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the header has work of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone satisfies every mask in executeBindings, since each mask includes it;
            // the header is invalidated too, so it also rebinds in full.
            this.mDirtyFlags = 512L;
        }
        this.headerView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the observable slot and n2 the property id; true asks the framework for a rebind.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeIncludedLayout((LayoutEarnRewardsWalletBadgeBinding)o, n2);
            }
            case 6: {
                return this.onChangeField6((ObservableField)o, n2);
            }
            case 5: {
                return this.onChangeField5((ObservableField)o, n2);
            }
            case 4: {
                return this.onChangeField4((ObservableField)o, n2);
            }
            case 3: {
                return this.onChangeField3((ObservableField)o, n2);
            }
            case 2: {
                return this.onChangeField2((ObservableField)o, n2);
            }
            case 1: {
                return this.onChangeField1((ObservableList)o, n2);
            }
            case 0: {
                return this.onChangeField0((ObservableField)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 118, the view model, is accepted.
        if (118 == n) {
            this.setPopViewModel((PopViewModelV3)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setPopViewModel(@Nullable final PopViewModelV3 popViewModel) {
        this.mPopViewModel = popViewModel;
        synchronized (this) {
            // 0x100 is in every model-derived mask (0x300, 0x302, 0x301 and the rest), so a new
            // model re-reads all fields and rebuilds the click listener.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }
    
    /**
     * Slot 1 is the item list. List mutations arrive with id 0 too, raising 0x2 so the
     * RecyclerView receives the list again.
     */
    public final boolean onChangeField1(final ObservableList list, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return b;
        }
    }
    
    /**
     * Slot 0, userPhone: 0x1 updates the header's wallet title.
     */
    private boolean onChangeField0(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return b;
        }
    }
    
    /**
     * Slot 4, krushiBookNavLabel: 0x10 rewrites subtitleText.
     */
    public final boolean onChangeField4(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return b;
        }
    }
    
    /**
     * Slot 5, chatLabel: 0x20 rewrites titleText.
     */
    private boolean onChangeField5(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return b;
        }
    }
    
    /**
     * Slot 6, earnCoinLabel: 0x40 updates the header's wallet subtitle.
     */
    private boolean onChangeField6(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return b;
        }
    }
    
    /**
     * Slot 3, walletCoinIcon: 0x8 updates the header's wallet balance.
     */
    private boolean onChangeField3(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return b;
        }
    }
    
    /**
     * Slot 2, chatCallFabEnabled: 0x4 recomputes the list's bottom padding.
     */
    private boolean onChangeField2(final ObservableField observableField, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return b;
        }
    }
    
    /**
     * Slot 7 is the included header binding; id 0 raises 0x80.
     */
    private boolean onChangeIncludedLayout(final LayoutEarnRewardsWalletBadgeBinding shimmerCardBinding, final int n) {
        boolean b = true;
        if (n != 0) {
            b = false;
            return b;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return b;
        }
    }
    
    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock, so changes made during this pass
        // schedule a new one.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PopViewModelV3 popViewModel = this.mPopViewModel;
        String earnCoinText = null;
        float n = 0.0f;
        PopClickListener mPopListener;
        ObservableList items;
        String s;
        String walletCoinText;
        String subtitle;
        String chatText;
        // 0x37F covers bits 0x1 to 0x40, a new model and a full rebind; a 0x80 change alone skips
        // this block.
        if ((mDirtyFlags & 0x37FL) != 0x0L) {
            // The click listener depends only on the model, because the handler field is not
            // observable.
            if ((mDirtyFlags & 0x300L) != 0x0L) {
                PopViewModelV3.ChatWithExpertClickHandler chatWithExpertHandler = null;
                if (popViewModel != null) {
                    chatWithExpertHandler = popViewModel.chatWithExpertHandler;
                }
                if (chatWithExpertHandler != null) {
                    // The listener object is reused across rebinds; only its handler is swapped.
                    PopClickListener popClickListener = this.mPopListener;
                    if (popClickListener == null) {
                        popClickListener = new PopClickListener();
                        this.mPopListener = popClickListener;
                    }
                    mPopListener = popClickListener.setChatWithExpertHandler(chatWithExpertHandler);
                }
                else {
                    mPopListener = null;
                }
            }
            else {
                mPopListener = null;
            }
            // Re-subscribes slot 1 to the model's current list, so mutations of it reach
            // onChangeField1.
            if ((mDirtyFlags & 0x302L) != 0x0L) {
                if (popViewModel != null) {
                    items = popViewModel.finalPopItems;
                }
                else {
                    items = null;
                }
                this.updateRegistration(1, items);
            }
            else {
                items = null;
            }
            // 0x37D leaves out 0x2, so a list-only change does not re-read the labels.
            if ((mDirtyFlags & 0x37DL) != 0x0L) {
                PopViewModelV3.UiLabels uiLabels = null;
                if (popViewModel != null) {
                    uiLabels = popViewModel.uiLabels;
                }
                if ((mDirtyFlags & 0x301L) != 0x0L) {
                    ObservableField userPhone = null;
                    if (uiLabels != null) {
                        userPhone = uiLabels.userPhone;
                    }
                    this.updateRegistration(0, userPhone);
                    if (userPhone != null) {
                        s = (String)userPhone.get();
                    }
                    else {
                        s = null;
                    }
                }
                else {
                    s = null;
                }
                // The padding is computed only under 0x304. Otherwise n stays 0, but it is then
                // not applied either.
                final long n4Mask = mDirtyFlags & 0x304L;
                if (n4Mask != 0x0L) {
                    ObservableField chatCallFabEnabled = null;
                    if (uiLabels != null) {
                        chatCallFabEnabled = uiLabels.chatCallFabEnabled;
                    }
                    this.updateRegistration(2, chatCallFabEnabled);
                    Boolean b = null;
                    if (chatCallFabEnabled != null) {
                        b = (Boolean)chatCallFabEnabled.get();
                    }
                    // Null counts as false. Example: chatCallFabEnabled true picks
                    // size_pop_view_binding2_2 as the bottom padding, while false or null picks
                    // size_pop_view_binding2.
                    final boolean q = ViewDataBinding.safeUnbox(b);
                    if (n4Mask != 0x0L) {
                        long n4;
                        if (q) {
                            n4 = 2048L;
                        }
                        else {
                            n4 = 1024L;
                        }
                        mDirtyFlags |= n4;
                    }
                    final Resources resources = this.recyclerView.getResources();
                    int n5;
                    if (q) {
                        n5 = R.dimen.size_pop_view_binding2_2;
                    }
                    else {
                        n5 = R.dimen.size_pop_view_binding2;
                    }
                    // getDimension returns the value in pixels for the current display metrics.
                    n = resources.getDimension(n5);
                }
                if ((mDirtyFlags & 0x308L) != 0x0L) {
                    ObservableField walletCoinIcon = null;
                    if (uiLabels != null) {
                        walletCoinIcon = uiLabels.walletCoinIcon;
                    }
                    this.updateRegistration(3, walletCoinIcon);
                    if (walletCoinIcon != null) {
                        walletCoinText = (String)walletCoinIcon.get();
                    }
                    else {
                        walletCoinText = null;
                    }
                }
                else {
                    walletCoinText = null;
                }
                if ((mDirtyFlags & 0x310L) != 0x0L) {
                    ObservableField krushiBookNavLabel = null;
                    if (uiLabels != null) {
                        krushiBookNavLabel = uiLabels.krushiBookNavLabel;
                    }
                    this.updateRegistration(4, krushiBookNavLabel);
                    if (krushiBookNavLabel != null) {
                        subtitle = (String)krushiBookNavLabel.get();
                    }
                    else {
                        subtitle = null;
                    }
                }
                else {
                    subtitle = null;
                }
                if ((mDirtyFlags & 0x320L) != 0x0L) {
                    ObservableField chatLabel = null;
                    if (uiLabels != null) {
                        chatLabel = uiLabels.chatLabel;
                    }
                    this.updateRegistration(5, chatLabel);
                    if (chatLabel != null) {
                        chatText = (String)chatLabel.get();
                    }
                    else {
                        chatText = null;
                    }
                }
                else {
                    chatText = null;
                }
                if ((mDirtyFlags & 0x340L) != 0x0L) {
                    ObservableField earnCoinLabel = null;
                    if (uiLabels != null) {
                        earnCoinLabel = uiLabels.earnCoinLabel;
                    }
                    this.updateRegistration(6, earnCoinLabel);
                    // earnCoinText keeps its initial null when the field is missing.
                    if (earnCoinLabel != null) {
                        earnCoinText = (String)earnCoinLabel.get();
                    }
                }
            }
            else {
                // Defaults for a list-only change; none of them are applied, because no label
                // setter's mask includes 0x2.
                earnCoinText = null;
                s = null;
                walletCoinText = null;
                subtitle = null;
                chatText = null;
            }
        }
        else {
            // Nothing relevant changed; every mask below fails, so these defaults are never
            // applied.
            earnCoinText = null;
            mPopListener = null;
            items = null;
            s = null;
            walletCoinText = null;
            subtitle = null;
            chatText = null;
        }
        final long n6 = mDirtyFlags & 0x304L;
        if (n6 != 0L) {
            // Applies the bottom padding taken from the chosen dimension.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, n);
        }
        final long n7 = mDirtyFlags & 0x302L;
        if (n7 != 0L) {
            // Hands the current list, or null, to the project's RecyclerView adapter setter.
            BindingAdapters.setItems(this.recyclerView, items);
        }
        final long n8 = mDirtyFlags & 0x301L;
        if (n8 != 0L) {
            // The header shows userPhone as its title, walletCoinIcon as its balance and
            // earnCoinLabel as its subtitle.
            this.headerView.setWalletTitle(s);
        }
        final long n9 = mDirtyFlags & 0x308L;
        if (n9 != 0L) {
            this.headerView.setWalletBalance(walletCoinText);
        }
        final long n10 = mDirtyFlags & 0x340L;
        if (n10 != 0L) {
            this.headerView.setWalletSubtitle(earnCoinText);
        }
        final long n11 = mDirtyFlags & 0x300L;
        if (n11 != 0L) {
            // titleText triggers the chat-with-expert action and shows chatLabel; subtitleText
            // shows krushiBookNavLabel.
            this.titleText.setOnClickListener(mPopListener);
        }
        if ((mDirtyFlags & 0x320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, chatText);
        }
        final long n12 = mDirtyFlags & 0x310L;
        if (n12 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Runs the header's pending bindings now, so the values just set on it appear in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }
    
    static {
        // The badge layout is included inside slot 1 and bound at slot 5.
        PopViewBinding2.includedLayouts.setIncludes(1, new String[] { "layout_earn_rewards_wallet_badge" }, new int[] { 5 }, new int[] { R.layout.layout_earn_rewards_wallet_badge });
        // The toolbar and image view carry no binding tag, so they are found by id into slots 6
        // and 7.
        viewIdToIndex = new SparseIntArray();
        PopViewBinding2.viewIdToIndex.put(R.id.toolbar_4, 6);
        PopViewBinding2.viewIdToIndex.put(R.id.image_view, 7);
    }
    
    /**
     * Forwards clicks on titleText to the model's chat-with-expert handler.
     */
    public static class PopClickListener implements View.OnClickListener
    {
        public PopViewModelV3.ChatWithExpertClickHandler chatWithExpertHandler;
        
        /**
         * A null handler yields a null listener, which clears titleText's click listener.
         */
        public PopClickListener setChatWithExpertHandler(final PopViewModelV3.ChatWithExpertClickHandler chatWithExpertHandler) {
            this.chatWithExpertHandler = chatWithExpertHandler;
            if (chatWithExpertHandler == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            // executeBindings attaches this listener only after setting a non-null handler.
            this.chatWithExpertHandler.onChatWithExpertPressed(view);
        }
    }
}
