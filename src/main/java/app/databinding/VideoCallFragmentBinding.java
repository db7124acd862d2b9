/*
 * Base binding for a screen with a toolbar, back icon, action button, three text views, two
 * guidelines and an included LayoutRecommendationsBinding. It is fed by three variables: a
 * VideoCallStaticViewModel, a VideoCallDayObj and a date string. Each variable has an abstract
 * setter for the subclass and a getter that returns its backing field unchanged, null until
 * written. Instances come from the inflate pair through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallDayObj;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCallFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @Nullable
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * Binding of an included layout; its views are reached through this object rather than through
     * fields of this class.
     */
    @NonNull
    public final LayoutRecommendationsBinding cartItem;
    @Nullable
    public final Guideline bottomGuideline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView dayText;

    /**
     * This field and the two below back the getters. Whether the abstract setters write them is
     * left to the subclass.
     */
    public VideoCallStaticViewModel mViewModel;

    public VideoCallDayObj mDay;

    public String mDate;

    public abstract void setViewModel(@Nullable VideoCallStaticViewModel ViewModel);

    public VideoCallStaticViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDay(@Nullable VideoCallDayObj Day);

    public VideoCallDayObj getDay() {
        return mDay;
    }

    public abstract void setDate(@Nullable String Date);

    public String getDate() {
        return mDate;
    }

    /**
     * Views arrive in this fixed order. The two Guidelines and the three AppCompatTextViews share
     * types, so a swapped argument compiles but binds the wrong view.
     */
    public  VideoCallFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatButton actionButton
        , @NonNull Guideline topGuideline
        , @NonNull AppCompatImageView backIcon
        , LayoutRecommendationsBinding cartItem
        , @NonNull Guideline bottomGuideline
        , @NonNull Toolbar toolbar
        , @NonNull AppCompatTextView titleText
        , @NonNull AppCompatTextView dateText
        , @NonNull AppCompatTextView dayText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.backIcon = backIcon;
        this.cartItem = cartItem;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.dayText = dayText;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes a null binding component to the overload below.
     */
    @NonNull
    public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent){
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewgroup, attachToParent, null);
    }
    // 2131558573 is the layout resource id of this binding
    @NonNull
    public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout resource yields a VideoCallFragmentBinding
        // subclass; otherwise it throws ClassCastException.
        return (VideoCallFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_call_static, viewgroup, attachToParent, bindingComponent);
    }
}
