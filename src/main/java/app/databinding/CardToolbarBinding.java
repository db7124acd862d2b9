/*
 * Holds typed references to the views of a toolbar card layout and carries a
 * TelroTraLandingViewModel for the layout's expressions. Instances come from the static inflate
 * pair. The three-argument form delegates to the four-argument form, which asks
 * ViewDataBinding.inflateInternal to build the concrete subclass from the layout resource.
 * getViewModel reads mViewModel directly, so it stays null until that field is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.telrotra.TelroTraLandingViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Base binding for a card toolbar layout with nineteen views and a TelroTraLandingViewModel
 * variable, which subclasses set through setViewModel.
 */
public abstract class CardToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View viewTwo;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final View viewThree;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textOne;
    @NonNull
    public final View viewOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Backing field for getViewModel. setViewModel is abstract, so whether it updates this field
     * depends on the subclass.
     */
    public TelroTraLandingViewModel mViewModel;

    public abstract void setViewModel(@Nullable TelroTraLandingViewModel ViewModel);

    public TelroTraLandingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Parameter order differs from the field declaration order: the card comes first, then the
     * back icon, the four images, the toolbar, the nine texts and finally the three plain views.
     * Subclasses must pass them in exactly this order, because many parameters share a type and a
     * swapped argument still compiles.
     */
    public  CardToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull CardView cardView
        , @NonNull AppCompatImageView backIcon
        , @NonNull ImageView imageOne
        , @NonNull ImageView imageTwo
        , @NonNull ImageView imageThree
        , @NonNull ImageView imageFour
        , @NonNull Toolbar toolbar
        , @NonNull TextView textOne
        , @NonNull TextView textTwo
        , @NonNull TextView textThree
        , @NonNull TextView textFour
        , @NonNull TextView textFive
        , @NonNull TextView textSix
        , @NonNull TextView textSeven
        , @NonNull TextView textEight
        , @NonNull TextView textNine
        , @NonNull View viewOne
        , @NonNull View viewTwo
        , @NonNull View viewThree
        ) {
        // The base constructor must run before the fields are set. localFieldCount sets how many
        // observable slots the binding can register.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.backIcon = backIcon;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes a null binding component to the overload below.
     */
    @NonNull
    public static CardToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent){
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewgroup, attachToParent, null);
    }
    // 2131558521 is the layout resource id of this binding
    @NonNull
    public static CardToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // attachToParent follows LayoutInflater semantics. With true, the inflated root is added
        // to viewgroup. With false, viewgroup only supplies layout parameters.
        return (CardToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farm_mapping_landing, viewgroup, attachToParent, bindingComponent);
    }
}
