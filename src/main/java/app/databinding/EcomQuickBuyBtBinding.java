/*
 * Gives screen code a typed field for each widget in the fragment_confirm_cod_order layout, plus a
 * slot for an EcomQuickBuyBtViewModel, so no view lookups are needed. The static inflate methods
 * pass that layout to ViewDataBinding.inflateInternal and cast the result. Because the class is
 * abstract, the object returned is a concrete subclass that has located the views and passed them
 * to the constructor in its fixed parameter order. The constructor only stores them, and
 * setViewModel is left to that subclass, so all binding logic lives there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;

/**
 * Abstract because the subclass must supply setViewModel and the ViewDataBinding hooks, such as
 * executeBindings, setVariable, onFieldChange, hasPendingBindings and invalidateAll. This class
 * adds only the view fields and the inflate helpers.
 */
public abstract class EcomQuickBuyBtBinding extends ViewDataBinding {

    /**
     * Public and not final, so any code can write it, but a direct write bypasses setViewModel and
     * whatever refresh the subclass does there. It is null until assigned.
     */
    public EcomQuickBuyBtViewModel viewModel;
    /**
     * This and every view field below is final and assigned once in the constructor, so each keeps
     * pointing at the same widget for the binding's whole life.
     */
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final AppCompatCheckBox checkBox;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * Guidelines draw nothing. They are anchor lines inside a ConstraintLayout, so moving one, for
     * example with setGuidelinePercent, moves every view constrained to it.
     */
    public final Guideline guideline1;
    /**
     * A Group's visibility is pushed onto every view it references, so calling setVisibility on
     * one member can be overridden by its group. Toggle the group when its members should appear
     * or vanish together.
     */
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public final Group group4;
    public final Group group5;
    public final Group group6;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    /**
     * Shows nothing until calling code gives it a LayoutManager and an adapter; neither is set in
     * this class.
     */
    public final RecyclerView recyclerView;
    public final Guideline guideline2;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /**
     * Forty-five text views, numbered in the same order as the matching constructor parameters.
     */
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    public final AppCompatTextView textView24;
    public final AppCompatTextView textView25;
    public final AppCompatTextView textView26;
    public final AppCompatTextView textView27;
    public final AppCompatTextView textView28;
    public final AppCompatTextView textView29;
    public final AppCompatTextView textView30;
    public final AppCompatTextView textView31;
    public final AppCompatTextView textView32;
    public final AppCompatTextView textView33;
    public final AppCompatTextView textView34;
    public final AppCompatTextView textView35;
    public final AppCompatTextView textView36;
    public final AppCompatTextView textView37;
    public final AppCompatTextView textView38;
    public final AppCompatTextView textView39;
    public final AppCompatTextView textView40;
    public final AppCompatTextView textView41;
    public final AppCompatTextView textView42;
    public final AppCompatTextView textView43;
    public final AppCompatTextView textView44;
    public final AppCompatTextView textView45;

    /**
     * Called through super by the concrete subclass with views it has already found in the
     * inflated tree; the body only stores them. Many neighbouring parameters share a type.
     * Swapping two arguments, for example textView3 and textView4, still compiles but leaves each
     * field pointing at the other widget, so the subclass must keep this exact order.
     */
    public EcomQuickBuyBtBinding(Object bindingComponent, View root, int LocalFieldCount
            , AppCompatButton button1
            , AppCompatButton button2
            , AppCompatButton button3
            , AppCompatCheckBox checkBox
            , View divider1
            , View divider2
            , View divider3
            , Guideline guideline1
            , Group group1
            , Group group2
            , Group group3
            , Group group4
            , Group group5
            , Group group6
            , AppCompatImageView imageView1
            , AppCompatImageView imageView2
            , ConstraintLayout layout1
            , ConstraintLayout layout2
            , ConstraintLayout layout3
            , ConstraintLayout layout4
            , RecyclerView recyclerView
            , Guideline guideline2
            , NestedScrollView scrollView
            , Toolbar toolbar
            , AppCompatTextView textView1
            , AppCompatTextView textView2
            , AppCompatTextView textView3
            , AppCompatTextView textView4
            , AppCompatTextView textView5
            , AppCompatTextView textView6
            , AppCompatTextView textView7
            , AppCompatTextView textView8
            , AppCompatTextView textView9
            , AppCompatTextView textView10
            , AppCompatTextView textView11
            , AppCompatTextView textView12
            , AppCompatTextView textView13
            , AppCompatTextView textView14
            , AppCompatTextView textView15
            , AppCompatTextView textView16
            , AppCompatTextView textView17
            , AppCompatTextView textView18
            , AppCompatTextView textView19
            , AppCompatTextView textView20
            , AppCompatTextView textView21
            , AppCompatTextView textView22
            , AppCompatTextView textView23
            , AppCompatTextView textView24
            , AppCompatTextView textView25
            , AppCompatTextView textView26
            , AppCompatTextView textView27
            , AppCompatTextView textView28
            , AppCompatTextView textView29
            , AppCompatTextView textView30
            , AppCompatTextView textView31
            , AppCompatTextView textView32
            , AppCompatTextView textView33
            , AppCompatTextView textView34
            , AppCompatTextView textView35
            , AppCompatTextView textView36
            , AppCompatTextView textView37
            , AppCompatTextView textView38
            , AppCompatTextView textView39
            , AppCompatTextView textView40
            , AppCompatTextView textView41
            , AppCompatTextView textView42
            , AppCompatTextView textView43
            , AppCompatTextView textView44
            , AppCompatTextView textView45
        ) {
        // LocalFieldCount is how many observable values the subclass will watch. ViewDataBinding
        // sizes its listener table from it, so it must cover every local field id the subclass
        // registers.
        super(bindingComponent, root, LocalFieldCount
            );
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.checkBox = checkBox;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.guideline1 = guideline1;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.recyclerView = recyclerView;
        this.guideline2 = guideline2;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
    }

    /**
     * Abstract, so the effect of a new model, including a null one, is defined entirely by the
     * subclass.
     */
    public abstract void setViewModel(EcomQuickBuyBtViewModel ViewModel);

    /**
     * Passes a null binding component to the four-argument overload. As with LayoutInflater,
     * attachToRoot true adds the new view tree to root. With false, root is used only for layout
     * parameters, which is the usual choice in a fragment's onCreateView because the fragment
     * attaches the view itself.
     */
    public static EcomQuickBuyBtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates fragment_confirm_cod_order and casts the result. The cast throws ClassCastException
     * if that layout's binding is not this class, so the resource id and the class must change
     * together. component is handed on to any binding adapters that need one and may be null.
     */
    public static EcomQuickBuyBtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EcomQuickBuyBtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_cod_order, root, attachToRoot, component);
    }
}
