/*
 * Holds the views of a header: a logo, two text views, two side containers with Space views, and
 * two guidelines. It also carries four variables (headline, subheadline, caption and a main view
 * model) that are set through abstract setters. Unlike several bindings in this package, it
 * declares no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class MainHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;

    public final AppCompatImageView logo;

    public final Space rightSpace;

    public final Guideline centerGuide;

    /**
     * This and the three String fields are non-final variables and may be null, while the view
     * fields are fixed by the constructor.
     */
    public MainViewModel viewModel;

    public final ConstraintLayout leftContainer;

    public final AppCompatTextView secondaryText;

    public final Space leftSpace;

    public String headline;

    public String subheadline;

    public final Guideline startGuide;

    public final ConstraintLayout rightContainer;

    public String caption;

    /**
     * The argument order (start guideline, logo, containers, spacers, center guideline, then the
     * two texts) differs from the field order and must be matched exactly.
     */
    public MainHeaderBinding(Object bindingComponent, View root, int variableCount,
            Guideline startGuide, AppCompatImageView logo, ConstraintLayout leftContainer,
            ConstraintLayout rightContainer, Space leftSpace, Space rightSpace,
            Guideline centerGuide, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, variableCount);
        this.startGuide = startGuide;
        this.logo = logo;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.centerGuide = centerGuide;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setHeadline(String headline);

    public abstract void setSubheadline(String subheadline);

    public abstract void setCaption(String caption);

    public abstract void setViewModel(MainViewModel viewModel);
}
