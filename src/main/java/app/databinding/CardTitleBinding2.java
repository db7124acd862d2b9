/*
 * Base binding for a card layout with a MaterialCardView, a Guideline, two plain views and one
 * String title variable. getTitle reads mTitle directly, so it returns null until something
 * assigns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class CardTitleBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public String mTitle;

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Subclasses pass the views in this fixed order. The two View parameters share a type, so
     * swapping them still compiles but binds the wrong view.
     */
    public  CardTitleBinding2(Object bindingComponent, View root, int localFieldCount
        , @NonNull MaterialCardView card
        , @NonNull Guideline guideline
        , @NonNull View firstView
        , @NonNull View secondView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.guideline = guideline;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    public static CardTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent){
        // The result of getDefaultComponent is discarded, and null goes to the overload below, so
        // inflateInternal receives no binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewgroup, attachToParent, null);
    }
    // 2131558697 is the layout resource id of this binding
    @NonNull
    public static CardTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The cast holds only when the layout's binding class is a CardTitleBinding2 subclass;
        // otherwise it throws ClassCastException.
        return (CardTitleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_control_meassure_or, viewgroup, attachToParent, bindingComponent);
    }
}
