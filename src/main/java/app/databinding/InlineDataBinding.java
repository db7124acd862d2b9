package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Carries three variables, each set through its own setter and each possibly null.
 */
public abstract class InlineDataBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    public MainViewModel mViewModel;
    public InlineApiData mInlineData;
    public String mTitle;

    /**
     * Four AppCompatTextView parameters share a type. A reordered call still compiles but binds
     * the wrong views.
     */
    public InlineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatTextView labelText,
            androidx.appcompat.widget.AppCompatTextView valueText,
            androidx.appcompat.widget.AppCompatTextView footerText,
            androidx.appcompat.widget.AppCompatTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInlineData(@Nullable InlineApiData InlineData);

    public InlineApiData getInlineData() {
        return mInlineData;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * This block is used to inflate the layout with View as root view
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     */
    @NonNull
    public static InlineDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Always passes a null component. Call inflateInternal to supply one.
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    /**
     * This block is used to inflate the layout with the given binding component
     *
     * @param inflater              - should be LayoutInflater
     * @param parent                - is the parent ViewGroup for the layout
     * @param attachToParent        - whether the inflated layout should be attached to
     *                              root view or not.
     * @param component             - binding component, or null
     */
    @NonNull
    public static InlineDataBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id must stay paired with this class, or the cast throws ClassCastException.
        return (InlineDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_recent_activity, parent, attachToParent, component);
    }
}
