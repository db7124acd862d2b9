/*
 * Holds typed references to the views of one inflated card layout: a ConstraintLayout, a
 * MaterialCardView, a button, an icon, four text views and two divider views. Callers get an
 * instance through either inflate overload. The three-argument form delegates to the four-argument
 * form, which asks ViewDataBinding.inflateInternal to inflate the layout resource and casts the
 * result to this type. No variables are declared, so the binding carries only view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ActionCardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView statusText;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding first, as
     * Java requires, then stores each view exactly as passed; no argument is checked, so a null
     * view stays null in its final field.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton actionButton,
                                ConstraintLayout rootLayout,
                                MaterialCardView cardView,
                                AppCompatImageView iconImage,
                                AppCompatTextView titleText,
                                TextView subtitleText,
                                TextView valueText,
                                TextView statusText,
                                View topDivider,
                                View bottomDivider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static ActionCardBinding inflate(LayoutInflater inflater,
                                            ViewGroup viewGroup,
                                            boolean attachToRoot) {
        // The default component returned here is not kept; the call below always passes null as
        // the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static ActionCardBinding inflate(LayoutInflater inflater,
                                            ViewGroup viewGroup,
                                            boolean attachToRoot,
                                            Object bindingComponent) {
        // If the binding produced for this layout is not an ActionCardBinding, the cast throws
        // ClassCastException; with attachToRoot true the inflated root is added to viewGroup, as
        // LayoutInflater does.
        return ((ActionCardBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_pf_kd_details_control_measures, viewGroup, attachToRoot,
                bindingComponent));
    }
}
