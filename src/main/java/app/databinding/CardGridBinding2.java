/*
 * Looks up two card views and thirteen plain views under a ConstraintLayout root and keeps them in
 * final fields, failing as soon as any one is absent. bind searches the root for each ID in a
 * fixed order, and the constructor only stores what bind found. Before each lookup bind records
 * the ID it is about to search in id. When a lookup returns null, the nested ifs fall through to
 * the end of the labeled block, and the exception then names exactly the first view that could not
 * be found.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;

public final class CardGridBinding2  {
    public final MaterialCardView cardPrimary;
    public final MaterialCardView cardSecondary;
    public final View rowEight;
    public final View rowEleven;
    public final View rowFive;
    public final View rowFour;
    public final View rowNine;
    public final View rowOne;
    public final View rowSeven;
    public final View rowSix;
    public final View rowTen;
    public final View rowThirteen;
    public final View rowThree;
    public final View rowTwelve;
    public final View rowTwo;
    /**
     * The view passed to bind, cast to ConstraintLayout; every other field is a view found beneath
     * it.
     */
    public final ConstraintLayout rootView;

    /**
     * Stores references only, with no lookup or null check, so views passed in directly are kept
     * as given, null included.
     */
    public CardGridBinding2(ConstraintLayout rootView, MaterialCardView cardPrimary, MaterialCardView cardSecondary, View rowEight, View rowEleven, View rowFive, View rowFour, View rowNine, View rowOne, View rowSeven, View rowSix, View rowTen, View rowThirteen, View rowThree, View rowTwelve, View rowTwo) {
        this.rootView = rootView;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.rowEight = rowEight;
        this.rowEleven = rowEleven;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowNine = rowNine;
        this.rowOne = rowOne;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowTen = rowTen;
        this.rowThirteen = rowThirteen;
        this.rowThree = rowThree;
        this.rowTwelve = rowTwelve;
        this.rowTwo = rowTwo;
    }

    /**
     * Returns a binding only when all fifteen IDs resolve, otherwise throws. Lookups run in the
     * order written here, so when several views are missing the first checked one is reported. For
     * example, if both row_one and row_four are absent, the message names row_four because its
     * lookup comes earlier.
     */
    public static CardGridBinding2 bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup, so whenever the chain stops it holds the ID that
            // was being searched at that moment.
            id = R.id.card_primary;
            // Searches below rootView for this ID and yields null when nothing matches, which
            // sends control out of the nested ifs.
            MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, R.id.card_primary);
            if (cardPrimary != null) {
                id = R.id.card_secondary;
                MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, R.id.card_secondary);
                if (cardSecondary != null) {
                    id = R.id.row_eight;
                    View rowEight = ViewBindings.findChildViewById(rootView, R.id.row_eight);
                    if (rowEight != null) {
                        id = R.id.row_eleven;
                        View rowEleven = ViewBindings.findChildViewById(rootView, R.id.row_eleven);
                        if (rowEleven != null) {
                            id = R.id.row_five;
                            View rowFive = ViewBindings.findChildViewById(rootView, R.id.row_five);
                            if (rowFive != null) {
                                id = R.id.row_four;
                                View rowFour = ViewBindings.findChildViewById(rootView, R.id.row_four);
                                if (rowFour != null) {
                                    id = R.id.row_nine;
                                    View rowNine = ViewBindings.findChildViewById(rootView, R.id.row_nine);
                                    if (rowNine != null) {
                                        id = R.id.row_one;
                                        View rowOne = ViewBindings.findChildViewById(rootView, R.id.row_one);
                                        if (rowOne != null) {
                                            id = R.id.row_seven;
                                            View rowSeven = ViewBindings.findChildViewById(rootView, R.id.row_seven);
                                            if (rowSeven != null) {
                                                id = R.id.row_six;
                                                View rowSix = ViewBindings.findChildViewById(rootView, R.id.row_six);
                                                if (rowSix != null) {
                                                    id = R.id.row_ten;
                                                    View rowTen = ViewBindings.findChildViewById(rootView, R.id.row_ten);
                                                    if (rowTen != null) {
                                                        id = R.id.row_thirteen;
                                                        View rowThirteen = ViewBindings.findChildViewById(rootView, R.id.row_thirteen);
                                                        if (rowThirteen != null) {
                                                            id = R.id.row_three;
                                                            View rowThree = ViewBindings.findChildViewById(rootView, R.id.row_three);
                                                            if (rowThree != null) {
                                                                id = R.id.row_twelve;
                                                                View rowTwelve = ViewBindings.findChildViewById(rootView, R.id.row_twelve);
                                                                if (rowTwelve != null) {
                                                                    id = R.id.row_two;
                                                                    View rowTwo = ViewBindings.findChildViewById(rootView, R.id.row_two);
                                                                    if (rowTwo != null) {
                                                                        // The cast of rootView happens only here, so a root
                                                                        // that is not a ConstraintLayout throws
                                                                        // ClassCastException even when every child view was
                                                                        // found.
                                                                        return new CardGridBinding2((ConstraintLayout) rootView, cardPrimary,
                                                                            cardSecondary, rowEight, rowEleven, rowFive, rowFour, rowNine, rowOne,
                                                                            rowSeven, rowSix, rowTen, rowThirteen, rowThree, rowTwelve, rowTwo);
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
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; leaving the labeled block leads
            // straight to the exception below.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than handed back as null, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
