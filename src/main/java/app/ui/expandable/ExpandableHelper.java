/*
 * Keeps the expanded flag and the expanded component id hint for a view that implements
 * ExpandableWidget, saves and restores both through a Bundle, and tells a parent CoordinatorLayout
 * to refresh its dependent views.
 */
package app.ui.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Helper for implementing the {@link ExpandableWidget} interface.
 */
public final class ExpandableHelper {

    public final View view;

    /**
     * The expanded state of the menu, defaults to collapsed.
     */
    public boolean expanded = false;

    public int expandedComponentIdHint = 0;

    /**
     * The widget must itself be a View, otherwise this cast throws ClassCastException.
     */
    public ExpandableHelper(ExpandableWidget expandable) {
        view = (View) expandable;
    }

    /**
     * Only a direct CoordinatorLayout parent is notified; any other parent, or no parent, makes
     * this a no-op.
     */
    public final void notifyCoordinator() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Reads the same keys saveState writes, falling back to collapsed and hint 0, and refreshes
     * dependents only when the restored state is expanded.
     */
    public void restoreState(Bundle savedState) {
        expanded = savedState.getBoolean("expanded", false);
        expandedComponentIdHint = savedState.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            notifyCoordinator();
        }
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    /** Sets the hint of which {@code expandedComponentId} should be used to collapse (or expand) the view. */
    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
