/*
 * Binds the layout_search_bar layout to fifteen views, with no bound variables: five
 * ConstraintLayouts, an edit text, two icons, a ProgressBar, five text views and a divider.
 * Instances come from the static inflate overloads, which route through
 * ViewDataBinding.inflateInternal and cast the result. The class can therefore only be paired with
 * that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * searchInput is an AppCompatEditText, so its getText() returns an Editable that changes as
     * the user types; call toString() to keep a fixed copy of the query.
     */
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ConstraintLayout resultsLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final View bottomDivider;

    /**
     * The fifteen view parameters are positional. Five ConstraintLayouts and five
     * AppCompatTextViews share types, so a swap among them compiles and binds the wrong view.
     */
    public SearchBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            AppCompatEditText searchInput,
            androidx.appcompat.widget.AppCompatImageView clearIcon,
            androidx.appcompat.widget.AppCompatImageView searchIcon,
            ProgressBar loader,
            ConstraintLayout resultsLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView priceText,
            AppCompatTextView countText,
            AppCompatTextView actionText,
            View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.loader = loader;
        this.resultsLayout = resultsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot) {
        // Forwards to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if R.layout.layout_search_bar inflates to a binding
        // of another class; with attachToRoot true and a non-null container, the root is also
        // added to container.
        return (SearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar,
                container, attachToRoot, component);
    }

}
