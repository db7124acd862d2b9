/*
 * Binds a search screen inflated from ecommerce_search_fragment. It holds a text input, three
 * icons, a results list, a suggestions list, a toolbar with title and subtitle, and an included
 * CardTextBinding panel. The view model is handed over through setSearchHandler, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EcommerceSearchBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final Group contentGroup;
    public final AppCompatImageView backImage;
    public final AppCompatImageView searchImage;

    public final AppCompatImageView micImage;
    public final ConstraintLayout rootLayout;
    /**
     * This is an included layout's binding, not a view. Its own views are reached through its
     * fields.
     */
    public final CardTextBinding suggestionsPanel;
    public final RecyclerView resultsList;
    public final RecyclerView suggestionsList;
    public final Space spacer;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;

    /**
     * The field is named viewModel, but its setter is setSearchHandler. Writing the field directly
     * bypasses that setter.
     */
    public EcommerceSearchViewModel viewModel;

    public EcommerceSearchBinding(Object object, View view, int n, EditText editText, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, ConstraintLayout constraintLayout, CardTextBinding cardTextBinding, RecyclerView recyclerView, RecyclerView recyclerView5, Space space, Toolbar toolbar, TextView textView, AppCompatTextView appCompatTextView, final View bind) {
        super(object, view, n);
        this.searchInput = editText;
        this.contentGroup = group;
        this.backImage = appCompatImageView;
        // The three AppCompatImageView arguments map in order to backImage, searchImage and
        // micImage. Swapping them compiles, and the result only shows up at runtime as the wrong
        // icon in a slot.
        this.searchImage = appCompatImageView4;
        this.micImage = appCompatImageView5;
        this.rootLayout = constraintLayout;
        this.suggestionsPanel = cardTextBinding;
        // The first RecyclerView argument becomes resultsList and the second becomes
        // suggestionsList.
        this.resultsList = recyclerView;
        this.suggestionsList = recyclerView5;
        this.spacer = space;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.subtitleText = appCompatTextView;
        // The last parameter is named bind but typed View, and it becomes divider.
        this.divider = bind;
    }

    public abstract void setSearchHandler(final EcommerceSearchViewModel viewModel);

    public static EcommerceSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Only this three-argument path calls androidx.databinding.DataBindingUtil.getDefaultComponent(). Callers of the four-argument overload
        // skip it.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }

    public static EcommerceSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates ecommerce_search_fragment and attaches it to viewGroup only when b is true,
        // using o as the binding component. The cast throws ClassCastException if that layout's
        // binding is not an EcommerceSearchBinding.
        return (EcommerceSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ecommerce_search_fragment, viewGroup, b, o);
    }
}
