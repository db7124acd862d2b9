/*
 * Holds the MainViewModel and a ChatCallBottomSheetItem, and turns each change into a dirty bit:
 * 0x1 for the view model, 0x2 for the item, 0x4 for invalidateAll and 0x8 for either observed
 * uiState field. executeBindings snapshots the bits, the view model and the item under the
 * binding's lock. It then sets the title, switches between the topic list and the options, and
 * fills the chat, call and video boxes through bindOption. Click listeners are rebound only when
 * the view model or a full invalidation is pending; all other bits keep the listeners already set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetItem;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallSelection;
import com.misano.leannutri.v3_1.infra.api.models.TopicItem;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout/fragment_chat_call_bottom_sheet: the root at slot 0 and the views of ChatCallBottomSheetBinding at
 * slots 1 to 24. The header (slot 15) holds the close icon and the sheet title; each option box holds its icon, its
 * title and its VIP badge: chat (slot 16), call (slot 17), video (slot 18). The topic list (slot 19) shows instead of
 * the options while uiState.showChatCallOptions is false. Clicks go to MainViewModel.ClickHandler, which posts the
 * view on viewEvents; the sheet tells the options apart by their ids.
 */
public class FragmentChatCallBottomSheetBinding extends ChatCallBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids let mapBindings find slots 8 and 16 to 18 by view id instead of by binding
        // tag.
        sViewsWithIds.put(R.id.close_icon, 8);
        sViewsWithIds.put(R.id.chat_item_view, 16);
        sViewsWithIds.put(R.id.voice_chat_item_view, 17);
        sViewsWithIds.put(R.id.video_chat_item_view, 18);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @Nullable
    private MainViewModel mViewModel;
    public FragmentChatCallBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentChatCallBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, used for sheetTitle and showChatCallOptions.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        // Both fields are kept in step: mViewModel drives executeBindings here, and mainViewModel
        // is the inherited field.
        this.mainViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setChatCallItem(@Nullable ChatCallBottomSheetItem chatCallItem) {
        // Stored in the inherited field and read by executeBindings; bit 0x2 alone does not rebind
        // the click listeners.
        this.chatCallItem = chatCallItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** Local fields 0 (uiState.sheetTitle) and 1 (uiState.showChatCallOptions): any change rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Both observed fields share bit 0x8, which is outside the 0x5 mask, so a title or
            // flag change refreshes texts and visibility but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MainViewModel viewModel;
        ChatCallBottomSheetItem item;
        synchronized (this) {
            // Reading flags, view model and item in one locked block gives the pass a consistent
            // snapshot; later setters set new bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
            item = chatCallItem;
        }
        // With no view model the flags are already cleared and nothing is touched, so the views
        // keep whatever the last pass set, including old click listeners.
        if (viewModel == null) {
            return;
        }
        // Registered on every pass, even when only the item changed, so replacing the view model
        // moves the observers to the new uiState.
        updateRegistration(0, viewModel.uiState.sheetTitle);
        updateRegistration(1, viewModel.uiState.showChatCallOptions);
        // Example: setChatCallItem alone leaves 0x2, and 0x2 & 0x5 is 0, so the listeners are not
        // set again; setViewModel gives 0x1, and they are.
        if ((dirtyFlags & 0x5L) != 0) {
            MainViewModel.ClickHandler clickHandler = viewModel.clickHandler;
            this.closeIcon.setOnClickListener(clickHandler::onCloseBottomSheetPressed);
            this.contentLayout.setOnClickListener(clickHandler::onFabChatClick);
            this.footerLayout.setOnClickListener(clickHandler::onFabCallClick);
            this.actionLayout.setOnClickListener(clickHandler::onFabVideoCallClick);
        }
        TextViewBindingAdapter.setText(this.titleText, viewModel.uiState.sheetTitle.get());
        // A null flag counts as false, which shows the topic list and hides all three options.
        boolean showOptions = Boolean.TRUE.equals(viewModel.uiState.showChatCallOptions.get());
        this.callList.setVisibility(showOptions ? View.GONE : View.VISIBLE);
        ChatCallSelection selection = item != null ? item.getChat_call_selection() : null;
        // The language code is read on every pass and picks which title each option shows.
        String lang = viewModel.userRepository.getLanguageCode();
        // Each box needs three things to show: the options showing, a non-null selection, and its
        // enable flag exactly TRUE; a null enable flag hides it.
        bindOption(this.contentLayout, this.leftIcon, this.subtitleText, this.arrowIcon,
                showOptions && selection != null && Boolean.TRUE.equals(selection.getEnable_chat()),
                selection != null ? selection.getChat() : null, lang);
        bindOption(this.footerLayout, this.rightIcon, this.messageText, this.infoIcon,
                showOptions && selection != null && Boolean.TRUE.equals(selection.getEnable_call()),
                selection != null ? selection.getCall() : null, lang);
        bindOption(this.actionLayout, this.avatarIcon, this.actionText, this.statusIcon,
                showOptions && selection != null && Boolean.TRUE.equals(selection.getEnable_video()),
                selection != null ? selection.getVideo() : null, lang);
    }

    /** An option shows when it is enabled and has its item: its icon, its title in the language, its VIP badge. */
    private static void bindOption(View box, android.widget.ImageView icon, android.widget.TextView title,
            View vipBadge, boolean enabled, @Nullable TopicItem option, String lang) {
        // Example: enabled true with a null option gives GONE and returns. Enabled false with an
        // option still gives GONE, but the icon, title and badge below are loaded anyway.
        box.setVisibility(enabled && option != null ? View.VISIBLE : View.GONE);
        if (option == null) {
            return;
        }
        AppBindings.loadImageNoPlaceholder(icon, option.getIcon());
        TextViewBindingAdapter.setText(title, option.title(lang));
        // Only an exact TRUE shows the badge; null or FALSE hides it.
        vipBadge.setVisibility(Boolean.TRUE.equals(option.is_enable_vip_icon()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x4, so the first pass also sets the
     * click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
