/*
 * Typed holder for a header with an icon, a title text, a divider, and start and end guidelines,
 * plus a label string field; it declares no setters and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final Guideline startGuide;

    public final View divider;

    /**
     * This is the only non-final field, and nothing in this class writes it.
     */
    public String label;

    public final Guideline endGuide;

    public final AppCompatTextView titleText;

    public SearchHeaderBinding(Object bindingComponent, View root, int variableCount,
            Guideline startGuide, AppCompatImageView icon, Guideline endGuide,
            AppCompatTextView titleText, View divider) {
        super(bindingComponent, root, variableCount);
        this.startGuide = startGuide;
        this.icon = icon;
        this.endGuide = endGuide;
        this.titleText = titleText;
        this.divider = divider;
    }
}
