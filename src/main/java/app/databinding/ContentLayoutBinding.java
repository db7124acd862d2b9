/*
 * Holds direct references to the views of one layout, found once by id so that callers can reach a
 * header, a content area, a footer and fourteen child views without searching again. The static
 * bind method looks up every one of these views in a fixed order and stops at the first one that
 * is absent. Only when all seventeen are found does it build an instance through the constructor.
 * Every field is final, so a binding stays tied to the view tree it was built from; binding a new
 * tree means calling bind again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.misano.leannutri.R;

public final class ContentLayoutBinding  {
    /**
     * The view passed to bind, stored as a ConstraintLayout; bind casts it only after every lookup
     * succeeds, so a root of another type fails with ClassCastException at that point.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final View childView1;

    public final View childView2;

    public final View childView3;

    public final View childView4;

    public final View childView5;

    public final View childView6;

    public final View childView7;

    public final View childView8;

    public final View childView9;

    public final View childView10;

    public final View childView11;

    public final View childView12;

    public final View childView13;

    public final View childView14;

    /**
     * Only assigns the arguments and checks nothing, so a caller other than bind can leave nulls
     * in these fields.
     */
    public ContentLayoutBinding(ConstraintLayout rootView, LinearLayout headerLayout,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout, View childView1,
            View childView2, View childView3, View childView4, View childView5, View childView6,
            View childView7, View childView8, View childView9, View childView10, View childView11,
            View childView12, View childView13, View childView14) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.childView1 = childView1;
        this.childView2 = childView2;
        this.childView3 = childView3;
        this.childView4 = childView4;
        this.childView5 = childView5;
        this.childView6 = childView6;
        this.childView7 = childView7;
        this.childView8 = childView8;
        this.childView9 = childView9;
        this.childView10 = childView10;
        this.childView11 = childView11;
        this.childView12 = childView12;
        this.childView13 = childView13;
        this.childView14 = childView14;
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the error message can name
        // exactly which view was missing.
        int id;
        // Each null check breaks out of this labeled block, which skips the return and falls
        // through to the error path below; only a complete pass reaches the constructor.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById takes its return type from this variable, so a view that has this
            // id but another class fails here with ClassCastException rather than with the
            // missing-id error.
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footerLayout);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.childView1;
            View childView1 = ViewBindings.findChildViewById(rootView, R.id.childView1);
            if (childView1 == null) {
                break missingId;
            }

            id = R.id.childView2;
            View childView2 = ViewBindings.findChildViewById(rootView, R.id.childView2);
            if (childView2 == null) {
                break missingId;
            }

            id = R.id.childView3;
            View childView3 = ViewBindings.findChildViewById(rootView, R.id.childView3);
            if (childView3 == null) {
                break missingId;
            }

            id = R.id.childView4;
            View childView4 = ViewBindings.findChildViewById(rootView, R.id.childView4);
            if (childView4 == null) {
                break missingId;
            }

            id = R.id.childView5;
            View childView5 = ViewBindings.findChildViewById(rootView, R.id.childView5);
            if (childView5 == null) {
                break missingId;
            }

            id = R.id.childView6;
            View childView6 = ViewBindings.findChildViewById(rootView, R.id.childView6);
            if (childView6 == null) {
                break missingId;
            }

            id = R.id.childView7;
            View childView7 = ViewBindings.findChildViewById(rootView, R.id.childView7);
            if (childView7 == null) {
                break missingId;
            }

            id = R.id.childView8;
            View childView8 = ViewBindings.findChildViewById(rootView, R.id.childView8);
            if (childView8 == null) {
                break missingId;
            }

            id = R.id.childView9;
            View childView9 = ViewBindings.findChildViewById(rootView, R.id.childView9);
            if (childView9 == null) {
                break missingId;
            }

            id = R.id.childView10;
            View childView10 = ViewBindings.findChildViewById(rootView, R.id.childView10);
            if (childView10 == null) {
                break missingId;
            }

            id = R.id.childView11;
            View childView11 = ViewBindings.findChildViewById(rootView, R.id.childView11);
            if (childView11 == null) {
                break missingId;
            }

            id = R.id.childView12;
            View childView12 = ViewBindings.findChildViewById(rootView, R.id.childView12);
            if (childView12 == null) {
                break missingId;
            }

            id = R.id.childView13;
            View childView13 = ViewBindings.findChildViewById(rootView, R.id.childView13);
            if (childView13 == null) {
                break missingId;
            }

            // Last lookup. For example, if only childView14 is missing, every earlier check
            // passes, id is left at R.id.childView14, and the exception names that view.
            id = R.id.childView14;
            View childView14 = ViewBindings.findChildViewById(rootView, R.id.childView14);
            if (childView14 == null) {
                break missingId;
            }

            // This is the first point where rootView is cast, after all seventeen children have
            // been confirmed present.
            return new ContentLayoutBinding((ConstraintLayout) rootView, headerLayout,
                    contentLayout, footerLayout, childView1, childView2, childView3, childView4,
                    childView5, childView6, childView7, childView8, childView9, childView10,
                    childView11, childView12, childView13, childView14);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the declared id name instead of a number; it throws NotFoundException if
        // the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
