/*
 * Binds a home-page section card to two values, a HomePageDUSection and a MainViewModel, stored in
 * public fields that the getters return as they stand. Its views include a title, a see-all text,
 * an icon, a RecyclerView named itemList, two Guidelines, two Space views, a ConstraintLayout and
 * a MaterialCardView. The inflate overloads create it from its layout resource via
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding19 extends ViewDataBinding {
    public HomePageDUSection mSection;

    public MainViewModel mViewModel;

    public final MaterialCardView cardView;
    public final View headerDivider;
    public final Guideline startGuideline;
    /**
     * Space here is the androidx.legacy.widget class, written fully qualified because no import
     * names it.
     */
    public final androidx.legacy.widget.Space topSpace;
    public final AppCompatImageView sectionIcon;
    public final ConstraintLayout sectionLayout;
    public final RecyclerView itemList;
    public final Guideline endGuideline;
    public final androidx.legacy.widget.Space bottomSpace;
    public final AppCompatTextView titleText;
    public final AppCompatTextView seeAllText;

    /**
     * Guideline, Space and AppCompatTextView each appear twice in this parameter list, so
     * arguments of the same type can be swapped without a compile error; each field receives the
     * parameter of the same name.
     */
    public HomeSectionBinding19(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialCardView cardView,
                                   View headerDivider,
                                   Guideline startGuideline,
                                   androidx.legacy.widget.Space topSpace,
                                   AppCompatImageView sectionIcon,
                                   ConstraintLayout sectionLayout,
                                   RecyclerView itemList,
                                   Guideline endGuideline,
                                   androidx.legacy.widget.Space bottomSpace,
                                   AppCompatTextView titleText,
                                   AppCompatTextView seeAllText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerDivider = headerDivider;
        this.startGuideline = startGuideline;
        this.topSpace = topSpace;
        this.sectionIcon = sectionIcon;
        this.sectionLayout = sectionLayout;
        this.itemList = itemList;
        this.endGuideline = endGuideline;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
        this.seeAllText = seeAllText;
    }

    /**
     * Abstract; getSection and getViewModel return mSection and mViewModel, which stay null until
     * they are written.
     */
    public abstract void setSection(HomePageDUSection vm);

    public HomePageDUSection getSection() {
        return mSection;
    }
    public abstract void setViewModel(MainViewModel vm);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public static HomeSectionBinding19 inflate(LayoutInflater inflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static HomeSectionBinding19 inflate(LayoutInflater inflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot,
                                               Object bindingComponent) {
        // The cast fails with ClassCastException if the binding created for this layout is of
        // another type. The three-argument overload reaches here with bindingComponent null,
        // having discarded the value of getDefaultComponent.
        return ((HomeSectionBinding19) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_main_expert_chat, viewGroup, attachToRoot,
                bindingComponent));
    }
}
