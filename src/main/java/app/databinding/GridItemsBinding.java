/*
 * Ties eleven child views of a ConstraintLayout to public final fields so callers reach them
 * without repeated lookups. bind is the checked path: it looks up each required id under the given
 * root in a fixed order and stops at the first one that is absent, throwing an exception. Only
 * when all eleven are found does it build the holder.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

/**
 * Final holder that does not extend ViewDataBinding and has no bound values. Instances come from bind or from
 * the public constructor, which checks nothing.
 */
public final class GridItemsBinding {
   public final ConstraintLayout rootLayout;
   public final View firstView;
   public final View secondView;
   public final View thirdView;
   public final View fourthView;
   public final View fifthView;
   public final View sixthView;
   public final View seventhView;
   public final View eighthView;
   public final View ninthView;
   public final View tenthView;
   public final View eleventhView;

   public GridItemsBinding(ConstraintLayout rootLayout, View firstView,
         View secondView, View thirdView, View fourthView,
         View fifthView, View sixthView, View seventhView,
         View eighthView, View ninthView, View tenthView,
         View eleventhView) {
      this.rootLayout = rootLayout;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
      this.ninthView = ninthView;
      this.tenthView = tenthView;
      this.eleventhView = eleventhView;
   }

   /**
    * The local id is reassigned before each lookup, so when a lookup returns null it still holds
    * the id being searched and the exception names that view. For example, if first_view through
    * third_view are found but fourth_view is not, the checks stop there, id equals
    * R.id.fourth_view, and the message ends with that id's resource name.
    */
   public static GridItemsBinding bind(View rootView) {
      int id = R.id.first_view;
      // findChildViewById searches only the children of rootView, so a match on rootView's own id
      // does not count. A root that is not a ViewGroup yields null for every id, so bind throws on
      // first_view.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView != null) {
         id = R.id.second_view;
         View secondView = ViewBindings.findChildViewById(rootView, id);
         if (secondView != null) {
            id = R.id.third_view;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView != null) {
               id = R.id.fourth_view;
               View fourthView = ViewBindings.findChildViewById(rootView, id);
               if (fourthView != null) {
                  id = R.id.fifth_view;
                  View fifthView = ViewBindings.findChildViewById(rootView, id);
                  if (fifthView != null) {
                     id = R.id.sixth_view;
                     View sixthView = ViewBindings.findChildViewById(rootView, id);
                     if (sixthView != null) {
                        id = R.id.seventh_view;
                        View seventhView = ViewBindings.findChildViewById(rootView, id);
                        if (seventhView != null) {
                           id = R.id.eighth_view;
                           View eighthView = ViewBindings.findChildViewById(rootView, id);
                           if (eighthView != null) {
                              id = R.id.ninth_view;
                              View ninthView = ViewBindings.findChildViewById(rootView, id);
                              if (ninthView != null) {
                                 id = R.id.tenth_view;
                                 View tenthView = ViewBindings.findChildViewById(rootView, id);
                                 if (tenthView != null) {
                                    id = R.id.eleventh_view;
                                    View eleventhView = ViewBindings.findChildViewById(rootView, id);
                                    if (eleventhView != null) {
                                       // This cast runs only after all eleven lookups succeed, so
                                       // a root that is a ViewGroup but not a ConstraintLayout
                                       // throws ClassCastException here instead of the
                                       // missing-view exception.
                                       return new GridItemsBinding((ConstraintLayout)rootView, firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed check falls through to this line because none of the nested ifs has an else;
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

}
