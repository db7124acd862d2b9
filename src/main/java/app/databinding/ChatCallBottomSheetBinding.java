/*
 * Abstract data-binding class for the chat call bottom sheet layout. It holds final references to
 * the sheet's guidelines, images, constraint layouts, list and text views, plus two variable
 * fields. The static inflate methods inflate R.layout.fragment_chat_call_bottom_sheet through
 * ViewDataBinding.inflateInternal and cast the result to this type. A subclass must pass the views
 * to the constructor and implement the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetItem;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatCallBottomSheetBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final FrameLayout bottomSheetContainer;
    public final View dividerView;
    public final View shadowView;
    public final Guideline middleGuideline;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView avatarIcon;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final RecyclerView callList;
    public final Guideline bottomGuideline;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView actionText;
    /**
     * These two fields are public and non-final, and they start null. Nothing in this class
     * assigns them.
     */
    public MainViewModel mainViewModel;
    public ChatCallBottomSheetItem chatCallItem;

    public ChatCallBottomSheetBinding(Object obj, View view, int localFieldCount,
            Guideline topGuideline, Guideline startGuideline, Guideline endGuideline,
            FrameLayout bottomSheetContainer, View dividerView, View shadowView, Guideline middleGuideline,
            AppCompatImageView closeIcon, AppCompatImageView infoIcon, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatImageView arrowIcon, AppCompatImageView avatarIcon,
            AppCompatImageView statusIcon, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, ConstraintLayout actionLayout, RecyclerView callList,
            Guideline bottomGuideline, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView messageText, AppCompatTextView actionText) {
        // localFieldCount goes to ViewDataBinding and sets how many observable slots can be
        // registered. The views that follow are stored exactly as passed, including nulls.
        super(obj, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomSheetContainer = bottomSheetContainer;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.middleGuideline = middleGuideline;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.avatarIcon = avatarIcon;
        this.statusIcon = statusIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.callList = callList;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public static ChatCallBottomSheetBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding built for this layout is this type or a subclass;
        // otherwise a ClassCastException is thrown. attachToRoot decides whether the inflated view
        // is added to root.
        return (ChatCallBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_call_bottom_sheet, root, attachToRoot, component);
    }

    public static ChatCallBottomSheetBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result of getDefaultComponent() is not used, and the call below passes a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Declared abstract, so the way the model is stored and applied belongs to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * Abstract like setViewModel. The item type comes from the API models package.
     */
    public abstract void setChatCallItem(@Nullable ChatCallBottomSheetItem chatCallItem);
}
